/*
 * Reacts to results from the mini-app's menu components. Mode 0 handles exit and about actions,
 * and any other mode handles the panel tagged more_tag. In that second mode each recognised code
 * first removes the panel, then restarts, shows the about dialog with the stored params, or opens
 * AuthorizeSettingActivity for this app and user.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoreMenuCallback implements UIResultCallBack {
    public final int mode;
    public final MiniAppActivity activity;
    /**
     * Passed unchanged to showAboutDialog.
     */
    public final HashMap params;

    public MoreMenuCallback(MiniAppActivity targetObj, HashMap targetParams, int mode) {
        this.mode = mode;
        this.activity = targetObj;
        this.params = targetParams;
    }

    @Override
    public final void onResult(String result) {
        MiniAppActivity activity = this.activity;
        HashMap params = this.params;
        switch (mode) {
            case 0:
                final int DEFAULT_CODE = MiniAppActivity.DEFAULT_CODE;
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString gives an empty string for a missing code, so equals is never
                        // called on null. Unknown codes, including CANCEL, do nothing in this
                        // mode.
                        String errorCode = jsonObject.optString("code");
                        if (errorCode.equals("EXIT_MINIAPP")) {
                            activity.finish();
                        } else if (errorCode.equals("OPEN_ABOUT")) {
                            activity.showAboutDialog(params);
                        }
                    } catch (JSONException e) {

                    }
                }
                break;
            default:
                final int DEFAULT_MORE_MENU_CODE = MiniAppActivity.DEFAULT_CODE;
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        final String code = jsonObject.optString("code");
                        // Unparsable results and unrecognised codes leave the panel open.
                        if (code.equals("CANCEL")) {
                            activity.removeFragmentByTag("more_tag");
                        } else if (code.equals("RESTART_MINIAPP")) {
                            activity.removeFragmentByTag("more_tag");
                            // Restart opens the mini app again and then finishes this activity.
                            activity.openMiniApp();
                            activity.finish();
                        } else if (code.equals("OPEN_ABOUT")) {
                            activity.removeFragmentByTag("more_tag");
                            activity.showAboutDialog(params);
                        } else if (code.equals("OPEN_SETTING")) {
                            activity.removeFragmentByTag("more_tag");
                            // The settings screen gets the mini-app id, user id and name as
                            // extras, and this activity is not finished.
                            Intent intent = new Intent(activity, AuthorizeSettingActivity.class);
                            intent.putExtra("mini_app_id", activity.miniAppId);
                            intent.putExtra("user_id", MiniAppActivity.getMiniAppUserId());
                            intent.putExtra("mini_app_name", activity.miniAppName);
                            activity.startActivity(intent);
                        }
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                break;
        }
    }
}
