/*
 * Works like ViewPagerAdapter but inflates the activity_view_detail_list layout for each page, so
 * one page looks like the single-prayer screen. Font size is read from the "fontSizeText"
 * preference, or the default "18", once in the constructor: Arabic text gets 1.5 times that size,
 * Latin and translation text get the size itself. Each page is added to the container and returned
 * as its own key, which isViewFromObject and destroyItem cast to ScrollView, so that layout's root
 * must be a ScrollView.
 */
package com.selbenex.almatsurat;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

/**
 * Pages prayers like ViewPagerAdapter, but each page uses the activity_view_detail_list layout.
 * Every array must be at least as long as the id array, which sets the page count.
 */
public class ViewPagerAdapterList extends PagerAdapter{

    Context context;
    LayoutInflater inflater;
    String[] id;
    String[] id_kategori;
    String[] nm_surat;
    String[] jml_baca;
    String[] text_arab;
    String[] text_latin;
    String[] text_arti;
    String[] keutamaan;
    TextView textArab;
    /**
     * Reassigned on each instantiateItem, so these refer to the latest page built, which the pager
     * may create ahead of the visible one.
     */
    TextView textLatin;
    TextView textArti;
    TextView textKeutamaan;

    String fontSizeText;
    float sizeArab;

    public ViewPagerAdapterList(Context context, String[] id, String[] id_kategori, String[] nm_surat, String[] jml_baca, String[] text_arab, String[] text_latin, String[] text_arti, String[] keutamaan) {
        this.context = context;
        this.id = id;
        this.id_kategori = id_kategori;
        this.nm_surat = nm_surat;
        this.jml_baca = jml_baca;
        this.text_arab = text_arab;
        this.text_latin = text_latin;
        this.text_arti = text_arti;
        this.keutamaan = keutamaan;

        Boolean checkPrefFontSize = MyHelp.checkPreferences("fontSizeText", this.context);
        if(checkPrefFontSize){
            fontSizeText = MyHelp.getPreferences("fontSizeText", this.context);
        } else {
            fontSizeText = MyHelp.getFontSizeText();
        }
        // Example: a saved "16" gives 24sp Arabic text and 16sp for the other texts; a non-numeric
        // saved value makes parseFloat throw here.
        sizeArab = Float.parseFloat(fontSizeText) * 1.5f;
    }

    @Override
    public int getCount() {
        return id.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Equality is by reference, matching the view returned from instantiateItem.
        return view == ((ScrollView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, inflate returns the item root itself; addView below attaches
        // it, and returning it makes the view its own key.
        View itemView = inflater.inflate(R.layout.activity_view_detail_list, container,
                false);

        TextView txtnm_surat = (TextView) itemView.findViewById(R.id.nm_surat);
        TextView txtjml_baca = (TextView) itemView.findViewById(R.id.jml_baca);

        txtnm_surat.setText(nm_surat[position]);
        txtjml_baca.setText(jml_baca[position]);

        JustifiedTextView justifiedTextView = (JustifiedTextView) itemView.findViewById(R.id.text_arabID1);
        // Each call reads the typeface from assets anew.
        Typeface font = Typeface.createFromAsset(container.getContext().getAssets(), "fonts/AlQalamQuranMajeedATS111.ttf");
        justifiedTextView.setTypeface(font);
        justifiedTextView.setText(Html.fromHtml(text_arab[position]));
        justifiedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeArab);

        ImageView imgv = (ImageView) itemView.findViewById(R.id.lineID);
        imgv.setImageResource(R.drawable.line);
        // Pemisah \\

        textLatin = (TextView) itemView.findViewById(R.id.text_latinID);
        textLatin.setText(Html.fromHtml(text_latin[position]));

        textLatin.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

        ImageView imgv1 = (ImageView) itemView.findViewById(R.id.lineID1);
        imgv1.setImageResource(R.drawable.line);
        // Pemisah \\
        textArti = (TextView) itemView.findViewById(R.id.text_artiID);
        textArti.setText(Html.fromHtml(text_arti[position]));

        textArti.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

        // A virtue of exactly "-" leaves that section's views as inflated; null still enters this
        // branch.
        if (!"-".equals(keutamaan[position])) {
            ImageView imgv2 = (ImageView) itemView.findViewById(R.id.lineID2);
            imgv2.setImageResource(R.drawable.line);
            // Pemisah \\
            String label = "Keutamaan :";
            TextView txtLabelK = (TextView) itemView.findViewById(R.id.labelkeutamaanID);
            txtLabelK.setText(label);

            textKeutamaan = (TextView) itemView.findViewById(R.id.keutamaanID);
            textKeutamaan.setText(keutamaan[position]);

            textKeutamaan.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));
        }
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view is the one instantiateItem added for this position.
        container.removeView((ScrollView) object);
    }
}
