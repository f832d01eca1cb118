package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.model.LoginSocial;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.dialog.NoAccountNotificationDialog;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm,
        BiometricCallback, TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    CustomEditTextNew edtPasswordLogin;
    CustomEditTextNew edtInputForgotPass;
    CustomEditTextNew custom_edt_phone;

    CustomInputOtp customInputOtp;

    UIButtonCustom tvSendOTP;

    protected SharedPref mPref;
    boolean isMobileLogin = true;
    boolean isLoginWithCheckSum = false;
    private String typeLogin = "DI_DONG";
    private int periodSendOtpLoginCommon = 5;
    private int expiredTimeLoginCommon = 5 * 60;
    String keyDevice = "";
    String enableSocial = "0";
    String otpDescription = "";
    View llLoginPassword;
    View llForgotPassword;

    ImageView imgGG;
    TextView tvSocialName;
    RelativeLayout rltLoginSocial;

    private SettingNoneTokenResult.Data settingNoneToken;

    private String deepLink;
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();

    public void chooseTypeLogin(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.layout_login_with_fingerprint:
                onclickFingerPrint(false);
                break;
            case com.sellania.myviettel.R.id.layout_login_with_fingerprint_password:
                onclickFingerPrint(true);
                break;

            case R.id.tv_login_internet_tv_pstn:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.b = "MAN_HINH_DANG_NHAP_NEW";
                    trackingData.c = "DANG_NHAP";
                    EventData eventData = new EventData();
                    eventData.c = "TAB_CO_DINH";
                    trackingData.e = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chooseLoginInternetTvPstn();
                hidePhoneErrorTv();
                break;
            case com.sellania.myviettel.R.id.tv_login_mobile:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.b = "MAN_HINH_DANG_NHAP_NEW";
                    trackingData.c = "DANG_NHAP";
                    EventData eventData = new EventData();
                    eventData.c = "TAB_DI_DONG";
                    trackingData.e = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chooseLoginMobile();
                hidePhoneErrorTv();
                break;
            default:
                break;
        }
    }

    public void doClose() {
        custom_edt_phone.clearFocus();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.b = "MAN_HINH_DANG_NHAP_NEW";
            trackingData.c = "DANG_NHAP";
            EventData eventData = new EventData();
            eventData.c = "CLOSE_SCREEN";
            trackingData.e = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        isLoginWithCheckSum = false;
    }

    public void doGetOTPLogin() {
        custom_edt_phone.clearFocus();
        clearFocusAll();
        if (isMobileLogin) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
                trackingData.c = "DANG_NHAP";
                EventData eventData = new EventData();
                eventData.c = "GUI_MA_OTP";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            InsiderUtils.pushEventNoParameter("login_otp_send");
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_phone_number));
            } else {
                if ((custom_edt_phone.getText().length() < 9) || (custom_edt_phone.getText().length() > 12)) {
                    InsiderUtils.pushEventError("login_fail", "didong", getString(com.sellania.myviettel.R.string.validate_text_number));
                    showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));

                } else {
                    keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                    DialogUtils.showProgressDialog(getActivity());
                    mPresenter.checkStatusAccountMobileV5(custom_edt_phone.getText().trim(), keyDevice, "", "PASSWORD", "CHECK_LOGIN_OTP");
                }
            }
        } else {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText().trim())) {
                custom_edt_phone.showError("Vui lòng nhập số điện thoại hoặc tài khoản Internet/TV.");
                tvSendOTP.statusBackgroundDisableE5E5E5();
            } else {
                if (custom_edt_phone.getText().length() < 9) {
                    showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                } else {
                    keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                    DialogUtils.showProgressDialog(getActivity());
                    mPresenter.checkAccountStatus(custom_edt_phone.getText().trim(), "CHECK_LOGIN_OTP");
                }
            }

        }
    }

    @Override
    public void getLstAccByPhoneSuccess(List<ListAccByPhoneResult.AccByPhoneModel> lstAccount, String isLoginWithPass, String isLoginWithOtp) {
        DialogUtils.dismissProgressDialog();
        if (lstAccount != null && lstAccount.size() == 1) {
            actionContinueSelectAcc(lstAccount);
        } else if (lstAccount != null && lstAccount.size() > 1) {
            this.lstAccountSelectRegister = lstAccount;
            switchToView(ViewLoginType.VIEW_SELECT_ACCOUNT_REGISTER);
        } else {
            NoAccountNotificationDialog dialog = new NoAccountNotificationDialog();
            dialog.setData(isLoginWithPass);
            dialog.setNotAccounts(true);
            dialog.show(getFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public void getLstAccByPhoneFail(String mgs) {
        DialogUtils.dismissProgressDialog();
        customInputOtp.showError(mgs);

    }

    public void getOTPCodinh() {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.b = "DANG_NHAP_CO_DINH_OTP";
            trackingData.c = "DANG_NHAP_CO_DINH_OTP";
            EventData eventData = new EventData();
            eventData.c = "DANG_NHAP_VOI_OTP";
            trackingData.e = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }
        if (StringUtils.isNullOrEmpty(custom_edt_phone.getText().trim())) {
            custom_edt_phone.showError("Vui lòng nhập số điện thoại hoặc tài khoản Internet/TV");
            tvSendOTP.statusBackgroundDisableE5E5E5();
        } else {
            DialogUtils.showProgressDialog(getActivity());
            mPresenter.getOTPCommonCoDinh(custom_edt_phone.getText(), typeLogin, "login_fix_account", "otp_login");

        }

    }

    @Override
    public void getOTPRegisterSuccess(OTPCommonResult<Object> response, OTPCommonDataResponse data) {
        custom_edt_phone.clearFocus();
        edtPasswordLogin.clearFocus();
        edtInputForgotPass.clearFocus();
        llLoginPassword.setVisibility(View.GONE);
        llForgotPassword.setVisibility(View.GONE);
        if (data != null) {
            periodSendOtpLoginCommon = data.getPeriodSendOtp();
            expiredTimeLoginCommon = data.getExpriedTime();
            otpDescription = data.getOtpDescription();
            showViewLoginOtp();
            switchToView(ViewLoginType.VIEW_INPUT_OTP);
        } else {
            showLoginError(response.getMessage());
        }
    }

    @Override
    public void getOTPRegisterError(OTPCommonResult<Object> response, OTPCommonDataResponse data) {
        if (data != null && data.getIntExpriedTime() > 0) {
            periodSendOtpLoginCommon = -1;
            expiredTimeLoginCommon = data.getIntExpriedTime();
            otpDescription = data.getOtpDescription();
            showViewLoginOtp();
            switchToView(ViewLoginType.VIEW_INPUT_OTP);
            customInputOtp.showError(data.getMessage());
        } else {
            showLoginError(response.getMessage());
        }
    }

    @Override
    public void getSettingNoneToken(SettingNoneTokenResult response) {
        if (rltLoginSocial == null || getActivity() == null || imgGG == null || tvSocialName == null)
            return;
        KeyRefreshUtils.saveEnableLoginSocial(SharedPref.getInstance(getContext()), response.getData().getEnableLoginSocial());
        enableSocial = response.getData().getEnableLoginSocial();
        ArrayList<LoginSocial> listSocial = getListSocial(response.getData().getListLoginSocial());
        if (response.getData().getEnableLoginSocial().equals("0") || listSocial.isEmpty()) {
            enableSocial = "0";
            rltLoginSocial.setVisibility(View.GONE);
        } else {
            settingNoneToken = response.getData();
            rltLoginSocial.setVisibility(View.VISIBLE);
            if (listSocial.size() == 1) {
                LoginSocial temp = listSocial.get(0);
                Glide.with(getActivity())
                        .load(temp.getIcon())
                        .into(imgGG);
                tvSocialName.setText(temp.getShortName());
            }
        }
    }

    public void goToHome3g4g(boolean isFromLoginFlow) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.b = "PU_DANG_NHAP_DI_DONG_3G/4G";
            trackingData.c = "DANG_NHAP";
            EventData eventData = new EventData();
            eventData.c = "DANG_NHAP";
            trackingData.e = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String deepLink = "";
            String codeDeepLink = "";
            if (getActivity() instanceof LoginV3Activity) {
                deepLink = ((LoginV3Activity) getActivity()).getDeepLink();
                codeDeepLink = ((LoginV3Activity) getActivity()).getCodeDeepLink();
            }
            Intent intent = new Intent(getContext(), NMainActivity.class);
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            intent.putExtra("key_deep_link", deepLink);
            intent.putExtra("key_deep_link_code", codeDeepLink);

            if (getActivity() instanceof LoginV3Activity) {
                intent.putExtra("isInadequacieslogin", ((LoginV3Activity) getActivity()).isInadequacieslogin());
                intent.putExtra("blockType", ((LoginV3Activity) getActivity()).getBlockType());
                intent.putExtra("item_block_hot", ((LoginV3Activity) getActivity()).getItemHot());
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void goToHomeMultiAcc(boolean needUpdateTutInfo, boolean dologin) {


        String deepLink = "";
        String codeDeepLink = "";
        String codeDeepLinkMain = "";
        if (getActivity() instanceof LoginV3Activity) {
            deepLink = mPresenter.getDeepLink();
            codeDeepLink = mPresenter.getCodeDeepLink();
            codeDeepLinkMain = mPresenter.getCodeDeepLink();
        }
        if (getActivity().getIntent().getIntExtra("login_for_result", 0) == 1) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return;
        }
        if (needUpdateTutInfo) {
            if (deepLink != null || ((getActivity() instanceof LoginV3Activity) && ((LoginV3Activity) getActivity()).getInfoClickTienIch() == null)) {

                Intent intent = new Intent(getContext(), NMainActivity.class);
                intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
                intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
                intent.putExtra("key_deep_link", deepLink);
                intent.putExtra("key_deep_link_code", codeDeepLink);

                if (getActivity() instanceof LoginV3Activity) {
                    intent.putExtra("isInadequacieslogin", ((LoginV3Activity) getActivity()).isInadequacieslogin());
                    intent.putExtra("blockType", ((LoginV3Activity) getActivity()).getBlockType());
                    intent.putExtra("item_block_hot", ((LoginV3Activity) getActivity()).getItemHot());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                startActivity(intent);

            } else if (getActivity() instanceof LoginV3Activity && NMainActivity.getInstance() != null && getActivity() != null) {
                NMainActivity.getInstance().setCodeDeepLink(codeDeepLink);
                NMainActivity.getInstance().openFeatureIdTienIch(((LoginV3Activity) getActivity()).getFeatureIdTienIch(), ((LoginV3Activity) getActivity()).getInfoClickTienIch());
                ((LoginV3Activity) getActivity()).setFeatureIdTienIch("");
                ((LoginV3Activity) getActivity()).setInfoClickTienIch(null);

            }

        } else {

            LoginV3Activity parentActivity = (LoginV3Activity) getActivity();
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            if (parentActivity != null) {
                intent.putExtra("blockType", parentActivity.getBlockType());
                intent.putExtra("item_block_hot", parentActivity.getItemHot());
            }
            if (codeDeepLinkMain != null && codeDeepLinkMain.length() > 0) {
                intent.putExtra("key_deep_link_code", codeDeepLinkMain);
            }
            boolean isForwardActivity = false;
            if (getActivity() instanceof LoginV3Activity) {
                intent.putExtra("PERNAMENT", ((LoginV3Activity) getActivity()).isPernament());

                if (!((LoginV3Activity) getActivity()).getFeatureId().isEmpty()) {
                    intent.putExtra("featureId", ((LoginV3Activity) getActivity()).getFeatureId());
                    intent.putExtra("key_deep_link_code", ((LoginV3Activity) getActivity()).getCodeDeepLink());
                    intent.putExtra("isInadequacieslogin", ((LoginV3Activity) getActivity()).isInadequacieslogin());
                }
                isForwardActivity = ((LoginV3Activity) getActivity()).isFlowCheckDebit();
            }
            if (isForwardActivity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            intent.putExtra("extra_is_flow_pay_debit", isForwardActivity);
            if (getActivity() != null && getActivity() instanceof LoginV3Activity && ((LoginV3Activity) getActivity()).getPendingShoppingCategoryModel() != null) {
                MVPendingOpenShoppingCategoryModel pendingShoppingCategoryModel = ((LoginV3Activity) getActivity()).getPendingShoppingCategoryModel();
                ((LoginV3Activity) getActivity()).setPendingShoppingCategoryModel(null);
                intent.putExtra("extra_pending_open_shopping_category_model_codinh", pendingShoppingCategoryModel);
            }

            ((LoginV3Activity) getActivity()).setFeatureIdTienIch("");
            ((LoginV3Activity) getActivity()).setInfoClickTienIch(null);
            clearDataUtilities();
            if (deepLink != null && deepLink.length() > 0) {
                intent.putExtra("key_deep_link", deepLink);
                intent.putExtra("key_deep_link_code", codeDeepLink);
            }
            getActivity().finish();
            startActivity(intent);
        }
    }

    public void goToLogin(String srtPhone) {
        try {
            UserModel.clear(mPref);
            TempMemUtil.clearAll();
            if (getActivity() instanceof LoginV3Activity) {
                return;
            }
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
            intent.putExtra("KEY_DETECT_PHONE", srtPhone);
            intent.putExtra("key_is_login", getActivity().getIntent().getBooleanExtra("key_is_login", false));
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            getActivity().finish();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TienIchApdater.OnClickExtensionsListener getClickExtensionsListener() {
        return new LoginNewFragmentCallbacks(this);
    }
}
