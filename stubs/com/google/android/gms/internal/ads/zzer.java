// Stand-in for com.google.android.gms.internal.ads.zzer (obfuscated Play services internals, not served); the app calls zzf(tag, message), which logs a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzer {
    private zzer() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
