/*
 * Runs a top-up payment screen. The user enters a phone number and an amount, either typed or
 * picked from preset chips. The fragment then loads the payment methods for that amount and shows
 * the discount, surcharge and total. On pay, it makes a presenter call chosen by the selected
 * method code and by whether a user token exists. Presenter replies come back through the
 * Topup1800Contract.View callbacks, which open web views, deep links, OTP dialogs and result
 * dialogs. State is shared through fields: the selected method, the method list the pager adapter
 * shows, the computed money values and a stored card token. initLayout must run first, because the
 * user token, settings and both adapters it creates are used by every later callback.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfPaymentHistory;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts in three roles: the view half of a presenter pair reached through mPresenter, the click
 * listener for the pay button and the history rows, and the callback target for the promotion
 * dialog opened from the ad banner.
 */
public class Topup1800Fragment extends ViewFragment<Topup1800Contract.Presenter> implements Topup1800Contract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    /**
     * View fields are assigned only in bindViewsByRBKPlugin, so they are null until it runs. Every
     * later method assumes the layout has been bound.
     */
    TextInputCustom edtPhoneNumber;
    UIButtonCustom btnPay;
    UITextViewTextCustomNew tvTitleChooseMoney;
    UITextViewTextCustomNew textViewThanhToan;
    TextInputCustom edtAmount;
    RecyclerView rcvMoney;
    AppCompatTextView tv_term;

    LinearLayout ll_history;
    TextView tv_payment_history;
    LinearLayout ll_history_prepay;
    LinearLayout ll_history_payment;
    LinearLayout ll_recent_transactions;
    ConstraintLayout layout_payment_method_v2;

    ImageView img_banner_ads;

    LinearLayout llPaymentDetails;
    AppCompatTextView tvPromotion;
    AppCompatTextView tvSurcharge;
    AppCompatTextView tvTotalMoney;
    AppCompatTextView tvDiscountAmount;
    AppCompatTextView tvPromotionalAmount;

    AppCompatTextView tvDiscountMethod;
    LinearLayout layoutDiscount;
    AppCompatTextView tvSurchargeAmount;
    LinearLayout layoutSurcharge;
    AppCompatTextView tvTotalPayment;
    ConstraintLayout ctPayMethod;
    LinearLayout llPromotionalAmount;
    TextView tvTotal;
    LinearLayout ll_total_money;
    LinearLayout ll_tong_thanh_toan;
    LinearLayout ll_point_vietel_plus;
    LinearLayout ll_all_method;
    ViewPager vp_pay_method;
    LinearLayout indicator;
    RelativeLayout ll_term;

    /**
     * OTP dialog for the token payment flow, created in getOtpPaymentTokenSuccess. The fail,
     * count-down and wrong-OTP callbacks check it for null and do nothing before it exists.
     */
    private DialogConfirmOTP dialogConfirmOTP;
    /**
     * Parsed once in initLayout from stored JSON; initUI reads its payment-history configuration
     * from it.
     */
    private GetSettingV3Result mSettingModel;
    /**
     * Preference store obtained in initLayout; its only use here is reading the stored settings
     * JSON.
     */
    private SharedPref mPref;
    /**
     * Logged-in state loaded once in initLayout. An empty token means a guest, which changes which
     * history rows show and which payment calls payment() makes.
     */
    private UserModel mToken;

    /**
     * Number of dots drawn by drawPageSelectionIndicators, always refreshed from
     * paymentMethodAdapter.getRealCount() after the list changes.
     */
    private int totalDots;
    /**
     * Last pager position seen by onPageSelected. A new position is compared against it to tell a
     * forward step from a backward step.
     */
    private int iPositionViewPager;
    /**
     * Dot views recreated on every indicator redraw; each slot pairs with one child added to
     * indicator.
     */
    private ImageView[] dots;
    /**
     * Index of the highlighted dot, kept in 0..totalDots-1 and separate from the pager position,
     * because onPageSelected wraps it at either end while the position itself keeps moving.
     */
    private int countDot;

    /**
     * One field reused for the balance-failure dialog and both payment-result dialogs. Their
     * button handlers dismiss whichever dialog was assigned last.
     */
    private DialogContainerView successPaymentDialog;
    /**
     * Insufficient-balance dialog, kept in a field so dismissInsufficientBalanceDialog can close
     * it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Selected payment method; null means none, and validatePaymentButton refuses to pay in that
     * case. It is set by onPaymentMethodSelected, getDataFromResult and setDataPaymentMethod, and
     * cleared by removePaymentMethod, getPaymentMethodFail and a reload that finds no qualifying
     * method.
     */
    private PayMethod method = null;
    /**
     * Gate checked by validatePaymentButton after the method check; it starts true.
     */
    private boolean isCheckTerm = true;
    /**
     * Last argument passed to payment(), so calls with null clear it. The VTPAY OTP dialog reads
     * the phone number for its message from here and shows an empty string when it is null.
     */
    CheckBalanceVTPResult balanceVTPResult;
    /**
     * Entered amount as a double, set by setUpDataPayment. payment() sends this value cast to int,
     * not the discounted total.
     */
    private double intAmount;
    String currentString = "";
    /**
     * Discount percentage, rounded-up discount amount, method fee and final total, all computed
     * together in setUpDataPayment. intTotalPayment is reset to 0 by removePaymentMethod.
     */
    private double intDiscount;
    private double intDiscountAmount;
    private double intSurchargeAmount;
    private double intTotalPayment;
    /**
     * List handed to PaymentMethodAdapter at construction. The code changes it in place (clear,
     * addAll, add, set, swap) and then calls notifyDataSetChanged, so every change here must be
     * followed by an adapter refresh.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Adapter for the preset amount chips; the focus and text handlers add, remove and select its
     * last item.
     */
    private RechargePhoneAdapter rechargePhoneAdapter;
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * VTPAY link data saved by showPhoneHint; linkVTPay reads its URL when the VTPAY method asks
     * to be linked.
     */
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    /**
     * Holds the OTP dialog for either the VTPAY flow or the preset-chip online flow. Callers
     * dismiss it and set it to null before reuse, and getOTPSuccess builds a new one only while it
     * is null.
     */
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Latest method-list response. Its content texts drive the discount, promotion and surcharge
     * labels. getDataFromResult creates an empty one when none exists, so setUpDataPayment can
     * read it.
     */
    private ListPayMethodModel listPayMethodModel;
    /**
     * Token id of the selected saved card for the card-token methods. When it is empty, payment()
     * first asks whether to save the card; otherwise it pays with this token and save flag 0.
     */
    private String createTokenIdVnPayCard;

    /**
     * Returns a fresh instance with no arguments; all setup happens in initLayout.
     */
    public static Topup1800Fragment getInstance() {
        return new Topup1800Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_1800;
    }

    /**
     * Looks up each view field in the inflated layout. The ids come from several generated R
     * classes, and findViewById returns null for an id this layout lacks.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtPhoneNumber = view.findViewById(R.id.edt_phone_number);
        btnPay = view.findViewById(R.id.btnPay);
        tvTitleChooseMoney = view.findViewById(R.id.tvTitleChooseMoney);
        textViewThanhToan = view.findViewById(R.id.textViewThanhToan);
        edtAmount = view.findViewById(R.id.edtAmount);
        rcvMoney = view.findViewById(R.id.rcvMoney);
        tv_term = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_term);
        ll_history = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        tv_payment_history = view.findViewById(R.id.tv_payment_history);
        ll_history_prepay = view.findViewById(R.id.ll_history_prepay);
        ll_history_payment = view.findViewById(R.id.ll_history_payment);
        ll_recent_transactions = view.findViewById(R.id.ll_recent_transactions);
        layout_payment_method_v2 = view.findViewById(R.id.layout_payment_method_v2);
        img_banner_ads = view.findViewById(R.id.img_banner_ads);
        llPaymentDetails = view.findViewById(R.id.llPaymentDetails);
        tvPromotion = view.findViewById(com.alnenor.flight.R.id.tvPromotion);
        tvSurcharge = view.findViewById(com.sellania.vietteldiscovery.R.id.tvSurcharge);
        tvTotalMoney = view.findViewById(R.id.tvTotalMoney);
        tvDiscountAmount = view.findViewById(R.id.tvDiscountAmount);
        tvPromotionalAmount = view.findViewById(com.sellania.vietteldiscovery.R.id.tvPromotionalAmount);
        tvDiscountMethod = view.findViewById(R.id.tvDiscount);
        layoutDiscount = view.findViewById(R.id.layoutDiscount);
        tvSurchargeAmount = view.findViewById(R.id.tvSurchargeAmount);
        layoutSurcharge = view.findViewById(R.id.layoutSurcharge);
        tvTotalPayment = view.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        ctPayMethod = view.findViewById(com.sellania.vietteldiscovery.R.id.ctPayMethod);
        llPromotionalAmount = view.findViewById(R.id.llPromotionalAmount);
        tvTotal = view.findViewById(R.id.tvTotal);
        ll_total_money = view.findViewById(R.id.ll_total_money);
        ll_tong_thanh_toan = view.findViewById(R.id.ll_tong_thanh_toan);
        ll_point_vietel_plus = view.findViewById(R.id.ll_point_vietel_plus);
        ll_all_method = view.findViewById(R.id.ll_all_method);
        vp_pay_method = view.findViewById(R.id.vp_pay_method);
        indicator = view.findViewById(R.id.indicator);
        ll_term = view.findViewById(R.id.ll_term);
    }

    /**
     * Order matters here. Preferences, the token and the settings must be loaded before initUI
     * reads them. The term text is built before the presenter is asked for the banner and the
     * balance.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = SharedPref.getInstance(getActivity());
        mToken = UserModel.loadData(getActivity());
        // The settings JSON is stored under the key GetSettingV3Result. initUI reads it inside a
        // try block and falls back to a default ConfPaymentHistory if parsing or access fails.
        mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        initUI();
        initClickableTerm();
        updateTermWithContract();
        // The banner check runs whenever a presenter exists. The VTPAY balance check, sent with
        // amount "0", runs only when a token is present.
        if (mPresenter != null) {
            mPresenter.checkShowBannerAds(mToken.getToken(), SERVICE_CODE.TOPUP);
            if (!StringUtils.isNullOrEmpty(mToken.getToken())) {
                mPresenter.checkBalanceVTPFirst(mToken.getToken(), "0");
            }
        }
    }

    /**
     * LinkMovementMethod is what lets the ClickableSpans built in updateTermWithContract receive
     * taps on tv_term.
     */
    private void initClickableTerm() {
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wires both input fields, decides which history rows are visible from the login state and the
     * server config, then creates the chip and payment-method adapters and sets the first button
     * state.
     */
    private void initUI() {
        // Phone input events
        edtPhoneNumber.setCallbackClickShowContact(view -> requestPermission());
        edtPhoneNumber.setCallbackClickClearInputValue(view -> edtPhoneNumber.setText(""));
        edtPhoneNumber.setCallbackTextChange(this::onPhoneTextChanged);
        edtPhoneNumber.setCallbackFocusChange(this::onRechargePhoneFocusChanged);
        // Amount input events
        edtAmount.setCallbackClickClearInputValue(this::onClearAmountClick);
        edtAmount.setCallbackTextChange(this::onAmountTextChanged);
        edtAmount.setCallbackFocusChange(this::onAmountFocusChanged);

        // The total starts at "0đ" until an amount and a method produce a value.
        tvTotal.setText("0đ");
        tvTitleChooseMoney.setText(getActivity().getResources().getString(R.string.sotien));
        ConfPaymentHistory conf;
        // Logged-in users get the payment-history flags parsed from the settings. Guests, or any
        // parse failure (for example a null settings model), get a default ConfPaymentHistory.
        try {
            if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
                conf = new Gson().fromJson(mSettingModel.getData().getConf_payment_history(), ConfPaymentHistory.class);
            } else {
                conf = new ConfPaymentHistory();
            }
        } catch (Exception e) {
            conf = new ConfPaymentHistory();
        }
        // Guests see no history row. For logged-in users each of the three rows is switched on its
        // own flag below.
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            ll_history.setVisibility(View.GONE);
        } else {
            ll_history.setVisibility(View.VISIBLE);
            // For mobile accounts the label depends on the service type: PRE_PAID hides the prepay
            // row and uses the top-up history text, and any other type uses the charge-history
            // text.
            if (mToken.isDiDongAccount()) {
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    ll_history_prepay.setVisibility(View.GONE);
                    tv_payment_history.setText(getString(R.string.lich_su_nap_tien));
                } else {
                    tv_payment_history.setText(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                }
            }
            // The prepay row needs cdt_history equal to "1" plus either a fixed-line account or a
            // POST_PAID service type. Because this runs after the PRE_PAID branch, it decides the
            // row's final visibility.
            if (conf != null && conf.getCdt_history().equals("1") && !mToken.getToken().isEmpty() && (mToken.isCoDinhAccountReal() || "POST_PAID".equalsIgnoreCase(mToken.getServiceType()))) {
                ll_history_prepay.setVisibility(View.VISIBLE);
            } else {
                ll_history_prepay.setVisibility(View.GONE);
            }
            // The top-up history row and the recent-transactions row each need their own flag to
            // equal exactly "1"; any other value hides them.
            if (conf != null && conf.getTopup_history().equals("1")) {
                ll_history_payment.setVisibility(View.VISIBLE);
            } else {
                ll_history_payment.setVisibility(View.GONE);
            }
            if (conf != null && conf.getPayment_history().equals("1")) {
                ll_recent_transactions.setVisibility(View.VISIBLE);
            } else {
                ll_recent_transactions.setVisibility(View.GONE);
            }
        }
        // One listener, this fragment, handles all five clickable views; onClick tells them apart
        // by view id.
        btnPay.setOnClickListener(this);
        ll_recent_transactions.setOnClickListener(this);
        ll_history_payment.setOnClickListener(this);
        ll_history_prepay.setOnClickListener(this);
        ll_all_method.setOnClickListener(this);
        // Adapters and the button state are set up after the listeners, and the row widths last,
        // once visibility has been decided.
        setUpAdapter();
        validateStatusButtonPayment();
        setAdapterPaymentMethod();
        initLayoutHistory();
    }

    /**
     * Creates the chip adapter in its new-UI mode. A chip tap is routed to onRechargeItemSelected.
     */
    private void setUpAdapter() {
        // Init AmountAdapter
        rechargePhoneAdapter = new RechargePhoneAdapter();
        rechargePhoneAdapter.setNewUI(true);
        rechargePhoneAdapter.setOnSelectedItemListener(this::onRechargeItemSelected);
        rcvMoney.setAdapter(rechargePhoneAdapter);
    }

    /**
     * A hot-charge chip starts the online flow: it requests an OTP for the entered phone number
     * and clears the amount, so checkBillPaymentSuccess can fill it later. Any other chip copies
     * its text into the amount field and reloads the payment methods in place.
     */
    void onRechargeItemSelected(ItemRechargePhone item) {
        if (item.isHotCharge()) {
            mPresenter.getOtpPaymentOnline(edtPhoneNumber.getText());
            edtAmount.setText("");
        } else {
            edtAmount.setText(item.getText());
            callListPayMethod(false);
        }
        // The button state is refreshed and currentString is updated after the amount changes, so
        // onAmountTextChanged compares later typing against the chip's text.
        validateStatusButtonPayment();
        currentString = edtAmount.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: pay, two history screens, a prepay screen that depends on the
        // account type, and the full method list.
        switch (v.getId()) {
            case R.id.btnPay:
                // Tracking runs in its own try block, so a tracking failure never stops
                // validatePaymentButton from running.
                try {
                    TrackingData gaf = new TrackingData();
                    gaf.objectType = "NAP_TIEN_THANH_TOAN";
                    gaf.objectName = "TAB_DV_1800_1900";
                    gaf.eventType = "TRACK_EVENT_BUTTON_CLICK";

                    EventData eventData2 = new EventData();
                    eventData2.eventCommand = "THANH_TOAN";
                    gaf.eventData = eventData2;
                    ApplicationController.getInstance().sendTrackingEvent(gaf);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                validatePaymentButton();
                break;
            case R.id.ll_recent_transactions:
                // Started through the host activity with request code 111, the same code the
                // contact picker uses. The activity's result handling, not this fragment's
                // startActivityForResult, owns this launch.
                Intent intentRecentTransactions = new Intent(getActivity(), RecentTransactionsActivity.class);
                getActivity().startActivityForResult(intentRecentTransactions, 111);
                break;
            case R.id.ll_history_payment:
                Intent intent_nap_tien_sau_thanh_toan = new Intent(getActivity(), RevampChargeHistoryActivity.class);
                getActivity().startActivity(intent_nap_tien_sau_thanh_toan);
                break;
            case R.id.ll_history_prepay:
                // Fixed-line accounts open the promotion screen with a null list under
                // "prepaidPromotion". Everyone else, including a null mToken, opens the
                // transaction screen.
                if (mToken != null && mToken.isCoDinhAccountReal()) {
                    Intent intent = new Intent(getActivity(), PrepaidPromotionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("prepaidPromotion", null);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    Intent intentNDTransactionActivity = new Intent(getActivity(), NDTransactionActivity.class);
                    getActivity().startActivity(intentNDTransactionActivity);
                }
                break;
            case R.id.ll_all_method:
                // The full method list needs a phone number first. callListPayMethod(true) then
                // also checks the amount before opening the checkout screen.
                if (!StringUtils.isNullOrEmpty(edtPhoneNumber.getText())) {
                    callListPayMethod(true);
                } else {
                    Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Gives each of the three history rows one third of the screen width using integer division; a
     * 1080-pixel screen gives 360 pixels per row.
     */
    private void initLayoutHistory() {
        int widthScreen = ViewUtils.getScreenWidth(requireActivity()) / 3;
        ViewGroup.LayoutParams paramsPrePay = ll_history_payment.getLayoutParams();
        paramsPrePay.width = widthScreen;
        ll_history_payment.setLayoutParams(paramsPrePay);
        ViewGroup.LayoutParams paramsPay = ll_history_prepay.getLayoutParams();
        paramsPay.width = widthScreen;
        ll_history_prepay.setLayoutParams(paramsPay);
        ViewGroup.LayoutParams paramsRecent = ll_recent_transactions.getLayoutParams();
        paramsRecent.width = widthScreen;
        ll_recent_transactions.setLayoutParams(paramsRecent);
    }

    private void requestPermission() {
        try {
            // Contacts open only when permission is already granted.
            // After a request, this method does not open the picker.
            if (getActivity().checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                // Asks for read and write contact permissions together with request code 123. Any
                // exception, such as getActivity() returning null after detach, is logged instead
                // of thrown.
                requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Passes the current phone number to the contact screen under KEY_CONTACT_RESULT. The picked
     * number comes back under the same key in onActivityResult.
     */
    private void showContact() {
        try {
            final Intent intent = new Intent(getActivity(), ContactActivityNew1.class);
            intent.putExtra("KEY_CONTACT_RESULT", edtPhoneNumber.getText());
            // Launched from the fragment, so the result with request code 111 reaches this
            // fragment's onActivityResult.
            startActivityForResult(intent, 111);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Handles only code 111 with RESULT_OK and non-null data, copying the returned number into the
     * phone field. Codes 10001 and 10002 used elsewhere pass through with only the super call.
     */
    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            String phoneNumber = data.getStringExtra("KEY_CONTACT_RESULT");
            edtPhoneNumber.setText(phoneNumber);
        }
    }

    /**
     * Shows the host's survey only when the host is TopupV3Activity; any other host makes this a
     * no-op.
     */
    private void showSurvey() {
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    /**
     * Starts the selected method's payment. validatePaymentButton and the VTPAY OTP resend both
     * call it with null, and the argument is stored in balanceVTPResult before any branch runs.
     */
    @Override
    public void payment(CheckBalanceVTPResult response) {
        balanceVTPResult = response;
        // A non-empty token picks the token calls; otherwise the non-token calls below are used.
        boolean isLogin = !StringUtils.isNullOrEmpty(mToken.getToken());
        if (isLogin) {
            // Records the phone number and the literal "53" with the host's survey data before the
            // payment call is sent.
            if (getActivity() instanceof TopupV3Activity) {
                ((TopupV3Activity) getActivity()).saveDataSurvey(edtPhoneNumber.getText(), "53");
            }
            // Every branch passes the phone number, the literal "53" and the amount. The fourth
            // argument differs by method code: "4" for CTT and the card codes, "5" for MOMO, "6"
            // for ZALO, "8" for SHOPEE, "9" for ZALO_V2 and "10" for MOMO_V2.
            if (this.method != null && this.method.getCode().equals("CTT")) {
                // (int) intAmount drops the fraction, so 99999.0 is sent as "99999". The value is
                // the entered amount from setUpDataPayment.
                mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "4", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), null);
            } else if (this.method != null && (this.method.getCode().equals("VNPAY_ATM") || this.method.getCode().equals("VNPAY_VISA")) || this.method.getCode().equals("VNPAY_QRCODE")) {
                // The three older card and QR codes take the VnPay pre-order call, with the code
                // passed through getBankCode as the bank code.
                String nameMethod = getBankCode();
                mPresenter.callVnPayPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "4", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, nameMethod);
            } else if (method != null && this.method.getCode().equals("VTPAY")) {
                // VTPAY starts a top-up init. Its OTP step comes back through
                // callPaymentVtPaySuccess.
                mPresenter.callInitTopup(mToken.getToken(), edtPhoneNumber.getText(), String.valueOf((int) intAmount), "53", SERVICE_CODE.TOPUP_1800);
            } else if (method != null && this.method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "5", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), null);
            } else if (method != null && this.method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "6", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), null);
            } else if (method != null && this.method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "8", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), null);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2"))) {
                // For the card-token methods, a missing stored token opens the save-card question
                // first. A stored token pays at once with save flag 0.
                if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                    payVnPayPreOrder(String.valueOf((int) intAmount));
                } else {
                    String nameMethod = getBankCode();
                    mPresenter.callVnPayPreOrderCardToken(mToken.getToken(), edtPhoneNumber.getText(), "53", "4", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, nameMethod, createTokenIdVnPayCard, 0);
                }
            } else if (method != null && method.getCode().equals("ZALO_V2")) {
                // ZALO_V2 and MOMO_V2 need a first linked card with a non-empty createTokenId. If
                // there is none, a popup offers to link instead of paying.
                if (this.method.getListCard() != null && !this.method.getListCard().isEmpty() && this.method.getListCard().size() > 0 && !StringUtils.isNullOrEmpty(this.method.getListCard().get(0).getCreateTokenId())) {
                    mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "9", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), this.method.getListCard().get(0).getCreateTokenId());
                } else {
                    showPopupNotLinkedZaloPay(this.method.getCode(), edtPhoneNumber.getText());
                }
            } else if (method != null && method.getCode().equals("MOMO_V2")) {
                if (this.method.getListCard() != null && !this.method.getListCard().isEmpty() && this.method.getListCard().size() > 0 && !StringUtils.isNullOrEmpty(this.method.getListCard().get(0).getCreateTokenId())) {
                    mPresenter.callOmiPreOrder(mToken.getToken(), edtPhoneNumber.getText(), "53", "10", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode(), this.method.getListCard().get(0).getCreateTokenId());
                } else {
                    showPopupNotLinkedMomoV2(this.method.getCode(), edtPhoneNumber.getText());
                }
            }
        } else {
            // Guests have a smaller set. A non-null method whose code is not listed here, such as
            // VTPAY or a V2 code, passes every test and makes no call.
            if (method != null && this.method.getCode().equals("CTT")) {
                mPresenter.callOmiPreOrderNonToken(edtPhoneNumber.getText(), "53", "4", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode());
            } else if (method != null && (this.method.getCode().equals("VNPAY_ATM") || this.method.getCode().equals("VNPAY_VISA")) || this.method.getCode().equals("VNPAY_QRCODE")) {
                String nameMethod = getBankCode();
                mPresenter.callVnPayPreOrderNonToken(edtPhoneNumber.getText(), "53", "4", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, nameMethod);
            } else if (method != null && this.method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrderNonToken(edtPhoneNumber.getText(), "53", "5", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode());
            } else if (method != null && this.method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrderNonToken(edtPhoneNumber.getText(), "53", "6", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode());
            } else if (method != null && this.method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrderNonToken(edtPhoneNumber.getText(), "53", "8", String.valueOf((int) intAmount), "", "", SERVICE_CODE.TOPUP_1800, this.method.getCode());
            }
        }

    }

    /**
     * Returns the method code unchanged for the five card and QR codes and "" for anything else;
     * "MOMO" would give "". It dereferences this.method, so a method must be selected.
     */
    private String getBankCode() {
        String nameMethod = this.method.getCode();
        switch (nameMethod) {
            case "VNPAY_ATM":
                nameMethod = "VNPAY_ATM";
                break;
            case "VNPAY_VISA_V2":
                nameMethod = "VNPAY_VISA_V2";
                break;
            case "VNPAY_QRCODE":
                nameMethod = "VNPAY_QRCODE";
                break;
            case "VNPAY_VISA":
                nameMethod = "VNPAY_VISA";
                break;
            case "VNPAY_ATM_V2":
                nameMethod = "VNPAY_ATM_V2";
                break;

            default:
                nameMethod = "";
                break;
        }
        return nameMethod;
    }

    /**
     * The expiry is multiplied by 1000, so 120 becomes 120000; the dialog takes this value as its
     * timer length. Resend asks for a new token OTP with the account's phone number, and submit
     * sends the OTP with the pre-order's transaction id and checksum.
     */
    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse result, OmiPreOrderV2Result.Data resultData) {
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(), result.getExpriedTime() * 1000, result.getOtpDescription(), result.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                mPresenter.getOtpPaymentToken(mToken.getPhoneNumber(), resultData, true);
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                mPresenter.payResultToken(otp, resultData.getTransaction_id(), resultData.getChecksum());
            }
        });
        dialogConfirmOTP.show();
    }

    /**
     * A failed OTP request only disables resend, and only if the dialog already exists.
     */
    @Override
    public void getOtpPaymentTokenFail() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.disableResendOtp();
        }
    }

    /**
     * Closes the OTP dialog and reuses the VTPAY result path, so both flows end with the same
     * success dialog and survey.
     */
    @Override
    public void payResultSuccess(String message) {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        resultCallInitialPayment(true, "");

    }

    /**
     * The wrong-OTP message appears only while the dialog is showing; otherwise it is dropped.
     */
    @Override
    public void payResultOtpNotCorrect(String message) {
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(message);
        }
    }

    /**
     * Restarts the OTP dialog's countdown when one exists.
     */
    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    /**
     * Opens the pre-order's process URL in the VnPay web view. The callbacks push tracking and
     * show the survey on success or back action, and show a toast on failure.
     */
    @Override
    public void callVnPaySuccess(OmiPreOrderV2Result.Data data, String transactionRef, String orderRef) {
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), orderRef, transactionRef, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerSuccess() {
                //tracking data
                ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");

                showSurvey();

            }

            @Override
            public void registerFail() {
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
            }

            @Override
            public void registerAction(String action) {
                // Before control leaves for a banking app, the transaction id is saved in
                // SharedPref under vnp_transaction_id, so it outlives this screen.
                if ("CallMobileBankingApp".equals(action)) {
                    SharedPref sharedPref = new SharedPref(getViewContext());
                    sharedPref.put("vnp_transaction_id", data.getTransaction_id());
                }
                if ("AppBackAction".equals(action)) {
                    //tracking data
                    ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");
                    showSurvey();
                }
            }
        });
    }

    /**
     * Shows the web view for the process and deep-link results. Both outcomes log analytics and
     * the measured duration, and both post MVEventBusNapTienDone with the result flag.
     */
    @Override
    public void callOmiPreOrderSuccess(String resultProcess, String resultDeeplink, String money) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), resultProcess, resultDeeplink, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                showSurvey();
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", money);
                ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");
                // Ends the timer held by MeasureTimeLogger and logs its duration with the freshly
                // loaded token. The same call is made on failure.
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getActivity()).getToken());
                try {
                    // Integer.parseInt(money) throws on text that is not a number. The catch then
                    // skips only the purchase log, and the done event below is still posted.
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(money));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                EventBusWrapper.post(new MVEventBusNapTienDone(true));
            }

            @Override
            public void registerFail() {
                // On failure, the done event with false is posted before the purchase log, so a
                // bad money string cannot stop it.
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getActivity()).getToken());
                EventBusWrapper.post(new MVEventBusNapTienDone(false));
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(money));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Marks the return screen in ApplicationController static fields and then leaves the app.
     * Because these fields are global, whatever reads them on return sees this screen's values.
     */
    @Override
    public void callOmiPreOrderMoMoSuccess(String result, String data) {
        ApplicationController.type_screen_payment = "TOP_UP_1800";
        // The return flags are set only for a logged-in fixed-line account.
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        // Opens the returned URI. If no app can handle it, the startActivity exception is caught
        // and a store listing opens instead, in a new task.
        try {
            Intent viewIntentMomo = new Intent("android.intent.action.VIEW");
            viewIntentMomo.setData(Uri.parse(result));
            startActivity(viewIntentMomo);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(webIntent);
        }
    }

    /**
     * Same flow as callOmiPreOrderMoMoSuccess, with a different store listing as the fallback.
     */
    @Override
    public void callOmiPreOrderShopeePaySuccess(String result, String data) {
        ApplicationController.type_screen_payment = "TOP_UP_1800";
        if (mToken != null && !mToken.getToken().isEmpty() && mToken.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        try {
            Intent viewIntentMomo = new Intent("android.intent.action.VIEW");
            viewIntentMomo.setData(Uri.parse(result));
            startActivity(viewIntentMomo);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(webIntent);
        }
    }

    /**
     * Ends the preset-chip online flow: the OTP dialog is closed and cleared, then the amount the
     * server returned is written to the field.
     */
    @Override
    public void checkBillPaymentSuccess(String amount) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        // A zero, negative or minus-prefixed amount shows "0đ" and clears the method section. For
        // example, "150000" becomes "150000đ" and the methods are reloaded for it.
        double totalPayment = Double.parseDouble(formatMoney(amount));
        if (totalPayment <= 0 || amount.startsWith("-")) {
            edtAmount.setText("0đ");
            removePaymentMethod();
        } else {
            edtAmount.setText(amount.concat("đ"));
            callListPayMethod(false);
        }
        // Shows the payment label and keeps the last chip, the one added for a phone number,
        // highlighted.
        textViewThanhToan.setVisibility(View.VISIBLE);
        rechargePhoneAdapter.selectLastItem();

    }

    /**
     * Error code 4 offers a link button that opens the VTPAY web view with the given URL. Any
     * other code shows a plain notice with a close button.
     */
    @Override
    public void checkBalanceVTPFail(String errorMessage, int errorCode, String url) {
        if (errorCode == 4) {

            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setMessage(errorMessage)
                    .setContentButtonSubmit(getResources().getString(R.string.link_now))
                    .setMarginBottom()
                    .setButtonSubmisListerner(v -> {
                        openVtPayWebView(url, v);
                    })
                    .build();
            // Returns right away so only the link dialog is shown for code 4.
            return;
        } else {
            // Built into successPaymentDialog, so the shared dismiss handlers below close it.
            successPaymentDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(errorMessage, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), this::onBalanceFailDialogButtonClick, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onBalanceFailDialogCloseClick)
                    .appendMargin(20)
                    .build();
            // Shows only if not already showing; the check runs on the newly built dialog.
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }
    }

    /**
     * Button handler for the balance-failure dialog; the position argument is not used.
     */
    void onBalanceFailDialogButtonClick(int position) {
        successPaymentDialog.dismiss();
    }

    private void onBalanceFailDialogCloseClick(View view) {
        successPaymentDialog.dismiss();
    }

    /**
     * Opens the VTPAY link page with request code 10001, then closes the dialog that offered it.
     */
    void openVtPayWebView(String url, Dialog v) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        v.dismiss();
    }

    /**
     * Resets the payment section: total 0, all method and detail rows hidden, method null. The pay
     * flow then stops at the method check until methods load again. listPaymentMethod itself is
     * left unchanged.
     */
    private void removePaymentMethod() {
        intTotalPayment = 0;
        tvTotal.setText("0đ");
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        ctPayMethod.setVisibility(View.GONE);
        ll_total_money.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.GONE);
        layoutDiscount.setVisibility(View.GONE);
        llPromotionalAmount.setVisibility(View.GONE);
        layoutSurcharge.setVisibility(View.GONE);
        method = null;
    }

    /**
     * Keeps the section visible but hides the pager and the details. The total is shown without
     * the đ suffix, so "50.000đ" becomes 50000 and then "50.000".
     */
    @Override
    public void getPaymentMethodFail() {
        method = null;
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        tvTotal.setText(replaceMoney(Double.parseDouble(formatMoney(edtAmount.getText().toString()))));
    }

    /**
     * Shows the banner only for the TOPUP service, when viewApp is "1" and an image URL is
     * present, with 24-pixel rounded corners. A tap opens a promotion dialog filled from the
     * content_app JSON array.
     */
    @Override
    public void checkShowAdsSuccess(String service, AdsBanner response) {
        final List cards = new ArrayList<>();
        JSONArray lisPolicy = null;
        try {
            // Bad JSON leaves lisPolicy null. The banner still shows, and a tap then opens the
            // dialog with an empty list.
            lisPolicy = new JSONArray(response.getData().getContent_app());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (service.equals(SERVICE_CODE.TOPUP)) {
            if (response.getData().getViewApp().equals("1") && !StringUtils.isNullOrEmpty(response.getData().getImage())) {
                img_banner_ads.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(response.getData().getImage())
                        .transform(new CenterInside(), new RoundedCorners(24))
                        .into(img_banner_ads);
                // The array is copied into a final local for the lambda. The cards list is shared
                // by the closure and refilled on every tap.
                JSONArray finalLisPolicy = lisPolicy;
                img_banner_ads.setOnClickListener(v -> {
                    onAdsBannerClick(finalLisPolicy, cards, v);
                });
            } else {
                img_banner_ads.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed ad request hides the banner only for the TOPUP service.
     */
    @Override
    public void checkShowAdsFail(String service) {
        if (service.equals(SERVICE_CODE.TOPUP)) {
            img_banner_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Clears cards before refilling so repeated taps do not pile up entries. An entry that fails
     * getString is skipped with a stack trace and the rest are kept.
     */
    public void onAdsBannerClick(JSONArray finalLisPolicy, List cards, View view) {
        if (finalLisPolicy != null) {
            cards.clear();
            for (int i = 0; i < finalLisPolicy.length(); i++) {
                try {
                    cards.add(finalLisPolicy.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The dialog reports back through clickButtonSubmit and clickButtonClose on this fragment,
        // which do nothing.
        new UICustomDialogPrePayment.BuilderDialogPrePayment(getActivity(), Topup1800Fragment.this)
                .setTitleDialog(getString(R.string.ga_category_promotion))
                .setHidePolicy(true)
                .setHidePolicyPrePayment(true)
                .setHideApplicableObject(true)
                .setHideBannerFooter(true)
                .setImageBannerHeader(R.drawable.ic_banner_ads_female)
                .setLisPolicy(cards)
                .builderDialogPrepayment();
    }

    /**
     * Uses the URL saved by showPhoneHint. With no saved data, or an empty URL, it shows an error
     * toast instead of opening the page.
     */
    private void linkVTPay() {
        String link = "";
        if (dataVTPay != null)
            link = dataVTPay.getUrl();
        if (!link.isEmpty()) {
            Intent intent = new Intent(requireActivity(), VtPayWebViewZoomActivity.class);
            intent.putExtra("LINK", link);
            intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
            intent.putExtra("IS_VTPAY", true);
            startActivityForResult(intent, 10001);
        } else {
            android.widget.Toast.makeText(requireActivity(), getString(R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The return flags are set only when a freshly loaded token is non-empty. The return screen
     * then depends on whether the cached mToken is a fixed-line account.
     */
    @Override
    public void zaloPayCreateTokenSuccess(String message) {
        ApplicationController.type_screen_payment = "TOP_UP_1800";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri aUri = Uri.parse(message);
            Intent aViewIntentMomo = new Intent("android.intent.action.VIEW");
            aViewIntentMomo.setData(aUri);
            // Opens the linking URI with request code 10002, which onActivityResult here does not
            // handle. Failure falls back to a store listing in a new task.
            startActivityForResult(aViewIntentMomo, 10002);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(webIntent);
        }
    }

    /**
     * Same linking flow as zaloPayCreateTokenSuccess, with a different store listing as the
     * fallback.
     */
    @Override
    public void momoCreateTokenSuccess(String message) {
        ApplicationController.type_screen_payment = "TOP_UP_1800";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri aUri = Uri.parse(message);
            Intent aViewIntentMomo = new Intent("android.intent.action.VIEW");
            aViewIntentMomo.setData(aUri);
            startActivityForResult(aViewIntentMomo, 10002);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(webIntent);
        }
    }

    /**
     * listPayMethod is an index into listPaymentMethod. An index at or past the end, for example
     * after a reload shrank the list, is ignored.
     */
    @Override
    public void getTokenByIsdnSuccess(int listPayMethod, List<VnpayCardModel> listCard) {
        if (listPaymentMethod != null && listPaymentMethod.size() > listPayMethod) {
            listPaymentMethod.get(listPayMethod).setListCard(listCard);
            // The first returned card becomes selected. Its token is stored only if that method is
            // the selected one, so another method's card never replaces the active token.
            if (listPaymentMethod.get(listPayMethod).getListCard() != null && !listPaymentMethod.get(listPayMethod).getListCard().isEmpty()) {
                listPaymentMethod.get(listPayMethod).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(listPayMethod).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(listPayMethod).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a dismissable notice with one close button. It can also be dismissed by tapping
     * outside or by back.
     */
    @Override
    public void showPopupInsufficientBalance(String message) {
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", this::dismissInsufficientBalanceDialog, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Fills the form from a history item with spaces removed, so "50 000đ" becomes "50000đ". It
     * does not reload methods or recompute the total.
     */
    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp item) {
        edtPhoneNumber.setText(item.getReceiver());
        edtAmount.setText(item.getAmountDisplay().replaceAll(" ", ""));
        tvTotal.setText(item.getAmountDisplay().replaceAll(" ", ""));
    }

    /**
     * Required by the prepayment dialog callback; the banner dialog needs no action here.
     */
    @Override
    public void clickButtonSubmit() {


    }

    @Override
    public void clickButtonClose() {

    }

    /**
     * Replaces any open OTP dialog with one for VTPAY. Submit confirms the payment with the OTP,
     * the transaction id and the checksum.
     */
    @Override
    public void callPaymentVtPaySuccess(String checkSum, String transId) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonSubmit(String otp) {
                mPresenter.callInitialPayment(mToken.getToken(), otp, transId, checkSum);
                uiCustomDialogOTPNew.dismissDialog();
            }

            @Override
            public void clickButtonDismiss() {

            }

            @Override
            public void clickButtonCloseDialog() {

            }

            @Override
            public void clickResendOTP() {
                // Resend restarts payment(null). For VTPAY this sends a new top-up init and clears
                // balanceVTPResult.
                payment(null);
            }

        })
                .setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, balanceVTPResult != null ? balanceVTPResult.getDataUrl().getIsdn() : ""))
                .setHideCountDown(true)
                .setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    /**
     * Closes any OTP dialog, then builds the success or failure dialog into successPaymentDialog.
     * Only the success dialog leads to the survey when it is closed.
     */
    @Override
    public void resultCallInitialPayment(boolean success, String message) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        if (success) {
            //tracking data
            ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");

            // The partly built dialog goes through ActivityCallbackHub.applyMarginAndImage with
            // the success drawable before the remaining rows are added.
            successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                    16, R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(getString(R.string.message_thanh_toan_cuoc_thanh_cong, com.sellania.myviettelV2.util.Utils.convertNumberToString(formatMoney(edtAmount.getText().toString())) + "đ", edtPhoneNumber.getText()),
                            com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(getActivity()),
                            R.color.color_575E63)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_727272)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.done_), this::onResultDialogDismissed, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(this::onResultDialogDismissClick)
                    .appendMargin(20)
                    .build();
        } else {
            successPaymentDialog = new EasyDialogBuilder(getActivity())
                    .appendMargin(0)
                    .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_9944494D)
                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(R.string.dong), this::onResultFailDialogButtonClick, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(this::onResultFailDialogCloseClick)
                    .appendMargin(20)
                    .build();
        }
        // Shows only if not showing, as in checkBalanceVTPFail.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    /**
     * Success dialog button: closes the dialog and shows the host's survey.
     */
    void onResultDialogDismissed(int position) {
        successPaymentDialog.dismiss();
        showSurvey();
    }

    private void onResultDialogDismissClick(View view) {
        successPaymentDialog.dismiss();
        showSurvey();
    }

    /**
     * Failure dialog handlers only close; no survey follows a failed payment.
     */
    void onResultFailDialogButtonClick(int position) {
        successPaymentDialog.dismiss();
    }

    private void onResultFailDialogCloseClick(View view) {
        successPaymentDialog.dismiss();
    }

    /**
     * Saves the VTPAY link data every time. The phone number is shown on the method card only when
     * the error code is not 4.
     */
    @Override
    public void showPhoneHint(CheckBalanceVTPResult response) {
        dataVTPay = response.getDataUrl();
        if (response.getErrorCode() != 4) {
            paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number), response.getDataUrl().getIsdn());
        }
    }

    /**
     * Closes the insufficient-balance dialog; the position is not used.
     */
    void dismissInsufficientBalanceDialog(int position) {
        dialogContainerView.dismiss();
    }

    /**
     * Applies a method chosen outside the pager: it becomes this.method, the totals are
     * recomputed, and it is placed first in listPaymentMethod, either replacing a same-code entry
     * or being inserted.
     */
    @Override
    public void getDataFromResult(PayMethod method, boolean isBalance, String balance) {
        if (listPayMethodModel == null) {
            listPayMethodModel = new ListPayMethodModel();
        }
        this.method = method;
        if (this.method.getCode().equals("VTPAY")) {
            this.method.setLinked(method.isLinked());
        }
        setUpDataPayment(this.method);
        validateStatusButtonPayment();
        // An empty amount counts as 0 for the adapter. Otherwise separators and the đ suffix are
        // removed before parsing.
        double money = StringUtils.isNullOrEmpty(edtAmount.getText().toString()) ? 0 : Double.parseDouble(formatMoney(edtAmount.getText().toString()));
        boolean isAdd = false;
        // Every entry is first marked unselected. The entry with the same code is replaced by the
        // new object and then swapped to index 0, so page 0 shows the chosen method.
        if (listPaymentMethod.size() > 0) {
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                if (listPaymentMethod.get(i).getCode().equals(this.method.getCode())) {
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.set(i, this.method);
                    listPaymentMethod.get(i).setListCard(this.method.getListCard());
                    // The four V2 codes show link text: an empty label when cards exist, otherwise
                    // the link prompt with checkLink on.
                    if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2") || listPaymentMethod.get(i).getCode().equals("ZALO_V2") || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (this.method.getListCard() != null && !this.method.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        }
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    }
                    // Takes the selected card's token from the new object, replacing any earlier
                    // stored token.
                    setValueCreateTokenIdVnPayCard(this.method);
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, i, 0);
                    isAdd = true;
                    countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
                } else if (i == listPaymentMethod.size() - 1) {
                    if (!isAdd) {
                        this.method.setSelected(true);
                        if (this.method.getCode().equals("VNPAY_ATM_V2") || this.method.getCode().equals("VNPAY_VISA_V2") || this.method.getCode().equals("ZALO_V2") || this.method.getCode().equals("MOMO_V2")) {
                            this.method.setShowTextLinked(true);
                            if (this.method.getListCard() != null && !this.method.getListCard().isEmpty()) {
                                this.method.setTextLink("");
                            } else {
                                this.method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                                this.method.setCheckLink(true);
                            }
                        } else {
                            this.method.setShowTextLinked(false);
                        }
                        setValueCreateTokenIdVnPayCard(this.method);
                        listPaymentMethod.add(0, this.method);
                        paymentMethodAdapter.setAmountPayment(money);
                        paymentMethodAdapter.notifyDataSetChanged();
                        totalDots = paymentMethodAdapter.getRealCount();
                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }
            // After the loop the dot state is taken from the pager's current item, and the adapter
            // is refreshed with the amount.
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            drawPageSelectionIndicators(vp_pay_method.getCurrentItem());
            paymentMethodAdapter.setAmountPayment(money);
            paymentMethodAdapter.notifyDataSetChanged();

        } else {
            // An empty list gets the method as its only entry, with the same V2 link labelling.
            this.method.setSelected(true);
            if (this.method.getCode().equals("VNPAY_ATM_V2") || this.method.getCode().equals("VNPAY_VISA_V2") || this.method.getCode().equals("ZALO_V2") || this.method.getCode().equals("MOMO_V2")) {
                this.method.setShowTextLinked(true);
                if (this.method.getListCard() != null && !this.method.getListCard().isEmpty()) {
                    this.method.setTextLink("");
                } else {
                    this.method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    this.method.setCheckLink(true);
                }
            } else {
                this.method.setShowTextLinked(false);
            }
            listPaymentMethod.add(0, this.method);
            paymentMethodAdapter.setAmountPayment(money);
            paymentMethodAdapter.notifyDataSetChanged();
            totalDots = paymentMethodAdapter.getRealCount();
            if (paymentMethodAdapter.getRealCount() != 0) {
                vp_pay_method.setCurrentItem(0);
            }
        }
        // Dots are shown only when there are more than two methods.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the OTP dialog for the preset-chip online flow. Submit checks the bill without a
     * token, and resend requests another OTP for the same number.
     */
    @Override
    public void getOTPSuccess(String message) {
        // Built only when no OTP dialog is held. A second success while one is open leaves it
        // unchanged, and checkBillPaymentSuccess clears the field when it closes the dialog.
        if (uiCustomDialogOTPNew == null) {
            uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
                @Override
                public void clickButtonSubmit(String otp) {
                    mPresenter.checkBillPaymentNonToken(edtPhoneNumber.getText(), otp);
                }

                @Override
                public void clickButtonDismiss() {

                }

                @Override
                public void clickButtonCloseDialog() {

                }

                @Override
                public void clickResendOTP() {
                    mPresenter.getOtpPaymentOnline(edtPhoneNumber.getText());
                }

            })
                    .setMessageDialog(message)
                    .setHideCountDown(true)
                    .setHintEdtOTP(getString(R.string.enter_otp_register_screen))
                    .builderDialogOTP();
        }
    }

    /**
     * Asks whether to save the card. Agreeing sends the card-token pre-order with save flag 1,
     * declining sends flag 0, and the close button sends nothing.
     */
    private void payVnPayPreOrder(String money) {
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity()).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F), "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(view -> {
                    confirmVnPaySaveCard(money, view);
                })
                .setButtonDismisListener(v -> {
                    confirmVnPaySkipSaveCard(money, v);
                })
                .setButtonCloseListerner(dialog -> {
                })
                .build();

    }

    /**
     * Pays without saving; createTokenIdVnPayCard is empty on this path, and the dialog is closed
     * after the call.
     */
    void confirmVnPaySkipSaveCard(String money, Dialog v) {
        String nameMethod = getBankCode();
        mPresenter.callVnPayPreOrderCardToken(mToken.getToken(), edtPhoneNumber.getText(), "53", "4", money, "", "", SERVICE_CODE.TOPUP_1800, nameMethod, createTokenIdVnPayCard, 0);
        v.dismiss();
    }

    /**
     * Same call as confirmVnPaySkipSaveCard, with save flag 1.
     */
    void confirmVnPaySaveCard(String money, Dialog v) {
        String nameMethod = getBankCode();
        mPresenter.callVnPayPreOrderCardToken(mToken.getToken(), edtPhoneNumber.getText(), "53", "4", money, "", "", SERVICE_CODE.TOPUP_1800, nameMethod, createTokenIdVnPayCard, 1);
        v.dismiss();
    }

    /**
     * Resets the stored token, then takes the token of the selected card. If several cards are
     * selected, the last one wins; with none selected it stays null.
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

    /**
     * Creates the pager adapter over listPaymentMethod with callbacks for method selection, card
     * selection and linking, and wires the dot tracking to page changes.
     */
    private void setAdapterPaymentMethod() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, this::onPaymentMethodSelected, new PaymentMethodAdapter.OnGetTokenId() {
            @Override
            public void getCreateIdToken(VnpayCardModel method, int position) {
                if (method != null) {
                    createTokenIdVnPayCard = method.getCreateTokenId();
                } else {
                    createTokenIdVnPayCard = null;
                }
            }
        });
        paymentMethodAdapter.setOnLinkCard(this::onLinkCard);
        paymentMethodAdapter.setTopUp(true);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // 16dp of margin between pages, converted to pixels for the current context.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0F, getContext()));
        totalDots = paymentMethodAdapter.getRealCount();
        // Dots are drawn only when the adapter has items. Otherwise the indicator keeps whatever
        // it showed before.
        if (paymentMethodAdapter.getRealCount() != 0) {
            iPositionViewPager = countDot = vp_pay_method.getCurrentItem();
            drawPageSelectionIndicators(0);
        }
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A step forward by one moves the dot forward and wraps at totalDots. With 3 dots
                // and countDot 2, it becomes 3 and then 0.
                if (position - 1 == iPositionViewPager) {
                    countDot = countDot + 1;
                    if (countDot < totalDots) {
                        drawPageSelectionIndicators(countDot);
                    } else {
                        countDot = 0;
                        drawPageSelectionIndicators(countDot);
                    }
                }
                // A step back by one moves the dot back and wraps below zero to the last real
                // index. With 3 items and countDot 0, it becomes 2.
                if (position + 1 == iPositionViewPager) {
                    countDot = countDot - 1;
                    if (countDot < 0) {
                        countDot = paymentMethodAdapter.getRealCount() - 1;
                        drawPageSelectionIndicators(countDot);
                    } else {
                        drawPageSelectionIndicators(countDot);
                    }

                }
                // Jumps larger than one page change neither branch, and only the stored position
                // moves.
                iPositionViewPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Marks only the tapped position as selected, refreshes the pager, and makes that entry the
     * current method.
     */
    void onPaymentMethodSelected(int position) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(position);
        // With an empty amount the choice is stored but the totals are not recomputed.
        if (!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            setUpDataPayment(method);
        }
    }

    /**
     * VTPAY opens its link page. ZALO_V2 and MOMO_V2 request their own link token, and any other
     * code requests a card-link token with the host's checksum.
     */
    void onLinkCard(int position, PayMethod payMethod) {
        if (payMethod.getCode().equals("VTPAY")) {
            linkVTPay();
            return;
        }
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        // The cast requires the host activity to be TopupV3Activity; any other host throws
        // ClassCastException here.
        String checkSumVnpay = ((TopupV3Activity) getActivity()).getCheckSumVnpay();
        if (listPaymentMethod.get(position).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(position).getCode(), position);
        } else if (listPaymentMethod.get(position).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(position).getCode(), position);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSumVnpay, listPaymentMethod.get(position).getCode(), position);
        }
    }

    /**
     * Draws the page indicator dots, highlighting the given position.
     */
    private void drawPageSelectionIndicators(int mPosition) {
        // Returns early when detached, because dot creation needs the activity's context and
        // resources.
        try {
            if (getActivity() == null) {
                return;
            }

            if (indicator != null)
                indicator.removeAllViews();
            // Rebuilds every dot on each call. A position outside 0..totalDots-1 draws them all
            // unselected.
            dots = new ImageView[totalDots];
            for (int i = 0; i < totalDots; i++) {
                dots[i] = new ImageView(getActivity());
                if (i == mPosition) {
                    dots[i].setImageDrawable(getActivity().getResources().getDrawable(R.drawable.indicator_oval_selected));
                } else {
                    dots[i].setImageDrawable(getActivity().getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are 7 raw pixels on each side; they are not converted from dp.
                params.setMargins(7, 0, 7, 0);
                indicator.addView(dots[i], params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Recomputes the payment summary for a method. An empty amount hides the section and sets the
     * total to "0đ". Otherwise it shows the rows, sets the labels and writes the amount, discount,
     * fee and total.
     */
    private void setUpDataPayment(PayMethod method) {
        if (StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            tvTotal.setText("0đ");
            layout_payment_method_v2.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
            return;
        } else {
            llPaymentDetails.setVisibility(View.VISIBLE);
            ctPayMethod.setVisibility(View.VISIBLE);
            ll_total_money.setVisibility(View.VISIBLE);
            ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        }

        // A non-zero discount with a server description uses that description plus the percentage.
        // A discount with no description uses the default label. An empty or "0" discount hides
        // the row.
        if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel) && !method.getDiscount().equals("0")) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvDiscountMethod.setText(listPayMethodModel.getContent().getDescDiscount() + " " + method.getDiscount() + "%");
        } else if (!StringUtils.isNullOrEmpty(method.getDiscount()) && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvDiscountMethod.setText(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.discount) + " " + method.getDiscount() + "%");
        } else if (StringUtils.isNullOrEmpty(method.getDiscount()) || method.getDiscount().equals("0")) {
            layoutDiscount.setVisibility(View.GONE);
        }
        // A promotion text of "0" hides the promotion line. Any other value shows it, and a
        // non-empty value also replaces its text.
        if (listPayMethodModel.getContent().getDescPromo().equals("0")) {
            tvPromotion.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescPromo()))
                tvPromotion.setText(listPayMethodModel.getContent().getDescPromo());
            tvPromotion.setVisibility(View.VISIBLE);
        }
        // An empty fee description gets the default label. The fee row's visibility is decided
        // again below from the fee itself.
        if (StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
            tvSurcharge.setText(getActivity().getResources().getString(R.string.phu_phi));
        } else {
            layoutSurcharge.setVisibility(View.VISIBLE);
            tvSurcharge.setText(listPayMethodModel.getContent().getDescFee());
        }
        // An exception here leaves intAmount and intDiscountAmount at their earlier values, and
        // the total below is built from them.
        try {
            intAmount = Double.parseDouble(formatMoney(edtAmount.getText().toString()));
            if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !method.getDiscount().equals("0")) {
                intDiscount = Double.parseDouble(method.getDiscount());
                // The discount is rounded up: 100000 at 2 percent gives 2000, and 9999 at 1.5
                // percent gives ceil(149.985), which is 150.
                intDiscountAmount = Math.ceil(intAmount * intDiscount / 100);
                tvDiscountAmount.setText("-" + replaceMoney(intDiscountAmount) + "đ");
                layoutDiscount.setVisibility(View.VISIBLE);
            } else {
                intDiscountAmount = 0;
                layoutDiscount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

        // A fee of 0 hides the surcharge row and counts as nothing in the total.
        if (method.getFee() != 0) {
            intSurchargeAmount = method.getFee();
            tvSurchargeAmount.setText("+" + replaceMoney(intSurchargeAmount) + "đ");
            layoutSurcharge.setVisibility(View.VISIBLE);
        } else {
            intSurchargeAmount = 0;
            layoutSurcharge.setVisibility(View.GONE);
        }
        // Total = amount - discount + fee. 100000 with a 2000 discount and a 1000 fee gives 99000,
        // shown as "99.000đ" in both total fields.
        intTotalPayment = (intAmount - intDiscountAmount) + intSurchargeAmount;
        tvTotalMoney.setText(replaceMoney(intAmount) + "đ");
        tvTotalPayment.setText(replaceMoney(intTotalPayment) + "đ");
        tvTotal.setText(replaceMoney((intTotalPayment)) + "đ");
        // The adapter gets the computed total, unlike the other refresh paths, which pass the raw
        // amount.
        paymentMethodAdapter.setAmountPayment(intTotalPayment);
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Offers linking for MOMO_V2. The link button creates a token for the entered number and
     * closes the dialog, and the close button does nothing.
     */
    private void showPopupNotLinkedMomoV2(String method, String isdn) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví Momo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(v -> {
                    linkMomoAndCreateToken(isdn, method, v);
                })
                .setButtonCloseListerner(dialog -> {
                })
                .build();
    }

    private void showPopupNotLinkedZaloPay(String method, String isdn) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết tài khoản ZaloPay, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(v -> {
                    linkZaloPayAndCreateToken(isdn, method, v);
                })
                .setButtonCloseListerner(dialog -> {
                })
                .build();
    }

    /**
     * Uses the phone number from the form, whereas onLinkCard uses the account's own number. The
     * position comes from findMethodPosition.
     */
    private void linkMomoAndCreateToken(String isdn, String method, Dialog v) {
        mPresenter.momoCreateToken(isdn, mToken.getToken(), method, findMethodPosition(method));
        v.dismiss();
    }

    private void linkZaloPayAndCreateToken(String isdn, String method, Dialog v) {
        mPresenter.zaloPayCreateToken(isdn, mToken.getToken(), method, findMethodPosition(method));
        v.dismiss();
    }

    /**
     * Returns the first index with the same code, or 0 when none matches, so an unknown code maps
     * to the first method.
     */
    private int findMethodPosition(String method) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(method)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Formats a whole number with grouping and turns commas into dots. In a locale that groups
     * with commas, 1234567 gives "1.234.567".
     */
    private String replaceMoney(double money) {
        return String.format("%,.0f", money).replaceAll(",", ".");
    }

    /**
     * Checks that the amount is non-empty and positive. It then either opens the checkout screen,
     * when a dialog is asked for, or clears the list and requests methods for the amount. Empty or
     * zero amounts show a toast.
     */
    private void callListPayMethod(boolean isOpenDialog) {

        if (!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            double amountPayment = Double.parseDouble(formatMoney(edtAmount.getText().toString()));
            if (amountPayment <= 0) {
                Toast.showToast(getActivity(), "Quý khách chưa nhập số tiền thanh toán");
                return;
            } else {
                if (isOpenDialog) {
                    // The checkout screen gets the cleaned amount, the service code, the phone
                    // number, a flag marking this entry point, and the current method code or ""
                    // as the default.
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", formatMoney(edtAmount.getText().toString()));
                    intent.putExtra("SERVICE_CODE", SERVICE_CODE.TOPUP_1800);
                    intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", edtPhoneNumber.getText());
                    intent.putExtra("is_from_nap_tien_thanh_toan", true);
                    intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
                    // Started from the host activity with request code 300, so the activity
                    // receives the result.
                    getActivity().startActivityForResult(intent, 300);
                } else {
                    // Clears the list and refreshes the adapter first, so the pager drops the old
                    // methods before the request for the new amount is sent.
                    listPaymentMethod.clear();
                    double money = StringUtils.isNullOrEmpty(edtAmount.getText().toString()) ? 0 : Double.parseDouble(formatMoney(edtAmount.getText().toString()));
                    paymentMethodAdapter.setAmountPayment(money);
                    paymentMethodAdapter.notifyDataSetChanged();
                    mPresenter.callGetPaymentMethod(SERVICE_CODE.TOPUP_1800, formatMoney(edtAmount.getText().toString()));
                }
            }
        } else {
            Toast.showToast(getActivity(), "Quý khách chưa nhập số tiền thanh toán");
            return;
        }
    }

    /**
     * Checks in order: phone number, amount, method, then the terms flag. Each failure shows its
     * own toast and stops. VTPAY then checks the balance first; every other method pays directly.
     */
    private void validatePaymentButton() {
        if (StringUtils.isNullOrEmpty(edtPhoneNumber.getText())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
            return;
        } else if (StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_tien_thanh_toan));
            return;
        } else if (method == null) {
            Toast.showToast(getActivity(), getString(R.string.no_payment_method));
            return;
        } else if (!isCheckTerm) {
            Toast.showToast(getActivity(), getString(R.string.vui_long_dong_y_voi_dieu_khoan_mua_hang));
            return;
        } else {
            if (this.method.getCode().equals("VTPAY")) {
                // The balance is checked against the displayed total, after discount and fee, not
                // against the entered amount.
                mPresenter.checkBalanceVTP(mToken.getToken(), formatMoney(tvTotal.getText().toString()));
            } else {
                payment(null);
            }
        }
    }


    /**
     * Refreshes the pay button whenever the phone number changes.
     */
    void onPhoneTextChanged(CharSequence chars, int i, int i1, int i2) {
        validateStatusButtonPayment();
    }

    /**
     * Waits 300 ms on the main looper before acting, so the focus change settles first.
     */
    void onRechargePhoneFocusChanged(boolean isFocused) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onPhoneFocusLost(isFocused), 300L);
    }

    /**
     * Losing focus with a phone number present adds the trailing chip. Losing it with an empty
     * field removes that chip.
     */
    private void onPhoneFocusLost(boolean isFocused) {
        if (!isFocused) {
            if (!StringUtils.isNullOrEmpty(edtPhoneNumber.getText()) && edtPhoneNumber.getText().length() > 0) {
                rechargePhoneAdapter.addLastItem();
            } else {
                rechargePhoneAdapter.removeLastitem();
            }
        }
    }

    /**
     * Any amount change hides the payment label. Clearing the field deselects the chip.
     */
    void onAmountTextChanged(CharSequence chars, int i, int i1, int i2) {
        validateStatusButtonPayment();
        textViewThanhToan.setVisibility(View.GONE);
        if (chars.toString().isEmpty()) {
            rechargePhoneAdapter.selectItem(-1);
        } else if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getId() == edtAmount.getId()) {
            // Deselect the preset amount when the user types a different value
            if (currentString.length() > 0 && !currentString.equals(chars.toString())) {
                rechargePhoneAdapter.selectItem(-1);
            }
        }
    }

    /**
     * The button is active only when the cleaned amount parses to more than 0: "10.000đ" gives
     * 10000 and activates it, while "" disables it.
     */
    private void validateStatusButtonPayment() {
        if (StringUtils.isNullOrEmpty(edtAmount.getText().toString())
                || Float.parseFloat(formatMoney(edtAmount.getText().toString())) <= 0) {
            btnPay.statusDisableV5();
        } else {
            btnPay.statusActive();
        }
    }

    /**
     * Removes commas, dots, the đ suffix and spaces, so "1.000.000đ" becomes "1000000". Null or
     * empty gives "0" so callers can always parse the result.
     */
    @NonNull
    private String formatMoney(String number) {
        if (StringUtils.isNullOrEmpty(number)) {
            return "0";
        }
        return number.replaceAll(",", "").replace(".", "").replace("đ", "").replace(" ", "");
    }

    /**
     * Only focus loss matters; it is handled 300 ms later on the main looper.
     */
    void onAmountFocusChanged(boolean isFocused) {
        if (!isFocused) {
            new Handler(Looper.getMainLooper()).postDelayed(this::onAmountFocusLost, 300L);
        }
    }

    /**
     * A positive amount reloads methods and a zero amount clears them. Parse errors are ignored.
     * Then the đ suffix is added if missing, so "20000" becomes "20000đ".
     */
    public void onAmountFocusLost() {
        if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
            try {
                if (Integer.parseInt(Utils.convertDoubleMoneyToString(edtAmount.getText())) > 0) {
                    callListPayMethod(false);
                } else {
                    removePaymentMethod();
                }
            } catch (Exception ex) {
            }

            if (!edtAmount.getText().contains("đ")) {
                edtAmount.setText(edtAmount.getText() + "đ");
            }
        } else {
            // An empty field clears the payment section, and the button state is refreshed on
            // every path.
            removePaymentMethod();
        }
        validateStatusButtonPayment();
    }

    /**
     * Clearing the field triggers onAmountTextChanged, which deselects the chip.
     */
    private void onClearAmountClick(View view) {
        edtAmount.setText("");
    }

    /**
     * Stores the response and passes its content to the adapter. The list and the selection are
     * rebuilt only when isOpenDialogPayment is true.
     */
    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isOpenDialogPayment) {
        this.listPayMethodModel = listPayMethodModel;
        paymentMethodAdapter.setContent(this.listPayMethodModel.getContent());
        if (isOpenDialogPayment) {
            layout_payment_method_v2.setVisibility(View.VISIBLE);
            // A non-empty method list replaces listPaymentMethod and resets this.method before a
            // new one is picked.
            if (listPayMethodModel.getPayMethod() != null && listPayMethodModel.getPayMethod().size() > 0) {
                ctPayMethod.setVisibility(View.VISIBLE);
                llPaymentDetails.setVisibility(View.VISIBLE);
                int indexSelect = 0;
                this.method = null;
                listPaymentMethod.clear();
                listPaymentMethod.addAll(listPayMethodModel.getPayMethod());
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    // Picks the first method whose minimum amount the entered amount reaches, and
                    // keeps the server's order. If none qualifies, nothing is marked selected, the
                    // pager goes to page 0, and this.method stays null.
                    if (Double.parseDouble(formatMoney(edtAmount.getText().toString())) >= Double.parseDouble(listPaymentMethod.get(i).getMinAmount())) {
                        indexSelect = i;
                        listPaymentMethod.get(i).setSelected(true);
                        this.method = listPaymentMethod.get(i);
                        break;
                    }
                }
                // Requested after the list is filled, so the returned cards are merged into these
                // entries.
                callAPIGetTokenByIsdn();
                double money = StringUtils.isNullOrEmpty(edtAmount.getText().toString()) ? 0 : Double.parseDouble(formatMoney(edtAmount.getText().toString()));
                paymentMethodAdapter.setAmountPayment(money);
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();
                // The pager moves to the picked index, and the dot state follows the page it
                // actually lands on.
                vp_pay_method.setCurrentItem(indexSelect);
                iPositionViewPager = countDot = vp_pay_method.getCurrentItem();
                drawPageSelectionIndicators(vp_pay_method.getCurrentItem());
                // With a qualifying method the totals are computed. Without one, the details are
                // hidden and the total shows the plain amount with no suffix.
                if (this.method != null) {
                    setUpDataPayment(this.method);
                } else {
                    llPaymentDetails.setVisibility(View.GONE);
                    tvTotal.setText(replaceMoney(Double.parseDouble(formatMoney(edtAmount.getText().toString()))));
                }
            } else {
                // An empty method list leaves no selection and shows only the plain amount as the
                // total.
                method = null;
                ctPayMethod.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                tvTotal.setText(replaceMoney(Double.parseDouble(formatMoney(edtAmount.getText().toString()))));
            }
        }
        // Dots are shown only for more than two methods. This runs even when the list was not
        // rebuilt.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list argument is not used; this only triggers the token lookup.
     */
    private void getListCardToken(List<PayMethod> list) {
        callAPIGetTokenByIsdn();
    }

    /**
     * Guests return at once. For logged-in users the account number loses a leading 84 or 0, so
     * "84912345678" and "0912345678" both become "912345678", before saved cards are requested.
     */
    @Override
    public void callAPIGetTokenByIsdn() {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        NetWorkController.getTokenByIsdn(isdn, UserModel.loadData(getViewContext()).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                // The progress dialog is dismissed on both success and failure.
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 result = response.body();
                // Only error code 0 with a body merges cards. Any other reply changes nothing.
                if (result != null && result.getErrorCode() == 0) {
                    try {
                        // Only the four V2 codes get card data; every other method is left as it
                        // is.
                        for (int i = 0; i < listPaymentMethod.size(); i++) {
                            if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2") || listPaymentMethod.get(i).getCode().equals("ZALO_V2") || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                                setListCardToken(result, i, listPaymentMethod.get(i).getCode());
                            }
                        }
                        if (paymentMethodAdapter != null) {
                            double money = StringUtils.isNullOrEmpty(edtAmount.getText().toString()) ? 0 : Double.parseDouble(formatMoney(edtAmount.getText().toString()));
                            paymentMethodAdapter.setAmountPayment(money);
                            paymentMethodAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                // A network failure shows a short toast and leaves the list unchanged.
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Finds the reply entry whose pay code matches. Cards present clear the link prompt; no cards,
     * or no matching entry, show the link prompt with checkLink on.
     */
    private void setListCardToken(TokenByIsdnResultV2 result, int positon, String payMethod) {
        listPaymentMethod.get(positon).setShowTextLinked(true);
        List<VnpayCardModelV2> listTokenCard = result.getmListCardToken();
        if (listTokenCard.size() > 0) {
            for (int i = 0; i < listTokenCard.size(); i++) {
                if (payMethod.equals(listTokenCard.get(i).getPayCode())) {
                    if (!listTokenCard.get(i).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(positon).setListCard(listTokenCard.get(i).getmListCardToken());
                        listPaymentMethod.get(positon).setCheckLink(false);

                    } else {
                        listPaymentMethod.get(positon).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(positon).setCheckLink(true);
                    }
                    // The first card becomes selected. Its token becomes the stored token only
                    // when this method is the currently selected one.
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty()) {
                        if (listPaymentMethod.get(positon).getListCard() != null && !listPaymentMethod.get(positon).getListCard().isEmpty()) {
                            listPaymentMethod.get(positon).getListCard().get(0).setSelected(true);
                            if (listPaymentMethod.get(positon).isSelected()) {
                                createTokenIdVnPayCard = listPaymentMethod.get(positon).getListCard().get(0).getCreateTokenId();
                            }
                        }
                    }
                    // Returns after the first matching pay code, so later duplicates are ignored.
                    return;
                }
            }
            listPaymentMethod.get(positon).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(positon).setCheckLink(true);
        } else {
            listPaymentMethod.get(positon).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(positon).setCheckLink(true);
        }
    }

    /**
     * Styles two parts of the term sentence: the first keeps the dark color with no underline, the
     * second is underlined in the accent color. Both spans ignore taps.
     */
    private void updateTermWithContract() {
        SpannableString spannableString = new SpannableString(getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan));
        setClickableText(spannableString, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_with), new ClickableSpan() {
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
        setClickableText(spannableString, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getResources().getString(R.string.confirm_dieu_khoan_mua_hang), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                try {
                    ds.setColor(getResources().getColor(R.color.color_5C61FD));
                } catch (Exception ex) {
                }
            }

            @Override
            public void onClick(@NonNull View view) {
            }
        });
        tv_term.setText(spannableString);
    }

    /**
     * subString must occur in allString. The span covers its first occurrence, applied to
     * spannableString at the same offsets.
     */
    private SpannableString setClickableText(SpannableString spannableString, String allString, String subString, ClickableSpan span) {
        int start = allString.indexOf(subString);
        spannableString.setSpan(span, start, start + subString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Annotation type used only as a holder for the two service-code strings passed to the
     * presenter and the checkout screen.
     */
    public @interface SERVICE_CODE {
        String TOPUP = "topup";
        String TOPUP_1800 = "topup_1800";
    }

}
