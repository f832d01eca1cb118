/*
 * Hosts the login screen. onCreate copies launch extras into fields, gives the deep link values
 * and prefilled phone number to a LoginNewPresenter, and places its fragment in the container.
 * Deep link data lives in static fields shared by every instance and by the static setters.
 * setDeepLink starts a 60-second timer that wipes that data. onResume can also wipe it, but only
 * on a resume after one that already ran since the last setDeepLink, and only when the cached
 * login screen config sets its flag to "1". onActivityResult relays results to the hosted
 * fragment.
 */
package com.quarefen.myviettel.login_register_v3.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.hls.playlist.StringBundleHelpers;

import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.gemvietnam.utils.ActivityUtils;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import java.io.Serializable;

import app.strings.ClassRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields are copied from the launching intent once, in onCreate. Their setters change
 * only the fields and never write back to the intent.
 */
public class LoginV3Activity extends NBaseActivity {
    public static final String LOGIN_FOR_RESULT = null;
    public static final String EXTRA_IS_FLOW_PAY_DEBIT = "extra_is_flow_pay_debit";
    public static final String SCREEN_FROM_LOGIN = "screen_from_login";

    private int checkDK;
    private BlockHotData itemHot;
    private boolean isFixAcc;
    private int registerCallLogin;
    private boolean isLockApp;

    private String featureId;
    /**
     * filledPhoneNumber and blockType start empty, but onCreate replaces both with getStringExtra
     * results, which are null when the intent lacks those extras.
     */
    private String filledPhoneNumber = "";
    private String blockType = "";

    private boolean isInadequacieslogin;
    private boolean pernament;
    /**
     * Being static, the deep link values outlive any one activity and are shared with the static
     * setters and the timer. Each onCreate overwrites them from its own intent.
     */
    private static String deepLink;
    /**
     * Holds only the latest timer, because startCountDownTimer cancels the previous one before
     * creating another.
     */
    private static CountDownTimer downTimer;
    private static String codeDeepLink;
    private static String codeDeepLinkSaved;
    Fragment fragment;
    /**
     * Gates the reset in onResume. It starts false, setDeepLink sets it false, and every onResume
     * sets it true at its end.
     */
    private static boolean isResetDeepLink;
    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;

    static {
        ClassRegistry.register(LoginV3Activity.class, 46348, 46348);
    }

    /**
     * Casts whatever the cache holds. The result may be null, and onResume checks for that before
     * reading the login screen config.
     */
    public static GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel() {
        return (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance
                .getCommonSetting();
    }

    public static void clearDeepLink() {
        resetDeepLink();
    }

    /**
     * Sets all three deep link fields to empty strings rather than null, and leaves the timer and
     * isResetDeepLink as they are.
     */
    private static void resetDeepLink() {
        deepLink = "";
        codeDeepLink = "";
        codeDeepLinkSaved = "";
    }

    /**
     * The static synchronized setters lock on the class object, so concurrent calls to them run
     * one at a time.
     */
    public static synchronized void setCodeDeepLink(String codeDeepLink) {
        com.quarefen.myviettel.login_register_v3.login.LoginV3Activity.codeDeepLink = codeDeepLink;
    }

    public static synchronized void setCodeDeepLinkSaved(String codeDeepLinkSaved) {
        com.quarefen.myviettel.login_register_v3.login.LoginV3Activity.codeDeepLinkSaved = codeDeepLinkSaved;
    }

    /**
     * Storing a new link restarts the 60-second expiry and clears isResetDeepLink, so the next
     * onResume keeps the link even when the config flag is "1".
     */
    public static synchronized void setDeepLink(String deepLink) {
        com.quarefen.myviettel.login_register_v3.login.LoginV3Activity.deepLink = deepLink;
        startCountDownTimer();
        isResetDeepLink = false;
    }

    private static void startCountDownTimer() {
        // Cancelling first keeps a single live timer, so repeated calls extend the window: calls
        // at 0s and 50s clear the link at 110s, not at 60s.
        stopCountDown();
        // Clears the pending deep link after 60 seconds
        downTimer = new CountDownTimer(60000, 1000) {
            // onTick runs each second and does nothing; only onFinish acts.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                clearDeepLink();
            }
        }.start();
    }

