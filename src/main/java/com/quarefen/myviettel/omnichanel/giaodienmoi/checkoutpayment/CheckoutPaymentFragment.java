/*
 * Runs checkout payment selection: the presenter delivers methods as a flat list through initData
 * or as groups through getListPaymentSuccess, and the fragment prunes them by login, service code,
 * server flags and price limits before giving each group its own CheckoutPaymentAdapter. Taps
 * return through onClickItem, which updates the shared selection fields and the summary or, for
 * data and vtfree, requests vouchers and a server total. Confirm saves a default method, checks
 * the VTPAY balance, or finishes the host activity with the selection. Setup mode, tracked by
 * isShowSetupPTTT, reuses the list to choose a saved default.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.DataListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.GroupPaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.container.TopupV3Fragment;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.JsonSyntaxException;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.CheckDiscountTopupV2Adapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayUnLinkConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.linkcard.callback.LinkMomoV2;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkZaloPay;
import com.sellania.myviettelV2.linkcard.callback.OnClickDialogListener;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfigPackagePaymentCtt;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View side of the screen: the presenter supplies data through the Contract callbacks below, and
 * the fragment handles taps on its own views in onClick.
 */
public class CheckoutPaymentFragment extends ViewFragment<CheckoutPaymentContract.Presenter> implements CheckoutPaymentContract.View, View.OnClickListener {
    /**
     * Type values compared with PayMethod.getType(); filterPayment uses them, together with the
     * literal "wallet", to order the flat list as wallet, TYPE_CTT, TYPE_VIETTEL_ID, then all
     * remaining types.
     */
    public static final String TYPE_CTT = "ctt";
    public static final String TYPE_WALLET = null;
    public static final String TYPE_VIETTEL_ID = "viettelid";
    AppCompatImageView imgBack;
    RecyclerView rcvPaymentMethodV2;
    RelativeLayout rlTerm;
    AppCompatTextView tvDiscount;
    AppCompatTextView tvSurcharge;
    AppCompatTextView tvTotalMoney;
    AppCompatTextView tvTotalShiMoney;
    AppCompatTextView tvDiscountAmount;
    LinearLayout layoutDiscount;
    LinearLayout layoutSurcharge;
    LinearLayout layoutShipId;
    LinearLayout frPayOther;
    LinearLayout layoutVtId;
    AppCompatTextView tvVtId;
    AppCompatTextView tvAmountVtId;
    AppCompatTextView tvSurchargeAmount;
    AppCompatTextView tvTotalPayment;
    AppCompatTextView tvPointVt;
    LinearLayout llPaymentDetails;
    UIButtonCustom btnConfirm;
    TextView txtTerm;
    Switch swItem;
    InvoiceRequestView invoiceRequestView;
    LinearLayout llConfirm;
    ConstraintLayout ctViettelID;
    RelativeLayout rl_select_voucher;
    TextView tv_voucher_selected;
    /**
     * Base amount of the last price calculation; setUpData, setUpAmount and checkShowViewDiscount
     * set it, and noticeDiscountFailed reuses it to rebuild the total without the promotional
     * part.
     */
    private double intAmount;
    RecyclerView rcvDiscount;
    CheckDiscountTopupV2Adapter checkDiscountTopupV2Adapter;
    /**
     * Adapter of the most recently built group; getListPaymentSuccess overwrites it once per
     * group, so afterwards it belongs to the last group, and onClick reads its selection when
     * saving a default method.
     */
    private CheckoutPaymentAdapter paymentAdapter;
    /**
     * Method the user currently has chosen; set by taps, by default-method matching and by the
     * setup-mode handlers, and read by every confirm path, so it can still be null before any of
     * those has run.
     */
    private PayMethod payMethod;
    private ListPayMethodModel payMethodModel;
    /**
     * Order type passed to the voucher screen and to the voucher and calculator requests; only
     * initData assigns it, "23" for vtfree and "22" for data.
     */
    private String mType;
    /**
     * Fee of the selected method, added on top in every total; reset to 0 when the method has no
     * fee.
     */
    private double intSurchargeAmount;

    /**
     * Groups shown by groupPaymentAdapterAdapter; the adapter receives this same list instance in
     * initLayout, so getListPaymentSuccess clears and refills it in place and then notifies. Index
     * j in the server list equals index j here because every group is appended in order after the
     * clear.
     */
    private ArrayList<GroupPaymentMethod> listGroupPayment = new ArrayList<>();
    private GroupPaymentAdapterAdapter groupPaymentAdapterAdapter;
    /**
     * Amount the user will pay after discounts and fees; converted to plain digits for the VTPAY
     * balance check and stored as "totalpayment" in the result bundle.
     */
    private double intTotalPayment;
    /**
     * intPromotionalAmount is the capped percentage reduction from checkShowViewDiscount;
     * intDiscountAmount is the selected method's own percentage discount, rounded up in setUpData
     * and setUpAmount.
     */
    private double intPromotionalAmount, intDiscountAmount;
    private double intDiscount;
    /**
     * Amount reported by onLoadInfoSuccess, sent back as a string under TAG_SURPLUS_VTPAY in the
     * short result form.
     */
    private double intPointVtPay;
    /**
     * Keys under which putBundle stores values in the result bundle; putBundle also writes some of
     * its keys as string literals.
     */
    public static final String POINTOFUSE = "pointofuse";
    public static final String TOTALSHIPMONEY = "totalshipmoney";
    public static final String TOTALMONEY = null;
    public static final String ISKHDN = "isKhdn";
    public static final String TOTALPAYMENT = null;
    public static final String PAYMETHODMODEL = null;
    public static final String POSITION = "position";
    public static final String PROMOTIONALAMOUNT = "promotionalamount";
    public static final String SURCHARGEAMOUNT = "SURCHARGEAMOUNT";
    public static final String PROMOTIONUSSDMODEL = "PROMOTIONUSSDMODEL";
    public static final String VIETTELPAY_INTERGRATION = "ViettelPay_Integration";

    private boolean isClickVtId = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set after a successful VTPAY link result in onActivityResult; the next initData then
     * restores the selection at position and recomputes the summary for it.
     */
    private boolean isReloadLinkVTPay = false;
    /**
     * Raw amount string as received; parsed with Integer.parseInt when opening the voucher screen
     * and with NumberUtils everywhere else.
     */
    private String mAmount;
    private BaseServiceItemModel mModel;
    /**
     * Shipping fee, kept at 0 unless hasFee is true; added into totalPayment and written to the
     * result bundle.
     */
    private long mFeeShip = 0;
    private String titlePopUp = "";
    /**
     * Last VTPAY balance answer from resultCheckBalance; error code 4 marks an unlinked account,
     * and codes 0 or 2 count as linked.
     */
    private CheckBalanceVTPResult balanceVTPResult;
    /**
     * Popup created by showPopupCheckBalanceVTPFail; kept in a field so its button and close
     * callbacks can dismiss it.
     */
    private DialogContainerView successPaymentDialog;
    private UserModel mToken;
    /**
     * Grouped list stored by getListPaymentSuccess; putBundle copies its content, so a full result
     * can only be built after that callback has run.
     */
    private DataListPayMethodModel dataListPayMethodModel;
    /**
     * Sent under "info_calculator" in the result Intents built on confirm and in checkOutVTPay.
     */
    private CalculatorTotalPriceModel.Data dataTotalPayment;
    private SharedPref mPref;
    /**
     * Message from the last balance check, used as the popup title when the user taps an unlinked
     * VTPAY method; a null or empty value falls back to a string resource.
     */
    private String messageLink = "";
    /**
     * Chooses the result format on confirm: true sends the full bundle from putBundle, false sends
     * the short form. It turns true when there is a shipping fee or the service code is esim,
     * Pincode, cloud_ca, data, vtfree or change_promotion, and no code in this class sets it back
     * to false.
     */
    private boolean mIsCheckout = false;
    /**
     * True only for service code data; with VNPAY_VISA_V2 or VNPAY_ATM_V2 and no saved card token,
     * confirm first asks whether to store the card.
     */
    private boolean mIsCheckoutFromData = false;
    /**
     * Rebuilt by putBundle before each full result; the result Intent copies it with putExtras.
     */
    private Bundle bundle;
    /**
     * Index, within its group's adapter, of the last tapped method; also written to the result
     * bundle.
     */
    private int position = 0;
    /**
     * Amount plus shipping fee as a plain digit string: amount "50000" with a fee of 15000 gives
     * "65000". checkShowViewDiscount parses it back.
     */
    private String totalPayment = "";
    /**
     * Debt amount stored by setUpData; when present, the promotional discount is computed on it
     * instead of on totalPayment.
     */
    private String totalDebt;
    /**
     * Service code of the current checkout; it drives the terms block, voucher lookup, VIETTELID
     * filtering and which services get a preselected method.
     */
    private String serviceCode = "";
    public String doubleAmount;
    /**
     * Settings parsed from the JSON saved under "GetSettingV3Result"; checkShowViewDiscount reads
     * the confDiscount5 percentage and cap from it.
     */
    private GetSettingV3Result mSettingModel;
    /**
     * Points required by the promotion, "0" until a promotion model supplies a value; "0" makes
     * getListPaymentSuccess drop the VIETTELID method.
     */
    private String pointRegister = "0";
    AppCompatCheckBox cb_check_auto_extend;
    LinearLayout ll_check_auto_extend;
    AppCompatTextView tv_check_auto_extend;
    /**
     * Auto-extend flag copied from the promotion model; it keeps its previous value when mModel is
     * neither promotion type.
     */
    private int isCheckShowAutoExtend = 0;
    /**
     * 1 while the auto-extend box is checked, else 0, sent as IS_EXTEND_AUTOPAY. Its listener is
     * attached in setTerm, which runs only for data and vtfree, so for other services the value
     * stays 0.
     */
    private int isExend = 0;
    private boolean isShowInvoice = false;
    /**
     * Saved-card or wallet token of the current selection. For ZALO_V2 or MOMO_V2 an empty value
     * means the wallet is not linked yet; for the data service with VNPAY cards it decides between
     * the save-card prompt and returning the token directly.
     */
    private String createTokenIdVnPayCard;
    /**
     * Subtracted from the total in setUpData; starts at 0.
     */
    int intTotalAmountDiscount = 0;
    /**
     * True when the last balance check returned error code 0 or 2; decides whether the VTPAY link
     * control offers unlinking or opens the link page, and is copied into the VTPAY method on
     * confirm.
     */
    private boolean isLinkVTP = false;
    /**
     * Backing list for the discount rows; cleared on each calculator result before the new entries
     * are added.
     */
    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    boolean isDiscountTMDT = false;
    /**
     * Read from the host activity in initLayout; when true, fixed-line accounts keep the VTPAY
     * method in the grouped list.
     */
    boolean fromTopUp = false;
    /**
     * True while the list is used to pick a saved default method; flips each time the default
     * group's listener or setHideSetupDefault runs, and changes what back, confirm and taps do.
     */
    private boolean isShowSetupPTTT = false;
    /**
     * Default method at the moment setup mode opened, or an empty PayMethod when there was none;
     * the back handlers compare the current selection with its code, and it stays null until setup
     * mode has been opened once.
     */
    private PayMethod defaultPaymentMethodOriginal = null;
    /**
     * Last selection made outside setup mode, restored when setup mode is left without saving;
     * becomes an empty PayMethod when that selection is cleared.
     */
    private PayMethod defaultPaymentLast = null;
    /**
     * Request parameter returned with the voucher list, forwarded unchanged to the voucher screen.
     */
    private String jsonParamGetVoucher = "";
    /**
     * Vouchers currently applied; their codes are joined by getCodeVoucherUsed for the calculator
     * request and the result bundle.
     */
    private final ArrayList<CustomerCodeModel.Data> listVoucher = new ArrayList<>();
    /**
     * Keeps the auto-applied voucher toast to at most one showing per fragment instance.
     */
    private boolean isFirstTimeShowToast = true;
    /**
     * Payment type and bank code for the voucher and calculator requests, both derived from the
     * group adapter's selected method by setPaymentTypeAndBankCode.
     */
    private String currentPaymentType ="";
    private String currentBankCode ="";
    /**
     * Latest integration data; written by putBundle and by the short result form of checkOutVTPay.
     */
    private VtPayCheckIntegrationData vtPayCheckIntegration;
    /**
     * Set while an unlink confirmation is open so repeated taps do not stack dialogs; cleared when
     * that dialog is dismissed.
     */
    private boolean isShowUnlinkPopup = false;
    public static final String INFO_CALCULATOR_TOTAL_AMOUNT = null;

    static {
        // Runs once when the class is initialised, before any instance exists.
        ngun.uaya(CheckoutPaymentFragment.class, 35964, 35968);
    }

