/*
 * Reports a failed open for the given id with code 1; openMiniApp2 posts it for an empty id. A
 * null listener is skipped.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

class OpenFailedRunnable implements Runnable {

    private final OnOpenMiniAppListener listener;
    private final String miniAppId;

    OpenFailedRunnable(OnOpenMiniAppListener listener, String miniAppId) {
        this.listener = listener;
        this.miniAppId = miniAppId;
    }

    @Override
    public void run() {
        if(this.listener != null) {
            this.listener.onOpenFailed(this.miniAppId, 1);
        }
    }
}
