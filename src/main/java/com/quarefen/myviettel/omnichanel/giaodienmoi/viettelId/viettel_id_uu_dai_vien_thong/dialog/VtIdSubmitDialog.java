/*
 * A confirmation dialog fragment for exchanging loyalty points or claiming a voucher code;
 * pressing submit starts one of several network flows and the fragment dismisses itself right
 * away. With a ChangePointBlock set, submit runs either the lucky-draw code submit or a telecom
 * point change (to a block or a package); without one, callApiGetCode picks the payment path, the
 * ads path or an OTP path (SMS OTP through FollowVerifyOtpWithFeature, or smart OTP with an
 * optional PIN). Callers must create the fragment, call one setData overload and any setters
 * before it is shown, because onCreateView reads those fields to choose the layout and fill the
 * views. Smart OTP settings are read from shared preferences in onCreateView and refreshed by an
 * asynchronous request. Results leave through EventBus events, tracking and InsiderUtils events,
 * follow-up dialogs and the CallDialogConfirm and CallDialogConfirmNewV6 callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogV6Builder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVOTPNhanUuDaiDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.ShareVoucherDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusRefreshPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventGetTotalPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.dialog.VtIdQuaySoFailDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code.EventBusUpdateCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdSubmitDialog extends DialogFragment implements VtIdCompleteAdDialogV6.BackHistoryInterface {

    private Context mContext;
    /**
     * Passed to MVOTPNhanUuDaiDialog when the OTP entry dialog is built in showEnterOTPDialog.
     */
    private boolean isCaptcha = false;

    /**
     * Replaces the layout's title in setupView when non-empty; it must not be null, because
     * setupView calls isEmpty on it.
     */
    private String title = "";
    TextView mTvPoint;
    TextView mTvDescription;
    TextView mTvExchangeMoney;
    TextView mTvChange;
    TextView mTvTitle;
    TextView btn_submit_1;
    TextView mTvDescriptionCompleteStatus;
    LinearLayout llChangePoint;
    TextView btnCancel;

    /**
     * A non-empty mTextPoint makes setupView show the voucher confirmation; an empty one shows the
     * payment confirmation built from mTextCurentPoint and mTextExchangeMoney.
     */
    private String mTextPoint = "", mTextCurentPoint = "", mTextExchangeMoney = "", mTextChange = "";
    private String id = "";
    private boolean isRegisterPackage = false;
    /**
     * When true and a ChangePointBlock is present, submit calls callAPIChagneCodeSubmit instead of
     * callApiChangeMark, and the submit button gets a confirm label.
     */
    private boolean checkQuaySo = false;
    private String mServiceCodeVienThong = "", mPackCode = "", mServiceCodeLienKet = "";
    /**
     * When true, callApiGetCode takes the payment path, ahead of both the ads path and the OTP
     * paths.
     */
    private boolean overPoint;
    /**
     * Receives the payment response when it carries no code and the returned point value differs
     * from currentPoint.
     */
    CallDialogConfirm callDialogConfirm;
    /**
     * Receives change-mark outcomes only when isNewPopUpViettel is true; otherwise the outcome is
     * shown as a toast.
     */
    private CallDialogConfirmNewV6 dialogConfirmNewV6;
    /**
     * Captured from the payment response before the web view opens, then sent with getVoucherInfo
     * once the web view reports success.
     */
    private String transactionId = "";
    private String provider = "", name = "", category = "";
    private String voucherInfoId = "";
    private int isRegisterCard;
    private int registerGoldenGate;
    /**
     * A value of 1 routes a successful voucher to the referral dialogs in
     * showVtIdCompleteAdDialog; the voucher setData overload fills it from its registerGoldenGate
     * argument.
     */
    private int allowReferrals;
    private boolean canGiveCode;
    /**
     * Chooses the layout in onCreateView and the callback route in callApiChangeMark, so it has to
     * be set before the view is created.
     */
    private boolean isNewPopUpViettel;
    private String mMemberCard;
    /**
     * Zero marks a free voucher: it selects the free-voucher smart OTP feature key, can skip OTP
     * together with isOtp, and is reported as the amount in the success event.
     */
    private int exchangePoint = 0;
    /**
     * The string "0", together with exchangePoint 0, sends callApiGetCode straight to the SMS OTP
     * flow even when smart OTP is on.
     */
    private String isOtp = "0";
    private int autoUseCode = 0;
    /**
     * Holds the code from the latest success; when StringUtils.checkURLString accepts it, the link
     * dialog opens it through Utilities.gotoUrl.
     */
    private String codeLink = "";
    private Dialog dialogCodeLink;
    private Dialog dialogRefisterGodenGate, dialogVoucherGodenGate;
    /**
     * True on the first submit of an ads voucher; the ads path clears it after voucher info
     * succeeds, so a later callApiGetCode on the same instance skips the info request.
     */
    private boolean isAds;
    private VtIdHomeResult.Voucher voucher;

    /**
     * Null means the voucher flows; non-null means the telecom or lucky-draw flows, both in
     * setupView and in clickClose.
     */
    private ChangePointBlock changePointBlock;
    private int currentPoint;

    /**
     * Rebuilt on each callApiGetCodeVoucherV2 call; the V2 OTP check also uses it to show a
     * wrong-OTP message in its PIN dialog and to dismiss its OTP dialog.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Starts from the cached preference config, is refreshed by getConfigSmartOtp, and is narrowed
     * per feature key in callApiGetCode; once set false there it stays false for this instance.
     */
    private boolean isUseSmartOtp;
    private boolean isUsePinSOTP = false;
    private long otpExpireTime;
    private int sotpLength;
    private int attemptsLimit;
    private String phoneNumber;
    /**
     * Set only by getConfigSmartOtp or setConfigSmartOtp; while it is null, callApiGetCode skips
     * the per-feature check and relies on the cached isUseSmartOtp flag.
     */
    private ConfigSmartOtpResponse.Data configSOTP;
    /**
     * The PIN entered in DialogEntryPinSmartOTP; it is sent with the smart OTP check and stays
     * null when the PIN step is not used.
     */
    private String pinCodeSOTP;

    /**
     * Forwarded to the standard success dialog, where it also switches the title to the voucher
     * wording.
     */
    private boolean isVoucherPayment = false;
    private boolean isHideButtonDetail = false;
    VtIdCompleteAdDialogV6.ClickBuyNow clickBuyNowInterface;
    private String deepLinkUseVoucher = "";
    private boolean finishActivity = false;
    private DialogContainerView dialogContainerView;
    DialogContainerView dialogFailReceiveOffer;

    /**
     * When set, the success dialog gets the SDK listener, success and failure tracking are logged,
     * and the code event is handed to the dialog instead of being posted.
     */
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;

    private boolean isPromotionalVoucher = false;
    /**
     * Text for the smart OTP generation limit dialog, read from the cached settings in
     * onCreateView; when null the dialog shows empty text.
     */
    private String errMsgLimitGenSOTP;
    private String voucherFreeOtp;
    /**
     * clickClose dismisses this fragment right after starting the request, so getActivity() may be
     * null when the OTP is later submitted; this keeps the activity given to
     * callApiGetCodeVoucherV2.
     */
    private Activity otpActivity;
    /**
     * Set only by the voucher setData overload; the smart OTP dialogs, the progress dialog of the
     * OTP checks and the share dialog all need it.
     */
    FragmentActivity fragmentActivity;

    public void setIsHideButtonDetail(boolean isHideButtonDetail) {
        this.isHideButtonDetail = isHideButtonDetail;
    }

    public void setAutoUseCode(int autoUseCode) {
        this.autoUseCode = autoUseCode;
    }

    /**
     * Keeps a context in mContext; every other field is set through setData overloads and setters.
     */
    public VtIdSubmitDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * DialogFragment needs a public no-argument constructor; the state lives in fields and not in
     * arguments, so an instance recreated by the framework starts with default values.
     */
    public VtIdSubmitDialog() {

    }

    /**
     * Applies the DialogTTC style before the fragment is shown.
     */
    public static VtIdSubmitDialog newInstance() {
        VtIdSubmitDialog instance = new VtIdSubmitDialog();
        instance.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        return instance;
    }

    /**
     * Lucky-draw setup: checkQuaySo true with a block routes submit to callAPIChagneCodeSubmit,
     * which sends the block value.
     */
    public VtIdSubmitDialog setData(boolean checkQuaySo, ChangePointBlock changePointBlock, String title) {
        this.checkQuaySo = checkQuaySo;
        this.changePointBlock = changePointBlock;
        this.title = title;
        return this;
    }

    /**
     * Telecom setup with a package choice; when isRegisterPackage is true,
     * changePointBlock.getPackages() must be non-null, because setupView and callApiChangeMark
     * both read its fields.
     */
    public VtIdSubmitDialog setData(ChangePointBlock changePointBlock, boolean isRegisterPackage, String title, String mServiceCodeVienThong, boolean isNewPopUpViettel, CallDialogConfirmNewV6 dialogConfirmNewV6) {
        this.changePointBlock = changePointBlock;
        this.isRegisterPackage = isRegisterPackage;
        this.title = title;
        this.mServiceCodeVienThong = mServiceCodeVienThong;
        this.isNewPopUpViettel = isNewPopUpViettel;
        this.dialogConfirmNewV6 = dialogConfirmNewV6;
        return this;
    }

    public VtIdSubmitDialog setData(ChangePointBlock changePointBlock, String title, String mServiceCodeVienThong, boolean isNewPopUpViettel, CallDialogConfirmNewV6 dialogConfirmNewV6) {
        this.changePointBlock = changePointBlock;
        this.title = title;
        this.mServiceCodeVienThong = mServiceCodeVienThong;
        this.isNewPopUpViettel = isNewPopUpViettel;
        this.dialogConfirmNewV6 = dialogConfirmNewV6;
        return this;
    }

    /**
     * Payment setup: mTextPoint stays empty, so setupView shows the payment layout, and
     * currentPoint is kept as a number for the comparison with the point value in the payment
     * response.
     */
    public void setData(int currentPoint, String mTextExchangeMoney, boolean overPoint, CallDialogConfirm callDialogConfirm, String
            mTextChange, String id, String mPackCode, String mServiceCodeLienKet, int isRegisterCard, boolean canGiveCode) {
        this.mTextChange = mTextChange;
        this.mTextCurentPoint = NumberUtils.formatPriceNumberLong(String.valueOf(currentPoint)) + " Viettel++";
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
     * Voucher setup used by the OTP flows; it is the only overload that sets fragmentActivity,
     * isOtp, exchangePoint and the analytics fields provider, name and category.
     */
    public void setData(String mTextPoint, String mTextChange, String id, String mPackCode, String mServiceCodeLienKet,
                        int isRegisterCard, boolean canGiveCode, int exchangePoint,
                        String provider, String name, String category, String mMemberCard,
                        int registerGoldenGate, String voucherInfoId, boolean isCaptcha, FragmentActivity mContainerFragment, String isOtp
    ) {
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
        this.allowReferrals = registerGoldenGate;
        this.voucherInfoId = voucherInfoId;
        this.isCaptcha = isCaptcha;
        this.fragmentActivity = mContainerFragment;
        this.isOtp = isOtp;
    }

    /**
     * Ads voucher setup: isAds true makes callApiGetCode fetch voucher info before it requests the
     * code.
     */
    public void setData(
            String mTextPoint,
            String mTextChange,
            String id,
            String mPackCode,
            String mServiceCodeLienKet,
            int isRegisterCard,
            boolean canGiveCode,
            boolean isAds,
            OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener) {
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
     * Fills the bound views from the fields; it needs bindViewsByRBKPlugin to have run first, and
     * later branches override the texts set by earlier ones.
     */
    private void setupView() {
        if (checkQuaySo) {
            btn_submit_1.setText("Xác nhận");
        }
        // With no block, a non-empty mTextPoint shows the voucher text and hides the payment
        // description; an empty one shows the current points and the price and relabels the button
        // and title.
        if (changePointBlock == null) {
            ESimWithoutLoginCallbacks.setTextAsString(mTvChange, mTextChange);
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mTextPoint)) {
                mTvPoint.setText(mTextPoint);
                mTvDescription.setVisibility(View.GONE);
                mTvDescriptionCompleteStatus.setVisibility(View.VISIBLE);
                mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_complete_status);
            } else {
                mTvDescription.setVisibility(View.VISIBLE);
                mTvExchangeMoney.setVisibility(View.VISIBLE);
                mTvPoint.setText(mTextCurentPoint);
                mTvExchangeMoney.setText(mTextExchangeMoney);
                btn_submit_1.setText(getString(com.sellania.myviettel.R.string.xac_nhan));
                mTvTitle.setText(getString(com.sellania.myviettel.R.string.confirm_payment));
            }
        } else {
            // A switch on a String throws NullPointerException when the value is null, so
            // getType() must be non-null; "DATA" picks the monthly text, "DATADAY" the daily text,
            // and anything else the generic text.
            switch (changePointBlock.getType()) {
                case "DATA":
                    mTvDescriptionCompleteStatus.setText(R.string.description_data_month);
                    break;
                case "DATADAY":
                    mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_day_v6);
                    break;
                default:
                    mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_complete_status);
                    break;
            }
            // Shows the points with a suffix, and the value formatted by NumberUtils followed by a
            // space and the block's unit.
            mTvPoint.setText(String.valueOf(changePointBlock.getPoint()).concat(" điểm"));
            MultiActionDialogListener.setConcatenatedText(mTvChange, NumberUtils.formatPriceNumberLong(String.valueOf(changePointBlock.getValue())), " ", changePointBlock.getUnit());
        }
        // An ads voucher always gets the generic description, whatever setupView chose above.
        if (clickVoucherListener != null) {
            mTvDescriptionCompleteStatus.setText(com.sellania.myviettel.R.string.description_data_complete_status);
        }
        if (!title.isEmpty()) mTvTitle.setText(title);
        // Package registration hides the point-change row and the cancel button, and formats the
        // description from the package's gift name, cycle value, cycle name and points.
        if (isRegisterPackage) {
            llChangePoint.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            String description = getString(com.sellania.myviettel.R.string.description_package_complete_status,
                    changePointBlock.getPackages().getGiftName(),
                    changePointBlock.getPackages().getCycleValue(),
                    changePointBlock.getPackages().getCycleName(),
                    NumberUtils.formatPriceNumber(changePointBlock.getPackages().getPoint()));
            mTvDescriptionCompleteStatus.setText(description);
        }
    }

    /**
     * The single click handler for the close image, the cancel button and the submit button.
     * Submit starts the chosen request and then dismisses this fragment at once, so the network
     * callbacks run after it is gone; that is why they check getDialog() before calling dismiss.
     */
    public void clickClose(View view) {
        int viewId = view.getId();
        // Closing or cancelling only dismisses and logs a cancel tracking event; no request is
        // made.
        if (viewId == R.id.img_view_close || viewId == com.sellania.myviettel.R.id.btn_cancel) {
            dismiss();
            try {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_XAC_NHAN_NHAN_UU_DAI";
                trackingData.objectType = "CHI_TIET_UU_DAI";
                eventData.eventCommand = "HUY";
                eventData.packCode = mPackCode;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == com.sellania.myviettel.R.id.btn_submit_1) {
            // A null block means a voucher, handled by callApiGetCode with the current activity;
            // otherwise checkQuaySo chooses between the lucky-draw submit and the point change.
            if (changePointBlock == null) {
                callApiGetCode(getActivity());
            } else {
                if (checkQuaySo) {
                    callAPIChagneCodeSubmit();
                } else {
                    callApiChangeMark();
                }
            }
            dismiss();
        }

    }

    /**
     * Resolves the activity's decor view and binds from there.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }

    /**
     * Looks up the views by id and wires all three clickable views to clickClose. Both layouts
     * chosen in onCreateView must contain these ids, or the setOnClickListener calls throw
     * NullPointerException.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mTvPoint = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_point_select);
        mTvDescription = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_description_viettel_pay);
        mTvExchangeMoney = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_money_pay);
        mTvChange = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_change_select);
        mTvTitle = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        btn_submit_1 = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.btn_submit_1);
        mTvDescriptionCompleteStatus = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        llChangePoint = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_change_point);
        btnCancel = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.btn_cancel);

        rootView.findViewById(R.id.img_view_close).setOnClickListener(v -> clickClose(v));
        btnCancel.setOnClickListener(v -> clickClose(v));
        btn_submit_1.setOnClickListener(v -> clickClose(v));
    }

    /**
     * Lucky-draw submit. When offline it shows a toast and returns before any progress dialog;
     * otherwise it sends the block value and a fixed "0".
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
                // Error code 0 opens the completion dialog; its callback stores the new usable
                // points and posts EventBusUpdateCode carrying the continue-with-OTP flag.
                // Integer.parseInt throws if point_can_used is not numeric.
                if (response.body().getErrorCode() == 0) {
                    VtIdSubmitDialog.this.dismiss();
                    Dialog dialog = new VtIdCompleteAdDialog(getActivity(), "Nhận ưu đãi thành công", response.body().getMessage(), response.body().getErrorCode(), continuteWithOTP -> {
                        if (response.body().getData() != null) {
                            UserModel.loadData(getActivity()).setPointVtId(Integer.parseInt(response.body().getData().getPoint_can_used()));
                            EventBus.getDefault().post(new EventBusUpdateCode(response.body().getData().getPoint_can_used(), continuteWithOTP));
                        } else {
                            EventBus.getDefault().post(new EventBusUpdateCode(continuteWithOTP));
                        }
                    });
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setAttributes(lp);
                    dialog.show();
                } else {
                    // Any non-zero error code shows the failure dialog with the server message.
                    VtIdSubmitDialog.this.dismiss();
                    Dialog dialog = new VtIdQuaySoFailDialog(getActivity(), response.body().getMessage());
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setAttributes(lp);
                    dialog.show();
                }
            }
        });
    }

    /**
     * Starts code retrieval for a voucher; the paths are tried in priority order overPoint, then
     * isAds, then OTP. The tracking event at the end is sent for every path, but not when offline,
     * since that case returns first.
     */
    public void callApiGetCode(Activity _activity) {
        if (!NetworkUtils.isConnect(_activity)) {
            Toast.showToast(ApplicationController.getInstance(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(_activity);
        if (overPoint) {
            NetWorkController.apiMdediaOneGetCodeVTPay(UserModel.loadData(_activity).getToken(), id, new CommonCallback<GetCodeVTPayResult>(_activity) {
                @Override
                public void onError(Call<GetCodeVTPayResult> call) {
                    super.onError(call);
                    Toast.showToast(ApplicationController.getInstance(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetCodeVTPayResult> call, Response<GetCodeVTPayResult> response) {
                    super.onSuccess(call, response);
                    if (response.body().getErrorCode() == 0) {
                        // Error code 0 with no data returns without any dialog and without
                        // dismissing.
                        if (response.body().getData() == null) {
                            return;
                        }
                        // A returned code means the voucher was delivered: the success dialog
                        // opens with this fragment as its back-history handler, and
                        // EventBusGetCode carries the code.
                        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(response.body().getData().getCode())) {
                            VtIdCompleteAdDialogV6 dialog = new VtIdCompleteAdDialogV6(getActivity(), "Nhận ưu đãi thành công", response.body().getMessage(), response.body().getErrorCode(), VtIdSubmitDialog.this);
                            dialog.setAutoUseCode(autoUseCode);
                            if(clickBuyNowInterface!=null){
                                dialog.setDataForBuyNow(clickBuyNowInterface);
                            }
                            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.getWindow().setAttributes(lp);
                            dialog.show();
                            if (response.body().getData() != null) {
                                EventBus.getDefault().post(new EventBusGetCode(response.body().getData().getCode()));
                            }
                            VtIdSubmitDialog.this.dismiss();

                        } else {
                            // With no code, a point value equal to currentPoint opens the payment
                            // web view; for example currentPoint 1500 with "1500" opens it, while
                            // "1200" goes to callDialogConfirm instead.
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(response.body().getData().getPointViettelid()) && String.valueOf(currentPoint).equals(response.body().getData().getPointViettelid())) {
                                transactionId = response.body().getData().getTransactionId();
                                showWebView(_activity, response);
                            } else {
                                if (callDialogConfirm != null) {
                                    callDialogConfirm.show(response, id);
                                }
                                if (VtIdSubmitDialog.this.getDialog() != null) {
                                    VtIdSubmitDialog.this.dismiss();
                                }
                            }
                        }
                    } else {
                        // A non-zero error code dismisses this fragment and shows a failure dialog
                        // with the server message and code.
                        if (VtIdSubmitDialog.this.getDialog() != null) {
                            VtIdSubmitDialog.this.dismiss();
                        }
                        Dialog dialog = new VtIdCompleteAdDialogV6(_activity, "Không thành công", response.body().getMessage(), response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                    }
                }
            });
        } else if (isAds) {
            // Ads path: voucher info must succeed first; then isAds is cleared and the SMS OTP
            // flow starts through callApiGetCodeVoucherV2.
            NetWorkController.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), id, new CommonCallback<GetVoucherInfoResult>(_activity) {
                @Override
                public void onError(Call<GetVoucherInfoResult> call) {
                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                }

                @Override
                public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                    super.onSuccess(call, response);
                    if (response.body().getErrorCode() == 0) {
                        isAds = false;
                        callApiGetCodeVoucherV2(_activity);
                    } else {
                        Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                        if (VtIdSubmitDialog.this.getDialog() != null) {
                            VtIdSubmitDialog.this.dismiss();
                        }
                    }
                }
            });
        } else {
            // Narrows smart OTP to the feature that matches the voucher's price:
            // "doi_voucher_mien_phi" when exchangePoint is 0, "doi_voucher_mat_phi" otherwise.
            if (isUseSmartOtp && configSOTP != null) {
                if(exchangePoint==0){
                    isUseSmartOtp = TOTP.isActiveFeature( configSOTP.getBusinessProcesses(), "doi_voucher_mien_phi");
                }else{
                    isUseSmartOtp = TOTP.isActiveFeature( configSOTP.getBusinessProcesses(), "doi_voucher_mat_phi");
                }
            }

            // && binds tighter than ||, so the SMS flow runs when the voucher is free with isOtp
            // "0", or whenever smart OTP is off. For example exchangePoint 0 with isOtp "1" and
            // smart OTP on goes to smart OTP, while exchangePoint 100 with smart OTP off goes to
            // SMS.
            if (exchangePoint == 0 && isOtp.equals("0") || !isUseSmartOtp) {
                callApiGetCodeVoucherV2(_activity);
            } else {
                // With a PIN account, the PIN dialog comes first and its dismissal hides the
                // progress dialog; the entered PIN is stored, and then the smart OTP dialog opens.
                if (isUsePinSOTP) {
                    DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getActivity(), pinCode -> setPinCodeAndShowSmartOtp(pinCode));
                    dialogEntryPinSmartOTP.setOnDismissListener(dialogInterface -> {
                        DialogUtils.dismissProgressDialog();
                    });
                    dialogEntryPinSmartOTP.show();
                }else{
                    showDialogSmartOtp();
                }
            }
        }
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
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Remembers the activity for the later OTP check, then starts the SMS OTP request with the
     * voucher id, price and isOtp flag through FollowVerifyOtpWithFeature and attaches the
     * success, submit and error handlers.
     */
    private void callApiGetCodeVoucherV2(Activity _activity) {
        otpActivity = _activity;
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(_activity, "otp_redeem_voucher", "otp_redeem_voucher_gift_app",UserModel.loadData(_activity).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false, id, exchangePoint, isOtp);
        followVerifyOtpWithFeature.setHandleSuccessResponse(otpCommonResult -> handleOtpSuccess(_activity, otpCommonResult));
        followVerifyOtpWithFeature.setSubmitOTP(otp -> checkOtpV2(otp));
        followVerifyOtpWithFeature.setHandleErrorResponse(otpCommonResult -> handleOtpError(_activity, otpCommonResult));
    }

    /**
     * Turns the OTP response data into a voucher result and shows the success dialogs for it.
     */
    void handleOtpSuccess(Activity _activity, OTPCommonResult otpCommonResult) {
        showVtIdCompleteAdDialog(_activity, createVoucherResult(otpCommonResult));
    }

    /**
     * Error code 15 passes true, which makes handleOfferFailResponse also post EventGetTotalPoint;
     * every other code uses the fragment's current activity.
     */
    void handleOtpError(Activity _activity, OTPCommonResult otpCommonResult) {
        MVGetCodeVoucherResult result = createVoucherResult(otpCommonResult);

        if (result.getErrorCode() == 15) {
            handleOfferFailResponse(_activity, true, result);
        } else {
            handleOfferFailResponse(getActivity(), false, result);
        }
    }

    // Builds a voucher result from the id, code and expiry carried in the OTP response data
    private MVGetCodeVoucherResult createVoucherResult(OTPCommonResult otpCommonResult) {
        Map<String, String> res = new HashMap<>();
        // For a Map payload the id is kept only when it is a Number and is written as a long, so a
        // JSON number that Gson reads as 12345.0 becomes "12345"; a missing code or expiry becomes
        // "".
        if (otpCommonResult.getData() instanceof Map) {
            Map<String, Object> data = (Map<String, Object>) otpCommonResult.getData();
            Object idObj = data.get("id");
            Object codeObj = data.get("code");
            Object expiredAtObj = data.get("expiredAt");
            res.put("id", idObj instanceof Number ? String.valueOf(((Number) idObj).longValue()) : "");
            res.put("code", codeObj != null ? codeObj.toString() : "");
            res.put("expiredAt", expiredAtObj != null ? expiredAtObj.toString() : "");
        } else {
            res.put("id", "");
            res.put("code", "");
            res.put("expiredAt", "");
        }

        MVGetCodeVoucherResult mvGetCodeVoucherResult = new MVGetCodeVoucherResult();
        MVGetCodeVoucherResult.Data data = mvGetCodeVoucherResult.new Data();
        data.setId(res.get("id"));
        data.setCode(res.get("code"));
        data.setExpiredAt(res.get("expiredAt"));
        mvGetCodeVoucherResult.setMessage(otpCommonResult.getMessage());
        mvGetCodeVoucherResult.setErrorCode(otpCommonResult.getErrorCode());
        mvGetCodeVoucherResult.setData(data);
        return mvGetCodeVoucherResult;
    }

    /**
     * The submit handler of the SMS OTP flow sends the entered code to the V2 check.
     */
    private void checkOtpV2(String otp) {
        callAPIMediaOneCheckOTPViettelIdV2(otp);
    }

    /**
     * Smart OTP check: it sends the voucher id, the OTP and pinCodeSOTP, and uses fragmentActivity
     * for the progress dialog and the token, so the voucher setData overload must have run.
     */
    private void callAPIMediaOneCheckOTPViettelId(String otp) {
        DialogUtils.showProgressDialog(fragmentActivity);
        NetWorkController.apiMediaOneCheckOTPViettelId(UserModel.loadData(fragmentActivity).getToken(), id, otp, "", "", pinCodeSOTP, new CommonCallback<MVGetCodeVoucherResult>(fragmentActivity) {
            @Override
            public void onError(Call<MVGetCodeVoucherResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // An HTTP failure or an empty body only closes the progress dialog; error code 0
                // runs the invite check and the success dialog, and any other code reports the
                // failure by invite check, toast and the cong_offer_fail event.
                if (response.isSuccessful() && response.body() != null) {
                    MVGetCodeVoucherResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        checkServiceInvite(getActivity(), true, "");
                        showVtIdCompleteAdDialog(fragmentActivity, result);
                    } else {
                        checkServiceInvite(getActivity(), false, response.body().getMessage());
                        android.widget.Toast.makeText(ApplicationController.getInstance(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();

                        HashMap<String, String> map = new HashMap<>();
                        map.put("provider", provider);
                        map.put("name", name);
                        map.put("category", category == null ? "0" : category);
                        map.put("reason", result.getMessage());
                        InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", map);
                    }
                }
            }
        });
    }

    /**
     * V2 check for the SMS flow, sent with the gift-app OTP feature key; it falls back to
     * getActivity() when no activity was remembered.
     */
    private void callAPIMediaOneCheckOTPViettelIdV2(String otp) {
        final Activity hostActivity = otpActivity != null ? otpActivity : getActivity();
        DialogUtils.showProgressDialog(fragmentActivity);
        NetWorkController.apiMediaOneCheckOTPViettelIdV2(UserModel.loadData(hostActivity).getToken(), id, otp, "", "", "otp_redeem_voucher_gift_app", new CommonCallback<MVGetCodeVoucherResult>(hostActivity) {
            @Override
            public void onError(Call<MVGetCodeVoucherResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    MVGetCodeVoucherResult result = response.body();
                    // On success the OTP dialog is closed before the invite check and the success
                    // dialog run.
                    if (result.getErrorCode() == 0) {
                        dismissDialogOTP();
                        checkServiceInvite(hostActivity, true, "");
                        showVtIdCompleteAdDialog(fragmentActivity != null ? fragmentActivity : hostActivity, result);
                    } else {
                        // Error codes 1 and 2 leave the PIN dialog open with the server message so
                        // the user can retry; they skip the failure event and the toast.
                        if (2 == response.body().getErrorCode() || 1 == response.body().getErrorCode()) {
                            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                            }
                        } else {
                            checkServiceInvite(hostActivity, false, response.body().getMessage());
                            // Falls back to the default error text when the server message is null
                            // or empty.
                            android.widget.Toast.makeText(ApplicationController.getInstance(), !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : hostActivity.getResources().getText(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();

                            HashMap<String, String> map = new HashMap<>();
                            map.put("provider", provider);
                            map.put("name", name);
                            map.put("category", category == null ? "0" : category);
                            map.put("reason", result.getMessage());
                            InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", map);
                        }
                    }
                }
            }
        });
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Logs the success event and then picks one follow-up dialog. mMemberCard may be null here;
     * it is only compared against a constant.
     */
    private void showVtIdCompleteAdDialog(Activity _activity, MVGetCodeVoucherResult result) {
        Dialog dialog;
        HashMap<String, String> map = new HashMap<>();
        map.put("provider", provider);
        map.put("name", name);
        map.put("category", category == null ? "0" : category);
        map.put("amount", String.valueOf(exchangePoint));
        InsiderUtils.pushEventWithMultipleParam("cong_offer_success", map);
        // This local id shadows the field; it comes from the result and feeds the referral dialog
        // and the survey check.
        String id = result.getData().getId() == null ? "" : result.getData().getId();
        codeLink = result.getData().getCode() == null ? "" : result.getData().getCode();
        // Branch order matters: the member-card check comes first, then allowReferrals 1, then a
        // URL code, then the standard dialog. For example a null card with allowReferrals 1 opens
        // the referral share dialog, and allowReferrals 0 with a URL code opens the link dialog.
        if ("GOLDEN_GATE".equals(mMemberCard) && allowReferrals == 1) {
            openDialogRefisterGodenGate(_activity, result, id);
        } else if ("GOLDEN_GATE".equals(mMemberCard)) {
            openDialogRefisterGodenGate(_activity, result, id);
        } else if (allowReferrals == 1) {
            openDialogVoucherGodenGate(_activity, result);
        } else if (com.sellania.myviettel.util.StringUtils.checkURLString(codeLink)) {
            openDialogCodeLink(_activity, result);
        } else {
            // The standard success dialog gets the pack code, the registration and gifting flags,
            // and the voucher id, followed by every display option set on this fragment.
            dialog = new VtIdCompleteAdDialogV6(_activity, isVoucherPayment ? "Nhận voucher thành công" : _activity.getResources().getString(com.sellania.myviettel.R.string.nhan_uu_dai_thanh_cong), result.getMessage(), result.getErrorCode(), null, true, mPackCode, isRegisterCard, canGiveCode, result.getData() == null ? "" : result.getData().getId());
            ((VtIdCompleteAdDialogV6) dialog).setAutoUseCode(autoUseCode);
            ((VtIdCompleteAdDialogV6) dialog).setVoucherPayment(isVoucherPayment);
            ((VtIdCompleteAdDialogV6) dialog).setIsFromDetailExclusive(isHideButtonDetail);
            ((VtIdCompleteAdDialogV6) dialog).setDeepLinkUseVoucher(deepLinkUseVoucher);
            ((VtIdCompleteAdDialogV6) dialog).setCodeVoucher(result.getData());
            ((VtIdCompleteAdDialogV6) dialog).setFinishActivity(finishActivity);

            ((VtIdCompleteAdDialogV6) dialog).setCloseDialogInterface(() -> {
            });

            if(clickBuyNowInterface!=null){
                ((VtIdCompleteAdDialogV6) dialog).setDataForBuyNow(clickBuyNowInterface);
            }
            if(clickVoucherListener!=null){
                ((VtIdCompleteAdDialogV6) dialog).setClickVoucherSDK(clickVoucherListener);
                checkingLogGetCodeSuccess();
            }
            // Errors from showing the dialog are swallowed; hideDetailVoucher runs only after
            // show, for promotional vouchers.
            try {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setAttributes(lp);
                dialog.show();
                if (isPromotionalVoucher) {
                    ((VtIdCompleteAdDialogV6) dialog).hideDetailVoucher();
                }
            } catch (Exception e) {
            }

            // For an SDK voucher the code event goes to the dialog instead of the event bus.
            if (result.getData() != null) {
                if(clickVoucherListener!=null){
                    ((VtIdCompleteAdDialogV6) dialog).setEventBusGetCode( new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                }else{
                    EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                }
            }
        }
        // On the voucher detail screen, the survey check runs with the voucher id for every branch
        // above.
        if(_activity instanceof ChiTietUuDaiActivity){
            ((ChiTietUuDaiActivity) _activity).chiTietUuDaiFragment.checkProcessSurvey(id);
        }
        if (getDialog() != null) {
            dismiss();
        }
    }

    /**
     * Shared failure handling for the SMS OTP flow: it logs the SDK failure when relevant, sends
     * cong_offer_fail with the server reason, posts the total-point event when b is true,
     * dismisses and runs the survey check.
     */
    private void handleOfferFailResponse(Activity _activity, boolean b, MVGetCodeVoucherResult result) {
        if(clickVoucherListener!=null){
            checkingLogGetCodeFailed();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("provider", provider);
        map.put("name", name);
        map.put("category", category == null ? "0" : category);
        map.put("reason", result.getMessage());
        InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", map);
        if (b) {
            EventBus.getDefault().post(new EventGetTotalPoint(true, result.getTotalPoint()));
        }
        if (getDialog() != null) {
            dismiss();
        }
        SurveyUtils.checkProcessSurvey("nhan-uu-dai", _activity);
    }

    /**
     * Link-code success dialog: button 1 sends a gift and button 2 opens the code link. The expiry
     * text converts day-month-year with dashes into day/month/year with slashes, and closing posts
     * the code event.
     */
    private void openDialogCodeLink(Activity _activity, MVGetCodeVoucherResult result) {
        dialogCodeLink = new EasyDialogV6Builder(_activity)
                .appendMargin(170)
                .appendImage(R.drawable.ic_chipmunk_get_endow, 291, 289)
                .appendMargin(24)
                .appendText(_activity.getResources().getString(com.sellania.myviettel.R.string.nhan_uu_dai_thanh_cong), R.dimen.size_18sp, TypefaceNew.getTypefaceRobotoBold(_activity), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(12)
                .appendText(_activity.getResources().getString(com.sellania.myviettel.R.string.xem_ma_uu_dai_chi_tiet, TimeUtils.convertDate(result.getData().getExpiredAt(), "dd-MM-yyyy", "dd/MM/yyyy")), com.sellania.myviettel.R.dimen.size_12sp, TypefaceNew.getTypefaceRobotoRegular(_activity), com.jalrolix.vtbirthday.R.color.color_44494D, true)
                .appendMargin(24)
                .appendButtonV6(_activity.getResources().getString(R.string.gui_tang), _activity.getResources().getString(com.sellania.myviettel.R.string.xem_ma_uu_dai), clickBtn -> handleCodeLinkClick(result, _activity, clickBtn), 1, 2, 14, false, TypefaceNew.getTypefaceRobotoBold(_activity))
                .setOnClickListenerCloseButton(v -> {
                    EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                })
                .appendMargin(26)
                .setColorButtonClose()
                .build();
        dialogCodeLink.show();
    }

    /**
     * Button 1 closes everything, posts EventBusSendGiftCTUD, logs a gift tracking event and posts
     * the code; any other button posts the code and opens codeLink.
     */
    public void handleCodeLinkClick(MVGetCodeVoucherResult result, Activity _activity, int clickBtn) {
        dialogCodeLink.dismiss();
        if (clickBtn == 1) {
            EventBusSendGiftCTUD eventBusSendGiftCTUD = new EventBusSendGiftCTUD();
            EventBus.getDefault().post(eventBusSendGiftCTUD);
            dismiss();
            try {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_NHAN_UU_DAI_THANH_CONG";
                trackingData.objectType = "CHI_TIET_UU_DAI";
                eventData.eventCommand = "GUI_TANG";
                eventData.packCode = mPackCode;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
        } else {
            EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
            Utilities.gotoUrl(_activity, codeLink);

        }
    }

    /**
     * Fetches an app auth token, then builds a deep link that carries the token and the voucher
     * code. On error code 0 it shows the registration dialog; otherwise it only hides the progress
     * dialog.
     */
    private void openDialogRefisterGodenGate(Activity _activity, MVGetCodeVoucherResult result, String id) {
        DialogUtils.showProgressDialog(fragmentActivity);
        NetWorkController.authAppData(UserModel.loadData(getContext()).getToken(), new CommonCallback<MVAuthAppDataResponse>(fragmentActivity) {
            @Override
            public void onViettelSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode()== 0) {
                    String uri = "exampleapp://reward-tab" + "?" + "token=" + response.body().getData().getData() + "&" + "code=" + result.getData().getCode() ;
                    dialogRefisterGodenGate = new EasyDialogBuilder(_activity)
                            .appendMargin(20)
                            .appendImage(R.drawable.ic_img_goden_gate_5, 288, 137)
                            .appendMargin(20)
                            .appendText(_activity.getResources().getString(R.string.content_dialog_goden_gate), R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(_activity), com.jalrolix.vtbirthday.R.color.color_44494D, 20, 20)
                            .appendMargin(20)
                            .appendButton(_activity.getResources().getString(R.string.cu_other), _activity.getResources().getString(R.string.dang_ki_ngay), clickBtn -> {
                                dialogRefisterGodenGate.dismiss();
                                // Button 1 only posts the code event; button 2 opens the deep
                                // link.
                                if (clickBtn == 1) {
                                    EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                                } else {
                                    Utilities.gotoUrl(_activity, uri);
                                }
                            }, 1, 2, false)
                            .setOnClickListenerCloseButton(v -> {
                                EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                            })
                            .appendMargin(20)
                            .setColorButtonClose()
                            .build();
                    dialogRefisterGodenGate.show();
                }
            }
            @Override
            public void onError(Call<MVAuthAppDataResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Referral success dialog: button 1 posts the code event, and button 2 opens
     * ShareVoucherDialog for voucherInfoId.
     */
    private void openDialogVoucherGodenGate(Activity _activity, MVGetCodeVoucherResult result) {
        String code = "";
        if (result.getData().getCode() != null) {
            code = result.getData().getCode();
        }
        dialogVoucherGodenGate = new EasyDialogBuilder(_activity)
                .appendMargin(20)
                .appendImage(com.sellania.myviettel.R.drawable.img_goden_gate, 288, 137)
                .appendMargin(20)
                .appendText(_activity.getResources().getString(com.sellania.myviettel.R.string.content_dialog_voucher_goden_gate), R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(_activity), com.jalrolix.vtbirthday.R.color.color_44494D, 20, 20)
                .appendMargin(20)
                .appendButton(_activity.getResources().getString(com.sellania.myviettel.R.string.chi_tiet_uu_dai), _activity.getResources().getString(com.sellania.myviettel.R.string.share_voucher), clickBtn -> handleVoucherGodenGateClick(result, clickBtn), 1, 2, false)
                .setOnClickListenerCloseButton(v -> {
                    EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
                })
                .appendMargin(20)
                .setColorButtonClose()
                .build();
        dialogVoucherGodenGate.show();
    }

    private void handleVoucherGodenGateClick(MVGetCodeVoucherResult result, int clickBtn) {
        dialogVoucherGodenGate.dismiss();
        if (clickBtn == 1) {
            EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
        } else {
            ShareVoucherDialog shareVoucherResultFragment = new ShareVoucherDialog();
            shareVoucherResultFragment.setData(voucherInfoId);
            // Needs fragmentActivity for its fragment manager, so it relies on the voucher setData
            // overload.
            shareVoucherResultFragment.show(fragmentActivity.getSupportFragmentManager(), "SHAREVOUCHER");
        }
    }

    /**
     * Exchanges points for a data block or for a package. One callback serves both endpoints and
     * routes its outcome to dialogConfirmNewV6 or to a toast, depending on isNewPopUpViettel.
     */
    private void callApiChangeMark() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(ApplicationController.getInstance(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<ChangeMarkViettelIdResult> changeMarkCallback = new CommonCallback<ChangeMarkViettelIdResult>(getActivity()) {
            @Override
            public void onError(Call<ChangeMarkViettelIdResult> call) {
                super.onError(call);
                // In the older popup mode a network error adds nothing beyond what the
                // CommonCallback superclass does.
                if (isNewPopUpViettel) {
                    if (dialogConfirmNewV6 != null) {
                        dialogConfirmNewV6.onFailedDialogV6("Hệ thống đang bận, vui lòng thử lại sau");
                    }
                }
            }

            @Override
            public void onSuccess(Call<ChangeMarkViettelIdResult> call, Response<ChangeMarkViettelIdResult> response) {
                super.onSuccess(call, response);
                if (isNewPopUpViettel) {
                    if (dialogConfirmNewV6 != null) {
                        if (response.body().getErrorCode() == 0) {
                            dialogConfirmNewV6.onSuccessDialogV6(response.body().getMessage());
                        } else {
                            dialogConfirmNewV6.onFailedDialogV6(response.body().getMessage());
                        }
                    }
                } else {
                    if (response.body().getErrorCode() == 0) {
                        Toast.showToast(ApplicationController.getInstance(), R.string.return_point_viettel);
                    } else {
                        Toast.showToast(ApplicationController.getInstance(), R.string.error_fail_default);
                    }
                }
            }
        };
        // The point text is stripped of non-digits, so "1.000 điểm" becomes "1000". A package
        // sends its gift code, and a block sends its block number.
        if (isRegisterPackage) {
            NetWorkController.changeMarkViettelIdToPackage(
                    UserModel.loadData(getActivity()).getToken(),
                    changePointBlock.getPoint().replaceAll("\\D", ""),
                    changePointBlock.getPackages().getGiftCode(),
                    changePointBlock.getType(),
                    changeMarkCallback
            );
        } else {
            NetWorkController.changeMarkViettelId(
                    UserModel.loadData(getActivity()).getToken(),
                    changePointBlock.getPoint().replaceAll("\\D", ""),
                    String.valueOf(changePointBlock.getBlock()),
                    changePointBlock.getType(),
                    changeMarkCallback
            );
        }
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
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Loads ads for the telecom-offer placement; this requires a FragmentActivity, and for any
     * other activity it does nothing.
     */
    private void showAds(Activity _activity) {
        if (_activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) _activity).getSupportFragmentManager();
            ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(_activity, supportFragmentManager,
                    UserModel.loadData(getActivity()).getToken(), "doi_uu_dai_vien_thong",
                    UserModel.loadData(getContext()).getPhoneNumber()), true);
        }
    }

    /**
     * Opens the payment web view with the process and result URLs from the payment response. On
     * success it fetches voucher info for this transactionId and posts the first code; on failure
     * it shows the point-return toast and posts EventBusRefreshPoint.
     */
    private void showWebView(Activity mActivity, Response<GetCodeVTPayResult> response) {
        UtilsTTC.showWebviewViettelpay(
                mActivity.getFragmentManager(),
                response.body().getData().getUrlProcess(),
                response.body().getData().getUrlResult(),
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        if (!NetworkUtils.isConnect(mActivity)) {
                            android.widget.Toast.makeText(ApplicationController.getInstance(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                            return;
                        }
                        DialogUtils.showProgressDialog(mActivity);
                        NetWorkController.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), id, transactionId, new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                            @Override
                            public void onError(Call<GetVoucherInfoResult> call) {
                                Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.transaction_false);
                                if (VtIdSubmitDialog.this.getDialog() != null) {
                                    VtIdSubmitDialog.this.dismiss();
                                }
                            }

                            @Override
                            public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                                super.onSuccess(call, response);
                                // A missing data object or an empty code list counts as a failed
                                // transaction; either way the fragment is dismissed afterwards.
                                if (response.body().getData() == null || response.body().getData().getCodes() == null || response.body().getData().getCodes().isEmpty()) {
                                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.transaction_false);
                                } else {
                                    EventBus.getDefault().post(new EventBusGetCode(((GetVoucherInfoResult.Code) response.body().getData().getCodes().get(0)).getCode()));
                                }
                                if (VtIdSubmitDialog.this.getDialog() != null) {
                                    VtIdSubmitDialog.this.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void registerFail() {
                        Toast.showToast(ApplicationController.getInstance(), R.string.return_point_viettel);
                        EventBus.getDefault().post(new EventBusRefreshPoint());
                        if (getDialog() != null) {
                            dismiss();
                        }
                    }
                }
        );

    }

    /**
     * Builds a full-screen dialog around an empty RelativeLayout that neither an outside touch nor
     * back can cancel, and applies the dialog animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog mDialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(mDialog, 1, layout), mDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        mDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // isNewPopUpViettel chooses between the two layouts; setupView runs last because it needs
        // the bound views and the config loaded above.
        View rootView = isNewPopUpViettel ? inflater.inflate(R.layout.dialog_submit_vtid_new_v6, container, false) :
                inflater.inflate(com.sellania.myviettel.R.layout.dialog_fragment_submit_vtid, container, false);
        bindViewsByRBKPlugin(rootView);
        // An absent setting reads as "", and GsonUtils may then return null, hence the null checks
        // before the limit message is taken.
        GetSettingV3Result result = GsonUtils.getFromJson(new SharedPref(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (result != null && result.getData() != null && result.getData().getSmartOtpVersion() != null) {
            if (ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result) != null) {
                errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result);
                voucherFreeOtp = result.getData().getVoucherFreeOtp();
            }
        }
        String cfSmartOTP = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(cfSmartOTP)) {
            ConfigSmartOtpResponse.Data data = GsonUtils.getFromJson(cfSmartOTP,
                    ConfigSmartOtpResponse.Data.class);
            // Smart OTP is on only when the account, the server config and the device are all
            // enabled; configSOTP itself is not set from this cached copy.
            isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(getActivity());
            isUsePinSOTP = data.isPinAccountStatus();
            otpExpireTime = data.getOtpExpireTime();
            sotpLength = data.getOtpLength();
            attemptsLimit = data.getAttemptsLimit();
            phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
        }
        // The refresh is asynchronous, so a submit pressed before it answers uses the cached flags
        // above.
        getConfigSmartOtp();
        setupView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is 90 percent of the screen width, for example 972 px on a 1080 px screen,
        // with a transparent background.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
    }

    /**
     * Called with the payment response and voucher id when no code was returned and the point
     * value differs.
     */
    public interface CallDialogConfirm {
        void show(Response<GetCodeVTPayResult> response, String id);
    }

    /**
     * Receives the server message of a change-mark request in the newer popup mode; network errors
     * arrive as a fixed busy message.
     */
    public interface CallDialogConfirmNewV6 {
        void onSuccessDialogV6(String message);

        void onFailedDialogV6(String message);
    }

    /**
     * Sends the voucher outcome event only for users whose invite code is not empty; request
     * errors are ignored.
     */
    public void checkServiceInvite(Activity mContext, boolean status, String reason) {
        NetWorkController.checkServiceInvite(UserModel.loadData(mContext).getToken(),
                UserModel.loadData(mContext).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(mContext) {
                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {
                    }

                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                if (status) {
                                    InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                                } else {
                                    InsiderUtils.pushEventWithError("mgt_doi_voucher", reason);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the smart OTP config with the device IMEI and the stored smart key; only error code
     * 0 with data replaces configSOTP and the derived flags.
     */
    private void getConfigSmartOtp() {
        String smartKeyCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(
                UserModel.loadData(getActivity()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()),
                smartKeyCode,
                new CommonCallback<ConfigSmartOtpResponse>(getActivity()) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        if (response != null && response.body() != null
                                && response.body().getErrorCode() == 0
                                && response.body().getData() != null) {
                            configSOTP = response.body().getData();
                            isUseSmartOtp = configSOTP.isAccountStatus()
                                    && configSOTP.isConfigStatus()
                                    && TOTP.isEnableSOtp(getActivity());
                            isUsePinSOTP = configSOTP.isPinAccountStatus();
                            otpExpireTime = configSOTP.getOtpExpireTime();
                            sotpLength = configSOTP.getOtpLength();
                            attemptsLimit = configSOTP.getAttemptsLimit();
                            phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
                        }
                    }
                });
    }

    /**
     * On submit the OTP goes to the PIN-aware smart OTP check; reaching the generation limit opens
     * the limit dialog.
     */
    private void showDialogSmartOtp() {
        DialogSmartOtpVerification dialogSmartOtpVerification = new DialogSmartOtpVerification(
                fragmentActivity, phoneNumber, otpExpireTime, sotpLength, attemptsLimit,
                new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
                    @Override
                    public void onLimitGenOtp() {
                        showDialogLimitGenOtp();
                    }

                    @Override
                    public void onSubmitOTP(@NonNull String enteredOTP) {
                        callAPIMediaOneCheckOTPViettelId(enteredOTP);
                    }
                });
        dialogSmartOtpVerification.show();
    }

    private void setPinCodeAndShowSmartOtp(String pinCode) {
        pinCodeSOTP = pinCode;
        showDialogSmartOtp();

    }

    /**
     * Back-history callback from VtIdCompleteAdDialogV6 when this fragment is passed as its
     * handler; it does nothing.
     */
    @Override
    public void backHistory() {
    }

    public void openEnterOtpNewDialog() {
    }

    /**
     * && binds tighter than ||: a non-zero amount is paid, and amount 0 is paid only when both
     * flags are "1". For example 0, "1", "0" gives false, and with amount 0 a null captcha throws.
     */
    public boolean isVoucherPaid(int amountVoucher, String captcha, String smartOtpAccount) {
        return amountVoucher != 0 || captcha.equals("1") && smartOtpAccount.equals("1");
    }

    public void setVoucherPayment(boolean is) {
        isVoucherPayment = is;
    }

    public void setDeepLinkUseVoucher(String deepLink) {
        deepLinkUseVoucher = deepLink;
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    public void setupDataBuyNow(VtIdCompleteAdDialogV6.ClickBuyNow clickBuyNow) {
        this.clickBuyNowInterface = clickBuyNow;
    }

    public void setConfigSmartOtp(ConfigSmartOtpResponse.Data configSOTP) {
        this.configSOTP =configSOTP;
    }

    public void setNewPopUpViettel(boolean isNewPopUpViettel){
        this.isNewPopUpViettel = isNewPopUpViettel;
    }
    public void setPromotionalVoucher(boolean isPromotionalVoucher) {
        this.isPromotionalVoucher = isPromotionalVoucher;
    }

    private void checkingLogGetCodeFailed() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "POPUP_VOUCHER_SDK_GET_FAIL";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void checkingLogGetCodeSuccess() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "POPUP_VOUCHER_SDK_GET_SUCCESS";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Smart OTP limit dialog with one close button tagged 222; it becomes cancelable only after it
     * is shown.
     */
    private void showDialogLimitGenOtp() {
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(fragmentActivity),
                32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Giao dịch không thành công", R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(fragmentActivity), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "",
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14,
                        16,
                        16,
                        TypefaceNew.getTypefaceSFProTextRegular(fragmentActivity),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", clickIndex -> handleLimitGenOtpClose(clickIndex), 222)
                .appendMargin(32).build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    /**
     * Only tag 222 closes it, and it also hides the progress dialog left open by callApiGetCode.
     */
    private void handleLimitGenOtpClose(int clickIndex) {
        if (clickIndex == 222) {
            DialogUtils.dismissProgressDialog();
            dialogContainerView.dismiss();
        }
    }

    /**
     * Code request for the OTP-dialog flow: success shows the result directly or opens
     * MVOTPNhanUuDaiDialog, depending on exchangePoint and isOtp.
     */
    private void callApiGetCodeVoucher(Activity _activity) {
        NetWorkController.apiMediaOneGetCodeVoucher(UserModel.loadData(_activity).getToken(), id, new CommonCallback<MVGetCodeVoucherResult>(_activity) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                if(clickVoucherListener!=null){
                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                }else{
                    Toast.showToast(ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                }
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                if(response.body()!=null){
                    if(response.body().getErrorCode() == 0){
                        if (exchangePoint == 0 && isOtp.equals(ngun.fwxn(3540))) {
                            showVtIdCompleteAdDialog(getActivity(), response.body());
                        } else {
                            showEnterOTPDialog(getActivity(), response.body());
                        }
                    }else{
                        // Error code 15 also posts EventGetTotalPoint with the returned total;
                        // both branches log the failure, show the result dialog, dismiss and run
                        // the survey check.
                        if (response.body().getErrorCode() == 15) {
                            if (clickVoucherListener != null) {
                                checkingLogGetCodeFailed();
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put(ngun.fwxn(3546), provider);
                            map.put(ngun.fwxn(3545), name);
                            map.put(ngun.fwxn(3544), category == null ? ngun.fwxn(3540) : category);
                            map.put(ngun.fwxn(3543), response.body().getMessage());
                            InsiderUtils.pushEventWithMultipleParam(ngun.fwxn(3542), map);
                            Dialog dialog = new VtIdCompleteAdDialogV6(_activity, ngun.fwxn(3547), response.body().getMessage(), response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.getWindow().setAttributes(lp);
                            dialog.show();
                            EventBus.getDefault().post(new EventGetTotalPoint(true, response.body().getTotalPoint()));
                            if (VtIdSubmitDialog.this.getDialog() != null) {
                                VtIdSubmitDialog.this.dismiss();
                            }
                            SurveyUtils.checkProcessSurvey(ngun.fwxn(3541), _activity);
                        } else {
                            if (clickVoucherListener != null) {
                                checkingLogGetCodeFailed();
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put(ngun.fwxn(3546), provider);
                            map.put(ngun.fwxn(3545), name);
                            map.put(ngun.fwxn(3544), category == null ? ngun.fwxn(3540) : category);
                            map.put(ngun.fwxn(3543), response.body().getMessage());
                            InsiderUtils.pushEventWithMultipleParam(ngun.fwxn(3542), map);
                            Dialog dialog = new VtIdCompleteAdDialogV6(_activity, ngun.fwxn(3548), response.body().getMessage(), response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.getWindow().setAttributes(lp);
                            dialog.show();
                            if (VtIdSubmitDialog.this.getDialog() != null) {
                                VtIdSubmitDialog.this.dismiss();
                            }
                            SurveyUtils.checkProcessSurvey(ngun.fwxn(3541), getActivity());
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the OTP entry dialog with the voucher id, the expiry from the result and isCaptcha.
     * Success goes to showVtIdCompleteAdDialog, and failure only sends the cong_offer_fail event.
     */
    private void showEnterOTPDialog(Activity _activity, MVGetCodeVoucherResult result) {
        Dialog dialog = new MVOTPNhanUuDaiDialog(_activity, id, result.getData().getExpireTime(), isCaptcha, new MVOTPNhanUuDaiDialog.EnterOTPListener() {
            @Override
            public void onSuccess(MVGetCodeVoucherResult result) {
                showVtIdCompleteAdDialog(_activity, result);
            }

            @Override
            public void onFail(MVGetCodeVoucherResult result) {
                HashMap<String, String> map = new HashMap<>();
                map.put("provider", provider);
                map.put("name", name);
                map.put("category", category == null ? "0" : category);
                map.put("reason", result.getMessage());
                InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", map);
            }
        });
        dialog.show();
    }

    public interface CallDialogEnterOtp {
        void showDialogOtp(String captcha);
    }

    /**
     * Static bridges that let outside code reach the private limit-close, OTP-check, config and
     * PIN handlers of a given instance.
     */
    public static void callLambdaLimitGenOtp(VtIdSubmitDialog target, int clickIndex) {
        target.handleLimitGenOtpClose(clickIndex);
    }

    public static void callLambdaCheckOtpV2(VtIdSubmitDialog target, String otp) {
        target.callAPIMediaOneCheckOTPViettelIdV2(otp);
    }

    public static ConfigSmartOtpResponse.Data getSmartOtpConfig(VtIdSubmitDialog target) {
        return target.configSOTP;
    }

    public static void setPinCode(VtIdSubmitDialog target, String pinCode) {
        target.setPinCodeAndShowSmartOtp(pinCode);
    }
}
