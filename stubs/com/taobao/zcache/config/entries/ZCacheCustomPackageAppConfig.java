// Stand-in for com.taobao.zcache.config.entries.ZCacheCustomPackageAppConfig (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the custom package list; loading it
// reports "update disabled".
package com.taobao.zcache.config.entries;

import com.taobao.zcache.config.ZCacheConfigUpdateCallback;

public class ZCacheCustomPackageAppConfig {
    private static final ZCacheCustomPackageAppConfig INSTANCE = new ZCacheCustomPackageAppConfig();

    public static ZCacheCustomPackageAppConfig getInstance() {
        return INSTANCE;
    }

    public void requestConfig(ZCacheConfigUpdateCallback callback, String url, String appVersion) {
        if (callback != null) {
            callback.onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.UPDATE_DISABLED, 0);
        }
    }

    public void parseConfig(ZCacheConfigUpdateCallback callback, String key, String config) {
        requestConfig(callback, null, null);
    }
}
