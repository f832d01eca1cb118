/*
 * Runs the package-choosing screen for fixed-line internet and TV: a horizontal strip of package
 * groups, a vertical list of the packages in the selected group, and a customer form with name,
 * phone, ID number and referral code. The host first calls initLayout, which loads order and
 * location codes, and then initData, which copies a saved model, fills the form and builds both
 * adapters. The selection is held in positionParent and positionChoosed, and these gate the
 * register button through updateBtnStatus. In home mode, onRegister sends an order request to the
 * presenter directly; otherwise it asks the presenter for an online survey, and the result either
 * moves to the profile step or shows a dialog whose buttons return through onClick(int). The
 * referral code and order code are written into the presenter's e-signature model, which later
 * requests read back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVInternetTVListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVDraftOrderESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVReferralModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvSavedModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Màn hình mua gói cước HM, Truyền hình số
 */
public class InternetTVFragment extends ViewFragment<InternetTVContract.Presenter> implements
        InternetTVContract.View, InternetAdapter.OnClickListener, MVBlockHozizontalAdapter.OnClickBLockHozizontal, InterfaceContract.Button {
    public static final int REQUEST_CODE_DK_HOA_MANG = 0;
    /**
     * onActivityResult handles this request code exactly like request 96: it either finishes the
     * activity or swaps in a new order model and reruns initLayout.
     */
    public static final int REQUEST_CODE_CHI_TIET_GOI_CUOC = 98;

    // native class initialization
    static {
        ngun.uaya(InternetTVFragment.class, 35744, 35744);
    }

    private static final String TAG = InternetTVFragment.class.toString();
    /**
     * The result for this request carries a PackageFilterOptionModel under
     * "SELECTED_PACKAGE_OPTION". That option re-sorts the cached internet and TV lists.
     */
    private static final int FILTER_OPTION_REQUEST = 100;

    /**
     * Name of the group whose packages fill listItemList. sortWhenClickBlockHozizizontal matches
     * it against MVDataItem names with an exact, case-sensitive compareTo.
     */
    private String nameBlockHozizontal = "";
    /**
     * Every package group, copied from the saved model in initData and indexed by positionParent.
     * It is a separate list from mListdataItem, which keeps the saved model's own reference.
     */
    private List<MVDataItem> dataItemList = new ArrayList<>();
    /**
     * The same list instance is handed to InternetAdapter, so it is cleared and refilled in place.
     * Replacing it with a new list would leave the adapter showing stale items.
     */
    private List<MVListItem> listItemList = new ArrayList<>();
    private List<TelevisionModel> mTVModels = new ArrayList<>();
    private List<TelevisionModel> mTVModelsLimit = new ArrayList<>();
    /**
     * Rebuilt by renderInternetView from mInternetModelsLimit, keeping at most three entries.
     */
    private List<InterNetModel> mIntenetModels = new ArrayList<>();
    /**
     * renderInternetView prepends to this list on each call, and the filter result sorts it in
     * place.
     */
    private List<InterNetModel> mInternetModelsLimit = new ArrayList<>();
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    private ArrayList<ProvinceModel> districks;
    private String codeDistrickCheck;
    private ArrayList<ProvinceModel> communes;
    private String codeProvinceCheck;
    private String codeProvince = "";
    private String codeDistrick = "";
    private String codeCommune = "";
    private String codeVillage = "";
    private String detailAddress = "";
    /**
     * A value of -1 means no district, commune or province has been picked yet. mPositionCommunes
     * is passed to the commune picker as its preselected row.
     */
    private int mPositionDistrict = -1;
    private int mPositionCommunes = -1;
    private int mPositionProvince = -1;
    /**
     * Taken from the saved model. onRegister sends it in non-home mode, and onChangeCdt rewrites
     * its package and CDT fields.
     */
    private MVSurveyOnlineRequest mSurveyOnlineRequest;
    /**
     * Becomes true when the ID text is 9 or 12 characters long, or when the ID comes from
     * serviceUsedModel. When btnStatusActive is null, it is one of the conditions for enabling the
     * register button.
     */
    private boolean isValidCmnd = false;

    UIButtonCustom registerButton;
    UITextViewTextCustomNew txtAddress;
    UIEditTextCustom edtFullName;
    TextView fullNameLabelTextView;
    UIEditTextCustom edtTelenumber;
    TextView phoneLabelTextView;
    UIEditTextCustom edtNumberpaper;
    TextView identityLabelTextView;

    AppCompatImageView ivHintIconCmnd;

    TextView txtCountPackage;
    RecyclerView rvBlockHorizontal;
    RecyclerView rvListdata;
    View emptyMessageView;
    TextView emptyMessageTextView;
    private InternetAdapter mInternetAdapter;
    AppCompatImageView imvHouse;
    private Dialog dialog;
    UITextViewTextCustomNew txtEmployeesInHouse;
    LinearLayout llInputInforUser;
    UITextViewTextCustomNew txtPlzChoose;
    UITextViewTextCustomNew txtUnderemployeesInHouse;
    UITextViewTextCustomNew txtInternet;
    UITextViewTextCustomNew txtTitle;
    UIEditTextCustom mReferralCodeEditText;
    TextView referralCodeLabelTextView;
    TextView mNotifyInputInviteCodeTextView;

    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUICommune;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListDistrict;
    private TelevisionAdapter mTVAdapter;


    private MVBlockHozizontalAdapter blockHozizontalAdapter;
    /**
     * The package picked in the current group, with its group type stored upper-cased next to it.
     * initData and onClickInter set both, and the home path of onRegister sends them.
     */
    private MVListItem mSelectedPackage;
    private String mSelectedTypePackage;
    /**
     * The saved model's own list reference, which onItemDetailClick passes to the presenter.
     * dataItemList is a copy of the same items.
     */
    private List<MVDataItem> mListdataItem;
    private String fullAddress;
    /**
     * True selects the in-home signing flow, with the customer form and a direct order. False
     * selects the electronic-contract flow, which goes through the online survey.
     */
    private boolean isHome;
    /**
     * An existing service of the customer. When present, it supplies the name and ID, can lock the
     * ID field, and is turned into a LineOldModel for order requests.
     */
    private ServiceUsedModel serviceUsedModel;
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    private MVInternetTVListener mInternetTVListener;
    private String fullnameUser;
    private String phoneNumberUser;
    private String cmtUser;
    private boolean mIsValidPhone;
    private CustomerInfoModel mCustomerInforModel;
    /**
     * Tri-state flag. When it is non-null, it replaces the form validation in updateBtnStatus;
     * when it is null, the form fields decide.
     */
    private Boolean btnStatusActive;
    /**
     * Read with isEmpty() in initData and onRegister, so saveDatas must leave it non-null.
     */
    private String moreService;
    /**
     * Name of the group in which the current package was chosen. It is passed to the adapter
     * separately from nameBlockHozizontal, so the two can differ while the user browses another
     * group.
     */
    private String inNameBLock;
    /**
     * Type of the group now listed. The adapter receives it through setTypeList.
     */
    private String tyleList;
    /**
     * Button ids given to the survey dialogs and dispatched back through onClick(int).
     */
    private static final int ID_SURVEY_DONE = 0;
    private static final int ID_RESET = 1;
    private static final int ID_SUPPORT_STAFF = 2;
    NestedScrollView contentScrollView;
    /**
     * Index of the chosen package inside the current group, or -1 when none is chosen.
     * updateBtnStatus keeps the register button disabled while it is negative.
     */
    private int positionChoosed = -1;
    /**
     * Index of the selected group in dataItemList. It is used to resolve the chosen package and
     * the group type.
     */
    private int positionParent = 0;
    /**
     * sortInternet and sortTV compare its full name with four literal option names. A name that
     * matches none of them leaves the lists in their current order.
     */
    private PackageFilterOptionModel mCurrentFilterOption;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_form_new;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        registerButton = (UIButtonCustom) view.findViewById(R.id.register_btn);
        txtAddress = (UITextViewTextCustomNew) view.findViewById(R.id.txt_address_contract_font_new);
        edtFullName = (UIEditTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_name_contract_form);
        edtTelenumber = (UIEditTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_telenumber_contract_form);
        edtNumberpaper = (UIEditTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_numberpaper_contract_form);
        ivHintIconCmnd = (AppCompatImageView) view.findViewById(R.id.iv_hint_icon_cmnd);
        txtCountPackage = (TextView) view.findViewById(R.id.txt_count_package_contract_form);
        rvBlockHorizontal = (RecyclerView) view.findViewById(R.id.rv_block_horizontal);
        rvListdata = (RecyclerView) view.findViewById(R.id.rv_listdata_contract_form);
        emptyMessageView = (View) view.findViewById(R.id.ll_empty_message);
        emptyMessageTextView = (TextView) view.findViewById(R.id.tv_empty_message);
        imvHouse = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.imv_house_contract_form);
        txtEmployeesInHouse = (UITextViewTextCustomNew) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_employees_in_house);
        llInputInforUser = (LinearLayout) view.findViewById(R.id.ll_input_infor_user);
        txtPlzChoose = (UITextViewTextCustomNew) view.findViewById(R.id.txt_plz_choose);
        txtUnderemployeesInHouse = (UITextViewTextCustomNew) view.findViewById(R.id.txt_underemployees_in_house);
        txtTitle = (UITextViewTextCustomNew) view.findViewById(R.id.tv_title_fragment_data_new);
        mReferralCodeEditText = (UIEditTextCustom) view.findViewById(R.id.et_referral_code);
        mNotifyInputInviteCodeTextView = (TextView) view.findViewById(R.id.tv_notify_input_invite_code);
        contentScrollView = (NestedScrollView) view.findViewById(R.id.nsv_content);
        fullNameLabelTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_full_name_label);
        phoneLabelTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_label);
        identityLabelTextView = (TextView) view.findViewById(R.id.tv_identity_label);
        referralCodeLabelTextView = (TextView) view.findViewById(R.id.tv_referral_code_label);
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRegister();
            }
        });

    }

    /**
     * Returns a fresh fragment with no arguments. Its data arrives later through initLayout and
     * initData.
     */
    public static InternetTVFragment getInstance() {
        return new InternetTVFragment();
    }

    /**
     * True shows the home-signing image, shows the customer form, hides the prompt texts and sets
     * up the referral code. False shows the electronic-contract image, hides the form, and changes
     * the title and button text.
     */
    public void chooseHouseOrInternet(Boolean choose) {
        if (choose) { //true: muốn hiển thị lên là gói cước mua tại nhà
            Glide.with(getContext()).load(getResources().getDrawable(R.drawable.ic_ky_tai_nha_new)).into(imvHouse);
            txtEmployeesInHouse.setText(R.string.employees_in_house_label);
            llInputInforUser.setVisibility(View.VISIBLE);
            txtPlzChoose.setVisibility(View.GONE);
            txtUnderemployeesInHouse.setVisibility(View.GONE);
            // Only the home branch prepares the referral field and attaches its text watcher, so
            // in electronic mode the referral code is not mirrored into the e-signature model.
            handleReferralCode();

        } else { //false: hiển thị hình thức ký hợp đồng điện tử
            Glide.with(getContext()).load(getResources().getDrawable(R.drawable.ic_ky_hop_dong_dien_tu_new)).into(imvHouse);
            txtEmployeesInHouse.setText(R.string.customer_sign_electronic_contract_label);
            llInputInforUser.setVisibility(View.GONE);
            txtPlzChoose.setVisibility(View.VISIBLE);
            txtUnderemployeesInHouse.setVisibility(View.VISIBLE);
            txtTitle.setText(R.string.txt_choose_package_tv);
            registerButton.setText(R.string.update_profile_continue_btn);
        }
    }

    /**
     * Sends a single window-open tracking event. Any exception is printed and swallowed, so a
     * tracking failure does not stop initLayout.
     */
    private void initLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_INTERNET_TRUYEN_HINH_SO";
            trackingData.objectType = "INTERNET_TRUYEN_HINH_SO";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get danh sách tỉnh, huyện, xã
     */
    public void getProvincesDistrictsCommunes(String parentCode, int typeGet) {
        // With no network connection, it shows a toast and makes no request, so the lists keep
        // their previous contents.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // typeGet selects where the result goes. A value of 1 only stores provinces, 2 stores
        // districts and forwards them to setDistrictsView, and any other value stores communes and
        // forwards them to setCommunesView.
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), parentCode, new CommonCallback<ProvinceResult>(getActivity()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(InternetTVFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Each branch builds a new list instead of appending, so repeated loads do not
                // pile up entries. The body must be non-null, because getData is read from it
                // directly.
                if (1 == typeGet) {
                    provinces = new ArrayList<>();
                    provinces.addAll(response.body().getData());
                } else if (2 == typeGet) {
                    districks = new ArrayList<>();
                    districks.addAll(response.body().getData());
                    setDistrictsView(districks);
                } else {
                    communes = new ArrayList<>();
                    communes.addAll(response.body().getData());
                    setCommunesView(communes);
                }
            }
        });
    }


    /**
     * Fills the screen from a saved model. saveDatas runs first because the later steps read
     * moreService, isHome, serviceUsedModel and btnStatusActive. After the form is prefilled, the
     * ID field is locked or unlocked, the flow mode is applied, the group strip is built,
     * listItemList is filled for the named group, and only then is the package adapter created
     * over that list.
     */
    @Override
    public void initData(MVInternetTvSavedModel model) {
        saveDatas(model);
        UserModel userModel = UserModel.loadData(getContext());
        mCustomerInforModel = new CustomerInfoModel();
        // With an existing service, only the name and ID are taken from it. phoneNumberUser is not
        // assigned here, so on the first call it is still null, which the check further down
        // allows for.
        if (serviceUsedModel != null) {
            this.fullnameUser = serviceUsedModel.getCustName();
            this.cmtUser = serviceUsedModel.getIdNo();
        } else {
            UserModel userModel1 = UserModel.loadData(getContext());

            // For a logged-in user, mobile accounts take the phone number and other accounts take
            // the contract phone. Each value falls back to "" when it is null or empty, so the
            // setText calls below receive no null from this branch.
            if (userModel1 != null && !UserModel.loadData(getActivity()).getToken().isEmpty()) {
                if (UserModel.loadData(getContext()).isDiDongAccount()) {
                    this.phoneNumberUser = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getPhoneNumber()) ? "" : userModel.getPhoneNumber();
                } else {
                    this.phoneNumberUser = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getContractPhone()) ? "" : userModel.getContractPhone();
                }
                fullnameUser = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getFullName()) ? "" : userModel.getFullName();

                cmtUser = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getIdentification()) ? "" : userModel.getIdentification();
                // Validates the prefilled ID right away, so isValidCmnd is correct before any
                // typing.
                updateHintIconStatus(cmtUser);
            } else {
                phoneNumberUser = "";
                fullnameUser = "";
                cmtUser = "";
            }
        }

        // A logged-in user with an existing service cannot edit the ID. It is counted as valid and
        // the hint icon is hidden.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty() && serviceUsedModel != null) {
            edtNumberpaper.setFocusableInTouchMode(false);
            edtNumberpaper.setFocusable(false);
            edtNumberpaper.setClickable(false);
            edtNumberpaper.setLongClickable(false);
            isValidCmnd = true;
            ivHintIconCmnd.setVisibility(View.GONE);
        } else {
            edtNumberpaper.setFocusableInTouchMode(true);
            edtNumberpaper.setFocusable(true);
            edtNumberpaper.setClickable(true);
            edtNumberpaper.setLongClickable(true);
            // The field stays editable, but an ID already present on the existing service still
            // counts as valid.
            if (serviceUsedModel != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(serviceUsedModel.getIdNo())) {
                isValidCmnd = true;
                ivHintIconCmnd.setVisibility(View.GONE);
            } else {
                ivHintIconCmnd.setVisibility(View.VISIBLE);
            }
        }
        edtTelenumber.setText(phoneNumberUser);
        edtFullName.setText(fullnameUser);
        edtNumberpaper.setText(cmtUser);
        // With a non-empty moreService, the name and ID fields are disabled as soon as any of the
        // three values is prefilled; when all three are empty, they stay editable.
        if (!moreService.isEmpty()) {
            if ((phoneNumberUser == null || phoneNumberUser.isEmpty()) && fullnameUser.isEmpty() && cmtUser.isEmpty()) {

            } else {
                edtFullName.setEnabled(false);
                edtFullName.setAlreadyHasClear(false);
                edtNumberpaper.setEnabled(false);
                edtNumberpaper.setAlreadyHasClear(false);
            }

        } else {
            // With an empty moreService, the hint icon is shown, and logged-in users lose the
            // clear buttons on the name and phone fields.
            ivHintIconCmnd.setVisibility(View.VISIBLE);
            if (UserModel.loadData(getContext()) == null || UserModel.loadData(getActivity()).getToken().isEmpty()) {
            } else {
                edtFullName.setAlreadyHasClear(false);
                edtTelenumber.setAlreadyHasClear(false);
            }
        }
        edtNumberpaper.setAlreadyHasClear(false);

        // The watchers are attached after the setText calls above, so prefilling does not trigger
        // button updates or ID revalidation.
        setEventEditTexts();
        // The saved child index picks the package. A value of -1 means nothing is preselected.
        positionChoosed = model.getIndexChild();
        chooseHouseOrInternet(isHome);
        txtAddress.setText(fullAddress);
        dataItemList.clear();
        if (model.getDataItemList() != null && !model.getDataItemList().isEmpty()) {
            dataItemList.addAll(model.getDataItemList());
        }
        // Requires dataItemList to hold at least one group and indexParent to lie within it;
        // otherwise get throws IndexOutOfBoundsException. inNameBLock keeps the raw name even when
        // the fallback below replaces the display name.
        nameBlockHozizontal = dataItemList.get(model.getIndexParent()).getName();
        inNameBLock = dataItemList.get(model.getIndexParent()).getName();
        // A group with an empty name falls back to the first group's name for listing. For
        // example, if indexParent 2 has the name "", the packages of group 0 are shown.
        if (nameBlockHozizontal.isEmpty()) {
            nameBlockHozizontal = dataItemList.get(0).getName();
        }
        positionParent = model.getIndexParent();

        // A package is resolved only when a child index was saved. Otherwise mSelectedPackage
        // keeps its previous value.
        if (positionChoosed >= 0) {
            mSelectedPackage = dataItemList.get(positionParent).getList().get(positionChoosed);
        }
        // The type is upper-cased here because the order requests send it in that form.
        mSelectedTypePackage = dataItemList.get(positionParent).getType().toUpperCase();
        //block horizontal
        rvBlockHorizontal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        blockHozizontalAdapter = new MVBlockHozizontalAdapter(getContext(), dataItemList, this,model.getIndexParent());
        rvBlockHorizontal.setAdapter(blockHozizontalAdapter);
        rvBlockHorizontal.scrollToPosition(model.getIndexParent());
        //end block horizontal
        rvListdata.setHasFixedSize(true);
        // Fills listItemList and the package-count label before the adapter is built, so the first
        // frame shows the right group.
        sortWhenClickBlockHozizizontal(dataItemList, nameBlockHozizontal);
        rvListdata.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListdata.setItemAnimator(new DefaultItemAnimator());
        mInternetAdapter = new InternetAdapter(getContext(), listItemList, tyleList, positionChoosed, nameBlockHozizontal,inNameBLock, isHome, this);
        rvListdata.setAdapter(mInternetAdapter);
        rvListdata.setHasFixedSize(true);
        rvListdata.scrollToPosition(positionChoosed);
        setStatusBtnRegister();
        // Sets the initial enabled state of the register button from the prefilled fields and the
        // restored selection.
        updateBtnStatus();
        setupEnterClicked();
    }

    /**
     * A non-null btnStatusActive enables the button only when it is true and a package is chosen.
     * Otherwise all of these must hold: a non-blank trimmed name, a phone that passes
     * UtilsTTC.isValidTextView with the digits "0123456789" and the bounds 9 and 12, a valid ID
     * and a chosen package. For example, the name "An", a 10-digit phone, a 12-character ID and
     * positionChoosed 2 give an active button.
     */
    private void updateBtnStatus() {
        if (btnStatusActive != null) {
            if (btnStatusActive && positionChoosed >= 0) {
                registerButton.statusActive();
            } else {
                registerButton.statusDisableNew();
            }
        }
        else {
            if (edtFullName.getText() != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(edtFullName.getText().toString().trim()) && edtTelenumber.getText() != null
                    && UtilsTTC.isValidTextView(edtTelenumber, "0123456789", 9, 12) && isValidCmnd && positionChoosed >= 0) {
                registerButton.statusActive();
            } else {
                registerButton.statusDisableNew();
            }
        }
    }

    /**
     * Locks or unlocks the name and phone fields together. When isLocked is true, both become
     * non-clickable and non-focusable and their clear buttons are hidden.
     */
    private void updateStatusCustomerInfoFields(boolean isLocked) {
        edtFullName.setClickable(!isLocked);
        edtFullName.setFocusable(!isLocked);
        edtFullName.setLongClickable(!isLocked);
        edtFullName.setFocusableInTouchMode(!isLocked);
        edtFullName.setHideClose(!isLocked);

        edtTelenumber.setClickable(!isLocked);
        edtTelenumber.setFocusable(!isLocked);
        edtTelenumber.setLongClickable(!isLocked);
        edtTelenumber.setFocusableInTouchMode(!isLocked);
        edtTelenumber.setHideClose(!isLocked);
    }

    /**
     * The name and phone watchers only recompute the button. The ID watcher first revalidates the
     * ID and then recomputes, in that order, because updateBtnStatus reads isValidCmnd.
     */
    private void setEventEditTexts() {
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtTelenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtNumberpaper.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edtNumberpaper.getText() != null) {
                    updateHintIconStatus(edtNumberpaper.getText().toString());
                } else {
                    isValidCmnd = false;
                }
                updateBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The tooltip appears only while the ID is invalid. The keyboard is hidden so that it does
        // not cover the tooltip.
        ivHintIconCmnd.setOnClickListener(clickEvent -> {
            if (!isValidCmnd) {
                DialogUtils.showTooltip(getBaseActivity(), clickEvent, TooltipWindow.Type.BLACK,
                        getBaseActivity().getResources().getString(R.string.internet_tv_cmnd_tool_tip), Gravity.BOTTOM, 0);
                Utilities.hideKeyboard(edtNumberpaper, getActivity());
            }
        });
    }

    /**
     * Does something only when the host activity is an InternetTVActivity; in any other host the
     * call does nothing.
     */
    private void goToShopHome() {
        if (getActivity() instanceof InternetTVActivity)
            ((InternetTVActivity) getActivity()).goToShopHome();
    }

    /**
     * When InternetTVActivity reports checkEdit 0, this is a new order: the address and area code
     * come from the presenter's order model, then the intent's location codes. Any other value is
     * an edit: the order model and location ids come from the activity's saved customer info, and
     * provinces are loaded. In both cases, the empty-list message is set afterwards.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mCurrentFilterOption = new PackageFilterOptionModel("Mua nhiều", getResources().getString(com.sellania.vietteldiscovery.R.string.muanhieu), R.drawable.shop);
        initLog();
        if (InternetTVActivity.getInstance().getCheckEdit() == 0) {
            // Without a presenter order model, the activity is asked to finish, but this method
            // still goes on to read the intent.
            if (mPresenter != null && mPresenter.getOrderRequestHoaMangModel() != null) {
                orderRequestHoaMangModel = mPresenter.getOrderRequestHoaMangModel();
                if (orderRequestHoaMangModel.getServiceUsedModel() != null) {
                    fullAddress = orderRequestHoaMangModel.getServiceUsedModel().getDeploy_add();
                    codeVillage = orderRequestHoaMangModel.getServiceUsedModel().getArea_code();
                }
            } else {
                getActivity().finish();
            }
            // getStringExtra returns null for missing keys, so absent extras set these codes to
            // null. villageCode also overwrites the area code taken just above.
            Intent data = getActivity().getIntent();
            if (data != null) {
                codeCommune = data.getStringExtra("communeCode");
                codeDistrick = data.getStringExtra("districtCode");
                codeProvince = data.getStringExtra("provinceCode");
                codeVillage = data.getStringExtra("villageCode");
                detailAddress = data.getStringExtra("detailAddr");
            }
            initFilter();
            updateCurrentOrder();
        } else {
            orderRequestHoaMangModel = InternetTVActivity.getInstance().getOrderRequestModel();
            mCustomerInforModel = orderRequestHoaMangModel.getmCustomerInforModel();
            String communesId = InternetTVActivity.getInstance()
                    .getOrderRequestModel()
                    .getmCustomerInforModel()
                    .getCommunesId();

            String districtId = InternetTVActivity.getInstance()
                    .getOrderRequestModel()
                    .getmCustomerInforModel()
                    .getDistrictId();

            String provinceId = InternetTVActivity.getInstance()
                    .getOrderRequestModel()
                    .getmCustomerInforModel()
                    .getProvinceId();
            if (orderRequestHoaMangModel.getServiceUsedModel() != null) {
                fullAddress = orderRequestHoaMangModel.getServiceUsedModel().getDeploy_add();
                codeVillage = orderRequestHoaMangModel.getServiceUsedModel().getArea_code();
            }

            codeProvince = provinceId;
            codeDistrick = districtId;
            codeCommune = communesId;

            // A null parent code with typeGet 1 requests the top-level province list.
            getProvincesDistrictsCommunes(null, 1);
            initFilter();


        }
        emptyMessageTextView.setText(getErrorMessage());
    }

    /**
     * Bolds the first occurrence of the highlight string inside the message. For example, the
     * message "No package found" with the highlight "package" gives start 3 and end 10. The
     * highlight must occur in the message, because start -1 would give setSpan an invalid range.
     */
    private SpannableStringBuilder getErrorMessage() {
        String messageText = getString(R.string.error_message_empty_list);

        String highlightText = getString(R.string.error_message_empty_list_hight_light);
        int start = messageText.indexOf(highlightText);
        int end = highlightText.length() + start;

        SpannableStringBuilder sb = new SpannableStringBuilder(messageText);

        StyleSpan str = new StyleSpan(Typeface.BOLD);
        sb.setSpan(str, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Requests 96 and 98 either finish the activity, when the finish flag is set, or install the
     * returned order model and rerun initLayout. A failed cast is swallowed, and initLayout still
     * runs. The filter request stores the chosen option and re-sorts the cached lists. Each branch
     * reads data directly, so a RESULT_OK reply must carry an Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 96) {
            if (data.getBooleanExtra("KEY_FINISH_INTERNET_TV_ACTIVITY", false)) {
                getActivity().finish();
            } else {
                if (data.getSerializableExtra("parcel") != null) {
                    try {
                        mPresenter.setOrderRequestHoaMangModel((OrderRequestHoaMangModel) data.getSerializableExtra("parcel"));
                    } catch (Exception ex) {
                    }

                    initLayout();
                }
            }
        } else if (requestCode == FILTER_OPTION_REQUEST && resultCode == Activity.RESULT_OK) {
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra("SELECTED_PACKAGE_OPTION");
            // Both cached lists are sorted in place, so the returned lists can be ignored.
            sortTV(mTVModelsLimit);
            sortInternet(mInternetModelsLimit);
            //refresh package list after filter
            if (mInternetAdapter != null) {
                mInternetAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_CHI_TIET_GOI_CUOC && resultCode == Activity.RESULT_OK)
        {
            if (data.getBooleanExtra("KEY_FINISH_INTERNET_TV_ACTIVITY", false)) {
                getActivity().finish();
            } else {
                if (data.getSerializableExtra("parcel") != null) {
                    try {
                        mPresenter.setOrderRequestHoaMangModel((OrderRequestHoaMangModel) data.getSerializableExtra("parcel"));
                    } catch (Exception ex) {
                    }
                    initLayout();
                }
            }
        }
    }

    /**
     * Makes sure an e-signature model exists, stores the order code in it ("" for a null or empty
     * code), and hands it back to the presenter. The handback matters because a model created here
     * is not held by the presenter until then.
     */
    private void saveOrderCode(String orderCode) {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getmESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(orderCode)) {
            eSignatureModel.setOrderCode(orderCode);
        } else {
            eSignatureModel.setOrderCode("");
        }
        mPresenter.setmESignatureModel(eSignatureModel);
    }

    /**
     * Sets RESULT_OK with "Edit" = 1 before the presenter navigates back, so the caller sees this
     * result when the screen closes.
     */
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("Edit", 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        mPresenter.back();
    }

    /**
     * Prepends the given model to mInternetModelsLimit, then copies up to three entries whose
     * package name differs from it, ignoring case. For example, with the limit list [A,B,C,D] and
     * the model X, the limit becomes [X,A,B,C,D] and the shown list becomes [A,B,C]. A null model
     * adds nothing and keeps the first three entries.
     */
    @Override
    public void renderInternetView(InterNetModel iptvModels) {
        mIntenetModels.clear();

        if (iptvModels != null) {
            mInternetModelsLimit.add(0, iptvModels);
        }

        for (int i = 0; i < mInternetModelsLimit.size(); ++i) {
            if (iptvModels == null || !mInternetModelsLimit.get(i).getPackageName().equalsIgnoreCase(iptvModels.getPackageName())) {
                mIntenetModels.add(mInternetModelsLimit.get(i));
                if (mIntenetModels.size() == 3) {
                    break;
                }
            }
        }
        if (mInternetAdapter != null) {
            mInternetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void renderTelevisionView(TelevisionModel televisionModel) {

    }

    @Override
    public void setInternetView(List<InterNetModel> internetModelList) {

    }

    @Override
    public void setTelevisionView(List<TelevisionModel> televisionModelList) {

    }

    /**
     * Ignored once the fragment is detached. Otherwise the districts are kept for later and passed
     * on to the district view.
     */
    public void setDistrictsView(ArrayList<ProvinceModel> districtModels) {
        if (getActivity() == null) {
            return;
        }
        mListDistrict = districtModels;
        showUiDistrictsView(districtModels);
    }

    private void showUiDistrictsView(ArrayList<ProvinceModel> provinceModels) {

    }

    /**
     * Preselects the commune whose code matches the saved customer commune id, then shows the
     * picker. The picker is created once and afterwards reused through setData, and isShow
     * prevents a second show while it is already visible. mCustomerInforModel must be non-null
     * here.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> communesModels) {
        if (communesModels != null) {
            // preselect the commune saved in the customer info
            if (!TextUtils.isEmpty(mCustomerInforModel.getCommunesId())) {
                // The index is counted up alongside the loop. If no code matches,
                // mPositionCommunes keeps its previous value, -1 at first.
                int index = -1;
                for (ProvinceModel communeModel : communesModels) {
                    index++;
                    if (mCustomerInforModel.getCommunesId().equals(communeModel.getCode())) {
                        mPositionCommunes = index;
                        break;
                    }
                }
            }
            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(communesModels,
                        getResources().getString(R.string.v4_commune_hint),
                        new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel communeModel, int position) {
                                // A null commune code is stored as "", so order requests built
                                // from codeCommune do not receive null from this picker.
                                codeCommune = communeModel.getCode() == null ? "" : communeModel.getCode();
                                setInfoCommune(communeModel);
                                mPositionCommunes = position;
                            }
                        }, mPositionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(communesModels, mPositionCommunes);
                if (!pickerUICommune.isShow) {
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                }
            }
        }
    }

    public void setCommunesView(ArrayList<ProvinceModel> communesModels) {

    }

    /**
     * Stores a draft built from the order code and the presenter's current e-signature model. The
     * survey path calls saveOrderCode first, so the draft includes the code.
     */
    private void saveDraftOrder(String orderCode) {
        MVDraftOrderESignatureModel draftOrderESignatureModel = new MVDraftOrderESignatureModel(orderCode);
        draftOrderESignatureModel.initData(mPresenter.getmESignatureModel());
        UserModel.saveDraftOrderESignature(getViewContext(), draftOrderESignatureModel);
    }

    /**
     * Copies the saved model's fields into this fragment. mListdataItem keeps the model's list
     * reference rather than a copy.
     */
    private void saveDatas(MVInternetTvSavedModel model) {
        mListdataItem = model.getDataItemList();
        fullAddress = model.getFullAddress();
        codeCommune = model.getCodeCommune();
        detailAddress = model.getDetailAddress();
        serviceUsedModel = model.getServiceUsedModel();
        mInternetTVListener = model.getInternetTVListener();
        btnStatusActive = model.getBtnStatusActive();
        mSurveyOnlineRequest = model.getSurveyOnlineRequest();
        mIsValidPhone = model.isValidPhone();
        isHome = model.isHome();
        moreService = model.getMoreService();
    }

    private void setInfoCommune(ProvinceModel communeModel) {
    }

    /**
     * Only the length is checked: 9 or 12 characters count as valid and switch the icon to the
     * valid image. For example, "123456789" is valid and "1234567890" is not. The argument must be
     * non-null; both callers pass either a "" fallback or checked text.
     */
    private void updateHintIconStatus(String cmnd) {
        if (cmnd.length() != 9 && cmnd.length() != 12) {
            ivHintIconCmnd.setImageResource(R.drawable.ic_validate_warning);
            isValidCmnd = false;
        } else {
            ivHintIconCmnd.setImageResource(R.drawable.ic_validate_valid);
            isValidCmnd = true;
        }

    }

    /**
     * Routes the dialog button ids. ID_SURVEY_DONE goes to the shop home without dismissing the
     * dialog, ID_RESET only dismisses it, and ID_SUPPORT_STAFF dismisses it and then sends a
     * support order.
     */
    @Override
    public void onClick(int id) {
        if (id == ID_SURVEY_DONE) {
            goToShopHome();
        } else if (id == ID_RESET) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (id == ID_SUPPORT_STAFF) {
            if (dialog != null) {
                dialog.dismiss();
            }
            sendSupport();
        }
    }

    /**
     * Builds an order from the presenter's e-signature model. The saved shipping address is used
     * when present; otherwise detailAddress, codeCommune and the customer phone and name are used.
     * The customer info and selected group type must be non-null, because they are read without
     * checks. Users without a token go through requestOmiOrderV2.
     */
    private void sendSupport() {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getmESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        MVCustomerRequest mvCustomerRequest = new MVCustomerRequest(eSignatureModel.getCusInfoModel().getCusName(), "", eSignatureModel.getCusInfoModel().getDetailAdd(), eSignatureModel.getCusInfoModel().getStation(),
                eSignatureModel.getLineOld());
        MVOmiOrderRequest omiOrderRequest;
        String selectedBlockRvId = eSignatureModel.getSelectedServiceGroupType();
        MVListItem selectedMvListItem = eSignatureModel.getSelectedPackage();
        if (eSignatureModel.getSettingAddress() != null && eSignatureModel.getSettingAddress().getShippingModel() != null) {
            ShippingModel shippingModel = eSignatureModel.getSettingAddress().getShippingModel();
            omiOrderRequest = new MVOmiOrderRequest(token, "0"
                    , shippingModel.getAddress(), shippingModel.getShipStation()
                    , shippingModel.getShipPhone(), shippingModel.getShipName(), "1",
                    mvCustomerRequest, selectedMvListItem, selectedBlockRvId.toUpperCase());
        } else {
            omiOrderRequest = new MVOmiOrderRequest(token, "0"
                    , detailAddress, codeCommune
                    , eSignatureModel.getCusInfoModel().getCusPhone(), eSignatureModel.getCusInfoModel().getCusName(), "1",
                    mvCustomerRequest, selectedMvListItem, selectedBlockRvId.toUpperCase());
        }
        // add referral code
        if(eSignatureModel.getReferralModel()!=null&&!Utils.isNullOrEmpty(eSignatureModel.getReferralModel().getCode())){
            // The invite code is attached only when the referral model holds a non-empty code.
            omiOrderRequest.setInviteCode(eSignatureModel.getReferralModel().getCode());
        }

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(token)) {
            mPresenter.requestOmiOrderV2(omiOrderRequest);
        } else {
            mPresenter.requestOmiOrder(omiOrderRequest);
        }
    }


    /**
     * First copies the promotion and base prices from the listed item at childPos into the detail
     * package, so the detail screen shows the list prices. It then builds an order from the form,
     * the given address and the location code. Home mode opens the detail directly; the other mode
     * passes a listener that resyncs the selection when the CDT changes.
     */
    @Override
    public void onDetailServicePackageSuccess(int requestId, final MVListItem pkg, final List<MVDataItem> mvDataItems, int parentPos, int childPos, String address) {
        if (pkg != null && listItemList != null && listItemList.size() > 0) {
            if (childPos >= 0 && childPos < listItemList.size() && listItemList.get(childPos) != null) {
                pkg.setPromotionPrice(listItemList.get(childPos).getPromotionPrice());
                pkg.setBasePrice(listItemList.get(childPos).getBasePrice());
            }
        }
        String token = UserModel.loadData(getContext()).getToken();

        LineOldModel lineOldModel = null;
        if (serviceUsedModel != null) {
            lineOldModel = new LineOldModel(serviceUsedModel.getLine_old(), serviceUsedModel.getService_name(), serviceUsedModel.getService_type(), serviceUsedModel.getArea_code(),
                    serviceUsedModel.getPackage_name(), serviceUsedModel.getPackage_code(), serviceUsedModel.getTelComServiceId(), serviceUsedModel.getGroupId());
        }
        MVCustomerRequest mvCustomerRequest = new MVCustomerRequest(com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtFullName),
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNumberpaper), lineOldModel);
        String tempAddress = address == null ? "" : address;
        String tempCode = codeCommune;
        // A non-empty village code takes precedence over the commune code. For example, commune
        // "C" with village "V" sends "V".
        if (codeVillage != null && !codeVillage.isEmpty()) {
            tempCode = codeVillage;
        }
        MVOmiOrderRequest omiOrderRequest = new MVOmiOrderRequest(token, "0"
                , tempAddress, tempCode
                , com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtTelenumber), com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtFullName), "1",
                mvCustomerRequest, pkg, mvDataItems.get(positionParent).getType().toUpperCase());
        // add referral code
        if(mReferralCodeEditText != null && mReferralCodeEditText.getText()!=null){
            // The trimmed referral text is attached even when it is empty.
            omiOrderRequest.setInviteCode(mReferralCodeEditText.getText().toString().trim());
        }
        if (isHome) {
            mPresenter.openDetailPackage(pkg, omiOrderRequest);
        } else {
            mPresenter.openDetailPackage(pkg, omiOrderRequest, mvDataItems,parentPos,childPos,address,mPresenter.getmESignatureModel(),new MVDetailPackageListener() {
                @Override
                public void onChangeCdt(MVInternetTvESignatureModel model,int parentIndex,int childIndex) {
                    //Update adapter
                    blockHozizontalAdapter.performClick(parentIndex);
                    // Clicking both adapters makes the strip and the list show the group and
                    // package chosen on the detail screen. The survey request then takes that
                    // package's codes and the CDT at the index stored in the model.
                    mInternetAdapter.performClick(childIndex);
                    if (mInternetTVListener != null) {
                        mInternetTVListener.onChangePackage(pkg, model,parentIndex,childIndex);
                    }
                    if (mSurveyOnlineRequest != null) {
                        mSurveyOnlineRequest.setPackageCode(pkg.getPackageCode());
                        mSurveyOnlineRequest.setResultType(pkg.getResultType());
                        mSurveyOnlineRequest.setCdtCode(pkg.getCdt().get(model.getIndexCdtdetailPackageData()).getCode());
                        mSurveyOnlineRequest.setTelecomServiceId(pkg.getTelecomServiceId());
                    }
                }
            });
        }
    }

    @Override
    public void onDetailServicePackageFail() {

    }

    /**
     * Pushes a parameterless "regis_ftth" event, then shows a success dialog with the order code.
     * Its button finishes the host activity.
     */
    @Override
    public void onRequestOmiOrderSuccess(String orderCode) {

        InsiderUtils.pushEventNoParameter("regis_ftth");

        new MVUIDialogTVCustom.Builder(getActivity()).setImgDialog(R.drawable.ic_success_invite_buy_package_new)
                .setTitle(getString(R.string.title_success_omiorder_success)).setMessage(orderCode)
                .setContentButtonSubmit(getString(R.string.home_tv))
                .setButtonSubmisListerner(successDialog -> getBaseActivity().finish()).build();
    }

    @Override
    public void onRequestOmiOrderFail() {

    }

    /**
     * The order code falls back to "" and is saved before the branch, so both outcomes keep it. A
     * surveyOnline value of "1" moves to the profile-update step; any other value shows the survey
     * popup. The draft is saved afterwards in both cases.
     */
    @Override
    public void onGetSurveyOnLineSuccess(MVSurveyOnlineResponse response) {
        String orderCode = "";
        if (response != null && response.getData() != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(response.getData().getOrderCode())) {
            orderCode = response.getData().getOrderCode();
        }
        saveOrderCode(orderCode);

        //khảo sát online
        if (response != null && response.getData() != null && "1".equals(response.getData().getSurveyOnline())) {
            // Only the exact string "1" counts as completed online; null or any other value takes
            // the popup branch.
            mPresenter.pushViewUpdateProfile();
        } else {
            showSurveyPopup(response);
        }
        saveDraftOrder(orderCode);
    }

    /**
     * Closes any open dialog first, so only one is shown at a time. When the data has a title, the
     * dialog shows the title, message and support note; otherwise it shows only the message and
     * note. Both versions end in a done button tied to ID_SURVEY_DONE. response must be non-null.
     */
    private void showSurveyPopup(MVSurveyOnlineResponse response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        MVSurveyOnlineData data = response.getData();
        if (data != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(data.getTitle())) {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32, R.drawable.ic_success_invite_buy_package_new, Gravity.CENTER)
                    .appendText(data.getTitle(), com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(response.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(16)
                    .appendText(getString(R.string.vtpay_pay_failed_contact_support), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.input_infor_done_btn), this, ID_SURVEY_DONE, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();
        } else {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32, R.drawable.ic_success_invite_buy_package_new, Gravity.CENTER_VERTICAL)
                    .appendText(response.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(16)
                    .appendText(getString(R.string.vtpay_pay_failed_contact_support), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.input_infor_done_btn), this, ID_SURVEY_DONE, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();
        }


        // The dialog cannot be closed by tapping outside it; the done button is the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same layout as the success popup, but with a warning image and two buttons: re-update
     * (ID_RESET) and contact support (ID_SUPPORT_STAFF). response must be non-null.
     */
    @Override
    public void onGetSurveyOnLineFail(MVSurveyOnlineResponse response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        MVSurveyOnlineData data = response.getData();
        if (data != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(data.getTitle())) {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32, R.drawable.ic_warning_red_xml, Gravity.CENTER)
                    .appendText(data.getTitle(), com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefacePFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(response.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(24)
                    .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_re_update_btn), getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_support_btn), this, ID_RESET, ID_SUPPORT_STAFF, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(20)
                    .build();
        } else {
            dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32, R.drawable.ic_warning_red_xml, Gravity.CENTER_VERTICAL)
                    .appendText(response.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(24)
                    .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_re_update_btn), getResources().getString(com.sellania.vietteldiscovery.R.string.update_profile_support_btn), this, ID_RESET, ID_SUPPORT_STAFF, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(20)
                    .build();
        }


        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns the live field. A later province load replaces the list, so a caller holding an
     * earlier result keeps the old list.
     */
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    /**
     * Updates the listed group, rebuilds listItemList, and pushes the names and type to the
     * adapter before refreshing it. When the adapter does not exist yet, only the name is stored.
     */
    @Override
    public void BlockHozizontalClicked(String nameBlockHozizontal) {
        this.nameBlockHozizontal = nameBlockHozizontal;
        if (mInternetAdapter != null) {
            sortWhenClickBlockHozizizontal(dataItemList, nameBlockHozizontal);
            mInternetAdapter.setInNameBlock(inNameBLock);
            mInternetAdapter.setNameBlockHozizontal(this.nameBlockHozizontal);
            mInternetAdapter.setTypeList(tyleList);
            mInternetAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The position is stored first. If resolving the package throws, for example when the index is
     * out of range for the current group, the exception is printed, positionChoosed stays changed,
     * and mSelectedPackage and inNameBLock keep their old values.
     */
    @Override
    public void onClickInter(int position, String inNameBLock) {
        this.positionChoosed = position;
        try {
            mSelectedPackage = dataItemList.get(positionParent).getList().get(positionChoosed);
            mSelectedTypePackage = dataItemList.get(positionParent).getType().toUpperCase();
            updateBtnStatus();
            this.inNameBLock = inNameBLock;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters rather than sorts: it takes the packages of the first group whose name matches
     * exactly and stops there, updating tyleList and the count label. For example, groups
     * "Internet" with 3 packages and "Combo" with 5, searched with "Combo", give five items and a
     * count of 5. With no match, the list stays empty, the label is unchanged and the empty
     * message is shown.
     */
    public void sortWhenClickBlockHozizizontal(List<MVDataItem> dataItems, String nameBLck) {
        listItemList.clear();
        for (MVDataItem dataItem : dataItems) {
            if (nameBLck.compareTo(dataItem.getName()) == 0) {
                tyleList = dataItem.getType();
                listItemList.addAll(dataItem.getList());
                txtCountPackage.setText(String.format(getResources().getString(R.string.package_x_label), listItemList.size()));
                break;
            }
        }
        if (listItemList == null || listItemList.size() == 0) {
            rvListdata.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            rvListdata.setVisibility(View.VISIBLE);
            emptyMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new group index and scrolls the strip to it, offset by three quarters of its top
     * padding. For example, a padding of 40 px gives an offset of 30.
     */
    @Override
    public void onItemClick(int selectedParentIndex) {
        positionParent = selectedParentIndex;
        LinearLayoutManager layout = (LinearLayoutManager) rvBlockHorizontal.getLayoutManager();
        layout.scrollToPositionWithOffset(positionParent, rvBlockHorizontal.getPaddingTop() * 3 / 4);
    }

    /**
     * Without an existing service, the old package code and service id are sent as "". indexParent
     * is passed twice, as the first argument and again after positionParent, and the presenter
     * reports back to onDetailServicePackageSuccess.
     */
    @Override
    public void onItemDetailClick(MVListItem item, int indexParent) {
        String token = UserModel.loadData(getContext()).getToken();
        String lineOld = serviceUsedModel == null ? "" : serviceUsedModel.getPackage_code();
        String serviceId = serviceUsedModel == null ? "" : serviceUsedModel.getTelComServiceId();
        mPresenter.detailServicePackage(indexParent, token, item.getResultType(), item.getServiceType(), item.getPackageCode(), codeCommune, item.getTelecomServiceId(), lineOld, serviceId, mListdataItem, positionParent, indexParent, detailAddress);
    }


    /**
     * Non-home mode requires mIsValidPhone, showing a toast and stopping otherwise, and then
     * requests the survey only when a survey request exists. Home mode builds an order from the
     * form, the detail address and the location code, and adds the selected package and group type
     * only when one is chosen. Users without a token go through requestOmiOrderV2; both
     * moreService branches apply the same rule.
     */
    public void onRegister() {
        String token = UserModel.loadData(getContext()).getToken();
        if (!isHome) {
            if (!mIsValidPhone) {
                Toast.showToast(getContext(), R.string.input_info_customer_invalid_phone_number_error);
                return;
            }
            if (mSurveyOnlineRequest != null) {
                mPresenter.getSurveyOnLine(mSurveyOnlineRequest);
            }
        } else {
            LineOldModel lineOldModel = null;
            if (serviceUsedModel != null) {
                lineOldModel = new LineOldModel(serviceUsedModel.getLine_old(), serviceUsedModel.getService_name(), serviceUsedModel.getService_type(), serviceUsedModel.getArea_code(),
                        serviceUsedModel.getPackage_name(), serviceUsedModel.getPackage_code(), serviceUsedModel.getTelComServiceId(), serviceUsedModel.getGroupId());
            }
            MVCustomerRequest mvCustomerRequest = new MVCustomerRequest(com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtFullName),
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNumberpaper), lineOldModel);
            String tempAddress = detailAddress == null ? "" : detailAddress;
            String tempCode = codeCommune;
            if (codeVillage != null && !codeVillage.isEmpty()) {
                tempCode = codeVillage;
            }
            MVOmiOrderRequest omiOrderRequest;
            // With no package chosen, the shorter constructor is used, and it carries no package
            // or group type.
            if (positionChoosed == -1) {
                omiOrderRequest = new MVOmiOrderRequest(token, tempAddress
                        , tempCode, com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtTelenumber), com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtFullName),
                        mvCustomerRequest);
            } else {
                omiOrderRequest = new MVOmiOrderRequest(token, "0"
                        , tempAddress, tempCode
                        , com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtTelenumber), com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtFullName), "1",
                        mvCustomerRequest, mSelectedPackage, mSelectedTypePackage);
            }
            // add referral code
            if(mReferralCodeEditText != null && mReferralCodeEditText.getText()!=null){
                omiOrderRequest.setInviteCode(mReferralCodeEditText.getText().toString().trim());
            }
            if(moreService.isEmpty()) {
                if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    mPresenter.requestOmiOrderV2(omiOrderRequest);
                } else {
                    mPresenter.requestOmiOrder(omiOrderRequest);
                }
            }
            else
            {
                if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    mPresenter.requestOmiOrderV2(omiOrderRequest);
                } else {
                    mPresenter.requestOmiOrder(omiOrderRequest);
                }
            }
        }

    }

    public void setStatusBtnRegister() {
    }

    @Override
    public void updateCurrentOrder() {

    }

    /**
     * Chains the keyboard Enter action: name to phone, phone to ID, ID to the referral field when
     * it is enabled, and otherwise ID to none. The referral field ends the chain. initData calls
     * this after chooseHouseOrInternet, so the referral field's enabled state is already set.
     */
    private void setupEnterClicked() {
        UtilsTTC.setupEnterClicked(edtFullName, edtTelenumber, getActivity());
        UtilsTTC.setupEnterClicked(edtTelenumber, edtNumberpaper, getActivity());
        if(mReferralCodeEditText.isEnabled()){
            UtilsTTC.setupEnterClicked(edtNumberpaper, mReferralCodeEditText, getActivity());
        }
        else{
            UtilsTTC.setupEnterClicked(edtNumberpaper, null, getActivity());
        }
        UtilsTTC.setupEnterClicked(mReferralCodeEditText, null, getActivity());
    }

    /**
     * The isHide argument is not read. For a new order (checkEdit 0), it copies the district and
     * commune ids from the customer info, and a null province becomes "". mCustomerInforModel must
     * already be set, as initData does.
     */
    @Override
    public void hideShowContent(boolean isHide) {
        if (InternetTVActivity.getInstance().getCheckEdit() == 0) {
            codeDistrick = mCustomerInforModel.getDistrictId();
            codeCommune = mCustomerInforModel.getCommunesId();
            codeProvince = mCustomerInforModel.getProvinceId() == null ? "" : mCustomerInforModel.getProvinceId();
        }
    }

    /**
     * On each edit it recomputes the button and writes the text into the presenter's referral
     * model, creating the e-signature model or the referral model if either is missing.
     * handleReferralCode sets its prefilled code before attaching this watcher, so it stores that
     * code itself.
     */
    private void fillInviteCode() {
        mReferralCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MVInternetTvESignatureModel eSignatureModel = mPresenter.getmESignatureModel();
                if (eSignatureModel == null) {
                    eSignatureModel = new MVInternetTvESignatureModel();
                }
                if (eSignatureModel.getReferralModel() != null) {
                    eSignatureModel.getReferralModel().setCode(editable.toString());
                } else {
                    MVReferralModel referralModel = new MVReferralModel(editable.toString());
                    eSignatureModel.setReferralModel(referralModel);
                }
                mPresenter.setmESignatureModel(eSignatureModel);
            }
        });
    }

    private void initFilter() {
    }

    /**
     * Sorts the list in place according to the option's full name: price high to low, price low to
     * high, name A to Z, or name Z to A, ignoring case. Under one of these options, a null or
     * empty list returns a new empty list; any other option returns the input unchanged. Prices
     * are compared as int differences. For example, 200000 and 150000 give o2 minus o1 = -50000,
     * so 200000 comes first.
     */
    private List<InterNetModel> sortInternet(List<InterNetModel> modelList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ cao-thấp": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return (o2.getPromotionPrice().intValue() - o1.getPromotionPrice().intValue());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Giá từ thấp-cao": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return (o1.getPromotionPrice().intValue() - o2.getPromotionPrice().intValue());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Tên từ A-Z": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return o1.getPackageName().compareToIgnoreCase(o2.getPackageName());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Tên từ Z-A": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return o2.getPackageName().compareToIgnoreCase(o1.getPackageName());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
        }
        return modelList;
    }

    /**
     * Works the same way as sortInternet, applied to TelevisionModel with the same four option
     * names and the same null or empty handling.
     */
    private List<TelevisionModel> sortTV(List<TelevisionModel> modelList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ cao-thấp": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return (o2.getPromotionPrice().intValue() - o1.getPromotionPrice().intValue());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Giá từ thấp-cao": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return (o1.getPromotionPrice().intValue() - o2.getPromotionPrice().intValue());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Tên từ A-Z": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o1.getPackageName().compareToIgnoreCase(o2.getPackageName());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
            case "Tên từ Z-A": {
                if (modelList != null && !modelList.isEmpty()) {
                    Collections.sort(modelList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o2.getPackageName().compareToIgnoreCase(o1.getPackageName());
                        }
                    });
                } else return new ArrayList<>();
                break;
            }
        }
        return modelList;
    }

    /**
     * Shows the referral-benefit text from SharedPref, choosing one of two keys depending on
     * whether a token exists. A non-empty static code on NormalNotificationDialogFragment fills
     * the field, makes it read-only and grey, and stores the code in the e-signature model.
     * Without such a code, the field stays editable. Either way, the text watcher is attached at
     * the end.
     */
    private void handleReferralCode(){
        UserModel userModel = UserModel.loadData(getActivity());
        SharedPref sharedPref = new SharedPref(getContext());
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getmESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        if (StringUtils.isNullOrEmpty(userModel.getToken())) {
            // người dùng chưa đăng nhập
            mNotifyInputInviteCodeTextView.setText(sharedPref.getString(GEMConstants.NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION, ""));
        } else {
            //  người dùng đã đăng nhập
            mNotifyInputInviteCodeTextView.setText(sharedPref.getString(GEMConstants.INVITE_FTTH_BENIFIT_INFORMATION, ""));
        }

        // The code is copied into the e-signature model here, because the watcher added by
        // fillInviteCode does not exist yet when this text is set.
        if(!StringUtils.isNullOrEmpty(NormalNotificationDialogFragment.referralcode)){
            // Disable edittext
            mReferralCodeEditText.setEnabled(false);
            mReferralCodeEditText.setHideClose(false);
            mReferralCodeEditText.setText(NormalNotificationDialogFragment.referralcode);
            mReferralCodeEditText.setTextColor(getResources().getColor(R.color.n_gray_hsd));
            if (eSignatureModel.getReferralModel() != null) {
                eSignatureModel.getReferralModel().setCode(NormalNotificationDialogFragment.referralcode);
            } else {
                MVReferralModel referralModel = new MVReferralModel(NormalNotificationDialogFragment.referralcode);
                eSignatureModel.setReferralModel(referralModel);
            }
            mPresenter.setmESignatureModel(eSignatureModel);
        }
        else{
            // Enable edittext if invite code is empty
            mReferralCodeEditText.setEnabled(true);
            mReferralCodeEditText.setHideClose(true);
            mReferralCodeEditText.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.black));
        }
        fillInviteCode();
    }
}
