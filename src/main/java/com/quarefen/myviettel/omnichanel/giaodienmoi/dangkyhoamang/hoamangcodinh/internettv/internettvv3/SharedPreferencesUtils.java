/*
 * Keeps two values in one private preferences file: a location-permission flag and the whole
 * OrderRequestCoDinh stored as Gson JSON under a single key. Writes use apply, which saves to disk
 * asynchronously but makes the new value visible to later reads in the same process. The flag can
 * only be set to true here; nothing in this class clears it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class SharedPreferencesUtils {

    private static final String SHARE_NAME = "Omi_Oder_Request_Co_Dinh";
    private static boolean getBooleanValue(Context con, String key, @Nullable boolean defOrder) {
        SharedPreferences orderItemChoosePackage = con.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return orderItemChoosePackage.getBoolean(key, defOrder);
    }

    public static boolean getPermissionLocation(Context con) {
        return getBooleanValue(con, "KEY_LOCATION", false);
    }

    private static String getStringValue(Context con, String key) {
        SharedPreferences orderItemChoosePackage = con.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        String sharedPre = orderItemChoosePackage.getString(key, "");
        return sharedPre;
    }

    /**
     * An empty string means nothing was saved, so a new empty order is returned. Otherwise Gson
     * rebuilds the order, and fields missing from the JSON stay null, which the order's getters
     * replace with empty objects.
     */
    public static OrderRequestCoDinh getValueOmiOderRequestCoDinh(Context con) {
        Gson gson = new Gson();
        String json = getStringValue(con, "KEY_OMI_PRE_ORDER_FIX_LINE_REQUEST");
        if (json.isEmpty()) return new OrderRequestCoDinh();
        return gson.fromJson(json, OrderRequestCoDinh.class);
    }


    private static void setBooleanValue(Context con, String key, boolean status) {
        SharedPreferences.Editor editor = con.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, status);
        editor.apply();
    }

    /**
     * Always writes true, so getPermissionLocation returns false only until this has been called
     * once.
     */
    public static void setPermissionLocation(Context con) {
        setBooleanValue(con, "KEY_LOCATION", true);
    }

    private static void setStringValue(Context con, String key, String value) {
        SharedPreferences.Editor editor = con.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The whole order is replaced on each save, so every field saved earlier is overwritten by the
     * current object's state.
     */
    public static void setValueOmiOderRequestCoDinh(Context con, OrderRequestCoDinh value) {
        Gson gson = new Gson();
        String json = gson.toJson(value);
        setStringValue(con, "KEY_OMI_PRE_ORDER_FIX_LINE_REQUEST", json);
    }
}
