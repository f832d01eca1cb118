package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetListPromotion;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.UtilitiesAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.decoder;

/**
 * The mobile top-up tab: the number to top up (typed, picked from contacts or from the suggested
 * contacts), the amount (a preset, a suggestion or typed), the payment method and the pay button.
 * The presenter answers every request through the View methods; the listeners of the package
 * (TopupMobileClickListener, TopupMobileFragmentCallbacks, ...) reach the handlers below.
 */
public class TopupMobileFragment extends ViewFragment<TopupMobileContract.Presenter> implements TopupMobileContract.View {

    /** Service code of the mobile top-up, as the banner and payment requests name it. */
    static final String SERVICE_CODE_TOPUP = "topup";
    /** The "type" of a mobile top-up request. */
    static final String TYPE_TOPUP_MOBILE = "1";
    /** Request code of the contact picker and of the recent transactions screen. */
    private static final int REQUEST_CONTACT = 111;
    private static final int REQUEST_LINK_VTPAY = 10001;

    TextInputCustom edtPhoneNumber;
    TextInputCustom edtAmount;
    RecyclerView suggestContactRecycleView;
    RecyclerView rcvMoney;
    RecyclerView rcvMoneySuggest;
    RecyclerView rv_utilities;
    AppCompatTextView tv_term;
    AppCompatCheckBox cbTerm;
    AppCompatTextView tvTotal;
    AppCompatTextView tvPromotion;
    UIButtonCustom btnPay;
    LinearLayout ll_recent_transactions;
    LinearLayout ll_history_payment;
    LinearLayout ll_all_method;
    LinearLayout layout_payment_method_v2;
    ViewPager vp_pay_method;
    ImageView img_banner_ads;

    private UserModel mToken;
    private String phoneNumber = "";
    private double intAmount;
    private boolean isCheckTerm = true;
    private boolean isDiscountTmdt;
    private PayMethod method;
    private String createTokenIdVnPayCard;
    private final List<PayMethod> listPaymentMethod = new ArrayList<>();
    private final List<ContactSync2> listAllContacts = new ArrayList<>();
    private List<GetListPromotion.DataPromotion> listPromotion = new ArrayList<>();
    private List<MVTienIchItemV3> listUtilities = new ArrayList<>();
    private RechargePhoneAdapter rechargePhoneAdapter;
    private MoneySuggestAdapter moneySuggestAdapter;
    private PaymentMethodAdapter paymentMethodAdapter;
    private MVSuggestContactAutopayAdapter suggestContactAdapter;
    private CheckBalanceVTPResult balanceVTPResult;
    private DialogConfirmOTP dialogConfirmOTP;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    public static TopupMobileFragment getInstance() {
        return new TopupMobileFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_mobile;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtPhoneNumber = view.findViewById(R.id.edt_phone_number);
        edtAmount = view.findViewById(R.id.edtAmount);
        suggestContactRecycleView = view.findViewById(R.id.rcv_suggest_contact);
        rcvMoney = view.findViewById(R.id.rcvMoney);
        rcvMoneySuggest = view.findViewById(R.id.rcv_money_suggest);
        rv_utilities = view.findViewById(R.id.rv_utilities);
        tv_term = view.findViewById(R.id.tv_term);
        cbTerm = view.findViewById(R.id.cb_term);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvPromotion = view.findViewById(R.id.tvPromotion);
        btnPay = view.findViewById(R.id.btnPay);
        ll_recent_transactions = view.findViewById(R.id.ll_recent_transactions);
        ll_history_payment = view.findViewById(R.id.ll_history_payment);
        ll_all_method = view.findViewById(R.id.ll_all_method);
        layout_payment_method_v2 = view.findViewById(R.id.layout_payment_method_v2);
        vp_pay_method = view.findViewById(R.id.vp_pay_method);
        img_banner_ads = view.findViewById(R.id.img_banner_ads);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        initUI();
        initTerm();
        boolean isLogin = !StringUtils.isNullOrEmpty(mToken.getToken());
        // A logged-in mobile subscriber tops up their own number unless they type another.
        if (isLogin && mToken.isDiDongAccount() && StringUtils.isNullOrEmpty(edtPhoneNumber.getText())) {
            edtPhoneNumber.setText(mToken.getPhoneNumber());
        }
        if (mPresenter != null) {
            mPresenter.checkShowBannerAds(mToken.getToken(), SERVICE_CODE_TOPUP);
            mPresenter.getConfigTopupPostPaid(decoder.decode(5951));
            if (isLogin) {
                mPresenter.checkBalanceVTPFirst(mToken.getToken(), "0");
                mPresenter.callGetListPromotion(mToken.getPhoneNumber());
            }
        }
        com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.getFeatureGroupV3(getActivity(), mToken.getToken(),
                SERVICE_CODE_TOPUP, new TopupMobileDialogCallback(this, SERVICE_CODE_TOPUP));
        validateStatusButtonPayment();
    }

