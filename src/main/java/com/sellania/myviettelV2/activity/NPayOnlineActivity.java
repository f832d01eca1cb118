/*
 * Shows a single web page under a title bar with a back button and a loading spinner. onCreate
 * fills the inherited activity and token fields, binds the views and calls initData. initData sets
 * up the WebView and a custom client whose callbacks report back to this activity, then calls
 * initWebview to start the fixed target URL. The spinner is hidden when the client reports that
 * loading has finished, and the back button defers to onBackPressed.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomWebView;
import com.sellania.myviettel.ui.CustomWebViewClient;
import com.sellania.myviettelV2.util.MyLogger;

import app.strings.ngun;

public class NPayOnlineActivity extends NBaseActivity implements View.OnClickListener, CustomWebViewClient.OnLoadWebviewListener {
    /**
     * The target address, fetched once per instance; initWebview compares it with the view's
     * current URL to avoid reloading.
     */
    String url = ngun.fwxn(8579);
    ImageView btBack;
    TextView tvTitle;
    CustomWebView webView;
    ProgressBar progressBar;
    private CustomWebViewClient mywebclient;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_dialog_pay_online);
        // These fields come from the base activity and must be filled before anything that reads
        // them there.
        mActivity = this;
        mToken = UserModel.loadData(this);

        // Binding must follow setContentView, or the lookups under the decor view return null.
        bindViewsByRBKPlugin(this);
        initData();
        implementListener();
    }

    // Implement Layout - RBK_PLUGIN

    public void bindViewsByRBKPlugin(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        btBack = (ImageView) view.findViewById(R.id.btBack);
        webView = (CustomWebView) view.findViewById(R.id.webView);
        progressBar = (ProgressBar) view.findViewById(R.id.loading);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void implementListener() {
        btBack.setOnClickListener(this);
    }

    private void initData() {
        tvTitle.setText(ngun.fwxn(8580));

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Uses cached content whenever a cached copy exists, even an expired one, and goes to the
        // network only otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.requestFocusFromTouch();
        webView.getSettings().setJavaScriptEnabled(true);// webview load được js
        webView.getSettings().setAllowFileAccess(true);
        // The listener is this activity, so the client's finish callback reaches
        // onLoadWebviewFinish and hides the spinner.
        mywebclient = new CustomWebViewClient(context);
        mywebclient.setOnLoadWebView(this);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        webView.setWebViewClient(mywebclient);
        // Must run last, because initWebview does nothing unless both the view and the client are
        // already set.
        initWebview();
    }


    @Override
    public void onLoadWebviewFinish() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadWebview(String url) {

    }

    @Override
    public boolean OnLoadWebViewStart(NewsModel newsModel) {
        return false;
    }

    @Override
    public boolean OnLoadWebViewPauseSlide() {
        return false;
    }

    /**
     * khởi tạo và load link lên webview
     */
    public void initWebview() {
        // With either object missing the call does nothing and the spinner keeps showing.
        if (webView != null && mywebclient != null) {
            // không load lại khi url đang xem trong webview
            if (webView.getUrl() != null && webView.getUrl().equals(url)) {
                return;
            }
            try {
                // Passes the URL to the client's override handler instead of calling loadUrl here;
                // any failure is logged and the screen stays as it is.
                mywebclient.shouldOverrideUrlLoading(webView, url);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through.
        switch (v.getId()) {
            case R.id.btBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    /**
     * Reloads the newest URL in this activity's web view when the two newest
     * history entries of the given web view are the same.
     *
     * @return true if a reload was started
     */
    public boolean removeHistory(WebView webView) {
        if (webView == null) return false;
        WebBackForwardList historyList = webView.copyBackForwardList();
        // Holds the entry count, not an index: with history A, B, B the size is 3, so entries 1
        // and 2 are compared. Both are B, so B is loaded again.
        int currentIndex = historyList.getSize();
        if (currentIndex >= 2) {
            String current = historyList.getItemAtIndex(currentIndex - 2).getUrl();
            String last = historyList.getItemAtIndex(currentIndex - 1).getUrl();
            if (current.equals(last)) {
                this.webView.loadUrl(current);
                return true;
            }
        }
        return false;
    }
}
