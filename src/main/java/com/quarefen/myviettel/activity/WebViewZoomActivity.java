/*
 * Shows a web page named by intent extras under a header with a back button, and returns a result
 * to the caller. onCreate colors the status bar, binds views, configures the WebView and calls
 * loadWeb. The client that loadWeb installs hands app links to other apps and closes the screen
 * once a finished URL contains error_code=. With IS_VTPAY set, the link's query string is posted
 * as a form instead.
 */
package com.quarefen.myviettel.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.KeyboardUtil;

import java.net.URISyntaxException;

public class WebViewZoomActivity extends AppCompatActivity
{
    public static final String LINK = "LINK";
    public static final String TITLE = "TITLE";
    public static final String IS_VTPAY = "IS_VTPAY";
    public static final String IS_BACK_FROM_FINISH = "IS_BACK_FROM_FINISH";
    WebView webView;
    AppCompatTextView tv_header;
    AppCompatImageView img_back;
    private String linkWeb = "";
    private String titleText = "";
    private boolean isVtPay = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature has to run before any content is added, so it comes ahead of
        // super.onCreate and setContentView; otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        setContentView(R.layout.activity_web_view_zoom);
        bindViewsByRBKPlugin(WebViewZoomActivity.this);
        linkWeb = getIntent().getStringExtra(LINK);
        titleText = getIntent().getStringExtra(TITLE);
        isVtPay = getIntent().getBooleanExtra(IS_VTPAY,false);
        if (titleText != null && !titleText.equals(""))
        {
            tv_header.setText(titleText);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        loadWeb(linkWeb);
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

    private void closeWebView(boolean isBackAfterFinish)
    {
        Intent i = new Intent();
        i.putExtra(IS_BACK_FROM_FINISH, isBackAfterFinish);
        // Both extras carry the same flag, so the caller sees true for any page-driven close and
        // false for the back button.
        i.putExtra("RESULT_LINK_VTPAY", isBackAfterFinish);
        setResult(RESULT_OK, i);
        WebViewZoomActivity.this.finish();
    }

    private void loadWeb(String url)
    {
        webView.setWebViewClient(new WebViewClient() {

            @TargetApi(24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
                // Any finished URL with error_code=, whatever its value, closes the screen with a
                // true result; the progress dialog from a posted form is dismissed first.
                if (url.contains("error_code="))
                {
                    closeWebViewWithResult(WebViewZoomActivity.this);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing this host are always sent out as a browsable VIEW intent with
                // component and selector cleared, and never load in the WebView.
                if (url != null && url.contains("ywd4.app.goo.gl")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                } else {
                    Uri uri;
                    // For the two schemes checked here, the raw URI is first tried as a plain
                    // browsable VIEW intent. If nothing resolves, the URL is parsed as an intent
                    // URI, limited to browsable targets with component and selector cleared, and
                    // started if resolvable. Failing that, a market details page for its package
                    // opens if anything handles it. Every path, parse errors included, returns
                    // true, so the WebView never loads the scheme itself.
                    if (url != null && (url.startsWith("intent:") || url.startsWith("shopeevn://"))) {
                        try {
                            uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            if(intent.resolveActivity(getPackageManager()) != null){
                                startActivity(intent);
                                return true;
                            }
                            Intent newIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // a page-supplied intent may only reach browsable targets
                            newIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            newIntent.setComponent(null);
                            newIntent.setSelector(null);
                            if (newIntent.resolveActivity(getPackageManager()) != null)
                            {
                                startActivity(newIntent);
                                return true;
                            }

                            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW)
                                    .setData(Uri.parse("market://details?id=" + newIntent.getPackage()));
                            if (playStoreIntent.resolveActivity(getPackageManager()) != null)
                            {
                                startActivity(playStoreIntent);
                            }
                        } catch (URISyntaxException ex) {
                            return true;
                        }
                        return true;
                    } else {
                        // Everything else, http and https included, gets default handling and
                        // stays in the WebView.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            }
        });
        // The part before the first '?' is the POST target and the part after it is the body, so
        // 'X?a=1' posts 'a=1' to X. A link without '?' throws on index 1; the catch logs it and no
        // page is loaded.
        if (isVtPay)
        {
            try
            {
                DialogUtils.showProgressDialog(WebViewZoomActivity.this);
                String mHost, mPostdata;
                mHost = url.split("\\?")[0];
                mPostdata = url.split("\\?")[1];
                webView.postUrl(mHost, mPostdata.getBytes());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            webView.loadUrl(url);
        }
    }

    /**
     * Static entry point the anonymous client uses to close with a page-driven (true) result.
     */
    public static void closeWebViewWithResult(WebViewZoomActivity activity)
    {
        activity.closeWebView(true);
    }

    public void bindViewsByRBKPlugin(Activity activity)
    {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog)
    {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds the WebView, header and back button by id from the given view tree and routes back
     * clicks through onClicked; the activity overload uses the window's decor view, so it works
     * only after setContentView.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.webView = (WebView)view.findViewById(R.id.web_view);
        this.tv_header = (AppCompatTextView)view.findViewById(R.id.tv_header);
        this.img_back = (AppCompatImageView)view.findViewById(R.id.img_back);
        this.img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewZoomActivity.this.onClicked(v);
            }
        });

    }

    public void onClicked(View v) {
        if (v.getId() == R.id.img_back) {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtil.hideKeyboard(this);
            closeWebView(false);
        }
    }
}
