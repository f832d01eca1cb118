// Stand-in for com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): one package app's state.
package com.taobao.zcache.packageapp.zipapp.data;

public class ZipAppInfo {
    public String name = "";
    public String version = "0.0";
    public String installedVersion = "0.0";
    public long seq;
    public long installedSeq;
    public int status;
    public boolean locked;
    public boolean needNotify;
    public ZipAppTypeEnum appType = ZipAppTypeEnum.ZIP_APP_TYPE_PACKAGEAPP;

    public ZipAppTypeEnum getAppType() {
        return appType;
    }

    public String getUniqueKey() {
        return name + "_" + version;
    }

    public String getEventInfo() {
        return name + ":" + installedVersion + "->" + version;
    }
}
