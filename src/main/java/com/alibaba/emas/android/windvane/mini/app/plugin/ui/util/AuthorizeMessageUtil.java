/*
 * Maps a permission scope key such as "camera" or "location" to the localized title and body text
 * of an authorization prompt. Both methods accept the same ten scope keys and read the strings
 * from the given Context's resources. A scope added to one switch needs a matching case in the
 * other; otherwise the prompt gets a title with no message, or the reverse.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.util;

import android.content.Context;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

/**
 * 授权权限弹窗标题和内容
 */
public class AuthorizeMessageUtil {
    /**
     * Returns the title string for scope, or null for any key not listed. Matching is exact and
     * case-sensitive, so "Camera" gives null. A null scope throws NullPointerException, because a
     * switch on a String calls hashCode on it.
     */
    public static String getAuthorizeTitle(Context context, String scope) {
        String result = null;
        switch (scope) {
            case "microphone":
                result = context.getString(R.string.mini_app_authorize_microphone_new_title);
                break;
            case "camera":
                result = context.getString(R.string.mini_app_authorize_camera_new_title);
                break;
            case "bluetooth":
                result = context.getString(R.string.mini_app_authorize_bluetooth_new_title);
                break;
            case "location":
                result = context.getString(R.string.mini_app_authorize_location_new_title);
                break;
            case "album":
                result = context.getString(R.string.mini_app_authorize_album_new_title);
                break;
            case "file":
                result = context.getString(R.string.mini_app_authorize_file_new_title);
                break;
            case "call":
                result = context.getString(R.string.mini_app_authorize_call_new_title);
                break;
            case "vibrate":
                result = context.getString(R.string.mini_app_authorize_vibrate_new_title);
                break;
            case "contacts":
                result = context.getString(R.string.mini_app_authorize_contacts_new_title);
                break;
            case "screen":
                result = context.getString(R.string.mini_app_authorize_screen_new_title);
                break;
        }
        return result;
    }

    /**
     * Returns the body text for scope, using the same ten keys as getAuthorizeTitle. Unlisted keys
     * fall through to default and yield null, and a null scope throws as it does there, so callers
     * must handle a null result before showing it.
     */
    public static String getAuthorizeMessage(Context context, String scope) {
        String result = null;
        switch (scope) {
            case "microphone":
                result = context.getString(R.string.mini_app_authorize_new_microphone);
                break;
            case "camera":
                result = context.getString(R.string.mini_app_authorize_new_camera);
                break;
            case "bluetooth":
                result = context.getString(R.string.mini_app_authorize_new_bluetooth);
                break;
            case "location":
                result = context.getString(R.string.mini_app_authorize_new_location);
                break;
            case "album":
                result = context.getString(R.string.mini_app_authorize_new_album);
                break;
            case "file":
                // The keys "file", "call" and "vibrate" read resources whose names differ from the
                // key (files, calls, vibration), so a rename must follow the resource names rather
                // than the keys.
                result = context.getString(R.string.mini_app_authorize_new_files);
                break;
            case "call":
                result = context.getString(R.string.mini_app_authorize_new_calls);
                break;
            case "vibrate":
                result = context.getString(R.string.mini_app_authorize_new_vibration);
                break;
            case "contacts":
                result = context.getString(R.string.mini_app_authorize_new_contacts);
                break;
            case "screen":
                result = context.getString(R.string.mini_app_authorize_new_screen);
                break;
            default:
                break;
        }
        return result;
    }
}