    private static void stopCountDown() {
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    private boolean isFlowCheckDebit = false;
    private String featureIdTienIch = "";
    private MVInfoTienIchModel mInfoClickTienIch = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        setTransparentStatusBar();
        getWindow().setStatusBarColor(getResources().getColor(com.sellania.myviettel.R.color.color_F7F7FA));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Writes the extras straight into the static fields, without the timer restart or
        // isResetDeepLink change that setDeepLink makes. A missing extra sets the field to null.
        deepLink = getIntent().getStringExtra("key_deep_link");
        // Both code fields read the same key_deep_link_code extra, so they start equal.
        codeDeepLink = getIntent().getStringExtra("key_deep_link_code");
        codeDeepLinkSaved = getIntent().getStringExtra("key_deep_link_code");
        filledPhoneNumber = getIntent().getStringExtra("key_filled_phone_number");

        // The presenter receives the deep link values and phone number before its fragment is
        // fetched and added to container_frame.
        LoginNewPresenter presenter = new LoginNewPresenter();
        presenter.setDeepLink(deepLink);
        presenter.setCodeDeepLink(codeDeepLink);
        presenter.setFilledPhoneNumber(filledPhoneNumber);
        // Kept in a field so onActivityResult can forward results to this fragment.
        fragment = presenter.getFragment();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment,
                R.id.container_frame, false, "", false);

        // Missing int and boolean extras fall back to 0 or false.
        checkDK = getIntent().getIntExtra("checkDK", 0);
        isFixAcc = getIntent().getBooleanExtra("isFixAcc", false);
        registerCallLogin = getIntent().getIntExtra("registerCalllogin", 0);
        isLockApp = getIntent().getBooleanExtra("isLockApp", false);
        isFlowCheckDebit = getIntent().getBooleanExtra(EXTRA_IS_FLOW_PAY_DEBIT, false);

        blockType = getIntent().getStringExtra("blockType");

        itemHot = getIntent().getParcelableExtra("item_block_hot");

        // A field is replaced only when its extra is present; otherwise featureIdTienIch stays ""
        // and mInfoClickTienIch stays null.
        if (getIntent() != null && getIntent().getStringExtra("featureId_from_TienIchAdapter") != null) {
            featureIdTienIch = getIntent().getStringExtra("featureId_from_TienIchAdapter");
        }

        if (getIntent() != null && getIntent().getParcelableExtra("infoModel_from_TienIchAdapter") != null) {
            mInfoClickTienIch = getIntent().getParcelableExtra("infoModel_from_TienIchAdapter");
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            boolean isLogin = getIntent().getExtras().getBoolean("key_is_login",
                    false);
            Serializable object = getIntent().getSerializableExtra("pending_notification");
            featureId = getIntent().getStringExtra("featureId");
            isInadequacieslogin = getIntent().getBooleanExtra("isInadequacieslogin", false);
            pernament = getIntent().getBooleanExtra("PERNAMENT", false);
            mPendingShoppingCategoryModel = getIntent().getExtras().getParcelable("extra_pending_open_shopping_category_model");
            // The notification handling below runs only when key_is_login is true.
            if (isLogin) {

                // Example: a type 20 model with an empty object id and isInBackGround false shows
                // a view-only dialog. The same model in background shows nothing. Any other model,
                // or a non-notification object, shows the login toast.
                if (object instanceof NormalNotificationModel) {
                    NormalNotificationModel normalNotificationModel = (NormalNotificationModel) object;
                    if (normalNotificationModel.getType() == 20
                            && StringUtils.isNullOrEmpty(normalNotificationModel.getObjectId())) {
                        if (!normalNotificationModel.isInBackGround()) {
                            NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(LoginV3Activity.this,
                                    normalNotificationModel);
                            dialog.setViewOnly(true);
                            dialog.show();
                            // Removing the extra means later reads of this intent find no pending
                            // notification.
                            getIntent().removeExtra("pending_notification");
                        }
                    } else {
                        showToast(com.sellania.myviettel.R.string.thong_bao_dang_nhap_tu_he_thong);
                    }

                } else {
                    showToast(com.sellania.myviettel.R.string.thong_bao_dang_nhap_tu_he_thong);
                }
            }
        }

