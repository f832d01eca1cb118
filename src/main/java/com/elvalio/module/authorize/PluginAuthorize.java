/*
 * Applies the host's login and permission rules through a static callback that the host sets
 * before these checks run. When the callback is missing or reports the host disabled,
 * getLoginError returns null and checkPermission returns true, so neither check applies. Otherwise
 * checkPermission looks up the grant in the authorization table through the
 * AuthorizationManagement helper.
 */
package com.elvalio.module.authorize;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.module.android.mini.app.windvane.authorize.AuthorizeCallback;

public class PluginAuthorize {

    public static AuthorizeCallback callback;

    public static String getLoginError() {
        if (callback != null && callback.isHostEnabled()) {
            String userId = callback.getUserId();
            // A null user id and an empty one give different messages. Any other id passes with
            // null.
            if (userId == null) {
                return "User not bound";
            }
            if (userId.equals("")) {
                return "User not login";
            }
        }
        return null;
    }

    public static boolean checkPermission(Context context, String authorization, String miniAppCode) {
        if (callback != null && callback.isHostEnabled()) {
            String userId = callback.getUserId();
            AuthorizationManagement management = AuthorizationManagement.getInstance(context);
            // An empty permission, user id or mini-app code denies the permission without a query.
            if (!TextUtils.isEmpty(authorization) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(miniAppCode)) {
                // This is the same query as DbManagement.isAuthorized, but it goes through
                // AuthorizationManagement's own helper instance.
                Cursor cursor = management.dbHelper.getReadableDatabase()
                        .query("authorization", new String[]{"authorize"},
                        "permission = ? AND miniAppCode = ? AND user = ?",
                        new String[]{authorization, miniAppCode, userId}, null, null, null);
                if (cursor != null) {
                    boolean authorized = false;
                    int authorizeIndex = cursor.getColumnIndexOrThrow("authorize");
                    while (cursor.moveToNext()) {
                        // 0 marks a granted permission
                        if (cursor.getInt(authorizeIndex) == 0) {
                            authorized = true;
                            break;
                        }
                    }
                    cursor.close();
                    return authorized;
                }
            }
            // This is also reached when the query returns no cursor.
            return false;
        }
        // With no enabled host, permissions are granted without a lookup.
        return true;
    }
}
