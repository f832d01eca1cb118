package com.melmeno.hybrid.api.scan;

import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

/**
 * Runs when the runtime camera permission is denied. It fails the JS call with msg NO_PERMISSION.
 */
class WVScan_2 implements Runnable {
    public final WVCallBackContext callback;

    public WVScan_2(WVCallBackContext callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WVResult result = CommonHelpers.resultWith("msg", "NO_PERMISSION");
        this.callback.error(result);
    }
}
