package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.Group;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.login_register_v3.login.model.RememberLoginModel;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.models.MVTienIch;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Login screen with a mobile tab and a fixed-line ("co_dinh") tab. It also drives the OTP dialog,
 * the biometric entry, account selection, and the utilities and flash sale blocks.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    CustomEditTextNew edtPasswordLogin;
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtNewPasswordConfirm;
    CustomEditTextNew edtInputForgotPass;
    View rl_login;
    CustomEditTextNew custom_edt_phone;
    TextView titleLogin;
    Group viewTab;
    RelativeLayout rltLoginSocial;

    View lnFingerPrint;

    View mViewSuggestAccount;

    private List<String> listType;
    View img_3g4g;

    /**
     * Selects which tab's fields, saved accounts and suggestion history are used. The chooseLogin
     * methods set it before reading the phone number for that tab.
     */
    boolean isMobileLogin = true;
    boolean isLoginOTP = false;
    private String typeLogin = "DI_DONG";

    TextView tv_guide_get_code;

    protected SharedPref mPref;
    public UserModel mToken;
    public DialogEntrySmsOTP dialogPinCodeOtp;
    private int checkDK;
    private ArrayList<RememberLoginModel> listModelLoginSaved;
    private List<String> listShow = new ArrayList<>();

    /**
     * Current input for the mobile tab. It is compared with the last entry of listTextInputMobile
     * to decide whether to show suggestions.
     */
    private String edtPhoneNumber = "";
    private String numberInternet = "";
    private String tokenSocial = "";
    private String typeSocial = "";

    private void clearDataUtilities() {
        EventBus.b().f(new MVEventBusClearDataUtilities());
    }

    String enableSocial = "0";

    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();

    /**
     * Per-tab input history. Once suggestions are showing, every call to checkShowViewSuggest
     * appends the current input.
     */
    ArrayList<String> listTextInputMobile = new ArrayList<>();
    ArrayList<String> listTextInputFix = new ArrayList<>();
    boolean isShowSuggestMobile = false;
    boolean isShowSuggestFix = false;

    UIButtonCustom btnContinueSelectAccRegister;

    /**
     * Shows an OTP error in the OTP dialog when it is open and updates its resend and countdown state.
     *
     * @return true if the dialog was showing and has been updated
     */
    private boolean checkShowErrorDialogOtpTrus(OTPCommonResult result, RestTokenModel model, String message) {
        if (this.dialogPinCodeOtp != null && this.dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.clearOTP();
            dialogPinCodeOtp.showMessageWrongOTP(message);
            dialogPinCodeOtp.setInfoError();
            dialogPinCodeOtp.setStatusButtonSubmit(false);
            // With no token model and no special code there are no countdowns to start, so resend
            // is re-enabled and the method stops here.
            if (model == null && result.getSpecial() == null) {
                dialogPinCodeOtp.enableResend();
                return true;
            }
            if (model != null) {
                if (model.getOtpDescription() != null) {
                    dialogPinCodeOtp.updateDescription(model.getOtpDescription());
                }
                // An isUnblockOtp of 0 blocks resend, whatever the code checks below decide.
                if (model.getIsUnblockOtp() == 0) {
                    dialogPinCodeOtp.disableResend();
                }
                if (model.getCode().equals("OTP_COMMON_MAX_OTP_ERROR")
                        || model.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")
                        || model.getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {
                    dialogPinCodeOtp.disableResend();
                    if (!result.getMessage().isEmpty()) {
                        dialogPinCodeOtp.showMessageWrongOTP(message);
                        dialogPinCodeOtp.setInfoError();
                        dialogPinCodeOtp.setStatusButtonSubmit(false);
                    }
                }
                // The model enables resend for this code, but the special-code check below
                // disables it for the same code. The later check wins, so keep this order.
                if (model.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                    dialogPinCodeOtp.enableResend();
                }
            }
            // Runs after the model checks so that a special code can override a resend the model
            // enabled.
            if (result.getSpecial() != null && result.getSpecial().getCode() != null) {
                if (result.getSpecial().getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                    dialogPinCodeOtp.disableResend();
                }
                if (result.getSpecial().getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                    dialogPinCodeOtp.disableResend();
                }
            }
            // Without a model there are no period or expiry values, so no timers are started.
            if (model == null) {
                return true;
            }
            // Periods from the server are in seconds
            if (model.getPeriodSendOtp().intValue() != 0 && model.getPeriodSendOtp().intValue() != -1) {
                dialogPinCodeOtp.startTimerCountdownResend(model.getPeriodSendOtp().intValue() * 1000);
            }
            // 0 and -1 both mean no expiry countdown; for example, 120 becomes 120000 ms.
            if (model.getExpiredTime().intValue() != -1 && model.getExpiredTime().intValue() != 0) {
                dialogPinCodeOtp.startTimerCountdown(model.getExpiredTime().intValue() * 1000);
            }
            return true;
        }
        return false;
    }

    private void checkShowViewSuggest() {
        if (isMobileLogin) {
            // Once shown for a tab, the suggestion stays visible on later calls because the flag
            // is never reset here.
            if (isShowSuggestMobile) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputMobile.add(edtPhoneNumber);
            } else if (!listTextInputMobile.isEmpty()
                    && !((String) android.support.v4.media.a_2.f(1, listTextInputMobile)).equals(edtPhoneNumber)) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputMobile.add(edtPhoneNumber);
                isShowSuggestMobile = true;
            } else {
                mViewSuggestAccount.setVisibility(View.GONE);
            }
            // Rebuilt on every call so that it holds only the saved user names whose type matches
            // the current tab.
            listShow.clear();
            for (RememberLoginModel model : listModelLoginSaved) {
                if (model.getTypeLogin().equals("phone")) {
                    listShow.add(model.getUserName());
                }
            }
        } else {
            if (isShowSuggestFix) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputFix.add(numberInternet);
            } else if (!listTextInputFix.isEmpty()
                    && !((String) android.support.v4.media.a_2.f(1, listTextInputFix)).equals(numberInternet)) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputFix.add(numberInternet);
                isShowSuggestFix = true;
            } else {
                mViewSuggestAccount.setVisibility(View.GONE);
            }
            listShow.clear();
            for (RememberLoginModel model : listModelLoginSaved) {
                if (model.getTypeLogin().equals("co_dinh")) {
                    listShow.add(model.getUserName());
                }
            }
        }
    }

    private void checkVisibleBiometric() {
        // Both the SDK level and the hardware must support biometrics, otherwise the entry is
        // hidden.
        if (BiometricUtils.isSdkVersionSupported() && BiometricUtils.isHardwareSupported(getContext())) {
            lnFingerPrint.setVisibility(View.VISIBLE);
        } else {
            lnFingerPrint.setVisibility(View.GONE);
        }
    }

    private void chooseLoginInternetTvPstn() {
        // Returns early when detached, because SharedPref and getResources need an attached
        // context.
        if (getContext() == null || !isAdded()) {
            return;
        }
        // "co_dinh" is the same type string the saved-login filter uses for this tab.
        SharedPref.getInstance(getContext()).putString(GEMConstants.KEY_TAB_LOGIN, "co_dinh");
        tv_guide_get_code.setVisibility(View.VISIBLE);

        SpannableString spannableString = new SpannableString(tv_guide_get_code.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, tv_guide_get_code.getText().length(), 0);
        tv_guide_get_code.setText(spannableString);

        rltLoginSocial.setVisibility(View.GONE);
        InsiderUtils.pushEventSuccess("login_start", "internet");
        tabSelected(false);
        // Social login is hidden on this tab, so any pending social token is dropped.
        typeSocial = "";
        tokenSocial = "";
        img_3g4g.setVisibility(View.GONE);
        viewTab.setVisibility(View.VISIBLE);
        // Must be set before getPhoneNumber(isMobileLogin) so the fixed-line number is loaded.
        isMobileLogin = false;
        isLoginOTP = true;
        UtilsTTC.trackingFirebaseEvent("open_screen_cd");
        InsiderUtils.pushEventNoParameter("cd_open_screen");
        typeLogin = "CO_DINH";
        custom_edt_phone.setInputType(0);
        custom_edt_phone.setText(getPhoneNumber(isMobileLogin));

        // Focus is requested only while the login form is visible.
        if (rl_login.getVisibility() == View.VISIBLE) {
            custom_edt_phone.selectFocus();
        }

        custom_edt_phone.setHintTop(getResources().getString(R.string.v4_label_co_dinh_phone_new));
        custom_edt_phone.setHintCenter("Nhập tài khoản/Số điện thoại liên hệ");
        if (checkDK == 1) {
            custom_edt_phone.setText(getPhoneNumber(isMobileLogin));
            if (rl_login.getVisibility() == View.VISIBLE) {
                custom_edt_phone.selectFocus();
            }
        }

        openViewBiometric();
    }

    private void chooseLoginMobile() {
        if (getContext() == null || !isAdded()) {
            return;
        }
        // "phone" is the same type string the saved-login filter uses for this tab.
        SharedPref.getInstance(getContext()).putString(GEMConstants.KEY_TAB_LOGIN, "phone");
        tv_guide_get_code.setVisibility(View.GONE);
        // The social login row appears only when enableSocial is "1"; any other value hides it.
        if (enableSocial.equals("1")) {
            rltLoginSocial.setVisibility(View.VISIBLE);
        } else {
            rltLoginSocial.setVisibility(View.GONE);
        }
        InsiderUtils.pushEventSuccess("login_start", "didong");
        tabSelected(true);
        typeSocial = "";
        tokenSocial = "";
        viewTab.setVisibility(View.VISIBLE);
        img_3g4g.setVisibility(View.VISIBLE);
        isLoginOTP = false;
        // Must be set before getPhoneNumber(isMobileLogin) so the mobile number is loaded.
        isMobileLogin = true;
        UtilsTTC.trackingFirebaseEvent("open_screen_dd");
        typeLogin = "DI_DONG";
        custom_edt_phone.setInputType(5);
        custom_edt_phone.setText(getPhoneNumber(isMobileLogin));
        custom_edt_phone.setHintTop(getResources().getString(com.sellania.myviettel.R.string.sdt_));
        custom_edt_phone.setHintCenter("Nhập số điện thoại di động");

        if (rl_login.getVisibility() == View.VISIBLE) {
            custom_edt_phone.selectFocus();
        }
        if (checkDK == 1) {
            custom_edt_phone.setText(getPhoneNumber(isMobileLogin));

            if (rl_login.getVisibility() == View.VISIBLE) {
                custom_edt_phone.selectFocus();
            }
        }
        // Applied last, so a number already filled in by the presenter replaces the stored one.
        if (!StringUtils.isNullOrEmpty(mPresenter.getFilledPhoneNumber())) {
            custom_edt_phone.setText(mPresenter.getFilledPhoneNumber());
            custom_edt_phone.setSelection();
        }
        titleLogin.setVisibility(View.GONE);

        openViewBiometric();
    }

    private void clearFocusAll() {
        if (getContext() == null || !isAdded()) {
            return;
        }
        custom_edt_phone.clearFocus();
        custom_edt_phone.hideKeyboard();
        edtPasswordLogin.clearFocus();
        edtPasswordLogin.hideKeyboard();
        edtNewPassword.clearFocus();
        edtNewPassword.hideKeyboard();
        edtNewPasswordConfirm.clearFocus();
        edtNewPasswordConfirm.hideKeyboard();
        edtInputForgotPass.clearFocus();
        edtInputForgotPass.hideKeyboard();
        KeyboardUtil.hideKeyboard(getActivity());
        // Leaving every field also hides the account suggestion list.
        mViewSuggestAccount.setVisibility(View.GONE);
    }

    /**
     * Compares two dotted version strings; false when either has no dot or cannot be parsed.
     */
    private boolean compareVersion(String version, String otherVersion) {
        boolean matches = false;
        try {
            // A null argument throws inside the try and ends up returning false.
            if (version.contains(".") && otherVersion.contains(".")) {
                // Returns true when either Version check of otherVersion against version passes.
                if (!new Version(otherVersion).d(version) && !new Version(otherVersion).b(version)) {
                    return matches;
                }
                matches = true;
            }
            return matches;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Static bridge so code outside this class can call the private method.
     */
    public static void accessCheckLogLoginAccountSuccess(LoginNewFragment fragment) {
        fragment.checkLogLoginAccountSuccess();
    }

    public static boolean accessCheckShowConfirmPassword(LoginNewFragment fragment) {
        return fragment.checkShowConfirmPassword();
    }

    private void enableSubmitSelectAcc() {
        // The continue button is active only when at least one account is chosen. An empty list
        // keeps it disabled.
        if (lstAccountSelectRegister.size() > 0) {
            int chosenCount = 0;
            for (int index = 0; index < lstAccountSelectRegister.size(); index++) {
                if (lstAccountSelectRegister.get(index).isChoose()) {
                    chosenCount++;
                }
            }
            if (chosenCount > 0) {
                btnContinueSelectAccRegister.statusActive();
            } else {
                btnContinueSelectAccRegister.statusBackgroundDisableE5E5E5();
            }
        } else {
            btnContinueSelectAccRegister.statusBackgroundDisableE5E5E5();
        }
    }

    public static void accessCheckShowViewSuggest(LoginNewFragment fragment) {
        fragment.checkShowViewSuggest();
    }

    public static void accessClearFocusAll(LoginNewFragment fragment) {
        fragment.clearFocusAll();
    }

    private void getDataHomeNAll(String version, MVTienIchResponseV3 tienIchResponse) {
        // Starts one independent load per type. Each one pushes its own results to the adapter
        // when it completes.
        for (final String s : listType) {
            getDataHomeNAllByCode(s, version, tienIchResponse);
        }
    }

    private void getDataHomeNAllByCode(String type, String version, MVTienIchResponseV3 tienIchResponse) {
        // Filled by TienIchLoginSubscriber and read in onComplete. Each type gets fresh lists.
        final ArrayList<MVTienIch> listFeatureAll = new ArrayList<>();
        final ArrayList<MVTienIch> listFeatureHome = new ArrayList<>();
        Observable.create(new TienIchLoginSubscriber(this, tienIchResponse, type, version, listFeatureHome, listFeatureAll, 0))
                .subscribe(new Observer<MVTienIch>() {

                    @Override
                    public void onComplete() {
                        // The default utilities block is installed only when there is no tab
                        // config to lay the screen out.
                        if (LoginNewFragment.getListTabConfigModel(LoginNewFragment.this) == null
                                || LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).isEmpty()) {
                            LoginNewFragment.getDynamicAdapter(LoginNewFragment.this).setDefaultBlockUtilitiesLoginV4();
                        }
                        LoginNewFragment.setArrlistShowFullUtilities(LoginNewFragment.this, listFeatureAll);
                        LoginNewFragment.notifyBlockUtilities(LoginNewFragment.this, listFeatureHome);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull MVTienIch mvTienIch) {

                    }

                    // Only onComplete acts, so on error nothing is pushed to the adapter.
                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the flash sale config from cache or the API and shows the running flash sales.
     */
    private void getFlashSaleAccountDiDong() {
        new CachedResponseCallback<ConfigFlashSaleResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("FLASH_SALE_MASS");
            }

            @Override
            public String key() {
                String strKey = "FLASH_SALE_MASS";
                // Logged-in users get a key built from their phone number, so accounts do not
                // share cached configs. Otherwise the shared "FLASH_SALE_MASS" key is used.
                if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                    StringBuilder sb = new StringBuilder("FLASH_SALE_OF_");
                    strKey = ActivityCallbackHub.appendPhoneNumber(mToken, sb);
                }
                return strKey;
            }

            @Override
            public Call<ConfigFlashSaleResult> onCreateCallIfNeed() {
                ViettelAPI mViettelAPI = Utils.getViettelAPI();
                String accessToken = mToken == null ? "" : mToken.getToken();
                return mViettelAPI.getConfigFlashSale(accessToken, "6.0");
            }

            @Override
            public void onGetResult(ConfigFlashSaleResult result) {
                int code = result.getErrorCode();
                String message = result.getMessage();
                // A non-zero error code shows the server message and skips the list entirely.
                if (code != 0) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                } else {
                    if (result.getData() != null && result.getData().getFlashSale() != null && result.getData().getFlashSale().size() > 0) {
                        ArrayList<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleIsShow = new ArrayList<>();
                        ConfigFlashSaleResult.ConfigFlashSale.FlashSale flashSalePortal = new ConfigFlashSaleResult.ConfigFlashSale.FlashSale();

                        // Starts as an empty instance so the check below still has an object if
                        // reading the stored settings throws before assignment.
                        GetSettingV3Result dto = new GetSettingV3Result();

                        try {
                            // The extra portal item is built from the settings stored under
                            // "GetSettingV3Result". A parse failure only logs, leaving the item
                            // partly filled.
                            String mPrefValue = mPref.getString("GetSettingV3Result", "");
                            dto = GsonUtils.getFromJson(mPrefValue, GetSettingV3Result.class);
                            flashSalePortal.setDesciption("Heo vang may man");
                            flashSalePortal.setHideHeader("1");
                            flashSalePortal.setId(dto.getGame_tet_2019_idgame());
                            flashSalePortal.setIsAuth("1");
                            flashSalePortal.setIsRedirect("0");
                            flashSalePortal.setLandscape_mode("1");
                            flashSalePortal.setLink(dto.getGame_tet_2019_link());
                            flashSalePortal.setLogoFS(dto.getGame_tet_2019_image());

                            flashSalePortal.setTitle(dto.getGame_tet_2019_title());
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                        try {
                            String tokenId = UserModel.loadData(getActivity()).getToken();
                            // The portal item is offered only to a user with a token and when the
                            // stored flag is "1". Any failure here just leaves it out.
                            if (!StringUtils.isNullOrEmpty(tokenId) && "1".equals(dto.getGame_tet_2019())) {
                                flashSaleIsShow.add(flashSalePortal);
                            }
                        } catch (Exception e) {

                        }
                        List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleX = result.getData().getFlashSale();
                        // Taken once so that every item is checked against the same instant.
                        Timestamp now = new Timestamp(System.currentTimeMillis());
                        for (int i = 0; i < flashSaleX.size(); i++) {
                            // Only server items with isAuth "0" are offered. They follow the
                            // portal item in order.
                            if ("0".equals(flashSaleX.get(i).getIsAuth())) {
                                flashSaleIsShow.add(flashSaleX.get(i));
                            }
                        }
                        ArrayList<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleActive = new ArrayList<>();

                        // flashSaleIsShow is reused: its items move to flashSaleActive, and it is
                        // then refilled with only those running now.
                        if (!flashSaleIsShow.isEmpty()) {
                            flashSaleActive.addAll(flashSaleIsShow);
                            flashSaleIsShow.clear();
                        }

                        // keep only the flash sales running now (times in seconds)
                        if (flashSaleActive.size() > 0) {
                            for (ConfigFlashSaleResult.ConfigFlashSale.FlashSale f : flashSaleActive) {
                                // Bounds are inclusive and in seconds. For example,
                                // 1,700,000,000,500 ms becomes 1,700,000,000 s and is kept when
                                // start ≤ it ≤ end.
                                if ((now.getTime() / 1000L >= f.getStartTimeFS() && now.getTime() / 1000L <= f.getEndTimeFS())) {
                                    flashSaleIsShow.add(f);
                                }
                            }
                        }
                        try {
                            String blockEvent = "";
                            if (result.getData() != null) {
                                blockEvent = result.getData().getBlockEvent();
                            }
                            // The default flash sale block is installed only when there is no tab
                            // config.
                            if (LoginNewFragment.getListTabConfigModel(LoginNewFragment.this) == null
                                    || LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).isEmpty()) {
                                LoginNewFragment.getDynamicAdapter(LoginNewFragment.this).setDefaultBlockFlashSaleLoginV4();
                            }
                            LoginNewFragment.getDynamicAdapter(LoginNewFragment.this).setDataFlashSale(blockEvent, flashSaleIsShow);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                // On load failure only a generic error toast is shown, and the flash sale block is
                // left as it is.
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Returns a new fragment on every call.
     */
    public static LoginNewFragment getInstance() {
        return new LoginNewFragment();
    }
}
