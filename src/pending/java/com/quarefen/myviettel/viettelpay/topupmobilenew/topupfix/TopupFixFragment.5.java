package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.TopupContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.CheckDiscountTopupV2Adapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Top-up screen that finds contracts by account, identity number or phone number, picks a payment
 * method from a looping pager and builds the payable total with the method's discount and fee.
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    TextInputCustom edt_search_payment_input;

    TextInputCustom edtAmount;

    RadioButton rb_find_by_identity;

    RadioButton rb_find_by_account;

    RadioButton rb_find_by_phone_number;

    RecyclerView rv_contract;

    RecyclerView rcv_banner;

    RecyclerView rvDiscount;

    ConstraintLayout ctPayMethod;

    LinearLayout llPaymentDetails;

    LinearLayout ll_tong_thanh_toan;

    TextView tvTotal;

    ViewPager vp_pay_method;

    LinearLayout indicator;

    AppCompatTextView tvTotalPayment;

    CheckDiscountTopupV2Adapter checkDiscountTopupV2Adapter;

    private LinearLayoutManager linearLayoutManager;


    private PayMethod method = null;
    private double totalMoney;
    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList = new ArrayList<>();
    private PaymentMethodAdapter paymentMethodAdapter;
    private List<PayMethod> listPaymentMethod;
    private String createTokenIdVnPayCard;
    private TopupContractAdapter topupContractAdapter;
    /**
     * Real index into listPaymentMethod of the method under the pager. It differs from the raw
     * pager position because the pager loops.
     */
    private int countDot;
    private int totalDots;
    private String typeSearchContract;
    /**
     * Last raw pager position. onPageSelected compares against it to tell a step forward from a
     * step back.
     */
    private int iPositionViewPager;
    private String accountFind;
    private String phoneNumberFixMobile;
    private UserModel user;
    private List<ContactSync2> listAllContract;
    private String identificationFind;
    private BannerAdsAdapter bannerAdsAdapter;
    String paymentType;
    private final ArrayList<DiscountInfoModel> listDiscountInfo;
    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo;
    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;
    private ListPayMethodModel listPayMethodModel;

    private final ArrayList<AdsBannerV2.Data> listBanner;
    private PagerSnapHelper snapHelper;

    private Calendar startDate;


    /**
     * Normalises the typed number and labels it with "my number", a contact name or "not saved".
     * Example: "+84 912 345 678" becomes "84912345678" for display and "0912345678" for matching.
     * When the text is not a phone pattern, phoneNumberFixMobile keeps its previous value and that
     * value is returned. user must be non-null.
     */
    private String setAccountAutopayPrepaid(String number) {
        String displayNumber = number.trim().replaceAll(" ", "");
        displayNumber = displayNumber.replace("+84", "84");
        String validNumber = displayNumber.startsWith("84") ? "0" + displayNumber.substring(2) : displayNumber;
        Pattern phoneCode2 = Patterns.PHONE;
        if (!validNumber.isEmpty() && phoneCode2.matcher(validNumber).matches()) {
            if (validNumber.equals(user.getPhoneNumber())) {
                phoneNumberFixMobile = user.getPhoneNumber();
                edt_search_payment_input.setText(displayNumber, " (Số của tôi)", false);
            } else {
                // Only numbers shorter than 11 characters are looked up in contacts. Longer ones
                // go straight to "not saved".
                if (validNumber.length() < 11) {
                    if (listAllContract != null) {
                        for (int i = 0; i < listAllContract.size(); i++) {
                            String phoneContact = listAllContract.get(i).getNumber();
                            // Contact numbers get the same leading "84" to "0" mapping, so both
                            // sides compare in 0-form.
                            phoneContact = phoneContact.startsWith("84") ? "0" + phoneContact.substring(2) : phoneContact;
                            if (phoneContact.equals(validNumber)) {
                                // Stores the contact's own stored form, which may still start with
                                // "84", not validNumber.
                                phoneNumberFixMobile = listAllContract.get(i).getNumber();
                                edt_search_payment_input.setText(displayNumber, " (" + listAllContract.get(i).getName() + ")", false);
                                return phoneNumberFixMobile;
                            }
                        }
                    }
                    // khong co danh ba
                    edt_search_payment_input.setText(displayNumber, " (Chưa lưu tên)", false);
                    phoneNumberFixMobile = validNumber;
                    return phoneNumberFixMobile;
                }
                phoneNumberFixMobile = validNumber;
                edt_search_payment_input.setText(displayNumber, " (Chưa lưu tên)", false);
            }
        } else {
            edt_search_payment_input.setText(displayNumber);
        }
        return phoneNumberFixMobile;
    }

    private void setAdapterBanner() {
        linearLayoutManager = new LinearLayoutManager(rcv_banner.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_banner.setLayoutManager(linearLayoutManager);
        rcv_banner.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
        bannerAdsAdapter = new BannerAdsAdapter(listBanner, data -> {
        });
        rcv_banner.setAdapter(bannerAdsAdapter);

    }

    /**
     * The adapter is built once and reused on later calls. Tapping a row loads the packages of
     * that contract's getSdt.
     */
    private void setAdapterContract() {
        if (topupContractAdapter == null) {
            topupContractAdapter = new TopupContractAdapter(dataEntityList, getActivity(), integer ->
                    getPresenter().getListPackageByContract(dataEntityList.get(integer).getSdt()));
        }
        rv_contract.setAdapter(topupContractAdapter);
        rv_contract.setHasFixedSize(true);
        rv_contract.setNestedScrollingEnabled(false);
    }

    /**
     * Must run before setUpDataPayment, which calls notifyDataSetChanged on
     * groupDiscountPaymentAdapter. setAdapterDiscountTopV2 uses the same RecyclerView, so
     * whichever runs last owns it.
     */
    private void setAdapterDiscountPayment() {
        rvDiscount.setVisibility(View.VISIBLE);
        rvDiscount.setLayoutManager(new LinearLayoutManager(getViewContext()));
        groupDiscountPaymentAdapter = new GroupDiscountPaymentAdapter(
                listGroupDiscountInfo);
        rvDiscount.setAdapter(groupDiscountPaymentAdapter);
    }

    private void setAdapterDiscountTopV2() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(getViewContext()));
        checkDiscountTopupV2Adapter = new CheckDiscountTopupV2Adapter(getViewContext(), new ArrayList<>());
        rvDiscount.setAdapter(checkDiscountTopupV2Adapter);
    }

    private void setAdapterPaymentMethod() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, integer -> {
            // Picks the method by countDot, the real index kept by the page listener, not by the
            // callback's position. The amount is cleared whenever the method changes.
            method = listPaymentMethod.get(countDot);
            setPaymentType();
            validateStatusButtonPayment();
            edtAmount.setText("");
        }, integer -> {

        });

        paymentMethodAdapter.setOnLinkCard(position -> {
            method = listPaymentMethod.get(countDot);
            setValueCreateTokenIdVnPayCard(method);
            validateStatusButtonPayment();
        });
        paymentMethodAdapter.setTopUp(true);
        vp_pay_method.setAdapter(paymentMethodAdapter);

        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16f, getContext()));
        totalDots = paymentMethodAdapter.getRealCount();
        // With no methods, countDot and the indicator are left untouched.
        if (paymentMethodAdapter.getRealCount() != 0) {
            countDot = vp_pay_method.getCurrentItem();
            iPositionViewPager = countDot;
            Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator, totalDots);
        }
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // the pager loops, so the dot index wraps around at both ends
                if (i - 1 == iPositionViewPager) {
                    // A move of exactly one page forward. Jumps of more than one page leave
                    // countDot unchanged.
                    countDot++;
                    if (countDot >= totalDots) {
                        countDot = 0;
                    }
                }
                if (i + 1 == iPositionViewPager) {
                    countDot--;
                    if (countDot < 0) {
                        // Stepping back from the first method wraps to the last real one.
                        countDot = paymentMethodAdapter.getRealCount() - 1;
                    }
                }

                Utils.drawPageSelectionIndicators(requireActivity(), countDot, indicator, totalDots);
                // Must be updated after the comparisons, so the next selection is measured from
                // this page.
                iPositionViewPager = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * clickableText must occur in fullText. Otherwise start is -1 and setSpan throws. Only the
     * first occurrence becomes clickable.
     */
    private SpannableString setClickableText(SpannableString spannableString, String fullText, String clickableText,
                                             ClickableSpan clickableSpan) {
        int start = fullText.indexOf(clickableText);
        spannableString.setSpan(clickableSpan, start, clickableText.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Only the checked search mode's field is written. If no radio button is checked, nothing is
     * stored.
     */
    private void setDataFind(String data) {
        if (rb_find_by_phone_number.isChecked()) {
            phoneNumberFixMobile = data;
        } else if (rb_find_by_account.isChecked()) {
            accountFind = data;
        } else if (rb_find_by_identity.isChecked()) {
            identificationFind = data;
        }
    }

    private void setHintEDTSearchContract() {
        if (rb_find_by_account.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.nhap_thue_bao));
            // Search type codes: account "2", identity "1", phone "3". The contact picker is
            // offered only for phone search.
            typeSearchContract = "2";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
            edt_search_payment_input.hideShowContact(true);
        } else if (rb_find_by_identity.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.enter_id_identification_number_v2));
            typeSearchContract = "1";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            edt_search_payment_input.hideShowContact(true);
        } else if (rb_find_by_phone_number.isChecked()) {
            edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
            typeSearchContract = "3";
            edt_search_payment_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            edt_search_payment_input.hideShowContact(false);
        }
    }

    /**
     * Uses the first token entry whose pay code equals paymentMethodCode. With cards, the first
     * card is preselected and its token id copied, but only if the method is already selected.
     * With no match or no cards, the method shows the link text and checkLink is set.
     * data.getmListCardToken() must be non-null.
     */
    private void setListCardToken(TokenByIsdnResultV2 data, int i, String paymentMethodCode) {
        listPaymentMethod.get(i).setShowTextLinked(true);
        List<VnpayCardModelV2> vnpayCardModelV2sList = data.getmListCardToken();
        if (vnpayCardModelV2sList.size() > 0) {
            for (int j = 0; j < vnpayCardModelV2sList.size(); j++) {
                if (paymentMethodCode.equals(vnpayCardModelV2sList.get(j).getPayCode())) {
                    if (!vnpayCardModelV2sList.get(j).getmListCardToken().isEmpty()) {
                        listPaymentMethod.get(i).setListCard(vnpayCardModelV2sList.get(j).getmListCardToken());
                        listPaymentMethod.get(i).setCheckLink(false);
                    } else {
                        listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                        listPaymentMethod.get(i).setCheckLink(true);
                    }
                    if (listPaymentMethod != null && !listPaymentMethod.isEmpty()) {
                        if (listPaymentMethod.get(i).getListCard() == null || listPaymentMethod.get(i).getListCard().isEmpty()) {
                            return;
                        }
                        listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                        if (listPaymentMethod.get(i).isSelected()) {
                            String createTokenId = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                            createTokenIdVnPayCard = createTokenId;
                        }
                    }
                    return;
                }
            }
            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(i).setCheckLink(true);
        } else {
            listPaymentMethod.get(i).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
            listPaymentMethod.get(i).setCheckLink(true);
        }
    }

    private void setValueCreateTokenIdVnPayCard(PayMethod method) {
        // Reset first, so a method with no selected card clears any token left from the previous
        // method. If several cards are selected, the last one wins.
        createTokenIdVnPayCard = null;
        if (method.getListCard() != null && method.getListCard().size() > 0) {
            for (int i = 0; i < method.getListCard().size(); i++) {
                if (method.getListCard().get(i).isSelected()) {
                    createTokenIdVnPayCard = method.getListCard().get(i).getCreateTokenId();
                }
            }
        }
    }

    private void setPaymentType() {
        // A null method leaves paymentType at its previous value.
        if (method == null) return;
        paymentType = getPaymentTypeByCode(method.getCode());
    }

    private void setUpDataPayment(PayMethod method) {
        // Returns early when there is neither an amount nor packages, or no method.
        if ((StringUtils.isNullOrEmpty(edtAmount.getText().toString()))
                && (packagesDetailList == null || packagesDetailList.size() == 0)) {
            return;
        }
        if (method == null) {
            return;
        }
        ctPayMethod.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        int basePrice = (int) totalMoney;
        int discountAmount = 0;
        String discountDesc = null;
        // Cleared on every call, so recomputing does not stack discount and fee lines.
        listDiscountInfo.clear();
        listGroupDiscountInfo.clear();
        try {
            if (!StringUtils.isNullOrEmpty(method.getDiscount()) && !method.getDiscount().equals("0")) {
                // Percentage of the int-truncated total, truncated again. Example: 100000 at "5"
                // gives 5000, so the base is 95000. 99999 at "1.5" gives 1499.
                discountAmount = (int) (basePrice * Double.parseDouble(method.getDiscount()) / 100);
                if (listPayMethodModel != null && listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                    discountDesc = listPayMethodModel.getContent().getDescDiscount() + " " + method.getDiscount() + "%";
                } else {
                    discountDesc = String.format(requireActivity().getResources().getString(R.string.vtpay_discount),
                            method.getDiscount()).concat("%");
                }
                basePrice = basePrice - discountAmount;
                DiscountInfoModel discountInfoModel = new DiscountInfoModel();
                discountInfoModel.setDesc(discountDesc);
                // Stored negative, so the line shows as a deduction.
                discountInfoModel.setDiscountAmount(discountAmount * -1);
                listDiscountInfo.add(discountInfoModel);
            }
        } catch (Exception ignored) {
        }

        //cong phu phi
        if (method.getFee() > 0) {
            // Added after the discount. Example: 95000 plus a fee of 1000 gives 96000.
            basePrice = basePrice + method.getFee();
            DiscountInfoModel discountInfoModel = new DiscountInfoModel();
            String feeContent = "Phụ phí";
            discountInfoModel.setDesc(feeContent);
            discountInfoModel.setDiscountAmount(method.getFee());
            listDiscountInfo.add(discountInfoModel);
        }

        //su dung discount tong
        GroupDiscountInfoModel model = new GroupDiscountInfoModel();
        model.setDesc("Tổng tiền");
        model.setBasePrice(basePrice);
        model.setDiscountInfo(listDiscountInfo);
        listGroupDiscountInfo.add(model);

        llPaymentDetails.setVisibility(View.VISIBLE);
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        groupDiscountPaymentAdapter.notifyDataSetChanged();
        // Both total labels show totalMoney, not the discounted and fee-adjusted basePrice held in
        // the group model.
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf((int) totalMoney)) + "đ");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf((int) totalMoney)) + "đ");
        validateStatusButtonPayment();
    }


    private void showBottomSelectStartDate() {
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // startDate must be set before this is called. Calendar and DatePickerDialog both count
        // months from 0, so the month passes through unchanged.
        DatePickerDialog d = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                (datePicker, i, i1, i2) -> onStartDateSelected(datePicker, i, i1, i2),
                year, month, day);
        // Dates after the current moment cannot be picked.
        d.getDatePicker().setMaxDate(System.currentTimeMillis());
        d.show();
    }

    private void showContact() {
        Intent intent = new Intent(getActivity(), ContactActivityNew1.class);
        intent.putExtra("KEY_CONTACT_RESULT", edt_search_payment_input.getText());
        // The result arrives with request code 111. The current input is passed under
        // "KEY_CONTACT_RESULT".
        startActivityForResult(intent, 111);
    }

    private void showPopupNotLinkedMomoV2(String payType, String payCode) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(
                        ApplicationController.get().getmActivity()))
                .setMessage("Chưa liên kết ví Momo, Quý khách vui lòng liên kết để tiếp tục thanh toán.")
                .setTextColorMessage(ContextCompat.getColor(
                        getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Liên kết")
                .setButtonSubmisListerner(() -> {
                })
                .setButtonCloseListerner(() -> {
                })
                .build();
    }

}
