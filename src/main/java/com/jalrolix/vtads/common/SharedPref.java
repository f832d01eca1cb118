/*
 * Static wrappers over three private SharedPreferences files. One holds the IMEI, one holds
 * per-day frequency counters, and one holds the date, plain frequency counters, last API call
 * times and cached ad responses. Each file is opened lazily on first use and cached in a static
 * field, and every write goes through apply(). Entries that depend on login state choose between a
 * fixed not-logged-in key and a key built from the isdn.
 */
package com.jalrolix.vtads.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.CommonHelpers;

public class SharedPref {

    /**
     * Kept for the life of the process; once a field is set, the getInstance methods no longer use
     * their Context argument.
     */
    private static SharedPreferences sInstanceAds;
    private static SharedPreferences sInstanceImei;
    private static SharedPreferences sInstanceAdsByDay;

    private static SharedPreferences getInstanceImei(Context context){
        if(sInstanceImei == null){
            sInstanceImei = context.getSharedPreferences(Constant.KEY_SHARE_PREFERENCES_IMEI, Context.MODE_PRIVATE);
        }
        return sInstanceImei;
    }

    private static SharedPreferences getInstanceAdsByDay(Context context){
        if(sInstanceAdsByDay == null){
            sInstanceAdsByDay = context.getSharedPreferences("KEY_SHARE_PREFERENCES_VIETTEL_ADS_BY_DAY", Context.MODE_PRIVATE);
        }
        return sInstanceAdsByDay;
    }

    private static SharedPreferences getInstanceAds(Context context){
        if(sInstanceAds == null){
            sInstanceAds = context.getSharedPreferences("KEY_SHARE_PREFERENCES_VIETTEL_ADS", Context.MODE_PRIVATE);
        }
        return sInstanceAds;
    }

    public static void setImei(Context context, String imei){
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getImei already sees the new value.
        getInstanceImei(context).edit().putString("GET_IMEI_VIETTEL_ADS", imei).apply();
    }

    public static String getImei(Context context){
        // A missing key gives "", not null.
        return getInstanceImei(context).getString("GET_IMEI_VIETTEL_ADS", "");
    }

    public static void setDate(Context context, String date){
        getInstanceAds(context).edit().putString(Constant.GET_DATE, date).apply();
    }

    public static String getDate(Context context){
        return getInstanceAds(context).getString(Constant.GET_DATE, "");
    }

    /**
     * These counters live in the by-day file, apart from setFrequency's counters in the ads file;
     * clearFrequencyDate resets only these.
     */
    public static void setFrequencyByDate(Context context, String key, int frequency){
        getInstanceAdsByDay(context).edit().putInt(key, frequency).apply();
    }

    public static int getFrequencyByDate(Context context, String key){
        // An unseen key reads as 0.
        return getInstanceAdsByDay(context).getInt(key, 0);
    }

    public static void setFrequency(Context context, String key, int frequency){
        getInstanceAds(context).edit().putInt(key, frequency).apply();
    }

    public static int getFrequency(Context context, String key){
        return getInstanceAds(context).getInt(key, 0);
    }

    /**
     * When not logged in, isdn is ignored and one shared key is used. When logged in, the key
     * comes from CommonHelpers.concat with the base key and isdn.
     */
    public static void setTimeCallApi(Context context, long time, boolean isNotLogin, String isdn){
        getInstanceAds(context).edit().putLong(isNotLogin ? Constant.KEY_SHARE_PREFERENCES_TIME_CALL_API_NOT_LOGIN: CommonHelpers.concat(Constant.KEY_SHARE_PREFERENCES_TIME_CALL_API_LOGIN, isdn), time).apply();
    }

    /**
     * Mirrors the setter's key choice and returns 0 if no time was stored under that key. When
     * isNotLogin is true, the ternary never calls concat, so isdn may be null.
     */
    public static long getTimeCallApi(Context context, boolean isNotLogin, String isdn){
        return getInstanceAds(context).getLong(isNotLogin ? Constant.KEY_SHARE_PREFERENCES_TIME_CALL_API_NOT_LOGIN : CommonHelpers.concat(Constant.KEY_SHARE_PREFERENCES_TIME_CALL_API_LOGIN, isdn), 0);
    }

    public static void setAdsResponse(Context context, String response, boolean isNotLogin, String isdn){
        getInstanceAds(context).edit().putString(isNotLogin ? Constant.KEY_SHARE_PREFERENCES_ADS_RESPONSE_NOT_LOGIN: CommonHelpers.concat(Constant.KEY_SHARE_PREFERENCES_ADS_RESPONSE_LOGIN, isdn), response).apply();
    }

    public static String getAdsResponse(Context context, boolean isNotLogin, String isdn){
        // Returns the cached response string, or "" if nothing is stored under the chosen key.
        return getInstanceAds(context).getString(isNotLogin ? Constant.KEY_SHARE_PREFERENCES_ADS_RESPONSE_NOT_LOGIN : CommonHelpers.concat(Constant.KEY_SHARE_PREFERENCES_ADS_RESPONSE_LOGIN, isdn), "");
    }

    public static void clearFrequencyDate(Context context){
        // clear() removes every key in the by-day file, so every getFrequencyByDate returns 0
        // afterwards; the ads and IMEI files are untouched.
        getInstanceAdsByDay(context).edit().clear().apply();
    }
}
