/*
 * Runs the step of the fixed-line internet and TV sign-up where the customer reviews the chosen
 * package, picks a prepaid-fee option and a payment method, and submits the order. Order data
 * comes from the hosting InternetTVActivityNew through getOderRequestCoDinh, which copies it into
 * the ship, area and package fields that all three request builders here read. Continue computes
 * amount from the selected fee option and persists the order. Online mode then builds a pre-order
 * request and branches on the selected payment method's code; at-home mode sends a direct order
 * instead. Presenter results come back through the view callbacks, which open web views, wallet
 * deep links, OTP dialogs, or success and failure dialogs, while listPaymentMethod is shared by
 * the pager adapter, the card-token callbacks and the checkout result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.OrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.PackageInformationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.SharedPreferencesUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.ChangePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.SendRequireDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter.ChoosePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.BackDialogModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.ContinueModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.CustomerCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.DataOmiPreOrderFixLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.InitSelfCareFixedLineRequestBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinhBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequestBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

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

public class PackageInformationFragment extends ViewFragment<PackageInformationContract.Presenter> implements PackageInformationContract.View, ChoosePackageAdapter.OnItemClickListener, ChangePackageDialog.OnContinueActionListener, SendRequireDialog.OnclickHereListener {

    /**
     * Intent extra key for a payment-result code. initLayout reads it from the activity's intent
     * and, when the value is non-empty, asks the presenter to check that payment's result. The
     * field is public and non-final, so any code can reassign the key.
     */
    public static String CODE_DEEP_LINK_DANG_KI_CO_DINH = "code_deeplink_dang_ki_co_dinh";
    /**
     * Rebuilt on each callInitSelfCareFixedLine call from the current package, the selected fee
     * option and the copied ship fields.
     */
    private RequestInitSelfcareFixedLine requestInitSelfcareFixedLine;
    /**
     * Order state owned by the hosting activity and refreshed by getOderRequestCoDinh. The package
     * model, with its total fee, is attached to it before it is persisted to shared preferences.
     */
    private OrderRequestCoDinh orderRequestCoDinh;
    /**
     * Set by onClickCheckBoxItem to the fee option last ticked. The request builders read
     * packageAdapter.getSelected() rather than this field.
     */
    private MVCDTModel mvCdtModelSelected;
    private ChoosePackageAdapter packageAdapter;
    /**
     * Created once in initLayout and mutated in place. Total fee and contract form are written
     * into it and it is reattached to the order each time, so every writer works on the same
     * instance.
     */
    private PackageInformationModel mPackageInformation;
    /**
     * Backs the payment-method ViewPager. It is built in initAdapterPayment over listPaymentMethod
     * and built again when the checkout screen returns without a result.
     */
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Pre-order request for online payment, null until initOmiOrderRequestCoDinhOnline runs. After
     * that, payment(), the card-save dialog and callOmiPreOrderFixLine write payment type, bank
     * code, card token and store-token flag into it before it is sent.
     */
    private OmiPreOrderFixLineRequest omiPreOrderFixLineRequest;

    // Static accessors used by the listeners of this screen
    public static void payWithSavedCard(PackageInformationFragment packageFragment, String data, Dialog dialog) {
        // The static forwarders let listener code reach this fragment's private members; each
        // takes the fragment as its first argument and only delegates. This one pays with the
        // store-token flag set to 1, so the new card is kept.
        packageFragment.saveCardAndPay(data, dialog);
    }

    public static void payWithoutSavingCard(PackageInformationFragment packageFragment, String data, Dialog dialog) {
        // Pays with the store-token flag set to 0; the payment type and bank code are the same as
        // when saving the card.
        packageFragment.payWithoutSavingCardAction(data, dialog);
    }

    public static PaymentMethodAdapter getPaymentMethodAdapter(PackageInformationFragment packageFragment) {
        // Exposes the adapter so network callbacks can update it. It is null until initLayout
        // builds it.
        return packageFragment.paymentMethodAdapter;
    }

    public static void onVnPayCardSelected(PackageInformationFragment packageFragment, VnpayCardModel vnpayCardModel, int listCardSize) {
        // Stores the token of the card picked in the pager, or clears it when the pick is null.
        packageFragment.updateSelectedCard(vnpayCardModel,listCardSize);
    }

    public static void reloadChangePackageList(PackageInformationFragment packageFragment, Dialog dialog) {
        // Asks again for the package list and closes the dialog that offered the change.
        packageFragment.reloadListFixServicePackage(dialog);
    }

    public static void openVtPayLink(PackageInformationFragment packageFragment, String link, Dialog dialog) {
        packageFragment.linkVtpayAndCreateToken(link, dialog);
    }

    public static void linkPaymentMethod(PackageInformationFragment packageFragment, int position, PayMethod method) {
        // Starts linking for the payment method at position; the branch is chosen by that entry's
        // code.
        packageFragment.createPaymentToken(position, method);
    }

    public static void selectPaymentMethod(PackageInformationFragment packageFragment, int position) {
        packageFragment.onPaymentMethodSelected(position);
    }

    public static void dismissSaveCardDialog(Dialog dialog) {
        // Closes the given dialog; it does not touch any field of the fragment.
        closeDialog(dialog);
    }

    public static void linkZaloPay(PackageInformationFragment packageFragment, String phone, String methodCode, Dialog dialog) {
        packageFragment.linkZaloPayAndCreateToken(phone, methodCode, dialog);
    }

    public static void linkMomo(PackageInformationFragment packageFragment, String phone, String methodCode, Dialog dialog) {
        packageFragment.momoCreateTokenAndCreateToken(phone, methodCode, dialog);
    }

    public static long getPaymentAmount(PackageInformationFragment packageFragment) {
        // Returns the amount last computed by getAmount. It stays 0 until Continue or the view-all
        // link has been pressed.
        return packageFragment.amount;
    }

    public static void applyPaymentDetails(PackageInformationFragment packageFragment, PayMethod methodModel) {
        packageFragment.setUpPaymentDetails(methodModel);
    }

    public static List getListPaymentMethod(PackageInformationFragment packageFragment) {
        // Returned as a raw List, so callers cast each element to PayMethod, as
        // callAPIGetTokenByIsdn and getPayMethods do.
        return packageFragment.listPaymentMethod;
    }

    public static void applyListCardToken(PackageInformationFragment packageFragment, TokenByIsdnResultV2 tokenByIsdnResultV2, int index, String code) {
        // Applies the fetched card tokens to the method at index, matched by its code.
        packageFragment.setListCardToken(tokenByIsdnResultV2,index,code);
    }

    public static void dismissCheckBalanceFailDialog(PackageInformationFragment packageFragment, int layoutId) {
        // Each of the six dismiss forwarders ends in the same call. It closes whichever dialog
        // failPaymentDialog currently holds; the id or view passed in plays no part.
        packageFragment.dismissBalanceFailDialog(layoutId);
    }

    public static void dismissCheckBalanceFailByView(PackageInformationFragment packageFragment, View it) {
        packageFragment.dismissBalanceFailView(it);
    }

    public static void dismissCheckResultFailDialog(PackageInformationFragment packageFragment, int layoutId) {
        packageFragment.dismissResultFailDialog(layoutId);
    }

    public static void dismissCheckResultFailByView(PackageInformationFragment packageFragment, View it) {
        packageFragment.dismissResultFailView(it);
    }

    public static void dismissRequestInitFailDialog(PackageInformationFragment packageFragment, int layoutId) {
        packageFragment.dismissRequestFailDialog(layoutId);
    }

    public static void dismissRequestInitFailByView(PackageInformationFragment packageFragment, View it) {
        packageFragment.dismissRequestFailView(it);
    }

    /**
     * View references bound in bindViewsByRBKPlugin; they are null before that call runs.
     */
    ConstraintLayout rl_choose_payment;
    RelativeLayout rltPackageInformation;
    UIEditTextCustomNew edEnterCodeIntroduce;
    UIButtonCustom btnChangePackage, btnContinue;
    TextView tvTitlePackOfData, tvSpeedPackOfData, tvPricePackOfData, tvNotePack;

    private MVListItem mMVListItem;
    /**
     * True while the online radio is checked. Continue then pays through the pre-order flow and
     * the view-all link opens the checkout screen. False sends an at-home order with no online
     * payment.
     */
    private boolean isCheckedOnlineOrAtHome = true;
    RoundedImageView ivAvatarInformationPack;
    RadioButton radOnline, radAtHome;
    RecyclerView rcvFeePaymentProgram;
    NestedScrollView nSVPackageInformation;
    /**
     * These are copied from the activity's order by getOderRequestCoDinh. They stay empty strings
     * until a complete order is seen, and the request builders send whatever they hold at the time
     * they run.
     */
    private String areaCode = "";
    private String referralCode = "";
    private String shipPhone = "";
    private String shipName = "";
    private String shipAdd = "";
    private String shipStation = "";
    private String projectCode = "";
    private String packageCode = "";
    private String telecomServiceId = "";
    private String resultType = "";
    /**
     * Base plus summed prepaid money as whole numbers, written by onClickCheckBoxItem. The
     * requests carry amount, not this value.
     */
    private String totalFee = "";
    private ButtonBox btnSubmit;

    private String deepLink = "";
    private String prepaidTime = "";
    private String packageName = "";

    private DialogContainerView failPaymentDialog;
    /**
     * Charge computed by getAmount from the selected fee option. It is sent as the total fee, used
     * for the balance check and stored on the package model.
     */
    private long amount;
    /**
     * Payment methods shown in the pager. getPayMethods refills the list, updateListPayment
     * reorders it, and payMethodSelected returns its first entry flagged as selected.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    ViewPager vp_pay_method;
    CircleIndicator indicator;
    /**
     * Token id of the saved card or linked wallet to pay with under the V2 codes. Null means no
     * saved card is chosen; for the VNPAY V2 codes that leads to the save-card prompt.
     */
    private String createTokenIdVnPayCard = null;
    /**
     * Method chosen at the last payment() call or returned from checkout.
     * getDataOmiPreOrderFixLine branches on its code when the pre-order response arrives.
     */
    private PayMethod payMethod;
    /**
     * User data loaded once in initLayout; the wallet-link prompts use its phone number and token.
     */
    private UserModel mToken;
    /**
     * OTP dialog of the latest wallet-token payment. The presenter callbacks reset, fault or
     * dismiss it only while this reference is set.
     */
    private DialogConfirmOTP dialogConfirmOTP;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_info_internet_tv;
    }

    /**
     * Binds views from two R classes. The three clickable views route through Click, and both
     * radio buttons route through onRadioButtonClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rltPackageInformation = view.findViewById(R.id.rltPackageInformation);
        nSVPackageInformation = view.findViewById(com.sellania.myviettel.R.id.nSVPackageInformation);
        edEnterCodeIntroduce = view.findViewById(com.sellania.myviettel.R.id.edEnterCodeIntroduce);
        ivAvatarInformationPack = view.findViewById(com.sellania.myviettel.R.id.ivAvatarInformationPack);
        tvTitlePackOfData = view.findViewById(com.sellania.myviettel.R.id.tvTitlePackOfData);
        tvSpeedPackOfData = view.findViewById(R.id.tvSpeedPackOfData);
        tvPricePackOfData = view.findViewById(com.sellania.myviettel.R.id.tvPricePackOfData);
        tvNotePack = view.findViewById(R.id.tvNotPackage);

        btnChangePackage = view.findViewById(com.sellania.myviettel.R.id.btnChangePackage);
        btnContinue = view.findViewById(com.sellania.myviettel.R.id.btnContinue);
        radOnline = view.findViewById(com.sellania.myviettel.R.id.radOnline);
        radAtHome = view.findViewById(com.sellania.myviettel.R.id.radAtHome);
        rcvFeePaymentProgram = view.findViewById(com.sellania.myviettel.R.id.rcvFeePaymentProgram);
        vp_pay_method = view.findViewById(com.sellania.myviettel.R.id.vp_pay_method);
        indicator = view.findViewById(com.sellania.myviettel.R.id.indicator);
        rl_choose_payment = view.findViewById(com.sellania.myviettel.R.id.rl_choose_payment);

        btnChangePackage.setOnClickListener(v -> {
            Click(v);
        });

        btnContinue.setOnClickListener(v -> {
            Click(v);
        });

        view.findViewById(com.sellania.myviettel.R.id.tv_view_all).setOnClickListener(v -> {
            Click(v);
        });

        // A checked change fires on both radios when the selection moves. onRadioButtonClicked
        // acts only for the radio that is now checked, so the unchecked one's callback is inert.
        radOnline.setOnCheckedChangeListener((compoundButton, b) -> onRadioButtonClicked((RadioButton) compoundButton));
        radAtHome.setOnCheckedChangeListener((compoundButton, b) -> onRadioButtonClicked((RadioButton) compoundButton));
    }

    /**
     * Handles the three clickable views by id. The lint check on resource ids used as case labels
     * is suppressed because these ids are not guaranteed to be constants.
     */
    @SuppressLint("NonConstantResourceId")
    public void Click(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnChangePackage: {
                gotoChangePackage();
                break;
            }
            case com.sellania.myviettel.R.id.btnContinue: {
                // The order fields and amount are refreshed before anything reads them: the
                // builders use the ship and area fields, and amount feeds the total fee. getAmount
                // needs a selected fee option in packageAdapter.
                getOderRequestCoDinh();
                getAmount();

                PackageInformationModel mPackageInformationModel = mPackageInformation;
                // The total fee is written as the whole-number amount, e.g. "2700000". The order
                // is persisted before any request is sent, so the stored copy already carries it.
                mPackageInformationModel.setTotalFee(Long.toString(amount));
                orderRequestCoDinh.setPackageInformationModel(mPackageInformationModel);
                SharedPreferencesUtils.setValueOmiOderRequestCoDinh(getActivity(), orderRequestCoDinh);
                // In online mode the pre-order request must exist before payment() runs. payment()
                // writes the token and flags into it, and callOmiPreOrderFixLine sends it.
                if (isCheckedOnlineOrAtHome) {
                    initOmiOrderRequestCoDinhOnline();
                    payment();
                } else {
                    // In at-home mode the order goes out directly, with the QR shop id and
                    // sequence fields held by the activity; no payment method is involved.
                    String shopIdQR = ((InternetTVActivityNew) getActivity()).shopIdQR;
                    String sttQR = ((InternetTVActivityNew) getActivity()).sttQR;
                    mPresenter.callOmiOrderV2(initOmiOrderRequestCoDinh(UserModel.loadData(getViewContext()).getToken()), shopIdQR, sttQR);
                }
                break;
            }
            case com.sellania.myviettel.R.id.tv_view_all: {
                getOderRequestCoDinh();
                getAmount();

                // Only online mode opens the checkout screen. In at-home mode this click only
                // stores the amount on the order.
                if (isCheckedOnlineOrAtHome) {
                    initOmiOrderRequestCoDinhOnline();
                    String amountPayment = amount + "";
                    // For a fee option with month "0", the raw connect-fee string is sent;
                    // getAmount also uses that value as the whole amount in this case. Otherwise
                    // amount is sent as text, e.g. "2700000".
                    if(packageAdapter.getSelected().getMonth().equals("0")){
                        amountPayment =  packageAdapter.getSelected().getConnectFee();
                    }
                    // Global flag set before the checkout screen opens;
                    // gotoCheckoutPaymentActivity sets it the same way.
                    ApplicationController.isPaymentMedthodDkcd = true;
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", amountPayment);
                    intent.putExtra("TAG_FEE_SHIP_KHDN", 0);
                    intent.putExtra("SERVICE_CODE", "dang_ky_co_dinh");
                    intent.putExtra("SHOW_SHIP", false);
                    intent.putExtra("FROM_DK_INTERNET_TV", true);
                    intent.putExtra("DATA_OMI_PRE_ORDER_FIX_LINE", omiPreOrderFixLineRequest);
                    // The checkout screen gets the code of the method selected here, or an empty
                    // string when none is selected. It returns its pick under request code 103.
                    PayMethod payMethodDefault = payMethodSelected();
                    intent.putExtra("DEFAULT_PAY", payMethodDefault != null ? payMethodDefault.getCode() : "");
                    startActivityForResult(intent, 103);
                }
                PackageInformationModel mPackageInformationModel = mPackageInformation;
                mPackageInformationModel.setTotalFee(Long.toString(amount));
                orderRequestCoDinh.setPackageInformationModel(mPackageInformationModel);
                SharedPreferencesUtils.setValueOmiOderRequestCoDinh(getActivity(), orderRequestCoDinh);
                break;
            }
        }
    }

    /**
     * Linear search for the first method with the given code. It returns 0 both when that method
     * is first and when no method matches, so a caller cannot tell the two cases apart.
     */
    private int findMethodPosition(String code) {
        int position = 0;
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(code)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @NonNull
    private String formatMoney(String money) {
        // Strips grouping separators, the currency sign and spaces: "1.234.000 đ" becomes
        // "1234000", and null or empty input gives "0". Comma and dot are both removed, so a
        // decimal part would be merged into the digits.
        if (StringUtils.isNullOrEmpty(money)) {
            return "0";
        }
        return money.replaceAll(",", "").replace(".", "").replace("đ", "").replace(" ", "");
    }

    public static PackageInformationFragment getInstance() {
        return new PackageInformationFragment();
    }

    /**
     * The order of setup matters. The payment adapter is built before getPayMethods because that
     * request's callback fills the list and refreshes the adapter. mPackageInformation is created
     * here, before any click can write to it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        InsiderUtils.pushEventNoParameter("visit_dangkyinternet_buoc3");
        packageAdapter = new ChoosePackageAdapter();
        packageAdapter.setOnItemClickListener(this);

        mToken = UserModel.loadData(getViewContext());
        initAdapterPayment();
        getPayMethods();
        mPackageInformation = new PackageInformationModel();
        scrollEditBottomWhenClick();

        // A payment-result code carried in the activity's intent triggers a result check.
        // checkCheckResultPayment skips null or empty codes and does nothing when no presenter is
        // attached.
        deepLink = getActivity().getIntent().getStringExtra(CODE_DEEP_LINK_DANG_KI_CO_DINH);
        checkCheckResultPayment(deepLink);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 103, from the checkout screen, is handled. RESULT_OK with data merges the
        // returned method into the list. RESULT_OK without data changes nothing. Any other result
        // code builds a new adapter and reloads the methods, dropping the local selection.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //update payment method
                    payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                    updateListPayment(payMethod);
                }
            } else {
                initAdapterPayment();
                getPayMethods();
            }
        }
    }

    private void scrollEditBottomWhenClick() {
        // When the referral field's listener fires, the scroll view is posted to jump to its
        // bottom 500 ms later rather than at once.
        edEnterCodeIntroduce.setOnListener(new CustomEditText.Listener() {
            @Override
            public void onListener() {
                nSVPackageInformation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nSVPackageInformation.fullScroll(View.FOCUS_DOWN);
                    }
                }, 500);
            }
        });
    }

    private void checkCheckResultPayment(String code) {
        if (!StringUtils.isNullOrEmpty(code) && mPresenter != null) {
            mPresenter.callCheckResultPayment(code);
        }
    }

    @Override
    public void countDownPopupOtp() {
        // Restarts the OTP dialog's countdown; nothing happens when no OTP dialog has been created
        // yet.
        if(dialogConfirmOTP != null){
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    private void checkReferralCode() {
        // Locks the referral field to the code carried by the order so the customer cannot change
        // it. An empty code leaves the field as it is.
        if (!referralCode.isEmpty()) {
            edEnterCodeIntroduce.setFocusable(false);
            edEnterCodeIntroduce.setEnabled(false);
            edEnterCodeIntroduce.setText(referralCode);
            edEnterCodeIntroduce.goneCloseButton(true);
        }
    }

    private void getOderRequestCoDinh() {
        // Copies package and customer fields from the activity's order. The copy happens only when
        // package code, result type, service id, area code and referral code are all non-null;
        // otherwise every field keeps its previous value. Project code, name, phone, commune and
        // address are not checked, so they may be null after a copy.
        if (getActivity() != null) {
            orderRequestCoDinh = ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh();
            if (orderRequestCoDinh != null
                    && orderRequestCoDinh.getItemChoosePackage() != null
                    && orderRequestCoDinh.getCustomerModel() != null
                    && orderRequestCoDinh.getItemChoosePackage().getPackageCode() != null
                    && orderRequestCoDinh.getItemChoosePackage().getResultType() != null
                    && orderRequestCoDinh.getItemChoosePackage().getTelecomServiceId() != null
                    && orderRequestCoDinh.getCustomerModel().getAreaCode() != null
                    && orderRequestCoDinh.getCustomerModel().getReferralCode() != null) {
                packageCode = orderRequestCoDinh.getItemChoosePackage().getPackageCode();
                resultType = orderRequestCoDinh.getItemChoosePackage().getResultType();
                telecomServiceId = orderRequestCoDinh.getItemChoosePackage().getTelecomServiceId();
                areaCode = orderRequestCoDinh.getCustomerModel().getAreaCode();
                projectCode = orderRequestCoDinh.getCustomerModel().getProjectCode();
                referralCode = orderRequestCoDinh.getCustomerModel().getReferralCode();
                shipName = orderRequestCoDinh.getCustomerModel().getName();
                shipPhone = orderRequestCoDinh.getCustomerModel().getPhoneNumber();
                shipStation = orderRequestCoDinh.getCustomerModel().getCommune();
                shipAdd = orderRequestCoDinh.getCustomerModel().getDetailAddress();
            }
        }
    }

    private void gotoChangePackage() {
        // Requests the fixed-service package list for the current area and package code, with the
        // fixed argument "2".
        mPresenter.getListFixServicePackage(areaCode, "2", packageCode);
        ((InternetTVActivityNew) requireActivity()).setPrepaidTime(((InternetTVActivityNew) requireActivity()).getPrepaidTime());
        ((InternetTVActivityNew) requireActivity()).setPackName(((InternetTVActivityNew) requireActivity()).getPackName());
    }

    private void getAmount() {
        // The literal sits on the left of equals, so a null month does not throw. It counts as
        // unequal to "0" and is treated as a prepaid option.
        if (!"0".equals(packageAdapter.getSelected().getMonth())) {
            if (packageAdapter.getSelected().getSumPrepaidMoney() != null) {
                // Prepaid money, summed when present and base otherwise, plus connect fee.
                // Example: sum "2400000" and connect "300000" give 2700000. Each value must be a
                // plain integer string, because Long.parseLong throws NumberFormatException on
                // anything else, including grouping separators.
                amount = (long) Long.parseLong(packageAdapter.getSelected().getSumPrepaidMoney())
                        + Long.parseLong(packageAdapter.getSelected().getConnectFee());
            } else {
                amount = (long) Long.parseLong(packageAdapter.getSelected().getBasePrepaidMoney())
                        + Long.parseLong(packageAdapter.getSelected().getConnectFee());
            }
        } else {
            // For month "0" only the connect fee is charged; "300000" gives 300000.
            amount = Long.parseLong(packageAdapter.getSelected().getConnectFee());
        }
    }

    private void getListCardToken(List<PayMethod> payMethods) {
        callAPIGetTokenByIsdn();
    }

    public void callAPIGetTokenByIsdn() {
        // Fetches the saved card and wallet tokens for the logged-in number and applies them to
        // the matching payment methods; a guest user gets nothing.
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The number is sent without its country or trunk prefix: "84123456789" and "0123456789"
        // both become "123456789". The substring call needs at least two characters.
        if ("84".equals(phone.substring(0, 2))) {
            phone = phone.substring(2);
        } else if ("0".equals(phone.substring(0, 1))) {
            phone = phone.substring(1);
        }
        NetWorkController.getTokenByIsdn(phone, UserModel.loadData(getViewContext()).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                // The progress dialog is dismissed on both outcomes; the failure path also shows a
                // short toast.
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 tokenByIsdnResultV2 = response.body();

                if (tokenByIsdnResultV2 != null) {
                    if (tokenByIsdnResultV2.getErrorCode() == 0) {
                        try {
                            // Only methods whose code equals one of four codes read from ngun.fwxn
                            // get their card lists updated; all other methods are left as they
                            // are.
                            for (int i = 0; i < PackageInformationFragment.getListPaymentMethod(PackageInformationFragment.this).size(); i++) {
                                if (
                                        ((PayMethod)getListPaymentMethod(PackageInformationFragment.this).get(i)).getCode().equals(ngun.fwxn(1738))
                                                || ((PayMethod)getListPaymentMethod(PackageInformationFragment.this).get(i)).getCode().equals(ngun.fwxn(1739))
                                                || ((PayMethod)getListPaymentMethod(PackageInformationFragment.this).get(i)).getCode().equals(ngun.fwxn(1740))
                                                || ((PayMethod)getListPaymentMethod(PackageInformationFragment.this).get(i)).getCode().equals(ngun.fwxn(1741))
                                ) {
                                    applyListCardToken(PackageInformationFragment.this, tokenByIsdnResultV2, i, ((PayMethod) getListPaymentMethod(PackageInformationFragment.this).get(i)).getCode());
                                }
                            }
                            // After the tokens are applied, the adapter gets the current amount
                            // and redraws. Any exception in this block is swallowed, and the list
                            // stays as far as the loop got.
                            if (getPaymentMethodAdapter(PackageInformationFragment.this) != null) {
                                getPaymentMethodAdapter(PackageInformationFragment.this).setAmountPayment(getPaymentAmount(PackageInformationFragment.this));
                                getPaymentMethodAdapter(PackageInformationFragment.this).notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), ngun.fwxn(1737));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinue (ContinueModel event){
        if (event.isContinue()) {
            getOderRequestCoDinh();
        }

        // A referral code from the order locks the field with that code. Without one, the field is
        // cleared and made editable, and any text the customer typed is discarded.
        if (!referralCode.isEmpty()) {
            edEnterCodeIntroduce.setEnabled(false);
            edEnterCodeIntroduce.setText(referralCode);
            edEnterCodeIntroduce.goneCloseButton(true);
        } else {
            edEnterCodeIntroduce.setText("");
            edEnterCodeIntroduce.setEnabled(true);
            edEnterCodeIntroduce.goneCloseButton(false);
        }
    }

    private void initOmiOrderRequestCoDinhOnline() {
        // setSelectedCDT runs first so the internet item sent carries the chosen fee option. The
        // invite code is the order's referral code when present, else what the customer typed.
        // Payment type and bank code are left for callOmiPreOrderFixLine to set.
        mMVListItem.setSelectedCDT(packageAdapter.getSelected());
        omiPreOrderFixLineRequest = new OmiPreOrderFixLineRequestBuilder().
                setInternet(mMVListItem)
                .setShip_phone(shipPhone)
                .setShip_name(shipName)
                .setShip_type("1")
                .setShip_station(areaCode)
                .setShip_add(shipAdd)
                .setType("12")
                .setTypeConnectLine("new")
                .setProjectCode(projectCode)
                .setPhone_number(shipPhone)
                .setTelecomServiceId(telecomServiceId)
                .setResultType(resultType)
                .setAreaCode(areaCode)
                .setCustomer(new CustomerCoDinh(shipName, shipPhone, areaCode))
                .setPackageCode(mMVListItem.getPackageCode())
                .setCdtCode(packageAdapter.getSelected().getCode())
                .setToken(UserModel.loadData(getViewContext()).getToken())
                .setSource("MYVIETTEL")
                .setInviteCode(referralCode.isEmpty() ? edEnterCodeIntroduce.getText().toString() : referralCode)
                .build();
    }

    private OmiOrderRequestCoDinh initOmiOrderRequestCoDinh(String token) {
        // Builds the at-home order with payment type "0" and amount as the total fee, so getAmount
        // must have run first. Television and combo are sent as null.
        mMVListItem.setSelectedCDT(packageAdapter.getSelected());
        return new OmiOrderRequestCoDinhBuilder()
                .setType("12")
                .setPayment_type("0")
                .setShip_type("1")
                .setShip_add(shipAdd)
                .setSource("MYVIETTEL")
                .setToken(token)
                .setCustomer(new CustomerCoDinh(shipName, shipPhone, areaCode))
                .setInternet(mMVListItem)
                .setShip_name(shipName)
                .setShip_phone(shipPhone)
                .setShip_station(areaCode)
                .setInviteCode(referralCode.isEmpty() ? edEnterCodeIntroduce.getText().toString() : referralCode)
                .setProjectCode(projectCode)
                .setTypeConnectLine("new")
                .setTelevision(null)
                .setCombo(null)
                .setTotal_fee(Long.toString(amount))
                .builder();
    }

    @Override
    public void callInitSelfCareFixedLine() {
        // Builds the self-care request from the same order fields and fee option as the online
        // pre-order, without payment data, and sends it with the flag false.
        mMVListItem.setSelectedCDT(packageAdapter.getSelected());
        requestInitSelfcareFixedLine = new InitSelfCareFixedLineRequestBuilder()
                .setToken(UserModel.loadData(getViewContext()).getToken())
                .setInternet(mMVListItem)
                .setAreaCode(areaCode)
                .setCustomer(new CustomerCoDinh(shipName, shipPhone, areaCode))
                .setCdtCode(packageAdapter.getSelected().getCode())
                .setPhone_number(shipPhone)
                .setType("12")
                .setShip_add(shipAdd)
                .setShip_station(areaCode)
                .setShip_phone(shipPhone)
                .setShip_name(shipName)
                .setShip_type("1")
                .setProjectCode(projectCode)
                .setTypeConnectLine("new")
                .setSource("MYVIETTEL")
                .setTelecomServiceId(telecomServiceId)
                .setResultType(resultType)
                .setPackageCode(mMVListItem.getPackageCode())
                .setInviteCode(referralCode.isEmpty() ? edEnterCodeIntroduce.getText().toString() : referralCode)
                .build();
        mPresenter.callInitSelfCareFixedLine(requestInitSelfcareFixedLine, false);
    }

    @Override
    public void showNotification(String mess) {
        Toast.showToast(getViewContext(), mess);
    }

    @Override
    public void updateData() {
        // Re-reads the activity's order and redraws the package card. initInformationPack requires
        // the order to carry an MVListItem.
        getOderRequestCoDinh();
        initInformationPack();
    }

    private void initInformationPack() {
        // Renders the package card from the order's MVListItem, whose fee-option list must be
        // non-null. Continue is enabled only when at least one fee option exists.
        mMVListItem = orderRequestCoDinh.getMvListItem();
        rltPackageInformation.setVisibility(View.VISIBLE);
        if (mMVListItem.getCdt() == null || mMVListItem.getCdt().isEmpty()) {
            btnContinue.setStaus(false);
        } else {
            btnContinue.setStaus(true);
        }
        //gan gia tri
        Glide.with(requireActivity())
                .load(mMVListItem.getImage())
                .error(getResources().getDrawable(R.drawable.ic_internet_viettel))
                .into(ivAvatarInformationPack);
        tvTitlePackOfData.setText(mMVListItem.getPackageName());
        tvSpeedPackOfData.setText(mMVListItem.getSpeed());
        // A base price that does not parse as a number leaves the price text as it was. Otherwise
        // it is formatted and suffixed with đ.
        try {
            tvPricePackOfData.setText(com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils.converNumberToFormatMoney(Double.parseDouble(mMVListItem.getBasePrice())) + "đ");
        } catch (Exception ignored) {
        }
        if (!mMVListItem.getCdt().isEmpty()) {
            rcvFeePaymentProgram.setVisibility(View.VISIBLE);
            // The adapter gets the activity's stored prepaid time and position before its data, so
            // the earlier choice is restored when the list is drawn.
            packageAdapter.setCheckedPrepaidTime(((InternetTVActivityNew) getActivity()).getPrepaidTime());
            packageAdapter.setCheckedPosition(((InternetTVActivityNew) getActivity()).getPosPackage());
            packageAdapter.upDateData(mMVListItem.getCdt());
            rcvFeePaymentProgram.setAdapter(packageAdapter);
            tvNotePack.setVisibility(View.GONE);
        } else {
            // With no fee options the list is hidden and the note is shown in its place.
            rcvFeePaymentProgram.setVisibility(View.GONE);
            tvNotePack.setVisibility(View.VISIBLE);
        }
        // The empty-code branch here clears and enables the field but, unlike onContinue, leaves
        // the close button's visibility as it was.
        if (!referralCode.isEmpty()) {
            edEnterCodeIntroduce.setEnabled(false);
            edEnterCodeIntroduce.setText(referralCode);
            edEnterCodeIntroduce.goneCloseButton(true);
        } else {
            edEnterCodeIntroduce.setText("");
            edEnterCodeIntroduce.setEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackDialogModel event) {
        // On a back event with complete order state, the current package's details are requested
        // again with the other filters blank. orderRequestCoDinh must be non-null when such an
        // event arrives.
        if (event.isBack() && mPresenter != null && orderRequestCoDinh.getItemChoosePackage() != null &&
                resultType != null && packageCode != null && areaCode != null && telecomServiceId != null)
            mPresenter.getDetailServicePackage("", mMVListItem.getResultType(), "", mMVListItem.getPackageCode(),
                    areaCode, mMVListItem.getTelecomServiceId(), "", "");
    }

    @Override
    public void setInformationPack(MVListItem mMVListItem) {
        // Replaces the shown package and keeps packageCode in step for later change-package
        // requests. It then stores the item on the activity's order and redraws.
        this.mMVListItem = mMVListItem;
        packageCode = mMVListItem.getPackageCode();
        orderRequestCoDinh.setMvListItem(mMVListItem);
        initInformationPack();
    }

    @Override
    public void onClickCheckBoxItem(int position, MVCDTModel cdtModel) {
        // Ticking a fee option enables Continue and records its prepaid time on the activity. Base
        // "200000" and sum "1200000" give totalFee "1400000", but a model total fee of
        // "1400000.0", because the model value is summed as doubles.
        btnContinue.setStaus(true);
        mvCdtModelSelected = cdtModel;
        PackageInformationModel mPackageInformationModel = mPackageInformation;
        // Both money strings must be numeric: Double.parseDouble and Long.parseLong throw on null
        // or other text. This model value is overwritten with amount when Continue is pressed.
        mPackageInformationModel.setTotalFee(Double.parseDouble(cdtModel.getBasePrepaidMoney()) + Double.parseDouble(cdtModel.getSumPrepaidMoney()) + "");
        totalFee = Long.parseLong(cdtModel.getBasePrepaidMoney()) + Long.parseLong(cdtModel.getSumPrepaidMoney()) + "";
        ((InternetTVActivityNew) requireActivity()).setPrepaidTime(cdtModel.getMonth());
    }

    @Override
    public void onListFixServicePackage(MVGetListFixServicePackageResponse response) {
        // Opens the change-package dialog with the current item; its continue action comes back
        // through onContinueClicked.
        ChangePackageDialog changePackageDialog = ChangePackageDialog.getInstance(response, mMVListItem);
        changePackageDialog.setOnCContinueListener(this);
        changePackageDialog.show(getParentFragmentManager(), "ShowDialogFullScreen");
    }

    @Override
    public void onListFixServicePackageV2Fail(String mess) {
        // Shows the error in a non-cancellable dialog whose OK and close buttons only cancel it.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.notification))
                .setTextSizeTitle(16)
                .setBackgroundNew(true)
                .setMessage(mess)
                .setUnderLineTextSpan(true)
                .setColorSpanText("#EE0033")
                .setTextSizeMessage(14f)
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dong_y))
                .setButtonSubmisListerner(uiCustomDialogImg -> {
                    uiCustomDialogImg.cancel();
                })
                .isCancellable(false)
                .setButtonCloseListerner(uiCustomDialogImg -> {
                    uiCustomDialogImg.cancel();
                })
                .build();
    }

    @Override
    public void gotoCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String amountPayment, long shipkhdn) {
        // Same checkout launch as the view-all link, but with the method list and ship fee
        // supplied by the caller. omiPreOrderFixLineRequest is passed as it stands, which is null
        // if no online request has been built yet.
        ApplicationController.isPaymentMedthodDkcd = true;
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
        intent.putExtra("TAG_AMOUNT_PAYMENT", amountPayment);
        intent.putExtra("TAG_FEE_SHIP_KHDN", shipkhdn);
        intent.putExtra("SERVICE_CODE", "dang_ky_co_dinh");
        intent.putExtra("SHOW_SHIP", false);
        intent.putExtra("FROM_DK_INTERNET_TV", true);
        intent.putExtra("DATA_OMI_PRE_ORDER_FIX_LINE", omiPreOrderFixLineRequest);

        startActivityForResult(intent, 103);
    }

    private void passDatatoDialogPaymentSuccess(String contractForm) {
        // Records the success events, writes the contract form and amount onto the shared package
        // model, and attaches that model to the activity's order.
        UtilsTTC.trackingFirebaseEvent("donhangcdbr_success");
        UtilsTTC.trackingFirebasePurchaseWithPromotion("donhangcdbr_success");
        InsiderUtils.pushEventNoParameter("visit_dangkyinternet_success");
        mPackageInformation.setContractForm(contractForm);
        PackageInformationModel mPackageInformationModel = mPackageInformation;
        mPackageInformationModel.setTotalFee(String.valueOf(amount));
        ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setPackageInformationModel(mPackageInformationModel);
    }

    @Override
    public void onOmiOrderSuccess(OmiOrderResponseCoDinh response) {
        // At-home order success: the contract form is set to the at-home string, the confirmation
        // dialog gets the order response, and a global flag marks the at-home path.
        ADJustUtil.pushTrackingEvent("6htxqw");

        passDatatoDialogPaymentSuccess(getActivity().getResources().getString(com.sellania.myviettel.R.string.tai_nha));
        SendRequireDialog sendRequireDialog = SendRequireDialog.getInstance(response, null, null);
        sendRequireDialog.setOnclickHereListener(this);
        sendRequireDialog.show(getParentFragmentManager(), "ShowDialogScreen");
        ApplicationController.isPaymentMedthodDkcdTaiNha = true;
    }

    @Override
    public void onOmiOrderFail(String mess) {
        showPopupFail(mess);
    }

    @Override
    public void onContinueClicked(MVListItem mvListItem) {
        this.mMVListItem = mvListItem;
        packageCode = mvListItem.getPackageCode();
        prepaidTime = ((InternetTVActivityNew) requireActivity()).getPrepaidTime();
        mPresenter.getDetailServicePackage("", mMVListItem.getResultType(), "", mMVListItem.getPackageCode(),
                areaCode, mMVListItem.getTelecomServiceId(), "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the activity's order before the view exists, because onViewCreated calls
        // initInformationPack and that method reads the order's item.
        super.onCreate(savedInstanceState);
        getOderRequestCoDinh();
    }

    @Override
    public void onStart() {
        // EventBus registration spans onStart to onStop. Back and continue events posted while the
        // fragment is stopped are not delivered to it.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the package card as soon as the view exists, using the order read in onCreate.
        initInformationPack();
    }

    private void onPaymentMethodSelected(int position) {
        // Flags only the method at position as selected, refreshes the pager, then recomputes the
        // saved-card token for that method. position must be inside the list.
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        setUpPaymentDetails(listPaymentMethod.get(position));
    }

    private void updateSelectedCard(VnpayCardModel vnpayCardModel, int position) {
        // Keeps the token of the card picked in the adapter, or clears it when the pick is null.
        if (vnpayCardModel == null) {
            createTokenIdVnPayCard = null;
        } else {
            createTokenIdVnPayCard = vnpayCardModel.getCreateTokenId();
        }
    }

    void createPaymentToken(int position, PayMethod method) {
        // Starts linking for the method at position. ZALO_V2 and MOMO_V2 use their own token
        // calls; every other code goes to the VNPAY token call with the activity's checksum.
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        String checkSumVnpay = ((InternetTVActivityNew) getActivity()).getCheckSumVnpay();
        if (listPaymentMethod.get(position).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(position).getCode(), position);
        } else if (listPaymentMethod.get(position).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(position).getCode(), position);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSumVnpay, listPaymentMethod.get(position).getCode(), position);
        }
    }

    private void reloadListFixServicePackage(Dialog dialog) {
        mPresenter.getListFixServicePackage(areaCode, "2", packageCode);
        dialog.dismiss();
    }

    private void saveCardAndPay(String data, Dialog dialog) {
        // Both card-save answers pay with payment type "7" and the bank code passed in; only the
        // store-token flag differs, and it is 1 here.
        omiPreOrderFixLineRequest.setFlagStoreToken(1);
        callOmiPreOrderFixLine("7", data);

        dialog.dismiss();
    }

    private void payWithoutSavingCardAction(String data, Dialog dialog) {
        omiPreOrderFixLineRequest.setFlagStoreToken(0);
        callOmiPreOrderFixLine("7", data);

        dialog.dismiss();
    }

    private void dismissBalanceFailDialog(int id) {
        // Closes whichever dialog failPaymentDialog currently holds. The id or view argument plays
        // no part, so the six dismiss helpers behave the same.
        failPaymentDialog.dismiss();
    }

    private void dismissBalanceFailView(View view) {
        failPaymentDialog.dismiss();
    }

    private void dismissResultFailDialog(int id) {
        failPaymentDialog.dismiss();
    }

    private void dismissResultFailView(View view) {
        failPaymentDialog.dismiss();
    }

    private void dismissRequestFailDialog(int id) {
        failPaymentDialog.dismiss();
    }

    private void dismissRequestFailView(View view) {
        failPaymentDialog.dismiss();
    }

    private PayMethod payMethodSelected() {
        // Returns the first method flagged as selected. It returns null when the list is empty or
        // no method is flagged.
        PayMethod payMethod = null;
        if (listPaymentMethod.isEmpty()) {
            payMethod = null;
        } else {
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                if (listPaymentMethod.get(i).isSelected()) {
                    payMethod = listPaymentMethod.get(i);
                    break;
                }
            }
        }
        return payMethod;
    }

    private void payment() {
        // Maps the selected code to a pre-order payment type and bank code: CTT "4", COD "0", MOMO
        // "5", ZALO "6", SHOPEE "8", ZALO_V2 "9" and MOMO_V2 "10". The VNPAY codes use "7" with
        // their own code as bank code. VTPAY checks the balance instead. No selection or an
        // unknown code sends nothing.
        payMethod = payMethodSelected();
        if (payMethod != null)
            switch (payMethod.getCode()) {
                case "CTT": {
                    callOmiPreOrderFixLine("4", "");
                    break;
                }
                case "VNPAY_QRCODE": {
                    callOmiPreOrderFixLine("7", "VNPAY_QRCODE");
                    break;
                }
                case "VNPAY_VISA": {
                    callOmiPreOrderFixLine("7", "VNPAY_VISA");
                    break;
                }
                case "VNPAY_ATM": {
                    callOmiPreOrderFixLine("7", "VNPAY_ATM");
                    break;
                }
                case "COD": {
                    callOmiPreOrderFixLine("0", "");
                    break;
                }
                case "VTPAY": {
                    // The balance check uses amount, the same figure that is charged. A failure
                    // with error code 4 leads to the linking offer in checkBalanceVTPFail.
                    mPresenter.checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(), Long.toString(amount));
                    break;
                }
                case "MOMO": {
                    callOmiPreOrderFixLine("5", "");
                    break;
                }
                case "ZALO": {
                    callOmiPreOrderFixLine("6", "");
                    break;
                }
                case "VNPAY_ATM_V2":
                case "VNPAY_VISA_V2": {
                    // The bank code is the method code itself, either VNPAY_ATM_V2 or
                    // VNPAY_VISA_V2.
                    String bankCode = "";
                    if (payMethod.getCode().equals("VNPAY_ATM_V2")) {
                        bankCode = "VNPAY_ATM_V2";
                    } else if (payMethod.getCode().equals("VNPAY_VISA_V2")) {
                        bankCode = "VNPAY_VISA_V2";
                    }

                    // With no chosen card token, or no saved cards, the customer is asked whether
                    // to store the new card. Otherwise the chosen token pays with the store flag
                    // 0.
                    boolean isPayWithoutCard = StringUtils.isNullOrEmpty(createTokenIdVnPayCard) ||
                            payMethod.getListCard().size() == 0;
                    if (isPayWithoutCard) {
                        payVnPayPreOrderWithCard(bankCode);
                    } else {
                        omiPreOrderFixLineRequest.setCreateTokenId(createTokenIdVnPayCard);
                        omiPreOrderFixLineRequest.setFlagStoreToken(0);
                        callOmiPreOrderFixLine("7", bankCode);
                    }

                    break;
                }
                case "MOMO_V2": {
                    // A linked wallet is one whose first card entry has a non-empty token; that
                    // token is sent with type "10". Otherwise the link prompt opens. Unlike
                    // ZALO_V2, the store-token flag is left as it was.
                    if (payMethod.getListCard() != null && !payMethod.getListCard().isEmpty() && payMethod.getListCard().size() > 0 && !StringUtils.isNullOrEmpty(payMethod.getListCard().get(0).getCreateTokenId()))  {
                        omiPreOrderFixLineRequest.setCreateTokenId(payMethod.getListCard().get(0).getCreateTokenId());
                        callOmiPreOrderFixLine("10", "MOMO_V2");
                    } else {
                        showPopupNotLinkedMomoV2(payMethod.getCode(), mToken.getPhoneNumber());
                    }
                    break;
                }
                case "ZALO_V2": {
                    // The same test as MOMO_V2; a linked wallet pays with type "9" and store flag
                    // 0.
                    if (payMethod.getListCard() != null && !payMethod.getListCard().isEmpty() && payMethod.getListCard().size() > 0 && !StringUtils.isNullOrEmpty(payMethod.getListCard().get(0).getCreateTokenId()))  {
                        omiPreOrderFixLineRequest.setCreateTokenId(payMethod.getListCard().get(0).getCreateTokenId());
                        omiPreOrderFixLineRequest.setFlagStoreToken(0);
                        callOmiPreOrderFixLine("9", "ZALO_V2");
                    } else {
                        showPopupNotLinkedZaloPay(payMethod.getCode(), mToken.getPhoneNumber());
                    }
                    break;
                }
                case "SHOPEE": {
                    callOmiPreOrderFixLine("8", "");
                    break;
                }
            }
    }

    private void callOmiPreOrderFixLine(String paymentType, String bankCode) {
        // Sets payment type and bank code on the shared pre-order request and sends it with the
        // activity's QR fields. It then stores the amount on the order persisted to shared
        // preferences. That persist step runs even when no presenter is attached and nothing is
        // sent.
        omiPreOrderFixLineRequest.setPayment_type(paymentType);
        omiPreOrderFixLineRequest.setBank_code(bankCode);
        if (mPresenter != null) {
            String shopIdQR = ((InternetTVActivityNew) getActivity()).shopIdQR;
            String sttQR = ((InternetTVActivityNew) getActivity()).sttQR;
            mPresenter.getOmiPreOrderFixLine(omiPreOrderFixLineRequest, shopIdQR, sttQR);
        }
        PackageInformationModel mPackageInformationModel = mPackageInformation;
        mPackageInformationModel.setTotalFee(Long.toString(amount));
        orderRequestCoDinh.setPackageInformationModel(mPackageInformationModel);
        SharedPreferencesUtils.setValueOmiOderRequestCoDinh(getActivity(), orderRequestCoDinh);
    }

    @Override
    public void gotoChangePack(String mess) {
        // Shows the message. OK reloads the package list and dismisses the dialog; close only
        // cancels it.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.notification))
                .setTextSizeTitle(16)
                .setBackgroundNew(true)
                .setMessage(mess)
                .setUnderLineTextSpan(true)
                .setColorSpanText("#EE0033")
                .setTextSizeMessage(14f)
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dong_y))
                .setButtonSubmisListerner(uiCustomDialogImg -> {
                    reloadListFixServicePackage(uiCustomDialogImg);
                })
                .isCancellable(false)
                .setButtonCloseListerner(uiCustomDialogImg -> {
                    uiCustomDialogImg.cancel();
                })
                .build();
    }

    @Override
    public void processSelfcareFixedLineSuccess(String result, String pathImage) {
        // Self-care success closes any OTP dialog, records the success events and shows the
        // confirmation with the image path.
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        ADJustUtil.pushTrackingEvent("6htxqw");
        UtilsTTC.trackingFirebaseEvent("donhangcdbr_success");
        UtilsTTC.trackingFirebasePurchaseWithPromotion("donhangcdbr_success");
        SendRequireDialog sendRequireDialog = SendRequireDialog.getInstance(pathImage);
        sendRequireDialog.setOnclickHereListener(this);
        sendRequireDialog.show(getParentFragmentManager(), "showDialog");
    }

    @Override
    public void processSelfcareFixedLineFail(String mess) {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }

        Toast.showToast(getActivity(), mess);
    }

    @Override
    public void showPaymentPopupSuccess(OmiPreOrderFixLineResponse omiPreorderResult) {
        // Online pre-order success sets the contract form to the online string and shows the
        // confirmation with the pre-order response.
        ADJustUtil.pushTrackingEvent("6htxqw");
        passDatatoDialogPaymentSuccess(getActivity().getResources().getString(com.sellania.myviettel.R.string.online));

        SendRequireDialog sendRequireDialog = SendRequireDialog.getInstance(null, null, omiPreorderResult);
        sendRequireDialog.setOnclickHereListener(this);
        sendRequireDialog.show(getParentFragmentManager(), "showDialog");
    }

    @Override
    public void getDataOmiPreOrderFixLine(OmiPreOrderFixLineResponse omiPreorderResult, String checkSum) {
        // Continues the pre-order response according to payMethod. VNPAY codes open a web view
        // with the checksum, and CTT opens its own web view. MOMO, ZALO and SHOPEE leave through
        // deep links or the payment SDK, and the V2 wallets ask for an OTP. A null payMethod drops
        // the response.
        if (payMethod != null) {
            switch (payMethod.getCode()) {
                case "SHOPEE": {
                    processPaymentShopee(omiPreorderResult);
                    break;
                }
                case "VNPAY_QRCODE":
                case "VNPAY_VISA_V2":
                case "VNPAY_ATM_V2":
                case "VNPAY_VISA":
                case "VNPAY_ATM": {
                    showWebViewVNPAY(omiPreorderResult, checkSum, payMethod.getCode());
                    break;
                }
                case "CTT": {
                    showWebViewViettelPay(omiPreorderResult);
                    break;
                }
                case "MOMO": {
                    processPaymentMomo(omiPreorderResult);
                    break;
                }
                //zalopay
                case "ZALO": {
                    processPaymentZalo(omiPreorderResult);
                    break;
                }

                case "ZALO_V2":
                case "MOMO_V2": {
                    // The method code is handed to the presenter first, then an OTP is requested
                    // with the resend flag false; a resend from the OTP dialog passes true.
                    mPresenter.setPaymentMothod(payMethod.getCode());
                    mPresenter.getOtpPaymentToken(omiPreorderResult.getDataOmiPreOrderFixLine(), false);
                }

            }
        }
    }
    @Override
    public void getDataOmiPreOrderFixLineFail(String mess) {
        showPopupFail(mess);
    }

    @Override
    public void getOtpPaymentTokenFail() {
        // A failed OTP request disables the resend action on the open dialog, if there is one.
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.disableResendOtp();
        }
    }

    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse response, DataOmiPreOrderFixLine omiPreOrderResult) {
        // Builds a new OTP dialog each time. The expiry is multiplied by 1000, so 120 becomes
        // 120000. Resend asks for a new OTP for the same pre-order; submit pays with the entered
        // OTP, the pre-order's transaction id and its checksum.
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(), response.getExpriedTime() * 1000,
                response.getOtpDescription(), response.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                mPresenter.getOtpPaymentToken(omiPreOrderResult, true);
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                mPresenter.payResultToken(otp, omiPreOrderResult.getTransactionId(), omiPreOrderResult.getChecksum());
            }
        });
        dialogConfirmOTP.show();
    }

    @Override
    public void payResultOtpNotCorrect(String mess) {
        // A wrong OTP is reported inside the dialog only while it is showing.
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(mess);
        }
    }

    @Override
    public void checkBalanceVTPFail(String message, int errorCode, String link) {
        // Error code 4 offers linking: the button opens the link in the in-app web view under
        // request 10001, and the method returns. Any other code shows a failure dialog with the
        // message, stored in failPaymentDialog so the dismiss helpers can close it.
        if (errorCode == 4) {
            // The link dialog is built on the activity that ApplicationController reports as
            // current, not on this fragment's activity.
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kê\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(uiCustomDialogImg -> {
                        linkVtpayAndCreateToken(link, uiCustomDialogImg);
                    })
                    .build();
            return;
        }
        failPaymentDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(requireActivity().getResources().getString(com.sellania.myviettel.R.string.dong), id -> {
                    dismissBalanceFailDialog(id);
                }, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .setOnClickListenerCloseButton(view -> {
                    dismissBalanceFailView(view);
                })
                .appendMargin(20)
                .build();
        // The freshly built dialog is shown only if it is not already showing.
        if (!failPaymentDialog.isShowing()) {
            failPaymentDialog.show();
        }
    }

    @Override
    public void requestInitSelfCareFixedLineFail(String message) {
        // Uses the same failure layout as the balance check, with its own dismiss helpers; both
        // close failPaymentDialog.
        failPaymentDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(com.sellania.myviettel.R.string.dong), id -> {
                    dismissRequestFailDialog(id);
                }, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(view -> {
                    dismissRequestFailView(view);
                })
                .appendMargin(20)
                .build();

        // The close button is looked up with the same 603 that was passed to appendButton.
        btnSubmit = (ButtonBox) failPaymentDialog.findViewBoxById(603);

        if (!failPaymentDialog.isShowing()) {
            failPaymentDialog.show();
        }
    }

    private void linkVtpayAndCreateToken(String link, Dialog dialog) {
        launchVtPayWebView(link, dialog);
    }

    private void launchVtPayWebView(String link, Dialog dialog) {
        // Opens the link in the zoomable web view with the link title and IS_VTPAY true, under
        // request 10001, then dismisses the dialog. onActivityResult handles only 103, so nothing
        // here reacts to this result.
        Intent i = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        i.putExtra("LINK", link);
        i.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
        i.putExtra("IS_VTPAY", true);
        startActivityForResult(i, 10001);
        dialog.dismiss();
    }

    @Override
    public void requestInitSelfCareFixedLineSuccess(String message) {
    }

    @Override
    public void checkResultFail(String mess) {
        // Failure dialog for a payment-result check started from a deep-link code; same layout and
        // button id as the other failures.
        failPaymentDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(mess, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(com.sellania.myviettel.R.string.dong), id -> {
                    dismissResultFailDialog(id);
                }, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(view -> {
                    dismissResultFailView(view);
                })
                .appendMargin(20)
                .build();

        btnSubmit = (ButtonBox) failPaymentDialog.findViewBoxById(603);

        if (!failPaymentDialog.isShowing())

        {
            failPaymentDialog.show();
        }
    }

    @Override
    public void checkResultSuccess(String mess) {
        // A successful result check is treated as an online payment success, and the confirmation
        // dialog gets no response data.
        ADJustUtil.pushTrackingEvent("6htxqw");
        passDatatoDialogPaymentSuccess(getActivity().getResources().getString(com.sellania.myviettel.R.string.online));
        SendRequireDialog sendRequireDialog = SendRequireDialog.getInstance(null, null, null);
        sendRequireDialog.setOnclickHereListener(this);
        sendRequireDialog.show(getParentFragmentManager(), "showDialog");
    }

    @Override
    public void onclickHere() {
        // Opens the landing page: an empty token uses the common settings, otherwise the per-user
        // settings. getToken must not return null here.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            callApiGetCommonSetting();
        } else {
            callApiGetSettingV3();
        }
    }

    private void callApiGetSettingV3() {
        // Per-user settings come from the session cache or the API. The key includes the phone
        // number, so each number has its own entry. A non-zero error code, or a failure to start
        // the view intent, opens nothing.
        if (UserModel.loadData(getActivity()).getToken() == null
                || UserModel.loadData(getActivity()).getToken().isEmpty()) {
            return;
        }
        new CachedResponseCallback<GetSettingV3Result>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + UserModel.loadData(getActivity()).getPhoneNumber();
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(UserModel.loadData(getActivity()).getToken());
            }

            @Override
            public void onGetResult(GetSettingV3Result object) {
                // Returns early when the application context is no longer available.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ApplicationController.get()
                        .getApplicationContext())) {
                    return;
                }
                if (object.getErrorCode() == 0) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(object.getLanding_mobile_cd()));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    // call API lây huong danh sach DV khi ko co tken

    private void callApiGetCommonSetting() {
        // Same flow for a guest: a single session-cached entry under a fixed key, fetched with an
        // empty argument. A response without data opens nothing.
        new CachedResponseCallback<GetCommonSettingResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "COMMON_SETTING";
            }

            @Override
            public Call<GetCommonSettingResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getCommonSetting("");
            }

            @Override
            public void onGetResult(GetCommonSettingResult object) {
                if (object.getData() == null) {
                    return;
                }
                if (object.getErrorCode() == 0) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(object.getData().getLanding_mobile_cd()));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    private void initAdapterPayment() {
        // Creates a new adapter over listPaymentMethod with selection and card callbacks and
        // routes card linking to createPaymentToken. The adapter and indicator are attached to the
        // pager, with a 16 dp page margin converted to pixels for the screen density.
        paymentMethodAdapter = new PaymentMethodAdapter(
                listPaymentMethod,
                position -> {
                    onPaymentMethodSelected(position);
                },
                (vnpayCardModel, position) -> {
                    updateSelectedCard(vnpayCardModel, position);
                });
        paymentMethodAdapter.setOnLinkCard(
                (position, method) -> {
                    createPaymentToken(position, method);
                });
        paymentMethodAdapter.setTopUp(true);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        vp_pay_method.setPageMargin((int) com.quarefen.myviettel.util.Utils.convertDpToPixel(16f, getContext()));
        indicator.setViewPager(vp_pay_method);
    }

    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    // create token  dang ky momo/ dang ky zalopay
    private void momoCreateTokenAndCreateToken(String phone, String methodCode, Dialog dialog) {
        // Links a wallet for the given number. The method's position is looked up by code and
        // falls back to 0 when the code is not in the list.
        mPresenter.momoCreateToken(phone, mToken.getToken(), methodCode, findMethodPosition(methodCode));
        dialog.dismiss();
    }

    private void linkZaloPayAndCreateToken(String phone, String methodCode, Dialog dialog) {
        // Same as the MOMO link, through the ZALO token call.
        mPresenter.zaloPayCreateToken(phone, mToken.getToken(), methodCode, findMethodPosition(methodCode));
        dialog.dismiss();
    }

    @Override
    public void momoCreateTokenSuccess(String deepLink) {
        // Sets the global flags that mark this screen as the return target, plus the splash-return
        // flags for a logged-in user. It then opens the deep link under request 10002. If starting
        // it throws, for example when no app handles the link, the store page opens instead.
        ApplicationController.type_screen_payment = "dang_ky_internet_truyenhinh";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "dang_ky_internet_truyenhinh";
        }
        try {
            String url = deepLink;
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            startActivityForResult(i, 10002);
        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(i);
        }
    }

    @Override
    public void zaloPayCreateTokenSuccess(String deepLink) {
        // Same steps as momoCreateTokenSuccess, including the same flag names, except for the
        // store page opened on failure.
        ApplicationController.type_screen_payment = "dang_ky_internet_truyenhinh";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "dang_ky_internet_truyenhinh";
        }
        try {
            String url = deepLink;
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            startActivityForResult(i, 10002);
        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(i);
        }
    }

    @Override
    public void getTokenByIsdnSuccess(int position, List<VnpayCardModel> vnpayCardModels) {
        // Attaches the fetched cards to the method at position and preselects the first card. When
        // that method is selected, its token is adopted. An out-of-range position is ignored.
        if (listPaymentMethod != null && listPaymentMethod.size() > position) {
            listPaymentMethod.get(position).setListCard(vnpayCardModels);
            if (listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
                listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(position).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    private void setListCardToken(TokenByIsdnResultV2 tokenByIsdnResultV2, int index, String code) {
        // Every method handled here shows the linked text. The first card group whose pay code
        // equals the method code supplies its cards; an empty group turns the method into a link
        // prompt.
        listPaymentMethod.get(index).setShowTextLinked(true);
        List<VnpayCardModelV2> listCard = tokenByIsdnResultV2.getmListCardToken();
        if (listCard.size() > 0) {
            boolean isFound = false;
            for (int j = 0; j < listCard.size(); j++) {
                if (code.equals(listCard.get(j).getPayCode())) {
                    if (!listCard.get(j).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(index).setListCard(listCard.get(j).getmListCardToken());
                        listPaymentMethod.get(index).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(index).setTextLink(requireActivity().getString(R.string.text_link));
                        listPaymentMethod.get(index).setCheckLink(true);
                    }
                    // The first card is preselected, and its token becomes the payment token only
                    // when this method is the selected one.
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty() && listPaymentMethod.get(index).getListCard() != null
                            && !listPaymentMethod.get(index).getListCard().isEmpty()) {
                        listPaymentMethod.get(index).getListCard().get(0).setSelected(true);
                        if (listPaymentMethod.get(index).isSelected()) {
                            createTokenIdVnPayCard = listPaymentMethod.get(index).getListCard().get(0).getCreateTokenId();
                        }
                    }
                    isFound = true;
                    break;
                }
            }
            // no card group for this payment code
            if (!isFound) {
                // No group matched the code: the method is emptied of cards and offered for
                // linking.
                listPaymentMethod.get(index).setListCard(new ArrayList<>());
                listPaymentMethod.get(index).setTextLink(requireActivity().getString(R.string.text_link));
                listPaymentMethod.get(index).setCheckLink(true);
            }
        } else {
            // An empty token response also turns the method into a link prompt.
            listPaymentMethod.get(index).setListCard(new ArrayList<>());
            listPaymentMethod.get(index).setTextLink(requireActivity().getString(R.string.text_link));
            listPaymentMethod.get(index).setCheckLink(true);
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    private void updateListPayment(PayMethod payMethodSelected) {
        // Merges the method returned by checkout into the list, deselecting all others. Only the
        // four V2 codes show link state: linked when the returned method has cards, a link prompt
        // when it has none. Non-matching methods with cards get their first card preselected, so
        // their card list must not be null.
        boolean isSelectedLast = false;
        paymentMethodAdapter.setAmountPayment(amount);
        if (listPaymentMethod.size() > 0) {
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                if (payMethodSelected.getCode().equals(listPaymentMethod.get(i).getCode())) {
                    listPaymentMethod.set(i, payMethodSelected);
                }
                if (listPaymentMethod.get(i).getCode().equals(payMethodSelected.getCode())) {
                    listPaymentMethod.set(i, payMethodSelected);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(payMethodSelected.getListCard());
                    if (!listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") &&
                            !listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2") &&
                            !listPaymentMethod.get(i).getCode().equals("ZALO_V2") &&
                            !listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (payMethodSelected.getListCard() != null && !payMethodSelected.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        }
                    }
                    setValueCreateTokenIdVnPayCard(payMethodSelected);
                    vp_pay_method.setCurrentItem(0);
                    isSelectedLast = true;
                    // The returned method is moved to the front, and the loop carries on past it,
                    // so later entries are still deselected. For example, [A, B, C] with B
                    // returned becomes [B, A, C] with only B selected.
                    Collections.swap(listPaymentMethod, i, 0);
                } else {
                    if (listPaymentMethod.get(i).getListCard().size() > 0) {
                        listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                    }
                    // When nothing matched by the last index, the returned method is added at the
                    // front and the loop stops. The last existing entry also receives the returned
                    // method's card list. For example, [A, B] with D returned becomes [D, A, B].
                    if (i == listPaymentMethod.size() - 1 && !isSelectedLast) {
                        payMethodSelected.setSelected(true);
                        listPaymentMethod.get(i).setListCard(payMethodSelected.getListCard());
                        if (!listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") &&
                                !listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2") &&
                                !listPaymentMethod.get(i).getCode().equals("ZALO_V2") &&
                                !listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                            listPaymentMethod.get(i).setShowTextLinked(false);
                        } else {
                            listPaymentMethod.get(i).setShowTextLinked(true);
                            if (payMethodSelected.getListCard() != null && !payMethodSelected.getListCard().isEmpty()) {
                                listPaymentMethod.get(i).setTextLink("");
                                listPaymentMethod.get(i).setCheckLink(false);
                            } else {
                                listPaymentMethod.get(i).setTextLink(requireActivity().getString(R.string.text_link));
                                listPaymentMethod.get(i).setCheckLink(true);
                            }
                        }
                        setValueCreateTokenIdVnPayCard(payMethodSelected);
                        listPaymentMethod.add(0, payMethodSelected);
                        paymentMethodAdapter.notifyDataSetChanged();
                        if(paymentMethodAdapter.getRealCount() != 0){
                            vp_pay_method.setCurrentItem(0);
                        }
                        break;
                    }
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // With an empty list the returned method becomes the only entry, and it is selected.
            payMethodSelected.setSelected(true);
            if (!payMethodSelected.getCode().equals("VNPAY_ATM_V2") &&
                    !payMethodSelected.getCode().equals("VNPAY_VISA_V2") &&
                    !payMethodSelected.getCode().equals("ZALO_V2") &&
                    !payMethodSelected.getCode().equals("MOMO_V2")) {
                payMethodSelected.setShowTextLinked(false);
            } else {
                payMethodSelected.setShowTextLinked(true);
                if (payMethodSelected.getListCard() != null && !payMethodSelected.getListCard().isEmpty()) {
                    payMethodSelected.setTextLink("");
                } else {
                    payMethodSelected.setTextLink(requireActivity().getString(R.string.text_link));
                    payMethodSelected.setCheckLink(true);
                }
            }

            listPaymentMethod.add(0, payMethodSelected);
            setValueCreateTokenIdVnPayCard(payMethodSelected);
            paymentMethodAdapter.notifyDataSetChanged();
            if(paymentMethodAdapter.getRealCount() != 0){
                vp_pay_method.setCurrentItem(0);
            }

        }
    }

    private void showWebViewVNPAY(OmiPreOrderFixLineResponse omiPreorderResult, String checkSum, String methodCode) {
        // Opens the VNPAY page from the pre-order's process and result URLs. Failure shows a toast
        // and success records purchase events.
        UtilsTTC.showWebviewVnPay(getViewContext(),
                omiPreorderResult.getDataOmiPreOrderFixLine().getUrlProcess(),
                omiPreorderResult.getDataOmiPreOrderFixLine().getUrlResult(), methodCode, checkSum, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerFail() {
                        Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerSuccess() {
                        MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                    }

                    @Override
                    public void registerAction(String url) {
                    }
                });
    }


    private void processPaymentShopee(OmiPreOrderFixLineResponse omiPreorderResult) {
        // Sets the return flags, then opens the pre-order's process URL outside the app. If
        // starting that intent throws, a store page is opened instead.
        ApplicationController.SCREEN_TO_MOMO = "dangki_codinh";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.isPayMentDangKiCoDinh = true;
        try {
            String url = omiPreorderResult.getDataOmiPreOrderFixLine().getUrlProcess();
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            startActivity(i);
        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(i);
        }
    }

    private void showWebViewViettelPay(OmiPreOrderFixLineResponse omiPreorderResult) {
        // Shows the CTT payment page. Success finishes the whole activity; failure leaves the
        // screen as it is.
        UtilsTTC.showWebviewViettelpay(
                getActivity().getFragmentManager(),
                omiPreorderResult.getDataOmiPreOrderFixLine().getUrlProcess(),
                omiPreorderResult.getDataOmiPreOrderFixLine().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        getActivity().finish();
                    }

                    @Override
                    public void registerFail() {

                    }
                });
    }

    private void processPaymentMomo(OmiPreOrderFixLineResponse omiPreorderResult) {
        // Like processPaymentShopee, but it opens the pre-order's deep link rather than its
        // process URL.
        ApplicationController.SCREEN_TO_MOMO = "dangki_codinh";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.isPayMentDangKiCoDinh = true;
        try {
            String url = omiPreorderResult.getDataOmiPreOrderFixLine().getDeeplink();
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            startActivity(i);
        } catch (Exception e) {
            Intent i = android.support.v4.media.CommonHelpers.intentWithFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(i);
        }
    }

    private void processPaymentZalo(OmiPreOrderFixLineResponse omiPreorderResult) {
        // Passes the pre-order deep link to the payment SDK with a return URI into this sign-up
        // screen. Success and cancel are not handled here; an app-not-found error sends the user
        // to the store.
        ApplicationController.type_screen_payment = "";
        ApplicationController.isPayMentDangKiCoDinh = true;

        ZaloPaySDK.getInstance().payOrder(requireActivity(), omiPreorderResult.getDataOmiPreOrderFixLine().getDeeplink(), "myviettel://dang_ky_internet_truyenhinh", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {

            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getViewContext());
                }
            }

        });
    }

    private void getPayMethods() {
        // Loads the methods for this service with the fixed amount argument "10000"; nothing
        // happens when no presenter is attached. On a result the list is replaced, the first
        // method selected, card tokens fetched, and the pager details set from the first method.
        // The result must contain at least one method, since index 0 is read.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getPayMethods(UserModel.loadData(requireActivity()).getToken(), "dang_ky_co_dinh", "10000", new CallBackListener<ListPayMethodModel>() {
            @Override
            public void onResultListener(ListPayMethodModel item) {
                getPaymentMethodAdapter(PackageInformationFragment.this).setContent(item.getContent());
                getListPaymentMethod(PackageInformationFragment.this).clear();
                getListPaymentMethod(PackageInformationFragment.this).addAll(item.getPayMethod());
                ((PayMethod) getListPaymentMethod(PackageInformationFragment.this).get(0)).setSelected(true);
                callAPIGetTokenByIsdn();
                getPaymentMethodAdapter(PackageInformationFragment.this).notifyDataSetChanged();
                applyPaymentDetails(PackageInformationFragment.this, (PayMethod) item.getPayMethod().get(0));
            }
        });
    }

    private void setUpPaymentDetails(PayMethod payMethod) {
        // Re-attaches the indicator so it matches the pager's current page count, then recomputes
        // the card token for the method.
        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();
        setValueCreateTokenIdVnPayCard(payMethod);
    }

    private void setValueCreateTokenIdVnPayCard(PayMethod payMethod) {
        // Resets the token, then for the four V2 codes takes the token of the last card flagged as
        // selected. Cards [t1 selected, t2 selected] give t2; any other code leaves the token
        // null.
        createTokenIdVnPayCard = null;
        if (payMethod.getCode().equals("VNPAY_VISA_V2") || payMethod.getCode().equals("VNPAY_ATM_V2") || payMethod.getCode().equals("ZALO_V2") || payMethod.getCode().equals("MOMO_V2")) {
            if (payMethod.getListCard() != null) {
                for (int j = 0; j < payMethod.getListCard().size(); j++) {
                    if (payMethod.getListCard().get(j).isSelected()) {
                        createTokenIdVnPayCard = payMethod.getListCard().get(j).getCreateTokenId();
                    }
                }
            }
        }
    }

    private void showPopupFail(String message) {
        // The dialog is shown only while the fragment has an activity; its button only cancels it.
        if(getActivity() != null){
            new UIDialogImageCustom.Builder(getActivity())
                    .setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()))
                    .setTitle(getActivity().getResources().getString(com.sellania.myviettel.R.string.notification))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()))
                    .setMessage(message)
                    .setContentButtonSubmit(getActivity().getResources().getString(com.sellania.myviettel.R.string.btn_close))
                    .setButtonSubmisListerner(uiCustomDialogImg -> {
                        uiCustomDialogImg.cancel();
                    })
                    .build();
        }
    }

    public void onRadioButtonClicked(RadioButton rad) {
        // Online shows the payment chooser, marks the contract form as online and sets
        // isCheckedOnlineOrAtHome. At home hides the chooser. Both write the form onto the shared
        // package model and the activity's order.
        boolean checked = rad.isChecked();
        switch (rad.getId()) {
            case com.sellania.myviettel.R.id.radOnline: {
                if (checked) {
                    rl_choose_payment.setVisibility(View.VISIBLE);
                    isCheckedOnlineOrAtHome = true;
                    radOnline.setTextColor(Color.parseColor("#EE0033"));
                    radAtHome.setTextColor(Color.parseColor("#727272"));
                    PackageInformationModel mPackageInformationModel = mPackageInformation;
                    mPackageInformationModel.setContractForm(requireActivity().getResources().getString(com.sellania.myviettel.R.string.online));
                    ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setPackageInformationModel(mPackageInformationModel);
                }
                break;
            }
            case com.sellania.myviettel.R.id.radAtHome: {
                if (checked) {
                    rl_choose_payment.setVisibility(View.GONE);
                    isCheckedOnlineOrAtHome = false;
                    radOnline.setTextColor(Color.parseColor("#727272"));
                    radAtHome.setTextColor(Color.parseColor("#EE0033"));
                    PackageInformationModel mPackageInformationModel = mPackageInformation;
                    mPackageInformationModel.setContractForm(requireActivity().getResources().getString(com.sellania.myviettel.R.string.tai_nha));
                    ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setPackageInformationModel(mPackageInformationModel);
                }
                break;
            }
        }
    }

    private void showPopupNotLinkedZaloPay(String key, String phone) {
        // Prompts to link the ZALO_V2 wallet; the button starts linking for the given code and
        // number, and close only dismisses.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết tài khoản ZaloPay, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(uiCustomDialogImg -> {
                    linkZaloPayAndCreateToken(phone, key, uiCustomDialogImg);
                })
                .setButtonCloseListerner(uiCustomDialogImg -> {
                    closeDialog(uiCustomDialogImg);
                })
                .build();
    }

    private void showPopupNotLinkedMomoV2(String key, String phone) {
        // Same prompt for MOMO_V2, routed to the MOMO token call.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví MoMo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(uiCustomDialogImg -> {
                    momoCreateTokenAndCreateToken(phone, key, uiCustomDialogImg);
                })
                .setButtonCloseListerner(uiCustomDialogImg -> {
                    closeDialog(uiCustomDialogImg);
                })
                .build();
    }

    public void payVnPayPreOrderWithCard(String methodPayment) {
        // Asks whether to store the new card. Agree pays with store flag 1 and disagree with store
        // flag 0; both use type "7" and the given bank code. Close dismisses without paying.
        DialogWindowHelper
                .setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                        .setMessageTitle("Xác nhận")
                        .setTextSizeTitleMessage(18f), "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(requireActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(uiCustomDialogImg -> {
                    saveCardAndPay(methodPayment, uiCustomDialogImg);
                })
                .setButtonDismisListener(uiCustomDialogImg -> {
                    payWithoutSavingCardAction(methodPayment, uiCustomDialogImg);
                })
                .setButtonCloseListerner(uiCustomDialogImg -> closeDialog(uiCustomDialogImg))
                .build();
    }
}
