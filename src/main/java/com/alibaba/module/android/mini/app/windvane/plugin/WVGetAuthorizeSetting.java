/*
 * Bridge plugin for getSetting: it returns, under authSetting, the permission record DbManagement
 * stores for the current user and mini app. Checks run in a fixed order (authorization switch, app
 * id, user service, logged-in user), and the first one that fails ends the call with HY_FAILED and
 * a message. Unlike WVAuthorize, it shows no UI.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.elvalio.module.authorize.DbManagement;

import org.json.JSONException;
import org.json.JSONObject;

public class WVGetAuthorizeSetting extends WVApiPlugin {

    public static final String[] GET_SETTING_ACTIONS = {"getSetting"};

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callBackContext) {
        if (TextUtils.equals(action, "getSetting")) {
            // Checked first, so a disabled switch reports the same message WVAuthorize uses.
            if (!MiniAppInitConfigSingleton.INSTANCE.config.authorizeEnabled){
                WVResult result = new WVResult();
                result.setResult("HY_FAILED");
                result.addData("msg", "You need to configure the authorization switch to apply for authorization");
                callBackContext.error(result);
                return true;
            }
            String str = getMiniAppId();
            if (TextUtils.isEmpty(str)) {
                WVResult wVResult = new WVResult();
                wVResult.setResult("HY_FAILED");
                wVResult.addData("msg", "AppId is empty");
                callBackContext.error(wVResult);
                return true;
            }
            IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance
                    .getService(IUserInfoService.class.getName());
            if (userInfoService == null) {
                WVResult wVResult = new WVResult();
                wVResult.setResult("HY_FAILED");
                wVResult.addData("msg", "User not bound");
                callBackContext.error(wVResult);
                return true;
            }
            UserInfo userInfo = userInfoService.getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)) {
                String userId = userInfo.userId;
                // The returned string is parsed as a JSON object. If it does not parse,
                // authSetting is left out, but the call still succeeds with an otherwise empty
                // result.
                String permissions = DbManagement.getInstance(mContext).getPermissions(userId, str);
                WVResult wVResult = new WVResult();
                try {
                    JSONObject resultObj = new JSONObject(permissions);
                    wVResult.addData("authSetting", resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callBackContext.success(wVResult);
            } else {
                // A missing user or empty userId is reported as not logged in, distinct from the
                // missing-service case above.
                WVResult wVResult = new WVResult();
                wVResult.setResult("HY_FAILED");
                wVResult.addData("msg", "User not login");
                callBackContext.error(wVResult);
            }
            return true;
        }
        // False signals that this plugin does not handle the action.
        return false;
    }
}
