/*
 * WebView client for the mini app screen, built on WVWebViewClient. It drives the loading view
 * held in MiniAppActivity.wvUiModel, records in shared preferences each http origin a mini app
 * requests, and lets registered providers cancel navigations before the base class handles them.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.taobao.windvane.webview.WVUIModel;
import android.taobao.windvane.webview.WVWebViewClient;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.module.android.core.api.provider.IProvider;
import com.alibaba.module.android.core.servicebus.provider.ProviderManager;
import com.alibaba.module.android.mini.app.api.windvane.IMiniAppUrlInterceptProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class MiniAppWebViewClient extends WVWebViewClient {

    public final MiniAppActivity activity;

    /**
     * Only context reaches the superclass; activity supplies the loading message, the mini app id
     * and the shared loading view.
     */
    public MiniAppWebViewClient(MiniAppActivity activity, MiniAppActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (activity.wvUiModel != null) {
            activity.wvUiModel.hideLoadingView();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // The loading view is created lazily on the first page start and reused for later pages,
        // so loadingMsg is read only once.
        if (activity.wvUiModel == null) {
            activity.wvUiModel = new WVUIModel(activity, webView, activity.loadingMsg);
        }
        // Guarded by loadingShown so a start arriving while the view is up does not show it again.
        if (!activity.wvUiModel.loadingShown) {
            activity.wvUiModel.showLoadingView();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {

        // Hides the loading view before delegating, as the other two error callbacks and
        // onPageFinished also do.
        if (activity.wvUiModel != null) {
            activity.wvUiModel.hideLoadingView();
        }
        super.onReceivedError(webView, errorCode, description, url);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (activity.wvUiModel != null) {
            activity.wvUiModel.hideLoadingView();
        }
        super.onReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (activity.wvUiModel != null) {
            activity.wvUiModel.hideLoadingView();
        }
        super.onReceivedSslError(webView, handler, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String webResourceRequest) {
        // Origins are recorded only when the activity has a mini app id, since that id is the
        // preferences key.
        final String appId = activity.miniAppId;
        if (!TextUtils.isEmpty(appId)) {
            Uri uri = Uri.parse(webResourceRequest);
            final String protocol = uri.getScheme();
            final String domain = uri.getAuthority();
            // Only schemes starting with "http" count, so http and https are recorded and schemes
            // like data or file are not; the scheme is lowercased, while the authority, host and
            // any port, is kept as given.
            if (!TextUtils.isEmpty(protocol) && !TextUtils.isEmpty(domain) && protocol.toLowerCase().startsWith("http")) {
                final String origin = protocol.toLowerCase() + "://" + domain;
                // The read-modify-write runs on the UI thread, so requests arriving on WebView's
                // background threads are applied one at a time and do not lose entries.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sp = activity.getSharedPreferences("emas_mini_app_domain", Context.MODE_PRIVATE);
                        Set<String> domainSet = sp.getStringSet(appId, null);
                        if (domainSet != null && domainSet.contains(origin)) {
                            return;
                        }
                        // A new set is written because the set returned by getStringSet must not
                        // be modified in place.
                        Set<String> newValue = new HashSet<>();
                        if (domainSet != null) {
                            newValue.addAll(domainSet);
                        }
                        newValue.add(origin);
                        sp.edit().putStringSet(appId, newValue).apply();
                    }
                });
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        List<IProvider> providers = ProviderManager.ProviderManagerHolder.instance.getProviders(IMiniAppUrlInterceptProvider.class.getName());
        if (providers != null) {
            for (IProvider provider : providers) {
                if (provider instanceof IMiniAppUrlInterceptProvider) {

                    IMiniAppUrlInterceptProvider callback = (IMiniAppUrlInterceptProvider) provider;
                    view.getContext();

                    // The first provider that answers true cancels the navigation and the rest are
                    // not asked; providers are not given the URL.
                    if (callback.shouldIntercept()) {
                        return true;
                    }
                }
            }
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
