/*
 * Shows a short message bubble over an Activity by adding two panel windows through the
 * WindowManager: a full-screen translucent mask and the toast view on top of it. create builds the
 * views and a main-looper Handler, and setColor can restyle the rounded background. show removes
 * any earlier windows, adds the mask and then the toast, and schedules dismiss after duration
 * milliseconds. When the Context is not an Activity, create leaves the window and view fields
 * null, and show returns without doing anything.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public class ToastUtil {

    public Context context;
    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread; dismiss clears every
     * callback posted to it.
     */
    public Handler handler;
    /**
     * Milliseconds the toast stays up before the dismiss scheduled by show runs.
     */
    public int duration;
    public WindowManager windowManager;
    public View toastView;
    public TextView textView;
    public View maskView; // 用于全屏遮罩层
    /**
     * Used only for the toast window's gravity; the mask is always centered.
     */
    public int gravity; // 显示位置

    public static ToastUtil create(Context context) {
        ToastUtil toastUtil = new ToastUtil();
        toastUtil.handler = new Handler(Looper.getMainLooper());
        toastUtil.duration = 800; // 默认800毫秒
        toastUtil.gravity = Gravity.CENTER; // 默认
        toastUtil.context = context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            toastUtil.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            toastUtil.toastView = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null);
            toastUtil.textView = toastUtil.toastView.findViewById(R.id.toast_text);
            toastUtil.maskView = new View(activity);
            toastUtil.maskView.setBackgroundColor(Color.parseColor("#80000000"));

            // 默认深色背景，可通过setColor重设
            GradientDrawable defaultBg = new GradientDrawable();
            // A corner radius of 8 dp converted to pixels; for example, at density 3.0 this is 24
            // px.
            defaultBg.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
            defaultBg.setColor(Color.parseColor("#bf1E1E1E"));
            toastUtil.toastView.setBackground(defaultBg);
        }
        return toastUtil;
    }

    public final void setColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr) || toastView == null) return;
        // The cast works because create installs a GradientDrawable; a background of any other
        // type set later would throw ClassCastException here.
        GradientDrawable background = (GradientDrawable) toastView.getBackground();
        if (background == null) {
            background = new GradientDrawable();
            background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        }
        // Only strings matching #RGB, #RRGGBB or #AARRGGBB reach parseColor. Any exception from
        // parsing is swallowed, and the previous color stays.
        if (!TextUtils.isEmpty(colorStr) && colorStr.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8}|[A-Fa-f0-9]{3})$")) {
            try {
                background.setColor(Color.parseColor(colorStr));
                toastView.setBackground(background);
            } catch (Exception ignored) {
            }
        }
    }

    public final void show() {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Removing any attached views and the pending dismiss first lets show be called while a
        // toast is visible. WindowManager rejects adding a view that is already attached.
        dismiss();
        // Add mask view
        WindowManager.LayoutParams maskParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        maskParams.gravity = Gravity.CENTER;
        // Both windows use the Activity's decor view token, so show needs the Activity window to
        // be attached. FLAG_NOT_FOCUSABLE leaves input focus with that window.
        maskParams.token = activity.getWindow().getDecorView().getWindowToken();
        ViewManager viewManager = windowManager;
        // The mask is added first, so the toast, added next, sits above it.
        viewManager.addView(maskView, maskParams);
        // Add toast View
        WindowManager.LayoutParams toastParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        toastParams.gravity = gravity;
        toastParams.token = activity.getWindow().getDecorView().getWindowToken();
        viewManager.addView(toastView, toastParams);
        // Auto-dismiss. For example, with the default 800 the mask and toast are removed about 0.8
        // s after show.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.this.dismiss();
            }
        }, duration);
    }

    public final void dismiss() {
        // Clears the scheduled auto-dismiss, so a stale callback from an earlier show cannot
        // remove a newer toast early.
        handler.removeCallbacksAndMessages(null);
        if (maskView != null && windowManager != null) {
            // Removing a view that is not attached throws, and the catch absorbs it, so dismiss
            // can run when nothing is showing.
            try {
                windowManager.removeView(maskView);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (toastView != null && windowManager != null) {
            try {
                windowManager.removeView(toastView);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
