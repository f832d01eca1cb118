/*
 * Fetches the main config from a second endpoint and applies it in a fixed order. The registered
 * common and customs handlers run first, then package updates through ZipAppUpdateManager, then
 * the prefix table through ZCachePrefixesConfig. The package version sent in the request resets to
 * zero when the stored update time is older than the common update interval.
 */
package com.taobao.zcache.config.managers;

import android.text.TextUtils;

import com.taobao.zcache.config.BaseConfigManager;
import com.taobao.zcache.config.ZCacheConfigHandler;
import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.config.entries.ZCacheCommonConfig;
import com.taobao.zcache.config.entries.ZCacheCustomPackageAppConfig;
import com.taobao.zcache.config.entries.ZCachePrefixesConfig;
import com.taobao.zcache.connect.ConnectManager;
import com.taobao.zcache.connect.HttpConnectListener;
import com.taobao.zcache.connect.HttpResponse;
import com.taobao.zcache.connect.api.ApiResponse;
import com.taobao.zcache.utils.ConfigStorage;
import com.taobao.zcache.utils.WVConfigUtils;
import com.taobao.zcache.zipapp.ConfigManager;
import com.taobao.zcache.zipapp.ZipAppUpdateManager;
import com.taobao.zcache.zipapp.utils.ConfigDataUtils;

import strings.decoder;

import org.json.JSONObject;

/**
 * 获取主配置文件
 * “prefixes（前缀表）”的配置在“package（资源包）”配置之后执行
 */
public class CDNConfigManagerV2 extends BaseConfigManager {
    public static CDNConfigManagerV2 instance = null;
    /**
     * getConfigPrefix appends its path directly after this value, so a replacement domain needs a
     * trailing slash.
     */
    public String configDomain = "http://203.0.113.8:8102/";
    public CDNConfigManagerV2() {
        // Only common and customs go through doUpdateByKey; package and prefixes are applied after
        // the dispatch loop.
        registerHandler("common", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                ZCacheCommonConfig.getInstance().requestConfig(callback, url, appVersion);
            }
        });
        registerHandler("customs", new ZCacheConfigHandler() {
            @Override
            public final void update(String url, ZCacheConfigUpdateCallback callback) {
                ZCacheCustomPackageAppConfig.getInstance().requestConfig(callback, url, appVersion);
            }
        });
    }

    @Override
    public final void executeUpdateConfigAsync(final ZCacheConfigUpdateFromType fromType) {
        final long startTime = System.currentTimeMillis();
        ConnectManager connectManager = ConnectManager.getInstance();
        long updateTime = ConfigStorage.getLong("wv_main_config",
            "package_updateTime");
        long at = System.currentTimeMillis();
        long diff = at - updateTime;
        String appVersion;
        // An expired or negative diff stores the current time and sends version 0. Otherwise the
        // global config's version is sent, or 0 when there is no global config.
        if (diff > ZCacheCommonConfig.commonConfig.updateInterval || diff < 0) {
            ConfigStorage.putLong(System.currentTimeMillis(), "wv_main_config",
                "package_updateTime");
            appVersion = "0";
        } else {
            appVersion = ConfigManager.getGlobalConfig() != null ? ConfigManager.getGlobalConfig().version : "0";
        }
        String url = getConfigUrl("5", appVersion, WVConfigUtils.getWvVersion(), "0");
        connectManager.connect(url, new HttpConnectListener<HttpResponse>() {
            @Override
            public final void onError(String message) {
            }

            @Override
            public final void onResponse(HttpResponse response) {
                long refreshConfigEndTime = System.currentTimeMillis();
                // Any exception, including one from a null body, abandons the remaining steps,
                // while handlers that already ran keep their effect.
                try {
                    String result = new String(response.data, decoder.decode(10073));
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.parse(result);
                    JSONObject jsonObject = apiResponse.success ? apiResponse.data : null;

                    updateMonitorDiffTime(response);

                    // Nothing is applied when the API reports failure.
                    if (null != jsonObject && getConfigHandlers() != null) {
                        for (String key : getConfigHandlers().keySet()) {
                            String config = jsonObject.optString(key, decoder.decode(10074));
                            doUpdateByKey(key, config, null, fromType);
                        }
                        // Runs before applyConfig, keeping the class comment's order of packages
                        // before prefixes. Both receive the full response text, not the data
                        // object.
                        ZipAppUpdateManager.update(ConfigDataUtils.parse(result));
                        ZCachePrefixesConfig.getInstance().applyConfig(result);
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
        sb.append(configDomain);
        sb.append("api/v1/zcache/");
        return sb.toString();
    }

    @Override
    public final void setConfigDomain(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            configDomain = domain;
        }
    }
}
