package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.widget.Toast;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricManagerV23;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print.dialog.FingerPrintResultDialog;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import io.reactivex.ObservableEmitter;
import java.util.ArrayList;
import retrofit2.Response;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View,
                                                                                          OnDialogLogin3GConfirm,
                                                                                          BiometricCallback,
                                                                                          TienIchApdater.CallApiOpenWebView,
                                                                                          LstAccountByPhoneNewAdapter.ClickCheckBox,
                                                                                          LstAccountByPhoneLoginAdapter.ClickCheckBox {

    /**
     * Static field, so it is shared by every instance of this fragment. It serves as the start
     * time for the error-log response time.
     */
    public static long mStartTimeLog;
    BiometricManagerV23 biometricManagerV23;
    CustomEditTextNew custom_edt_phone;
    CustomEditTextNew edtInputForgotPass;
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtPasswordLogin;
    private DynamicBlockAdapter mDynamicAdapter;
    SharedPreferences mPrefKeyCheckSum;
    private ReceiveSmsOtp receiveSmsOtp;
    boolean isMobileLogin = true;
    boolean isLoginWithCheckSum = false;
    boolean isLoginOTP = false;
    /**
     * typeLogin, actionCode and typeCommon are reused by resendOTP, so the last flow that set them
     * decides which OTP is resent.
     */
    private String typeLogin = "DI_DONG";
    private String actionCode = "otp_register_mobile";
    private String typeCommon = "otp_register";
    private String accountCode = "";
    /**
     * This value decides which field resendOTP reads and which branch loginAdsl takes.
     */
    private String typeCheckAccount = "";
    String keyDevice = "";
    private String tokenSocial = "";
    private String typeSocial = "";
    boolean isForgotPassMobile = false;
    boolean isConfirmPassWordMobile = true;

    /**
     * Both fixed-line confirm handlers dismiss the dialog before checking the response, so the
     * dialog closes even if the check changes view.
     */
    private void onFingerFixDialogConfirmOne(Response response, Dialog dialog) {
        dialog.dismiss();
        checkDataLoginAcc(response);
    }

    private void onFingerFixDialogConfirmTwo(Response response, Dialog dialog) {
        dialog.dismiss();
        checkDataLoginAcc(response);
    }

    /**
     * When a password confirmation is required, the login data is saved before switching to the
     * change-password view. Otherwise login completes at once. It behaves the same as
     * onFingerMobileDialogConfirmOne.
     */
    private void onFingerMobileDialogConfirmTwo(RestTokenModel response, Dialog dialog) {
        dialog.dismiss();
        if (checkShowConfirmPassword()) {
            saveDataLoginSuccessMobile(response);
            isConfirmPassWordMobile = true;
            switchToView(ViewLoginType.VIEW_CHANGE_PASSWORD);
        } else {
            loginSuccess(response);
        }
    }

    private void onFingerMobileDialogConfirmOne(RestTokenModel response, Dialog dialog) {
        dialog.dismiss();
        if (checkShowConfirmPassword()) {
            saveDataLoginSuccessMobile(response);
            isConfirmPassWordMobile = true;
            switchToView(ViewLoginType.VIEW_CHANGE_PASSWORD);
        } else {
            loginSuccess(response);
        }
    }

    private void focusPhoneOnShowView() {
        custom_edt_phone.selectFocus();
    }

    private void focusPasswordLoginOnShowView() {
        edtPasswordLogin.selectFocus();
    }

    private void focusForgotPassOnShowView() {
        edtInputForgotPass.selectFocus();
    }

    private void focusNewPasswordOnShowView() {
        edtNewPassword.selectFocus();
    }

    /**
     * Besides focusing, it re-applies the forgot-password tab for the current mode.
     */
    private void focusForgotPassOnShowViewForgotPass() {
        edtInputForgotPass.selectFocus();
        tabSelectedForgotPass(isMobileLogin);
    }

    private void focusPasswordOnShowViewLoginPassWord() {
        edtPasswordLogin.selectFocus();
    }

    /**
     * Logs a fingerprint attempt on a device with no biometric set up. It needs an attached
     * activity, because getActivity() is used directly.
     */
    private void logErrorNoSettingFingerPrint() {
        //no setting finger print
        InsiderUtils.pushEventError("login_faceid_fail",
                                    getString(com.sellania.myviettel.R.string.active_biometric));
        // The response time is measured from the shared start time. With mStartTimeLog = 1000 and
        // an end of 1750, it is 750 ms. If the start time was never set, it stays 0 and the result
        // equals the current epoch millis.
        long startTimeEnd = System.currentTimeMillis();
        long startTime = mStartTimeLog;
        long responseTime = startTimeEnd - startTime;
        // The phone text is Base64-encoded with NO_WRAP, so no line break is added. For example,
        // "123" becomes "MTIz".
        TrackingLogModel model = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                                      getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                                      null,
                                                      DateTimeUtils.convertStringTrackingLog(mStartTimeLog),
                                                      DateTimeUtils.convertStringTrackingLog(startTimeEnd),
                                                      responseTime,
                                                      "E_004",
                                                      "Chua kich hoat van tay",
                                                      1,
                                                      1,
                                                      getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                                      Base64.encodeToString(
                                                          custom_edt_phone.getText().getBytes(),
                                                          Base64.NO_WRAP),
                                                      null,
                                                      null,
                                                      null,
                                                      "Dang_nhap_bang_van_tay",
                                                      null,
                                                      null,
                                                      null,
                                                      null,
                                                      "XACTHUCVANTAY",
                                                      null);
        com.quarefen.myviettel.omnichanel.utils.Utils.trackingLogError(
            getViewContext(),
            model);
    }

    /**
     * Handles both modes, chosen by isMobileLogin. The network check runs first, so no progress
     * dialog is shown when offline. keyDevice is read again on every call.
     */
    private void loginAdsl(String otp) {
        hideKeyboard(mRootView, getViewContext());
        if (!NetworkUtils.isConnect(getContext())) {
            InsiderUtils.pushEventError("login_fail", "didong",
                                        getString(com.sellania.myviettel.R.string.msg_error_network));
            Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.msg_error_network),
                           Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
        if (isMobileLogin) {
            UtilsTTC.trackingFirebaseEvent("open_screen_dd_confirm");
            // A pending social token takes priority. It verifies with the OTP and returns before
            // any stored refresh key is read.
            if (!tokenSocial.isEmpty()) {
                mPresenter.verifySocial(typeSocial, tokenSocial, otp, false);
                return;
            }
            try {
                // The refresh key is looked up by the trimmed phone number, with "" as the default
                // when none is saved.
                String keyRefresh = SecurityUtil.dencryptKeyRefreshFingerPrint(
                    mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                // The checksum login and the password-check flow put the code in the fourth
                // argument. Only plain OTP login puts it in the second.
                if (isLoginWithCheckSum) {
                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), "", "", otp, keyDevice, keyRefresh,
                                             "myviettel://login_mobile");
                } else if (isLoginOTP && !typeCheckAccount.equals("CHECK_CLICK_SEND_LOGIN_PASSWORD")) {
                    // plain OTP login: the code goes in the OTP slot
                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "", "", keyDevice, keyRefresh,
                                             "myviettel://login_mobile");
                } else {
                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), "", "", otp, keyDevice, keyRefresh,
                                             "myviettel://login_mobile");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UtilsTTC.trackingFirebaseEvent("open_screen_cd_confirm");
            InsiderUtils.pushEventNoParameter("cd_open_screen_confirm");
            // Fixed-line login always sends the code as type "OTP".
            mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), otp, keyDevice, "OTP", "otp_login",
                                          "login_fix_account", "0");
        }
    }

    // Static bridges called by the listeners and lambdas of this fragment
    public static void accessFocusPasswordLoginOnShowView(LoginNewFragment fragment) {
        fragment.focusPasswordLoginOnShowView();
    }

    public static void accessSaveUserNameAcc(LoginNewFragment fragment, UserModel model) {
        fragment.saveUserNameAcc(model);
    }

    public static void accessSetupForEditTextPhoneAction(LoginNewFragment fragment) {
        fragment.onSetupForEditTextPhoneAction();
    }

    public static void accessSetupRvSuggest(LoginNewFragment fragment) {
        fragment.setupRvSuggest();
    }

    /**
     * Overwrites actionCode and typeCommon, so a later resendOTP asks again for a forgot-password
     * code of the same kind. The last argument is 0 here and 1 in resendOTP.
     */
    private void navigateForgotPassWithAccountNextStep() {
        DialogUtils.showProgressDialog(getActivity());
        String type;
        if (isForgotPassMobile) {
            actionCode = "otp_forget_pass_mobile";
            type = "DI_DONG";
        } else {
            actionCode = "otp_forget_pass_contract";
            type = "CO_DINH";
        }
        typeCommon = "otp_forget_pass";
        mPresenter.getOTPCommon(edtInputForgotPass.getText().trim(), type, actionCode, typeCommon, 0);
    }

    private void notifyAtBlockUtilities(ArrayList<GetKeywordHotResult.Feature> list) {
        mDynamicAdapter.setDataUtilities(list, "tien_ich_vien_thong_truoc_dang_nhap");
    }

    public static void accessFingerFixDialogConfirmTwo(LoginNewFragment fragment, Response response, Dialog dialog) {
        fragment.onFingerFixDialogConfirmTwo(response, dialog);
    }

    public static void accessShowDynamicDataBlock(LoginNewFragment fragment) {
        fragment.showDynamicDataBlock();
    }

    /**
     * If the device has no secure lock, it logs the error, shows an information dialog and returns
     * without authenticating. The parameter hides the accountCode field.
     */
    private void onCheckFingerprint(String accountCode) {
        if (!BiometricUtils.isDeviceSecure(getContext())) {
            logErrorNoSettingFingerPrint();

            try {
                FingerPrintResultDialog fingerPrintDialog = new FingerPrintResultDialog(
                    getString(com.sellania.myviettel.R.string.device_no_touch_id),
                    com.sellania.myviettel.R.drawable.icon_biometric_new,
                    getResources().getString(com.sellania.myviettel.R.string.v4_button_agree)
                );
                fingerPrintDialog.setOnConfirmClick(() -> fingerPrintDialog.dismiss());
                fingerPrintDialog.show(getFragmentManager(), fingerPrintDialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            clearFocusAll();
            SharedPref mPref = SharedPref.getInstance(getContext());
            // The stored key depends on the mode. Authentication runs only with a non-empty key
            // and enable flag "1". In any other case, the user is asked to set up fingerprint
            // login.
            String key = isMobileLogin ? KeyRefreshUtils.getKeyNew(mPref, accountCode)
                : KeyRefreshUtils.getKeyCDNew(mPref, accountCode);
            String enableFlag = KeyRefreshUtils.getFlagEnable(mPref, accountCode);
            if (StringUtils.isNullOrEmpty(key) || !enableFlag.equals("1")) {
                showDialogConfirmSettingFingerPrint(accountCode, false, false);
            } else {
                biometricManagerV23.authenticate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When isDoubleClicked is true, the server account-status check is skipped and the fingerprint
     * check runs directly. The tracking calls are each wrapped so a tracking failure never blocks
     * login.
     */
    private void onclickFingerPrint(boolean isDoubleClicked) {
        InsiderUtils.pushEventNoParameter("cd_open_screen_confirm");
        InsiderUtils.pushEventNoParameter("login_faceid");
        if (isMobileLogin) {
            //track
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
                trackingData.c = "DANG_NHAP";
                EventData eventData = new EventData();
                eventData.c = "DANG_NHAP_TOUCH_ID";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "DANG_NHAP_DI_DONG_FACE_ID";
                trackingData.c = "DANG_NHAP_DI_DONG_FACE_ID";
                EventData eventData = new EventData();
                eventData.c = "FACE_ID";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //end track
        } else {
            //track
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "DANG_NHAP_CO_DINH_FACE_ID";
                trackingData.c = "DANG_NHAP_CO_DINH_FACE_ID";
                EventData eventData = new EventData();
                eventData.c = "FACE_ID";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //end track
        }

        String accountText = custom_edt_phone.getText();
        // The empty check uses the untrimmed text. The requests below send the trimmed text.
        if (StringUtils.isNullOrEmpty(accountText)) {
            InsiderUtils.pushEventError("login_faceid_fail",
                                        "Vui lòng nhập tài khoản/số điện thoại");
            if (isMobileLogin) {
                showPhoneErrorTv(getString(com.sellania.myviettel.R.string.validate_phone_number));
            } else {
                showPhoneErrorTv(
                    "Vui lòng nhập số điện thoại hoặc tài khoản Internet/TV.");
            }
        } else {
            // check độ dài
            if (isMobileLogin) {
                // A mobile number must be 9 to 12 characters long, inclusive. For example, 8 and
                // 13 are rejected. Fixed-line accounts only need at least 9.
                if (accountText.length() < 9 || accountText.length() > 12) {
                    InsiderUtils.pushEventError("login_faceid_fail",
                                                "Vui lòng nhập tài khoản/số điện thoại");
                    showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                    return;
                }
            } else {
                //ADSL
                if (accountText.length() < 9) {
                    showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                    return;
                }
            }
            if (!isDoubleClicked) {
                clearFocusAll();
                DialogUtils.showProgressDialog(getActivity());
                if (isMobileLogin) {
                    mPresenter.checkStatusAccountMobileV5(custom_edt_phone.getText().trim(), keyDevice, "", "PASSWORD"
                        , "CHECK_LOGIN_TOUCH_ID");
                } else {
                    mPresenter.checkAccountStatus(custom_edt_phone.getText().trim(), "CHECK_LOGIN_TOUCH_ID");
                }

            } else {
                // Sets the same account state that the status-check response would otherwise
                // provide before the fingerprint check.
                accountCode = "1010";
                typeCheckAccount = "CHECK_LOGIN_TOUCH_ID";
                onCheckFingerprint(custom_edt_phone.getText().trim());
            }
        }
    }

    /**
     * One-shot guard on a global flag: the first call sets ApplicationController.isClickLogout to
     * true, and every later call returns here at once while it stays true.
     */
    private void openViewBiometric() {
        if (ApplicationController.isClickLogout) {
            return;
        }
        ApplicationController.isClickLogout = true;
        try {
            SharedPref mPref;
            mPref = SharedPref.getInstance(getContext());

            String key = "";
            String accountCode = custom_edt_phone.getText();
            if (isMobileLogin) {
                // The key lookup uses the number after NumberUtils.formatPhoneNumber, but the
                // enable flag below is read with the raw field text, so both must line up for
                // authentication to start.
                key = KeyRefreshUtils.getKeyNew(mPref, NumberUtils.formatPhoneNumber(accountCode));

            } else {
                key = KeyRefreshUtils.getKeyCDNew(mPref, NumberUtils.formatPhoneNumber(accountCode));
            }
            String enableFlag = KeyRefreshUtils.getFlagEnable(mPref, accountCode);

            // Authentication starts on its own only when a key is stored, its flag is "1", the
            // device is secure and the phone field is not empty. Otherwise nothing is shown.
            if (!StringUtils.isNullOrEmpty(key) &&
                enableFlag.equals("1") &&
                BiometricUtils.isDeviceSecure(getContext()) &&
                !StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                // Waits 1000 ms on the current thread's looper before clearing focus and starting
                // biometric authentication.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callClearFocusAll(LoginNewFragment.this);
                        biometricManagerV23.authenticate(LoginNewFragment.this);
                    }
                }, 1000);
            }
        } catch (Exception ignored) {

        }

    }

    public static void accessTransferRegisterAction(LoginNewFragment fragment, String value) {
        fragment.onTransferRegisterAction(value);
    }

    public static void accessShowTelecomUtilities(LoginNewFragment fragment, ArrayList list) {
        fragment.showUtilitiesFragment("tien_ich_vien_thong", list);
    }

    /**
     * Throwables from the wrapped call are rethrown through rethrowUnchecked, so a checked
     * exception can pass out of this bridge without being declared.
     */
    public static void accessEmitDataHomeNAllByCode(LoginNewFragment fragment, MVTienIchResponseV3 response,
                                                    String first, String second, ArrayList list, ArrayList list1,
                                                    ObservableEmitter emitter) {
        try {
            fragment.emitDataHomeNAllByCode(response, first, second, list, list1, emitter);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessSwitchToView(LoginNewFragment fragment, ViewLoginType type) {
        fragment.switchToView(type);
    }

    public static void accessFocusNewPasswordOnShowView(LoginNewFragment fragment) {
        fragment.focusNewPasswordOnShowView();
    }

    public static void accessTrackLogin(LoginNewFragment fragment) {
        fragment.trackLogin();
    }

    /**
     * The receiver object is reused across calls, but its listener is replaced on each call.
     */
    private void registerToSmsBroadcastReceiver() {
        if (receiveSmsOtp == null) {
            receiveSmsOtp = new ReceiveSmsOtp();
        }
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        // The retrieved SMS consent intent is started with request code 123, and
                        // its result comes back through onActivityResult with that code.
                        startActivityForResult(intent, 123);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };
        try {
            IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // From API 33 up, registration goes through a separate helper. Below that,
            // registerReceiver is given the SEND permission, so only broadcasters holding that
            // permission can deliver to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.a_2.s(getActivity(), receiveSmsOtp, filter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, filter,
                                               "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the forgot-password flow, the account comes from the forgot-password field and its mode.
     * Otherwise it comes from the phone field and typeLogin. actionCode and typeCommon are
     * whatever the last request set.
     */
    private void resendOTP() {
        DialogUtils.showProgressDialog(getActivity());
        String account;
        String type;
        if (typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            account = edtInputForgotPass.getText().trim();
            type = isForgotPassMobile ? "DI_DONG" : "CO_DINH";
        } else {
            account = custom_edt_phone.getText().trim();
            type = typeLogin;
        }
        mPresenter.getOTPCommon(account, type, actionCode, typeCommon, 1);
    }

    /**
     * Only the five listed view types reset their data. Any other type leaves the current view
     * unchanged.
     */
    private void resetDataForView(ViewLoginType type) {
        switch (type) {
            case VIEW_LOGIN_PASSWORD:
                showViewLoginPassWord();
                break;
            case VIEW_FORGOT_PASSWORD:
                showViewForgotPass();
                break;
            case VIEW_CHANGE_PASSWORD:
                showViewConfirmPassword();
                break;
            case VIEW_SELECT_ACCOUNT_REGISTER:
                showViewSelectAccRegister();
                break;
            case VIEW_SELECT_ACCOUNT_LOGIN:
                showViewSelectAccLogin();
                break;
            default:
                break;
        }
    }

    public static void accessDismissDialogSuccessChangePass(LoginNewFragment fragment, DialogInterface dialogInterface) {
        fragment.onDismissDialogSuccessChangePass(dialogInterface);
    }

    public static void accessValidateButtonForgotPass(LoginNewFragment fragment, String value) {
        fragment.validateButtonForgotPass(value);
    }
}
