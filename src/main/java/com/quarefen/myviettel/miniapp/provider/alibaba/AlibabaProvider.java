/*
 * Adapts an Alibaba mini-app SDK service to the MiniAppProvider contract. initialize() builds an
 * SDK init config from ProviderConfig and starts a MiniAppService. It then applies localized
 * permission texts, registers service implementations with the SDK ServiceManager, and registers
 * JS bridge plugins and their aliases with WVPluginManager. The query and open methods forward to
 * that service and map SDK models to BaseMiniAppInfo or BaseMiniAppCategory through
 * MiniAppModelMapper. They then relay the results to the caller's listener. The miniAppService
 * field is assigned only in initialize(), so the other calls depend on it having run.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.MiniAppService;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppPermissionAuthService;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.IMiniAppUserAuthService;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppCategory;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.OnGetMiniAppsListener;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener;
import com.quarefen.myviettel.miniapp.core.OpenMiniAppConfig;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppCategoriesListener;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppsInfoListener;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppsListener;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;
import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppCategory;
import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppInfo;
import com.quarefen.myviettel.miniapp.provider.MiniAppProvider;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.AlibabaMiniAppPermissionService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.AlibabaMiniAppUserAuthService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.AlibabaUserInfoService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelJsApiService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelMultimediaJsApiService;
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelNavigationJsApiService;
import com.quarefen.myviettel.miniapp.provider.alibaba.utils.MiniAppModelMapper;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the provider name "alibaba". Listener callbacks come from the SDK's own
 * callbacks, except argument checks, which report failure synchronously before the service is
 * touched.
 */
public class AlibabaProvider extends MiniAppProvider {

    /**
     * Shared by every query and open method, each of which dereferences it inside a try that
     * swallows NullPointerException.
     */
    private MiniAppService miniAppService = null;

    private static final String TAG = null;

    static {
        Decoder.load(AlibabaProvider.class, 34708, 34708);
    }

    public AlibabaProvider() {
        // This is the value getProviderName() returns for this provider.
        setProviderName("alibaba");
    }

    //Setup device permission popup
    private JSONObject devicePermissionPopupSetup(Context context) {
        // Maps each permission key to a localized label. The labels are read from two different R
        // classes. The result is handed to applyAuthInfo during initialize().
        JSONObject stringMap = new JSONObject();
        try {
            stringMap.put("location", context.getString(R.string.miniapp_permission_location));
            stringMap.put("camera", context.getString(com.sellania.vietteldiscovery.R.string.miniapp_permission_camera));
            stringMap.put("bluetooth", context.getString(com.sellania.vietteldiscovery.R.string.miniapp_permission_bluetooth));
            stringMap.put("album", context.getString(com.sellania.vietteldiscovery.R.string.miniapp_permission_album));
            stringMap.put("contacts", context.getString(R.string.miniapp_permission_contacts));
            stringMap.put("microphone", context.getString(R.string.miniapp_permission_microphone));
            stringMap.put("file", context.getString(R.string.miniapp_permission_file));
            stringMap.put("call", context.getString(R.string.miniapp_permission_call));
            stringMap.put("vibrate", context.getString(R.string.miniapp_permission_vibrate));
            stringMap.put("screen", context.getString(com.sellania.vietteldiscovery.R.string.miniapp_permission_screen));
            return stringMap;

        } catch (JSONException ex) {
            // A null returned here is passed straight to applyAuthInfo.
            return null;
        }
    }

