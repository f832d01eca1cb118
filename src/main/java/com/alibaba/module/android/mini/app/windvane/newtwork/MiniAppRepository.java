/*
 * Drives one mini app fetch: downloadMiniApp asks RequestManager for an update using the cached
 * version, and UpdateListener answers through a ResultCallback. A null message in that answer
 * means a package is available. Its info then goes to onInfoResult, and the ZIP is downloaded into
 * a per-app folder while DownloadListener2 reports to onDownloadResult. Any other answer ends with
 * onInfoResult alone.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

import android.content.Context;
import android.taobao.windvane.file.FileManager;

import com.alibaba.emas.android.mini.app.common.download.EmasMiniAppDownloader;
import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;

import java.io.File;
import java.io.IOException;

public class MiniAppRepository {

    public final Context context;

    public final MiniAppDownloadInfo downloadInfo;

    /**
     * Carries the progress listener handed to each DownloadListener2 this repository creates.
     */
    public final MiniAppDownloadSource downloadSource;

    public MiniAppRepository(Context context, MiniAppDownloadSource.ProgressUpdateListener progressUpdateListener) {
        this.context = context;
        this.downloadInfo = new MiniAppDownloadInfo();
        this.downloadSource = new MiniAppDownloadSource();
        this.downloadSource.progressListener = progressUpdateListener;
    }

    public final void downloadMiniApp(String appId, String accessToken, DownloadMiniAppCallback<UpdateData, String> downloadCallback) {
        final MiniAppDownloadInfo.ResultCallback<UpdateData> resultCallback = new MiniAppDownloadInfo.ResultCallback<UpdateData>() {

            @Override
            public final void onResult(ServiceResult<UpdateData> serviceResult) {
                String msg = serviceResult.message;
                // Only UpdateListener.onUpdateAvailable sends a null message. The cache fallback
                // sends an empty one, so it never triggers a download.
                boolean isNullMsg = msg == null;
                DownloadMiniAppCallback<UpdateData, String> callback1 = downloadCallback;
                if (isNullMsg) {
                    UpdateData updateData = serviceResult.data;
                    callback1.onInfoResult(new ServiceResult<>(updateData, null));
                    MiniAppDownloadSource source = downloadSource;
                    Context context1 = context;
                    MiniAppDownloadInfo.ResultCallback<String> callback = new MiniAppDownloadInfo.ResultCallback<String>() {

                        @Override
                        public final void onResult(ServiceResult<String> result) {
                            downloadCallback.onDownloadResult(result);
                        }
                    };
                    File appDir = FileManager.createFolder(context1, "wvminiapp/download");
                    File downloadFile = new File(appDir, updateData.appId);
                    // Rejects an appId whose canonical path leaves the download folder, reporting
                    // code 9 through onDownloadResult after the info was already delivered.
                    if (!isWithin(appDir, downloadFile)) {
                        callback.onResult(ServiceResult.failure(9, ""));
                        return;
                    }
                    EmasMiniAppDownloader.download2(updateData.appId, updateData.downloadUrl, downloadFile, new DownloadListener2(source, context1, updateData, callback));
                    return;
                }
                // success is true only for the cache fallback in UpdateListener, which passes on
                // the cached app data.
                if (serviceResult.success) {
                    UpdateData updateData = serviceResult.data;
                    callback1.onInfoResult(new ServiceResult<>(updateData, "", true));
                } else {
                    // Forwards the update failure's code and message.
                    callback1.onInfoResult(ServiceResult.failure(serviceResult.code, msg));
                }
            }
        };
        // With no cache info the version stays null.
        String cacheVersion = null;
        MiniAppCacheInfo miniAppCacheInfo = MiniAppCache.getInstance().getCacheInfo(appId);
        if (miniAppCacheInfo != null) {
            cacheVersion = miniAppCacheInfo.version;
        }
        UpdateListener updateListener = new UpdateListener(resultCallback, this.context, accessToken);
        RequestManager.requestUpdateAsync(this.context, appId, accessToken, cacheVersion, updateListener);
    }

    /**
     * Same check as DownloadListener2.isWithin: the base itself or a path under base plus a
     * separator.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
