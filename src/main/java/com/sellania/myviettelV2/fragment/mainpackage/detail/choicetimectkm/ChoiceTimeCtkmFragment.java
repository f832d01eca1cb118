/*
 * Drives the screen where a subscriber picks a promotion policy for a package, chooses to apply it
 * now or later, and either pays later or pays up front. The incoming data arrives as a sticky
 * EventBus event. initLayout then builds the policy list and the payment-method pager. Picking a
 * policy runs this chain: initPayment, onPayMethodsLoaded, setUpPaymentDetails, callGetVoucher,
 * getCustomerCodeSuccess, callCalculator and handleResultTotalPayment, which fills the totals.
 * Confirming goes through the presenter back into getPayment, and checkPaymentMethod then routes
 * by method code to a pre-order, a wallet link, an OTP flow or a web view. These steps share
 * listPaymentMethod's selected flags, createTokenIdVnPayCard, listVoucher, amount and
 * timeFutureRegister.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.PromotionPolicyAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Acts as the VIPER view for ChoiceTimeCtkmContract. Every network step except getOtpVTP,
 * confirmOtp and callAPIGetTokenByIsdn goes through mPresenter, whose results come back through
 * the overridden View callbacks below.
 */
public class ChoiceTimeCtkmFragment extends ViewFragment<ChoiceTimeCtkmContract.Presenter> implements ChoiceTimeCtkmContract.View {
    LinearLayout layoutDongCuoc;
    LinearLayout layoutChooseTime;
    LinearLayout layoutContent;
    TextView btnConfirmRegister;
    RelativeLayout btnApplyLater;
    RelativeLayout btnApplyNow;
    AppCompatImageView btnCheckAfter;
    AppCompatImageView btnCheckBefore;
    LinearLayout llRefundNote;
    AppCompatTextView tvRefundNote;

    RecyclerView rcvRegisterConfirm;
    ViewPager vp_pay_method;
    CircleIndicator indicator;
    View rlChoosePayment;
    LinearLayout llPaymentDetails;

    TextView tv_voucher_selected;
    ImageView img_choose_voucher;
    RelativeLayout rl_select_voucher;
    AppCompatTextView tvTotalPayment;
    RelativeLayout rlTerm;
    TextView txtTerm;
    AppCompatTextView tvTotalMoney;
    RecyclerView rv_list_discount;
    LinearLayout ll_tong_thanh_toan;

    /**
     * Comes from the event's prepaid result. Together with timeFuture it decides in initView which
     * sections show: 0 or 3 are the values that keep content visible.
     */
    private int errorCode;
    /**
     * Is 1 when the event's result allows applying later. initView uses it to show or hide the
     * now/later chooser.
     */
    private int timeFuture;
    private ArrayList<ItemPolicyPromotion> policyPromotionList;
    /**
     * Holds the fee string of the policy last passed to initPayment. The payment adapter, the
     * voucher request, the calculator and the success dialogs all read it, so it must be set
     * before any of them runs.
     */
    private String amount;
    private PromotionPolicyAdapter promotionPolicyAdapter;
    /**
     * Starts true, so the pay-later branch of getPayment is the default until the user taps the
     * pay-before option.
     */
    private boolean paymentLater = true;
    /**
     * Is 0 to apply the promotion now and 1 to apply it later. It is sent with the voucher,
     * calculator, pre-order, OTP-init and change-promotion requests.
     */
    private int timeFutureRegister = 0;
    private PromotionModel dataPackageTab;
    private GetPromotionDataUssdResult.PromotionUssdModel dataPackageDetail;
    private DialogContainerViewNew dialogBuilderNew;
    private DialogConfirmOTP dialogConfirmOTP;
    private UserModel mToken;
    VtPayOtpConfirmDialog vtPayOtpConfirmDialog;

    /**
     * Is static, so a pending init call is shared by every instance of this fragment. getOtpVTP
     * overwrites it on each request, including resends.
     */
    private static Call<InitDataRequestResult> callInitData;
    /**
     * Is static and cancelled in confirmOtp before a new verify call, so only the newest OTP
     * submission can show a result dialog.
     */
    private static Call<VerifyDataRequestResultV2> callVerifyData;

    /**
     * Backs the payment pager. Exactly one entry is expected to have isSelected set, and
     * payMethodSelected returns the first one that does.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Holds the token id of the linked card or wallet chosen for the selected method, or null when
     * none is chosen. It is sent with pre-orders and decides whether the V2 card methods ask to
     * save the card.
     */
    private String createTokenIdVnPayCard = null;
    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;

    private boolean isMobileMoney = false;
    private boolean isHybrid = false;
    private ListPayMethodModel listPayMethodModel = new ListPayMethodModel();
    private DialogContainerView successPaymentDialog;
    private DialogContainerView dialogContainerView;

    /**
     * Holds the vouchers currently applied. getCodeVoucherUsed joins their codes for the
     * calculator and pre-order calls, and the voucher screen receives their ids as the
     * preselection.
     */
    private final ArrayList<CustomerCodeModel.Data> listVoucher = new ArrayList<>();

    /**
     * When non-null, its total money is added to the amount passed to the voucher screen, and
     * callCalculator sets isDongCuocTruoc.
     */
    private GetFullComboListCdt.Data data;

    private boolean isDongCuocTruoc = false;
    private boolean isThanhToanCuoc = false;

    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    /**
     * Holds the request parameters returned with the voucher list. They are handed unchanged to
     * the voucher screen so it can repeat the same query.
     */
    private String jsonParamGetVoucher;

    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo = new ArrayList<>();

    /**
     * Holds the numeric payment-type code derived from the selected method by
     * getPaymentTypeByCode. It is refreshed in callGetVoucher before the voucher and calculator
     * requests send it.
     */
    private String paymentType = "";

    /**
     * These button positions are what the dialogs built here pass back to their click handlers.
     * showPopup and showPopupRegister append their two buttons with 0 and 1, and the success
     * popups use 2.
     */
    private static final int ID_CANCEL = 0;
    private static final int ID_SUGGEST = 1;
    private static final int ID_END = 2;

    public ChoiceTimeCtkmFragment() {

    }

    /**
     * Returns a fresh fragment with no arguments. All of its data comes later from the sticky
     * ChoiceTimeCtkmEvenBus event.
     */
    public static ChoiceTimeCtkmFragment getInstance() {
        return new ChoiceTimeCtkmFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_time_ctkm;
    }

