package com.quarefen.myviettel.myclip.game;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventFinish;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.GlobleUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameWebViewActivity extends BaseActivity {

    /**
     * Posted as a plain String to the default EventBus from onDestroy, so subscribers know a game
     * screen has just closed.
     */
    public static final String UPDATE_STATUS_GAME = "UPDATE_STATUS_GAME";
    WebView webGamePlay;
    TextView tvTitle;
    ImageView imgBack;

    private String name;
    private String linkWeb;

    /**
     * Wired to the toolbar back image in onCreate and behaves like onBackPressed. Going back in
     * history shows the progress dialog again, and the client's onPageFinished hides it once the
     * earlier page has loaded.
     */
    public void onBackButtonClick(View v) {
        if (webGamePlay.canGoBack()) {
            webGamePlay.goBack();
            DialogUtils.showProgressDialog(GameWebViewActivity.this);
        } else {
            finish();
        }

    }

    private void loadGameById(String urlGame) {
        webGamePlay.loadUrl(urlGame);
        // The client and the progress dialog work as a pair: each navigation it lets the WebView
        // handle shows the dialog, and onPageFinished dismisses it.
        webGamePlay.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An http(s) URL containing any of the three listed substrings goes to
                // openWebBrowser, and returning true cancels it in the WebView; any other web URL
                // loads here as usual.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains("myvt.page.link")
                            || url.contains("play.google.com/store/apps")
                            || url.contains("tv360.vn/app")) {
                        MVUtilitiesWebView.newInstance().openWebBrowser(url, GameWebViewActivity.this);
                        return true;
                    } else {
                        DialogUtils.showProgressDialog(GameWebViewActivity.this);
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
                if (url.startsWith("myviettel://")) {
                    try {
                        Uri uri = Uri.parse(url);
                        String codeNoti = uri.getQueryParameter("code");
                        String feature_id = uri.getHost();
                        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                        appNotificationV3.setCodeDeepLink(codeNoti);
                        appNotificationV3.setType(31);
                        appNotificationV3.setFeatureId(feature_id);
                        new NormalNotificationDialogFragment(GameWebViewActivity.this)
                                .goToDetail(appNotificationV3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns true even when parsing fails, so the WebView never tries to load the
                    // custom scheme itself.
                    return true;
                } else {
                    // Any other scheme falls through to default handling, with the dialog shown
                    // like a normal navigation.
                    DialogUtils.showProgressDialog(GameWebViewActivity.this);
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    private void updateStatusBar() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.default_color_app));
    }

    @Override
    public void onBackPressed() {
        if (webGamePlay.canGoBack()) {
            webGamePlay.goBack();
            DialogUtils.showProgressDialog(GameWebViewActivity.this);
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatusBar();
        setContentView(com.sellania.myviettel.R.layout.activity_webview_game);
        // A swipe from the left edge closes the activity. The touch zone is 32dp converted to
        // pixels, and a fling must exceed the 2400 velocity threshold.
        Slidr.attach(this, new SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .velocityThreshold(2400.0F)
                .touchSize(GlobleUtil.convertDpToPixel(32.0F, this))
                .build());
        webGamePlay = findViewById(com.sellania.myviettel.R.id.webGame);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        imgBack = findViewById(com.sellania.myviettel.R.id.btn_back);
        imgBack.setOnClickListener(this::onBackButtonClick);
        mPref = new SharedPref(getApplicationContext());

        // Shown before the first load and dismissed by onPageFinished in the client that
        // loadGameById installs.
        DialogUtils.showProgressDialog(this);
        webGamePlay.getSettings().setDomStorageEnabled(true);
        // Games need scripts, DOM storage and the web database. Compatibility mixed-content mode
        // lets a secure page load some plain-http resources.
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        webGamePlay.getSettings().setBuiltInZoomControls(false);
        webGamePlay.getSettings().setUseWideViewPort(true);
        webGamePlay.getSettings().setLoadWithOverviewMode(true);
        webGamePlay.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (getIntent() != null) {
            linkWeb = getIntent().getStringExtra(GameByCategoryIdFragment.WEB_GAME_URL);

            webGamePlay.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, final String title) {
                    tvTitle.setText(view.getTitle());
                }
            });
            loadGameById(linkWeb);
        }

    }

    @Override
    public void onDestroy() {
        if (webGamePlay != null) {
            // The WebView is detached from its parent before destroy, then the field is cleared so
            // later calls see null.
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();
        // The status event is posted after super.onDestroy, at the very end of teardown.
        EventBus.getDefault().post(UPDATE_STATUS_GAME);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish event) {
        // Only an EventFinish whose message equals MyClipHomeFragment.FINISH closes the screen. It
        // is delivered on the main thread.
        if (event.message.equals(MyClipHomeFragment.FINISH)) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started period, so finish events arrive only between
        // onStart and onStop.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusManager.getInstance().unregister(this);
    }
}
