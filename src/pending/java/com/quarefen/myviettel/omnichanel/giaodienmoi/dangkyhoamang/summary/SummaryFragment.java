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

/**
 * This one fragment receives the card payment, BankPlus payment, shipping and OTP dialog
 * callbacks, so each listener method runs against the same view state.
 */
public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    /**
     * The five payment codes take the distinct values 0 to 4. A new method needs an unused value,
     * or it cannot be told apart from an existing one.
     */
    public static final int PAYMENT_BANKPLUS = 1;
    public static final int PAYMENT_CARD = 2;
    public static final int PAYMENT_LATER = 0;
    public static final int PAYMENT_VIETTEL = 3;
    public static final int PAYMENT_VIETTEL_V2 = 4;
    private static final String SOURCE = "MYVIETTEL";
    public static final String DASH_SEPARATOR;
    /**
     * These fields and their siblings are assigned in the static block rather than at declaration,
     * so they are not compile-time constants. Other classes read them at run time instead of
     * having a value inlined.
     */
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
    private String changeSimFee;
    View cmtPlaceLayout;
    View conditionLine;
    CardView cvCard;
    View devider1;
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
    private int mCurrentPayment;
    private CustomerBank mCustomerBank;
    private CustomerCard mCustomerCard;
    View mDevider;
    LinearLayout mLayoutAppointment;
    LinearLayout mLayoutBlockPayment;
    private OrderRequestModel mModel;
    TextView mNameStore;
    TextView mNumberDescription;
    TextView mNumberTypeText;
    TextView mPackageTv;
    View mPayGroupLayout;
    TextView mPayPriceTv;
    TextView mPaymentBankPlusTvSummary;
    private MVPaymentBuySim mPaymentBuySimResponse;
    TextView mPaymentCardTvSummary;
    TextView mPaymentLaterTvSummary;
    private Dialog mPaymentViettelPayFail;
    TextView mPhoneTypeTv;
    View mPostPaidDescTv;
    protected SharedPref mPref;
    ImageView mPurchaseBankPlusImg;
    ImageView mPurchaseCardImgSummary;
    ImageView mPurchaseLaterImgSummary;
    TextView mServiceTv;
    TextView mShippingFeeTv;
    TextView mShippingPaymentType;
    private String mSid;
    private UserModel mToken;
    TextView mTotalPriceTv;
    TextView mTxtShipAddressStore;
    private DialogContainerView memberDialog;
    TextView numberPriceTv;
    TextView numberTv;
    private BottomSheetPickerUIFragment pickerNotify;
    private BottomSheetPickerUIFragment pickerPayment;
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
    private boolean isCheckedAccept = false;
    /**
     * -1 is never a valid list position, so it cannot be confused with a picked row.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;
    /**
     * A long is used so fee totals above Integer.MAX_VALUE still fit.
     */
    private long feeShip = 0L;
    private boolean mIsBuySimOnline = false;

    static {
        DASH_SEPARATOR = " - ";
        // The RUNTIME_TEXT fields are set to null here and get no other assignment in this block.
        RUNTIME_TEXT_PRIMARY = null;
        RUNTIME_TEXT_SECONDARY = null;
        // For example, String.format(COLON_FORMAT, "abc") gives ": abc".
        COLON_FORMAT = ": %s";
        KEY_CHANGE_SIM_FEE = "changeSimFee";
        // This spaced form turns 50000 into "50000 đ", while CURRENCY_SUFFIX turns it into
        // "50000đ".
        SPACED_CURRENCY_SUFFIX = " \u0111";
        HOUR_SUFFIX = "h";
        STRING_FORMAT = "%s";
        KEY_TOTAL_FEE_TITLE = "total_fee_title";
        RUNTIME_TEXT_TERTIARY = null;
        RUNTIME_TEXT_QUATERNARY = null;
        COMMA_SEPARATOR = ", ";
        CURRENCY_SUFFIX = "\u0111";
        // This follows the unspaced CURRENCY_SUFFIX form, so a zero amount shows as "0đ", not "0
        // đ".
        ZERO_AMOUNT = "0\u0111";
        RUNTIME_TEXT_QUINARY = null;
        SIM_TYPE_ESIM = "ESIM";
        SPACE = " ";
        // This runs once, when the class is initialized, and only after every constant above has
        // been assigned.
        StringDecoder.initialize(SummaryFragment.class, 32535, 32539);
    }
}
