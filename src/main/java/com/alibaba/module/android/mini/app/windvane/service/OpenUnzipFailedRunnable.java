/*
 * Reports failure code 10 to the optional open listener; OpenDownloadListener posts it when the
 * archive was unzipped but moving the folder into the mini app cache failed.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

class OpenUnzipFailedRunnable implements Runnable {
    public final MiniAppCacheInfo cacheInfo;
    public final OnOpenMiniAppListener listener;

    public OpenUnzipFailedRunnable(OnOpenMiniAppListener onOpenMiniAppListener, MiniAppCacheInfo miniAppCacheInfo) {
        this.listener = onOpenMiniAppListener;
        this.cacheInfo = miniAppCacheInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Without a listener the failure is silent; no cache info was saved on this path.
        if (this.listener != null) {
            this.listener.onOpenFailed(this.cacheInfo.appId, 10);
        }
    }
}
