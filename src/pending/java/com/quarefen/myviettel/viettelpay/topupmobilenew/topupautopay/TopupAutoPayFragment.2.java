package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContractAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.decoder;

/**
 * View of the TopupAutoPayContract screen. It collects the service, the target and the payment
 * method, and hands registration checks to the presenter.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter>
        implements TopupAutoPayContract.View, View.OnClickListener {

    TextInputCustom edt_search_payment_input;
    RadioButton rb_phone, rb_account, rb_cccd;
    private ListOfContractAutoPayAdapter contractsAdapter;
    AppCompatTextView tv_file_name;
    LinearLayout l_file;
    private ArrayList<String> listAccountUpload;
    private ArrayList<String> listAccountSelected;
    private List<ContactSync2> listAllContract;

    private ImageView dots[];
    private int totalDots = 0;
    LinearLayout indicator;
    private int iPositionViewPager;

    private UserModel user;
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    private List<CheckAccountAutoPayResponse.DataEntity> contracts;
    private CheckAccountAutoPayResponse.DataEntity contractSelected;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;
    InvoiceRequestView invoiceRequestView;
    PackDataAutoPayAdapter packDataAdapter;
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    List<PackageAutoPay.PackageInfo> listData = new ArrayList<>();
    Set<String> dataPackageSelected = new HashSet<>();
    List<PaymentMethod> paymentMethods = new ArrayList<>();
    private List<PayMethod> listPaymentMethod = new ArrayList<>();


    private String mPhoneNumberReceivedCode = "";
    /**
     * Flags for the prepaid options, checked in checkPrepaidAutoPay.
     */
    private boolean isChooseDiscountDay, isChooseFixDay, isChooseValueLessMax;
    private String  fixedDate, discoutNumber, priceFixedDate, priceDiscout, priceLessMax;


    private DialogBottomChooseMoney dialogBottomChooseMoneyLessMax;
    AutopayService autopayServiceSelected = null;
    PayMethod paymentMethod = null;
    String input = "";

    public static TopupAutoPayFragment getInstance() {
        return new TopupAutoPayFragment();
    }

    /**
     * These static accessors return the live private fields, not copies.
     */
    public static DialogBottomChooseMoney getDialogBottomChooseMoneyLessMax(TopupAutoPayFragment fragment) {
        return fragment.dialogBottomChooseMoneyLessMax;
    }

    public static int getPositionViewPager(TopupAutoPayFragment fragment) {
        return fragment.iPositionViewPager;
    }

    public static List getListAllContract(TopupAutoPayFragment fragment) {
        return fragment.listAllContract;
    }

    public static List getListPaymentMethod(TopupAutoPayFragment fragment) {
        return fragment.listPaymentMethod;
    }

    /**
     * Null upload lists are treated like empty ones in checkRegisterAutoPay, which falls back to
     * the single typed number.
     */
    private void clearFileUploadView() {
        tv_file_name.setText("");
        l_file.setVisibility(View.GONE);
        listAccountUpload = null;
        listAccountSelected = null;
    }

    /**
     * contracts and contractsAdapter must already be non-null.
     */
    private void clearListContract() {
        contracts.clear();
        contractsAdapter.clearData();
    }

    /**
     * listData is always cleared. The adapter is cleaned only once it exists.
     */
    private void clearListDataPackage(){
        listData.clear();
        if(packDataAdapter != null) {
            packDataAdapter.clean();
        }
    }

    /**
     * For a URI whose scheme matches the constant, reads the name column from the content
     * resolver. Otherwise, or when that lookup yields nothing, falls back to the last path
     * segment. For example, "/a/b/list.xlsx" gives "list.xlsx", and a path with no '/' is returned
     * whole.
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        if (uri.getScheme().equals(decoder.decode(4843))) {
            try (Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the column is absent. The
                    // try-with-resources block still closes the cursor.
                    int columnIndex = cursor.getColumnIndexOrThrow(decoder.decode(4844));
                    result = cursor.getString(columnIndex);
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Rebuilds every dot on each call, so totalDots must be set first. A position outside
     * 0..totalDots-1 leaves all dots unselected. For example, totalDots 3 and position 1 gives
     * unselected, selected, unselected. Any exception is printed and swallowed.
     */
    private void drawPageSelectionIndicators(int position) {
        try {
            if (getActivity() == null) {
                return;
            }
            if (indicator != null) {
                indicator.removeAllViews();
            }
            dots = new ImageView[totalDots];
            for (int i = 0; i < totalDots; i++) {
                dots[i] = new ImageView(getActivity());
                if (i == position) {
                    dots[i].setImageDrawable(getActivity().getResources()
                            .getDrawable(R.drawable.indicator_oval_selected));
                } else {
                    dots[i].setImageDrawable(getActivity().getResources()
                            .getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels, 7 on each side.
                params.setMargins(7, 0, 7, 0);
                indicator.addView(dots[i], params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The permission result goes to onContactPermissionResult, and errors go to ErrorConsumer.
     */
    private void getListContact() {
        new RxPermissions(this)
                .request(decoder.decode(4845))
                .subscribe(granted -> onContactPermissionResult(granted), new ErrorConsumer());
    }

    /**
     * The normalized number is stored before the picker opens. Request code 111 identifies this
     * result, and 112 identifies the file picker.
     */
    private void chooseContact() {
        Intent intent = new Intent(getActivity(), ContactActivityNew1.class);
        String phone = edt_search_payment_input.getText().toString().trim();
        phone = Utils.splitPhoneNumber(phone);
        mPhoneNumberReceivedCode = phone;
        intent.putExtra(decoder.decode(4835), phone);
        startActivityForResult(intent, 111);
    }

    private void chooseFileUpload() {
        Intent intent = new Intent(decoder.decode(4836));
        intent.setType(decoder.decode(4837));
        startActivityForResult(intent, 112);
    }


    /**
     * Picks the confirmation template by service type and fills its placeholders. Any exception
     * leaves msg empty.
     */
    @SuppressLint("StringFormatInvalid")
    private void confirmRegisterAutoPay(TopupAutoPayContract.DataValid dataValid) {
        String msg = "";
        try {
            if (dataValid.service_type.equals(decoder.decode(4838))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopay()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_thue_bao), dataValid.msisdn));
            } else if (dataValid.service_type.equals(decoder.decode(4839))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegisterAutopayPrepaid()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_so), dataValid.msisdn));
            } else if (dataValid.service_type.equals(decoder.decode(4840))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopayData()
                        .replace(decoder.decode(4841), joinPackages(dataPackageSelected))
                        .replace(decoder.decode(4842), dataValid.msisdn);
            } else {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopay()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_hop_dong), dataValid.contract_no));
            }
        } catch (Exception e) {

        }

        // The popup is shown even when msg stayed empty.
        showPopupConfirmAutopay(msg, true, new ConfirmResultListener(this, dataValid));
    }

    /**
     * Each method is matched to at most one provider by substring of its type, in the order below.
     * A provider absent from the response leaves its methods unchanged. A linked flag of 1 marks a
     * method as linked. The card number and bank code are only overwritten when linked, so an
     * unlinked method keeps its previous values. A null or empty bank code is stored as "".
     */
    private void checkLinkedPaymentResult(CheckLinkedPayment.DataEntity dataEntity) {

        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.getType().contains(decoder.decode(4810)) && dataEntity.vnpay != null) {
                if (dataEntity.vnpay.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.vnpay.card_number);
                    paymentMethod.setBank_code((StringUtils.isNullOrEmpty(dataEntity.vnpay.bank_code)) ? "" : dataEntity.vnpay.bank_code);
                }
                paymentMethod.setLinked(dataEntity.vnpay.linked == 1);
            } else if (paymentMethod.getType().contains(decoder.decode(4811)) && dataEntity.momo != null) {
                paymentMethod.setLinked(dataEntity.momo.linked == 1);
                if (dataEntity.momo.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.momo.card_number);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4812)) && dataEntity.viettelpay != null) {
                paymentMethod.setLinked(dataEntity.viettelpay.linked == 1);
                if (dataEntity.viettelpay.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.viettelpay.card_number);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4813)) && dataEntity.fintwin != null) {
                paymentMethod.setLinked(dataEntity.fintwin.linked == 1);
                if (dataEntity.fintwin.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.fintwin.card_number);
                    paymentMethod.setBank_code((StringUtils.isNullOrEmpty(dataEntity.fintwin.bank_code)) ? "" : dataEntity.fintwin.bank_code);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4814)) && dataEntity.zalo != null) {
                paymentMethod.setLinked(dataEntity.zalo.linked == 1);
                if (dataEntity.zalo.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.zalo.card_number);
                }
            }
        }
    }

    /**
     * Fills a DataValid from the selected service and payment method, validates the form, then
     * runs the checks for that service type. autopayServiceSelected and packDataAdapter must be
     * non-null here.
     */
    private void checkRegisterAutoPay() {
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        TopupAutoPayContract.DataValid dataValid = new TopupAutoPayContract.DataValid();
        autopayServiceSelected = serviceAutoPayAdapter.getAutopayServiceSelected();
        dataPackageSelected = packDataAdapter.getSelectedServiceCodes();

        // The same decoded values are reused for service_type, get_contract_type and payment_type.
        String autopayTypePostPaid = decoder.decode(4819);
        String autopayTypeData = decoder.decode(4821);
        String autopayTypePrepaid = decoder.decode(4822);
        String autopayTypeService = decoder.decode(4823);
        String autopayTypeContract = decoder.decode(4824);
        String autopayTypeIDNumber = decoder.decode(4825);
        String autopayTypeDataPackage = decoder.decode(4820);
        if (autopayTypePostPaid.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeService;
            dataValid.msisdn = input;
        } else if (autopayTypePrepaid.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeIDNumber;

            // A non-empty uploaded list takes precedence over the typed number, and msisdn stays
            // unset in that case.
            if ((listAccountSelected != null) && (!listAccountSelected.isEmpty())) {
                dataValid.lst_isdn = listAccountSelected;
            } else {
                dataValid.msisdn = input;
            }
        } else if (autopayTypeData.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeDataPackage;
            dataValid.msisdn = input;
            dataValid.list_pack_code = joinPackages(dataPackageSelected);
        } else {
            // With no contract selected, contract_no stays null, and the contract check below is
            // called with null.
            contractSelected = contractsAdapter.getContractSelected();
            if (contractSelected != null) {
                dataValid.contract_no = contractSelected.getContract_no();
            }
            dataValid.service_type = autopayTypeContract;
            // If no radio button is checked, get_contract_type stays unset.
            if (rb_phone.isChecked()) {
                dataValid.get_contract_type = autopayTypeService;
            } else if (rb_account.isChecked()) {
                dataValid.get_contract_type = autopayTypeContract;
            } else if (rb_cccd.isChecked()) {
                dataValid.get_contract_type = autopayTypeIDNumber;
            }
            dataValid.msisdn = input;

        }
        // The payment code is tested against the tokens in this order: an exact match first, then
        // substring matches. A code containing more than one token takes the first branch that
        // matches. A code matching none leaves payment_type unset.
        paymentMethod = paymentMethodsAdapter.getPaymentMethodSelected();
        if (paymentMethod != null && paymentMethod.getCode() != null) {
            if (paymentMethod.getCode().equals(decoder.decode(4826))) {
                dataValid.payment_type = autopayTypeService;
            } else if (paymentMethod.getCode().contains(decoder.decode(4827))) {
                dataValid.payment_type = autopayTypeContract;
            } else if (paymentMethod.getCode().contains(decoder.decode(4828))) {
                dataValid.payment_type = autopayTypeIDNumber;
            } else if (paymentMethod.getCode().contains(decoder.decode(4829))) {
                dataValid.payment_type = autopayTypeDataPackage;
            }
            else if (paymentMethod.getCode().contains(decoder.decode(4830))) {
                dataValid.payment_type = decoder.decode(4831);
            }
        }

        // check the input and the selected payment method
        if (!isValidatePaymentButton()) {
            return;
        }

        // A null payment method passes this check. An unlinked one stops the flow with a warning.
        if (paymentMethod != null && !paymentMethod.isLinked()) {
            showPopupWarringLinked(paymentMethod);
            return;
        }

        if (autopayTypePostPaid.equals(autopayServiceSelected.getType())) {
            getPresenter().checkAccountPostPaid(user.getToken(), input, new TopupAutoPayContract.IAccountPostPaid() {
                @Override
                public void verifyResultSuccess(CheckAccountPostPaid.DataEntity dataEntity) {
                    // A value other than 1 goes straight to confirmation. A value of 1 first asks
                    // whether the registration belongs to this account.
                    if (dataEntity.getIs_reg_autopay() != 1) {
                        confirmRegisterAutoPay(dataValid);
                    } else {
                        getPresenter().checkMyRegisteredAutoPay(user.getToken(), dataValid.msisdn, autopayTypeService, new TopupAutoPayContract.IListenerResult() {
                            @Override
                            public void onResult(boolean isResult, String message) {
                                if (isResult) {
                                    // Reads the contractSelected field, which is only assigned in
                                    // the contract branch above.
                                    if (getContractSelected(TopupAutoPayFragment.this) != null
                                            && getContractSelected(TopupAutoPayFragment.this).getIs_reg_autopay() == 1) {
                                        Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                                    } else {
                                        confirmRegisterAutoPay(dataValid);
                                    }
                                } else {
                                    showPopupNotice(getViewContext().getString(R.string.notification), message, null);
                                }
                            }
                        });
                    }

                }
            });
        } else if (autopayTypePrepaid.equals(autopayServiceSelected.getType())) {
            if (!checkPrepaidAutoPay(dataValid)) {
                return;
            }
            // A non-empty batch list is checked in one request. A single number must pass two
            // server checks in sequence before registration continues.
            if (dataValid.lst_isdn != null && !dataValid.lst_isdn.isEmpty()) {
                getPresenter().checkRegisterBatchPrepaidAutoPay(user.getToken(), dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), new ConfirmResultListener(this, dataValid));
            } else {
                getPresenter().checkMyRegisteredAutoPay(user.getToken(), input, autopayTypeIDNumber, new TopupAutoPayContract.IListenerResult() {
                    @Override
                    public void onResult(boolean isResult, String message) {
                        if (isResult) {
                            getPresenter().checkAccountPrepaidIsRegisteredAutopay(getUserModel(TopupAutoPayFragment.this).getToken(), input, new TopupAutoPayContract.IListenerResult() {
                                @Override
                                public void onResult(boolean isResult, String message) {
                                    if (isResult) {
                                        continueRegisterAutoPay(TopupAutoPayFragment.this, dataValid);
                                    } else {
                                        Toast.customToastFullContent(getActivity(), message, 1);
                                    }
                                }
                            });
                        } else {
                            Toast.customToastFullContent(getActivity(), message, 1);
                        }
                    }
                });
            }
        } else if (autopayTypeData.equals(autopayServiceSelected.getType())) {
            // Data packages go straight to confirmation without a server check.
            confirmRegisterAutoPay(dataValid);

        } else {
            // Contracts are checked by contract_no rather than by the typed number.
            getPresenter().checkMyRegisteredAutoPay(user.getToken(), dataValid.contract_no, autopayTypeContract, new TopupAutoPayContract.IListenerResult() {
                @Override
                public void onResult(boolean isResult, String message) {
                    if (isResult) {
                        if (getContractSelected(TopupAutoPayFragment.this) != null
                                && getContractSelected(TopupAutoPayFragment.this).getIs_reg_autopay() == 1) {
                            Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                        } else {
                            continueRegisterAutoPay(TopupAutoPayFragment.this, dataValid);
                        }

                    } else {
                        showPopupNotice(getViewContext().getString(R.string.notification), message, null);
                    }
                }
            });
        }
    }

    /**
     * At least one prepaid option must be chosen, and each chosen option needs its own values.
     * Checks stop at the first gap. Fields already set on dataValid stay set. For example, a
     * complete discount choice plus a fixed-day choice with an empty date sets periodic_promotion
     * and still returns false.
     */
    private boolean checkPrepaidAutoPay(TopupAutoPayContract.DataValid dataValid) {
        if (!isChooseDiscountDay && !isChooseFixDay && !isChooseValueLessMax) {
            Toast.showToast(getViewContext(), decoder.decode(4815));
            return false;
        }
        if (isChooseDiscountDay) {
            if (!StringUtils.isNullOrEmpty(discoutNumber) && !StringUtils.isNullOrEmpty(priceDiscout)) {
                dataValid.setPeriodic_promotion(discoutNumber, priceDiscout);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4816));
                return false;
            }
        }

        if (isChooseFixDay) {
            if (!StringUtils.isNullOrEmpty(fixedDate) && !StringUtils.isNullOrEmpty(priceFixedDate)) {
                dataValid.setPeriodic_day(fixedDate, priceFixedDate);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4817));
                return false;
            }
        }

        if (isChooseValueLessMax) {
            if (!StringUtils.isNullOrEmpty(priceLessMax)) {
                dataValid.setPeriodic_less_5k(priceLessMax);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4818));
                return false;
            }
        }
        return true;
    }

    /**
     * Each call replaces the previous OTP flow. The SMS OTP is requested before the listeners are
     * attached.
     */
    private void getOTPCommon(String phone) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), decoder.decode(4846), decoder.decode(4847), phone);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new SubmitOtpListener(this, phone));
        followVerifyOtpWithFeature.setChangeDialogPhone(new TopupAutoPayActionListener(this, 10));
    }


    /**
     * Both the input and the user's phone are rewritten from either prefix form to a common form
     * before an exact comparison. Null or empty input returns false. The user and the user's phone
     * number must be non-null.
     */
    private boolean checkStringIsCurrentPhone(String stringInput){
        if(!StringUtils.isNullOrEmpty(stringInput)){
            String zeroharPhoneNumber = decoder.decode(4832);
            String zeroPrefixPhoneNumber = decoder.decode(4833);
            String zeroPhoneNumber = decoder.decode(4834);

            // replace the number's prefix with the common one before comparing
            if(stringInput.startsWith(zeroharPhoneNumber)){
                stringInput = androidx.compose.ui.input.key.a_2.k(2, stringInput, new StringBuilder(zeroPhoneNumber));
            }
            else if(stringInput.startsWith(zeroPrefixPhoneNumber)){
                stringInput = androidx.compose.ui.input.key.a_2.k(3, stringInput, new StringBuilder(zeroPhoneNumber));
            }

            String currentPhone = user.getPhoneNumber();
            if(currentPhone.startsWith(zeroharPhoneNumber)){
                currentPhone = androidx.compose.ui.input.key.a_2.k(2, currentPhone, new StringBuilder(zeroPhoneNumber));
            }
            else if(currentPhone.startsWith(zeroPrefixPhoneNumber)){
                currentPhone = androidx.compose.ui.input.key.a_2.k(3, currentPhone, new StringBuilder(zeroPhoneNumber));
            }
            if(stringInput.equals(currentPhone)){
                return true;
            }
        }
        return  false;
    }

    /**
     * Numbers match by case-sensitive substring and names by case-insensitive substring. An empty
     * key matches every contact. A null or empty contact list shows an empty suggestion list.
     */
    private void getListSuggest(String key) {
        List<ContactSync2> suggests = new ArrayList<>();
        if (listAllContract != null && listAllContract.size() > 0) {
            for (ContactSync2 contact : listAllContract) {
                if (contact.getNumber().contains(key) || contact.getName().toUpperCase().contains(key.toUpperCase())) {
                    suggests.add(contact);
                }
            }
        }
        showViewSuggest(suggests);
    }
}
