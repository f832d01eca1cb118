// Stand-in for com.google.android.gms.internal.ads.zzbzr (obfuscated Play services internals, not served); the app calls zzh, which logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    private zzbzr() {
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
