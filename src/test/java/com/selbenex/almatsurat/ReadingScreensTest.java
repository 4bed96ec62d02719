/*
 * Drives the reading screens and reads back what they show. The static helpers build Almat with a
 * KATEGORI extra and return its pager, collect each page's surah name, and turn a TextView's pixel
 * size back into sp; SettingTest reuses pager and sp. The tests cover which rows each kategori
 * pages and how a page fills or blanks its fields. They also cover the detail screen fed by intent
 * extras, and adding and removing pages in ViewPagerAdapterList.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Almat with ViewPagerAdapter, ViewDetailList and ViewPagerAdapterList: one reading a page. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    /**
     * Asset path of the Arabic font; the tests compare the shown typeface with one made from this
     * same path.
     */
    static final String FONT = "fonts/AlQalamQuranMajeedATS111.ttf";

    /**
     * Builds a new Almat on each call, so the screen reads the preferences as they stand at that
     * moment.
     */
    static ViewPager pager(int kategori) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Almat.class).putExtra("KATEGORI", kategori);
        return Robolectric.buildActivity(Almat.class, intent).setup().get().findViewById(R.id.pager);
    }

    static List<String> names(ViewPager pager) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Pages are made by calling instantiateItem directly rather than by scrolling, so
            // every index is reached.
            View page = (View) pager.getAdapter().instantiateItem(pager, i);
            names.add(text(page, R.id.nm_surat));
        }
        return names;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static float sp(View parent, int id) {
        float px = ((TextView) parent.findViewById(id)).getTextSize();
        // Divides the pixel size by the pixel size of 1sp under the current display metrics; for
        // example, at a scale of 1.5, 40.5px reads as 27sp.
        return px / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, parent.getResources().getDisplayMetrics());
    }

    @Test
    public void eachKategoriPagesItsRowsInOrder() {
        List<String> sughro = Arrays.asList("Al-Fatihah", "Al-Ikhlas", "Al-Falaq", "An-Nas");
        assertEquals(sughro, names(pager(1)));
        List<String> kubro = new ArrayList<>(sughro);
        // The lists grow: kategori 2 adds Ghafir 1-3 to the four Sughro rows, and 7 also adds Doa
        // Sebelum Tidur, so a higher kategori keeps the rows of the lower ones.
        kubro.add("Ghafir 1-3");
        assertEquals(kubro, names(pager(2)));
        kubro.add("Doa Sebelum Tidur");
        assertEquals(kubro, names(pager(7)));
        // An open cursor left by the pages would show up as a CloseGuard error naming Cursor.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
    }

    @Test
    public void pageShowsReadingAndKeutamaanOnlyWhenGiven() {
        ViewPager pager = pager(1);
        View fatihah = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("1x", text(fatihah, R.id.jml_baca));
        TextView arab = fatihah.findViewById(R.id.text_arabID1);
        assertTrue(arab.getText().toString().startsWith("بِسْمِ اللَّهِ"));
        assertEquals(Typeface.createFromAsset(fatihah.getContext().getAssets(), FONT), arab.getTypeface());
        // With no fontSizeText saved, the Latin text is at 18sp and the Arabic at 27sp, one and a
        // half times it. The same ratio gives 33 for SettingTest's 22 and 30 for the detail
        // screen's 20.
        assertEquals(27f, sp(fatihah, R.id.text_arabID1), 0.01f);
        assertEquals(18f, sp(fatihah, R.id.text_latinID), 0.01f);
        String latin = text(fatihah, R.id.text_latinID);
        // The newline inside the Latin text must come out as a real line break in the shown text.
        assertTrue(latin.startsWith("Bismillaahir rahmaanir rahiim.\nAlhamdu"));
        assertTrue(text(fatihah, R.id.text_artiID).startsWith("Dengan nama Allah"));
        // Al-Fatihah has no keutamaan, so both the label and the text are blank. Al-Ikhlas has
        // one, so it gets the label "Keutamaan :" and a divider image.
        assertEquals("", text(fatihah, R.id.labelkeutamaanID));
        assertEquals("", text(fatihah, R.id.keutamaanID));

        View ikhlas = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("Keutamaan :", text(ikhlas, R.id.labelkeutamaanID));
        assertTrue(text(ikhlas, R.id.keutamaanID).startsWith("Rasulullah SAW bersabda"));
        assertNotNull(((ImageView) ikhlas.findViewById(R.id.lineID2)).getDrawable());
    }

    @Test
    public void almatWithoutExtrasShowsBareLayout() {
        Almat almat = Robolectric.buildActivity(Almat.class).setup().get();
        // Without a KATEGORI extra no adapter is set, so the pager stays empty instead of falling
        // back to a kategori.
        assertNull(((ViewPager) almat.findViewById(R.id.pager)).getAdapter());
    }

    @Test
    public void detailShowsExtrasAtSavedFontSize() {
        // The saved size 20 sets the Arti text, and the Arabic follows at 30, the same
        // one-and-a-half ratio as the 18/27 default.
        MyHelp.setPreferences("fontSizeText", "20", RuntimeEnvironment.getApplication());
        // The Latin and Arti extras hold HTML: <br> must come out as a newline and <b> as plain
        // text, while the Arabic is shown unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDetailList.class)
                .putExtra("DDOA_NAMA_SURAT", "Al-Fatihah").putExtra("DDOA_JML_BACA", "1x")
                .putExtra("DDOA_TEXT_ARAB", "الْحَمْدُ لِلَّهِ").putExtra("DDOA_TEXT_LATIN", "Alhamdu<br>lillaah")
                .putExtra("DDOA_TEXT_ARTI", "<b>Segala puji</b>").putExtra("DDOA_KEUTAMAAN", "-");
        ViewDetailList detail = Robolectric.buildActivity(ViewDetailList.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Al-Fatihah", text(screen, R.id.nm_surat));
        assertEquals("1x", text(screen, R.id.jml_baca));
        assertEquals("الْحَمْدُ لِلَّهِ", text(screen, R.id.text_arabID1));
        assertEquals(Typeface.createFromAsset(detail.getAssets(), FONT), ((TextView) detail.findViewById(R.id.text_arabID1)).getTypeface());
        assertEquals(30f, sp(screen, R.id.text_arabID1), 0.01f);
        assertEquals("Alhamdu\nlillaah", text(screen, R.id.text_latinID));
        assertEquals("Segala puji", text(screen, R.id.text_artiID));
        assertEquals(20f, sp(screen, R.id.text_artiID), 0.01f);
        // A keutamaan of "-" counts as none: the label is blank and the second divider has no
        // image.
        assertEquals("", text(screen, R.id.labelkeutamaanID));
        assertNull(((ImageView) detail.findViewById(R.id.lineID2)).getDrawable());
    }

    @Test
    public void detailWithoutExtrasKeepsLayoutDefaults() {
        // With no extras at all, the name keeps the layout's empty text and the first divider has
        // no image.
        ViewDetailList detail = Robolectric.buildActivity(ViewDetailList.class).setup().get();
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.nm_surat));
        assertNull(((ImageView) detail.findViewById(R.id.lineID)).getDrawable());
    }

    @Test
    public void listAdapterPagesDetailLayoutAndRemovesPages() {
        // The pager here only serves as a container; this adapter is never set on it, so its
        // current child count is the baseline.
        ViewPager pager = pager(1);
        String[] one = {"1"};
        ViewPagerAdapterList adapter = new ViewPagerAdapterList(pager.getContext(), one, one, new String[]{"Al-Ikhlas"},
                new String[]{"3x"}, new String[]{"قُلْ"}, new String[]{"Qul<br>huwa"}, new String[]{"Katakanlah"}, new String[]{"Hadits"});
        assertEquals(1, adapter.getCount());
        int before = pager.getChildCount();
        View page = (View) adapter.instantiateItem(pager, 0);
        // instantiateItem returns the page view itself as the key object, which isViewFromObject
        // matches.
        assertTrue(adapter.isViewFromObject(page, page));
        assertEquals(before + 1, pager.getChildCount());
        assertEquals("Al-Ikhlas", text(page, R.id.nm_surat));
        assertEquals("Qul\nhuwa", text(page, R.id.text_latinID));
        assertEquals("Hadits", text(page, R.id.keutamaanID));
        // Each page carries a bottom banner, which loads nothing under the AdView stub.
        assertNotNull(page.findViewById(R.id.bottomAdView));
        // destroyItem takes the view out of the pager again, bringing the child count back to the
        // baseline.
        adapter.destroyItem(pager, 0, page);
        assertEquals(before, pager.getChildCount());
    }
}
