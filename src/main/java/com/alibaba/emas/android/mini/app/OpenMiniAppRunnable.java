/*
 * Calls onOpenMiniApp on the listener. openMiniApp2 posts it to the main looper at the start of
 * every open.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

class OpenMiniAppRunnable implements Runnable {

    private final OnOpenMiniAppListener listener;

    OpenMiniAppRunnable(OnOpenMiniAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onOpenMiniApp();
    }
}
