// Stand-in for com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the package apps by name.
package com.taobao.zcache.packageapp.zipapp.data;

import java.util.Hashtable;

public class ZipGlobalConfig {
    public String version = "0";
    public final Hashtable<String, ZipAppInfo> apps = new Hashtable<>();

    public ZipAppInfo getAppInfo(String name) {
        return apps.get(name);
    }

    // Every app is installed at its latest sequence.
    public boolean isAllUpdated() {
        for (ZipAppInfo info : apps.values()) {
            if (info.installedSeq != info.seq) {
                return false;
            }
        }
        return true;
    }

    public boolean isAvailable() {
        return !apps.isEmpty();
    }
}
