/*
 * Shows the summary of a completed SIM order: the order type and code, the number, the package and
 * the customer's identity details. Its data comes from the host activity's originalData rather
 * than from a LiveData stream. initView binds the views and sets the initial button and
 * total-payment state. observeViewModel then fills each value view and shows or hides it together
 * with its label. The continue button hands control back to the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

/**
 * The host must be a BuySimCompleteNewActivity, because both observeViewModel and onClickContinue
 * cast the activity to that class and fail with ClassCastException otherwise.
 */
public class BsPaymentCompleteNewFragment extends BaseFragment<BuySimCompleteViewModel> {

    /**
     * Value views, one per displayed field. Each is filled and toggled together with the matching
     * label view in the second group below.
     */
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
    UIButtonCustom btnContinue;
    LinearLayout llTotalPayment;

    /**
     * Label views. Each label is hidden or shown on the same emptiness test as its value, so no
     * row shows a caption without a value.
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

    /**
     * Stored user model, loaded once in initView from the fragment's context.
     */
    private UserModel mUser;

    /**
     * Creates the fragment with no arguments bundle. Everything it displays is read later from the
     * host activity.
     */
    public static BsPaymentCompleteNewFragment getInstance() {
        return new BsPaymentCompleteNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_complete_new_payment;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before observeViewModel touches any view field. An unbound field stays null and
        // the first setText or setVisibility on it throws.
        bindViewsByRBKPlugin(view);
        mUser = UserModel.loadData(getContext());
        btnContinue.statusActive();
        // Keeps the total-payment block hidden on this screen, so tvTotalPrice is never shown
        // here.
        llTotalPayment.setVisibility(View.GONE);
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // Scoped to the activity through requireActivity. The fragment therefore gets the same
        // BuySimCompleteViewModel instance as the host activity and any sibling fragment.
        BuySimCompleteViewModel viewModel = new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
        return viewModel;
    }

