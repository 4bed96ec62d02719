/*
 * Another static text screen with the same shape as AboutUs. It checks the sumClickForAd counter
 * and, when the count is 15 or more, opens ShowInterstitialAd and zeroes the counter. It then
 * shows activity_cara_pakai and loads the bottom banner.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class CaraPakai extends AppCompatActivity {

    private AdView bottomAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cara_pakai);

        // Show Ad screen if sumClickForAd >= 15, then continue with this page
        Boolean checkPref = MyHelp.checkPreferences("sumClickForAd", getApplicationContext());
        if(checkPref){
            // The value is only parsed when checkPreferences reports the key, so a run with no
            // stored count skips the ad check entirely.
            int m = Integer.parseInt(MyHelp.getPreferences("sumClickForAd", getApplicationContext()));

            if (m >= 15) {
                // Because the reset comes before startActivity, a count of 20 also drops to 0, so
                // the ad appears once each time the threshold is crossed.
                MyHelp.setPreferences("sumClickForAd", String.valueOf(0), getApplicationContext());

                Intent intentShowAd = new Intent(
                        getApplicationContext(),
                        ShowInterstitialAd.class);

                startActivity(intentShowAd);
            }
        }

        JustifiedTextView tv = (JustifiedTextView) findViewById(R.id.TextViewID);

        this.bottomAdView = (AdView) this.findViewById(R.id.bottomAdView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bottomAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it stays
        // paused for the whole time the activity is not resumed.
        if (this.bottomAdView != null) {
            this.bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.bottomAdView != null) {
            this.bottomAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (this.bottomAdView != null) {
            this.bottomAdView.destroy();
        }
        super.onDestroy();
    }
}
