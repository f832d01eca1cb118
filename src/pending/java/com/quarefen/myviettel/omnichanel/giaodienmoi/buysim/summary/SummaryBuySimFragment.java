package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter.DieuKhoanThanhToanAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;

import guard.Decoder;

/**
 * Fragment for the buy-SIM summary screen. Besides the contract view, it is the listener for card
 * payment, BankPlus payment, shipping and the OTP dialog, so callbacks from all of them arrive
 * here.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter>
        implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    /**
     * These constants share values across groups (PAYMENT_VIETTEL_V2, PAYMENT_LATER and MOMO are
     * all 0), so an int alone cannot tell which group it came from. They also cannot sit together
     * as case labels in one switch.
     */
    public static final int PAYMENT_VIETTEL_V2=0;
    public static final int PAYMENT_LATER = 0;
    public static final int PAYMENT_BANKPLUS = 1;
    public static final int PAYMENT_CARD = 2;
    public static final int PAYMENT_VIETTEL = 3;
    public static final int MOMO = 0;
    public static final int ZALOPAY = 6;
    public static final int SHOPEE = 8;

    static {
        // Runs once when the class is first loaded, before any instance or static member is used.
        Decoder.init(SummaryBuySimFragment.class, 37693, 37695);
    }

    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;

    /**
     * Starts empty rather than null, so it can be iterated or cleared before any terms are loaded.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    private int mCurrentPayment;
    /**
     * Starts at -1, which is no valid list position, until a payment entry is picked.
     */
    private int mPositionPayment = -1;
    /**
     * Starts at -1 for the same reason, until a notify entry is picked.
     */
    private int mPositionNotify = -1;
    protected SharedPref mPref;
    private UserModel mToken;
    private DialogContainerView memberDialog;

    /**
     * The two term strings start empty while policy starts null, so code reading policy must allow
     * for null.
     */
    private String terms = "";
    private String termsRequest = "";
    private String policy;

    View layoutSim;

    View layoutChargeMoney;
    TextView mNumberTypeText;
    RelativeLayout rlChoosePayment;
    TextView mNumberDescription;
    TextView mNameStore;
    TextView mTxtShipAddressStore;
    TextView mTotalPriceTv;
    TextView vtpayTV;
    TextView vtpayDesTv;
    ImageView vtpayImg;
    View vtpayRoot;
    AppCompatTextView tvDiscountAmount;

    RelativeLayout rlAdress;
    TextView tvName;
    TextView tvBirthday, tvUsedPoints;
    TextView tvCmt;
    TextView tvCmtPlace;
    UITextViewTextCustom tvGender;
    TextView tvAddress;

    UITextViewTextCustom tvContactPhone;
    LinearLayout llContactPhoneEdt;
    LinearLayout llContactPhone;

    CardView cvVtPay;
    CardView cvBankPlus;
    CardView cvCard;
    CardView cvLater;
    TextView tvAmountVtPay;
    TextView tvPromotion;
    LinearLayout llFeeNumber;
    LinearLayout llBirthDay;
    AppCompatTextView tvDiscount;
    private Dialog mPaymentViettelPayFail;
    LinearLayout llPromotionalAmount;

    LinearLayout llGender;
    AppCompatTextView tvPromotionalAmount;
    AppCompatTextView tvTotalPayment;

    LinearLayout llName;
    AppCompatTextView tvTotalShiMoney;
    View lineInfo;

    TextView txtDescPreToPos;
    View mPostPaidDescTv;
    TextView txtDescShip;
    TextView txtTitleService;

    TextView mCardDescriptionTv;
    TextView mBankplusDescriptionTv;
    TextView mPaymentCardTvSummary;
    TextView mPaymentLaterTvSummary;
    TextView mPaymentBankPlusTvSummary;
    ImageView mPurchaseCardImgSummary;
    ImageView mPurchaseLaterImgSummary;
    ImageView mPurchaseBankPlusImg;
    private ListPayMethodModel listPayMethodModel;

    LinearLayout llPaymentDetails;

    View mPurchaseLaterLayout;
    View mPurchaseBankPlusLayout;
    TextView mShippingPaymentType;

    private OrderRequestModel mModel;
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;

    private DialogContainerView dialogConfirm;
    private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
    private String changeSimFee;
    LinearLayout layoutShipId;
    LinearLayout layoutSurcharge;
    LinearLayout layoutDiscount, llDieuKhoanThanhToan, llContentInfoBill;
    UITextViewTextCustom tvWarning;
    UIButtonCustom tvRequest;
    AppCompatTextView tvSurchargeAmount;
    TextView mShippingFeeTv;
    View layoutShip;
    View line1;
    View mPayGroupLayout;
    View devider1;
    TextView mChargePriceTv;
    ImageView imgShipEdit;
    ImageView imgGiayToEdit;
    ImageView imgCusEdit;
    RecyclerView rcvDieuKhoan;
    TextView numberTv;
    TextView numberPriceTv;
    TextView tvTerm;
    TextView tvCondition;
    TextView tvMnpFee;
    TextView tvMnpFeePosPre;
    TextView tvCondition2;
    View conditionLine;
    TextView mPayPriceTv;
    LinearLayout llVnpayCard;
    TextView mPhoneTypeTv;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    LinearLayout mLayoutAppointment;
    LinearLayout mLayoutBlockPayment;
    TextView mPackageTv;
    TextView mServiceTv;
    View mDevider;
    ImageView tvVnPayCardImage;
    AppCompatTextView tvVnPayCardName;
    TextView tvMnp;
    LinearLayout blockMnp;
    TextView tvTitleMnp;
    View cmtPlaceLayout;
    FrameLayout frPayMethods;
    CheckBox cbTerm;
    ImageView mAcceptConditionIv;
    AppCompatTextView tvTotalMoney;
    LinearLayout llCMT;
    LinearLayout llDateCmt;
    View infoBillDS;
    RelativeLayout rlPayMethod;
    View rootConfirm;
    TextView tvNamePay;
    TextView tvPayPort;
    /**
     * Both the request code and the accept flag start at their defaults, 0 and false.
     */
    private static final int REQUEST_CODE = 0;
    private boolean isCheckedAccept = false;
    private MVPaymentBuySim mPaymentBuySimResponse;
    ImageView edtPackageService;
    FormItemEditTextTech edtContactPhone;
    /**
     * Fees are longs, starting at 0 until a value is set.
     */
    private long feeShip = 0;
    private long feeShipCheckout = 0;

    RelativeLayout acceptConditionLayout;
    /**
     * Starts false, so the screen is treated as not online until this is set.
     */
    private boolean mIsBuySimOnline = false;
}
