package com.quarefen.myviettel.miniapp.provider;

import android.content.Context;

import com.quarefen.myviettel.miniapp.core.OpenMiniAppConfig;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppCategoriesListener;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppsInfoListener;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppsListener;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base class for a Mini App backend. Subclasses set initialized in initialize() and give the
 * provider name. Optional operations default to doing nothing, so their listeners are never called
 * unless a subclass overrides them.
 */
public abstract class MiniAppProvider {

    /**
     * Written only by subclasses and read through isInitialize().
     */
    protected boolean initialized;
    protected String providerName;

    public abstract void initialize(Context context, ProviderConfig providerConfig);

    public void dispose() {
        //  Default implement is empty. Override if you need.
    }

    public abstract void openMiniApp(Context context, String appId, OpenMiniAppConfig config, OpenMiniAppListener openListener);

    /**
     * Multi-id variant. Unlike the single-id version below, it is optional.
     */
    public void getMiniAppsInfo(Context context, List<String> appIds, GetMiniAppsInfoListener getMiniAppsListener) {
        //  Default implement is empty. Override if you need.
    }

    public abstract void getMiniAppsInfo(Context context, String appId, GetMiniAppsInfoListener getMiniAppsInfoListener);

    public abstract void getMiniAppList(Context context, GetMiniAppsListener getMiniAppsListener);

    //  Get Mini App List from a Mini App Provider, with a given anchor key (it can be point to the last mini app or anything).
    public void getMiniAppList(Context context, QueryParams queryParams, GetMiniAppsListener getMiniAppsListener) {
        //  Default implement is empty. Override if you need.
    }

    //  Get the list of the Mini App category from a Mini App Provider
    public void getMiniAppCategories(Context context, GetMiniAppCategoriesListener getMiniAppCategoriesListener) {
        //  Default implement is empty. Override if you need.
    }

    //  Get the list of the Mini App that have the same category id
    public void getMiniAppsByCategory(Context context, String categoryId, GetMiniAppsListener getMiniAppListener) {
        //  Default implement is empty. Override if you need.
    }

    //  Query Mini Apps with the given params
    public void queryMiniApps(Context context, QueryParams queryParams, GetMiniAppsListener getMiniAppsListener) {
        //  Default implement is empty. Override if you need.
    }

    public void previewMiniApp(Context context, String appId, String apEnv, OpenMiniAppListener openListener) {
        //  Default implement is empty. Override if you need.
    }

    public final String getProviderName() {
        return providerName;
    }

    public final boolean isInitialize() {
        return initialized;
    }

    public final void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public static class ProviderConfig {

        public String host = null;
        public String appCode = null;
        public String accessKey = null;
        public String secretKey = null;
        /**
         * Defaults to an immutable empty map, so the four-argument constructor never leaves this
         * null. The five-argument constructor stores whatever map is passed, including null.
         */
        public Map<String, Object> extraParams = Collections.emptyMap();

        /**
         * @param host      Host of Mini App provider
         * @param appCode   Mini App code
         * @param accessKey Access key of Mini App provider
         * @param secretKey Secret key of Mini App provider
         */
        public ProviderConfig(String host, String appCode, String accessKey, String secretKey) {
            this.host = host;
            this.appCode = appCode;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
        }

        /**
         * @param host        Host of Mini App provider
         * @param appCode     Mini App code
         * @param accessKey   Access key of Mini App provider
         * @param secretKey   Secret key of Mini App provider
         * @param extraParams MAP pairs that hold the additional parameters for the initialization config from the provider
         */
        public ProviderConfig(String host, String appCode, String accessKey, String secretKey, Map<String, Object> extraParams) {
            this.host = host;
            this.appCode = appCode;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.extraParams = extraParams;
        }
    }

    public static class QueryParams {
        public String anchor;
        public String categoryId; // Category ID
        public int limit;

        /**
         * An anchor of "" with limit 10 asks for the first page at the default size.
         */
        public QueryParams() {
            anchor = "";
            categoryId = null;
            limit = 10; // Default page size
        }

        /**
         * categoryId stays null with this constructor.
         */
        public QueryParams(String anchor, int limit) {
            this.anchor = anchor;
            this.limit = limit;
        }

        /**
         * anchor stays null and limit stays 0 with this constructor.
         */
        public QueryParams(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
