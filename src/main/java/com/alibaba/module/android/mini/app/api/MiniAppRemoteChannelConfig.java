/*
 * The static INSTANCE holds the current RemoteChannelModel, which stays null until assigned.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序远程channel信息
 */
public class MiniAppRemoteChannelConfig {
    public static final MiniAppRemoteChannelConfig INSTANCE = new MiniAppRemoteChannelConfig();
    public RemoteChannelModel channelModel;
}
