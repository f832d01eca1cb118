/*
 * Reports a parameter failure to a by-category query listener by calling onFailed with code 13 and
 * "params error". queryMiniAppsByCategory posts it to the main looper.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;

class ByCategoryFailedRunnable implements Runnable {

    private final OnQueryMiniAppByCategoryListener listener;

    ByCategoryFailedRunnable(OnQueryMiniAppByCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onFailed(13, "params error");
    }
}
