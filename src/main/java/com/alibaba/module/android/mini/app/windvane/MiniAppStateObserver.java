/*
 * Drives the mini-app activity's screen from loading-state updates delivered to this LiveData
 * observer. LOADING shows a splash. SUCCESS sets the title and navigation and builds the final
 * page URL, while ERROR shows an error page built with a result handler. Download updates and info
 * refreshes are forwarded to the splash, and REFRESH restarts the whole activity. The activity's
 * currentFragment, title view and mini-app fields are shared state written here, so splash data
 * and progress only arrive while a splash extension is the current fragment.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.ISplashExtension;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.service.ui.UIService;
import com.alibaba.module.android.mini.app.windvane.manager.host.HostManager;
import com.alibaba.module.android.mini.app.windvane.model.MiniAppState;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <ul>
 *     <li>小程序状态观察者</li>
 * </ul>
 */
public final class MiniAppStateObserver implements Observer<MiniAppState> {
    public final MiniAppActivity activity;

    public MiniAppStateObserver(MiniAppActivity targetObj) {
        this.activity = targetObj;
    }

    @Override
    public void onChanged(MiniAppState miniAppState) {
        final int DEFAULT_CODE = MiniAppActivity.DEFAULT_CODE;
        MiniAppActivity activity = this.activity;
        //小程序状态处理
        if (miniAppState != null) {
            UpdateData updateData = miniAppState.updateData;
            switch (miniAppState.status) {
                case LOADING:
                    //显示 Splash 页面
                    ((TextView) activity.findViewById(R.id.tv_mini_app_title)).setText("");
                    // A new splash fragment replaces currentFragment on every LOADING update but
                    // is shown only when the splash tag is not already current. Later splash
                    // updates then go to this new, possibly unshown, instance.
                    activity.currentFragment = UIService.getInstance().createQuaternaryFragment(new UIComponentParam(null, null, activity));
                    if (!(activity.getCurrentFragmentTag() != null && activity.getCurrentFragmentTag().equals("splash_tag"))) {
                        activity.showFragment(activity.currentFragment, false, "splash_tag");
                    }
                    break;
                case SUCCESS:
                    // Success is reported with code 0 before any view work.
                    activity.notifyOpenResult(0, true);
                    // Info is applied only when the state carries update data; otherwise the title
                    // and version from earlier updates stay.
                    if (updateData != null) {
                        activity.isPrivilege = updateData.appInfo.available;
                        activity.miniAppVersion = updateData.version;
                        activity.updateMiniAppInfo(updateData);
                        activity.setupNavigationBar();
                        ((TextView) activity.findViewById(R.id.tv_mini_app_title)).setText(updateData.appInfo.name);
                    }
                    //小程序启动成功
                    String url = miniAppState.message;
                    // The message URL is replaced by a host URL built from the app id and version
                    // when the config enables custom domains. If a remote switch model exists it
                    // must also allow this; a missing model counts as allowed.
                    if (MiniAppInitConfigSingleton.INSTANCE.config.customDomainEnabled) {
                        //如果允许自定义 domain
                        boolean useCustomDomain = true;
                        RemoteSwitchModel model = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                        if (model != null) {
                            useCustomDomain = model.switchCustomDomain;
                        }
                        if (useCustomDomain) {
                            url = HostManager.buildHostUrl(activity.miniAppId, activity.miniAppVersion);
                        }
                    }

                    MiniAppOpenConfiguration configuration = activity.openConfiguration;
                    if (configuration != null) {
                        if (!TextUtils.isEmpty(configuration.path)) {
                            String pagePath = configuration.path;
                            if (!pagePath.startsWith("/")) {
                                pagePath = "/" + pagePath;
                            }
                            url = url + "#" + pagePath;
                        }
                        if (configuration.params != null && configuration.params.length() > 0) {
                            Iterator<String> keys = configuration.params.keys();
                            StringBuilder param = new StringBuilder();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = configuration.params.optString(key);
                                // Pairs are joined with & in the JSON object's key order, and keys
                                // and values are URL-encoded, so spaces become +.
                                if (param.length() > 0) {
                                    param.append("&");
                                }
                                param.append(URLEncoder.encode(key));
                                param.append("=");
                                param.append(URLEncoder.encode(value));
                            }
                            if (param.length() > 0) {
                                url = url + "?" + param.toString();
                            }
                        }
                    }
                    activity.url = url;

                    // The page is loaded only when the web fragment is not already current, so a
                    // repeated SUCCESS only updates activity.url.
                    if (!(activity.getCurrentFragmentTag() != null && activity.getCurrentFragmentTag().equals("web_tag"))) {
                        activity.loadWebView();
                    }
                    break;
                case ERROR:
                    // The error code travels in the state's version field and goes to both the
                    // open-result notice and the error page params.
                    int errorCode = miniAppState.version;
                    activity.notifyOpenResult(errorCode, false);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("errorCode", errorCode);
                    activity.currentFragment = UIService.getInstance().createQuinaryFragment(new UIComponentParam(new MiniAppActivity.UIResultHandler(activity), params, activity));
                    //小程序启动失败
                    ((TextView) activity.findViewById(R.id.tv_mini_app_title)).setText(activity.getString(R.string.mini_app_failed));
                    //显示失败页面
                    if (!(activity.getCurrentFragmentTag() != null && activity.getCurrentFragmentTag().equals("error_tag"))) {
                        // The fragment is shown only when the error tag is not current, though
                        // currentFragment already points at the new error fragment.
                        activity.showFragment(activity.currentFragment, false, "error_tag");
                    }
                    break;
                case UPDATE_MINI_APP_INFO:
                    // updateData is dereferenced without a null check, so this status must carry
                    // update data.
                    activity.isPrivilege = updateData.appInfo.available;
                    activity.miniAppVersion = updateData.version;
                    ((TextView) activity.findViewById(R.id.tv_mini_app_title)).setText(updateData.appInfo.name);
                    activity.updateMiniAppInfo(updateData);
                    //setup menu after update mini app info
                    activity.setupNavigationBar();
                    //小程序数据更新
                    if (activity.currentFragment instanceof ISplashExtension) {
                        // The splash receives activity.miniAppInfo as it stands after
                        // updateMiniAppInfo has run.
                        HashMap<String, Object> splashExternalData = new HashMap<String, Object>();
                        splashExternalData.put("miniAppInfo", activity.miniAppInfo);
                        ((ISplashExtension) activity.currentFragment).onSplashData(splashExternalData);
                    }
                    break;
                case PROGRESS_DOWNLOAD:
                    //加载耗时的消息
                    Fragment currentFragment = activity.currentFragment;
                    // Progress is dropped when the current fragment is not a splash extension, for
                    // example once the error page is current.
                    if (currentFragment instanceof ISplashExtension) {
                        ((ISplashExtension) currentFragment).onSplashEvent(miniAppState.progress);
                    }
                    break;
                case REFRESH:
                    // Opens the mini app again before finishing this activity, so the relaunch
                    // replaces the current screen.
                    activity.openMiniApp();
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
