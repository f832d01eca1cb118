package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import butterknife.BindView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.CheckSpeedInternetFast;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import retrofit2.Response;

/**
 * Login screen fragment that switches between several panels: phone or account entry, password
 * entry, account selection for login or registration, and forgot-password with new-password setup.
 * The current panel is tracked in viewStack.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    LstAccountByPhoneNewAdapter accountByPhoneAdapter;
    LstAccountByPhoneLoginAdapter accountLoginAdapter;
    @BindView(R.id.custom_edt_msisdn_address)
    CustomEditTextNew custom_edt_phone;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayoutLogin;
    @BindView(R.id.tv_login_mobile)
    TextView tvLoginMobile;
    @BindView(R.id.tv_login_pstn)
    TextView tvLoginInternetPSTN;
    @BindView(R.id.tv_forgot_mobile)
    TextView tv_forgot_mobile;
    @BindView(R.id.tv_forgot_internet_pstn)
    TextView tv_forgot_internet_tv_pstn;
    @BindView(R.id.btn_continue_select_acc)
    UIButtonCustom btnContinueSelectAccLogin;

    @BindView(R.id.tvTitleInputLoginPassWord)
    TextView tvTitleInputLoginPassWord;

    @BindView(R.id.tvLoginPhoneNumberPassWord)
    TextView tvInputLoginPassWord;

    @BindView(R.id.edtLoginTvPassword)
    CustomEditTextNew edtPasswordLogin;
    @BindView(R.id.ll_login_password)
    View llLoginPassword;

    @BindView(R.id.ll_select_acc_register)
    View llSelectAccountRegister;
    @BindView(R.id.ll_select_acc_login)
    View llSelectAccountLogin;

    @BindView(R.id.input_forgot_pass)
    CustomEditTextNew edtInputForgotPass;

    @BindView(R.id.bg_left)
    View bg_left;
    @BindView(R.id.bg_right)
    View bg_right;
    @BindView(R.id.bg_left_forgot_pass)
    View bg_left_forgot_pass;
    @BindView(R.id.bg_right_forgot_pass)
    View bg_right_forgot_pass;

    @BindView(R.id.tv_password_security_level)
    TextView tvLevelSecurityPassword;

    @BindView(R.id.edt_input_new_password)
    CustomEditTextNew edtNewPassword;
    @BindView(R.id.edt_input_confirm_new_password)
    CustomEditTextNew edtNewPasswordConfirm;

    @BindView(R.id.iv_check_length_confirm_password)
    ImageView ivCheckLengthNewPass;
    @BindView(R.id.iv_check_lowercase_confirm_password)
    ImageView ivCheckLowercaseNewPass;
    @BindView(R.id.iv_check_uppercase_confirm_password)
    ImageView ivCheckUppercaseNewPass;

    @BindView(R.id.tvBtnSubmitSetupPass)
    TextView btnSubmitSetupPass;

    /**
     * Chooses between mobile-number and other-account validation in validateForm and the
     * phone-versus-account styling of the password panel.
     */
    boolean isMobileLogin = true;
    boolean isLoginOTP = false;
    private String tokenSocial = "", typeSocial = "";
    boolean isCheckLengthPass = false;
    boolean isCheckLowercasePass = false;
    boolean isCheckUppercasePass = false;
    boolean isForgotPassMobile = false;
    /**
     * Text typed in each forgot-password tab, restored when that tab is selected again.
     */
    String textInputForgotPassMobile = "", textInputForgotPassFix = "";
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();

    /**
     * Views in the order they were last visited; the top is the panel on screen.
     */
    private Stack<ViewLoginType> viewStack = new Stack<>();

    private void showViewLoginPassWord() {
        // Clears any social sign-in token and type so a password login does not carry them over
        // from an earlier attempt.
        tokenSocial = "";
        typeSocial = "";
        llLoginPassword.setVisibility(View.VISIBLE);
        edtPasswordLogin.setText("");
        edtPasswordLogin.setInputType(3);
        tvInputLoginPassWord.setText(custom_edt_phone.getText());
        if (isMobileLogin) {
            tvTitleInputLoginPassWord.setText("Số điện thoại");
            Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.fs_pf_beau_sans_pro_semi_bold);
            tvInputLoginPassWord.setTypeface(typeface);
            // The bottom padding differs from the account branch (1 vs 0), which pairs with the
            // font chosen here.
            tvInputLoginPassWord.setPadding(7, 0, 0, 1);
            tvInputLoginPassWord.requestLayout();

        } else {
            tvTitleInputLoginPassWord.setText("Tài khoản");
            Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular);
            tvInputLoginPassWord.setTypeface(typeface);
            tvInputLoginPassWord.setPadding(7, 0, 0, 0);
            tvInputLoginPassWord.requestLayout();
        }
        // Deferred by 200 ms so the follow-up runs after the visibility and layout changes above
        // have been applied.
        rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 1), 200);
    }

    /**
     * Static entry point that forwards to the private handler, so callbacks holding only the
     * fragment instance can invoke it. The other run* methods follow the same pattern.
     */
    public static void runShowViewCallback(LoginNewFragment self) {
        self._lambda$showView$19();
    }

    public static void runValidatePassWordConfirm(LoginNewFragment self, String text) {
        self.validatePassWordConfirm(text);
    }

    private void showViewSelectAccLogin() {
        // The list is replaced before selectFirstItem, so the first item of the new data is the
        // one selected. The continue button starts disabled.
        accountLoginAdapter.updateList(lstAccountSelectLogin);
        btnContinueSelectAccLogin.statusBackgroundDisableE5E5E5();
        accountLoginAdapter.selectFirstItem();
        llSelectAccountLogin.setVisibility(View.VISIBLE);
    }

    private void showViewSelectAccRegister() {
        accountByPhoneAdapter.updateList(lstAccountSelectRegister);
        // Registration allows selecting more than one account.
        accountByPhoneAdapter.setSingleSelection(false);
        accountByPhoneAdapter.selectFirstItem();
        enableSubmitSelectAcc();
        llSelectAccountRegister.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the Play services SMS User Consent listener. A null sender means a message from any
     * sender may be offered. Listeners registered with an Activity are removed when that activity
     * stops.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        // We can add sender phone number or leave it blank
        Task<Void> task = client.startSmsUserConsent(null);

        task.addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@androidx.annotation.NonNull Task<Void> task) {
            }
        });

        task.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Exception e) {
            }
        });
    }

    /**
     * Any earlier entry for this step is removed before the push, so each view type sits in the
     * stack at most once and returning to an earlier step moves it to the top instead of
     * duplicating it. Data is reset before the view is shown so the panel never shows values left
     * from a previous visit.
     */
    private void switchToView(ViewLoginType step) {
        Iterator<ViewLoginType> iterator = viewStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == step)
                iterator.remove();
        }
        viewStack.push(step);
        resetDataForView(step);
        showView(step);
    }

    private void tabSelected(boolean isMobile) {
        // Colors need a Context, so nothing is done once the fragment is detached.
        if (getContext() == null || !isAdded()) return;
        if (isMobile) {
            bg_left.setVisibility(View.VISIBLE);
            bg_right.setVisibility(View.INVISIBLE);
            tvLoginMobile.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
            tvLoginInternetPSTN.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
        } else {
            bg_left.setVisibility(View.INVISIBLE);
            bg_right.setVisibility(View.VISIBLE);
            tvLoginInternetPSTN.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
            tvLoginMobile.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
        }
    }

    private void tabSelectedForgotPass(boolean isForgotPassMobile) {
        // Stored so later code knows which forgot-password tab is active. Each tab restores its
        // own saved text into the shared input.
        this.isForgotPassMobile = isForgotPassMobile;
        if (isForgotPassMobile) {
            edtInputForgotPass.setInputType(5);
            edtInputForgotPass.setText(textInputForgotPassMobile);
            edtInputForgotPass.setHintTop("Số điện thoại Sampletel");
            edtInputForgotPass.setHintCenter("Nhập số điện thoại di động");
            bg_left_forgot_pass.setVisibility(View.VISIBLE);
            bg_right_forgot_pass.setVisibility(View.INVISIBLE);
            tv_forgot_mobile.setTextColor(getResources().getColor(R.color.color_ee0033));
            tv_forgot_internet_tv_pstn.setTextColor(getResources().getColor(R.color.color_282828));
        } else {
            edtInputForgotPass.setInputType(0);
            edtInputForgotPass.setText(textInputForgotPassFix);
            edtInputForgotPass.setHintTop("Tài khoản/Số điện thoại liên hệ");
            edtInputForgotPass.setHintCenter("Nhập số điện thoại liên hệ/Tài khoản");
            bg_left_forgot_pass.setVisibility(View.INVISIBLE);
            bg_right_forgot_pass.setVisibility(View.VISIBLE);
            tv_forgot_mobile.setTextColor(getResources().getColor(R.color.color_282828));
            tv_forgot_internet_tv_pstn.setTextColor(getResources().getColor(R.color.color_ee0033));
        }
        edtInputForgotPass.selectFocus();
    }

    /**
     * Analytics failures are caught and logged so they never interrupt the login flow. The same
     * applies to the two methods below.
     */
    private void trackLogin() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("login", "login");
            ApplicationController.getInstance().trackingFireBase("login", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void trackingFirebase() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("login_manual", "login_manual");
            ApplicationController.getInstance().trackingFireBase("login_manual", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void trackingFirebase3G() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("login_auto", "login_auto");
            ApplicationController.getInstance().trackingFireBase("login_auto", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * serializeNulls keeps null fields in the JSON as explicit nulls instead of dropping them. The
     * command is sent as a JSON string inside eventData.
     */
    private static void trackingLogTienIch() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectType = GEMConstants.FEATURE_VAS;
            EventData eventData = new EventData();
            eventData.serviceCode = GEMConstants.VAS;
            eventData.packCode = GEMConstants.LOAD_WINDOW;
            EventCommand eventCommand = new EventCommand("", GEMConstants.VAS, GEMConstants.WINDOW, null, "", GEMConstants.LOAD_WINDOW, CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            Gson gson = new GsonBuilder().serializeNulls().create();
            String json = gson.toJson(eventCommand);
            eventData.eventCommand = json;
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runShowDialogSuccessEnableFingerMobile(LoginNewFragment self, RestTokenModel model, Dialog dialog) {
        self._lambda$showDialogSuccessEnableFingerMobile$9(model, dialog);
    }

    public static void runSetupForEditTextPhone(LoginNewFragment self, boolean hasFocus) {
        self._lambda$setupForEditTextPhone$5(hasFocus);
    }

    /**
     * The submit button is enabled only when the confirm text is non-empty and equals the trimmed
     * new password, and the length check from validatePassWordConfirm has passed. The case flags
     * do not gate it. The confirm text is compared as typed, without trimming.
     */
    private void validateButtonForgotPass(String input) {
        String passOld = edtNewPassword.getText().trim();
        if (input.equals(passOld) && !passOld.isEmpty() && isCheckLengthPass) {
            btnSubmitSetupPass.setBackgroundResource(R.drawable.custom_ripple_border_active);
            btnSubmitSetupPass.setTextColor(getResources().getColor(R.color.white));
            btnSubmitSetupPass.setClickable(true);
        } else {
            btnSubmitSetupPass.setBackgroundResource(R.drawable.custom_ripple_border_disable_confirm_pass);
            btnSubmitSetupPass.setTextColor(getResources().getColor(R.color.color_b6b6b6));
            btnSubmitSetupPass.setClickable(false);
        }
        // The mismatch error appears only once something has been typed, so an empty confirm field
        // shows no error.
        if (!input.isEmpty() && !input.equals(passOld)) {
            edtNewPasswordConfirm.showError("Mật khẩu không trùng khớp. Vui lòng thử lại.");
        } else {
            edtNewPasswordConfirm.hideError();
        }
    }

    /**
     * OTP login skips field validation entirely.
     */
    private boolean validateForm(boolean isShowError) {
        if (isLoginOTP) {
            return true;
        }
        return isMobileLogin ? validateMobile(isShowError) : validateOtherType(isShowError);
    }

    /**
     * The error display runs only when isShowError is true, but the result is computed the same
     * way either way, so the method can also be used for silent checks. The valid length is 9 to
     * 12 inclusive: a 10-digit number passes, and 8 digits fails.
     */
    private boolean validateMobile(boolean isShowError) {
        if (isShowError) {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(R.string.msg_acc_not_empty));
                custom_edt_phone.selectFocus();
                showPhoneErrorTv("Số điện thoại không được để trống.");
            } else if (custom_edt_phone.getText().length() < 9 || custom_edt_phone.getText().length() > 12) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(R.string.v4_warining_short_phone));
                custom_edt_phone.selectFocus();
                showPhoneErrorTv(getResources().getString(R.string.validate_text_number));
            }
        }
        return !StringUtils.isNullOrEmpty(custom_edt_phone.getText().toString()) && custom_edt_phone.getText().toString().length() >= 9 && custom_edt_phone.getText().toString().length() <= 12;
    }

    private boolean validateOtherType(boolean isShowError) {
        if (isShowError) {
            if (custom_edt_phone.getText().length() > 25) {
                InsiderUtils.pushEventError("login_fail", "internet", getString(R.string.v4_warining_long_phone));
                showPhoneErrorTv(getResources().getString(R.string.v4_warining_long_phone));
                custom_edt_phone.selectFocus();
            } else if (StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                InsiderUtils.pushEventError("login_fail", "internet", getString(R.string.msg_acc_not_empty));
                showPhoneErrorTv(getResources().getString(R.string.msg_acc_not_empty));
                custom_edt_phone.selectFocus();
            }
        }
        return !StringUtils.isNullOrEmpty(custom_edt_phone.getText());
    }

    /**
     * Sets the three rule flags read by validateButtonForgotPass and updates the strength label.
     * For example "Abcdefgh" passes all three and shows strong, while "abcdefgh" lacks an
     * uppercase letter and shows weak.
     */
    private void validatePassWordConfirm(String text) {
        if (text.isEmpty()) {
            ivCheckLengthNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            ivCheckLowercaseNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            ivCheckUppercaseNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            tvLevelSecurityPassword.setText("");
            tvLevelSecurityPassword.setVisibility(View.GONE);
            return;
        } else {
            tvLevelSecurityPassword.setVisibility(View.VISIBLE);
        }
        if (text.length() == 1) {
            tvLevelSecurityPassword.setText(getString(R.string.text_security_password_weak));
            tvLevelSecurityPassword.setTextColor(getResources().getColor(R.color.color_d11313));
        }
        // Eight characters or more; for example, seven characters keeps the length flag false.
        if (text.length() >= 8) {
            ivCheckLengthNewPass.setImageResource(R.drawable.ic_checked_confirm_password);
            isCheckLengthPass = true;
        } else {
            ivCheckLengthNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            isCheckLengthPass = false;
        }
        // String.matches must match the whole string, hence the surrounding ".*". Only ASCII a-z
        // and A-Z count, so accented letters satisfy neither rule.
        if (text.matches(".*[a-z].*")) {
            ivCheckLowercaseNewPass.setImageResource(R.drawable.ic_checked_confirm_password);
            isCheckLowercasePass = true;
        } else {
            ivCheckLowercaseNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            isCheckLowercasePass = false;
        }
        if (text.matches(".*[A-Z].*")) {
            ivCheckUppercaseNewPass.setImageResource(R.drawable.ic_checked_confirm_password);
            isCheckUppercasePass = true;
        } else {
            ivCheckUppercaseNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            isCheckUppercasePass = false;
        }
        if (isCheckLengthPass && isCheckLowercasePass && isCheckUppercasePass) {
            tvLevelSecurityPassword.setText(getString(R.string.text_security_password_strong));
            tvLevelSecurityPassword.setTextColor(getResources().getColor(R.color.color_409C37));
        } else {
            tvLevelSecurityPassword.setText(getString(R.string.text_security_password_weak));
            tvLevelSecurityPassword.setTextColor(getResources().getColor(R.color.color_ee0033));
        }
    }

    public static void runShowDialogSuccessChangePass(LoginNewFragment self, int which) {
        self._lambda$showDialogSuccessChangePass$24(which);
    }

    public static void runOnCreate(LoginNewFragment self, AccountInfoModel model) {
        self._lambda$onCreate$0(model);
    }

    public static void runGetClickExtensionsListener(LoginNewFragment self, GetKeywordHotResult.Feature feature) {
        self._lambda$getClickExtensionsListener$2(feature);
    }

    public static void runShowDialogSuccessEnableFingerFix(LoginNewFragment self, Response response, Dialog dialog) {
        self._lambda$showDialogSuccessEnableFingerFix$11(response, dialog);
    }

    /**
     * Tracking errors are swallowed so the login attempt still proceeds.
     */
    @Override
    public void OnLogin3G(String username, String password) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_DANG_NHAP_DI_DONG_3G/4G";
            trackingData.objectType = "DANG_NHAP";
            EventData eventData = new EventData();
            eventData.eventCommand = "DANG_NHAP";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Authentication by device identity is attempted only over a mobile data connection;
        // otherwise it falls back to the normal login with an empty argument. The progress dialog
        // is shown before the presenter call.
        if (CheckSpeedInternetFast.isConnectedMobile(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            String imei = Utilities.getIMEI(getContext());
            mPresenter.getAuthenticate6(imei, "0", Build.MODEL, getContext().getPackageName(), username, password);
        } else {
            goToLogin("");
        }
    }
}
