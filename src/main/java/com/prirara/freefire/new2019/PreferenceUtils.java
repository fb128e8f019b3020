/*
 * Thin static wrappers that read and write primitive values and strings by key in one private
 * preferences file. Every call fetches the file from the passed context, so callers share no state
 * beyond the file itself.
 */
package com.prirara.freefire.new2019;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. A key never stored reads as 0, false or "".
 */
public class PreferenceUtils {
    private static SharedPreferences prefs(Context context) {
        // Every method goes through this one private file. A value put by any caller is read back
        // by every other caller that uses the same key.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putLong(Context context, String key, long value) {
        // Each put opens its own editor. `apply` updates memory at once and writes to disk in the
        // background, so a get right after it already sees the new value.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
