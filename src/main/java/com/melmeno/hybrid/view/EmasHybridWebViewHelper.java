/*
 * Builds a WindVane WVWebViewFragment for a mini-app URI and adds it synchronously to a container
 * in the given activity. When the dynamic SDK is available, the query-free URL is passed through
 * DynamicSdk redirection and the resulting mapping is recorded on EmasHybrid. The URL, the
 * mini-app info and the query parameters become the fragment's arguments, and the caller's clients
 * and Handler are attached before the fragment is committed and returned.
 */
package com.melmeno.hybrid.view;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.taobao.windvane.fragment.WVWebViewFragment;
import android.taobao.windvane.util.TaoLog;
import android.taobao.windvane.webview.WebViewConfig;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.dynamic.DynamicSdk;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.melmeno.hybrid.EmasHybrid;

/**
 * Emas hybrid WebView helper.
 */
public class EmasHybridWebViewHelper {

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this class.
     */
    public static class EmasHybridWebViewHelperHolder {
        public static final EmasHybridWebViewHelper INSTANCE = new EmasHybridWebViewHelper();
    }

    public static EmasHybridWebViewHelper getInstance() {
        return EmasHybridWebViewHelperHolder.INSTANCE;
    }


    /**
     * 创建 WVWebViewFragment 并添加到指定容器
     */
    @Nullable
    public static WVWebViewFragment addWebViewFragment(MiniAppActivity activity, Uri uri,
                                                       @IdRes int fragmentId, String miniAppInfo,
                                                       Handler globalConfig,
                                                       WebViewClient webViewClient,
                                                       WebChromeClient webChromeClient) {
        // A null URI is logged and yields null, so callers must handle a missing fragment.
        if (uri == null) {
            TaoLog.d("error uri!");
            return null;
        }
        String urlWithStr = uri.toString();

        // 如果集成了 DynamicSdk
        if (EmasHybrid.getInstance().isDynamicSdkAvailable()) {
            // 动态库URL重定向
            String url = Uri.parse(urlWithStr)
                    // IMPORTANT：LINK URL不包含Query参数
                    .buildUpon().clearQuery().build().toString();
            String redirectUrl = DynamicSdk.getInstance().redirectUrl(url);
            if (!redirectUrl.equals(url)) {
                urlWithStr = urlWithStr.replace(url, redirectUrl);
                // 记录URL的映射
                EmasHybrid.getInstance().addDynamicUrl(urlWithStr,
                        new EmasHybrid.DynamicUrlInfo(uri.toString(),
                        urlWithStr
                    ));
            }
        }

        WVWebViewFragment webViewFragment = new WVWebViewFragment(activity);

        // The query is read from the original uri, not from the redirected string, and its values
        // stay percent-encoded.
        String queryString = uri.getEncodedQuery();

        Bundle bundle = new Bundle();

        String miniAppInfoParamKey= "mini_app_info";
        if (miniAppInfo != null) {
            bundle.putString(miniAppInfoParamKey, miniAppInfo);
        }

        if (!TextUtils.isEmpty(queryString)) {
            String[] params = queryString.split("&");

            for (String param : params) {
                // Pairs without exactly one '=', such as "flag" or "a=b=c", are dropped, and a
                // repeated key keeps its last value.
                String[] keyValue = param.split("=");
                if (keyValue.length == 2) {
                    bundle.putString(keyValue[0], keyValue[1]);
                }
            }
        }
        // Written after the query loop, so a query parameter named url cannot replace it.
        bundle.putString("url", urlWithStr);

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        webViewFragment.setArguments(bundle);

        String existingUA = null;

// 存在自定义 UA 时设置到 WebView
        if (!TextUtils.isEmpty(existingUA)) {
            webViewFragment.getWebView().getSettings().setUserAgentString(existingUA);
        }

// 代理 WebViewClient 与 WebChromeClient 方便 框架使用
        webViewFragment.setWebViewClient(webViewClient);
        webViewFragment.setWebChromeClient(webChromeClient);

        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        // Only the caller's Handler is carried onto the WebViewConfig that the fragment receives.
        builder.handler = globalConfig;
        WebViewConfig webViewConfig = new WebViewConfig();
        webViewConfig.handler = builder.handler;

        webViewFragment.setWebViewConfig(webViewConfig);

        fragmentTransaction.add(fragmentId, webViewFragment);
        fragmentTransaction.commit();
        // Runs the commit at once, so the fragment is already attached when it is returned.
        fm.executePendingTransactions();
        return webViewFragment;
    }


}
