/*
 * Runs the last review-and-pay step of a business-customer SIM order collected at a store. It
 * reads the OrderRequestModel from the hosting DkHoaMangActivity and fills summary rows for
 * contact, business licence, package, fees and pickup appointment. The submit button checks the
 * package, the business info and the pickup place, in that order, and sends the user back to the
 * step that is missing. It then requires the purchase-terms checkbox. Cash on pickup goes through
 * an OTP request and dialog before omiOrderV3ShopKHDN; any other method calls
 * omiPreOrderV3ShopKHDN. Presenter callbacks then open a success screen, a video-call screen, a
 * dialog or a payment web view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter.DieuKhoanThanhToanAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.FlagKhdnBuySim;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import bootstrap.Bootstrap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * The fragment is itself the listener for card, bank, shipping and OTP-dialog callbacks, so those
 * components report straight back into this instance and write into the same order model.
 */
public class ThanhToanShopKHDNFragment extends ViewFragment<ThanhToanKHDNContract.Presenter> implements ThanhToanKHDNContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener,OnShipModelListener,MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    RelativeLayout payWhenShip, payATMVisa, rlChkConfirmInfo1, rlChkConfirmInfo2, rlChkConfirmInfo3, rlPayMethod;
    TextView txtPayWhenShip,txtTitlePayVisa, txtName, txtPhone, txtBirthday, txtCompany, txtBusiLicense, txtDate, txtAddress, txtAddressShop,
            txtTypeOrder, txtPhonePreRoaming, txtPricePhonePreRoaming, txtNameSimPack, txtPriceSimPack,
            txtTotalCost, txtPriceShip, txtNameSimVas, txtNameShop, txtAppointmentSchedule, txtConfirmService, txtConfirmCommerce,
            txtConfirmMarket, buyRules, tvNamePay, tvAmountVtPay,tvUsedPoints,tvPromotion;
    ImageView chkPayWhenShip, chkPayATMVisa;
    LinearLayout llName, llPhone, llAddress, llSchedule,llPaymentDetails, llBirthday, llBusiLicense, llDate,
            llCompany, llAddressPaper,layoutShipId,layoutDiscount,llPromotionalAmount,layoutSurcharge;
    View infoBillDS, termsBHOL;
    AppCompatTextView tvTotalMoney,tvTotalShiMoney, tvDiscount,tvDiscountAmount,tvPromotionalAmount,tvSurchargeAmount,tvTotalPayment;
    CheckBox chkConfirmInfo1, chkConfirmInfo2, chkConfirmInfo3, chkConfirmTerms;
    private DialogContainerView memberDialog;
    private Dialog mPaymentViettelPayFail;
    private DialogContainerView dialogConfirm;
    NestedScrollView nestedScrollView;
    UIButtonCustom tvRequest;
    FrameLayout frPayMethods;
    private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
    private boolean isCheckedAccept = false;
    /**
     * -1 means no bill-payment choice is known yet; setDataPickerPayment overwrites it with the
     * position saved in the shipping model before building the picker.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;
    protected SharedPref mPref;

    /**
     * Only this flag decides which branch submit takes; onPayWhenShipClick, onPayAtmVisaClick and
     * onActivityResult keep it in step with the payment type stored in the model.
     */
    private boolean isPayWhenShip = true; // COD - thanh toán khi nhận hàng
    /**
     * Written together with isPayWhenShip as its opposite, but submit and the order callbacks read
     * only isPayWhenShip and the model's payment type.
     */
    private boolean isPayATMVisa = false; // ATM Thẻ cao ,Viertel Pay


    public static final float ALPHA_DISABLE = 0.5f;
    public static final float ALPHA_ENABLE = 0.0f;
    /**
     * Payment-type value stored in the model for every method other than cash on pickup;
     * validateBuySimKHDNSuccess compares the stored type against PAYMENT_WHEN_GET_SIM to choose
     * between order and pre-order.
     */
    public static final int PAYMENT_CTT = 4;
    public static final int PAYMENT_WHEN_GET_SIM = 0;

    private String txtPhoneNumberPerson = "";
    private String txtMailPerSon = "";
    /**
     * Taken from the hosting activity in initLayout and null before then; almost every handler
     * dereferences it, so clicks and callbacks assume initLayout has already run.
     */
    private OrderRequestModel mModel;
    /**
     * Set by setPaymentBuySim once the presenter answers getPaymentBuySim; the two picker methods
     * read their option lists from this field rather than from their own parameter.
     */
    private MVPaymentBuySim mPaymentBuySimResponse;
    private boolean mIsBuySimOnline = false;
    /**
     * Loaded in initLayout; its token string is passed to every presenter order and term call.
     */
    private UserModel mToken;
    /**
     * Raw JSON read in onCreate from one of two preference keys, depending on whether a login
     * token exists; setProvisions parses it into termModelList.
     */
    private String terms = "";
    private String termsRequest = "";
    /**
     * Keyed by the term codes ALLOW_SERVICE, ALLOW_COMMERCE and ALLOW_MARKET; setProvisions adds
     * only the codes it finds in terms, and getTermCode joins the entries whose click flag is set.
     */
    private HashMap<String, MVTermModel> termModelList = new HashMap<>();
    private String changeSimFee;
    /**
     * Read from preferences in onCreate and shown as the purchase-rules content only when the
     * order's typeNumber is 11.
     */
    private String policy;

    /**
     * The string "1" sends a successful order to the video-call screen instead of the success
     * dialog; it stays null when the flag JSON is missing or fails to parse.
     */
    private String khdnBuySimOnlineVideoCallVerify;

    /**
     * Both pickers are built on first use and reused afterwards; see setDataPickerPayment for why
     * the first call does not show them.
     */
    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;
    /**
     * Stored by intentCheckoutPaymentActivity; setUpPay uses its content descriptions as labels
     * when it is present, and falls back to string resources when it is null.
     */
    private ListPayMethodModel listPayMethodModel;

    private static final int REQUEST_CODE = 0;
    private CustomerCard mCustomerCard;
    private CustomerBank mCustomerBank;
    /**
     * Copied into the model's payment type by onBankplusPay and onCardPay.
     */
    private int mCurrentPayment;

    /**
     * Computed in setInfoShip from the number price, the package price and feeShip;
     * updateTotalPayment compares it with the total returned by checkout.
     */
    private long totalFee;
    /**
     * Added into totalFee by setInfoShip and subtracted again when checkout is opened, so checkout
     * receives the amount without shipping plus the fee as a separate extra.
     */
    private long feeShip = 0;

    static {
        Bootstrap.init(ThanhToanShopKHDNFragment.class, 47033, 47035);
    }

    /**
     * Has no arguments; all state comes later from the hosting activity, preferences and presenter
     * callbacks.
     */
    public ThanhToanShopKHDNFragment() {
    }

    public static ThanhToanShopKHDNFragment getInstance() {
        ThanhToanShopKHDNFragment mInstance = new ThanhToanShopKHDNFragment();
        return mInstance;
    }

    /**
     * Static accessor so that ThanhToanShopKHDNRegisterCallback, a separate class in this package,
     * can read the private flag when online payment succeeds.
     */
    public static String getKhdnBuySimOnlineVideoCallVerify(ThanhToanShopKHDNFragment fragment) {
        return fragment.khdnBuySimOnlineVideoCallVerify;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thanh_toan_shop_khdn;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        // Resolves the views by id and routes every clickable one to onViewClicked; the two
        // payment rows get their listeners later in onClick, called from initLayout.
        super.bindViewsByRBKPlugin(rootView);
        //pay
        payWhenShip = (RelativeLayout) rootView.findViewById(R.id.rl_pay_when_ship);
        payATMVisa = (RelativeLayout) rootView.findViewById(R.id.rl_pay_atm_visa);
        txtPayWhenShip = (TextView) rootView.findViewById(R.id.txt_pay_when_ship);
        txtTitlePayVisa=(TextView)rootView.findViewById(R.id.txt_title_pay_visa);
        chkPayWhenShip = (ImageView) rootView.findViewById(R.id.chk_pay_ship);
        chkPayATMVisa = (ImageView) rootView.findViewById(R.id.chk_pay_atm);
        //Info
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtBirthday = (TextView) rootView.findViewById(R.id.txt_birthday);
        txtPhone = (TextView) rootView.findViewById(R.id.txt_phone);
        llName = (LinearLayout) rootView.findViewById(R.id.ll_name);
        llBirthday = (LinearLayout) rootView.findViewById(R.id.ll_birthday);
        llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
        txtCompany = (TextView) rootView.findViewById(R.id.txt_company);
        txtBusiLicense = (TextView) rootView.findViewById(R.id.txt_busi_license);
        txtDate = (TextView) rootView.findViewById(R.id.txt_date);
        txtAddress = (TextView) rootView.findViewById(R.id.txt_address);
        llCompany = (LinearLayout) rootView.findViewById(R.id.ll_company);
        llBusiLicense = (LinearLayout) rootView.findViewById(R.id.ll_busi_license);
        llDate = (LinearLayout) rootView.findViewById(R.id.ll_date);
        llAddressPaper = (LinearLayout) rootView.findViewById(R.id.ll_address_paper);
        //Package
        txtTypeOrder = (TextView) rootView.findViewById(R.id.txt_type_hoa_mang);
        txtPhonePreRoaming = (TextView) rootView.findViewById(R.id.txt_phone_pre_roaming);
        txtPricePhonePreRoaming = (TextView) rootView.findViewById(R.id.txt_price_phone_pre_roaming);
        txtNameSimPack = (TextView) rootView.findViewById(R.id.txt_name_sim_pack);
        txtPriceSimPack = (TextView) rootView.findViewById(R.id.txt_price_sim_pack);
        txtPriceShip = (TextView) rootView.findViewById(R.id.txt_price_ship);
        txtNameSimVas = (TextView) rootView.findViewById(R.id.txt_name_sim_vas);
        //Dia diem nhan hang
        txtNameShop = (TextView) rootView.findViewById(R.id.txt_name_shop);
        txtAddressShop = (TextView) rootView.findViewById(R.id.txt_address_shop);
        txtAppointmentSchedule = (TextView) rootView.findViewById(R.id.txt_appointment_schedule);
        txtTotalCost = (TextView) rootView.findViewById(R.id.txt_total_cost);
        llAddress = (LinearLayout) rootView.findViewById(R.id.ll_address);
        llSchedule = (LinearLayout) rootView.findViewById(R.id.ll_schedule);

        //confirm
        chkConfirmInfo1 = (CheckBox) rootView.findViewById(R.id.chk_confirm_info_1);
        chkConfirmInfo2 = (CheckBox) rootView.findViewById(R.id.chk_confirm_info_2);
        chkConfirmInfo3 = (CheckBox) rootView.findViewById(R.id.chk_confirm_info_3);
        txtConfirmService = (TextView) rootView.findViewById(R.id.txt_confirm_info_1);
        txtConfirmCommerce = (TextView) rootView.findViewById(R.id.txt_confirm_info_2);
        txtConfirmMarket = (TextView) rootView.findViewById(R.id.txt_confirm_info_3);
        rlChkConfirmInfo1 = (RelativeLayout) rootView.findViewById(R.id.rl_chk_confirm_info_1);
        rlChkConfirmInfo2 = (RelativeLayout) rootView.findViewById(R.id.rl_chk_confirm_info_2);
        rlChkConfirmInfo3 = (RelativeLayout) rootView.findViewById(R.id.rl_chk_confirm_info_3);

        chkConfirmTerms = (CheckBox) rootView.findViewById(R.id.chk_confirm_terms);
        buyRules = (TextView) rootView.findViewById(R.id.txt_buy_rules);
        termsBHOL = rootView.findViewById(R.id.termsBHOL);

        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nscView);
        tvRequest = (UIButtonCustom) rootView.findViewById(R.id.tv_request);
        frPayMethods = (FrameLayout) rootView.findViewById(R.id.frPayMethods);
        //thanh toán chuyển ngoan
        rlPayMethod = (RelativeLayout) rootView.findViewById(R.id.ctPayMethod);
        tvNamePay = (TextView) rootView.findViewById(R.id.tvName);
        tvAmountVtPay = (TextView) rootView.findViewById(R.id.tvAmountVtPay);
        tvUsedPoints = (TextView) rootView.findViewById(R.id.tvUsedPoints);
        tvPromotion = (TextView) rootView.findViewById(R.id.tvPromotion);

        llPaymentDetails= (LinearLayout) rootView.findViewById(R.id.llPaymentDetails);
        tvTotalMoney= (AppCompatTextView) rootView.findViewById(R.id.tvTotalMoney);
        layoutShipId= (LinearLayout) rootView.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = (AppCompatTextView) rootView.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount= (LinearLayout) rootView.findViewById(R.id.layoutDiscount);
        tvDiscount= (AppCompatTextView) rootView.findViewById(R.id.tvDiscount);
        tvDiscountAmount= (AppCompatTextView) rootView.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount= (LinearLayout) rootView.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount= (AppCompatTextView) rootView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge= (LinearLayout) rootView.findViewById(R.id.layoutSurcharge);
        tvSurchargeAmount= (AppCompatTextView) rootView.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment= (AppCompatTextView) rootView.findViewById(R.id.tvTotalPayment);
        // The remaining clicks go to a single dispatcher that switches on the view id, so a new
        // clickable id needs both a listener here and a case there.
        rootView.findViewById(R.id.edit_infor).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtConfirmService.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtConfirmCommerce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtConfirmMarket.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.tv_condition).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.edt_infor_1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.edit_package).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.edt_ship).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        buyRules.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvRequest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.rl_choose_payment).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Each case either toggles a consent, validates and submits, opens checkout or the rules
     * dialog, or jumps back to an earlier step through the event bus.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the label toggles its checkbox, copies the new state into the matching term
            // model, and rebuilds the model's term string so the order always sends the current
            // consents.
            case R.id.txt_confirm_info_1:
                chkConfirmInfo1.setChecked(!chkConfirmInfo1.isChecked());
                termModelList.get("ALLOW_SERVICE").setClickTerms(chkConfirmInfo1.isChecked());
                mModel.setTerms(getTermCode());
                break;
            case R.id.txt_confirm_info_2:
                chkConfirmInfo2.setChecked(!chkConfirmInfo2.isChecked());
                termModelList.get("ALLOW_COMMERCE").setClickTerms(chkConfirmInfo2.isChecked());
                mModel.setTerms(getTermCode());
                break;
            case R.id.txt_confirm_info_3:
                chkConfirmInfo3.setChecked(!chkConfirmInfo3.isChecked());
                termModelList.get("ALLOW_MARKET").setClickTerms(chkConfirmInfo3.isChecked());
                mModel.setTerms(getTermCode());
                break;
            // The checks run in step order, and the first one that fails shows a toast and posts
            // its step index. For example, a chosen package with invalid business info posts 1,
            // and the host moves to the business-info step.
            case R.id.tv_request:
                if (mModel.getPackageChange() == null) {
                    Toast.showToast(getContext(), R.string.chua_chon_goi_cuoc);
                    postEventBus(0, 0, true);
                    return;
                }
                if (!mModel.getShopInfoKHDN().isValidateKHDN()) {
                    Toast.showToast(getContext(), R.string.chua_nhap_du_thong_tin_dn);
                    postEventBus(1, 1, true);
                    return;
                }
                if (!mModel.getShippingModel().isValidateShopKHDN()) {
                    Toast.showToast(getContext(), R.string.chua_chon_dia_diem_giao_hang);
                    postEventBus(2, 2, true);
                    return;
                }
                // Scrolls the view to its end so the unchecked terms box becomes visible.
                if (!chkConfirmTerms.isChecked()) {
                    Toast.showToast(getContext(), R.string.chua_chap_nhan_dieu_khoan_mua_hang);
                    nestedScrollView.post(() -> nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
                    return;
                }

                submit();
                break;

            // Checkout gets the amount without shipping plus the shipping fee as a separate long.
            // For example, totalFee 150000 with feeShip 20000 sends "130000" and 20000. Request
            // code 103 is the one onActivityResult handles.
            case R.id.rl_choose_payment:

                long amountPayment = totalFee - feeShip;
                Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(amountPayment));
                intent.putExtra("TAG_FEE_SHIP_KHDN", feeShip);
                // The service code sent to checkout depends on whether the stored user has a login
                // token.
                if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                    intent.putExtra("SERVICE_CODE", "buysim_nologin");
                } else {
                    intent.putExtra("SERVICE_CODE", "buysim");
                }
                intent.putExtra("SHOW_SHIP", true);
                startActivityForResult(intent, 103);
                break;

            case R.id.txt_buy_rules:
                // typeNumber 11 shows the policy content read in onCreate; every other type shows
                // a fixed rules page.
                if (mModel.getTypeNumber() != 11) {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html",
                            () -> {
                            }).show();
                } else {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), policy,
                            () -> {
                            }).show();
                }
                break;

            // The edit links jump back to their step (0 package, 1 business info, 2 pickup place)
            // and then ask for a highlight after a short delay.
            case R.id.edit_infor:
            case R.id.edt_infor_1:
                postEventBus(1, 1, true);
                checkHightLight();
                break;
            case R.id.edit_package:
                postEventBus(0, 0, true);
                checkHightLight();
                break;
            case R.id.edt_ship:
                postEventBus(2, 2, true);
                checkHightLight();
                break;
            // Toggles the terms checkbox that the submit check reads.
            case R.id.tv_condition:
                if (chkConfirmTerms.isChecked()) {
                    chkConfirmTerms.setChecked(false);
                } else {
                    chkConfirmTerms.setChecked(true);
                }
                break;

        }
    }

    /**
     * Posts HightLightEventBus on the main thread 100 ms later instead of at once, so it is
     * delivered after the step-change events that were just posted.
     */
    private void checkHightLight() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference reads run in onCreate, before initLayout, so terms, policy and the
        // video-call flag are ready when the views are bound.
        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString("changeSimFee", "");
        policy = mPref.getString("required_switch_telco", "");
        String flagKhdnBuySimFull = "";
        // Without a login token the flag JSON is read directly from its own preference key; with
        // one, it comes from the stored settings result, and stays empty if that result cannot be
        // read.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            flagKhdnBuySimFull = mPref.getString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, "");
        } else {
            GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            if (getSettingV3Result != null) {
                flagKhdnBuySimFull = getSettingV3Result.getKhdnBuySim();

            }

        }
        FlagKhdnBuySim flagKhdnBuySim = null;
        // A parse failure is caught and leaves the flag null, which makes successful orders show
        // the dialog instead of the video-call screen.
        try {
            flagKhdnBuySim = GsonUtils.getFromJson(flagKhdnBuySimFull, FlagKhdnBuySim.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flagKhdnBuySim != null) {
            this.khdnBuySimOnlineVideoCallVerify = flagKhdnBuySim.getFlagVideoCallVerify();
        }

        // Logged-in and guest users get different term texts; setProvisions later reads them with
        // a matching JSON shape, nested under "terms" only for logged-in users.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }
        // EventBus throws if this instance is already registered; the catch keeps onCreate from
        // crashing. onDestroy unregisters.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cash on pickup first asks the presenter for an OTP to the contact phone, passing two flags
     * from the activity's intent. The answer arrives in successOtp, and clickConfirm places the
     * order. Other methods pre-order directly with the user token.
     */
    private void submit() {
        if (isPayWhenShip) {
            boolean isSelectedPackage = getActivity().getIntent().getBooleanExtra("IS_SELECTED_PACKAGE", false);
            boolean isChangeSimRequest = getActivity().getIntent().getBooleanExtra("IS_CHANGE_SIM_REQUEST", false);
            mPresenter.getOtpBuySim(mModel.getShopInfoKHDN().getContactPhone(), mModel.getIsdn(), isSelectedPackage, isChangeSimRequest);

        } else {
            mPresenter.omiPreOrderV3ShopKHDN(mToken.getToken(), mModel);
        }
    }

    /**
     * Rebinds the summary and then drops the shown payment choice if the total no longer matches
     * the one checkout returned.
     */
    @Override
    public void reloadData() {
        binDataOrder();
        updateTotalPayment();
    }


    /**
     * Does nothing until initLayout has set mModel; the three setters below fill their rows from
     * the same business-info object.
     */
    private void binDataOrder() {
        if (mModel == null) {
            return;
        }
        ShopInfoKHDN shopInfoKHDN = mModel.getShopInfoKHDN();
        setInfoCustomer(shopInfoKHDN);
        setInfoPaper(shopInfoKHDN);
        setInfoShip();
    }


    private void initView() {

        // The ATM/card option row is offered only to users with a login token.
        String token = UserModel.loadData(getContext()).getToken();
        if (token.isEmpty()) {
            payATMVisa.setVisibility(View.GONE);
        } else {
            payATMVisa.setVisibility(View.VISIBLE);
        }

        // Every view initialisation resets the model to cash on pickup, matching the default of
        // isPayWhenShip.
        if (mModel != null) {
            mModel.getmPaymentModel().setmPaymentType(PAYMENT_WHEN_GET_SIM);
        }
        buyRules.setText(Html.fromHtml(getString(R.string.buy_rules)));


        tvRequest.statusActive();

    }


    /**
     * Wires the two payment-option rows, which are not routed through onViewClicked.
     */
    private void onClick() {
        payWhenShip.setOnClickListener(this::onPayWhenShipClick);
        payATMVisa.setOnClickListener(this::onPayAtmVisaClick);
    }

    /**
     * Shows the row only when the value is non-empty. It never hides a row, so a row made visible
     * earlier keeps its old text if a later value is empty.
     */
    private void initTextView(LinearLayout ll, TextView tv, String value) {
        if (value != null && !value.isEmpty()) {
            ll.setVisibility(View.VISIBLE);
            tv.setText(value);
        }
    }

    private void setInfoCustomer(ShopInfoKHDN shopInfoKHDN) {
        initTextView(llName, txtName, shopInfoKHDN.getName());
        initTextView(llPhone, txtPhone, shopInfoKHDN.getContactPhone());
        initTextView(llBirthday, txtBirthday, shopInfoKHDN.getBirthday());
    }

    /**
     * Every call reads getGpkdInforShop() without a null check, so the business-licence object
     * must exist before binDataOrder runs.
     */
    private void setInfoPaper(ShopInfoKHDN shopInfoKHDN) {
        initTextView(llCompany, txtCompany, shopInfoKHDN.getGpkdInforShop().getName());
        initTextView(llBusiLicense, txtBusiLicense, shopInfoKHDN.getGpkdInforShop().getIdNo());
        initTextView(llDate, txtDate, shopInfoKHDN.getGpkdInforShop().getDate_founding());
        initTextView(llAddressPaper, txtAddress, shopInfoKHDN.getGpkdInforShop().getDetail());
    }

    /**
     * Fills package, number, services and pickup rows and recomputes totalFee. A postpaid number
     * (POS) costs its POS price and the package is left out; otherwise the package price is added.
     * For example, package 90000, prepaid price 50000 and feeShip 0 give 140000.
     */
    private void setInfoShip() {
        if (mModel.getPackageChange() != null) {
            txtNameSimPack.setText(mModel.getPackageChange().getPackageName());
        }
        if (mModel != null) {
            txtPriceSimPack.setText(NumberUtils.formatViettel(mModel.getPackagePrice()) + "đ");
        } else {
            txtPriceSimPack.setText("0đ");
        }
        if (mModel.getNumberModel() != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            txtPhonePreRoaming.setText(mModel.getNumberModel().getIsdn());
        }

        long phoneFee;
        // Joins the service names with ", ", so services A and B become "A, B"; with no services
        // the row is hidden.
        StringBuilder stringBuilderServieFee = new StringBuilder();
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : mModel.getServicePackages()) {
                // A separator is added only once the builder holds non-blank text, so the first
                // name never gets a leading comma.
                if (stringBuilderServieFee.toString().trim().length() == 0) {
                    stringBuilderServieFee.append(servicePackage.getServiceName());
                } else {
                    stringBuilderServieFee.append(", ").append(servicePackage.getServiceName());
                }
            }
        }
        if (stringBuilderServieFee.toString().length() == 0) {
            txtNameSimVas.setVisibility(View.GONE);
        } else {
            txtNameSimVas.setVisibility(View.VISIBLE);
            txtNameSimVas.setText(String.format(getContext().getString(R.string.tt_service_format), stringBuilderServieFee.toString()));
        }

        // The number's MNP type decides which price is charged for the number itself.
        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            phoneFee = mModel.getNumberModel().getPosPrice();
        } else {
            phoneFee = mModel.getNumberModel().getPrePrice();
        }
        txtPricePhonePreRoaming.setText(NumberUtils.formatViettel(phoneFee) + "đ");
        txtPriceShip.setText(NumberUtils.formatViettel(feeShip) + "đ");
        if (this.mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            totalFee = phoneFee + feeShip;
        } else {
            totalFee = mModel.getPackagePrice() + phoneFee + feeShip;
        }
        txtTotalCost.setText(NumberUtils.formatViettel(totalFee) + "đ");

        ShippingModel shippingModel = mModel.getShippingModel();
        // The pickup block appears only when both a store and a calendar slot are present; name
        // and address are set only when non-empty, so earlier text stays otherwise.
        if (shippingModel != null && shippingModel.getStoreModel() != null && shippingModel.getCalendarShop() != null) {
            llAddress.setVisibility(View.VISIBLE);
            if (shippingModel.getStoreModel().getStore_name() != null && !shippingModel.getStoreModel().getStore_name().isEmpty()) {
                txtNameShop.setText(shippingModel.getStoreModel().getStore_name());
            }
            if (shippingModel.getStoreModel().getStore_address() != null && !shippingModel.getStoreModel().getStore_address().isEmpty()) {
                txtAddressShop.setText(shippingModel.getStoreModel().getStore_address());
            }
            if (shippingModel.getCalendarShop().getTimeFromTo() != null) {
                String date;
                String time;
                // A non-empty from-to string is used as is, with ':' turned into 'h', so
                // "08:00-10:00" becomes "08h00-10h00". Otherwise the from and to parts are joined
                // with " - ", and an empty part becomes "-".
                if (!TextUtils.isEmpty(shippingModel.getCalendarShop().getTimeFromTo())) {
                    date = convertDate(shippingModel.getCalendarShop().getDate());
                    time = shippingModel.getCalendarShop().getTimeFromTo().replace(":", "h");
                } else {
                    date = convertDate(shippingModel.getCalendarShop().getDate());
                    // TextUtils.isEmpty is true for null as well, so a missing converted date
                    // shows as "-".
                    if (TextUtils.isEmpty(date)) {
                        date = "-";
                    }
                    String hourFrom = shippingModel.getCalendarShop().getFrom();
                    if (TextUtils.isEmpty(hourFrom)) {
                        hourFrom = "-";
                    }
                    String hourTo = shippingModel.getCalendarShop().getTo();
                    if (TextUtils.isEmpty(hourTo)) {
                        hourTo = "-";
                    }
                    if (date == null) {
                        date = "";
                    }
                    time = (hourFrom + " - " + hourTo).replace(":", "h");
                }

                // The schedule row is shown only when both parts are non-empty, with the time
                // placed before the date.
                if (!date.isEmpty() && !time.isEmpty()) {
                    llSchedule.setVisibility(View.VISIBLE);
                    txtAppointmentSchedule.setText(getString(R.string.schedule_shop, time + " " + date));
                }
            }
        }

    }

    /**
     * If the input parses under the non-lenient pattern, it is returned unchanged. A
     * ParseException, or a NullPointerException for null input, sends it to DateTimeUtils to
     * reformat from yyyy-MM-dd to dd/MM/yyyy instead.
     */
    private String convertDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
        sdf.setLenient(false);
        String dateRs;
        try {
            sdf.parse(date);
            dateRs = date;
        } catch (ParseException e) {
            MyLogger.log(e);
            dateRs = DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } catch (NullPointerException e) {
            MyLogger.log(e);
            dateRs = DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        }
        return dateRs;
    }


    /**
     * Posts the step index first and the fragment index second; the host's subscribers use these
     * to switch to the requested step.
     */
    private void postEventBus(int index, int currentScreen, boolean isClickOut) {
        EventBus.getDefault().post(new StepIndexEventBus(index, isClickOut));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(currentScreen));
    }

    /**
     * Same two events in the opposite order, with an action code added to the step event.
     */
    private void postEvenBusBack(int backIndex, int currentScreen, boolean isClickOut, int actionCode) {
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(currentScreen));
        EventBus.getDefault().post(new StepIndexEventBus(backIndex, isClickOut, actionCode));
    }

    /**
     * Marks cash on pickup as selected (red check and red label), clears the other option, and
     * stores payment type 0 in the model.
     */
    void onPayWhenShipClick(View v) {
        chkPayWhenShip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_red_gh));
        chkPayATMVisa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck_red_new));
        txtPayWhenShip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
        txtTitlePayVisa.setTextColor(ContextCompat.getColor(getContext(), R.color.color_44494D));
        this.isPayWhenShip = true;
        this.isPayATMVisa = false;
        mModel.getmPaymentModel().setmPaymentType(PAYMENT_WHEN_GET_SIM);
    }

    /**
     * Mirror of onPayWhenShipClick: selects the ATM/card option and stores PAYMENT_CTT (4) as the
     * payment type.
     */
    void onPayAtmVisaClick(View v) {
        chkPayATMVisa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_red_gh));
        chkPayWhenShip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck_red_new));
        txtPayWhenShip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_44494D));
        txtTitlePayVisa.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
        this.isPayATMVisa = true;
        this.isPayWhenShip = false;
        mModel.getmPaymentModel().setmPaymentType(PAYMENT_CTT);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }


    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    /**
     * Order matters: the token and model must be set before binding and initView, and
     * setProvisions runs last because it writes the term string into mModel. The cast requires the
     * host to be DkHoaMangActivity.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        this.mToken = UserModel.loadData(getActivity());
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        mModel = activity.getOrderRequestModel();
        binDataOrder();
        // Starts the presenter request whose answer arrives in setPaymentBuySim.
        getPaymentBuySim();
        initView();
        onClick();

        setProvisions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the payment method chosen in CheckoutPaymentActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Only a method code equal to "COD" counts as cash on pickup; any other code, null
            // included, stores PAYMENT_CTT. The result must carry TAG_TOP_UP, since payMethod is
            // used without a null check.
            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            if (payMethod.getCode() != null && payMethod.getCode().equals("COD")) {
                isPayWhenShip = true;
                mModel.getmPaymentModel().setmPaymentType(PAYMENT_WHEN_GET_SIM);
            } else {
                isPayWhenShip = false;
                mModel.getmPaymentModel().setmPaymentType(PAYMENT_CTT);
            }
            // The method row is filled first, then the breakdown from the same result extras.
            setUpPay(payMethod);
            setUpPaymentDetails(data);
        }
    }

    /**
     * Builds the price breakdown from checkout's extras. The total money string is also stored in
     * the model, where updateTotalPayment later compares it with totalFee.
     */
    private void setUpPaymentDetails(Intent data){

        Bundle bundle = data.getExtras();
        String totalMoney = "";
        boolean isKhdnBuySim = false;
        ListPayMethodModel listPayMethodModel = null;
        String surchargeAmount ="";
        int position=0;
        float discount =0;
        float promotionalAmount =0;
        float totalPayment = 0;
        if (bundle != null) {
            totalMoney = bundle.getString("totalmoney", "");
            isKhdnBuySim = bundle.getBoolean("isKhdn");
            // Bundle.getLong returns 0 when the key is absent, so the ship row shows 0 in that
            // case.
            Long shipFee = bundle.getLong("totalshipmoney");
            discount = bundle.getFloat("pointofuse");
            listPayMethodModel = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
            position = bundle.getInt("position");
            promotionalAmount = bundle.getFloat("promotionalamount");
            surchargeAmount = bundle.getString("SURCHARGEAMOUNT","");
            totalPayment = bundle.getFloat("totalpayment");
            llPaymentDetails.setVisibility(View.VISIBLE);
            // The total is parsed as a float only when present; a non-numeric string would throw
            // NumberFormatException here.
            if(!StringUtils.isNullOrEmpty(totalMoney)) {
                mModel.setTotalMoney(Float.parseFloat(totalMoney));
                tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + "đ");
            }
            if(isKhdnBuySim){
                layoutShipId.setVisibility(View.VISIBLE);
                tvTotalShiMoney.setText(NumberUtils.formatViettel(shipFee)+"đ");
            }else {
                layoutShipId.setVisibility(View.GONE);
            }
            // set up discount
            if(discount != 0){
                layoutDiscount.setVisibility(View.VISIBLE);
                if(!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getPayMethod().get(position).getDiscount()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())){
                    tvDiscount.setText(listPayMethodModel.getContent().getDescDiscount()+" "+listPayMethodModel.getPayMethod().get(position).getDiscount()+"%");
                }else {
                    tvDiscount.setText(getResources().getString(R.string.discount)+" "+listPayMethodModel.getPayMethod().get(position).getDiscount()+"%");
                }
                // The discount amount is rounded to a whole number before formatting, while the
                // promotional amount below is formatted from its float text without rounding.
                tvDiscountAmount.setText("-"+Utils.convertNumberToString(String.valueOf(Math.round(discount)))+"đ");
            }else {
                layoutDiscount.setVisibility(View.GONE);
            }
            //set up khuyen mai
            if(promotionalAmount != 0){
                llPromotionalAmount.setVisibility(View.VISIBLE);
                tvPromotionalAmount.setText("-"+Utils.convertNumberToString(String.valueOf(promotionalAmount))+"đ");
            }else {
                llPromotionalAmount.setVisibility(View.GONE);
            }
            //set up phụ phí
            if(!StringUtils.isNullOrEmpty(surchargeAmount)&&(!surchargeAmount.equals("0"))){
                layoutSurcharge.setVisibility(View.VISIBLE);
                tvSurchargeAmount.setText("+"+surchargeAmount+"đ");
            }else {
                layoutSurcharge.setVisibility(View.GONE);
            }
            // A zero total leaves the previous text in place; onSuccessOrderV3 later reads this
            // view as the order's total cost.
            if(totalPayment != 0){
                tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment)))+"đ");
            }

        }

    }

    /**
     * Builds the label suffix from the method's discount and fee. For example, discount "5" and
     * fee 2000 give "(<discount label> 5%/<fee label> 2000đ)" after number formatting. With only
     * one of them there is no slash; with neither the suffix is empty.
     */
    private void setUpPay(PayMethod model) {
        rlPayMethod.setVisibility(View.VISIBLE);
        tvNamePay.setText(model.getName());
        String discount="";
        String fee="";
        if(!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(model.getDiscount())&&!model.getDiscount().equals("0")) {
            if(listPayMethodModel == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())){
                discount = getResources().getString(R.string.discount)+" "+model.getDiscount()+"%";
            }else {
                discount = listPayMethodModel.getContent().getDescDiscount()+" "+model.getDiscount()+"%";
            }

        }
        // A fee counts only when it is non-null and its int value is non-zero.
        if(model.getFee()!=null&&model.getFee().intValue()!=0) {
            if(listPayMethodModel == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())){
                fee = getResources().getString(R.string.phu_phi)+" "+Utils.convertNumberToString(String.valueOf(model.getFee()))+"đ";
            }else {
                fee=listPayMethodModel.getContent().getDescFee()+" "+Utils.convertNumberToString(String.valueOf(model.getFee()))+"đ";
            }
        }
        if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(discount)){
            if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)){
                tvAmountVtPay.setText("");
            }else {
                tvAmountVtPay.setText("(" + fee + ")");
            }
        }else {
            if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(fee)){
                tvAmountVtPay.setText("(" + discount + ")");
            }else {
                tvAmountVtPay.setText("(" + discount + "/" + fee + ")");
            }
        }
        // The used-points row is shown for this one method code and is never hidden again here.
        if("VIETTELID".equals(model.getCode())){
            tvUsedPoints.setVisibility(View.VISIBLE);
        }
    }

    private void getPaymentBuySim() {
        mPresenter.getPaymentBuySim();
    }

    @Override
    public void setPaymentBuySim(MVPaymentBuySim mPaymentBuySimResponse) {
        this.mPaymentBuySimResponse = mPaymentBuySimResponse;
    }


    /**
     * After server validation, the stored payment type picks the call: type 0 places the order,
     * any other type places a pre-order.
     */
    @Override
    public void validateBuySimKHDNSuccess(SimpleResult object) {
        if (mModel.getmPaymentModel().getmPaymentType() == PAYMENT_WHEN_GET_SIM) {
            mPresenter.omiOrderKHDN(mToken.getToken(), mModel);
        } else {
            mPresenter.omiPreOrderKHDN(mToken.getToken(), mModel);
        }
    }

    @Override
    public void validateBuySimKHDNFailed(SimpleResult object) {
        String strNotify = (getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai));
        Toast.showToast(getViewContext(), strNotify);
    }

    @Override
    public void showError() {
        if (isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void showTerm(String termsRequest) {
    }

    @Override
    public void updateVisibleCTT(boolean buyOnline) {
        this.mIsBuySimOnline = buyOnline;
    }

    /**
     * With the video-call flag "1", the order code goes to the video-call screen and this activity
     * closes. Otherwise a non-cancellable success dialog appears, and both of its buttons dismiss
     * it and close the activity.
     */
    @Override
    public void onSuccessOrder(OrderRequestResult orderRequestResult, boolean u) {
        if ("1".equals(khdnBuySimOnlineVideoCallVerify)) {
            Intent intent = new Intent(getActivity(), VideoCallActivity.class);
            intent.putExtra("orderCode", orderRequestResult.getData().getOrderCode());
            intent.putExtra("from_screen", "Mua_sim_DN");
            intent.putExtra("title", getString(R.string.thue_bao_moi));
            getBaseActivity().startActivity(intent);
            getActivity().finish();
        } else {
            UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
            builder.setImgDialog(R.drawable.ic_change_sim_success)
                    .setMessage(getString(R.string.dat_hang_mua_sim_thanh_cong))
                    .setContentButtonSubmit(getString(R.string.done_))
                    .isCancellable(false)
                    .setButtonSubmisListerner(this::onOrderDialogDismiss)
                    .setButtonCloseListerner(this::onOrderDialogDismiss)
                    .isCancellable(false)
                    .build();

        }
    }

    public void onOrderDialogDismiss(Dialog dialog) {
        dialog.dismiss();
        finishActivity();
    }

    /**
     * Opens the success screen and closes this one. A null order code becomes "". The payment type
     * is always the no-payment action value. The cost is tvTotalPayment's text with "đ" removed,
     * and the address joins the shop name and address with ", ".
     */
    @Override
    public void onSuccessOrderV3(ViettelPayPreOrderResult orderRequestResult, boolean isSucc) {
        Intent intent = new Intent(getActivity(), SuccessActivity.class);
        intent.putExtra("orderType", mModel.getTypeNumber());
        String orderCode;
        if (orderRequestResult.getData().getOrderCode() == null) {
            orderCode = "";
        } else {
            orderCode = orderRequestResult.getData().getOrderCode();
        }
        intent.putExtra("orderCode", orderCode);
        int paymentType = Constant.ActionType.KHONG_THANH_TOAN.getValue();
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("numberSim", txtPhonePreRoaming.getText().toString());
        intent.putExtra("totalCost", tvTotalPayment.getText().toString().replace("đ", ""));
        intent.putExtra("address", txtNameShop.getText().toString().trim() + ", " + txtAddressShop.getText().toString().trim());
        intent.putExtra("note", getString(R.string.prepare_docs));
        intent.putExtra("survey_type","sim-so");
        getBaseActivity().startActivity(intent);
        getActivity().finish();


    }

    /**
     * Opens the payment web view with the process and result URLs; the callback keeps this
     * fragment and the result so it can route a later success.
     */
    @Override
    public void onSuccessOrderOnline(ViettelPayPreOrderResult orderRequestResult, boolean isSucc) {
        UtilsTTC.showWebviewViettelpay2(getActivity().getFragmentManager(), orderRequestResult.getData().getUrlProcess(), orderRequestResult.getData().getUrlResult(), new ThanhToanShopKHDNRegisterCallback(this, orderRequestResult));
    }

    /**
     * Records the bank account, then writes the payment type, an empty card list and the bank
     * details into the activity's order model, so an order carries bank data and no cards.
     */
    @Override
    public void onBankplusPay(String accountPhoneNumber, BankModel bankModel) {

        mCustomerBank = new CustomerBank();
        mCustomerBank.setAccount(accountPhoneNumber);
        mCustomerBank.setBankModel(bankModel);

        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<>());
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(accountPhoneNumber);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);

    }

    @Override
    public void onBankplusClose() {

    }

    /**
     * Mirror of onBankplusPay for card payment: the cards are stored and the bank number and bank
     * model are cleared.
     */
    @Override
    public void onCardPay(RealmList<CardItem> realmList) {
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(realmList);

        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(realmList);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(null);
    }

    @Override
    public void onCardClose() {
    }

    /**
     * Keeps the method list so setUpPay can use its labels later, then lets the presenter open
     * checkout.
     */
    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String totalMoney,long shipFee) {
        this.listPayMethodModel=listPayMethodModel;
        mPresenter.onOpenCheckoutPaymentActivity(listPayMethodModel,totalMoney,shipFee);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode event) {
    }

    /**
     * Puts the saved method name into the empty TextView and reads the saved position. The first
     * call only builds the picker, with options from mPaymentBuySimResponse (the parameter is only
     * null-checked). Later calls reload the data and show the picker if it is hidden. A selection
     * goes to onPaymentSelected.
     */
    public void setDataPickerPayment(MVPaymentBuySim mPaymentBuySim, TextView tvPay) {
        if (mPaymentBuySim != null) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(tvPay.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
                tvPay.setText(mModel.getShippingModel().getPayBillMethod().getName());
            }
            mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();
            if (pickerPayment == null) {
                pickerPayment = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment), (data, position) -> onPaymentSelected(tvPay, data, position), mPositionPayment);
            } else {
                pickerPayment.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
                if (!pickerPayment.isShow) {
                    pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
                }
            }

        }
    }


    /**
     * Same flow as setDataPickerPayment for the bill-notification type, using the notify list and
     * onPaymentNotifySelected.
     */
    public void setDataPickerPaymentNotify(MVPaymentBuySim mPaymentBuySim, TextView tvPay) {
        if (mPaymentBuySim != null) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(tvPay.getText().toString()) && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
                tvPay.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
            }
            mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();
            if (pickerNotify == null) {
                pickerNotify = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(R.string.form_reciever_notification), (data, position) -> onPaymentNotifySelected(tvPay, data, position), mPositionNotify);
            } else {
                pickerNotify.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
                if (!pickerNotify.isShow) {
                    pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
                }

            }
        }
    }

    /**
     * Called when the OTP has been sent; the dialog reports back through clickConfirm on this
     * fragment.
     */
    @Override
    public void successOtp(String numberPhone, String email, boolean isReqCreateNumberSimRequest, boolean isBackChangeSimType) {
        MVDialogOtpBuySim dialogOtp = new MVDialogOtpBuySim(numberPhone, email, this, isReqCreateNumberSimRequest, isBackChangeSimType);
        dialogOtp.show(getFragmentManager(), dialogOtp.getTag());
    }

    @Override
    public void failOtp(SimpleResult result) {
    }

    /**
     * The OTP is stored in the model before the order call, so the presenter sends it with the
     * cash-on-pickup order.
     */
    @Override
    public void clickConfirm(String otp, boolean isReqCreateNumberSimRequest, boolean isBackChangeSimType) {
        mModel.setCodeOtpBuySim(otp);
        mPresenter.omiOrderV3ShopKHDN(mToken.getToken(), mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pairs with the registration in onCreate so the bus no longer delivers events to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Warns when the TextView still shows the picker's title text, meaning no real choice was
     * made.
     */
    private void validatePayment(TextView tvPay) {
        if (tvPay.getText().toString().equals(getString(R.string.form_payment))) {
            Toast.showToast(getContext(), R.string.err_payment);
        }
    }

    private void validatePaymentNotify(TextView tvPay) {
        if (tvPay.getText().toString().equals(getString(R.string.form_reciever_notification))) {
            Toast.showToast(getContext(), R.string.err_payment_notify);
        }
    }

    /**
     * Stores code, name and position in the activity's shipping model; the picker methods later
     * read that position back as the preselected row.
     */
    private void setPayBillOrderRequest(ProvinceModel data, int position) {
        MVBill mvBill = new MVBill(data.getCode(), data.getName(), position);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setPayBillMethod(mvBill);
    }

    private void setNotifyBillOrderRequest(ProvinceModel data, int position) {
        MVBill mvBill = new MVBill(data.getCode(), data.getName(), position);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(mvBill);
    }

    /**
     * Shows the name, remembers the position, saves the choice into the model, then checks that it
     * is not the placeholder.
     */
    void onPaymentSelected(TextView tvPay, ProvinceModel data, int position) {
        tvPay.setText(data.getName());
        this.mPositionPayment = position;
        setPayBillOrderRequest(data, position);
        validatePayment(tvPay);
    }

    void onPaymentNotifySelected(TextView tvPay, ProvinceModel data, int position) {
        tvPay.setText(data.getName());
        this.mPositionNotify = position;
        setNotifyBillOrderRequest(data, position);
        validatePaymentNotify(tvPay);
    }

    /**
     * Both close paths of the dialog built in checkBalanceVTPFail dismiss the same stored
     * dialogConfirm.
     */
    void onConfirmDialogDismiss(int pos) {
        dialogConfirm.dismiss();
    }

    void onDismissConfirmClick(View v) {
        dialogConfirm.dismiss();
    }

    /**
     * Opens the link screen with request code 10001 and dismisses the dialog; onActivityResult
     * acts only on 103, so nothing is done with this screen's result.
     */
    void openVtPayLink(String url, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    /**
     * Action code 4 shows an image dialog on the application's current activity, with a button
     * that opens the given link. Any other code shows a text notice built here, with the message,
     * a contact line and a close button.
     */
    @Override
    public void checkBalanceVTPFail(String message, int actionCode, String urlLink) {
        if (4 == actionCode) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kết ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayLink(urlLink, dialog))
                    .build();
        } else {
            dialogConfirm =new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), this::onConfirmDialogDismiss, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onDismissConfirmClick).appendMargin(20)
                    .build();
        }
    }

    @Override
    public void onPaymentViettelPayFail() {
        // A new dialog is built on each call and kept in a field so the anonymous button can
        // dismiss this same instance.
        mPaymentViettelPayFail = new EasyDialogBuilder(getViewContext())
                .appendMargin(20)
                .appendImage(R.drawable.ic_error_add_member_v5)
                .appendMargin(15)
                .appendText(getString(R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int type) {
                        mPaymentViettelPayFail.dismiss();
                    }
                }, 1)
                .appendMargin(15)
                .build();
        mPaymentViettelPayFail.show();
    }

    /**
     * If the float total returned by checkout differs from totalFee, the chosen method and the
     * breakdown are hidden so they are not shown for a stale amount. For example, 130000 against
     * 150000 hides both rows.
     */
    private void updateTotalPayment() {
        if (mModel.getTotalMoney() != totalFee) {
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShipModelComplete() {
    }

    /**
     * Bóc tách terms trả về
     * Nếu nào false thì hide CheckBox, tvName
     * Nếu nào có dữ liệu thì hiện
     */
    private void setProvisions() {
        // Logged-in term JSON is nested under "terms"; guest JSON is flat. Each code is tested by
        // a substring search of the raw text and then read with getString. A found code is added
        // as already clicked and its text is shown; a missing code hides its row. A JSON error
        // skips the rest, including setTerms.
        String content = terms;
        if (content != null && !content.isEmpty()) {
            termsBHOL.setVisibility(View.VISIBLE);
            try {
                JSONObject object;
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                    object = new JSONObject(terms).getJSONObject("terms");
                } else {
                    object = new JSONObject(terms);
                }
                if (terms.contains("ALLOW_SERVICE")) {
                    String termAllowService = object.getString("ALLOW_SERVICE");
                    termModelList.put("ALLOW_SERVICE", new MVTermModel(termAllowService, "ALLOW_SERVICE", true));
                    txtConfirmService.setText(termAllowService);
                } else {
                    rlChkConfirmInfo1.setVisibility(View.GONE);
                }
                if (terms.contains("ALLOW_COMMERCE")) {
                    String termAllowComMerce = object.getString("ALLOW_COMMERCE");
                    termModelList.put("ALLOW_COMMERCE", new MVTermModel(termAllowComMerce, "ALLOW_COMMERCE", true));
                    txtConfirmCommerce.setText(termAllowComMerce);
                } else {
                    rlChkConfirmInfo2.setVisibility(View.GONE);
                }
                if (terms.contains("ALLOW_MARKET")) {
                    String termAllowMarket = object.getString("ALLOW_MARKET");
                    termModelList.put("ALLOW_MARKET", new MVTermModel(termAllowMarket, "ALLOW_MARKET", true));
                    txtConfirmMarket.setText(termAllowMarket);
                } else {
                    rlChkConfirmInfo3.setVisibility(View.GONE);
                }
                mModel.setTerms(getTermCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            termsBHOL.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the code of each clicked term in a fixed order; the second and third are prefixed
     * with a comma. If only the last two are clicked, the result starts with a comma. With an
     * empty map it returns "".
     */
    private String getTermCode() {
        String code = "";
        if (!termModelList.isEmpty()) {
            if (termModelList.get("ALLOW_SERVICE") != null && termModelList.get("ALLOW_SERVICE").isClickTerms()) {
                code += termModelList.get("ALLOW_SERVICE").getCode();
            }
            if (termModelList.get("ALLOW_COMMERCE") != null && termModelList.get("ALLOW_COMMERCE").isClickTerms()) {
                code += "," + termModelList.get("ALLOW_COMMERCE").getCode();
            }
            if (termModelList.get("ALLOW_MARKET") != null && termModelList.get("ALLOW_MARKET").isClickTerms()) {
                code += "," + termModelList.get("ALLOW_MARKET").getCode();
            }
        }
        return code;
    }
}
