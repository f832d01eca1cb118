/*
 * Runs a top-up and bill-payment screen with two tabs: a mobile tab for a phone number and a
 * fixed-line tab for a service account. Editing the phone number calls getFullComboListCdt, and
 * onCheckIsdn then stores errorCode and listData and rebuilds the account, service and policy
 * spinners. Spinner picks and amount edits set the flags that checkButtonThanhToan combines to
 * enable the pay button, while amount and focus changes re-run the discount check. pay() goes
 * either to callInitCdtTs for a prepay policy or to sendOtp for a plain payment, and both open
 * VtPayOtpConfirmDialog. That dialog calls back into verifyCdtTs or initialPayment to finish, and
 * the success dialogs then trigger a survey through the dismiss callbacks.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.adapter.HistoryVtPayAdapter;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.IDismisDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.viettelpay.dialog.PaymentADSLVtPayDialog;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.gemvietnam.delegate.OnPickContact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.CustomerRememberEditTextAdapter;
import com.sellania.myviettelV2.adapter.MVSpinneAccountrAdapter;
import com.sellania.myviettelV2.customview.CalculateDiscount;
import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.myviettelV2.customview.GRadioGroup;
import com.sellania.myviettelV2.dialog.MVSendBoolean;
import com.sellania.myviettelV2.dialog.MVVtPaySuccessDialogNew;
import com.sellania.myviettelV2.dialog.PromotionDialog;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpFailedDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialogPostPaid;
import com.sellania.myviettelV2.eventbus.MVKillScreen;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity for both tabs. It receives picked contacts through onPickContact, history picks through
 * onSelected, success-dialog dismissals through the two dismiss methods, and closeScreen from the
 * dismiss interface, and routes each into the payment state held in the fields below.
 */
public class ActivityVtPayCashin extends BaseActivity implements OnPickContact, HistoryVtPayAdapter.OnSelectedItemListener, VtPaySuccessDialog.VtPaySuccessDialogEventListener, VtPaySuccessDialogPostPaid.VtPaySuccessDialogEventListener, IDismisDialog {
    public final static String SERVICE_TYPE_MOBILE = null;
    /**
     * Service type sent with the account by checkBillPaymentADSL when looking up a fixed-line
     * bill.
     */
    public final static String SERVICE_TYPE_STATIC = "2";
    /**
     * Sent as codePay by sendOtp when the account spinner is on the mobile money entry
     * (mSelectAccount == 2); the main account sends an empty code instead.
     */
    public final static String SERVICE_TYPE_MOBILE_MONEY = "28";
    /**
     * Compared with a history entry's service type in onSelected: an entry with this value refills
     * the phone field and its amount, and any other entry fills the fixed-line account field.
     */
    public final static int SERVICE_TYPE_MOBILE_HISTORY = 100000;

    static {
        ngun.uaya(ActivityVtPayCashin.class, 17430, 17431);
    }

    /**
     * Preset amount grid shown in rcvMoney. Its last item is the hot-charge entry, which is added
     * only for a postpaid user paying their own number while the HOT_CHARGE_VIETTEL_PAY preference
     * is "1", and removed otherwise.
     */
    private RechargePhoneAdapter adapter;
    /**
     * Groups the eight preset toggle buttons so that picking one writes its amount into edtAmount
     * and fires the discount check; vndAllDeb is attached separately as the total-debt button.
     */
    private GRadioGroup amountGroup;
    AppCompatTextView phoneTextView;
    AppCompatTextView permanentTextView;
    /**
     * True only after the last checkDiscount5 reply had errorCode 0 and statusDiscount "1".
     * checkShowViewDiscount reads it to decide whether to show the discount calculation, and pay
     * reads it to decide whether the promotion popup comes before the OTP request.
     */
    public boolean isNoticeDiscount5 = false;
    ArrayAdapter<String> spinnerArrayAdapter;
    /**
     * Backing list of the account suggestion adapter. It is cleared and refilled in place from
     * suggestAccountClone so the adapter keeps pointing at the same list object.
     */
    ArrayList<String> suggestAccount = new ArrayList<>();
    /**
     * Working copy of remembered fixed-line accounts. New accounts are appended here, and the
     * whole list is saved as JSON under LIST_ACCOUNT_SUGGEST.
     */
    ArrayList<String> suggestAccountClone = new ArrayList<>();
    /**
     * True while the fixed-line tab is shown through setViewPermanent. onSelected then ignores
     * history picks, and sendOtp takes the amount from its parameter instead of edtAmount.
     */
    private boolean isTabPermanent;
    private List<VtPayPaymentHistoryResult.Item> historyList = new ArrayList<>();
    private HistoryVtPayAdapter historyVtPayAdapter;
    /**
     * Last text written by the amount formatter. The watcher compares incoming text with it, so
     * its own setText call, which fires onTextChanged again with the same text, returns without
     * formatting twice.
     */
    private String current = "";
    /**
     * Bill amount from the last successful bill check, mobile or fixed-line. sendOtp compares it
     * with the amount argument to set the isThanhToanQua flag.
     */
    String bill = "";
    /**
     * Discount text read from KEY_DISCOUNT_VTP when the launching intent asks for it, and reset to
     * empty when the mobile money account is chosen. Tab switches show or hide the discount title
     * only while it is non-empty.
     */
    String discount = "";
    RelativeLayout frameSdt;
    UITextViewTextCustomNew tvTitleInfo;
    boolean isCheckTTTS;
    private boolean mIsPromotionMomo = false;

    /**
     * Set when a mobile history entry is picked, so that the next onCheckIsdn with code 0 or 10
     * fills edtAmount with amountHistoryItem instead of clearing it.
     */
    private boolean isItemHistoryClick;

    /**
     * Settings parsed from the JSON stored under "GetSettingV3Result". Every reader checks it and
     * its data for null before use.
     */
    GetSettingV3Result mSettingModel;
    /**
     * Account chosen in the account spinner: 1 for the main account, 2 for mobile money. sendOtp
     * turns it into codePay.
     */
    int mSelectAccount;
    /**
     * The activity itself, kept as a field so the network callbacks and dialogs can reach it.
     */
    ActivityVtPayCashin context;
    CustomEditText edtAccount;

    public static final String IS_VTPAY = null;

    LinearLayout llChooseMoney, lnInfoPackage;
    /**
     * Each pending call below is kept so that starting a new request of the same kind cancels the
     * one still in flight.
     */
    Call<CreatePaymentRequestResult> callCreatePaymentRequest;
    Call<InitialPaymentRequestResult> callInitialPaymentRequest;
    /**
     * Shared by checkBillPaymentADSL and checkBillPaymentMobile, so starting either bill lookup
     * cancels a pending lookup of the other kind.
     */
    Call<CheckBillPaymentResult> checkBillPaymentADSLRequest;
    /**
     * Set to true only after initialPayment receives code "0". The two dismiss callbacks start a
     * survey only when it is true.
     */
    Boolean isChargeMoneySuccess = false;
    UIButtonCustom btnCheck, btnPay;
    Call<MVCheckPromotionIsdnResult> mCallCheckPromotionIsdnResult;
    ImageView clearEdt;
    AppCompatSpinner mAccountSpinner, chinhsachDongcuocSpinner, dichvuThanhtoanSpinner;
    AppCompatSpinner serviceType;
    TextView tvHisEmpty, tvTitleHis, tvPackageData, tvDurationTime, tvPayPerMonth, tvTotalPay;
    UITextViewTextCustomNew mDescriptionTextView;
    UIEditTextCustomNew edtPhoneNumber, edtAmount;
    LinearLayout layoutADSL, layoutMobile, layoutPhone, layoutPermanent, historyVtPayLL;
    CalculateDiscount calculateDiscountView;
    NestedScrollView nestedScrollView;
    RecyclerView rcvMoney, rcvHistoryVtPay;
    AppCompatToggleButton vnd10k, vnd20k, vnd30k, vnd50k, vnd100k, vnd200k, vnd300k, vnd500k, vndAllDeb;
    CustomerRememberEditTextAdapter customerRememberEditTextAdapter;
    /**
     * Tab index written by setViewCVPhone (0) and setViewPermanent (1).
     */
    private int mTypService = 0;
    /**
     * Phone number and dot-free amount sent to the last discount check.
     * validateCallCheckDiscountTopup skips a new check when both still match, and
     * checkShowViewDiscount passes oldAmount on to the calculation view.
     */
    private String oldNumberPhone = "", oldAmount = "";
    /**
     * Discount text read from TOPUP_VTPAY_DISCOUNT in onCreate and passed to every discount
     * display call.
     */
    private String mDiscountTopup;
    /**
     * Filled from the status field of the checkPromotionIsdn reply. The mobile money account
     * option is listed only when this is true, the user is paying their own number, and the
     * setting enables mobile money.
     */
    private boolean mIsHaveAccountMomo = false;
    private PromotionDialog mPromotionDialog;
    /**
     * Read from the launching intent. When true, closing any success dialog also finishes this
     * screen through back().
     */
    private boolean mIsPayBillFlow = false;

    View selectAccountLayout, viewPermanent, viewPhone, vLoading;
    RelativeLayout rlAccount, rlDichvuThanhtoan, rlChinhsachDongcuocTruoc, rlPaymentInfo;
    /**
     * Loaded when the activity object is constructed. mToken is loaded again in onCreate, and the
     * class reads the phone number and service type from both.
     */
    private UserModel user = UserModel.loadData(this);
    private Call<VtPayPaymentHistoryResult> vtPayPaymentHistoryResultCall;
    /**
     * Value of the last preset item tapped, compared with RechargePhoneAdapter.HOT_CHARGE to
     * choose between the bill lookup and a fixed amount.
     */
    private String currentSelected;
    /**
     * Amount text last written by a preset item. The amount watcher clears the grid selection once
     * the field holds anything else, so a hand-edited amount no longer looks preset.
     */
    private String formattedMoney;
    private boolean isEnableMobileMoney;
    /**
     * Starts true, set by onCheckIsdn from the lookup code, and set false when the lookup fails.
     * checkButtonThanhToan and the spinner touch guards both require it.
     */
    private boolean isIsdnValid = true;
    /**
     * Prepay policies from the last lookup with code 0. The policy spinner labels are built from
     * this list, and selectItemChinhsach reads entry position minus one.
     */
    private List<GetFullComboListCdt.Data> listData = new ArrayList<>();
    /**
     * The three spinner flags and isValidAmountMoney below are the inputs that
     * checkButtonThanhToan combines, per errorCode, to enable the pay button.
     */
    private boolean isItemSpAccountSelected = false;
    private boolean isItemSpDichvuSelected = false;
    private boolean isItemSpChinhsachSelected = false;
    private boolean isValidAmountMoney = false;
    /**
     * Policy chosen in the policy spinner. It stays null until a policy position is selected, and
     * callInitCdtTs reads its offer id, month count and total money.
     */
    GetFullComboListCdt.Data data;
    /**
     * Code from the last number lookup: 0 and 10 are the two accepted kinds of number, 1 and
     * anything else mark the number invalid. It is 0 until the first reply arrives, and
     * checkAddAccountMobileMoney, checkButtonThanhToan and pay all branch on it.
     */
    private int errorCode;
    /**
     * Extra from the launching intent. When non-empty, the success dialog after initialPayment is
     * built with it.
     */
    private String fromDIY;
    /**
     * Amount of the last picked mobile history entry, written into edtAmount by onCheckIsdn when
     * isItemHistoryClick is set.
     */
    private String amountHistoryItem = "";

