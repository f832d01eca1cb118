package com.alibaba.module.android.mini.app.api;

import android.text.TextUtils;

/**
 * 小程序初始化配置信息
 */
public class MiniAppInitConfig {

    /**
     * 应用 appId
     */
    public String appId;

    /**
     * 应用 appKey
     */
    public String appKey;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * 应用密钥
     */
    public String appSecret;
    /**
     * 是否Debug
     */
    public boolean debuggable = false;
    /**
     * 是否启用小程序沙箱环境
     */
    public boolean sandbox = false;
    /**
     * 客户domain
     */
    public String domain;
    /**
     * 是否启用预加载
     */
    public boolean preload = false;
    /**
     * 页面缓存功能开关，默认false
     */
    public boolean cacheEnabled;
    /**
     * Whether the mini app may read the host app's user (authorize plug-in).
     */
    public boolean useHost;
    /**
     * Whether pages of the customer's own domain are served and pushed as mini-app pages.
     */
    public boolean customDomainEnabled;
    /**
     * Whether device permission prompts (location) are declined without asking.
     */
    public boolean autoDeclineAuth;
    /**
     * Channel code sent with mini-app searches.
     */
    public String channelCode;
    /**
     * Whether mini apps may ask the user for authorizations (the authorize plug-ins).
     */
    public boolean authorizeEnabled;
    /**
     * The host app's code, sent with page events.
     */
    public String appCode;

    public final String getChannelCode() {
        return channelCode;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getAppName() {
        return this.appName;
    }

    public static class Builder {

        public String appId;
        public String appKey;
        public String appName;
        public String appSecret;
        /**
         * 是否Debug
         */
        public boolean debuggable = false;
        /**
         * 是否启用小程序沙箱环境
         */
        public boolean sandbox = false;
        /**
         * 客户domain
         */
        public String domain;
        /**
         * 是否启用预加载
         */
        public boolean preload = false;
        /**
         * 页面缓存功能开关，默认false
         */
        public boolean cacheEnabled = false;
        public boolean useCache = false;
        public boolean useHost = false;
        public boolean customDomainEnabled = false;
        public boolean autoDeclineAuth = false;
        public String channelCode;
        public boolean authorizeEnabled = false;
        public String appCode;

        /**
         * Each call makes a new config, so one builder can produce several.
         */
        public final MiniAppInitConfig build() {
            MiniAppInitConfig miniAppInitConfig = new MiniAppInitConfig();

            miniAppInitConfig.sandbox = this.sandbox;
            miniAppInitConfig.appKey = this.appKey;
            miniAppInitConfig.appId = this.appId;
            miniAppInitConfig.appName = this.appName;
            miniAppInitConfig.domain = this.domain;
            miniAppInitConfig.appSecret = this.appSecret;
            miniAppInitConfig.debuggable = this.debuggable;
            miniAppInitConfig.cacheEnabled = this.cacheEnabled;
            miniAppInitConfig.preload = this.preload;
            miniAppInitConfig.useHost = this.useHost;
            miniAppInitConfig.customDomainEnabled = this.customDomainEnabled;
            miniAppInitConfig.autoDeclineAuth = this.autoDeclineAuth;
            miniAppInitConfig.channelCode = this.channelCode;
            miniAppInitConfig.authorizeEnabled = this.authorizeEnabled;
            miniAppInitConfig.appCode = this.appCode;

            return miniAppInitConfig;
        }

        /**
         * 设置domain，去掉协议前缀和末尾的斜杠
         */
        public final void setDomain(String domain) {
            // Null or empty input is stored as given.
            this.domain = domain;
            if (!TextUtils.isEmpty(domain)) {
                if (this.domain.startsWith("http://")) {
                    this.domain = this.domain.substring(7);
                } else if (this.domain.startsWith("https://")) {
                    this.domain = this.domain.substring(8);
                }

                while (this.domain.endsWith("/")) {
                    this.domain = this.domain.substring(0, this.domain.length() - 1);
                }
            }
        }
    }
}
