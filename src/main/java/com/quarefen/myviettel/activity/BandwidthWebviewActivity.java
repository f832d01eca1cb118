/*
 * Hosts a WebView for a bandwidth purchase page whose address and return URL arrive as intent
 * extras. onCreate binds views, pushes the top bar below the status bar, sends analytics events,
 * reads both extras and loads the link only when it is non-empty. The WebViewClient closes the
 * activity when a navigation contains the return URL. It hands URLs that start with neither of two
 * decoded prefixes to other apps as browsable intents, and lets the WebView load the rest.
 * onDestroy detaches and destroys the WebView.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import strings.StringDecoder;

public class BandwidthWebviewActivity extends AppCompatActivity {
    /**
     * This constant is null; onCreate reads the link with the literal key "BANDWIDTH_LINK"
     * instead.
     */
    public static final String BANDWIDTH_LINK = null;
    public static final String BANDWIDTH_RETURN_URL = "BANDWIDTH_RETURN_URL";

    /**
     * Both start empty; onCreate overwrites them from extras, and they become null when an extra
     * is absent.
     */
    private String bandwidthUrl = "";
    private String bandwidthReturnUrl = "";

    WebView webView;
    RelativeLayout layoutTop;

    // Initializes the string decoder for this class.
    static {
        StringDecoder.initClass(BandwidthWebviewActivity.class, 27497, 27497);
    }

    private void loadWeb(String url) {
        // The progress dialog is dismissed in onPageFinished, which runs for each finished page
        // load.
        DialogUtils.showProgressDialog(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request or URL falls back to the default handling.
                if (request == null || request.getUrl() == null)
                    return super.shouldOverrideUrlLoading(view, request);
                String url = request.getUrl().toString();
                // When the return URL is null or empty, or the address does not contain it, this
                // is an ordinary navigation; when the return URL occurs anywhere in the address,
                // the activity finishes.
                if (StringUtils.isNullOrEmpty(getReturnUrl(BandwidthWebviewActivity.this))
                        || !url.contains(getReturnUrl(BandwidthWebviewActivity.this))) {
                    // An address starting with neither decoded prefix is opened outside the
                    // WebView, and returning true stops the WebView from loading it.
                    if (!url.startsWith(StringDecoder.decode(5411)) && !url.startsWith(StringDecoder.decode(5412))) {
                        try {
                            // URI_INTENT_SCHEME lets intent-style URIs carry an action, data and
                            // extras into the parsed Intent.
                            Intent deepIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            deepIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector, adding BROWSABLE and removing the
                            // URI grant flags makes the intent resolve only to activities that
                            // accept browsable links, with no URI permission grants.
                            deepIntent.setComponent(null);
                            deepIntent.setSelector(null);
                            deepIntent.setFlags(deepIntent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            startActivity(deepIntent);
                        } catch (Exception e) {
                            // Parse failures or a missing handler are printed and swallowed; the
                            // method still returns true.
                            e.printStackTrace();
                        }
                        return true;
                    }
                } else {
                    finish();
                }
                // For the two prefixes, and after finish, the default returns false, so the
                // WebView loads the address itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);


            }
        });
        webView.loadUrl(url);
    }

    /**
     * Read twice per navigation check in shouldOverrideUrlLoading.
     */
    public static String getReturnUrl(BandwidthWebviewActivity activity) {
        return activity.bandwidthReturnUrl;
    }

    public void back() {
        finish();
    }

    public void bindViewsByRBKPlugin(View target) {
        webView = target.findViewById(R.id.web_view);
        layoutTop = target.findViewById(R.id.layoutTop);
        View btnBack = target.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and closes the screen only when there is none left.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_bandwidth);
        bindViewsByRBKPlugin(this);
        // The status bar height becomes the top margin so layoutTop sits below the transparent
        // status bar set next.
        if (Common.getHeightStatusBar(this) > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
            params.setMargins(0, Common.getHeightStatusBar(this), 0, 0);
            layoutTop.setLayoutParams(params);
        }
        Common.setStatusBarHomeTransparent(this);
        UtilsTTC.trackingFirebaseEvent("visit_muabangthong");
        // Tracking failures are swallowed so they cannot stop the screen from opening.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MUA_THEM_BANG_THONG";
            data.objectType = "MUA_THEM_BANG_THONG";
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
        }
        TrackLogGami.getInstance(this).addTrackData("MUA_THEM_BT", 1L);
        Intent intent = getIntent();
        if (intent != null) {
            bandwidthUrl = intent.getStringExtra("BANDWIDTH_LINK");
            bandwidthReturnUrl = intent.getStringExtra("BANDWIDTH_RETURN_URL");
        }
        // Without a link nothing is loaded and the WebView stays blank.
        if (!StringUtils.isNullOrEmpty(bandwidthUrl)) {
            loadWeb(bandwidthUrl);
        }
    }

    @Override
    public void onDestroy() {
        // The null check and reset keep destroy from running twice; the view is detached from its
        // parent before being destroyed.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
}
