/*
 * Hosts a full-screen WebView that loads one of several web flows chosen by intent extras, and
 * routes in-page navigation to the dialer, in-app deep links, other apps or a data-charge
 * confirmation dialog. onCreate reads the extras into fields, configures the WebView with a
 * default client, then calls at most one loader (game, golden gate, notification link or home).
 * Most loaders install their own WebViewClient over the default one. All flows share one progress
 * dialog: onCreate opens it, and page callbacks show and dismiss it, while trackingData sends
 * analytics for matching page starts. Permission requests raised by page content wait in
 * pendingPermissionRequest until onRequestPermissionsResult answers them.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.jaldenia.MVJaldeniaService;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.BottomSheetDialogShare;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import strings.decoder;

/**
 * Screen state is filled once in onCreate from the launching intent and then read by the loaders
 * and click listeners below.
 */
public class FlashSaleWebviewActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate. Callers must put their values under exactly these names,
     * because a missing extra falls back to 0, null or false, or to true for CANCEL_WEBVIEW.
     */
    public static final String TYPE_CHECK = "TYPE_CHECK";
    public static final String LINK = "LINK";
    public static final String AUTH = "AUTH";
    public static final String TITLE = "TITLE";
    public static final String CHECK_TYPE_73_75 = "CHECK_TYPE";

    /**
     * Extra key that turns on the handoff to the ordering screen through goToStepOne inside
     * loadWebViewNoti.
     */
    public static final String MNP = "mnp_web";
    /**
     * The back button finishes the screen instead of stepping back in history when the current
     * page equals FIRST_LINK_INTERNET or contains LINK_TRA_CUU_QUANG_CAO.
     */
    public static final String LINK_TRA_CUU_QUANG_CAO = "https://viettel.vn/tra-cuu-quang-cao";
    public static final String FIRST_LINK_INTERNET = "https://speedtest.vn/";
    /**
     * When true, the title comes from the TITLE extra and page titles reported by the WebView are
     * ignored.
     */
    public static final String CANCEL_AUTO_TITLE = "AUTO_TITLE";
    /**
     * Defaults to true, which keeps the close button visible. When false, the close button is
     * hidden, although some typeCheck branches show it again.
     */
    public static final String CANCEL_WEBVIEW = "CANCEL_WEBVIEW";

    /**
     * Both values feed trackingData, and no tracking event is sent unless both extras are present.
     */
    public static final String OPEN_FROM = "OPEN_FROM";
    public static final String SESSION_ID = "SESSION_ID";

    /**
     * typeCheck values handled in onCreate. The dispatch there compares against the literals 2 and
     * 3, so these constants must keep those values. A typeCheck of 0, the default when the extra
     * is absent, selects the game flow.
     */
    public static final int TYPE_CHECK_GOLDEN_GATE = 2;
    public static final int TYPE_CHECK_BUY_VOUCHER = 3;
    public static final int TYPE_CHECK_OPEN_IN_HOME = 4;
    private static final int REQUEST_PERMISSION_CODE = 0;

    /**
     * A fixed user agent set on the WebView, so pages see this string instead of the device's
     * default agent.
     */
    public static final String USER_AGENT_VIETTEL = "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36";
    private String openFrom;
    private String sessionId;

    private boolean isCancelWebview = true;


    WebView webGamePlay;
    TextView tvTitle;
    ImageView imgBack;
    ImageView btnClose;
    /**
     * Holds the MINI_GAME_URL extra, which handleShareClick passes to the share sheet. It is null
     * when that extra is absent.
     */
    String url = "";
    private String linkWeb, authWeb, titleWeb;
    private boolean checkType, checkMnp;
    private boolean cancelAutoTitle;
    private SharedPref mPref;
    /**
     * The URL of the last finished page in the golden gate flow, used to skip a repeated progress
     * dismissal for the same URL. It starts empty.
     */
    private String urlFinished = "";
    /**
     * The single page permission request waiting for the user's answer. A newer request replaces
     * it, and onRequestPermissionsResult clears it.
     */
    private PermissionRequest pendingPermissionRequest;
    /**
     * Settings parsed from a JSON string in SharedPref. The code checks it for null before reading
     * the service-quality values.
     */
    private GetSettingV3Result getSettingV3Result;

    static {
        // Runs once when the class loads, before any decoder.decode call in this class, so every
        // decoded string used below is available.
        decoder.init(FlashSaleWebviewActivity.class, 34185, 34185);
    }

    /**
     * Order matters here: the views and extras must be read before the WebView clients are
     * installed and a loader is chosen, because the loaders and listeners read those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_game);
        // Swipe-to-dismiss from the left edge, with a 32 dp touch strip and a velocity threshold
        // of 2400.
        Slidr.attach(this, new SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .velocityThreshold(2400)
                .touchSize(GlobleUtil.convertDpToPixel(32f, this))
                .build());
        webGamePlay = (WebView) findViewById(R.id.webGame);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgBack = (ImageView) findViewById(R.id.btn_back);
        btnClose = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        mPref = new SharedPref(getApplicationContext());

        // A missing TYPE_CHECK extra gives 0, which routes to the game flow below.
        int typeCheck = getIntent().getIntExtra(TYPE_CHECK, 0);
        linkWeb = getIntent().getStringExtra(LINK);
        authWeb = getIntent().getStringExtra(AUTH);
        titleWeb = getIntent().getStringExtra(TITLE);
        checkType = getIntent().getBooleanExtra(CHECK_TYPE_73_75, false);
        checkMnp = getIntent().getBooleanExtra(MNP, false);
        cancelAutoTitle = getIntent().getBooleanExtra(CANCEL_AUTO_TITLE, false);
        isCancelWebview = getIntent().getBooleanExtra(CANCEL_WEBVIEW, true);
        openFrom = getIntent().getStringExtra(FlashSaleWebviewActivity.OPEN_FROM);
        sessionId = getIntent().getStringExtra(FlashSaleWebviewActivity.SESSION_ID);
        // Shown before anything loads. Each flow's page callbacks dismiss it, so a flow that never
        // loads a page leaves it on screen.
        DialogUtils.showProgressDialog(this);
        // An empty stored string is passed to GsonUtils when no settings were saved, and the
        // result is null-checked before use.
        getSettingV3Result = GsonUtils.getFromJson(new SharedPref(this).getString("GetSettingV3Result", ""), GetSettingV3Result.class);

        // Both branches show the back button and the title. Only the close button's visibility
        // depends on CANCEL_WEBVIEW.
        if (isCancelWebview) {
            imgBack.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.VISIBLE);
        } else {
            imgBack.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
        }

        // JavaScript, DOM storage and the database are enabled for the hosted pages. Wide viewport
        // with overview mode fits the page to the screen width.
        webGamePlay.getSettings().setDomStorageEnabled(true);
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        webGamePlay.getSettings().setBuiltInZoomControls(false);
        webGamePlay.getSettings().setUseWideViewPort(true);
        webGamePlay.getSettings().setLoadWithOverviewMode(true);
        webGamePlay.getSettings().setUserAgentString(USER_AGENT_VIETTEL);
        // Compatibility mode lets a secure page load some insecure subresources, as the WebView
        // decides.
        webGamePlay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The title "MIC" maps to a localized resource string. If cancelAutoTitle is also set, the
        // next block overwrites that text with the raw TITLE value.
        if (titleWeb != null) {
            if (titleWeb.equals("MIC")) {
                tvTitle.setText(getString(R.string.title_bh_mic));
            }
        }
        // With cancelAutoTitle set, this title stays fixed, because onReceivedTitle below skips
        // updates.
        if (cancelAutoTitle) {
            tvTitle.setText(titleWeb);
        }
        webGamePlay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The two Android permission names and the two page resource names compared below
                // all come from decoder. A requested resource that matches and whose permission is
                // not yet granted adds that permission to the request list.
                String secondPermission = decoder.decode(818);
                String firstPermission = decoder.decode(819);
                try {
                    String[] requestedResources = request.getResources();
                    ArrayList<String> permissionsToRequest = new ArrayList<>();

                    for (String resource : requestedResources) {
                        if (decoder.decode(820).equals(resource)) {
                            if (ContextCompat.checkSelfPermission(FlashSaleWebviewActivity.this, firstPermission) != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(firstPermission);
                            }
                        }

                        if (decoder.decode(821).equals(resource)) {
                            if (ContextCompat.checkSelfPermission(FlashSaleWebviewActivity.this, secondPermission) != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(secondPermission);
                            }
                        }
                    }

                    // If any permission is missing, the request is kept and the system dialog is
                    // shown with code 123, which onRequestPermissionsResult checks. If nothing is
                    // missing, every requested resource is granted at once, including resources
                    // not matched above.
                    if (!permissionsToRequest.isEmpty()) {
                        pendingPermissionRequest = request;
                        ActivityCompat.requestPermissions(FlashSaleWebviewActivity.this,
                                permissionsToRequest.toArray(new String[0]),
                                123);
                    } else {
                        request.grant(request.getResources());
                    }
                } catch (Exception e) {
                }
            }

            // Keeps the toolbar title in step with each page's title unless the caller fixed it
            // with CANCEL_AUTO_TITLE.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!cancelAutoTitle) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });

        // A default client that only tracks page starts. The game, golden gate, notification and
        // home loaders each install their own client over it.
        webGamePlay.setWebViewClient(new MyWebviewClient());

        Intent intent = getIntent();
        if (intent != null) {
            // Dispatch on typeCheck: 0 is the game flow, 2 is golden gate, 3 is the notification
            // link with no data-charge check, and 4 is the home link. Any other value goes through
            // the data-charge check before loading LINK.
            if (typeCheck == 0) {
                String url = intent.getStringExtra("MINI_GAME_URL");
                String authenKey = intent.getStringExtra("MINI_GAME_AUTHEN_KEY");
                String gameId = intent.getStringExtra("GAME_ID");
                // One fixed game id also shows the close button, even when CANCEL_WEBVIEW was
                // false.
                if ("QXJ0aWNs15ecf7a39d1ae1".equals(gameId)) {
                    btnClose.setVisibility(View.VISIBLE);
                }
                loadGameById(gameId, url, authenKey);
            } else if (typeCheck == 2) {
                btnClose.setVisibility(View.VISIBLE);
                loadGoldenGate(intent.getStringExtra("authen_key"), intent.getStringExtra("data_id"));
            } else if (typeCheck == 3) {
                btnClose.setVisibility(View.GONE);
                loadWebViewNoti();
            } else if (typeCheck == TYPE_CHECK_OPEN_IN_HOME) {
                openWebViewHome();
            } else if (checkLinkLostFee(linkWeb, mPref.getString("free_data_url_regex", "")) && checkType) {
                Dialog dialog = new NDialogConfirmTTC(this, "Xác nhận truy cập",
                        "Quý khách đang truy cập tới tới một liên kết ngoài có thể bị tính phí data. Vui lòng xác nhận để đi tiếp.", "Vào liên kết",
                        "Hủy bỏ", new NDialogConfirmTTC.OnClickDialogTTC() {
                    @Override
                    public void onButonYesClick() {
                        loadWebViewNoti();
                    }

                    @Override
                    public void onButtonCloseClick() {
                        finish();
                    }

                    @Override
                    public void onButtonNoClick() {
                        finish();
                    }
                });
                // Not cancelable, so the user must choose. The screen then either loads the link
                // or finishes.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                loadWebViewNoti();
            }
        } else {
            finish();
        }
        // Close always finishes the screen. Before that, a logged-in user on the network speed
        // check page, with settings loaded, starts the service-quality service with the two
        // settings values.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserModel.isLogin(getApplicationContext())) {
                    if (titleWeb != null) {
                        if (titleWeb.equals(getString(com.sellania.vietteldiscovery.R.string.kiem_tra_toc_do_mang)) && getSettingV3Result != null) {
                            Intent intent = new Intent(getApplicationContext(), MVJaldeniaService.class);
                            intent.setAction(MVJaldeniaService.DO_CHAT_LUONG_DICH_VU);
                            intent.putExtra(MVJaldeniaService.CHECK_SERVICE_QUALITY, getSettingV3Result.getCheckServiceQuality());
                            intent.putExtra(MVJaldeniaService.CHECK_TIME_SERVICE_QUALITY, getSettingV3Result.getCheckTimeServiceQuality());
                            startService(intent);
                        }
                    }
                }

                finish();
            }
        });
        // Back steps through WebView history when it can. The two fixed pages end the screen
        // instead of going back.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webGamePlay.canGoBack()) {
                    if (webGamePlay.getUrl().equals(FIRST_LINK_INTERNET)
                            || webGamePlay.getUrl().contains(LINK_TRA_CUU_QUANG_CAO)) {
                        finish();
                    } else {
                        webGamePlay.goBack();
                    }
                } else {
                    // With no history left, this repeats the close button's service-quality start
                    // and then finishes. Any change to one listener should be made to both.
                    if (UserModel.isLogin(getApplicationContext())) {
                        if (titleWeb != null) {
                            if (titleWeb.equals(getString(com.sellania.vietteldiscovery.R.string.kiem_tra_toc_do_mang)) && getSettingV3Result != null) {
                                Intent intent = new Intent(getApplicationContext(), MVJaldeniaService.class);
                                intent.setAction(MVJaldeniaService.DO_CHAT_LUONG_DICH_VU);
                                intent.putExtra(MVJaldeniaService.CHECK_SERVICE_QUALITY, getSettingV3Result.getCheckServiceQuality());
                                intent.putExtra(MVJaldeniaService.CHECK_TIME_SERVICE_QUALITY, getSettingV3Result.getCheckTimeServiceQuality());
                                startService(intent);
                            }
                        }
                    }
                    finish();
                }
            }
        });

        // The share button is visible only when share_facebook is true, but its listener is
        // attached in every case.
        ImageView imgShare = (ImageView) findViewById(R.id.btnShare);
        if (intent != null) {
            boolean isShare = intent.getBooleanExtra("share_facebook", false);
            // Reads MINI_GAME_URL regardless of typeCheck, so share uses that extra and not LINK.
            url = intent.getStringExtra("MINI_GAME_URL");
            if (isShare) {
                imgShare.setVisibility(View.VISIBLE);
            }
            imgShare.setOnClickListener(this::handleShareClick);
        }
    }

    /**
     * The default client installed in onCreate. It only forwards page starts to trackingData and
     * leaves URL handling to WebViewClient.
     */
    public class MyWebviewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            trackingData(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Detaches the WebView from its parent before destroying it, then nulls the field so this
     * cleanup runs at most once.
     */
    @Override
    public void onDestroy() {
        if (webGamePlay != null) {
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();
    }

    private int getScale() {
        int width = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Double val = new Double(width) / new Double(width);
        val = val * 100d;
        return val.intValue();
    }

    private void loadGameById(String gameId, String url, String authenKey) {
        String fullPathUrl = url != null && url.contains("?")
                ? url + "&data=" + authenKey + "&id=" + gameId
                : url + "?data=" + authenKey + "&id=" + gameId;

        webGamePlay.loadUrl(fullPathUrl);
        // Replaces the current client. Returning true keeps a link out of the WebView. Returning
        // the default lets the WebView load it.
        webGamePlay.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String urlLink = request.getUrl().toString();
                if (!urlLink.startsWith("http://") && !urlLink.startsWith("https://")) {
                    if (urlLink.startsWith("tel:")) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlLink));
                        startActivity(dialIntent);
                        return true;
                    }

                    if (urlLink.startsWith("myviettel://")) {
                        try {
                            Uri uri = Uri.parse(urlLink);
                            String code = uri.getQueryParameter("code");
                            String fragment = uri.getHost();
                            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                            appNotificationV3.setCodeDeepLink(code);
                            appNotificationV3.setType(31);
                            appNotificationV3.setFeatureId(fragment);
                            NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(FlashSaleWebviewActivity.this);
                            notificationDialogFragment.goToDetail(appNotificationV3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }


                // Links containing any of these three substrings open through MVUtilitiesWebView
                // instead of this WebView. The booking-history home path ends the screen.
                if (urlLink.contains("myvt.page.link") || urlLink.contains("play.google.com/store/apps") || urlLink.contains("tv360.vn/app")) {
                    MVUtilitiesWebView.newInstance().openWebBrowser(urlLink, FlashSaleWebviewActivity.this);
                    return true;
                } else if (urlLink.contains("bamboo/lich-su-dat-ve?page=trangchu")) {
                    finish();
                    return true;
                }
                // Any other web link loads in place, with the progress dialog shown until
                // onPageFinished dismisses it.
                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                trackingData(url);
            }
        });
    }

    /**
     * Builds the golden gate URL from data_id as codeId and authen_key as data, then installs a
     * client with the same scheme routing as the game flow.
     */
    private void loadGoldenGate(String authenKey, String dataId) {
        String url = "https://viettel.vn/dang-ky-golden-gate?codeId=" + dataId + "&data=" + authenKey;
        webGamePlay.loadUrl(url);
        webGamePlay.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);
                String urlLink = request.getUrl().toString();
                view.loadUrl(urlLink);

                // A link containing "?page=trang-chu" ends the screen.
                if (urlLink.contains("?page=trang-chu")) {
                    finish();
                    return true;
                }

                if (!urlLink.startsWith("http://") && !urlLink.startsWith("https://")) {
                    if (urlLink.startsWith("tel:")) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlLink));
                        startActivity(dialIntent);
                        return true;
                    }

                    try {

                        if (urlLink.startsWith("myviettel://")) {
                            try {
                                Uri uri = Uri.parse(urlLink);
                                String code = uri.getQueryParameter("code");
                                String fragment = uri.getHost();
                                AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                                appNotificationV3.setCodeDeepLink(code);
                                appNotificationV3.setType(31);
                                appNotificationV3.setFeatureId(fragment);
                                NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(FlashSaleWebviewActivity.this);
                                notificationDialogFragment.goToDetail(appNotificationV3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                if (urlLink.contains("myvt.page.link") || urlLink.contains("play.google.com/store/apps") || urlLink.contains("tv360.vn/app")) {
                    MVUtilitiesWebView.newInstance().openWebBrowser(urlLink, FlashSaleWebviewActivity.this);
                    return true;
                }

                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);

                return super.shouldOverrideUrlLoading(view, request);
            }

            // Dismisses the progress dialog only when this URL differs from the last finished one,
            // then records it. Example: finishing A, then A again, dismisses once. Finishing A and
            // then B dismisses twice.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!urlFinished.equals(url)) {
                    DialogUtils.dismissProgressDialog();
                }
                urlFinished = url;
                super.onPageFinished(view, url);
            }

            // This flow shows the progress dialog at every page start, in addition to before each
            // handled navigation.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);
                super.onPageStarted(view, url, favicon);
                trackingData(url);
            }
        });
    }

    /**
     * Opens the share sheet with the MINI_GAME_URL value read in onCreate, which may be null.
     */
    void handleShareClick(View view) {
        BottomSheetDialogShare bottomSheetDialogShare = new BottomSheetDialogShare();
        bottomSheetDialogShare.setData(url);
        bottomSheetDialogShare.show(getSupportFragmentManager(), "BottomSheetDialogShare");
    }

    /**
     * Shows the TITLE extra and loads LINK. When AUTH is "1", the same link is then posted with
     * the user's token.
     */
    private void loadWebViewNoti() {
        tvTitle.setText(titleWeb);
        webGamePlay.loadUrl(linkWeb);
        webGamePlay.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);
                // Stops the current load first. Each branch then either starts its own load,
                // starts an intent or waits for the dialog.
                webGamePlay.stopLoading();
                final String urlLink = request.getUrl().toString();
                // A link not starting with either decoded prefix is parsed as an intent URI and
                // started as a browsable intent. Clearing the component and selector leaves the
                // target to the system's resolution of action, data and category.
                if (!urlLink.startsWith(decoder.decode(789)) && !urlLink.startsWith(decoder.decode(790))) {
                    try {
                        Intent intent = Intent.parseUri(urlLink, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DialogUtils.dismissProgressDialog();
                    return true;
                } else {
                    // In the MNP flow, a link containing the decoded marker closes this screen and
                    // opens the ordering screen at its first step.
                    if (checkMnp) {
                        if (request.getUrl().toString().contains(decoder.decode(791))) {
                            finish();
                            goToStepOne();
                            return true;
                        }
                    }
                    // Returns true while the dialog is open, so nothing loads until the user
                    // confirms. Confirming loads the link. Closing or declining stops loading and
                    // dismisses the progress dialog.
                    if (checkLinkLostFee(request.getUrl().toString(), mPref.getString(decoder.decode(792), ""))) {
                        if (checkType) {
                            NDialogConfirmTTC.OnClickDialogTTC onPressConfirm = new NDialogConfirmTTC.OnClickDialogTTC() {
                                @Override
                                public void onButonYesClick() {
                                    webGamePlay.loadUrl(request.getUrl().toString());
                                }

                                @Override
                                public void onButtonCloseClick() {
                                    webGamePlay.stopLoading();
                                    DialogUtils.dismissProgressDialog();
                                }

                                @Override
                                public void onButtonNoClick() {
                                    webGamePlay.stopLoading();
                                    DialogUtils.dismissProgressDialog();
                                }
                            };
                            String yes = decoder.decode(793);
                            String no = decoder.decode(794);
                            String title = decoder.decode(795);
                            String message = decoder.decode(796);
                            NDialogConfirmTTC dialogTTC = new NDialogConfirmTTC(FlashSaleWebviewActivity.this, title, message, yes, no, onPressConfirm);
                            dialogTTC.setCancelable(false);
                            dialogTTC.show();
                            return true;
                        }
                    }
                    webGamePlay.loadUrl(request.getUrl().toString());
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                trackingData(url);
            }
        });
        // The token is URL-encoded as UTF-8 into a form body. Example: token "a b+c" gives
        // "token=a+b%2Bc". postUrl then loads linkWeb with that body.
        if (authWeb.equals("1")) {
            try {
                String postData = "token=" + URLEncoder.encode(UserModel.loadData(this).getToken(), "utf-8");
                if (postData == null) {
                    return;
                }
                webGamePlay.postUrl(linkWeb, postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                MyLogger.log(e);
            }
        }
    }

    /**
     * Marks every stored order draft as not selected, saves one new selected draft, then opens
     * DkHoaMangActivity at step 0. That screen sees exactly one selected draft.
     */
    private void goToStepOne() {
        Intent intent = new Intent(this, DkHoaMangActivity.class);

        // Each Realm draft is copied to an unmanaged object before changing it, and the change is
        // then written back through saveDraff.
        for (OrderRequestModel orderDraft : RealmController.with(this).getOrderRequestModels()) {
            OrderRequestModel unManagedDraft = RealmController.with(this).getRealm().copyFromRealm(orderDraft);
            unManagedDraft.setSelected(false);
            RealmController.with(this).saveDraff(unManagedDraft);
        }
        // The new draft has type number 11, max multi index 0 and send-order set, and is saved
        // before the activity starts.
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        orderRequestModel.setTypeNumber(11);
        orderRequestModel.setSelected(true);
        orderRequestModel.setMaxIndexMulti(0);
        orderRequestModel.getCustomerInforModel().setSendOrder(true);
        RealmController.with(this).saveDraff(orderRequestModel);

        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", false);
        intent.putExtra("GO_TO_STEP", 0);
        intent.putExtra("is_edited", false);
        startActivity(intent);
    }

    /**
     * Returns true when url fully matches none of the semicolon-separated regexes, meaning the
     * link is outside the free-data list. An empty list returns false, so no confirmation appears.
     * Example: the list "a.*;b.*" gives false for "abc" and true for "xyz". A malformed pattern
     * throws PatternSyntaxException.
     */
    private boolean checkLinkLostFee(String url, String urlRegexList) {
        if ("".equals(urlRegexList)) {
            return false;
        }

        String[] urlRegexs = urlRegexList.split(";");
        for (String urlRegex : urlRegexs) {
            if (Pattern.matches(urlRegex, url)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when LINK is null or empty. Otherwise installs a client that only manages the
     * progress dialog, with no URL routing or tracking, and then loads the link.
     */
    private void openWebViewHome() {
        if (StringUtils.isNullOrEmpty(linkWeb))
            return;
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                DialogUtils.showProgressDialog(FlashSaleWebviewActivity.this);
            }
        });
        webGamePlay.loadUrl(linkWeb);
    }

    /**
     * Picks a tracking command from the link. The three reservation paths are checked in order on
     * the lowercased link, and the first match wins. A link on the listed host with no such path
     * uses the whole original link.
     */
    private void trackingData(String link) {
        String cmd;
        boolean haveCmd = false;
        if (link.toLowerCase().contains("reservation/ibe/recap")) {
            cmd = "reservation/ibe/recap";
            haveCmd = true;
        } else if (link.toLowerCase().contains("reservation/ibe/booking")) {
            cmd = "reservation/ibe/booking";
            haveCmd = true;
        } else if (link.toLowerCase().contains("reservation/ibe/payment")) {
            cmd = "reservation/ibe/payment";
            haveCmd = true;
        } else if (link.toLowerCase().contains("www.bambooairways.com")) {
            cmd = link;
            haveCmd = true;
        } else {
            cmd = "";
        }

        // Nothing is sent unless a command matched and both OPEN_FROM and SESSION_ID were
        // supplied.
        if (!haveCmd || openFrom == null || sessionId == null) {
            return;
        }

        try {
            TrackingData trackData = new TrackingData();
            trackData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackData.objectName = "BamBooBanner";
            trackData.objectType = "BamBooBanner";

            EventData eventData = new EventData();
            eventData.serviceCode = openFrom;
            eventData.packCode = sessionId;
            eventData.eventCommand = cmd;
            trackData.eventData = eventData;

            ApplicationController controller = ApplicationController.getInstance();
            controller.sendTrackingEvent(trackData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        // A failure in the first event is logged and does not stop this one. The event name joins
        // openFrom and cmd. Example: "HOME" with a booking page gives
        // "HOME_reservation/ibe/booking".
        String mocques = openFrom + "_" + cmd;
        Bundle bundle = new Bundle();
        // The session id is used as both the bundle key and its value.
        bundle.putString(sessionId, sessionId);
        ApplicationController controller = ApplicationController.getInstance();
        controller.trackingFireBase(mocques, bundle);
    }

    /**
     * Answers the request stored by onPermissionRequest when the code is 123. It grants every
     * resource that request asked for only if all results are granted, and denies it otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            boolean permissionGranted = true;
            // An empty result array skips the loop, so permissionGranted stays true and the stored
            // request is granted.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }

            if (permissionGranted) {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                }
            } else {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.deny();
                }
            }
            pendingPermissionRequest = null; // Clear the pending request
        }
    }
}
