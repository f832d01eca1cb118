package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.login_register_v3.login.loginnew.DeferredCallRunnable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.UtilitiesAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.model.ConfDiscount7_5;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import java.util.ArrayList;
import java.util.List;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter>
        implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    /**
     * Passed to startActivityForResult in openVtPayLink so the web view's result can be told apart
     * from other requests to this fragment.
     */
    private static final int REQUEST_CODE_VTPAY_WEBVIEW = 10001;

    TextView tvHintIssueDate;
    RelativeLayout llViewIssueDate;
    TextView tvIssueDate;
    LinearLayout llShowIssueDate;
    TextView tvErrorIssueDate;
    View viewWarningIssueDate;

    TextInputCustom edt_search_payment_input;

    TextView txt_note_service_payment;
    ImageView img_note_pre_payment;
    TextView tv_payment_history;
    AppCompatTextView tv_term;

    private String phoneNumberFixMobile;
    RelativeLayout suggestContactView;
    RecyclerView suggestContactRecycleView;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;

    TextView tv_voucher_selected;

    LinearLayout ll_history;

    LinearLayout ll_recent_transactions;
    LinearLayout ll_history_payment;
    LinearLayout ll_history_prepay;
    RelativeLayout rl_select_voucher;

    ConfDiscount7_5 confDiscount7_5;

    private GetSettingV3Result mSettingModel;
    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    private String typeSearchContract;
    private String isdnSearch;
    private UserModel user;
    private PaymentMethodAdapter paymentMethodAdapter;
    RadioButton rb_find_by_phone_number;
    RadioButton rb_find_by_account;
    RadioButton rb_find_by_identity;
    RadioGroup rg_type_find_contract;
    RecyclerView rv_utilities;
    TextView tv_check_bill_payment;

    RecyclerView rv_contract;

    UIButtonCustom btn_pay_all_contract;

    LinearLayout ll_all_method;

    TextView tvTotal;

    TextInputCustom edtAmount;
    private DialogContainerView successPaymentDialog;

    TextView tv_title_contract;

    UIButtonCustom btnPay;
    private String accountFind;
    UITextViewTextCustomNew tvTitleChooseMoney;

    /**
     * Kept in step with btn_pay_all_contract: every statusDisable() in this class also sets it to
     * FALSE. It is boxed, so it is null until first assigned.
     */
    Boolean isEnableButtonPayment;

    private final ArrayList<CustomerCodeModel.Data> listVoucher;

    private int totalDots;

    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();


    /**
     * These static accessors let the listener and runnable classes built with this fragment reach
     * its private fields and handlers.
     */
    public static List getPackagesDetailList(TopupFixFragment instance) {
        return instance.packagesDetailList;
    }

    public static String getPhoneNumberFixMobile(TopupFixFragment instance) {
        return instance.phoneNumberFixMobile;
    }

    public static PaymentMethodAdapter getPaymentMethodAdapter(TopupFixFragment instance) {
        return instance.paymentMethodAdapter;
    }

    public static int getTotalDots(TopupFixFragment instance) {
        return instance.totalDots;
    }

    public static void invokeBalanceDialogClose(TopupFixFragment fragment, View view) {
        fragment.onBalanceDialogClose(view);
    }

    public static void invokeFindByIdentityChecked(TopupFixFragment fragment, CompoundButton button, boolean z) {
        fragment.onFindByIdentityChecked(button, z);
    }

    public static void invokeFindByAccountChecked(TopupFixFragment fragment, CompoundButton button, boolean z) {
        fragment.onFindByAccountChecked(button, z);
    }

    /**
     * onContactPermissionError declares Exception. Any throwable is wrapped by rethrowUnchecked
     * and thrown from here, so callers without a throws clause can use this.
     */
    public static void invokeContactPermissionError(TopupFixFragment fragment, Throwable e) {
        try {
            fragment.onContactPermissionError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;

    private void handlePaymentSuccess() {
        listVoucher.clear();
        try {
            // getString fails when the fragment is not attached. The catch lets the voucher list
            // stay cleared and the recalculation still run.
            tv_voucher_selected.setText(getString(R.string.choose_voucher));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recalculates with an empty value now that no voucher is selected.
        callCalculator("");
    }

    private void hideListContract() {
        rv_contract.setVisibility(View.GONE);
        tv_title_contract.setVisibility(View.GONE);
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
    }

    private void hideViewErrorIssueDate() {
        viewWarningIssueDate.setVisibility(View.GONE);
        tvErrorIssueDate.setVisibility(View.GONE);
    }

    private void initLayoutHistory() {
        // give each history layout a third of the screen width
        int sizeScreen = ViewUtils.getScreenWidth(requireActivity());
        // Integer division, e.g. a 1080 px wide screen gives 360 px to each layout, and the
        // remainder is dropped.
        int margin = sizeScreen / 3;
        ViewGroup.LayoutParams layoutParams = ll_history_payment.getLayoutParams();
        layoutParams.width = margin;
        ll_history_payment.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutPrepaid = ll_history_prepay.getLayoutParams();
        layoutPrepaid.width = margin;
        ll_history_prepay.setLayoutParams(layoutPrepaid);

        ViewGroup.LayoutParams layoutRecent = ll_recent_transactions.getLayoutParams();
        layoutRecent.width = margin;
        ll_recent_transactions.setLayoutParams(layoutRecent);
    }

    private void initClickableTerm() {
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initUI() {

        tvHintIssueDate.setVisibility(View.VISIBLE);
        llShowIssueDate.setVisibility(View.GONE);
        llViewIssueDate.setVisibility(View.GONE);

        // Clears any contract chosen before, so a new search starts with nothing selected.
        dataEntitySelected = null;

        if (mPresenter != null) {
            mPresenter.loadDataSuccess(false);
        }

        if (getCommonSettingModel != null && !StringUtils.isNullOrEmpty(getCommonSettingModel.getNote_service_payment())) {
            txt_note_service_payment.setVisibility(View.VISIBLE);
            txt_note_service_payment.setText(getCommonSettingModel.getNote_service_payment());
        } else {
            txt_note_service_payment.setVisibility(View.GONE);
        }


        tvTitleChooseMoney.setText(getActivity().getResources().getString(R.string.text_thanh_toan_cuoc));
        tvTotal.setText("0đ");

        // config value of discount 7,5%
        if (user != null && !StringUtils.isNullOrEmpty(user.getToken())) {
            if (mSettingModel != null) {
                // A discount config under getData() wins over the top-level one. Neither is read
                // without a login token.
                if (mSettingModel.getData() != null && mSettingModel.getData().getConfDiscount7_5() != null) {
                    confDiscount7_5 = mSettingModel.getData().getConfDiscount7_5();
                } else if (mSettingModel.getConfDiscount7_5() != null) {
                    confDiscount7_5 = mSettingModel.getConfDiscount7_5();
                }
            }
        }


        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            if (rb_find_by_phone_number.isChecked()) {
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(user.getPhoneNumber(), " (" + "Số của tôi" + ")", false);
            } else {
                edt_search_payment_input.setText(user.getPhoneNumber());
            }
        }

        // Without a token, search is forced to phone number and the field is not prefilled.
        if (StringUtils.isNullOrEmpty(user.getToken())) {
            rg_type_find_contract.check(rb_find_by_phone_number.getId());
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // typeSearchContract follows the checked radio button: "3" goes with phone-number
            // search and "2" with account search.
            typeSearchContract = "3";
            edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
        } else {
            if (user.isDiDongAccount()) {
                if (user.getServiceType().equals("PRE_PAID")) {
                    ll_history_prepay.setVisibility(View.GONE);
                    tv_payment_history.setText(getString(R.string.lich_su_nap_tien));
                } else {
                    tv_payment_history.setText(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                }
            }

            if (user.isCoDinhAccountReal()) {
                accountFind = user.getPhoneNumber();
                // For this account type, the account is what is searched, while
                // phoneNumberFixMobile keeps the contract phone.
                phoneNumberFixMobile = user.getContractPhone();
                rg_type_find_contract.check(rb_find_by_account.getId());
                edt_search_payment_input.setTitle(getResources().getString(R.string.nhap_thue_bao));
                edt_search_payment_input.setText(accountFind);
                edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
                typeSearchContract = "2";
            } else {
                rg_type_find_contract.check(rb_find_by_phone_number.getId());
                edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
                edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                typeSearchContract = "3";
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(user.getPhoneNumber(), " (" + "Số của tôi" + ")", false);
            }

            if (!StringUtils.isNullOrEmpty(user.getToken())) {
                edt_search_payment_input.hideWarning();
                if (mPresenter != null && edt_search_payment_input.getText() != null) {
                    // With phone search the field also shows a label in parentheses after the
                    // number, so the stored bare number is searched; otherwise the typed text is
                    // used with all spaces removed.
                    String search = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile
                            : edt_search_payment_input.getText().trim().replace(" ", "");
                    // search the contracts of the prefilled number after a short delay
                    new Handler().postDelayed(new DeferredCallRunnable(12, this, search), 1000L);
                }
            }
        }
        // hien thi checkbox
        rg_type_find_contract.setVisibility(View.VISIBLE);
        // an lich su giao dich
        ll_history.setVisibility(View.GONE);
        // Event wiring and adapters are set up only after the search type and prefill above are
        // decided.
        initViewEvent();
        // init layout lich su
        initLayoutHistory();
        // adapter contract
        setAdapterContract();
        setAdapterBanner();
        setAdapterDiscountPayment();
        //validate button payment
        validateStatusButtonPayment();
        checkShowBillPayment();
        edtAmount.disableInput();
        edtAmount.setTitle(requireActivity().getResources().getString(R.string.total_bill_payment));

        rb_find_by_account.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 0));
        rb_find_by_identity.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 1));
        // These listeners are attached after initUI has already checked a radio button, so the
        // initial check does not disable the pay-all button or reset the input title.
        rb_find_by_phone_number.setOnCheckedChangeListener(new TopupFixCheckedChangeListener(this, 2));
        if (rb_find_by_account.isChecked()) {
            edt_search_payment_input.hideShowContact(true);
        }
        llViewIssueDate.setOnClickListener(new TopupFixClickListener(this, 3));
        FeatureUpdateNavigationInterceptor.check(getActivity(), "mh_naptien_thanhtoan_internet", null, null, new TopupFixRunnable(this, 0));
    }

    private void initViewEvent() {

        edt_search_payment_input.setCallbackClickClearInputValue(new TopupFixClickListener(this, 0));
        edt_search_payment_input.setCallbackClickShowContact(new TopupFixClickListener(this, 1));
        edt_search_payment_input.setCallbackFocusChange(new TopupFixCallbackAdapter(this, 0));
        edt_search_payment_input.setCallbackTextChange(new TopupFixCallbackAdapter(this, 1));

        btn_pay_all_contract.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        ll_all_method.setOnClickListener(this);
        img_note_pre_payment.setOnClickListener(this);
        ll_recent_transactions.setOnClickListener(this);
        ll_history_payment.setOnClickListener(this);
        ll_history_prepay.setOnClickListener(this);
        rl_select_voucher.setOnClickListener(this);
        rg_type_find_contract.setOnCheckedChangeListener((group, checkedId) -> onFindTypeChanged(group, checkedId));
        tv_check_bill_payment.setOnClickListener(new TopupFixClickListener(this, 2));
    }

    //hiển thị view goi y
    private void initViewSuggest() {
        // Hidden until the user picks or types; the adapter starts with no contacts.
        suggestContactView.setVisibility(View.GONE);
        suggestContactAutopayAdapter = new MVSuggestContactAutopayAdapter(getContext(), null,
                new MVSuggestContactAutopayAdapter.OnClickListener() {
                    @Override
                    public void onClickItemSuggest(ContactSync2 contact) {
                        edt_search_payment_input.hideWarning();
                        // The bare number is stored separately from the displayed text, which also
                        // carries the contact name.
                        TopupFixFragment.setPhoneNumberFixMobile(TopupFixFragment.this, contact.getNumber());

                        edt_search_payment_input.setText(
                                contact.getNumber(), " (" + contact.getName() + ")", false);
                        if (!StringUtils.isNullOrEmpty(getPhoneNumberFixMobile(TopupFixFragment.this))) {
                            if (mPresenter != null) {
                                // Suggestions are only acted on when a presenter is attached. The
                                // old contract list is hidden and isdnSearch is set from the split
                                // number.
                                TopupFixFragment.invokeHideListContract(TopupFixFragment.this);
                                TopupFixFragment.setIsdnSearch(TopupFixFragment.this,
                                        Utils.splitPhoneNumber(getPhoneNumberFixMobile(TopupFixFragment.this)));
                            }
                        }
                    }

                    @Override
                    public void onChangeHeightViewSuggest(int size) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) suggestContactRecycleView.getLayoutParams();
                        layoutParams.height = size;
                        // The new height is applied by a posted requestLayout, which runs on a
                        // later pass, so it is not requested from inside the adapter's own size
                        // callback.
                        suggestContactRecycleView.post(new Runnable() {
                            @Override
                            public void run() {
                                suggestContactRecycleView.requestLayout();
                            }
                        });
                    }
                });
        suggestContactRecycleView.setAdapter(suggestContactAutopayAdapter);
    }

    private void onOtpNotOwnerEntered(String otp) {
        // Repeats the contract search with the isdnSearch and typeSearchContract of the last
        // search, so both must already be set when the OTP arrives.
        mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), otp,
                "otp_payment_online_v2_contract_app");
    }

    private void openVtPayLink(String link, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", link);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, REQUEST_CODE_VTPAY_WEBVIEW);
        // The dialog is dismissed only after the web view has been started.
        dialog.dismiss();
    }

    private void onBalanceDialogAction(int position) {
        successPaymentDialog.dismiss();
    }

    private void onBalanceDialogClose(View view) {
        successPaymentDialog.dismiss();
    }

    private void showContractListError(String code, String message) {
        // an error on a shown issue date is displayed under the issue date field
        if (!com.facebook.stetho.dumpapp.plugins.a_2.q(tvIssueDate) && code.equals("7")
                && llShowIssueDate.getVisibility() == View.VISIBLE && llViewIssueDate.getVisibility() == View.VISIBLE) {
            viewWarningIssueDate.setVisibility(View.VISIBLE);
            tvErrorIssueDate.setVisibility(View.VISIBLE);
            tvErrorIssueDate.setText(message);
        } else if (!edt_search_payment_input.getText().isEmpty()) {
            edt_search_payment_input.setTextWarning(message);
        }
    }

    private void onUtilityItemClick(List list, int position) {
        handleDirectDeeplink(((MVTienIchItemV3) list.get(position)).getCode());
    }

    private void showUtilities(String code, List list) {
        if (list != null && !list.isEmpty()) {
            // Every group whose code matches is applied, so a later match replaces the adapter of
            // an earlier one. If no group matches, rv_utilities keeps its previous state.
            for (MVTienIchV3 group : (List<MVTienIchV3>) list) {
                if (group.getCode().equals(code) && group.getDataHome() != null && !group.getDataHome().isEmpty()) {
                    List<MVTienIchItemV3> items = Utils.checkVersionTienIch(getActivity(), group.getDataHome());
                    if (!items.isEmpty()) {
                        UtilitiesAdapter adapter = new UtilitiesAdapter(getActivity(), items,
                                new MainShopForwarder(16, this, items));
                        // more than four items scroll horizontally, otherwise they share one row
                        if (items.size() > 4) {
                            rv_utilities.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        } else {
                            // The span count equals the item count, which is 1 to 4 here, so three
                            // items get three equal columns; items is never empty at this point,
                            // so the count is never 0.
                            rv_utilities.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
                        }
                        rv_utilities.setVisibility(View.VISIBLE);
                        rv_utilities.setAdapter(adapter);
                    } else {
                        rv_utilities.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void onContactPermissionResult(Boolean granted) throws Exception {
        // Contacts are loaded only when access is granted; a denial does nothing here.
        if (granted) {
            new LoadContacts(0).execute(new Void[0]);
        }
    }

    private void onContactPermissionError(Throwable e) throws Exception {
        Log.e(getString(R.string.error_permission), e.toString());
    }

    private void checkBillPaymentWithOtp(String account, String otp, String type) {
        // The presenter takes type before otp, the reverse of this method's parameter order.
        mPresenter.checkBillPaymentNonToken(account, type, otp, "otp_payment_online_contract_app");
    }

    private void searchAccountOwner(String isdnSearch) {
        // Stored first because checkSearchAccountOwner works from the field, not from a parameter.
        this.isdnSearch = isdnSearch;
        checkSearchAccountOwner();
    }

    /**
     * Any change, checked or unchecked, disables the pay-all button; only the newly checked side
     * updates the title and the issue-date row.
     */
    private void onFindByAccountChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.nhap_thue_bao));
            llViewIssueDate.setVisibility(View.GONE);
        }
    }

    private void onFindByIdentityChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources()
                    .getString(R.string.enter_id_identification_number_v2));
            llViewIssueDate.setVisibility(View.VISIBLE);
        }
    }

    private void onFindByPhoneChecked(CompoundButton button, boolean checked) {
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = Boolean.FALSE;
        if (checked) {
            edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
            llViewIssueDate.setVisibility(View.GONE);
        }
    }

    private void onIssueDateClick(View view) {
        showBottomSelectStartDate();
    }

    private void closeScreen() {
        // The fragment may already be detached, in which case there is nothing to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onShowContactClick(View view) {
        requestPermission();
    }
}
