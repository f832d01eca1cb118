package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login.model.RememberLoginModel;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricManagerV23;
import com.quarefen.myviettel.login_register_v3.login_finger_print.dialog.FingerPrintResultDialog;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingByKeyClosePopup;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKeyClosePopup;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A single instance serves as the presenter's view and as the listener for the 3G login confirm
 * dialog, biometric results, the utilities web view and both account lists' checkbox clicks, so
 * all these flows read and change the same state fields.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    private String code;
    private String deepLink;
    TextView tvInputLoginPassWord;
    CustomEditTextNew edtPasswordLogin;
    UIButtonCustom btnLoginPassWord;
    TextView tv_forgot_mobile;
    TextView tv_forgot_internet_tv_pstn;
    View llLoginPassword;
    View llSelectAccountLogin;
    RecyclerView rcvListAccountLogin;
    UIButtonCustom btnContinueSelectAccLogin;
    ImageView ivBackSelectAccountLogin;
    TextView tvTitleInputLoginPassWord;
    protected SharedPref mPref;
    TextView titleLogin;
    View lnFingerPrint;
    ImageView imgGG;
    TextView tvSocialName;
    View bg_left;
    View bg_right;

    View rl_login;
    ConstraintLayout viewLoginPhoneNumber;
    CustomEditTextNew custom_edt_phone;
    UIButtonCustom tvSendOTP;
    CustomInputOtp customInputOtp;
    TextView tv_guide_get_code;
    View llSelectAccountRegister;
    RecyclerView rcvListAccountRegister;
    UIButtonCustom btnContinueSelectAccRegister;
    ImageView ivBackSelectAccount;
    // Thẻ lấy lại mật khẩu/ mật khẩu quá hạn
    View llConfirmPassword;
    TextView tvSubTitleConfirmPassword;
    ImageView ivCheckLengthNewPass;
    ImageView ivCheckLowercaseNewPass;
    ImageView ivCheckUppercaseNewPass;
    TextView tvLevelSecurityPassword;
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtNewPasswordConfirm;
    TextView btnSubmitSetupPass;
    public DialogEntrySmsOTP dialogPinCodeOtp;
    // Thẻ Quên mật khẩu chọn 1 trong 2 option
    View llForgotPassword;
    TextView tvPhoneConfirmPassWord;
    TextView tvForgotPass;
    TextView tvLoginMobile;
    TextView tvLoginInternetPSTN;
    View bg_left_forgot_pass;
    View bg_right_forgot_pass;
    CustomEditTextNew edtInputForgotPass;
    UIButtonCustom btnForgotPass;
    Group viewTab;
    View img_3g4g;
    RelativeLayout rltLoginSocial;
    AppCompatImageView bgBottomLogin;
    RecyclerView rcvDynamicBlock;
    RelativeLayout rootLayoutLogin;
    MaxHeightRecyclerView mRvSuggestAccount;
    View mViewSuggestAccount;
    LstAccountByPhoneNewAdapter accountByPhoneAdapter;
    LstAccountByPhoneLoginAdapter accountLoginAdapter;
    BaseOtpDialog baseOtpDialog;
    private ReceiveSmsOtp receiveSmsOtp;
    private static final int REQ_USER_CONSENT = 100;
    private static final int REGISTER_SMS = 123;
    private static final int REQ_RESET_OTP = 111;
    private static final int LOGIN_SOCIAL_REQUEST_CODE = 0;
    private NCapchaLoginDialog nCapchaLoginDialog;
    public static String PHONE_NUMBER = "PHONE_NUMBER";
    public static String IS_MOBILE = "IS_MOBILE";
    public static String IS_REQUIRE_ACCOUNT = "IS_REQUIRE_ACCOUNT";
    public static String IS_REQUIRE_CHANGE_PASS = "IS_REQUIRE_CHANGE_PASS";
    public static String IS_REGISTER = "IS_REGISTER";
    public static final int GET_OTP = 0;
    public static final int RESEND_OTP = 0;
    private static final long MIN_CLICK_INTERVAL = 700;

    int typeService = 0;
    boolean isMobileLogin = true;
    boolean isLoginWithCheckSum = false;
    public String passwordCheckSum = "";
    boolean isLoginOTP = false;
    private String typeLogin = "DI_DONG";
    private String actionCode = "otp_register_mobile";
    private String typeCommon = "otp_register";
    public UserModel mToken;
    private String accountCode = "";
    private String isCDAccount = "";
    private String typeCheckAccount = "";
    private String otpSelectAccRegister = "";
    private String passWordAccountTarget = "";
    private int periodSendOtpLoginCommon = 5;
    private int expiredTimeLoginCommon = 300;
    private List<String> listShow = new ArrayList<>();
    private String edtPhoneNumber = "";
    private String numberInternet = "";
    String keyDevice = "";
    private String tokenSocial = "";
    private String typeSocial = "";
    private String phoneSocial = "";
    private boolean isRegisterGoogleSuccess = false;
    private ArrayList<GetKeywordHotResult.Feature> arrlist_show_full_utilities = new ArrayList<>();
    private List<String> listType;
    private DynamicBlockAdapter mDynamicAdapter;
    private List<TabConfigModel> mListTabConfigModel;
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    String enableSocial = "0";
    String otpDescription = "";
    private ArrayList<RememberLoginModel> listModelLoginSaved;
    private SettingNoneTokenResult.Data settingNoneToken;

    BiometricManagerV23 biometricManagerV23;
    /**
     * Each prefix appears twice: once in local form with a leading 0, and once with the country
     * code 84 in place of that 0, so "096" pairs with "8496". A new prefix needs both forms, or
     * numbers typed one way will not match.
     */
    private final String[] mListFirstViettelPhoneNumber = {"086", "096", "097", "098", "032",
            "033", "034", "035", "036", "037", "038", "039",
            "8486", "8496", "8497", "8498", "8432", "8433", "8434", "8435", "8436", "8437", "8438", "8439"};
    private DialogFragment dialogUtilitiesFragment;
    CountDownTimer countDownTimer;

    boolean isCheckLengthPass = false;
    boolean isCheckLowercasePass = false;
    boolean isCheckUppercasePass = false;
    boolean isForgotPassMobile = false;
    String textInputForgotPassMobile = "";
    String textInputForgotPassFix = "";
    RestTokenModel restTokenModelLogin = null;
    DialogContainerViewNew dialogSuccessChangePass = null;
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();
    ItemAccount itemAccountSelectLogin = null;
    Response<LoginWithAccountResult> loginWithAccountResult = null;
    private Stack<ViewLoginType> viewStack = new Stack<>();
    boolean isConfirmPassWordMobile = true;
    private long lastViewChangeTime = 0;
    boolean isClickDoneChangePass = false;
    ArrayList<String> listTextInputMobile = new ArrayList<>();
    ArrayList<String> listTextInputFix = new ArrayList<>();
    boolean isShowSuggestMobile = false;
    boolean isShowSuggestFix = false;
    SharedPreferences mPrefKey;
    SharedPreferences mPrefKeyDeviceAcc;
    SharedPreferences mPrefKeyCheckSum;

    protected BaseActivity mActivityBase;

    private int checkDK;
    /**
     * Static, so one start time is shared by every instance of this fragment.
     */
    public static long mStartTimeLog;
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClickShowOtherUtilities(MVInfoTienIchModel mvInfoTienIchModel) {
            // Only the "tien_ich_vien_thong" code opens the full utilities section. Every other
            // code does nothing, and so do both other callbacks.
            if ("tien_ich_vien_thong".equals(mvInfoTienIchModel.getCode())) {
                LoginNewFragment fragment = LoginNewFragment.this;
                // The list is read when the click happens, so a list swapped in through
                // assignUtilitiesList after setup is the one shown.
                LoginNewFragment.showUtilitiesSection(fragment, LoginNewFragment.accessUtilitiesList(fragment));
            }

        }

        @Override
        public void onClickShowTienIch() {

        }

        @Override
        public void onclickUntil(String screen, MVInfoTienIchModel mvInfoTienIchModel) {

        }
    };
    PresenterCallgetAllTienIch presenter;

    // Registers the class with the native string support library
    static {
        // Runs once when the class is first initialized, before any instance exists and before any
        // static helper below can be called.
        ngun.uaya(LoginNewFragment.class, 18942, 18943);
    }

    /**
     * These static helpers forward to the instance lambda bodies, so code that holds only a
     * fragment reference can run them. Renaming or changing the signature of a lambda body means
     * updating its helper too.
     */
    public static void runShowDialogSuccessEnableFingerMobileAction(LoginNewFragment fragment, RestTokenModel model, Dialog dialog) {
        fragment._lambda$showDialogSuccessEnableFingerMobile$10(model, dialog);
    }

    public static void runResultChangePassAction(LoginNewFragment fragment, ConfigSettingByKeyClosePopup popup) {
        fragment._lambda$resultChangePass$23(popup);
    }

    public static void runCheckFingerprintAction(LoginNewFragment fragment, FingerPrintResultDialog dialog) {
        fragment._lambda$onCheckFingerprint$8(dialog);
    }

    public static boolean runSetupUiTouch(LoginNewFragment fragment, View view, MotionEvent event) {
        return fragment._lambda$setupUI$7(view, event);
    }

    public static void runSetUpAction(LoginNewFragment fragment, String s) {
        fragment._lambda$setUp$4(s);
    }

    public static void runShowViewLoginPassWordAction(LoginNewFragment fragment) {
        fragment._lambda$showViewLoginPassWord$17();
    }

    public static boolean runViewCreatedTouch(LoginNewFragment fragment, View view, MotionEvent event) {
        return fragment._lambda$onViewCreated$1(view, event);
    }

    public static void runShowViewAction(LoginNewFragment fragment) {
        fragment._lambda$showView$21();
    }

    public static void runAuthenticationErrorAction(LoginNewFragment fragment) {
        fragment._lambda$onAuthenticationError$15();
    }

    /**
     * The static accessors and assigners below read and write private fields for code outside the
     * instance. They go straight to the field with no checks, so a null passed in is stored as is
     * and later equals() calls on fields like accountCode or typeCheckAccount would throw.
     */
    public static String accessAccountCode(LoginNewFragment fragment) {
        return fragment.accountCode;
    }

    public static String accessActionCode(LoginNewFragment fragment) {
        return fragment.actionCode;
    }

    /**
     * Returns the fragment's own list, not a copy. Changes made by the caller show up in the
     * fragment and in the utilities section opened from onclickUntil.
     */
    public static ArrayList accessUtilitiesList(LoginNewFragment fragment) {
        return fragment.arrlist_show_full_utilities;
    }

    public static String accessIsCDAccount(LoginNewFragment fragment) {
        return fragment.isCDAccount;
    }

    public static boolean accessIsRegisterGoogleSuccess(LoginNewFragment fragment) {
        return fragment.isRegisterGoogleSuccess;
    }

    public static DynamicBlockAdapter accessDynamicAdapter(LoginNewFragment fragment) {
        return fragment.mDynamicAdapter;
    }

    public static List accessListTabConfigModel(LoginNewFragment fragment) {
        return fragment.mListTabConfigModel;
    }

    public static String accessOtpSelectAccRegister(LoginNewFragment fragment) {
        return fragment.otpSelectAccRegister;
    }

    public static String accessTokenSocial(LoginNewFragment fragment) {
        return fragment.tokenSocial;
    }

    public static String accessTypeCheckAccount(LoginNewFragment fragment) {
        return fragment.typeCheckAccount;
    }

    public static String accessTypeCommon(LoginNewFragment fragment) {
        return fragment.typeCommon;
    }

    public static String accessTypeLogin(LoginNewFragment fragment) {
        return fragment.typeLogin;
    }

    public static String accessTypeSocial(LoginNewFragment fragment) {
        return fragment.typeSocial;
    }

    public static void assignActionCode(LoginNewFragment fragment, String actionCode) {
        fragment.actionCode = actionCode;
    }

    public static void assignUtilitiesList(LoginNewFragment fragment, ArrayList arrlist_show_full_utilities) {
        fragment.arrlist_show_full_utilities = arrlist_show_full_utilities;
    }

    public static void assignEdtPhoneNumber(LoginNewFragment fragment, String edtPhoneNumber) {
        fragment.edtPhoneNumber = edtPhoneNumber;
    }

    public static void assignNumberInternet(LoginNewFragment fragment, String numberInternet) {
        fragment.numberInternet = numberInternet;
    }

    public static void assignOtpSelectAccRegister(LoginNewFragment fragment, String otpSelectAccRegister) {
        fragment.otpSelectAccRegister = otpSelectAccRegister;
    }

    private void actionContinueSelectAcc(List<ListAccByPhoneResult.AccByPhoneModel> list) {
        // Builds "account:type" pairs separated by commas
        String s = "";
        // Example: accounts A1 of type M and A2 of type F give "A1:M,A2:F". An empty list leaves s
        // as "", and that empty string is still sent.
        for (int i = 0; i < list.size(); i++) {
            s = i == 0
                    ? s + list.get(i).getAccount() + ":" + list.get(i).getType()
                    : s + "," + list.get(i).getAccount() + ":" + list.get(i).getType();
        }
        String s1 = custom_edt_phone.getText().trim();
        // In the forgot-password flow the number comes from the forgot-password field, and every
        // other check type uses the phone field. Both are trimmed before sending.
        String s2 = typeCheckAccount.equals("CHECK_FORGOT_PASSWORD") ? edtInputForgotPass.getText().trim() : s1;
        // Only accountCode "1020" sends the otp_register and otp_register_contract pair. Any other
        // value, including the initial "", takes the loginFixAccount path. The progress dialog is
        // shown before the request on both paths.
        if (!accountCode.equals("1020")) {
            DialogUtils.showProgressDialog(requireActivity());
            mPresenter.registerWithAccountV2(s2, otpSelectAccRegister, keyDevice, "OTP", s, "loginFixAccount",
                    "login_fix_account");
        } else {
            DialogUtils.showProgressDialog(requireActivity());
            mPresenter.registerWithAccountV2(s2, otpSelectAccRegister, keyDevice, "OTP", s, "otp_register",
                    "otp_register_contract");
        }
    }

    public static void assignPassWordAccountTarget(LoginNewFragment fragment, String passWordAccountTarget) {
        fragment.passWordAccountTarget = passWordAccountTarget;
    }

    /**
     * Replaces whatever typeCommon held, starting from "otp_register", with a fixed value that
     * accessTypeCommon then returns.
     */
    public static void useTouchIdTypeCommon(LoginNewFragment fragment) {
        fragment.typeCommon = "otp_login_touch_id";
    }

    /**
     * Every outcome ends in callBack.onSuccess. A network failure, a non-zero error code or
     * missing data all deliver a new, empty ConfigSettingByKeyClosePopup, so callers cannot tell
     * failure from success by which method runs and must check the popup's data themselves.
     */
    private void callApiGetSettingByKey(String s, CallGetSettingByKeyClosePopup callBack) {
        Utils.getViettelAPI().getSettingByKeyClosePopup(s).enqueue(new ViettelCallback<ConfigSettingByKeyClosePopup>() {
            @Override
            public void onViettelFailure(Call<ConfigSettingByKeyClosePopup> call) {
                callBack.onSuccess(new ConfigSettingByKeyClosePopup());
            }

            @Override
            public void onViettelSuccess(Call<ConfigSettingByKeyClosePopup> call,
                    Response<ConfigSettingByKeyClosePopup> response) {
                if (response.body().getData() != null) {
                    ConfigSettingByKeyClosePopup popup = response.body();
                    // Only error code 0 together with non-null data passes the server object
                    // through unchanged.
                    if (popup.getErrorCode().intValue() == 0 && popup.getData() != null) {
                        callBack.onSuccess(popup);
                    } else {
                        callBack.onSuccess(new ConfigSettingByKeyClosePopup());
                    }
                } else {
                    callBack.onSuccess(new ConfigSettingByKeyClosePopup());
                }
            }
        });
    }

}
