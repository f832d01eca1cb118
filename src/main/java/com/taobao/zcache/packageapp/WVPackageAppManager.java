/*
 * Handles the result of a zip-app download and starts package-app config updates. It is a lazily
 * created singleton that also serves as a DownLoadListener. onDownloadResult takes a ZipAppInfo
 * from the listener's Object argument, tags native crash reports with str, and reports the outcome
 * through AppInfoMonitor. It then clears the app's cached files and finally updates
 * ZipAppDownloaderQueue. updateConfig checks the shared preload setting, clears the cache, and
 * hands the request to ZCachePackageAppConfig with two callback wrappers bound to the caller's
 * callback.
 */
package com.taobao.zcache.packageapp;

import android.text.TextUtils;

import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.config.ZCacheEnvironment;
import com.taobao.zcache.config.entries.ZCacheCommonConfig;
import com.taobao.zcache.config.entries.ZCachePackageAppConfig;
import com.taobao.zcache.events.ZCacheEventProxy;
import com.taobao.zcache.monitor.AppInfoMonitor;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.thread.ZCacheFixedThreadPool;
import com.taobao.zcache.utils.NativeCrashHeaderUtil;
import com.taobao.zcache.zipapp.ConfigManager;
import com.taobao.zcache.zipapp.ZipAppDownloaderQueue;
import com.taobao.zcache.zipapp.ZipAppManager;
import com.taobao.zcache.zipdownload.DownLoadListener;

public class WVPackageAppManager implements DownLoadListener {
    public static WVPackageAppManager instance = null;
    public final boolean enabled = false;
    public final long lastUpdateTime = 0;

    /**
     * The static synchronized modifier and the inner block both lock WVPackageAppManager.class,
     * and the second acquisition is reentrant. The first call creates the instance kept in the
     * public instance field.
     */
    public static synchronized WVPackageAppManager getInstance() {
        WVPackageAppManager wVPackageAppManager;
        synchronized (WVPackageAppManager.class) {
            if (instance == null) {
                instance = new WVPackageAppManager();
            }
            wVPackageAppManager = instance;
        }
        return wVPackageAppManager;
    }

    public WVPackageAppManager() {
    }

