/*
 * Requests one full-screen ad and ties the activity's life to that request through its listener,
 * so the screen never stays open on its own.
 */
package com.selbenex.almatsurat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen ad that the other screens open once every 15 counted clicks. It shows the ad as soon
 * as it is loaded and finishes when the ad is closed or fails to load, so the user lands back on
 * the screen that opened it.
 */
public class ShowInterstitialAd extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new InterstitialAd(this);
        // The listener must be set before loadAd below, because the result of the load arrives
        // only through these callbacks.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show runs only after a successful load, so a failed request never reaches it.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not looked at: every kind of failure finishes the screen at
                // once.
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });

        // The request is built with no options set.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
