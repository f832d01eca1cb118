/*
 * Confirms redeeming a points voucher when the user's points do not cover its cost, so the rest is
 * paid in money, and then drives the redemption through OTP entry to a payment web view. A caller
 * fills fields through one of the setData overloads before the fragment is shown. onCreateView
 * binds the views, loads the cached smart OTP settings, starts a server refresh of those settings,
 * and builds the confirmation text. Pressing submit calls callApiGetCode, which takes one of two
 * routes: the smart OTP route (optional PIN entry, DialogSmartOtpVerification, then the OTP check
 * API) or a code request followed by MVOTPDoiDiemDialog; both routes end in
 * ResultExchangePointDialog. The smart OTP fields are shared state written by the cache read and
 * the config callback and read at submit time, so a submit made before the server answers uses the
 * cached values, or the field defaults when nothing was cached.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVOTPDoiDiemDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.ShareVoucherDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusRefreshPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.webview.MVWebViewPoinPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.CompleteExchangePointMoneyDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.ResultExchangePointDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.dialog.VtIdQuaySoFailDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusUpdatePoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.StringDecoder;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Full-screen, non-cancelable dialog fragment whose state comes from setData overloads rather than
 * arguments. It keeps working after it dismisses itself, through hostActivity and the callbacks of
 * the dialogs it opens. It implements BackHistoryInterface with an empty backHistory, so result
 * dialogs that call back into it cause nothing.
 */
public class VoucherPointMonneySubmitDialog extends DialogFragment implements ResultExchangePointDialog.BackHistoryInterface {

    /**
     * Telecom exchange block. It stays null in the voucher flow. When set, setupView picks the
     * description text from its type, and callApiChangeMark and callAPIChagneCodeSubmit send its
     * point, block, type or value to the server, so those calls need it non-null.
     */
    private ChangePointBlock changePointBlock;
    /**
     * Bound in bindViewsByRBKPlugin. mTVTest shows the HTML confirmation sentence, mTvTitle the
     * heading, and btn_submit_1 is the confirm button whose label setupView may replace.
     */
    TextView mTVTest, mTvTitle, btn_submit_1;

    TextView mTvDescriptionCompleteStatus;
    /**
     * Set only by the two-argument constructor. paymentCancelListener is called when the result
     * dialog reports failure, and onSuccess when the money-exchange completion dialog succeeds.
     */
    private EnterListenerBack listener;
    /**
     * Set only by the ad-launch setData overload. When it is non-null, setupView always shows the
     * generic completion description, whatever the block type is.
     */
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;
    /**
     * Set only by the constructors that take an Activity. The payment web view intent in
     * showResultExchangePointDialog starts from it, so that success path needs one of those
     * constructors rather than the no-argument one.
     */
    Activity mActivity;
    private VtIdHomeResult.Voucher voucher;
    /**
     * canGiveCode and isRegisterCard are not read here; they are only forwarded to the result
     * dialogs together with mPackCode.
     */
    private boolean canGiveCode;
    private int allowReferrals;
    private String mMemberCard;
    private int isRegisterCard;
    private int registerGoldenGate;

    private Dialog dialogRefisterGodenGate;
    private Dialog dialogVoucherGodenGate;

    DialogContainerView dialogFailReceiveOffer;

    UserModel user = UserModel.loadData(getContext());


    /**
     * Host set by the long setData overload. The golden gate flows use it for the progress dialog,
     * the auth callback, and the fragment manager that shows ShareVoucherDialog.
     */
    FragmentActivity fragmentActivity;
    /**
     * Stored by the overload that takes the exchange-money text.
     */
    CallDialogConfirm callDialogConfirm;
    ResultExchangePointDialog.ClickBuyNow clickBuyNowInterface;

    private boolean checkQuaySo = false;
    /**
     * The string fields start as empty strings, so the tracking and analytics maps never get null
     * from an overload that does not set them. The exception is category, which a caller can still
     * pass as null; it is replaced by "0" wherever it is sent.
     */
    private String mServiceCodeVienThong = "";
    private String mPackCode = "";
    private String mServiceCodeLienKet = "";
    private String transactionId = "";
    private String provider = "";
    private String name = "";
    private String category = "";
    private String voucherInfoId = "";
    private String partnerInfoName = "";

    /**
     * Money still owed after spending the balance. setupView computes it and it stays 0 when the
     * balance exceeds the exchange cost.
     */
    int pointToPay = 0;
    private int exchangePoint = 0;
    /**
     * User's point balance. setupView rounds it down to whole thousands in place when the exchange
     * cost is not below it, and the rounded value is what goes to ResultExchangePointDialog.
     */
    private int currentPoint;
    private boolean isAds;
    /**
     * Private and never reassigned here, so the result dialogs always receive 0 through
     * setAutoUseCode.
     */
    private int autoUseCode = 0;
    /**
     * Forwarded to MVOTPDoiDiemDialog to decide whether OTP entry also shows a captcha.
     */
    private boolean isCaptcha = false;



    /**
     * Public no-argument constructor, which DialogFragment needs so the framework can re-create
     * the fragment. It leaves mActivity and listener null.
     */
    public VoucherPointMonneySubmitDialog() {}

