/*
 * Reads the stored webview colour from the private "share_data" preferences and falls back to
 * "#FFFFFF" when the key is absent.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;

public class SharedPreferencesUtils {
    public static Object getWebViewColor(MiniAppActivity miniAppActivity) {
        Object object = "#FFFFFF";//默认值
        String webview_color="webview_color";//值所在的键

        // The default is a String literal, so its simple name is "String" and only the getString
        // branch below can run. The other branches would pick the getter matching a default of
        // that boxed type.
        String type = object.getClass().getSimpleName();//从默认值中得到值的类型
        SharedPreferences sharedPreferences = miniAppActivity.getSharedPreferences("share_data",
                Context.MODE_PRIVATE);
        if ("String".equals(type)) {//判断值的类型
            return sharedPreferences.getString(webview_color, (String) object);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(webview_color, (Integer) object);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(webview_color, (Boolean) object);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(webview_color, (Float) object);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(webview_color, (Long) object);
        }
        // Reached only for a default whose type none of the five branches names.
        return null;
    }
}
