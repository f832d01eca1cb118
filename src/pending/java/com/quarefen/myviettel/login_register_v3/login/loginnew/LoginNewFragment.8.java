package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.util.SecurityUtil;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;

/**
 * Login screen that switches between OTP, password, forgot-password, change-password and
 * account-selection panels, and handles the callbacks of the OTP widget, dialogs and adapters.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements
        LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    boolean isMobileLogin = true;
    boolean isLoginOTP = false;
    private String typeCheckAccount = "";
    /**
     * The defaults are used by the OTP screen after adding one to each, so 300 and 5 become "301"
     * and "6".
     */
    private int periodSendOtpLoginCommon = 5, expiredTimeLoginCommon = 300;
    String keyDevice = "";
    private String tokenSocial = "";
    private String phoneSocial = "";
    String otpDescription = "";

    protected BaseActivity mActivityBase;
    SharedPreferences mPrefKeyCheckSum;
    PresenterCallgetAllTienIch presenter;
    View rl_login;
    RelativeLayout rootLayoutLogin;
    TextView titleLogin;
    UIButtonCustom tvSendOTP;
    Group viewTab;

    CustomEditTextNew custom_edt_phone;

    //regsiter
    View llSelectAccountRegister;

    View llSelectAccountLogin;

    //forgot password
    boolean isForgotPassMobile = false;
    View llForgotPassword;

    CustomEditTextNew edtInputForgotPass;

    String textInputForgotPassMobile = "";
    String textInputForgotPassFix = "";

    //login password
    RestTokenModel restTokenModelLogin = null;
    View llLoginPassword;

    CustomEditTextNew edtPasswordLogin;

    //confirm password
    View llConfirmPassword;

    TextView tvPhoneConfirmPassWord;

    TextView tvSubTitleConfirmPassword;

    CustomEditTextNew edtNewPassword;

    CustomEditTextNew edtNewPasswordConfirm;

    boolean isConfirmPassWordMobile = true;

    boolean isShowSuggestMobile = false;
    boolean isShowSuggestFix = false;

    private DialogFragment dialogUtilitiesFragment;
    CustomInputOtp customInputOtp;

    private void showUtilitiesFragment(String code, ArrayList<GetKeywordHotResult.Feature> features) {
        // A null or empty list shows nothing and leaves the previous dialog reference as it was.
        if (features != null && !features.isEmpty()) {
            MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance()
                    .setData(features, SyncObjectServerFacade.getApplicationContext(), mActivityBase,
                            new TienIchApdater.IMcaCallback() {
                                @Override
                                public void goToMca() {
                                    LoginNewFragment.this.moveToMca();
                                }

                                @Override
                                public void goToPackage() {
                                    LoginNewFragment.this.openPackageHot();
                                }
                            }, this);
            // The field keeps the most recently built dialog.
            dialogUtilitiesFragment = fragment;
            fragment.setTitleScreenByCode(code);
            // Both checks always run, because the non-short-circuit & is used. The dialog is shown
            // only when it is neither visible nor added, which keeps one show call per instance.
            if (!dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded()) {
                dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
            }
        }
    }

    private void showView(ViewLoginType enumView) {
        // Every panel is hidden first, so at most one panel is visible after the switch.
        hideAllViews();
        switch (enumView) {
            case VIEW_LOGIN_OTP:
                rl_login.setVisibility(View.VISIBLE);
                viewTab.setVisibility(View.VISIBLE);
                titleLogin.setVisibility(View.VISIBLE);
                custom_edt_phone.hideError();
                custom_edt_phone.showHintTop();
                tvSendOTP.statusActive();
                isShowSuggestMobile = false;
                isShowSuggestFix = false;
                // The follow-up step runs 200 ms later on the root layout's queue. The number
                // picks which step the runnable performs.
                rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 3), 200);
                break;
            case VIEW_LOGIN_PASSWORD:
                llLoginPassword.setVisibility(View.VISIBLE);
                edtPasswordLogin.hideError();
                edtPasswordLogin.showHintTop();
                rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 4), 200);
                break;
            case VIEW_FORGOT_PASSWORD:
                llForgotPassword.setVisibility(View.VISIBLE);
                edtInputForgotPass.hideError();
                edtInputForgotPass.showHintTop();
                rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 5), 200);
                break;
            case VIEW_CHANGE_PASSWORD:
                llConfirmPassword.setVisibility(View.VISIBLE);
                edtNewPassword.showHintTop();
                rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 6), 200);
                break;
            // Only the OTP widget is toggled here. No delayed step is scheduled.
            case VIEW_INPUT_OTP:
                customInputOtp.setVisible(true);
                break;
            case VIEW_SELECT_ACCOUNT_REGISTER:
                llSelectAccountRegister.setVisibility(View.VISIBLE);
                break;
            case VIEW_SELECT_ACCOUNT_LOGIN:
                llSelectAccountLogin.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showViewLoginOtp() {
        // The SMS receiver is registered before user consent is requested, so the incoming code
        // can be received.
        registerToSmsBroadcastReceiver();
        startSmsUserConsent();
        isLoginOTP = true;
        String des = "";
        // An empty social token means the regular flow and its server-provided description.
        // Otherwise the text names the social phone number.
        if (tokenSocial.isEmpty()) {
            des = otpDescription;
        } else {
            des = "Bạn cần xác thực thiết bị. Mã xác nhận được gửi về thuê bao " + phoneSocial;
        }
        // The device key is refreshed each time the OTP layout is shown, before any submit can use
        // it.
        keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
        // The widget receives each limit plus one, as text: with the defaults 300 and 5 it gets
        // "301" and "6".
        customInputOtp.showLayout(des, String.valueOf(expiredTimeLoginCommon + 1), String.valueOf(periodSendOtpLoginCommon + 1), new CustomInputOtp.OnActionListener() {
            @Override
            public void onClickSubmit(String otp) {

                String valueKey = "";
                try {
                    // The stored checksum is looked up under the trimmed phone number. Any
                    // decryption failure is rethrown unchecked and is not caught in this callback,
                    // so no request is sent.
                    valueKey = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The same OTP is stored through both setters before branching, so every branch
                // below sees it.
                LoginNewFragment.setOtpSelectAccRegister(LoginNewFragment.this, otp);
                LoginNewFragment.setPassWordAccountTarget(LoginNewFragment.this, otp);
                // Only codes "1009", "1010" and "1020" start a request. Any other code does
                // nothing, so no progress dialog appears and the entered OTP is ignored.
                switch (LoginNewFragment.getAccountCode(LoginNewFragment.this)) {
                    case "1009": {
                        //Luot quen mat khau
                        if (LoginNewFragment.getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            // isForgotPassMobile was copied from isMobileLogin when the forgot
                            // view opened, so switching tabs afterwards does not change this
                            // choice.
                            if (isForgotPassMobile) {
                                mPresenter.getListAccByPhone(edtInputForgotPass.getText().trim(), otp, "otp_register_contract");
                            } else {
                                //fix -> dang ky theo flow forgot
                                mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                        "OTP", "", "otp_forget_pass", "otp_forget_pass_contract");
                            }
                        } else {
                            if (isMobileLogin) {
                                // The previous login token is cleared before a new mobile request
                                // starts.
                                restTokenModelLogin = null;
                                DialogUtils.showProgressDialog(getActivity());
                                // Within "1009", only the touch ID check type logs in. Every other
                                // type registers.
                                if (LoginNewFragment.getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_LOGIN_TOUCH_ID")) {
                                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "",
                                            "", keyDevice, valueKey, LoginNewFragment.getActionCode(LoginNewFragment.this));
                                } else {
                                    mPresenter.registerMobileV5(custom_edt_phone.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.getActionCode(LoginNewFragment.this));
                                }
                            } else {
                                DialogUtils.showProgressDialog(getActivity());
                                //fix
                                keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                                mPresenter.registerWithAccountV2(custom_edt_phone.getText().trim(), otp,
                                        keyDevice, "OTP", "", LoginNewFragment.getTypeCommon(LoginNewFragment.this), LoginNewFragment.getActionCode(LoginNewFragment.this));
                            }

                        }

                        break;
                    }
                    case "1010": {
                        //Luot login touchid
                        if (LoginNewFragment.getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_LOGIN_TOUCH_ID")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            if (isMobileLogin) {
                                mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "",
                                        "", keyDevice, valueKey, LoginNewFragment.getActionCode(LoginNewFragment.this));
                            } else {
                                mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), otp,
                                        keyDevice, "OTP", LoginNewFragment.getTypeCommon(LoginNewFragment.this), LoginNewFragment.getActionCode(LoginNewFragment.this), "0");
                            }
                            //Luot quen mat khau
                        } else if (LoginNewFragment.getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            if (isForgotPassMobile) {
                                mPresenter.registerMobileV5(edtInputForgotPass.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.getActionCode(LoginNewFragment.this));
                            } else {
                                //fix
                                mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                        "OTP", "", LoginNewFragment.getTypeCommon(LoginNewFragment.this), LoginNewFragment.getActionCode(LoginNewFragment.this));
                            }
                        } else {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            // This plain login path passes fixed action strings instead of
                            // getActionCode.
                            if (isMobileLogin) {
                                mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "",
                                        "", keyDevice, valueKey, "myviettel://login_mobile");
                            } else {
                                mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), otp,
                                        keyDevice, "OTP", "otp_login", "login_fix_account", "0");
                            }

                        }
                        break;
                    }
                    case "1020": {
                        // The Google branch sends the phone saved in UserModel, not the text
                        // field, with a fixed action string.
                        if (LoginNewFragment.isRegisterGoogleSuccess(LoginNewFragment.this)) {
                            //Luot google sos logic su ly
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            mPresenter.registerMobileV5(UserModel.loadData(getContext()).getPhoneNumber(), otp,
                                    keyDevice, valueKey, "otp_register_mobile");
                        } else {
                            //Luot quen mat khau
                            if (LoginNewFragment.getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                                DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                if (isForgotPassMobile) {
                                    mPresenter.registerMobileV5(edtInputForgotPass.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.getActionCode(LoginNewFragment.this));
                                } else {
                                    //fix
                                    if (LoginNewFragment.getIsCDAccount(LoginNewFragment.this).equals("1")) {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                                "OTP", "", LoginNewFragment.getTypeCommon(LoginNewFragment.this), LoginNewFragment.getActionCode(LoginNewFragment.this));
                                    } else {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.getListAccByPhone(edtInputForgotPass.getText().trim(), otp, LoginNewFragment.getActionCode(LoginNewFragment.this));
                                    }
                                }
                            } else {
                                //Binh thuong
                                if (isMobileLogin) {
                                    restTokenModelLogin = null;
                                    DialogUtils.showProgressDialog(getActivity());
                                    mPresenter.registerMobileV5(custom_edt_phone.getText().trim(), otp, keyDevice,
                                            valueKey, "otp_register_mobile");
                                } else {
                                    if (LoginNewFragment.getIsCDAccount(LoginNewFragment.this).equals("1")) {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.registerWithAccountV2(custom_edt_phone.getText().trim(), otp, keyDevice,
                                                "OTP", "", LoginNewFragment.getTypeCommon(LoginNewFragment.this), LoginNewFragment.getActionCode(LoginNewFragment.this));
                                    } else {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.getListAccByPhone(custom_edt_phone.getText().trim(), otp, LoginNewFragment.getActionCode(LoginNewFragment.this));
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onClickIconBack() {
                LoginNewFragment.goBackFromView(LoginNewFragment.this);
            }

            @Override
            public void onResendOtp() {
                // A non-empty social token resends by verifying the social account again with the
                // resend flag set. Otherwise the normal resend runs.
                if (!LoginNewFragment.getTokenSocial(LoginNewFragment.this).isEmpty()) {
                    mPresenter.verifySocial(LoginNewFragment.getTypeSocial(LoginNewFragment.this), LoginNewFragment.getTokenSocial(LoginNewFragment.this), "", true);
                } else {
                    LoginNewFragment.triggerResendOtp(LoginNewFragment.this);
                }
            }

            @Override
            public void onHideLayout() {
            }
        });
    }

    private void showViewForgotPass() {
        // Cached forgot-password inputs are cleared every time this view opens.
        textInputForgotPassMobile = "";
        textInputForgotPassFix = "";
        llForgotPassword.setVisibility(View.VISIBLE);
        // Records whether the forgot flow started from the mobile tab.
        isForgotPassMobile = isMobileLogin;
        // Prefills the forgot field with the trimmed number from the login field.
        edtInputForgotPass.setText(custom_edt_phone.getText().trim());
        edtInputForgotPass.hideError();
        rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 2), 200);
    }

    private void showViewConfirmPassword() {
        // Both password fields are emptied and their errors cleared on every entry, so nothing
        // from an earlier attempt remains.
        edtNewPassword.setText("");
        edtNewPasswordConfirm.setText("");
        edtNewPassword.hideError();
        edtNewPasswordConfirm.hideError();
        edtNewPasswordConfirm.clearFocus();
        // The label and typeface follow whether the confirmed identifier is a phone number or an
        // account.
        if (isConfirmPassWordMobile) {
            tvSubTitleConfirmPassword.setText("Số điện thoại");
            tvPhoneConfirmPassWord.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSubTitleConfirmPassword.setText("Tài khoản");
            tvPhoneConfirmPassWord.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(getContext()));
        }
        // In the forgot flow the identifier comes from the forgot field. Otherwise it comes from
        // the login field.
        if (typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            tvPhoneConfirmPassWord.setText(edtInputForgotPass.getText().trim());
        } else {
            tvPhoneConfirmPassWord.setText(custom_edt_phone.getText().trim());
        }
    }
}
