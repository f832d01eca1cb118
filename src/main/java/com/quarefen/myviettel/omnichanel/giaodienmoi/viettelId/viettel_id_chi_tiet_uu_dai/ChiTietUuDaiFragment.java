/*
 * Shows the detail screen for one voucher and runs the actions a user can take on it: receive, use
 * now, copy, QR, send as a gift, reserve a seat and like. The presenter delivers the voucher
 * through setData, which fills the header, records shared state and picks the visible controls
 * from the status value (1, 2 or 3). Presenter results come back through the contract View
 * callbacks, and other screens and dialogs post EventBus events to the subscribers registered in
 * onCreate and removed in onDestroy. Send-gift verification takes one of three OTP routes, chosen
 * from smart-OTP settings cached in initLayout and refreshed from the network. Fields such as
 * codePaste, urlCode, codeID, voucherInfo and the static TYPE_REQUIRE carry state between these
 * flows, and many handlers read voucherInfo, which setData assigns.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.obtevo.ttc.viewbox.TextViewBox;
import com.obtevo.ttc.viewbox.UnderLineTextViewBox;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterCancelSeatReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterSeatSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter.ChiTietUuDaiPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter.ImageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter.ShopInfoAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmPaymentViettelpay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogShowQREndowCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusBackFromRegMemCard;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusOTPCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusPointResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusRefreshPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusReloadApiSendVoucherViettelID;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventGetTotalPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.MVEventScroll;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs.ApplicableStoreFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs.SimilarOfferFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs.VoucherInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.viewPagers.ChiTietUuDaiViewPager;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VoucherPointMonneySubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.tabs.TabLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the View side of the presenter contract and also as the callback target for several
 * dialogs: buy-now, contact choice, OTP box, underline link, dialog buttons and OTP-entry dialog.
 * Those dialogs receive "this" and call back into the matching overrides below.
 */
public class ChiTietUuDaiFragment extends ViewFragment<ChiTietUuDaiContract.Presenter> implements ChiTietUuDaiContract.View, VtIdCompleteAdDialogV6.ClickBuyNow, SendGiftContactDialog.ChooseContact, InterfaceContract.OTP, InterfaceContract.UnderLine, InterfaceContract.Button, MVOTPNhanUuDaiDialogListener {
    /**
     * Source tag handed to MVConfirmOTPiDialogV6 in callOTPVoucherDone, which lets that dialog
     * tell that it was opened from this screen.
     */
    public static final String FROM_CHI_TIET_UU_DAI = "FROM_CHI_TIET_UU_DAI";
    static {
        decoder.uaya(ChiTietUuDaiFragment.class, 42746, 42750);
    }

    /**
     * Request code for the system contact picker started by showContactDataTet; onActivityResult
     * matches it to pass the picked contact URI to pickContactDelegate.
     */
    private static int PICK_CONTACT_DATA_TET = 10;
    /**
     * Request code for the SMS user-consent intent that the SMS receiver hands back;
     * onActivityResult parses the OTP out of the consented message.
     */
    private static final int REQ_USER_CONSENT = 200;

    private static final int RESEND_OTP = 0;

    UltraViewPager mUltraViewPager;
    UITextViewTextCustomNew mTvPercemtSale;
    View rlParent;
    View mCvContainLogo;
    ImageView mIvLogo;
    AppCompatImageView mIvCheckbox;
    ImageView imgLike;
    TextView tvLikeNumber;
    RelativeLayout viewDatChoLinearLayout;
    RelativeLayout lnVip;
    TabLayout mTabLayout;
    ChiTietUuDaiViewPager mViewPager;
    RelativeLayout llInfoEndow;
    TextView tvVipDes;

    TextView mTvEndDate,
            mTvPercent,
            mTvExchangePoint,
            mInventory,
            tvInfoGetEndow;

    Button mRegisterGoldenGate;
    TextView mTvTitle;
    TextView mTvDangNhap;

    TextView mTvMaUuDai;
    TextView mTvMaUuDaiNew;
    UITextViewTextCustomNew mTvMaUuDaiKhac;

    LinearLayout llMaUuDai;
    LinearLayout overVoucher;

    ImageView btn_qr_code;

    LinearLayout llCodeVoucher;

    LinearLayout llEndowCode;

    LinearLayout llMessageView;

    UITextViewTextCustomNew expiredTextView;

    UITextViewTextCustomNew expiredTextViewNew;

    TextView numberReservation;
    TextView hourReservation;
    TextView dateReservation;

    AppCompatImageView imgClockReservation;
    AppCompatImageView imgPersonReservation;
    AppCompatImageView imgDateReservation;

    UITextViewTextCustomNew rescheduleTextView;

    UITextViewTextCustomNew sendRequireTextView;

    UIButtonCustom reservationsCardView;

    LinearLayout lnLike;

    UIButtonCustom mUseNowLayout;

    UIButtonCustom btnViewVoucherCode;

    UIButtonCustom mSendgiftLayout;

    TextView tvContentUudai;
    TextView tvUuDai;


    RelativeLayout haveCheckUseCouponLayout;

    RelativeLayout dontHaveCheckUseCouponLayout;

    UITextViewTextCustomNew suDungMaUuDaiTextView;

    View viewShowKeyBoard;

    NestedScrollView nestedScrollView;

    SwipeRefreshLayout swipeRefresh;

    LinearLayout llActions;

    LinearLayout llDonCheckCouponNew;

    UITextViewTextCustomNew tvNhanUuDai;

    private View viewHorizon;

    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;

    private SendGiftContactDialog sendGiftContactDialog;

    private String code;

    private EventBusGetCode eventGetCode;

    private GetVoucherInfoResult.Approve approve;

    private static final int SEND_AGAIN_OTP = 6;
    /**
     * Button ids given to EasyDialogBuilder dialogs with "this" as listener; onClick(int) compares
     * against them to choose which dialog to dismiss.
     */
    private static final int ID_CLICK_HOAN_TAT = 7;

    private static final int ID_CLICK__QUAY_LAI = 8;

    /**
     * Tab pages as title/fragment pairs. configureTabLayout rebuilds the list with two entries,
     * and the similar-offer callbacks append a third entry later.
     */
    private List<Pair<String, Fragment>> mFragments;
    private ChiTietUuDaiPagerAdapter mAdapter;
    private ImageAdapter mImageAdapter;
    protected SharedPref mPref;
    /**
     * Use-now target taken from voucherInfo and trimmed in setData. An empty value means no
     * use-now action, so the code screens fall back to the QR button. The {{code}} and {{phone}}
     * placeholders are filled in clickUseNow.
     */
    private String urlTemplate = "";
    private List<GetVoucherInfoResult.ShopInfo> mShopInfo;
    private List<String> listImage;
    /**
     * Checkbox state for inserting the code into the use-now link; setCheckBox flips it and
     * onClicked passes it to clickUseNow as checkCode.
     */
    private boolean isCheckUsingNow = Boolean.FALSE;
    /**
     * Exchange-point text, formatted with a unit suffix in setData and passed to VtIdSubmitDialog
     * when the user does not need to top up.
     */
    private String mTextPoint = "";
    private String mTextChange = "";
    private String mId = "";
    protected OnPickContact pickContactDelegate;
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    /**
     * Balance parsed from the account-info point string; setInfoEndowText compares it with
     * mExchangePoint to decide whether a top-up offer is possible.
     */
    private int mCurrentPoint = 0;
    private int mExchangePoint = 0;
    private DialogContainerView failOtpDialog;
    private DialogContainerView successOtpDialog;
    private ShopInfoAdapter adapterShopInfo;
    GetVoucherInfoResult.PartnerInfo partnerInfo;
    private CountDownTimer countDownTimer;
    String name;
    /**
     * The voucher code currently held by the user. It is copied to the clipboard, shown as QR,
     * tracked, and substituted for {{code}} in the use-now link. It stays empty until setData
     * (status 3), a code event or decryption fills it.
     */
    String codePaste = "";
    /**
     * Main package of the subscriber, cached in SharedPref; an empty value makes setData (status
     * 2) fetch it before running the VIP check.
     */
    String mainPackage = "";
    /**
     * Screen status from setData. Value 1 is the not-logged-in layout, and the like button then
     * sends the user to login instead of calling the API.
     */
    private int status = 0;
    /**
     * Id of the user's code record. It selects the expiry in displayExpireAt and is sent with gift
     * OTP confirmation, reservation calls and the membership web view.
     */
    private String codeID = "";
    /**
     * Points the user may spend, set by setPointCanUsed; processReceiveDeals compares it with the
     * exchange price for condition-6 vouchers.
     */
    private int pointCanUsed;
    private int orderReservationsId;

    private String numberPhone = "";
    private List<GetVoucherInfoResult.Code> codes = new ArrayList<>();
    public static final String SEND_REQUIRE = "0";
    public static final String BOOKING_FAILED = null;
    public static final String BOOKING_SUCCESSFUL = null;
    /**
     * Static, so every instance of this fragment shares it. "0" marks a pending reservation
     * request and "2" allows a new reservation; onViewClicked and onViewCarDatChoClicked switch on
     * it.
     */
    public static String TYPE_REQUIRE;

    /**
     * Set from the main activity's settings when isCaptcha equals "1", then forwarded to
     * VtIdSubmitDialog.
     */
    private boolean isCaptcha = false;
    /**
     * When true, setData ends by calling processReceiveDeals, so a deep link opens the receive
     * flow without a tap.
     */
    private boolean isDeepLink;

    MVSeatReservation reservationsInfo;

    /**
     * urlCode holds the code when it may be a link: if StringUtils.checkURLString accepts it, the
     * link row is shown and onClickCodeLinkVoucher opens it. isOtp comes from the voucher data and
     * is forwarded to VtIdSubmitDialog.
     */
    private String urlCode = "", isOtp = "";

    /**
     * Recreated for each OTP flow (decrypt-voucher or send-gift). Later callbacks act on the PIN
     * dialog of whichever instance was created last.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    /**
     * A non-empty value is a link: processReceiveDeals opens it in the web view and skips the
     * receive dialogs entirely.
     */
    private String isFromSanDiem = "";

    private String mRankName = "";

    /**
     * Value 1 forces the code into the use-now link: the checkbox is drawn checked and disabled,
     * and clickUseNow substitutes the code whatever isCheckUsingNow says.
     */
    private int autoUseCode;

    private String category = "";
    private String namePartner = "";
    private GetVoucherInfoResult.VoucherInfo voucherInfo;
    /**
     * Lower and upper bounds on the shortfall a user may pay for with money in setInfoEndowText.
     * As static ints they read 0 until assigned.
     */
    public static int MIN_POINT;
    public static int MAX_POINT;
    /**
     * True when setInfoEndowText found a payable shortfall; processReceiveDeals then gives
     * VtIdSubmitDialog the shortfall variant of setData.
     */
    private boolean overPoint;
    /**
     * When true, showVipPrivilegeCheck leaves the receive button and VIP check untouched.
     */
    private boolean hideBtn;
    /**
     * Voucher id used to reload details on pull-to-refresh and passed as deep-link code to login
     * so the user returns here.
     */
    private String voucherId;

    // using smart otp
    private boolean isUseSmartOtp = Boolean.FALSE;
    /**
     * Whether the smart OTP account requires a PIN before the code dialog;
     * sendNumberToOTpDialogFromSendGiftContactDialog checks it only when isUseSmartOtp is true.
     */
    private boolean isUsePinSOTP = Boolean.FALSE;

    /**
     * PIN entered in DialogEntryPinSmartOTP. It is kept across calls and sent along with the smart
     * OTP in showDialogSmartOtp.
     */
    private String pinCodeSOTP;
    private ConfigSmartOtpResponse.Data configSmartOtp;
    /**
     * Receiver that gets the consent intent after an SMS arrives; onDestroyView unregisters the
     * instance held here.
     */
    private ReceiveSmsOtp receiveSmsOtp;
    /**
     * Smart-OTP dialog parameters copied from the config in initLayout or getConfigSmartOtp and
     * passed to DialogSmartOtpVerification.
     */
    private long otpExpireTime;
    private String phoneNumber;
    private int sotpLength;
    private int attemptsLimit;
    private final int ID_COUNT_TIME = 9;
    /**
     * OTP input, countdown label and resend link used by callOTPVoucherSucceddAgain and
     * countDownBegin for the SMS OTP resend cycle.
     */
    private OTPBox otpbox;
    private TextViewBox tvCountTimer;
    private UnderLineTextViewBox textSendAgainOtp;