    /**
     * Voucher overload with referral, captcha and host activity data. It does not set
     * currentPoint, so unless another overload runs, setupView sees a balance of 0 and the amount
     * to pay equals exchangePoint.
     */
    public void setData(String mTextPoint, String mTextChange, String id, String mPackCode, String mServiceCodeLienKet, int isRegisterCard, boolean canGiveCode, int exchangePoint, String provider, String name, String category, String mMemberCard, int allowReferrals, String voucherInfoId, boolean isCaptcha, FragmentActivity fragmentActivity) {
        this.mTextChange = mTextChange;
        this.mTextPoint = mTextPoint;
        this.id = id;
        this.mPackCode = mPackCode;
        this.mServiceCodeLienKet = mServiceCodeLienKet;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.exchangePoint = exchangePoint;
        this.provider = provider;
        this.name = name;
        this.category = category;
        this.mMemberCard = mMemberCard;
        this.allowReferrals = allowReferrals;
        this.voucherInfoId = voucherInfoId;
        this.isCaptcha = isCaptcha;
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Overload used when the voucher is opened from an ad. It stores the ad click listener and
     * isAds, and leaves the point fields at their previous values.
     */
    public void setData(String mTextPoint, String mTextChange, String id, String mPackCode, String mServiceCodeLienKet, int isRegisterCard, boolean canGiveCode, boolean isAds, OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener) {
        this.mTextChange = mTextChange;
        this.mTextPoint = mTextPoint;
        this.id = id;
        this.mPackCode = mPackCode;
        this.mServiceCodeLienKet = mServiceCodeLienKet;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.clickVoucherListener = clickVoucherListener;
        this.isAds = isAds;
    }

    /**
     * Sets the two numbers setupView uses to compute the money top-up. Both numbers and
     * partnerInfoName are also passed on to ResultExchangePointDialog.
     */
    public void setData(int currentPoint, int exchangePoint, String id, String partnerInfoName) {
        this.currentPoint = currentPoint;
        this.exchangePoint = exchangePoint;
        this.id = id;
        this.partnerInfoName = partnerInfoName;
    }

    /**
     * Overload for the exchange-money confirmation. mTextCurentPoint is the balance grouped by
     * NumberUtils plus a fixed unit suffix. overPoint and callDialogConfirm are stored for the
     * caller's flow.
     */
    public void setData(int currentPoint, String mTextExchangeMoney, boolean overPoint, CallDialogConfirm callDialogConfirm, String mTextChange, String id, String mPackCode, String mServiceCodeLienKet, int isRegisterCard, boolean canGiveCode) {
        this.mTextChange = mTextChange;
        mTextCurentPoint = NumberUtils.formatPriceNumberLong(String.valueOf(currentPoint)) + " Viettel++";
        this.currentPoint = currentPoint;
        this.mTextExchangeMoney = mTextExchangeMoney;
        this.id = id;
        this.mPackCode = mPackCode;
        this.overPoint = overPoint;
        this.mServiceCodeLienKet = mServiceCodeLienKet;
        this.callDialogConfirm = callDialogConfirm;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
    }

    /**
     * Telecom overload that returns this so it can be chained before show. A non-empty title
     * replaces the heading in setupView, and the service code goes into the DOI_DIEM tracking
     * event in callApiChangeMark.
     */
    public VoucherPointMonneySubmitDialog setData(ChangePointBlock changePointBlock, String title, String serviceCodeVienThong) {
        this.changePointBlock = changePointBlock;
        this.title = title;
        mServiceCodeVienThong = serviceCodeVienThong;
        return this;
    }

    /**
     * Stores the buy-now callback.
     */
    public void setupDataBuyNow(ResultExchangePointDialog.ClickBuyNow clickBuyNow) {
        this.clickBuyNowInterface = clickBuyNow;
    }

    /**
     * Constructor that keeps the host activity and the listener for the payment success and cancel
     * callbacks.
     */
    public VoucherPointMonneySubmitDialog(Activity activity, EnterListenerBack listenerBack) {
        mActivity = activity;
        listener = listenerBack;
    }

    public VoucherPointMonneySubmitDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Declared after the constructors but initialised before any constructor body runs. title
     * defaults to "" so that setupView's isEmpty check works when no telecom overload set it.
     */
    private String title = "";
    private String mTextPoint = "", mTextCurentPoint = "", mTextExchangeMoney = "", mTextChange = "";
    private String id = "";
    private boolean overPoint;

    /**
     * Overload for the lucky-draw flow. checkQuaySo true makes setupView relabel the submit button
     * before the later branches run, and those branches may still overwrite the label.
     */
    public VoucherPointMonneySubmitDialog setData(boolean checkQuaySo, ChangePointBlock changePointBlock, String title) {
        this.checkQuaySo = checkQuaySo;
        this.changePointBlock = changePointBlock;
        this.title = title;
        return this;
    }


    /**
     * Builds a plain Dialog around a match-parent RelativeLayout, sized through
     * DialogWindowHelper. The layout set here is replaced by onResume. Outside touches and back
     * press cannot close it, so only the close, cancel and submit buttons dismiss it.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        RelativeLayout layout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);

        // The setupWindow result is handed straight to setBackgroundAndLayout, so the window is
        // configured before its background and size are applied.
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, layout), dialog, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Don't hide when touched outside
        dialog.setCanceledOnTouchOutside(false);
        // Don't hide on back press
        setCancelable(false);
        // animation dialog

        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        // The content view comes from onCreateView; this Dialog only supplies the window.
        return dialog;
    }

    /**
     * Order matters here: views are bound first, because setupView writes to them. The cached
     * settings are read before the async config request so a quick submit still has usable values.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because DialogFragment adds the returned view to the
        // dialog itself.
        View convertView = inflater.inflate(com.sellania.myviettel.R.layout.dialog_fragment_submit_voucher_point_money, container, false);
        bindViewsByRBKPlugin(convertView);
        // lấy dữ liệu cài đặt smart otp
        String settingsData = new SharedPref(getContext()).getString("GetSettingV3Result", "");
        // The cached settings JSON under "GetSettingV3Result" is parsed, and the result is
        // null-checked before it is used.
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(settingsData, GetSettingV3Result.class);
        if (getSettingV3Result != null && getSettingV3Result.getData() != null
                && getSettingV3Result.getData().getSmartOtpVersion() != null
                && ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result) != null) {
            // Message shown by showDialogLimitGenOtp. It stays null when the settings lack a smart
            // OTP version or message, and the limit dialog then shows empty text.
            errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result);
        }

        // cấu hình smartOTP đã lưu từ lần trước
        String smartConfig = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("SMART_CONFIG", "");
        // Parsed only when a configuration was cached earlier. Otherwise isUseSmartOtp stays false
        // and the plain OTP route is taken until getConfigSmartOtp succeeds.
        if (!TextUtils.isEmpty(smartConfig)) {
            ConfigSmartOtpResponse.Data config = GsonUtils.getFromJson(smartConfig, ConfigSmartOtpResponse.Data.class);
            // Smart OTP applies only when all four checks pass: the account flag, the config flag,
            // device enablement through TOTP.isEnableSOtp, and the "doi_voucher_mat_phi" business
            // process being active.
            isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(getContext())
                    && TOTP.isActiveFeature(config.getBusinessProcesses(), "doi_voucher_mat_phi");
            isUsePinSOTP = config.isPinAccountStatus();
            otpExpireTime = config.getOtpExpireTime();
            sotpLength = config.getOtpLength();
            attemptsLimit = config.getAttemptsLimit();
            phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        }
        // Async refresh that overwrites the same fields with server values when it succeeds.
        getConfigSmartOtp();

        setupView();
        return convertView;
    }

    /**
     * Fills the confirmation sentence and then settles the heading and description. The heading is
     * cleared first, then may be set by the empty mTextPoint branch, and finally by a non-empty
     * title, which wins.
     */
    private void setupView() {
        if (checkQuaySo) {
            btn_submit_1.setText("Xác nhận");
        }
        // Uses the default locale's grouping, so 12345 becomes "12,345" under an English locale.
        // The balance is formatted before rounding, so the sentence shows the unrounded value.
        NumberFormat formatter = NumberFormat.getInstance();
        String formattedCurrentValue = formatter.format(currentPoint);

        // The cost is not below the balance, so the balance is truncated to thousands and the
        // difference is charged. For example, a balance of 12345 with a cost of 20000 gives
        // currentPoint 12000 and pointToPay 8000. Equal values of 5500 give 5000 and 500. A cost
        // of 3000 against a balance of 5000 skips this block, and pointToPay stays 0.
        if (exchangePoint >= currentPoint) {
            currentPoint = (currentPoint / 1000) * 1000;
            pointToPay = exchangePoint - currentPoint;
        }
        String formattedExchangePoint = formatter.format(exchangePoint);
        String formattedPointToPay = formatter.format(pointToPay);
        // Inline HTML that bolds the three numbers; Html.fromHtml turns the b tags into bold
        // spans.
        String textComfirmChange =
                "Quý khách có <b style='font-family: Roboto; color:#44494D;'>" + formattedCurrentValue + " điểm</b> tiêu dùng Viettel++" +
                        " để đổi ưu đãi <b style='font-family: Roboto;color:#44494D;'>" + formattedExchangePoint + " điểm</b>" +
                        ". Vui lòng thanh toán thêm <b style='font-family: Roboto; color:#44494D;'>" + formattedPointToPay + "đ</b> để nhận ưu đãi";

        Spanned str = Html.fromHtml(textComfirmChange);
        mTVTest.setText(str);
        mTvTitle.setText("");
        // Voucher flow. The button and heading are replaced only when no point text was supplied.
        if (changePointBlock == null) {
            if (StringUtils.isNullOrEmpty(mTextPoint)) {
                btn_submit_1.setText(getString(com.sellania.myviettel.R.string.xac_nhan));
                mTvTitle.setText("Xác nhận đổi điểm");
            }
        } else {

            // Picks the description by block type: monthly data, daily data, or the generic status
            // text for any other type. A null type would throw in the String switch.
            switch (changePointBlock.getType()) {
                case "DATA":
                    mTvDescriptionCompleteStatus.setText(R.string.description_data_month);
                    break;
                case "DATADAY":
                    mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_day);
                    break;
                default:
                    mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_complete_status);
                    break;
            }
        }


