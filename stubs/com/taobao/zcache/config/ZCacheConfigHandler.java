// Stand-in for com.taobao.zcache.config.ZCacheConfigHandler (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): updates one named config; managers override update
// (from a url) or handleConfig (from a key). The manager hands over the config text (configParam) and the app version the
// config is asked for ("0": the latest) before it calls them.
package com.taobao.zcache.config;

public abstract class ZCacheConfigHandler {
    public String appVersion = "0";
    public String configParam;

    public void update(String url, ZCacheConfigUpdateCallback callback) {
    }

    public void handleConfig(String key, ZCacheConfigUpdateCallback callback) {
    }
}
