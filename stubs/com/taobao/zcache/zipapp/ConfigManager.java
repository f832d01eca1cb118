// Stand-in for com.taobao.zcache.zipapp.ConfigManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the package apps' global config, kept in memory.
package com.taobao.zcache.zipapp;

import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;

public final class ConfigManager {
    private static ZipGlobalConfig globalConfig;

    private ConfigManager() {
    }

    public static synchronized ZipGlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public static synchronized void saveGlobalConfig(ZipGlobalConfig config) {
        globalConfig = config;
    }

    public static synchronized void updateAppInfo(ZipAppInfo info, boolean save) {
        if (globalConfig == null) {
            globalConfig = new ZipGlobalConfig();
        }
        globalConfig.apps.put(info.name, info);
    }
}
