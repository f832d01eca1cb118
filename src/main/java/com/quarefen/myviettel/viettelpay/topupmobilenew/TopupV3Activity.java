/*
 * Hosts the top-up screen: it builds the first fragment through TopupV3Presenter, holds the app
 * key, tab key and a checksum as shared state, and routes an incoming app key to a tab of
 * TopupV3Fragment through switchTab, both on creation and on each new intent. When a user token
 * exists, onCreate starts an asynchronous key-config request, and its result combined with the
 * token becomes the checksum read back through getCheckSumVnpay. payZalo starts a ZaloPay order
 * and reports success events by screen type, and onNewIntent passes returning intents to the
 * ZaloPay SDK. It also saves payment and survey values to preferences and hides the keyboard when
 * a touch ends outside the focused EditText.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.container.TopupV3Fragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.container.TopupV3Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.KeyConfig;

import java.util.Objects;

import loader.NativeLoader;
import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

public class TopupV3Activity extends ViettelBaseActivity {

    /**
     * App key read from the launch intent in onCreate and replaced by onNewIntent. switchTab reads
     * it through getAppkey when the delayed task runs, so the latest value is the one used.
     */
    private String mAppkey;
    /**
     * Tab key from the launch intent, set to an empty string when the extra is missing. After
     * onCreate it is therefore not null, and switchTab's last branch takes selectFragmentWithTab.
     */
    private String mTabScreen;
    /**
     * Stays null until a getCheckSum response succeeds, and is set only through setCheckSumVnpay.
     */
    private String checkSumVnpay;

    static {
        // Loads the native library and registers this class's native methods when the class is
        // first initialized, before any instance exists. dispatchTouchEvent has no Java body and
        // depends on this registration.
        NativeLoader.load(0);
        ngun.registerNatives(TopupV3Activity.class, 44289, 44289);
    }

    public static String getAppkey(TopupV3Activity activity) {
        return activity.mAppkey;
    }

    public static void setCheckSumVnpay(TopupV3Activity activity, String checkSum) {
        activity.checkSumVnpay = checkSum;
    }

    public String getCheckSumVnpay(){
        return checkSumVnpay;
    }

    public static final String KEY_APP_FEATURE = "KEY_APP_FEATURE";
    public static final String KEY_TAB_SCREEN_FEATURE = null;
    public static final String TAG_TOP_UP_BOOLEAN_HIDE_DATA = "TAG_TOP_UP_BOOLEAN_HIDE_DATA";
    public static final String TAG_TOP_UP_PAYMENT_METHOD = "TAG_TOP_UP";
    public static final String TAG_SURPLUS_VTPAY = "TAG_SURPLUS_VTPAY";
    private ViewFragment topupV3Fragment;

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The fragment is kept so switchTab and onBackPressed can cast it to TopupV3Fragment. Both
        // assume the presenter returns that type.
        topupV3Fragment = (ViewFragment) new TopupV3Presenter().getFragment();
        return topupV3Fragment;
    }


    private String ACCOUNT_PAYMENT = ngun.fwxn(14499);
    private String TYPE_PAYMENT = ngun.fwxn(14500);

    /**
     * Each putString uses its own editor and apply, so the two values are written to the same
     * preference file in two separate asynchronous commits.
     */
    public void saveDataPayment(String phone, String menh_gia_hoadon) {
        SharedPreferences sharedPreferences = getSharedPreferences(ngun.fwxn(14510), MODE_PRIVATE);
        sharedPreferences.edit().putString(ngun.fwxn(14511), phone).apply();
        sharedPreferences.edit().putString(ngun.fwxn(14512), menh_gia_hoadon).apply();
    }

    /**
     * Stores the account and type under the keys in ACCOUNT_PAYMENT and TYPE_PAYMENT so that
     * showSurvey can read them later. Call this before showSurvey, or the survey check gets empty
     * strings.
     */
    public void saveDataSurvey(String account, String type) {
        SharedPref sharedPref = new SharedPref(TopupV3Activity.this);
        sharedPref.putString(ACCOUNT_PAYMENT, account);
        sharedPref.putString(TYPE_PAYMENT, type);
    }

    /**
     * Returns early for users without a token. Otherwise, values that were never saved are passed
     * as empty strings.
     */
    public void showSurvey() {
        if (UserModel.loadData(this).getToken().isEmpty()) return;
        SharedPref sharedPref = new SharedPref(TopupV3Activity.this);
        String acc = sharedPref.getString(ACCOUNT_PAYMENT, "");
        String type = sharedPref.getString(TYPE_PAYMENT, "");
        SurveyUtils.checkProcessSurveyWithAcc(ngun.fwxn(14513), acc, type);
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * Java-side touch handling. When a finger lifts or moves while an EditText has focus and the
     * touch lies outside that view's bounds, the keyboard is hidden. The event is then always
     * passed to the superclass, so views still receive it.
     */
    public boolean dispatchTouchEventInternal(MotionEvent ev) {
        View view = getCurrentFocus();
        // Only ACTION_UP and ACTION_MOVE are checked, and EditText classes whose name starts with
        // the configured prefix are excluded.
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith(ngun.fwxn(14523))) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen position into the parent's coordinates. Subtracting the
            // view's screen origin gives a view-local offset, and adding getLeft/getTop shifts it.
            // For example, raw x 300, screen origin 100 and left 20 give 220, which is then
            // compared with left 20 and the view's right edge.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                hideKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        // Nothing happens when the activity or its window is null. The keyboard is closed using
        // the decor view's window token, and focus is then cleared from the decor view.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(ngun.fwxn(14501));
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                activity.getWindow().getDecorView().clearFocus();
            }
        }
    }
    /**
     * Copied in onCreate from the DataQrCodeHolder singleton, together with sttQR.
     */
    public String shopIdQR = "";
    public String sttQR = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the main thread's StrictMode policy with one that permits every operation, so
        // StrictMode reports nothing for disk or network work on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        this.shopIdQR = dataQrCodeHolder.getShopCode();
        this.sttQR = dataQrCodeHolder.getStt();
        // Logs one of two Firebase events, depending on whether the stored user has a token.
        if(TextUtils.isEmpty(UserModel.loadData(this).getToken())){
            UtilsTTC.trackingFirebaseEvent(ngun.fwxn(14502));
        } else {
            UtilsTTC.trackingFirebaseEvent(ngun.fwxn(14503));
        }
        String typeScreen = getIntent().getStringExtra(ngun.fwxn(14504));
        mAppkey = getIntent().getStringExtra(ngun.fwxn(14505));
        String tabScreenKey = ngun.fwxn(14506);
        mTabScreen = getIntent().getStringExtra(tabScreenKey) != null
                ? getIntent().getStringExtra(tabScreenKey) : "";
        // A tab is switched only when an app key arrived and no screen type was given. The switch
        // is posted to the main looper with an 800 ms delay instead of running inside onCreate.
        if (mAppkey != null && StringUtils.isNullOrEmpty(typeScreen)) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchTab(getAppkey(TopupV3Activity.this));
                }
            }, 800);
        }
        // The checksum request needs a token, so users without one never get a checksum and
        // getCheckSumVnpay returns null for them.
        if(!UserModel.loadData(this).getToken().isEmpty()) {
            getCheckSum();
        }
    }

    private void getCheckSum() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                // The checksum is set only when the body is present, errorCode is 0 and data is
                // present. Any other response, and onFailure, leave the previous value in place.
                if(response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null){
                    TopupV3Activity.setCheckSumVnpay(TopupV3Activity.this,
                            EncryptToken.getChecksum(response.body().getData().getStrKey(), UserModel.loadData(TopupV3Activity.this).getToken()));
                }
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {

            }
        });
    }

    /**
     * Compares appKey with four keys, each opening a different fragment of TopupV3Fragment; the
     * first key also logs a track entry with value 1. An unknown key does nothing. Any exception,
     * including a null appKey or a fragment that is not a TopupV3Fragment, is caught and ignored.
     */
    public void switchTab(String appKey) {
        try {
            if (appKey.equals(ngun.fwxn(14516))) {
                ((TopupV3Fragment) topupV3Fragment).selectFragment(ngun.fwxn(14521), null);
                TrackLogGami.getInstance(getApplicationContext()).addTrackData(ngun.fwxn(14522), 1L);
            } else if (appKey.equals(ngun.fwxn(14517))) {
                ((TopupV3Fragment) topupV3Fragment).selectFragment(ngun.fwxn(14520), null);
            } else if (appKey.equals(ngun.fwxn(14515))) {
                ((TopupV3Fragment) topupV3Fragment).selectFragment(ngun.fwxn(14519), null);
            } else if (appKey.equals(ngun.fwxn(14514))) {
                String tab = ngun.fwxn(14518);
                // mTabScreen is null only if switchTab runs before onCreate assigns it.
                if (mTabScreen != null) {
                    ((TopupV3Fragment) topupV3Fragment).selectFragmentWithTab(tab, mTabScreen, null);
                } else {
                    ((TopupV3Fragment) topupV3Fragment).selectFragment(tab, null);
                }
            }
        } catch (Exception err) {

        }
    }
    @Override
    public void onBackPressed() {
        // When the fragment reports isBackFix, the back press is consumed and the activity stays
        // open.
        if (topupV3Fragment != null && topupV3Fragment instanceof TopupV3Fragment && ((TopupV3Fragment) topupV3Fragment).isBackFix()) {
            return;
        }
        super.onBackPressed();
    }

    public void payZalo(String order_token, String type_screen_payment) {
        // The default channel is used unless the user has a token and isCoDinhAccountReal returns
        // true, in which case the other channel is chosen.
        String zalo_channel = ngun.fwxn(14509);
        if(!UserModel.loadData(TopupV3Activity.this).getToken().isEmpty() && UserModel.loadData(TopupV3Activity.this).isCoDinhAccountReal()) {
            zalo_channel = ngun.fwxn(14508);
        }

        // The screen type is kept in a static field rather than captured by the listener.
        // onPaymentSucceeded reads whatever value is there when the callback fires, so a later
        // payZalo call made before the result arrives changes which event is sent.
        ApplicationController.type_screen_payment = type_screen_payment;
        ZaloPaySDK.getInstance().payOrder(this, order_token, zalo_channel, new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {
                InsiderUtils.pushEventNoParameter(ngun.fwxn(15631));
                // Every success pushes one Insider event, then one of four Adjust events: three
                // for known screen types and a fallback for any other value, including null.
                if(Objects.equals(ApplicationController.type_screen_payment, ngun.fwxn(15632))) {
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(15633));
                } else if(Objects.equals(ApplicationController.type_screen_payment, ngun.fwxn(15634))) {
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(15635));
                } else if(Objects.equals(ApplicationController.type_screen_payment, ngun.fwxn(15636))) {
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(15637));
                } else {
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(15638));
                }
            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                // Only a missing ZaloPay app is handled, by opening its store page. Other errors
                // and cancellations are ignored.
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getViewContext());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the intent to the ZaloPay SDK first, so payment results returning through this
        // activity are processed.
        ZaloPaySDK.getInstance().onResult(intent);
        // Unlike onCreate, the new app key is used regardless of screen type, and mTabScreen keeps
        // its earlier value. A missing extra leaves mAppkey null, and no tab switch is scheduled.
        mAppkey = intent.getStringExtra(ngun.fwxn(14507));
        if (mAppkey != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchTab(getAppkey(TopupV3Activity.this));
                }
            }, 800);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
