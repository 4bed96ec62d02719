/*
 * Checks the Setting screen in two parts. Picking a font size in its dialog must save
 * fontSizeText, update the label and change the sizes that reading pages use afterwards. The
 * other-apps entry must start a store view, and the share entry a share chooser.
 */
package com.selbenex.almatsurat;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void pickedFontSizeIsSavedShownAndUsedByReadings() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        TextView label = setting.findViewById(R.id.atur_ukuran_font);
        // 18 is shown before any size is saved, the same default the reading pages use.
        assertEquals("Ukuran Font: 18", label.getText().toString());

        label.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.getRecyclerView();
        // The dialog's list is measured and laid out by hand so that it creates its item views.
        // The height must hold the row for 22, or size22 stays null and the click below throws.
        items.measure(0, 0);
        items.layout(0, 0, 400, 1000);
        TextView size22 = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = items.getChildAt(i).findViewById(R.id.md_title);
            if ("22".equals(item.getText().toString())) {
                size22 = item;
            }
        }
        ((View) size22.getParent()).performClick();

        assertEquals("22", MyHelp.getPreferences("fontSizeText", setting));
        assertEquals("Ukuran Font: 22", label.getText().toString());
        // A reading screen built after the pick uses the saved size: 22 for the Latin text and 22
        // × 1.5 = 33 for the Arabic.
        ViewPager pager = ReadingScreensTest.pager(1);
        View page = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(22f, ReadingScreensTest.sp(page, R.id.text_latinID), 0.01f);
        assertEquals(33f, ReadingScreensTest.sp(page, R.id.text_arabID1), 0.01f);
    }

    @Test
    public void otherAppsAndShareStartTheirIntents() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.peng_app_lain).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store query searches by publisher name, and this string must match exactly, spaces
        // included.
        assertEquals("market://search?q=pub:Contoh Pengembang", store.getDataString());

        setting.findViewById(R.id.peng_bagikan).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        // Sharing goes through a chooser, so the ACTION_SEND intent is found wrapped in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/html", share.getType());
        assertEquals("Tiara (Tiada Hari Tanpa Al-Qur'an)", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download aplikasi Dzikir Al Matsurat"));
    }
}
