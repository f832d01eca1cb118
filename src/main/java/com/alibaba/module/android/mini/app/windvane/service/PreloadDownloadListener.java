/*
 * Handles download events for preloadUpdatedMiniApp, which fetches a newer package without opening
 * it. A finished archive goes through the same steps as the open path: unzip into
 * wvminiapp/tmp/<appId>, move into the mini app cache, save its cache info and check cookies. A
 * result runnable is then posted to the main looper. On success only the app version is recorded,
 * and no activity is started.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.file.FileManager;

import com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;
import com.alibaba.module.android.mini.app.api.UpdateData;

import java.io.File;

class PreloadDownloadListener implements OnMiniAppDownloadListener {
    public final Context context;
    public final MiniAppCacheInfo cacheInfo;
    public final OnPreloadMiniAppListener listener;
    public final WindVaneMiniAppService service;

    public PreloadDownloadListener(WindVaneMiniAppService windVaneMiniAppService, Context context, MiniAppCacheInfo miniAppCacheInfo, OnPreloadMiniAppListener onPreloadMiniAppListener, UpdateData updateData) {
        this.service = windVaneMiniAppService;
        this.context = context;
        this.cacheInfo = miniAppCacheInfo;
        this.listener = onPreloadMiniAppListener;
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadError(int i, String str) {
        // A download error posts PreloadNoopRunnable, which makes no listener call, so the preload
        // ends without notice.
        new Handler(Looper.getMainLooper()).post(new PreloadNoopRunnable(this));
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadFinish(String filePath) {
        this.service.getClass();
        File tmpFile = new File(FileManager.createFolder(this.context, "wvminiapp/tmp"), this.cacheInfo.appId);
        if (!tmpFile.exists()) {
            tmpFile.mkdirs();
        }
        // An unzip failure posts PreloadDownloadFailedRunnable and a failed move posts
        // PreloadUnzipFailedRunnable; cache info is saved only when both steps succeed.
        if (FileManager.unzip(filePath, tmpFile.getAbsolutePath())) {
            if (MiniAppCache.getInstance().moveToCache(this.context, this.cacheInfo.appId, tmpFile)) {
                MiniAppCache.getInstance().saveCacheInfo(this.context, this.cacheInfo.appId, this.cacheInfo);
                WindVaneMiniAppService.clearCookies(this.context, this.cacheInfo.appId);
                new Handler(Looper.getMainLooper()).post(new PreloadSuccessRunnable(this.listener, this.cacheInfo, this.context));
            } else {
                new Handler(Looper.getMainLooper()).post(new PreloadUnzipFailedRunnable(this.listener, this.cacheInfo));
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new PreloadDownloadFailedRunnable(this.listener, this.cacheInfo));
        }
        // The temp folder and the downloaded archive are deleted whatever the outcome, after the
        // result runnable has been posted.
        MiniAppCache.getInstance().getClass();
        MiniAppCache.deleteRecursive(tmpFile.getAbsolutePath());
        MiniAppCache.getInstance().getClass();
        MiniAppCache.deleteRecursive(filePath);
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadProgress(int i) {
    }
}
