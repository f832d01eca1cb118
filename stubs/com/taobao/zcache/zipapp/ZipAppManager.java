// Stand-in for com.taobao.zcache.zipapp.ZipAppManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): installs packages (none here).
package com.taobao.zcache.zipapp;

import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;

public class ZipAppManager {
    private static final ZipAppManager INSTANCE = new ZipAppManager();

    public static ZipAppManager getInstance() {
        return INSTANCE;
    }

    // A package whose prefixes no longer match is marked for update.
    public void handlePrefixMismatch(ZipAppInfo info) {
        if (info != null) {
            info.needNotify = true;
        }
    }
}
