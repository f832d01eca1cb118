package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListOfContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.TopupContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.adapter.CheckDiscountTopupV2Adapter;
import com.sellania.myviettel.model.AmountInfoModel;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfDiscount7_5;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator2;
import android.Manifest;
import android.content.Intent;
import androidx.annotation.NonNull;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.PhoneAndText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import org.jetbrains.annotations.NotNull;
import android.app.Dialog;
import android.os.Handler;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.GridLayoutManager;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.login_register_v3.login.loginnew.DeferredCallRunnable;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.UtilitiesAdapter;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.DatePicker;
import androidx.core.content.ContextCompat;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import android.app.DatePickerDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import java.util.regex.Pattern;
import android.text.TextPaint;
import android.net.Uri;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterListOfContract;
import java.util.Iterator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.strings.ngun;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.TimerTask;
import com.jalrolix.cache.CacheController;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.GsonUtils;
import java.util.Collections;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.MotionEvent;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import java.util.Comparator;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {
    /**
     * Holds the service code string "debit_cdt", which the presenter calls in this class also pass
     * as a literal.
     */
    public @interface SERVICE_CODE{
        String DEBIT_CDT = "debit_cdt";
    }

    LinearLayout ll_history, ll_contract_info;
    RelativeLayout llViewIssueDate;
    LinearLayout ll_choose_money;
    ConstraintLayout layout_payment_method_v2;
    ConstraintLayout ctPayMethod;
    ViewPager vp_pay_method;
    CheckBalanceVTPResult balanceVTPResult;
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    TextView tv_contract_id;

    LinearLayout ll_point_vietel_plus;
    RelativeLayout rl_select_voucher;
    TextView tv_voucher_selected;
    TextView tv_phone_number;
    private SharedPref mPref;
    private UserModel user;
    RecyclerView rv_utilities;


    RecyclerView rv_acc_list_contract;
    RadioButton rb_find_by_account;
    RadioButton rb_find_by_identity;
    TextInputCustom edt_search_payment_input;
    UIButtonCustom btn_pay_all_contract;

    private TopupContractAdapter topupContractAdapter;
    private PaymentMethodAdapter paymentMethodAdapter;
    private ListOfContractAdapter listOfContractAdapter;

    /**
     * Currently selected payment method, or null until setDataPaymentMethod, getDataFromResult or
     * a pager selection sets one. removePaymentMethod and getPaymentMethodFail reset it to null.
     * getBankCode and checkShowBlockVoucher read its code directly, so they need it to be
     * non-null.
     */
    private PayMethod method = null;
    UIButtonCustom btnPay;
    UITextViewTextCustomNew tvTitleChooseMoney;
    TextView tvHintIssueDate, tvErrorIssueDate;
    TextView tvIssueDate;

    View viewWarningIssueDate;
    TextInputCustom edtAmount;


    private GetSettingV3Result mSettingModel;

    /**
     * Selected prepaid packages across every account of the contract. The package toggle handler
     * in callAccListOfContractSuccess rebuilds it from scratch on each toggle. A non-empty list is
     * what makes callListPayMethod treat the order as including prepaid packages and what enables
     * the pay button.
     */
    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    /**
     * Contracts returned by the last successful contract search. The same list object is handed to
     * topupContractAdapter, so in-place changes must be followed by notifyDataSetChanged.
     */
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList = new ArrayList<>();
    /**
     * Account rows from callAccListOfContract, holding successful entries first and then the
     * failed ones. positionCDT indexes into this list.
     */
    private List<AccListOfContractModel.Data> accListOfContractDataList = new ArrayList<>();

    RadioGroup rg_type_find_contract;
    /**
     * Search value for the phone-number mode. Depending on the path it holds raw input, a
     * normalized number or a contact's stored number; getListFromPhone can split off a "(label)"
     * suffix when one is present.
     */
    private String phoneNumberFixMobile;
    /**
     * Bill plus package amount computed by amountBeforeDiscount, shown by getPaymentMethodFail and
     * by the no-method branch of setDataPaymentMethod.
     */
    private double intAmount = 0;
    private double intDiscount = 0;
    /**
     * Discount amounts sent to the checkout screen as extras, each truncated to int.
     * checkDiscountTopUp and the contract reload reset them to 0.
     */
    private double intPromotionalAmount = 0;

    private double intPromotionCDT = 0;
    private double intPromotion2 = 0;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    private final String SERVICE_CODE = "debit_cdt";
    /**
     * Set by callListPayMethod: isDongCuocTruoc is true when packages are selected and
     * isThanhToanCuoc when the bill amount is above 0. resultCallInitialPayment uses both flags to
     * pick the success message, and payment() stores the first one in preferences.
     */
    private boolean isDongCuocTruoc = false;
    private boolean isThanhToanCuoc = false;


    /**
     * JSON strings attached to every order and calculation request. debitJson wraps the contract
     * id from tv_contract_id. cdtJson is the JSON array of selected package amounts, or empty when
     * no package is selected.
     */
    private String debitJson = "";
    private String cdtJson = "";
    private Gson gson = new Gson();
    private List<MVCDTOmiPreOrder> packageToJsonList = new ArrayList<>();
    private List<String> listAmountCDT = new ArrayList<>();
    private List<IsdnDiscount75> listIsdnSelect = new ArrayList<>();
    private List<IsdnDiscount75> listIsdnDiscount = new ArrayList<>();
    private List<String> listCDTPolicy = new ArrayList<>();


    RadioButton rb_find_by_phone_number;
    RecyclerView rvDiscount;
    CheckDiscountTopupV2Adapter checkDiscountTopupV2Adapter;
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private int totalDots = 0;
    CheckDiscountTopupV2Model mCheckDiscountTopupV2Model;
    ConfDiscount7_5 confDiscount7_5;
    /**
     * Search type sent with contract lookups. setHintEDTSearchContract sets "1" for ID number, "2"
     * for account and "3" for phone number.
     */
    private String typeSearchContract = "3";
    /**
     * When this equals 1, checkout intents also carry the bill amount as DISCOUNT_7_5_TOPUP_TTC.
     */
    private int isDiscountTtc = 0;
    private double amountCDT = 0;
    RelativeLayout ll_term, suggestContactView;

    private int isTTC = 0, isCDT = 0;
    private String accountFind = "", identificationFind = "";
    /**
     * Per-account package amounts, serialized into cdtJson and into the voucher request. The
     * package toggle handler and callApiDiscountTopupV2 both rebuild it.
     */
    ArrayList<AmountInfoModel> amountInfoModels = new ArrayList<>();
    /**
     * Payment type code for the current method, filled by setPaymentType from
     * getPaymentTypeByCode. The default "4" equals the code mapped to "CTT".
     */
    String paymentType = "4";
    String totalAmount = "0";
    /**
     * Index of the account row and of the package last toggled in accListOfContractDataList; -1
     * means none. removePaymentMethod and the pay-contract button reset both.
     */
    int positionCDT = -1;
    int positionItemCDT = -1;
    String currentTTC = "";
    /**
     * Integer sum of the selected package prices. calculatorTotalMoneyFailure adds it to the bill
     * when the server calculation is unavailable.
     */
    int calAmountCDT = 0;
    /**
     * Vouchers applied to the current order; getCodeVoucherUsed joins their codes for order
     * requests.
     */
    private final ArrayList<CustomerCodeModel.Data> listVoucher = new ArrayList<>();
    /**
     * Device contacts loaded by LoadContacts. They feed the suggestion list and the contact-name
     * labels on the search field.
     */
    private List<ContactSync2> listAllContract;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;
    /**
     * Payable amount before discounts, computed in callListPayMethod. It is used for
     * minimum-amount method selection, for the voucher request and as the checkout amount.
     */
    private double totalMoney;
    RecyclerView suggestContactRecycleView;
    private boolean isDiscountTmdt = false;
    /**
     * Banner auto-scroll timer. checkShowAdsSuccess creates it at most once and onDestroy cancels
     * it.
     */
    private Timer timer;
    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo = new ArrayList<>();
    LinearLayout ll_tong_thanh_toan;
    private boolean isFromTopUp = true;
    private final ArrayList<AdsBannerV2.Data> listBanner = new ArrayList<>();

    private BannerAdsAdapter bannerAdsAdapter;
    /**
     * countDot is the logical index of the selected method's dot, and iPositionViewPager is the
     * raw pager page last seen; the page listener compares the two to move the dot by one step.
     */
    private int countDot;
    private int iPositionViewPager;
    TextView text_desc_permanent;
    TextView tv_recharge_history;
    TextView tv_payment_history;
    TextView tv_pre_payment_history;
    AppCompatImageView img_recharge_history, img_payment_history, img_pre_payment_history;
    LinearLayout ll_history_prepay, ll_recent_transactions, ll_history_payment;
    LinearLayout indicator;
    LinearLayout ll_contain_history_payment;
    LinearLayout ll_no_pack_pre_payment, ll_have_pack_pre_payment, ll_all_method;

    LinearLayout llShowIssueDate, ll_search_payment;
    LinearLayout llPaymentDetails;
    TextView tvTotal;
    LinearLayout ll_note_pre_payment;
    LinearLayout ll_total_pay;

    AppCompatTextView tv_term;
    TextView txt_note_service_payment, tv_title_no_pack_pre_payment, tv_check_bill_payment, tv_title_contract, tv_title_login, tv_full_name, tv_service_type;
    ImageView img_banner_ads, img_note_pre_payment;
    CircleIndicator2 indicatorAds;
    AppCompatTextView tvTotalPayment;
    private boolean isFirstTimeShowToast = true;
    /**
     * Search text that last triggered a focus-driven search; onAccountSearchFocusChange skips the
     * search when the text has not changed.
     */
    private String accountSearch = "";
    /**
     * Issue date chosen in the date picker, which defaults to now. getIssueDate sends it only
     * while the issue-date row is shown and filled.
     */
    private Calendar startDate = Calendar.getInstance();
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Key sent to the owner check and the contract search: a number, an account or an ID,
     * depending on the mode.
     */
    private String isdnSearch = "";
    private DialogConfirmOTP dialogConfirmOTP;

    /**
     * Current OTP flow. Its dialogPinCodeOtp is checked and dismissed by the contract-list and
     * bill callbacks.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private String jsonParamGetVoucher;
    /**
     * Token of the saved card selected for the current method. When it is empty, the VNPAY_*_V2
     * branches of payment() open the save-card prompt instead of paying with a token.
     */
    private String createTokenIdVnPayCard;

    RecyclerView rcv_banner;
    private ListPayMethodModel listPayMethodModel;
    private DialogContainerView dialogContainerView;
    private DialogContainerView successPaymentDialog;
    /**
     * Period of the banner auto-scroll timer, in milliseconds.
     */
    private int timeDelay = 5000; // Thời gian delay (5000ms)
    RecyclerView rv_contract;
    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;
    /**
     * Set by checkOwnerSuccess. checkSearchAccountOwner resets it to false before each owner
     * check. callAccListOfContractSuccess reads it to choose between checkBillPayment and
     * checkBillPaymentV2.
     */
    Boolean isOwnerAccount = false;
    /**
     * Mirrors the enabled state of btn_pay_all_contract, so onResume can reapply it.
     */
    Boolean isEnableButtonPayment = false;
    private static final int REQUEST_CODE_VTPAY_WEBVIEW = 10001;
    /**
     * Computes intAmount from the bill in edtAmount plus the selected package prices. Example:
     * edtAmount "150.000đ" becomes "150000" after convertDoubleMoneyToString, and with packages
     * totaling 100000 the result is 250000. With packages and no bill text, the result is the
     * package sum alone; with neither, it is 0.
     */
    private void amountBeforeDiscount() {
        if (packagesDetailList.size() > 0 && !StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            double sumCDT = getMoneyPackageCDT();
            intAmount = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) + sumCDT;
        } else if (packagesDetailList.size() > 0 && StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            for (int i = 0; i < packagesDetailList.size(); i++) {
                intAmount = getMoneyPackageCDT();
            }
        } else if (!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            intAmount = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString()));

        } else {
            intAmount = 0;
        }
    }
    /**
     * Starts a contract search from the search field. Phone mode needs more than 8 characters of
     * raw input, normalizes the number through setAccountAutopayPrepaid, and accepts only 9 to 12
     * characters. The other modes search any non-empty text with spaces removed. Every path ends
     * by storing the raw text for the active mode through setDataFind.
     */
    private void callApiSearch() {
        if (rb_find_by_phone_number.isChecked()) {
            showViewSuggest(null);
            if (edt_search_payment_input.getText().length() > 8) {
                // setAccountAutopayPrepaid also rewrites the field with a label, and it returns
                // the previous phoneNumberFixMobile when the number fails the phone pattern.
                phoneNumberFixMobile = setAccountAutopayPrepaid(Utils.splitPhoneNumber(edt_search_payment_input.getText()));

                if (!StringUtils.isNullOrEmpty(phoneNumberFixMobile)) {
                    // Example: "+84912345678" is normalized to "0912345678", which has 10
                    // characters and passes this check; a 13-character result is rejected.
                    if (phoneNumberFixMobile.length() > 12 || phoneNumberFixMobile.length() < 9) {
                        edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                        return;
                    }
                    if (mPresenter != null) {
                        edt_search_payment_input.hideWarning();
                        hideListContract();
                        isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile);
                        checkSearchAccountOwner();

                    }
                }
            } else {
                if (!StringUtils.isNullOrEmpty(edt_search_payment_input.getText())) {
                    phoneNumberFixMobile = edt_search_payment_input.getText().trim();
                    edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                } else {
                    edt_search_payment_input.checkShowWarning(false);
                }
            }
        } else {
            // An empty field in account or ID mode starts no search, but setDataFind below still
            // records the empty text.
            if (edt_search_payment_input.getText() == null || edt_search_payment_input.getText().isEmpty()) {
            } else {
                edt_search_payment_input.getText().replace(" ", "");
                if (mPresenter != null) {
                    edt_search_payment_input.hideWarning();
                    hideListContract();
                    isdnSearch = edt_search_payment_input.getText().trim().replace(" ", "");
                    checkSearchAccountOwner();
                }
            }
        }
        setDataFind(edt_search_payment_input.getText());
    }

    /**
     * Requests the server-side total for the selected contract and method. Callers pass the
     * comma-joined voucher codes, or an empty string, as the serviceCode argument. Nothing is sent
     * while method is null, and dataEntitySelected must already be set. An empty bill is sent as
     * "0".
     */
    private void callCalculator(String serviceCode) {
        String amountStr = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
        if (method != null) {
            mPresenter.calculatorTotalMoney(user.getToken(), "debit_cdt", dataEntitySelected.getAccInfor().getAccount(), serviceCode, "35", amountStr, "APP", paymentType, method.getCode(), cdtJson, debitJson);
        }
    }

    private void checkShowBillPayment() {
        tv_check_bill_payment.setVisibility(View.GONE);
    }

    /**
     * Switches between the search view (no contract selected) and the contract detail sections.
     * The tracking event sits in a try block, so a failed send does not block the view change.
     */
    private void checkShowDetailContractInfo() {
        if (dataEntitySelected == null) {
            ll_search_payment.setVisibility(View.VISIBLE);
            ll_contract_info.setVisibility(View.GONE);
            ll_choose_money.setVisibility(View.GONE);
            ll_note_pre_payment.setVisibility(View.GONE);
            ll_have_pack_pre_payment.setVisibility(View.GONE);
            ll_no_pack_pre_payment.setVisibility(View.GONE);
            ll_contain_history_payment.setVisibility(View.GONE);
            ll_total_pay.setVisibility(View.GONE);
            layout_payment_method_v2.setVisibility(View.GONE);
            ll_term.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        } else {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "THANH_TOAN_CO_DINH";
                trackingData.objectType = "THANH_TOAN_CO_DINH";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_search_payment.setVisibility(View.GONE);
            btn_pay_all_contract.setVisibility(View.GONE);
            ll_contract_info.setVisibility(View.VISIBLE);
            ll_choose_money.setVisibility(View.VISIBLE);
            ll_note_pre_payment.setVisibility(View.VISIBLE);
            ll_contain_history_payment.setVisibility(View.VISIBLE);
            ll_total_pay.setVisibility(View.VISIBLE);
            ll_term.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for contact-read permission through RxPermissions. The first consumer receives the
     * grant result and the second receives any error.
     */
    private void getListContact() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new TopupFixResultConsumer(this, 0),
                        new TopupFixResultConsumer(this, 1));
    }

    /**
     * Starts SMS OTP verification for a search by someone who is not the owner. The account type
     * sent is "DI_DONG" for phone mode and "CO_DINH" for account mode, and account mode also sets
     * type 2. The entered OTP is handled by the callback adapter created with this fragment.
     */
    private void callOTPNotOwner() {
        String accTypeNew = "";
        if (rb_find_by_phone_number.isChecked()) {
            accTypeNew = "DI_DONG";
        } else if (rb_find_by_account.isChecked()) {
            accTypeNew = "CO_DINH";
        }
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(
                requireActivity(), "otp_payment_online_v2", "otp_payment_online_v2_contract_app", isdnSearch);

        if (!accTypeNew.isEmpty()) {
            followVerifyOtpWithFeature.setAccTypeNew(accTypeNew);
        }
        if (rb_find_by_account.isChecked()) {
            followVerifyOtpWithFeature.setTypeAccount(2);
        }
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new TopupFixCallbackAdapter(this, 7));
        followVerifyOtpWithFeature.setShowDialogOtp(() -> {
            // Nothing to do when the OTP dialog shows.
        });
    }

    static void onCallOTPNotOwner() {
    }

    /**
     * Chooses how to search. ID mode asks for the contract list directly with the issue date. A
     * logged-in user first gets an owner check, whose result lands in checkOwnerSuccess. Without a
     * token the owner must be verified through callOTPNotOwner.
     */
    private void checkSearchAccountOwner() {
        if (rb_find_by_identity.isChecked()) {
            mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), "", "");
        } else if (user.getToken() != null && !user.getToken().isEmpty()) {
            isOwnerAccount = false;
            mPresenter.callCheckOwner(user.getToken(), isdnSearch);
        } else {
            // not logged in: the owner has to be verified by OTP
            callOTPNotOwner();
        }
    }

    /**
     * Picks the feature group code by login state and account kind: one code for logged-out users,
     * prepaid or postpaid codes for mobile accounts, and a fixed-line code for real fixed-line
     * accounts. Other logged-in accounts send an empty code.
     */
    private void getFeatureGroupV3() {
        String groupCode = "";
        if (StringUtils.isNullOrEmpty(user.getToken())) {
            groupCode = "thanh_toan_not_login";
        } else if (!StringUtils.isNullOrEmpty(user.getToken()) && user.isDiDongAccount()) {
            groupCode = user.getServiceType().equals("PRE_PAID") ? "thanh_toan_tra_truoc" : "thanh_toan_tra_sau";
        } else if (!StringUtils.isNullOrEmpty(user.getToken()) && user.isCoDinhAccountReal()) {
            groupCode = "thanh_toan_co_dinh";
        }
        Utils.getFeatureGroupV3(getActivity(), user.getToken(), groupCode, new TopupFixDialogResultListener(this, groupCode));
    }

    public static TopupFixFragment getInstance() {
        return new TopupFixFragment();
    }

    /**
     * Returns the issue date only when the date text is filled and all three date views are
     * visible; otherwise an empty string is sent, and the server search then runs without a date.
     */
    private String getIssueDate() {
        // mảng kiểm tra để xử lý logic check truyền ngày cấp hay không truyền
        if (!com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(tvIssueDate)
                && tvIssueDate.getVisibility() == View.VISIBLE
                && llShowIssueDate.getVisibility() == View.VISIBLE
                && llViewIssueDate.getVisibility() == View.VISIBLE) {
            // Formats startDate as year-month-day with zero padding, using the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String issueDate = sdf.format(startDate.getTime());
            return issueDate;
        } else {
            return "";
        }
    }

    /**
     * Computes totalMoney from the bill and the selected packages, then either opens the checkout
     * screen (isTopup) or reloads the inline method list. Example: bill 150000 with packages
     * 100000 and 200000 gives 450000. replaceMoney turns it into "450.000" and
     * convertDoubleMoneyToString back into "450000" for the request. Each package price must parse
     * as an int after stripping separators.
     */
    private void callListPayMethod(boolean isTopup) {
        totalMoney = 0;

        isDongCuocTruoc = packagesDetailList.size() > 0;
        isThanhToanCuoc = !StringUtils.isNullOrEmpty(edtAmount.getText().toString()) && Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) > 0;
        setPaymentType();
        if (isDongCuocTruoc && isThanhToanCuoc) {
            int totalMoneyPackage = 0;
            for (AccListOfContractModel.Packages item : packagesDetailList) {
                totalMoneyPackage += Integer.parseInt(convertDoubleMoneyToString(item.getPrice()));
            }
            totalMoney = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) + totalMoneyPackage;

        } else if (isDongCuocTruoc) {
            for (AccListOfContractModel.Packages item : packagesDetailList) {
                totalMoney += Integer.parseInt(convertDoubleMoneyToString(item.getPrice()));
            }
        } else if (isThanhToanCuoc) {
            totalMoney = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString()));
        } else {
            // Neither a positive bill nor a package was chosen, so no method list is requested.
            Toast.showToast(getActivity(), getString(R.string.nhap_so_tien_thanh_toan_hoac_chon_dong_cuoc_truoc));
            return;
        }

        if (isTopup) {
            Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
            intent.putExtra("TAG_AMOUNT_PAYMENT", convertDoubleMoneyToString(replaceMoney(totalMoney)));
            intent.putExtra("SERVICE_CODE", "debit_cdt");
            intent.putExtra("DISCOUNT_TOPUP", String.valueOf((int) intPromotionalAmount));
            intent.putExtra("DISCOUNT_CDT", String.valueOf((int) intPromotionCDT));
            intent.putExtra("DISCOUNT_2", String.valueOf((int) intPromotion2));
            intent.putExtra("DISCOUNT_7_5_TOPUP_CDT_CD", (Serializable) listIsdnDiscount);
            intent.putExtra("is_from_nap_tien_thanh_toan", isFromTopUp);
            intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());

            if (isDiscountTtc == 1) {
                intent.putExtra("DISCOUNT_7_5_TOPUP_TTC", convertDoubleMoneyToString(edtAmount.getText().toString()));
            }
            if (mCheckDiscountTopupV2Model != null) {
                intent.putExtra("CHECK_DISCOUNT_TOPUP_V2", mCheckDiscountTopupV2Model);
            }
            intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", dataEntitySelected.getContractId());
            // Starts the checkout screen through the host activity with request code 300, so the
            // result goes to that activity's onActivityResult.
            getActivity().startActivityForResult(intent, 300);
        } else {
            // Clears the list and refreshes the adapter before the request, so stale methods are
            // not shown while setDataPaymentMethod is pending.
            listPaymentMethod.clear();
            paymentMethodAdapter.notifyDataSetChanged();
            mPresenter.callGetPaymentMethod("debit_cdt", convertDoubleMoneyToString(replaceMoney(totalMoney)));
        }
    }

    /**
     * Returns the index of the first method whose code matches, or 0 when no method matches or the
     * list is empty.
     */
    private int findMethodPosition(String code) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(code)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Starts the general payment OTP flow for the account. onPayContractClick passes the contract
     * id as the second argument, and the submit listener receives both values.
     */
    private void getOTPCommon(String phone, String codeVoucher) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(),
                "otp_payment_online", "otp_payment_online_contract_app", phone);
        followVerifyOtpWithFeature.getSmsOtp(false, codeVoucher);
        followVerifyOtpWithFeature.setSubmitOTP(new TopupFixDialogOtpListener(this, phone, codeVoucher, 0));
    }

    /**
     * Formats a whole amount with dot grouping. Example, with a locale whose grouping separator is
     * a comma: 1234567.6 becomes "1,234,568" and then "1.234.568".
     */
    @NotNull
    private static String formatMoney(double money) {
        return String.format("%,.0f", money).replaceAll(",", ".");
    }

    /**
     * Runs only for logged-in users. isTTC becomes 1 when the bill text, with "đ" and separators
     * removed, parses above 0. The bill text must parse as an int. With no toggled account row
     * (positionCDT -1), an empty Data object is passed on.
     */
    private void checkDiscountTopUp() {
        currentTTC = edtAmount.getText().toString();
        intPromotionalAmount = 0;
        intPromotion2 = 0;
        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            if (currentTTC != null && !currentTTC.equals("")) {
                if (Integer.parseInt(convertDoubleMoneyToString(currentTTC.replace("đ", ""))) > 0) {
                    isTTC = 1;
                } else {
                    isTTC = 0;
                }
            }
            isCDT = 0;
            AccListOfContractModel.Data data = positionCDT == -1 ? new AccListOfContractModel.Data() : accListOfContractDataList.get(positionCDT);
            callApiDiscountTopupV2(currentTTC, data);
        }
    }

    /**
     * Maps the five VNPAY_* method codes to the same string as bank code; any other code gives an
     * empty string. method must be non-null.
     */
    private String getBankCode() {
        String bankCode = "";
        switch (method.getCode()) {
            case "VNPAY_ATM":
                bankCode = "VNPAY_ATM";
                break;
            case "VNPAY_ATM_V2":
                bankCode = "VNPAY_ATM_V2";
                break;
            case "VNPAY_VISA":
                bankCode = "VNPAY_VISA";
                break;
            case "VNPAY_VISA_V2":
                bankCode = "VNPAY_VISA_V2";
                break;
            case "VNPAY_QRCODE":
                bankCode = "VNPAY_QRCODE";
                break;
        }
        return bankCode;
    }

    /**
     * Joins voucher names with ", " for the voucher label; a null or empty list gives "".
     */
    @NonNull
    private static String getNamesVoucher(ArrayList<CustomerCodeModel.Data> codeVoucherUsed) {
        if (codeVoucherUsed == null || codeVoucherUsed.isEmpty()) {
            return "";
        }
        StringBuilder voucherNames = new StringBuilder();
        for (int i = 0; i < codeVoucherUsed.size(); i++) {
            CustomerCodeModel.Data data = codeVoucherUsed.get(i);
            if (i == 0) {
                voucherNames.append(data.getVoucherName());
            } else {
                voucherNames.append(", ").append(data.getVoucherName());
            }

        }
        return voucherNames.toString();
    }

    /**
     * Joins voucher codes with a bare comma for order requests. Example: codes A and B give "A,B";
     * a null or empty list gives "".
     */
    private String getCodeVoucherUsed(ArrayList<CustomerCodeModel.Data> codeVoucherUsed) {
        if (codeVoucherUsed == null || codeVoucherUsed.isEmpty()) {
            return "";
        }
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < codeVoucherUsed.size(); i++) {
            CustomerCodeModel.Data data = codeVoucherUsed.get(i);
            if (i == 0) {
                codes.append(data.getCode());
            } else {
                codes.append(",").append(data.getCode());
            }

        }
        return codes.toString();
    }

    /**
     * Maps a method code to the payment type string sent with calculations and voucher requests.
     * All five VNPAY codes share "7", and unknown codes give "". The order branches in payment()
     * send the same literals.
     */
    private String getPaymentTypeByCode(String code) {
        switch (code) {
            case "ZALO":
                return "6";
            case "ZALO_V2":
                return "9";
            case "SHOPEE":
                return "8";
            case "MOMO":
                return "5";
            case "MOMO_V2":
                return "10";
            case "VTPAY":
                return "3";
            case "CTT":
                return "4";
            case "VNPAY_QRCODE":
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA":
            case "VNPAY_ATM":
                return "7";
            default:
                return "";
        }
    }

    /**
     * For logged-in users, rebuilds debitJson and requests the vouchers that can apply to the
     * current total, package amounts and method, then shows the voucher row; otherwise the row is
     * hidden. It needs method and dataEntitySelected to be non-null.
     */
    private void checkShowBlockVoucher() {
        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            MVDebitOmiPreOrder debitJsonOrder = new MVDebitOmiPreOrder();
            debitJsonOrder.setContractId(tv_contract_id.getText().toString());
            debitJson = gson.toJson(debitJsonOrder);
            String amount = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
            mPresenter.getCustomerCode(user.getToken(), convertDoubleMoneyToString(replaceMoney(totalMoney)), amount, "0", "50", convertArrayListToString(amountInfoModels), debitJson, paymentType, method.getCode(), dataEntitySelected.getAccInfor().getAccount(), "debit_cdt", "35");
            rl_select_voucher.setVisibility(View.VISIBLE);
        } else {
            rl_select_voucher.setVisibility(View.GONE);
        }
    }

    /**
     * Filters contacts whose number contains the typed text or whose name contains it
     * case-insensitively. With no contacts loaded, the list is empty and showViewSuggest hides the
     * panel.
     */
    private void getListSuggest(String keySearch) {
        List<ContactSync2> listSuggest = new ArrayList<>();
        if (listAllContract != null && listAllContract.size() > 0) {
            for (ContactSync2 item : listAllContract) {
                if (item.getNumber().contains(keySearch) || item.getName().toUpperCase().contains(keySearch.toUpperCase())) {
                    listSuggest.add(item);
                }
            }
        }
        showViewSuggest(listSuggest);
    }

    /**
     * Sums the selected package prices. Example: "100.000" and "250.000" become 100000 and 250000,
     * giving 350000. Each price must parse as an int after stripping.
     */
    private int getMoneyPackageCDT() {
        int moneyPackage = 0;
        for (int i = 0; i < packagesDetailList.size(); i++) {
            moneyPackage += Integer.parseInt(convertDoubleMoneyToString(packagesDetailList.get(i).getPrice()));
        }
        return moneyPackage;
    }

    /**
     * Splits a "number (label)" value. Example: "0912 345 678 (Home)" gives phone "0912345678" and
     * label "(Home)". A value without "(" is returned as the phone, and the label is not set.
     */
    private PhoneAndText getListFromPhone(String phone) {
        PhoneAndText phoneAndText = new PhoneAndText();
        String name = "";
        String phoneNumber = "";
        if (phone != null && !phone.isEmpty() && phone.contains("(")) {
            String[] listPhone = phone.split("\\(");
            if (listPhone.length > 1) {
                name = listPhone[1].trim();
                phoneNumber = listPhone[0].trim();
                name = "(" + name;
                phoneAndText.setPhone(phoneNumber.replace(" ", ""));
                phoneAndText.setLable(name);
            } else {
                phoneAndText.setPhone(listPhone[0].trim().replace(" ", ""));
                phoneAndText.setLable("");
            }
        } else {
            phoneAndText.setPhone(phone);
        }
        return phoneAndText;
    }

    /**
     * Opens a deeplink through MainActivity for real fixed-line accounts and through NMainActivity
     * for all others; nothing happens when that activity instance is null.
     */
    private void handleDirectDeeplink(String link) {
        if (user != null && user.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(link, null);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(link, null);
            }
        }
    }

    /**
     * Strips dots, "đ", commas and spaces so display amounts parse as numbers. Example: "1.250.000
     * đ" becomes "1250000". A null or empty value gives "0". A decimal point is removed too, so
     * "12.5" would become "125".
     */
    @NotNull
    private static String convertDoubleMoneyToString(String money) {
        if (StringUtils.isNullOrEmpty(money)) {
            return "0";
        }
        return money.replace(".", "").replace("đ", "").replace(",", "").replace(" ", "");
    }

    /**
     * This accessor and the ones after it give listener objects and anonymous classes access to
     * private state. They return the live field objects, so callers change the fragment's own
     * lists.
     */
    public static List<String> getListAmountCDT(TopupFixFragment fragment) {
        return fragment.listAmountCDT;
    }

    public static List<IsdnDiscount75> getListIsdnDiscount(TopupFixFragment fragment) {
        return fragment.listIsdnDiscount;
    }

    public static List<IsdnDiscount75> getListIsdnSelect(TopupFixFragment fragment) {
        return fragment.listIsdnSelect;
    }

    public static List<PayMethod> getListPaymentMethod(TopupFixFragment fragment) {
        return fragment.listPaymentMethod;
    }

    public static List<MVCDTOmiPreOrder> getPackageToJsonList(TopupFixFragment fragment) {
        return fragment.packageToJsonList;
    }

    public static List getPackagesDetailList(TopupFixFragment instance) {
        return instance.packagesDetailList;
    }

    public static String getPhoneNumberFixMobile(TopupFixFragment instance) {
        return instance.phoneNumberFixMobile;
    }

    public static PaymentMethodAdapter getPaymentMethodAdapter(TopupFixFragment instance) {
        return instance.paymentMethodAdapter;
    }

    public static int getTotalDots(TopupFixFragment instance) {
        return instance.totalDots;
    }

    public static void invokeBalanceDialogClose(TopupFixFragment fragment, View view) {
        fragment.onBalanceDialogClose(view);
    }

    public static void invokeFindByIdentityChecked(TopupFixFragment fragment, CompoundButton button, boolean z) {
        fragment.onFindByIdentityChecked(button, z);
    }

    public static void invokeFindByAccountChecked(TopupFixFragment fragment, CompoundButton button, boolean z) {
        fragment.onFindByAccountChecked(button, z);
    }

    /**
     * Wraps private handlers declared to throw checked exceptions, passing any throwable through
     * rethrowUnchecked unchanged.
     */
    public static void invokeContactPermissionError(TopupFixFragment fragment, Throwable e) {
        try {
            fragment.onContactPermissionError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeGetListContact(TopupFixFragment fragment, Boolean granted) {
        try {
            fragment.onContactPermissionResult(granted);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void onGetListContactError(TopupFixFragment fragment, Throwable e) {
        invokeContactPermissionError(fragment, e);
    }

    /**
     * Throws the given throwable without wrapping it: the cast to the type variable is erased at
     * run time, so checked exceptions pass the compiler. The RuntimeException return type only
     * lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Clears applied vouchers after a payment and asks for a new total without a voucher.
     */
    private void handlePaymentSuccess() {
        listVoucher.clear();
        try {
            tv_voucher_selected.setText(getString(R.string.choose_voucher));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callCalculator("");
    }

    /**
     * Hides the contract list and disables the pay-contract button, recording that state for
     * onResume.
     */
    private void hideListContract() {
        rv_contract.setVisibility(View.GONE);
        tv_title_contract.setVisibility(View.GONE);
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
    }

    private void hideViewErrorIssueDate() {
        viewWarningIssueDate.setVisibility(View.GONE);
        tvErrorIssueDate.setVisibility(View.GONE);
    }

    /**
     * Example: a 1080-pixel-wide screen gives each of the three history entries a width of 360.
     */
    private void initLayoutHistory() {
        // give each history layout a third of the screen width
        int sizeScreen = ViewUtils.getScreenWidth(requireActivity());
        int margin = sizeScreen / 3;
        ViewGroup.LayoutParams layoutParams = ll_history_payment.getLayoutParams();
        layoutParams.width = margin;
        ll_history_payment.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutPrepaid = ll_history_prepay.getLayoutParams();
        layoutPrepaid.width = margin;
        ll_history_prepay.setLayoutParams(layoutPrepaid);

        ViewGroup.LayoutParams layoutRecent = ll_recent_transactions.getLayoutParams();
        layoutRecent.width = margin;
        ll_recent_transactions.setLayoutParams(layoutRecent);
    }

    /**
     * Needed for the ClickableSpans set in updateTermWithContract to receive clicks.
     */
    private void initClickableTerm() {
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Resets the screen to the search state and prefills the field from the logged-in user, then
     * wires listeners and adapters. For logged-out users, phone mode is forced. Real fixed-line
     * accounts search by account ("2"); other logged-in accounts search by their own number ("3").
     * A logged-in user's prefilled value is searched automatically after one second.
     */
    private void initUI() {

        tvHintIssueDate.setVisibility(View.VISIBLE);
        llShowIssueDate.setVisibility(View.GONE);
        llViewIssueDate.setVisibility(View.GONE);

        // Clears the selection so checkShowDetailContractInfo shows the search section.
        dataEntitySelected = null;

        if (mPresenter != null) {
            mPresenter.loadDataSuccess(false);
        }

        if (getCommonSettingModel != null && !StringUtils.isNullOrEmpty(getCommonSettingModel.getNote_service_payment())) {
            txt_note_service_payment.setVisibility(View.VISIBLE);
            txt_note_service_payment.setText(getCommonSettingModel.getNote_service_payment());
        } else {
            txt_note_service_payment.setVisibility(View.GONE);
        }


        tvTitleChooseMoney.setText(getActivity().getResources().getString(R.string.text_thanh_toan_cuoc));
        tvTotal.setText("0đ");

        // config value of discount 7,5%
        if (user != null && !StringUtils.isNullOrEmpty(user.getToken())) {
            // Reads the discount config from the nested data object first and falls back to the
            // top-level field.
            if (mSettingModel != null) {
                if (mSettingModel.getData() != null && mSettingModel.getData().getConfDiscount7_5() != null) {
                    confDiscount7_5 = mSettingModel.getData().getConfDiscount7_5();
                } else if (mSettingModel.getConfDiscount7_5() != null) {
                    confDiscount7_5 = mSettingModel.getConfDiscount7_5();
                }
            }
        }


        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            if (rb_find_by_phone_number.isChecked()) {
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(user.getPhoneNumber(), " (" + "Số của tôi" + ")", false);
            } else {
                edt_search_payment_input.setText(user.getPhoneNumber());
            }
        }

        if (StringUtils.isNullOrEmpty(user.getToken())) {
            rg_type_find_contract.check(rb_find_by_phone_number.getId());
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            typeSearchContract = "3";
            edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
        } else {
            if (user.isDiDongAccount()) {
                if (user.getServiceType().equals("PRE_PAID")) {
                    ll_history_prepay.setVisibility(View.GONE);
                    tv_payment_history.setText(getString(R.string.lich_su_nap_tien));
                } else {
                    tv_payment_history.setText(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                }
            }

            // Real fixed-line accounts search by account, using the user's phone number as account
            // text and the contract phone as the stored number.
            if (user.isCoDinhAccountReal()) {
                accountFind = user.getPhoneNumber();
                phoneNumberFixMobile = user.getContractPhone();
                rg_type_find_contract.check(rb_find_by_account.getId());
                edt_search_payment_input.setTitle(getResources().getString(R.string.nhap_thue_bao));
                edt_search_payment_input.setText(accountFind);
                edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
                typeSearchContract = "2";
            } else {
                rg_type_find_contract.check(rb_find_by_phone_number.getId());
                edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
                edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                typeSearchContract = "3";
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(user.getPhoneNumber(), " (" + "Số của tôi" + ")", false);
            }

            if (!StringUtils.isNullOrEmpty(user.getToken())) {
                edt_search_payment_input.hideWarning();
                if (mPresenter != null && edt_search_payment_input.getText() != null) {
                    // Phone mode searches the stored number; the other modes search the field text
                    // with spaces removed.
                    String search = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile
                            : edt_search_payment_input.getText().trim().replace(" ", "");
                    // search the contracts of the prefilled number after a short delay
                    new Handler().postDelayed(new DeferredCallRunnable(12, this, search), 1000L);
                }
            }
        }
        // hien thi checkbox
        rg_type_find_contract.setVisibility(View.VISIBLE);
        // an lich su giao dich
        ll_history.setVisibility(View.GONE);
        initViewEvent();
        // init layout lich su
        initLayoutHistory();
        // adapter contract
        setAdapterContract();
        setAdapterBanner();
        setAdapterDiscountPayment();
        //validate button payment
        validateStatusButtonPayment();
        checkShowBillPayment();
        edtAmount.disableInput();
        edtAmount.setTitle(requireActivity().getResources().getString(R.string.total_bill_payment));

        // Each mode button gets its own listener object; index 0 is account, 1 is ID number and 2
        // is phone, matching invokeFindByAccountChecked and invokeFindByIdentityChecked.
        rb_find_by_account.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 0));
        rb_find_by_identity.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 1));
        rb_find_by_phone_number.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 2));
        if (rb_find_by_account.isChecked()) {
            edt_search_payment_input.hideShowContact(true);
        }
        llViewIssueDate.setOnClickListener(new TopupFixClickListener(this, 3));
        FeatureUpdateNavigationInterceptor.check(getActivity(), "mh_naptien_thanhtoan_internet", null, null, new TopupFixRunnable(this, 0));
    }

    /**
     * Clicks on the pay buttons, method panel, history entries and voucher row all go to onClick.
     * The search field's clear, contact, focus and text callbacks go to listener objects built
     * with this fragment.
     */
    private void initViewEvent() {

        edt_search_payment_input.setCallbackClickClearInputValue(new TopupFixClickListener(this, 0));
        edt_search_payment_input.setCallbackClickShowContact(new TopupFixClickListener(this, 1));
        edt_search_payment_input.setCallbackFocusChange(new TopupFixCallbackAdapter(this, 0));
        edt_search_payment_input.setCallbackTextChange(new TopupFixCallbackAdapter(this, 1));

        btn_pay_all_contract.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        ll_all_method.setOnClickListener(this);
        img_note_pre_payment.setOnClickListener(this);
        ll_recent_transactions.setOnClickListener(this);
        ll_history_payment.setOnClickListener(this);
        ll_history_prepay.setOnClickListener(this);
        rl_select_voucher.setOnClickListener(this);
        rg_type_find_contract.setOnCheckedChangeListener((group, checkedId) -> onFindByGroupChanged(group, checkedId));
        tv_check_bill_payment.setOnClickListener(new TopupFixClickListener(this, 2));
    }

    //hiển thị view goi y
    private void initViewSuggest() {
        // Picking a suggested contact fills the field with the number and contact name and sets
        // isdnSearch, but starts no search.
        suggestContactView.setVisibility(View.GONE);
        suggestContactAutopayAdapter = new MVSuggestContactAutopayAdapter(getContext(), null,
                new MVSuggestContactAutopayAdapter.OnClickListener() {
                    @Override
                    public void onClickItemSuggest(ContactSync2 contact) {
                        edt_search_payment_input.hideWarning();
                        TopupFixFragment.this.phoneNumberFixMobile = contact.getNumber();

                        edt_search_payment_input.setText(
                                contact.getNumber(), " (" + contact.getName() + ")", false);
                        if (!StringUtils.isNullOrEmpty(getPhoneNumberFixMobile(TopupFixFragment.this))) {
                            if (mPresenter != null) {
                                TopupFixFragment.this.hideListContract();
                                TopupFixFragment.this.isdnSearch = (Utils.splitPhoneNumber(getPhoneNumberFixMobile(TopupFixFragment.this)));
                            }
                        }
                    }

                    @Override
                    public void onChangeHeightViewSuggest(int size) {
                        // The new height is set on the existing layout params, and requestLayout
                        // is posted so it applies after the current layout pass.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) suggestContactRecycleView.getLayoutParams();
                        layoutParams.height = size;
                        suggestContactRecycleView.post(new Runnable() {
                            @Override
                            public void run() {
                                suggestContactRecycleView.requestLayout();
                            }
                        });
                    }
                });
        suggestContactRecycleView.setAdapter(suggestContactAutopayAdapter);
    }

    /**
     * Repeats the contract search with the OTP the user entered and the feature code of the
     * not-owner OTP flow.
     */
    void onOtpNotOwnerEntered(String otp) {
        mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), otp,
                "otp_payment_online_v2_contract_app");
    }

    void openVtPayLink(String link, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", link);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, REQUEST_CODE_VTPAY_WEBVIEW);
        dialog.dismiss();
    }

    void onBalanceDialogAction(int position) {
        successPaymentDialog.dismiss();
    }

    private void onBalanceDialogClose(View view) {
        successPaymentDialog.dismiss();
    }

    /**
     * Error code "7" with a visible, filled issue date is shown under the date field. Other errors
     * appear as a warning on the search field, but only when it holds text.
     */
    private void showContractListError(String code, String message) {
        // an error on a shown issue date is displayed under the issue date field
        if (!com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(tvIssueDate) && code.equals("7")
                && llShowIssueDate.getVisibility() == View.VISIBLE && llViewIssueDate.getVisibility() == View.VISIBLE) {
            viewWarningIssueDate.setVisibility(View.VISIBLE);
            tvErrorIssueDate.setVisibility(View.VISIBLE);
            tvErrorIssueDate.setText(message);
        } else if (!edt_search_payment_input.getText().isEmpty()) {
            edt_search_payment_input.setTextWarning(message);
        }
    }

    public void onUtilityItemClick(List list, int position) {
        handleDirectDeeplink(((MVTienIchItemV3) list.get(position)).getCode());
    }

    /**
     * Shows the utility items of the group whose code matches. More than four items scroll
     * horizontally; otherwise a grid gives each item a column, so 3 items give 3 columns. Items
     * filtered out by checkVersionTienIch leave the list hidden.
     */
    void showUtilities(String code, List list) {
        if (list != null && !list.isEmpty()) {
            for (MVTienIchV3 group : (List<MVTienIchV3>) list) {
                if (group.getCode().equals(code) && group.getDataHome() != null && !group.getDataHome().isEmpty()) {
                    List<MVTienIchItemV3> items = Utils.checkVersionTienIch(getActivity(), group.getDataHome());
                    if (!items.isEmpty()) {
                        UtilitiesAdapter adapter = new UtilitiesAdapter(getActivity(), items,
                                new MainShopForwarder(16, this, items));
                        // more than four items scroll horizontally, otherwise they share one row
                        if (items.size() > 4) {
                            rv_utilities.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        } else {
                            rv_utilities.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
                        }
                        rv_utilities.setVisibility(View.VISIBLE);
                        rv_utilities.setAdapter(adapter);
                    } else {
                        rv_utilities.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Loads contacts on a background task only when permission was granted.
     */
    private void onContactPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            new LoadContacts(0).execute(new Void[0]);
        }
    }

    private void onContactPermissionError(Throwable e) throws Exception {
        Log.e(getString(R.string.error_permission), e.toString());
    }

    void checkBillPaymentWithOtp(String account, String otp, String type) {
        mPresenter.checkBillPaymentNonToken(account, type, otp, "otp_payment_online_contract_app");
    }

    /**
     * Public entry that sets the search key and runs the same owner check as a typed search.
     */
    public void searchAccountOwner(String isdnSearch) {
        this.isdnSearch = isdnSearch;
        checkSearchAccountOwner();
    }

    /**
     * Any mode change disables the pay-contract button until a new contract list arrives. Only
     * ID-number mode shows the issue-date row.
     */
    void onFindByAccountChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.nhap_thue_bao));
            llViewIssueDate.setVisibility(View.GONE);
        }
    }

    void onFindByIdentityChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources()
                    .getString(R.string.enter_id_identification_number_v2));
            llViewIssueDate.setVisibility(View.VISIBLE);
        }
    }

    void onFindByPhoneChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
            llViewIssueDate.setVisibility(View.GONE);
        }
    }

    private void onIssueDateClick(View view) {
        showBottomSelectStartDate();
    }

    private void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    void onShowContactClick(View view) {
        requestPermission();
    }

    /**
     * Searches when the field loses focus and its text differs from the last searched text. ID
     * mode waits until an issue date is visible and filled.
     */
    private void onAccountSearchFocusChange(boolean isFocused) {
        if (accountSearch.equals(edt_search_payment_input.getText())) {
            return;
        }
        accountSearch = edt_search_payment_input.getText();
        if (!isFocused) {
            if (rb_find_by_identity.isChecked()) {
                if (!ScreenHelpers.isTextEmpty(tvIssueDate) && tvIssueDate.getVisibility() == View.VISIBLE && llShowIssueDate.getVisibility() == View.VISIBLE && llViewIssueDate.getVisibility() == View.VISIBLE) {
                    callApiSearch();
                }
            } else callApiSearch();
        }
    }

    /**
     * Defers the focus handling by 100 ms on the main thread.
     */
    void onSearchInputScroll(boolean isFocused) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> onAccountSearchFocusChange(isFocused), 100);
    }

    /**
     * Restores the mode hint when the field is cleared while unfocused. Suggestions are shown only
     * in phone mode while the field has focus.
     */
    void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0 && !edt_search_payment_input.hasFocus()) setHintEDTSearchContract();
        if (!rb_find_by_phone_number.isChecked() || !edt_search_payment_input.hasFocus()) return;
        if (s.toString().isEmpty()) showViewSuggest(null);
        else getListSuggest(s.toString());
    }

    /**
     * A mode change clears the field and contract list, resets the screen through reloadFragment,
     * and restores the text last stored for the new mode, which may start a search.
     */
    private void onFindByGroupChanged(RadioGroup group, int checkedId) {
        edt_search_payment_input.setTextNonWarning("");
        rv_contract.setVisibility(View.GONE);
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = false;
        tv_title_contract.setVisibility(View.GONE);
        reloadFragment();
        setHintEDTSearchContract();
        reloadInfoFill();
        if (checkedId == rb_find_by_account.getId()) {
            InsiderUtils.pushEventNoParameter("cd_pay_chitiet");
        }
    }

    /**
     * A logged-in user whose own number matches the entered value, on a contract marked owner "1",
     * checks the bill with the token. Every other case first verifies by OTP through getOTPCommon.
     */
    void onPayContractClick(View view) {
        String phone = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile : edt_search_payment_input.getText();
        boolean verify = (user != null && !StringUtils.isNullOrEmpty(user.getToken())) && user.getPhoneNumber().equals(phone);
        if (verify) {
            if (dataEntitySelected.getIsOwner().equals("1")) {
                mPresenter.checkBillPayment(user.getToken(), dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), true);
            } else {
                getOTPCommon(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId());
            }
        } else {
            getOTPCommon(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId());
        }
    }

    private void onClearSearchClick(View view) {
        edt_search_payment_input.setTextNonWarning("");
        edt_search_payment_input.checkShowWarning(false);
        phoneNumberFixMobile = "";
    }

    /**
     * Creates the card pre-order with the save-card flag 1; onSaveCardDeclined sends 0. The last
     * two arguments carry the shopIdQR and sttQR values that payment() passed to payVnPayPreOrder.
     */
    void onSaveCardAccepted(String totalAmount, String content, String indicator, Dialog dialog) {
        mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(), "35", getBankCode(), cdtJson, debitJson, totalAmount, "debit_cdt", createTokenIdVnPayCard, 1, getCodeVoucherUsed(listVoucher), content, indicator);
        dialog.dismiss();
    }

    void onSaveCardDeclined(String totalAmount, String content, String indicator, Dialog dialog) {
        mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(), "35", getBankCode(), cdtJson, debitJson, totalAmount, "debit_cdt", createTokenIdVnPayCard, 0, getCodeVoucherUsed(listVoucher), content, indicator);
        dialog.dismiss();
    }

    void onSuccessDialogDismissedByIndex(int index) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDialogCloseClick(View view) {
        successPaymentDialog.dismiss();
    }

    void onSuccessDialogDismissedAgain(int index) {
        successPaymentDialog.dismiss();
    }

    void onSuccessDialogButtonClick(View view) {
        successPaymentDialog.dismiss();
    }

    /**
     * A banner either follows its deeplink or opens a promotion dialog listing its content. The
     * content must be a JSON array of strings; a malformed array leaves the list empty, and
     * unreadable entries are skipped, but the dialog still opens.
     */
    void onBannerClicked(int position) {
        final AdsBannerV2.Data dataBanner = listBanner.get(position);
        if (dataBanner.isUseDeeplink()) {
            handleDirectDeeplink(dataBanner.getDeeplink());
        } else {
            final ArrayList<String> listContent = new ArrayList<>();
            JSONArray jsonArrayContent = null;
            try {
                jsonArrayContent = new JSONArray(dataBanner.getContentApp());
            } catch (JSONException e) {
                // malformed content leaves the list empty
            }
            if (jsonArrayContent != null) {
                for (int i = 0; i < jsonArrayContent.length(); i++) {
                    try {
                        listContent.add(jsonArrayContent.getString(i));
                    } catch (JSONException e) {
                        // unreadable entries are skipped
                    }
                }
            }
            new UICustomDialogPrePayment.BuilderDialogPrePayment(getActivity(), this)
                    .setTitleDialog(getString(R.string.ga_category_promotion))
                    .setHidePolicy(true)
                    .setHidePolicyPrePayment(true)
                    .setHideApplicableObject(true)
                    .setHideBannerFooter(true)
                    .setImageBannerHeader(R.drawable.ic_banner_ads_female)
                    .setLisPolicy(listContent)
                    .builderDialogPrepayment();
        }
    }

    /**
     * Keeps exactly one contract marked selected and remembers it for the pay-contract button.
     */
    void onContractSelected(int position) {
        dataEntitySelected = dataEntityList.get(position);
        for (int i = 0; i < dataEntityList.size(); i++) {
            ContractListByContactPhoneModel.DataEntity item = dataEntityList.get(i);
            item.setSelected(i == position);
        }
        topupContractAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the chosen method. Logged-out users get a locally computed summary from
     * setUpDataPayment. Then the payment type is updated and the voucher block is reloaded; that
     * block only calls the server for logged-in users.
     */
    void onPaymentMethodSelected(int position) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(position);
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            setUpDataPayment(method);
        }
        setPaymentType();
        checkShowBlockVoucher();
        Utils.drawPageSelectionIndicators(requireActivity(), position, indicator, totalDots);
    }

    void onVnpayCardResult(VnpayCardModel data, int dotPosition) {
        if (data != null) createTokenIdVnPayCard = data.getCreateTokenId();
        else createTokenIdVnPayCard = null;
        Utils.drawPageSelectionIndicators(requireActivity(), dotPosition, indicator, totalDots);
    }

    /**
     * "VTPAY" opens the account link page. Other methods request a link token by code, and the
     * VNPAY request also needs the checksum from the host, which must be a TopupV3Activity.
     */
    void onPaymentMethodClicked(int index, PayMethod listPayment) {
        if (listPayment.getCode().equals("VTPAY")) {
            linkVTPay();
            return;
        }
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        String checkSum = ((TopupV3Activity) getActivity()).getCheckSumVnpay();
        if (listPaymentMethod.get(index).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else if (listPaymentMethod.get(index).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSum, listPaymentMethod.get(index).getCode(), index);
        }
    }

    /**
     * DatePicker months are zero-based, as Calendar.MONTH is, so they are stored unchanged. The
     * time fields are fixed at one hour, minute, second and millisecond. The search repeats at
     * once when the field already holds text.
     */
    private void onStartDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        startDate = (Calendar) calendar.clone();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        DialogWindowHelper.setFormattedDate(startDate, sdf, tvIssueDate);
        tvHintIssueDate.setVisibility(View.GONE);
        llShowIssueDate.setVisibility(View.VISIBLE);
        hideViewErrorIssueDate();
        if (!edt_search_payment_input.getText().toString().isEmpty()) {
            callApiSearch();
        }
    }

    void onInsufficientBalanceDismissed(int index) {
        dialogContainerView.dismiss();
    }

    /**
     * Links the wallet for the method whose code matches, using its index in the list, or 0 when
     * it is absent.
     */
    private void onMomoLinkConfirmed(String phone, String partnerCode, Dialog dialog) {
        mPresenter.momoCreateToken(phone, user.getToken(), partnerCode, findMethodPosition(partnerCode));
        dialog.dismiss();
    }

    void onZaloLinkConfirmed(String phone, String partnerCode, Dialog dialog) {
        mPresenter.zaloPayCreateToken(phone, user.getToken(), partnerCode, findMethodPosition(partnerCode));
        dialog.dismiss();

    }

    /**
     * Uses the link URL saved by showPhoneHint; when none has arrived, an error toast is shown
     * instead.
     */
    private void linkVTPay() {
        String url = dataVTPay != null ? dataVTPay.getUrl() : "";
        if (!url.isEmpty()) {
            Intent backIntent = new Intent(requireActivity(), VtPayWebViewZoomActivity.class);
            backIntent.putExtra("LINK", url);
            backIntent.putExtra("TITLE", getString(R.string.vtpay_link_title));
            backIntent.putExtra("IS_VTPAY", true);
            startActivityForResult(backIntent, 10001);
        } else {
            android.widget.Toast.makeText(requireActivity(), getString(R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores the text last stored for the active mode and searches again when it is non-empty.
     * Phone mode accepts 9 to 12 characters after the label is split off. Example: "0912345678
     * (Home)" gives a 10-character phone and starts the owner check.
     */
    private void reloadInfoFill() {
        if (rb_find_by_account.isChecked()) {
            hideViewErrorIssueDate();
            edt_search_payment_input.setText(accountFind);
            if (mPresenter != null && !accountFind.isEmpty()) {
                edt_search_payment_input.hideWarning();
                hideListContract();
                isdnSearch = accountFind.trim().replace(" ", "");
                checkSearchAccountOwner();
            } else {
                edt_search_payment_input.clearBill();
            }
        } else if (rb_find_by_identity.isChecked()) {
            hideViewErrorIssueDate();
            edt_search_payment_input.setText(identificationFind);
            if (mPresenter != null && !identificationFind.isEmpty()) {
                edt_search_payment_input.hideWarning();
                hideListContract();
                isdnSearch = identificationFind.trim().replace(" ", "");
                checkSearchAccountOwner();
            } else {
                edt_search_payment_input.clearBill();
            }
        } else if (rb_find_by_phone_number.isChecked()) {
            hideViewErrorIssueDate();
            PhoneAndText phoneAndText = getListFromPhone(phoneNumberFixMobile);
            if (phoneAndText.getLable().equals("")) {
                edt_search_payment_input.setTextNonWarning(phoneNumberFixMobile);
            } else {
                edt_search_payment_input.setText(phoneAndText.getPhone(), phoneAndText.getLable(), false);
            }
            if (!StringUtils.isNullOrEmpty(phoneAndText.getPhone())) {
                if (phoneAndText.getPhone().length() > 8 && phoneAndText.getPhone().length() <= 12) {
                    edt_search_payment_input.hideWarning();
                    hideListContract();
                    isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile).trim().replace(" ", "");
                    checkSearchAccountOwner();
                } else {
                    edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                }
            }
        }
    }

    /**
     * Drops the method, the discount totals and the toggled package position, and hides every
     * payment section, which returns the summary to "0đ".
     */
    private void removePaymentMethod() {
        method = null;
        intPromotionCDT = 0;
        intPromotionalAmount = 0;
        intPromotion2 = 0;
        intDiscount = 0;
        listIsdnDiscount = new ArrayList<>();
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        ctPayMethod.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        tvTotal.setText("0đ");
        positionItemCDT = -1;
        positionCDT = -1;
    }

    @NotNull
    private String replaceMoney(double v) {
        return String.format("%,.0f", v).replaceAll(",", ".");
    }

    /**
     * Asks for both contact permissions with request code 123 when reading contacts is not yet
     * granted; otherwise opens the contact picker. Exceptions are only logged.
     */
    private void requestPermission() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // neu khong  => request
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void clearSearchInput(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onClearSearchClick(v);
    }

    public static double getTotalMoney(TopupFixFragment topupFixFragment) {
        return topupFixFragment.totalMoney;
    }

    public static UICustomDialogOTPNew getUiCustomDialogOTPNew(TopupFixFragment topupFixFragment) {
        return topupFixFragment.uiCustomDialogOTPNew;
    }

    public static void dismissSuccessPaymentDialog2(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onSuccessDialogCloseClick(v);
    }

    public static UserModel getUser(TopupFixFragment topupFixFragment) {
        return topupFixFragment.user;
    }

    public static void onInitButtonClick(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onIssueDateClick(v);
    }

    public static void setAmountCDT(TopupFixFragment topupFixFragment, double amountCDT) {
        topupFixFragment.amountCDT = amountCDT;
    }

    private void payVnPayPreOrder(String totalAmount, String content, String indicator) {

        String title = "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?";
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setMessageTitle("Xác nhận")
                .setTextSizeTitleMessage(18f);

        DialogWindowHelper.setBoldTitleMessage(builder, title)
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(0)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> onSaveCardAccepted(totalAmount, content, indicator, dialog))
                .setButtonDismisListener(dialog -> onSaveCardDeclined(totalAmount, content, indicator, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    public static void onContractListByContactPhoneFail(TopupFixFragment topupFixFragment, String errorCode, String message) {
        topupFixFragment.showContractListError(errorCode, message);
    }

    public static void setCdtJson(TopupFixFragment topupFixFragment, String cdtJson) {
        topupFixFragment.cdtJson = cdtJson;
    }

    public static void setCountDot(TopupFixFragment topupFixFragment, int countDot) {
        topupFixFragment.countDot = countDot;
    }

    public static void resetPromotionCDT(TopupFixFragment topupFixFragment) {
        topupFixFragment.intPromotionCDT = 0;
    }

    public static void refreshPayMethodList(TopupFixFragment topupFixFragment) {
        topupFixFragment.callListPayMethod(false);
    }

    public static void notifyPaymentSucceeded(TopupFixFragment topupFixFragment) {
        topupFixFragment.handlePaymentSuccess();
    }

    /**
     * Posts the finished-payment event; the fragment argument is not read.
     */
    public static void notifyPaymentFinished(TopupFixFragment topupFixFragment) {
        ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
    }

    /**
     * Normalizes an entered number and labels the field. Spaces are removed and "+84" or "84"
     * becomes a leading "0", so "+84912345678" gives "0912345678". A match with the user's own
     * number gets the own-number label. Numbers shorter than 11 characters are looked up in
     * contacts, whose numbers are normalized the same way. A value that fails Patterns.PHONE is
     * written back as-is, and the previous phoneNumberFixMobile is returned.
     */
    private String setAccountAutopayPrepaid(String number) {
        String displayNumber = number.trim().replaceAll(" ", "");
        displayNumber = displayNumber.replace("+84", "84");
        String validNumber = displayNumber.startsWith("84") ? "0" + displayNumber.substring(2) : displayNumber;
        Pattern phoneCode2 = Patterns.PHONE;
        if (!validNumber.isEmpty() && phoneCode2.matcher(validNumber).matches()) {
            if (validNumber.equals(user.getPhoneNumber())) {
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(displayNumber, " (Số của tôi)", false);
            } else {
                if (validNumber.length() < 11) {
                    if (listAllContract != null) {
                        for (int i = 0; i < listAllContract.size(); i++) {
                            String phoneContact = listAllContract.get(i).getNumber();
                            phoneContact = phoneContact.startsWith("84") ? "0" + phoneContact.substring(2) : phoneContact;
                            if (phoneContact.equals(validNumber)) {
                                phoneNumberFixMobile = listAllContract.get(i).getNumber();
                                edt_search_payment_input.setText(displayNumber, " (" + listAllContract.get(i).getName() + ")", false);
                                return phoneNumberFixMobile;
                            }
                        }
                    }
                    // khong co danh ba
                    edt_search_payment_input.setText(displayNumber, " (Chưa lưu tên)", false);
                    phoneNumberFixMobile = validNumber;
                    return phoneNumberFixMobile;
                }
                phoneNumberFixMobile = validNumber;
                edt_search_payment_input.setText(displayNumber, " (Chưa lưu tên)", false);
            }
        } else {
            edt_search_payment_input.setText(displayNumber);
        }
        return phoneNumberFixMobile;
    }

    /**
     * The snap helper is kept for checkShowAdsSuccess, which attaches the indicator to the list.
     */
    private void setAdapterBanner() {
        linearLayoutManager = new LinearLayoutManager(rcv_banner.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_banner.setLayoutManager(linearLayoutManager);
        rcv_banner.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
        bannerAdsAdapter = new BannerAdsAdapter(listBanner, data -> {
        });
        rcv_banner.setAdapter(bannerAdsAdapter);

    }

    /**
     * The adapter is built once and reused on later calls. Tapping a row selects that contract
     * (onContractSelected).
     */
    private void setAdapterContract() {
        // Creates the adapter only once, because it shares dataEntityList and later results update
        // that list in place.
        if (topupContractAdapter == null) {
            topupContractAdapter = new TopupContractAdapter(dataEntityList, getActivity(), new TopupFixCallbackAdapter(this, 8));
        }
        rv_contract.setAdapter(topupContractAdapter);
        rv_contract.setHasFixedSize(true);
        rv_contract.setNestedScrollingEnabled(false);
    }

    /**
     * The adapter shares listGroupDiscountInfo, so setUpDataPayment and handleResultTotalPayment
     * change that list and then notify it.
     */
    private void setAdapterDiscountPayment() {
        rvDiscount.setVisibility(View.VISIBLE);
        rvDiscount.setLayoutManager(new LinearLayoutManager(getViewContext()));
        groupDiscountPaymentAdapter = new GroupDiscountPaymentAdapter(
                listGroupDiscountInfo);
        rvDiscount.setAdapter(groupDiscountPaymentAdapter);
    }

    /**
     * Replaces the discount list adapter with an empty CheckDiscountTopupV2Adapter on a vertical
     * layout.
     */
    private void setAdapterDiscountTopV2() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(getViewContext()));
        checkDiscountTopupV2Adapter = new CheckDiscountTopupV2Adapter(getViewContext(), new ArrayList<>());
        rvDiscount.setAdapter(checkDiscountTopupV2Adapter);
    }

    /**
     * Sets up the method pager. Its selection and link callbacks read the method at countDot, the
     * dot tracked by the page listener, rather than their arguments. A selection also clears
     * edtAmount and revalidates the pay button.
     */
    private void setAdapterPaymentMethod() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, integer -> {
            method = listPaymentMethod.get(countDot);
            setPaymentType();
            validateStatusButtonPayment();
            edtAmount.setText("");
        }, (card, integer) -> {

        });

        paymentMethodAdapter.setOnLinkCard((position, payMethod) -> {
            method = listPaymentMethod.get(countDot);
            setValueCreateTokenIdVnPayCard(method);
            validateStatusButtonPayment();
        });
        paymentMethodAdapter.setTopUp(true);
        vp_pay_method.setAdapter(paymentMethodAdapter);

        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16f, getContext()));
        totalDots = paymentMethodAdapter.getRealCount();
        if (paymentMethodAdapter.getRealCount() != 0) {
            countDot = vp_pay_method.getCurrentItem();
            iPositionViewPager = countDot;
            Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDots);
        }
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Moves the logical dot by one step each time the pager moves one page. Example: with
            // 3 methods and countDot 2, a forward move gives 3, which wraps to 0. A backward move
            // from 0 wraps to the last index.
            @Override
            public void onPageSelected(int i) {
                // the pager loops, so the dot index wraps around at both ends
                if (i - 1 == iPositionViewPager) {
                    countDot++;
                    if (countDot >= totalDots) {
                        countDot = 0;
                    }
                }
                if (i + 1 == iPositionViewPager) {
                    countDot--;
                    if (countDot < 0) {
                        countDot = paymentMethodAdapter.getRealCount() - 1;
                    }
                }

                Utils.drawPageSelectionIndicators(requireActivity(), countDot, indicator, totalDots);
                iPositionViewPager = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Marks the first occurrence of clickableText inside fullText. The text must occur in
     * fullText, since indexOf returns -1 otherwise.
     */
    private SpannableString setClickableText(SpannableString spannableString, String fullText, String clickableText,
                                             ClickableSpan clickableSpan) {
        int start = fullText.indexOf(clickableText);
        spannableString.setSpan(clickableSpan, start, clickableText.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Stores the field text for the active mode, so reloadInfoFill can restore it after a mode
     * switch.
     */
    private void setDataFind(String data) {
        if (rb_find_by_phone_number.isChecked()) {
            phoneNumberFixMobile = data;
        } else if (rb_find_by_account.isChecked()) {
            accountFind = data;
        } else if (rb_find_by_identity.isChecked()) {
            identificationFind = data;
        }
    }

    /**
     * Configures the field for the active mode: title, search type code, keyboard type, and the
     * contact button, which is shown only in phone mode.
     */
    private void setHintEDTSearchContract() {
        if (rb_find_by_account.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.nhap_thue_bao));
            typeSearchContract = "2";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
            edt_search_payment_input.hideShowContact(true);
        } else if (rb_find_by_identity.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.enter_id_identification_number_v2));
            typeSearchContract = "1";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            edt_search_payment_input.hideShowContact(true);
        } else if (rb_find_by_phone_number.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
            typeSearchContract = "3";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            edt_search_payment_input.hideShowContact(false);
        }
    }

    /**
     * Finds the card entry whose payCode matches the method code. Cards found are stored, the
     * first card is preselected, and its token becomes current when this method is selected. When
     * there is no match or no card, the method shows the link prompt instead.
     */
    private void setListCardToken(TokenByIsdnResultV2 data, int i, String paymentMethodCode) {
        listPaymentMethod.get(i).setShowTextLinked(true);
        List<VnpayCardModelV2> vnpayCardModelV2sList = data.getmListCardToken();
        if (vnpayCardModelV2sList.size() > 0) {
            for (int j = 0; j < vnpayCardModelV2sList.size(); j++) {
                if (paymentMethodCode.equals(vnpayCardModelV2sList.get(j).getPayCode())) {
                    if (!vnpayCardModelV2sList.get(j).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(i).setListCard(vnpayCardModelV2sList.get(j).getmListCardToken());
                        listPaymentMethod.get(i).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(i).setCheckLink(true);
                    }
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty()) {
                        if (listPaymentMethod.get(i).getListCard() == null || listPaymentMethod.get(i).getListCard().isEmpty()) {
                            return;
                        }
                        listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                        if (listPaymentMethod.get(i).isSelected()) {
                            String createTokenId = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                            createTokenIdVnPayCard = createTokenId;
                        }
                    }
                    return;
                }
            }
            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(i).setCheckLink(true);
        } else {
            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(i).setCheckLink(true);
        }
    }

    /**
     * Resets the card token and then takes the token of the selected card; when several cards are
     * marked selected, the last one wins.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod method) {
        createTokenIdVnPayCard = null;
        if (method.getListCard() != null && method.getListCard().size() > 0) {
            for (int i = 0; i < method.getListCard().size(); i++) {
                if (method.getListCard().get(i).isSelected()) {
                    createTokenIdVnPayCard = method.getListCard().get(i).getCreateTokenId();
                }
            }
        }
    }

    private void setPaymentType() {
        if (method == null) return;
        paymentType = getPaymentTypeByCode(method.getCode());
    }

    /**
     * Builds the local price summary used when there is no login. Example: totalMoney 200000 with
     * discount "2" gives 4000 off and a base of 196000; a fee of 1000 raises it to 197000. The
     * base goes into the group model, and both total labels show totalMoney. It returns early
     * without a method, or with neither a bill nor packages.
     */
    private void setUpDataPayment(PayMethod method) {
        if ((StringUtils.isNullOrEmpty(edtAmount.getText().toString()))
                && (packagesDetailList == null || packagesDetailList.size() == 0)) {
            return;
        }
        if (method == null) {
            return;
        }
        ctPayMethod.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        int basePrice = (int) totalMoney;
        int discountAmount = 0;
        String discountDesc = null;
        listDiscountInfo.clear();
        listGroupDiscountInfo.clear();
        try {
            if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !method.getDiscount().equals("0")) {
                discountAmount = (int) (basePrice * Double.parseDouble(method.getDiscount()) / 100);
                if (listPayMethodModel != null && listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                    discountDesc = listPayMethodModel.getContent().getDescDiscount() + " " + method.getDiscount() + "%";
                } else {
                    discountDesc = String.format(requireActivity().getResources().getString(R.string.vtpay_discount),
                            method.getDiscount()).concat("%");
                }
                basePrice = basePrice - discountAmount;
                DiscountInfoModel discountInfoModel = new DiscountInfoModel();
                discountInfoModel.setDesc(discountDesc);
                discountInfoModel.setDiscountAmount(discountAmount * -1);
                listDiscountInfo.add(discountInfoModel);
            }
        } catch (Exception ignored) {
        }

        //cong phu phi
        if (method.getFee() > 0) {
            basePrice = basePrice + method.getFee();
            DiscountInfoModel discountInfoModel = new DiscountInfoModel();
            String feeContent = "Phụ phí";
            discountInfoModel.setDesc(feeContent);
            discountInfoModel.setDiscountAmount(method.getFee());
            listDiscountInfo.add(discountInfoModel);
        }

        //su dung discount tong
        GroupDiscountInfoModel model = new GroupDiscountInfoModel();
        model.setDesc("Tổng tiền");
        model.setBasePrice(basePrice);
        model.setDiscountInfo(listDiscountInfo);
        listGroupDiscountInfo.add(model);

        llPaymentDetails.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        groupDiscountPaymentAdapter.notifyDataSetChanged();
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf((int) totalMoney)) + "đ");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf((int) totalMoney)) + "đ");
        validateStatusButtonPayment();
    }

    /**
     * Opens the picker at the current startDate and blocks future dates.
     */
    private void showBottomSelectStartDate() {
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog d = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                (datePicker, i, i1, i2) -> onStartDateSet(datePicker, i, i1, i2),
                year, month, day);
        d.getDatePicker().setMaxDate(System.currentTimeMillis());
        d.show();
    }

    /**
     * Uses request code 111, which the recent-transactions entry also uses, so onActivityResult
     * reads KEY_CONTACT_RESULT for both.
     */
    private void showContact() {
        Intent intent = new Intent(getActivity(), ContactActivityNew1.class);
        intent.putExtra("KEY_CONTACT_RESULT", edt_search_payment_input.getText());
        startActivityForResult(intent, 111);
    }

    private void showPopupNotLinkedMomoV2(String payType, String payCode) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(
                        ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví Momo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(
                        getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> {
                })
                .setButtonCloseListerner(dialog -> {
                })
                .build();
    }

    /**
     * Binds every view field from the inflated layout; edt_search_payment_input comes from
     * R.id.edt_phone_number.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        text_desc_permanent = (TextView) view.findViewById(R.id.text_desc_permanent);
        ll_search_payment = (LinearLayout) view.findViewById(R.id.ll_search_payment);
        ll_contract_info = (LinearLayout) view.findViewById(R.id.ll_contract_info);
        ll_choose_money = (LinearLayout) view.findViewById(R.id.ll_choose_money);
        ll_note_pre_payment = (LinearLayout) view.findViewById(R.id.ll_note_pre_payment);
        ll_have_pack_pre_payment = (LinearLayout) view.findViewById(R.id.ll_have_pack_pre_payment);
        ll_no_pack_pre_payment = (LinearLayout) view.findViewById(R.id.ll_no_pack_pre_payment);
        layout_payment_method_v2 = (ConstraintLayout) view.findViewById(R.id.layout_payment_method_v2);
        ll_contain_history_payment = (LinearLayout) view.findViewById(R.id.ll_contain_history_payment);
        ll_total_pay = (LinearLayout) view.findViewById(R.id.ll_total_pay);
        tv_contract_id = (TextView) view.findViewById(R.id.tv_contract_id);
        tv_title_no_pack_pre_payment = (TextView) view.findViewById(R.id.tv_title_no_pack_pre_payment);
        tv_full_name = (TextView) view.findViewById(R.id.tv_full_name);
        tv_phone_number = (TextView) view.findViewById(R.id.tv_phone_number);
        tv_service_type = (TextView) view.findViewById(R.id.tv_service_type);
        edt_search_payment_input = (TextInputCustom) view.findViewById(R.id.edt_phone_number);
        rv_contract = (RecyclerView) view.findViewById(R.id.rv_contract);
        rv_acc_list_contract = (RecyclerView) view.findViewById(R.id.rv_acc_list_contract);
        btn_pay_all_contract = (UIButtonCustom) view.findViewById(R.id.btn_pay_all_contract);
        btnPay = (UIButtonCustom) view.findViewById(R.id.btnPay);
        tvTitleChooseMoney = (UITextViewTextCustomNew) view.findViewById(R.id.tvTitleChooseMoney);
        tv_term = (AppCompatTextView) view.findViewById(R.id.tv_term);
        ll_term = (RelativeLayout) view.findViewById(R.id.ll_term);
        ll_recent_transactions = (LinearLayout) view.findViewById(R.id.ll_recent_transactions);
        ll_history_prepay = (LinearLayout) view.findViewById(R.id.ll_history_prepay);
        ll_history_payment = (LinearLayout) view.findViewById(R.id.ll_history_payment);
        tv_recharge_history = (TextView) view.findViewById(R.id.tv_recharge_history);
        tv_payment_history = (TextView) view.findViewById(R.id.tv_payment_history);
        tv_pre_payment_history = (TextView) view.findViewById(R.id.tv_pre_payment_history);
        img_note_pre_payment = (ImageView) view.findViewById(R.id.img_note_pre_payment);
        ll_history = (LinearLayout) view.findViewById(R.id.ll_history);
        img_banner_ads = (ImageView) view.findViewById(R.id.img_banner_ads);
        llPaymentDetails = (LinearLayout) view.findViewById(R.id.llPaymentDetails);
        tvTotalPayment = (AppCompatTextView) view.findViewById(R.id.tvTotalPayment);
        ctPayMethod = (ConstraintLayout) view.findViewById(R.id.ctPayMethod);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        ll_tong_thanh_toan = (LinearLayout) view.findViewById(R.id.ll_tong_thanh_toan);
        ll_point_vietel_plus = (LinearLayout) view.findViewById(R.id.ll_point_vietel_plus);
        txt_note_service_payment = (TextView) view.findViewById(R.id.txt_note_service_payment);
        tv_title_login = (TextView) view.findViewById(R.id.tv_title_login);
        rg_type_find_contract = (RadioGroup) view.findViewById(R.id.rg_type_find_contract);
        rb_find_by_phone_number = (RadioButton) view.findViewById(R.id.rb_find_by_phone_number);
        rb_find_by_account = (RadioButton) view.findViewById(R.id.rb_find_by_account);
        rb_find_by_identity = (RadioButton) view.findViewById(R.id.rb_find_by_identity);
        ll_all_method = (LinearLayout) view.findViewById(R.id.ll_all_method);
        vp_pay_method = (ViewPager) view.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) view.findViewById(R.id.indicator);
        suggestContactView = view.findViewById(R.id.rl_suggest_contact);
        suggestContactRecycleView = view.findViewById(R.id.rv_suggest_contact);
        rvDiscount = view.findViewById(R.id.rv_discount);
        rl_select_voucher = view.findViewById(R.id.rl_select_voucher);
        tv_voucher_selected = view.findViewById(R.id.tv_voucher_selected);
        img_payment_history = view.findViewById(R.id.img_payment_history);
        img_pre_payment_history = view.findViewById(R.id.img_pre_payment_history);
        img_recharge_history = view.findViewById(R.id.img_recharge_history);
        tv_title_contract = view.findViewById(R.id.tv_title_contract);
        edtAmount = view.findViewById(R.id.edtAmount);
        tv_check_bill_payment = view.findViewById(R.id.tv_check_bill_payment);
        rv_utilities = view.findViewById(R.id.rv_utilities);
        rcv_banner = view.findViewById(R.id.rcv_banner);
        indicatorAds = view.findViewById(R.id.indicatorAds);
        llViewIssueDate = view.findViewById(R.id.llViewIssueDate);
        tvHintIssueDate = view.findViewById(R.id.tvHintIssueDate);
        llShowIssueDate = view.findViewById(R.id.llShowIssueDate);
        tvIssueDate = view.findViewById(R.id.tvIssueDate);
        viewWarningIssueDate = view.findViewById(R.id.viewWarningIssueDate);
        tvErrorIssueDate = view.findViewById(R.id.tvErrorIssueDate);
    }

    /**
     * Falls back to the bill plus calAmountCDT when the server total is not available. Example:
     * amount "150000" with packages totaling 350000 shows 500000. The amount must parse as an int,
     * and an empty amount counts as 0.
     */
    @Override
    public void calculatorTotalMoneyFailure(String message, String amount) {
        String amountValue = amount.equals("") ? "0" : amount;
        int total = Integer.parseInt(amountValue) + calAmountCDT;
        llPaymentDetails.setVisibility(View.GONE);
        btnPay.statusActive();
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        listGroupDiscountInfo.clear();
        groupDiscountPaymentAdapter.notifyDataSetChanged();
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(total)) + "\u0111");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(total)) + "\u0111");
    }

    /**
     * A null or empty list hides the suggestion panel; otherwise the adapter receives the new
     * list.
     */
    private void showViewSuggest(List<ContactSync2> listSuggest) {
        if (listSuggest == null || listSuggest.isEmpty()) {
            suggestContactView.setVisibility(View.GONE);
        } else {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAutopayAdapter.setListSuggest(listSuggest);
        }
    }

    /**
     * Fills the contract header from the selection, or clears it when nothing is selected.
     */
    private void show_info_contract() {
        if (dataEntitySelected != null) {
            tv_full_name.setText(dataEntitySelected.getAccInfor().getAccName());
            tv_phone_number.setText(dataEntitySelected.getContractPhone());
            tv_contract_id.setText(dataEntitySelected.getContractId());
            tv_service_type.setText(dataEntitySelected.getTypeName());
        } else {
            tv_full_name.setText("");
            tv_phone_number.setText("");
            tv_contract_id.setText("");
            tv_service_type.setText("");
        }
    }

    /**
     * Enables payment when the bill parses above 0 or a package is selected. Any parse error
     * disables the button.
     */
    private void validateStatusButtonPayment() {
        try {
            if ((!StringUtils.isNullOrEmpty(edtAmount.getText().toString())
                    && Float.parseFloat(convertDoubleMoneyToString(edtAmount.getText().toString())) > 0)
                    || packagesDetailList.size() > 0) {
                btnPay.statusActive();
            } else {
                btnPay.statusDisableV5();
            }
        } catch (Exception e) {
            btnPay.statusDisableV5();
        }
    }

    /**
     * Needs an amount or a package and a method. "VTPAY" first checks the wallet balance against
     * the amount in tvTotal; other methods go straight to payment(null).
     */
    private void validatePaymentButton() {

        if (StringUtils.isNullOrEmpty(edtAmount.getText().toString()) && packagesDetailList.size() == 0) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_tien_thanh_toan));
            return;
        }

        if (method == null) {
            Toast.showToast(getActivity(), getString(R.string.no_payment_method));
            return;
        }

        // check loại là VTPAY cần check số dư trước.
        if (method.getCode().equals("VTPAY")) {
            mPresenter.checkBalanceVTP(
                    UserModel.loadData(requireActivity()).getToken(),
                    convertDoubleMoneyToString(tvTotal.getText().toString())
            );
        } else {
            payment(null);
        }
    }

    /**
     * Styles two phrases of the terms text: the first without underline in a fixed color, the
     * second underlined. Both phrases must occur in the full string.
     */
    private void updateTermWithContract() {
        SpannableString s = new SpannableString(getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan));
        setClickableText(s, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getActivity().getResources().getString(R.string.confirm_with), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View view) {

            }
        });
        setClickableText(s, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan),
                getResources().getString(R.string.confirm_dieu_khoan_mua_hang),
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View view) {

                    }
                });
        tv_term.setText(s);
    }

    // hiện dialog chính sách đóng cước trước
    private void showPopupPrepaymentPolicy(List<String> listLink) {
        // Opens the prepayment policy dialog with the given lines.
        new UICustomDialogPrePayment.BuilderDialogPrePayment(TopupFixFragment.this.getActivity(), this)
                .setTitleDialog(getString(R.string.chinh_sach_dong_cuoc_truoc_new))
                .setHidePolicy(false)
                .setHidePolicyPrePayment(false)
                .setImageBannerHeader(R.drawable.banner_ads_people)
                .setImgBannerFooter(R.drawable.ic_footer_dialog_prepayment)
                .setLisPolicy(listLink)
                .builderDialogPrepayment();
    }

    /**
     * Shows the survey only when the host is a TopupV3Activity.
     */
    void showSurvey() {
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    /**
     * Callers pass the method code and the user's phone number, in that order, and the submit
     * listener receives both.
     */
    private void showPopupNotLinkedZaloPay(final String paymentMethod, final String title) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Ch\u01b0a li\u00ean k\u1ebft t\u00e0i kho\u1ea3n ZaloPay, Qu\u00fd kh\u00e1ch vui l\u00f2ng li\u00ean k\u1ebft \u0111\u1ec3 ti\u1ebfp t\u1ee5c thanh to\u00e1n.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), R.color.color_44494D))
                .setContentButtonSubmit("Li\u00ean k\u1ebft")
                .setButtonSubmisListerner(new TopupFixDialogOtpListener(this, title, paymentMethod, 2))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Runs only when logged in. A leading "84" or "0" is removed from the number, so both
     * "84912345678" and "0912345678" become "912345678". On success, the card tokens of the
     * VNPAY_ATM_V2, VNPAY_VISA_V2, ZALO_V2 and MOMO_V2 methods are filled. The number needs at
     * least two characters for the prefix check.
     */
    @Override
    public void callAPIGetTokenByIsdn() {
        if (!UserModel.isLogin(getViewContext())) return;
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        if ("84".equals(msisdn.substring(0, 2))) {
            msisdn = msisdn.substring(2);
        } else if ("0".equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }

        NetWorkController.getTokenByIsdn(msisdn, UserModel.loadData(getViewContext()).getToken() , new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }

            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 data = response.body();
                // Errors while applying tokens are swallowed, leaving the list as it was.
                if (data != null && data.getErrorCode() == 0) {
                    try {
                        for (int i = 0; i < getListPaymentMethod(TopupFixFragment.this).size(); i++) {
                            if (((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("VNPAY_ATM_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("VNPAY_VISA_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("ZALO_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("MOMO_V2")) {
                               TopupFixFragment.this.setListCardToken(data, i, ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode());
                            }
                        }
                        getPaymentMethodAdapter(TopupFixFragment.this).setAmountPayment(getTotalMoney(TopupFixFragment.this));
                        getPaymentMethodAdapter(TopupFixFragment.this).notifyDataSetChanged();
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    /**
     * Handles the package data for the selected contract. It clears every package, discount and
     * method state, lists successful then failed account rows with a toggle handler, and finally
     * asks for the bill. The reply to that bill request fills edtAmount and loads the methods.
     */
    @Override
    public void callAccListOfContractSuccess(AccListOfContractModel accListOfContractModel) {
        mPresenter.loadDataSuccess(true);
        show_info_contract();
        checkShowDetailContractInfo();
        packagesDetailList.clear();
        packageToJsonList.clear();
        amountInfoModels.clear();
        cdtJson = "";
        listAmountCDT.clear();
        listPaymentMethod.clear();
        intAmount = 0;
        intDiscount = 0;
        intPromotionalAmount = 0;
        intPromotionCDT = 0;
        amountCDT = 0;
        listIsdnDiscount = new ArrayList<>();
        isDiscountTtc = 0;
        method = null;
        tvTotal.setText("0đ");
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        text_desc_permanent.setVisibility(View.VISIBLE);
        accListOfContractDataList.clear();
        // A non-zero error code or empty data shows the no-package view; for an error code, the
        // server message replaces its title.
        if (accListOfContractModel.getErrorCode() == 0) {
            if ((accListOfContractModel.getData() != null && !accListOfContractModel.getData().isEmpty()) || (accListOfContractModel.getDataFail() != null && !accListOfContractModel.getDataFail().isEmpty())) {
                if (accListOfContractModel.getData() != null && !accListOfContractModel.getData().isEmpty()) {
                    accListOfContractDataList.addAll(accListOfContractModel.getData());
                }
                if (accListOfContractModel.getDataFail() != null && !accListOfContractModel.getDataFail().isEmpty()) {
                    accListOfContractDataList.addAll(accListOfContractModel.getDataFail());
                }
                listOfContractAdapter = new ListOfContractAdapter(accListOfContractDataList, new IClickItemAdapterListOfContract() {
                    @Override
                    public void clickItem(int pos) {
                    }

                    // Rebuilds the order from every selected package on all accounts, not only the
                    // toggled one, so the lists always match the adapter's marks. The tracking
                    // event is best-effort.
                    @Override
                    public void clickItemDetail(int positionAmount, int position, boolean isSelected) {
                        final String ZERO_AMOUNT_TEXT = "0đ";
                        final String CATEGORY_FIXED_PAYMENT = "THANH_TOAN_CO_DINH";
                        final String EVENT_ACTION = "TRACK_EVENT_BUTTON_CLICK";
                        final String EVENT_COMMAND_SELECT = "CHON_THANG";
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = EVENT_ACTION;
                            trackingData.objectName = CATEGORY_FIXED_PAYMENT;
                            trackingData.objectType = CATEGORY_FIXED_PAYMENT;
                            trackingData.eventData = new EventData();
                            trackingData.eventData.eventCommand = EVENT_COMMAND_SELECT;
                            trackingData.eventData.packCode = ((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(positionAmount)).getPackages().get(position).getName();
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        }catch (Exception e){
                           e.printStackTrace();
                        }
                        ((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(positionAmount)).getPackages().get(position).setSelected(isSelected);
                        getPackagesDetailList(TopupFixFragment.this).clear();
                        getPackageToJsonList(TopupFixFragment.this).clear();
                        amountInfoModels.clear();
                        getListAmountCDT(TopupFixFragment.this).clear();
                        getListIsdnSelect(TopupFixFragment.this).clear();
                        positionCDT = positionAmount;
                        positionItemCDT = isSelected ? position : -1;
                        String isdn = ((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(positionAmount)).getAccount();
                        calAmountCDT = 0;
                        for (int i = 0; i < TopupFixFragment.this.accListOfContractDataList.size(); i++) {
                            String account = ((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(i)).getAccount();
                            if (((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(i)).getPackages() != null && !((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(i)).getPackages().isEmpty()) {
                                for (AccListOfContractModel.Packages packages : ((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(i)).getPackages()) {
                                    if (packages.isSelected()) {
                                        // Each selected price must parse as an int after
                                        // convertDoubleMoneyToString, or NumberFormatException escapes the
                                        // click. Example: selected packages priced 100000 and
                                        // 250000 give calAmountCDT 350000.
                                        calAmountCDT = calAmountCDT + Integer.parseInt(convertDoubleMoneyToString(packages.getPrice())) ;
                                        MVCDTOmiPreOrder mvcdtOmiPreOrder = new MVCDTOmiPreOrder();
                                        mvcdtOmiPreOrder.setIsdn(account);
                                        MVCDTOmiPreOrder.Package pk = new MVCDTOmiPreOrder.Package();
                                        pk.setMonth(packages.getMonth());
                                        pk.setCode(packages.getId());
                                        mvcdtOmiPreOrder.setPackages(pk);
                                        AmountInfoModel amountInfoModel = new AmountInfoModel();
                                        amountInfoModel.setIsdn(account);
                                        amountInfoModel.setAmount(convertDoubleMoneyToString(packages.getPrice()));
                                        AmountInfoModel.PackageAmount packageAmount = new AmountInfoModel.PackageAmount(packages.getId(), packages.getMonth());
                                        amountInfoModel.setPackageAmount(packageAmount);
                                        getPackagesDetailList(TopupFixFragment.this).add(packages);
                                        getPackageToJsonList(TopupFixFragment.this).add(mvcdtOmiPreOrder);
                                        amountInfoModels.add(amountInfoModel);
                                        getListAmountCDT(TopupFixFragment.this).add(packages.getPrice());
                                        getListIsdnSelect(TopupFixFragment.this).add(new IsdnDiscount75(account, packages.getPrice()));
                                    }
                                }
                            }
                        }
                        // cdtJson stays empty when no package is selected, so orders then cover
                        // only the bill.
                        if (getPackageToJsonList(TopupFixFragment.this).size() > 0) {
                            setCdtJson(TopupFixFragment.this, convertArrayListToString(amountInfoModels));
                        } else {
                            setCdtJson(TopupFixFragment.this, "");
                            resetPromotionCDT(TopupFixFragment.this);
                        }
                        TopupFixFragment.this.validateStatusButtonPayment();
                        // Selecting reloads the methods for the new total. Deselecting subtracts
                        // the price and drops the discounts for that account; the methods are kept
                        // when a bill other than "0đ" or some package remains, and removed
                        // otherwise.
                        if (isSelected) {
                            refreshPayMethodList(TopupFixFragment.this);
                        } else {
                            setAmountCDT(TopupFixFragment.this, TopupFixFragment.this.amountCDT - Double.parseDouble(convertDoubleMoneyToString(((AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(positionAmount)).getPackages().get(position).getPrice())));
                            Iterator<IsdnDiscount75> iterator = ((List<IsdnDiscount75>) getListIsdnDiscount(TopupFixFragment.this)).iterator();
                            while (iterator.hasNext()) {
                                if (isdn.equals(iterator.next().getIsdn())) {
                                    iterator.remove();
                                }
                            }
                            if ((!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) && !(edtAmount.getText().toString().equals(ZERO_AMOUNT_TEXT))
                                    || getListAmountCDT(TopupFixFragment.this).size() != 0) {
                               refreshPayMethodList(TopupFixFragment.this);
                            }else {
                                TopupFixFragment.this.removePaymentMethod();
                            }
                        }

                        // For logged-in users, amountCDT is recomputed from all selected prices,
                        // and totalAmount keeps the last price. Example: prices 100000 and 250000
                        // give amountCDT 350000, isCDT 1 and totalAmount "250000".
                        if (!StringUtils.isNullOrEmpty(getUser(TopupFixFragment.this).getToken())){
                            resetPromotionCDT(TopupFixFragment.this);
                            if (getListAmountCDT(TopupFixFragment.this).size() > 0) {
                               setAmountCDT(TopupFixFragment.this,0);
                                for (int i = 0; i < getPackageToJsonList(TopupFixFragment.this).size(); i++) {
                                    setAmountCDT(TopupFixFragment.this, TopupFixFragment.this.amountCDT + Double.parseDouble(convertDoubleMoneyToString((String) getListAmountCDT(TopupFixFragment.this).get(i))));
                                    if (i == getPackageToJsonList(TopupFixFragment.this).size() - 1) {
                                        TopupFixFragment.this.isTTC = 0;
                                        if (TopupFixFragment.this.amountCDT > 0) {
                                            TopupFixFragment.this.isCDT = 1;
                                        } else {
                                            TopupFixFragment.this.isCDT = 0;
                                        }
                                        totalAmount = convertDoubleMoneyToString((String) getListAmountCDT(TopupFixFragment.this).get(i));
                                    }
                                }
                            }
                        }
                        currentTTC = edtAmount.getText().toString();
                        callApiDiscountTopupV2(currentTTC, (AccListOfContractModel.Data) TopupFixFragment.this.accListOfContractDataList.get(positionAmount));
                    }
                });
                ll_have_pack_pre_payment.setVisibility(View.VISIBLE);
                ll_no_pack_pre_payment.setVisibility(View.GONE);
                rv_acc_list_contract.setAdapter(listOfContractAdapter);
            } else {
                ll_have_pack_pre_payment.setVisibility(View.GONE);
                ll_no_pack_pre_payment.setVisibility(View.VISIBLE);
            }
        } else {
            ll_have_pack_pre_payment.setVisibility(View.GONE);
            ll_no_pack_pre_payment.setVisibility(View.VISIBLE);
            tv_title_no_pack_pre_payment.setText(accListOfContractModel.getMessage());
        }
        // ID-mode searches and non-owner searches use the checksum bill request; an owner found by
        // phone or account uses the token request.
        if (!rb_find_by_identity.isChecked()) {
            if (isOwnerAccount) {
                mPresenter.checkBillPayment(user.getToken(), dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), false);
            } else {
                mPresenter.checkBillPaymentV2(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), dataEntitySelected.getCheckSum());
            }
        } else {
            mPresenter.checkBillPaymentV2(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), dataEntitySelected.getCheckSum());
        }
    }

    /**
     * Rebuilds amountInfoModels for the given account row, using the toggled package position, and
     * rebuilds debitJson from the displayed contract id.
     */
    public void callApiDiscountTopupV2(String ttcAmount, AccListOfContractModel.Data model) {
        amountInfoModels.clear();
        if (model == null) {
            amountInfoModels = new ArrayList<>();
        } else {
            amountInfoModels.addAll(new AmountInfoModel().convertAccListOfContractModelToAmountInfoModel(positionItemCDT, model));
        }
        MVDebitOmiPreOrder debitOmiPreOrder = new MVDebitOmiPreOrder();
        debitOmiPreOrder.setContractId(tv_contract_id.getText().toString());
        debitJson = gson.toJson(debitOmiPreOrder);
    }

    /**
     * Records the screen in ApplicationController fields before leaving the app. Real fixed-line
     * users also get the return flags. The URL opens in any app that handles it; when none does,
     * startActivity throws and the store page opens instead.
     */
    @Override
    public void callOmiPreOrderMoMoSuccess(String url, String orderNumber) {
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        if (user != null && !user.getToken().isEmpty() && user.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, "android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Same flow as the other wallet callback, with its own store page as fallback.
     */
    @Override
    public void callOmiPreOrderShopeePaySuccess(String url, String orderNumber) {
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        if (user != null && !user.getToken().isEmpty() && user.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, "android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * Opens the payment webview. A failure records failure events and logs the timing. A success
     * clears vouchers, posts the finished event, records success tracking and logs the timing.
     */
    @Override
    public void callOmiPreOrderSuccess(String url, String title, String totalPay) {
        UtilsTTC.showWebviewViettelpay2(getViewContext().getFragmentManager(), url, title, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                InsiderUtils.pushEventNoParameter("cd_pay_fail");
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                        .logTimeDuration(TopupFixFragment.getUser(TopupFixFragment.this).getToken());
            }

            @Override
            public void registerSuccess() {
                TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
                TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                UtilsTTC.trackingFirebaseEvent("payment_cd_success_ctt");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("payment_cd_success_ctt");
                InsiderUtils.pushEventNoParameter("cd_pay_success");
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "co_dinh", "amount", totalPay);
                ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");
                // Falls back to the selected contract's account when the user has no token
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                        .logTimeDuration(StringUtils.isNullOrEmpty(TopupFixFragment.getUser(TopupFixFragment.this).getToken())
                                ? TopupFixFragment.this.dataEntitySelected.getAccInfor().getAccount()
                                : TopupFixFragment.getUser(TopupFixFragment.this).getToken());
            }
        });
    }

    /**
     * Replaces any open OTP dialog with a new one. The OTP is submitted with the transaction id
     * and checksum. A resend calls payment(null), which creates a new order and sets
     * balanceVTPResult to null.
     */
    @Override
    public void callPaymentVtPaySuccess(String checkSum, String transId) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        UICustomDialogOTPNew.BuilderDialogOTP builderDialogOTP = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonSubmit(String otpText) {
                mPresenter.callInitialDebt(TopupFixFragment.getUser(TopupFixFragment.this).getToken(), otpText, transId, checkSum);
                TopupFixFragment.getUiCustomDialogOTPNew(TopupFixFragment.this).dismissDialog();
            }

            @Override
            public void clickResendOTP() {
                TopupFixFragment.this.payment(null);
            }

            @Override
            public void clickButtonCloseDialog() {
            }

            @Override
            public void clickButtonDismiss() {
            }
        });
        uiCustomDialogOTPNew = builderDialogOTP
                .setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, balanceVTPResult != null ? balanceVTPResult.getDataUrl().getIsdn() : ""))
                .setHideCountDown(true)
                .setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    /**
     * The webview reports a status string that is compared with values from ngun.fwxn. One status
     * stores the transaction id in SharedPref. Two statuses post the finished event and a tracking
     * event, and the second of them also clears vouchers. registerSuccess does both of the last
     * steps.
     */
    @Override
    public void callVnPaySuccess(ViettelPayPreOrder data, String title, String amount) {
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), amount, title, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerAction(String status) {
                if (ngun.fwxn(12465).equals(status)) {
                    SharedPref pref = new SharedPref(TopupFixFragment.this.getViewContext());
                    pref.put(ngun.fwxn(12466), data.getTransaction_id());
                }
                boolean matchesStatus = ngun.fwxn(12467).equals(status);
                String statusKey = ngun.fwxn(12468);
                if (matchesStatus || statusKey.equals(status)) {
                    TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(12469));
                }
                if (statusKey.equals(status)) {
                    TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
                }
            }

            @Override
            public void registerFail() {
                if (TopupFixFragment.this.getViewContext() != null) {
                    Toast.showToast(TopupFixFragment.this.getViewContext(), TopupFixFragment.this.getViewContext().getString(R.string.giao_dich_that_bai));
                }
            }

            @Override
            public void registerSuccess() {
                ADJustUtil.pushTrackingEvent(ngun.fwxn(12470));
                TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
            }
        });
    }

    //region override method
    @Override
    public void clickButtonClose() {
        // Dialog callbacks from the prepayment dialog; they only log.
        Log.e("FixFragment", "clickButtonClose");
    }

    @Override
    public void clickButtonSubmit() {
        Log.e("FixFragment", "clickButtonSubmit");
    }

    //endregion

    //region implementview
    @Override
    public void contractListByContactPhoneSuccess(ContractListByContactPhoneModel contactListByContactPhoneModel) {
        // Shows the contracts and preselects the first one. When data is empty, the shown list and
        // selection stay as they were. In both cases package state is cleared and any OTP dialog
        // still open is dismissed.
        edt_search_payment_input.checkShowWarning(false);
        hideViewErrorIssueDate();
        if (contactListByContactPhoneModel.getData() != null && contactListByContactPhoneModel.getData().size() > 0) {
            suggestContactView.setVisibility(View.GONE);
            rv_contract.setVisibility(View.VISIBLE);
            tv_title_contract.setVisibility(View.VISIBLE);
            btn_pay_all_contract.setVisibility(View.VISIBLE);
            dataEntityList.clear();
            dataEntityList.addAll(contactListByContactPhoneModel.getData());

            dataEntityList.get(0).setSelected(true);
            topupContractAdapter.notifyDataSetChanged();
            dataEntitySelected = dataEntityList.get(0);
            btn_pay_all_contract.statusActive();
            isEnableButtonPayment = true;
        }
        packagesDetailList.clear();
        listAmountCDT.clear();
        packageToJsonList.clear();
        amountInfoModels.clear();
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }

    }

    /**
     * Error codes "1" and "2" while the OTP dialog is open keep the dialog and show the message in
     * it. Other errors close it. Two-line messages become a toast; otherwise a runnable carrying
     * the code and message is posted after 100 ms.
     */
    @Override
    public void contractListByContactPhoneFail(String message, String errCode, boolean isTwoLine) {
        isEnableButtonPayment = false;
        btn_pay_all_contract.statusDisable();
        if (errCode.equals("1") || errCode.equals("2")) {
            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                return;
            }
        }
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }

        if (isTwoLine) {
            Toast.showToastShort(getActivity(), message);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new androidx.camera.core.processing.PostedCallRunnable(this, 20, errCode, message), 100L);
        }

    }

    @Override
    public void checkBillPaymentError(String message) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
        }
    }

    /**
     * Records whether a real fixed-line user has a balance and closes the OTP dialog. A balance at
     * or below 0, or text starting with "-", shows "0đ" and loads methods only when packages are
     * selected. Example: "-50.000" is treated as no bill. A positive balance is shown with its
     * disclaimer, and the method list is loaded.
     */
    @Override
    public void checkBillPaymentSuccess(String balance, String disclaim) {
        if (user != null && user.isCoDinhAccountReal()) {
            if (NumberUtils.parseDouble(convertDoubleMoneyToString(balance)) > 0) {
                InsiderUtils.pushAttributeUserWithKeyAndValue(user, "accountbalance_cd", true);
            } else {
                InsiderUtils.pushAttributeUserWithKeyAndValue(user, "accountbalance_cd", false);
            }
        }
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
            followVerifyOtpWithFeature.dialogPinCodeOtp = null;
        }
        tv_check_bill_payment.setVisibility(View.GONE);
        if (NumberUtils.parseDouble(convertDoubleMoneyToString(balance)) <= 0 || balance.startsWith("-")) {
            edtAmount.setText("0\u0111");
            if (listAmountCDT.isEmpty()) {
                removePaymentMethod();
            } else {
                callListPayMethod(false);
                checkDiscountTopUp();
            }
        } else {
            edtAmount.setText(balance.concat("\u0111"));
            edtAmount.setTextWarningWithoutBottomLine(disclaim);
            callListPayMethod(false);
        }
    }

    /**
     * Error type 4 offers to link the wallet for the given phone. Other errors show a notice,
     * stored in successPaymentDialog so the shared dismiss handlers close it.
     */
    @Override
    public void checkBalanceVTPFail(String message, int errorType, String phoneNumber) {

        if (4 == errorType) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setMessage(message)
                    .setContentButtonSubmit(getResources().getString(R.string.link_now))
                    .setMarginBottom()
                    .setButtonSubmisListerner(new TopupFixDialogResultListener(this, phoneNumber))
                    .build();
        } else {

            successPaymentDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contact_18008119), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), new TopupFixCallbackAdapter(this, 2), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 6))
                    .appendMargin(20)
                    .build();
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }
    }

    /**
     * Hides the banner list and its indicator when ads fail to load.
     */
    @Override
    public void checkShowAdsFail(String errorMsg) {
        indicatorAds.setVisibility(View.GONE);
        rcv_banner.setVisibility(View.GONE);
    }

    /**
     * Keeps banners whose viewApp is "1", appending to listBanner. The indicator and auto-scroll
     * start only with more than one banner.
     */
    @Override
    public void checkShowAdsSuccess(String toJson, AdsBannerV2 adsBannerV2) {
        for (AdsBannerV2.Data mBannerModel : adsBannerV2.getData()) {
            if (mBannerModel.getViewApp().equals("1")) {
                listBanner.add(mBannerModel);
            }
        }
        if (bannerAdsAdapter != null) {
            bannerAdsAdapter.notifyDataSetChanged();
        }
        if (snapHelper != null) {
            indicatorAds.attachToRecyclerView(rcv_banner, snapHelper);
        }

        if (listBanner.size() > 0) {
            rcv_banner.setVisibility(View.VISIBLE);
        }

        if (listBanner.size() > 1) {
            indicatorAds.setVisibility(View.VISIBLE);
            if (timer == null) {
                timer = new Timer();
                // Auto-scrolls the banner, wrapping back to the first item
                timer.schedule(new TimerTask() {
                    // TimerTask runs off the main thread, so each scroll is posted to the list. At
                    // the last item it jumps back to position 0.
                    @Override
                    public void run() {
                        TopupFixFragment.this.rcv_banner.post(() -> {
                        if (TopupFixFragment.this.linearLayoutManager.findFirstCompletelyVisibleItemPosition() < TopupFixFragment.this.bannerAdsAdapter.getItemCount() - 1) {
                            TopupFixFragment.this.linearLayoutManager.smoothScrollToPosition(TopupFixFragment.this.rcv_banner, new RecyclerView.State(), TopupFixFragment.this.linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                        } else if (TopupFixFragment.this.linearLayoutManager.findFirstCompletelyVisibleItemPosition() == TopupFixFragment.this.bannerAdsAdapter.getItemCount() - 1) {
                            TopupFixFragment.this.linearLayoutManager.smoothScrollToPosition(TopupFixFragment.this.rcv_banner, new RecyclerView.State(), 0);
                        }
                        });
                    }
                }, 1000, timeDelay);
            }
        }
    }

    /**
     * Restarts the countdown of the open OTP confirmation dialog, if one exists.
     */
    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    /**
     * Serializes the package amounts as a JSON array string; an empty list gives "[]".
     */
    public String convertArrayListToString(ArrayList<AmountInfoModel> amountInfoModels) {
        Gson gson = new GsonBuilder().create();
        JsonArray jsonArray = gson.toJsonTree(amountInfoModels).getAsJsonArray();
        return jsonArray.toString();
    }

    /**
     * Owners get the contract list right away; others go through the OTP flow first.
     */
    @Override
    public void checkOwnerSuccess(Boolean isOwner, String amount) {
        this.isOwnerAccount = isOwner;
        if (isOwnerAccount) {
            mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), "", "");
        } else {
            callOTPNotOwner();
        }
    }

    @Override
    public void checkOwnerFail(String amount) {
        Toast.showToastShort(getActivity(), amount);
    }

    /**
     * Loads the user and cached settings before initUI, which reads them. A failed settings load
     * is ignored and leaves those fields null. After the UI is built, it sets up the suggestion
     * adapter and the method pager, then asks for utilities, banners, the wallet balance (logged
     * in only) and contact permission.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        InsiderUtils.pushEventNoParameter("cd_pay");
        mPref = SharedPref.getInstance(getActivity());
        user = UserModel.loadData(getActivity());
        try {
            getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        } catch (Exception e) {
        }
        listAllContract = new ArrayList<>();
        initUI();
        initViewSuggest();

        initClickableTerm();
        updateTermWithContract();
        checkShowDetailContractInfo();
        setAdapterPaymentMethod();

        getFeatureGroupV3();

        if (mPresenter != null) {
            mPresenter.checkShowBannerAds(user.getToken(), "debit_cdt");
            if (!StringUtils.isNullOrEmpty(user.getToken())) {
                mPresenter.checkBalanceVTPFirst(user.getToken(), "0");
            }
        }
        getListContact();
    }

    /**
     * Sets the ApplicationController flags that mark a wallet link in progress; logged-in users
     * also get return flags chosen by account kind. The deeplink opens with request code 10002,
     * and the store page opens when no app handles it.
     */
    @Override
    public void momoCreateTokenSuccess(String deepLink) {
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (user.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // MoMo app not available: open its store page instead
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Shows the server total and discount breakdown and enables payment only for a final price
     * above 0. A null result falls back to calculatorTotalMoneyFailure with the bill amount.
     */
    @Override
    public void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment) {
        if (dataPayment == null) {
            calculatorTotalMoneyFailure("", convertDoubleMoneyToString(edtAmount.getText().toString()));
            return;
        }
        if (dataPayment.getIsDiscountTMDT() == 1) {
            isDiscountTmdt = true;
        } else {
            isDiscountTmdt = false;
        }
        paymentMethodAdapter.setIsDiscountTMDT(dataPayment.getIsDiscountTMDT() == 1);
        listDiscountInfo.clear();
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice())) + "đ");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice())) + "đ");
        if (!dataPayment.getDiscountInfo().isEmpty()) {
            llPaymentDetails.setVisibility(View.VISIBLE);
            listGroupDiscountInfo.clear();
            listGroupDiscountInfo.addAll(dataPayment.getDiscountInfo());
            groupDiscountPaymentAdapter.notifyDataSetChanged();
        } else {
            llPaymentDetails.setVisibility(View.GONE);
        }
        if (dataPayment.getFinalPrice() > 0) {
            btnPay.statusActive();
        } else {
            btnPay.statusDisableV5();
        }
    }

    /**
     * Applies a method chosen on the checkout screen. Logged-in users reload vouchers when the
     * method changes; logged-out users get the local summary. The method is moved to the front of
     * the pager: an existing entry is swapped with index 0, so [A, B, C] with C chosen becomes [C,
     * B, A], and a missing one is inserted at index 0.
     */
    @Override
    public void getDataFromResult(PayMethod payMethod, boolean check, String tokenChecksum) {
        if (ctPayMethod.getVisibility() != View.VISIBLE) {
            ctPayMethod.setVisibility(View.VISIBLE);
        }
        if (method == null) {
            method = payMethod;
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                checkShowBlockVoucher();
            }
        }
        // A logged-in user who picks the same code keeps the current method object, and only its
        // cards and link state are refreshed below.
        if (!method.getCode().equals(payMethod.getCode()) && !StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            method = payMethod;
            checkShowBlockVoucher();
        } else {
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                method = payMethod;
                setUpDataPayment(payMethod);
            }
        }
        validateStatusButtonPayment();
        setPaymentType();
        method.setListCard(payMethod.getListCard());

        if (method.getCode().equals("VTPAY")) {
            method.setLinked(payMethod.isLinked());
            method.setIsdnVTPAY(payMethod.getIsdnVTPAY());
        }
        boolean isSelected = false;
        if (listPaymentMethod.size() > 0) {
            for (int j = 0; j < listPaymentMethod.size(); j++) {
                listPaymentMethod.get(j).setSelected(false);
                if (listPaymentMethod.get(j).getCode().equals(method.getCode())) {
                    listPaymentMethod.get(j).setSelected(true);
                    listPaymentMethod.get(j).setListCard(method.getListCard());
                    if (listPaymentMethod.get(j).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(j).getCode().equals("VNPAY_VISA_V2")
                            || listPaymentMethod.get(j).getCode().equals("ZALO_V2") || listPaymentMethod.get(j).getCode().equals("MOMO_V2")) {
                        listPaymentMethod.get(j).setShowTextLinked(true);
                        if (method.getListCard() == null || method.getListCard().isEmpty()) {
                            listPaymentMethod.get(j).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(j).setCheckLink(true);
                        } else {
                            listPaymentMethod.get(j).setTextLink("");
                            listPaymentMethod.get(j).setCheckLink(false);
                        }
                    } else {
                        listPaymentMethod.get(j).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(method);
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, j, 0);
                    iPositionViewPager = vp_pay_method.getCurrentItem();
                    countDot = iPositionViewPager;
                    isSelected = true;
                } else if (j == listPaymentMethod.size() - 1) {
                    if (!isSelected) {
                        method.setSelected(true);
                        if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")
                                || method.getCode().equals("ZALO_V2") || method.getCode().equals("MOMO_V2")) {
                            method.setShowTextLinked(true);
                            if (method.getListCard() == null || method.getListCard().isEmpty()) {
                                method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                                method.setCheckLink(true);
                            } else {
                                method.setTextLink("");
                            }
                        } else {
                            method.setShowTextLinked(false);
                        }
                        setValueCreateTokenIdVnPayCard(method);
                        listPaymentMethod.add(0, method);
                        paymentMethodAdapter.notifyDataSetChanged();
                        totalDots = paymentMethodAdapter.getRealCount();
                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            Utils.drawPageSelectionIndicators(requireActivity(), iPositionViewPager, indicator, totalDots);
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            method.setSelected(true);
            if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")
                    || method.getCode().equals("ZALO_V2") || method.getCode().equals("MOMO_V2")) {
                method.setShowTextLinked(true);
                if (method.getListCard() == null || method.getListCard().isEmpty()) {
                    method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    method.setCheckLink(true);
                } else {
                    method.setTextLink("");
                }
            } else {
                method.setShowTextLinked(false);
            }
            listPaymentMethod.add(0, method);
            paymentMethodAdapter.notifyDataSetChanged();
            totalDots = paymentMethodAdapter.getRealCount();
            if (paymentMethodAdapter.getRealCount() != 0) {
                vp_pay_method.setCurrentItem(0);
            }
        }
        // The dot indicator is shown only with more than two methods.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the returned cards on the method at index i, preselects the first card, and makes its
     * token current when that method is selected. An index past the list end is ignored.
     */
    @Override
    public void getTokenByIsdnSuccess(int i, List<VnpayCardModel> responseVnpayCardModel) {
        if (listPaymentMethod != null && listPaymentMethod.size() > i) {
            listPaymentMethod.get(i).setListCard(responseVnpayCardModel);
            if (listPaymentMethod.get(i).getListCard() != null && !listPaymentMethod.get(i).getListCard().isEmpty()) {
                listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(i).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the payment section without a method pane and displays intAmount, the last value from
     * amountBeforeDiscount, which the contract reload sets to 0.
     */
    @Override
    public void getPaymentMethodFail() {
        method = null;
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        tvTotal.setText(new StringBuilder().append(formatMoney(intAmount)).append("đ").toString());
    }

    /**
     * The expiry time is scaled by 1000 before it goes to the dialog. Submitting sends the OTP
     * with the order's transaction id and checksum. A resend asks for a new OTP for the same
     * order.
     */
    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse otpCommonDataResponse, ViettelPayPreOrder response) {
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(),
                otpCommonDataResponse.getExpriedTime() * 1000, otpCommonDataResponse.getOtpDescription(),
                otpCommonDataResponse.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onSubmitOTP(@NonNull String otpCode) {
                mPresenter.payResultToken(otpCode, response.getTransaction_id(), response.getChecksum());
            }

            @Override
            public void onResendOTP() {
                mPresenter.getOtpPaymentToken(getUser(TopupFixFragment.this).getPhoneNumber(), response, true);
            }
        });
        dialogConfirmOTP.show();
    }

    @Override
    public void getOtpPaymentTokenFail() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.disableResendOtp();
        }
    }

    /**
     * Sends the same extras as callListPayMethod(true), plus the method list model. The host
     * activity receives the result with request code 300.
     */
    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String amountPay, String phoneNumber) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
        intent.putExtra("TAG_AMOUNT_PAYMENT", amountPay);
        intent.putExtra("SERVICE_CODE", "debit_cdt");

        intent.putExtra("DISCOUNT_TOPUP", String.valueOf((int) intPromotionalAmount));
        intent.putExtra("DISCOUNT_CDT", String.valueOf((int) intPromotionCDT));
        intent.putExtra("DISCOUNT_2", String.valueOf((int) intPromotion2));
        intent.putExtra("DISCOUNT_7_5_TOPUP_CDT_CD", (Serializable) listIsdnDiscount);

        intent.putExtra("is_from_nap_tien_thanh_toan", isFromTopUp);

        intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
        if (isDiscountTtc == 1) {
            intent.putExtra("DISCOUNT_7_5_TOPUP_TTC", convertDoubleMoneyToString(edtAmount.getText().toString()));
        }
        if (mCheckDiscountTopupV2Model != null) {
            intent.putExtra("CHECK_DISCOUNT_TOPUP_V2", mCheckDiscountTopupV2Model);
        }
        intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", phoneNumber);
        getActivity().startActivityForResult(intent, 300);
    }

    /**
     * Applies the first voucher with status 1 and shows the "applied" toast once per fragment
     * instance. The total is then recalculated with that voucher's code, or without one when none
     * qualifies.
     */
    @Override
    public void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> listCustomer, String nextString) {
        jsonParamGetVoucher = nextString;
        listVoucher.clear();
        if (listCustomer == null || listCustomer.isEmpty()) {
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
        } else {
            boolean checkVourcherStatus = false;
            for (CustomerCodeModel.Data customerCodeModel : listCustomer) {
                if (1 == customerCodeModel.getStatus()) {
                    checkVourcherStatus = true;
                    listVoucher.add(customerCodeModel);
                    tv_voucher_selected.setText(customerCodeModel.getVoucherName());
                    if (isFirstTimeShowToast) {
                        Toast.showToast(requireActivity(), getString(R.string.voucher_has_been_applied));
                        isFirstTimeShowToast = false;
                    }
                    break;
                }
            }
            if (!checkVourcherStatus) {
                tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
            }
        }
        callCalculator(listVoucher.isEmpty() ? "" : getCodeVoucherUsed(listVoucher));
    }

    @Override
    public void getConfigPopupAutoPay(ConfigTopupPostPaidResult configTopupPostPaidResult) {
        if (configTopupPostPaidResult.getData() != null
                && configTopupPostPaidResult.getErrorCode() == 0
                && configTopupPostPaidResult.getData().getPopup() == 1) {
            // Accounts that already pay automatically skip the prompt (TopupFixFragment_3 shows it
            // only for an empty list, then the survey).
            com.sellania.myviettelV2.network.NetWorkController.getListAccAutoPaidV2(UserModel.loadData(getViewContext()).getToken(),
                    new TopupFixFragment_3(this, getActivity(), configTopupPostPaidResult));
        } else {
            // No popup is configured, so the survey shows directly.
            showSurvey();
        }
    }

    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111: contact picked in RecentTransactionsActivity
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A picked contact disables the pay-contract button, labels the field with the contact
            // name, and searches the number.
            if (data != null) {
                isEnableButtonPayment = false;
                btn_pay_all_contract.statusDisable();
                phoneNumberFixMobile = data.getStringExtra("KEY_CONTACT_RESULT");
                String contractName = ContactUtils.getContactNameByPhone(phoneNumberFixMobile, listAllContract);

                edt_search_payment_input.setText(phoneNumberFixMobile, android.support.v4.media.CommonHelpers.enclose(" (", contractName, ")"), false);

                if (!StringUtils.isNullOrEmpty(phoneNumberFixMobile)) {
                    if (mPresenter != null) {
                        edt_search_payment_input.hideWarning();
                        hideListContract();
                        isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile);
                        checkSearchAccountOwner();
                    }
                }
            }
        }
    }

    /**
     * Builds the order for the selected contract and method. It stores the single-contract and
     * prepayment flags in preferences, rebuilds debitJson, and reads the QR values from the host,
     * which must be a TopupV3Activity. Logged-out users can pay only with "CTT", VNPAY_ATM,
     * VNPAY_VISA, VNPAY_QRCODE, "MOMO", "ZALO" or "SHOPEE"; any other method sends nothing.
     */
    @Override
    public void payment(CheckBalanceVTPResult balanceVTPResult) {
        this.balanceVTPResult = balanceVTPResult;
        requireActivity().getSharedPreferences("Bao_luu_co_dinh", Context.MODE_PRIVATE).edit().putBoolean("single_contract", packageToJsonList.size() <= 1).apply();
        requireActivity().getSharedPreferences("Bao_luu_co_dinh", Context.MODE_PRIVATE).edit().putBoolean("is_dong_duoc_truoc", isDongCuocTruoc).apply();
        MVDebitOmiPreOrder mvDebitOmiPreOrder = new MVDebitOmiPreOrder();
        mvDebitOmiPreOrder.setContractId(tv_contract_id.getText().toString());

        debitJson = gson.toJson(mvDebitOmiPreOrder);
        String amount = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
        String shopIdQR = ((TopupV3Activity) getActivity()).shopIdQR;
        String sttQR = ((TopupV3Activity) getActivity()).sttQR;
        if (StringUtils.isNullOrEmpty(user.getToken())) {
            if (method != null && method.getCode().equals("CTT")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", "4", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM") || method.getCode().equals("VNPAY_VISA") || method.getCode().equals("VNPAY_QRCODE"))) {
                mPresenter.callVnPayOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt",shopIdQR, sttQR);
            } else if (method != null && method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", "5", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(), "35", "6",
                        cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(), "35",
                        "8", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            }
        } else {
            // Logged-in payments save survey data first and send the applied voucher codes with
            // each order.
            if (getActivity() instanceof TopupV3Activity)
                ((TopupV3Activity) getActivity()).saveDataSurvey(dataEntitySelected.getAccInfor().getAccount(), "35");
            if (method != null && method.getCode().equals("CTT")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "4", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM") || method.getCode().equals("VNPAY_VISA") || method.getCode().equals("VNPAY_QRCODE"))) {
                mPresenter.callVnPayOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt", getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("VTPAY")) {
                mPresenter.callInitPaymentDebt(user.getToken(), user.getPhoneNumber(), "35",
                        cdtJson, debitJson, amount, "debit_cdt", getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "5", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "6", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "8", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2"))) {
                // Without a saved card token, the user is asked whether to save the card, and the
                // order is created from that dialog.
                if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                    payVnPayPreOrder(amount, shopIdQR, sttQR);
                } else {
                    mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(),
                            "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt", createTokenIdVnPayCard, 0, getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
                }
            } else if (method != null && method.getCode().equals("ZALO_V2")) {
                // These methods need a token on their first card; without it a link prompt is
                // shown instead of an order.
                if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                    showPopupNotLinkedZaloPay(method.getCode(), user.getPhoneNumber());
                } else {
                    mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                            "35", "9", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), method.getListCard().get(0).getCreateTokenId(),shopIdQR,sttQR);
                }
            } else if (method != null && method.getCode().equals("MOMO_V2")) {
                if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                    showPopupNotLinkedMomoV2(method.getCode(), user.getPhoneNumber());
                } else {
                    mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                            "35", "10", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), method.getListCard().get(0).getCreateTokenId(),shopIdQR,sttQR);
                }

            }
        }
    }

    /**
     * Closes the OTP dialog and shows the success result.
     */
    @Override
    public void payResultZaloV2Success(String message) {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        resultCallInitialPayment(true, "");
    }

    /**
     * ll_all_method opens the checkout screen with the current total. btnPay sends tracking and
     * validates before paying. The history entries open their screens, and the recent-transactions
     * screen returns through request code 111.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_method:
                callListPayMethod(true);
                break;
            case R.id.btnPay:
                InsiderUtils.pushEventNoParameter("cd_pay_bank");
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = "NAP_TIEN_THANH_TOAN";
                    trackingData.objectName = "TAB_CO_DINH";
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "THANH_TOAN";
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                validatePaymentButton();
                break;
            case R.id.ll_history_payment:
                Intent toCharge = new Intent(getActivity(), RevampChargeHistoryActivity.class);
                getActivity().startActivity(toCharge);
                break;
            case R.id.ll_recent_transactions:
                Intent transactions = new Intent(getActivity(), RecentTransactionsActivity.class);
                getActivity().startActivityForResult(transactions, 111);
                break;
            case R.id.ll_history_prepay:
                if (user != null && user.isCoDinhAccountReal()) {
                    Intent intent = new Intent(getActivity(), PrepaidPromotionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("prepaidPromotion", null);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            // Resets the bill, total and toggled package position, then loads packages for the
            // selected contract; the reply goes to callAccListOfContractSuccess.
            case R.id.btn_pay_all_contract:
                InsiderUtils.pushEventNoParameter("cd_pay_submit");
                tvTotal.setText("0đ");
                positionCDT = -1;
                positionItemCDT = -1;
                checkShowBillPayment();
                edtAmount.setText("");
                edtAmount.clearBill();
                mPresenter.callAccListOfContract(user.getToken(), dataEntitySelected.getContractId());
                break;
            case R.id.img_note_pre_payment:
                showPopupPrepaymentPolicy(listCDTPolicy);
                break;
            // Passes the applied voucher ids to the voucher screen; ids that are not numeric are
            // skipped. The screen is opened with startActivity, so no result comes back through
            // onActivityResult.
            case R.id.rl_select_voucher:
            case R.id.tv_voucher_selected:
                ArrayList<Integer> listIdVoucher = new ArrayList<>();
                for (CustomerCodeModel.Data data : listVoucher) {
                    try {
                        listIdVoucher.add(Integer.parseInt(data.getId()));
                    } catch (Exception ignored) {
                    }
                }
                Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
                intent.putExtra("entry_point", "chooseVoucherScreen");
                intent.putExtra("key_order_code", "35");
                intent.putExtra("key_amount", (int) totalMoney);
                intent.putIntegerArrayListExtra("key_id_voucher_selected", listIdVoucher);
                intent.putExtra("key_param_api_get_voucher", jsonParamGetVoucher);
                requireActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Returns to the search state, hiding every contract and payment section, and clears the
     * selected packages.
     */
    @Override
    public void reloadFragment() {
        ll_search_payment.setVisibility(View.VISIBLE);
        btn_pay_all_contract.setVisibility(View.VISIBLE);
        ll_contract_info.setVisibility(View.GONE);
        ll_choose_money.setVisibility(View.GONE);
        ll_note_pre_payment.setVisibility(View.GONE);
        ll_have_pack_pre_payment.setVisibility(View.GONE);
        ll_no_pack_pre_payment.setVisibility(View.GONE);
        ll_contain_history_payment.setVisibility(View.GONE);
        ll_total_pay.setVisibility(View.GONE);
        layout_payment_method_v2.setVisibility(View.GONE);
        ll_term.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        text_desc_permanent.setVisibility(View.GONE);
        packagesDetailList.clear();
        validateStatusButtonPayment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregistering in onDestroy, so setCallbackVoucher
        // receives events for the fragment's whole life.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the banner timer so its task no longer posts scrolls after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the pay-contract button state, using isEnableButtonPayment.
        if (isEnableButtonPayment) {
            btn_pay_all_contract.statusActive();
        } else {
            btn_pay_all_contract.statusDisable();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_fix;
    }

    /**
     * Closes any OTP dialog and shows the result. A success clears vouchers and picks its message
     * from the bill and prepayment flags. Closing the success dialog asks for the autopay popup
     * config, which leads to getConfigPopupAutoPay. A failure shows the server message.
     */
    @Override
    public void resultCallInitialPayment(boolean isSuccess, String data_message) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        String message = "";
        if (isSuccess) {
            ADJustUtil.pushTrackingEvent("bs7y64");
            handlePaymentSuccess();
            if (isThanhToanCuoc && isDongCuocTruoc) {
                message = this.getString(R.string.message_thanh_toan_cuoc_va_dong_cuoc_truoc_co_dinh,
                        edtAmount.getText().toString(),
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(getMoneyPackageCDT())),
                        dataEntitySelected.getAccInfor().getAccount());
            } else if (isThanhToanCuoc) {
                message = this.getString(com.sellania.vietteldiscovery.R.string.message_thanh_toan_cuoc_thanh_cong_co_dinh,
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(edtAmount.getText().toString()),
                        dataEntitySelected.getAccInfor().getAccount());
            } else if (isDongCuocTruoc) {
                message = this.getString(R.string.message_dong_cuoc_truoc_thanh_cong_co_dinh,
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(getMoneyPackageCDT())),
                        dataEntitySelected.getAccInfor().getAccount());
            }
            (successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                    , 16, com.sellania.myviettel.R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_575E63).appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), com.sellania.myviettel.R.color.color_727272).appendMargin(18)
                    .appendButton(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.done_), new TopupFixCallbackAdapter(this, 3), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 4)).appendMargin(20).build()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mPresenter.getConfigTopupPostPaid("conf_autopay_desc");
                }
            });
        } else {
            successPaymentDialog = new EasyDialogBuilder(getActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(data_message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_727272).appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet).appendMargin(18)
                    .appendButton(getActivity().getResources().getString(com.sellania.myviettel.R.string.dong), new TopupFixCallbackAdapter(this, 4), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 5)).appendMargin(20).build();
        }
        ButtonBox boxButton = (ButtonBox) successPaymentDialog.findViewBoxById(603);
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    /**
     * EventBus delivers this on the main thread. Generic types are erased, so any posted ArrayList
     * reaches this method. A non-empty list replaces the applied vouchers and recalculates the
     * total; an empty one clears them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCallbackVoucher(ArrayList<CustomerCodeModel.Data> listDataVoucher) {
        listVoucher.clear();
        if (listDataVoucher != null && !listDataVoucher.isEmpty()) {
            listVoucher.addAll(listDataVoucher);
            tv_voucher_selected.setText(getNamesVoucher(listDataVoucher));
            callCalculator(getCodeVoucherUsed(listDataVoucher));
        } else {
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.select_code_voucher));
            callCalculator("");
        }
    }

    /**
     * When isAutoPayOffChecked is false, only the adapter content and the indicator change.
     * Otherwise the pager height depends on whether any method has content, the methods are
     * replaced, and the first method whose minimum the total covers is selected. Example: total
     * 50000 with minimums "100000" and "20000" selects index 1. Each minimum must parse as a
     * double.
     */
    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isAutoPayOffChecked) {
        this.listPayMethodModel = listPayMethodModel;
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        if (isAutoPayOffChecked) {

            layout_payment_method_v2.setVisibility(View.VISIBLE);
            if (listPayMethodModel.getPayMethod() != null && !listPayMethodModel.getPayMethod().isEmpty()) {
                ConstraintLayout.LayoutParams laPager = (ConstraintLayout.LayoutParams) vp_pay_method.getLayoutParams();
                if (Utils.isCheckHaveContent(listPayMethodModel.getPayMethod())) {
                    laPager.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(98, getContext());
                } else {
                    laPager.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(82, getContext());
                }
                ctPayMethod.setVisibility(View.VISIBLE);
                llPaymentDetails.setVisibility(View.VISIBLE);
                listPaymentMethod.clear();
                listPaymentMethod.addAll(listPayMethodModel.getPayMethod());

                // select the first method whose minimum amount is covered; fall back to the first page
                int pos;
                for (pos = 0; pos < listPaymentMethod.size(); pos++) {
                    if (totalMoney >= Double.parseDouble(listPaymentMethod.get(pos).getMinAmount())) {
                        listPaymentMethod.get(pos).setSelected(true);
                        method = listPaymentMethod.get(pos);
                        break;
                    }
                }
                // When no method qualifies, the pager shows the first page and method keeps its
                // earlier value.
                if (pos >= listPaymentMethod.size()) {
                    pos = 0;
                }
                callAPIGetTokenByIsdn();
                paymentMethodAdapter.setAmountPayment(totalMoney);
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();
                vp_pay_method.setCurrentItem(pos);
                iPositionViewPager = vp_pay_method.getCurrentItem();
                countDot = iPositionViewPager;
                Utils.drawPageSelectionIndicators(requireActivity(), iPositionViewPager, indicator, totalDots);
            } else {
                method = null;
                ctPayMethod.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                rl_select_voucher.setVisibility(View.GONE);
                amountBeforeDiscount();
                tvTotal.setText(replaceMoney(intAmount));
            }
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                setUpDataPayment(method);
            }
            if (isAutoPayOffChecked) {
                setPaymentType();
            }

            checkShowBlockVoucher();

        }
        if (listPaymentMethod.size() <= 2) indicator.setVisibility(View.GONE);
        else indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp data) {
        // Restarts the search with a value reused from history: it clears the selection, sets the
        // field, and runs the owner check for the active mode.
        mPresenter.loadDataSuccess(false);
        dataEntitySelected = null;
        edt_search_payment_input.setText(data.getReceiver());
        if (mPresenter != null && edt_search_payment_input.getText() != null) {
            String account = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile : edt_search_payment_input.getText().trim().replace(" ", "");
            hideListContract();

            edt_search_payment_input.hideWarning();
            isdnSearch = account;
            checkSearchAccountOwner();

        }
        checkShowDetailContractInfo();
        setAdapterContract();
        validateStatusButtonPayment();
    }

    /**
     * Hides the suggestion panel on any touch outside it, applied recursively to every child view.
     * The listener returns false, so each view still handles its own touches.
     */
    public void setupUI(View view) {
        //bỏ qua click này
        if (view.getId() == R.id.nsv_view_suggest || view.getId() == R.id.ll_view_suggest || view.getId() == R.id.rl_suggest_contact || view.getId() == com.sellania.vietteldiscovery.R.id.rv_suggest_contact) {
            // nothing
        } else {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    suggestContactView.setVisibility(View.GONE);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void showPhoneHint(CheckBalanceVTPResult model) {
        // The link data is stored before the error check, so linkVTPay has a URL even for error
        // code 4, which skips only the phone hint.
        dataVTPay = model.getDataUrl();
        if (model.getErrorCode() == 4) {
            return;
        }
        String number = model.getDataUrl().getIsdn();
        paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number),
                number);
    }

    @Override
    public void showPopupInsufficientBalance(String warningStr) {
        // The dialog can be cancelled by back press or by touching outside it, and its button
        // dismisses it through onInsufficientBalanceDismissed.
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(warningStr,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", new TopupFixCallbackAdapter(this, 5),
                        603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    @Override
    public void zaloPayCreateTokenSuccess(String deeplink) {
        // Sets the same ApplicationController flags as momoCreateTokenSuccess, then opens the
        // deeplink with request code 10002.
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;

            if (user.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
        }
        try {
            Uri data = Uri.parse(deeplink);
            Intent intent = new Intent(Intent.ACTION_VIEW, data);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // nếu ko có app zalopay sẽ vô đây, mở trang tải ứng dụng
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(intent);
        }

    }

    @Override
    public void zaloV2OtpNotCorrect(String data_message) {
        // Shows the OTP error only while the confirmation dialog is open.
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(data_message);
        }
    }

    private void getListCardToken(List<PayMethod> listPaymentMethod) {

    }

    @Override
    public void callOmiPreOrderZaloPaySuccess(String orderCode, String tokenInfo) {
    }

    /**
     * Loads contacts in the background only when none are loaded yet, then sorts them on the main
     * thread. The int constructor only delegates to the private no-argument one.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        public LoadContacts(int i) {
            this();
        }

        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(TopupFixFragment.this.listAllContract)) {
                TopupFixFragment fragment = TopupFixFragment.this;
                fragment.listAllContract = ContactUtils.getAllContacts(fragment.getContext());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (TopupFixFragment.this.listAllContract != null && !TopupFixFragment.this.listAllContract.isEmpty()) {
                // Contacts with different names are ordered by comparing against the converted
                // name of s1, and contacts with the same name by their numbers.
                Collections.sort(TopupFixFragment.this.listAllContract, new Comparator<ContactSync2>() {
                    public int compare(ContactSync2 s1, ContactSync2 s2) {
                        if (!s1.getName().equals(s2.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(s2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(s1.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(s2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(s1.getNumber()));
                        }

                    }
                });
            }
        }
    }


}
