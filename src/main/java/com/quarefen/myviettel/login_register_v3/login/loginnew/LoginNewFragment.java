/*
 * Runs the login screen for a mobile tab and a fixed-line (Internet/TV/PSTN) tab. It checks the
 * typed account, asks the presenter for the account status, and then handles the presenter's
 * reply. The reply callbacks loginAccountNoPass, loginAccountWithPass and loginNoAccount store
 * accountCode ("1009", "1010" or "1020") and typeCheckAccount, and then request an OTP, show the
 * password card or start fingerprint login. Cards are changed through switchToView, which keeps a
 * back stack of ViewLoginType values that goBackView pops. Successful OTP, password, fingerprint,
 * 3G/4G captcha and social logins save the returned UserModel and its keys to preferences, then
 * leave through goToHomeMultiAcc or goToHome3g4g. The many public static access, run and assign
 * methods let the separate listener, runnable and callback classes reach private members, and
 * below the form a dynamic block list is filled from cached tab config, utilities and flash sales.
 */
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
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.quarefen.myviettel.login_register_v3.login.dialog.LoginV3NotificationDialog;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.tienich.models.MVTienIch;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.sql.Timestamp;
import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gemvietnam.utils.RecyclerUtils;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.model.LoginSocial;
import com.quarefen.myviettel.tienich.models.MVAllTienIchV3;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.AccountInfoAdapter;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import io.reactivex.ObservableEmitter;
import io.realm.internal.SyncObjectServerFacade;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import android.text.TextUtils;
import android.widget.EditText;
import com.quarefen.myviettel.login_register_v3.login.adapter.ListAccountAdapter;
import com.quarefen.myviettel.login_register_v3.login.adapter.ListAccountSuggestAdapter;
import com.quarefen.myviettel.login_register_v3.login.dialog.ListAccountDialog;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import android.app.Activity;
import android.view.Gravity;
import androidx.annotation.NonNull;
import com.google.gson.Gson;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog.ConfirmSettingFingerDialog;
import com.quarefen.myviettel.reset_otp.ResetOtpFragment;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockModel;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.GsonBuilder;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.util.CheckSpeedInternetFast;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import java.util.Iterator;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.dialog.NoAccountNotificationDialog;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.TempMemUtil;
import android.content.Context;
import android.graphics.Paint;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import com.elroro.activity.LoginSocialNetworkActivity;
import com.quarefen.myviettel.login_register_v3.login.bottom.BottomGuideGetCodeAccount;
import com.quarefen.myviettel.reset_otp.ResetOtpActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import android.os.Looper;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.login_register_v3.eventbus.EventBusLockScreenLogin;
import com.quarefen.myviettel.login_register_v3.eventbus.EventBusLoginMobileSuccess;
import com.sellania.myviettelV2.model.LoginAdslResult;
import java.util.Collections;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.annotation.SuppressLint;
import android.text.InputType;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.dialog_enter_cmt.EnterCMTDialog;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.sellania.myviettelV2.model.SimpleResult;
import android.net.Uri;
import com.quarefen.myviettel.omnichanel.utils.RealmController;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    /**
     * Holds the code that OtpUtils extracts from a consented SMS in onActivityResult (request
     * 123). When that code is not empty, it is written into customInputOtp so the user only has to
     * press submit.
     */
    private String code;
    /**
     * Filled from the key_deep_link fragment argument in onCreate when arguments exist.
     */
    private String deepLink;
    /**
     * The view fields below are looked up in bindViewsByRBKPlugin. The cards among them are
     * rl_login, llLoginPassword, llForgotPassword, llConfirmPassword and the two account-selection
     * layouts. hideAllViews hides all of them and showView shows one, so other methods read a
     * card's visibility to learn which step the user is on.
     */
    TextView tvInputLoginPassWord;
    /**
     * Password field of the password card. Each change copies its trimmed text into
     * passWordAccountTarget, and while the trusted-OTP dialog handles a
     * CHECK_CLICK_SEND_LOGIN_PASSWORD login its text is sent as the serial number.
     */
    CustomEditTextNew edtPasswordLogin;
    /**
     * Disabled whenever the phone field's focus changes, and made active again only while the
     * password field holds text.
     */
    UIButtonCustom btnLoginPassWord;
    TextView tv_forgot_mobile;
    TextView tv_forgot_internet_tv_pstn;
    /**
     * Password card. When it is visible, showLoginError sends errors to the password field or the
     * trusted-OTP dialog instead of the phone field.
     */
    View llLoginPassword;
    View llSelectAccountLogin;
    RecyclerView rcvListAccountLogin;
    UIButtonCustom btnContinueSelectAccLogin;
    ImageView ivBackSelectAccountLogin;
    TextView tvTitleInputLoginPassWord;
    /**
     * Created in onCreate. It is cleared whenever a login returns a phone number that differs from
     * the saved one, and it stores the remembered usernames, lock expiry times and the
     * GetSettingV3Result JSON read for flash sales.
     */
    protected SharedPref mPref;
    TextView titleLogin;
    View lnFingerPrint;
    ImageView imgGG;
    TextView tvSocialName;
    View bg_left;
    View bg_right;

    /**
     * Phone entry card. It is the first entry on the view stack, and showLoginError puts errors on
     * the phone field while it is visible.
     */
    View rl_login;
    ConstraintLayout viewLoginPhoneNumber;
    /**
     * The single account field used by both tabs. Its trimmed text is the account sent to almost
     * every presenter call, and it is the key used to look up the stored fingerprint and checksum
     * keys.
     */
    CustomEditTextNew custom_edt_phone;
    UIButtonCustom tvSendOTP;
    /**
     * Inline OTP entry built by showViewLoginOtp. Its isShown() state decides where showLoginError
     * writes, and which code the account-list dialog resends.
     */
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
    /**
     * New password and its repeat on the change-password card. onViewCreated gives both a phone
     * input type, and their text listeners drive validatePassWordConfirm and
     * validateButtonForgotPass.
     */
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtNewPasswordConfirm;
    /**
     * Submit button of the change-password card. validateButtonForgotPass toggles its background,
     * text colour and clickability rather than a status method.
     */
    TextView btnSubmitSetupPass;
    /**
     * Trusted-device OTP dialog opened by showOTPTrustPopup and showOTPTrustPopup1006.
     * hideAllViews dismisses it and sets it to null, so any card change also closes it.
     */
    public DialogEntrySmsOTP dialogPinCodeOtp;
    // Thẻ Quên mật khẩu chọn 1 trong 2 option
    View llForgotPassword;
    /**
     * Shows the account on the change-password card: the forgot-password input during
     * CHECK_FORGOT_PASSWORD, otherwise the phone field.
     */
    TextView tvPhoneConfirmPassWord;
    TextView tvForgotPass;
    TextView tvLoginMobile;
    TextView tvLoginInternetPSTN;
    View bg_left_forgot_pass;
    View bg_right_forgot_pass;
    /**
     * Account field of the forgot-password card. In a CHECK_FORGOT_PASSWORD flow it replaces the
     * phone field as the account sent to the presenter and to resendOTP.
     */
    CustomEditTextNew edtInputForgotPass;
    UIButtonCustom btnForgotPass;
    /**
     * Tab strip group, made visible by both tab choosers and by the LOGIN_OTP card.
     */
    Group viewTab;
    /**
     * Entry point to the 3G/4G captcha login (login4G). It is visible only on the mobile tab.
     */
    View img_3g4g;
    /**
     * Social login row. It is shown only on the mobile tab, and only when getSettingNoneToken has
     * found the setting enabled with at least one enabled provider.
     */
    RelativeLayout rltLoginSocial;
    AppCompatImageView bgBottomLogin;
    /**
     * List of dynamic blocks (utilities, flash sale) under the form. initV3 hides it when the
     * utilities data cannot be loaded.
     */
    RecyclerView rcvDynamicBlock;
    RelativeLayout rootLayoutLogin;
    /**
     * Suggestion popup for remembered accounts. setupRvSuggest fills it with an adapter, and
     * clearFocusAll and onSetupUiTouch hide it.
     */
    MaxHeightRecyclerView mRvSuggestAccount;
    View mViewSuggestAccount;
    /**
     * Adapters for the two selection cards. initSelect* methods create each one over its list
     * field, and show* methods later pass it the current list through updateList.
     */
    LstAccountByPhoneNewAdapter accountByPhoneAdapter;
    LstAccountByPhoneLoginAdapter accountLoginAdapter;
    /**
     * Reset-OTP dialog created in showPopupConfirmResetOtp. While it is showing, OTP and reset
     * callbacks update it instead of the inline views, and onActivityResult forwards results to
     * it.
     */
    BaseOtpDialog baseOtpDialog;
    /**
     * SMS retriever receiver. registerToSmsBroadcastReceiver creates it once and registers it, and
     * onPause unregisters it.
     */
    private ReceiveSmsOtp receiveSmsOtp;
    /**
     * Request-code constants. onActivityResult compares against the literals 103, 111, 123 and
     * 1000 directly.
     */
    private static final int REQ_USER_CONSENT = 100;
    private static final int REGISTER_SMS = 123;
    private static final int REQ_RESET_OTP = 111;
    private static final int LOGIN_SOCIAL_REQUEST_CODE = 0;
    private NCapchaLoginDialog nCapchaLoginDialog;
    /**
     * Keys for the extras put on RegisterActivity intents by the register and change-password
     * redirects.
     */
    public static String PHONE_NUMBER = "PHONE_NUMBER";
    public static String IS_MOBILE = "IS_MOBILE";
    public static String IS_REQUIRE_ACCOUNT = "IS_REQUIRE_ACCOUNT";
    public static String IS_REQUIRE_CHANGE_PASS = "IS_REQUIRE_CHANGE_PASS";
    public static String IS_REGISTER = "IS_REGISTER";
    /**
     * Both constants equal 0. getOTPCommon calls pass the literal 0 for a first request, and
     * resendOTP passes 1.
     */
    public static final int GET_OTP = 0;
    public static final int RESEND_OTP = 0;
    /**
     * goBackView uses the same 700 ms as a literal, measured with SystemClock.elapsedRealtime.
     */
    private static final long MIN_CLICK_INTERVAL = 700;

    /**
     * Stored under key_type_service after OTP, password and fingerprint logins. The 3G/4G path
     * writes 0 there directly.
     */
    int typeService = 0;
    /**
     * True for the mobile tab. chooseLoginMobile and chooseLoginInternetTvPstn flip it, and most
     * flows branch on it to choose between the loginMobileV5/checkStatusAccountMobileV5 calls and
     * the loginWithAccountV2/checkAccountStatus calls.
     */
    boolean isMobileLogin = true;
    /**
     * Set by goToLoginByOTP after the server asks for a trusted-device OTP. loginAdsl then sends
     * the code in the password slot. initLayout and doClose reset it.
     */
    boolean isLoginWithCheckSum = false;
    /**
     * Session id from goToLoginByOTP or goToLoginByOTP1006. The trusted-OTP dialog resends it as
     * the password when the user asks for a new code.
     */
    public String passwordCheckSum = "";
    /**
     * When true, validateForm skips the account checks. It is set by the fixed-line tab and by
     * showViewLoginOtp, and cleared by the mobile tab.
     */
    boolean isLoginOTP = false;
    /**
     * "DI_DONG" or "CO_DINH". It is sent as the OTP type, and saveUserName maps "CO_DINH" to
     * "co_dinh" and anything else to "phone".
     */
    private String typeLogin = "DI_DONG";
    /**
     * Action code for the current OTP. It is set before each OTP request and sent again with the
     * matching verification call, so the request and the check name the same action.
     */
    private String actionCode = "otp_register_mobile";
    /**
     * OTP category paired with actionCode. It follows the same rule of being set before the
     * request and reused at verification.
     */
    private String typeCommon = "otp_register";
    public UserModel mToken;
    /**
     * Outcome of the last status check. loginAccountNoPass sets "1009", loginAccountWithPass sets
     * "1010", loginNoAccount sets "1020", and the password-fingerprint shortcut sets "1010". The
     * OTP submit switch, checkShowConfirmPassword and the tracking methods all branch on it.
     */
    private String accountCode = "";
    /**
     * Third argument of the status callbacks. In the "1020" branch of the OTP submit, "1" selects
     * registerWithAccountV2; any other value first lists the accounts tied to the phone.
     */
    private String isCDAccount = "";
    /**
     * Which check started the flow (CHECK_LOGIN_OTP, CHECK_LOGIN_PASSWORD, CHECK_LOGIN_TOUCH_ID,
     * CHECK_FORGOT_PASSWORD, CHECK_LOGIN_GOOGLE). The status callbacks copy it back, and
     * onClickLoginPassword overwrites it with CHECK_CLICK_SEND_LOGIN_PASSWORD.
     */
    private String typeCheckAccount = "";
    /**
     * Last OTP submitted from customInputOtp. It is reused when the chosen register accounts are
     * sent and when the account-list dialog logs in to a picked account.
     */
    private String otpSelectAccRegister = "";
    /**
     * Last OTP or password typed. onClickContinueSelectAccLogin sends it as PASSWORD when it is
     * longer than 4 characters and as OTP otherwise, so "1234" goes as OTP and "12345" as
     * PASSWORD.
     */
    private String passWordAccountTarget = "";
    /**
     * Resend period and expiry handed to customInputOtp with 1 added. The defaults therefore reach
     * it as "6" and "301". Error paths set the period to -1, which reaches it as "0".
     */
    private int periodSendOtpLoginCommon = 5;
    private int expiredTimeLoginCommon = 300;
    /**
     * Usernames remembered for the current tab. checkShowViewSuggest rebuilds it from
     * listModelLoginSaved, and setupRvSuggest searches it.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Last text typed on each tab. A tab switch refills the shared field with that tab's value;
     * getPhoneNumber turns a null into "" first.
     */
    private String edtPhoneNumber = "";
    private String numberInternet = "";
    /**
     * Device id from Utilities.getIMEI. It is refreshed before most presenter calls and sent with
     * login, register and verification requests.
     */
    String keyDevice = "";
    /**
     * Social login state returned by LoginSocialNetworkActivity. A non-empty tokenSocial routes
     * OTP submit and resend through verifySocial, and switching tabs or opening the password card
     * clears it.
     */
    private String tokenSocial = "";
    private String typeSocial = "";
    private String phoneSocial = "";
    /**
     * Set when the social screen reports a registration. The "1020" OTP branch then registers the
     * stored phone number instead of the typed one.
     */
    private boolean isRegisterGoogleSuccess = false;
    /**
     * Full utilities list built by the last getDataHomeNAll run. It is shown by the
     * telecom-utilities listener.
     */
    private ArrayList<GetKeywordHotResult.Feature> arrlist_show_full_utilities = new ArrayList<>();
    /**
     * Utility group codes to load. initV3 resets it to the single login group before each load.
     */
    private List<String> listType;
    private DynamicBlockAdapter mDynamicAdapter;
    /**
     * Dynamic block configuration. onCreate loads it from cache, and callDisplayTabConfig refills
     * it from the API or the cache. When it is empty, the default utilities and flash-sale blocks
     * are used.
     */
    private List<TabConfigModel> mListTabConfigModel;
    /**
     * Shared settings copied from LoginV3Activity in initLayout. guideGetCode reads the guide
     * image from it.
     */
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    /**
     * "1" when social login is enabled and has at least one enabled provider. chooseLoginMobile
     * reads it.
     */
    String enableSocial = "0";
    String otpDescription = "";
    /**
     * Remembered usernames, newest first, stored under key_array_list_string_username_v3.
     * setupForEditTextPhone loads them, and saveUserName and saveUserNameAcc update them.
     */
    private ArrayList<RememberLoginModel> listModelLoginSaved;
    /**
     * Settings from getSettingNoneToken, passed as JSON to the social login screen.
     */
    private SettingNoneTokenResult.Data settingNoneToken;

    /**
     * Built in setUp. A build failure is swallowed, so callers work with whatever value the
     * builder left.
     */
    BiometricManagerV23 biometricManagerV23;
    /**
     * Number prefixes checked with startsWith: ten-digit forms beginning with 0, and the same
     * prefixes with a leading 84.
     */
    private final String[] mListFirstViettelPhoneNumber = {"086", "096", "097", "098", "032",
            "033", "034", "035", "036", "037", "038", "039",
            "8486", "8496", "8497", "8498", "8432", "8433", "8434", "8435", "8436", "8437", "8438", "8439"};
    /**
     * Utilities dialog kept so showUtilitiesFragment can check whether it is already added before
     * showing it again.
     */
    private DialogFragment dialogUtilitiesFragment;
    CountDownTimer countDownTimer;

    /**
     * Password rule flags set by validatePassWordConfirm. validateButtonForgotPass reads only the
     * length flag.
     */
    boolean isCheckLengthPass = false;
    boolean isCheckLowercasePass = false;
    boolean isCheckUppercasePass = false;
    /**
     * Which tab the forgot-password card is on. It decides the account type for OTP requests,
     * resends and verification in forgot flows.
     */
    boolean isForgotPassMobile = false;
    /**
     * Forgot-password input kept per tab, so switching tabs inside the card restores what was
     * typed.
     */
    String textInputForgotPassMobile = "";
    String textInputForgotPassFix = "";
    /**
     * Token from a mobile OTP registration. It is cleared before each new registerMobileV5 call.
     */
    RestTokenModel restTokenModelLogin = null;
    /**
     * Password-change success dialog. Its dismiss listener sets the field back to null.
     */
    DialogContainerViewNew dialogSuccessChangePass = null;
    /**
     * Accounts offered for registration or login. Their adapters read them when the selection
     * cards are shown.
     */
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();
    /**
     * Account picked on the login selection card. It is null when nothing is checked, and the
     * continue click then does nothing.
     */
    ItemAccount itemAccountSelectLogin = null;
    Response<LoginWithAccountResult> loginWithAccountResult = null;
    /**
     * Back stack of cards. switchToView keeps each ViewLoginType at most once, with the visible
     * card on top.
     */
    private Stack<ViewLoginType> viewStack = new Stack<>();
    /**
     * Picks "Số điện thoại" or "Tài khoản" as the subtitle of the change-password card.
     */
    boolean isConfirmPassWordMobile = true;
    private long lastViewChangeTime = 0;
    /**
     * Set when the success dialog's button sends the user home, so the dismiss handler does not
     * navigate a second time.
     */
    boolean isClickDoneChangePass = false;
    /**
     * History of field text per tab. setUp seeds it with the saved number, and
     * checkShowViewSuggest compares new text against its last entry.
     */
    ArrayList<String> listTextInputMobile = new ArrayList<>();
    ArrayList<String> listTextInputFix = new ArrayList<>();
    /**
     * Once set, the suggestion popup stays open while typing. Showing the LOGIN_OTP card resets
     * both flags.
     */
    boolean isShowSuggestMobile = false;
    boolean isShowSuggestFix = false;
    /**
     * Raw SharedPreferences opened in setUp. The checksum store holds, per phone, an encrypted key
     * that SecurityUtil decrypts for mobile logins.
     */
    SharedPreferences mPrefKey;
    SharedPreferences mPrefKeyDeviceAcc;
    SharedPreferences mPrefKeyCheckSum;

    protected BaseActivity mActivityBase;

    /**
     * Copied from LoginV3Activity in setUp. When it is 1, the fixed-line tab is shown and the
     * field text is set and focused a second time on tab change.
     */
    private int checkDK;
    /**
     * Set in initLayout. Tracking logs report the elapsed time since then.
     */
    public static long mStartTimeLog;
    /**
     * Utilities click handler given to the dynamic adapter. Only the telecom utilities code opens
     * a dialog; the other two callbacks do nothing.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClickShowOtherUtilities(MVInfoTienIchModel mvInfoTienIchModel) {
            if ("tien_ich_vien_thong".equals(mvInfoTienIchModel.getCode())) {
                LoginNewFragment fragment = LoginNewFragment.this;
                LoginNewFragment.accessShowTelecomUtilities(fragment, LoginNewFragment.accessUtilitiesList(fragment));
            }

        }

        @Override
        public void onClickShowTienIch() {

        }

        @Override
        public void onclickUntil(String screen, MVInfoTienIchModel mvInfoTienIchModel) {

        }
    };
    /**
     * Used by callApiMerchant for merchant authorisation and transaction calls.
     */
    PresenterCallgetAllTienIch presenter;

    // Registers the class with the native string support library
    static {
        ngun.uaya(LoginNewFragment.class, 18942, 18943);
    }

    /**
     * The public static run, access, assign and use methods in this block each forward one call,
     * field read or field write to a private member. They let the helper listener, runnable and
     * callback classes of this package work with the fragment without private access.
     */
    public static void runShowDialogSuccessEnableFingerMobileAction(LoginNewFragment fragment, RestTokenModel model, Dialog dialog) {
        fragment.onFingerMobileDialogConfirmTwo(model, dialog);
    }

    public static void runResultChangePassAction(LoginNewFragment fragment, ConfigSettingByKeyClosePopup popup) {
        fragment.handleChangePassResult(popup);
    }

    public static void runCheckFingerprintAction(LoginNewFragment fragment, FingerPrintResultDialog dialog) {
        fragment.dismissAndOpenSettings(dialog);
    }

    public static boolean runSetupUiTouch(LoginNewFragment fragment, View view, MotionEvent event) {
        return fragment.onSetupUiTouch(view, event);
    }

    public static void runSetUpAction(LoginNewFragment fragment, String s) {
        fragment.handleLoginTypeSetting(s);
    }

    public static void runShowViewLoginPassWordAction(LoginNewFragment fragment) {
        fragment.focusPasswordOnShowViewLoginPassWord();
    }

    public static boolean runViewCreatedTouch(LoginNewFragment fragment, View view, MotionEvent event) {
        return fragment.onViewTouchClearFocus(view, event);
    }

    public static void runShowViewAction(LoginNewFragment fragment) {
        fragment.focusNewPasswordOnShowView();
    }

    public static void runAuthenticationErrorAction(LoginNewFragment fragment) {
        fragment.updateAuthenticationErrorStatus();
    }

    public static String accessAccountCode(LoginNewFragment fragment) {
        return fragment.accountCode;
    }

    public static String accessActionCode(LoginNewFragment fragment) {
        return fragment.actionCode;
    }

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

    /**
     * Sends the register accounts the user chose, together with the OTP kept in
     * otpSelectAccRegister. For a "1020" account the call uses the
     * otp_register/otp_register_contract action; otherwise it uses
     * loginFixAccount/login_fix_account. Example: accounts A of type X and B of type Y become
     * "A:X,B:Y".
     */
    private void actionContinueSelectAcc(List<ListAccByPhoneResult.AccByPhoneModel> list) {
        // Builds "account:type" pairs separated by commas
        String s = "";
        // The first pair gets no leading comma, so the string never starts with one.
        for (int i = 0; i < list.size(); i++) {
            s = i == 0
                    ? s + list.get(i).getAccount() + ":" + list.get(i).getType()
                    : s + "," + list.get(i).getAccount() + ":" + list.get(i).getType();
        }
        String s1 = custom_edt_phone.getText().trim();
        // A forgot-password flow sends the account from the forgot field; every other flow sends
        // the phone field.
        String s2 = typeCheckAccount.equals("CHECK_FORGOT_PASSWORD") ? edtInputForgotPass.getText().trim() : s1;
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
     * Sets the OTP category used for the fingerprint setup OTP requested from the invite dialog.
     */
    public static void useTouchIdTypeCommon(LoginNewFragment fragment) {
        fragment.typeCommon = "otp_login_touch_id";
    }

    /**
     * Reads one server setting and always answers through callBack.onSuccess. A network failure, a
     * missing body data, a non-zero error code or null data each produce an empty
     * ConfigSettingByKeyClosePopup, so the caller only has to handle a missing value.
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
                // The body is read without a null check, so a response without a body fails here.
                if (response.body().getData() != null) {
                    ConfigSettingByKeyClosePopup popup = response.body();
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

    /**
     * Check dữ liệu trả về khi login - dữ liệu trả có thể bị lỗi
     * login co dinh chua doi pass : code error -4
     */
    private void checkDataLoginAcc(Response<LoginWithAccountResult> response) {

        // A missing response or body skips everything else and shows the E-200NULL system error
        // popup.
        if (response != null && response.body() != null) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_LOGIN_TK_CD";
                trackingData.objectType = "LOGIN_TK_CD";

                EventData eventData = new EventData();
                eventData.eventCommand = "LOGIN_THANH_CONG";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Error code 0 is split by what the body holds. Priority goes in this order: a
            // non-empty account list opens the selection card; data with an alert saves only after
            // the alert is confirmed; data without an alert saves at once; an alert without data
            // offers registration; neither shows a fixed message.
            if (response.body().getErrorCode() == 0) {
                if (!response.body().getListAccount().isEmpty()) {
                    // co danh sach account trong 1 so dien thoai
                    lstAccountSelectLogin.clear();
                    lstAccountSelectLogin = response.body().getListAccount();

                    switchToView(ViewLoginType.VIEW_SELECT_ACCOUNT_LOGIN);
                } else if (response.body().getData() != null && response.body().getShowAlert() != null) {
                    // alert đăng nhập thành công
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    loginV3NotificationDialog.setDescription(response.body().getShowAlert());
                    loginV3NotificationDialog.setTextButton("Đồng ý");
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {
                            // The body is checked again here because the click runs later, inside
                            // the dialog callback.
                            if (response.body() != null && response.body().getData() != null
                                    && response.body().getData().getData() != null) {

                                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                                ADJustUtil.pushTrackingEventWithParams("ibbonu", response.body().getData().getData().getUuidInsider());
                                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                                accessCheckLogLoginAccountSuccess(LoginNewFragment.this);
                                accessSaveUserNameAcc(LoginNewFragment.this, response.body().getData().getData());

                                UserModel userModel = response.body().getData().getData();

                                // save key refresh nếu khác số điện thoải cũ
                                String savedPhone = UserModel.loadData(getContext()).getPhoneNumber();
                                if (!NumberUtils.convertVietNamPhoneNumber(savedPhone).
                                        equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                                    mPref.clear();
                                }
                                // The fingerprint refresh key is saved twice: in UserModel, and in
                                // the fixed-line or mobile store chosen by isCoDinhAccountReal.
                                // onCheckFingerprint later reads the store that matches the tab.
                                if (userModel.getKeyRefreshFingerPrint() != null) {
                                    UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                                    SharedPref sharedPreferBioMetric = SharedPref.getInstance(getContext());
                                    if (userModel.isCoDinhAccountReal())
                                        KeyRefreshUtils.saveKeyCDNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                    else
                                        KeyRefreshUtils.saveKeyNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                }
                                // Only an empty string skips saving; a null checksum is passed on.
                                if (!"".equals(userModel.getChecksum())) {
                                    UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                                }
                                userModel.setDebugMode(response.body().getData().getDebugMode());
                                userModel.setMember("1");
                                userModel.saveData(getContext());

                                // Remembers the service type before moving on to the home screen.
                                new SharedPref(getContext()).putInt("key_type_service", typeService);
                                if (userModel.getPhoneNumber() != null) {
                                    UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
                                    UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), !userModel.isCoDinhAccountReal());
                                    ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                                }

                                if (userModel.getToken() != null) {
                                    ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                                }

                                if (userModel.getUserType() != null) {
                                    UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
                                }

                                // "1" marks the first login of the day; it is passed to
                                // goToHomeMultiAcc.
                                boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());
                                // Accounts that checkShowConfirmPassword selects land on the
                                // change-password card, labelled as an account, instead of going
                                // home.
                                if (accessCheckShowConfirmPassword(LoginNewFragment.this)) {
                                    LoginNewFragment.this.isConfirmPassWordMobile = false;
                                    accessSwitchToView(LoginNewFragment.this, ViewLoginType.VIEW_CHANGE_PASSWORD);
                                } else {
                                    LoginNewFragment.this.goToHomeMultiAcc(LoginNewFragment.this.isMobileLogin, isFirstLoginInDay);
                                }
                                SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);
                                Bundle bundle = new Bundle();
                                bundle.putString("login_manual_success", "login_manual_success");
                                ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
                                accessTrackLogin(LoginNewFragment.this);
                                try {
                                    Bundle params = new Bundle();
                                    params.putString("method", "LOGIN_API");
                                    params.putBoolean("success", true);

                                    ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (response.body() != null)
                                    Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                } else if (response.body().getShowAlert() == null && response.body().getData() != null) {
                    /* login scccess*/
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getData().getData() != null) {
                        saveUserNameAcc(response.body().getData().getData());

                        UserModel userModel = response.body().getData().getData();

                        // save key refresh nếu khác số điện thoải cũ
                        String savedPhone = UserModel.loadData(getContext()).getPhoneNumber();
                        if (!NumberUtils.convertVietNamPhoneNumber(savedPhone).
                                equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                            mPref.clear();
                        }
                        if (userModel.getKeyRefreshFingerPrint() != null) {
                            UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                            SharedPref sharedPreferBioMetric = SharedPref.getInstance(getContext());
                            if (userModel.isCoDinhAccountReal())
                                KeyRefreshUtils.saveKeyCDNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                            else
                                KeyRefreshUtils.saveKeyNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                        }
                        if (!"".equals(userModel.getChecksum())) {
                            UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                        }

                        userModel.setDebugMode(response.body().getData().getDebugMode());
                        userModel.setMember("1");
                        userModel.saveData(getContext());
                        new SharedPref(getContext()).putInt("key_type_service", typeService);
                        if (userModel.getPhoneNumber() != null) {
                            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
                            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), !userModel.isCoDinhAccountReal());
                            ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                        }

                        if (userModel.getUserType() != null) {
                            UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
                        }

                        if (userModel.getToken() != null) {
                            ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                        }

                        InsiderUtils.pushEventSuccess("login_success", "internetpw");
                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                        ADJustUtil.pushTrackingEventWithParams("ibbonu", response.body().getData().getData().getUuidInsider());
                        InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");

                        checkLogLoginAccountSuccess();
                        boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());
                        if (checkShowConfirmPassword()) {
                            isConfirmPassWordMobile = false;
                            switchToView(ViewLoginType.VIEW_CHANGE_PASSWORD);
                        } else {
                            goToHomeMultiAcc(isMobileLogin, isFirstLoginInDay);
                        }
                        SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("login_manual_success", "login_manual_success");
                        ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
                        trackLogin();
                        try {
                            Bundle params = new Bundle();
                            params.putString("method", "LOGIN_API");
                            params.putBoolean("success", true);

                            ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (response.body() != null)
                            Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                } else if (response.body().getShowAlert() != null && response.body().getData() == null) {
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    loginV3NotificationDialog.setDescription(response.body().getShowAlert());
                    loginV3NotificationDialog.setTextButton(getResources().getString(com.sellania.myviettel.R.string.v4_title_register_account));
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {

                            Intent intent = new Intent(LoginNewFragment.this.getContext(), RegisterActivity.class);
                            intent.putExtra(LoginNewFragment.IS_MOBILE, isMobileLogin);
                            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
                            startActivityForResult(intent, 103);
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                } else {
//                    alert
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    loginV3NotificationDialog.setDescription("Tài khoản cố định đã đổi số liên hệ. "
                            + "Vui lòng đăng ký tài khoản My Viettel lại bằng số liên hệ mới để quản lý tài khoản cố định này");
                    loginV3NotificationDialog.setTextButton(getResources().getString(com.sellania.myviettel.R.string.v4_title_register_account));
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {

                            Intent intent = new Intent(LoginNewFragment.this.getContext(), RegisterActivity.class);
                            intent.putExtra(LoginNewFragment.IS_MOBILE, isMobileLogin);
                            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
                            startActivityForResult(intent, 103);
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                }
            } else if (response.body().getErrorCode() == -4) {

                // ma loi -4: tai khoan co dinh phai doi mat khau
                UtilsTTC.trackingFirebaseEvent("login_fail");

                LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                loginV3NotificationDialog.setDescription("" + response.body().getMessage());
                loginV3NotificationDialog.setTextButton("Đồng ý");
                loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                    @Override
                    public void onClick() {

                        Intent intent = new Intent(getContext(), RegisterActivity.class);
                        intent.putExtra(IS_MOBILE, false);
                        intent.putExtra(IS_REGISTER, true);
                        intent.putExtra(IS_REQUIRE_CHANGE_PASS, true);
                        startActivityForResult(intent, 103);
                    }
                });
                loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());

            } else if (response.body().getErrorCode() == 105) {

                UtilsTTC.trackingFirebaseEvent("login_fail");
                // login mobile => thong bao ng dung
                showLoginError(response.body().getMessage());

                mPref.putLong("login_mobile_expried_time", response.body().getExpiredTime());
            } else {

                UtilsTTC.trackingFirebaseEvent("login_fail");
                InsiderUtils.pushEventError("login_fail", "internet", response.body().getMessage());
                // loi chung
                showLoginError(response.body().getMessage());
            }
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
        }
    }

    /**
     * Watches global layout changes to detect the soft keyboard closing and then drops focus from
     * every input. onViewCreated calls it once; each call would add one more listener.
     */
    private void checkKeyboardHide() {
        rootLayoutLogin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean isKeyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayoutLogin.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootLayoutLogin.getRootView().getHeight();

                // Chiều cao của bàn phím mềm.
                int keypadHeight = screenHeight - r.height();

                // The keyboard counts as open when it covers more than 15% of the root height.
                // Example: root 2000 px and a visible frame of 1400 px give 600 > 300, so it is
                // open; a frame of 1950 px gives 50, so it is closed.
                boolean keyboardVisibilityChanged = keypadHeight > screenHeight * 0.15;

                // Acts only on the change from open to closed; repeated layouts with the keyboard
                // already closed do nothing.
                if (isKeyboardVisible && !keyboardVisibilityChanged) {
                    // Xử lý khi bàn phím được ẩn đi.
                    accessClearFocusAll(LoginNewFragment.this);
                }

                isKeyboardVisible = keyboardVisibilityChanged;
            }
        });
    }

    /**
     * Sends a login-type tracking event for fixed-line logins: OTP login always, password login
     * only for "1010" accounts.
     */
    private void checkLogLoginAccountSuccess() {
        if (typeCheckAccount.equals("CHECK_LOGIN_OTP")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") && accountCode.equals("1010")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_PASSWORD_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
    }

    /**
     * Logs the first OTP login of a "1020" account that goes on to set a password, choosing the
     * mobile or fixed-line event from isMobileLogin.
     */
    private void checkSendLogChangePass() {
        if (isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020"))
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_CO_PASSWORD_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        if (!isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020"))
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_CO_PASSWORD_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
    }

    /**
     * Decides whether a login must pass through the change-password card. "1009" returns false for
     * CHECK_LOGIN_OTP and CHECK_LOGIN_TOUCH_ID and true for every other check. "1020" always
     * returns true. "1010" returns true only for CHECK_FORGOT_PASSWORD, and any other code returns
     * false.
     */
    private boolean checkShowConfirmPassword() {
        if (accountCode.equals("1009") && typeCheckAccount.equals("CHECK_LOGIN_OTP")) {
            return false;
        } else if (accountCode.equals("1009") && typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
            return false;
        } else if (accountCode.equals("1020") || accountCode.equals("1009")) {
            return true;
        } else if (accountCode.equals("1010") && typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            return true;
        } else
            return false;

    }

    /**
     * Posts MVEventBusClearDataUtilities on the default EventBus; goToHomeMultiAcc calls it on the
     * MainActivity path.
     */
    private void clearDataUtilities() {
        EventBus.getDefault().post(new MVEventBusClearDataUtilities());
    }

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
            // With no token model and no special code, only the error is shown and resend is
            // allowed.
            if (model == null && result.getSpecial() == null) {
                dialogPinCodeOtp.enableResend();
                return true;
            }
            if (model != null) {
                if (model.getOtpDescription() != null) {
                    dialogPinCodeOtp.updateDescription(model.getOtpDescription());
                }
                if (model.getIsUnblockOtp() == 0) {
                    dialogPinCodeOtp.disableResend();
                }
                // These quota codes block resend. The message is shown again only when the result
                // carries a non-empty message.
                if ("OTP_COMMON_MAX_OTP_ERROR".equals(model.getCode())
                        || "OTP_COMMON_PER_MONTH_ERROR".equals(model.getCode())
                        || "OTP_PERIOD_SEND_OTP_ERROR".equals(model.getCode())) {
                    dialogPinCodeOtp.disableResend();
                    if (!result.getMessage().isEmpty()) {
                        dialogPinCodeOtp.showMessageWrongOTP(message);
                        dialogPinCodeOtp.setInfoError();
                        dialogPinCodeOtp.setStatusButtonSubmit(false);
                    }
                }
                if ("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD".equals(model.getCode())) {
                    dialogPinCodeOtp.enableResend();
                }
            }
            // The special code is checked after the model code, so a special
            // ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD disables resend even if the model's code enabled
            // it just above.
            if (result.getSpecial() != null && result.getSpecial().getCode() != null) {
                if (result.getSpecial().getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                    dialogPinCodeOtp.disableResend();
                }
                if (result.getSpecial().getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                    dialogPinCodeOtp.disableResend();
                }
            }
            if (model == null) {
                return true;
            }
            // Periods from the server are in seconds
            if (model.getPeriodSendOtp().intValue() != 0 && model.getPeriodSendOtp().intValue() != -1) {
                dialogPinCodeOtp.startTimerCountdownResend(model.getPeriodSendOtp().intValue() * 1000);
            }
            // The expiry is also in seconds. 0 and -1 leave the countdown untouched, and 60 starts
            // a 60000 ms countdown.
            if (model.getExpiredTime().intValue() != -1 && model.getExpiredTime().intValue() != 0) {
                dialogPinCodeOtp.startTimerCountdown(model.getExpiredTime().intValue() * 1000);
            }
            return true;
        }
        return false;
    }

    /**
     * Decides whether the remembered-account popup is shown and rebuilds listShow for the current
     * tab. Once a tab's flag is set the popup stays visible. Otherwise it opens when the text
     * differs from the last recorded entry. Example: history ["0981"] and field "09812" make the
     * popup visible and record "09812".
     */
    private void checkShowViewSuggest() {
        if (isMobileLogin) {
            if (isShowSuggestMobile) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputMobile.add(edtPhoneNumber);
            } else if (!listTextInputMobile.isEmpty()
                    && !((String) android.support.v4.media.CommonHelpers.getFromEnd(1, listTextInputMobile)).equals(edtPhoneNumber)) {
                mViewSuggestAccount.setVisibility(View.VISIBLE);
                listTextInputMobile.add(edtPhoneNumber);
                isShowSuggestMobile = true;
            } else {
                mViewSuggestAccount.setVisibility(View.GONE);
            }
            listShow.clear();
            // Mobile suggestions keep entries saved with type "phone"; the fixed-line branch below
            // keeps "co_dinh" entries.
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
                    && !((String) android.support.v4.media.CommonHelpers.getFromEnd(1, listTextInputFix)).equals(numberInternet)) {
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

    /**
     * Shows the fingerprint entry only when both the SDK version and the hardware support
     * biometrics. onResume calls it again, because settings may have changed while the app was
     * paused.
     */
    private void checkVisibleBiometric() {
        if (BiometricUtils.isSdkVersionSupported() && BiometricUtils.isHardwareSupported(getContext())) {
            lnFingerPrint.setVisibility(View.VISIBLE);
        } else {
            lnFingerPrint.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the fixed-line tab. It saves "co_dinh" under KEY_TAB_LOGIN, so a later setUp can
     * restore this tab. It clears the social token, allows an OTP login without the mobile length
     * rules, refills the field with numberInternet, and may start the fingerprint prompt.
     */
    private void chooseLoginInternetTvPstn() {
        if (getContext() == null || !isAdded()) {
            return;
        }
        SharedPref.getInstance(getContext()).putString(GEMConstants.KEY_TAB_LOGIN, "co_dinh");
        tv_guide_get_code.setVisibility(View.VISIBLE);

        // Underlines the whole guide text by spanning it from index 0 to its length.
        SpannableString spannableString = new SpannableString(tv_guide_get_code.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, tv_guide_get_code.getText().length(), 0);
        tv_guide_get_code.setText(spannableString);

        rltLoginSocial.setVisibility(View.GONE);
        InsiderUtils.pushEventSuccess("login_start", "internet");
        tabSelected(false);
        typeSocial = "";
        tokenSocial = "";
        img_3g4g.setVisibility(View.GONE);
        viewTab.setVisibility(View.VISIBLE);
        isMobileLogin = false;
        isLoginOTP = true;
        UtilsTTC.trackingFirebaseEvent("open_screen_cd");
        InsiderUtils.pushEventNoParameter("cd_open_screen");
        typeLogin = "CO_DINH";
        custom_edt_phone.setInputType(0);
        // getPhoneNumber(false) returns the fixed-line text kept from earlier typing, or "".
        custom_edt_phone.setText(getPhoneNumber(isMobileLogin));

        // Focus is requested only while the phone card is visible, so a tab switch under another
        // card does not pop the keyboard.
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

        // openViewBiometric may start the fingerprint prompt for the account now in the field.
        openViewBiometric();
    }

    /**
     * Switches to the mobile tab. It saves "phone" under KEY_TAB_LOGIN, shows the social row only
     * when enableSocial is "1", clears the social token, turns off OTP-only validation and refills
     * the field with the last mobile number. A number pre-filled by the presenter takes priority
     * over that number.
     */
    private void chooseLoginMobile() {
        if (getContext() == null || !isAdded()) {
            return;
        }
        SharedPref.getInstance(getContext()).putString(GEMConstants.KEY_TAB_LOGIN, "phone");
        tv_guide_get_code.setVisibility(View.GONE);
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
        // A number held by the presenter replaces the restored text, and the cursor is placed by
        // setSelection.
        if (!StringUtils.isNullOrEmpty(mPresenter.getFilledPhoneNumber())) {
            custom_edt_phone.setText(mPresenter.getFilledPhoneNumber());
            custom_edt_phone.setSelection();
        }
        titleLogin.setVisibility(View.GONE);

        openViewBiometric();
    }

    /**
     * Drops focus and hides the keyboard for every input the fragment owns, then hides the
     * suggestion popup. It does nothing once the fragment is detached.
     */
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
        mViewSuggestAccount.setVisibility(View.GONE);
    }

    /**
     * Compares two dotted version strings; false when either has no dot or cannot be parsed.
     */
    private boolean compareVersion(String version, String otherVersion) {
        boolean matches = false;
        try {
            if (version.contains(".") && otherVersion.contains(".")) {
                // Returns true when otherVersion is lower than or equal to version. Example:
                // version "7.34" with "7.30" or "7.34" gives true; "7.40" gives false.
                if (!new Version(otherVersion).isLowerThan(version) && !new Version(otherVersion).isEqual(version)) {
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

    public static void accessCheckLogLoginAccountSuccess(LoginNewFragment fragment) {
        fragment.checkLogLoginAccountSuccess();
    }

    public static boolean accessCheckShowConfirmPassword(LoginNewFragment fragment) {
        return fragment.checkShowConfirmPassword();
    }

    /**
     * Enables the register continue button when at least one account is checked. An empty list, or
     * a list with nothing checked, shows the disabled style.
     */
    private void enableSubmitSelectAcc() {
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

    /**
     * Loads each group code in listType. After initV3 that list holds a single code, so one load
     * runs per data result.
     */
    private void getDataHomeNAll(String version, MVTienIchResponseV3 tienIchResponse) {
        for (final String s : listType) {
            getDataHomeNAllByCode(s, version, tienIchResponse);
        }
    }

    private void getDataHomeNAllByCode(String type, String version, MVTienIchResponseV3 tienIchResponse) {
        final ArrayList<MVTienIch> listFeatureAll = new ArrayList<>();
        final ArrayList<MVTienIch> listFeatureHome = new ArrayList<>();
        // The lists given to the subscriber are read again in onComplete. Only completion matters
        // here; the other observer callbacks do nothing.
        Observable.create(new TienIchLoginSubscriber(this, tienIchResponse, type, version, listFeatureHome, listFeatureAll, 0))
                .subscribe(new Observer<MVTienIch>() {

                    @Override
                    public void onComplete() {
                        // Without a server tab config, the default utilities block is installed
                        // before its data is set.
                        if (LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this) == null
                                || LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).isEmpty()) {
                            LoginNewFragment.accessDynamicAdapter(LoginNewFragment.this).setDefaultBlockUtilitiesLoginV4();
                        }
                        // Stores the full list for the telecom-utilities dialog and gives the home
                        // list to the dynamic adapter.
                        LoginNewFragment.assignUtilitiesList(LoginNewFragment.this, listFeatureAll);
                        LoginNewFragment.notifyBlockUtilities(LoginNewFragment.this, listFeatureHome);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull MVTienIch mvTienIch) {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {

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

            // The cache key is "FLASH_SALE_MASS" when no token exists, and "FLASH_SALE_OF_" plus
            // the phone when logged in.
            @Override
            public String key() {
                String strKey = "FLASH_SALE_MASS";
                if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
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
                // A non-zero code shows the server message as a toast and skips all block updates.
                if (code != 0) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                } else {
                    if (result.getData() != null && result.getData().getFlashSale() != null && result.getData().getFlashSale().size() > 0) {
                        ArrayList<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleIsShow = new ArrayList<>();
                        ConfigFlashSaleResult.ConfigFlashSale.FlashSale flashSalePortal = new ConfigFlashSaleResult.ConfigFlashSale.FlashSale();

                        // An extra entry is built from the GetSettingV3Result JSON kept in mPref.
                        // Parse failures are logged and leave the entry partly filled.
                        GetSettingV3Result dto = new GetSettingV3Result();

                        try {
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
                            // The extra entry is added only when a stored token exists and the
                            // setting's flag is "1".
                            if (!StringUtils.isNullOrEmpty(tokenId) && "1".equals(dto.getGame_tet_2019())) {
                                flashSaleIsShow.add(flashSalePortal);
                            }
                        } catch (Exception e) {

                        }
                        List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleX = result.getData().getFlashSale();
                        Timestamp now = new Timestamp(System.currentTimeMillis());
                        for (int i = 0; i < flashSaleX.size(); i++) {
                            // Of the server items, only those with isAuth "0" are kept.
                            if ("0".equals(flashSaleX.get(i).getIsAuth())) {
                                flashSaleIsShow.add(flashSaleX.get(i));
                            }
                        }
                        ArrayList<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleActive = new ArrayList<>();

                        // The candidates move to flashSaleActive; the emptied flashSaleIsShow is
                        // then reused for the final list.
                        if (!flashSaleIsShow.isEmpty()) {
                            flashSaleActive.addAll(flashSaleIsShow);
                            flashSaleIsShow.clear();
                        }

                        // keep only the flash sales running now (times in seconds)
                        if (flashSaleActive.size() > 0) {
                            for (ConfigFlashSaleResult.ConfigFlashSale.FlashSale f : flashSaleActive) {
                                // Start and end are inclusive. Example: start 100 and end 200 keep
                                // the item when the current second is 100, 150 or 200.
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
                            // Without server tab config, the default flash sale block is installed
                            // first, and the adapter then receives the block event text and the
                            // running items.
                            if (LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this) == null
                                    || LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).isEmpty()) {
                                LoginNewFragment.accessDynamicAdapter(LoginNewFragment.this).setDefaultBlockFlashSaleLoginV4();
                            }
                            LoginNewFragment.accessDynamicAdapter(LoginNewFragment.this).setDataFlashSale(blockEvent, flashSaleIsShow);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    public static LoginNewFragment getInstance() {
        return new LoginNewFragment();
    }

    /**
     * The adapter keeps the list object it is given. showViewSelectAccRegister later passes the
     * current list again through updateList, because getLstAccByPhoneSuccess replaces the field.
     */
    private void initSelectAccountRegister() {

        accountByPhoneAdapter = new LstAccountByPhoneNewAdapter(getContext(), lstAccountSelectRegister, this);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvListAccountRegister);

        rcvListAccountRegister.setAdapter(accountByPhoneAdapter);

        rcvListAccountRegister.setVerticalScrollBarEnabled(true);

        rcvListAccountRegister.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_OVERLAY);

    }

    private void initSelectAccountLogin() {

        accountLoginAdapter = new LstAccountByPhoneLoginAdapter(getContext(), lstAccountSelectLogin, this);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvListAccountLogin);

        rcvListAccountLogin.setAdapter(accountLoginAdapter);

        rcvListAccountLogin.setVerticalScrollBarEnabled(true);

        rcvListAccountLogin.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_OVERLAY);

    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    /**
     * Returning false leaves the touch to the view after focus is cleared.
     */
    private boolean onViewTouchClearFocus(View v, MotionEvent event) {
        clearFocusAll();
        return false;
    }

    /**
     * "7.34" is the app version that each utility's minimum version is compared against.
     */
    public static void getDataHomeNAllFor734(LoginNewFragment fragment, MVTienIchResponseV3 data) {
        fragment.getDataHomeNAll("7.34", data);
    }

    public static void onSuccessChangePassDone(LoginNewFragment fragment, View view) {
        fragment.closeSuccessChangePassAndGoHome(view);
    }

    public static void openTermPrivacy(LoginNewFragment fragment, String urlEnTerm) {
        fragment.gotoTermPrivacy(urlEnTerm);
    }

    private void gotoTermPrivacy(String urlPage) {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("TERM_OF_USE").openWebBrowser(urlPage, getContext());
    }

    public static void runPopupErrorOtpAction() {
        handlePopupErrorOtpAction();
    }

    // Closing the OTP error popup needs nothing more.
    private static void handlePopupErrorOtpAction() {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast does nothing at run time, so the original Throwable propagates.
        // Callers write throw rethrowUnchecked(...) so Java's flow analysis sees the path end.
        throw (T) thrown;
    }

    public static void runForgotPassViewAction(LoginNewFragment fragment) {
        fragment.focusForgotPassOnShowViewForgotPass();
    }

    public static void triggerResendOtp(LoginNewFragment fragment) {
        fragment.resendOTP();
    }

    public static void notifyBlockUtilities(LoginNewFragment fragment, ArrayList listUtilities) {
        fragment.notifyAtBlockUtilities(listUtilities);

    }

    /**
     * Hides every card and clears focus. It also dismisses the trusted-OTP dialog and sets it to
     * null, so the next showOTPTrustPopup builds a new one.
     */
    private void hideAllViews() {
        clearFocusAll();
        rl_login.setVisibility(View.GONE);
        llLoginPassword.setVisibility(View.GONE);
        llForgotPassword.setVisibility(View.GONE);
        llConfirmPassword.setVisibility(View.GONE);
        if (customInputOtp.isShown()) {
            customInputOtp.setVisible(false);
        }
        llSelectAccountRegister.setVisibility(View.GONE);
        llSelectAccountLogin.setVisibility(View.GONE);

        if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.dismiss();
            dialogPinCodeOtp = null;
        }

    }

    /**
     * Clears both forgot-password inputs, then builds and shows the OTP entry.
     */
    private void runOtpLoginSuccess() {
        textInputForgotPassMobile = "";
        textInputForgotPassFix = "";
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    public static void onOtpLoginSuccess(LoginNewFragment fragment) {
        fragment.runOtpLoginSuccess();
    }

    public static void goBackFromView(LoginNewFragment fragment) {
        fragment.goBackView();
    }

    /**
     * Goes back one card. Presses less than 700 ms after the last one are ignored. The current
     * card is popped, and the new top is shown with its inputs as they were, because
     * resetDataForView is not called. Example: [LOGIN_OTP, LOGIN_PASSWORD] becomes [LOGIN_OTP]. A
     * one-entry stack becomes empty and the screen does not change.
     */
    private void goBackView() {
        long currentTime = android.os.SystemClock.elapsedRealtime();
        long diff = currentTime - lastViewChangeTime;
        if (diff < 700)
            return;
        lastViewChangeTime = currentTime;
        if (!viewStack.isEmpty()) {
            viewStack.pop();
            if (!viewStack.isEmpty()) {

                showView(viewStack.peek());
            }
        }

    }

    private void onPhoneFocusChanged(boolean hasFocus) {
        if (hasFocus) {

            checkShowViewSuggest();
        }
    }

    /**
     * Builds clickable, coloured terms text for the given keyword. If the keyword is missing,
     * indexOf gives -1 and setSpan throws; showRuleAndPrivacy catches the exception.
     */
    private void initSpanTermsAndPolicies(String keyword, String texResource, String linkTerms) {
        String texto = texResource;
        SpannableStringBuilder sb = new SpannableStringBuilder(texto);
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoTermPrivacy(linkTerms);
            }
        };
        int clickTermStart = texto.indexOf(keyword);
        int clickTermEnd = clickTermStart + keyword.length();
        sb.setSpan(clickPrivacy, clickTermStart, clickTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), clickTermStart, clickTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new StyleSpan(Typeface.NORMAL), keyword.length(), texto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * True when the number starts with any entry of the prefix list. Example: "0961234567" matches
     * "096", and "84961234567" matches "8496".
     */
    private boolean isViettelPhoneNumber(String number) {
        for (String firstPhone : mListFirstViettelPhoneNumber) {
            if (number.startsWith(firstPhone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides suggestions and the keyboard when the root is touched. Returning false lets the touch
     * continue.
     */
    private boolean onSetupUiTouch(View view, MotionEvent event) {
        mViewSuggestAccount.setVisibility(View.GONE);
        Utils.hideSoftKeyboard(getActivity());
        custom_edt_phone.clearFocus();
        return false;
    }

    private void initRvWithAdapter() {
        rcvDynamicBlock.setAdapter(mDynamicAdapter);
        rcvDynamicBlock.setNestedScrollingEnabled(false);
        rcvDynamicBlock.setLayoutManager(new LinearLayoutManager(mActivityBase, LinearLayoutManager.VERTICAL, false));
    }

    private void openUtilityBottomSheet(GetKeywordHotResult.Feature item) {
        UtilityBottomSheetDialogFragment
                .newInstance()
                .setData(item, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        moveToMca();
                    }

                    @Override
                    public void goToPackage() {
                        openPackageHot();
                    }
                }, new LoginNewFragmentCallbacks(this)).show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
    }

    /**
     * Collects the items of one group code from the response. Home items pass when their version
     * is missing or not above appVersionStore, os is 0 or 1, and UtilsTTC.filterItemUtility allows
     * the code. They get view type 998, or 996 for the kham_pha groups. The all-list is rebuilt
     * into khamPhaDataPush.
     */
    private void filterDataHomeNAllByCode(MVTienIchResponseV3 data, String code, String appVersionStore, ArrayList arrayPush, ArrayList khamPhaDataPush, ObservableEmitter emitter) throws Exception {
        List<MVTienIchV3> listResult = data.getData();
        ArrayList<MVAllTienIchV3> listResultKhamPha = new ArrayList<>();
        ArrayList<MVTienIchItemV3> listResultHome = new ArrayList<>();
        for (MVTienIchV3 item : listResult) {
            if (code.equals(item.getCode())) {
                if (item.getDataAll() != null) {
                    listResultKhamPha.addAll(item.getDataAll());
                }
                if (item.getDataHome() != null) {
                    listResultHome.addAll(item.getDataHome());
                }
            }
        }
        for (int i = 0; i < listResultHome.size(); i++) {
            MVTienIchItemV3 mvTienIchItem = listResultHome.get(i);
            String version = mvTienIchItem.getVersion();
            // A null version counts as compatible; os values other than 0 and 1 are skipped.
            if ((version == null || compareVersion(appVersionStore, version)) && (mvTienIchItem.getOs().intValue() == 0 || 1 == mvTienIchItem.getOs().intValue())) {
                if (UtilsTTC.filterItemUtility(mActivityBase, mvTienIchItem.getCode())) {
                    GetKeywordHotResult.Feature featureUtil = new GetKeywordHotResult().new Feature(mvTienIchItem.getId(), mvTienIchItem.getName(), mvTienIchItem.getCode(), mvTienIchItem.getImage(), mvTienIchItem.getOpenWebview(), mvTienIchItem.getUrlWebview(), mvTienIchItem.getMerchantCode(), mvTienIchItem.getNewBrowser(), mvTienIchItem.getListScreenApp(), mvTienIchItem.getListBannerOfExtension());
                    featureUtil.rules = (mvTienIchItem.rules);
                    featureUtil.showRules = (mvTienIchItem.showRules);
                    featureUtil.setPolicy(mvTienIchItem.getPolicy());
                    featureUtil.setPopupContent(mvTienIchItem.getPopupContent());
                    featureUtil.setViewType(998);
                    featureUtil.setParentCode(code);
                    if (code.equals("tien_ich_kham_pha") || code.equals("kham_pha")) {
                        featureUtil.setViewType(996);
                    }
                    arrayPush.add(featureUtil);
                }
            }
        }
        if (listResultKhamPha.isEmpty()) {
            emitter.onComplete();
        }
        // khamPhaDataPush is cleared before refilling, so a reused list holds only this response's
        // items.
        khamPhaDataPush.clear();

        khamPhaDataPush.addAll(getListFeatureAllFromResponse(appVersionStore, listResultKhamPha));
        emitter.onComplete();

    }

    // Builds a flat list of group headers followed by their items; headers left without items are dropped.
    private List<GetKeywordHotResult.Feature> getListFeatureAllFromResponse(String appVersionStore, List<MVAllTienIchV3> listResultKhamPha) {
        ArrayList<GetKeywordHotResult.Feature> dataResult = new ArrayList<>();

        for (int i = 0; i < listResultKhamPha.size(); i++) {
            MVAllTienIchV3 mvTienIchAll = listResultKhamPha.get(i);
            GetKeywordHotResult.Feature header = new GetKeywordHotResult().new Feature(mvTienIchAll.getGroupName(), "header", "", "", "", "", 0);

            dataResult.add(header);
            List<MVTienIchItemV3> list = mvTienIchAll.getFeatures();
            // A group with no features loses the header that was just added.
            if (list == null || list.isEmpty()) {
                dataResult.remove(dataResult.size() - 1);
            } else {
                for (int j = 0; j < list.size(); j++) {
                    MVTienIchItemV3 mvTienIchItem = list.get(j);
                    String version = mvTienIchItem.getVersion();

                    if ((version == null || compareVersion(appVersionStore, version))) {
                        if (mvTienIchItem.getOs().intValue() == 0 || 1 == mvTienIchItem.getOs().intValue()) {
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(mvTienIchItem.getId(), mvTienIchItem.getName(), mvTienIchItem.getCode(), mvTienIchItem.getImage(), mvTienIchItem.getOpenWebview(), mvTienIchItem.getUrlWebview(), mvTienIchItem.getMerchantCode(), mvTienIchItem.getNewBrowser(), mvTienIchItem.getListScreenApp(), mvTienIchItem.getListBannerOfExtension());
                            feature.rules = (mvTienIchItem.rules);
                            feature.showRules = (mvTienIchItem.showRules);
                            feature.setPolicy(mvTienIchItem.getPolicy());
                            feature.setPopupContent(mvTienIchItem.getPopupContent());
                            feature.setViewType(994);
                            dataResult.add(feature);
                        }
                    }

                }
                // If every item of the group was filtered out, the header is the last element and
                // is removed. Example: group G with items a (os 2) and b (os 0) gives [G header,
                // b].
                if ("header".equals(dataResult.get(dataResult.size() - 1).getCode())) {
                    dataResult.remove(dataResult.size() - 1);
                }

            }

        }
        if (dataResult.size() == 1) {
            dataResult.remove(dataResult.size() - 1);
        }
        return dataResult;
    }

    /**
     * Keeps only providers whose enable value equals "1"; a null enable value would throw.
     */
    private ArrayList<LoginSocial> getListSocial(ArrayList<LoginSocial> list) {
        ArrayList<LoginSocial> listResult = new ArrayList<>();
        for (LoginSocial item : list) {
            if (item.getEnable().equals("1")) {
                listResult.add(item);
            }
        }

        return listResult;
    }

    /**
     * Tells the biometric prompt that authentication failed and offers a close button. It runs
     * through runAuthenticationErrorAction.
     */
    void updateAuthenticationErrorStatus() {
        biometricManagerV23.updateStatus("Xác thực không thành công. Vui lòng đăng nhập bằng hình thức khác", com.sellania.myviettel.R.drawable.ic_finger_print_lock, true, "Đóng");
    }

    private void dismissAndOpenSettings(FingerPrintResultDialog d) {
        d.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * WEBVIEW items open either the zoomable pay web view (request 10001), for the pay account
     * type when not integrated, or the flash-sale web view. SCREENAPP items do nothing.
     */
    private void handleAccountInfoClick(AccountInfoModel item) {
        if (item.getActionType().equals("WEBVIEW")) {
            if (item.getAccount_type().equals(AccountInfoAdapter.VIETTEL_PAY) && item.getIsIntegration().equals("0")) {
                Intent intentVtPay = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                intentVtPay.putExtra("LINK", item.getActionValue());
                intentVtPay.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
                intentVtPay.putExtra("IS_VTPAY", true);
                startActivityForResult(intentVtPay, 10001);
            } else {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", item.getActionValue());
                intent.putExtra("TYPE_CHECK", 4);
                getActivity().startActivity(intent);
            }
        } else if (item.getActionType().equals("SCREENAPP")) {

        }
    }

    /**
     * Opens RegisterActivity for a mobile account in change-password mode, with the account passed
     * as IS_REQUIRE_ACCOUNT. A RESULT_OK from request 103 finishes this screen.
     */
    public void openRegisterWithAccount(String edtPhoneNumber) {
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra(IS_MOBILE, true);
        intent.putExtra(IS_REGISTER, true);
        intent.putExtra(IS_REQUIRE_CHANGE_PASS, true);
        intent.putExtra(IS_REQUIRE_ACCOUNT, edtPhoneNumber);
        startActivityForResult(intent, 103);
    }

    /**
     * Replaces null values in both per-tab fields with "", then returns the one for the requested
     * tab.
     */
    private String getPhoneNumber(boolean isMobile) {
        edtPhoneNumber = StringUtils.isNullOrEmpty(edtPhoneNumber) ? "" : edtPhoneNumber;
        numberInternet = StringUtils.isNullOrEmpty(numberInternet) ? "" : numberInternet;
        return isMobile ? edtPhoneNumber : numberInternet;
    }

    /**
     * Clears the stored text of the current tab only and empties the field. The other tab's text
     * is kept.
     */
    private void swapPhoneInputByLoginType() {
        boolean isMobile = isMobileLogin;

        edtPhoneNumber = isMobile ? "" : edtPhoneNumber;
        numberInternet = isMobile ? numberInternet : "";

        String displayText = isMobile ? edtPhoneNumber : numberInternet;
        custom_edt_phone.setText(displayText);

    }

    /**
     * Shows the password-change success dialog. A positive setting value in seconds closes it
     * automatically. Example: 3 starts a 3000 ms timer, while a missing value or 0 leaves it open.
     */
    private void handleChangePassResult(ConfigSettingByKeyClosePopup closePopup) {
        int timeCallback = 0;


        if (closePopup.getData() != null)
            timeCallback = closePopup.getData();

        showDialogSuccessChangePass(requireActivity());
        int timer = timeCallback;

        // Closes the success dialog automatically after the configured number of seconds
        if (timer > 0) {
            new CountDownTimer(timer * 1000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    if (dialogSuccessChangePass.isShowing()) {
                        dialogSuccessChangePass.dismiss();
                    }
                }

            }.start();
        }

    }

    /**
     * Restores the tab saved under KEY_TAB_LOGIN. "co_dinh" opens the fixed-line tab, and any
     * other value, including "", opens the mobile tab.
     */
    private void handleLoginTypeSetting(String bottom) {
        if (bottom.isEmpty()) {
            chooseLoginMobile();
        } else if (bottom.equals("co_dinh")) {
            chooseLoginInternetTvPstn();
        } else {
            chooseLoginMobile();
        }
    }

    /**
     * Acts only for which == 1, the id given to the success dialog's button. A "1020" fingerprint
     * flow is sent to the fingerprint invite; every other flow goes home.
     */
    private void handleSuccessDialogDone(int which) {
        if (which == 1) {
            isClickDoneChangePass = true;
            dialogSuccessChangePass.dismiss();
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
                showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), false, true);
            } else {
                goToHomeMultiAcc(isMobileLogin, false);
            }
        }
    }

    private void closeSuccessChangePassAndGoHome(View view) {
        dialogSuccessChangePass.dismiss();
        goToHomeMultiAcc(isMobileLogin, false);
    }

    /**
     * Dismiss handler of the success dialog. It logs first-password events and goes home, unless
     * the button has already done so.
     */
    private void handleChangePassSuccess(DialogInterface dialog) {
        checkSendLogChangePass();
        dialogSuccessChangePass.dismiss();
        if (!isClickDoneChangePass) {
            goToHomeMultiAcc(isMobileLogin, false);
        }
    }

    /**
     * Closes the fingerprint success dialog and then runs the normal fixed-line result handling on
     * the saved response; the other handler below does the same.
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
     * Closes the fingerprint success dialog. Accounts that checkShowConfirmPassword selects are
     * saved and sent to the change-password card; others complete through loginSuccess.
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

    /**
     * Focus helpers run by the delayed runnables from showView and showView* methods, after the
     * card has become visible.
     */
    void focusPhoneOnShowView() {
        custom_edt_phone.selectFocus();
    }

    void focusPasswordLoginOnShowView() {
        edtPasswordLogin.selectFocus();
    }

    void focusForgotPassOnShowView() {
        edtInputForgotPass.selectFocus();
    }

    void focusNewPasswordOnShowView() {
        edtNewPassword.selectFocus();
    }

    /**
     * Focuses the forgot field and re-applies the tab state, which refills the field with that
     * tab's kept text.
     */
    void focusForgotPassOnShowViewForgotPass() {
        edtInputForgotPass.selectFocus();
        tabSelectedForgotPass(isMobileLogin);
    }

    void focusPasswordOnShowViewLoginPassWord() {
        edtPasswordLogin.selectFocus();
    }

    /**
     * Logs the "fingerprint not activated" error with code E_004. The account text is
     * Base64-encoded without line wraps, and the duration is measured from mStartTimeLog.
     */
    private void logErrorNoSettingFingerPrint() {
        //no setting finger print
        InsiderUtils.pushEventError("login_faceid_fail",
                                    getString(com.sellania.myviettel.R.string.active_biometric));
        long startTimeEnd = System.currentTimeMillis();
        long startTime = mStartTimeLog;
        long responseTime = startTimeEnd - startTime;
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
     * Submits a login with a code. There is no network, it reports the error and stops. On the
     * mobile tab a social token goes through verifySocial. Otherwise loginMobileV5 gets the code
     * in the OTP slot for a plain OTP login, or in the password slot after a checksum challenge or
     * during a password flow. The fixed-line tab uses loginWithAccountV2 with type OTP.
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
            if (!tokenSocial.isEmpty()) {
                mPresenter.verifySocial(typeSocial, tokenSocial, otp, false);
                return;
            }
            try {
                // If reading or decrypting the stored checksum key throws, the exception is
                // printed and no login request is sent.
                String keyRefresh = SecurityUtil.dencryptKeyRefreshFingerPrint(
                    mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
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
        fragment.swapPhoneInputByLoginType();
    }

    public static void accessSetupRvSuggest(LoginNewFragment fragment) {
        fragment.setupRvSuggest();
    }

    /**
     * Requests the forgot-password OTP. The action and account type follow the forgot card's tab,
     * and the category is otp_forget_pass.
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

    /**
     * Updates the utilities block of the dynamic adapter, under the login utilities group code.
     */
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
     * Starts fingerprint login for an account. A device without a secure lock logs E_004 and shows
     * an info dialog. With a stored key for the tab and enable flag "1", the biometric prompt
     * opens. Otherwise the user is invited to set up fingerprint login.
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
     * Handles both fingerprint buttons. After tracking, it checks the account: 9–12 characters on
     * mobile, at least 9 on fixed-line. The plain button asks the presenter for the status with
     * CHECK_LOGIN_TOUCH_ID. The password variant (isDoubleClicked true) assumes a "1010" account
     * and goes straight to onCheckFingerprint.
     */
    private void onclickFingerPrint(boolean isDoubleClicked) {
        InsiderUtils.pushEventNoParameter("cd_open_screen_confirm");
        InsiderUtils.pushEventNoParameter("login_faceid");
        if (isMobileLogin) {
            //track
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
                trackingData.objectType = "DANG_NHAP";
                EventData eventData = new EventData();
                eventData.eventCommand = "DANG_NHAP_TOUCH_ID";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_NHAP_DI_DONG_FACE_ID";
                trackingData.objectType = "DANG_NHAP_DI_DONG_FACE_ID";
                EventData eventData = new EventData();
                eventData.eventCommand = "FACE_ID";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //end track
        } else {
            //track
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_NHAP_CO_DINH_FACE_ID";
                trackingData.objectType = "DANG_NHAP_CO_DINH_FACE_ID";
                EventData eventData = new EventData();
                eventData.eventCommand = "FACE_ID";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //end track
        }

        String accountText = custom_edt_phone.getText();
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
                // Mobile numbers outside 9–12 characters stop here. Example: "09812" (5) fails and
                // "0981234567" (10) passes.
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
                accountCode = "1010";
                typeCheckAccount = "CHECK_LOGIN_TOUCH_ID";
                onCheckFingerprint(custom_edt_phone.getText().trim());
            }
        }
    }

    /**
     * Opens the fingerprint prompt automatically when the account in the field has a stored key,
     * its enable flag is "1" and the device is secure. The global isClickLogout flag is set on the
     * first call, and later calls return at once while it stays set.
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
                key = KeyRefreshUtils.getKeyNew(mPref, NumberUtils.formatPhoneNumber(accountCode));

            } else {
                key = KeyRefreshUtils.getKeyCDNew(mPref, NumberUtils.formatPhoneNumber(accountCode));
            }
            String enableFlag = KeyRefreshUtils.getFlagEnable(mPref, accountCode);

            if (!StringUtils.isNullOrEmpty(key) &&
                enableFlag.equals("1") &&
                BiometricUtils.isDeviceSecure(getContext()) &&
                !StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                // The prompt is posted 1 second later, after focus has been cleared. Exceptions
                // while reading keys are swallowed, so the screen stays on manual login.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        accessClearFocusAll(LoginNewFragment.this);
                        biometricManagerV23.authenticate(LoginNewFragment.this);
                    }
                }, 1000);
            }
        } catch (Exception ignored) {

        }

    }

    public static void accessTransferRegisterAction(LoginNewFragment fragment, String value) {
        fragment.openRegisterWithAccount(value);
    }

    public static void accessShowTelecomUtilities(LoginNewFragment fragment, ArrayList list) {
        fragment.showUtilitiesFragment("tien_ich_vien_thong", list);
    }

    public static void accessEmitDataHomeNAllByCode(LoginNewFragment fragment, MVTienIchResponseV3 response,
                                                    String first, String second, ArrayList list, ArrayList list1,
                                                    ObservableEmitter emitter) {
        // Rethrows any failure of the filter unchecked, so the emitting code does not have to
        // declare it.
        try {
            fragment.filterDataHomeNAllByCode(response, first, second, list, list1, emitter);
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
     * Registers the SMS retriever receiver. Each call installs a new listener, whose onSuccess
     * starts the consent intent for request 123; onActivityResult then extracts the code. Before
     * Android 13 the receiver requires the sender to hold the SEND permission shown.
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, filter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, filter,
                                               "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resends the OTP with mode 1. A forgot flow uses the forgot field and that card's tab type;
     * other flows use the phone field and typeLogin. actionCode and typeCommon stay as they were
     * set by the first request.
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
     * Resets the inputs of the card being entered. The LOGIN_OTP and INPUT_OTP cards have no reset
     * step, so their state is kept.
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
        fragment.handleChangePassSuccess(dialogInterface);
    }

    public static void accessValidateButtonForgotPass(LoginNewFragment fragment, String value) {
        fragment.validateButtonForgotPass(value);
    }

    /**
     * Saves a fixed-line login exactly as the navigating paths do, but does not leave the screen.
     */
    private void saveDataLoginAcc(Response<LoginWithAccountResult> response) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
            ADJustUtil.pushTrackingEvent("ibbonu");
            InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
            checkLogLoginAccountSuccess();
            boolean isSameAccout;
            UserModel model = response.body().getData().getData();
            UserModel userOld = UserModel.loadData(getContext());
            saveUserNameAcc(model);
            {
                String phoneNumberOld = NumberUtils.convertVietNamPhoneNumber(userOld.getPhoneNumber());
                String phoneNumberNew = NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber());
                isSameAccout = phoneNumberOld.equals(phoneNumberNew);
                if (!isSameAccout) {
                    mPref.clear();
                }
            }

            // update or create key fingerprint
            if (model.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(), model.getKeyRefreshFingerPrint(), model.getPhoneNumber());
                SharedPref pref = SharedPref.getInstance(getContext());
                if (model.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                }
            }

            // save key checksum
            if (!"".equals(model.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), model.getChecksum(), model.getPhoneNumber());
            }

            model.setDebugMode(response.body().getData().getDebugMode());
            model.setMember("1");
            model.saveData(getContext());
            SharedPref pref = new SharedPref(getContext());
            pref.putInt("key_type_service", typeService);

            if (model.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), model.getPhoneNumber());
                UserModel.saveMobileNumber(getContext(), model.getPhoneNumber(), !model.isCoDinhAccountReal());
                ApplicationController.getInstance().setFirebaseUserID(model.getPhoneNumber());
            }

            if (model.getToken() != null) {
                ApplicationController.getInstance().sendTrackingT(model.getToken());
            }
            if (model.getUserType() != null) {
                UserModel.saveUserTypeAccount(getContext(), model.getUserType().getTypeAccount());
            }

            "1".equals(response.body().getData().getFirstLoginInday());
            SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

            Bundle bundle = new Bundle();
            bundle.putString("login_manual_success", "login_manual_success");
            ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);

            trackLogin();
            try {
                Bundle bundle2 = new Bundle();
                bundle2.putString("method", "LOGIN_API");
                bundle2.putBoolean("success", true);

                ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", bundle2);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the login returned several accounts, a dialog lets the user pick one. It then logs in
     * to that account with the code from the OTP input or the password field. A single-account
     * response is saved and sent home, and a missing user shows the server message or the default
     * error.
     */
    private void saveDataLoginAccGoToMain(Response<LoginWithAccountResult> response) {
        if (response.body() != null && response.body().getListAccount() != null
                && !response.body().getListAccount().isEmpty()) {
            ListAccountDialog listAccountDialog = new ListAccountDialog();
            listAccountDialog.setItemAccountList(response.body().getListAccount());
            listAccountDialog.setOnItemClickListener(new ListAccountAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ItemAccount item, int position) {
                    DialogUtils.showProgressDialog(getBaseActivity());
                    String otpLogin = "";
                    if (customInputOtp.isShown()) {
                        otpLogin = accessOtpSelectAccRegister(LoginNewFragment.this);
                    } else if (llLoginPassword.getVisibility() == View.VISIBLE) {
                        otpLogin = edtPasswordLogin.getText().trim();
                    }
                    mPresenter.loginWithAccountTarget(custom_edt_phone.getText().trim()
                            , otpLogin
                            , item.getAccount()
                            , accessTypeCommon(LoginNewFragment.this)
                            , accessActionCode(LoginNewFragment.this)
                            , "OTP");
                }
            });
            listAccountDialog.show(getFragmentManager(), listAccountDialog.getTag());
        } else {
            if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                ADJustUtil.pushTrackingEvent("ibbonu");
                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                checkLogLoginAccountSuccess();

                UserModel model = response.body().getData().getData();
                UserModel userOld = UserModel.loadData(getContext());
                saveUserNameAcc(model);


                String phoneNumberOld = NumberUtils.convertVietNamPhoneNumber(userOld.getPhoneNumber());
                String phoneNumberNew = NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber());
                boolean isSameAccout = phoneNumberOld.equals(phoneNumberNew);
                if (!isSameAccout) {
                    mPref.clear();
                }


                // update or create key fingerprint
                if (model.getKeyRefreshFingerPrint() != null) {
                    UserModel.saveKeyRefreshFingerPrint(getContext(), model.getKeyRefreshFingerPrint(), model.getPhoneNumber());
                    SharedPref pref = SharedPref.getInstance(getContext());
                    if (model.isCoDinhAccountReal()) {
                        KeyRefreshUtils.saveKeyCDNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                    } else {
                        KeyRefreshUtils.saveKeyNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                    }
                }

                // save key checksum
                if (!"".equals(model.getChecksum())) {
                    UserModel.saveKeyCheckSum(getActivity(), model.getChecksum(), model.getPhoneNumber());
                }

                model.setDebugMode(response.body().getData().getDebugMode());
                model.setMember("1");
                model.saveData(getContext());
                SharedPref pref = new SharedPref(getContext());
                pref.putInt("key_type_service", typeService);

                if (model.getPhoneNumber() != null) {
                    UserModel.saveMobileNumber(getContext(), model.getPhoneNumber());
                    UserModel.saveMobileNumber(getContext(), model.getPhoneNumber(), !model.isCoDinhAccountReal());
                    ApplicationController.getInstance().setFirebaseUserID(model.getPhoneNumber());
                }

                if (model.getToken() != null) {
                    ApplicationController.getInstance().sendTrackingT(model.getToken());
                }
                if (model.getUserType() != null) {
                    UserModel.saveUserTypeAccount(getContext(), model.getUserType().getTypeAccount());
                }

                boolean isLoginOneTimeDay = "1".equals(response.body().getData().getFirstLoginInday());
                goToHomeMultiAcc(isMobileLogin, isLoginOneTimeDay);
                SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

                Bundle bundle = new Bundle();
                bundle.putString("login_manual_success", "login_manual_success");
                ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);

                trackLogin();
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("method", "LOGIN_API");
                    bundle2.putBoolean("success", true);

                    ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", bundle2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (response.body() != null) {
                    Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }


            }
        }

    }

    /**
     * Moves the typed account to the front of the remembered list and persists the list. The
     * account is formatted first, and any earlier entry with the same name is removed. Example:
     * [B, A] with a login as A gives [A, B]. The type is "co_dinh" for CO_DINH logins and "phone"
     * otherwise.
     */
    private void saveUserName() {
        if (custom_edt_phone != null && custom_edt_phone.getText() != null && !custom_edt_phone.getText().isEmpty()) {
            String userName = custom_edt_phone.getText();
            String phoneFormat = NumberUtils.formatPhoneNumber(userName);
            userName = phoneFormat;
            for (int i = 0; i < listModelLoginSaved.size(); i++) {
                if (listModelLoginSaved.get(i).getUserName().equals(userName)) {
                    listModelLoginSaved.remove(i);
                    break;
                }
            }
            String typeLoginLogin = "CO_DINH".equals(typeLogin) ? "co_dinh" : "phone";
            RememberLoginModel model = new RememberLoginModel();
            model.setTypeLogin(typeLoginLogin);
            model.setUserName(userName);
            listModelLoginSaved.add(0, model);
            mPref.put("key_array_list_string_username_v3", listModelLoginSaved);
        }
    }

    /**
     * Same as saveUserName, but it uses the phone from the returned user and always records type
     * "co_dinh".
     */
    private void saveUserNameAcc(UserModel model) {
        if (model != null && model.getPhoneNumber() != null) {
            String userName = model.getPhoneNumber();
            String phoneFormat = NumberUtils.formatPhoneNumber(userName);
            userName = phoneFormat;
            for (int i = 0; i < listModelLoginSaved.size(); i++) {
                if (listModelLoginSaved.get(i).getUserName().equals(userName)) {
                    listModelLoginSaved.remove(i);
                    break;
                }
            }
            String typeLoginLogin = "co_dinh";
            RememberLoginModel model1 = new RememberLoginModel();
            model1.setTypeLogin(typeLoginLogin);
            model1.setUserName(userName);
            listModelLoginSaved.add(0, model1);
            mPref.put("key_array_list_string_username_v3", listModelLoginSaved);
        }
    }

    /**
     * Chooses the mobile login tracking event from typeCheckAccount and accountCode. A password
     * check on a "1009" account is logged as an OTP login.
     */
    private void sendLogTrackingLoginMobileSuccess() {
        if (this.typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") &&
                this.accountCode.equals("1010")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_PASSWORD_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (this.typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") &&
                this.accountCode.equals("1009")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (this.typeCheckAccount.equals("CHECK_LOGIN_OTP") &&
                (this.accountCode.equals("1010") || this.accountCode.equals("1009"))) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
    }

    /**
     * Wires the input listeners. It shows the fixed-line tab button only when checkDK is 1, and
     * loads the remembered usernames; a missing or unreadable list becomes empty.
     */
    private void setupForEditTextPhone() {
        if (checkDK == 1) {
            tvLoginInternetPSTN.setVisibility(View.VISIBLE);
        } else {
            tvLoginInternetPSTN.setVisibility(View.GONE);
        }

        try {
            if (mPref.getString("key_array_list_string_username_v3", null) != null) {
                listModelLoginSaved = mPref.getList("key_array_list_string_username_v3", new ArrayList<RememberLoginModel>());
            } else {
                listModelLoginSaved = new ArrayList<>();
            }
        } catch (Exception ignored) {
            listModelLoginSaved = new ArrayList<>();
        }

        // Any focus change on the phone field clears the password, resets the OTP input and
        // disables the password button. The current text is stored for both tabs.
        custom_edt_phone.setOnTextFocusChangeListener(new CustomEditTextListener.TextFocusChangeListener() {
            @Override
            public void onTextFocusChange(boolean hasFocus) {
                edtPasswordLogin.setText("");
                assignNumberInternet(LoginNewFragment.this, custom_edt_phone.getText().trim());
                assignEdtPhoneNumber(LoginNewFragment.this, custom_edt_phone.getText().trim());
                customInputOtp.reset();
                btnLoginPassWord.statusDisable();
            }
        });

        // Clearing the field re-shows suggestions when the popup already has items, and then
        // rebuilds the adapter for the empty text.
        custom_edt_phone.setOnClickCleanButtonListener(new CustomEditTextListener.ClickCleanButtonListener() {
            @Override
            public void OnClickCleanButton() {
                if (mRvSuggestAccount.getAdapter() != null && mRvSuggestAccount.getAdapter().getItemCount() != 0) {
                    mRvSuggestAccount.getAdapter().notifyDataSetChanged();
                    mViewSuggestAccount.setVisibility(View.VISIBLE);
                }
                accessSetupRvSuggest(LoginNewFragment.this);
            }
        });

        custom_edt_phone.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
                String text = editText.getText().toString();
                // Removes the two character sequences returned by ngun.fwxn, then puts the cursor
                // back, capped at the new length. Example: a cursor at 10 in text that shrinks to
                // 8 characters ends at 8.
                String textAfter = text.replaceAll(ngun.fwxn(1512), "")
                        .replace(ngun.fwxn(1513), "");
                if (!text.equals(textAfter)) {
                    int cursorPosition = editText.getSelectionStart();
                    editText.setText(textAfter);
                    editText.setSelection(Math.min(cursorPosition, textAfter.length()));
                }
            }

            @Override
            public void onTextChange(EditText editText) {
                // Every edit re-enables the send button, records the text for the current tab and
                // refreshes the suggestions.
                tvSendOTP.statusActive();
                if (isMobileLogin) {
                    assignEdtPhoneNumber(LoginNewFragment.this, editText.getText().toString());
                } else {
                    assignNumberInternet(LoginNewFragment.this, editText.getText().toString());
                }
                accessCheckShowViewSuggest(LoginNewFragment.this);
                accessSetupRvSuggest(LoginNewFragment.this);
            }
        });

        edtPasswordLogin.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
            }

            @Override
            public void onTextChange(EditText editText) {
                // Keeps passWordAccountTarget in step with the field, so account selection can
                // resend the password.
                assignPassWordAccountTarget(LoginNewFragment.this, editText.getText().toString().trim());
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    btnLoginPassWord.statusBackgroundDisableE5E5E5();
                } else {
                    btnLoginPassWord.statusActive();
                }
            }
        });

        // After each edit of the new password, the match check against the confirmation is run
        // again. During typing, the strength indicators are updated.
        edtNewPassword.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
                accessValidateButtonForgotPass(LoginNewFragment.this, edtNewPasswordConfirm.getText().trim());
            }

            @Override
            public void onTextChange(EditText editText) {
                runValidatePassWordConfirm(LoginNewFragment.this, editText.getText().toString());

            }
        });

        edtNewPasswordConfirm.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {

            }

            @Override
            public void onTextChange(EditText editText) {
                String text = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(editText);
                accessValidateButtonForgotPass(LoginNewFragment.this, text);
            }
        });

        edtInputForgotPass.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {

            }

            @Override
            public void onTextChange(EditText editText) {
                // Records the forgot input for the tab the card is on. The submit button is active
                // only when the input is not empty.
                String textTrim = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(editText);
                if (isForgotPassMobile) {
                    textInputForgotPassMobile = textTrim;
                } else {
                    textInputForgotPassFix = textTrim;
                }
                if (!textTrim.isEmpty()) {
                    btnForgotPass.statusActive();
                } else {
                    btnForgotPass.statusBackgroundDisableE5E5E5();
                }
            }
        });
    }

    /**
     * Filters listShow by a case-insensitive substring of the field text. Picking an entry fills
     * the field and closes the popup. The adapter's not-found text is ignored when clicked.
     */
    private void setupRvSuggest() {
        ArrayList<String> listShowTemp = new ArrayList<>(listShow);
        String textEdt = custom_edt_phone.getText().toLowerCase();
        List<String> listSearch = searchSuggestions(textEdt, listShowTemp);
        ListAccountSuggestAdapter adapter = new ListAccountSuggestAdapter(getContext(),
                textEdt,
                listSearch,
                new ListAccountSuggestAdapter.OnClickItem() {
                    @Override
                    public void onClicked(String acc) {
                        if (!acc.equals(getString(R.string.not_found_account_login))) {
                            custom_edt_phone.setText(acc);
                            mViewSuggestAccount.setVisibility(View.GONE);
                            custom_edt_phone.selectFocus();
                        }
                    }
                });
        mRvSuggestAccount.setAdapter(adapter);
        RecyclerUtils.setMaxHeight(mRvSuggestAccount, 8);
    }

    /**
     * Invites the user to set up fingerprint login. When both flags are false, the setting button
     * requests the touch-ID setup OTP for the tab. Otherwise "1020" accounts open
     * SetupFingerPrintNoLoginActivity and others go home. Closing goes home only when a flag is
     * set. The dialog cannot be cancelled by touch or back.
     */
    private void showDialogConfirmSettingFingerPrint(String numberPhone, Boolean isOpenMainActionBack, Boolean isOpenMainActionDone) {
        logErrorNoSettingFingerPrint();
        Dialog dialog = new ConfirmSettingFingerDialog(getContext(), new ConfirmSettingFingerDialog.Listener() {
            @Override
            public void btnSettingClicked() {
                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_setting");
                if (!isOpenMainActionDone && !isOpenMainActionBack) {
                    DialogUtils.showProgressDialog(requireActivity());
                    if (isMobileLogin) {
                        assignActionCode(LoginNewFragment.this, "otp_login_touch_id_mobile");
                    } else {
                        assignActionCode(LoginNewFragment.this, "otp_login_touch_id_contract");
                    }
                    useTouchIdTypeCommon(LoginNewFragment.this);
                    mPresenter.getOTPCommonRegister(
                            custom_edt_phone.getText().trim(), accessTypeCommon(LoginNewFragment.this),
                            accessTypeLogin(LoginNewFragment.this), accessActionCode(LoginNewFragment.this), false);
                } else {
                    if (accessAccountCode(LoginNewFragment.this).equals("1020")) {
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
                if (isOpenMainActionBack || isOpenMainActionDone) {
                    goToHomeMultiAcc(isMobileLogin, false);
                }
            }
        });
        Utils.hideSoftKeyboard(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows an error or success dialog after reset-OTP flows. Messages containing "Hệ thống bận"
     * become a system error with code "E-" plus the code. Codes 7, 9, 1000 and 1001 get a fixed
     * failure title. The button handler unblocks for 1000 or 1002 in every case, while the dismiss
     * handler does so only for failures that are not 1001.
     */
    private void showDialogError(int code, String message, String title, boolean isSuccess) {
        if (baseOtpDialog != null)
            baseOtpDialog.dismiss();
        if (message.contains("Hệ thống bận")) {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, android.support.v4.media.CommonHelpers.withPrefix(code, "E-")));
        } else {
            UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getViewContext());
            if (getViewContext() != null) {
                builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
                builder.setImgDialog(isSuccess ? com.sellania.myviettel.R.drawable.ic_success_dialog_v5 : com.sellania.myviettel.R.drawable.ic_error_dialog_v2);
                builder.setMessage(message);
                if (code == 7 || code == 9
                        || code == 1000 || code == 1001
                ) {
                    builder.setTitle("Không thành công");
                } else {
                    builder.setTitle(isSuccess ? "Thành công" : title);
                }
                builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
                builder.setContentButtonSubmit(getViewContext().getResources().getString(com.sellania.myviettel.R.string.btn_close));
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

    /**
     * Replaces any open success dialog with a new one. Its button is given id 1, which
     * handleSuccessDialogDone checks. The close button dismisses it, and dismissing sets the field
     * back to null.
     */
    private void showDialogSuccessChangePass(Activity activity) {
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
                        ViewFactory.ButtonStatus.Active, new LoginNewFragmentCallbacks(this),
                        1, TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
                .appendMargin(32)
                .setOnClickListenerCloseButton(view -> dialogSuccessChangePass.dismiss())
                .setOnDialogDismissListener(dialogInterface -> dialogSuccessChangePass = null)
                .build();
        dialogSuccessChangePass.setCanceledOnTouchOutside(true);
        dialogSuccessChangePass.setCancelable(true);
        dialogSuccessChangePass.show();
    }

    /**
     * For a non-empty tab config, gives the blocks to the adapter and starts the data loads for
     * the blocks present: utilities through initV3, and flash sale through
     * getFlashSaleAccountDiDong.
     */
    private void showDynamicDataBlock() {
        if (mListTabConfigModel != null && !mListTabConfigModel.isEmpty()) {
            mDynamicAdapter.setBlockModelListFromServer(mListTabConfigModel);
            mDynamicAdapter.setOnClickExtensionsListener(getClickExtensionsListener());
            for (TabConfigModel mTabConfig : mListTabConfigModel) {
                DynamicBlockModel mBlockModel = new DynamicBlockModel(mTabConfig.getBlockType());
                if (mBlockModel.getBlockType().equals("blk_utilities")) {
                    initV3();
                }
                if (mBlockModel.getBlockType().equals("blk_flashSale")) {
                    getFlashSaleAccountDiDong();
                }
            }
        }
    }

    /**
     * Opens the reset-OTP dialog. An errorCode of -1 shows the message inside the dialog; any
     * other value shows it as a centred toast. Dismissing the dialog clears the reset-OTP
     * preferences. Its checkOtp and getOtp callbacks call the presenter's unblock and reset-OTP
     * requests.
     */
    private void showPopupConfirmResetOtp(String message, int times, int errorCode, String content) {
        if (getActivity() == null)
            return;
        if (errorCode != -1) {
            com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, Toast.LENGTH_LONG);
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

        baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");

    }

    /**
     * Shows an error under the phone field and greys out the send button until the next edit.
     */
    private void showPhoneErrorTv(String message) {
        custom_edt_phone.showError(message);
        tvSendOTP.statusBackgroundDisableE5E5E5();
    }

    /**
     * Reads the stored terms configuration and builds the terms text when its enable flag parses
     * to 1. A missing configuration shows a retry toast.
     */
    private void showRuleAndPrivacy() {
        String termPrivacyJson = new SharedPref(getActivity()).getString(GEMConstants.KEY_TERM_PRIVACY, "");
        if (TextUtils.isEmpty(termPrivacyJson)) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.myviettel.R.string.co_loi_vui_long_thu_lai);
        } else {
            try {
                TermPrivacyModel termPrivacyModel = new Gson().fromJson(termPrivacyJson, TermPrivacyModel.class);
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

    /**
     * Opens the trusted-device OTP dialog, or restarts its timers when it is already open. Seconds
     * are turned into milliseconds; for example a ttl of 120 becomes 120000. Resend repeats
     * loginMobileV5 with passwordCheckSum, and submit calls loginMobileV5Trust.
     */
    private void showOTPTrustPopup(RestTokenModel restTokenModel, long ttl, long ttlResend, String message) {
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
                    // A password login sends the typed password as the serial number, while an OTP
                    // login sends the OTP twice.
                    if (accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_CLICK_SEND_LOGIN_PASSWORD")) {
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
            if (getActivity() != null)
                dialogPinCodeOtp.show(requireActivity().getFragmentManager(), DialogEntrySmsOTP.class.getName());
        } else if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.startTimerAfterApiResponse(ttl * 1000, ttlResend * 1000);
        }
    }

    /**
     * Same dialog as showOTPTrustPopup, but once it is shown, checkShowErrorDialogOtpTrus applies
     * the server error, resend state and timers to it straight away.
     */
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
                    if (accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_CLICK_SEND_LOGIN_PASSWORD")) {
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
            checkShowErrorDialogOtpTrus(otpCommonResult, restTokenModel, content);

        } else if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.startTimerAfterApiResponse(ttl * 1000, ttlResend * 1000);
        }
    }

    /**
     * Opens the utilities dialog for a non-empty list. The isVisible and isAdded checks skip
     * showing a fragment that is already on screen.
     */
    private void showUtilitiesFragment(String code, ArrayList<GetKeywordHotResult.Feature> features) {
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
            dialogUtilitiesFragment = fragment;
            fragment.setTitleScreenByCode(code);
            if (!dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded()) {
                dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
            }
        }
    }

    /**
     * Hides every card, then shows one and resets its error and hint state. Card focus runs in a
     * LoginNewFragmentRunnable posted 200 ms later, after the visibility change has been laid out.
     * The LOGIN_OTP card also resets both suggestion flags.
     */
    private void showView(ViewLoginType enumView) {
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

    /**
     * Builds the inline OTP entry. It starts SMS listening and consent, and uses the social text
     * when a social token exists. The submit callback stores the code and routes by accountCode:
     * "1009" covers forgot, mobile and fixed flows, "1010" covers touch-ID, forgot and plain
     * logins, and "1020" covers social, forgot and registration. Each route uses its own presenter
     * call.
     */
    private void showViewLoginOtp() {
        registerToSmsBroadcastReceiver();
        startSmsUserConsent();
        isLoginOTP = true;
        String des = "";
        if (tokenSocial.isEmpty()) {
            des = otpDescription;
        } else {
            des = "Bạn cần xác thực thiết bị. Mã xác nhận được gửi về thuê bao " + phoneSocial;
        }
        keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
        customInputOtp.showLayout(des, String.valueOf(expiredTimeLoginCommon + 1), String.valueOf(periodSendOtpLoginCommon + 1), new CustomInputOtp.OnActionListener() {
            @Override
            public void onClickSubmit(String otp) {

                // A failure to decrypt the stored checksum key is rethrown unchecked, so submit
                // stops without a request.
                String valueKey = "";
                try {
                    valueKey = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                LoginNewFragment.assignOtpSelectAccRegister(LoginNewFragment.this, otp);
                LoginNewFragment.assignPassWordAccountTarget(LoginNewFragment.this, otp);
                switch (LoginNewFragment.accessAccountCode(LoginNewFragment.this)) {
                    // A "1009" account has no password. Mobile forgot flows list the accounts tied
                    // to the phone, and fixed-line forgot flows register with the forgot category.
                    // Otherwise mobile touch-ID logs in, other mobile flows register, and
                    // fixed-line registers with the current action.
                    case "1009": {
                        //Luot quen mat khau
                        if (LoginNewFragment.accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            if (isForgotPassMobile) {
                                mPresenter.getListAccByPhone(edtInputForgotPass.getText().trim(), otp, "otp_register_contract");
                            } else {
                                //fix -> dang ky theo flow forgot
                                mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                        "OTP", "", "otp_forget_pass", "otp_forget_pass_contract");
                            }
                        } else {
                            if (isMobileLogin) {
                                restTokenModelLogin = null;
                                DialogUtils.showProgressDialog(getActivity());
                                if (LoginNewFragment.accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_LOGIN_TOUCH_ID")) {
                                    mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "",
                                            "", keyDevice, valueKey, LoginNewFragment.accessActionCode(LoginNewFragment.this));
                                } else {
                                    mPresenter.registerMobileV5(custom_edt_phone.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.accessActionCode(LoginNewFragment.this));
                                }
                            } else {
                                DialogUtils.showProgressDialog(getActivity());
                                //fix
                                keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                                mPresenter.registerWithAccountV2(custom_edt_phone.getText().trim(), otp,
                                        keyDevice, "OTP", "", LoginNewFragment.accessTypeCommon(LoginNewFragment.this), LoginNewFragment.accessActionCode(LoginNewFragment.this));
                            }

                        }

                        break;
                    }
                    // A "1010" account has a password. Touch-ID and plain logins call the login
                    // APIs, and forgot flows register again so the password can be reset.
                    case "1010": {
                        //Luot login touchid
                        if (LoginNewFragment.accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_LOGIN_TOUCH_ID")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            if (isMobileLogin) {
                                mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), otp, "",
                                        "", keyDevice, valueKey, LoginNewFragment.accessActionCode(LoginNewFragment.this));
                            } else {
                                mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), otp,
                                        keyDevice, "OTP", LoginNewFragment.accessTypeCommon(LoginNewFragment.this), LoginNewFragment.accessActionCode(LoginNewFragment.this), "0");
                            }
                            //Luot quen mat khau
                        } else if (LoginNewFragment.accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            if (isForgotPassMobile) {
                                mPresenter.registerMobileV5(edtInputForgotPass.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.accessActionCode(LoginNewFragment.this));
                            } else {
                                //fix
                                mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                        "OTP", "", LoginNewFragment.accessTypeCommon(LoginNewFragment.this), LoginNewFragment.accessActionCode(LoginNewFragment.this));
                            }
                        } else {
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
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
                    // A "1020" account is not registered yet. After social registration, the
                    // stored phone is registered. Otherwise the forgot or typed account is
                    // registered directly when isCDAccount is "1", or its account list is fetched
                    // first.
                    case "1020": {
                        if (LoginNewFragment.accessIsRegisterGoogleSuccess(LoginNewFragment.this)) {
                            //Luot google sos logic su ly
                            DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                            mPresenter.registerMobileV5(UserModel.loadData(getContext()).getPhoneNumber(), otp,
                                    keyDevice, valueKey, "otp_register_mobile");
                        } else {
                            //Luot quen mat khau
                            if (LoginNewFragment.accessTypeCheckAccount(LoginNewFragment.this).equals("CHECK_FORGOT_PASSWORD")) {
                                DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                if (isForgotPassMobile) {
                                    mPresenter.registerMobileV5(edtInputForgotPass.getText().trim(), otp, keyDevice, valueKey, LoginNewFragment.accessActionCode(LoginNewFragment.this));
                                } else {
                                    //fix
                                    if (LoginNewFragment.accessIsCDAccount(LoginNewFragment.this).equals("1")) {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.registerWithAccountV2(edtInputForgotPass.getText().trim(), otp, keyDevice,
                                                "OTP", "", LoginNewFragment.accessTypeCommon(LoginNewFragment.this), LoginNewFragment.accessActionCode(LoginNewFragment.this));
                                    } else {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.getListAccByPhone(edtInputForgotPass.getText().trim(), otp, LoginNewFragment.accessActionCode(LoginNewFragment.this));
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
                                    if (LoginNewFragment.accessIsCDAccount(LoginNewFragment.this).equals("1")) {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.registerWithAccountV2(custom_edt_phone.getText().trim(), otp, keyDevice,
                                                "OTP", "", LoginNewFragment.accessTypeCommon(LoginNewFragment.this), LoginNewFragment.accessActionCode(LoginNewFragment.this));
                                    } else {
                                        DialogUtils.showProgressDialog(LoginNewFragment.this.getActivity());
                                        mPresenter.getListAccByPhone(custom_edt_phone.getText().trim(), otp, LoginNewFragment.accessActionCode(LoginNewFragment.this));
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

            // With a social token the social verification is repeated in resend mode; otherwise
            // the normal OTP is resent.
            @Override
            public void onResendOtp() {
                if (!LoginNewFragment.accessTokenSocial(LoginNewFragment.this).isEmpty()) {
                    mPresenter.verifySocial(LoginNewFragment.accessTypeSocial(LoginNewFragment.this), LoginNewFragment.accessTokenSocial(LoginNewFragment.this), "", true);
                } else {
                    LoginNewFragment.triggerResendOtp(LoginNewFragment.this);
                }
            }

            @Override
            public void onHideLayout() {
            }
        });
    }

    /**
     * Enters the forgot-password card on the current tab. It copies the phone field into the
     * forgot input and clears both kept forgot inputs.
     */
    private void showViewForgotPass() {
        textInputForgotPassMobile = "";
        textInputForgotPassFix = "";
        llForgotPassword.setVisibility(View.VISIBLE);
        isForgotPassMobile = isMobileLogin;
        edtInputForgotPass.setText(custom_edt_phone.getText().trim());
        edtInputForgotPass.hideError();
        rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 2), 200);
    }

    /**
     * Clears both password inputs and labels the account as a phone or an account according to
     * isConfirmPassWordMobile.
     */
    private void showViewConfirmPassword() {
        edtNewPassword.setText("");
        edtNewPasswordConfirm.setText("");
        edtNewPassword.hideError();
        edtNewPasswordConfirm.hideError();
        edtNewPasswordConfirm.clearFocus();
        if (isConfirmPassWordMobile) {
            tvSubTitleConfirmPassword.setText("Số điện thoại");
            tvPhoneConfirmPassWord.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSubTitleConfirmPassword.setText("Tài khoản");
            tvPhoneConfirmPassWord.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(getContext()));
        }
        if (typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            tvPhoneConfirmPassWord.setText(edtInputForgotPass.getText().trim());
        } else {
            tvPhoneConfirmPassWord.setText(custom_edt_phone.getText().trim());
        }
    }

    /**
     * Fills the password card with the typed account and clears the social token, so a later OTP
     * submit does not go through verifySocial.
     */
    private void showViewLoginPassWord() {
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
            tvInputLoginPassWord.setPadding(7, 0, 0, 1);
            tvInputLoginPassWord.requestLayout();

        } else {
            tvTitleInputLoginPassWord.setText("Tài khoản");
            Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular);
            tvInputLoginPassWord.setTypeface(typeface);
            tvInputLoginPassWord.setPadding(7, 0, 0, 0);
            tvInputLoginPassWord.requestLayout();
        }
        rootLayoutLogin.postDelayed(new LoginNewFragmentRunnable(this, 1), 200);
    }

    public static void runShowViewCallback(LoginNewFragment self) {
        self.focusPasswordLoginOnShowView();
    }

    public static void runValidatePassWordConfirm(LoginNewFragment self, String text) {
        self.validatePassWordConfirm(text);
    }

    /**
     * Passes the current login list to the adapter and preselects its first item, with the button
     * disabled until checkCheckBoxLogin reports a position.
     */
    private void showViewSelectAccLogin() {
        accountLoginAdapter.updateList(lstAccountSelectLogin);
        btnContinueSelectAccLogin.statusBackgroundDisableE5E5E5();
        accountLoginAdapter.selectFirstItem();
        llSelectAccountLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the register list to the adapter in multi-select mode, preselects the first item and
     * then updates the button from the checked state.
     */
    private void showViewSelectAccRegister() {
        accountByPhoneAdapter.updateList(lstAccountSelectRegister);
        accountByPhoneAdapter.setSingleSelection(false);
        accountByPhoneAdapter.selectFirstItem();
        enableSubmitSelectAcc();
        llSelectAccountRegister.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the SMS User Consent API. The result arrives through the SMS receiver, and the
     * listeners here do nothing.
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
     * Moves a card to the top of the back stack, then resets and shows it. Example: [LOGIN_OTP,
     * LOGIN_PASSWORD, FORGOT_PASSWORD] switched to LOGIN_PASSWORD becomes [LOGIN_OTP,
     * FORGOT_PASSWORD, LOGIN_PASSWORD], so going back then shows FORGOT_PASSWORD.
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

    /**
     * Draws the selected tab by showing its underline and red text colour; the other tab's
     * underline is made invisible and its text darkened.
     */
    private void tabSelected(boolean isMobile) {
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

    /**
     * Sets the forgot card's tab and refills its input with that tab's kept text, hints and
     * underline.
     */
    private void tabSelectedForgotPass(boolean isForgotPassMobile) {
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
     * Analytics events wrapped so that a tracking failure never stops the login flow.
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
     * Sends a VAS window-load tracking event, with the command serialised by Gson including null
     * fields.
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
        self.onFingerMobileDialogConfirmOne(model, dialog);
    }

    public static void runSetupForEditTextPhone(LoginNewFragment self, boolean hasFocus) {
        self.onPhoneFocusChanged(hasFocus);
    }

    /**
     * Despite its name, it checks the change-password confirmation. Submit is enabled when the
     * confirmation equals the non-empty new password and the length rule holds; the case rules are
     * not required. Example: "abcdefgh" twice is accepted while marked weak. A non-empty
     * confirmation that does not match shows a mismatch error.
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
        if (!input.isEmpty() && !input.equals(passOld)) {
            edtNewPasswordConfirm.showError("Mật khẩu không trùng khớp. Vui lòng thử lại.");
        } else {
            edtNewPasswordConfirm.hideError();
        }
    }

    /**
     * An OTP login skips validation. Otherwise the mobile or fixed-line rules apply.
     */
    private boolean validateForm(boolean isShowError) {
        if (isLoginOTP) {
            return true;
        }
        return isMobileLogin ? validateMobile(isShowError) : validateOtherType(isShowError);
    }

    /**
     * Accepts 9 to 12 characters. With isShowError it also focuses the field and shows the empty
     * or length error.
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

    /**
     * Fixed-line accounts need only to be non-empty. Texts over 25 characters show an error but
     * still pass the check.
     */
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
     * Updates the three rule icons and the strength label. Strong needs at least 8 characters plus
     * one lowercase and one uppercase letter. Example: "Abcdefgh" is strong and "abcdefgh" is
     * weak. Empty text resets the icons and hides the label.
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
        if (text.length() >= 8) {
            ivCheckLengthNewPass.setImageResource(R.drawable.ic_checked_confirm_password);
            isCheckLengthPass = true;
        } else {
            ivCheckLengthNewPass.setImageResource(R.drawable.ic_unchecked_confirm_password);
            isCheckLengthPass = false;
        }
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
        self.handleSuccessDialogDone(which);
    }

    public static void runOnCreate(LoginNewFragment self, AccountInfoModel model) {
        self.handleAccountInfoClick(model);
    }

    public static void runGetClickExtensionsListener(LoginNewFragment self, GetKeywordHotResult.Feature feature) {
        self.openUtilityBottomSheet(feature);
    }

    public static void runShowDialogSuccessEnableFingerFix(LoginNewFragment self, Response response, Dialog dialog) {
        self.onFingerFixDialogConfirmOne(response, dialog);
    }

    /**
     * Captcha dialog callback. Mobile data sends the authenticate request with device id, model
     * and package name. Without it goToLogin is called, which only clears the session while the
     * host is LoginV3Activity.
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
        if (CheckSpeedInternetFast.isConnectedMobile(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            String imei = Utilities.getIMEI(getContext());
            mPresenter.getAuthenticate6(imei, "0", Build.MODEL, getContext().getPackageName(), username, password);
        } else {
            goToLogin("");
        }
    }

    /**
     * Looks up every view and routes clicks to the handlers. The two tabs and both fingerprint
     * buttons share chooseTypeLogin, which switches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        bgBottomLogin = view.findViewById(com.sellania.myviettel.R.id.bg_bottom_login);
        tvLoginMobile = view.findViewById(com.sellania.myviettel.R.id.tv_login_mobile);
        tvLoginInternetPSTN = view.findViewById(R.id.tv_login_internet_tv_pstn);
        tvSendOTP = view.findViewById(com.sellania.myviettel.R.id.tv_send_otp);
        btnLoginPassWord = view.findViewById(com.sellania.myviettel.R.id.btnLoginPassWord);
        lnFingerPrint = view.findViewById(com.sellania.myviettel.R.id.layout_login_with_fingerprint);
        mViewSuggestAccount = view.findViewById(com.sellania.myviettel.R.id.view_suggest_account);
        mRvSuggestAccount = view.findViewById(com.sellania.myviettel.R.id.rv_suggest_account);
        viewLoginPhoneNumber = view.findViewById(com.sellania.myviettel.R.id.view_login);
        viewTab = view.findViewById(com.sellania.myviettel.R.id.view_tab);
        titleLogin = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        rcvDynamicBlock = view.findViewById(com.sellania.myviettel.R.id.rcv_dynamic_block);
        rltLoginSocial = view.findViewById(com.sellania.myviettel.R.id.rlt_login_social);
        imgGG = view.findViewById(com.sellania.myviettel.R.id.img_gg_fb_apple);
        tvSocialName = view.findViewById(R.id.tv_gg_fb_apple);
        bg_left = view.findViewById(R.id.bg_left);
        bg_right = view.findViewById(com.sellania.myviettel.R.id.bg_right);
        custom_edt_phone = view.findViewById(com.sellania.myviettel.R.id.custom_edt_phone);
        tv_guide_get_code = view.findViewById(com.sellania.myviettel.R.id.tv_guide_get_code);
        img_3g4g = view.findViewById(com.sellania.myviettel.R.id.img_3g4g);
        customInputOtp = view.findViewById(R.id.customInputOtp);
        rl_login = view.findViewById(R.id.rl_login);
        llLoginPassword = view.findViewById(com.sellania.myviettel.R.id.llLoginPassword);
        edtPasswordLogin = view.findViewById(com.sellania.myviettel.R.id.edtPassword);
        tvInputLoginPassWord = view.findViewById(R.id.tvInputLoginPassWord);
        tvTitleInputLoginPassWord = view.findViewById(com.sellania.myviettel.R.id.tvTitleInputLoginPassWord);
        llConfirmPassword = view.findViewById(com.sellania.myviettel.R.id.llConfirmPassword);
        edtNewPassword = view.findViewById(R.id.edtNewPassword);
        edtNewPasswordConfirm = view.findViewById(com.sellania.myviettel.R.id.edtEnterPasswordAgain);
        tvPhoneConfirmPassWord = view.findViewById(com.sellania.myviettel.R.id.tvPhoneConfirmPassWord);
        ivCheckLengthNewPass = view.findViewById(R.id.ivCheckLength);
        ivCheckLowercaseNewPass = view.findViewById(com.sellania.myviettel.R.id.ivCheckLowercase);
        ivCheckUppercaseNewPass = view.findViewById(R.id.ivCheckUppercase);
        tvLevelSecurityPassword = view.findViewById(R.id.tvLevelSecurityPassword);
        btnSubmitSetupPass = view.findViewById(com.sellania.myviettel.R.id.btnSubmitSetupPass);

        bg_left_forgot_pass = view.findViewById(com.sellania.myviettel.R.id.bg_left_forgot_pass);
        bg_right_forgot_pass = view.findViewById(R.id.bg_right_forgot_pass);
        tv_forgot_mobile = view.findViewById(com.sellania.myviettel.R.id.tv_forgot_mobile);
        tv_forgot_internet_tv_pstn = view.findViewById(R.id.tv_forgot_internet_tv_pstn);
        edtInputForgotPass = view.findViewById(com.sellania.myviettel.R.id.edtInputForgotPass);
        btnForgotPass = view.findViewById(R.id.btnForgotPass);
        llForgotPassword = view.findViewById(com.sellania.myviettel.R.id.llForgotPassword);

        ivBackSelectAccount = view.findViewById(com.sellania.myviettel.R.id.ivBackSelectAccount);
        llSelectAccountRegister = view.findViewById(com.sellania.myviettel.R.id.llSelectAccount);
        rcvListAccountRegister = view.findViewById(com.sellania.myviettel.R.id.rcv_lst_account);
        btnContinueSelectAccRegister = view.findViewById(com.sellania.myviettel.R.id.btnContinueSelectAcc);
        llSelectAccountLogin = view.findViewById(com.sellania.myviettel.R.id.llSelectAccountLogin);
        rcvListAccountLogin = view.findViewById(com.sellania.myviettel.R.id.rcv_lst_account_login);
        btnContinueSelectAccLogin = view.findViewById(com.sellania.myviettel.R.id.btnContinueSelectAccLogin);
        ivBackSelectAccountLogin = view.findViewById(com.sellania.myviettel.R.id.ivBackSelectAccountLogin);
        tvForgotPass = view.findViewById(com.sellania.myviettel.R.id.tvForgotPass);
        tvSubTitleConfirmPassword = view.findViewById(com.sellania.myviettel.R.id.tvSubTitleConfirmPassword);
        rootLayoutLogin = view.findViewById(R.id.rootLayoutLogin);

        tvLoginMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        tvLoginInternetPSTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        lnFingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        view.findViewById(com.sellania.myviettel.R.id.layout_login_with_fingerprint_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        tv_guide_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideGetCode();
            }
        });
        view.findViewById(R.id.tv_try_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClose();
            }
        });
        tvSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetOTPLogin();
            }
        });
        img_3g4g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login4G();
            }
        });
        rltLoginSocial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLoginSocialNetwork();
            }
        });

        view.findViewById(R.id.img_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickViewPassword();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivBackLoginPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackLoginPassWord();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivChangePhoneLoginPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackLoginPassWord();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivBackConfirmPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackConfirmPassWord();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btnCancelSetupPass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackConfirmPassWord();
            }
        });
        btnSubmitSetupPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmPassWord();
            }
        });
        btnLoginPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLoginPassword();
            }
        });
        tv_forgot_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTabLeftForgotPass();
            }
        });
        tv_forgot_internet_tv_pstn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTabRightForgotPass();
            }
        });
        btnForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmitForgotPass();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivBackForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackForgotPass();
            }
        });

        ivBackSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackSelectAccount();
            }
        });
        ivBackSelectAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackSelectAccountLogin();
            }
        });
        btnContinueSelectAccRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinueSelectAcc();
            }
        });
        btnContinueSelectAccLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinueSelectAccLogin();
            }
        });

        tvForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOpenForgotPass();
            }
        });
    }

    /**
     * Calls merchant APIs with the stored token. mToken must be set, and LAN_TOA merchants get an
     * authorisation call instead of a transaction call.
     */
    @Override
    public void callApiMerchant(MVInfoTienIchModel mMVInfoTienIchModel) {
        DialogUtils.showProgressDialog(getActivity());
        if ("LAN_TOA".equals(mMVInfoTienIchModel.getMerchantCode())) {
            presenter.getAuthLanToa(mToken.getToken(), mMVInfoTienIchModel);
        } else {
            presenter.callApiGetTransaction(mToken.getToken(), mMVInfoTienIchModel);
        }
    }

    /**
     * Reloads the dynamic block config for the login screen id kept in preferences, cached per id.
     * A non-empty successful result replaces the list and is cached; a failure or empty result
     * falls back to the cached copy. Both paths end in showDynamicDataBlock.
     */
    public void callDisplayTabConfig() {
        mListTabConfigModel.clear();
        String loginJSon = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig mLoginScreenConfig = !StringUtils.isNullOrEmpty(loginJSon) ? GsonUtils.getFromJson(loginJSon, LoginScreenConfig.class) : null;
        String screenId = mLoginScreenConfig != null && !StringUtils.isNullOrEmpty(mLoginScreenConfig.getScreenLoginId()) ?
                mLoginScreenConfig.getScreenLoginId() : "";
        IdRequestBody idRequestBody = new IdRequestBody(screenId, null);
        new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_LOGIN_");
            }

            @Override
            public String key() {
                return "TAB_CONFIG_LOGIN_" + idRequestBody.getId();
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .displayTabConfig("", "", idRequestBody);
            }

            @Override
            public void onGetResult(TabConfigResult response) {
                if (response.getErrorCode() == 0 && response.getListTabConfigModel() != null && response.getListTabConfigModel().size() > 0) {
                    LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).addAll(response.getListTabConfigModel());
                    SharedPref.saveTabConfigLogin(LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this), getActivity());
                } else {
                    LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).addAll(SharedPref.loadTabConfigLoginCache(getActivity()));
                }
                LoginNewFragment.accessShowDynamicDataBlock(LoginNewFragment.this);
            }

            @Override
            public void onGetError() {
                LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).clear();
                LoginNewFragment.accessListTabConfigModel(LoginNewFragment.this).addAll(SharedPref.loadTabConfigLoginCache(getActivity()));
                LoginNewFragment.accessShowDynamicDataBlock(LoginNewFragment.this);
            }

        }.loadCacheOrCallApi();
    }

    @Override
    public void checkCheckBox(int position) {
        enableSubmitSelectAcc();
    }

    @Override
    public void checkCheckBoxLogin(int position) {
        // -1 means nothing is selected, so the selection is cleared and the continue button
        // disabled.
        if (position != -1) {
            itemAccountSelectLogin = lstAccountSelectLogin.get(position);
            btnContinueSelectAccLogin.statusActive();
        } else {
            itemAccountSelectLogin = null;
            btnContinueSelectAccLogin.statusBackgroundDisableE5E5E5();
        }
    }

    /**
     * Dispatches by view id: the two fingerprint buttons (plain and password variant) and the two
     * tab buttons, which also clear the phone error.
     */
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
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_DANG_NHAP_NEW";
                    trackingData.objectType = "DANG_NHAP";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAB_CO_DINH";
                    trackingData.eventData = eventData;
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
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_DANG_NHAP_NEW";
                    trackingData.objectType = "DANG_NHAP";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAB_DI_DONG";
                    trackingData.eventData = eventData;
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

    /**
     * Closes the screen without logging in and resets the checksum login mode.
     */
    public void doClose() {
        custom_edt_phone.clearFocus();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_DANG_NHAP_NEW";
            trackingData.objectType = "DANG_NHAP";
            EventData eventData = new EventData();
            eventData.eventCommand = "CLOSE_SCREEN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        isLoginWithCheckSum = false;
    }

    /**
     * Send-OTP button. After validation it asks for the account status with CHECK_LOGIN_OTP;
     * mobile needs 9–12 characters and fixed-line at least 9. The presenter answers through
     * loginAccountNoPass, loginAccountWithPass or loginNoAccount, which request the OTP.
     */
    public void doGetOTPLogin() {
        custom_edt_phone.clearFocus();
        clearFocusAll();
        if (isMobileLogin) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_DANG_NHAP_TAB_DI_DONG";
                trackingData.objectType = "DANG_NHAP";
                EventData eventData = new EventData();
                eventData.eventCommand = "GUI_MA_OTP";
                trackingData.eventData = eventData;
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

    /**
     * One account continues immediately with the kept OTP. Several open the selection card, and
     * none shows the no-account dialog.
     */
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

    /**
     * Requests a fixed-line login OTP directly for a non-empty account.
     */
    public void getOTPCodinh() {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "DANG_NHAP_CO_DINH_OTP";
            trackingData.objectType = "DANG_NHAP_CO_DINH_OTP";
            EventData eventData = new EventData();
            eventData.eventCommand = "DANG_NHAP_VOI_OTP";
            trackingData.eventData = eventData;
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

    /**
     * Stores the period, expiry and description from the register OTP and opens the OTP entry.
     * Without data the server message is shown as a login error.
     */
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

    /**
     * A positive expiry means a recent code is still valid. The OTP entry opens with the error,
     * and the period is set to -1 so the resend countdown shows "0".
     */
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

    /**
     * Saves the social login flag and shows the social row only when the flag is not "0" and an
     * enabled provider remains. With exactly one provider, its icon and short name are shown.
     */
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

    /**
     * Goes to NMainActivity after 3G/4G login, carrying pending notification, URI, deep link and
     * block extras. RESULT_OK is set and the activity finished before the new one starts.
     */
    public void goToHome3g4g(boolean isFromLoginFlow) {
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

    /**
     * Leaves the login screen. With login_for_result equal to 1 it only returns RESULT_OK. Callers
     * pass isMobileLogin first, so mobile logins take the NMainActivity branch and fixed-line
     * logins the MainActivity branch. A debit-check flow keeps the existing task; otherwise the
     * task is cleared.
     */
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
            // A non-null deep link, or a LoginV3Activity with no pending utility click, starts
            // NMainActivity. Otherwise a pending utility is opened in the running NMainActivity
            // instance, if one exists, and the pending values are cleared.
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

            // This branch casts the host to LoginV3Activity for the pending feature, shopping
            // category and utility state.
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

    /**
     * Clears the session user and temp memory. Under LoginV3Activity it stops there; otherwise it
     * restarts the splash screen in a new task with the phone to detect.
     */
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

    /**
     * The server asked for a trusted-device OTP. The session id becomes the password for resends.
     * An open reset dialog is refreshed; otherwise the trusted OTP dialog opens.
     */
    @Override
    public void goToLoginByOTP(String sessionID, RestTokenModel tokenModel, String message) {
        com.sellania.myviettel.util.Toast.customToastCenterScreen(getActivity(), message, Toast.LENGTH_LONG);
        isLoginWithCheckSum = true;
        passwordCheckSum = sessionID;
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.setContent(tokenModel.getOtpDescription());
            baseOtpDialog.initValue();
            baseOtpDialog.startCountDownTimer(tokenModel.getPeriodSendOtp(), tokenModel.getExpiredTime());
            baseOtpDialog.showKeyboard();
        } else {
            showOTPTrustPopup(tokenModel, tokenModel.getExpiredTime(), tokenModel.getPeriodSendOtp(), tokenModel.getOtpDescription());
        }
    }

    /**
     * Handles an OTP error during a trusted login. An open dialog is updated and nothing else
     * happens. With no model, or the BLACKLIST code, an error popup is shown. When resend is not
     * blocked (isUnblockOtp not 0, code not ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD), isUnblockOtp 1 or
     * a special OTP_PERIOD_SEND_OTP_ERROR shows the popup and other cases open the dialog.
     * Example: isUnblockOtp 2 with no codes opens the dialog.
     */
    @Override
    public void goToLoginByOTP1006(OTPCommonResult result, String sessionID, RestTokenModel tokenModel, String message) {
        passwordCheckSum = sessionID;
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

    /**
     * Opens the reset-OTP screen for the typed number with request 111. onActivityResult turns its
     * answer into an error dialog or the reset dialog.
     */
    @Override
    public void goToUnblockOTP() {
        Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ResetOtpActivity.class);
        intent.putExtra("phone_number", custom_edt_phone.getText());
        intent.putExtra("feature_code", "myviettel://login_mobile");
        startActivityForResult(intent, 111);
    }

    /**
     * Shows the account-code guide, with an empty image when the shared settings have none.
     */
    public void guideGetCode() {
        String image =  (getCommonSettingModel != null && getCommonSettingModel.getImageGuiseLogin() != null &&  getCommonSettingModel.getImageGuiseLogin().getImage() != null)  ? getCommonSettingModel.getImageGuiseLogin().getImage() : "";
        BottomGuideGetCodeAccount fragment = BottomGuideGetCodeAccount.newInstance(image);
        fragment.show(getChildFragmentManager(), BottomGuideGetCodeAccount.class.getName());
    }

    /**
     * Prepares the screen before setUp: list setup, biometric visibility, the social settings
     * request and the themed banner. The default banner is the placeholder and the error image.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        listType = new ArrayList<>();
        mStartTimeLog = System.currentTimeMillis();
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
        if (!urlBanner.isEmpty() && getContext() != null && bgBottomLogin != null) {
            Glide.with(getContext())
                    .load(urlBanner)
                    .placeholder(com.sellania.myviettel.R.drawable.bg_bottom_login_v4)
                    .error(com.sellania.myviettel.R.drawable.bg_bottom_login_v4)
                    .into(bgBottomLogin);
        }

        tvForgotPass.setText(getString(com.sellania.myviettel.R.string.forgot_password));
        tvForgotPass.setPaintFlags(tvForgotPass.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The account exists without a password, so accountCode becomes "1009". OTP checks request a
     * login OTP, touch-ID goes to the fingerprint check, and forgot goes to the forgot OTP. A
     * password check also gets an OTP, because there is no password to type.
     */
    @Override
    public void loginAccountNoPass(String accountCode, String errorCode, String cdAccount) {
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

    /**
     * The account has a password, so accountCode becomes "1010". OTP checks request a login OTP, a
     * password check opens the password card, and social registration requests an OTP for the
     * stored phone.
     */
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
            case "CHECK_LOGIN_PASSWORD":
                switchToView(ViewLoginType.VIEW_LOGIN_PASSWORD);
                break;
            case "CHECK_LOGIN_GOOGLE":
                DialogUtils.showProgressDialog(getActivity());
                actionCode = "myviettel://login_mobile";
                typeCommon = "otp_login";
                mPresenter.getOTPCommon(UserModel.loadData(getContext()).getPhoneNumber(), typeLogin, actionCode, typeCommon,0);
                break;
        }
    }

    public void hidePhoneErrorTv() {
        custom_edt_phone.hideError();
    }

    /**
     * Hides the keyboard for the given view and asks the window to keep it hidden. Errors are
     * swallowed.
     */
    public void hideKeyboard(View view, Context context) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                getViewContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Loads the login utilities group from the cache or the API. Errors, a non-zero code or a
     * throwing filter hide the dynamic list and show a busy toast.
     */
    public void initV3() {
        listType = new ArrayList<>();
        String token = UserModel.loadData(mActivityBase).getToken();
        listType.add("tien_ich_vien_thong_truoc_dang_nhap");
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
                if (data.getData() != null && data.getErrorCode() == 0) {
                    try {
                        accessUtilitiesList(LoginNewFragment.this).clear();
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

    public boolean isLoginOTP() {
        return this.isLoginOTP;
    }

    /**
     * Login button. It tracks the tab, validates with errors shown, records analytics and submits
     * through loginAdsl with the given code.
     */
    public void login(String type) {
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

        if (!validateForm(true)) {
            return;
        }

        trackingFirebase();

        trackLogin();

        loginAdsl(type);
    }

    /**
     * Chooses the 3G/4G path by connection. Mobile data opens the captcha dialog, whose answer
     * arrives in OnLogin3G. Any other connection logs error E_005 and offers Wi-Fi settings, and
     * no connection shows an internet error.
     */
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
        if (CheckSpeedInternetFast.isConnectedMobile(getContext())) {
            nCapchaLoginDialog = new NCapchaLoginDialog(getContext(), this);
            nCapchaLoginDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            nCapchaLoginDialog.show();

        } else if (CheckSpeedInternetFast.isConnected(getContext())) {

            long stopTime = System.currentTimeMillis();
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

    /**
     * Opens the social login screen with the settings JSON and the typed phone. Its answer returns
     * as request 1000.
     */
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
        mIntent.putExtra("settingNoneToken", GsonUtils.getToJson(settingNoneToken, SettingNoneTokenResult.Data.class));
        int defaultCode = LoginSocialNetworkActivity.DEFAULT_CODE;
        mIntent.putExtra("PHONE_LOGIN_SOCIAL", custom_edt_phone.getText().trim());
        startActivityForResult(mIntent, 1000);
    }

    /**
     * Completes a mobile login. A null model or missing data shows the server message or the
     * default error and stops. Otherwise it saves the username, keys, checksum, device key,
     * password expiry and user data, then goes home with the first-login-of-day flag.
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
        try {
            Bundle params = new Bundle();
            params.putString("method", "LOGIN_API");
            params.putBoolean("success", true);
            ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With no token a new login screen is opened with checkDK 1. Fixed-line users get a "feature
     * does not exist" toast, and other users open the mobile utilities screen.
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

    /**
     * The account is not registered, so accountCode becomes "1020" and a register OTP is
     * requested. The account, action and type come from the phone field, the forgot card, or the
     * stored phone for social registration, depending on the check.
     */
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

    /**
     * Routes activity results. 103 closes the screen on success, 123 extracts the SMS code, 111
     * handles the reset-OTP answer and 1000 handles social login. An open reset dialog also
     * receives every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.onActivityResult(requestCode, resultCode, data);
        }
        // Only a successful consent with data is read. An empty extracted code leaves the OTP
        // input unchanged.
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

        if (requestCode == 111) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    String messageError = data.getStringExtra("MESSAGE_ERROR");
                    if (messageError != null) {
                        String messageTitle = data.getStringExtra("MESSAGE_TITLE");
                        int errorCode = data.getIntExtra("ERROR_CODE", 0);
                        // 1001 and 1002 are shown as themselves, and any other error code is shown
                        // as 1000, which showDialogError routes to the unblock screen.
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

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            int socialRequestCode = LoginSocialNetworkActivity.requestCodeSocial;
            // A social registration checks the stored phone with CHECK_LOGIN_GOOGLE. A plain
            // social login keeps the type, token and phone and opens OTP entry.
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
                Handler handlerResetDeviceLockoutPermanent = new Handler(Looper.getMainLooper());
                handlerResetDeviceLockoutPermanent.post(new LoginNewFragmentRunnable(this, 7));
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        UtilsTTC.trackingFirebaseEvent("login_fail");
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
     * The fingerprint matched. The stored key and account for the typed number, in the store for
     * the tab, are sent to loginByFingerPrint. Without a key no request is sent.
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
     * Skips the password change. A "1020" fingerprint flow goes to the fingerprint invite and
     * others go home. First-login events record that no password was set.
     */
    public void onBackConfirmPassWord() {
        if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
            showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), true, false);
        } else {
            goToHomeMultiAcc(this.isMobileLogin, false);
        }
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

    /**
     * Submits the password. Mobile logins send it in loginMobileV5's password slot with the
     * decrypted checksum key, and fixed-line uses loginWithAccountV2 with type PASSWORD.
     * typeCheckAccount changes so OTP dialogs treat it as a password login.
     */
    public void onClickLoginPassword() {
        edtPasswordLogin.clearFocus();
        typeCheckAccount = "CHECK_CLICK_SEND_LOGIN_PASSWORD";
        DialogUtils.showProgressDialog(getActivity());
        if (isMobileLogin) {
            try {
                String getKeyCheckSum = SecurityUtil.dencryptKeyRefreshFingerPrint(mPrefKeyCheckSum.getString(StringUtils.getKeySaveCheckSum(custom_edt_phone.getText().trim()), ""));
                keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
                actionCode = "myviettel://login_mobile";
                mPresenter.loginMobileV5(custom_edt_phone.getText().trim(), "", "", edtPasswordLogin.getText(), keyDevice, getKeyCheckSum, actionCode);
            } catch (Exception ignored) {
            }
        } else {
            keyDevice = Utilities.getIMEI(ApplicationController.getInstance());
            actionCode = "login_fix_account";
            typeCommon = "loginFixAccount";
            mPresenter.loginWithAccountV2(custom_edt_phone.getText().trim(), edtPasswordLogin.getText(), keyDevice, "PASSWORD", typeCommon, actionCode, "0");
        }
    }

    /**
     * Logs in to the picked account. The forgot field replaces the phone during
     * CHECK_FORGOT_PASSWORD, and the kept value is typed as OTP or PASSWORD by length.
     */
    public void onClickContinueSelectAccLogin() {
        if (itemAccountSelectLogin == null) {
            return;
        }

        DialogUtils.showProgressDialog(getBaseActivity());

        String valuePhone = custom_edt_phone.getText().trim();

        if (typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            valuePhone = edtInputForgotPass.getText().trim();
        }

        String typeLoginConfirm = "OTP";
        if (passWordAccountTarget.length() > 4) {
            typeLoginConfirm = "PASSWORD";
        }

        mPresenter.loginWithAccountTarget(valuePhone, passWordAccountTarget, itemAccountSelectLogin.getAccount(), typeCommon, actionCode, typeLoginConfirm);
    }

    /**
     * Opens the password path after checking the account: 9–12 characters on mobile, at least 9 on
     * fixed-line. The status check with CHECK_LOGIN_PASSWORD leads to loginAccountWithPass, which
     * shows the password card.
     */
    public void onCLickViewPassword() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "DANG_NHAP_DI_DONG_MAT_KHAU";
            trackingData.objectType = "DANG_NHAP_DI_DONG_MAT_KHAU";
            EventData eventData = new EventData();
            eventData.eventCommand = "MAT_KHAU";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        custom_edt_phone.clearFocus();
        if (isMobileLogin) {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText())) {
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_phone_number));
                return;
            }

            if (custom_edt_phone.getText().length() < 9 || custom_edt_phone.getText().length() > 12) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(com.sellania.myviettel.R.string.validate_text_number));
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                return;
            }
            DialogUtils.showProgressDialog(getActivity());
            mPresenter.checkStatusAccountMobileV5(custom_edt_phone.getText().trim(), keyDevice, edtPasswordLogin.getText(), "PASSWORD", "CHECK_LOGIN_PASSWORD");
        } else {
            if (StringUtils.isNullOrEmpty(custom_edt_phone.getText().trim())) {
                custom_edt_phone.showError("Vui l\u00f2ng nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i ho\u1eb7c t\u00e0i kho\u1ea3n Internet/TV.");
                tvSendOTP.statusBackgroundDisableE5E5E5();
                return;
            }

            if (custom_edt_phone.getText().length() < 9) {
                showPhoneErrorTv(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                return;
            }

            DialogUtils.showProgressDialog(getActivity());

            mPresenter.checkAccountStatus(custom_edt_phone.getText().trim(), "CHECK_LOGIN_PASSWORD");
        }
    }

    public void onClickOpenForgotPass() {
        switchToView(ViewLoginType.VIEW_FORGOT_PASSWORD);
    }

    /**
     * Validates the forgot input with the tab's length rules, then checks the account status with
     * CHECK_FORGOT_PASSWORD.
     */
    public void onClickSubmitForgotPass() {

        edtInputForgotPass.clearFocus();
        if (isForgotPassMobile) {
            if (StringUtils.isNullOrEmpty(edtInputForgotPass.getText())) {
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_phone_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }


            if (edtInputForgotPass.getText().length() < 9 || edtInputForgotPass.getText().length() > 12) {
                InsiderUtils.pushEventError("login_fail", "didong", getString(com.sellania.myviettel.R.string.validate_text_number));
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }
            DialogUtils.showProgressDialog(getActivity());
            mPresenter.checkStatusAccountMobileV5(edtInputForgotPass.getText().trim(), keyDevice, edtPasswordLogin.getText(), "PASSWORD", "CHECK_FORGOT_PASSWORD");
        } else {
            if (StringUtils.isNullOrEmpty(edtInputForgotPass.getText().trim())) {
                edtInputForgotPass.showError("Vui l\u00f2ng nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i ho\u1eb7c t\u00e0i kho\u1ea3n Internet/TV.");
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }

            if (edtInputForgotPass.getText().length() < 9) {
                edtInputForgotPass.showError(getResources().getString(com.sellania.myviettel.R.string.validate_text_number));
                btnForgotPass.statusBackgroundDisableE5E5E5();
                return;
            }

            DialogUtils.showProgressDialog(getActivity());
            mPresenter.checkAccountStatus(edtInputForgotPass.getText().trim(), "CHECK_FORGOT_PASSWORD");
        }

    }

    public void onClickTabLeftForgotPass() {
        tabSelectedForgotPass(true);
    }

    public void onClickTabRightForgotPass() {
        tabSelectedForgotPass(false);
    }

    public void onClickBackForgotPass() {
        goBackView();
    }

    public void onClickBackSelectAccount() {
        goBackView();
    }

    public void onClickBackSelectAccountLogin() {
        goBackView();
    }

    /**
     * Gathers every checked register account and sends them together.
     */
    public void onClickContinueSelectAcc() {
        List<ListAccByPhoneResult.AccByPhoneModel> lstAccByPhoneModels = new ArrayList<>();
        for (int i = 0; i < lstAccountSelectRegister.size(); i++) {
            if (lstAccountSelectRegister.get(i).isChoose()) {
                lstAccByPhoneModels.add(lstAccountSelectRegister.get(i));
            }
        }
        actionContinueSelectAcc(lstAccByPhoneModels);
    }

    /**
     * Sends the new password. resultChangePass receives the answer.
     */
    public void onConfirmPassWord() {
        DialogUtils.showProgressDialog(requireActivity());
        mPresenter.changePassWordLogin(edtNewPassword.getText().trim());
    }

    /**
     * Stops early when there is no host activity. Otherwise it subscribes to EventBus and builds
     * the dynamic adapter once, first from the sorted cached config and then from the API.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        mActivityBase = (BaseActivity) getActivity();
        if (mActivityBase == null) {
            return;
        }
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            deepLink = getArguments().getString("key_deep_link");
        }
        if (mDynamicAdapter == null) {
            mListTabConfigModel = SharedPref.loadTabConfigLoginCache(mActivityBase);
            Collections.sort(mListTabConfigModel, TabConfigModel.Comparators.ORDER);
            mDynamicAdapter = new DynamicBlockAdapter(mActivityBase);
            mDynamicAdapter.setTypeScreen("screen_from_login");
            mDynamicAdapter.setiOnclickUntil(onclickUntil);
            mDynamicAdapter.setiMcaCallback(new TienIchApdater.IMcaCallback() {
                @Override
                public void goToMca() {
                    moveToMca();
                }

                @Override
                public void goToPackage() {
                    openPackageHot();
                }
            });
            mDynamicAdapter.setIAccountCallback(new LoginNewFragmentCallbacks(this));
            showDynamicDataBlock();
            callDisplayTabConfig();
        }
    }

    /**
     * Unregisters from EventBus and closes any progress dialog left from a pending request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissProgressDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLockScreenLogin(EventBusLockScreenLogin eventBusLockScreenLogin) {
        if (eventBusLockScreenLogin != null) {
            mPref.putLong("login_mobile_expried_time", eventBusLockScreenLogin.getExpiredTime());
        }
    }

    /**
     * Another screen's successful mobile login is completed here with the body's token model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(EventBusLoginMobileSuccess eventBusLoginMobileSuccess) {
        if (eventBusLoginMobileSuccess != null) {
            if (eventBusLoginMobileSuccess.getResponse() != null) {
                LoginAdslResult resultData = eventBusLoginMobileSuccess.getResponse().body();
                loginSuccess(resultData.getData());
            }
        }
    }

    /**
     * Saves the fixed-line OTP timing, starts SMS listening and opens OTP entry.
     */
    @Override
    public void onGetOTPCodinhSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpDataCommon) {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();
        registerToSmsBroadcastReceiver();
        startSmsUserConsent();
        expiredTimeLoginCommon = otpDataCommon.getExpriedTime();
        periodSendOtpLoginCommon = otpDataCommon.getPeriodSendOtp();
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    /**
     * Error 9 with a recent valid code only restarts SMS listening. Errors 7, 9 and 10 show a
     * message, error 1 marks the phone field, and anything else is a toast.
     */
    @Override
    public void onGetOTPCodinhFail(OTPCommonResult otpCommonResult, OTPCommonDataResponse data) {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();

        if (otpCommonResult.getErrorCode() == 7 || otpCommonResult.getErrorCode() == 9) {

            if (otpCommonResult.getErrorCode() == 9) {
                if (data != null && data.isRecentOTPValid()) {
                    registerToSmsBroadcastReceiver();
                    startSmsUserConsent();
                } else {
                    showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
                }
            } else {
                showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
            }
        } else if (otpCommonResult.getErrorCode() == 1) {
            showPhoneErrorTv(otpCommonResult.getMessage());
        } else if (otpCommonResult.getErrorCode() == 10) {
            showPopupErrorImage7And9VerifyOtp(getActivity(), otpCommonResult.getMessage());
        } else {
            com.sellania.myviettel.util.Toast.showToastShort(getActivity(), otpCommonResult.getMessage());
        }
    }

    /**
     * Completes 3G/4G login. Code 0 dismisses the captcha, clears preferences, saves the token and
     * keys and goes home with service type 0. Any other code or an empty body shows an error and
     * reloads the captcha.
     */
    @Override
    public void onGetAuthenticate6Success(Response<RestTokenModel> response) {

        try {
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                return;
            }
            DialogUtils.dismissProgressDialog();
            if (response.body() != null) {
                if (response.body().getErrorCode() == 0) {

                    InsiderUtils.pushEventSuccess("login_success", "didong3g");
                    nCapchaLoginDialog.dismiss();
                    trackingEvent(com.sellania.myviettel.R.string.ga_category_auto_authenticate, com.sellania.myviettel.R.string.ga_action_auto_authenticate_success, Utilities.getIPAddress(true));

                    UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");

                    ADJustUtil.pushTrackingEventWithParams("v15cxl", response.body().getData().getUuidInsider());

                    //clear all old shared
                    mPref.clear();

                    mToken = response.body().getData();
                    UserModel userModel = UserModel.loadData(getContext());
                    //neu so moi khac so da luu thi clear share preference
                    if (TextUtils.isEmpty(userModel.getPhoneNumber())
                            || !userModel.getPhoneNumber().equals(mToken.getPhoneNumber())) {
                        mPref.clear();
                    }

                    UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber());
                    UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber(), !mToken.isCoDinhAccountReal());
                    if (mToken.getPassExpired() != null && !mToken.getPassExpired().equals("")) {
                        SharedPref sharedPref = SharedPref.getInstance(getContext());
                        sharedPref.setPassExpired(mToken.getPhoneNumber(), mToken.getPassExpired(), "0");

                    }
                    if (mToken.getKeyRefreshFingerPrint() != null) {
                        UserModel.saveKeyRefreshFingerPrint(getContext(), mToken.getKeyRefreshFingerPrint(), mToken.getPhoneNumber());

                        SharedPref pref = SharedPref.getInstance(getContext());

                        if (mToken.isCoDinhAccountReal()) {
                            KeyRefreshUtils.saveKeyCDNew(pref, mToken.getPhoneNumber(), mToken.getPhoneNumber(), mToken.getKeyRefreshFingerPrint());

                        } else {
                            KeyRefreshUtils.saveKeyNew(pref, mToken.getPhoneNumber(), mToken.getPhoneNumber(), mToken.getKeyRefreshFingerPrint());
                        }
                    }

                    if (!"".equals(mToken.getChecksum())) {
                        UserModel.saveKeyCheckSum(getContext(), mToken.getChecksum(), mToken.getPhoneNumber());
                    }

                    mToken.setDebugMode(response.body().getDebugMode());
                    mToken.saveData(getContext());

                    if (mToken.getUserType() != null) {
                        UserModel.saveUserTypeAccount(getContext(), mToken.getUserType().getTypeAccount());
                    }
                    boolean isFirstLogin = "1".equals(response.body().getFirstLoginInday());
                    if (!TextUtils.isEmpty(UserModel.getMobileNumber(getContext())) && UserModel.getMobileNumber(getContext()).equals(mToken.getPhoneNumber())) {
                        goToHome3g4g(isFirstLogin);
                        UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber());
                        UserModel.saveMobileNumber(getContext(), mToken.getPhoneNumber(), !mToken.isCoDinhAccountReal());
                    } else {
                        goToHome3g4g(isFirstLogin);
                    }

                    SharedPref.getInstance(getContext()).putInt("key_type_service", 0);
                    UserModel.saveCurrentPositionUserType(getContext(), 0);

                    Bundle bundle = new Bundle();
                    bundle.putString("login_auto_success", "login_auto_success");
                    ApplicationController.getInstance().trackingFireBase("login_auto_success", bundle);

                    trackLogin();
                    try {
                        Bundle params_login = new Bundle();
                        params_login.putString("method", "3G4G");
                        params_login.putBoolean("success", true);

                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params_login);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    InsiderUtils.pushEventNoParameter("login_3g_code_fail");
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    nCapchaLoginDialog.loadCaptcha();
                }
            } else {
                UtilsTTC.trackingFirebaseEvent("login_fail");
                Toast.makeText(getContext(), getResources().getString(com.sellania.myviettel.R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
                try {
                    Bundle params_login = new Bundle();
                    params_login.putString("method", "3G4G");
                    params_login.putBoolean("success", false);

                    ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params_login);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nCapchaLoginDialog.loadCaptcha();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request reloads the captcha, so the user can try again.
     */
    @Override
    public void onGetAuthenticate6Fail() {
        InsiderUtils.pushEventNoParameter("login_3g_code_fail");
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;

        DialogUtils.dismissProgressDialog();
        nCapchaLoginDialog.loadCaptcha();
    }

    /**
     * An open reset dialog is refreshed. Otherwise the timing is stored and OTP entry opens 200 ms
     * later with its countdown started.
     */
    @Override
    public void onGetOTPLoginSuccess(OTPCommonDataResponse dataResponse, String phoneNumber) {

        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.setContent(dataResponse.getOtpDescription());
            baseOtpDialog.initValue();
            baseOtpDialog.startCountDownTimer(dataResponse.getPeriodSendOtp(), dataResponse.getIntExpriedTime());
            baseOtpDialog.showKeyboard();
        } else {
            hidePhoneErrorTv();
            try {
                periodSendOtpLoginCommon = dataResponse.getPeriodSendOtp();
                expiredTimeLoginCommon = dataResponse.getExpriedTime();
            } catch (Exception e) {
            }
            otpDescription = dataResponse.getOtpDescription();
            rootLayoutLogin.postDelayed(() -> {
                showViewLoginOtp();
                switchToView(ViewLoginType.VIEW_INPUT_OTP);
                customInputOtp.startCountDownTimer();
            }, 200);
        }
    }

    /**
     * Error 9 with a quota code and a remaining expiry still opens OTP entry, with resend period
     * -1, before showing the error. Every other failure only shows the error.
     */
    @Override
    public void onGetOTPLoginError(OTPCommonResult commonResult, int typeError, OTPCommonDataResponse data) {
        if (commonResult.getErrorCode() == 9) {
            if (data != null && ("OTP_COMMON_MAX_OTP_ERROR".equals(data.getCode()) || "OTP_COMMON_PER_MONTH_ERROR".equals(data.getCode()))) {
                if (data.getIntExpriedTime() > 0) {
                    expiredTimeLoginCommon = data.getIntExpriedTime();
                    periodSendOtpLoginCommon = -1;
                    showViewLoginOtp();
                    switchToView(ViewLoginType.VIEW_INPUT_OTP);
                    showLoginError(commonResult.getMessage());
                } else {
                    showLoginError(commonResult.getMessage());
                }
            } else {
                showLoginError(commonResult.getMessage());
            }
        } else {
            showLoginError(commonResult.getMessage());
        }
    }

    /**
     * A recent code is still valid, so OTP entry opens with no resend period. The second argument
     * is shown as the error text.
     */
    @Override
    public void onGetOTPLoginErrorCaseRecentCodeValid(OTPCommonDataResponse dataResponse, String phoneNumber) {
        hidePhoneErrorTv();
        periodSendOtpLoginCommon = -1;
        expiredTimeLoginCommon = dataResponse.getIntExpriedTime();
        otpDescription = dataResponse.getOtpDescription();
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
        customInputOtp.showError(phoneNumber);
    }

    @Override
    public void onResendOTPLoginSuccess(SimpleResult response) {
        DialogWindowHelper.showResultToast(response, getContext(), 0);
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    /**
     * Applies reset-OTP errors to the open dialog. For 9, resend restarts when isUnblockOtp is 1
     * and is disabled otherwise. 7 disables resend, 20 shows the message, and other codes close
     * the dialog and show error 1001.
     */
    @Override
    public void onGetOTPResetError(OTPCommonResult commonResult, OTPCommonDataResponse data) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.showKeyboard();
            baseOtpDialog.showErrorTv(commonResult.getMessage());
            if (commonResult.getErrorCode() == 9) {
                if (data != null) {
                    if (data.getIsUnblockOtp() == 1) {
                        baseOtpDialog.startCountDownTimer(data.getPeriodSendOtp(), data.getIntExpriedTime());
                        baseOtpDialog.enableResendOTPTv();
                    } else {
                        baseOtpDialog.disableResendOTPTv();
                    }
                }
            } else if (commonResult.getErrorCode() == 7) {
                if (data != null) {
                    baseOtpDialog.disableResendOTPTv();
                }
            } else if (commonResult.getErrorCode() == 20) {
                baseOtpDialog.showErrorTv(commonResult.getMessage());
            } else {
                baseOtpDialog.dismiss();
                baseOtpDialog = null;
                showDialogError(1001, commonResult.getMessage(), "Thông báo", false);
            }
        }
    }

    /**
     * hàm check login verify otp
     *
     * @param response
     */
    @Override
    public void onLoginWithAccountSuccess(Response<LoginWithAccountResult> response) {
        if (response != null && response.body() != null) {
            //nếu errorcode == 0 thì login success
            if (response.body().getErrorCode() == 0) {
                if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
                    if (response.body().getListAccount().isEmpty()) {
                        showDialogSuccessEnableFingerFix(response);
                    } else {
                        checkDataLoginAcc(response);
                    }
                } else {
                    checkDataLoginAcc(response);
                }
            } else { //check errorcode =1 hoặc ==2 mới nhảy lên UI select account
                int errorCode = response.body().getErrorCode();
                if ((errorCode == 1 || errorCode == 2) && llSelectAccountLogin.getVisibility() == View.VISIBLE) {
                    goBackView();
                }
                showLoginError(response.body().getMessage());
            }
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
        }
    }

    /**
     * Network failure of the fixed-line login, shown on the visible card.
     */
    @Override
    public void onLoginWithAccountFail() {
        UtilsTTC.trackingFirebaseEvent("login_fail");
        InsiderUtils.pushEventError("login_fail", "internet", getString(R.string.error_fail_default));
        showLoginError(getString(R.string.error_fail_default));
    }

    /**
     * The server asks the user to register. Confirming opens registration for the given phone.
     */
    @Override
    public void onTransferRegister(String message, String phone) {
        LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
        loginV3NotificationDialog.setDescription("" + message);
        loginV3NotificationDialog.setTextButton("Đồng ý");
        loginV3NotificationDialog.setOnConfirmButtonClickListener(() -> {
            openRegisterWithAccount(phone);
        });
        loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
    }

    /**
     * Sets up both selection lists before the first switchToView, because showing a selection card
     * uses their adapters. Starts on the LOGIN_OTP card and begins watching for the keyboard
     * closing.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSelectAccountRegister();
        initSelectAccountLogin();
        showRuleAndPrivacy();

        edtNewPassword.setInputType(InputType.TYPE_CLASS_PHONE);
        edtNewPasswordConfirm.setInputType(InputType.TYPE_CLASS_PHONE);
        // touching the background hides the keyboard and drops focus from the inputs
        rootLayoutLogin.setOnTouchListener((v, event) -> {
            Utils.hideSoftKeyboard(getActivity());
            clearFocusAll();
            return false;
        });
        switchToView(ViewLoginType.VIEW_LOGIN_OTP);
        checkKeyboardHide();
    }

    @Override
    public void onLockScreenLogin(long timeUnclock) {
        mPref.putLong("login_mobile_expried_time", timeUnclock);
    }

    /**
     * Completes a fingerprint login and marks fingerprint as enabled for the phone. The user type
     * name decides between mobile and fixed-line tracking and username saving. Error 13 clears the
     * stored key for the typed number and offers setup again, and other errors show a toast.
     */
    @Override
    public void onLoginByFingerPrintSuccess(Response<LoginAdslResult> response) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
            UserModel data = response.body().getData().getData();
            UserModel userModel = UserModel.loadData(getContext());
            KeyRefreshUtils.setFlagEnable(mPref, data.getPhoneNumber(), "1");
            if (data.getUserTypeName().contains("Mobile")) {
                saveUserName();
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
                ADJustUtil.pushTrackingEventWithParams("v15cxl", data.getUuidInsider());
                InsiderUtils.pushEventSuccess("login_success", "didongfinger");
                if (accountCode.equals("1009") || accountCode.equals("1010")) {
                    com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_FACE_TOUCHID_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
                }
            } else {
                saveUserNameAcc(data);
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                ADJustUtil.pushTrackingEventWithParams("ibbonu", data.getUuidInsider());
                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                InsiderUtils.pushEventSuccess("login_success", "internetfinger");
                if (accountCode.equals("1009") || accountCode.equals("1010")) {
                    com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_FACE_TOUCHID_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
                }
            }


            if (!NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(data.getPhoneNumber()))) {
                mPref.clear();
            }

            if (data.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(),
                        data.getKeyRefreshFingerPrint(), data.getPhoneNumber());
                //finger setting
                SharedPref mPref = SharedPref.getInstance(getContext());
                if (data.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(mPref, data.getPhoneNumber(), data.getPhoneNumber(),
                            data.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(mPref, data.getPhoneNumber(), data.getPhoneNumber(),
                            data.getKeyRefreshFingerPrint());
                }
            }
            if (!"".equals(data.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), data.getChecksum(), data.getPhoneNumber());
            }

            data.setDebugMode(response.body().getData().getDebugMode());
            data.setMember("1");  //set Member;
            data.saveData(getContext());
            new SharedPref(getContext()).putInt("key_type_service", typeService);

            if (data != null && data.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), data.getPhoneNumber());
                UserModel.saveMobileNumber(getContext(), data.getPhoneNumber(), !data.isCoDinhAccountReal());
                ApplicationController.getInstance().setFirebaseUserID(data.getPhoneNumber());
            }

            if (data.getUserType() != null) {
                UserModel.saveUserTypeAccount(getContext(), data.getUserType().getTypeAccount());
            }

            if (data.getToken() != null) {
                ApplicationController.getInstance().sendTrackingT(data.getToken());
            }

            //set passExpired
            if (data.getPassExpired() != null && !data.getPassExpired().equals("")) {
                SharedPref.getInstance(getContext()).setPassExpired(data.getPhoneNumber(),
                        data.getPassExpired(), "0");
            }

            boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());


            goToHomeMultiAcc(isMobileLogin, isFirstLoginInDay);
            SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

            //Tracking Login Manual Success
            Bundle param = new Bundle();
            param.putString("login_manual_success",
                    "login_manual_success");
            ApplicationController.getInstance().trackingFireBase("login_manual_success", param);
            trackLogin();

            try {
                Bundle bundle = new Bundle();
                bundle.putString("method", "LOGIN_API");
                bundle.putBoolean("success", true);
                ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (response.body() != null) {
            InsiderUtils.pushEventError("login_faceid_fail", getResources().getString(R.string.error_fail_default));
            if (response.body().getErrorCode() == 13) {
                SharedPref mPref = SharedPref.getInstance(getContext());
                if (isMobileLogin) {
                    KeyRefreshUtils.saveKeyNew(mPref,
                            NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()), "", "");
                } else {
                    KeyRefreshUtils.saveKeyCDNew(mPref,
                            NumberUtils.formatPhoneNumber(custom_edt_phone.getText().trim()), "", "");
                }
                ConfirmSettingFingerDialog confirmSettingFingerDialog = new ConfirmSettingFingerDialog(getContext(), getResources().getString(com.sellania.myviettel.R.string.over_device),
                        new ConfirmSettingFingerDialog.Listener() {
                            @Override
                            public void btnCloseClicked() {
                                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_close");

                            }

                            @Override
                            public void btnSettingClicked() {
                                InsiderUtils.pushEventNoParameter("popup_invite_finger_click_setting");
                                Intent intent = new Intent(getActivity(), SetupFingerPrintNoLoginActivity.class);
                                intent.putExtra("IS_MOBILE_LOGIN", isMobileLogin);
                                intent.putExtra("PHONE_NUMBER_SETTING_FINGER_PRINT", custom_edt_phone.getText().trim());
                                startActivity(intent);
                            }
                        });
                Utils.hideSoftKeyboard(getActivity());
                confirmSettingFingerDialog.show();
            } else {
                Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            InsiderUtils.pushEventError("login_faceid_fail", getResources().getString(R.string.error_fail_default));
            Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports the screen to analytics and rechecks biometric support on every return.
     */
    @Override
    public void onResume() {
        super.onResume();

        trackingFireBaseCurrentScreen(getActivity(), "login_screen");
        checkVisibleBiometric();
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * swallowed here.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearFocusAll();
        try {
            if (receiveSmsOtp != null)
                getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (Exception ex) {
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Touch-ID setups show the success dialog. The value "1" in the second argument opens
     * EnterCMTDialog, which completes the login or stores a lock time. A model without data shows
     * its message, and everything else, including null, goes to loginSuccess.
     */
    @Override
    public void onLoginMobileSuccess(RestTokenModel response, String phoneNumber) {
        if (response != null) {
            //login mobile success
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
                showDialogSuccessEnableFingerMobile(response);
            } else if ("1".equals(phoneNumber)) {
                EnterCMTDialog enterCMTDialog = new EnterCMTDialog();
                enterCMTDialog.setData(custom_edt_phone.getText().trim(), "");
                enterCMTDialog.setmInter(new EnterCMTDialog.HandleResponseLogin() {
                    @Override
                    public void loginSuccessFromDialog(Response<LoginAdslResult> response) {
                        loginSuccess(response.body().getData());
                    }

                    @Override
                    public void lockScreenFromDialog(long unblockTime) {
                        mPref.putLong("login_mobile_expried_time", unblockTime);
                        showLoginError(response.getMessage());
                    }
                });
                enterCMTDialog.show(getFragmentManager(), enterCMTDialog.getTag());
            } else {
                if (response.getData() == null) {
                    if (!"".equals(response.getMessage())) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                } else {
                    loginSuccess(response);
                }
            }

        } else {
            loginSuccess(response);
        }

    }

    @Override
    public void onLoginByFingerPrintError(String msg) {
        showLoginError(msg);
    }

    @Override
    public void onLoginByFingerPrintFaill() {
        InsiderUtils.pushEventError("login_faceid_fail", getString(R.string.error_fail_default));
        showLoginError(getString(R.string.error_fail_default));
    }

    /**
     * An open reset dialog shows the error, refreshes its description from the result data and
     * disables submit. Otherwise the error goes to the visible card.
     */
    @Override
    public void onLoginOTPFailed(OTPCommonResult commonResult, int typeError, String message) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            if (commonResult != null) {
                try {
                    RestTokenModel response = ConvertJson.convertJsonToRestTokenModel(getActivity(),  commonResult.getData());
                    baseOtpDialog.setContent(response.getOtpDescription());
                } catch (Exception e) {
                }
            }
            baseOtpDialog.showErrorTv(message);
            baseOtpDialog.setDisableButton();
        } else {
            showLoginError(message);
        }
    }

    @Override
    public void onRegisterOTPFailed(OTPCommonResult commonResult, int typeError, String message) {
        showLoginError(message);
    }

    /**
     * Keeps the response, then sends successes to the fingerprint dialog or checkDataLoginAcc like
     * the login variant. The dialog is used only for non-"1020" touch-ID flows. The body must not
     * be null.
     */
    @Override
    public void onRegisterWithAccountSuccess(Response<LoginWithAccountResult> response) {
        this.loginWithAccountResult = response;
        if (response.body().getErrorCode() == 0) {
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && !accountCode.equals("1020")) {
                // chi hien thi dialog instruct voi login falceid
                if (response.body().getListAccount().isEmpty()) {
                    showDialogSuccessEnableFingerFix(response);
                } else {
                    checkDataLoginAcc(response);
                }
            } else {
                checkDataLoginAcc(response);
            }
        } else {

            int errorCode = response.body().getErrorCode();
            if ((errorCode == 1 || errorCode == 2) && llSelectAccountRegister.getVisibility() == View.VISIBLE) {
                goBackView();
            }
            showLoginError(response.body().getMessage());
        }

    }

    @Override
    public void onRegisterWithAccountFail() {
        showLoginError(getString(R.string.error_fail_default));
    }

    /**
     * Only without a token: a new login screen for the hot packages feature opens 800 ms later
     * with request 101.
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

    /**
     * Answer to changePassWordLogin. A "1020" fingerprint flow goes to the invite; otherwise the
     * ttlClosePopupPassword setting is fetched and passed to handleChangePassResult.
     */
    @Override
    public void resultChangePass(String data) {
        if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
            showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), false, true);
        } else {
            callApiGetSettingByKey("ttlClosePopupPassword", new LoginNewFragmentCallbacks(this));
        }
    }

    /**
     * Saves a mobile login exactly like loginSuccess, but stays on the screen, so the caller can
     * show the change-password card first.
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
            String currentPhone = UserModel.loadData(getContext()).getPhoneNumber();
            if (!NumberUtils.convertVietNamPhoneNumber(currentPhone).equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                mPref.clear();
            }
            if (userModel.getPassExpired() != null && !userModel.getPassExpired().equals("")) {
                SharedPref.getInstance(getContext()).setPassExpired(userModel.getPhoneNumber(), userModel.getPassExpired(), "0");
            }
            if (userModel.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());

                SharedPref sharedPref = SharedPref.getInstance(getContext());
                if (userModel.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                }
            }
            if (userModel.getKeyDeviceAcc() != null) {
                UserModel.saveKeyDeviceAcc(getContext(), userModel.getKeyDeviceAcc(), userModel.getPhoneNumber());
            }
            if (!"".equals(userModel.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
            }
            userModel.setDebugMode(data.getData().getDebugMode());
            userModel.setMember("1");
            userModel.saveData(getContext());

            new SharedPref(getContext()).putInt("key_type_service", typeService);

            if (userModel.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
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

            try {
                Bundle params = new Bundle();
                params.putString("method", "LOGIN_API");
                params.putBoolean("success", true);
                ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", params);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the entries containing the query. The query must already be lower case, as
     * setupRvSuggest makes it. Any exception gives an empty list.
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
     * Finishes the screen after the views exist. It reads checkDK and wires the inputs, and offers
     * a call when the app is locked. It clears temporary Realm data and the shared preference
     * instance, builds the biometric manager and opens the key stores. It seeds each tab's saved
     * number, and 200 ms later restores the tab saved under KEY_TAB_LOGIN.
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
                            intent.setData(Uri.parse("tel:" + 198));
                            getActivity().startActivity(intent);
                        }
                    });
            dialogAlert.setTitle("THÔNG BÁO");
            dialogAlert.setTvConfirmRegister("GỌI ĐIỆN");
            dialogAlert.show();
        }

        RealmController.with(this).deleteTemAll();
        SharedPref.getInstance(getActivity()).clear();

        if (isMobileLogin) {
            custom_edt_phone.setHintTop(getResources().getString(com.sellania.myviettel.R.string.sdt_));
            custom_edt_phone.setHintCenter("Nhập số điện thoại di động");
        } else {
            custom_edt_phone.setHintTop(getResources().getString(R.string.v4_label_co_dinh_phone_new));
            custom_edt_phone.setHintCenter("Nhập tài khoản/Số điện thoại liên hệ");
        }
        try {
            biometricManagerV23 = new BiometricManagerV23.BiometricBuilder(getActivity()).build();
        } catch (Exception e) {
        }
        mPrefKey = getContext().getSharedPreferences("MyViettel", Context.MODE_PRIVATE);
        mPrefKeyDeviceAcc = getContext().getSharedPreferences("MyVT_KeyDecviceAcc", Context.MODE_PRIVATE);
        mPrefKeyCheckSum = getContext().getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE);
        // Each tab starts with its own saved number, and each history list is seeded so
        // checkShowViewSuggest has an entry to compare against.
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
        rootLayoutLogin.postDelayed(new DeferredCallRunnable(0, this, tabType), 200);
    }

    /**
     * Adds the touch listener only to the view passed in. The phone field and the suggestion views
     * are left out, so touching them does not close the popup.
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

    /**
     * Marks fingerprint login as enabled for the returned phone, or for "" when none came back.
     * The success dialog's button and dismiss handlers both continue the fixed-line login with the
     * saved response.
     */
    public void showDialogSuccessEnableFingerFix(Response<LoginWithAccountResult> result) {
        String phoneNumber = "";

        if (result != null
                && result.body() != null
                && result.body().getData() != null
                && result.body().getData().getData() != null
                && result.body().getData().getData().getPhoneNumber() != null) {
            phoneNumber = result.body().getData().getData().getPhoneNumber();
        }

        KeyRefreshUtils.setFlagEnable(SharedPref.getInstance(this.requireContext()), phoneNumber, "1");
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_title_v2));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.myviettel.R.string.confirm_otp_touchid_success_v3), phoneNumber));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.text_xong));
            builder.setButtonSubmisListerner(new LoginNewResponseDialogListener(this, result, 0));
            builder.setDismisDialogListener(new LoginNewResponseDialogListener(this, result, 1));
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    /**
     * Same dialog for mobile. The flag is stored for the typed phone, and both handlers continue
     * with the token model.
     */
    public void showDialogSuccessEnableFingerMobile(RestTokenModel data) {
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

    /**
     * A mobile OTP registration succeeded and is saved. A "1009" OTP login goes home, and every
     * other flow must set a password on the change-password card.
     */
    @Override
    public void verifyOTPRegisterSuccess(RestTokenModel data) {
        restTokenModelLogin = data;
        saveDataLoginSuccessMobile(data);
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
     * Shows an error where the user is looking. The OTP input comes first, then the phone card,
     * then the password card (a popup for touch-ID, or the open trusted dialog). Independently,
     * the forgot card or an open trusted dialog also gets the message.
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

    /**
     * Shows the error popup variant without the image flag and with an ESimWithoutLoginCallbacks
     * action.
     */
    public void showPopupErrorOtp(Activity activity, String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp
                (activity, message, false, new ESimWithoutLoginCallbacks(11));
    }

    /**
     * The presenter's popup request is shown inline through showLoginError.
     */
    @Override
    public void showPopupErrorImage7And9VerifyOtp(Activity activity, String message) {
        showLoginError(message);
    }

    /**
     * A wrong unblock code keeps the reset dialog open with the error, keyboard shown and submit
     * disabled.
     */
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
     * Sends a category/action analytics event from string resources. Failures are printed only.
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

    /**
     * Fixed-line OTP request failed without a result, so error E-500 is shown.
     */
    @Override
    public void onGetOTPCodinhFail() {
        DialogUtils.dismissProgressDialog();
        custom_edt_phone.hideError();
        InsiderUtils.pushEventError("login_fail", "login_otp", getString(R.string.error_fail_default));
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
    }

    /**
     * Biometric help, unsupported-sensor and SDK callbacks need no action; the fingerprint
     * button's visibility already comes from checkVisibleBiometric.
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
