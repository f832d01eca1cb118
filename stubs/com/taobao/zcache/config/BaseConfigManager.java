// Stand-in for com.taobao.zcache.config.BaseConfigManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the named config handlers of a config source and the url
// a config is read from.
package com.taobao.zcache.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseConfigManager {

    public enum ZCacheConfigUpdateFromType {
        CUSTOM, LOCALE_CHANGE, APP_ACTIVE, DEFAULT
    }

    private final Map<String, ZCacheConfigHandler> handlers = new HashMap<>();
    private long serverTimeDiff;

    public abstract void executeUpdateConfigAsync(ZCacheConfigUpdateFromType fromType);

    public abstract void setConfigDomain(String domain);

    public abstract String getConfigPrefix();

    public void registerHandler(String name, ZCacheConfigHandler handler) {
        handlers.put(name, handler);
    }

    public Map<String, ZCacheConfigHandler> getConfigHandlers() {
        return handlers;
    }

    public void resetConfig() {
        serverTimeDiff = 0;
    }

    // The url of a config: prefix, then the four version parts joined with "/".
    public String getConfigUrl(String type, String appVersion, String wvVersion, String extra) {
        return getConfigPrefix() + type + "/" + appVersion + "/" + wvVersion + "/" + extra;
    }

    // Hands one named config to its handler; an unknown name is ignored.
    public void doUpdateByKey(String key, String config, ZCacheConfigUpdateCallback callback, ZCacheConfigUpdateFromType fromType) {
        ZCacheConfigHandler handler = handlers.get(key);
        if (handler != null) {
            handler.configParam = config;
            handler.update(config, callback);
            handler.handleConfig(key, callback);
        }
    }

    // Notes the difference between the server's clock (the response's Date header) and this device's.
    public void updateMonitorDiffTime(Object responseOrHeaders) {
        Map<?, ?> headers = null;
        if (responseOrHeaders instanceof com.taobao.zcache.connect.HttpResponse) {
            headers = ((com.taobao.zcache.connect.HttpResponse) responseOrHeaders).headers;
        } else if (responseOrHeaders instanceof Map) {
            headers = (Map<?, ?>) responseOrHeaders;
        }
        Object date = headers != null ? headers.get("Date") : null;
        if (date instanceof List && !((List<?>) date).isEmpty()) {
            date = ((List<?>) date).get(0);
        }
        if (date instanceof String) {
            try {
                serverTimeDiff = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US)
                        .parse((String) date).getTime() - System.currentTimeMillis();
            } catch (java.text.ParseException ignored) {
                // An unreadable date leaves the last difference.
            }
        }
    }

    // Starts the offline-package update for the global config last saved; nothing is downloaded here.
    public void updateZipApps() {
        com.taobao.zcache.zipapp.ZipAppUpdateManager.startUpdate(com.taobao.zcache.zipapp.ConfigManager.getGlobalConfig());
    }

    public long getServerTimeDiff() {
        return serverTimeDiff;
    }
}
