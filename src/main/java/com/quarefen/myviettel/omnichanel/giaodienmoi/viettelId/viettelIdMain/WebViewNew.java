/*
 * Shows the URL from the launching intent in a WebView with JavaScript, DOM storage and zoom
 * enabled, and puts the intent's title in the header. A progress dialog opens at create and on
 * each step back through page history, and closes when the WebViewClient reports a finished page.
 * Back, from the system key or the header button, walks back through WebView history and finishes
 * the activity only when no history remains. On destroy the WebView is detached from its parent,
 * destroyed and dropped.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.ScreenClickListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;

public class WebViewNew extends BaseActivity {
    /**
     * Intent extra keys read in onCreate: LINK holds the URL to load and TITLE holds the header
     * text.
     */
    public static final String LINK = "LINK";
    public static final String TITLE = "TITLE";
    private WebView webview;
    private String linkWeb;
    private String label;
    private TextView tvTitle;
    private ImageView imgBack;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview_new);

        webview = findViewById(R.id.webView);
        tvTitle = findViewById(R.id.tv_title);
        imgBack = findViewById(R.id.btn_back);
        imgBack.setOnClickListener(new ScreenClickListener(this, 1));
        // Opened before any page loads; only onPageFinished closes it.
        DialogUtils.showProgressDialog(this);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // LOAD_NO_CACHE fetches every resource from the network, so each visit shows current
        // content.
        webview.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        webview.setScrollBarStyle(0);

        // The title is stored in label and also shown. Setting the TextView selected lets it
        // scroll when the layout gives it marquee ellipsizing.
        if (getIntent() != null) {
            this.linkWeb = getIntent().getStringExtra(LINK);
            String stringExtra = getIntent().getStringExtra(TITLE);
            this.label = stringExtra;
            tvTitle.setText(stringExtra);
            tvTitle.setSelected(true);

        }

        // Setting a WebViewClient keeps link navigation inside this WebView. Its onPageFinished
        // closes the dialog opened in onCreate or on back navigation.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

        });

        webview.loadUrl(linkWeb);
    }

    @Override
    public void onDestroy() {
        // The field is checked for null before teardown, then cleared so the destroyed WebView is
        // never touched again.
        WebView webView = webview;
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {
        // Same rule as navigateBack: step back through history first, then finish. The dialog is
        // reopened because goBack starts a page load whose onPageFinished closes it.
        if (webview.canGoBack()) {
            webview.goBack();
            DialogUtils.showProgressDialog(this);
        } else {
            finish();
        }
    }

    /**
     * Static entry point for a click handler that holds only the activity; it delegates to the
     * private navigateBack.
     */
    public static void onBackClick(WebViewNew activity, View view) {
        activity.navigateBack(view);
    }

    private void navigateBack(View view) {
        if (webview.canGoBack()) {
            webview.goBack();
            DialogUtils.showProgressDialog(this);
        } else {
            finish();
        }
    }

}
