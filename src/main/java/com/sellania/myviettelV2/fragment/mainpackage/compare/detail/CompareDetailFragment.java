package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.fragment.mainpackage.compare.adapter.DetailCompareAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.compare.adapter.OnClickListener;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.PackParse;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.RegisterPackPrePaidDialog;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitVtFreeRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Implements the compare-detail View contract for its presenter and the adapter's OnClickListener,
 * so column taps arrive at onItemClick. It also implements NDialogITalkConfirm.ChooseContact, so
 * the italk dialog can ask this fragment to open the contact picker. Most state lives in instance
 * fields: one method writes a field and network callbacks read it later.
 */
public class CompareDetailFragment extends ViewFragment<CompareDetailContract.Presenter>
        implements CompareDetailContract.View, OnClickListener, NDialogITalkConfirm.ChooseContact {

    /**
     * Request code for the contact picker started by showContactDataTet. Nothing in this class
     * assigns it, so it keeps Java's default of 0. Because it is static, any assignment would be
     * seen by every instance.
     */
    private static int PICK_CONTACT_DATA_TET;

    /**
     * Recycler that lists one PackParse row per compared attribute; initLayout gives it a vertical
     * layout.
     */
    RecyclerView rvCompare;

    /**
     * Despite its name, this view shows the suggestion text built from
     * compareResult.getPrioritize() inside the rl_suggest block. It is looked up through the
     * vietteldiscovery R class, not the R class the other views use.
     */
    UITextViewTextCustomNew txt_title_pay_visa;
    /**
     * First-step callback for registerItalk. regisItalk rebuilds it on every call, so it always
     * captures the promotion model of the latest dialog rather than an earlier one.
     */
    private ViettelCallback<SimpleResult> callback;

    /**
     * Number typed into the italk confirm dialog. It is saved before the first registerItalk
     * request so the OTP retry inside callback can send the same number together with the code.
     */
    private String mNumber = "";

    View viewSuggest;

    /**
     * Preference helper created in initLayout and passed to every UtilsTTC.showNoelDialog call
     * after a successful registration.
     */
    SharedPref mPref;

    /**
     * Flash-sale context for registration. When it is non-null, the register, init and pre-order
     * requests switch to their Flashsale endpoints and send its flash-sale id and promotion, and
     * the points trades skip their balance check.
     */
    private DataFlashSaleEvent mFlashsaleId;

    /**
     * Comparison rows given to DetailCompareAdapter in initLayout. parseDataCompare appends nine
     * rows and never clears the list, so a second setData call would append a second set.
     * updateRegisterSuccess edits the last row and notifies the adapter.
     */
    private List<PackParse> packParseList = new ArrayList<>();

    /**
     * Promotion being registered or unregistered through the italk dialogs. The italk callbacks
     * and callbackHuy read it to reload the promotion list after a success.
     */
    private PromotionModel mModel;

    /**
     * Payment method code chosen in CheckoutPaymentActivity. onActivityResult sets it before
     * callApiPayment switches on it. The VNPAY_* branches also pass it on as the bank code, so it
     * must not change until those requests are built.
     */
    private String mCurrentPayment;

    /**
     * Notice shown when the rounded points balance is under the minimum trade amount. It is kept
     * in a field because the dialog's own button handler needs it in order to dismiss it.
     */
    private DialogContainerView alertDialogNotEnoughPoint;

    /**
     * Set to true just before a register request and to false just before an unregister request;
     * both requests use callbackRegisterUssd. That callback shows the Noel dialog on success only
     * when this flag is true.
     */
    private boolean callToRegister;

    /**
     * When true, the register confirm dialogs replace the standard message. They use a points
     * message when the points-money setting is on, otherwise the model's getConfirmRegViettelId
     * text. It starts false.
     */
    private boolean mIsViettelPlus = false;
    /**
     * Pack the user tapped while logged out, saved before LoginV3Activity is started with request
     * code 101.
     */
    GetPromotionDataUssdResult.PromotionUssdModel temp;
    /**
     * getPackTypeReg value that marks a pack as vtfree. Such packs show their used state in the
     * table and go through the promotion flow instead of the USSD data flow.
     */
    public static final String kPackVTFree = "vtfree";
    /**
     * Code of the last tapped pack: getCode, or getPackCode when getCode is null or empty.
     * updateRegisterSuccess sends it in the DANG_KY_SUCCESS tracking event.
     */
    private String packCode = "";
    /**
     * True when the last tapped pack has packTypeReg vtfree. onItemClick sets it.
     * showConfirmDialog, checkVtPayState and the integration reply read it later, so it always
     * reflects the most recent tap.
     */
    private boolean isVtFree;
    /**
     * Host activity, cast once in initLayout. Callbacks use it for checkToken, goToLogin, fragment
     * managers and resources, so the host must be a ViettelBaseActivity.
     */
    ViettelBaseActivity activity;
    /**
     * Shared by the USSD register and unregister calls in registerUssd. It is rebuilt on every
     * registerUssd call and captures that call's model.
     */
    private CommonCallback<SimpleResult> callbackRegisterUssd;
    /**
     * Becomes true in updateRegisterSuccess. From then on onViewClicked sends the back button to
     * NMainActivity instead of to the presenter.
     */
    private boolean isRegSuccess;
    /**
     * Column of the last tap, PACK_ONE or PACK_TWO. updateRegisterSuccess writes "1" into that
     * column's registration cell.
     */
    private int packReg;

    /**
     * Adapter position of the first pack column. onItemClick treats every other position as the
     * second pack.
     */
    public static int PACK_ONE = 1;

    /**
     * Value stored in packReg for the second pack. It is never compared against adapter positions.
     */
    public static int PACK_TWO = 2;

    /**
     * Adapter over packParseList, created once in initLayout with the bestChoice value present at
     * that moment.
     */
    private DetailCompareAdapter mAdapter;

    /**
     * Compare result stored by setData. initLayout reads getPrioritize from it, so setData must
     * run before initLayout, or this field is still null there.
     */
    private CompareResult.CompareModel compareResult;

    /**
     * Models for the two compared packs: index 0 is the first column, index 1 the second.
     * parseDataCompare and onItemClick read both indexes without size checks, so the list needs at
     * least two entries.
     */
    private List<GetPromotionDataUssdResult.PromotionUssdModel> promotionUssdModelList;
    /**
     * Checkout total as text. It is updated from the checkout result only when the returned amount
     * is non-zero.
     */
    private String mTotalPayment = "";
    /**
     * Number formatter for the default locale, reused by convertPrice for the price row.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    /**
     * Latest promotion-list request; each loadDataPromotion call replaces it.
     */
    Call<GetPromotionResult> callPromotion;

    /**
     * Static, so one pending init request is shared by every instance. initDataVtpay,
     * initDataVtpayVtFreeCDT and initDataVtpayVtFree all cancel and then store into this same
     * call, so starting any of them cancels an init still running from another.
     */
    private static Call<InitDataRequestResult> callInitData;
    /**
     * Pending initVtFree request. The non-data branches of initDataVtpay and initDataVtpayVtFree
     * share it and cancel it the same way.
     */
    private static Call<InitVtFreeRequestResult> callInitVtFree;
    /**
     * Pending OTP verification shared by verifyDataVtpay and verifyDataVtpayVtFree, so each
     * cancels the other's unfinished call. verifyDataVtpayVtFreeCDT uses a local call instead.
     */
    private static Call<VerifyDataRequestResultV2> callVerifyDataNew;
    /**
     * Pending wallet-integration check. checkVtPayIntegrate cancels the older one before it sends
     * a new one.
     */
    private static Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    /**
     * OTP dialog opened by the first successful init. A resend (isResendOtp true) updates this
     * dialog's transaction id and checksum instead of opening another dialog.
     */
    VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Column to highlight: 0 when compareResult has no priority, 1 when the priority matches the
     * first pack's code, 2 otherwise. parseDataCompare sets it, and initLayout reads it once when
     * it builds the adapter.
     */
    private int bestChoice;

    static {
        // A static initializer runs once when the class is loaded, before any instance exists.
        // Decoder is therefore initialised for this class before any Decoder.decode lookup below.
        Decoder.init(CompareDetailFragment.class, 40120, 40120);
    }

    /**
     * Factory used instead of the constructor. It takes no arguments; the package data arrives
     * later through setData.
     */
    public static CompareDetailFragment getInstance() {
        return new CompareDetailFragment();
    }

    /**
     * Layout whose rv_compare, rl_suggest, btn_back and title views bindViewsByRBKPlugin looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_package_compare;
    }

    /**
     * Looks up the views this fragment uses after the base binding has run. findViewById returns
     * null for an id that is not in the layout, which would then show up as a NullPointerException
     * in initLayout.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);

        rvCompare = v.findViewById(R.id.rv_compare);

        txt_title_pay_visa = v.findViewById(com.sellania.vietteldiscovery.R.id.txt_title_pay_visa);

        viewSuggest = v.findViewById(R.id.rl_suggest);

        // The back button is the only click routed here. onViewClicked decides between the
        // presenter's back and a jump to the main screen.
        v.findViewById(R.id.btn_back).setOnClickListener(v1 -> onViewClicked(v1));

    }

    /**
     * Builds the table after setData has filled packParseList, bestChoice and compareResult. The
     * adapter receives the list and the highlight when it is constructed, and the suggestion
     * banner appears only when there is a priority code.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        // Throws ClassCastException unless the host is a ViettelBaseActivity; every later use of
        // the activity field depends on this cast.
        activity = (ViettelBaseActivity) getActivity();

        rvCompare.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        rvCompare.setNestedScrollingEnabled(false);
        mAdapter = new DetailCompareAdapter(getContext(), this, packParseList, bestChoice);
        rvCompare.setAdapter(mAdapter);

        // An empty priority hides the banner. A non-empty one, such as a pack code, is inserted
        // into the nhu_cau_su_dung format string.
        if (!compareResult.getPrioritize().isEmpty()) {
            viewSuggest.setVisibility(View.VISIBLE);
            txt_title_pay_visa.setText(getResources().getString(R.string.nhu_cau_su_dung, compareResult.getPrioritize()));
        } else {
            viewSuggest.setVisibility(View.GONE);
        }

    }

    /**
     * Presenter entry point. It only delegates to parseDataCompare and must run before initLayout,
     * because initLayout reads what parseDataCompare stores.
     */
    @Override
    public void setData(List<GetPromotionDataUssdResult.PromotionUssdModel> model, CompareResult.CompareModel compareResult) {
        parseDataCompare(model, compareResult);

    }

    /**
     * Stores the inputs and turns them into table rows. Each row pairs a label with the first and
     * second pack's value, in a fixed order ending with the registration row, and bestChoice is
     * derived from the priority code. The model list is read at index 0 and 1 with no size check,
     * and compareResult must be non-null.
     */
    private void parseDataCompare(List<GetPromotionDataUssdResult.PromotionUssdModel> model, CompareResult.CompareModel compareResult) {

        this.compareResult = compareResult;
        this.promotionUssdModelList = model;

        // Registration cell text for each column: the used state as given for vtfree packs,
        // otherwise getIsReg as text. For example, an isReg of 0 becomes "0" and an isReg of 1
        // becomes "1".
        String regisPack1 = "";
        String regisPack2 = "";

        // vtfree packs show their used state, other packs their registration flag
        if (!StringUtils.isNullOrEmpty(model.get(0).getPackTypeReg()) && model.get(0).getPackTypeReg().equals(kPackVTFree))
            regisPack1 = model.get(0).getUsedState();
        else regisPack1 = String.valueOf(model.get(0).getIsReg());
        // Same rule for the second pack. The packs are judged separately, so one column can be
        // vtfree and the other not.
        if (!StringUtils.isNullOrEmpty(model.get(1).getPackTypeReg()) && model.get(1).getPackTypeReg().equals(kPackVTFree))
            regisPack2 = model.get(1).getUsedState();
        else regisPack2 = String.valueOf(model.get(1).getIsReg());

        // The first row holds the pack codes. The rows after it hold data, call minutes in and out
        // of network, SMS in and out of network, and cycle days.
        packParseList.add(new PackParse("Ưu đãi", compareResult.getFirstPack().getCode(), compareResult.getSecondPack().getCode()));
        packParseList.add(new PackParse("Data", compareResult.getFirstPack().getData(), compareResult.getSecondPack().getData()));
        packParseList.add(new PackParse("Gọi nội mạng (phút)", compareResult.getFirstPack().getInCall(), compareResult.getSecondPack().getInCall()));
        packParseList.add(new PackParse("Gọi ngoại mạng (phút)", compareResult.getFirstPack().getOutCall(), compareResult.getSecondPack().getOutCall()));
        packParseList.add(new PackParse("SMS nội mạng (tin)", compareResult.getFirstPack().getInSms(), compareResult.getSecondPack().getInSms()));
        packParseList.add(new PackParse("SMS ngoại mạng (tin)", compareResult.getFirstPack().getOutSms(), compareResult.getSecondPack().getOutSms()));
        packParseList.add(new PackParse("Thời hạn (ngày)", compareResult.getFirstPack().getCycle(), compareResult.getSecondPack().getCycle()));
        // Prices go through convertPrice, so a numeric price is grouped for the locale and any
        // non-numeric text is shown unchanged.
        packParseList.add(new PackParse("Giá (VND/ lần)", convertPrice(compareResult.getFirstPack().getPrice()), convertPrice(compareResult.getSecondPack().getPrice())));
        // Registration row, appended last. updateRegisterSuccess finds it from the end of the
        // list, so any new row must be added before this one.
        packParseList.add(new PackParse("Đăng ký", regisPack1, regisPack2));

        // Examples: priority "" gives 0; a priority equal to getFirstPack().getCode() gives 1; any
        // other non-empty priority, including one that matches neither pack, gives 2.
        if (compareResult.getPrioritize().isEmpty()) {
            bestChoice = 0;

        } else if (compareResult.getPrioritize().equals(compareResult.getFirstPack().getCode())) {
            bestChoice = 1;
        } else {
            bestChoice = 2;
        }

    }


    /**
     * Handles a tap on a pack column. It records the tapped column, the pack code and whether the
     * pack is vtfree, then chooses a flow. Vtfree packs of POST_PAID users whose used state is not
     * "2" first fetch a CDT list. Other vtfree packs go to registerPackVTFree, and all remaining
     * packs go to registerPackData.
     */
    @Override
    public void onItemClick(int position) {
        PromotionUssdModel model;
        // Only PACK_ONE selects the first model; every other position, 0 included, selects the
        // second.
        if (position == PACK_ONE) {
            model = promotionUssdModelList.get(0);
            packReg = PACK_ONE;
        } else {
            model = promotionUssdModelList.get(1);
            packReg = PACK_TWO;
        }
        // Falls back to getPackCode when getCode is null or empty. For example, code "" and
        // packCode "ABC" give "ABC".
        packCode = StringUtils.isNullOrEmpty(model.getCode()) ? model.getPackCode() : model.getCode();
        // A null or empty packTypeReg counts as not vtfree.
        isVtFree = !StringUtils.isNullOrEmpty(model.getPackTypeReg()) && model.getPackTypeReg().equals(kPackVTFree);

        if (isVtFree) {
            // The CDT list request carries the getToken12 token and the raw getCode, not the
            // fallback packCode. Its result goes through a MainShopForwarder built with 26, this
            // fragment and the model.
            if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && !model.getUsedState().equals("2")) {
                new GetListCDTByPackageCode(getActivity(), new MainShopForwarder(26, this, model))
                        .getListCDTBy(ThongTinHopDongCHTTDispatcher.getToken12(this), model.getCode());
            } else registerPackVTFree(model);
        } else registerPackData(model);
    }

    /**
     * Starts a vtfree registration. It records a start time and a package_register tracking event,
     * then copies the USSD model into a PromotionModel. An italk value of "0" then shows the
     * confirm dialog and "1" starts the italk flow; any other value only records the event.
     */
    private void registerPackVTFree(PromotionUssdModel model) {
        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
        // Start tracking package register
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("type", MeasureTimeLogger.getInstance().getActionType());
        stringStringHashMap.put("package_name", model.getCode());
        stringStringHashMap.put("screen", "chi_tiet_goi_cuoc");
        // The price is sent with a currency suffix, so a price of 10000 becomes "10000đ".
        stringStringHashMap.put("price", model.getPrice() + "đ");
        InsiderUtils.pushEventWithMultipleParam("package_register", stringStringHashMap);
        // The promotion flows below work on PromotionModel, so the tapped USSD model is copied
        // field by field first.
        PromotionModel promotionModel = convertUssdToPromotio(model);
        if (promotionModel.getItalk().equals("0")) {
            showConfirmDialog(promotionModel);
        } else if (promotionModel.getItalk().equals("1")) {
            onItalkClicked(promotionModel);
        }
    }


    /**
     * Starts a plain data-pack registration. With a stored token it sets the survey-check flag and
     * goes on to registerUssd. Without one it saves the pack in temp and opens the login screen
     * with request code 101. The tracking event is pushed after the branch, so it is sent in both
     * cases.
     */
    private void registerPackData(PromotionUssdModel model) {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            ApplicationController.getInstance().willCheckSurvey = true;
            // isConfirm false means a pack with isReg 1 gets the unregister dialog and a pack with
            // isReg 3 gets nothing. isCheckoutPayment true allows the register dialog for isReg 0.
            registerUssd(model, false, true);
        } else {
            temp = model;
            Intent intent = new Intent(getActivity(), LoginV3Activity.class);
            startActivityForResult(intent, 101);
        }


        // Start tracking package register
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("type", MeasureTimeLogger.getInstance().getActionType());
        // Unlike the vtfree path, the name tracked here is getPackCode rather than getCode.
        stringStringHashMap.put("package_name", model.getPackCode());
        stringStringHashMap.put("screen", "chi_tiet_goi_cuoc");
        stringStringHashMap.put("price", model.getPrice() + "đ");
        InsiderUtils.pushEventWithMultipleParam("package_register", stringStringHashMap);
    }

    /**
     * Builds the reply handlers for this pack, then chooses a dialog from getIsReg and isConfirm.
     * isReg 0, or isReg 1 or 3 when isConfirm is true, opens the register confirm when
     * isCheckoutPayment is true. isReg 1 without isConfirm opens the unregister confirm, and every
     * other combination shows nothing. The handlers capture model, so each call's replies act on
     * the pack that started it.
     */
    private void registerUssd(PromotionUssdModel model, boolean isConfirm, boolean isCheckoutPayment) {
        // Handles both register and unregister replies. It ends the timing measure and shows a
        // reported error when the body has one. When getNeedOTP is "1" it asks for an OTP;
        // otherwise it toasts the message and, on error code 0, marks the column registered.
        callbackRegisterUssd = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Stops when the fragment has lost its context, so no dialog or toast is shown for
                // a detached fragment.
                if (Utils.isNullContext(getContext()))
                    return;
                if (response.body() != null) {
                    // Ends the timing measure, tags it with the server's tracking id, then logs
                    // the duration together with the user's token.
                    com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                            .setTranIdTracking(response.body().getTranIdTracking());
                    MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(getActivity()).getToken());
                }
                if (response.body() != null) {
                    MVError responseError = response.body().getError();
                    // An error object in the body wins over every other field: the report dialog
                    // is shown and neither the OTP branch nor the success branch runs.
                    if (responseError != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), responseError, "MH_Muagoicuoc_Dangkygoi",
                                "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }
                // "1" means the server wants an OTP before it registers. The dialog's listener
                // sends the registration again with the code the user types.
                if ("1".equals(response.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, OtpDataDialog otpDataDialog) {
                            DialogUtils.showProgressDialog(getActivity());
                            // The pack type is getPackTypeReg unless it is exactly the empty
                            // string, in which case getParentType is used. A null pack type is
                            // sent as null, because only "" triggers the fallback.
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                    !"".equals(model.getPackTypeReg()) ? model.getPackTypeReg() : model.getParentType(), model.getPackCode(), otp)
                                    .enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<SimpleResult> call) {
                                            super.onError(call);
                                            Toast.makeText(getContext(), getActivity().getResources()
                                                    .getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            super.onSuccess(call, response);
                                            if (Utils.isNullContext(getContext()))
                                                return;
                                            if (response.body() != null) {
                                                MVError responseError = response.body().getError();
                                                if (responseError != null) {
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), responseError,
                                                            "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi",
                                                            "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                                            response.body().getMessage());
                                                    return;
                                                }
                                            }
                                            // The OTP dialog closes only when the reply says no
                                            // further OTP is needed. Any other value leaves it
                                            // open, so the user can enter another code.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                otpDataDialog.dismiss();
                                            }
                                            // Error code 0 shows the result toast through
                                            // DialogWindowHelper. Any other code shows the server
                                            // message, or the default error text when the message
                                            // is null.
                                            if (response.body().getErrorCode() == 0) {
                                                Context context = getContext();
                                                DialogWindowHelper.showResultToast(response.body(), context, 0);
                                            } else {
                                                Toast.makeText(getContext(), response.body().getMessage() != null ? response.body().getMessage() : getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    });
                        }
                    });
                } else {
                    try {
                        // Passes the ctt flag, the wallet flag, the reply's code and message,
                        // false and the pack's point price to
                        // UtilsTTC.checkShowPaymentByVtpayVsCtt. Integer.parseInt throws on a null
                        // or non-numeric ctt; the catch absorbs this, so the toast and success
                        // handling below still run.
                        UtilsTTC.checkShowPaymentByVtpayVsCtt(Integer.parseInt(model.getCtt()), model.getAllowViettelpay(),
                                response.body().getErrorCode(), response.body().getMessage(), false, model.getViettelIdPoints());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // On success it shows the Noel dialog (for registrations only, via
                    // callToRegister) and marks the tapped column registered. On failure it pushes
                    // a package_register_fail event with the server message.
                    if (response.body().getErrorCode() == 0) {
                        if (callToRegister) UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        updateRegisterSuccess();

                    } else InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                }
            }
        };
        // Reply handler for a points registration. On error code 0 it shows ads and a success
        // dialog, marks the column, and posts EventBusUpdatePointViettelId on the default EventBus
        // with the balance from getData().getPoint(). On any other code it toasts the message, or
        // the default text when the message is null, and records the error code with
        // trackingFireBase.
        CommonCallback callbackRegisterData = new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
            @Override
            public void onError(Call<ViettelidRegisterDataResult> call) {
                super.onError(call);
                // The progress dialog is closed in both callbacks, because the sender opened it
                // before the request went out.
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelidRegisterDataResult> call,
                                  Response<ViettelidRegisterDataResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_viettelcong",
                            "package_register_success_viettelcong", "sqhqw1");
                    showAdsDialog();
                    showDialogSuccess(getActivity(), response.body().getMessage());
                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                    // Start tracking package register success
                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), model.getPackCode(),
                            "" + model.getPrice());
                    updateRegisterSuccess();
                    // getData() is read only on success, so an error reply never touches it.
                    EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                    EventBus.getDefault().post(eventBusUpdatePointViettelId);
                    Bundle bundle = new Bundle();
                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                } else {
                    Toast.makeText(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                    Bundle bundle = new Bundle();
                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);

                }
            }
        };
        CommonCallback callbackListPayMethod = new CommonCallback<ListPayMethodResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_CHECK_OUT_PAYMENT", response.body().getData());
                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(model.getPrice()));
                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", model);
                    intent.putExtra("SERVICE_CODE", "data");
                    intent.putExtra("SHOW_SHIP", false);
                    intent.putExtra("TAG_IS_SHOW_CTT", model.getCtt());
                    intent.putExtra("TAG_IS_SHOW_VTPAY", "" + model.getAllowViettelpay());
                    startActivityForResult(intent, 103);
                } else {
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                InsiderUtils.pushEventNoParameter("package_register_fail");
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            }
        };
        // Worked cases with isConfirm false: isReg 0 enters here, isReg 1 goes to the unregister
        // branch, and isReg 3 or any other value shows nothing.
        if (model.getIsReg() == 0
                || (model.getIsReg() == 1 && isConfirm)
                || (model.getIsReg() == 3 && isConfirm)) {
            if (isCheckoutPayment) {
                // Off unless NMainActivity exists and has loaded its settings. The trade callback
                // below captures this local, so its value is fixed when the dialog is built.
                boolean isEnableRegDataPointMoney = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null ?
                        NMainActivity.getInstance().getGetSettingV3Result().isEnableRegDataPointMoney() :
                        false;
                // The default confirmation text is the model's getConfirmReg. mIsViettelPlus
                // replaces it with a points message or with the model's own points confirmation.
                String message = model.getConfirmReg();
                if (mIsViettelPlus) {
                    if (isEnableRegDataPointMoney) {
                        // message_confirm_dialog is filled with the display name and the point
                        // price, which NumberUtils.formatPriceNumberLong formats first.
                        message = String.format(getActivity().getString(R.string.message_confirm_dialog), model.getDisplayName(),
                                NumberUtils.formatPriceNumberLong(model.getViettelIdPoints()));

                    } else {
                        message = model.getConfirmRegViettelId();
                    }
                }
                // Start of the registration timing. onClickRegisterNormal records the end time on
                // the same logger just before it sends the request.
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                // POST_PAID accounts for which isDiDongAccount is true get the xac_nhan button
                // label; every other user gets confirm_regisss.
                String actionButtonDetail = (UserModel.loadData(getActivity()) != null && UserModel.loadData(getActivity()).isDiDongAccount()
                        && UserModel.loadData(getActivity()).getServiceType().equals("POST_PAID"))
                        ? getActivity().getString(R.string.xac_nhan) : getActivity().getString(com.sellania.vietteldiscovery.R.string.confirm_regisss);
                // Shows the register confirm dialog; each override below handles one of its
                // choices. The trailing arguments pass 2, the pack code, the promotion price,
                // false, mIsViettelPlus and the model as given.
                UtilsTTC.showDialogConfirmRegisterForDataTradePointViettelId(getActivity(),
                        message, actionButtonDetail,
                        model.getTypeViettelpay(), String.valueOf(model.getPrice()),
                        model.getCtt(), String.valueOf(model.getAllowViettelpay()), model.getViettelIdPoints(),
                        new NDialogConfirm.OnDialogTradeViettelId() {
                            @Override
                            public void onClickDirectViettelPay() {
                                // Direct wallet payment goes through the integration check with
                                // isData true. checkVtPayState itself branches on the isVtFree
                                // field, not on this flag.
                                checkVtPayState(model.getPackCode(), true, String.valueOf(model.getPrice()));
                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                                // Opens checkout with the USSD model. The result comes back to
                                // onActivityResult under request code 103, which reads the chosen
                                // method and the model back out of it.
                                Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                                intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(model.getPrice()));
                                intent.putExtra("TAG_PROMOTIONUSSDMODEL", model);
                                intent.putExtra("SERVICE_CODE", "data");
                                intent.putExtra("SHOW_SHIP", false);
                                intent.putExtra("TAG_IS_SHOW_CTT", model.getCtt());
                                intent.putExtra("TAG_IS_SHOW_VTPAY", "" + model.getAllowViettelpay());
                                startActivityForResult(intent, 103);
                            }

                            @Override
                            public void onClickRegisterNormal() {
                                // Records the end time on the shared MeasureTimeLogger before the
                                // request goes out.
                                MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
                                DialogUtils.showProgressDialog(getActivity());
                                if (mFlashsaleId == null) {
                                    // The campaign code and push go out with this registration
                                    // only: they are read into the request here and cleared on the
                                    // model right after enqueueing, so a later registration of the
                                    // same model sends empty values.
                                    Call call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                            !"".equals(model.getPackTypeReg()) ? model.getPackTypeReg() : model.getParentType(), model.getPackCode(), model.getCampaignCode(), model.getCampaignPush());
                                    // Set before enqueueing, so the shared callback knows this
                                    // reply belongs to a registration and shows the Noel dialog.
                                    callToRegister = true;
                                    call.enqueue(callbackRegisterUssd);
                                    model.setCampaignCode("");
                                    model.setCampaignPush("");
                                } else {
                                    // A flash-sale registration sends the flash-sale id and
                                    // promotion instead of campaign values, and leaves the model's
                                    // campaign fields as they are.
                                    Call call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdFlashsale(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                            !"".equals(model.getPackTypeReg()) ? model.getPackTypeReg() : model.getParentType(), model.getPackCode(), mFlashsaleId.getFlashSaleId(),
                                            mFlashsaleId.getPromotion());
                                    callToRegister = true;
                                    call.enqueue(callbackRegisterUssd);
                                }
                            }

                            @Override
                            public void onClickRegisterTradeViettelId() {
                                // Registers by trading points. Without a flash sale, the balance
                                // is checked against the pack's point price when the points-money
                                // setting is on. With a flash sale, the request goes out without
                                // that check.
                                DialogUtils.showProgressDialog(getActivity());
                                if (mFlashsaleId == null) {
                                    int pointViettelId = 0;
                                    int pointPackage = 0;
                                    try {
                                        // If getViettelIdPoints is not numeric, pointPackage stays
                                        // 0 while pointViettelId keeps the loaded balance. For a
                                        // non-negative balance the shortfall check below then does
                                        // not trigger.
                                        pointViettelId = UserModel.loadData(getActivity()).getPointVtId();
                                        pointPackage = Integer.parseInt(model.getViettelIdPoints());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                    // The minimum tradable balance comes from the loaded settings
                                    // only when NMainActivity, its settings result and
                                    // ScreenHelpers.getSettingModel() are all present. Otherwise
                                    // it defaults to 100.
                                    int minPointTradeVtId = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                                            && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null
                                            ? NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;
                                    // points are only usable in whole hundreds
                                    pointViettelId = (pointViettelId / 100)*100;

                                    // Example with the minimum at 100: a balance of 1,250 rounds
                                    // to 1,200, and for a 1,500-point pack the shortfall dialog
                                    // shows 1200 and 300. A balance of 80 rounds to 0, below 100,
                                    // so only the plain notice appears. With the setting off, the
                                    // request is sent whatever the balance.
                                    if (isEnableRegDataPointMoney && pointViettelId < pointPackage) {
                                        if (pointViettelId < minPointTradeVtId) {
                                            // Notice built with EasyDialogBuilder: a title, the
                                            // not-enough-points message and one back button, which
                                            // dismisses the dialog through the field.
                                            alertDialogNotEnoughPoint = new EasyDialogBuilder(getActivity())
                                                    .appendMargin(20)
                                                    .appendTittle(getActivity().getResources().getString(R.string.thong_bao), R.dimen.dimen_16sp, TypefaceNew.getTypefaceSFProTextBold(getActivity()))
                                                    .appendMargin(22)
                                                    .appendText(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.message_not_enough_point_to_register), com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                                                    .appendMargin(24)
                                                    .appendButton(getActivity().getResources().getString(R.string.quay_lai), new InterfaceContract.Button() {
                                                        @Override
                                                        public void onClick(int chosenButtonResId) {
                                                            alertDialogNotEnoughPoint.dismiss();
                                                        }
                                                    }, 1)
                                                    .appendMargin(25)
                                                    .build();
                                            alertDialogNotEnoughPoint.show();
                                        } else {
                                            // Passes the rounded balance and the missing points as
                                            // text, followed by the pack code and 1 as given.
                                            DialogUtils.showNotEnoughPointDialog(getActivity(), androidx.compose.ui.input.key.StringListHelpers.concat(pointViettelId, ""),
                                                    androidx.compose.ui.input.key.StringListHelpers.concat(pointPackage - pointViettelId, ""), model.getPackCode(), 1);
                                        }
                                    } else {
                                        // Balance sufficient, or setting off: register with the
                                        // stored token. callbackRegisterData handles the reply and
                                        // closes the progress dialog.
                                        NetWorkController.registerData(UserModel.loadData(getActivity()).getToken(), model.getPackCode(), callbackRegisterData);
                                    }

                                } else {
                                    NetWorkController.registerDataFlashsale(UserModel.loadData(getActivity()).getToken(), model.getPackCode(), mFlashsaleId, callbackRegisterData);
                                }
                            }

                            // No action for this choice in the data-pack dialog.
                            @Override
                            public void onClickDirectVtFree() {
                            }
                        }, 2, model.getPackCode(), model.getPromotion_price(), false,
                        mIsViettelPlus, model);
            }
        } else if (model.getIsReg() == 1 && !isConfirm) {
            // Unregister confirmation showing the model's getConfirmUnreg text. On yes it sends
            // unregisterDataUssdv2 with the parent type, the pack code and the renewal flag.
            NDialogConfirm dialogUnRegister = new NDialogConfirm(getString(R.string.xac_nhan_nhap_otp_cmgs_v4), getContext(),
                    model.getConfirmUnreg(), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    DialogUtils.showProgressDialog(getActivity());
                    Call call = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssdv2(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this), model.getParentType(), model.getPackCode(),
                            model.getIs_renewed());
                    // False, so the shared callback skips the Noel dialog for this unregister
                    // reply.
                    callToRegister = false;
                    call.enqueue(callbackRegisterUssd);
                }
            });
            dialogUnRegister.setTitle(R.string.xac_nhan_nhap_otp_cmgs_v4);
            dialogUnRegister.show();
        }
    }

    /**
     * Shows the right confirmation for a promotion-style pack and wires each choice to a
     * registration route. It does nothing for a null model, a null getMessageDialog, or a pack
     * whose used state is "2". Non-vtfree packs branch on italk and on used state. Vtfree packs
     * with used state "0" get the payment-choice dialog; other vtfree packs get a simple yes
     * dialog.
     */
    private void showConfirmDialog(PromotionModel promotionModel) {
        if (promotionModel == null)
            return;
        if (promotionModel.getMessageDialog() == null)
            return;
        if (!TextUtils.isEmpty(promotionModel.getUsedState()) && "2".equals(promotionModel.getUsedState())) {
            return;
        }

        // The message inserts the short name and the price, formatted by
        // NumberUtils.formatPriceNumberLong, into message_confirm_dialog_register_data.
        String message = String.format(getActivity().getString(R.string.message_confirm_dialog_register_data),
                promotionModel.getShortName(), NumberUtils.formatPriceNumberLong(String.valueOf(promotionModel.getPrice())));

        // Handles the payment-method list fetched by the vtfree direct-wallet choice. Error code 0
        // opens checkout with the list, the pack's price, the model and the flags under request
        // code 103. Any other code tracks a failure and toasts the message.
        final CommonCallback callbackListPayMethod = new CommonCallback<ListPayMethodResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getContext()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    ListPayMethodModel payMethodModel = response.body().getData();
                    intent.putExtra(Decoder.decode(13798), payMethodModel);
                    intent.putExtra(Decoder.decode(13799), String.valueOf(promotionModel.getPrice()));
                    intent.putExtra(Decoder.decode(13800), promotionModel);
                    intent.putExtra(Decoder.decode(13801), Decoder.decode(13802));
                    intent.putExtra(Decoder.decode(13803), false);
                    intent.putExtra(Decoder.decode(13804), "" + promotionModel.getCtt());
                    intent.putExtra(Decoder.decode(13805), "" + promotionModel.getAllowViettelpay());
                    startActivityForResult(intent, 103);
                } else {
                    String message = response.body().getMessage();
                    InsiderUtils.pushEventWithIndividualParam(Decoder.decode(13806), Decoder.decode(13807), message);
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                InsiderUtils.pushEventNoParameter(Decoder.decode(13808));
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            }
        };

        // isVtFree is the field set by the latest onItemClick, not a property of promotionModel.
        if (!isVtFree) {
            if (promotionModel.getItalk().equals("0")) {
                // Used state "0" gets the multi-option dialog. Any other state gets a single yes
                // dialog that calls regisPromotion with confirmReg "1".
                if ("0".equals(promotionModel.getUsedState())) {
                    UtilsTTC.showDialogConfirmRegisterTradePointViettelId(getActivity(),
                            message, getString(com.sellania.vietteldiscovery.R.string.confirm_regisss),
                            promotionModel.getTypeViettelpay(), "" + promotionModel.getPrice(),
                            promotionModel.getViettelIdPoints(),
                            new NDialogConfirm.OnDialogTradeViettelId() {
                                @Override
                                public void onClickDirectViettelPay() {
                                    // Both wallet choices in this dialog open checkout with
                                    // service code vtfree. The result returns to onActivityResult
                                    // under request code 103.
                                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(promotionModel.getPrice()));
                                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", promotionModel);
                                    intent.putExtra("SERVICE_CODE", "vtfree");
                                    intent.putExtra("SHOW_SHIP", false);
                                    intent.putExtra("TAG_IS_SHOW_CTT", "" + promotionModel.getCtt());
                                    intent.putExtra("TAG_IS_SHOW_VTPAY", "" + promotionModel.getAllowViettelpay());
                                    startActivityForResult(intent, 103);
                                }

                                @Override
                                public void onClickDirectVtFree() {
                                    // Runs the wallet check with isData true. This branch runs
                                    // only when isVtFree is false, so checkVtPayState goes on to
                                    // initDataVtpay.
                                    checkVtPayState(promotionModel.getCode(), true, String.valueOf(promotionModel.getPrice()));
                                }

                                @Override
                                public void onClickRegisterViettelPay() {
                                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(promotionModel.getPrice()));
                                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", promotionModel);
                                    intent.putExtra("SERVICE_CODE", "vtfree");
                                    intent.putExtra("SHOW_SHIP", false);
                                    intent.putExtra("TAG_IS_SHOW_CTT", "" + promotionModel.getCtt());
                                    intent.putExtra("TAG_IS_SHOW_VTPAY", "" + promotionModel.getAllowViettelpay());
                                    startActivityForResult(intent, 103);
                                }

                                @Override
                                public void onClickRegisterNormal() {
                                    // Normal registration sends confirmReg "1" through
                                    // regisPromotion, which also uses up the campaign fields.
                                    regisPromotion(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                            promotionModel.getCode(), "1", promotionModel);
                                }

                                @Override
                                public void onClickRegisterTradeViettelId() {
                                    // Points trade without a balance check: the request goes
                                    // straight to registerVtfree, while the vtfree branch below
                                    // checks the balance first.
                                    DialogUtils.showProgressDialog(getActivity());
                                    NetWorkController.registerVtfree(UserModel.loadData(getActivity()).getToken(),
                                            promotionModel.getCode(),
                                            new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                                @Override
                                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                                    super.onError(call);
                                                    DialogUtils.dismissProgressDialog();
                                                    Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(Call<ViettelidRegisterDataResult> call,
                                                                      Response<ViettelidRegisterDataResult> response) {
                                                    super.onSuccess(call, response);
                                                    DialogUtils.dismissProgressDialog();
                                                    // On success it shows ads and the success dialog,
                                                    // reloads promotions, marks the column, and posts
                                                    // both the new point balance and a refresh event. On
                                                    // failure it tracks the reason and the error code.
                                                    if (response.body().getErrorCode() == 0) {
                                                        showAdsDialog();
                                                        showDialogSuccess(getActivity(), response.body().getMessage());
                                                        loadDataPromotion(promotionModel);
                                                        updateRegisterSuccess();
                                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());

                                                        EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                                                        EventBus.getDefault().post(eventBusUpdatePointViettelId);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                                        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());

                                                    } else {
                                                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                                                "reason", response.body().getMessage());
                                                        Toast.makeText(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                                    }
                                                }
                                            });
                                }
                            }, 2, promotionModel.getCode(), promotionModel.getShortName(),
                            promotionModel);

                } else {
                    // Packs already in use get a plain confirm whose yes button calls
                    // regisPromotion directly.
                    new NDialogConfirm(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.confirm_regisss), message, "Đồng ý",
                            new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    regisPromotion(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this), promotionModel.getCode(), "1", promotionModel);
                                }
                            }).show();
                }

            } else if (promotionModel.getItalk().equals("1")) {
                onItalkClicked(promotionModel);
            }
        } else {
            if ("0".equals(promotionModel.getUsedState())) {
                // Vtfree setting flag, read the same way as the data flag: false unless
                // NMainActivity and its settings are loaded. The trade callback below captures it.
                boolean isEnableRegPackagePointMoney = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null ?
                        NMainActivity.getInstance().getGetSettingV3Result().isEnableRegPackagePointMoney() :
                        false;
                if (mIsViettelPlus) {
                    if (isEnableRegPackagePointMoney) {
                        message = String.format(getActivity().getString(R.string.message_confirm_dialog), promotionModel.getShortName(),
                                NumberUtils.formatPriceNumberLong(promotionModel.getViettelIdPoints()));

                    } else {
                        message = promotionModel.getConfirmRegViettelId();
                    }
                }
                StringBuilder builder = new StringBuilder();
                // The dialog price prefers a positive promotion price. For example, promotion
                // price 0 with price 50000 gives 50000, and promotion price 30000 gives 30000.
                int price = promotionModel.getPromotion_price() > 0 ? promotionModel.getPromotion_price() : promotionModel.getPrice();
                // Vtfree payment dialog. Its overrides lead to checkVtPayState, checkout,
                // regisPromotion, a points trade, and a payment-method fetch followed by checkout.
                UtilsTTC.showDialogConfirmRegisterForVtFree(getActivity(),
                        message, getActivity().getString(com.sellania.vietteldiscovery.R.string.confirm_regisss),
                        promotionModel.getTypeViettelpay(), android.support.v4.media.CommonHelpers.appendOntoAndBuild(price, "", builder),
                        promotionModel.getViettelIdPoints(),
                        new NDialogConfirm.OnDialogTradeViettelId() {
                            @Override
                            public void onClickDirectVtFree() {
                                // Wallet check with isData true. isVtFree is true in this branch,
                                // so checkVtPayState goes on to initDataVtpayVtFree, whose isData
                                // branch sends initDataVtFree.
                                checkVtPayState(promotionModel.getCode(), true, String.valueOf(promotionModel.getPrice()));
                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                                // Same checkout launch as the other wallet choices, except that
                                // the extra keys and the service code are looked up through
                                // Decoder.
                                Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                                intent.putExtra(Decoder.decode(15064), String.valueOf(promotionModel.getPrice()));
                                intent.putExtra(Decoder.decode(15065), promotionModel);
                                intent.putExtra(Decoder.decode(15066), Decoder.decode(15067));
                                intent.putExtra(Decoder.decode(15068), false);
                                intent.putExtra(Decoder.decode(15069), "" + promotionModel.getCtt());
                                intent.putExtra(Decoder.decode(15070), "" + promotionModel.getAllowViettelpay());
                                startActivityForResult(intent, 103);
                            }

                            @Override
                            public void onClickRegisterNormal() {
                                // Here confirmReg comes from a Decoder lookup rather than from the
                                // literal used by the other regisPromotion calls.
                                regisPromotion(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                        promotionModel.getCode(), Decoder.decode(15063), promotionModel);
                            }

                            // Points trade for vtfree. It uses the same rounding and minimum rules
                            // as the data path, but the package points-money setting gates it and
                            // shortfalls are reported with 3 instead of 1. No progress dialog
                            // opens until the request is actually sent.
                            @Override
                            public void onClickRegisterTradeViettelId() {
                                int pointViettelId = 0;
                                int pointPackage = 0;
                                try {
                                    pointViettelId = UserModel.loadData(getActivity()).getPointVtId();
                                    pointPackage = Integer.parseInt(promotionModel.getViettelIdPoints());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                int minPointTradeVtId = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                                        && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null
                                        ? NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;
                                // Example: a balance of 990 becomes 900, so a pack priced at 950
                                // points counts as unaffordable.
                                pointViettelId = (pointViettelId / 100)*100;
                                if (isEnableRegPackagePointMoney && pointViettelId < pointPackage) {
                                    if (pointViettelId < minPointTradeVtId) {
                                        alertDialogNotEnoughPoint = new EasyDialogBuilder(getActivity())
                                                .appendMargin(20)
                                                .appendTittle(getActivity().getResources().getString(R.string.thong_bao), R.dimen.dimen_16sp, TypefaceNew.getTypefaceSFProTextBold(getActivity()))
                                                .appendMargin(22)
                                                .appendText(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.message_not_enough_point_to_register), com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                                                .appendMargin(24)
                                                .appendButton(getActivity().getResources().getString(R.string.quay_lai), new InterfaceContract.Button() {
                                                    @Override
                                                    public void onClick(int chosenButtonResId) {
                                                        alertDialogNotEnoughPoint.dismiss();
                                                    }
                                                }, 1)
                                                .appendMargin(25)
                                                .build();
                                        alertDialogNotEnoughPoint.show();
                                    } else {
                                        DialogUtils.showNotEnoughPointDialog(getActivity(), androidx.compose.ui.input.key.StringListHelpers.concat(pointViettelId, ""),
                                                androidx.compose.ui.input.key.StringListHelpers.concat(pointPackage - pointViettelId, ""), promotionModel.getCode(), 3);
                                    }
                                } else {
                                    DialogUtils.showProgressDialog(getActivity());
                                    // Balance sufficient, or setting off: registers the vtfree
                                    // pack with points and handles the reply with the same success
                                    // and failure steps as the non-vtfree trade.
                                    NetWorkController.registerVtfree(UserModel.loadData(getActivity()).getToken(),
                                            promotionModel.getCode(),
                                            new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                                @Override
                                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                                    super.onError(call);
                                                    DialogUtils.dismissProgressDialog();
                                                    Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(Call<ViettelidRegisterDataResult> call,
                                                                      Response<ViettelidRegisterDataResult> response) {
                                                    super.onSuccess(call, response);
                                                    DialogUtils.dismissProgressDialog();
                                                    if (response.body().getErrorCode() == 0) {
                                                        showAdsDialog();
                                                        showDialogSuccess(getActivity(), response.body().getMessage());
                                                        loadDataPromotion(promotionModel);
                                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());

                                                        EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                                                        EventBus.getDefault().post(eventBusUpdatePointViettelId);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                                        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());

                                                    } else {
                                                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                                                "reason", response.body().getMessage());
                                                        Toast.makeText(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                                    }
                                                }
                                            });
                                }


                            }

                            @Override
                            public void onClickDirectViettelPay() {
                                // Fetches the payment methods for this pack with a service code
                                // looked up through Decoder. callbackListPayMethod opens checkout
                                // when the list arrives.
                                DialogUtils.showProgressDialog(activity);
                                NetWorkController.getListPayMethodPackage(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this), Decoder.decode(15062),
                                        String.valueOf(promotionModel.getPrice()), promotionModel.getCode(), callbackListPayMethod);
                            }
                        }, promotionModel.getCode(), promotionModel.getAllowViettelpay(), promotionModel.getCtt(), true,
                        mIsViettelPlus, promotionModel, null);
            } else {
                // Vtfree packs whose used state is not "0" get the xac_nhan confirm, which
                // registers with confirmReg "1".
                new NDialogConfirm(getActivity(), getString(R.string.xac_nhan), message, "Đồng ý",
                        new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                regisPromotion(ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this), promotionModel.getCode(), "1", promotionModel);
                            }
                        }).show();
            }
        }
    }

    /**
     * Registers a promotion with the given token and confirm flag plus the model's campaign code
     * and push. On success it shows ads, reloads promotions, shows the Noel dialog, posts the
     * point balance when the pack has a point price, and posts a refresh event. A non-zero code
     * shows the server message in a dialog, and a transport failure shows a toast.
     */
    public void regisPromotion(String token, String promotionCode, String confirmReg,
                               PromotionModel promotionModel) {
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.regisPromotion(token, promotionCode, confirmReg,
                promotionModel.getCampaignCode(), promotionModel.getCampaignPush(),
                new CommonCallback<ChangePromotionResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<ChangePromotionResult> call,
                                          Response<ChangePromotionResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            showAdsDialog();
                            loadDataPromotion(promotionModel);
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),
                                    mPref, getContext());
                            // Only packs with a point price report a new balance; for other packs
                            // getData() is not read.
                            if (promotionModel.getViettelIdPoints() != null) {
                                EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                                EventBus.getDefault().post(eventBusUpdatePointViettelId);
                            }
                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                        } else {
                            DialogUtils.showMessageDialog(getActivity(), "", response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<ChangePromotionResult> call) {
                        super.onViettelFailure(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }
                });
        // The request already holds the campaign values, so clearing them here only stops later
        // registrations of this model from sending them again.
        promotionModel.setCampaignCode("");
        promotionModel.setCampaignPush("");
    }

    /**
     * Reloads the user's promotion list with the stored token and pushes it into NMainActivity's
     * package fragment and home fragment, each only when it is present. A failure only closes the
     * progress dialog.
     */
    void loadDataPromotion(PromotionModel items) {
        DialogUtils.showProgressDialog(getActivity());
        callPromotion = com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(
                UserModel.loadData(getContext()).getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call,
                                         Response<GetPromotionResult> response) {
                if (Utils.isNullContext(getActivity()))
                    return;
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        for (PromotionModel promotion : response.body().getData()) {
                            promotion.getCode().equals(items.getCode());
                        }
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                            NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(response.body().getData());
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null)
                            NMainActivity.getInstance().fragmentHome.updateDataPromotion(response.body().getData());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Pays for a vtfree pack through the web gateway. A pre-order returns process and result URLs,
     * which UtilsTTC.showWebviewViettelpay opens; the web view then reports success or failure
     * back through its callback.
     */
    private void registerVtFreeCTT(PromotionModel promotionVtFree) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.omiPreOrderV2Package(UserModel.loadData(getActivity()).getToken(),
                "" + promotionVtFree.getTypeViettelpay(), promotionVtFree.getCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getActivity()))
                            return;
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }
                            // The web view's success callback shows ads, reloads promotions, shows
                            // the Noel dialog and posts a refresh event. Its failure callback only
                            // records a package_register_fail event.
                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            showAdsDialog();
                                            loadDataPromotion(promotionVtFree);
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                                        }

                                        @Override
                                        public void registerFail() {
                                            InsiderUtils.pushEventNoParameter("package_register_fail");
                                        }
                                    });
                        } else {
                            InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                    "reason", response.body().getMessage());
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        super.onViettelFailure(call);
                        if (Utils.isNullContext(getActivity()))
                            return;
                        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Wallet payment for a vtfree pack with isData false. Inside checkVtPayState the isVtFree
     * field chooses which init method runs, and this flag then selects initVtFree within it.
     */
    private void registerVtFreeWallet(PromotionModel promotionModel) {
        checkVtPayState(promotionModel.getCode(), false, String.valueOf(promotionModel.getPrice()));
    }

    /**
     * Wallet payment for a data pack, identified by its pack code, with isData true.
     */
    private void registerVtDataWallet(PromotionUssdModel promotionUssdModel) {
        checkVtPayState(promotionUssdModel.getPackCode(), true, String.valueOf(promotionUssdModel.getPrice()));
    }

    /**
     * Registers an italk promotion in two steps. The confirm dialog collects a number and sends
     * registerItalk with the campaign values. callback then either opens an OTP dialog that sends
     * the request again with the code, or shows the result directly.
     */
    private void regisItalk(PromotionModel promotionModel1) {
        this.mModel = promotionModel1;
        // Built before the dialog so the button listener can enqueue it. Every reply is ignored
        // once the fragment has lost its activity.
        callback = new ViettelCallback<SimpleResult>(activity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity()))
                    return;
                // Processing continues only when activity.checkToken accepts the reply's error
                // code.
                if (response.body() != null && activity.checkToken(response.body().getErrorCode())) {
                    DialogUtils.dismissProgressDialog();
                    // "1" opens the OTP dialog. The progress dialog has already been closed above,
                    // so the user can type the code.
                    if ("1".equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog otpDataDialog) {
                                DialogUtils.showProgressDialog(getActivity());

                                // The retry uses the four-argument registerItalk: token, promotion
                                // code, the saved number and the OTP, with no campaign values.
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(
                                        ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                        promotionModel1.getCode(),
                                        mNumber,
                                        otp).enqueue(new ViettelCallback<SimpleResult>(activity) {
                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(getActivity()))
                                            return;
                                        DialogUtils.dismissProgressDialog();
                                    }

                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        if (Utils.isNullContext(getActivity()))
                                            return;
                                        if (response.body() != null && activity.checkToken(response.body().getErrorCode())) {
                                            DialogUtils.dismissProgressDialog();
                                            // Same rule as in the USSD OTP flow: only "0" closes
                                            // the code dialog.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                otpDataDialog.dismiss();
                                            }
                                            // Success in the OTP path posts EventBusCallAPIRefresh
                                            // directly. The branch without OTP uses
                                            // ThongTinKHDNDialogListener.postCallApiRefresh and
                                            // also marks the column.
                                            if (response.body().getErrorCode() == 0) {
                                                showAdsDialog();
                                                showDialogSuccess(getActivity(), response.body().getMessage());
                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                loadDataPromotion(mModel);
                                                EventBus.getDefault().post(new EventBusCallAPIRefresh());
                                                // Start tracking package register success
                                                InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                                        promotionModel1.getPack_name(), "" + promotionModel1.getPrice());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                                InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                                        "reason", response.body().getMessage());

                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {

                        // Without an OTP step the server message is toasted first, whatever the
                        // error code.
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT)
                                .show();
                        if (response.body().getErrorCode() == 0) {
                            showAdsDialog();
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());

                            // Start tracking package register success
                            InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                    promotionModel1.getPack_name(), "" + promotionModel1.getPrice());
                            loadDataPromotion(mModel);
                            updateRegisterSuccess();
                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                        } else {
                            InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                    "reason", response.body().getMessage());
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());


                        }
                    }
                }
            }
        };
        // true opens NDialogITalkConfirm in register mode. The CompareDetailCallbacks wrapper and
        // the button listener are how the dialog calls back into this fragment.
        Dialog dialogITalkConfirm = new NDialogITalkConfirm(activity,
                promotionModel1.getMessageDialog(), promotionModel1.getLabel(),
                true, new CompareDetailCallbacks(this), new NKhuyenMaiDetail.OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String mNumberITalk) {
                mNumber = mNumberITalk;
                DialogUtils.showProgressDialog(getActivity());
                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(
                        ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                        promotionModel1.getCode(), mNumberITalk,
                        promotionModel1.getCampaignCode(), promotionModel1.getCampaignPush()).enqueue(callback);
            }
        });
        // Widens the dialog to the screen width and keeps its height to its content. The window's
        // other attributes are copied first, so only these two change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialogITalkConfirm.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialogITalkConfirm.show();
    }

    /**
     * Used state "0" registers; any other value, null included, unregisters.
     */
    private void onItalkClicked(PromotionModel promotionModel) {
        if ("0".equals(promotionModel.getUsedState())) {
            regisItalk(promotionModel);
        } else {
            unregisItalk(promotionModel);
        }
    }

    /**
     * Unregisters an italk promotion through the confirm dialog in unregister mode. The typed
     * number is not sent, and callbackHuy handles the reply.
     */
    private void unregisItalk(PromotionModel promotionModel) {
        this.mModel = promotionModel;
        Dialog italkConfirm = new NDialogITalkConfirm(activity,
                promotionModel.getMessageDialog(), promotionModel.getLabel(), false, new CompareDetailCallbacks(this),
                new NKhuyenMaiDetail.OnItalkConfirmRegister() {
                    @Override
                    public void onButtonClicked(String mNumberITalk) {
                        DialogUtils.showProgressDialog(getActivity());
                        com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterItalk(
                                ThongTinHopDongCHTTDispatcher.getToken12(CompareDetailFragment.this),
                                promotionModel.getCode())
                                .enqueue(callbackHuy);
                    }
                });
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = italkConfirm.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        italkConfirm.show();
    }

    /**
     * Unregister callback, created once together with the fragment instance. When checkToken
     * accepts the code it closes the progress dialog and toasts the message. It then reloads
     * promotions for mModel and posts a refresh on code 0, or shows the message again for any
     * other code.
     */
    final ViettelCallback<SimpleResult> callbackHuy = new ViettelCallback<SimpleResult>(activity) {
        @Override
        public void onViettelFailure(Call<SimpleResult> call) {
            if (Utils.isNullContext(getActivity()))
                return;
            DialogUtils.dismissProgressDialog();
        }

        @Override
        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            if (Utils.isNullContext(getActivity()))
                return;
            if (response.body() != null && activity.checkToken(response.body().getErrorCode())) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

            }
            if (response.body().getErrorCode() == 0) {
                loadDataPromotion(mModel);
                ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
            }
        }
    };

    /**
     * Requests an ad for the current user with the fragment manager, token, a fixed key string and
     * phone number; every caller in this class calls it on a success path. ActivityCallbackHub
     * attaches its click listener to the AdsManager first.
     */
    private void showAdsDialog() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(getActivity(), getActivity().getSupportFragmentManager(),
                        UserModel.loadData(getActivity()).getToken(),
                        "dang_ky_goi_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()), true);

    }

    /**
     * Static: it uses only its arguments, not fragment state. Both buttons get an
     * ActivityCallbackHub listener built with 7.
     */
    public static void showDialogSuccess(Activity activity, String message) {

        new UIDialogImageCustomEdit.Builder(activity)
                .setMessageTitle(activity.getString(R.string.thong_bao))
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setTextColorTitle(ContextCompat.getColor(activity, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextColorMessage(ContextCompat.getColor(activity, R.color.color_727272))
                .setMessage(message)
                .setTextSizeMessage(14.0F)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextSemibold(activity))
                .setTypefaceMessage(TypefaceNew.getTypefaceSFUITextRegular(activity))
                .setContentButtonSubmit(activity.getString(R.string.dong))
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Records a successful registration. It sends the DANG_KY_SUCCESS tracking event with
     * packCode, sets isRegSuccess, writes "1" into the registration cell of the column held in
     * packReg, and redraws the table. A tracking failure is logged and does not stop the table
     * update.
     */
    void updateRegisterSuccess() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SO_SANH_GOI_CUOC";
            trackingData.objectType = "SO_SANH_GOI_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = "DANG_KY_SUCCESS";
            eventData.packCode = packCode;
            trackingData.eventData = eventData;
            ApplicationController
                    .getInstance()
                    .sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        isRegSuccess = true;
        // row 1 of the comparison list holds the registration state
        if (packReg == PACK_ONE)
            ((PackParse) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, packParseList)).setDataPackOne("1");
        else ((PackParse) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, packParseList)).setDataPackTwo("1");
        // notifyDataSetChanged redraws every row, because the edited row object was changed in
        // place.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles only RESULT_OK replies to request code 103 from CheckoutPaymentActivity. It reads
     * back the chosen PayMethod, amount, service code, CDT code, tab type, flash-sale id and pack
     * model. It then stores the method in mCurrentPayment and calls callApiPayment on the matching
     * path. A reply whose method code is null does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                if (payMethod.getCode() != null) {
                    // getFloat returns 0 when the key is absent. String.valueOf then gives "0.0"
                    // for the payment calls, and an amount of 10000 becomes "10000.0".
                    Float amountPayment = data.getExtras().getFloat("totalpayment");
                    String service_code = data.getExtras().getString("SERVICE_CODE");
                    String code_CDT = data.getExtras().getString("TAG_CODE_CDT");
                    String tabType = data.getExtras().getString("TAB_TYPE");
                    String flashSale_ID = data.getExtras().getString("FLASH_SALE_ID");
                    boolean isViettelId = data.getExtras().getBoolean("IS_VIETTEL_ID");
                    PromotionUssdModel promotionUssdModel = null;
                    PromotionModel promotionVtFreeModel = null;
                    // The same extra can hold either model type. A PromotionUssdModel selects the
                    // data path and a PromotionModel the vtfree path; anything else leaves both
                    // null, and no payment call is made.
                    if (data.getExtras().getSerializable("PROMOTIONUSSDMODEL") instanceof PromotionUssdModel) {
                        promotionUssdModel = (PromotionUssdModel) data.getExtras().getSerializable("PROMOTIONUSSDMODEL");
                    } else if (data.getExtras().getSerializable("PROMOTIONUSSDMODEL") instanceof PromotionModel) {
                        promotionVtFreeModel = (PromotionModel) data.getExtras().getSerializable("PROMOTIONUSSDMODEL");
                    }
                    // mTotalPayment keeps its previous value when the returned amount is 0.
                    if (amountPayment != 0) {
                        mTotalPayment = String.valueOf(amountPayment);
                    }
                    // Known codes are copied as they are. Any other code becomes "PAYMENT", which
                    // callApiPayment has no case for, so nothing is sent.
                    switch (payMethod.getCode()) {
                        case "SHOPEE":
                            mCurrentPayment = "SHOPEE";
                            break;
                        case "VNPAY_VISA":
                            mCurrentPayment = "VNPAY_VISA";
                            break;
                        case "COD":
                            mCurrentPayment = "COD";
                            break;
                        case "CTT":
                            mCurrentPayment = "CTT";
                            break;
                        case "MOMO":
                            mCurrentPayment = "MOMO";
                            break;
                        case "ZALO":
                            mCurrentPayment = "ZALO";
                            break;
                        case "VTPAY":
                            mCurrentPayment = "VTPAY";
                            break;
                        case "VNPAY_QRCODE":
                            mCurrentPayment = "VNPAY_QRCODE";
                            break;
                        case "VIETTELID":
                            mCurrentPayment = "VIETTELID";
                            break;
                        case "VNPAY_ATM":
                            mCurrentPayment = "VNPAY_ATM";
                            break;
                        default:
                            mCurrentPayment = "PAYMENT";
                            break;
                    }

                    // The USSD model wins when it is present. The vtfree flag passed on follows
                    // which model was found, not the isVtFree field.
                    if (promotionUssdModel != null) {
                        callApiPayment(promotionUssdModel, null, service_code, code_CDT, String.valueOf(amountPayment), false, tabType, isViettelId, flashSale_ID);
                    } else if (promotionVtFreeModel != null) {
                        callApiPayment(null, promotionVtFreeModel, service_code, code_CDT, String.valueOf(amountPayment), true, tabType, isViettelId, flashSale_ID);
                    }
                }
            }
        }
    }

    /**
     * Sends the payment request for the method in mCurrentPayment. serviceCode maps to a service
     * id: vtfree 23, data 22, change_promotion 54, otherwise empty. Each method branch then
     * chooses an endpoint from the user's service type, the vtfree flag and serviceCode.
     * serviceCode must not be null, since a Java switch on a null String throws
     * NullPointerException.
     */
    private void callApiPayment(PromotionUssdModel myPromotionConfirm1, PromotionModel vtFreeMode, String serviceCode, String codeCDT,
                                String amountPayment, boolean isVtFree, String tabType, boolean isVtIDRegister, String flashsaleId) {
        String serviceId;
        switch (serviceCode) {
            case "vtfree":
                serviceId = "23";
                break;
            case "data":
                serviceId = "22";
                break;
            case "change_promotion":
                serviceId = "54";
                break;
            default:
                serviceId = "";
                break;
        }
        // Each branch reads either the vtfree model or the USSD model; the POST_PAID CTT, VTPAY
        // and VNPAY_* branches always read the USSD model.
        switch (mCurrentPayment) {
            case "MOMO":
                // POST_PAID vtfree purchases go to registerOmiPreOrderV3MoMoZaLoPay with the CDT
                // code and payment id "5". Other MOMO purchases use omiPreOderMomoZalo, or
                // omiPreOderMomoZaloPre for POST_PAID change_promotion orders.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                        && isVtFree) {
                    registerOmiPreOrderV3MoMoZaLoPay(ThongTinHopDongCHTTDispatcher.getToken12(this), vtFreeMode.getCode(),
                            codeCDT, "5", amountPayment, "MOMO", serviceCode);
                } else {
                    if (isVtFree) omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                            serviceId, "5", vtFreeMode.getCode(), serviceCode, amountPayment, "MOMO");
                    else {
                        // There are no braces, so the else on the block further down belongs to
                        // this outer if. POST_PAID change_promotion uses the Pre variant with the
                        // CDT code, and every other data case uses the plain one. In both,
                        // getPackCode is preferred and getCode is used when it is null or empty.
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                                && serviceCode.equals("change_promotion"))
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "5", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "MOMO", codeCDT);
                            else
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "5", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "MOMO", codeCDT);

                        else {
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "5", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "MOMO");
                            else
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "5", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "MOMO");
                        }
                    }
                }

                break;
            case "ZALO":
                // ZALO follows the same routing as MOMO, with payment id "6".
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                        && isVtFree)
                    registerOmiPreOrderV3MoMoZaLoPay(ThongTinHopDongCHTTDispatcher.getToken12(this), vtFreeMode.getCode(),
                            codeCDT, "6", amountPayment, "ZALO", serviceCode);
                else {
                    if (isVtFree) omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                            serviceId, "6", vtFreeMode.getCode(), serviceCode, amountPayment, "ZALO");
                    else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                                && serviceCode.equals("change_promotion"))
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "6", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "ZALO", codeCDT);
                            else
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "6", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "ZALO", codeCDT);

                        else {
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "6", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "ZALO");
                            else
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "6", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "ZALO");
                        }
                    }

                }
                break;
            case "CTT":
                // CTT: POST_PAID users always go through the CDT pre-order with the USSD model.
                // Prepaid users take the vtfree or the data web-gateway flow.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID"))
                    cdtVtFreeOmiPreOrderV3(myPromotionConfirm1, codeCDT);
                else {
                    if (isVtFree)
                        registerVtFreeCTT(vtFreeMode);
                    else
                        registerVtDataCTT(myPromotionConfirm1, true);
                }

                break;
            case "VTPAY":
                // VTPAY: POST_PAID users start the change-promotion OTP init with the mapped
                // service id and the CDT code. Prepaid users start the wallet check for the vtfree
                // or data pack.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID"))
                    initDataVtpayVtFreeCDT(serviceId,
                            myPromotionConfirm1.getCode(), codeCDT, amountPayment, false);
                else {
                    if (isVtFree) {
                        registerVtFreeWallet(vtFreeMode);
                    } else
                        registerVtDataWallet(myPromotionConfirm1);
                }

                break;
            case "VNPAY_VISA":
            case "VNPAY_QRCODE":
            case "VNPAY_ATM":
                // All three VNPAY_* codes share one branch and pass mCurrentPayment on as the bank
                // code.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID"))
                    vnpayCDTOmiPreOrderV3(myPromotionConfirm1, codeCDT, mCurrentPayment);
                else {
                    if (isVtFree) registerVtFreeCTTVNPay(vtFreeMode, mCurrentPayment);
                    else registerVtDataCTTVNPay(myPromotionConfirm1, true, mCurrentPayment);
                }
                break;
            case "VIETTELID":
                // POST_PAID users get no points payment: the method returns without any request or
                // message.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID"))
                    return;
                if (isVtFree) {
                    registerVtFreeViettelId(vtFreeMode);
                } else {
                    registerVtDataViettelId(myPromotionConfirm1, true);
                }
                break;
            case "SHOPEE":
                // SHOPEE follows the same routing as MOMO, with payment id "8".
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && isVtFree)
                    registerOmiPreOrderV3MoMoZaLoPay(ThongTinHopDongCHTTDispatcher.getToken12(this), vtFreeMode.getCode(),
                            codeCDT, "8", amountPayment, "SHOPEE", serviceCode);
                else {
                    if (isVtFree) omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                            serviceId, "8", vtFreeMode.getCode(), serviceCode, amountPayment, "SHOPEE");
                    else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")
                                && serviceCode.equals("change_promotion"))
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "8", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "SHOPEE", codeCDT);
                            else
                                omiPreOderMomoZaloPre(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "8", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "SHOPEE", codeCDT);

                        else {
                            if (!StringUtils.isNullOrEmpty(myPromotionConfirm1.getPackCode()))
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "8", myPromotionConfirm1.getPackCode(),
                                        serviceCode, amountPayment, "SHOPEE");
                            else
                                omiPreOderMomoZalo(ThongTinHopDongCHTTDispatcher.getToken12(this),
                                        serviceId, "8", myPromotionConfirm1.getCode(),
                                        serviceCode, amountPayment, "SHOPEE");
                        }
                    }
                }
                break;

        }
    }

    /**
     * Hands off to an external wallet through a deeplink. The two static ApplicationController
     * flags are set before the external app is opened. If starting the deeplink throws, for
     * example because no app handles it or Uri.parse receives null, a store listing is opened
     * instead in a new task.
     */
    public void callOmiPreOrderShopeeSuccess(String deeplinkUrl, String amount) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            String url = deeplinkUrl;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(i);

        }
    }

    /**
     * Same hand-off as callOmiPreOrderShopeeSuccess, differing only in the store listing used as
     * the fallback.
     */
    public void callOmiPreOrderMoMoSuccess(String deeplinkUrl, String amount) {
        // momo
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            String url = deeplinkUrl;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(i);

        }

    }

    /**
     * Registers a data pack by points after checkout returned VIETTELID. The progress dialog opens
     * first. Without a flash sale the balance is checked as in registerUssd's points trade
     * (minimum from settings or 100, balance rounded down to hundreds, shortfall reported with 1);
     * with a flash sale the request is sent directly.
     */
    private void registerVtDataViettelId(PromotionUssdModel promotionUssdModel, boolean checkoutPayment) {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback callbackRegisterData = new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
            @Override
            public void onError(Call<ViettelidRegisterDataResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelidRegisterDataResult> call,
                                  Response<ViettelidRegisterDataResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    UtilsTTC.trackingFirebaseEvent("package_register_success_viettelcong");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_viettelcong");
                    showAdsDialog();
                    showDialogSuccess(CompareDetailFragment.this.activity, response.body().getMessage());
                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());

                    // Start tracking package register success
                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                            promotionUssdModel.getPackCode(), "" + promotionUssdModel.getPrice());
                    updateRegisterSuccess();
                    EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                    EventBus.getDefault().post(eventBusUpdatePointViettelId);
                    Bundle bundle = new Bundle();
                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                } else {
                    Toast.makeText(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                    Bundle bundle = new Bundle();
                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);

                }
            }
        };

        // Read on every call, so a changed setting applies from the next checkout result on.
        boolean isEnableRegDataPoint = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null ?
                NMainActivity.getInstance().getGetSettingV3Result().isEnableRegDataPointMoney() :
                false;
        if (mFlashsaleId == null) {
            int pointViettelId = 0;
            int pointPackage = 0;
            try {
                pointViettelId = UserModel.loadData(activity).getPointVtId();
                pointPackage = Integer.parseInt(promotionUssdModel.getViettelIdPoints());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int minPointTradeVtId = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                    && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null
                    ? NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;
            pointViettelId = (pointViettelId / 100)*100;

            // Same decision as the confirm-dialog trade. Only with the setting on and a rounded
            // balance below the price does it stop. For example, a balance of 2,080 rounds to
            // 2,000 and passes a 2,000-point pack.
            if (isEnableRegDataPoint && pointViettelId < pointPackage) {
                if (pointViettelId < minPointTradeVtId) {
                    alertDialogNotEnoughPoint = new EasyDialogBuilder(activity)
                            .appendMargin(20)
                            .appendTittle(activity.getResources().getString(R.string.thong_bao), R.dimen.dimen_16sp, TypefaceNew.getTypefaceSFProTextBold(activity))
                            .appendMargin(22)
                            .appendText(activity.getResources().getString(com.sellania.vietteldiscovery.R.string.message_not_enough_point_to_register), com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                            .appendMargin(24)
                            .appendButton(activity.getResources().getString(R.string.quay_lai), new InterfaceContract.Button() {
                                @Override
                                public void onClick(int chosenButtonResId) {
                                    alertDialogNotEnoughPoint.dismiss();
                                }
                            }, 1)
                            .appendMargin(25)
                            .build();
                    alertDialogNotEnoughPoint.show();
                } else {
                    DialogUtils.showNotEnoughPointDialog(activity, androidx.compose.ui.input.key.StringListHelpers.concat(pointViettelId, ""),
                            androidx.compose.ui.input.key.StringListHelpers.concat(pointPackage - pointViettelId, ""), promotionUssdModel.getPackCode(), 1);
                }
            } else {
                NetWorkController.registerData(UserModel.loadData(getActivity()).getToken(), promotionUssdModel.getPackCode(), callbackRegisterData);
            }
        } else {
            // Flash-sale orders skip the balance check and register through registerDataFlashsale.
            NetWorkController.registerDataFlashsale(UserModel.loadData(getActivity()).getToken(), promotionUssdModel.getPackCode(), mFlashsaleId, callbackRegisterData);
        }
    }

    /**
     * Registers a vtfree pack by points after checkout returned VIETTELID, with no balance check
     * here. Success shows ads and a toast instead of a success dialog, reloads promotions, and
     * posts the new balance and a refresh event. Failure tracks the reason and the error code.
     */
    private void registerVtFreeViettelId(PromotionModel model) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerVtfree(UserModel.loadData(getActivity()).getToken(),
                model.getCode(),
                new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                    @Override
                    public void onError(Call<ViettelidRegisterDataResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<ViettelidRegisterDataResult> call,
                                          Response<ViettelidRegisterDataResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            showAdsDialog();
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            loadDataPromotion(model);
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            EventBusUpdatePointViettelId eventBusUpdatePointViettelId = new EventBusUpdatePointViettelId(response.body().getData().getPoint());
                            EventBus.getDefault().post(eventBusUpdatePointViettelId);
                            Bundle bundle = new Bundle();
                            bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                            ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                        } else {
                            InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                    "reason", response.body().getMessage());
                            Toast.makeText(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Bundle bundle = new Bundle();
                            bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                            ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                        }
                    }
                });
    }

    /**
     * Web-gateway payment for a data pack with a bank code. The pre-order returns process and
     * result URLs, which are shown through UtilsTTC.showWebviewVnPay. Its success callback tracks
     * purchase events, shows the Noel dialog and marks the column; its failure callback tracks a
     * failure; registerAction is ignored.
     */
    private void registerVtDataCTTVNPay(PromotionUssdModel promotionUssdModel, boolean checkoutPayment, String bankcode) {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback callbackOmi = new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getContext()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                        Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }
                    UtilsTTC.showWebviewVnPay(getActivity(), response.body().getData().getUrlProcess(),
                            response.body().getData().getUrlResult(), bankcode, "" + promotionUssdModel.getTypeViettelpay(), new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    showAdsDialog();
                                    String eventName = Decoder.decode(8031);
                                    UtilsTTC.trackingFirebaseEvent(eventName);
                                    UtilsTTC.trackingFirebasePurchaseWithPromotion(eventName);
                                    ADJustUtil.pushTrackingEvent(Decoder.decode(8032));
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                    updateRegisterSuccess();
                                    // Start tracking package register success
                                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                            promotionUssdModel.getPackCode(), "" + promotionUssdModel.getPrice());
                                }

                                @Override
                                public void registerFail() {
                                    InsiderUtils.pushEventNoParameter(Decoder.decode(8030));
                                }

                                @Override
                                public void registerAction(String action) {
                                }
                            });
                } else {
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                super.onViettelFailure(call);
                InsiderUtils.pushEventNoParameter("package_register_fail");
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        };
        // The request without a flash sale passes mCurrentPayment, null and 0 as given. The
        // flash-sale request passes the flash-sale context and mCurrentPayment.
        if (mFlashsaleId == null)
            NetWorkController.VNPayOmiPreOrderV2Package(UserModel.loadData(getActivity()).getToken(),
                    "" + promotionUssdModel.getTypeViettelpay(), promotionUssdModel.getPackCode(), mCurrentPayment, null, 0, callbackOmi);
        else
            NetWorkController.VNPayOmiPreOrderV2ForFlashsalePackage(UserModel.loadData(getActivity()).getToken(),
                    "" + promotionUssdModel.getTypeViettelpay(), promotionUssdModel.getPackCode(), mFlashsaleId, mCurrentPayment, callbackOmi);

    }

    /**
     * Creates a wallet pre-order and opens the wallet from the reply. MOMO opens getDeeplink,
     * SHOPEE opens getUrlProcess, ZALO passes getDeeplink to payZalo, and any other method code
     * does nothing. A non-zero code shows the server message, or error_fail_default_new when the
     * message is null. A transport failure only closes the progress dialog.
     */
    private void omiPreOderMomoZalo(String token, String serviceId, String paymentId, String packageCode, String serviceCode, String amount, String codeMethodPayment) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.omiPreOrderZaloPayMomo(token, serviceId,
                paymentId, packageCode, serviceCode, 0, null, "", new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (codeMethodPayment.equals("MOMO")) {
                                callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("SHOPEE")) {
                                callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);

                            } else if (codeMethodPayment.equals("ZALO")) {
                                payZalo(response.body().getData().getDeeplink(), "");
                            }
                        } else {
                            if (response.body().getMessage() != null) {
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        DialogUtils.dismissProgressDialog();

                    }
                });
    }

    /**
     * Same as omiPreOderMomoZalo, but it also sends the CDT code and the MYVIETTEL channel, and
     * its SHOPEE branch opens getDeeplink instead of getUrlProcess.
     */
    private void omiPreOderMomoZaloPre(String token, String serviceId, String paymentId, String packageCode, String serviceCode, String amount,
                                       String codeMethodPayment, String codeCDT) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.omiPreOrderZaloPayMomoPre(token, serviceId,
                paymentId, packageCode, serviceCode, codeCDT, "MYVIETTEL", 0, null, new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (codeMethodPayment.equals("MOMO")) {
                                callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("SHOPEE")) {
                                callOmiPreOrderShopeeSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("ZALO")) {
                                payZalo(response.body().getData().getDeeplink(), "");
                            }
                        } else {
                            if (response.body().getMessage() != null) {
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Starts a ZaloPay order with the token from the pre-order and the app's own return URI. The
     * screen type is first stored in a static ApplicationController field. When the ZaloPay app is
     * not installed, the SDK's store navigation is used; success and cancel take no action here.
     */
    public void payZalo(String zalopayToken, String type_screen_payment) {
        String TOKEN = zalopayToken;
        ApplicationController.type_screen_payment = type_screen_payment;
        ZaloPaySDK.getInstance().payOrder(getActivity(), TOKEN, "myviettel://tab_goi_cuoc", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND)
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getContext());
            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }
        });
    }

    /**
     * Web-gateway payment for a data pack. The pre-order returns URLs that
     * UtilsTTC.showWebviewViettelpay opens, and a successful payment there shows ads and the Noel
     * dialog, marks the column and tracks the success.
     */
    private void registerVtDataCTT(PromotionUssdModel promotionUssdModel, boolean checkoutPayment) {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback callbackOmi = new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getContext()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                        Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }
                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(),
                            response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {
                                    showAdsDialog();
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                    updateRegisterSuccess();
                                    // Start tracking package register success
                                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                            promotionUssdModel.getPackCode(), "" + promotionUssdModel.getPrice());
                                }

                                @Override
                                public void registerFail() {
                                    InsiderUtils.pushEventNoParameter(Decoder.decode(3826));
                                }
                            });
                } else {
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                            "reason", response.body().getMessage());
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                super.onViettelFailure(call);
                InsiderUtils.pushEventNoParameter("package_register_fail");
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        };
        // Flash-sale orders use the flash-sale pre-order with mFlashsaleId; all others use the
        // plain one.
        if (mFlashsaleId == null)
            NetWorkController.omiPreOrderV2Package(UserModel.loadData(getActivity()).getToken(),
                    "" + promotionUssdModel.getTypeViettelpay(), promotionUssdModel.getPackCode(), callbackOmi);
        else
            NetWorkController.omiPreOrderV2ForFlashsalePackage(UserModel.loadData(getActivity()).getToken(),
                    "" + promotionUssdModel.getTypeViettelpay(), promotionUssdModel.getPackCode(), mFlashsaleId, callbackOmi);

    }

    /**
     * VNPAY_* payment for a vtfree pack. Unlike the data variant, it creates the order with
     * omiPreOrderV2Package and passes the bank code only to the web view.
     */
    private void registerVtFreeCTTVNPay(PromotionModel promotionVtFree, String bankCode) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.omiPreOrderV2Package(UserModel.loadData(getActivity()).getToken(),
                "" + promotionVtFree.getTypeViettelpay(), promotionVtFree.getCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getActivity()))
                            return;
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }
                            UtilsTTC.showWebviewVnPay(getActivity(), response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(), bankCode, "" + promotionVtFree.getTypeViettelpay(), new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            showAdsDialog();
                                            UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                                            UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                                            ADJustUtil.pushTrackingEvent("sqhqw1");
                                            loadDataPromotion(promotionVtFree);
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                                        }

                                        @Override
                                        public void registerFail() {
                                            InsiderUtils.pushEventNoParameter("package_register_fail");
                                        }

                                        @Override
                                        public void registerAction(String action) {

                                        }
                                    });
                        } else {
                            InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                    "reason", response.body().getMessage());
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        super.onViettelFailure(call);
                        if (Utils.isNullContext(getActivity()))
                            return;
                        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Creates a POST_PAID vtfree wallet order with the CDT code, the fixed service id "54" and the
     * MYVIETTEL channel, then opens the wallet chosen by codeMethodPayment. A reply is used only
     * when it has a body, code 0 and data; otherwise the server message is toasted. A transport
     * error shows he_thong_ban_quy_khach_vui_long_thu_lai_sau.
     */
    public void registerOmiPreOrderV3MoMoZaLoPay(String token, String packageCode, String codeCDT, String paymentId,
                                                 String amount, String codeMethodPayment, String serviceCode) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerOmiPreOrderV3ZaloMomo(token, packageCode, codeCDT, "54", paymentId, "MYVIETTEL", serviceCode, 0, null, new CommonCallback<OmiPreOrderV2Result>(getActivity(), false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    // The method codes are compared with Decoder lookups. The three branches open
                    // the deeplink, open the process URL, or pass the deeplink to payZalo.
                    if (codeMethodPayment.equals(Decoder.decode(14980))) {
                        callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals(Decoder.decode(14981))) {
                        callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (codeMethodPayment.equals(Decoder.decode(14982))) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * POST_PAID CTT payment: RegisterPackageWithCDT creates the V3 pre-order for the pack's
     * getCode and the CDT code, and reports back through CompareDetailCallbacks.
     */
    private void cdtVtFreeOmiPreOrderV3(PromotionUssdModel promotionUssdModel, String code) {
        new RegisterPackageWithCDT(getActivity(), new CompareDetailCallbacks(this)).registerOmiPreOrderV3(ThongTinHopDongCHTTDispatcher.getToken12(this),
                promotionUssdModel.getCode(), code, 0, null);
    }

    /**
     * POST_PAID VNPAY_* payment: the same CDT pre-order with the bank code, reporting back through
     * a MainShopForwarder built with 27, this fragment and the bank code.
     */
    private void vnpayCDTOmiPreOrderV3(PromotionUssdModel promotionUssdModel, String cdtCode, String bankCode) {
        RegisterPackageWithCDT registerPackageWithCDT = new RegisterPackageWithCDT(getActivity(), new MainShopForwarder(27, this, bankCode));
        registerPackageWithCDT.registerVNPAYOmiPreOrderV3(ThongTinHopDongCHTTDispatcher.getToken12(this),
                promotionUssdModel.getCode(), cdtCode, bankCode);
    }

    /**
     * Opens the VNPay web view for a CDT order, passing "54". On success it marks the column,
     * finishes the host activity, asks the package fragment to reload its list, returns to
     * NMainActivity with CLEAR_TOP and switches it to the telecom tab. Failure and other actions
     * do nothing.
     */
    public void callLambdaVnpayCDTOmiPreOrderV3(String vNPayToken, OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewVnPay(getActivity(), data.getUrlProcess(),
                data.getUrlResult(), vNPayToken, "54", new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        updateRegisterSuccess();
                        getActivity().finish();
                        UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                        UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                        ADJustUtil.pushTrackingEvent("sqhqw1");
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                        }
                        Intent i = new Intent(getActivity(), NMainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
                            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                        }
                    }

                    @Override
                    public void registerFail() {

                    }

                    @Override
                    public void registerAction(String action) {

                    }
                });
    }

    /**
     * Continues a POST_PAID vtfree tap with the pack's CDT policies. With at least one policy, a
     * dialog offers paying before (checkout with that policy) or later (registerPackVTFree). With
     * no policy, registration starts at once. A null list throws NullPointerException at the size
     * check.
     */
    public void callLambdaOnItemClick(PromotionUssdModel myPromotio, ArrayList<ItemPolicyPromotion> policyPromotions) {
        if (policyPromotions.size() > 0) {
            RegisterPackPrePaidDialog registerPackPrePaidDialog = RegisterPackPrePaidDialog.newInstance(myPromotio.getShortName(), policyPromotions);
            registerPackPrePaidDialog.show(getActivity().getSupportFragmentManager(), "");
            registerPackPrePaidDialog.setRegisterPackage(new RegisterPackPrePaidDialog.RegisterPackagePromotion() {
                @Override
                public void onRegisterPaymentBefore(ItemPolicyPromotion items) {
                    registerPackWithPromotionPostPaid(myPromotio, items);
                }

                @Override
                public void onRegisterPaymentLater() {
                    registerPackVTFree(myPromotio);
                }
            });
        } else registerPackVTFree(myPromotio);
    }

    /**
     * Opens checkout for a pay-before policy. The amount is the policy fee, the service code is
     * change_promotion, and the policy code goes in TAG_CODE_CDT, the key onActivityResult reads
     * back from the result.
     */
    private void registerPackWithPromotionPostPaid(PromotionUssdModel myPromotio, ItemPolicyPromotion policyPromotion) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(policyPromotion.getFee()));
        intent.putExtra("TAG_PROMOTIONUSSDMODEL", myPromotio);
        intent.putExtra("SERVICE_CODE", "change_promotion");
        intent.putExtra("TAG_CODE_CDT", policyPromotion.getCode());
        intent.putExtra("SHOW_SHIP", false);
        intent.putExtra("TAG_IS_SHOW_CTT", "" + myPromotio.getCtt());
        intent.putExtra("TAG_IS_SHOW_VTPAY", "" + myPromotio.getAllowViettelpay());
        startActivityForResult(intent, 103);
    }


    /**
     * Static bridge that starts the CDT web-view flow on the given fragment instance.
     */
    public static void handleRegisterSuccess(CompareDetailFragment target, OmiPreOrderV2Result.Data data) {
        target.callLambdaCdtVtFreeOmiPreOrderV3(data);
    }

    /**
     * Opens the web view from UtilsTTC.showWebviewViettelpay for a CDT order. On success it marks
     * the column, finishes the host activity, reloads the package list and returns to
     * NMainActivity's telecom tab. Failure does nothing.
     */
    public void callLambdaCdtVtFreeOmiPreOrderV3(OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(),
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        updateRegisterSuccess();
                        getActivity().finish();

                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                        }
                        Intent i = new Intent(getActivity(), NMainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
                            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                        }
                    }

                    @Override
                    public void registerFail() {

                    }
                });
    }

    /**
     * Formats a price string for the table with grouping and no decimals. For example, "50000"
     * becomes "50,000" in an English locale, and "1500.5" becomes "1,500" because DecimalFormat
     * rounds half-even. A null or non-numeric price is logged and returned unchanged.
     */
    private String convertPrice(String price) {
        // Fraction digits are capped at 0 on every call, so decimals are rounded away rather than
        // shown.
        numberFormat.setMaximumFractionDigits(0);
        BigDecimal bigDecimal;
        try {
            // BigDecimal also accepts scientific notation, so "1E+3" is formatted as "1,000".
            bigDecimal = new BigDecimal(price);
        } catch (Exception e) {
            MyLogger.log(e);
            return price;
        }
        return numberFormat.format(bigDecimal);
    }

    /**
     * Copies the fields the promotion dialogs need from a USSD model into a new PromotionModel,
     * taking getPackCode when getCode is null or empty.
     */
    private PromotionModel convertUssdToPromotio(PromotionUssdModel promotionUssdModel) {
        PromotionModel promotionModel = new PromotionModel();
        promotionModel.setId(promotionUssdModel.getId());
        promotionModel.setImage(promotionUssdModel.getmImage());
        promotionModel.setBackground(promotionUssdModel.getBackground());
        promotionModel.setName(promotionUssdModel.getTitlePack());
        promotionModel.setShortName(promotionUssdModel.getShortName());
        promotionModel.setCode(StringUtils.isNullOrEmpty(promotionUssdModel.getCode()) ? promotionUssdModel.getPackCode() : promotionUssdModel.getCode());
        promotionModel.setType(promotionUssdModel.getType());
        promotionModel.setDescription(promotionUssdModel.getDesCallSMS());
        promotionModel.setLabel(promotionUssdModel.getLabel());
        promotionModel.setRoute(promotionUssdModel.getRoute());
        promotionModel.setItalk(promotionUssdModel.getItalk());
        promotionModel.setUsedState(promotionUssdModel.getUsedState());
        promotionModel.setPrice(promotionUssdModel.getPrice());
        promotionModel.setTypeXNTVBH(promotionUssdModel.getTypeXNTVBH());
        promotionModel.setTags(promotionUssdModel.getTags());
        promotionModel.setMessageDialog(promotionUssdModel.getMessageDialog());
        promotionModel.setViettelIdPoints(promotionUssdModel.getViettelIdPoints());
        promotionModel.setConfirmRegViettelId(promotionUssdModel.getConfirmRegViettelId());
        // Both setters share one try block. A null or non-numeric ctt throws before
        // setAllowViettelpay runs, so the copy then leaves both values unset.
        try {
            promotionModel.setCtt(Integer.parseInt(promotionUssdModel.getCtt()));
            promotionModel.setAllowViettelpay(promotionUssdModel.getAllowViettelpay());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return promotionModel;
    }

    /**
     * Back button: after a successful registration it returns to NMainActivity with CLEAR_TOP,
     * shows the bottom navigation and switches to the telecom tab. Otherwise the presenter handles
     * back.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            if (isRegSuccess) {
                Intent intent = new Intent(getActivity(), NMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().setVisibilityBottomNavigation(true);
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                }
            } else {
                mPresenter.back();
            }
        }
    }
    // .................. CHECK VIETTEL PAY PAYMENT ...................

    public void checkVtPayState(String packageCode, boolean isData, String price) {
        // Checks the wallet integration before an OTP is sent. The integrated flag is read from
        // the myviettel_preference file and defaults to false. When it is set, the init request
        // goes out directly; otherwise checkVtPayIntegrate asks the server first. The isVtFree
        // field, not isData, chooses between the data and vtfree init methods.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        Boolean isIntegrated = sharedPreferences.getBoolean("is_vtpay_integrated", false);
        if (!isVtFree) {
            if (isIntegrated) {
                initDataVtpay(packageCode, isData, price, false);
            } else {
                // When integration has to be checked first, a status-1 reply continues with
                // initDataVtpay.
                checkVtPayIntegrate(packageCode, isData, price);
            }
        } else {
            // Vtfree packs follow the same rule, using initDataVtpayVtFree.
            if (isIntegrated) {
                initDataVtpayVtFree(packageCode, isData, price, false);
            } else {
                checkVtPayIntegrate(packageCode, isData, price);
            }
        }
    }

    /**
     * Asks the server whether the wallet is linked, after cancelling any older check. Error -1 is
     * a timeout and -2 also clears the user; both send the user to login. Code 0 with status 0
     * opens the link dialog with the server URL; status 1 saves the flag and continues with the
     * init call; any other status does nothing. Any other code toasts the message.
     */
    private void checkVtPayIntegrate(String packageCode, boolean isData, String price) {
        DialogUtils.showProgressDialog(getActivity());
        UserModel userModel = UserModel.loadData(getActivity());
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        // Sent with the stored user token only. The pack details reach the reply through the
        // enclosing method's parameters.
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is closed before the context check, so it is also dismissed
                // for a detached fragment.
                if (Utils.isNullContext(getActivity()))
                    return;
                if (response.body() != null) {
                    if (response.body().getErrorCode() == -1) {
                        // Login is started only when ApplicationController's getmActivity is not a
                        // LoginV3Activity.
                        if (!(((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.time_out));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode() == -2) {
                        if (!(((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getActivity());
                            com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.login_response));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        VtPayCheckIntegrationData vtPayCheckIntegrationData = response.body().getData();
                        // Status is a nullable Integer, so each comparison checks for null before
                        // unboxing.
                        if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {
                            VtPayLinkConfirmDialog vtPayLinkConfirmDialog = new VtPayLinkConfirmDialog();
                            vtPayLinkConfirmDialog.setLinkUrl(vtPayCheckIntegrationData.getUrl());
                            vtPayLinkConfirmDialog.show(getActivity().getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                        } else {
                            if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                                // Stored before the init call, so the next checkVtPayState skips
                                // this check.
                                saveCheckIntegrateState(true);
                                if (isVtFree) {
                                    initDataVtpayVtFree(packageCode, isData, price, false);
                                } else {
                                    initDataVtpay(packageCode, isData, price, false);
                                }
                            }
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Writes the wallet-integration flag to myviettel_preference under is_vtpay_integrated. Its
     * only caller in this class passes true after a status-1 reply.
     */
    @SuppressLint("CommitPrefEdits")
    private void saveCheckIntegrateState(boolean isIntergatedState) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_vtpay_integrated", isIntergatedState);
        // commit writes synchronously, so the flag is stored before the init call runs on the next
        // line of the caller. Its boolean result is not checked.
        editor.commit();
    }

    /**
     * Requests an OTP for a wallet payment. isData true sends initData, or initDataFlashsale with
     * the flash-sale context; false sends initVtFree. Code "0" with data opens the OTP dialog with
     * transaction id, checksum, price and pack code, or refreshes the open dialog on a resend.
     * Other codes show VtPayFailedDialog, with a flag set for "10" and for "P01"/"P02".
     */
    public void initDataVtpay(String packageCode, boolean isData, String price, boolean isResendOtp) {
        DialogUtils.showProgressDialog(activity);
        if (isData) {
            if (callInitData != null) {
                callInitData.cancel();
            }
            Call<InitDataRequestResult> call = null;
            // The flash-sale init passes the flash-sale id and promotion in place of initData's
            // empty fourth argument.
            if (mFlashsaleId == null) {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI().initData(UserModel.loadData(activity).getToken(), packageCode, "1", "");
            } else {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI().initDataFlashsale(UserModel.loadData(activity).getToken(), packageCode, mFlashsaleId.getFlashSaleId(), mFlashsaleId.getPromotion(), "1");
            }
            // Stored in the static field only after the endpoint is chosen, so the next init can
            // cancel it.
            callInitData = call;
            callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
                @Override
                public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(activity))
                        return;
                    if (response.body() != null) {
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        // Codes arrive as strings. "-1" and "2" both send the user to login, "2"
                        // after clearing the stored user, unless the login screen is already
                        // current.
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(activity);
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
                            // The first request opens a new dialog. A resend only replaces the
                            // transaction id and checksum, and does nothing when the dialog field
                            // is null.
                            if (!isResendOtp) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setFragmentDetail(CompareDetailFragment.this);
                                vtPayOtpConfirmDialog.setVtPaySmsFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(packageCode);
                                vtPayOtpConfirmDialog.show(activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }

                            }
                        } else {
                            // "10" sets the over-500k flag on the failed dialog, "P01" and "P02"
                            // set the quota flag, and any other code shows only the message.
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                                return;
                            } else if (response.body().getErrorCode().equals("P01")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            }
                        }
                    }
                }

                // A transport failure shows the generic OTP error in the failed dialog, then
                // closes the progress dialog.
                @Override
                public void onViettelFailure(Call<InitDataRequestResult> call) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_otp_error));
                    vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            // Non-data branch: the vtfree init reply gets the same handling, using the separate
            // callInitVtFree field.
            if (callInitVtFree != null) {
                callInitVtFree.cancel();
            }
            callInitVtFree = com.sellania.myviettelV2.util.Utils.getViettelAPI().initVtFree(UserModel.loadData(activity).getToken(), packageCode, "1");
            callInitVtFree.enqueue(new ViettelCallback<InitVtFreeRequestResult>(false) {
                @Override
                public void onViettelSuccess(Call<InitVtFreeRequestResult> call, Response<InitVtFreeRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(activity))
                        return;
                    if (response.body() != null) {
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(activity);
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
                            if (!isResendOtp) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setFragmentDetail(CompareDetailFragment.this);
                                vtPayOtpConfirmDialog.setVtPaySmsFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(packageCode);
                                vtPayOtpConfirmDialog.show(activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }

                            }
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                                return;
                            } else if (response.body().getErrorCode().equals("P01")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            }
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<InitVtFreeRequestResult> call) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_otp_error));
                    vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Requests an OTP for a POST_PAID wallet payment of a change-promotion order. It sends
     * vtPayInitChangePromotion with the pack code, the mapped service id as type, the CDT code and
     * the MYVIETTEL channel. Handling matches initDataVtpay except that the success code and two
     * failure codes are compared with Decoder lookups. The OTP dialog also receives the type and
     * CDT code.
     */
    public void initDataVtpayVtFreeCDT(String type, String packageCode, String cdt, String price, boolean isResendOtp) {
        DialogUtils.showProgressDialog(activity);
        if (callInitData != null) {
            callInitData.cancel();
        }
        callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().vtPayInitChangePromotion(UserModel.loadData(activity).getToken(), packageCode, type, cdt, "MYVIETTEL");
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity))
                    return;
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(activity);
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals(Decoder.decode(9443)) && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
                        if (!isResendOtp) {
                            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                            vtPayOtpConfirmDialog.setFragmentDetail(CompareDetailFragment.this);
                            vtPayOtpConfirmDialog.setVtPayDataVtfreeCDT(true);
                            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            // The checksum goes through MultiActionDialogListener.setOtpChecksum
                            // with the reply and the dialog, in both the first-request branch and
                            // the resend branch.
                            MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                            vtPayOtpConfirmDialog.setAmount(price);
                            vtPayOtpConfirmDialog.setPackageCode(packageCode);
                            vtPayOtpConfirmDialog.setType(type);
                            vtPayOtpConfirmDialog.setCodeCDT(cdt);
                            vtPayOtpConfirmDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9444));
                        } else {
                            if (vtPayOtpConfirmDialog != null) {
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                            }

                        }
                    } else {
                        if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            vtPayFailedDialog.setNote(response.body().getMessage());
                            vtPayFailedDialog.setOver500k(true);
                            vtPayFailedDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9445));
                        } else if (response.body().getErrorCode().equals(Decoder.decode(9446))) {
                            // The two Decoder-compared failure codes fill the failed dialog
                            // through MultiActionDialogListener.setFailedDialogData with true.
                            MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                            vtPayFailedDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9445));
                        } else if (response.body().getErrorCode().equals(Decoder.decode(9447))) {
                            MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                            vtPayFailedDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9445));
                        } else {
                            vtPayFailedDialog.setNote(response.body().getMessage());
                            vtPayFailedDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9445));
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(activity.getSupportFragmentManager(), Decoder.decode(9442));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Vtfree variant of initDataVtpay. isData true sends initDataVtFree; false sends initVtFree.
     * Only the OTP dialog flag differs: setVtPayDataVtfree or setVtPayDataVtfreeVtfree.
     */
    public void initDataVtpayVtFree(String packageCode, boolean isData, String price, boolean isResendOtp) {
        DialogUtils.showProgressDialog(activity);
        if (isData) {
            if (callInitData != null) {
                callInitData.cancel();
            }
            // Unlike initDataVtpay, this path has no flash-sale variant.
            callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().initDataVtFree(
                    UserModel.loadData(activity).getToken(), packageCode, "1", "");
            callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
                @Override
                public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(activity))
                        return;
                    if (response.body() != null) {
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(activity);
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
                            if (!isResendOtp) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setFragmentDetail(CompareDetailFragment.this);
                                vtPayOtpConfirmDialog.setVtPayDataVtfree(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(packageCode);
                                vtPayOtpConfirmDialog.show(activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }

                            }
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            }
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<InitDataRequestResult> call) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_otp_error));
                    vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            if (callInitVtFree != null) {
                callInitVtFree.cancel();
            }
            callInitVtFree = com.sellania.myviettelV2.util.Utils.getViettelAPI().initVtFree(
                    UserModel.loadData(activity).getToken(), packageCode, "1");
            callInitVtFree.enqueue(new ViettelCallback<InitVtFreeRequestResult>(false) {
                @Override
                public void onViettelSuccess(Call<InitVtFreeRequestResult> call, Response<InitVtFreeRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(activity))
                        return;
                    if (response.body() != null) {
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(activity);
                                com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                                activity.goToLogin("");
                            }
                            return;
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
                            if (!isResendOtp) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setFragmentDetail(CompareDetailFragment.this);
                                vtPayOtpConfirmDialog.setVtPayDataVtfreeVtfree(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(packageCode);
                                vtPayOtpConfirmDialog.show(activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }

                            }
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setLimitQuota(true);
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                            }
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<InitVtFreeRequestResult> call) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_otp_error));
                    vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Confirms a wallet payment with the OTP the user entered. Code "0" shows ads, tracks success,
     * shows either the add-point dialog (flagPoint 1) or VtPaySuccessDialog, and marks the column.
     * "P01"/"P02" and other codes show VtPayFailedDialog and track a failure.
     */
    public void verifyDataVtpay(String token, String otp, String type, String amount,
                                VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String packageCode) {
        DialogUtils.showProgressDialog(activity);
        if (callVerifyDataNew != null) {
            callVerifyDataNew.cancel();
        }
        // The user token comes from UserModel. The token argument is sent next to it, followed by
        // the OTP, the type and the fixed values 0 and null.
        callVerifyDataNew = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataNew(UserModel.loadData(activity).getToken(), token, otp, type, 0, null);
        callVerifyDataNew.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                // onFinish runs before the context check, so the caller's callback learns that the
                // request ended even when the fragment has detached.
                confirmVtPayOtpCallback.onFinish();
                response.body().getErrorCode();
                if (Utils.isNullContext(activity))
                    return;
                // An error object in the body is reported and ends handling before the code
                // checks.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(activity, response.body().getError(),
                            "MH_dangkyDataquaVTPAY", "MH_dangkyDataquaVTPAY", "Đăng ký data qua VTPAY", response.body().getMessage());
                    return;
                }
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(activity);
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals("0")) {
                        showAdsDialog();
                        InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                packageCode, "" + amount);
                        // flagPoint 1 switches to the add-point dialog with the description, note
                        // and transaction id. Otherwise the success dialog shows the phone number,
                        // amount and pack code.
                        if (response.body().getData() != null && response.body().getData().getFlagPoint() == 1) {
                            DialogUtils.showAddPointDialogViettel(response.body().getData().getDescription(), response.body().getData().getNote(),
                                    (Activity) getContext(), response.body().getData().getTransId());
                        } else {
                            VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                            vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                            vtPaySuccessDialog.setAmount(amount);
                            vtPaySuccessDialog.setPackageCode(packageCode);
                            vtPaySuccessDialog.show(activity.getSupportFragmentManager(), "vtPaySuccessDialog");
                        }

                        updateRegisterSuccess();
                    } else if (response.body().getErrorCode().equals("P01")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            // Transport failure: shows the payment error dialog, closes the progress dialog and
            // tells the callback that the request finished.
            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }

    /**
     * CDT variant of verifyDataVtpay. It sends verifyDataVtpayVtFreeCDT through a local call, and
     * on code "0" shows ads, tracks success, and shows the add-point or success dialog.
     */
    public void verifyDataVtpayVtFreeCDT(String token, String otp, String type, String packageCode, String amount,
                                         VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback) {
        DialogUtils.showProgressDialog(activity);
        // Not stored in callVerifyDataNew, so it neither cancels the other verify calls nor is
        // cancelled by them.
        Call<VerifyDataRequestResultV2> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataVtpayVtFreeCDT(UserModel.loadData(activity).getToken(),
                token, otp, type, 0, null);
        call.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                callback.onFinish();
                if (Utils.isNullContext(activity))
                    return;
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(activity, response.body().getError(), "MH_dangkyDataquaVTPAY",
                            "MH_dangkyDataquaVTPAY", "Đăng ký data qua VTPAY", response.body().getMessage());
                    return;
                }
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(activity);
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals("0")) {
                        showAdsDialog();
                        InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(),
                                packageCode, "" + amount);
                        if (response.body().getData() != null && response.body().getData().getFlagPoint() == 1) {
                            DialogUtils.showAddPointDialogViettel(response.body().getData().getDescription(), response.body().getData().getNote(),
                                    (Activity) getContext(), response.body().getData().getTransId());
                        } else {
                            VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                            vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                            vtPaySuccessDialog.setAmount(amount);
                            vtPaySuccessDialog.setPackageCode(packageCode);
                            vtPaySuccessDialog.show(activity.getSupportFragmentManager(), "vtPaySuccessDialog");
                        }
                    } else if (response.body().getErrorCode().equals("P01")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                callback.onFinish();
            }
        });
    }

    /**
     * Vtfree variant of verifyDataVtpay. It sends verifyDataVtFree and shares callVerifyDataNew.
     */
    public void verifyDataVtpayVtFree(String token, String otp, String type, String amount,
                                      VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String packageCode) {
        DialogUtils.showProgressDialog(activity);
        if (callVerifyDataNew != null) {
            callVerifyDataNew.cancel();
        }
        // Cancelling through callVerifyDataNew means a pending verifyDataVtpay request is dropped
        // when this one starts, and the reverse.
        callVerifyDataNew = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataVtFree(UserModel.loadData(activity).getToken(), token, otp, type, 0, null);
        callVerifyDataNew.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
                response.body().getErrorCode();
                if (Utils.isNullContext(activity))
                    return;
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(activity, response.body().getError(),
                            "MH_dangkyDataquaVTPAY", "MH_dangkyDataquaVTPAY", "Đăng ký data qua VTPAY", response.body().getMessage());
                    return;
                }
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.time_out));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(activity);
                            com.sellania.myviettel.util.Toast.showToastShort(activity, activity.getString(R.string.login_response));
                            activity.goToLogin("");
                        }
                        return;
                    } else if (response.body().getErrorCode().equals("0")) {
                        // The column is marked before the success dialog. This variant shows no
                        // ads and no add-point dialog.
                        updateRegisterSuccess();
                        VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                        vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
                        vtPaySuccessDialog.setAmount(amount);
                        vtPaySuccessDialog.setPackageCode(packageCode);
                        vtPaySuccessDialog.show(activity.getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(activity.getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }


    /**
     * Opens the contact picker once READ_CONTACTS is granted; otherwise requests the permission
     * with code 123. Activity.checkSelfPermission exists from API 23, and any exception is logged
     * instead of thrown.
     */
    public void requestPermissionDataTet() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Starts ACTION_PICK on the contacts list with PICK_CONTACT_DATA_TET as the request code. A
     * failure to start, such as no app to handle the pick, is logged.
     */
    private void showContactDataTet() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    , PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Delegate stored by showContactTalkConfirm before the permission check.
     */
    protected OnPickContact pickContactDelegate;

    /**
     * ChooseContact callback from the italk dialog. It stores the delegate, then either requests
     * the contacts permission or opens the picker.
     */
    @Override
    public void showContactTalkConfirm(OnPickContact onPickContactDelegate) {
        this.pickContactDelegate = onPickContactDelegate;
        requestPermissionDataTet();
    }
}
