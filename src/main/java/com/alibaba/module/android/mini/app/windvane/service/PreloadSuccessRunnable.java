/*
 * Completes a successful preload on the main looper by saving the app id and version through
 * RequestManager, after the package was moved into the cache and its cache info stored.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import android.content.Context;

import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;

class PreloadSuccessRunnable implements Runnable {
    public final OnPreloadMiniAppListener listener;
    public final MiniAppCacheInfo cacheInfo;
    public final Context context;

    public PreloadSuccessRunnable(OnPreloadMiniAppListener onPreloadMiniAppListener, MiniAppCacheInfo miniAppCacheInfo, Context context) {
        this.listener = onPreloadMiniAppListener;
        this.cacheInfo = miniAppCacheInfo;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The preload listener is held but no callback is made, and nothing is launched on this
        // path.
        RequestManager.saveAppVersion(this.context, this.cacheInfo.appId, this.cacheInfo.version);
    }
}
