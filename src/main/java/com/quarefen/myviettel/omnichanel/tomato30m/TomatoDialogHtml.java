/*
 * Shows a full-screen dialog with a header, the rules HTML as formatted text, and the same HTML
 * rendered in a WebView. The constructor binds the views first, fills the texts, loads the
 * content, and then sets up the WebView settings and a client that switches the progress bar. Back
 * steps through WebView history while there is any, and otherwise releases the WebView and closes,
 * while OK always releases it and closes.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TomatoDialogHtml extends Dialog {
    TextView tvHeader, tvDescription;
    ImageView btnBack;
    Button btnOK;
    WebView webView;
    ProgressBar progressBar;

    public TomatoDialogHtml(Context context, String info, String content) {
        super(context, R.style.AppTheme);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_text_tomato);
        // Every view field is null until this runs, so this has to come before any view is
        // touched.
        bindViewsByRBKPlugin(this);

        tvHeader.setText(info);

        // Starts hidden and shows only when the back button or a link starts a navigation.
        progressBar.setVisibility(View.GONE);

        // A null content leaves both the description and the WebView empty.
        if (content != null) {
            tvDescription.setText(Html.fromHtml(content));
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back within the WebView shows the progress bar until onPageFinished hides
                // it again.
                if (webView.canGoBack()) {
                    webView.goBack();
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    // With no history left, the WebView is detached, destroyed and nulled before
                    // dismiss. The null check covers a WebView the OK button has already released.
                    if (webView != null) {
                        UtilsTTC.removeChildFromParent(webView);
                        webView.destroy();
                        webView = null;
                    }
                    TomatoDialogHtml.this.dismiss();
                }
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    UtilsTTC.removeChildFromParent(webView);
                    webView.destroy();
                    webView = null;
                }
                TomatoDialogHtml.this.dismiss();
            }
        });
        if (content != null) {
            try {
                // URLEncoder writes spaces as '+', which loadData would show as plus signs, so
                // each '+' becomes %20. For example, "a b" turns into "a+b" and then "a%20b",
                // while a literal '+' was already encoded as %2B and stays as it is.
                String postData = URLEncoder.encode(content, "utf-8").replaceAll("\\+", "%20");
                webView.loadData(postData, "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("webview", e.toString());
            }
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // This client replaces the one set just above. It shows the progress bar when a link
        // navigation starts and hides it when any page finishes, and returning super's result lets
        // the WebView load the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                progressBar.setVisibility(View.VISIBLE);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    /**
     * Binds the dialog's views from the layout.
     *
     * @param v root view holding the views
     */
    public void bindViewsByRBKPlugin(View v) {
        tvHeader = v.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvDescription = v.findViewById(com.sellania.myviettel.R.id.tv_description);
        btnBack = v.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnOK = v.findViewById(com.sellania.myviettel.R.id.btn_ok);
        webView = v.findViewById(com.sellania.myviettel.R.id.web_view);
        progressBar = v.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    /**
     * Binds from the activity window's decor view, so the ids must be in that activity's layout.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
