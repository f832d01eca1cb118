/*
 * A scrolling form that fills customer identity fields from an order-check result and lets the
 * user pick a four-level address (city, district, commune, village) from bottom sheets. The chosen
 * levels are kept as LiveData in the BuySimCompleteViewModel scoped to the host activity. Picking
 * one level writes it, nulls the deeper levels and opens the next picker, while observers copy
 * each value back into its field. Each field change ends in validateInput, which reports to the
 * enable callback whether the form may continue. The host context must be a
 * BuySimCompleteActivity, and initUserData must run before validation can see the sim and isdn
 * types it reads.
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimCallbackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimSelectBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class UserDataSimTravelView extends NestedScrollView {

    /**
     * Receives each validateInput result. While it is null, results are dropped, so a listener set
     * after initUserData sees nothing until the next field change.
     */
    private CallBackListener<Boolean> checkEnableBtn;
    CustomEditText2 edtInputName, edtEmail, edtBirthday, tvSelectSex, edtNational, edtDocumentNumber, edtDocumentIssue, edtPlace, edtDocumentExpire;
    CustomEditText2 tvSelectCity, tvSelectDistrict, tvSelectCommune, tvSelectVillage, edtInputAddress;
    Spinner spinnerSex;
    View layout_address;
    /**
     * Both stay 0 until initUserData copies them from the order data. With 0, validateInput always
     * reports false.
     */
    private int isdnType, simType;
    /**
     * The ViewModel is fetched from the context's ViewModelStore, so every user of the same
     * activity shares this instance and its address selections.
     */
    private BuySimCompleteViewModel buySimCompleteViewModel;

    public UserDataSimTravelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout to this view and returns it, so the ids
        // are looked up inside this view. Binding must come before observing, because an observer
        // can fire as soon as it is registered and writes into these fields.
        bindViewsByRBKPlugin(LayoutInflater.from(getContext()).inflate(R.layout.layout_bsim_complete_user_data_sim_travel, this));
        // The context is cast to ViewModelStoreOwner here, and later to LifecycleOwner and
        // BuySimCompleteActivity. Any other context throws ClassCastException during construction.
        buySimCompleteViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimCompleteViewModel.class);
        observeViewModel();
        initView();
    }

    // Static entry points used by the listener classes
    public static void onVillageChanged(UserDataSimTravelView view, ProvinceModel model) {
        view.applyVillageModel(model);
    }

    public static void onCityClick(UserDataSimTravelView view) {
        view.pickCity();
    }

    public static void onSexClick(UserDataSimTravelView view) {
        view.pickSex();
    }

    public static void onCommuneClick(UserDataSimTravelView view) {
        view.pickCommune();
    }

    public static void onDistrictChanged(UserDataSimTravelView view, ProvinceModel model) {
        view.applyDistrictModel(model);
    }

    public static void onProvincePicked(UserDataSimTravelView view, int type, ProvinceModel model) {
        view.onProvincePickedInternal(type, model);
    }

    public static void onAddressTextChange(UserDataSimTravelView view, String s) {
        view.validateOnAddressChange(s);
    }

    public static void onCityChanged(UserDataSimTravelView view, ProvinceModel model) {
        view.applyCityModel(model);
    }

    public static void onDistrictClick(UserDataSimTravelView view) {
        view.pickDistrict();
    }

    public static void onCommuneChanged(UserDataSimTravelView view, ProvinceModel model) {
        view.applyCommuneModel(model);
    }

    public static void onEmailTextChange(UserDataSimTravelView view, String s) {
        view.validateOnEmailChange(s);
    }

    public static void onProvincesLoaded(UserDataSimTravelView view, String title, ProvinceModel parentItem, int type, List<ProvinceModel> provinces) {
        view.showSelectSheetInternal(title, parentItem, type, provinces);
    }

    public static void onVillageClick(UserDataSimTravelView view) {
        view.pickVillage();
    }

    private void initView() {
        edtInputAddress.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_pro_text_medium));
        // The ids passed to UserDataSimTravelViewListener choose the callback. Text changes in the
        // address and email fields only rerun validateInput.
        edtInputAddress.setOnTextChangeListener(new UserDataSimTravelViewListener(this, 2));
        edtEmail.setOnTextChangeListener(new UserDataSimTravelViewListener(this, 3));
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.sf_pro_text_medium);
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
        // The four address fields and the sex field react to clicks on their mask, not to typing.
        // Each click opens a picker and does not edit text directly.
        tvSelectCity.setOnClickViewMaskListener(new UserDataSimTravelViewListener(this, 4));
        tvSelectDistrict.setOnClickViewMaskListener(new UserDataSimTravelViewListener(this, 5));
        tvSelectCommune.setOnClickViewMaskListener(new UserDataSimTravelViewListener(this, 6));
        tvSelectVillage.setOnClickViewMaskListener(new UserDataSimTravelViewListener(this, 0));
        tvSelectSex.setOnClickViewMaskListener(new UserDataSimTravelViewListener(this, 1));
    }

    /**
     * Computes whether the form may continue and pushes the result to checkEnableBtn. With simType
     * 244, all five address fields must be non-empty. With simType 243, the address is not
     * checked. Any other simType gives false.
     */
    public void validateInput() {
        boolean isValidEmail = StringUtils.isEmailValid(edtEmail.getText());
        boolean isEmptyCity = tvSelectCity.getText().isEmpty();
        boolean isEmptyDistrict = tvSelectDistrict.getText().isEmpty();
        boolean isEmptyCommune = tvSelectCommune.getText().isEmpty();
        boolean isEmptyVillage = tvSelectVillage.getText().isEmpty();
        boolean isEmptyAddress = edtInputAddress.getText().isEmpty();
        boolean isEnableChange = false;
        if (simType == 244) {
            isEnableChange = !isEmptyCity && !isEmptyDistrict && !isEmptyCommune && !isEmptyVillage && !isEmptyAddress;
        } else {
            if (simType == 243) {
                isEnableChange = true;
            }
        }
        // When isdnType is 2, a valid email is also needed. For example, simType 243, isdnType 2
        // and email "abc" gives false. The same values with isdnType 1 give true.
        if (isdnType == 2) {
            isEnableChange = isEnableChange && isValidEmail;
        }
        if (checkEnableBtn != null) {
            checkEnableBtn.onResultListener(isEnableChange);
        }
    }

    /**
     * Handles the item picked at one address level (1 city to 4 village) and cascades down to the
     * next level.
     */
    private void onProvincePickedInternal(int type, ProvinceModel provinceModel) {
        // A null pick, for example a dismissed sheet, changes nothing.
        if (provinceModel == null) return;
        switch (type) {
            case 1:
                buySimCompleteViewModel.provinceCity.setValue(provinceModel);
                // Deeper levels are nulled so a district, commune or village from the old city can
                // never stay under a new one. Their observers then clear those fields.
                buySimCompleteViewModel.provinceDistrict.setValue(null);
                buySimCompleteViewModel.provinceCommune.setValue(null);
                buySimCompleteViewModel.provinceVillage.setValue(null);
                showBottomPicker(2);
                break;
            case 2:
                buySimCompleteViewModel.provinceDistrict.setValue(provinceModel);
                buySimCompleteViewModel.provinceCommune.setValue(null);
                buySimCompleteViewModel.provinceVillage.setValue(null);
                showBottomPicker(3);
                break;
            case 3:
                buySimCompleteViewModel.provinceCommune.setValue(provinceModel);
                buySimCompleteViewModel.provinceVillage.setValue(null);
                showBottomPicker(4);
                break;
            // The last level opens no further picker and moves focus to the detailed address field
            // instead.
            case 4:
                buySimCompleteViewModel.provinceVillage.setValue(provinceModel);
                edtInputAddress.focusEdt();
                break;

        }
    }

    private void applyCityModel(ProvinceModel model) {
        // Unlike the deeper levels, a null city leaves the current text in place. A model with an
        // empty name also keeps the old text, and validation still runs.
        if (model != null) {
            if (!TextUtils.isEmpty(model.getName())) {
                tvSelectCity.setText(model.getName());
            }
        }
        validateInput();
    }

    private void applyDistrictModel(ProvinceModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getName())) {
                tvSelectDistrict.setText(model.getName());
            }
        } else {
            tvSelectDistrict.setText("");
        }
        validateInput();
    }

    private void applyCommuneModel(ProvinceModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getName())) {
                tvSelectCommune.setText(model.getName());
            }
        } else {
            tvSelectCommune.setText("");
        }
        validateInput();
    }

    private void applyVillageModel(ProvinceModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getName())) {
                tvSelectVillage.setText(model.getName());
            }
        } else {
            tvSelectVillage.setText("");
        }
        validateInput();
    }

    private void observeViewModel() {
        // One observer per level, with ids 0 to 3, registered against the activity's lifecycle.
        // Updates arrive only while the activity is active, and the observers are removed when it
        // is destroyed.
        buySimCompleteViewModel.provinceCity.observe((LifecycleOwner) getContext(), new UserDataSimTravelProvinceObserver(this, 0));
        buySimCompleteViewModel.provinceDistrict.observe((LifecycleOwner) getContext(), new UserDataSimTravelProvinceObserver(this, 1));
        buySimCompleteViewModel.provinceCommune.observe((LifecycleOwner) getContext(), new UserDataSimTravelProvinceObserver(this, 2));
        buySimCompleteViewModel.provinceVillage.observe((LifecycleOwner) getContext(), new UserDataSimTravelProvinceObserver(this, 3));
    }

    private void pickCity() {
        showBottomPicker(1);
    }

    private void pickDistrict() {
        showBottomPicker(2);
    }

    private void pickCommune() {
        showBottomPicker(3);
    }

    private void pickVillage() {
        showBottomPicker(4);
    }

    /**
     * Builds the sheet title and the current selection for the given level, then asks the
     * ViewModel to load that level's list. An unknown level leaves the title empty and the
     * selection null.
     */
    private void showBottomPicker(int typePicker) {
        String title = "";
        ProvinceModel parentModel = null;
        switch (typePicker) {
            case 1:
                title = "Chọn Tỉnh/ Thành phố";
                // The value passed is the current pick at this same level, for example the
                // selected city when reopening the city list.
                parentModel = buySimCompleteViewModel.provinceCity.getValue();
                break;
            case 2:
                title = "Chọn Quận/ Huyện";
                parentModel = buySimCompleteViewModel.provinceDistrict.getValue();
                break;
            case 3:
                title = "Chọn Phường/ Xã";
                parentModel = buySimCompleteViewModel.provinceCommune.getValue();
                break;
            case 4:
                title = "Chọn Tổ/ Thôn";
                parentModel = buySimCompleteViewModel.provinceVillage.getValue();
                break;
        }
        // The load runs through the activity, and the list comes back through a listener that also
        // carries the title, selection and level. The result later reaches showSelectSheetInternal
        // through onProvincesLoaded.
        buySimCompleteViewModel.getProvincesDistrictsCommunes((BuySimCompleteActivity) getContext(), typePicker, new androidx.media3.exoplayer.analytics.ProvincesLoadedListener(this, title, parentModel, typePicker, 4));
    }

    private void pickSex() {
        showDropDownSelectSex();
    }

    /**
     * Rebuilds the two-item adapter and the selection listener each time the sex field is clicked.
     * It then opens the spinner's dropdown in place of a separate dialog.
     */
    private void showDropDownSelectSex() {
        String[] arraySex = {"Nam", "Nữ"};
        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.simple_spinner_item, arraySex);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinnerSex.setAdapter(adapter);
        spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    tvSelectSex.setText("Nam");
                } else
                    tvSelectSex.setText("Nữ");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the current value: "Nữ" maps to index 1. Anything else, including the
        // placeholder, maps to index 0.
        int selected = "Nữ".equals(tvSelectSex.getText().toString()) ? 1 : 0;
        spinnerSex.setSelection(selected);
        // performClick opens the dropdown as if the user had tapped the spinner.
        spinnerSex.performClick();
    }

    private void validateOnAddressChange(String s) {
        validateInput();
    }

    private void validateOnEmailChange(String s) {
        validateInput();
    }

    /**
     * Looks up every field under the given root. The ids come from two different R classes, and a
     * missing id leaves its field null, so later calls on it throw NullPointerException.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        edtInputName = rootView.findViewById(com.sellania.myviettel.R.id.edt_input_name_sim_travel);
        edtEmail = rootView.findViewById(com.sellania.myviettel.R.id.edt_email_sim_travel);
        edtBirthday = rootView.findViewById(com.sellania.myviettel.R.id.edt_birthday_sim_travel);
        tvSelectSex = rootView.findViewById(com.sellania.myviettel.R.id.tv_select_sex_sim_travel);
        spinnerSex = rootView.findViewById(com.sellania.myviettel.R.id.spinner_sex_sim_travel);
        edtNational = rootView.findViewById(R.id.edt_national_sim_travel);
        edtDocumentNumber = rootView.findViewById(R.id.edt_document_number_sim_travel);
        edtDocumentIssue = rootView.findViewById(R.id.edt_document_issue_sim_travel);
        edtPlace = rootView.findViewById(com.sellania.myviettel.R.id.edt_document_place_sim_travel);
        edtDocumentExpire = rootView.findViewById(com.sellania.myviettel.R.id.edt_document_expire_sim_travel);
        tvSelectCity = rootView.findViewById(com.sellania.myviettel.R.id.tv_select_city_sim_travel);
        tvSelectDistrict = rootView.findViewById(com.sellania.myviettel.R.id.tv_select_district_sim_travel);
        tvSelectCommune = rootView.findViewById(com.sellania.myviettel.R.id.tv_select_commune_sim_travel);
        tvSelectVillage = rootView.findViewById(com.sellania.myviettel.R.id.tv_select_village_sim_travel);
        edtInputAddress = rootView.findViewById(com.sellania.myviettel.R.id.tv_input_address_sim_travel);
        layout_address=rootView.findViewById(com.sellania.myviettel.R.id.layout_adrress_sim_travel);
    }

    /**
     * The Dialog and Activity overloads search their window's whole decor view instead of this
     * view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Stores the sim and isdn types, sets the required-field hints and visibility for them, fills
     * the identity fields from customerInfo, and, for simType 244, fills the address levels. It
     * ends with one validation pass. A null customerInfo skips all filling, but the types and
     * hints are still set.
     */
    public void initUserData(BSimCheckOrderResult.Data data, int type) {
        BSimCheckOrderResult.CustomerInfo customerInfo = data.getCustomerInfo();
        isdnType = data.getIsdnType();
        simType = data.getTypeSim();
        // A trailing asterisk marks the field as required. Only isdnType 1 shows email without it,
        // while validateInput requires a valid email only for isdnType 2.
        edtEmail.setHint(isdnType == 1 ? "Email" : "Email*");
        if (simType == 244) {
            layout_address.setVisibility(VISIBLE);
            tvSelectCommune.setHint("Phường/ Xã*");
            tvSelectVillage.setHint("Tổ/ Thôn*");
            edtInputAddress.setHint("Địa chỉ chi tiết*");

        } else if (simType == 243) {
            layout_address.setVisibility(GONE);
            tvSelectCommune.setHint("Phường/ Xã");
            tvSelectVillage.setHint("Tổ/ Thôn");
            edtInputAddress.setHint("Địa chỉ chi tiết");
        }

        if (customerInfo != null) {
            //Họ tên khách hàng
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                edtInputName.setText(customerInfo.getName());
            }
            //Ngày tháng năm sinh
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                edtBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }
            //Giới tính
            if (customerInfo.getCustId() == null && customerInfo.getGender() == null) {
                tvSelectSex.setText("Giới tính");
            } else {
                if ("F".equals(customerInfo.getGender())) {
                    tvSelectSex.setText("Nữ");
                } else if ("M".equals(customerInfo.getGender())) {
                    tvSelectSex.setText("Nam");
                } else tvSelectSex.setText("Giới tính");
            }
            //id
            edtDocumentNumber.setText(customerInfo.getIdNo());
            //quoc tich
            if (type == 1) {
                edtNational.setHint("Địa chỉ");
                edtNational.setText(customerInfo.getAddress().getAddress());
            } else {
                edtNational.setHint("Quốc tịch");
                edtNational.setText(customerInfo.getNational());
            }
            //idIssue
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                edtDocumentIssue.setText(formatDate(customerInfo.getIdIssueDate()));
            }
            //ExpireDate
            if (!TextUtils.isEmpty(customerInfo.getIdExpireDate())) {
                edtDocumentExpire.setText(formatDate(customerInfo.getIdExpireDate()));
            }
            //place
            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                edtPlace.setText(formatDate(customerInfo.getIdIssuePlace()));
            }

            if (simType == 244) {
                //select city
                if (!TextUtils.isEmpty(customerInfo.getAddress().getProvinceName())) {
                    tvSelectCity.setText(customerInfo.getAddress().getProvinceName());
                    // Writing the LiveData makes the observer repeat the setText and run
                    // validateInput. Later levels are set after earlier ones, so this setValue
                    // does not clear them.
                    ProvinceModel selectedCity = new ProvinceModel(customerInfo.getAddress().getProvince(), customerInfo.getAddress().getProvinceName());
                    buySimCompleteViewModel.provinceCity.setValue(selectedCity);
                }
                //select district
                if (!TextUtils.isEmpty(customerInfo.getAddress().getDistrictName())) {
                    tvSelectDistrict.setText(customerInfo.getAddress().getDistrictName());
                    // Ids are built by joining the codes of every level above. For example,
                    // province "01" and district "002" give a district id of "01002", and commune
                    // and village ids extend that chain the same way.
                    ProvinceModel selectedDistrict = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict(), customerInfo.getAddress().getDistrictName());
                    buySimCompleteViewModel.provinceDistrict.setValue(selectedDistrict);
                }
                //select commune
                if (!TextUtils.isEmpty(customerInfo.getAddress().getPrecinctName())) {
                    tvSelectCommune.setText(customerInfo.getAddress().getPrecinctName());
                    ProvinceModel selectedCommune = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict() + customerInfo.getAddress().getPrecinct(), customerInfo.getAddress().getPrecinctName());
                    buySimCompleteViewModel.provinceCommune.setValue(selectedCommune);
                }
                //select Village, Street block
                if (!TextUtils.isEmpty(customerInfo.getAddress().getStreetName())) {
                    tvSelectVillage.setText(customerInfo.getAddress().getStreetName());
                    ProvinceModel selectedVillage = new ProvinceModel(customerInfo.getAddress().getProvince() + customerInfo.getAddress().getDistrict() + customerInfo.getAddress().getPrecinct() + customerInfo.getAddress().getStreetBlock(), customerInfo.getAddress().getStreetName());
                    buySimCompleteViewModel.provinceVillage.setValue(selectedVillage);
                }
                //edt input address detail
                if (!TextUtils.isEmpty(customerInfo.getAddress().getAddress())) {
                    edtInputAddress.setText(customerInfo.getAddress().getAddress());
                }
            }
        }
        // Runs even when customerInfo is null, so the enable state always matches the new sim and
        // isdn types.
        validateInput();
    }

    /**
     * Normalises a date to dd/MM/yyyy. "20/05/1990" is returned as is, and "1990-05-20" becomes
     * "20/05/1990".
     */
    private String formatDate(String date) {
        try {
            if (DateTimeUtils.isValidDate(date, "dd/MM/yyyy"))
                return date;
            else if (DateTimeUtils.isValidDate(date, "yyyy-MM-dd")) {
                return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Shows the list loaded for one level in a bottom sheet. The sheet's callback carries the
     * level type, so the pick is applied at that level.
     */
    private void showSelectSheetInternal(String title, ProvinceModel parentItem, int type, List<ProvinceModel> provinces) {
        BuySimSelectBottomSheet buySimSelectBottomSheet = new BuySimSelectBottomSheet(provinces, title, parentItem, new SummaryBuySimCallbackListener(this, type, 4));
        // The sheet is shown on the activity's fragment manager with its class name as the tag.
        // This cast also requires a BuySimCompleteActivity context.
        buySimSelectBottomSheet.show(((BuySimCompleteActivity) getContext()).getSupportFragmentManager(), BuySimSelectBottomSheet.class.getName());
    }

    /**
     * Replaces any earlier callback. Passing null turns off reporting from validateInput.
     */
    public void setCheckEnableBtn(CallBackListener<Boolean> checkEnableBtn) {
        this.checkEnableBtn = checkEnableBtn;
    }
}
