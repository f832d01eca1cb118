package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.dialog_enter_cmt.EnterCMTDialog;
import com.quarefen.myviettel.login_register_v3.login.dialog.LoginV3NotificationDialog;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog.ConfirmSettingFingerDialog;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import retrofit2.Response;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    protected SharedPref mPref;
    RelativeLayout rootLayoutLogin;

    int typeService = 0;
    boolean isMobileLogin = true;
    CustomEditTextNew custom_edt_phone;
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtNewPasswordConfirm;

    private String accountCode = "";
    private String typeCheckAccount = "";
    View llSelectAccountLogin;
    View llSelectAccountRegister;

    private int periodSendOtpLoginCommon = 5;
    private int expiredTimeLoginCommon = 300;
    CustomInputOtp customInputOtp;
    BaseOtpDialog baseOtpDialog;
    String otpDescription = "";
    Response<LoginWithAccountResult> loginWithAccountResult = null;
    @Override
    public void onGetOTPLoginSuccess(OTPCommonDataResponse dataResponse, String phoneNumber) {

        // A dialog that is already showing means this was a resend from inside it, so the dialog
        // is refreshed in place instead of switching views.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.setContent(dataResponse.getOtpDescription());
            baseOtpDialog.initValue();
            baseOtpDialog.startCountDownTimer(dataResponse.getPeriodSendOtp(), dataResponse.getIntExpriedTime());
            baseOtpDialog.showKeyboard();
        } else {
            hidePhoneErrorTv();
            // If either value cannot be read, the previous values stay, starting at 5 and 300.
            try {
                periodSendOtpLoginCommon = dataResponse.getPeriodSendOtp();
                expiredTimeLoginCommon = dataResponse.getExpriedTime();
            } catch (Exception e) {
            }
            otpDescription = dataResponse.getOtpDescription();
            // The OTP view is shown and switched to first, and only then is the countdown started,
            // all 200 ms later on the root layout's queue.
            rootLayoutLogin.postDelayed(() -> {
                showViewLoginOtp();
                switchToView(ViewLoginType.VIEW_INPUT_OTP);
                customInputOtp.startCountDownTimer();
            }, 200);
        }
    }
    @Override
    public void onGetOTPLoginError(OTPCommonResult commonResult, int typeError, OTPCommonDataResponse data) {
        if (commonResult.getErrorCode() == 9) {
            if (data != null && ("OTP_COMMON_MAX_OTP_ERROR".equals(data.getCode()) || "OTP_COMMON_PER_MONTH_ERROR".equals(data.getCode()))) {
                if (data.getIntExpriedTime() > 0) {
                    expiredTimeLoginCommon = data.getIntExpriedTime();
                    // For the max-OTP and per-month error codes with a positive expiry, the OTP
                    // view opens with -1 in place of a resend period and the expiry taken from the
                    // error data. With an expiry of zero or less, only the message is shown and
                    // the view stays as it is.
                    periodSendOtpLoginCommon = -1;
                    showViewLoginOtp();
                    switchToView(ViewLoginType.VIEW_INPUT_OTP);
                    showLoginError(commonResult.getMessage());
                } else {
                    showLoginError(commonResult.getMessage());
                }
            } else {
                showLoginError(commonResult.getMessage());
            }
        } else {
            showLoginError(commonResult.getMessage());
        }
    }
    @Override
    public void onGetOTPLoginErrorCaseRecentCodeValid(OTPCommonDataResponse dataResponse, String phoneNumber) {
        hidePhoneErrorTv();
        // The earlier code is still valid, so no resend period is kept (-1) and the view shows
        // that code's remaining expiry.
        periodSendOtpLoginCommon = -1;
        expiredTimeLoginCommon = dataResponse.getIntExpriedTime();
        otpDescription = dataResponse.getOtpDescription();
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
        customInputOtp.showError(phoneNumber);
    }


    @Override
    public void onResendOTPLoginSuccess(SimpleResult response) {
        DialogWindowHelper.showResultToast(response, getContext(), 0);
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    @Override
    public void onGetOTPResetError(OTPCommonResult commonResult, OTPCommonDataResponse data) {
        // These errors are handled only while the OTP dialog is showing; otherwise the callback
        // does nothing.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.showKeyboard();
            baseOtpDialog.showErrorTv(commonResult.getMessage());
            if (commonResult.getErrorCode() == 9) {
                if (data != null) {
                    // Only when the server marks the OTP as unblocked (1) does the countdown
                    // restart and resend become available; any other value keeps resend disabled.
                    // With null data the resend state is left as it was.
                    if (data.getIsUnblockOtp() == 1) {
                        baseOtpDialog.startCountDownTimer(data.getPeriodSendOtp(), data.getIntExpriedTime());
                        baseOtpDialog.enableResendOTPTv();
                    } else {
                        baseOtpDialog.disableResendOTPTv();
                    }
                }
            } else if (commonResult.getErrorCode() == 7) {
                if (data != null) {
                    baseOtpDialog.disableResendOTPTv();
                }
            } else if (commonResult.getErrorCode() == 20) {
                baseOtpDialog.showErrorTv(commonResult.getMessage());
            } else {
                // Any other error code closes the OTP dialog and drops the reference, so later OTP
                // callbacks take their non-dialog paths; then error dialog 1001 is shown.
                baseOtpDialog.dismiss();
                baseOtpDialog = null;
                showDialogError(1001, commonResult.getMessage(), "Thông báo", false);
            }
        }
    }

    /**
     * hàm check login verify otp
     *
     * @param response
     */
    @Override
    public void onLoginWithAccountSuccess(Response<LoginWithAccountResult> response) {
        // A missing response or body is reported as the system error "E-200NULL".
        if (response != null && response.body() != null) {
            //nếu errorcode == 0 thì login success
            if (response.body().getErrorCode() == 0) {
                // A touch-ID check whose account list is empty goes straight to the fingerprint
                // success dialog; a non-empty list goes through account selection.
                if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
                    if (response.body().getListAccount().isEmpty()) {
                        showDialogSuccessEnableFingerFix(response);
                    } else {
                        checkDataLoginAcc(response);
                    }
                } else {
                    checkDataLoginAcc(response);
                }
            } else { //check errorcode =1 hoặc ==2 mới nhảy lên UI select account
                int errorCode = response.body().getErrorCode();
                // Codes 1 and 2 return from the account-selection panel when it is open, so the
                // error appears on the previous view.
                if ((errorCode == 1 || errorCode == 2) && llSelectAccountLogin.getVisibility() == View.VISIBLE) {
                    goBackView();
                }
                showLoginError(response.body().getMessage());
            }
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
        }
    }

    @Override
    public void onLoginWithAccountFail() {
        UtilsTTC.trackingFirebaseEvent("login_fail");
        InsiderUtils.pushEventError("login_fail", "internet", getString(R.string.error_fail_default));
        showLoginError(getString(R.string.error_fail_default));
    }

    @Override
    public void onTransferRegister(String message, String phone) {
        LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
        loginV3NotificationDialog.setDescription("" + message);
        loginV3NotificationDialog.setTextButton("Đồng ý");
        loginV3NotificationDialog.setOnConfirmButtonClickListener(() -> {
            viewRegisterDirectly(phone);
        });
        loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSelectAccountRegister();
        initSelectAccountLogin();
        showRuleAndPrivacy();

        // Both password fields use the phone input type, which gives a numeric keypad.
        edtNewPassword.setInputType(InputType.TYPE_CLASS_PHONE);
        edtNewPasswordConfirm.setInputType(InputType.TYPE_CLASS_PHONE);
        // touching the background hides the keyboard and drops focus from the inputs
        rootLayoutLogin.setOnTouchListener((v, event) -> {
            Utils.hideSoftKeyboard(getActivity());
            clearFocusAll();
            // Returning false leaves the touch unconsumed so child views still receive it.
            return false;
        });
        // The screen always starts on the OTP login view.
        switchToView(ViewLoginType.VIEW_LOGIN_OTP);
        checkKeyboardHide();
    }


    @Override
    public void onLockScreenLogin(long timeUnclock) {
        // The unlock time is stored under the same key that EnterCMTDialog's lock callback writes.
        mPref.putLong("login_mobile_expried_time", timeUnclock);
    }


    @Override
    public void onLoginByFingerPrintSuccess(Response<LoginAdslResult> response) {
        // Success needs the body, its data and the nested user data; a body without them is an
        // error result, and no body at all gives the generic failure.
        if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
            UserModel data = response.body().getData().getData();
            // The stored user is loaded here, before data.saveData below overwrites it, so the
            // phone-number check further down compares the previous account with the one that just
            // logged in.
            UserModel userModel = UserModel.loadData(getContext());
            KeyRefreshUtils.setFlagEnable(mPref, data.getPhoneNumber(), "1");
            // The user type name decides between mobile and fixed-line handling: tracking events,
            // how the user name is saved and the 1009/1010 log type.
            if (data.getUserTypeName().contains("Mobile")) {
                saveUserName();
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
                ADJustUtil.pushTrackingEventWithParams("v15cxl", data.getUuidInsider());
                InsiderUtils.pushEventSuccess("login_success", "didongfinger");
                if (accountCode.equals("1009") || accountCode.equals("1010")) {
                    com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_FACE_TOUCHID_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
                }
            } else {
                saveUserNameAcc(data);
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                ADJustUtil.pushTrackingEventWithParams("ibbonu", data.getUuidInsider());
                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                InsiderUtils.pushEventSuccess("login_success", "internetfinger");
                if (accountCode.equals("1009") || accountCode.equals("1010")) {
                    com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_FACE_TOUCHID_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
                }
            }


            // Numbers are normalised with convertVietNamPhoneNumber before comparing, so two
            // spellings of one number count as the same account. When the accounts differ,
            // preferences are cleared before the new account's keys, checksum and settings are
            // written below, so those writes survive the clear.
            if (!NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(data.getPhoneNumber()))) {
                mPref.clear();
            }

            if (data.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(),
                        data.getKeyRefreshFingerPrint(), data.getPhoneNumber());
                //finger setting
                SharedPref mPref = SharedPref.getInstance(getContext());
                // Fixed-line accounts store their refresh key through saveKeyCDNew and mobile
                // accounts through saveKeyNew, both keyed by the returned phone number.
                if (data.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(mPref, data.getPhoneNumber(), data.getPhoneNumber(),
                            data.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(mPref, data.getPhoneNumber(), data.getPhoneNumber(),
                            data.getKeyRefreshFingerPrint());
                }
            }
            // The checksum is saved only when it is not an empty string.
            if (!"".equals(data.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), data.getChecksum(), data.getPhoneNumber());
            }

            data.setDebugMode(response.body().getData().getDebugMode());
            data.setMember("1");  //set Member;
            data.saveData(getContext());
            new SharedPref(getContext()).putInt("key_type_service", typeService);

            if (data != null && data.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), data.getPhoneNumber());
                // The number is saved a second time with a flag that is true for mobile accounts,
                // meaning not a real fixed-line account.
                UserModel.saveMobileNumber(getContext(), data.getPhoneNumber(), !data.isCoDinhAccountReal());
                ApplicationController.getInstance().setFirebaseUserID(data.getPhoneNumber());
            }

            if (data.getUserType() != null) {
                UserModel.saveUserTypeAccount(getContext(), data.getUserType().getTypeAccount());
            }

            if (data.getToken() != null) {
                ApplicationController.getInstance().sendTrackingT(data.getToken());
            }

            //set passExpired
            if (data.getPassExpired() != null && !data.getPassExpired().equals("")) {
                SharedPref.getInstance(getContext()).setPassExpired(data.getPhoneNumber(),
                        data.getPassExpired(), "0");
            }

            // Only the string "1" counts as the first login of the day; any other value, including
            // null, is false.
            boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());


            goToHomeMultiAcc(isMobileLogin, isFirstLoginInDay);
            SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

            //Tracking Login Manual Success
            Bundle param = new Bundle();
            param.putString("login_manual_success",
                    "login_manual_success");
            ApplicationController.getInstance().trackingFireBase("login_manual_success", param);
            trackLogin();

            // The analytics call is wrapped so that a failure there cannot undo a login that has
            // already navigated home.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("method", "LOGIN_API");
                bundle.putBoolean("success", true);
                ApplicationController.getInstance().getFirebaseAnalytics().a(bundle, "login");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (response.body() != null) {
            InsiderUtils.pushEventError("login_faceid_fail", getResources().getString(R.string.error_fail_default));
            // Error 13 resets the stored fingerprint keys for the typed number to empty strings,
            // mobile or fixed-line according to isMobileLogin, and then offers fingerprint setup.
            // The setup screen receives the trimmed number without formatPhoneNumber applied.
            if (response.body().getErrorCode() == 13) {
                SharedPref mPref = SharedPref.getInstance(getContext());
                if (isMobileLogin) {
                    KeyRefreshUtils.saveKeyNew(mPref,
                            NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()), "", "");
                } else {
                    KeyRefreshUtils.saveKeyCDNew(mPref,
                            NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()), "", "");
                }
                ConfirmSettingFingerDialog confirmSettingFingerDialog = new ConfirmSettingFingerDialog(getContext(), getResources().getString(com.sellania.myviettel.R.string.over_device),
                        new ConfirmSettingFingerDialog.Listener() {
                            @Override
                            public void btnCloseClicked() {
                                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_close");

                            }

                            @Override
                            public void btnSettingClicked() {
                                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_setting");
                                Intent intent = new Intent(getActivity(), SetupFingerPrintNoLoginActivity.class);
                                intent.putExtra("IS_MOBILE_LOGIN", isMobileLogin);
                                intent.putExtra("PHONE_NUMBER_SETTING_FINGER_PRINT", custom_edt_phone.getText().trim());
                                startActivity(intent);
                            }
                        });
                Utils.hideSoftKeyboard(getActivity());
                confirmSettingFingerDialog.show();
            } else {
                // A null server message falls back to the default error text.
                Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            InsiderUtils.pushEventError("login_faceid_fail", getResources().getString(R.string.error_fail_default));
            Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
        }
    }

    private ReceiveSmsOtp receiveSmsOtp;

    @Override
    public void onResume() {
        super.onResume();

        trackingFireBaseCurrentScreen(getActivity(), "login_screen");
        checkVisibleBiometric();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearFocusAll();
        // Unregistering can throw if the receiver was never registered; that is ignored so the
        // pause can finish.
        try {
            if (receiveSmsOtp != null)
                getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (Exception ex) {
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoginMobileSuccess(RestTokenModel response, String phoneNumber) {
        if (response != null) {
            //login mobile success
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
                showDialogSuccessEnableFingerMobile(response);
            } else if ("1".equals(phoneNumber)) {
                EnterCMTDialog enterCMTDialog = new EnterCMTDialog();
                enterCMTDialog.setData(custom_edt_phone.getText().trim(), "");
                enterCMTDialog.setmInter(new EnterCMTDialog.HandleResponseLogin() {
                    @Override
                    public void loginSuccessFromDialog(Response<LoginAdslResult> response) {
                        loginSuccess(response.body().getData());
                    }

                    @Override
                    public void lockScreenFromDialog(long unblockTime) {
                        mPref.putLong("login_mobile_expried_time", unblockTime);
                        // This shows the message of the outer mobile-login response, not one from
                        // the dialog.
                        showLoginError(response.getMessage());
                    }
                });
                enterCMTDialog.show(getFragmentManager(), enterCMTDialog.getTag());
            } else {
                if (response.getData() == null) {
                    // An empty server message falls back to the default error text.
                    if (!"".equals(response.getMessage())) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                } else {
                    loginSuccess(response);
                }
            }

        } else {
            // A null response is still passed on to loginSuccess.
            loginSuccess(response);
        }

    }

    @Override
    public void onLoginByFingerPrintError(String msg) {
        showLoginError(msg);
    }


    @Override
    public void onLoginByFingerPrintFaill() {
        InsiderUtils.pushEventError("login_faceid_fail", getString(R.string.error_fail_default));
        showLoginError(getString(R.string.error_fail_default));
    }


    @Override
    public void onLoginOTPFailed(OTPCommonResult commonResult, int typeError, String message) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            if (commonResult != null) {
                try {
                    // If the error data cannot be parsed, the dialog keeps its previous
                    // description; the error text is shown and the button disabled either way.
                    RestTokenModel response = ConvertJson.convertJsonToRestTokenModel(getActivity(),  commonResult.getData());
                    baseOtpDialog.setContent(response.getOtpDescription());
                } catch (Exception e) {
                }
            }
            baseOtpDialog.showErrorTv(message);
            baseOtpDialog.setDisableButton();
        } else {
            showLoginError(message);
        }
    }

    @Override
    public void onRegisterOTPFailed(OTPCommonResult commonResult, int typeError, String message) {
        showLoginError(message);
    }

    @Override
    public void onRegisterWithAccountSuccess(Response<LoginWithAccountResult> response) {
        // The response is stored before the error code is checked, so it is kept for failed
        // results as well.
        this.loginWithAccountResult = response;
        if (response.body().getErrorCode() == 0) {
            // Account code 1020 skips the fingerprint instruction dialog even when checking
            // touch-ID login.
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && !accountCode.equals("1020")) {
                // chi hien thi dialog instruct voi login falceid
                if (response.body().getListAccount().isEmpty()) {
                    showDialogSuccessEnableFingerFix(response);
                } else {
                    checkDataLoginAcc(response);
                }
            } else {
                checkDataLoginAcc(response);
            }
        } else {

            int errorCode = response.body().getErrorCode();
            // Codes 1 or 2 step back out of the register account-selection panel only when it is
            // visible; the error is shown in every failing case.
            if ((errorCode == 1 || errorCode == 2) && llSelectAccountRegister.getVisibility() == View.VISIBLE) {
                goBackView();
            }
            showLoginError(response.body().getMessage());
        }

    }

    @Override
    public void onRegisterWithAccountFail() {
        showLoginError(getString(R.string.error_fail_default));
    }
}
