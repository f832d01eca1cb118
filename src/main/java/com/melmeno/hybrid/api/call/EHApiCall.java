/*
 * Provides a WindVane JS bridge plugin that lets page script open the dialer or start a call to a
 * phone number given in JSON. execute chooses a path from the remote switch. When the switch is
 * on, executeWithAuthorization checks the action list, a login error and a mini-app permission,
 * and may show a consent dialog before reaching handleDialOrCall. When it is off, handleDialOrCall
 * runs directly. handleDialOrCall passes the request to requestPermissionAndRun, which asks for a
 * runtime permission and, once that is granted, parses the number and starts the intent. Results
 * reach the page only through the callback context, often after an asynchronous user answer.
 */
package com.melmeno.hybrid.api.call;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.authorize.AuthorizeManager;
import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.taobao.windvane.runtimepermission.PermissionProposer;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;
import com.elvalio.module.authorize.MiniAppAuthorizations;
import com.elvalio.module.authorize.PluginAuthorize;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import strings.Decoder;

public class EHApiCall extends WVApiPlugin {
    /**
     * Action names accepted when authorization is on; isJsApiMethodExist matches them exactly.
     */
    public static final String[] jsApiMethods = new String[]{Decoder.decode(5598), Decoder.decode(5599)};

    /**
     * An empty JSON argument fails at once with a parameter error and no permission request.
     * Otherwise the JSON is parsed only inside the granted runnable, so a malformed body is
     * reported after the permission prompt.
     */
    public final void requestPermissionAndRun(final String action, final String jsonParams, final WVCallBackContext callBackContext) {
        if (WVUtils.isEmptyJson(jsonParams)) {
            WVResult result = WVResult.RET_PARAM_ERR;
            result.addData(Decoder.decode(5600), Decoder.decode(5601));
            callBackContext.error(result);
        } else {
            try {
                // The task runs one of the two runnables depending on the user's answer, and both
                // reply through the same callback context.
                PermissionProposer.PermissionRequestTask task = PermissionProposer.buildPermissionTask(mContext, new String[]{Decoder.decode(5602)});
                task.onPermissionGranted = new Runnable() {
                    public final void run() {
                        JSONObject params;
                        String phoneNumber;
                        try {
                            String jsonParamsTmp = jsonParams;
                            params = new JSONObject(jsonParamsTmp);
                            // optString gives an empty string when "phone" is absent, which the
                            // next check rejects with PARAM_ERR.
                            phoneNumber = params.optString("phone");
                            if (WVUtils.isEmptyJson(phoneNumber)) {
                                WVResult result = WVResult.RET_PARAM_ERR;
                                result.addData("status", "PARAM_ERR");
                                result.addData("message", "Invalid parameter ");
                                callBackContext.error(result);
                                return;
                            }
                        } catch (JSONException e) {
                            WVResult result = WVResult.RET_PARAM_ERR;
                            result.addData("status", "PARAM_ERR");
                            callBackContext.error(result);
                            return;
                        }

                        // If action is neither "dial" nor "call", no intent starts and success is
                        // still reported below.
                        EHApiCall apiCall = EHApiCall.this;
                        try {
                            if ("dial".equals(action)) {
                                Context context = apiCall.mContext;
                                Intent intent = new Intent("android.intent.action.DIAL");
                                // The number is appended as is; for example, phone "555" gives the
                                // URI tel:555.
                                intent.setData(Uri.parse("tel:" + phoneNumber));
                                context.startActivity(intent);
                            } else if ("call".equals(action)) {
                                Context context = apiCall.mContext;
                                Intent intent = new Intent("android.intent.action.CALL");
                                intent.setData(Uri.parse("tel:" + phoneNumber));
                                context.startActivity(intent);
                            }
                        } catch (ActivityNotFoundException e) {
                            callBackContext.error(WVResult.RET_PARAM_ERR);
                            return;
                        }

                        callBackContext.success();
                    }
                };
                task.onPermissionDenied = new Runnable() {
                    public final void run() {
                        WVResult result = CommonHelpers.resultWith("msg", "HY_NO_PERMISSION");
                        callBackContext.error(result);
                    }
                };
                task.execute();
            } catch (Exception e) {
                if (EmasHybrid.getInstance() == null) {
                    throw null;
                }
                TaoLog.d(e.getMessage());
            }
        }
    }

    /**
     * Returns true for either recognized name even though the result may arrive later; false tells
     * the caller the action was not handled here.
     */
    public final boolean handleDialOrCall(String action, String jsonParams, WVCallBackContext callBackContext) {
        boolean isAction = false;
        if (Decoder.decode(5603).equals(action) || Decoder.decode(5604).equals(action)) {
            isAction = true;
            requestPermissionAndRun(action, jsonParams, callBackContext);
        }
        return isAction;
    }

    /**
     * Returns false for an unknown action or a login error, and true once handling has begun,
     * whatever the later outcome.
     */
    public final boolean executeWithAuthorization(final String action, final String jsonParams, final WVCallBackContext callBackContext) {
        if (!isJsApiMethodExist(action)) {
            return false;
        }
        final String loginError = PluginAuthorize.getLoginError();
        if (!TextUtils.isEmpty(loginError)) {
            sendErrorMsg(loginError, callBackContext);
            return false;
        }
        // The same permission key drives the permission check, the whitelist test and the dialog.
        String permission = Decoder.decode(5605);
        final Context context = mContext;
        boolean checkPermission = PluginAuthorize.checkPermission(context, permission, getMiniAppId());
        if (EmasHybrid.getInstance() == null) {
            throw null;
        }
        // Three outcomes: if the permission is already granted the action runs directly, if it is
        // missing and not whitelisted an error is sent, otherwise the user's dialog answer
        // decides.
        if (checkPermission) {
            handleDialOrCall(action, jsonParams, callBackContext);
        } else if (!MiniAppAuthorizations.isWhitelisted(permission)) {
            sendErrorMsg(Decoder.decode(5606), callBackContext);
        } else {
            Object dialogKey = CommonHelpers.arrayListOf(permission);
            showUserDeviceAuthorizeDialog(dialogKey, new IUserDeviceAuthCallback() {
                public void onAuthResult(String authAction, String msg, HashMap map) {
                    // Authorization is read from the "call" entry of the map the dialog returns.
                    boolean isAuth = AuthorizeManager.isAuthorized("call", map);
                    if (isAuth) {
                        handleDialOrCall(action, jsonParams, callBackContext);
                    } else {
                        sendErrorMsg(AuthorizeManager.getAuthorizeResult(authAction, msg), callBackContext);
                    }
                }
            });
        }
        return true;
    }

    @Override
    public final boolean execute(String action, String jsonParams, WVCallBackContext callBackContext) {
        // The switch is read on each call, so a change applies to later calls. When it is off, the
        // action list, login and permission checks are all skipped before the runtime permission
        // request.
        if (EmasHybrid.getInstance().getRemoteSwitchConfig().enabled) {
            return executeWithAuthorization(action, jsonParams, callBackContext);
        } else {
           return handleDialOrCall(action, jsonParams, callBackContext);
        }
    }

    @Override
    public final boolean isJsApiMethodExist(final String method) {
        final String[] methodArray = jsApiMethods;
        for (int len = methodArray.length, i = 0; i < len; i++) {
            if (methodArray[i].equals(method)) {
                return true;
            }
        }
        return false;
    }
}
