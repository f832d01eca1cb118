/*
 * Shows the second step of completing a SIM purchase: a read-only summary of the order and the
 * customer, plus a terms-of-purchase checkbox that gates the continue button. The base fragment
 * calls initView, which binds every view, builds the clickable terms label, wires the checkbox and
 * sets the button's first state, and then observeViewModel, which fills the summary from the host
 * activity's originalData. Each summary row pairs a label view with a value view, and both are
 * hidden together when the source value is empty. Tapping continue hands control back to the host
 * activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;

/**
 * Assumes its host is a BuySimCompleteNewActivity, since observeViewModel and onClick both cast
 * the activity to that type.
 */
public class BsPaymentCompleteNewStep2Fragment extends BaseFragment<BuySimCompleteViewModel> {

    /**
     * The views from here to llTotalPayment are all assigned in bindViewsByRBKPlugin, so they stay
     * null until initView has run.
     */
    TextView tvAcceptBuy;
    CheckBox rbAcceptBuy;
    UIButtonCustom btnContinue;
    AppCompatTextView tvOrderType;
    AppCompatTextView tvOrderCode;
    AppCompatTextView tvSimNumber;
    AppCompatTextView tvPackage;
    AppCompatTextView tvTotalPrice;
    AppCompatTextView tvCusName;
    AppCompatTextView tvCusGender;
    AppCompatTextView tvCusBirthday;
    AppCompatTextView tvCusNationality;
    AppCompatTextView tvIdType;
    AppCompatTextView tvCusDocumentNumber;
    AppCompatTextView tvCusDocumentIssueDate;
    AppCompatTextView tvCusDocumentExpireDate;
    AppCompatTextView tvCusDocumentPlace;
    AppCompatTextView tvCusPlace;

    /**
     * Caption views for the rows above; each one's visibility always matches its value view's.
     */
    AppCompatTextView tvOrderTypeLabel;
    AppCompatTextView tvOrderCodeLabel;
    AppCompatTextView tvSimNumberLabel;
    AppCompatTextView tvPackageLabel;
    AppCompatTextView tvCusNameLabel;
    AppCompatTextView tvCusGenderLabel;
    AppCompatTextView tvCusBirthdayLabel;
    AppCompatTextView tvCusNationalityLabel;
    AppCompatTextView tvIdTypeLabel;
    AppCompatTextView tvCusDocumentNumberLabel;
    AppCompatTextView tvCusDocumentIssueDateLabel;
    AppCompatTextView tvCusDocumentExpireDateLabel;
    AppCompatTextView tvCusDocumentPlaceLabel;
    AppCompatTextView tvCusPlaceLabel;
    LinearLayout llTotalPayment;

    /**
     * Takes no arguments because the displayed data is read from the host activity, not from a
     * Bundle.
     */
    public static BsPaymentCompleteNewStep2Fragment getInstance() {
        BsPaymentCompleteNewStep2Fragment fragment = new BsPaymentCompleteNewStep2Fragment();
        return fragment;
    }

    /**
     * The checked flag is ignored; validateContinue reads the checkbox state again itself.
     */
    void handleAcceptChecked(CompoundButton compoundButton, boolean b) {
        validateContinue();
    }

    private void initListener() {
        rbAcceptBuy.setOnCheckedChangeListener(this::handleAcceptChecked);
    }

    /**
     * Normalises a date for display. A value already in dd/MM/yyyy is returned as is, and one in
     * yyyy-MM-dd is rewritten, so "1990-05-20" becomes "20/05/1990". Any other text, such as an
     * ISO timestamp, is returned unchanged and not rejected.
     */
    private String formatDate(String dateString) {
        if (DateTimeUtils.isValidDate(dateString, "dd/MM/yyyy"))
            return dateString;
        if (DateTimeUtils.isValidDate(dateString, "yyyy-MM-dd"))
            return DateTimeUtils.formatDate(dateString, "yyyy-MM-dd", "dd/MM/yyyy");
        return dateString;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, since each later step dereferences the bound fields.
        bindViewsByRBKPlugin(view);
        settingTextClickable();
        initListener();
        // Resets this static field on the terms web-view class each time the view is built, so a
        // value left by an earlier screen is not carried into this one.
        WebviewDieuKhoanViettel.urlAfterClick = "";
        // Sets the button's first state from the checkbox, which starts unchecked unless the
        // layout or a restored state says otherwise.
        validateContinue();
    }