    public CheckoutPaymentFragment() {
    }

    /**
     * Plain factory; the fragment takes no arguments, and all data arrives later through the
     * presenter callbacks.
     */
    public static CheckoutPaymentFragment getInstance() {
        return new CheckoutPaymentFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_checkout_payment;
    }

    /**
     * Fills the view fields from the inflated root after the base binding; the rest of the class
     * uses these fields without null checks, so each id must resolve. Some ids come from R classes
     * of other modules.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        imgBack = rootView.findViewById(R.id.img_back);
        rcvPaymentMethodV2 = rootView.findViewById(R.id.rcvPaymentMethodV2);
        llConfirm = rootView.findViewById(R.id.confirm_noti);
        tvDiscount = rootView.findViewById(R.id.tvDiscount);
        tvSurcharge = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvSurcharge);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
        tvTotalShiMoney = rootView.findViewById(R.id.tvTotalShipMoney);
        tvDiscountAmount = rootView.findViewById(R.id.tvDiscountAmount);
        layoutDiscount = rootView.findViewById(R.id.layoutDiscount);
        layoutSurcharge = rootView.findViewById(R.id.layoutSurcharge);
        layoutShipId = rootView.findViewById(R.id.layoutShipId);
        frPayOther = rootView.findViewById(R.id.frPayOther);
        layoutVtId = rootView.findViewById(R.id.layoutVtId);
        tvVtId = rootView.findViewById(R.id.tvVtId);
        tvAmountVtId = rootView.findViewById(R.id.tvAmountVtId);
        tvSurchargeAmount = rootView.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment = rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        tvPointVt = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvPointVt);
        btnConfirm = rootView.findViewById(R.id.n_btn_confirm);
        ctViettelID = rootView.findViewById(R.id.ctViettelID);
        llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
        rlTerm = rootView.findViewById(R.id.rlTerm);
        txtTerm = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txtTerm);
        swItem = rootView.findViewById(R.id.sw_item_service_txt_action_payment_method);
        invoiceRequestView = rootView.findViewById(R.id.invoice_request_view);
        rl_select_voucher = rootView.findViewById(R.id.rl_select_voucher);
        tv_voucher_selected = rootView.findViewById(R.id.tv_voucher_selected);
        rcvDiscount = rootView.findViewById(R.id.rcvDiscount);

        ll_check_auto_extend = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_check_auto_extend);
        cb_check_auto_extend = rootView.findViewById(R.id.cb_check_auto_extend);
        tv_check_auto_extend = rootView.findViewById(R.id.tv_check_auto_extend);
    }

    /**
     * Loads the user, wires listeners and EventBus, then reads fromTopUp from the host, which must
     * be a CheckoutPaymentActivity for the cast to succeed. The group adapter is created only if
     * absent, so a re-created view keeps the same adapter and list, while a new layout manager is
     * set each time. Finally the presenter is asked for the checksum, which comes back through
     * getChecksum.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        setStatusBarTransparent();
        mToken = UserModel.loadData(getViewContext());
        initListener();
        initView();
        fromTopUp = ((CheckoutPaymentActivity) getActivity()).isFromTopUp();
        if (groupPaymentAdapterAdapter == null) {
            groupPaymentAdapterAdapter = new GroupPaymentAdapterAdapter(listGroupPayment);
        }

        rcvPaymentMethodV2.setAdapter(groupPaymentAdapterAdapter);
        rcvPaymentMethodV2.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false);
        rcvPaymentMethodV2.setLayoutManager(linearLayoutManager);

//callapi
        if (mPresenter != null) {
            mPresenter.getChecksum();
        }

    }


    /**
     * Lets content draw under the status bar. The translucent flag is cleared first because the
     * platform ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set.
     */
    private void setStatusBarTransparent() {
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TopupV3Fragment.setWindowFlag(requireActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Registers with EventBus so setCallbackVoucher receives voucher choices; onDestroy
     * unregisters. One click handler serves back, confirm, the switch and both voucher views.
     */
    private void initListener() {
        EventBus.getDefault().register(this);
        imgBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        swItem.setOnClickListener(this);
        rl_select_voucher.setOnClickListener(this);
        tv_voucher_selected.setOnClickListener(this);
    }

    /**
     * Starts with confirm disabled until a method is chosen, loads the cached settings used by the
     * discount math, and locks the switch so the user cannot toggle it.
     */
    private void initView() {
        mPref = new SharedPref(getContext());
        btnConfirm.statusDisableV5();
        mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        swItem.setEnabled(false);
        swItem.setClickable(false);
        swItem.setChecked(false);
        tv_voucher_selected.setSelected(true);
    }

    /**
     * Handles back, confirm and voucher taps; what back and confirm do depends on isShowSetupPTTT.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Outside setup mode back leaves the screen. In setup mode, a selected method
                // other than the saved default asks for confirmation; otherwise the last normal
                // selection is restored and setup mode is closed.
                if (!isShowSetupPTTT){
                    mPresenter.back();
                }else{
                    if (payMethod!=null && payMethod.isSelected() && !payMethod.getCode().equals(defaultPaymentMethodOriginal.getCode())){
                        showDialogConfirm();
                    }else{
                        payMethod = defaultPaymentLast;
                        groupPaymentAdapterAdapter.setPayMethodSelected(payMethod);
                        setHideSetupDefault();
                    }
                }
                break;
            case R.id.n_btn_confirm:
                // In setup mode confirm stores the default: if the last group adapter's method is
                // not selected, null is sent to clear it, else the current code is saved; success
                // comes back through setupSaveDefaultMethodSuccess.
                if (isShowSetupPTTT){
                    if (!paymentAdapter.getPayMethodSelected().isSelected()){
                        mPresenter.saveDefaultMethod(null);
                    }else {
                        mPresenter.saveDefaultMethod(payMethod.getCode());
                    }
                }else{
                    // Card and wallet methods are marked to show a link label, which is the link
                    // prompt when no card is saved and empty otherwise.
                    if (payMethod.getCode().equals("VNPAY_VISA_V2") || payMethod.getCode().equals("VNPAY_ATM_V2")
                            || payMethod.getCode().equals("ZALO_V2") || payMethod.getCode().equals("MOMO_V2")) {
                        payMethod.setShowTextLinked(true);
                        if (payMethod.getListCard() == null || payMethod.getListCard().isEmpty()) {
                            payMethod.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            payMethod.setCheckLink(true);
                        } else {
                            payMethod.setTextLink("");
                            payMethod.setCheckLink(false);
                        }
                    }
                    // VTPAY carries the link state and the phone number from the balance answer,
                    // or an empty number when no balance answer has arrived.
                    if (payMethod.getCode().equals("VTPAY")) {
                        payMethod.setLinked(isLinkVTP);
                        payMethod.setIsdnVTPAY((balanceVTPResult != null) ? balanceVTPResult.getDataUrl().getIsdn() : "");
                    }

                    // Order of checks: nothing chosen shows a toast; an unlinked ZALO_V2 or
                    // MOMO_V2 wallet opens the must-link dialog; VTPAY needs a balance check
                    // first; everything else returns a result now.
                    if (payMethod == null || StringUtils.isNullOrEmpty(payMethod.getCode())) {
                        Toast.showToast(requireContext(), getString(R.string.chon_hinh_thuc_thanh_toan));
                    } else {
                        if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard) && (payMethod.getCode().equals("ZALO_V2") || payMethod.getCode().equals("MOMO_V2"))) {
                            showDialogMustLinkWallet();
                        } else {
                            // VTPAY sends the total as plain digits: 125000.4 formats as
                            // "125,000", and stripping both ',' and '.' makes comma and dot
                            // grouping styles both give "125000".
                            if (payMethod.getCode().equals("VTPAY")) {
                                // call api
                                mPresenter.checkAmountVariableVTP(UserModel.loadData(requireActivity()).getToken(), String.format("%,.0f", intTotalPayment).replaceAll(",", "").replaceAll("\\.", ""));
                            } else {
                                // Full result form: amounts travel in the bundle from putBundle.
                                // For the data service paying by VNPAY card without a saved token,
                                // the save-card dialog finishes the screen instead.
                                if (mIsCheckout) {
                                    Intent intent = new Intent();
                                    intent.putExtra("info_calculator", dataTotalPayment);
                                    if (mIsCheckoutFromData && (payMethod.getCode().equals("VNPAY_VISA_V2") || payMethod.getCode().equals("VNPAY_ATM_V2"))) {
                                        if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                                            payVnPayPreOrder();
                                        } else {
                                            intent.putExtra("token_card_vnpay", createTokenIdVnPayCard);
                                            intent.putExtra("TAG_TOP_UP", payMethod);
                                            putBundle(mAmount, (float) intDiscountAmount, position, (float) intPromotionalAmount, (float) intSurchargeAmount);
                                            intent.putExtras(bundle);
                                            requireActivity().setResult(Activity.RESULT_OK, intent);
                                            requireActivity().finish();
                                        }
                                    } else {
                                        intent.putExtra("token_card_vnpay", createTokenIdVnPayCard);
                                        intent.putExtra("TAG_TOP_UP", payMethod);
                                        putBundle(mAmount, (float) intDiscountAmount, position, (float) intPromotionalAmount, (float) intSurchargeAmount);
                                        intent.putExtras(bundle);
                                        requireActivity().setResult(Activity.RESULT_OK, intent);
                                        requireActivity().finish();
                                    }
                                } else {
                                    // Short result form: no bundle, only the method, the VTPAY
                                    // amount, the calculator data and a flag, followed by an
                                    // analytics event carrying the method name.
                                    Intent intent = new Intent();
                                    intent.putExtra("TAG_SURPLUS_VTPAY", String.valueOf(intPointVtPay));
                                    intent.putExtra("TAG_TOP_UP", payMethod);
                                    intent.putExtra("info_calculator", dataTotalPayment);
                                    intent.putExtra("TAG_TOP_UP_BOOLEAN_HIDE_DATA", true);
                                    requireActivity().setResult(Activity.RESULT_OK, intent);
                                    requireActivity().finish();
                                    InsiderUtils.pushEventWithKeyAndValue("topup_bank", "mode_of_payment", payMethod.getName());
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.rl_select_voucher:
            case R.id.tv_voucher_selected:
                // Analytics failures are swallowed so they do not stop the voucher screen from
                // opening.
                try {
                    TrackingData dataV6 = new TrackingData();
                    dataV6.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    dataV6.objectType = "THANH_TOAN_VOUCHER";
                    dataV6.objectName = "THANH_TOAN_VOUCHER";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "MY_VIETTEL_VOUCHER";
                    dataV6.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(dataV6);
                } catch (Exception e) {
                }
                // Already applied vouchers are passed as integer ids; an id that is not an integer
                // is skipped.
                ArrayList<Integer> vouchers = new ArrayList<>();
                for (CustomerCodeModel.Data voucher : listVoucher) {
                    try {
                        vouchers.add(Integer.parseInt(voucher.getId()));
                    } catch (Exception e) {

                    }
                }
                Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
                intent.putExtra("entry_point", "chooseVoucherScreen");
                // mAmount must be a plain integer string here; a value such as "50000.0" makes
                // Integer.parseInt throw.
                intent.putExtra("key_amount", Integer.parseInt(mAmount));
                intent.putExtra("key_order_code", mType);
                intent.putIntegerArrayListExtra("key_id_voucher_selected", vouchers);
                intent.putExtra("key_param_api_get_voucher", jsonParamGetVoucher);
                requireActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Flat-list path: sets up the summary and service flags, prunes and reorders the single method
     * list, builds one CheckoutPaymentAdapter for it and, depending on the service code,
     * preselects a method.
     */
    @Override
    public void initData(ListPayMethodModel payMethodModel, Content content, String amount, BaseServiceItemModel modelPromotionUssd, String descDiscount, String totalDebt, String serviceCode, boolean likeCard, VtPayCheckIntegrationData vtPayCheckIntegrationData, long shipFee, boolean hasFee, String linkHelp, String pointsViettelId, String shipId, String mCdtQId, String mCdtFee, boolean isShowInvoice, List<IsdnDiscount75> isdnDiscount75s, String listPromotionIfee, String defaultPayment, boolean isHideCod) {
        vtPayCheckIntegration = vtPayCheckIntegrationData;
        // data and vtfree show the purchase terms and relabel the confirm button.
        if (serviceCode.equals("data") || serviceCode.equals("vtfree")) {
            rlTerm.setVisibility(View.VISIBLE);
            setTerm();
            btnConfirm.setText(R.string.dong_y);
        }
        // A shipping fee shows its row and is added into totalPayment further down.
        if (hasFee) {
            layoutShipId.setVisibility(View.VISIBLE);
            tvTotalShiMoney.setText(NumberUtils.formatViettel(shipFee) + "\u0111");
            mFeeShip = shipFee;
            mIsCheckout = true;
        } else if (serviceCode.equals("esim")) {
            mIsCheckout = true;
        }

        this.isShowInvoice = isShowInvoice;
        if (isShowInvoice) {
            invoiceRequestView.setVisibility(View.VISIBLE);
            invoiceRequestView.setFeatureInvoice("data_invoice");
        } else {
            invoiceRequestView.setVisibility(View.GONE);
        }
        if (serviceCode.equals("esim") || serviceCode.equals("Pincode") || serviceCode.equals("cloud_ca") || serviceCode.equals("data")
                || serviceCode.equals("vtfree") || serviceCode.equals("change_promotion")) {
            mIsCheckout = true;
            mModel = modelPromotionUssd;
        }
        mIsCheckoutFromData = serviceCode.equals("data");
        this.serviceCode = serviceCode;
        // Built from the fee set just above; amount "100000" with a fee of 20000 gives "120000".
        totalPayment = String.valueOf(NumberUtils.parseLong(amount) + mFeeShip);
        this.payMethodModel = payMethodModel;
        mAmount = amount;
        if (serviceCode.equals("vtfree")) {
            mType = "23";
        } else if (serviceCode.equals("data")) {
            mType = "22";
        }
        // Display form of the amount: with comma grouping "1234567" formats as "1,234,567", and
        // the commas become dots, giving "1.234.567" plus the currency sign.
        doubleAmount = String.format("%,.0f", NumberUtils.parseDouble(amount)).replaceAll(",", ".") + "\u0111";
        tvTotalMoney.setText(doubleAmount);
        tvTotalPayment.setText(doubleAmount);
        // Each rule removes at most one entry: signed-out users lose VTPAY and the two VNPAY V2
        // card methods, isHideCod removes COD, and post-paid users on change_promotion lose
        // VIETTELID. Each loop breaks right after its removal, which also keeps the for-each loops
        // from hitting a ConcurrentModificationException.
        if (payMethodModel.getPayMethod() != null && payMethodModel.getPayMethod().size() > 0) {
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
                for (PayMethod item : payMethodModel.getPayMethod()) {
                    if (item.getCode().equalsIgnoreCase("VTPAY")) {
                        payMethodModel.getPayMethod().remove(item);
                        break;
                    }
                }
            }

            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                    if (payMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                        payMethodModel.getPayMethod().remove(i);
                        break;
                    }
                }
                for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                    if (payMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                        payMethodModel.getPayMethod().remove(i);
                        break;
                    }
                }
            }

