// Stand-in for com.taobao.zcache.config.entries.ZCachePackageAppConfig (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the package list; requestConfig calls the
// error listener since nothing can be fetched.
package com.taobao.zcache.config.entries;

import com.taobao.zcache.utils.ZCacheException;

public class ZCachePackageAppConfig {
    private static final ZCachePackageAppConfig INSTANCE = new ZCachePackageAppConfig();
    public boolean localeChanged;

    public interface ResultListener {
        void onResult(Object result);
    }

    public static ZCachePackageAppConfig getInstance() {
        return INSTANCE;
    }

    public void requestConfig(Object successListener, Object errorListener, String url, String version) {
        if (errorListener instanceof ResultListener) {
            ((ResultListener) errorListener).onResult(new ZCacheException("-1", "package config is not available"));
        }
    }
}
