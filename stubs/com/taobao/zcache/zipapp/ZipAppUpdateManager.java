// Stand-in for com.taobao.zcache.zipapp.ZipAppUpdateManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): keeps the configs it is given; nothing is downloaded.
package com.taobao.zcache.zipapp;

import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZipAppUpdateManager {
    private static List<String> configItems = new ArrayList<>();

    private ZipAppUpdateManager() {
    }

    public static void update(ZipGlobalConfig config) {
        if (config != null) {
            ConfigManager.saveGlobalConfig(config);
        }
    }

    public static void startUpdate(ZipGlobalConfig config) {
        update(config);
    }

    public static void setConfigItems(List<String> items) {
        configItems = items != null ? items : new ArrayList<>();
    }
}
