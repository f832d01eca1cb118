/*
 * Fetches the main config and passes each keyed entry to the handler registered for that key. The
 * constructor registers common, package, prefixes and customs, and each handler forwards to its
 * config class with the manager's appVersion. executeUpdateConfigAsync requests the main config
 * with zero versions, checks for a locale change, then calls doUpdateByKey for every registered
 * key. getConfigPrefix builds the URL base from the environment and from configDomain, which
 * setConfigDomain may replace.
 */
package com.taobao.zcache.config.managers;

import android.text.TextUtils;

import com.taobao.zcache.config.BaseConfigManager;
import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheConfigHandler;
import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.config.ZCacheEnvironment;
import com.taobao.zcache.config.entries.ZCacheCommonConfig;
import com.taobao.zcache.config.entries.ZCacheCustomPackageAppConfig;
import com.taobao.zcache.config.entries.ZCacheLocaleConfig;
import com.taobao.zcache.config.entries.ZCachePackageAppConfig;
import com.taobao.zcache.config.entries.ZCachePrefixesConfig;
import com.taobao.zcache.connect.ConnectManager;
import com.taobao.zcache.connect.HttpConnectListener;
import com.taobao.zcache.connect.HttpResponse;
import com.taobao.zcache.connect.api.ApiResponse;
import com.taobao.zcache.packageapp.WVPackageAppManager;
import com.taobao.zcache.utils.WVConfigUtils;

import strings.decoder;

import org.json.JSONObject;

/**
 * 获取主配置文件（cdn）
 */
public class CDNConfigManagerV1 extends BaseConfigManager {
    /**
     * Volatile, and read without a lock by the first check in getInstance.
     */
    public static volatile CDNConfigManagerV1 instance = null;
    /**
     * Base domain. While it keeps this exact default, getConfigPrefix swaps it for the
     * environment's domain outside the online environment.
     */
    public String configDomain = "https://config.cdn.example/";
    public CDNConfigManagerV1() {
        // The registered keys are also the keys looked up in the main config's data object during
        // dispatch.
        registerHandler("common", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                ZCacheCommonConfig.getInstance().requestConfig(callback, url, appVersion);
            }
        });
        registerHandler("package", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                WVPackageAppManager.getInstance().updateConfig(callback, url, appVersion);
            }
        });
        registerHandler("prefixes", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                ZCachePrefixesConfig.getInstance().requestConfig(callback, url, appVersion);
            }
        });
        registerHandler("customs", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                ZCacheCustomPackageAppConfig.getInstance().requestConfig(callback, url, appVersion);
            }
        });
    }

    public static CDNConfigManagerV1 getInstance() {
        if (instance == null) {
            synchronized (CDNConfigManagerV1.class) {
                if (instance == null) {
                    instance = new CDNConfigManagerV1();
                }
            }
        }
        return instance;
    }

    @Override
    public final void executeUpdateConfigAsync(final ZCacheConfigUpdateFromType fromType) {
        final long refreshConfigStartTime = System.currentTimeMillis();
        ConnectManager connectManager = ConnectManager.getInstance();
        // All version arguments are zero, so the main config is requested without any stored
        // version.
        String requestUrl = getConfigUrl(
                "0", "0", WVConfigUtils.getWvVersion(), "0");
        connectManager.connect(requestUrl, new HttpConnectListener<HttpResponse>() {
            @Override
            public final void onError(String message) {
            }

            @Override
            public final void onResponse(HttpResponse response) {
                ZCacheConfigUpdateFromType updateFromType = fromType;
                long refreshConfigEndTime = System.currentTimeMillis();
                try {
                    // A null body throws here and, like any parse failure, is swallowed by the
                    // catch below.
                    String result = new String(response.data, decoder.decode(14700));
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.parse(result);
                    // Stays null when the API reports failure, which skips dispatch but not the
                    // locale check.
                    JSONObject jsonObject = apiResponse.success ? apiResponse.data : null;

                    updateMonitorDiffTime(response);

                    ZCacheLocaleConfig localeConfig = ZCacheLocaleConfig.getInstance();
                    boolean needReset = false;
                    // oldLocale holds currentLocale and newLocale holds lastLocale.
                    String oldLocale = localeConfig.currentLocale;
                    String newLocale = localeConfig.lastLocale;
                    // Makes lastLocale track currentLocale and flags a reset whenever they differ.
                    // Example: current en with last zh sets last to en and resets. Current null
                    // with last zh clears last and resets. Equal values, or both null, leave
                    // needReset false.
                    if(oldLocale != null) {
                        if (newLocale == null) {
                            localeConfig.lastLocale = oldLocale;
                            needReset = true;
                        } else {
                            if (!oldLocale.equals(newLocale)) {
                                localeConfig.lastLocale = localeConfig.currentLocale;
                                needReset = true;
                            }
                        }
                    }
                    if (localeConfig.lastLocale != null && localeConfig.currentLocale == null) {
                        localeConfig.lastLocale = null;
                        needReset = true;
                    }

                    if (needReset) {
                        localeConfig.onLocaleChanged();
                    }

                    // A locale change overrides the caller's fromType for every dispatch below and
                    // marks the package config.
                    if (needReset) {
                        updateFromType = ZCacheConfigUpdateFromType.LOCALE_CHANGE;
                        ZCachePackageAppConfig.getInstance().localeChanged = true;
                    }

                    if (null != jsonObject && getConfigHandlers() != null) {
                        for (String key : getConfigHandlers().keySet()) {
                            // A key missing from the response gets the decoded default string
                            // rather than being skipped, so every registered handler is called.
                            String config = jsonObject.optString(key, decoder.decode(14701));
                            doUpdateByKey(key, config, null, updateFromType);
                        }
                    }
                } catch (Exception e) {
                    // 解析失败时忽略
                }
            }
        });
    }

    @Override
    public final String getConfigPrefix() {
        StringBuilder sb = new StringBuilder();
        // Outside the online environment, and only while configDomain is still the default, the
        // environment's domain is used. A domain set through setConfigDomain is used in every
        // environment.
        if(!EnvEnum.ONLINE.equals(ZCacheEnvironment.env) && "https://config.cdn.example/".equals(configDomain)) {
            sb.append(ZCacheEnvironment.getDomain() + "/bizcache/");
            sb.append("5/windvane/");
        } else {
            sb.append(configDomain);
            sb.append("/bizcache/5/windvane/");
        }
        return sb.toString();
    }

    @Override
    public final void setConfigDomain(String domain) {
        // Null or empty domains are ignored, and the previous one is kept.
        if (!TextUtils.isEmpty(domain)) {
            configDomain = domain;
        }
    }
}
