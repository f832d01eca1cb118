/*
 * Turns the result of the mini-app service's keyword search into the WindVane reply for
 * queryMiniApps. Success returns the params string, the anchor the service supplied and a result
 * array built from each MiniAppInfo's toJson. Failure carries only a numeric detail code, since
 * this listener receives no message.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class QueryMiniAppsCallback implements OnQueryMiniAppsListener {

    public final String params;
    public final WVCallBackContext callbackContext;

    public QueryMiniAppsCallback(String params, WVCallBackContext callbackContext) {
        this.params = params;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void onFailed(int errorCode) {
        WVResult result = new WVResult();
        result.setResult("HY_FAILED");
        result.addData("errorCode", "12");
        result.addData(errorCode, "detailErrorCode");
        callbackContext.error(result);
    }

    @Override
    public final void onSuccess(List<MiniAppInfo> miniApps, String anchor) {
        WVResult result = new WVResult();
        result.addData("params", params);
        JSONArray jsonArray = new JSONArray();
        for (MiniAppInfo model : (ArrayList<MiniAppInfo>) miniApps) {
            jsonArray.put(model.toJson());
        }
        // The anchor comes from the service, not from the request, so the page sees whatever value
        // the service hands back.
        result.addData("anchor", anchor);
        result.addData(jsonArray, "result");
        callbackContext.success(result);
    }
}
