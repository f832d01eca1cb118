/*
 * Stores and reads device IMEI and MAC strings in one private SharedPreferences file named in
 * MVConstant. The file is opened on first use and cached in a static field. Reads return "" when
 * nothing has been stored.
 */
package com.jalrolix.vtbirthday.common;

import android.content.Context;
import android.content.SharedPreferences;

public class MVSharedPref {
    private static SharedPreferences sInstance;

    public static String getImei(Context context) {
        return getInstance(context).getString(MVConstant.GET_IMEI, "");
    }

    public static void setImei(Context context, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getImei sees the new value.
        getInstance(context).edit().putString(MVConstant.GET_IMEI, value).apply();
    }

    public static void setMac(Context context, String value) {
        getInstance(context).edit().putString(MVConstant.GET_MAC, value).apply();
    }

    public static String getMac(Context context) {
        return getInstance(context).getString(MVConstant.GET_MAC, "");
    }

    /**
     * The first Context passed opens the file. Later calls reuse that instance whatever context
     * they pass.
     */
    private static SharedPreferences getInstance(Context context) {
        if (sInstance == null) {
            sInstance = context.getSharedPreferences(MVConstant.KEY_SHARE_PREFERENCES_VT_BIRTHDAY, Context.MODE_PRIVATE);
        }
        return sInstance;
    }

}
