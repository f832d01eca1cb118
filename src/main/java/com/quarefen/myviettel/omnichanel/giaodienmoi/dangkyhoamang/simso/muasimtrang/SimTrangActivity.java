/*
 * Collects a buyer's name, phone number, SIM quantity and delivery address for a blank-SIM order.
 * It shows the SIM price, delivery fee and totals, then places the order through the payment
 * method chosen in a pager. initView starts a chain of callbacks: getCheckSum calls fetchFeeShip,
 * which calls getFeeShip, which calls startInitialPayment; that step loads the payment methods and
 * the wallet balance. Pressing pay branches on the selected method's code: a wallet balance check
 * followed by an OTP dialog, a saved-card token flow, or preOrderWhiteSim, whose result is routed
 * to a webview, a deeplink or the SDK. listPaymentMethod is shared by the adapter, the selection
 * code and the card-token callbacks, and those callbacks index into it by a position captured when
 * the request was sent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.multiSim.dialog.DialogOtpMSimPayment;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.viewmodel.SimTrangViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.ConfigSimTrangResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.interfaces.MerchantService;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Screen for ordering blank SIMs. getLayoutId, getViewModel, initView and observeViewModel are
 * overrides of BaseActivity, and the form state lives in SimTrangViewModel.
 */
public class SimTrangActivity extends BaseActivity<SimTrangViewModel> {
    private static final String CODE_CHECK_RESULT_PAYMENT = "code_result_payment";
    /**
     * The same value is sent as the literal "251" to callInitialPaymentInvoice in
     * callPaymentVtPaySuccess, so the two must be changed together.
     */
    public final int TYPE_SIM_TRANG = 251;
    AppCompatTextView tvInfoSimPrice;

    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Backing list for the payment pager. It is cleared and refilled in place, and each change is
     * followed by notifyDataSetChanged. selectPaymentMethod keeps one entry selected, and
     * payMethodSelected returns the first selected entry.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Set by handleVtPayBalance and read by linkVTPay. While it is null, linkVTPay falls back to
     * an empty URL and shows an error toast.
     */
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Token id of the saved card to pay with, or null when no card is chosen. It is written by the
     * adapter's OnGetTokenId callback, by setValueCreateTokenIdVnPayCard and by the token
     * responses. onClick and payVnPayPreOrder read it.
     */
    private String createTokenIdVnPayCard = null;
    private DialogOtpMSimPayment dialogConfirmOTP;
    /**
     * Holds whichever pre-order popup is open, either the failure popup or the success popup,
     * because both builders assign this field.
     */
    private DialogContainerView failureDialog;
    private DialogContainerView successDialog;
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Shared by the transaction-result popups in resultCallInitialPayment and by the
     * not-enough-money popup, so each dismiss helper below closes whichever of these was built
     * last.
     */
    private DialogContainerView successPaymentDialog;
    /**
     * The generic error popup from showPopupError. dismissErrorDialogAt closes it.
     */
    private DialogContainerView dialogContainerView;
    View rlChoosePayment;
    ViewPager vp_pay_method;
    CircleIndicator indicator;
    AddressPickerView addressView;
    CustomEditTextNew edtPhone;
    CustomEditTextNew edtFullName;
    CustomEditTextNew edtSimQuantity;
    AppCompatTextView tvOrderName;
    AppCompatTextView tvQuantity;
    AppCompatTextView tvSimPrice;
    AppCompatTextView tvDeliveryFee;
    AppCompatTextView tvTotal;
    AppCompatTextView tvTotalPrice;
    UIButtonCustom btnPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sim_trang;
    }

    @Override
    public SimTrangViewModel getViewModel() {
        // Each call builds a new provider, but the provider returns the single activity-scoped
        // instance of SimTrangViewModel. Repeated getViewModel() calls therefore share fields such
        // as totalSimPrice and checkSumVnpay.
        return new ViewModelProvider(this).get(SimTrangViewModel.class);
    }

    /**
     * Looks up every view by id under the given root. The three clickable views all forward to
     * onClick, which tells them apart by id.
     */
    public void bindViewsByRBKPlugin(View view) {
        rlChoosePayment = view.findViewById(R.id.rl_choose_payment);
        vp_pay_method = view.findViewById(R.id.vp_pay_method);
        indicator = view.findViewById(R.id.indicator);
        addressView = view.findViewById(com.sellania.vietteldiscovery.R.id.address_view);
        edtPhone = view.findViewById(R.id.edt_phone);
        edtFullName = view.findViewById(R.id.edt_full_name);
        edtSimQuantity = view.findViewById(R.id.edt_sim_quantity);
        tvOrderName = view.findViewById(R.id.tv_order_name);
        tvQuantity = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_quantity);
        tvSimPrice = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sim_price);
        tvInfoSimPrice = view.findViewById(R.id.tv_info_sim_price);
        tvDeliveryFee = view.findViewById(R.id.tv_delivery_fee);
        tvTotalPrice = view.findViewById(R.id.tv_total_price);
        tvTotal = view.findViewById(R.id.tv_total);
        btnPay = view.findViewById(R.id.btn_pay);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimTrangActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.tv_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimTrangActivity.this.onClick(view);
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimTrangActivity.this.onClick(view);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Applies the enter animation right after the base class creates the screen.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation after finish, so every path that closes the screen, including
        // the back button and dialogs, uses it.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only while more than one entry is on the back stack. With one or none,
        // the activity finishes, so a single remaining fragment is never popped on its own.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void initView(Bundle bundle) {
        // Views must be bound before initListener runs, because the listeners are attached to the
        // bound fields.
        bindViewsByRBKPlugin(this);
        initStatusBar();
        initListener();
        // start() puts this extra only when a non-empty order code is given. When it is present,
        // that order's payment result is checked and shown before the form is used.
        String orderCode = getIntent().getStringExtra(ngun.fwxn(3789));
        if (!StringUtils.isNullOrEmpty(orderCode)) {
            getViewModel().callCheckResultPayment(this, orderCode, this::handleCheckResultPayment);
        }
        // getConfig fills configSim, which observeViewModel routes to showConfig. updateQuantity
        // and getSimQuantityError both read price and limit from that value.
        getViewModel().getConfig(this);
        // The checksum callback starts the chain fetchFeeShip, then getFeeShip, then
        // startInitialPayment, so payment methods load only after the checksum and the fee are
        // back.
        getViewModel().getCheckSum(this, this::fetchFeeShip);
    }

    private void initListener() {
        // Phone and name are validated on every keystroke and again when the field loses focus.
        // Each validation also refreshes the pay button.
        edtPhone.setOnTextChangeListener(this::validatePhoneOnChange);
        edtPhone.setOnTextFocusChangeListener(this::validatePhoneOnFocusChange);
        edtFullName.setOnTextChangeListener(this::validateFullNameOnChange);
        edtFullName.setOnTextFocusChangeListener(this::validateFullNameOnFocusChange);
        // Quantity is validated on focus loss here and on every change inside updateQuantity,
        // which also recomputes the totals.
        edtSimQuantity.setOnTextFocusChangeListener(this::validateQuantityOnFocusChange);
        edtSimQuantity.setOnTextChangeListener(this::updateQuantity);
        addressView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onChangeDetailAddress(String detailAddress) {
                // The validity of the whole address picker is stored in isValidDataForm, which
                // checkEnableButton requires to be exactly TRUE.
                getViewModel().addressInput = detailAddress;
                getViewModel().isValidDataForm.setValue(addressView.checkValidInput());
                checkEnableButton();
                checkFocusAddress();
            }

            @Override
            public void onProvinceSelected(int index, ProvinceData data) {
                // When the picker clears a level (data is null), an empty ProvinceModel is still
                // stored, so the view model sees a value with no code or name.
                ProvinceModel province = new ProvinceModel();
                if (data != null) {
                    province.setCode(data.getCode());
                    province.setName(data.getName());
                }
                // Index 1 to 4 selects city, district, commune or village. Any other index stores
                // nothing but still revalidates the form.
                if (index == 1) {
                    getViewModel().provinceCity.setValue(province);
                } else if (index == 2) {
                    getViewModel().provinceDistrict.setValue(province);
                } else if (index == 3) {
                    getViewModel().provinceCommune.setValue(province);
                } else if (index == 4) {
                    getViewModel().provinceVillage.setValue(province);
                }
                getViewModel().isValidDataForm.setValue(addressView.checkValidInput());
                checkEnableButton();
                checkFocusAddress();
            }
        });
    }

    /**
     * Runs after every address change so that none of the three text fields keeps focus while the
     * address is edited.
     */
    private void checkFocusAddress() {
        edtPhone.clearFocus();
        edtFullName.clearFocus();
        edtSimQuantity.clearFocus();
    }

    @Override
    public void observeViewModel() {
        // Resets city, district and commune before observing. provinceVillage is not reset here.
        getViewModel().provinceCity.setValue(null);
        getViewModel().provinceDistrict.setValue(null);
        getViewModel().provinceCommune.setValue(null);
        getViewModel().configSim.observe(this, this::showConfig);
        getViewModel().feeShip.observe(this, this::showDeliveryFee);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used by the tv_view_all branch of onClick. Any result other than
        // RESULT_OK rebuilds the pager through initPayment instead of applying a choice.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the returned Intent is used without a null check, so
                // CheckoutPaymentActivity must always return data with the method.
                PayMethod payMethod = (PayMethod) data.getSerializableExtra(ngun.fwxn(3790));
                Bundle extras = data.getExtras();
                if (extras != null) {
                    ListPayMethodModel listPayMethodModel = (ListPayMethodModel) extras.getSerializable(ngun.fwxn(3791));
                    setUpPaymentDetails(payMethod);
                }
                // updateListPayment marks the returned method selected and moves it to the front,
                // whether it replaces an existing entry or is new.
                updateListPayment(payMethod);
                checkEnableButton();
            } else {
                initPayment();
            }
        } else if (requestCode == 10001) {
            // 10001 is the request code of both link-page launches (linkVTPay and openVtPayLink).
            // On return, the balance is checked again so the pager can show the linked number.
            getViewModel().checkBalanceVTP(this, getViewModel().getAmountGetList(), this::handleBalanceAfterActivity);
        }
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor(ngun.fwxn(3726)));
        // Utils.setupUI receives the root view of the whole window.
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    /**
     * Recreates the adapter on every call, then requests methods only when the payable amount
     * string is non-empty. Any exception thrown while starting that request is swallowed, which
     * leaves the pager empty.
     */
    private void initPayment() {
        intAdapterPayment();
        if (!this.getViewModel().getAmountGetList().isEmpty()) {
            try {
                getViewModel().getPaymentMethod(this, this.getViewModel().getAmountGetList(), this::applyPaymentMethods);
            } catch (Exception ex) {

            }
        }
    }

    private void intAdapterPayment() {
        // The adapter reports card choices through OnGetTokenId. A null card clears the token, so
        // the next payment goes without a saved card.
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, this::selectPaymentMethod, new PaymentMethodAdapter.OnGetTokenId() {
            @Override
            public void getCreateIdToken(VnpayCardModel vnpayCardModel, int position) {
                if (vnpayCardModel != null) {
                    createTokenIdVnPayCard = vnpayCardModel.getCreateTokenId();
                } else {
                    createTokenIdVnPayCard = null;
                }
            }
        });
        paymentMethodAdapter.setOnLinkCard(this::onPaymentMethodClick);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // Gap of 16 dp between pager pages, converted to pixels for this screen's density.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0f, this));
        indicator.setViewPager(vp_pay_method);
    }

    void validatePhoneOnChange(String text) {
        showErrorIfAny(edtPhone, getPhoneError());
        checkEnableButton();
    }

    /**
     * Validates only when focus is lost (false), so entering a field never shows an error for it.
     */
    void validatePhoneOnFocusChange(boolean hasFileFocus) {
        if (!hasFileFocus) {
            showErrorIfAny(edtPhone, getPhoneError());
            checkEnableButton();
        }
    }

    void validateFullNameOnChange(String text) {
        showErrorIfAny(edtFullName, getFullNameError());
        checkEnableButton();
    }

    void validateFullNameOnFocusChange(boolean hasFileFocus) {
        if (!hasFileFocus) {
            showErrorIfAny(edtFullName, getFullNameError());
            checkEnableButton();
        }
    }

    void validateQuantityOnFocusChange(boolean hasFileFocus) {
        if (!hasFileFocus) {
            showErrorIfAny(edtSimQuantity, getSimQuantityError());
            checkEnableButton();
        }
    }

    /**
     * Recomputes the SIM subtotal and the visible totals from the typed quantity. It reads
     * configSim without a null check, so the config must already be loaded. Example: a quantity of
     * 3 at price_sim 50000 stores totalSimPrice "150000", and both total views show getTotalFee
     * formatted with the suffix.
     */
    void updateQuantity(String newText) {
        String check = ngun.fwxn(3727);
        String zeroQuantityText = ngun.fwxn(3728);
        try {
            int quantity = Integer.parseInt(newText.trim());
            long price = getViewModel().configSim.getValue().getPrice_sim();
            // The int quantity is multiplied by a long price, so the product is computed as a long
            // and does not wrap at the int limit.
            getViewModel().totalSimPrice = String.valueOf(quantity * price);
            // A quantity of 0 still stores "0" as the subtotal but hides both total views. Text
            // that is not a number takes the catch branch, which stores an empty subtotal instead.
            if (quantity == 0) {
                tvQuantity.setText(zeroQuantityText);
                tvTotal.setVisibility(View.GONE);
                tvTotalPrice.setVisibility(View.GONE);
            } else {
                tvQuantity.setText(String.format(ngun.fwxn(3729), quantity));
                tvTotal.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.VISIBLE);
            }
            tvTotal.setText(StringUtils.formatMoney(getViewModel().getTotalFee()) + check);
            tvTotalPrice.setText(StringUtils.formatMoney(getViewModel().getTotalFee()) + check);
        } catch (NumberFormatException exception) {
            getViewModel().totalSimPrice = "";
            tvQuantity.setText(zeroQuantityText);
            tvTotal.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        // Validation runs after the parse in every case, so an out-of-range or non-numeric
        // quantity shows its error and disables the pay button.
        showErrorIfAny(edtSimQuantity, getSimQuantityError());
        checkEnableButton();
    }

    /**
     * Fills the pager from the server result. It moves the QR-code method to the front, selects
     * the first entry, starts a card-token request for each card method, then redraws. The
     * adapter's amount comes from the same string that initPayment checked to be non-empty.
     */
    void applyPaymentMethods(ListPayMethodModel result) {
        paymentMethodAdapter.setAmountPayment(Double.parseDouble(getViewModel().getAmountGetList()));
        paymentMethodAdapter.setContent(result.getContent());
        listPaymentMethod.clear();
        listPaymentMethod.addAll(result.getPayMethod());
        // Move the QR code method to the front of the list
        for (int j = 0; j < listPaymentMethod.size(); j++) {
            if (PaymentMethod.VNPAY_QRCODE.getCode().equals(listPaymentMethod.get(j).getCode())) {
                PayMethod paymentMethodVn = listPaymentMethod.remove(j);
                listPaymentMethod.add(0, paymentMethodVn);
                break;
            }
        }
        if (!listPaymentMethod.isEmpty()) {
            listPaymentMethod.get(0).setSelected(true);
            // Token requests capture the positions after the reorder, so their callbacks update
            // the entries as now ordered.
            getListCardToken(listPaymentMethod);
            setUpPaymentDetails(result.getPayMethod().get(0));
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Error code 0 shows the success popup, which finishes the screen when it is dismissed. Any
     * other code shows the failure popup with the server message.
     */
    void handleCheckResultPayment(CheckResultPaymentModel result) {
        if (result.getErrorCode() == 0) {
            showPopupPreOrderSuccess(result.getData().getMessage_success(), result.getOrderCode());
        } else {
            showPopupPreOrderFail(result.getMessage());
        }
    }

    /**
     * The content argument is not read. This step makes the payment list load only after the
     * delivery fee has arrived.
     */
    void startInitialPayment(String content) {
        initPayment();
        // The balance request runs alongside the method request, and its callback writes into
        // paymentMethodAdapter, which initPayment has just recreated.
        getViewModel().checkBalanceVTP(this, getViewModel().getAmountGetList(), this::handleVtPayBalance);
    }

    void fetchFeeShip(String quatity) {
        getViewModel().getFeeShip(this, this::startInitialPayment);
    }

    /**
     * dataVTPay is stored for every result, so linkVTPay can use its URL. Error code 4 skips only
     * the phone-number label, because the other branches read the number from getDataUrl().
     */
    void handleVtPayBalance(CheckBalanceVTPResult result) {
        dataVTPay = result.getDataUrl();
        if (result.getErrorCode() != 4) {
            paymentMethodAdapter.updatePhoneNumber(getString(R.string.format_phone_number), result.getDataUrl().getIsdn());
        }
    }

    /**
     * Keeps exactly one entry selected. The position must be in range, because setUpPaymentDetails
     * reads that entry directly.
     */
    void selectPaymentMethod(int showPosition) {
        for (int k = 0; k < listPaymentMethod.size(); k++) {
            listPaymentMethod.get(k).setSelected(showPosition == k);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        setUpPaymentDetails(listPaymentMethod.get(showPosition));
        checkEnableButton();

    }

    void onPaymentMethodClick(int position, PayMethod paymentMethod) {
        // The wallet method opens its link page. Any other method starts a card-token creation for
        // the entry at this position.
        if (paymentMethod.getCode().equals(ngun.fwxn(3730))) {
            linkVTPay();
        } else {
            vnpayCreateToken(UserModel.loadData(this).getPhoneNumber(), UserModel.loadData(this).getToken(), getViewModel().checkSumVnpay, listPaymentMethod.get(position).getCode(), position);
        }
    }

    /**
     * A null config is ignored. The price is written to both the info view and the summary view
     * with the same suffix.
     */
    void showConfig(ConfigSimTrangResult.ConfigSimTrangResponse configSimTrangResponse) {
        if (configSimTrangResponse == null) {
            return;
        }
        if (configSimTrangResponse.getPrice_sim() != null) {
            String price = ngun.fwxn(3731);
            tvInfoSimPrice.setText(StringUtils.formatMoney(configSimTrangResponse.getPrice_sim().toString()) + price);
            tvSimPrice.setText(StringUtils.formatMoney(configSimTrangResponse.getPrice_sim().toString()) + price);
        }
        tvOrderName.setText(configSimTrangResponse.getName());
    }

    void showDeliveryFee(Long fee) {
        new ShippingModel();
        // Assumes the observed fee is never null, since toString is called on it.
        tvDeliveryFee.setText(StringUtils.formatMoney(fee.toString()) + ngun.fwxn(3732));
    }

    /**
     * Same phone-label update as handleVtPayBalance, but it leaves dataVTPay unchanged.
     */
    void handleBalanceAfterActivity(CheckBalanceVTPResult result) {
        if (result.getErrorCode() != 4) {
            paymentMethodAdapter.updatePhoneNumber(getString(R.string.format_phone_number), result.getDataUrl().getIsdn());
        }
    }

    /**
     * Error code 0 continues with the wallet payment, 2 shows the not-enough-money popup, 4 offers
     * the link page, and any other code shows the server message as a toast.
     */
    void handleBalanceForPayment(PayMethod paymentMethod, CheckBalanceVTPResult result) {
        if (result.getErrorCode() == 0) {
            paymentWithVTP(paymentMethod);
        } else if (2 == result.getErrorCode()) {
            showPopupNotEnoughMoney(result);
        } else if (4 == result.getErrorCode()) {
            showPopupLinkVTP(result);
        } else {
            Toast(result.getMessage());
        }
    }

    void payVnPayWithToken(PayMethod paymentMethod, Dialog dialog) {
        // Token type 1 with the current card token, used when the user confirms the saved-card
        // prompt in payVnPayPreOrder.
        paymentOrder(paymentMethod, 1, createTokenIdVnPayCard);
        dialog.dismiss();
    }

    void payVnPayWithoutToken(PayMethod paymentMethod, Dialog dialog) {
        // Token type 0 and no token: the pre-order goes ahead without a saved card.
        paymentOrder(paymentMethod, 0, null);
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Dispatches the pre-order result by method code to the matching handler: a deeplink app, a
     * card webview, the gateway webview or the SDK. A code that matches none of the branches does
     * nothing further.
     */
    void routePaymentByMethod(PayMethod paymentMethod, OmiPreOrderV2Result result) {
        String code = paymentMethod.getCode();
        if (code.equals(ngun.fwxn(3741))) {
            paymentShoppe(result);
        } else if (code.equals(ngun.fwxn(3740)) || code.equals(ngun.fwxn(3736)) || code.equals(ngun.fwxn(3735))
                || code.equals(ngun.fwxn(3734)) || code.equals(ngun.fwxn(3733))) {
            openVnPayPaymentWebview(result, paymentMethod);
        } else if (code.equals(ngun.fwxn(3739))) {
            openPaymentGateWebview(result);
        } else if (code.equals(ngun.fwxn(3738))) {
            paymentMomo(result);
        } else if (code.equals(ngun.fwxn(3737))) {
            paymentZalo(result);
        }
    }

    void showPreOrderFailFromMessage(String message) {
        showPopupPreOrderFail(message);
    }

    /**
     * On the success code it shows a toast and opens the OTP dialog with the returned checksum and
     * transaction id. Error "10" shows the failed dialog with the over-500k flag. Two other codes
     * set the quota flag, one more opens the pre-order failure popup, and anything else shows the
     * failed dialog with only the message.
     */
    void handleVtPayResult(CreatePaymentRequestResult result) {
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        if (result.getErrorCode().equals(ngun.fwxn(3742))) {
            Toast.showToast(this, result.getMessage());
            callPaymentVtPaySuccess(result.getData().getChecksum(), result.getData().getTransId());
        } else {
            String tag = ngun.fwxn(3743);
            if (result.getErrorCode().equals(String.valueOf(10))) {
                dialog.setNote(result.getMessage());
                dialog.setOver500k(true);
                dialog.show(getSupportFragmentManager(), tag);
            } else if (result.getErrorCode().equals(ngun.fwxn(3744))) {
                dialog.setNote(result.getMessage());
                dialog.setLimitQuota(true);
                dialog.show(getSupportFragmentManager(), tag);
            } else if (result.getErrorCode().equals(ngun.fwxn(3745))) {
                dialog.setNote(result.getMessage());
                dialog.setLimitQuota(true);
                dialog.show(getSupportFragmentManager(), tag);
            } else if (result.getErrorCode().equals(ngun.fwxn(3746))) {
                showPopupPreOrderFail(result.getMessage());
            } else {
                dialog.setNote(result.getMessage());
                dialog.show(getSupportFragmentManager(), tag);
            }

        }
    }

    void showVtPayError(String message) {
        showPopupError(message, getResources().getString(R.string.dong_y));
    }

    void dismissSuccessPaymentAtFirst(int index) {
        successPaymentDialog.dismiss();
    }

    void dismissSuccessPaymentView(View view) {
        successPaymentDialog.dismiss();
    }

    void dismissSuccessPaymentAt(int index) {
        successPaymentDialog.dismiss();
    }

    private void dismissSuccessPaymentFromView(View view) {
        successPaymentDialog.dismiss();
    }

    void dismissErrorDialogAt(int index) {
        dialogContainerView.dismiss();
    }


    /**
     * Opens the link page from the popup, with request code 10001, so onActivityResult checks the
     * balance again when it closes. The popup is dismissed after the launch.
     */
    private void openVtPayLink(CheckBalanceVTPResult result, Dialog dialog) {
        Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
        String url = result.getDataUrl().getUrl();
        intent.putExtra(ngun.fwxn(3747), url);
        String title = getString(R.string.vtpay_link_title);
        intent.putExtra(ngun.fwxn(3748), title);
        intent.putExtra(ngun.fwxn(3749), true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    /**
     * The not-enough-money popup is stored in successPaymentDialog, which is why this helper
     * closes that field.
     */
    void dismissNotEnoughMoneyDialogAt(int index) {
        successPaymentDialog.dismiss();
    }

    private void dismissNotEnoughMoneyView(View view) {
        successPaymentDialog.dismiss();
    }

    void dismissFailureDialogAt(int index) {
        failureDialog.dismiss();
    }

    void dismissSuccessAndFinish(int index) {
        // finish also runs from the dismiss listener set in showPopupPreOrderSuccess, so the
        // screen closes by either path.
        failureDialog.dismiss();
        finish();
    }

    private void linkVTPay() {
        // The URL comes from the last balance check. Before that check returns, the empty fallback
        // leads to the error toast.
        String url = dataVTPay != null ? (dataVTPay.getUrl()) : "";
        if (!url.isEmpty()) {
            Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
            intent.putExtra(ngun.fwxn(3750), url);
            String title = getString(R.string.vtpay_link_title);
            intent.putExtra(ngun.fwxn(3751), title);
            intent.putExtra(ngun.fwxn(3752), true);
            startActivityForResult(intent, 10001);
        } else {
            android.widget.Toast.makeText(this, getString(R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the gateway page through the platform FragmentManager. Success finishes the activity,
     * failure shows a toast, and both change-SIM callbacks do nothing.
     */
    private void openPaymentGateWebview(OmiPreOrderV2Result result) {
        FragmentManager fm = getFragmentManager();
        String pageUrl = result.getData().getUrlProcess();
        String urlResult = result.getData().getUrlResult();
        UtilsTTC.showWebviewViettelpayMultiSim(ngun.fwxn(3753), fm, pageUrl, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {

            @Override
            public void registerSuccess() {
                finish();
            }

            @Override
            public void registerFail() {
                Toast.showToast(SimTrangActivity.this, getString(R.string.giao_dich_that_bai));
            }

        }, new WebViewViettelpay.CallbackChangeSim() {

            @Override
            public void checkSurvey() {

            }

            @Override
            public void getOrderCode(String orderCode, boolean success) {

            }
        });
    }

    private void openVnPayPaymentWebview(OmiPreOrderV2Result omiPreOrderV2Result, PayMethod paymentMethod) {
        String pageUrl = omiPreOrderV2Result.getData().getUrlProcess();
        String urlResult = omiPreOrderV2Result.getData().getUrlResult();
        String payMethodCode = paymentMethod.getCode();
        // The order type is sent as the decimal string form of WHITE_SIM's value.
        String typeOrder = "" + Constant.OrderType.WHITE_SIM.getValue();
        UtilsTTC.showWebviewVnPay(this, ngun.fwxn(3754), pageUrl, urlResult, payMethodCode, typeOrder, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerSuccess() {
                finish();
            }

            @Override
            public void registerAction(String status) {

            }

            @Override
            public void registerFail() {
                Toast.showToast(SimTrangActivity.this, getString(R.string.giao_dich_that_bai));
            }
        }, new WebViewViettelpay.CallbackChangeSim() {

            @Override
            public void checkSurvey() {

            }

            @Override
            public void getOrderCode(String orderCode, boolean success) {

            }
        });
    }

    /**
     * The back button goes through onBackPressed. tv_view_all opens the full method list for a
     * result. The pay button starts payment for the selected method, and nothing happens when no
     * method is selected.
     */
    public void onClick(View view) {
        int nId = view.getId();
        if (nId != R.id.btn_back) {
            if (nId != R.id.btn_pay) {
                if (nId == R.id.tv_view_all) {
                    Intent intent = new Intent(this, CheckoutPaymentActivity.class);
                    String totalfee = getViewModel().getAmountGetList();
                    intent.putExtra(ngun.fwxn(3792), totalfee);
                    intent.putExtra(ngun.fwxn(3793), 0);
                    intent.putExtra(ngun.fwxn(3794), ngun.fwxn(3795));
                    intent.putExtra(ngun.fwxn(3796), false);
                    String code;
                    // An empty code is sent when nothing is selected, so the list screen receives
                    // no preselected method.
                    if (payMethodSelected() == null) {
                        code = "";
                    } else {
                        code = payMethodSelected().getCode();
                    }
                    intent.putExtra(ngun.fwxn(3797), code);
                    startActivityForResult(intent, 103);
                }
            } else {
                PayMethod paymentMethodSelect = payMethodSelected();
                if (paymentMethodSelect != null) {
                    if (ngun.fwxn(3798).equals(paymentMethodSelect.getCode())) {
                        // The wallet path checks the balance first, and handleBalanceForPayment
                        // decides whether to pay, top up, link or report an error.
                        getViewModel().checkBalanceVTP(this, getViewModel().getAmountGetList(), result -> handleBalanceForPayment(paymentMethodSelect, result));
                    } else if (paymentMethodSelect.getCode().equals(ngun.fwxn(3799)) || paymentMethodSelect.getCode().equals(ngun.fwxn(3800))) {
                        // Card methods without a chosen token prompt the user first. With a token,
                        // the pre-order is sent as type 0 with that token.
                        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                            payVnPayPreOrder(paymentMethodSelect);
                        } else {
                            paymentOrder(paymentMethodSelect, 0, createTokenIdVnPayCard);
                        }
                    } else {
                        paymentOrder(paymentMethodSelect, 0, null);
                    }
                }
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Returns the first selected entry, or null when the list is empty or nothing is selected.
     */
    private PayMethod payMethodSelected() {
        if (listPaymentMethod.isEmpty()) {
            return null;
        }
        PayMethod payMethod = null;
        for (int p = 0; p < listPaymentMethod.size(); p++) {
            if (listPaymentMethod.get(p).isSelected()) {
                return listPaymentMethod.get(p);
            }
        }
        return payMethod;
    }

    private void payVnPayPreOrder(PayMethod paymentMethod) {
        String title = ngun.fwxn(3755);
        String msg = ngun.fwxn(3756);
        // Submit pays with the current card token (type 1), the dismiss button pays without one
        // (type 0), and the close button only dismisses.
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(this).setMessageTitle(title).setTextSizeTitleMessage(18.0f), msg).setTextColorMessage(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(ngun.fwxn(3757)).setOrientationButton(LinearLayout.HORIZONTAL).setContentButtonDismis(ngun.fwxn(3758)).setButtonSubmisListerner(dialog -> payVnPayWithToken(paymentMethod, dialog)).setButtonDismisListener(dialog -> payVnPayWithoutToken(paymentMethod, dialog)).setButtonCloseListerner(SimTrangActivity::dismissDialog).build();
    }

    private void paymentMomo(OmiPreOrderV2Result omiPreOrderV2Result) {
        String action = ngun.fwxn(3759);
        // The chained assignment gives both static fields in ApplicationController the same value,
        // and the flag is set before the app is left.
        ApplicationController.SCREEN_TO_MOMO = ApplicationController.type_screen_payment = ngun.fwxn(3760);
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            // Any exception from parsing or starting the deeplink, including no app able to handle
            // it, falls back to a second fixed URI launched in a new task.
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(omiPreOrderV2Result.getData().getDeeplink()));
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to the store page when the app cannot be opened
            Intent launchIntent = new Intent(action);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setData(Uri.parse(ngun.fwxn(3761)));
            startActivity(launchIntent);
        }
    }

    public void paymentShoppe(OmiPreOrderV2Result omiPreOrderV2Result) {
        String action = ngun.fwxn(3801);
        // Same pattern as paymentMomo with different action, marker and fallback URI values.
        ApplicationController.SCREEN_TO_MOMO = ApplicationController.type_screen_payment = ngun.fwxn(3802);
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(omiPreOrderV2Result.getData().getDeeplink()));
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to the store page when the app cannot be opened
            Intent launchIntent = new Intent(action);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setData(Uri.parse(ngun.fwxn(3803)));
            startActivity(launchIntent);
        }
    }

    /**
     * Sends the form, the normalised quantity, the payment type and the bank code. The parameter
     * shadows the token field, so callers choose which token to send. A success result is routed
     * by method, and a failure message opens the failure popup.
     */
    private void paymentOrder(PayMethod paymentMethod, int typeTokenVnPayCard, String createTokenIdVnPayCard) {
        getViewModel().preOrderWhiteSim(this, edtFullName.getText(), edtPhone.getText(), getQuantity(), getPaymentType(paymentMethod), getBankCode(paymentMethod), "", createTokenIdVnPayCard, typeTokenVnPayCard, result -> routePaymentByMethod(paymentMethod, result), this::showPreOrderFailFromMessage);

    }

    private void paymentWithVTP(PayMethod paymentMethodSelect) {
        // The wallet payment sends no bank code or card token. Its result goes to
        // handleVtPayResult.
        getViewModel().callAPIVtpConnect(this, edtFullName.getText(), edtPhone.getText(), getQuantity(), getPaymentType(paymentMethodSelect), this::handleVtPayResult, this::showVtPayError);
    }

    /**
     * Sets the same return markers as the deeplink payments, then hands the deeplink to the SDK.
     * Success and cancel are ignored, and only a missing app leads to the store page.
     */
    private void paymentZalo(OmiPreOrderV2Result omiPreOrderV2Result) {
        ApplicationController.SCREEN_TO_MOMO = ApplicationController.type_screen_payment = ngun.fwxn(3762);
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        MerchantService zalo = ZaloPaySDK.getInstance();
        String deeplink = omiPreOrderV2Result.getData().getDeeplink();
        PayOrderListener listener = new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(final String transactionId, final String transToken, final String appTransId) {

            }

            @Override
            public void onPaymentCanceled(final String zpTransToken, final String appTransId) {

            }

            @Override
            public void onPaymentError(final ZaloPayError zaloPayError, final String zpTransToken, final String appTransId) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(SimTrangActivity.this);
                }
            }

        };
        zalo.payOrder(this, deeplink, ngun.fwxn(3763), listener);
    }

    private void setUpPaymentDetails(PayMethod result) {
        // Rebinds the indicator so its dot count follows the adapter's current item count.
        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();
        setValueCreateTokenIdVnPayCard(result);
    }

    /**
     * Clears the token, then, for the two card codes only, takes the token of the last selected
     * card, because the loop does not stop at a match. Example: cards [a, b selected, c selected]
     * give c's token id.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod paymentMethod) {
        createTokenIdVnPayCard = null;
        if (paymentMethod.getCode().equals(ngun.fwxn(3764)) || paymentMethod.getCode().equals(ngun.fwxn(3765))) {
            if (paymentMethod.getListCard() != null) {
                for (int i1 = 0; i1 < paymentMethod.getListCard().size(); i1++) {
                    if (paymentMethod.getListCard().get(i1).isSelected()) {
                        createTokenIdVnPayCard = paymentMethod.getListCard().get(i1).getCreateTokenId();
                    }
                }
            }
        }
    }

    /**
     * Applies the method returned from the full list. An existing entry with the same code is
     * replaced and swapped to the front; otherwise the method is inserted at the front. Either way
     * it becomes the only selected entry and the card token is recomputed.
     */
    private void updateListPayment(PayMethod paymentMethod) {
        String linkableCode = ngun.fwxn(3777);
        String linkableCode1 = ngun.fwxn(3778);
        if (listPaymentMethod.size() > 0) {
            boolean found = false;
            for (int k = 0; k < listPaymentMethod.size(); k++) {
                // Every entry the loop visits is deselected before it is compared. Entries after a
                // match are visited too, so only the matched method stays selected.
                listPaymentMethod.get(k).setSelected(false);
                if (listPaymentMethod.get(k).getCode().equals(paymentMethod.getCode())) {
                    // Replace the existing entry with the returned one and move it to the front
                    listPaymentMethod.set(k, paymentMethod);
                    listPaymentMethod.get(k).setSelected(true);
                    listPaymentMethod.get(k).setListCard(paymentMethod.getListCard());
                    if (listPaymentMethod.get(k).getCode().equals(linkableCode1) || listPaymentMethod.get(k).getCode().equals(linkableCode)) {
                        listPaymentMethod.get(k).setShowTextLinked(true);
                        if (paymentMethod.getListCard() != null && !paymentMethod.getListCard().isEmpty()) {
                            listPaymentMethod.get(k).setTextLink("");
                            listPaymentMethod.get(k).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(k).setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(k).setCheckLink(true);
                        }
                    } else {
                        listPaymentMethod.get(k).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(paymentMethod);
                    vp_pay_method.setCurrentItem(0);
                    // After the swap the matched method is at index 0, and the former first entry,
                    // already deselected, sits at k. The loop then continues over the remaining
                    // indexes.
                    Collections.swap(listPaymentMethod, k, 0);
                    found = true;
                } else if (k == listPaymentMethod.size() - 1) {
                    // Not in the list yet: insert it at the front
                    if (!found) {
                        paymentMethod.setSelected(true);
                        if (paymentMethod.getCode().equals(linkableCode1) || paymentMethod.getCode().equals(linkableCode)) {
                            paymentMethod.setShowTextLinked(true);
                            if (paymentMethod.getListCard() != null && !paymentMethod.getListCard().isEmpty()) {
                                paymentMethod.setTextLink("");
                                paymentMethod.setCheckLink(false);
                            } else {
                                paymentMethod.setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
                                paymentMethod.setCheckLink(true);
                            }
                        } else {
                            paymentMethod.setShowTextLinked(false);
                        }
                        setValueCreateTokenIdVnPayCard(paymentMethod);
                        listPaymentMethod.add(0, paymentMethod);
                        paymentMethodAdapter.notifyDataSetChanged();
                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
            return;
        }
        // The list is empty here, so the returned method becomes the only entry.
        paymentMethod.setSelected(true);
        if (paymentMethod.getCode().equals(linkableCode1) || paymentMethod.getCode().equals(linkableCode)) {
            paymentMethod.setShowTextLinked(true);
            if (paymentMethod.getListCard() == null || paymentMethod.getListCard().isEmpty()) {
                paymentMethod.setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
                paymentMethod.setCheckLink(true);
            } else {
                paymentMethod.setTextLink("");
            }
        } else {
            paymentMethod.setShowTextLinked(false);
        }
        setValueCreateTokenIdVnPayCard(paymentMethod);
        listPaymentMethod.add(0, paymentMethod);
        paymentMethodAdapter.notifyDataSetChanged();
        if (paymentMethodAdapter.getRealCount() != 0) {
            vp_pay_method.setCurrentItem(0);
        }
    }

    /**
     * A null message clears any error shown on the field.
     */
    private void showErrorIfAny(CustomEditTextNew editText, @Nullable String errorMessage) {
        if (errorMessage != null) {
            editText.showError(errorMessage);
        } else {
            editText.hideError();
        }
    }

    private void checkEnableButton() {
        // The button is active only when all three field checks return null and isValidDataForm is
        // exactly TRUE. A null form state counts as invalid.
        if (getPhoneError() == null && getFullNameError() == null && getSimQuantityError() == null && Boolean.TRUE.equals(getViewModel().isValidDataForm.getValue())) {
            btnPay.statusActive();
        } else {
            btnPay.statusDisable();
        }
    }

    private void showPopupError(String error, String content) {
        // Error popup that can be closed by back or by tapping outside, unlike the pre-order
        // popups.
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(this).appendMargin(32).appendImage(R.drawable.ic_error_add_member_v6).appendMargin(18);
        Typeface typeface = TypefaceNew.getTypefaceFSPFBeauSansProBold(this);
        dialogContainerView = dialogBuilder.appendText(ngun.fwxn(3766), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, typeface, com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendText(error, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_727272).appendMargin(18).appendButton(content, this::dismissErrorDialogAt, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).appendMargin(32).build();
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.setCancelable(true);
        dialogContainerView.show();
    }

    private void showPopupLinkVTP(CheckBalanceVTPResult result) {
        new UIDialogImageCustomEdit.Builder(this).setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new).setMessage(result.getMessage()).setContentButtonSubmit(ngun.fwxn(3767)).setMarginBottom().setButtonSubmisListerner(dialog -> openVtPayLink(result, dialog)).build();
    }

    private void showPopupNotEnoughMoney(CheckBalanceVTPResult checkBalanceVTPResult) {
        EasyDialogBuilder successDialogBuilder = new EasyDialogBuilder(this).appendMargin(0).appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(this), R.color.color_B5B4B4).appendMargin(14).appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8).appendText(checkBalanceVTPResult.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_727272).appendMargin(20).appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), R.color.color_base_price_cdt_internet).appendMargin(18).appendButton(getResources().getString(R.string.dong), this::dismissNotEnoughMoneyDialogAt, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).setOnClickListenerCloseButton(this::dismissNotEnoughMoneyView).appendMargin(20);
        successPaymentDialog = successDialogBuilder.build();
        // A freshly built dialog is not yet showing, so this check normally passes and shows it.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    private void showPopupPreOrderFail(String message) {
        SpannableString messageCheckInfo = new SpannableString(ngun.fwxn(3768));
        // Style 1 is bold. Characters 26 to 34 are bolded, underlined and coloured, so the fixed
        // text must be at least 35 characters long or setSpan throws.
        messageCheckInfo.setSpan(new StyleSpan(1), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageCheckInfo.setSpan(new UnderlineSpan(), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageCheckInfo.setSpan(new ForegroundColorSpan(Color.parseColor(ngun.fwxn(3769))), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        EasyDialogBuilder failureDialogBuilder = new EasyDialogBuilder(this).appendMargin(32).appendImage(com.jalrolix.vtbirthday.R.drawable.ic_fail).appendMargin(18).appendText(ngun.fwxn(3770), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), R.color.color_282828).appendMargin(16).appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_282828).appendMargin(16).appendText(messageCheckInfo, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_282828).appendMargin(18).appendButton(getString(R.string.dong), this::dismissFailureDialogAt, 0).appendMargin(32);
        failureDialog = failureDialogBuilder.build();
        failureDialog.setOnDismissListener(SimTrangActivity::noopDismiss);

        // Not cancelable, so only the close button dismisses it. The dismiss listener does
        // nothing, and the screen stays open.
        failureDialog.setCancelable(false);
        failureDialog.setCanceledOnTouchOutside(false);
        failureDialog.show();
    }

    private void showPopupPreOrderSuccess(String message, String orderCode) {
        SpannableString messageCheckInfo = new SpannableString(ngun.fwxn(3771));
        messageCheckInfo.setSpan(new StyleSpan(1), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageCheckInfo.setSpan(new UnderlineSpan(), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageCheckInfo.setSpan(new ForegroundColorSpan(Color.parseColor(ngun.fwxn(3772))), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The order code is bolded from index 15, which assumes the fixed prefix is exactly 15
        // characters. orderCode must be non-null, because its length is read.
        SpannableString checkOrder = new SpannableString(ngun.fwxn(3773) + orderCode + ngun.fwxn(3774));
        final int startIndexOfLinkOrder = 15;
        // Bold the order code
        checkOrder.setSpan(new StyleSpan(1), startIndexOfLinkOrder, startIndexOfLinkOrder + orderCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        EasyDialogBuilder failureDialogBuilder = new EasyDialogBuilder(this).appendMargin(32).appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success).appendMargin(18).appendText(ngun.fwxn(3775), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), R.color.color_282828).appendMargin(16).appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_282828).appendMargin(2).appendText(checkOrder, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_282828).appendMargin(16).appendText(messageCheckInfo, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoItalic(this), R.color.color_737373).appendMargin(18).appendButton(getString(R.string.dong), this::dismissSuccessAndFinish, 0).appendMargin(32);
        failureDialog = failureDialogBuilder.build();
        failureDialog.setCancelable(false);
        failureDialog.setCanceledOnTouchOutside(false);
        // Dismissing the success popup in any way closes the screen.
        failureDialog.setOnDismissListener(di -> {
            finish();
        });
        failureDialog.show();
    }

    /**
     * The phone parameter is replaced with the stored number before use. The method code is mapped
     * to the inland or international card type, or to an empty type otherwise. On success the
     * card-registration webview opens, and when it succeeds the cards are fetched again for this
     * position. Exceptions while handling the response are swallowed.
     */
    public void vnpayCreateToken(String phonenumber, String token, String checksum, String methodPaymentVNpay, final int position) {
        phonenumber = UserModel.loadData(this).getPhoneNumber();
        String cardType = "";
        if (ngun.fwxn(3807).equals(methodPaymentVNpay)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if (ngun.fwxn(3808).equals(methodPaymentVNpay)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        String finalCardType = cardType;
        DialogUtils.dismissProgressDialog();
        NetWorkController.createToken(phonenumber, cardType, token, checksum, new CommonCallback<CreateTokenResult>(this) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(SimTrangActivity.this, response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), methodPaymentVNpay, finalCardType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    callAPIGetTokenByIsdn(methodPaymentVNpay, position);
                                }

                                @Override
                                public void registerAction(String orderCode) {

                                }

                                @Override
                                public void registerFail() {

                                }
                            });
                        } else {
                            android.widget.Toast.makeText(SimTrangActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }

    /**
     * Requests saved cards for each entry whose code is one of the two card codes, passing its
     * current index as the position to update.
     */
    private void getListCardToken(List<PayMethod> result) {
        for (int k = 0; k < result.size(); k++) {
            if (result.get(k).getCode().equals(ngun.fwxn(3700)) || result.get(k).getCode().equals(ngun.fwxn(3701))) {
                callAPIGetTokenByIsdn(result.get(k), k);
            }
        }
    }

    /**
     * Fetches saved cards for a method already in the list and fills the entry at the captured
     * position. Without a logged-in user, nothing is requested.
     */
    public void callAPIGetTokenByIsdn(PayMethod paymentMethod, final int position) {
        if (!UserModel.isLogin(this)) {
            return;
        }
        // Drop the leading prefix of the phone number
        String isdn = UserModel.loadData(this).getPhoneNumber();
        // Strips a leading prefix: two characters when the first two match one value, otherwise
        // one character when the first matches another. The stored number must have at least two
        // characters, or substring throws.
        String key = isdn.substring(0, 2);
        if (ngun.fwxn(3779).equals(key)) {
            isdn = isdn.substring(2);
        } else if (ngun.fwxn(3780).equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        String cardType = "";
        if (ngun.fwxn(3781).equals(paymentMethod.getCode())) {
            cardType = ngun.fwxn(3782);
        } else if (ngun.fwxn(3783).equals(paymentMethod.getCode())) {
            cardType = ngun.fwxn(3784);
        }
        NetWorkController.getTokenByIsdn(isdn, cardType, UserModel.loadData(this).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                final GetTokenByIsdnResult result = response.body();
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        try {
                            // Marks the entry as card-capable. With cards it stores them and
                            // clears the link prompt, and with none it shows the link text. Any
                            // exception, such as a position no longer in range, is swallowed.
                            listPaymentMethod.get(position).setShowTextLinked(true);
                            if (!result.getmListCardToken().isEmpty()) {
                                listPaymentMethod.get(position).setListCard(result.getmListCardToken());
                                listPaymentMethod.get(position).setCheckLink(false);
                            } else {
                                listPaymentMethod.get(position).setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
                                listPaymentMethod.get(position).setCheckLink(true);
                            }
                            // The first card is preselected. The token field is updated only when
                            // this method is the one currently selected, so a background entry
                            // does not change the payment token.
                            if (!(listPaymentMethod == null || listPaymentMethod.isEmpty() || listPaymentMethod.get(position).getListCard() == null || listPaymentMethod.get(position).getListCard().isEmpty())) {
                                listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                                if (listPaymentMethod.get(position).isSelected()) {
                                    createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                                }
                            }
                            if (paymentMethodAdapter != null) {
                                paymentMethodAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Used after a new card is registered. It resolves the card type as vnpayCreateToken does,
     * then shows a toast and applies the returned cards at the position.
     */
    public void callAPIGetTokenByIsdn(String paymentMethod, final int position) {
        if (!UserModel.isLogin(this)) {
            return;
        }
        // Drop the leading prefix of the phone number
        String isdn = UserModel.loadData(this).getPhoneNumber();
        String key = isdn.substring(0, 2);
        if (ngun.fwxn(3785).equals(key)) {
            isdn = isdn.substring(2);
        } else if (ngun.fwxn(3786).equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        String cardType = "";
        if (ngun.fwxn(3787).equals(paymentMethod)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if (ngun.fwxn(3788).equals(paymentMethod)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        NetWorkController.getTokenByIsdn(isdn, cardType, UserModel.loadData(this).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                final GetTokenByIsdnResult result = response.body();
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        android.widget.Toast.makeText(SimTrangActivity.this, getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                        getTokenByIsdnSuccess(position, result.getmListCardToken());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void getTokenByIsdnSuccess(int position, List<VnpayCardModel> result) {
        // Returns when the position is past the end of the list, for example after the list was
        // rebuilt while the request was in flight.
        if (listPaymentMethod == null || listPaymentMethod.size() <= position) {
            return;
        }
        listPaymentMethod.get(position).setListCard(result);
        if (!(listPaymentMethod.get(position).getListCard() == null || listPaymentMethod.get(position).getListCard().isEmpty())) {
            listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
            if (listPaymentMethod.get(position).isSelected()) {
                createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
            }
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Empty or non-numeric text gives the fixed zero value. Otherwise the number is parsed and
     * printed again, so " 007 " becomes "7".
     */
    private String getQuantity() {
        String zero = ngun.fwxn(3721);
        String n = edtSimQuantity.getText().trim();
        if (n.isEmpty()) {
            return zero;
        }
        int numericValue;
        try {
            numericValue = Integer.parseInt(n);
        } catch (NumberFormatException exception) {
            return zero;
        }
        return String.valueOf(numericValue);
    }

    /**
     * Maps a method code to the payment type sent with the pre-order. Several codes share one
     * type, and an unknown code returns an empty string.
     */
    private String getPaymentType(PayMethod selectedMethod) {
        String paymentCode = selectedMethod.getCode();
        if (paymentCode.equals(ngun.fwxn(3712))) {
            return ngun.fwxn(3718);
        } else if (paymentCode.equals(ngun.fwxn(3711)) || paymentCode.equals(ngun.fwxn(3705)) || paymentCode.equals(ngun.fwxn(3704))
                || paymentCode.equals(ngun.fwxn(3703)) || paymentCode.equals(ngun.fwxn(3702))) {
            return ngun.fwxn(3717);
        } else if (paymentCode.equals(ngun.fwxn(3710))) {
            return ngun.fwxn(3716);
        } else if (paymentCode.equals(ngun.fwxn(3709)) || paymentCode.equals(ngun.fwxn(3706))) {
            return ngun.fwxn(3715);
        } else if (paymentCode.equals(ngun.fwxn(3708))) {
            return ngun.fwxn(3714);
        } else if (paymentCode.equals(ngun.fwxn(3707))) {
            return ngun.fwxn(3713);
        } else {
            return "";
        }
    }


    /**
     * Passes the method code through only when it equals one of nine known codes. Any other code
     * becomes an empty bank code.
     */
    private String getBankCode(PayMethod paymentMethod) {
        String code = ngun.fwxn(3690);
        String code1 = ngun.fwxn(3691);
        String code2 = ngun.fwxn(3692);
        String code3 = ngun.fwxn(3693);
        String code4 = ngun.fwxn(3694);
        String code5 = ngun.fwxn(3695);
        String code6 = ngun.fwxn(3696);
        String code7 = ngun.fwxn(3697);
        String code8 = ngun.fwxn(3698);
        String bankCode = paymentMethod.getCode();
        // Only known payment codes are passed on as the bank code
        if (bankCode.equals(code8)) {
            bankCode = code8;
        } else if (bankCode.equals(code7)) {
            bankCode = code7;
        } else if (bankCode.equals(code6)) {
            bankCode = code6;
        } else if (bankCode.equals(code5)) {
            bankCode = code5;
        } else if (bankCode.equals(code4)) {
            bankCode = code4;
        } else if (bankCode.equals(code3)) {
            bankCode = code3;
        } else if (bankCode.equals(code2)) {
            bankCode = code2;
        } else if (bankCode.equals(code1)) {
            bankCode = code1;
        } else if (bankCode.equals(code)) {
            bankCode = code;
        } else {
            bankCode = "";
        }
        return bankCode;
    }

    private String getPhoneError() {
        String text = edtPhone.getText().trim();
        if (text.isEmpty()) {
            return ngun.fwxn(3719);
        }
        // Length is counted after trimming. 9 to 11 characters pass, so both "12345678" (8) and a
        // 12-character number get the length error.
        if (text.length() < 9 || text.length() > 11) {
            return ngun.fwxn(3720);
        }
        return null;
    }

    private String getFullNameError() {
        String text = this.edtFullName.getText().trim();
        if (text.isEmpty()) {
            return ngun.fwxn(3699);
        }
        return null;
    }

    /**
     * Empty text, a non-numeric value and a value outside 1 to limit_order each get their own
     * message. The range message puts the limit between two fixed parts; with limit_order 5, both
     * "0" and "6" return it. The config must already be loaded.
     */
    private String getSimQuantityError() {
        String error = ngun.fwxn(3722);
        String text = edtSimQuantity.getText().trim();
        if (text.isEmpty()) {
            return ngun.fwxn(3723);
        }
        try {
            String limitOrder = "";
            int quantity = Integer.parseInt(text);
            if (quantity >= 1 && quantity <= getViewModel().configSim.getValue().getLimit_order()) {
                return null;
            }
            limitOrder = error + getViewModel().configSim.getValue().getLimit_order() + ngun.fwxn(3724);
            return limitOrder;
        } catch (NumberFormatException exception) {
            return ngun.fwxn(3725);
        }
    }

    /**
     * Closes any open OTP dialog and builds either the success or the failure popup around the
     * server response, replacing successPaymentDialog.
     */
    public void resultCallInitialPayment(boolean status, String response) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        String message = ngun.fwxn(3804);
        if (status == true) {
            EasyDialogBuilder successDialogBuilder = new EasyDialogBuilder(this).appendMargin(0).appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this), R.color.color_B5B4B4).appendMargin(16).appendImage(R.drawable.ic_success_bao_ban).appendMargin(14).appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8).appendText(response, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_575E63).appendMargin(20).appendText(message, R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(this), R.color.color_727272).appendMargin(18).appendButton(ngun.fwxn(3805), this::dismissSuccessPaymentAtFirst, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).setOnClickListenerCloseButton(this::dismissSuccessPaymentView).appendMargin(20);
            successPaymentDialog = successDialogBuilder.build();
        } else {
            EasyDialogBuilder successDialogBuilder = new EasyDialogBuilder(this).appendMargin(0).appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(this), R.color.color_B5B4B4).appendMargin(14).appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8).appendText(response, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), R.color.color_727272).appendMargin(20).appendText(message, R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(this), R.color.color_base_price_cdt_internet).appendMargin(18).appendButton(ngun.fwxn(3806), this::dismissSuccessPaymentAt, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).setOnClickListenerCloseButton(this::dismissSuccessPaymentFromView).appendMargin(20);
            successPaymentDialog = successDialogBuilder.build();
        }


        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    /**
     * Replaces any open OTP dialog. Submit sends the OTP with this transaction id and checksum to
     * callInitialPaymentInvoice. Resend clicks the pay button again, which restarts the wallet
     * flow with a new balance check and request.
     */
    private void callPaymentVtPaySuccess(String checksum, String transID) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(this, new UICustomDialogOTPNew.CallBackCustomDialog() {

            @Override
            public void clickButtonSubmit(String otpCode) {
                getViewModel().callInitialPaymentInvoice(SimTrangActivity.this, otpCode, transID, checksum, "251", SimTrangActivity.this::handleVtPayResponse);
                uiCustomDialogOTPNew.dismissDialog();
            }

            @Override
            public void clickResendOTP() {
                btnPay.performClick();
            }

            @Override
            public void clickButtonDismiss() {

            }

            @Override
            public void clickButtonCloseDialog() {

            }

        }).setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, UserModel.loadData(this).getPhoneNumber())).setHideCountDown(true).setLayoutResendOTPInRight(true).setEdtOTPInCenter(true).setImgIconReset(R.drawable.ic_reload_red).builderDialogOTP();
    }

    /**
     * Error "0" shows the success popup with the returned order code. "10" sets the over-500k
     * flag, "P01" and "P02" set the quota flag, and "P09" opens the pre-order failure popup. Any
     * other code shows the failed dialog with the message alone.
     */
    void handleVtPayResponse(BSimVTPayResponse vtPayResponse) {
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        if (vtPayResponse.getErrorCode().equals("0")) {
            showPopupPreOrderSuccess(vtPayResponse.getData().getMessage_success(), vtPayResponse.getData().getOrder_code());
        } else if (vtPayResponse.getErrorCode().equals(String.valueOf(10))) {
            dialog.setNote(vtPayResponse.getMessage());
            dialog.setOver500k(true);
            dialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (vtPayResponse.getErrorCode().equals("P01")) {
            dialog.setNote(vtPayResponse.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (vtPayResponse.getErrorCode().equals("P02")) {
            dialog.setNote(vtPayResponse.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (vtPayResponse.getErrorCode().equals("P09")) {
            showPopupPreOrderFail(vtPayResponse.getMessage());
        } else {
            dialog.setNote(vtPayResponse.getMessage());
            dialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
        }
    }

    /**
     * Dismiss listener that does nothing, used by the failure popup so closing it leaves the
     * screen open.
     */
    public static void noopDismiss(DialogInterface di) {

    }

    /**
     * Starts the screen. The order code extra is added only when non-empty, and initView checks
     * that order's payment result only in that case.
     */
    public static void start(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, SimTrangActivity.class);
        String str = ngun.fwxn(3776);
        if (!StringUtils.isNullOrEmpty(orderCode)) {
            intent.putExtra(str, orderCode);
        }
        activity.startActivity(intent);
    }

}
