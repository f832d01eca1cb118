/*
 * Shows the summary of a keep-your-number network switch order (customer document data, number
 * fee, package fee and total) and takes payment for it. onViewCreated binds the views, reads the
 * order and customer data from the hosting DkHoaMangActivity and fills the summary either from
 * locally computed fees or from an existing order. It then sets up the payment-method pager and
 * asks the presenter for methods priced against the total. Loaded methods live in
 * listPaymentMethod, the same list the adapter pages over. createTokenIdVnPayCard holds the saved
 * card or wallet token of the chosen method. The pay button routes by method code: "VTPAY" checks
 * the balance and opens an OTP dialog, while other codes go through preOrder, whose result opens a
 * web view, a deep link, the ZaloPay SDK or OTP verification.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel;
import com.quarefen.myviettel.doi_esim.dialog.MVConfirmEsimOTPDialog;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.util.Utils;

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
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * View half of PaymentCmgsContract. The inherited mPresenter does the network work and answers
 * either through the lambdas passed into its calls or through the overridden contract callbacks
 * further down (getTokenByIsdnSuccess, checkBalanceVTPFail, zaloPayCreateTokenSuccess,
 * momoCreateTokenSuccess). Several methods cast getActivity() to DkHoaMangActivity, so the
 * fragment only works when hosted there.
 */
public class PaymentCmgsFragment extends ViewFragment<PaymentCmgsContract.Presenter> implements PaymentCmgsContract.View {


    // ===================== Views =====================
    private ConstraintLayout layoutInfo;
    private ConstraintLayout layoutOrder;
    private ConstraintLayout rlChoosePayment;


    private TextView txtInfoPaper;
    private TextView tvCustomerInfo;
    private TextView tvOrderInfo;


    private AppCompatTextView lbDocument;
    private AppCompatTextView tvDocumentNumber;
    private AppCompatTextView lbRegistrationDate;
    private AppCompatTextView tvRegistrationDate;
    private AppCompatTextView lbPlace;
    private AppCompatTextView tvPlace;
    private AppCompatTextView lbAddressDocument;
    private AppCompatTextView tvAddressDocument;
    private AppCompatTextView lbFullName;
    private AppCompatTextView tvFullName;
    private AppCompatTextView lbBithDate;
    private AppCompatTextView tvBirthDate;
    private AppCompatTextView lbContactPhone;
    private AppCompatTextView tvContactPhone;
    private AppCompatTextView lbSdtOrder;
    private AppCompatTextView tvSdtOrder;
    private AppCompatTextView tvSdtPrice;
    private AppCompatTextView lbPackage;
    private AppCompatTextView tvPackage;
    private AppCompatTextView tvPackagePrice;
    private AppCompatTextView lbTypeRegister;
    private AppCompatTextView tvTypeRegister;
    private AppCompatTextView tvFeeRegister;
    private View line2;
    private AppCompatTextView lbTotalFee;
    private AppCompatTextView tvTotalFee;
    private AppCompatTextView tvInformation;
    private AppCompatTextView tvViewAll;


    /**
     * Pager that shows the payment methods from listPaymentMethod. Its indicator is re-attached in
     * setUpPaymentDetails so the dot count follows list changes.
     */
    private ViewPager vp_pay_method;
    private CircleIndicator indicator;
    private UIButtonCustom payButton;


    /**
     * Created in initView. In the shown code it is only used to read the policy string.
     */
    protected SharedPref mPref;
    private GetSettingV3Result.SettingModel.ConfChangeEsim mConfChangeEsim;


    // ===================== Data =====================
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Order request taken from the host in initView. An empty bpState means a new order, and the
     * summary is then computed here from its fields.
     */
    private OrderRequestModel mModel;
    /**
     * User data loaded once in initView. The link popups read the phone number and session token
     * from it.
     */
    private UserModel mToken;
    private SerialSimModel serialSimResult;
    private ListPayMethodModel listPayMethodModel;


    public static final String USE_AI = "0";
    public static final int PAYMENT_VIETTEL_V2 = 0;

    /**
     * Read from preferences under KEY_POLICY. It defaults to an empty string when the key is
     * absent.
     */
    private String policy;

    /**
     * Token id of the saved card or wallet link chosen for the selected method; null means none.
     * It is written by setValueCreateTokenIdVnPayCard, applyVnpayCardSelection and the token
     * callbacks, and read by initPreOrder and payWithSavedCard when they build the pre-order.
     */
    private String createTokenIdVnPayCard = null;
    /**
     * Fees in đồng, as shown with the "đ" suffix. sumfree is the amount actually charged: it is
     * sent to the pay-method list, the checkout screen and the VTPay balance check.
     */
    long packageFee = 0l;
    long isdnFee = 0l;
    long sumfree = 0L;

    private static final String KEY_POLICY = "required_switch_telco";

    /**
     * Dialogs are kept as fields so their button and close listeners can dismiss them later.
     */
    DialogContainerView failureDialog;
    private DialogContainerView successDialog;
    private MVConfirmEsimOTPDialog mvConfirmEsimOTPDialog;
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    private DialogContainerView OtpDialog;

    // Runtime registration for this class.
    static {
        ngun.uaya(PaymentCmgsFragment.class, 22927, 22927);
    }