        // Overrides whatever the type switch chose.
        if (clickVoucherListener != null) {
            mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_complete_status);
        }


        if (!title.isEmpty()) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Runs after the window is shown, so the size set here sticks. The width is 90% of the screen,
     * so a 1080 px display gives 972 px, and the height wraps the content. The window background
     * colour is set to 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);

    }

    /**
     * Convenience overload that binds from a Dialog's decor view. The Activity overload below does
     * the same from the activity window. Only the View overload is called in this class.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Looks up the four views and routes all three buttons, including submit, through clickClose,
     * which tells them apart by view id. It must run before setupView.
     */
    public void bindViewsByRBKPlugin(View root) {
        mTvTitle = root.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        btn_submit_1 = root.findViewById(com.sellania.myviettel.R.id.btn_submit_1);
        mTvDescriptionCompleteStatus = root.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        mTVTest = root.findViewById(com.sellania.myviettel.R.id.tv_comfirm_submit_voucher_point_money);
        root.findViewById(R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoucherPointMonneySubmitDialog.this.clickClose(view);
            }
        });
        root.findViewById(com.sellania.myviettel.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoucherPointMonneySubmitDialog.this.clickClose(view);
            }
        });
        btn_submit_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoucherPointMonneySubmitDialog.this.clickClose(view);
            }
        });
    }

    /**
     * Close and cancel dismiss the dialog and send a HUY tracking event with the pack code. Submit
     * starts callApiGetCode with the current activity and then dismisses; getActivity is read
     * before dismiss so the flow keeps a host.
     */
    public void clickClose(View view) {
        int viewId = view.getId();
        if (viewId == com.sellania.myviettel.R.id.btn_cancel || viewId == R.id.img_view_close) {
            this.dismiss();
            try {
                // Tracking failures are only printed, so closing still succeeds if the event
                // cannot be sent.
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_XAC_NHAN_NHAN_UU_DAI";
                trackingData.objectType = "CHI_TIET_UU_DAI";
                eventData.eventCommand = "HUY";
                eventData.packCode = mPackCode;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (viewId == com.sellania.myviettel.R.id.btn_submit_1) {
            // chuyển đổi điểm ra tiền
            callApiGetCode(getActivity());
            // Dismissal happens right after starting the request. The rest of the flow runs in
            // other dialogs and in callbacks that hold hostActivity.
            this.dismiss();
        }
    }

    /**
     * Entry point of the redemption. It returns early with a toast when offline. Otherwise it
     * shows a progress dialog, chooses the smart OTP or the plain code route from isUseSmartOtp,
     * and then sends a DONG_Y tracking event regardless of the route taken.
     */
    public void callApiGetCode(Activity activity) {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(ApplicationController.getInstance(), R.string.msg_network_not_available);
            return;
        }

        // The progress dialog is dismissed in the smart OTP check callbacks.
        DialogUtils.showProgressDialog(activity);
        // Must be set before showDialogSmartOtp and callAPIMediaOneCheckOTPViettelId run, because
        // both take their context from it.
        hostActivity = activity;
        MVGetCodeVoucherResult result = new MVGetCodeVoucherResult();
        if (isUseSmartOtp) {
            if (isUsePinSOTP) {
                // popup nhập pin smartOTP
                new DialogEntryPinSmartOTP(getActivity(), pinCode -> {
                    this.pinCodeSOTP = pinCode;
                    showDialogSmartOtp();
                }).show();
            } else {
                //show dialog popup xác thực smartOTP
                showDialogSmartOtp();
            }
        } else {
            // không dùng smartOTP: gọi API lấy mã voucher rồi hỏi otp
            callApiGetCodeVoucher(activity);
        }

        // Sent right after the route starts, not after the server answers.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "NHAN_UU_DAI";
            trackingData.objectType = "CHI_TIET_UU_DAI_LIEN_KET_VIETTEL++";
            EventData eventData = new EventData();
            eventData.packCode = mPackCode;
            eventData.serviceCode = mServiceCodeLienKet;
            eventData.eventCommand = "DONG_Y";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

    }

    /**
     * Fetches the user's invite status and reports the voucher outcome to analytics only when
     * errorCode is 0, data is present, and DialogWindowHelper finds an invite code. status true
     * pushes a plain event; false pushes the event with msg as the error. onError does nothing.
     */
    public void checkServiceInvite(Activity activity, boolean status, String msg) {

        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }

            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                // Assumes a non-null body on success.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                        if (status) {
                            InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                        } else {
                            InsiderUtils.pushEventWithError("mgt_doi_voucher", msg);
                        }
                    }

                }
            }
        });

    }

    /**
     * Plain OTP route. It requests a code for id. errorCode 0 opens OTP entry with the expiry time
     * from the response; any other code shows a failure dialog with the server message and closes
     * this fragment.
     */
    private void callApiGetCodeVoucher(Activity activity) {
        NetWorkController.apiMediaOneGetCodeVoucher(UserModel.loadData(activity).getToken(), id, new CommonCallback<MVGetCodeVoucherResult>(activity) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                if (clickVoucherListener != null) {
                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                } else {
                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                }
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        showEnterOTPDialog(getActivity(), response.body());
                    } else if (response.body().getErrorCode() == 1) {
                        // The errorCode 1 branch and the else branch build the same failure
                        // dialog, so every nonzero code ends the same way.
                        VtIdCompleteAdDialog codeDialog = new VtIdCompleteAdDialog(
                                (Activity) activity,
                                "Không thành công",
                                response.body().getMessage(), response.body().getErrorCode(),
                                (VtIdCompleteAdDialog.BackHistoryInterface) null
                        );
                        // The window attributes are read and written back unchanged; only
                        // setCanceledOnTouchOutside changes behaviour, letting an outside tap
                        // close the failure dialog.
                        WindowManager.LayoutParams wmlp = codeDialog.getWindow().getAttributes();
                        codeDialog.setCanceledOnTouchOutside(true);
                        codeDialog.getWindow().setAttributes(wmlp);
                        codeDialog.show();
                        // Dismisses only while this fragment still holds its dialog, since
                        // clickClose has normally dismissed it already.
                        if (VoucherPointMonneySubmitDialog.this.getDialog() != null)
                            VoucherPointMonneySubmitDialog.this.dismiss();
                    } else {
                        VtIdCompleteAdDialog codeDialog = new VtIdCompleteAdDialog(
                                (Activity) activity,
                                "Không thành công",
                                response.body().getMessage(), response.body().getErrorCode(),
                                (VtIdCompleteAdDialog.BackHistoryInterface) null
                        );
                        WindowManager.LayoutParams wmlp = codeDialog.getWindow().getAttributes();
                        codeDialog.setCanceledOnTouchOutside(true);
                        codeDialog.getWindow().setAttributes(wmlp);
                        codeDialog.show();
                        if (VoucherPointMonneySubmitDialog.this.getDialog() != null)
                            VoucherPointMonneySubmitDialog.this.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Sends a window-open tracking event for a failed code fetch and logs any exception instead of
     * throwing. The success variant below differs only in the object type.
     */
    private void checkingLogGetCodeFailed() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "POPUP_VOUCHER_SDK_GET_FAIL";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    private void checkingLogGetCodeSuccess() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "POPUP_VOUCHER_SDK_GET_SUCCESS";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Opens the OTP entry for voucher id with the expiry from the code response and the captcha
     * flag. A verified OTP leads to the result dialog. A failure pushes a cong_offer_fail
     * analytics event with provider, name, category and the server message as reason.
     */
    private void showEnterOTPDialog(Activity activity, MVGetCodeVoucherResult result) {
        new MVOTPDoiDiemDialog(activity, id, result.getData().getExpireTime(), isCaptcha, new MVOTPDoiDiemDialog.EnterOTPListener() {
            @Override
            public void onSuccess(MVGetCodeVoucherResult result) {
                showResultExchangePointDialog(activity, result);

            }

            @Override
            public void onFail(MVGetCodeVoucherResult result) {
                HashMap<String, String> params = new HashMap<>();
                params.put("provider", provider);
                params.put("name", name);
                // A null category is sent as "0", so the map never holds a null value.
                String category1 = category == null ? "0" : category;
                params.put("category", category1);
                params.put("reason", result.getMessage());
                InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", params);
            }
        }).show();
    }

    /**
     * Shows the success result with the server message and code. The voucher data id is passed as
     * "" when data is null. On success it opens MVWebViewPoinPaymentActivity with the payment URL
     * from the result; on failure it tells the listener the payment was cancelled, if a listener
     * is set.
     */
    private void showResultExchangePointDialog(Activity activity, MVGetCodeVoucherResult result) {
        ResultExchangePointDialog completeDialog = new ResultExchangePointDialog(activity, activity.getResources().getString(com.sellania.myviettel.R.string.nhan_uu_dai_thanh_cong), result.getMessage(), result.getErrorCode(), null
                , true, mPackCode, isRegisterCard, canGiveCode, result.getData() == null ? "" : result.getData().getId(),
                currentPoint, exchangePoint, partnerInfoName, new ResultExchangePointDialog.EnterCompleteListener() {
            @Override
            public void onSuccess() {
                // Starts from mActivity, so this needs a constructor that received an Activity.
                Intent intent = new Intent(mActivity, MVWebViewPoinPaymentActivity.class);
                String link = result.getData().getUrlProcess();

                // The extra key is produced by StringDecoder at runtime, and the web view activity
                // must read the URL under that same key.
                intent.putExtra(StringDecoder.decode(11943), link);
                mActivity.startActivity(intent);
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.paymentCancelListener();
            }
        });
        completeDialog.setAutoUseCode(autoUseCode);
        // No-op close callback, so closing the result dialog triggers nothing here.
        completeDialog.setCloseDialogInterface(() -> {});
        completeDialog.show();
    }

    private void showCompleteExchangePointMoneyDialog(Activity activity, MVGetCodeVoucherResult result
    ) {//  kết quả trả về đổi ra tiền
        // Completion dialog for the points-to-money case. It mirrors the result dialog without the
        // point figures, and its success callback goes to listener.onSuccess.
        CompleteExchangePointMoneyDialog completeDialog = new CompleteExchangePointMoneyDialog(activity, activity.getResources().getString(com.sellania.myviettel.R.string.nhan_uu_dai_thanh_cong), result.getMessage(), result.getErrorCode(), null
                , true, mPackCode, isRegisterCard, canGiveCode, result.getData() == null ? "" : result.getData().getId(), new CompleteExchangePointMoneyDialog.EnterBackListener() {
            @Override
            public void onSuccess() {

                listener.onSuccess();
            }
        });
        completeDialog.setAutoUseCode(autoUseCode);
        completeDialog.setCloseDialogInterface(() -> {});
        completeDialog.show();
    }

    private void showWebView(Activity activity, Response<GetCodeVTPayResult> response) {
        // Opens the payment web view with the process and result URLs from the pay response. A
        // failed payment shows a points-returned toast, posts EventBusRefreshPoint so listeners
        // reload the balance, and dismisses.
        UtilsTTC.showWebviewViettelpay(activity.getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                Toast.showToast(ApplicationController.getInstance(), R.string.return_point_viettel);
                EventBus.getDefault().post(new EventBusRefreshPoint());
                if (VoucherPointMonneySubmitDialog.this.getDialog() != null)
                    VoucherPointMonneySubmitDialog.this.dismiss();
            }

            @Override
            public void registerSuccess() {
                // The network is checked again here because the user may have spent time in the
                // web view.
                if (!NetworkUtils.isConnect(activity)) {
                    android.widget.Toast.makeText(ApplicationController.getInstance(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                DialogUtils.showProgressDialog(activity);
                // After a successful payment, the voucher info is fetched for id and
                // transactionId.
                NetWorkController.getVoucherInfo(UserModel.loadData(VoucherPointMonneySubmitDialog.this.getActivity()).getToken(), id, transactionId,
                        new CommonCallback<GetVoucherInfoResult>(VoucherPointMonneySubmitDialog.this.getActivity()) {
                    @Override
                    public void onError(Call<GetVoucherInfoResult> call) {
                        Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.transaction_false);
                        if (VoucherPointMonneySubmitDialog.this.getDialog() != null)
                            VoucherPointMonneySubmitDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onSuccess(call, response);
                        // Only the first code in the list is posted through EventBusGetCode. An
                        // empty or missing list shows the transaction-failed toast. Both cases
                        // dismiss afterwards.
                        if (response.body().getData() != null && response.body().getData().getCodes() != null
                                && !response.body().getData().getCodes().isEmpty()) {
                            EventBus.getDefault().post(new EventBusGetCode(((GetVoucherInfoResult.Code) response.body().getData().getCodes().get(0)).getCode()));
                        } else {
                            Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.transaction_false);
                        }
                        if (VoucherPointMonneySubmitDialog.this.getDialog() != null)
                            VoucherPointMonneySubmitDialog.this.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Empty callback from ResultExchangePointDialog, so a back-history request from it leaves this
     * dialog unchanged.
     */
    @Override
    public void backHistory() {

    }



    /**
     * Submits the lucky-draw exchange using the block's value and a fixed second argument of "0".
     * Success just dismisses. Failure dismisses first and then shows VtIdQuaySoFailDialog with the
     * server message, so the fail dialog is not stacked under this one.
     */
    private void callAPIChagneCodeSubmit() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(ApplicationController.getInstance(), R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.vtidChagneCodeSubmit(UserModel.loadData(getActivity()).getToken(), String.valueOf(changePointBlock.getValue()), String.valueOf(0), new CommonCallback<GetChagneCodeSubmitResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<GetChagneCodeSubmitResult> call) {
                super.onViettelFailure(call);

                Toast.showToast(ApplicationController.getInstance(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetChagneCodeSubmitResult> call, Response<GetChagneCodeSubmitResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    VoucherPointMonneySubmitDialog.this.dismiss();

                } else {
                    VoucherPointMonneySubmitDialog.this.dismiss();
                    Dialog dialog = new VtIdQuaySoFailDialog(getActivity(), response.body().getMessage());
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setAttributes(wmlp);
                    dialog.show();

                }
            }
        });
    }

    /**
     * Exchanges points for a telecom block. On success it shows ads, stores the new balance,
     * notifies listeners, and logs per-type purchase analytics plus a survey check. On failure it
     * logs the type and error code. The DOI_DIEM tracking event is sent right after the request is
     * queued.
     */
    private void callApiChangeMark() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(ApplicationController.getInstance(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());

        // Non-digits are stripped from the point text, so "1.000 điểm" is sent as "1000".
        NetWorkController.changeMarkViettelId(UserModel.loadData(getActivity()).getToken(), changePointBlock.getPoint().replaceAll("\\D", ""), String.valueOf(changePointBlock.getBlock()), changePointBlock.getType(), new CommonCallback<ChangeMarkViettelIdResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<ChangeMarkViettelIdResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(ApplicationController.getInstance(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<ChangeMarkViettelIdResult> call, Response<ChangeMarkViettelIdResult> response) {
                super.onViettelSuccess(call, response);

                if (response.body() != null && response.body().getErrorCode() == 0) {

                    String typePointMoneyType = changePointBlock != null ? changePointBlock.getType() : "";
                    // showAds casts the activity to VtIdChangePointActivity, so this path must run
                    // inside that activity.
                    showAds(getActivity());

                    if (response.body().getData() != null) {
                        try {
                            // Only non-negative balances are stored. Exceptions from loading or
                            // saving the user model are swallowed so analytics still run.
                            if (response.body().getData().getPoint() >= 0) {
                                UserModel.loadData(getActivity()).setPointVtId(response.body().getData().getPoint());
                            }
                        } catch (Exception ex) {
                        }
                        // Posted whenever data is present, so point displays elsewhere can reload.
                        EventBus.getDefault().post(new EventBusUpdatePoint());
                    }
                    // The event name embeds the block type, for example
                    // vtid_change_SMS_preferential_success for SMS.
                    Bundle bundle = new Bundle();
                    bundle.putString("vtid_change_" + VoucherPointMonneySubmitDialog.this.changePointBlock.getType() + "_preferential_success", "success");
                    ApplicationController.getInstance().trackingFireBase("vtid_change_" + VoucherPointMonneySubmitDialog.this.changePointBlock.getType() + "_preferential_success", bundle);

                    // Maps the type to a survey tag. DATA and DATADAY give doi-diem-ra-data, SMS
                    // gives doi-diem-ra-sms, and VOICE gives doi-diem-ra-phut-goi. CHARGE and any
                    // other type give doi-diem-ra-cuoc-di-dong; for example "VOICE" fails the two
                    // data checks and the SMS check, then the CHARGE-or-not-VOICE test is false,
                    // so it gets the call-minutes tag.
                    String typePointMoney = !VoucherPointMonneySubmitDialog.this.changePointBlock.getType().equals("DATADAY")
                            && !VoucherPointMonneySubmitDialog.this.changePointBlock.getType().equals("DATA")
                            ? VoucherPointMonneySubmitDialog.this.changePointBlock.getType().equals("SMS")
                                        ? "doi-diem-ra-sms"
                            : VoucherPointMonneySubmitDialog.this.changePointBlock.getType().equals("CHARGE") || !VoucherPointMonneySubmitDialog.this.changePointBlock.getType().equals("VOICE")
                                        ? "doi-diem-ra-cuoc-di-dong"
                                        : "doi-diem-ra-phut-goi"
                        : "doi-diem-ra-data";

                    HashMap<String, String> params = new HashMap<>();
                    // Same digit-only amount that was sent to the server.
                    params.put("amount", VoucherPointMonneySubmitDialog.this.changePointBlock.getPoint().replaceAll("\\D", ""));
                    // DATADAY only logs a purchase. The other four types also push
                    // cong_telecomoffer_success with a type label, and unknown types log nothing.
                    switch (typePointMoneyType) {
                        case "DATADAY":
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                    "uu_dai_data_day", "uu_dai_vien_thong", "purchase_success", "VND", 1.0);
                            break;
                        case "DATA":
                            params.put("type", "Data");
                            InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", params);
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                    "uu_dai_data_month", "uu_dai_vien_thong", "purchase_success", "VND", 1.0);
                            break;
                        case "SMS":
                            params.put("type", "Sms");
                            InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", params);
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                    "uu_dai_sms", "uu_dai_vien_thong", "purchase_success", "VND", 1.0);
                            break;
                        case "CHARGE":
                            params.put("type", "Cước di động");
                            InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", params);
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                    "uu_dai_cuoc_di_dong", "uu_dai_vien_thong", "purchase_success", "VND", 1.0);
                            break;
                        case "VOICE":
                            params.put("type", "Phút gọi");
                            InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", params);
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                    "uu_dai_phut_goi", "uu_dai_vien_thong", "purchase_success", "VND", 1.0);
                            break;
                    }

                    // The survey runs only for mobile accounts.
                    if (UserModel.loadData(VoucherPointMonneySubmitDialog.this.getContext()).isDiDongAccount()) {
                        SurveyUtils.checkProcessSurvey(typePointMoney, getActivity());
                    }

                } else {
                    // Everything is wrapped in a try, so a missing body or block cannot break the
                    // failure path.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("vtid_change_" + VoucherPointMonneySubmitDialog.this.changePointBlock.getType() + "_preferential_fail", String.valueOf(response.body().getErrorCode()));
                        ApplicationController.getInstance().trackingFireBase("vtid_change_" + VoucherPointMonneySubmitDialog.this.changePointBlock.getType() + "_preferential_fail", bundle);
                        // DATADAY records only the purchase_fail log; the other four types also
                        // push cong_telecomoffer_fail with the server message as reason.
                        switch (changePointBlock != null ? changePointBlock.getType() : "") {
                            case "DATA":
                                InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                        "uu_dai_data_month", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0);
                                break;
                            case "DATADAY":
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                        "uu_dai_data_day", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0);
                                break;
                            case "SMS":
                                InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                        "uu_dai_sms", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0);
                                break;
                            case "CHARGE":
                                InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                        "uu_dai_cuoc_di_dong", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0);
                                break;
                            case "VOICE":
                                InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                                        "uu_dai_phut_goi", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0);
                                break;
                        }

                    } catch (Exception ex) {

                    }
                }
            }
        });

        // Runs synchronously after enqueueing, before any response arrives.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "NHAN_UU_DAI";
            trackingData.objectType = "CHI_TIET_UU_DAI_VIEN_THONG_VIETTEL++";
            EventData eventData = new EventData();
            eventData.serviceCode = mServiceCodeVienThong;
            eventData.eventCommand = "DOI_DIEM";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }


    /**
     * Host callbacks: onSuccess from the money-exchange completion dialog, and
     * paymentCancelListener when the result dialog reports failure.
     */
    public interface EnterListenerBack {
        void onSuccess();

        void paymentCancelListener();
    }

    /**
     * Callback stored by the exchange-money overload; it receives the pay-code response and a URL.
     */
    public interface CallDialogConfirm {
        void show(Response<GetCodeVTPayResult> response, String url);
    }


    //region hàm gọi hiển thị quảng cáo
    private void showAds(Activity activity) {
        // Loads ads for the "doi_uu_dai_vien_thong" placement through AdsManager with the
        // hub-attached click listener. It uses the host's support fragment manager plus the user's
        // token and phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(activity, ((VtIdChangePointActivity) activity).getSupportFragmentManager(), UserModel.loadData(getActivity()).getToken(), "doi_uu_dai_vien_thong", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }
    //endregion

    // ----------------------------------------------------------------------------------------

// region block dành cho smart otp
//properties
private boolean isUseSmartOtp; //status smartOTP user có sử dụng feature này không
/**
 * Chosen together with isUseSmartOtp. When true, callApiGetCode asks for a PIN before the OTP
 * form.
 */
private boolean isUsePinSOTP = false; //status userPIN có sử dụng feature này không
/**
 * Set by the PIN dialog and sent with the OTP in the check request.
 */
private String pinCodeSOTP;  //mã pin smartOTP
/**
 * otpExpireTime, sotpLength and attemptsLimit come from the smart OTP config and are passed
 * unchanged to DialogSmartOtpVerification.
 */
private long otpExpireTime;
private String phoneNumber;
private int sotpLength;
private int attemptsLimit;
/**
 * Filled from the cached settings in onCreateView; shown in the limit dialog.
 */
private String errMsgLimitGenSOTP;
/**
 * Host kept after this fragment dismisses itself. Set in callApiGetCode and used by every smart
 * OTP step.
 */
private Activity hostActivity;

//methods

    /**
     * lấy cấu hình smartOTP từ server
     */
    private void getConfigSmartOtp() {
        // Sends the token, the device IMEI and the stored SMART_KEY. A response with errorCode 0
        // and data recomputes the same fields as the cached path; any other outcome leaves the
        // current values. The result is not written back to SMART_CONFIG here.
        String smartKey = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(getContext()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()), smartKey,
                new CommonCallback<ConfigSmartOtpResponse>(getActivity()) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        // Each link is checked because the body or data may be absent even on an
                        // HTTP success.
                        if (response != null && response.body() != null && response.body().getErrorCode() == 0
                                && response.body().getData() != null) {
                            ConfigSmartOtpResponse.Data data = response.body().getData();
                            isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus()
                                    && TOTP.isEnableSOtp(VoucherPointMonneySubmitDialog.this.getContext())
                                    && TOTP.isActiveFeature(data.getBusinessProcesses(), "doi_voucher_mat_phi");
                            isUsePinSOTP = data.isPinAccountStatus();
                            otpExpireTime = data.getOtpExpireTime();
                            sotpLength = data.getOtpLength();
                            attemptsLimit = data.getAttemptsLimit();
                            phoneNumber = UserModel.loadData(VoucherPointMonneySubmitDialog.this.getContext()).getPhoneNumber();
                        }
                    }
                });
    }

    /**
     * hiển thị form xác thực smartOTP
     */
    private void showDialogSmartOtp() {
        // Shows the OTP form with the config values. A submitted OTP goes to the check API, and
        // the form's generation-limit callback opens the limit dialog.
        new DialogSmartOtpVerification(hostActivity, phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onSubmitOTP(@NonNull String otp) {
                callAPIMediaOneCheckOTPViettelId(otp);
            }

            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }
        }).show();
    }

    /**
     * gọi API viettel id check otp
     */
    private void callAPIMediaOneCheckOTPViettelId(String otpCode) {
        // Verifies the smart OTP and PIN for voucher id. errorCode 0 shows the result, reports
        // invite success and dismisses. Other codes report invite failure, push an analytics map
        // and toast the server message. The progress dialog from callApiGetCode is dismissed on
        // every response and on error.
        if (!NetworkUtils.isConnect(hostActivity)) {
            android.widget.Toast.makeText(hostActivity, R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(hostActivity);
        NetWorkController.apiMediaOneCheckOTPViettelIdPointMoney(UserModel.loadData(hostActivity).getToken(), id, otpCode,
                pinCodeSOTP, new CommonCallback<MVGetCodeVoucherResult>(hostActivity) {
                    @Override
                    public void onError(Call<MVGetCodeVoucherResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // A non-successful HTTP response only dismisses the progress dialog.
                        if (response.isSuccessful() && response.body() != null) {
                            MVGetCodeVoucherResult res = response.body();
                            if (res.getErrorCode() == 0) {
                                showResultExchangePointDialog(hostActivity, res);
                                checkServiceInvite(hostActivity, true, "");
                                VoucherPointMonneySubmitDialog.this.dismiss();
                            } else {
                                checkServiceInvite(hostActivity, false, response.body().getMessage());
                                HashMap<String, String> params = new HashMap<>();
                                // These locals repeat the fields. A null category is replaced by a
                                // StringDecoder value before it goes in the map.
                                String provider = VoucherPointMonneySubmitDialog.this.provider;
                                // The map keys and the event name come from StringDecoder at
                                // runtime.
                                params.put(StringDecoder.decode(13520), provider);
                                String name = VoucherPointMonneySubmitDialog.this.name;
                                params.put(StringDecoder.decode(13521), name);
                                String category1 = VoucherPointMonneySubmitDialog.this.category == null ? StringDecoder.decode(13522) : VoucherPointMonneySubmitDialog.this.category;
                                params.put(StringDecoder.decode(13523), category1);
                                params.put(StringDecoder.decode(13524), res.getMessage());
                                InsiderUtils.pushEventWithMultipleParam(StringDecoder.decode(13525), params);
                                android.widget.Toast.makeText(hostActivity, res.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    /**
     * hiển thị dialog limit generate OTP
     */
    private DialogContainerView dialogContainerView;
    /**
     * Builds the generation-limit failure dialog with an icon, a bold heading, the cached message
     * ("" when null) and one close button.
     */
    private void showDialogLimitGenOtp() {
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(hostActivity), 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Giao dịch không thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(hostActivity), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(this.errMsgLimitGenSOTP != null ? this.errMsgLimitGenSOTP : "", com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(hostActivity), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", index -> {
                    // 222 is the id given to appendButton as its last argument, so only that
                    // button closes the dialog.
                    if (index == 222) {
                        dialogContainerView.dismiss();
                    }
                }, 222)
                .appendMargin(32)
                .build();
        dialogContainerView.show();
        // Cancelable, unlike this fragment, so back press or the builder's cancel also close it.
        dialogContainerView.setCancelable(true);
    }

// endregion

    /**
     * Xử lý khi bấm đăng ký thành viên
     */
    private void onRegisterAuthSuccess(MVGetCodeVoucherResult result, Response response, String goldenGateImg ,Activity activity) {
        // Needs dialogRefisterGodenGate from openDialogRefisterGodenGate. It posts the voucher
        // code, id and expiry before leaving for the web view, so listeners still receive the
        // code.
        dialogRefisterGodenGate.dismiss();
        EventBusGetCode temp = new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt());
        EventBus.getDefault().post(temp);
        UUID.randomUUID().toString();

        Intent intent = new Intent(activity, FlashSaleWebviewActivity.class);
        intent.putExtra(StringDecoder.decode(11962), 2);
        // The raw Response is cast to MVAuthAppDataResponse, and the nested data string becomes
        // the web view URL.
        String urlWebView = ((MVAuthAppDataResponse) response.body()).getData().getData() ;
        intent.putExtra(StringDecoder.decode(11963), urlWebView);
        intent.putExtra(StringDecoder.decode(11964), goldenGateImg);
        activity.startActivity(intent);
    }

    /**
     * Fetches auth data, then offers golden gate registration. The register button leads to
     * onRegisterAuthSuccess; the close button still posts the voucher code event. A nonzero
     * errorCode toasts the server message, and a network error toasts the busy message.
     */
    private void openDialogRefisterGodenGate(Activity activity, MVGetCodeVoucherResult result,String goldenGateImg) {
        DialogUtils.showProgressDialog(fragmentActivity);
        NetWorkController.authAppData(UserModel.loadData(getContext()).getToken(), new CommonCallback<MVAuthAppDataResponse>(fragmentActivity) {
            @Override
            public void onError(Call<MVAuthAppDataResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(VoucherPointMonneySubmitDialog.this.getContext(), VoucherPointMonneySubmitDialog.this.getResources().getString(com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }

            @Override
            public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode() == 0) {

                    // Layout: image, explanatory text, register button with id 1, margins, and a
                    // close button with its own listener.
                    dialogRefisterGodenGate = new EasyDialogBuilder(activity).appendMargin(20).appendImage(com.sellania.myviettel.R.drawable.img_goden_gate, 288, 137)
                            .appendMargin(20)
                            .appendText(activity.getResources().getString(R.string.content_dialog_register_goden_gate)
                                    , R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(activity), com.jalrolix.vtbirthday.R.color.color_44494D, 20, 20)
                            .appendMargin(20)
                            .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.resgister_member),
                                    index -> onRegisterAuthSuccess(result, response, goldenGateImg, activity),
                                    1, TypefaceNew.getTypefacePFBeauSansProBold(activity))
                            .appendMargin(20)
                            .setOnClickListenerCloseButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing without registering still delivers the code to
                                    // EventBus listeners.
                                    EventBusGetCode temp = new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt());
                                    EventBus.getDefault().post(temp);
                                }
                            }).build();
                    dialogRefisterGodenGate.show();
                } else {
                    Toast.showToast(VoucherPointMonneySubmitDialog.this.getContext(), response.body().getMessage());
                }
            }
        });


    }

    /**
     * Shows the golden gate voucher dialog with two buttons. Any button dismisses it first. Index
     * 1 posts the voucher code event; any other index opens ShareVoucherDialog for voucherInfoId.
     * The close button also posts the code event.
     */
    private void openDialogVoucherGodenGate(Activity activity, MVGetCodeVoucherResult result) {
        String url = result.getData().getCode() != null ? result.getData().getCode() : "";
        dialogVoucherGodenGate = new EasyDialogBuilder(activity).appendMargin(20).appendImage(com.sellania.myviettel.R.drawable.img_goden_gate, 288, 137)
                .appendMargin(20)
                .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.content_dialog_voucher_goden_gate)
                        , R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(activity), com.jalrolix.vtbirthday.R.color.color_44494D, 20, 20)
                .appendMargin(20)
                .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.chi_tiet_uu_dai), activity.getResources().getString(com.sellania.myviettel.R.string.share_voucher), index -> {
                            dialogVoucherGodenGate.dismiss();
                            if (index == 1) {
                                EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                            } else {
                                // Shown on fragmentActivity's manager with tag SHAREVOUCHER, so
                                // fragmentActivity must have been set through the long setData
                                // overload.
                                ShareVoucherDialog shareVoucherDialog = new ShareVoucherDialog();
                                shareVoucherDialog.setData(voucherInfoId);
                                shareVoucherDialog.show(fragmentActivity.getSupportFragmentManager(), "SHAREVOUCHER");
                            }
                        },
                        1, 2, false)

                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code event is posted on close as well, so the code reaches listeners
                        // whichever way the dialog ends.
                        EventBusGetCode temp = new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt());
                        EventBus.getDefault().post(temp);
                    }
                }).appendMargin(20)
                .setColorButtonClose().build();
        dialogVoucherGodenGate.show();
    }
}
