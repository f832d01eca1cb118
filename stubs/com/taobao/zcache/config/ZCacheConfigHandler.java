// Stand-in for com.taobao.zcache.config.ZCacheConfigHandler (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): updates one named config; managers override update
// (from a url) or handleConfig (from a key).
package com.taobao.zcache.config;

public abstract class ZCacheConfigHandler {

    public void update(String url, ZCacheConfigUpdateCallback callback) {
    }

    public void handleConfig(String key, ZCacheConfigUpdateCallback callback) {
    }
}
