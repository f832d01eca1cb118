// Stand-in for com.taobao.zcache.config.entries.ZCacheCommonConfig (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the common settings; requestConfig and
// parseConfig would load them from the server and report "update disabled".
package com.taobao.zcache.config.entries;

import com.taobao.zcache.config.ZCacheConfigUpdateCallback;

public class ZCacheCommonConfig {
    public static ZCacheCommonConfig instance = new ZCacheCommonConfig();
    public static CommonConfig commonConfig = new CommonConfig();

    public static class CommonConfig {
        public long updateInterval = 300000L;
        public long packageUpdateInterval = 3600000L;
    }

    public int monitorLevel;
    public int preloadEnable;
    public boolean zcacheAuth;

    public static ZCacheCommonConfig getInstance() {
        return instance;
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