            if (isHideCod){
                for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                    if ("COD".equals(payMethodModel.getPayMethod().get(i).getCode())){
                        payMethodModel.getPayMethod().remove(i);
                        break;
                    }
                }
            }

            if (serviceCode.equals("change_promotion") && UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                for (PayMethod item : payMethodModel.getPayMethod()) {
                    if (item.getCode().equals("VIETTELID")) {
                        payMethodModel.getPayMethod().remove(item);
                        break;
                    }
                }
            }
            // Reorders as wallet, ctt, viettelid, then everything else; an empty result leaves the
            // list as it was.
            ArrayList<PayMethod> tmp = new ArrayList<>();
            tmp.addAll(filterPayment("wallet", payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment(TYPE_CTT, payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment(TYPE_VIETTEL_ID, payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment("", payMethodModel.getPayMethod()));
            if (tmp.size() > 0) {
                payMethodModel.setPayMethod(tmp);
            }
        }
        // Promotion models supply the points; the USSD model also repeats the post-paid VIETTELID
        // removal and the reordering, which leaves an already ordered list unchanged.
        if (mModel != null && mModel instanceof PromotionModel) {
            pointRegister = ((PromotionModel) mModel).getViettelIdPoints();
        } else if (mModel != null && mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
            pointRegister = ((GetPromotionDataUssdResult.PromotionUssdModel) mModel).getViettelIdPoints();
            if (serviceCode.equals("change_promotion") && UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                for (PayMethod item : payMethodModel.getPayMethod()) {
                    if (item.getCode().equals("VIETTELID")) {
                        payMethodModel.getPayMethod().remove(item);
                        break;
                    }
                }
            }
            ArrayList<PayMethod> tmp = new ArrayList<>();

            tmp.addAll(filterPayment("wallet", payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment(TYPE_CTT, payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment(TYPE_VIETTEL_ID, payMethodModel.getPayMethod()));
            tmp.addAll(filterPayment("", payMethodModel.getPayMethod()));

            if (tmp.size() > 0) {
                payMethodModel.setPayMethod(tmp);
            }
        }

        // Server flags: a ctt value of "0" removes every ctt-type method, and an allowViettelpay
        // value of "0" removes every wallet-type method; an empty flag keeps them.
        if (!StringUtils.isNullOrEmpty(mPresenter.getCtt()) && mPresenter.getCtt().equals("0")) {
            ArrayList<PayMethod> test = new ArrayList<>();
            for (PayMethod item : payMethodModel.getPayMethod()) {
                if (item.getType().equals(TYPE_CTT)) {
                    test.add(item);
                }
            }
            payMethodModel.getPayMethod().removeAll(test);
        }

        if (!StringUtils.isNullOrEmpty(mPresenter.getAllowViettelpay()) && mPresenter.getAllowViettelpay().equals("0")) {
            ArrayList<PayMethod> test = new ArrayList<>();
            for (PayMethod item : payMethodModel.getPayMethod()) {
                if (item.getType().equals("wallet")) {
                    test.add(item);
                }
            }
            payMethodModel.getPayMethod().removeAll(test);
        }
        if (mModel != null && mModel instanceof PromotionModel) {
            pointRegister = ((PromotionModel) mModel).getViettelIdPoints();
        } else if (mModel != null && mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
            pointRegister = ((GetPromotionDataUssdResult.PromotionUssdModel) mModel).getViettelIdPoints();
        }
         if (mPresenter != null) {
            mPresenter.getChecksum();
        }

      // Price limits from settings may remove more methods before the adapter is built.
      hidePayment(payMethodModel.getPayMethod());
        OmiPreOrderFixLineRequest omiPreOrderFixLineRequest = null;
        boolean isFTV = false;
        // If the host is not the expected activity, the cast throws and the request stays null, so
        // the plain adapter is used.
        try {
            isFTV = ((CheckoutPaymentActivity) getActivity()).isFromInternetTV();
            omiPreOrderFixLineRequest = (((CheckoutPaymentActivity) getActivity()).getOmiPreOrderFixLineRequest());
        } catch (Exception ex) {
            omiPreOrderFixLineRequest = null;
        }
        if (isFTV && omiPreOrderFixLineRequest != null) {
            paymentAdapter = new CheckoutPaymentAdapter(requireActivity(), payMethodModel.getPayMethod(), content, balanceVTPResult, onClickItem, true, omiPreOrderFixLineRequest);
            isDiscountTMDT = ((CheckoutPaymentActivity) getActivity()).isDiscountTMDT();
            paymentAdapter.setIsDiscountTMDT(isDiscountTMDT);
        } else {
            try {
                paymentAdapter = new CheckoutPaymentAdapter(requireActivity(), payMethodModel.getPayMethod(), content, balanceVTPResult, onClickItem);
                isDiscountTMDT = ((CheckoutPaymentActivity) getActivity()).isDiscountTMDT();
                paymentAdapter.setIsDiscountTMDT(isDiscountTMDT);
                // For the method whose code equals defaultPayment, selection and summary are
                // applied 500 ms later through a new Handler; one post is made for each matching
                // index.
                for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                    if (payMethodModel.getPayMethod().get(i).getCode().equals(defaultPayment)) {
                        int selectedPosition = i;
                        new Handler().postDelayed(() -> {
                            setUpData(payMethodModel, selectedPosition, totalPayment, descDiscount, totalDebt, serviceCode, likeCard, linkHelp, pointsViettelId, shipId, mCdtQId, mCdtFee, isdnDiscount75s, listPromotionIfee);
                            payMethod = payMethodModel.getPayMethod().get(selectedPosition);
                            btnConfirm.statusActive();
                            paymentAdapter.setCurrentClickPosition(selectedPosition);
                            paymentAdapter.notifyDataSetChanged();
                        }, 500);
                    }
                }
                // After a successful VTPAY link the previous position is restored; the size check
                // keeps a stale position from being used to pick payMethod.
                if (isReloadLinkVTPay) {
                    vtPayCheckIntegration = vtPayCheckIntegrationData;
                    Log.e("checkPoss", String.valueOf(position));
                    paymentAdapter.setCurrentClickPosition(position);
                    if (position < payMethodModel.getPayMethod().size())
                        payMethod = payMethodModel.getPayMethod().get(position);
                    setUpData(payMethodModel, position, totalPayment, descDiscount, totalDebt, serviceCode, likeCard, linkHelp, pointsViettelId, shipId, mCdtQId, mCdtFee, isdnDiscount75s, listPromotionIfee);
                }
            } catch (Exception e) {

            }
        }
        if (paymentAdapter != null) {
            paymentAdapter.setPointRegister(pointRegister);
            paymentAdapter.setAmountPayment(NumberUtils.parseDouble(amount));
        }
        // For these services the summary is computed for index 0, while the highlighted method
        // comes from position, which is 0 unless a tap or link result changed it.
        if (serviceCode.equals("Pincode") || serviceCode.equals("topup") || serviceCode.equals("topup_cdt") || serviceCode.equals("cdt_ts") || serviceCode.equals("nap_tien_hybrid")
                || serviceCode.equals("debit_cdt") || serviceCode.equals("esim") || serviceCode.equals("mobile_money")) {
            if (payMethodModel.getPayMethod().size() > 0) {
                setUpData(payMethodModel, 0, totalPayment, descDiscount, totalDebt, serviceCode, likeCard, linkHelp, pointsViettelId, shipId, mCdtQId, mCdtFee, isdnDiscount75s, listPromotionIfee);
                if (position < payMethodModel.getPayMethod().size())
                    payMethod = payMethodModel.getPayMethod().get(position);
                vtPayCheckIntegration = vtPayCheckIntegrationData;
                btnConfirm.statusActive();
                paymentAdapter.setCurrentClickPosition(position);
                paymentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Callbacks from the per-group adapters; getDataPosition carries the actual selection.
     */
    CheckoutPaymentAdapter.OnClickItem onClickItem = new CheckoutPaymentAdapter.OnClickItem() {
        @Override
        public void showLoading() {

        }

        // Sends the user to the wallet top-up screen; the adapter's parameter is not used.
        @Override
        public void buyMoreMoney(String paramFromPaymentMethodAdapter) {
            UtilsTTC.linkScreenVTPay(requireContext(), "vtpay_pay_wallet_in");
        }

        // Records the tapped method: resolves its card or wallet token, updates the group adapter,
        // and for data and vtfree requests vouchers, whose answer leads through
        // getCustomerCodeSuccess to callCalculator.
        @Override
        public void getDataPosition(int checkPosition, PayMethod item, String checkLinkText, VnpayCardModel vnpayCardModel, int posCardVnPay) {
            position = checkPosition;
            if (item.getCode().equals("VTPAY")) {
                // Error code 4 outside setup mode resets the summary to the base amount and offers
                // the link page; other codes need nothing here.
                if (balanceVTPResult != null)
                    //trang thai 4 la chưa có lien kết vtpay
                    if (balanceVTPResult.getErrorCode().intValue() == 4 && !isShowSetupPTTT) {
                        tvTotalMoney.setText(doubleAmount);
                        tvTotalPayment.setText(doubleAmount);
                        layoutSurcharge.setVisibility(View.GONE);
                        layoutDiscount.setVisibility(View.GONE);
                        try {
                            intTotalPayment = NumberUtils.parseDouble(mAmount);
                            titlePopUp = messageLink;
                            if (titlePopUp == null || titlePopUp.isEmpty())
                                titlePopUp = getResources().getString(R.string.tai_khoan_chua_lien_ket_viettelpay_vui_long_lk);
                            showDialogError(titlePopUp, balanceVTPResult.getDataUrl().getUrl());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
            } else if (item.getCode().equals("ZALO_V2") || item.getCode().equals("MOMO_V2")) {
                // Wallets use their first linked account, which is marked selected and its token
                // kept; with no accounts the token is cleared, which later triggers the must-link
                // dialog. getListCard() must not be null for these codes.
                if (!item.getListCard().isEmpty()) {
                    item.getListCard().get(0).setSelected(true);
                    createTokenIdVnPayCard = item.getListCard().get(0).getCreateTokenId();
                } else {
                    createTokenIdVnPayCard = null;
                }
            } else {
                // Other methods start without a token; only VNPAY_ATM_V2 and VNPAY_VISA_V2 take
                // the token of the card flagged selected, stopping at the first such card.
                createTokenIdVnPayCard = null;
                if (item.getListCard() != null) {
                    if (!item.getListCard().isEmpty()) {
                        for (int i = 0; i < item.getListCard().size(); i++) {
                            if (item.getCode().equals("VNPAY_ATM_V2") || item.getCode().equals("VNPAY_VISA_V2")) {
                                if (item.getListCard().get(i).isSelected()) {
                                    createTokenIdVnPayCard = item.getListCard().get(i).getCreateTokenId();
                                    break;
                                } else {
                                    createTokenIdVnPayCard = null;
                                }
                            }
                        }
                    } else {
                        createTokenIdVnPayCard = null;
                    }
                } else {
                    createTokenIdVnPayCard = null;
                }
            }
            // The group adapter highlights the method and the card index across all groups.
            groupPaymentAdapterAdapter.setPayMethodSelected(item);
            groupPaymentAdapterAdapter.setVnPayCurrentClickPosition(posCardVnPay);
            groupPaymentAdapterAdapter.notifyDataSetChanged();

            // Taps made in setup mode do not replace the selection that is restored later.
            if (!isShowSetupPTTT){
                defaultPaymentLast = item;
            }
            payMethod = item;
            // For data and vtfree the local breakdown is hidden until the calculator result
            // arrives.
            if (serviceCode.equals("data") || serviceCode.equals("vtfree")){
                llPaymentDetails.setVisibility(View.GONE);
                setPaymentTypeAndBankCode();
                mPresenter.getCustomerCode(
                        mToken.getToken(),
                        mAmount,
                        mAmount,
                        currentPaymentType,
                        currentBankCode,
                        serviceCode,
                        mType
                );
            }
            btnConfirm.statusActive();
            checkShowAutoExtend(payMethod);
        }

        // Called when a selection is cleared: the summary falls back to the base amount, and
        // outside setup mode confirm is disabled and the remembered selection emptied.
        @Override
        public void setDefaultValue(int position) {
            tvTotalMoney.setText(doubleAmount);
            tvTotalPayment.setText(doubleAmount);
            layoutVtId.setVisibility(View.GONE);
            layoutSurcharge.setVisibility(View.GONE);
            layoutDiscount.setVisibility(View.GONE);
            if (!isShowSetupPTTT){
                btnConfirm.statusDisableV5();
                defaultPaymentLast = new PayMethod();
            }
            groupPaymentAdapterAdapter.setVnPayCurrentClickPosition(position);
        }

        // Shows the user's point balance, formatted by NumberUtils, in the points area.
        @Override
        public void visibilityView() {
            UserModel user = UserModel.loadData(getContext());
            String pointVt = NumberUtils.formatPriceDouble(String.valueOf(user.getPointVtId()));
            tvPointVt.setTextColor(getResources().getColor(R.color.color_b5b4b4));
            tvPointVt.setText(String.format(getResources().getString(R.string.so_diem_viettelId), pointVt));
            ctViettelID.setVisibility(View.VISIBLE);
        }

        @Override
        public void getDataFeeFixLine(PayMethod item, String fee, String amount) {

        }

        @Override
        public void showErrorGetTotal() {

        }
    };


    /**
     * Grouped path: like initData but for a list of groups. It may prepend a default-method group,
     * prunes each group, starts a card-token lookup per group, gives each group its own adapter
     * and link callbacks, then selects the default method.
     */
    @Override
    public void getListPaymentSuccess(DataListPayMethodModel totalData, Content contents, String amount, BaseServiceItemModel modelPromotionUssd, String descDiscount, String totalDebt, String serviceCode, boolean likeCard, VtPayCheckIntegrationData vtpayIntegration, long shipFee, boolean hasFee, String linkHelp, String pointsViettelId, String shipId, String mCdtQId, String mCdtFee, boolean isShowInvoice, List<IsdnDiscount75> isdnDiscount75s, String listPromotionPicFee, String defaultPayment, boolean isHideCod) {
        dataListPayMethodModel = totalData;

        //xóa dữ liệu cũ
        listGroupPayment.clear();

        vtPayCheckIntegration = vtpayIntegration;
        if (hasFee) {
            layoutShipId.setVisibility(View.VISIBLE);
            tvTotalShiMoney.setText(NumberUtils.formatViettel(shipFee) + "\u0111");
            mFeeShip = shipFee;
            mIsCheckout = true;
        } else if (serviceCode.equals("esim")) {
            mIsCheckout = true;
        }
        this.isShowInvoice = isShowInvoice;
        if (isShowInvoice) {
            invoiceRequestView.setVisibility(View.VISIBLE);
            invoiceRequestView.setFeatureInvoice("data_invoice");
        } else {
            invoiceRequestView.setVisibility(View.GONE);
        }
        // Here the terms block is shown only inside this service check, and mModel is set only for
        // these service codes.
        if (serviceCode.equals("esim") || serviceCode.equals("Pincode") || serviceCode.equals("cloud_ca") || serviceCode.equals("data")
                || serviceCode.equals("vtfree") || serviceCode.equals("change_promotion")) {
            if (serviceCode.equals("data") || serviceCode.equals("vtfree")) {
                rlTerm.setVisibility(View.VISIBLE);
                setTerm();
                btnConfirm.setText(R.string.dong_y);
            }
            mIsCheckout = true;
            mModel = modelPromotionUssd;
        }
        mIsCheckoutFromData = serviceCode.equals("data");
        this.serviceCode = serviceCode;
        totalPayment = String.valueOf(NumberUtils.parseLong(amount) + mFeeShip);

        mAmount = amount;
        doubleAmount = String.format("%,.0f", NumberUtils.parseDouble(amount)).replaceAll(",", ".") + "\u0111";

        tvTotalMoney.setText(doubleAmount);
        tvTotalPayment.setText(doubleAmount);

        // Searched before the synthetic group is added, so only server groups are scanned for
        // methodDefault == 1.
        PayMethod defaultPaymentMethod = getDefaultMethod(totalData);
        // Signed-in users get a default-method group at index 0 holding the found method, or no
        // method at all; it shares that PayMethod object with its source group. getToken() must
        // not return null here.
        if (!UserModel.loadData(requireActivity()).getToken().isEmpty()) {
            GroupPaymentMethod defaultMethod = new GroupPaymentMethod();
            ArrayList<PayMethod> listDefaultMethod = new ArrayList<>();
            if (defaultPaymentMethod != null) listDefaultMethod.add(defaultPaymentMethod);
            defaultMethod.setGroupName("Thanh to\u00e1n m\u1eb7c \u0111\u1ecbnh");
            defaultMethod.setListPayMethods(listDefaultMethod);
            defaultMethod.setDefaultMethod(true);
            PayMethod originalDefaultMethod = defaultPaymentMethod;
            // switches the default-method setup mode on or off
            defaultMethod.setListener(() -> {
                // Opening setup mode selects the current default, or an empty PayMethod with
                // confirm disabled when there is none; each call flips isShowSetupPTTT and the
                // confirmation area.
                if (originalDefaultMethod != null) {
                    defaultPaymentMethodOriginal = originalDefaultMethod;
                    payMethod = originalDefaultMethod;
                    btnConfirm.statusActive();
                } else {
                    defaultPaymentMethodOriginal = new PayMethod();
                    btnConfirm.statusDisableV5();
                }
                boolean wasShowSetup = isShowSetupPTTT;
                isShowSetupPTTT = !wasShowSetup;
                llConfirm.setVisibility(!wasShowSetup ? View.VISIBLE : View.GONE);
                btnConfirm.setText("X\u00e1c nh\u1eadn");
                groupPaymentAdapterAdapter.setPayMethodSelected(defaultPaymentMethodOriginal);
                groupPaymentAdapterAdapter.notifyDataSetChanged();
            });
            totalData.getPayMethod().add(0, defaultMethod);
        }
        // A server-given default code takes priority over methodDefault for matching; it is a bare
        // PayMethod carrying only the code.
        if (defaultPayment != null && !defaultPayment.isEmpty()) {
            defaultPaymentMethod = new PayMethod();
            defaultPaymentMethod.setCode(defaultPayment);
        }
        if (mModel != null && mModel instanceof PromotionModel) {
            pointRegister = ((PromotionModel) mModel).getViettelIdPoints();
        } else if (mModel != null && mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
            pointRegister = ((GetPromotionDataUssdResult.PromotionUssdModel) mModel).getViettelIdPoints();
        }
        //lặp qua list payMethods
        for (int j = 0; j < totalData.getPayMethod().size(); j++) {
            // Index j here is the same as this group's index in listGroupPayment, which
            // setListCardToken relies on.
            GroupPaymentMethod item = totalData.getPayMethod().get(j);
            if (item.getListPayMethods() != null && !item.getListPayMethods().isEmpty()) {
                // VTPAY is dropped for signed-out users and for fixed-line accounts not coming
                // from top-up; && binds tighter than ||, so the account check and the top-up check
                // form one term.
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) || UserModel.loadData(getContext()).isCoDinhAccountReal() && !fromTopUp) {
                    for (PayMethod item1 : item.getListPayMethods()) {
                        if (item1.getCode().equalsIgnoreCase("VTPAY")) {
                            item.getListPayMethods().remove(item1);
                            break;
                        }
                    }
                }
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    for (int i = 0; i < item.getListPayMethods().size(); i++) {
                        if (item.getListPayMethods().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                            item.getListPayMethods().remove(i);
                            break;
                        }
                    }
                    for (int i = 0; i < item.getListPayMethods().size(); i++) {
                        if (item.getListPayMethods().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                            item.getListPayMethods().remove(i);
                            break;
                        }
                    }
                }
                if (isHideCod){
                    for (int i = 0; i < item.getListPayMethods().size(); i++) {
                        if ("COD".equals(item.getListPayMethods().get(i).getCode())){
                            item.getListPayMethods().remove(i);
                            break;
                        }
                    }
                }
                // VIETTELID is dropped when the service is neither data nor vtfree, for post-paid
                // change_promotion, or when the promotion needs "0" points; the middle pair is
                // evaluated as one term because && binds tighter than ||. Example: service topup
                // drops it whatever the points.
                if ((!serviceCode.equals("data") && !serviceCode.equals("vtfree")) || serviceCode.equals("change_promotion") &&
                        UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                        || pointRegister.equals("0")) {
                    for (PayMethod item1 : item.getListPayMethods()) {
                        if (item1.getCode().equals("VIETTELID")) {
                            item.getListPayMethods().remove(item1);
                            break;
                        }
                    }
                }
            }
            if (!StringUtils.isNullOrEmpty(mPresenter.getCtt()) && mPresenter.getCtt().equals("0")) {
                ArrayList<PayMethod> test = new ArrayList<>();
                for (PayMethod item2 : item.getListPayMethods()) {
                    if (item2.getType().equals(TYPE_CTT)) {
                        test.add(item2);
                    }
                }
                item.getListPayMethods().removeAll(test);
            }
            if (!StringUtils.isNullOrEmpty(mPresenter.getAllowViettelpay()) && mPresenter.getAllowViettelpay().equals("0")) {
                ArrayList<PayMethod> test = new ArrayList<>();
                for (PayMethod item3 : item.getListPayMethods()) {
                    if (item3.getType().equals("wallet")) {
                        test.add(item3);
                    }
                }
                item.getListPayMethods().removeAll(test);
            }
            // The token lookup runs on the group's live list, so cards can fill in after the
            // adapters exist; hidePayment then trims the same list.
            callAPIGetTokenByIsdn(j, item.getListPayMethods());
            hidePayment(item.getListPayMethods());
            OmiPreOrderFixLineRequest omiPreOrderFixLineRequest = null;
            boolean isFTV = false;
            try {
                isFTV = ((CheckoutPaymentActivity) getActivity()).isFromInternetTV();
                omiPreOrderFixLineRequest = (((CheckoutPaymentActivity) getActivity()).getOmiPreOrderFixLineRequest());
            } catch (Exception ex) {
                omiPreOrderFixLineRequest = null;
            }
            if (isFTV && omiPreOrderFixLineRequest != null) {
                paymentAdapter = new CheckoutPaymentAdapter(requireActivity(), item.getListPayMethods(), contents, balanceVTPResult, onClickItem, true, omiPreOrderFixLineRequest);
                isDiscountTMDT = ((CheckoutPaymentActivity) getActivity()).isDiscountTMDT();
                paymentAdapter.setIsDiscountTMDT(isDiscountTMDT);
            } else {
                try {
                    paymentAdapter = new CheckoutPaymentAdapter(requireActivity(), item.getListPayMethods(), contents, balanceVTPResult, onClickItem);
                    isDiscountTMDT = ((CheckoutPaymentActivity) getActivity()).isDiscountTMDT();
                    paymentAdapter.setIsDiscountTMDT(isDiscountTMDT);
                } catch (Exception e) {

                }
            }
            if (paymentAdapter != null) {
                paymentAdapter.setPointRegister(pointRegister);
                paymentAdapter.setAmountPayment(NumberUtils.parseDouble(amount));
            }
            // Link and unlink taps for VTPAY, ZALO_V2 and MOMO_V2 rows come back through these
            // fields.
            paymentAdapter.setLinkVTPay(linkVTPay);
            paymentAdapter.setLinkZaloPay(linkZaloPay);
            paymentAdapter.setLinkMomoV2(linkMomoV2);
            item.setContent(totalData.getContent());
            item.setContext(requireActivity());
            item.setPaymentMethodAdapter(paymentAdapter);
            listGroupPayment.add(item);

            // Selects the method matching the default code; later matching groups overwrite
            // earlier ones.
            for (int i = 0; i < item.getListPayMethods().size(); i++) {
                if (defaultPaymentMethod != null && (defaultPaymentMethod.getCode().equals(item.getListPayMethods().get(i).getCode()))) {
                    payMethod = item.getListPayMethods().get(i);
                    defaultPaymentLast = item.getListPayMethods().get(i);//set muc dinh lan dau bat len
                    btnConfirm.statusActive();
                    break;
                }
            }
        }
        // Minimum amount check: with mAmount "10000" and minAmount "20000" the highlight is
        // cleared and confirm disabled, while payMethod keeps the method.
        if (payMethod != null) {
            if (payMethod.getMinAmount() != null && NumberUtils.parseInt(mAmount) < NumberUtils.parseInt(payMethod.getMinAmount())) {
                defaultPaymentMethod = new PayMethod();
                btnConfirm.statusDisableV5();
            }
        }
        groupPaymentAdapterAdapter.setPayMethodSelected(defaultPaymentMethod);
        groupPaymentAdapterAdapter.notifyDataSetChanged();
        // data and vtfree start the voucher lookup, which leads to the server-side total.
        if (serviceCode.equals("data") || serviceCode.equals("vtfree")){
            setPaymentTypeAndBankCode();
            mPresenter.getCustomerCode(
                    mToken.getToken(),
                    mAmount,
                    mAmount,
                    currentPaymentType,
                    currentBankCode,
                    serviceCode,
                    mType
            );
        }
        checkShowAutoExtend(defaultPaymentMethod);
    }

    /**
     * Shows the auto-extend box, pre-checked with the method's description, only when the
     * promotion allows auto-extend, the method has isExtend 1 and the user is pre-paid.
     */
    private void checkShowAutoExtend(PayMethod method) {
        if (mModel != null && mModel instanceof PromotionModel) {
            isCheckShowAutoExtend = ((PromotionModel) mModel).getAutoExtend();
        } else if (mModel != null && mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
            isCheckShowAutoExtend = ((GetPromotionDataUssdResult.PromotionUssdModel) mModel).getAutoExtend();
        }
        if (isCheckShowAutoExtend == 1 && method.getIsExtend() == 1
                && "PRE_PAID".equals(UserModel.loadData(getViewContext()).getServiceType())) {
            ll_check_auto_extend.setVisibility(View.VISIBLE);
            tv_check_auto_extend.setText(method.getDescExtend());
            cb_check_auto_extend.setChecked(true);
        } else {
            ll_check_auto_extend.setVisibility(View.GONE);
        }
    }

    /**
     * Colours two parts of the terms sentence; the spans' onClick bodies are empty, and
     * LinkMovementMethod is what lets a TextView pass taps to ClickableSpans. It also attaches the
     * auto-extend listener.
     */
    private void setTerm() {
        txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString content = new SpannableString(getString(com.sellania.vietteldiscovery.R.string.nhan_vao_dong_y_dong_nghia));
        setClickableText(content, getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_dong_y_dong_nghia),
                getActivity().getResources().getString(R.string.default_nhan_vao_dong_y_dong_nghia), new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.color_727272));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                });
        setClickableText(content, getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.nhan_vao_dong_y_dong_nghia),
                getActivity().getResources().getString(R.string.confirm_dieu_khoan_mua_hang),
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.color_e21421));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                    }
                });
        txtTerm.setText(content);

        cb_check_auto_extend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isExend = isChecked ? 1 : 0;
        });
    }

    /**
     * Spans only the first occurrence of term. If term is absent, indexOf returns -1 and setSpan
     * rejects the negative start with an exception. Returns the same SpannableString it was given.
     */
    private SpannableString setClickableText(SpannableString contentSpan, String content, String term, ClickableSpan clickableSpan) {
        int startIndexOfLink = content.indexOf(term);
        contentSpan.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + term.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return contentSpan;
    }

    /**
     * Joins voucher codes with commas and no spaces: codes A1 and B2 give "A1,B2"; null or empty
     * input gives "".
     */
    private String getCodeVoucherUsed(ArrayList<CustomerCodeModel.Data> vouchersSelected) {
        if (vouchersSelected == null || vouchersSelected.isEmpty()) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < vouchersSelected.size(); i++) {
            CustomerCodeModel.Data item = vouchersSelected.get(i);
            if (i == 0) {
                stringBuilder.append(item.getCode());
            } else {
                stringBuilder.append(",").append(item.getCode());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the first method with methodDefault == 1 in group order, or null when none has it.
     */
    private PayMethod getDefaultMethod(DataListPayMethodModel totalData) {
        for (int i = 0; i < totalData.getPayMethod().size(); i++) {
            ArrayList<PayMethod> payMethods = totalData.getPayMethod().get(i).getListPayMethods();
            for (int j = 0; j < payMethods.size(); j++) {
                PayMethod item = payMethods.get(j);
                if (item.getMethodDefault() == 1) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Maps a method code to the numeric payment type used in requests; all five VNPAY codes share
     * "7", unknown codes give "", and a null code throws because a switch on a String dereferences
     * it.
     */
    private String getPaymentTypeByCode(String code) {
        switch (code) {
            case "SHOPEE":
                return "8";
            case "VNPAY_VISA":
            case "VNPAY_ATM_V2":
            case "VNPAY_QRCODE":
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM":
                return "7";
            case "CTT":
                return "4";
            case "MOMO":
                return "5";
            case "ZALO":
                return "6";
            case "VTPAY":
                return "3";
            case "ZALO_V2":
                return "9";
            case "MOMO_V2":
                return "10";
            default:
                return "";
        }
    }

    /**
     * Tells the user the chosen wallet must be linked; the message depends on ZALO_V2 or MOMO_V2,
     * the dialog cannot be cancelled by tapping outside, and its submit button starts linking
     * through linkWalletForMethod.
     */
    private void showDialogMustLinkWallet() {

        String code = payMethod.getCode();
        String note = "";
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(code)) {
            note = requireContext().getResources().getString(R.string.message_must_link_zalo);
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(code)) {
            note = requireContext().getResources().getString(com.sellania.vietteldiscovery.R.string.message_must_link_momo);
        }

        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(-1)
                        .setMessageTitle(requireContext().getResources().getString(R.string.lb_thong_bao)),
                note)
                .setTextColorMessage(ContextCompat.getColor(requireContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(requireContext().getResources().getString(com.sellania.vietteldiscovery.R.string.lien_ket))
                .setButtonSubmisListerner(dialog -> linkWalletForMethod(code, dialog))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(() -> {
                })
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Built on the application's current activity rather than this fragment's; submit opens the
     * link page, whose result returns with request code 10001.
     */
    @Override
    public void showDialogError(String title, String url) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setMessage(title)
                .setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay")
                .setMarginBottom()
                .setButtonSubmisListerner(dialog -> openVtPayLinkFromError(url, dialog))
                .build();
    }

    /**
     * Shows the balance-check failure message with a close button; the dialog is kept in
     * successPaymentDialog so both handlers can dismiss it, and it is shown only if not already
     * showing.
     */
    private void showPopupCheckBalanceVTPFail(String link) {
        DialogContainerView builder = new EasyDialogBuilder(requireActivity())
                .appendMargin(0)
                .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(link, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(requireActivity().getResources().getString(R.string.dong),
                        this::onSuccessPopupButton,
                        603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .setOnClickListenerCloseButton(this::onSuccessPopupClose)
                .appendMargin(20).build();
        successPaymentDialog = builder;
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    @Override
    public void checkBalanceVTPFail(String message) {
        showPopupCheckBalanceVTPFail(message);
    }

    /**
     * Keeps the latest integration data for the result and passes it to the last built adapter.
     */
    @Override
    public void checkIntegrationVtPayV2Success(VtPayCheckIntegrationData vtPayCheckIntegration) {
        this.vtPayCheckIntegration = vtPayCheckIntegration;
        if (paymentAdapter != null) {
            paymentAdapter.updateVtPayCheckIntegration(vtPayCheckIntegration);
        }
    }

    /**
     * Returns the VTPAY selection in the same two shapes as confirm: the full bundle when
     * mIsCheckout, else the short form that also carries the integration data. Any exception is
     * swallowed and the screen stays open.
     */
    @Override
    public void checkOutVTPay() {
        try {
            if (mIsCheckout) {
                Intent intent = new Intent();
                intent.putExtra("info_calculator", dataTotalPayment);
                intent.putExtra("TAG_TOP_UP", payMethod);
                putBundle(mAmount, (float) intDiscountAmount, position, (float) intPromotionalAmount, (float) intSurchargeAmount);
                intent.putExtras(bundle);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("info_calculator", dataTotalPayment);
                intent.putExtra("TAG_SURPLUS_VTPAY", String.valueOf(intPointVtPay));
                intent.putExtra("TAG_TOP_UP", payMethod);
                intent.putExtra("TAG_TOP_UP_BOOLEAN_HIDE_DATA", true);
                intent.putExtra("ViettelPay_Integration", vtPayCheckIntegration);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The checksum goes to the group adapter, which initLayout must already have created.
     */
    @Override
    public void getChecksum(String checksum) {
        groupPaymentAdapterAdapter.setCheckSum(checksum);
    }

    /**
     * Fetches saved cards and wallet tokens for the signed-in user and fills them into one group's
     * methods; signed-out users are skipped.
     */
    @Override
    public void callAPIGetTokenByIsdn(int parentPosition, ArrayList<PayMethod> payMethodArrayList) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phoneNumberValue = UserModel.loadData(getViewContext()).getPhoneNumber();
        // strip the country prefix or the leading zero
        if ("84".equals(phoneNumberValue.substring(0, 2))) {
            // "84912345678" becomes "912345678", and "0912345678" becomes "912345678"; the number
            // needs at least two characters for the first check.
            phoneNumberValue = phoneNumberValue.substring(2);
        } else if ("0".equals(phoneNumberValue.substring(0, 1))) {
            phoneNumberValue = phoneNumberValue.substring(1);
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        final String isdn = phoneNumberValue;
        // Cached by time under a key built from the user's phone number; a successful or failing
        // call closes the progress dialog.
        new CachedResponseCallback<TokenByIsdnResultV2>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.ByTime;
            }

            @Override
            public String key() {
                return "GET_TOKEN_BY_ISDN_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<TokenByIsdnResultV2> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getTokenByIsdn(isdn, token);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(TokenByIsdnResultV2 tokenResult) {
                if (tokenResult != null) {
                    if (tokenResult.getErrorCode() == 0) {
                        // Only card and wallet codes get the token list; setListCardToken writes
                        // each one back into the group adapter at parentPosition.
                        for (int i = 0; i < payMethodArrayList.size(); i++) {
                            if (payMethodArrayList.get(i).getCode().equals("VNPAY_ATM_V2")
                                    || payMethodArrayList.get(i).getCode().equals("VNPAY_VISA_V2")
                                    || payMethodArrayList.get(i).getCode().equals("ZALO_V2")
                                    || payMethodArrayList.get(i).getCode().equals("MOMO_V2")) {
                                payMethodArrayList.get(i).setShowListCard(true);
                                setListCardToken(tokenResult, i, payMethodArrayList.get(i), parentPosition);
                            }
                        }
                    }
                    DialogUtils.dismissProgressDialog();
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Requests the integration URL and opens it in a web view with request code 3333 for
     * unlinking; a failure or non-zero error code shows a toast instead.
     */
    private void checkVtPayIntegrate() {
        DialogUtils.showProgressDialog(requireActivity());
        UserModel user = UserModel.loadData(requireActivity());
        Utils.getViettelAPI().checkIntegrationVtPay(user.getToken())
                .enqueue(new CommonCallback<VtPayCheckIntegrationResult>(requireActivity()) {
                    @Override
                    public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                        super.onViettelFailure(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(CheckoutPaymentFragment.this.requireActivity(),
                                CheckoutPaymentFragment.this.getString(R.string.msg_vtpay_link_error));
                    }

                    @Override
                    public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call,
                                                 Response<VtPayCheckIntegrationResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            VtPayCheckIntegrationData data = response.body().getData();
                            Intent intent = new Intent(ApplicationController.get().getmActivity(), WebViewZoomActivity.class);
                            intent.putExtra("LINK", data.getUrl());
                            intent.putExtra("TITLE", CheckoutPaymentFragment.this.getString(R.string.huy_lien_ket_viettel_money));
                            intent.putExtra("IS_VTPAY", true);
                            CheckoutPaymentFragment.this.startActivityForResult(intent, 3333);
                        } else {
                            Toast.showToastShort(CheckoutPaymentFragment.this.requireActivity(), response.body().getMessage());
                        }
                    }
                });
    }


    /**
     * Both the link page (10001) and the unlink page (3333) report RESULT_LINK_VTPAY; when true
     * the balance is checked again and isReloadLinkVTPay makes the next initData restore the
     * selection. Other request codes, such as 10002 from the wallet apps, only hide the keyboard.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 || requestCode == 3333) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                boolean linkVTPaySuccess = data.getBooleanExtra("RESULT_LINK_VTPAY", false);
                if (linkVTPaySuccess) {
                    isReloadLinkVTPay = true;
                    mPresenter.checkBalanceVTP(mToken.getToken(), "0");
                }
            }
        }
        KeyboardUtil.hideKeyboard(requireActivity());
    }

    /**
     * Pairs with the registration in initListener so the bus no longer holds this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the result bundle from the current selection and amounts plus extras copied from the
     * host activity's Intent; gstAmount carries the surcharge. Invoice fields are added only when
     * the invoice view is shown, and dataListPayMethodModel must be set because its content is
     * copied.
     */
    private void putBundle(String amount, float decreasedAmount, int position, float promotionalAmount, float gstAmount) {
        String tabType = getActivity().getIntent().getStringExtra("TAB_TYPE");
        DataFlashSaleEvent flashSaleEvent = getActivity().getIntent().getParcelableExtra("FLASH_SALE_ID");
        ListPayMethodModel listPayMethodModel = new ListPayMethodModel();
        listPayMethodModel.setContent(dataListPayMethodModel.getContent());
        boolean isViettelId = getActivity().getIntent().getBooleanExtra("IS_VIETTEL_ID", false);
        bundle = new Bundle();
        bundle.putString("totalmoney", amount);
        bundle.putLong(TOTALSHIPMONEY, mFeeShip);
        bundle.putBoolean(ISKHDN, mIsCheckout);
        bundle.putFloat(POINTOFUSE, decreasedAmount);
        bundle.putSerializable("paymethodmodel", listPayMethodModel);
        bundle.putInt(POSITION, position);
        bundle.putFloat(PROMOTIONALAMOUNT, promotionalAmount);
        bundle.putFloat(SURCHARGEAMOUNT, gstAmount);
        bundle.putFloat("totalpayment", (float) intTotalPayment);
        bundle.putSerializable(PROMOTIONUSSDMODEL, mModel);
        bundle.putString("SERVICE_CODE", serviceCode);
        bundle.putString("TAG_CODE_CDT", mPresenter.getCodeCDT());
        bundle.putString("TAB_TYPE", tabType);
        bundle.putBoolean("IS_VIETTEL_ID", isViettelId);
        bundle.putParcelable("FLASH_SALE_ID", flashSaleEvent);
        bundle.putParcelable(VIETTELPAY_INTERGRATION, vtPayCheckIntegration);
        bundle.putString("voucher_select", getCodeVoucherUsed(listVoucher));
        bundle.putInt("IS_EXTEND_AUTOPAY", isExend);
        if (isShowInvoice) {
            bundle.putString("cust_info", invoiceRequestView.getCustInfo());
            bundle.putInt("invoice_rq", invoiceRequestView.getTypeInvoiceRequest());
        }
    }

    /**
     * Computes the flat-list summary for the method at postion: label, surcharge, percentage
     * discount rounded up, then the total.
     */
    @SuppressLint("DefaultLocale")
    private void setUpData(ListPayMethodModel groupPaymentMethodList, int postion, String amount, String descDiscount, String totalDebt,
                           String serviceCode, boolean likeCard, String linkHelp, String pointsViettelId, String shipId, String mCdtQId, String mCdtFee, List<IsdnDiscount75> isdnDiscount75, String listPromotionIfee) {

        double mBasicAmount = 0;
        this.totalDebt = totalDebt;
        // The label uses the content's discount description when the method has a discount and the
        // helper reports a description; otherwise it uses the generic discount label.
        if (!StringUtils.isNullOrEmpty(groupPaymentMethodList.getPayMethod().get(postion).getDiscount()) && !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(groupPaymentMethodList)) {
            tvDiscount.setText(groupPaymentMethodList.getContent().getDescDiscount() + " " + groupPaymentMethodList.getPayMethod().get(postion).getDiscount() + "%");
        } else {
            tvDiscount.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.discount) + " " + groupPaymentMethodList.getPayMethod().get(postion).getDiscount() + "%");
        }
        if (groupPaymentMethodList.getPayMethod().get(postion).getDiscount().equals("0")) {
            layoutDiscount.setVisibility(View.GONE);
        }
        // The surcharge row shows the method fee and stores it for the total; a zero fee hides the
        // row and resets the stored amount.
        if (groupPaymentMethodList.getPayMethod().get(postion).getFee() != 0 && groupPaymentMethodList.getPayMethod().get(postion).getFee() != null) {
            if (StringUtils.isNullOrEmpty(groupPaymentMethodList.getContent().getDescFee())) {
                tvSurcharge.setText(R.string.phu_phi);
            } else {
                tvSurcharge.setText(groupPaymentMethodList.getContent().getDescFee());
            }
            intSurchargeAmount = groupPaymentMethodList.getPayMethod().get(postion).getFee();
            tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(groupPaymentMethodList.getPayMethod().get(postion).getFee())) + "\u0111");
            layoutSurcharge.setVisibility(View.VISIBLE);
        } else {
            layoutSurcharge.setVisibility(View.GONE);
            intSurchargeAmount = 0;
        }
        mBasicAmount = NumberUtils.parseDouble(amount);
        tvTotalMoney.setText(String.format("%,.0f", mBasicAmount).replaceAll(",", ".") + "\u0111");
        // Example: amount 99999 with discount "3" gives 2999.97, rounded up to 3000. A discount
        // that Float.parseFloat rejects lands in the empty catch and keeps the previous discount.
        try {
            intAmount = mBasicAmount;
            if (!StringUtils.isNullOrEmpty(groupPaymentMethodList.getPayMethod().get(postion).getDiscount()) && !groupPaymentMethodList.getPayMethod().get(postion).getDiscount().equals("0")) {
                intDiscount = Float.parseFloat(groupPaymentMethodList.getPayMethod().get(postion).getDiscount());
                intDiscountAmount = Math.ceil((intAmount * intDiscount) / 100);
                tvDiscountAmount.setText("-" + String.format("%,.0f", intDiscountAmount).replaceAll(",", ".") + "\u0111");
                layoutDiscount.setVisibility(View.VISIBLE);
            } else {
                intDiscountAmount = 0;
                layoutDiscount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Total = base - method discount - intTotalAmountDiscount - promotional + surcharge, for
        // example 100000 - 3000 - 0 - 0 + 2000 = 99000.
        intTotalPayment = (mBasicAmount - (intDiscountAmount) - intTotalAmountDiscount) - intPromotionalAmount + intSurchargeAmount;
        tvTotalPayment.setText(String.format("%,.0f", intTotalPayment).replaceAll(",", ".") + "\u0111");
    }

    /**
     * Single-method variant of the summary. VIETTELID pays with points, so it hides discount and
     * surcharge, shows the points as a deduction and a total of 0. Other methods get the same
     * label, surcharge and rounded-up discount as setUpData, but this total leaves out the
     * promotional amount.
     */
    @SuppressLint("DefaultLocale")
    private void setUpAmount(DataListPayMethodModel dataListPayMethodModel, PayMethod payMethod, String amount) {
        double mBasicAmount = NumberUtils.parseDouble(amount);
        tvTotalMoney.setText(String.format("%,.0f", mBasicAmount).replaceAll(",", ".") + "\u0111");
        if (payMethod.getCode().equals("VIETTELID")) {
            layoutVtId.setVisibility(View.VISIBLE);
            layoutDiscount.setVisibility(View.GONE);
            layoutSurcharge.setVisibility(View.GONE);
            String pointRegisterFormat = String.format("%,.0f", NumberUtils.parseDouble(pointRegister)).replaceAll(",", ".");
            tvVtId.setText(getResources().getString(R.string.viettel_id, pointRegisterFormat));
            tvAmountVtId.setText("-" + pointRegisterFormat + "\u0111");
            tvTotalPayment.setText("0\u0111");
        } else {
            layoutVtId.setVisibility(View.GONE);
            String desDiscount = "";
            if (!StringUtils.isNullOrEmpty(payMethod.getDiscount()) && !StringUtils.isNullOrEmpty(dataListPayMethodModel.getContent().getDescDiscount())) {
                desDiscount = dataListPayMethodModel.getContent().getDescDiscount() + " " + payMethod.getDiscount() + "%";
                tvDiscount.setText(desDiscount);
            } else {
                desDiscount = getResources().getString(com.sellania.vietteldiscovery.R.string.discount) + " " + payMethod.getDiscount() + "%";
                tvDiscount.setText(desDiscount);
            }
            if (payMethod.getDiscount().equals("0")) {
                layoutDiscount.setVisibility(View.GONE);
            } else {
                layoutDiscount.setVisibility(View.VISIBLE);
            }
            if (payMethod.getFee() == 0) {
                layoutSurcharge.setVisibility(View.GONE);
                intSurchargeAmount = 0;
            } else {
                if (StringUtils.isNullOrEmpty(dataListPayMethodModel.getContent().getDescFee())) {
                    tvSurcharge.setText(R.string.phu_phi);
                } else {
                    tvSurcharge.setText(dataListPayMethodModel.getContent().getDescFee());
                }
                intSurchargeAmount = payMethod.getFee();
                tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(payMethod.getFee())) + "\u0111");
                layoutSurcharge.setVisibility(View.VISIBLE);
            }
            try {
                intAmount = mBasicAmount;

                if (!StringUtils.isNullOrEmpty(payMethod.getDiscount()) && !payMethod.getDiscount().equals("0")) {
                    intDiscount = Float.parseFloat(payMethod.getDiscount());
                    intDiscountAmount = Math.ceil((intAmount * intDiscount) / 100);
                    tvDiscountAmount.setText("-" + String.format("%,.0f", intDiscountAmount).replaceAll(",", ".") + "\u0111");
                    layoutDiscount.setVisibility(View.VISIBLE);
                } else {
                    intDiscountAmount = 0;
                    layoutDiscount.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            intTotalPayment = (mBasicAmount - (intDiscountAmount)) + intSurchargeAmount;
            tvTotalPayment.setText(String.format("%,.0f", intTotalPayment).replaceAll(",", ".") + "\u0111");

        }
    }

    /**
     * Lets outside code ask whether setup mode is active.
     */
    public boolean getShowSetupDefault(){
        return isShowSetupPTTT;
    }

    /**
     * Server-side total for data and vtfree: null disables confirm, otherwise base and final
     * prices replace the local summary, the other rows are hidden and each discount line is
     * listed. getDiscountInfoList() must not be null.
     */
    @Override
    public void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment) {
        rl_select_voucher.setVisibility(View.VISIBLE);
        if (dataPayment == null) {
            btnConfirm.statusDisableV5();
            return;
        }
        btnConfirm.statusActive();
        layoutVtId.setVisibility(View.GONE);
        layoutShipId.setVisibility(View.GONE);
        frPayOther.setVisibility(View.GONE);
        listDiscountInfo.clear();
        llPaymentDetails.setVisibility(View.VISIBLE);
        String baseAmountFormat = Utils.convertNumberToString(String.valueOf(dataPayment.getBasePrice()));
        tvTotalMoney.setText(baseAmountFormat + "\u0111");
        String finalAmountFormat = Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice()));
        tvTotalPayment.setText(finalAmountFormat + "\u0111");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rcvDiscount.setLayoutManager(linearLayoutManager);
        rcvDiscount.setNestedScrollingEnabled(false);
        if (!dataPayment.getDiscountInfoList().isEmpty()) {
            rcvDiscount.setVisibility(View.VISIBLE);
            listDiscountInfo.addAll(dataPayment.getDiscountInfoList());
            ListDiscountPaymentAdapter discountPaymentAdapter = new ListDiscountPaymentAdapter(listDiscountInfo);
            rcvDiscount.setAdapter(discountPaymentAdapter);
        } else {
            rcvDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void noticeDiscount() {
        checkShowViewDiscount();
    }

    /**
     * Rebuilds the total without the promotional amount, for example 100000 - 3000 + 2000 = 99000.
     */
    @Override
    public void noticeDiscountFailed() {
        intTotalPayment = (intAmount - (intDiscountAmount)) + intSurchargeAmount;
        tvTotalPayment.setText(String.format("%,.0f", intTotalPayment).replaceAll(",", ".") + "\u0111");
    }

    /**
     * Applies the configured percentage discount with a cap: 200000 at 5% is 10000; with a cap of
     * 8000, Math.round(10000) is not below 8000, so 8000 is used and the total becomes 200000 -
     * method discount - 8000 + surcharge. A non-empty totalDebt replaces 200000 as the base. Any
     * exception, such as absent settings, leaves the earlier totals on screen.
     */
    private void checkShowViewDiscount() {
        try {
            // Dots are removed so a formatted value such as "200.000" parses as 200000.
            intAmount = NumberUtils.parseDouble(totalPayment.replaceAll("\\.", "").replace(".", ""));
            intDiscount = mSettingModel.getData().getConfDiscount5().getDiscountAmount();
            if (!StringUtils.isNullOrEmpty(totalDebt)) {
                try {
                    intPromotionalAmount = (NumberUtils.parseDouble(totalDebt) * intDiscount) / 100;
                } catch (Exception e) {
                    intPromotionalAmount = 0;
                }
            } else {
                intPromotionalAmount = (NumberUtils.parseDouble(String.valueOf(intAmount)) * intDiscount) / 100;
            }

            // Below the cap the same value is computed again from the same base, so it stays as it
            // was.
            if (Math.round(intPromotionalAmount) < mSettingModel.getData().getConfDiscount5().getMaxDiscount()) {
                if (!StringUtils.isNullOrEmpty(totalDebt)) {
                    intPromotionalAmount = (NumberUtils.parseDouble(totalDebt) * intDiscount) / 100;
                } else {
                    intPromotionalAmount = (NumberUtils.parseDouble(String.valueOf(intAmount)) * intDiscount) / 100;
                }
            } else {
                intPromotionalAmount = mSettingModel.getData().getConfDiscount5().getMaxDiscount();
            }

            intTotalPayment = intAmount - intDiscountAmount - intPromotionalAmount + intSurchargeAmount;
            tvTotalPayment.setText(String.format("%,.0f", intTotalPayment).replaceAll(",", ".") + "\u0111");
        } catch (Exception e) {
        }
    }

    /**
     * Copies the cards for the method's code from the token answer into that method and writes it
     * back into the group adapter at the same indexes; a code without a match, or an empty answer,
     * gets an empty card list. For wallets the first account is preselected, and its token kept if
     * the method is selected now.
     */
    private void setListCardToken(TokenByIsdnResultV2 tokenResult, int position, PayMethod item, int postionParent) {
        List<VnpayCardModelV2> listToken = tokenResult.getmListCardToken();
        if (listToken.size() > 0) {
            for (int i = 0; i < listToken.size(); i++) {
                if (item.getCode().equals(listToken.get(i).getPayCode())) {
                    item.setListCard(listToken.get(i).getmListCardToken());
                    if (item.getCode().equals("ZALO_V2") || item.getCode().equals("MOMO_V2")) {
                        item.getListCard().get(0).setSelected(true);
                        if (item.isSelected()) {
                            createTokenIdVnPayCard = item.getListCard().get(0).getCreateTokenId();
                        }
                    }
                    if (groupPaymentAdapterAdapter != null) {
                        groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods().set(position, item);
                        groupPaymentAdapterAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
            item.setListCard(new ArrayList<>());
            if (groupPaymentAdapterAdapter != null) {
                groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods().set(position, item);
                groupPaymentAdapterAdapter.notifyDataSetChanged();
            }
        } else {
            item.setListCard(new ArrayList<>());
            if (groupPaymentAdapterAdapter != null) {
                groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods().set(position, item);
                groupPaymentAdapterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies the first voucher with status 1, shows its name and recalculates with its code; the
     * toast shows only the first time. With no applicable voucher, or an empty list, the total is
     * calculated without a voucher and the label asks the user to choose one.
     */
    @Override
    public void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> dataArrayList, String param) {
        jsonParamGetVoucher = param;
        listVoucher.clear();
        if (dataArrayList != null && !dataArrayList.isEmpty()) {
            for (CustomerCodeModel.Data data : dataArrayList) {
                if (data.getStatus() == 1) {
                    listVoucher.add(data);
                    tv_voucher_selected.setText(data.getVoucherName());

                    callCalculator(getCodeVoucherUsed(listVoucher));
                    if (isFirstTimeShowToast) {
                        Toast.showToast(getActivity(), getString(R.string.voucher_has_been_applied));
                        isFirstTimeShowToast = false;
                    }
                    return;
                } else {
                    tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
                }
            }
            callCalculator("");
        } else {
            callCalculator("");
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
        }
    }

    /**
     * Refreshes type and bank code from the current selection, then asks the presenter for the
     * total with the given voucher codes.
     */
    private void callCalculator(String codeVoucher) {
        setPaymentTypeAndBankCode();
        if (mPresenter != null) {
            mPresenter.calculatorTotalMoney(
                    mToken.getToken(),
                    serviceCode,
                    UserModel.loadData(getContext()).getPhoneNumber(),
                    currentPaymentType,
                    currentBankCode,
                    codeVoucher,
                    mType
            );
        }
    }

    /**
     * Back press in setup mode: a changed selection asks for confirmation, otherwise the last
     * normal selection is restored. It dereferences defaultPaymentMethodOriginal when a selected
     * method exists, and that field is set only once the setup listener has run.
     */
    public void onPressBackDevice() {
        if (payMethod != null && payMethod.isSelected() && !payMethod.getCode().equals(defaultPaymentMethodOriginal.getCode())) {
            showDialogConfirm();
            return;
        }
        payMethod = defaultPaymentLast;
        groupPaymentAdapterAdapter.setPayMethodSelected(payMethod);
        setHideSetupDefault();
    }

    /**
     * Scrolls to the top, where the default group sits, after the list lays out, then leaves setup
     * mode.
     */
    @Override
    public void setupSaveDefaultMethodSuccess() {
        rcvPaymentMethodV2.post(() -> rcvPaymentMethodV2.smoothScrollToPosition(0));
        setHideSetupDefault();
    }

    /**
     * Flips setup mode, so it closes it only when called while open, and switches the confirm
     * label back. A selection under its minimum amount is replaced by an empty PayMethod with
     * confirm disabled; a method with an empty code also disables confirm.
     */
    public void setHideSetupDefault() {
        boolean hide = isShowSetupPTTT;
        isShowSetupPTTT = !hide;
        llConfirm.setVisibility(!hide ? View.VISIBLE : View.GONE);
        btnConfirm.setText("Ti\u1ebfp t\u1ee5c");
        if (payMethod != null && NumberUtils.parseInt(mAmount) < NumberUtils.parseInt(payMethod.getMinAmount())) {
            payMethod = new PayMethod();
            btnConfirm.statusDisableV5();
            groupPaymentAdapterAdapter.setPayMethodSelected(payMethod);
        } else {
            if (payMethod != null && payMethod.getCode().equals("")) {
                btnConfirm.statusDisableV5();
            } else {
                btnConfirm.statusActive();
            }

        }
        groupPaymentAdapterAdapter.setSetupDefaultMethod(false);
        groupPaymentAdapterAdapter.notifyDataSetChanged();
    }

    /**
     * The bank code is the method code itself and the type comes from getPaymentTypeByCode, so
     * VNPAY_ATM_V2 gives type "7"; the adapter must have a selected method.
     */
    private void setPaymentTypeAndBankCode() {
        PayMethod payMethodSelected = groupPaymentAdapterAdapter.getPayMethodSelected();
        currentPaymentType = getPaymentTypeByCode(payMethodSelected.getCode());
        currentBankCode = payMethodSelected.getCode();
    }

    /**
     * Callback handed to every group adapter for VTPAY link taps.
     */
    LinkVTPay linkVTPay = (position, item) -> handleLinkVtpayClick(position, item);

    //ZALOPAY
    LinkZaloPay linkZaloPay = this::handleZaloPayLink;

    /**
     * isLink true asks to unlink the ZALO_V2 wallet; false asks the presenter for a link token for
     * this row, passing the group's list so the row can be updated.
     */
    void handleZaloPayLink(boolean isLink, int position, PayMethod item, int postionParent) {
        UserModel user = UserModel.loadData(requireActivity());
        if (isLink) {
            showDialogRemoveLinkedZalopay(item, position, postionParent);
        } else {
            mPresenter.zaloPayCreateToken(user.getPhoneNumber(), user.getToken(),
                    item, position, postionParent, groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods());
        }
    }

    /**
     * MOMO_V2 counterpart of linkZaloPay.
     */
    LinkMomoV2 linkMomoV2 = this::handleMomoLink;

    /**
     * Same flow as handleZaloPayLink, for MOMO_V2.
     */
    void handleMomoLink(boolean isLink, int position, PayMethod item, int postionParent) {
        UserModel user = UserModel.loadData(requireActivity());
        if (isLink) {
            showDialogRemoveLinkedMomoV2(item, position, postionParent);
        } else {
            mPresenter.momoCreateToken(user.getPhoneNumber(), user.getToken(),
                    item, position, postionParent, groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods());
        }
    }

    /**
     * Receives the chosen vouchers on the main thread. EventBus dispatches by runtime class, so
     * any ArrayList posted to the default bus while this fragment is registered arrives here. An
     * empty choice clears the list and recalculates without a voucher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCallbackVoucher(ArrayList<CustomerCodeModel.Data> vouchersSelected) {
        listVoucher.clear();
        if (vouchersSelected != null && !vouchersSelected.isEmpty()) {
            listVoucher.addAll(vouchersSelected);
            tv_voucher_selected.setText(getNamesVoucher(vouchersSelected));
            callCalculator(getCodeVoucherUsed(vouchersSelected));
        } else {
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.select_code_voucher));
            callCalculator("");
        }
    }

    /**
     * Names joined with ", ": "Voucher A" and "Voucher B" give "Voucher A, Voucher B".
     */
    @NonNull
    private static String getNamesVoucher(ArrayList<CustomerCodeModel.Data> vouchersSelected) {
        if (vouchersSelected == null || vouchersSelected.isEmpty()) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < vouchersSelected.size(); i++) {
            CustomerCodeModel.Data item = vouchersSelected.get(i);
            if (i == 0) {
                stringBuilder.append(item.getVoucherName());
            } else {
                stringBuilder.append(", ").append(item.getVoucherName());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Starts linking from the must-link dialog; no list row is tied to it, so the presenter gets
     * an empty PayMethod, -1 positions and an empty list. The dialog is closed for any code, known
     * or not.
     */
    private void linkWalletForMethod(String code, Dialog clickCallback) {
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(code)) {
            mPresenter.zaloPayCreateToken(mToken.getPhoneNumber(), mToken.getToken(),
                    new PayMethod(), -1, -1, new ArrayList<>());
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(code)) {
            mPresenter.momoCreateToken(mToken.getPhoneNumber(), mToken.getToken(),
                    new PayMethod(), -1, -1, new ArrayList<>());
        }

        clickCallback.dismiss();
    }

    /**
     * Confirms leaving setup mode with a changed choice: confirm saves the current code as
     * default, cancel restores the last normal selection and leaves setup mode.
     */
    private void showDialogConfirm() {
        VtPayUnLinkConfirmDialog linkConfirmDialog = new VtPayUnLinkConfirmDialog();
        linkConfirmDialog.setConfirmListener(new OnClickDialogListener() {
            @Override
            public void onClickConfirm() {
                //reset default checkout
                mPresenter.saveDefaultMethod(payMethod.getCode());
            }

            @Override
            public void onClickCancel() {
                payMethod = defaultPaymentLast;
                groupPaymentAdapterAdapter.setPayMethodSelected(payMethod);
                setHideSetupDefault();
            }
        });
        linkConfirmDialog.setTextButton(requireActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.dongy));
        linkConfirmDialog.setContent(requireActivity().getResources().getString(R.string.notification), requireActivity().getResources().getString(R.string.content_confirm));
        linkConfirmDialog.setFormatContent(ContextCompat.getColor(requireContext(), R.color.color_282828),
                ResourcesCompat.getFont(requireContext(), com.alnenor.flight.R.font.roboto_regular));
        linkConfirmDialog.setPicAndHaveDismiss(false, true);
        linkConfirmDialog.show(requireActivity().getSupportFragmentManager(), "vtPayLinkConfirmDialog");
    }

    /**
     * Asks whether to store the VNPAY card; either answer returns the result, differing only in
     * flag_store_token_card, and the close button only dismisses.
     */
    private void payVnPayPreOrder() {
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController
                        .get().getmActivity())
                        .setMessageTitle("X\u00e1c nh\u1eadn")
                        .setTextSizeTitleMessage(18.0F),
                "Qu\u00fd kh\u00e1ch c\u00f3 mu\u1ed1n l\u01b0u l\u1ea1i th\u00f4ng tin th\u1ebb cho c\u00e1c l\u1ea7n thanh to\u00e1n ti\u1ebfp theo kh\u00f4ng?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("\u0110\u1ed3ng \u00fd")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Kh\u00f4ng \u0111\u1ed3ng \u00fd")
                .setButtonSubmisListerner(this::keepVnPayCard)
                .setButtonDismisListener(this::noSaveVnPayCard)
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * Builds the full result with flag 1, dismisses the dialog and finishes the host.
     */
    void keepVnPayCard(Dialog dialog) {
        //luu the
        Intent data = new Intent();
        data.putExtra("flag_store_token_card", 1);
        data.putExtra("TAG_TOP_UP", payMethod);
        putBundle(mAmount, (float) intDiscountAmount, position, (float) intPromotionalAmount, (float) intSurchargeAmount);
        data.putExtras(bundle);
        dialog.dismiss();
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    /**
     * Same as keepVnPayCard but with flag 0.
     */
    void noSaveVnPayCard(Dialog dialog) {
        //khong luu the
        Intent data = new Intent();
        data.putExtra("flag_store_token_card", 0);
        data.putExtra("TAG_TOP_UP", payMethod);
        putBundle(mAmount, (float) intDiscountAmount, position, (float) intPromotionalAmount, (float) intSurchargeAmount);
        data.putExtras(bundle);
        dialog.dismiss();
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    /**
     * Confirmation to unlink the ZALO_V2 wallet; the guard flag blocks a second dialog until this
     * one is dismissed.
     */
    private void showDialogRemoveLinkedZalopay(PayMethod item, int position, int postionParent) {
        if (isShowUnlinkPopup) {
            return;
        }
        isShowUnlinkPopup = true;
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController
                .get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setMessageTitle("Hu\u1ef7 li\u00ean k\u1ebft"), "B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n h\u1ee7y li\u00ean k\u1ebft t\u00e0i kho\u1ea3n ZaloPay?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Hu\u1ef7")
                .setButtonSubmisListerner(dialog -> removeZalopayLink(item, position, postionParent, dialog))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(() -> {
                    isShowUnlinkPopup = false;
                })
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * MOMO_V2 version of the unlink confirmation, sharing the same guard flag.
     */
    private void showDialogRemoveLinkedMomoV2(PayMethod item, int position, int postionParent) {
        if (isShowUnlinkPopup) {
            return;
        }
        isShowUnlinkPopup = true;
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController
                .get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setMessageTitle("Hu\u1ef7 li\u00ean k\u1ebft"), "B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n h\u1ee7y li\u00ean k\u1ebft v\u00ed MoMo?")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Hu\u1ef7")
                .setButtonSubmisListerner(dialog -> removeMomoLink(item, position, postionParent, dialog))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(() -> {
                    isShowUnlinkPopup = false;
                })
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Unlinks with the first account's token, or "" when there are no accounts, and passes the
     * group's list so the row can be updated.
     */
    void removeZalopayLink(PayMethod item, int position, int postionParent, Dialog dialog) {
        String tokenId = item.getListCard() != null && !item.getListCard().isEmpty() && item.getListCard().size() > 0
                ? item.getListCard().get(0).getCreateTokenId() : "";
        mPresenter.zaloPayRemoveToken(mToken.getToken(), tokenId, item, position, postionParent,
                groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods());
        dialog.dismiss();
    }

    /**
     * MOMO_V2 counterpart of removeZalopayLink, with the same token choice.
     */
    void removeMomoLink(PayMethod item, int position, int postionParent, Dialog dialog) {
        String tokenId = item.getListCard() != null && !item.getListCard().isEmpty() && item.getListCard().size() > 0
                ? item.getListCard().get(0).getCreateTokenId() : "";
        mPresenter.momoRemoveToken(mToken.getToken(), tokenId, item, position, postionParent,
                groupPaymentAdapterAdapter.getListGroup().get(postionParent).getListPayMethods());
        dialog.dismiss();
    }

    /**
     * Opens the VTPAY link page; its result returns to onActivityResult with code 10001.
     */
    private void openVtPayLinkFromError(String url, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    /**
     * Linked accounts get a tracking event and an unlink confirmation that opens the integration
     * page; unlinked ones open the link URL from the last balance answer, so balanceVTPResult must
     * be set. An empty URL shows a generic error toast.
     */
    private void handleLinkVtpayClick(int position,PayMethod item) {
        if (isLinkVTP) {
            try {
                TrackingData dataV6 = new TrackingData();
                dataV6.eventType = "TRACK_EVENT_BUTTON_CLICK";
                dataV6.objectName = "MAN_HINH_LIEN_KET_VTPAY";
                dataV6.objectType = "LIEN_KET_VTPAY";
                EventData eventData = new EventData();
                eventData.eventCommand = "HUY_LIEN_KET_VTPAY";
                dataV6.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(dataV6);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VtPayUnLinkConfirmDialog unLinkConfirmDialog = new VtPayUnLinkConfirmDialog();
            unLinkConfirmDialog.setConfirmListener(new OnClickDialogListener() {
                @Override
                public void onClickConfirm() {
                    checkVtPayIntegrate();
                }

                @Override
                public void onClickCancel() {

                }
            });
            unLinkConfirmDialog.show(requireActivity().getSupportFragmentManager(), "vtPayLinkConfirmDialog");
        } else {
            String url = balanceVTPResult.getDataUrl().getUrl();
            if (!url.isEmpty()) {
                Intent intent = new Intent(requireActivity(), VtPayWebViewZoomActivity.class);
                intent.putExtra("LINK", url);
                intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
                intent.putExtra("IS_VTPAY", true);
                startActivityForResult(intent, 10001);
            } else
                android.widget.Toast.makeText(requireActivity(), getString(R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns methods whose type equals type exactly; the empty type instead returns every method
     * that is not viettelid, wallet or ctt, so the four calls in initData cover each method once.
     * Example: types ctt, wallet, x, viettelid come out as wallet, ctt, viettelid, x.
     */
    private ArrayList<PayMethod> filterPayment(String type, List<PayMethod> list) {
        ArrayList<PayMethod> result = new ArrayList<>();
        ArrayList<PayMethod> tmp = new ArrayList<>();

        for (PayMethod item : list) {
            if (item.getType().equals(type)) {
                result.add(item);
            }
        }

        if (type.equals("")) {
            for (PayMethod item : list) {
                if (!item.getType().equals(TYPE_VIETTEL_ID) && !item.getType().equals("wallet") && !item.getType().equals(TYPE_CTT)) {
                    tmp.add(item);
                }
            }
            return tmp;
        }
        return result;
    }

    /**
     * Removes methods below the configured price limits, only for USSD promotion packages whose
     * registration type is set and is not vtfree. Example: price 5000 with minPriceEnableCtt 10000
     * removes CTT, VNPAY_ATM, VNPAY_VISA and VNPAY_QRCODE; below minPriceEnableVtlink the first
     * VTPAY entry goes. Malformed settings JSON is logged and nothing is removed.
     */
    private void hidePayment(List<PayMethod> listData) {
        if (mModel == null) return;
        if (mModel instanceof PromotionModel) return;
        if (!(mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel)) return;
        GetPromotionDataUssdResult.PromotionUssdModel item = (GetPromotionDataUssdResult.PromotionUssdModel) mModel;
        if (item.getPackTypeReg() == null || item.getPackTypeReg().equals("vtfree")) return;
        GetSettingV3Result getSettingV3Result = new SharedPref(getContext()).getSettingV3();
        ConfigPackagePaymentCtt configPackagePaymentCtt;
        try {
            configPackagePaymentCtt = (ConfigPackagePaymentCtt) GsonUtils.getFromJson(getSettingV3Result.getConfigPackagePaymentCtt(), ConfigPackagePaymentCtt.class);
            if (configPackagePaymentCtt == null) return;
            if (item.getPrice() < configPackagePaymentCtt.getMinPriceEnableVtlink()) {
                for (PayMethod item2 : listData) {
                    if (item2.getCode().equals("VTPAY")) {
                        listData.remove(item2);
                        break;
                    }
                }
            }
            if (item.getPrice() < configPackagePaymentCtt.getMinPriceEnableCtt()) {
                ArrayList<PayMethod> remove = new ArrayList<>();
                for (PayMethod item2 : listData) {
                    if (item2.getCode().equals("CTT") || item2.getCode().equals("VNPAY_ATM") || item2.getCode().equals("VNPAY_VISA") || item2.getCode().equals("VNPAY_QRCODE")) {
                        remove.add(item2);
                    }
                }
                listData.removeAll(remove);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the balance answer, with codes 0 and 2 meaning linked; a null answer marks VTPAY
     * unlinked but keeps the previous balanceVTPResult.
     */
    @Override
    public void resultCheckBalance(CheckBalanceVTPResult checkBalanceVTPResult) {
        if (checkBalanceVTPResult == null) {
            isLinkVTP = false;
            return;
        }
        balanceVTPResult = checkBalanceVTPResult;
        isLinkVTP = (balanceVTPResult.getErrorCode() == 0 || 2 == balanceVTPResult.getErrorCode());
        messageLink = balanceVTPResult.getMessage();
        groupPaymentAdapterAdapter.setBalanceVTPResult(checkBalanceVTPResult);
        groupPaymentAdapterAdapter.notifyDataSetChanged();
    }

    /**
     * A parsing failure leaves the previous amount.
     */
    @Override
    public void onLoadInfoSuccess(VtPayCheckIntegrationData vtPayCheckIntegrationData) {
        try {
            intPointVtPay = NumberUtils.parseInt(vtPayCheckIntegrationData.getAmount());
        } catch (Exception e) {
        }
    }

    /**
     * Records on ApplicationController statics the screen type and, for signed-in users, the
     * return route, choosing the fixed-line variant for fixed-line accounts; then opens the link
     * URL with request code 10002. If no app handles it, the exception is caught and the wallet's
     * store page opens in a new task.
     */
    @Override
    public void zaloPayCreateTokenSuccess(String url) {
        ApplicationController.type_screen_payment = "TOP_UP_MOBILE";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null
                && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // wallet app is missing: open its store page
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(intent);
        }
    }

    /**
     * MOMO_V2 counterpart of zaloPayCreateTokenSuccess, setting the same statics.
     */
    @Override
    public void momoCreateTokenSuccess(String url) {
        ApplicationController.type_screen_payment = "TOP_UP_MOBILE";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null
                && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (mToken.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // wallet app is missing: open its store page
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Both popup handlers dismiss the dialog kept by showPopupCheckBalanceVTPFail.
     */
    void onSuccessPopupButton(int index) {
        successPaymentDialog.dismiss();
    }

    void onSuccessPopupClose(View view) {
        successPaymentDialog.dismiss();
    }

    /**
     * Static forwarding helpers: each calls the matching step on target or on the given dialog,
     * letting code outside the instance reach private steps.
     */
    static void invokeDismissDialogAction(Dialog dialog) {
        dialog.dismiss();
    }

    static void invokeEmptyAction() {
    }

    /**
     * Resets the unlink-dialog guard, the same as the dismiss listeners do.
     */
    static void setShowUnlinkPopup(CheckoutPaymentFragment target) {
        target.isShowUnlinkPopup = false;
    }

    public static void invokeMustLinkWalletAction(CheckoutPaymentFragment target, String code, Dialog clickCallback) {
        target.linkWalletForMethod(code, clickCallback);
    }

    public static void invokeSetupSaveSuccessAction(CheckoutPaymentFragment target) {
        target.setupSaveDefaultMethodSuccess();
    }

    public static void invokeShowErrorAction(CheckoutPaymentFragment target, String url, Dialog dialog) {
        target.openVtPayLinkFromError(url, dialog);
    }

    public static void invokeNewItemAction(CheckoutPaymentFragment target, int position, PayMethod item) {
        target.handleLinkVtpayClick(position, item);
    }
}
