// Stand-in for com.taobao.zcache.config.ZCacheConfigUpdateCallback (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): told how a config update went.
package com.taobao.zcache.config;

public interface ZCacheConfigUpdateCallback {

    enum CONFIG_UPDATE_STATUS {
        SUCCESS, NULL_DATA, NO_VERSION, ENCODING_ERROR, UNKNOWN_ERROR, UPDATE_DISABLED, UPDATE_CANCELED
    }

    void onConfigUpdate(CONFIG_UPDATE_STATUS status, int count);

    // The same report under the name the package manager uses.
    default void onUpdated(CONFIG_UPDATE_STATUS status, int count) {
        onConfigUpdate(status, count);
    }
}