    @Override
    public void observeViewModel() {

        // Reads the order snapshot directly from the activity field instead of observing the view
        // model. The screen reflects whatever originalData holds at the moment this runs.
        BSimCheckOrderResult.Data data = ((BuySimCompleteNewActivity) requireActivity()).originalData;

        // With no data, every view keeps the text and visibility defined in the layout.
        if (data == null) return;

        // TextUtils.isEmpty treats both null and "" as empty, so a missing field never reaches
        // setText. Each block below repeats one rule: set text only when non-empty, then hide
        // label and value together when empty.
        if (!TextUtils.isEmpty(data.getOrderType())) {
            tvOrderType.setText(data.getOrderType());
        }
        tvOrderTypeLabel.setVisibility(TextUtils.isEmpty(data.getOrderType()) ? View.GONE : View.VISIBLE);
        tvOrderType.setVisibility(TextUtils.isEmpty(data.getOrderType()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(data.getOrderCode())) {
            tvOrderCode.setText(data.getOrderCode());
        }
        tvOrderCodeLabel.setVisibility(TextUtils.isEmpty(data.getOrderCode()) ? View.GONE : View.VISIBLE);
        tvOrderCode.setVisibility(TextUtils.isEmpty(data.getOrderCode()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(data.getSimNumber())) {
            tvSimNumber.setText(data.getSimNumber());
        }
        tvSimNumberLabel.setVisibility(TextUtils.isEmpty(data.getSimNumber()) ? View.GONE : View.VISIBLE);
        tvSimNumber.setVisibility(TextUtils.isEmpty(data.getSimNumber()) ? View.GONE : View.VISIBLE);

        // The package row shows the raw product code, not a resolved package name.
        if (!TextUtils.isEmpty(data.getProductCode())) {
            tvPackage.setText(data.getProductCode());
        }
        tvPackageLabel.setVisibility(TextUtils.isEmpty(data.getProductCode()) ? View.GONE : View.VISIBLE);
        tvPackage.setVisibility(TextUtils.isEmpty(data.getProductCode()) ? View.GONE : View.VISIBLE);

        BSimCheckOrderResult.CustomerInfo customerInfo = data.getCustomerInfo();
        // A null customer block skips every customer row, leaving those views in their layout
        // state.
        if (customerInfo != null) {

            tvCusName.setVisibility(TextUtils.isEmpty(customerInfo.getName()) ? View.GONE : View.VISIBLE);
            tvCusNameLabel.setVisibility(TextUtils.isEmpty(customerInfo.getName()) ? View.GONE : View.VISIBLE);
            if(!TextUtils.isEmpty(customerInfo.getName()))
                tvCusName.setText(customerInfo.getName());

            tvCusGenderLabel.setVisibility(TextUtils.isEmpty(customerInfo.getGender()) ? View.GONE : View.VISIBLE);
            tvCusGender.setVisibility(TextUtils.isEmpty(customerInfo.getGender()) ? View.GONE : View.VISIBLE);
            if(!TextUtils.isEmpty(customerInfo.getGender())){
                // Any non-empty gender other than "M" (case-insensitive) is shown as "Nữ", so an
                // unexpected code falls into that branch rather than hiding the row.
                if (customerInfo.getGender().equalsIgnoreCase("M")) {
                    tvCusGender.setText("Nam");
                } else {
                    tvCusGender.setText("Nữ");
                }
            }


            tvCusBirthdayLabel.setVisibility(TextUtils.isEmpty(customerInfo.getBirthDate()) ? View.GONE : View.VISIBLE);
            tvCusBirthday.setVisibility(TextUtils.isEmpty(customerInfo.getBirthDate()) ? View.GONE : View.VISIBLE);
            // Dates go through formatDate so that dd/MM/yyyy and yyyy-MM-dd inputs both display as
            // dd/MM/yyyy.
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                tvCusBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }

            tvCusNationalityLabel.setVisibility(TextUtils.isEmpty(customerInfo.getNationality()) ? View.GONE : View.VISIBLE);
            tvCusNationality.setVisibility(TextUtils.isEmpty(customerInfo.getNationality()) ? View.GONE : View.VISIBLE);
            if(!TextUtils.isEmpty(customerInfo.getNationality())){
                tvCusNationality.setText(customerInfo.getNationality());
            }


            tvIdTypeLabel.setVisibility(TextUtils.isEmpty(customerInfo.getIdType()) ? View.GONE : View.VISIBLE);
            tvIdType.setVisibility(TextUtils.isEmpty(customerInfo.getIdType()) ? View.GONE : View.VISIBLE);
            // Maps four case-insensitive document codes to display labels. Any other non-empty
            // code leaves the row visible with whatever text the layout holds, because no branch
            // sets it.
            if(!TextUtils.isEmpty(customerInfo.getIdType())){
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
            if(!TextUtils.isEmpty(customerInfo.getIdNo())){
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
            if(!TextUtils.isEmpty(customerInfo.getIdIssuePlace())){
                tvCusDocumentPlace.setText(customerInfo.getIdIssuePlace());
            }

            // The address object is null-checked before its nested string is read, so a missing
            // object and an empty address both hide the row.
            boolean hasAddress = customerInfo.getAddress() != null && !TextUtils.isEmpty(customerInfo.getAddress().getAddress());
            tvCusPlaceLabel.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
            tvCusPlace.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
            if(hasAddress){
                tvCusPlace.setText(customerInfo.getAddress().getAddress());
            }

        }
    }

    /**
     * Normalises a date string for display. Input DateTimeUtils already accepts as dd/MM/yyyy is
     * returned untouched. Input valid as yyyy-MM-dd has its year, month and day parts reordered
     * into dd/MM/yyyy. Anything else, such as a timestamp with a time part, is returned unchanged
     * rather than rejected. The dd/MM/yyyy check runs first so already-formatted values never go
     * through conversion.
     */
    private String formatDate(String date) {
        if (DateTimeUtils.isValidDate(date, "dd/MM/yyyy")) {
            return date;
        } else if (DateTimeUtils.isValidDate(date, "yyyy-MM-dd")) {
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } else {
            return date;
        }
    }

    /**
     * Wired to the continue button in bindViewsByRBKPlugin. getActivity() is null once the
     * fragment is detached, so this only works while attached to a BuySimCompleteNewActivity.
     */
    public void onClickContinue() {
        ((BuySimCompleteNewActivity) getActivity()).openScreenUploadImage();
    }

    // Looks up the layout's views by id and wires the continue button.
    public void bindViewsByRBKPlugin(View view) {
        // The ids come from two different generated R classes, the app's own and the
        // vietteldiscovery module's. Each lookup must use the class whose layout actually holds
        // that id, or findViewById returns null.
        tvOrderType = (AppCompatTextView) view.findViewById(R.id.tv_order_type);
        tvOrderCode = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
        tvSimNumber = (AppCompatTextView) view.findViewById(R.id.tv_sim_number);
        tvPackage = (AppCompatTextView) view.findViewById(R.id.tv_package);
        tvTotalPrice = (AppCompatTextView) view.findViewById(R.id.tv_total_price);
        tvCusName = (AppCompatTextView) view.findViewById(R.id.tv_cus_name);
        tvCusGender = (AppCompatTextView) view.findViewById(R.id.tv_cus_gender);
        tvCusBirthday = (AppCompatTextView) view.findViewById(R.id.tv_cus_birthday);
        tvCusNationality = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_nationality);
        tvIdType = (AppCompatTextView) view.findViewById(R.id.tv_id_type);
        tvCusDocumentNumber = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_number);
        tvCusDocumentIssueDate = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_document_issue_date);
        tvCusDocumentExpireDate = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_expire_date);
        tvCusDocumentPlace = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_place);
        tvCusPlace = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_place);
        // The button must resolve, because initView calls statusActive on it and the listener
        // below is attached to it unconditionally.
        btnContinue = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        llTotalPayment = (LinearLayout) view.findViewById(R.id.ll_total_payment);
        tvOrderTypeLabel = (AppCompatTextView) view.findViewById(R.id.tv_order_type_label);
        tvOrderCodeLabel = (AppCompatTextView) view.findViewById(R.id.tv_order_code_label);
        tvSimNumberLabel = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sim_number_label);
        tvPackageLabel = (AppCompatTextView) view.findViewById(R.id.tv_package_label);
        tvCusNameLabel = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_name_label);
        tvCusGenderLabel = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_gender_label);
        tvCusBirthdayLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_birthday_label);
        tvCusNationalityLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_nationality_label);
        tvIdTypeLabel = (AppCompatTextView) view.findViewById(R.id.tv_id_type_label);
        tvCusDocumentNumberLabel = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_document_number_label);
        tvCusDocumentIssueDateLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_issue_date_label);
        tvCusDocumentExpireDateLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_expire_date_label);
        tvCusDocumentPlaceLabel = (AppCompatTextView) view.findViewById(R.id.tv_cus_document_place_label);
        tvCusPlaceLabel = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_place_label);
        // The anonymous listener forwards clicks to onClickContinue, keeping the navigation logic
        // in one overridable method.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinue();
            }
        });
    }

    /**
     * Searches the activity's whole window hierarchy from its decor view, so ids are matched
     * anywhere in that window, not just inside this fragment's layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup rooted at the dialog window's decor view. It binds the views of whatever layout
     * the dialog currently shows.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
