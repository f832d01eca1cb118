/*
 * Hosts one WindVane mini app in a FragmentActivity. onCreate reads the launch extras, styles the
 * system bars and, depending on a remote splash switch and the IDE flag, either hands loading to
 * MiniAppViewModel or calls loadWebView at once; loadWebView adds the WVWebViewFragment, wires
 * MiniAppWebViewClient and MiniAppChromeClient and extends the user agent. Lifecycle callbacks are
 * forwarded to that fragment and announced to LifeCycleService observers. Page messages reach
 * messageHandler, which runs scope authorization either as one batch dialog or scope by scope
 * through checkPermissions and its Grant and Deny listeners, while the navigation bar buttons
 * drive back, favorites and the more menu.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.windvane.config.GlobalConfig;
import android.taobao.windvane.fragment.WVWebViewFragment;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVJsUtils;
import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.taobao.windvane.service.WVEventService;
import android.taobao.windvane.util.TaoLog;
import android.taobao.windvane.webview.WVUIModel;
import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.ConfirmFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.observer.IMiniAppEventObserver;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.module.android.core.api.provider.IProvider;
import com.alibaba.module.android.core.servicebus.provider.ProviderManager;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.IPermissionDescriptionService;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.windvane.IMiniAppUAProvider;
import com.alibaba.module.android.mini.app.api.windvane.IMiniAppWebViewProvider;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneWebChromeClientService;
import com.alibaba.module.android.mini.app.service.lifecycle.LifeCycleService;
import com.alibaba.module.android.mini.app.service.ui.UIService;
import com.alibaba.module.android.mini.app.windvane.util.SharedPreferencesUtils;
import com.alibaba.module.android.mini.app.windvane.util.Utils;
import com.alibaba.module.android.mini.app.windvane.viewmodel.MiniAppViewModel;
import com.melmeno.hybrid.view.EmasHybridWebViewHelper;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.elvalio.module.authorize.AuthInfo;
import com.elvalio.module.authorize.DbManagement;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序容器(WindVane实现)
 */
