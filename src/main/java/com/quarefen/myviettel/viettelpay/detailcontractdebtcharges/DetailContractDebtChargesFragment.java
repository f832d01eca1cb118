/*
 * Shows one contract's debt details, lets the user choose accounts, packages and a payment method,
 * then submits a pre-order. The Presenter calls initData with the contract and its account list.
 * initData fills the views, builds the account and payment method lists, and asks the Presenter
 * for a discount check whose result returns through noticeDiscount or noticeDiscountFailed.
 * clickSubmit serialises the selected accounts to JSON and routes to one of two pre-order calls by
 * the selected method type, and callApiDone reopens submission one second later.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtcharges;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.adapter.DetailContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVPaymentMethod;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topup.MVPaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class DetailContractDebtChargesFragment extends ViewFragment<DetailContractDebtChargesContract.Presenter> implements DetailContractDebtChargesContract.View {
    /**
     * Sent as the paymentType argument of every pre-order call in clickSubmit.
     */
    public static final String TYPE_CONTRACT_DEBT_CHARGES = "35";
    public static final String PAYMENT_TYPE_CONTRACT_DEBT_CHARGES = null;

    UITextViewTextCustomNew idContractTextView;

    UITextViewTextCustomNew nameTextVieww;

    UITextViewTextCustomNew numberPhoneTextView;

    UITextViewTextCustomNew totalDebtTextVieww;

    RecyclerView detailContractRcv;

    UIButtonCustom submitButton;

    TextView dctTextView;

    RelativeLayout tongNoRelativeLayout;

    View viewLine;

    View layoutPaymentMethod;
    RecyclerView rvPaymentMethod;

    private ContractListByContactPhoneModel.DataEntity contractPhoneModel;

    private DetailContractDebtChargesAdapter debtChargesAdapter;

    private MVPaymentMethodAdapter paymentMethodAdapter;
    private List<MVPaymentMethod> displayPaymentMethods;
    GetSettingV3Result mSettingModel;
    SharedPref pref;

    /**
     * Set from the discount-check outcome; checkShowDiscount reads it to choose between the
     * combined notice text and the plain stored discount text.
     */
    public boolean isNoticeDiscount = false;

    static {
        decoder.registerClass(DetailContractDebtChargesFragment.class, 35186, 35186);
    }

    /**
     * Looks up each view by id and wires the back and submit clicks. initData writes into these
     * fields, so binding has to happen first.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        idContractTextView = (UITextViewTextCustomNew) view.findViewById(R.id.txt_id_contract);
        nameTextVieww = (UITextViewTextCustomNew) view.findViewById(R.id.txt_name);
        numberPhoneTextView = (UITextViewTextCustomNew) view.findViewById(R.id.txt_number_phone);
        totalDebtTextVieww = (UITextViewTextCustomNew) view.findViewById(R.id.txt_total_debt);
        detailContractRcv = (RecyclerView) view.findViewById(R.id.rcv_detail_contract);
        submitButton = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        dctTextView = (TextView) view.findViewById(R.id.lb_dct);
        tongNoRelativeLayout = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rl_tong_no);
        viewLine = view.findViewById(R.id.view_line);
        layoutPaymentMethod = view.findViewById(R.id.layout_payment_method);
        rvPaymentMethod = (RecyclerView) view.findViewById(R.id.rv_payment_method);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSubmit();
            }
        });
    }

    private List<AccListOfContractModel.Data> listDataAccListOf;

    /**
     * Blocks double submission: clickSubmit sets it and callApiDone clears it after a one second
     * delay.
     */
    private boolean isCallApi = false;

    /**
     * Re-evaluates the submit button after a row tap. A row with isHideDetail true counts as
     * chosen, as clickSubmit shows. With a total debt of exactly "0" and no chosen row, the button
     * is disabled, otherwise enabled. Example: debt "0" and rows [false, true] enable it. Only
     * lists of one or two entries are handled; any other size leaves the button as it was.
     */
    private void checkItemContractChecked(List<AccListOfContractModel.Data> datas) {
        if (datas != null) {
            if (datas.size() == 2) {
                if ("0".equals(contractPhoneModel.getTotalDebt()) && datas.get(0).isHideDetail() == false && datas.get(1).isHideDetail() == false) {
                    submitButton.statusDisableNew();
                } else {
                    submitButton.statusActive();
                }
            } else if (datas.size() == 1) {
                if ("0".equals(contractPhoneModel.getTotalDebt()) && datas.get(0).isHideDetail() == false) {
                    submitButton.statusDisableNew();
                } else {
                    submitButton.statusActive();
                }
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    @Override
    public void initData(ContractListByContactPhoneModel.DataEntity contractPhoneModel, AccListOfContractModel accListOfContractModel) {
        // Settings are read back from the JSON stored under GetSettingV3Result; mSettingModel
        // feeds both the payment method list and the discount notice.
        mSettingModel = GsonUtils.getFromJson(new SharedPref(getViewContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);

        this.listDataAccListOf = new ArrayList<>();
        // dctTextView is shown only when the account list has entries; otherwise listDataAccListOf
        // stays an empty list.
        if (accListOfContractModel.getData() == null || (accListOfContractModel.getData() != null && accListOfContractModel.getData().size() == 0)) {
            dctTextView.setVisibility(View.GONE);
        } else {
            dctTextView.setVisibility(View.VISIBLE);
            this.listDataAccListOf = accListOfContractModel.getData();
        }
        // Each row tap re-runs checkItemContractChecked on the model's list to update the submit
        // button.
        debtChargesAdapter = new DetailContractDebtChargesAdapter(getContext(), accListOfContractModel.getData(), new DetailContractDebtChargesAdapter.OnClickListener() {
            @Override
            public void onClickItemContract() {
                checkItemContractChecked(accListOfContractModel.getData());
            }
        });
        detailContractRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        detailContractRcv.setAdapter(debtChargesAdapter);
        // This has to come before checkShowPaymentMethod at the end, which adds to
        // displayPaymentMethods and uses the adapter created here.
        initRvPaymentMethod();

        this.contractPhoneModel = contractPhoneModel;

        // Without a contract id, the total-debt block and its divider are hidden and the id text
        // view is left as it was; clickSubmit still sends whatever that view holds as the contract
        // id.
        if (contractPhoneModel == null || StringUtils.isNullOrEmpty(contractPhoneModel.getContractId())) {
            tongNoRelativeLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            tongNoRelativeLayout.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            idContractTextView.setText(contractPhoneModel.getContractId());
        }

        if (contractPhoneModel != null) {
            if (contractPhoneModel.getAccInfor() != null) {
                nameTextVieww.setText(contractPhoneModel.getAccInfor().getAccName());
                numberPhoneTextView.setText(contractPhoneModel.getAccInfor().getAccount());
            }

            totalDebtTextVieww.setText(String.format(getString(R.string.text_description4), contractPhoneModel.getTotalDebt()));

            // The debt text has its dots stripped before the discount check, e.g. "1.250.000"
            // becomes "1250000"; an empty result stays "0".
            String debt = "0";
            if (!TextUtils.isEmpty(contractPhoneModel.getTotalDebt().replace(".", ""))) {
                debt = contractPhoneModel.getTotalDebt().replace(".", "");
            }

            getApiCheckDiscount(contractPhoneModel.getContractPhone(), debt);
        }

        // Only the exact string "0" disables submit; any other text, such as "0.0", enables it.
        // checkShowPaymentMethod below may disable it again.
        if ("0".equals(contractPhoneModel.getTotalDebt())) {
            //Disable all btn
            submitButton.statusDisableNew();
        } else {
            //Enable all btn
            submitButton.statusActive();
        }

        //Check if con dinh account => not show payment method
        if (!UserModel.loadData(getViewContext()).isCoDinhAccount()) {
            // When skipped, no method rows are added and the submit button keeps the state set
            // just above.
            checkShowPaymentMethod();
        }
    }

    /**
     * Keeps only settings entries that are enabled ("1"), named and of type 1, 2 or 3, and picks
     * the default by priority. Type 1 always sets the selection, type 2 replaces an empty or type
     * 3 choice, and type 3 only fills an empty one. Example: entries typed 3 then 2 select 3, then
     * switch to 2. With no settings or no usable entry, the section is hidden and submit disabled.
     */
    private void checkShowPaymentMethod() {
        if (mSettingModel != null && !Utils.isNullOrEmpty(mSettingModel.getConfigOptionPaymentCTT())) {
            layoutPaymentMethod.setVisibility(View.VISIBLE);

            for (MVPaymentMethod mvPaymentMethod : mSettingModel.getConfigOptionPaymentCTT()) {
                if ("1".equals(mvPaymentMethod.getType()) && "1".equals(mvPaymentMethod.getEnable()) && !StringUtils.isNullOrEmpty(mvPaymentMethod.getName())) {
                    // Type 1 entries start with a label built from the stored TOPUP_VTPAY_DISCOUNT
                    // value; setDiscountForMethodPaymentGate may replace it once the discount
                    // check answers.
                    mvPaymentMethod.setDiscount(String.format(getString(R.string.vtpay_discount),
                            pref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, "")));
                    displayPaymentMethods.add(mvPaymentMethod);
                    paymentMethodAdapter.setTypeSelected("1");
                }
                //VNPay visa select uu tien tiep theo
                if ("2".equals(mvPaymentMethod.getType()) && "1".equals(mvPaymentMethod.getEnable()) && !StringUtils.isNullOrEmpty(mvPaymentMethod.getName())) {
                    displayPaymentMethods.add(mvPaymentMethod);
                    if (StringUtils.isNullOrEmpty(paymentMethodAdapter.getTypeSelected()) || "3".equals(paymentMethodAdapter.getTypeSelected())) {
                        paymentMethodAdapter.setTypeSelected("2");
                    }
                }
                //VNPay atm type = 3
                if ("3".equals(mvPaymentMethod.getType()) && "1".equals(mvPaymentMethod.getEnable()) && !StringUtils.isNullOrEmpty(mvPaymentMethod.getName())) {
                    displayPaymentMethods.add(mvPaymentMethod);
                    if (StringUtils.isNullOrEmpty(paymentMethodAdapter.getTypeSelected())) {
                        paymentMethodAdapter.setTypeSelected("3");
                    }
                }
            }
            // An empty result hides the section and blocks submission, since no method type could
            // be sent.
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

    private void getApiCheckDiscount(String contactPhone, String debt) {
        mPresenter.checkDiscount(contactPhone, debt);
    }

    /**
     * Creates a fresh list and adapter each time initData runs, so a repeated initData starts the
     * method list from empty.
     */
    private void initRvPaymentMethod() {
        displayPaymentMethods = new ArrayList<>();
        paymentMethodAdapter = new MVPaymentMethodAdapter(displayPaymentMethods);
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
    }

    public static DetailContractDebtChargesFragment getInstance() {
        DetailContractDebtChargesFragment fragment = new DetailContractDebtChargesFragment();
        return fragment;
    }

    /**
     * Called after a pre-order request finishes. The new Handler posts to the calling thread's
     * Looper, and the one second delay keeps submit blocked for a moment after the response.
     */
    public void callApiDone() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isCallApi = false;
            }
        }, 1000);
    }

    /**
     * Does nothing while a request is in flight. Each row with isHideDetail true becomes one entry
     * holding its number and the package at its saved position, serialised into jPackages; jInfo
     * carries only the contract id shown on screen. Type 1 and any empty or unknown selection go
     * to omiPreOrderContractDebtCharges with card type "4". Types 2 and 3 go to
     * vnPayOmiPreOrderContractDebtCharges, each with its own method string.
     */
    public void clickSubmit() {
        if (!isCallApi) {
            isCallApi = true;
            List<MVCDTOmiPreOrder> datas = new ArrayList<>();
            Gson gson = new Gson();


            for (AccListOfContractModel.Data data : debtChargesAdapter.getAccDataList()) {
                if (data.isHideDetail()) {
                    String numberPhone = data.getAccount();
                    MVCDTOmiPreOrder mvCDTOmiPreOrder = new MVCDTOmiPreOrder();
                    mvCDTOmiPreOrder.setIsdn(numberPhone);
                    MVCDTOmiPreOrder.Package pkg = new MVCDTOmiPreOrder.Package();
                    // getPosition indexes the row's package list, so it must fall within that list
                    // for every chosen row.
                    pkg.setMonth(data.getPackages().get(data.getPosition()).getMonth());
                    pkg.setCode(data.getPackages().get(data.getPosition()).getId());
                    mvCDTOmiPreOrder.setPackages(pkg);
                    datas.add(mvCDTOmiPreOrder);
                }
            }


            // With no chosen rows this is an empty JSON array.
            String jPackages = gson.toJson(datas);

            MVDebitOmiPreOrder mvDebitOmiPreOrder = new MVDebitOmiPreOrder();
            mvDebitOmiPreOrder.setContractId(idContractTextView.getText().toString());

            String jInfo = gson.toJson(mvDebitOmiPreOrder);

            if ("1".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.omiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), TYPE_CONTRACT_DEBT_CHARGES, "4", jPackages, jInfo);
            } else if ("2".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.vnPayOmiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), TYPE_CONTRACT_DEBT_CHARGES, "VNPAY_VISA", jPackages, jInfo);
            } else if ("3".equals(paymentMethodAdapter.getTypeSelected())) {
                mPresenter.vnPayOmiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), TYPE_CONTRACT_DEBT_CHARGES, "VNPAY_ATM", jPackages, jInfo);
            } else {
                mPresenter.omiPreOrderContractDebtCharges(UserModel.loadData(getContext()).getToken(), TYPE_CONTRACT_DEBT_CHARGES, "4", jPackages, jInfo);
            }
        }
    }

    @Override
    public void onTopUpCardSuccess() {
        // After a successful top-up, loads ads for the success placement using the user's token
        // and phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(getContext(), getActivity().getSupportFragmentManager(), UserModel.loadData(getContext()).getToken(), "nap_tien_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtChargesSuccess(OmiPreOrderV2Result.Data data, String packageName, String orderId) {
        // Opens a web page at the processing URL returned by the pre-order, passing the result
        // URL, order id and package name; the callbacks report the outcome.
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), orderId, packageName, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerSuccess() {

            }

            @Override
            public void registerAction(String action) {
                // On this action, the pre-order's transaction id is stored in preferences under
                // vnp_transaction_id; other actions are ignored.
                if ("CallMobileBankingApp".equals(action)) {
                    pref.put("vnp_transaction_id", data.getTransaction_id());
                }
            }

            @Override
            public void registerFail() {
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.giao_dich_that_bai));
            }
        });
    }

    @Override
    public void vnPayOmiPreOrderContractDebtChargesFailed(String message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noticeDiscount() {
        isNoticeDiscount = true;
        checkShowDiscount();
    }

    @Override
    public void noticeDiscountFailed() {
        isNoticeDiscount = false;
        checkShowDiscount();
    }

    /**
     * Builds the label for the type 1 method. With the flag set, let N be the settings notice text
     * and V the stored discount. If both are present, the label is format_text_discount filled
     * with N and the formatted V. With only N it is N, and without N it is the formatted V, or
     * empty when V is empty. With the flag cleared, the formatted V is used even when V is empty.
     */
    public void checkShowDiscount() {
        if (isNoticeDiscount) {
            String vtPay = "";
            if (!TextUtils.isEmpty(pref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
                vtPay = String.format(getString(R.string.vtpay_discount),
                        pref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""));
            }
            String discount = (mSettingModel != null && mSettingModel.getData() != null
                    && mSettingModel.getData().getConfDiscount5() != null
                    && !StringUtils.isNullOrEmpty(mSettingModel.getData().getConfDiscount5().getNoticeDiscount())) ?
                    (TextUtils.isEmpty(vtPay) ? mSettingModel.getData().getConfDiscount5().getNoticeDiscount() :
                            (String.format(getString(R.string.format_text_discount), mSettingModel.getData().getConfDiscount5().getNoticeDiscount(), vtPay))) : vtPay;

            setDiscountForMethodPaymentGate(discount);
        } else {
            showViewDiscountVTPay();
        }
    }

    private void showViewDiscountVTPay() {
        setDiscountForMethodPaymentGate(String.format(getString(R.string.vtpay_discount),
                pref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, "")));
    }

    /**
     * Only the first type 1 entry in the displayed list receives the text; if none is displayed,
     * nothing changes.
     */
    private void setDiscountForMethodPaymentGate(String discount) {
        if (!Utils.isNullOrEmpty(displayPaymentMethods)) {
            MVPaymentMethod mvPaymentMethod = null;
            for (MVPaymentMethod key : displayPaymentMethods) {
                if ("1".equals(key.getType())) {
                    mvPaymentMethod = key;
                    break;
                }
            }
            if (mvPaymentMethod != null) {
                mvPaymentMethod.setDiscount(discount);
                if (paymentMethodAdapter != null) {
                    paymentMethodAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Pops the back stack only when the fragment has a fragment manager.
     */
    public void back() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_contract_debt_charges;
    }
}
