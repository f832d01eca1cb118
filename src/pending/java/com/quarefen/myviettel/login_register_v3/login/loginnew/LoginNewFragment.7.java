package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import androidx.annotation.NonNull;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog.ConfirmSettingFingerDialog;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.reset_otp.ResetOtpFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import java.util.List;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter>
        implements LoginNewContract.View, OnDialogLogin3GConfirm,
        BiometricCallback,
        TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox,
        LstAccountByPhoneLoginAdapter.ClickCheckBox {
    CustomEditTextNew custom_edt_phone;
    CustomEditTextNew edtPasswordLogin;
    UIButtonCustom tvSendOTP;
    PresenterCallgetAllTienIch presenter;
    boolean isMobileLogin = true;
    SharedPreferences mPrefKeyCheckSum;
    public String passwordCheckSum = "";
    String keyDevice = "";
    public DialogEntrySmsOTP dialogPinCodeOtp;

    /**
     * Asks the user to set up fingerprint login. The two flags tell whether the dialog was opened
     * after a finished action (back or done) or during login, and that decides what each button
     * does.
     */
    private void showDialogConfirmSettingFingerPrint(String numberPhone, Boolean isOpenMainActionBack, Boolean isOpenMainActionDone) {
        logErrorNoSettingFingerPrint();
        Dialog dialog = new ConfirmSettingFingerDialog(getContext(), new ConfirmSettingFingerDialog.Listener() {
            @Override
            public void btnSettingClicked() {
                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_setting");
                // With neither flag set, the user has not finished logging in yet. An OTP is
                // requested for touch-id setup, and the action code follows the current login
                // type.
                if (!isOpenMainActionDone && !isOpenMainActionBack) {
                    DialogUtils.showProgressDialog(requireActivity());
                    if (isMobileLogin) {
                        setActionCode(LoginNewFragment.this, "otp_login_touch_id_mobile");
                    } else {
                        setActionCode(LoginNewFragment.this, "otp_login_touch_id_contract");
                    }
                    setTypeCommonToTouchId(LoginNewFragment.this);
                    mPresenter.getOTPCommonRegister(
                            custom_edt_phone.getText().trim(), getTypeCommon(LoginNewFragment.this),
                            getTypeLogin(LoginNewFragment.this), getActionCode(LoginNewFragment.this), false);
                } else {
                    // Account code "1020" opens the setup screen with fingerprint on by default.
                    // Every other code goes straight home.
                    if (getAccountCode(LoginNewFragment.this).equals("1020")) {
                        Intent mIntent = new Intent(getActivity(), SetupFingerPrintNoLoginActivity.class);
                        mIntent.putExtra("IS_MOBILE_LOGIN", isMobileLogin);
                        mIntent.putExtra("PHONE_NUMBER_SETTING_FINGER_PRINT", numberPhone);
                        mIntent.putExtra("IS_DEFAULT_ON_FINGER", true);
                        startActivity(mIntent);
                    } else {
                        goToHomeMultiAcc(isMobileLogin, false);
                    }
                }
            }

            @Override
            public void btnCloseClicked() {
                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_close");
                // Close navigates home only when the dialog was opened after a finished action.
                // Otherwise the user stays on the login screen.
                if (isOpenMainActionBack || isOpenMainActionDone) {
                    goToHomeMultiAcc(isMobileLogin, false);
                }
            }
        });
        Utils.hideSoftKeyboard(getActivity());
        // Outside taps and the back key are both disabled, so only the two buttons can leave this
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showDialogError(int code, String message, String title, boolean isSuccess) {
        // The reset OTP dialog is closed first so the error popup does not stack on top of it.
        if (baseOtpDialog != null)
            baseOtpDialog.dismiss();
        // Any message containing this text shows the generic system error popup built from the
        // code, instead of the image dialog.
        if (message.contains("Hệ thống bận")) {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, android.support.v4.media.a_2.h(code, "E-")));
        } else {
            UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getViewContext());
            // Nothing is shown when there is no view context.
            if (getViewContext() != null) {
                builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
                builder.setImgDialog(isSuccess ? com.sellania.myviettel.R.drawable.ic_success_dialog_v5 : com.sellania.myviettel.R.drawable.ic_error_dialog_v2);
                builder.setMessage(message);
                // These codes always get the failure title, even when isSuccess is true.
                if (code == 7 || code == 9
                        || code == 1000 || code == 1001
                ) {
                    builder.setTitle("Không thành công");
                } else {
                    builder.setTitle(isSuccess ? "Thành công" : title);
                }
                builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
                builder.setContentButtonSubmit(getViewContext().getResources().getString(com.sellania.myviettel.R.string.btn_close));
                // Codes 1000 and 1002 open unblock here whether or not isSuccess is true, after
                // the success or 1001 handling.
                builder.setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                    if (isSuccess) {
                        doGetOTPLogin();
                        ResetOtpFragment.clearSharePreferences();
                    } else {
                        if (code == 1001) {
                            ResetOtpFragment.clearSharePreferences();
                        }
                    }
                    if (code == 1000 || code == 1002) {
                        goToUnblockOTP();
                    }
                });
                // Dismissing differs from the button. Unblock opens only on failure with 1000 or
                // 1002, and 1001 clears the reset OTP preferences instead.
                builder.setDismisDialogListener(dialog -> {
                    dialog.dismiss();
                    if (isSuccess) {
                        doGetOTPLogin();
                        ResetOtpFragment.clearSharePreferences();
                    } else {
                        if (code == 1001) {
                            ResetOtpFragment.clearSharePreferences();
                        } else {
                            if (code == 1000 || code == 1002) {
                                goToUnblockOTP();
                            }
                        }
                    }
                });
                builder.build();
            }
        }
    }

    DialogContainerViewNew dialogSuccessChangePass = null;

    private void showDialogSuccessChangePass(Activity activity) {
        // Only one success dialog exists at a time. The field is cleared again by the dismiss
        // listener below.
        if (dialogSuccessChangePass != null && dialogSuccessChangePass.isShowing()) {
            dialogSuccessChangePass.dismiss();
        }
        dialogSuccessChangePass = new EasyDialogBuilderNew(activity)
                .appendMargin(32)
                .appendImage(R.drawable.ic_success_mca)
                .appendMargin(16)
                .appendText(activity.getString(com.sellania.myviettel.R.string.text_content_dialog_change_pass_succes),
                        R.dimen.size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(activity), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(24)
                .appendButton(activity.getString(R.string.text_xong),
                        ViewFactory.ButtonStatus.Active, new FragmentDialogListener(this),
                        1, TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
                .appendMargin(32)
                .setOnClickListenerCloseButton(view -> dialogSuccessChangePass.dismiss())
                .setOnDialogDismissListener(dialogInterface -> dialogSuccessChangePass = null)
                .build();
        dialogSuccessChangePass.setCanceledOnTouchOutside(true);
        dialogSuccessChangePass.setCancelable(true);
        dialogSuccessChangePass.show();
    }

    private List<TabConfigModel> mListTabConfigModel;
    private DynamicBlockAdapter mDynamicAdapter;

    private void showDynamicDataBlock() {
        // A null or empty config list leaves the adapter unchanged.
        if (mListTabConfigModel != null && !mListTabConfigModel.isEmpty()) {
            mDynamicAdapter.setBlockModelListFromServer(mListTabConfigModel);
            mDynamicAdapter.setOnClickExtensionsListener(getClickExtensionsListener());
            for (TabConfigModel mTabConfig : mListTabConfigModel) {
                DynamicBlockModel mBlockModel = new DynamicBlockModel(mTabConfig.getBlockType());
                // Each matching block type starts its own load, so a type that appears twice loads
                // twice.
                if (mBlockModel.getBlockType().equals("blk_utilities")) {
                    initV3();
                }
                if (mBlockModel.getBlockType().equals("blk_flashSale")) {
                    getFlashSaleAccountDiDong();
                }
            }
        }
    }

    BaseOtpDialog baseOtpDialog;

    private void showPopupConfirmResetOtp(String message, int times, int errorCode, String content) {
        if (getActivity() == null)
            return;
        // An errorCode of -1 means the message is shown inside the dialog instead of as a toast.
        if (errorCode != -1) {
            com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, 1);
        }
        baseOtpDialog = BaseOtpDialog.newInstance();
        baseOtpDialog.setData(getActivity(), custom_edt_phone.getText().trim(), times, errorCode, new BaseOtpDialog.GetCheckOTPListener() {
            @Override
            public void checkOtp(BaseOtpDialog baseOtpDialog, String errorNumber) {
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.unblockOtp(custom_edt_phone.getText().trim(), errorNumber, "otp_reset", "myviettel://login_mobile", "");
            }

            @Override
            public void getOtp(BaseOtpDialog baseOtpDialog) {
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.getOTPCommonResetOTP(custom_edt_phone.getText().trim());
            }
        });
        baseOtpDialog.setContent(content);
        // Closing the dialog in any way clears the saved reset OTP state.
        baseOtpDialog.setOnDismissDialog(new BaseOtpDialog.OnDismissDialog() {
            @Override
            public void onDismiss() {
                ResetOtpFragment.clearSharePreferences();
            }
        });
        baseOtpDialog.setTextFinish(getActivity().getString(com.sellania.myviettel.R.string.ma_otp_het_hieu_luc_v2));
        if (errorCode == -1) {
            baseOtpDialog.setShowErrorWhenOpenDialog(message);
        }

        // The framework fragment manager is used here, not the support one.
        baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");

    }

    private void showPhoneErrorTv(String message) {
        custom_edt_phone.showError(message);
        // The send button stays disabled while the phone error is shown.
        tvSendOTP.statusBackgroundDisableE5E5E5();
    }

    private void showRuleAndPrivacy() {
        String termPrivacyJson = new SharedPref(getActivity()).getString(GEMConstants.KEY_TERM_PRIVACY, "");
        // If no term config is stored, the user gets a retry toast and no terms text.
        if (TextUtils.isEmpty(termPrivacyJson)) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.myviettel.R.string.co_loi_vui_long_thu_lai);
        } else {
            try {
                TermPrivacyModel termPrivacyModel = new Gson().fromJson(termPrivacyJson, TermPrivacyModel.class);
                // The terms text is shown only when the flag parses to 1. A non-numeric flag
                // throws and is caught below.
                if (Integer.parseInt(termPrivacyModel.getTermOfUseLogin().getEnableTermOfUseLogin()) == 1) {
                    String fullText = termPrivacyModel.getTermOfUseLogin().getContentTermOfUseLogin() + " "
                            + termPrivacyModel.getTermOfUseLogin().getTextLinkTermOfUseLogin();
                    initSpanTermsAndPolicies(termPrivacyModel.getTermOfUseLogin().getTextLinkTermOfUseLogin(), fullText,
                            termPrivacyModel.getTermOfUseLogin().getLinkTermOfUseLogin());
                } else {
                    Integer.parseInt(termPrivacyModel.getTermOfUseLogin().getEnableTermOfUseLogin());
                }
            } catch (Exception e) {
                // malformed term config: the terms text is simply not shown
            }
        }
    }

    private void showOTPTrustPopup(RestTokenModel restTokenModel, long ttl, long ttlResend, String message) {
        edtPasswordLogin.hideError();
        // A new OTP dialog is built only when none exists or the old one is hidden. If one is
        // still showing, only its timers restart with the fresh TTLs, so the same instance and its
        // listeners stay in place.
        if (dialogPinCodeOtp == null || (dialogPinCodeOtp != null && !dialogPinCodeOtp.isShowing())) {
            // The TTLs arrive in seconds and are turned into milliseconds here, so a ttl of 60
            // becomes 60000; the dialog's timers run on these millisecond values.
            dialogPinCodeOtp = new DialogEntrySmsOTP(requireActivity(), (int) ttl * 1000, (int) ttlResend * 1000, message, new DialogEntrySmsOTP.ConfirmOTPListener() {
                @Override
                public void onResendOTP() {
                    String deviceId0 = null;
                    try {
                        // If decryption fails, deviceId0 stays null and the resend request still
                        // goes out with it.
                        deviceId0 = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DialogUtils.showProgressDialog(getActivity());
                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(),
                            "",
                            "",passwordCheckSum, keyDevice, deviceId0, "myviettel://login_mobile");

                }

                @Override
                public void onSubmitOTP(@NonNull String OTP) {
                    String serialNumber = "";
                    // In the password flow the typed password goes as the serial number; in every
                    // other flow the OTP itself is sent in that slot.
                    if (getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_CLICK_SEND_LOGIN_PASSWORD")) {
                        serialNumber = edtPasswordLogin.getText().trim();
                    } else {
                        serialNumber = OTP;
                    }
                    try {
                        // The decrypted value is not used, but if decryption throws, the progress
                        // dialog is not shown and no login request is sent.
                        SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                        DialogUtils.showProgressDialog(getActivity());
                        mPresenter.loginMobileV5Trust(custom_edt_phone.getText().trim(), OTP, serialNumber,
                                 keyDevice, "myviettel://login_mobile", "otp_login", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            // The dialog is shown only while the fragment is attached to an activity.
            if (getActivity() != null)
                dialogPinCodeOtp.show(requireActivity().getFragmentManager(), DialogEntrySmsOTP.class.getName());
        } else if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            // These values are already in milliseconds as long, so the running dialog gets the
            // same durations a new one would.
            dialogPinCodeOtp.startTimerAfterApiResponse(ttl * 1000, ttlResend * 1000);
        }
    }


    private void showOTPTrustPopup1006(OTPCommonResult otpCommonResult, RestTokenModel restTokenModel, long ttl, long ttlResend, String message, String content) {
        edtPasswordLogin.hideError();
        if (dialogPinCodeOtp == null || (dialogPinCodeOtp != null && !dialogPinCodeOtp.isShowing())) {
            dialogPinCodeOtp = new DialogEntrySmsOTP(requireActivity(), (int) ttl * 1000, (int) ttlResend * 1000, message, new DialogEntrySmsOTP.ConfirmOTPListener() {
                @Override
                public void onResendOTP() {
                    String deviceId0 = null;
                    try {
                        deviceId0 = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DialogUtils.showProgressDialog(getActivity());
                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(),
                            "",
                            "",passwordCheckSum, keyDevice, deviceId0, "myviettel://login_mobile");

                }

                @Override
                public void onSubmitOTP(@NonNull String OTP) {
                    String serialNumber = "";
                    if (getTypeCheckAccount(LoginNewFragment.this).equals("CHECK_CLICK_SEND_LOGIN_PASSWORD")) {
                        serialNumber = edtPasswordLogin.getText().trim();
                    } else {
                        serialNumber = OTP;
                    }

                    try {
                        SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                        DialogUtils.showProgressDialog(getActivity());
                        mPresenter.loginMobileV5Trust(custom_edt_phone.getText().trim(), OTP, serialNumber,
                                keyDevice, "myviettel://login_mobile", "otp_login", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            dialogPinCodeOtp.show(requireActivity().getFragmentManager(), " LoginNewFragment");
            // This runs after the dialog is shown, so the error state is applied to a dialog that
            // is already on screen.
            checkShowErrorDialogOtpTrus(otpCommonResult, restTokenModel, content);

        } else if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.startTimerAfterApiResponse(ttl * 1000, ttlResend * 1000);
        }
    }
}
