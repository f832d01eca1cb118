package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import strings.StringDecoder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.vietteldiscovery.R;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import app.strings.ngun;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.sellania.myviettelV2.util.Utils;
import strings.StringPool;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import androidx.annotation.NonNull;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCaptraMnp;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.ui.TypefaceNew;
import strings.StringTable;
import android.view.Gravity;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import android.app.Activity;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.tech.UIDialogSuccessCmgs;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import io.realm.RealmList;
import java.util.Date;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import strings.decoder;

/**
 * Serves as the View of the summary presenter contract and also receives callbacks from the
 * card-pay and bank-pay presenters, the ship model listener and the OTP dialog. Each of those
 * paths ends by updating mCurrentPayment, the order model, or both, so that resetPayment and
 * binDataOrder can redraw from them.
 */
public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    /**
     * Payment type codes as stored through setmPaymentType on the order's payment model. The
     * handlers below write them as literals: rlLater stores 0, rlBankPlus 3, rlVtPay 4,
     * onBankplusPay 1 and onCardPay 2, and resetPayment highlights codes 1 and 3 through the same
     * branch.
     */
    public static final int PAYMENT_BANKPLUS = 1;
    public static final int PAYMENT_CARD = 2;
    public static final int PAYMENT_LATER = 0;
    public static final int PAYMENT_VIETTEL = 3;
    public static final int PAYMENT_VIETTEL_V2 = 4;
    private static final String SOURCE = "MYVIETTEL";
    /**
     * Fixed text pieces that the static block below assigns once, when the class loads. The
     * RUNTIME_TEXT_* entries are assigned null there.
     */
    public static final String DASH_SEPARATOR;
    public static final String RUNTIME_TEXT_PRIMARY;
    public static final String RUNTIME_TEXT_SECONDARY;
    public static final String COLON_FORMAT;
    public static final String KEY_CHANGE_SIM_FEE;
    public static final String SPACED_CURRENCY_SUFFIX;
    public static final String HOUR_SUFFIX;
    public static final String STRING_FORMAT;
    public static final String KEY_TOTAL_FEE_TITLE;
    public static final String RUNTIME_TEXT_TERTIARY;
    public static final String RUNTIME_TEXT_QUATERNARY;
    public static final String COMMA_SEPARATOR;
    public static final String CURRENCY_SUFFIX;
    public static final String ZERO_AMOUNT;
    public static final String RUNTIME_TEXT_QUINARY;
    public static final String SIM_TYPE_ESIM;
    public static final String SPACE;
    LinearLayout blockMnp;
    CheckBox cbTerm;
    /**
     * Change-SIM fee text from SharedPref, loaded in onCreate and reloaded at the top of
     * binDataOrder with changeSimFeeKey. It is parsed with Long.valueOf only for CHANGE_SIM_OMNI
     * orders; if it does not parse, the exception is caught and mPayPriceTv keeps the text written
     * before the parse.
     */
    private String changeSimFee;
    View cmtPlaceLayout;
    View conditionLine;
    CardView cvCard;
    View devider1;
    /**
     * Error popup built by showPopupError. Each new error dismisses any instance that is still
     * showing and then replaces the field. closePopup and handlePopupAction also dismiss it.
     */
    private DialogContainerView dialogConfirm;
    ImageView edtPackageService;
    @Nullable
    FrameLayout frPayMethods;
    ImageView imgCusEdit;
    ImageView imgShipEdit;
    View infoBillDS;
    View layoutChargeMoney;
    @Nullable
    LinearLayout layoutDiscount;
    View layoutShip;
    @Nullable
    LinearLayout layoutShipId;
    View layoutSim;
    @Nullable
    LinearLayout layoutSurcharge;
    View line1;
    View lineInfo;
    /**
     * Pay method list last passed to intentCheckoutPaymentActivity. When the checkout screen
     * returns, setUpPay and setUpPaymentDetails read its description texts for discount and fee
     * labels.
     */
    private ListPayMethodModel listPayMethodModel;
    LinearLayout llBirthDay;
    LinearLayout llCMT;
    LinearLayout llContactPhone;
    LinearLayout llContentInfoBill;
    LinearLayout llDateCmt;
    LinearLayout llFeeNumber;
    LinearLayout llName;
    @Nullable
    LinearLayout llPaymentDetails;
    @Nullable
    LinearLayout llPromotionalAmount;
    ImageView mAcceptConditionIv;
    TextView mAppoinmentDate;
    TextView mAppoinmentPlace;
    TextView mAppoinmentTime;
    TextView mBankplusDescriptionTv;
    TextView mCardDescriptionTv;
    TextView mChargePriceTv;
    /**
     * Selected payment code, using the values listed at the top of the class. initPayment loads it
     * from the order's payment model and replaces -1 with 0. resetPayment switches on it to pick
     * the highlighted row and the request button text.
     */
    private int mCurrentPayment;
    /**
     * Set by onBankplusPay and onCardPay respectively. After an order succeeds, onSuccessOrder
     * stamps the order code on whichever of the two is non-null and saves it through
     * RealmController.
     */
    private CustomerBank mCustomerBank;
    private CustomerCard mCustomerCard;
    View mDevider;
    LinearLayout mLayoutAppointment;
    LinearLayout mLayoutBlockPayment;
    /**
     * Order being summarised, taken from DkHoaMangActivity.getOrderRequestModel() in getLayoutId,
     * initLayout and onShipModelComplete. Its type number, SIM type and order code steer nearly
     * every branch in this class.
     */
    private OrderRequestModel mModel;
    TextView mNameStore;
    TextView mNumberDescription;
    TextView mNumberTypeText;
    TextView mPackageTv;
    View mPayGroupLayout;
    TextView mPayPriceTv;
    TextView mPaymentBankPlusTvSummary;
    /**
     * Bill payment and notify option lists received by
     * setDataPickerPaymentNotifyAndEditTextPaymentNotify. Both bottom-sheet pickers are filled
     * from it and refilled from it later.
     */
    private MVPaymentBuySim mPaymentBuySimResponse;
    TextView mPaymentCardTvSummary;
    TextView mPaymentLaterTvSummary;
    /**
     * Failure dialog built in onPaymentViettelPayFail. It is kept in a field so the dialog's own
     * button can reach it through the static getter and dismiss it.
     */
    private Dialog mPaymentViettelPayFail;
    TextView mPhoneTypeTv;
    View mPostPaidDescTv;
    /**
     * Preferences created in onCreate. binDataOrder reads fee and phone-type keys from it, and
     * onViewClicked reads the value passed to unvalidatedStep.
     */
    protected SharedPref mPref;
    ImageView mPurchaseBankPlusImg;
    ImageView mPurchaseCardImgSummary;
    ImageView mPurchaseLaterImgSummary;
    TextView mServiceTv;
    TextView mShippingFeeTv;
    TextView mShippingPaymentType;
    private String mSid;
    /**
     * Logged-in user loaded in initLayout. Its token goes into every presenter call, its phone
     * number fills the change-SIM bill block, and an empty token keeps rlBankPlus hidden.
     */
    private UserModel mToken;
    TextView mTotalPriceTv;
    TextView mTxtShipAddressStore;
    private DialogContainerView memberDialog;
    TextView numberPriceTv;
    TextView numberTv;
    /**
     * Bottom sheets created on first need, either by
     * setDataPickerPaymentNotifyAndEditTextPaymentNotify or by the open*Picker methods. After
     * creation they are only refilled with setData.
     */
    private BottomSheetPickerUIFragment pickerNotify;
    private BottomSheetPickerUIFragment pickerPayment;
    /**
     * Terms HTML loaded from SharedPref in onCreate. The terms link shows it for orders whose type
     * number is 11.
     */
    private String policy;
    View rlBankPlus;
    View rlLater;
    @Nullable
    RelativeLayout rlPayMethod;
    View rlVtPay;
    View rootConfirm;
    TextView tvAddress;
    @Nullable
    TextView tvAmountVtPay;
    TextView tvBirthday;
    TextView tvCmt;
    TextView tvCmtPlace;
    TextView tvCondition;
    TextView tvCondition2;
    TextView tvContactPhone;
    @Nullable
    AppCompatTextView tvDiscount;
    @Nullable
    AppCompatTextView tvDiscountAmount;
    TextView tvMnp;
    TextView tvMnpFee;
    TextView tvMnpFeePosPre;
    TextView tvName;
    @Nullable
    TextView tvNamePay;
    TextView tvPayPort;
    @Nullable
    AppCompatTextView tvPaymentMethodTitle;
    @Nullable
    TextView tvPromotion;
    @Nullable
    AppCompatTextView tvPromotionalAmount;
    UIButtonCustom tvRequest;
    @Nullable
    AppCompatTextView tvSurchargeAmount;
    TextView tvTTGiayTo;
    TextView tvTerm;
    TextView tvTitleMnp;
    @Nullable
    AppCompatTextView tvTotalMoney;
    @Nullable
    AppCompatTextView tvTotalPayment;
    @Nullable
    AppCompatTextView tvTotalShiMoney;
    @Nullable
    TextView tvUsedPoints;
    TextView txtDescPreToPos;
    TextView txtDescShip;
    TextView txtTitleService;
    TextView vtpayDesTv;
    ImageView vtpayImg;
    TextView vtpayTV;
    /**
     * Whether the purchase terms are accepted. The accept icon, the accept layout and the agree
     * span toggle it. Unless the order is CH_MANG_GIU_SO, the request button refuses to continue
     * while it is false.
     */
    private boolean isCheckedAccept = false;
    /**
     * Selected index in the payment picker and in the notify picker. -1 means nothing has been
     * chosen yet.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;
    /**
     * Shipping fee in whole units, parsed in binDataOrder only for CHANGE_SIM_OMNI orders shipped
     * home or by staff. It stays 0 when the fee equals freeFeeValue or fails to parse. The
     * rl_choose_payment handler subtracts it from the total fee.
     */
    private long feeShip = 0L;
    /**
     * Set by the presenter through updateVisibleCTT(boolean). While it is false, PRE and POS
     * orders pass through callAPICheckLimitBuySim before submit.
     */
    private boolean mIsBuySimOnline = false;
    /**
     * Text pieces used by binDataOrder for labels, separators, price suffixes and preference keys.
     * They are not assigned in the static block below.
     */
    public static String servicePackageSeparator;
    public static String serviceCodePrefix;
    public static String freeFeeValue;
    public static String posPreShipFeeText;
    public static String changeSimFeeKey;
    public static String packagePriceSuffix;
    public static String currencySuffix;
    public static String esimSimType;
    public static String labelSeparator;
    public static String timeRangeSeparator;
    public static String timeRangeReplacement;
    public static String defaultFeeText;
    public static String priceFormatPrefix;
    public static String listSeparator;
    public static String labelFormat;
    public static String allowUpdateExtraKey;
    public static String phoneTypeKey;

    static {
        DASH_SEPARATOR = " - ";
        RUNTIME_TEXT_PRIMARY = null;
        RUNTIME_TEXT_SECONDARY = null;
        COLON_FORMAT = ": %s";
        KEY_CHANGE_SIM_FEE = "changeSimFee";
        SPACED_CURRENCY_SUFFIX = " \u0111";
        HOUR_SUFFIX = "h";
        STRING_FORMAT = "%s";
        KEY_TOTAL_FEE_TITLE = "total_fee_title";
        RUNTIME_TEXT_TERTIARY = null;
        RUNTIME_TEXT_QUATERNARY = null;
        COMMA_SEPARATOR = ", ";
        CURRENCY_SUFFIX = "\u0111";
        ZERO_AMOUNT = "0\u0111";
        RUNTIME_TEXT_QUINARY = null;
        SIM_TYPE_ESIM = "ESIM";
        SPACE = " ";
        // Runs during class initialisation, after the constants above are set, so it completes
        // before any instance method such as getFeeOrderEsimSuccess calls StringDecoder.decode.
        StringDecoder.initialize(SummaryFragment.class, 32535, 32539);
    }

    /**
     * Fills the whole summary from mModel. initLayout runs it first and reloadData runs it again,
     * so the inflated bill block is added to llContentInfoBill only while infoBillDS is still
     * null. Order of work: report shipping-step validity, customer rows and terms text, number
     * row, change-SIM and CH_MANG_GIU_SO blocks, type-specific rows, package and services, the
     * PRE/POS bill block, shipping, the total, and finally the ESIM button state.
     */
    private void binDataOrder() {

        // Reloaded on every run, using changeSimFeeKey as the key.
        changeSimFee = mPref.getString(changeSimFeeKey, "");

        // An existing order code means an existing order is being edited, so the button reads as
        // an update. Later branches may overwrite this text.
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            tvRequest.setText(getString(R.string.update_order_request));
        }

        // Ship type 0 means no shipping choice yet, so it defaults to SHOP pickup and the shipping
        // step is reported valid. The step index passed to onPositionValidate depends on the order
        // type: 2 for PRE_TO_POS, 1 for CHANGE_SIM_OMNI, and 3 for everything else.
        if (mModel.getShippingModel().getShipType() == 0) {
            // khong nhan sim
            mModel.getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());

            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, true);

                } else {
                    mPresenter.getListener().onPositionValidate(3, true);
                }
            }

        } else {

            // With a ship type already set, the same step index is reported valid only when the
            // activity's shipping model passes isValidatedNoDistrictNoHamlet. The CH_MANG_GIU_SO
            // branch and the final else both use index 3.
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(2, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                } else {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet());
                }
            }
        }
        // showData fills the customer rows. settingTextClickable then rebuilds the clickable terms
        // sentence for the current order and SIM type.
        showData();
        settingTextClickable();
        // The SIM row appears only when an ISDN is present. The order type then picks the price
        // shown: prePrice for PRE, posPrice for POS, nothing for REGISTER, the configured exchange
        // fee for PRE_TO_POS, and the MNP sum for CH_MANG_GIU_SO.
        final NumberModel numberModel = mModel.getNumberModel();
        if (numberModel != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            layoutSim.setVisibility(View.VISIBLE);
            numberTv.setText(mModel.getNumberModel().getIsdn());

            if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + currencySuffix);

            } else if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {

                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + currencySuffix);
                mPostPaidDescTv.setVisibility(View.VISIBLE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.GONE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                // The conversion fee is text from the v3 settings. Empty text hides the label and
                // the price. Text that does not parse as a long shows defaultFeeText. Example:
                // "50000" is formatted by NumberUtils and followed by currencySuffix.
                String exchangeFee = new SharedPref(getActivity()).getSettingV3().getExchangeFee();

                if (TextUtils.isEmpty(exchangeFee)) {
                    mNumberTypeText.setVisibility(View.GONE);
                    numberPriceTv.setVisibility(View.GONE);

                } else {
                    mNumberTypeText.setVisibility(View.VISIBLE);
                    numberPriceTv.setVisibility(View.VISIBLE);
                    mNumberTypeText.setText(getContext().getString(com.sellania.myviettel.R.string.tt_conversion_fee));

                    try {
                        numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(exchangeFee)) + currencySuffix);
                    } catch (NumberFormatException e) {
                        numberPriceTv.setText(defaultFeeText);
                    }
                }

                txtDescPreToPos.setVisibility(View.VISIBLE);

                // MNP giữ số
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {

                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);

                // Phone type text comes from preferences. blockMnp stays hidden even though its
                // fee views are filled.
                tvMnp.setText(mPref.getString(phoneTypeKey, ""));
                blockMnp.setVisibility(View.GONE);
                tvMnpFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);

                // MNP type 2 selects the postpaid title and shows the postpaid note. Any other
                // value uses the prepaid title.
                if (mModel.getNumberModel().getMnpType() == 2) {
                    tvTitleMnp.setText(getString(R.string.hoa_mang_tra_sau));
                    mPostPaidDescTv.setVisibility(View.VISIBLE);
                } else {
                    tvTitleMnp.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                }

                tvMnpFeePosPre.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpFeePosPre()) + currencySuffix);

                // Same rule as at the top of the method: an order code turns the button into an
                // update; otherwise it reads as a payment.
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                }

                mPayPriceTv.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }

            // The description line is always hidden for PRE orders, even when description text
            // exists.
            if (StringUtils.isEmpty(mModel.getNumberModel().getDesc()) || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberDescription.setVisibility(View.GONE);

            } else {
                mNumberDescription.setText(mModel.getNumberModel().getDesc());
                mNumberDescription.setVisibility(View.VISIBLE);
            }

        } else {
            // Without an ISDN the SIM row is hidden. CH_MANG_GIU_SO orders still show the MNP sum
            // price in numberPriceTv.
            layoutSim.setVisibility(View.GONE);
            if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {

                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + currencySuffix);
            }
        }

        // CHANGE_SIM_OMNI shows the doi_sim_info_bill block instead of the usual rows. The null
        // check on infoBillDS keeps a rerun from reloadData from adding a second copy to
        // llContentInfoBill.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) { // doi sim
            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());

            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(R.layout.doi_sim_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView phone = infoBillDS.findViewById(com.sellania.myviettel.R.id.phone);
            TextView name = infoBillDS.findViewById(com.sellania.myviettel.R.id.name);

            // ESIM orders enable rlVtPay at full opacity and choose the button text from whether
            // an order code exists. Other SIM types dim rlVtPay to 0.3 alpha and disable it.
            if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.so_dien_thoai_doi_esim)), StringUtils.isEmpty(this.mToken.getPhoneNumber()) ? "" : this.mToken.getPhoneNumber(), phone);

                rlVtPay.setEnabled(true);
                rlVtPay.setAlpha(1);
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.update_order_request));
                }

            } else {
                // An empty phone number on mToken is shown as an empty string rather than passed
                // on as is.
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getResources().getString(com.sellania.myviettel.R.string.so_dien_thoai_doi_sim)).append(labelSeparator), StringUtils.isEmpty(this.mToken.getPhoneNumber()) ? "" : this.mToken.getPhoneNumber(), phone);

                rlVtPay.setEnabled(false);
                rlVtPay.setAlpha(0.3f);
            }

            name.setText(getString(com.sellania.myviettel.R.string.name_v6) + labelSeparator + mModel.getCustomerInforModel().getName());

            this.mNumberDescription.setVisibility(View.GONE);
            this.mPayGroupLayout.setVisibility(View.GONE);
            this.layoutChargeMoney.setVisibility(View.GONE);
            this.blockMnp.setVisibility(View.GONE);
            this.mPayPriceTv.setVisibility(View.VISIBLE);
            // Shows the raw change-SIM fee text with currencySuffix. The later try block
            // overwrites it with the parsed and formatted value when parsing succeeds.
            ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder(), changeSimFee, currencySuffix, mPayPriceTv);

            edtPackageService.setVisibility(View.GONE);
            imgShipEdit.setVisibility(View.VISIBLE);
            imgCusEdit.setVisibility(View.VISIBLE);

        }

        // CH_MANG_GIU_SO inflates cmgs_info_bill_v4 once and fills the number, the MNP sum fee
        // with packagePriceSuffix, and the phone type from preferences. An empty ISDN hides the
        // number line.
        if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {

            layoutSim.setVisibility(View.GONE);

            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(com.sellania.myviettel.R.layout.cmgs_info_bill_v4, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView  tvPhoneCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_cmgs);
            TextView  tvFeeCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_fee_cmgs);
            TextView  tvPhoneTypeCmgs = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_type_cmgs);

            if (StringUtils.isNullOrEmpty(mModel.getNumberModel().getIsdn())) {
                tvPhoneCmgs.setVisibility(View.GONE);
            } else {
                tvPhoneCmgs.setText(mModel.getNumberModel().getIsdn());
                tvPhoneCmgs.setVisibility(View.VISIBLE);
            }

            tvFeeCmgs.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + packagePriceSuffix);
            tvPhoneTypeCmgs.setText(mPref.getString(phoneTypeKey, ""));

        }

        // Switches on the raw type number. 1, 2, 3 and 6 only set the phone type label. 7 hides
        // the divider, the fee row and the package edit icon. 11 shows the phone type from
        // preferences. Any other value leaves these views unchanged.
        switch (mModel.getTypeNumber()) {
            case 1:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.tra_truoc));
                break;

            case 2:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.tra_sau));
                break;

            case 3:
                mPhoneTypeTv.setText(getString(R.string.truoc_sang_sau));
                break;

            case 6:
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.dang_ki_thong_tin));
                break;

            case 7:
                this.mDevider.setVisibility(View.GONE);
                txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.yeu_cau_doi_sim));
                llFeeNumber.setVisibility(View.GONE);
                edtPackageService.setVisibility(View.GONE);
                break;
            case 11:


                // For type 11, a chosen package change shows the pay group with package-price
                // titles. Without one, the pay group is hidden.
                if(mModel.getPackageChange() != null){
                    // doi goi
                    this.mPayGroupLayout.setVisibility(View.VISIBLE);
                    txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.tt_price_register_pack_service));
                    mPackageTv.setVisibility(View.GONE);

                    mPaymentLaterTvSummary.setText(getContext().getString(com.sellania.myviettel.R.string.tt_pay_when_recevice_sim));
                    mPhoneTypeTv.setText(mPref.getString(phoneTypeKey,""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }else{
                    this.mPayGroupLayout.setVisibility(View.GONE);
                    mPhoneTypeTv.setText(mPref.getString(phoneTypeKey,""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }

                // When the launching intent carries allowUpdateExtraKey as true, each edit icon
                // shows only if the model allows that kind of update: customer, product or
                // handling shop.
                if ((this.getViewContext().getIntent().getBooleanExtra(allowUpdateExtraKey, false))) {

                    if (mModel.isAllowUpdateCustomer()) {
                        this.imgCusEdit.setVisibility(View.VISIBLE);
                    }else {
                        this.imgCusEdit.setVisibility(View.GONE);
                    }

                    if (mModel.isAllowUpdateProduct()) {
                        this.edtPackageService.setVisibility(View.VISIBLE); // omni update
                    }else this.edtPackageService.setVisibility(View.GONE); // omni update


                    if (mModel.isAllowUpdateHandleShop()) {
                        this.imgShipEdit.setVisibility(View.VISIBLE); // omni update
                    }else this.imgShipEdit.setVisibility(View.GONE); // omni update
                }

                break;



        }

        // PRE_TO_POS, POS and PRE_TO_POS_NEW always hide the external charge row. Other types show
        // it only when the external charge is non-zero. llFeeNumber ends up visible in every case.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                llFeeNumber.setVisibility(View.VISIBLE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        } else {
            llFeeNumber.setVisibility(View.VISIBLE);
            if (mModel.getExternalCharge() != 0) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(this.mChargePriceTv, NumberUtils.formatViettel(mModel.getExternalCharge()), currencySuffix);
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }

        }

        // package
        StringBuilder textBuilder = new StringBuilder();
        // Package text is serviceCodePrefix plus the service code for most types. CH_MANG_GIU_SO
        // uses the service name instead, then appends servicePackageSeparator and the first
        // service package's name. Example for CH_MANG_GIU_SO with service name "P" and first
        // package "S": "P" + separator + "S".
        if (mModel.getPackageChange() != null) {
            if (!StringUtils.isEmpty(mModel.getPackageChange().getServiceCode())) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    textBuilder.append(serviceCodePrefix).append(mModel.getPackageChange().getServiceCode());
                } else {
                    textBuilder.append(mModel.getPackageChange().getServiceName());
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && mModel.getServicePackages().size() > 0) {
                    textBuilder.append(new StringBuilder(servicePackageSeparator).append(mModel.getServicePackages().get(0).getServiceName()).toString());
                }
            }
        }

        // A trimmed length of 0, meaning empty or whitespace only, hides the package row.
        if (DialogWindowHelper.trimmedLength(textBuilder) == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText((textBuilder.toString()));
        }


        // services
        StringBuilder stringBuilder = new StringBuilder();
        // Joins service names with listSeparator, putting no separator before the first. Example:
        // A, B, C becomes A + sep + B + sep + C.
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage item : mModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(stringBuilder) == 0) {
                    stringBuilder.append(item.getServiceName());
                } else {
                    stringBuilder.append(listSeparator).append(item.getServiceName());
                }
            }
        }

        // CHANGE_SIM_OMNI shows changeSimFee parsed as a long with currencySuffix. Other types
        // show the package price with packagePriceSuffix. A parse failure is caught and printed,
        // which keeps the earlier text.
        try {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                this.mPayPriceTv.setText(NumberUtils.formatViettel(Long.valueOf(this.changeSimFee)) + currencySuffix);
            } else {
                this.mPayPriceTv.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + packagePriceSuffix);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When there are services, the service row shows them through the tt_service_format string
        // for most types. CH_MANG_GIU_SO hides the row either way.
        if (DialogWindowHelper.trimmedLength(stringBuilder) == 0) {

            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mServiceTv.setText(String.format(getContext().getString(com.sellania.myviettel.R.string.tt_service_format), stringBuilder.toString()));
            } else {
                mServiceTv.setVisibility(View.GONE);
            }

        }


        // PRE and POS orders hide the generic rows and show everything inside the
        // hm_tratruoc_trasau_info_bill block. Its child views are looked up again on each run.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            layoutSim.setVisibility(View.GONE);
            mNumberDescription.setVisibility(View.GONE);

            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);

            LayoutInflater layoutInflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = layoutInflater.inflate(com.sellania.myviettel.R.layout.hm_tratruoc_trasau_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPackValue = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackValue);
            TextView tvPricePack = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePack);
            TextView tvPackGTGT = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackGTGT);
            TextView tvTitlePhone = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvTitlePhone);
            TextView tvPricePhone = infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePhone);
            TextView tvPhone = infoBillDS.findViewById(R.id.tvPhone);
            TextView tvChargeValue = infoBillDS.findViewById(R.id.tvChargeValue);
            final LinearLayout paymentLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_ll);
            final UITextViewTextCustom paymentEdt = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_edt);
            RelativeLayout paymentTypeLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_layout);
            final UITextViewTextCustom chargeNoticeEdt = infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_edt);
            RelativeLayout paymentTypeChangeLayout = infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_layout);
            final LinearLayout llChargeMoney = infoBillDS.findViewById(com.sellania.myviettel.R.id.llChargeMoney);
            TextView tvChargeNoticeAddress = infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_charge_notice_address);

            // A missing package change or number model shows empty text instead of leaving old
            // values in place.
            if (mModel.getPackageChange() != null) {
                tvPackValue.setText(mModel.getPackageChange().getPackageName());
            } else {
                tvPackValue.setText("");
            }


            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvPricePack, NumberUtils.formatViettel(mModel.getPackagePrice()), currencySuffix);

            if (mModel.getNumberModel() != null) {
                tvPhone.setText(mModel.getNumberModel().getIsdn());
            } else {
                tvPhone.setText("");
            }

            // The external charge line inside the bill block follows the same non-zero rule as
            // layoutChargeMoney above.
            if (mModel.getExternalCharge() != 0) {
                llChargeMoney.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvChargeValue, NumberUtils.formatViettel(mModel.getExternalCharge()), currencySuffix);
            } else {
                llChargeMoney.setVisibility(View.GONE);
            }
            // Set Service add view info bill
            StringBuilder stringBuilder2 = new StringBuilder();
            // Service names for the bill block are collected the same way as the earlier services
            // list, with listSeparator between names.
            if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
                for (ServicePackage item : mModel.getServicePackages()) {
                    if (DialogWindowHelper.trimmedLength(stringBuilder2) == 0) {
                        stringBuilder2.append(item.getServiceName());
                    } else {
                        stringBuilder2.append(listSeparator).append(item.getServiceName());
                    }
                }
            }
            if (DialogWindowHelper.trimmedLength(stringBuilder2) == 0) {
                tvPackGTGT.setVisibility(View.GONE);
            } else {
                tvPackGTGT.setVisibility(View.VISIBLE);
                tvPackGTGT.setText(String.format((getString(com.sellania.myviettel.R.string.dich_vu) + labelFormat), stringBuilder.toString()));
            }

            // change Payment notify
            paymentTypeLayout.setOnClickListener(new ViewClickListener(SummaryFragment.this, paymentEdt, 0));
            paymentTypeChangeLayout.setOnClickListener(new ViewClickListener(SummaryFragment.this, chargeNoticeEdt, 1));

            // PRE orders show prePrice and never the bill payment section. POS orders show
            // posPrice, and show the bill payment section only for home or staff shipping while
            // the online-buy identity flag is on; in that case the address line is filled and the
            // pickers are prepared from the activity's payment data.
            if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvTitlePhone.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + currencySuffix);

                paymentLayout.setVisibility(View.GONE);

            } else if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                tvTitlePhone.setText(getString(R.string.hoa_mang_tra_sau));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + currencySuffix);
                if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                    if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                        tvChargeNoticeAddress.setText(getFullAddress().toString());
                        paymentLayout.setVisibility(View.VISIBLE);
                        setDataPickerPaymentNotifyAndEditTextPaymentNotify(((DkHoaMangActivity) getActivity()).getPaymentBuySim(), paymentEdt, chargeNoticeEdt);

                    } else {
                        paymentLayout.setVisibility(View.GONE);
                    }
                } else {
                    paymentLayout.setVisibility(View.GONE);
                }
            } else {
                tvPricePhone.setText("");
                paymentLayout.setVisibility(View.GONE);
            }
        }


        // Home and staff shipping show a fee and an optional address. SHOP pickup shows a fixed
        // no-charge text, or posPreShipFeeText for PRE and POS, plus the store appointment. A null
        // shipping model hides the whole shipping group.
        if (mModel.getShippingModel() != null) {

            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                mShippingPaymentType.setText(getString(com.sellania.myviettel.R.string.ship_fee));
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

                    // An existing change-SIM order uses the fee stored on its shipping model.
                    // freeFeeValue shows the free text; any other value is parsed, shown and kept
                    // in feeShip. Example: shipFee "30000" sets feeShip to 30000.
                    if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                        if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                            this.mShippingFeeTv.setVisibility(View.VISIBLE);
                            if (!freeFeeValue.equals(mModel.getShippingModel().getShipFee())) {
                                try {
                                    mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                                    feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            }
                        } else {
                            this.mShippingFeeTv.setVisibility(View.GONE);
                        }

                        // get phi thay sim o home
                    } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                        Gson gson = new Gson();
                        ChangeSim4GSetting changeSim = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                        if (changeSim != null) {
                            this.mShippingFeeTv.setVisibility(View.VISIBLE);
                            if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
                                if (freeFeeValue.equals(changeSim.getShipEsimFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipEsimFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipEsimFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (1 == this.mModel.getis3gOr4g()) {
                                if (freeFeeValue.equals(changeSim.getShipChangeSim4GFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipChangeSim4GFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipChangeSim4GFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                if (freeFeeValue.equals(changeSim.getShipSimFee())) {
                                    mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                } else {
                                    try {
                                        mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(changeSim.getShipSimFee()))));
                                        feeShip = Long.parseLong(changeSim.getShipSimFee());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            this.mShippingFeeTv.setVisibility(View.GONE);
                        }
                    } else {
                        this.mShippingFeeTv.setVisibility(View.GONE);
                    }

                } else {
                    // Other order types show the model's fee. freeFeeValue, or a fee that fails to
                    // parse, shows posPreShipFeeText for POS and PRE and the free text otherwise.
                    // feeShip is not changed on this path.
                    this.mShippingFeeTv.setVisibility(View.VISIBLE);
                    if (freeFeeValue.equals(mModel.getShippingModel().getShipFee())) {
                        if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                            mShippingFeeTv.setText(posPreShipFeeText);
                        else
                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                    } else {
                        try {
                            mShippingFeeTv.setText(String.format(priceFormatPrefix + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                        } catch (Exception e) {
                            if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                                mShippingFeeTv.setText(posPreShipFeeText);
                            else
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            e.printStackTrace();
                        }

                    }
                }
                // The address line is hidden only when every part is empty. The check looks at the
                // hamlet, commune and district ids but at the province name.
                if (StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId()) &&
                        StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                    mTxtShipAddressStore.setVisibility(View.GONE);
                } else {
                    mTxtShipAddressStore.setVisibility(View.VISIBLE);
                    mTxtShipAddressStore.setText(getFullAddress().toString());
                }


            } else if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShippingPaymentType.setText(getContext().getString(com.sellania.myviettel.R.string.ship_fee));
                if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber())
                    mShippingFeeTv.setText(posPreShipFeeText);
                else
                    mShippingFeeTv.setText(R.string.khong_dong);
                mTxtShipAddressStore.setVisibility(View.GONE);
                // isShopIdEmpty decides whether a store was picked. If one was, the appointment
                // block shows its name, date, time range with timeRangeSeparator replaced by
                // timeRangeReplacement, and address.
                if (!DialogWindowHelper.isShopIdEmpty(mModel)) {
                    mLayoutAppointment.setVisibility(View.VISIBLE);
                    mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
                    mAppoinmentDate.setText(mModel.getShippingModel().getCalendarShop().getDate());
                    String timeString = mModel.getShippingModel().getCalendarShop().getTimeFromTo().replace(timeRangeSeparator, timeRangeReplacement);
                    mAppoinmentTime.setText(timeString);
                    ESimWithoutLoginCallbacks.setTextAsString(mAppoinmentPlace, mModel.getShippingModel().getStoreModel().getStore_address());
                } else {
                    mLayoutAppointment.setVisibility(View.GONE);
                }
            }
        } else {
            layoutShip.setVisibility(View.GONE);
        }

        // The total fee is formatted and placed into a pattern made of priceFormatPrefix followed
        // by the unit string.
        mTotalPriceTv.setText(String.format(new StringBuilder(priceFormatPrefix).append(getContext().getResources().getString(R.string.unit_vnd)).toString(), NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));

        // For ESIM orders, the request button and step 2 validity follow the terms flag. A zero
        // total also hides the pay-later row and the payment method title.
        if (esimSimType.equalsIgnoreCase(mModel.getSimType())) {
            if (isCheckedAccept) {
                tvRequest.statusActive();
                mPresenter.getListener().onPositionValidate(2, true);
            } else {
                tvRequest.statusDisable();
                mPresenter.getListener().onPositionValidate(2, false);
            }

            if (mModel.getTotalFee(getViewContext()) == 0) {
                rlLater.setVisibility(View.GONE);
                tvPaymentMethodTitle.setVisibility(View.GONE);
            } else {
                tvPaymentMethodTitle.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Returns a fragment without arguments. All of its state comes from DkHoaMangActivity's order
     * model once the layout is set up.
     */
    public static SummaryFragment getInstance(){
        SummaryFragment fragment = new SummaryFragment();
        return  fragment;
    }

    /**
     * Asks the server whether this customer, identified by ID number and contact phone, may buy
     * another SIM. With no network it only shows a toast. During the call the request button is
     * unclickable to block repeat taps; it becomes clickable again on both error and success.
     * Error code 0 continues to submit with the same arguments; any other code shows the server
     * message through showPopupError, which uses that code to choose where its button leads.
     */
    private void callAPICheckLimitBuySim(int unValidatedStep, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        tvRequest.setClickable(false);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        String cmt = activity.getOrderRequestModel().getCustomerInforModel().getCmt();
        DkHoaMangActivity activityOrder = (DkHoaMangActivity) getActivity();
        NetWorkController.checkLimitBuySim(cmt,
                activityOrder.getOrderRequestModel().getCustomerInforModel().getContactPhone(),
                new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                tvRequest.setClickable(true);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                tvRequest.setClickable(true);
                // A null body only closes the progress dialog and restores the button; nothing is
                // submitted.
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    if (errorCode == 0) {
                        submit(unValidatedStep, isPackageFromShop, isChangeSimRequest);
                    } else {
                        showPopupError(message, errorCode);
                    }
                }
            }
        });
    }

    /**
     * Opens the OTP entry dialog. Its confirm button calls back into clickConfirm with the entered
     * code and the two flags given here.
     */
    private void callOtpBuySimSuccess(String phoneNumber, String orderCode, boolean isPackageFromShop, boolean isChangeSimRequest) {
        MVDialogOtpBuySim dialogOtp = new MVDialogOtpBuySim(phoneNumber, orderCode, this, isPackageFromShop, isChangeSimRequest);
        dialogOtp.show(getFragmentManager(), dialogOtp.getTag());
    }

    /**
     * Posts HightLightEventBus 100 ms later on the main looper, after the step-change events that
     * its callers post just before it.
     */
    private void checkHightLight() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * Restores acceptance from the model's edited flag, which the accept handlers set, so
     * returning to this step keeps the choice. In both cases conditionLine stays hidden and the
     * presenter receives the matching validity.
     */
    private void checkConditionRb() {
        if (mModel.isEdited()){
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
            isCheckedAccept = true;
            conditionLine.setVisibility(View.GONE);
            mPresenter.changeValidateStatus(true);
        }else{
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
            conditionLine.setVisibility(View.GONE);
            mPresenter.changeValidateStatus(false);

        }
    }

    /**
     * Builds the shipping address from the detail address followed by hamlet, commune,
     * district and province names.
     */
    private StringBuilder getFullAddress() {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip())) {
            builder.append(mModel.getShippingModel().getDetailAddShip());
        }
        // Area names are added only if at least one hamlet, commune, district or province id is
        // set. Each non-empty name is joined with the separator, and the detail address goes
        // first. Example: detail "D", commune "C" and province "P" with no hamlet or district give
        // D, C and P joined by the separator.
        if (!StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId())
                || !StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipId())) {
            String area = "";
            if (!TextUtils.isEmpty(mModel.getShippingModel().getHamletsShipName())) {
                area = "" + mModel.getShippingModel().getHamletsShipName();
            }
            String separator = ngun.fwxn(7762);
            if (!TextUtils.isEmpty(mModel.getShippingModel().getCommunesShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getCommunesShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getCommunesShipName()).toString();
                }
            }
            if (!TextUtils.isEmpty(mModel.getShippingModel().getDistrictShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getDistrictShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getDistrictShipName()).toString();
                }
            }
            if (!TextUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                if (TextUtils.isEmpty(area)) {
                    area = new StringBuilder(area).append(mModel.getShippingModel().getProvinceShipName()).toString();
                } else {
                    area = new StringBuilder(area).append(separator)
                            .append(mModel.getShippingModel().getProvinceShipName()).toString();
                }
            }
            if (builder.toString().isEmpty()) {
                builder.append(area);
            } else {
                builder.append(separator);
                builder.append(area);
            }
        }
        return builder;
    }

    private String getShipTypeName(ShippingModel model) {
        // Ship types 1, 2 and 3 map to three ngun.fwxn strings. Any other value maps to an empty
        // string.
        int shipType = model.getShipType();
        return shipType != 1 ? shipType != 2 ? shipType != 3 ? "" : ngun.fwxn(7763) : ngun.fwxn(7764) : ngun.fwxn(7765);
    }

    /**
     * Decides which payment rows exist from the total fee and the server flags, loads the saved
     * payment type, wires the row clicks, and locks the rows for orders that cannot change.
     * initLayout runs it, and getFeeOrderEsimSuccess runs it again once the ESIM fee is known, so
     * the row listeners are set anew each time.
     */
    private void initPayment() {
        long totalFee = mModel.getTotalFee(getViewContext());
        String checkedSimType = ngun.fwxn(7766);
        // A zero total hides all three rows. Below 10000 only pay later stays visible with
        // certainty: rlBankPlus is hidden, and rlVtPay is hidden when the SIM type matches
        // checkedSimType. Example: a total of 9500 hides rlBankPlus and keeps rlLater, while 10000
        // goes to the settings-driven branch.
        if (totalFee == 0) {
            rlLater.setVisibility(View.GONE);
            rlVtPay.setVisibility(View.GONE);
            rlBankPlus.setVisibility(View.GONE);
        } else if (mModel.getTotalFee(getViewContext()) < 10000L) {
            rlBankPlus.setVisibility(View.GONE);
            rlLater.setVisibility(View.VISIBLE);
            if (checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                rlVtPay.setVisibility(View.GONE);
            }
        } else {
            rlLater.setVisibility(View.VISIBLE);

            // From 10000 up, rlBankPlus needs openVTPayPayment to equal settingValue and a
            // non-empty user token. rlVtPay is hidden for matching SIM types on existing orders or
            // change-SIM orders, shown when the payment gate setting matches, and otherwise hidden
            // for PRE and POS or shown dimmed to 0.5 and disabled for other types. Without cached
            // settings both rows are hidden.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String openVTPayPayment = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPayment();
                String settingValue = ngun.fwxn(7767);
                if (settingValue.equals(openVTPayPayment)) {
                    if (!mToken.getToken().isEmpty()) {
                        rlBankPlus.setVisibility(View.VISIBLE);
                    } else {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    rlBankPlus.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode()) && checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                } else if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                        && checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                } else if (settingValue.equals(NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPaymentGate())) {
                    rlVtPay.setVisibility(View.VISIBLE);
                    if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue() && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                        rlVtPay.setAlpha(1);
                        rlVtPay.setEnabled(true);
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        rlVtPay.setVisibility(View.GONE);
                    } else {
                        rlVtPay.setAlpha(0.5f);
                        rlVtPay.setEnabled(false);
                    }
                }
            } else {
                rlVtPay.setVisibility(View.GONE);
                rlBankPlus.setVisibility(View.GONE);
            }
            // CH_MANG_GIU_SO orders never show rlVtPay, whatever the settings say.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                rlVtPay.setVisibility(View.GONE);
            }

        }
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // -1 means no payment has been chosen yet. It defaults to 0 (pay later) and is written
        // back so the order carries a valid type.
        mCurrentPayment = activity.getOrderRequestModel().getmPaymentModel().getmPaymentType();
        if (mCurrentPayment == -1) {
            DkHoaMangActivity activityOrder = (DkHoaMangActivity) getActivity();
            mCurrentPayment = 0;
            activityOrder.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        }
        // CHANGE_SIM_OMNI overrides the decisions above: rlVtPay is hidden and tvPayPort is shown
        // with the card label text.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            tvPayPort.setVisibility(View.VISIBLE);
            vtpayTV.setText(R.string.the_ATM_visa_viettelPay);
            rlVtPay.setVisibility(View.GONE);

        }
        resetPayment();

       // Tapping pay later when it is already selected does nothing. Otherwise the code is stored
       // on both the activity's order and mModel before the redraw.
       rlLater.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mCurrentPayment == 0) {
                   return;
               }
               mCurrentPayment = 0;
               DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

               activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
               mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
               resetPayment();
           }
       });

        // rlBankPlus stores code 3, which resetPayment handles in the same branch as 1. Unlike
        // rlLater, there is no check for a repeated tap.
        rlBankPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPayment = 3;
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

                activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
                resetPayment();
            }
        });

        // rlVtPay stores code 4, the code that submit and handlePopupAction treat as skipping the
        // OTP step.
        rlVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPayment = 4;
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

                activity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
                resetPayment();
            }
        });
        // An existing order without product update rights and with a non-matching SIM type cannot
        // change its payment, so all three rows are disabled and the divider is hidden.
        if (!TextUtils.isEmpty(mModel.getOrderCode()) &&
                !mModel.isAllowUpdateProduct() && !checkedSimType.equalsIgnoreCase(mModel.getSimType())) {
            rlLater.setEnabled(false);
            rlBankPlus.setEnabled(false);
            rlVtPay.setEnabled(false);
            devider1.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one toast about the customer's ID data, then always sends the user back to the
     * customer step and posts the highlight event. The checks run in order: missing ID; a present
     * birthday that is not 10 characters or not valid for the ngun.fwxn(7761) pattern; a missing
     * or malformed birthday while isCmtCompareToDay is on; otherwise a generic date message.
     */
    private void checkValidateDate() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_info_not_));
        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())
                && (10 != mModel.getCustomerInforModel().getBirthDay().length()
                || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), ngun.fwxn(7761)))) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_birth_day_false));

        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())
                || 10 != mModel.getCustomerInforModel().getBirthDay().length()
                || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), ngun.fwxn(7761)))
                && mModel.getCustomerInforModel().isCmtCompareToDay()) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_validate_birth_day));
        } else {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_date_false));
        }

        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();

        // The customer step is index 1 for PRE_TO_POS, 0 for CHANGE_SIM_OMNI, and 2 for all other
        // types.
        if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            postEventBus(1, 1, true);
        } else if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // DOI SIM
            postEventBus(0, 0, true);
        } else {
            postEventBus(2, 2, true);
        }
        checkHightLight();
    }

    /**
     * Static entry point that lets outside listener classes reach the private handler.
     */
    public static void selectPaymentType(SummaryFragment fragment, UITextViewTextCustom tvPaySim, ProvinceModel model, int position) {
        fragment.onPaymentSelected(tvPaySim,  model, position);
    }

    /**
     * Shows the chosen name, remembers its index so the picker preselects it next time, and writes
     * the choice into the order's shipping model as an MVBill.
     */
    private void onPaymentSelected(UITextViewTextCustom tvPaySim, ProvinceModel model, int position){
        tvPaySim.setText(model.getName());
        mPositionPayment = position;

        setPayBillOrderRequest(model, position);
    }

    /**
     * The first call only creates the picker and returns without showing it. Later calls refill it
     * and show it unless it is already showing, with mPositionPayment preselected.
     */
    void openPaymentPicker(UITextViewTextCustom tvPaySim, View view) {
        if (pickerPayment == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment), new PickerChooseListener(this, tvPaySim, 1), mPositionPayment);
            return;
        }
        if (!pickerPayment.isShow) {
            pickerPayment.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
            pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
        }
    }

    /**
     * Static bridge used by PickerChooseListener to report a notify choice back to the fragment.
     */
    public static void selectNotifyType(SummaryFragment fragment, UITextViewTextCustom tvNotify, ProvinceModel model, int position) {
        fragment.onNotifySelected(tvNotify,  model, position);
    }

    /**
     * Notify counterpart of onPaymentSelected: updates the field, the stored index and the
     * shipping model.
     */
    private void onNotifySelected(UITextViewTextCustom tvPaySim, ProvinceModel model, int position){
        tvPaySim.setText(model.getName());
        mPositionNotify = position;

        setNotifyBillOrderRequest(model, position);
    }

    public static void showNotifyPicker(SummaryFragment fragment, UITextViewTextCustom tvNotify, View view) {
        fragment.openNotifyPicker(tvNotify, view);
    }

    /**
     * Same create-then-show pattern as openPaymentPicker, but filled from the notify bill type
     * list and preselecting mPositionNotify.
     */
    private void openNotifyPicker(UITextViewTextCustom tvNotify, View view) {
        if (pickerNotify == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new PickerChooseListener(this, tvNotify, 0), mPositionNotify);
            return;
        }
        if (!pickerNotify.isShow) {
            pickerNotify.setData((ArrayList<ProvinceModel>)mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
            pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
        }

    }

    /**
     * Static bridge used by the confirm dialog's close view.
     */
    public static void dismissConfirmDialog(SummaryFragment fragment, View view) {
        fragment.closePopup(view);
    }

    private void closePopup(View view) {
        dialogConfirm.dismiss();
    }

    /**
     * Closes the dialog and the host activity, then starts the survey checks. The first survey
     * check is skipped when isCoDinhAccount is true; the V1 check always runs.
     */
    void finishAfterSuccessSurveyV1(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey(ngun.fwxn(7768), getActivity());
        }
        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(7769));
    }

    /**
     * Same as finishAfterSuccessSurveyV1 without the V1 survey check.
     */
    void finishAfterSuccessSurvey(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey(ngun.fwxn(7770), getActivity());
        }
    }

    /**
     * Posts EventBusMnp as a sticky event, so a subscriber that registers after this activity
     * closes still receives the last one.
     */
    void finishAfterMnp(Dialog dialog) {
        dialog.dismiss();
        EventBus.getDefault().postSticky(new EventBusMnp());
        getActivity().finish();
    }

    void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * Index 3 always returns to step 2. Index 2 returns there only for a new SHOP-pickup order not
     * paid with code 4. The dialog is dismissed in every case.
     */
    private void handlePopupAction(int index, int tabFrag) {
        if (index == 3) {
            postEvenBusBack(2, 2, true, index);
        } else if (index == 2) {
            if (Constant.ShipType.SHOP.getValue() == mModel.getShippingModel().getShipType()
                    && StringUtils.isNullOrEmpty(mModel.getOrderCode())
                    && mModel.getmPaymentModel().getmPaymentType() != 4) {
                postEvenBusBack(2, 2, true, index);
            }

            dialogConfirm.dismiss();
        }
        dialogConfirm.dismiss();
    }

    /**
     * Stores code, name and picker index as an MVBill on the activity's shipping model.
     * setDataPickerPaymentNotifyAndEditTextPaymentNotify reads the position back to preselect the
     * picker.
     */
    private void setPayBillOrderRequest(ProvinceModel model, int type){
        MVBill mvBill = new MVBill(model.getCode(), model.getName(), type);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setPayBillMethod(mvBill);
    }

    /**
     * Notify counterpart of setPayBillOrderRequest, stored through setNotifyBillTypeShip.
     */
    private void setNotifyBillOrderRequest(ProvinceModel model, int type){
        MVBill mvBill = new MVBill(model.getCode(), model.getName(), type);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(mvBill);
    }

    private void listener() {
        // The request button's visibility follows the cbTerm checkbox: unchecked hides it.
        cbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    tvRequest.setVisibility(View.VISIBLE);
                } else {
                    tvRequest.setVisibility(View.GONE);
                }
            }
        });
    }

    // Resets every payment option to its unselected look, then highlights the current one
    // and sets the request button text for it.
    private void resetPayment() {
        // The bank details shown for codes 1 and 3 come from the activity's payment model, which
        // onBankplusPay fills.
        PaymentModel paymentModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel();
        // A color string from StringPool, parsed with Color.parseColor and applied to every
        // unselected label.
        String defaultTextColor = StringPool.get(7771);
        // CH_MANG_GIU_SO layouts skip resetting these backgrounds and label colors, and the
        // selected branches below skip recoloring them too.
        if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            rlBankPlus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8dp_transparent);
            rlVtPay.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8dp_transparent);
            tvPayPort.setTextColor(Color.parseColor(defaultTextColor));
        }
        String matchSimType = StringPool.get(7772);
        // Change-SIM orders with a matching SIM type show a smaller, gray rlVtPay label.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && matchSimType.equalsIgnoreCase(mModel.getSimType())) {
            vtpayTV.setTextSize(12.0f);
            vtpayTV.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
        }
        mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_tick_new));
        mBankplusDescriptionTv.setVisibility(View.GONE);
        mCardDescriptionTv.setVisibility(View.GONE);
        if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mPaymentLaterTvSummary.setTextColor(Color.parseColor(defaultTextColor));
            mPaymentBankPlusTvSummary.setTextColor(Color.parseColor(defaultTextColor));
            vtpayTV.setTextColor(Color.parseColor(defaultTextColor));
        }
        mPaymentCardTvSummary.setTextColor(Color.parseColor(defaultTextColor));
        vtpayDesTv.setTextColor(ContextCompat.getColor(getViewContext(), com.sellania.myviettel.R.color.color_727272));

        String labelSeparator = StringPool.get(7773);
        // Code 0 highlights pay later. Codes 1 and 3 highlight rlBankPlus and describe the bank
        // when known. Code 2 highlights card and lists the cards. Code 4 highlights rlVtPay. Each
        // case also sets the request button text, and any other value leaves every row unselected.
        switch (mCurrentPayment) {
            case 0:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // An existing order that cannot change its product hides rlBankPlus once pay later
                // is selected.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlBankPlus.setVisibility(View.GONE);
                }
                // Button text precedence for pay later: a matching SIM type without an order, or
                // any CH_MANG_GIU_SO order, gives mnp_thanh_toan; a matching SIM type with an
                // order gives the update text; PRE or POS shipped home or by staff with the
                // online-buy identity flag gives tiep_tuc; everything else gives hoan_tat.
                if ((matchSimType.equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode()))
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else if (matchSimType.equalsIgnoreCase(mModel.getSimType()) && !TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else if ((mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())
                        && (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                        || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())
                        && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                    tvRequest.setText(getString(R.string.tiep_tuc));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                break;
            case 1:
            case 3:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // The description needs both a bank name and an account number; otherwise the
                // hidden description keeps its old text.
                if (paymentModel.getmBankModel() != null && !TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName())
                        && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                    mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + labelSeparator + paymentModel.getmBankModel().getmBankName()
                            + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                }
                // An existing order that cannot change its product hides pay later once another
                // method is selected.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlLater.setVisibility(View.GONE);
                }
                tvRequest.setText(getString(R.string.next));
                break;
            case 2:
                mPaymentCardTvSummary.setTextColor(Color.parseColor(StringPool.get(7774)));
                mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_pay_select_change_sim));
                if (paymentModel.getmListCard() != null && !paymentModel.getmListCard().isEmpty()) {
                    mCardDescriptionTv.setVisibility(View.VISIBLE);
                    StringBuilder cardInfo = new StringBuilder();
                    // Each card adds its code and serial, each after its label and labelSeparator.
                    // Example: two cards give label, code, label, serial, then the separator, then
                    // the same four parts for the second card.
                    for (CardItem cardItem : paymentModel.getmListCard()) {
                        // cards after the first are preceded by a separator
                        if (!cardInfo.toString().isEmpty()) {
                            cardInfo.append(StringPool.get(7775));
                        }
                        cardInfo.append(getString(R.string.tt_ma_the) + labelSeparator);
                        cardInfo.append(cardItem.getmMaTheCao());
                        cardInfo.append(getString(R.string.tt_ma_serial) + labelSeparator);
                        cardInfo.append(cardItem.getmSerial());
                    }
                    if (!cardInfo.toString().isEmpty()) {
                        mCardDescriptionTv.setText(cardInfo.toString());
                    }
                }
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()) {
                    rlLater.setVisibility(View.GONE);
                    rlBankPlus.setVisibility(View.GONE);
                }
                // Card selection with a matching SIM type reads as a payment; otherwise the button
                // moves to the next step.
                if (matchSimType.equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.next));
                }
                break;
            case 4:
                if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    vtpayTV.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                }
                vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                // On a locked existing order, rlVtPay hides itself once selected, except for
                // matching SIM types.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct()
                        && !matchSimType.equalsIgnoreCase(mModel.getSimType())) {
                    rlVtPay.setVisibility(View.GONE);
                }
                // Same text precedence as pay later, except that non-PRE and non-POS types fall
                // back to next instead of hoan_tat.
                if ((matchSimType.equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode()))
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else if (matchSimType.equalsIgnoreCase(mModel.getSimType()) && !TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue()
                        && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                    tvRequest.setText(getString(R.string.next));
                } else if ((mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                        || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())
                        && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                    tvRequest.setText(getString(R.string.tiep_tuc));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the checkout screen's results from the returned bundle into the payment details
     * block. Ship money shows when flagged; discount, promotion, surcharge and total payment show
     * only when non-zero. Example: a discount of 12345.6 is shown as Math.round(12345.6) = 12346
     * between the StringPool prefix and the currency text.
     */
    private void setUpPaymentDetails(Intent data){
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            String totalMoney = bundle.getString(StringPool.get(7784), "");
            boolean isCheckLayoutDiscount = bundle.getBoolean(StringPool.get(7785));
            Long totalMoneyShip = bundle.getLong(StringPool.get(7786));
            float discount = bundle.getFloat(StringPool.get(7787));

            ListPayMethodModel listPayMethodModel = (ListPayMethodModel) bundle.getSerializable(StringPool.get(7788));
            Float promotionalAmount = bundle.getFloat(StringPool.get(7789));
            Float surchargeAmount = bundle.getFloat(StringPool.get(7790));
            float totalPayment = bundle.getFloat(StringPool.get(7791));

            // The PayMethod comes from the intent extras, while the amounts above come from the
            // same intent's bundle.
            PayMethod payMethod = (PayMethod) data.getSerializableExtra(StringPool.get(7792));
            llPaymentDetails.setVisibility(View.VISIBLE);
            // An empty total leaves mModel's total money unchanged. Otherwise it is parsed as a
            // float and shown.
            if (!StringUtils.isNullOrEmpty(totalMoney)) {
                mModel.setTotalMoney(Float.parseFloat(totalMoney));
                tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + StringPool.get(7793));
            }
            if (isCheckLayoutDiscount) {
                layoutShipId.setVisibility(View.VISIBLE);
                tvTotalShiMoney.setText(NumberUtils.formatViettel(totalMoneyShip) + StringPool.get(7793));
            } else {
                layoutShipId.setVisibility(View.GONE);
            }

            // The discount label uses the method list's discount description when both it and the
            // method's discount are set, and the generic discount label otherwise.
            if (discount != 0) {
                layoutDiscount.setVisibility(View.VISIBLE);
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethod.getDiscount()) && !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
                    tvDiscount.setText(listPayMethodModel.getContent().getDescDiscount() + StringPool.get(7796) + payMethod.getDiscount() + StringPool.get(7795));
                } else {
                    tvDiscount.setText(getResources().getString(R.string.discount) + StringPool.get(7796) + payMethod.getDiscount() + StringPool.get(7795));
                }
                tvDiscountAmount.setText(new StringBuilder(StringPool.get(7794)).append(Utils.convertNumberToString(String.valueOf(Math.round(discount)))).append(StringPool.get(7793)).toString());
            } else {
                layoutDiscount.setVisibility(View.GONE);
            }
            if (promotionalAmount != 0.0f) {
                llPromotionalAmount.setVisibility(View.VISIBLE);
                tvPromotionalAmount.setText(new StringBuilder(StringPool.get(7794)).append(Utils.convertNumberToString(String.valueOf(promotionalAmount))).append(StringPool.get(7793)).toString());
            } else {
                llPromotionalAmount.setVisibility(View.GONE);
            }
            if (surchargeAmount != 0.0f) {
                layoutSurcharge.setVisibility(View.VISIBLE);
                tvSurchargeAmount.setText(new StringBuilder(StringPool.get(7797)).append(Utils.convertNumberToString(String.valueOf(surchargeAmount))).append(StringPool.get(7793)).toString());
            } else {
                layoutSurcharge.setVisibility(View.GONE);
            }
            // A zero total payment leaves both the text and mModel unchanged.
            if (totalPayment != 0){
                tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + StringPool.get(7793));
                mModel.setTotalPayment(totalPayment);
            }
        }
    }

    /**
     * Builds the short summary under the chosen pay method. The discount text is omitted when the
     * discount is empty or equals StringPool.get(7777); the fee text is omitted when the fee is
     * null or 0. Each uses the list's own description when it has one. The present parts sit
     * between StringPool.get(7781) and StringPool.get(7780), with StringPool.get(7782) between
     * them when both exist; with neither part, the text is cleared.
     */
    private void setUpPay(PayMethod payMethod) {
        rlPayMethod.setVisibility(View.VISIBLE);
        tvNamePay.setText(payMethod.getName());
        String discount = "";
        String fee = "";
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethod.getDiscount()) || payMethod.getDiscount().equals(StringPool.get(7777))) {
            discount = "";
        } else if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
            discount = getResources().getString(R.string.discount) + StringPool.get(7776) + payMethod.getDiscount() + StringPool.get(7778);
        } else {
            discount = listPayMethodModel.getContent().getDescDiscount() + StringPool.get(7776) + payMethod.getDiscount() + StringPool.get(7778);
        }
        if (payMethod.getFee() == null || payMethod.getFee().intValue() == 0) {
            fee = "";
        } else if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
            fee = getResources().getString(com.sellania.myviettel.R.string.phu_phi) + StringPool.get(7776) + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + StringPool.get(7779);
        } else {
            fee = listPayMethodModel.getContent().getDescFee() + StringPool.get(7776) + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + StringPool.get(7779);
        }
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(discount)) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)) {
                tvAmountVtPay.setText("");
            } else {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, StringPool.get(7781), fee, StringPool.get(7780));
            }
        } else {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)) {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, StringPool.get(7781), discount, StringPool.get(7780));
            } else {
                tvAmountVtPay.setText(android.support.v4.media.CommonHelpers.concat5(StringPool.get(7781), discount, StringPool.get(7782), fee, StringPool.get(7780)));
            }
        }
        // A method code equal to StringPool.get(7783) also shows the used-points row; it is never
        // hidden again here.
        if (payMethod.getCode().equals(StringPool.get(7783))) {
            tvUsedPoints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static read access used by the span listeners in settingTextClickable.
     */
    public static boolean isCheckedAccept(SummaryFragment summaryFragment) {
        return summaryFragment.isCheckedAccept;
    }

    // Event bus
    private void postEventBus(int eventType, int indexFragment, boolean addToBackStack) {
        // Posts the step-index event before the fragment-index event. postEvenBusBack posts them
        // in the opposite order and adds a type.
        EventBus.getDefault().post(new StepIndexEventBus(eventType, addToBackStack));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(indexFragment));

    }

    private void postEvenBusBack(int eventType, int indexFragment, boolean addToBackStack, int type) {
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(indexFragment));
        EventBus.getDefault().post(new StepIndexEventBus(eventType, addToBackStack, type));

    }

    /**
     * Turns two phrases of tvCondition2 into links: the terms phrase opens a LinkHtmlDialog, and
     * the agree phrase toggles acceptance. The sentence and both phrases depend on order type, SIM
     * type and order code. Each phrase is found with indexOf; a phrase missing from the sentence
     * gives -1, setSpan then throws, and the catch leaves that part plain.
     */
    private void settingTextClickable() {
        ClickableSpan clickTermPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type 11 orders show the policy HTML from SharedPref. Every other type shows a
                // fixed StringTable entry.
                if (getModel(SummaryFragment.this).getTypeNumber() != 11) {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), StringTable.get(8975), new LinkHtmlDialog.OnBackPressDialog() {
                        @Override
                        public void onBackPressDialog() {

                        }
                    }).show();
                } else {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                            SummaryFragment.getPolicy(SummaryFragment.this), new LinkHtmlDialog.OnBackPressDialog() {
                        @Override
                        public void onBackPressDialog() {
                        }
                    }).show();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the clickable span gray and without underline. The terms phrase still gets
                // an UnderlineSpan and the app color from the spans added below it.
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };

        ClickableSpan clickReadAgree = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Does nothing for CHANGE_SIM_OMNI orders with an ESIM SIM type, whose acceptance
                // goes through the condition layout in onViewClicked. Elsewhere it flips the flag,
                // the model's edited state, the icon and the presenter's validity together.
                if (getModel(SummaryFragment.this).getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue() ||
                        !"ESIM".equalsIgnoreCase(getModel(SummaryFragment.this).getSimType())) {
                    if (!isCheckedAccept(SummaryFragment.this)) {
                        setCheckedAccept(SummaryFragment.this, true);
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        DkHoaMangActivity.getOrderRequestModel().setEdited(true);
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_active));
                        mPresenter.changeValidateStatus(true);
                    } else {
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                        setCheckedAccept(SummaryFragment.this, false);
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        DkHoaMangActivity.getOrderRequestModel().setEdited(false);
                        mPresenter.changeValidateStatus(false);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };

        String textClickDieuKhoanThoaThuan;
        String textOke;

        // Determine the content based on the OrderType
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Type 11 uses the read-and-agree wording. CHANGE_SIM_OMNI with the matching SIM type
        // picks its wording by whether an order code exists. Everything else uses the default
        // agree-and-order wording.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
            tvCondition2.setText(getContext().getString(R.string.tt_content_read_true_order));
            textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
            textOke = getContext().getString(R.string.tt_read_and_oke);
        } else {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                String simType = mModel.getSimType();
                if (StringTable.get(7798).equalsIgnoreCase(simType)) {
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvCondition2.setText(getContext().getString(R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
                        textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                        textOke = getContext().getString(R.string.toi_dong_y_voi_cac);
                    } else {
                        tvCondition2.setText(getContext().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
                        textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                        textOke = getContext().getString(R.string.toi_dong_y_voi);
                    }
                } else {
                    // Default content for other SIM types
                    tvCondition2.setText(getContext().getString(R.string.tt_content_oke_and_order));
                    textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                    textOke = getContext().getString(R.string.tt_oke_with);
                }
            } else {
                tvCondition2.setText(getContext().getString(R.string.tt_content_oke_and_order));
                textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                textOke = getContext().getString(R.string.tt_oke_with);
            }
        }

        // The spannable is built from the text just set, so the indexes found below line up with
        // it.
        SpannableString ss = new SpannableString(tvCondition2.getText());
        // A transparent highlight keeps a tapped link from being painted with the default
        // selection color.
        tvCondition2.setHighlightColor(Color.TRANSPARENT);

        // Setting for textClickDieuKhoanThoaThuan
        int point = tvCondition2.getText().toString().indexOf(textClickDieuKhoanThoaThuan);
        try {
            ss.setSpan(clickTermPolicy, point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.default_color_app)), point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Setting for textOke
            int combinePoint = tvCondition2.getText().toString().indexOf(textOke);
            ss.setSpan(clickReadAgree, combinePoint, combinePoint + textOke.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvCondition2.setMovementMethod(LinkMovementMethod.getInstance());
        tvCondition2.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows each customer row only when its value is present. Both the ID date row and the
     * place-of-issue row depend on getDateCmt, and the documents title hides only when ID and date
     * are both empty. CHANGE_SIM_OMNI and CH_MANG_GIU_SO use gray edit icons.
     */
    private void showData() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            llBirthDay.setVisibility(View.GONE);
        } else {
            llBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(mModel.getCustomerInforModel().getBirthDay());
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getName())) {
            llName.setVisibility(View.GONE);
        } else {
            llName.setVisibility(View.VISIBLE);
            tvName.setText(mModel.getCustomerInforModel().getName());
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())) {
            llContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
        } else {
            llContactPhone.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            llCMT.setVisibility(View.GONE);
        } else {
            llCMT.setVisibility(View.VISIBLE);
            tvCmt.setText(mModel.getCustomerInforModel().getCmt());
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            llDateCmt.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mModel.getCustomerInforModel().getDateCmt());
        } else {
            llDateCmt.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            cmtPlaceLayout.setVisibility(View.VISIBLE);
            tvAddress.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            cmtPlaceLayout.setVisibility(View.GONE);
        }


        if (StringUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            tvTTGiayTo.setVisibility(View.GONE);
        } else {
            tvTTGiayTo.setVisibility(View.VISIBLE);
        }

        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ||
                mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            imgCusEdit.setImageResource(R.drawable.ic_edit_summary_gray);
            imgShipEdit.setImageResource(R.drawable.ic_edit_summary_gray);
        }else {
            imgCusEdit.setImageResource(R.drawable.ic_edit_summary);
            imgShipEdit.setImageResource(R.drawable.ic_edit_summary);
        }
    }

    /**
     * Replaces any error dialog that is still showing with a new one. Its accept button maps the
     * server error code to a step: 0 goes to step 3, 1 and 5 go to step 2, and any other code only
     * closes the dialog.
     */
    private void showPopupError(String content, int type) {
        if (dialogConfirm != null) {
            if (dialogConfirm.isShowing()) {
                dialogConfirm.dismiss();
            }
        }
         dialogConfirm  = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40, R.drawable.error_dialog_ic, 18)
                .appendTittle(getActivity().getString(R.string.notify))
                .appendMargin(8)
                .appendText(content, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), view -> {
                    switch (type) {
                        case 0:
                            postEventBus(3, 3, true);
                            break;
                        case 1:
                            postEventBus(2, 2, true);
                            break;
                        case 5:
                            postEventBus(2, 2, true);
                            break;
                    }
                    dialogConfirm.dismiss();
                }, 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(view -> dialogConfirm.dismiss())
                .build();

        dialogConfirm.show();

    }

    /**
     * Acts on the first unvalidated step number. 0 means all steps are valid, so the order is
     * sent. 1 to 5 and 8 to 10 show the reason and post events back to the step that needs fixing.
     * 6 and 7 go through checkValidateDate. Any other value does nothing.
     */
    private void submit(int type, boolean isPackageFromShop, boolean isChangeSimRequest) {
        switch (type) {
            case 0:
                // The network is checked before any captcha, OTP or presenter request starts.
                if (!NetworkUtils.isConnect(getContext())) {
                    android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                // For CH_MANG_GIU_SO, unless the intent extra StringTable.get(7800) is true, a
                // captcha dialog comes first. Its captcha id and entered code are stored on the
                // model, and only then is the request sent.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    if (!getViewContext().getIntent().getBooleanExtra(StringTable.get(7800), false)) {
                        DialogCaptraMnp.newInstance().setListenerCaptra(new DialogCaptraMnp.OnLoadCaptcha() {
                            @Override
                            public void onLoadCaptcha(CaptchaModel captchaModel, String maCaptcha) {
                                getModel(SummaryFragment.this).setSid(captchaModel.getId());
                                getModel(SummaryFragment.this).setCaptra(maCaptcha);
                                showProgress();
                                mPresenter.sendRequest(getModel(SummaryFragment.this), getToken(SummaryFragment.this), isPackageFromShop, isChangeSimRequest);
                            }
                        }, getContext().getString(R.string.enter_capcha),
                                Constant.OrderType.CH_MANG_GIU_SO.getValue()).show(getFragmentManager(), StringTable.get(7801));
                    } else {
                        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                            try {
                                TrackingData data = new TrackingData();
                                data.eventType = StringTable.get(7802);
                                data.objectType = StringTable.get(7799);
                                EventData eventData = new EventData();
                                eventData.eventCommand = StringTable.get(7799);
                                data.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String name;
                            if (TextUtils.isEmpty(mModel.getOrderCode())) {
                                name = getString(R.string.confirm_change_sim);
                            } else {
                                name = getString(R.string.confirm_update_change_sim);
                            }
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        } else {
                            // SHOP pickup, or home shipping while the online-buy identity flag is
                            // off, needs an OTP for new orders not paid with code 4. Orders with
                            // an order code, or paid with code 4, and all other shipping cases are
                            // sent directly.
                            if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() ||
                                    (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),
                                            ((DkHoaMangActivity) getActivity()).getOrderRequestModel()) &&
                                            mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())) {
                                if (StringUtils.isNullOrEmpty(mModel.getOrderCode()) && (mModel).getmPaymentModel().getmPaymentType() != 4) {
                                    getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(),mModel.getIsdn(),isPackageFromShop,isChangeSimRequest);
                                } else {
                                    showProgress();
                                    mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                                }
                            } else {
                                showProgress();
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        }
                    }
                } else {
                    // Change-SIM orders send a tracking event, whose failure is only printed, and
                    // are sent without OTP.
                    if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                        try {
                            TrackingData data = new TrackingData();
                            data.eventType = StringTable.get(7802);
                            data.objectType = StringTable.get(7799);
                            EventData eventData = new EventData();
                            eventData.eventCommand = StringTable.get(7799);
                            data.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String name;
                        if (TextUtils.isEmpty(mModel.getOrderCode())) {
                            name = getString(R.string.confirm_change_sim);
                        } else {
                            name = getString(R.string.confirm_update_change_sim);
                        }
                        showProgress();
                        mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                    } else {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() ||
                                (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),
                                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel()) &&
                                        mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())) {
                            if (StringUtils.isNullOrEmpty(mModel.getOrderCode()) && (mModel).getmPaymentModel().getmPaymentType() != 4) {
                                getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(),mModel.getIsdn(),isPackageFromShop,isChangeSimRequest);
                            } else {
                                showProgress();
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        } else {
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        }
                    }
                }
                break;
            case 1:
                activity = (DkHoaMangActivity) getActivity();
                // REGISTER orders from a shop package get their own message. Shop package orders
                // then return to step 1, and the rest return to step 0.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue() && isPackageFromShop) {
                    Toast.showToast(getContext(), getString(R.string.tt_you_not_enter_number_register));
                } else {
                    if (isPackageFromShop) {
                        Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_sim));
                    }
                }
                if (isPackageFromShop) {
                    postEventBus(1, 1, true);
                } else {
                    postEventBus(0, 0, true);
                }
                break;
            // A missing package sends the user to step 0 for shop packages or PRE_TO_POS, and to
            // step 1 otherwise.
            case 2:
                Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_pack));
                if (isPackageFromShop) {
                    postEventBus(0, 0, true);
                } else {
                    activity = (DkHoaMangActivity) getActivity();
                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                }
                break;
            case 3:
                Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_mooney));
                if (isPackageFromShop) {
                    postEventBus(0, 0, true);
                } else {
                    postEventBus(1, 1, true);
                }
                break;
            // A date that fails isDateValidated gets its own message. Either way the customer step
            // opens (1 for PRE_TO_POS, 2 otherwise), and CHANGE_SIM_OMNI also posts step 0 with
            // type 3 through the four-argument overload.
            case 4:
                if (!mModel.getCustomerInforModel().isDateValidated()) {
                    Toast.showToast(getContext(), getString(R.string.tt_validate_cmt));
                } else {
                    Toast.showToast(getContext(), getString(R.string.tt_info_not_));
                }

                activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else {
                    postEventBus(2, 2, true);
                }


                activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true, 3);
                }

                checkHightLight();
                break;
            // Missing delivery data opens step 2 for PRE_TO_POS and step 3 otherwise.
            // CHANGE_SIM_OMNI then also posts step 1.
            case 5:
                Toast.showToast(getContext(), getString(R.string.tt_info_delivery_not));
                activity = (DkHoaMangActivity) getActivity();

                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                } else {
                    postEventBus(3, 3, true);
                }

                activity = (DkHoaMangActivity) getActivity();

                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }

                checkHightLight();
                break;
            case 6:
            case 7:
                checkValidateDate();
                break;
            // Type 11 orders get a papers message; other types get the minimum ID length message.
            // PRE_TO_POS returns to step 1 and every other type to step 2.
            case 8:
                activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != 11) {
                    Toast.showToast(getContext(), getContext().getString(R.string.validate_id_no_less_than_9_digits));
                } else {
                    Toast.showToast(getContext(), getString(R.string.tt_you_must_enter_papers_true));
                }

                activity = (DkHoaMangActivity) getActivity();

                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else {
                    activity = (DkHoaMangActivity) getActivity();

                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        postEventBus(2, 2, true);
                    } else {
                        postEventBus(2, 2, true);
                    }
                }

                checkHightLight();
                break;
            // No store chosen: return to the shipping step 3.
            case 9:
                Toast.showToast(getContext(), getString(R.string.tt_choose_store_xd));
                postEventBus(3, 3, true);
                break;
            case 10:
                Toast.showToast(getContext(), getString(R.string.ship_fee));
                postEventBus(1, 1, true);
                break;
        }
    }

    // Method to get the value of mCurrentPayment for a SummaryFragment instance
    public static int getCurrentPayment(SummaryFragment summaryFragment) {
        return summaryFragment.mCurrentPayment;
    }

    // Static accessors for the fragment's private state
    public static OrderRequestModel getModel(SummaryFragment fragment) {
        return fragment.mModel;
    }

    public static Dialog getPaymentViettelPayFail(SummaryFragment fragment) {
        return fragment.mPaymentViettelPayFail;
    }

    public static UserModel getToken(SummaryFragment fragment) {
        return fragment.mToken;
    }

    public static DialogContainerView getMemberDialog(SummaryFragment fragment) {
        return fragment.memberDialog;
    }

    public static String getPolicy(SummaryFragment fragment) {
        return fragment.policy;
    }

    public static void setCheckedAccept(SummaryFragment fragment, boolean b) {
        fragment.isCheckedAccept = b;
    }

    /**
     * Looks up every view field by id after the base class binding, then routes clicks from the
     * request button, the edit icons, the accept icon and layout, and the payment chooser to
     * onViewClicked. Each listener is wrapped in try/catch, so an id missing from the inflated
     * layout leaves that one view without a listener instead of stopping the rest.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvBirthday = view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        tvContactPhone = view.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        tvTerm = view.findViewById(R.id.tv_term);

        cbTerm = view.findViewById(com.sellania.myviettel.R.id.cb_term);
        tvRequest = view.findViewById(com.sellania.myviettel.R.id.tv_request);
        numberTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_number_tv);
        mNumberTypeText = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_text_tv);
        mNumberDescription = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_description_tv);

        mChargePriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_charge_price_tv);
        mShippingFeeTv = view.findViewById(com.sellania.myviettel.R.id.order_number_ship_fee_value);

        mTxtShipAddressStore = view.findViewById(com.sellania.myviettel.R.id.mua_so_txt_address_home);

        layoutChargeMoney = view.findViewById(com.sellania.myviettel.R.id.order_number_charge_group);
        layoutShip = view.findViewById(com.sellania.myviettel.R.id.order_number_fee_ship_group);
        mLayoutAppointment = view.findViewById(R.id.mua_so_layout_appointment);
        mNameStore = view.findViewById(com.sellania.myviettel.R.id.tv_name_store);
        mTotalPriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
        mAppoinmentDate = view.findViewById(com.sellania.myviettel.R.id.appoinment_date);
        mAppoinmentTime = view.findViewById(com.sellania.myviettel.R.id.appoinment_time);
        mAppoinmentPlace = view.findViewById(com.sellania.myviettel.R.id.appoinment_place);
        mLayoutBlockPayment = view.findViewById(R.id.ln_block_payment);
        tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvAddress = view.findViewById(com.sellania.myviettel.R.id.tv_address);

        rlLater = view.findViewById(com.sellania.myviettel.R.id.later_layout);
        layoutSim = view.findViewById(com.sellania.myviettel.R.id.order_number_group_number_info);
        edtPackageService = view.findViewById(com.sellania.myviettel.R.id.edit_package_service_img);
        tvCmt = view.findViewById(R.id.tv_cmt);

        rlBankPlus = view.findViewById(com.sellania.myviettel.R.id.bankplus_layout);

        mPurchaseLaterImgSummary = view.findViewById(com.sellania.myviettel.R.id.later_img);
        tvCmtPlace = view.findViewById(com.sellania.myviettel.R.id.tv_cmt_place);

        mPurchaseCardImgSummary = view.findViewById(com.sellania.myviettel.R.id.card_img);
        mShippingPaymentType = view.findViewById(com.sellania.myviettel.R.id.textView3);
        mPaymentLaterTvSummary = view.findViewById(com.sellania.myviettel.R.id.later_tv);
        mPaymentBankPlusTvSummary = view.findViewById(com.sellania.myviettel.R.id.bankplus_tv);
        mPurchaseBankPlusImg = view.findViewById(com.sellania.myviettel.R.id.bankplus_img);
        mPackageTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_package_tv);
        mServiceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_service_tv);
        numberPriceTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_price_tv);
        mBankplusDescriptionTv = view.findViewById(com.sellania.myviettel.R.id.bankplus_description_tv);
        llFeeNumber = view.findViewById(com.sellania.myviettel.R.id.ll_fee_number);
        cmtPlaceLayout = view.findViewById(R.id.layout_cmt_place);
        mPaymentCardTvSummary = view.findViewById(R.id.card_tv);
        llBirthDay = view.findViewById(com.sellania.myviettel.R.id.layout_birthday);
        llCMT = view.findViewById(com.sellania.myviettel.R.id.layout_cmt);
        llName = view.findViewById(com.sellania.myviettel.R.id.ll_name);
        llContactPhone = view.findViewById(com.sellania.myviettel.R.id.layout_contact_phone);
        mCardDescriptionTv = view.findViewById(com.sellania.myviettel.R.id.card_description_tv);
        llDateCmt = view.findViewById(com.sellania.myviettel.R.id.ll_date_cmt);
        devider1 = view.findViewById(com.sellania.myviettel.R.id.devider1);
        mPayGroupLayout = view.findViewById(com.sellania.myviettel.R.id.order_number_pay_group);
        mPayPriceTv = view.findViewById(R.id.order_number_pay_price_tv);
        mPostPaidDescTv = view.findViewById(com.sellania.myviettel.R.id.order_number_postpaid_tv);

        mPhoneTypeTv = view.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_tv);
        mAcceptConditionIv = view.findViewById(com.sellania.myviettel.R.id.accept_condition_iv);
        txtTitleService = view.findViewById(com.sellania.myviettel.R.id.txtInfoService);
        mDevider = view.findViewById(com.sellania.myviettel.R.id.devider);
        conditionLine = view.findViewById(com.sellania.myviettel.R.id.conditionLine);

        txtDescPreToPos = view.findViewById(com.sellania.myviettel.R.id.order_number_pre_to_pos_tv);
        txtDescShip = view.findViewById(R.id.txt_desc_ship);
        tvCondition = view.findViewById(com.sellania.myviettel.R.id.tv_condition);
        tvCondition2 = view.findViewById(com.sellania.myviettel.R.id.detail_condition_tv);
        blockMnp = view.findViewById(com.sellania.myviettel.R.id.block_mnp);
        tvMnpFee = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_fee);
        tvTitleMnp = view.findViewById(com.sellania.myviettel.R.id.tv_title_mnp_pos_pre);
        tvMnpFeePosPre = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_pos_pre);
        tvMnp = view.findViewById(com.sellania.myviettel.R.id.tv_mnp_title);
        line1 = view.findViewById(com.sellania.myviettel.R.id.line_1);
        rootConfirm = view.findViewById(R.id.root_confirm);
        imgShipEdit = view.findViewById(R.id.edit_shipping_img);
        imgCusEdit = view.findViewById(com.sellania.myviettel.R.id.edit_customer_infor_img);
        cvCard = view.findViewById(com.sellania.myviettel.R.id.cvCard);
        rlVtPay = view.findViewById(com.sellania.myviettel.R.id.vtpay_layout);
        vtpayImg = view.findViewById(R.id.vtpay_img);
        vtpayTV = view.findViewById(R.id.vtpay_tv);
        tvPayPort = view.findViewById(com.sellania.myviettel.R.id.tv_pay_port);
        vtpayDesTv = view.findViewById(com.sellania.myviettel.R.id.vtpay_description_tv);
        lineInfo = view.findViewById(com.sellania.myviettel.R.id.lineInfo);
        llContentInfoBill = view.findViewById(com.sellania.myviettel.R.id.llContentInfoBill);
        tvTTGiayTo = view.findViewById(com.sellania.myviettel.R.id.tv_tt_giay_to);
        frPayMethods = view.findViewById(com.sellania.myviettel.R.id.frPayMethods);
        rlPayMethod = (RelativeLayout) view.findViewById(R.id.ctPayMethod);
        tvNamePay = view.findViewById(com.sellania.myviettel.R.id.tvName);
        tvAmountVtPay = view.findViewById(com.sellania.myviettel.R.id.tvAmountVtPay);
        tvUsedPoints = view.findViewById(com.sellania.myviettel.R.id.tvUsedPoints);
        tvPromotion = view.findViewById(com.alnenor.flight.R.id.tvPromotion);
        llPaymentDetails = view.findViewById(com.sellania.myviettel.R.id.llPaymentDetails);
        tvTotalMoney = view.findViewById(com.sellania.myviettel.R.id.tvTotalMoney);
        layoutShipId = view.findViewById(com.sellania.myviettel.R.id.layoutShipId);
        tvTotalShiMoney = view.findViewById(com.sellania.myviettel.R.id.tvTotalShipMoney);
        layoutDiscount = view.findViewById(com.sellania.myviettel.R.id.layoutDiscount);
        tvDiscount = view.findViewById(com.sellania.myviettel.R.id.tvDiscount);
        tvDiscountAmount = view.findViewById(com.sellania.myviettel.R.id.tvDiscountAmount);
        llPromotionalAmount = view.findViewById(com.sellania.myviettel.R.id.llPromotionalAmount);
        tvPromotionalAmount = view.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = view.findViewById(com.sellania.myviettel.R.id.layoutSurcharge);
        tvSurchargeAmount = view.findViewById(com.sellania.myviettel.R.id.tvSurchargeAmount);
        tvTotalPayment = view.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        tvPaymentMethodTitle = view.findViewById(com.sellania.myviettel.R.id.tv_test);
        try {
            tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            edtPackageService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            imgCusEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            imgShipEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            mAcceptConditionIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            view.findViewById(com.sellania.myviettel.R.id.accept_condition_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
        try {
            view.findViewById(com.sellania.myviettel.R.id.rl_choose_payment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Result of the OTP dialog: stores the code on the model and sends the order. The two flags
     * given to the dialog in callOtpBuySimSuccess come back here and are forwarded to sendRequest.
     */
    @Override
    public void clickConfirm(String code, boolean isChecked, boolean isVtpayPay) {
        mModel.setCodeOtpBuySim(code);
        mPresenter.sendRequest(mModel, mToken, isChecked, isVtpayPay);
    }

    /**
     * Builds and shows a success dialog with the order id and a single video call button that
     * closes it. The dialog is kept in memberDialog so the button callback can reach it.
     */
    public void dialogReceiveOrderSuccess(String orderId) {
        memberDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext())
                        .appendMargin(26)
                        .appendText(
                                getString(R.string.tiep_nhan_don_hang_thanh_cong), R.dimen.size_16sp,
                                TypefaceNew.getTypefaceSFProTextBold(getContext()),
                                com.melmeno.hybrid.R.color.black, Gravity.CENTER),
                        17, com.sellania.myviettel.R.drawable.ic_success_add_member_v5, 35)
                .appendText(orderId, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        com.sellania.myviettel.R.color.violet_color_text, Gravity.CENTER)
                .appendMargin(41)
                .appendButton(getResources().getString(R.string.video_call), ViewFactory.ButtonStatus.Active,
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {
                                getMemberDialog(SummaryFragment.this).dismiss();
                                Toast.showToast(SummaryFragment.this.getContext(), "ABCDE");
                            }
                        }, 1)
                .appendMargin(21)
                .build();
        memberDialog.show();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Stores the ESIM change fee on the order and reruns initPayment, since the total and
     * therefore the visible payment rows depend on it. It then refreshes the total text. For
     * CHANGE_SIM_OMNI orders whose SIM type matches, the button and step 2 validity again follow
     * the terms flag.
     */
    @Override
    public void getFeeOrderEsimSuccess(FeeOrderEsimResult feeOrderEsimResult) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        DkHoaMangActivity.getOrderRequestModel().setChangeEsimFee(feeOrderEsimResult.getData().getChange_esim_fee());
        initPayment();
        String unitVnd = getContext().getResources().getString(R.string.unit_vnd);
        mTotalPriceTv.setText(String.format(StringDecoder.decode(7804) + unitVnd, NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            String simType = mModel.getSimType();
            if (StringDecoder.decode(7805).equalsIgnoreCase(simType)) {
                if (isCheckedAccept) {
                    tvRequest.statusActive();
                    mPresenter.getListener().onPositionValidate(2, true);
                } else {
                    tvRequest.statusDisable();
                    mPresenter.getListener().onPositionValidate(2, false);
                }
                if (mModel.getTotalFee(getViewContext()) == 0) {
                    rlLater.setVisibility(View.GONE);
                    if (tvPaymentMethodTitle != null) {
                        tvPaymentMethodTitle.setVisibility(View.GONE);
                    }
                } else {
                    if (tvPaymentMethodTitle != null) {
                        tvPaymentMethodTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Loads mModel here because the layout depends on the order type: CH_MANG_GIU_SO gets
     * chuyen_mang_giu_so and every other type gets fragment_summary.
     */
    @Override
    public int getLayoutId() {
        mModel = DkHoaMangActivity.getOrderRequestModel();
        if(mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            return R.layout.chuyen_mang_giu_so;
        }
        return com.sellania.myviettel.R.layout.fragment_summary;
    }

    /**
     * Order matters. mToken and mModel are loaded before initPayment reads them. initPayment sets
     * mCurrentPayment and the row listeners before binDataOrder runs. updateVisibleCTT may call
     * performClick on rlLater, which relies on the listener initPayment just set.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mModel.setis3gOr4g(((DkHoaMangActivity) getActivity()).getIs3gOr4g());
        initPayment();
        listener();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        checkConditionRb();
        updateVisibleCTT();
        // CH_MANG_GIU_SO hides the confirm block and rlBankPlus, and sets
        // DkHoaMangActivity.step5CMGS to 5.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()){
            rootConfirm.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            rlBankPlus.setVisibility(View.GONE);
            DkHoaMangActivity.step5CMGS = 5;
        }
        //pre to pos order
        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            txtDescShip.setText(getContext().getString(com.sellania.myviettel.R.string.tt_info) + StringPool.get(7806) + getViewContext().getResources().getString(com.sellania.myviettel.R.string.ky_hop_dong));
            mPayPriceTv.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_1e2e2d));
        }
        // Change-SIM orders with the matching SIM type request the ESIM fee. Success arrives in
        // getFeeOrderEsimSuccess, and getFeeOrderEsimFail does nothing.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            String simType = mModel.getSimType();
            if (StringPool.get(7807).equalsIgnoreCase(simType)){
                mPresenter.getFeeOrderEsim(mToken.getToken(), StringPool.get(7808));
            }
        }
    }

    /**
     * Keeps the list so that setUpPay and setUpPaymentDetails can read its descriptions when the
     * checkout screen returns.
     */
    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String orderCode, long amount) {
        this.listPayMethodModel = listPayMethodModel;

        mPresenter.onOpenCheckoutPaymentActivity(listPayMethodModel, orderCode, amount);
    }

    /**
     * Request code 103 with RESULT_OK carries the chosen PayMethod. Code StringPool.get(7810) maps
     * to 0, StringPool.get(7811) to 3, and anything else, including a null code, to 4. The choice
     * is saved on both order references, then the pay method and payment detail rows are rebuilt
     * from the returned data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 103:
                    PayMethod payMethod = (PayMethod) data.getSerializableExtra(StringPool.get(7809));

                    if (payMethod.getCode() != null && payMethod.getCode().equals(StringPool.get(7810))) {
                        mCurrentPayment = 0;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);

                    } else if (payMethod.getCode() != null && payMethod.getCode().equals(StringPool.get(7811))) {
                        mCurrentPayment = 3;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);

                    } else {
                        mCurrentPayment = 4;

                        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                        mModel.getmPaymentModel().setmPaymentType(this.mCurrentPayment);
                    }

                    setUpPay(payMethod);
                    setUpPaymentDetails(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    /**
     * Switches to code 1 and clears the card list, so the payment model holds only bank details.
     * resetPayment then shows the bank name and account.
     */
    @Override
    public void onBankplusPay(String account, BankModel bankModel) {
        mCurrentPayment = 1;
        mCustomerBank = new CustomerBank() ;
        mCustomerBank.setAccount(account);
        mCustomerBank.setBankModel(bankModel);

        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<>());
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(account);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);

        resetPayment();
    }

    /**
     * Switches to code 2, keeps the cards, and clears the bank account and bank model, so the
     * payment model holds only the card list.
     */
    @Override
    public void onCardPay(RealmList<CardItem> cards) {
        mCurrentPayment = 2;
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(cards);

        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(this.mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(cards);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(null);

        resetPayment();
    }

    /**
     * Ignores calls while on the contract-information screen or while the fragment is not visible.
     * Otherwise it deletes the Realm draft for getRealmKey, saves the customer as a sent template
     * and posts EventBusChangeOrder. It then ends in one of three ways: CHANGE_SIM_OMNI shows the
     * presenter's success view or a change-SIM dialog, CH_MANG_GIU_SO shows a success dialog, and
     * other types start SuccessActivity or VideoCallActivity and finish.
     */
    @Override
    public void onSuccessOrder(OrderRequestResult orderRequestResult, boolean isGoToSuccess, boolean isScreenContractInformation) {
        if (isScreenContractInformation) return;
        if(!isVisible()) {
            return;
        }
        RealmController.with(getActivity()).deleteDraffByIsdn(mModel.getRealmKey());
        RealmController.with(getActivity()).saveTemplete(mModel.getCustomerInforModel().setSendOrder(true).setDateUpdate(new Date()));
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        Intent intentSuccess = new Intent(getActivity(), SuccessActivity.class);
        intentSuccess.putExtra(StringPool.get(7817), mModel.getTypeNumber());
        intentSuccess.putExtra(StringPool.get(7818), mModel.getCustomerInforModel().getCmt());
        Intent intentVideoCallActivity = new Intent(getActivity(), VideoCallActivity.class);
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            String simType = mModel.getSimType();
            // A new order with the matching SIM type hands the result to the presenter. Other
            // change-SIM results show a non-cancellable dialog whose text depends on whether an
            // order code existed.
            if (StringPool.get(7819).equalsIgnoreCase(simType) && TextUtils.isEmpty(mModel.getOrderCode())){
                mPresenter.showViewSuccess(orderRequestResult);
            } else {
                String msg;
                if (TextUtils.isEmpty(mModel.getOrderCode())){
                    msg = getString(com.sellania.myviettel.R.string.msg_change_sim_success);
                } else {
                    msg = getString(com.sellania.myviettel.R.string.change_sim_update_success);
                }

                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(com.sellania.myviettel.R.drawable.ic_change_sim_success)
                        .setMessageTitle(StringPool.get(7820))
                        .setTextSizeTitleMessage(20.0F)
                        .setMessage(msg)
                        .setContentButtonSubmit(getString(R.string.done_))
                        .setButtonSubmisListerner(new DialogClickListener(this, 0))
                        .setButtonCloseListerner(new DialogClickListener(this, 1))
                        .isCancellable(false)
                        .build();
            }
        }
        else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()){
            String orderCode = "";
            String note = "";
            String title = "";
            String info = "";
            boolean isUpdateOrder = false;
            // Result data means a new order with a server-issued code. Without data the call was
            // an update, and the model's own order code is used.
            if (orderRequestResult.getData() != null){
                orderCode = orderRequestResult.getData().getOrderCode();
                info = orderRequestResult.getData().getMessage();
                note = orderRequestResult.getData().getNote();
                title = getContext().getResources().getString(com.sellania.myviettel.R.string.gui_yeu_cau_thanh_cong);
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
            } else {
                orderCode = mModel.getOrderCode();
                isUpdateOrder = true;
                title = getContext().getResources().getString(com.sellania.myviettel.R.string.yeu_cau_cap_nhat_thanh_cong);
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(mModel.getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(mModel.getOrderCode());
                }
            }
            if(mCustomerCard != null ) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }
            if(mCustomerBank != null ) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            new UIDialogSuccessCmgs.Builder(getActivity())
                    .setImgDialog(R.drawable.ic_success_vtid)
                    .setOrderInfo(info)
                    .setShowTvMessage(true)
                    .setNote(note)
                    .setUpdateOrder(isUpdateOrder)
                    .setOrderCode(orderCode)
                    .setMessageTitle(title)
                    .setContentButtonSubmit(getString(R.string.done_))
                    .setButtonSubmisListerner(new DialogClickListener(this, 2))
                    .setButtonCloseListerner(new DialogClickListener(this, 3))
                    .isCancellable(false)
                    .build();
        }
        else {
            String orderCode = "";
            showProgress();
            // The action type extra is 0 for a new order and CAP_NHAT for an update.
            if (StringUtils.isEmpty(DkHoaMangActivity.getOrderRequestModel().getOrderCode())) {
                intentSuccess.putExtra(StringPool.get(7821), 0);
            } else {
                intentSuccess.putExtra(StringPool.get(7821), Constant.ActionType.CAP_NHAT.getValue());
            }
            if (orderRequestResult.getData() != null) {
                orderCode = orderRequestResult.getData().getOrderCode();
                intentSuccess.putExtra(StringPool.get(7824), orderRequestResult.getData().getOrderCode());
                intentSuccess.putExtra(StringPool.get(7823), orderRequestResult.getData().getMessage());
                intentSuccess.putExtra(StringPool.get(7822), orderRequestResult.getData().getNote());
                intentSuccess.putExtra(StringPool.get(7825), StringPool.get(7826));
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResult.getData().getOrderCode());
                }
                intentVideoCallActivity.putExtra(StringPool.get(7824), orderRequestResult.getData().getOrderCode());
            } else {
                intentSuccess.putExtra(StringPool.get(7824), mModel.getOrderCode());
                intentSuccess.putExtra(StringPool.get(7823), "");
                intentSuccess.putExtra(StringPool.get(7822), "");
                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(mModel.getOrderCode());
                }
                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(mModel.getOrderCode());
                }
            }

            if (mCustomerCard != null) {
                RealmController.with(getActivity()).saveCustomerCardIsdn(mCustomerCard);
            }
            if (mCustomerBank != null) {
                RealmController.with(getActivity()).saveCustomerBankIsdn(mCustomerBank);
            }
            if (isShowing()) {
                hideProgress();
            }
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
                intentSuccess.putExtra(StringPool.get(7827), DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
            }
            // Presenter status 1 or 3 saves the order code as an unfinished order. If the video
            // call verify flag is on, VideoCallActivity opens regardless of isGoToSuccess;
            // otherwise SuccessActivity opens only when isGoToSuccess is false. On updates
            // orderCode stays "".
            if (mPresenter.getStatus() == 1 || mPresenter.getStatus() == 3) {
                UserModel.saveUndoneSimSoOrderCode(getViewContext(), orderCode);

                if (UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
                    getActivity().startActivity(intentVideoCallActivity);
                } else {
                    if (!isGoToSuccess) {
                        getActivity().startActivity(intentSuccess);
                    }
                }
            } else {
                if (!isGoToSuccess) {
                    getActivity().startActivity(intentSuccess);
                }
            }
            // The host activity is finished on this path whichever screen was started.
            getActivity().finish();
        }
    }

    @Override
    public void onPaymentViettelPayFail() {
        // Error dialog with a single back button. The dialog is kept in a field so the button can
        // dismiss it through the static getter.
        mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 20, com.sellania.myviettel.R.drawable.ic_error_add_member_v5, 15)
                .appendText(getString(com.sellania.myviettel.R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(com.sellania.myviettel.R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int i) {
                        SummaryFragment.getPaymentViettelPayFail(SummaryFragment.this).dismiss();
                    }
                }, 1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    /**
     * Requests an OTP for the contact phone and the number. The server message is shown as a toast
     * whatever its code, and only code 0 opens the OTP entry dialog. No network shows a toast and
     * stops.
     */
    public void getOtpBuySim(String msisdn, String isdn, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        final String finalMsisdn = msisdn;
        final String finalIsdn = isdn;
        NetWorkController.getOtpBuySim(msisdn, isdn, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                android.widget.Toast.makeText(SummaryFragment.this.getContext(), SummaryFragment.this.getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                android.widget.Toast.makeText(SummaryFragment.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if (response.body().getErrorCode() == 0) {
                    callOtpBuySimSuccess(finalMsisdn, finalIsdn, isPackageFromShop, isChangeSimRequest);
                }
            }
        });
    }

    /**
     * Loads the terms text through the presenter. showTerm or showError later hides the progress
     * indicator.
     */
    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    /**
     * Reloads mModel after shipping is chosen and refreshes only the store appointment block. The
     * time here is built from StringPool pieces around the date and the time range.
     */
    @Override
    public void onShipModelComplete() {
        mModel = DkHoaMangActivity.getOrderRequestModel();
        if (!DialogWindowHelper.isShopIdEmpty(mModel)) {
            mLayoutAppointment.setVisibility(View.VISIBLE);
            mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
            mAppoinmentTime.setText(new StringBuilder(StringPool.get(7814)).append(mModel.getShippingModel().getCalendarShop().getDate()).append(StringPool.get(7815)).append(mModel.getShippingModel().getCalendarShop().getTimeFromTo()).toString());
            ScreenHelpers.setAppendedText(mAppoinmentPlace, StringPool.get(7816), mModel.getShippingModel().getStoreModel().getStore_address());
        } else {
            mLayoutAppointment.setVisibility(View.GONE);
        }

    }

    /**
     * Wraps an order code received through the event bus in a result and completes the order with
     * isGoToSuccess true, so onSuccessOrder does not start SuccessActivity itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode orderCodeEvent) {
        OrderRequestResult orderRequestResult = new OrderRequestResult();
        OrderRequestResultModel orderRequestResultModel = new OrderRequestResultModel();
        orderRequestResultModel.setOrderCode(orderCodeEvent.getOrderCode());
        orderRequestResult.setData(orderRequestResultModel);
        onSuccessOrder(orderRequestResult, true, orderCodeEvent.isScreenContractInformation());
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so onEventOrderCode can receive
     * events for the fragment's whole lifetime.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString(StringPool.get(7812), "");
        policy = mPref.getString(StringPool.get(7813), "");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Single click router for the views wired in bindViewsByRBKPlugin. Edit icons post events that
     * jump to the step holding that data. Accept controls toggle isCheckedAccept. The payment row
     * requests the method list. The request button validates and submits. Two intent extras and a
     * decoded SIM type are read on every click.
     */
    public void onViewClicked(View view) {
        boolean isPackageFromShop = getActivity().getIntent().getBooleanExtra(decoder.decode(7828), false);
        boolean isChangeSimRequest = getActivity().getIntent().getBooleanExtra(decoder.decode(7829), false);
        String targetSimType = decoder.decode(7830);

        switch (view.getId()) {
            case com.sellania.myviettel.R.id.edit_customer_infor_img:
                // The customer step is 2 for PRE, POS, REGISTER and CH_MANG_GIU_SO, 1 for
                // PRE_TO_POS, and 0 for CHANGE_SIM_OMNI. Other types ignore the tap.
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                }else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;
            case com.sellania.myviettel.R.id.edit_package_service_img:
                // The package step is 0 for shop packages and PRE_TO_POS, and 1 otherwise.
                // CHANGE_SIM_OMNI and other types ignore the tap.
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    if(isPackageFromShop) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;
            case R.id.edit_shipping_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(3, 3, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                }
                else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }
                break;
            // The accept icon always flips the flag, the model's edited state and the presenter's
            // validity. For the matching SIM type it also flips the button state and step 2
            // validity.
            case com.sellania.myviettel.R.id.accept_condition_iv:
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    this.mPresenter.changeValidateStatus(true);
                    if (targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                        tvRequest.statusActive();
                        this.mPresenter.getListener().onPositionValidate(2, true);
                    }
                    break;
                }
                mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                isCheckedAccept = false;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                this.mPresenter.changeValidateStatus(false);
                if (targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.statusDisable();
                    this.mPresenter.getListener().onPositionValidate(2, false);
                }
                break;
            // For the matching SIM type, the accept layout and text only flip the flag, the icon,
            // the button and step 2, not the model's edited flag. CHANGE_SIM_OMNI with another SIM
            // type ignores the tap. All other orders flip the flag, the edited state and the
            // presenter's validity.
            case com.sellania.myviettel.R.id.accept_condition_layout:
            case com.sellania.myviettel.R.id.tv_condition:
                if(targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                    if (!isCheckedAccept) {
                        isCheckedAccept = true;
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                        tvRequest.statusActive();
                        this.mPresenter.getListener().onPositionValidate(2, true);
                        break;
                    }
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                    isCheckedAccept = false;
                    tvRequest.statusDisable();
                    this.mPresenter.getListener().onPositionValidate(2, false);
                    break;
                }

                if(mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    break;
                }

                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    this.mPresenter.changeValidateStatus(true);
                    break;
                }
                mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                isCheckedAccept = false;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                this.mPresenter.changeValidateStatus(false);
                break;
            case com.sellania.myviettel.R.id.rl_choose_payment:
                // The methods are requested for the total without shipping, with shipping passed
                // separately. Example: a total of 120000 with feeShip 20000 sends "100000" and
                // 20000.
                long fee = mModel.getTotalFee(getViewContext()) - feeShip;
                mPresenter.getListPayMethod(mToken.getToken(), decoder.decode(7836), String.valueOf(fee), feeShip);
                break;
            case com.sellania.myviettel.R.id.tv_request:
                // Without accepted terms, every type except CH_MANG_GIU_SO stops here with a
                // toast. The matching SIM type on CHANGE_SIM_OMNI gets its own message.
                if (!isCheckedAccept) {
                    if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        if(mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                                && targetSimType.equalsIgnoreCase(mModel.getSimType())) {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.ban_chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                        } else {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                }


                // CH_MANG_GIU_SO sends a tracking event first; a tracking failure is printed and
                // does not block the order.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ==  Constant.OrderType.CH_MANG_GIU_SO.getValue())
                {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = decoder.decode(7831);
                        trackingData.objectName = decoder.decode(7832);
                        trackingData.objectType = decoder.decode(7833);
                        EventData eventData = new EventData();
                        eventData.eventCommand = decoder.decode(7834);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // CHANGE_SIM_OMNI validates with unvalidatedChangeSim, and other types use
                // unvalidatedStep with a preference value. The returned step number is what submit
                // switches on, where 0 means nothing is missing.
                int currentStepValidate = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()?((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedChangeSim():((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedStep(mPref.getString(decoder.decode(7835), ""));

                // CH_MANG_GIU_SO needs a name, contact phone and ID number to be non-null.
                // Otherwise it returns to step 2 before any validation result is used.
                if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ==  Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    if (mModel.getCustomerInforModel().getName() == null ||
                            mModel.getCustomerInforModel().getContactPhone() == null ||
                            mModel.getCustomerInforModel().getCmt() == null) {
                        Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.tt_toast_infomation));
                        postEventBus(2, 2, true);
                        return;
                    }
                }
                //Check gating
                if (!mIsBuySimOnline && (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())) {
                    callAPICheckLimitBuySim(currentStepValidate, isPackageFromShop, isChangeSimRequest);
                } else {
                    submit(currentStepValidate, isPackageFromShop, isChangeSimRequest);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getFeeOrderEsimFail() {

    }

    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
    }

    @Override
    public void onBankplusClose() {

    }

    @Override
    public void onCardClose() {

    }

    /**
     * Stores the option lists and fills any empty text field from the choice saved on the shipping
     * model. It then restores both picker positions from those saved choices and creates the
     * pickers on first use or refills them afterwards. The pickers' listeners write each new
     * choice back to the shipping model. A null response leaves everything as it was.
     */
    public void setDataPickerPaymentNotifyAndEditTextPaymentNotify(MVPaymentBuySim mPaymentBuySimResponse, UITextViewTextCustom mPaymentEdt, UITextViewTextCustom mChargeNoticeEdt) {
        if (mPaymentBuySimResponse == null) {
            return;
        }

        this.mPaymentBuySimResponse = mPaymentBuySimResponse;

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mPaymentEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
            mPaymentEdt.setText(mModel.getShippingModel().getPayBillMethod().getName());
        }

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mChargeNoticeEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
            mChargeNoticeEdt.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
        }


        mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();
        mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();

        if(pickerPayment == null) {
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getPayBillMethod()
                    , getContext().getString(R.string.form_payment), new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel provinceModel, int positionPayment) {
                    mPaymentEdt.setText(provinceModel.getName());
                    mPositionPayment = positionPayment;
                    setPayBillOrderRequest(provinceModel, positionPayment);
                }
            }, mPositionPayment);
        } else {
            pickerPayment.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
        }

        if(pickerNotify == null) {
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getNotifyBillType()
                    , getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel provinceModel, int positionNotify) {
                    mChargeNoticeEdt.setText(provinceModel.getName());
                    mPositionNotify = positionNotify;
                    setNotifyBillOrderRequest(provinceModel, positionNotify);
                }
            }, mPositionNotify);
        } else {
            pickerNotify.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
        }
    }

    @Override
    public void showError() {
        // Hides the progress indicator only if one is showing.
        if(isShowing()) {
            hideProgress();
        }
    }

    /**
     * Shows the loaded terms text and hides the progress indicator started in getTerm.
     */
    @Override
    public void showTerm(String term) {
        tvTerm.setText(term);
        if(isShowing()) {
            hideProgress();
        }
    }

    /**
     * Presenter callback that stores the online-purchase flag checked before submitting PRE and
     * POS orders.
     */
    @Override
    public void updateVisibleCTT(boolean isBuySimOnline) {
        mIsBuySimOnline = isBuySimOnline;
    }

    /**
     * PRE and POS orders show rlBankPlus only when its setting equals decoder.decode(7803) and a
     * token exists, and show rlVtPay only when the gateway setting matches; without cached
     * settings both are hidden. For other types rlVtPay is hidden and rlLater is clicked, which
     * selects pay later through initPayment's listener unless it is already selected.
     */
    private void updateVisibleCTT() {
        if(Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                || Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String onOffBankPlus = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPayment();
                String onOffVtPay = NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPaymentGate();
                if (decoder.decode(7803).equals(onOffBankPlus) && rlBankPlus != null) {
                    if (!mToken.getToken().equals("")) {
                        rlBankPlus.setVisibility(View.VISIBLE);
                    }else {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (rlBankPlus != null) {
                        rlBankPlus.setVisibility(View.GONE);
                    }
                }

                if (decoder.decode(7803).equals(onOffVtPay)) {
                    if (rlVtPay != null) {
                        rlVtPay.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlVtPay != null) {
                        rlVtPay.setVisibility(View.GONE);
                    }
                }
            } else {
                if (rlVtPay != null) {
                    rlVtPay.setVisibility(View.GONE);
                }
                if (rlBankPlus != null) {
                    rlBankPlus.setVisibility(View.GONE);
                }
            }
        }
        else if((mIsBuySimOnline)) {
            if (rlVtPay != null) {
                rlVtPay.setVisibility(View.GONE);
                rlLater.performClick();
            }
        } else {
            if (rlVtPay != null) {
                rlVtPay.setVisibility(View.GONE);
                rlLater.performClick();
            }
        }
    }

    /**
     * Four-argument overload that also passes a type with the step index, used by submit for
     * CHANGE_SIM_OMNI orders.
     */
    private void postEventBus(int tabIndex, int fragmentIndex, boolean isEditable, int type) {
        EventBus.getDefault().post(new StepIndexEventBus(tabIndex, isEditable, type));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
    }
}
