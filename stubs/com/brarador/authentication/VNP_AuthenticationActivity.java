// Stand-in for com.brarador.authentication.VNP_AuthenticationActivity (the VNPay payment SDK's screen, not served).
// A plain stand-in: it opens the payment page given in the "url" extra in a WebView. When the page navigates to the
// app's "scheme" (scheme://ACTION or scheme://...?action=ACTION), the action the page names is passed to the
// completed callback and the screen closes with RESULT_OK. It reports nothing of its own: leaving with Back gives
// RESULT_CANCELED and no action. The "tmn_code" and "is_sandbox" extras are not used.
package com.brarador.authentication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VNP_AuthenticationActivity extends Activity {
    private static SdkCompletedCallback sdkCompletedCallback;
    private String scheme;

    public interface SdkCompletedCallback {
        void sdkAction(String action);
    }

    public static void setSdkCompletedCallback(SdkCompletedCallback callback) {
        sdkCompletedCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheme = getIntent().getStringExtra("scheme");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(Uri.parse(url));
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private boolean handleUrl(Uri uri) {
        if (uri == null || TextUtils.isEmpty(scheme) || !scheme.equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String action = uri.isHierarchical() ? uri.getQueryParameter("action") : null;
        if (TextUtils.isEmpty(action)) {
            action = uri.isHierarchical() ? uri.getHost() : uri.getSchemeSpecificPart();
        }
        Intent data = new Intent();
        data.putExtra("action", action);
        setResult(RESULT_OK, data);
        if (sdkCompletedCallback != null && !TextUtils.isEmpty(action)) {
            sdkCompletedCallback.sdkAction(action);
        }
        finish();
        return true;
    }
}