    @Override
    public void getMiniAppCategories(Context context, final GetMiniAppCategoriesListener listener) {
        try {
            // If miniAppService is null, the NullPointerException is swallowed and the listener
            // gets no callback at all.
            miniAppService.queryMiniAppCategories(context, new OnQueryMiniAppCategoryListener() {
                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    listener.onFailed(errorCode, errorMsg);
                }

                @Override
                public void onSuccess(List<MiniAppCategory> list) {
                    // Builds one BaseMiniAppCategory per SDK category, in the order the SDK
                    // returned them.
                    ArrayList<BaseMiniAppCategory> categories = new ArrayList<>();
                    for (MiniAppCategory category : list) {
                        categories.add(MiniAppModelMapper.fromCategory(category));
                    }
                    listener.onSuccess(categories);
                }
            });
        } catch (NullPointerException ignored) {
            // miniAppService is null until initialize() has run
        }
    }

    @Override
    public void getMiniAppList(Context context, final GetMiniAppsListener listener) {
        try {
            // Fetches the first page: an empty anchor and a page size of 10, the same values
            // QueryParams() uses by default.
            this.miniAppService.queryMiniApps(context, "", 10, new OnQueryMiniAppsListener() {
                @Override
                public void onFailed(int errorCode) {
                    listener.onFailed(errorCode, "Failed to get Mini App list");
                }

                @Override
                public void onSuccess(List<MiniAppInfo> miniApps, String anchor) {
                    ArrayList<BaseMiniAppInfo> apps = new ArrayList<>();
                    for (MiniAppInfo info : miniApps) {
                        apps.add(MiniAppModelMapper.fromInfo(info));
                    }
                    // Passing the SDK's anchor on lets the caller fetch the next page through
                    // getMiniAppList(context, QueryParams, listener).
                    listener.onSuccess(apps, anchor);
                }
            });
        } catch (NullPointerException ignored) {
            // miniAppService is null until initialize() has run
        }
    }

    @Override
    public void getMiniAppsByCategory(Context context, String categoryId, final GetMiniAppsListener listener) {

        // Rejected with code 2 before the service is used, so this failure is reported even when
        // initialize() has not run.
        if (categoryId == null || categoryId.isEmpty()) {
            listener.onFailed(2, "App Id is  null or empty");
        } else {
            try {
                this.miniAppService.queryMiniAppsByCategory(context, categoryId, new OnQueryMiniAppByCategoryListener() {
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // The SDK's errorMsg is dropped; only its code reaches the caller, with
                        // fixed text.
                        listener.onFailed(errorCode, "Query failed");
                    }

                    @Override
                    public void onSuccess(List<MiniAppInfo> list) {
                        ArrayList<BaseMiniAppInfo> miniAppInfos = new ArrayList<>();
                        for (MiniAppInfo info : list) {
                            miniAppInfos.add(MiniAppModelMapper.fromInfo(info));
                        }
                        // This SDK callback carries no anchor, so an empty string is passed to
                        // fill the listener's anchor parameter.
                        listener.onSuccess(miniAppInfos, "");
                    }
                });
            } catch (NullPointerException ignored) {
                // miniAppService is null until initialize() has run
            }
        }
    }

    @Override
    public void getMiniAppsInfo(Context context, String appId, final GetMiniAppsInfoListener listener) {
        // An empty or null id fails with code 1 synchronously, without a service call.
        if (appId == null || appId.isEmpty()) {
            listener.onFailed(1, "App Id is  null or empty");
        } else {
            try {
                // The single id is wrapped in a one-element list for the batch lookup. The
                // listener receives whatever list size the SDK returns, possibly empty.
                this.miniAppService.getMiniAppsByIds(context, Collections.singletonList(appId), new OnGetMiniAppsListener() {
                    @Override
                    public void onFailed(int errorCode) {
                        listener.onFailed(errorCode, "Query failed");
                    }

                    @Override
                    public void onSuccess(List<MiniAppInfo> list) {
                        ArrayList<BaseMiniAppInfo> miniAppInfos = new ArrayList<>();
                        for (MiniAppInfo info : list) {
                            miniAppInfos.add(MiniAppModelMapper.fromInfo(info));
                        }
                        listener.onSuccess(miniAppInfos);
                    }
                });
            } catch (NullPointerException ignored) {
                // miniAppService is null until initialize() has run
            }
        }
    }

    @Override
    public void initialize(Context context, ProviderConfig providerConfig) {

        //   Not re-initialize Mini App Provider if it already initialized
        if (isInitialize()) {
            // A second call after a successful one changes nothing, including the config it would
            // have applied.
            return;
        }

        try {
            MiniAppInitConfig.Builder builder = new MiniAppInitConfig.Builder();
            builder.setDomain(providerConfig.host);
            builder.appKey = providerConfig.appCode;
            builder.appId = providerConfig.accessKey;
            builder.appName = providerConfig.secretKey;
            builder.preload = true;
            builder.sandbox = true;
            builder.cacheEnabled = true;
            builder.useCache = true;
            builder.debuggable = true;

            // Environment host without trailing slashes
            String apEnv = "env-host.example";
            // TextUtils.isEmpty treats both null and "" as empty.
            if (TextUtils.isEmpty(apEnv)) {
                builder.appSecret = "";
            } else {
                // Removes every trailing slash, one per pass, so a value ending in "//" loses
                // both.
                while (apEnv.endsWith("/")) {
                    apEnv = apEnv.substring(0, apEnv.length() - 1);
                }
                builder.appSecret = apEnv;
            }
            MiniAppInitConfig miniAppConfig = builder.build();

            // The field is assigned before the rest of setup. If a later step throws, it stays set
            // while initialized remains false.
            this.miniAppService = new MiniAppService();
            // The context must be an Application instance. Passing an Activity throws
            // ClassCastException, which the catch below turns into initialized = false.
            this.miniAppService.initialize((Application) context, miniAppConfig);

            // Must run after the service is initialized and before mini apps open, so the
            // permission popups use these labels.
            this.miniAppService.applyAuthInfo(devicePermissionPopupSetup(context));

            //Register Mini App service
            ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
            // Each implementation is registered under the fully qualified name of the SDK
            // interface it implements, which is the key the ServiceManager is given for it.
            serviceManager.registerService(miniAppService, IMiniAppService.class.getName());
            serviceManager.registerService(new AlibabaUserInfoService(), IUserInfoService.class.getName());
            serviceManager.registerService(new AlibabaMiniAppPermissionService(context), IMiniAppPermissionAuthService.class.getName());
            serviceManager.registerService(new AlibabaMiniAppUserAuthService(), IMiniAppUserAuthService.class.getName());

            //Register MYVTCore JsApi

            final String VT_SERVICE = "AppVTService";
            // Each JS API plugin name is paired with a service alias below.
            final String VT_SERVICE_JSAPI = "AppVTServiceJsAPI";
            final String VT_MULTIMEDIA_JSAPI = "VTMultimediaShareJsAPI";
            final String VT_MULTIMEDIA_SERVICE = "VTMultimediaService";

            final String VT_NAVIGATION_JSAPI = "VTNavigationJsAPI";
            final String VT_NAVIGATION_SERVICE = "VTNavigationService";

            // The plugin class must be registered before the aliases below point at its name.
            WVPluginManager.registerPlugin(MyViettelJsApiService.class, VT_SERVICE_JSAPI);

            String TAG_VERSION_APP = "getVersionApp";
            // Maps the action getVersionApp on alias AppVTService to the same-named action on the
            // AppVTServiceJsAPI plugin. The following registerAlias calls follow the same pattern.
            WVPluginManager.registerAlias(VT_SERVICE, TAG_VERSION_APP, VT_SERVICE_JSAPI, TAG_VERSION_APP);

            String TAG_CHECK_NFC = "checkNfcSupport";
            WVPluginManager.registerAlias(VT_SERVICE, TAG_CHECK_NFC, VT_SERVICE_JSAPI, TAG_CHECK_NFC);

            String TAG_LISTEN_NFC = "scanNfcData";
            WVPluginManager.registerAlias(VT_SERVICE, TAG_LISTEN_NFC, VT_SERVICE_JSAPI, TAG_LISTEN_NFC);

            String TAG_UPLOAD_FRONT_IMAGE = "uploadFrontImage";
            WVPluginManager.registerAlias(VT_SERVICE, TAG_UPLOAD_FRONT_IMAGE, VT_SERVICE_JSAPI, TAG_UPLOAD_FRONT_IMAGE);

            String TAG_UPLOAD_BACK_IMAGE = "uploadBackImage";
            WVPluginManager.registerAlias(VT_SERVICE, TAG_UPLOAD_BACK_IMAGE, VT_SERVICE_JSAPI, TAG_UPLOAD_BACK_IMAGE);

            String TAG_UPLOAD_PORTRAIT_IMAGE = "uploadPortraitImage";
            WVPluginManager.registerAlias(VT_SERVICE, TAG_UPLOAD_PORTRAIT_IMAGE, VT_SERVICE_JSAPI, TAG_UPLOAD_PORTRAIT_IMAGE);

            // The multimedia plugin gets its own service alias, with shareImage as its only
            // action.
            WVPluginManager.registerPlugin(MyViettelMultimediaJsApiService.class, VT_MULTIMEDIA_JSAPI);
            String TAG_SHARE_IMAGE = "shareImage";
            WVPluginManager.registerAlias(VT_MULTIMEDIA_SERVICE, TAG_SHARE_IMAGE, VT_MULTIMEDIA_JSAPI, TAG_SHARE_IMAGE);


            //Register Navigation
            WVPluginManager.registerPlugin(MyViettelNavigationJsApiService.class, VT_NAVIGATION_JSAPI);
            String TAG_DEEP_LINK = "openDeepLink";
            // Exposes openDeepLink under the navigation alias, handled by
            // MyViettelNavigationJsApiService.
            WVPluginManager.registerAlias(VT_NAVIGATION_SERVICE, TAG_DEEP_LINK, VT_NAVIGATION_JSAPI, TAG_DEEP_LINK);

            // Set only after every registration has finished, so a half-done setup is never marked
            // initialized.
            initialized = true;

        } catch (Exception exception) {
            // The next initialize() call will pass the guard and run the whole sequence again.
            initialized = false;
        }
    }

    @Override
    public void openMiniApp(Context context, String appId, OpenMiniAppConfig openConfig, final OpenMiniAppListener listener) {

        // A null or empty id is rejected with code 1 before anything else is checked.
        if (appId == null || appId.isEmpty()) {
            listener.onOpenFailed(appId, 1, "App Id is null or empty");
        } else {
            try {

                // When openConfig is null, null is handed to the SDK as the configuration.
                MiniAppOpenConfiguration config = null;

                //Check if anything to open Mini App configured
                if (openConfig != null) {
                    // openConfig.extraData.toString() must produce valid JSON object text.
                    // Otherwise the JSONException catch below ends the call with no listener
                    // callback. A null extraData ends the same way through the
                    // NullPointerException catch.
                    config = new MiniAppOpenConfiguration();

                    //Set initial data
                    config.params = new JSONObject(openConfig.extraData.toString());

                    //Set Path
                    config.path = openConfig.path;
                }

                // Open Mini App
                this.miniAppService.openMiniApp(context, config, new OnOpenMiniAppListener() {
                    @Override
                    public void onOpenFailed(String appId, int errorCode) {
                        // The SDK's error code is forwarded with a fixed message.
                        listener.onOpenFailed(appId, errorCode, "Open Mini App Failed");
                    }

                    @Override
                    public void onOpenMiniApp() {
                        // Relayed unchanged. It is separate from onOpenSuccess, which carries the
                        // app id.
                        listener.onOpenMiniApp();
                    }

                    @Override
                    public void onOpenSuccess(String appId) {
                        listener.onOpenSuccess(appId);
                    }
                }, appId);

            } catch (NullPointerException ignored) {
                // miniAppService is null until initialize() has run
            } catch (JSONException e) {
                // Extra data is not valid JSON, the Mini App is not opened
            }
        }
    }

    @Override
    public void getMiniAppList(Context context, QueryParams queryParams, final GetMiniAppsListener listener) {

        // queryParams must be non-null. This read sits outside the try, so a null argument throws
        // to the caller. QueryParams(String categoryId) leaves anchor null and limit 0, and both
        // are passed to the SDK as they are.
        String anchor = queryParams.anchor;
        int limit = queryParams.limit;

        try {
            this.miniAppService.queryMiniApps(context, anchor, limit, new OnQueryMiniAppsListener() {
                @Override
                public void onFailed(int errorCode) {
                    listener.onFailed(errorCode, "Failed to get Mini App list");
                }

                @Override
                public void onSuccess(List<MiniAppInfo> miniApps, String anchor) {
                    ArrayList<BaseMiniAppInfo> apps = new ArrayList<>();

                    for (MiniAppInfo info : miniApps) {
                        apps.add(MiniAppModelMapper.fromInfo(info));
                    }

                    // For example, a request with anchor "" and limit 10 returns the mapped page
                    // plus the anchor to pass in the next QueryParams.
                    listener.onSuccess(apps, anchor);
                }
            });

        } catch (NullPointerException ignored) {
            // miniAppService is null until initialize() has run
        }
    }
}
