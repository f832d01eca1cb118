/*
 * Sets up the mini-app runtime at application start. It fills in defaults for the hybrid SDK,
 * starts the SDK and reloads the persisted mini-app cache. It then registers the JavaScript bridge
 * plugins and their aliases, adds an event interceptor, and records the super-app UI plugin and a
 * user-agent provider. init drives the whole sequence and calls registerPlugins once or twice
 * depending on the white-label mode. The SuperAppUIPlugin entry it puts into PluginService is what
 * UIService later picks as its fallback, so init has to run before UIService.getInstance is first
 * called.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.service.WVEventService;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.SuperAppUIPlugin;
import com.alibaba.module.android.core.servicebus.provider.ProviderManager;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.windvane.IMiniAppUAProvider;
import com.alibaba.module.android.mini.app.service.plugin.PluginService;
import com.alibaba.module.android.mini.app.windvane.interceptor.MiniAppWindVaneInterceptor;
import com.alibaba.module.android.mini.app.windvane.plugin.EHApiNavigator;
import com.alibaba.module.android.mini.app.windvane.plugin.WVAuthorize;
import com.alibaba.module.android.mini.app.windvane.plugin.WVDialog;
import com.alibaba.module.android.mini.app.windvane.plugin.WVGetAuthorizeSetting;
import com.alibaba.module.android.mini.app.windvane.plugin.WVMiniApp;
import com.alibaba.module.android.mini.app.windvane.plugin.WVMiniAppVersion;
import com.alibaba.module.android.mini.app.windvane.plugin.WVMiniPageEvent;
import com.alibaba.module.android.mini.app.windvane.plugin.WVNavigationBar;
import com.alibaba.module.android.mini.app.windvane.plugin.WVQueryMiniApp;
import com.alibaba.module.android.mini.app.windvane.plugin.WVUIActionSheet;
import com.alibaba.module.android.mini.app.windvane.plugin.WVUIDatePicker;
import com.alibaba.module.android.mini.app.windvane.plugin.WVUser;
import com.alibaba.module.android.mini.app.windvane.plugin.WVUserAuthorize;
import com.alibaba.module.android.mini.app.windvane.windvaneplugin.WVUIDialog;
import com.alibaba.module.android.mini.app.windvane.windvaneplugin.WVUIToast;
import com.melmeno.hybrid.EmasHybrid;
import com.melmeno.hybrid.utils.WhiteLabelClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EmasMiniApp {
    /**
     * Needs the Application because SDK init, the shared preferences and the super-app plugin each
     * take it or its application context. Calling init a second time reloads the cache from
     * scratch and appends a second user-agent provider.
     */
    public static void init(Application application) {
        // An empty or null appKey or appSecret gets a fixed default before SDK init; values the
        // host set earlier are kept.
        if (TextUtils.isEmpty(EmasHybrid.getInstance().appKey)) {
            EmasHybrid.getInstance().appKey = "miniapp";
        }

        if (TextUtils.isEmpty(EmasHybrid.getInstance().appSecret)) {
            EmasHybrid.getInstance().appSecret = "miniapp";
        }

        MiniAppInitConfigSingleton initConfigSingleton = MiniAppInitConfigSingleton.INSTANCE;
        initConfigSingleton.config.getClass();
        // Logging is switched on unconditionally, whatever the init config holds.
        EmasHybrid.getInstance().logEnabled = true;
        initConfigSingleton.config.getClass();
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }

        if (!TextUtils.isEmpty(null)) {
            throw null;
        }

        EmasHybrid emasHybridInst = EmasHybrid.getInstance();
        initConfigSingleton.config.getClass();
        emasHybridInst.getClass();
        EmasHybrid emasHybridInst1 = EmasHybrid.getInstance();
        initConfigSingleton.config.getClass();
        emasHybridInst1.getClass();
        // SDK init runs after the key, secret and logging flag are set, so it sees those values.
        EmasHybrid.getInstance().init(application);
        MiniAppCache miniAppCache = MiniAppCache.getInstance();
        miniAppCache.getClass();
        // The cache map is replaced rather than cleared, so entries from before this call are
        // dropped before the reload.
        miniAppCache.cacheInfos = new ConcurrentHashMap();
        SharedPreferences sharedPreferences = application.getSharedPreferences("windvane_mini_app_info", Context.MODE_PRIVATE);
        // The cache is stored as one JSON object keyed by mini-app id, with each value holding one
        // app's cache info. A missing preference gives null, and loading is then skipped.
        String cacheInfosJson = sharedPreferences.getString("mini_app_cache", null);
        if (!TextUtils.isEmpty(cacheInfosJson)) {
            try {
                JSONObject jsonObject = new JSONObject(cacheInfosJson);
                Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String miniAppId = (String) keys.next();
                    // optJSONObject returns null for a value that is not an object, and any entry
                    // for which fromJson returns null is skipped rather than stored.
                    MiniAppCacheInfo miniAppCacheInfo = MiniAppCacheInfo.fromJson(jsonObject.optJSONObject(miniAppId));
                    if (miniAppCacheInfo != null) {
                        miniAppCache.cacheInfos.put(miniAppId, miniAppCacheInfo);
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
            }
        }

        // The white-label mode decides what registerPlugins receives: disabled passes only null,
        // enabled passes "WV" and then null, and any other state passes only "WV". Most plugin
        // names are built from that value, so two calls register two sets of names.
        if (WhiteLabelClientUtil.isSecondaryWhiteLabelDisabled()) {
            registerPlugins(null);
        } else if (WhiteLabelClientUtil.isSecondaryWhiteLabelEnabled()) {
            registerPlugins("WV");
            registerPlugins(null);
        } else {
            registerPlugins("WV");
        }

        WVEventService wevEventService = WVEventService.getInstance();
        MiniAppWindVaneInterceptor interceptor = new MiniAppWindVaneInterceptor();
        synchronized(wevEventService) {
            wevEventService.addEventListener(interceptor, 0);
        }

        // PluginService is created here if nothing has created it yet, so the put below never runs
        // against a null instance.
        if (PluginService.instance == null) {
            PluginService.instance = new PluginService();
        }

        PluginService pluginService = PluginService.instance;
        SuperAppUIPlugin superAppUIPlugin = new SuperAppUIPlugin(application.getApplicationContext());
        // UIService picks its fallback by checking whether the class name contains
        // SuperAppUIPlugin, not by this map key.
        pluginService.plugins.put("SuperAppUIPlugin", superAppUIPlugin);
        ProviderManager providerManager = ProviderManager.ProviderManagerHolder.instance;
        String key = IMiniAppUAProvider.class.getName();
        // An anonymous provider that overrides nothing, so every call on it uses the interface's
        // default behaviour.
        IMiniAppUAProvider uaProvider = new IMiniAppUAProvider() {};
        providerManager.getClass();
        // The key is the interface's class name, so it is never empty. The list for that key is
        // created on first use and this provider is appended, so repeated init calls add
        // duplicates.
        if (!TextUtils.isEmpty(key)) {
            ConcurrentHashMap providerMap = providerManager.providers;
            List providers = (List)providerMap.get(key);
            if (providers == null) {
                providers = new ArrayList();
                providerMap.put(key, providers);
            }
            providers.add(uaProvider);
        }
    }

    /**
     * Registers fifteen bridge plugins. Eleven names are built from appmarket, while
     * WVMiniPageEvent, WVQueryMiniApp, Dialog and User are fixed, so a second call registers those
     * four names again. The aliases that follow depend on whether appmarket is "gp".
     */
    public static void registerPlugins(String appmarket) {
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "UIDialog"), WVUIDialog.class, WVUIDialog.actions);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "UIToast"), WVUIToast.class, WVUIToast.ACTIONS);
        WVPluginManager.registerPlugin(PluginName.toMiniAppName(appmarket), WVMiniApp.class, WVMiniApp.actions);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "NavigationBar"), WVNavigationBar.class, WVNavigationBar.actions);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "UIActionSheet"), WVUIActionSheet.class, WVUIActionSheet.supportedMethods);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "UIDatePicker"), WVUIDatePicker.class, WVUIDatePicker.actions);
        WVPluginManager.registerPlugin("WVMiniPageEvent", WVMiniPageEvent.class, WVMiniPageEvent.actions);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "Navigator"), EHApiNavigator.class, EHApiNavigator.actionNames);
        WVPluginManager.registerPlugin(android.support.v4.media.CommonHelpers.withSuffix(appmarket, "MiniAppVersion"), WVMiniAppVersion.class, WVMiniAppVersion.actions);
        WVPluginManager.registerPlugin(PluginName.toGetAuthorizeSettingName(appmarket), WVGetAuthorizeSetting.class, WVGetAuthorizeSetting.GET_SETTING_ACTIONS);
        WVPluginManager.registerPlugin(PluginName.toAuthorizeName(appmarket), WVAuthorize.class, WVAuthorize.AUTHORIZE_ACTIONS);
        WVPluginManager.registerPlugin(PluginName.toAuthName(appmarket), WVUserAuthorize.class, WVUserAuthorize.actions);
        WVPluginManager.registerPlugin("WVQueryMiniApp", WVQueryMiniApp.class, WVQueryMiniApp.supportedMethods);
        WVPluginManager.registerPlugin("Dialog", WVDialog.class, WVDialog.SHOW_DIALOG_ACTIONS);
        WVPluginManager.registerPlugin("User", WVUser.class, WVUser.actions);
        // A null or empty appmarket counts as not "gp". The comparison ignores case, so "GP" also
        // takes the second branch. For the values init passes, null and "WV", this is false.
        boolean isGp = !TextUtils.isEmpty(appmarket) && appmarket.toLowerCase().equals("gp");

        // The alias targets here do not depend on appmarket, so a call with null and a call with
        // "WV" add the same seven aliases.
        if (!isGp) {
            // Aliases under the "wv" namespace always point at the "WV" plugins.
            WVPluginManager.registerAlias("wv", "getAuthCode", PluginName.toAuthName("WV"), "getAuthCode");
            WVPluginManager.registerAlias("wv", "navigateToMiniApp", PluginName.toMiniAppName("WV"), "navigateToMiniApp");
            WVPluginManager.registerAlias("wv", "queryMiniApps", "WVQueryMiniApp", "queryMiniApps");
            WVPluginManager.registerAlias("wv", "queryMiniAppCategories", "WVQueryMiniApp", "queryMiniAppCategories");
            WVPluginManager.registerAlias("wv", "queryMiniAppsInCategory", "WVQueryMiniApp", "queryMiniAppsInCategory");
            WVPluginManager.registerAlias("wv", "authorize", PluginName.toAuthorizeName("WV"), "authorize");
            WVPluginManager.registerAlias("wv", "getSetting", PluginName.toGetAuthorizeSettingName("WV"), "getSetting");
        } else {
            WVPluginManager.registerAlias(appmarket, "navigateToMiniApp", PluginName.toMiniAppName(appmarket), "navigateToMiniApp");
            WVPluginManager.registerAlias(appmarket, "authorize", PluginName.toAuthorizeName(appmarket), "authorize");
            WVPluginManager.registerAlias(appmarket, "getSetting", PluginName.toGetAuthorizeSettingName(appmarket), "getSetting");
            WVPluginManager.registerAlias(appmarket, "getAuthCode", PluginName.toAuthName(appmarket), "getAuthCode");
            WVPluginManager.registerAlias("wv", "queryMiniApps", "WVQueryMiniApp", "queryMiniApps");
            WVPluginManager.registerAlias("wv", "queryMiniAppCategories", "WVQueryMiniApp", "queryMiniAppCategories");
            WVPluginManager.registerAlias("wv", "queryMiniAppsInCategory", "WVQueryMiniApp", "queryMiniAppsInCategory");
        }

    }
}
