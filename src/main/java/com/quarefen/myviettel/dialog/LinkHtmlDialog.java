/*
 * Shows a web page inside a full-screen dialog, under a header title, and closes it by swipe or by
 * either back path. The constructor inflates the layout, binds the views, and attaches a left-edge
 * Slidr swipe whose close dismisses the dialog. It then configures the WebView and loads the URL.
 * When the caller passes no title, the header takes the page's own title after each load. The
 * on-screen back button and the hardware back key share one teardown: notify the optional
 * callback, detach and destroy the WebView, clear the field, then dismiss.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritec.sdk.R;
import com.quarefen.myviettel.util.UtilsTTC;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.util.StringUtils;

public class LinkHtmlDialog extends Dialog {
    TextView tvHeaderLink;
    WebView mWebviewLink;
    ImageView btnBack;
    OnBackPressDialog mOnBackPressDialogLink;
    com.r0adkll.slidr.model.SlidrInterface slidrInterface;

    public LinkHtmlDialog(@NonNull Context context, String title, String urlLink, OnBackPressDialog mOnBackPressDialogLink) {
        super(context, R.style.AppTheme);
        this.mOnBackPressDialogLink = mOnBackPressDialogLink;
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.dialog_link_html, null);
        setContentView(view);
        // Must run after setContentView, since it looks the views up in the window's decor view;
        // earlier, the fields stay null and the setText call further down throws.
        bindViewsByRBKPlugin(this);

        if (slidrInterface == null) {
            // Slidr wraps the container so a drag from the left edge slides the content away; only
            // the closed event matters, and it dismisses the dialog without calling the back
            // callback or destroying the WebView.
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {

                }

                @Override
                public void onSlideChange(float percent) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build());
        }
        tvHeaderLink.setText(title);

        // JavaScript, DOM storage, zoom and wide-viewport overview are switched on together so
        // desktop-sized pages fit the screen; compatibility mode lets a secure page load some
        // insecure subresources.
        mWebviewLink.getSettings().setJavaScriptEnabled(true);
        mWebviewLink.getSettings().setSupportZoom(true);
        mWebviewLink.getSettings().setAllowContentAccess(true);
        mWebviewLink.getSettings().setBuiltInZoomControls(true);
        mWebviewLink.getSettings().setLoadWithOverviewMode(true);
        mWebviewLink.getSettings().setUseWideViewPort(true);
        mWebviewLink.getSettings().setDomStorageEnabled(true);
        mWebviewLink.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mWebviewLink.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // Checks the constructor's title argument, not the header text, so a
                // caller-supplied title is never overwritten; with a null or empty one, each
                // finished load replaces the header with the page title.
                if (StringUtils.isNullOrEmpty(title)) tvHeaderLink.setText(view.getTitle());
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        mWebviewLink.loadUrl(urlLink);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackButtonClick(view);
            }
        });
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the back key and returns false for every other key so normal
                // handling goes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mOnBackPressDialogLink != null) mOnBackPressDialogLink.onBackPressDialog();
                    // The null check makes teardown run once: after either back path nulls the
                    // field, a repeat call skips destroy and just dismisses.
                    if (mWebviewLink != null) {
                        UtilsTTC.removeChildFromParent(mWebviewLink);
                        mWebviewLink.destroy();
                        mWebviewLink = null;
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same steps and order as the back-key handler: the callback runs first, the WebView leaves
     * its parent before destroy, and dismiss comes last.
     */
    void handleBackButtonClick(View v) {
        if (mOnBackPressDialogLink != null) mOnBackPressDialogLink.onBackPressDialog();
        if (mWebviewLink != null) {
            UtilsTTC.removeChildFromParent(mWebviewLink);
            mWebviewLink.destroy();
            mWebviewLink = null;
        }
        dismiss();
    }

    /**
     * Each overload resolves an activity or dialog to its decor view, then finds the header, the
     * WebView and the back button by ID.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity){bindViewsByRBKPlugin(activity.getWindow().getDecorView()); }public void bindViewsByRBKPlugin(android.view.View view){tvHeaderLink = (android.widget.TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);mWebviewLink = (android.webkit.WebView) view.findViewById(com.alnenor.flight.R.id.webview);btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);}public void bindViewsByRBKPlugin(android.app.Dialog dialog){bindViewsByRBKPlugin(dialog.getWindow().getDecorView());; }

    /**
     * Implemented by the caller; fired on the back button and the back key, but not when the
     * dialog is closed by swiping.
     */
    public interface OnBackPressDialog {
        void onBackPressDialog();
    }


}
