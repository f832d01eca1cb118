package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements View.OnClickListener, TopupFixContract.View, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    CheckBalanceVTPResult balanceVTPResult;
    UIButtonCustom btn_pay_all_contract;
    LinearLayout ll_search_payment;
    LinearLayout ll_contract_info;
    LinearLayout ll_choose_money;
    ConstraintLayout layout_payment_method_v2;
    TextInputCustom edt_search_payment_input;
    TextView tv_contract_id;
    TextInputCustom edtAmount;
    LinearLayout ll_note_pre_payment;
    RelativeLayout ll_term;
    TextView text_desc_permanent;
    LinearLayout ll_have_pack_pre_payment;
    LinearLayout ll_no_pack_pre_payment;
    LinearLayout ll_contain_history_payment;
    LinearLayout ll_total_pay;
    LinearLayout llPaymentDetails;
    RelativeLayout rl_select_voucher;
    TextView tvTotal;
    private String phoneNumberFixMobile;
    private UserModel user;
    private PayMethod method = null;
    private double totalMoney;
    private String jsonParamGetVoucher;

    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private boolean isDongCuocTruoc;
    private String debitJson;
    private String cdtJson;
    private Gson gson;
    private List<MVCDTOmiPreOrder> packageToJsonList;
    private List<String> listCDTPolicy;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    /**
     * Set to -1 when no CDT package or item is selected.
     */
    int positionCDT;
    int positionItemCDT;
    private List<ContactSync2> listAllContract;
    private final ArrayList<CustomerCodeModel.Data> listVoucher;
    private String isdnSearch;
    Boolean isEnableButtonPayment;
    private String createTokenIdVnPayCard;
    private DialogConfirmOTP dialogConfirmOTP;

    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111: contact picked in RecentTransactionsActivity
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The pay button stays disabled until the account-owner search for the new number
                // completes.
                isEnableButtonPayment = false;
                btn_pay_all_contract.statusDisable();
                phoneNumberFixMobile = data.getStringExtra("KEY_CONTACT_RESULT");
                String contractName = ContactUtils.getContactNameByPhone(phoneNumberFixMobile, listAllContract);

                edt_search_payment_input.setText(phoneNumberFixMobile, android.support.v4.media.a_2.l(" (", contractName, ")"), false);

                // An empty contact result leaves the field filled but triggers no search and keeps
                // the button disabled.
                if (!StringUtils.isNullOrEmpty(phoneNumberFixMobile)) {
                    if (mPresenter != null) {
                        edt_search_payment_input.hideWarning();
                        hideListContract();
                        // isdnSearch holds the number as normalised by Utils.splitPhoneNumber,
                        // which checkSearchAccountOwner uses for the lookup.
                        isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile);
                        checkSearchAccountOwner();
                    }
                }
            }
        }
    }

    @Override
    public void payment(CheckBalanceVTPResult balanceVTPResult) {
        this.balanceVTPResult = balanceVTPResult;
        // Stored for the payment result flow: single_contract is true when packageToJsonList holds
        // zero or one entries, so an empty list also counts as single.
        requireActivity().getSharedPreferences("Bao_luu_co_dinh", Context.MODE_PRIVATE).edit().putBoolean("single_contract", packageToJsonList.size() <= 1).apply();
        requireActivity().getSharedPreferences("Bao_luu_co_dinh", Context.MODE_PRIVATE).edit().putBoolean("is_dong_duoc_truoc", isDongCuocTruoc).apply();
        MVDebitOmiPreOrder mvDebitOmiPreOrder = new MVDebitOmiPreOrder();
        mvDebitOmiPreOrder.setContractId(tv_contract_id.getText().toString());

        debitJson = gson.toJson(mvDebitOmiPreOrder);
        // An empty or unparsable amount is sent as "0" rather than an empty string.
        String amount = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
        // The host activity must be a TopupV3Activity; the casts here are unchecked and supply the
        // QR shop id and sequence passed to every pre-order call below.
        String shopIdQR = ((TopupV3Activity) getActivity()).shopIdQR;
        String sttQR = ((TopupV3Activity) getActivity()).sttQR;
        // Without a user token only CTT, VNPAY, MOMO, ZALO and SHOPEE can start a payment, using
        // the selected contract's account. Any other code, and a null method, fall through and
        // send nothing.
        if (StringUtils.isNullOrEmpty(user.getToken())) {
            if (method != null && method.getCode().equals("CTT")) {
                // The fourth argument is a per-method channel code: CTT "4", MOMO "5", ZALO "6",
                // SHOPEE "8". ZALO_V2 "9" and MOMO_V2 "10" are used only on the token path. The
                // calls on both paths must keep these pairings.
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", "4", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM") || method.getCode().equals("VNPAY_VISA") || method.getCode().equals("VNPAY_QRCODE"))) {
                mPresenter.callVnPayOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt",shopIdQR, sttQR);
            } else if (method != null && method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(),
                        "35", "5", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(), "35", "6",
                        cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrderNonToken(dataEntitySelected.getAccInfor().getAccount(), "35",
                        "8", cdtJson, debitJson, amount, "debit_cdt", method.getCode(),shopIdQR,sttQR);
            }
        } else {
            // Survey data is saved before the pre-order call, and only when a token is present.
            if (getActivity() instanceof TopupV3Activity)
                ((TopupV3Activity) getActivity()).saveDataSurvey(dataEntitySelected.getAccInfor().getAccount(), "35");
            if (method != null && method.getCode().equals("CTT")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "4", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM") || method.getCode().equals("VNPAY_VISA") || method.getCode().equals("VNPAY_QRCODE"))) {
                mPresenter.callVnPayOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt", getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("VTPAY")) {
                mPresenter.callInitPaymentDebt(user.getToken(), user.getPhoneNumber(), "35",
                        cdtJson, debitJson, amount, "debit_cdt", getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("MOMO")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "5", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("ZALO")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "6", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && method.getCode().equals("SHOPEE")) {
                mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                        "35", "8", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), null,shopIdQR,sttQR);
            } else if (method != null && (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2"))) {
                // With no stored VNPAY card token the flow goes through payVnPayPreOrder.
                // Otherwise the stored card token is charged directly.
                if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                    payVnPayPreOrder(amount, shopIdQR, sttQR);
                } else {
                    mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(),
                            "35", getBankCode(), cdtJson, debitJson, amount, "debit_cdt", createTokenIdVnPayCard, 0, getCodeVoucherUsed(listVoucher),shopIdQR,sttQR);
                }
            } else if (method != null && method.getCode().equals("ZALO_V2")) {
                // ZALO_V2 and MOMO_V2 need a linked account: the first card in the list must carry
                // a create-token id. If it does not, a link prompt is shown instead of calling the
                // presenter.
                if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                    showPopupNotLinkedZaloPay(method.getCode(), user.getPhoneNumber());
                } else {
                    mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                            "35", "9", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), method.getListCard().get(0).getCreateTokenId(),shopIdQR,sttQR);
                }
            } else if (method != null && method.getCode().equals("MOMO_V2")) {
                if (method.getListCard() == null || method.getListCard().isEmpty() || method.getListCard().size() <= 0 || StringUtils.isNullOrEmpty(method.getListCard().get(0).getCreateTokenId())) {
                    showPopupNotLinkedMomoV2(method.getCode(), user.getPhoneNumber());
                } else {
                    mPresenter.callOmiPreOrder(user.getToken(), user.getPhoneNumber(),
                            "35", "10", cdtJson, debitJson, amount, "debit_cdt", method.getCode(), getCodeVoucherUsed(listVoucher), method.getListCard().get(0).getCreateTokenId(),shopIdQR,sttQR);
                }

            }
        }
    }

    @Override
    public void payResultZaloV2Success(String message) {
        // The OTP dialog may never have been shown, so it is closed only when present, before
        // success is reported with an empty message.
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.dismiss();
        }
        resultCallInitialPayment(true, "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_method:
                callListPayMethod(true);
                break;
            case R.id.btnPay:
                InsiderUtils.pushEventNoParameter("cd_pay_bank");
                // Tracking is wrapped so that a failure to send the event cannot stop
                // validatePaymentButton from running.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = "NAP_TIEN_THANH_TOAN";
                    trackingData.objectName = "TAB_CO_DINH";
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "THANH_TOAN";
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                validatePaymentButton();
                break;
            case R.id.ll_history_payment:
                Intent toCharge = new Intent(getActivity(), RevampChargeHistoryActivity.class);
                getActivity().startActivity(toCharge);
                break;
            case R.id.ll_recent_transactions:
                Intent transactions = new Intent(getActivity(), RecentTransactionsActivity.class);
                // Request code 111 must match the check in onActivityResult, which reads the
                // picked contact from KEY_CONTACT_RESULT.
                getActivity().startActivityForResult(transactions, 111);
                break;
            case R.id.ll_history_prepay:
                // Real fixed-line accounts open the prepaid promotion list, with a null list
                // passed explicitly. All other users get the transaction history screen.
                if (user != null && user.isCoDinhAccountReal()) {
                    Intent intent = new Intent(getActivity(), PrepaidPromotionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("prepaidPromotion", null);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_pay_all_contract:
                InsiderUtils.pushEventNoParameter("cd_pay_submit");
                // Before fetching the contract's accounts, the total, the selected CDT positions
                // (-1 meaning none) and the entered amount and bill are reset. This keeps values
                // from a previous contract from carrying over.
                tvTotal.setText("0đ");
                positionCDT = -1;
                positionItemCDT = -1;
                checkShowBillPayment();
                edtAmount.setText("");
                edtAmount.clearBill();
                // Requires a logged-in user and a selected contract; both are dereferenced here.
                mPresenter.callAccListOfContract(user.getToken(), dataEntitySelected.getContractId());
                break;
            case R.id.img_note_pre_payment:
                showPopupPrepaymentPolicy(listCDTPolicy);
                break;
            case R.id.rl_select_voucher:
            case R.id.tv_voucher_selected:
                ArrayList<Integer> listIdVoucher = new ArrayList<>();
                // Voucher ids that are not numeric are skipped, so the selection passed on may be
                // shorter than listVoucher.
                for (CustomerCodeModel.Data data : listVoucher) {
                    try {
                        listIdVoucher.add(Integer.parseInt(data.getId()));
                    } catch (Exception ignored) {
                    }
                }
                Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
                intent.putExtra("entry_point", "chooseVoucherScreen");
                intent.putExtra("key_order_code", "35");
                // The amount is truncated to int, e.g. 150000.9 is sent as 150000.
                intent.putExtra("key_amount", (int) totalMoney);
                intent.putIntegerArrayListExtra("key_id_voucher_selected", listIdVoucher);
                intent.putExtra("key_param_api_get_voucher", jsonParamGetVoucher);
                requireActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void reloadFragment() {
        // Returns the screen to its search state: only the search box and the contract button stay
        // visible. The package list is cleared before the button state is recomputed, so the
        // recomputation sees no packages.
        ll_search_payment.setVisibility(View.VISIBLE);
        btn_pay_all_contract.setVisibility(View.VISIBLE);
        ll_contract_info.setVisibility(View.GONE);
        ll_choose_money.setVisibility(View.GONE);
        ll_note_pre_payment.setVisibility(View.GONE);
        ll_have_pack_pre_payment.setVisibility(View.GONE);
        ll_no_pack_pre_payment.setVisibility(View.GONE);
        ll_contain_history_payment.setVisibility(View.GONE);
        ll_total_pay.setVisibility(View.GONE);
        layout_payment_method_v2.setVisibility(View.GONE);
        ll_term.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        text_desc_permanent.setVisibility(View.GONE);
        packagesDetailList.clear();
        validateStatusButtonPayment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button's look is reapplied from isEnableButtonPayment on every resume, so the flag,
        // not the view, decides the state.
        if (isEnableButtonPayment) {
            btn_pay_all_contract.statusActive();
        } else {
            btn_pay_all_contract.statusDisable();
        }
    }


}
