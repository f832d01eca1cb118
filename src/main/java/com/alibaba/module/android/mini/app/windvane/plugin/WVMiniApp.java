/*
 * Exposes two JavaScript bridge actions to a page hosted in the mini-app container: one finishes
 * the hosting activity, and the other asks a service from the service bus to open another mini
 * app. execute picks a branch by action name and returns false for any other name. For
 * navigateToMiniApp, parameters are parsed from a JSON string and an appId is required. Failures
 * reach the page as a HY_FAILED result carrying an errorCode string: 11 for a missing appId, 13
 * for an absent service and 12 for a failed open.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 相关接口
 *
 */
public class WVMiniApp extends WVApiPlugin {

    /**
     * Lists the action names handled by execute, one per branch.
     */
    public static final String[] actions = new String[] {
        "close",
        "navigateToMiniApp"
    };

    /**
     * Returns true once an action is handled, even when the page is sent an error; false means the
     * action is not one of this plugin's.
     */
    @Override
    public final boolean execute(final String action, String params, final WVCallBackContext context) {
        // The cast requires the plugin's context to be a MiniAppActivity; any other context throws
        // ClassCastException before the page gets a reply.
        if (TextUtils.equals(action, "close")) {
            ((MiniAppActivity)mContext).finish();
            // finish() only schedules the activity's teardown, so the success reply below can
            // still be sent.
            WVResult result = new WVResult();
            result.success = 1;
            context.success(result);
            return true;
        } else if (TextUtils.equals(action, "navigateToMiniApp")) {
            String appId = null;
            String path = null;
            JSONObject extraData = null;
            // Malformed JSON is swallowed here and leaves appId null. A missing key gives an empty
            // string from optString. Both cases end in errorCode 11 below, e.g. params "{}" gives
            // appId "".
            try {
                JSONObject object = new JSONObject(params);
                appId = object.optString("appId");
                path = object.optString("path");
                extraData = object.optJSONObject("extraData");
            } catch (JSONException e) {
                e.getMessage();
            }

            if (TextUtils.isEmpty(appId)) {
                WVResult resultError = new WVResult();
                resultError.setResult("HY_FAILED");
                resultError.addData("errorCode", "11");
                context.error(resultError);
                return true;
            }

            // path and extraData are passed on as parsed, so params {"appId":"a1"} gives an empty
            // path and null params.
            MiniAppOpenConfiguration miniAppOpenConfig = new MiniAppOpenConfiguration();
            miniAppOpenConfig.path = path;
            miniAppOpenConfig.params = extraData;

            // The service is looked up on every call by its interface name; a null lookup is
            // answered with errorCode 13 instead of an exception.
            IMiniAppService miniAppService = (IMiniAppService)ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
            if (miniAppService == null) {
                WVResult resultError = new WVResult();
                resultError.setResult("HY_FAILED");
                resultError.addData("errorCode", "13");
                context.error(resultError);
                return true;
            }
            // execute returns true right after this call, so the page's answer comes only from the
            // listener callbacks. Both outcome callbacks call mWebView.hideLoadingView(), paired with
            // mWebView.showLoadingView() in onOpenMiniApp, and must stay paired.
            miniAppService.openMiniApp(mContext, miniAppOpenConfig, new OnOpenMiniAppListener() {
                @Override
                public void onOpenMiniApp() {
                    // Shows the loading indicator when opening begins.
                    mWebView.showLoadingView();
                }
                @Override
                public void onOpenSuccess(String miniAppId) {
                    // Success carries an empty result, and miniAppId is not passed back to the
                    // page.
                    mWebView.hideLoadingView();
                    WVResult result = new WVResult();
                    context.success(result);
                }
                @Override
                public void onOpenFailed(String miniAppId,int errorCode) {
                    // A failed open is reported with the fixed errorCode 12, and the service's
                    // numeric errorCode is added as extra data.
                    mWebView.hideLoadingView();
                    WVResult resultError = new WVResult();
                    resultError.setResult("HY_FAILED");
                    resultError.addData("errorCode", "12");
                    resultError.addData(errorCode, "detailErrorCode");
                    context.error(resultError);
                }
            }, appId);
            return true;
        }
        return false;
    }
}
