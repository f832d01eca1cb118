package com.taobao.zcache.packageapp;

import android.webkit.ValueCallback;

import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.events.ZCacheEventProxy;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;
import com.taobao.zcache.zipapp.ZipAppUpdateManager;

import java.util.Hashtable;

/**
 * Handles a successful config request. It starts the update with the received global config, then
 * reports SUCCESS with the app count.
 */
class WVPackageAppManager_3 implements ValueCallback {
    public ZCacheConfigUpdateCallback callback;

    public WVPackageAppManager_3() {
    }

    @Override
    public final void onReceiveValue(Object obj) {
        ZipGlobalConfig zipGlobalConfig = (ZipGlobalConfig) obj;
        // Runs before the null checks, so it is called even when the config or the callback is
        // null.
        ZipAppUpdateManager.startUpdate(zipGlobalConfig);
        ZCacheConfigUpdateCallback zCacheConfigUpdateCallback = this.callback;
        // Nothing is reported if the callback, the config or its apps table is null.
        if (zCacheConfigUpdateCallback != null && zipGlobalConfig != null) {
            Hashtable<String, ZipAppInfo> apps = zipGlobalConfig.apps;
            if (apps != null) {
                zCacheConfigUpdateCallback.onUpdated(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.SUCCESS, apps.size());
                synchronized (ZCacheEventProxy.getInstance()) {
                }
            }
        }
    }
}