    /**
     * otpDialog is closed when onEnterCompleted submits; dialogContainerView holds the
     * limit-reached dialog so its button can dismiss it.
     */
    private DialogContainerView otpDialog, dialogContainerView;
    /**
     * Message read from cached settings in initLayout and shown when smart OTP generation hits its
     * limit; null shows an empty line.
     */
    private String errMsgLimitGenSOTP;

    /**
     * Starts the OTP step that reveals an encrypted voucher code for the stored phone number. A
     * submitted OTP goes to showVoucherCodeDirect, then to callApiDecryptVoucher, and the result
     * lands in onLoadDecryptVoucherSuccess. Closing the dialog hides the keyboard.
     */
    private void OnClickViewVoucherCode(){
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_decrypt_voucher",
                "otp_decrypt_voucher_contract_app", UserModel.loadData(getContext()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setAccTypeNew("DI_DONG");
        followVerifyOtpWithFeature.setSubmitOTP(otp -> showVoucherCodeDirect(otp));

        followVerifyOtpWithFeature.setOnDismissOtpDialogListener(() -> hideSoftKeyboard());
    }
    /**
     * Given to VtIdSubmitDialog in the shortfall branch of processReceiveDeals. When that dialog
     * has a code-payment response, a payment confirmation dialog is shown as a child of this
     * fragment with the response and voucher name.
     */
    VtIdSubmitDialog.CallDialogConfirm callDialogConfirmFromDialog = new VtIdSubmitDialog.CallDialogConfirm() {
        @Override
        public void show(Response<GetCodeVTPayResult> response, String name) {
            DialogConfirmPaymentViettelpay dialogConfirmPaymentViettelpay = new DialogConfirmPaymentViettelpay();
            dialogConfirmPaymentViettelpay.setData(response, name);
            dialogConfirmPaymentViettelpay.show(getChildFragmentManager(), getClass().getName());
        }

    };

    /**
     * Same confirmation display as above, typed for VoucherPointMonneySubmitDialog's callback
     * interface.
     */
    VoucherPointMonneySubmitDialog.CallDialogConfirm callDialogConfirmPointMonney = new VoucherPointMonneySubmitDialog.CallDialogConfirm() {
        @Override
        public void show(Response<GetCodeVTPayResult> response, String name) {
            DialogConfirmPaymentViettelpay dialogConfirmPaymentViettelpay = new DialogConfirmPaymentViettelpay();
            dialogConfirmPaymentViettelpay.setData(response, name);
            dialogConfirmPaymentViettelpay.show(getChildFragmentManager(), getClass().getName());
        }

    };

    /**
     * Toggles the like on voucher mId for the logged-in token; the new count and state come back
     * in onLoadLikeSuccess.
     */
    private void callApiLike() {
        mPresenter.callApiLike(UserModel.loadData(getActivity()).getToken(), mId);
    }

    private boolean checkForOpeningUrlInBrowser(String codePaste) {
        if (codePaste == null) {
            return false;
        }
        if (!codePaste.startsWith("http://") && !codePaste.startsWith("https://")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(codePaste));
        startActivity(intent);
        return true;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void checkInventoryVoucher(Integer inventory) {
        try {
            if (inventory != null && inventory == 0) {
                llMaUuDai.setVisibility(View.GONE);
                overVoucher.setVisibility(View.VISIBLE);
                llInfoEndow.setVisibility(View.VISIBLE);
                llInfoEndow.setEnabled(false);
                llInfoEndow.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_disable_button_new_v6));
                tvNhanUuDai.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Decides whether the receive button is enabled from the approve rules. Groups are allowed
     * ranks and packages is a string of allowed packages. With neither rule, or no approve at all,
     * the button shows. With one rule, only that rule must match. With both, the rank and the
     * package must both match. A failing rule calls hideBtnNhanUuDai, which shows approve's
     * message.
     */
    private void checkIsVipUser() {
        if (this.approve != null) {
            if (this.approve.getGroups().size() == 0 && "".equals(this.approve.getPackages())) {
                displayBtnNhanUuDai();
            } else if (this.approve.getGroups().size() > 0 && "".equals(this.approve.getPackages())) {
                if (UserModel.loadData(getContext()).getUserInfoViettelId() != null &&
                        checkRankExistInGroup(UserModel.loadData(getContext()).getUserInfoViettelId().getRankType(), this.approve.getGroups())
                ) {
                    displayBtnNhanUuDai();
                } else {
                    hideBtnNhanUuDai();
                }
            } else if (this.approve.getGroups().size() == 0 && !"".equals(this.approve.getPackages())) {
                if (checkMainPackExistInPack(mainPackage, this.approve.getPackages())) {
                    displayBtnNhanUuDai();
                } else {
                    hideBtnNhanUuDai();
                }
            } else if (this.approve.getGroups().size() > 0 && !"".equals(this.approve.getPackages())) {
                if (UserModel.loadData(getContext()).getUserInfoViettelId() != null &&
                        checkRankExistInGroup(UserModel.loadData(getContext()).getUserInfoViettelId().getRankType(), this.approve.getGroups()) &&
                        checkMainPackExistInPack(mainPackage, this.approve.getPackages())) {
                    displayBtnNhanUuDai();
                } else {
                    hideBtnNhanUuDai();
                }
            }
        } else {
            displayBtnNhanUuDai();
        }

    }

    /**
     * Case-insensitive substring test of the cached main package inside the packages string. For
     * example, "v90" matches "V90,V120" but also any longer name containing "V90". An empty main
     * package never matches, so the check fails until setMainPackage stores one.
     */
    private boolean checkMainPackExistInPack(String mainPack, String pack) {
        if ("".equals(mainPack)) {
            return false;
        }
        if (pack.trim().toLowerCase().contains(mainPack.trim().toLowerCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Exact match after trimming and lowercasing. For example, rank " Gold " matches group "gold"
     * but not "golden". A blank rank never matches.
     */
    private boolean checkRankExistInGroup(String rankType, List<String> groups) {
        if ("".equals(rankType.trim())) {
            return false;
        }
        for (int i = 0; i < groups.size(); i++) {
            if (rankType.trim().toLowerCase().equals(groups.get(i).trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * When result is true (setData passes its fromSanDiem flag), hides the code row and receive
     * button and shows the expired message instead. When result is false, nothing changes.
     */
    private void checkStatusVoucher(boolean result, GetVoucherInfoResult.VoucherInfo voucherInfo) {
        try {
            if (result) {
                llMaUuDai.setVisibility(View.GONE);
                llMessageView.setVisibility(View.VISIBLE);
                tvUuDai.setText(com.sellania.myviettel.R.string.uu_dai_da_het_han_su_dung);
                tvContentUudai.setVisibility(View.VISIBLE);
                llInfoEndow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void clickUseNow(boolean checkCode) {
        String finalUrl = urlTemplate.replace("{{code}}", "").replace("{{phone}}", "");
        if (checkCode || autoUseCode == 1) {
            finalUrl = urlTemplate.replace("{{code}}", codePaste).replace("{{phone}}", UserModel.loadData(getActivity()).getPhoneNumber());
        }
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "SU_DUNG_NGAY";
            data.objectType = "NHAN_UU_DAI_THANH_CONG";
            EventData eventData = new EventData();
            eventData.serviceCode = codePaste;
            eventData.packCode = finalUrl;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        try {
            if (urlTemplate.startsWith("http")) {
                Intent intent = new Intent(getActivity(), WebViewZoomActivity.class);
                intent.putExtra("LINK", finalUrl);
                startActivity(intent);
            } else if (urlTemplate.startsWith("myviettel://")) {
                Uri myUri = Uri.parse(urlTemplate);
                String host = myUri.getHost();
                String code = myUri.getQueryParameter("code");
                if (!StringUtils.isNullOrEmpty(code)) {
                    deepLink(host, code);
                } else {
                    deepLink(host, null);
                }
            } else {
                deepLink(urlTemplate, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Information and Stores tabs and, when showSimilarOffer is true, starts loading
     * the third tab. Shops are grouped by province name. A province number below 1 or one that
     * cannot be parsed is renamed to the nationwide label. For example, provinces "1"(A), "0",
     * "x", "1"(A) give map {A:[2 shops], nationwide:[2 shops]} and prov [nationwide, A].
     */
    private void configureTabLayout(GetVoucherInfoResult result, boolean showSimilarOffer) {
        if (result == null || result.getData() == null) {
            return;
        }
        List<GetVoucherInfoResult.ShopInfo> list = result.getData().getShopInfos();
        HashMap<String, List<GetVoucherInfoResult.ShopInfo>> map = new HashMap<>();
        ArrayList<String> prov = new ArrayList<>();
        boolean isNationwide = false;
        if (list != null) {
            for (GetVoucherInfoResult.ShopInfo shopInfo : list) {
                int provInt = 0;
                try {
                    provInt = Integer.parseInt(shopInfo.getProvince());
                    if (provInt < 1) {
                        shopInfo.setProvinceName(getResources().getString(com.sellania.myviettel.R.string.nationwide));
                        isNationwide = true;
                    }
                } catch (NumberFormatException ignore) {
                    isNationwide = true;
                    shopInfo.setProvinceName(getResources().getString(com.sellania.myviettel.R.string.nationwide));
                }

                if (map.containsKey(shopInfo.getProvinceName())) {
                    List<GetVoucherInfoResult.ShopInfo> list1 = map.get(shopInfo.getProvinceName());
                    list1.add(shopInfo);
                } else {
                    List<GetVoucherInfoResult.ShopInfo> list1 = new ArrayList<>();
                    list1.add(shopInfo);
                    map.put(shopInfo.getProvinceName(), list1);
                    // Only real provinces go into prov as they are first seen. The nationwide
                    // entry is inserted at index 0 once after the loop, so it always leads the
                    // list however many shops fall into it.
                    if (provInt >= 1) {
                        prov.add(shopInfo.getProvinceName());
                    }
                }
            }
            if (isNationwide) {
                prov.add(0, getResources().getString(com.sellania.myviettel.R.string.nationwide));
            }
        }
        mFragments = new ArrayList<>();
        // The first tab's fragment receives showVipPrivilegeCheck as a callback, which lets it
        // re-run the receive-button and VIP check.
        mFragments.add(new Pair("Th\u00f4ng tin", new VoucherInformationFragment().setData(result, showSimilarOffer, () -> showVipPrivilegeCheck())));
        mFragments.add(new Pair("C\u1eeda h\u00e0ng \u00e1p d\u1ee5ng", new ApplicableStoreFragment().setData(map, prov)));
        mAdapter = new ChiTietUuDaiPagerAdapter(getChildFragmentManager());
        mAdapter.setFragments(mFragments);
        // Swiping is locked so pages change only through tab taps. An offscreen limit of 2 keeps
        // both pages alive for measureViewPager.
        mViewPager.setSwipeLocked(true);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Applies custom tab views with the first tab selected. TabLayout has just created tabs
        // from the adapter, so these views are inflated fresh.
        setUpCustomTabLayout(0);

        try {
            TrackingData data = new TrackingData();
            EventData event = new EventData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
            data.objectType = "CHI_TIET_UU_DAI";
            event.eventCommand = "THONG_TIN";
            event.packCode = result.getData().getVoucherInfo().getName();
            data.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Moves the pager, re-measures it for the chosen page's height and restyles every tab so
        // that only the selected one looks active.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                mViewPager.measureViewPager(tab.getPosition());
                setUpCustomTabLayout(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sends one tracking event per page shown, mapping page 0 to 2 to their event commands.
        // Other positions send the event without a command.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    TrackingData data = new TrackingData();
                    EventData event = new EventData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
                    data.objectType = "CHI_TIET_UU_DAI";
                    switch (position) {
                        case 0:
                            event.eventCommand = "THONG_TIN";
                            break;
                        case 1:
                            event.eventCommand = "CUA_HANG_AP_DUNG";
                            break;
                        case 2:
                            event.eventCommand = "UU_DAI_TUONG_TU";
                            break;
                        default:
                            break;

                    }
                    event.packCode = result.getData().getVoucherInfo().getName();
                    data.eventData = event;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Loads similar offers. A logged-in user with stored account info gets the list requested
        // at once, using the stored rank and spendable points. Otherwise account info is fetched
        // first, and onGetAccountInfoSuccess issues the same request. Either result appends the
        // third tab.
        if (showSimilarOffer) {
            mPresenter.callApiGetPointCanUsed(UserModel.loadData(getContext()).getToken());
            this.mExchangePoint = result.getData().getVoucherInfo().getExchangePoint();
            //check login
            if (UserModel.loadData(getContext()) != null && UserModel.loadData(getViewContext()).getUserInfoViettelId() != null) {
                mPresenter.callApiGetListVoucher(
                        "6",
                        "0",
                        UserModel.loadData(getViewContext()).getToken(),
                        "5",
                        voucherInfo.getId() == null ? "" : voucherInfo.getId(),
                        UserModel.loadData(getViewContext()).getUserInfoViettelId().rankType,
                        UserModel.loadData(getViewContext()).getUserInfoViettelId().point_can_used,
                        voucherInfo.getCategory(),
                        voucherInfo.getSubCategory()
                );
            } else {
                mPresenter.callApiGetAccountInfoForSimilarOffer(UserModel.loadData(getContext()));
            }

        }
    }

    /**
     * Reformats "dd-MM-yyyy" into "dd/MM/yyyy". Unparseable input returns "", which setGetCode
     * treats as no expiry.
     */
    private String convertDate(String date) {
        try {
            SimpleDateFormat DesiredFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date dt = DesiredFormat.parse(date);
            SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy");
            return parseFormat.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats epoch milliseconds as dd/MM/yyyy in the device's default time zone; the English
     * locale only affects the calendar instance.
     */
    private String convertTimeStampToDate(long timeStamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timeStamp);
        return DateFormat.format("dd/MM/yyyy", cal).toString();
    }

    /**
     * Shows a countdown of timeSeconds, cancelling any earlier timer so that only one updates the
     * label. For example, 120 gives a 120000 ms timer ticking each second with mm:ss text. On
     * finish the resend link appears and the countdown hides.
     */
    private void countDownBegin(int timeSeconds) {
        tvCountTimer.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(timeSeconds * 1000, 1000) {
            public void onFinish() {
                textSendAgainOtp.setVisibility(View.VISIBLE);
                tvCountTimer.setVisibility(View.GONE);
            }

            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long minutes = unit.toMinutes(millisUntilFinished);
                long seconds = unit.toSeconds(millisUntilFinished);
                String hms = String.format("%02d:%02d", ViewHelpers.remainingMinutes(unit, millisUntilFinished, TimeUnit.HOURS, minutes), ViewHelpers.remainingSeconds(unit, millisUntilFinished, TimeUnit.MINUTES, seconds));
                tvCountTimer.setTextBox(hms);
            }
        }.start();
    }

    /**
     * Finishes the host activity first, then asks the running main activity to open the screen.
     * NMainActivity is tried before MainActivity, and if neither instance exists the call only
     * closes this screen.
     */
    private void deepLink(String screen, String param) {
        if (getActivity() != null) {
            getActivity().finish();
        }
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(screen, param);
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().deepLinkToScreen(screen, param);
        }
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Shows the view-code button. When checkAdd is true and autoUseCode is 1, the use-code
     * checkbox and its label are also locked in the checked state so the user cannot untick it.
     */
    private void displayCheckCoupon(boolean checkAdd) {
        if (checkAdd) {
            btnViewVoucherCode.setVisibility(View.VISIBLE);
            if (autoUseCode == 1) {
                mIvCheckbox.setImageResource(com.sellania.myviettel.R.drawable.ic_checked_box_v6);
                mIvCheckbox.setEnabled(false);
                suDungMaUuDaiTextView.setEnabled(false);
            }
        } else {
            btnViewVoucherCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the code whose id equals codeID and, when its expiry is non-zero, sets both expiry
     * labels and urlCode. The loop stops there, and a match with expiry 0 is skipped. setData
     * calls this before it tests urlCode for a link.
     */
    private void displayExpireAt(String codeID, GetVoucherInfoResult result) {
        for (GetVoucherInfoResult.Code code : result.getData().getCodes()) {
            if (codeID.equals(String.valueOf(code.getId()))) {
                if (getActivity() != null && code.getExpireAt() != 0) {
                    expiredTextView.setText(String.format(getActivity().getResources().getString(R.string.han_su_dung), convertTimeStampToDate(code.getExpireAt())));
                    expiredTextViewNew.setText(String.format(getActivity().getResources().getString(R.string.han_su_dung), convertTimeStampToDate(code.getExpireAt())));
                    this.urlCode = code.getCode();
                    break;
                }
            }
        }
    }

    /**
     * Refreshes smart-OTP settings from the network, overriding values cached in initLayout. They
     * are applied only when errorCode is 0 and data is present. Smart OTP is used for gifts only
     * when the account and config are active, the device has it enabled, and the "tang_voucher"
     * process is listed.
     */
    private void getConfigSmartOtp() {
        String userSessionKey = PreferenceManager.getDefaultSharedPreferences(getViewContext())
                .getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(
                UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()),
                userSessionKey,
                new CommonCallback<ConfigSmartOtpResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                configSmartOtp = response.body().getData();

                                isUseSmartOtp = configSmartOtp.isAccountStatus() && configSmartOtp.isConfigStatus() &&
                                        TOTP.isEnableSOtp(getViewContext()) && TOTP.isActiveFeature(configSmartOtp.getBusinessProcesses(), "tang_voucher");

                                isUsePinSOTP = configSmartOtp.isPinAccountStatus();
                                otpExpireTime = configSmartOtp.getOtpExpireTime();
                                sotpLength = configSmartOtp.getOtpLength();
                                attemptsLimit = configSmartOtp.getAttemptsLimit();
                                phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
                            }
                        }
                    }
                });
    }

    /**
     * Returns a new, empty fragment on every call; state arrives later through setData.
     */
    public static ChiTietUuDaiFragment getInstance() {
        return new ChiTietUuDaiFragment();
    }

    private void getOtpVoucherVTID(String isdn, String phoneNumber) {
        mPresenter.getOtpVoucher(isdn, phoneNumber);
    }

    /**
     * Starts SMS OTP for sending a gift to phoneNumber. The first argument is not read. When the
     * OTP dialog appears, the contact dialog closes. Feature errors are written into the contact
     * dialog while it is still open. A submitted OTP goes through registerVoucherFromOtp to
     * sendOtpConfirmV2.
     */
    private void getOtpVoucherVTIDV2(String isdn, String phoneNumber) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_send_gift",
                "otp_send_gift_contract_app", UserModel.loadData(getContext()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtpHasRecipientPhone(false, phoneNumber);
        followVerifyOtpWithFeature.setShowDialogOtp(() -> dismissSendGiftDialog());

        followVerifyOtpWithFeature.setCallbackFeatureIfNeed((errorCode, message) -> showSendGiftError(errorCode, message));

        followVerifyOtpWithFeature.setSubmitOTP(otp -> registerVoucherFromOtp(otp));
    }

    private void dismissSendGiftDialog() {
        if (sendGiftContactDialog != null) {
            sendGiftContactDialog.dismiss();
            // Clearing the field makes showSendGiftError a no-op once the contact dialog is gone.
            sendGiftContactDialog = null;
        }
    }

    private void showSendGiftError(int errorCode, String message) {
        if(sendGiftContactDialog != null){
            sendGiftContactDialog.setVisibleTxtError(message);
        }
    }

    private void registerVoucherFromOtp(String otp) {
        registerVoucherVTID(otp);
    }

    /**
     * Stops the spinner immediately instead of waiting, then reloads the voucher by voucherId.
     */
    private void refreshVoucherDetail() {
        swipeRefresh.setRefreshing(false);
        mPresenter.getVoucherInfo(UserModel.loadData(getContext()).getToken(), voucherId);
    }

    /**
     * Stores the PIN before opening the smart OTP dialog, because that dialog's submit callback
     * reads pinCodeSOTP.
     */
    private void setPinCodeAndShowSmartOtp(String pinCodeSOTP) {
        this.pinCodeSOTP = pinCodeSOTP;
        showDialogSmartOtp();
    }

    private void dismissLimitGenOtpDialog(int id) {
        // 222 is the button id given to the close button in showDialogLimitGenOtp.
        if (id == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * Re-runs the receive-button decision unless hideBtn is set. It is reached through the
     * Information tab callback and through handleCheckHideShow.
     */
    private void showVipPrivilegeCheck() {
        if (!this.hideBtn) {
            llInfoEndow.setVisibility(View.VISIBLE);
            checkIsVipUser();
        }
    }

    /**
     * Hides the keyboard using the focused view's window token, or the decor view's token when
     * nothing has focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = requireActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                imm.hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }


    /**
     * Uses the code from the latest EventBusGetCode, or "" if none has arrived, as the encrypted
     * code to decrypt with the OTP.
     */
    private void showVoucherCodeDirect(String otp) {
        EventBusGetCode eventBusGetCode = this.eventGetCode;

        String code = "";
        if (eventBusGetCode != null) {
            code = eventBusGetCode.getCode();
        }

        this.showVoucherCode(otp, code);
    }

    /**
     * Wires the login link and the like button. Both login paths pass deep-link extras and this
     * voucherId so login can come back here, and use request code 101, which onActivityResult
     * handles. When status is 1 the like button shows a toast and opens login instead of calling
     * the API.
     */
    private void onEventOneClickDangNhap() {
        mTvDangNhap.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                intent.putExtra("key_deep_link", "viettel_id_voucher");
                intent.putExtra("key_deep_link_code", voucherId);
                startActivityForResult(intent, 101);
            }
        });

        lnLike.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (status == 1) {
                    Toast.showToastShort(getActivity(), "Vui l\u00f2ng \u0111\u0103ng nh\u1eadp \u0111\u1ec3 ti\u1ebfp t\u1ee5c");
                    Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("key_deep_link", "viettel_id_voucher");
                    intent.putExtra("key_deep_link_code", voucherId);
                    startActivityForResult(intent, 101);
                } else {
                    callApiLike();
                }
            }
        });
    }

    /**
     * Selected tab: medium typeface (Android O and later), dark text and the selected indicator.
     */
    private void onSelectedTab(TextView tvTitle, AppCompatImageView iconSelect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        iconSelect.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade);
    }

    /**
     * Unselected tab: same typeface, grey text and the unselected indicator, so only colour and
     * indicator mark the selection.
     */
    private void onUnSelectTab(TextView tvTitle, AppCompatImageView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTitle.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        tvTitle.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b5b4b4));
        view.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_history_trade);
    }

    /**
     * Entry point for receiving the voucher. With isFromSanDiem set, it opens that link. Otherwise
     * it prepares VtIdSubmitDialog and a point-money dialog. That dialog's success opens an
     * identical one whose own success re-enters this method, and cancelling either refreshes
     * spendable points. partnerInfo and voucherInfo must already be set by setData.
     */
    private void processReceiveDeals() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "NHAN_UU_DAI";
            data.objectType = "CHI_TIET_UU_DAI_LIEN_KET_VIETTEL++";
            EventData eventData = new EventData();
            eventData.packCode = voucherInfo.getName();
            eventData.serviceCode = ((ChiTietUuDaiActivity) getActivity()).getCategoryName();
            eventData.eventCommand = "OPEN";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        if (!StringUtils.isNullOrEmpty(isFromSanDiem)) {
            openWebViewBuyVoucher(getViewContext(), isFromSanDiem, "", "");
        } else {
            VtIdSubmitDialog dialog = new VtIdSubmitDialog(getContext());
            dialog.setNewPopUpViettel(true);

            VoucherPointMonneySubmitDialog dialogPointMonney = new VoucherPointMonneySubmitDialog(getActivity(), new VoucherPointMonneySubmitDialog.EnterListenerBack() {
                @Override
                public void onSuccess() {
                    VoucherPointMonneySubmitDialog dialogPointMonney = new VoucherPointMonneySubmitDialog(getActivity(), new VoucherPointMonneySubmitDialog.EnterListenerBack() {
                        @Override
                        public void onSuccess() {
                            processReceiveDeals();
                        }

                        @Override
                        public void paymentCancelListener() {
                            mPresenter.callApiGetPointCanUsed(UserModel.loadData(getContext()).getToken());
                        }
                    });
                    dialogPointMonney.setData(pointCanUsed, mExchangePoint, mId, partnerInfo.getName());
                    dialogPointMonney.show(getFragmentManager(), dialogPointMonney.getTag());
                }

                @Override
                public void paymentCancelListener() {
                    mPresenter.callApiGetPointCanUsed(UserModel.loadData(getContext()).getToken());
                }
            });
            dialogPointMonney.setData(pointCanUsed, mExchangePoint, mId, partnerInfo.getName());

            String cateName = "";
            try {
                cateName = ((ChiTietUuDaiActivity) getActivity()).getCategoryName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (voucherInfo != null) {
                name = voucherInfo.getName();
            }

            // Shortfall variant. For example, an exchange price of 50000 with a balance of 30000
            // gives diffValue 20000, formatted and suffixed, alongside the user's balance and the
            // confirm callback.
            if (overPoint) {
                int userPoint = mCurrentPoint;
                int diffValue = mExchangePoint - userPoint;
                String neededPoint = android.support.v4.media.CommonHelpers.withSuffix(NumberUtils.formatPriceNumberLong(String.valueOf(diffValue)), " ti\u1ec1n TK");

                dialog.setData(userPoint, neededPoint, overPoint, callDialogConfirmFromDialog, mTextChange, mId, name, cateName, voucherInfo == null ? 0 : voucherInfo.getIsRegisterCard(), voucherInfo != null && voucherInfo.isCanGiveCode());
            } else {
                dialog.setData(mTextPoint, mTextChange, mId, name, cateName, voucherInfo == null ? 0 : voucherInfo.getIsRegisterCard(), voucherInfo != null && voucherInfo.isCanGiveCode(), voucherInfo == null ? 0 : voucherInfo.getExchangePoint(), partnerInfo.getName(), voucherInfo.getName(), voucherInfo.getCategory(), voucherInfo.getMemberCard() == null ? "" : voucherInfo.getMemberCard(), voucherInfo.getAllowReferrals(), voucherInfo.getId(), isCaptcha, getActivity(), isOtp);
            }
            dialog.setConfigSmartOtp(configSmartOtp);
            dialog.setAutoUseCode(autoUseCode);
            // Condition-6 vouchers of 1000 or more points need at least 1000 spendable points:
            // below that a toast explains they are not enough. With enough points, a price above
            // the spendable amount opens the point-money dialog, otherwise the normal dialog. For
            // example, price 5000 with 3000 spendable opens the point-money dialog, and 800
            // spendable gives the toast. Prices under 1000 skip these checks.
            if (voucherInfo.getCondition() == 6) {
                if (mExchangePoint >= 1000) {
                    if (pointCanUsed >= 1000) {
                        if (mExchangePoint > pointCanUsed) {
                            dialogPointMonney.show(getFragmentManager(), dialogPointMonney.getTag());
                        } else {
                            if (!urlTemplate.isEmpty()) {
                                dialog.setupDataBuyNow(this);
                            }
                            // A deep link to a free voucher (exchange point 0) fetches the code
                            // directly without showing the dialog; the buy-now hook is attached
                            // only when a use-now template exists.
                            if (isDeepLink && voucherInfo.getExchangePoint() == 0) {
                                dialog.callApiGetCode(getActivity());
                            } else {
                                dialog.show(getFragmentManager(), dialog.getTag());
                            }
                        }
                    } else {
                        Toast.showToast(getContext(), "\u0110i\u1ec3m Viettel++ c\u1ee7a Qu\u00fd kh\u00e1ch kh\u00f4ng \u0111\u1ee7 \u0111\u1ec3 \u0111\u1ed5i \u01b0u \u0111\u00e3i, vui l\u00f2ng tham kh\u1ea3o c\u00e1c \u01b0u \u0111\u00e3i kh\u00e1c.");
                    }
                } else {
                    if (!urlTemplate.isEmpty()) {
                        dialog.setupDataBuyNow(this);
                    }
                    if (isDeepLink && voucherInfo.getExchangePoint() == 0) {
                        dialog.callApiGetCode(getActivity());
                    } else {
                        dialog.show(getFragmentManager(), dialog.getTag());
                    }
                }
            } else {
                if (!urlTemplate.isEmpty()) {
                    dialog.setupDataBuyNow(this);
                }
                if (isDeepLink && voucherInfo.getExchangePoint() == 0) {
                    dialog.callApiGetCode(getActivity());
                } else {
                    dialog.show(getFragmentManager(), dialog.getTag());
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the voucher; see refreshVoucherDetail.
     */
    private void pullToRefresh() {
        swipeRefresh.setOnRefreshListener(() -> refreshVoucherDetail());
    }

    /**
     * Creates a receiver whose success starts the consent intent with REQ_USER_CONSENT, provided
     * the fragment is still attached. On Android 13 and later registration goes through a helper,
     * and on earlier versions it requires SmsRetriever.SEND_PERMISSION from the broadcaster.
     * Registration errors are printed and ignored.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {

            @Override
            public void onSuccess(Intent intent) {

                if (getActivity() != null) {
                    if (intent != null) {
                        try {
                            startActivityForResult(intent, REQ_USER_CONSENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Confirms a gift through the V2 endpoint: trimmed OTP, recipient numberPhone, codeID, no
     * smart-OTP PIN and the send-gift feature code. The result arrives in updateViewOTPSuccess or
     * updateViewOTPFalseSendGiftV2.
     */
    private void registerVoucherVTID(String otp) {
        mPresenter.sendOtpConfirmV2(
                UserModel.loadData(getActivity()).getToken(),
                otp.trim(),
                numberPhone,
                codeID,
                null,
                "otp_send_gift_contract_app");
    }

    private void scrollViewDefault(int pos) {
        // Posting defers the scroll until the pending layout pass so that pos reflects final
        // positions.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.smoothScrollTo(0, pos);
            }

        });
    }

    /**
     * The argument is the current state, and the box flips: false becomes checked, true becomes
     * unchecked.
     */
    private void setCheckBox(boolean b) {
        if (!b) {
            isCheckUsingNow = true;
            mIvCheckbox.setImageResource(com.sellania.myviettel.R.drawable.ic_checked_box_v6);
        } else {
            isCheckUsingNow = false;
            mIvCheckbox.setImageResource(com.sellania.myviettel.R.drawable.ic_unchecked_box_v6);
        }
    }

    /**
     * Shows a code just received. The receive button hides. A link code gets the link row, and a
     * plain code gets the code row, QR, the send-gift button when gifting is allowed, and use-now
     * only when urlTemplate is set. It also resets TYPE_REQUIRE to "2" so a reservation can be
     * started, and stores codeID and codePaste.
     */
    private void setGetCode(EventBusGetCode vouchercode) {
        llInfoEndow.setVisibility(View.GONE);
        urlCode = vouchercode.getCode();
        if (StringUtils.checkURLString(urlCode)) {
            llCodeVoucher.setVisibility(View.VISIBLE);
            mTvMaUuDaiNew.setText(urlCode);
            btnViewVoucherCode.setVisibility(View.VISIBLE);
            btn_qr_code.setVisibility(View.GONE);
            mSendgiftLayout.setVisibility(View.GONE);
        } else {
            mSendgiftLayout.setVisibility(View.VISIBLE);
            llCodeVoucher.setVisibility(View.GONE);
            unexpiredVoucher(false, false, voucherInfo != null && voucherInfo.isCanGiveCode());
            mTvMaUuDai.setText(vouchercode.getCode());
            btnViewVoucherCode.setVisibility(View.VISIBLE);
            btn_qr_code.setVisibility(View.VISIBLE);
            if (!urlTemplate.isEmpty()) {
                displayCheckCoupon(true);
                displayUseNowOrQRCode(true);
            } else {
                displayCheckCoupon(false);
                displayUseNowOrQRCode(false);
            }
        }
        String expiredAt = convertDate(vouchercode.getExpiredAt());

        // Expiry labels are replaced only when the event's date parsed, so a bad date leaves the
        // previous expiry text.
        if (!StringUtils.isNullOrEmpty(expiredAt)) {
            expiredTextView.setText(String.format(getString(R.string.han_su_dung), expiredAt));
            expiredTextViewNew.setText(String.format(getString(R.string.han_su_dung), expiredAt));
        }
        mTvDangNhap.setVisibility(View.GONE);
        mTvMaUuDaiKhac.setText(vouchercode.getCode());
        codeID = vouchercode.getId();
        llMaUuDai.setVisibility(View.VISIBLE);
        TYPE_REQUIRE = "2";
        codePaste = vouchercode.getCode();
    }

    /**
     * Same layout as setGetCode for a code bought with points and money. It leaves codeID and the
     * expiry labels unchanged.
     */
    private void setGetCodePointMoney(EventBusPointResult vouchercode) {
        llInfoEndow.setVisibility(View.GONE);
        urlCode = vouchercode.getVoucherCode();
        if (StringUtils.checkURLString(urlCode)) {
            llCodeVoucher.setVisibility(View.VISIBLE);
            mTvMaUuDaiNew.setText(urlCode);
            btnViewVoucherCode.setVisibility(View.VISIBLE);
            btn_qr_code.setVisibility(View.GONE);
            mSendgiftLayout.setVisibility(View.GONE);
        } else {
            mSendgiftLayout.setVisibility(View.VISIBLE);
            llCodeVoucher.setVisibility(View.GONE);
            unexpiredVoucher(false, false, voucherInfo != null && voucherInfo.isCanGiveCode());
            mTvMaUuDai.setText(vouchercode.getVoucherCode());
            btnViewVoucherCode.setVisibility(View.VISIBLE);
            btn_qr_code.setVisibility(View.VISIBLE);
            if (!urlTemplate.isEmpty()) {
                displayCheckCoupon(true);
                displayUseNowOrQRCode(true);
            } else {
                displayCheckCoupon(false);
                displayUseNowOrQRCode(false);
            }
        }

        mTvDangNhap.setVisibility(View.GONE);
        mTvMaUuDaiKhac.setText(vouchercode.getVoucherCode());
        llMaUuDai.setVisibility(View.VISIBLE);
        TYPE_REQUIRE = "2";
        codePaste = vouchercode.getVoucherCode();
    }

    /**
     * Decides whether a shortfall can be paid with money. Suppose MIN_POINT is 1000 and MAX_POINT
     * 100000. A balance of 30000 against a price of 50000 passes the first test, and if the
     * voucher allows that payment the 20000 gap is in range, so overPoint is set and the text
     * shows 30000 and 20000. A balance of 60000 is enough on its own, so the text hides. A
     * non-numeric point keeps the previous balance.
     */
    private void setInfoEndowText(String point) {
        llInfoEndow.setVisibility(View.VISIBLE);
        try {
            mCurrentPoint = Integer.valueOf(point);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (voucherInfo != null) {
            mExchangePoint = voucherInfo.getExchangePoint();
        }
        if (this.mCurrentPoint < MIN_POINT || this.mCurrentPoint >= this.mExchangePoint || this.mCurrentPoint > MAX_POINT) {
            tvInfoGetEndow.setVisibility(View.GONE);
            overPoint = false;
        } else {
            if (voucherInfo != null && voucherInfo.isCanPayWithVtPay()) {
                if ((MIN_POINT <= this.mExchangePoint - this.mCurrentPoint && MAX_POINT >= this.mExchangePoint - this.mCurrentPoint)) {
                    this.overPoint = true;
                    tvInfoGetEndow.setVisibility(View.VISIBLE);
                    tvInfoGetEndow.setText(getString(com.sellania.myviettel.R.string.info_take_endow, NumberUtils.formatPriceNumberLong(String.valueOf(mCurrentPoint)), NumberUtils.formatPriceNumberLong(String.valueOf(mExchangePoint - mCurrentPoint))));
                } else {
                    tvInfoGetEndow.setVisibility(View.GONE);
                    this.overPoint = false;
                }
            } else {
                tvInfoGetEndow.setVisibility(View.GONE);
                this.overPoint = false;
            }
        }
    }

    /**
     * Inflates the custom tab view once per tab and reuses it afterwards, then styles each tab
     * against pos. Any exception is swallowed, so a missing tab or view leaves the default look.
     */
    private void setUpCustomTabLayout(int pos) {
        try {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                if (mTabLayout.getTabAt(i) != null) {
                    if (mTabLayout.getTabAt(i).getCustomView() != null) {
                        updateCustomTabLayout((LinearLayout) mTabLayout.getTabAt(i).getCustomView(), i, pos);
                    } else {
                        LinearLayout customTab = (LinearLayout) LayoutInflater.from(getViewContext()).inflate(R.layout.custom_tab_chi_tiet_uu_dai, null);
                        updateCustomTabLayout(customTab, i, pos);
                        mTabLayout.getTabAt(i).setCustomView(customTab);
                    }
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Opens the system contact picker; the result returns to onActivityResult under
     * PICK_CONTACT_DATA_TET.
     */
    private void showContactDataTet() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_DATA_TET);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Failure dialog shown when smart OTP generation hits its limit; its close button id 222 is
     * what dismissLimitGenOtpDialog checks before dismissing.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext());
        easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(easyDialogBuilder, 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18);
        dialogContainerView = easyDialogBuilder
                .appendText(
                        "Giao d\u1ecbch kh\u00f4ng th\u00e0nh c\u00f4ng",
                        R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D
                )
                .appendMargin(20)
                .appendText(
                        errMsgLimitGenSOTP == null ? "" : errMsgLimitGenSOTP,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14,
                        16,
                        16,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D
                )
                .appendMargin(18)
                .appendButton(
                        "\u0110\u00f3ng",
                        id -> dismissLimitGenOtpDialog(id),
                        222
                )
                .appendMargin(32)
                .build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    /**
     * Smart OTP dialog for gifting. A submitted code goes to sendOtpConfirm with numberPhone,
     * codeID and pinCodeSOTP, and reaching the generation limit switches to the limit dialog.
     */
    private void showDialogSmartOtp() {
        DialogSmartOtpVerification verificationDialogFragment =
                new DialogSmartOtpVerification(getViewContext(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
                    @Override
                    public void onSubmitOTP(@NonNull String otpVerification) {
                        mPresenter.sendOtpConfirm(
                                UserModel.loadData(getActivity()).getToken(),
                                otpVerification.trim(),
                                numberPhone,
                                codeID,
                                pinCodeSOTP);
                    }

                    @Override
                    public void onLimitGenOtp() {
                        showDialogLimitGenOtp();
                    }
                });
        verificationDialogFragment.show();
    }

    /**
     * Decrypts the stored encrypted code with the OTP for the logged-in token.
     */
    private void showVoucherCode(String otp, String voucherCode) {
        UserModel userModel = UserModel.loadData(getActivity());
        mPresenter.callApiDecryptVoucher(userModel.getToken(), otp, "otp_decrypt_voucher_contract_app", voucherCode);
    }

    /**
     * Starts listening for an OTP SMS from any sender (null). Both listeners are empty, because
     * the consent intent reaches the registered receiver.
     */
    private void startSmsUserConsent() {
        SmsRetriever.getClient(getViewContext()).startSmsUserConsent(null)
                .addOnCompleteListener(getViewContext(), task -> {
                })
                .addOnFailureListener(getViewContext(), e -> {
                });
    }

    /**
     * The send-gift button shows only for (false, false, true): not from the points screen, canGet
     * false, and gifting allowed. Every other combination hides it.
     */
    private void unexpiredVoucher(boolean result, boolean status, boolean canGiveCode) {
        mSendgiftLayout.setVisibility(View.GONE);
        if (!result && !status && canGiveCode) {
            mSendgiftLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a custom tab with its TabLayout title. The divider is hidden under the selected tab
     * and shown under the others.
     */
    private void updateCustomTabLayout(LinearLayout customTab, int position, int selectedPosition) {
        TextView tvTitle = customTab.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView iconSelected = customTab.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        viewHorizon = customTab.findViewById(R.id.view_horizon);
        tvTitle.setText(mTabLayout.getTabAt(position).getText());
        if (position == selectedPosition) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tvTitle, iconSelected);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tvTitle, iconSelected);
        }
    }

    /**
     * Shows the reservation block. Null hides it and allows a new reservation ("2"). Status "0"
     * (pending) sets TYPE_REQUIRE "0" and shows the card and reschedule link. "1" shows the
     * success text and hides the card, reschedule and send-gift, leaving TYPE_REQUIRE as it was.
     * "2" shows the failure text and keeps the card so the user can book again. Any other value
     * hides the block.
     */
    private void updateView(MVSeatReservation reservationsInfo) {
        if (reservationsInfo == null) {
            TYPE_REQUIRE = "2";
            viewDatChoLinearLayout.setVisibility(View.GONE);
        } else {
            String seatResg = reservationsInfo.getSeatReservation();
            if (seatResg != null) {
                viewDatChoLinearLayout.setVisibility(View.VISIBLE);
                switch (seatResg) {
                    case "0":
                        TYPE_REQUIRE = seatResg;
                        sendRequireTextView.setVisibility(View.GONE);
                        reservationsCardView.setVisibility(View.VISIBLE);
                        rescheduleTextView.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        sendRequireTextView.setVisibility(View.VISIBLE);
                        sendRequireTextView.setText(com.sellania.myviettel.R.string.booking_success_v6);
                        sendRequireTextView.setTextColor(getContext().getResources().getColor(R.color.color_2EB35A));
                        reservationsCardView.setVisibility(View.GONE);
                        mSendgiftLayout.setVisibility(View.GONE);
                        rescheduleTextView.setVisibility(View.GONE);
                        break;
                    case "2":
                        TYPE_REQUIRE = seatResg;
                        reservationsCardView.setVisibility(View.GONE);
                        sendRequireTextView.setVisibility(View.VISIBLE);
                        sendRequireTextView.setText(com.sellania.myviettel.R.string.booking_failed);
                        sendRequireTextView.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_D11313));
                        reservationsCardView.setVisibility(View.VISIBLE);
                        rescheduleTextView.setVisibility(View.GONE);
                        break;
                    default:
                        viewDatChoLinearLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                viewDatChoLinearLayout.setVisibility(View.GONE);
            }
            // Seat count, time and date each show with their icon only when their text form is
            // non-empty.
            if (!StringUtils.isNullOrEmpty(String.valueOf(reservationsInfo.getSeat()))) {
                numberReservation.setText(String.valueOf(reservationsInfo.getSeat()));
                numberReservation.setVisibility(View.VISIBLE);
                imgPersonReservation.setVisibility(View.VISIBLE);
            } else {
                numberReservation.setVisibility(View.GONE);
                imgPersonReservation.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(String.valueOf(reservationsInfo.getBookingTime()))) {
                hourReservation.setText(reservationsInfo.getBookingTime());
                hourReservation.setVisibility(View.VISIBLE);
                imgClockReservation.setVisibility(View.VISIBLE);
            } else {
                hourReservation.setVisibility(View.GONE);
                imgClockReservation.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(String.valueOf(reservationsInfo.getDateOfReservation()))) {
                dateReservation.setText(reservationsInfo.getDateOfReservation());
                dateReservation.setVisibility(View.VISIBLE);
                imgDateReservation.setVisibility(View.VISIBLE);
            } else {
                dateReservation.setVisibility(View.GONE);
                imgDateReservation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tracks the tap, then shows the QR dialog only when a code is held (codePaste non-empty).
     */
    public void OnClickQrCode() {
        try {
            TrackingData data = new TrackingData();
            EventData event = new EventData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
            data.objectType = "CHI_TIET_UU_DAI";
            event.eventCommand = "QR_CODE";
            event.packCode = voucherInfo.getName();
            data.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!codePaste.isEmpty()) {
            DialogShowQREndowCode dialogShowQrCode = new DialogShowQREndowCode();
            dialogShowQrCode.setData(codePaste);
            dialogShowQrCode.show(getChildFragmentManager(), getClass().getName());
        }
    }

    /**
     * Opens the contact dialog for gifting with this fragment as chooser. The chosen number comes
     * back as EventBusOTPCTUD and is handled in sendNumberToOTpDialogFromSendGiftContactDialog.
     */
    public void OnClickSendGift() {
        try {
            TrackingData data = new TrackingData();
            EventData event = new EventData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
            data.objectType = "CHI_TIET_UU_DAI";
            event.eventCommand = "GUI_TANG";
            event.packCode = voucherInfo.getName();
            data.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.sendGiftContactDialog = new SendGiftContactDialog();
        this.sendGiftContactDialog.show(getFragmentManager(), sendGiftContactDialog.getTag());
        this.sendGiftContactDialog.setChooseContact(this);
        this.sendGiftContactDialog.setNameVoucher(voucherInfo.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHomeViettel(EventBusBackFromRegMemCard backFromRegisterMemberCard) {
        if (backFromRegisterMemberCard != null) {
            getActivity().finish();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mUltraViewPager = view.findViewById(R.id.ultra_viewpager);
        mTvPercemtSale = view.findViewById(com.sellania.myviettel.R.id.tv_percent_sale);
        mTvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        mTvEndDate = view.findViewById(com.sellania.myviettel.R.id.tv_end_date);
        mTvPercent = view.findViewById(com.sellania.myviettel.R.id.tv_percent);
        mTvExchangePoint = view.findViewById(com.sellania.myviettel.R.id.tv_exchange_point);
        tvInfoGetEndow = view.findViewById(com.sellania.myviettel.R.id.tv_info_get_endow);
        llInfoEndow = view.findViewById(com.sellania.myviettel.R.id.ll_info_endow);
        mTvDangNhap = view.findViewById(com.sellania.myviettel.R.id.tv_dang_nhap);
        mTvMaUuDai = view.findViewById(com.sellania.myviettel.R.id.tv_ma_uu_dai);
        mTvMaUuDaiNew = view.findViewById(R.id.tv_ma_uu_dai_new);
        mTvMaUuDaiKhac = view.findViewById(R.id.tv_ma_uu_dai_khac);
        llMaUuDai = view.findViewById(R.id.ll_ma_uu_dai);
        lnVip = view.findViewById(com.sellania.myviettel.R.id.lnVip);
        btn_qr_code = view.findViewById(R.id.btn_qr_code);
        llCodeVoucher = view.findViewById(com.sellania.myviettel.R.id.ll_code_voucher);
        expiredTextView = view.findViewById(com.sellania.myviettel.R.id.txt_expired);
        expiredTextViewNew = view.findViewById(com.sellania.myviettel.R.id.txt_expired_new);
        tvVipDes = view.findViewById(com.sellania.myviettel.R.id.tv_vip_des);
        rlParent = view.findViewById(com.sellania.myviettel.R.id.rlParent);
        mCvContainLogo = view.findViewById(com.sellania.myviettel.R.id.cv_contain_logo);
        mIvLogo = view.findViewById(com.sellania.myviettel.R.id.iv_logo);
        mIvCheckbox = view.findViewById(com.sellania.myviettel.R.id.iv_checkbox);
        imgLike = view.findViewById(com.sellania.myviettel.R.id.img_like);
        sendRequireTextView = view.findViewById(com.sellania.myviettel.R.id.tv_send_require);
        tvLikeNumber = view.findViewById(com.sellania.myviettel.R.id.tv_like_number);
        viewDatChoLinearLayout = view.findViewById(com.sellania.myviettel.R.id.ll_view_datcho);
        mTabLayout = view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        mViewPager = view.findViewById(com.sellania.myviettel.R.id.view_pager);
        lnLike = view.findViewById(R.id.ln_like);
        mUseNowLayout = view.findViewById(com.sellania.myviettel.R.id.ll_use_now);
        btnViewVoucherCode = view.findViewById(com.sellania.myviettel.R.id.ll_view_voucher_code);
        llMessageView = view.findViewById(R.id.ll_messageView);
        mSendgiftLayout = view.findViewById(R.id.btn_send_gift);
        rescheduleTextView = view.findViewById(com.sellania.myviettel.R.id.tv_reschedule);
        tvUuDai = view.findViewById(R.id.tv_uuDai);
        tvContentUudai = view.findViewById(com.sellania.myviettel.R.id.tv_content_uudai);

        dontHaveCheckUseCouponLayout = view.findViewById(R.id.linear_dont_have_check_use_coupon);
        haveCheckUseCouponLayout = view.findViewById(com.sellania.myviettel.R.id.relative_have_check_use_coupon);
        suDungMaUuDaiTextView = view.findViewById(R.id.tv_su_dung_ma_uu_dai);
        reservationsCardView = view.findViewById(R.id.car_datcho);
        llEndowCode = view.findViewById(com.sellania.myviettel.R.id.ll_endow_code);
        nestedScrollView = view.findViewById(com.sellania.myviettel.R.id.scroll);
        viewShowKeyBoard = view.findViewById(com.sellania.myviettel.R.id.view_show_keyboard);
        overVoucher = view.findViewById(R.id.ll_voucher_over);
        mInventory = view.findViewById(com.sellania.myviettel.R.id.txt_inventory);
        swipeRefresh = view.findViewById(com.sellania.myviettel.R.id.pull_refresh_detail);
        mRegisterGoldenGate = view.findViewById(com.sellania.myviettel.R.id.txt_register_golden_gate);
        llActions = view.findViewById(com.sellania.myviettel.R.id.ll_actions);
        llDonCheckCouponNew = view.findViewById(com.sellania.myviettel.R.id.linear_dont_have_check_use_coupon_new);
        numberReservation = view.findViewById(com.sellania.myviettel.R.id.num_reservation);
        hourReservation = view.findViewById(com.sellania.myviettel.R.id.hour_reservation);
        dateReservation = view.findViewById(com.sellania.myviettel.R.id.date_reservation);
        imgClockReservation = view.findViewById(com.sellania.myviettel.R.id.img_clock);
        imgPersonReservation = view.findViewById(R.id.img_person);
        imgDateReservation = view.findViewById(R.id.img_date);
        tvNhanUuDai = view.findViewById(R.id.tv_nhan_uu_dai);

        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        llInfoEndow.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        dontHaveCheckUseCouponLayout.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        mUseNowLayout.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        mIvCheckbox.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        suDungMaUuDaiTextView.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        mTvMaUuDai.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        mTvMaUuDaiKhac.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        view.findViewById(com.sellania.myviettel.R.id.btn_voucher_over).setOnClickListener(v -> ChiTietUuDaiFragment.this.onClicked(v));
        btn_qr_code.setOnClickListener(v -> ChiTietUuDaiFragment.this.OnClickQrCode());
        view.findViewById(R.id.btn_qr_code_new).setOnClickListener(v -> ChiTietUuDaiFragment.this.OnClickQrCode());
        mSendgiftLayout.setOnClickListener(v -> ChiTietUuDaiFragment.this.OnClickSendGift());
        view.findViewById(R.id.btn_send_gift_new).setOnClickListener(v -> ChiTietUuDaiFragment.this.OnClickSendGift());
        view.findViewById(com.sellania.myviettel.R.id.btn_code_link).setOnClickListener(v -> ChiTietUuDaiFragment.this.onClickCodeLinkVoucher());
        mRegisterGoldenGate.setOnClickListener(v -> ChiTietUuDaiFragment.this.onClickRegisterGoldenGate());
        rescheduleTextView.setOnClickListener(v -> ChiTietUuDaiFragment.this.onViewClicked());
        reservationsCardView.setOnClickListener(v -> ChiTietUuDaiFragment.this.onViewCarDatChoClicked());
        btnViewVoucherCode.setOnClickListener(v -> OnClickViewVoucherCode());
    }

    @Override
    public void callOTPVoucherDone(String msisdn) {
        mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getContext(), msisdn, true, 120000, this, FROM_CHI_TIET_UU_DAI);
        registerToSmsBroadcastReceiver();
        startSmsUserConsent();
        mConfirmOTPDialog.show();
    }

    @Override
    public void callOTPVoucherSucceddAgain(String phone) {
        otpbox.clearText();
        textSendAgainOtp.setVisibility(View.GONE);
        countDownBegin(120);
    }

    /**
     * Hands the survey check this voucher's category, rank, partner and price; voucherInfo must be
     * set.
     */
    public void checkProcessSurvey(String nameSurvey) {
        SurveyUtils.checkProcessSurveyV2("doi-uu-dai-doi-tac-lien-ket", nameSurvey, category, mRankName, namePartner, voucherInfo.getName(), voucherInfo.getId(), String.valueOf(voucherInfo.getExchangePoint()), voucherInfo.getValue());
    }

    @Override
    public void clickBuyNow(boolean checkCode) {
        clickUseNow(checkCode);
    }

    @Override
    public void clickUnderLine() {
        mPresenter.callOtpVoucherAgain(UserModel.loadData(getActivity()).getToken(), numberPhone);
    }

    /**
     * Enables the receive flow and hides the VIP notice. A logged-in user of a voucher that allows
     * paying the shortfall gets account info fetched, which reaches setInfoEndowText through
     * setPoint. Otherwise the shortfall text hides. Without a token the button still shows.
     */
    public void displayBtnNhanUuDai() {
        lnVip.setVisibility(View.GONE);
        if (UserModel.loadData(getActivity()).getToken() != null) {
            if (voucherInfo != null && voucherInfo.isCanPayWithVtPay()) {
                mPresenter.callApiGetAccountInfo(UserModel.loadData(getContext()).getToken());
            } else {
                tvInfoGetEndow.setVisibility(View.GONE);
            }
        } else {
            llInfoEndow.setVisibility(View.VISIBLE);
            tvInfoGetEndow.setVisibility(View.GONE);
        }
    }

    /**
     * Vouchers whose member card is "GOLDEN_GATE" hide the action row and show the membership
     * button instead. Other vouchers show use-now in place of QR when checkAdd is true, and QR
     * alone when it is false.
     */
    public void displayUseNowOrQRCode(boolean checkAdd) {
        if (voucherInfo == null || voucherInfo.getMemberCard() == null || !(voucherInfo.getMemberCard().equals("GOLDEN_GATE") || voucherInfo.getMemberCard().equals("GOLDEN_GATE") && voucherInfo.getAllowReferrals() == 1)) {
            if (checkAdd) {
                btn_qr_code.setVisibility(View.GONE);
                mRegisterGoldenGate.setVisibility(View.GONE);
                mUseNowLayout.setVisibility(View.VISIBLE);
                mSendgiftLayout.statusBackgroundEnableNewStrokeV6();
            } else {
                btn_qr_code.setVisibility(View.VISIBLE);
                mUseNowLayout.setVisibility(View.GONE);
            }
        } else {
            llActions.setVisibility(View.GONE);
            mRegisterGoldenGate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCodeData(String code) {
        this.code = code;
    }

    @Override
    public void getReservationInfoSuccess(MVReservationInfo info) {
        orderReservationsId = info.getData().getOrderReservationsId();
        mPresenter.pushMVSeatReservationFragmentUpdate(mShopInfo, info, orderReservationsId, codeID);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void hideBtnNhanUuDai() {
        llInfoEndow.setVisibility(View.VISIBLE);
        llInfoEndow.setEnabled(false);
        llInfoEndow.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_disable_button_new_v6));
        tvNhanUuDai.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_727272));

        if ("".equals(this.approve.getMessage())) {
            tvVipDes.setVisibility(View.GONE);
            lnVip.setVisibility(View.GONE);
        } else {
            lnVip.setVisibility(View.VISIBLE);
            tvVipDes.setVisibility(View.VISIBLE);
            tvVipDes.setText(this.approve.getMessage());
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        viewDatChoLinearLayout.setVisibility(View.GONE);
        mPref = new SharedPref(getActivity());
        mainPackage = mPref.getString(GEMConstants.GET_CODE_MYCHARGE_VTID, "");
        listImage = new ArrayList<>();
        mImageAdapter = new ImageAdapter(getActivity(), listImage);
        mUltraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mUltraViewPager.setAdapter(mImageAdapter);
        mShopInfo = new ArrayList<>();
        adapterShopInfo = new ShopInfoAdapter(getActivity(), mShopInfo);

        GetSettingV3Result settingV3Object = GsonUtils.getFromJson(new SharedPref(getViewContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (settingV3Object != null && settingV3Object.getData() != null && settingV3Object.getData().getSmartOtpVersion() != null &&
                com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(settingV3Object) != null) {
            this.errMsgLimitGenSOTP = com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(settingV3Object);
        }

        String userConfig = PreferenceManager.getDefaultSharedPreferences(getViewContext())
                .getString("SMART_CONFIG", "");

        // Cached smart-OTP config lets gifting choose its OTP route before the network refresh
        // returns.
        if (!TextUtils.isEmpty(userConfig)) {
            final ConfigSmartOtpResponse.Data configSmartOtp = GsonUtils.getFromJson(userConfig, ConfigSmartOtpResponse.Data.class);

            isUseSmartOtp = configSmartOtp.isAccountStatus() && configSmartOtp.isConfigStatus() &&
                    TOTP.isEnableSOtp(getViewContext()) && TOTP.isActiveFeature(configSmartOtp.getBusinessProcesses(), "tang_voucher");

            isUsePinSOTP = configSmartOtp.isPinAccountStatus();
            otpExpireTime = configSmartOtp.getOtpExpireTime();
            sotpLength = configSmartOtp.getOtpLength();
            attemptsLimit = configSmartOtp.getAttemptsLimit();
            phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        }

        getConfigSmartOtp();

        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "CHI_TIET_UU_DAI_VIEN_THONG_LIEN_KET_VIETTEL++";
            data.objectType = "CHI_TIET_UU_DAI_VIEN_LIEN_KET_VIETTEL++";
            EventData eventData = new EventData();
            eventData.packCode = voucherInfo.getName();
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        onEventOneClickDangNhap();
        pullToRefresh();
        mTvPercemtSale.setSelected(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Posting defers the restart until onActivityResult returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent mIntent = new Intent(getViewContext(), NMainActivity.class);
                    mIntent.putExtra("pending_notification", data.getSerializableExtra("pending_notification"));
                    mIntent.putExtra("pending_uri", data.getStringExtra("pending_uri"));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mIntent);
                }
            });
        }

        if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT_DATA_TET && data != null) {
            Uri uri = data.getData();
            UtilsTTC.getPhoneNumber(getActivity(), uri, pickContactDelegate);
        }

        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                code = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(code)) {
                    if (mConfirmOTPDialog != null) {
                        mConfirmOTPDialog.setEdtOTP(code);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(int id) {
        if (id == ID_CLICK_HOAN_TAT) {
            if (successOtpDialog != null && successOtpDialog.isShowing()) {
                successOtpDialog.dismiss();
            }
        } else if (id == ID_CLICK__QUAY_LAI) {
            if (failOtpDialog != null && failOtpDialog.isShowing()) {
                failOtpDialog.dismiss();
            }
        }
    }

    public void onClickCodeLinkVoucher() {
        // Opens urlCode, the link-type voucher code.
        Utilities.gotoUrl(getViewContext(), urlCode);
    }

    /**
     * Gets an auth key and opens the membership web page for codeID. A non-zero errorCode shows
     * the server message, and a network error shows a busy toast. The progress dialog is dismissed
     * on both paths.
     */
    public void onClickRegisterGoldenGate() {
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.authAppData(UserModel.loadData(getContext()).getToken(), new CommonCallback<MVAuthAppDataResponse>(getActivity()) {
            @Override
            public void onError(Call<MVAuthAppDataResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    String authenKey = response.body().getData().getData();

                    Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                    intent.putExtra("TYPE_CHECK", 2);
                    intent.putExtra("authen_key", authenKey);
                    intent.putExtra("data_id", codeID);
                    getActivity().startActivity(intent);
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Click dispatcher. Both the checkbox and its label toggle the use-code state. Use-now tracks
     * the tap and builds the link with the current state. The code labels and the no-checkbox
     * layout open a link code in the browser or otherwise copy codePaste to the clipboard with a
     * toast.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                mPresenter.back();
                break;
            case com.sellania.myviettel.R.id.iv_checkbox:
                setCheckBox(isCheckUsingNow);
                break;
            case R.id.tv_su_dung_ma_uu_dai:
                setCheckBox(isCheckUsingNow);
                break;
            case com.sellania.myviettel.R.id.ll_info_endow:
                processReceiveDeals();
                break;
            case com.sellania.myviettel.R.id.ll_use_now:
                try {
                    TrackingData data = new TrackingData();
                    EventData event = new EventData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
                    data.objectType = "CHI_TIET_UU_DAI";
                    event.eventCommand = "SU_DUNG_NGAY";
                    event.packCode = voucherInfo.getName();
                    data.eventData = event;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                clickUseNow(isCheckUsingNow);
                break;

            case com.sellania.myviettel.R.id.tv_ma_uu_dai:
            case R.id.tv_ma_uu_dai_khac:
                if (checkForOpeningUrlInBrowser(codePaste)) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                if (codePaste != null && !"".equals(codePaste)) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("MA_UU_DAI", codePaste);
                    clipboard.setPrimaryClip(clip);
                    Toast.showToastShort(getActivity(), "\u0110\u00e3 copy m\u00e3 " + codePaste);
                }
                break;

            case com.sellania.myviettel.R.id.btn_voucher_over:
                Intent intent = new Intent(getViewContext(), PreferentialInformationActivity.class);
                getViewContext().startActivity(intent);
                break;
            case R.id.linear_dont_have_check_use_coupon:
                if (checkForOpeningUrlInBrowser(codePaste)) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                if (!"".equals(codePaste)) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("MA_UU_DAI", codePaste);
                    clipboard.setPrimaryClip(clip);
                    Toast.showToastShort(getActivity(), "\u0110\u00e3 copy m\u00e3 " + codePaste);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so the subscribers below can run from creation
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (receiveSmsOtp != null) {
                getActivity().unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception ignore) {
        }
    }
    @Override
    public void onClearCompleted(String cmt) {

    }

    @Override
    public void onEnterCompleted(final String cmt) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (cmt.length() == 4) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.dismiss();
                    }
                    mPresenter.sendOtpConfirm(UserModel.loadData(getActivity()).getToken(), cmt.trim(), numberPhone, codeID, null);
                }
            }

        }, 250);
    }

    @Override
    public void onGetAccountInfoError() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        mFragments.add(new Pair("\u01afu \u0111\u00e3i t\u01b0\u01a1ng t\u1ef1", new SimilarOfferFragment(null)));
        if (mAdapter != null) {
            mAdapter.setFragments(mFragments);
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onGetAccountInfoSuccess(String rankType, String pointCanUsed) {
        mPresenter.callApiGetListVoucher(
                "6",
                "0",
                UserModel.loadData(getViewContext()).getToken(),
                "5",
                voucherInfo.getId() == null ? "" : voucherInfo.getId(),
                rankType,
                pointCanUsed,
                voucherInfo.getCategory(),
                voucherInfo.getSubCategory()
        );
    }

    @Override
    public void onGetListVoucherError() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        mFragments.add(new Pair("\u01afu \u0111\u00e3i t\u01b0\u01a1ng t\u1ef1", new SimilarOfferFragment(null)));
        mAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onGetListVoucherSuccess(List<VtIdHomeResult.Voucher> data) {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        mFragments.add(new Pair("\u01afu \u0111\u00e3i t\u01b0\u01a1ng t\u1ef1", new SimilarOfferFragment(data)));
        mAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onLoadDecryptVoucherSuccess(GetVoucherInfoResult result, DecryptVoucherResult decryptVoucherResult) {
        switch (decryptVoucherResult.getErrorCode()) {
            case 1:
            case 2:
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(decryptVoucherResult.getMessage());
                    followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                }
                break;
            case 0:
                dismissDialogOTP();
                String voucherCode = decryptVoucherResult.getData().getCode();
                this.urlCode = voucherCode;
                this.codePaste = voucherCode;
                mTvMaUuDaiNew.setText(voucherCode);
                mTvMaUuDai.setText(voucherCode);
                mTvMaUuDaiKhac.setText(voucherCode);
                btnViewVoucherCode.setVisibility(View.GONE);
                if (StringUtils.checkURLString(voucherCode)) {
                    llDonCheckCouponNew.setVisibility(View.VISIBLE);
                    dontHaveCheckUseCouponLayout.setVisibility(View.GONE);
                    haveCheckUseCouponLayout.setVisibility(View.GONE);
                    llCodeVoucher.setVisibility(View.VISIBLE);
                    mSendgiftLayout.setVisibility(View.GONE);
                    btn_qr_code.setVisibility(View.GONE);
                } else {
                    llDonCheckCouponNew.setVisibility(View.GONE);
                    mSendgiftLayout.setVisibility(View.VISIBLE);
                    llCodeVoucher.setVisibility(View.GONE);
                    unexpiredVoucher(false, false, voucherInfo != null && voucherInfo.isCanGiveCode());
                    btn_qr_code.setVisibility(View.VISIBLE);
                    if (!urlTemplate.isEmpty()) {
                        haveCheckUseCouponLayout.setVisibility(View.VISIBLE);
                        dontHaveCheckUseCouponLayout.setVisibility(View.GONE);
                        if (autoUseCode == 1) {
                            mIvCheckbox.setImageResource(com.sellania.myviettel.R.drawable.ic_checked_box_v6);
                            mIvCheckbox.setEnabled(false);
                            suDungMaUuDaiTextView.setEnabled(false);
                        }
                    } else {
                        haveCheckUseCouponLayout.setVisibility(View.GONE);
                        dontHaveCheckUseCouponLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadLikeSuccess(LikeViettelIdResult.DataLike item) {
        if (item != null) {
            tvLikeNumber.setText(item.getCount());
            if ("like".equals(item.getAction().toLowerCase())) {
                imgLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_detail_prefer_red_v6);
            } else if ("dislike".equals(item.getAction().toLowerCase())) {
                imgLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_detail_prefer_v6);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointSuccess(EventBusPointResult vouchercode) {
        if (vouchercode != null) {
            boolean checkSuccess = vouchercode.isSuccess();
            if (checkSuccess) {
                setGetCodePointMoney(vouchercode);
                Log.e("XXX", "Success");
            } else {
                Log.e("XXX", "Fail");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragment(MVEventBusBackAfterSeatSuccess event) {
        if (event != null) {
            orderReservationsId = event.getOrderReservation().getData().getOrderReservationsId();
            if (voucherInfo != null) {
                reservationsInfo = event.getOrderReservation().getData();
                updateView(event.getOrderReservation().getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentAfterCancelSeatReservation(MVEventBusBackAfterCancelSeatReservation event) {
        if (event != null) {
            updateView(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPoint(EventBusRefreshPoint event) {
        if (event != null) {
            mPresenter.callApiGetAccountInfo(UserModel.loadData(getContext()).getToken());
        }
    }

    @Override
    public void onResendOTP() {
        startSmsUserConsent();
        mPresenter.callOtpVoucherAgain(UserModel.loadData(getActivity()).getToken(), numberPhone);
    }

    @Override
    public void onResume() {
        // Refreshes spendable points each time the screen resumes, once the presenter exists.
        super.onResume();
        //reload point
        if (mPresenter != null) {
            mPresenter.callApiGetPointCanUsed(UserModel.loadData(getContext()).getToken());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviceCode(EventBusGetCode vouchercode) {
        this.eventGetCode = vouchercode;
        setGetCode(vouchercode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviceCode(EventGetTotalPoint vouchercode) {
        if (vouchercode != null) {
            lnVip.setVisibility(View.GONE);
            llInfoEndow.setVisibility(View.VISIBLE);
            if (vouchercode.getTotalPoint() != null) {
                setInfoEndowText(vouchercode.getTotalPoint());
            } else {
                tvInfoGetEndow.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollView(MVEventScroll event) {
        if (event != null) {
            scrollViewDefault(viewShowKeyBoard.getBottom());
        }
    }

    @Override
    public void onSubmitOTP(@NonNull String otpVerification) {
        if (otpVerification.length() == 4) {
            mPresenter.sendOtpConfirm(UserModel.loadData(getActivity()).getToken(), otpVerification.trim(), numberPhone, codeID, null);
        }
    }

    /**
     * Reservation card tap. With TYPE_REQUIRE "0" and a known reservation, the reservation is
     * fetched and getReservationInfoSuccess opens its update screen. With "2", the new-reservation
     * screen opens for codeID. Other values do nothing.
     */
    public void onViewCarDatChoClicked() {
        switch (TYPE_REQUIRE) {
            case SEND_REQUIRE:
                if (reservationsInfo != null) {
                    mPresenter.getReservationInfo(UserModel.loadData(getActivity()).getToken(), orderReservationsId);
                }
                break;
            case "2":
                mPresenter.pushMVSeatReservationFragment(mShopInfo, codeID);
                break;
        }
    }

    /**
     * Reschedule link; same routing as the reservation card.
     */
    public void onViewClicked() {
        switch (TYPE_REQUIRE) {
            case SEND_REQUIRE:
                if (reservationsInfo != null) {
                    mPresenter.getReservationInfo(UserModel.loadData(getActivity()).getToken(), orderReservationsId);
                }
                break;
            case "2":
                mPresenter.pushMVSeatReservationFragment(mShopInfo, codeID);
                break;
        }
    }

    /**
     * Opens a link in the flash-sale web view with type 3, automatic title and cancel disabled.
     */
    public void openWebViewBuyVoucher(Context context, String link, String title, String auth) {
        Intent intent = new Intent(context, FlashSaleWebviewActivity.class);
        intent.putExtra("LINK", link);
        intent.putExtra("TITLE", title);
        intent.putExtra("AUTH", auth);
        intent.putExtra("TYPE_CHECK", 3);
        intent.putExtra("AUTO_TITLE", true);
        intent.putExtra("CANCEL_WEBVIEW", false);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chi_tiet_uu_dai;
    }

    /**
     * Opens the contact picker when contacts permission is already granted, and otherwise requests
     * it with code 123. Errors are logged.
     */
    public void requestPermissionDataTet() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftFromVtIdCompleteAdDialogNew(EventBusSendGiftCTUD event) {
        sendGiftContactDialog = new SendGiftContactDialog();
        sendGiftContactDialog.show(getFragmentManager(), sendGiftContactDialog.getTag());
        sendGiftContactDialog.setChooseContact(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendNumberToOTpDialogFromSendGiftContactDialog(EventBusOTPCTUD event) {
        numberPhone = event.getNumber();
        if (isUseSmartOtp) {
            if (isUsePinSOTP) {
                DialogEntryPinSmartOTP pinSmartOTPDialog = new DialogEntryPinSmartOTP(getViewContext(), pin -> setPinCodeAndShowSmartOtp(pin));
                pinSmartOTPDialog.show();
            } else {
                showDialogSmartOtp();
            }
        } else {
            getOtpVoucherVTIDV2(UserModel.loadData(getActivity()).getToken(), event.getNumber());
        }

    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setData(GetVoucherInfoResult result, int status, String code, String codeID, String msisdn, boolean fromSanDiem, boolean canGet, boolean hide, boolean isDeepLink, boolean hideBtn, String voucherId, String isFromSanDiem, String category) {
        if (result != null && result.getData() != null && result.getData().getCodes() != null) {
            displayExpireAt(codeID, result);
        }
        this.isFromSanDiem = isFromSanDiem;
        // Starts each load in new-reservation mode; updateView below replaces this with "0" when a
        // pending reservation exists.
        TYPE_REQUIRE = "2";
        this.status = status;
        this.codeID = codeID;
        this.code = code;
        this.voucherId = voucherId;
        this.hideBtn = hideBtn;
        this.isDeepLink = isDeepLink;
        this.category = category;
        mPresenter.getCategory(UserModel.loadData(getViewContext()).getToken());
        llDonCheckCouponNew.setVisibility(View.GONE);
        dontHaveCheckUseCouponLayout.setVisibility(View.GONE);
        haveCheckUseCouponLayout.setVisibility(View.GONE);
        if (result != null)
            approve = result.getApprove();
        if (result != null && result.getData() != null) {
            HashMap<String, String> insiderMap = new HashMap<>();
            insiderMap.put("provider", result.getData().getPartnerInfo() != null ? result.getData().getPartnerInfo().getName() : "");
            insiderMap.put("name", result.getData().getPartnerInfo() != null ? result.getData().getVoucherInfo().getName() : "");
            insiderMap.put("category", result.getData().getVoucherInfo().getCategory() == null ? "0" : result.getData().getVoucherInfo().getCategory());
            // Pushes an analytics event through InsiderUtils with provider, name and category ("0"
            // when missing).
            InsiderUtils.pushEventWithMultipleParam("cong_offer_detail", insiderMap);

            voucherInfo = result.getData().getVoucherInfo();
            this.namePartner = result.getData().getPartnerInfo().getName();
            autoUseCode = result.getData().getVoucherInfo().getAutoUseCode();
            isOtp = result.getData().getIsOtp();
            codes = result.getData().getCodes();

            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                data.objectName = "MAN_HINH_CHI_TIET_UU_DAI_VIEN_LIEN_KET_VIETTEL++";
                data.objectType = "CHI_TIET_UU_DAI_VIEN_LIEN_KET_VIETTEL++";
                EventData eventData = new EventData();
                eventData.packCode = voucherInfo.getName();
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
            if (NMainActivity.getInstance() != null &&
                    NMainActivity.getInstance().getGetSettingV3Result() != null &&
                    NMainActivity.getInstance().getGetSettingV3Result().getData().getIsCaptcha().equals("1")) {
                isCaptcha = true;
            } else {
                isCaptcha = false;
            }
            if (voucherInfo != null) {
                mSendgiftLayout.setVisibility(View.GONE);
                // urlCode was set by displayExpireAt above, so a link-type code chooses the link
                // row here.
                if (StringUtils.checkURLString(this.urlCode)) {
                    llCodeVoucher.setVisibility(View.VISIBLE);
                    btnViewVoucherCode.setVisibility(View.VISIBLE);
                    btn_qr_code.setVisibility(View.GONE);
                } else {
                    llCodeVoucher.setVisibility(View.GONE);
                    unexpiredVoucher(fromSanDiem, canGet, voucherInfo != null && voucherInfo.isCanGiveCode());
                    btnViewVoucherCode.setVisibility(View.VISIBLE);
                    btn_qr_code.setVisibility(View.VISIBLE);
                    try {
                        llEndowCode.setBackgroundColor(getResources().getColor(com.prisator.R.color.transparent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (voucherInfo.getImages() != null) {
                    //set data header
                    listImage.clear();
                    listImage.addAll(voucherInfo.getImages());
                    // More than one image loops and auto-scrolls every 3000 ms. One image or none
                    // stops the timer so a single picture stays put.
                    if (listImage.size() > 1) {
                        mUltraViewPager.setInfiniteLoop(true);
                        mUltraViewPager.setAutoScroll(3000);
                    } else {
                        mUltraViewPager.setInfiniteLoop(false);
                        mUltraViewPager.setAutoScroll(0);
                        mUltraViewPager.stopTimer();
                        mUltraViewPager.timer = null;
                    }
                    mImageAdapter.notifyDataSetChanged();

                    mId = voucherInfo.getId();
                    mTextChange = voucherInfo.getValue();
                    mTextPoint = NumberUtils.formatPriceNumber(voucherInfo.getExchangePoint()) + " \u0111i\u1ec3m";
                }
                mTvTitle.setText(voucherInfo.getName());
                // Runs once after layout: a title that fits on one line is given two lines so the
                // header keeps the same height.
                mTvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mTvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int count = mTvTitle.getLineCount();
                        if (count == 1) {
                            mTvTitle.setLines(2);
                        }
                    }
                });
                mTvPercemtSale.setText(voucherInfo.getValue());
                mTvEndDate.setText(TimeUtils.convertDate(voucherInfo.getEndDate(), "dd-MM-yyyy", "dd/MM/yyyy"));
                if (voucherInfo.getInventory() == null) {
                    mInventory.setVisibility(View.GONE);
                } else {
                    mInventory.setVisibility(View.GONE);
                    mInventory.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.inventory, voucherInfo.getInventory()), Html.FROM_HTML_MODE_LEGACY));
                }
                mTvPercent.setText(mTextChange);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(mTvExchangePoint, NumberUtils.formatPriceNumberLong(String.valueOf(voucherInfo.getExchangePoint())), " \u0111i\u1ec3m");
                if (voucherInfo.isLike()) {
                    imgLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_detail_prefer_red_v6);
                } else {
                    imgLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_detail_prefer_v6);
                }

                tvLikeNumber.setText(String.valueOf(voucherInfo.getLike()));
                if (voucherInfo.getIsReservations() == 1) {
                    reservationsCardView.setVisibility(View.VISIBLE);
                    mSendgiftLayout.statusBackgroundEnableNewStrokeV6();
                } else {
                    reservationsCardView.setVisibility(View.GONE);
                }

                voucherInfo.getExchangePoint();
            }
            MVSeatReservation reservationsInfo = result.getData().getReservationsInfo();
            this.reservationsInfo = reservationsInfo;
            if (reservationsInfo != null) {
                orderReservationsId = reservationsInfo.getOrderReservationsId();
            }
            updateView(reservationsInfo);
            List<GetVoucherInfoResult.ShopInfo> shopInfoList = result.getData().getShopInfos();
            if (shopInfoList != null) {
                mShopInfo.clear();
                mShopInfo.addAll(shopInfoList);
                adapterShopInfo.notifyDataSetChanged();
            }

            //set data logo
            this.partnerInfo = result.getData().getPartnerInfo();
            // The logo card is shown only with a non-empty logo URL.
            if (!partnerInfo.getLogo().isEmpty()) {
                mCvContainLogo.setVisibility(View.VISIBLE);
                UtilsTTC.loadImage(getViewContext(), partnerInfo.getLogo(), mIvLogo);
            } else {
                mCvContainLogo.setVisibility(View.GONE);
            }
            // Must be set before the status switch, whose code layouts test urlTemplate.isEmpty().
            urlTemplate = voucherInfo.getUrlTemplate().trim();
        } else {
            rlParent.setVisibility(View.GONE);
        }

        switch (status) {
            case 1:
                llInfoEndow.setVisibility(View.GONE);
                mTvDangNhap.setVisibility(View.VISIBLE);
                llMaUuDai.setVisibility(View.GONE);
                displayCheckCoupon(false);
                displayUseNowOrQRCode(false);
                if (voucherInfo != null) {
                    checkInventoryVoucher(voucherInfo.getInventory());
                }
                configureTabLayout(result, false);
                break;
            case 2:
                // A code event that arrived before this data takes priority over the receive
                // layout.
                if (eventGetCode != null) {
                    setGetCode(eventGetCode);
                } else {
                    mTvDangNhap.setVisibility(View.GONE);
                    llMaUuDai.setVisibility(View.GONE);
                    displayCheckCoupon(false);
                    displayUseNowOrQRCode(false);
                    // With no cached main package, it is fetched first and setMainPackage then
                    // runs the VIP check; otherwise the check runs now.
                    if ("".equals(this.mainPackage)) {
                        mPresenter.callApiGetMyCharge(UserModel.loadData(getContext()));
                    } else {
                        checkIsVipUser();
                    }
                    checkStatusVoucher(fromSanDiem, voucherInfo);
                    if (voucherInfo != null) {
                        checkInventoryVoucher(voucherInfo.getInventory());
                    }
                    configureTabLayout(result, true);
                }
                break;
            case 3:
                llInfoEndow.setVisibility(View.GONE);
                mTvDangNhap.setVisibility(View.GONE);
                if (StringUtils.checkURLString(this.urlCode)) {
                    mTvMaUuDaiNew.setText(this.urlCode);
                } else {
                    mTvMaUuDai.setText(code);
                    if (!urlTemplate.isEmpty()) {
                        displayUseNowOrQRCode(true);
                        displayCheckCoupon(true);
                    } else {
                        displayCheckCoupon(false);
                        displayUseNowOrQRCode(false);
                    }
                }
                mTvMaUuDaiKhac.setText(code);
                codePaste = code;
                llMaUuDai.setVisibility(View.VISIBLE);
                // A msisdn of "2", or a missing code, means the voucher was given away: the code
                // row gives way to the gifted message.
                if ("2".equals(msisdn) || code == null || code.isEmpty()) {
                    llMessageView.setVisibility(View.VISIBLE);
                    llMaUuDai.setVisibility(View.GONE);
                    tvUuDai.setText(R.string.Uu_Dai_Da_Duoc_Gui_Tang);
                    tvContentUudai.setVisibility(View.VISIBLE);
                }
                if (voucherInfo != null && voucherInfo.getMemberCard() != null && (voucherInfo.getMemberCard().equals("GOLDEN_GATE") || voucherInfo.getMemberCard().equals("GOLDEN_GATE") && voucherInfo.getAllowReferrals() == 1)) {
                    mRegisterGoldenGate.setVisibility(View.VISIBLE);
                    llActions.setVisibility(View.GONE);
                }
                if (voucherInfo != null) {
                    checkStatusVoucher(fromSanDiem, voucherInfo);
                }
                configureTabLayout(result, true);
                break;
        }

        if (isDeepLink) {
            processReceiveDeals();
        }
    }

    @Override
    public void setDataCategory(VtIdHomeResult result) {
        if (result != null && result.getData() != null && result.getData().getCategories() != null) {
            for (VtIdHomeResult.Category category : result.getData().getCategories()) {
                if (String.valueOf(category.getId()).equals(this.category)) {
                    this.category = category.getName();
                    break;
                }
            }
        }
    }

    @Override
    public void setMainPackage(String goi) {
        this.mainPackage = goi;
        mPref.putString(GEMConstants.GET_CODE_MYCHARGE_VTID, goi);
        checkIsVipUser();
    }

    @Override
    public void setPoint(String point) {
        setInfoEndowText(point);
    }

    @Override
    public void setPointCanUsed(String rankType, String pointCanUsed) {
        this.mRankName = rankType;
        this.pointCanUsed = Integer.parseInt(pointCanUsed);
    }

    @Override
    public void showContactDonate(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }

    @Override
    public void updateViewOTPFaild(String message) {
        if ("".equals(message)) {
            message = getResources().getString(com.sellania.myviettel.R.string.tang_uu_dai_khong_thanh_cong);
        } else if (message.equals("Tham s\u1ed1 \u0111\u1ea7u v\u00e0o ch\u01b0a h\u1ee3p l\u1ec7")) {
            message = getResources().getString(com.sellania.myviettel.R.string.loi_tang_uu_dai_khong_thanh_cong_do_tham_so_v6);
        }
        failOtpDialog = ActivityCallbackHub.applyMarginAndImage(
                new EasyDialogBuilder(getContext()),
                40,
                com.sellania.myviettel.R.drawable.ic_error_add_member_v5,
                21
        )
                .appendText(
                        message,
                        R.dimen.size_14sp,
                        TypefaceNew.getTypefaceRobotoMedium(getContext())
                )
                .appendMargin(28)
                .appendButton(
                        getResources().getString(com.sellania.myviettel.R.string.back_),
                        ViewFactory.ButtonStatus.Active,
                        this,
                        ID_CLICK__QUAY_LAI
                )
                .appendMargin(24)
                .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (failOtpDialog != null && failOtpDialog.isShowing()) {
                            failOtpDialog.dismiss();
                        }
                    }
                })
                .build();
        failOtpDialog.show();
    }

    @Override
    public void updateViewOTPFalseSendGift(String message) {
        if ("".equals(message)) {
            message = getResources().getString(com.sellania.myviettel.R.string.tang_uu_dai_khong_thanh_cong);
        } else if (message.equals("Tham s\u1ed1 \u0111\u1ea7u v\u00e0o ch\u01b0a h\u1ee3p l\u1ec7")) {
            message = getResources().getString(com.sellania.myviettel.R.string.loi_tang_uu_dai_khong_thanh_cong_do_tham_so_v6);
        }
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message, getString(com.sellania.myviettel.R.string.tang_uu_dai_khong_thanh_cong), false, "send_gift_voucher");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    @Override
    public void updateViewOTPFalseSendGiftV2(SimpleResult data) {
        switch (data.getErrorCode()) {
            case 1:
            case 2:
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(data.getMessage());
                    followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                }
                break;
            default:
                String message = data.getMessage();
                if ("".equals(message)) {
                    message = getResources().getString(com.sellania.myviettel.R.string.tang_uu_dai_khong_thanh_cong);
                } else if (message.equals("Tham s\u1ed1 \u0111\u1ea7u v\u00e0o ch\u01b0a h\u1ee3p l\u1ec7")) {
                    message = getResources().getString(com.sellania.myviettel.R.string.loi_tang_uu_dai_khong_thanh_cong_do_tham_so_v6);
                }
                dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message, getString(com.sellania.myviettel.R.string.tang_uu_dai_khong_thanh_cong), false, "send_gift_voucher");
                dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
                break;
        }
    }

    @Override
    public void updateViewOTPSuccess(String msisdn) {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
        Spanned message = Html.fromHtml(getViewContext().getString(com.sellania.myviettel.R.string.send_gift_success_for_account, msisdn), Html.FROM_HTML_MODE_LEGACY);
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message, getString(com.sellania.myviettel.R.string.tang_uu_dai_thanh_cong), true, "send_gift_voucher");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
        llMaUuDai.setVisibility(View.GONE);
        llMessageView.setVisibility(View.VISIBLE);
        llInfoEndow.setVisibility(View.GONE);
        tvUuDai.setText(R.string.Uu_Dai_Da_Duoc_Gui_Tang);
        tvContentUudai.setVisibility(View.VISIBLE);

        EventBusReloadApiSendVoucherViettelID eventBusReloadApiSendVoucherViettelID = new EventBusReloadApiSendVoucherViettelID();
        EventBus.getDefault().post(eventBusReloadApiSendVoucherViettelID);
        if (reservationsInfo != null && reservationsInfo.getSeatReservation().equals("0")) {
            mPresenter.orderReservationCancel(UserModel.loadData(getActivity()).getToken(), orderReservationsId);
        }

    }

    /**
     * Static entry points that let code outside this class reach these private methods on a given
     * instance.
     */
    public static void handleCheckHideShow(ChiTietUuDaiFragment target) {
        target.showVipPrivilegeCheck();
    }

    public static void handleValidPinCode(ChiTietUuDaiFragment target, String pinCodeSOTP) {
        target.setPinCodeAndShowSmartOtp(pinCodeSOTP);
    }

    public static void handleDismissOtpDialog(ChiTietUuDaiFragment target) {
        target.hideSoftKeyboard();
    }

    public static void handleCallbackFail(ChiTietUuDaiFragment target, int errorCode, String message) {
        target.showSendGiftError(errorCode, message);
    }

    /**
     * The SMS user-consent task's listeners do nothing, as in startSmsUserConsent: the consent
     * intent arrives through the SMS receiver.
     */
    public static void onSmsConsentComplete(com.google.android.gms.tasks.Task task) {
    }

    /**
     * Failure counterpart of onSmsConsentComplete; it ignores the exception.
     */
    public static void onSmsConsentFailure(Exception e) {
    }
}
