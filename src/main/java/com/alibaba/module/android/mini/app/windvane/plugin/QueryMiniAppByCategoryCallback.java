/*
 * Turns the outcome of a by-category mini-app query into the WindVane reply for
 * queryMiniAppsInCategory. Success serializes each MiniAppInfo through its own toJson into a
 * result array, echoed with the request's params. Failure sends HY_FAILED with errorCode 12 plus
 * the service's code and message, the same shape QueryCategoriesCallback uses.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class QueryMiniAppByCategoryCallback implements OnQueryMiniAppByCategoryListener {

    public final String params;
    public final WVCallBackContext callbackContext;

    public QueryMiniAppByCategoryCallback(String params, WVCallBackContext callbackContext) {
        this.params = params;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void onSuccess(List<MiniAppInfo> miniApps) {
        WVResult result = new WVResult();
        result.addData("params", params);
        JSONArray miniAppList = new JSONArray();
        // Casting to ArrayList requires the service to pass that concrete type; the array keeps
        // the list's order.
        for (MiniAppInfo miniAppModel : (ArrayList<MiniAppInfo>) miniApps) {
            miniAppList.put(miniAppModel.toJson());
        }
        result.addData(miniAppList, "result");
        callbackContext.success(result);
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        WVResult result = new WVResult();
        result.setResult("HY_FAILED");
        result.addData("errorCode", "12");
        result.addData(errorCode, "detailErrorCode");
        result.addData("detailErrorMsg", errorMessage);
        this.callbackContext.error(result);
    }
}
