/*
 * Shows a full-screen dialog that hosts a CustomWebView for a given URL and closes when its back
 * icon is tapped. The constructor casts the context to BaseActivity, inflates and binds the views,
 * then calls initWebview. initWebview loads through the web client only when both the view and the
 * client exist and the page differs from url. goBack is for hardware back handling: it first lets
 * removeHistory reload url when the newest two history entries match, otherwise it steps back one
 * page. The listener callbacks only log or return false.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.ui.CustomWebView;
import com.sellania.myviettel.ui.CustomWebViewClient;
import com.sellania.myviettel.util.Log;
import com.sellania.vietteldiscovery.R;

public class NDialogPayOnline extends Dialog implements View.OnClickListener, CustomWebViewClient.OnLoadWebviewListener {
    public static final String TAG = "NDialogPayOnline";

    TextView tvTitle;

    ImageView btBack;

    CustomWebView webView;

    View layoutContent;

    String url;
    int isNewCustomer = 1;

    BaseActivity mActivity;

    Context context;

    private CustomWebViewClient mywebclient;

    public NDialogPayOnline(Context context, String url) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The cast throws if the dialog is opened from a context that is not a BaseActivity.
        mActivity = (BaseActivity) context;
        this.url = url;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_pay_online);
        bindViewsByRBKPlugin(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        setListener();
        initWebview();
    }

    private void setListener() {
        btBack.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTitle);
        btBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btBack);
        webView = (CustomWebView) view.findViewById(com.sellania.myviettel.R.id.webView);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Returns true only after a real one-page back step; a reload or an empty history returns
     * false so the caller can handle back itself.
     */
    public boolean goBack() {
        if (removeHistory(webView)) {
            return false;
        }
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    public void initWebview() {
        if (webView != null && mywebclient != null) {
            // Skips loading when the view already shows url, so repeated calls do not reload the
            // page.
            if (webView.getUrl() != null && webView.getUrl().equals(url)) {
                return;
            }
            try {
                // Loads through the client's override hook instead of loadUrl; any exception is
                // logged and the dialog stays open.
                mywebclient.shouldOverrideUrlLoading(webView, url);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    @Override
    public boolean OnLoadWebViewStart(NewsModel news) {
        return false;
    }

    /**
     * Dismisses for any view it is registered on, and only the back icon is registered.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.sellania.myviettel.R.id.btBack){
            dismiss();
        }
        dismiss();
    }

    @Override
    public void onLoadWebview(String url) {
        Log.e(TAG, "onLoadWebview :" + url);

    }

    @Override
    public void onLoadWebviewFinish() {
        Log.e(TAG, "onLoadWebviewFinish");
    }

    @Override
    public boolean OnLoadWebViewPauseSlide() {
        return false;
    }

    public boolean removeHistory(WebView webView) {
        if (webView == null) {
            return false;
        }

        // Works on a snapshot of history, e.g. entries [a, b, b] give size 3 with matching last
        // two, so url is reloaded and true returned; [a, b] return false.
        WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
        int size = mWebBackForwardList.getSize();
        if (size >= 2 && mWebBackForwardList.getItemAtIndex(size - 2).getUrl()
                .equals(mWebBackForwardList.getItemAtIndex(size - 1).getUrl())) {
            // Reloads on the field webView and this.url, not on the parameter.
            this.webView.loadUrl(this.url);
            return true;
        }
        return false;
    }

    /**
     * Hides only the web view; the dialog stays open.
     */
    public void setInVisibleWeb(){
        if(webView !=null)
            webView.setVisibility(View.GONE);
    }

}
