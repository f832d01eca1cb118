/*
 * Posted on the main looper by PreloadDownloadListener when unzipping a downloaded package fails;
 * it keeps the preload listener, and its run method makes no callback and changes no state.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;

class PreloadDownloadFailedRunnable implements Runnable {
    public final OnPreloadMiniAppListener listener;

    public PreloadDownloadFailedRunnable(OnPreloadMiniAppListener onPreloadMiniAppListener, MiniAppCacheInfo miniAppCacheInfo) {
        this.listener = onPreloadMiniAppListener;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
