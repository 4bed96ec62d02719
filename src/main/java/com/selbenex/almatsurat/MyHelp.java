/*
 * Static helpers for the default font size, dp-to-pixel conversion and string preferences. Each
 * key gets its own private SharedPreferences file named after the key, holding one entry under
 * that same key.
 */
package com.selbenex.almatsurat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class MyHelp {

    protected static String  fontSizeText = "18";
    public static String getFontSizeText() {return fontSizeText;}

    public static int setDpToPx(Resources r, int dp) {
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // The cast truncates: 10dp at density 1.5 gives 15, while 3dp at density 1.75 gives 5.25
        // and becomes 5.
        int px = (int) (dp * displayMetrics.density);
        return px;
    }


    public static void setPreferences(String key, String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getPreferences(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Returns null when the key has never been saved, which is why callers check first.
        return preferences.getString(key, null);
    }

    public static boolean checkPreferences(String key, Context context) {
        SharedPreferences shared = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return (shared.contains(key));
    }

}
