/*
 * Bridge plugin for the showConfirmDialog action. It reads a content string from the JSON params
 * and shows it in a two-button dialog through Utils.showAuthorizeDialog. The dialog's clicks
 * complete the call through ConfirmClickListener and CancelClickListener. Missing or empty content
 * ends the call with HY_PARAM_ERR.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.module.android.mini.app.windvane.R;
import com.alibaba.module.android.mini.app.windvane.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class WVDialog extends WVApiPlugin {
    public static final String[] SHOW_DIALOG_ACTIONS = {"showConfirmDialog"};

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callBackContext) {
        if (TextUtils.equals(action, "showConfirmDialog")) {
            String miniAppId = getMiniAppId();
            try {
                JSONObject paramsObject = new JSONObject(params);
                // getString throws when content is absent, which lands in the catch with the same
                // HY_PARAM_ERR result as an empty string.
                String content = paramsObject.getString("content");
                if (!TextUtils.isEmpty(content)) {
                    View view = View.inflate(mContext, R.layout.mini_app_view_authorize_location, null);
                    Utils.showAuthorizeDialog(mContext,
                            miniAppId,
                            content,
                            view,
                            new ConfirmClickListener(callBackContext),
                            new CancelClickListener(callBackContext));
                } else {
                    WVResult wVResult = new WVResult();
                    wVResult.setResult("HY_PARAM_ERR");
                    callBackContext.error(wVResult);
                }
            } catch (JSONException e) {
                WVResult wVResult = new WVResult();
                wVResult.setResult("HY_PARAM_ERR");
                callBackContext.error(wVResult);
            }
            // True tells the bridge the action was handled, even on error; any other action
            // returns false.
            return true;
        }
        return false;
    }
}
