package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.content.Context;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.vietteldiscovery.R;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.content.ContextCompat;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CompoundButton;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCaptraMnp;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import android.net.Uri;
import android.app.Activity;
import android.view.Gravity;
import androidx.annotation.Nullable;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.CallbackRouter;
import com.quarefen.myviettel.omnichanel.eventbus.InitPaymentEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import io.realm.RealmList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import java.util.Date;
import java.util.List;

/**
 * Serves as the VIPER view for SummaryBuySimContract and as the callback target for the card, bank
 * account, shipping and OTP dialog components. Each of those callbacks writes into the shared
 * order model and then refreshes this screen's payment or store views.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter>
        implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    /**
     * Public constants named after payment choices. The selection logic in this class uses integer
     * literals for mCurrentPayment instead: 0 pay later, 1 set by onBankplusPay, 2 set by
     * onCardPay, 3 the cvBankPlus card or checkout code VTPAY, 4 the cvVtPay card or other
     * checkout codes, and 5 and 6 for the MOMO and ZALO checkout codes.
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
        // Static initializer. It calls Decoder.init for this class once, when the class is first
        // initialized, so the call completes before any instance is created or any static method
        // of this class runs.
        Decoder.init(SummaryBuySimFragment.class, 37693, 37695);
    }

    /**
     * Bottom-sheet pickers for the bill payment method and the charge-notice channel. They are
     * kept after creation so that reopening one reuses it and preselects the last chosen index.
     */
    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;

    /**
     * The three consent terms built by setProvisions. The adapter displays this list, and
     * convertListTermsToString reads each item's clicked flag to build the request strings.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    /**
     * Selected payment option as one of the literal codes listed above the constants. resetPayment
     * reads it to choose which card to highlight and which label the request button shows, and
     * submit reads it to choose the sending path.
     */
    private int mCurrentPayment;
    /**
     * Index of the chosen bill payment method in the picker list. -1 means nothing is chosen yet;
     * setDataPickerPaymentNotifyAndEditTextPaymentNotify seeds it from the model.
     */
    private int mPositionPayment = -1;
    /**
     * Index of the chosen charge-notice channel. It follows the same -1 convention as
     * mPositionPayment.
     */
    private int mPositionNotify = -1;
    protected SharedPref mPref;
    /**
     * Signed-in user loaded in initLayout. An empty token marks a guest, and many branches hide
     * payment options or change labels on that basis.
     */
    private UserModel mToken;
    private DialogContainerView memberDialog;

    /**
     * Raw terms JSON read from preferences by checkShowRule. termsRequest holds the JSON of only
     * the terms the user left checked, or "" when none are checked.
     */
    private String terms = "";
    private String termsRequest = "";
    /**
     * HTML content shown by the terms link for order type 11. onCreate reads it from the
     * preference "required_switch_telco".
     */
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
    /**
     * Kept in a field so the dialog's own button listener can reach and dismiss it through
     * getPaymentViettelPayFail.
     */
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
    /**
     * Read by setUpPay for custom discount and fee labels. While it is null, setUpPay falls back
     * to the string resources.
     */
    private ListPayMethodModel listPayMethodModel;

    LinearLayout llPaymentDetails;

    View mPurchaseLaterLayout;
    View mPurchaseBankPlusLayout;
    TextView mShippingPaymentType;

    /**
     * Order being summarized. It is taken from DkHoaMangActivity.getOrderRequestModel() in
     * initLayout and again in onShipModelComplete, so edits here and in the other steps act on the
     * same model.
     */
    private OrderRequestModel mModel;
    /**
     * Card and bank details captured by onCardPay and onBankplusPay. onSuccessOrder stamps them
     * with the order code and saves them to Realm.
     */
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;

    /**
     * The notice or error dialog currently shown. Each builder replaces the reference, so dismiss
     * calls act on the most recent dialog only.
     */
    private DialogContainerView dialogConfirm;
    private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
    /**
     * Change-sim fee as a raw preference string. It is parsed with Long.valueOf for display, and
     * an empty or non-numeric value leaves the unparsed text on screen.
     */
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
    private static final int REQUEST_CODE = 0;
    /**
     * Terms-accepted state. It mirrors the model's edited flag: checkConditionRb restores it from
     * the model, and every toggle writes both values and notifies the presenter.
     */
    private boolean isCheckedAccept = false;
    /**
     * Pick lists for the payment and notice pickers, stored by
     * setDataPickerPaymentNotifyAndEditTextPaymentNotify.
     */
    private MVPaymentBuySim mPaymentBuySimResponse;
    ImageView edtPackageService;
    FormItemEditTextTech edtContactPhone;
    /**
     * Shipping fee parsed in binDataOrder. It is subtracted from the total when the checkout
     * screen is opened, so checkout receives the goods amount and the ship fee separately.
     */
    private long feeShip = 0;
    /**
     * Shipping amount returned by checkout for business customers. updateTotalPayment adds it back
     * to the checkout total when it checks whether the total still matches.
     */
    private long feeShipCheckout = 0;

    RelativeLayout acceptConditionLayout;
    /**
     * Set by the presenter through updateVisibleCTT(boolean). When true, the request button skips
     * the purchase-limit check for prepaid and postpaid orders.
     */
    private boolean mIsBuySimOnline = false;

    /**
     * Fills every summary view from mModel. It runs from initLayout and reloadData, and the blocks
     * run top to bottom with later ones overriding earlier ones. The request-button label set near
     * the top, for example, is replaced by the final block of this method.
     */
    private void binDataOrder() {
        // Re-read on every bind so that a fee changed in preferences after onCreate is still
        // shown.
        changeSimFee = mPref.getString("changeSimFee", "");
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            tvRequest.setText(getString(R.string.update_order_request));
        }
        // Ship type 0 means no delivery method has been chosen. It defaults to shop pickup and
        // reports the shipping step as valid. The index passed to onPositionValidate is the
        // shipping step's position for the order type: 2 for prepaid-to-postpaid, 1 for
        // change-sim, 3 for the others, which matches the navigation used by edit_shipping_img.
        if (mModel.getShippingModel().getShipType() == 0) {
            mModel.getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    // trả trước sang
                    mPresenter.getListener().onPositionValidate(2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, true);
                } else {
                    mPresenter.getListener().onPositionValidate(3, true);
                }
            }
        } else {
            // A delivery method already exists, so the shipping step reports the shipping model's
            // own validated flag at the same type-specific index.
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    // trả trước sang
                    mPresenter.getListener().onPositionValidate(2, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                } else {
                    mPresenter.getListener().onPositionValidate(3, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated());
                }
            }
        }

        // Fills the customer rows and builds the clickable terms sentence before the order-type
        // blocks below change visibility.
        showData();
        settingTextClickable();
        // The number block only applies when the order carries a phone number. Each order type
        // then chooses which price it shows next to that number.
        if (mModel.getNumberModel() != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            layoutSim.setVisibility(View.VISIBLE);
            numberTv.setText(mModel.getNumberModel().getIsdn());
            if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                // Prices are shown through NumberUtils.formatViettel followed by the dong sign,
                // for example a price of 50000 becomes the formatted digits plus "đ".
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + "\u0111");

            } else if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                mNumberTypeText.setVisibility(View.VISIBLE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + "\u0111");
                mPostPaidDescTv.setVisibility(View.VISIBLE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.GONE);

            } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                // The conversion fee comes from the V3 settings as a string. A non-numeric value
                // such as "abc" shows "0 đ" instead of throwing, and an empty value hides the fee
                // row altogether.
                String feeMessaged = new SharedPref(getActivity()).getSettingV3().getExchangeFee();
                if (!TextUtils.isEmpty(feeMessaged)) {
                    mNumberTypeText.setVisibility(View.VISIBLE);
                    numberPriceTv.setVisibility(View.VISIBLE);
                    mNumberTypeText.setText(getContext().getString(com.sellania.myviettel.R.string.tt_conversion_fee));
                    try {
                        numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(feeMessaged)) + "\u0111");
                    } catch (NumberFormatException e) {
                        numberPriceTv.setText("0 \u0111");
                    }
                } else {
                    mNumberTypeText.setVisibility(View.GONE);
                    numberPriceTv.setVisibility(View.GONE);
                }
                txtDescPreToPos.setVisibility(View.VISIBLE);
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                // Number portability: the number row shows the summed portability price. Its label
                // comes from the preference "total_fee_title", and blockMnp stays hidden.
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
                tvMnp.setText(mPref.getString("total_fee_title", ""));
                blockMnp.setVisibility(View.GONE);
                tvMnpFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
                // An MNP type of 2 switches the title to the postpaid string and shows the
                // postpaid note. Any other value keeps the prepaid title.
                if (mModel.getNumberModel().getMnpType() == 2) {
                    tvTitleMnp.setText(getString(R.string.hoa_mang_tra_sau));
                    mPostPaidDescTv.setVisibility(View.VISIBLE);
                } else {
                    tvTitleMnp.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                }
                tvMnpFeePosPre.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpFeePosPre()) + "\u0111");
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.update_order_request));
                } else {
                    tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                }
                // The price text takes the app accent colour only for number-portability orders.
                mPayPriceTv.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
            // The number description is hidden for prepaid orders and whenever it is empty.
            // Otherwise it is shown with the model's text.
            if (StringUtils.isEmpty(mModel.getNumberModel().getDesc()) || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                mNumberDescription.setVisibility(View.GONE);
            } else {
                mNumberDescription.setText(mModel.getNumberModel().getDesc());
                mNumberDescription.setVisibility(View.VISIBLE);
            }
        } else {
            layoutSim.setVisibility(View.GONE);
            if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mNumberTypeText.setVisibility(View.GONE);
                numberPriceTv.setVisibility(View.VISIBLE);
                numberPriceTv.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
            }
        }
        // Change-sim orders replace the number block with a bill layout that shows the account
        // phone and the customer name, and they hide the package and charge rows.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            // The bill layout is inflated once per fragment view and kept in infoBillDS. Later
            // calls from reloadData reuse it instead of stacking another copy into
            // llContentInfoBill.
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(R.layout.doi_sim_info_bill, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.phone);
            TextView tvName = infoBillDS.findViewById(com.sellania.myviettel.R.id.name);

            // An eSIM change enables the gateway payment card and labels the button for payment,
            // or for an update when an order code exists. A physical SIM change disables that card
            // and dims it to 30% opacity.
            if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                tvPhone.setText(new StringBuilder(getString(R.string.so_dien_thoai_doi_esim)).append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber()).toString());
                cvVtPay.setEnabled(true);
                cvVtPay.setAlpha(1f);
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.update_order_request));
                }
            } else {
                tvPhone.setText(new StringBuilder("Số điện thoại đổi sim: ").append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber()).toString());
                cvVtPay.setEnabled(false);
                cvVtPay.setAlpha(0.3f);
            }
            // The name row is built from the change_sim_full_name label, a space and the customer
            // name from the model.
            tvName.setText(getString(com.sellania.myviettel.R.string.change_sim_full_name) + ' ' + mModel.getCustomerInforModel().getName());

            mNumberDescription.setVisibility(View.GONE);
            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);
            mPayPriceTv.setVisibility(View.VISIBLE);
            // The raw changeSimFee string is shown here first. The parse step further down may
            // replace it with a formatted value.
            mPayPriceTv.setText(new StringBuilder().append(changeSimFee).append("\u0111").toString());
            edtPackageService.setVisibility(View.GONE);
            imgShipEdit.setVisibility(View.VISIBLE);
            imgCusEdit.setVisibility(View.VISIBLE);
            imgGiayToEdit.setVisibility(View.VISIBLE);
        }
        // Number-portability orders hide the plain number block and show the portability bill
        // layout. That layout is again cached in infoBillDS and filled with the ISDN, the summed
        // price and the "total_fee_title" label.
        if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            layoutSim.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(com.sellania.myviettel.R.layout.cmgs_info_bill_v4, null);
                llContentInfoBill.addView(infoBillDS);
            }
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_cmgs);
            TextView tvFee = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_fee_cmgs);
            TextView tvType = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_phone_type_cmgs);
            tvPhone.setText(mModel.getNumberModel().getIsdn());
            tvFee.setText(NumberUtils.formatViettel(mModel.getNumberModel().getMnpSumPrice()) + "\u0111");
            tvType.setText(mPref.getString("total_fee_title", ""));
        }
        // Chooses the phone-type label from the numeric order type. Types without a case keep
        // whatever text the view already holds.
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
            case 6: // regis info
                mPhoneTypeTv.setText(getString(com.sellania.myviettel.R.string.dang_ki_thong_tin));
                break;
            case 7: // change sim
                // The change-sim type hides the divider, the fee row and the package edit icon,
                // and retitles the service section.
                mDevider.setVisibility(View.GONE);

                txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.yeu_cau_doi_sim));
                llFeeNumber.setVisibility(View.GONE);
                edtPackageService.setVisibility(View.GONE);

                break;
            case 11: //bundle
                // Type 11 shows the payment group only when a package change exists. In both
                // branches the type label comes from "total_fee_title".
                if (mModel.getPackageChange() != null) {
                    mPayGroupLayout.setVisibility(View.VISIBLE);
                    txtTitleService.setText(getContext().getString(com.sellania.myviettel.R.string.tt_price_register_pack_service));
                    mPackageTv.setVisibility(View.GONE);
                    mPaymentLaterTvSummary.setText(getContext().getString(com.sellania.myviettel.R.string.tt_pay_when_recevice_sim));
                    mPhoneTypeTv.setText(mPref.getString("total_fee_title", ""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                } else {
                    mPayGroupLayout.setVisibility(View.GONE);
                    mPhoneTypeTv.setText(mPref.getString("total_fee_title", ""));
                    mPhoneTypeTv.setVisibility(View.VISIBLE);
                }
                // An order opened for editing (intent extra IS_EDIT_ORDER) hides the package,
                // customer, papers and shipping edit icons, so that none of those steps can be
                // reopened from here.
                if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                    //ko cho edit package
                    edtPackageService.setVisibility(View.GONE);
                    imgCusEdit.setVisibility(View.GONE);
                    imgGiayToEdit.setVisibility(View.GONE);
                    imgShipEdit.setVisibility(View.GONE);
                }
                break;
        }
        // For order types other than prepaid-to-postpaid, postpaid and the newer
        // prepaid-to-postpaid type, the extra-charge row appears only when the external charge is
        // non-zero. Those three types always hide that row.
        if (mModel.getTypeNumber() != Constant.OrderType.PRE_TO_POS.getValue() &&
                mModel.getTypeNumber() != Constant.OrderType.POS.getValue() &&
                mModel.getTypeNumber() != Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            llFeeNumber.setVisibility(View.VISIBLE);
            if (mModel.getExternalCharge() != 0L) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(mModel.getExternalCharge()) + "\u0111");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }
        } else {
            if (mModel.getTypeNumber() == (Constant.OrderType.PRE_TO_POS.getValue())) {
                llFeeNumber.setVisibility(View.VISIBLE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        }

        // Builds the package line. Most types show "Gói cước: " plus the service code, for example
        // code ABC gives "Gói cước: ABC". Number portability shows the package name followed by "
        // - " and the first service package's name, for example "Pkg - Svc".
        StringBuilder packageName = new StringBuilder();
        if (mModel.getPackageChange() != null
                && !StringUtils.isEmpty(mModel.getPackageChange().getServiceCode())) {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                packageName.append("Gói cước: ");
                packageName.append(mModel.getPackageChange().getServiceCode());

            } else {
                packageName.append(mModel.getPackageChange().getServiceName());

            }
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && mModel.getServicePackages().size() > 0) {
                    packageName.append(" - " + mModel.getServicePackages().get(0).getServiceName());

                }

            }
        }
        // A package line that is blank after trimming hides the row instead of showing an empty
        // label.
        if (packageName.toString().trim().length() == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText(packageName.toString());
        }
        // Joins all service package names with ", ". Services A and B give "A, B", and an empty or
        // null list leaves the builder empty.
        StringBuilder serviceName = new StringBuilder();
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage pkg : mModel.getServicePackages()) {
                if (serviceName.toString().trim().length() == 0) {
                    serviceName.append(pkg.getServiceName());
                } else {
                    serviceName.append(", ").append(pkg.getServiceName());
                }
            }
        }
        //gia goi truoc tra sau
        try {
            // Change-sim shows the parsed changeSimFee. An empty or non-numeric value makes
            // Long.valueOf throw, and the catch leaves the raw text set above. Other types show
            // the model's package price.
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                mPayPriceTv.setText(NumberUtils.formatViettel(Long.valueOf(changeSimFee)) + "\u0111");
            } else {
                mPayPriceTv.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + "\u0111");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The service row is hidden when no names were joined. It is also hidden for number
        // portability, which already lists its first service in the package line.
        if (serviceName.toString().trim().length() == 0) {
            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                mServiceTv.setText(String.format(getContext().getString(com.sellania.myviettel.R.string.tt_service_format), serviceName.toString()));
            } else {
                mServiceTv.setVisibility(View.GONE);
            }
        }
        // Prepaid and postpaid orders hide the standard rows and show everything in a dedicated
        // bill layout, inflated once and cached like the other bill layouts.
        if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            // them info bill
            layoutSim.setVisibility(View.GONE);
            mNumberDescription.setVisibility(View.GONE);
            mPayGroupLayout.setVisibility(View.GONE);
            layoutChargeMoney.setVisibility(View.GONE);
            blockMnp.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(getViewContext());
            if (infoBillDS == null) {
                infoBillDS = inflater.inflate(com.sellania.myviettel.R.layout.hm_tratruoc_trasau_info_bill_buy_sim, null);
                llContentInfoBill.addView(infoBillDS);
            }

            TextView tvPackValue = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackValue);
            TextView tvPricePack = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePack);
            TextView tvPackGTGT = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPackGTGT);
            TextView tvTitlePhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvTitlePhone);
            TextView tvPricePhone = (TextView) infoBillDS.findViewById(com.sellania.myviettel.R.id.tvPricePhone);
            TextView tvPhone = (TextView) infoBillDS.findViewById(com.alnenor.flight.R.id.tvPhone);
            TextView tvChargeValue = (TextView) infoBillDS.findViewById(R.id.tvChargeValue);
            LinearLayout payment_ll = (LinearLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_ll);
            UITextViewTextCustom edIdentifyAddress = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_edt);
            RelativeLayout paymentLayout = (RelativeLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.payment_layout);
            UITextViewTextCustom edAddressNotifiCharge = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_edt);
            RelativeLayout chargeLayout = (RelativeLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.charge_notice_layout);
            LinearLayout layoutChargeMoney = (LinearLayout) infoBillDS.findViewById(com.sellania.myviettel.R.id.llChargeMoney);
            UITextViewTextCustom tvAddressNoticeCharge = (UITextViewTextCustom) infoBillDS.findViewById(com.sellania.myviettel.R.id.tv_charge_notice_address);
            // Missing data, such as a null package change or a null number model, shows an empty
            // string instead of throwing.
            if (mModel.getPackageChange() != null) {
                tvPackValue.setText(mModel.getPackageChange().getPackageName());
            } else {
                tvPackValue.setText("");
            }
            tvPricePack.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + "\u0111");
            if (mModel.getNumberModel() != null) {
                tvPhone.setText(mModel.getNumberModel().getIsdn());
            } else {
                tvPhone.setText("");
            }
            // The bill layout has its own charge row, shown only when the external charge is
            // non-zero.
            if (mModel.getExternalCharge() != 0L) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                tvChargeValue.setText(NumberUtils.formatViettel(mModel.getExternalCharge()) + "\u0111");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }

            StringBuilder tvPackGTGTSer = new StringBuilder();
            if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
                for (ServicePackage pkg : mModel.getServicePackages()) {
                    if (tvPackGTGTSer.toString().trim().length() == 0) {
                        tvPackGTGTSer.append(pkg.getServiceName());
                    } else {
                        tvPackGTGTSer.append(", ").append(pkg.getServiceName());
                    }
                }
            }
            if (tvPackGTGTSer.toString().trim().length() == 0) {
                tvPackGTGT.setVisibility(View.GONE);
            } else {
                tvPackGTGT.setVisibility(View.VISIBLE);
                // serviceName was built by the same join over the same list as tvPackGTGTSer, so
                // both hold the same text.
                tvPackGTGT.setText(String.format(getString(com.sellania.myviettel.R.string.dich_vu) + ": %s", serviceName.toString()));
            }

            // a tap on the row opens the address field inside it
            paymentLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edIdentifyAddress.performClick();
                }
            });

            chargeLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edAddressNotifiCharge.performClick();
                }
            });

            // Prepaid shows the prepaid price and never shows the bill payment and notice block.
            if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvTitlePhone.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPrePrice()) + "\u0111");
                payment_ll.setVisibility(View.GONE);
            } else if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                tvTitlePhone.setText(getString(R.string.hoa_mang_tra_sau));
                tvPricePhone.setText(NumberUtils.formatViettel(mModel.getNumberModel().getPosPrice()) + "\u0111");

                if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                    if (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                        payment_ll.setVisibility(View.GONE);
                    } else {
                        tvAddressNoticeCharge.setText(getFullAddress(mModel.getmShippingModelThongBaoCuoc()).toString());
                        payment_ll.setVisibility(View.VISIBLE);
                        setDataPickerPaymentNotifyAndEditTextPaymentNotify(((DkHoaMangActivity) getActivity()).getPaymentBuySim(), edIdentifyAddress, edAddressNotifiCharge);
                    }

                } else {
                    payment_ll.setVisibility(View.GONE);
                }
            } else {
                tvPricePhone.setText("");
                payment_ll.setVisibility(View.GONE);
            }
        }
        // Shipping section: home or staff delivery shows a fee and the address, shop pickup shows
        // a zero fee and the appointment, and a missing shipping model hides the whole group.
        if (mModel.getShippingModel() != null) {
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                    || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                mShippingPaymentType.setText(getString(com.sellania.myviettel.R.string.ship_fee));
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                if (mToken != null && mToken.getToken().isEmpty() && mModel.getShippingModel() != null) {
                    if ("0".equals(String.valueOf(mModel.getTotalFee(getViewContext())))) {
                        mLayoutBlockPayment.setVisibility(View.GONE);
                    } else {
                        mLayoutBlockPayment.setVisibility(View.GONE);
                    }
                }
                // For change-sim, an existing order takes the fee from its shipping model. A new
                // order takes the fee from the change-sim settings held by the main activity.
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                        if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                            mShippingFeeTv.setVisibility(View.VISIBLE);
                            // A fee of "0" shows the free label and sets feeShip to 0. If parsing
                            // a non-zero fee fails, the catch leaves feeShip and the text
                            // unchanged.
                            if (!"0".equals(mModel.getShippingModel().getShipFee())) {
                                try {
                                    mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                            NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                                    feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                feeShip = 0L;
                            }
                        } else {
                            mShippingFeeTv.setVisibility(View.GONE);
                        }
                    } else {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                                && NMainActivity.getInstance().getGetSettingV3Result().getData() != null
                                && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                            // The change-sim settings arrive as a JSON string in the V3 settings
                            // result and are parsed with Gson. If the settings chain or the parsed
                            // object is missing, the fee view is hidden.
                            ChangeSim4GSetting changeSim4GSetting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                            if (changeSim4GSetting != null) {
                                mShippingFeeTv.setVisibility(View.VISIBLE);
                                // Fee selection: an eSIM uses the eSIM ship fee, is3gOr4g == 1
                                // uses the 4G change fee, and any other value uses the plain SIM
                                // fee. In every case "0" means free and feeShip becomes 0.
                                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                                    if ("0".equals(changeSim4GSetting.getShipEsimFee())) {
                                        mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                        feeShip = 0L;
                                    } else {
                                        try {
                                            mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                    NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipEsimFee()))));
                                            feeShip = Long.parseLong(changeSim4GSetting.getShipEsimFee());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (1 == mModel.getis3gOr4g()) {
                                        if ("0".equals(changeSim4GSetting.getShipChangeSim4GFee())) {
                                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                            feeShip = 0L;
                                        } else {
                                            try {
                                                mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                        NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipChangeSim4GFee()))));
                                                feeShip = Long.parseLong(changeSim4GSetting.getShipChangeSim4GFee());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        if ("0".equals(changeSim4GSetting.getShipSimFee())) {
                                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                                            feeShip = 0L;
                                        } else {
                                            try {
                                                mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                                        NumberUtils.formatViettel(Long.parseLong(changeSim4GSetting.getShipSimFee()))));
                                                feeShip = Long.parseLong(changeSim4GSetting.getShipSimFee());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } else {
                                mShippingFeeTv.setVisibility(View.GONE);
                            }
                        } else {
                            mShippingFeeTv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Other order types read the shipping model's fee. "0" shows "0đ" for prepaid
                    // and postpaid and the free label otherwise. A value such as "15000" sets
                    // feeShip to 15000, while an unparsable value such as "15.000" falls back to
                    // the zero display with feeShip 0.
                    mShippingFeeTv.setVisibility(View.VISIBLE);
                    if ("0".equals(mModel.getShippingModel().getShipFee())) {
                        if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                            mShippingFeeTv.setText("0\u0111");
                        } else {
                            mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                        }
                        feeShip = 0L;
                    } else {
                        try {
                            mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                                    NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                            feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                        } catch (Exception e) {
                            if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                                mShippingFeeTv.setText("0\u0111");
                            } else {
                                mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                            }
                            feeShip = 0L;
                            e.printStackTrace();
                        }
                    }
                }
                // The address row is hidden only when the detail, hamlet, commune and district IDs
                // and the province name are all empty. Otherwise getFullAddress builds the text.
                if (StringUtils.isEmpty(mModel.getShippingModel().getDetailAddShip())
                        && StringUtils.isEmpty(mModel.getShippingModel().getHamletsShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getCommunesShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getDistrictShipId())
                        && StringUtils.isEmpty(mModel.getShippingModel().getProvinceShipName())) {
                    rlAdress.setVisibility(View.GONE);
                } else {
                    rlAdress.setVisibility(View.VISIBLE);
                    mTxtShipAddressStore.setText(getFullAddress(mModel.getShippingModel()).toString());
                }
            } else {
                // hien thi layout thanh toan cho cac shop
                if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                    // Shop pickup never charges shipping, so feeShip is reset to 0 and the
                    // delivery address row is hidden.
                    mShippingPaymentType.setText(getContext().getString(com.sellania.myviettel.R.string.ship_fee));
                    if (Constant.OrderType.POS.getValue() == mModel.getTypeNumber() || Constant.OrderType.PRE.getValue() == mModel.getTypeNumber()) {
                        mShippingFeeTv.setText("0\u0111");
                    } else {
                        mShippingFeeTv.setText(com.sellania.myviettel.R.string.free__);
                    }
                    feeShip = 0L;
                    rlAdress.setVisibility(View.GONE);

                    // get data for time used in shop
                    if (!StringUtils.isEmpty(mModel.getShippingModel().getShopId())) {
                        // The appointment block needs a shop ID, and it then reads the store model
                        // and the shop calendar. The text is "time-range - date", and the store
                        // address goes in the place row.
                        mLayoutAppointment.setVisibility(View.VISIBLE);
                        mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
                        mAppoinmentTime.setText(mModel.getShippingModel().getCalendarShop().getTimeFromTo() + " - "
                                + mModel.getShippingModel().getCalendarShop().getDate());
                        mAppoinmentPlace.setText(mModel.getShippingModel().getStoreModel().getStore_address());
                    } else {
                        mLayoutAppointment.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without a shipping model, the fee and address group is hidden completely.
            layoutShip.setVisibility(View.GONE);
        }
        // The total comes from the model's getTotalFee. initPayment, updateTotalPayment and the
        // checkout launch compare against or derive from this same value.
        mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd),
                NumberUtils.formatViettel(mModel.getTotalFee(getViewContext()))));

        // Final label for the request button. It overrides every label set earlier in this method
        // and is "done" only when a number and a package are present and both the customer and
        // shipping steps are validated.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() != null
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated()) {
            tvRequest.setText(getBaseActivity().getString(com.sellania.myviettel.R.string.hoan_tat));
        } else {
            tvRequest.setText(getBaseActivity().getString(com.sellania.myviettel.R.string.gui_yeu_cau));
        }


    }

    /**
     * Returns a new fragment on every call. No instance is cached.
     */
    public static SummaryBuySimFragment getInstance() {
        return new SummaryBuySimFragment();
    }

    /**
     * Restores the accept state from the model's edited flag, so that coming back to this step
     * keeps the user's earlier choice. It then passes the state to the presenter's validation.
     */
    private void checkConditionRb(){
        if (mModel.isEdited()){
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(),com.sellania.myviettel.R.drawable.ic_radio_button_active));
            isCheckedAccept = true;
            conditionLine.setVisibility(View.GONE);
            if (mPresenter != null){
                mPresenter.changeValidateStatus(true);
            }
        }else{
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(),com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
            // The separator line is hidden in both states.
            conditionLine.setVisibility(View.GONE);
            if (mPresenter != null){
                mPresenter.changeValidateStatus(false);
            }
        }
    }

    /**
     * Sets up the payment row before the order is bound. A signed-in user only gets the chooser
     * row, which opens checkout. A guest is limited to the pay-later card.
     */
    private void initPay() {
        if (mToken != null && !mToken.getToken().isEmpty()) {
            rlChoosePayment.setVisibility(View.VISIBLE);
            mLayoutBlockPayment.setVisibility(View.GONE);
        } else {
            mLayoutBlockPayment.setVisibility(View.GONE);
            rlChoosePayment.setVisibility(View.VISIBLE);
            cvLater.setVisibility(View.VISIBLE);
            cvVtPay.setVisibility(View.GONE);
            cvBankPlus.setVisibility(View.GONE);
            // The activity's payment type of -1 means nothing has been chosen yet, and it is
            // replaced by 0 (pay later) and written back to the shared model.
            mCurrentPayment = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmPaymentType();
            if (mCurrentPayment == -1) {
                mCurrentPayment = 0;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
            }
            resetPayment();
            // The listener acts only when the current choice differs from 0. It then writes 0 to
            // both the activity's model and mModel and redraws the cards.
            cvLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getCurrentPayment(SummaryBuySimFragment.this) != 0) {
                        setCurrentPayment(SummaryBuySimFragment.this, 0);
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                        getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                        invokeResetPayment(SummaryBuySimFragment.this);
                    }
                }
            });

            // Clicking programmatically forces pay later for guests. A stored type of 4, for
            // example, becomes 0, while a stored 0 makes the click do nothing because the choice
            // is already 0.
            cvLater.performClick();
        }
    }

    /**
     * Asks the server whether this customer may buy another SIM before the order is submitted.
     * Error code 0 continues into submit with the same step and flags; any other code shows the
     * server's message in a popup.
     */
    private void callAPICheckLimitBuySim(int unValidatedStep, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        // The request button stays unclickable while the call is in flight, so a second tap cannot
        // send a duplicate check. Both callbacks make it clickable again.
        tvRequest.setClickable(false);
        String cmt = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getCmt();
        // The check is keyed on the customer's ID number and the contact phone from the shared
        // order model.
        NetWorkController.checkLimitBuySim(cmt,
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getContactPhone(),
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
                // A response without a body ends the flow silently, after the progress dialog has
                // been dismissed and the button re-enabled.
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    if (errorCode == 0) {
                        invokeRequestOrder(SummaryBuySimFragment.this, unValidatedStep, isPackageFromShop, isChangeSimRequest);
                    } else {
                        invokeShowPopupError(SummaryBuySimFragment.this, message, errorCode);
                    }
                }
            }
        });
    }

    /**
     * Opens the OTP dialog. When the user confirms, the dialog calls clickConfirm, which stores
     * the OTP and sends the order. The caller getOtpBuySim passes its booleans by position, so its
     * package and change-sim flags arrive here as isChangeSimRequest and isShowLabelFCA.
     */
    private void callOtpBuySimSuccess(String orderCode, String mSaleTransCode, boolean isChangeSimRequest, boolean isShowLabelFCA) {
        MVDialogOtpBuySim fragmentBuySim = new MVDialogOtpBuySim(orderCode, mSaleTransCode, this, isChangeSimRequest, isShowLabelFCA);
        fragmentBuySim.show(getFragmentManager(), fragmentBuySim.getTag());
    }

    /**
     * Static bridge that lets code outside this instance reach the private finishAfterOrderSuccessAlt.
     */
    public static void handleOrderSuccessDialog(SummaryBuySimFragment fragment, Dialog d){
        // Delegates to finishAfterOrderSuccessAlt, which dismisses the dialog, finishes the
        // activity and may start the survey.
        fragment.finishAfterOrderSuccessAlt(d);
    }

    /**
     * Posts the highlight event 100 ms later on the main looper instead of inline, so it comes
     * after the step and fragment events that callers post just before calling this method.
     */
    private void checkHightLight() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * Picks one toast about the customer's papers or dates, then returns to the
     * customer-information step. That step is 1 for prepaid-to-postpaid, 0 for change-sim and 2
     * otherwise, the same targets used by edit_customer_infor_img.
     */
    private void checkValidateDate() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_info_not_));
        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())&& (10 != mModel.getCustomerInforModel().getBirthDay().length() || DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy") == false)){
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_birth_day_false));
        }else if(!TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && (10 != mModel.getCustomerInforModel().getBirthDay().length() || DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy") == false) && mModel.getCustomerInforModel().isCmtCompareToDay()){
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_validate_birth_day));
        }
        else {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_date_false));
        }

        if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            postEventBus(1,1, true);
        }else if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            postEventBus(0,0, true);
        }else{
            postEventBus(2,2, true);
        }
        checkHightLight();
    }

    /**
     * Enables the request button only for a contact phone of valid length. Only in that case is
     * the trimmed text copied into the customer model.
     */
    private void checkShowButtonOk() {
        if (!isLengthValidIdNo()) {
            tvRequest.statusDisable();
        } else {
            tvRequest.statusActive();
            mModel.getCustomerInforModel().setContactPhone(edtContactPhone.getText().trim());
        }
    }

    /**
     * Re-validates after every edit of the contact phone, updating both the button state and the
     * warning. initLayout attaches this only in its branch for AI-identified or staff-delivered
     * prepaid and postpaid orders.
     */
    private void initFormItemEvent() {
        edtContactPhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                invokeCheckShowButtonOk(SummaryBuySimFragment.this);
                invokeInitNumberPhoneIcon(SummaryBuySimFragment.this);

            }
        });
    }

    /**
     * Shows the warning and the error border while the phone length is invalid. isLengthValidIdNo
     * has already put the matching message into tvWarning.
     */
    private void initNumberPhoneIcon() {
        if (isLengthValidIdNo()) {
            tvWarning.setVisibility(View.GONE);
            edtContactPhone.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        } else {
            tvWarning.setVisibility(View.VISIBLE);
            edtContactPhone.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_error_edittext);
        }

    }

    /**
     * Decides which payment cards are offered from the total, the order type, the settings flags
     * and the account type. It then wires the card clicks and locks the choice on existing orders
     * that may not be updated.
     */
    private void initPayment() {

        // A total of 0 has nothing to pay, so all three cards are hidden.
        if (mModel.getTotalFee(getViewContext()) == 0) {
            this.cvLater.setVisibility(View.GONE);
            this.cvVtPay.setVisibility(View.GONE);
            this.cvBankPlus.setVisibility(View.GONE);
        } else if (mModel.getTotalFee(getViewContext()) < 10_000) {
            this.cvBankPlus.setVisibility(View.GONE);
            this.cvLater.setVisibility(View.VISIBLE);
            if ("ESIM".equalsIgnoreCase(mModel.getSimType()))
                this.cvVtPay.setVisibility(View.GONE);
        } else {
            this.cvLater.setVisibility(View.VISIBLE);
            // The flags are checked only when either main activity has loaded the V3 settings.
            // Otherwise cvBankPlus is hidden.
            if ((NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null)
                    || (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null)) {
                // Prepaid and postpaid orders use the buy-sim flag, and other types use the
                // general flag. Even with the flag on, guests and accounts where isCoDinhAccount()
                // is true do not get cvBankPlus.
                if (Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                        || Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
                    if (UtilsTTC.isOnFlagOpenVTPayPaymentBuySim()) {
                        if (mToken.getToken().equals("") || mToken.isCoDinhAccount()) {
                            cvBankPlus.setVisibility(View.GONE);
                        } else {
                            cvBankPlus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (UtilsTTC.isOnFlagOpenVTPayPayment()) {
                        if (mToken.getToken().equals("") || mToken.isCoDinhAccount()) {
                            cvBankPlus.setVisibility(View.GONE);
                        } else {
                            cvBankPlus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cvBankPlus.setVisibility(View.GONE);

                    }
                }
                // Gateway card rules, in order: an existing eSIM order and an eSIM change-sim hide
                // it. The gate flag shows it and enables it for types other than prepaid and
                // postpaid. Without the flag, prepaid and postpaid hide it and other types see it
                // dimmed to 50% and disabled.
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    cvVtPay.setVisibility(View.GONE);
                } else if ((((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType()))) {
                    cvVtPay.setVisibility(View.GONE);
                } else if (UtilsTTC.isOnFlagOpenVTPaymentGate()) {
                    cvVtPay.setVisibility(View.VISIBLE);
                    if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue() && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                        cvVtPay.setAlpha(1f);
                        cvVtPay.setEnabled(true);
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        cvVtPay.setVisibility(View.GONE);
                    } else {
                        cvVtPay.setAlpha(0.5f);
                        cvVtPay.setEnabled(false);
                    }
                }
            } else {
                cvBankPlus.setVisibility(View.GONE);
                cvBankPlus.setVisibility(View.GONE);
            }
            // Number portability never offers the gateway card, whatever the flags say.
            if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                cvVtPay.setVisibility(View.GONE);
            }

        }

        mCurrentPayment = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmPaymentType();
        if (mCurrentPayment == -1) {
            mCurrentPayment = 0;
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        }

        // eSIM change-sim relabels the gateway card for ATM, Visa and wallet payment and shows the
        // port label.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
            tvPayPort.setVisibility(View.VISIBLE);
            vtpayTV.setText(R.string.the_ATM_visa_viettelPay);
        }
        resetPayment();

        // Each card click stores its code (0 later, 3 for cvBankPlus, 4 for cvVtPay) in both the
        // activity's model and mModel, and then calls resetPayment so the highlight and button
        // label follow. Only the later card ignores a repeat click.
        cvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPayment(SummaryBuySimFragment.this) != 0) {
                    setCurrentPayment(SummaryBuySimFragment.this, 0);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                    getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                    invokeResetPayment(SummaryBuySimFragment.this);
                }
            }
        });
        cvBankPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPayment(SummaryBuySimFragment.this, 3);
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                invokeResetPayment(SummaryBuySimFragment.this);
            }
        });
        cvVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPayment(SummaryBuySimFragment.this, 4);
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));

                invokeResetPayment(SummaryBuySimFragment.this);
            }
        });

        //neu da yc thanh toan thi khong cho doi hinh thuc
        if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct() && !"ESIM".equalsIgnoreCase(mModel.getSimType())) {
            cvLater.setEnabled(false);
            // The BankPlus layout is disabled together with the other options.
            mPurchaseBankPlusLayout.setEnabled(false);
            cvVtPay.setEnabled(false);
            devider1.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds both term strings from the checked items. Checked ALLOW_SERVICE and ALLOW_MARKET
     * give termsRequest {"ALLOW_SERVICE":"...","ALLOW_MARKET":"..."} and the array string
     * "ALLOW_SERVICE, ALLOW_MARKET".
     */
    private void convertListTermsToString(){
        try {
            ArrayList<String> arrayTerms = new ArrayList<>();
            JSONObject objectTerms = new JSONObject();
            for (MVTermModel model : termModelList) {
                if (model.isClickTerms()) {
                    objectTerms.put(model.getCode(), model.getContent());
                    arrayTerms.add(model.getCode());
                }
            }
            JSONObject jsonFinal = new JSONObject();
            jsonFinal.putOpt("terms", objectTerms);
            // putOpt followed by optString("terms") turns the nested object into its JSON text.
            termsRequest = jsonFinal.optString("terms");
            // With no term checked, the object is "{}", which is stored as "" so the model carries
            // an empty value instead of an empty JSON object.
            if (termsRequest.equals("{}")) {
                termsRequest = "";
            }
            mModel.setTerms(termsRequest);
            // List.toString gives "[A, B]"; removing the brackets leaves "A, B".
            String arrayStrTerms = arrayTerms.toString().replaceAll("\\[", "").replaceAll("]", "");
            mModel.setTermsArrayString(arrayStrTerms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the address as the detail first, then the hamlet, commune, district and province
     * names, each present part separated by ", ". Detail "12 Street" with commune X and province Y
     * gives "12 Street, X, Y".
     */
    private StringBuilder getFullAddress(ShippingModel shippingModel) {
        StringBuilder fullAddress = new StringBuilder();
        if (!StringUtils.isEmpty(shippingModel.getDetailAddShip())) {
            fullAddress = fullAddress.append(shippingModel.getDetailAddShip());
        }

        // The area names are added only when at least one area ID is present. If the IDs are
        // present but every name is empty, the result is the detail followed by ", ".
        if (!StringUtils.isEmpty(shippingModel.getHamletsShipId()) || !StringUtils.isEmpty(shippingModel.getCommunesShipId()) ||
                !StringUtils.isEmpty(shippingModel.getDistrictShipId()) || !StringUtils.isEmpty(shippingModel.getProvinceShipId())) {
            String builderDefault = "";
            if (!TextUtils.isEmpty(shippingModel.getHamletsShipName()))
                builderDefault = builderDefault + shippingModel.getHamletsShipName();

            if (!TextUtils.isEmpty(shippingModel.getCommunesShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getCommunesShipName();
                } else {
                    builderDefault += ", " + shippingModel.getCommunesShipName();
                }
            }

            if (!TextUtils.isEmpty(shippingModel.getDistrictShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getDistrictShipName();
                } else {
                    builderDefault += ", " + shippingModel.getDistrictShipName();
                }
            }

            if (!TextUtils.isEmpty(shippingModel.getProvinceShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getProvinceShipName();
                } else {
                    builderDefault += ", " + shippingModel.getProvinceShipName();
                }
            }
            // A missing detail line means no leading comma, so the area names alone make up the
            // address.
            if (fullAddress.toString().isEmpty()) {
                fullAddress = fullAddress.append(builderDefault);
            } else {
                fullAddress.append(", ").append(builderDefault);
            }
        }
        return fullAddress;
    }

    // 1: home delivery, 2: at the store, 3: online
    private String getShipTypeName(ShippingModel shippingModel) {
        switch (shippingModel.getShipType()) {
            case 1:
                return "Tại nhà";
            case 2:
                return "Tại cửa hàng";
            case 3:
                return "Trực tuyến";
            default:
                return "";
        }
    }

    /**
     * Valid contact phone lengths are 9 to 12 characters. Length 0, lengths 1 to 8 and lengths
     * over 12 each set their own warning text before returning false. "09123" (5 characters)
     * fails, and "0912345678" passes.
     */
    private boolean isLengthValidIdNo() {
        if (edtContactPhone.getText().length() == 0) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_rong);
            return false;
        } else if (edtContactPhone.getText().length() < 9 && edtContactPhone.getText().length() > 0) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_nho_hon_9);
            return false;

        } else if (edtContactPhone.getText().length() > 12) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_lon_hon_12);
            return false;
        }
        return true;
    }

    /**
     * The request button is visible only while cbTerm is checked.
     */
    private void listener() {
        cbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvRequest.setVisibility(View.VISIBLE);
                } else {
                    tvRequest.setVisibility(View.GONE);
                }
            }
        });
    }

    // region DIALOG
    private void dismissBalanceDialog(int step) {
        dialogConfirm.dismiss();
    }

    /**
     * Static helper that closes any dialog passed to it.
     */
    static void dismissSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissBalanceDialogView(View view) {
        dialogConfirm.dismiss();
    }

    /**
     * Dismisses the success dialog and finishes the activity. Then, for accounts where
     * isCoDinhAccount() is false, it starts the "doi-sim" survey check using the finishing
     * activity.
     */
    private void finishAfterOrderSuccess(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
        }
    }

    /**
     * Same steps as finishAfterOrderSuccess. It is reached through the static
     * handleOrderSuccessDialog, while the other is reached through onOrderSuccessDismiss.
     */
    private void finishAfterOrderSuccessAlt(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
        }
    }

    private void dismissPopupErrorDialog(View view) {
        dialogConfirm.dismiss();
    }

    // Type 2 goes back only for a new shop-pickup order not paid by type 4; type 3 always goes back
    private void handlePopupErrorChoice(int type, int position) {
        if (type == 2) {
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                if (StringUtils.isNullOrEmpty(mModel.getOrderCode())) {
                    if (mModel.getmPaymentModel().getmPaymentType() != 4) {
                        postEvenBusBack(2, 2, true, type);
                    }
                }
            }
            dialogConfirm.dismiss();
        } else if (type == 3) {
            postEvenBusBack(2, 2, true, type);
        }
        dialogConfirm.dismiss();
    }

    /**
     * Closes the confirmation dialog, shows progress and hands the order, the user and both flags
     * to the presenter.
     */
    private void doSendOrderRequest(boolean check, boolean checkInternet, Dialog dialog) {
        dialog.dismiss();
        showProgress();
        mPresenter.sendRequest(mModel, mToken, check, checkInternet);
    }

    // endregion


    // region UPDATE UI
    private void resetPayment() {

        // Clears every payment card to the unselected look, then applies the selected look for
        // mCurrentPayment. It must run after every change of mCurrentPayment, or the screen keeps
        // showing the old choice.
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        PaymentModel paymentModel = activity.getOrderRequestModel().getmPaymentModel();

        cvVtPay.setCardBackgroundColor(Color.parseColor("#ffffff"));
        cvLater.setCardBackgroundColor(Color.parseColor("#ffffff"));
        cvBankPlus.setCardBackgroundColor(Color.parseColor("#ffffff"));

        tvPayPort.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));

        // An eSIM change-sim shows the gateway label in smaller, grey text.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                vtpayTV.setTextSize(12);
                vtpayTV.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
            }
        }

        mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));

        mBankplusDescriptionTv.setVisibility(View.GONE);
        mCardDescriptionTv.setVisibility(View.GONE);


        mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        mPaymentCardTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        vtpayTV.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));

        vtpayDesTv.setTextColor(Color.parseColor("#576C8A"));


        // Codes 5 and 6, set from the MOMO and ZALO checkout results, have no case here, so every
        // card is left unselected.
        switch (mCurrentPayment) {
            case 0:
                mPaymentLaterTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                // On an existing order that may not change its products, the options other than
                // the chosen one are hidden so that the payment type cannot be switched.
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                }

                // Label rules for pay later: an eSIM gets the payment or update label. Prepaid and
                // postpaid with home or staff delivery get "continue" when AI identification is
                // on. Every other case gets "done".
                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvRequest.setText(getString(R.string.mnp_thanh_toan));
                    } else {
                        tvRequest.setText(getString(R.string.update_order_request));
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                            if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                                tvRequest.setText(getString(R.string.tiep_tuc));
                            } else {
                                tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                            }
                        } else {
                            tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                        }
                    } else {
                        tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                    }
                }
                break;
            case 1:
                mPaymentBankPlusTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                // The bank line appears only when the bank name and the account number are both
                // set.
                if (paymentModel.getmBankModel() != null) {
                    if (!TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName()) && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                        mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + " " + paymentModel.getmBankModel().getmBankName() + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                    }
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                mPaymentCardTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                // Builds one line per card, joined with newlines: the card label and code, then
                // the serial label and serial. Two cards give two lines, and an empty list leaves
                // the description hidden.
                if (paymentModel.getmListCard() != null) {
                    if (!paymentModel.getmListCard().isEmpty()) {
                        mCardDescriptionTv.setVisibility(View.VISIBLE);
                        StringBuilder cardMessBuilder = new StringBuilder();
                        for (CardItem item : paymentModel.getmListCard()) {
                            if (cardMessBuilder.toString().isEmpty()) {
                                cardMessBuilder.append(getString(R.string.tt_ma_the) + " ");
                                cardMessBuilder.append(item.getmMaTheCao());
                                cardMessBuilder.append(getString(R.string.tt_ma_serial) + " ");
                                cardMessBuilder.append(item.getmSerial());
                            } else {
                                cardMessBuilder.append("\n");
                                cardMessBuilder.append(getString(R.string.tt_ma_the) + " ");
                                cardMessBuilder.append(item.getmMaTheCao());
                                cardMessBuilder.append(getString(R.string.tt_ma_serial) + " ");
                                cardMessBuilder.append(item.getmSerial());
                            }
                        }
                        if (!cardMessBuilder.toString().isEmpty()) {
                            mCardDescriptionTv.setText(cardMessBuilder.toString());
                        }
                    }
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                        mPurchaseBankPlusLayout.setVisibility(View.GONE);
                    }
                }

                // Card payment labels the button as payment for an eSIM and as "next" otherwise.
                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.next));
                }
                break;
            // Gateway selection highlights the cvVtPay card. Its label follows the same rules as
            // pay later, except that other order types get "next".
            case 4:
                vtpayTV.setTextColor(Color.parseColor("#ffffff"));
                vtpayDesTv.setTextColor(Color.parseColor("#ffffff"));
                tvPayPort.setTextColor(Color.parseColor("#ffffff"));
                vtpayTV.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        if (!"ESIM".equalsIgnoreCase(mModel.getSimType())) {
                            cvVtPay.setVisibility(View.GONE);
                        }
                    }
                }

                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvRequest.setText(getString(R.string.mnp_thanh_toan));
                    } else {
                        tvRequest.setText(getString(R.string.update_order_request));
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                            if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                                tvRequest.setText(getString(R.string.tiep_tuc));
                            } else {
                                tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                            }
                        } else {
                            tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                        }
                    } else {
                        tvRequest.setText(getString(R.string.next));
                    }
                }
                break;
            // Code 3 from the cvBankPlus card uses the same highlight and bank line as code 1 and
            // hides pay later under the same lock.
            case 3:
                mPaymentBankPlusTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                if (paymentModel.getmBankModel() != null) {
                    if (!TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName()) && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                        mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + " " + paymentModel.getmBankModel().getmBankName() + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                    }
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    // endregion


    // region ORDERREQUEST PAYMENTS
    private void setNotifyBillOrderRequest(ProvinceModel provinceModel, int position) {

        // Records the chosen charge-notice channel, with its picker index, on the shipping model,
        // so that the next bind can restore both the text and the preselected row.
        MVBill notifyBill = new MVBill(provinceModel.getCode(), provinceModel.getName(), position);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(notifyBill);

    }

    private void setPayBillOrderRequest(ProvinceModel provinceModel, int position) {

        // Records the chosen bill payment method on the shipping model in the same way.
        MVBill payBill = new MVBill(provinceModel.getCode(), provinceModel.getName(), position);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.getOrderRequestModel().getShippingModel().setPayBillMethod(payBill);
    }

    // endregion


    // region EVENTBUS
    private void postEventBus(int step, int fragmentIndex, boolean hasBackStack) {
        // Moves the step indicator and then the fragment. Every caller passes the same value for
        // step and fragmentIndex.
        EventBus.getDefault().post(new StepIndexEventBus(step, hasBackStack));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
    }

    private void postEvenBusBack(int step, int fragmentIndex, boolean hasBackStack, int type) {
        // The back variant posts the fragment change first and the step second, and passes the
        // popup type along with the step event.
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
        EventBus.getDefault().post(new StepIndexEventBus(step, hasBackStack, type));
    }

    // endregion

    // region PAYMENT PICKER
    private void openPaymentPicker(final UITextViewTextCustom tvValue, View view) {

        // Builds the payment picker only when none exists yet and the pick list has loaded. A
        // selection goes to applyPaymentSelection.
        if (pickerPayment == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment),
                    (item, position) -> applyPaymentSelection(tvValue, item, position), mPositionPayment);
        } else {
            // Reuses the picker prepared earlier, usually by
            // setDataPickerPaymentNotifyAndEditTextPaymentNotify. Its list and preselected index
            // are refreshed, and isShow keeps a second copy from being shown while one is on
            // screen.
            if (!pickerPayment.isShow) {
                pickerPayment.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
                pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
            }
        }
    }

    private void applyPaymentSelection(final UITextViewTextCustom tvValue, ProvinceModel item, int position) {

        // Updates the visible field, the remembered index and the shipping model together, so the
        // three stay in step.
        tvValue.setText(item.getName());
        mPositionPayment = position;
        setPayBillOrderRequest(item, position);
    }

    // endregion

    // region NOTIFY PICKER
    private void openNotifyPicker(final UITextViewTextCustom tvValue, View view) {

        if (pickerNotify == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            // The notice picker lists the charge-notice types with their own title. A selection
            // goes to applyNotifySelection.
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification),
                    (item, position) -> applyNotifySelection(tvValue, item, position), mPositionNotify);
        } else {
            // Same reuse rule as the payment picker, with the notice list and mPositionNotify.
            if (!pickerNotify.isShow) {
                pickerNotify.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
                pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
            }
        }
    }

    private void applyNotifySelection(final UITextViewTextCustom tvValue, ProvinceModel item, int position) {

        tvValue.setText(item.getName());
        mPositionNotify = position;
        setNotifyBillOrderRequest(item, position);
    }

    // endregion


    public void openVtPayLinkDialog(final String link, final Dialog dialog) {
        // Opens the link in the zoomable web view with the VTPAY flag and title extras, using
        // request code 10001. The calling dialog is dismissed once the activity has been started.
        Intent intenWebView = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intenWebView.putExtra("LINK", link);
        intenWebView.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
        intenWebView.putExtra("IS_VTPAY", true);
        startActivityForResult(intenWebView, 10001);
        dialog.dismiss();
    }

  /**
   * Setting view of provisions
   */
  private void setProvisions() {
    // Requires checkShowRule to have filled terms first. With no stored terms, the list is not
    // built.
    if (terms == null || terms.isEmpty()) return;
    try {
      termModelList = new ArrayList<>();
      JSONObject jsonObject;
      // The stored JSON shape depends on sign-in: guests store the term map at the top level, and
      // signed-in users store it under "terms". This matches the preference key chosen in
      // checkShowRule.
      if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
        jsonObject = new JSONObject(terms);
      } else {
        jsonObject = new JSONObject(terms).getJSONObject("terms");
      }
      // getString throws if any of the three keys is missing. The catch then leaves termModelList
      // empty and sets no adapter.
      String allowService = jsonObject.getString("ALLOW_SERVICE");
      String allowCommerce = jsonObject.getString("ALLOW_COMMERCE");
      String allowMarket = jsonObject.getString("ALLOW_MARKET");

      // All three terms start checked, so the first request string includes every term until the
      // user unticks one.
      termModelList.add(new MVTermModel(allowService, "ALLOW_SERVICE", true));
      termModelList.add(new MVTermModel(allowCommerce, "ALLOW_COMMERCE", true));
      termModelList.add(new MVTermModel(allowMarket, "ALLOW_MARKET", true));

      convertListTermsToString();

      // Tapping a term inverts its flag, redraws the list and recomputes the request strings,
      // which keeps the model in step with the checkboxes.
      dieuKhoanThanhToanAdapter = new DieuKhoanThanhToanAdapter(termModelList,
              getContext(), (isCheck, position) -> {
        ((MVTermModel) getTermModelList(this).get(position)).setClickTerms(!isCheck);
        getDieuKhoanThanhToanAdapter(this).notifyDataSetChanged();
        invokeConvertListTermsToString(this);
      });
      rcvDieuKhoan.setAdapter(dieuKhoanThanhToanAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Setting In case choice payment by VTpay, display detail of card
   */
  private void setUpPay(PayMethod _payMethod) {
    // Shows the chosen checkout method. For VNPAY ATM or Visa it also shows a saved card; if
    // several are marked selected, the last one in the list fills the row.
    rlPayMethod.setVisibility(View.VISIBLE);
    if("VNPAY_ATM".equals(_payMethod.getCode())
        || "VNPAY_VISA".equals(_payMethod.getCode())){
      if(_payMethod.getListCard() != null && !_payMethod.getListCard().isEmpty()){
        for(int i = 0; i < _payMethod.getListCard().size(); i++){
          if(((VnpayCardModel) _payMethod.getListCard().get(i)).isSelected()){
            llVnpayCard.setVisibility(View.VISIBLE);
            if(getContext() != null){
              Glide.with(getContext()).load(((VnpayCardModel) _payMethod.getListCard().get(i)).getIcon()).into(tvVnPayCardImage);
            }
            tvVnPayCardName.setText(((VnpayCardModel) _payMethod.getListCard().get(i)).getCardNumber());
          }
        }
      }
    }

    tvNamePay.setText(_payMethod.getName());
    String s2;
    String s1 = "";
    // A discount of "0" counts as none. A positive value gives "<label> N%", for example "<label>
    // 5%", with the label from listPayMethodModel when it has one.
    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(_payMethod.getDiscount()) && !_payMethod.getDiscount().equals("0")) {
      if (listPayMethodModel == null || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
        s1 = getResources().getString(R.string.discount) + " " + _payMethod.getDiscount() + "%";
      } else {
        s1 = listPayMethodModel.getContent().getDescDiscount() + " " + _payMethod.getDiscount() + "%";
      }

    }
    // A non-zero fee gives "<label> <amount>đ" through Utils.convertNumberToString.
    if (_payMethod.getFee() != null && _payMethod.getFee().intValue() != 0) {
      if (listPayMethodModel == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
        s2 = getResources().getString(com.sellania.myviettel.R.string.phu_phi) + " " + Utils.convertNumberToString(String.valueOf(_payMethod.getFee())) + "đ";
      } else {
        s2 = listPayMethodModel.getContent().getDescFee() + " " + Utils.convertNumberToString(String.valueOf(_payMethod.getFee())) + "đ";
      }

    } else {
      s2 = "";
    }
    // Both parts give "(discount/fee)", one part gives "(part)", and neither gives an empty text.
    if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s1)) {
      if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s2)) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", s2, ")");
      } else {
        tvAmountVtPay.setText("");
      }
    } else {
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s2)) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", s1, ")");
      } else {
        tvAmountVtPay.setText("(" + s1 + "/" + s2 + ")");
      }
    }

    // The VIETTELID method also shows the used-points row. This method never hides that row again.
    if (_payMethod.getCode().equals("VIETTELID")) {
      tvUsedPoints.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Display the payment details passed in the intent extras
   */
  private void setUpPaymentDetails(Intent intent) {
    // Reads the amounts that checkout returns as extras. Only the non-zero ones get a visible row,
    // and the total money and total payment are also copied into the model.
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      String totalMoney = bundle.getString("totalmoney", "");
      boolean isKhdn = bundle.getBoolean("isKhdn");
      Long totalShipMoney = bundle.getLong("totalshipmoney");
      float pointOfUSe = bundle.getFloat("pointofuse");
      ListPayMethodModel paymethodModel = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
      float promotionalAmount = bundle.getFloat("promotionalamount");
      float surchargeAmount = bundle.getFloat("SURCHARGEAMOUNT");
      float totalPayment = bundle.getFloat("totalpayment");

      PayMethod payMethodTopUp = (PayMethod) intent.getSerializableExtra("TAG_TOP_UP");
      llPaymentDetails.setVisibility(View.VISIBLE);
      // The total money saved here is what updateTotalPayment compares against the order total on
      // the next layout.
      if (!StringUtils.isNullOrEmpty(totalMoney)) {
        mModel.setTotalMoney((Float.parseFloat(totalMoney)));
        tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + "đ");
      }
      // Business customers get a separate shipping row. Its amount is kept in feeShipCheckout so
      // that the later total comparison can add it back.
      if (isKhdn) {
        layoutShipId.setVisibility(View.VISIBLE);
        tvTotalShiMoney.setText(NumberUtils.formatViettel(totalShipMoney) + "đ");
        feeShipCheckout = totalShipMoney;
      } else {
        layoutShipId.setVisibility(View.GONE);
      }

      // A non-zero points value shows the discount row. The amount is rounded to a whole number,
      // so 1234.6 is shown as "-1,235đ" once formatted.
      if (pointOfUSe != 0) {
        layoutDiscount.setVisibility(View.VISIBLE);
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethodTopUp.getDiscount())
            || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(paymethodModel)) {
          tvDiscount.setText(getResources().getString(R.string.discount) + " " + payMethodTopUp.getDiscount() + "%");

        } else {
          tvDiscount.setText(paymethodModel.getContent().getDescDiscount() + " " + payMethodTopUp.getDiscount() + "%");

        }
        tvDiscountAmount.setText("-" + Utils.convertNumberToString(String.valueOf(Math.round(pointOfUSe))) + "đ");
      } else {
        layoutDiscount.setVisibility(View.GONE);
      }

      if (promotionalAmount != 0) {
        llPromotionalAmount.setVisibility(View.VISIBLE);
        tvPromotionalAmount.setText("-" + Utils.convertNumberToString(String.valueOf(promotionalAmount)) + "đ");
      } else {
        llPromotionalAmount.setVisibility(View.GONE);
      }

      if (surchargeAmount != 0) {
        layoutSurcharge.setVisibility(View.VISIBLE);
        tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(surchargeAmount)) + "đ");
      } else {
        layoutSurcharge.setVisibility(View.GONE);
      }

      // The total payment is rounded for display, but the unrounded float is what the model
      // stores.
      if (totalPayment != 0) {
        tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + "đ");
        mModel.setTotalPayment(totalPayment);
      }
    }
  }

  /**
   * Setting clickable for text policy
   */
  private void settingTextClickable() {
    // The first span opens the purchase terms. Order type 11 shows the policy HTML from
    // preferences, and every other type shows the standard terms page.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        if (SummaryBuySimFragment.getModel(SummaryBuySimFragment.this).getTypeNumber() == 11) {
          LinkHtmlDialog dialog = new LinkHtmlDialog(getActivity(), getBaseActivity().getString(com.sellania.myviettel.R.string.terms_of_purchase),
                  SummaryBuySimFragment.getPolicy(SummaryBuySimFragment.this),
                  new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                    }
                  });
          dialog.show();
        } else {
          LinkHtmlDialog dialog = new LinkHtmlDialog(getActivity(), getBaseActivity().getString(com.sellania.myviettel.R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html",
                  new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                    }
                  });
          dialog.show();
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(getActivity().getResources().getColor(com.sellania.myviettel.R.color.text_color_gray_new));
      }
    };
    // The second span toggles acceptance exactly like the accept icon, updating the local flag,
    // the model's edited flag, the icon and the presenter.
    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        // Toggle acceptance, except for an eSIM change-sim order
        if (getModel(SummaryBuySimFragment.this).getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                || !"ESIM".equalsIgnoreCase(getModel(SummaryBuySimFragment.this).getSimType())) {
          if (!isCheckedAccept(SummaryBuySimFragment.this)) {
            setCheckedAccept(SummaryBuySimFragment.this, true);
            DkHoaMangActivity.getOrderRequestModel().setEdited(true);
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
            mPresenter.changeValidateStatus(true);
          } else {
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
            setCheckedAccept(SummaryBuySimFragment.this, false);
            DkHoaMangActivity.getOrderRequestModel().setEdited(false);
            mPresenter.changeValidateStatus(false);
          }
        }

      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
      }
    };
    // Picks the full sentence and the two phrases to make clickable. Type 11, eSIM change-sim,
    // prepaid and postpaid (new or existing order), and everything else each use their own string
    // resources.
    String linkAcceptTerm = "";
    String linkOke = "";
    if ((DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11)) {
      tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.tt_content_read_true_order));
      linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
      linkOke = getContext().getString(com.sellania.myviettel.R.string.tt_read_and_oke);
    } else if ((mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType())) ||
        mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
      if (TextUtils.isEmpty(mModel.getOrderCode())) {
        tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
        linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
        linkOke = getContext().getString(R.string.toi_dong_y_voi_cac);
      } else {
        tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
        linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
        linkOke = getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi);
      }
    } else {
      tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.tt_content_oke_and_order));
      linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
      linkOke = getContext().getString(com.sellania.myviettel.R.string.tt_oke_with);
    }
    SpannableString ss2 = new SpannableString(tvCondition2.getText());

    // A transparent highlight stops the tapped span from flashing a background colour.
    tvCondition2.setHighlightColor(Color.TRANSPARENT);
    // Each phrase must occur inside the sentence. indexOf would return -1 otherwise, and setSpan
    // rejects a negative start by throwing.
    int start = tvCondition2.getText().toString().indexOf(linkAcceptTerm);
    ss2.setSpan(clickableSpan, start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ss2.setSpan(new UnderlineSpan(), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss2.setSpan(new StyleSpan(Typeface.BOLD), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Prepaid and postpaid also colour the terms phrase in the app accent colour.
    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue() || DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()) {
      ss2.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app)), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    int start2 = tvCondition2.getText().toString().indexOf(linkOke);
    ss2.setSpan(clickableSpan1, start2, start2 + linkOke.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // LinkMovementMethod is what passes taps on the TextView to the ClickableSpans. Without it,
    // the phrases would not respond.
    tvCondition2.setMovementMethod(LinkMovementMethod.getInstance());
    tvCondition2.setText(ss2, TextView.BufferType.SPANNABLE);
  }

  /**
   * Display customer information
   */
  private void showData() {
    // Each customer row is shown only when its value is non-empty. For gender, "M" shows "Nam" and
    // any other non-empty value shows "Nữ".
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
      edtContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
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

    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo())) {
      cmtPlaceLayout.setVisibility(View.VISIBLE);
      tvAddress.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
    } else {
      cmtPlaceLayout.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getSex())) {
      llGender.setVisibility(View.VISIBLE);
      if (mModel.getCustomerInforModel().getSex().equals("M")) {
        tvGender.setText("Nam");
      } else {
        tvGender.setText("Nữ");
      }
    } else {
      llGender.setVisibility(View.GONE);
    }
  }

  /**
   * Popup dialog showing an error message
   */
  private void showPopupError(String tilte, int errorCode) {
    // Any dialog already shown is closed first, so only one notice is on screen and dialogConfirm
    // always points to it.
    if (dialogConfirm != null && dialogConfirm.isShowing()) {
      dialogConfirm.dismiss();
    }
    EasyDialogBuilder builder = new EasyDialogBuilder(getActivity());
    dialogConfirm = ActivityCallbackHub.applyMarginAndImage(builder, 40, com.sellania.myviettel.R.drawable.error_dialog_ic, 18)
        .appendTittle(getActivity().getString(R.string.notify))
        .appendMargin(8)
        .appendText(tilte, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.sellania.myviettel.R.color.color_text_defaucuoc)
        .appendMargin(28)
        .appendButton(getActivity().getString(com.sellania.myviettel.R.string.text_accept), new InterfaceContract.Button() {
          @Override
          public void onClick(int tag) {
            dialogConfirm.dismiss();
          }
        }, 1).appendMargin(24)
        .setOnClickListenerCloseButton(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialogConfirm.dismiss();
          }
        }).build();

    dialogConfirm.show();
  }

    /**
     * The type argument is the first unvalidated step. 0 means every step is valid and the order
     * goes out. Each other value shows a toast and posts a step and fragment pair that returns the
     * user to the step that needs fixing.
     */
    private void submit(int type, boolean isPackageFromShop, boolean isChangeSimRequest) {
        switch (type) {
            case 0: {
                if (!NetworkUtils.isConnect(getContext())) {
                    android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                // A new number-portability order first asks for a captcha. The captcha ID and the
                // entered text are stored on the model before the request is sent.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() && !getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                    DialogCaptraMnp.newInstance().setListenerCaptra(new DialogCaptraMnp.OnLoadCaptcha() {
                        @Override
                        public void onLoadCaptcha(CaptchaModel captchaModel, String captcha) {
                            getModel(SummaryBuySimFragment.this).setSid(captchaModel.getId());
                            getModel(SummaryBuySimFragment.this).setCaptra(captcha);
                            showProgress();
                            mPresenter.sendRequest(getModel(SummaryBuySimFragment.this), getToken(SummaryBuySimFragment.this), isPackageFromShop, isChangeSimRequest);
                        }
                    }, getContext().getString(R.string.tt_change_change_mang_giu_so), 0).show(getFragmentManager(), "MNPCAPTRA");
                } else if(mModel.getTypeNumber()== Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
                    // Change-sim records a button-click tracking event; a tracking failure is only
                    // logged. It then asks for confirmation, new and existing orders using
                    // different wording.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "GUI_YEU_CAU";
                        trackingData.objectType = "YEU_CAU_DOI_SIM";
                        EventData eventData = new EventData();
                        eventData.serviceCode = "HOAN_TAT";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String content;
                    int action;
                    if(TextUtils.isEmpty(mModel.getOrderCode())) {
                        content = getString(com.sellania.myviettel.R.string.confirm_change_sim) + " ";
                        action = 0;
                    } else {
                        content = getString(com.sellania.myviettel.R.string.confirm_update_change_sim) + " ";
                        action = 1;
                    }
                    // Only a new change-sim request asks about the phone number
                    if (action == 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(content);
                        builder.append(StringUtils.isEmpty(mToken.getPhoneNumber()) ? "" : mToken.getPhoneNumber());
                        builder.append("?");
                        content = builder.toString();
                    }
                    // A non-cancellable dialog where "next" hands this fragment and both flags to
                    // FragmentDialogListener and "back" uses MultiActionDialogListener with code
                    // 0.
                    new UIDialogImageCustomEdit.Builder(getViewContext())
                            .setMessage(content)
                            .isCancellable(false)
                            .setContentButtonSubmit(getString(R.string.next))
                            .setButtonSubmisListerner(new FragmentDialogListener(this, isPackageFromShop, isChangeSimRequest))
                            .setContentButtonDismis(getString(com.sellania.myviettel.R.string.back_))
                            .setButtonDismisListener(new MultiActionDialogListener(0))
                            .setOrientationButton(1)
                            .build();

                } else {
                    // Shop pickup, or home delivery without AI identification, needs the payment-specific flow
                    if ( !(mModel.getShippingModel().getShipType() != Constant.ShipType.SHOP.getValue()
                            && (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())
                            || mModel.getShippingModel().getShipType() != Constant.ShipType.HOME.getValue()))
                            &&
                            (StringUtils.isNullOrEmpty(mModel.getOrderCode())
                                    && mModel.getmPaymentModel().getmPaymentType() != 4
                            )
                            )
                    {
                        // For the code 3 payment, the sharedpreference flag "is_vtpay_integrated"
                        // decides between sending right away and asking the presenter to check the
                        // integration first.
                        if (mCurrentPayment == 3) {
                            boolean isVTPayIntegrated = getBaseActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE)
                                    .getBoolean("is_vtpay_integrated", false);
                            if (isVTPayIntegrated) {
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            } else {
                                getPresenter().requestCheckIntegrationVtPay(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        } else if(mModel.getmPaymentModel().getmPaymentType() == 5 ||
                                  mModel.getmPaymentModel().getmPaymentType() == 6){
                            // Codes 5 and 6 send the order directly with progress shown, without
                            // an OTP.
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        }else {
                            // All other payments in this branch request an OTP for the contact
                            // phone, passing the model's ISDN as the second argument.
                            getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(), mModel.getIsdn(), isPackageFromShop, isChangeSimRequest);
                        }
                    } else {
                        // Orders that do not need the payment-specific flow, such as existing
                        // orders or gateway payments, are sent directly.
                        showProgress();
                        mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                    }
                }
                break;
            }
            case 1: {
                // Step 1 means the number is missing. With isPackageFromShop, the user is sent to
                // step 1; otherwise to step 0.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue() &&isPackageFromShop) {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_you_not_enter_number_register));
                } else if (isPackageFromShop) {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_you_not_choose_sim));
                }
                if (isPackageFromShop) {
                    postEventBus(1, 1,true);
                } else {
                    postEventBus(0, 0,true);
                }

            }
            break;
            // Step 2 means no package. Package-first flows go to step 0, prepaid-to-postpaid goes
            // to step 0, and the rest go to step 1.
            case 2: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_you_not_choose_pack));
                if (isPackageFromShop) {
                    postEventBus(0, 0,true);
                } else {
                    if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                        postEventBus(0, 0,true);
                    } else {
                        postEventBus(1, 1,true);
                    }
                }
            }
            break;
            // Step 3 shows the missing-money toast and sends the user to step 0 or 1 depending on
            // isPackageFromShop.
            case 3:
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_you_not_choose_mooney));
                if (isPackageFromShop) {
                    postEventBus(0, 0,true);
                } else {
                    postEventBus(1, 1,true);
                }
                break;
            case 4: {
                // Step 4: invalid ID dates get the date toast, and any other case gets the
                // missing-information toast.
                if (!mModel.getCustomerInforModel().isDateValidated()) {
                    Toast.showToast(getContext(),
                            getString(R.string.tt_validate_cmt));
                } else {
                    Toast.showToast(getContext(),
                            getString(com.sellania.myviettel.R.string.tt_info_not_));
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1,true);
                } else {
                    postEventBus(2, 2,true);
                }
                // A change-sim order has already had step 2 posted above. This posts 0 afterwards,
                // so step 0 is the last event it receives.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0,true);
                }
                checkHightLight();

            }
            break;
            case 5: {
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_info_delivery_not));
                // Step 5 means delivery information is missing. The target is 2 for
                // prepaid-to-postpaid and 3 otherwise, and change-sim additionally posts 1 last.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2,true);
                } else {
                    postEventBus(3, 3,true);
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1,true);
                }
                checkHightLight();
            }

            break;
            // Steps 6 and 7 both come from date problems and share checkValidateDate's toasts and
            // navigation.
            case 6:
            case 7:
                checkValidateDate();
                break;
            case 8: {
                // Step 8 means the ID number is invalid. Type 11 gets its own toast, and the user
                // goes back to the customer step (1 for prepaid-to-postpaid, 2 otherwise).
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                    Toast.showToast(getContext(), getString(R.string.tt_you_must_enter_papers_true));
                } else {
                    Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.validate_id_no_less_than_9_digits));
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1,true);
                } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2,true);
                } else {
                    postEventBus(2, 2,true);
                }
                checkHightLight();
            }
            break;
            case 9: {
                // Step 9 means no store is chosen and leads to step 3.
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.tt_choose_store_xd));
                postEventBus(3, 3,true);
            }
            break;
            case 10: {
                // Step 10 shows the ship_fee string as its toast and leads to step 1.
                Toast.showToast(getContext(),
                        getString(com.sellania.myviettel.R.string.ship_fee));
                postEventBus(1, 1,true);
            }
            break;
        }
    }

    /**
     * If the order total changed after checkout, the chosen method and the payment breakdown are
     * hidden so that they must be chosen again. For example, checkout total 120,000 plus ship
     * 30,000 against a total of 150,000 keeps them visible, while a new total of 160,000 hides
     * them.
     */
    private void updateTotalPayment() {
        if (mModel.getTotalMoney() + feeShipCheckout != mModel.getTotalFee(getViewContext())){
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridges that let helper listener classes and anonymous callbacks reach private state
     * and methods of a given fragment instance.
     */
    public static void onCheckBalanceClick(SummaryBuySimFragment vtpFailActive, View view) {
        vtpFailActive.dismissBalanceDialogView(view);
    }

    public static void onCheckBalanceStatus(SummaryBuySimFragment vtpFailActive, int status) {
        vtpFailActive.dismissBalanceDialog(status);
    }

    /**
     * Accessors and setters for private fields, used by the anonymous listeners and lambdas in
     * this class through the SummaryBuySimFragment.this instance.
     */
    public static DieuKhoanThanhToanAdapter getDieuKhoanThanhToanAdapter(SummaryBuySimFragment obj) {
        return obj.dieuKhoanThanhToanAdapter;
    }

    public static boolean isCheckedAccept(SummaryBuySimFragment obj) {
        return obj.isCheckedAccept;
    }

    public static int getCurrentPayment(SummaryBuySimFragment obj) {
        return obj.mCurrentPayment;
    }

    public static OrderRequestModel getModel(SummaryBuySimFragment obj) {
        return obj.mModel;
    }

    public static Dialog getPaymentViettelPayFail(SummaryBuySimFragment obj) {
        return obj.mPaymentViettelPayFail;
    }

    public static void setCurrentPayment(SummaryBuySimFragment obj, int payment) {
        obj.mCurrentPayment = payment;
    }

    public static void setCheckedAccept(SummaryBuySimFragment obj, boolean checked) {
        obj.isCheckedAccept = checked;
    }

    public static void setPositionPayment(SummaryBuySimFragment obj, int position) {
        obj.mPositionPayment = position;
    }

    public static void setPositionNotify(SummaryBuySimFragment obj, int position) {
        obj.mPositionNotify = position;
    }

    public static ArrayList<MVTermModel> getTermModelList(SummaryBuySimFragment obj) {
        return obj.termModelList;
    }

    public static String getPolicy(SummaryBuySimFragment obj) {
        return obj.policy;
    }

    public static UserModel getToken(SummaryBuySimFragment obj) {
        return obj.mToken;
    }

    public static DialogContainerView getMemberDialog(SummaryBuySimFragment obj) {
        return obj.memberDialog;
    }

    /**
     * Invokers for private methods, used for the same reason as the accessors above.
     */
    public static void invokeResetPayment(SummaryBuySimFragment obj) {
        obj.resetPayment();
    }

    public static void invokeRequestOrder(SummaryBuySimFragment obj, int type, boolean isPackageFromShop, boolean isChangeSimRequest) {
        obj.submit(type, isPackageFromShop, isChangeSimRequest);
    }

    public static void invokeShowPopupError(SummaryBuySimFragment obj, String title, int errorCode) {
        obj.showPopupError(title, errorCode);
    }

    public static void invokeCheckShowButtonOk(SummaryBuySimFragment obj) {
        obj.checkShowButtonOk();
    }

    public static void invokeInitNumberPhoneIcon(SummaryBuySimFragment obj) {
        obj.initNumberPhoneIcon();
    }

    public static void invokeConvertListTermsToString(SummaryBuySimFragment obj) {
        obj.convertListTermsToString();
    }

    public static void invokeCallOtpBuySimSuccess(SummaryBuySimFragment obj, String orderCode, String saleTransCode, boolean isChangeSimRequest, boolean isShowLabelFCA) {
        obj.callOtpBuySimSuccess(orderCode, saleTransCode, isChangeSimRequest, isShowLabelFCA);
    }

    public static void invokeSetPayBillOrderRequest(SummaryBuySimFragment obj, ProvinceModel provinceModel, int position) {
        obj.setPayBillOrderRequest(provinceModel, position);
    }

    public static void invokeSetNotifyBillOrderRequest(SummaryBuySimFragment obj, ProvinceModel provinceModel, int position) {
        obj.setNotifyBillOrderRequest(provinceModel, position);
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvBirthday = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        tvContactPhone = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        // Ids come from several R classes: the imported R and the fully qualified
        // com.sellania.myviettel.R and com.alnenor.flight.R. A lookup finds a view only when the merged
        // resources give that name the id used by this layout.
        tvTerm = (TextView) rootView.findViewById(R.id.tv_term);
        cbTerm = (CheckBox) rootView.findViewById(com.sellania.myviettel.R.id.cb_term);
        tvRequest = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_request);
        numberTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_number_tv);
        mNumberTypeText = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_text_tv);
        mNumberDescription = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_description_tv);
        mChargePriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_charge_price_tv);
        mShippingFeeTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_ship_fee_value);
        layoutChargeMoney = rootView.findViewById(com.sellania.myviettel.R.id.order_number_charge_group);
        layoutShip = rootView.findViewById(com.sellania.myviettel.R.id.order_number_fee_ship_group);
        mLayoutAppointment = (LinearLayout) rootView.findViewById(R.id.mua_so_layout_appointment);
        mNameStore = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_name_store);
        mTotalPriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
        mAppoinmentTime = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.appoinment_time);
        mAppoinmentPlace = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.appoinment_place);
        mLayoutBlockPayment = (LinearLayout) rootView.findViewById(R.id.ln_block_payment);
        tvName = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvAddress = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_address);
        mTxtShipAddressStore = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.mua_so_txt_address_home);
        mPurchaseLaterLayout = rootView.findViewById(com.sellania.myviettel.R.id.later_layout);
        layoutSim = rootView.findViewById(com.sellania.myviettel.R.id.order_number_group_number_info);
        edtPackageService = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.edit_package_service_img);
        tvCmt = (TextView) rootView.findViewById(R.id.tv_cmt);
        mPurchaseBankPlusLayout = rootView.findViewById(com.sellania.myviettel.R.id.bankplus_layout);
        mPurchaseLaterImgSummary = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.later_img);
        tvCmtPlace = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_cmt_place);
        mPurchaseCardImgSummary = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.card_img);
        mShippingPaymentType = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.textView3);
        mPaymentLaterTvSummary = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.later_tv);
        mPaymentBankPlusTvSummary = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_tv);
        mPurchaseBankPlusImg = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_img);
        mPackageTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_package_tv);
        mServiceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_service_tv);
        numberPriceTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_price_tv);
        mBankplusDescriptionTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.bankplus_description_tv);
        llFeeNumber = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_fee_number);
        cmtPlaceLayout = rootView.findViewById(R.id.layout_cmt_place);
        mPaymentCardTvSummary = (TextView) rootView.findViewById(R.id.card_tv);
        llBirthDay = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_birthday);
        llCMT = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_cmt);
        llName = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_name);
        llContactPhone = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_contact_phone);
        mCardDescriptionTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.card_description_tv);
        llDateCmt = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_date_cmt);
        devider1 = rootView.findViewById(com.sellania.myviettel.R.id.devider1);
        mPayGroupLayout = rootView.findViewById(com.sellania.myviettel.R.id.order_number_pay_group);
        mPayPriceTv = (TextView) rootView.findViewById(R.id.order_number_pay_price_tv);
        mPostPaidDescTv = rootView.findViewById(com.sellania.myviettel.R.id.order_number_postpaid_tv);
        mPhoneTypeTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_phone_type_tv);
        mAcceptConditionIv = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.accept_condition_iv);
        txtTitleService = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txtInfoService);
        mDevider = rootView.findViewById(com.sellania.myviettel.R.id.devider);
        conditionLine = rootView.findViewById(com.sellania.myviettel.R.id.conditionLine);
        txtDescPreToPos = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.order_number_pre_to_pos_tv);
        txtDescShip = (TextView) rootView.findViewById(R.id.txt_desc_ship);
        tvCondition = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_condition);
        tvCondition2 = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.detail_condition_tv);
        blockMnp = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.block_mnp);
        tvMnpFee = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_fee);
        tvTitleMnp = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_title_mnp_pos_pre);
        tvMnpFeePosPre = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_pos_pre);
        tvMnp = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_mnp_title);
        line1 = rootView.findViewById(com.sellania.myviettel.R.id.line_1);
        rootConfirm = rootView.findViewById(R.id.root_confirm);
        imgShipEdit = (ImageView) rootView.findViewById(R.id.edit_shipping_img);
        imgCusEdit = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.edit_customer_infor_img);
        imgGiayToEdit = (ImageView) rootView.findViewById(R.id.edit_giay_to_img);
        cvVtPay = (CardView) rootView.findViewById(R.id.cvVtPay);
        cvBankPlus = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvBankPlus);
        cvLater = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvLater);
        cvCard = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cvCard);
        vtpayRoot = rootView.findViewById(com.sellania.myviettel.R.id.vtpay_layout);
        vtpayImg = (ImageView) rootView.findViewById(R.id.vtpay_img);
        vtpayTV = (TextView) rootView.findViewById(R.id.vtpay_tv);
        tvPayPort = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_pay_port);
        vtpayDesTv = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.vtpay_description_tv);
        lineInfo = rootView.findViewById(com.sellania.myviettel.R.id.lineInfo);
        llContentInfoBill = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llContentInfoBill);
        rcvDieuKhoan = (RecyclerView) rootView.findViewById(R.id.rcv_dieu_khoan);
        llContactPhoneEdt = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layout_contact_phone_edt);
        edtContactPhone = (FormItemEditTextTech) rootView.findViewById(R.id.edt_contact_phone);
        llDieuKhoanThanhToan = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_dieu_khoan);
        tvWarning = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_warning);
        tvGender = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_gender);
        llGender = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_gender);
        acceptConditionLayout = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.accept_condition_layout);
        rlAdress = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.rl_address);
        rlPayMethod = (RelativeLayout) rootView.findViewById(R.id.ctPayMethod);
        frPayMethods = (FrameLayout) rootView.findViewById(com.sellania.myviettel.R.id.frPayMethods);
        tvNamePay = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvName);
        tvAmountVtPay = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvAmountVtPay);
        tvUsedPoints = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvUsedPoints);
        // tvPromotion and tvTotalPayment are resolved through com.alnenor.flight.R. They still have
        // to be present in this fragment's layout for the lookup to return a view.
        tvPromotion = (TextView) rootView.findViewById(com.alnenor.flight.R.id.tvPromotion);
        rlChoosePayment = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.rl_choose_payment);
        llPaymentDetails = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llPaymentDetails);
        tvTotalMoney = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvTotalMoney);
        layoutShipId = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutShipId);
        tvTotalShiMoney = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvTotalShipMoney);
        layoutDiscount = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutDiscount);
        tvDiscount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvDiscount);
        tvDiscountAmount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvDiscountAmount);
        llPromotionalAmount = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.llPromotionalAmount);
        tvPromotionalAmount = (AppCompatTextView) rootView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.layoutSurcharge);
        tvSurchargeAmount = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvSurchargeAmount);
        tvTotalPayment = (AppCompatTextView) rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        llVnpayCard = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_vnpay_card);
        tvVnPayCardImage = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.tvVnPayCardImage);
        tvVnPayCardName = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tvVnPayCardName);
        // All these listeners share onViewClicked, so any new clickable view also needs a case
        // there.
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        edtPackageService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgCusEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgGiayToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgShipEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        mAcceptConditionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        acceptConditionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        rlChoosePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // The tv_test view goes to ontestClick instead of onViewClicked.
        rootView.findViewById(com.sellania.myviettel.R.id.tv_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ontestClick();
            }
        });
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String linkUrl) {
        ApplicationController.type_screen_payment = "thanh_toan_mua_sim";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
        Intent openApp = null;
        try {
            openApp = new Intent(Intent.ACTION_VIEW);
            openApp.setData(Uri.parse(linkUrl));
            startActivity(openApp);
        } catch (Exception er) {
            // MoMo app cannot handle the link: open its store page instead
            openApp = new Intent("android.intent.action.VIEW");
            openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openApp.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(openApp);
        }
    }

    /**
     * Requests an OTP for the given phone with the given order reference. A success response with
     * error code 0 opens the OTP dialog; any response shows the server message in a toast first.
     */
    public void getOtpBuySim(String isdn, String orderId, boolean isSelectedPackage, boolean isChangeSimRequest) {

        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpBuySim(isdn, orderId, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                android.widget.Toast.makeText(SummaryBuySimFragment.this.getContext(), SummaryBuySimFragment.this.getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // The server's message is shown for every response, including ones with a non-zero
                // error code that do not open the dialog.
                android.widget.Toast.makeText(SummaryBuySimFragment.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if(response.body().getErrorCode() == 0) {
                    SummaryBuySimFragment.invokeCallOtpBuySimSuccess(SummaryBuySimFragment.this, isdn, orderId, isSelectedPackage, isChangeSimRequest);
                }

            }
        });
    }

    @Override
    public void checkBalanceVTPFail(String message, int what, String msisdn) {
        if(4 == what) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(new CallbackRouter(3, this, msisdn))
                    .build();
        } else {
            dialogConfirm = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), com.sellania.myviettel.R.color.color_B5B4B4)

                    .appendMargin(14)
                    .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(requireActivity()), com.sellania.myviettel.R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(com.sellania.myviettel.R.string.dong), new SummaryBuySimDialogListener(this, 2), 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(new SummaryFragmentClickListener(this, 1))
                    .appendMargin(20)
                    .build();
        }
    }

    @Override
    public void onBackChangeSimResult() {
        // Closes the whole flow when the change-sim result screen reports back.
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString("changeSimFee", "");

        policy = mPref.getString("required_switch_telco", "");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode event) {
        OrderRequestResult result = new OrderRequestResult();
        OrderRequestResultModel data = new OrderRequestResultModel();
        data.setOrderCode(event.getOrderCode());
        result.setData(data);
        onSuccessOrder(result.getData(), true, event.isScreenContractInformation());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitPayment(@NotNull InitPaymentEvent event) {
        if(event.isInitPayment()){
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mModel.setis3gOr4g(((DkHoaMangActivity) getActivity()).getIs3gOr4g());
        // initPay needs mToken and the activity's payment model, so it runs after both are loaded
        // and before binDataOrder reads the payment state.
        initPay();
        listener();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        checkConditionRb();
        updateTotalPayment();
        // Number portability hides the confirmation and BankPlus areas and sets the activity's
        // static step5CMGS to 5.
        if(DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            rootConfirm.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            mPurchaseBankPlusLayout.setVisibility(View.GONE);
            DkHoaMangActivity.step5CMGS = 5;
        }
        if(mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            txtDescShip.setText(getContext().getString(com.sellania.myviettel.R.string.tt_info) + " " + getViewContext().getResources().getString(com.sellania.myviettel.R.string.ky_hop_dong));
            mPayPriceTv.setTextColor(getViewContext().getResources().getColor(com.sellania.myviettel.R.color.color_1e2e2d));
        }
        // Prepaid and postpaid orders with AI-identified home delivery, or staff delivery, replace
        // the contact-phone editor with the consent terms. checkShowRule must fill terms before
        // setProvisions parses them.
        if ((DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()
                || DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue())
                && ((mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),mModel) )
                || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue())) {
            llContactPhoneEdt.setVisibility(View.GONE);
            llDieuKhoanThanhToan.setVisibility(View.VISIBLE);
            if(!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())){
                llContactPhone.setVisibility(View.VISIBLE);
            }
            imgCusEdit.setVisibility(View.GONE);
            imgGiayToEdit.setVisibility(View.GONE);
            initFormItemEvent();
            checkShowRule();
            setProvisions();
        } else {
            llDieuKhoanThanhToan.setVisibility(View.GONE);
        }
    }

    /**
     * Signed-in users read the signing-contract terms preference and guests read the other key.
     * setProvisions expects the JSON shape that matches this choice.
     */
    public void checkShowRule(){
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())){
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }
    }

    @Override
    public void clickConfirm(String otpBuySim, boolean isSelectedPackage, boolean isChangeSimRequest) {
        mModel.setCodeOtpBuySim(otpBuySim);
        mPresenter.sendRequest(mModel, mToken, isSelectedPackage, isChangeSimRequest);
    }

    public void dialogReceiveOrderSuccess(String message){
        // Success dialog with a video-call button. memberDialog is stored so that the button's
        // listener can dismiss it through getMemberDialog.
        memberDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendText(getString(R.string.tiep_nhan_don_hang_thanh_cong),R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextBold(this.getContext()),com.melmeno.hybrid.R.color.black,Gravity.CENTER)
                , 17,com.sellania.myviettel.R.drawable.ic_success_add_member_v5,35)
                .appendText(message,R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.getContext()),com.sellania.myviettel.R.color.violet_color_text,Gravity.CENTER)
                .appendMargin(41)
                .appendButton(getResources().getString(R.string.video_call), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int which) {
                        SummaryBuySimFragment.getMemberDialog(SummaryBuySimFragment.this).dismiss();
                        Toast.showToast(getContext(),"ABCDE");
                    }
                },1)
                .appendMargin(21)
                .build();
        memberDialog.show();
    }

    @Override
    public void onBankplusPay(String account, BankModel bankModel) {
        mCurrentPayment = 1;
        mCustomerBank = new CustomerBank();
        mCustomerBank.setAccount(account);
        mCustomerBank.setBankModel(bankModel);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<>());
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(account);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);
        resetPayment();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onPaymentViettelPayFail() {
        mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext())
                , 20,com.sellania.myviettel.R.drawable.ic_error_add_member_v5,15)
                .appendText(getString(com.sellania.myviettel.R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(com.sellania.myviettel.R.string.back_),new InterfaceContract.Button() {
                    @Override
                    public void onClick(int which) {
                        SummaryBuySimFragment.getPaymentViettelPayFail(SummaryBuySimFragment.this).dismiss();
                    }
                },1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter().isLinkVTPaySuccess()) {
            boolean isSelectedPackage = getViewContext().getIntent().getBooleanExtra("IS_SELECTED_PACKAGE", false);
            boolean isChangeSimRequest = getViewContext().getIntent().getBooleanExtra("IS_CHANGE_SIM_REQUEST", false);
            getPresenter().sendRequest(mModel, mToken, isSelectedPackage, isChangeSimRequest);
            getPresenter().setLinkVTPaySuccess(false);
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void onCardPay(RealmList<CardItem>  cardItems){
        mCurrentPayment = 2;
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(cardItems);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmListCard(cardItems);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmBankModel(null);
        resetPayment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            if(payMethod.getCode() != null) {
                if (payMethod.getCode().equals("COD")) {
                    mCurrentPayment = 0;
                } else if (payMethod.getCode().equals("VTPAY")) {
                    mCurrentPayment = 3;
                } else {
                    mCurrentPayment = 4;
                    switch (payMethod.getCode()) {
                        case "VNPAY_VISA":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_VISA");
                            break;

                        case "MOMO":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("MOMO");
                            mCurrentPayment = 5;
                            break;


                        case "ZALO":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("ZALO");
                            mCurrentPayment = 6;
                            break;

                        case "VNPAY_ATM":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_ATM");
                            break;

                        case "VNPAY_QRCODE":
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("VNPAY_QRCODE");
                            break;

                        default:
                            DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentVNPAY("");
                            break;

                    }
                }
                // The same code is written to both the activity's model and mModel, so submit and
                // resetPayment see the same value.
                DkHoaMangActivity.getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                mModel.getmPaymentModel().setmPaymentType(mCurrentPayment);
            }
            setUpPay(payMethod);
            setUpPaymentDetails(data);
        }
    }

    @Override
    public void onShipModelComplete() {
        mModel = DkHoaMangActivity.getOrderRequestModel();
        if (DialogWindowHelper.isShopIdEmpty(mModel)){
            mLayoutAppointment.setVisibility(View.GONE);
        }else{
            mLayoutAppointment.setVisibility(View.VISIBLE);
            mNameStore.setText(mModel.getShippingModel().getStoreModel().getStore_name());
            String date = "Ng\u00e0y: " + mModel.getShippingModel().getCalendarShop().getDate() + " " + mModel.getShippingModel().getCalendarShop().getTimeFromTo();
            mAppoinmentTime.setText(date);
            TextView title = mAppoinmentPlace;
            String tag = "T\u1ea1i: ";
            String msg = mModel.getShippingModel().getStoreModel().getStore_address();
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(title,tag,msg);
        }
    }

    /**
     * Prepares the bill payment and notice fields for postpaid orders. Empty fields are filled
     * from the model's saved choices, the saved indexes are restored, and the two pickers are
     * created or refreshed so that later opens preselect the saved rows.
     */
    public void setDataPickerPaymentNotifyAndEditTextPaymentNotify(MVPaymentBuySim mPaymentBuySimResponse, UITextViewTextCustom mPaymentEdt, UITextViewTextCustom mChargeNoticeEdt) {
        if (mPaymentBuySimResponse != null) {
            this.mPaymentBuySimResponse = mPaymentBuySimResponse;
            // A field the user has already filled is not overwritten; only an empty one takes the
            // model's saved name.
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mPaymentEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
                mPaymentEdt.setText(mModel.getShippingModel().getPayBillMethod().getName());
            }
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mChargeNoticeEdt.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
                mChargeNoticeEdt.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
            }
            mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();
            mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();
            if (pickerPayment == null) {
                // Selections here update the field, the index and the shipping model through the
                // static bridges, the same three steps as applyPaymentSelection.
                pickerPayment = new BottomSheetPickerUIFragment((ArrayList) this.mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel province, int position) {
                        mPaymentEdt.setText(province.getName());
                        SummaryBuySimFragment.setPositionPayment(SummaryBuySimFragment.this, position);
                        SummaryBuySimFragment.invokeSetPayBillOrderRequest(SummaryBuySimFragment.this, province, position);
                    }
                }, mPositionPayment);
            } else {
                pickerPayment.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
            }
            if (pickerNotify == null) {
                pickerNotify = new BottomSheetPickerUIFragment((ArrayList) this.mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel province, int position) {
                        mChargeNoticeEdt.setText(province.getName());
                        SummaryBuySimFragment.setPositionNotify(SummaryBuySimFragment.this, position);
                        SummaryBuySimFragment.invokeSetNotifyBillOrderRequest(SummaryBuySimFragment.this, province, position);
                    }
                }, mPositionNotify);
            } else {
                pickerNotify.setData((ArrayList<ProvinceModel>) this.mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
            }
        }

    }

    @Override
    public void onSuccessOrder(OrderRequestResultModel orderRequestResultModel, boolean isBuySimOfflamMua, boolean isChange) {
        if (isChange) return;
        if (!isVisible()) {
            return;
        }
        // The draft saved under this order's Realm key is deleted, and the customer template is
        // saved with the sent flag and the current date.
        RealmController.with(getActivity()).deleteDraffByIsdn(mModel.getRealmKey());
        RealmController.with(getActivity())
                .saveTemplete(mModel.getCustomerInforModel().setSendOrder(true).setDateUpdate(new Date()));
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        Intent intent = new Intent(getActivity(), SuccessActivity.class);
        intent.putExtra("orderType", mModel.getTypeNumber());
        intent.putExtra("userId", mModel.getCustomerInforModel().getCmt());
        intent.putExtra("survey_type", "sim-so");
        Intent intentVideoCall = new Intent(getActivity(), VideoCallActivity.class);
        intentVideoCall.putExtra("survey_type", "sim-so");
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            // A new eSIM change-sim order goes to the presenter's success view. Other change-sim
            // results show a non-cancellable dialog whose buttons go to
            // SummaryBuySimDialogListener with codes 0 and 1.
            if ("ESIM".equalsIgnoreCase(mModel.getSimType()) && TextUtils.isEmpty(mModel.getOrderCode())) {
                OrderRequestResult model = new OrderRequestResult();
                model.setData(orderRequestResultModel);
                mPresenter.showViewSuccess(model);
            } else {
                String message;
                if (TextUtils.isEmpty(mModel.getOrderCode())) {
                    message = getString(com.sellania.myviettel.R.string.change_sim_success);
                } else {
                    message = getString(com.sellania.myviettel.R.string.change_sim_update_success);
                }
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                        .setMessage(message)
                        .setContentButtonSubmit(getString(R.string.done_))
                        .setButtonSubmisListerner(new SummaryBuySimDialogListener(this, 0))
                        .setButtonCloseListerner(new SummaryBuySimDialogListener(this, 1))
                        .isCancellable(false)
                        .build();
            }

        } else {
            showProgress();
            // The success screen receives a payment type: for a new order, PAID_VTPAY when the
            // payment code is 3 and 0 otherwise; for an existing order, CAP_NHAT.
            if (StringUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode()))
                intent.putExtra(
                        "paymentType",
                        mModel.getmPaymentModel().getmPaymentType() == 3 ? Constant.ActionType.PAID_VTPAY
                                .getValue() : 0);
            else
                intent.putExtra("paymentType", Constant.ActionType.CAP_NHAT.getValue());
            String orderCodeCallVideo = "";
            // The server result supplies the order code, message and note. Without it, the model's
            // existing code is used with empty texts, and that code is also stamped on any saved
            // card or bank record.
            if (orderRequestResultModel != null) {
                orderCodeCallVideo = orderRequestResultModel.getOrderCode();
                intent.putExtra("orderCode", orderRequestResultModel.getOrderCode());
                intent.putExtra("message", orderRequestResultModel.getMessage());
                intent.putExtra("note", orderRequestResultModel.getNote());

                if (mCustomerCard != null) {
                    mCustomerCard.setOrderCode(orderRequestResultModel.getOrderCode());
                }

                if (mCustomerBank != null) {
                    mCustomerBank.setOrderCode(orderRequestResultModel.getOrderCode());
                }
                intentVideoCall.putExtra("orderCode", orderRequestResultModel.getOrderCode());
                intentVideoCall.putExtra("from_screen", "mua_sim");
            } else {
                intent.putExtra("orderCode", mModel.getOrderCode());
                intent.putExtra("message", "");
                intent.putExtra("note", "");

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
            if(isShowing()) {
                hideProgress();
            }
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11)
                intent.putExtra("type",  ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            // A presenter status of 1 or 3 saves the order code for the video-call flow (possibly
            // ""). The video-call screen opens when its flag is on; otherwise the success screen
            // opens unless the order came through the order-code event.
            if (mPresenter.getStatus() == 1 || mPresenter.getStatus() == 3) {
                UserModel.saveUndoneSimSoOrderCode(getViewContext(), orderCodeCallVideo);
                    if (UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
                        getBaseActivity().startActivity(intentVideoCall);
                    }else {
                        if(!isBuySimOfflamMua)
                            getBaseActivity().startActivity(intent);
                    }

            } else {
                if(!isBuySimOfflamMua)
                    getBaseActivity().startActivity(intent);
            }
            // The hosting activity finishes in every non-change-sim path, so the user does not
            // return to a submitted form.
            getBaseActivity().finish();
        }
    }

    public void onViewClicked(View view) {
        // The package and change-sim flags come from the hosting activity's intent and are passed
        // through to submit.
        boolean isSelectedPackage = getActivity().getIntent()
                .getBooleanExtra("IS_SELECTED_PACKAGE", false);
        boolean isChangeSimRequest = getActivity().getIntent()
                .getBooleanExtra("IS_CHANGE_SIM_REQUEST", false);
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.accept_condition_iv:
                // The accept icon toggles for every order type. The layout case below returns
                // early for an eSIM change-sim.
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(
                            ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    mPresenter.changeValidateStatus(true);
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat
                            .getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
                    isCheckedAccept = false;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                    mPresenter.changeValidateStatus(false);
                }
                break;

            case com.sellania.myviettel.R.id.accept_condition_layout:
            case com.sellania.myviettel.R.id.tv_condition:
                // For an eSIM change-sim, the row and the text cannot toggle acceptance.
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                        && "ESIM".equalsIgnoreCase(mModel.getSimType())) return;
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(true);
                    mAcceptConditionIv.setImageDrawable(
                            ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
                    mPresenter.changeValidateStatus(true);
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat
                            .getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
                    isCheckedAccept = false;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEdited(false);
                    mPresenter.changeValidateStatus(false);
                }
                break;

            case com.sellania.myviettel.R.id.edit_customer_infor_img:
                // The edit icons jump back to their step. Customer information is step 2 for
                // prepaid, postpaid, register and portability, 1 for prepaid-to-postpaid, and 0
                // for change-sim; the papers icon uses the same targets.
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case R.id.edit_giay_to_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case com.sellania.myviettel.R.id.edit_package_service_img:
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // When the package was chosen first (isSelectedPackage), the package is step 0
                    // and the number step 1, so the edit goes to step 0; otherwise it goes to step
                    // 1.
                    if (isSelectedPackage) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(0, 0, true);
                }
                break;

            case R.id.edit_shipping_img:
                // Shipping is step 3 for the main order types, 2 for prepaid-to-postpaid and 1 for
                // change-sim.
                if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || mModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue() || mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    postEventBus(3, 3, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }
                break;

            case com.sellania.myviettel.R.id.tv_request:
                // A signed-in user must have picked a method in checkout. rlPayMethod only becomes
                // visible after a checkout result and is hidden again when the total no longer
                // matches.
                if (mToken != null && !mToken.getToken().isEmpty()) {
                    if (rlPayMethod.getVisibility() == View.GONE) {
                        Toast.showToast(getContext(), com.sellania.myviettel.R.string.no_payment_method);
                        return;
                    }
                }
                // Acceptance is required for every type except number portability. An eSIM
                // change-sim gets its own wording.
                if (!isCheckedAccept && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                        != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                            && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
                        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.ban_chua_chap_nhan_dieu_khoan_mua_hang), android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.chua_chap_nhan_dieu_khoan_mua_hang),
                                android.widget.Toast.LENGTH_SHORT).show();
                    }

                    return;
                }

                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_THANH_TOAN";
                        trackingData.objectType = "THANH_TOAN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "SUBMIT";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Change-sim validates with its own step list. Other types pass the
                // "require_package_mnp" preference to unvalidatedStep. The result is the first
                // step still invalid, or 0 when everything is valid.
                int unValidatedStep = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ?
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedChangeSim()
                        : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().unvalidatedStep(mPref.getString("require_package_mnp", ""));

                // Number portability checks name, contact phone and ID number for null here and
                // returns to the customer step when any is missing, before submit runs.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() &&
                        (mModel.getCustomerInforModel().getName() == null
                                || mModel.getCustomerInforModel().getContactPhone() == null
                                || mModel.getCustomerInforModel().getCmt() == null)) {
                    Toast.showToast(getContext(), getContext().getString(com.sellania.myviettel.R.string.tt_toast_infomation));
                    postEventBus(2, 2, true);
                } else {
                    // Online purchases submit directly. Prepaid and postpaid first pass the
                    // purchase-limit check, and other types submit directly.
                    if(mIsBuySimOnline) {
                        submit(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                    }
                    else if(mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) //check if type = register -> don't validate.
                           callAPICheckLimitBuySim(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                     else
                        submit(unValidatedStep, isSelectedPackage, isChangeSimRequest);
                }
                break;
            case com.sellania.myviettel.R.id.rl_choose_payment:
                // Checkout receives the goods amount without shipping. A total of 150,000 with
                // feeShip 30,000 sends "120000" as TAG_AMOUNT_PAYMENT and 30000 as
                // TAG_FEE_SHIP_KHDN, and guests use a separate service code.
                long mSumMoney = (mModel.getTotalFee(getViewContext()) - feeShip);

                Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(mSumMoney));
                intent.putExtra("TAG_FEE_SHIP_KHDN", feeShip);
                if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                    intent.putExtra("SERVICE_CODE", "buysim_nologin");
                } else {
                    intent.putExtra("SERVICE_CODE", "buysim");
                }
                intent.putExtra("SHOW_SHIP", true);
                startActivityForResult(intent, 103);
                break;
        }
    }

    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
    }

    @Override
    public void showError() {
        if(isShowing()) {
            hideProgress();
        }

    }

    @Override
    public void showTerm(String term) {
        // Shows the loaded terms text and ends the progress started by getTerm.
        tvTerm.setText(term);
        if(isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void updateVisibleCTT(boolean visibleCTT) {
        mIsBuySimOnline = visibleCTT;
    }

    /**
     * Re-applies gateway and BankPlus visibility. Prepaid and postpaid follow the settings flags
     * and account type, and every other type loses the gateway card and is switched to pay later
     * by a programmatic click.
     */
    private void updateVisibleCTT() {
        if (Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ||
                Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
            if ((NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) || (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null)) {
                if (UtilsTTC.isOnFlagOpenVTPayPaymentBuySim() && cvBankPlus != null) {
                    if (!mToken.getToken().equals("") && !mToken.isCoDinhAccount()) {
                        cvBankPlus.setVisibility(View.VISIBLE);
                    } else {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (cvBankPlus != null) {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                }
                if (UtilsTTC.isOnFlagOpenVTPaymentGate()) {
                    if (cvVtPay != null) {
                        cvVtPay.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (cvVtPay != null) {
                        cvVtPay.setVisibility(View.GONE);
                    }
                }
            }else {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                }
                if (cvBankPlus != null) {
                    cvBankPlus.setVisibility(View.GONE);
                }
            }
        } else {
            // Both branches hide the gateway card and select pay later, so mIsBuySimOnline does
            // not change the outcome here.
            if (mIsBuySimOnline) {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                    cvLater.performClick();
                }
            } else {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                    cvLater.performClick();
                }
            }
        }
    }

    @Override
    public void getTokenByIsdnSuccess(int isCTTLogin, List<VnpayCardModel> vnpayCardModelList) {

    }

    @Override
    public void onBankplusClose() {

    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_summary_buy_sim;
    }

    @Override
    public void onCardClose() {

    }

    public void ontestClick(){}

    /**
     * Static entry points that let picker, dialog and listener helpers call the private handlers
     * on a given fragment.
     */
    public static void onPaymentSelected(SummaryBuySimFragment target, UITextViewTextCustom tvValue, ProvinceModel item, int position) {
        target.applyPaymentSelection(tvValue, item, position);
    }

    public static void onNotifySelected(SummaryBuySimFragment target, UITextViewTextCustom tvValue, ProvinceModel item, int position) {
        target.applyNotifySelection(tvValue, item, position);
    }

    public static void sendOrderRequest(SummaryBuySimFragment target, boolean check, boolean checkInternet, Dialog dialog) {
        target.doSendOrderRequest(check, checkInternet, dialog);
    }

    public static void onPopupErrorChoice(SummaryBuySimFragment target, int type, int position) {
        target.handlePopupErrorChoice(type, position);
    }

    public static void dismissPopupError(SummaryBuySimFragment target, View view) {
        target.dismissPopupErrorDialog(view);
    }

    public static void showPaymentPicker(SummaryBuySimFragment target, UITextViewTextCustom tvValue, View view) {
        target.openPaymentPicker(tvValue, view);
    }

    public static void showNotifyPicker(SummaryBuySimFragment target, UITextViewTextCustom tvValue, View view) {
        target.openNotifyPicker(tvValue, view);
    }

    public static void onOrderSuccessDismiss(SummaryBuySimFragment target, Dialog dialog) {
        target.finishAfterOrderSuccess(dialog);
    }
}
