package com.alibaba.module.android.mini.app.windvane;

import android.taobao.windvane.util.TaoLog;

import androidx.activity.OnBackPressedCallback;

class BackPressCallback extends OnBackPressedCallback {

    public final MiniAppActivity activity;


    public BackPressCallback(MiniAppActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.webViewFragment != null) {

            TaoLog.isDebugEnabled();

            if (activity.webViewFragment.j() != null) {
                activity.webViewFragment.j().canGoBack();
                activity.webViewFragment.j().getUrl();
                activity.webViewFragment.j().getOriginalUrl();

                TaoLog.isDebugEnabled();
                if (activity.webViewFragment.j().canGoBack()) {
                    activity.webViewFragment.j().goBack();
                    return;
                }
            }
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