    /**
     * Looks up every view by id and routes all clickable ones to onClickView. Several ids come
     * from other modules' R classes, so the layout must contain views with those ids or the
     * lookups return null.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        layoutDongCuoc = rootView.findViewById(R.id.layout_dong_cuoc);
        layoutChooseTime = rootView.findViewById(R.id.layout_choose_time);
        layoutContent = rootView.findViewById(com.obritec.sdk.R.id.layout_content);
        btnConfirmRegister = rootView.findViewById(R.id.btn_confirm_register);
        btnApplyLater = rootView.findViewById(R.id.btn_apply_later);
        btnApplyNow = rootView.findViewById(R.id.btn_apply_now);
        btnCheckAfter = rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_check_after);
        btnCheckBefore = rootView.findViewById(R.id.img_check_before);
        llRefundNote = rootView.findViewById(R.id.ll_refund_note);
        tvRefundNote = rootView.findViewById(R.id.tv_refund_note);
        rcvRegisterConfirm = rootView.findViewById(R.id.rcv_register_confirm);
        vp_pay_method = rootView.findViewById(R.id.vp_pay_method);
        indicator = rootView.findViewById(R.id.indicator);
        rlChoosePayment = rootView.findViewById(R.id.rl_choose_payment);
        llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
        tv_voucher_selected = rootView.findViewById(R.id.tv_voucher_selected);
        img_choose_voucher = rootView.findViewById(R.id.img_choose_voucher);
        rl_select_voucher = rootView.findViewById(R.id.rl_select_voucher);
        tvTotalPayment = rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        rlTerm = rootView.findViewById(R.id.rlTerm);
        txtTerm = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txtTerm);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
        rv_list_discount = rootView.findViewById(R.id.rv_list_discount);
        ll_tong_thanh_toan = rootView.findViewById(R.id.ll_tong_thanh_toan);
        // The back button, both timing buttons, both payment-timing rows and their check icons,
        // the voucher row and the view-all link all share onClickView.
        rootView.findViewById(R.id.btn_back).setOnClickListener(v -> onClickView(v));
        btnApplyNow.setOnClickListener(v -> onClickView(v));
        btnApplyLater.setOnClickListener(v -> onClickView(v));
        btnCheckAfter.setOnClickListener(v -> onClickView(v));
        btnCheckBefore.setOnClickListener(v -> onClickView(v));
        btnConfirmRegister.setOnClickListener(v -> onClickView(v));
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.rlt_register_before).setOnClickListener(v -> onClickView(v));
        tv_voucher_selected.setOnClickListener(v -> onClickView(v));
        rl_select_voucher.setOnClickListener(v -> onClickView(v));
        rootView.findViewById(R.id.rlt_register_after).setOnClickListener(v -> onClickView(v));
        rootView.findViewById(R.id.tv_view_all).setOnClickListener(v -> onClickView(v));
    }

    /**
     * The order matters here. initView and initAdapterPaymentBefore read errorCode, timeFuture,
     * policyPromotionList and the package models that getEventBus filled, so the event has to
     * arrive before this runs. initAdapterPaymentBefore must also build paymentMethodAdapter
     * before any policy click can reach onPayMethodsLoaded.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // Caches the logged-in user once. The wallet-link confirmations and checkPaymentMethod
        // read its token and phone number later.
        mToken = UserModel.loadData(getActivity());
        initView();
        initAdapterPaymentBefore();
        setAdapterDiscountPayment();
        setTerm();
    }

    /**
     * Handles every click wired in bindViewsByRBKPlugin. The two timing buttons only swap
     * backgrounds and set timeFutureRegister. The payment-timing rows toggle the pay-before
     * sections. The voucher row and view-all link open other screens with the current amount.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                getViewContext().finish();
                break;
            // Choosing "now" sets timeFutureRegister to 0. The selected and unselected backgrounds
            // are swapped between the two buttons so only one ever looks active.
            case R.id.btn_apply_now:
                //Apply CTKM ngay lập tức
                timeFutureRegister = 0;
                btnApplyNow.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_btn_selected));
                btnApplyLater.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_stroke_color_d1d1d1));
                break;
            case R.id.btn_apply_later:
                //Apply CTKM sau
                timeFutureRegister = 1;
                btnApplyNow.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_stroke_color_d1d1d1));
                btnApplyLater.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_btn_selected));
                break;
            // Asks the presenter to confirm the change with the package code and timing. The
            // detail model's code wins when both models are set. Its answer comes back through
            // getPayment or the popup callbacks.
            case R.id.btn_confirm_register:
                if (dataPackageDetail != null) {
                    mPresenter.confirmChangeCTKM(dataPackageDetail.getCode(), timeFutureRegister);
                } else if (dataPackageTab != null) {
                    mPresenter.confirmChangeCTKM(dataPackageTab.getCode(), timeFutureRegister);
                }
                break;

            // Switching to pay-before sets paymentLater to false and reveals the policy list,
            // pager, details and terms. If a policy is already selected, it immediately checks the
            // wallet balance for that fee and reloads the payment methods.
            case com.sellania.vietteldiscovery.R.id.rlt_register_before:
            case R.id.img_check_before:
                paymentLater = false;
                btnCheckBefore.setImageResource(R.drawable.ic_check_red_gh);
                btnCheckAfter.setImageResource(R.drawable.ic_uncheck_red_new);
                rcvRegisterConfirm.setVisibility(View.VISIBLE);
                rlChoosePayment.setVisibility(View.VISIBLE);
                llPaymentDetails.setVisibility(View.VISIBLE);
                rlTerm.setVisibility(View.VISIBLE);
                // If no policy is selected yet, the sections show but stay empty until
                // onPromotionItemSelected calls initPayment.
                ItemPolicyPromotion itemSelected = promotionPolicyAdapter.getItemSelected();
                if (itemSelected != null) {
                    mPresenter.checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(), itemSelected.getFee());
                    initPayment(itemSelected.getFee());
                }
                break;
            // Switching back to pay-later hides every payment section and sets paymentLater to
            // true. Loaded methods, vouchers and totals are kept, so switching to pay-before again
            // reuses them until a reload.
            case R.id.rlt_register_after:
            case com.sellania.vietteldiscovery.R.id.img_check_after:
                rlChoosePayment.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                rlTerm.setVisibility(View.GONE);
                paymentLater = true;
                btnCheckBefore.setImageResource(R.drawable.ic_uncheck_red_new);
                btnCheckAfter.setImageResource(R.drawable.ic_check_red_gh);
                rcvRegisterConfirm.setVisibility(View.GONE);
                break;
            // Opens the voucher picker. It passes the ids of the applied vouchers as the
            // preselection, the amount, the fixed order code "54" and the stored voucher query.
            // The picker's choice returns through setCallbackVoucher.
            case R.id.tv_voucher_selected:
            case R.id.rl_select_voucher: {
                // Voucher ids that are not numeric are skipped silently, so they never appear in
                // the preselection list.
                ArrayList<Integer> list = new ArrayList<>();
                for (CustomerCodeModel.Data d : listVoucher) {
                    try {
                        list.add(Integer.parseInt(d.getId()));
                    } catch (Exception ignored) {

                    }
                }
                // amount must already hold a number from initPayment. For example, amount "100000"
                // with data holding total money "50000" gives 150000, which is passed as an int
                // after truncation.
                double priceReal = Double.parseDouble(amount) ;
                if (data != null) {
                    priceReal += Integer.parseInt(data.getTotal_money());
                }
                Intent it = new Intent(requireActivity(), DetailExclusiveActivity.class);
                it.putExtra("entry_point", "chooseVoucherScreen");
                it.putExtra("key_amount", (int) priceReal);
                it.putExtra("key_order_code", "54");
                it.putIntegerArrayListExtra("key_id_voucher_selected", list);
                it.putExtra("key_param_api_get_voucher", jsonParamGetVoucher);
                requireActivity().startActivity(it);
            }
            break;
            // Opens the full checkout method list for the selected policy's fee, with the current
            // method as the default. The result comes back in onActivityResult under request code
            // 103.
            case R.id.tv_view_all: {
                ItemPolicyPromotion itemSelected2 = promotionPolicyAdapter.getItemSelected();
                if (itemSelected2 != null) {
                    Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", itemSelected2.getFee());
                    intent.putExtra("TAG_FEE_SHIP_KHDN", 0);
                    intent.putExtra("SERVICE_CODE", "change_promotion");
                    intent.putExtra("SHOW_SHIP", false);
                    // An empty DEFAULT_PAY is sent when no method is selected yet, such as before
                    // the methods have loaded.
                    intent.putExtra("DEFAULT_PAY", payMethodSelected() == null ? "" : payMethodSelected().getCode());
                    startActivityForResult(intent, 103);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Chooses which sections show from errorCode and timeFuture. Code 0 with 1 shows both, 0 with
     * 0 shows only the payment section, 3 with 1 shows only the timing chooser, and any other pair
     * hides all content.
     */
    private void initView() {
        layoutContent.setVisibility(View.VISIBLE);
        if (errorCode == 0 && timeFuture == 1) {
            layoutDongCuoc.setVisibility(View.VISIBLE);
            layoutChooseTime.setVisibility(View.VISIBLE);
        } else if (errorCode == 0 && timeFuture == 0) {
            layoutDongCuoc.setVisibility(View.VISIBLE);
            layoutChooseTime.setVisibility(View.GONE);
        } else if (errorCode == 3 && timeFuture == 1) {
            layoutDongCuoc.setVisibility(View.GONE);
            layoutChooseTime.setVisibility(View.VISIBLE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }

        // When only the payment section is visible, its margins are reset to zero so it sits flush
        // without the spacing used beside the timing chooser.
        if (layoutDongCuoc.getVisibility() == View.VISIBLE && layoutChooseTime.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            layoutDongCuoc.setLayoutParams(params);
        }
        // Setting the voucher text view as selected is what lets a single-line TextView with
        // marquee ellipsizing scroll long voucher names.
        tv_voucher_selected.setSelected(true);

        // The refund note depends on the package models, so this must run after getEventBus has
        // set them.
        showRefundNote();

    }

    /**
     * Creates the policy adapter and the payment pager adapter. Selecting a policy starts the
     * payment loading chain through onPromotionItemSelected.
     */
    private void initAdapterPaymentBefore() {
        // If no event data arrived, an empty list is used so the adapter and later position
        // lookups have a non-null list to work with.
        if (policyPromotionList == null) {
            policyPromotionList = new ArrayList<>();
        }

        promotionPolicyAdapter = new PromotionPolicyAdapter(getContext(), policyPromotionList);

        // The pager adapter is created here, before the policy click listener is set, because
        // onPayMethodsLoaded writes straight into paymentMethodAdapter.
        intAdapterPayment();

        promotionPolicyAdapter.setItemClickListener(this::onPromotionItemSelected);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rcvRegisterConfirm.setLayoutManager(manager);
        rcvRegisterConfirm.setAdapter(promotionPolicyAdapter);
    }

    /**
     * A policy click reloads the payment methods for that policy's fee. Vouchers and totals follow
     * from that load.
     */
    void onPromotionItemSelected(ItemPolicyPromotion itemPolicyPromotion) {
        initPayment(itemPolicyPromotion.getFee());
    }

    /**
     * Stores the fee as amount before the request, because the voucher, calculator and token
     * callbacks read amount while the load is still running. The result goes to
     * onPayMethodsLoaded.
     */
    private void initPayment(String pAmount) {
        amount = pAmount;
        mPresenter.getListPayMethod(UserModel.loadData(requireActivity()).getToken(), "change_promotion",
                pAmount, 0L, model -> onPayMethodsLoaded(pAmount, model));
    }

    /**
     * Replaces the pager's content with the freshly loaded methods and gives the adapter the
     * amount as a double. It marks as selected the first method whose minimum is below the amount,
     * starts the linked-card lookup, then sets up details from the model's first method.
     */
    void onPayMethodsLoaded(String pAmount, ListPayMethodModel pListPayMethodModel) {
        listPayMethodModel = pListPayMethodModel;
        paymentMethodAdapter.setContent(pListPayMethodModel.getContent());
        paymentMethodAdapter.setAmountPayment(Double.parseDouble(pAmount));
        listPaymentMethod.clear();
        listPaymentMethod.addAll(pListPayMethodModel.getPayMethod());

        // Both strings must be plain integers for Integer.parseInt. For example, minima "200000"
        // and "10000" with amount "50000" select the second method, because only that one is below
        // the amount. If no method qualifies, none is marked.
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (Integer.parseInt(listPaymentMethod.get(i).getMinAmount()) < Integer.parseInt(pAmount)) {
                listPaymentMethod.get(i).setSelected(true);
                break;
            }
        }
        //check token by isdn
        callAPIGetTokenByIsdn();
        paymentMethodAdapter.notifyDataSetChanged();
        // Details are set up from index 0 of the model's list, not from the method marked selected
        // above. The model therefore needs at least one method.
        PayMethod pPaySelect = pListPayMethodModel.getPayMethod().get(0);
        setUpPaymentDetails(listPayMethodModel, pPaySelect);
    }

