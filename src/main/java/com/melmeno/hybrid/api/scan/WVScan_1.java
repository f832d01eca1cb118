package com.melmeno.hybrid.api.scan;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.authorize.AuthorizeManager;
import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;

import java.util.HashMap;

/**
 * Receives the outcome of the user device authorization dialog. A camera grant re-enters
 * scanWithPermission with the original arguments; anything else sends the error built from key and
 * msg.
 */
class WVScan_1 implements IUserDeviceAuthCallback {
    public final WVScan scan;
    public final String action;
    public final String params;
    public final WVCallBackContext callback;

    public WVScan_1(
            WVScan scan, String action, String params, WVCallBackContext callback) {
        this.scan = scan;
        this.action = action;
        this.params = params;
        this.callback = callback;
    }

    @Override // android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback
    public final void onAuthResult(String key, String msg, HashMap extraData) {
        WVScan scan = this.scan;
        if (AuthorizeManager.isAuthorized("camera", extraData)) {
            scan.scanWithPermission(this.action, this.params, this.callback);
        } else {
            scan.sendErrorMsg(AuthorizeManager.getAuthorizeResult(key, msg), this.callback);
        }
    }
}
