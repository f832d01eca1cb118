/*
 * Fetches and applies the prefix table config. requestConfig picks the version to ask for and
 * fetches the config over ConnectManager. It hands the UTF-8 body to applyConfig, which parses the
 * JSON, fills ZipPrefixesManager and stores the version, and the callback then gets a status. The
 * singleton's version field is shared by both methods: requestConfig may reset it and applyConfig
 * overwrites it from each payload. On a full update, non-ZCache packages missing from the new
 * table are passed to ZipAppManager.
 */
package com.taobao.zcache.config.entries;

import android.text.TextUtils;

import com.taobao.zcache.config.BaseConfigManager;
import com.taobao.zcache.config.ZCacheConfigManager;
import com.taobao.zcache.config.ZCacheConfigUpdateCallback;
import com.taobao.zcache.connect.ConnectManager;
import com.taobao.zcache.connect.HttpConnectListener;
import com.taobao.zcache.connect.HttpResponse;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppTypeEnum;
import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;
import com.taobao.zcache.utils.ConfigStorage;
import com.taobao.zcache.utils.WVConfigUtils;
import com.taobao.zcache.zipapp.ConfigManager;
import com.taobao.zcache.zipapp.ZipAppManager;
import com.taobao.zcache.zipapp.ZipPrefixesManager;
import com.taobao.zcache.zipapp.utils.ZipAppUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

import strings.decoder;

import org.json.JSONObject;

public class ZCachePrefixesConfig {

    /**
     * Volatile, and read without a lock by the first check in getInstance.
     */
    public static volatile ZCachePrefixesConfig instance = null;

    /**
     * Version of the prefix config. getInstance replaces it from ConfigStorage, requestConfig may
     * reset it, and applyConfig sets it from each parsed payload.
     */
    public String version = decoder.decode(467);
    /**
     * Sent with SUCCESS to the callback; requestConfig sets it to 0 at the start of each request.
     */
    public int updateStatus = 0;

    public static ZCachePrefixesConfig getInstance() {
        if (instance == null) {
            synchronized (ZCachePrefixesConfig.class) {
                if (instance == null) {
                    instance = new ZCachePrefixesConfig();
                    // Replaces the field default with the version held in ConfigStorage, once,
                    // inside the lock, when the instance is first built.
                    instance.version = ConfigStorage.getString(decoder.decode(468),
                            decoder.decode(469), decoder.decode(470));
                }
            }
        }

        return instance;
    }

