/*
 * Wraps runtime permission checks around contact lookup. getNameContact turns a phone number into
 * a contact name only when the permission from decoder.decode is granted, and
 * requestPermissionContact asks for three permissions from decoder when any of them is missing.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettelV2.util.MyLogger;

import strings.decoder;

public class UtilsPermissions {

    /**
     * Returns the phone number itself when the permission is not granted.
     */
    public static String getNameContact(Context context, String phone) {
        String contactDisplayName = phone;
        if (hasPermissions(context, decoder.decode(2881))) {
            contactDisplayName = DeviceUtils.getContactDisplayNameByNumber(context, phone);
        }

        return contactDisplayName;
    }

    /**
     * True only if every permission is granted. A null context or null array skips the loop and
     * also returns true, as does an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * context must be an Activity; otherwise the cast throws and the exception is only logged. The
     * result reaches that activity's onRequestPermissionsResult under request code 123.
     */
    public static void requestPermissionContact(Context context) {
        try {
            String[] PERMISSIONS = {decoder.decode(2882), decoder.decode(2883), decoder.decode(2884)};

            if (!hasPermissions(context, PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, 123);
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }
}
