/*
 * Handles the outcome of one mini app package download. A finished ZIP is unpacked into a
 * temporary per-app folder, moved into the mini app cache, and recorded with cache info and a
 * saved version. Cookies for the app's stored domains are expired when the signed-in user differs
 * from the last recorded one. Each finish or error is reported once through the ResultCallback,
 * and progress goes to the listener held by the MiniAppDownloadSource.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

import android.content.Context;
import android.content.SharedPreferences;
import android.taobao.windvane.file.FileManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.alibaba.emas.android.mini.app.common.download.OnMiniAppDownloadListener;
import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;

import java.io.File;
import java.io.IOException;
import java.util.Set;

class DownloadListener2 implements OnMiniAppDownloadListener {


    public final MiniAppDownloadSource source;
    public final Context context;

    public final UpdateData updateData;

    public final MiniAppDownloadInfo.ResultCallback callback;

    public DownloadListener2(MiniAppDownloadSource source, Context context, UpdateData updateData, MiniAppDownloadInfo.ResultCallback callback) {
        super();
        this.source = source;
        this.context = context;
        this.updateData = updateData;
        this.callback = callback;
    }

    @Override
    public final void onDownloadError(int errorCode, String errMsg) {
        // Passes the downloader's error code and message straight through as a failed result.
        MiniAppDownloadInfo.ResultCallback callback = this.callback;
        ServiceResult<String> result = ServiceResult.failure(errorCode, errMsg);
        callback.onResult(result);
    }

    @Override
    public final void onDownloadFinish(String path) {
        Context context = this.context;
        UpdateData update = this.updateData;
        MiniAppDownloadInfo.ResultCallback callback = this.callback;

        // Built from the update data before any file work, so update.appInfo must be non-null or
        // this throws.
        MiniAppCacheInfo mCacheInfo = new MiniAppCacheInfo();
        mCacheInfo.setAppId(update.appId);
        mCacheInfo.version = update.version;
        mCacheInfo.status = update.status;
        mCacheInfo.privilege = update.appInfo.available;
        mCacheInfo.appDesc = update.appInfo.description;
        mCacheInfo.appSlogan = update.appInfo.slogan;
        mCacheInfo.appIcon = update.appInfo.icon;
        mCacheInfo.appName = update.appInfo.name;
        Context context1 = context;
        File appDir = FileManager.createFolder(context1, "wvminiapp/tmp");
        File fileDir = new File(appDir, update.appId);
        // Rejects an appId whose canonical path leaves the tmp folder, reporting code 9 and
        // deleting the downloaded ZIP.
        if (!isWithin(appDir, fileDir)) {
            ServiceResult<String> result = ServiceResult.failure(9, "");
            callback.onResult(result);
            // 清理ZIP包
            MiniAppCache.deleteRecursive(path);
            return;
        }
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        //解压ZIP包
        fileDir.getAbsolutePath();
        boolean isUnZip = FileManager.unzip(path, fileDir.getAbsolutePath());
        // Unzip failure reports code 9 and a failed move into the cache reports code 10. Only a
        // successful move saves cache info, clears cookies and saves the version.
        if (isUnZip) {
            //解压缩成功, 统一缓存下载的离线包
            if (MiniAppCache.moveToCache(context1, update.appId, fileDir)) {
                MiniAppCache.getInstance().saveCacheInfo(context1, update.appId, mCacheInfo);
                String offlineDomain = update.appId;

                // In this store, lastOpen holds the user id seen at the previous install, or is
                // absent when nobody was signed in.
                SharedPreferences sp = context1.getSharedPreferences("emas_mini_app_domain", Context.MODE_PRIVATE);
                // 解压缩成功，根据离线域名清理旧的cookie
                String status = sp.getString("lastOpen", null);

                IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance
                        .getService(IUserInfoService.class.getName());
                UserInfo userInfo;
                String userId = null;
                if (userInfoService != null && (userInfo = userInfoService.getUserInfo()) != null) {
                    userId = userInfo.userId;
                }

                // TextUtils.equals treats two nulls as equal, so with no user now and none
                // recorded nothing is cleared or rewritten.
                if (!TextUtils.equals(status, userId)) {
                    // The stored set lists the domains for this appId; it is removed once its
                    // cookies have been expired.
                    Set<String> domainSet = sp.getStringSet(offlineDomain, null);
                    if (domainSet != null) {
                        boolean flag = false;
                        for (String domain : domainSet) {
                            if (TextUtils.isEmpty(domain)) {
                                continue;
                            }

                            String cookieStr = CookieManager.getInstance().getCookie(domain);
                            if (cookieStr == null) {
                                continue;
                            }

                            String[] cookies = cookieStr.split(";");
                            // Each cookie name is rewritten with an empty value and a past expiry,
                            // e.g. "sid=42" becomes "sid=" with the 1970 expiry.
                            for (String cookie : cookies) {
                                String[] kv = cookie.split("=");
                                // 置空Cookie
                                CookieManager.getInstance().setCookie(domain, kv[0] + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                            }
                            flag = true;
                        }
                        // Syncs only if at least one domain returned cookies.
                        if (flag) {
                            CookieSyncManager.getInstance().sync();
                        }
                        sp.edit().remove(offlineDomain).apply();
                    }

                    // Records the current user so the next install compares against it.
                    if (TextUtils.isEmpty(userId)) {
                        sp.edit().remove("lastOpen").apply();
                    } else {
                        sp.edit().putString("lastOpen", userId).apply();
                    }
                }

                String appUrl = mCacheInfo.appUrl;

                // Reported with a null message, unlike the failures here, which carry code 9 or 10
                // and an empty message.
                ServiceResult<String> result = new ServiceResult<>(appUrl, null);
                // The app version is saved right after this callback returns.
                callback.onResult(result);

                // 下载完成后存储小程序版本号
                RequestManager.saveAppVersion(context1, mCacheInfo.appId, mCacheInfo.version);
            } else {
                ServiceResult<String> result = ServiceResult.failure(10, "");
                callback.onResult(result);
            }
        } else {
            // The temp folder and ZIP are deleted after this failure and after the success path
            // alike, while the early return above deletes only the ZIP.
            ServiceResult<String> result = ServiceResult.failure(9, "");
            callback.onResult(result);
        }
        // 清理临时文件夹
        MiniAppCache.deleteRecursive(fileDir.getAbsolutePath());
        // 清理ZIP包
        MiniAppCache.deleteRecursive(path);
    }

    /**
     * Accepts the base itself or any path under base plus a separator, e.g. base /f/tmp accepts
     * /f/tmp/app1 but not /f/tmp1. An IOException counts as outside.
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

    @Override
    public final void onDownloadProgress(int progress) {
        // Progress is dropped when no listener was set on the source.
        MiniAppDownloadSource.ProgressUpdateListener listener = source.progressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
