/*
 * Static helpers that store the IMEI, the MAC and the search history as strings in one private
 * SharedPreferences file. The file is opened lazily and cached for the process.
 */
package com.jalrolix.vtecommerce.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class SharedPref {

    private static SharedPreferences sInstance;

    public static void setImei(Context context, String imei) {
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // success result is returned.
        getInstance(context).edit().putString(Constants.GET_IMEI, imei).apply();
    }

    public static String getImei(Context context) {
        return getInstance(context).getString(Constants.GET_IMEI, "");
    }

    private static SharedPreferences getInstance(Context context) {
        // The first caller's context opens the file; later calls reuse the cached instance
        // whatever context they pass.
        if (sInstance == null) {
            sInstance = context.getSharedPreferences(Constants.KEY_SHARE_PREFERENCES_VT_ECOMMERCE, Context.MODE_PRIVATE);
        }
        return sInstance;
    }


    public static void setMac(Context context, String mac) {
        getInstance(context).edit().putString(Constants.GET_MAC, mac).apply();
    }

    public static String getMac(Context context) {
        return getInstance(context).getString(Constants.GET_MAC, "");
    }

    /**
     * Stores the list as a Gson JSON array, e.g. ["a","b"]. getListHistorySearch returns that raw
     * string, or "" if nothing was saved, and leaves parsing to the caller.
     */
    public static void setListHistorySeard(Context context, List<String> ls) {
        getInstance(context).edit().putString(Constants.SEARCH_HISTORY_PREFIX, new Gson().toJson(ls)).apply();
    }

    public  static String getListHistorySearch(Context context) {
        return getInstance(context).getString(Constants.SEARCH_HISTORY_PREFIX, "");
    }
}