        // Runs on every onCreate, so a recreated activity logs the event again.
        trackingFirebase();
    }

    private void trackingFirebase() {
        Bundle bundle = StringBundleHelpers.itemBundle("login_manual", "login_manual");
        ApplicationController.getInstance().trackingFireBase("login_manual", bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        String loginScreenConfig = null;
        GetCommonSettingResult.GetCommonSettingModel commonSetting = getCommonSettingModel();
        if (commonSetting != null
                && commonSetting.getLogin_screen_config() != null) {
            loginScreenConfig = commonSetting.getLogin_screen_config();
        }
        // Skipped on the first resume after process start or after setDeepLink, because
        // isResetDeepLink is still false then.
        if (isResetDeepLink && loginScreenConfig != null && !loginScreenConfig.isEmpty()) {
            try {
                JSONObject str = new JSONObject(loginScreenConfig);
                // The substring check avoids the JSONException that getString throws for a missing
                // key. Malformed JSON still throws in the constructor and is caught below.
                // Example: {"flag_login_screen":"1"} clears the links, while "0" keeps them.
                if (loginScreenConfig.contains("flag_login_screen")) {
                    String flag = str.getString("flag_login_screen");
                    if (flag.equals("1")) {
                        // The link is cleared right here, so the pending timer is cancelled.
                        stopCountDown();
                        resetDeepLink();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set after the check, so this resume arms the reset for the next one.
        isResetDeepLink = true;
    }


    /**
     * These instance getters read the shared static fields, so they may return values set by
     * another instance, a static setter or the timer.
     */
    public String getDeepLink() {
        return deepLink;
    }

    public String getCodeDeepLinkSaved() {
        return codeDeepLinkSaved;
    }

    public String getCodeDeepLink() {
        return codeDeepLink;
    }

    public String getBlockType() {
        return blockType;
    }

    public int getCheckDK() {
        return checkDK;
    }

    public boolean isFixAcc() {
        return isFixAcc;
    }

    public boolean isLockApp() {
        return isLockApp;
    }

    public int getRegisterCallLogin() {
        return registerCallLogin;
    }

    public BlockHotData getItemHot() {
        return itemHot;
    }

    public boolean isFlowCheckDebit() {
        return isFlowCheckDebit;
    }

    public String getFeatureIdTienIch() {
        // Turns a null left by the setter or intent into an empty string and stores it.
        if (featureIdTienIch == null) featureIdTienIch = "";
        return featureIdTienIch;
    }

    public void setFeatureIdTienIch(String featureIdTienIch) {
        this.featureIdTienIch = featureIdTienIch;
    }

    public MVInfoTienIchModel getInfoClickTienIch() {
        return mInfoClickTienIch;
    }

    public void setInfoClickTienIch(MVInfoTienIchModel infoClickTienIch) {
        mInfoClickTienIch = infoClickTienIch;
    }

    @Override
    public String getFeatureId() {
        // Returns "" for null without changing the field.
        return featureId == null ? "" : featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public boolean isInadequacieslogin() {
        return isInadequacieslogin;
    }

    public void setInadequacieslogin(boolean inadequacieslogin) {
        isInadequacieslogin = inadequacieslogin;
    }

    public boolean isPernament() {
        return pernament;
    }

    public void setPernament(boolean pernament) {
        this.pernament = pernament;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call is not relied on alone; the result is also passed to the hosted fragment
        // directly.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // For request 103 with RESULT_OK, the launching intent's pending_uri extra, possibly null,
        // goes back to the caller and the screen closes. Other results leave the screen open.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Intent result = new Intent();
            result.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    public MVPendingOpenShoppingCategoryModel getPendingShoppingCategoryModel() {
        return mPendingShoppingCategoryModel;
    }

    public void setPendingShoppingCategoryModel(MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel) {
        this.mPendingShoppingCategoryModel = mPendingShoppingCategoryModel;
    }
}
