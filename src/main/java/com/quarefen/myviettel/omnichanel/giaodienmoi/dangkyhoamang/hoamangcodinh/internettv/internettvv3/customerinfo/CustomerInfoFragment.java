package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gemvietnam.base.viper.ViewFragment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.CustomerModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFtthModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.ChangePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.ChooseApartmentDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.SendRequireDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerMappingDialog;
import com.sellania.vietteldiscovery.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Second step of the fixed-line registration: the customer's name and phone, the installation
 * address (picked, or found from the device location), house or apartment, the connection type
 * and the package. Next stores the customer with the presenter and moves on; a customer who asks
 * for a callback instead is registered here and shown the request summary.
 */
public class CustomerInfoFragment extends ViewFragment<CustomerInfoContract.Presenter> implements CustomerInfoContract.View,
        ChangePackageDialog.OnContinueActionListener {

    private static final int ID_REGISTER = 0x01;
    private static final int ID_LOGIN = 0x02;
    /** Location type sent with the apartment request: a private house or an apartment building. */
    private static final String LOCATION_HOUSE = "1";
    private static final String LOCATION_APARTMENT = "2";

    /**
     * The screen waiting for a location fix. The location listeners are static and get no
     * fragment, so they reach it through here.
     */
    private static WeakReference<CustomerInfoFragment> locationRequester = new WeakReference<>(null);

    EditText edtName;
    EditText edtPhone;
    EditText edtHomeNumber;
    EditText edtReferralCode;
    TextView tvAddress;
    TextView tvLocation;
    TextView tvApartment;
    TextView tvPackage;
    View layoutApartment;
    RadioGroup rgLocationType;
    RadioGroup rgConnectType;
    View btnNext;

    private CustomerModel customerModel;
    private String provinceCode = "";
    private String districtCode = "";
    private String precinctCode = "";
    private String locationType = LOCATION_HOUSE;
    private String connectType = "";
    private ApartmentModel apartment;
    private MVListItem packageItem;
    private ActivityResultLauncher<String[]> locationPermissionLauncher;

    public static CustomerInfoFragment getInstance() {
        return new CustomerInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_customer_info_internet_tv;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        edtName = rootView.findViewById(com.sellania.myviettel.R.id.edt_customer_name);
        edtPhone = rootView.findViewById(com.sellania.myviettel.R.id.edt_customer_phone);
        edtHomeNumber = rootView.findViewById(com.sellania.myviettel.R.id.edt_home_number);
        edtReferralCode = rootView.findViewById(com.sellania.myviettel.R.id.edt_referral_code);
        tvAddress = rootView.findViewById(com.sellania.myviettel.R.id.tv_install_address);
        tvLocation = rootView.findViewById(com.sellania.myviettel.R.id.tv_current_location);
        tvApartment = rootView.findViewById(com.sellania.myviettel.R.id.tv_apartment);
        tvPackage = rootView.findViewById(com.sellania.myviettel.R.id.tv_package);
        layoutApartment = rootView.findViewById(com.sellania.myviettel.R.id.layout_apartment);
        rgLocationType = rootView.findViewById(com.sellania.myviettel.R.id.rg_location_type);
        rgConnectType = rootView.findViewById(com.sellania.myviettel.R.id.rg_connect_type);
        btnNext = rootView.findViewById(com.sellania.myviettel.R.id.btn_next_customer_info);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new CustomerInfoFragmentListener(this));
        tvAddress.setOnClickListener(new CustomerInfoClickListener(this, 0));
        tvLocation.setOnClickListener(new CustomerInfoClickListener(this, 1));
        tvApartment.setOnClickListener(new CustomerInfoClickListener(this, 2));
        tvPackage.setOnClickListener(new CustomerInfoClickListener(this, 3));
        btnNext.setOnClickListener(new CustomerInfoClickListener(this, 4));
        rgConnectType.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        rgLocationType.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
        layoutApartment.setVisibility(View.GONE);

        // Whatever the customer entered before comes back when the step is shown again.
        customerModel = mPresenter.getData();
        edtName.setText(customerModel.getName());
        edtPhone.setText(customerModel.getPhoneNumber());
        edtHomeNumber.setText(customerModel.getDetailAddress());
        edtReferralCode.setText(customerModel.getReferralCode());
        tvAddress.setText(customerModel.getInstallationAddress());
    }

    public static void onAddressClick(CustomerInfoFragment fragment, View view) {
        new AddressPickerMappingDialog(fragment.getViewContext(), fragment::applyPickedArea).show();
    }

    /** The picked area is mapped to the current administrative area before it is used. */
    private void applyPickedArea(AreaAddress area) {
        if (area == null) return;
        String code = !TextUtils.isEmpty(area.getStreetBlock()) ? area.getStreetBlock()
                : !TextUtils.isEmpty(area.getPrecinct()) ? area.getPrecinct() : area.getProvince();
        applyArea(area);
        if (!TextUtils.isEmpty(code)) {
            new AddressRepository().mappingArea(code, new CustomerInfoFragmentListener(this));
        }
    }

    private void applyArea(AreaAddress area) {
        provinceCode = area.getProvince();
        districtCode = area.getDistrict();
        precinctCode = area.getPrecinct();
        customerModel.setAreaCode(area.getAreaCode());
        customerModel.setCommune(area.getPrecinctName());
        customerModel.setInstallationAddress(area.getFullName());
        tvAddress.setText(area.getFullName());
        // A new area invalidates the apartment and package chosen for the old one.
        apartment = null;
        tvApartment.setText("");
        validate();
    }

    /** The mapped area replaces the picked one; no mapping keeps the picked one. */
    public static void onAreaSelected(CustomerInfoFragment fragment, MappingAreaData data) {
        if (data != null && data.getLstMappingAreaDTO() != null && !data.getLstMappingAreaDTO().isEmpty()) {
            fragment.applyArea(data.getLstMappingAreaDTO().get(0));
        }
    }

    public static void onLocationClick(CustomerInfoFragment fragment, View view) {
        fragment.locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /** With either location permission, one fix is asked from the network and one from GPS. */
    @SuppressWarnings("MissingPermission")
    public static void onPermissionsResult(CustomerInfoFragment fragment, Map result) {
        if (!Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))
                && !Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            Toast.showToast(fragment.getViewContext(), fragment.getString(R.string.error_fail_default));
            return;
        }
        LocationManager locationManager = (LocationManager) fragment.getViewContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        locationRequester = new WeakReference<>(fragment);
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationChangeListener(0), Looper.getMainLooper());
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationChangeListener(1), Looper.getMainLooper());
        }
    }

    public static void onNetworkLocationChanged(Location location) {
        onLocationFound(location);
    }

    public static void onGpsLocationChanged(Location location) {
        onLocationFound(location);
    }

    /** The first fix is used; the later one finds no screen waiting. */
    private static void onLocationFound(Location location) {
        CustomerInfoFragment fragment = locationRequester.get();
        locationRequester = new WeakReference<>(null);
        if (fragment == null || location == null || fragment.getContext() == null) return;
        fragment.mPresenter.callGetAddressFromLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    @Override
    public void getAddressFromLocationSuccess(AreaVMapModel areaVMapModel) {
        tvLocation.setSelected(true);
        validate();
    }

    public static void onLocationTypeChanged(CustomerInfoFragment fragment, RadioGroup group, int checkedId) {
        fragment.locationType = checkedId == com.sellania.myviettel.R.id.rb_apartment ? LOCATION_APARTMENT : LOCATION_HOUSE;
        fragment.layoutApartment.setVisibility(LOCATION_APARTMENT.equals(fragment.locationType) ? View.VISIBLE : View.GONE);
        if (!LOCATION_APARTMENT.equals(fragment.locationType)) {
            fragment.apartment = null;
            fragment.tvApartment.setText("");
        }
        fragment.validate();
    }

    public static void onConnectTypeChanged(CustomerInfoFragment fragment, RadioGroup group, int checkedId) {
        View checked = group.findViewById(checkedId);
        fragment.connectType = checked != null && checked.getTag() != null ? checked.getTag().toString() : String.valueOf(checkedId);
        fragment.validate();
    }

    public static void onApartmentClick(CustomerInfoFragment fragment, View view) {
        if (TextUtils.isEmpty(fragment.customerModel.getAreaCode())) {
            Toast.showToast(fragment.getViewContext(), fragment.getString(com.sellania.myviettel.R.string.cannot_find_aparment));
            return;
        }
        fragment.mPresenter.callGetApartment(fragment.customerModel.getAreaCode(), fragment.locationType, fragment.mPresenter.getTypeServiceRegister());
    }

    @Override
    public void getApartmentSuccess(List<ApartmentModel> listData) {
        ChooseApartmentDialog dialog = ChooseApartmentDialog.getInstance(listData, apartment == null ? "" : apartment.getProjectCode());
        dialog.setOnAgreeListener(apartmentModel -> {
            apartment = apartmentModel;
            customerModel.setProjectCode(apartmentModel == null ? null : apartmentModel.getProjectCode());
            tvApartment.setText(apartmentModel == null ? "" : apartmentModel.getProjectName());
            validate();
        });
        dialog.show(getParentFragmentManager(), "ChooseApartmentDialog");
    }

    @Override
    public void getApartmentFail() {
        apartment = null;
        customerModel.setProjectCode(null);
        tvApartment.setText("");
        validate();
    }

    public static void onPackageClick(CustomerInfoFragment fragment, View view) {
        fragment.mPresenter.getListFixServicePackage("", fragment.edtPhone.getText().toString().trim(), fragment.customerModel.getAreaCode());
    }

    @Override
    public void onListFixServicePackage(MVGetListFixServicePackageResponse response) {
        hideProgress();
        ChangePackageDialog dialog = ChangePackageDialog.getInstance(response, packageItem);
        dialog.setOnCContinueListener(this);
        dialog.show(getParentFragmentManager(), "ShowDialogFullScreen");
    }

    @Override
    public void onListFixServicePackageV2Fail(String message) {
        hideProgress();
        showNotification(message);
    }

    /** The package picked in the list is loaded in full before it is shown. */
    @Override
    public void onContinueClicked(MVListItem item) {
        mPresenter.getDetailServicePackage("", item.getResultType(), "", item.getPackageCode(),
                customerModel.getAreaCode(), item.getTelecomServiceId(), "", "");
    }

    @Override
    public void setInformationPack(MVListItem mvListItem) {
        packageItem = mvListItem;
        tvPackage.setText(mvListItem == null ? "" : mvListItem.getPackageName());
        validate();
    }

    @Override
    public void showNotification(String message) {
        Toast.showToast(getViewContext(), message);
    }

    /** The package can't be had here: its submit reloads the package list to pick another. */
    @Override
    public void gotoChangePack(String message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.notification))
                .setMessage(message)
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dong_y))
                .setButtonSubmisListerner(new CustomerInfoFragmentListener(this))
                .isCancellable(false)
                .build();
    }

    public static void onImageDialogClick(CustomerInfoFragment fragment, Dialog dialog) {
        dialog.dismiss();
        onPackageClick(fragment, null);
    }

    /** Next: a guest is asked to log in or register first; then the step is stored and left. */
    public static void onNextClick(CustomerInfoFragment fragment, View view) {
        if (!fragment.validate()) return;
        fragment.fillCustomer();
        fragment.mPresenter.pushData(fragment.customerModel);
        if (TextUtils.isEmpty(UserModel.loadData(fragment.getViewContext()).getToken())) {
            new com.obtevo.ttc.EasyDialogBuilder(fragment.getViewContext())
                    .appendText(fragment.getString(com.sellania.myviettel.R.string.notification))
                    .appendButton(fragment.getString(com.sellania.myviettel.R.string.dang_ky), new CustomerInfoFragmentListener(fragment), ID_REGISTER)
                    .appendButton(fragment.getString(com.sellania.myviettel.R.string.login), new CustomerInfoFragmentListener(fragment), ID_LOGIN)
                    .build()
                    .show();
            return;
        }
        if (fragment.packageItem == null) {
            // No package chosen: the customer asks to be called back about the line.
            fragment.mPresenter.callGetwRegisterFtthV2("", "", fragment.mPresenter.getTypeServiceRegister(), "", "", "",
                    fragment.customerModel.getName(), fragment.customerModel.getPhoneNumber(), fragment.connectType,
                    fragment.customerModel.getAreaCode(), fragment.provinceCode, fragment.districtCode, fragment.precinctCode,
                    fragment.customerModel.getDetailAddress(), fragment.customerModel.getProjectCode());
            return;
        }
        fragment.mPresenter.nextFragment();
    }

    public static void onBoxButtonClick(CustomerInfoFragment fragment, int buttonType) {
        switch (buttonType) {
            case ID_REGISTER:
                fragment.startActivityForResult(new Intent(fragment.getActivity(), RegisterActivity.class), 101);
                break;
            case ID_LOGIN:
                fragment.startActivityForResult(new Intent(fragment.getActivity(), LoginV3Activity.class), 101);
                break;
            default:
                break;
        }
    }

    @Override
    public void getwRegisterFtthV2(RegisterFtthModel data) {
        SendRequireDialog.getInstance(null, data, null).show(getParentFragmentManager(), "SendRequireDialog");
    }

    @Override
    public void getwRegisterFtthV2Fail(String message) {
        showNotification(message);
    }

    private void fillCustomer() {
        customerModel.setName(edtName.getText().toString().trim());
        customerModel.setPhoneNumber(edtPhone.getText().toString().trim());
        customerModel.setDetailAddress(edtHomeNumber.getText().toString().trim());
        customerModel.setReferralCode(edtReferralCode.getText().toString().trim());
    }

    /**
     * Name, phone and area are needed, and an apartment when the address is in one. The result
     * is reported to the wizard, which enables its next step.
     */
    private boolean validate() {
        boolean valid = edtName.getText().toString().trim().length() > 0
                && edtPhone.getText().toString().trim().length() > 0
                && !TextUtils.isEmpty(customerModel.getAreaCode())
                && (!LOCATION_APARTMENT.equals(locationType) || apartment != null);
        mPresenter.validateStep(valid);
        return valid;
    }
}
