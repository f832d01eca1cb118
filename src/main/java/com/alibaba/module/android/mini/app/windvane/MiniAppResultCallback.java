/*
 * Handles UI component results for the mini-app activity, and the mode chosen at construction
 * decides the reaction. Mode 0 closes the activity, and any other mode dismisses the open_about
 * fragment on cancel.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiniAppResultCallback implements UIResultCallBack {
    public final int mode;
    public final MiniAppActivity activity;


    public MiniAppResultCallback(MiniAppActivity targetObj, int mode) {
        this.mode = mode;
        this.activity = targetObj;
    }

    @Override
    public final void onResult(String result) {
        MiniAppActivity activity = this.activity;
        switch (mode) {
            case 0:
                final int DEFAULT_CODE = MiniAppActivity.DEFAULT_CODE;
                // Any non-empty result finishes the activity; its content is not inspected.
                if (!TextUtils.isEmpty(result)) {
                    activity.finish();
                }
                break;
            default:
                final int DEFAULT_MORE_MENU_CODE = MiniAppActivity.DEFAULT_CODE;
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        final String code = jsonObject.optString("code");
                        // Unparsable JSON or any other code leaves the open_about fragment shown.
                        if ("CANCEL".equals(code)) {
                            activity.removeFragmentByTag("open_about");
                        }
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                break;
        }
    }
}
