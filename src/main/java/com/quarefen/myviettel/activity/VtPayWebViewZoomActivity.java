/*
 * Shows a web page named by intent extras and returns a result to the caller when the page flow
 * ends. onCreate reads the link, title, mode flags and success path, configures the WebView, then
 * loadWeb installs a client and either posts the link's query as a form or loads it. Each finished
 * page is checked for the success path or an error_code parameter, either of which closes the
 * screen with RESULT_OK and the reloadApi flag.
 */
package com.quarefen.myviettel.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;

import app.strings.ngun;

public class VtPayWebViewZoomActivity extends AppCompatActivity {
    public static final String LINK = "LINK";
    public static final String TITLE = "TITLE";
    public static final String IS_VTPAY = null;
    public static final String IS_BACK_FROM_FINISH = null;
    public static final String IS_POST_FORM = "IS_POST_FORM";
    public static final String STRING_PATH_SUCCESS = null;
    WebView webView;
    TextView title;
    private String linkWeb = "";
    private String titleText = "";
    private boolean isVtPay = false;
    private boolean isPostForm = false;
    /**
     * Substring that marks a successful finished URL; it is null when the extra is absent, which
     * onPageFinished tolerates.
     */
    private String pathSuccess = "";

    /**
     * Returned as RESULT_LINK_VTPAY; it stays false if the close button ends the screen before any
     * result page.
     */
    private boolean reloadApi = false;

    static {
        ngun.uaya(VtPayWebViewZoomActivity.class, 33150, 33152);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE keeps form fields above the soft keyboard, and STATE_VISIBLE asks for the
        // keyboard on entry.
        VtPayWebViewZoomActivity.this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setContentView(R.layout.activity_web_view_zoom_vtpay);
        bindViewsByRBKPlugin(VtPayWebViewZoomActivity.this);
        linkWeb = getIntent().getStringExtra(LINK);
        titleText = getIntent().getStringExtra(TITLE);
        isVtPay = getIntent().getBooleanExtra("IS_VTPAY", false);
        isPostForm = getIntent().getBooleanExtra(IS_POST_FORM, false);
        pathSuccess = getIntent().getStringExtra("STRING_PATH_SUCCESS");
        if (titleText != null && !titleText.equals("")) {
            title.setText(titleText);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Compatibility mode lets a secure page load some insecure subresources; LOAD_NO_CACHE
        // makes each visit fetch fresh content.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        loadWeb(linkWeb);

    }

    @Override
    public void onDestroy() {
        // The WebView is detached, destroyed, then nulled, so a second pass skips this block.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private OnVTPayWebViewFinish onVTPayWebViewFinish;

    public void setOnVTPayWebViewFinish(OnVTPayWebViewFinish onQRPayFinish) {
        this.onVTPayWebViewFinish = onQRPayFinish;
    }

    public OnVTPayWebViewFinish getOnVTPayWebViewFinish() {
        return onVTPayWebViewFinish;
    }

    /**
     * IS_BACK_FROM_FINISH is true for a page-driven close and false for the close button;
     * RESULT_LINK_VTPAY carries reloadApi.
     */
    private void closeWebView(boolean isBackAfterFinish) {
        Intent i = new Intent();
        i.putExtra("IS_BACK_FROM_FINISH", isBackAfterFinish);
        i.putExtra("RESULT_LINK_VTPAY", reloadApi);
        setResult(RESULT_OK, i);
        VtPayWebViewZoomActivity.this.finish();
    }

    private void loadWeb(String url) {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("https://") || url.startsWith("http://"))) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        VtPayWebViewZoomActivity.this.finish();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        Intent iStore = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.obritec.vtpay"));
                        startActivity(iStore);
                    }
                    return true;
                }
            }

            @TargetApi(24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
                if (getPathSuccess(VtPayWebViewZoomActivity.this) != null
                        && !getPathSuccess(VtPayWebViewZoomActivity.this).isEmpty()
                        && url.contains(getPathSuccess(VtPayWebViewZoomActivity.this))) {
                    Toast.showToast(VtPayWebViewZoomActivity.this, "Li\u00ean k\u1ebft th\u00e0nh c\u00f4ng");
                    setReloadApi(VtPayWebViewZoomActivity.this, true);
                    closeWebViewWithResult(VtPayWebViewZoomActivity.this);
                } else if (url.contains("error_code=")) {
                    setReloadApi(VtPayWebViewZoomActivity.this, url.contains("payment_error_code=00"));
                    closeWebViewWithResult(VtPayWebViewZoomActivity.this);
                }
            }
        });
        // Either flag turns the load into a POST split at '?': for 'X?a=1&b=2' the body 'a=1&b=2'
        // goes to X. Without a '?', index 1 throws and is logged, and an empty body is posted to
        // the whole link. The progress dialog shown here is closed in onPageFinished.
        if (isVtPay || isPostForm) {
            DialogUtils.showProgressDialog(VtPayWebViewZoomActivity.this);
            // the query part of the link is sent as the POST body
            String mHost = "", mPostdata = "";
            try {
                mHost = url.split("\\?")[0];
                mPostdata = url.split("\\?")[1];
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            webView.postUrl(mHost, mPostdata.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    public static String getPathSuccess(VtPayWebViewZoomActivity activity) {
        return activity.pathSuccess;
    }

    public static void setReloadApi(VtPayWebViewZoomActivity activity, boolean reloadApi) {
        activity.reloadApi = reloadApi;
    }

    /**
     * Page-driven exits always pass true, unlike the close button.
     */
    public static void closeWebViewWithResult(VtPayWebViewZoomActivity activity) {
        activity.closeWebView(true);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The ids come from three different R classes, so the layout must contain exactly those ids; a
     * null close button would throw when its listener is set.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.webView = (WebView) view.findViewById(R.id.web_view);
        this.title = (TextView) view.findViewById(androidx.media.R.id.title);
        View btnClose = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });

    }

    /**
     * Returns false for IS_BACK_FROM_FINISH, with reloadApi as it stands at that moment.
     */
    public void onClicked(View v) {
        if (v.getId() == com.sellania.vietteldiscovery.R.id.btn_close) {
            closeWebView(false);
        }
    }


    public interface OnVTPayWebViewFinish {
        void onVTPayFinish();
    }
}
