/*
 * A WindVane JS bridge plugin that handles two page actions. "pop" closes the hosting Activity.
 * "push" reads a "url" field from JSON params and either loads it into the current web view or
 * opens it as a mini app. execute dispatches by action name. When custom domains are enabled in
 * the init config and the remote switch allows them, push validates the URL and loads it directly.
 * Otherwise it calls openUrl, which sends uncached mini app URLs to IMiniAppService. isValidUrl is
 * the shared gate on both paths, and every outcome is reported back through the WVCallBackContext.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.util.TaoLog;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.cache.CacheConstants;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.melmeno.hybrid.EmasHybrid;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EHApiNavigator extends WVApiPlugin {
    /**
     * The two action names execute responds to; any other action is accepted without doing
     * anything.
     */
    public static final String[] actionNames = {"pop", "push"};

    /**
     * Always returns true, so the bridge never sees an action as unhandled; unknown actions only
     * fetch the EmasHybrid instance and send no callback.
     */
    @Override
    public final boolean execute(String action, String params, WVCallBackContext callbackContext) {
        if (TextUtils.equals(action, "pop")) {
            EmasHybrid.getInstance().getClass();
            // pop acts only when the context is an Activity, and then sends no callback otherwise;
            // success is sent before finish so the page receives it while the Activity is still
            // alive.
            if (this.mContext instanceof Activity) {
                callbackContext.success();
                ((Activity) this.mContext).finish();
            }
        } else if (TextUtils.equals(action, "push")) {
            // With custom domains disabled in the init config, push skips the remote switch
            // entirely and uses the mini app aware openUrl path.
            if (!MiniAppInitConfigSingleton.INSTANCE.config.customDomainEnabled) {
                openUrl(params, callbackContext);
                return true;
            }
            RemoteSwitchModel remoteSwitchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
            // A missing switch model counts as switched on, so direct loading applies until remote
            // config supplies a model; only an explicit switchCustomDomain of false falls through
            // to openUrl below.
            if (remoteSwitchModel == null || remoteSwitchModel.switchCustomDomain) {
                // Empty params are rejected as PARAM_ERR with msg HY_PARAM_ERR before any JSON
                // parsing.
                if (TextUtils.isEmpty(params)) {
                    WVResult e = WVResult.RET_PARAM_ERR;
                    e.addData("status", "PARAM_ERR");
                    e.addData("msg", "HY_PARAM_ERR");
                    callbackContext.error(e);
                } else {
                    try {
                        // optString yields an empty string when the url key is absent, which
                        // isValidUrl rejects, giving the Invalid URL format error.
                        String optString = new JSONObject(params).optString("url");
                        if (!isValidUrl(optString)) {
                            WVResult e3 = WVResult.RET_PARAM_ERR;
                            e3.addData("status", "PARAM_ERR");
                            e3.addData("message", "Invalid URL format");
                            callbackContext.error(e3);
                        } else if (!TextUtils.isEmpty(optString)) {
                            // On this path the URL goes straight into the current web view with no
                            // mini app cache check, and success is reported as soon as loadUrl has
                            // been called.
                            if (this.mWebView != null) {
                                this.mWebView.loadUrl(optString);
                                if (callbackContext != null) {
                                    callbackContext.success();
                                }
                            } else {
                                WVResult wVResult = new WVResult();
                                wVResult.addData("msg", "mWebView null");
                                if (callbackContext != null) {
                                    callbackContext.error(wVResult);
                                }
                            }
                        } else {
                            WVResult wVResult2 = new WVResult();
                            wVResult2.addData("msg", "HY_PARAM_ERR");
                            if (callbackContext != null) {
                                callbackContext.error(wVResult2);
                            }
                        }
                    } catch (JSONException unused) {
                        WVResult e2 = new WVResult();
                        e2.addData("msg", "HY_FAILED");
                        if (callbackContext != null) {
                            callbackContext.error(e2);
                        }
                    }
                }
                // Returning here keeps the custom domain path from also running openUrl.
                return true;
            }
            openUrl(params, callbackContext);
        } else {
            EmasHybrid.getInstance().getClass();
        }
        return true;
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null || uri.getHost() == null) {
                return false;
            }
            return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Validates params and url like the custom domain path. A URL that MiniAppCache recognises as
     * a mini app URL and has no cached file is handed to IMiniAppService with its app id. Cached
     * mini app URLs and ordinary URLs are loaded into the current web view.
     */
    public final void openUrl(String params, final WVCallBackContext callbackContext) {
        if (!TextUtils.isEmpty(params)) {
            EmasHybrid.getInstance().getClass();
            try {
                String optString = new JSONObject(params).optString("url");
                if (isValidUrl(optString)) {
                    if (!TextUtils.isEmpty(optString)){

                        if (MiniAppCache.getInstance().isMiniAppUrl(optString)) {
                            // The app id is the subdomain between the 8-character scheme prefix and the mini app host suffix.
                            String currentAppId = "";
                            if (MiniAppCache.getInstance().isMiniAppUrl(optString)) {
                                int suffixIndex = optString.indexOf(CacheConstants.MINIAPP_SUFFIX);
                                if (suffixIndex != -1) {
                                    currentAppId = optString.substring(8, suffixIndex);
                                }
                            }
                            // A null cache file means the mini app has no local copy, so the mini
                            // app service must open it; otherwise the cached URL is loaded like
                            // any page.
                            if (MiniAppCache.getCacheFile(this.mContext, optString) == null) {
                                // The service is looked up by interface class name; a null result
                                // means no mini app container is registered, reported as "error
                                // mini app container missed".
                                IMiniAppService miniAppService = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance
                                        .getService(IMiniAppService.class.getName());
                                if (miniAppService != null) {
                                    miniAppService.openMiniApp(
                                            this.mContext,
                                            null,
                                            new OnOpenMiniAppListener() {
                                                // The loading view is shown when opening starts and
                                                // hidden on both success and failure; the callback
                                                // completes later through this listener, not when
                                                // openUrl returns.
                                                @Override
                                                public final void onOpenMiniApp() {
                                                    if (mWebView != null) {
                                                        mWebView.showLoadingView();
                                                    }
                                                }

                                                @Override
                                                public final void onOpenSuccess(String appId) {
                                                    if (mWebView != null) {
                                                        mWebView.hideLoadingView();
                                                    }
                                                    if (callbackContext != null) {
                                                        callbackContext.success();
                                                    }
                                                }

                                                @Override
                                                public final void onOpenFailed(String desc, int detailErrorCode) {
                                                    if (mWebView != null) {
                                                        mWebView.hideLoadingView();
                                                    }
                                                    // Failure reports result HY_FAILED with the numeric
                                                    // detailErrorCode; desc is not forwarded to the
                                                    // page.
                                                    WVResult wVResult = new WVResult();
                                                    wVResult.setResult("HY_FAILED");
                                                    wVResult.addData("msg", "error open failed");
                                                    wVResult.addData(detailErrorCode, "detailErrorCode");
                                                    callbackContext.error(wVResult);
                                                }
                                            },
                                            currentAppId
                                    );
                                } else {
                                    WVResult wVResult = new WVResult();
                                    wVResult.addData("msg", "error mini app container missed");
                                    callbackContext.error(wVResult);
                                }
                            } else {
                                // Cached mini app URLs take the same web view load as ordinary
                                // URLs, reporting success once loadUrl is called or an error when
                                // there is no web view.
                                if (this.mWebView != null) {
                                    this.mWebView.loadUrl(optString);
                                    if (callbackContext != null) {
                                        callbackContext.success();
                                    }
                                } else {
                                    WVResult wVResult = new WVResult();
                                    wVResult.addData("msg", "mWebView null");
                                    if (callbackContext != null) {
                                        callbackContext.error(wVResult);
                                    }
                                }
                            }
                        } else {
                            if (this.mWebView != null) {
                                this.mWebView.loadUrl(optString);
                                if (callbackContext != null) {
                                    callbackContext.success();
                                }
                            } else {
                                WVResult wVResult = new WVResult();
                                wVResult.addData("msg", "mWebView null");
                                if (callbackContext != null) {
                                    callbackContext.error(wVResult);
                                }
                            }
                        }
                    } else {
                        WVResult wVResult = new WVResult();
                        wVResult.addData("msg", "HY_PARAM_ERR");
                        if (callbackContext != null) {
                            callbackContext.error(wVResult);
                        }
                    }
                } else {
                    // An invalid URL is reported under the "message" key, whereas the other errors
                    // here use "msg", and the method returns without reaching the catch.
                    WVResult e = WVResult.RET_PARAM_ERR;
                    e.addData("status", "PARAM_ERR");
                    e.addData("message", "Invalid URL format");
                    callbackContext.error(e);
                    return;
                }
            } catch (Exception e) {
                // Exceptions from parsing, app id extraction, cache lookup, opening the mini app
                // or loadUrl all end here as HY_FAILED; ActivityNotFoundException additionally
                // writes a debug log line.
                if (e instanceof ActivityNotFoundException) {
                    Objects.requireNonNull(EmasHybrid.getInstance());
                    TaoLog.d("please check w");
                }
                WVResult e2 = new WVResult();
                e2.addData("msg", "HY_FAILED");
                if (callbackContext != null) {
                    callbackContext.error(e2);
                }
            }
        } else {
            // Empty params are rejected as PARAM_ERR with msg HY_PARAM_ERR before any JSON
            // parsing, matching the check in execute.
            WVResult e = WVResult.RET_PARAM_ERR;
            e.addData("status", "PARAM_ERR");
            e.addData("msg", "HY_PARAM_ERR");
            callbackContext.error(e);
        }
    }
}