    /**
     * Ignores its argument and simply restarts the linked-card lookup for the whole method list.
     */
    private void getListCardToken(List<PayMethod> pList) {
        callAPIGetTokenByIsdn();
    }

    /**
     * Wires the pager adapter's three callbacks: page selection, linked-card selection and the
     * link action. The adapter is bound to the pager and the page indicator.
     */
    private void intAdapterPayment() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod,
                this::onPaymentMethodSelected,
                this::onLinkedCardSelected);
        paymentMethodAdapter.setOnLinkCard(this::onPaymentMethodLink);

        // Pages are spaced 16dp apart, converted to pixels for this device's density.
        vp_pay_method.setAdapter(paymentMethodAdapter);
        vp_pay_method.setPageMargin(Utils.convertDpToPixel(16f, getContext()));
        indicator.setViewPager(vp_pay_method);
    }

    /**
     * Marks only the tapped position as selected, then redoes the details for that method. That
     * recomputes the card token and requests vouchers again.
     */
    void onPaymentMethodSelected(int pPosition) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(pPosition == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        // listPayMethodModel here is whatever was last stored by onPayMethodsLoaded or
        // intentCheckoutPaymentActivity.
        setUpPaymentDetails(listPayMethodModel, listPaymentMethod.get(pPosition));
    }

    /**
     * A null card clears the token, so a later pre-order for a V2 card method asks whether to save
     * a new card instead of using a linked one.
     */
    void onLinkedCardSelected(VnpayCardModel pObject, int pPosition) {
        if (pObject != null) {
            createTokenIdVnPayCard = pObject.getCreateTokenId();
        } else {
            createTokenIdVnPayCard = null;
        }
    }

    /**
     * Starts linking for the method at that pager position. "ZALO_V2" and "MOMO_V2" use their own
     * token calls, and every other code uses the VNPAY token call with a checksum.
     */
    void onPaymentMethodLink(int pPosition, PayMethod pItem) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        // The checksum comes from the host activity, so this fragment must be hosted by
        // ChoiceTimeCtkmActivity or the cast fails.
        String checkSum = ((ChoiceTimeCtkmActivity) getActivity()).getCheckSumVnPay();
        // The presenter's success answer arrives in zaloPayCreateTokenSuccess or
        // momoCreateTokenSuccess, which open the returned link.
        if (listPaymentMethod.get(pPosition).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(pPosition).getCode(), pPosition);
        } else if (listPaymentMethod.get(pPosition).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(pPosition).getCode(), pPosition);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSum, listPaymentMethod.get(pPosition).getCode(), pPosition);
        }
    }

    /**
     * Link confirmations look up the method's pager position by code; findMethodPosition falls
     * back to 0 when the code is absent.
     */
    void onZaloPayLinkConfirm(String pPhoneNumber, String pMethodCode, Dialog pDialog) {
        // trường hợp đồng ý liên kết
        mPresenter.zaloPayCreateToken(pPhoneNumber, mToken.getToken(), pMethodCode, findMethodPosition(pMethodCode));
        pDialog.dismiss();
    }

    void onMomoLinkConfirm(String pPhoneNumber, String pMethodCode, Dialog pDialog) {
        // trường hợp đồng ý liên kết
        mPresenter.momoCreateToken(pPhoneNumber, mToken.getToken(), pMethodCode, findMethodPosition(pMethodCode));
        pDialog.dismiss();
    }

    /**
     * The parameters receive the package code, promotion code and method code from
     * payVnPayPreOrder. The trailing 1 means the user agreed to save the card, no linked token is
     * sent, and "7" is the payment type.
     */
    void onVnPayCardConfirm(String pPayMethod, String pInfo, String pCodeMethod, Dialog pDialog) {
        // Vouchers already applied are sent with the pre-order so the server charges the
        // discounted total.
        mPresenter.omiVnPayPreOrderV3(pPayMethod, pInfo, timeFutureRegister, "7", pCodeMethod, null, 1, getCodeVoucherUsed(listVoucher));
        pDialog.dismiss();
    }

    /**
     * Same pre-order as onVnPayCardConfirm except the save flag is 0, so the card is used for this
     * payment only.
     */
    void onVnPayCardDecline(String pPayMethod, String pInfo, String pCodeMethod, Dialog pDialog) {
        mPresenter.omiVnPayPreOrderV3(pPayMethod, pInfo, timeFutureRegister, "7", pCodeMethod, null, 0, getCodeVoucherUsed(listVoucher));
        pDialog.dismiss();
    }

    /**
     * Opens the wallet link page in a zoomable web view under request code 10001. onActivityResult
     * here acts only on 103, so other request codes reach only the superclass.
     */
    void onVtPayLinkConfirm(String pLink, Dialog pDialog) {
        // trường hợp đồng ý liên kết
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", pLink);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        // The dialog is dismissed only after the web view has been started.
        startActivityForResult(intent, 10001);
        pDialog.dismiss();
    }

    /**
     * The button and close handlers both just dismiss the notice built in checkBalanceVTPFail.
     */
    void onPaymentDialogButtonClick(int pPosition) {
        successPaymentDialog.dismiss();
    }

    void onPaymentDialogClose(View pView) {
        successPaymentDialog.dismiss();
    }

    /**
     * Returns the index of the first method with that code. If no method has it, 0 is returned,
     * which points at whatever method is first.
     */
    private int findMethodPosition(String pCode) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(pCode)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first method flagged selected, or null when the list is empty or nothing is
     * flagged, for example before onPayMethodsLoaded finds a method under the amount.
     */
    private PayMethod payMethodSelected() {
        if (listPaymentMethod.isEmpty()) {
            return null;
        }
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).isSelected()) {
                return listPaymentMethod.get(i);
            }
        }
        return null;
    }

    /**
     * Builds the terms line from one string. Two spans are applied to it: a plain grey span over
     * the default part and a clickable TermsClickableSpan over the terms part.
     */
    private void setTerm() {
        // Both spans are positioned by searching the same full string, so the default and terms
        // texts must both occur inside it.
        SpannableString spannableString = new SpannableString(getString(com.sellania.vietteldiscovery.R.string.nhan_vao_thanh_toan_dong_nghia_2));
        setClickableText(spannableString,
                getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_thanh_toan_dong_nghia_2),
                getResources().getString(R.string.default_nhan_vao_thanh_toan_dong_nghia_2),
                new ClickableSpan() {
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

        // The clickable span receives the spannable itself, so it can act on the same text it is
        // attached to.
        setClickableText(spannableString,
                getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_thanh_toan_dong_nghia_2),
                getResources().getString(R.string.confirm_dieu_khoan_mua_hang),
                new TermsClickableSpan(this, spannableString));

        // LinkMovementMethod is what routes taps to ClickableSpan.onClick. Without it the terms
        // text would not respond to clicks.
        txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        txtTerm.setText(spannableString);
    }

    /**
     * Spans the first occurrence of textClick within initText. textClick must occur in it,
     * otherwise the start index is -1 and setSpan throws. For example, "Agree to Terms" with
     * "Terms" spans characters 9 to 14.
     */
    private SpannableString setClickableText(SpannableString spannableString, String initText, String textClick, ClickableSpan clickableSpan) {
        spannableString.setSpan(clickableSpan, initText.indexOf(textClick), initText.indexOf(textClick) + textClick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Runs after every method change or load. It recomputes the card token for that method, shows
     * the detail and terms sections, and rebinds the indicator because the page count may have
     * changed. Then it starts a fresh voucher request, which in turn triggers the total
     * calculation.
     */
    private void setUpPaymentDetails(ListPayMethodModel listPayMethodModel, PayMethod pPayMethod) {
        // This must come before callGetVoucher, because the voucher and calculator results can
        // lead to pre-orders that read createTokenIdVnPayCard.
        setValueCreateTokenIdVnPayCard(pPayMethod);
        llPaymentDetails.setVisibility(View.VISIBLE);
        rlTerm.setVisibility(View.VISIBLE);
        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();
        // The voucher row shows only for a user with a saved token, since the voucher request
        // needs that token.
        checkShowBlockVoucher();
        callGetVoucher();
    }

    private void checkShowBlockVoucher() {
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            rl_select_voucher.setVisibility(View.VISIBLE);
        } else {
            rl_select_voucher.setVisibility(View.GONE);
        }
    }

    /**
     * paymentType is refreshed first because the voucher request sends it. The voucher text stays
     * cleared until a result arrives. Without a selected payment method no request is sent. This
     * needs a selected position inside policyPromotionList.
     */
    private void callGetVoucher() {
        setPaymentType();
        tv_voucher_selected.setText("");
        if (payMethodSelected() == null) return;
        // The selected policy position indexes policyPromotionList directly, so the adapter's
        // selection and this list must stay the same length and order.
        int position = promotionPolicyAdapter.getPositionSelected();
        String policyCode = policyPromotionList.get(position).getCode();
        String idp = policyPromotionList.get(position).getMonth();
        String policyAmount = policyPromotionList.get(position).getFee();
        mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), amount,
                amount, "50", "0", policyAmount, policyCode, idp,
                paymentType, payMethodSelected().getCode(), UserModel.loadData(getActivity()).getPhoneNumber(),
                "change_promotion", "54", timeFutureRegister);
    }

    /**
     * Receives the picker's chosen vouchers as an EventBus event on the main thread. An empty or
     * null list clears the applied vouchers and recalculates without a code. Otherwise the list
     * becomes the applied set and its codes go to the calculator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCallbackVoucher(ArrayList<CustomerCodeModel.Data> list) {
         listVoucher.clear();
         // The empty case shows the "select voucher" prompt, while getCustomerCodeSuccess shows a
         // different "choose voucher" string for no results.
         if (list == null || list.isEmpty()) {
                tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.select_code_voucher));
                callCalculator("");
                return;
         }
         listVoucher.addAll(list);
        tv_voucher_selected.setText(getNamesVoucher(list));
        callCalculator(getCodeVoucherUsed(list));
    }

    /**
     * Joins the voucher codes with commas and no spaces. For example, codes "A1" and "B2" give
     * "A1,B2". A null or empty list gives "".
     */
    private String getCodeVoucherUsed(ArrayList<CustomerCodeModel.Data> pListVoucher) {

        if (pListVoucher == null || pListVoucher.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < pListVoucher.size(); i++) {
            CustomerCodeModel.Data pData = pListVoucher.get(i);
            if (i == 0) {
                result.append(pData.getCode());
            } else {
                result.append(",").append(pData.getCode());
            }
        }

        return result.toString();
    }

    /**
     * Joins voucher names with a comma and a space for display. For example, "Gift" and "Bonus"
     * give "Gift, Bonus".
     */
    @NonNull
    private static String getNamesVoucher(ArrayList<CustomerCodeModel.Data> pListVoucher) {

        if (pListVoucher == null || pListVoucher.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < pListVoucher.size(); i++) {
            CustomerCodeModel.Data pData = pListVoucher.get(i);
            if (i == 0) {
                result.append(pData.getVoucherName());
            } else {
                result.append(", ").append(pData.getVoucherName());
            }
        }

        return result.toString();
    }

    /**
     * Binds the discount-group adapter to listGroupDiscountInfo. handleResultTotalPayment and
     * calculatorTotalMoneyFailure update that list in place, then notify.
     */
    private void setAdapterDiscountPayment() {
        groupDiscountPaymentAdapter = new GroupDiscountPaymentAdapter(listGroupDiscountInfo);
        rv_list_discount.setAdapter(groupDiscountPaymentAdapter);
    }

    /**
     * Hides the details while the total is recalculated for the selected policy, method, payment
     * type, voucher codes and timing. Nothing is sent when no method is selected. The result comes
     * back in handleResultTotalPayment or calculatorTotalMoneyFailure.
     */
    private void callCalculator(String codeVoucher) {
        int position = promotionPolicyAdapter.getPositionSelected();
        if (payMethodSelected() == null) return;
        llPaymentDetails.setVisibility(View.GONE);
        // Removes the formatting from amount before sending it. For example, "150.000đ" becomes
        // "150000".
        String amount1 = convertDoubleMoneyToString(amount);
        String amountCheck = StringUtils.isNullOrEmpty(amount1) ? "0" : amount1;

        // isThanhToanCuoc is true only with a method and a positive amount. For example, amount
        // "0" gives false.
        isThanhToanCuoc = payMethodSelected() != null && !StringUtils.isNullOrEmpty(amount) && Double.parseDouble(amountCheck) > 0;
        isDongCuocTruoc = data != null;

        String policyCode = policyPromotionList.get(position).getCode();
        String idp = policyPromotionList.get(position).getMonth();
        String policyAmount = policyPromotionList.get(position).getFee();
        // The package code prefers the detail model, then the tab model, and falls back to "" when
        // neither is set.
        String code = dataPackageDetail != null ? dataPackageDetail.getCode() : dataPackageTab != null ? dataPackageTab.getCode() : "";
        if (mPresenter != null)
            mPresenter.calculatorTotalMoney(UserModel.loadData(getActivity()).getToken(),
                    "change_promotion", UserModel.loadData(getActivity()).getPhoneNumber(), codeVoucher, "54",
                    amount1, "APP", paymentType, policyCode, idp, policyAmount, payMethodSelected().getCode(),
                    timeFutureRegister, code
            );
    }

    /**
     * Shows the base and final prices returned by the calculator, each formatted and suffixed with
     * "đ". It also tells the payment adapter whether the e-commerce discount flag is 1.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment calculatorTotalPriceModel) {
        // A null result is treated like a failure and shows the undiscounted amount for both
        // totals.
        if (calculatorTotalPriceModel == null) {
            calculatorTotalMoneyFailure("", amount);
            return;
        }
        llPaymentDetails.setVisibility(View.VISIBLE);
        paymentMethodAdapter.setIsDiscountTMDT(calculatorTotalPriceModel.getIsDiscountTMDT() == 1);
        listDiscountInfo.clear();
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        tvTotalMoney.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(calculatorTotalPriceModel.getBasePrice())) + "đ");
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(calculatorTotalPriceModel.getFinalPrice())) + "đ");
        // Discount groups are replaced only when the result carries them. When it does not, the
        // groups already shown stay displayed.
        if (calculatorTotalPriceModel.getDiscountInfo() != null) {
            listGroupDiscountInfo.clear();
            listGroupDiscountInfo.addAll(calculatorTotalPriceModel.getDiscountInfo());
            groupDiscountPaymentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Strips dots, the "đ" sign, commas and spaces, so a displayed price turns back into a bare
     * number. For example, "1,200.000 đ" becomes "1200000".
     */
    String convertDoubleMoneyToString(String s) {
        return s.replace(".", "").replace("đ", "").replace(",", "").replace(" ", "");
    }

    /**
     * Shows the server message, if any, as a toast. It clears the discount groups and shows the
     * given amount as both the base and final total, so the screen still shows a price after a
     * failed calculation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void calculatorTotalMoneyFailure(String message, String amount) {
        if (!StringUtils.isNullOrEmpty(message)) {
            Toast.customToastFullContent(requireActivity(), message, Toast.LENGTH_SHORT);
        }
        llPaymentDetails.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        listGroupDiscountInfo.clear();
        groupDiscountPaymentAdapter.notifyDataSetChanged();
        tvTotalMoney.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(amount) + "đ");
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(amount) + "đ");
    }

    /**
     * Maps a method code to the payment-type code the voucher and calculator requests expect. For
     * example, "VNPAY_ATM_V2" gives "7" and "MOMO_V2" gives "10". Unknown codes give "".
     */
    private String getPaymentTypeByCode(String pCodeSuggest) {
        switch (pCodeSuggest) {
            case "CTT":
                return "4";
            case "ZALO":
                return "6";
            case "MOMO":
                return "5";
            case "SHOPEE":
                return "8";
            case "VTPAY":
                return "3";
            case "VNPAY_ATM":
            case "VNPAY_ATM_V2":
            case "VNPAY_QRCODE":
            case "VNPAY_VISA":
            case "VNPAY_VISA_V2":
                return "7";
            case "ZALO_V2":
                return "9";
            case "MOMO_V2":
                return "10";
        }

        return "";
    }

    /**
     * Leaves paymentType unchanged when nothing is selected, so the previous value is still sent.
     */
    private void setPaymentType() {
        if(payMethodSelected() == null) return;
        paymentType = getPaymentTypeByCode(payMethodSelected().getCode());
    }

    /**
     * Reads the refund note from the detail model first, then the tab model. The note is rendered
     * as HTML, and the block is hidden when the note is empty or neither model is set.
     */
    private void showRefundNote() {
        String refundNote = "";
        if (dataPackageDetail != null) {
            refundNote = dataPackageDetail.getRefundNote();
        } else if (dataPackageTab != null) {
            refundNote = dataPackageTab.getRefundNote();
        }

        if (refundNote.isEmpty()) {
            llRefundNote.setVisibility(View.GONE);
        } else {
            llRefundNote.setVisibility(View.VISIBLE);
            tvRefundNote.setText(Html.fromHtml(refundNote));
        }
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered when it does.
     * Only the non-null parts of the event overwrite the current fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(ChoiceTimeCtkmEvenBus event) {
        // errorCode and timeFuture are taken together from the prepaid result. The policy list is
        // replaced only when the result has data.
        if (event.getResultListPrepaid() != null) {
            errorCode = event.getResultListPrepaid().getErrorCode();
            timeFuture = event.getResultListPrepaid().getTimeFuture();
            if (event.getResultListPrepaid().getData() != null) {
                policyPromotionList = event.getResultListPrepaid().getData();
            }
        }

        if (event.getDataPackageDetail() != null) {
            dataPackageDetail = event.getDataPackageDetail();
        }

        if (event.getDataPackageTab() != null) {
            dataPackageTab = event.getDataPackageTab();
        }

        // Removing the sticky event stops a later screen that registers from receiving the same
        // stale data.
        EventBus.getDefault().removeStickyEvent(ChoiceTimeCtkmEvenBus.class);
    }

    /**
     * Registers in onCreate so the sticky event is delivered before the view is built and
     * initLayout reads the fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters in onDestroyView, so the subscriber methods stop receiving events once the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showPopupWarning(String message) {
        showPopup(message);
    }

    /**
     * Shows the registration success dialog. Its end button, id 2, and its close button both call
     * registerPaymentLater, which returns to the main screen.
     */
    @Override
    public void showPopupRegisterSuccess(String message) {
        // Any dialog already showing in dialogBuilderNew is dismissed first, because the field is
        // about to be overwritten and that dialog could no longer be closed through it.
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success_mca)
                .appendMargin(16)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(24)
                .appendButton(getString(R.string.ket_thuc),
                        ViewFactory.ButtonStatus.Active,
                        this::onRegisterSuccessChoice,
                        2,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()))
                .appendMargin(32)
                .setOnClickListenerCloseButton(this::onRegisterLaterClick)
                .build();
        dialogBuilderNew.show();
    }

    /**
     * A second success dialog with a title and the server message. Its close button, id 2, only
     * dismisses it, and tapping outside also cancels it.
     */
    @Override
    public void showPopupRegisterSuccessNew(String message) {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = new EasyDialogBuilderNew(requireActivity())
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success_mca)
                .appendMargin(16)
                .appendText(getString(R.string.change_package_success),
                        com.sellania.vietteldiscovery.R.dimen.size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(16)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFUITextRegular(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(24)
                .appendButton(getString(R.string.dong),
                        ViewFactory.ButtonStatus.BorderBlue,
                        this::onSuccessNewPopupClick,
                        2,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.show();
    }

    /**
     * Confirmation dialog whose buttons report 0 for cancel and 1 for agree. Agreeing runs
     * getPayment(false), which in pay-later mode goes straight to callApiChangePromotion.
     */
    private void showPopup(String message) {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(32)
                .appendText(getString(R.string.xac_nhan),
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(16)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(24)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.huy),
                        getString(R.string.dong_y),
                        this::onConfirmPopupClick,
                        0,
                        1,
                        14,
                        false,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.show();
    }

    /**
     * Confirmation dialog for registering to apply later. Agreeing, id 1, calls
     * callApiChangePromotion directly.
     */
    private void showPopupRegister(String message) {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(32)
                .appendText(getString(com.sellania.vietteldiscovery.R.string.confirm_regisss),
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(16)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFUITextRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER
                )
                .appendMargin(24)
                .appendButton(getString(R.string.dong),
                        getString(R.string.dong_y),
                        this::onRegisterPopupClick,
                        0,
                        1,
                        14,
                        false,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.show();
    }

    /**
     * Opens the link returned by the token call under request code 10002. The static
     * ApplicationController flags let the app resume on this flow's screen after the wallet
     * returns. The splash flags are set only when the user has a token.
     */
    @Override
    public void momoCreateTokenSuccess(String link) {
        ApplicationController.type_screen_payment = "dang_ky_internet_truyenhinh";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "dang_ky_internet_truyenhinh";
        }
        // If no app can handle the link, startActivityForResult throws ActivityNotFoundException
        // and the catch opens the wallet's store listing instead.
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // The store intent gets FLAG_ACTIVITY_NEW_TASK so the store opens as its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Mirrors momoCreateTokenSuccess for the "ZALO_V2" link, with the same screen flags and store
     * fallback. Only the store listing differs.
     */
    @Override
    public void zaloPayCreateTokenSuccess(String link) {
        ApplicationController.type_screen_payment = "dang_ky_internet_truyenhinh";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "dang_ky_internet_truyenhinh";
        }
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(intent);
        }
    }

    /**
     * Opens the payment web view for a pre-order. On success it refreshes the main package tab
     * when it exists and brings the main activity back with CLEAR_TOP.
     */
    @Override
    public void openWebViewPayment(OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(),
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        // The static main instance and its package fragment may be gone, so the
                        // refresh is skipped when either is null.
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                        }
                        Intent intent = new Intent(getActivity(), NMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getViewContext().startActivity(intent);
                    }

                    @Override
                    public void registerFail() {

                    }
                });
    }

    /**
     * Opens the card payment web view with the fixed order code "54". A failure shows a toast, and
     * success returns to the main screen the same way as openWebViewPayment.
     */
    @Override
    public void openVnPayPayment(OmiPreOrderV2Result.Data data, String codePaymentOmicare) {
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), codePaymentOmicare, "54",
                new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerFail() {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerSuccess() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                        }
                        Intent intent = new Intent(getActivity(), NMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getViewContext().startActivity(intent);
                    }

                    @Override
                    public void registerAction(String action) {

                    }
                });
    }

    /**
     * Stores the voucher query for the picker, then applies at most one voucher: the first with
     * status 1. For example, statuses 0, 1, 1 apply only the second, and its name is shown. When
     * none qualify, the calculator runs with no code.
     */
    @Override
    public void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> pList, String jsonParams) {
        jsonParamGetVoucher = jsonParams;
        listVoucher.clear();
        if (pList == null || pList.isEmpty()) {
            callCalculator("");
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
            return;
        }
        // Each status that is not 1 resets the label to the prompt. The loop stops at the first
        // applicable voucher, so later ones are never added.
        for (CustomerCodeModel.Data item : pList) {
            if (item.getStatus() == 1) {
                listVoucher.add(item);
                tv_voucher_selected.setText(item.getVoucherName());
                callCalculator(getCodeVoucherUsed(listVoucher));
                return;
            } else {
                tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
            }
        }
        // Reached only when no voucher had status 1, so the total is calculated without a voucher
        // code.
        callCalculator("");
    }


    /**
     * Code 4 shows a dialog offering to link the wallet, and its button opens urlConfirm through
     * onVtPayLinkConfirm. Any other code shows a notice with the message and a hotline line, kept
     * in successPaymentDialog so its handlers can dismiss it.
     */
    @Override
    public void checkBalanceVTPFail(String message, int codeError, String urlConfirm) {
        if (4 == codeError) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kê\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> onVtPayLinkConfirm(urlConfirm, dialog))
                    .build();
        }else {
            // The first appended text is empty and acts only as spacing above the title.
            successPaymentDialog = new EasyDialogBuilder(requireActivity()).appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao),
                            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                            com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message,
                            com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(requireActivity()),
                            R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098),
                            R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()),
                            R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong),
                            this::onPaymentDialogButtonClick,
                            603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onPaymentDialogClose)
                    .appendMargin(20)
                    .build();
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }
    }

    @Override
    public void checkResultSuccess(String message) {
        // The package in the success dialog is named by dataPackageTab's code, or by the detail
        // model's code when the tab model is not set.
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        // amount is the fee last passed to initPayment, the figure before any voucher discount.
        VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
        vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
        vtPaySuccessDialog.setAmount(amount);
        vtPaySuccessDialog.setPackageCode(dataPackageTab != null ? dataPackageTab.getCode() : dataPackageDetail.getCode());
        vtPaySuccessDialog.setTextButtonExit(getString(R.string.thanh_toan_close));
        vtPaySuccessDialog.show(getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
    }

    /**
     * Called by the presenter after confirmation. In pay-later mode it either asks again with the
     * package's own dialog message or changes the promotion at once. In pay-before mode it routes
     * the selected policy to checkPaymentMethod.
     */
    @Override
    public void getPayment(boolean isRegisterLater) {
        // isRegisterLater decides between the extra confirmation popup and an immediate change.
        // onConfirmPopupClick passes false to skip the popup.
        if (paymentLater) {
            if (isRegisterLater) {
                String messageCTRegister = dataPackageDetail != null ? dataPackageDetail.getMessageDialog() : dataPackageTab != null ? dataPackageTab.getMessageDialog() : "";
                showPopupRegister(messageCTRegister);
            } else {
                callApiChangePromotion();
            }
        } else {
            // The package code comes from the detail model first. The promotion code is that of
            // the policy selected in the list, and nothing happens when the list is empty.
            int positionSelected = promotionPolicyAdapter.getPositionSelected();
            if (policyPromotionList != null && policyPromotionList.size() > 0) {
                if (dataPackageDetail != null) {
                    checkPaymentMethod(dataPackageDetail.getCode(), policyPromotionList.get(positionSelected).getCode());
                } else if (dataPackageTab != null) {
                    checkPaymentMethod(dataPackageTab.getCode(), policyPromotionList.get(positionSelected).getCode());
                }
            }
        }
    }

    // Omi_pre_order_v3
    private void checkPaymentMethod(String packageCode, String promotionCode) {
        // Picks a pre-order call and payment-type code by method. "SHOPEE" uses "8", the first
        // three VNPAY codes use "4", the V2 card codes use "7", "ZALO" uses "6", "MOMO" uses "5",
        // "ZALO_V2" uses "9", "MOMO_V2" uses "10", and any other code uses "4". "VTPAY" checks the
        // wallet balance first instead.
        PayMethod paymentMethodSelected = payMethodSelected();
        // The presenter answers each pre-order through callbacks such as openWebViewPayment,
        // openVnPayPayment, makePayZalo, makePayMoMo or callOmiPreOrderShopeePaySuccess.
        if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("SHOPEE")) {
            mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "8", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
        } else if (paymentMethodSelected != null && (paymentMethodSelected.getCode().equals("VNPAY_VISA") || paymentMethodSelected.getCode().equals("VNPAY_QRCODE") || paymentMethodSelected.getCode().equals("VNPAY_ATM"))) {
            // These three codes send payment type "4" with the save-card flag 1 and whatever token
            // is set.
            mPresenter.omiVnPayPreOrderV3(packageCode, promotionCode, timeFutureRegister, "4", paymentMethodSelected.getCode(), createTokenIdVnPayCard, 1, getCodeVoucherUsed(listVoucher));
        } else if (paymentMethodSelected != null && (paymentMethodSelected.getCode().equals("VNPAY_ATM_V2") || paymentMethodSelected.getCode().equals("VNPAY_VISA_V2"))) {
            // With no linked card token, the user is asked whether to save the card. With one, the
            // pre-order goes out directly using that token.
            if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                payVnPayPreOrder(packageCode, promotionCode, paymentMethodSelected.getCode());
            } else {
                mPresenter.omiVnPayPreOrderV3(packageCode, promotionCode, timeFutureRegister, "7", paymentMethodSelected.getCode(), createTokenIdVnPayCard, 1, getCodeVoucherUsed(listVoucher));
            }
        } else if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("VTPAY")) {
            // The balance check uses the displayed final total, stripped of formatting, so it
            // reflects any applied voucher. For example, "95.000đ" becomes "95000".
            mPresenter.checkAmountBalanceVTP(UserModel.loadData(requireActivity()).getToken(), convertDoubleMoneyToString(tvTotalPayment.getText().toString()), packageCode, promotionCode);
        } else if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("ZALO")) {
            mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "6", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
        } else if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("MOMO")) {
            mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "5", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
        } else if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("ZALO_V2")) {
            // The wallet counts as unlinked when it has no cards or its first card has no token.
            // In that case the link popup appears instead of a pre-order.
            if (paymentMethodSelected.getListCard() == null || paymentMethodSelected.getListCard().isEmpty() || paymentMethodSelected.getListCard().size() <= 0 || com.gemvietnam.utils.StringUtils.isNullOrEmpty(paymentMethodSelected.getListCard().get(0).getCreateTokenId())) {
                showPopupNotLinkedZaloPay(paymentMethodSelected.getCode(), mToken.getPhoneNumber());
            } else {
                mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "9", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
            }
        } else if (paymentMethodSelected != null && paymentMethodSelected.getCode().equals("MOMO_V2")) {
            if (paymentMethodSelected.getListCard() == null || paymentMethodSelected.getListCard().isEmpty() || paymentMethodSelected.getListCard().size() <= 0 || com.gemvietnam.utils.StringUtils.isNullOrEmpty(paymentMethodSelected.getListCard().get(0).getCreateTokenId())) {
                showPopupNotLinkedMomoV2(paymentMethodSelected.getCode(), mToken.getPhoneNumber());
                return;
            }
            mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "10", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
        } else {
            // Fallback for any other selected code, sent with payment type "4".
            mPresenter.omiPreOrderV3(packageCode, promotionCode, timeFutureRegister, "4", getCodeVoucherUsed(listVoucher), createTokenIdVnPayCard, paymentMethodSelected.getCode());
        }
    }

    /**
     * Asks whether to save the card for later payments. Agree and decline both send a pre-order
     * that differs only in the save flag, and the close button just dismisses.
     */
    private void payVnPayPreOrder(String packageCode, String promotionCode, String paymentCode) {
        DialogWindowHelper.setBoldTitleMessage(
                new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                        .setMessageTitle("Xác nhận")
                        .setTextSizeTitleMessage(18.0F), "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> onVnPayCardConfirm(packageCode, promotionCode, paymentCode, dialog))
                .setButtonDismisListener(dialog -> onVnPayCardDecline(packageCode, promotionCode, paymentCode, dialog))
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * The presenter calls this once a wallet payment is ready. It starts the OTP flow for the
     * policy with the current timing, as a first request rather than a resend.
     */
    @Override
    public void makePayVTP(String code, String price) {
        getOtpVTP(code, price, timeFutureRegister, false);
    }

    /**
     * Opens the OTP dialog for a tokenized pre-order. The expiry value is multiplied by 1000
     * before it reaches DialogConfirmOTP, so 120 becomes 120000.
     */
    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse optCommon, OmiPreOrderV2Result.Data omiPreOrderData){
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(), optCommon.getExpriedTime() * 1000, optCommon.getOtpDescription(),
                optCommon.getPeriodSendOtp(),
                new DialogConfirmOTP.ConfirmOTPListener() {
                    @Override
                    public void onResendOTP() {
                        // Resend asks for a new OTP for the same pre-order. The true flag marks it
                        // as a resend.
                        mPresenter.getOtpPaymentToken(omiPreOrderData, true);
                    }

                    @Override
                    public void onSubmitOTP(@NonNull String otp) {
                        // The submitted OTP is sent with this pre-order's transaction id and
                        // checksum. A wrong code comes back through payResultOtpNotCorrect.
                        mPresenter.payResultToken(otp, omiPreOrderData.getTransaction_id(), omiPreOrderData.getChecksum());
                    }
                });
        dialogConfirmOTP.show();
    }

    /**
     * Starts a VTPAY payment: shows progress, requests a transaction, then shows the OTP dialog
     * bound to its id and checksum. Progress is dismissed before the OTP dialog shows and shown
     * again when an OTP is submitted; confirmOtp's callbacks dismiss it. Resend repeats the whole
     * request and yields a new transaction.
     */
    public void getOtpVTP(String policyCode, String policyFee, int timeFutureRegister, boolean isResendOtp) {
        DialogUtils.showProgressDialog(getActivity());
        // Sends the token, policy code, order code "54", fee, channel "APP", timing as a string
        // and the joined voucher codes.
        callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().vtPayInitChangePromotion(UserModel.loadData(getActivity()).getToken(),
                policyCode, "54", policyFee, "APP", timeFutureRegister + "",getCodeVoucherUsed(listVoucher));
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                // With no body, an error dialog is shown instead of the OTP dialog. Its OK button
                // calls confirmOtp with empty values.
                if (response.body() == null) {
                    DialogUtils.showOkDialogListenerTitle(getContext(), getString(R.string.thong_bao), getString(R.string.vtpay_payment_error), new OnDialogFragmentClickListener() {
                        @Override
                        public void onOkClick() {
                            // confirmOtp handles its own progress and results, so its callbacks
                            // also dismiss the progress dialog shown at the start of getOtpVTP.
                            confirmOtp("", "", "", "");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    return;
                }
                // The OTP dialog carries the transaction id and checksum from this response, and
                // its submit listener hands them back to confirmOtp.
                vtPayOtpConfirmDialog = VtPayOtpConfirmDialog.getInstance();
                vtPayOtpConfirmDialog.setHoldingActivity(getActivity());
                vtPayOtpConfirmDialog.setTransactionId(response.body().getData().getTransId());
                vtPayOtpConfirmDialog.setChecksum(response.body().getData().getChecksum());
                vtPayOtpConfirmDialog.setOnGetTimer(new VtPayOtpConfirmDialog.OnGetTimer() {
                    @Override
                    public void onFinish() {
                        // When the countdown ends, the dialog is cancelled only if it still exists
                        // and is showing.
                        if (vtPayOtpConfirmDialog != null && vtPayOtpConfirmDialog.getDialog() != null && vtPayOtpConfirmDialog.getDialog().isShowing()) {
                            vtPayOtpConfirmDialog.getDialog().cancel();
                        }
                    }

                    @Override
                    public void onResendClick() {
                        // Resend repeats the whole init request. That replaces callInitData and
                        // later opens a new OTP dialog with the new transaction.
                        getOtpVTP(policyCode, policyFee, timeFutureRegister, true);
                    }
                });
                vtPayOtpConfirmDialog.setOnClickListener((otp, transactionId, checksum) -> {
                    // Progress is shown again here and dismissed by confirmOtp's callbacks.
                    DialogUtils.showProgressDialog(getActivity());
                    confirmOtp(otp, transactionId, checksum, policyCode);
                });
                // Progress is dismissed before the OTP dialog is shown, so the two never overlap.
                DialogUtils.dismissProgressDialog();
                vtPayOtpConfirmDialog.show(getActivity().getSupportFragmentManager(), "vtPayOtpConfirmDialog");
            }
        });
    }

    /**
     * Verifies the OTP for a transaction and shows the success or failure dialog. Success is error
     * code "0", and the success dialog names policyCode with the current amount.
     */
    public void confirmOtp(String otp, String transactionId, String checksum, String policyCode) {
        // Cancelling the previous verify call keeps an older, slower response from showing a
        // dialog after a newer one.
        if (callVerifyData != null) {
            callVerifyData.cancel();
        }
        callVerifyData = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyOtpCtkm(UserModel.loadData(getActivity()).getToken(),
                otp,
                transactionId,
                checksum,
                "APP");

        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                // Progress is dismissed before this check, so a detached fragment still clears it
                // but shows no dialog.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                VtPayFailedDialog vtPayFailedDialog;
                VtPaySuccessDialog vtPaySuccessDialog;

                // Any error code other than "0" counts as failure. The server message is recorded
                // as the failure reason and shown in the failed dialog.
                if (response.body().getErrorCode().equals("0")) {
                    vtPaySuccessDialog = new VtPaySuccessDialog();
                    vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
                    vtPaySuccessDialog.setAmount(amount);
                    vtPaySuccessDialog.setPackageCode(policyCode);
                    vtPaySuccessDialog.setTextButtonExit(getString(R.string.thanh_toan_close));
                    vtPaySuccessDialog.show(getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
                } else {
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setTextButtonExit(getString(R.string.thanh_toan_close));
                    vtPayFailedDialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }

            // A network failure shows a generic payment error and then dismisses the progress
            // dialog.
            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getActivity().getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Registers the promotion change without payment. It sends the detail model's code and
     * campaign fields first, or else the tab model's, together with the constant "1" and the
     * timing. Nothing is sent when neither model is set.
     */
    private void callApiChangePromotion() {
        if (dataPackageDetail != null) {
            mPresenter.changePromotion(dataPackageDetail.getCode(), "1", dataPackageDetail.getCampaignCode(), dataPackageDetail.getCampaignPush(), timeFutureRegister);
        } else if (dataPackageTab != null) {
            mPresenter.changePromotion(dataPackageTab.getCode(), "1", dataPackageTab.getCampaignCode(), dataPackageTab.getCampaignPush(), timeFutureRegister);
        }
    }

    /**
     * Shows an insufficient-balance notice that can't be cancelled by back or an outside tap. Only
     * its close button dismisses it.
     */
    @Override
    public void showPopupInsufficientBalance(String msg) {
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(msg, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendButton("Đóng", this::onInsufficientBalanceClose,
                        603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    void onInsufficientBalanceClose(int pPosition) {
        dialogContainerView.dismiss();
    }

    /**
     * Position 1 agrees and runs getPayment(false). Position 0 only dismisses, and other positions
     * are ignored.
     */
    void onConfirmPopupClick(int pPosition) {
        switch (pPosition) {
            // The dialog is dismissed before getPayment, because the next step may open a new
            // dialog in the same field.
            case ID_SUGGEST:
                dialogBuilderNew.dismiss();
                getPayment(false);
                break;
            case ID_CANCEL:
                dialogBuilderNew.dismiss();
                break;
        }
    }

    /**
     * Agreeing to register for later calls callApiChangePromotion right away, with no payment
     * step.
     */
    void onRegisterPopupClick(int pPosition) {
        switch (pPosition) {
            case ID_SUGGEST:
                dialogBuilderNew.dismiss();
                callApiChangePromotion();
                break;
            case ID_CANCEL:
                dialogBuilderNew.dismiss();
                break;
        }
    }

    /**
     * Only position 2, the end button of showPopupRegisterSuccess, leaves the screen.
     */
    void onRegisterSuccessChoice(int pPosition) {
        if (pPosition == ID_END) {
            registerPaymentLater();
        }
    }

    /**
     * Position 2 is the close button of showPopupRegisterSuccessNew, and it only dismisses the
     * dialog.
     */
    void onSuccessNewPopupClick(int pPosition) {
        if (pPosition == ID_END) {
            dialogBuilderNew.dismiss();
        }
    }

    /**
     * The success dialog's close button also returns to the main screen, the same as its end
     * button.
     */
    void onRegisterLaterClick(View pView) {
        registerPaymentLater();
    }

    /**
     * Opens the wallet payment link returned by the pre-order. The static flags are set so the app
     * resumes on this screen's key after returning. If no app handles the link, the store listing
     * opens instead.
     */
    @Override
    public void callOmiPreOrderShopeePaySuccess(String momo) {
        ApplicationController.SCREEN_TO_MOMO = "choice_time_promotion";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(momo));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * The presenter hands over the order URL, and payZalo passes it to ZaloPaySDK.
     */
    @Override
    public void makePayZalo(String urlPay) {
        payZalo(urlPay);
    }

    @Override
    public void makePayMoMo(String urlPay) {
        payMoMo(urlPay);
    }

    /**
     * Opens the wallet order link with ACTION_VIEW and sets the return flags with the
     * "tabshop_tmdt" key. If no app can handle the link, the store listing opens.
     */
    private void payMoMo(String urlPay) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tabshop_tmdt";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlPay));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Passes the order to ZaloPaySDK with the app's return URI. The only error acted on is
     * PAYMENT_APP_NOT_FOUND, which sends the user to the store. Success and cancel do nothing
     * here.
     */
    private void payZalo(String urlPay) {
        ZaloPaySDK.getInstance().payOrder(getActivity(), urlPay, "myviettel://tabshop_tmdt", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String transactionId, String transToken, String appTransId) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getContext());
                }
            }

            @Override
            public void onPaymentCanceled(String zpTransToken, String appTransID) {

            }
        });
    }

    /**
     * Only a dialog that is still showing is told the code was wrong, so a late answer after it
     * closed is ignored.
     */
    @Override
    public void payResultOtpNotCorrect(String message) {
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(message);
        }
    }

    /**
     * When a new OTP can't be issued, the resend button is disabled in the open dialog.
     */
    @Override
    public void getOtpPaymentTokenFail() {
        if (dialogConfirmOTP != null)
            dialogConfirmOTP.disableResendOtp();
    }

    /**
     * Restarts the open OTP dialog's countdown after a successful resend.
     */
    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null)
            dialogConfirmOTP.resetCountDownPopupOtp();
    }

    /**
     * Tells the user the wallet is not linked. The link button starts token creation with the
     * user's phone and the method's pager position, and then dismisses.
     */
    private void showPopupNotLinkedZaloPay(String paymentCode, String isdn) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết tài khoản ZaloPay, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> onZaloPayLinkConfirm(isdn, paymentCode, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Same popup for "MOMO_V2". Its link button runs momoCreateToken instead.
     */
    private void showPopupNotLinkedMomoV2(String paymentCode, String isdn) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví MoMo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> onMomoLinkConfirm(isdn, paymentCode, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Dismisses the success dialog, refreshes the main package tab when it exists, and brings the
     * main activity back to the top.
     */
    private void registerPaymentLater() {
        dialogBuilderNew.dismiss();
        // The main activity is reached through a static instance, so both it and its package
        // fragment are null-checked before the refresh.
        if (NMainActivity.getInstance() != null
                && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
        }
        Intent intent = new Intent(getActivity(), NMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getViewContext().startActivity(intent);
    }

    /**
     * Stores the linked cards for one method and marks the first card as selected. When that
     * method is the selected one, the first card's token becomes the active token. A position past
     * the end is ignored.
     */
    @Override
    public void getTokenByIsdnSuccess(int pPosition, List<VnpayCardModel> list) {
        // The size check guards against the method list having been reloaded while the request was
        // in flight.
        if (listPaymentMethod != null && listPaymentMethod.size() > pPosition) {
            listPaymentMethod.get(pPosition).setListCard(list);
            // set lai payment mac dinh
            if (listPaymentMethod.get(pPosition).getListCard() != null && !listPaymentMethod.get(pPosition).getListCard().isEmpty()) {
                listPaymentMethod.get(pPosition).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(pPosition).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(pPosition).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the user's linked cards and wallets, but only for a logged-in user. It strips a
     * leading "84" or "0" from the phone number before the lookup. For example, "84123456789" and
     * "0123456789" both become "123456789".
     */
    public void callAPIGetTokenByIsdn() {
        if (!UserModel.isLogin(getViewContext()))
            return;
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The "84" prefix is checked first, so a number that starts with "84" never reaches the
        // "0" branch.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        NetWorkController.getTokenByIsdn(phoneNumber, UserModel.loadData(getViewContext()).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                // This method shows no progress dialog itself, yet both callbacks dismiss
                // whichever one is showing.
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 tokenByIsdnResultV2 = response.body();
                // An empty body or a non-zero error code leaves every method's card state as it
                // was.
                if (tokenByIsdnResultV2 == null || tokenByIsdnResultV2.getErrorCode() != 0) {
                    return;
                }
                try {
                    // Only the four V2 codes take card tokens. Every other method keeps its
                    // current card list.
                    for (int i = 0; i < listPaymentMethod.size(); i++) {
                        // set list card token truoc khi call adapter
                        if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2")
                                || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")
                                || listPaymentMethod.get(i).getCode().equals("ZALO_V2")
                                || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                            setListCardToken(tokenByIsdnResultV2, i, listPaymentMethod.get(i).getCode());
                        }
                    }
                    if (paymentMethodAdapter != null) {
                        // amount is parsed here, so any exception in this block, including a parse
                        // failure, is swallowed and the pager is not refreshed.
                        paymentMethodAdapter.setAmountPayment(Double.parseDouble(amount));
                        paymentMethodAdapter.notifyDataSetChanged();
                    }

                } catch (Exception ignored) {

                }
            }

            // A failure shows a busy toast and leaves every method's card state unchanged.
            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Recomputes the active token for a method. It starts at null and, for the four V2 codes,
     * takes the token of the selected card. If several cards are flagged, the last one wins. Other
     * codes always end with null.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod pPayMethod) {
        createTokenIdVnPayCard = null;
        if (pPayMethod.getCode().equals("VNPAY_VISA_V2") || pPayMethod.getCode().equals("VNPAY_ATM_V2")
                || pPayMethod.getCode().equals("ZALO_V2") || pPayMethod.getCode().equals("MOMO_V2")) {
            if (pPayMethod.getListCard() != null) {
                for (int i = 0; i < pPayMethod.getListCard().size(); i++) {
                    if (pPayMethod.getListCard().get(i).isSelected()) {
                        createTokenIdVnPayCard = pPayMethod.getListCard().get(i).getCreateTokenId();
                    }
                }
            }
        }
    }

    /**
     * Applies the lookup result to the method at pPosition. It finds the first entry whose pay
     * code matches. Cards become the method's list, and an empty entry or no match switches the
     * method to link mode with the link text.
     */
    private void setListCardToken(TokenByIsdnResultV2 tokenByIsdnResultV2, int pPosition, String paymentCode) {
        listPaymentMethod.get(pPosition).setShowTextLinked(true);
        // An empty token list means no method has anything linked, so the else branch puts this
        // method in link mode.
        List<VnpayCardModelV2> cards = tokenByIsdnResultV2.getmListCardToken();
        if (cards.size() > 0) {
            boolean hasCard = false;
            for (int j = 0; j < cards.size(); j++) {
                // Only the first entry with a matching pay code is used, because the loop breaks
                // after handling it.
                if (paymentCode.equals(cards.get(j).getPayCode())) {
                    VnpayCardModelV2 vnpayCardModel = cards.get(j);
                    // A matching entry with no cards still counts as found, so hasCard is true and
                    // link mode is set here rather than below.
                    if (!vnpayCardModel.getmListCardToken().isEmpty()) {
                        // set list card token payCode
                        listPaymentMethod.get(pPosition).setListCard(vnpayCardModel.getmListCardToken());
                        listPaymentMethod.get(pPosition).setCheckLink(false);
                    } else {
                        // hiển thị liên kết
                        listPaymentMethod.get(pPosition).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(pPosition).setCheckLink(true);
                    }
                    hasCard = true;

                    // set lai payment mac dinh
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty() && listPaymentMethod.get(pPosition).getListCard() != null && !listPaymentMethod.get(pPosition).getListCard().isEmpty()) {
                        // The first card becomes the default. Its token becomes active only when
                        // this method is the selected one, so other methods' cards never override
                        // the current payment.
                        listPaymentMethod.get(pPosition).getListCard().get(0).setSelected(true);
                        if (listPaymentMethod.get(pPosition).isSelected()) {
                            createTokenIdVnPayCard = listPaymentMethod.get(pPosition).getListCard().get(0).getCreateTokenId();
                        }
                    }
                    break;
                }
            }
            // No entry matched this method's code, so its card list is emptied and it shows the
            // link text.
            if (!hasCard) {
                // hiển thị liên kết
                listPaymentMethod.get(pPosition).setListCard(new ArrayList<>());
                listPaymentMethod.get(pPosition).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                listPaymentMethod.get(pPosition).setCheckLink(true);
            }
        } else {
            // hiển thị liên kết
            listPaymentMethod.get(pPosition).setListCard(new ArrayList<>());
            // The card list is replaced with an empty one rather than left as it was, so stale
            // cards from an earlier lookup are not shown.
            listPaymentMethod.get(pPosition).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(pPosition).setCheckLink(true);
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Request 103 is the checkout method list. OK adopts the returned method and redoes details
     * with it, while any other result reloads the methods for the current amount.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 103 is acted on here. 10001 and 10002 from the link flows reach only the
        // superclass.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen method arrives serialized under "TAG_TOP_UP". It is a different
                // object from the matching entry in listPaymentMethod, so updateListPayment copies
                // it in.
                PayMethod payMentMethodSelected = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                updateListPayment(payMentMethodSelected);
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // setUpPaymentDetails runs only when the result has extras. Without them the
                    // list is updated but vouchers and totals are not recalculated.
                    ListPayMethodModel listPayMethodModel1 = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
                    setUpPaymentDetails(listPayMethodModel1, payMentMethodSelected);
                }
            } else {
                // Cancelling the checkout screen reloads the methods from the server, which also
                // resets the selection by minimum amount.
                initPayment(amount);
            }
        }
    }

    /**
     * Puts the returned method first in the pager and makes it the only selected method. A match
     * replaces the entry and is swapped to the front. Otherwise it is added at index 0. For
     * example, picking the second of three moves it first, with the rest after it.
     */
    private void updateListPayment(PayMethod payMentMethodSelected) {
        // An empty list takes the else branch, where the method is simply selected, given its link
        // state and inserted as the only entry.
        if (listPaymentMethod.size() > 0) {
            boolean swapPayment = false;
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                // Every entry is deselected on the way, so after the loop only the returned method
                // carries the selected flag.
                if (listPaymentMethod.get(i).getCode().equals(payMentMethodSelected.getCode())) {
                    // The returned object replaces the list entry, so its card list and flags are
                    // the ones shown from now on.
                    listPaymentMethod.set(i, payMentMethodSelected);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(payMentMethodSelected.getListCard());
                    if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")
                            || listPaymentMethod.get(i).getCode().equals("ZALO_V2") || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (payMentMethodSelected.getListCard() == null || payMentMethodSelected.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        } else {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        }
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    }
                    // The token is recomputed from the returned method's cards, so a card chosen
                    // on the checkout screen becomes the active token.
                    setValueCreateTokenIdVnPayCard(payMentMethodSelected);
                    vp_pay_method.setCurrentItem(0);
                    // The swap happens during the loop. The entry moved into index i was already
                    // handled at i=0, so the later indexes still see the unprocessed entries.
                    Collections.swap(listPaymentMethod, i, 0);
                    swapPayment = true;
                } else {
                    // When the last entry is reached without a match, the last existing entry also
                    // gets the returned card list and link flags, and the returned method is
                    // inserted at index 0.
                    if (i == listPaymentMethod.size() - 1) {
                        if (!swapPayment) {
                            payMentMethodSelected.setSelected(true);
                            listPaymentMethod.get(i).setListCard(payMentMethodSelected.getListCard());
                            if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")
                                    || listPaymentMethod.get(i).getCode().equals("ZALO_V2") || listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                                listPaymentMethod.get(i).setShowTextLinked(true);
                                if (payMentMethodSelected.getListCard() == null || payMentMethodSelected.getListCard().isEmpty()) {
                                    listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                                    listPaymentMethod.get(i).setCheckLink(true);
                                } else {
                                    listPaymentMethod.get(i).setTextLink("");
                                    listPaymentMethod.get(i).setCheckLink(false);
                                }
                            } else {
                                listPaymentMethod.get(i).setShowTextLinked(false);
                            }
                            setValueCreateTokenIdVnPayCard(payMentMethodSelected);
                            // Inserting at 0 shifts every entry right, so the pager is notified
                            // before moving to page 0.
                            listPaymentMethod.add(0, payMentMethodSelected);
                            paymentMethodAdapter.notifyDataSetChanged();
                            if (!(paymentMethodAdapter.getRealCount() == 0))
                                vp_pay_method.setCurrentItem(0);
                        }
                        break;
                    }
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // In the empty-list branch, a V2 method with cards gets an empty link text, but its
            // link flag is left unchanged.
            payMentMethodSelected.setSelected(true);
            if (payMentMethodSelected.getCode().equals("VNPAY_ATM_V2") || payMentMethodSelected.getCode().equals("VNPAY_VISA_V2")
                    || payMentMethodSelected.getCode().equals("ZALO_V2") || payMentMethodSelected.getCode().equals("MOMO_V2")) {
                payMentMethodSelected.setShowTextLinked(true);
                if (payMentMethodSelected.getListCard() == null || payMentMethodSelected.getListCard().isEmpty()) {
                    payMentMethodSelected.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    payMentMethodSelected.setCheckLink(true);
                } else {
                    payMentMethodSelected.setTextLink("");
                }
            } else {
                payMentMethodSelected.setShowTextLinked(false);
            }
            listPaymentMethod.add(0, payMentMethodSelected);
            paymentMethodAdapter.notifyDataSetChanged();
            if (!(paymentMethodAdapter.getRealCount() == 0))
                vp_pay_method.setCurrentItem(0);
        }
    }

    /**
     * Shows the user's phone number, formatted, in the payment adapter. It does this only when the
     * number is non-empty.
     */
    @Override
    public void showPhoneHint() {
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getPhoneNumber())) {
            paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number), UserModel.loadData(getViewContext()).getPhoneNumber());
        }
    }

    /**
     * Opens the checkout method list with the plan model, amount and shipping fee. The result
     * returns as request 103, like the view-all link.
     */
    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel planPaymentModel, String
            amount, long feeShip) {
        // The model is stored so that onPaymentMethodSelected passes this plan to
        // setUpPaymentDetails.
        listPayMethodModel = planPaymentModel;
        Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", planPaymentModel);
        intent.putExtra("TAG_AMOUNT_PAYMENT", amount);
        intent.putExtra("TAG_FEE_SHIP_KHDN", feeShip);
        intent.putExtra("SERVICE_CODE", "change_promotion");
        intent.putExtra("SHOW_SHIP", false);
        startActivityForResult(intent, 103);
    }

}
