/*
 * Reports whether overlays may be used: always true below Android 10, otherwise only on devices
 * not flagged as low-RAM.
 */
package com.minedor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class PermissionHelper {

    public static boolean canUseOverlay(Context context){
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !activityManager.isLowRamDevice();
    }

}
