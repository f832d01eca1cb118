/*
 * Entry point for the mini-app features. initialize validates the config, stores it in
 * RequestManager once, can register the sandbox WindVane service, and rebuilds the plugin
 * environment on each valid call. The query methods check their arguments and post a failure
 * runnable to the main looper on bad input; otherwise they hand RequestManager a wrapper that
 * re-posts results to the main thread. openMiniApp2 either launches MiniAppActivity directly or,
 * when the remote switch turns the splash off, requests an update and lets OpenUpdateListener open
 * the app. openMiniApp does nothing until initialize has succeeded.
 */
package com.alibaba.emas.android.mini.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.context.ContainerContext;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.context.PluginContext;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.environment.PluginEnv;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.OnGetMiniAppsListener;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneMiniAppService;
import com.alibaba.module.android.mini.app.service.authorize.AuthService;
import com.alibaba.module.android.mini.app.service.lifecycle.LifeCycleService;
import com.alibaba.module.android.mini.app.service.more.MoreService;
import com.alibaba.module.android.mini.app.service.plugin.PluginService;
import com.alibaba.module.android.mini.app.windvane.CallbackRegistry;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.service.WindVaneMiniAppService;
import com.elvalio.module.authorize.AuthInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * MiniApp 服务
 */
public class MiniAppService implements IMiniAppService {

    /**
     * Set by the first initialize call that passes validation and never cleared in this class.
     * Because getAndSet is used, the first-call block runs once even with concurrent callers.
     */
    public final AtomicBoolean initialized;
    public MiniAppService() {
        this.initialized = new AtomicBoolean(false);
    }

