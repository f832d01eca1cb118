package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.PhoneAndText;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AmountInfoModel;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Screen that looks up a contract, adds a typed bill amount to any chosen prepaid packages and
 * hands the total to checkout or to the voucher and payment-method lookups.
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    TextInputCustom edtAmount;

    private double totalMoney;

    LinearLayout ll_contract_info;

    LinearLayout ll_choose_money;

    LinearLayout ll_note_pre_payment;

    LinearLayout ll_total_pay;

    RadioButton rb_find_by_phone_number;

    RadioButton rb_find_by_account;

    LinearLayout ll_have_pack_pre_payment;

    LinearLayout ll_no_pack_pre_payment;

    LinearLayout ll_contain_history_payment;

    LinearLayout ll_search_payment;

    RelativeLayout llViewIssueDate;

    LinearLayout llShowIssueDate;

    TextView tvIssueDate;

    ConstraintLayout layout_payment_method_v2;

    UIButtonCustom btn_pay_all_contract;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    CheckDiscountTopupV2Model mCheckDiscountTopupV2Model;

    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    private PayMethod method;
    private UserModel user;
    private List<PayMethod> listPaymentMethod;
    private List<IsdnDiscount75> listIsdnDiscount;
    private List<IsdnDiscount75> listIsdnSelect;
    private List<String> listAmountCDT;
    /**
     * A value of -1 means no package contract is chosen, and checkDiscountTopUp then sends an
     * empty Data object instead of indexing the list.
     */
    int positionCDT;

    private boolean isDongCuocTruoc, isThanhToanCuoc;
    private List<MVCDTOmiPreOrder> packageToJsonList;
    String paymentType, currentTTC;
    private String debitJson;
    private Gson gson;

    private int isCDT, isTTC, isDiscountTtc;
    RelativeLayout rl_select_voucher;

    TextView tv_contract_id;

    TextView tv_check_bill_payment;

    RelativeLayout ll_term;

    RadioButton rb_find_by_identity;

    LinearLayout llPaymentDetails;

    private PaymentMethodAdapter paymentMethodAdapter;

    /**
     * Always hides the row; nothing here ever shows it.
     */
    private void checkShowBillPayment() {
        tv_check_bill_payment.setVisibility(View.GONE);
    }

    private double intPromotionalAmount = 0;
    private double intPromotionCDT = 0;
    private double intPromotion2 = 0;

    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private List<AccListOfContractModel.Data> accListOfContractDataList = new ArrayList<>();
    private List<ContactSync2> listAllContract;
    private boolean isFromTopUp;

    private void checkShowDetailContractInfo() {
        // With no contract selected only the search block stays visible. Once one is selected, the
        // package, payment-method and details blocks are left as they are, so other code decides
        // on those.
        if (dataEntitySelected == null) {
            ll_search_payment.setVisibility(View.VISIBLE);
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
        } else {
            // Tracking is wrapped so that a failure there cannot stop the contract details from
            // being shown.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.b = "THANH_TOAN_CO_DINH";
                trackingData.c = "THANH_TOAN_CO_DINH";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_search_payment.setVisibility(View.GONE);
            btn_pay_all_contract.setVisibility(View.GONE);
            ll_contract_info.setVisibility(View.VISIBLE);
            ll_choose_money.setVisibility(View.VISIBLE);
            ll_note_pre_payment.setVisibility(View.VISIBLE);
            ll_contain_history_payment.setVisibility(View.VISIBLE);
            ll_total_pay.setVisibility(View.VISIBLE);
            ll_term.setVisibility(View.VISIBLE);
        }
    }

    private Calendar startDate;

    private void getListContact() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxJava subscribe(onNext, onError): the first consumer gets the permission result and the
        // second gets any error.
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new TopupFixContactPermissionConsumer(this, 0),
                        new TopupFixContactPermissionConsumer(this, 1));
    }

    private String isdnSearch;
    Boolean isOwnerAccount;
    private String typeSearchContract;

    private void callOTPNotOwner() {
        String accTypeNew = "";
        // When search is by identity neither button is checked, so accTypeNew stays empty and is
        // not passed on.
        if (rb_find_by_phone_number.isChecked()) {
            accTypeNew = "DI_DONG";
        } else if (rb_find_by_account.isChecked()) {
            accTypeNew = "CO_DINH";
        }
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(
                requireActivity(), "otp_payment_online_v2", "otp_payment_online_v2_contract_app", isdnSearch);

        if (!accTypeNew.isEmpty()) {
            followVerifyOtpWithFeature.setAccTypeNew(accTypeNew);
        }
        if (rb_find_by_account.isChecked()) {
            followVerifyOtpWithFeature.setTypeAccount(2);
        }
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new TopupFixActions(this, 7));
        followVerifyOtpWithFeature.setShowDialogOtp(new TopupFixShowDialogOtp());
    }

    private void checkSearchAccountOwner() {
        // An identity search goes straight to the contract list with no owner check.
        if (rb_find_by_identity.isChecked()) {
            mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), "", "");
        } else if (user.getToken() != null && !user.getToken().isEmpty()) {
            // Reset before the async owner check so a previous result cannot carry over.
            isOwnerAccount = false;
            mPresenter.callCheckOwner(user.getToken(), isdnSearch);
        } else {
            // not logged in: the owner has to be verified by OTP
            callOTPNotOwner();
        }
    }

    private void getFeatureGroupV3() {
        String groupCode = "";
        // A logged-in account that is neither mobile nor real fixed-line keeps an empty groupCode.
        // For mobile accounts getServiceType() must not be null.
        if (StringUtils.isNullOrEmpty(user.getToken())) {
            groupCode = "thanh_toan_not_login";
        } else if (!StringUtils.isNullOrEmpty(user.getToken()) && user.isDiDongAccount()) {
            groupCode = user.getServiceType().equals("PRE_PAID") ? "thanh_toan_tra_truoc" : "thanh_toan_tra_sau";
        } else if (!StringUtils.isNullOrEmpty(user.getToken()) && user.isCoDinhAccountReal()) {
            groupCode = "thanh_toan_co_dinh";
        }
        Utils.getFeatureGroupV3(getActivity(), user.getToken(), groupCode, new TopupFixDialogResultListener(this, groupCode));
    }

    public static TopupFixFragment getInstance() {
        return new TopupFixFragment();
    }

    /**
     * The issue date is sent only when the first check passes and the date row and both its
     * containers are visible. In that case startDate must already be set. Otherwise an empty
     * string is sent.
     */
    private String getIssueDate() {
        // mảng kiểm tra để xử lý logic check truyền ngày cấp hay không truyền
        if (!com.facebook.stetho.dumpapp.plugins.a_2.q(tvIssueDate)
                && tvIssueDate.getVisibility() == View.VISIBLE
                && llShowIssueDate.getVisibility() == View.VISIBLE
                && llViewIssueDate.getVisibility() == View.VISIBLE) {
            // Pattern gives a four-digit year and two-digit month and day, separated by dashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String issueDate = sdf.format(startDate.getTime());
            return issueDate;
        } else {
            return "";
        }
    }

    private void callListPayMethod(boolean isTopup) {
        // Reset first because the packages-only branch adds onto totalMoney instead of assigning
        // it.
        totalMoney = 0;

        isDongCuocTruoc = packagesDetailList.size() > 0;
        // Amounts are compared after removing separators, so "0" or "0đ" counts as no payment.
        isThanhToanCuoc = !StringUtils.isNullOrEmpty(edtAmount.getText().toString()) && Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) > 0;
        setPaymentType();
        if (isDongCuocTruoc && isThanhToanCuoc) {
            // Package prices are parsed as int and must be plain digits once separators are
            // removed. Example: amount "200.000" with packages "100.000" and "50.000" gives
            // 350000.
            int totalMoneyPackage = 0;
            for (AccListOfContractModel.Packages item : packagesDetailList) {
                totalMoneyPackage += Integer.parseInt(convertDoubleMoneyToString(item.getPrice()));
            }
            totalMoney = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) + totalMoneyPackage;

        } else if (isDongCuocTruoc) {
            for (AccListOfContractModel.Packages item : packagesDetailList) {
                totalMoney += Integer.parseInt(convertDoubleMoneyToString(item.getPrice()));
            }
        } else if (isThanhToanCuoc) {
            totalMoney = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString()));
        } else {
            // Nothing is entered and no package is chosen, so the user is told and nothing is
            // sent.
            Toast.showToast(getActivity(), getString(R.string.nhap_so_tien_thanh_toan_hoac_chon_dong_cuoc_truoc));
            return;
        }

        if (isTopup) {
            Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
            intent.putExtra("TAG_AMOUNT_PAYMENT", convertDoubleMoneyToString(replaceMoney(totalMoney)));
            intent.putExtra("SERVICE_CODE", "debit_cdt");
            // Discounts are doubles but are truncated to whole units here.
            intent.putExtra("DISCOUNT_TOPUP", String.valueOf((int) intPromotionalAmount));
            intent.putExtra("DISCOUNT_CDT", String.valueOf((int) intPromotionCDT));
            intent.putExtra("DISCOUNT_2", String.valueOf((int) intPromotion2));
            intent.putExtra("DISCOUNT_7_5_TOPUP_CDT_CD", (Serializable) listIsdnDiscount);
            intent.putExtra("is_from_nap_tien_thanh_toan", isFromTopUp);
            intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());

            if (isDiscountTtc == 1) {
                intent.putExtra("DISCOUNT_7_5_TOPUP_TTC", convertDoubleMoneyToString(edtAmount.getText().toString()));
            }
            if (mCheckDiscountTopupV2Model != null) {
                intent.putExtra("CHECK_DISCOUNT_TOPUP_V2", mCheckDiscountTopupV2Model);
            }
            // dataEntitySelected must be non-null on this path.
            intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", dataEntitySelected.getContractId());
            getActivity().startActivityForResult(intent, 300);
        } else {
            // Old methods are cleared from the list before the new request so they are not shown
            // during the reload.
            listPaymentMethod.clear();
            paymentMethodAdapter.notifyDataSetChanged();
            mPresenter.callGetPaymentMethod("debit_cdt", convertDoubleMoneyToString(replaceMoney(totalMoney)));
        }
    }

    ArrayList<AmountInfoModel> amountInfoModels;

    /**
     * Falls back to position 0 when the code is absent or the list is empty. Every entry must have
     * a non-null code.
     */
    private int findMethodPosition(String code) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).getCode().equals(code)) {
                return i;
            }
        }

        return 0;
    }

    private void getOTPCommon(String phone, String codeVoucher) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(),
                "otp_payment_online", "otp_payment_online_contract_app", phone);
        followVerifyOtpWithFeature.getSmsOtp(false, codeVoucher);
        followVerifyOtpWithFeature.setSubmitOTP(new TopupFixDialogOtpListener(this, phone, codeVoucher, 0));
    }

    @NotNull
    private static String formatMoney(double money) {
        // Rounds to whole units and groups with the default locale's separator, and only commas
        // are turned into dots. Example: 1500000.4 becomes "1.500.000" under a comma-grouping
        // locale.
        return String.format("%,.0f", money).replaceAll(",", ".");
    }

    private void checkDiscountTopUp() {
        currentTTC = edtAmount.getText().toString();
        // Promotions are cleared before the new discount request. isTTC is left unchanged when the
        // amount field is empty.
        intPromotionalAmount = 0;
        intPromotion2 = 0;
        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            if (currentTTC != null && !currentTTC.equals("")) {
                if (Integer.parseInt(convertDoubleMoneyToString(currentTTC.replace("đ", ""))) > 0) {
                    isTTC = 1;
                } else {
                    isTTC = 0;
                }
            }
            isCDT = 0;
            AccListOfContractModel.Data data = positionCDT == -1 ? new AccListOfContractModel.Data() : accListOfContractDataList.get(positionCDT);
            callApiDiscountTopupV2(currentTTC, data);
        }
    }

    /**
     * Only the VNPAY codes map, each to itself; any other code gives "". method must be non-null.
     */
    private String getBankCode() {
        String bankCode = "";
        switch (method.getCode()) {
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
        }
        return bankCode;
    }

    @NonNull
    private static String getNamesVoucher(ArrayList<CustomerCodeModel.Data> codeVoucherUsed) {
        if (codeVoucherUsed == null || codeVoucherUsed.isEmpty()) {
            return "";
        }
        StringBuilder voucherNames = new StringBuilder();
        for (int i = 0; i < codeVoucherUsed.size(); i++) {
            CustomerCodeModel.Data data = codeVoucherUsed.get(i);
            if (i == 0) {
                voucherNames.append(data.getVoucherName());
            } else {
                voucherNames.append(", ").append(data.getVoucherName());
            }

        }
        return voucherNames.toString();
    }

    private String getCodeVoucherUsed(ArrayList<CustomerCodeModel.Data> codeVoucherUsed) {
        if (codeVoucherUsed == null || codeVoucherUsed.isEmpty()) {
            return "";
        }
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < codeVoucherUsed.size(); i++) {
            CustomerCodeModel.Data data = codeVoucherUsed.get(i);
            if (i == 0) {
                codes.append(data.getCode());
            } else {
                codes.append(",").append(data.getCode());
            }

        }
        return codes.toString();
    }

    /**
     * All VNPAY variants share type "7". Unknown codes give "". A null code throws.
     */
    private String getPaymentTypeByCode(String code) {
        switch (code) {
            case "ZALO":
                return "6";
            case "ZALO_V2":
                return "9";
            case "SHOPEE":
                return "8";
            case "MOMO":
                return "5";
            case "MOMO_V2":
                return "10";
            case "VTPAY":
                return "3";
            case "CTT":
                return "4";
            case "VNPAY_QRCODE":
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA":
            case "VNPAY_ATM":
                return "7";
            default:
                return "";
        }
    }

    private void checkShowBlockVoucher() {
        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            MVDebitOmiPreOrder debitJsonOrder = new MVDebitOmiPreOrder();
            debitJsonOrder.setContractId(tv_contract_id.getText().toString());
            debitJson = gson.toJson(debitJsonOrder);
            // convertDoubleMoneyToString returns "" for text made only of separators or "đ", so
            // "0" covers that case. totalMoney is the value from the last callListPayMethod.
            // method and dataEntitySelected must be non-null.
            String amount = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
            mPresenter.getCustomerCode(user.getToken(), convertDoubleMoneyToString(replaceMoney(totalMoney)), amount, "0", "50", convertArrayListToString(amountInfoModels), debitJson, paymentType, method.getCode(), dataEntitySelected.getAccInfor().getAccount(), "debit_cdt", "35");
            rl_select_voucher.setVisibility(View.VISIBLE);
        } else {
            rl_select_voucher.setVisibility(View.GONE);
        }
    }

    private void getListSuggest(String keySearch) {
        List<ContactSync2> listSuggest = new ArrayList<>();
        if (listAllContract != null && listAllContract.size() > 0) {
            for (ContactSync2 item : listAllContract) {
                // Number matching is case-sensitive and name matching is not. An empty key matches
                // every contact. With no contacts an empty suggestion list is still shown.
                if (item.getNumber().contains(keySearch) || item.getName().toUpperCase().contains(keySearch.toUpperCase())) {
                    listSuggest.add(item);
                }
            }
        }
        showViewSuggest(listSuggest);
    }

    /**
     * Same package sum as in callListPayMethod. An empty list gives 0.
     */
    private int getMoneyPackageCDT() {
        int moneyPackage = 0;
        for (int i = 0; i < packagesDetailList.size(); i++) {
            moneyPackage += Integer.parseInt(convertDoubleMoneyToString(packagesDetailList.get(i).getPrice()));
        }
        return moneyPackage;
    }

    /**
     * Example: "0987 654 321 (Home)" gives phone "0987654321" and label "(Home)". Only the text
     * between the first and second "(" is kept as the label. A trailing "(" alone leaves a
     * one-element split, so the label is empty. Without "(" the phone is kept as given and the
     * label is not set.
     */
    private PhoneAndText getListFromPhone(String phone) {
        PhoneAndText phoneAndText = new PhoneAndText();
        String name = "";
        String phoneNumber = "";
        if (phone != null && !phone.isEmpty() && phone.contains("(")) {
            String[] listPhone = phone.split("\\(");
            if (listPhone.length > 1) {
                name = listPhone[1].trim();
                phoneNumber = listPhone[0].trim();
                name = "(" + name;
                phoneAndText.setPhone(phoneNumber.replace(" ", ""));
                phoneAndText.setLable(name);
            } else {
                phoneAndText.setPhone(listPhone[0].trim().replace(" ", ""));
                phoneAndText.setLable("");
            }
        } else {
            phoneAndText.setPhone(phone);
        }
        return phoneAndText;
    }

    /**
     * Real fixed-line users are routed through MainActivity and all others through NMainActivity.
     * If that activity instance is null the link is silently dropped.
     */
    private void handleDirectDeeplink(String link) {
        if (user != null && user.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(link, null);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(link, null);
            }
        }
    }

    /**
     * Strips dots, commas, spaces and "đ", so "1.500.000 đ" gives "1500000". Null or empty input
     * gives "0".
     */
    @NotNull
    private static String convertDoubleMoneyToString(String money) {
        if (StringUtils.isNullOrEmpty(money)) {
            return "0";
        }
        return money.replace(".", "").replace("đ", "").replace(",", "").replace(" ", "");
    }

    /**
     * These static accessors return the fragment's own list objects, so changes made by the caller
     * are seen by the fragment.
     */
    public static List<String> getListAmountCDT(TopupFixFragment fragment) {
        return fragment.listAmountCDT;
    }

    public static List<IsdnDiscount75> getListIsdnDiscount(TopupFixFragment fragment) {
        return fragment.listIsdnDiscount;
    }

    public static List<IsdnDiscount75> getListIsdnSelect(TopupFixFragment fragment) {
        return fragment.listIsdnSelect;
    }

    public static List<PayMethod> getListPaymentMethod(TopupFixFragment fragment) {
        return fragment.listPaymentMethod;
    }

    public static List<MVCDTOmiPreOrder> getPackageToJsonList(TopupFixFragment fragment) {
        return fragment.packageToJsonList;
    }
}
