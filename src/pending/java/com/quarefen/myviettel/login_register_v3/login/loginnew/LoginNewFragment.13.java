package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;
import com.elroro.activity.LoginSocialNetworkActivity;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricManagerV23;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import io.realm.internal.SyncObjectServerFacade;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter>
        implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    BaseOtpDialog baseOtpDialog;

    private String typeCheckAccount = "";
    CustomEditTextNew custom_edt_phone;
    CustomInputOtp customInputOtp;
    BiometricManagerV23 biometricManagerV23;

    CustomEditTextNew edtInputForgotPass;
    protected SharedPref mPref;
    public UserModel mToken;
    protected BaseActivity mActivityBase;
    private String code;
    private boolean isRegisterGoogleSuccess = false;
    private String tokenSocial = "";
    private String typeSocial = "";
    private String phoneSocial = "";
    int typeService = 0;
    private String typeLogin = "DI_DONG";
    private String actionCode = "otp_register_mobile";
    private String typeCommon = "otp_register";
    String keyDevice = "";

    /**
     * Check type login by phone or CD
     */
    boolean isMobileLogin = true;

    /**
     * Type forgot password
     */
    boolean isForgotPassMobile = false;

    /**
     * Use to confirm user account
     */
    private String isCDAccount = "";
    private String accountCode = "";

    /**
     * A null response or null data shows an error and returns before anything is stored. The
     * server message is shown when present, otherwise the default error text.
     */
    public void loginSuccess(RestTokenModel restTokenModel) {

        Utils.hideSoftKeyboard(getActivity());
        /* Check object vs token*/
        if (restTokenModel == null || restTokenModel.getData() == null) {
            if (restTokenModel != null) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(R.string.error_fail_default));

                Toast.makeText(getContext(), restTokenModel.getMessage() == null ? getString(R.string.error_fail_default) : restTokenModel.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                InsiderUtils.pushEventError("login_fail", "didong", getString(R.string.error_fail_default));
                Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }
            return;
        } else {
            sendLogTrackingLoginMobileSuccess();
        }

        /* Insider when log in success*/
        InsiderUtils.pushEventSuccess("login_success", "didongpw");
        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
        ADJustUtil.pushTrackingEventWithParams("v15cxl", restTokenModel.getData().getUuidInsider());

        /*Save username when login successc*/
        saveUserName();

        UserModel currentUserModel = restTokenModel.getData();
        InsiderUtils.pushAttributeUser(currentUserModel, getViewContext());

        /* Case if the user have different phoneNumber with the owner*/
        if (!NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(currentUserModel.getPhoneNumber()))) {
            mPref.clear();
        }

        /* Save current time to count the expired password*/
        if (currentUserModel.getPassExpired() != null && !currentUserModel.getPassExpired().equals("")) {
            // Stored per phone number, and skipped when the value is null or empty.
            SharedPref.getInstance(getContext()).setPassExpired(currentUserModel.getPhoneNumber(), currentUserModel.getPassExpired(), "0");
        }

        /* Save keyRefreshFingerPrint (Load from API)*/
        if (currentUserModel.getKeyRefreshFingerPrint() != null) {
            UserModel.saveKeyRefreshFingerPrint(getContext(), currentUserModel.getKeyRefreshFingerPrint(), currentUserModel.getPhoneNumber());
            if (currentUserModel.isCoDinhAccountReal()) {
                KeyRefreshUtils.saveKeyCDNew(SharedPref.getInstance(getContext()), currentUserModel.getPhoneNumber(), currentUserModel.getPhoneNumber(), currentUserModel.getKeyRefreshFingerPrint());
            } else {
                KeyRefreshUtils.saveKeyNew(SharedPref.getInstance(getContext()), currentUserModel.getPhoneNumber(), currentUserModel.getPhoneNumber(), currentUserModel.getKeyRefreshFingerPrint());
            }

        }

        // Stored per phone number, only when the server sent one.
        if (currentUserModel.getKeyDeviceAcc() != null) {
            UserModel.saveKeyDeviceAcc(getContext(), currentUserModel.getKeyDeviceAcc(), currentUserModel.getPhoneNumber());
        }

        /* save key checksum */
        if (!"".equals(currentUserModel.getChecksum())) {
            UserModel.saveKeyCheckSum(getActivity(), currentUserModel.getChecksum(), currentUserModel.getPhoneNumber());
        }

        currentUserModel.setDebugMode(restTokenModel.getData().getDebugMode());
        /* for old temp*/
        currentUserModel.setMember("1");

        /* Save current user to usermodel*/
        currentUserModel.saveData(getContext());

        /* use for login api*/
        new SharedPref(getContext()).putInt("key_type_service", typeService);

        // Both saves and the Firebase user ID need a phone number. The second save files the
        // account in the account list, flagged as mobile unless it is a fixed-line account.
        if (currentUserModel.getPhoneNumber() != null) {
            UserModel.saveMobileNumber(getContext(), currentUserModel.getPhoneNumber());
            /* Save the current account to the list account*/
            UserModel.saveMobileNumber(getContext(), currentUserModel.getPhoneNumber(), !currentUserModel.isCoDinhAccountReal());
            ApplicationController.getInstance().setFirebaseUserID(currentUserModel.getPhoneNumber());
        }

        if (currentUserModel.getUserType() != null)
            UserModel.saveUserTypeAccount(getContext(), currentUserModel.getUserType().getTypeAccount());

        if (currentUserModel.getToken() != null)
            ApplicationController.getInstance().sendTrackingT(currentUserModel.getToken());

        // "1": first login of the day
        boolean chooseActionForLogin = "1".equals(restTokenModel.getFirstLoginInday());

        goToHomeMultiAcc(this.isMobileLogin, chooseActionForLogin);
        SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

        // Track login
        Bundle bundle = new Bundle();
        bundle.putString("login_manual_success", "login_manual_success");
        ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
        trackLogin();
        // Analytics is wrapped so that a failure there cannot undo or interrupt a login that has
        // already completed.
        try {
            Bundle params = new Bundle();
            params.putString("method", "LOGIN_API");
            params.putBoolean("success", true);
            ApplicationController.getInstance().getFirebaseAnalytics().a(params, "login");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Without a token, LoginV3Activity is opened with checkDK=1. Its result comes back under
     * request code 123, the code onActivityResult also reads an SMS message from.
     */
    public void moveToMca() {
        try {
            if (mToken == null || StringUtils.isNullOrEmpty(mToken.getToken())) {
                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                startActivityForResult(intent, 123);
            } else {

                /* MCA only for telecom account */
                if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                    Toast.makeText(mActivityBase, mActivityBase.getString(com.sellania.myviettel.R.string.feature_does_not_exist), Toast.LENGTH_SHORT).show();
                } else {
                    trackingLogTienIch();
                    Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("send_list_mca", null);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loginNoAccount(String typeCheckAccount, String accountInfo, String isCDAccount) {
        accountCode = "1020";

        this.typeCheckAccount = typeCheckAccount;

        this.isCDAccount = isCDAccount;

        switch (typeCheckAccount) {
            case "CHECK_LOGIN_PASSWORD":
            case "CHECK_LOGIN_OTP":
                DialogUtils.showProgressDialog(getActivity());
                if (isMobileLogin) {
                    actionCode = "otp_register_mobile";
                } else {
                    actionCode = "otp_register_contract";
                }
                typeCommon = "otp_register";
                mPresenter.getOTPCommonRegister(custom_edt_phone.getText().trim(), typeCommon, typeLogin, actionCode,
                        false);
                break;

            // Forgot-password follows isForgotPassMobile and the forgot-password field, not
            // isMobileLogin. The login type is kept in a local, so the typeLogin field stays as it
            // was.
            case "CHECK_FORGOT_PASSWORD": {
                String typeLoginPhone;
                if (isForgotPassMobile) {
                    actionCode = "otp_register_mobile";
                    typeLoginPhone = "DI_DONG";
                } else {
                    actionCode = "otp_register_contract";
                    typeLoginPhone = "CO_DINH";
                }
                DialogUtils.showProgressDialog(getActivity());
                typeCommon = "otp_register";
                mPresenter.getOTPCommonRegister(edtInputForgotPass.getText().trim(), typeCommon, typeLoginPhone,
                        actionCode, false);
                break;
            }

            // Always uses the mobile action code. The phone number comes from the stored
            // UserModel, not from an input field.
            case "CHECK_LOGIN_GOOGLE":
                DialogUtils.showProgressDialog(getActivity());
                actionCode = "otp_register_mobile";
                typeCommon = "otp_register";
                mPresenter.getOTPCommonRegister(UserModel.loadData(getContext()).getPhoneNumber(), typeCommon,
                        typeLogin, actionCode, false);
                break;

            case "CHECK_LOGIN_TOUCH_ID":
                DialogUtils.showProgressDialog(getActivity());
                if (isMobileLogin) {
                    actionCode = "otp_register_mobile";
                } else {
                    actionCode = "otp_register_contract";
                }
                typeCommon = "otp_register";
                mPresenter.getOTPCommonRegister(custom_edt_phone.getText().trim(), typeCommon, typeLogin, actionCode,
                        false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, passes the pending_uri from the launching intent back to the caller and
        // closes the host activity.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } catch (Exception ex) {

                }
            }
        }
        // Every result is forwarded to the open OTP dialog so it can handle its own request codes.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.onActivityResult(requestCode, resultCode, data);
        }
        // Pulls the OTP out of the SMS text. An empty result leaves the OTP input unchanged.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {

            /* Receive message*/
            final String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

            OtpUtils otpUtils = new OtpUtils();
            // now extract the OTP
            code = otpUtils.getOtpFromMessage(message);
            if (!TextUtils.isEmpty(code)) {
                customInputOtp.setOtp(code);
            }
        }

        // Carries either error extras or OTP extras. ERROR_CODE 1001 and 1002 pass through as they
        // are, and any other code, including a missing one (0), becomes 1000. If neither
        // MESSAGE_ERROR nor OTP_MESSAGE is present, nothing is shown.
        if (requestCode == 111) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    String messageError = data.getStringExtra("MESSAGE_ERROR");
                    if (messageError != null) {
                        String messageTitle = data.getStringExtra("MESSAGE_TITLE");
                        int errorCode = data.getIntExtra("ERROR_CODE", 0);
                        if (errorCode == 1001) {
                            showDialogError(1001, messageError, messageTitle, false);
                        } else if (errorCode == 1002) {
                            showDialogError(1002, messageError, messageTitle, false);
                        } else {
                            showDialogError(1000, messageError, messageTitle, false);
                        }
                    } else {
                        String message = data.getStringExtra("OTP_MESSAGE");
                        int periodSendOtp = data.getIntExtra("PeriodSendOtp", 0);
                        int expriedTime = data.getIntExtra("ExpriedTime", 0);
                        String toast = data.getStringExtra("MESSEAGE_TOAST");
                        if (message != null) {
                            showPopupConfirmResetOtp(toast, expriedTime, periodSendOtp, message);
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }

        // After a social registration, the account status is checked again for the stored number
        // under "CHECK_LOGIN_GOOGLE", the type that loginNoAccount handles. Otherwise the social
        // type, token and phone are kept and the OTP input view is shown.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            int socialRequestCode = LoginSocialNetworkActivity.requestCodeSocial;
            if (data.getBooleanExtra("IS_REGISTER_SOCIAL", false)) {
                this.isRegisterGoogleSuccess = true;
                keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                DialogUtils.showProgressDialog(getActivity());
                String standardPhoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
                mPresenter.checkStatusAccountMobileV5(standardPhoneNumber, keyDevice, "", "PASSWORD", "CHECK_LOGIN_GOOGLE");
            } else {
                typeSocial = data.getStringExtra("TYPE_LOGIN_SOCIAL");
                tokenSocial = data.getStringExtra("TOKEN_LOGIN_SOCIAL");
                phoneSocial = data.getStringExtra("PHONE_LOGIN_SOCIAL");
                showViewLoginOtp();
                switchToView(ViewLoginType.VIEW_INPUT_OTP);
            }
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        try {
            InsiderUtils.pushEventError("login_faceid_fail", "Xác thực không thành công. Vui lòng đăng nhập bằng hình thức khác");
        } catch (Exception ex) {

        }
        // 7: too many failed attempts, sensor locked out
        if (errorCode == 7) {
            try {
                // Posted to the main looper so the lockout handling runs on the main thread,
                // whatever thread delivered the callback.
                Handler handlerResetDeviceLockoutPermanent = new Handler(Looper.getMainLooper());
                handlerResetDeviceLockoutPermanent.post(new LoginNewFragmentRunnable(this, 7));
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        UtilsTTC.trackingFirebaseEvent("login_fail");
        // The try keeps a failure while updating the prompt from escaping the callback.
        try {
            biometricManagerV23.updateStatus("Bạn hãy thử lại lần nữa", com.sellania.myviettel.R.drawable.ic_finger_print_lock, true, getResources().getString(com.sellania.myviettel.R.string.dong));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onAuthenticationCancelled() {
        biometricManagerV23.cancelAuthentication();
    }

    /**
     * Looks up the stored key and account by the formatted number in the phone field, using the CD
     * or mobile slot by isMobileLogin. When no key is stored for that number, no login request is
     * sent.
     */
    @Override
    public void onAuthenticationSuccessful() {
        DialogUtils.showProgressDialog(getActivity());

        SharedPref sharedPref = SharedPref.getInstance(getContext());

        String strKeyLogin;
        if (isMobileLogin) {
            strKeyLogin = KeyRefreshUtils.getKeyNew(sharedPref, NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()));
        } else {
            strKeyLogin = KeyRefreshUtils.getKeyCDNew(sharedPref, NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()));
        }

        if (!StringUtils.isNullOrEmpty(strKeyLogin)) {
            try {

                String acc;
                if (isMobileLogin) {
                    acc = KeyRefreshUtils.getAccLoginFinger(sharedPref, NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()));
                } else {
                    acc = KeyRefreshUtils.getAccLoginFingerCD(sharedPref, NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()));
                }

                mPresenter.loginByFingerPrint(acc, strKeyLogin, Utilities.getIMEI(ApplicationController.getInstance()));
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        InsiderUtils.pushEventError("login_faceid_fail", "Bạn chưa có vân tay nào được lưu trên máy.");
        com.sellania.myviettel.util.Toast.showToastShort(getContext(), "Bạn chưa có vân tay nào được lưu trên máy.");
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        InsiderUtils.pushEventError("login_faceid_fail", "Ứng dụng chưa có quyền truy cập vân tay.");
        com.sellania.myviettel.util.Toast.showToastShort(getContext(), "Ứng dụng chưa có quyền truy cập vân tay.");
    }

    /**
     * The fingerprint settings dialog appears only after a first login through
     * CHECK_LOGIN_TOUCH_ID, which is when loginNoAccount set accountCode "1020". In every other
     * case the user goes straight home.
     */
    public void onBackConfirmPassWord() {
        if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
            showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), true, false);
        } else {
            goToHomeMultiAcc(this.isMobileLogin, false);
        }
        // Tracking for a first OTP login without a password is split by mobile and fixed-line
        // login.
        if (isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_KHONG_PASSWORD_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (!isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_KHONG_PASSWORD_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }

    }

    public void onBackLoginPassWord() {
        goBackView();
    }
}
