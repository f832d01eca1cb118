/*
 * Routes the system back action for MiniAppActivity: the web view's page history is used first,
 * and the screen finishes when there is no earlier page or no web view.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.taobao.windvane.util.TaoLog;

import androidx.activity.OnBackPressedCallback;

class BackPressCallback extends OnBackPressedCallback {

    public final MiniAppActivity activity;


    public BackPressCallback(MiniAppActivity activity) {
        // Enabled from construction, so once registered it takes back presses until onDestroy
        // removes it.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.webViewFragment != null) {

            TaoLog.isDebugEnabled();

            if (activity.webViewFragment.getWebView() != null) {
                activity.webViewFragment.getWebView().canGoBack();
                activity.webViewFragment.getWebView().getUrl();
                activity.webViewFragment.getWebView().getOriginalUrl();

                TaoLog.isDebugEnabled();
                // Going back inside the page history returns early; otherwise control falls
                // through to finish below.
                if (activity.webViewFragment.getWebView().canGoBack()) {
                    activity.webViewFragment.getWebView().goBack();
                    return;
                }
            }
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
