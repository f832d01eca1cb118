/*
 * Shows one contract's id and its accounts, lets the user pick or type an amount and a payment
 * method, and submits a pre-order for the debt charges through the presenter. initLayout loads the
 * cached settings and the preset-amount list. initData then fills the account list and shows
 * amount entry only when a contract id exists. When isCoDinhAccount() is false, it also builds the
 * payment-method list from the settings. clickSubmit validates the typed amount, turns the
 * selected accounts and the contract id into JSON, and calls the direct or VNPay presenter method
 * for the chosen method, sending the money field as the amount. A flag blocks repeat submits until
 * callApiDone clears it one second later, and a VNPay success opens a web view.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontract;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.adapter.DetailContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVPaymentMethod;
import com.quarefen.myviettel.viettelpay.topup.MVPaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class DetailListContractFragment extends ViewFragment<DetailListContractContract.Presenter> implements DetailListContractContract.View {

    RecyclerView detailContractRcv;
    UITextViewTextCustomNew idContractTextView;
    RecyclerView moneyRcv;
    FormItemEditText inputMoneyEditText;
    UIButtonCustom submitButton;
    private DetailContractDebtChargesAdapter debtChargesAdapter;
    private RechargePhoneAdapter moneyAdapter;
    /**
     * Amount sent in clickSubmit, starting at 0; written by preset selection, the text watcher and
     * setMoney.
     */
    private int money = 0;
    RelativeLayout rlContainer;
    TextView dctView;
    RelativeLayout containerView;
    private ContractListByContactPhoneModel.DataEntity contractPhoneModel;
    private List<AccListOfContractModel.Data> listDataAccListOf;
    /**
     * Parsed in initLayout from cached JSON; when it is null, checkShowPaymentMethod hides the
     * payment methods and disables submit.
     */
    GetSettingV3Result mSettingModel;
    /**
     * Set by clickSubmit and cleared one second after callApiDone; while it is true, submit taps
     * do nothing.
     */
    private boolean isCallApi = false;
    private MVPaymentMethodAdapter paymentMethodAdapter;
    private List<MVPaymentMethod> displayPaymentMethods;
    RecyclerView rvPaymentMethod;
    View layoutPaymentMethod;
    SharedPref mPref;
    RelativeLayout enterMoneyRelativeLayout;

    public DetailListContractFragment() {

    }

    public static DetailListContractFragment getInstance() {
        DetailListContractFragment listContractFragment = new DetailListContractFragment();
        return listContractFragment;
    }

    /**
     * Builds a new preset-amount adapter on moneyRcv, so bindViewsByRBKPlugin must have run first.
     * A preset that is not an integer leaves money unchanged here; setText may still reset it
     * through the text watcher if initData registered one.
     */
    private void initAdapterMoney() {
        moneyAdapter = new RechargePhoneAdapter(getActivity());
        moneyAdapter.setOnSelectedItemListener(new RechargePhoneAdapter.OnSelectedItemListener() {
            @Override
            public void onSelected(ItemRechargePhone item) {
                try {
                    money = Integer.parseInt(item.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inputMoneyEditText.setText(item.getValue());
                submitButton.statusActive();
            }
        });
        moneyAdapter.setdataVnd();
        moneyRcv.setAdapter(moneyAdapter);
    }

    private void initRvPaymentMethod() {
        displayPaymentMethods = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList.
        paymentMethodAdapter = new MVPaymentMethodAdapter((ArrayList<MVPaymentMethod>) displayPaymentMethods);
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
    }

    private void enableSubmitButton() {
        submitButton.statusActive();
    }

    /**
     * Returns whether submission may go ahead, showing a toast when it may not. Both bounds are
     * inclusive: 10000 and 10000000 pass, while 9999 and 10000001 fail. Text that is not a valid
     * long counts as 0, so "abc" gets the minimum-amount toast. Blank text passes without any
     * check.
     */
    private boolean validateButton() {
        if (StringUtils.isNullOrEmpty(inputMoneyEditText.getText().trim())) {
            return true;
        }
        long amount = 0;
        try {
            amount = Long.parseLong(inputMoneyEditText.getText());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (amount < 10000) {
            Toast.showToast(getContext(), R.string.so_tien_thanh_toan_toi_thieu_10000d);
            return false;
        } else if (amount > 10000000) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.so_tien_thanh_toan_toi_da_10000000d);
            return false;
        }
        return true;
    }

    public void back() {
        // getFragmentManager() is null when the fragment is not attached, and then the tap does
        // nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_detail_list_contract;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        idContractTextView = view.findViewById(R.id.txt_id_contract);
        detailContractRcv = view.findViewById(R.id.rcv_detail_contract);
        moneyRcv = view.findViewById(R.id.rcv_money);
        inputMoneyEditText = view.findViewById(R.id.edt_input_money);
        submitButton = view.findViewById(R.id.btn_submit);
        rlContainer = view.findViewById(R.id.rl_container);
        dctView = view.findViewById(R.id.lb_dct);
        containerView = view.findViewById(R.id.rv_container);
        enterMoneyRelativeLayout = view.findViewById(R.id.rv_enter_money);
        layoutPaymentMethod = view.findViewById(R.id.layout_payment_method);
        rvPaymentMethod = view.findViewById(R.id.rv_payment_method);
        view.findViewById(R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        submitButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSubmit();
            }
        });
    }

    @Override
    public void callApiDone() {
        // Allow a new submit one second after the request finished
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DetailListContractFragment.resetCallApiFlag(DetailListContractFragment.this);
            }
        }, 1000);
    }

    public void clickSubmit() {
        // A failed validation returns before the flag is set, so the user can fix the amount and
        // tap again.
        if (!isCallApi) {
            if (!validateButton()) {
                return;
            }
            isCallApi = true;
            Gson gson = new Gson();
            List<MVCDTOmiPreOrder> mvcdtoList = new ArrayList<>();
            // Only accounts whose isHideDetail() is true are sent. Each becomes an entry with its
            // isdn and the month and id of the package at that account's getPosition() index.
            for (AccListOfContractModel.Data item : debtChargesAdapter.getAccDataList()) {
                if (item.isHideDetail()) {
                    String account = item.getAccount();
                    MVCDTOmiPreOrder mvcdtoAccountRequest = new MVCDTOmiPreOrder();
                    mvcdtoAccountRequest.setIsdn(account);
                    MVCDTOmiPreOrder.Package pack = new MVCDTOmiPreOrder.Package();
                    pack.setMonth(item.getPackages().get(item.getPosition()).getMonth());
                    pack.setCode(item.getPackages().get(item.getPosition()).getId());
                    mvcdtoAccountRequest.setPackages(pack);
                    mvcdtoList.add(mvcdtoAccountRequest);
                }
            }
            // Both the account list and the debit object go out as JSON strings; the debit holds
            // only the contract id read from the on-screen text.
            String mvcdtoListString = gson.toJson(mvcdtoList);
            MVDebitOmiPreOrder mvCDebitOmiPreOrder = new MVDebitOmiPreOrder();
            mvCDebitOmiPreOrder.setContractId(idContractTextView.getText().toString());
            String debitString = gson.toJson(mvCDebitOmiPreOrder);
            // "2" sends usecase VNPAY_VISA and "3" sends VNPAY_ATM through the VNPay method. "1"
            // and any other or empty selection use the direct method with payment type "4". Every
            // path passes code "35" and the current money value.
            if ("1".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.omiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), "35", "4", mvcdtoListString, debitString, String.valueOf(money));
            } else if ("2".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.vnPayOmiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), "35", "VNPAY_VISA", mvcdtoListString, debitString, String.valueOf(money));
            } else if ("3".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.vnPayOmiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), "35", "VNPAY_ATM", mvcdtoListString, debitString, String.valueOf(money));
            } else {
                mPresenter.omiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), "35", "4", mvcdtoListString, debitString, String.valueOf(money));
            }
        }
    }

    @Override
    public void initData(ContractListByContactPhoneModel.DataEntity contractPhoneModel, AccListOfContractModel dataEntityList) {
        listDataAccListOf = new ArrayList<>();
        // Null or empty account data hides dctView and gives the adapter an empty list rather than
        // null.
        if (dataEntityList.getData() == null || (dataEntityList.getData() != null && dataEntityList.getData().size() == 0)) {
            dctView.setVisibility(View.GONE);
        } else {
            dctView.setVisibility(View.VISIBLE);
            listDataAccListOf = dataEntityList.getData();
        }
        debtChargesAdapter = new DetailContractDebtChargesAdapter(getContext(), listDataAccListOf, new DetailEventRouter(this, 6));
        detailContractRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        detailContractRcv.setAdapter(debtChargesAdapter);
        this.contractPhoneModel = contractPhoneModel;
        // Without a contract id the amount entry stays hidden, and neither the text watcher nor
        // the keyboard handling is set up.
        if (contractPhoneModel == null || StringUtils.isNullOrEmpty(contractPhoneModel.getContractId())) {
            enterMoneyRelativeLayout.setVisibility(View.GONE);
        } else {
            enterMoneyRelativeLayout.setVisibility(View.VISIBLE);
            idContractTextView.setText(contractPhoneModel.getContractId());
            inputMoneyEditText.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count == 0 means this change inserted nothing, which covers deletion and
                    // clearing; the preset-amount adapter is then rebuilt.
                    if (count == 0) {
                        DetailListContractFragment.reinitAdapterMoney(DetailListContractFragment.this);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Keeps money in step with the field; empty or non-numeric text sets it to
                        // 0.
                        money = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        money = 0;
                    }
                }
            });
            setupUI(rlContainer);
        }
        submitButton.setStaus(true);
        // Payment methods are built only when isCoDinhAccount() is false.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccount()) {
            initRvPaymentMethod();
            checkShowPaymentMethod();
        }
    }

    @Override
    public void initLayout() {
        // Must run before initData, because it loads mPref and mSettingModel, which
        // checkShowPaymentMethod reads. ADJUST_PAN pans the window so the focused field stays
        // visible when the keyboard opens.
        super.initLayout();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initAdapterMoney();
        mPref = SharedPref.getInstance(getViewContext());
        mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
    }

    @Override
    public void onTopUpCardSuccess() {
        // Loads an ad for the placement key nap_tien_thanh_cong with the user's token and phone.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(
                getContext(), getActivity().getSupportFragmentManager(),
                UserModel.loadData(getContext()).getToken(), "nap_tien_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    /**
     * Walks the view tree recursively and gives every view that is not a FormItemEditText a touch
     * listener that hides the keyboard. The listener returns false, so the touch is not consumed
     * and clicks still reach the view. It replaces any touch listener the view already had.
     */
    public void setupUI(View view) {
        if (!(view instanceof FormItemEditText)) {
            view.setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(DetailListContractFragment.this.getActivity());
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void vnPayOmiPreOrderContractDebtChargesFailed(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtChargesSuccess(ViettelPayPreOrder data, String phone, String transId) {
        // Opens the VNPay web view with the process and result URLs from the pre-order. Success
        // does nothing more, and failure shows a toast.
        UtilsTTC.showWebviewVnPay(
                getViewContext(),
                data.getUrlProcess(),
                data.getUrlResult(),
                transId,
                phone,
                new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                    }

                    @Override
                    public void registerFail() {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
                    }

                    @Override
                    public void registerAction(String action) {
                        // When the web view reports the action that matches the decoded constant,
                        // the transaction id from data, not the transId argument, is saved in
                        // preferences under a decoded key.
                        if (decoder.decode(10920).equals(action)) {
                            SharedPref sharedPref = new SharedPref(getViewContext());
                            String transaction_id = data.getTransaction_id();
                            sharedPref.put(decoder.decode(10921), transaction_id);
                        }
                    }
                });
    }

    private void checkShowPaymentMethod() {
        // Type 1 always takes the selection, type 2 replaces an empty or "3" selection, and type 3
        // fills only an empty one. So the priority is 1, then 2, then 3, whatever the list order:
        // the order 3,2,1 selects "3", then "2", then "1". Only entries with enable "1" and a
        // non-empty name are shown.
        if (mSettingModel != null && !Utils.isNullOrEmpty(mSettingModel.getConfigOptionPaymentCTT())) {
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            for (MVPaymentMethod item : mSettingModel.getConfigOptionPaymentCTT()) {
                if ("1".equals(item.getType()) &&
                        "1".equals(item.getEnable()) &&
                        !StringUtils.isNullOrEmpty(item.getName())) {
                    // The discount label is built from the stored TOPUP_VTPAY_DISCOUNT value, or
                    // from an empty string when none is stored.
                    item.setDiscount(String.format(getString(R.string.vtpay_discount),
                            mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, "")));
                    displayPaymentMethods.add(item);
                    paymentMethodAdapter.setTypeSelected("1");
                }
                if ("2".equals(item.getType()) && "1".equals(item.getEnable())
                        && !StringUtils.isNullOrEmpty(item.getName())) {
                    displayPaymentMethods.add(item);
                    if (StringUtils.isNullOrEmpty(paymentMethodAdapter.getTypeSelected())
                            || "3".equals(paymentMethodAdapter.getTypeSelected())) {
                        paymentMethodAdapter.setTypeSelected("2");
                    }
                }
                if ("3".equals(item.getType()) && "1".equals(item.getEnable())
                        && !StringUtils.isNullOrEmpty(item.getName())) {
                    displayPaymentMethods.add(item);
                    if (StringUtils.isNullOrEmpty(paymentMethodAdapter.getTypeSelected())) {
                        paymentMethodAdapter.setTypeSelected("3");
                    }
                }
            }
            // If no configured method qualifies, submit is disabled and the section is hidden, the
            // same as when the settings are missing.
            if (!displayPaymentMethods.isEmpty()) {
                paymentMethodAdapter.notifyDataSetChanged();
            } else {
                submitButton.statusDisableNew();
                layoutPaymentMethod.setVisibility(View.GONE);
            }
        } else {
            submitButton.statusDisableNew();
            layoutPaymentMethod.setVisibility(View.GONE);
        }
    }

    /**
     * These static wrappers let code outside this class act on a given fragment's private members.
     */
    public static void reinitAdapterMoney(DetailListContractFragment detailListContractFragment) {
        detailListContractFragment.initAdapterMoney();
    }

    public static void activateSubmitButton(DetailListContractFragment detailListContractFragment) {
        detailListContractFragment.enableSubmitButton();
    }

    public static void resetCallApiFlag(DetailListContractFragment detailListContractFragment) {
        detailListContractFragment.isCallApi = false;
    }

    /**
     * The next clickSubmit sends this value; the text field is not changed.
     */
    public static void setMoney(DetailListContractFragment detailListContractFragment, int money) {
        detailListContractFragment.money = money;
    }
}
