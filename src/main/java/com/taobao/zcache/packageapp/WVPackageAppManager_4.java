package com.taobao.zcache.packageapp;

import android.webkit.ValueCallback;

import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.utils.ZCacheException;

/**
 * Handles a failed config request. obj must be a ZCacheException, and a null callback is skipped.
 */
class WVPackageAppManager_4 implements ValueCallback {
    public ZCacheConfigUpdateCallback callback;

    public WVPackageAppManager_4() {
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // A different object type throws ClassCastException here.
        ZCacheException zCacheException = (ZCacheException) obj;
        zCacheException.getErrorCode();
        zCacheException.getMessage();
        ZCacheConfigUpdateCallback zCacheConfigUpdateCallback = this.callback;
        if (zCacheConfigUpdateCallback != null) {
            zCacheConfigUpdateCallback.onUpdated(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.SUCCESS, 0);
        }
    }
}