    @Override
    public final void onDownloadResult(String str, String str2, int i, Object obj) {
        boolean z = false;
        // This cast sits outside any try, so an obj that is not a ZipAppInfo throws
        // ClassCastException to the caller.
        ZipAppInfo zipAppInfo = (ZipAppInfo) obj;
        zipAppInfo.status = 0;
        // An empty str2 skips the whole install block and leaves z false for the finish count.
        if (!TextUtils.isEmpty(str2)) {
            try {
                NativeCrashHeaderUtil.setHeader(str);
            } catch (Throwable e) {
            }
            // The labeled block lets the outer catch jump past the header reset and still reach z
            // = true below.
            install:
            {
                try {
                    AppInfoMonitor.touchMonitor(zipAppInfo.getUniqueKey());
                    int errorCode;
                    try {
                        ZipAppManager.getInstance();
                        if (zipAppInfo == null || TextUtils.isEmpty(str2)) {
                            String str3 = "ErrorMsg = ERR_PARAM";
                            errorCode = 901;
                            AppInfoMonitor.markFailed(zipAppInfo, 901, str3);
                        } else {
                            // always throws; reported as ERR_SYSTEM below
                            throw null;
                        }
                    } catch (Exception e2) {
                        // Any Exception from the install step is recorded as code 999, and
                        // errorCode -1 keeps the commit branch from running.
                        AppInfoMonitor.markFailed(zipAppInfo, 999, "ErrorMsg = ERR_SYSTEM : " + e2.getMessage());
                        errorCode = -1;
                    }
                    // Only errorCode 0 commits the install. The downloaded seq and version are
                    // copied into the installed fields, stored through ConfigManager, and marked
                    // successful.
                    if (errorCode == 0) {
                        zipAppInfo.status = 0;
                        zipAppInfo.installedSeq = zipAppInfo.seq;
                        zipAppInfo.installedVersion = zipAppInfo.version;
                        ConfigManager.updateAppInfo(zipAppInfo, false);
                        AppInfoMonitor.markSuccess(zipAppInfo);
                        synchronized (ZCacheEventProxy.getInstance()) {
                        }
                        // When the global config reports all apps updated, the shared pool's
                        // buffer wrapper is deactivated and detached, and exceptions there are
                        // ignored.
                        if (ConfigManager.getGlobalConfig().isAllUpdated()) {
                            synchronized (ZCacheEventProxy.getInstance()) {
                            }
                            try {
                                if (ZCacheFixedThreadPool.instance == null) {
                                    ZCacheFixedThreadPool.instance = new ZCacheFixedThreadPool();
                                }
                                ZCacheFixedThreadPool pool = ZCacheFixedThreadPool.instance;
                                ZCacheFixedThreadPool.BufferWrapper wrapper = pool.bufferWrapper;
                                if (wrapper != null || wrapper.active) {
                                    wrapper.active = false;
                                    pool.bufferWrapper = null;
                                }
                            } catch (Exception e3) {
                            }
                        }
                        String appName = zipAppInfo.name;
                        synchronized (WVPackageApp.class) {
                            if (TextUtils.isEmpty(appName) && ZCacheEnvironment.env == EnvEnum.DAILY) {
                                throw new NullPointerException("appName \u4e0d\u80fd\u4e3a\u7a7a!");
                            }
                        }
                    }
                    // Runs after each pass that does not throw, whatever errorCode is, so the
                    // app's cache is cleared by name with the flag true.
                    ZipAppFileManager.getInstance();
                    ZipAppFileManager.clearCache(zipAppInfo.name, true);
                } catch (Throwable th) {
                    String msg = "ErrorMsg = ERR_SYSTEM : " + th.getMessage();
                    AppInfoMonitor.markFailed(zipAppInfo, 999, msg);
                    th.getMessage();
                    // the crash header is left set on failure
                    break install;
                }
                try {
                    // Clears the crash header that was set from str, and failures here are
                    // ignored.
                    NativeCrashHeaderUtil.setHeader("");
                } catch (Throwable th2) {
                }
            }
            // This line runs after normal completion and after the break. For example, a non-empty
            // str2 with a failed install still passes true to updateFinshCount, and only an empty
            // str2 passes false.
            z = true;
        }
        ZipAppDownloaderQueue.getInstance().updateFinshCount(z);
        ZipAppDownloaderQueue.getInstance().updateState();
    }

    /**
     * The body runs only while enabled is true; otherwise the method returns without calling the
     * callback.
     */
    public final void updateConfig(ZCacheConfigUpdateCallback zCacheConfigUpdateCallback, String str, String str2) {
        if (this.enabled) {
            int preloadEnable = ZCacheCommonConfig.instance.preloadEnable;
            // Any preloadEnable other than 2, such as 0 or 1, reports UPDATE_DISABLED with 0 and
            // skips the request.
            if (preloadEnable != 2) {
                zCacheConfigUpdateCallback.onUpdated(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.UPDATE_DISABLED, 0);
                return;
            }
            ZipAppFileManager.getInstance();
            ZipAppFileManager.clearCache(null, false);
            ZCachePackageAppConfig instance = ZCachePackageAppConfig.getInstance();
            WVPackageAppManager_3 successCallback = new WVPackageAppManager_3();
            successCallback.callback = zCacheConfigUpdateCallback;
            WVPackageAppManager_4 errorCallback = new WVPackageAppManager_4();
            errorCallback.callback = zCacheConfigUpdateCallback;
            // The order is deliberate: str2 is passed before str.
            instance.requestConfig(successCallback, errorCallback, str2, str);
            return;
        }
    }
}
