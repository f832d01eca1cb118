// Stand-in for com.taobao.zcache.config.ZCacheConfigManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): holds the config source in use.
package com.taobao.zcache.config;

public class ZCacheConfigManager {
    private static final ZCacheConfigManager INSTANCE = new ZCacheConfigManager();
    private static BaseConfigManager configManager;

    public static ZCacheConfigManager getInstance() {
        return INSTANCE;
    }

    public static BaseConfigManager getConfigManager() {
        return configManager;
    }

    public static void setConfigManager(BaseConfigManager manager) {
        configManager = manager;
    }

    public void resetConfig() {
        if (configManager != null) {
            configManager.resetConfig();
        }
    }
}
