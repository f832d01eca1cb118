/*
 * A full-screen dialog that loads the given URL in a WebView with JavaScript enabled. A progress
 * view stays visible until a page finishes loading.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellania.vietteldiscovery.R;

public class NWebViewDialog extends Dialog {

    public NWebViewDialog(final Context context, String url) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_webview);

        WebView webView = (WebView) findViewById(com.sellania.myviettel.R.id.web_view);
        final View progressBar = findViewById(com.sellania.myviettel.R.id.progress_bar);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.loadUrl(url);

        // The client is attached after loadUrl has been called. Having a WebViewClient keeps link
        // navigation inside this WebView. onPageFinished fires for later pages too, and hiding the
        // progress view again changes nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
