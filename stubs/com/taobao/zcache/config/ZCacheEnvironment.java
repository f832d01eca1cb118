// Stand-in for com.taobao.zcache.config.ZCacheEnvironment (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the environment and its config domain.
package com.taobao.zcache.config;

public final class ZCacheEnvironment {
    public static EnvEnum env = EnvEnum.ONLINE;
    private static String domain = "";

    private ZCacheEnvironment() {
    }

    public static String getDomain() {
        return domain;
    }

    public static void setDomain(String value) {
        domain = value != null ? value : "";
    }
}
