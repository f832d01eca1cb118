/*
 * Drives a mobile top-up screen: the user enters or picks an amount, the fragment asks its
 * presenter for payment methods that fit that amount, shows them in a pager, works out discount
 * and fee, and starts the payment flow for the chosen method. Input handlers on the amount field
 * call callListPayMethod, which fills intAmount. View callbacks from the presenter then refill
 * listPaymentMethod and method, and calculatorPaymentHybridOrMobileMoney turns those into
 * totalMoney and the summary rows. payment() reads method and createTokenIdVnPayCard to choose a
 * presenter call, and the success callbacks open an external app, a web view or an OTP dialog.
 * Banner, utility-tile and history sections are set up once in initUI and run alongside.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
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

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view half of PaymentContract, so mPresenter calls these overrides with results, and
 * the host activity's checkout result reaches getDataFromResult. The two UICustomDialogPrePayment
 * callbacks, clickButtonClose and clickButtonSubmit, are left empty, so the promotion dialog
 * opened from a banner only shows content.
 */
public class TopupHybridFragment extends ViewFragment<PaymentContract.Presenter> implements PaymentContract.View, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    /**
     * Sent as the "type_payment" extra to the checkout screen. payment() passes the same literal
     * "100" to each presenter pre-order call.
     */
    private final String HYBRID_TYPE = "100";
    private UserModel mToken;
    TextView tv_title_screen;
    TextView tv_my_phone_number;
    TextInputCustom edtAmount;
    UITextViewTextCustomNew tvTitleChooseMoney;
    RecyclerView rcvMoney;
    ViewPager vp_pay_method;
    LinearLayout indicator;
    LinearLayout llPaymentDetails;
    LinearLayout ll_total_money;
    AppCompatTextView tvTotalMoney;
    RecyclerView rv_list_discount;
    LinearLayout ll_tong_thanh_toan;
    AppCompatTextView tvTotalPayment;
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
    RecyclerView rv_money_suggest;
    AppCompatTextView tv_term;
    LinearLayout ll_view_payment;
    private BannerAdsAdapter bannerAdsAdapter;
    RecyclerView rcv_banner;
    CircleIndicator2 indicatorAds;
    RecyclerView rv_utilities;
    ConstraintLayout layout_payment_method_v2;
    private PaymentMethodAdapter paymentMethodAdapter;
    private RechargePhoneAdapter rechargePhoneAdapter;
    private MoneySuggestAdapter moneySuggestAdapter;
    private ListDiscountPaymentAdapter listDiscountPaymentAdapter;
    LinearLayout ll_all_method;
    ConstraintLayout ctPayMethod;
    /**
     * Currently chosen payment method. It is null whenever no method applies, and payment(),
     * getPaymentTypeByCode and calculatorPaymentHybridOrMobileMoney all read it.
     */
    private PayMethod method = null;
    /**
     * Backing list of the pager adapter, shared by reference with paymentMethodAdapter. It is
     * mutated in place and followed by notifyDataSetChanged, so it must never be reassigned.
     */
    private final List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Discount and fee rows shown by listDiscountPaymentAdapter.
     * calculatorPaymentHybridOrMobileMoney clears and refills it on every run.
     */
    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    /**
     * Holds the insufficient-balance dialog so that dismissInsufficientBalanceDialog can close it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Banners whose viewApp is "1". It is shared with bannerAdsAdapter, and onBannerClicked
     * indexes it by adapter position.
     */
    private final ArrayList<AdsBannerV2.Data> listBanner = new ArrayList<>();
    /**
     * Last pager page seen. onPageSelected compares the new page with it to tell a forward swipe
     * from a backward one.
     */
    private int posVPPayMethod;
    /**
     * Index of the highlighted indicator dot. It wraps within 0 to totalDotsPayMethod - 1 as the
     * pager is swiped.
     */
    private int countDotPayMethod;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager linearLayoutManager;
    
    /**
     * Saved-card token for the "VNPAY_ATM_V2" and "VNPAY_VISA_V2" codes. When it is null or empty,
     * payment() asks whether to save the card instead of paying with a token.
     */
    private String createTokenIdVnPayCard = null;
    /**
     * Passed to the presenter as 1 when true and as null otherwise. The amount pickers set it back
     * to false.
     */
    private boolean isDiscountTmdt = false;
    private DialogConfirmOTP dialogConfirmOTP;
    /**
     * Amount to pay after discount and fee. It is set from the amount field in
     * calculatorPaymentHybridOrMobileMoney and is also sent to checkout and to the payment
     * adapter.
     */
    private double totalMoney = 0;
    /**
     * Entered amount as parsed by callListPayMethod. setDataPaymentMethod compares it with each
     * method's minAmount, and it keeps its previous value when parsing fails.
     */
    private double intAmount = 0;
    private int totalDotsPayMethod = 0;
    /**
     * Text the field held right after a preset or suggestion was picked. onAmountTextChanged uses
     * it to clear the preset highlight once the user edits that text.
     */
    private String currentString = "";
    private GetHisTopUpResult.TopUp topUp;
    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    /**
     * Upper bound passed to the suggestion helper. The default of 10,000,000 is replaced by the
     * cached common setting in initLayout when that setting exists.
     */
    private long maxMoneySuggest = 10000000L;
    private int position = -1;
    /**
     * Auto-scroll timer for the banner carousel. It is created at most once in getBannerSuccess
     * and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Period in milliseconds between banner auto-scroll steps. The first step runs after 1000 ms.
     */
    private int timeDelay = 5000;
    /**
     * Last model given to setDataPaymentMethod. Its content's descDiscount, when present, becomes
     * the label of the discount row.
     */
    private ListPayMethodModel listPayMethodModel;
    /**
     * Holds whichever result dialog was built last, either the payment result or the balance-check
     * failure. Every onSuccessDialog* handler dismisses this field, whichever dialog it holds.
     */
    private DialogContainerView successPaymentDialog;
    /**
     * OTP dialog of the balance-wallet flow. It is dismissed and set to null before a new one is
     * built and when a payment result arrives.
     */
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_promotion;
    }
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tv_title_screen = (TextView) view.findViewById(R.id.tv_title_screen);
        tv_my_phone_number = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_my_phone_number);
        edtAmount = (TextInputCustom) view.findViewById(R.id.edtAmount);
        tvTitleChooseMoney = (UITextViewTextCustomNew) view.findViewById(R.id.tvTitleChooseMoney);
        rcvMoney = (RecyclerView) view.findViewById(R.id.rcvMoney);
        layout_payment_method_v2 = (ConstraintLayout) view.findViewById(R.id.layout_payment_method_v2);
        ll_all_method = (LinearLayout) view.findViewById(R.id.ll_all_method);
        ctPayMethod = (ConstraintLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ctPayMethod);
        vp_pay_method = (ViewPager) view.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) view.findViewById(R.id.indicator);
        llPaymentDetails = (LinearLayout) view.findViewById(R.id.llPaymentDetails);
        ll_total_money = (LinearLayout) view.findViewById(R.id.ll_total_money);
        tvTotalMoney = (AppCompatTextView) view.findViewById(R.id.tvTotalMoney);
        rv_list_discount = (RecyclerView) view.findViewById(R.id.rv_list_discount);
        ll_tong_thanh_toan = (LinearLayout) view.findViewById(R.id.ll_tong_thanh_toan);
        tvTotalPayment = (AppCompatTextView) view.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        ll_history = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        ll_history_payment = (LinearLayout) view.findViewById(R.id.ll_history_payment);
        ll_history_prepay = (LinearLayout) view.findViewById(R.id.ll_history_prepay);
        ll_recent_transactions = (LinearLayout) view.findViewById(R.id.ll_recent_transactions);
        img_payment_history = (AppCompatImageView) view.findViewById(R.id.img_payment_history);
        img_pre_payment_history = (AppCompatImageView) view.findViewById(R.id.img_pre_payment_history);
        img_recharge_history = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_recharge_history);
        tv_payment_history = (TextView) view.findViewById(R.id.tv_payment_history);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        btnPay = (UIButtonCustom) view.findViewById(R.id.btnPay);
        rv_money_suggest = (RecyclerView) view.findViewById(R.id.rv_money_suggest);
        tv_term = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_term);
        ll_view_payment = (LinearLayout) view.findViewById(R.id.ll_view_payment);
        rcv_banner = (RecyclerView) view.findViewById(R.id.rcv_banner);
        indicatorAds = view.findViewById(R.id.indicatorAds);
        rv_utilities = (RecyclerView) view.findViewById(R.id.rv_utilities);
    }

    @Override
    public void initLayout() {
        // Order matters here: the user model and settings are loaded before initUI, because initUI
        // reads mToken and the adapters it creates are used by the listeners that initListener
        // attaches afterwards.
        super.initLayout();
        mToken = UserModel.loadData(requireActivity());

        // The cached common setting may be absent. In that case maxMoneySuggest keeps its default.
        getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSettingModel != null)
            this.maxMoneySuggest = getCommonSettingModel.getMax_money_value();
        initUI();
        // getFeatureGroupV3 reads mToken.getToken() without a null check, so this call relies on
        // UserModel.loadData returning a model.
        getFeatureGroupV3();
        initListener();
        if (mPresenter != null) {
            if ( mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
                // A balance check with amount "0" runs once on entry, and only for a logged-in
                // user with a non-empty token.
                mPresenter.checkBalanceVTPFirst(mToken.getToken(), "0");
            }
        }
    }

    @Override
    public void getBannerFail() {
        // On failure, both the carousel and its dots are hidden so that no empty space is left.
        indicatorAds.setVisibility(View.GONE);
        rcv_banner.setVisibility(View.GONE);
    }

    @Override
    public void getBannerSuccess(AdsBannerV2 data) {
        // Banners are appended to listBanner, not swapped in, and only entries whose viewApp
        // equals "1" are kept. A null viewApp would throw here.
        for (AdsBannerV2.Data dataModel : data.getData()) {
            if (  dataModel.getViewApp().equals( "1") ) {
                listBanner.add(dataModel);
            }
        }
        if (bannerAdsAdapter != null) {
            bannerAdsAdapter.notifyDataSetChanged();
        }
        // The dots are bound to the snap helper that setAdapterBanner created. A null snapHelper
        // means setAdapterBanner has not run yet.
        if (snapHelper != null) indicatorAds.attachToRecyclerView(rcv_banner, snapHelper);
        if (listBanner.size() > 0) {
            rcv_banner.setVisibility(View.VISIBLE);
        }
        // Auto-scroll and dots only make sense with two or more banners. The null check on timer
        // stops a repeated success call from starting a second timer.
        if (listBanner.size() > 1) {
            indicatorAds.setVisibility(View.VISIBLE);
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the timer's background thread, so the scroll
                        // is posted to the RecyclerView to run on the UI thread.
                        rcv_banner.post(() -> {
                            // Advances one banner, or wraps to the first banner from the last. For
                            // example, with 3 banners and item 1 fully visible it scrolls to 2,
                            // and from 2 it scrolls to 0. When no item is fully visible
                            // mid-scroll, the position is -1, which is below 2, so it scrolls to
                            // 0.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < (bannerAdsAdapter.getItemCount() - 1)) {
                                linearLayoutManager.smoothScrollToPosition(
                                        rcv_banner,
                                        new RecyclerView.State(),
                                        linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
                                );
                            } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == (bannerAdsAdapter.getItemCount() - 1)) {
                                linearLayoutManager.smoothScrollToPosition(rcv_banner, new RecyclerView.State(), 0);
                            }
                        });
                    }
                }, 1000, timeDelay);
            }
        }
    }

    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isChecked) {
        // The model is stored so that calculatorPaymentHybridOrMobileMoney can read its discount
        // description. The content is handed to the adapter even when isChecked is false.
        this.listPayMethodModel = listPayMethodModel;
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        if (isChecked) {
            layout_payment_method_v2.setVisibility(View.VISIBLE);
            if (listPayMethodModel.getPayMethod() != null && !listPayMethodModel.getPayMethod().isEmpty()) {

                // The pager is 98dp tall when the helper reports that the methods carry extra
                // content, and 82dp otherwise. The params object is changed in place without being
                // set back.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vp_pay_method.getLayoutParams();
                if (com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.isCheckHaveContent(listPayMethodModel.getPayMethod())) {
                    layoutParams.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(98.0F, getContext());
                } else {
                    layoutParams.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(82.0F, getContext());
                }

                ctPayMethod.setVisibility(View.VISIBLE);
                // The list is refilled in place because paymentMethodAdapter holds this same
                // instance.
                listPaymentMethod.clear();
                listPaymentMethod.addAll(listPayMethodModel.getPayMethod());
                // The first method whose minimum fits the amount is selected. For example, with
                // minAmounts "50000" and "10000" and intAmount 20000, index 1 is chosen. If none
                // fit, posSelected stays 0 and method keeps its previous value.
                int posSelected = 0;
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    // Each minAmount must parse as a number or this throws. It is compared with
                    // the entered amount; totalMoney is recomputed at the end of this method.
                    if (intAmount >= Double.parseDouble(listPaymentMethod.get(i).getMinAmount())) {
                        listPaymentMethod.get(i).setSelected(true);
                        method = listPaymentMethod.get(i);
                        posSelected = i;
                        break;
                    }
                }
                // Runs after the list is filled so that the saved-card lookup can attach cards to
                // the linkable methods already present.
                callAPIGetTokenByIsdn();
                paymentMethodAdapter.setAmountPayment(intAmount);
                paymentMethodAdapter.notifyDataSetChanged();
                // The dot count and current page are reset from the adapter after the change, so
                // onPageSelected's wrap-around uses the new size.
                totalDotsPayMethod = paymentMethodAdapter.getRealCount();
                vp_pay_method.setCurrentItem(posSelected);
                posVPPayMethod = vp_pay_method.getCurrentItem();
                countDotPayMethod = posVPPayMethod;
                com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDotsPayMethod);
            } else {
                // With no methods, the totals fall back to the raw amount. For example, intAmount
                // 50000 shows as "50.000đ" via formatMoney.
                method = null;
                ctPayMethod.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                tvTotalMoney.setText(formatMoney(intAmount) + "đ");
                tvTotal.setText(new StringBuilder().append(formatMoney(intAmount)).append("đ"));
            }
            calculatorPaymentHybridOrMobileMoney();
        }
        // Indicator dots are shown only when there are more than two methods.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
    }

    @Override
    public void goToCheckoutScreen(ListPayMethodModel model) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", model);
        intent.putExtra("screen_checkout", "topupMobile");
        intent.putExtra("type_payment", HYBRID_TYPE);
        // getPaymentTypeByCode switches on method.getCode(), so a null method or code throws here.
        // goToCheckoutScreen therefore requires a chosen method.
        intent.putExtra("payment_type_payment", getPaymentTypeByCode(method.getCode()));
        // Formats totalMoney with grouping and then strips separators. For example, 99500.0
        // becomes "99,500" and then "99500".
        intent.putExtra("TAG_AMOUNT_PAYMENT", convertDoubleMoneyToString(String.format("%,.0f",
                totalMoney)));
        intent.putExtra("amount_topup", convertDoubleMoneyToString(edtAmount.getText()));
        intent.putExtra("SERVICE_CODE", "nap_tien_hybrid");
        intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", tv_my_phone_number.getText().toString());
        intent.putExtra("is_from_nap_tien_thanh_toan", true);
        intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
        // The checkout screen is started from the host activity with request code 300, so its
        // result is delivered to that activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 300);
    }
    @Override
    public void getDataFromResult(PayMethod payMethod, boolean isLink, String textLink) {
        // The method chosen on the checkout screen replaces the current one before the pager list
        // is brought in line with it.
        this.method = payMethod;
        validateStatusButtonPayment();
        if (this.method.getCode().equals("VTPAY")) {
            this.method.setLinked(payMethod.isLinked());
        }

        if (!listPaymentMethod.isEmpty()) {
            boolean addFirst = false;
            // Every entry is unselected. A match on code is replaced by the returned method,
            // marked selected and swapped to index 0. If no entry matches, the method is inserted
            // at index 0 when the loop reaches the last element.
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);

                if (listPaymentMethod.get(i).getCode().equals(method.getCode())) {
                    listPaymentMethod.set(i, method);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(this.method.getListCard());

                    // For the two saved-card codes, the link text appears only when no card is
                    // attached. For example, an empty card list sets the link text and checkLink
                    // to true.
                    if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")) {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (this.method.getListCard() == null || this.method.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        } else {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        }
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(method);
                    // The pager is moved to page 0 before the swap puts the selected method there,
                    // so the visible page ends up showing it.
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, i, 0);
                    posVPPayMethod = vp_pay_method.getCurrentItem();
                    addFirst = true;
                    countDotPayMethod = posVPPayMethod;
                } else if (i == listPaymentMethod.size() - 1) {
                    // addFirst is true when an earlier index matched. In that case the last pass
                    // only breaks, because the loop has already unselected the later entries.
                    if (!addFirst) {
                        method.setSelected(true);

                        if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")) {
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
                        totalDotsPayMethod = paymentMethodAdapter.getRealCount();
                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }
            // The indicator is redrawn with the current page after the list order has changed.
            posVPPayMethod = vp_pay_method.getCurrentItem();
            countDotPayMethod = posVPPayMethod;
            com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(
                    requireActivity(), posVPPayMethod, indicator, totalDotsPayMethod);
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // An empty list just receives the returned method as its only, selected entry.
            method.setSelected(true);

            if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")) {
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
            setValueCreateTokenIdVnPayCard(method);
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
        // Totals are recomputed last, once method and the list agree.
        calculatorPaymentHybridOrMobileMoney();
    }

    @Override
    public void getPaymentMethodFail() {
        // A failed fetch leaves the section visible but hides the method pager and the details.
        // The totals then show the entered amount without discount or fee.
        method = null;
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        tvTotalMoney.setText(formatMoney(intAmount) + "đ");
        tvTotal.setText(new StringBuilder().append(formatMoney(intAmount)).append("đ"));
    }

    @Override
    public void makePayment() {
        payment();
    }

    /**
     * Maps a method code to the payment-type string sent to checkout. The five card and QR codes
     * share "7", and unknown codes give "". A null code throws, because a switch on a null String
     * raises NullPointerException.
     */
    private String getPaymentTypeByCode(String paymentCode) {
        switch (paymentCode) {
            case "VNPAY_ATM":
            case "VNPAY_VISA":
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
            case "VNPAY_QRCODE":
                return "7";
            case "VTPAY":
                return "3";
            case "CTT":
                return "4";
            case "MOMO":
                return "5";
            case "ZALO":
                return "6";
            case "ZALO_V2":
                return "9";
            case "MOMO_V2":
                return "10";
            case "SHOPEE":
                return "8";
            default:
                return "";
        }
    }

    @Override
    public void getTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data) {
        // The checkout total in data is not read. The rows are cleared and rebuilt from the local
        // method instead.
        listDiscountInfo.clear();
        calculatorPaymentHybridOrMobileMoney();
    }

    @Override
    public void showPopupInsufficientBalance(String message) {
        // The dialog is kept in dialogContainerView because the close button's handler dismisses
        // it through that field. It can be cancelled by back press or by touching outside.
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText("Thông báo",
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14,
                        16,
                        16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", i -> dismissInsufficientBalanceDialog(i), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    @Override
    public void paymentSmallerTenThousands(String message) {
        // Shows the presenter's message as a warning under the amount field without clearing the
        // input.
        edtAmount.setTextWarning(message);
    }

    @Override
    public void getOtpPaymentTokenFail() {
        if (dialogConfirmOTP != null) {
            // Resend is disabled when fetching a new OTP fails. It only acts if an OTP dialog has
            // been created.
            dialogConfirmOTP.disableResendOtp();
        }
    }

    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    @Override
    public void zaloV2OtpNotCorrect(String message) {
        // The wrong-OTP message is shown only while the dialog is on screen.
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(message);
        }
    }

    @Override
    public void payResultZaloV2Success(String data) {
        if (dialogConfirmOTP != null) dialogConfirmOTP.dismiss();
        // Success reuses the common result dialog with an empty message.
        resultCallInitialPayment(true, "");
    }

    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse data, OmiPreOrderV2Result.Data omiPreOrderResult) {
        // The expiry value is multiplied by 1000 before reaching the dialog. Both callbacks
        // capture omiPreOrderResult, so submit and resend use the transaction id and checksum of
        // this pre-order.
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(),
                data.getExpriedTime() * 1000, data.getOtpDescription(), data.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onSubmitOTP(@NonNull String otpPayToken) {
                mPresenter.payResultToken(otpPayToken, omiPreOrderResult.getTransaction_id(), omiPreOrderResult.getChecksum());
            }

            @Override
            public void onResendOTP() {
                // Resend asks the presenter for a new OTP for the same pre-order, passing true as
                // the last flag.
                mPresenter.getOtpPaymentToken(mToken.getPhoneNumber(), omiPreOrderResult, true);
            }
        });
        dialogConfirmOTP.show();
    }

    private void updateTermWithContract() {
        // Both spans are set on one SpannableString built from the terms text. Each span covers
        // the first place its phrase occurs in that text.
        SpannableString spannableString = new SpannableString(getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan));
        setClickableText(spannableString, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getString(com.sellania.vietteldiscovery.R.string.confirm_with), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The spans are styled as plain body text with no underline, so the marked phrases
                // look the same as the rest. Their onClick handlers do nothing.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        });
        setClickableText(spannableString, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getResources().getString(R.string.confirm_dieu_khoan_mua_hang), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        });
        tv_term.setText(spannableString);
    }

    private SpannableString setClickableText(SpannableString span, String fullText, String clickableText, ClickableSpan clickableSpan) {
        // Only the first occurrence of clickableText is marked. The span runs from startIndex to
        // startIndex plus the phrase's length, exclusive at both ends.
        int startIndex = fullText.indexOf(clickableText);
        span.setSpan(clickableSpan, startIndex, startIndex + clickableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Picks the utility group key from the login state and account type: no token gives the
     * not-logged-in group, a mobile account gives the prepaid or postpaid group by service type, a
     * fixed-line account gives its own group, and any other case gives "". The key is captured so
     * that onFeatureGroupLoaded can match it in the result.
     */
    private void getFeatureGroupV3() {
        String group;
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            group = "thanh_toan_not_login";
        } else if (!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.isDiDongAccount()) {
            // getServiceType must not be null here, because equals is called on it.
            if (mToken.getServiceType().equals("PRE_PAID"))
                group = "thanh_toan_tra_truoc";
            else
                group = "thanh_toan_tra_sau";
        } else if (!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.isCoDinhAccountReal()) {
            group = "thanh_toan_co_dinh";
        } else {
            group = "";
        }
        com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getFeatureGroupV3(getActivity(), mToken.getToken(), group,
                result -> onFeatureGroupLoaded(group, result));
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String data, String transaction_id) {
        // Static flags on ApplicationController are set before leaving the app. The extra return
        // flags are set only for a logged-in fixed-line account.
        ApplicationController.type_screen_payment = "TOP_UP_HYBRID";
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        // Opens the returned URI in whatever app handles it. If starting fails, the store listing
        // is opened, and a failure there is ignored.
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(data));
            startActivity(goToMarket);
        } catch (Exception e) {
            try {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.setData(Uri
                        .parse("market://details?id=" + "com.mservice.momotransfer"));
                startActivity(marketIntent);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void callOmiPreOrderShopeePaySuccess(String data, String transaction_id) {
        ApplicationController.type_screen_payment = "TOP_UP_HYBRID";
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        // Same flow as the other wallet redirect, but a failure to open the store listing is not
        // caught here.
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(data));
            startActivity(goToMarket);
        } catch (Exception e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(Uri
                    .parse("market://details?id=com.beeasy.toppay"));
            startActivity(marketIntent);
        }
    }
    @Override
    public void callOmiPreOrderSuccess(String data, String transaction_id, String totalPay) {
        // Returns early when the fragment is detached, because the web view needs the activity's
        // fragment manager.
        if (getActivity() == null) return;
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data, transaction_id, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                showSurvey();
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", totalPay);
                ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                        .logTimeDuration(UserModel.loadData(getActivity()).getToken());
                // totalPay is parsed as an integer for the purchase log. A non-integer value only
                // prints the stack trace, and the done event is still posted.
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(totalPay));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBusWrapper.post(new MVEventBusNapTienDone(true));
            }

            @Override
            public void registerFail() {
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                        .logTimeDuration(UserModel.loadData(getActivity()).getToken());
                // On failure the done event carries false, and it is posted before the
                // purchase-fail log runs.
                EventBusWrapper.post(new MVEventBusNapTienDone(false));
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(totalPay));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void resultCallInitialPayment(boolean result, String message) {
        // Any open OTP dialog of the balance-wallet flow is closed first, so it does not remain
        // behind the result dialog.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
		if (result) {
            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
            // The success text is built from the formatted amount and the phone number shown on
            // screen.
            String contentSuccess = getString(R.string.message_thanh_toan_cuoc_thanh_cong, Utils.convertNumberToString(edtAmount.getText()), tv_my_phone_number.getText().toString());
            EasyDialogBuilder topupSuccess = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                    16, R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success),
                            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()),
                            com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(contentSuccess,
                            com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(getActivity()),
                            R.color.color_575E63)
                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()),
                            R.color.color_727272)
                    .appendMargin(18)
                    .appendButton("Kết thúc", i -> onSuccessDialogClosed(i), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(v -> onSuccessDialogFinished(v))
                    .appendMargin(20);
            successPaymentDialog = topupSuccess.build();
        } else {
            EasyDialogBuilder topupFailed = new EasyDialogBuilder(getActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()),
                            R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton("Đóng", i -> onSuccessDialogDismissed(i), 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(v -> onSuccessDialogCloseClicked(v))
                    .appendMargin(20);
            successPaymentDialog = topupFailed.build();
        }
        // The dialog is built fresh on every call and then shown once.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    @Override
    public void callVnPaySuccess(OmiPreOrderV2Result.Data data, String transaction_id, String checkSumVnpay) {
        // The web view receives the process URL, the result URL, the checksum and the transaction
        // id. The callbacks below handle its outcome.
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), checkSumVnpay, transaction_id, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerSuccess() {
                ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                showSurvey();
            }

            @Override
            public void registerFail() {
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
            }

            @Override
            public void registerAction(String action) {
                // For the banking-app action, the transaction id is stored in shared preferences
                // under "vnp_transaction_id". The back action is handled like a success, with
                // tracking and the survey.
                if ("CallMobileBankingApp".equals(action)) {
                    new SharedPref(getViewContext()).put("vnp_transaction_id", data.getTransaction_id());
                }
                if ("AppBackAction".equals(action)) {
                    ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                    showSurvey();
                }
            }
        });
    }

    @Override
    public void callPaymentVtPaySuccess(String checkSumVtPay, String transactionIdVTPay) {
        // An OTP dialog left from an earlier attempt is dismissed so that only one is shown.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonSubmit(String OTP) {
                // Submitting passes the OTP with this pre-order's transaction id and checksum,
                // then closes the dialog.
                mPresenter.callVtPayResult(mToken.getToken(), transactionIdVTPay, OTP, checkSumVtPay, 0, null);
                uiCustomDialogOTPNew.dismissDialog();
            }

            @Override
            public void clickResendOTP() {
                // Resend starts the whole pre-order again through payment(), which for the "VTPAY"
                // code calls vtPayPreOrder and so leads back here with a fresh dialog.
                payment();
            }

            @Override
            public void clickButtonCloseDialog() {
            }

            @Override
            public void clickButtonDismiss() {

            }
        }).setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, mToken.getPhoneNumber()))
                .setHideCountDown(true)
                .setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    @Override
    public void checkBalanceVTPFail(String message, int action, String requestId) {
        // Action 4 shows a dialog whose submit button opens a web page, passing requestId as the
        // link. Any other action shows a plain notice through successPaymentDialog.
        if (4 == action) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setMessage(message)
                    .setContentButtonSubmit(getResources().getString(R.string.link_now))
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayLink(requestId, dialog))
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
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()),
                            R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), this::onSuccessDialogDismissed, 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onSuccessDialogCloseClicked)
                    .appendMargin(20)
                    .build();
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }

    }

    /**
     * Uses the fragment's own startActivityForResult with request 10001, so the result returns to
     * this fragment. The dialog is dismissed after the launch.
     */
    void openVtPayLink(String link, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", link);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    @Override
    public void getTokenByIsdnSuccess(int pos, List<VnpayCardModel> data) {
        // The position comes from the presenter. An index outside the list is ignored instead of
        // throwing.
        if (listPaymentMethod == null || listPaymentMethod.size() <= pos) return;
        listPaymentMethod.get(pos).setListCard(data);

        // The first card becomes the default. Its token is stored only when this method is the
        // selected one, so a background method never overrides the active token.
        if (listPaymentMethod.get(pos).getListCard() != null && !listPaymentMethod.get(pos).getListCard().isEmpty()) {
            listPaymentMethod.get(pos).getListCard().get(0).setSelected(true);
            if (listPaymentMethod.get(pos).isSelected())
                createTokenIdVnPayCard = listPaymentMethod.get(pos).getListCard().get(0).getCreateTokenId();
        }

        paymentMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void zaloPayCreateTokenSuccess(String data) {
        ApplicationController.type_screen_payment = "TOP_UP_HYBRID";
        // The static flags tell the rest of the app that a wallet link flow started from this
        // screen. SCREEN_TO_MOMO depends on whether the account is fixed-line.
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        // Opens the link URI with request 10002. If starting fails, the store listing of the
        // wallet app is opened in a new task.
        try {
            Uri uri = Uri.parse(data);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(uri);
            startActivityForResult(goToMarket, 10002);
        } catch (Exception e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(Uri
                    .parse("market://details?id=" + "com.zalopay.android"));
            startActivity(marketIntent);
        }
    }

    @Override
    public void momoCreateTokenSuccess(String data) {
        ApplicationController.type_screen_payment = "TOP_UP_HYBRID";
        ApplicationController.is_linked_method_payment = true;
        // Same flow as zaloPayCreateTokenSuccess, with the store fallback pointing at the other
        // wallet's package.
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri uri = Uri.parse(data);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(uri);
            startActivityForResult(goToMarket, 10002);
        } catch (Exception e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(Uri
                    .parse("market://details?id=" + "com.mservice.momotransfer"));
            startActivity(marketIntent);
        }
    }

    @Override
    public void clickButtonClose() {
    }

    @Override
    public void clickButtonSubmit() {
    }

    /**
     * Fixed-line accounts route the deeplink through MainActivity and all others through
     * NMainActivity. When the chosen activity has no live instance, nothing happens.
     */
    private void handleDirectDeeplink(String deeplink) {
        if (mToken != null && mToken.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(deeplink, null);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(deeplink, null);
            }
        }
    }

    private void initClickableTerm() {
        // LinkMovementMethod is required for the ClickableSpans set on tv_term to receive touches.
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initLayoutHistory() {
        // The three history tiles each take a third of the screen width. For example, a 1080 px
        // screen gives 360 px each, with integer division dropping any remainder.
        int widthScreen = ViewUtils.getScreenWidth(requireActivity());
        int widthHistory = widthScreen/3;

        ViewGroup.LayoutParams layoutParamsPayment = ll_history_payment.getLayoutParams();
        layoutParamsPayment.width = widthHistory;
        ll_history_payment.setLayoutParams(layoutParamsPayment);

        ViewGroup.LayoutParams layoutParamsPrePayment = ll_history_prepay.getLayoutParams();
        layoutParamsPrePayment.width = widthHistory;
        ll_history_prepay.setLayoutParams(layoutParamsPrePayment);

        ViewGroup.LayoutParams layoutParamsRecent = ll_recent_transactions.getLayoutParams();
        layoutParamsRecent.width = widthHistory;
        ll_recent_transactions.setLayoutParams(layoutParamsRecent);
    }

    private void initListener() {
        // btnPay runs validation and pays. The all-methods row opens the checkout screen, where
        // another method can be picked.
        btnPay.setOnClickListener(v -> onValidatePaymentClicked(v));
        ll_all_method.setOnClickListener(v -> onPayButtonClicked(v));
        ll_history_payment.setOnClickListener(v -> onPaymentHistoryClicked(v));
        ll_history_prepay.setOnClickListener(v -> onTransactionHistoryClicked(v));
        ll_recent_transactions.setOnClickListener(v -> onRecentTransactionsClicked(v));
        edtAmount.setCallbackClickClearInputValue(v -> onClearAmountClicked(v));
        // Each keystroke goes to onAmountTextChanged. The focus callback drives
        // onAmountEditFinished once the field loses focus.
        edtAmount.setCallbackTextChange((s, start, before, count) -> onAmountTextChanged(s, start, before, count));
        edtAmount.setCallbackFocusChange(hasFocus -> onAmountFocusChanged(hasFocus));

    }

    private void validatePaymentButton() {
        // Checks run in order: phone, then amount, then method. The first that fails shows its
        // toast and stops.
        if (StringUtils.isNullOrEmpty(tv_my_phone_number.getText().toString())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
        } else if (StringUtils.isNullOrEmpty(edtAmount.getText())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_tien_thanh_toan));
        } else if (method == null) {
            Toast.showToast(getActivity(), getString(R.string.no_payment_method));
        } else {
            // For the "VTPAY" code the balance is checked first, using the total from tvTotal with
            // separators removed, for example "99.500đ" becoming "99500". All other codes go
            // straight to payment().
            if (method.getCode().equals("VTPAY")) {
                mPresenter.checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(), convertDoubleMoneyToString(tvTotal.getText().toString()));
            } else {
                payment();
            }
        }
    }

    private void setAdapterBanner() {
        // The layout manager and snap helper are kept in fields because the auto-scroll task and
        // getBannerSuccess use them.
        linearLayoutManager = new LinearLayoutManager(rcv_banner.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_banner.setLayoutManager(linearLayoutManager);
        rcv_banner.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
        bannerAdsAdapter = new BannerAdsAdapter(listBanner, pos -> onBannerClicked(pos));
        rcv_banner.setAdapter(bannerAdsAdapter);
    }

    private void setAdapterDiscountPayment() {
        listDiscountPaymentAdapter = new ListDiscountPaymentAdapter(listDiscountInfo);
        rv_list_discount.setAdapter(listDiscountPaymentAdapter);
    }

    private void setAdapterMoney() {
        // The adapter is created once and reused. setAdapterMoney only runs from initUI.
        if (rechargePhoneAdapter == null) {
            rechargePhoneAdapter = new RechargePhoneAdapter();
        }
        rechargePhoneAdapter.setNewUI(true);
        rechargePhoneAdapter.setOnSelectedItemListener(item -> onRechargePhoneSelected(item));
        rcvMoney.setAdapter(rechargePhoneAdapter);
        rechargePhoneAdapter.add500k();
        rcvMoney.setHasFixedSize(true);
        rcvMoney.setNestedScrollingEnabled(false);
    }

    private void setAdapterMoneySuggest() {
        // The adapter starts empty and is filled by onAmountTextChanged as the user types.
        moneySuggestAdapter = new MoneySuggestAdapter(new ArrayList<>(), money -> onSuggestMoneyClicked(money));
        rv_money_suggest.setAdapter(moneySuggestAdapter);
    }
    // List sử dụng chung danh sách thanh toán
    private void setAdapterPaymentMethod() {
        // The adapter and the fragment share listPaymentMethod. Selecting a page, choosing a saved
        // card and tapping the link action each call back into this fragment with an index into
        // that list.
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, index -> onPaymentMethodSelected(index),
                (cardTokenSelected, index) -> onCardTokenSelected(cardTokenSelected, index));
        paymentMethodAdapter.setOnLinkCard((index, payMethod) -> onPaymentMethodLinkClicked(index, payMethod));
        vp_pay_method.setAdapter(paymentMethodAdapter);
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0F, getContext()));
        totalDotsPayMethod = paymentMethodAdapter.getRealCount();
        // The first indicator draw happens only when the list already holds methods.
        if (paymentMethodAdapter.getRealCount() != 0) {
            posVPPayMethod = vp_pay_method.getCurrentItem();
            countDotPayMethod = posVPPayMethod;
            com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDotsPayMethod);
        }
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A forward swipe advances the dot and a backward swipe moves it back, wrapping at
                // both ends. For example, with 3 dots and the count at 2, a forward swipe gives 3,
                // which wraps to 0.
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

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initUI() {
        if (mPresenter != null) {
            // Requests banners for the "topup" placement. The results arrive in getBannerSuccess
            // or getBannerFail.
            mPresenter.getBannerAds(mToken.getToken(), "topup");
        }
        tv_title_screen.setText(requireActivity().getResources().getString(R.string.tai_khoan_hibrid));
        tv_my_phone_number.setText(mToken.getPhoneNumber());
        tvTitleChooseMoney.setVisibility(View.GONE);
        ll_history.setVisibility(View.GONE);
        setAdapterMoney();
        setAdapterMoneySuggest();
        // This runs before the pager adapter is created, and only reads the amount field and
        // btnPay.
        validateStatusButtonPayment();
        setAdapterPaymentMethod();
        setAdapterDiscountPayment();
        setAdapterBanner();
        initClickableTerm();
        updateTermWithContract();
        initLayoutHistory();
        // The listener fires after every layout pass, and onKeyboardLayoutChanged infers the
        // keyboard state from the visible frame.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeyboardLayoutChanged());
    }

    /**
     * Removes dots, the currency sign, commas and spaces. For example, "1.500.000 đ" becomes
     * "1500000". Decimal parts are not kept separately, so "12.5" becomes "125".
     */
    private String convertDoubleMoneyToString(String soUocNap) {
        return soUocNap.replace(".", "").replace("đ", "").replace(",", "").replace(" ", "");
    }

    /**
     * Returns 0 when the code is not in the list, so callers then get the first method's index.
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
     * Rebuilds the summary from the field amount and the chosen method. For example, "100.000đ"
     * gives 100000, a discount of "2" takes off (int)(100000 * 2 / 100) = 2000, and a fee of 1500
     * adds back, so the total is 99500 while tvTotalMoney still shows 100000.
     */
    private void calculatorPaymentHybridOrMobileMoney() {
        listDiscountInfo.clear();
        // The rows are cleared even when there is no method, and the summary views are then left
        // as they were.
        if (method == null) return;
        if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            // totalMoney is reset from the field only when the field holds text. Integer.parseInt
            // throws on amounts above Integer.MAX_VALUE.
            totalMoney = Integer.parseInt(convertDoubleMoneyToString(edtAmount.getText()));
        }
        int amount = (int) totalMoney;
        // A discount of "0" or an empty one adds no row. A discount that fails to parse is
        // swallowed before totalMoney changes.
        if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !method.getDiscount().equals("0")) {
            try {
                // The discount is truncated toward zero by the int cast. For example, 33333 * 1.5
                // / 100 = 499.995, which becomes 499.
                int monneyDiscount = (int) (totalMoney * Double.parseDouble(method.getDiscount()) / 100);
                String discountTitle;

                if (listPayMethodModel != null && listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                    discountTitle = new StringBuilder()
                            .append(listPayMethodModel.getContent().getDescDiscount())
                            .append(" ")
                            .append(method.getDiscount())
                            .append("%")
                            .toString();
                } else {
                    discountTitle = String.format(requireActivity().getResources().getString(R.string.vtpay_discount), method.getDiscount()).concat("%");
                }
                totalMoney = totalMoney - monneyDiscount;
                DiscountInfoModel discountInfoModel = new DiscountInfoModel();
                discountInfoModel.setDesc(discountTitle);
                // Discount rows store a negative amount and fee rows a positive one, so the
                // adapter can show both signs.
                discountInfoModel.setDiscountAmount(monneyDiscount * -1);
                listDiscountInfo.add(discountInfoModel);
            } catch (Exception e) {
            }
        }
        // A fee is added only when it is strictly positive.
        if (method.getFee() > 0) {
            totalMoney += method.getFee();
            DiscountInfoModel discountInfoModel = new DiscountInfoModel();
            discountInfoModel.setDesc(("Phụ phí"));
            discountInfoModel.setDiscountAmount(method.getFee());
            listDiscountInfo.add(discountInfoModel);
        }
        llPaymentDetails.setVisibility(View.VISIBLE);
        ll_total_money.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        listDiscountPaymentAdapter.notifyDataSetChanged();
        tvTotalMoney.setText(Utils.convertNumberToString(String.valueOf(amount)) + "đ");
        tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(totalMoney)) + "đ");
        tvTotal.setText(Utils.convertNumberToString(String.valueOf(totalMoney)) + "đ");
    }
    @Override
    public void callAPIGetTokenByIsdn() {
        // Saved-card lookups are only made for a logged-in user.
        if (!UserModel.isLogin(getViewContext()))
            return;
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Strips the country prefix or the leading zero. For example, "84912345678" and
        // "0912345678" both become "912345678". A number shorter than two characters would throw
        // in substring.
        if ("84".equals(msisdn.substring(0, 2))) {
            msisdn = msisdn.substring(2);
        } else if ("0".equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }
        NetWorkController.getTokenByIsdn(msisdn, UserModel.loadData(getViewContext()).getToken(),
                new Callback<TokenByIsdnResultV2>() {
                    @Override
                    public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                        DialogUtils.dismissProgressDialog();
                        TokenByIsdnResultV2 result = response.body();
                        // Only a response with error code 0 updates the list. Exceptions while
                        // applying it are swallowed, and the list keeps whatever was set before.
                        if (result != null && result.getErrorCode() == 0) {
                            try {
                                for (int i = 0; i < listPaymentMethod.size(); i++) {
                                    // Card lists are only looked up for the four linkable codes.
                                    // Other methods are left as they are.
                                    if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")
                                        || listPaymentMethod.get(i).getCode().equals("ZALO_V2") || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                                        setListCardToken(result, i, listPaymentMethod.get(i).getCode());
                                    }
                                }
                                if (paymentMethodAdapter != null) {
                                    // The adapter receives totalMoney, the total after discount
                                    // and fee, where setDataPaymentMethod passed intAmount.
                                    paymentMethodAdapter.setAmountPayment(totalMoney);
                                    paymentMethodAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {

                            }
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    }
                });
    }

    private void setValueCreateTokenIdVnPayCard(PayMethod method) {
        // Resets the token, then takes the createTokenId of the selected card. If several cards
        // are marked selected, the last one in the list wins.
        createTokenIdVnPayCard = null;
        if (method.getListCard() != null && !method.getListCard().isEmpty()) {
            for (int j = 0; j < method.getListCard().size(); j++) {
                if (method.getListCard().get(j).isSelected()) {
                    createTokenIdVnPayCard = method.getListCard().get(j).getCreateTokenId();
                }
            }
        }
    }

    private void setListCardToken(TokenByIsdnResultV2 result, int pos, String codePayment) {
        // Every linkable method shows the link text area, whether or not cards are found.
        listPaymentMethod.get(pos).setShowTextLinked(true);
        List<VnpayCardModelV2> listData = result.getmListCardToken();
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                // Uses the first response entry whose payCode matches. Non-empty cards are
                // attached and the link prompt is cleared, while an empty list turns the prompt
                // on.
                if (codePayment.equals(listData.get(i).getPayCode())) {
                    if (!listData.get(i).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(pos).setListCard(listData.get(i).getmListCardToken());
                        listPaymentMethod.get(pos).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(pos).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(pos).setCheckLink(true);
                    }
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty()) {
                        if (listPaymentMethod.get(pos).getListCard() != null && !listPaymentMethod.get(pos).getListCard().isEmpty()) {
                            listPaymentMethod.get(pos).getListCard().get(0).setSelected(true);
                            if (listPaymentMethod.get(pos).isSelected())
                                createTokenIdVnPayCard = listPaymentMethod.get(pos).getListCard().get(0).getCreateTokenId();
                        }
                    }
                    return;
                }
            }
            // No matching entry, or an empty response, leaves the method unlinked with the link
            // prompt on.
            listPaymentMethod.get(pos).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(pos).setCheckLink(true);
        } else {
            listPaymentMethod.get(pos).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(pos).setCheckLink(true);
        }
    }

    private void payment() {
        // An empty field is sent as "0". The presenter is expected to reject amounts that are too
        // small, as paymentSmallerTenThousands shows.
        String amount = convertDoubleMoneyToString(edtAmount.getText());
        if (StringUtils.isNullOrEmpty(amount)) amount = "0";
        String phoneNumber = tv_my_phone_number.getText().toString();
        // The survey data is stored on the host activity before the payment starts, and only when
        // that host is a TopupV3Activity.
        if (getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).saveDataSurvey(phoneNumber, "100");
        }

        // Dispatches on the method code. Each branch calls the presenter with the fixed service
        // code "nap_tien_hybrid" and source "MYVIETTEL". A code matched by no branch does nothing.
        if (method != null && method.getCode().equals("CTT")) {
            mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "4", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", null);
        } else if (
                (method != null && (method.getCode().equals("VNPAY_ATM") || method.getCode().equals("VNPAY_VISA")))
                        || method.getCode().equals("VNPAY_QRCODE")) {
            String methodCode = method.getCode();
            mPresenter.vnPayOmiPreOrderWithSource(mToken.getToken(), "100", "4", amount, "nap_tien_hybrid", phoneNumber, methodCode, "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "");
        } else if (method != null && method.getCode().equals("VTPAY")) {
            mPresenter.vtPayPreOrder(mToken.getToken(), "100", "4", amount, "nap_tien_hybrid", phoneNumber, "MYVIETTEL", isDiscountTmdt ? 1 : null);
        } else if (method != null && method.getCode().equals("SHOPEE")) {
            mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "8", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", null);

        } else if (method != null && method.getCode().equals("MOMO")) {
            mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "5", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", null);
        } else if (method != null && method.getCode().equals("ZALO")) {
            mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "6", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", null);
        } else if (method != null && (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2"))) {
            // With no saved card token, the user is first asked whether to save the card.
            // Otherwise the token is used directly with save flag 0.
            if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                payVnPayPreOrderWithSource(amount);
            } else {
                String methodCode = method.getCode();
                mPresenter.vnPayOmiPreOrderWithSourceCardToken(mToken.getToken(), "100", "4", amount, "nap_tien_hybrid", phoneNumber, methodCode, "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, createTokenIdVnPayCard, 0, "");
            }
        } else if (method != null && method.getCode().equals("ZALO_V2")) {
            // The linked wallets pay with the first stored token. If that token is missing, the
            // user is asked to link the account instead.
            if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                showPopupNotLinkedZaloPay(method.getCode(), tv_my_phone_number.getText().toString());
            } else {
                mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "9", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", method.getListCard().get(0).getCreateTokenId());
            }
        } else if (method != null && method.getCode().equals("MOMO_V2")) {
            if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                showPopupNotLinkedMomoV2(method.getCode(), tv_my_phone_number.getText().toString());
            } else {
                mPresenter.omiPreOrderWithSource(mToken.getToken(), phoneNumber, "100", "10", amount, "", "", "nap_tien_hybrid", method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, "", method.getListCard().get(0).getCreateTokenId());
            }
        }

    }

    private void showPopupNotLinkedZaloPay(String codePayment, String phoneNumber) {
        // The submit button links the wallet through linkZaloPayAndCreateToken. The close button
        // uses ActivityCallbackHub with argument 7.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết tài khoản ZaloPay, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> linkZaloPayAndCreateToken(phoneNumber, codePayment, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    private void showPopupNotLinkedMomoV2(String codePayment, String phoneNumber) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví Momo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> linkMomoAndCreateToken(phoneNumber, codePayment, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * The two answers differ only in the last int argument: 1 from the submit button and 0 from
     * the dismiss button. Closing the dialog makes no call.
     */
    private void payVnPayPreOrderWithSource(String amountPayment) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setMessageTitle("Xác nhận")
                .setTextSizeTitleMessage(18.0F)
                .setMessage("Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> submitVnPayPreOrderWithCardToken(amountPayment, dialog))
                .setButtonDismisListener(dialog -> submitVnPayPreOrder(amountPayment, dialog))
                .setButtonCloseListerner(dialog -> dismissDialogAction(dialog))
                .build();
    }

    void linkZaloPayAndCreateToken(String phoneNumber, String codePayment, Dialog dialog) {
        // findMethodPosition gives the list index the presenter should report back. An unknown
        // code falls back to 0.
        mPresenter.zaloPayCreateToken(phoneNumber, mToken.getToken(), codePayment, findMethodPosition(codePayment));
        dialog.dismiss();
    }

    void linkMomoAndCreateToken(String phoneNumber, String codePayment, Dialog dialog) {
        mPresenter.momoCreateToken(phoneNumber, mToken.getToken(), codePayment, findMethodPosition(codePayment));
        dialog.dismiss();
    }

    static void dismissDialogAction(Dialog dialog) {
        dialog.dismiss();
    }

    void submitVnPayPreOrderWithCardToken(String amountPayment, Dialog dialog) {
        // createTokenIdVnPayCard is passed as it stands. This path is reached only when it is null
        // or empty.
        mPresenter.vnPayOmiPreOrderWithSourceCardToken(mToken.getToken(), "100", "4", amountPayment, "nap_tien_hybrid", tv_my_phone_number.getText().toString(), method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, createTokenIdVnPayCard, 1, "");
        dialog.dismiss();

    }

    void submitVnPayPreOrder(String amountPayment, Dialog dialog) {
        mPresenter.vnPayOmiPreOrderWithSourceCardToken(mToken.getToken(), "100", "4", amountPayment, "nap_tien_hybrid", tv_my_phone_number.getText().toString(), method.getCode(), "MYVIETTEL", isDiscountTmdt ? 1 : null, 0, null, createTokenIdVnPayCard, 0, "");
        dialog.dismiss();
    }

    void onSuccessDialogClosed(int viewID) {
        // successPaymentDialog is the field shared with checkBalanceVTPFail, so these handlers
        // close whichever dialog was built last.
        successPaymentDialog.dismiss();
        showSurvey();
    }

    void onSuccessDialogFinished(View viewID) {
        successPaymentDialog.dismiss();
        showSurvey();
    }

    void onSuccessDialogDismissed(int viewID) {
        successPaymentDialog.dismiss();
    }

    void onSuccessDialogCloseClicked(View viewID) {
        successPaymentDialog.dismiss();
    }

    void dismissInsufficientBalanceDialog(int viewID) {
        dialogContainerView.dismiss();
    }

    private void showSurvey() {
        // The survey is owned by the host activity, so nothing happens under any other host.
        if( getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    @Override
    public void showPhoneHint() {
        // The hint is passed only when a phone number exists and the pager adapter has been
        // created.
        if (!StringUtils.isNullOrEmpty(mToken.getPhoneNumber()) && paymentMethodAdapter != null) {
            paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number), mToken.getPhoneNumber());
        }
    }

    public void onFeatureItemClicked(List items, int positionItem) {
        handleDirectDeeplink(((MVTienIchItemV3) items.get(positionItem)).getCode());
    }

    void onFeatureGroupLoaded(String group, List result) {
        if (result != null && !result.isEmpty()) {
            // The list is cast without a check. A group item is used only when its code equals the
            // captured key and it has home entries. The version filter may still leave nothing,
            // which hides the section.
            for (MVTienIchV3 item : (List<MVTienIchV3>) result) {
                if (item.getCode().equals(group) && item.getDataHome() != null && !item.getDataHome().isEmpty()) {
                    List<MVTienIchItemV3> items = com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.checkVersionTienIch(getActivity(), item.getDataHome());
                    if (!items.isEmpty()) {
                        UtilitiesAdapter utilitiesAdapter = new UtilitiesAdapter(getActivity(), items, positionItem -> onFeatureItemClicked(items, positionItem));
                        // More than four tiles scroll horizontally. Up to four share one row, for
                        // example 3 tiles giving a 3-column grid.
                        if (items.size() > 4) {
                            rv_utilities.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        } else {
                            rv_utilities.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
                        }
                        rv_utilities.setVisibility(View.VISIBLE);
                        rv_utilities.setAdapter(utilitiesAdapter);
                    } else {
                        rv_utilities.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    void onAmountTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears the warning. Emptying the field also clears the preset highlight and the
        // suggestions, and returns without updating the button.
        edtAmount.hideWarning();
        if (s.toString().isEmpty()) {
            rechargePhoneAdapter.selectItem(-1);
            rv_money_suggest.setVisibility(View.GONE);
            return;
        } else {
            validateStatusButtonPayment();
        }
        // Suggestions update only while the field is focused, so text set from code after focus
        // leaves does not show them.
        if (moneySuggestAdapter != null && edtAmount.hasFocus()) {
            moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(s.toString(), maxMoneySuggest));
            if (com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(s.toString(), maxMoneySuggest).isEmpty()) {
                rv_money_suggest.setVisibility(View.GONE);
            } else {
                rv_money_suggest.setVisibility(View.VISIBLE);
            }
        }
        // Typing over a preset's text removes its highlight. currentString is empty until a preset
        // or suggestion is picked, so plain typing never triggers this.
        if (edtAmount.hasFocus() && !currentString.isEmpty() && !currentString.equals(s.toString())) {
            rechargePhoneAdapter.selectItem(-1);
        }
    }

    public void onAmountEditFinished() {
        if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            try {
                // Methods are fetched only for a positive amount. A zero amount hides the section,
                // and text that does not parse is ignored.
                if (Integer.parseInt(convertDoubleMoneyToString(edtAmount.getText())) > 0) {
                    callListPayMethod(false);
                } else {
                    removePaymentMethod();
                }
            } catch (Exception ignored) { }

            // The currency sign is appended once. For example, "50000" becomes "50000đ", which
            // fires onAmountTextChanged again.
            if (!edtAmount.getText().endsWith("đ")) {
                String value = edtAmount.getText() + "đ";
                edtAmount.setText(value);
            }
        } else {
            removePaymentMethod();
        }
        validateStatusButtonPayment();
    }

    void onAmountFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            rv_money_suggest.setVisibility(View.GONE);
            // Editing is treated as finished 300 ms after the field loses focus, on the main
            // looper.
            new Handler(Looper.getMainLooper()).postDelayed(() -> onAmountEditFinished(), 300L);
        } else if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            rv_money_suggest.setVisibility(View.VISIBLE);
        }
    }

    void onValidatePaymentClicked(View v) {
        validatePaymentButton();
    }

    void onPayButtonClicked(View v) {
        callListPayMethod(true);
    }

    void onPaymentHistoryClicked(View v) {
        Intent intent = new Intent(getActivity(), RevampChargeHistoryActivity.class);
        requireActivity().startActivity(intent);
    }

    void onTransactionHistoryClicked(View v) {
        Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
        requireActivity().startActivity(intent);
    }

    void onRecentTransactionsClicked(View v) {
        Intent intent = new Intent(getActivity(), RecentTransactionsActivity.class);
        // The recent-transactions screen is started from the host activity with request 111, so
        // the activity receives its result.
        requireActivity().startActivityForResult(intent, 111);
    }

    void onClearAmountClicked(View v) {
        // Clears the warning, hides the method section and then empties the field. The last call
        // passes false to checkShowWarning.
        edtAmount.hideWarning();
        removePaymentMethod();
        edtAmount.setText("");
        edtAmount.checkShowWarning(false);
    }

    public void onKeyboardLayoutChanged() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = mRootView.getRootView().getHeight();
        // Keyboard height is taken as root height minus the visible frame bottom. For example, a
        // 2000 px root with r.bottom at 1200 gives 800, which is above 300 (0.15 × 2000), so the
        // keyboard counts as open and the pay bar is hidden.
        int keyPadHeight = screenHeight - r.bottom;
        if (keyPadHeight <= screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            if (edtAmount.hasFocus()) rv_money_suggest.setVisibility(View.GONE);
            ll_view_payment.setVisibility(View.VISIBLE);
        } else {
            ll_view_payment.setVisibility(View.GONE);
            if (edtAmount.hasFocus() && !StringUtils.isNullOrEmpty(edtAmount.getText())) {
                rv_money_suggest.setVisibility(View.VISIBLE);
            }
        }
    }

    void onSuggestMoneyClicked(String money) {
        edtAmount.hideWarning();
        // Suggestions arrive without the currency sign. For example, "50000" is shown as "50000đ"
        // and methods are fetched at once.
        String moneySelect = money + "đ";
        edtAmount.setText(moneySelect);
        callListPayMethod(false);
        isDiscountTmdt = false;
        validateStatusButtonPayment();
        // The new text is remembered so that onAmountTextChanged can tell a later user edit from
        // this one.
        currentString = edtAmount.getText();
        moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(money, maxMoneySuggest));
        rechargePhoneAdapter.selectItem(-1);
    }

    void onRechargePhoneSelected(ItemRechargePhone item) {
        // Selecting a preset writes its text into the field, refreshes the suggestions for it and
        // fetches methods for the amount.
        edtAmount.setText(item.getText());
        if (moneySuggestAdapter != null) {
            moneySuggestAdapter.setMoneySuggest(com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getListMoneySuggest(item.getText(), maxMoneySuggest));
        }
        callListPayMethod(false);
        isDiscountTmdt = false;
        validateStatusButtonPayment();
        currentString = edtAmount.getText();
    }

    void onBannerClicked(int pos) {
        AdsBannerV2.Data dataSelected = listBanner.get(pos);
        // Deeplink banners open their target. All others show a promotion dialog whose policy
        // lines come from contentApp as a JSON array of strings.
        if (dataSelected.isUseDeeplink()) {
            handleDirectDeeplink(dataSelected.getDeeplink());
        } else {
            ArrayList<String> listPolicy = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                // Malformed JSON leaves jsonArray null and gives an empty policy list. Entries
                // that are not strings are skipped one by one.
                jsonArray = new JSONArray(dataSelected.getContentApp());
            } catch (JSONException e) {
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        listPolicy.add(jsonArray.getString(i));
                    } catch (JSONException e) {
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
                    .setLisPolicy(listPolicy)
                    .builderDialogPrepayment();
        }
    }

    void onPaymentMethodSelected(int index) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            // Exactly one entry ends up selected, the one at index.
            listPaymentMethod.get(i).setSelected(index == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(index);
        calculatorPaymentHybridOrMobileMoney();
    }

    void onPaymentMethodLinkClicked(int index, PayMethod payMethod) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        // This cast requires the host to be a TopupV3Activity. The checksum is only used by the
        // card-link call.
        String checksumVnPay = ((TopupV3Activity)getActivity()).getCheckSumVnpay();
        // ZALO_V2 and MOMO_V2 have their own link calls. Every other code is linked through
        // vnpayCreateToken with the host's checksum.
        if (listPaymentMethod.get(index).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else if (listPaymentMethod.get(index).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checksumVnPay, listPaymentMethod.get(index).getCode(), index);
        }
    }

    void onCardTokenSelected(VnpayCardModel cardTokenSelected, int index) {
        if (cardTokenSelected != null) {
            // A null card clears the token, so the next card payment goes through the save-card
            // prompt.
            createTokenIdVnPayCard = cardTokenSelected.getCreateTokenId();
        } else {
            createTokenIdVnPayCard = null;
        }
    }

    private void removePaymentMethod() {
        // Hides the method section and resets the total text. listPaymentMethod itself is kept
        // until the next fetch clears it.
        method = null;
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        ctPayMethod.setVisibility(View.GONE);
        ll_total_money.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.GONE);
        tvTotal.setText("0đ");
    }
    private void callListPayMethod(boolean isPay) {
        try {
            // Any parse failure is only printed, and intAmount keeps its previous value.
            String money = convertDoubleMoneyToString(edtAmount.getText());
            intAmount = Double.parseDouble(money);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        paymentMethodAdapter.setAmountPayment(intAmount);
        // With isPay the checkout screen opens with the raw amount and the current method as
        // default. Otherwise the list is cleared and new suggestions are requested.
        if (isPay) {
            Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
            intent.putExtra("screen_checkout", "topupMobile");
            intent.putExtra("type_payment", HYBRID_TYPE);
            intent.putExtra("TAG_AMOUNT_PAYMENT", convertDoubleMoneyToString(edtAmount.getText()));
            intent.putExtra("amount_topup", convertDoubleMoneyToString(edtAmount.getText()));
            intent.putExtra("SERVICE_CODE", "nap_tien_hybrid");
            intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", tv_my_phone_number.getText().toString());
            intent.putExtra("is_from_nap_tien_thanh_toan", true);
            intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
            getActivity().startActivityForResult(intent, 300);
        } else {
            listPaymentMethod.clear();
            paymentMethodAdapter.notifyDataSetChanged();
            // The amount is formatted with grouping and then stripped. For example, 50000.0 gives
            // "50,000" and then "50000".
            mPresenter.getListPaymentSuggest(mToken.getToken(), "nap_tien_hybrid", convertDoubleMoneyToString(String.format("%,.0f", intAmount)));
        }
    }
    private void validateStatusButtonPayment() {
        float amount = 0;
        // The parse runs only for non-empty text. Any failure leaves amount at 0, which disables
        // the button.
        if (edtAmount.getText() == null || !StringUtils.isNullOrEmpty(edtAmount.getText())) {
            try {
                String money = convertDoubleMoneyToString(edtAmount.getText());
                amount = Float.parseFloat(money);
            } catch (Exception ignored) { }
        }
        // The button is active only for a non-empty field whose amount parses above zero. For
        // example, "0đ" stays disabled and "20000đ" is active.
        if (!StringUtils.isNullOrEmpty(edtAmount.getText()) && amount > 0) {
            btnPay.statusActive();
        } else {
            btnPay.statusDisableV5();
        }
    }

    private void getListCardToken(List<PayMethod> list) {
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops banner scroll tasks from posting to a destroyed view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private static String formatMoney(double value) {
        // Formats with grouping and no decimals, then turns commas into dots. In a locale that
        // groups with commas, 1500000.0 becomes "1,500,000" and then "1.500.000".
        return String.format("%,.0f", value).replaceAll(",", ".");
    }
}
