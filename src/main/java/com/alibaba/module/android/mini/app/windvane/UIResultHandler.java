/*
 * Handles the result string returned by a plugin UI: the JSON "code" field decides whether the
 * mini app screen is closed, or closed and opened again after a one-second delay.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.os.Handler;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class UIResultHandler implements UIResultCallBack {

    public final MiniAppActivity activity;

    public UIResultHandler(MiniAppActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(String code) {

        try {
            String resultCode = (new JSONObject(code)).optString("code");
            if ("EXIT_MINIAPP".equals(resultCode)) {
                activity.finish();
            } else if ("RESTART_MINIAPP".equals(resultCode)) {
                // The reopen runs one second after finish; openMiniApp uses the application
                // context, so the finished activity does not stop it.
                activity.finish();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        activity.openMiniApp();
                    }
                }, 1000L);
            }
        } catch (JSONException jsonException) {
            jsonException.getMessage();
        }
    }
}
