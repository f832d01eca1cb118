/*
 * Collects a customer's name, phone, identity number and installation address to order a
 * fixed-line internet or TV package, shows the chosen package, and drives the order through the
 * presenter. initData fills the screen and attaches listeners. Every later edit or address pick
 * runs updateBtnStatus, which, once the required fields pass, copies the form into the presenter's
 * shared e-signature model and rebuilds the survey request. Continue checks the phone, then asks
 * the presenter to check debt by identity number; success leads to the online survey call, whose
 * answer opens the profile-update step, a result popup or a warning popup. Address levels run
 * province, district, commune, village: each is loaded over the network by its parent's code into
 * a bottom-sheet picker, and a change at one level clears the levels below it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVInternetTVListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVSuccessOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVDraftOrderESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCusInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVReferralModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvOnlinePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves both as the click listener for the layout controls and as the button callback for popups
 * built with EasyDialogBuilder; the two onClick overloads tell them apart, one taking a View and
 * the other an int button id.
 */
public class MVInputInforCustomerFragment extends ViewFragment<MVInputInforCustomerContact.Presenter> implements MVInputInforCustomerContact.View, View.OnClickListener, InterfaceContract.Button {
    /**
     * Set to true on the intent built by openNDialogNapTien; public, so the launched screen and
     * other code can read the flag under the same key.
     */
    public static final String EXTRA_IS_PAY_BILL_FLOW = "extra_is_pay_bill_flow";
    /**
     * onActivityResult reacts only to this request code, and only when the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_LOGIN = 101;
    /**
     * Button ids passed to the popup builder and switched on in onClick(int); id 3 is used as a
     * bare number by the order-success popup.
     */
    private static final int ID_SUPPORT_STAFF = 2;
    private static final int ID_HOME = 0;
    private static final int ID_RESET = 1;
    private static final int ID_AGREE_POPUP_DEBIT = 4;
    /**
     * Has the same value as ID_HOME, so the done button of the survey popup runs the ID_HOME case
     * and lands on the shop package list.
     */
    private static final int ID_SURVEY_DONE = 0;
    TextView tvEditPackage;
    UIEditTextCustom fullNameEditText;
    ImageView editNameImageView;
    UIEditTextCustom phoneEditText;
    ImageView editPhoneImageView;
    UIEditTextCustom identityNumberEditText;
    AppCompatImageView hintIconCmndImageView;
    TextView provinceTextView;
    RelativeLayout provinceLayout;
    RelativeLayout districtLayout;
    TextView districtTextView;
    TextView wardsTextView;
    TextView hamletTextView;
    UIEditTextCustom addressDetailEditText;
    UIButtonCustom continueButton;
    RelativeLayout communeLayout;
    RelativeLayout villageLayout;
    AppCompatImageView packageDataImageView;
    TextView namePackageTextView;
    TextView mbpsTextView;
    TextView priceDataTextView;
    TextView pricePercentTextView;
    View priceView;
    UIEditTextCustom mReferralCodeEditText;
    TextView mNotifyInputInviteCodeTextView;

    ImageView backImageView;
    NestedScrollView contentScrollView;
    TextView fullNameLabelTextView;
    TextView phoneLabelTextView;
    TextView identityLabelTextView;
    TextView addressDetailLabelTextView;
    TextView referralCodeLabelTextView;
    /**
     * Copied from the current package in setPackageInfo and sent as part of the survey request.
     */
    private String packageCode = "";
    private String telecomServiceId;
    /**
     * Outcome of the identity number check, written by updateHintIconStatus and reset by
     * clearValidCmnd; isValidAllFields requires it, and the hint tooltip appears only while it is
     * false.
     */
    private boolean isValidCmnd = false;
    /**
     * Current package plus its position in dataItemList, always set together by setPackageInfo;
     * indexParent picks the service group whose type chooses the icon.
     */
    private MVListItem data;
    private int indexParent;
    private int indexChild;
    private UserModel userModel;
    /**
     * Created lazily on first open through initPicker, then reused: later opens only call setData
     * with the fresh list and the remembered position.
     */
    private BottomSheetPickerUIFragment pickerProvince;
    private BottomSheetPickerUIFragment pickerDistrict;
    private BottomSheetPickerUIFragment pickerCommune;
    private BottomSheetPickerUIFragment pickerVillage;
    /**
     * Options for each address level; a change at a higher level clears the lower lists, which are
     * then refilled from the network or from a saved address.
     */
    private ArrayList<ProvinceModel> listProvinces = new ArrayList<>();
    private ArrayList<ProvinceModel> listDistricts = new ArrayList<>();
    private ArrayList<ProvinceModel> listCommunes = new ArrayList<>();
    private ArrayList<ProvinceModel> listVillages = new ArrayList<>();
    /**
     * -1 means nothing chosen at that level; otherwise an index into the matching list, handed to
     * the picker as its preselected row.
     */
    private int positionProvince = -1;
    private int positionDistrict = -1;
    private int positionCommune = -1;
    private int positionVillage = -1;
    /**
     * Package detail code from initData; replaced after a package change by the code of the cdt
     * entry at the e-signature model's index, and sent in the survey request.
     */
    private String code;
    /**
     * True while an address request is running; the four picker taps are ignored until the success
     * or error callback clears it.
     */
    private boolean isLoadingApi = false;
    /**
     * Codes of the chosen levels: null before first use, empty after a reset. The village code,
     * when non-empty, becomes the station; otherwise the commune code does.
     */
    private String codeProvince;
    private String codeDistrict;
    private String codeCommune;
    private String codeVillage;
    /**
     * Display names of the chosen levels, joined by mergeAddr into the full customer address.
     */
    private String nameProvince;
    private String nameDistrict;
    private String nameCommune;
    private String nameVillage;
    /**
     * Rebuilt by updateBtnStatus every time all required fields pass, then sent when the debt
     * check succeeds and handed to the package screen. While the form is invalid it keeps its last
     * built value, or null if none was built.
     */
    private MVSurveyOnlineRequest surveyOnlineRequest;
    /**
     * Both come in through initData and are passed on to the package screen, the survey request
     * and the order request; neither is read back from the form.
     */
    private String detailAddress;
    private String fullAddress;
    /**
     * A non-empty value locks name, identity and address to the service-used model and makes
     * station and isdn come from that model. It must not be null, since isEmpty is called on it
     * directly.
     */
    private String moreService;

    static {
        ngun.uaya(MVInputInforCustomerFragment.class, 19720, 19720);
    }

    /**
     * Returns a fresh fragment with no arguments; its data arrives later through initData.
     */
    public static MVInputInforCustomerFragment getInstance() {
        MVInputInforCustomerFragment fragment = new MVInputInforCustomerFragment();
        return fragment;
    }

