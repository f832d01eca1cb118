package com.gemvietnam.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When some permission is missing, asks for all of them through the fragment, whose
     * onRequestPermissionsResult gets the answer with the request code, and returns true. Returns
     * false when everything is granted already.
     */
    public static boolean needRequestPermissions(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        if (hasPermissions(activity, permissions)) {
            return false;
        }
        fragment.requestPermissions(permissions, requestCode);
        return true;
    }

    /**
     * As needRequestPermissions, asking through the activity.
     */
    public static boolean needRequestPermissionsV2(Context context, Activity activity, String[] permissions, int requestCode) {
        if (hasPermissions(context, permissions)) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return true;
    }
}
