package com.quarefen.myviettel.miniapp.core.model;

/**
 * A mini app category, whichever provider it comes from. providerName names that provider.
 */
public class BaseMiniAppCategory {
    public String code;
    public String name;
    public String providerName;

    public BaseMiniAppCategory(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
