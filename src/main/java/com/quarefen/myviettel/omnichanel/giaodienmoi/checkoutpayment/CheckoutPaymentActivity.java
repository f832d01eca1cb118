/*
 * Hosts the checkout payment screen. onCreateFirstFragment reads the launch intent's extras, fills
 * defaults for a few missing values and hands everything to a CheckoutPaymentPresenter, whose
 * fragment becomes the first screen. The presenter is created only there, and onBackPressed relies
 * on it. A few launch flags and the Internet/TV pre-order request are also kept on the activity
 * and exposed through getters. Some key constants start as null, and several extras are read
 * through literal key strings instead of constants.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class CheckoutPaymentActivity extends ViettelBaseActivity {
    public static final String TAG_TYPE_BUY = null;
    public static final String TAG_IS_VIETTEL_ID = null;
    public static final String INVOICE_RQ = null;
    /**
     * Intent extra keys. Several values differ from their constant names, for example
     * TAG_TOTAL_DEBT is "TOTAL_DEBT" and IS_FROM_TOP_UP is "is_from_nap_tien_thanh_toan". Callers
     * must therefore put extras with these constants rather than retype the names.
     */
    public static final String TAG_CHECK_OUT_PAYMENT = "TAG_CHECK_OUT_PAYMENT";
    public static final String TAG_PHONE_NUMBER_PAYMENT = "TAG_PHONE_NUMBER_PAYMENT";
    public static final String TAG_FEE_SHIP_KHDN = "TAG_FEE_SHIP_KHDN";
    public static final String TAG_TOTAL_DEBT = "TOTAL_DEBT";
    public static final String TAG_PROMOTIONUSSDMODEL = "TAG_PROMOTIONUSSDMODEL";
    public static final String DISCOUNT_TMDT_TOPUP = "DISCOUNT_TMDT_TOPUP";
    public static final String DISCOUNT_TMDT_CDT = "DISCOUNT_TMDT_CDT";
    public static final String SHOW_INVOICE = "SHOW_INVOICE";
    public static final String TAG_TAB_TYPE = "TAB_TYPE";
    public static final String SHOW_SHIP = "SHOW_SHIP";
    public static final String DISCOUNT_2 = null;
    public static final String TAG_SERVICE_CODE = "SERVICE_CODE";
    public static final String TAG_IS_ISUNOFFICIAL = "TAG_IS_ISUNOFFICIAL";
    public static final String DISCOUNT_TOPUP = "DISCOUNT_TOPUP";
    public static final String DISCOUNT_CDT = "DISCOUNT_CDT";
    public static final String DISCOUNT_7_5_TOPUP_CDT_CD = "DISCOUNT_7_5_TOPUP_CDT_CD";
    public static final String DISCOUNT_7_5_TOPUP_TTC = null;
    public static final String CHECK_DISCOUNT_TOPUP_V2 = "CHECK_DISCOUNT_TOPUP_V2";
    public static final String TAG_AMOUNT_PAYMENT = "TAG_AMOUNT_PAYMENT";
    public static final String CUST_INFO = "cust_info";
    public static final String IS_FROM_TOP_UP = "is_from_nap_tien_thanh_toan";
    public static final String IS_DISCOUNT_TMDT = "is_discount_tmdt";
    public static final String VOUCHER_SELECT = "voucher_select";
    public static final String TAG_CODE_CDT = null;
    public static final String TAG_IS_SHOW_CTT="TAG_IS_SHOW_CTT";
    public static final String TAG_IS_SHOW_VTPAY="TAG_IS_SHOW_VTPAY";
    public static final String TAG_FLASH_SALE_ID = "FLASH_SALE_ID";
    public static final String DEFAULT_PAY = "DEFAULT_PAY";
    public static final String SCREEN_CHECKOUT = "screen_checkout";
    public static final String TYPE_PAYMENT = "type_payment";
    public static final String PAYMENT_TYPE_PAYMENT = "payment_type_payment";
    public static final String CDT_DATA = "cdt_data";
    public static final String DATA_PAYMENT_VTPAY = "data_payment_vtpay";
    public static final String AMOUNT_TOPUP = "amount_topup";
    public static final String REMOVE_METHOD_COD = "REMOVE_METHOD_COD";

    public interface CheckoutScreen{
        String topupMobile = "topupMobile";
    }
    /**
     * Assigned only in onCreateFirstFragment and null until then.
     */
    private CheckoutPaymentPresenter checkoutPaymentPresenter;
    /**
     * These flags are set from the intent in onCreateFirstFragment and read back through the
     * getters below. Each is false when its extra is absent.
     */
    private boolean fromInternetTV = false;
    private boolean fromTopUp = false;
    private boolean isDiscountTMDT = false;
    public static final String IS_EXTEND_AUTOPAY = "IS_EXTEND_AUTOPAY";
    public static final String FROM_DK_INTERNET_TV = "FROM_DK_INTERNET_TV";
    public static final String DATA_OMI_PRE_ORDER_FIX_LINE = "DATA_OMI_PRE_ORDER_FIX_LINE";
    /**
     * Read from the intent only when fromInternetTV is true; otherwise it stays null.
     */
    private OmiPreOrderFixLineRequest omiPreOrderFixLineRequest;

    // Native loader fills in the constants declared as null above
    static {
        ngun.uaya(CheckoutPaymentActivity.class, 17902, 17907);
    }
    
    @Override
    public void onBackPressed() {
        // When the checkout fragment is showing its set-default setup, the back press goes to that
        // fragment and the activity stays open. In every other case, including a fragment of
        // another type, the normal back behaviour runs.
        Object fragment = checkoutPaymentPresenter.getFragment();
        if (fragment instanceof CheckoutPaymentFragment) {
            CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) fragment;
            if (checkoutPaymentFragment.getShowSetupDefault()) {
                checkoutPaymentFragment.onPressBackDevice();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The local defaults survive only when there is no intent. With an intent, getStringExtra
     * returns null for any absent key and overwrites the "" defaults, and getSerializableExtra
     * likewise leaves the models and listDiscount7_5 null. Only amountPayment, amountTopup and
     * defaultPay are normalized afterwards.
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        setTransparentStatusBar();
        boolean removeCOD = false;
        BaseServiceItemModel target = null;
        ListPayMethodModel payMethodData = null;
        boolean isUnofficialOrder = false;
        CheckDiscountTopupV2Model checkDiscountTopupV2Model = null;
        String amountPayment = "";
        String phoneNumber = "";
        String serviceCode = "";
        String totalDebt = "";
        String type = "";
        boolean showInvoiceRequest = false;
        boolean toShowShip = false;
        List<IsdnDiscount75> listDiscount7_5 = new ArrayList<>();
        String codeCDT = "";
        long feeShipKHDN = 0;
        String discountTopup = "";
        String discountCdt = "";
        String discount2 = "";
        String checkoutScreen = "";
        String defaultPay = "";
        String ctt="";
        String allowViettelpay="";
        String voucherSelect = "";
        String paymentType= "";
        String amountTopup= "";
        String discountTmdtCdt= "";
        String discountTmdtTopup= "";
        GetFullComboListCdt.Data cddData = null;
        String discounttopup7_5ttc = "";
        CalculatorTotalPriceModel.Data dataPaymentVtp = null;
        if (getIntent() != null) {
            // A new, empty method list is passed on; with no intent the presenter receives null
            // instead.
            payMethodData = new ListPayMethodModel();
            amountPayment = getIntent().getStringExtra(TAG_AMOUNT_PAYMENT);
            target = (BaseServiceItemModel) getIntent().getSerializableExtra(TAG_PROMOTIONUSSDMODEL);
            totalDebt = getIntent().getStringExtra(TAG_TOTAL_DEBT);
            serviceCode = getIntent().getStringExtra(TAG_SERVICE_CODE);
            phoneNumber = getIntent().getStringExtra(TAG_PHONE_NUMBER_PAYMENT);
            feeShipKHDN = getIntent().getLongExtra(TAG_FEE_SHIP_KHDN, 0);
            showInvoiceRequest = getIntent().getBooleanExtra(SHOW_INVOICE, false);
            isUnofficialOrder = getIntent().getBooleanExtra(TAG_IS_ISUNOFFICIAL, false);
            toShowShip = getIntent().getBooleanExtra(SHOW_SHIP, false);
            discountTopup = getIntent().getStringExtra(DISCOUNT_TOPUP);
            discountCdt = getIntent().getStringExtra(DISCOUNT_CDT);
            discountTmdtCdt=getIntent().getStringExtra(DISCOUNT_TMDT_CDT);
            discountTmdtTopup=getIntent().getStringExtra(DISCOUNT_TMDT_TOPUP);
            // DISCOUNT_2, DISCOUNT_7_5_TOPUP_TTC and TAG_CODE_CDT are read here by literal string,
            // not through the like-named constants, so senders must use these exact key strings.
            discount2 = getIntent().getStringExtra("DISCOUNT_2");
            // This is an unchecked cast of the serializable extra, so the element type is not
            // verified here. An absent key yields null.
            listDiscount7_5 = (List<IsdnDiscount75>) getIntent().getSerializableExtra(DISCOUNT_7_5_TOPUP_CDT_CD);
            checkDiscountTopupV2Model = (CheckDiscountTopupV2Model) getIntent().getSerializableExtra(CHECK_DISCOUNT_TOPUP_V2);
            discounttopup7_5ttc = getIntent().getStringExtra("DISCOUNT_7_5_TOPUP_TTC");
            codeCDT = getIntent().getStringExtra("TAG_CODE_CDT");
            ctt= getIntent().getStringExtra(TAG_IS_SHOW_CTT);
            allowViettelpay= getIntent().getStringExtra(TAG_IS_SHOW_VTPAY);
            defaultPay= getIntent().getStringExtra(DEFAULT_PAY);
            voucherSelect = getIntent().getStringExtra(VOUCHER_SELECT);
            checkoutScreen = getIntent().getStringExtra(SCREEN_CHECKOUT);
            type = getIntent().getStringExtra(TYPE_PAYMENT);
            paymentType = getIntent().getStringExtra(PAYMENT_TYPE_PAYMENT);
            cddData = (GetFullComboListCdt.Data) getIntent().getSerializableExtra(CDT_DATA);
            dataPaymentVtp = (CalculatorTotalPriceModel.Data) getIntent().getSerializableExtra(DATA_PAYMENT_VTPAY);
            amountTopup = getIntent().getStringExtra(AMOUNT_TOPUP);
            removeCOD = getIntent().getBooleanExtra(REMOVE_METHOD_COD,false);
            fromInternetTV = getIntent().getBooleanExtra(FROM_DK_INTERNET_TV, false);
            fromTopUp = getIntent().getBooleanExtra(IS_FROM_TOP_UP, false);
            isDiscountTMDT = getIntent().getBooleanExtra(IS_DISCOUNT_TMDT, false);
            if (fromInternetTV)
                omiPreOrderFixLineRequest = (OmiPreOrderFixLineRequest) getIntent().getSerializableExtra(DATA_OMI_PRE_ORDER_FIX_LINE);
        }
        // This overrides whatever the intent sent, so it must come after the extras are read. For
        // serviceCode "change_promotion" both values become "1": with TAG_IS_SHOW_CTT absent, ctt
        // goes from null to "1".
        if("change_promotion".equals(serviceCode)){
            ctt="1";
            allowViettelpay="1";
        }
        // An absent TAG_AMOUNT_PAYMENT reaches the presenter as "0" instead of null, and
        // amountTopup below gets the same treatment.
        if (amountPayment == null) {
            amountPayment = "0";
        }
        if (amountTopup == null) {
            amountTopup = "0";
        }
        // Values go partly through the constructor, in the positional order it defines, and partly
        // through setters. codeCDT, ctt and allowViettelpay may still be null at this point.
        checkoutPaymentPresenter = new CheckoutPaymentPresenter(this, payMethodData,
                amountPayment, target,
                totalDebt, phoneNumber, serviceCode, feeShipKHDN,
                isUnofficialOrder, toShowShip, discountTopup, discountCdt, discount2,
                discountTmdtCdt,discountTmdtTopup,showInvoiceRequest, listDiscount7_5, discounttopup7_5ttc)
                .setCodeCDT(codeCDT)
                .setCtt(ctt)
                .setAllowViettelpay(allowViettelpay)
                .setRemoveCOD(removeCOD)
                .setCheckDiscountTopV2(checkDiscountTopupV2Model)
        .setDefaultPay(defaultPay == null ? "" : defaultPay);
        checkoutPaymentPresenter.setVoucherSelect(voucherSelect);
        checkoutPaymentPresenter.setCheckoutScreen(checkoutScreen);
        checkoutPaymentPresenter.setType(type);
        checkoutPaymentPresenter.setPaymentType(paymentType);
        checkoutPaymentPresenter.setCDTData(cddData);
        checkoutPaymentPresenter.setDataPaymentVTP(dataPaymentVtp);
        checkoutPaymentPresenter.setAmountTopup(amountTopup);
        // The fragment is cast to ViewFragment here. onBackPressed later checks the same
        // getFragment() result against CheckoutPaymentFragment.
        return (ViewFragment) checkoutPaymentPresenter.getFragment();
    }

    /**
     * These getters return the launch flags captured in onCreateFirstFragment, and each returns
     * false if called before that method runs.
     */
    public boolean isFromInternetTV() {
        return fromInternetTV;
    }

    public boolean isFromTopUp() {
        return fromTopUp;
    }

    public boolean isDiscountTMDT() {
        return isDiscountTMDT;
    }

    /**
     * Null unless the screen was opened with FROM_DK_INTERNET_TV true and a request under
     * DATA_OMI_PRE_ORDER_FIX_LINE.
     */
    public OmiPreOrderFixLineRequest getOmiPreOrderFixLineRequest() {
        return omiPreOrderFixLineRequest;
    }
}
