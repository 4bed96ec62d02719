/*
 * Checks that the prayer-list screen shows six rows and that tapping a row opens ViewDetailList
 * with that row's fields as string extras. It also checks that each tap adds one to the
 * sumClickForAd preference. The expected texts come from MyDatabase, so they follow the database
 * content.
 */
package com.selbenex.almatsurat;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DaftarListDoaTest {

    @Test
    public void tapOpensDetailWithRowAndCountsIt() {
        Context context = RuntimeEnvironment.getApplication();
        DaftarListDoa list = Robolectric.buildActivity(DaftarListDoa.class).setup().get();
        ListView listView = list.findViewById(R.id.list);
        assertEquals(6, listView.getCount());
        // A list screen that leaves a cursor open shows up here as a CloseGuard error naming
        // Cursor.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        TextView row = (TextView) listView.getAdapter().getView(1, null, listView);
        assertEquals("Al-Ikhlas", row.getText().toString());

        // This taps position 1 with row id 1, but the expected DDOA_ID is 2 and DDOA_ID_KATEGORI
        // is 1, so the extras carry the row's own data.
        listView.performItemClick(row, 1, 1);
        // The counter starts unset, so one tap stores 1.
        assertEquals("1", MyHelp.getPreferences("sumClickForAd", context));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewDetailList.class.getName(), started.getComponent().getClassName());
        DaftarDoa doa = new MyDatabase(context).getDaftarDoaList().get(1);
        String[][] extras = {{"DDOA_ID", "2"}, {"DDOA_ID_KATEGORI", "1"}, {"DDOA_NAMA_SURAT", doa.nama_surat},
                {"DDOA_JML_BACA", doa.jml_baca}, {"DDOA_TEXT_ARAB", doa.text_arab}, {"DDOA_TEXT_LATIN", doa.text_latin},
                {"DDOA_TEXT_ARTI", doa.text_arti}, {"DDOA_KEUTAMAAN", doa.keutamaan}};
        for (String[] extra : extras) {
            assertEquals(extra[0], extra[1], started.getStringExtra(extra[0]));
        }

        // Starting from 9 checks that the counter is added as a number and stored back as a
        // string: 9 plus 1 must give 10, not 91.
        MyHelp.setPreferences("sumClickForAd", "9", context);
        listView.performItemClick(row, 1, 1);
        assertEquals("10", MyHelp.getPreferences("sumClickForAd", context));
    }
}
