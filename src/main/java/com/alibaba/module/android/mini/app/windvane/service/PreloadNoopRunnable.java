/*
 * Posted to the main looper by PreloadDownloadListener on a download error; run only reads the
 * preload listener into a local and makes no call on it.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;

class PreloadNoopRunnable implements Runnable {
    public final PreloadDownloadListener downloadListener;

    public PreloadNoopRunnable(PreloadDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        OnPreloadMiniAppListener onPreloadMiniAppListener = this.downloadListener.listener;
    }
}
