/*
 * Checks that the manifest's launcher is MainActivity and that each of its six buttons starts the
 * expected screen. The two Almat buttons must send KATEGORI 1 and 2, and the other four no
 * KATEGORI. The three arrays are matched by index.
 */
package com.selbenex.almatsurat;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherButtonsStartTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.btn_sughro, R.id.btn_kubro, R.id.btn_daftar_doa, R.id.btn_pengaturan,
                R.id.btn_cara_pakai, R.id.btn_tentang_kami};
        Class<?>[] screens = {Almat.class, Almat.class, DaftarListDoa.class, Setting.class,
                CaraPakai.class, AboutUs.class};
        // null also covers an intent with no extras at all, which the ternary below maps to null.
        Integer[] kategori = {1, 2, null, null, null, null};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(kategori[i], started.getExtras() == null ? null : started.getExtras().get("KATEGORI"));
        }
    }
}
