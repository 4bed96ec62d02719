/*
 * Covers the click counter that the counted screens share through the sumClickForAd preference.
 * Each screen is opened with a preset counter: a value of 15 must reset it to 0 and start
 * ShowInterstitialAd, while 14 must start nothing. It also checks that the ad screen closes itself
 * when no ad is served.
 */
package com.selbenex.almatsurat;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The counted screens, AboutUs and CaraPakai among them, and the ad screen they open. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /**
     * These are the screens expected to check the counter when they open; MainActivity is not
     * among them.
     */
    private static final Class<?>[] COUNTED = {Almat.class, AboutUs.class, CaraPakai.class, DaftarListDoa.class, Setting.class};

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen, String counter) {
        // The counter is written before the activity is built, because the check under test runs
        // during setup and not on a click.
        MyHelp.setPreferences("sumClickForAd", counter, RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    @Test
    public void aboutAndHowToShowTheirTexts() {
        Context context = RuntimeEnvironment.getApplication();
        TextView about = open(AboutUs.class, "0").findViewById(R.id.TextViewID);
        assertEquals(context.getString(R.string.text_about_us), about.getText().toString());
        TextView howTo = open(CaraPakai.class, "0").findViewById(R.id.TextViewID);
        assertEquals(context.getString(R.string.text_cara_pakai), howTo.getText().toString());
    }

    @Test
    public void fifteenCountedTapsOpenTheAdScreenOnce() {
        for (Class<?> screen : COUNTED) {
            Activity activity = open(screen, "15");
            assertEquals(screen.getName(), "0", MyHelp.getPreferences("sumClickForAd", activity));
            assertEquals(ShowInterstitialAd.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // At 14 nothing is started, so the ad opens only once the count has reached 15.
            assertNull(screen.getName(), shadowOf(open(screen, "14")).getNextStartedActivity());
        }
    }

    @Test
    public void adScreenFinishesWhenNoAdIsServed() {
        // Under the ad stub every load reports no fill, so the listener finishes the activity
        // while setup is still running.
        assertTrue(Robolectric.buildActivity(ShowInterstitialAd.class).setup().get().isFinishing());
    }
}
