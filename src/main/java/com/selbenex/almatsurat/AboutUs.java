/*
 * Static text screen that first checks the shared sumClickForAd counter. When the count has
 * reached 15 it starts ShowInterstitialAd and resets the counter to 0, then it shows its own
 * layout and loads a bottom banner ad. The banner follows the activity's lifecycle: it is paused
 * before the activity pauses, resumed after it resumes, and destroyed before it is destroyed.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class AboutUs extends AppCompatActivity {

    private AdView bottomAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        // Show Ad screen if sumClickForAd >= 15, then continue with this page
        Boolean checkPref = MyHelp.checkPreferences("sumClickForAd", getApplicationContext());
        if(checkPref){
            // The counter is stored as a string, so a non-numeric stored value would make parseInt
            // throw NumberFormatException.
            int m = Integer.parseInt(MyHelp.getPreferences("sumClickForAd", getApplicationContext()));

            if (m >= 15) {
                // The reset happens before the ad screen starts, so a count of 16 also drops to 0
                // and the next page does not show the ad again.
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
