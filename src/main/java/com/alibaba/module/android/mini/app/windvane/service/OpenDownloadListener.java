/*
 * Receives download events for the open-after-update path started by openUpdatedMiniApp. A
 * finished archive is unzipped into a per-app temp folder, moved into the mini app cache, and its
 * cache info is saved; cookies are then checked. One of three result runnables is posted to the
 * main looper, so listener callbacks and the activity launch run there. A download error is
 * reported as failure code 8, an unzip failure as 9 and a failed move into the cache as 10.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.file.FileManager;

import com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.UpdateData;

import java.io.File;

class OpenDownloadListener implements OnMiniAppDownloadListener {
    public final Context context;
    public final MiniAppCacheInfo cacheInfo;
    public final OnOpenMiniAppListener listener;
    public final MiniAppOpenConfiguration configuration;
    public final UpdateData data;
    public final WindVaneMiniAppService service;

    public OpenDownloadListener(WindVaneMiniAppService windVaneMiniAppService, Context context, MiniAppCacheInfo miniAppCacheInfo, MiniAppOpenConfiguration miniAppOpenConfiguration, OnOpenMiniAppListener onOpenMiniAppListener, UpdateData updateData) {
        this.service = windVaneMiniAppService;
        this.context = context;
        this.cacheInfo = miniAppCacheInfo;
        this.configuration = miniAppOpenConfiguration;
        this.listener = onOpenMiniAppListener;
        this.data = updateData;
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadError(int i, String str) {
        // The downloader's error code and message are not passed on; the caller only sees code 8
        // through OpenFailedRunnable, which reads this listener's fields.
        new Handler(Looper.getMainLooper()).post(new OpenFailedRunnable(this));
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadFinish(String filePath) {
        this.service.getClass();
        // The temp folder is wvminiapp/tmp/<appId>, so app id abc extracts into
        // .../wvminiapp/tmp/abc; mkdirs creates it when it is missing.
        File file = new File(FileManager.createFolder(this.context, "wvminiapp/tmp"), this.cacheInfo.appId);
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        if (FileManager.unzip(filePath, file.getAbsolutePath())) {
            if (MiniAppCache.getInstance().moveToCache(this.context, this.cacheInfo.appId, file)) {
                MiniAppCache.getInstance().saveCacheInfo(this.context, this.cacheInfo.appId, this.cacheInfo);
                WindVaneMiniAppService.clearCookies(this.context, this.cacheInfo.appId);
                new Handler(Looper.getMainLooper()).post(new OpenSuccessRunnable(this.service, this.listener, this.cacheInfo, this.context, this.configuration));
            } else {
                new Handler(Looper.getMainLooper()).post(new OpenUnzipFailedRunnable(this.listener, this.cacheInfo));
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new OpenDownloadFailedRunnable(this.listener, this.cacheInfo));
        }
        // Cleanup runs after every outcome: both the temp folder and the downloaded archive are
        // deleted, so a retry has to download again.
        MiniAppCache.getInstance().getClass();
        MiniAppCache.deleteRecursive(file.getAbsolutePath());
        MiniAppCache.getInstance().getClass();
        MiniAppCache.deleteRecursive(filePath);
    }

    @Override // com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener
    public void onDownloadProgress(int i) {
    }
}