    // ===================== Init =====================
    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_cmgs;
    }


    // ===================== UI =====================


    private void initView() {
        // Must run after the views are bound, because it attaches listeners to payButton and
        // tvViewAll. It also sets mModel, which onViewCreated reads right after to choose how the
        // summary is filled.
        mPref = new SharedPref(getContext());
        policy = mPref.getString(KEY_POLICY, "");
        mToken = UserModel.loadData(getActivity());


        mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
        Utils.hideSoftKeyboard(getActivity());


        // Tapping pay goes through onPayButtonClick to initPreOrder, which does nothing when no
        // method is selected.
        payButton.setOnClickListener(this::onPayButtonClick);

        // "View all" opens the full checkout list; its answer comes back in onActivityResult with
        // request code 103.
        tvViewAll.setOnClickListener(this::openCheckoutPayment);
    }


    private void initInfomation() {
        // Document and personal fields come from the host's scanned customer info. When that is
        // null those views keep their layout defaults, while the contact phone and fees below are
        // still filled.
        ScanApiV6Result.CustomerInfo customerInfo = ((DkHoaMangActivity) getActivity()).getCustomerInfoAiV6();
        if (customerInfo != null) {
            tvDocumentNumber.setText(customerInfo.getIdNo());
            tvRegistrationDate.setText(customerInfo.getIssueDate());
            tvPlace.setText(customerInfo.getIssuePlace());
            tvAddressDocument.setText(customerInfo.getAddress());
            tvFullName.setText(customerInfo.getName());
            tvBirthDate.setText(customerInfo.getBirthday());
        }


        String phoneDirect = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getContactPhoneNumber();
        tvContactPhone.setText(phoneDirect);


        String isdn = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn();
        tvSdtOrder.setText(isdn);
        // Package fee is always read. Whether it counts toward the total depends on the number's
        // MNP type.
        packageFee = mModel.getPackageChange().getPrice();
        // MNP type 2 is the postpaid case: the number fee comes from the config's postpaid price
        // and the total is that fee alone. Example: package 50,000 and postpaid price 30,000 give
        // a total of 30,000, while the package line still shows 50,000. Any other type uses the
        // prepaid price, and the total is package plus number fee, e.g. 50,000 + 25,000 = 75,000.
        if (mModel.getNumberModel().getMnpType() == 2) {
            lbSdtOrder.setText("Hoà mạng trả sau");
            isdnFee = ((DkHoaMangActivity) getActivity()).getConfigCmgsResponse().getPosPrice();
            sumfree = isdnFee;
        } else {
            isdnFee = ((DkHoaMangActivity) getActivity()).getConfigCmgsResponse().getPrePrice();
            lbSdtOrder.setText("Hoà mạng trả trước");
            sumfree = packageFee + isdnFee;
        }
        // All amounts are formatted through NumberUtils.formatViettel and suffixed with "đ".
        tvSdtPrice.setText(NumberUtils.formatViettel(isdnFee) + "đ");
        tvPackage.setText(mModel.getPackageChange().getServiceName());
        tvPackagePrice.setText(NumberUtils.formatViettel(packageFee) + "đ");
        tvTotalFee.setText(NumberUtils.formatViettel(sumfree) + "đ");


    }


    private void initInfoExistOrder() {
        // Two sources of an existing order. The order found by lookup is used when the host has
        // one; otherwise the deep-link check result is used. Only this branch guards a null
        // address.
        if (((DkHoaMangActivity) getActivity()).getOrderResultFromFindOrder() != null) {
            MVOrderDetailNewOrderResult orderResult = ((DkHoaMangActivity) getActivity()).getOrderResultFromFindOrder();
            MVOrderDetailNewOrderResult.Customer customer = orderResult.getCustomer();
            if (customer != null) {
                tvDocumentNumber.setText(customer.getIdNo());
                tvRegistrationDate.setText(UtilsTTC.convertDate(customer.getIdIssueDate()));
                tvPlace.setText(customer.getIdIssuePlace());
                if (customer.getAddress() != null) {
                    tvAddressDocument.setText(customer.getAddress().getFullAddress());
                }
                tvFullName.setText(customer.getName());
                tvBirthDate.setText(UtilsTTC.convertDate(customer.getBirthDate()));
            }
            // Order type 256 selects the postpaid label; every other value gets the prepaid label.
            if (orderResult.getType() == 256) {
                lbSdtOrder.setText("Hoà mạng trả sau");
            } else {
                lbSdtOrder.setText("Hoà mạng trả trước");
            }
            packageFee = orderResult.get_package().getPrice();
            isdnFee = orderResult.getSimInfo().getPrice();
            // The total is taken from the server's order, not recomputed, so it need not equal
            // package plus number fee.
            sumfree = orderResult.getTotalFee();
            tvPackage.setText(orderResult.get_package().getService_name());
            tvPackagePrice.setText(NumberUtils.formatViettel(packageFee) + "đ");
            tvTotalFee.setText(NumberUtils.formatViettel(sumfree) + "đ");
            tvSdtOrder.setText(orderResult.getIsdn());
            tvContactPhone.setText(customer.getContactPhone());
            tvSdtPrice.setText(NumberUtils.formatViettel(isdnFee) + "đ");


        } else {
            BESimCheckOrderResult.Data orderResult = ((DkHoaMangActivity) getActivity()).getOrderResultFromDeeplink();
            BESimCheckOrderResult.CustomerInfo customer = orderResult.getCustomerInfo();
            if (customer != null) {
                tvDocumentNumber.setText(customer.getIdNo());
                tvRegistrationDate.setText(UtilsTTC.convertDate(customer.getIdIssueDate()));
                tvPlace.setText(customer.getIdIssuePlace());
                tvAddressDocument.setText(customer.getAddress().getFullAddress());
                tvFullName.setText(customer.getName());
                tvBirthDate.setText(UtilsTTC.convertDate(customer.getBirthDate()));
            }


            tvContactPhone.setText(orderResult.getPhoneNumber());
            tvSdtOrder.setText(orderResult.getSimNumber());
            // The deep-link result carries prices as strings, so they are parsed with
            // NumberUtils.parseLong before use.
            packageFee = NumberUtils.parseLong(orderResult.getPackagePrice());
            isdnFee = NumberUtils.parseLong(orderResult.getPriceRepair());
            sumfree = NumberUtils.parseLong(orderResult.getTotalFee());
            if (orderResult.getTypeSim() == 256) {
                lbSdtOrder.setText("Hoà mạng trả sau");
            } else {
                lbSdtOrder.setText("Hoà mạng trả trước");
            }
            tvSdtPrice.setText(NumberUtils.formatViettel(isdnFee) + "đ");
            // This branch shows the package code where the other branches show the service name.
            tvPackage.setText(orderResult.getPackageCode());
            tvPackagePrice.setText(NumberUtils.formatViettel(packageFee) + "đ");
            tvTotalFee.setText(NumberUtils.formatViettel(sumfree) + "đ");


        }
    }


    private void intAdapterPayment() {
        // The adapter pages over listPaymentMethod. A page tap calls selectPaymentMethod, a
        // saved-card pick calls applyVnpayCardSelection, and the link action (set just below)
        // calls createCardToken.
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, this::selectPaymentMethod,
                this::applyVnpayCardSelection);
        paymentMethodAdapter.setOnLinkCard(this::createCardToken);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // 16 dp gap between pages, converted to pixels for the current screen density.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0F, getContext()));
        // The indicator is bound after the adapter is set, so it can count the pages.
        indicator.setViewPager(vp_pay_method);
    }


    private void initPayment() {
        // Requests methods for service code "switch_telecom_online" with the total as the amount.
        // It must run after the summary has set sumfree. It is also called again when the checkout
        // screen returns without a choice.
        mPresenter.getListPayMethod(UserModel.loadData(requireActivity()).getToken(), "switch_telecom_online",
                String.valueOf(sumfree), 0L, this::onPaymentMethodsLoaded);
    }


    void delayOtpCheck(String contactPhoneNumber, String action) {
        // Handed to VerifyOtpWalletPayment as its result handler. It shows a progress dialog and,
        // 3000 ms later, runs the payment-result check for the given phone on the Looper of the
        // calling thread.
        DialogUtils.showProgressDialog(getViewContext());
        Handler handler = new Handler();
        handler.postDelayed(() -> checkCheckResultPayment(contactPhoneNumber), 3000);
    }


    private void checkCheckResultPayment(String buyIsdn) {
    }

    /**
     * Static entry that runs the same result check on a given fragment instance.
     */
    public static void handleDelayedMessage(PaymentCmgsFragment fragment, String buyIsdn) {
        fragment.checkCheckResultPayment(buyIsdn);
    }


    // ===================== VNPay =====================


    private void openVnPayPaymentWebview(OmiPreOrderV2Result response, PayMethod payMethod) {
        // Opens the VNPay web flow with the screen title, the process and result URLs from the
        // pre-order, the pay code and the order type as text. Success finishes the host activity.
        // Failure logs the "doiesim_thanhtoan_fail" event and shows the failed-transaction toast.
        UtilsTTC.showWebviewVnPay(requireActivity(), "Chuyển mạng giữ số",
                response.getData().getUrlProcess(), response.getData().getUrlResult(), payMethod.getCode(), mModel.getOrderType() + "", new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        requireActivity().finish();
                    }


                    @Override
                    public void registerFail() {
                        InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_fail");
                        Toast.showToast(requireContext(), requireActivity().getString(R.string.giao_dich_that_bai));
                    }


                    @Override
                    public void registerAction(String action) {
                    }
                }, new WebViewViettelpay.CallbackChangeSim() {
                    @Override
                    public void checkSurvey() {


                    }


                    @Override
                    public void getOrderCode(String orderCode, boolean isShowSurvey) {


                    }
                });
    }


    // ===================== Payment =====================


    void openCheckoutPayment(View view) {
        // The total is sent twice, as text under TAG_AMOUNT_PAYMENT and as a long under
        // TAG_FEE_SHIP_KHDN. DEFAULT_PAY carries the current selection's code, or an empty string
        // when nothing is selected. Shipping is hidden.
        Intent intent = new Intent(requireActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(sumfree));
        intent.putExtra("TAG_FEE_SHIP_KHDN", sumfree);
        intent.putExtra("SERVICE_CODE", "switch_telecom_online");
        intent.putExtra("SHOW_SHIP", false);
        intent.putExtra("DEFAULT_PAY", payMethodSelected() == null ? "" : payMethodSelected().getCode());
        startActivityForResult(intent, 103);
    }


    private PayMethod payMethodSelected() {
        // Returns the first method marked selected. It returns null for an empty list or when none
        // is marked.
        if (listPaymentMethod.isEmpty()) return null;
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).isSelected()) {
                return listPaymentMethod.get(i);
            }
        }
        return null;
    }


    public void initOrderVTPay(boolean isViettelPay) {
        // Starts a VTPay order. The flag is passed straight to handleVtPayOrderResult as
        // isCreated: the balance-check path passes false, so a new OTP dialog is built.
        mPresenter.vtPayInitOrder(requireActivity(), "", response -> handleVtPayOrderResult(isViettelPay, response));
    }


    private void payVnPayPreOrder(PayMethod payMethod) {


        // Reached only when no saved-card token is selected. Agree sends saveCard=1 with the
        // current (empty) token id. Disagree sends saveCard=0 with null. The close button only
        // dismisses, so no order is made.
        new UIDialogImageCustomEdit.Builder(requireActivity())
                .setMessageTitle("Xác nhận")
                .setTextSizeTitleMessage(18f)
                .setMessage("Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(requireContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(0)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> payWithSavedCard(payMethod, dialog))
                .setButtonDismisListener(dialog -> payWithoutSavingCard(payMethod, dialog))
                .setButtonCloseListerner(PaymentCmgsFragment::dismissDialog)
                .build();
    }


    private void paymentOrder(PayMethod payMethod, int saveCard, String createTokenId) {
        // Builds the pre-order from the method code, its numeric type, the save-card flag and the
        // token id. The response comes back through handleOrderResult together with the same
        // PayMethod.
        mPresenter.preOrder(requireActivity(), payMethod.getCode(),
                getPaymentType(payMethod), saveCard, createTokenId,
                response -> handleOrderResult(payMethod, response));
    }


    /**
     * Maps a method code to the numeric payment type the pre-order expects. For example, "ZALO_V2"
     * gives "9". All five VNPay codes share "7". Codes not listed, such as "VTPAY", give an empty
     * string.
     */
    private String getPaymentType(PayMethod method) {
        String str = "";
        switch (method.getCode()) {
            case "COD":
                str = "0";
                break;
            case "CTT":
                str = "4";
                break;
            case "MOMO":
                str = "5";
                break;
            case "ZALO":
                str = "6";
                break;
            case "VNPAY_ATM":
            case "VNPAY_VISA":
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
            case "VNPAY_QRCODE":
                str = "7";
                break;
            case "SHOPEE":
                str = "8";
                break;
            case "ZALO_V2":
                str = "9";
                break;
            case "MOMO_V2":
                str = "10";
                break;
        }
        return str;
    }


    void payWithSavedCard(PayMethod payMethod, Dialog dialog) {
        // Saving is requested (flag 1) with whatever token id is currently held; the dialog closes
        // after the request is sent.
        paymentOrder(payMethod, 1, createTokenIdVnPayCard);
        dialog.dismiss();
    }


    void payWithoutSavingCard(PayMethod payMethod, Dialog dialog) {
        paymentOrder(payMethod, 0, null);
        dialog.dismiss();
    }


    /**
     * Applies the method chosen on the checkout screen. Every entry is deselected first. An entry
     * with the same code is replaced by the returned object, selected, given its link state and
     * token, and swapped to the front. Example: [A, B, C] with B returned becomes [B, A, C], shown
     * on page 0.
     */
    private void updateListPayment(PayMethod payMethod) {
        if (listPaymentMethod.size() > 0) {
            boolean isCheckPayment = false;
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                if (listPaymentMethod.get(i).getCode().equals(payMethod.getCode())) {
                    listPaymentMethod.set(i, payMethod);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(payMethod.getListCard());
                    applyLinkState(payMethod);
                    setValueCreateTokenIdVnPayCard(payMethod);
                    vp_pay_method.setCurrentItem(0);
                    // Swapping moves the former first entry to index i. That entry was already
                    // deselected, so the rest of the loop keeps a single selection.
                    Collections.swap(listPaymentMethod, i, 0);
                    isCheckPayment = true;
                } else if (i == listPaymentMethod.size() - 1) {
                    if (!isCheckPayment) {
                        payMethod.setSelected(true);
                        applyLinkState(payMethod);
                        setValueCreateTokenIdVnPayCard(payMethod);
                        listPaymentMethod.add(0, payMethod);
                        paymentMethodAdapter.notifyDataSetChanged();
                        // Guards setCurrentItem against a pager that reports no real pages.
                        if (paymentMethodAdapter.getRealCount() != 0)
                            vp_pay_method.setCurrentItem(0);
                    }
                    break;
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // With an empty list the returned method becomes the only entry. The link-state logic
            // is inlined here; unlike applyLinkState, it leaves the check-link flag untouched when
            // saved cards exist.
            payMethod.setSelected(true);
            if (payMethod.getCode().equals("VNPAY_ATM_V2") || payMethod.getCode().equals("VNPAY_VISA_V2") ||
                    payMethod.getCode().equals("ZALO_V2") || payMethod.getCode().equals("MOMO_V2")) {
                payMethod.setShowTextLinked(true);
                if (payMethod.getListCard() != null && !payMethod.getListCard().isEmpty()) {
                    payMethod.setTextLink("");
                } else {
                    payMethod.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    payMethod.setCheckLink(true);
                }
            } else {
                payMethod.setShowTextLinked(false);
            }
            listPaymentMethod.add(0, payMethod);
            paymentMethodAdapter.notifyDataSetChanged();
            if (paymentMethodAdapter.getRealCount() != 0)
                vp_pay_method.setCurrentItem(0);
        }
    }

    /**
     * Linkable codes show the link row: with saved cards the prompt is empty and unchecked,
     * otherwise it shows the link text and is checked. Other codes hide the row.
     */
    private void applyLinkState(PayMethod m) {
        if (m.getCode().equals("VNPAY_ATM_V2") || m.getCode().equals("VNPAY_VISA_V2")
                || m.getCode().equals("ZALO_V2") || m.getCode().equals("MOMO_V2")) {
            m.setShowTextLinked(true);
            if (m.getListCard() != null && !m.getListCard().isEmpty()) {
                m.setTextLink("");
                m.setCheckLink(false);
            } else {
                m.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                m.setCheckLink(true);
            }
        } else {
            m.setShowTextLinked(false);
        }
    }


    private void setValueCreateTokenIdVnPayCard(PayMethod payMethod) {
        // Reset first, so any code that is not linkable, or a method with no cards, clears a token
        // left from an earlier choice.
        createTokenIdVnPayCard = null;
        if (payMethod.getCode().equals("VNPAY_VISA_V2") || payMethod.getCode().equals("VNPAY_ATM_V2") || payMethod.getCode().equals("ZALO_V2") || payMethod.getCode().equals("MOMO_V2"))
            if (payMethod.getListCard() != null) {
                // There is no break, so with several cards marked selected the last one wins.
                // Example: cards [x selected, y selected] give y's token.
                for (int j = 0; j < payMethod.getListCard().size(); j++) {
                    if (payMethod.getListCard().get(j).isSelected()) {
                        createTokenIdVnPayCard = payMethod.getListCard().get(j).getCreateTokenId();
                    }
                }
            }
    }


    // ===================== Events =====================


    private int findMethodPosition(String methodCode) {
        // Returns the index of the first method whose code matches. It falls back to 0 when none
        // matches, so callers still get a valid position for a non-empty list.
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            PayMethod method = listPaymentMethod.get(i);
            if (method.getCode().equals(methodCode)) {
                return i;
            }
        }
        return 0;
    }


    // ===================== Callbacks =====================


    @Override
    public void getTokenByIsdnSuccess(int i, List<VnpayCardModel> listCardToken) {
        // Ignores an index outside the list. Otherwise it stores the cards, marks the first card
        // selected and, only if this method is the selected one, makes that card's token the
        // current token.
        if (listPaymentMethod != null && listPaymentMethod.size() > i) {
            listPaymentMethod.get(i).setListCard(listCardToken);

            if (listPaymentMethod.get(i).getListCard() != null && !listPaymentMethod.get(i).getListCard().isEmpty()) {
                listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(i).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    private void callAPIGetTokenByIsdn() {
        // Does nothing for a logged-out user. The phone is reduced to its national form before the
        // lookup: "84912…" and "0912…" both become "912…".
        if (!UserModel.isLogin(getViewContext())) return;
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        NetWorkController.getTokenByIsdn(isdn, UserModel.loadData(getViewContext()).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                // The progress dialog is dismissed on success and failure alike, including when
                // none is showing.
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 data = response.body();
                if (data != null) {
                    if (data.getErrorCode() == 0) {
                        try {
                            // Only the four linkable codes take tokens from the response; other
                            // methods keep their state.
                            for (int i = 0; i < listPaymentMethod.size(); i++) {
                                if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2") ||
                                        listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2") ||
                                        listPaymentMethod.get(i).getCode().equals("ZALO_V2") ||
                                        listPaymentMethod.get(i).getCode().equals("MOMO_V2")) {
                                    setListCardToken(data, i, listPaymentMethod.get(i).getCode());
                                }
                            }

                            if (paymentMethodAdapter != null) {
                                // The amount is applied again so the pages show the current total
                                // along with the refreshed cards.
                                paymentMethodAdapter.setAmountPayment(Double.parseDouble(String.valueOf(sumfree)));
                                paymentMethodAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                // On a network failure the cards stay as they were and a busy message is shown.
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * The response holds card groups keyed by pay code. The first group matching code wins. If it
     * has cards, they are stored, the link prompt is unchecked, the first card is selected and its
     * token is used when this method is selected. A matching but empty group only turns the link
     * prompt on.
     */
    private void setListCardToken(TokenByIsdnResultV2 data, int i, String code) {
        listPaymentMethod.get(i).setShowTextLinked(true);
        List<VnpayCardModelV2> listPayCard = data.getmListCardToken();
        if (listPayCard.size() > 0) {
            for (int j = 0; j < listPayCard.size(); j++) {
                if (code.equals(listPayCard.get(j).getPayCode())) {
                    List<VnpayCardModel> listCard = listPayCard.get(j).getmListCardToken();
                    if (!listCard.isEmpty()) {
                        listPaymentMethod.get(i).setListCard(listPayCard.get(j).getmListCardToken());
                        listPaymentMethod.get(i).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(i).setCheckLink(true);
                    }
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty() && listPaymentMethod.get(i).getListCard() != null
                            && !listPaymentMethod.get(i).getListCard().isEmpty()) {
                        listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                        if (listPaymentMethod.get(i).isSelected()) {
                            createTokenIdVnPayCard = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                        }
                    }
                    break;
                } else if (j == listPayCard.size() - 1) {
                    listPaymentMethod.get(i).setListCard(new ArrayList<>());
                    listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    listPaymentMethod.get(i).setCheckLink(true);
                    break;
                }
            }
        } else {
            // An empty response gives the same result as no matching group: no cards and the link
            // prompt checked.
            listPaymentMethod.get(i).setListCard(new ArrayList<>());
            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(i).setCheckLink(true);
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }


    @Override
    public void checkBalanceVTPFail(String message, int errorcode, String url) {
        // Error code 4 shows a dialog whose button opens the VTPay link page at the returned URL.
        // It is built on the application's current activity. Every other code shows a notice with
        // the message and a hotline line, closed by its button or its close icon.
        if (4 == errorcode) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kê\u0301t ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayWebView(url, dialog))
                    .build();
        } else {
            failureDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), which -> failureDialog.dismiss(), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onFailureDialogClose)
                    .appendMargin(20)
                    .build();
            // Shows the dialog only when it is not already on screen.
            if (!failureDialog.isShowing()) {
                failureDialog.show();
            }
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutInfo = view.findViewById(R.id.layout_info);
        txtInfoPaper = view.findViewById(R.id.txt_info_paper);
        lbDocument = view.findViewById(R.id.lb_document);
        tvDocumentNumber = view.findViewById(R.id.tv_document_number);
        lbRegistrationDate = view.findViewById(com.sellania.vietteldiscovery.R.id.lb_registration_date);
        tvRegistrationDate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_registration_date);
        lbPlace = view.findViewById(R.id.lb_place);
        tvPlace = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_place);
        lbAddressDocument = view.findViewById(R.id.lb_address_document);
        tvAddressDocument = view.findViewById(R.id.tv_address_document);
        tvCustomerInfo = view.findViewById(R.id.tv_customer_info);
        lbFullName = view.findViewById(R.id.lb_full_name);
        tvFullName = view.findViewById(R.id.tv_full_name);
        lbBithDate = view.findViewById(R.id.lb_bith_date);
        tvBirthDate = view.findViewById(R.id.tv_birth_date);
        lbContactPhone = view.findViewById(R.id.lb_contact_phone);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);
        layoutOrder = view.findViewById(R.id.layout_order);
        tvOrderInfo = view.findViewById(R.id.tv_order_info);
        lbSdtOrder = view.findViewById(R.id.lb_sdt_order);
        tvSdtOrder = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sdt_order);
        tvSdtPrice = view.findViewById(R.id.tv_sdt_price);
        lbPackage = view.findViewById(R.id.lb_package);
        tvPackage = view.findViewById(R.id.tv_package);
        tvPackagePrice = view.findViewById(R.id.tv_package_price);
        lbTypeRegister = view.findViewById(R.id.lb_type_register);
        tvTypeRegister = view.findViewById(R.id.tv_type_register);
        tvFeeRegister = view.findViewById(R.id.tv_fee_register);
        line2 = view.findViewById(com.sellania.vietteldiscovery.R.id.line2);
        lbTotalFee = view.findViewById(R.id.lb_total_fee);
        tvTotalFee = view.findViewById(R.id.tv_total_fee);
        rlChoosePayment = view.findViewById(R.id.rl_choose_payment);
        tvInformation = view.findViewById(R.id.tv_information);
        tvViewAll = view.findViewById(R.id.tv_view_all);
        vp_pay_method = view.findViewById(R.id.vp_pay_method);
        indicator = view.findViewById(R.id.indicator);
        payButton = view.findViewById(R.id.btn_pay);
        // initView must follow the bindings above, since it sets listeners on the bound views and
        // loads mModel, which the next check reads.
        initView();


        // An empty bpState means a new order whose fees are computed here; otherwise an existing
        // order supplies the summary.
        if (mModel.getBpState().isEmpty()) {
            initInfomation();
        } else {
            initInfoExistOrder();
        }
        // The adapter must exist before initPayment, because its callback fills the adapter.
        intAdapterPayment();
        initPayment();
    }


    void onPaymentMethodsLoaded(ListPayMethodModel model) {
        // Keeps the model for later selectPaymentMethod calls and feeds the adapter its content
        // text and the total.
        listPayMethodModel = model;
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        paymentMethodAdapter.setAmountPayment(Double.parseDouble(String.valueOf(sumfree)));
        // Contents are replaced in place, so the adapter, which holds this same list, sees the new
        // methods.
        listPaymentMethod.clear();
        listPaymentMethod.addAll(model.getPayMethod());
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            // Preselects the first method whose minimum amount is strictly below the total.
            // Example: total 75,000 and minimums [100000, 10000, 0] select the second method only.
            int minAmount = Integer.parseInt(listPaymentMethod.get(i).getMinAmount());
            if (minAmount < Integer.parseInt(String.valueOf(sumfree))) {
                listPaymentMethod.get(i).setSelected(true);
                break;
            }
        }
        // Saved cards are fetched after the list is filled, so they can be merged by index.
        callAPIGetTokenByIsdn();
        paymentMethodAdapter.notifyDataSetChanged();
        // The token is computed from the first listed method, which is not necessarily the one
        // preselected above.
        setUpPaymentDetails(listPayMethodModel, model.getPayMethod().get(0));
    }


    void onVtPaySuccessDismiss(int what) {
        // Null check covers a dismiss before the success dialog was built. The user is then sent
        // home.
        if (successDialog != null) {
            successDialog.dismiss();
        }
        goToHomeMultiAcc();
    }


    void onSuccessDialogClose(View view) {
        // The close icon finishes the host without navigating to the main screen.
        successDialog.dismiss();
        requireActivity().finish();
    }


    public void handleVtPayOrderResult(boolean isCreated, CreatePaymentRequestResult response) {
        // With false, a new OTP dialog is built with a reference back to this fragment, the CMGS
        // flag, the user's phone, and the transaction id and checksum. With true, only an existing
        // dialog gets the new id and checksum; if none exists, nothing happens.
        if (!isCreated) {
            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
            vtPayOtpConfirmDialog.setPaymentCmgsFragment(this);
            vtPayOtpConfirmDialog.setIsCmgs(true);
            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.getData().getTransId()));
            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.getData().getChecksum()));
            vtPayOtpConfirmDialog.show(requireActivity().getSupportFragmentManager(), "vtPayOtpConfirmDialog");
        } else {
            if (vtPayOtpConfirmDialog != null) {
                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.getData().getTransId()));
                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.getData().getChecksum()));
            }
        }
    }


    public void vtPayOrderPayment(String transId, String checksum, String vtpayOtp) {
        // Submits the transaction id, checksum and OTP. The result opens the success popup.
        mPresenter.vtPayOrderPayment(requireActivity(), transId, checksum, vtpayOtp, this::showVtPaySuccessFromResult);
    }


    public void goToHomeMultiAcc() {
        Intent intent = new Intent(getContext(), NMainActivity.class);
        // Clearing the task makes the main screen the new task root, with no payment screens
        // behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The result is set before finish so it reaches the caller; the main activity starts
        // afterwards.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 103 comes from the checkout screen. On OK the chosen method is read from
        // "TAG_TOP_UP", and an optional method model is read from the extras. Any other result
        // reloads the methods from the server, which resets the selection.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    ListPayMethodModel listPaymentMethod = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
                    setUpPaymentDetails(listPaymentMethod, payMethod);
                }
                updateListPayment(payMethod);
            } else {
                initPayment();
            }
        }
    }


    private void setUpPaymentDetails(ListPayMethodModel model, PayMethod payMethod) {
        // Recomputes the token from the given method. The indicator is rebound so its dots follow
        // the current page count.
        setValueCreateTokenIdVnPayCard(payMethod);
        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();
    }

    void createCardToken(int pos, PayMethod payMethod) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String userToken = UserModel.loadData(requireContext()).getToken();
        String checksum = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getChecksum();
        // The code is read from the list at pos, not from the passed PayMethod. Linking results
        // return through zaloPayCreateTokenSuccess and momoCreateTokenSuccess. VNPay codes also
        // send the order checksum. Other codes do nothing.
        String code = listPaymentMethod.get(pos).getCode();
        switch (code) {
            case "ZALO_V2":
                mPresenter.zaloPayCreateToken(phoneNumber, userToken, code, pos);
                break;
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
                mPresenter.vnpayCreateToken(phoneNumber, userToken, checksum, code, pos);
                break;
            case "MOMO_V2":
                mPresenter.momoCreateToken(phoneNumber, userToken, code, pos);
                break;
        }
    }

    public void paymentShoppe(OmiPreOrderV2Result response) {
        // Application-wide flags record this screen, so the return from the wallet app can be
        // routed back to this flow.
        ApplicationController.type_screen_payment = "chuyen_mang_giu_so";
        ApplicationController.SCREEN_TO_MOMO = "chuyen_mang_giu_so";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.getData().getDeeplink()));
            startActivity(intent);

        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriLink = Uri.parse("market://details?id=com.beeasy.toppay");
            intent.setData(uriLink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void zaloPayCreateTokenSuccess(String response) {
        // The response is used as a URI to open the wallet's linking page. The return-routing
        // flags are set only when the user has a non-empty session token.
        ApplicationController.type_screen_payment = "chuyen_mang_giu_so";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "chuyen_mang_giu_so";
        }
        try {
            Uri uri = Uri.parse(response);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Request code 10002 is not handled by this fragment's onActivityResult.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriLink = Uri.parse("market://details?id=com.zalopay.android");
            intent.setData(uriLink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void momoCreateTokenSuccess(String response) {
        // Same handling as the ZaloPay linking result, except that the fallback opens a different
        // store listing.
        ApplicationController.type_screen_payment = "chuyen_mang_giu_so";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "chuyen_mang_giu_so";
        }
        try {
            Uri uri = Uri.parse(response);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriLink = Uri.parse("market://details?id=com.mservice.momotransfer");
            intent.setData(uriLink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    void onPayButtonClick(View view) {
        initPreOrder();
    }

    private void initPreOrder() {
        // Returns silently when nothing is selected. "VTPAY" checks the balance first; every other
        // code goes through preOrder.
        PayMethod selectMethod = payMethodSelected();
        if (selectMethod == null) return;
        if ("VTPAY".equals(selectMethod.getCode())) {
            mPresenter.checkBalanceVTP(requireActivity(), String.valueOf(sumfree), this::onCheckVTPBalanceResult);
        } else {
            // Linked means the method's first card carries a non-empty token id. The V2 wallet
            // cases below still send createTokenIdVnPayCard as the token.
            boolean isLinkedCard = selectMethod.getListCard() != null && !selectMethod.getListCard().isEmpty() &&
                    !StringUtils.isNullOrEmpty(selectMethod.getListCard().get(0).getCreateTokenId());
            switch (selectMethod.getCode()) {
                case "VNPAY_ATM_V2":
                case "VNPAY_VISA_V2":
                    // VNPay V2 without a chosen card asks whether to save the card. With a chosen
                    // card, it orders directly with saveCard=0 and that token.
                    if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                        payVnPayPreOrder(selectMethod);
                    } else {
                        paymentOrder(selectMethod, 0, createTokenIdVnPayCard);
                    }
                    break;
                case "ZALO_V2":
                    if (isLinkedCard) {
                        paymentOrder(selectMethod, 0, createTokenIdVnPayCard);
                    } else {
                        showPopupNotLinkedZaloPay(selectMethod.getCode(), mToken.getPhoneNumber());
                    }
                    break;
                case "MOMO_V2":
                    if (isLinkedCard) {
                        paymentOrder(selectMethod, 0, createTokenIdVnPayCard);


                    } else {
                        showPopupNotLinkedMomoV2(selectMethod.getCode(), mToken.getPhoneNumber());
                    }
                    break;
                default:
                    // All other codes order with saveCard=0 and no token.
                    paymentOrder(selectMethod, 0, null);
                    break;
            }
        }
    }

    /**
     * Shared close handler for the builder dialogs; it only dismisses.
     */
    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void paymentMomo(OmiPreOrderV2Result response) {
        // Same flag setup and store fallback as paymentShoppe, using the deep link from the
        // pre-order.
        ApplicationController.type_screen_payment = "chuyen_mang_giu_so";
        ApplicationController.SCREEN_TO_MOMO = "chuyen_mang_giu_so";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.getData().getDeeplink()));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriLink = Uri.parse("market://details?id=com.mservice.momotransfer");
            intent.setData(uriLink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void paymentZalo(OmiPreOrderV2Result response) {
        ApplicationController.type_screen_payment = "chuyen_mang_giu_so";
        ApplicationController.SCREEN_TO_MOMO = "chuyen_mang_giu_so";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        // The deep-link field is passed to the ZaloPay SDK as the order token. Of the three
        // outcomes, only an error with the app not installed is acted on, by opening the store
        // page.
        ZaloPaySDK.getInstance().payOrder(requireActivity(), response.getData().getDeeplink(), "myviettel://chuyen_mang_giu_so", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(final String transactionId, final String transToken, final String appTransID) {
            }

            @Override
            public void onPaymentCanceled(String zpTranstoken, String appTransID) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTranstoken, String
                    appTransID) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(requireActivity());
                }
            }
        });
    }


    private void openPaymentGateWebview(OmiPreOrderV2Result response) {
        // Payment gateway web view for "CTT". Success finishes the host activity; failure shows
        // the failed-transaction toast.
        UtilsTTC.showWebviewViettelpayMultiSim("Chuyển mạng giữ số", requireActivity().getFragmentManager(), response.getData().getUrlProcess(), response.getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                requireActivity().finish();
            }


            @Override
            public void registerFail() {
                Toast.showToast(requireContext(), requireActivity().getString(R.string.giao_dich_that_bai));
            }
        }, new WebViewViettelpay.CallbackChangeSim() {
            @Override
            public void checkSurvey() {


            }


            @Override
            public void getOrderCode(String orderCode, boolean isShowSurvey) {


            }
        });
    }


    void handleOrderResult(PayMethod method, OmiPreOrderV2Result response) {
        // Error code 0 routes by method code; any other code goes to the failure path.
        if (response.getErrorCode() == 0) {
            handlePaymentSuccess(method, response);
        } else {
            handlePaymentFailure(method, response);
        }
    }

    private void handlePaymentSuccess(PayMethod method, OmiPreOrderV2Result response) {
        switch (method.getCode()) {
            // "COD" needs no further step. A code with no case here also does nothing.
            case "COD":
                break;
            case "CTT":
                openPaymentGateWebview(response);
                break;
            case "MOMO":
                paymentMomo(response);
                break;
            case "ZALO":
                paymentZalo(response);
                break;
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
            case "VNPAY_QRCODE":
            case "VNPAY_VISA":
            case "VNPAY_ATM":
                openVnPayPaymentWebview(response, method);
                break;
            case "SHOPEE":
                paymentShoppe(response);
                break;
            case "ZALO_V2":
            case "MOMO_V2":
                handleOtpFlow(response);
                break;
        }
    }

    private void handlePaymentFailure(PayMethod method, OmiPreOrderV2Result response) {
        // For the V2 wallets a nonzero code still opens OTP verification, which receives the code
        // and message. Every other method just shows the server message.
        if (method.getCode().equals("ZALO_V2") || method.getCode().equals("MOMO_V2")) {
            handleOtpFlow(response);
        } else {
            Toast.showToast(requireContext(), response.getMessage());
        }
    }

    private void handleOtpFlow(OmiPreOrderV2Result response) {
        // Packs the error code, message, transaction id and checksum for VerifyOtpWalletPayment.
        // It asks for the OTP and then hands control to delayOtpCheck.
        VerifyOtpWalletPayment.ResultPayment resultPayment = new VerifyOtpWalletPayment.ResultPayment(response.getErrorCode(), response.getMessage(),
                response.getData().getTransaction_id(), response.getData().getChecksum());
        new VerifyOtpWalletPayment.Builder(getActivity())
                .getOtp(resultPayment)
                .handlerResult(this::delayOtpCheck)
                .build();
    }

    private void showPopupNotLinkedMomoV2(String code, String phone) {
        // The "Liên kết" button starts MoMo linking for this code and phone; the close button only
        // dismisses.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví MoMo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> linkMomoAndCreateToken(phone, code, dialog))
                .setButtonCloseListerner(PaymentCmgsFragment::dismissDialog)
                .build();
    }


    private void showPopupNotLinkedZaloPay(String code, String phone) {
        // Same flow as the MoMo popup, but for ZaloPay.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết tài khoản ZaloPay, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(dialog -> linkZaloPayAndCreateToken(phone, code, dialog))
                .setButtonCloseListerner(PaymentCmgsFragment::dismissDialog)
                .build();
    }

    void linkZaloPayAndCreateToken(String zaloPhone, String dialogRef, Dialog dialog) {
        // The method code is passed as the reference. findMethodPosition turns it into the list
        // position and falls back to 0.
        mPresenter.zaloPayCreateToken(zaloPhone, mToken.getToken(), dialogRef, findMethodPosition(dialogRef));
        dialog.dismiss();
    }

    void linkMomoAndCreateToken(String momoPhone, String dialogRef, Dialog dialog) {
        mPresenter.momoCreateToken(momoPhone, mToken.getToken(), dialogRef, findMethodPosition(dialogRef));
        dialog.dismiss();
    }

    void applyVnpayCardSelection(VnpayCardModel card, int code) {
        // Called when a saved card is picked in the pager. A null card clears the token, so the
        // next VNPay payment asks about saving the card.
        if (card != null)
            createTokenIdVnPayCard = card.getCreateTokenId();
        else
            createTokenIdVnPayCard = null;
    }

    void onCheckVTPBalanceResult(CheckBalanceVTPResult response) {
        // Codes 2 and 4 go to checkBalanceVTPFail, where only 4 gets the link dialog. Any other
        // code starts the VTPay order with a new OTP dialog.
        if (response.getErrorCode() == 2 || response.getErrorCode() == 4) {
            checkBalanceVTPFail(response.getMessage(),
                    response.getErrorCode(), response.getDataUrl().getUrl());
        } else {
            initOrderVTPay(false);
        }

    }

    void selectPaymentMethod(int adapterPosition) {


        // Leaves exactly the tapped position selected, provided it is within the list.
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (adapterPosition == i) {
                listPaymentMethod.get(adapterPosition).setSelected(true);
            } else {
                listPaymentMethod.get(i).setSelected(false);
            }
        }
        paymentMethodAdapter.notifyDataSetChanged();
        // The token is recomputed from the newly selected method. Switching methods therefore
        // drops an earlier card token unless the new method has a selected card.
        setUpPaymentDetails(listPayMethodModel, listPaymentMethod.get(adapterPosition));
    }


    void showVtPaySuccessFromResult(ViettelPayInitEsimResult resultPayment) {
        showPopupVtPaySuccess(resultPayment.getMessage());
    }


    void onFailureDialogClose(View view) {
        failureDialog.dismiss();
    }


    private void showPopupVtPaySuccess(String message) {
        // Both buttons call onVtPaySuccessDismiss, which goes to the main screen. The close icon
        // goes to onSuccessDialogClose, which only finishes the host.
        successDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                .appendMargin(16)
                .appendImage(R.drawable.ic_success_bao_ban, 200, 300)
                .appendMargin(8)
                .appendTittle(requireActivity().getString(com.sellania.vietteldiscovery.R.string.success))
                .appendMargin(8)
                .appendText("Tạo đơn hàng chuyển mạng giữ số thành công. Yêu cầu của Quý khách sẽ được chuyển tới Trung tâm chuyển mạng quốc gia để xử lý. Quý khách vui lòng soạn tin nhắn (sms) từ điện thoại của Quý khách với nội dung YCCM gửi 1441 để xác nhận đồng ý chuyển mạng. Chi tiết liên hệ tổng đài 18000000. Trân trọng!",
                        com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendButton(getResources().getString(R.string.dong), getResources().getString(R.string.confirm), this::onVtPaySuccessDismiss, 1, 2)
                .appendMargin(24)
                .setOnClickListenerCloseButton(this::onSuccessDialogClose)
                .appendMargin(20)
                .build();
        // The white background is applied after build and before show.
        successDialog.setBackgroundDialog(R.drawable.bg_dialog_white);
        successDialog.show();
    }




    private void openVtPayWebView(String linkVTPay, Dialog dialogPaymentMethod) {
        // Opens the VTPay link page in a zoomable web view under request code 10001, then closes
        // the dialog that offered it.
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", linkVTPay);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialogPaymentMethod.dismiss();
    }


    public static PaymentCmgsContract.View getInstance() {
        // Returns a new fragment, typed as the contract's view for whoever wires up the presenter.
        return new PaymentCmgsFragment();
    }

}
