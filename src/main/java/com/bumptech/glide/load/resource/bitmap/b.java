package com.bumptech.glide.load.resource.bitmap;

import android.app.Activity;

/**
 * API 27+ wrappers for a call screen; the caller checks the device level first. s and t show the
 * screen over the lock screen and turn the display on, k and r undo that.
 */
public final class b {
    private b() {
    }

    public static void s(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void t(Activity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void k(Activity activity) {
        activity.setShowWhenLocked(false);
    }

    public static void r(Activity activity) {
        activity.setTurnScreenOn(false);
    }
}
