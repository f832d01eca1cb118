/*
 * Shows a policy page in a full-screen WebView and remembers, per phone number, once it no longer
 * needs showing. startChecking returns early when the cached common setting disables the check or
 * a confirmation is stored; otherwise it asks the server. A showPopup of 0 stores the
 * confirmation, while null or 1 fetches an encrypted token, appends it to openUrl and launches
 * this activity on the UI thread. The activity loads that URL and blocks back presses unless
 * closing is allowed or a load error occurred. It finishes itself when a navigation URL contains
 * closeUrl, saving that URL in the static urlAfterClick.
 */
package com.sellania.myviettelV2.nghidinh13;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.WebViewUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import app.strings.NativeStrings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.security.NativeLib;

public class WebviewDieuKhoanViettel extends Activity {
    static {
        NativeLib.aaefcaacfeecabbdefaeeffef(1);
        NativeStrings.uaya(WebviewDieuKhoanViettel.class, 24107, 24108);
    }

    private static final String CONFIRMED_STATUS = "CONFIRMED";

    /**
     * Set by any WebView load, HTTP or SSL error and never cleared. Once it is set, back always
     * closes the page.
     */
    private boolean mHasError = false;
    /**
     * Nonzero when the launching intent allowed closing; read from the CLOSE_BUTTON extra.
     */
    private int mCloseButton = 0;

    private static final String CLOSE_URL_KEY = null;
    private static final String DIEU_KHOAN_URL_KEY = "DIEU_KHOAN_URL_KEY";
    private static final String CLOSE_BUTTON = null;
    /**
     * Prefix of the SharedPref key. The phone number is appended, giving one confirmation entry
     * per number.
     */
    private static final String DIEU_KHOAN_CACHE_KEY = "DIEU_KHOAN_CACHE_KEY_";
    /**
     * Static, so it outlives the activity. It holds the last navigation URL that matched closeUrl,
     * or null if none has matched since the class loaded.
     */
    public static String urlAfterClick;


    /**
     * Two-step launch: the token is exchanged for an encrypted value, which is concatenated
     * directly onto openUrl. A failed call, an empty body or an exception while reading the value
     * ends silently, and no page is shown.
     */
    public static void getEncryptedToken(Activity mainActivity, String token, String openUrl, String closeUrl, Integer isClose) {
        NetWorkController.getDieuKhoanToken(token, new Callback<MVAuthAppDataResponse>() {
            @Override
            public void onResponse(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                MVAuthAppDataResponse baseLoginResponse = response.body();
                if (!response.isSuccessful() || baseLoginResponse == null) return;
                try {
                    String encryptedToken = baseLoginResponse.getData().getData();
                    String finalUrl = openUrl + encryptedToken;
                    WebviewDieuKhoanViettel.showPopup(mainActivity, finalUrl, closeUrl, isClose);
                }catch (Exception e){
                }
            }
            @Override
            public void onFailure(Call<MVAuthAppDataResponse> call, Throwable t) {
            }
        });
    }

    private void finishActivity(){
        finish();
    }

    private static String getPolicyCacheKey(String phoneNumber){
        return DIEU_KHOAN_CACHE_KEY+phoneNumber;
    }

    /**
     * Checks WebView support before building the intent. The three extras are read back in
     * onCreate under the same key strings.
     */
    private static void launchPolicyActivity(Activity activity, String openUrl, String closeUrl, Integer isClose) {
        if (!WebViewUtils.isWebViewSupported(activity)){
            WebViewUtils.showWebViewNotSupportedToast(activity);
            return;
        }
        Intent intent = new Intent(activity, WebviewDieuKhoanViettel.class);
        intent.putExtra(DIEU_KHOAN_URL_KEY, openUrl);
        intent.putExtra("CLOSE_URL_KEY", closeUrl);
        // isClose may be null. onCreate reads it with a default of 0, which keeps back disabled
        // until a load error occurs.
        intent.putExtra("CLOSE_BUTTON", isClose);
        activity.startActivity(intent);
    }

    /**
     * Callable from a background network callback: a null activity returns at once, and otherwise
     * the launch is posted to the activity's UI thread.
     */
    public static void showPopup(Activity activity, String openUrl, String closeUrl, Integer isClose){
        if (activity == null) return;
        activity.runOnUiThread(() -> launchPolicyActivity(activity, openUrl, closeUrl, isClose));
    }

    /**
     * Only the value CONFIRMED counts, ignoring case. A missing key yields null, so the result is
     * false.
     */
    public static boolean isPolicyConfirmedInLocalDB(SharedPref sharedPref, String msisdn){
        String confirmedStatus = sharedPref.getString(getPolicyCacheKey(msisdn), null);
        return CONFIRMED_STATUS.equalsIgnoreCase(confirmedStatus);
    }

    /**
     * Commits explicitly when SharedPref is not auto-committing, so the confirmation is persisted.
     */
    private static void confirmPolicyToLocalDB(SharedPref sharedPref, String msisdn){
        sharedPref.putString(getPolicyCacheKey(msisdn), CONFIRMED_STATUS);
        if (!sharedPref.isAutoCommit()){
            sharedPref.commit();
        }
    }

