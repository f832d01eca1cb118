package com.jaldenia.lib.engine;

import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoHelper {
    public static void queryOverrideNetworkType(TelephonyDisplayInfo info) {
        info.getOverrideNetworkType();
    }
}
