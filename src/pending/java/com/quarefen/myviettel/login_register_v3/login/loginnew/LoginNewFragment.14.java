package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.eventbus.EventBusLockScreenLogin;
import com.quarefen.myviettel.login_register_v3.eventbus.EventBusLoginMobileSuccess;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.SecurityUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Response;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    UIButtonCustom tvSendOTP;

    CustomEditTextNew custom_edt_phone;

    CustomEditTextNew edtPasswordLogin;

    UIButtonCustom btnForgotPass;

    CustomEditTextNew edtInputForgotPass;

    SharedPreferences mPrefKeyCheckSum;

    boolean isMobileLogin = true;

    private String actionCode = "otp_register_mobile";
    private String typeCommon = "otp_register";

    private String typeCheckAccount = "";
    private String deepLink;
    private String passWordAccountTarget = "";

    private int periodSendOtpLoginCommon = 5;
    private int expiredTimeLoginCommon = 300;

    protected BaseActivity mActivityBase;
    public UserModel mToken;

    String keyDevice = "";

    boolean isForgotPassMobile = false;
    private DynamicBlockAdapter mDynamicAdapter;
    private List<TabConfigModel> mListTabConfigModel;

    protected SharedPref mPref;

    CustomEditTextNew edtNewPassword;

    private NCapchaLoginDialog nCapchaLoginDialog;

    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();

    @Override
    public void onClickLoginPassword() {
        edtPasswordLogin.clearFocus();
        // This marks the origin as the password login, so onClickContinueSelectAccLogin uses the
        // login phone field instead of the forgot-password field.
        typeCheckAccount = "CHECK_CLICK_SEND_LOGIN_PASSWORD";
        DialogUtils.showProgressDialog(getActivity());
        if (isMobileLogin) {
            try {
                // A phone with no stored checksum reads as "". Any exception from decryption or
                // the call is ignored, so no login request is sent in that case.
                String getKeyCheckSum = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                actionCode = "myviettel://login_mobile";
                mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), "", "", edtPasswordLogin.getText(), keyDevice, getKeyCheckSum, actionCode);
            } catch (Exception ignored) {
            }
        } else {
            keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
            actionCode = "login_fix_account";
            typeCommon = "loginFixAccount";
            mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), edtPasswordLogin.getText(), keyDevice, "PASSWORD", typeCommon, actionCode, "0");
        }
    }

    @Override
    public void onClickContinueSelectAccLogin() {
        // With no account selected, this is a no-op and no progress dialog is shown.
        if (itemAccountSelectLogin == null) {
            return;
        }

        DialogUtils.showProgressDialog(getBaseActivity());

        String valuePhone = custom_edt_phone.getText().trim();

        // If the flow was started from forgot password, the number typed on that screen is the one
        // sent, not the login phone field.
        if (typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            valuePhone = edtInputForgotPass.getText().trim();
        }

        String typeLoginConfirm = "OTP";
        // A target password longer than 4 characters switches the confirmation to PASSWORD;
        // otherwise OTP is used. For example, "" or "1234" gives OTP and "12345" gives PASSWORD.
        if (passWordAccountTarget.length() > 4) {
            typeLoginConfirm = "PASSWORD";
        }

        // actionCode and typeCommon are whatever the last login or default path stored in these
        // fields. The values from onClickLoginPassword therefore carry over into this request.
        mPresenter.loginWithAccountTarget(valuePhone, passWordAccountTarget, itemAccountSelectLogin.getAccount(), typeCommon, actionCode, typeLoginConfirm);
    }

    ItemAccount itemAccountSelectLogin = null;

    @Override
    public void onCLickViewPassword() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.b = "DANG_NHAP_DI_DONG_MAT_KHAU";
            trackingData.c = "DANG_NHAP_DI_DONG_MAT_KHAU";
            EventData eventData = new EventData();
            eventData.c = "MAT_KHAU";
            trackingData.e = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        custom_edt_phone.clearFocus();
        if (isMobileLogin) {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_phone_number));
                return;
            }

            // Mobile numbers must be 9 to 12 characters long, inclusive. The length is measured on
            // the untrimmed text, but the request sends the trimmed value.
            if (custom_edt_phone.getText().length() < 9 || custom_edt_phone.getText().length() > 12) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(com.sellania.myviettel.R.string.validate_text_number));
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                return;
            }
            DialogUtils.showProgressDialog(getActivity());
            // keyDevice is still "" here unless onClickLoginPassword has already run, because only
            // that method fills it.
            mPresenter.checkStatusAccountMobileV5(custom_edt_phone.getText().trim(), keyDevice, edtPasswordLogin.getText(), "PASSWORD", "CHECK_LOGIN_PASSWORD");
        } else {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText().trim())) {
                custom_edt_phone.showError("Vui l\u00f2ng nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i ho\u1eb7c t\u00e0i kho\u1ea3n Internet/TV.");
                // The send button is greyed out until the input is corrected.
                tvSendOTP.statusBackgroundDisableE5E5E5();
                return;
            }

            // Non-mobile accounts only have a lower bound of 9 characters. There is no upper
            // limit, because they may be account names rather than phone numbers.
            if (custom_edt_phone.getText().length() < 9) {
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                return;
            }

            DialogUtils.showProgressDialog(getActivity());

            mPresenter.checkAccountStatus(custom_edt_phone.getText().trim(), "CHECK_LOGIN_PASSWORD");
        }
    }

    @Override
    public void onClickOpenForgotPass() {
        switchToView(ViewLoginType.VIEW_FORGOT_PASSWORD);
    }

    @Override
    public void onClickSubmitForgotPass() {

        edtInputForgotPass.clearFocus();
        if (isForgotPassMobile) {
            if (StringUtils.isNullOrEmpty(edtInputForgotPass.getText())) {
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_phone_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }


            if (edtInputForgotPass.getText().length() < 9 || edtInputForgotPass.getText().length() > 12) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(com.sellania.myviettel.R.string.validate_text_number));
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }
            DialogUtils.showProgressDialog(getActivity());
            // As in the login path, keyDevice is only filled once onClickLoginPassword has run.
            mPresenter.checkStatusAccountMobileV5(edtInputForgotPass.getText().trim(), keyDevice, edtPasswordLogin.getText(), "PASSWORD", "CHECK_FORGOT_PASSWORD");
        } else {
            if (StringUtils.isNullOrEmpty(edtInputForgotPass.getText().trim())) {
                edtInputForgotPass.showError("Vui l\u00f2ng nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i ho\u1eb7c t\u00e0i kho\u1ea3n Internet/TV.");
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }

            if (edtInputForgotPass.getText().length() < 9) {
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }

            DialogUtils.showProgressDialog(getActivity());
            mPresenter.checkAccountStatus(edtInputForgotPass.getText().trim(), "CHECK_FORGOT_PASSWORD");
        }

    }

    @Override
    public void onClickTabLeftForgotPass() {
        tabSelectedForgotPass(true);
    }

    @Override
    public void onClickTabRightForgotPass() {
        tabSelectedForgotPass(false);
    }

    public void onClickBackForgotPass() {
        goBackView();
    }

    public void onClickBackSelectAccount() {
        goBackView();
    }

    public void onClickBackSelectAccountLogin() {
        goBackView();
    }

    public void onClickContinueSelectAcc() {
        // Only checked entries are passed on. If none are checked, an empty list is still passed.
        List<ListAccByPhoneResult.AccByPhoneModel> lstAccByPhoneModels = new ArrayList<>();
        for (int i = 0; i < lstAccountSelectRegister.size(); i++) {
            if (lstAccountSelectRegister.get(i).isChoose()) {
                lstAccByPhoneModels.add(lstAccountSelectRegister.get(i));
            }
        }
        actionContinueSelectAcc(lstAccByPhoneModels);
    }

    public void onConfirmPassWord() {
        DialogUtils.showProgressDialog(requireActivity());
        mPresenter.changePassWordLogin(edtNewPassword.getText().trim());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        mActivityBase = (BaseActivity) getActivity();
        // Without a hosting BaseActivity, the method returns before registering for events or
        // building the adapter.
        if (mActivityBase == null) {
            return;
        }
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            deepLink = getArguments().getString("key_deep_link");
        }
        // The dynamic blocks are built once per fragment instance; a repeated onCreate keeps the
        // existing adapter.
        if (mDynamicAdapter == null) {
            mListTabConfigModel = SharedPref.loadTabConfigLoginCache(mActivityBase);
            // Tabs are sorted by their configured order before the adapter is created and shown.
            Collections.sort(mListTabConfigModel, TabConfigModel.Comparators.ORDER);
            mDynamicAdapter = new DynamicBlockAdapter(mActivityBase);
            mDynamicAdapter.setTypeScreen("screen_from_login");
            mDynamicAdapter.setiOnclickUntil(onclickUntil);
            mDynamicAdapter.setiMcaCallback(new TienIchApdater.IMcaCallback() {
                @Override
                public void goToMca() {
                    moveToMca();
                }

                @Override
                public void goToPackage() {
                    openPackageHot();
                }
            });
            mDynamicAdapter.setIAccountCallback(new LoginNewFragmentCallbacks(this));
            showDynamicDataBlock();
            callDisplayTabConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed here so it does not outlive the fragment after a
        // request never answers.
        DialogUtils.dismissProgressDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and stores the lock expiry under a fixed key for later reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLockScreenLogin(EventBusLockScreenLogin eventBusLockScreenLogin) {
        if (eventBusLockScreenLogin != null) {
            mPref.putLong("login_mobile_expried_time", eventBusLockScreenLogin.getExpiredTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(EventBusLoginMobileSuccess eventBusLoginMobileSuccess) {
        if (eventBusLoginMobileSuccess != null) {
            // A success event without a response is ignored.
            if (eventBusLoginMobileSuccess.getResponse() != null) {
                LoginAdslResult resultData = eventBusLoginMobileSuccess.getResponse().body();
                loginSuccess(resultData.getData());
            }
        }
    }

    @Override
    public void onGetOTPCodinhSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpDataCommon) {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();
        // The SMS receiver and consent are started before switching to the OTP input view, so a
        // code that arrives right away is caught.
        registerToSmsBroadcastReceiver();
        startSmsUserConsent();
        // These server values replace the defaults of 5 and 300. Those defaults apply only until
        // the first successful OTP request.
        expiredTimeLoginCommon = otpDataCommon.getExpriedTime();
        periodSendOtpLoginCommon = otpDataCommon.getPeriodSendOtp();
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    @Override
    public void onGetOTPCodinhFail(OTPCommonResult otpCommonResult, OTPCommonDataResponse data) {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();

        // Error codes map to different outcomes. For 9 with a recent OTP still valid, SMS
        // listening restarts quietly and the view is not switched. Codes 7, 10, and 9 without a
        // valid OTP show the popup. Code 1 marks the phone field, and any other code shows a
        // toast.
        if (otpCommonResult.getErrorCode() == 7 || otpCommonResult.getErrorCode() == 9) {

            if (otpCommonResult.getErrorCode() == 9) {
                if (data != null && data.isRecentOTPValid()) {
                    registerToSmsBroadcastReceiver();
                    startSmsUserConsent();
                } else {
                    showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
                }
            } else {
                showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
            }
        } else if (otpCommonResult.getErrorCode() == 1) {
            showPhoneErrorTv(otpCommonResult.getMessage());
        } else if (otpCommonResult.getErrorCode() == 10) {
            showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
        } else {
            com.sellania.myviettel.util.Toast.showToastShort(getActivity(), otpCommonResult.getMessage());
        }
    }

    @Override
    public void onGetAuthenticate6Success(Response<RestTokenModel> response) {

        try {
            // A detached fragment returns before any UI or storage work.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                return;
            }
            DialogUtils.dismissProgressDialog();
            if (response.body() != null) {
                if (response.body().getErrorCode() == 0) {

                    InsiderUtils.pushEventSuccess("login_success", "didong3g");
                    // The captcha dialog closes only on a successful code. Every failure path
                    // reloads the captcha instead, so the user can retry.
                    nCapchaLoginDialog.dismiss();
                    trackingEvent(com.sellania.myviettel.R.string.ga_category_auto_authenticate, com.sellania.myviettel.R.string.ga_action_auto_authenticate_success, Utilities.getIPAddress(true));

                    UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");

                    ADJustUtil.pushTrackingEventWithParams("v15cxl", response.body().getData().getUuidInsider());

                    //clear all old shared
                    mPref.clear();

                    mToken = response.body().getData();
                    // This reads the user stored by the previous login, before the new number is
                    // saved below, so the comparison is against the old session.
                    UserModel userModel = UserModel.loadData(getContext());
                    //neu so moi khac so da luu thi clear share preference
                    if (TextUtils.isEmpty(userModel.getPhoneNumber())
                            || !userModel.getPhoneNumber().equals(mToken.getPhoneNumber())) {
                        mPref.clear();
                    }

                    UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber());
                    // The number is saved twice; the second call also stores whether the account
                    // is not isCoDinhAccountReal.
                    UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber(), !mToken.isCoDinhAccountReal());
                    if (mToken.getPassExpired() != null && !mToken.getPassExpired().equals("")) {
                        SharedPref sharedPref = SharedPref.getInstance(getContext());
                        sharedPref.setPassExpired(mToken.getPhoneNumber(), mToken.getPassExpired(), "0");

                    }
                    if (mToken.getKeyRefreshFingerPrint() != null) {
                        UserModel.saveKeyRefreshFingerPrint(getContext(), mToken.getKeyRefreshFingerPrint(), mToken.getPhoneNumber());

                        SharedPref pref = SharedPref.getInstance(getContext());

                        // isCoDinhAccountReal picks which key store receives the refresh key. The
                        // same flag, negated, is passed with the phone number above.
                        if (mToken.isCoDinhAccountReal()) {
                            KeyRefreshUtils.saveKeyCDNew(pref, mToken.getPhoneNumber(), mToken.getPhoneNumber(), mToken.getKeyRefreshFingerPrint());

                        } else {
                            KeyRefreshUtils.saveKeyNew(pref, mToken.getPhoneNumber(), mToken.getPhoneNumber(), mToken.getKeyRefreshFingerPrint());
                        }
                    }

                    // Only an exact "" is skipped, so a null checksum still reaches
                    // saveKeyCheckSum.
                    if (!"".equals(mToken.getChecksum())) {
                        UserModel.saveKeyCheckSum(getContext(), mToken.getChecksum(), mToken.getPhoneNumber());
                    }

                    // Debug mode is set before saveData so that it is persisted with the rest of
                    // the token.
                    mToken.setDebugMode(response.body().getDebugMode());
                    mToken.saveData(getContext());

                    if (mToken.getUserType() != null) {
                        UserModel.saveUserTypeAccount(getContext(), mToken.getUserType().getTypeAccount());
                    }
                    // Only the exact string "1" marks a first login today; null or any other value
                    // gives false.
                    boolean isFirstLogin = "1".equals(response.body().getFirstLoginInday());
                    // Both branches go home with the same first-login flag. The matching-number
                    // branch also saves the number again after navigating.
                    if (!TextUtils.isEmpty(UserModel.getMobileNumber(getContext())) && UserModel.getMobileNumber(getContext()).equals(mToken.getPhoneNumber())) {
                        goToHome3g4g(isFirstLogin);
                        UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber());
                        UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber(), !mToken.isCoDinhAccountReal());
                    } else {
                        goToHome3g4g(isFirstLogin);
                    }

                    // A new session always starts at service type 0 and user-type position 0.
                    SharedPref.getInstance(getContext()).putInt("key_type_service", 0);
                    UserModel.saveCurrentPositionUserType(getContext(), 0);

                    Bundle bundle = new Bundle();
                    bundle.putString("login_auto_success", "login_auto_success");
                    ApplicationController.getInstance().trackingFireBase("login_auto_success", bundle);

                    trackLogin();
                    try {
                        Bundle params_login = new Bundle();
                        params_login.putString("method", "3G4G");
                        params_login.putBoolean("success", true);

                        // Analytics is wrapped in its own try so a failure there cannot skip the
                        // remaining steps. The outer catch covers the rest.
                        ApplicationController.getInstance().getFirebaseAnalytics().a(params_login, "login");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    InsiderUtils.pushEventNoParameter("login_3g_code_fail");
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    nCapchaLoginDialog.loadCaptcha();
                }
            } else {
                UtilsTTC.trackingFirebaseEvent("login_fail");
                Toast.makeText(getContext(), getResources().getString(com.sellania.myviettel.R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
                try {
                    Bundle params_login = new Bundle();
                    params_login.putString("method", "3G4G");
                    params_login.putBoolean("success", false);

                    ApplicationController.getInstance().getFirebaseAnalytics().a(params_login, "login");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nCapchaLoginDialog.loadCaptcha();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetAuthenticate6Fail() {
        InsiderUtils.pushEventNoParameter("login_3g_code_fail");
        // Fail tracking is sent even when the fragment is detached. Only the UI steps below need a
        // context.
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;

        DialogUtils.dismissProgressDialog();
        nCapchaLoginDialog.loadCaptcha();
    }
}
