/*
 * Holds two public static strings and a check for whether this app may draw over other apps.
 */
package com.pelnoren.window_manager;

import android.content.Context;
import android.provider.Settings;

public class MVUtilsWindowManager {
    public static String EXTRA_MSG = "extra_msg";
    public static String LogTag = "khoado";

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
