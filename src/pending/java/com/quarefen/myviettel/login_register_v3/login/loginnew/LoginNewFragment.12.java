package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elroro.activity.LoginSocialNetworkActivity;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.bottom.BottomGuideGetCodeAccount;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.reset_otp.ResetOtpActivity;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.CheckSpeedInternetFast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Login screen for both the mobile and fixed-line tabs. It routes each account-check result to an
 * OTP, fingerprint, password or forgot-password step, and hands social login and OTP unblocking to
 * other activities.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter>
        implements LoginNewContract.View,
        OnDialogLogin3GConfirm,
        BiometricCallback,
        TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox,
        LstAccountByPhoneLoginAdapter.ClickCheckBox {

    BaseOtpDialog baseOtpDialog;
    CustomEditTextNew custom_edt_phone;
    MaxHeightRecyclerView mRvSuggestAccount;
    private NCapchaLoginDialog nCapchaLoginDialog;
    private SettingNoneTokenResult.Data settingNoneToken;
    /**
     * true selects the mobile tab. This picks the action code for every OTP request.
     */
    boolean isMobileLogin = true;
    boolean isLoginWithCheckSum = false;
    public String passwordCheckSum = "";
    boolean isLoginOTP = false;
    /**
     * Sent as the login type with every OTP request.
     */
    private String typeLogin = "DI_DONG";
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;

    @Override
    public void goToLoginByOTP(String sessionID, RestTokenModel tokenModel, String message) {
        com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, Toast.LENGTH_LONG);
        // Marks that the next submit carries the session ID as a checksum password.
        isLoginWithCheckSum = true;
        passwordCheckSum = sessionID;
        // If the OTP dialog is already open, it is refreshed in place rather than stacked. Its
        // values are reset and the countdown restarts with the new resend period and expiry.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.setContent(tokenModel.getOtpDescription());
            baseOtpDialog.initValue();
            baseOtpDialog.startCountDownTimer(tokenModel.getPeriodSendOtp(), tokenModel.getExpiredTime());
            baseOtpDialog.showKeyboard();
        } else {
            showOTPTrustPopup(tokenModel, tokenModel.getExpiredTime(), tokenModel.getPeriodSendOtp(), tokenModel.getOtpDescription());
        }
    }

    @Override
    public void goToLoginByOTP1006(OTPCommonResult result, String sessionID, RestTokenModel tokenModel, String message) {
        passwordCheckSum = sessionID;
        // This runs before the null check on tokenModel, so it must cope with a null model. When
        // it returns true it has already handled the response. passwordCheckSum is stored even on
        // that early return.
        boolean check = checkShowErrorDialogOtpTrus(result, tokenModel, message);
        if (check) {
            return;
        }
        if (tokenModel == null) {
            showPopupErrorOtp(getActivity(), message);
            return;
        }
        if (tokenModel.getCode() != null && tokenModel.getCode().equals("BLACKLIST")) {
            showPopupErrorOtp(getActivity(), message);
        } else {
            // A popup is offered only when isUnblockOtp is nonzero and the code is not the
            // per-period maximum. A value of 1, or a special OTP_PERIOD_SEND_OTP_ERROR code, still
            // ends in the error popup. Every other combination falls through to the error popup as
            // well.
            if (tokenModel.getIsUnblockOtp() != 0 && (tokenModel.getCode() == null || !tokenModel.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD"))) {
                if (tokenModel.getIsUnblockOtp() == 1) {
                    showPopupErrorOtp(getActivity(), message);
                } else if (result.getSpecial() != null && result.getSpecial().getCode() != null && result.getSpecial().getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {
                    showPopupErrorOtp(getActivity(), message);
                } else {
                    showOTPTrustPopup1006(result, tokenModel, tokenModel.getExpiredTime(), tokenModel.getPeriodSendOtp(), tokenModel.getOtpDescription(), message);
                }
            } else {
                showPopupErrorOtp(getActivity(), message);
            }
        }
    }

    @Override
    public void goToUnblockOTP() {
        Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ResetOtpActivity.class);
        intent.putExtra("phone_number", custom_edt_phone.getText());
        intent.putExtra("feature_code", "myviettel://login_mobile");
        // Request code 111 tells this result apart from the social login result, which uses 1000.
        startActivityForResult(intent, 111);
    }

    public void guideGetCode() {
        // Each link in the chain may be null. Any null gives an empty string instead of throwing.
        String image =  (getCommonSettingModel != null && getCommonSettingModel.getImageGuiseLogin() != null &&  getCommonSettingModel.getImageGuiseLogin().getImage() != null)  ? getCommonSettingModel.getImageGuiseLogin().getImage() : "";
        BottomGuideGetCodeAccount fragment = BottomGuideGetCodeAccount.newInstance(image);
        fragment.show(getChildFragmentManager(), BottomGuideGetCodeAccount.class.getName());
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // mStartTimeLog is static, so the most recent initLayout of any instance sets the start
        // time that login4G measures from.
        listType = new ArrayList<>();
        mStartTimeLog = System.currentTimeMillis();
        // The activity's setting is copied only when it is non-null, so an already held model is
        // not cleared.
        if(LoginV3Activity.getCommonSettingModel() != null) {
            getCommonSettingModel = LoginV3Activity.getCommonSettingModel();
        }
        isLoginWithCheckSum = false;
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRvSuggestAccount);
        initRvWithAdapter();
        checkVisibleBiometric();

        if (mPresenter != null) {
            mPresenter.getSettingNoneToken();
        }

        String urlBanner = Utils.getLinkFromThemeMyViettel(getContext(), "login");
        // A link is loaded only when it is non-empty and both the context and the view exist.
        // Otherwise the layout's own background stays.
        if (!urlBanner.isEmpty() && getContext() != null && bgBottomLogin != null) {
            Glide.with(getContext())
                    .load(urlBanner)
                    .n(com.sellania.myviettel.R.drawable.bg_bottom_login_v4)
                    .h(com.sellania.myviettel.R.drawable.bg_bottom_login_v4)
                    .into(bgBottomLogin);
        }

        tvForgotPass.setText(getString(com.sellania.myviettel.R.string.forgot_password));
        // OR adds the underline while keeping the flags the TextView already has.
        tvForgotPass.setPaintFlags(tvForgotPass.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private String actionCode = "otp_register_mobile";
    private String typeCommon = "otp_register";
    private String accountCode = "";
    private String isCDAccount = "";
    private String typeCheckAccount = "";

    @Override
    public void loginAccountNoPass(String accountCode, String errorCode, String cdAccount) {
        // The field is set to a fixed marker ("1009" here, "1010" in loginAccountWithPass). The
        // switch below reads the parameter of the same name, not the field.
        this.accountCode = "1009";
        this.typeCheckAccount = accountCode;
        this.isCDAccount = cdAccount;
        switch (accountCode) {
            case "CHECK_LOGIN_OTP":
                startSmsUserConsent(); //Bat dau lang nghe SMS
                if (isMobileLogin) {
                    DialogUtils.showProgressDialog(getActivity());
                    actionCode = "myviettel://login_mobile";
                    typeCommon = "otp_login";
                    mPresenter.getOTPCommon(custom_edt_phone.getText().trim(), typeLogin, actionCode, typeCommon,0);
                } else {
                    DialogUtils.showProgressDialog(getActivity());
                    actionCode = "login_fix_account";
                    typeCommon = "otp_login";
                    mPresenter.getOTPCommon(custom_edt_phone.getText().trim(), typeLogin, actionCode, typeCommon,0);
                }
                break;
            case "CHECK_LOGIN_TOUCH_ID":
                onCheckFingerprint(custom_edt_phone.getText().trim());
                break;
            case "CHECK_FORGOT_PASSWORD":
                navigateForgotPassWithAccountNextStep();
                break;
            // Even when the account-check result is a password login, this path asks for an OTP.
            // Fixed-line accounts use typeCommon "loginFixAccount" instead of "otp_login".
            case "CHECK_LOGIN_PASSWORD":
                DialogUtils.showProgressDialog(getActivity());
                if (isMobileLogin) {
                    actionCode = "myviettel://login_mobile";
                    typeCommon = "otp_login";
                } else {
                    actionCode = "login_fix_account";
                    typeCommon = "loginFixAccount";
                }
                mPresenter.getOTPCommon(custom_edt_phone.getText().trim(), typeLogin, actionCode, typeCommon,0);
                break;
        }
    }

    @Override
    public void loginAccountWithPass(String accountCode, String errorCode, String cdAccount) {
        this.accountCode = "1010";
        this.typeCheckAccount = accountCode;
        this.isCDAccount = cdAccount;
        switch (accountCode) {
            case "CHECK_LOGIN_OTP":
                startSmsUserConsent(); //Bat dau lang nghe SMS
                if (isMobileLogin) {
                    DialogUtils.showProgressDialog(getActivity());
                    actionCode = "myviettel://login_mobile";
                    typeCommon = "otp_login";
                    mPresenter.getOTPCommon(custom_edt_phone.getText().trim(), typeLogin, actionCode, typeCommon,0);
                } else {
                    DialogUtils.showProgressDialog(getActivity());
                    actionCode = "login_fix_account";
                    typeCommon = "otp_login";
                    mPresenter.getOTPCommon(custom_edt_phone.getText().trim(), typeLogin, actionCode, typeCommon,0);
                }
                break;
            case "CHECK_LOGIN_TOUCH_ID":
                onCheckFingerprint(custom_edt_phone.getText().trim());
                break;
            case "CHECK_FORGOT_PASSWORD":
                navigateForgotPassWithAccountNextStep();
                break;
            // An account that has a password switches to the password view and sends no OTP
            // request.
            case "CHECK_LOGIN_PASSWORD":
                switchToView(ViewLoginType.VIEW_LOGIN_PASSWORD);
                break;
            case "CHECK_LOGIN_GOOGLE":
                DialogUtils.showProgressDialog(getActivity());
                actionCode = "myviettel://login_mobile";
                typeCommon = "otp_login";
                // The phone number comes from the stored user model, not the input field. The
                // mobile action code is used whichever tab is active.
                mPresenter.getOTPCommon(UserModel.loadData(getContext()).getPhoneNumber(), typeLogin, actionCode, typeCommon,0);
                break;
        }
    }

    public void hidePhoneErrorTv() {
        custom_edt_phone.hideError();
    }

    public void hideKeyboard(View view, Context context) {
        if (view != null) {
            try {
                // This also sets the window's soft input mode to hidden. Any exception is
                // swallowed, so a failed hide never reaches the caller.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                getViewContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } catch (Exception e) {

            }
        }

    }

    TextView tvForgotPass;
    AppCompatImageView bgBottomLogin;

    protected BaseActivity mActivityBase;
    private List<String> listType;

    public void initV3() {
        listType = new ArrayList<>();
        String token = UserModel.loadData(mActivityBase).getToken();
        listType.add("tien_ich_vien_thong_truoc_dang_nhap");
        // Results are cached by time under "TIEN_ICH_LOGIN_". The lifetime is read from
        // CacheTimeFactory with the same key, so a change to the key must change both.
        new CachedResponseCallback<MVTienIchResponseV3>() {

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TIEN_ICH_LOGIN_");
            }

            @Override
            public String key() {
                return "TIEN_ICH_LOGIN_";
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return Utils.getGEMViettelAPI().getFeatureGroupV3(token, 0, "tien_ich_vien_thong_truoc_dang_nhap");
            }

            @Override
            public void onGetError() {
                rcvDynamicBlock.setVisibility(View.GONE);
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, R.string.he_thong_ban_new);
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 data) {
                // Success means non-null data and errorCode 0. Every other outcome, including an
                // exception while building the list, hides the dynamic block and shows the same
                // toast.
                if (data.getData() != null && data.getErrorCode() == 0) {
                    try {
                        // The shared list is cleared before it is refilled, so repeated loads do
                        // not duplicate entries.
                        getArrlistShowFullUtilities(LoginNewFragment.this).clear();
                        getDataHomeNAllFor734(LoginNewFragment.this, data);

                    } catch (Exception e) {
                        rcvDynamicBlock.setVisibility(View.GONE);
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, R.string.he_thong_ban_new);
                    }
                } else {
                    rcvDynamicBlock.setVisibility(View.GONE);
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, R.string.he_thong_ban_new);
                }
            }

        }.loadCacheOrCallApi();
    }

    RecyclerView rcvDynamicBlock;
    public boolean isLoginOTP() {
        return this.isLoginOTP;
    }

    public static long mStartTimeLog = 0;

    public void login(String type) {
        // The click is tracked per tab before validation, so even invalid submits are counted.
        // Tracking errors are caught so they never block the login.
        if (isMobileLogin) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
                trackingData.objectType = "DANG_NHAP";
                EventData evtd = new EventData();
                evtd.eventCommand = "DANG_NHAP";
                trackingData.eventData = evtd;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_DANG_NHAP_TAB_CO_DINH";
                trackingData.objectType = "DANG_NHAP";
                EventData evtd = new EventData();
                evtd.eventCommand = "DANG_NHAP";
                trackingData.eventData = evtd;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Nothing past this point runs when the form is invalid, and no login request is sent.
        if (!validateForm(true)) {
            return;
        }

        trackingFirebase();

        trackLogin();

        loginAdsl(type);
    }

    public void login4G() {
        InsiderUtils.pushEventNoParameter("login_3g");

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
            trackingData.objectType = "DANG_NHAP";
            EventData evtd = new EventData();
            evtd.eventCommand = "DANG_NHAP_3G/4G";
            trackingData.eventData = evtd;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackLogin();
        trackingFirebase3G();
        // On mobile data the captcha dialog opens. When connected by another network, an E_005
        // error is logged and the user is offered Wi-Fi settings. With no connection, only a toast
        // is shown.
        if (CheckSpeedInternetFast.isConnectedMobile(getContext())) {
            nCapchaLoginDialog = new NCapchaLoginDialog(getContext(), this);
            // Resize mode keeps the captcha input above the soft keyboard.
            nCapchaLoginDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            nCapchaLoginDialog.show();

        } else if (CheckSpeedInternetFast.isConnected(getContext())) {

            long stopTime = System.currentTimeMillis();
            // The time is measured from the screen's start. For example, a start of 1000 ms and a
            // stop of 4500 ms give 3500 ms.
            long elapsedTime = stopTime - mStartTimeLog;
            TrackingLogModel m = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                    getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel), null,
                    DateTimeUtils.convertStringTrackingLog(mStartTimeLog), DateTimeUtils.convertStringTrackingLog(stopTime),
                    elapsedTime, "E_005",
                    "Khong bat 3G/4G", 1, 1, getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel),
                    null, null, null, null, getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_3g4g),
                    null, null, null, getResources().getString(com.sellania.myviettel.R.string.v4_switch_wifi_4g), "DANGNHAP4G", null);

            com.quarefen.myviettel.omnichanel.utils.Utils.trackingLogError(getViewContext(), m);
            NDialogConfirm nDialogConfirm = new NDialogConfirm(getContext(), getResources().getString(com.sellania.myviettel.R.string.v4_switch_wifi_4g), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });
            nDialogConfirm.setTitle("Xác nhận");
            nDialogConfirm.show();
        } else {
            InsiderUtils.pushEventNoParameter("login_3g_code_fail");
            Toast.makeText(getContext(), getResources().getString(com.sellania.myviettel.R.string.v4_error_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public void handleLoginSocialNetwork() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_DANG_NHAP";
            trackingData.objectType = "LOGIN_SOCIAL";
            EventData evtd = new EventData();
            evtd.eventCommand = "GG_FB_APPLE";
            trackingData.eventData = evtd;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent mIntent = new Intent(requireActivity(), LoginSocialNetworkActivity.class);
        // The setting is passed as a JSON string because the extra is read as text.
        mIntent.putExtra("settingNoneToken", GsonUtils.getToJson(settingNoneToken, SettingNoneTokenResult.Data.class));
        int defaultCode = LoginSocialNetworkActivity.DEFAULT_CODE;
        mIntent.putExtra("PHONE_LOGIN_SOCIAL", custom_edt_phone.getText().trim());
        // Request code 1000 identifies the social login result.
        startActivityForResult(mIntent, 1000);
    }
}
