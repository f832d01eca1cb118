/*
 * Shows a membership-card registration page in a WebView and closes it when the page navigates to
 * a quit URL. onCreate binds views, reads the page URL and a return URL from the intent, then
 * loadWeb configures the WebView and loads the page. On each navigation request the request-based
 * callback checks for a URL holding both act=quit and the return URL; on a match it posts
 * EventBusBackFromRegMemCard and finishes. The back button closes the screen without posting.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusBackFromRegMemCard;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import org.greenrobot.eventbus.EventBus;

public class MVWebViewRegMemCardActivity extends AppCompatActivity {

    /**
     * Marker that, together with returnUrl, identifies the navigation that closes the page.
     */
    private static final String ACT = "act=quit";

    public static final String LINK_REGISTER_CARD = "LINK_REGISTER_CARD";

    /**
     * Intent extra key for the URL fragment that the quit check also requires.
     */
    public static final String RETURN_URL = "RETURN_URL";

    private String linkRegisterCard = "";

    private String returnUrl = "";

    WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web_view_reg_mem_card);
        bindViewsByRBKPlugin(this);
        Intent intent = getIntent();
        linkRegisterCard = intent.getStringExtra(LINK_REGISTER_CARD);
        // returnUrl must be non-null, since String.contains(null) throws when the quit check runs;
        // an empty value matches every URL, so any act=quit URL would close the screen.
        returnUrl = intent.getStringExtra(RETURN_URL);
        loadWeb(linkRegisterCard);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void loadWeb(String linkRegisterCard) {
        // The progress dialog stays up until onPageFinished dismisses it after a page finishes
        // loading.
        DialogUtils.showProgressDialog(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default leaves the load to the WebView; this overload does no quit
                // check.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A quit URL pointing at the return URL closes the registration page
                if (request.getUrl() != null && request.getUrl().toString().contains(ACT) && request.getUrl().toString().contains(returnUrl)) {
                    // Both substrings must appear, e.g. a URL containing returnUrl plus act=quit;
                    // the event is posted before finish, and returning true stops the WebView from
                    // loading that URL.
                    EventBus.getDefault().post(new EventBusBackFromRegMemCard());
                    finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        webView.loadUrl(linkRegisterCard);
    }

    /**
     * Closes without posting EventBusBackFromRegMemCard, unlike the quit-URL path.
     */
    public void back() {
        finish();
    }

    /**
     * Binds the WebView and routes the back button to back(); onCreate calls this before loadWeb
     * needs webView.
     */
    public void bindViewsByRBKPlugin(View view) {
        webView = (WebView) view.findViewById(R.id.web_view);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> back());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
