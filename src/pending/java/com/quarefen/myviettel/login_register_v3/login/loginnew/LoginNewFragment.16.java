package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricManagerV23;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;

/**
 * Login screen for mobile and fixed-line accounts. It also handles the OTP, password,
 * forgot-password and biometric steps. isMobileLogin chooses which saved number and hint texts are
 * used.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements
        LoginNewContract.View, OnDialogLogin3GConfirm,
        BiometricCallback, TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    protected SharedPref mPref;
    private int checkDK;
    int typeService = 0;
    boolean isMobileLogin = true;
    View rl_login;
    CustomInputOtp customInputOtp;
    SharedPreferences mPrefKey;
    SharedPreferences mPrefKeyDeviceAcc;
    SharedPreferences mPrefKeyCheckSum;
    UIButtonCustom tvSendOTP;
    private String accountCode = "";
    private String typeCheckAccount = "";
    private String edtPhoneNumber = "";
    private String numberInternet = "";
    RestTokenModel restTokenModelLogin = null;
    View llForgotPassword;
    BaseOtpDialog baseOtpDialog;
    protected BaseActivity mActivityBase;
    BiometricManagerV23 biometricManagerV23;
    RelativeLayout rootLayoutLogin;
    UIButtonCustom btnLoginPassWord, btnForgotPass;
    View llLoginPassword;
    CustomEditTextNew edtPasswordLogin, edtInputForgotPass, custom_edt_phone;
    public DialogEntrySmsOTP dialogPinCodeOtp;
    boolean isConfirmPassWordMobile = true;
    ArrayList<String> listTextInputMobile = new ArrayList<>();
    ArrayList<String> listTextInputFix = new ArrayList<>();

    /**
     * Acts only when no token is stored. After 800 ms it opens LoginV3Activity for the hot-package
     * feature, with request code 101.
     */
    public void openPackageHot() {
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                        intent.putExtra("checkDK", 1);
                        intent.putExtra("featureId_from_TienIchAdapter", "goi_cuoc_hot");
                        startActivityForResult(intent, 101);
                    }, 800
            );
        }
    }

    @Override
    public void resultChangePass(String data) {
        // Code "1020" on a touch-ID check leads to the fingerprint setting dialog. Every other
        // result fetches the "ttlClosePopupPassword" setting.
        if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
            showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), false, true);
        } else {
            callApiGetSettingByKey("ttlClosePopupPassword", new LoginNewFragmentCallbacks(this));
        }
    }

    /**
     * Does nothing when data or data.getData() is null. Otherwise it saves the logged-in user,
     * keys and tracking state.
     */
    public void saveDataLoginSuccessMobile(RestTokenModel data) {
        Utils.hideSoftKeyboard(getActivity());
        if (data != null && data.getData() != null) {
            sendLogTrackingLoginMobileSuccess();
            InsiderUtils.pushEventSuccess("login_success", "didongpw");

            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
            ADJustUtil.pushTrackingEventWithParams("v15cxl", data.getData().getUuidInsider());
            saveUserName();
            UserModel userModel = data.getData();
            InsiderUtils.pushAttributeUser(userModel, getViewContext());
            // The stored user is read before userModel.saveData replaces it. That lets a login
            // under a different number clear mPref first. Moving this after saveData would always
            // compare the new number with itself.
            String currentPhone = UserModel.loadData(getContext()).getPhoneNumber();
            // Both numbers are normalised first, so two spellings of the same Vietnamese number
            // count as equal and do not clear preferences.
            if (!NumberUtils.convertVietNamPhoneNumber(currentPhone).equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                mPref.clear();
            }
            // The expiry is stored only when it is neither null nor empty, and always with "0" as
            // the third argument.
            if (userModel.getPassExpired() != null && !userModel.getPassExpired().equals("")) {
                SharedPref.getInstance(getContext()).setPassExpired(userModel.getPhoneNumber(), userModel.getPassExpired(), "0");
            }
            if (userModel.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());

                SharedPref sharedPref = SharedPref.getInstance(getContext());
                // Fixed-line accounts keep the fingerprint refresh key under saveKeyCDNew and
                // mobile accounts under saveKeyNew. The phone number is passed as both owner
                // arguments.
                if (userModel.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                }
            }
            if (userModel.getKeyDeviceAcc() != null) {
                UserModel.saveKeyDeviceAcc(getContext(), userModel.getKeyDeviceAcc(), userModel.getPhoneNumber());
            }
            // Unlike the checks around it, this skips only the empty string, so a null checksum is
            // still passed on.
            if (!"".equals(userModel.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
            }
            userModel.setDebugMode(data.getData().getDebugMode());
            userModel.setMember("1");
            userModel.saveData(getContext());

            new SharedPref(getContext()).putInt("key_type_service", typeService);

            if (userModel.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
                // The number is saved twice. The second call also records whether it is a mobile
                // account.
                UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), !userModel.isCoDinhAccountReal());
                ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
            }
            if (userModel.getUserType() != null) {
                UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
            }
            if (userModel.getToken() != null) {
                ApplicationController.getInstance().sendTrackingT(userModel.getToken());
            }
            "1".equals(data.getFirstLoginInday());

            SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);
            Bundle bundle = new Bundle();
            bundle.putString("login_manual_success", "login_manual_success");
            ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);

            trackLogin();

            // An analytics failure is swallowed so that it cannot interrupt a login that has
            // already been saved.
            try {
                Bundle params = new Bundle();
                params.putString("method", "LOGIN_API");
                params.putBoolean("success", true);
                ApplicationController.getInstance().getFirebaseAnalytics().a(params, "login");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only the source values are lowercased. The query must already be lowercase to match, so "Ab"
     * never matches "abc". Any exception, such as a null list or element, gives an empty list. The
     * source list is left unchanged.
     */
    public List<String> searchSuggestions(String query, List<String> listSource) {
        try {
            ArrayList<String> list = new ArrayList<>();
            for (String value : listSource) {
                if (value.toLowerCase().contains(query)) {
                    list.add(value);
                }
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * Needs LoginV3Activity as host because of the casts. If the app is locked, a call-centre
     * dialog appears, but setup still continues behind it.
     */
    @Override
    public void setUp() {
        checkDK = ((LoginV3Activity) getActivity()).getCheckDK();
        setupUI(mRootView.findViewById(R.id.rl_login));
        setupForEditTextPhone();

        if (((LoginV3Activity) getActivity()).isLockApp()) {
            NDialogConfirm dialogAlert = new NDialogConfirm(getActivity(), "Tài khoản của quí khách đã bị khoá. Bạn có muốn liên hệ Call Center để được trợ giúp?",
                    new OnDialogConfirm() {
                        @Override
                        public void onButonYesClick() {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The int is joined into the string, giving "tel:198".
                            intent.setData(Uri.parse("tel:" + 198));
                            getActivity().startActivity(intent);
                        }
                    });
            dialogAlert.setTitle("THÔNG BÁO");
            dialogAlert.setTvConfirmRegister("GỌI ĐIỆN");
            dialogAlert.show();
        }

        // Temporary Realm data and the SharedPref singleton are cleared every time this screen is
        // set up.
        RealmController.with(this).deleteTemAll();
        SharedPref.getInstance(getActivity()).clear();

        if (isMobileLogin) {
            custom_edt_phone.setHintTop(getResources().getString(com.sellania.myviettel.R.string.sdt_));
            custom_edt_phone.setHintCenter("Nhập số điện thoại di động");
        } else {
            custom_edt_phone.setHintTop(getResources().getString(R.string.v4_label_co_dinh_phone_new));
            custom_edt_phone.setHintCenter("Nhập tài khoản/Số điện thoại liên hệ");
        }
        // If the builder throws, the exception is ignored and biometricManagerV23 stays null.
        try {
            biometricManagerV23 = new BiometricManagerV23.BiometricBuilder(getActivity()).build();
        } catch (Exception e) {
        }
        mPrefKey = getContext().getSharedPreferences("MyViettel", Context.MODE_PRIVATE);
        mPrefKeyDeviceAcc = getContext().getSharedPreferences("MyVT_KeyDecviceAcc", Context.MODE_PRIVATE);
        mPrefKeyCheckSum = getContext().getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE);
        // One number is read for the current tab and one for the other tab. Each suggestion list
        // starts with one entry.
        edtPhoneNumber = UserModel.getMobileNumber(getViewContext(), isMobileLogin);
        numberInternet = UserModel.getMobileNumber(getViewContext(), !isMobileLogin);
        listTextInputMobile.add(edtPhoneNumber);
        listTextInputFix.add(numberInternet);
        int typeAccount = UserModel.loadUserTypeAccount(getViewContext());

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_DANG_NHAP_NEW";
            trackingData.objectType = "DANG_NHAP";
            EventData eventData = new EventData();
            // Tracking reports "TAB_DI_DONG" only for a mobile login whose saved type is 0. Any
            // other mix is reported as "TAB_CO_DINH".
            if (isMobileLogin && typeAccount == 0) {
                eventData.eventCommand = "TAB_DI_DONG";
            } else {
                eventData.eventCommand = "TAB_CO_DINH";
            }
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String tabType = SharedPref.getInstance(getContext()).getString(GEMConstants.KEY_TAB_LOGIN, "");
        // The saved tab is applied 200 ms later through the root layout's queue, not during setUp.
        rootLayoutLogin.postDelayed(new DeferredCallRunnable(0, this, tabType), 200);
    }

    /**
     * Only the view passed in gets the listener, not its children. The phone field and the
     * suggestion views are left out so their own touch handling still works.
     */
    public void setupUI(View view) {
        // Touch listener for every view except the phone field and the account suggestions.
        if (view.getId() != R.id.edtPhone && view.getId() != com.sellania.myviettel.R.id.rv_suggest_account
                && view.getId() != com.sellania.myviettel.R.id.view_suggest_account) {
            view.setOnTouchListener(new LoginNewTouchListener(this, 1));
        }
    }

    @Override
    public void unCheckCheckBox(int count) {
        enableSubmitSelectAcc();
    }

    @Override
    public void verifySocialSuccess(Response<LoginAdslResult> data) {
        loginSuccess(data.body().getData());
    }

    public void showDialogSuccessEnableFingerFix(Response<LoginWithAccountResult> result) {
        String phoneNumber = "";

        // If any link is null, phoneNumber stays "", and the fingerprint flag is then stored under
        // "".
        if (result != null
                && result.body() != null
                && result.body().getData() != null
                && result.body().getData().getData().getPhoneNumber() != null) {
            phoneNumber = result.body().getData().getData().getPhoneNumber();
        }

        // The flag is stored before the dialog is built, so it is set even when no dialog is
        // shown.
        KeyRefreshUtils.setFlagEnable(SharedPref.getInstance(this.requireContext()), phoneNumber, "1");
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_title_v2));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_v3), phoneNumber));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.text_xong));
            // Here submit uses mode 0 and dismiss uses mode 1. The mobile variant below uses the
            // opposite pairing.
            builder.setButtonSubmisListerner(new LoginNewResponseDialogListener(this, result, 0));
            builder.setDismisDialogListener(new LoginNewResponseDialogListener(this, result, 1));
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    public void showDialogSuccessEnableFingerMobile(RestTokenModel data) {
        // The phone comes from the input field, not from the server response.
        String phone = custom_edt_phone.getText().trim();
        KeyRefreshUtils.setFlagEnable(SharedPref.getInstance(this.requireContext()), phone, "1");
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_title_v2));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_v3), phone));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.text_xong));
            builder.setButtonSubmisListerner(new LoginNewTokenDialogListener(this, data, 1));
            builder.setDismisDialogListener(new LoginNewTokenDialogListener(this, data, 0));
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    @Override
    public void verifySocialFail() {
        Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifyOTPRegisterSuccess(RestTokenModel data) {
        // The token is kept in restTokenModelLogin and saved before deciding where to go.
        restTokenModelLogin = data;
        saveDataLoginSuccessMobile(data);
        // Code "1009" on an OTP check goes straight home. Everything else forces a password change
        // for the mobile account.
        if (typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1009")) {
            goToHomeMultiAcc(isMobileLogin, false);
        } else {
            isConfirmPassWordMobile = true;
            switchToView(ViewLoginType.VIEW_CHANGE_PASSWORD);
        }

    }

    @Override
    public void verifyOTPRegisterError(String errorDesc) {
        Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorIsssue(int statusCodeConstantPopupActivity, String errorMessage, boolean isTracking) {
        showDialogError(statusCodeConstantPopupActivity, errorMessage, "Thông báo", isTracking);
    }

    /**
     * The visible OTP input takes priority. If it is not shown, the error goes to the login panel
     * or else the password panel. In the password panel, touch-ID checks get a popup, and
     * otherwise an open PIN dialog takes priority over the password field.
     */
    public void showLoginError(String message) {
        if (customInputOtp.isShown()) {
            customInputOtp.showError(message);
        } else {
            if (rl_login.getVisibility() == View.VISIBLE) {
                custom_edt_phone.showError(message);
                tvSendOTP.statusBackgroundDisableE5E5E5();
            } else if (llLoginPassword.getVisibility() == View.VISIBLE) {
                if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
                    showPopupErrorOtp(requireActivity(), message);
                } else {
                    if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                        dialogPinCodeOtp.showMessageWrongOTP(message);
                        dialogPinCodeOtp.setInfoError();
                        dialogPinCodeOtp.setStatusButtonSubmit(false);
                    } else {
                        edtPasswordLogin.showError(message);
                        btnLoginPassWord.statusBackgroundDisableE5E5E5();
                    }
                }
            }
        }
        // This check runs on its own after the one above. An open PIN dialog can therefore get the
        // same message a second time.
        if (llForgotPassword.getVisibility() == View.VISIBLE) {
            edtInputForgotPass.showError(message);
            btnForgotPass.statusBackgroundDisableE5E5E5();
        } else {
            if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                dialogPinCodeOtp.showMessageWrongOTP(message);
                dialogPinCodeOtp.setInfoError();
                dialogPinCodeOtp.setStatusButtonSubmit(false);
            }
        }
    }

    public void showPopupErrorOtp(Activity activity, String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp
                (activity, message, false, new ESimWithoutLoginCallbacks(11));
    }

    /**
     * The activity argument is not used. The message goes through showLoginError.
     */
    @Override
    public void showPopupErrorImage7And9VerifyOtp(Activity activity, String message) {
        showLoginError(message);
    }

    @Override
    public void showWrongUnblockOTP(String message) {
        baseOtpDialog.showErrorTv(message);
        baseOtpDialog.showKeyboard();
        baseOtpDialog.setDisableButton();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_new_login;
    }

    /**
     * label and event are string resource ids. Any failure, including a missing resource, is only
     * printed.
     */
    public void trackingEvent(int label, int event, String value) {
        try {
            ApplicationController application = ApplicationController.getInstance();
            application.trackingEvent(getResources().getString(label), getResources().getString(event), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackingFireBaseCurrentScreen(Activity activity, String screenName) {
        ApplicationController.getInstance().trackingFireBaseCurrentScreen(activity, screenName);
    }

    @Override
    public void onGetOTPCodinhFail() {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();
        InsiderUtils.pushEventError("login_fail", "login_otp", getString(R.string.error_fail_default));
        // "E-500" is formatted into the system-error text.
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
    }

    /**
     * These biometric callbacks take no action.
     */
    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }
}