    public void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.input_info_customer;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = view.findViewById(R.id.btn_back);
        fullNameEditText = view.findViewById(R.id.client_info_full_name);
        editNameImageView = view.findViewById(R.id.iv_edit_name);
        phoneEditText = view.findViewById(R.id.nhap_thong_tin_sdt);
        editPhoneImageView = view.findViewById(R.id.iv_edit_phone_number);
        identityNumberEditText = view.findViewById(R.id.et_identity);
        hintIconCmndImageView = view.findViewById(R.id.iv_hint_icon_cmnd);
        provinceTextView = view.findViewById(R.id.tvProvince);
        provinceLayout = view.findViewById(R.id.relative_province);
        districtLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.relative_district);
        districtTextView = view.findViewById(R.id.tvDistrict);
        wardsTextView = view.findViewById(R.id.tv_wards);
        hamletTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_hamlet);
        addressDetailEditText = view.findViewById(com.sellania.vietteldiscovery.R.id.address_detail);
        continueButton = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        communeLayout = view.findViewById(R.id.relative_commune);
        villageLayout = view.findViewById(R.id.relative_village);
        tvEditPackage = view.findViewById(R.id.tv_edit_change_package);

        packageDataImageView = view.findViewById(R.id.imv_package_data);
        namePackageTextView = view.findViewById(R.id.tv_name_package);
        mbpsTextView = view.findViewById(R.id.tv_mbps);

        priceDataTextView = view.findViewById(R.id.price_tv_item_data_new);
        pricePercentTextView = view.findViewById(R.id.tv_price_percent);
        priceView = view.findViewById(R.id.relative_price);

        mReferralCodeEditText = view.findViewById(R.id.et_referral_code);
        mNotifyInputInviteCodeTextView = view.findViewById(R.id.tv_notify_input_invite_code);

        contentScrollView = view.findViewById(R.id.nsv_content);

        fullNameLabelTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_full_name_label);
        phoneLabelTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_label);
        identityLabelTextView = view.findViewById(R.id.tv_identity_label);
        addressDetailLabelTextView = view.findViewById(R.id.tv_address_detail_label);
        referralCodeLabelTextView = view.findViewById(R.id.tv_referral_code_label);

        llFullName = view.findViewById(R.id.ll_full_name);
        llNumberPhone = view.findViewById(R.id.ll_number_phone);
        txtInforPl = view.findViewById(R.id.txt_infor_pl);

        // The pencil icons only move focus and cursor into their field; whether the field is
        // editable is decided elsewhere.
        editNameImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditName();
            }
        });

        editPhoneImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditPhoneNumber();
            }
        });

        hintIconCmndImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHintIconCmndClicked(v);
            }
        });

    }

    @Override
    public void initData(MVListItem data, String code, List<MVDataItem> dataItemList, int indexParent,
                         int indexChild, String provinceCode, String fullAddress,
                         String detailAddress, boolean isHome, String moreService) {
        this.code = code;
        this.dataItemList = dataItemList;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.savedAreaCode = provinceCode;
        this.isHome = isHome;
        this.moreService = moreService;
        // Order matters here: setPackageInfo reads dataItemList, and the watchers registered next
        // call updateBtnStatus, which reads data and moreService. Both must be set before
        // autoFillCustomerInformations and setSelectedAddress write text into the fields and fire
        // those watchers.
        setPackageInfo(data, indexParent, indexChild);
        setEventEditTexts();
        autoFillCustomerInformations();
        setSelectedAddress();
        // Runs before setupEnterClicked, which checks whether the referral field was left enabled.
        handleReferralCode();
        setupEnterClicked();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Listeners are attached once the superclass has built the view; each of these controls is
        // routed to onClick(View) by its id.
        backImageView.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        districtLayout.setOnClickListener(this);
        communeLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        tvEditPackage.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Goes back to the entry just below the top of the stack. For example, with 3
                // entries the target is the entry at index 1, and popBackStack with flag 0 removes
                // only the entries above it, here the top one. With one entry or none, nothing
                // happens.
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    int backStackEntryCount = fm.getBackStackEntryCount();
                    if (backStackEntryCount > 1) {
                        fm.popBackStack(fm.getBackStackEntryAt(backStackEntryCount - 2).getId(), 0);
                    }
                }
                break;
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                // The phone format is checked here rather than in isValidAllFields. Only a valid
                // phone sends the debt check with the token and the trimmed identity number; its
                // answer comes back through onCheckDebitByIdNoSuccess or onCheckDebitByIdNoFail.
                if (isValidPhoneNumber()) {
                    mPresenter.callCheckDebitByIdNo(new MVCheckDebitByIdNoRequest(
                            UserModel.loadData(getViewContext()).getToken(),
                            ScreenHelpers.trimmedText(identityNumberEditText)));
                } else {
                    Toast.showToast(getContext(), R.string.input_info_customer_invalid_phone_number_error);
                }
                break;
            case R.id.relative_commune:
                // Picker taps are dropped while an address request is in flight, so a second
                // request cannot start while the lists are being refilled.
                if (!isLoadingApi) {
                    onCommunePickerClicked();
                }
                break;
            case com.sellania.vietteldiscovery.R.id.relative_district:
                if (!isLoadingApi) {
                    onDistrictPickerClicked();
                }
                break;
            case R.id.relative_province:
                if (!isLoadingApi) {
                    onProvincePickerClicked();
                }
                break;
            case R.id.relative_village:
                if (!isLoadingApi) {
                    onVillagePickerClicked();
                }
                break;
            case R.id.tv_edit_change_package:
                // Hides the keyboard and unfocuses every input before handing over to the package
                // screen.
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getViewContext());
                mReferralCodeEditText.clearFocus();
                addressDetailEditText.clearFocus();
                fullNameEditText.clearFocus();
                phoneEditText.clearFocus();
                identityNumberEditText.clearFocus();

                // Snapshot handed to the package screen: current groups and indexes, addresses,
                // the e-signature model, the survey request, and whether all fields and the phone
                // are valid. The listener is how the chosen package comes back.
                MVInternetTvOnlinePushViewModel mViewModel = new MVInternetTvOnlinePushViewModel(dataItemList,
                        indexParent, indexChild, fullAddress, detailAddress, isHome, savedAreaCode, isValidAllFields(),
                        mPresenter.getESignatureModel(), new MVInternetTVListener() {
                    @Override
                    public void onChangePackage(MVListItem data, MVInternetTvESignatureModel eSignatureModel,
                                                int indexParent, int indexChild) {
                        // A returned package replaces the package view, the e-signature model and
                        // the detail code, then the button state and survey request are recomputed
                        // for the new package.
                        applyPackageInfo(MVInputInforCustomerFragment.this, data, indexParent, indexChild);
                        mPresenter.setESignatureModel(eSignatureModel);
                        // The new detail code is the cdt entry at the index stored in the returned
                        // e-signature model; the cast assumes that list holds MVCDTModel items.
                        code = ((MVCDTModel) data.getCdt().get(eSignatureModel.getIndexCdtdetailPackageData())).getCode();
                        refreshBtnStatus(MVInputInforCustomerFragment.this);
                    }
                }, surveyOnlineRequest, isValidPhoneNumber(), mPresenter.getESignatureModel().getServiceUsedModel());
                mPresenter.switchInternetTV(mViewModel);
                break;
        }
    }

    /**
     * Moves focus into the name field and puts the cursor after the last character.
     */
    public void onEditName() {
        fullNameEditText.requestFocus();
        if (fullNameEditText.getText() != null) {
            fullNameEditText.setSelection(fullNameEditText.getText().length());
        }
    }

    /**
     * Same as onEditName, for the phone field.
     */
    public void onEditPhoneNumber() {
        phoneEditText.requestFocus();
        if (phoneEditText.getText() != null) {
            phoneEditText.setSelection(phoneEditText.getText().length());
        }
    }

    /**
     * A cached province list opens at once. Otherwise provinces are fetched with an empty parent
     * code and type 1, and the picker opens when the response arrives.
     */
    private void onProvincePickerClicked() {
        if (listProvinces != null && !listProvinces.isEmpty()) {
            openProvincePicker(true);
        } else {
            callGetProvincesDistrictsCommunes("", 1);
        }
    }

    /**
     * Districts need a province code; without one a toast asks for the province first. Cached
     * districts open at once, otherwise type 2 fetches them by the province code.
     */
    private void onDistrictPickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeProvince)) {
            if (listDistricts != null && !listDistricts.isEmpty()) {
                openDistrictPicker(true);
            } else {
                callGetProvincesDistrictsCommunes(codeProvince, 2);
            }

        } else {
            Toast.showToast(getContext(), R.string.contract_info_province_toast_missing);
        }
    }

    /**
     * Same pattern one level down: needs a district code, reuses cached communes, or fetches type
     * 3 by the district code.
     */
    private void onCommunePickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeDistrict)) {
            if (listCommunes != null && !listCommunes.isEmpty()) {
                openCommunePicker(true);
            } else {
                callGetProvincesDistrictsCommunes(codeDistrict, 3);
            }
        } else {
            Toast.showToast(getContext(), R.string.contract_info_district_toast_missing);
        }
    }

    /**
     * Last level: needs a commune code, reuses cached villages, or fetches type 4 by the commune
     * code.
     */
    private void onVillagePickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeCommune)) {
            if (listVillages != null && !listVillages.isEmpty()) {
                openVillagePicker(true);
            } else {
                callGetProvincesDistrictsCommunes(codeCommune, 4);
            }
        } else {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.contract_info_commune_toast_missing);
        }
    }

    /**
     * The tooltip shows only while the identity number is invalid, and the keyboard is hidden when
     * it does; a tap on a valid number does nothing.
     */
    public void onHintIconCmndClicked(View view) {
        if (!isValidCmnd) {
            DialogUtils.showTooltip(getBaseActivity(), view, TooltipWindow.Type.BLACK, getBaseActivity().getResources().getString(R.string.internet_tv_cmnd_tool_tip), Gravity.BOTTOM, 0);
            Utilities.hideKeyboard(identityNumberEditText, getActivity());
        }
    }

    /**
     * Creates the picker on first use, otherwise refreshes its list and preselected row. With
     * false it only prepares the picker, which setSelectedAddress uses when restoring a saved
     * address without showing anything.
     */
    private void openProvincePicker(boolean openPicker) {
        if (pickerProvince == null) {
            pickerProvince = initPicker(listProvinces, provinceTextView,
                    getResources().getString(com.sellania.vietteldiscovery.R.string.contract_info_province_picker),
                    1, positionProvince);
        } else {
            pickerProvince.setData(listProvinces, positionProvince);
        }
        if (openPicker) {
            openAreaPicker(pickerProvince);
        }
    }

    /**
     * Same as openProvincePicker, for districts.
     */
    private void openDistrictPicker(boolean openPicker) {
        if (pickerDistrict == null) {
            pickerDistrict = initPicker(listDistricts, districtTextView,
                    getResources().getString(com.sellania.vietteldiscovery.R.string.contract_info_district_picker),
                    2, positionDistrict);
        } else {
            pickerDistrict.setData(listDistricts, positionDistrict);
        }
        if (openPicker) {
            openAreaPicker(pickerDistrict);
        }
    }

    /**
     * Same as openProvincePicker, for communes, writing to the wards label.
     */
    private void openCommunePicker(boolean openPicker) {
        if (pickerCommune == null) {
            pickerCommune = initPicker(listCommunes, wardsTextView,
                    getResources().getString(R.string.contract_info_commune_picker),
                    3, positionCommune);
        } else {
            pickerCommune.setData(listCommunes, positionCommune);
        }
        if (openPicker) {
            openAreaPicker(pickerCommune);
        }
    }

    /**
     * Same as openProvincePicker, for villages, writing to the hamlet label.
     */
    private void openVillagePicker(boolean openPicker) {
        if (pickerVillage == null) {
            pickerVillage = initPicker(listVillages, hamletTextView,
                    getResources().getString(R.string.contract_info_village_picker),
                    4, positionVillage);
        } else {
            pickerVillage.setData(listVillages, positionVillage);
        }
        if (openPicker) {
            openAreaPicker(pickerVillage);
        }
    }


    /**
     * The callback captures the label and the level number, so each picker writes its choice to
     * its own text view and level through handlePickerItemSelected.
     */
    private BottomSheetPickerUIFragment initPicker(ArrayList<ProvinceModel> data, TextView textView,
                                                   String title, int typeArea, int pos) {
        return new BottomSheetPickerUIFragment(data, title,
                (data1, pos1) ->
                        handlePickerItemSelected(textView, typeArea, data1, pos1), pos);
    }

    /**
     * True while any of the four pickers reports isShow.
     */
    private boolean hasPickerIsShowing() {
        if (pickerProvince != null && pickerProvince.isShow) {
            return true;
        } else if (pickerDistrict != null && pickerDistrict.isShow) {
            return true;
        } else if (pickerCommune != null && pickerCommune.isShow) {
            return true;
        } else if (pickerVillage != null && pickerVillage.isShow) {
            return true;
        }
        return false;
    }

    /**
     * Shows the sheet only when no other picker is open and isShowing() reports true; otherwise
     * the request is dropped without notice.
     */
    private void openAreaPicker(BottomSheetPickerUIFragment areaPicker) {
        if (!hasPickerIsShowing()) {
            if (isShowing())
                areaPicker.show(getChildFragmentManager(), areaPicker.getTag());
        }
    }

    /**
     * selectedItemId is the code currently stored for this picker's level, read at selection
     * time. The label is updated even when the same code is picked
     * again, but then nothing below is reset or reloaded and the button state is not recomputed.
     */
    private void handlePickerItemSelected(TextView textView,
                                          int selectedItem, ProvinceModel provinceModel, int pos) {
        String selectedItemId = selectedItem == 1 ? codeProvince : selectedItem == 2 ? codeDistrict
                : selectedItem == 3 ? codeCommune : codeVillage;
        textView.setText(provinceModel.getName());
        // Example: picking a different province stores its code and name, clears district, commune
        // and village, and fetches districts; the district picker then opens from that response.
        if (selectedItemId == null || !selectedItemId.equals(provinceModel.getCode())) {
            switch (selectedItem) {
                case 1:
                    onProvinceSelected(provinceModel, pos);
                    break;
                case 2:
                    onDistrictSelected(provinceModel, pos);
                    break;
                case 3:
                    onCommuneSelected(provinceModel, pos);
                    break;
                default:
                    onVillageSelected(provinceModel, pos);
                    break;
            }
            updateBtnStatus();
        }
    }

    /**
     * A null code or name from the server is stored as an empty string.
     */
    private void onProvinceSelected(ProvinceModel provinceModel, int pos) {
        positionProvince = pos;
        codeProvince = (provinceModel.getCode() == null ? "" : provinceModel.getCode());
        nameProvince = (provinceModel.getName() == null ? "" : provinceModel.getName());
        resetLowerAreaPicker(1);
        // The next level is fetched right away, so the district sheet opens from the response
        // without a second tap.
        callGetProvincesDistrictsCommunes(codeProvince, 2);
    }

    /**
     * Same as onProvinceSelected one level down: clears commune and village, then fetches communes
     * by the new district code.
     */
    private void onDistrictSelected(ProvinceModel provinceModel, int pos) {
        positionDistrict = pos;
        codeDistrict = (provinceModel.getCode() == null ? "" : provinceModel.getCode());
        nameDistrict = (provinceModel.getName() == null ? "" : provinceModel.getName());
        resetLowerAreaPicker(2);
        callGetProvincesDistrictsCommunes(codeDistrict, 3);
    }

    /**
     * Clears the village level and fetches villages by the new commune code.
     */
    private void onCommuneSelected(ProvinceModel provinceModel, int pos) {
        positionCommune = pos;
        codeCommune = (provinceModel.getCode() == null ? "" : provinceModel.getCode());
        nameCommune = (provinceModel.getName() == null ? "" : provinceModel.getName());
        resetLowerAreaPicker(3);
        callGetProvincesDistrictsCommunes(codeCommune, 4);
    }

    /**
     * Last level: nothing to reset or fetch; the keyboard opens on the address detail field
     * instead.
     */
    private void onVillageSelected(ProvinceModel provinceModel, int pos) {
        positionVillage = pos;
        codeVillage = (provinceModel.getCode() == null ? "" : provinceModel.getCode());
        nameVillage = (provinceModel.getName() == null ? "" : provinceModel.getName());
        Utilities.showKeyboard(addressDetailEditText, getViewContext());
    }

    private void resetLowerAreaPicker(int selectedItem) {
        // Falls through on purpose: a change at one level also clears every level below it.
        switch (selectedItem) {
            // Example: 2 clears communes and villages, 1 also clears districts. Any other value,
            // such as 4, clears nothing.
            case 1:
                resetProvince();
            case 2:
                resetDistrict();
            case 3:
                resetCommune();
                break;
        }
    }

    /**
     * Clears the district level: code, label, list and position. Called when the province changes.
     */
    private void resetProvince() {
        codeDistrict = "";
        districtTextView.setText("");
        listDistricts.clear();
        positionDistrict = -1;
    }

    /**
     * Clears the commune level: code, label, list and position.
     */
    private void resetDistrict() {
        codeCommune = "";
        wardsTextView.setText("");
        listCommunes.clear();
        positionCommune = -1;
    }

    /**
     * Clears the village level: code, label, list and position.
     */
    private void resetCommune() {
        codeVillage = "";
        hamletTextView.setText("");
        listVillages.clear();
        positionVillage = -1;
    }

    /**
     * Acts only when the host is InternetTVActivity; under any other host it does nothing.
     */
    private void goToShopPackage() {
        if (getActivity() instanceof InternetTVActivity) {
            ((InternetTVActivity) getActivity()).goToShopPackage();
        }
    }

    /**
     * Debt check passed: the survey request last built by updateBtnStatus is sent next.
     */
    public void onCheckDebitByIdNoSuccess() {
        mPresenter.getSurveyOnLine(surveyOnlineRequest);
    }

    /**
     * The server message goes into the debt popup, whose agree button leads to login or to the
     * top-up screen.
     */
    public void onCheckDebitByIdNoFail(String message) {
        showPopupDebit(message);
    }

    public void onGetSurveyOnLineSuccess(MVSurveyOnlineResponse surveyOnlineResponse) {
        // Missing data or a missing order code gives an empty string, which saveOrderCode stores
        // as is.
        String orderCode = surveyOnlineResponse.getData() != null && !StringUtils.isNullOrEmpty(surveyOnlineResponse.getData().getOrderCode())
                ? surveyOnlineResponse.getData().getOrderCode() : "";

        saveOrderCode(orderCode);

        // surveyOnline "1" moves on to the profile-update step; any other value, or no data at
        // all, shows the result popup.
        if (surveyOnlineResponse.getData() != null && "1".equals(surveyOnlineResponse.getData().getSurveyOnline())) {
            mPresenter.pushViewUpdateProfile();
        } else {
            showSurveyPopup(surveyOnlineResponse);
            // A draft order is kept only for a logged-in user, saved under the order code stored
            // just above.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                saveDraftOrder(orderCode);
            }
        }
    }

    /**
     * Any previous popup is closed first. Error code 99 is handled only when surveyOnline is "0".
     * Any other 99 response, including one without data, closes the popup and
     * shows nothing. Other codes show a warning with retry and support buttons, with a title line
     * when the server sent one.
     */
    public void onGetSurveyOnLineFail(MVSurveyOnlineResponse surveyOnlineResponse) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (surveyOnlineResponse.getErrorCode() != 99) {
            MVSurveyOnlineData data = surveyOnlineResponse.getData();
            if (data != null && !StringUtils.isNullOrEmpty(data.getTitle())) {
                dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40,
                                R.drawable.ic_warning_red_xml, Gravity.CENTER)
                        .appendText(data.getTitle(), com.sellania.vietteldiscovery.R.dimen.size_16sp,
                                TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                        .appendMargin(16)
                        .appendText(surveyOnlineResponse.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                                TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                        .appendMargin(24)
                        .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_re_update_btn),
                                getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_support_btn), this, ID_RESET, ID_SUPPORT_STAFF, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                        .appendMargin(32)
                        .build();
            } else {
                dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 25,
                                R.drawable.ic_warning_red_xml, Gravity.CENTER_VERTICAL | Gravity.RIGHT)
                        .appendText(surveyOnlineResponse.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                                TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                        .appendMargin(23)
                        .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_re_update_btn),
                                getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_support_btn), this, ID_RESET, ID_SUPPORT_STAFF, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                        .appendMargin(20)
                        .build();
            }
            // Taps outside are ignored, so the popup closes only through its retry or support
            // button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (surveyOnlineResponse.getErrorCode() == 99 && surveyOnlineResponse.getData() != null
                && "0".equals(surveyOnlineResponse.getData().getSurveyOnline())) {
            showSurveyPopupErrorCode99(surveyOnlineResponse);
        }
    }

    /**
     * Both the popup's home button and its close icon lead to the shop package list.
     */
    public void onOmiOrderSuccess(String message) {
        showPopupOmiOrderSuccess(message, view -> goToShopPackage());
    }

    /**
     * Order failure only shows the server message; the form stays as it is.
     */
    public void onOmiOrderFail(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A flag on the host activity asks for the top-up screen on return. It is cleared right
        // after opening, so it fires only once.
        if (getActivity() instanceof InternetTVActivity) {
            if (((InternetTVActivity) getActivity()).isOpenNDialogNapTien()) {
                openNDialogNapTien();
                ((InternetTVActivity) getActivity()).setOpenNDialogNapTien(false);
            }
        }
    }

    /**
     * Precondition: dataItemList is set, has an entry at indexParent, and that entry's type is
     * non-null, since toUpperCase is called on it.
     */
    private void setPackageInfo(MVListItem data, int indexParent, int indexChild) {
        this.data = data;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.packageCode = data.getPackageCode();
        this.telecomServiceId = data.getTelecomServiceId();
        // Case-insensitive match: "television" also gets the TV icon; every other type gets the
        // internet icon.
        if ("TELEVISION".equals(dataItemList.get(indexParent).getType().toUpperCase())) {
            packageDataImageView.setImageResource(R.drawable.ic_television_dk_tbcd_new);
        } else {
            packageDataImageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel_dk_tbcd_new);
        }
        if (!StringUtils.isNullOrEmpty(data.getPackageName())) {
            namePackageTextView.setText(data.getPackageName());
            namePackageTextView.setVisibility(View.VISIBLE);
        } else {
            namePackageTextView.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(data.getDesc())) {
            mbpsTextView.setText(data.getDesc());
            mbpsTextView.setVisibility(View.VISIBLE);
        } else {
            mbpsTextView.setVisibility(View.GONE);
        }
        // Price rules: with both prices, for example base 200000 and promotion 150000, the
        // promotion is shown and the base appears struck through. Base alone is shown with the
        // second line hidden. Neither price hides the whole price block.
        if (data.getBasePrice() != null && !"".equals(data.getBasePrice())) {
            priceView.setVisibility(View.VISIBLE);
            if (data.getPromotionPrice() != null && !"".equals(data.getPromotionPrice())) {
                UtilsTTC.setPrice(priceDataTextView, data.getPromotionPrice(), "đ/tháng");
                UtilsTTC.setPrice(pricePercentTextView, data.getBasePrice(), "đ/tháng");
                pricePercentTextView.setPaintFlags(pricePercentTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                UtilsTTC.setPrice(priceDataTextView, data.getBasePrice(), "đ/tháng");
                pricePercentTextView.setVisibility(View.GONE);
            }
        } else {
            if (data.getPromotionPrice() != null && !"".equals(data.getPromotionPrice())) {
                UtilsTTC.setPrice(priceDataTextView, data.getPromotionPrice(), "đ/tháng");
                UtilsTTC.setPrice(pricePercentTextView, data.getBasePrice(), "đ/tháng");
                pricePercentTextView.setPaintFlags(pricePercentTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceView.setVisibility(View.GONE);
                pricePercentTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the form into the customer part of the presenter's e-signature model, creating the
     * model or the customer object when missing, then stores the model back on the presenter.
     */
    private void saveCusInfo() {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel() == null ? new MVInternetTvESignatureModel() : mPresenter.getESignatureModel();
        MVCusInfoModel cusInfoModel = eSignatureModel.getCusInfoModel() == null ? new MVCusInfoModel() : eSignatureModel.getCusInfoModel();

        cusInfoModel.setCusName(String.valueOf(fullNameEditText.getText()));
        cusInfoModel.setCusPhone(String.valueOf(phoneEditText.getText()));
        cusInfoModel.setIdNo(String.valueOf(identityNumberEditText.getText()));
        // The full address is the detail text followed by the village, commune, district and
        // province names, joined by mergeAddr.
        cusInfoModel.setAddress(mergeAddr(String.valueOf(addressDetailEditText.getText()),
                nameVillage, nameCommune, nameDistrict, nameProvince));
        cusInfoModel.setDetailAdd(String.valueOf(addressDetailEditText.getText()));
        // Station is the village code when one is chosen, otherwise the commune code.
        cusInfoModel.setStation(!StringUtils.isNullOrEmpty(codeVillage) ? codeVillage : codeCommune);

        eSignatureModel.setCusInfoModel(cusInfoModel);
        mPresenter.setESignatureModel(eSignatureModel);
    }

    /**
     * Copies the trimmed name and phone into the shipping model of an existing setting address;
     * with no setting address, nothing changes.
     */
    private void saveCustomerInfoToShippingModel() {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel != null && eSignatureModel.getSettingAddress() != null) {
            MVSelectedAddressModel selectedAddressModel = eSignatureModel.getSettingAddress();
            if (selectedAddressModel != null && selectedAddressModel.getShippingModel() != null) {
                ShippingModel shippingModel = eSignatureModel.getSettingAddress().getShippingModel();
                shippingModel.setShipPhone(phoneEditText.getText().toString().trim());
                shippingModel.setShipName(fullNameEditText.getText().toString().trim());
                selectedAddressModel.setShippingModel(shippingModel);
            }
            eSignatureModel.setSettingAddress(selectedAddressModel);
        }
    }

    /**
     * Runs from the support button of the survey failure popup. It builds an order from the
     * customer data that saveCusInfo already stored in the model, plus the current identity field.
     */
    private void sendSupport() {
        MVInternetTvESignatureModel model =
                mPresenter.getESignatureModel() == null ? new MVInternetTvESignatureModel() : mPresenter.getESignatureModel();

        String token = UserModel.loadData(getViewContext()).getToken();
        String detailAdd = model.getCusInfoModel().getDetailAdd();
        String station = model.getCusInfoModel().getStation();
        String cusPhone = model.getCusInfoModel().getCusPhone();
        String cusName = model.getCusInfoModel().getCusName();
        LineOldModel lineOldModel = model.getLineOld();

        MVCustomerRequest customerRequest = new MVCustomerRequest(cusName,
                identityNumberEditText.getText().toString(), detailAdd, station, lineOldModel);
        String serviceGroupType = model.getSelectedServiceGroupType();
        MVListItem listItem = model.getSelectedPackage();

        // The address and area arguments come from the fields set by initData, not from the
        // pickers.
        MVOmiOrderRequest omiOrderRequest = new MVOmiOrderRequest(token, "0", detailAddress,
                savedAreaCode, cusPhone, cusName, "1", customerRequest, listItem, serviceGroupType.toUpperCase());
        if (mReferralCodeEditText != null && mReferralCodeEditText.getText() != null) {
            omiOrderRequest.setInviteCode(mReferralCodeEditText.getText().toString().trim());
        }
        // No token selects callOmiOrderV2, a token selects callOmiOrder; either result comes back
        // through onOmiOrderSuccess or onOmiOrderFail.
        if (StringUtils.isNullOrEmpty(token)) {
            mPresenter.callOmiOrderV2(omiOrderRequest);
        } else {
            mPresenter.callOmiOrder(omiOrderRequest);
        }
    }

    /**
     * Launches AppFeatureActivity with the feature key and EXTRA_IS_PAY_BILL_FLOW set to true;
     * with no context, nothing is started.
     */
    private void openNDialogNapTien() {
        Intent mIntent = new Intent(getActivity(), AppFeatureActivity.class);
        mIntent.putExtra("KEY_APP_FEATURE", "nap_tien");
        mIntent.putExtra(EXTRA_IS_PAY_BILL_FLOW, true);
        if (getContext() != null) {
            getContext().startActivity(mIntent);
        }
    }

    /**
     * Used when the debt popup is accepted without a token; the result comes back in
     * onActivityResult under REQUEST_CODE_LOGIN.
     */
    private void openLoginScreen() {
        Intent intent = new Intent(getActivity(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("extra_is_flow_pay_debit", true);
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, login and home-service events are posted on the default
        // EventBus before the next step is chosen.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());

            // With an internal flag of 0, the main screen switches to its tab and shows the
            // external-account debt popup, and this activity finishes. Any other value opens the
            // top-up screen from here.
            if (UserModel.loadData(getActivity()).getIsViettelInternal() == 0) {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().viettelIdFragment != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                    NMainActivity.getInstance().viettelIdFragment.showPopupDebitExternalAccount();
                }
                if (getActivity() != null && getActivity() instanceof InternetTVActivity) {
                    getActivity().finish();
                }
            } else {
                openNDialogNapTien();
            }
        }
    }

    /**
     * Hands the phone field to UtilsTTC with the digit set and the bounds 9 and 12. Continue uses
     * it, and its result is passed to the package screen.
     */
    private boolean isValidPhoneNumber() {
        return UtilsTTC.isValidTextView(phoneEditText,
                "0123456789", 9, 12);
    }

    /**
     * Required: non-blank name, phone, province, district and commune labels, plus a valid
     * identity number. Village, address detail and phone format are not part of this check.
     */
    private boolean isValidAllFields() {
        return (fullNameEditText.getText() != null && !StringUtils.isNullOrEmpty(
                fullNameEditText.getText().toString().trim()))
                && (phoneEditText.getText() != null && !StringUtils.isNullOrEmpty(
                phoneEditText.getText().toString().trim()))
                && (provinceTextView.getText() != null && !StringUtils.isNullOrEmpty(
                provinceTextView.getText().toString().trim()))
                && (districtTextView.getText() != null && !StringUtils.isNullOrEmpty(
                districtTextView.getText().toString().trim()))
                && (wardsTextView.getText() != null && !StringUtils.isNullOrEmpty(
                wardsTextView.getText().toString().trim()))
                && isValidCmnd;
    }

    /**
     * Runs after every field edit and address pick, so surveyOnlineRequest always reflects the
     * last form that passed.
     */
    private void updateBtnStatus() {
        if (isValidAllFields()) {
            saveCusInfo();
            saveCustomerInfoToShippingModel();
            MVInternetTvESignatureModel model =
                    mPresenter.getESignatureModel() == null ? new MVInternetTvESignatureModel() : mPresenter.getESignatureModel();
            String detailAdd = model.getCusInfoModel().getDetailAdd();
            String station;
            String isdn;
            // Without moreService, station comes from the form; with it, station is the service's
            // area code and isdn is its number.
            if (moreService.isEmpty()) {
                station = model.getCusInfoModel().getStation();
                isdn = "";
            } else {
                station = model.getServiceUsedModel().getArea_code();
                isdn = model.getServiceUsedModel().getIsdn();
            }
            String cusName = model.getCusInfoModel().getCusName();
            LineOldModel lineOldModel = model.getLineOld();

            MVCustomerRequest customerRequest = new MVCustomerRequest(cusName, identityNumberEditText.getText().toString(), detailAdd, station, lineOldModel);
            // The area code, detail address and package codes come from initData and
            // setPackageInfo; the referral code is read, trimmed, at this moment.
            surveyOnlineRequest = new MVSurveyOnlineRequest(UserModel.loadData(getViewContext()).getToken(), savedAreaCode, data.getResultType(), customerRequest, fullNameEditText.getText().toString(), phoneEditText.getText().toString(),
                    detailAddress, packageCode, code, telecomServiceId, ScreenHelpers.trimmedText(mReferralCodeEditText), isdn);
            continueButton.statusActive();
        } else {
            continueButton.statusDisableNew();
        }
    }

    /**
     * With autoFill true, the number is marked valid whatever its text. Otherwise it is valid only
     * if UtilsTTC.isValidString accepts it over the digit set with length argument 9 or with 12; a
     * failure on both shows the warning icon and clears the flag.
     */
    private void updateHintIconStatus(boolean autoFill, String value) {
        if (!autoFill && !UtilsTTC.isValidString(value, "0123456789", 9) && !UtilsTTC.isValidString(value, "0123456789", 12)) {
            hintIconCmndImageView.setImageResource(R.drawable.ic_validate_warning);
            isValidCmnd = false;
        } else {
            hintIconCmndImageView.setImageResource(R.drawable.ic_validate_valid);
            isValidCmnd = true;
        }
    }

    /**
     * Locks or unlocks name, identity and phone together; the pencil icons follow the same state.
     */
    private void updateStatusCustomerInfoFields(boolean autoFill) {
        fullNameEditText.setClickable(!autoFill);
        fullNameEditText.setFocusable(!autoFill);
        fullNameEditText.setLongClickable(!autoFill);
        fullNameEditText.setFocusableInTouchMode(!autoFill);
        fullNameEditText.setHideClose(!autoFill);
        editNameImageView.setVisibility(autoFill ? View.GONE : View.VISIBLE);

        identityNumberEditText.setClickable(!autoFill);
        identityNumberEditText.setFocusable(!autoFill);
        identityNumberEditText.setLongClickable(!autoFill);
        identityNumberEditText.setFocusableInTouchMode(!autoFill);
        identityNumberEditText.setHideClose(!autoFill);

        phoneEditText.setClickable(!autoFill);
        phoneEditText.setFocusable(!autoFill);
        phoneEditText.setLongClickable(!autoFill);
        phoneEditText.setFocusableInTouchMode(!autoFill);
        phoneEditText.setHideClose(!autoFill);
        editPhoneImageView.setVisibility(autoFill ? View.GONE : View.VISIBLE);
    }

    /**
     * Logged in: fields come from the service-used model when one exists, otherwise from the
     * profile, and the identity number is then forced valid. Not logged in: fields stay empty
     * unless moreService is set and a service-used model exists.
     */
    private void autoFillCustomerInformations() {
        if (UserModel.loadData(getViewContext()) != null) {
            userModel = UserModel.loadData(getViewContext());
            if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
                if (mPresenter.getESignatureModel().getServiceUsedModel() != null) {
                    ServiceUsedModel serviceUsedModel = mPresenter.getESignatureModel().getServiceUsedModel();
                    fullNameEditText.setText(serviceUsedModel.getCustName());
                    identityNumberEditText.setText(serviceUsedModel.getIdNo());
                    fillAddress(serviceUsedModel);
                } else {
                    fullNameEditText.setText(Utils.isNullOrEmpty(userModel.getFullName()) ? "" : userModel.getFullName());
                    identityNumberEditText
                            .setText(Utils.isNullOrEmpty(userModel.getIdentification()) ? "" : userModel.getIdentification());
                    // For mobile accounts the phone is the account number, otherwise the contract
                    // phone; empty when the chosen value is missing.
                    String contractPhone = "";
                    if (userModel.isDiDongAccount()) {
                        if (!Utils.isNullOrEmpty(userModel.getPhoneNumber())) {
                            contractPhone = userModel.getPhoneNumber();
                        }
                    } else {
                        if (!Utils.isNullOrEmpty(userModel.getContractPhone())) {
                            contractPhone = userModel.getContractPhone();
                        }
                    }
                    phoneEditText.setText(contractPhone);
                }
                // Runs after setText, whose watcher has already judged the number by its content;
                // this call overrides that result and marks it valid. A later edit of the field
                // judges it again.
                updateHintIconStatus(true, "");
                if (moreService.isEmpty()) {
                    identityNumberEditText.setEnabled(true);
                    identityNumberEditText.setClickable(true);
                    identityNumberEditText.setFocusable(true);
                    identityNumberEditText.setLongClickable(true);
                    identityNumberEditText.setFocusableInTouchMode(true);
                    fullNameEditText.setAlreadyHasClear(false);
                    identityNumberEditText.setAlreadyHasClear(false);
                    phoneEditText.setAlreadyHasClear(false);
                } else {
                    llFullName.setPadding(0, 0, 0, 0);
                    llNumberPhone.setPadding(0, 0, 0, 0);
                    fullNameEditText.setEnabled(false);
                    phoneEditText.setEnabled(true);
                    identityNumberEditText.setEnabled(false);
                    fullNameEditText.setAlreadyHasClear(false);
                    identityNumberEditText.setAlreadyHasClear(false);
                    phoneEditText.setAlreadyHasClear(false);
                    editNameImageView.setVisibility(View.GONE);
                    editPhoneImageView.setVisibility(View.GONE);
                    hintIconCmndImageView.setVisibility(View.GONE);
                }
            } else {
                if (moreService.isEmpty()) {
                    identityNumberEditText.setEnabled(true);
                    identityNumberEditText.setClickable(true);
                    identityNumberEditText.setFocusable(true);
                    identityNumberEditText.setLongClickable(true);
                    identityNumberEditText.setFocusableInTouchMode(true);
                } else {
                    // For a guest in moreService mode, fields fill and lock only when a
                    // service-used model exists; otherwise they are left untouched.
                    ServiceUsedModel serviceUsedModel = mPresenter.getESignatureModel().getServiceUsedModel();
                    if (serviceUsedModel != null) {
                        fullNameEditText.setText(serviceUsedModel.getCustName());
                        identityNumberEditText.setText(serviceUsedModel.getIdNo());
                        llFullName.setPadding(0, 0, 0, 0);
                        llNumberPhone.setPadding(0, 0, 0, 0);
                        fullNameEditText.setEnabled(false);
                        identityNumberEditText.setEnabled(false);
                        fullNameEditText.setAlreadyHasClear(false);
                        identityNumberEditText.setAlreadyHasClear(false);
                        editNameImageView.setVisibility(View.GONE);
                        editPhoneImageView.setVisibility(View.GONE);
                        hintIconCmndImageView.setVisibility(View.GONE);
                        fillAddress(serviceUsedModel);
                    }
                }
            }
        }
    }

    /**
     * Shows the service address as fixed labels and disables every address control and the detail
     * field.
     */
    private void fillAddress(ServiceUsedModel serviceUsedModel) {
        provinceLayout.setEnabled(false);
        districtLayout.setEnabled(false);
        communeLayout.setEnabled(false);
        villageLayout.setEnabled(false);
        provinceTextView.setEnabled(false);
        districtTextView.setEnabled(false);
        wardsTextView.setEnabled(false);
        hamletTextView.setEnabled(false);

        // Only the labels are set here; the code and name fields read by saveCusInfo and mergeAddr
        // keep whatever values they already had.
        provinceTextView.setText(serviceUsedModel.getProvinceName());
        districtTextView.setText(serviceUsedModel.getDistrictName());
        wardsTextView.setText(serviceUsedModel.getPrecinctName());
        hamletTextView.setText(serviceUsedModel.getStreetBlockName());
        addressDetailEditText.setText(serviceUsedModel.getDeploy_add());
        addressDetailEditText.setEnabled(false);
        addressDetailEditText.setAlreadyHasClear(false);
    }

    /**
     * Each watcher runs updateBtnStatus on every change, so the continue button and survey request
     * follow the form as the user types.
     */
    private void setEventEditTexts() {
        fullNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshBtnStatus(MVInputInforCustomerFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshBtnStatus(MVInputInforCustomerFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        identityNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null text object clears the flag instead of validating.
                if (identityNumberEditText.getText() != null) {
                    refreshHintIconStatus(MVInputInforCustomerFragment.this, identityNumberEditText.getText().toString());
                } else {
                    clearValidCmnd(MVInputInforCustomerFragment.this);
                }
                refreshBtnStatus(MVInputInforCustomerFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressDetailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshBtnStatus(MVInputInforCustomerFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * On change, the survey request is rebuilt with the new code. After the change, the code is
     * also stored in the referral model, creating the e-signature or referral model when absent.
     */
    private void fillInviteCode() {
        mReferralCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshBtnStatus(MVInputInforCustomerFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
                if (eSignatureModel == null) {
                    eSignatureModel = new MVInternetTvESignatureModel();
                }
                if (eSignatureModel.getReferralModel() == null) {
                    eSignatureModel.setReferralModel(new MVReferralModel(s.toString()));
                } else {
                    eSignatureModel.getReferralModel().setCode(s.toString());
                }
                mPresenter.setESignatureModel(eSignatureModel);
            }
        });
    }

    /**
     * Restores an earlier address from the e-signature model one level at a time; each lower level
     * is restored only if the level above was found in its list. With no stored address, or with
     * moreService set, only provinces are preloaded.
     */
    public void setSelectedAddress() {
        if (moreService.isEmpty()) {
            if (mPresenter != null && mPresenter.getESignatureModel() != null && mPresenter.getESignatureModel().getSettingAddress() != null) {
                MVSelectedAddressModel selectedAddressModel = mPresenter.getESignatureModel().getSettingAddress();
                ShippingModel shippingModel = selectedAddressModel.getShippingModel();
                listProvinces.clear();
                listProvinces.addAll(selectedAddressModel.getListProvinces());
                codeProvince = shippingModel.getProvinceCode();
                // -1 from findIndexByCode means the stored code is not in the list, which stops
                // the cascade at this level.
                positionProvince = findIndexByCode(listProvinces, codeProvince);
                if (positionProvince >= 0 && positionProvince < listProvinces.size()) {
                    // false prepares the picker with the restored list and row without showing it.
                    openProvincePicker(false);
                    nameProvince = listProvinces.get(positionProvince).getName();
                    provinceTextView.setText(nameProvince);

                    listDistricts.clear();
                    listDistricts.addAll(selectedAddressModel.getListDistricts());
                    codeDistrict = shippingModel.getDistrictCode();
                    positionDistrict = findIndexByCode(listDistricts, codeDistrict);
                    if (positionDistrict >= 0 && positionDistrict < listDistricts.size()) {
                        openDistrictPicker(false);
                        nameDistrict = listDistricts.get(positionDistrict).getName();
                        districtTextView.setText(nameDistrict);

                        listCommunes.clear();
                        listCommunes.addAll(selectedAddressModel.getListCommunes());
                        codeCommune = shippingModel.getPrecinceCode();
                        positionCommune = findIndexByCode(listCommunes, codeCommune);
                        if (positionCommune >= 0 && positionCommune < listCommunes.size()) {
                            openCommunePicker(false);
                            nameCommune = listCommunes.get(positionCommune).getName();
                            wardsTextView.setText(nameCommune);

                            listVillages.clear();
                            listVillages.addAll(selectedAddressModel.getListVillages());
                            codeVillage = shippingModel.getStreetBlockCode();
                            positionVillage = findIndexByCode(listVillages, codeVillage);
                            if (positionVillage >= 0 && positionVillage < listVillages.size()) {
                                openVillagePicker(false);
                                nameVillage = listVillages.get(positionVillage).getName();
                                hamletTextView.setText(nameVillage);
                            }
                        }
                    }
                }
                // The detail text is restored even when the cascade stopped early, then the button
                // state is recomputed.
                addressDetailEditText.setText(shippingModel.getAddress());
                updateBtnStatus();
            } else {
                getProvinces();
            }

        } else {
            getProvinces();
        }
    }

    /**
     * Linear search returning the first entry whose code equals the given one, or -1 for no match
     * or an empty list; the given code must be non-null.
     */
    private int findIndexByCode(ArrayList<ProvinceModel> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    private void handleScrollEditText(UIEditTextCustom editText, TextView labelTextView) {
        // The existing focus listener is kept and called first, so this wrapper adds to it instead
        // of replacing it.
        final View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                // On focus, the cursor moves to the end and the scroll view scrolls over 500 ms to
                // the field's top plus the top of its label's parent.
                if (hasFocus) {
                    editText.setSelection(editText.getText().toString().length());
                    UtilsTTC.scrollContentTo(contentScrollView,
                            editText.getTop() + ((View)labelTextView.getParent()).getTop(), 500L);
                }
            }
        });
        editText.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap on an enabled field that already has focus scrolls to it again.
                if (editText.isEnabled() && editText.hasFocus()) {
                    UtilsTTC.scrollContentTo(contentScrollView,
                            editText.getTop() + ((View)labelTextView.getParent()).getTop(), 500L);
                }
            }
        });
    }

    /**
     * Applies the focus-scroll behaviour to the five text fields, each paired with its label.
     */
    private void handleScrollEditTextWhenFocusChanged() {
        handleScrollEditText(fullNameEditText, fullNameLabelTextView);
        handleScrollEditText(phoneEditText, phoneLabelTextView);
        handleScrollEditText(identityNumberEditText, identityLabelTextView);
        handleScrollEditText(addressDetailEditText, addressDetailLabelTextView);
        handleScrollEditText(mReferralCodeEditText, referralCodeLabelTextView);
    }

    /**
     * The benefit note comes from shared preferences, under one key for logged-in users and
     * another for guests, and defaults to empty.
     */
    private void handleReferralCode() {
        UserModel userModel = UserModel.loadData(getActivity());
        SharedPref mSharedPref = new SharedPref(getContext());
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(userModel.getToken())) {
            mNotifyInputInviteCodeTextView.setText(mSharedPref.getString(GEMConstants.INVITE_FTTH_BENIFIT_INFORMATION, ""));
        } else {
            mNotifyInputInviteCodeTextView.setText(mSharedPref.getString(GEMConstants.NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION, ""));
        }
        // A referral code held by NormalNotificationDialogFragment locks the field to that code,
        // greys it, and stores it in the referral model.
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(NormalNotificationDialogFragment.referralcode)) {
            mReferralCodeEditText.setEnabled(false);
            mReferralCodeEditText.setHideClose(false);
            mReferralCodeEditText.setText(NormalNotificationDialogFragment.referralcode);
            mReferralCodeEditText.setTextColor(getResources().getColor(R.color.color_B5B4B4));
            if (eSignatureModel.getReferralModel() == null) {
                eSignatureModel.setReferralModel(new MVReferralModel(NormalNotificationDialogFragment.referralcode));
            } else {
                eSignatureModel.getReferralModel().setCode(NormalNotificationDialogFragment.referralcode);
            }
            mPresenter.setESignatureModel(eSignatureModel);
        } else {
            mReferralCodeEditText.setEnabled(true);
            mReferralCodeEditText.setHideClose(true);
            mReferralCodeEditText.setTextColor(getResources().getColor(R.color.color_727272));
        }
        // The watcher is attached after setText, so the prefilled code does not pass through it;
        // the model was updated directly above.
        fillInviteCode();
    }

    /**
     * Joins the non-empty parts with ", ", skipping null or empty ones. Example: detail "12 A",
     * village null, commune "C", district "D" and province "" give "12 A, C, D"; all empty gives
     * "".
     */
    private String mergeAddr(String detailAdd, String nameVillage, String nameCommune, String nameDistrict, String nameProvince) {
        StringBuilder addr = new StringBuilder();
        // isFirst stays true until a part is written, so the first part present never gets a
        // leading separator.
        boolean isFirst = true;
        if (detailAdd != null && detailAdd.length() > 0) {
            addr.append(detailAdd);
            isFirst = false;
        } else  {
            isFirst = true;
        }
        if (nameVillage != null && nameVillage.length() > 0) {
            if (isFirst) {
                addr.append(nameVillage);
                isFirst = false;
            } else {
                addr.append(", ").append(nameVillage);
            }
        }
        if (nameCommune != null && nameCommune.length() > 0) {
            if (isFirst) {
                addr.append(nameCommune);
                isFirst = false;
            } else {
                addr.append(", ").append(nameCommune);
            }
        }
        if (nameDistrict != null && nameDistrict.length() > 0) {
            if (isFirst) {
                addr.append(nameDistrict);
                isFirst = false;
            } else {
                addr.append(", ").append(nameDistrict);
            }
        }
        if (nameProvince != null && nameProvince.length() > 0) {
            if (isFirst) {
                addr.append(nameProvince);
            } else {
                addr.append(", ").append(nameProvince);
            }
        }
        return addr.toString();
    }

    /**
     * Saves a draft built from the current e-signature model, under the order code, into the
     * stored user data.
     */
    private void saveDraftOrder(String orderCode) {
        MVDraftOrderESignatureModel draftOrderESignatureModel = new MVDraftOrderESignatureModel(orderCode);
        draftOrderESignatureModel.initData(mPresenter.getESignatureModel());
        UserModel.saveDraftOrderESignature(getViewContext(), draftOrderESignatureModel);
    }

    /**
     * Enter moves along name, phone, identity, then to the province layout.
     */
    private void setupEnterClicked() {
        UtilsTTC.setupEnterClicked(fullNameEditText, phoneEditText, getActivity());
        UtilsTTC.setupEnterClicked(phoneEditText, identityNumberEditText, getActivity());
        UtilsTTC.setupEnterClicked(identityNumberEditText, provinceLayout, getActivity());
        // Address detail leads on to the referral field only while that field is enabled; it is
        // disabled when a referral code was prefilled.
        if (mReferralCodeEditText.isEnabled()) {
            UtilsTTC.setupEnterClicked(addressDetailEditText, mReferralCodeEditText, getActivity());
        } else {
            UtilsTTC.setupEnterClicked(addressDetailEditText, null, getActivity());
        }
        UtilsTTC.setupEnterClicked(mReferralCodeEditText, null, getActivity());
    }

    /**
     * Stores the order code in the model, with null turned into an empty string.
     */
    private void saveOrderCode(String orderCode) {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        if (!StringUtils.isNullOrEmpty(orderCode)) {
            eSignatureModel.setOrderCode(orderCode);
        } else {
            eSignatureModel.setOrderCode("");
        }
        mPresenter.setESignatureModel(eSignatureModel);
    }

    /**
     * Preloads provinces with no progress dialog and no picker, so the first province tap can open
     * at once. Offline, it only shows a toast and leaves isLoadingApi unset; on error it shows a
     * toast.
     */
    public void getProvinces() {
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Set before the request and cleared in both callbacks, so picker taps stay blocked until
        // the answer arrives.
        isLoadingApi = true;
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), null, new CommonCallback<ProvinceResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    listProvinces.clear();
                    listProvinces.addAll(response.body().getData());
                }
                clearLoadingApi(MVInputInforCustomerFragment.this);
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(MVInputInforCustomerFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                clearLoadingApi(MVInputInforCustomerFragment.this);
            }
        });
    }

    /**
     * Fetches the children of the given code and fills the list chosen by typeId, then opens that
     * picker. Offline, it shows a toast and sends nothing.
     */
    public void callGetProvincesDistrictsCommunes(String code, int typeId) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        isLoadingApi = true;
        // The progress dialog is dismissed in both callbacks, next to clearing the loading flag.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), code, new CommonCallback<ProvinceResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    // 1 fills provinces, 2 districts, 3 communes, and any other value villages.
                    if (1 == typeId) {
                        listProvinces.clear();
                        listProvinces.addAll(response.body().getData());
                        openProvincePicker(true);
                    } else if (2 == typeId) {
                        listDistricts.clear();
                        listDistricts.addAll(response.body().getData());
                        openDistrictPicker(true);
                    } else if (3 == typeId) {
                        listCommunes.clear();
                        listCommunes.addAll(response.body().getData());
                        openCommunePicker(true);
                    } else {
                        listVillages.clear();
                        listVillages.addAll(response.body().getData());
                        openVillagePicker(true);
                    }
                }
                clearLoadingApi(MVInputInforCustomerFragment.this);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                clearLoadingApi(MVInputInforCustomerFragment.this);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Static forwarder used by the package-change listener to reach the private setPackageInfo.
     */
    public static void applyPackageInfo(MVInputInforCustomerFragment mvInputInforCustomerFragment, MVListItem data, int indexParent, int indexChild) {
        mvInputInforCustomerFragment.setPackageInfo(data, indexParent, indexChild);
    }

    /**
     * Static forwarder used by the identity watcher; it always validates by content, never in
     * autofill mode.
     */
    public static void refreshHintIconStatus(MVInputInforCustomerFragment mvInputInforCustomerFragment, String text) {
        mvInputInforCustomerFragment.updateHintIconStatus(false, text);
    }

    private static void clearValidCmnd(MVInputInforCustomerFragment mvInputInforCustomerFragment) {
        mvInputInforCustomerFragment.isValidCmnd = false;
    }

    /**
     * Static forwarder used by the watchers and the package-change listener to reach
     * updateBtnStatus.
     */
    public static void refreshBtnStatus(MVInputInforCustomerFragment mvInputInforCustomerFragment) {
        mvInputInforCustomerFragment.updateBtnStatus();
    }

    /**
     * Called from both network callbacks, on success and on error alike.
     */
    private static void clearLoadingApi(MVInputInforCustomerFragment mvInputInforCustomerFragment) {
        mvInputInforCustomerFragment.isLoadingApi = false;
    }

    /**
     * Shared by the popups: each dismisses the current one before building its own, and
     * onClick(int) dismisses it before acting on a button.
     */
    Dialog dialog;

    /**
     * Debt popup with a fixed title, the server message and a single agree button, which leads to
     * ID_AGREE_POPUP_DEBIT.
     */
    private void showPopupDebit(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40,
                        R.drawable.ic_warning_red_xml, Gravity.CENTER)
                .appendText(getResources().getString(R.string.title_mesage), com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(15)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                .appendMargin(24)
                .appendButtonWithTypeFace(getResources().getString(R.string.update_profile_agree_btn), this, ID_AGREE_POPUP_DEBIT, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Success-style popup built from the survey response: the title, when present, goes above the
     * message, followed by a support line. Its done button sends ID_SURVEY_DONE.
     */
    private void showSurveyPopup(MVSurveyOnlineResponse surveyOnlineResponse) {
        if (dialog != null)
            dialog.dismiss();
        MVSurveyOnlineData surveyOnlineResponseData = surveyOnlineResponse.getData();
        if (surveyOnlineResponseData != null && !StringUtils.isNullOrEmpty(surveyOnlineResponseData.getTitle())) {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32,
                            R.drawable.ic_success_invite_buy_package_new, Gravity.CENTER)
                    .appendText(surveyOnlineResponseData.getTitle(), com.sellania.vietteldiscovery.R.dimen.size_16sp,
                            TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(surveyOnlineResponse.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(16)
                    .appendText(getString(R.string.vtpay_pay_failed_contact_support), R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.input_infor_done_btn), this, ID_SURVEY_DONE, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();
        } else {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32,
                            R.drawable.ic_success_invite_buy_package_new, Gravity.CENTER_VERTICAL)
                    .appendText(surveyOnlineResponse.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(16)
                    .appendText(getString(R.string.vtpay_pay_failed_contact_support), R.dimen.text_size_10sp,
                            TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.input_infor_done_btn), this, ID_SURVEY_DONE, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The home button uses id 3, handled together with ID_HOME; the close icon runs the given
     * listener.
     */
    private void showPopupOmiOrderSuccess(String message, View.OnClickListener click) {
        if (dialog != null)
            dialog.dismiss();
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32,
                        R.drawable.ic_success_invite_buy_package_new, Gravity.CENTER)
                .appendText(getResources().getString(R.string.update_profile_received_request_successfully_title),
                        com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                .appendMargin(16)
                .appendText(getString(R.string.vtpay_pay_failed_contact_support), R.dimen.text_size_10sp,
                        TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .appendButtonWithTypeFace(getResources().getString(R.string.update_profile_home_btn), this, 3, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .setOnClickListenerCloseButton(click)
                .build();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    LinearLayout llFullName;

    LinearLayout llNumberPhone;
    /**
     * Area code handed in as provinceCode by initData; sent in the survey and order requests and
     * passed to the package screen.
     */
    private String savedAreaCode;
    /**
     * Stored from initData and only passed on to the package screen.
     */
    private boolean isHome;
    /**
     * Service groups handed in by initData; indexParent selects the current one.
     */
    private List<MVDataItem> dataItemList;
    TextView txtInforPl;

    @Override
    public void onClick(int whichButton) {
        if (dialog != null)
            dialog.dismiss();
        switch (whichButton) {
            case ID_HOME:
            // home button of the order-success popup
            case 3:
                goToShopPackage();
                break;
            // Retry only closes the popup, leaving the form as it is for another attempt.
            case ID_RESET:
                break;
            case ID_SUPPORT_STAFF:
                sendSupport();
                break;
            // Without a token the login screen opens; with one, the top-up screen opens.
            case ID_AGREE_POPUP_DEBIT:
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    openLoginScreen();
                } else {
                    openNDialogNapTien();
                }
                break;
        }
    }

    /**
     * Shown for error code 99 with surveyOnline "0"; any earlier popup in the shared field is
     * dismissed first.
     */
    private void showSurveyPopupErrorCode99(MVSurveyOnlineResponse surveyOnlineResponse) {
        if (dialog != null)
            dialog.dismiss();
        String content = surveyOnlineResponse.getMessage();

        // This popup lives in a local variable, not the shared field, and closing it leads to the
        // shop package list.
        MVSuccessOrderDialog dialog = new MVSuccessOrderDialog(requireContext(), content) {
            @Override
            public void onCloseSuccessDialog() {
                MVInputInforCustomerFragment.this.goToShopPackage();
            }
        };
        dialog.setAccept("Đồng ý");
        dialog.setTitle("Thông báo");
        dialog.setCancelable(false);
        dialog.show();
    }
}
