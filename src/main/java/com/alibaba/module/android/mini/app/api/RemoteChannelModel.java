/*
 * Holds a single remote domain string, empty by default, and toString prints it inside single
 * quotes.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序远程channel信息
 */
public class RemoteChannelModel {
    public String superappDomain = "";

    @Override
    public final String toString() {
        return "RemoteChannelModel{superappDomain='" + this.superappDomain + "'}";
    }
}
