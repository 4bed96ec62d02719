/*
 * Settings screen that may first hand off to an interstitial ad, then shows and changes the font
 * size, opens a store search, shares the app and runs a banner ad. The font size is saved under
 * the "fontSizeText" preference through MyHelp, the same key ViewDetailList and both pager
 * adapters read, so a new size takes effect there when those screens or adapters are next built.
 * The banner's pause, resume and destroy follow the activity's lifecycle callbacks.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Setting extends AppCompatActivity {

    private String fontSizeText;
    private AdView bottomAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Only an existing counter is examined; with no saved value nothing happens here.
        Boolean checkPref = MyHelp.checkPreferences("sumClickForAd", getApplicationContext());
        if(checkPref){
            // Once the counter reaches 15 it is reset to "0" before the ad screen starts, so the
            // count has to climb to 15 again; a non-numeric saved value would make parseInt throw.
            if(Integer.parseInt(MyHelp.getPreferences("sumClickForAd", getApplicationContext())) >= 15){
                MyHelp.setPreferences("sumClickForAd", String.valueOf(0), getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), ShowInterstitialAd.class);
                startActivity(intent);
            }
        }

        final TextView tvUkuranFontText = (TextView) findViewById(R.id.atur_ukuran_font);
        LinearLayout tvPengAppLain = (LinearLayout) findViewById(R.id.peng_app_lain);
        LinearLayout tvPengBagikan = (LinearLayout) findViewById(R.id.peng_bagikan);

        // A saved size wins; otherwise the default "18" from MyHelp is shown.
        Boolean checkPrefFontSize = MyHelp.checkPreferences("fontSizeText", this);
        if(checkPrefFontSize){
            fontSizeText = MyHelp.getPreferences("fontSizeText", this);
        } else {
            fontSizeText = MyHelp.getFontSizeText();
        }

        tvUkuranFontText.setText("Ukuran Font: " + fontSizeText);
        tvUkuranFontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(Setting.this)
                        .title("Ukuran Font")
                        .items(R.array.fontSize)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
                                // The chosen item text is stored unchanged, so each entry of
                                // R.array.fontSize must parse as a float for the screens that read
                                // it.
                                MyHelp.setPreferences("fontSizeText", (String) text, Setting.this);
                                // Reading back right after apply works because SharedPreferences
                                // updates its in-memory values at once and writes to disk later.
                                fontSizeText = MyHelp.getPreferences("fontSizeText", Setting.this);
                                tvUkuranFontText.setText("Ukuran Font: " + fontSizeText);
                                Toast.makeText(Setting.this, "Atur ukuran font: " + text, Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        })
                        .negativeText("Batal")
                        .show();
            }
        });

        tvPengAppLain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Contoh Pengembang"));
                startActivity(intent);
            }
        });
        tvPengBagikan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser lets the user pick a target app on every share instead of reusing a
                // default.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/html");
                String shareSubject = "Tiara (Tiada Hari Tanpa Al-Qur'an)";
                String shareBody = "Download aplikasi Dzikir Al Matsurat di Androidmu, untuk mempermudah dalam mendekatkan diri pada Allah SWT. Dapatkan aplikasi Almatsurat di sini : https://play.google.com/store/apps/details?id=com.example.almatsurat. Dikembangkan oleh Contoh Pengembang, http://developer.example";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        bottomAdView = (AdView) findViewById(R.id.bottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(adRequest);
    }

    /**
     * The ad is paused before the activity pauses, resumed only after it resumes, and destroyed
     * before the activity is torn down.
     */
    @Override
    public void onPause() {
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

}