    /**
     * Back is consumed with no action unless the close flag is set or the page failed to load.
     * Otherwise, once the page loads, the activity closes itself only when a navigation matches
     * closeUrl.
     */
    @Override
    public void onBackPressed() {
        if (mCloseButton != 0 || mHasError) {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WebViewUtils.isWebViewSupported(this)){
            WebViewUtils.showWebViewNotSupportedToast(this);
            finish();
            return;
        }
        setContentView(R.layout.dieukhoanviettel);
        WebView myWebView = findViewById(R.id.dieukhoanviettel);
        String openUrl = null;
        String closeUrl = null;
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Mixed content is never loaded, so http resources inside an https policy page are
        // blocked.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        try{
            Intent intent = getIntent();
            openUrl = intent.getStringExtra(DIEU_KHOAN_URL_KEY);
            closeUrl = intent.getStringExtra("CLOSE_URL_KEY");
            mCloseButton = intent.getIntExtra("CLOSE_BUTTON", 0);
        }catch (Exception e){}
        if (openUrl==null || openUrl.isEmpty()){
            finish();
            return;
        }
        // closeUrl may be null. In that case the client never matches a navigation, and the page
        // never closes itself.
        myWebView.setWebViewClient(new MyWebClient(closeUrl, () -> finishActivity()));
        myWebView.loadUrl(openUrl);
    }

    public static void startChecking(Activity mainActivity, UserModel userModel, SharedPref sharedPref){
        // A missing cached setting leaves the check enabled. Only a non-null value other than "1"
        // turns it off.
        GetCommonSettingResult.GetCommonSettingModel getCommonSetting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSetting != null){
            try{
                if (getCommonSetting.getShow_viettel_policy() != null && (!"1".equalsIgnoreCase(getCommonSetting.getShow_viettel_policy()))){
                    return;
                }
            }catch (Exception e){}
        }
        // userModel must not be null. Its phone number keys the local confirmation, and its token
        // authenticates both requests.
        if (isPolicyConfirmedInLocalDB(sharedPref, userModel.getPhoneNumber())){
            return;
        }
        NetWorkController.dieuKhoan(userModel.getToken(), new Callback<DieuKhoanResult>() {
            @Override
            public void onResponse(Call<DieuKhoanResult> call, Response<DieuKhoanResult> response) {
                DieuKhoanResult baseLoginResponse = response.body();
                if (!response.isSuccessful() || baseLoginResponse == null) return;
                // Only errorCode 0 is acted on. Other codes, HTTP failures and network errors
                // store nothing, so the check runs again on the next call.
                if (baseLoginResponse.getErrorCode() == 0){
                    Integer showpopup = baseLoginResponse.getShowPopup();
                    // A showPopup of 0 means the policy is already accepted; storing it makes
                    // later startChecking calls return before any request. Null or 1 opens the
                    // page, and any other value, such as 2, does nothing.
                    if (showpopup !=null && showpopup == 0){
                        confirmPolicyToLocalDB(sharedPref, userModel.getPhoneNumber());
                    }else if (showpopup ==null || showpopup == 1){
                        if (baseLoginResponse.getDieuKhoanData() != null){
                            String openUrl = baseLoginResponse.getDieuKhoanData().getOpenUrl();
                            String closeUrl = baseLoginResponse.getDieuKhoanData().getCloseUrl();
                            WebviewDieuKhoanViettel.getEncryptedToken(mainActivity, userModel.getToken(), openUrl, closeUrl, baseLoginResponse.getIsClose());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DieuKhoanResult> call, Throwable t) {
            }
        });
    }

    /**
     * An inner, non-static class, so its error callbacks can set the activity's mHasError. It
     * closes the activity through the supplied Runnable.
     */
    public class MyWebClient extends WebViewClient {
        private String mCloseUrl;
        private Runnable mCloseAction;

        public MyWebClient(String closeUrl, Runnable closeAction) {
            this.mCloseUrl = closeUrl;
            this.mCloseAction = closeAction;
        }


        private boolean isUrlNotNullNotEmpty(String url){
            return url != null && !url.isEmpty();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Each error override calls super first and then flags the error, which enables back.
            // Subresource failures count too, because nothing limits them to the main frame.
            mHasError = true;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            mHasError = true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super handles the SSL error itself (the default cancels the load); this override
            // only adds the flag.
            super.onReceivedSslError(view, handler, error);
            mHasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching is by substring, so a closeUrl of "done" matches any URL containing it.
            // After recording the URL and closing, the navigation still returns super's result.
            if (isUrlNotNullNotEmpty(url) && isUrlNotNullNotEmpty(mCloseUrl) && url.contains(mCloseUrl)) {
                if (this.mCloseAction != null){
                    urlAfterClick = url;
                    this.mCloseAction.run();
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            mHasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String requestUrl = null;
            if (request.getUrl() != null) requestUrl = request.getUrl().toString();
            // Same check as the String overload, for the WebResourceRequest form. Both record
            // urlAfterClick before running the close action.
            if (isUrlNotNullNotEmpty(requestUrl) && isUrlNotNullNotEmpty(mCloseUrl) && requestUrl.contains(mCloseUrl)) {
                if (this.mCloseAction != null){
                    urlAfterClick = requestUrl;
                    this.mCloseAction.run();
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);
    @Override
    public native boolean dispatchTrackballEvent(MotionEvent motionEvent);
    @Override
    public native boolean dispatchGenericMotionEvent(MotionEvent motionEvent);
}