    /**
     * Value of the "cdt_didong_ts" preference. "1" shows the service spinner, while any other
     * value hides it and fixes the service to bill payment.
     */
    private String showSpDichvuThanhtoan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsiderUtils.pushEventNoParameter("topup_viettelpay");
        // Read before anything else so the success dialog listeners know whether to close the
        // screen after payment.
        mIsPayBillFlow = getIntent().getBooleanExtra("extra_is_pay_bill_flow_frag", false);
        setContentView(R.layout.activity_vtpay_cashin);
        // bindViewsByRBKPlugin must run before any view field is used: it looks up every view and
        // also attaches the spinner, toggle and button listeners.
        mToken = UserModel.loadData(ActivityVtPayCashin.this);
        bindViewsByRBKPlugin(this);
        context = ActivityVtPayCashin.this;
        mDiscountTopup = mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, "");
        if (getIntent() != null)
            fromDIY = getIntent().getStringExtra("is_from_diy");
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(this, "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay");
        edtPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Prefills the user's own number. The phone text watcher is attached further down, so this
        // setText does not start a lookup, and getFullComboListCdt is called directly below
        // instead.
        edtPhoneNumber.setText(mToken.getPhoneNumber());
        String result = mPref.getString("GetSettingV3Result", "");
        mSettingModel = GsonUtils.getFromJson(result, GetSettingV3Result.class);
        // Runs while edtAmount is still empty, so if the discount setting is active the check is
        // sent with amount "0" and the pair is recorded in oldNumberPhone and oldAmount.
        callApiCheckDiscountTopup();
        //Xử lý không để cho người dùng nhập quá 10 ký tự
        edtAmount.getText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The pay button starts disabled and is enabled only by checkButtonThanhToan once the
        // lookup and the selections are in.
        btnPay.setEnabled(false);
        btnPay.statusDisable();
        // First lookup for the user's own number. The reply arrives later through onCheckIsdn,
        // which sets errorCode and rebuilds the spinners.
        getFullComboListCdt(mToken.getPhoneNumber());
        adapter = new RechargePhoneAdapter(this);
        setUpAdapter();
        // Adds the hot-charge preset when a postpaid user with the hot-charge setting on is paying
        // their own, prefilled number.
        if (user.getServiceType().equals("POST_PAID") && mPref.getString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, "0").equals("1")) {
            if (user.getPhoneNumber().equals(edtPhoneNumber.getText().toString()))
                adapter.addLastItem();
        }
        lnInfoPackage.setVisibility(View.GONE);

        // vndAllDeb is left out of the group because it triggers a bill lookup rather than a fixed
        // amount.
        amountGroup = new GRadioGroup(new AppCompatToggleButton[]{vnd10k, vnd20k, vnd30k, vnd50k, vnd100k, vnd200k, vnd300k, vnd500k});
        amountGroup.setAffectedTextView(edtAmount);
        amountGroup.setOnClickAmountListener(new OnClickAmountListener() {
            @Override
            public void onClickAmount() {
                validateCallCheckDiscountTopup();
            }
        });
        amountGroup.setBtnTotalDeb(vndAllDeb);
        serviceType.setPadding(0, 0, 0, 0);
        // Position 0 of the service type spinner is the mobile layout, matching setViewCVPhone
        // just below.
        serviceType.setSelection(0);
        setViewCVPhone();
        // Must be read before checkAddDichvuMobileMoney, which calls equals on this field and
        // would throw a NullPointerException if it were still null.
        showSpDichvuThanhtoan = mPref.getString("cdt_didong_ts", "");
        rlDichvuThanhtoan.setVisibility(View.GONE);
        rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
        // No lookup reply can have arrived yet, so errorCode is still 0 here: the account spinner
        // gets the two-item list with the main account selected and its row hidden.
        checkAddAccountMobileMoney();
        checkAddDichvuMobileMoney();
        // Overrides the rows that checkAddDichvuMobileMoney just showed or hid: prepaid users
        // never see the service and policy rows here, and postpaid users always do.
        if (mToken.getServiceType().equals("PRE_PAID")) {
            rlDichvuThanhtoan.setVisibility(View.GONE);
            rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
        } else {
            rlDichvuThanhtoan.setVisibility(View.VISIBLE);
            rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
        }

        // Tapping the phone field shows the total-debt button and the hot-charge preset only for a
        // postpaid user on their own number with the setting on. It also clears the amount, so the
        // pay button state is recomputed.
        edtPhoneNumber.setOnClickListener(view -> {
            if (mPref.getString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, "0").equals("1")
                    && mToken.getPhoneNumber().equals(edtPhoneNumber.getText().toString())
                    && mToken.getServiceType().equals("POST_PAID")) {
                vndAllDeb.setVisibility(View.VISIBLE);
                adapter.addLastItem();
            } else {
                adapter.removeLastitem();
                vndAllDeb.setVisibility(View.INVISIBLE);
            }
            edtAmount.getText().clear();
            checkButtonThanhToan();
        });

        edtPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Leaving the field starts a discount check, which validateCallCheckDiscountTopup
                // skips when the phone and amount have not changed.
                if (!b) {
                    validateCallCheckDiscountTopup();
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                } else {
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
                }
            }
        });
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the field is emptied, the payment panel returns to its default form and
                // every spinner goes back to its title row, which clears the matching selection
                // flags through the spinner listeners.
                if (charSequence.length() == 0) {
                    tvTitleInfo.setText(getString(R.string.thong_tin_thanh_toan));
                    rlDichvuThanhtoan.setVisibility(View.VISIBLE);
                    tvTitleInfo.setVisibility(View.VISIBLE);
                    rlAccount.setVisibility(View.VISIBLE);
                    rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
                    llChooseMoney.setVisibility(View.VISIBLE);
                    mAccountSpinner.setSelection(0, true);
                    dichvuThanhtoanSpinner.setSelection(0, true);
                    chinhsachDongcuocSpinner.setSelection(0, true);
                    mDescriptionTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any phone edit clears the amount, so a figure meant for one number is never kept
                // for another.
                edtAmount.setText("");
                // Only 8 to 12 characters start a lookup: a 10-digit entry calls
                // getFullComboListCdt, while a 5-digit entry just turns the border red and hides
                // the description.
                if (editable.toString().length() >= 8 && editable.toString().length() <= 12) {
                    getFullComboListCdt(editable.toString());
                } else {
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                    mDescriptionTextView.setVisibility(View.GONE);
                }
            }
        });

        edtAmount.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                validateCallCheckDiscountTopup();
                edtAmount.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            } else {
                edtAmount.setBackgroundResource(R.drawable.bg_boder_defaut);
            }
        });
        // Always returns false so the keyboard still handles DONE or NEXT itself after the
        // discount check has been queued.
        edtAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                validateCallCheckDiscountTopup();
                return false;
            }
            return false;
        });
        // The total-debt button takes space only for postpaid users with the hot-charge setting
        // on; INVISIBLE keeps the grid layout the same otherwise.
        if (mToken.getServiceType().equals("POST_PAID")) {
            if (mPref.getString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, "0").equals("1")) {
                vndAllDeb.setVisibility(View.VISIBLE);
            } else {
                vndAllDeb.setVisibility(View.INVISIBLE);
            }
        } else {
            vndAllDeb.setVisibility(View.INVISIBLE);
        }

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs only when the text differs from current. An emptied field disables pay and
                // marks the amount invalid. Otherwise the watcher detaches itself, strips the
                // separator pattern, reformats the number, turns commas into dots, moves the
                // cursor to the end and reattaches, so the setText inside does not recurse.
                if (!charSequence.toString().equals(current)) {
                    resetMoneyButtonState();
                    if (charSequence.toString().isEmpty()) {
                        current = "";
                        btnPay.setEnabled(false);
                        btnPay.statusDisable();
                        isValidAmountMoney = false;
                        return;
                    }
                    edtAmount.removeTextChangedListener(this);
                    long longval = Long.parseLong(charSequence.toString()
                            .replaceAll(ngun.fwxn(6671), ""));
                    String formatted = String.format(ngun.fwxn(6672), longval).replace(',', '.');
                    current = formatted;
                    edtAmount.setText(formatted);
                    edtAmount.setSelection(formatted.length());
                    edtAmount.addTextChangedListener(this);
                    // Any non-empty text that gets this far counts as a valid amount for
                    // checkButtonThanhToan; the 10,000 to 5,000,000 range is checked only later,
                    // in isAmountValidated.
                    isValidAmountMoney = true;
                    checkButtonThanhToan();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With both fields filled, the button is only restyled as active here; whether it
                // is enabled is still decided by checkButtonThanhToan. A discount check is sent on
                // every such change.
                if (editable.length() > 0 && edtPhoneNumber.getText().length() > 0) {
                    btnPay.statusActive();

                    callApiCheckDiscountTopup();
                } else {
                    calculateDiscountView.hideDiscountCalculate();
                    btnPay.setEnabled(false);
                    btnPay.statusDisable();
                }
                // Once the text no longer matches the last preset value, for example "50.000"
                // edited to "55.000", the preset grid loses its selection.
                if (formattedMoney != null && !editable.toString().equals(formattedMoney)) {
                    adapter.selectItem(-1);
                }
            }
        });

        // Draws the discount area from the settings before any discount reply has arrived, which
        // means with isNoticeDiscount5 still false.
        checkShowViewDiscount();

        edtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edtAccount.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    edtAccount.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });
        edtAccount.setImeOptions(EditorInfo.IME_ACTION_GO);
        edtAccount.setMaxLines(1);
        edtAccount.setLines(1);
        // On the fixed-line account field, the GO, DONE or NEXT action or an Enter key press
        // starts pay() exactly as the pay button does, and hides the keyboard.
        edtAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    pay();
                    Utils.hideSoftKeyboard(ActivityVtPayCashin.this);
                    return true;
                }
                return false;
            }
        });

        // A change that inserts nothing, such as a deletion or clearing the field, runs
        // setUpAdapter again, which re-attaches the preset adapter to rcvMoney.
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    setUpAdapter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcvHistoryVtPay.setLayoutManager(new LinearLayoutManager(this));
        rcvHistoryVtPay.setFocusableInTouchMode(false);
        historyVtPayAdapter = new HistoryVtPayAdapter(this, historyList);
        rcvHistoryVtPay.setAdapter(historyVtPayAdapter);

        historyVtPayAdapter.setOnSelectedItemListener(this);

        // Loads the remembered fixed-line accounts before any bill check can add to them.
        setupForEditTextPhone();

        // Shows a progress dialog and, once the reply gives the mobile money flags, rebuilds the
        // account spinner so the mobile money option can appear.
        checkPromotionIsdn();
        setupView();

        // Returning true consumes the touch, so the account spinner does not open while the number
        // is empty, not yet accepted, or outside 8 to 12 characters; validatePhoneNumber shows the
        // toast.
        mAccountSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return validatePhoneNumber();
            }
        });

        dichvuThanhtoanSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return validatePhoneNumber();
            }
        });

        // On top of the phone checks, the policy spinner opens only after a payment service has
        // been chosen and the last lookup returned at least one policy.
        chinhsachDongcuocSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (StringUtils.isNullOrEmpty(edtPhoneNumber.getText().toString())) {
                    showQuickToast(getString(R.string.empty_phone_number));
                    return true;
                } else if (!isIsdnValid || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) < 8
                        || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) > 12) {
                    showQuickToast(getString(R.string.so_dien_thoai_khong_hop_le));
                    return true;
                } else if (!isItemSpDichvuSelected) {
                    showQuickToast(getString(R.string.chon_dich_vu_thanh_toan));
                    return true;
                } else if (listData.isEmpty()) {
                    showQuickToast(getString(R.string.khong_co_chinh_sach_dong_cuoc_truoc));
                    return true;
                }
                return false;
            }
        });

        // The discount reply cannot have arrived yet, so isNoticeDiscount5 is still false here and
        // the else branch shows the discount stored under KEY_DISCOUNT_VTP.
        if (getIntent().getBooleanExtra("KEY_ON_DISCOUNT_VTPAY", false)) {
            if (isNoticeDiscount5) {
                calculateDiscountView.showViewDiscountVTPay(mDiscountTopup);
            } else {
                discount = mPref.getString(GEMConstants.KEY_DISCOUNT_VTP, "");
                calculateDiscountView.showViewDiscountVTPay(discount);
            }
        }
        isCheckTTTS = getIntent().getBooleanExtra("check_tt_ts", false);

        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(context,
                getSupportFragmentManager(), mToken.getToken(), "nap_vtpay",
                UserModel.loadData(this).getPhoneNumber()), true);
        // Runs after the intent branch above, so the discount view receives mDiscountTopup last.
        calculateDiscountView.showViewDiscountVTPay(mDiscountTopup);


    }

    /**
     * Sends the discount check only when the discount setting's status is 1. The amount is sent
     * without dots, so "50.000" goes out as "50000" and an empty field goes out as "0". The pair
     * sent is saved as oldNumberPhone and oldAmount for duplicate suppression.
     */
    private void callApiCheckDiscountTopup() {
        if (mSettingModel != null && mSettingModel.getData() != null
                && mSettingModel.getData().getConfDiscount5() != null && mSettingModel.getData().getConfDiscount5().getStatus() == 1) {
            String amount = TextUtils.isEmpty(edtAmount.getText().toString().replace(".", "")) ? "0"
                    : edtAmount.getText().toString().replace(".", "");
            checkDiscount5(com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneNumber), amount);
            oldNumberPhone = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneNumber);
            oldAmount = edtAmount.getText().toString().replace(".", "");
        }
    }

    /**
     * Rebuilds the account spinner for the current errorCode. Code 0 lists the title and the main
     * account and hides the row. Code 10 adds mobile money only for the user's own number when the
     * setting and an account allow it, and shows the row only then. Any other code leaves the
     * spinner as it is.
     */
    private void checkAddAccountMobileMoney() {
        switch (errorCode) {
            case 0:
                String[] itemsMobController3 = new String[]{getString(R.string.username), getString(R.string.tai_khoan_chinh)};
                mAccountSpinner.setAdapter(new MVSpinneAccountrAdapter(this, R.layout.spinner_item, itemsMobController3));
                // Position 1 is the main account; selecting it goes through selectItemAccount,
                // which marks an account as chosen for checkButtonThanhToan.
                mAccountSpinner.setSelection(1, true);
                tvTitleInfo.setVisibility(View.VISIBLE);
                rlAccount.setVisibility(View.GONE);
                break;

            case 10:
                if (user.getPhoneNumber().equals(edtPhoneNumber.getText().toString())) {
                    isEnableMobileMoney = mSettingModel != null && "1".equals(mSettingModel.getMobileMoneyEnable()) && mIsHaveAccountMomo;
                    String[] items = isEnableMobileMoney ? new String[]{getString(R.string.username), getString(R.string.tai_khoan_chinh), getString(R.string.tai_khoan_mobile_money)} : new String[]{getString(R.string.username), getString(R.string.tai_khoan_chinh)};
                    mAccountSpinner.setAdapter(new MVSpinneAccountrAdapter(ActivityVtPayCashin.this, R.layout.spinner_item, items));
                    if (isEnableMobileMoney) {
                        tvTitleInfo.setVisibility(View.VISIBLE);
                        rlAccount.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleInfo.setVisibility(View.GONE);
                        rlAccount.setVisibility(View.GONE);
                    }
                } else {
                    String[] itemsMobiController10 = new String[]{getString(R.string.username), getString(R.string.tai_khoan_chinh)};
                    mAccountSpinner.setAdapter(new MVSpinneAccountrAdapter(ActivityVtPayCashin.this, R.layout.spinner_item, itemsMobiController10));
                    tvTitleInfo.setVisibility(View.GONE);
                    rlAccount.setVisibility(View.GONE);
                }
                mAccountSpinner.setSelection(1, true);

                break;
        }
    }

    /**
     * Builds the policy spinner. Slot 0 is the title and slots 1 to 4 hold up to four policies,
     * which matches cases 1 to 4 in selectItemChinhsach. Policies past the fourth are not
     * listed, and slots without a policy stay null.
     */
    private void checkAddChinhsachMobileMoney(List<GetFullComboListCdt.Data> list) {
        String[] value = new String[5];
        value[0] = getString(R.string.chinh_sach_dong_cuoc_truoc);
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size() && i + 1 < value.length; i++) {
                // Each label reads as the month count, " tháng - ", then the total money formatted
                // through text_description1 with "đ" appended.
                StringBuilder sb = new StringBuilder(String.format(getString(R.string.text_description1), Utils.convertNumberToString(list.get(i).getTotal_money())));
                sb.append("đ");
                value[i + 1] = list.get(i).getMonth() + " tháng - " + sb.toString();
            }
        }
        chinhsachDongcuocSpinner.setAdapter(new MVSpinneAccountrAdapter(this, R.layout.spinner_item, value));
        chinhsachDongcuocSpinner.setSelection(0, true);

    }

    /**
     * Lists the title, prepay (position 1) and bill payment (position 2). With the preference at
     * "1" the user chooses; otherwise the row is hidden and position 2 is selected, which through
     * selectItemDichvuThanhtoan shows the amount chooser and loads history.
     */
    private void checkAddDichvuMobileMoney() {
        String[] itemsMobiController = new String[]{getString(R.string.dich_vu_thanh_toan), getString(R.string.dong_cuoc_truoc), getString(R.string.text_thanh_toan_cuoc)};
        dichvuThanhtoanSpinner.setAdapter(new MVSpinneAccountrAdapter(this, R.layout.spinner_item, itemsMobiController));
        if (showSpDichvuThanhtoan.equals("1")) {
            tvTitleInfo.setVisibility(View.VISIBLE);
            rlDichvuThanhtoan.setVisibility(View.VISIBLE);
            rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
            dichvuThanhtoanSpinner.setSelection(0, true);
            chinhsachDongcuocSpinner.setSelection(0, true);
        } else {
            tvTitleInfo.setVisibility(View.GONE);
            rlDichvuThanhtoan.setVisibility(View.GONE);
            dichvuThanhtoanSpinner.setSelection(2, true);
        }
    }

    @Override
    public void onPickContact(String phoneNumber, String name) {
        edtPhoneNumber.setText(phoneNumber);
        edtPhoneNumber.setSelection(edtPhoneNumber.getText().length());
        edtAmount.setText("");
        checkAddAccountMobileMoney();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClickImagePhoneBook() {
        requestPermission();
    }

    public void onClickTypePhone() {
        setViewCVPhone();
    }

    public void onClickTypePermanent() {
        setViewPermanent();
    }

    /**
     * Fetches the bill for the typed fixed-line account. Code -1 sends the user to login, code 2
     * clears the stored user first, and code 0 with data stores the bill and opens the fixed-line
     * payment dialog. Any other code shows its message in a failure dialog.
     */
    private void checkBillPaymentADSL() {
        if (checkBillPaymentADSLRequest != null)
            checkBillPaymentADSLRequest.cancel();
        checkBillPaymentADSLRequest = Utils.getViettelAPI().checkBillPaymentADSL(mToken.getToken(), edtAccount.getText().toString().trim(), SERVICE_TYPE_STATIC);
        checkBillPaymentADSLRequest.enqueue(new ViettelCallback<CheckBillPaymentResult>(false) {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is dismissed before this check so it never stays on screen
                // after the activity is gone.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(context)) return;
                if (response.body() != null) {
                    VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        bill = response.body().getData().getBill();
                        PaymentADSLVtPayDialog paymentADSLVtPayDialog = new PaymentADSLVtPayDialog(edtAccount.getText().toString().trim(), response.body().getData().getBill());
                        paymentADSLVtPayDialog.setDiscount(discount);
                        paymentADSLVtPayDialog.show(getFragmentManager(), paymentADSLVtPayDialog.getTag());
                        // An account is remembered only once; the full list is then copied into
                        // the adapter's list and saved as JSON, so it survives the next launch.
                        if (!isInList(edtAccount.getText().toString().trim(), suggestAccountClone)) {
                            suggestAccountClone.add(edtAccount.getText().toString().trim());
                            suggestAccount.clear();
                            suggestAccount.addAll(suggestAccountClone);
                            customerRememberEditTextAdapter.notifyDataSetChanged();
                            Gson gson = new Gson();
                            String json = gson.toJson(suggestAccountClone);
                            mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST, json);
                        }
                    } else {
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(context.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the bill for the phone number. On code 0 the bill goes into edtAmount, where the
     * amount watcher reformats it, then the pay button and discount check are refreshed. Codes -1
     * and -2 end the session as in the other calls.
     */
    private void checkBillPaymentMobile() {
        if (checkBillPaymentADSLRequest != null)
            checkBillPaymentADSLRequest.cancel();
        checkBillPaymentADSLRequest = Utils.getViettelAPI().checkBillPayment(mToken.getToken(), edtPhoneNumber.getText().toString().trim());
        checkBillPaymentADSLRequest.enqueue(new ViettelCallback<CheckBillPaymentResult>(false) {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(context)) return;
                if (response.body() != null) {
                    VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        bill = response.body().getData().getBill();
                        edtAmount.setText(response.body().getData().getBill());
                        checkButtonThanhToan();
                        validateCallCheckDiscountTopup();
                    } else {
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(context.getString(R.string.msg_vtpay_bill_error));
                vtPayFailedDialog.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Enables pay per errorCode. For code 0 it needs a valid number, an account and a service,
     * plus either a valid amount or a chosen policy. For code 10 it needs a valid number, an
     * account and a valid amount. Any other code disables it; for example, code 10 with the main
     * account and "20.000" typed enables it.
     */
    private void checkButtonThanhToan() {
        switch (errorCode) {
            case 0:
                if (isIsdnValid && isItemSpAccountSelected && isItemSpDichvuSelected && isValidAmountMoney) {

                    btnPay.setEnabled(true);
                    btnPay.statusActive();
                } else if (isIsdnValid && isItemSpAccountSelected && isItemSpDichvuSelected && isItemSpChinhsachSelected) {
                    btnPay.setEnabled(true);
                    btnPay.statusActive();
                } else {
                    btnPay.setEnabled(false);
                    btnPay.statusDisable();
                }
                break;
            case 10:
                if (isIsdnValid && isItemSpAccountSelected && isValidAmountMoney) {
                    btnPay.setEnabled(true);
                    btnPay.statusActive();
                } else {
                    btnPay.setEnabled(false);
                    btnPay.statusDisable();
                }
                break;
            default:
                btnPay.setEnabled(false);
                btnPay.statusDisable();
                break;
        }
    }

    /**
     * An account already saved in the suggestion list gets a bill lookup first; an unknown account
     * opens the fixed-line payment dialog directly with an empty bill.
     */
    public void checkAccount() {
        if (isInListAcc(edtAccount.getText().toString().trim())) {
            DialogUtils.showProgressDialog(this);
            checkBillPaymentADSL();
        } else {
            PaymentADSLVtPayDialog paymentADSLVtPayDialog = new PaymentADSLVtPayDialog(edtAccount.getText().toString().trim(), "");
            paymentADSLVtPayDialog.setDiscount(discount);
            paymentADSLVtPayDialog.show(getFragmentManager(), paymentADSLVtPayDialog.getTag());
        }

    }

    /**
     * Shows the inline loader while the discount check runs. A failure, a non-zero code, or a
     * statusDiscount other than "1" all set isNoticeDiscount5 to false; every outcome then redraws
     * through checkShowViewDiscount.
     */
    private void checkDiscount5(String phoneNumber, String moneyPay) {
        vLoading.setVisibility(View.VISIBLE);
        String token = UserModel.loadData(this).getToken();
        NetWorkController.checkDiscountTopup(token, phoneNumber, moneyPay, "",
                new CommonCallback<MVCheckDiscountTopupModel>(ActivityVtPayCashin.this) {
                    @Override
                    public void onError(Call<MVCheckDiscountTopupModel> call) {
                        super.onError(call);
                        vLoading.setVisibility(View.GONE);
                        isNoticeDiscount5 = false;
                        checkShowViewDiscount();
                    }

                    @Override
                    public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response) {
                        super.onSuccess(call, response);
                        vLoading.setVisibility(View.GONE);
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null && "1".equals(response.body().getData().getStatusDiscount())) {
                                isNoticeDiscount5 = true;
                                checkShowViewDiscount();
                            } else {
                                isNoticeDiscount5 = false;
                                checkShowViewDiscount();
                            }
                        } else {
                            isNoticeDiscount5 = false;
                            checkShowViewDiscount();
                        }
                    }
                });
    }

    /**
     * Cancels any pending check first. On code 0 with data it stores both mobile money flags and
     * rebuilds the account spinner; any other code shows the server message as a toast.
     */
    private void checkPromotionIsdn() {
        DialogUtils.showProgressDialog(context);
        if (mCallCheckPromotionIsdnResult != null) {
            mCallCheckPromotionIsdnResult.cancel();
        }
        mCallCheckPromotionIsdnResult = Utils.getViettelAPI().checkPromotionIsdn(mToken.getToken());
        mCallCheckPromotionIsdnResult.enqueue(new ViettelCallback<MVCheckPromotionIsdnResult>() {
            @Override
            public void onViettelSuccess(Call<MVCheckPromotionIsdnResult> call, Response<MVCheckPromotionIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mIsPromotionMomo = response.body().getData().isPromotion();
                            mIsHaveAccountMomo = response.body().getData().isStatus();
                            checkAddAccountMobileMoney();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<MVCheckPromotionIsdnResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * status becomes 1 only when the settings hold a notice text. The title follows the presence
     * of the discount model. The calculation appears only when isNoticeDiscount5 is true,
     * oldAmount is non-empty and status is 1; for example, oldAmount "50000" with a notice leads
     * to calculatePayment("50000", mDiscountTopup, notice).
     */
    private void checkShowViewDiscount() {
        int status = 0;
        if (mSettingModel != null && mSettingModel.getData() != null) {
            if (mSettingModel.getData().getConfDiscount5() != null && mSettingModel.getData().getConfDiscount5().getNoticeDiscount() != null) {
                status = 1;
            }
        }
        if (mSettingModel != null && mSettingModel.getData() != null && mSettingModel.getData().getDiscountVtpayModel() != null) {
            calculateDiscountView.showViewDiscountVTPay(mDiscountTopup);
        } else {
            calculateDiscountView.hideTitleDiscount();
        }

        if (isNoticeDiscount5) {
            if (TextUtils.isEmpty(oldAmount) || status == 0) {
                calculateDiscountView.hideDiscountCalculate();
            } else {
                calculateDiscountView.calculatePayment(oldAmount, mDiscountTopup, mSettingModel.getData().getConfDiscount5() != null ? mSettingModel.getData().getConfDiscount5().getNoticeDiscount() : "");
            }
        } else {
            calculateDiscountView.hideDiscountCalculate();
        }
    }

    /**
     * Mobile layout: payment is confirmed with btnPay.
     */
    private void chooseMobileType() {
        layoutMobile.setVisibility(View.VISIBLE);
        layoutADSL.setVisibility(View.GONE);
        btnPay.setVisibility(View.VISIBLE);
        btnCheck.setVisibility(View.GONE);
    }

    /**
     * Fixed-line layout: the account is checked with btnCheck, which leads to the fixed-line
     * payment dialog.
     */
    private void chooseStaticType() {
        layoutMobile.setVisibility(View.GONE);
        layoutADSL.setVisibility(View.VISIBLE);
        btnPay.setVisibility(View.GONE);
        btnCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissSuccessDialog() {
        if (isChargeMoneySuccess) {
            if (layoutPermanent.isSelected()) {
                SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", context);
            } else {
                if (mToken.getServiceType().equals("POST_PAID")) {
                    SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", context);
                } else {
                    SurveyUtils.checkProcessSurvey("nap-the-viettelpay", context);
                }
            }
        }
    }

    @Override
    public void dismissSuccessDialogEvent() {
        if (isChargeMoneySuccess) {
            if (layoutPermanent.isSelected()) {
                SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", context);
            } else {
                if (mToken.getServiceType().equals("POST_PAID")) {
                    SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", context);
                } else {
                    SurveyUtils.checkProcessSurvey("nap-the-viettelpay", context);
                }
            }
        }
    }

    /**
     * Returns today and today plus number1 months, both as dd/MM/yyyy, joined by " - ".
     * Calendar.add keeps the day within the target month, so day 31 plus one month lands on the
     * last day of a shorter month. Text that is not an integer throws NumberFormatException from
     * Integer.parseInt.
     */
    private String formatTime(String number1) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        String date1 = dateFormat.format(cal.getTime());

        cal.add(Calendar.MONTH, Integer.parseInt(number1));
        String date2 = dateFormat.format(cal.getTime());
        return android.support.v4.media.CommonHelpers.concat3(date1, " - ", date2);
    }

    /**
     * Every reply goes to onCheckIsdn with its message, code and policy list; a transport failure
     * or a reply without a body goes to onCheckIsdnFailed.
     */
    private void getFullComboListCdt(String msisdn) {
        NetWorkController.getFullComboListCdt(msisdn, new CommonCallback<GetFullComboListCdt>(this) {
            @Override
            public void onViettelFailure(Call<GetFullComboListCdt> call) {
                super.onViettelFailure(call);
                onCheckIsdnFailed();
            }

            @Override
            public void onViettelSuccess(Call<GetFullComboListCdt> call, Response<GetFullComboListCdt> response) {
                super.onViettelSuccess(call, response);
                if (response != null && response.body() != null)
                    onCheckIsdn(response.body().getMessage(), response.body().getErrorCode(), response.body().getListData());
                else
                    onCheckIsdnFailed();
            }
        });
    }

    /**
     * Static accessors give code outside this class, such as the history callback built in
     * getPaymentHistory, access to private state.
     */
    static HistoryVtPayAdapter getHistoryVtPayAdapter(ActivityVtPayCashin activity) {
        return activity.historyVtPayAdapter;
    }

    /**
     * Ends a history-item pick once the history list has been (re)loaded.
     */
    static void clearItemHistoryClick(ActivityVtPayCashin activity) {
        activity.isItemHistoryClick = false;
    }

    /**
     * Asks for history with service code "37" when the service spinner is on prepay (position 1)
     * and "24" for any other position; the reply is handled by the callback object built with this
     * activity.
     */
    private void getPaymentHistory() {
        DialogUtils.showProgressDialog(ActivityVtPayCashin.this);
        String serviceCode = dichvuThanhtoanSpinner.getSelectedItemPosition() == 1 ? "37" : "24";
        vtPayPaymentHistoryResultCall = Utils.getViettelAPI().getPaymentHistory(mToken.getToken(), serviceCode);
        vtPayPaymentHistoryResultCall.enqueue(new ActivityVtPayCashin_14(this, false));
    }

    /**
     * Accepts the hot-charge marker text as is. Otherwise it strips dots and requires 10,000 to
     * 5,000,000: an empty field becomes 0 and gets the minimum toast, "5.000.001" gets the maximum
     * toast, and text that does not parse as an int returns false without a toast.
     */
    private boolean isAmountValidated() {
        String amountMoney = edtAmount.getText().toString();
        if (amountMoney != null) {
            if (amountMoney.equals(RechargePhoneAdapter.HOT_CHARGE)) return true;
            else {
                try {
                    amountMoney = amountMoney.equals("") ? "0" : amountMoney;
                    int i = Integer.parseInt(amountMoney.replaceAll("\\.", ""));
                    if (i < 10000) {
                        Toast.makeText(this, "Số tiền thanh toán tối thiểu là 10.000 đồng", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (i > 5000000) {
                        Toast.makeText(this, "Số tiền thanh toán tối đa là 5.000.000 đồng", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Parses the saved JSON list on each call and compares entries one by one; a missing or empty
     * preference returns false.
     */
    private boolean isInListAcc(String value) {
        String listSuggest = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null);
        if (listSuggest != null && !listSuggest.isEmpty()) {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<String> list = gson.fromJson(listSuggest, listType);
            if (list != null && !list.isEmpty()) {
                for (String string : list) {
                    if (string != null && string.equals(value)) return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Counts as valid only for 9 to 15 characters. The watcher and validatePhoneNumber use 8 to
     * 12, so an 8-character number can pass the lookup and still fail here.
     */
    private boolean isPhoneNumberValidated() {
        return !edtPhoneNumber.getText().toString().isEmpty() && (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) > 8
                && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) < 16);
    }

    /**
     * errorCode is stored first so the spinner builders and checkButtonThanhToan called from here
     * already see the new code. Code 0 rebuilds all three spinners and keeps the policies. Code 1
     * marks the number invalid and resets the panel. Code 10 fixes the service to bill payment and
     * loads history. Any other code marks the number invalid.
     */
    private void onCheckIsdn(String message, int errorCode, List<GetFullComboListCdt.Data> data) {
        this.errorCode = errorCode;
        switch (errorCode) {
            case 0:
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                isIsdnValid = true;
                checkAddAccountMobileMoney();
                checkAddDichvuMobileMoney();
                checkAddChinhsachMobileMoney(data);
                tvTitleInfo.setText(getString(R.string.thong_tin_thanh_toan));
                lnInfoPackage.setVisibility(View.GONE);
                // A history pick carries its amount through the lookup; isItemHistoryClick stays
                // set until clearItemHistoryClick resets it.
                if (isItemHistoryClick) {
                    edtAmount.setText(amountHistoryItem);
                } else {
                    edtAmount.setText("");
                }
                // Stored after the policy spinner has been rebuilt; the spinner's reset to
                // position 0 does not read this list.
                this.listData = data;
                if (mPref.getString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, "0").equals("1") && user.getPhoneNumber().equals(edtPhoneNumber.getText().toString())) {
                    adapter.addLastItem();
                } else {
                    adapter.removeLastitem();
                }
                break;
            case 1:
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                isIsdnValid = false;
                mAccountSpinner.setSelection(0, true);
                dichvuThanhtoanSpinner.setSelection(0, true);
                chinhsachDongcuocSpinner.setSelection(0, true);
                tvTitleInfo.setText(getString(R.string.thong_tin_thanh_toan));
                llChooseMoney.setVisibility(View.VISIBLE);
                tvTitleInfo.setVisibility(View.VISIBLE);
                rlAccount.setVisibility(View.VISIBLE);
                rlDichvuThanhtoan.setVisibility(View.VISIBLE);
                rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
                edtAmount.setText("");
                mDescriptionTextView.setVisibility(View.GONE);
                break;
            case 10:
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                isIsdnValid = true;
                checkAddAccountMobileMoney();
                tvTitleInfo.setText(getString(R.string.username));
                lnInfoPackage.setVisibility(View.GONE);
                llChooseMoney.setVisibility(View.VISIBLE);
                rlDichvuThanhtoan.setVisibility(View.GONE);
                rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
                // Code 10 always uses bill payment, so position 2 is forced even though the
                // service row stays hidden.
                dichvuThanhtoanSpinner.setSelection(2, true);
                if (isItemHistoryClick) {
                    edtAmount.setText(amountHistoryItem);
                } else {
                    edtAmount.setText("");
                }
                historyVtPayAdapter.setListInfoDCT(data);
                getPaymentHistory();
                break;
            default:
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                isIsdnValid = false;
                rlDichvuThanhtoan.setVisibility(View.GONE);
                rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Treats a failed or bodyless lookup as an invalid number and hides the service rows, so the
     * spinner guards block further input.
     */
    private void onCheckIsdnFailed() {
        isIsdnValid = false;
        rlDichvuThanhtoan.setVisibility(View.GONE);
        rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
        showQuickToast(getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai));
    }

    /**
     * Asks for READ_CONTACTS with request code 123 when it is missing, and opens the contact
     * picker directly when it is already granted. Exceptions are logged, not shown.
     */
    private void requestPermission() {
        try {
            int permissionCheck = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        123);
            } else {
                showContact(this);
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Unchecks every preset toggle; vndAllDeb is not touched, so its state is kept.
     */
    private void resetMoneyButtonState() {
        vnd10k.setChecked(false);
        vnd20k.setChecked(false);
        vnd30k.setChecked(false);
        vnd50k.setChecked(false);
        vnd100k.setChecked(false);
        vnd200k.setChecked(false);
        vnd300k.setChecked(false);
        vnd500k.setChecked(false);
    }

    /**
     * Tapping a preset writes its amount: "100.000" loses its dots, parses to 100000, is formatted
     * with "%,d" as "100,000" and becomes "100.000" again. The hot-charge item clears the field
     * and fetches the bill, which fills it. A parse error uses 0 and toasts the exception text.
     */
    private void setUpAdapter() {
        adapter.setOnSelectedItemListener(new RechargePhoneAdapter.OnSelectedItemListener() {
            @Override
            public void onSelected(ItemRechargePhone item) {
                currentSelected = item.getValue();
                MeasureTimeLogger.getInstance().setActionType("nap_tien_ctt_di_dong");
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                if (!currentSelected.equals(RechargePhoneAdapter.HOT_CHARGE)) {
                    long longval;
                    String digits;
                    digits = currentSelected.toString().replaceAll("[.]", "");
                    try {
                        longval = Long.parseLong(digits);
                    } catch (Exception e) {
                        longval = 0;
                        Toast.makeText(ApplicationController.get().getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                    formattedMoney = String.format("%,d", longval).replace(',', '.');
                    edtAmount.setText(formattedMoney);
                    validateCallCheckDiscountTopup();
                } else {
                    edtAmount.setText("");
                    validateCallCheckDiscountTopup();
                    checkBillPaymentMobile();
                }
                checkButtonThanhToan();
            }
        });
        rcvMoney.setAdapter(adapter);
    }

    /**
     * Switches to the mobile tab: colours the tab, shows the payment info row and puts focus on
     * the amount.
     */
    private void setViewCVPhone() {
        mTypService = 0;
        phoneTextView.setTextColor(ContextCompat.getColor(ActivityVtPayCashin.this, R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPhone, getResources().getColorStateList(R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPermanent, getResources().getColorStateList(R.color.mercury));
        permanentTextView.setTextColor(ContextCompat.getColor(ActivityVtPayCashin.this, R.color.color_B5B4B4));
        chooseMobileType();
        if (!TextUtils.isEmpty(discount)) calculateDiscountView.showTitleDiscount();
        rlPaymentInfo.setVisibility(View.VISIBLE);
        edtAmount.requestFocus();
        isTabPermanent = false;
    }

    /**
     * Switches to the fixed-line tab. Users whose type is not "mob" get their own number prefilled
     * as the account, and remembered accounts open as a dropdown.
     */
    private void setViewPermanent() {
        mTypService = 1;
        permanentTextView.setTextColor(ContextCompat.getColor(ActivityVtPayCashin.this, R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPhone, getResources().getColorStateList(R.color.mercury));
        ViewCompat.setBackgroundTintList(viewPermanent, getResources().getColorStateList(R.color.default_color_app));
        phoneTextView.setTextColor(ContextCompat.getColor(ActivityVtPayCashin.this, R.color.color_B5B4B4));
        chooseStaticType();
        validateADSL();
        if (!mToken.getUserType().getType().equals("mob"))
            edtAccount.setText(mToken.getPhoneNumber());
        if (suggestAccount.size() > 0) {
            edtAccount.showDropDown();
        }
        if (!TextUtils.isEmpty(discount)) calculateDiscountView.hideTitleDiscount();
        rlPaymentInfo.setVisibility(View.GONE);
        edtAccount.requestFocus();
        isTabPermanent = true;
    }

    /**
     * Gson reads the saved list into a raw ArrayList. The adapter is then built on suggestAccount
     * itself, which is why checkBillPaymentADSL refills that list in place. A threshold of 0 lets
     * the dropdown open while the field is empty.
     */
    private void setupForEditTextPhone() {
        try {
            if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {
                Gson gson = new Gson();
                String json = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, "");
                if (!json.isEmpty()) {
                    suggestAccount = gson.fromJson(json, ArrayList.class);
                    suggestAccountClone = (ArrayList<String>) suggestAccount.clone();
                }
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        customerRememberEditTextAdapter = new CustomerRememberEditTextAdapter
                (this, R.layout.item_remember_username, suggestAccount);
        edtAccount.setDropDownBackgroundResource(R.color.white);
        edtAccount.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        edtAccount.setThreshold(0);
        edtAccount.setAdapter(customerRememberEditTextAdapter);
        edtAccount.setOnListener(new CustomEditText.Listener() {
            @Override
            public void onListener() {
                // Opens the full suggestion list when the field is empty and at least one account
                // is remembered.
                if (suggestAccount.size() > 0 && edtAccount.getText().toString().equals("")) {
                    edtAccount.showFullList();
                }
            }
        });
        edtAccount.setOnTextChangedListener(new CustomEditText.TextChangedListener() {
            @Override
            public void onTextChanged() {
                validateADSL();
            }
        });
    }

    /**
     * Postpaid users get the service and policy rows, and the account spinner is set to the main
     * account.
     */
    private void setupView() {

        if (user.getServiceType().equals("PRE_PAID")) {
            lnInfoPackage.setVisibility(View.GONE);
        } else {
            rlDichvuThanhtoan.setVisibility(View.VISIBLE);
            rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
        }

        mAccountSpinner.setSelection(1, true);
    }

    /**
     * Loads the post-payment ad one second after success, on the main thread.
     */
    private void showAds() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                        .loadAds(new MVShowAdsModel(context, getSupportFragmentManager(), UserModel.loadData(context).getToken(),
                                        "nap_tien_thanh_cong", UserModel.loadData(mContext).getPhoneNumber()),
                                true);
            }
        }, 1000);
    }

    /**
     * Shows at most one promotion popup at a time. Dismissing it clears the reference and
     * continues with sendOtp("", false), so the popup only delays the OTP request.
     */
    private void showPopupPromotion() {
        if (mPromotionDialog == null) {
            mPromotionDialog = new PromotionDialog(context,
                    mPref.getString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5, ""),
                    mPref.getString(GEMConstants.KEY_CONTACT_MESSAGE, ""));
            mPromotionDialog.show();
            mPromotionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mPromotionDialog = null;
                    sendOtp("", false);
                }
            });
        }
    }

    /**
     * The check button is enabled whenever the account field holds any text.
     */
    private void validateADSL() {
        if (edtAccount.getText().toString().equals("")) {
            btnCheck.setEnabled(false);
            btnCheck.statusDisable();
        } else {
            btnCheck.setEnabled(true);
            btnCheck.statusActive();
        }
    }

    /**
     * Skips the check when the phone is blank or when the phone and dot-free amount equal the last
     * pair sent; otherwise it sends only while the discount setting's status is 1.
     */
    private void validateCallCheckDiscountTopup() {
        if (StringUtils.isNullOrEmpty(edtPhoneNumber.getText().toString().trim())) {
            return;
        }
        if (oldNumberPhone.equals(edtPhoneNumber.getText().toString().trim()) &&
                oldAmount.equals(edtAmount.getText().toString().replace(".", ""))) {
            return;
        }
        if (mSettingModel != null) {
            if (mSettingModel.getData() != null && mSettingModel.getData().getConfDiscount5() != null) {
                if (mSettingModel.getData().getConfDiscount5().getStatus() == 1) {
                    callApiCheckDiscountTopup();
                }
            }
        }
    }

    /**
     * Enables pay from the phone length rule of isPhoneNumberValidated alone.
     */
    private void validateDataMobile() {
        if (isPhoneNumberValidated()) {
            btnPay.setEnabled(true);
            btnPay.statusActive();
        } else {
            btnPay.setEnabled(false);
            btnPay.statusDisable();
        }
    }

    private boolean validatePhoneAndAmount() {
        return isPhoneNumberValidated() && isAmountValidated();
    }

    /**
     * Returns true when the number is unusable, because its callers return this value from onTouch
     * to consume the touch; false lets the spinner open.
     */
    private boolean validatePhoneNumber() {
        if (StringUtils.isNullOrEmpty(edtPhoneNumber.getText().toString())) {
            showQuickToast(getString(R.string.empty_phone_number));
            return true;
        } else if (!isIsdnValid || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) < 8
                || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtPhoneNumber) > 12) {
            showQuickToast(getString(R.string.so_dien_thoai_khong_hop_le));
            return true;
        } else {
            return false;
        }
    }

    public void back() {
        finish();
    }

    /**
     * The Activity and Dialog overloads pass their window's decor view to the View overload, which
     * does the lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds every view by id and attaches the spinner, toggle and button listeners; onCreate calls
     * it before touching any view field.
     */
    public void bindViewsByRBKPlugin(View view) {
        serviceType = view.findViewById(R.id.serviceType);
        clearEdt = view.findViewById(R.id.clear_edt);
        frameSdt = view.findViewById(R.id.frame_sdt);
        llChooseMoney = (LinearLayout) view.findViewById(R.id.ll_choose_money);
        layoutADSL = view.findViewById(R.id.layoutADSL);
        layoutMobile = view.findViewById(R.id.layoutMobile);

        edtAmount = view.findViewById(R.id.edt_amount);
        edtPhoneNumber = view.findViewById(R.id.edt_phone_number);
        btnPay = view.findViewById(R.id.btnPay);
        btnCheck = view.findViewById(R.id.btnCheck);
        calculateDiscountView = view.findViewById(R.id.calculate_discount_view);
        tvHisEmpty = view.findViewById(R.id.tvHisEmpty);
        tvTitleHis = view.findViewById(R.id.tvTitleHis);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        vnd10k = view.findViewById(R.id.vnd_10k);
        vnd20k = view.findViewById(R.id.vnd_20k);
        vnd30k = view.findViewById(R.id.vnd_30k);
        vnd50k = view.findViewById(R.id.vnd_50k);
        vnd100k = view.findViewById(R.id.vnd_100k);
        vnd200k = view.findViewById(R.id.vnd_200k);
        vnd300k = view.findViewById(R.id.vnd_300k);
        vnd500k = view.findViewById(R.id.vnd_500k);
        vndAllDeb = view.findViewById(R.id.vnd_AllDeb);
        edtAccount = view.findViewById(R.id.edt_account);
        rcvHistoryVtPay = view.findViewById(R.id.rcvHistoryVtPay);
        historyVtPayLL = view.findViewById(R.id.history_vtpay_ll);
        mAccountSpinner = view.findViewById(R.id.sp_account);
        mDescriptionTextView = view.findViewById(R.id.tv_description);
        selectAccountLayout = view.findViewById(R.id.ll_select_account);
        phoneTextView = view.findViewById(R.id.tv_phone);
        permanentTextView = view.findViewById(R.id.tv_permanent);
        viewPermanent = view.findViewById(R.id.view_permanent);
        viewPhone = view.findViewById(R.id.view_phone);
        rlPaymentInfo = view.findViewById(R.id.rl_payment_info);
        vLoading = view.findViewById(R.id.progress_bar);
        layoutPhone = view.findViewById(R.id.layout_phone);
        layoutPermanent = view.findViewById(R.id.layout_permanent);
        rcvMoney = view.findViewById(R.id.rcvMoney);
        lnInfoPackage = view.findViewById(R.id.ln_info_package);
        rlAccount = view.findViewById(R.id.rl_account);
        rlDichvuThanhtoan = view.findViewById(R.id.rl_dichvu_thanhtoan);
        rlChinhsachDongcuocTruoc = view.findViewById(R.id.rl_chinhsach_dongcuoc_truoc);
        dichvuThanhtoanSpinner = view.findViewById(R.id.sp_dichvu_thanhtoan);
        chinhsachDongcuocSpinner = view.findViewById(R.id.sp_chinhsach_dongcuoc_truoc);
        tvTitleInfo = view.findViewById(R.id.tv_title_info);
        tvPackageData = view.findViewById(R.id.tv_package_data);
        tvDurationTime = view.findViewById(R.id.tv_duration_time);
        tvPayPerMonth = view.findViewById(R.id.tv_pay_per_month);
        tvTotalPay = view.findViewById(R.id.tv_total_pay);

        serviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                serviceTypeItemSelected((Spinner) parent, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectItemAccount(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dichvuThanhtoanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectItemDichvuThanhtoan(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        chinhsachDongcuocSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectItemChinhsach(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only checking the total-debt toggle starts a bill lookup; unchecking it does nothing.
        vndAllDeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkDeb(compoundButton, b);
            }
        });

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        view.findViewById(R.id.btn_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImagePhoneBook();

            }
        });

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAccount();
            }
        });
        layoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickTypePhone();
            }
        });
        layoutPermanent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickTypePermanent();
            }
        });
    }

    /**
     * Starts a prepay order for the policy in data, so data must already be set by
     * selectItemChinhsach. On the success code it opens the OTP dialog in postpaid mode, or on a
     * resend updates the open dialog's transId and checksum. Code 10 closes the dialog and shows
     * the over-limit failure.
     */
    public void callInitCdtTs(boolean isResendOtp) {
        DialogUtils.showProgressDialog(context);
        // Read before the request is sent, so the OTP dialog shows the total of the policy chosen
        // at this moment.
        String vtpayAmount = data.getTotal_money();

        Utils.getViettelAPI().callInitCdtTs(mToken.getToken(), "37", edtPhoneNumber.getText().toString(),
                data.getOffer_id(), data.getMonth(), "", null).enqueue(new ViettelCallback<CreatePaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(context)) return;
                if (response.body() != null && response.body().getErrorCode() != null) {
                    VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13173)) && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.msg_vtpay_otp_success));
                        if (!isResendOtp) {
                            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                            vtPayOtpConfirmDialog.setActivityVtPayCashin(context);
                            vtPayOtpConfirmDialog.setVtPayData(false);
                            vtPayOtpConfirmDialog.setPaymentPostPaidVtPay(true);
                            vtPayOtpConfirmDialog.setPhoneNumber(mToken.getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            vtPayOtpConfirmDialog.setAmount(vtpayAmount);
                            vtPayOtpConfirmDialog.show(context.getSupportFragmentManager(), ngun.fwxn(13174));
                        } else {
                            if (vtPayOtpConfirmDialog != null) {
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.dismiss();
                        }
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.setOver500k(true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13175));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13176))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), dialogFailed, true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13175));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13177))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), dialogFailed, true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13175));
                    } else {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.dismiss();
                        }
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13175));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(context.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(context.getSupportFragmentManager(), ngun.fwxn(13172));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the progress dialog that checkBillPaymentMobile dismisses when its reply arrives.
     */
    public void checkDeb(CompoundButton compoundButton, boolean b) {
        if (b) {
            DialogUtils.showProgressDialog(ActivityVtPayCashin.this);
            checkBillPaymentMobile();
        }
    }


    /**
     * Reports RESULT_OK to the launching screen before closing.
     */
    @Override
    public void closeScreen() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * The open OTP dialog. A resend updates its transId and checksum, and the failure codes
     * dismiss it.
     */
    VtPayOtpConfirmDialog vtPayOtpConfirmDialog;

    /**
     * Confirms a payment with the OTP code after cancelling any pending confirmation. onFinish is
     * called before the context check, so the OTP dialog is released even if this screen is gone.
     * Purchase success or failure is logged, then the reply decides the dialog shown.
     */
    public void initialPayment(String phoneNumber, String accountNumber, String code, String amountMoney,
                               VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback) {
        DialogUtils.showProgressDialog(context);
        if (callInitialPaymentRequest != null)
            callInitialPaymentRequest.cancel();
        callInitialPaymentRequest = Utils.getViettelAPI().initialPayment(mToken.getToken(), phoneNumber, accountNumber, code);
        callInitialPaymentRequest.enqueue(new ViettelCallback<InitialPaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(context)) return;
                if (response.body() != null && response.body().getErrorCode().equals("0")) {
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ActivityVtPayCashin.this, "nap_tien_tai_khoan_vtpay",
                                "nap_tien_tai_khoan_vtpay", "purchase_success", "VND", !TextUtils.isEmpty(amountMoney) ? Double.parseDouble(amountMoney) : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ActivityVtPayCashin.this, "nap_tien_tai_khoan_vtpay",
                                "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND", !TextUtils.isEmpty(amountMoney) ? Double.parseDouble(amountMoney) : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A reply carrying an error object goes to the error-report dialog, and the code
                // branches below are skipped.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(context, response.body().getError(), "MH_dangkyDataquaVTPAY",
                            "MH_dangkyDataquaVTPAY", "Đăng ký data qua VTPAY", response.body().getMessage());
                } else {
                    if (response.body() != null) {
                        VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                                context.goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                            if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(context);
                                com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                                context.goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals("0")) {
                            showAds();
                            InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_success", "amount", amountMoney);
                            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                            EventBus.getDefault().post(new MVSendBoolean(true));
                            VtPaySuccessDialog vtPaySuccessDialog;
                            if (fromDIY != null && !TextUtils.isEmpty(fromDIY)) {
                                vtPaySuccessDialog = new VtPaySuccessDialog(fromDIY, ActivityVtPayCashin.this);
                            } else {
                                vtPaySuccessDialog = new VtPaySuccessDialog();
                            }
                            isChargeMoneySuccess = true;
                            vtPaySuccessDialog.setPaySuccessCallback(context);
                            // The fixed-line tab shows the account number; closing the dialog
                            // posts MVKillScreen and finishes this screen.
                            if (layoutPermanent.isSelected()) {
                                vtPaySuccessDialog.setPhoneNumber(edtAccount.getText().toString());
                                vtPaySuccessDialog.setMobile(false);
                                vtPaySuccessDialog.setAmount(amountMoney);
                                vtPaySuccessDialog.setCheckTTTS(isCheckTTTS);
                                vtPaySuccessDialog.setClickCloseDialog(new VtPaySuccessDialog.ClickCloseDialog() {
                                    @Override
                                    public void onClick() {
                                        EventBus.getDefault().post(new MVKillScreen());
                                        finish();
                                    }
                                });
                                vtPaySuccessDialog.show(context.getSupportFragmentManager(), "vtPaySuccessDialog");
                            } else {
                                // Position 2 is the mobile money account, which gets its own
                                // success dialog; the main account gets the standard dialog with
                                // the server message as notice.
                                if (mAccountSpinner.getSelectedItemPosition() == 2) {
                                    //Dialog hien thi cho mobile money.
                                    MVVtPaySuccessDialogNew mvVtPaySuccessDialogNew = new MVVtPaySuccessDialogNew();
                                    mvVtPaySuccessDialogNew.setPhoneNumber(edtPhoneNumber.getText().toString());
                                    mvVtPaySuccessDialogNew.setMobile(true);
                                    mvVtPaySuccessDialogNew.setAmount(amountMoney);
                                    mvVtPaySuccessDialogNew.setListener(new VtPaySuccessDialog.IOnVtPaySuccessDialogListener() {
                                        @Override
                                        public void onCloseClicked() {
                                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);

                                            if (mIsPayBillFlow) {
                                                back();
                                            }
                                        }

                                        @Override
                                        public void onExitClicked() {
                                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);

                                            if (mIsPayBillFlow) {
                                                back();
                                            }
                                        }
                                    });
                                    mvVtPaySuccessDialogNew.show(context.getSupportFragmentManager(), "MVVtPaySuccessDialogNew");
                                } else {
                                    vtPaySuccessDialog.setPhoneNumber(edtPhoneNumber.getText().toString());
                                    vtPaySuccessDialog.setMobile(true);
                                    vtPaySuccessDialog.setAmount(amountMoney);
                                    vtPaySuccessDialog.setCheckTTTS(isCheckTTTS);
                                    vtPaySuccessDialog.setNotice(response.body().getMessage());
                                    vtPaySuccessDialog.setClickCloseDialog(new VtPaySuccessDialog.ClickCloseDialog() {
                                        @Override
                                        public void onClick() {
                                            EventBus.getDefault().post(new MVKillScreen());
                                            finish();
                                        }
                                    });

                                    vtPaySuccessDialog.setListener(new VtPaySuccessDialog.IOnVtPaySuccessDialogListener() {
                                        @Override
                                        public void onCloseClicked() {
                                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);

                                            if (mIsPayBillFlow) {
                                                back();
                                            }
                                        }

                                        @Override
                                        public void onExitClicked() {
                                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                            if (mIsPayBillFlow) {
                                                back();
                                            }
                                        }
                                    });
                                    vtPaySuccessDialog.show(context.getSupportFragmentManager(), "vtPaySuccessDialog");
                                }
                            }
                        } else if (response.body().getErrorCode().equals("P01")) {
                            ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialogFailed, true);
                            dialogFailed.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P02")) {
                            ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialogFailed, true);
                            dialogFailed.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P09")) {
                            VtPayOtpFailedDialog vtPayOtpFailedDialog = new VtPayOtpFailedDialog();
                            vtPayOtpFailedDialog.setMessage(response.body().getMessage());
                            vtPayOtpFailedDialog.show(context.getSupportFragmentManager(), "VtPayOtpFailedDialog");
                        } else {
                            dialogFailed.setNote(response.body().getMessage());
                            dialogFailed.setTextButtonExit(getString(R.string.dong));
                            dialogFailed.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ActivityVtPayCashin.this, "nap_tien_tai_khoan_vtpay",
                            "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND", TextUtils.isEmpty(amountMoney) ? 0 : Double.parseDouble(amountMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(context.getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(context.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }

    /**
     * Linear search using equals; true on the first match.
     */
    public boolean isInList(String value, ArrayList<String> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position 1 picks the main account and hides the description. Position 2 picks mobile money,
     * shows the mobile money description when there is no promotion and the text exists, and drops
     * the discount. Position 0 clears the account flag. Every position ends by re-evaluating the
     * pay button.
     */
    public void selectItemAccount(int position) {
        switch (position) {
            case 1:
                isItemSpAccountSelected = true;
                mDescriptionTextView.setVisibility(View.GONE);
                mSelectAccount = 1;
                checkShowViewDiscount();
                edtPhoneNumber.clearFocus();
                break;
            case 2:
                isItemSpAccountSelected = true;
                mSelectAccount = 2;
                if (!mIsPromotionMomo && mSettingModel != null
                        && mSettingModel.getDesc_recharge_momo() != null
                        && !mSettingModel.getDesc_recharge_momo().isEmpty()) {
                    mDescriptionTextView.setVisibility(View.VISIBLE);
                    mDescriptionTextView.setText(mSettingModel.getDesc_recharge_momo());
                } else {
                    mDescriptionTextView.setVisibility(View.GONE);
                }
                discount = "";
                calculateDiscountView.hideTitleDiscount();
                edtPhoneNumber.clearFocus();
                break;
            default:
                isItemSpAccountSelected = false;
                break;
        }
        checkButtonThanhToan();
    }

    /**
     * Position 1 (prepay) shows the policy row and hides the amount chooser. Position 2 (bill
     * payment) shows the amount chooser and hides the policy row. Both clear the amount, reset the
     * policy and reload history with the matching service code; position 0 clears the flag.
     */
    public void selectItemDichvuThanhtoan(int position) {
        switch (position) {
            case 1:
                isItemSpDichvuSelected = true;
                rlChinhsachDongcuocTruoc.setVisibility(View.VISIBLE);
                llChooseMoney.setVisibility(View.GONE);
                chinhsachDongcuocSpinner.setSelection(0, true);

                edtAmount.setText("");

                historyVtPayAdapter.setListInfoDCT(listData);
                getPaymentHistory();
                edtPhoneNumber.clearFocus();
                break;
            case 2:
                isItemSpDichvuSelected = true;
                llChooseMoney.setVisibility(View.VISIBLE);
                rlChinhsachDongcuocTruoc.setVisibility(View.GONE);
                lnInfoPackage.setVisibility(View.GONE);
                chinhsachDongcuocSpinner.setSelection(0, true);
                edtAmount.setText("");
                historyVtPayAdapter.setListInfoDCT(listData);
                getPaymentHistory();
                edtPhoneNumber.clearFocus();
                break;
            default:
                isItemSpDichvuSelected = false;
                break;
        }
        checkButtonThanhToan();
    }

    /**
     * Positions 1 to 4 pick listData at position minus one, so position 2 reads the second policy,
     * and fill the package, duration, monthly and total rows. Position 0 hides the package info.
     */
    public void selectItemChinhsach(int position) {
        switch (position) {
            case 1:
            case 2:
            case 3:
            case 4:
                isItemSpChinhsachSelected = true;
                lnInfoPackage.setVisibility(View.VISIBLE);
                data = listData.get(position - 1);
                tvPackageData.setText(data.getOffer_code());
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(data.getMonth()).append(" ").append(getString(R.string.text_month)),
                        formatTime(data.getMonth()), tvDurationTime);
                tvPayPerMonth.setText(String.format(getString(R.string.text_description1), Utils.convertNumberToString(data.getPrice_month())).concat("đ"));
                tvTotalPay.setText(String.format(getString(R.string.text_description1), Utils.convertNumberToString(data.getTotal_money())).concat("đ"));
                edtPhoneNumber.clearFocus();
                break;
            default:
                isItemSpChinhsachSelected = false;
                lnInfoPackage.setVisibility(View.GONE);
                break;
        }
        checkButtonThanhToan();
    }

    /**
     * With code 0 and the prepay service chosen, pay goes straight to callInitCdtTs. Otherwise the
     * phone and amount must pass validation, then the promotion popup shows first when a discount
     * applies and KEY_DISCOUNT_POPUP_ENABLE is 1; otherwise the OTP request is sent at once.
     */
    public void pay() {
        if (errorCode == 0 && dichvuThanhtoanSpinner.getSelectedItemPosition() == 1) {
            callInitCdtTs(false);
            return;
        }

        if (validatePhoneAndAmount()) {
            if (isNoticeDiscount5 && mPref.getInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, -1) == 1) {
                showPopupPromotion();
            } else {
                sendOtp("", false);
            }
        }
    }

    /**
     * Builds the payment request. The fixed-line tab sends type "2" with the account and the
     * amount argument. The mobile tab sends type "1" with the phone, the dot-free amount such as
     * "50000" from "50.000", and codePay "" or "28" by account.
     */
    public void sendOtp(String amountMoney, boolean isResendOtp) {
        DialogUtils.showProgressDialog(context);
        String phoneNumberPay = "";
        String amountPay = "";
        String codePay = "";
        String typePay = "";
        if (layoutPermanent.isSelected()) {
            typePay = "2";
            amountPay = amountMoney;
            phoneNumberPay = edtAccount.getText().toString();
        } else {
            typePay = "1";
            if (!isTabPermanent) {
                amountPay = edtAmount.getText().toString().replace(".", "");
            } else {
                amountPay = amountMoney.replace(".", "");
            }
            if (mSelectAccount == 1) {
                codePay = "";
            } else if (mSelectAccount == 2) {
                codePay = SERVICE_TYPE_MOBILE_MONEY;
            }
            phoneNumberPay = edtPhoneNumber.getText().toString();
        }
        // Evaluates to 1 only when bill is non-empty and equals amountMoney, and to 0 otherwise.
        // pay passes "", so that path always sends 0.
        int isThanhToanQua = StringUtils.isNullOrEmpty(bill) || (!StringUtils.isNullOrEmpty(bill) && !bill.equals(amountMoney)) || !bill.equals(amountMoney) ? 0 : 1;
        if (callCreatePaymentRequest != null)
            callCreatePaymentRequest.cancel();
        String vtpayAmount = amountPay;
        callCreatePaymentRequest = Utils.getViettelAPI().createPaymentRequest(mToken.getToken(), amountPay, phoneNumberPay, typePay, isThanhToanQua + "", codePay);
        callCreatePaymentRequest.enqueue(new ViettelCallback<CreatePaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(context)) return;
                if (response.body() != null && response.body().getErrorCode() != null) {
                    VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13143)) && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.msg_vtpay_otp_success));
                        if (!isResendOtp) {
                            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                            vtPayOtpConfirmDialog.setActivityVtPayCashin(context);
                            vtPayOtpConfirmDialog.setVtPayData(false);
                            vtPayOtpConfirmDialog.setPhoneNumber(mToken.getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            vtPayOtpConfirmDialog.setAmount(vtpayAmount);
                            vtPayOtpConfirmDialog.show(context.getSupportFragmentManager(), ngun.fwxn(13144));
                        } else {
                            if (vtPayOtpConfirmDialog != null) {
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.dismiss();
                        }
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.setOver500k(true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13145));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13146))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), dialogFailed, true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13145));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13147))) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), dialogFailed, true);
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13145));
                    } else {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.dismiss();
                        }
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.show(context.getSupportFragmentManager(), ngun.fwxn(13145));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(context.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(context.getSupportFragmentManager(), ngun.fwxn(13142));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Mirrors the two tab switches for the service type spinner, but leaves the tab colours,
     * mTypService and isTabPermanent unchanged.
     */
    public void serviceTypeItemSelected(Spinner parent, int position) {
        switch (position) {
            case 0:
                chooseMobileType();
                if (!TextUtils.isEmpty(discount)) {
                    calculateDiscountView.showTitleDiscount();
                }
                break;
            case 1:
                chooseStaticType();
                validateADSL();
                if (!mToken.getUserType().getType().equals("mob"))
                    edtAccount.setText(mToken.getPhoneNumber());
                if (suggestAccount.size() > 0) {
                    edtAccount.showDropDown();
                }
                if (!TextUtils.isEmpty(discount)) calculateDiscountView.hideTitleDiscount();
                break;
        }
    }

    /**
     * Centres the text when the toast exposes its default view; Toast.getView can return null for
     * text toasts on newer Android. The toast is cancelled after one second, shorter than
     * LENGTH_SHORT.
     */
    public void showQuickToast(String content) {
        Toast toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        if (toastLayout != null) {
            TextView toastTV = (TextView) toastLayout.getChildAt(0);
            toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        toast.show();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 1000);
    }

    /**
     * Confirms a prepay order with the OTP. onFinish runs first in both outcomes. "S00" logs the
     * purchase, posts MVSendBoolean(true) and shows the postpaid success dialog; P09 shows the OTP
     * failure; other codes show their message.
     */
    public void verifyCdtTs(String otp, String transId, String checksum, String amountMoney,
                            VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback cbr) {
        DialogUtils.showProgressDialog(context);

        Utils.getViettelAPI().verifyCdtTs(mToken.getToken(), transId, otp, checksum).enqueue(new ViettelCallback<InitialPaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                cbr.onFinish();
                VtPayFailedDialog dialogFailed = new VtPayFailedDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ActivityVtPayCashin.this)) return;
                if (response.body() != null) {
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) ActivityVtPayCashin.this.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(ActivityVtPayCashin.this, ActivityVtPayCashin.this.getString(R.string.time_out));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) ActivityVtPayCashin.this.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(ActivityVtPayCashin.this);
                            com.sellania.myviettel.util.Toast.showToastShort(ActivityVtPayCashin.this, ActivityVtPayCashin.this.getString(R.string.login_response));
                            context.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals("S00")) {
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ActivityVtPayCashin.this, "thanh_toan_cuoc_di_dong",
                                    "thanh_toan_cuoc_di_dong", "purchase_success", "VND", !TextUtils.isEmpty(amountMoney) ? Double.parseDouble(amountMoney) : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(new MVSendBoolean(true));
                        VtPaySuccessDialogPostPaid vtPaySuccessDialogPostPaid = new VtPaySuccessDialogPostPaid();
                        vtPaySuccessDialogPostPaid.setPhoneNumber(edtPhoneNumber.getText().toString());
                        vtPaySuccessDialogPostPaid.setAmount(amountMoney);
                        vtPaySuccessDialogPostPaid.setMobile(true);
                        vtPaySuccessDialogPostPaid.setListener(new VtPaySuccessDialogPostPaid.IOnVtPaySuccessDialogListener() {
                            @Override
                            public void onCloseClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (mIsPayBillFlow) {
                                    back();
                                }
                            }

                            @Override
                            public void onExitClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (mIsPayBillFlow) {
                                    back();
                                }
                            }
                        });
                        vtPaySuccessDialogPostPaid.show(ActivityVtPayCashin.this.getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else if (response.body().getErrorCode().equals("P09")) {
                        VtPayOtpFailedDialog vtPayOtpFailedDialog = new VtPayOtpFailedDialog();
                        vtPayOtpFailedDialog.setMessage(response.body().getMessage());
                        vtPayOtpFailedDialog.show(ActivityVtPayCashin.this.getSupportFragmentManager(), "VtPayOtpFailedDialog");
                    } else {
                        dialogFailed.setNote(response.body().getMessage());
                        dialogFailed.setTextButtonExit(getString(R.string.dong));
                        dialogFailed.show(ActivityVtPayCashin.this.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ActivityVtPayCashin.this, "thanh_toan_cuoc_di_dong",
                            "thanh_toan_cuoc_di_dong", "purchase_fail", "VND", TextUtils.isEmpty(amountMoney) ? 0 : Double.parseDouble(amountMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtils.dismissProgressDialog();
                cbr.onFinish();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(ActivityVtPayCashin.this.getSupportFragmentManager(), "vtPayFailedDialog");

            }
        });
    }

    @Override
    public void onSelected(VtPayPaymentHistoryResult.History history) {
        if (isTabPermanent) return;
        if (history.getServiceType() == SERVICE_TYPE_MOBILE_HISTORY) {
            edtPhoneNumber.setText(history.getAccount());
            isItemHistoryClick = true;
            this.amountHistoryItem = history.getAmount();
            mAccountSpinner.setSelection(1, true);
            validateCallCheckDiscountTopup();
        } else {
            mAccountSpinner.setSelection(mSelectAccount, true);
            edtAccount.setText(history.getAccount());
        }
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Callback from the preset toggle group, used in onCreate to start the discount check when a
     * preset amount is tapped.
     */
    public interface OnClickAmountListener {
        void onClickAmount();
    }
}
