// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): initialization completes at once with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }
}
