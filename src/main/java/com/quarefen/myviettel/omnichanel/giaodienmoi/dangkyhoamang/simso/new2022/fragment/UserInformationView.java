/*
 * Form section that shows a customer's scanned identity details and lets the user pick a sex when
 * none is on record. The constructor inflates the layout, binds its child views, obtains the
 * shared BuySimViewModel and subscribes to its userIdentityData, then makes the document fields
 * read-only. Data reaching updateCustomerInfo, for example through the static onUserIdentityData,
 * fills the fields and sets up the sex label. When the province has changed, it also builds a
 * colored new-address line. Picking a sex goes through showDropDownSelectSex, which fills and
 * opens the Spinner and writes the chosen option back to the label.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.CommonHelpers;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obtevo.CustomEditText;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.ngun;

public class UserInformationView extends ConstraintLayout {

    /**
     * Obtained from the hosting context's ViewModelStore, so every view or screen that asks the
     * same owner for BuySimViewModel gets this same instance and its userIdentityData.
     */
    private BuySimViewModel buySimViewModel;

    CustomEditText edtBirthday;

    TextView tvSelectSex;

    /**
     * Display-only document fields: initView disables editing on them, and updateCustomerInfo is
     * where their text is set.
     */
    CustomEditText edtDocumentNumber;
    CustomEditText edtDocumentDate;
    CustomEditText edtDocumentPlace;
    CustomEditText edtDocumentAddress;

    ImageView ivDropDownSex;

    Spinner spinnerSex;
    AppCompatTextView tvChangeNewAddress;
    AppCompatTextView tvNoteChangeNewAddress;

    /**
     * Requires a context that is both a ViewModelStoreOwner and a LifecycleOwner, such as a
     * ComponentActivity; any other context fails the casts with ClassCastException while the view
     * is being inflated.
     */
    public UserInformationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bsim_user_information, this);

        // Binding comes before observeViewModel so that all view fields are set before any value
        // can be delivered; LiveData hands its current value to a new observer as soon as the
        // owner is started.
        bindViewsByRBKPlugin(view);

        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);
        observeViewModel();
        initView();


    }

    /**
     * Static entry that forwards scanned identity data to updateCustomerInfo on the given view;
     * null data is ignored there.
     */
    public static void onUserIdentityData(UserInformationView view, ScanApiV6Result.Data data) {
        view.updateCustomerInfo(data);
    }

    /**
     * Static entry that opens the sex drop-down for the given view; the clicked view itself is not
     * used.
     */
    public static void onSelectSexClick(UserInformationView view, View clickedView) {
        view.onSexClicked(clickedView);
    }

    /**
     * Turns off editing on the five text fields and applies the regular Roboto typeface to them;
     * the sex label is not touched here.
     */
    private void initView() {
        edtBirthday.enableEditText(false);

        edtDocumentNumber.enableEditText(false);
        edtDocumentDate.enableEditText(false);
        edtDocumentPlace.enableEditText(false);
        edtDocumentAddress.enableEditText(false);

        edtBirthday.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtDocumentNumber.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtDocumentDate.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtDocumentPlace.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtDocumentAddress.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
    }

    void onSexClicked(View view) {
        showDropDownSelectSex();
    }

    /**
     * Fills the fields from result.getCustomerInfo(). It returns without any change when either
     * the data or its customer info is null. Text fields are only overwritten when the new value
     * is non-empty, so a blank birthday, issue date, place or address keeps whatever the field
     * showed before.
     */
    void updateCustomerInfo(ScanApiV6Result.Data result) {
        if (result == null) return;
        ScanApiV6Result.CustomerInfo resultData = result.getCustomerInfo();
        if (resultData == null) return;
        if (!TextUtils.isEmpty(resultData.getBirthday())) {
            edtBirthday.setText(resultData.getBirthday());
        }

        String selectSex = ngun.fwxn(3811);
        // Only when both custId and sex are null is the label made selectable: the arrow is shown,
        // a click listener is attached and color_44494D is applied. Otherwise the arrow is hidden
        // and color_9099A0 is used. A sex matching neither known value, for example a set custId
        // with a null sex, shows the same prompt text as the first branch.
        if (resultData.getCustId() == null && resultData.getSex() == null) {
            ivDropDownSex.setVisibility(View.VISIBLE);
            tvSelectSex.setOnClickListener(new ViewClickListener(this, 1));
            tvSelectSex.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
            tvSelectSex.setText(selectSex);
        } else {
            if (ngun.fwxn(3812).equals(resultData.getSex())) {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9099A0));
                tvSelectSex.setText(ngun.fwxn(3813));
            } else if (ngun.fwxn(3814).equals(resultData.getSex())) {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setText(ngun.fwxn(3815));
                tvSelectSex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9099A0));
            } else {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setText(selectSex);
                tvSelectSex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9099A0));
            }
        }

        // Written unconditionally, unlike the neighbouring fields; concatenating with an empty
        // string turns whatever getIdNo returns into text.
        edtDocumentNumber.setText(resultData.getIdNo() + "");

        if (!TextUtils.isEmpty(resultData.getIssueDate())) {
            edtDocumentDate.setText(resultData.getIssueDate());
        }

        if (!TextUtils.isEmpty(resultData.getIssuePlace())) {
            edtDocumentPlace.setText(resultData.getIssuePlace());
        }

        if (!TextUtils.isEmpty(resultData.getAddress())) {
            edtDocumentAddress.setText(resultData.getAddress());
        }

        // Show the new address only when the province changed and no new district is set
        if (TextUtils.isEmpty(resultData.getDistrictNew()) && !TextUtils.isEmpty(resultData.getProvinceNew()) && !resultData.getProvinceNew().equals(resultData.getProvince())) {
            List<String> listAddressNew = new ArrayList<>();
            if (resultData.getStreetBlockNew() != null && !resultData.getStreetBlockNew().isEmpty()) {
                listAddressNew.add(resultData.getStreetNameNew());
            }
            if (resultData.getPrecinctNew() != null && !resultData.getPrecinctNew().isEmpty()) {
                listAddressNew.add(resultData.getPrecinctNameNew());
            }
            // Always true inside this block, because the outer condition already requires
            // provinceNew to be non-empty, so the list holds at least the province name.
            if (resultData.getProvinceNew() != null && !resultData.getProvinceNew().isEmpty()) {
                listAddressNew.add(resultData.getProvinceNameNew());
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the parts with the separator between items but not after the last one: parts
            // A, B and C give A, sep, B, sep, C, while a single part gives just that part.
            Iterator iterator = listAddressNew.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    stringBuilder.append((CharSequence) iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    stringBuilder.append((CharSequence) ngun.fwxn(3816));
                }
            }

            String textAddressNew = stringBuilder.toString();
            String mStringAddressNewR = getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_new_address_detail);
            String addressNew = CommonHelpers.concat3(mStringAddressNewR, ngun.fwxn(3817), textAddressNew);
            SpannableString spannableString = new SpannableString(addressNew);
            // Colors from the label's length to the end of the combined string: with a
            // 12-character label and a 40-character result, the span covers indices 12 to 40 and
            // the first 12 characters keep their own color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EE0033)), mStringAddressNewR.length(), addressNew.length(), 33);
            tvChangeNewAddress.setText(spannableString);
            // The new-address line and its note are always shown or hidden together.
            tvChangeNewAddress.setVisibility(VISIBLE);
            tvNoteChangeNewAddress.setVisibility(VISIBLE);
        } else {
            tvChangeNewAddress.setVisibility(GONE);
            tvNoteChangeNewAddress.setVisibility(GONE);
        }
    }

    private void observeViewModel() {
        // The observer's lifetime follows the hosting context's lifecycle, so LiveData removes it
        // automatically when that owner is destroyed; InformationOrderObserver is built with type
        // 4.
        buySimViewModel.userIdentityData.observe((LifecycleOwner) getContext(), new InformationOrderObserver(this, 4));
    }

    /**
     * Rebuilds the adapter and the selection listener on every call, preselects the option
     * matching the current label, then opens the spinner popup through performClick.
     */
    private void showDropDownSelectSex() {
        String sexMale = ngun.fwxn(3818);
        String sexFemale = ngun.fwxn(3819);
        String[] sex = {sexMale, sexFemale};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), com.sellania.vietteldiscovery.R.layout.simple_spinner_item, sex);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinnerSex.setAdapter(adapter);

        spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the first array entry, sexMale, and any other position writes the
                // second label; the text set here comes from literals rather than from the fwxn
                // values used to build the list.
                if (i == 0) {
                    tvSelectSex.setText("Nam");
                } else {
                    tvSelectSex.setText("Nữ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        int position;

        // When isTextEqual reports the label equal to sexFemale, the popup opens on index 1;
        // otherwise it opens on index 0, which includes the case where the label still shows the
        // prompt text.
        if (DialogActionListener.isTextEqual(tvSelectSex, sexFemale)) {
            position = 1;
        } else {
            position = 0;
        }

        spinnerSex.setSelection(position);

        spinnerSex.performClick();
    }

    /**
     * Looks up each of the ten children by id under the given root and stores it. An id missing
     * from that root leaves its field null, and the first use of that field then throws
     * NullPointerException, so the layout must contain all ten ids.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.edtBirthday = view.findViewById(R.id.edt_birthday);
        this.tvSelectSex = view.findViewById(R.id.tv_select_sex);
        this.edtDocumentNumber = view.findViewById(R.id.edt_document_number);
        this.edtDocumentDate = view.findViewById(R.id.edt_document_date);
        this.edtDocumentPlace = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_document_place);
        this.edtDocumentAddress = view.findViewById(R.id.edt_document_address);
        this.ivDropDownSex = view.findViewById(R.id.iv_drop_down_sex);
        this.spinnerSex = view.findViewById(R.id.spinner_sex);
        this.tvChangeNewAddress = view.findViewById(R.id.tv_change_new_address);
        this.tvNoteChangeNewAddress = view.findViewById(R.id.tv_note_change_new_address);

    }

    /**
     * Binds against the activity window's decor view, so ids are searched across the whole window
     * rather than within this view alone.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    /**
     * Same lookup, rooted at the dialog window's decor view; the dialog must already have a
     * window.
     */
    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }

}
