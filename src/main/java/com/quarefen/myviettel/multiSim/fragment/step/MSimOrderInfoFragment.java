/*
 * Drives the order-confirmation and payment step of a multi-SIM registration. It shows customer
 * and order details loaded through the activity-scoped MultiSimRegistrationViewModel, lists
 * payment methods in a ViewPager carousel, and pays for the order with the chosen method. The
 * total-fee LiveData triggers the payment-method fetch. listPaymentMethod, shared by reference
 * with PaymentMethodAdapter, records the selected method and, for VNPAY_ATM_V2 and VNPAY_VISA_V2,
 * the linked cards whose token id is kept in createTokenIdVnPayCard. The VTPAY code goes balance
 * check, transaction init, then its own OTP dialog; every other code goes OTP request, OTP dialog,
 * preOrder, then a code-specific launcher such as a webview, a deeplink or ZaloPaySDK.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.multiSim.dialog.DialogOtpMSimPayment;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.reset_otp.ResetOtpActivity;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

public class MSimOrderInfoFragment extends BaseFragment<MultiSimRegistrationViewModel> {

    /**
     * Greyed or activated only through checkEnableButton; its clicks are routed to onClick
     * together with the view-all link.
     */
    UIButtonCustom btnPay;

    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Shared by reference with PaymentMethodAdapter, so this list is cleared and refilled or
     * mutated in place and then followed by notifyDataSetChanged, never swapped for a new list.
     * selectPaymentMethod and updateListPayment keep at most one entry selected, and
     * payMethodSelected returns the first selected one.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Token id of the chosen saved card for VNPAY_ATM_V2 or VNPAY_VISA_V2; null means no saved
     * card is chosen, which makes the OTP submit path ask whether to save the card. Reset and
     * rewritten by setValueCreateTokenIdVnPayCard, by the adapter's token callback and after card
     * lists are fetched.
     */
    private String createTokenIdVnPayCard = null;

    /**
     * Kept so later callbacks (resend results and preOrder errors) can update or query the OTP
     * dialog that showDialogOtp created; each new OTP dialog replaces it.
     */
    private DialogOtpMSimPayment dialogConfirmOTP;
    private DialogContainerView successDialog, failureDialog;
    /**
     * Created on the first VTPAY init and reused when handleVtPayInitResult runs with isRefresh
     * true, which only refreshes its transaction id and checksum.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Link data from the last startup balance result stored by handleBalanceResult; linkVTPay
     * reads its URL and shows an error toast when this is null or the URL is empty.
     */
    private CheckBalanceVTPResult.DataUrl dataVTPay;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_msim_order_info;
    }

    TextView tvAgree;
    CheckBox cbTerm;
    AppCompatTextView lbDocument, tvDocumentNumber, tvRegistrationDate, tvPlace,
            tvFullName, tvBirthDate, tvContactPhone, tvCustomerEmail, tvRegistrationPhone,
            tvContractSignType, tvTotalPayment, tvPaymentNote;
    ViewPager vp_pay_method;
    View rlChoosePayment;
    CircleIndicator indicator;

    /**
     * Takes no arguments; all order data comes from the activity-scoped view model rather than
     * fragment arguments.
     */
    public static MSimOrderInfoFragment getInstance() {
        return new MSimOrderInfoFragment();
    }

    /**
     * Order matters here. Views are bound first because every later step writes to those fields.
     * initData starts the order-detail load. initPayment builds the adapter before any method list
     * arrives. The balance check with amount "0" fills dataVTPay early, so linking a VTPAY account
     * from the carousel already has a URL.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Khởi tạo view
        bindViewsByRBKPlugin(view);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(view, requireActivity());
        // Thiết lập UX và dữ liệu.
        initData();
        initPayment();
        getViewModel().checkBalanceVTP(requireActivity(), "0", this::handleBalanceResult);
    }

    /**
     * Gọi api lấy phương thức thanh toán.
     */
    private void initPayment() {
        // The adapter is rebuilt on every call, including the non-OK result path in
        // onActivityResult, so it exists before applyPaymentMethods touches it.
        intAdapterPayment();
        // Fetches methods only when a total fee is already cached. Otherwise showTotalFee does the
        // fetch once the LiveData emits; when both run, each one replaces the list contents.
        if (getViewModel().totalFeeResult.getValue() != null) {
            try {
                getViewModel().getPaymentMethod(
                        requireActivity(),
                        getViewModel().totalFeeResult.getValue().getTotalFee(),
                        this::applyPaymentMethods
                );
            } catch (Exception e) {
            }
        }
    }

    /**
     * The document label depends on idType: only "PASS" gives the passport label, and any other
     * value gives the other one. equals is called on idType, so it must be non-null. This also
     * starts the async order-detail load that bindOrderResult handles.
     */
    private void initData() {
        if (getViewModel().idType.equals("PASS")) {
            lbDocument.setText("Hộ chiếu");
        } else {
            lbDocument.setText("CCCD");
        }
        getViewModel().findDetailTaskSingle(requireActivity(), getViewModel().orderCode, this::bindOrderResult);
        settingTextClickable();
        // The box is ticked before the listener is attached, so this initial change does not run
        // checkEnableButton; the button state is settled later when the methods arrive.
        cbTerm.setChecked(true);
        cbTerm.setOnCheckedChangeListener(this::onTermsCheckedChanged);
    }

    /**
     * Tô màu và gắn link điều khoản mua hàng vào dòng đồng ý.
     */
    private void settingTextClickable() {
        // Clickable span over the terms phrase: tapping opens LinkHtmlDialog with the terms page.
        // Its draw state drops the default underline and uses the app colour; the underline and
        // bold are added back by the separate spans below.
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                new LinkHtmlDialog(
                        getActivity(),
                        getBaseActivity().getString(com.sellania.myviettel.R.string.terms_of_purchase),
                        "http://carrier.example/omni-huongdan/dieukhoan-app.html",
                        new LinkHtmlDialog.OnBackPressDialog() {
                            @Override
                            public void onBackPressDialog() {
                            }
                        }
                ).show();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        // Does nothing on tap; it only paints the lead-in words grey without an underline.
        ClickableSpan prefixSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(getActivity().getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            }

            @Override
            public void onClick(View view) {
            }
        };
        tvAgree.setText(getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
        String termsText = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
        String prefixText = getContext().getString(R.string.toi_dong_y_voi_cac);
        // The spans are set on a copy of the text just assigned, and both phrases are located with
        // indexOf. Each resource phrase must occur inside the agree sentence, because a -1 start
        // makes setSpan throw. Example: a terms phrase of length 18 found at index 12 gets spans
        // from 12 to 30.
        SpannableString spannable = new SpannableString(tvAgree.getText());
        // A transparent highlight stops the tapped span from flashing a selection colour.
        tvAgree.setHighlightColor(Color.TRANSPARENT);
        int termsStart = tvAgree.getText().toString().indexOf(termsText);
        spannable.setSpan(termsSpan, termsStart, termsText.length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), termsStart, termsText.length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), termsStart, termsText.length() + termsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int prefixStart = tvAgree.getText().toString().indexOf(prefixText);
        spannable.setSpan(prefixSpan, prefixStart, prefixText.length() + prefixStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan.onClick methods;
        // without it the terms link would not respond.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the carousel adapter over listPaymentMethod with three hooks. Page selection goes to
     * selectPaymentMethod. A card choice writes createTokenIdVnPayCard, or null when no card is
     * passed. The link action goes to onPaymentMethodClicked. The indicator is bound after the
     * adapter is set so it sees the adapter's pages, and 16 dp is converted to pixels for the page
     * gap.
     */
    private void intAdapterPayment() {
        paymentMethodAdapter = new PaymentMethodAdapter(
                listPaymentMethod,
                this::selectPaymentMethod,
                new PaymentMethodAdapter.OnGetTokenId() {
                    @Override
                    public void getCreateIdToken(VnpayCardModel vnpayCard, int position) {
                        if (vnpayCard != null) {
                            createTokenIdVnPayCard = vnpayCard.getCreateTokenId();
                        } else {
                            createTokenIdVnPayCard = null;
                        }
                    }
                }
        );
        paymentMethodAdapter.setOnLinkCard(this::onPaymentMethodClicked);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        vp_pay_method.setPageMargin(Utils.convertDpToPixel(16, getContext()));
        indicator.setViewPager(vp_pay_method);
    }

    /**
     * Any change to the tick only re-evaluates the pay button.
     */
    public void onTermsCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        checkEnableButton();
    }

    /**
     * Pay does nothing when no method is selected. For the VTPAY code it first checks the wallet
     * balance for the total fee; every other code starts with an OTP request. View-all opens
     * CheckoutPaymentActivity with the fee, a zero ship fee, the service code and the current
     * method code (empty if none), under request 103. Both branches expect totalFeeResult to
     * already hold a value.
     */
    public void onClick(View view) {
        int buttonId = view.getId();
        if (buttonId == com.sellania.myviettel.R.id.btn_pay) {
            // Thanh toán
            PayMethod selectedMethod = payMethodSelected();
            if (selectedMethod != null) {
                if ("VTPAY".equals(selectedMethod.getCode())) {
                    getViewModel().checkBalanceVTP(requireActivity(), getViewModel().totalFeeResult.getValue().getTotalFee(), this::handleBalanceForOrder);
                } else {
                    getOtpPayment(selectedMethod);
                }
            }
        } else if (buttonId == com.sellania.myviettel.R.id.tv_view_all) {
            Intent intent = new Intent(requireActivity(), CheckoutPaymentActivity.class);
            intent.putExtra("TAG_AMOUNT_PAYMENT", getViewModel().totalFeeResult.getValue().getTotalFee());
            intent.putExtra("TAG_FEE_SHIP_KHDN", 0);
            intent.putExtra("SERVICE_CODE", "buy_multi_sim");
            intent.putExtra("SHOW_SHIP", false);
            intent.putExtra("DEFAULT_PAY", payMethodSelected() == null ? "" : payMethodSelected().getCode());
            startActivityForResult(intent, 103);
        }
    }

    /**
     * Always greys the button first and then activates it only when a method is selected and the
     * terms are ticked, so it can be called after any change without tracking the previous state.
     */
    private void checkEnableButton() {
        btnPay.statusDisableBackground4e4e4e();
        if (payMethodSelected() != null && cbTerm.isChecked()) {
            btnPay.statusActive();
        }
    }


    /**
     * Stores the loaded order on the shared view model, then fills the customer fields. Issue and
     * birth dates pass through DateTimeUtils.convertDateFormat, and the contract type shows
     * getPaymentTypeMultiSim. Expects a non-null order with a customer.
     */
    public void bindOrderResult(MVOrderDetailNewOrderResult orderResult) {
        getViewModel().orderResult = orderResult;
        tvDocumentNumber.setText(orderResult.getCustomer().getIdNo2());
        tvRegistrationDate.setText(DateTimeUtils.convertDateFormat(orderResult.getCustomer().getIdIssueDate()));
        tvPlace.setText(orderResult.getCustomer().getIdIssuePlace());
        tvFullName.setText(orderResult.getCustomer().getName());
        tvBirthDate.setText(DateTimeUtils.convertDateFormat(orderResult.getCustomer().getBirthDate()));
        tvContactPhone.setText(orderResult.getCustomer().getContactPhone());
        tvCustomerEmail.setText(orderResult.getCustomer().getEmail());
        tvRegistrationPhone.setText(orderResult.getIsdn());
        tvContractSignType.setText(orderResult.getPaymentTypeMultiSim());
    }

    /**
     * Refills the method list in place for the fee cached in the view model. The fee string is
     * parsed as a double, so a non-numeric value throws NumberFormatException. The first method
     * becomes the default selection, card tokens are requested for each VNPAY V2 method, and the
     * indicator and token id are set from that first method. With an empty list nothing is
     * selected and the pay button stays greyed.
     */
    public void applyPaymentMethods(ListPayMethodModel models) {
        paymentMethodAdapter.setAmountPayment(Double.parseDouble(getViewModel().totalFeeResult.getValue().getTotalFee()));
        paymentMethodAdapter.setContent(models.getContent());
        listPaymentMethod.clear();
        listPaymentMethod.addAll(models.getPayMethod());
        if (!listPaymentMethod.isEmpty()) {
            listPaymentMethod.get(0).setSelected(true);
            /**Call API lấy token*/
            getListCardToken(models.getPayMethod());
            setUpPaymentDetails(models.getPayMethod().get(0));
        }
        paymentMethodAdapter.notifyDataSetChanged();
        checkEnableButton();
    }

    /**
     * Shows the number from the balance data on the adapter using the format_phone_number
     * resource, except for error code 4, where nothing is shown.
     */
    private void updatePhoneFromBalance(CheckBalanceVTPResult balanceResult) {
        if (balanceResult.getErrorCode() != 4) {
            paymentMethodAdapter.updatePhoneNumber(
                    getActivity().getString(com.sellania.myviettel.R.string.format_phone_number),
                    balanceResult.getDataUrl().getIsdn()
            );
        }
    }

    /**
     * Rebinds the indicator so it reflects the pager's current pages, then derives the card token
     * id for the given method.
     */
    private void setUpPaymentDetails(PayMethod method) {
        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();
        setValueCreateTokenIdVnPayCard(method);
    }

    /**
     * Clears the token id and, only for VNPAY_VISA_V2 or VNPAY_ATM_V2, takes the token of a
     * selected card. The loop never stops early, so when several cards are marked selected the
     * last one wins. Example: cards [x unselected, y selected] leave y's token id; any other
     * method code leaves null.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod method) {
        createTokenIdVnPayCard = null;
        if (method.getCode().equals("VNPAY_VISA_V2") || method.getCode().equals("VNPAY_ATM_V2")) {
            if (method.getListCard() != null) {
                for (int i = 0; i < method.getListCard().size(); i++) {
                    if (method.getListCard().get(i).isSelected()) {
                        createTokenIdVnPayCard = method.getListCard().get(i).getCreateTokenId();
                    }
                }
            }
        }
    }


    /**
     * Marks only the entry at position as selected and clears every other entry, then updates the
     * token id and the button for that method. position must be a valid index into the list.
     */
    public void selectPaymentMethod(int position) {
        for (int j = 0; j < listPaymentMethod.size(); j++) {
            listPaymentMethod.get(j).setSelected(position == j);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        setUpPaymentDetails(listPaymentMethod.get(position));
        checkEnableButton();
    }

    /**
     * The VTPAY code opens the wallet link page. Any other code starts card registration through
     * vnpayCreateToken, which casts the host to MVChangeEsimActivity to get its checksum. The code
     * sent is read from listPaymentMethod at position.
     */
    public void onPaymentMethodClicked(int position, PayMethod method) {
        String paymentCode = method.getCode();

        if (paymentCode.equals("VTPAY")) {
            linkVTPay();
        } else {
            vnpayCreateToken(
                    UserModel.loadData(requireContext()).getPhoneNumber(),
                    UserModel.loadData(requireContext()).getToken(),
                    ((MVChangeEsimActivity) getActivity()).getCheckSumVnpay(),
                    listPaymentMethod.get(position).getCode(),
                    position
            );
        }
    }
    /**
     * Cập nhật danh sách sau khi chọn phương thức thanh toán.
     */
    private void updateListPayment(PayMethod payMethod) {
        // Applies a method returned from the full list screen. Each entry is deselected as it is
        // visited. A matching code replaces that entry with payMethod, marks it selected and swaps
        // it to index 0 so the carousel shows it first. If nothing has matched when the last index
        // is reached, payMethod is selected and inserted at index 0. Example: [A, B, C] with B
        // gives [B, A, C]; [A, B] with D gives [D, A, B].
        if (listPaymentMethod.size() > 0) {
            boolean matchFound = false;
            for (int i = 0; i < listPaymentMethod.size(); i++) {
                listPaymentMethod.get(i).setSelected(false);
                if (listPaymentMethod.get(i).getCode().equals(payMethod.getCode())) {
                    listPaymentMethod.set(i, payMethod);
                    listPaymentMethod.get(i).setSelected(true);
                    listPaymentMethod.get(i).setListCard(payMethod.getListCard());
                    // For the two VNPAY V2 codes the link text is shown. A null or empty card list
                    // sets the text_link label and checkLink true; otherwise both are cleared.
                    // Other codes hide the link text.
                    if (!listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2")
                            && !listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")) {
                        listPaymentMethod.get(i).setShowTextLinked(false);
                    } else {
                        listPaymentMethod.get(i).setShowTextLinked(true);
                        if (payMethod.getListCard() == null || payMethod.getListCard().isEmpty()) {
                            listPaymentMethod.get(i).setTextLink(requireActivity().getString(R.string.text_link));
                            listPaymentMethod.get(i).setCheckLink(true);
                        } else {
                            listPaymentMethod.get(i).setTextLink("");
                            listPaymentMethod.get(i).setCheckLink(false);
                        }
                    }
                    setValueCreateTokenIdVnPayCard(payMethod);
                    // The pager is moved to page 0 before the swap; the notifyDataSetChanged after
                    // the loop then shows the swapped entry on that page.
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, i, 0);
                    matchFound = true;
                } else if (i == listPaymentMethod.size() - 1) {
                    if (!matchFound) {
                        payMethod.setSelected(true);
                        if (!payMethod.getCode().equals("VNPAY_ATM_V2")
                                && !payMethod.getCode().equals("VNPAY_VISA_V2")) {
                            payMethod.setShowTextLinked(false);
                        } else {
                            payMethod.setShowTextLinked(true);
                            if (payMethod.getListCard() == null || payMethod.getListCard().isEmpty()) {
                                payMethod.setTextLink(requireActivity().getString(R.string.text_link));
                                payMethod.setCheckLink(true);
                            } else {
                                payMethod.setTextLink("");
                                payMethod.setCheckLink(false);
                            }
                        }
                        setValueCreateTokenIdVnPayCard(payMethod);
                        listPaymentMethod.add(0, payMethod);
                        paymentMethodAdapter.notifyDataSetChanged();
                        // getRealCount is checked first, so setCurrentItem is not called on an
                        // adapter that reports no pages.
                        if (paymentMethodAdapter.getRealCount() != 0)
                            vp_pay_method.setCurrentItem(0);
                    }
                    break;
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // With an empty list, the returned method simply becomes the only entry, already
            // selected.
            payMethod.setSelected(true);
            if (payMethod.getCode().equals("VNPAY_ATM_V2")
                    || payMethod.getCode().equals("VNPAY_VISA_V2")) {
                payMethod.setShowTextLinked(true);
                if (payMethod.getListCard().isEmpty()) {
                    payMethod.setTextLink(requireActivity().getString(R.string.text_link));
                    payMethod.setCheckLink(true);
                } else {
                    payMethod.setTextLink("");
                }
            } else {
                payMethod.setShowTextLinked(false);
            }
            setValueCreateTokenIdVnPayCard(payMethod);
            listPaymentMethod.add(0, payMethod);
            paymentMethodAdapter.notifyDataSetChanged();
            if (paymentMethodAdapter.getRealCount() != 0)
                vp_pay_method.setCurrentItem(0);
        }
    }

    /**
     * Lấy token.
     */

    public void vnpayCreateToken(String phoneNumber, String token, String checksum, String code, int position) {
        // Starts linking a new card. VNPAY_ATM_V2 and VNPAY_VISA_V2 map to the adapter's inland or
        // international type, and other codes get an empty type. A create-token URL is then
        // requested for the logged-in user's number and opened in the VNPAY webview. When that
        // webview reports registerSuccess, the card list for the same position is fetched again.
        String isdn = UserModel.loadData(requireActivity()).getPhoneNumber();
        String type = "";
        if ("VNPAY_ATM_V2".equals(code)) {
            type = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(code)) {
            type = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
        // type is copied to a final local so the anonymous callback can capture it.
        String finalType = type;
        NetWorkController.createToken(isdn, type, token, checksum, new CommonCallback<CreateTokenResult>(requireActivity()) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(requireActivity(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // The token and return URLs are read only on error code 0; an exception
                        // while reading them is caught and shown as the same busy toast as the
                        // other failures.
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(
                                    requireActivity(),
                                    response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(),
                                    code,
                                    finalType,
                                    true,
                                    new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            callAPIGetTokenByIsdn(code, position);
                                        }

                                        @Override
                                        public void registerAction(String action) {

                                        }

                                        @Override
                                        public void registerFail() {

                                        }
                                    }
                            );

                        } else {
                            android.widget.Toast.makeText(requireContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(requireContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(requireContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Requests saved cards for each VNPAY_ATM_V2 or VNPAY_VISA_V2 entry, passing its index so the
     * reply can update that entry; other codes make no call.
     */
    private void getListCardToken(List<PayMethod> listPayMethod) {
        for (int i = 0; i < listPayMethod.size(); i++) {
            if (listPayMethod.get(i).getCode().equals("VNPAY_ATM_V2") || listPayMethod.get(i).getCode().equals("VNPAY_VISA_V2")) {
                callAPIGetTokenByIsdn(listPayMethod.get(i), i);
            }
        }
    }

    /**
     * Lấy token card theo phương thức Vnpay
     */
    public void callAPIGetTokenByIsdn(PayMethod method, int position) {
        // Nothing is sent when the user is not logged in.
        if (!UserModel.isLogin(requireContext())) {
            return;
        }
        // Strips a leading "84", or failing that a leading "0", before the call; for example
        // "84123" and "0123" both become "123".
        String isdn = UserModel.loadData(requireContext()).getPhoneNumber();
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        // The card type is "01" for VNPAY_ATM_V2, "02" for VNPAY_VISA_V2 and empty for any other
        // code.
        String typeCard = "";
        if ("VNPAY_ATM_V2".equals(method.getCode())) {
            typeCard = "01";
        } else {
            if ("VNPAY_VISA_V2".equals(method.getCode())) {
                typeCard = "02";
            }
        }
        NetWorkController.getTokenByIsdn(isdn, typeCard, UserModel.loadData(requireContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                final GetTokenByIsdnResult result = response.body();
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        try {
                            // On success, the entry at the stored position always shows link text.
                            // An empty card list sets the link label and checkLink; otherwise the
                            // cards are attached. The first card is then marked selected, and its
                            // token id becomes createTokenIdVnPayCard only if this entry is the
                            // selected method, so loading cards for another page leaves the
                            // current token alone.
                            listPaymentMethod.get(position).setShowTextLinked(true);
                            if (result.getmListCardToken().isEmpty()) {
                                listPaymentMethod.get(position).setTextLink(requireActivity().getString(R.string.text_link));
                                listPaymentMethod.get(position).setCheckLink(true);
                            } else {
                                listPaymentMethod.get(position).setListCard(result.getmListCardToken());
                                listPaymentMethod.get(position).setCheckLink(false);
                            }
                            if (listPaymentMethod != null && !listPaymentMethod.isEmpty()) {
                                if (listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
                                    listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                                    if (listPaymentMethod.get(position).isSelected()) {
                                        createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                                    }
                                }
                            }

                            if (paymentMethodAdapter != null) {
                                paymentMethodAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                Toast.showToastShort(requireContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Lấy token card theo code Vnpay sau khi liên kết thẻ.
     */
    public void callAPIGetTokenByIsdn(String code, int position) {
        // Same login check and number stripping as the other overload, but the card type comes
        // from the CheckoutPaymentAdapter type constants. A successful reply shows the card-added
        // toast and hands the list to getTokenByIsdnSuccess; this overload runs after a card is
        // linked in the webview.
        if (!UserModel.isLogin(requireActivity())) {
            return;
        }
        String isdn = UserModel.loadData(requireActivity()).getPhoneNumber();
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        String typeCard = "";
        if ("VNPAY_ATM_V2".equals(code)) {
            typeCard = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(code)) {
            typeCard = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        NetWorkController.getTokenByIsdn(isdn, typeCard, UserModel.loadData(requireActivity()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                final GetTokenByIsdnResult result = response.body();
                if (result != null && result.getErrorCode() == 0) {
                    android.widget.Toast.makeText(requireActivity(), requireActivity().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                    getTokenByIsdnSuccess(position, result.getmListCardToken());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                Toast.showToastShort(requireActivity(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Get otp của payment.
     */
    private void getOtpPayment(PayMethod selectedMethod) {
        // Requests a payment OTP, with the flag false here while the resend path passes true. The
        // chosen method is captured so the OTP result and the later submit still know which method
        // to pay with.
        getViewModel().getOtpPayment(requireActivity(), false, result -> handleOtpResult(selectedMethod, result));
    }

    /**
     * Decodes result.getData into an OTPCommonDataResponse and branches in order. Code 0 opens the
     * OTP dialog with the returned expiry, description and resend period. Code 7 with isUnblockOtp
     * 1 offers the unlock dialog. Code 9 with OTP_COMMON_MAX_OTP_ERROR or
     * OTP_COMMON_PER_MONTH_ERROR still opens the dialog, on the old expiry with period 0. Other 3,
     * 10, 7 or 9 results get the error popup, for example code 7 without the unblock flag.
     * Anything else gets a toast.
     */
    public void handleOtpResult(PayMethod method, OTPCommonResult result) {
        OTPCommonDataResponse response = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
        if (response != null && result.getErrorCode() == 0) {
            showDialogOtp(response.getExpriedTime(), response.getOtpDescription(), response.getPeriodSendOtp(), method);
        } else if (response != null && result.getErrorCode() == 7 && response.getIsUnblockOtp() == 1) {
            showDialogOpenLock(result.getMessage());
        } else if (response != null && result.getErrorCode() == 9
                && (response.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || response.getCode().equals("OTP_COMMON_PER_MONTH_ERROR"))) {
            showDialogOtp(response.getOldExpiredTime(), response.getOtpDescription(), 0, method);
            // disableResendOtp and setTextErr act on the dialog that showDialogOtp has just
            // assigned, so they must follow that call.
            dialogConfirmOTP.disableResendOtp();
            dialogConfirmOTP.setTextErr(result.getMessage());
        } else if (result.getErrorCode() == 3 || result.getErrorCode() == 10
                || result.getErrorCode() == 7 || result.getErrorCode() == 9) {
            DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(), result.getMessage(), true, () -> {
            });
        } else {
            Toast.showToastShort(requireActivity(), result.getMessage());
        }
    }

    /**
     * Hiển thị ra dialog nhập otp.
     */
    private void showDialogOtp(int expiredTime, String description, int periodSendOtp, PayMethod method) {
        // expiredTime is multiplied by 1000 before reaching the dialog, so 120 becomes 120000. On
        // submit, methods other than the two VNPAY V2 codes pay directly with no card. For those
        // two, a missing token id leads to the save-card question, and an existing one pays with
        // that saved card's token. Resend requests a new OTP and hands the result to
        // handleResendOtpResult.
        dialogConfirmOTP = new DialogOtpMSimPayment(requireActivity(), expiredTime * 1000, description, periodSendOtp, new DialogOtpMSimPayment.ConfirmOTPListener() {
            @Override
            public void onSubmitOTP(@NonNull String otp) {
                // A click event is logged before every submit, whichever payment path follows.
                trackingLogClick();

                if (!method.getCode().equals("VNPAY_ATM_V2") && !method.getCode().equals("VNPAY_VISA_V2")) {
                    // Thanh toán otp
                    paymentOrder(otp, method, 0, null);
                } else {
                    if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                        payVnPayPreOrder(method, otp);
                    } else {
                        paymentOrder(otp, method, 0, createTokenIdVnPayCard);
                    }
                }
            }

            @Override
            public void onResendOTP() {
                getViewModel().getOtpPayment(requireActivity(), true, result -> handleResendOtpResult(result));
            }
        });
        dialogConfirmOTP.show();
    }

    /**
     * Updates the open OTP dialog after a resend. Code 0 restarts its countdown. Code 7 with
     * isUnblockOtp 1 closes it and offers the unlock dialog. Code 9 with the max or per-month code
     * disables resend, shows the message and restarts the timer from the old expiry times 1000.
     * Code 7 with the per-day or per-month code disables resend and shows the message. Any other
     * result re-enables resend and shows the message.
     */
    void handleResendOtpResult(OTPCommonResult<Object> result) {
        OTPCommonDataResponse response = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
        if (response != null && result.getErrorCode() == 0) {
            if (dialogConfirmOTP != null) {
                dialogConfirmOTP.resetCountDownPopupOtp();
            }
        } else if (response != null && result.getErrorCode() == 7 && response.getIsUnblockOtp() == 1) {
            if (dialogConfirmOTP != null) {
                dialogConfirmOTP.dismiss();
            }
            showDialogOpenLock(result.getMessage());
        } else if (response != null && result.getErrorCode() == 9
                && (response.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || response.getCode().equals("OTP_COMMON_PER_MONTH_ERROR"))) {
            dialogConfirmOTP.disableResendOtp();
            dialogConfirmOTP.setTextErr(result.getMessage());
            dialogConfirmOTP.setCountDownTimer(response.getOldExpiredTime() * 1000);
        } else if (response != null && result.getErrorCode() == 7
                && (response.getCode().equals("OTP_COMMON_PER_DAY_ERROR") || response.getCode().equals("OTP_COMMON_PER_MONTH_ERROR"))) {
            dialogConfirmOTP.disableResendOtp();
            dialogConfirmOTP.setTextErr(result.getMessage());
        } else {
            dialogConfirmOTP.enableResendOtp();
            dialogConfirmOTP.setTextErr(result.getMessage());
        }
    }

    /**
     * Hỏi lưu thông tin thẻ trước khi thanh toán bằng vnpay
     */
    private void payVnPayPreOrder(PayMethod method, String otp) {
        // Shown only when no saved card token exists. Agreeing pays with saveCardInfo 1 and the
        // current token id, and declining pays with 0 and no token. The close button only
        // dismisses, so no preOrder is sent. The title is bolded through
        // DialogWindowHelper.setBoldTitleMessage before the rest of the builder chain runs.
        DialogWindowHelper.setBoldTitleMessage(
                new UIDialogImageCustomEdit.Builder(requireActivity())
                        .setMessageTitle("Xác nhận")
                        .setTextSizeTitleMessage(18f),
                "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?"
        )
                .setTextColorMessage(ContextCompat.getColor(requireContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> {
                    paymentOrder(otp, method, 1, createTokenIdVnPayCard);
                    dialog.dismiss();
                })
                .setButtonDismisListener(dialog -> {
                    paymentOrder(otp, method, 0, null);
                    dialog.dismiss();
                })
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * Thanh toán order
     */
    private void paymentOrder(String otp, PayMethod method, int saveCardInfo, String createTokenId) {
        // Sends the OTP with the bank code and payment type derived from the method code, plus the
        // save-card flag and token. The result goes to handlePreOrderResult with the same method.
        getViewModel().preOrder(
                requireActivity(),
                otp,
                getBankCode(method),
                getPaymentType(method),
                saveCardInfo,
                createTokenId,
                result -> handlePreOrderResult(method, result)
        );
    }

    /**
     * On error code 0 the result is passed to the launcher for the method code. MOMO and SHOPEE
     * open a deeplink, ZALO goes through ZaloPaySDK, every VNPAY code opens the VNPAY webview, and
     * CTT opens the gateway webview. COD and unknown codes do nothing further here. On failure the
     * message appears inside the OTP dialog while it is still showing, otherwise as a toast.
     */
    public void handlePreOrderResult(PayMethod method, OmiPreOrderV2Result orderResult) {
        if (orderResult.getErrorCode() == 0) {
            switch (method.getCode()) {
                case "MOMO":
                    paymentMomo(orderResult);
                    break;
                case "ZALO":
                    paymentZalo(orderResult);
                    break;
                case "COD":
                    break;
                case "SHOPEE":
                    paymentShoppe(orderResult);
                    break;
                case "VNPAY_ATM":
                case "VNPAY_ATM_V2":
                case "VNPAY_VISA":
                case "VNPAY_VISA_V2":
                case "VNPAY_QRCODE":
                    openVnPayPaymentWebview(orderResult, method);
                    break;
                case "CTT":
                    openPaymentGateWebview(orderResult);
                    break;
                default:
                    break;
            }
        } else {
            if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
                dialogConfirmOTP.otpNotCorrect(orderResult.getMessage());
            } else {
                Toast.showToast(requireContext(), orderResult.getMessage());
            }
        }
    }

    /**
     * Unlock action of showDialogOpenLock. It closes that dialog and opens ResetOtpActivity for
     * the view model user's number with the register_multi_sim_app feature code. The intent is
     * built on SyncObjectServerFacade.getApplicationContext but started from the host activity.
     */
    public void openResetOtp(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ResetOtpActivity.class);
        intent.putExtra("phone_number", getViewModel().userModel.getPhoneNumber());
        intent.putExtra("feature_code", "register_multi_sim_app");

        requireActivity().startActivity(intent);
    }

    private void showPopupVtPaySuccess(String message) {
        // Logs the success-screen event before showing the dialog with the server message. Its
        // button finishes the activity and runs the survey check, while the close icon only
        // finishes it. successDialog is kept in a field because both handlers dismiss it.
        trackingLog();

        successDialog = ActivityCallbackHub.applyMarginAndImage(
                new EasyDialogBuilder(requireActivity())
                        .appendMargin(0)
                        .appendText(
                                "",
                                com.sellania.myviettel.R.dimen.text_size_10sp,
                                TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()),
                                com.sellania.myviettel.R.color.color_B5B4B4
                        ),
                16,
                com.sellania.myviettel.R.drawable.ic_success_bao_ban,
                8
        )
                .appendTittle(requireActivity().getString(com.sellania.myviettel.R.string.thong_bao))
                .appendMargin(8)
                .appendText(
                        message.isEmpty() ? "" : message,
                        R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D
                )
                .appendMargin(16)
                .appendButton(
                        requireActivity().getResources().getString(com.sellania.myviettel.R.string.dong),
                        this::finishAfterSurvey,
                        1,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireContext())
                )
                .setOnClickListenerCloseButton(this::finishAfterSuccess)
                .appendMargin(20)
                .build();

        successDialog.show();
    }

    public void finishAfterSuccess(View v) {
        successDialog.dismiss();
        requireActivity().finish();
    }

    /**
     * Đóng popup, kết thúc màn hình và kiểm tra khảo sát.
     */
    public void finishAfterSurvey(int state) {
        successDialog.dismiss();
        requireActivity().finish();
        SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
    }

    /**
     * Mở webview cổng thanh toán.
     */
    private void openPaymentGateWebview(OmiPreOrderV2Result orderResult) {
        // Opens the gateway process URL together with its result URL. registerSuccess finishes the
        // host activity, registerFail shows the failed-transaction toast, and the change-SIM
        // callbacks take no action here.
        UtilsTTC.showWebviewViettelpayMultiSim("Đăng ký MultiSIM",
                requireActivity().getFragmentManager(),
                orderResult.getData().getUrlProcess(),
                orderResult.getData().getUrlResult(),
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        requireActivity().finish();
                    }

                    @Override
                    public void registerFail() {
                        Toast.showToast(requireContext(), requireActivity().getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                    }
                },
                new WebViewViettelpay.CallbackChangeSim() {
                    @Override
                    public void checkSurvey() {

                    }

                    @Override
                    public void getOrderCode(String orderCode, boolean dangkyThanhcong) {

                    }
                }
        );
    }


    /**
     * Passes the VNPAY codes through unchanged and returns an empty string for every other code,
     * so only VNPAY payments send a bank code to preOrder. Example: "VNPAY_QRCODE" gives
     * "VNPAY_QRCODE", and "MOMO" gives "".
     */
    private String getBankCode(PayMethod method) {
        String paymentCode = method.getCode();
        String bankCode;
        switch (paymentCode) {
            case "VNPAY_ATM":
                bankCode = "VNPAY_ATM";
                break;
            case "VNPAY_ATM_V2":
                bankCode = "VNPAY_ATM_V2";
                break;
            case "VNPAY_VISA":
                bankCode = "VNPAY_VISA";
                break;
            case "VNPAY_VISA_V2":
                bankCode = "VNPAY_VISA_V2";
                break;
            case "VNPAY_QRCODE":
                bankCode = "VNPAY_QRCODE";
                break;
            default:
                bankCode = "";
        }
        return bankCode;
    }

    /**
     * Uses the same webview helper as card linking, but with the preOrder URLs and the MULTI_SIM
     * order-type value turned into a string. Success finishes the host activity, and failure shows
     * the failed-transaction toast.
     */
    private void openVnPayPaymentWebview(OmiPreOrderV2Result orderResult, PayMethod method) {
        // show webview vnpay
        UtilsTTC.showWebviewVnPay(requireActivity(),
                "Đăng ký MultiSIM",
                orderResult.getData().getUrlProcess(),
                orderResult.getData().getUrlResult(),
                method.getCode(),
                Constant.OrderType.MULTI_SIM.getValue() + "",
                new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        requireActivity().finish();
                    }

                    @Override
                    public void registerFail() {
                        Toast.showToast(requireContext(), requireActivity().getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerAction(String s) {

                    }
                },

                new WebViewViettelpay.CallbackChangeSim() {
                    @Override
                    public void checkSurvey() {

                    }

                    @Override
                    public void getOrderCode(String orderCode, boolean dangkyThanhcong) {

                    }
                }
        );
    }

    private void paymentZalo(OmiPreOrderV2Result orderResult) {
        // The three static ApplicationController values are set to the multi_sim markers before
        // handing off, as paymentMomo and paymentShoppe also do. ZaloPaySDK receives the order
        // deeplink and a multi_sim return URI. Only PAYMENT_APP_NOT_FOUND is acted on, by opening
        // the store page.
        ApplicationController.type_screen_payment = "multi_sim";
        ApplicationController.SCREEN_TO_MOMO = "multi_sim";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ZaloPaySDK.getInstance().payOrder(requireActivity(), orderResult.getData().getDeeplink(), "myapp://multi_sim", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {

            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(requireActivity());
                }
            }
        });
    }

    private void paymentMomo(OmiPreOrderV2Result orderResult) {
        ApplicationController.type_screen_payment = "multi_sim";
        ApplicationController.SCREEN_TO_MOMO = "multi_sim";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(orderResult.getData().getDeeplink()));
            startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Same deeplink-then-store fallback as paymentMomo, with a different store package.
     */
    public void paymentShoppe(OmiPreOrderV2Result orderResult) {
        ApplicationController.type_screen_payment = "multi_sim";
        ApplicationController.SCREEN_TO_MOMO = "multi_sim";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(orderResult.getData().getDeeplink()));
            startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * Initialises a VTPAY transaction with an empty second argument. isRefresh false opens a new
     * OTP dialog; true only refreshes the existing one.
     */
    public void vtPayInitOrder(boolean isRefresh) {
        getViewModel().vtPayInitOrder(requireActivity(), "", result -> handleVtPayInitResult(isRefresh, result));
    }

    /**
     * The first run builds VtPayOtpConfirmDialog and gives it this fragment, the multi-SIM flag,
     * the user's number, and the transaction id and checksum as strings. It is then shown under
     * the vtPayOtpConfirmDialog tag. A refresh only rewrites the id and checksum, and does nothing
     * when no dialog has been created yet.
     */
    public void handleVtPayInitResult(boolean isRefresh, CreatePaymentRequestResult dataPayInit) {
        if (!isRefresh) {
            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
            vtPayOtpConfirmDialog.setmSimOrderInfoFragment(this);
            vtPayOtpConfirmDialog.setIsMultiSim(true);
            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
            vtPayOtpConfirmDialog.setTransId(String.valueOf(dataPayInit.getData().getTransId()));
            vtPayOtpConfirmDialog.setChecksum(String.valueOf(dataPayInit.getData().getChecksum()));
            vtPayOtpConfirmDialog.show(requireActivity().getSupportFragmentManager(), "vtPayOtpConfirmDialog");
        } else {
            if (vtPayOtpConfirmDialog != null) {
                vtPayOtpConfirmDialog.setTransId(String.valueOf(dataPayInit.getData().getTransId()));
                vtPayOtpConfirmDialog.setChecksum(String.valueOf(dataPayInit.getData().getChecksum()));
            }
        }
    }

    /**
     * Pays the VTPAY transaction with the entered OTP and the id and checksum from init, and
     * success goes to the success popup. The OTP confirm click is logged first, as on the other
     * OTP submit path.
     */
    public void vtPayOrderPayment(String otp, String transId, String checksum) {
        trackingLogClick();
        getViewModel().vtPayOrderPayment(requireActivity(), otp, transId, checksum, this::showVtPayOrderSuccess);
    }

    public void showVtPayOrderSuccess(ViettelPayInitEsimResult result) {
        showPopupVtPaySuccess(result.getMessage());
    }

    /**
     * Result of the startup balance check. The link data is kept for linkVTPay even on error, and
     * the phone update is skipped for error code 4.
     */
    public void handleBalanceResult(CheckBalanceVTPResult balanceResult) {
        dataVTPay = balanceResult.getDataUrl();
        if (balanceResult.getErrorCode() != 4) {
            updatePhoneFromBalance(balanceResult);
        }
    }

    /**
     * Balance check made with the real total before paying. Codes 2 and 4 go to
     * checkBalanceVTPFail with the data URL, which must therefore be present; any other code
     * starts the transaction.
     */
    public void handleBalanceForOrder(CheckBalanceVTPResult balanceResult) {
        if (balanceResult.getErrorCode() == 2 || balanceResult.getErrorCode() == 4) {
            checkBalanceVTPFail(balanceResult.getMessage(), balanceResult.getErrorCode(), balanceResult.getDataUrl().getUrl());
        } else {
            vtPayInitOrder(false);
        }
    }

    /**
     * Opens the stored link URL in VtPayWebViewZoomActivity under request 10001, so returning
     * re-checks the balance. With no URL it shows a generic error toast.
     */
    private void linkVTPay() {
        String url = dataVTPay != null ? dataVTPay.getUrl() : "";
        if (!url.isEmpty()) {
            Intent intent = new Intent(requireActivity(), VtPayWebViewZoomActivity.class);
            intent.putExtra("LINK", url);
            intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
            intent.putExtra("IS_VTPAY", true);
            startActivityForResult(intent, 10001);
        } else {
            android.widget.Toast.makeText(requireActivity(), getString(com.sellania.myviettel.R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as applyPaymentMethods, except the amount comes from the emitted fee data rather than
     * the value cached in the view model.
     */
    public void applyTotalFeeAndMethods(TotalFeeResult.Data response, ListPayMethodModel models) {
        paymentMethodAdapter.setAmountPayment(Double.parseDouble(response.getTotalFee()));
        paymentMethodAdapter.setContent(models.getContent());
        listPaymentMethod.clear();
        listPaymentMethod.addAll(models.getPayMethod());
        if (!listPaymentMethod.isEmpty()) {
            listPaymentMethod.get(0).setSelected(true);
            /**Call API lấy token*/
            getListCardToken(models.getPayMethod());
            setUpPaymentDetails(models.getPayMethod().get(0));
        }
        paymentMethodAdapter.notifyDataSetChanged();
        checkEnableButton();
    }

    /**
     * Returns the first entry marked selected, or null for an empty list or no selection;
     * checkEnableButton and onClick treat null as no method chosen.
     */
    private PayMethod payMethodSelected() {
        PayMethod selectedPayment = null;
        if (listPaymentMethod.isEmpty()) {
            return null;
        }

        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).isSelected()) {
                selectedPayment = listPaymentMethod.get(i);
                return selectedPayment;
            }
        }

        return null;

    }

    /**
     * Lấy mã thanh toán.
     */
    private String getPaymentType(PayMethod method) {
        // Maps the method code to the payment type string sent to preOrder. COD gives "0", CTT
        // "4", MOMO "5", ZALO "6", every VNPAY code "7" and SHOPEE "8". Any other code gives "".
        String paymentCode = method.getCode();
        String paymentType;
        switch (paymentCode) {
            case "COD":
                paymentType = "0";
                break;
            case "CTT":
                paymentType = "4";
                break;
            case "MOMO":
                paymentType = "5";
                break;
            case "ZALO":
                paymentType = "6";
                break;
            case "VNPAY_ATM":
            case "VNPAY_QRCODE":
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA":
                paymentType = "7";
                break;
            case "SHOPEE":
                paymentType = "8";
                break;
            default:
                paymentType = "";
                break;
        }
        return paymentType;
    }

    private void showDialogOpenLock(String message) {
        // Hides the keyboard, then shows the message with an unlock button that calls openResetOtp
        // and a close button; tapping outside also cancels the dialog.
        KeyboardUtil.hide(requireActivity());
        new UIDialogImageCustomEdit.Builder(requireActivity())
                .setImgDialog(R.drawable.icon_change_password_error_new)
                .setMessageTitle(requireActivity().getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setCanceledOnTouchOutside(true)
                .setContentButtonSubmit(requireActivity().getString(com.sellania.myviettel.R.string.open_lock))
                .setContentButtonDismis(requireActivity().getString(com.sellania.myviettel.R.string.dong))
                .setButtonSubmisListerner(this::openResetOtp)
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .build();
    }

    private void getTokenByIsdnSuccess(int position, List<VnpayCardModel> mListCardToken) {

        // Applies a freshly fetched card list only when the position still exists in the list. The
        // first card is selected, and its token id is taken only if the entry is the selected
        // method.
        if (listPaymentMethod != null && listPaymentMethod.size() > position) {
            listPaymentMethod.get(position).setListCard(mListCardToken);
            if (listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
                listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(position).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void observeViewModel() {
        // Observes the fee with the host activity as lifecycle owner, so emissions are tied to the
        // activity's lifecycle rather than this fragment's view.
        getViewModel().totalFeeResult.observe(requireActivity(), this::showTotalFee);
    }

    public void showTotalFee(TotalFeeResult.Data response) {
        // Ignores null. Otherwise it writes the formatted fee with a đ suffix and the note, then
        // fetches payment methods for that fee; the result goes to applyTotalFeeAndMethods with
        // this same fee data.
        if (response != null) {
            tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(response.getTotalFee()) + "đ");
            tvPaymentNote.setText(response.getNote());
            try {
                getViewModel().getPaymentMethod(
                        requireActivity(),
                        response.getTotalFee(),
                        result -> applyTotalFeeAndMethods(response, result)
                );
            } catch (Exception e) {
            }
        }
    }

    private void checkBalanceVTPFail(String message, int errorCode, String redirectUrl) {

        // Code 4 shows a dialog on ApplicationController's current activity whose button opens the
        // link page. Any other code builds the failure dialog with the message and a contact line,
        // and shows it only when it is not already showing. Both of its buttons dismiss it through
        // the failureDialog field.
        if (4 == errorCode) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(message)
                    .setContentButtonSubmit("Liên kết ngay")
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayLink(redirectUrl, dialog))
                    .build();
        } else {
            failureDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText(
                            "",
                            R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()),
                            com.sellania.myviettel.R.color.color_B5B4B4
                    )
                    .appendMargin(14)
                    .appendText(
                            getString(com.sellania.myviettel.R.string.thong_bao),
                            R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                            com.jalrolix.vtbirthday.R.color.color_44494D
                    ).appendMargin(8)
                    .appendText(
                            message,
                            R.dimen.size_14sp,
                            TypefaceNew.getTypefaceRobotoRegular(requireActivity()),
                            com.sellania.myviettel.R.color.color_727272
                    ).appendMargin(20).appendText(
                            getResources().getString(R.string.contract_18008098),
                            com.sellania.myviettel.R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()),
                            com.sellania.myviettel.R.color.color_base_price_cdt_internet
                    ).appendMargin(18)
                    .appendButton(
                            requireActivity().getResources().getString(com.sellania.myviettel.R.string.dong),
                            this::dismissFailureDialog,
                            603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity())
                    )
                    .setOnClickListenerCloseButton(this::dismissFailureDialogOnClick)
                    .appendMargin(20)
                    .build();
            if (!failureDialog.isShowing()) {
                failureDialog.show();
            }
        }
    }

    public void dismissFailureDialog(int i) {
        failureDialog.dismiss();
    }

    public void dismissFailureDialogOnClick(View view) {
        failureDialog.dismiss();
    }

    private void trackingLog() {
        // Sends a window-open event for the success screen, tagged with the user's number and the
        // current date. Any exception is printed and ignored, so tracking does not stop the
        // success popup.
        try {
            TrackingData trackingData;
            trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_DANG_KY_MULTI_SIM_THANH_CONG";
            trackingData.objectType = "MAN_HINH_DANG_KY_MULTI_SIM_THANH_CONG";
            EventData eventData = new EventData();
            eventData.account = UserModel.loadData(requireActivity()).getPhoneNumber();
            eventData.eventTime = CommonUtils.getDate();
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackingLogClick() {
        // Same shape as trackingLog, but sends a button-click event for OTP confirmation.
        try {
            TrackingData trackingData;
            trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "XAC_NHAN_OTP_MULTI_SIM";
            trackingData.objectType = "XAC_NHAN_OTP_MULTI_SIM";
            EventData eventData = new EventData();
            eventData.account = UserModel.loadData(requireActivity()).getPhoneNumber();
            eventData.eventTime = CommonUtils.getDate();
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openVtPayLink(String url, Dialog dialog) {
        // Opens the given link with the same extras and request code as linkVTPay, then closes the
        // dialog that offered it.
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 103 carries the method chosen on the full list screen under TAG_TOP_UP; it is
        // applied through updateListPayment and the button is re-evaluated. A non-OK result
        // rebuilds the adapter and reloads the methods. Request 10001 re-checks the balance for
        // the total fee, so the shown phone number follows a newly linked account.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                PayMethod payMethod;
                ListPayMethodModel mListPayMethod;
                payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mListPayMethod = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
                    // Runs only when extras exist; updateListPayment recomputes the token id in
                    // either case.
                    setUpPaymentDetails(payMethod);
                }
                updateListPayment(payMethod);
                checkEnableButton();
            } else {
                initPayment();
            }
        } else if (requestCode == 10001) {
            getViewModel().checkBalanceVTP(requireActivity(), getViewModel().totalFeeResult.getValue().getTotalFee(), this::handleBalanceRefresh);
        }
    }

    public void handleBalanceRefresh(CheckBalanceVTPResult balanceResult) {
        // After returning from the link page, updates the shown number unless the code is 4.
        if (balanceResult.getErrorCode() != 4) {
            updatePhoneFromBalance(balanceResult);
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        // Looks up every view the fragment writes to. Both the view-all link and the pay button go
        // to onClick, which tells them apart by id. This must run before initData and initPayment.
        tvDocumentNumber = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_document_number);
        tvRegistrationDate = (AppCompatTextView) view.findViewById(R.id.tv_registration_date);
        tvPlace = (AppCompatTextView) view.findViewById(R.id.tv_place);
        tvFullName = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_full_name);
        tvBirthDate = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_birth_date);
        tvContactPhone = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        tvCustomerEmail = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_customer_email);
        tvRegistrationPhone = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_registration_phone);
        tvContractSignType = (AppCompatTextView) view.findViewById(R.id.tv_contract_sign_type);
        rlChoosePayment = view.findViewById(com.sellania.myviettel.R.id.rl_choose_payment);
        vp_pay_method = (ViewPager) view.findViewById(com.sellania.myviettel.R.id.vp_pay_method);
        indicator = (CircleIndicator) view.findViewById(com.sellania.myviettel.R.id.indicator);
        tvTotalPayment = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_total_payment);
        tvPaymentNote = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_payment_note);
        lbDocument = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.lb_document);
        cbTerm = (CheckBox) view.findViewById(com.sellania.myviettel.R.id.cb_term);
        btnPay = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_pay);
        tvAgree = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_agree);
        view.findViewById(com.sellania.myviettel.R.id.tv_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MSimOrderInfoFragment.this.onClick(v);
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MSimOrderInfoFragment.this.onClick(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds from an activity's decor view instead of the fragment root.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Binds from a dialog window's decor view instead of the fragment root.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * A new ViewModelProvider on the host activity returns the same MultiSimRegistrationViewModel
     * instance for that activity on every call. Fields such as orderCode, totalFeeResult and
     * orderResult are therefore shared state, not per-call copies.
     */
    @Override
    public MultiSimRegistrationViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MultiSimRegistrationViewModel.class);
    }
}
