/*
 * The static INSTANCE keeps the current RemoteSwitchModel, which is null until assigned.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序远程开关信息
 */
public class MiniAppRemoteSwitchConfig {
    public static final MiniAppRemoteSwitchConfig INSTANCE = new MiniAppRemoteSwitchConfig();
    public RemoteSwitchModel switchModel;
}
