/*
 * Shows a SIM buyer's personal and address details in a scrolling form, fills them from an
 * order-check result, and decides when the host's action button may be enabled. The address is
 * picked level by level. Tapping the city, district, commune or village field asks the shared
 * BuySimCompleteViewModel for that level's list and shows it in a bottom sheet. The pick is stored
 * in the matching LiveData, lower levels are cleared and the next picker opens. Observers on those
 * four LiveData copy names into the fields and rerun validation, which reports through the
 * listener set by setCheckEnableBtn. The host context must be a BuySimCompleteActivity, because it
 * is cast to one for the view model scope, lifecycle, fragment manager and list loading.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obtevo.CustomEditText2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimSelectBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

public class UserDataSimTravelNewView extends NestedScrollView {

    CustomEditText2 edtInputName;
    CustomEditText2 edtEmail;
    CustomEditText2 edtBirthday;
    CustomEditText2 tvSelectSex;
    Spinner spinnerSex;
    CustomEditText2 edtNational;
    CustomEditText2 edtDocumentNumber;
    CustomEditText2 edtDocumentIssue;
    CustomEditText2 edtPlace;
    CustomEditText2 edtDocumentExpire;
    CustomEditText2 tvSelectCity;
    CustomEditText2 tvSelectDistrict;
    CustomEditText2 tvSelectCommune;
    CustomEditText2 tvSelectVillage;
    CustomEditText2 edtInputAddress;
    /**
     * Receives the enable flag after every validation. While it is null, validateInput still runs
     * but its result is dropped.
     */
    private CallBackListener<Boolean> checkEnableBtn;
    /**
     * Obtained from the activity's ViewModelStore, so other views scoped to the same activity
     * share the same address LiveData.
     */
    private BuySimCompleteViewModel buySimCompleteViewModel;
    /**
     * Set only by initUserData. Until then both stay 0, which matches no branch in validateInput,
     * so the reported flag is false.
     */
    private int isdnType;
    private int simType;

    /**
     * The order matters here. Views must be bound before observers are attached, because LiveData
     * may deliver a stored value as soon as the activity is active, and those observers write into
     * the bound fields.
     */
    public UserDataSimTravelNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bsim_complete_user_data_sim_travel_new, this);
        bindViewsByRBKPlugin(view);
        // Casting the context means this view only works inside an activity that owns a
        // ViewModelStore.
        buySimCompleteViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimCompleteViewModel.class);
        observeViewModel();
        initView();
    }

    /**
     * Normalises a date to dd/MM/yyyy. For example, "2000-01-31" passes the second check and
     * becomes "31/01/2000", while "31/01/2000" is returned as is. Any other text, or an exception
     * from the date utilities, returns the input unchanged.
     */
    private String formatDate(String date) {
        try {
            if (DateTimeUtils.isValidDate(date, "dd/MM/yyyy")) {
                return date;
            } else if (DateTimeUtils.isValidDate(date, "yyyy-MM-dd")) {
                return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
            } else {
                return date;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Applies one font to every field and wires the text and click hooks. The email and address
     * hooks revalidate on each change, and the four address fields plus the sex field open
     * pickers.
     */
    private void initView() {
        Typeface typeface = ResourcesCompat.getFont(getContext(), com.sellania.vietteldiscovery.R.font.sf_pro_text_medium);
        edtEmail.setOnTextChangeListener(this::onEmailTextChanged);
        edtInputAddress.setTypeface(ResourcesCompat.getFont(getContext(), com.sellania.vietteldiscovery.R.font.sf_pro_text_medium));
        edtInputAddress.setOnTextChangeListener(this::onAddressTextChanged);
        tvSelectCity.setTypeface(typeface);
        tvSelectDistrict.setTypeface(typeface);
        tvSelectCommune.setTypeface(typeface);
        tvSelectVillage.setTypeface(typeface);
        edtInputName.setTypeface(typeface);
        edtEmail.setTypeface(typeface);
        edtBirthday.setTypeface(typeface);
        edtNational.setTypeface(typeface);
        tvSelectSex.setTypeface(typeface);
        edtDocumentNumber.setTypeface(typeface);
        edtDocumentIssue.setTypeface(typeface);
        edtDocumentExpire.setTypeface(typeface);
        edtPlace.setTypeface(typeface);
        // Positions 1 to 4 passed by these handlers select the city, district, commune and village
        // levels in showBottomPicker and onPickerResult.
        tvSelectCity.setOnClickViewMaskListener(this::openCityPicker);
        tvSelectDistrict.setOnClickViewMaskListener(this::openDistrictPicker);
        tvSelectCommune.setOnClickViewMaskListener(this::openCommunePicker);
        tvSelectVillage.setOnClickViewMaskListener(this::openVillagePicker);
        tvSelectSex.setOnClickViewMaskListener(this::openSexPicker);
    }

    void onAddressTextChanged(String value) {
        validateInput();
    }

    void onEmailTextChanged(String value) {
        validateInput();
    }

    void openCityPicker() {
        showBottomPicker(1);
    }

    void openDistrictPicker() {
        showBottomPicker(2);
    }

    void openCommunePicker() {
        showBottomPicker(3);
    }

    void openVillagePicker() {
        showBottomPicker(4);
    }

    void openSexPicker() {
        showDropDownSelectSex();
    }

    void onVillageChanged(ProvinceModel provinceModel) {
        // A null model clears the shown text, a blank name leaves it as it is, and validation still runs.
        if (provinceModel != null && !TextUtils.isEmpty(provinceModel.getName())) {
            tvSelectVillage.setText(provinceModel.getName());
        } else if (provinceModel == null) {
            tvSelectVillage.setText("");
        }
        validateInput();
    }

    /**
     * Unlike the lower levels, a null city leaves the shown text unchanged. Only a model with a
     * non-blank name updates it.
     */
    void onCityChanged(ProvinceModel provinceModel) {
        if (provinceModel != null && !TextUtils.isEmpty(provinceModel.getName())) {
            tvSelectCity.setText(provinceModel.getName());
        }
        validateInput();
    }

    /**
     * A null model clears the field. This happens when onPickerResult resets the district after a
     * new city is picked.
     */
    void onDistrictChanged(ProvinceModel provinceModel) {
        if (provinceModel != null && !TextUtils.isEmpty(provinceModel.getName())) {
            tvSelectDistrict.setText(provinceModel.getName());
        } else if (provinceModel == null) {
            tvSelectDistrict.setText("");
        }
        validateInput();
    }

    /**
     * Same rule as the district: a null model blanks the field, and a blank name keeps the old
     * text.
     */
    void onCommuneChanged(ProvinceModel provinceModel) {
        if (provinceModel != null && !TextUtils.isEmpty(provinceModel.getName())) {
            tvSelectCommune.setText(provinceModel.getName());
        } else if (provinceModel == null) {
            tvSelectCommune.setText("");
        }
        validateInput();
    }

    /**
     * Stores a picked item at its level and resets every level below it, so a stale district can't
     * stay under a new city. A null pick changes nothing. For example, picking a city sets
     * provinceCity, nulls the other three, and the observers then blank those fields. After that
     * the district picker opens, so the user walks down city, district, commune and village. A
     * village pick ends the chain by focusing the detailed address field.
     */
    private void onPickerResult(int pickerType, ProvinceModel value) {
        if (value != null) {
            switch (pickerType) {
                case 1:
                    buySimCompleteViewModel.provinceCity.setValue(value);
                    buySimCompleteViewModel.provinceDistrict.setValue(null);
                    buySimCompleteViewModel.provinceCommune.setValue(null);
                    buySimCompleteViewModel.provinceVillage.setValue(null);
                    showBottomPicker(2);
                    break;
                case 2:
                    buySimCompleteViewModel.provinceDistrict.setValue(value);
                    buySimCompleteViewModel.provinceCommune.setValue(null);
                    buySimCompleteViewModel.provinceVillage.setValue(null);
                    showBottomPicker(3);
                    break;
                case 3:
                    buySimCompleteViewModel.provinceCommune.setValue(value);
                    buySimCompleteViewModel.provinceVillage.setValue(null);
                    showBottomPicker(4);
                    break;
                case 4:
                    buySimCompleteViewModel.provinceVillage.setValue(value);
                    edtInputAddress.focusEdt();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The callback carries the level number, so the chosen model returns to onPickerResult with
     * the same position the sheet was opened for.
     */
    private void showSelectBottomSheet(String title, ProvinceModel selectedItem, int position, List<ProvinceModel> listData) {
        BuySimSelectBottomSheet bottomSheet = new BuySimSelectBottomSheet(listData, title,
                selectedItem,
                model -> onPickerResult(position, model));
        // Needs the context to be a BuySimCompleteActivity to reach its fragment manager.
        bottomSheet.show(((BuySimCompleteActivity) getContext()).getSupportFragmentManager(), BuySimSelectBottomSheet.class.getName());
    }

    /**
     * Bound to the activity's lifecycle, so updates arrive only while it is active and stop when
     * it is destroyed.
     */
    private void observeViewModel() {
        buySimCompleteViewModel.provinceCity.observe((LifecycleOwner) getContext(), provinceModel -> onCityChanged(provinceModel));
        buySimCompleteViewModel.provinceDistrict.observe((LifecycleOwner) getContext(), provinceModel -> onDistrictChanged(provinceModel));
        buySimCompleteViewModel.provinceCommune.observe((LifecycleOwner) getContext(), provinceModel -> onCommuneChanged(provinceModel));
        buySimCompleteViewModel.provinceVillage.observe((LifecycleOwner) getContext(), provinceModel -> onVillageChanged(provinceModel));
    }

    /**
     * Reads the current value for the level before loading, so the sheet can mark the existing
     * choice. An unknown position still requests a list, with no selection and an empty title.
     */
    private void showBottomPicker(int position) {
        final ProvinceModel selectedItem;
        final String title;
        switch (position) {
            case 1:
                selectedItem = buySimCompleteViewModel.provinceCity.getValue();
                title = "Chọn Tỉnh/ Thành phố";
                break;
            case 2:
                selectedItem = buySimCompleteViewModel.provinceDistrict.getValue();
                title = "Chọn Quận/ Huyện";
                break;
            case 3:
                selectedItem = buySimCompleteViewModel.provinceCommune.getValue();
                title = "Chọn Phường/ Xã";
                break;
            case 4:
                selectedItem = buySimCompleteViewModel.provinceVillage.getValue();
                title = "Chọn Tổ/ Thôn";
                break;
            default:
                selectedItem = null;
                title = "";
                break;
        }
        // The sheet is shown from this callback, once the view model returns the list for the
        // requested level.
        buySimCompleteViewModel.getProvincesDistrictsCommunes((BuySimCompleteActivity) getContext(), position, listData -> {
            showSelectBottomSheet(title, selectedItem, position, listData);
        });
    }

    /**
     * Rebuilds the two-item adapter and listener on every call, then opens the spinner's list so
     * the sex field behaves as a dropdown. Picking item 0 writes "Nam", and any other item writes
     * "Nữ".
     */
    private void showDropDownSelectSex() {
        String[] sexList = {"Nam", "Nữ"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), com.sellania.vietteldiscovery.R.layout.simple_spinner_item, sexList);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        spinnerSex.setAdapter(adapter);
        spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    tvSelectSex.setText("Nam");
                } else {
                    tvSelectSex.setText("Nữ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Preselects the entry that matches the text now shown. Anything other than "Nữ",
        // including the "Giới tính" placeholder, maps to index 0.
        int defaultSelectedIndex = "Nữ".equals(tvSelectSex.getText().toString()) ? 1 : 0;
        spinnerSex.setSelection(defaultSelectedIndex);
        // Opens the dropdown right away, so one tap on the field shows the choices.
        spinnerSex.performClick();
    }

    /**
     * Computes the enable flag from the email, the four address levels and the detailed address
     * only. Name, birthday and document fields are never checked.
     */
    private void validateInput() {
        boolean isEmailValid = StringUtils.isEmailValid(edtEmail.getText());
        boolean isCityEmpty = tvSelectCity.getText().isEmpty();
        boolean isDistrictEmpty = tvSelectDistrict.getText().isEmpty();
        boolean isCommuneEmpty = tvSelectCommune.getText().isEmpty();
        boolean isVillageEmpty = tvSelectVillage.getText().isEmpty();
        boolean isAddressEmpty = edtInputAddress.getText().isEmpty();

        boolean isButtonEnabled = false;

        // Which fields count depends on the pair of values read in initUserData. For example,
        // isdnType 2 with simType 243 needs a valid email, a city and a district. isdnType 1 with
        // simType 244 needs all five address fields but not the email. Any other pair gives false.
        if (isdnType == 2) {
            if (simType == 244) {
                isButtonEnabled = isEmailValid && !isCityEmpty && !isDistrictEmpty && !isCommuneEmpty && !isVillageEmpty && !isAddressEmpty;
            } else if (simType == 243) {
                isButtonEnabled = isEmailValid && !isCityEmpty && !isDistrictEmpty;
            }
        } else if (isdnType == 1) {
            if (simType == 244) {
                isButtonEnabled = !isCityEmpty && !isDistrictEmpty && !isCommuneEmpty && !isVillageEmpty && !isAddressEmpty;
            } else if (simType == 243) {
                isButtonEnabled = !isCityEmpty && !isDistrictEmpty;
            }
        }

        if (checkEnableBtn != null) {
            checkEnableBtn.onResultListener(isButtonEnabled);
        }
    }

    /**
     * Looks up every field inside the given root. Some ids come from the vietteldiscovery R class,
     * so those must exist in the inflated layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        edtInputName = (CustomEditText2) view.findViewById(R.id.edt_input_name_sim_travel);
        edtEmail = (CustomEditText2) view.findViewById(R.id.edt_email_sim_travel);
        edtBirthday = (CustomEditText2) view.findViewById(R.id.edt_birthday_sim_travel);
        tvSelectSex = (CustomEditText2) view.findViewById(R.id.tv_select_sex_sim_travel);
        spinnerSex = (Spinner) view.findViewById(R.id.spinner_sex_sim_travel);
        edtNational = (CustomEditText2) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_national_sim_travel);
        edtDocumentNumber = (CustomEditText2) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_document_number_sim_travel);
        edtDocumentIssue = (CustomEditText2) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_document_issue_sim_travel);
        edtPlace = (CustomEditText2) view.findViewById(R.id.edt_document_place_sim_travel);
        edtDocumentExpire = (CustomEditText2) view.findViewById(R.id.edt_document_expire_sim_travel);
        tvSelectCity = (CustomEditText2) view.findViewById(R.id.tv_select_city_sim_travel);
        tvSelectDistrict = (CustomEditText2) view.findViewById(R.id.tv_select_district_sim_travel);
        tvSelectCommune = (CustomEditText2) view.findViewById(R.id.tv_select_commune_sim_travel);
        tvSelectVillage = (CustomEditText2) view.findViewById(R.id.tv_select_village_sim_travel);
        edtInputAddress = (CustomEditText2) view.findViewById(R.id.tv_input_address_sim_travel);
    }


    /**
     * Copies the order's two type codes, adjusts hints to match what validateInput will require,
     * then fills the fields from the customer info when it is present.
     */
    public void initUserData(BSimCheckOrderResult.Data data, int netType) {
        BSimCheckOrderResult.CustomerInfo customerInfo = data.getCustomerInfo();
        isdnType = data.getIsdnType();
        simType = data.getTypeSim();
        //handle email
        edtEmail.setHint(isdnType == 1 ? "Email" : "Email*");
        //address
        if (simType == 244) {
            tvSelectCommune.setHint("Phường/ Xã*");
            tvSelectVillage.setHint("Tổ/ Thôn*");
            edtInputAddress.setHint("Địa chỉ chi tiết*");
        } else if (simType == 243) {
            tvSelectCommune.setHint("Phường/ Xã");
            tvSelectVillage.setHint("Tổ/ Thôn");
            edtInputAddress.setHint("Địa chỉ chi tiết");
        }

        if (customerInfo != null) {
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                edtInputName.setText(customerInfo.getName());
            }
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                edtBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }
            // The placeholder is shown when both the customer id and gender are null, or when the
            // gender is neither "F" nor "M".
            if (customerInfo.getCustId() == null && customerInfo.getGender() == null) {
                tvSelectSex.setText("Giới tính");
            } else {
                if ("F".equals(customerInfo.getGender())) {
                    tvSelectSex.setText("Nữ");
                } else if ("M".equals(customerInfo.getGender())) {
                    tvSelectSex.setText("Nam");
                } else {
                    tvSelectSex.setText("Giới tính");
                }
            }
            edtDocumentNumber.setText(customerInfo.getIdNo());
            // With netType 1 the same field is relabelled and filled with the customer's address
            // text. Otherwise it shows nationality.
            if (netType == 1) {
                edtNational.setHint("Địa chỉ");
                // Here and in the address block below, the address object is dereferenced
                // directly, so the customer info is expected to carry one.
                edtNational.setText(customerInfo.getAddress().getAddress());
            } else {
                edtNational.setHint("Quốc tịch");
                edtNational.setText(customerInfo.getNational());
            }
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                edtDocumentIssue.setText(formatDate(customerInfo.getIdIssueDate()));
            }
            if (!TextUtils.isEmpty(customerInfo.getIdExpireDate())) {
                edtDocumentExpire.setText(formatDate(customerInfo.getIdExpireDate()));
            }
            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                edtPlace.setText(formatDate(customerInfo.getIdIssuePlace()));
            }

            // set address
            if (!TextUtils.isEmpty(customerInfo.getAddress().getProvinceName())) {
                tvSelectCity.setText(customerInfo.getAddress().getProvinceName());
                ProvinceModel provinceCity = new ProvinceModel(customerInfo.getAddress().getProvince(), customerInfo.getAddress().getProvinceName());
                buySimCompleteViewModel.provinceCity.setValue(provinceCity);
            }
            if (!TextUtils.isEmpty(customerInfo.getAddress().getDistrictName())) {
                tvSelectDistrict.setText(customerInfo.getAddress().getDistrictName());
                ProvinceModel provinceCity = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict(), customerInfo.getAddress().getDistrictName());
                buySimCompleteViewModel.provinceDistrict.setValue(provinceCity);
            }
            if (!TextUtils.isEmpty(customerInfo.getAddress().getPrecinctName())) {
                tvSelectCommune.setText(customerInfo.getAddress().getPrecinctName());
                ProvinceModel provinceCity = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict() + customerInfo.getAddress().getPrecinct(), customerInfo.getAddress().getPrecinctName());
                buySimCompleteViewModel.provinceCommune.setValue(provinceCity);
            }
            if (!TextUtils.isEmpty(customerInfo.getAddress().getStreetName())) {
                tvSelectVillage.setText(customerInfo.getAddress().getStreetName());
                ProvinceModel provinceCity = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict() + customerInfo.getAddress().getPrecinct() + customerInfo.getAddress().getStreetBlock(), customerInfo.getAddress().getStreetName());
                buySimCompleteViewModel.provinceVillage.setValue(provinceCity);
            }
            // The detailed address is only copied when present. Its text change still reaches
            // validateInput through the listener set in initView.
            if (!TextUtils.isEmpty(customerInfo.getAddress().getAddress())) {
                edtInputAddress.setText(customerInfo.getAddress().getAddress());
            }
        }
    }

    /**
     * Set this before user edits to receive the enable flag. Calls that happen while it is unset
     * are not replayed.
     */
    public void setCheckEnableBtn(CallBackListener<Boolean> listener) {
        this.checkEnableBtn = listener;
    }

    /**
     * Binds fields from the activity's whole window, so the ids must be unique within that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup as the activity overload, using the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
