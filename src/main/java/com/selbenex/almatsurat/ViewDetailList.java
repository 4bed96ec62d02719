/*
 * Shows one prayer whose fields arrive as string extras keyed DDOA_*. The Arabic text uses a
 * bundled font at 1.5 times the saved font size, the Latin and translation texts use the saved
 * size itself, and all three are parsed from HTML. The virtue section is filled only when its
 * value is not "-". A banner ad is loaded in onCreate and follows the activity's pause, resume and
 * destroy callbacks.
 */
package com.selbenex.almatsurat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import java.util.ArrayList;

public class ViewDetailList extends AppCompatActivity {

    private TextView tvDoaNmsurat, tvDoaJmlbaca, tvDoaKeutamaan, tvDoaTextarab, tvDoaTextlatin, tvDoaTextarti;
    private JustifiedTextView justifiedTextView;
    private ArrayList<DaftarDoa> daftardoa;
    private MyDatabase myDatabase;
    private String id, id_kategori, nm_surat, jml_baca, text_arab, text_latin, keutamaan, text_arti;
    TextView txtLabelK;
    private AdView bottomAdView;
    private String fontSizeText;
    /**
     * Arabic size in sp, set in onCreate to 1.5 times the text size: the default "18" gives 27.
     */
    float sizeArab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail_list);
        // getExtras returns null when the intent carries no extras; then all text setup is skipped
        // and only the ad loads.
        Bundle bundle = getIntent().getExtras();

        tvDoaNmsurat = (TextView) findViewById(R.id.nm_surat);
        tvDoaJmlbaca = (TextView) findViewById(R.id.jml_baca);
        justifiedTextView = (JustifiedTextView) findViewById(R.id.text_arabID1);
        tvDoaTextlatin = (TextView) findViewById(R.id.text_latinID);
        tvDoaTextarti = (TextView) findViewById(R.id.text_artiID);
        tvDoaKeutamaan = (TextView) findViewById(R.id.keutamaanID);

        Boolean checkPrefFontSize = MyHelp.checkPreferences("fontSizeText", getApplicationContext());
        if(checkPrefFontSize){
            fontSizeText = MyHelp.getPreferences("fontSizeText", getApplicationContext());
        } else {
            fontSizeText = MyHelp.getFontSizeText();
        }
        // The saved size must parse as a float; a value like "20" gives 30sp for the Arabic text.
        sizeArab = Float.parseFloat(fontSizeText) * 1.5f;

        if (bundle != null) {
            // Each extra is cast to String, so the sender must put every DDOA_* value as a string
            // or the cast throws.
            id = (String) bundle.get("DDOA_ID");
            id_kategori = (String) bundle.get("DDOA_ID_KATEGORI");
            nm_surat = (String) bundle.get("DDOA_NAMA_SURAT");
            jml_baca = (String) bundle.get("DDOA_JML_BACA");
            text_arab = (String) bundle.get("DDOA_TEXT_ARAB");
            text_latin = (String) bundle.get("DDOA_TEXT_LATIN");
            text_arti = (String) bundle.get("DDOA_TEXT_ARTI");
            keutamaan = (String) bundle.get("DDOA_KEUTAMAAN");

            tvDoaNmsurat.setText(nm_surat);
            tvDoaJmlbaca.setText(jml_baca);

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AlQalamQuranMajeedATS111.ttf");
            justifiedTextView.setTypeface(font);
            // Html.fromHtml turns markup stored in the text into styled spans, so tags are
            // rendered rather than shown literally.
            justifiedTextView.setText(Html.fromHtml(text_arab));
            justifiedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeArab);

            ImageView imgv = (ImageView) findViewById(R.id.lineID);
            imgv.setImageResource(R.drawable.line);
            // Pemisah \\
            tvDoaTextlatin.setText(Html.fromHtml(text_latin));
            tvDoaTextlatin.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

            ImageView imgv1 = (ImageView) findViewById(R.id.lineID1);
            imgv1.setImageResource(R.drawable.line);
            // Pemisah \\
            tvDoaTextarti.setText(Html.fromHtml(text_arti));
            tvDoaTextarti.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

            // A value of exactly "-" marks a prayer with no virtue text; then the separator, label
            // and text views keep their layout defaults. A null value is not "-", so it still
            // enters this branch.
            if (!"-".equals(keutamaan)) {
                ImageView imgv2 = (ImageView) findViewById(R.id.lineID2);
                imgv2.setImageResource(R.drawable.line);
                // Pemisah \\
                String label = "Keutamaan :";
                txtLabelK = (TextView) findViewById(R.id.labelkeutamaanID);
                txtLabelK.setText(label);

                tvDoaKeutamaan = (TextView) findViewById(R.id.keutamaanID);
                tvDoaKeutamaan.setText(keutamaan);
                tvDoaKeutamaan.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));
            }
        }
        bottomAdView = (AdView) findViewById(R.id.bottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(adRequest);
    }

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
