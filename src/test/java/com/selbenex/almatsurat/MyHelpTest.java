/*
 * Checks MyHelp's preference helpers on a fresh app. A key is absent and reads as null until it is
 * set, and setting fontSizeText makes only that key present.
 */
package com.selbenex.almatsurat;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyHelpTest {

    @Test
    public void valueIsFoundOnlyUnderItsKey() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(MyHelp.checkPreferences("fontSizeText", context));
        assertNull(MyHelp.getPreferences("fontSizeText", context));

        MyHelp.setPreferences("fontSizeText", "24", context);
        assertTrue(MyHelp.checkPreferences("fontSizeText", context));
        assertEquals("24", MyHelp.getPreferences("fontSizeText", context));
        // A second key stays absent, so setPreferences writes only under the name it is given.
        assertFalse(MyHelp.checkPreferences("sumClickForAd", context));
        assertNull(MyHelp.getPreferences("sumClickForAd", context));
    }
}
