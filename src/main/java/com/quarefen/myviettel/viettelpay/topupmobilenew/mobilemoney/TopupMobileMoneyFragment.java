/*
 * Runs a top-up screen: the user types or picks an amount, gets suggested payment methods from the
 * presenter, sees a total after discount and fee, and starts a payment. Amount callbacks parse the
 * text into intAmount and ask the presenter for methods. setDataPaymentMethod or getDataFromResult
 * then fill listPaymentMethod, which the pager adapter shares by reference, and choose the current
 * method, after which calculatorPaymentHybridOrMobileMoney rebuilds the discount lines and
 * totalMoney. On pay, payment() picks a presenter call by the method code, and the
 * PaymentContract.View callbacks below show the result in dialogs, web views or external intents.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.PaymentContract;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.UtilitiesAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

import app.strings.ngun;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the View half of PaymentContract, talking to mPresenter from ViewFragment, and as the
 * callback target of the prepayment dialog opened from banner clicks. The two-way flow is
 * asynchronous: requests go out through mPresenter or NetWorkController, and the answers come back
 * through the overridden View methods. Those methods change the same fields the input handlers
 * use.
 */
public class TopupMobileMoneyFragment extends ViewFragment<PaymentContract.Presenter> implements PaymentContract.View,
        UICustomDialogPrePayment.ICallBackDialogPrePayment {
    TextView tv_title_screen;
    TextView tv_my_phone_number;
    TextInputCustom edtAmount;
    UITextViewTextCustomNew tvTitleChooseMoney;
    RecyclerView rcvMoney;

    ConstraintLayout layout_payment_method_v2;
    LinearLayout ll_all_method;
    ConstraintLayout ctPayMethod;
    ViewPager vp_pay_method;
    LinearLayout indicator;


    LinearLayout llPaymentDetails;
    LinearLayout ll_total_money;
    AppCompatTextView tvTotalMoney;
    RecyclerView rv_list_discount;
    LinearLayout ll_tong_thanh_toan;
    AppCompatTextView tvTotalPayment;

    private ListDiscountPaymentAdapter listDiscountPaymentAdapter;
    private ListPayMethodModel listPayMethodModel;
    private DialogContainerView successPaymentDialog;

    private UserModel mToken;
    private GetHisTopUpResult.TopUp topUp;
    private PaymentMethodAdapter paymentMethodAdapter;
    private final String MOBILE_MONEY_TYPE = ngun.fwxn(5034);
    /**
     * Holds the selected payment method. Null means none: validatePaymentButton then shows a toast
     * instead of paying, and calculatorPaymentHybridOrMobileMoney returns right after clearing the
     * discount lines.
     */
    private PayMethod method = null;
    /**
     * Shares this list with paymentMethodAdapter, which receives it by reference in
     * setAdapterPaymentMethod. That is why every clear, add, set or swap here is followed by
     * notifyDataSetChanged, so the pager redraws from the same list.
     */
    private final List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Shares this list with ListDiscountPaymentAdapter. calculatorPaymentHybridOrMobileMoney
     * rebuilds it from scratch on each call: at most one discount line and one fee line.
     */
    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    /**
     * Shares this list with BannerAdsAdapter. getBannerSuccess appends only the banners whose
     * view-app code matches, and onBannerClicked indexes into it by adapter position.
     */
    private final ArrayList<AdsBannerV2.Data> listBanner = new ArrayList<>();

    private RechargePhoneAdapter rechargePhoneAdapter;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    /**
     * Holds the create-token id of the saved card chosen for the current method. An empty value
     * makes payment() show the choose-card-or-not dialog instead of paying with a stored card
     * token.
     */
    private String createTokenIdVnPayCard = null;

    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;


    /**
     * Is sent to every pre-order and top-up presenter call as 1 when true and as null when false.
     * Picking a chip or a suggestion resets it to false.
     */
    private boolean isDiscountTmdt = false;
    /**
     * Holds the amount after discount and fee, as set by calculatorPaymentHybridOrMobileMoney. It
     * is formatted and sent as the total to the checkout screen, and the pager adapter gets it as
     * the payment amount.
     */
    private double totalMoney = 0;
    /**
     * Holds the last amount callListPayMethod parsed from the input. setDataPaymentMethod compares
     * it with each method's minimum to preselect one, and the no-method labels show it.
     */
    private double intAmount = 0;
    /**
     * Three fields track the pager's dot indicator. This one is the number of real pages,
     * posVPPayMethod is the page last selected, and countDotPayMethod is the logical dot index
     * that wraps between 0 and total minus 1.
     */
    private int totalDotsPayMethod = 0;
    private int posVPPayMethod;
    private int countDotPayMethod;
    /**
     * Holds the amount text as set by the last chip or suggestion pick. When the focused field
     * later changes to something else, the highlighted chip is cleared.
     */
    private String currentString = "";
    /**
     * Caps the amounts offered by the suggestion list. initLayout replaces this default of
     * 10,000,000 with the cached common setting when one exists.
     */
    private long maxMoneySuggest = 10000000;


    RecyclerView rv_money_suggest;
    LinearLayout ll_history;
    LinearLayout ll_history_payment;
    LinearLayout ll_history_prepay;
    LinearLayout ll_recent_transactions;
    AppCompatImageView img_payment_history;
    AppCompatImageView img_pre_payment_history;
    AppCompatImageView img_recharge_history;
    TextView tv_payment_history;
    TextView tvTotal;
    UIButtonCustom btnPay;
    AppCompatTextView tv_term;
    LinearLayout ll_view_payment;
    RecyclerView rcv_banner;
    CircleIndicator2 indicatorAds;
    private BannerAdsAdapter bannerAdsAdapter;
    /**
     * Drives the banner auto-scroll. It is created at most once in getBannerSuccess and cancelled
     * in onDestroy.
     */
    private Timer timer;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager linearLayoutManager;
    private int position = -1;
    /**
     * Sets the auto-scroll period in milliseconds. The first scroll comes 1000 ms after the timer
     * starts, then one every 5000 ms.
     */
    private int timeDelay = 5000;
    private MoneySuggestAdapter moneySuggestAdapter;
    RecyclerView rv_utilities;


    /**
     * Looks up each view from the inflated layout. The ids come from the R classes of several
     * modules, so a renamed id must be changed in the module that owns it.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tv_title_screen = rootView.findViewById(R.id.tv_title_screen);
        tv_my_phone_number = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_my_phone_number);
        edtAmount = rootView.findViewById(R.id.edtAmount);
        tvTitleChooseMoney = rootView.findViewById(R.id.tvTitleChooseMoney);
        rcvMoney = rootView.findViewById(R.id.rcvMoney);
        layout_payment_method_v2 = rootView.findViewById(R.id.layout_payment_method_v2);
        ll_all_method = rootView.findViewById(R.id.ll_all_method);
        ctPayMethod = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ctPayMethod);
        vp_pay_method = rootView.findViewById(R.id.vp_pay_method);
        indicator = rootView.findViewById(R.id.indicator);
        llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
        ll_total_money = rootView.findViewById(R.id.ll_total_money);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
        rv_list_discount = rootView.findViewById(R.id.rv_list_discount);
        ll_tong_thanh_toan = rootView.findViewById(R.id.ll_tong_thanh_toan);
        tvTotalPayment = rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        ll_history = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        ll_history_payment = rootView.findViewById(R.id.ll_history_payment);
        ll_history_prepay = rootView.findViewById(R.id.ll_history_prepay);
        ll_recent_transactions = rootView.findViewById(R.id.ll_recent_transactions);
        img_payment_history = rootView.findViewById(R.id.img_payment_history);
        img_pre_payment_history = rootView.findViewById(R.id.img_pre_payment_history);
        img_recharge_history = rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_recharge_history);
        tv_payment_history = rootView.findViewById(R.id.tv_payment_history);
        tvTotal = rootView.findViewById(R.id.tvTotal);
        btnPay = rootView.findViewById(R.id.btnPay);
        rv_money_suggest = rootView.findViewById(R.id.rv_money_suggest);
        tv_term = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_term);
        ll_view_payment = rootView.findViewById(R.id.ll_view_payment);
        rcv_banner = rootView.findViewById(R.id.rcv_banner);
        indicatorAds = rootView.findViewById(R.id.indicatorAds);
        rv_utilities = rootView.findViewById(R.id.rv_utilities);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_promotion;
    }

    /**
     * Needs this order: the user and cap are loaded first because initUI and getFeatureGroupV3
     * read mToken and maxMoneySuggest. initUI creates the adapters that the listeners from
     * initListener then use, such as rechargePhoneAdapter in onAmountTextChanged. The balance
     * check is only sent when the user has a token.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(requireActivity());
        getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSettingModel != null) {
            maxMoneySuggest = getCommonSettingModel.getMax_money_value();
        }
        initUI();
        getFeatureGroupV3();
        initListener();
        if (mPresenter != null && mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
            mPresenter.checkBalanceVTPFirst(mToken.getToken(), ngun.fwxn(5160));
        }
    }

    /**
     * Picks a service-type code from the account. Without a token it uses one fixed code; a mobile
     * account gets one of two codes by its service type; a real fixed-line account gets another;
     * anything else gets an empty string. The callback passes the same code to updateFeatureGroup,
     * which shows only the group with that code. mToken is dereferenced without a check, so
     * initLayout must load it first.
     */
    private void getFeatureGroupV3() {
        String serviceType = StringUtils.isNullOrEmpty(mToken.getToken()) ? ngun.fwxn(5059) :
                (!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.isDiDongAccount() ?
                        (mToken.getServiceType().equals(ngun.fwxn(5060)) ? ngun.fwxn(5061) : ngun.fwxn(5062))
                        : ((!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.isCoDinhAccountReal()) ? ngun.fwxn(5063) : ""));

        com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getFeatureGroupV3(getActivity(),
                mToken.getToken(), serviceType, list -> updateFeatureGroup(serviceType, list));
    }

    /**
     * Maps a payment-method code to a payment-type string by fixed comparisons. Five codes share
     * one type. An unknown code returns an empty string, and a null code throws because equals is
     * called on it.
     */
    private String getPaymentTypeByCode(String code) {
        if (code.equals(ngun.fwxn(5073))) {
            return ngun.fwxn(5079);
        }
        if (code.equals(ngun.fwxn(5072)) || code.equals(ngun.fwxn(5067)) || code.equals(ngun.fwxn(5066))
                || code.equals(ngun.fwxn(5065)) || code.equals(ngun.fwxn(5064))) {
            return ngun.fwxn(5078);
        }
        if (code.equals(ngun.fwxn(5071))) {
            return ngun.fwxn(5077);
        }
        if (code.equals(ngun.fwxn(5070))) {
            return ngun.fwxn(5076);
        }
        if (code.equals(ngun.fwxn(5069))) {
            return ngun.fwxn(5075);
        }
        if (code.equals(ngun.fwxn(5068))) {
            return ngun.fwxn(5074);
        }
        return "";
    }

    /**
     * Removes each of four fixed substrings from the display text. Callers then hand the result to
     * Integer.parseInt, Double.parseDouble or Float.parseFloat, or send it as the amount string.
     * Any other character left behind makes those parsers throw, and the callers catch that in
     * different ways.
     */
    private String convertDoubleMoneyToString(String textMoney) {
        return textMoney.replace(ngun.fwxn(5052), "").replace(ngun.fwxn(5053), "")
                .replace(ngun.fwxn(5054), "").replace(ngun.fwxn(5055), "");
    }

    /**
     * Formats the amount with a fixed pattern, then applies a regex replacement to the output.
     * Only the no-method paths use it, in setDataPaymentMethod and getPaymentMethodFail.
     */
    private static String formatMoney(double money) {
        return String.format(ngun.fwxn(5056), money).replaceAll(ngun.fwxn(5057), ngun.fwxn(5058));
    }

    // true opens the checkout screen, false reloads the suggested payment methods for the entered amount
    void callListPayMethod(boolean isCheckOut) {
        // Parses the current text into intAmount. When parsing fails, the exception is printed and
        // intAmount keeps its previous value, so the request below may use a stale amount.
        try {
            intAmount = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText()));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        String type = ngun.fwxn(5040);
        String format = ngun.fwxn(5041);
        // Checkout path: the total sent is the last totalMoney from
        // calculatorPaymentHybridOrMobileMoney, and the amount is the stripped text. An empty code
        // is sent when no method is selected. Because the activity starts it, request code 300
        // comes back to the host activity's onActivityResult, not to this fragment.
        if (isCheckOut) {
            Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
            intent.putExtra(ngun.fwxn(5042), ngun.fwxn(5043));
            intent.putExtra(ngun.fwxn(5044), ngun.fwxn(5045));
            String total = convertDoubleMoneyToString(String.format(format, totalMoney));
            intent.putExtra(ngun.fwxn(5046), total);
            String amount = convertDoubleMoneyToString(edtAmount.getText());
            intent.putExtra(ngun.fwxn(5047), amount);
            intent.putExtra(ngun.fwxn(5048), type);
            String sdt = tv_my_phone_number.getText().toString();
            intent.putExtra(ngun.fwxn(5049), sdt);
            intent.putExtra(ngun.fwxn(5050), true);
            String code = "";
            if (method != null) {
                code = method.getCode();
            }
            intent.putExtra(ngun.fwxn(5051), code);
            getActivity().startActivityForResult(intent, 300);
        } else {
            // Clears the old methods and redraws the pager before asking for new ones. This keeps
            // methods shown for a previous amount from staying selectable while the suggestion
            // request for the new amount is in flight.
            listPaymentMethod.clear();
            paymentMethodAdapter.setAmountPayment(intAmount);
            paymentMethodAdapter.notifyDataSetChanged();
            mPresenter.getListPaymentSuggest(mToken.getToken(), type, convertDoubleMoneyToString(String.format(format, intAmount)));
        }
    }

    /**
     * Wires taps and input callbacks. This must run after initUI, because the handlers use
     * rechargePhoneAdapter, moneySuggestAdapter and paymentMethodAdapter, which initUI creates.
     */
    private void initListener() {
        btnPay.setOnClickListener(view -> validatePaymentButton());
        ll_all_method.setOnClickListener(view -> callListPayMethod(true));
        ll_history_payment.setOnClickListener(this::openChargeHistoryInternal);
        ll_history_prepay.setOnClickListener(this::openNDTransactionHistory);
        ll_recent_transactions.setOnClickListener(this::openRecentTransactions);

        edtAmount.setCallbackClickClearInputValue(this::clearAmountInput);
        edtAmount.setCallbackTextChange(this::onAmountTextChanged);
        edtAmount.setCallbackFocusChange(this::onAmountFocusChanged);
    }

    /**
     * Empty text clears the chip highlight and hides suggestions, then returns before the button
     * state is recomputed. Suggestions refresh only while the field has focus, so text set in code
     * while it is unfocused does not pop the list open. The list is shown only when
     * getListMoneySuggest returns entries for the typed prefix.
     */
    void onAmountTextChanged(CharSequence sequence, int start, int before, int count) {
        edtAmount.hideWarning();
        if (sequence.toString().isEmpty()) {
            rechargePhoneAdapter.selectItem(-1);
            rv_money_suggest.setVisibility(View.GONE);
            return;
        }
        validateStatusButtonPayment();
        if (moneySuggestAdapter != null && edtAmount.hasFocus()) {
            moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(sequence.toString(),
                    maxMoneySuggest));
            if (com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(sequence.toString(),
                    maxMoneySuggest).isEmpty()) {
                rv_money_suggest.setVisibility(View.GONE);
            } else {
                rv_money_suggest.setVisibility(View.VISIBLE);
            }
        }
        // Clears the chip highlight once the user edits the value away from what the last chip or
        // suggestion set. For example, after a chip sets currentString, typing one more digit
        // makes the text differ and the highlight goes.
        if (edtAmount.hasFocus() && !currentString.isEmpty() && !currentString.equals(sequence.toString())) {
            rechargePhoneAdapter.selectItem(-1);
        }
    }

    /**
     * On losing focus, the suggestion list is hidden and onAmountInputDone is posted to the main
     * looper 300 ms later. On gaining focus with text present, the list is shown again.
     */
    void onAmountFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            rv_money_suggest.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(this::onAmountInputDone, 300L);
        } else if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            rv_money_suggest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets code that only holds a fragment reference run the same end-of-input step as a focus
     * loss.
     */
    public static void onAmountEditDone(TopupMobileMoneyFragment fragment) {
        fragment.onAmountInputDone();
    }

    // Runs after the amount field loses focus: reloads payment methods and appends the currency suffix
    private void onAmountInputDone() {
        if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            try {
                // Integer.parseInt of the stripped text decides the next step: a positive value
                // reloads methods, and zero or less removes them. Text that is not a whole number,
                // or that exceeds 2,147,483,647, throws here. The exception is ignored, so the
                // method section stays as it was.
                if (Integer.parseInt(convertDoubleMoneyToString(edtAmount.getText())) > 0) {
                    callListPayMethod(false);
                } else {
                    removePaymentMethod();
                }
            } catch (Exception ignored) {
            }
            // Appends the fixed suffix only when it is missing, so repeated focus changes do not
            // stack it. The text-change callback fires again on this setText.
            String text = edtAmount.getText();
            String suffix = ngun.fwxn(5084);
            if (!text.endsWith(suffix)) {
                edtAmount.setText(edtAmount.getText() + suffix);
            }
        } else {
            removePaymentMethod();
        }
        validateStatusButtonPayment();
    }

    /**
     * Requests banners first, when a presenter exists, so they can load while the rest is set up.
     * The adapters are created before validateStatusButtonPayment and before initListener, since
     * those read them. The global-layout listener added last drives onGlobalLayoutChanged on every
     * layout pass, which is how keyboard show and hide is detected.
     */
    private void initUI() {
        if (mPresenter != null) {
            mPresenter.getBannerAds(mToken.getToken(), ngun.fwxn(5080));
        }

        tv_title_screen.setText(requireActivity().getResources().getString(R.string.tai_khoan_mobile_money));
        tv_my_phone_number.setText(mToken.getPhoneNumber());
        tvTitleChooseMoney.setVisibility(View.GONE);
        ll_history.setVisibility(View.GONE);
        setAdapterMoney();
        setAdapterMoneySuggest();
        validateStatusButtonPayment();
        setAdapterPaymentMethod();
        setAdapterDiscountPayment();
        setAdapterBanner();
        initClickableTerm();
        updateTermWithContract();
        initLayoutHistory();

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayoutChanged);
    }

    private void initLayoutHistory() {
        // Gives each of the three history items a third of the screen width, using integer
        // division. For example, a 1080 px screen gives 360 px each, and 1081 px also gives 360.
        int widthScreen = ViewUtils.getScreenWidth(requireActivity()) / 3;
        ViewGroup.LayoutParams layoutParams = ll_history_payment.getLayoutParams();
        layoutParams.width = widthScreen;
        ll_history_payment.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParamsPrepay = ll_history_prepay.getLayoutParams();
        layoutParamsPrepay.width = widthScreen;
        ll_history_prepay.setLayoutParams(layoutParamsPrepay);
        ViewGroup.LayoutParams layoutParamsRecentTransactions = ll_recent_transactions.getLayoutParams();
        layoutParamsRecentTransactions.width = widthScreen;
        ll_recent_transactions.setLayoutParams(layoutParamsRecentTransactions);
    }

    /**
     * Shows only the group whose code equals groupCode. Its items are filtered by
     * checkVersionTienIch. With more than four items, a horizontal scrolling list is used.
     * Otherwise a grid is used with as many columns as items, so they fill one row; for example, 3
     * items give 3 columns. A tap deep-links with the item's code.
     */
    void updateFeatureGroup(String groupCode, List<MVTienIchV3> listTienIch) {
        if (listTienIch != null && !listTienIch.isEmpty()) {
            for (MVTienIchV3 tienIch : listTienIch) {
                if (tienIch.getCode().equals(groupCode)) {
                    if (tienIch.getDataHome() != null && !tienIch.getDataHome().isEmpty()) {
                        List<MVTienIchItemV3> list = com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.checkVersionTienIch(getActivity(), tienIch.getDataHome());
                        if (!list.isEmpty()) {
                            UtilitiesAdapter adapter = new UtilitiesAdapter(getActivity(),
                                    list, itemPosition -> handleDirectDeeplink(list.get(itemPosition).getCode()));
                            if (list.size() > 4) {
                                rv_utilities.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                            } else {
                                rv_utilities.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
                            }
                            rv_utilities.setVisibility(View.VISIBLE);
                            rv_utilities.setAdapter(adapter);
                        } else {
                            // Hides the row when the version filter leaves nothing. When the
                            // group's own item list is null or empty, visibility is left as it
                            // was.
                            rv_utilities.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void initClickableTerm() {
        // LinkMovementMethod is what routes touches on tv_term to the ClickableSpans set in
        // updateTermWithContract. Without it, their onClick never fires.
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Shows the payment bar only while the soft keyboard is hidden
    public void onGlobalLayoutChanged() {
        // Measures the keyboard as the root height minus the bottom of the visible frame, and
        // treats anything up to 15% of the screen as closed. For example, a 2000 px root with a
        // visible bottom of 1200 gives 800 > 300, so the keyboard counts as open: the payment bar
        // hides and suggestions show if the focused field has text.
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = mRootView.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        if (keypadHeight <= screenHeight * 0.15) {
            if (edtAmount.hasFocus()) {
                rv_money_suggest.setVisibility(View.GONE);
            }
            ll_view_payment.setVisibility(View.VISIBLE);
        } else {
            ll_view_payment.setVisibility(View.GONE);
            if (edtAmount.hasFocus() && !StringUtils.isNullOrEmpty(edtAmount.getText())) {
                rv_money_suggest.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The content block always goes to the adapter. The flag gates the rest: only when it is true
     * is the section shown and the list reloaded. A non-empty list is copied into
     * listPaymentMethod. The pager is 98dp tall when any method has content and 82dp otherwise.
     * The first method whose minimum is at or below intAmount is selected.
     */
    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isCheckOut) {
        this.listPayMethodModel = listPayMethodModel;
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        if (isCheckOut) {
            layout_payment_method_v2.setVisibility(View.VISIBLE);
            if (listPayMethodModel.getPayMethod() != null && !listPayMethodModel.getPayMethod().isEmpty()) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) vp_pay_method.getLayoutParams();
                if (com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.isCheckHaveContent(listPayMethodModel.getPayMethod())) {
                    param.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(98, getContext());
                } else {
                    param.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(82, getContext());
                }
                ctPayMethod.setVisibility(View.VISIBLE);
                this.listPaymentMethod.clear();
                this.listPaymentMethod.addAll(listPayMethodModel.getPayMethod());
                int posPaymentMethod = 0;
                // Selects the first method the amount qualifies for, stopping at the first match.
                // For example, with intAmount 50000 and minimums "100000" then "10000", index 1 is
                // selected. If none qualifies, nothing is marked, method keeps its earlier value
                // and the pager opens at 0. getMinAmount must be a numeric string, or parseDouble
                // throws out of this method.
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    if (intAmount >= Double.parseDouble(listPaymentMethod.get(i).getMinAmount())) {
                        listPaymentMethod.get(i).setSelected(true);
                        method = listPaymentMethod.get(i);
                        posPaymentMethod = i;
                        break;
                    }
                }

                // Asks for saved card tokens so the card-based methods in the new list can show
                // linked cards. The answer updates listPaymentMethod asynchronously.
                callAPIGetTokenByIsdn();
                paymentMethodAdapter.setAmountPayment(intAmount);
                paymentMethodAdapter.notifyDataSetChanged();
                totalDotsPayMethod = paymentMethodAdapter.getRealCount();
                vp_pay_method.setCurrentItem(posPaymentMethod);
                posVPPayMethod = countDotPayMethod = vp_pay_method.getCurrentItem();
                com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(
                        requireActivity(), 0, indicator, totalDotsPayMethod);
            } else {
                // With no methods, the totals show the plain entered amount. The calculator call
                // below then only clears the discount list, because method is null.
                method = null;
                ctPayMethod.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                String currency = ngun.fwxn(5164);
                tvTotalMoney.setText(formatMoney(intAmount).concat(currency));
                tvTotal.setText(formatMoney(intAmount).concat(currency));
            }
            calculatorPaymentHybridOrMobileMoney();
        }
        // Two or fewer methods need no dots, so the indicator is hidden.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure the section stays visible but without pager or details. Both totals show the
     * entered amount, and method is cleared so paying is refused.
     */
    @Override
    public void getPaymentMethodFail() {
        method = null;
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        String currency = ngun.fwxn(5146);
        tvTotalMoney.setText(formatMoney(intAmount).concat(currency));
        tvTotal.setText(formatMoney(intAmount).concat(currency));

    }

    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
    }

    /**
     * Applies the method chosen on the checkout screen. It marks the method selected, sets its
     * link text, and moves it to the front. If the list holds a method with the same code, that
     * entry is replaced and swapped to index 0; otherwise the method is inserted at index 0. Card
     * codes with an empty card list get the link prompt and checkLink true.
     */
    @Override
    public void getDataFromResult(PayMethod payMethodModel, boolean isCreateToken, String token) {
        method = payMethodModel;
        validateStatusButtonPayment();
        if (method.getCode().equals(ngun.fwxn(5143))) {
            method.setLinked(payMethodModel.isLinked());
        }

        if (!listPaymentMethod.isEmpty()) {
            boolean isExistsMethod = false;
            // Walks the list clearing selection. For example, [A,B,C] with B returned: B replaces
            // its entry and is swapped to the front, giving [B,A,C], and the walk then reaches C
            // with a match found and stops. With D returned, no entry matches, so at C D is
            // inserted first, giving [D,A,B,C].
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                if (listPaymentMethod.get(i).getCode().equals(method.getCode())) {
                    listPaymentMethod.set(i, method);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(method.getListCard());
                    if (listPaymentMethod.get(i).getCode().equals(ngun.fwxn(5145)) || listPaymentMethod.get(i).getCode().equals(ngun.fwxn(5144))) {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (method.getListCard() != null && !method.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        }
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(method);
                    isExistsMethod = true;
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, i, 0);
                    posVPPayMethod = countDotPayMethod = vp_pay_method.getCurrentItem();
                } else {
                    if (i == listPaymentMethod.size() - 1) {
                        if (!isExistsMethod) {
                            method.setSelected(true);
                            if (method.getCode().equals(ngun.fwxn(5145)) || method.getCode().equals(ngun.fwxn(5144))) {
                                method.setShowTextLinked(true);
                                if (method.getListCard() != null && !method.getListCard().isEmpty()) {
                                    method.setTextLink("");
                                } else {
                                    method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                                    method.setCheckLink(true);
                                }
                            } else {
                                method.setShowTextLinked(false);
                            }
                            setValueCreateTokenIdVnPayCard(method);
                            listPaymentMethod.add(0, method);
                            paymentMethodAdapter.notifyDataSetChanged();
                            totalDotsPayMethod = paymentMethodAdapter.getRealCount();
                            if (paymentMethodAdapter.getRealCount() != 0) {
                                vp_pay_method.setCurrentItem(0);
                            }
                        }
                        break;
                    }
                }
            }
            posVPPayMethod = countDotPayMethod = vp_pay_method.getCurrentItem();
            com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(requireActivity(), posVPPayMethod, indicator, totalDotsPayMethod);
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // With an empty list, the returned method becomes the only entry. It is selected and
            // gets the same card-link handling, and the token is recomputed only for the two card
            // codes.
            method.setSelected(true);
            if (method.getCode().equals(ngun.fwxn(5145)) || method.getCode().equals(ngun.fwxn(5144))) {
                method.setShowTextLinked(true);
                if (method.getListCard() != null && !method.getListCard().isEmpty()) {
                    method.setTextLink("");
                } else {
                    method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    method.setCheckLink(true);
                }
                setValueCreateTokenIdVnPayCard(method);
            } else {
                method.setShowTextLinked(false);
            }

            listPaymentMethod.add(0, method);
            paymentMethodAdapter.notifyDataSetChanged();
            totalDotsPayMethod = paymentMethodAdapter.getRealCount();
            if (paymentMethodAdapter.getRealCount() != 0) {
                vp_pay_method.setCurrentItem(0);
            }
        }
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.VISIBLE);

        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        // Recomputes the totals for the method now selected, which also pushes totalMoney to the
        // pager adapter.
        calculatorPaymentHybridOrMobileMoney();
    }

    /**
     * Recomputes the totals locally from the entered amount and the selected method, after
     * emptying the discount lines.
     */
    @Override
    public void getTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data) {
        listDiscountInfo.clear();
        calculatorPaymentHybridOrMobileMoney();
    }

    /**
     * Starts from the entered amount. A percentage discount is subtracted, truncated to int, then
     * any fee is added. For example, 100000 with a discount of "5" gives 5000 off, so 95000, and a
     * fee of 1000 makes 96000. tvTotalMoney keeps the pre-discount 100000, while tvTotalPayment
     * and tvTotal show 96000. The stripped text must be a whole number, because this parseInt is
     * not wrapped.
     */
    private void calculatorPaymentHybridOrMobileMoney() {
        listDiscountInfo.clear();
        if (method == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            totalMoney = Integer.parseInt(convertDoubleMoneyToString(edtAmount.getText()));
        }
        int totalAmount = (int) totalMoney;
        paymentMethodAdapter.setAmountPayment(totalMoney);
        paymentMethodAdapter.notifyDataSetChanged();
        // Applies a discount only when the discount string is non-empty and differs from one fixed
        // code. A discount that fails to parse is skipped by the catch, so no discount line
        // appears.
        if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !method.getDiscount().equals(ngun.fwxn(5035))) {
            try {
                int amount = (int) (totalMoney * Double.parseDouble(method.getDiscount()) / 100);
                String content;
                // Uses the server's discount description when the content block has one. Otherwise
                // it uses the local format string, followed by the discount value and a fixed
                // suffix.
                if (listPayMethodModel == null || listPayMethodModel.getContent() == null || StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                    content = String.format(requireActivity().getResources().getString(R.string.vtpay_discount), method.getDiscount()).concat(ngun.fwxn(5036));
                } else {
                    content = listPayMethodModel.getContent().getDescDiscount() + ngun.fwxn(5037) + method.getDiscount() + ngun.fwxn(5036);
                }
                totalMoney -= amount;
                DiscountInfoModel discountInfoModel = new DiscountInfoModel();
                discountInfoModel.setDesc(content);
                // Stores the discount as a negative amount, so the list shows it as a deduction
                // next to the positive fee line.
                discountInfoModel.setDiscountAmount(amount * -1);
                listDiscountInfo.add(discountInfoModel);
            } catch (Exception ignored) {

            }
        }
        if (method.getFee() > 0) {
            //+ phi thanh toan (neu co)
            totalMoney = totalMoney + method.getFee();
            DiscountInfoModel discountInfoModel = new DiscountInfoModel();
            discountInfoModel.setDesc(ngun.fwxn(5038));
            discountInfoModel.setDiscountAmount(method.getFee());
            listDiscountInfo.add(discountInfoModel);
        }
        llPaymentDetails.setVisibility(View.VISIBLE);
        ll_total_money.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        listDiscountPaymentAdapter.notifyDataSetChanged();
        String currency = ngun.fwxn(5039);
        tvTotalMoney.setText(Utils.convertNumberToString(String.valueOf(totalAmount)).concat(currency));
        tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(totalMoney)).concat(currency));
        tvTotal.setText(Utils.convertNumberToString(String.valueOf(totalMoney)).concat(currency));
    }

    @Override
    public void getBannerFail() {
        indicatorAds.setVisibility(View.GONE);
        rcv_banner.setVisibility(View.GONE);
    }

    /**
     * Keeps only banners with the matching view-app code and appends them to listBanner. The
     * indicator is attached through the snap helper. With two or more banners, a Timer scrolls the
     * list: it starts after 1000 ms and repeats every timeDelay.
     */
    @Override
    public void getBannerSuccess(AdsBannerV2 adsBannerV2) {
        for (AdsBannerV2.Data data : adsBannerV2.getData()) {
            if (data.getViewApp().equals(ngun.fwxn(5142))) {
                listBanner.add(data);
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
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, so scrolling is posted to
                        // rcv_banner to run on the UI thread. It moves one item forward until the
                        // last, then jumps back to 0. For example, with three banners: 0→1→2→0. A
                        // position of -1, reported while nothing is fully visible, is below the
                        // last index, so it scrolls to 0.
                        rcv_banner.post(() -> {
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < bannerAdsAdapter.getItemCount() - 1) {
                            linearLayoutManager.smoothScrollToPosition(rcv_banner, new RecyclerView.State(), linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                        } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == bannerAdsAdapter.getItemCount() - 1) {
                            linearLayoutManager.smoothScrollToPosition(rcv_banner, new RecyclerView.State(), 0);
                        }
                        });
                    }
                }, 1000, timeDelay);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Cancels the timer so no scroll tasks are posted to the banner list after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Sets up a horizontal list for banners. The snap helper is kept so getBannerSuccess can
     * attach the indicator to it.
     */
    private void setAdapterBanner() {
        linearLayoutManager = new LinearLayoutManager(rcv_banner.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_banner.setLayoutManager(linearLayoutManager);
        rcv_banner.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
        bannerAdsAdapter = new BannerAdsAdapter(listBanner, this::onBannerClicked);
        rcv_banner.setAdapter(bannerAdsAdapter);
    }

    /**
     * Deep-link banners navigate directly. Otherwise the banner content is read as a JSON array of
     * policy lines and shown in the prepayment dialog with most sections hidden. Content that is
     * not valid JSON gives an empty list, and an entry that cannot be read as a string is skipped.
     */
    void onBannerClicked(int bannerPosition) {
        AdsBannerV2.Data data = listBanner.get(bannerPosition);
        if (data.isUseDeeplink()) {
            handleDirectDeeplink(data.getDeeplink());
        } else {
            ArrayList<String> policies = new ArrayList<>();
            JSONArray array = null;
            try {
                array = new JSONArray(data.getContentApp());
            } catch (JSONException ignored) {
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    try {
                        policies.add(array.getString(i));
                    } catch (JSONException ignored) {
                    }
                }
            }
            new UICustomDialogPrePayment.BuilderDialogPrePayment(getActivity(), this)
                    .setTitleDialog(getString(R.string.ga_category_promotion)).setHidePolicy(true)
                    .setHidePolicyPrePayment(true).setHideApplicableObject(true).setHideBannerFooter(true)
                    .setImageBannerHeader(R.drawable.ic_banner_ads_female).setLisPolicy(policies).builderDialogPrepayment();
        }
    }

    private void setAdapterDiscountPayment() {
        listDiscountPaymentAdapter = new ListDiscountPaymentAdapter(listDiscountInfo);
        rv_list_discount.setAdapter(listDiscountPaymentAdapter);
    }

    /**
     * Reuses an existing adapter. Picking an item runs onRechargeItemSelected. The fixed-size flag
     * is set because item changes do not change the list's size.
     */
    private void setAdapterMoney() {
        if (rechargePhoneAdapter == null) {
            rechargePhoneAdapter = new RechargePhoneAdapter();
        }
        rechargePhoneAdapter.setNewUI(true);
        rechargePhoneAdapter.setOnSelectedItemListener(this::onRechargeItemSelected);
        rcvMoney.setAdapter(rechargePhoneAdapter);
        rechargePhoneAdapter.add500k();
        rcvMoney.setHasFixedSize(true);
        rcvMoney.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the field from the chip and reloads methods for it. currentString is recorded after
     * the setText, so a later edit can be compared with the chip's value.
     */
    void onRechargeItemSelected(ItemRechargePhone item) {
        edtAmount.setText(item.getText());
        if (moneySuggestAdapter != null) {
            moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(item.getText(),
                    maxMoneySuggest));
        }
        callListPayMethod(false);
        isDiscountTmdt = false;
        validateStatusButtonPayment();
        currentString = edtAmount.getText();
    }

    private void setAdapterMoneySuggest() {
        moneySuggestAdapter = new MoneySuggestAdapter(new ArrayList<>(), this::onMoneySuggestSelected);
        rv_money_suggest.setAdapter(moneySuggestAdapter);
    }

    /**
     * Puts the picked value plus a fixed suffix into the field and reloads methods. The chip
     * highlight is cleared, since the value came from the suggestion list.
     */
    void onMoneySuggestSelected(String money) {
        edtAmount.hideWarning();
        edtAmount.setText(money + ngun.fwxn(5091));
        callListPayMethod(false);
        isDiscountTmdt = false;
        validateStatusButtonPayment();
        currentString = edtAmount.getText();
        moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(money,
                maxMoneySuggest));
        rechargePhoneAdapter.selectItem(-1);
    }

    /**
     * Resets the token, then takes the create-token id of the selected card. If several cards are
     * flagged selected, the last one wins. Card items are cast to VnpayCardModel, so the list must
     * hold that type.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod payMethod) {
        createTokenIdVnPayCard = null;
        if (payMethod.getListCard() != null && !payMethod.getListCard().isEmpty()) {
            for (int j = 0; j < payMethod.getListCard().size(); j++) {
                if (((VnpayCardModel) payMethod.getListCard().get(j)).isSelected()) {
                    createTokenIdVnPayCard = ((VnpayCardModel) payMethod.getListCard().get(j)).getCreateTokenId();
                }
            }
        }
    }

    /**
     * Builds the pager adapter over listPaymentMethod. Tapping a method runs
     * onPaymentMethodSelected. Picking a card sets createTokenIdVnPayCard, or clears it on null.
     * The link action runs onLinkCardClicked. Dots are drawn only when the adapter has real pages.
     */
    private void setAdapterPaymentMethod() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod,
                this::onPaymentMethodSelected,
                new PaymentMethodAdapter.OnGetTokenId() {
                    @Override
                    public void getCreateIdToken(VnpayCardModel modelVnPayCard, int pos) {
                        if (modelVnPayCard != null) {
                            createTokenIdVnPayCard = modelVnPayCard.getCreateTokenId();
                        } else {
                            createTokenIdVnPayCard = null;
                        }
                    }
                });

        paymentMethodAdapter.setOnLinkCard(this::onLinkCardClicked);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16, getContext()));
        totalDotsPayMethod = paymentMethodAdapter.getRealCount();
        if (paymentMethodAdapter.getRealCount() != 0) {
            posVPPayMethod = countDotPayMethod = vp_pay_method.getCurrentItem();
            com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDotsPayMethod);
        }

        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Moves the logical dot one step forward or back when the new page is next to the last
            // one, wrapping at both ends. For example, with 3 real pages and the counter at 2,
            // moving forward sets it to 0. Moving back from 0 sets it to the real count minus 1,
            // which is 2.
            @Override
            public void onPageSelected(int position) {
                if (position - 1 == posVPPayMethod) {
                    countDotPayMethod++;
                    if (countDotPayMethod >= totalDotsPayMethod) {
                        countDotPayMethod = 0;
                    }
                }
                if (position + 1 == posVPPayMethod) {
                    countDotPayMethod--;
                    if (countDotPayMethod < 0) {
                        countDotPayMethod = paymentMethodAdapter.getRealCount() - 1;
                    }
                }
                com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDotsPayMethod);
                posVPPayMethod = position;
            }
        });
    }

    /**
     * Marks only the tapped index as selected, makes it the current method, and recomputes totals
     * with its discount and fee.
     */
    void onPaymentMethodSelected(int selectedPosition) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(selectedPosition == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(selectedPosition);
        calculatorPaymentHybridOrMobileMoney();
    }

    /**
     * Reloads the user for the phone number and token, and gets the checksum from the host
     * activity. The host must be TopupV3Activity, or the cast throws. The method's code and
     * position go to the presenter so the result can be matched back to this entry.
     */
    void onLinkCardClicked(int methodPosition, PayMethod payMethod) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        String checkSumVnpay = ((TopupV3Activity) getActivity()).getCheckSumVnpay();
        mPresenter.vnpayCreateToken(phoneNumber, token, checkSumVnpay, listPaymentMethod.get(methodPosition).getCode(), methodPosition);
    }

    private SpannableString setClickableText(SpannableString spannableString, String content, String clickText, ClickableSpan clickableSpan) {
        int start = content.indexOf(clickText);
        int count = clickText.length() + start;
        spannableString.setSpan(clickableSpan, start, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Finds the result entry whose pay code matches. A match with cards stores them, marks the
     * first card selected and, if this method is the selected one, takes that card's token. A
     * match without cards sets the link prompt. The early return keeps a match from falling
     * through to the code after the loop, which sets the link prompt whenever no entry matches or
     * the result list is empty.
     */
    private void setListCardToken(TokenByIsdnResultV2 result, int methodPosition, String payCode) {
        listPaymentMethod.get(methodPosition).setShowTextLinked(true);
        List<VnpayCardModelV2> list = result.getmListCardToken();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (payCode.equals(list.get(i).getPayCode())) {
                    if (!list.get(i).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(methodPosition).setListCard(list.get(i).getmListCardToken());
                        listPaymentMethod.get(methodPosition).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(methodPosition)
                                .setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(methodPosition).setCheckLink(true);
                    }
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty()
                            && listPaymentMethod.get(methodPosition).getListCard() != null
                            && !listPaymentMethod.get(methodPosition).getListCard().isEmpty()) {
                        ((VnpayCardModel) listPaymentMethod.get(methodPosition).getListCard().get(0)).setSelected(true);
                        if (listPaymentMethod.get(methodPosition).isSelected()) {
                            createTokenIdVnPayCard = ((VnpayCardModel) listPaymentMethod.get(methodPosition).getListCard()
                                    .get(0)).getCreateTokenId();
                        }
                    }
                    return;
                }
            }
        }
        listPaymentMethod.get(methodPosition)
                .setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
        listPaymentMethod.get(methodPosition).setCheckLink(true);
    }

    /**
     * Applies two spans to the same agreement text. The first span only restyles its phrase,
     * without underline and with an onClick that does nothing. The second span underlines its
     * phrase and opens the terms-of-use screen. Both phrases must occur in the text for
     * setClickableText to work.
     */
    private void updateTermWithContract() {
        String content = getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan);
        SpannableString term = new SpannableString(content);
        ClickableSpan clickTerm = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        setClickableText(term, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan),
                getString(com.sellania.vietteldiscovery.R.string.confirm_with), clickTerm);
        ClickableSpan argeeTerm = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_base_price_cdt_internet));
            }

            @Override
            public void onClick(@NonNull View widget) {
                UtilsTTC.openTermOfUse(getActivity(), getString(R.string.dieu_khoan_su_dung));
            }
        };
        setClickableText(term, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan),
                getResources().getString(R.string.confirm_dieu_khoan_mua_hang), argeeTerm);
        tv_term.setText(term);
    }

    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse body, OmiPreOrderV2Result.Data data) {
    }

    private void getListCardToken(List<PayMethod> listPaymentMethodModel) {
    }

    /**
     * Opens checkout with the full method model and the same extras as the checkout path in
     * callListPayMethod. This one reads method.getCode() directly, so a method must be selected.
     * Request code 300 returns to the host activity.
     */
    @Override
    public void goToCheckoutScreen(ListPayMethodModel listPayMethodModel) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra(ngun.fwxn(5147), listPayMethodModel);
        intent.putExtra(ngun.fwxn(5148), ngun.fwxn(5149));
        intent.putExtra(ngun.fwxn(5150), ngun.fwxn(5151));
        String totalAmount = convertDoubleMoneyToString(String.format(ngun.fwxn(5152), totalMoney));
        intent.putExtra(ngun.fwxn(5153), totalAmount);
        String amount = convertDoubleMoneyToString(edtAmount.getText());
        intent.putExtra(ngun.fwxn(5154), amount);
        intent.putExtra(ngun.fwxn(5155), ngun.fwxn(5156));
        String sdt = tv_my_phone_number.getText().toString();
        intent.putExtra(ngun.fwxn(5157), sdt);
        intent.putExtra(ngun.fwxn(5158), true);
        String code = method.getCode();
        intent.putExtra(ngun.fwxn(5159), code);
        getActivity().startActivityForResult(intent, 300);
    }

    /**
     * Checks run in order: phone number, amount, then method, each with its own toast. For one
     * method code, the balance is checked first with the displayed total stripped of its
     * decorations, and the presenter continues from there through makePayment or
     * checkBalanceVTPFail. Any other method pays at once.
     */
    void validatePaymentButton() {
        if (StringUtils.isNullOrEmpty(tv_my_phone_number.getText().toString())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
        } else if (StringUtils.isNullOrEmpty(edtAmount.getText())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_tien_thanh_toan));
        } else if (method == null) {
            Toast.showToast(getActivity(), getString(R.string.no_payment_method));
        } else if (method.getCode().equals(ngun.fwxn(5131))) {
            mPresenter.checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(),
                    convertDoubleMoneyToString(tvTotal.getText().toString()));
        } else {
            payment();
        }
    }

    /**
     * Parses the stripped text as a float. A parse failure counts as 0. The button is disabled
     * when the text is empty or the amount is 0 or less; for example "0" disables it and "10000"
     * enables it.
     */
    private void validateStatusButtonPayment() {
        float amount = 0;
        if (edtAmount.getText() == null || !StringUtils.isNullOrEmpty(edtAmount.getText())) {
            try {
                amount = Float.parseFloat(convertDoubleMoneyToString(edtAmount.getText()));
            } catch (Exception e) {
                amount = 0;
            }

        }
        if (StringUtils.isNullOrEmpty(edtAmount.getText()) || amount <= 0) {
            btnPay.statusDisableV5();
        } else {
            btnPay.statusActive();
        }
    }

    /**
     * Clears the method and hides every part of the payment section. tvTotal is set to a fixed
     * placeholder, so stale totals are not left on screen.
     */
    private void removePaymentMethod() {
        method = null;
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        ctPayMethod.setVisibility(View.GONE);
        ll_total_money.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.GONE);
        tvTotal.setText(ngun.fwxn(5130));
    }

    @Override
    public void clickButtonClose() {

    }


    @Override
    public void clickButtonSubmit() {

    }

    @Override
    public void countDownPopupOtp() {

    }

    @Override
    public void zaloV2OtpNotCorrect(String errorMsg) {
    }

    @Override
    public void payResultZaloV2Success(String bill_code) {
    }

    @Override
    public void momoCreateTokenSuccess(String token) {
    }

    @Override
    public void zaloPayCreateTokenSuccess(String token) {
    }

    @Override
    public void showPhoneHint() {
        // Passes the user's phone number and its format string to the pager adapter, but only when
        // both the number and the adapter exist.
        if (!StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
            if (paymentMethodAdapter != null) {
                paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number), mToken.getPhoneNumber());
            }
        }
    }

    private void handleDirectDeeplink(String voucherCode) {
        // Real fixed-line accounts deep-link through MainActivity, and all others through
        // NMainActivity. When the needed activity instance is absent, nothing happens.
        if (mToken != null && mToken.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(voucherCode, null);
            }
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(voucherCode, null);
        }
    }

    /**
     * Closes the success dialog and then offers the survey. The dialog button and the close button
     * share this behaviour.
     */
    void onSuccessDialogDismissed(int buttonId) {
        successPaymentDialog.dismiss();
        showSurvey();
    }

    void dismissSuccessAndShowSurvey(View view) {
        successPaymentDialog.dismiss();
        showSurvey();
    }

    /**
     * Shows the survey only when the host is TopupV3Activity, since that activity provides it.
     */
    private void showSurvey() {
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    void openChargeHistoryInternal(View view) {
        Intent intent = new Intent(getActivity(), RevampChargeHistoryActivity.class);
        requireActivity().startActivity(intent);
    }

    void openNDTransactionHistory(View view) {
        Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
        requireActivity().startActivity(intent);
    }

    /**
     * Request code 111 comes back to the host activity, because the activity starts it.
     */
    void openRecentTransactions(View view) {
        Intent intent = new Intent(getActivity(), RecentTransactionsActivity.class);
        requireActivity().startActivityForResult(intent, 111);
    }

    void dismissSuccessDialogByView(View view) {
        successPaymentDialog.dismiss();
    }

    void dismissSuccessDialog(int which) {
        successPaymentDialog.dismiss();
    }

    @Override
    public void makePayment() {
        payment();
    }

    /**
     * Removes the payment section before clearing the text. The setText("") then runs the
     * text-change callback's empty-input branch, which clears the chip highlight and hides
     * suggestions.
     */
    void clearAmountInput(View view) {
        edtAmount.hideWarning();
        removePaymentMethod();
        edtAmount.setText("");
        edtAmount.checkShowWarning(false);
    }

    /**
     * Unlike the other launches, this uses the fragment's startActivityForResult, so request code
     * 10001 comes back to this fragment. The dialog that triggered it is dismissed once the
     * activity starts.
     */
    void openVtPayWebView(String url, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra(ngun.fwxn(5081), url);
        String title = getString(R.string.vtpay_link_title);
        intent.putExtra(ngun.fwxn(5082), title);
        intent.putExtra(ngun.fwxn(5083), true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    private void payment() {
        // Sends a fixed default amount string when the stripped text is empty. The phone number
        // and a fixed tag are saved for the survey before any request is sent.
        String amount = convertDoubleMoneyToString(edtAmount.getText());
        if (StringUtils.isNullOrEmpty(amount)) {
            amount = ngun.fwxn(5096);
        }
        String sdt = tv_my_phone_number.getText().toString();
        if (getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).saveDataSurvey(sdt, ngun.fwxn(5097));
        }
        // Picks the presenter call by method code. Four codes go to omiPreOrderV2, each with its
        // own fixed type arguments. One goes to initTopupType2428. Three go to callVnPayPreOrder.
        // Two card codes either pay with the stored card token or, without one, ask the user
        // first. A code that matches no branch sends nothing.
        if (method != null && method.getCode().equals(ngun.fwxn(5098))) {
            mPresenter.omiPreOrderV2(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5099),
                    ngun.fwxn(5100),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5101),
                    method.getCode(),
                    isDiscountTmdt ? 1 : null,
                    0,
                    null,
                    "");
        } else if (method != null && method.getCode().equals(ngun.fwxn(5102))) {
            mPresenter.initTopupType2428(mToken.getToken(), amount, sdt, ngun.fwxn(5103), ngun.fwxn(5104),
                    ngun.fwxn(5105), ngun.fwxn(5106), isDiscountTmdt ? 1 : null);
        } else if (method != null && (method.getCode().equals(ngun.fwxn(5107))
                || method.getCode().equals(ngun.fwxn(5108)))) {
            String code = method.getCode();
            mPresenter.callVnPayPreOrder(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5110),
                    ngun.fwxn(5111),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5112),
                    code,
                    isDiscountTmdt ? 1 : null,
                    0,
                    null, "");
        } else if (method.getCode().equals(ngun.fwxn(5109))) {
            String code = method.getCode();
            mPresenter.callVnPayPreOrder(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5110),
                    ngun.fwxn(5111),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5112),
                    code,
                    isDiscountTmdt ? 1 : null,
                    0,
                    null, "");

        } else if (method != null && method.getCode().equals(ngun.fwxn(5113))) {
            mPresenter.omiPreOrderV2(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5114),
                    ngun.fwxn(5115),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5116),
                    method.getCode(),
                    isDiscountTmdt ? 1 : null,
                    0,
                    null, "");

        } else if (method != null && method.getCode().equals(ngun.fwxn(5117))) {
            mPresenter.omiPreOrderV2(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5118),
                    ngun.fwxn(5119),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5120),
                    method.getCode(),
                    isDiscountTmdt ? 1 : null,
                    0,
                    null, "");
        } else if (method != null && method.getCode().equals(ngun.fwxn(5121))) {
            mPresenter.omiPreOrderV2(mToken.getToken(),
                    sdt,
                    ngun.fwxn(5122),
                    ngun.fwxn(5123),
                    amount,
                    "",
                    "",
                    ngun.fwxn(5124),
                    method.getCode(),
                    isDiscountTmdt ? 1 : null,
                    0,
                    null, "");

        } else if (method != null && (method.getCode().equals(ngun.fwxn(5125)) || method.getCode().equals(ngun.fwxn(5126)))) {
            // Pays directly with the saved card when a create-token id is set. Otherwise
            // payVnPayPreOrder shows the dialog that lets the user choose.
            if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                payVnPayPreOrder(amount, method.getCode());
            } else {
                String code = method.getCode();
                mPresenter.callVnPayPreOrderCardToken(mToken.getToken(),
                        sdt,
                        ngun.fwxn(5127),
                        ngun.fwxn(5128),
                        amount,
                        "",
                        "",
                        ngun.fwxn(5129),
                        code,
                        isDiscountTmdt ? 1 : null,
                        0,
                        null,
                        createTokenIdVnPayCard, 0, "");
            }
        }
    }

    /**
     * Shows a two-button dialog. Submit runs submitVnPayPreOrderCard, which sends 1 as the card
     * flag, and dismiss runs submitVnPayPreOrder, which sends 0. Neither passes a card token. The
     * close button gets an ActivityCallbackHub built with 7.
     */
    private void payVnPayPreOrder(String money, String method) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setMessageTitle(ngun.fwxn(5092)).setTextSizeTitleMessage(18f);
        com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper.setBoldTitleMessage(builder, ngun.fwxn(5093))
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(ngun.fwxn(5094))
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis(ngun.fwxn(5095))
                .setButtonSubmisListerner(dialog -> submitVnPayPreOrderCard(money, method, dialog))
                .setButtonDismisListener(dialog -> submitVnPayPreOrder(money, method, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Differs from submitVnPayPreOrderCard only in its fixed strings and in sending 0 instead of 1
     * for the card flag. Both send a null token. The dialog closes after the request is sent.
     */
    void submitVnPayPreOrder(String money, String method, Dialog alert) {
        mPresenter.callVnPayPreOrderCardToken(mToken.getToken(),
                tv_my_phone_number.getText().toString(),
                ngun.fwxn(5088),
                ngun.fwxn(5089),
                money,
                "",
                "",
                ngun.fwxn(5090),
                method,
                isDiscountTmdt ? 1 : null,
                0,
                null,
                null, 0, "");
        alert.dismiss();
    }

    void submitVnPayPreOrderCard(String money, String method, Dialog alert) {
        mPresenter.callVnPayPreOrderCardToken(mToken.getToken(),
                tv_my_phone_number.getText().toString(),
                ngun.fwxn(5085),
                ngun.fwxn(5086),
                money,
                "",
                "",
                ngun.fwxn(5087),
                method,
                isDiscountTmdt ? 1 : null,
                0,
                null,
                null, 1, "");
        alert.dismiss();
    }

    @Override
    public void resultCallInitialPayment(boolean isSuccess, String errorMessage) {
        // Closes any open OTP dialog first, so the result dialog is not stacked on top of it.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        String footer = ngun.fwxn(5161);
        // On success, the message shows the formatted amount and the phone number. The button with
        // id 603 and the close button both dismiss and then offer the survey. On failure, the
        // server's message is shown and the buttons only dismiss. Both dialogs are stored in
        // successPaymentDialog so the shared dismiss handlers can reach them.
        if (isSuccess) {
            String message = getString(R.string.message_thanh_toan_cuoc_thanh_cong, Utils.convertNumberToString(edtAmount.getText()),
                    tv_my_phone_number.getText().toString());
            String title = getString(R.string.transaction_success);
            EasyDialogBuilder builder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()).appendMargin(0)
                    .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                    16, R.drawable.ic_success_bao_ban, 14)
            .appendText(title, com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
            .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_575E63).appendMargin(20)
            .appendText(footer, R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_727272).appendMargin(18);
            Typeface typeface = TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity());
            successPaymentDialog = builder.appendButton(ngun.fwxn(5162), this::onSuccessDialogDismissed, 603, typeface)
                    .setOnClickListenerCloseButton(view -> dismissSuccessAndShowSurvey(view))
                    .appendMargin(20).build();
        } else {
            String title = getString(R.string.thong_bao);
            EasyDialogBuilder builder = new EasyDialogBuilder(getActivity()).appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4).appendMargin(14)
                    .appendText(title, com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(errorMessage, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272).appendMargin(20)
                    .appendText(footer, R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_base_price_cdt_internet).appendMargin(18);
            Typeface typeface = TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity());
            successPaymentDialog = builder.appendButton(ngun.fwxn(5163), this::dismissSuccessDialog, 603, typeface)
                    .setOnClickListenerCloseButton(this::dismissSuccessDialogByView)
                    .appendMargin(20).build();
        }
        // Shows the dialog only when it is not already showing, so a repeated result does not call
        // show twice.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    @Override
    public void paymentSmallerTenThousands(String isdn) {
        // Shows the text it receives as an inline warning under the amount field.
        edtAmount.setTextWarning(isdn);
    }

    @Override
    public void showPopupInsufficientBalance(String msgError) {
    }

    @Override
    public void callAPIGetTokenByIsdn() {
        // Does nothing for a guest. The logged-in number loses a two-character prefix when it
        // starts with that fixed prefix. Otherwise, if it starts with a fixed one-character
        // prefix, that character is removed. The number must have at least two characters, or
        // substring throws.
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        String prefix = phoneNumber.substring(0, 2);
        if (ngun.fwxn(5132).equals(prefix)) {
            phoneNumber = phoneNumber.substring(2);
        } else if (ngun.fwxn(5133).equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        NetWorkController.getTokenByIsdn(phoneNumber, UserModel.loadData(getViewContext()).getToken(),
                new Callback<TokenByIsdnResultV2>() {
                    @Override
                    public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable e) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(),
                                "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<TokenByIsdnResultV2> call,
                                           @NonNull Response<TokenByIsdnResultV2> response) {
                        // Retrofit delivers this on the main thread, so views and lists can be
                        // touched here. With error code 0, each method with one of the three card
                        // codes gets its saved cards or a link prompt. Any exception on the way is
                        // swallowed, and the pager is refreshed with totalMoney.
                        DialogUtils.dismissProgressDialog();
                        TokenByIsdnResultV2 result = response.body();
                        if (result != null && result.getErrorCode().intValue() == 0) {
                            try {
                                for (int i = 0; i < listPaymentMethod.size(); i++) {
                                    if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2")
                                            || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")
                                            || listPaymentMethod.get(i).getCode().equals("ZALO_V2")) {
                                        setListCardToken(result, i, listPaymentMethod.get(i).getCode());
                                    }
                                }
                                if (paymentMethodAdapter != null) {
                                    paymentMethodAdapter.setAmountPayment(totalMoney);
                                    paymentMethodAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
    }

    @Override
    public void callPaymentVtPaySuccess(String checkSum, String transId) {
        // Replaces any open OTP dialog. Submitting sends the entered OTP with transId and checkSum
        // from this result and closes the dialog. Resend runs payment() again, which starts the
        // same pre-order for a fresh code.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonCloseDialog() {

            }

            @Override
            public void clickButtonDismiss() {

            }

            @Override
            public void clickButtonSubmit(String text) {
                mPresenter.callInitialPaymentInvoice(mToken.getToken(),
                        text,
                        transId,
                        checkSum, 0, null);
                uiCustomDialogOTPNew.dismissDialog();
            }

            @Override
            public void clickResendOTP() {
                payment();
            }
        }).setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, mToken.getPhoneNumber()))
                .setHideCountDown(true).setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    @Override
    public void callVnPaySuccess(OmiPreOrderV2Result.Data data, String totalPay, String paymentCode) {
        // Opens the payment web view for the returned URLs. One action stores the transaction id
        // in shared preferences, and another offers the survey. Failure shows a failed-transaction
        // toast, and success offers the survey.
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), paymentCode, totalPay,
                new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerAction(String action) {
                        if ("CallMobileBankingApp".equals(action)) {
                            new SharedPref(getViewContext()).put("vnp_transaction_id", data.getTransaction_id());
                        }
                        if ("SuccessBackAction".equals(action)) {
                            showSurvey();
                        }
                    }

                    @Override
                    public void registerFail() {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerSuccess() {
                        showSurvey();
                    }
                });
    }

    @Override
    public void getOtpPaymentTokenFail() {
    }

    @Override
    public void getTokenByIsdnSuccess(int errorCode, List<VnpayCardModel> listCardToken) {
    }

    @Override
    public void callOmiPreOrderSuccess(String urlProcess, String urlResult, String totalAmount) {
        // Returns when the fragment is detached, because the web view needs the activity's
        // fragment manager.
        if (getActivity() == null)
            return;
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                urlProcess,
                urlResult,
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerFail() {
                        // Failure logs analytics, ends the timing measurement and posts a not-done
                        // event on the event bus. The purchase log parses totalAmount as an int;
                        // if that fails, the stack trace is printed and nothing else is affected.
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                        com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getActivity()).getToken());
                        EventBusWrapper.post(new MVEventBusNapTienDone(false));
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus",
                                    "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(totalAmount));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void registerSuccess() {
                        // Success offers the survey, logs analytics with the amount, ends the
                        // timing measurement and sets the payment-success flag read elsewhere.
                        showSurvey();
                        InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", totalAmount);
                        ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                        com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getActivity()).getToken());
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus",
                                    "nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(totalAmount));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        com.quarefen.myviettel.esimWithoutLogin.EsimWithoutLoginUtils.setPaymentSuccess(true);

                    }
                });
    }

    @Override
    public void callOmiPreOrderShopeePaySuccess(String urlProcess, String urlResult) {
        // Opens an external payment app with a fixed action and the process URL. For real
        // fixed-line accounts, it first sets app-wide flags naming the screen to return to.
        String action = ngun.fwxn(5138);
        ApplicationController.type_screen_payment = ngun.fwxn(5139);
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = ngun.fwxn(5140);
        }
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(urlProcess));
            startActivity(intent);
        } catch (Exception exception) {
            // If the payment-app intent cannot be started, a fixed fallback URI is opened instead.
            Intent local = new Intent(action);
            local.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            local.setData(Uri.parse(ngun.fwxn(5141)));
            startActivity(local);
        }
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String urlProcess, String urlResult) {
        // Works like the method above with its own action and screen code. If both the process URL
        // and the fallback URI fail to start, the second failure is ignored and nothing opens.
        String action = ngun.fwxn(5134);
        ApplicationController.type_screen_payment = ngun.fwxn(5135);
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = ngun.fwxn(5136);
        }
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(urlProcess));
            startActivity(intent);
        } catch (Exception ex) {
            try {
                Intent intent = new Intent(action);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(ngun.fwxn(5137)));
                startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void checkBalanceVTPFail(String msg, int errorCode, String link) {
        // Error code 4 offers a dialog whose button opens the returned link in the in-app web
        // view. Any other code shows a notice with the message and a fixed footer, stored in
        // successPaymentDialog so the shared dismiss handlers can close it.
        if (4 == errorCode) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setMessage(msg)
                    .setContentButtonSubmit(getResources().getString(R.string.link_now))
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayWebView(link, dialog))
                    .build();
        } else {
            EasyDialogBuilder builder = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0).appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(msg, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272).appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet).appendMargin(18);
            Typeface typeface = TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity());
            successPaymentDialog = builder.appendButton(requireActivity().getResources().getString(R.string.dong), this::dismissSuccessDialog, 603, typeface)
                    .setOnClickListenerCloseButton(this::dismissSuccessDialogByView)
                    .appendMargin(20).build();
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }
    }
}
