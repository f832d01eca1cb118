package com.alnenor.flight.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Facts about the app and the device the flight SDK runs in.
 */
public class AppUtils {

    /**
     * The host app's id: its package name.
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * The locale the context's resources use.
     */
    public static Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }
}