    /**
     * 请求前缀表配置，超过更新间隔时重置版本号
     */
    public final void requestConfig(final ZCacheConfigUpdateCallback callback, String url, String appVersion) {
        this.updateStatus = 0;
        long updateTime = ConfigStorage.getLong(decoder.decode(478), decoder.decode(479));
        long at = System.currentTimeMillis();
        long diff = at - updateTime;
        // A negative diff means the stored time is ahead of the clock, and it is treated like an
        // expired interval. Example: stored 1,000 and now 5,000 give a diff of 4,000, which resets
        // when updateInterval is below 4,000. Storing the new time lets calls within the interval
        // keep the version.
        if (diff > ZCacheCommonConfig.commonConfig.updateInterval || diff < 0) {
            appVersion = decoder.decode(480);
            this.version = appVersion;
            ConfigStorage.putLong(System.currentTimeMillis(), decoder.decode(478), decoder.decode(479));
        }

        String httpUrl = url;

        // An explicit url wins. Otherwise the URL is built from the version, getWvVersion and
        // appVersion, and it stays null when no config manager is registered.
        if (TextUtils.isEmpty(httpUrl)) {
            String zcacheVersion = version;
            String wvVersion = WVConfigUtils.getWvVersion();
            BaseConfigManager configManager = ZCacheConfigManager.getConfigManager();
            if (configManager != null) {
                httpUrl = configManager.getConfigUrl(
                        decoder.decode(481), zcacheVersion, wvVersion, appVersion);
            } else {
                httpUrl = null;
            }
        }

        // callback must be non-null, because every branch below invokes it without a check.
        ConnectManager.getInstance().connect(httpUrl, new HttpConnectListener<HttpResponse>() {
            @Override
            public final void onResponse(HttpResponse response) {
                byte[] datas = response.data;
                // A response without a body ends with NULL_DATA and never reaches applyConfig.
                if (datas == null) {
                    callback.onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.NULL_DATA, 0);
                } else {
                    try {
                        String configStr  = new String(datas, "utf-8");
                        // A false result, from an empty body, invalid JSON or a null version, is
                        // reported as NO_VERSION.
                        if (applyConfig(configStr)) {
                            callback.onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.SUCCESS, updateStatus);
                        } else {
                            callback.onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.NO_VERSION, 0);
                        }
                    } catch (UnsupportedEncodingException e) {
                        callback.onConfigUpdate(ZCacheConfigUpdateCallback.CONFIG_UPDATE_STATUS.ENCODING_ERROR, 0);
                        e.getMessage();
                    }
                }
            }
        });
    }

    /**
     * Returns false for empty input or for any exception. Otherwise it returns true once a version
     * is read, whether or not a prefix string was present.
     */
    public final boolean applyConfig(String data) {
        if (TextUtils.isEmpty(data))
            return false;
        ConfigManager.getGlobalConfig();
        try {
            JSONObject configJson = new JSONObject(data);
            // The field is set before the prefixes are applied, so an exception further down
            // leaves the new value in memory but not in storage.
            version = configJson.optString(
                    decoder.decode(471));
            String canUpdateType = configJson.optString(decoder.decode(472));
            if (version != null) {
                String match = configJson.optString(
                        decoder.decode(473));
                // Falls back to a second key when the first is empty. If both are empty, only the
                // version field changes.
                if (TextUtils.isEmpty(match)) {
                    match = configJson.optString(
                            decoder.decode(474));
                }
                if (!TextUtils.isEmpty(match)) {
                    Hashtable<String, Hashtable<String, String>> maps = ZipAppUtils.parsePrefixes(match);

                    // Only an exact match with the decoded string means a full update. Any other
                    // value leaves the existing table in place for updatePrefixes.
                    boolean isFullUpdate = canUpdateType != null
                            && decoder.decode(475).equals(canUpdateType);

                    /**
                     * 全量更新时，替换整个前缀表
                     */
                    if (isFullUpdate) {
                        ZipPrefixesManager prefixesManager = ZipPrefixesManager.getInstance();
                        synchronized (prefixesManager) {
                            // Swapped under the manager's lock, the same monitor used below to
                            // read appNames.
                            prefixesManager.prefixTable = new Hashtable<>();
                        }
                    }

                    // Runs after the optional reset, so a full update fills an empty table. The
                    // version is stored only after this call returns.
                    ZipPrefixesManager.getInstance().updatePrefixes(maps);

                    /**
                     * 记录配置文件的版本
                     */
                    ConfigStorage.putString(decoder.decode(476),
                            decoder.decode(477), version);

                    /**
                     * 全量更新时，处理前缀表中不包含的资源包
                     */
                    if (isFullUpdate) {
                        ZipGlobalConfig mGlobalConfig = ConfigManager.getGlobalConfig();
                        if (mGlobalConfig != null && mGlobalConfig.isAvailable()) {
                            for (Map.Entry<String, ZipAppInfo> entry : mGlobalConfig.apps.entrySet()) {
                                ZipAppInfo appInfo = entry.getValue();
                                if (appInfo == null) {
                                    continue;
                                }
                                ZipAppTypeEnum appType = appInfo.getAppType();
                                // ZCache-type packages are exempt from the prefix check.
                                if (ZipAppTypeEnum.ZIP_APP_TYPE_ZCACHE != appType) {
                                    // 首先判断前缀表是否包含该数据
                                    ZipPrefixesManager prefixesManager = ZipPrefixesManager.getInstance();
                                    boolean contains;
                                    synchronized (prefixesManager) {
                                        // An empty or null set counts as containing every app, so
                                        // an empty table triggers no mismatch handling.
                                        HashSet<String> appNames = prefixesManager.appNames;
                                        // 前缀表为空时视为包含
                                        if (appNames != null && appNames.size() != 0) {
                                            contains = appNames.contains(appInfo.name);
                                        } else {
                                            contains = true;
                                        }
                                    }
                                    if (!contains) {
                                        // Called outside the lock. Example: appNames {a, b} and a
                                        // non-ZCache app named c give contains false, so c is
                                        // handed here.
                                        ZipAppManager.getInstance().handlePrefixMismatch(appInfo);
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            // Yields false even if the table or the version field has already been changed.
            return false;
        }
        return false;
    }

}