    @Override
    public void observeViewModel() {
        // The data comes from the host activity's field, not from an observed LiveData, so this
        // fills the screen once, with whatever the activity holds at this moment.
        BSimCheckOrderResult.Data originalData = ((BuySimCompleteNewActivity) requireActivity()).originalData;
        // With no data the method returns early, and every row keeps the visibility and text the
        // layout gave it.
        if (originalData == null) return;
        // Each row repeats the same pattern: hide both views when the value is null or empty, and
        // otherwise show them and set the text. Because the text is only set when the value is
        // non-empty, a hidden row keeps its old text.
        tvOrderTypeLabel.setVisibility(TextUtils.isEmpty(originalData.getOrderType()) ? View.GONE : View.VISIBLE);
        tvOrderType.setVisibility(TextUtils.isEmpty(originalData.getOrderType()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(originalData.getOrderType())) {
            tvOrderType.setText(originalData.getOrderType());
        }

        tvOrderCodeLabel.setVisibility(TextUtils.isEmpty(originalData.getOrderCode()) ? View.GONE : View.VISIBLE);
        tvOrderCode.setVisibility(TextUtils.isEmpty(originalData.getOrderCode()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(originalData.getOrderCode())) {
            tvOrderCode.setText(originalData.getOrderCode());
        }

        tvSimNumberLabel.setVisibility(TextUtils.isEmpty(originalData.getSimNumber()) ? View.GONE : View.VISIBLE);
        tvSimNumber.setVisibility(TextUtils.isEmpty(originalData.getSimNumber()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(originalData.getSimNumber())) {
            tvSimNumber.setText(originalData.getSimNumber());
        }

        tvPackageLabel.setVisibility(TextUtils.isEmpty(originalData.getProductCode()) ? View.GONE : View.VISIBLE);
        tvPackage.setVisibility(TextUtils.isEmpty(originalData.getProductCode()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(originalData.getProductCode())) {
            tvPackage.setText(originalData.getProductCode());
        }

        try {
            // The fee arrives as a string. A null fee hides the total row. A non-numeric fee makes
            // Long.parseLong throw NumberFormatException, which the catch below turns into the
            // same hidden row. A value such as "150000" is shown as the formatter's output
            // followed by "đ".
            if (originalData.getTotalFee() != null) {
                llTotalPayment.setVisibility(View.VISIBLE);
                tvTotalPrice.setText(priceFormat(Long.parseLong(originalData.getTotalFee())));
            } else {
                llTotalPayment.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llTotalPayment.setVisibility(View.GONE);
        }

        BSimCheckOrderResult.CustomerInfo customerInfo = originalData.getCustomerInfo();

        // If customerInfo is null, every customer row keeps its layout defaults.
        if (customerInfo != null) {
            tvCusNameLabel.setVisibility(TextUtils.isEmpty(customerInfo.getName()) ? View.GONE : View.VISIBLE);
            tvCusName.setVisibility(TextUtils.isEmpty(customerInfo.getName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                tvCusName.setText(customerInfo.getName());
            }

            tvCusGenderLabel.setVisibility(TextUtils.isEmpty(customerInfo.getGender()) ? View.GONE : View.VISIBLE);
            tvCusGender.setVisibility(TextUtils.isEmpty(customerInfo.getGender()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getGender())) {
                // Only "M", in any case, shows the male label; every other non-empty code shows
                // the female label.
                if (customerInfo.getGender().equalsIgnoreCase("M")) {
                    tvCusGender.setText("Nam");
                } else {
                    tvCusGender.setText("Nữ");
                }
            }

            tvCusBirthdayLabel.setVisibility(TextUtils.isEmpty(customerInfo.getBirthDate()) ? View.GONE : View.VISIBLE);
            tvCusBirthday.setVisibility(TextUtils.isEmpty(customerInfo.getBirthDate()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                // Birth, issue and expiry dates all pass through formatDate, so yyyy-MM-dd values
                // from the server appear as dd/MM/yyyy.
                tvCusBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }

            tvCusNationalityLabel.setVisibility(TextUtils.isEmpty(customerInfo.getNationality()) ? View.GONE : View.VISIBLE);
            tvCusNationality.setVisibility(TextUtils.isEmpty(customerInfo.getNationality()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getNationality())) {
                tvCusNationality.setText(customerInfo.getNationality());
            }

            tvIdTypeLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdType()) ? View.GONE : View.VISIBLE);
            tvIdType.setVisibility(TextUtils.isEmpty(customerInfo.getIdType()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getIdType())) {
                // Maps the four document-type codes IDC, PASS, MID and ID, compared
                // case-insensitively, to Vietnamese labels. Any other code leaves the row visible
                // with the text the layout set.
                if (customerInfo.getIdType().equalsIgnoreCase("IDC")) {
                    tvIdType.setText("Căn cước công dân");
                } else if (customerInfo.getIdType().equalsIgnoreCase("PASS")) {
                    tvIdType.setText("Thẻ hộ chiếu");
                } else if (customerInfo.getIdType().equalsIgnoreCase("MID")) {
                    tvIdType.setText("Chứng minh thư Quân đội/ Công an");
                } else if (customerInfo.getIdType().equalsIgnoreCase("ID")) {
                    tvIdType.setText("Chứng minh thư");
                }
            }

            tvCusDocumentNumberLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdNo()) ? View.GONE : View.VISIBLE);
            tvCusDocumentNumber.setVisibility(TextUtils.isEmpty(customerInfo.getIdNo()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getIdNo())) {
                tvCusDocumentNumber.setText(customerInfo.getIdNo());
            }

            tvCusDocumentIssueDateLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdIssueDate()) ? View.GONE : View.VISIBLE);
            tvCusDocumentIssueDate.setVisibility(TextUtils.isEmpty(customerInfo.getIdIssueDate()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                tvCusDocumentIssueDate.setText(formatDate(customerInfo.getIdIssueDate()));
            }

            tvCusDocumentExpireDateLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdExpireDate()) ? View.GONE : View.VISIBLE);
            tvCusDocumentExpireDate.setVisibility(TextUtils.isEmpty(customerInfo.getIdExpireDate()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getIdExpireDate())) {
                tvCusDocumentExpireDate.setText(formatDate(customerInfo.getIdExpireDate()));
            }

            tvCusDocumentPlaceLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdIssuePlace()) ? View.GONE : View.VISIBLE);
            tvCusDocumentPlace.setVisibility(TextUtils.isEmpty(customerInfo.getIdIssuePlace()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                tvCusDocumentPlace.setText(customerInfo.getIdIssuePlace());
            }

            // The address is a nested object, so the row needs both a non-null address object and
            // non-empty address text before it is shown.
            boolean hasAddress = customerInfo.getAddress() != null && !TextUtils.isEmpty(customerInfo.getAddress().getAddress());
            tvCusPlaceLabel.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
            tvCusPlace.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
            if (customerInfo.getAddress() != null && !TextUtils.isEmpty(customerInfo.getAddress().getAddress())) {
                tvCusPlace.setText(customerInfo.getAddress().getAddress());
            }
        }

    }

    /**
     * Marks the first occurrence of textClick inside text as clickable, using text's indices on
     * spannableString, so both must hold the same characters. If textClick is absent, indexOf
     * returns -1 and setSpan rejects the negative start with an exception.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its edges.
     */
    private SpannableString setClickableText(SpannableString spannableString, String text, String textClick, ClickableSpan clickableSpan) {
        int startVietnameseBracket = text.indexOf(textClick);
        int endVietnameseBracket = startVietnameseBracket + textClick.length();
        spannableString.setSpan(
                clickableSpan,
                startVietnameseBracket,
                endVietnameseBracket,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void settingTextClickable() {
        // The same resource string is read twice, once to build the SpannableString and once to
        // find the clickable phrase, which keeps the indices consistent.
        SpannableString labelAcceptBuy = new SpannableString(getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
        labelAcceptBuy = setClickableText(labelAcceptBuy, getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang), getResources().getString(R.string.tt_dk_order), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the purchase terms page in a dialog. The completion callback is empty, so
                // closing the dialog changes nothing on this screen.
                new LinkHtmlDialog(
                        getActivity(),
                        getBaseActivity().getString(R.string.terms_of_purchase),
                        "http://operator.example/omni-huongdan/dieukhoan-app.html",
                        () -> {
                        })
                        .show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super runs first so the default link styling applies, and then the underline and
                // the app colour override it.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        });
        // The span only receives taps because LinkMovementMethod is installed on the same
        // TextView.
        tvAcceptBuy.setText(labelAcceptBuy);
        tvAcceptBuy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Disables the button first and then re-enables it only when the checkbox is ticked, so every
     * call sets the state again from the checkbox alone. It runs both from initView and on every
     * checkbox change.
     */
    private void validateContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (rbAcceptBuy.isChecked()) {
            btnContinue.statusActive();
        }
    }

    /**
     * Appends the đ currency sign to the shared number formatter's output for the given amount.
     */
    private String priceFormat(long priceFormat) {
        String formattedViettel = NumberUtils.formatViettel(priceFormat) + "đ";
        return formattedViettel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_complete_new_step_2_payment;
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // Scoping the provider to the activity returns the same ViewModel instance that the
        // activity and its other fragments get.
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    /**
     * Attached to the continue button in bindViewsByRBKPlugin. The id check keeps it limited to
     * that button, and the host activity decides what the contract screen shows.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            ((BuySimCompleteNewActivity) getActivity()).openScreenContract();
        }
    }

    /**
     * Looks up every view by id in the inflated layout. The casts assume the layout's widget
     * types, so a changed type in the XML fails here with ClassCastException.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvAcceptBuy = (TextView) view.findViewById(R.id.tv_accept_buy);
        rbAcceptBuy = (CheckBox) view.findViewById(R.id.rb_accept_buy);
        tvOrderType = (AppCompatTextView) view.findViewById(R.id.tv_order_type);
        tvOrderCode = (AppCompatTextView) view.findViewById(R.id.tv_order_code);
        tvSimNumber = (AppCompatTextView) view.findViewById(R.id.tv_sim_number);
        tvPackage = (AppCompatTextView) view.findViewById(R.id.tv_package);
        tvTotalPrice = (AppCompatTextView) view.findViewById(R.id.tv_total_price);
        tvCusName = (AppCompatTextView) view.findViewById(R.id.tv_cus_name);
        tvCusGender = (AppCompatTextView) view.findViewById(R.id.tv_cus_gender);
        tvCusBirthday = (AppCompatTextView) view.findViewById(R.id.tv_cus_birthday);
        tvCusNationality = (AppCompatTextView) view.findViewById(R.id.tv_cus_nationality);
        tvIdType = (AppCompatTextView) view.findViewById(R.id.tv_id_type);
        tvCusDocumentNumber = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_number);
        tvCusDocumentIssueDate = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_issue_date);
        tvCusDocumentExpireDate = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_expire_date);
        tvCusDocumentPlace = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_place);
        tvCusPlace = (AppCompatTextView) view.findViewById(R.id.tv_cus_place);

        tvOrderTypeLabel = (AppCompatTextView) view.findViewById(R.id.tv_order_type_label);
        tvOrderCodeLabel = (AppCompatTextView) view.findViewById(R.id.tv_order_code_label);
        tvSimNumberLabel = (AppCompatTextView) view.findViewById(R.id.tv_sim_number_label);
        tvPackageLabel = (AppCompatTextView) view.findViewById(R.id.tv_package_label);
        tvCusNameLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_name_label);
        tvCusGenderLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_gender_label);
        tvCusBirthdayLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_birthday_label);
        tvCusNationalityLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_nationality_label);
        tvIdTypeLabel = (AppCompatTextView) view.findViewById(R.id.tv_id_type_label);
        tvCusDocumentNumberLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_number_label);
        tvCusDocumentIssueDateLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_issue_date_label);
        tvCusDocumentExpireDateLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_expire_date_label);
        tvCusDocumentPlaceLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_place_label);
        tvCusPlaceLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_place_label);
        btnContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        // Forwards the click to the fragment's own onClick, so button handling stays in one
        // method.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsPaymentCompleteNewStep2Fragment.this.onClick((View) v);
            }
        });
        llTotalPayment = (LinearLayout) view.findViewById(R.id.ll_total_payment);
    }

    /**
     * Binds against the activity's decor view, so the ids must exist in the activity's window
     * rather than in this fragment's layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity variant, but uses the dialog window's decor view, so the dialog must
     * already have a window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Back from the purchase-terms page does nothing more: the page closes itself.
     */
    static void onTermsDialogBack() {
    }
}