public class MiniAppActivity extends FragmentActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * 待加载的页面地址
     */
    public String url;

    /**
     * 当前是否是开通状态
     */
    public boolean isPrivilege = false;

    /**
     * 是否为自定义的导航栏
     */
    public boolean isCustomNavigationBar = false;


    /**
     * 承载小程序的容器
     */
    public FrameLayout miniAppContainer;

    /**
     * 当前小程序的导航栏
     */
    public LinearLayout navigationBar;

    /**
     * 自定义loading webView加载时使用
     */
    public String loadingMsg = null;

    /**
     * WV UI管理，页面加载时显示loading视图
     */
    public WVUIModel wvUiModel = null;


    /**
     * WebChromeClient，处理网页发起的权限请求
     */
    public MiniAppChromeClient permissionHandler;

    /**
     * 返回键回调
     */
    public OnBackPressedCallback backPressCallback = null;

    /**
     * 小程序标签
     */
    public String miniAppTag = "";

    /**
     * webViewFragment
     */
    public WVWebViewFragment webViewFragment;

    /**
     * 当前小程序ID
     */
    public String miniAppId = "";

    /**
     * Version string from the launch intent, reported by buildParams.
     */
    public String miniAppVersion = "";


    /**
     * Created only on the splash path of onCreate; stays null when loadWebView is called directly.
     */
    public MiniAppViewModel viewModel;
    /**
     * Fixed value reported as mini_app_type by buildParams.
     */
    public final String miniAppType = "windvane";
    /**
     * app_code extra from the launch intent, reported by buildParams; null when the extra is
     * absent.
     */
    public String appCode = "";
    /**
     * After onCreate, a JSON string holding the launch miniAppInfo plus miniAppId and miniAppTag;
     * updateMiniAppInfo replaces it wholesale. It is handed to the web view fragment and to the
     * authorization and menu dialogs.
     */
    public String miniAppInfo = null;
    // 是否需要请求打开接口
    public boolean shouldRequestOpen = true;
    /**
     * Taken from the miniAppName field of miniAppInfo, empty when that field is absent;
     * updateMiniAppInfo overwrites it.
     */
    public String miniAppName = "";
    /**
     * publishId extra, passed to downloadMiniApp on the splash path.
     */
    public String publishId = "";

    // 当前fragment
    public Fragment currentFragment = null;
    // 打开配置信息
    public MiniAppOpenConfiguration openConfiguration = null;
    // 结果回调id
    public String callbackId = "";
    // 是否是IDE创建/唤醒的小程序
    public boolean isIdeEnv = false;

    /**
     * 主线程的 handler
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arrive from the web view layer through the handler passed to
            // addWebViewFragment in loadWebView; codes other than the two below are ignored.
            switch (msg.what) {
                case 8001:// 授权
                    // For 8001, obj must be a HashMap holding a "scopes" list of scope names and a
                    // "callback" IUserDeviceAuthCallback; without a callback the request is
                    // dropped, as there is nobody to answer.
                    HashMap<String, Object> objectMap = (HashMap<String, Object>) msg.obj;
                    List<String> scopeList = (List<String>) objectMap.get("scopes");
                    IUserDeviceAuthCallback deviceAuthCallback = (IUserDeviceAuthCallback) objectMap.get("callback");
                    if (deviceAuthCallback == null) return;

                    // A missing or empty scope list is answered at once with an error message and
                    // no result map.
                    if (scopeList == null || scopeList.size() == 0) {
                        deviceAuthCallback.onAuthResult("", "data is null ", null);
                        return;
                    }
                    RemoteSwitchModel switchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                    // A missing remote switch counts as on, so the batch dialog is the default;
                    // only an explicit off selects the scope-by-scope flow in the else branch.
                    if (switchModel == null || switchModel.switchUiAuthorize) {
                        HashMap<String, Object> data = new HashMap<>();
                        JSONObject alreadyAuthJson = new JSONObject();
                        HashMap<String, Boolean> authMap = new HashMap<>();
                        boolean isAuthorized;
                        // authMap records every scope with its stored state, alreadyAuthJson only
                        // the missing ones as false. Example: scopes [camera, location] with only
                        // camera stored give authMap {camera=true, location=false} and
                        // alreadyAuthJson {"location":false}.
                        for (String scope : scopeList) {
                            try {
                                isAuthorized = DbManagement.getInstance(MiniAppActivity.this).isAuthorized(scope, getMiniAppUserId(), miniAppId);
                                if (!isAuthorized) {
                                    alreadyAuthJson.put(scope, false);
                                }
                                authMap.put(scope, isAuthorized);
                            } catch (JSONException jsonException) {
                                // A scope whose JSON write fails is left out of both maps.
                                jsonException.getMessage();
                            }
                        }
                        // When every scope is already stored, the callback gets all-null arguments
                        // and no dialog is shown.
                        if (alreadyAuthJson.length() == 0) {
                            deviceAuthCallback.onAuthResult(null, null, null);
                        } else {
                            // The dialog receives only the missing scopes, as a JSON string;
                            // DeviceAuthCallback keeps authMap and the original callback to answer
                            // once the user decides.
                            data.put("authorize", alreadyAuthJson.toString());
                            if (!TextUtils.isEmpty(miniAppInfo)) {
                                data.put("miniAppInfo", miniAppInfo);
                            }
                            data.put("mini_app_id", miniAppId);
                            data.put("user_id", getMiniAppUserId());
                            // The created fragment is stored in authorizeFragment and tagged
                            // authorize_tag whichever way it is shown.
                            authorizeFragment = UIService.getInstance().createPrimaryFragment(new UIComponentParam(new DeviceAuthCallback(MiniAppActivity.this, authMap, deviceAuthCallback, alreadyAuthJson, data), data, MiniAppActivity.this));
                            if (authorizeFragment != null) {
                                if (authorizeFragment instanceof DialogFragment) {
                                    ((DialogFragment) authorizeFragment).show(getSupportFragmentManager(), "authorize_tag");
                                } else {
                                    // A non-dialog fragment is added over the mini app container
                                    // and put on the back stack.
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.add(R.id.fl_mini_app, authorizeFragment, "authorize_tag");
                                    ft.setReorderingAllowed(true);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }
                            } else {
                                // A null fragment from UIService is reported to the callback as an
                                // error.
                                deviceAuthCallback.onAuthResult("", "Can not find AuthDialog", null);
                            }
                        }
                    } else {
                        // Scope-by-scope path: starts at index 0 with an empty result map and one
                        // inflated dialog view that is reused for every scope.
                        checkPermissions(new HashMap<>(), deviceAuthCallback, 0, scopeList, View.inflate(MiniAppActivity.this, R.layout.mini_app_view_authorize_location, null));
                    }
                    break;
                case 7002:
                    // For 7002, obj is the message text; it is shown in a confirm dialog titled
                    // with the default WindVane dialog title and answered through
                    // MiniAppResultCallback.
                    String uploadMsg = (String) msg.obj;

                    String title = getString(com.melmeno.hybrid.R.string.wv_ui_dialog_default_title);
                    ConfirmFragment confirmFragment =
                            ConfirmFragment.newInstance(title, uploadMsg, null, null,
                                    new MiniAppResultCallback(MiniAppActivity.this, 0), 4, null);
                    confirmFragment.show(getSupportFragmentManager(), "ConfirmDialogFragment");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Last fragment created by the batch authorization path; null until the first one is shown.
     */
    public Fragment authorizeFragment = null;

    /**
     * get userId
     *
     * @return userId
     */
    public static String getMiniAppUserId() {
        // Null when no IUserInfoService is registered or it has no user info; callers pass that
        // null on as is, for example into buildParams and the authorization lookups.
        String userId = null;
        IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        if (userInfoService != null && userInfoService.getUserInfo() != null) {
            userId = userInfoService.getUserInfo().userId;
        }
        return userId;
    }


    /**
     * 通知监听打开结果
     *
     * @param code      错误码
     * @param isSuccess 是否打开成功
     */
    @SuppressWarnings("unchecked")
    public void notifyOpenResult(final int code, final boolean isSuccess) {
        // Without a callbackId from the launch intent no listener is notified.
        if (!TextUtils.isEmpty(callbackId)) {
            if (isSuccess) {
                // The listener is removed from CallbackRegistry before it is called, so each
                // callbackId is notified at most once, whichever outcome comes first; a listener
                // already collected leaves nothing to call.
                Reference<OnOpenMiniAppListener> reference =
                        (WeakReference<OnOpenMiniAppListener>) CallbackRegistry.listeners.remove(callbackId);
                if (reference != null) {
                    OnOpenMiniAppListener listener = reference.get();
                    if (listener != null) {
                        listener.onOpenSuccess(miniAppId);
                    }
                }
            } else {
                Reference<OnOpenMiniAppListener> reference =
                        (WeakReference<OnOpenMiniAppListener>) CallbackRegistry.listeners.remove(callbackId);
                if (reference != null) {
                    OnOpenMiniAppListener listener = reference.get();
                    if (listener != null) {
                        listener.onOpenFailed(miniAppId, code);
                    }
                }
            }
        }
    }

    public final IPermissionDescriptionService permissionDescriptionService = new IPermissionDescriptionService() {

    };

    /**
     * 删除 fragment
     *
     * @param fragment
     */
    public void removeFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment == null) return;
        try {
            if (fragment instanceof DialogFragment) {
                // Dialog fragments are dismissed only while their dialog is showing; other
                // fragments are removed only while still added.
                if (((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                    ((DialogFragment) fragment).dismiss();
                }
            } else {
                if (fragment.isAdded()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.remove(fragment);
                    // commitAllowingStateLoss lets the removal go through after state has been
                    // saved; an IllegalStateException from the fragment manager is swallowed.
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (IllegalStateException e) {
            e.getMessage();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if ((requestCode == 4001 && resultCode == Activity.RESULT_OK) ||
                (requestCode == 4001 && resultCode == Activity.RESULT_CANCELED)) {

            IWindVaneWebChromeClientService client = (IWindVaneWebChromeClientService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneWebChromeClientService.class.getName());
        } else {
            // Other results go to the web view fragment when one exists, and to the
            // FragmentActivity default only when it does not.
            if (webViewFragment != null) {
                webViewFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onClick(View v) {

        // Close button: leaves at once when there is no mini app id; otherwise it may first offer
        // to add the mini app to favorites.
        if (v.getId() == R.id.fl_mini_app_navigation_bar_action_close) {

            String miniAppId = this.miniAppId;
            if (TextUtils.isEmpty(miniAppId)) {
                finish();
                return;
            }
            boolean useNewStyle = true;
            // A missing remote switch means the new dialog style.
            RemoteSwitchModel switchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
            if (switchModel != null) {
                useNewStyle = switchModel.switchUiMore;
            }

            IMiniAppFavoriteService favoriteService = (IMiniAppFavoriteService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppFavoriteService.class.getName());

            if (useNewStyle) {

                if (favoriteService != null) {
                    if (favoriteService.isFavorite(miniAppId)) {
                        finish();//已收藏，直接退出
                        return;
                    }
                } else {
                    finish(); // 收藏服务不可用，直接退出
                    return;
                }

                // 使用新弹窗
                HashMap<String, Object> data = new HashMap<>();
                data.put("miniAppInfo", miniAppInfo);
                data.put("mini_app_id", miniAppId);
                data.put("user_id", getMiniAppUserId());

                // The dialog comes from the UI plugin's septenary fragment; MoreMenuCallback gets
                // 0 here and 1 from the more button, which tells the two callers apart. A null
                // fragment shows nothing and leaves the screen open.
                Fragment dialogFragment = UIService.getInstance().createSeptenaryFragment(
                        new UIComponentParam(new MoreMenuCallback(this, data, 0),
                                data, this)
                );
                if (dialogFragment != null) {
                    if (dialogFragment instanceof DialogFragment) {
                        ((DialogFragment) dialogFragment).show(getSupportFragmentManager(), "open_favorite");
                    } else {
                        // A non-dialog fragment is added over the container through showFragment's
                        // add mode.
                        showFragment(dialogFragment, true, "open_favorite");
                    }
                }
            } else {
                // 使用旧弹窗
                if (favoriteService != null && !favoriteService.isFavorite(miniAppId)) {
                    // Old style: the dialog's add action goes to FavoriteClickListener and its
                    // other action finishes; without the service or when already a favorite the
                    // screen just closes.
                    Utils.showAddFavoriteDialog(
                            this,
                            miniAppId,
                            new FavoriteClickListener(this, favoriteService, miniAppId),
                            new FinishClickListener(this));
                } else {
                    finish();
                }
            }
        } else if (v.getId() == R.id.fl_mini_app_navigation_bar_action_more) {

            // Same switch as for the close button; a missing switch also means the new style.
            boolean useNewStyle = true;
            RemoteSwitchModel switchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
            if (switchModel != null) {
                useNewStyle = switchModel.switchUiMore;
            }

            if (useNewStyle) {
                // 使用新弹窗
                HashMap<String, Object> data = new HashMap<>();
                data.put("miniAppInfo", miniAppInfo);
                data.put("mini_app_id", miniAppId);
                data.put("user_id", getMiniAppUserId());

                // The current page URL is included only when a web view exists.
                if (webViewFragment != null && webViewFragment.getWebView() != null) {
                    data.put("miniAppUrl", webViewFragment.getWebView().getUrl());
                }

                Fragment dialogFragment = UIService.getInstance().createTertiaryFragment(
                        new UIComponentParam(new MoreMenuCallback(this, data, 1),
                                data, this)
                );

                if (dialogFragment != null) {
                    if (dialogFragment instanceof DialogFragment) {
                        ((DialogFragment) dialogFragment).show(getSupportFragmentManager(), "more_tag");
                    } else {
                        showFragment(dialogFragment, true, "more_tag");
                    }
                }
            } else {
                // Old style hands only the mini app id to Utils.
                Utils.showAppMoreDialog(this, miniAppId);
            }
        } else if (v.getId() == R.id.fl_mini_app_navigation_bar_back) {

            // Back button: same rule as BackPressCallback, page history first, then finish.
            if (webViewFragment != null && webViewFragment != null) {
                WVWebView webView = webViewFragment.getWebView();
                Objects.toString(webView);
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        webView.toString();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.mini_app_activity_mini_app);

        Intent intent = getIntent();
        // Every launch value comes from extras; a missing string extra leaves the field null,
        // replacing its empty default.
        url = intent.getStringExtra("url");
        isPrivilege = intent.getBooleanExtra("isPrivilege", false);
        isCustomNavigationBar = intent.getBooleanExtra("isCustomNavigationBar", false);
        loadingMsg = intent.getStringExtra("loadingMsg");

        appCode = getIntent().getStringExtra("app_code");

        miniAppId = getIntent().getStringExtra("mini_app_id");
        miniAppVersion = getIntent().getStringExtra("mini_app_version");
        miniAppInfo = getIntent().getStringExtra("miniAppInfo");
        JSONObject miniAppInfoJson = null;
        try {
            // miniAppInfo is normalized into JSON carrying miniAppId and miniAppTag; if the extra
            // is not valid JSON, miniAppInfoJson stays null and the raw string is kept.
            if (TextUtils.isEmpty(miniAppInfo)) {
                miniAppInfoJson = new JSONObject();
            } else {
                miniAppInfoJson = new JSONObject(miniAppInfo);
            }
            miniAppInfoJson.put("miniAppId", miniAppId);
            miniAppInfoJson.put("miniAppTag", miniAppTag);
            // optString yields an empty string when the name is absent.
            miniAppName = miniAppInfoJson.optString("miniAppName");
        } catch (JSONException jsonException) {
            jsonException.getMessage();
        }

        if (miniAppInfoJson != null) {
            miniAppInfo = miniAppInfoJson.toString();
        }
        callbackId = getIntent().getStringExtra("callbackId");
        isIdeEnv = getIntent().getBooleanExtra("is_ide_env", false);

        publishId = getIntent().getStringExtra("publishId");

        // Tag unique to this activity instance, built from its identity hash code and reported by
        // buildParams.
        miniAppTag = "supperApp" + this.hashCode();

        miniAppContainer = findViewById(R.id.fl_mini_app);
        navigationBar = findViewById(R.id.rl_mini_app_navigation_bar);
        // Container and navigation bar share the stored web view color, which loadWebView also
        // applies to the WebView itself.
        miniAppContainer.setBackgroundColor(Utils.parseHexColor((String) SharedPreferencesUtils.getWebViewColor(this)));
        navigationBar.setBackgroundColor(Utils.parseHexColor((String) SharedPreferencesUtils.getWebViewColor(this)));

        // ImmersionBar collects the settings below and applies them only in init, so every option
        // must be set before that call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.status_bar);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);

        // Without extras the navigation bar is black with light icons.
        int navigationBarColor = intent.getIntExtra("navigationBarColorInt", Color.BLACK);
        immersionBar.navigationBarColorInt(navigationBarColor);

        boolean darkIcon = intent.getBooleanExtra("navigationBarDarkIcon", false);
        immersionBar.navigationBarDarkIcon(darkIcon);

        boolean transparentNavigationBar = intent.getBooleanExtra("transparentNavigationBar", false);
        // For a transparent bar, the system navigation bar height is compared with the screen
        // height; a bar that seems absent or too thin is hidden instead.
        if (transparentNavigationBar) {
            immersionBar.transparentNavigationBar();
            boolean customNavigationBarValid = true;
            try {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                int screenHeight = dm.heightPixels;
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId <= 0 || screenHeight == 0) {
                    customNavigationBarValid = false;
                } else {
                    int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                    // Ratio rounded to two decimals, half up. Example: 126 px over 2340 px is
                    // 0.0538, rounded 0.05, above 0.03, so the bar stays; 63 px over 2340 px is
                    // 0.0269, rounded 0.03, so it is hidden.
                    BigDecimal divide = new BigDecimal(navigationBarHeight).divide(new BigDecimal(screenHeight), 2, RoundingMode.HALF_UP);
                    if (divide.doubleValue() <= 0.03) {
                        customNavigationBarValid = false;
                    }
                }

            } catch (Exception e) {
                // Any failure reading the resources also hides the bar.
                customNavigationBarValid = false;

            }
            if (!customNavigationBarValid) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);//隐藏虚拟按键
            }

        }
        // Both features stay on unless the extra is explicitly false, and the EMUI3 switch is only
        // applied on EMUI 3.x.
        if (!intent.getBooleanExtra("navigationBarWithEMUI3Enable", true) && OSUtils.isEMUI3_x()) { //是否支持emui3.x特性，默认支持
            immersionBar.navigationBarWithEMUI3Enable(false);
        }
        if (!intent.getBooleanExtra("navigationBarWithKitkatEnable", true)) { //是否支持android 4.4沉浸导航栏,默认支持
            immersionBar.navigationBarWithKitkatEnable(false);
        }

        immersionBar.init();

        // Registered with this activity as lifecycle owner, so the dispatcher drops it on destroy;
        // onDestroy also removes it explicitly.
        backPressCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback)
        ;

        // The splash switch defaults to on when no remote model is loaded.
        boolean switchUiSplash = true;
        RemoteSwitchModel remoteSwitch = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
        if (remoteSwitch != null) {
            switchUiSplash = remoteSwitch.switchUiSplash;
        }

        MiniAppInitConfig initConfig = MiniAppInitConfigSingleton.INSTANCE.config;
        // Normal launch with splash: MiniAppViewModel fetches the app and MiniAppStateObserver
        // reacts to its state; IDE launches and a disabled splash go straight to loadWebView.
        if (switchUiSplash && !isIdeEnv) {

            viewModel = new ViewModelProvider(this).get(MiniAppViewModel.class);
            viewModel.state.observe(this, new MiniAppStateObserver(this));
            if (MiniAppInitConfigSingleton.INSTANCE.openConfigs != null) {
                // Per-app open configuration registered at init, if any; openMiniApp later passes
                // it on.
                openConfiguration = MiniAppInitConfigSingleton.INSTANCE.openConfigs.get(miniAppId);
            }

            if (openConfiguration == null) {
                shouldRequestOpen = true;
            } else {
                shouldRequestOpen = true;
            }

            if (shouldRequestOpen) {
                viewModel.downloadMiniApp(miniAppId, publishId);
            } else {
                viewModel.loadMiniApp(miniAppId);
            }
        } else if (switchUiSplash && isIdeEnv) {
            loadWebView();
        } else {
            loadWebView();
        }
        // Runs on all three paths, after the fragment or view model setup has started.
        setupNavigationBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the ones below and in onResume, see the
        // new extras.
        setIntent(intent);
        isIdeEnv = getIntent().getBooleanExtra("is_ide_env", false);
        // An IDE relaunch reuses the existing web view and loads the preview URL from the new
        // intent; outside IDE mode a new intent changes nothing visible.
        if (isIdeEnv) {
            String superappPreviewUrl = getIntent().getStringExtra("superapp_preview_url");
            if (webViewFragment != null) {
                webViewFragment.getWebView().loadUrl(superappPreviewUrl);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 发送销毁的消息
        LifeCycleService lifeCycleService = LifeCycleService.getInstance();
        buildParams();
        // Observers hear onAppExit; iterating a CopyOnWriteArrayList walks a snapshot, so
        // observers may unregister during the call.
        for (IMiniAppEventObserver observer : (CopyOnWriteArrayList<IMiniAppEventObserver>) lifeCycleService.lifecycleListeners) {
            observer.onAppExit();
        }
        // The closeApp event is sent 300 ms later on the main looper, after the fragment's
        // onDestroy below has already run.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webViewFragment != null) {
                    WVWebView webView = webViewFragment.getWebView();
                    TaoLog.isDebugEnabled();
                    // The event goes both to native WVEventService listeners and, as a fired
                    // JavaScript event, to the page itself.
                    WVEventService.getInstance().onEvent(3013, null, "closeApp", new Object[]{null});
                    WVCallBackContext
                            .fireEvent(webView, String.format(GlobalConfig.e ? WVJsUtils.getFireEventFallbackScript()
                                            : WVJsUtils.getFireEventScript(), "closeApp",
                                    null),
                                    null);
                }
            }
        }, 300);

        if (null != webViewFragment) {
            // The fragment's onDestroy is forwarded directly here.
            webViewFragment.onDestroy();
        }

        if (backPressCallback != null) {
            backPressCallback.remove();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // 推送事件通知
        LifeCycleService lifeCycleService = LifeCycleService.getInstance();
        buildParams();
        // Observers hear onAppHide before the fragment is paused.
        for (IMiniAppEventObserver observer : (CopyOnWriteArrayList<IMiniAppEventObserver>) lifeCycleService.lifecycleListeners) {
            observer.onAppHide();
        }
        if (null != webViewFragment) {
            webViewFragment.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 处理网页发起的权限请求结果
        MiniAppChromeClient chromeClient = this.permissionHandler;
        if (chromeClient != null) {
            // 8001 answers a pending web PermissionRequest from MiniAppChromeClient: it is granted
            // with all requested resources only when every result equals 0, the granted value, and
            // one denial denies the whole request. An empty grantResults array leaves allGranted
            // true.
            if (requestCode == 8001 && chromeClient.pendingPermissionRequest != null) {
                boolean allGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    PermissionRequest request = chromeClient.pendingPermissionRequest;
                    request.grant(request.getResources());
                } else {
                    chromeClient.pendingPermissionRequest.deny();
                }
                // Clearing the pending request keeps it from being answered twice and leaves room
                // for the next one.
                chromeClient.pendingPermissionRequest = null;
                return;
            }
            // 8002 answers a pending geolocation prompt: only the first result counts, and retain
            // is false, so the origin is asked again next time.
            if (requestCode == 8002) {
                GeolocationPermissions.Callback geolocationCallback = chromeClient.pendingGeolocationCallback;
                if (geolocationCallback != null) {
                    boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    geolocationCallback.invoke(chromeClient.pendingGeolocationOrigin, granted, false);
                    chromeClient.pendingGeolocationCallback = null;
                    return;
                }
            }
        }
        // Codes without a matching pending request reach the default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getIntent().getBooleanExtra("is_ide_env", false);
        // 推送事件通知
        LifeCycleService lifeCycleService = LifeCycleService.getInstance();
        buildParams();
        // Observers hear onAppShow, then the fragment resumes.
        for (IMiniAppEventObserver observer : (CopyOnWriteArrayList<IMiniAppEventObserver>) lifeCycleService.lifecycleListeners) {
            observer.onAppShow();
        }
        if (null != webViewFragment) {
            webViewFragment.onResume();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Only the fragment is told to stop; observers are not notified here.
        if (null != webViewFragment) {
            webViewFragment.onStop();
        }
    }

    /**
     * 更新小程序基本信息
     *
     * @param updateData data
     */
    public void updateMiniAppInfo(UpdateData updateData) {
        try {
            // Builds a fresh JSON rather than merging, so keys from the launch extra such as
            // miniAppTag are dropped. On a JSONException neither miniAppName nor miniAppInfo
            // changes, since both are assigned only after every put.
            JSONObject newInfoJson = new JSONObject();
            MiniAppInfo newInfo = updateData.appInfo;
            newInfoJson.put("miniAppName", newInfo.name);
            newInfoJson.put("miniAppId", updateData.appId);
            newInfoJson.put("miniAppSlogan", newInfo.slogan);
            newInfoJson.put("miniAppDescription", newInfo.description);
            newInfoJson.put("miniAppIcon", newInfo.icon);
            newInfoJson.put("miniAppVersion", updateData.version);
            miniAppName = newInfo.name;
            miniAppInfo = newInfoJson.toString();
        } catch (JSONException jsonException) {
            jsonException.getMessage();
        }
    }

    /**
     * 显示关于页面
     */
    public void showAboutDialog(HashMap<String, Object> data) {
        // Uses the UI plugin's senary fragment with MiniAppResultCallback 1; a non-dialog fragment
        // is added over the container under open_about, and a null one shows nothing.
        Fragment dialogFragment = UIService.getInstance().createSenaryFragment(
                new UIComponentParam(new MiniAppResultCallback(this, 1),
                        data, this)
        );
        if (dialogFragment != null) {
            if (dialogFragment instanceof DialogFragment) {
                ((DialogFragment) dialogFragment).show(getSupportFragmentManager(), "open_about");
            } else {
                showFragment(dialogFragment, true, "open_about");
            }
        }
    }

    /**
     * 依次检查授权范围，未授权的弹出授权弹窗
     */
    public void checkPermissions(
            HashMap<String, Boolean> result, IUserDeviceAuthCallback deviceAuthCallback,
            int index, List<String> scopeList, View miniAppView) {
        // Walks scopeList one index per call. Stored scopes are recorded true and the next index
        // follows at once; the first unstored scope opens a dialog and the walk pauses until
        // GrantClickListener or DenyClickListener calls back with index + 1. Example: [camera,
        // file] with camera stored gives {camera=true}, then a dialog for file; Deny adds
        // file=false and the call with index 2 reports {camera=true, file=false}.
        if (index >= scopeList.size()) {
            // Past the end, the callback gets the shared result map with empty strings for the
            // other two arguments; an empty list ends here at once, and scopeList must not be
            // null.
            deviceAuthCallback.onAuthResult("", "", result);
            return;
        }
        String scope = scopeList.get(index);
        if ((DbManagement.getInstance(this)).isAuthorized(scope, getMiniAppUserId(), miniAppId)) {
            result.put(scope, true);
            // Consecutive stored scopes recurse on the stack, one frame per scope.
            checkPermissions(result, deviceAuthCallback, index + 1, scopeList, miniAppView);
        } else {
            // 权限说明：优先使用配置的文案，否则使用默认文案
            String about;
            switch (scope) {
                case "camera":
                    about = AuthInfo.getInstance().cameraDesc != null ? AuthInfo.getInstance().cameraDesc
                            : getString(R.string.mini_app_authorize_camera_desc);
                    break;
                case "screen":
                    about = AuthInfo.getInstance().screenDesc != null ? AuthInfo.getInstance().screenDesc
                            : getString(R.string.mini_app_authorize_screen_desc);
                    break;
                case "contacts":
                    about = AuthInfo.getInstance().contactsDesc != null ? AuthInfo.getInstance().contactsDesc
                            : getString(R.string.mini_app_authorize_contacts_desc);
                    break;
                case "call":
                    about = AuthInfo.getInstance().callDesc != null ? AuthInfo.getInstance().callDesc
                            : getString(R.string.mini_app_authorize_call_desc);
                    break;
                case "file":
                    about = AuthInfo.getInstance().fileDesc != null ? AuthInfo.getInstance().fileDesc
                            : getString(R.string.mini_app_authorize_file_desc);
                    break;
                case "album":
                    about = AuthInfo.getInstance().albumDesc != null ? AuthInfo.getInstance().albumDesc
                            : getString(R.string.mini_app_authorize_album_desc);
                    break;
                case "vibrate":
                    about = AuthInfo.getInstance().vibrateDesc != null ? AuthInfo.getInstance().vibrateDesc
                            : getString(R.string.mini_app_authorize_vibrate_desc);
                    break;
                case "microphone":
                    about = AuthInfo.getInstance().microphoneDesc != null ? AuthInfo.getInstance().microphoneDesc
                            : getString(R.string.mini_app_authorize_microphone_desc);
                    break;
                case "location":
                    about = AuthInfo.getInstance().locationDesc != null ? AuthInfo.getInstance().locationDesc
                            : getString(R.string.mini_app_authorize_location_desc);
                    break;
                case "bluetooth":
                    about = AuthInfo.getInstance().bluetoothDesc != null ? AuthInfo.getInstance().bluetoothDesc
                            : getString(R.string.mini_app_authorize_bluetooth_desc);
                    break;
                default:
                    // Scopes not listed get a null description.
                    about = null;
                    break;
            }
            // The same miniAppView is passed to every dialog, and both listeners share result, so
            // answers accumulate across scopes.
            Utils.showAuthorizeDialog(
                    this, miniAppId, about, miniAppView,
                    new GrantClickListener(index, deviceAuthCallback, miniAppView, this, scope, result, scopeList),
                    new DenyClickListener(index, deviceAuthCallback, miniAppView, this, scope, result, scopeList));
        }
    }

    /**
     * 获取当前 Fragment 的 tag
     *
     * @return 当前 Fragment 的 tag
     */
    public String getCurrentFragmentTag() {
        // Reads the fragment the manager currently holds in the mini app container; null when
        // there is none or it has no tag.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_mini_app);
        return fragment != null ? fragment.getTag() : null;
    }

    /**
     * 构造小程序参数Map
     *
     * @return 参数Map
     */
    public HashMap buildParams() {

        // Returns a fresh map on each call; the timestamp is the current time in milliseconds as a
        // string, so two calls differ. Values are null when the matching extras or user are
        // absent.
        HashMap<String, Object> data = new HashMap<>();
        data.put("miniAppTag", miniAppTag);
        data.put("user_id", getMiniAppUserId());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_code", appCode);
        hashMap.put("mini_app_id", miniAppId);
        hashMap.put("mini_app_type", miniAppType);
        hashMap.put("mini_app_version", miniAppVersion);
        hashMap.put("timestamp", "" + System.currentTimeMillis());

        data.putAll(hashMap);
        return data;
    }


    /**
     * 删除 fragment
     *
     * @param fragmentTag
     */
    public void removeFragmentByTag(String fragmentTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) return;
        // Unlike removeFragment, dialog fragments are handled like any other, and removal is
        // skipped once the activity is finishing.
        if (fragment.isAdded() && !isFinishing()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 导航栏相关处理
     */
    public void setupNavigationBar() {
        // The bar is hidden only when the launch asks for a custom bar and has privilege; the
        // container is then pinned to the parent's top to take the freed space.
        if (isCustomNavigationBar && isPrivilege) {
            findViewById(R.id.rl_mini_app_navigation_bar).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.fl_mini_app).getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            findViewById(R.id.fl_mini_app).setLayoutParams(layoutParams);
        } else {
            // Otherwise all three bar buttons route to onClick.
            findViewById(R.id.fl_mini_app_navigation_bar_action_close).setOnClickListener(this);
            findViewById(R.id.fl_mini_app_navigation_bar_action_more).setOnClickListener(this);
            findViewById(R.id.fl_mini_app_navigation_bar_back).setOnClickListener(this);
        }
    }

    /**
     * 打开小程序
     */
    public void openMiniApp() {

        // Assumes IMiniAppService is registered; the application context keeps the call valid
        // after this activity has finished, as UIResultHandler relies on. openConfiguration may be
        // null off the splash path.
        IMiniAppService miniAppService = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
        miniAppService.openMiniApp(
                MiniAppActivity.this.getApplicationContext(),
                openConfiguration,
                new EmptyOpenListener(),
                miniAppId
        );
    }

    public void showFragment(Fragment fragment, boolean replaceFragment, String fragmentTag) {
        // true adds the fragment on top of what the container holds and false replaces it; neither
        // path uses the back stack.
        if (replaceFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_mini_app, fragment, fragmentTag);
            ft.setReorderingAllowed(true);
            ft.commit();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fl_mini_app, fragment, fragmentTag);
            ft.setReorderingAllowed(true);
            ft.commit();
        }
        // currentFragment tracks the last fragment shown this way, even if it is removed later.
        currentFragment = fragment;
    }

    public void loadWebView() {

        // 发送事件通知, 小程序启动
        LifeCycleService lifeCycleService = LifeCycleService.getInstance();
        // Observers hear onAppEnter each time this runs.
        buildParams();
        for (IMiniAppEventObserver observer : (CopyOnWriteArrayList<IMiniAppEventObserver>) lifeCycleService.lifecycleListeners) {
            observer.onAppEnter();
        }

        // The chrome client is stored before the fragment is created so onRequestPermissionsResult
        // can reach its pending requests.
        permissionHandler = new MiniAppChromeClient(this);


        // The helper adds the fragment into the mini app container and routes page messages to
        // messageHandler; url must have been read in onCreate.
        webViewFragment = EmasHybridWebViewHelper.getInstance().addWebViewFragment(this, Uri.parse(url), R.id.fl_mini_app, miniAppInfo, messageHandler, new MiniAppWebViewClient(this, this), permissionHandler);
        WebView webView = webViewFragment.getWebView();
        webView.setBackgroundColor(Utils.parseHexColor((String) SharedPreferencesUtils.getWebViewColor(this)));
        WebSettings webSettings = webView.getSettings();

        // One " EmasMiniApp/1.0.0" is appended per registered IMiniAppUAProvider. Example: two
        // providers give the old UA plus " EmasMiniApp/1.0.0 EmasMiniApp/1.0.0"; an empty provider
        // list writes the UA back unchanged.
        String ua = webSettings.getUserAgentString();
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // Compatibility mode lets an https page load some http subresources, as the WebView
        // decides.
        int mode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        webSettings.setMixedContentMode(mode);

        List<IProvider> providers = ProviderManager.ProviderManagerHolder.instance.getProviders(IMiniAppUAProvider.class.getName());
        if (providers != null) {
            StringBuilder suffix = new StringBuilder();
            for (IProvider provider : providers) {
                if (provider instanceof IMiniAppUAProvider) {
                    suffix.append(" EmasMiniApp/1.0.0");
                }
            }
            ua = ua + suffix.toString();
            webSettings.setUserAgentString(ua);
        }
        if (webViewFragment != null) {
            List<IProvider> webProviders = ProviderManager.ProviderManagerHolder.instance.getProviders(IMiniAppWebViewProvider.class.getName());
            if (webProviders != null) {
                for (IProvider provider : webProviders) {
                    if (provider instanceof IMiniAppWebViewProvider) {
                        IMiniAppWebViewProvider webViewProvider = (IMiniAppWebViewProvider) provider;
                        webViewFragment.getWebView();
                        // initWebView is called once per IMiniAppWebViewProvider, with no
                        // arguments.
                        webViewProvider.initWebView();
                    }
                }
            }
        }
        if (webViewFragment != null) {
            webViewFragment.getWebView().setLongClickable(true);
            // The view stays long-clickable, but LongClickBlocker consumes every long press, so
            // the WebView's default long-press handling does not run.
            webViewFragment.getWebView().setOnLongClickListener(new LongClickBlocker());
        }
    }

    /**
     * Result of the error page's buttons: refresh opens the mini app again, exit and close finish
     * the screen. The codes are the ones the page's click handler sends (string table 7174 for
     * refresh, 7173 for exit and close).
     */
    public static final class UIResultHandler implements com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack {
        public final MiniAppActivity activity;

        public UIResultHandler(MiniAppActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(String result) {
            // An empty result leaves code empty.
            String code = "";
            if (!TextUtils.isEmpty(result)) {
                try {
                    code = new JSONObject(result).optString("code");
                } catch (JSONException e) {
                    // Text that is not JSON is compared as the code itself.
                    code = result;
                }
            }
            // Only the refresh code reopens the mini app; every other code finishes.
            if (TextUtils.equals(code, strings.StringTable.get(7174))) {
                activity.openMiniApp();
            } else {
                activity.finish();
            }
        }
    }
}
