/*
 * Launches a mini app that is already in the local cache, run on the main looper after
 * openWindVaneMiniApp finds cache info for the requested code. It first reports success to the
 * optional listener, then resolves the launch URL and starts the mini app activity through the
 * service's static helpers.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import android.content.Context;

import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

class OpenCachedRunnable implements Runnable {
    public final OnOpenMiniAppListener listener;
    public final String appCode;
    public final MiniAppCacheInfo cacheInfo;
    public final Context context;
    public final MiniAppOpenConfiguration configuration;
    public final WindVaneMiniAppService service;

    public OpenCachedRunnable(WindVaneMiniAppService windVaneMiniAppService, OnOpenMiniAppListener onOpenMiniAppListener, String appCode, MiniAppCacheInfo miniAppCacheInfo, Context context, MiniAppOpenConfiguration miniAppOpenConfiguration) {
        this.service = windVaneMiniAppService;
        this.listener = onOpenMiniAppListener;
        this.appCode = appCode;
        this.cacheInfo = miniAppCacheInfo;
        this.context = context;
        this.configuration = miniAppOpenConfiguration;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The listener is optional; success is reported before the activity starts, and it is
        // keyed by the app code the caller asked for rather than by the cached app id.
        if (this.listener != null) {
            this.listener.onOpenSuccess(this.appCode);
        }
        String url = WindVaneMiniAppService.resolveUrl(this.service, this.cacheInfo);
        WindVaneMiniAppService.openMiniApp(this.service, this.context, url, this.cacheInfo.privilege, this.configuration, this.cacheInfo);
    }
}
