/*
 * Shows a web page in its own screen, with the URL and title taken from the launching intent's
 * extras. A progress dialog is shown on create, on each navigation the client intercepts and on
 * each back step, and is dismissed when a page finishes. The back button walks the web history
 * before closing. A left-edge swipe also closes the screen, and so does an EventFinish received
 * while the screen is started.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventFinish;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.GlobleUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewMyClip extends BaseActivity {
    /**
     * Intent extra keys read in onCreate; a launcher must put the URL and title under these names.
     */
    public static String URL_MY_CLIP = "URL_MY_CLIP";
    public static String NAME_MY_CLIP = "NAME_MY_CLIP";
    /**
     * The only EventFinish message that closes this screen.
     */
    public static String FINISH = "finish";
    WebView webView;
    TextView tvTitle;
    ImageView imgBack;
    private String linkWeb;
    private String title;
    private void loadLInk(String url) {
        webView.loadUrl(url);
        // Replaces the MyWebviewClient set in onCreate, so this client's progress handling is the
        // one in effect.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Shows the dialog for each navigation the page starts, yet the WebView still
                // loads it, because the default implementation returns false.
                DialogUtils.showProgressDialog(WebViewMyClip.this);
                return super.shouldOverrideUrlLoading(view, request);
            }

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();

            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_my_clip);
        // Lets the user close the screen by swiping from the left edge, within a 32dp touch area.
        Slidr.attach(this, new SlidrConfig.Builder().position(SlidrPosition.LEFT).velocityThreshold(2400).touchSize(GlobleUtil.convertDpToPixel(32, this)).build());
        webView = findViewById(R.id.webView);
        tvTitle = findViewById(R.id.tv_title);
        imgBack = findViewById(R.id.btn_back);
        mPref = new SharedPref(this.getApplicationContext());
        // Shown before any load; onPageFinished dismisses it once the first page is done.
        DialogUtils.showProgressDialog(WebViewMyClip.this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new MyWebviewClient());
        if (getIntent() != null) {
            linkWeb = getIntent().getStringExtra(URL_MY_CLIP);
            tvTitle.setText(getIntent().getStringExtra(NAME_MY_CLIP));
            loadLInk(linkWeb);
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the web history first and shows the dialog again for the page
                // it returns to. Only when there is no history does it finish the activity.
                if (webView.canGoBack()){
                    webView.goBack();
                    DialogUtils.showProgressDialog(WebViewMyClip.this);
                } else {
                    finish();
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before destroying it, then clears the field so no
        // later code reaches a destroyed view.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish event) {
        if (event.message.equals(FINISH)) {
            finish();
        }
    }

    /**
     * Registration lasts from onStart to onStop, so an EventFinish posted while the screen is
     * stopped does not close it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusManager.getInstance().unregister(this);
    }

    public class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