    private void initUI() {
        edtPhoneNumber.setCallbackClickShowContact(new TopupMobileClickListener(this, 4));
        edtPhoneNumber.setCallbackClickClearInputValue(new TopupMobileClickListener(this, 5));
        edtPhoneNumber.setCallbackTextChange(new TopupMobileFragmentCallbacks(this, 0));
        edtPhoneNumber.setCallbackFocusChange(new TopupMobileFragmentCallbacks(this, 0));
        edtAmount.setCallbackTextChange(new TopupMobileFragmentCallbacks(this, 1));
        edtAmount.setCallbackFocusChange(new TopupMobileFragmentCallbacks(this, 2));
        btnPay.setOnClickListener(new TopupMobileClickListener(this, 0));
        ll_recent_transactions.setOnClickListener(new TopupMobileClickListener(this, 1));
        ll_history_payment.setOnClickListener(new TopupMobileClickListener(this, 2));
        ll_all_method.setOnClickListener(new TopupMobileClickListener(this, 3));
        cbTerm.setOnCheckedChangeListener(new TopupMobileCheckedListener(this, 0));
        tvPromotion.setOnClickListener(new TopupMobileClickListener(this, 6));

        rechargePhoneAdapter = new RechargePhoneAdapter();
        rechargePhoneAdapter.setNewUI(true);
        rechargePhoneAdapter.setOnSelectedItemListener(new TopupMobileFragmentCallbacks(this, 0));
        rcvMoney.setAdapter(rechargePhoneAdapter);

        moneySuggestAdapter = new MoneySuggestAdapter(new ArrayList<>(), new TopupMobileFragmentCallbacks(this, 0));
        rcvMoneySuggest.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvMoneySuggest.setAdapter(moneySuggestAdapter);

        suggestContactAdapter = new MVSuggestContactAutopayAdapter(getContext(), new ArrayList<>(), new TopupMobileFragment_16(this));
        suggestContactRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestContactRecycleView.setAdapter(suggestContactAdapter);
        suggestContactRecycleView.setVisibility(View.GONE);

        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, new TopupMobileFragmentCallbacks(this, 7),
                new TopupMobileFragmentCallbacks(this, 0));
        paymentMethodAdapter.setTopUp(true);
        paymentMethodAdapter.setOnLinkCard(new TopupMobileFragmentCallbacks(this, 0));
        vp_pay_method.setAdapter(paymentMethodAdapter);
        tvTotal.setText("0đ");
    }

    /**
     * The terms sentence with the terms-of-purchase phrase clickable ($6 opens the terms).
     */
    private void initTerm() {
        String sentence = getString(R.string.nhan_vao_thanh_toan_dong_nghia);
        String term = getString(R.string.confirm_dieu_khoan_mua_hang);
        SpannableString spannableString = new SpannableString(sentence);
        int start = sentence.indexOf(term);
        if (start >= 0) {
            spannableString.setSpan(new TopupMobileFragment_6(this, spannableString), start, start + term.length(), 33);
        }
        tv_term.setText(spannableString);
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // ---- accessors the package's listeners use

    static String getPhoneNumber(TopupMobileFragment fragment) {
        return fragment.phoneNumber;
    }

    static void setPhoneNumber(TopupMobileFragment fragment, String phoneNumber) {
        fragment.phoneNumber = phoneNumber;
    }

    /**
     * The post-paid intro is over (or was not needed): the payment methods for the current number
     * are loaded.
     */
    static void continueAfterAutoPayIntro(TopupMobileFragment fragment) {
        fragment.loadPaymentMethods();
    }

    static int compareCombo(GetFullComboListCdt.Data first, GetFullComboListCdt.Data second) {
        return Double.compare(parseMoney(first.getTotal_money()), parseMoney(second.getTotal_money()));
    }

    public static void onFeatureItemClick(TopupMobileFragment fragment, List list, int position) {
        fragment.handleDirectDeeplink(((MVTienIchItemV3) list.get(position)).getCode());
    }

    // ---- clicks (TopupMobileClickListener)

    /** The pay button. */
    static void handleViewClick(TopupMobileFragment fragment, View view) {
        fragment.validatePaymentButton();
    }

    /** Recent transactions; its result comes back to the activity under the same code. */
    static void handleViewClickAlt1(TopupMobileFragment fragment, View view) {
        Intent intent = new Intent(fragment.getActivity(), RecentTransactionsActivity.class);
        fragment.requireActivity().startActivityForResult(intent, REQUEST_CONTACT);
    }

    /** Top-up history. */
    static void handleViewClickAlt2(TopupMobileFragment fragment, View view) {
        fragment.requireActivity().startActivity(new Intent(fragment.getActivity(), RevampChargeHistoryActivity.class));
    }

    /** All payment methods: the checkout screen. */
    static void handleViewClickAlt3(TopupMobileFragment fragment, View view) {
        if (StringUtils.isNullOrEmpty(fragment.edtPhoneNumber.getText())) {
            Toast.showToast(fragment.getActivity(), fragment.getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
            return;
        }
        fragment.mPresenter.getListPayMethod(fragment.mToken.getToken(), SERVICE_CODE_TOPUP, fragment.amountString(),
                fragment.edtPhoneNumber.getText(), "", "", "", null);
    }

    /** The contacts button of the number field. */
    static void handleViewClickAlt4(TopupMobileFragment fragment, View view) {
        new RxPermissions(fragment).request(Manifest.permission.READ_CONTACTS)
                .subscribe(new TopupMobileResultConsumer(fragment, 0), new TopupMobileResultConsumer(fragment, 1));
    }

    /** The clear button of the number field (5) and the promotion label (6). */
    static void handleViewClickDefault(TopupMobileFragment fragment, View view) {
        if (view == fragment.tvPromotion) {
            fragment.showPromotionDialog(SERVICE_CODE_TOPUP);
            return;
        }
        fragment.edtPhoneNumber.clearText();
        setPhoneNumber(fragment, "");
        fragment.suggestContactRecycleView.setVisibility(View.GONE);
        fragment.validateStatusButtonPayment();
    }

    // ---- contacts permission (TopupMobileResultConsumer)

    static void handleAccept(TopupMobileFragment fragment, Boolean granted) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            fragment.startActivityForResult(intent, REQUEST_CONTACT);
        } else {
            Toast.showToast(fragment.getActivity(), fragment.getString(R.string.need_permission_read_contact));
        }
    }

    static void handleError(TopupMobileFragment fragment, Throwable throwable) {
        Toast.showToast(fragment.getActivity(), fragment.getString(R.string.need_permission_read_contact));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            android.database.Cursor cursor = requireActivity().getContentResolver().query(data.getData(),
                    new String[]{android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(0).replaceAll("[^0-9]", "");
                    setPhoneNumber(this, number);
                    edtPhoneNumber.setText(number);
                    mPresenter.getFullComboListCdt(number);
                }
                cursor.close();
            }
        }
    }

    // ---- number and amount fields (TopupMobileFragmentCallbacks)

    /** The number field: typed digits replace the number, and matching contacts are suggested. */
    static void handleTextChange(TopupMobileFragment fragment, CharSequence text, int start, int before, int count) {
        String value = text.toString();
        setPhoneNumber(fragment, value);
        fragment.showSuggestContacts(value);
        fragment.validateStatusButtonPayment();
    }

    /** The amount field. */
    static void handleTextChangeAlt(TopupMobileFragment fragment, CharSequence text, int start, int before, int count) {
        fragment.intAmount = parseMoney(text.toString());
        fragment.tvTotal.setText(Utils.convertNumberToString(String.valueOf((long) fragment.intAmount)) + "đ");
        fragment.validateStatusButtonPayment();
    }

    /** The number field loses focus: the suggestions close and the number's combos are fetched. */
    static void handleFocusChange(TopupMobileFragment fragment, boolean hasFocus) {
        if (!hasFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(new TopupMobileRunnable(fragment, 0), 200);
        }
    }

    /** The amount field loses focus: the total and the methods follow the new amount. */
    static void handleFocusChangeAlt(TopupMobileFragment fragment, boolean hasFocus) {
        if (!hasFocus && fragment.intAmount > 0) {
            new Handler(Looper.getMainLooper()).post(new TopupMobileRunnable(fragment, 1));
        }
    }

    static void handleRunnable0(TopupMobileFragment fragment) {
        fragment.suggestContactRecycleView.setVisibility(View.GONE);
        if (fragment.phoneNumber.length() > 8) {
            fragment.mPresenter.getFullComboListCdt(fragment.phoneNumber);
        }
    }

    static void handleRunnable1(TopupMobileFragment fragment) {
        fragment.calculatorTotalMoney();
        fragment.loadPaymentMethods();
    }

    /** Reloads the payment methods once a wallet or card was linked. */
    static void handleRunnable2(TopupMobileFragment fragment) {
        fragment.loadPaymentMethods();
    }

    /** Moves the method pager to the selected method. */
    static void handleRunnable3(TopupMobileFragment fragment) {
        if (fragment.paymentMethodAdapter.getRealCount() > 0) {
            fragment.vp_pay_method.setCurrentItem(0);
        }
    }

    /** A preset amount. */
    static void handleSelectedPhone(TopupMobileFragment fragment, ItemRechargePhone item) {
        fragment.edtAmount.setText(item.getText());
        fragment.intAmount = parseMoney(item.getText());
        handleRunnable1(fragment);
        fragment.validateStatusButtonPayment();
    }

    /** A suggested amount. */
    static void handleSelectedString(TopupMobileFragment fragment, String value) {
        fragment.edtAmount.setText(value);
        fragment.intAmount = parseMoney(value);
        handleRunnable1(fragment);
        fragment.validateStatusButtonPayment();
    }

    // ---- payment methods (TopupMobileFragmentCallbacks)

    /** A payment method of the pager. */
    static void handleItemClicked(TopupMobileFragment fragment, int position) {
        if (position < 0 || position >= fragment.listPaymentMethod.size()) {
            return;
        }
        for (PayMethod payMethod : fragment.listPaymentMethod) {
            payMethod.setSelected(false);
        }
        fragment.method = fragment.listPaymentMethod.get(position);
        fragment.method.setSelected(true);
        fragment.setValueCreateTokenIdVnPayCard(fragment.method);
        fragment.paymentMethodAdapter.notifyDataSetChanged();
        fragment.calculatorTotalMoney();
        fragment.validateStatusButtonPayment();
    }

    static void handleItemSelectedAlt(TopupMobileFragment fragment, int position) {
        handleItemClicked(fragment, position);
    }

    /** A saved card of a card method. */
    static void handleCreateIdToken(TopupMobileFragment fragment, VnpayCardModel card, int position) {
        fragment.createTokenIdVnPayCard = card.getCreateTokenId();
    }

    /** Links a wallet or a card, then its token comes back through the *CreateTokenSuccess methods. */
    static void handleLinkCard(TopupMobileFragment fragment, int position, PayMethod payMethod) {
        String code = payMethod.getCode();
        String phone = fragment.mToken.getPhoneNumber();
        String token = fragment.mToken.getToken();
        if ("ZALO_V2".equals(code)) {
            fragment.mPresenter.zaloPayCreateToken(phone, token, code, SERVICE_CODE_TOPUP, position);
        } else if ("MOMO_V2".equals(code)) {
            fragment.mPresenter.momoCreateToken(phone, token, code, SERVICE_CODE_TOPUP, position);
        } else {
            fragment.mPresenter.vnpayCreateToken(phone, token, SERVICE_CODE_TOPUP, code, position);
        }
    }

    // ---- dialogs

    /** Buttons of the insufficient-balance popup (5). */
    static void handleSuggestOnClick(TopupMobileFragment fragment, int tag) {
        fragment.dismissResultDialog();
    }

    /** Buttons of the wallet balance failure dialog (9). */
    static void handleDialogOnClick(TopupMobileFragment fragment, int tag) {
        fragment.dismissResultDialog();
    }

    /** The button of the success dialog (12): the survey follows. */
    static void handleTwelveClick(TopupMobileFragment fragment, int tag) {
        fragment.dismissResultDialog();
        fragment.showSurvey();
    }

    static void handleDefaultClick(TopupMobileFragment fragment, int tag) {
        fragment.dismissResultDialog();
    }

    /** "Link now" of the wallet dialog: value is the link page. */
    static void handleDialogClick(TopupMobileFragment fragment, String value, Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", value);
        intent.putExtra("TITLE", fragment.getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        fragment.startActivityForResult(intent, REQUEST_LINK_VTPAY);
    }

    /** The utilities of the top-up group (value) from the feature groups. */
    static void handleGetResult(TopupMobileFragment fragment, String value, List list) {
        if (!fragment.isAdded()) {
            return;
        }
        for (Object item : list) {
            MVTienIchV3 group = (MVTienIchV3) item;
            if (value.equals(group.getCode()) && group.getDataHome() != null && !group.getDataHome().isEmpty()) {
                fragment.listUtilities = com.quarefen.myviettel.viettelpay.topupmobilenew.Utils.checkVersionTienIch(fragment.getActivity(), group.getDataHome());
                if (fragment.listUtilities.isEmpty()) {
                    fragment.rv_utilities.setVisibility(View.GONE);
                    return;
                }
                UtilitiesAdapter adapter = new UtilitiesAdapter(fragment.getActivity(), fragment.listUtilities,
                        position -> onFeatureItemClick(fragment, fragment.listUtilities, position));
                fragment.rv_utilities.setLayoutManager(fragment.listUtilities.size() > 4
                        ? new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false)
                        : new GridLayoutManager(fragment.getContext(), fragment.listUtilities.size()));
                fragment.rv_utilities.setAdapter(adapter);
                fragment.rv_utilities.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /** The OTP of a hot-charge bill check (value is the number checked). */
    static void handleSubmitOtp(TopupMobileFragment fragment, String value, String otp) {
        fragment.mPresenter.checkBillPaymentNonToken(value, otp, fragment.amountString());
    }

    static void handleChangeDialogPhone(TopupMobileFragment fragment, String phone) {
        setPhoneNumber(fragment, phone);
        fragment.edtPhoneNumber.setText(phone);
    }

    /**
     * Dialogs offering to link a wallet before paying with it: firstValue is the method code,
     * secondValue the number to pay for. A and C link, B and D only close.
     */
    static void handleDialogClickA(TopupMobileFragment fragment, String firstValue, String secondValue, Dialog dialog) {
        dialog.dismiss();
        fragment.linkMethod(firstValue);
    }

    static void handleDialogClickB(TopupMobileFragment fragment, String firstValue, String secondValue, Dialog dialog) {
        dialog.dismiss();
    }

    static void handleDialogClickC(TopupMobileFragment fragment, String firstValue, String secondValue, Dialog dialog) {
        dialog.dismiss();
        fragment.linkMethod(firstValue);
    }

    static void handleDialogClickD(TopupMobileFragment fragment, String firstValue, String secondValue, Dialog dialog) {
        dialog.dismiss();
    }

    static void onDialogClicked(Dialog dialog) {
        dialog.dismiss();
    }

    static void onDialogButtonClicked(Dialog dialog) {
        dialog.dismiss();
    }

    /** The OTP dialog closed: the pending wallet OTP is dropped. */
    static void handleDismiss(TopupMobileFragment fragment, DialogInterface dialogInterface) {
        fragment.dialogConfirmOTP = null;
    }

    /** The result dialog closed. */
    static void handleDismissAlt(TopupMobileFragment fragment, DialogInterface dialogInterface) {
        fragment.resultDialog = null;
    }

    /** The terms box. */
    static void handleCheckedChange(TopupMobileFragment fragment, CompoundButton button, boolean checked) {
        fragment.isCheckTerm = checked;
        fragment.validateStatusButtonPayment();
    }

    static void handleCheckedChangeAlt(TopupMobileFragment fragment, CompoundButton button, boolean checked) {
        handleCheckedChange(fragment, button, checked);
    }

    // ---- own steps

    private void showSuggestContacts(String typed) {
        if (listAllContacts.isEmpty() && getContext() != null
                && requireActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            listAllContacts.addAll(ContactUtils.getAllContacts(getContext()));
        }
        List<ContactSync2> suggest = new ArrayList<>();
        if (typed.length() >= 3) {
            for (ContactSync2 contact : listAllContacts) {
                if (contact.getNumber() != null && contact.getNumber().replace(" ", "").contains(typed)) {
                    suggest.add(contact);
                }
            }
        }
        suggestContactAdapter.setListSuggest(suggest);
        suggestContactRecycleView.setVisibility(suggest.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadPaymentMethods() {
        if (mPresenter != null && intAmount > 0) {
            mPresenter.callGetPaymentMethod(SERVICE_CODE_TOPUP, amountString());
        }
    }

    private void calculatorTotalMoney() {
        if (mPresenter == null || intAmount <= 0 || method == null) {
            return;
        }
        // token, service_code, phone_number, voucherList, type, amount, source, payment_type, cdt_id,
        // cdt_month, cdt_amount, bank_code
        mPresenter.calculatorTotalMoney(mToken.getToken(), SERVICE_CODE_TOPUP, phoneNumber, "", TYPE_TOPUP_MOBILE,
                amountString(), "APP", paymentTypeOf(method.getCode()), "", "", "", method.getCode());
    }

    private void linkMethod(String code) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(code)) {
                handleLinkCard(this, i, listPaymentMethod.get(i));
                return;
            }
        }
    }

    private void setValueCreateTokenIdVnPayCard(PayMethod payMethod) {
        createTokenIdVnPayCard = null;
        if (payMethod.getListCard() != null) {
            for (VnpayCardModel card : payMethod.getListCard()) {
                if (card.isSelected()) {
                    createTokenIdVnPayCard = card.getCreateTokenId();
                }
            }
        }
    }

    /** payment_type of a method, as the other top-up tabs send it: 4 for the gateway and cards. */
    private static String paymentTypeOf(String code) {
        switch (code) {
            case "MOMO":
                return "5";
            case "ZALO":
                return "6";
            case "SHOPEE":
                return "8";
            case "ZALO_V2":
                return "9";
            case "MOMO_V2":
                return "10";
            default:
                return "4";
        }
    }

    private String amountString() {
        return String.valueOf((long) intAmount);
    }

    private static double parseMoney(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    private boolean isValidPhone() {
        return phoneNumber != null && phoneNumber.length() >= 9;
    }

    private void validateStatusButtonPayment() {
        if (isValidPhone() && intAmount > 0 && method != null && isCheckTerm) {
            btnPay.statusActive();
        } else {
            btnPay.statusDisableNew();
        }
    }

    private void validatePaymentButton() {
        if (!isValidPhone()) {
            edtPhoneNumber.setShowWarning(true);
            Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai));
            return;
        }
        if (intAmount <= 0 || method == null || !isCheckTerm) {
            return;
        }
        if ("VTPAY".equals(method.getCode())) {
            // The wallet balance is checked first; makePayment continues.
            mPresenter.checkBalanceVTP(mToken.getToken(), amountString());
        } else {
            payment();
        }
    }

    /**
     * Sends the pre-order for the selected method. Wallet apps answer with a deep link, card and
     * bank methods with a payment page, the *_V2 wallets with an OTP step.
     */
    private void payment() {
        String code = method.getCode();
        String token = mToken.getToken();
        Integer discount = isDiscountTmdt ? 1 : null;
        if ("VNPAY_ATM".equals(code) || "VNPAY_VISA".equals(code) || "VNPAY_QRCODE".equals(code)) {
            mPresenter.callVnPayPreOrder(token, phoneNumber, TYPE_TOPUP_MOBILE, paymentTypeOf(code), amountString(), "", "", SERVICE_CODE_TOPUP, code,
                    discount, 0, "", "", "", "");
        } else if ("VNPAY_ATM_V2".equals(code) || "VNPAY_VISA_V2".equals(code)) {
            mPresenter.callVnPayPreOrderCardToken(token, phoneNumber, TYPE_TOPUP_MOBILE, paymentTypeOf(code), amountString(), "", "", SERVICE_CODE_TOPUP, code,
                    discount, 0, "", "", StringUtils.isNullOrEmpty(createTokenIdVnPayCard) ? 1 : 0,
                    createTokenIdVnPayCard == null ? "" : createTokenIdVnPayCard, "", "");
        } else if ("ZALO_V2".equals(code) || "MOMO_V2".equals(code)) {
            if (method.getListCard() == null || method.getListCard().isEmpty()
                    || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setMessage(getString(R.string.text_link))
                        .setContentButtonSubmit(getString(R.string.link_now))
                        .setButtonSubmisListerner(new TopupMobileDialogListener(this, code, phoneNumber, 0))
                        .setButtonDismisListener(new TopupMobileDialogListener(this, code, phoneNumber, 1))
                        .build();
                return;
            }
            mPresenter.callOmiPreOrderV2(token, phoneNumber, TYPE_TOPUP_MOBILE, paymentTypeOf(code), amountString(), "", "",
                    SERVICE_CODE_TOPUP, code, discount, 0, "", "", method.getListCard().get(0).getCreateTokenId(), "", "");
        } else {
            mPresenter.callOmiPreOrderV2(token, phoneNumber, TYPE_TOPUP_MOBILE, paymentTypeOf(code), amountString(), "", "",
                    SERVICE_CODE_TOPUP, code, discount, 0, "", "", "", "", "");
        }
    }

    private void handleDirectDeeplink(String code) {
        if (mToken != null && mToken.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(code, null);
            }
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(code, null);
        }
    }

    private void showSurvey() {
        if (getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    private void markReturnFromWallet() {
        ApplicationController.type_screen_payment = "TOP_UP_MOBILE";
        if (!StringUtils.isNullOrEmpty(mToken.getToken())) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
        }
    }

    private void openDeeplink(String link, String storePackage) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storePackage));
            store.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(store);
        }
    }

    private DialogContainerView resultDialog;

    /**
     * kind picks the button handler of TopupMobileFragmentCallbacks: 5 insufficient balance, 9
     * wallet failure, 12 success (the survey follows), other values only close.
     */
    private void showResultDialog(String title, String message, int kind) {
        dismissResultDialog();
        resultDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(20)
                .appendLabel(title, message)
                .appendMargin(18)
                .appendButton(getString(R.string.dong), new TopupMobileFragmentCallbacks(this, kind), 603)
                .appendMargin(20)
                .build();
        resultDialog.setOnDismissListener(new TopupMobileDismissListener(this, 1));
        resultDialog.show();
    }

    private void dismissResultDialog() {
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        resultDialog = null;
    }

    // ---- TopupMobileContract.View

    @Override
    public void resultCallInitialPayment(boolean success, String code) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        EventBusWrapper.post(new MVEventBusNapTienDone(success));
        if (success) {
            showResultDialog(getString(R.string.transaction_success), "", 12);
            mPresenter.getConfigTopupPostPaid(decoder.decode(5952));
        } else {
            showResultDialog(getString(R.string.thong_bao), StringUtils.isNullOrEmpty(code) ? getString(R.string.giao_dich_that_bai) : code, 10);
        }
    }

    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        setPhoneNumber(this, topUp.getReceiver());
        edtPhoneNumber.setText(topUp.getReceiver());
        edtAmount.setText(topUp.getAmountDisplay().replaceAll(" ", ""));
        intAmount = parseMoney(topUp.getAmount());
        handleRunnable1(this);
    }

    @Override
    public void goToCheckoutScreen(ListPayMethodModel listPayMethodModel) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("SERVICE_CODE", SERVICE_CODE_TOPUP);
        intent.putExtra("TAG_AMOUNT_PAYMENT", amountString());
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
        startActivity(intent);
    }

    @Override
    public void getDataFromResult(PayMethod payMethod, boolean isSubPayMethod, String subPayMethodId) {
        for (PayMethod item : listPaymentMethod) {
            item.setSelected(false);
        }
        int index = -1;
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(payMethod.getCode())) {
                index = i;
            }
        }
        if (index >= 0) {
            listPaymentMethod.set(index, payMethod);
            Collections.swap(listPaymentMethod, index, 0);
        } else {
            listPaymentMethod.add(0, payMethod);
        }
        method = payMethod;
        method.setSelected(true);
        createTokenIdVnPayCard = StringUtils.isNullOrEmpty(subPayMethodId) ? null : subPayMethodId;
        paymentMethodAdapter.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).post(new TopupMobileRunnable(this, 3));
        calculatorTotalMoney();
        validateStatusButtonPayment();
    }

    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isModelValid) {
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        if (!isModelValid) {
            return;
        }
        listPaymentMethod.clear();
        method = null;
        if (listPayMethodModel.getPayMethod() != null) {
            listPaymentMethod.addAll(listPayMethodModel.getPayMethod());
        }
        for (PayMethod payMethod : listPaymentMethod) {
            if (payMethod.getMethodDefault() == 1 && method == null) {
                method = payMethod;
                payMethod.setSelected(true);
            } else {
                payMethod.setSelected(false);
            }
        }
        if (method == null && !listPaymentMethod.isEmpty()) {
            method = listPaymentMethod.get(0);
            method.setSelected(true);
        }
        if (method != null) {
            setValueCreateTokenIdVnPayCard(method);
        }
        paymentMethodAdapter.setAmountPayment(intAmount);
        paymentMethodAdapter.notifyDataSetChanged();
        layout_payment_method_v2.setVisibility(listPaymentMethod.isEmpty() ? View.GONE : View.VISIBLE);
        calculatorTotalMoney();
        validateStatusButtonPayment();
    }

    @Override
    public void getPaymentMethodFail() {
        method = null;
        listPaymentMethod.clear();
        paymentMethodAdapter.notifyDataSetChanged();
        layout_payment_method_v2.setVisibility(View.GONE);
        validateStatusButtonPayment();
    }

    @Override
    public void callOmiPreOrderSuccess(String url, String orderId, String transId) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), url, orderId, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                resultCallInitialPayment(true, "");
            }

            @Override
            public void registerFail() {
                resultCallInitialPayment(false, getString(R.string.giao_dich_that_bai));
            }
        });
    }

    @Override
    public void callPaymentVtPaySuccess(String url, String paymentId) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
        }
        // url is the checksum and paymentId the transaction of the wallet payment awaiting its OTP.
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonSubmit(String otp) {
                mPresenter.callInitialPayment(mToken.getToken(), otp, paymentId, url);
            }

            @Override
            public void clickResendOTP() {
                makePayment(balanceVTPResult);
            }

            @Override
            public void clickButtonDismiss() {
            }

            @Override
            public void clickButtonCloseDialog() {
            }
        })
                .setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay,
                        balanceVTPResult != null && balanceVTPResult.getDataUrl() != null ? balanceVTPResult.getDataUrl().getIsdn() : ""))
                .setHideCountDown(true)
                .builderDialogOTP();
    }

    @Override
    public void callOmiPreOrderZaloPaySuccess(String url, String orderId) {
        markReturnFromWallet();
    }

    @Override
    public void callOmiPreOrderShopeePaySuccess(String url, String shorten_url) {
        markReturnFromWallet();
        openDeeplink(url, "com.beeasy.toppay");
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String deeplink, String orderId) {
        markReturnFromWallet();
        openDeeplink(deeplink, "com.mservice.momotransfer");
    }

    @Override
    public void checkAccountOwnerSuccess(boolean result) {
        // Only the owner of the number may pay it with the wallet linked to the account.
        if (result) {
            payment();
        } else {
            showResultDialog(getString(R.string.thong_bao), getString(R.string.giao_dich_that_bai), 10);
        }
    }

    @Override
    public void showPopupInsufficientBalance(String amount) {
        showResultDialog(getString(R.string.thong_bao), amount, 5);
    }

    @Override
    public void payResultZaloV2Success(String url) {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        resultCallInitialPayment(true, "");
    }

    @Override
    public void zaloV2OtpNotCorrect(String isdn) {
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(isdn);
        }
    }

    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse otpCommonDataResponse, OmiPreOrderV2Result.Data paymentData) {
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(), otpCommonDataResponse.getExpriedTime() * 1000,
                otpCommonDataResponse.getOtpDescription(), otpCommonDataResponse.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                mPresenter.getOtpPaymentToken(mToken.getPhoneNumber(), paymentData, true);
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                mPresenter.payResultToken(paymentData.getTransaction_id(), paymentData.getChecksum(), otp);
            }
        });
        dialogConfirmOTP.setOnDismissListener(new TopupMobileDismissListener(this, 0));
        dialogConfirmOTP.show();
    }

    @Override
    public void getOtpPaymentTokenFail() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.disableResendOtp();
        }
    }

    @Override
    public void checkBillPaymentSuccess(String result, String billCode, String amount) {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
        edtAmount.setText(result);
        intAmount = parseMoney(result);
        handleRunnable1(this);
    }

    @Override
    public void checkBillPaymentError(String message) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
        } else {
            Toast.showToast(getActivity(), message);
        }
    }

    @Override
    public void getTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data) {
        calculatorTotalMoney();
    }

    @Override
    public void callVnPaySuccess(OmiPreOrderV2Result.Data paymentData, String orderId, String token) {
        UtilsTTC.showWebviewVnPay(getViewContext(), paymentData.getUrlProcess(), paymentData.getUrlResult(), token, orderId,
                new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        resultCallInitialPayment(true, "");
                    }

                    @Override
                    public void registerFail() {
                        resultCallInitialPayment(false, getString(R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerAction(String action) {
                        if ("AppBackAction".equals(action)) {
                            showSurvey();
                        }
                    }
                });
    }

    /**
     * Post-paid subscribers without an automatic payment are first shown its intro ($15); every
     * path goes on with continueAfterAutoPayIntro.
     */
    @Override
    public void getConfigTopupPostPaid(ConfigTopupPostPaidResult data) {
        if (data.getData() != null && data.getData().getPopup() == 1 && !StringUtils.isNullOrEmpty(mToken.getToken())
                && "POST_PAID".equalsIgnoreCase(mToken.getServiceType())) {
            NetWorkController.getListAccAutoPaidV2(mToken.getToken(), new TopupMobileFragment_15(this, getActivity(), data));
        } else {
            continueAfterAutoPayIntro(this);
        }
    }

    /**
     * After a payment: the automatic payment is offered when the config asks for it, else the
     * survey follows.
     */
    @Override
    public void getConfigPopupAutoPay(ConfigTopupPostPaidResult data) {
        if (data.getData() != null && data.getErrorCode() != null && data.getErrorCode() == 0 && data.getData().getPopup() == 1) {
            IntroTopupMobileDialog dialog = IntroTopupMobileDialog.getInstance(data.getData(), getString(R.string.link_now), 17, 0);
            dialog.setOnSubmit(() -> {
                dialog.dismiss();
                ((TopupV3Activity) getActivity()).switchTab("tab_autopay");
            });
            dialog.show(getChildFragmentManager(), "IntroTopupMobileDialog");
        } else {
            showSurvey();
        }
    }

    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    @Override
    public void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> result, String soucre) {
        if (result != null && !result.isEmpty()) {
            Toast.showToast(getActivity(), getString(R.string.voucher_has_been_applied));
        }
    }

    @Override
    public void checkBalanceVTPFail(String checkBalanceVTPResult, int code, String ispn) {
        // Code 4: the wallet is not linked yet, ispn is its link page.
        if (code == 4) {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessage(checkBalanceVTPResult)
                    .setContentButtonSubmit(getString(R.string.link_now))
                    .setButtonSubmisListerner(new TopupMobileDialogCallback(this, ispn))
                    .build();
        } else {
            showResultDialog(getString(R.string.thong_bao), checkBalanceVTPResult, 9);
        }
    }

    /**
     * The combos of the number (indexSub is the error code of the answer): the cheapest first, the
     * suggested amounts taken from them.
     */
    @Override
    public void getFullComboSuccess(String billCode, int indexSub, List<GetFullComboListCdt.Data> list) {
        ArrayList<Long> suggestion = new ArrayList<>();
        if (indexSub == 0 && list != null) {
            List<GetFullComboListCdt.Data> sorted = new ArrayList<>(list);
            Collections.sort(sorted, new TopupMobileDataComparator());
            for (GetFullComboListCdt.Data data : sorted) {
                long money = (long) parseMoney(data.getTotal_money());
                if (money > 0 && !suggestion.contains(money)) {
                    suggestion.add(money);
                }
            }
        }
        moneySuggestAdapter.setMoneySuggest(suggestion);
        rcvMoneySuggest.setVisibility(suggestion.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getFullComboFail() {
        moneySuggestAdapter.setMoneySuggest(new ArrayList<>());
        rcvMoneySuggest.setVisibility(View.GONE);
    }

    @Override
    public void calculatorTotalMoneyFailure(String message, String billCode) {
        tvTotal.setText(Utils.convertNumberToString(amountString()) + "đ");
        validateStatusButtonPayment();
    }

    @Override
    public void getListPromotionSuccess(List<GetListPromotion.DataPromotion> listPromotion) {
        this.listPromotion = listPromotion == null ? new ArrayList<>() : listPromotion;
        tvPromotion.setVisibility(this.listPromotion.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPromotionDialog(String code) {
        if (listPromotion.isEmpty()) {
            return;
        }
        StringBuilder content = new StringBuilder();
        for (GetListPromotion.DataPromotion promotion : listPromotion) {
            content.append(promotion.getTitle()).append('\n');
        }
        showResultDialog(getString(R.string.ga_category_promotion), content.toString().trim(), 10);
    }

    @Override
    public void checkShowAdsFail(String message) {
        img_banner_ads.setVisibility(View.GONE);
    }

    @Override
    public void checkShowAdsSuccess(String serviceCode, AdsBannerV2 adsBanner) {
        if (adsBanner.getData() == null || adsBanner.getData().isEmpty()
                || !"1".equals(adsBanner.getData().get(0).getViewApp())
                || StringUtils.isNullOrEmpty(adsBanner.getData().get(0).getImage())) {
            img_banner_ads.setVisibility(View.GONE);
            return;
        }
        AdsBannerV2.Data banner = adsBanner.getData().get(0);
        img_banner_ads.setVisibility(View.VISIBLE);
        Glide.with(this).load(banner.getImage()).into(img_banner_ads);
        img_banner_ads.setOnClickListener(v -> {
            if (!StringUtils.isNullOrEmpty(banner.getDeeplink())) {
                handleDirectDeeplink(banner.getDeeplink());
            }
        });
    }

    @Override
    public void getTokenByIsdnSuccess(int index, List<VnpayCardModel> listCard) {
        if (index < 0 || index >= listPaymentMethod.size()) {
            return;
        }
        PayMethod payMethod = listPaymentMethod.get(index);
        payMethod.setListCard(listCard);
        if (listCard != null && !listCard.isEmpty()) {
            listCard.get(0).setSelected(true);
            if (payMethod.isSelected()) {
                createTokenIdVnPayCard = listCard.get(0).getCreateTokenId();
            }
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment) {
        if (dataPayment == null) {
            calculatorTotalMoneyFailure("", "");
            return;
        }
        isDiscountTmdt = dataPayment.getIsDiscountTMDT() == 1;
        paymentMethodAdapter.setIsDiscountTMDT(isDiscountTmdt);
        tvTotal.setText(Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice())) + "đ");
        validateStatusButtonPayment();
    }

    @Override
    public void callAPIGetTokenByIsdn() {
        new Handler(Looper.getMainLooper()).post(new TopupMobileRunnable(this, 2));
    }

    @Override
    public void showPhoneHint(CheckBalanceVTPResult checkBalanceVTPResult) {
        balanceVTPResult = checkBalanceVTPResult;
        if (checkBalanceVTPResult.getErrorCode() != 4 && checkBalanceVTPResult.getDataUrl() != null) {
            paymentMethodAdapter.updatePhoneNumber(getString(R.string.format_phone_number), checkBalanceVTPResult.getDataUrl().getIsdn());
        }
    }

    /**
     * The wallet holds enough: the wallet top-up request is sent, its OTP comes back through
     * callPaymentVtPaySuccess.
     */
    @Override
    public void makePayment(CheckBalanceVTPResult checkBalanceVTPResult) {
        balanceVTPResult = checkBalanceVTPResult;
        mPresenter.callInitTopup(mToken.getToken(), amountString(), phoneNumber, mToken.getServiceType(), "0", "VTPAY",
                SERVICE_CODE_TOPUP, "", "", isDiscountTmdt ? 1 : null, "", "", "");
    }

    @Override
    public void paymentSmallerTenThousands(String message) {
        showResultDialog(getString(R.string.thong_bao), message, 10);
    }

    @Override
    public void momoCreateTokenSuccess(String token) {
        markReturnFromWallet();
        ApplicationController.is_linked_method_payment = true;
        openDeeplink(token, "com.mservice.momotransfer");
    }

    @Override
    public void zaloPayCreateTokenSuccess(String token) {
        markReturnFromWallet();
        ApplicationController.is_linked_method_payment = true;
        openDeeplink(token, "com.zalopay.android");
    }
}
