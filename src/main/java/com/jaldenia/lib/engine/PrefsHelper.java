package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The engine's stored values (license, expiry and clock offsets, flags), kept in the context's
 * default shared preferences under the keys callers give.
 */
final class PrefsHelper {

    private PrefsHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Selector 0 (key + salt): args are the context, the key and the Boolean default; returns the
    // stored Boolean.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        return getBoolean((Context) args[0], (String) args[1], (Boolean) args[2]);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    // 0 when nothing is stored.
    public static long getLong2(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    // null when nothing is stored.
    public static String getString2(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
