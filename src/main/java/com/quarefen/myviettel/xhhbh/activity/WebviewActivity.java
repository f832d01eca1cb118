/*
 * Loads the URL given in the intent under LINK_SERVEY into a WebView with JavaScript enabled, and
 * shows a progress dialog while each page loads. The close button is the only way to leave,
 * because the back key is swallowed. onDestroy detaches and destroys the WebView before the base
 * class teardown.
 */
package com.quarefen.myviettel.xhhbh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.StringUtils;

public class WebviewActivity extends BaseActivity {

    public static final String LINK_SERVEY = "LINK_SERVEY";
    View mCloseBtn;
    WebView mWebview;
    /**
     * Replaced by the intent extra in initView, and it can become null if that extra is absent.
     */
    private String url = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview_dialog);
        initView();
    }

    private void initView() {
        bindViewsByRBKPlugin(this);
        url = getIntent().getStringExtra(LINK_SERVEY);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null or empty URL loads nothing and sets no client, so the screen shows a blank page
        // with only the close button working.
        if (!StringUtils.isNullOrEmpty(url)) {
            mWebview.getSettings().setJavaScriptEnabled(true);
            mWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Pairs with onPageStarted: each page start shows the dialog and each finish
                    // removes it.
                    dismissProgressDialog();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showProgressDialog(WebviewActivity.this);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The base implementation cancels the load, so the dialog is dismissed here to
                    // avoid leaving it on screen over a page that will not finish.
                    super.onReceivedSslError(view, handler, error);
                    dismissProgressDialog();
                }
            });
            mWebview.loadUrl(url);
        }

    }

    @Override
    public void onDestroy() {
        if (mWebview != null) {
            // The view is removed from its parent before destroy, and the field is cleared so that
            // a second call skips this block.
            UtilsTTC.removeChildFromParent(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    public void bindViewsByRBKPlugin(View view) {
        mCloseBtn = view.findViewById(R.id.btnClose);
        mWebview = (WebView) view.findViewById(com.alnenor.flight.R.id.webview);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
