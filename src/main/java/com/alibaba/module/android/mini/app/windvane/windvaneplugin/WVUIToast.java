/*
 * Handles the bridge's "toast" action. It decodes URL-encoded JSON parameters, reads the text,
 * duration, position, colors, text size and corner radius, and then shows either a styled
 * ToastUtil toast or a plain system Toast. The styled path runs when the remote switch allows it
 * (or no switch model is loaded) and the context is an Activity. The plain path honors only the
 * message and a coarse duration. Success is reported once the request is processed, even when
 * nothing was shown.
 */
package com.alibaba.module.android.mini.app.windvane.windvaneplugin;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.ToastUtil;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;

import java.net.URLDecoder;

import org.json.JSONObject;

public class WVUIToast extends WVApiPlugin {
    /**
     * Lists the single action name that execute answers to.
     */
    public static final String[] ACTIONS = {"toast"};

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callback) {
        if ("toast".equals(action)) {
            // Locking on the plugin instance serializes toast requests from concurrent bridge
            // calls.
            synchronized (this) {
                String message = "";
                int duration = 0, textSize = 0;
                String textColor = "", backgroundColor = "";
                int gravity = Gravity.CENTER;
                float cornerRadius = 0;
                if (!TextUtils.isEmpty(params)) {
                    try {
                        // parameters arrive URL-encoded
                        params = URLDecoder.decode(params, "utf-8");
                        JSONObject paramsObj = new JSONObject(params);
                        message = paramsObj.optString("message");
                        duration = paramsObj.optInt("duration");
                        // Position defaults to center, and any value other than top or bottom also
                        // centers.
                        String position = paramsObj.optString("position", "center");
                        if ("top".equals(position)) {
                            gravity = Gravity.TOP;
                        } else if ("bottom".equals(position)) {
                            gravity = Gravity.BOTTOM;
                        } else {
                            gravity = Gravity.CENTER;
                        }
                        textColor = paramsObj.optString("textColor");
                        textSize = paramsObj.optInt("textSize");
                        backgroundColor = paramsObj.optString("backgroundColor");
                        // optDouble gives NaN when the key is missing, and NaN fails the > 0 test
                        // below, so no radius is applied.
                        cornerRadius = (float) paramsObj.optDouble("backgroundCornerRadius");
                    } catch (Exception e) {
                        e.getMessage();
                        // unparsable parameters are shown as they are
                        Toast toast = Toast.makeText(mContext, params, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                if (!TextUtils.isEmpty(message)) {
                    // A missing remote switch model counts as enabled.
                    boolean switchUiComponent = MiniAppRemoteSwitchConfig.INSTANCE.switchModel == null ? true : MiniAppRemoteSwitchConfig.INSTANCE.switchModel.switchUiComponent;
                    if (switchUiComponent && mContext instanceof Activity) {
                        ToastUtil t;
                        t = ToastUtil.create(mContext);
                        t.textView.setText(message);
                        // Only the #RGB, #RRGGBB and #AARRGGBB shapes pass the pattern. A value
                        // that parseColor still rejects is dropped by the catch and keeps the
                        // default text color.
                        if (!TextUtils.isEmpty(textColor) && !TextUtils.isEmpty(textColor)
                                && textColor.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8}|[A-Fa-f0-9]{3})$")) {
                            try {
                                t.textView.setTextColor(Color.parseColor(textColor));
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                        // Text size is in sp, and zero or a missing value keeps the default.
                        if (textSize > 0) {
                            t.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        }
                        t.setColor(backgroundColor);
                        if (cornerRadius > 0) {
                            View view = t.toastView;
                            // Reuses the view's current background when it has one; when it has
                            // none, a new drawable with a fixed dark color is created.
                            GradientDrawable background = (GradientDrawable) view.getBackground();
                            if (background == null) {
                                background = new GradientDrawable();
                                background.setColor(Color.parseColor("#bf1E1E1E"));
                            }
                            // The radius is given in dp and scaled by screen density: 8 at density
                            // 3 becomes 24 pixels.
                            background.setCornerRadius(cornerRadius * t.context.getResources().getDisplayMetrics().density);
                            view.setBackground(background);
                        }
                        t.gravity = gravity;
                        if (duration > 0) {
                            // Duration arrives in seconds: 2 becomes 2000 ms. Zero or less keeps
                            // ToastUtil's default.
                            t.duration = duration * 1000;
                        }
                        t.show();
                    } else {
                        // Durations above 3 map to Toast.LENGTH_LONG, and smaller values go to
                        // makeText unchanged. This path always centers the toast.
                        int d = duration > 3 ? Toast.LENGTH_LONG : duration;
                        Toast t = Toast.makeText(mContext, message, d);
                        t.setGravity(Gravity.CENTER, 0, 0);
                        t.show();
                    }
                }
                callback.success();
            }
            return true;
        }
        // Returning false tells the bridge that this plugin does not handle the action.
        return false;
    }
}
