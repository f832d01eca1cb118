/*
 * Drives the payment and confirmation screen of a SIM order for an enterprise customer. initLayout
 * takes the shared OrderRequestModel from the hosting DkHoaMangActivity and shows its package,
 * number, shipping, enterprise and user details. It also asks the presenter for the bill-payment
 * and bill-notification options, which come back in setPaymentBuySim. The user then picks those
 * options, a checkout payment method, consent terms and the representative's phone and email, and
 * the handlers write each choice back into the order model. The request button runs a fixed chain
 * of local checks and then presenter validation; on success, the payment type stored in the model
 * decides between a direct order and a pre-order. Navigation to earlier steps uses EventBus step
 * and fragment index events, and the fragment stays registered with EventBus from onCreate to
 * onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter.DieuKhoanThanhToanAdapter;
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
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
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
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ThanhToanKHDNFragment extends ViewFragment<ThanhToanKHDNContract.Presenter> implements ThanhToanKHDNContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener {
    private static final int REQUEST_CODE = 1;
    /**
     * Created in onCreate and read only there, for the change-SIM fee, the policy link, the
     * video-call flag and the consent terms string.
     */
    protected SharedPref mPref;
    /**
     * Radio-style icons for the two payment rows: the click handlers give the selected row the red
     * check icon and the other row the unchecked icon.
     */
    ImageView chkPayWhenShip;
    ImageView chkPayATMVisa;
    /**
     * validateBuySimKHDNSuccess compares the model's payment type with PAYMENT_WHEN_GET_SIM to
     * choose a direct order. onActivityResult writes PAYMENT_CTT for the COD method, and both
     * constants hold 0, so a COD choice also takes the direct-order path.
     */
    public static final int PAYMENT_CTT = 0;
    public static final int PAYMENT_WHEN_GET_SIM = 0;
    TextView savePhoneNumberPerson;
    TextView saveMailPerson;
    TextView errNumberPerson;
    TextView errMailPerson;
    EditText edtMailPerson;
    EditText edtPhoneNumberPerson;
    ImageView editPhoneNumberPerson;
    ImageView editMailPerson;
    /**
     * Phone and email each have a read-only row and an edit row. The edit and save handlers swap
     * which one of the pair is visible.
     */
    RelativeLayout rlPhoneNumberPerson;
    RelativeLayout rlEdtPhoneNumberPerson;
    RelativeLayout rlMailPerson;
    RelativeLayout rlEdtMailPerson;
    TextView buyRules;
    RelativeLayout rlShip;
    TextView txtPayWhenShip;
    TextView txtTitlePayVisa;
    RelativeLayout payWhenShip;
    RelativeLayout payATMVisa;
    ImageView edtInforOrder;
    TextView nameSimPack;
    TextView priceSimPack;
    TextView txtNameSimVas;
    TextView tvTypeHoaMang;
    TextView phonePreRoaming;
    TextView pricePhonePreRoaming;
    TextView totalCost;
    RelativeLayout formPay;
    TextView nameFormPay;
    RelativeLayout formReciever;
    TextView nameFormReciever;
    TextView addressFormReciever;
    /**
     * Extra billing block, made visible by initView only when the number's MNP type equals the POS
     * order type.
     */
    View llInfoBaoCuocTs;
    ImageView edtInforShip;
    TextView priceShip;
    TextView addressShip;
    TextView tvCondition;
    CheckBox chkConfirmTerms;
    CheckBox chkConfirmInfo1;
    CheckBox chkConfirmInfo2;
    CheckBox chkConfirmInfo3;
    TextView txtConfirmService;
    TextView txtConfirmCommerce;
    TextView txtConfirmMarket;
    RelativeLayout rlChkConfirmInfo1;
    RelativeLayout rlChkConfirmInfo2;
    RelativeLayout rlChkConfirmInfo3;
    TextView nameCompany;
    TextView phoneNumberCompany;
    TextView txtTaxCompany;
    TextView dateCompany;
    TextView addressCompany;
    TextView namePerson;
    TextView birthdayPerson;
    TextView faxPerson;
    TextView sexPerson;
    TextView datePerson;
    TextView addressPerson;
    TextView phoneNumberPerson;
    TextView mailPerson;
    TextView nameUser;
    TextView birthdayUser;
    TextView faxUser;
    TextView sexUser;
    TextView dateUser;
    TextView addressUser;
    /**
     * Submit button. It is disabled while a contact field is open for editing and made active
     * again after a valid save or in initView.
     */
    UIButtonCustom tvRequest;
    View llInfoUser;
    View llInfoPerson;
    View llInfoDN;
    View llShipInfo;
    NestedScrollView nestedScrollView;
    /**
     * The host activity's order model, fetched in initLayout. The card, bank and bill-option
     * setters write through the activity's getter instead of this field.
     */
    private OrderRequestModel mModel;
    private DialogContainerView memberDialog;
    /**
     * Shared by checkBalanceVTPFail and showPopupError. The dismiss handlers close whichever
     * dialog it holds at that moment.
     */
    private DialogContainerView dialogConfirm;
    /**
     * Package, number and shipping total computed in setInfoPackage. frPayMethods subtracts
     * feeShip from it, and updateTotalPayment compares it with the model's stored total.
     */
    private long totalFee;
    private boolean isCheckedAccept = false;
    /**
     * Both pickers are created on first use and then reused; later calls only reload their data
     * and positions.
     */
    private BottomSheetPickerUIFragment pickerPayment;
    private BottomSheetPickerUIFragment pickerNotify;
    /**
     * Selected index in each picker's list. It stays -1 until setPaymentBuySim or the
     * picker-opening methods assign it.
     */
    private int mPositionPayment = -1;
    private int mPositionNotify = -1;
    /**
     * Stays null until setPaymentBuySim runs. Until then, the two picker-opening methods do
     * nothing.
     */
    private MVPaymentBuySim mPaymentBuySimResponse;
    /**
     * These flags mirror the last payment row the user tapped, and the two click handlers flip
     * both of them together.
     */
    private boolean isPayWhenShip = true;
    private boolean isPayATMVisa = false;
    private CustomerCard mCustomerCard;
    private int mCurrentPayment;
    private Dialog mPaymentViettelPayFail;
    /**
     * User data loaded in initLayout. Its token goes with every presenter request made from this
     * screen.
     */
    private UserModel mToken;
    private CustomerBank mCustomerBank;
    /**
     * Last values read from the contact editors by checkEdtSdt and checkEdtEmail.
     */
    private String txtPhoneNumberPerson = "";
    private String txtMailPerSon = "";
    private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
    LinearLayout layoutShipId;
    /**
     * Stored from the presenter through updateVisibleCTT.
     */
    private boolean mIsBuySimOnline = false;
    private String changeSimFee;
    /**
     * JSON consent terms read in onCreate. The preference key depends on whether the user has a
     * token, and setProvisions parses the text.
     */
    private String terms = "";
    /**
     * When this holds "1", onSuccessOrder opens the video-call screen instead of the success
     * dialog. It stays null if the flag JSON is missing or does not parse.
     */
    String khdnBuySimOnlineVideoCallVerify;
    private String termsRequest = "";
    /**
     * Only set when the ship info is "mua_sim_tai_nha" and the fee string parses as a long.
     * Otherwise it is reset to 0.
     */
    private long feeShip = 0;
    /**
     * Container for the optional consent rows. setProvisions hides it when terms is null or empty.
     */
    View termsBHOL;
    RelativeLayout rlChoosePayment;
    /**
     * rlPayMethod and llPaymentDetails become visible once a checkout result has been applied.
     * updateTotalPayment hides them again when the order total no longer matches.
     */
    RelativeLayout rlPayMethod;
    FrameLayout frPayMethods;
    TextView tvNamePay;
    TextView tvAmountVtPay;
    TextView tvUsedPoints;
    TextView tvPromotion;
    LinearLayout llPaymentDetails;
    AppCompatTextView tvTotalMoney;
    AppCompatTextView tvTotalShiMoney;
    LinearLayout layoutDiscount;
    AppCompatTextView tvDiscount;
    AppCompatTextView tvDiscountAmount;
    LinearLayout llPromotionalAmount;
    AppCompatTextView tvPromotionalAmount;
    LinearLayout layoutSurcharge;
    AppCompatTextView tvSurchargeAmount;
    AppCompatTextView tvTotalPayment;
    /**
     * Link opened by the terms text when the order's typeNumber equals 11. Other type numbers open
     * a fixed page.
     */
    private String policy;
    /**
     * Stored when the checkout screen is opened. setUpPay reads its discount and fee descriptions
     * when the result comes back, so it must be set before that result arrives.
     */
    private ListPayMethodModel listPayMethodModel;
    /**
     * Consent terms keyed by ALLOW_SERVICE, ALLOW_COMMERCE and ALLOW_MARKET. Only the keys found
     * in the terms string get an entry, through setProvisions.
     */
    private HashMap<String, MVTermModel> termModelList = new HashMap<>();
    public static final float ALPHA_ENABLE = 1.0f;
    public static final float ALPHA_DISABLE = 0.5f;

    public ThanhToanKHDNFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments: all order state comes from the hosting activity in initLayout.
     */
    public static ThanhToanKHDNFragment getInstance() {
        return new ThanhToanKHDNFragment();
    }

    /**
     * Refreshes the shipping, package and enterprise blocks from mModel. Runs on first layout and
     * again from reloadData.
     */
    private void binDataOrder() {
        setInfoShip();
        setInfoPackage();
        setInfoDN();
    }

    /**
     * On a matching email, the value goes to the read-only row and the representative model, the
     * editor closes and submit is re-enabled. An empty field only shows a toast, and an invalid
     * address shows the error label, which the TextWatcher hides on the next keystroke.
     */
    private void checkEdtEmail() {
        txtMailPerSon = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtMailPerson);
        if (txtMailPerSon.isEmpty()) {
            Toast.showToast(getContext(), R.string.input_email_khdn);
        } else {
            // The match uses the field's raw text, while the value that is stored comes from
            // ViewHelpers.trimmedText.
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(edtMailPerson.getText().toString()).matches()) {
                mailPerson.setText(txtMailPerSon);
                mModel.getEnterpriseInfoKHDN().getRepresentative().setEmail(txtMailPerSon);
                rlMailPerson.setVisibility(View.VISIBLE);
                rlEdtMailPerson.setVisibility(View.GONE);
                tvRequest.statusActive();
            } else {
                errMailPerson.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A phone value is accepted when getTextLength reports between 9 and 12 inclusive and
     * Patterns.PHONE matches the raw text. It is then stored in the representative model and
     * submit is re-enabled. Otherwise an empty value gets a toast and anything else shows the
     * inline error.
     */
    private void checkEdtSdt() {
        txtPhoneNumberPerson = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtPhoneNumberPerson);
        if (txtPhoneNumberPerson.isEmpty()) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), R.string.quy_khach_vui_long_nhap_so_dien_thoai);
        } else if (ActivityCallbackHub.getTextLength(edtPhoneNumberPerson) >= 9 && ActivityCallbackHub.getTextLength(edtPhoneNumberPerson) <= 12
                && Patterns.PHONE.matcher(edtPhoneNumberPerson.getText().toString()).matches()) {
            phoneNumberPerson.setText(txtPhoneNumberPerson);
            mModel.getEnterpriseInfoKHDN().getRepresentative().setNumbePhone(txtPhoneNumberPerson);
            rlPhoneNumberPerson.setVisibility(View.VISIBLE);
            rlEdtPhoneNumberPerson.setVisibility(View.GONE);
            tvRequest.statusActive();
        } else {
            errNumberPerson.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts HightLightEventBus 100 ms later on the main looper. This puts it after the step and
     * fragment change events that its callers post just before.
     */
    private void checkHightLight() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * Wires the two contact editors: focus changes restyle them, any edit hides the matching error
     * label, and the IME Done action runs validation.
     */
    private void events() {
        edtPhoneNumberPerson.setOnFocusChangeListener(this::onPhoneFocusChangedImpl);
        edtPhoneNumberPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears a stale error as soon as the user edits, so the label reflects only the
                // last validation.
                errNumberPerson.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPhoneNumberPerson.setOnEditorActionListener(this::onPhoneEditorActionImpl);

        edtMailPerson.setOnFocusChangeListener(this::onMailFocusChangedImpl);
        edtMailPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errMailPerson.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtMailPerson.setOnEditorActionListener(this::onEmailEditorActionImpl);
    }

    /**
     * Attaches the remaining click and check listeners. The consent checkboxes each rebuild the
     * model's term codes when toggled.
     */
    private void onClick() {
        payWhenShip.setOnClickListener(this::onPayWhenShipClickImpl);
        payATMVisa.setOnClickListener(this::onAtmVisaClickImpl);
        editPhoneNumberPerson.setOnClickListener(this::onEditPhoneClickImpl);
        editMailPerson.setOnClickListener(this::onEditMailClickImpl);
        savePhoneNumberPerson.setOnClickListener(this::onSavePhoneClickImpl);
        saveMailPerson.setOnClickListener(this::onCheckEmailClickImpl);
        edtInforOrder.setOnClickListener(this::onOrderInfoClickImpl);
        edtInforShip.setOnClickListener(this::onShipInfoClickImpl);
        tvCondition.setOnClickListener(this::onAcceptTermsClickImpl);
        buyRules.setOnClickListener(this::onTermsClickImpl);
        chkConfirmInfo1.setOnCheckedChangeListener(this::onServiceTermChangedImpl);
        chkConfirmInfo2.setOnCheckedChangeListener(this::onCommerceTermChangedImpl);
        chkConfirmInfo3.setOnCheckedChangeListener(this::onMarketTermChangedImpl);
    }

    /**
     * Posts the fragment index before the step index and passes a position along. postEventBus
     * posts the same two events in the opposite order and without a position.
     */
    private void postEvenBusBack(int stepIndex, int fragmentIndex, boolean isActive, int position) {
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
        EventBus.getDefault().post(new StepIndexEventBus(stepIndex, isActive, position));
    }

    /**
     * Callers pass 0 after a missing package, 1 after missing enterprise or contact data, and 2
     * after a missing or invalid delivery location or the shipping edit link.
     */
    private void postEventBus(int stepIndex, int fragmentIndex, boolean isActive) {
        EventBus.getDefault().post(new StepIndexEventBus(stepIndex, isActive));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
    }

    /**
     * Joins the non-empty parts of the address in the order detail, hamlet, commune, district,
     * province, separated by ", ". For example, detail "12 A" with province "P" and nothing else
     * gives "12 A, P". A null model or no parts gives an empty string.
     */
    private String getAddressShip(ShippingModel shippingModel) {
        String address = "";
        if (shippingModel == null) {
            return address;
        }
        ArrayList<String> arrAddress = new ArrayList<>();
        if (shippingModel.getDetailAddShip() != null && !shippingModel.getDetailAddShip().isEmpty()) {
            arrAddress.add(shippingModel.getDetailAddShip());
        }
        if (shippingModel.getHamletsShipName() != null && !shippingModel.getHamletsShipName().isEmpty()) {
            arrAddress.add(shippingModel.getHamletsShipName());
        }
        if (shippingModel.getCommunesShipName() != null && !shippingModel.getCommunesShipName().isEmpty()) {
            arrAddress.add(shippingModel.getCommunesShipName());
        }
        if (shippingModel.getDistrictShipName() != null && !shippingModel.getDistrictShipName().isEmpty()) {
            arrAddress.add(shippingModel.getDistrictShipName());
        }
        if (shippingModel.getProvinceShipName() != null && !shippingModel.getProvinceShipName().isEmpty()) {
            arrAddress.add(shippingModel.getProvinceShipName());
        }

        // A single part is returned as is, which is the same result the loop below would build.
        if (arrAddress.size() == 1) {
            address = arrAddress.get(0);
            return address;
        }
        for (int i = 0; i < arrAddress.size(); i++) {
            if (i == arrAddress.size() - 1) {
                address += arrAddress.get(i);

            } else {
                address += arrAddress.get(i) + ", ";
            }
        }
        return address;
    }

    /**
     * The options come back asynchronously through setPaymentBuySim.
     */
    private void getPaymentBuySim() {
        mPresenter.getPaymentBuySim();
    }

    /**
     * Builds the consent codes of the checked terms in the fixed order service, commerce, market.
     * Commerce and market each get a leading comma whether or not an earlier code was written. For
     * example, service and market checked gives "S,M", and only commerce checked gives ",C".
     */
    private String getTermCode() {
        String result = "";
        if (!termModelList.isEmpty()) {
            if (termModelList.get("ALLOW_SERVICE") != null && termModelList.get("ALLOW_SERVICE").isClickTerms()) {
                result = result + termModelList.get("ALLOW_SERVICE").getCode();
            }
            if (termModelList.get("ALLOW_COMMERCE") != null && termModelList.get("ALLOW_COMMERCE").isClickTerms()) {
                result = result + "," + termModelList.get("ALLOW_COMMERCE").getCode();
            }
            if (termModelList.get("ALLOW_MARKET") != null && termModelList.get("ALLOW_MARKET").isClickTerms()) {
                result = result + "," + termModelList.get("ALLOW_MARKET").getCode();
            }
        }

        return result;
    }

    /**
     * Hides the ATM/Visa row when the stored user has an empty token. It also sets the default
     * payment type to PAYMENT_WHEN_GET_SIM, shows the extra billing block only for POS orders,
     * renders the buy-rules HTML and enables submit.
     */
    private void initView() {
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            payATMVisa.setVisibility(View.GONE);
        } else {
            payATMVisa.setVisibility(View.VISIBLE);
        }
        if (mModel != null)
            mModel.getmPaymentModel().setmPaymentType(PAYMENT_WHEN_GET_SIM);
        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            llInfoBaoCuocTs.setVisibility(View.VISIBLE);
        } else {
            llInfoBaoCuocTs.setVisibility(View.GONE);
        }
        buyRules.setText(Html.fromHtml(getString(R.string.buy_rules)));
        tvRequest.statusActive();
    }

    /**
     * Looks up every view in the layout. It routes the request button, the two bill-option rows,
     * the three consent texts and the payment-method area to onViewClicked. The listeners attached
     * later by onClick and events in initLayout depend on the fields bound here.
     */
    @Override
    public void bindViewsByRBKPlugin(View layoutView) {
        super.bindViewsByRBKPlugin(layoutView);

        tvRequest = layoutView.findViewById(R.id.tv_request);
        buyRules = layoutView.findViewById(R.id.txt_buy_rules);

        payWhenShip = layoutView.findViewById(R.id.rl_pay_when_ship);
        txtPayWhenShip = layoutView.findViewById(R.id.txt_pay_when_ship);
        txtTitlePayVisa = layoutView.findViewById(R.id.txt_title_pay_visa);
        chkPayWhenShip = layoutView.findViewById(R.id.chk_pay_ship);
        payATMVisa = layoutView.findViewById(R.id.rl_pay_atm_visa);
        chkPayATMVisa = layoutView.findViewById(R.id.chk_pay_atm);


        edtInforOrder = layoutView.findViewById(R.id.edit_infor_order);

        nameSimPack = layoutView.findViewById(R.id.txt_name_sim_pack);
        priceSimPack = layoutView.findViewById(R.id.txt_price_sim_pack);
        txtNameSimVas = layoutView.findViewById(R.id.txt_name_sim_vas);

        tvTypeHoaMang = layoutView.findViewById(R.id.tv_type_hoa_mang);
        phonePreRoaming = layoutView.findViewById(R.id.txt_phone_pre_roaming);
        pricePhonePreRoaming = layoutView.findViewById(R.id.txt_price_phone_pre_roaming);
        totalCost = layoutView.findViewById(R.id.txt_total_cost);


        formPay = layoutView.findViewById(R.id.rl_form_pay);
        nameFormPay = layoutView.findViewById(R.id.txt_form_pay);
        formReciever = layoutView.findViewById(R.id.rl_form_reciever);
        nameFormReciever = layoutView.findViewById(R.id.txt_form_reciever);
        addressFormReciever = layoutView.findViewById(R.id.txt_address_form_reciever);
        llInfoBaoCuocTs = layoutView.findViewById(R.id.ll_info_bao_cuoc_ts);

        edtInforShip = layoutView.findViewById(R.id.edt_infor_ship);
        priceShip = layoutView.findViewById(R.id.txt_price_ship);
        rlShip = layoutView.findViewById(R.id.rl_ship);
        addressShip = layoutView.findViewById(R.id.txt_address_ship);

        nameCompany = layoutView.findViewById(R.id.txt_company);
        phoneNumberCompany = layoutView.findViewById(R.id.txt_phone_number_company);
        txtTaxCompany = layoutView.findViewById(R.id.txt_tax_company);
        dateCompany = layoutView.findViewById(R.id.txt_date_company);
        addressCompany = layoutView.findViewById(R.id.txt_address_company);

        namePerson = layoutView.findViewById(R.id.txt_name_person);
        birthdayPerson = layoutView.findViewById(R.id.txt_birthday_person);
        faxPerson = layoutView.findViewById(R.id.txt_fax_person);
        sexPerson = layoutView.findViewById(R.id.txt_sex_person);
        datePerson = layoutView.findViewById(R.id.txt_date_person);
        addressPerson = layoutView.findViewById(R.id.txt_address_person);
        phoneNumberPerson = layoutView.findViewById(R.id.txt_phone_number_person);
        mailPerson = layoutView.findViewById(R.id.txt_mail_person);
        rlPhoneNumberPerson = layoutView.findViewById(R.id.rl_txt_phone_number_person);
        editPhoneNumberPerson = layoutView.findViewById(R.id.edit_phone_number_person);
        rlEdtPhoneNumberPerson = layoutView.findViewById(R.id.rl_edt_phone_number_person);
        edtPhoneNumberPerson = layoutView.findViewById(R.id.edt_phone_number_person);
        savePhoneNumberPerson = layoutView.findViewById(R.id.save_phone_number_person);
        rlMailPerson = layoutView.findViewById(R.id.rl_txt_mail_person);
        editMailPerson = layoutView.findViewById(R.id.edit_mail_person);
        rlEdtMailPerson = layoutView.findViewById(R.id.rl_edt_mail_person);
        edtMailPerson = layoutView.findViewById(R.id.edt_mail_person);
        saveMailPerson = layoutView.findViewById(R.id.save_mail_person);
        errNumberPerson = layoutView.findViewById(R.id.err_number_person);
        errMailPerson = layoutView.findViewById(R.id.err_mail_person);

        nameUser = layoutView.findViewById(R.id.txt_name_user);
        birthdayUser = layoutView.findViewById(R.id.txt_birthday_user);
        faxUser = layoutView.findViewById(R.id.txt_fax_user);
        sexUser = layoutView.findViewById(R.id.txt_sex_user);
        dateUser = layoutView.findViewById(R.id.txt_date_user);
        addressUser = layoutView.findViewById(R.id.txt_address_user);

        chkConfirmInfo1 = layoutView.findViewById(R.id.chk_confirm_info_1);
        chkConfirmInfo2 = layoutView.findViewById(R.id.chk_confirm_info_2);
        chkConfirmInfo3 = layoutView.findViewById(R.id.chk_confirm_info_3);

        txtConfirmService = layoutView.findViewById(R.id.txt_confirm_info_1);
        txtConfirmCommerce = layoutView.findViewById(R.id.txt_confirm_info_2);
        txtConfirmMarket = layoutView.findViewById(R.id.txt_confirm_info_3);

        rlChkConfirmInfo1 = layoutView.findViewById(R.id.rl_chk_confirm_info_1);
        rlChkConfirmInfo2 = layoutView.findViewById(R.id.rl_chk_confirm_info_2);
        rlChkConfirmInfo3 = layoutView.findViewById(R.id.rl_chk_confirm_info_3);

        tvCondition = layoutView.findViewById(R.id.tv_condition);
        chkConfirmTerms = layoutView.findViewById(R.id.chk_confirm_terms);

        llInfoUser = layoutView.findViewById(R.id.llInfoUser);
        llInfoPerson = layoutView.findViewById(R.id.llInfoPerson);
        llInfoDN = layoutView.findViewById(R.id.llInfoDN);
        llShipInfo = layoutView.findViewById(R.id.llShipInfo);

        nestedScrollView = layoutView.findViewById(R.id.nscView);

        termsBHOL = layoutView.findViewById(R.id.termsBHOL);

        rlChoosePayment = layoutView.findViewById(R.id.rl_choose_payment);
        rlPayMethod = layoutView.findViewById(R.id.ctPayMethod);
        frPayMethods = layoutView.findViewById(R.id.frPayMethods);
        tvNamePay = layoutView.findViewById(R.id.tvName);
        tvAmountVtPay = layoutView.findViewById(R.id.tvAmountVtPay);
        tvUsedPoints = layoutView.findViewById(R.id.tvUsedPoints);
        tvPromotion = layoutView.findViewById(R.id.tvPromotion);
        llPaymentDetails = layoutView.findViewById(R.id.llPaymentDetails);
        tvTotalMoney = layoutView.findViewById(R.id.tvTotalMoney);
        layoutShipId = layoutView.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = layoutView.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount = layoutView.findViewById(R.id.layoutDiscount);
        tvDiscount = layoutView.findViewById(R.id.tvDiscount);
        tvDiscountAmount = layoutView.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount = layoutView.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount = layoutView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = layoutView.findViewById(R.id.layoutSurcharge);
        tvSurchargeAmount = layoutView.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment = layoutView.findViewById(R.id.tvTotalPayment);

        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        formPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        formReciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        txtConfirmService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        txtConfirmCommerce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        txtConfirmMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        frPayMethods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thanh_toan_khdn;
    }

    /**
     * Keeps the method list so setUpPay can read its description texts when the result returns.
     * The presenter then opens the checkout screen.
     */
    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel model, String videoCallVerify, long maGD) {
        listPayMethodModel = model;
        mPresenter.onOpenCheckoutPaymentActivity(model, videoCallVerify, maGD);
    }

    /**
     * Acts only on RESULT_OK with request code 103. The returned PayMethod under "TAG_TOP_UP" sets
     * the payment type: the code "COD" maps to PAYMENT_CTT and any other code to 4. The method's
     * summary row and the returned amount breakdown are then shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                PayMethod topupAmount = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                if (topupAmount.getCode() != null && topupAmount.getCode().equals("COD")) {
                    mModel.getmPaymentModel().setmPaymentType(PAYMENT_CTT);
                } else {
                    mModel.getmPaymentModel().setmPaymentType(4);
                }
                setUpPay(topupAmount);
                setUpPaymentDetails(data);
            }
        }
    }

    /**
     * Error code 4 shows a dialog whose submit button passes msisdn to onLinkVtPayClickImpl. Any
     * other code builds a notice with the message and a close button, and keeps it in
     * dialogConfirm so the two dismiss handlers can close it.
     */
    @Override
    public void checkBalanceVTPFail(String message, int errorCode, String msisdn) {
        if (4 == errorCode) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity()).setImgDialog(R.drawable.icon_change_password_error_new).setMessage(message).setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay").setMarginBottom().setButtonSubmisListerner(dialog -> onLinkVtPayClickImpl(msisdn, dialog)).build();
        } else {
            dialogConfirm = new EasyDialogBuilder(requireActivity()).appendMargin(0)
                    .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(requireActivity()),
                            R.color.color_727272).appendMargin(20)
                    .appendText(getResources().getString(R.string.contract_18008098), R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()),
                            R.color.color_base_price_cdt_internet)
                    .appendMargin(18).appendButton(requireActivity().getResources().getString(R.string.dong),
                            this::dismissConfirmDialogOnDismissImpl, 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity())).setOnClickListenerCloseButton(this::dismissConfirmDialogOnClickImpl).appendMargin(20).
                    build();
            dialogConfirm.show();
        }
    }

    /**
     * Finishes the hosting activity, which ends the whole flow rather than just this fragment.
     */
    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Shows progress before asking the presenter for the terms; showError hides it again on
     * failure.
     */
    @Override
    public void getTerm() {
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * The order of these steps matters. The user token and order model must be loaded before
     * anything reads them, and binDataOrder must run before initView. setProvisions comes last
     * because it writes term codes into mModel.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        getPaymentBuySim();
        initView();
        onClick();
        events();
        setProvisions();
    }

    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    @Override
    public void onBankplusClose() {
    }

    /**
     * Replaces any card payment with the bank account: the card list is emptied and the bank
     * number and model are set, along with mCurrentPayment as the payment type.
     */
    @Override
    public void onBankplusPay(String account, BankModel bankModel) {
        mCustomerBank = new CustomerBank();
        mCustomerBank.setAccount(account);
        mCustomerBank.setBankModel(bankModel);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(new RealmList<CardItem>());
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(account);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);
    }

    @Override
    public void onCardClose() {
    }

    /**
     * The card counterpart of onBankplusPay: it stores the card list and clears both bank fields.
     */
    @Override
    public void onCardPay(RealmList<CardItem> cardItems) {
        mCustomerCard = new CustomerCard();
        mCustomerCard.setCardItems(cardItems);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(cardItems);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankPlusNumber(null);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(null);
    }

    /**
     * Reads settings once per fragment instance. Without a token, the business SIM flag comes
     * straight from its preference key. With a token, it comes from the cached settings JSON. A
     * parse failure is logged and leaves the video-call flag null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        changeSimFee = mPref.getString("changeSimFee", "");
        policy = mPref.getString("required_switch_telco", "");
        String tmpKhdnBuySim;
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            tmpKhdnBuySim = mPref.getString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, "");
        } else {
            GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            tmpKhdnBuySim = getSettingV3Result != null ? getSettingV3Result.getKhdnBuySim() : "";
        }
        FlagKhdnBuySim flagKhdnBuySim = null;
        try {
            flagKhdnBuySim = GsonUtils.getFromJson(tmpKhdnBuySim, FlagKhdnBuySim.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flagKhdnBuySim != null) {
            khdnBuySimOnlineVideoCallVerify = flagKhdnBuySim.getFlagVideoCallVerify();
        }

        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }

        // Registration errors are logged instead of thrown, so the screen still opens. onDestroy
        // unregisters.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds and shows an error dialog whose only button dismisses it. The dialog is kept in a
     * field so the button can reach it.
     */
    @Override
    public void onPaymentViettelPayFail() {
        this.mPaymentViettelPayFail = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 20,
                R.drawable.ic_error_add_member_v5, 15)
                .appendText(getString(R.string.thanh_toan_purchase_fail))
                .appendMargin(15)
                .appendButton(getString(R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int id) {
                        mPaymentViettelPayFail.dismiss();
                    }
                }, 1).appendMargin(15)
                .build();

        this.mPaymentViettelPayFail.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode mv) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onShipModelComplete() {

    }

    /**
     * With the video-call flag "1", it passes the order code and screen labels to
     * VideoCallActivity and finishes. Otherwise it shows a non-cancellable success dialog: its
     * submit button finishes and then runs the "sim-so" survey check, while its close button only
     * finishes.
     */
    @Override
    public void onSuccessOrder(OrderRequestResult orderRequestResult, boolean verifyOrderCode) {
        if ("1".equals(khdnBuySimOnlineVideoCallVerify)) {
            Intent intent = new Intent(getActivity(), VideoCallActivity.class);
            intent.putExtra("orderCode", orderRequestResult.getData().getOrderCode());
            intent.putExtra("title", getString(R.string.thue_bao_moi));
            intent.putExtra("survey_type", "sim-so");
            intent.putExtra("from_screen", "Mua_sim_DN");
            getBaseActivity().startActivity(intent);
            getActivity().finish();
        } else {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setImgDialog(R.drawable.ic_change_sim_success)
                    .setMessage(getString(R.string.dat_hang_mua_sim_thanh_cong))
                    .setContentButtonSubmit(getString(R.string.done_))
                    .isCancellable(false)
                    .setButtonSubmisListerner(this::dismissAndFinishWithSurveyImpl)
                    .setButtonCloseListerner(this::dismissAndFinishImpl)
                    .isCancellable(false)
                    .build();
        }
    }

    /**
     * Opens the payment web view with the process and result URLs from the pre-order. Both
     * callbacks are empty.
     */
    @Override
    public void onSuccessOrderOnline(ViettelPayPreOrderResult orderRequestResult, boolean verifyOrderCode) {
        UtilsTTC.showWebviewViettelpay2(getActivity().getFragmentManager(),
                orderRequestResult.getData().getUrlProcess(),
                orderRequestResult.getData().getUrlResult(), new com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                    }

                    @Override
                    public void registerFail() {
                    }
                });


    }

    @Override
    public void onSuccessOrderV3(ViettelPayPreOrderResult orderRequestResult, boolean verifyOrderCode) {
    }

    /**
     * Central click dispatcher for the views wired in bindViewsByRBKPlugin.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_request:
                // The main terms checkbox is checked first. If it is unchecked, the screen scrolls
                // to the bottom; the post defers the scroll to the view's message queue.
                if (!chkConfirmTerms.isChecked()) {
                    Toast.showToast(getContext(), R.string.chua_chap_nhan_dieu_khoan_mua_hang);
                    nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_DOWN));
                } else {
                    // For POS orders, a label that still equals its placeholder string means no
                    // bill-payment or notification option has been chosen.
                    if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue() && nameFormPay.getText().equals(getString(R.string.form_payment))) {
                        Toast.showToast(getContext(), R.string.chua_chon_hinh_thuc_thanh_toan_cuoc);
                    } else if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue() && nameFormReciever.getText().equals(getString(R.string.form_reciever_notification))) {
                        Toast.showToast(getContext(), R.string.chua_chon_hinh_thuc_thong_bao_cuoc);
                    } else if (mModel.getPackageChange() == null) {
                        Toast.showToast(getContext(), R.string.chua_chon_goi_cuoc);
                        postEventBus(0, 0, true);
                    } else if (!mModel.getShippingModel().isValidateKHDN()) {
                        Toast.showToast(getContext(), R.string.chua_chon_dia_diem_giao_hang);
                        postEventBus(2, 2, true);
                    } else if (mModel.getEnterpriseInfoKHDN() == null || mModel.getNsdInfoKHDN() == null) {
                        Toast.showToast(getContext(), R.string.chua_nhap_du_thong_tin_dn);
                        postEventBus(1, 1, true);
                    } else {
                        // Representative phone and email, then the user's sex, then the
                        // representative's sex. All of them must be non-empty before validation is
                        // sent to the presenter.
                        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone())) {
                            Toast.showToast(getContext(), R.string.chua_nhap_sdt);
                            postEventBus(1, 1, true);
                        } else if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail())) {
                            Toast.showToast(getContext(), R.string.chua_nhap_email);
                            postEventBus(1, 1, true);
                        } else if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getNsdInfoKHDN().getSex())) {
                            Toast.showToast(getContext(), R.string.chua_chon_sex);
                            postEventBus(1, 1, true);
                        } else if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getEnterpriseInfoKHDN().getRepresentative().getSex())) {
                            Toast.showToast(getContext(), R.string.chua_chon_sex);
                            postEventBus(1, 1, true);
                        } else {
                            // The presenter answers with validateBuySimKHDNSuccess or
                            // validateBuySimKHDNFailed.
                            submit();
                        }
                    }
                }


                break;
            case R.id.rl_form_pay:
                this.setDataPickerPayment(mPaymentBuySimResponse, nameFormPay);
                break;
            case R.id.rl_form_reciever:
                this.setDataPickerPaymentNotify(mPaymentBuySimResponse, nameFormReciever);
                break;


            // Tapping the text toggles the checkbox. setChecked fires onServiceTermChangedImpl,
            // which also rebuilds the model's term codes. The same is true of the two cases below.
            case R.id.txt_confirm_info_1:
                chkConfirmInfo1.setChecked(!chkConfirmInfo1.isChecked());
                termModelList.get("ALLOW_SERVICE").setClickTerms(chkConfirmInfo1.isChecked());
                break;
            case R.id.txt_confirm_info_2:
                chkConfirmInfo2.setChecked(!chkConfirmInfo2.isChecked());
                termModelList.get("ALLOW_COMMERCE").setClickTerms(chkConfirmInfo2.isChecked());
                break;
            case R.id.txt_confirm_info_3:
                chkConfirmInfo3.setChecked(!chkConfirmInfo3.isChecked());
                termModelList.get("ALLOW_MARKET").setClickTerms(chkConfirmInfo3.isChecked());
                break;
            // Sends the amount without shipping and the shipping fee separately. For example, a
            // total of 150000 with a fee of 30000 sends "120000" and 30000. The channel is
            // "buysim_nologin" for an empty token and "buysim" otherwise.
            case R.id.frPayMethods:
                // amount to pay without the shipping fee
                long tmp = totalFee - feeShip;
                if (UserModel.loadData(getContext()).getToken().isEmpty()) {
                    mPresenter.getListPayMethod(mToken.getToken(), "buysim_nologin", String.valueOf(tmp), feeShip);
                } else {
                    mPresenter.getListPayMethod(mToken.getToken(), "buysim", String.valueOf(tmp), feeShip);
                }

                break;
        }


    }

    /**
     * Rebinds the summary after earlier steps change, then invalidates a stale payment breakdown.
     */
    @Override
    public void reloadData() {
        binDataOrder();
        updateTotalPayment();
    }

    /**
     * The model's total is set from the checkout result. If it was 150000 and totalFee is now
     * 180000, the chosen method and breakdown are hidden so the user has to pick again.
     */
    private void updateTotalPayment() {
        if (mModel.getTotalMoney() != totalFee) {
            rlPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an empty label from the model's stored option when that option has a code, and
     * reselects its position. The list comes from mPaymentBuySimResponse, not the parameter. The
     * picker is created on first use and afterwards only refreshed and shown if it is not already
     * showing.
     */
    public void setDataPickerPayment(MVPaymentBuySim mvPaymentBuySim, TextView txtFormPay) {

        if (mvPaymentBuySim != null) {

            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(txtFormPay.getText().toString())
                    && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getPayBillMethod().getCode())) {
                txtFormPay.setText(mModel.getShippingModel().getPayBillMethod().getName());
            }
            mPositionPayment = mModel.getShippingModel().getPayBillMethod().getPosition();

            if (pickerPayment == null) {

                pickerPayment = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod()
                        , getContext().getString(R.string.form_payment),
                        (provinceModel, position) -> onPaymentPickedImpl(txtFormPay, provinceModel, position),
                        mPositionPayment);
                pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
            } else {
                pickerPayment.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
                if (!pickerPayment.isShow)
                    pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
            }
        }
    }

    /**
     * The same flow as setDataPickerPayment, for the notification-type list and the notification
     * label.
     */
    public void setDataPickerPaymentNotify(MVPaymentBuySim mvPaymentBuySim, TextView txtFormReceiver) {
        if (mvPaymentBuySim != null) {

            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(txtFormReceiver.getText().toString())
                    && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mModel.getShippingModel().getNotifyBillTypeShip().getCode())) {
                txtFormReceiver.setText(mModel.getShippingModel().getNotifyBillTypeShip().getName());
            }
            mPositionNotify = mModel.getShippingModel().getNotifyBillTypeShip().getPosition();
            if (pickerNotify == null) {

                pickerNotify = new BottomSheetPickerUIFragment((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType()
                        , getContext().getString(R.string.form_reciever_notification),
                        (provinceModel, position) -> onNotifyPickedImpl(txtFormReceiver, provinceModel, position),
                        mPositionNotify);
                pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
            } else {
                pickerNotify.setData((ArrayList<ProvinceModel>) mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
                if (!pickerNotify.isShow)
                    pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
            }
        }
    }

    /**
     * Preselects the first entry of each list, in both the labels and the order model. Both lists
     * must therefore hold at least one entry.
     */
    @Override
    public void setPaymentBuySim(MVPaymentBuySim mvPaymentBuySim) {
        mPaymentBuySimResponse = mvPaymentBuySim;
        nameFormPay.setText(mvPaymentBuySim.getPayBillMethod().get(0).getName());
        mPositionPayment = 0;
        setPayBillOrderRequest(mvPaymentBuySim.getPayBillMethod().get(0), 0);
        nameFormReciever.setText(mvPaymentBuySim.getNotifyBillType().get(0).getName());
        mPositionNotify = 0;
        setNotifyBillOrderRequest(mvPaymentBuySim.getNotifyBillType().get(0), 0);

    }

    /**
     * Hides progress only when it is showing.
     */
    @Override
    public void showError() {
        if (isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void showTerm(String model) {

    }

    @Override
    public void updateVisibleCTT(boolean isBuySimOnline) {
        mIsBuySimOnline = isBuySimOnline;
    }

    /**
     * Shows the server's message, or a generic message when the result is null. Both buttons of
     * the non-cancellable dialog only dismiss it, so the user stays on this screen.
     */
    @Override
    public void validateBuySimKHDNFailed(SimpleResult simpleResult) {
        String msg = getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.error_dialog)
                .setMessage(simpleResult != null ? simpleResult.getMessage() : msg)
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonSubmisListerner(ThanhToanKHDNFragment::dismissFailedDialogImpl)
                .setButtonCloseListerner(ThanhToanKHDNFragment::dismissFailedDialogImpl)
                .isCancellable(false)
                .build();
    }

    /**
     * A payment type of 0, which comes from the pay-when-ship row, initView or a COD method,
     * places the order directly. Any other type, such as 4 from the ATM/Visa row or a non-COD
     * method, goes through a pre-order.
     */
    @Override
    public void validateBuySimKHDNSuccess(SimpleResult result) {
        if (mModel.getmPaymentModel().getmPaymentType() == PAYMENT_WHEN_GET_SIM) {
            mPresenter.omiOrderKHDN(mToken.getToken(), mModel);
        } else {
            mPresenter.omiPreOrderKHDN(mToken.getToken(), mModel);
        }
    }

    private void validatePayment(TextView txtFormPay) {
        if (txtFormPay.getText().toString().equals(R.string.form_payment)) {
            Toast.showToast(getContext(), R.string.err_payment);
        }
    }

    private void validatePaymentNotify(TextView txtFormReceiver) {
        if (txtFormReceiver.getText().toString().equals(R.string.form_reciever_notification)) {
            Toast.showToast(getContext(), R.string.err_payment_notify);
        }
    }

    /**
     * Passes the given string as the "LINK" extra to the web view activity with request code
     * 10001, then dismisses the dialog.
     */
    void onLinkVtPayClickImpl(String link, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", link);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    void onCheckEmailClickImpl(View view) {
        checkEdtEmail();
    }

    /**
     * Records the market consent and rebuilds the model's comma-joined term codes.
     */
    void onMarketTermChangedImpl(CompoundButton buttonView, boolean isChecked) {
        termModelList.get("ALLOW_MARKET").setClickTerms(isChecked);
        mModel.setTerms(getTermCode());
    }

    /**
     * Gives the email editor a green border on focus. On blur it restores the default border and
     * hides the soft keyboard.
     */
    void onMailFocusChangedImpl(View v, boolean b) {
        if (b)
            edtMailPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_border_green_edt_change));
        else {
            edtMailPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_defaut_edittext));
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtMailPerson.getWindowToken(), 0);
        }
    }

    /**
     * Shows the picked notification option and stores it in the order's shipping model with its
     * position.
     */
    void onNotifyPickedImpl(TextView txtFormReceiver, ProvinceModel provinceModel, int position) {
        txtFormReceiver.setText(provinceModel.getName());
        mPositionNotify = position;
        setNotifyBillOrderRequest(provinceModel, position);
        validatePaymentNotify(txtFormReceiver);
    }

    /**
     * Shows the picked bill-payment option and stores it in the order's shipping model with its
     * position.
     */
    void onPaymentPickedImpl(TextView txtFormPay, ProvinceModel provinceModel, int position) {
        txtFormPay.setText(provinceModel.getName());
        mPositionPayment = position;
        setPayBillOrderRequest(provinceModel, position);
        validatePayment(txtFormPay);
    }

    /**
     * Applies the same focus styling and keyboard hiding as the email editor, to the phone editor.
     */
    void onPhoneFocusChangedImpl(View v, boolean b) {
        if (b)
            edtPhoneNumberPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_border_green_edt_change));
        else {
            edtPhoneNumberPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_defaut_edittext));
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtPhoneNumberPerson.getWindowToken(), 0);
        }
    }

    void onPopupCloseClickImpl(View v) {
        dialogConfirm.dismiss();
    }

    void onPopupDismissImpl(int id) {
        dialogConfirm.dismiss();
    }

    /**
     * Marks the pay-when-ship row as selected and sets payment type 0, which leads to a direct
     * order.
     */
    void onPayWhenShipClickImpl(View view) {
        chkPayWhenShip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_red_gh));
        chkPayATMVisa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck_red_new));
        txtPayWhenShip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
        txtTitlePayVisa.setTextColor(ContextCompat.getColor(getContext(), R.color.color_44494D));
        isPayWhenShip = true;
        isPayATMVisa = false;
        mModel.getmPaymentModel().setmPaymentType(0);
    }

    /**
     * IME Done validates the phone and consumes the action. Other actions return false so the
     * default handling runs.
     */
    boolean onPhoneEditorActionImpl(TextView team, int actionId, KeyEvent key) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkEdtSdt();
            return true;
        }
        return false;
    }

    /**
     * IME Done validates the email and consumes the action. Other actions fall through to the
     * default handling.
     */
    boolean onEmailEditorActionImpl(TextView team, int actionId, KeyEvent key) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkEdtEmail();
            return true;
        }
        return false;
    }

    /**
     * Marks the ATM/Visa row as selected and sets payment type 4, which leads to a pre-order.
     */
    void onAtmVisaClickImpl(View view) {
        chkPayATMVisa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_red_gh));
        chkPayWhenShip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck_red_new));
        txtPayWhenShip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_44494D));
        txtTitlePayVisa.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
        isPayATMVisa = true;
        isPayWhenShip = false;
        mModel.getmPaymentModel().setmPaymentType(4);
    }

    /**
     * Opens the email editor and disables submit until a valid email is saved through
     * checkEdtEmail.
     */
    void onEditMailClickImpl(View v) {
        rlMailPerson.setVisibility(View.GONE);
        errMailPerson.setVisibility(View.GONE);
        rlEdtMailPerson.setVisibility(View.VISIBLE);
        tvRequest.statusDisable();
    }

    /**
     * Records the commerce consent and rebuilds the model's term codes.
     */
    void onCommerceTermChangedImpl(CompoundButton buttonView, boolean isChecked) {
        termModelList.get("ALLOW_COMMERCE").setClickTerms(isChecked);
        mModel.setTerms(getTermCode());
    }

    void onSavePhoneClickImpl(View v) {
        checkEdtSdt();
    }

    /**
     * Opens the phone editor and disables submit until a valid number is saved through
     * checkEdtSdt.
     */
    void onEditPhoneClickImpl(View v) {
        rlPhoneNumberPerson.setVisibility(View.GONE);
        errNumberPerson.setVisibility(View.GONE);
        rlEdtPhoneNumberPerson.setVisibility(View.VISIBLE);
        tvRequest.statusDisable();
    }

    /**
     * Opens a fixed terms page unless typeNumber is 11, in which case it opens the policy link
     * read in onCreate. The dialog's callback does nothing.
     */
    void onTermsClickImpl(View v) {
        if (mModel.getTypeNumber() != 11) {
            new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                    "http://terms.example/omni-huongdan/dieukhoan-app.html", () -> {
                    }).show();
        } else {
            new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                    policy, () -> {
                    }).show();
        }
    }

    /**
     * Records the service consent and rebuilds the model's term codes.
     */
    void onServiceTermChangedImpl(CompoundButton buttonView, boolean isChecked) {
        termModelList.get("ALLOW_SERVICE").setClickTerms(isChecked);
        mModel.setTerms(getTermCode());
    }

    /**
     * Jumps to step 2, where delivery is entered, then triggers the delayed highlight.
     */
    void onShipInfoClickImpl(View view) {
        postEventBus(2, 2, true);
        checkHightLight();

    }

    /**
     * Jumps to step 0, where the package is chosen, then triggers the delayed highlight.
     */
    void onOrderInfoClickImpl(View view) {
        postEventBus(0, 0, true);
        checkHightLight();
    }

    /**
     * Lets a tap on the label toggle the main terms checkbox.
     */
    void onAcceptTermsClickImpl(View view) {
        if (chkConfirmTerms.isChecked())
            chkConfirmTerms.setChecked(false);
        else
            chkConfirmTerms.setChecked(true);
    }

    void dismissAndFinishImpl(Dialog dialog) {
        dialog.dismiss();
        finishActivity();
    }

    /**
     * The survey check runs after the finish call, for the "sim-so" survey type.
     */
    void dismissAndFinishWithSurveyImpl(Dialog dialog) {
        dialog.dismiss();
        finishActivity();
        SurveyUtils.checkProcessSurveyV1("sim-so");
    }

    /**
     * The delivery block is shown when a shipping model exists. Address visibility depends only on
     * the delivery address, so the notification address line can show empty text. feeShip is reset
     * on every call, so leaving home delivery brings it back to 0.
     */
    private void setInfoShip() {
        if (mModel != null) {
            ShippingModel shippingModel = mModel.getShippingModel();
            ShippingModel notifyShippingModel = mModel.getmShippingModelThongBaoCuoc();
            if (shippingModel != null) {
                llShipInfo.setVisibility(View.VISIBLE);
            }
            if (getAddressShip(shippingModel).isEmpty()) {
                addressShip.setVisibility(View.GONE);
                addressFormReciever.setVisibility(View.GONE);
            } else {
                addressShip.setVisibility(View.VISIBLE);
                addressFormReciever.setVisibility(View.VISIBLE);
                addressShip.setText(getAddressShip(shippingModel));
                addressFormReciever.setText(getAddressShip(notifyShippingModel));
            }
            // The fee string is parsed only for home delivery. A parse failure is logged and
            // leaves feeShip at 0.
            feeShip = 0;
            // The fee counts only for the "mua_sim_tai_nha" delivery mode. A value that is not
            // numeric, such as "30.000", throws and leaves feeShip at 0.
            if (!mModel.getShipInfo().isEmpty() && mModel.getShipInfo().equals("mua_sim_tai_nha")) {
                try {
                    if (!StringUtils.isNullOrEmpty(mModel.getShippingModel().getShipFee())) {
                        feeShip = Long.parseLong(mModel.getShippingModel().getShipFee());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(feeShip, new StringBuilder(), "\u0111", priceShip);
        }
    }

    /**
     * Shows the package name, a comma-joined list of extra service names, the package price, the
     * order type text and the chosen number, then computes totalFee. For example, package 90000,
     * number 50000 and ship 20000 give 160000 for a prepaid order and 70000 for POS, because POS
     * leaves out the package price.
     */
    private void setInfoPackage() {
        if (mModel == null) {
            return;
        }
        if (mModel.getPackageChange() != null) {
            nameSimPack.setVisibility(View.VISIBLE);
            nameSimPack.setText(mModel.getPackageChange().getPackageName());
        } else {
            nameSimPack.setVisibility(View.GONE);
        }
        StringBuilder nameVas = new StringBuilder();
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : mModel.getServicePackages()) {
                // A name is appended without a separator while the builder's trimmed length is 0.
                // If the first name is blank, the second one follows it with no ", ".
                if (DialogWindowHelper.trimmedLength(nameVas) == 0) {
                    nameVas.append(servicePackage.getServiceName());
                } else {
                    nameVas.append(", ");
                    nameVas.append(servicePackage.getServiceName());
                }
            }
        }

        if (nameVas.toString().length() == 0) {
            txtNameSimVas.setVisibility(View.GONE);
        } else {
            txtNameSimVas.setVisibility(View.VISIBLE);
            txtNameSimVas.setText(String.format(getContext().getString(R.string.tt_service_format), nameVas.toString()));
        }

        if (mModel != null) {
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(priceSimPack, NumberUtils.formatViettel(mModel.getPackagePrice()), "\u0111");
        } else {
            priceSimPack.setText("0\u0111");
        }

        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            tvTypeHoaMang.setText(getString(R.string.hoa_mang_tra_sau));
        } else {
            tvTypeHoaMang.setText(getString(R.string.hoa_mang_tra_truoc));
        }

        // The number row is hidden when there is no ISDN yet.
        if (mModel.getNumberModel() != null && !StringUtils.isEmpty(mModel.getNumberModel().getIsdn())) {
            phonePreRoaming.setVisibility(View.VISIBLE);
            phonePreRoaming.setText(mModel.getNumberModel().getIsdn());
        } else {
            phonePreRoaming.setVisibility(View.GONE);
        }
        long numberFee = 0;
        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            numberFee = mModel.getNumberModel().getPosPrice();
        } else {
            numberFee = mModel.getNumberModel().getPrePrice();
        }
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(numberFee, new StringBuilder(), "\u0111", pricePhonePreRoaming);

        // Parses the same fee string as setInfoShip. This keeps totalFee minus feeShip equal to
        // the package and number price.
        long shipFee = 0;
        if (!mModel.getShipInfo().isEmpty()) {
            if (mModel.getShipInfo().equals("mua_sim_tai_nha")) {
                try {
                    if (!StringUtils.isNullOrEmpty(mModel.getShippingModel().getShipFee())) {
                        shipFee = Long.parseLong(mModel.getShippingModel().getShipFee());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            totalFee = numberFee + shipFee;
        } else {
            totalFee = mModel.getPackagePrice() + numberFee + shipFee;
        }
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(totalFee, new StringBuilder(), "\u0111", totalCost);
    }

    void dismissConfirmDialogOnClickImpl(View view) {
        dialogConfirm.dismiss();
    }

    void dismissConfirmDialogOnDismissImpl(int id) {
        dialogConfirm.dismiss();
    }

    private static void dismissFailedDialogImpl(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Enterprise and representative blocks appear only when their records exist. The
     * representative's phone and email are also copied into the editors, so editing starts from
     * the current value. The user's sex shows blank when empty; for both people, "M" maps to one
     * label and any other value to the other.
     */
    private void setInfoDN() {
        if (mModel == null) {
            return;
        }
        EnterpriseInfoKHDN enterpriseInfoKHDN = mModel.getEnterpriseInfoKHDN();
        if (enterpriseInfoKHDN != null) {
            llInfoDN.setVisibility(View.VISIBLE);
            nameCompany.setText(enterpriseInfoKHDN.getName());
            phoneNumberCompany.setText(enterpriseInfoKHDN.getIdNo());
            txtTaxCompany.setText(enterpriseInfoKHDN.getIdTin());
            dateCompany.setText(enterpriseInfoKHDN.getBirthday());
            addressCompany.setText(enterpriseInfoKHDN.getAddress());

            Representative representative = enterpriseInfoKHDN.getRepresentative();
            if (representative != null) {
                llInfoPerson.setVisibility(View.VISIBLE);
                namePerson.setText(representative.getName());
                birthdayPerson.setText(representative.getBirthday());
                faxPerson.setText(representative.getIdNo());
                if (representative.getSex().equals("M")) {
                    sexPerson.setText(getString(R.string.nam));
                } else {
                    sexPerson.setText(getString(R.string.nu));
                }
                datePerson.setText(representative.getIssueDate());
                addressPerson.setText(representative.getIssuePlace());
                phoneNumberPerson.setText(representative.getNumbePhone());
                edtPhoneNumberPerson.setText(phoneNumberPerson.getText().toString());
                mailPerson.setText(representative.getEmail());
                edtMailPerson.setText(mailPerson.getText().toString());
            }
        }

        NsdInfoKHDN nsdInfoKHDN = mModel.getNsdInfoKHDN();
        if (nsdInfoKHDN != null) {
            llInfoUser.setVisibility(View.VISIBLE);
            nameUser.setText(nsdInfoKHDN.getName());
            birthdayUser.setText(nsdInfoKHDN.getBirthday());
            faxUser.setText(nsdInfoKHDN.getIdNo());
            if (StringUtils.isNullOrEmpty(nsdInfoKHDN.getSex())) {
                sexUser.setText("");
            } else if (nsdInfoKHDN.getSex().equals("M")) {
                sexUser.setText(getString(R.string.nam));
            } else {
                sexUser.setText(getString(R.string.nu));
            }
            dateUser.setText(nsdInfoKHDN.getIssueDate());
            addressUser.setText(nsdInfoKHDN.getIssuePlace());
        }
    }

    /**
     * Wraps the picked option's code, name and position in an MVBill. The stored position is what
     * the picker reselects when it is opened again.
     */
    private void setNotifyBillOrderRequest(ProvinceModel value, int position) {
        MVBill mvBill = new MVBill(value.getCode(), value.getName(), position);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(mvBill);
    }

    /**
     * Stores the picked bill-payment option the same way, so setDataPickerPayment can read back
     * its code, name and position.
     */
    private void setPayBillOrderRequest(ProvinceModel value, int position) {
        MVBill mvBill = new MVBill(value.getCode(), value.getName(), position);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().setPayBillMethod(mvBill);
    }

    /**
     * With a token, the consent texts sit under a nested "terms" object; without one, they are at
     * the top level. Each known key gets a termModelList entry and its row text, and rows for
     * missing keys are hidden. The codes are then written to the model. A parse error is logged
     * and skips every step after the failing one.
     */
    private void setProvisions() {

        if (terms == null || terms.isEmpty()) {
            termsBHOL.setVisibility(View.GONE);
        } else {
            termsBHOL.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject;
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                    jsonObject = new JSONObject(terms).getJSONObject("terms");
                } else {
                    jsonObject = new JSONObject(terms);
                }

                // The presence test searches the raw string. If a key name appears only inside a
                // value, getString throws and the remaining keys are skipped.
                if (terms.contains("ALLOW_SERVICE")) {
                    String value = jsonObject.getString("ALLOW_SERVICE");
                    termModelList.put("ALLOW_SERVICE", new MVTermModel(value, "ALLOW_SERVICE", true));
                    txtConfirmService.setText(value);
                } else {
                    rlChkConfirmInfo1.setVisibility(View.GONE);
                }

                if (terms.contains("ALLOW_COMMERCE")) {
                    String valueCommerce = jsonObject.getString("ALLOW_COMMERCE");
                    termModelList.put("ALLOW_COMMERCE", new MVTermModel(valueCommerce, "ALLOW_COMMERCE", true));
                    txtConfirmCommerce.setText(valueCommerce);
                } else {
                    rlChkConfirmInfo2.setVisibility(View.GONE);
                }

                if (terms.contains("ALLOW_MARKET")) {
                    String valueMarket = jsonObject.getString("ALLOW_MARKET");
                    termModelList.put("ALLOW_MARKET", new MVTermModel(valueMarket, "ALLOW_MARKET", true));
                    txtConfirmMarket.setText(valueMarket);
                } else {
                    rlChkConfirmInfo3.setVisibility(View.GONE);
                }
                mModel.setTerms(getTermCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The discount part is built from a non-empty discount other than "0", and the fee part from a
     * non-null, non-zero fee. Each part uses the server description when there is one and a
     * default label otherwise. Both parts give "(discount/fee)", one part is shown alone in
     * parentheses, and neither leaves the text empty.
     */
    private void setUpPay(PayMethod topupAmount) {
        rlPayMethod.setVisibility(View.VISIBLE);
        tvNamePay.setText(topupAmount.getName());
        String tmpDiscount = "";
        String tmpFull = "";

        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(topupAmount.getDiscount()) && !topupAmount.getDiscount().equals("0")) {
            if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
                tmpDiscount = getResources().getString(R.string.discount) + " " + topupAmount.getDiscount() + "%";
            } else {
                tmpDiscount = listPayMethodModel.getContent().getDescDiscount() + " " + topupAmount.getDiscount() + "%";
            }
        }

        if (topupAmount.getFee() != null && topupAmount.getFee() != 0) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
                tmpFull = getResources().getString(R.string.phu_phi) + " " + Utils.convertNumberToString(String.valueOf(topupAmount.getFee())) + "\u0111";
            } else {
                tmpFull = listPayMethodModel.getContent().getDescFee() + " " + Utils.convertNumberToString(String.valueOf(topupAmount.getFee())) + "\u0111";
            }
        }

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(tmpDiscount)) {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(tmpFull)) {
                tvAmountVtPay.setText("");
            } else {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", tmpFull, ")");
            }
        } else {
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(tmpFull)) {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvAmountVtPay, "(", tmpDiscount, ")");
            } else {
                tvAmountVtPay.setText("(" + tmpDiscount + "/" + tmpFull + ")");
            }
        }

        // The points row is made visible only for the "VIETTELID" method code.
        if ("VIETTELID".equals(topupAmount.getCode())) {
            tvUsedPoints.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the checkout breakdown from the result extras. The local listPayMethodModel comes from
     * the result and hides the field. Each optional row is shown only when its amount is non-zero,
     * and the parsed total and the final payment are also written into mModel.
     */
    private void setUpPaymentDetails(Intent data) {
        Bundle b = data.getExtras();
        if (b != null) {
            String totalMoney = b.getString("totalmoney", "");
            boolean isKhdn = b.getBoolean("isKhdn");
            Long totalAmount = b.getLong("totalshipmoney");
            float pointOfUse = b.getFloat("pointofuse");
            ListPayMethodModel listPayMethodModel = (ListPayMethodModel) b.getSerializable("paymethodmodel");
            float promotionalAmount = b.getFloat("promotionalamount");
            String surchargeAmount = b.getString("SURCHARGEAMOUNT", "");
            float totalPayment = b.getFloat("totalpayment");
            PayMethod topupAmountModelServer = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");

            llPaymentDetails.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(totalMoney)) {
                // This stored total is what updateTotalPayment later compares with totalFee.
                mModel.setTotalMoney(Float.parseFloat(totalMoney));
                tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + "\u0111");
            }

            if (isKhdn) {
                layoutShipId.setVisibility(View.VISIBLE);
                tvTotalShiMoney.setText(NumberUtils.formatViettel(totalAmount) + "\u0111");
            } else {
                layoutShipId.setVisibility(View.GONE);
            }

            if (pointOfUse != 0) {
                layoutDiscount.setVisibility(View.VISIBLE);
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(topupAmountModelServer.getDiscount()) && !(com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel))) {
                    tvDiscount.setText(listPayMethodModel.getContent().getDescDiscount() + " " + topupAmountModelServer.getDiscount() + "%");
                } else {
                    tvDiscount.setText(getResources().getString(R.string.discount) + " " + topupAmountModelServer.getDiscount() + "%");
                }

                // Points are rounded to a whole amount before formatting; for example, 12345.6
                // becomes 12346 and is shown with a minus sign.
                tvDiscountAmount.setText("-" + Utils.convertNumberToString(String.valueOf(Math.round(pointOfUse))) + "\u0111");
            } else {
                layoutDiscount.setVisibility(View.GONE);
            }

            if (promotionalAmount != 0) {
                llPromotionalAmount.setVisibility(View.VISIBLE);
                tvPromotionalAmount.setText("-" + Utils.convertNumberToString(String.valueOf(promotionalAmount)) + "\u0111");
            } else {
                llPromotionalAmount.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(surchargeAmount) && !surchargeAmount.equals("0")) {
                layoutSurcharge.setVisibility(View.VISIBLE);
                tvSurchargeAmount.setText("+" + surchargeAmount + "\u0111");
            } else {
                layoutSurcharge.setVisibility(View.GONE);
            }

            if (totalPayment != 0) {
                tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + "\u0111");
                mModel.setTotalPayment(totalPayment);
            }
        }
    }

    /**
     * Dismisses any dialog already held in dialogConfirm before building the new one, so the two
     * never stack. Both the accept button and the close button dismiss it.
     */
    private void showPopupError(String noticeMessage, int eroor) {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }
        dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40,
                R.drawable.error_dialog_ic, 18)
                .appendTittle(getActivity().getString(R.string.notify))
                .appendMargin(8)
                .appendText(noticeMessage, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), this::onPopupDismissImpl, 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(this::onPopupCloseClickImpl)
                .build();


        dialogConfirm.show();
    }

    /**
     * Starts server-side validation of the full order with the user's token.
     */
    private void submit() {
        mPresenter.validateBuySimKHDN(mToken.getToken(), mModel);
    }

    /**
     * No-op: OTP results are not handled on this screen.
     */
    @Override
    public void failOtp(SimpleResult result) {
    }

    @Override
    public void successOtp(String result, String otp, boolean isReInputOtp, boolean isReOrder) {
    }
}
