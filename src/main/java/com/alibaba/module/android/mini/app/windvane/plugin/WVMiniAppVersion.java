/*
 * Answers the single bridge action getMiniAppContainerVersion with the container version, wrapped
 * as {"msg":{"miniAppContainerVersion":version}} in a success result; any other action name
 * returns false, so the bridge treats it as not handled.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WVMiniAppVersion extends WVApiPlugin {

    public static final String[] actions = new String[] {
        "getMiniAppContainerVersion"
    };

    @Override
    public final boolean execute(String action, String params, WVCallBackContext context) {
        if (TextUtils.equals(action, "getMiniAppContainerVersion")) {
            // The version is a fixed string literal, so a new container version means editing this
            // value.
            String version = "1.8.14";
            if (TextUtils.isEmpty(version)) {
                WVUtils.errorWithMessage("unable to get version number", context);
            } else {
                JSONObject msg = new JSONObject();
                try {
                    msg.put("miniAppContainerVersion", version);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WVResult result = new WVResult();
                result.addData("msg", msg);
                WVUtils.success(context, result);
            }
            return true;
        }
        return false;
    }
}
