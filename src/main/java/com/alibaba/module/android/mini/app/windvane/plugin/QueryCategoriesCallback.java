/*
 * Turns the outcome of the mini-app service's category query into the WindVane reply for
 * queryMiniAppCategories. On success, each category becomes a JSON object with name, categoryId
 * and sort, collected into a result array next to the original params string. On failure, the page
 * gets HY_FAILED with errorCode 12 plus the service's detail code and message.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

import com.alibaba.module.android.mini.app.api.MiniAppCategory;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueryCategoriesCallback implements OnQueryMiniAppCategoryListener {

    public final String params;
    public final WVCallBackContext callbackContext;

    public QueryCategoriesCallback(String params, WVCallBackContext callbackContext) {
        this.params = params;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        WVResult result = new WVResult();
        result.setResult("HY_FAILED");
        result.addData("errorCode", "12");
        result.addData(errorCode, "detailErrorCode");
        result.addData("detailErrorMsg", errorMessage);
        callbackContext.error(result);
    }

    @Override
    public final void onSuccess(List<MiniAppCategory> categories) {
        WVResult result = new WVResult();
        result.addData("params", params);
        JSONArray jsonArray = new JSONArray();
        // The list is cast to ArrayList, so the service must pass that concrete type; an empty
        // list yields an empty result array and still succeeds.
        for (MiniAppCategory model : (ArrayList<MiniAppCategory>) categories) {
            JSONObject object = new JSONObject();
            try {
                object.put("name", model.name);
                object.put("categoryId", model.id);
                object.put("sort", model.sort);
            } catch (JSONException e) {
                // the entry is still added with whatever fields were written
            }
            jsonArray.put(object);
        }
        result.addData(jsonArray, "result");
        callbackContext.success(result);
    }
}
