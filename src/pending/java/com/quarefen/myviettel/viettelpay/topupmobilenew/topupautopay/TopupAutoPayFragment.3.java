package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContractAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfRegisterAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.strings.ngun;

public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter>
        implements TopupAutoPayContract.View, View.OnClickListener {
    InvoiceRequestView invoiceRequestView;
    private ActivityResultLauncher<Intent> activityChooseListAccountLauncher;
    RecyclerView rcv_list_services;
    List<AutopayService> autopayServices;
    LinearLayout btn_expand_data_package;
    CheckBox check_box_choose_all;
    private CheckAccountAutoPayResponse.DataEntity contractSelected;
    private List<CheckAccountAutoPayResponse.DataEntity> contracts;
    private ListOfContractAutoPayAdapter contractsAdapter;
    private int countDot;

    TextInputCustom edt_search_payment_input;
    LinearLayout indicator;
    private int iPositionViewPager;
    NestedScrollView layout_scroll;
    private ArrayList<String> listAccountSelected;
    View ll_history_payment;
    View ll_history_prepay;
    View ll_recent_transactions;

    PackDataAutoPayAdapter packDataAdapter;
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    private String priceDiscout;
    private String priceFixedDate;
    private String priceLessMax;

    RecyclerView rcv_list_data_package;

    RecyclerView rcv_register_auto_pay;

    ListOfRegisterAutoPayAdapter registerAutoPayAdapter;

    RadioButton rb_account;
    RadioButton rb_cccd;
    RadioButton rb_phone;

    RadioGroup rg_type_find_contract;

    RecyclerView rv_contract;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;
    RecyclerView suggestContactRecycleView;
    RelativeLayout suggestContactView;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;

    TextView tvDieuKhoan;
    TextView tv_not_contract;
    private UserModel user;
    ViewPager vp_pay_method;

    List<PackageAutoPay.PackageInfo> listData = new ArrayList<PackageAutoPay.PackageInfo>();
    /**
     * Holds the service codes of ticked data packages. It is replaced rather than mutated by the
     * adapter callbacks.
     */
    Set<String> dataPackageSelected = new HashSet<>();


    private int minAmountAutopay = 0;
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private int totalDots = 0;
    private IOnClickListener listenerRegisterAutoPay = new IOnClickListener() {
        @Override
        public void onClickObject(Object object) {
        }

        @Override
        public void onClickEditObject(Object object) {
        }
    };

    AutopayService autopayServiceSelected = null;
    /**
     * Holds the cleaned text from the last validation.
     */
    String input = "";

    /**
     * Views and adapters are set up before the service list is requested, so the response has
     * adapters to fill. The request is made only from the feature-update check callback.
     */
    private void initUI() {
        // The scroll view takes focus ahead of its children, so an input does not take focus on
        // its own when the page lays out.
        layout_scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        initActivityResultLauncher();
        initViewEvent();
        initServiceAutopay();
        setAdapterPaymentMethod();
        initRegisterAutoPay();
        initDieuKhoan();
        initAdapterContract();
        initAdapterExtendDataPackage();

        setShowButtonHistory();
        initLayoutHistory();
        FeatureUpdateNavigationInterceptor.check(
                getActivity(),
                ngun.fwxn(4865),
                null,
                null,
                () -> {
                    // The callback may run after a delay, so the presenter is checked again before
                    // use.
                    if (getPresenter() != null) {
                        getPresenter().getListServiceAutoPay(UserModel.loadData(getActivity()).getToken());
                    }
                }
        );
    }

    private void initLayoutHistory() {
        // Each of the three history tiles gets a third of the screen width, truncated. For
        // example, 1080 px gives 360 px per tile.
        int itemWidth = (int) (ViewUtils.getScreenWidth(requireActivity()) / 3);

        ViewGroup.LayoutParams paramsHistoryPayment = ll_history_payment.getLayoutParams();
        paramsHistoryPayment.width = itemWidth;
        ll_history_payment.setLayoutParams(paramsHistoryPayment);

        ViewGroup.LayoutParams paramsHistoryPrePay = ll_history_prepay.getLayoutParams();
        paramsHistoryPrePay.width = itemWidth;
        ll_history_prepay.setLayoutParams(paramsHistoryPrePay);

        ViewGroup.LayoutParams paramsHistoryRecentTrans = ll_recent_transactions.getLayoutParams();
        paramsHistoryRecentTrans.width = itemWidth;
        ll_recent_transactions.setLayoutParams(paramsHistoryRecentTrans);

    }

    private void initViewEvent() {
        edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
        edt_search_payment_input.setCallbackClickClearInputValue(v -> edt_search_payment_input.setText(""));
        edt_search_payment_input.setCallbackClickShowContact(view -> requestPermission());

        edt_search_payment_input.setCallbackFocusChange(view -> {
            suggestContactAutopayAdapter.filter("");
            edt_search_payment_input.clearError();
        });

        // Clearing the text resets the whole search: back to phone search, no contracts, no
        // selected contract, and the data package button hidden. The payment pages are redrawn so
        // they pick up the reset fee flag.
        edt_search_payment_input.setCallbackTextChange((String value) -> {
            if (TextUtils.isEmpty(value)) {
                rb_phone.setChecked(true);
                rb_account.setChecked(false);
                rb_cccd.setChecked(false);
                contractsAdapter.setListContract(new ArrayList<>());
                tv_not_contract.setVisibility(View.GONE);
                btn_expand_data_package.setVisibility(View.GONE);
                contractSelected = null;
                paymentMethodsAdapter.setFeeNotFigure(false);
                paymentMethodsAdapter.notifyDataSetChanged();

                edt_search_payment_input.showClearIcon(false);
            } else {
                edt_search_payment_input.showClearIcon(true);
            }

        });

        rg_type_find_contract.setOnCheckedChangeListener((radioGroup, id) -> onTypeFindContractChanged(radioGroup, id));
    }

    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        suggestContactAutopayAdapter = new MVSuggestContactAutopayAdapter(getContext(), null, new MVSuggestContactAutopayAdapter.OnClickListener() {
            @Override
            public void onChangeHeightViewSuggest(int height) {
                // The cast requires the suggestion list's parent to be a LinearLayout. The
                // relayout is posted so it runs outside the adapter's callback.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) suggestContactRecycleView.getLayoutParams();
                lp.height = height;
                suggestContactRecycleView.post(new Runnable() {
                    @Override
                    public void run() {
                        suggestContactRecycleView.requestLayout();
                    }
                });
            }

            @Override
            public void onClickItemSuggest(ContactSync2 c) {
                TopupAutoPayFragment.setNumberAutopayPrepaid(TopupAutoPayFragment.this, c.getNumber());
                edt_search_payment_input.setText(c.getNumber(), " (" + c.getName() + ")", false);
                edt_search_payment_input.clearFocus();
            }
        });
        suggestContactRecycleView.setAdapter(suggestContactAutopayAdapter);
    }

    /**
     * Validates the input for the selected service and shows a toast on the first failed rule. It
     * also stores the cleaned text in the input field as a side effect. autopayServiceSelected
     * must be non-null here. A service type that matches no branch passes.
     */
    private boolean isValidatePaymentButton() {
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        String type = autopayServiceSelected.getType();
        if (ngun.fwxn(4866).equals(type)) {
            if (StringUtils.isNullOrEmpty(input) || !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
        } else if (ngun.fwxn(4867).equals(autopayServiceSelected.getType())) {
            if (StringUtils.isNullOrEmpty(input)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
            if (rb_phone.isChecked() && !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
            if (rb_account.isChecked() && input.length() > 25) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
            // Account numbers are limited to 25 characters and ID-card numbers to 12. The phone
            // format check is applied only when phone search is checked.
            if (rb_cccd.isChecked() && input.length() > 12) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
            // Even valid text fails until a contract has been looked up and picked.
            if (contractSelected == null) {
                showNotFound("");
                return false;
            }
        } else if (ngun.fwxn(4868).equals(autopayServiceSelected.getType())) {
            // Empty input stays invalid even when accounts were chosen from the list.
            boolean invalid = StringUtils.isNullOrEmpty(input);
            // Without accounts chosen from the list, the typed number must be a valid phone number
            if (listAccountSelected == null || listAccountSelected.isEmpty()) {
                invalid = invalid || !StringUtils.isValidPhoneNumber(input, 9, 13);
            }
            if (invalid) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input_prepaid), 1);
                return false;
            }
        } else if (ngun.fwxn(4869).equals(autopayServiceSelected.getType())) {
            if (StringUtils.isNullOrEmpty(input) || !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), 1);
                return false;
            }
            // This service also needs at least one data package to be ticked.
            if (dataPackageSelected.isEmpty()) {
                Toast.customToastFullContent(getViewContext(), ngun.fwxn(4870), 1);
                return false;
            }
        }
        return true;
    }

    private void initServiceAutopay() {
        autopayServices = new ArrayList<>();
        serviceAutoPayAdapter = new ListOfServiceAutoPayAdapter(autopayServices, servicesListener);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcv_list_services.setLayoutManager(llm);
        rcv_list_services.setAdapter(serviceAutoPayAdapter);
    }

    /**
     * Skips the request when the typed number is under 9 characters after splitPhoneNumber. The
     * contract branch sends an empty account if none is picked. autopayServiceSelected is read
     * without a null check, so a service must already be chosen.
     */
    private void getPaymentMethod() {
        String type = autopayServiceSelected.getType();
        String accountNumber;
        String serviceCode;
        if (ngun.fwxn(4848).equals(type)) {
            accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
            if (accountNumber.length() < 9) {
                return;
            }
            serviceCode = ngun.fwxn(4849);
        } else if (ngun.fwxn(4850).equals(autopayServiceSelected.getType())) {
            if (contractsAdapter != null && contractsAdapter.getContractSelected() != null) {
                accountNumber = contractsAdapter.getContractSelected().getAccount();
            } else {
                accountNumber = "";
            }
            serviceCode = ngun.fwxn(4851);
        } else if (ngun.fwxn(4852).equals(autopayServiceSelected.getType())) {
            accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
            if (accountNumber.length() < 9) {
                return;
            }
            serviceCode = ngun.fwxn(4853);
        } else {
            serviceCode = ngun.fwxn(4854);
            accountNumber = "";
        }
        mPresenter.callGetPaymentMethod(UserModel.loadData(getContext()).getToken(), serviceCode, ngun.fwxn(4855), accountNumber);
    }

    /**
     * Unlike getPaymentMethod, this tolerates a null service by using the fallback service code.
     * It applies no length check. The presenter's answer is routed to goToCheckoutPayment2.
     */
    private void goToCheckoutPayment() {
        String accountNumber = "";
        String serviceCode;
        if (autopayServiceSelected != null) {
            if (ngun.fwxn(4856).equals(autopayServiceSelected.getType())) {
                accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
                serviceCode = ngun.fwxn(4857);
            } else if (ngun.fwxn(4858).equals(autopayServiceSelected.getType())) {
                if (contractsAdapter != null && contractsAdapter.getContractSelected() != null) {
                    accountNumber = contractsAdapter.getContractSelected().getAccount();
                }
                serviceCode = ngun.fwxn(4859);
            } else if (ngun.fwxn(4860).equals(autopayServiceSelected.getType())) {
                accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
                serviceCode = ngun.fwxn(4861);
            } else {
                serviceCode = ngun.fwxn(4862);
            }
        } else {
            serviceCode = ngun.fwxn(4862);
        }
        TopupAutoPayContract.Presenter presenter = getPresenter();
        String token = UserModel.loadData(getActivity()).getToken();
        presenter.getListPaymentMethod(token, serviceCode, ngun.fwxn(4863), accountNumber,
                (isRedirect, result) -> goToCheckoutPayment2(isRedirect, result));
    }

    /**
     * The selection is saved even when no main activity instance exists and the deep link is
     * skipped.
     */
    private void goToLogin() {
        saveDataSelected();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(ngun.fwxn(4864), "");
        }
    }

    /**
     * Measures only the part of the view that is on screen after clipping by parents.
     */
    private int getVisibleHeight(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r.height();
    }

    private void initRegisterAutoPay() {
        registerAutoPayAdapter = new ListOfRegisterAutoPayAdapter();
        rcv_register_auto_pay.setAdapter(registerAutoPayAdapter);
        registerAutoPayAdapter.setListener(listenerRegisterAutoPay);
    }

    /**
     * The dot count comes from the adapter's real count, and dots are drawn only when it is
     * non-zero. Indicator visibility follows listPaymentMethod instead: it is hidden below 3
     * methods.
     */
    private void initIndicator() {
        totalDots = paymentMethodsAdapter.getRealCount();
        if (paymentMethodsAdapter.getRealCount() != 0) {
            // countDot and iPositionViewPager both start from the pager's current page.
            countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
            drawPageSelectionIndicators(0);
        }
        if (listPaymentMethod.size() < 3) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    private void initDieuKhoan() {
        // LinkMovementMethod is what lets ClickableSpan receive taps in a TextView.
        tvDieuKhoan.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannable = new SpannableString(getString(R.string.dieu_khoan_thanh_toan_tu_dong));
        setClickableText(spannable, getActivity().getResources().getString(R.string.dieu_khoan_thanh_toan_tu_dong),
                getActivity().getResources()
                        .getString(com.sellania.vietteldiscovery.R.string.dieu_khoan_mua_hang_va_thanh_toan_cua_viettel),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                });
        tvDieuKhoan.setText(spannable);
    }

    /**
     * Static accessors like this one give code outside the instance access to its private fields
     * and methods.
     */
    public static int getMinAmountAutopay3(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.minAmountAutopay;
    }

    public static void invokeOnClickAction(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.onClickAction();
    }

    public static String getPriceDiscout(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceDiscout;
    }

    /**
     * The launcher is registered during setup because AndroidX rejects registration once the
     * fragment has started. Only RESULT_OK with a data intent is handled. contractSelected becomes
     * null if the extra is missing.
     */
    private void initActivityResultLauncher() {
        activityChooseListAccountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String account = data.getStringExtra("account");
                            contractSelected = data.getParcelableExtra("contractSelected");
                            // The text is set before getPaymentMethod runs, because that method
                            // reads the account back from this field.
                            edt_search_payment_input.setText(account);
                            getPaymentMethod();
                        }
                    }
                }
        );
    }

    /**
     * Picking a contract stores it. The internet/TV service also triggers extra handling.
     */
    private void initAdapterContract() {
        contracts = new ArrayList<>();
        contractsAdapter = new ListOfContractAutoPayAdapter(contracts, new IOnClickListener() {
            @Override
            public void onClickObject(Object object) {
                CheckAccountAutoPayResponse.DataEntity dataEntity = (CheckAccountAutoPayResponse.DataEntity) object;
                TopupAutoPayFragment.setContractSelected(TopupAutoPayFragment.this, dataEntity);
                // This type is compared with a plain literal, unlike the other service checks.
                if (autopayServiceSelected != null && "autopay_internet_tv".equals(
                        autopayServiceSelected.getType())) {
                    TopupAutoPayFragment.handleInternetTvContractSelected(TopupAutoPayFragment.this);
                }
            }

            @Override
            public void onClickEditObject(Object object) {
            }
        });

        rv_contract.setAdapter(contractsAdapter);
    }

    private void initAdapterExtendDataPackage() {
        packDataAdapter = new PackDataAutoPayAdapter(listData, new PackDataAutoPayAdapter.ResultListener() {
            @Override
            public void clickSelectListener(PackageAutoPay.PackageInfo packageInfo) {
                // The selection is replaced with the adapter's current set on each tap, not
                // merged.
                dataPackageSelected = packDataAdapter.getSelectedServiceCodes();
            }

            @Override
            public void onSelectionChanged(int count, int size) {
                // The box is ticked only when every item is selected and the list is non-empty.
                // For example, 3 of 3 ticks it, while 0 of 0 and 2 of 3 leave it unticked. Setting
                // it here also fires the listener that calls onChooseAllCheckedChanged when the
                // state changes.
                check_box_choose_all.setChecked(count == size && size > 0);
            }
        });
        packDataAdapter.setCleanListener(view -> {
            // The clean action swaps in a fresh empty set, so validation then asks for a package.
            dataPackageSelected = new HashSet<>();
        });

        rcv_list_data_package.setAdapter(packDataAdapter);

        // Animation mượt
        RecyclerView.ItemAnimator animator = rcv_list_data_package.getItemAnimator();
        // The instanceof test also covers a null animator.
        if (animator instanceof DefaultItemAnimator) {
            animator.setAddDuration(300);
            animator.setRemoveDuration(200);
        }

        // Chỉ thêm ItemDecoration 1 lần
        if (rcv_list_data_package.getItemDecorationCount() == 0) {
            rcv_list_data_package.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 0), Converter.dpToPx(getContext(), 12)));
        }

        // Check all functionality
        check_box_choose_all.setOnCheckedChangeListener((buttonView, isChecked) -> onChooseAllCheckedChanged(buttonView, isChecked));

        // Handle expand/collapse button
        btn_expand_data_package.setOnClickListener(v -> {
            btn_expand_data_package.setVisibility(View.GONE);
            rcv_list_data_package.setVisibility(View.VISIBLE);
            check_box_choose_all.setVisibility(View.VISIBLE);
        });
    }

    public static void invokeShowIntroduceExtendData(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.showIntroduceExtendData();
    }

    public static String getPriceFixedDate(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceFixedDate;
    }

    public static void invokeCancelBatchAutoPay(TopupAutoPayFragment topupAutoPayFragment,
                                                RegisteredAutoPayV3.DataEntity dataEntity,
                                                boolean isStatus1, String mes) {
        topupAutoPayFragment.onCancelBatchAutoPayResult(dataEntity, isStatus1, mes);
    }

    public static String getPriceLessMax(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceLessMax;
    }

    public static void invokeGoToCheckoutPayment2(TopupAutoPayFragment topupAutoPayFragment, boolean isRedirect, Object result) {
        topupAutoPayFragment.goToCheckoutPayment2(isRedirect, result);
    }

    public static int getTotalDots(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.totalDots;
    }

    /**
     * The message is always shown. The item is removed only when isStatus1 is true, and the
     * empty-state text appears once no registrations remain.
     */
    private void onCancelBatchAutoPayResult(RegisteredAutoPayV3.DataEntity dataEntity, boolean isStatus1, String mes) {
        Toast.customToastFullContent(getActivity(), mes, 1);
        if (isStatus1 && registerAutoPayAdapter != null) {
            registerAutoPayAdapter.removeItem(dataEntity);
            tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The input is re-checked whether or not the cancellation succeeded.
     */
    private void onCancelRegDataAutoPayResult(boolean isSuccess, String mes) {
        Toast.customToastFullContent(getActivity(), mes, 1);
        checkInput();
    }

    /**
     * Only the entries the check marked valid are registered. Invoice type and customer info are
     * read from the invoice view at confirmation time. user must already be loaded.
     */
    private void onRegisterBatchPrepaidConfirmed(CheckRegisterBatchPrepaidAutoPayResponse.Data data,
                                                 TopupAutoPayContract.DataValid valid) {
        getPresenter().registerBatchPrepaidAutoPay(user.getToken(), data.getLstValid(), valid,
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
    }
}
