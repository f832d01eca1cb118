/*
 * Closes the authorize-setting screen when a UI component reports a cancel result. The held object
 * is cast to AuthorizeSettingActivity in onResult, so it must be that activity.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.alibaba.module.android.mini.app.api.ServiceCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizeSettingCallback implements UIResultCallBack, ServiceCallback {
    public final Object activityRef;

    public AuthorizeSettingCallback(Object targetObj) {
        this.activityRef = targetObj;
    }

    @Override
    public void onResult(String result) {
        final int DEFAULT_CODE = AuthorizeSettingActivity.DEFAULT_CODE;
        // The cast throws ClassCastException if the callback was built with any other object.
        AuthorizeSettingActivity activity = (AuthorizeSettingActivity) this.activityRef;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.optString("code");
                // optString yields an empty string for a missing code, so a result without one
                // leaves the activity open. So does JSON that fails to parse.
                if (code.equals("CANCEL")) {
                    activity.finish();
                }
            } catch (JSONException e) {

            }
        }
    }
}
