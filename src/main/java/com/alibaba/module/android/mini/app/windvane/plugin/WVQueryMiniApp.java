/*
 * Serves three query actions from page script by forwarding them to the mini-app service found
 * through ServiceManager. execute acts only inside a MiniAppActivity whose isPrivilege flag is
 * set. Each action then checks its parameters, looks up IMiniAppService and hands it a callback
 * object that answers the page later. Rejections are answered at once with HY_FAILED and an
 * errorCode: 14 when not privileged, 11 for a missing parameter, 13 when no service comes back.
 * The callbacks use 12 for service failures.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WVQueryMiniApp extends WVApiPlugin {

    /**
     * Lists the action names execute recognises; any other name makes execute return false.
     */
    public static final String[] supportedMethods = new String[]{
            "queryMiniApps",
            "queryMiniAppCategories",
            "queryMiniAppsInCategory"
    };

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callbackContext) {
        // Outside a MiniAppActivity, every action, even a known one, returns false without
        // answering the callback, because the privilege flag is read from that activity.
        if (!(mContext instanceof MiniAppActivity)) {
            return false;
        }
        if (TextUtils.equals(action, "queryMiniApps")) {
            if (!((MiniAppActivity) mContext).isPrivilege) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "14");
                callbackContext.error(result);
                return true;
            }
            String keyword = null;
            String anchor = null;
            // Page size defaults to 10 when params lack limit or fail to parse.
            int limit = 10;
            try {
                JSONObject jso = new JSONObject(params);
                keyword = jso.optString("keyword");
                anchor = jso.optString("anchor");
                limit = jso.optInt("limit", 10);
            } catch (JSONException e) {
                e.getMessage();
            }

            // Malformed params leave keyword null, and a missing key gives an empty string from
            // optString, so both cases end here with errorCode 11.
            if (TextUtils.isEmpty(keyword)) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "11");
                callbackContext.error(result);
                return true;
            }

            // The service is looked up by the interface's class name; a null result is answered
            // with errorCode 13.
            IMiniAppService miniAppService = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
            if (miniAppService == null) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "13");
                callbackContext.error(result);
                return true;
            }

            // Returns true right away; the page's answer comes later through
            // QueryMiniAppsCallback, which keeps the raw params to echo back.
            miniAppService.queryMiniApps(mContext, keyword, anchor, limit, new QueryMiniAppsCallback(params, callbackContext));
            return true;
        } else if (TextUtils.equals(action, "queryMiniAppCategories")) {
            if (!((MiniAppActivity) mContext).isPrivilege) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "14");
                callbackContext.error(result);
                return true;
            }
            IMiniAppService miniAppService = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
            if (miniAppService == null) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "13");
                callbackContext.error(result);
                return true;
            }

            // Categories need no parameters, so this path has no errorCode 11 check.
            miniAppService.queryMiniAppCategories(mContext, new QueryCategoriesCallback(params, callbackContext));
            return true;
        } else if (TextUtils.equals(action, "queryMiniAppsInCategory")) {
            if (!((MiniAppActivity) mContext).isPrivilege) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "14");
                callbackContext.error(result);
                return true;
            }
            String categoryId = null;
            try {
                JSONObject jso = new JSONObject(params);
                // optString also turns a numeric categoryId into its string form.
                categoryId = jso.optString("categoryId");
            } catch (JSONException e) {
                e.getMessage();
            }

            if (TextUtils.isEmpty(categoryId)) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "11");
                callbackContext.error(result);
                return true;
            }

            IMiniAppService miniAppService = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
            if (miniAppService == null) {
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("errorCode", "13");
                callbackContext.error(result);
            } else {
                miniAppService.queryMiniAppsByCategory(mContext, categoryId, new QueryMiniAppByCategoryCallback(params, callbackContext));
            }
            // Both branches return true, since the callback has been answered or will be.
            return true;
        }
        // Unknown actions return false and leave the callback untouched.
        return false;
    }
}
