/*
 * Shows a page for taking an online queue number inside a WebView, with the page link and an
 * optional return URL read from the launching intent. onCreate inflates the layout, binds the
 * views, moves the top bar below the transparent status bar and, when a link is present, calls
 * loadWeb. loadWeb configures the WebView, installs a client and loads the page. The client closes
 * the screen once navigation reaches a URL containing the return URL, and hands links outside two
 * string-table prefixes to the system as intents. Back steps through WebView history before
 * closing, and onDestroy detaches and destroys the WebView.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import strings.StringTable;

public class OnlineTicketNumberWebViewActivity extends AppCompatActivity {

    /**
     * Intent extra keys under which callers pass the page link and the return URL.
     */
    public static final String ONLINE_TICKET_NUMBER_LINK = "ONLINE_TICKET_NUMBER_LINK";
    public static final String ONLINE_TICKET_NUMBER_RETURN_URL = "ONLINE_TICKET_NUMBER_RETURN_URL";
    WebView webView;
    RelativeLayout layoutTop;
    AppCompatTextView title;

    /**
     * Both start empty, but getStringExtra replaces them with null when an extra is absent, so
     * every later use checks them with StringUtils.isNullOrEmpty first.
     */
    private String url = "";
    private String returnUrl = "";

    public void back() {
        finish();
    }

    /**
     * Binds views from any root and routes the on-screen back button to back(), which closes the
     * screen at once without walking WebView history, unlike the system back key.
     */
    public void bindViewsByRBKPlugin(View view) {
        webView = (WebView) view.findViewById(R.id.web_view);
        layoutTop = (RelativeLayout) view.findViewById(R.id.layoutTop);
        title = (AppCompatTextView) view.findViewById(androidx.media.R.id.title);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    /**
     * The Activity and Dialog overloads pass their window's decor view to the View version.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are unwound first, so system back only closes the
        // screen once there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_bandwidth);
        bindViewsByRBKPlugin(this);

        if (Common.getHeightStatusBar(this) > 0) {
            // The cast requires layoutTop to sit inside a RelativeLayout, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
            params.setMargins(0, Common.getHeightStatusBar(this), 0, 0);//set menu top trong suot thi can xu li margin cua no.
            layoutTop.setLayoutParams(params);
        }
        Common.setStatusBarHomeTransparent(this);
        title.setText("Lấy số thứ tự online");
        Intent mIntent = getIntent();
        if (mIntent != null) {
            url = mIntent.getStringExtra(ONLINE_TICKET_NUMBER_LINK);
            returnUrl = mIntent.getStringExtra(ONLINE_TICKET_NUMBER_RETURN_URL);
        }
        // With no link nothing is loaded and the WebView stays blank.
        if (!StringUtils.isNullOrEmpty(url)) {
            loadWeb(url);
        }
    }

    private void loadWeb(String link) {
        // The progress dialog is dismissed only by onPageFinished in the client below.
        DialogUtils.showProgressDialog(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // No caching means every resource is fetched from the network, and compatibility mode lets
        // an https page load some http content.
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
                if (request == null || request.getUrl() == null)
                    return super.shouldOverrideUrlLoading(view, request);

                String url = request.getUrl().toString();
                // Matching is by substring, so the return URL may appear anywhere in the target,
                // such as inside a query parameter. After finish() the method falls through to the
                // default result, so the WebView may begin loading the URL while the screen
                // closes.
                if (!StringUtils.isNullOrEmpty(returnUrl) && url.contains(returnUrl)) {
                    finish();
                } else if (!url.startsWith(StringTable.get(8102))
                        && !url.startsWith(StringTable.get(8103))) {
                    // Other schemes are handed to the system as intents
                    try {
                        // URI_INTENT_SCHEME turns an intent: URI into the intent it encodes and
                        // any other URI into a view intent for it. A parse or launch failure, such
                        // as no app handling it, is only logged, and the URL is still consumed.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // With BROWSABLE added and component and selector cleared, the system
                        // resolves the intent only to activities accepting browsable links, not to
                        // a component named in the URI. The mask then drops any URI read, write,
                        // persistable or prefix grant flags the URI carried.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(intent.getFlags()
                                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        OnlineTicketNumberWebViewActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true keeps the WebView from trying to load the non-web scheme
                    // itself.
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            // Legacy string overload defers entirely to the default behaviour.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.loadUrl(link);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy, and the field is nulled so this
        // block runs only once.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
