package com.quarefen.myviettel.miniapp.core.model;

/**
 * A mini app, whichever provider it comes from. providerName names that provider.
 */
public class BaseMiniAppInfo {
    public String appId;
    public String name;
    public String icon;
    public String description;
    public String providerName;

    public BaseMiniAppInfo(String appId, String name, String icon, String description) {
        this.appId = appId;
        this.name = name;
        this.icon = icon;
        this.description = description;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
