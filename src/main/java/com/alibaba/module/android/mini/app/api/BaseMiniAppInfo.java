/*
 * Plain data holder for a mini app's appId, version and framework type. Its fields are public, and
 * the final setters only assign, so subclasses cannot override them.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序基类信息定义
 */
public class BaseMiniAppInfo {

    /**
     * 小程序的appId
     */
    public String appId;
    /**
     * 小程序的版本号
     */
    public String version;
    /**
     * 小程序的技术类型
     */
    public MiniAppType framework;

    public final void setFramework(MiniAppType framework) {
        this.framework = framework;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
