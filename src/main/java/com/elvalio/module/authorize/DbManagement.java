/*
 * Reads and writes mini-app permission grants kept in SQLite, keyed by permission name, user id
 * and mini-app code. A lazily created singleton holds one database helper. setAuthorization
 * records a grant, and isAuthorized and getPermissions read the authorization table, where an
 * authorize value of 0 means granted. getJsapiPermissions reads a separate jsapiPermission table,
 * where a switch value of 1 means on. Each read or write method returns false or null at once when
 * any key argument is empty.
 */
package com.elvalio.module.authorize;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DbManagement {

    public static volatile DbManagement instance;
    public final MiniAppContainerDbHelper dbHelper;

    public DbManagement(Context context) {
        dbHelper = new MiniAppContainerDbHelper(context);
    }

    public static DbManagement getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManagement.class) {
                if (instance == null) {
                    instance = new DbManagement(context);
                }
            }
        }
        return instance;
    }

    // Stores the permission as granted (authorize = 0), updating an existing row or inserting a new one.
    public final boolean setAuthorization(final String jsApi, final String userId, final String miniAppCode) {
        if (TextUtils.isEmpty(jsApi) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(miniAppCode)) {
            return false;
        }
        // ret stays at 1 after an update, or takes the insert's row id; only -1, the insert's
        // failure value, turns into false.
        long ret = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("permission", jsApi);
            values.put("user", userId);
            values.put("miniAppCode", miniAppCode);
            values.put("authorize", 0);
            String selection = "permission = ? AND miniAppCode = ? AND user = ?";
            String[] selectionArgs = {jsApi, miniAppCode, userId};
            // The update runs before the insert, so repeated calls for the same triple rewrite
            // their rows instead of adding duplicates. For example, the first call updates 0 rows
            // and inserts; the second updates 1 row and returns true.
            int count = db.update("authorization", values, selection, selectionArgs);
            if (count != 0) {
                ret = 1;
            } else {
                ret = db.insert("authorization", null, values);
            }
        } catch (SQLException e) {
            return false;
        }
        return ret != -1;
    }

    /**
     * Returns true when at least one row for the triple has authorize 0, and false when there is
     * no row, every row has another value, or the query throws SQLException.
     */
    public final boolean isAuthorized(final String jsApi, final String userId, final String miniAppCode) {
        if (TextUtils.isEmpty(jsApi) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(miniAppCode)) {
            return false;
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = new String[] { "authorize" };
        String selection = "permission = ? AND miniAppCode = ? AND user = ?";
        String[] selectionArgs = { jsApi, miniAppCode, userId };
        String sortOrder = null;
        Cursor cursor = null;
        try {
            // Only the authorize column is fetched, since the result depends on nothing else.
            cursor = db.query("authorization", projection, selection, selectionArgs, null, null, sortOrder);
            if (cursor != null) {
                int authorize = cursor.getColumnIndexOrThrow("authorize");
                while (cursor.moveToNext()) {
                    // 0 marks a granted permission
                    if (cursor.getInt(authorize) == 0) {
                        return true;
                    }
                }
            }
        } catch (SQLException e) {
            return false;
        } finally {
            // The finally block also runs on the early return inside the loop, so the cursor is
            // closed on every path.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Builds a JSON string of permission flags for one user and mini-app, or returns null when
     * either key is empty.
     */
    public final String getPermissions(final String userId, final String miniAppCode) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(miniAppCode)) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        String selection = "miniAppCode = ? AND user = ?";
        String[] selectionArgs = { miniAppCode, userId };
        JSONObject jsonObject = new JSONObject();
        try {
            // Ten known permissions start as false, so they are present even when the table has no
            // row for them.
            jsonObject.put("bluetooth", false);
            jsonObject.put("call", false);
            jsonObject.put("camera", false);
            jsonObject.put("contacts", false);
            jsonObject.put("file", false);
            jsonObject.put("location", false);
            jsonObject.put("microphone", false);
            jsonObject.put("vibrate", false);
            jsonObject.put("album", false);
            jsonObject.put("screen", false);
        } catch (JSONException e) {

        }
        try {
            cursor = db.query("authorization", null, selection, selectionArgs, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row overwrites its permission key with authorize == 0. For example, a
                    // camera row with authorize 0 sets camera to true, and one with 1 leaves it
                    // false. A permission name outside the ten defaults is added as a new key.
                    jsonObject.put(cursor.getString(cursor.getColumnIndexOrThrow("permission")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("authorize")) == 0);
                }
            }
        } catch (JSONException | SQLiteException e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Unlike getPermissions, this returns a JSONObject and starts with no default keys, so no
     * matching rows give an empty object.
     */
    public final JSONObject getJsapiPermissions(final String userId, final String miniAppCode) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(miniAppCode)) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        String selection = "miniAppCode = ? AND user = ?";
        String[] selectionArgs = { miniAppCode, userId };
        JSONObject jsonObject = new JSONObject();
        try {
            cursor = db.query("jsapiPermission", null, selection, selectionArgs, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Here a switch value of 1 means enabled, the opposite of the authorize
                    // column, where 0 means granted.
                    jsonObject.put(cursor.getString(cursor.getColumnIndexOrThrow("jsapiPermissionName")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("jsapiPermissionSwitch")) == 1);
                }
            }
        } catch (JSONException | SQLiteException e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return jsonObject;
    }

}