    /**
     * 初始化
     *
     * @param application   android 上下文
     * @param options       初始化配置参数
     */
    public void initialize(Application application, MiniAppInitConfig options) {
        // A null application ends the call with no effect and no error. options must be non-null,
        // since its fields are read right after this check.
        if (application == null) {
            return;
        }
        // All four of appId, appName, domain and appKey must be non-empty. If any is null or "",
        // initialize returns silently and initialized stays false.
        if (TextUtils.isEmpty(options.appId) || TextUtils.isEmpty(options.appName) || TextUtils.isEmpty(options.domain) || TextUtils.isEmpty(options.appKey)) {
            return;
        }
        // getAndSet(true) returns the old value, so only the first valid call enters this block. A
        // second call skips the config store and sandbox registration but still runs the plugin
        // setup below.
        if (!this.initialized.getAndSet(true)) {
            RequestManager.config = options;

            // 沙箱环境初始化 WindVaneMiniAppService
            if (options.sandbox) {
                // The service is registered under the IWindVaneMiniAppService class name before
                // init runs, so it stays registered even if init throws. That name is how
                // OpenUpdateListener and PreloadUpdateListener find it later.
                try {
                    WindVaneMiniAppService windVaneMiniAppService = new WindVaneMiniAppService();
                    // 通过持有类获取 ServiceManager
                    ServiceManager.ServiceManagerHolder.instance.registerService(windVaneMiniAppService, IWindVaneMiniAppService.class.getName());
                    windVaneMiniAppService.init(application, options);
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }
        }

        // 初始化插件环境
        application.getApplicationContext();
        // One ContainerContext is shared: it receives the auth and more services below and is
        // stored in PluginEnv both directly and inside the new PluginContext.
        ContainerContext mContainerContext = new ContainerContext();
        LifeCycleService.getInstance();
        if (PluginService.instance == null) {
            PluginService.instance = new PluginService();
        }
        // Double-checked locking on the class keeps concurrent initialize calls from creating more
        // than one AuthService. MoreService below follows the same pattern.
        if (AuthService.instance == null) {
            synchronized (AuthService.class) {
                if (AuthService.instance == null) {
                    AuthService.instance = new AuthService();
                }
            }
        }
        mContainerContext.authService = AuthService.instance;
        if (MoreService.instance == null) {
            synchronized (MoreService.class) {
                if (MoreService.instance == null) {
                    MoreService.instance = new MoreService();
                }
            }
        }
        mContainerContext.moreService = MoreService.instance;
        // PluginEnv.instance is updated field by field on every valid initialize, so the latest
        // call's ContainerContext replaces any earlier one.
        PluginEnv pluginEnv = PluginEnv.instance;
        pluginEnv.pluginContext = new PluginContext(mContainerContext);
        pluginEnv.containerContext = mContainerContext;
    }

    @Override
    public void queryMiniAppCategories(Context context, OnQueryMiniAppCategoryListener listener) {
        // A null context fails through CallbackFailedRunnable's sibling CategoryFailedRunnable on
        // the main looper, so bad input still answers asynchronously on the main thread, like a
        // request result.
        if (context == null) {
            new Handler(Looper.getMainLooper()).post(new CategoryFailedRunnable(listener));
            return;
        }
        RequestManager.fetchMiniAppCategories(context, new QueryCategoryListenerWrapper(listener));
    }

    @Override
    public void queryMiniAppsByCategory(Context context, String category, OnQueryMiniAppByCategoryListener listener) {
        // A null context and an empty or null category both fail with code 13 and "params error",
        // through ByCategoryFailedRunnable.
        if (context == null || TextUtils.isEmpty(category)) {
            new Handler(Looper.getMainLooper()).post(new ByCategoryFailedRunnable(listener));
            return;
        }
        RequestManager.queryMiniAppsByCategoryAsync(context, category, new ByCategoryListenerWrapper(listener));
    }

    @Override
    public void queryMiniApps(Context context, String category, String sort, int page, OnQueryMiniAppsListener listener) {
        // A non-positive page is replaced with 10. For example, 0 or -3 becomes 10, while 3 stays
        // 3.
        if (page <= 0) {
            page = 10;
        }
        RequestManager.searchMiniAppsAsync(context, category, sort, page, new QueryAppsListenerWrapper(listener));
    }

    public static void getMiniAppsByIds(Context context, List<String> miniAppIds, OnGetMiniAppsListener listener) {
        // A null or empty id list reports onFailed(13) on the main thread and sends no request.
        if (miniAppIds == null || miniAppIds.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(13);
                }
            });
            return;
        }

        // Copies the ids in list order into an array for fetchMiniApps. For example, ["a","b"]
        // becomes {"a","b"}.
        String[] appids = new String[miniAppIds.size()];
        for (int i=0; i!=miniAppIds.size(); i++) {
            String appid = miniAppIds.get(i);
            appids[i] = appid;
        }
        RequestManager.fetchMiniApps(context, new GetAppsListenerWrapper(listener), appids);
    }

    /**
     * Static form without a category. count plays the role of page, with the same fallback to 10
     * for zero or negative values, and an empty category string is sent.
     */
    public static void queryMiniApps(Context context, String sort, int count, OnQueryMiniAppsListener listener) {
        int page = count;
        if (count <= 0) {
            page = 10;
        }
        RequestManager.searchMiniAppsAsync(context, "", sort, page, new QueryAppsListenerWrapper(listener));
    }

    @Override
    public void openMiniApp(Context context, MiniAppOpenConfiguration openConfig, OnOpenMiniAppListener listener, String appId) {
        // Returns without any callback when context is null, appId is empty, or initialize has not
        // yet succeeded.
        if(context == null || TextUtils.isEmpty(appId) || !initialized.get()) {
            return;
        }
        if(openConfig != null) {
            openMiniApp2(context, openConfig, listener, appId);
        } else {
            openMiniApp2(context, openConfig, listener, appId);
        }
    }

    @Override
    public void preloadMiniApp(Context context, OnPreloadMiniAppListener listener, String miniAppId) {
        // The cached version, or null when the id has nothing cached, goes into the update
        // request. PreloadUpdateListener then installs, updates or preloads from the result.
        MiniAppCacheInfo cacheInfo = MiniAppCache.getInstance().getCacheInfo(miniAppId);
        String versionId = null;
        if(cacheInfo != null) {
            versionId = cacheInfo.version;
        }
        RequestManager.requestUpdateAsync(context, miniAppId, null, versionId, new PreloadUpdateListener(context, listener, miniAppId));
    }

    public static void openMiniApp2(Context context, MiniAppOpenConfiguration openConfig, OnOpenMiniAppListener listener, String miniAppId) {
        // onOpenMiniApp is posted before any check. So even an empty id first gets onOpenMiniApp
        // and then onOpenFailed(id, 1), in that order on the main queue.
        new Handler(Looper.getMainLooper()).post(new OpenMiniAppRunnable(listener));
        if (TextUtils.isEmpty(miniAppId)) {
            new Handler(Looper.getMainLooper()).post(new OpenFailedRunnable(listener, miniAppId));
            return;
        }
        RemoteSwitchModel remoteSwitchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
        // While no remote switch model has been stored by RemoteSwitchListener, the splash path is
        // taken. Otherwise switchUiSplash chooses between launching MiniAppActivity now and
        // fetching an update first.
        boolean showSplash = remoteSwitchModel == null || remoteSwitchModel.switchUiSplash;
        if(showSplash) {
            // 保存打开配置
            if(openConfig != null) {
                MiniAppInitConfigSingleton configSingleton = MiniAppInitConfigSingleton.INSTANCE;
                // The open configuration is stored per mini-app id in the shared singleton map,
                // which is created lazily. A later open of the same id replaces the earlier entry.
                if (configSingleton.openConfigs == null) {
                    configSingleton.openConfigs = new HashMap<>();
                }
                configSingleton.openConfigs.put(miniAppId, openConfig);
            }
            final MiniAppInitConfig appConfig = MiniAppInitConfigSingleton.INSTANCE.config;
            // The current time in milliseconds, as a decimal string, keys the listener in
            // CallbackRegistry and travels in the intent as callbackId.
            String configId = "" + System.currentTimeMillis();
            ConcurrentHashMap callbacks = CallbackRegistry.listeners;
            // The listener is held through a WeakReference, so it can be collected if the caller
            // keeps no strong reference. If two opens fall in the same millisecond, the second
            // listener is not stored and both intents carry the same id.
            if (!callbacks.containsKey(configId)) {
                callbacks.put(configId, new WeakReference<>(listener));
            }
            Intent intent = new Intent(context, MiniAppActivity.class);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an Application.
            if(!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Navigation bar extras are sent only when an init config exists.
            // isCustomNavigationBar takes the value of cacheEnabled, and the other three are
            // fixed; -0x1000000 equals 0xFF000000 as a 32-bit int.
            if (appConfig != null) {
                boolean transparentNavigationBar = false;
                boolean isCustomNavigationBar = appConfig.cacheEnabled;
                int navigationBarColorInt = -0x1000000;
                boolean navigationBarDarkIcon = false;
                intent.putExtra("transparentNavigationBar", transparentNavigationBar);
                intent.putExtra("isCustomNavigationBar", isCustomNavigationBar);
                intent.putExtra("navigationBarColorInt", navigationBarColorInt);
                intent.putExtra("navigationBarDarkIcon", navigationBarDarkIcon);
                intent.putExtra("app_code", appConfig.appKey);
            }
            if(openConfig != null) {
                // loadingMsg is added, as an empty string, only when an open configuration was
                // passed.
                intent.putExtra("loadingMsg", "");
            }
            // The cast picks the String overload of putExtra, which a bare null could not select.
            // publishId is therefore always sent as a null String extra.
            intent.putExtra("publishId", (String) null);
            intent.putExtra("callbackId", configId);
            intent.putExtra("mini_app_id", miniAppId);
            context.startActivity(intent);
        } else {

            // 获取 MiniApp 缓存信息
            MiniAppCache cache = MiniAppCache.getInstance();
            // No-splash path: look up the cached version, which is null when absent.
            // OpenUpdateListener then decides from the update result whether to open, install or
            // fail.
            MiniAppCacheInfo cacheInfo = cache.getCacheInfo(miniAppId);
            String versionId = null;
            if(cacheInfo != null) {
                versionId = cacheInfo.version;
            }
            RequestManager.requestUpdateAsync(context, miniAppId, null, versionId,
                    new OpenUpdateListener(context, openConfig, listener, miniAppId));
        }
    }

    /**
     * Copies permission description texts and the two dialog button labels from the JSON into the
     * shared AuthInfo instance. A null object leaves AuthInfo untouched.
     */
    public static void applyAuthInfo(final JSONObject authInfo) {
        final AuthInfo auth = AuthInfo.getInstance();
        if (authInfo != null) {
            // optString returns "" for a missing key, so an absent entry overwrites the old text
            // with an empty string. cancelTitle feeds noButtonText and sureTitle feeds
            // okButtonText.
            auth.cameraDesc = authInfo.optString("camera");
            auth.bluetoothDesc = authInfo.optString("bluetooth");
            auth.locationDesc = authInfo.optString("location");
            auth.callDesc = authInfo.optString("call");
            auth.contactsDesc = authInfo.optString("contacts");
            auth.fileDesc = authInfo.optString("file");
            auth.albumDesc = authInfo.optString("album");
            auth.microphoneDesc = authInfo.optString("microphone");
            auth.screenDesc = authInfo.optString("screen");
            auth.vibrateDesc = authInfo.optString("vibrate");
            auth.noButtonText = authInfo.optString("cancelTitle");
            auth.okButtonText = authInfo.optString("sureTitle");
        }
    }

}
