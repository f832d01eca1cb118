package com.quarefen.myviettel.omnichanel.noel.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebviewLandscapeActivity extends BaseActivity {
    /**
     * Request code that lets onRequestPermissionsResult tie a permission result back to
     * pendingPermissionRequest.
     */
    private static final int REQUEST_PERMISSION_CODE = 123;
    /**
     * Keys for the intent extras read in onCreate. LINK_DONE_2 is one of the URLs that
     * shouldOverrideUrlLoading treats as a request to quit the game.
     */
    public final static String LINK = "LINK", GAME_ID = "GAME_ID", CHECK_OPEN = "CHECK_OPEN", LANDSCAPE_MODE = "LANDSCAPE_MODE",
            LINK_DONE = null, LINK_DONE_2 = "http://quitgame/";
    /**
     * Holds the WebView's permission request while the runtime permission prompt is open.
     * onRequestPermissionsResult grants or denies it and then clears it.
     */
    private PermissionRequest pendingPermissionRequest;
    /**
     * A value of 0, which is also the default when the extra is missing, makes getLink append
     * &type=open.
     */
    private int checkOpen = 0;
    private String linkWeb;
    private String gameid;
    private String landscapeMode;
    private static final int UI_ANIMATION_DELAY = 300;

    /**
     * Applies the immersive sticky fullscreen flags to the WebView. Sticky mode means swiped-in
     * bars hide again by themselves.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Delayed removal of status and navigation bar
            webGamePlay.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    /**
     * Created along with the activity, so it posts to the main thread. onDestroy removes any
     * pending hide runnable from it.
     */
    private final Handler mHideHandler = new Handler();

    /**
     * Set to null in onDestroy. The auth callback checks for null so that a late response does not
     * touch a destroyed view.
     */
    WebView webGamePlay;

    static {
        StringDecoder.register(WebviewLandscapeActivity.class, 28215, 28215);
    }

    /**
     * Gets an auth key for gameid using the current token. Only a response whose body, data and
     * authKey are all non-null leads to a game load. Every other outcome shows the default error
     * toast.
     */
    private void getAuthKey() {
        Utils.getViettelAPI().authVqmm(mToken.getToken(), gameid).enqueue(new Callback<GameAuthenticationResult>() {
            @Override
            public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                Toast.showToast(WebviewLandscapeActivity.this, R.string.error_fail_default);
            }

            @Override
            public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                // The network reply can arrive after onDestroy. Returning here drops it, with no
                // toast.
                if (webGamePlay == null) {
                    return;
                }
                if (response == null || response.body() == null || response.body().getData() == null) {
                    Toast.showToast(WebviewLandscapeActivity.this, R.string.error_fail_default);
                } else {
                    GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                    if (model.getAuthKey() != null) {
                        loadGameFromUrl(WebviewLandscapeActivity.this,
                                buildGameLink(WebviewLandscapeActivity.this, model.getAuthKey()));
                    } else {
                        Toast.showToast(WebviewLandscapeActivity.this, R.string.error_fail_default);
                    }
                }
            }
        });

    }

    /**
     * Adds the query with & when linkWeb already has one, and with ? otherwise. For example,
     * linkWeb "a?x=1" with authKey "K", gameid "7" and checkOpen 0 gives
     * "a?x=1&data=K&id=7&app_version=7.34&os_type=android&type=open".
     */
    private String getLink(String authKey) {
        String result;
        if (linkWeb != null && linkWeb.contains("?")) {
            result = linkWeb + "&data=" + authKey + "&id=" + gameid + "&app_version=7.34&os_type=android";
            if (checkOpen == 0) {
                result += "&type=open";
            }
            return result;
        } else {
            result = linkWeb + "?data=" + authKey + "&id=" + gameid + "&app_version=7.34&os_type=android";
            if (checkOpen == 0) {
                result += "&type=open";
            }
            return result;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_fullscreen);
        webGamePlay = (WebView) findViewById(com.sellania.myviettel.R.id.webGame);
        linkWeb = getIntent().getStringExtra(LINK);
        checkOpen = getIntent().getIntExtra(CHECK_OPEN, 0);
        gameid = getIntent().getStringExtra(GAME_ID);
        landscapeMode = getIntent().getStringExtra(LANDSCAPE_MODE);
        // Enables JavaScript, DOM storage and database storage for the page, and turns off the
        // zoom controls. A wide viewport with overview mode fits the page to the screen width. The
        // page is never served from cache, and mixed HTTP and HTTPS content loads in compatibility
        // mode.
        webGamePlay.getSettings().setDomStorageEnabled(true);
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        webGamePlay.getSettings().setBuiltInZoomControls(false);
        webGamePlay.getSettings().setUseWideViewPort(true);
        webGamePlay.getSettings().setLoadWithOverviewMode(true);
        webGamePlay.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webGamePlay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webGamePlay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                // Only a page whose host matches linkWeb's host, ignoring case, gets its request
                // considered. A null link, a null origin or a different host is denied at once.
                String allowedHost = linkWeb == null ? null : Uri.parse(linkWeb).getHost();
                if (allowedHost == null || origin == null || !allowedHost.equalsIgnoreCase(origin.getHost())) {
                    request.deny();
                    return;
                }
                // Two runtime permission names. Each is paired below with one decoded resource
                // identifier that the page may ask for.
                String otherPermission = StringDecoder.decode(7855);
                String permission = StringDecoder.decode(7856);

                try {
                    String[] resources = request.getResources();
                    List<String> permissionsToRequest = new ArrayList<>();
                    // Collects only the runtime permissions that are paired with a requested
                    // resource and not yet granted to the app.
                    for (String resource : resources) {
                        if (StringDecoder.decode(7857).equals(resource)) {
                            if (ContextCompat.checkSelfPermission(WebviewLandscapeActivity.this, permission)
                                    != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(permission);
                            }
                        }
                        if (StringDecoder.decode(7858).equals(resource)) {
                            if (ContextCompat.checkSelfPermission(WebviewLandscapeActivity.this, otherPermission)
                                    != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(otherPermission);
                            }
                        }
                    }
                    // Any missing permission parks the request and asks the user.
                    // onRequestPermissionsResult then finishes it. With nothing missing, the
                    // request is granted right away.
                    if (!permissionsToRequest.isEmpty()) {
                        setPendingPermissionRequest(WebviewLandscapeActivity.this, request);
                        ActivityCompat.requestPermissions(WebviewLandscapeActivity.this, permissionsToRequest.toArray(new String[0]), REQUEST_PERMISSION_CODE);
                    } else {
                        request.grant(request.getResources());
                    }
                } catch (Exception ignored) {}
            }
        });
        // Landscape mode applies only when the extra is exactly "1". Any other value, or none,
        // keeps the default orientation and system bars.
        if (!StringUtils.isNullOrEmpty(landscapeMode) && landscapeMode.equals("1")) {
            hide();
            webGamePlay.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) { webGamePlay.performClick(); }
            });

            // Hides the bars again on each touch. Returning false lets the WebView still handle
            // the touch for the game.
            webGamePlay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    hideSystemBars(WebviewLandscapeActivity.this);
                    return false;
                }
            });
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Links containing either prefix load directly without an auth key. All other links wait
        // for getAuthKey to finish.
        if (linkWeb.contains("https://viettel.vn/index.php/minigame") || linkWeb.contains("http://myviettel.yotel.vn/")) {
            loadGameById(linkWeb);
        } else {
            getAuthKey();
        }
    }

    /**
     * Hides the action bar at once and the system bars UI_ANIMATION_DELAY milliseconds later. Each
     * call, including each touch in landscape mode, posts another runnable.
     */
    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Installs the page client before loading, so that the quit and deep-link checks already apply
     * to the first navigation.
     */
    private void loadGameById(String gameLink) {
        webGamePlay.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the progress dialog opened by shouldOverrideUrlLoading or onBackPressed
                // once the page finishes.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                DialogUtils.showProgressDialog(WebviewLandscapeActivity.this);
                String url = request.getUrl().toString();

                if ("https://quitgame/".equals(url) || LINK_DONE_2.equals(url)) {
                    DialogUtils.dismissProgressDialog();
                    finish();
                    return true;
                } else if (url.startsWith("myviettel://")) {
                    openShareGame(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("myviettel://")) {
                    openShareGame(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        webGamePlay.loadUrl(gameLink);
    }

    private void openShareGame(String url) {
        try {
            Uri uri = Uri.parse(url);
            String packageCode = uri.getQueryParameter("code");
            String featureId = uri.getHost();

            AppNotificationV3 appNotification = new AppNotificationV3();
            appNotification.setCodeDeepLink(packageCode);
            appNotification.setType(31);
            appNotification.setFeatureId(featureId);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(this);
            normalNotificationDialogFragment.goToDetail(appNotification);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static forwarders let the anonymous callbacks reach private members through an
     * explicit activity instance.
     */
    public static void setPendingPermissionRequest(WebviewLandscapeActivity instance, PermissionRequest pendingPermissionRequest) {
        instance.pendingPermissionRequest = pendingPermissionRequest;
    }

    public static String buildGameLink(WebviewLandscapeActivity instance, String authKey) {
        return instance.getLink(authKey);
    }

    public static void hideSystemBars(WebviewLandscapeActivity instance) {
        instance.hide();
    }

    public static void loadGameFromUrl(WebviewLandscapeActivity instance, String gameLink) {
        instance.loadGameById(gameLink);
    }

    public static void openShareGameLink(WebviewLandscapeActivity instance, String link) {
        instance.openShareGame(link);
    }

    @Override
    public void onBackPressed() {
        // Goes back in the WebView history while there is any, with a progress dialog that
        // onPageFinished closes. Otherwise it asks for confirmation, and only the yes button
        // finishes the activity.
        if (webGamePlay != null && webGamePlay.canGoBack()) {
            webGamePlay.goBack();
            DialogUtils.showProgressDialog(this);

        } else {
            new NDialogConfirmTTC(this, "Xác nhận", "Quý khách có muốn quay lại trang MyViettel",
                    "Đồng ý", "Hủy bỏ", new NDialogConfirmTTC.OnClickDialogTTC() {
                @Override
                public void onButonYesClick() {
                    finish();
                }

                @Override
                public void onButtonCloseClick() {

                }

                @Override
                public void onButtonNoClick() {

                }
            }, true).show();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending hide runnable before the view goes away. It detaches the WebView
        // from its parent before destroying it, then sets the field to null so late callbacks
        // return early.
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        if (webGamePlay != null) {
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for this screen's request code are handled. The parked request is granted
        // only if every result is PERMISSION_GRANTED and is denied otherwise, and in both cases it
        // is then cleared.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted && pendingPermissionRequest != null) {
                pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
            } else if (pendingPermissionRequest != null) {
                pendingPermissionRequest.deny();
            }
            pendingPermissionRequest = null;
        }
    }
}
