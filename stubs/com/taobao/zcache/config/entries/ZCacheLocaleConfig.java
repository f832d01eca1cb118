// Stand-in for com.taobao.zcache.config.entries.ZCacheLocaleConfig (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the locale the packages were loaded for.
package com.taobao.zcache.config.entries;

import java.util.Locale;

public class ZCacheLocaleConfig {
    private static final ZCacheLocaleConfig INSTANCE = new ZCacheLocaleConfig();
    public String currentLocale = Locale.getDefault().toString();
    public String lastLocale = currentLocale;

    public static ZCacheLocaleConfig getInstance() {
        return INSTANCE;
    }

    public void onLocaleChanged() {
        lastLocale = currentLocale;
        currentLocale = Locale.getDefault().toString();
    }
}
