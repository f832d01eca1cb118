package com.melmeno.hybrid.api.scan;

import android.app.Activity;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

import com.elvalio.lib.scan.common.IScan;
import com.elvalio.lib.scan.zxing.ZxingScan;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs once the camera permission is granted and starts the scanner.
 */
class WVScan_3 implements Runnable {
    public final WVScan scan;
    public final WVCallBackContext callback;
    public final String params;

    public WVScan_3(WVScan scan, WVCallBackContext callback, String params) {
        this.scan = scan;
        this.callback = callback;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WVScan scan = this.scan;
        // The scanner needs an Activity. Any other context fails the call with "context is not
        // activity".
        if (WVScan.getContext(scan) instanceof Activity) {
            // Stored before the scanner starts, so that onActivityResult can answer this call.
            scan.pendingCallback = this.callback;
            String title = "";
            boolean openFlight = false;
            // Malformed params JSON is only logged. The scan then starts with openFlight false and
            // an empty title.
            try {
                JSONObject obj = new JSONObject(this.params);
                openFlight = obj.optBoolean("openFlight");
                title = obj.optString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            IScan iScan = null;
            try {
                iScan = ZxingScan.class.getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            }
            // The success callback below is sent whether or not a scanner started. The scan result
            // itself arrives later through onActivityResult.
            if (iScan != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("openFlight", Boolean.valueOf(openFlight));
                args.put("title", title);
                iScan.startScan(WVScan.getActivityContext(scan), args);
                // startScan must have read args before it returns, because the map is cleared
                // right after.
                args.clear();
            }
            new WVResult().success = 1;
            this.callback.success();
        } else {
            CommonHelpers.reportFailure("msg", "context is not activity", this.callback);
        }
    }
}
