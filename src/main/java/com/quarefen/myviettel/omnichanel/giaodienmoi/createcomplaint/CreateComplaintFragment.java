/*
 * Drives a form that files a service error report or complaint for one account and sends it
 * through the presenter's createComplainBCCSV2 call. initLayout reads the account, report type,
 * group and subject lists, blocked words and an optional error code from the fragment arguments.
 * setupUI and fillAcount then shape the form for report type 0, 1 or 2, and initListener wires the
 * pickers and the send button. Address selection runs as a chain of AddressPickerActivity requests
 * (codes 1, 2, 3) that fills province, district and precinct in that order, or goes through the
 * map screen (code 1234), whose names are matched against lists from the presenter. Appointment
 * dates and times come from bottom sheets, date dialogs or a slot list fetched with Retrofit, and
 * onClickSendRequest validates the form before choosing one of three submit methods whose
 * presenter callbacks end in a dialog that finishes the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustom;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.quarefen.myviettel.activity.AddressPickerActivity;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.District;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.Precinct;
import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus.MVCreateComplaintSuccess;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityGoogleMap;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateComplaintFragment extends ViewFragment<CreateComplaintContract.Presenter> implements CreateComplaintContract.View, PickImageViewCustome.ImageChangedListener, PickImageViewCustome.OnLoadImage, DeleteLinkImageInterface {

    /**
     * Log tag for the tracking error messages written in initLayout and onClickSendRequest.
     */
    private static final String TAG = "CreateComplaintFragment";
    /**
     * Key passed to showDialogOptionErr and OnclickOption to mean the service group list; any
     * other key, in practice 2, is handled as the subject list.
     */
    private final static int KEY_GROUP_REFLECT = 1;
    public static final int ANH_CHAN_DUNG_CHOOSE = 0;
    /**
     * Request code for a camera capture, registered on mNhapAnhChanDung in setupUI and matched in
     * initAnhChanDungImg; 301 is the companion code for a gallery pick.
     */
    public static final int ANH_CHAN_DUNG = 300;
    private final static int KEY_STATUS_REFLECT = 0;

    static {
        // Runs once, when the class is first loaded and before any instance exists.
        ngun.uaya(CreateComplaintFragment.class, 36227, 36228);
    }

    PickerUI pickerUiViewGroup;
    private UserModel mToken;
    /**
     * Starts at 2, but initLayout replaces it with the "account_rank" argument, and Bundle.getInt
     * returns 0 when that key is absent; in fillAcount case 2 only a value of 1 shows the date
     * row.
     */
    private int mRank = 2;
    PickImageViewCustome mNhapAnhChanDung;
    PickerUI pickerUiViewTypeComplaint, pickerUiHour, pickerUiDate;
    EditText nameCustomerEditText, phoneCustomerEditText, addressTextView, edtDetailTv;
    UITextViewTextCustom tvTitleAddress, tvAppointment;
    AppCompatTextView tvDescription, mTvMakeAppointment;
    TextView mTvContentDetail;
    /**
     * Base64 of the attached image, written by initAnhChanDungImg; stays an empty string when
     * nothing is attached and is passed unchanged to every submit call.
     */
    private String fileContent = "";
    TextView accountTextView;
    AppCompatTextView tvGroupService;
    AppCompatTextView tvTypeComplaint;
    RelativeLayout layoutSpinner;
    View layoutGroupType;
    ImageView arrowGroupServiceTitleImageView, arrowTopicSpinnerImageView;
    /**
     * Replaced first by the arguments and later by getGroupComplainSuccess; initGroupService sorts
     * it in place, so its order matches optionsGroup and mCurrentPositionGroup.
     */
    private List<GroupService> mGroupServices = new ArrayList<>();
    /**
     * Indexed by mCurrentPositionTypeComplaint at submit time; it is cleared in place whenever the
     * group changes, so that index must be reset to -1 at the same time.
     */
    private List<Subject> mSubjects = new ArrayList<>();
    UIButtonCustom mSendBtn;
    NCustomProgressBar mLoading;
    TextView titleReportTextView, statusLabelTextView;
    RelativeLayout nameCustomerLayout, rltContentPa;
    RelativeLayout phoneCustomerLayout;
    RelativeLayout edtAddress;
    LinearLayout mAddressRl;
    LinearLayout mTinhLl;
    AppCompatTextView mTinhTv;
    ImageView tinh_choose, huyen_choose, xa_choose;
    LinearLayout mHuyenLl;
    AppCompatTextView mHuyenTv;
    LinearLayout mXaLl;
    AppCompatTextView mXaTv;
    EditText mAddressDetailEdt;
    UITextViewTextCustom tvAddressDetail;
    /**
     * Place names returned by the map screen; showProvinces and showListDistricts pick the first
     * list entry whose name contains, or is contained in, these values.
     */
    private String mProvinceName = "";
    private String mDistrictName = "";
    private String mPrecintsName = "";
    /**
     * Labels shown in the group dialog; initGroupService appends to this list, and setupUI
     * recreates it empty before anything is added.
     */
    private List<String> optionsGroup = new ArrayList<>();
    private List<String> optionsTypeComplaint = new ArrayList<>();
    // province selected result
    private String mCurrentProvinceId = "";
    /**
     * IDs of the chosen address levels, where an empty string means not chosen; checkAddress
     * requires all three, and callApiGetListKTV joins them into an area key.
     */
    private String mCurrentDistrictId = "";
    private String mCurrentPrecinctId = "";
    /**
     * Model objects whose ids go to createReportService; they come from the picker results or are
     * built from mAccountReportData in fillAddress.
     */
    private Province mCurrentProvince;
    private District mCurrentDistrict;
    private Precinct mCurrentPrecinct;
    /**
     * Index into mSubjects; -1 means no subject is selected, and the send paths that need a
     * subject check for it before indexing.
     */
    private int mCurrentPositionTypeComplaint = -1;
    /**
     * Index into mGroupServices; resetSelection sets it to -1 during setupUI, and error-code mode
     * forces it to 1 so the checks in checkGroupType pass.
     */
    private int mCurrentPositionGroup = 0;
    /**
     * Selected row of the date picker, -1 when none; it seeds the bottom sheet's first selection
     * and the PickerUI slide position.
     */
    private int mCurrentPositionDate = -1;
    /**
     * Selected row of the hour picker; it starts at the int default 0 and is updated by both hour
     * pickers and by setValueHour.
     */
    private int mCurrentPositionHour;
    private AccDataModel mAccDataModel;
    /**
     * Taken from the arguments; a value of exactly 1 skips the group and subject checks in
     * checkGroupType, and any value above 0 hides the status option for report type 0.
     */
    private int mCountError = 0;
    private boolean mAllow = false;
    private Dialog mDialogError;
    /**
     * Report kind (0, 1 or 2) that picks the layout branch in fillAcount, the dialog titles and
     * the send-button state, and is sent with every request.
     */
    private int mReportType;
    ScrollView scrollView;
    /**
     * calendarSetupDate backs the bottom-sheet and PickerUI date flow and must be set before the
     * hour lists are built; calendarBook backs the DatePickerDialog flow and must exist before
     * slots are fetched.
     */
    private Calendar calendarSetupDate, calendarBook;
    private LocationManager mLocationManager;
    TextView btnDate, btnHour;
    /**
     * mBookDate holds "dd/MM/yyyy" text and mBookTime a "from - to" range; a non-empty mErrorCode
     * makes every submit send a null subject id.
     */
    private String mBookDate, mErrorCode, mBookTime;
    /**
     * Set to 1 when the phone field is found blank in checkGroupType.
     */
    int checkTeleNo = 0;
    /**
     * Prefilled address data from the arguments or from checkReportAccount; fillAddress reads it
     * and must only run once it is non-null.
     */
    private AccountReportResult.AccountReportData mAccountReportData;
    ImageView clearNameImageView, clearPhoneImageView, clearAddress, ivClearTextContentPa;
    private ArrayList<String> mListHours;
    /**
     * When non-empty, switches the form into error-code mode: setupUI locks the group and status
     * fields and onClickSendRequest submits through submitWithmErorCodeFromlstErrorDetail.
     */
    private String mErorCodeFromlstErrorDetail = "";
    private String mNameGroupReflect = "";
    private String mNameStatus = "";
    private String messageSuccessComplaint;
    /**
     * Words that StringUtils.isContainSensitiveWord checks the detail text against before any
     * submit.
     */
    private List<String> mListWordBlocked = new ArrayList<>();
    /**
     * Optional subject list from "list_complain"; initListener copies its names once, and those
     * names take priority in the status field's click handler.
     */
    private List<Subject> listSubject;
    AppCompatTextView tvGpsOnMap;
    UITextViewTextCustom lblServiceGroup;

    // Book Appointment
    ConstraintLayout rlHour, rlDate;
    /**
     * Bottom sheets created on first use and then reused, with new data and selection 0 on each
     * later opening.
     */
    private BottomSheetPickerUIFragment pickerDate, pickerTime;
    /**
     * Currently chosen appointment slot, passed to DialogSetTimeComplaint so it can show the
     * current choice; applyBookDate clears it when the date changes.
     */
    private TimelineSchedule.TimeLineChild timeLineChild;

    /**
     * Returns an instance with no arguments; initLayout takes its account and lists from
     * arguments, so callers attach them with setArguments before showing it.
     */
    public static CreateComplaintFragment getInstance() {
        return new CreateComplaintFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mLoading = view.findViewById(R.id.loading);
        titleReportTextView = view.findViewById(R.id.tv_title_report);
        nameCustomerLayout = view.findViewById(R.id.rl_name_customer);
        nameCustomerEditText = view.findViewById(R.id.et_name_customer);
        clearNameImageView = view.findViewById(R.id.iv_clear_name_customer);
        phoneCustomerLayout = view.findViewById(R.id.rl_phone_customer);
        phoneCustomerEditText = view.findViewById(com.sellania.vietteldiscovery.R.id.et_phone_customer);
        clearPhoneImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_clear_phone_customer);

        clearAddress = view.findViewById(R.id.iv_clear_address);

        edtDetailTv = view.findViewById(R.id.detail_tv);
        addressTextView = view.findViewById(R.id.et_address);
        accountTextView = view.findViewById(R.id.tv_account);
        statusLabelTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status_label);
        mAddressRl = view.findViewById(R.id.address);
        mTinhLl = view.findViewById(R.id.tinh);
        mTinhTv = view.findViewById(com.sellania.vietteldiscovery.R.id.tinh_tv);
        tinh_choose = view.findViewById(R.id.tinh_choose);
        huyen_choose = view.findViewById(R.id.huyen_choose);
        xa_choose = view.findViewById(R.id.xa_choose);
        mHuyenLl = view.findViewById(R.id.huyen);
        mHuyenTv = view.findViewById(R.id.huyen_tv);
        mXaLl = view.findViewById(R.id.xa);
        mXaTv = view.findViewById(com.sellania.vietteldiscovery.R.id.xa_tv);
        mAddressDetailEdt = view.findViewById(R.id.address_detail_edt);
        tvAddressDetail = view.findViewById(R.id.tv_address_detail_str);
        mSendBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.send_btn);
        tvGroupService = view.findViewById(R.id.tv_group_service_title);
        tvTypeComplaint = view.findViewById(R.id.tv_topic_spinner);
        pickerUiViewTypeComplaint = view.findViewById(R.id.picker_ui_view_type_complaint);
        pickerUiViewGroup = view.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_group);
        btnDate = view.findViewById(R.id.btn_setup_date);

        btnHour = view.findViewById(R.id.btn_setup_hour);
        scrollView = view.findViewById(R.id.scroll_view);
        pickerUiDate = view.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_date);
        pickerUiHour = view.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_hour);
        mNhapAnhChanDung = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_anh_dinh_kem);
        arrowGroupServiceTitleImageView = view.findViewById(R.id.ic_arrow1);
        arrowTopicSpinnerImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_arrow2);
        tvGpsOnMap = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_gps_on_map);
        layoutGroupType = view.findViewById(com.sellania.vietteldiscovery.R.id.group_service);
        lblServiceGroup = view.findViewById(R.id.lbl_service_group);
        layoutSpinner = view.findViewById(com.sellania.vietteldiscovery.R.id.topic_layout);
        tvTitleAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_titleAddress);

        edtAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_address);
        tvAppointment = view.findViewById(R.id.tv_title);
        rlDate = view.findViewById(R.id.btn_date);
        rlHour = view.findViewById(R.id.btn_hour);
        tvDescription = view.findViewById(R.id.tv_description);

        mTvContentDetail = view.findViewById(R.id.tv_content_detail);
        mTvMakeAppointment = view.findViewById(R.id.tv_Make_Appointment);
        rltContentPa = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_content_pa);
        ivClearTextContentPa = view.findViewById(R.id.clear_text_content);

        clearNameImageView.setOnClickListener(v -> onClickView(v));
        clearPhoneImageView.setOnClickListener(v -> onClickView(v));
        clearAddress.setOnClickListener(v -> onClickView(v));
        ivClearTextContentPa.setOnClickListener(v -> onClickView(v));
        view.findViewById(R.id.btn_back).setOnClickListener(v -> onClickView(v));

        btnDate.setOnClickListener(v -> onViewClicked(v));
        btnHour.setOnClickListener(v -> onViewClicked(v));
        rlHour.setOnClickListener(v -> onViewClicked(v));
        rlDate.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onError(int error) {
        mNhapAnhChanDung.disableEdit();
    }

    @Override
    public void handleImageChangedEvent() {
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        for (int i = 0; i < provinces.size(); i++) {
            if (mProvinceName.contains(provinces.get(i).getName()) || provinces.get(i).getName().contains(mProvinceName)) {
                mTinhTv.setText(provinces.get(i).getName());
                mPresenter.getDistricts(mToken.getToken(), provinces.get(i).getId());
                mCurrentProvince = provinces.get(i);
                mCurrentProvinceId = mCurrentProvince.getId();
                setHuyenLayoutClicked();
                break;
            }
        }
    }

    @Override
    public void showListDistricts(List<District> districts) {
        for (int i = 0; i < districts.size(); i++) {
            if (mDistrictName.contains(districts.get(i).getName()) || districts.get(i).getName().contains(mDistrictName)) {
                mHuyenTv.setText(districts.get(i).getName());
                mCurrentDistrict = districts.get(i);
                mCurrentDistrictId = mCurrentDistrict.getId();
                setXaLayoutClicked();
                break;
            }
        }
    }

    @Override
    public void showListPrecincts(List<Precinct> precincts) {
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Analytics failures are logged and swallowed, so the form still opens when tracking
        // throws.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_NHAP_YEU_CAU_XU_LY";
            // User types "1", "2" and "3" get the first object type; every other type, including
            // an unknown one, gets the second.
            if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) || "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) || "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                trackingData.objectType = "NHAP_YEU_CAU_XU_LY_DI_DONG";
            } else {
                trackingData.objectType = "NHAP_YEU_CAU_XU_LY_CO_DINH";
            }
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            Log.e(TAG, "Error trackingData: ", e);
            e.printStackTrace();
        }

        mToken = UserModel.loadData(getActivity());
        // Keeps the soft keyboard closed when the screen opens, even though the detail field may
        // be prefilled.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getArguments() != null) {
            // Every field below comes from a fixed argument key; values without a default may be
            // null, and later code checks several of them (lists, mAccountReportData) for null.
            mAllow = getArguments().getBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", true);
            mErrorCode = getArguments().getString("DATA_DESCRIPTION_ERROR_CODE");
            mCountError = getArguments().getInt("DATA_DESCRIPTION_ERROR_COUNT", 0);
            listSubject = getArguments().getParcelableArrayList("list_complain");
            mAccDataModel = getArguments().getParcelable("REPORT_SERVICE_ACCOUNT_SELECTED");
            mRank = getArguments().getInt("account_rank");
            mReportType = getArguments().getInt("REPORT_SERVICE_TYPE", 0);
            mGroupServices = getArguments().getParcelableArrayList("REPORT_SERVICE_ERROR_GROUP_REFLECT");
            mSubjects = getArguments().getParcelableArrayList("REPORT_SERVICE_ERROR_LIST_TYPE_COMPLAINT");
            mListWordBlocked = getArguments().getStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED");
            mNameGroupReflect = getArguments().getString("REPORT_SERVICE_ERROR_NAME_REFLECT", "");
            mNameStatus = getArguments().getString("REPORT_SERVICE_ERROR_NAME_STATUS", "");
            mErorCodeFromlstErrorDetail = getArguments().getString("REPORT_ERRORCODE", "");
            mAccountReportData = (AccountReportResult.AccountReportData) getArguments().getSerializable("REPORT_SERVICE_ERROR_ACCOUNT_REPORT");
            // Prefills the detail box; callApiGetTemplate clears it and overwrites it when a
            // subject template loads later.
            edtDetailTv.setText(getArguments().getString("DATA_INPUT_TEMPLATE", ""));
            // Only when a status name and subjects were passed does it show or hide the address
            // block for the subject with that exact name, before setupUI runs.
            if (!TextUtils.isEmpty(mNameStatus) && mSubjects != null && mSubjects.size() > 0)
                showOrHideAddressInput();

        }
        // setupUI must come before checkAccForCallApiCheckReportAccount because fillAcount, called
        // from setupUI, sets the labels that fillAddress and getTypeComplain then build on.
        setupUI();
        checkAccForCallApiCheckReportAccount();
        initListener();
        setAllEditTextListener();
        ViewUtils.setupUI(mRootView, getActivity());
        ViewUtils.setupUI(mRootView, pickerUiViewGroup, pickerUiViewTypeComplaint, pickerUiHour, pickerUiDate);
    }

    /**
     * Opens the subject dialog with key 2, and only when there is at least one subject to show.
     */
    private void onTypeComplainTapped(View view) {
        if (mSubjects != null && !mSubjects.isEmpty()) {
            showDialogOptionErr(optionsTypeComplaint, 2);
        }
    }

    /**
     * Send-button handler: it logs analytics, then stops at the first failed gate (no account, no
     * network, form checks, blocked words) and otherwise picks a submit method by account type and
     * error-code mode.
     */
    private void onClickSendRequest() {
        InsiderUtils.pushEventNoParameter("support_baoloi_submit");
        // Returns with no message when no account was passed in.
        if (mAccDataModel == null)
            return;
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "GUI_YEU_CAU_XU_LY";
            if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) || "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) || "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                trackingData.objectType = "NHAP_YEU_CAU_XU_LY_DI_DONG";
            } else {
                trackingData.objectType = "NHAP_YEU_CAU_XU_LY_CO_DINH";
            }
            EventData eventData = new EventData();
            eventData.eventCommand = "GUI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            Log.e(TAG, "Error trackingData: ", e);
            e.printStackTrace();
        }
        // The network check comes first so no validation toasts appear while the device is
        // offline.
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        // Check group type
        if (!checkGroupType())
            return;

        // Rejects the detail text when it contains any blocked word from the arguments.
        if (StringUtils.isContainSensitiveWord(edtDetailTv.getText().toString(), mListWordBlocked)) {
            android.widget.Toast.makeText(getViewContext(), getResources().getString(R.string.please_use_fit_word), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // Account types "1", "2" and "3" take this branch; with no error code and a null or empty
        // subject list it submits nothing and shows no message.
        if (isMobileAccount(mAccDataModel)) {
            // Report error code get from List<ErrorDetail> errorDetail
            if (!mErorCodeFromlstErrorDetail.isEmpty()) {
                submitWithmErorCodeFromlstErrorDetail(null);
            } else if (mSubjects != null && !mSubjects.isEmpty()) {
                // A subject is required here because its isAddressInfoNeed flag decides whether an
                // address must be checked.
                if (mCurrentPositionTypeComplaint == -1) {
                    android.widget.Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.vui_long_chon_tinh_trang), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // A flag of 1 requires the full address chain and sends the detail field text; any
                // other value sends no address fields at all.
                if (mSubjects.get(mCurrentPositionTypeComplaint).isAddressInfoNeed() == 1) {
                    if (checkAddress()) {
                        createReportService(mAddressDetailEdt.getText().toString());
                    }
                } else {
                    submitNoAddress();
                }
            }
        } else {
            // Other account types send the free-text address field and skip checkAddress;
            // createReportService still attaches any province, district or precinct ids already
            // set.
            String newAddress = addressTextView.getText().toString();
            if (!mErorCodeFromlstErrorDetail.isEmpty()) {
                submitWithmErorCodeFromlstErrorDetail(newAddress);
            } else {
                createReportService(newAddress);
            }
        }
    }

    /**
     * Sends the report with address text and the ids of any chosen address levels, using null for
     * a level not chosen. The subject id is read only when mErrorCode is empty. Any exception
     * while building the call, such as reading subject index -1, hides the loading view and shows
     * the generic error toast instead of crashing.
     */
    private void createReportService(String address) {
        if (mAccDataModel == null)
            return;
        mLoading.setVisibility(View.VISIBLE);
        try {
            mPresenter.createComplainBCCSV2(mToken.getToken(), TextUtils.isEmpty(mErrorCode) ? mSubjects.get(mCurrentPositionTypeComplaint).getId() : null,
                    phoneCustomerEditText.getText().toString(),
                    accountTextView.getText().toString(),
                    edtDetailTv.getText().toString(),
                    mErrorCode,
                    mAccDataModel.getAccType(), mBookDate, mBookTime, nameCustomerEditText.getText().toString(),
                    address,
                    mCurrentProvince != null ? mCurrentProvince.getId() : null,
                    mCurrentDistrict != null ? mCurrentDistrict.getId() : null,
                    mCurrentPrecinct != null ? mCurrentPrecinct.getId() : null,
                    mReportType, fileContent, null, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
            mLoading.setVisibility(View.GONE);
            android.widget.Toast.makeText(getActivity(), getString(R.string.have_been_occur_error), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same request as createReportService, but every address argument is null; it has no try
     * block, so it relies on onClickSendRequest having already confirmed that a subject is
     * selected.
     */
    private void submitNoAddress() {
        if (mAccDataModel == null)
            return;
        mLoading.setVisibility(View.VISIBLE);
        mPresenter.createComplainBCCSV2(mToken.getToken(), TextUtils.isEmpty(mErrorCode) ? mSubjects.get(mCurrentPositionTypeComplaint).getId() : null,
                phoneCustomerEditText.getText().toString(),
                accountTextView.getText().toString(),
                edtDetailTv.getText().toString(),
                mErrorCode,
                mAccDataModel.getAccType(), mBookDate, mBookTime, nameCustomerEditText.getText().toString(),
                null, null, null, null, mReportType, fileContent, null, null, 0);
    }

    /**
     * Back hides the keyboard and posts ReloadListTicketReportEventBus before finishing, so
     * subscribers can refresh their ticket list; the other cases empty a single field.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hideSoftKeyboard(getActivity(), edtDetailTv);
                EventBus.getDefault().post(new ReloadListTicketReportEventBus());
                getActivity().finish();
                break;
            case R.id.clear_text_content:
                edtDetailTv.getText().clear();
                break;
            case R.id.iv_clear_name_customer:
                nameCustomerEditText.getText().clear();
                break;
            case com.sellania.vietteldiscovery.R.id.iv_clear_phone_customer:
                phoneCustomerEditText.getText().clear();
                break;
            case R.id.iv_clear_address:
                addressTextView.getText().clear();
                break;
        }
    }

    /**
     * Error-code mode: sends a null subject id and the code from the arguments; address is null on
     * the mobile path and the free-text field otherwise, and no province, district or precinct ids
     * are sent.
     */
    private void submitWithmErorCodeFromlstErrorDetail(String address) {
        if (mAccDataModel == null)
            return;
        mLoading.setVisibility(View.VISIBLE);
        mPresenter.createComplainBCCSV2(mToken.getToken(), null,
                phoneCustomerEditText.getText().toString(),
                accountTextView.getText().toString(),
                edtDetailTv.getText().toString(),
                mErorCodeFromlstErrorDetail,
                mAccDataModel.getAccType(),
                mBookDate, mBookTime,
                nameCustomerEditText.getText().toString(),
                address,
                null, null, null, mReportType, fileContent, null, null, 0);
    }

    /**
     * True for account types "1", "2" and "3"; a null type gives false because the literals are
     * the receivers of equals.
     */
    private boolean isMobileAccount(AccDataModel accDataModel) {
        return "3".equals(accDataModel.getAccType()) || "1".equals(accDataModel.getAccType()) || "2".equals(accDataModel.getAccType());
    }

    /**
     * Spaces are stripped before the blank checks, so "  " counts as empty. The group and subject
     * checks apply only to report type 1 with a non-null list and are skipped when mCountError is
     * 1; the detail text is always required.
     */
    private boolean checkGroupType() {
        if ("".equals(phoneCustomerEditText.getText().toString().replace(" ", ""))) {
            android.widget.Toast.makeText(getActivity(), getString(R.string.input_phone_number), android.widget.Toast.LENGTH_SHORT).show();
            // Marks the phone box red; setEditTextListener restores the normal border when focus
            // changes.
            phoneCustomerLayout.setBackgroundResource(R.drawable.bg_linear_support_form_red);
            checkTeleNo = 1;
            return false;
        }

        if (mCountError != 1) {
            if (mCurrentPositionGroup == -1 && mReportType == 1 && mGroupServices != null) {
                android.widget.Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.vui_long_chon_dich_vu_phan_anh), android.widget.Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mCurrentPositionTypeComplaint == -1 && mReportType == 1 && mSubjects != null) {
                android.widget.Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.vui_long_chon_tinh_trang), android.widget.Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if ("".equals(edtDetailTv.getText().toString().replace(" ", ""))) {
            android.widget.Toast.makeText(getActivity(), getString(com.sellania.vietteldiscovery.R.string.input_content_details), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Checks the levels in order and stops at the first empty id, so a user with no province sees
     * only the province message. The detail field is required only while isShown is true, which is
     * false after hideAddressDetailAndGPS sets it to GONE.
     */
    private boolean checkAddress() {
        if (TextUtils.isEmpty(mCurrentProvinceId)) {
            android.widget.Toast.makeText(getActivity(), getString(com.sellania.vietteldiscovery.R.string.select_provincial), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mCurrentDistrictId)) {
            android.widget.Toast.makeText(getActivity(), getString(R.string.select_district), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mCurrentPrecinctId)) {
            android.widget.Toast.makeText(getActivity(), getString(com.sellania.vietteldiscovery.R.string.select_commune), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(mAddressDetailEdt.getText().toString().replaceAll(" ", "")) && mAddressDetailEdt.isShown()) {
            android.widget.Toast.makeText(getActivity(), getString(R.string.input_address), android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    @Override
    public void getGroupComplainSuccess(List<GroupService> groups) {
        if (getActivity() == null)
            return;
        mGroupServices = groups;
        initGroupService(groups);
    }

    @Override
    public void getTypeComplainSuccess(List<Subject> list) {
        if (getActivity() == null)
            return;
        mSubjects = list;
        initTypeComplain(list);
    }

    @Override
    public void onCreateComplaintSuccessNew(String titlePopup, String contentPopup, int codePopup) {
        if (getActivity() == null)
            return;
        mSendBtn.setStaus(true);
        mSendBtn.setEnabled(true);
        new UIDialogImageCustom.Builder(getBaseActivity())
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setMessage(messageSuccessComplaint)
                .setContentButtonSubmit(getBaseActivity().getString(R.string.home_diy_)) // text button
                .setDismisDialogListener(dialog -> finishAfterSuccessNewDismiss(contentPopup, dialog))
                .setButtonSubmisListerner(dialog -> finishAfterSuccessNewConfirm(contentPopup, dialog))
                .build();
    }

    @Override
    public void onCreateComplaintSuccess() {
        if (getActivity() == null)
            return;
        mSendBtn.setStaus(true);
        mSendBtn.setEnabled(true);
        new UIDialogImageCustom.Builder(getBaseActivity())
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setMessage(messageSuccessComplaint)
                .setContentButtonSubmit(getBaseActivity().getString(R.string.home_diy_)) // text button
                .setDismisDialogListener(dialog -> finishAfterSuccessDismiss(dialog))
                .setButtonSubmisListerner(dialog -> finishAfterSuccessConfirm(dialog))
                .build();
    }

    @Override
    public void onCreateComplaintError(String mess) {
        if (getActivity() == null)
            return;
        mSendBtn.setEnabled(true);
        mSendBtn.setStaus(true);
        mLoading.setVisibility(View.GONE);
        android.widget.Toast.makeText(getActivity(), TextUtils.isEmpty(mess) ? getString(R.string.have_been_occur_error) : mess, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        if (getActivity() == null)
            return;
        mLoading.setVisibility(View.GONE);
    }

    private void setupUI() {
        // Disables the scroll view at the start of setup.
        scrollView.setEnabled(false);
        optionsTypeComplaint = new ArrayList<>();
        optionsGroup = new ArrayList<>();
        // Resets both positions to -1 before fillAcount, which derives the subject position again
        // from mNameStatus.
        resetSelection(); // reset lại giá trị được chọn
        setupOption(pickerUiViewGroup, optionsGroup);
        setupOption(pickerUiViewTypeComplaint, optionsTypeComplaint);
        mLoading.setVisibility(View.GONE);
        mNhapAnhChanDung.setListener(this);
        mNhapAnhChanDung.setOnLoadImage(this);
        mNhapAnhChanDung.setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.btn_add_image_new));
        mNhapAnhChanDung.setTitle(getResources().getString(R.string.upload_anh_dinh_kem));
        mNhapAnhChanDung.setHideTitleImg();
        mNhapAnhChanDung.setBackgroundPickImg(com.sellania.vietteldiscovery.R.drawable.bg_signature_new);
        mNhapAnhChanDung.setActivity(getActivity());
        mNhapAnhChanDung.setFragment(this);
        // Gallery picks come back through this callback rather than onActivityResult, and are
        // handled as request code 301.
        mNhapAnhChanDung.setRequestCode(ANH_CHAN_DUNG, 301, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent intent) {
                initAnhChanDungImg(301, Activity.RESULT_OK, intent, DeviceUtils.isNougat());
            }
        });
        //show original phone number
        if (mToken.isDiDongAccount()) {
            phoneCustomerEditText.setText(mToken.getPhoneNumber());
        } else {
            phoneCustomerEditText.setText(mToken.getContractPhone());
        }
        // show full name
        nameCustomerEditText.setText(mToken.getFullName());

        // Only the province row is active at first; the district and precinct rows stay disabled
        // at half opacity until their parent level is chosen.
        mTinhLl.setClickable(true);
        tinh_choose.setClickable(true);

        mHuyenLl.setClickable(false);
        huyen_choose.setClickable(false);
        mHuyenLl.setAlpha(0.5f);

        mXaLl.setClickable(false);
        xa_choose.setClickable(false);
        mXaLl.setAlpha(0.5f);

        mTinhLl.setOnClickListener(v -> pickProvince());
        tinh_choose.setOnClickListener(v -> pickProvince());

        // In error-code mode the group and status fields become fixed labels, and both positions
        // are set to 1 so the -1 checks in checkGroupType do not block the send.
        if (!mErorCodeFromlstErrorDetail.isEmpty()) {
            statusLabelTextView.setText(getResources().getString(R.string.ma_loi));
            tvTypeComplaint.setText(mErorCodeFromlstErrorDetail);
            tvTypeComplaint.setEnabled(false);
            tvTypeComplaint.setAlpha(1);
            tvGroupService.setText(getResources().getString(R.string.title_standing_service)); // Dịch vụ cố định
            tvGroupService.setEnabled(false);
            tvGroupService.setAlpha(1);
            arrowGroupServiceTitleImageView.setVisibility(View.GONE);
            mCurrentPositionGroup = 1;
            mCurrentPositionTypeComplaint = 1;
        }

        tvGpsOnMap.setOnClickListener(v -> findGPSWithcheckPermission());

        // fill acc
        fillAcount();

        // Needed before any GPS check, since findGPSWithcheckPermission and getGPSResult both
        // query it.
        mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // For report type 1, account type "1" can send at once; other accounts get a red asterisk
        // on the appointment label and a disabled send button until applyBookTimeChild picks a
        // slot.
        if (mReportType == 1) {
            if ("1".equals(mAccDataModel.getAccType())) {
                mSendBtn.setStaus(true);
            } else {
                String appointmentCredential = getString(R.string.dat_lich_hen) + "<font color='red'>*</font>";
                mTvMakeAppointment.setText(Html.fromHtml(appointmentCredential, Html.FROM_HTML_MODE_COMPACT));
                mSendBtn.setStaus(false);
            }
        }
    }

    /**
     * Fetches subjects for the group at mCurrentPositionGroup, which must be a valid index; it
     * does nothing without an account or a non-empty group list.
     */
    private void getTypeComplain() {
        if (mAccDataModel != null && mGroupServices != null && !mGroupServices.isEmpty()) {
            mPresenter.getTypeComplain(mToken.getToken(), mGroupServices.get(mCurrentPositionGroup).getId(), mAccDataModel.getAccType(), mReportType);
        }
    }

    /**
     * Uses the first subject whose name equals mNameStatus exactly; with no match the address
     * block keeps its layout state.
     */
    private void showOrHideAddressInput() {
        for (Subject subject : mSubjects) {
            if (mNameStatus.equals(subject.getName())) {
                checkShowAddress(subject);
                break;
            }
        }
    }

    /**
     * Sorts the given list in place, case-insensitively, by title, so with titles "b" and "A" the
     * order becomes "A", "b" and a reflect name of "b" sets mCurrentPositionGroup to 1. If several
     * titles match, the last index wins. The titles are then appended to optionsGroup and the
     * picker is rebuilt from it.
     */
    private void initGroupService(List<GroupService> mGroupServices) {
        List<String> options = new ArrayList<>();
        Collections.sort(mGroupServices, new Comparator<GroupService>() {
            @Override
            public int compare(GroupService o1, GroupService o2) {
                return o1.getTitle().compareToIgnoreCase(o2.getTitle());
            }
        });

        for (int index = 0; index < mGroupServices.size(); index++) {
            options.add(mGroupServices.get(index).getTitle());

            if (mNameGroupReflect.equals(mGroupServices.get(index).getTitle())) {
                mCurrentPositionGroup = index;
            }
        }

        optionsGroup.addAll(options);
        setupOption(pickerUiViewGroup, optionsGroup);
    }

    /**
     * Request code 1234 is handled by getLocationName when the map screen returns.
     */
    private void moveToMapScreen() {
        startActivityForResult(new Intent(getViewContext(), ActivityGoogleMap.class), 1234);
    }

    private void moveToMapScreenWithCheckLocationPermission() {
        moveToMapScreen();
    }

    /**
     * The free-text address is filled whenever the report data has one. The three address levels
     * are filled only when all six id and name values are non-empty; then the models are rebuilt,
     * both lower rows are enabled and the ids are copied, so checkAddress passes without extra
     * picks.
     */
    private void fillAddress() {
        if (!TextUtils.isEmpty(mAccountReportData.getAddress()))
            addressTextView.setText(mAccountReportData.getAddress());

        if (!TextUtils.isEmpty(mAccountReportData.getProvinceId()) && !TextUtils.isEmpty(mAccountReportData.getProvinceName()) &&
                !TextUtils.isEmpty(mAccountReportData.getDistrictId()) && !TextUtils.isEmpty(mAccountReportData.getDistrictName()) &&
                !TextUtils.isEmpty(mAccountReportData.getPrecinctId()) && !TextUtils.isEmpty(mAccountReportData.getPrecinctName())) {

            mCurrentProvince = new Province(mAccountReportData.getProvinceName(), mAccountReportData.getProvinceId());
            mTinhTv.setText(mCurrentProvince.getName());

            mCurrentDistrict = new District(mAccountReportData.getDistrictName(), mAccountReportData.getDistrictId());
            mHuyenTv.setText(mCurrentDistrict.getName());

            mCurrentPrecinct = new Precinct(mAccountReportData.getPrecinctName(), mAccountReportData.getPrecinctId());
            mXaTv.setText(mCurrentPrecinct.getName());

            addressTextView.setText(TextUtils.isEmpty(mAccountReportData.getAddress()) ? "" : mAccountReportData.getAddress());

            setHuyenLayoutClicked();
            setXaLayoutClicked();
            setAddressId();
        }
    }

    /**
     * Copies the three ids from the report data so they match the models built in fillAddress.
     */
    private void setAddressId() {
        mCurrentProvinceId = mAccountReportData.getProvinceId();
        mCurrentDistrictId = mAccountReportData.getDistrictId();
        mCurrentPrecinctId = mAccountReportData.getPrecinctId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getProvinceResults(requestCode, resultCode, data);
        getDistrictResults(requestCode, resultCode, data);
        getPrecinctResults(requestCode, resultCode, data);
        initAnhChanDungImg(requestCode, resultCode, data, DeviceUtils.isNougat());
        getLocationName(requestCode, resultCode, data);
        getGPSResult(requestCode);
    }

    /**
     * On a map result, fills the detail field, asks the presenter for provinces and keeps the
     * province and district names for the matching done in showProvinces and showListDistricts.
     */
    private void getLocationName(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            mAddressDetailEdt.setText(data.getExtras().getString("KEY_LOCATION", ""));
            mPresenter.getProvinces(mToken.getToken());
            mProvinceName = data.getExtras().getString("KEY_LOCATION_PROVINCE", "");
            mDistrictName = data.getExtras().getString("KEY_LOCATION_DISTRICT", "");
        }
    }

    /**
     * Request 123 returns from the location settings screen; the result code is not read, and the
     * map opens only if GPS is now enabled.
     */
    private void getGPSResult(int requestCode) {
        if (requestCode == 123) {
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                moveToMapScreenWithCheckLocationPermission();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_complaint;
    }


    /**
     * Account types "1" and "2" outside report type 2 load report data through the API; report
     * type 2 fills the address only when data was passed in; any other case changes nothing.
     */
    private void checkAccForCallApiCheckReportAccount() {
        if ((mAccDataModel.getAccType().equals("1") || mAccDataModel.getAccType().equals("2")) && mReportType != 2) {
            callApiCheckReportAccount();
        } else if (mReportType == 2) {
            if (mAccountReportData != null) {
                fillAddress();
            }
        }
    }

    /**
     * Reuses report data passed in the arguments instead of calling the network. On a response
     * with error code 0 it stores the data, fills the address and then loads subjects; on any
     * other outcome it only dismisses the progress dialog.
     */
    private void callApiCheckReportAccount() {
        if (mAccountReportData == null) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.checkReportAccount(mToken.getToken(), mAccDataModel.getAccount(),
                    new Callback<AccountReportResult>() {
                        @Override
                        public void onResponse(Call<AccountReportResult> call, Response<AccountReportResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null && response.body().getErrorCode() == 0) {
                                mAccountReportData = response.body().getAccountReportData();
                                fillAddress();
                                getTypeComplain();
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountReportResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                        }
                    }
            );
        } else {
            fillAddress();
            getTypeComplain();
        }
    }

    /**
     * Address info flag 1 shows the address block, and map flag 1 additionally shows the detail
     * field and GPS link; hiding them also lifts the detail requirement in checkAddress.
     */
    private void checkShowAddress(Subject subject) {
        if (subject.isAddressInfoNeed() == 1) {
            mAddressRl.setVisibility(View.VISIBLE);

            if (subject.getIsShowMap() == 1) {
                showAddressDetailAndGPS();
            } else {
                hideAddressDetailAndGPS();
            }
        } else {
            mAddressRl.setVisibility(View.GONE);
        }
    }

    /**
     * Puts both positions back to "none" and restores the placeholder labels.
     */
    private void resetSelection() {
        mCurrentPositionTypeComplaint = -1;
        mCurrentPositionGroup = -1;
        tvGroupService.setText(getResources().getString(R.string.title_service_complaint));
        tvTypeComplaint.setText(getResources().getString(R.string.chon_tinh_trang));

    }

    @Override
    public void onDeleteLinkImage(int index) {

    }

    /**
     * Builds the rows of the option dialogs; item clicks are handled by the ListView listener set
     * in the dialog methods, not by this adapter.
     */
    public class PopupAdapter extends ArrayAdapter<String> {
        OnclickItemOptionGroup onclickItemOptionGroup;
        int keyselect;

        public PopupAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects, OnclickItemOptionGroup onclickOption, int key) {
            super(context, resource, textViewResourceId, objects);
            this.onclickItemOptionGroup = onclickOption;
            keyselect = key;

        }

        public PopupAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
            super(context, resource, textViewResourceId, objects);
        }


        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull final ViewGroup parent) {
            // Inflates a row only when there is no recycled view, then sets full-size layout
            // params and the text for this position.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(com.sellania.vietteldiscovery.R.layout.item_popup_window, parent, false);
            }
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((TextView) convertView.findViewById(R.id.popup_text_view)).setText(getItem(position));

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            convertView.findViewById(R.id.popup_text_view).setLayoutParams(param);
            return convertView;
        }
    }

    /**
     * Callback for an option dialog choice: the label, its index in the shown list and the dialog
     * key.
     */
    public interface OnclickItemOptionGroup {
        void OnclickOption(String value, int position, int key);
    }

    /**
     * Handles choices from showDialogOptionErr and showDialogSelectErrorType; it dismisses
     * mDialogError first, so that dialog must have been shown already.
     */
    OnclickItemOptionGroup onclickItemOptionGroup = new OnclickItemOptionGroup() {
        @SuppressLint("RestrictedApi")
        @Override
        public void OnclickOption(String value, int position, int key) {
            mDialogError.dismiss();

            // Picking the already selected group only re-slides the picker; a new group clears the
            // subject list and selection and fetches that group's subjects.
            if (key == KEY_GROUP_REFLECT) {
                if (position != mCurrentPositionGroup) {
                    mCurrentPositionGroup = position;
                    // clear Adapter to load new
                    if (mSubjects != null)
                        mSubjects.clear();
                    mCurrentPositionTypeComplaint = -1;
                    tvTypeComplaint.setEnabled(true);
                    tvTypeComplaint.setAlpha(1);
                    tvGroupService.setText(value);
                    tvTypeComplaint.setText(getResources().getString(R.string.chon_tinh_trang));
                    getTypeComplain();
                }
                showPickerGroupService();
            } else {
                // The index is used directly on mSubjects, so the list shown must be in the same
                // order as mSubjects; the template load then replaces the detail text.
                mCurrentPositionTypeComplaint = position;
                checkShowAddress(mSubjects.get(mCurrentPositionTypeComplaint));
                callApiGetTemplate(mSubjects.get(mCurrentPositionTypeComplaint).getId());
                // set Name
                tvTypeComplaint.setText(value);
                showPickerTypeComplaint();
            }
        }
    };

    /**
     * With GPS off it asks the user to open location settings; with GPS on it goes straight to the
     * map.
     */
    private void findGPSWithcheckPermission() {
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showDialogAskLocationPermission();
        } else {
            moveToMapScreenWithCheckLocationPermission();
        }
    }

    /**
     * Focus switches the border drawable and shows the clear icon only for non-empty text. The
     * watcher shows or hides the icon on every change, including programmatic setText calls;
     * onTextChanged sees the new text, so the icon ends up matching the current content.
     */
    private void setEditTextListener(RelativeLayout relativeLayout, EditText editText, ImageView clearEditText) {
        editText.setOnFocusChangeListener((view, b) -> {

            if (b) {
                relativeLayout.setBackgroundResource(R.drawable.bg_boder_defaut);
                if (editText.getText().length() > 0) {
                    clearEditText.setVisibility(View.VISIBLE);
                } else {
                    clearEditText.setVisibility(View.GONE);
                }
            } else {
                relativeLayout.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                clearEditText.setVisibility(View.GONE);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() > 0) {
                    clearEditText.setVisibility(View.VISIBLE);
                } else {
                    clearEditText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() > 0) {
                    clearEditText.setVisibility(View.VISIBLE);
                } else {
                    clearEditText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Hooks the four editable boxes to their borders and clear icons.
     */
    private void setAllEditTextListener() {
        setEditTextListener(nameCustomerLayout, nameCustomerEditText, clearNameImageView);
        setEditTextListener(phoneCustomerLayout, phoneCustomerEditText, clearPhoneImageView);
        setEditTextListener(edtAddress, addressTextView, clearAddress);
        setEditTextListener(rltContentPa, edtDetailTv, ivClearTextContentPa);
    }

    /**
     * Enables the district row; pickDistrict reads mCurrentProvince, so it must be set before this
     * runs.
     */
    private void setHuyenLayoutClicked() {
        mHuyenLl.setClickable(true);
        huyen_choose.setClickable(true);
        mHuyenLl.setAlpha(1f);
        mHuyenLl.setOnClickListener(l -> {
            pickDistrict();
        });
        huyen_choose.setOnClickListener(l -> {
            pickDistrict();
        });
    }

    /**
     * Enables the precinct row; pickPrecint reads both mCurrentProvince and mCurrentDistrict.
     */
    private void setXaLayoutClicked() {
        mXaLl.setClickable(true);
        xa_choose.setClickable(true);
        mXaLl.setAlpha(1f);
        mXaLl.setOnClickListener(v -> pickPrecint());
        xa_choose.setOnClickListener(v -> pickPrecint());
    }

    /**
     * Request code 1; the current id lets the picker know what is already chosen, and "Address"
     * names the level to list.
     */
    private void pickProvince() {
        Intent intent = new Intent(getActivity(), AddressPickerActivity.class);
        intent.putExtra("Current Tinh", mCurrentProvince != null ? mCurrentProvince.getId() : "");
        intent.putExtra("Address", "Tỉnh/Thành phố");
        startActivityForResult(intent, 1);
    }

    /**
     * Request code 2; the province id limits the list to that province's districts.
     */
    private void pickDistrict() {
        Intent intent = new Intent(getActivity(), AddressPickerActivity.class);
        intent.putExtra("Address", "Quận/Huyện");
        intent.putExtra("Current Huyen", mCurrentDistrict != null ? mCurrentDistrict.getId() : "");
        intent.putExtra("Tinh ID", mCurrentProvince.getId());
        startActivityForResult(intent, 2);
    }

    /**
     * Request code 3; it passes both parent ids so only that district's precincts are offered.
     */
    private void pickPrecint() {
        Intent intent = new Intent(getActivity(), AddressPickerActivity.class);
        intent.putExtra("Current Xa", mCurrentPrecinct != null ? mCurrentPrecinct.getId() : "");
        intent.putExtra("Address", "Phường/Xã");
        intent.putExtra("Tinh ID", mCurrentProvince.getId());
        intent.putExtra("Huyen ID", mCurrentDistrict.getId());

        startActivityForResult(intent, 3);
    }

    /**
     * Returning the same district id changes nothing, so the chosen precinct is kept. A new
     * district clears the precinct id and label, forcing a new precinct pick before checkAddress
     * passes; the row is disabled and then enabled again right away by setXaLayoutClicked, so it
     * ends active. A cancelled pick shows a toast.
     */
    private void getDistrictResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(mCurrentDistrictId) && mCurrentDistrictId.equals(data.getExtras().getString("Current Huyen"))) {
                    return;
                }
                if (data.getExtras().get("Quận/Huyện") == null) {
                    return;
                }
                mCurrentDistrict = (District) data.getExtras().get("Quận/Huyện");
                mCurrentDistrictId = data.getExtras().getString("Current Huyen");
                mHuyenTv.setText(mCurrentDistrict.getName());
                mHuyenLl.setBackgroundResource(R.drawable.bg_three_corner_8dp_acacac_white);

                mXaTv.setText("Phường/Xã");

                mCurrentPrecinctId = "";

                mXaLl.setClickable(false);
                xa_choose.setClickable(false);
                mXaLl.setAlpha(0.5f);
                setXaLayoutClicked();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                android.widget.Toast.makeText(getActivity(), getString(R.string.selec_district_fail), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A missing precinct object is ignored; otherwise the precinct and its id are stored and
     * shown. A cancelled pick shows a toast.
     */
    private void getPrecinctResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().get("Phường/Xã") == null) {
                    return;
                }
                mCurrentPrecinct = (Precinct) data.getExtras().get("Phường/Xã");
                mCurrentPrecinctId = data.getExtras().getString("Current Xa");
                mXaTv.setText(mCurrentPrecinct.getName());
                mXaLl.setBackgroundResource(R.drawable.bg_three_corner_8dp_acacac_white);
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                android.widget.Toast.makeText(getActivity(), getString(R.string.select_commnune_fail), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returning the same province id changes nothing. A new province clears both lower ids and
     * labels, leaves the precinct row disabled and enables only the district row. A cancelled pick
     * shows a toast.
     */
    private void getProvinceResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(mCurrentProvinceId) && mCurrentProvinceId.equals(data.getExtras().getString("Current Tinh"))) {
                    return;
                }
                if (data.getExtras().get("Tỉnh/Thành phố") == null) {
                    return;
                }
                mCurrentProvince = (Province) data.getExtras().get("Tỉnh/Thành phố");
                mCurrentProvinceId = data.getExtras().getString("Current Tinh");
                mTinhTv.setText(mCurrentProvince.getName());

                mHuyenTv.setText("Quận/Huyện");
                mTinhLl.setBackgroundResource(R.drawable.bg_three_corner_8dp_acacac_white);

                mXaTv.setText("Phường/Xã");
                mCurrentDistrictId = "";
                mCurrentPrecinctId = "";

                mHuyenLl.setClickable(false);
                huyen_choose.setClickable(false);
                mHuyenLl.setAlpha(0.5f);

                mXaLl.setClickable(false);
                xa_choose.setClickable(false);
                mXaLl.setAlpha(0.5f);
                setHuyenLayoutClicked();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                android.widget.Toast.makeText(getActivity(), getString(R.string.select_provincial_fail), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hides the status label and its picker for cases where no subject list applies.
     */
    private void hideStatusOption() {
        statusLabelTextView.setVisibility(View.GONE);
        layoutSpinner.setVisibility(View.GONE);
    }

    /**
     * Once hidden, the detail field stops being required by checkAddress because isShown becomes
     * false.
     */
    private void hideAddressDetailAndGPS() {
        tvGpsOnMap.setVisibility(View.GONE);
        mAddressDetailEdt.setVisibility(View.GONE);

    }

    private void showAddressDetailAndGPS() {
        tvGpsOnMap.setVisibility(View.VISIBLE);
        mAddressDetailEdt.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the appointment label and both date and hour rows.
     */
    private void hideAppointMent() {
        mTvMakeAppointment.setVisibility(View.GONE);
        rlDate.setVisibility(View.GONE);
        rlHour.setVisibility(View.GONE);
    }

    private void showAppointment() {
        mTvMakeAppointment.setVisibility(View.VISIBLE);
        rlDate.setVisibility(View.VISIBLE);
        rlHour.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts the list in place by name, ignoring case, records the last index whose name equals
     * mNameStatus and replaces the options. The template load reads mSubjects, which each caller
     * here has already set to this list; if no name matched, the index stays as it was and any
     * resulting exception is swallowed, so no template loads.
     */
    private void initTypeComplain(List<Subject> subjects) {
        if (subjects == null) {
            return;
        }
        List<String> options = new ArrayList<>();
        Collections.sort(subjects, new Comparator<Subject>() {
            @Override
            public int compare(Subject o1, Subject o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        for (int index = 0; index < subjects.size(); index++) {
            options.add(subjects.get(index).getName());
            if (mNameStatus.equals(subjects.get(index).getName())) {
                mCurrentPositionTypeComplaint = index;
            }
        }
        optionsTypeComplaint.clear();
        optionsTypeComplaint.addAll(options);
        setupOption(pickerUiViewTypeComplaint, optionsTypeComplaint);
        tvTypeComplaint.setAlpha(1);
        try {
            callApiGetTemplate(mSubjects.get(mCurrentPositionTypeComplaint).getId());
        } catch (Exception e) {

        }
    }

    /**
     * Clears the detail box and then joins the template lines with newlines and no trailing one,
     * so ["a", "b"] becomes "a\nb". A non-zero error code or a failure leaves the box empty; the
     * progress dialog is dismissed on every path.
     */
    private void callApiGetTemplate(String id) {
        edtDetailTv.setText("");
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getTemplate(id, new Callback<TemplateResult>() {
            @Override
            public void onResponse(Call<TemplateResult> call, Response<TemplateResult> response) {
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    StringBuilder mes = new StringBuilder();
                    for (int i = 0; i < response.body().getListTemplate().size(); i++) {
                        if (i == response.body().getListTemplate().size() - 1) {
                            mes.append(response.body().getListTemplate().get(i));
                        } else {
                            mes.append(response.body().getListTemplate().get(i)).append("\n");
                        }
                    }
                    edtDetailTv.setText(mes.toString());
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TemplateResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the account and address, derives the subject position from mNameStatus and then
     * configures labels, success text and visible rows by report type. Type 0 shows status choices
     * only without an error count or code, type 1 builds groups and subjects from the arguments,
     * and type 2 asks the presenter for groups. Any other type keeps only the common part.
     */
    private void fillAcount() {
        if (mAccDataModel != null) {
            accountTextView.setText(mAccDataModel.getAccount());
            addressTextView.setText(mAccDataModel.getAddress());
            tvGroupService.setEnabled(true);
            tvTypeComplaint.setEnabled(true);
            tvTypeComplaint.setText(mNameStatus);
            setPositionOfStatus();
            switch (mReportType) {
                case 0:
                    tvGroupService.setVisibility(View.GONE);
                    layoutGroupType.setVisibility(View.GONE);
                    lblServiceGroup.setVisibility(View.GONE);
                    showAppointment();
                    if (mCountError <= 0 && TextUtils.isEmpty(mErorCodeFromlstErrorDetail)) {
                        statusLabelTextView.setText(getResources().getString(R.string.title_status_service));
                        initListComplain();
                    } else {
                        hideStatusOption();
                    }
                    edtAddress.setVisibility(View.GONE);
                    titleReportTextView.setText(getResources().getString(R.string.report_service_detail_error));
                    messageSuccessComplaint = getResources().getString(R.string.report_error_success);
                    tvDescription.setText(getString(R.string.mo_ta_su_co));
                    break;
                case 1:
                    titleReportTextView.setText(getResources().getString(R.string.report_service_detail_error));
                    statusLabelTextView.setText(getResources().getString(R.string.title_status_service));
                    tvDescription.setText(getString(R.string.mo_ta_su_co));
                    messageSuccessComplaint = getResources().getString(R.string.report_error_success);
                    edtAddress.setVisibility(View.GONE);
                    showAppointment();
                    rlDate.setVisibility(View.VISIBLE);
                    initErrorInfo();

                    break;
                case 2:
                    messageSuccessComplaint = getResources().getString(R.string.complaint_success);
                    titleReportTextView.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.title_detail_complaint));
                    statusLabelTextView.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.title_status));
                    tvDescription.setText(getString(R.string.mo_ta_su_co));
                    tvTitleAddress.setVisibility(View.GONE);
                    mTvContentDetail.setVisibility(View.VISIBLE);
                    edtAddress.setVisibility(View.VISIBLE);
                    lblServiceGroup.setVisibility(View.GONE);
                    layoutGroupType.setVisibility(View.GONE);
                    // Rank 1 shows only the date row; any other rank hides the whole appointment
                    // block.
                    if (mRank == 1) {
                        mTvMakeAppointment.setVisibility(View.VISIBLE);
                        rlDate.setVisibility(View.VISIBLE);
                        rlHour.setVisibility(View.GONE);
                    } else {
                        hideAppointMent();
                    }
                    // The account type is sent as the owner parameter of the group request.
                    getListGroupService(mAccDataModel.getAccType(), mReportType);
                    break;
            }


        }
    }

    /**
     * Uses the last subject whose name equals mNameStatus; a null or empty list hides the status
     * option instead.
     */
    private void setPositionOfStatus() {
        if (mSubjects != null && mSubjects.size() > 0) {
            for (int index = 0; index < mSubjects.size(); index++) {
                if (mNameStatus.equals(mSubjects.get(index).getName())) {
                    mCurrentPositionTypeComplaint = index;
                }
            }
        } else {
            hideStatusOption();
        }
    }

    /**
     * A null group list hides the group section, while the subject list is built either way.
     */
    private void initErrorInfo() {
        tvGroupService.setText(mNameGroupReflect);

        if (mGroupServices != null) {
            initGroupService(mGroupServices);
        } else {
            layoutGroupType.setVisibility(View.GONE);
            lblServiceGroup.setVisibility(View.GONE);
        }
        initTypeComplain(mSubjects);
    }

    /**
     * Unlike initTypeComplain it does not sort, so positions follow the argument order; the click
     * listener it sets is later replaced by initListener.
     */
    private void initListComplain() {
        if (mSubjects == null)
            return;

        List<String> options = new ArrayList<>();
        for (int index = 0; index < mSubjects.size(); index++) {
            options.add(mSubjects.get(index).getName());
            if (mNameStatus.equals(mSubjects.get(index).getName())) {
                mCurrentPositionTypeComplaint = index;
            }
        }
        optionsTypeComplaint.clear();
        optionsTypeComplaint.addAll(options);
        tvTypeComplaint.setAlpha(1);
        tvTypeComplaint.setOnClickListener(v -> onTypeComplainTapped(v));
    }


    /**
     * A camera capture (300) on Android N and above is read through a FileProvider content URI for
     * the temp file, since file URIs cannot be shared there; older versions use the picker's
     * selected URI. A gallery pick (301) uses the returned data URI. Each new image replaces
     * fileContent with its Base64 text.
     */
    private void initAnhChanDungImg(int requestCode, int resultCode, Intent data, boolean mIsAndroidN) {
        if (requestCode == ANH_CHAN_DUNG && resultCode == Activity.RESULT_OK) {
            if (mIsAndroidN) {
                Uri uriImag = FileProvider.getUriForFile(getActivity(),
                        "com.sellania.vietteldiscovery.provider",
                        new File(mNhapAnhChanDung.getTempCaptureImagePath()));
                mNhapAnhChanDung.setImage(uriImag, mIsAndroidN, this, 2);
                fileContent = DeviceUtils.uriToBase64(getActivity(), uriImag.toString());
            } else {
                mNhapAnhChanDung.setImage(mNhapAnhChanDung.getSelectedUri(), mIsAndroidN, this, 2);
                fileContent = DeviceUtils.uriToBase64(getActivity(), mNhapAnhChanDung.getSelectedUri().toString());
            }
        } else if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            mNhapAnhChanDung.setImage(data.getData(), mIsAndroidN, this, 2);
            fileContent = DeviceUtils.uriToBase64(getActivity(), data.getData().toString());
        }
    }

    /**
     * Not a runtime permission prompt: OK opens the system location settings with request code
     * 123, which getGPSResult handles.
     */
    private void showDialogAskLocationPermission() {
        Dialog dialogAskLocationPermission = new Dialog(getViewContext());
        dialogAskLocationPermission.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAskLocationPermission.setContentView(R.layout.dialog_ask_gps_permission);
        dialogAskLocationPermission.setCanceledOnTouchOutside(false);

        ImageView btnClose = (ImageView) dialogAskLocationPermission.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        UIButtonCustom btnOk = (UIButtonCustom) dialogAskLocationPermission.findViewById(R.id.btn_ok);

        btnClose.setOnClickListener(v -> dialogAskLocationPermission.dismiss());
        btnOk.setOnClickListener(v -> {
            dialogAskLocationPermission.dismiss();
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 123);
        });

        dialogAskLocationPermission.show();
    }

    /**
     * Passes the account type as ownerMsisdn; results arrive in getGroupComplainSuccess.
     */
    private void getListGroupService(String ownerMsisdn, int type) {
        mPresenter.getGroupServices(mToken.getToken(), ownerMsisdn, type);
    }

    /**
     * Setup và mở dialog hiển thị lỗi
     */
    public void showDialogOptionErr(final List<String> options, int key) {
        // Creates a new dialog each time and stores it in mDialogError, so the choice handler and
        // close button dismiss this instance; the title depends on the key and report type.
        mDialogError = new Dialog(ApplicationController.get().getmActivity());
        mDialogError.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogError.setContentView(com.sellania.vietteldiscovery.R.layout.dialog_option_service);
        mDialogError.setCanceledOnTouchOutside(false);
        UITextViewTextCustom tvTitle = (UITextViewTextCustom) mDialogError.findViewById(R.id.txt_title);
        ImageView imvClose = (ImageView) mDialogError.findViewById(R.id.imv_close);
        if (key == KEY_GROUP_REFLECT) {
            tvTitle.setText(getResources().getString(R.string.title_service_complaint));
        } else {
            if (mReportType == 1) {
                tvTitle.setText(getResources().getString(R.string.vui_long_chon_tinh_trang));
            } else {
                tvTitle.setText(getResources().getString(R.string.vui_long_chon_chu_de));
            }
        }
        ListView listView = (ListView) mDialogError.findViewById(R.id.recycler_option);
        PopupAdapter initPopupViewAdapter = new PopupAdapter(ApplicationController.get().getApplicationContext(), 0, 0, options, onclickItemOptionGroup, key);
        listView.setAdapter(initPopupViewAdapter);

        imvClose.setOnClickListener(view -> {
            mDialogError.dismiss();
        });

        // Item clicks are forwarded with the label at that position and the dialog's key.
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            onclickItemOptionGroup.OnclickOption(options.get(position), position, key);
        });

        mDialogError.show();
    }

    /**
     * Show dialog chọn lỗi theo chủ đề
     */
    public void showDialogSelectErrorType() {
        // Reuses mDialogError when it exists and always lists optionsTypeComplaint; item clicks go
        // to onclickItemOptionGroup with key 2, the same path as showDialogOptionErr.
        if (mDialogError == null) {
            mDialogError = new Dialog(ApplicationController.get().getmActivity());
            mDialogError.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialogError.setContentView(com.sellania.vietteldiscovery.R.layout.dialog_option_service);
            mDialogError.setCanceledOnTouchOutside(false);
        }
        UITextViewTextCustom tvTitle = (UITextViewTextCustom) mDialogError.findViewById(R.id.txt_title);
        ImageView imvClose = (ImageView) mDialogError.findViewById(R.id.imv_close);

        if (mReportType == 1) {
            tvTitle.setText(getResources().getString(R.string.vui_long_chon_tinh_trang));
        } else {
            tvTitle.setText(getResources().getString(R.string.vui_long_chon_chu_de));
        }

        ListView listView = (ListView) mDialogError.findViewById(R.id.recycler_option);
        PopupAdapter initPopupViewAdapter = new PopupAdapter(ApplicationController.get().getApplicationContext(), 0, 0, optionsTypeComplaint, onclickSelectErrorType, 2);
        listView.setAdapter(initPopupViewAdapter);

        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            onclickItemOptionGroup.OnclickOption(optionsTypeComplaint.get(position), position, 2);
        });

        imvClose.setOnClickListener(v -> dismissErrorDialog(v));

        mDialogError.show();
    }

    /**
     * Sets the label and loads the template for mSubjects at that position, ignoring any
     * exception; it changes neither mCurrentPositionTypeComplaint nor the address block.
     */
    private OnclickItemOptionGroup onclickSelectErrorType = new OnclickItemOptionGroup() {
        @Override
        public void OnclickOption(String value, int position, int key) {
            mDialogError.dismiss();
            try {
                tvTypeComplaint.setText(mSubjects.get(position).getName());
                callApiGetTemplate(mSubjects.get(position).getId());
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * A non-empty slot list opens the slot dialog with the booked date and current slot, and a
     * choice goes to applyBookTimeChild; a null or empty list shows a centered toast.
     */
    private void showDialogTimePicker(List<TimelineSchedule.TimeLineChild> childList) {
        if (childList != null && !childList.isEmpty()) {
            new DialogSetTimeComplaint(requireActivity(), calendarBook, childList, timeLineChild, child -> applyBookTimeChild(child)).show();
        } else {
            android.widget.Toast toast = android.widget.Toast.makeText(requireActivity(), "Không có khung giờ khả dụng", android.widget.Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Starts on the booked date or today and allows today up to 30 days ahead: 30*24*3600 =
     * 2,592,000 fits in an int, and multiplying by 1000L makes the 2,592,000,000 ms product a
     * long.
     */
    private void showDatePickerWithAccountCD() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                (view, year, month, dayOfMonth) -> applyBookDate(view, year, month, dayOfMonth),
                calendarBook != null ? calendarBook.get(Calendar.YEAR) : Calendar.getInstance().get(Calendar.YEAR),
                calendarBook != null ? calendarBook.get(Calendar.MONTH) : Calendar.getInstance().get(Calendar.MONTH),
                calendarBook != null ? calendarBook.get(Calendar.DAY_OF_MONTH) : Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 30 * 24 * 3600 * 1000L);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 123 opens the map only when the first permission was granted.
        if (requestCode == 123)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                moveToMapScreen();
    }

    /**
     * Account type "1" uses bottom sheets, and its hour picker needs a date first; other accounts
     * use the DatePickerDialog and a slot list that requires calendarBook.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setup_hour:
            case R.id.btn_hour:
                if ("1".equals(mAccDataModel.getAccType())) {
                    if (!TextUtils.isEmpty(mBookDate)) {
                        showTimePickerBottomSheetFragment();
                    } else {
                        Toast.showToast(getViewContext(), getString(R.string.ban_chua_chon_ngay));
                    }
                } else {
                    callApiGetListKTV();
                }
                break;
            case R.id.btn_setup_date:
            case R.id.btn_date:
                if ("1".equals(mAccDataModel.getAccType())) {
                    showDatePickerBottomSheetFragment();
                } else {
                    showDatePickerWithAccountCD();
                }
                break;
        }
    }

    /**
     * "Today" is offered only before 22:00, so at 21:59 there are three labels and at 22:05 only
     * two. The sheet is built once with the last chosen row; later openings reset the selection to
     * 0 and show it only if it is not already visible.
     */
    public void showDatePickerBottomSheetFragment() {
        ArrayList<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.HOUR_OF_DAY) < 22)
            dates.add(getString(R.string.hom_nay));

        dates.add(getString(R.string.ngay_mai));
        dates.add(getString(R.string.ngay_kia));

        if (pickerDate == null) {
            int selectedItem = mCurrentPositionDate < 0 ? 0 : mCurrentPositionDate;
            pickerDate = new BottomSheetPickerUIFragment(dates, getString(R.string.v4_date), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {

                }

                @Override
                public void onChooseClick(String data, int position) {
                    // The label, not the index, decides the date, because the index shifts once
                    // "today" is dropped.
                    showTimeWhenChooseDate(data);
                    mCurrentPositionDate = position;
                }
            }, selectedItem, getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), getString(R.string.cancel_));
            pickerDate.show(getFragmentManager(), pickerDate.getTag());
        } else {
            pickerDate.setData((List) dates, 0);
            if (!pickerDate.isShow) {
                pickerDate.show(getFragmentManager(), pickerDate.getTag());
            }
        }
    }

    /**
     * Slides to the selected subject or, when none is selected, to the first row.
     */
    private void showPickerTypeComplaint() {
        if (mCurrentPositionTypeComplaint == -1)
            pickerUiViewTypeComplaint.slide(0);
        else
            pickerUiViewTypeComplaint.slide(mCurrentPositionTypeComplaint);
    }

    private void showPickerGroupService() {
        if (mCurrentPositionGroup == -1)
            pickerUiViewGroup.slide(0);
        else
            pickerUiViewGroup.slide(mCurrentPositionGroup);
    }

    /**
     * With no stored hour it slides to the middle row, index 4 for 8 slots.
     */
    private void showPickerHour() {
        pickerUiHour.hiddenPanelPickerUI.setVisibility(View.VISIBLE);
        if (mCurrentPositionHour == -1)
            pickerUiHour.slide(pickerUiHour.items == null ? 0 : pickerUiHour.items.size() / 2);
        else
            pickerUiHour.slide(mCurrentPositionHour);
    }

    /**
     * Builds two-hour slots ending by 22:00 for the date in calendarSetupDate, comparing only the
     * day of the month with today. On the same day the start is the next even hour after now: at
     * 13:xx it is 14, giving 14-16 through 20-22; before 06:00 it is 6; from 20:00 on no slots
     * remain. Other days list 6:00 through 20:00 starts, eight slots in total.
     */
    public void showTimePickerBottomSheetFragment() {
        mListHours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DATE);
        int dateSetup = calendarSetupDate.get(Calendar.DATE);
        // Set last hours
        int start = 6;
        if (day == dateSetup) {
            int current = hour < 6 ? 5 : hour;
            // Mini 2 hour from current hour
            if (current % 2 == 0) {
                start = current + 2;
            } else {
                start = current + 1;
            }
        }

        for (int i = start; i < 22; i += 2) {
            mListHours.add(i + ":00 - " + (i + 2) + ":00");
        }
        if (pickerTime == null) {
            pickerTime = new BottomSheetPickerUIFragment(mListHours, getString(R.string.v4_time), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onCloseClick() {

                }

                @Override
                public void onChooseClick(String data, int position) {
                    // Stores the chosen label as the booking time and shows it in the hour button.
                    mBookTime = data;
                    mCurrentPositionHour = position;
                    btnHour.setText(data);
                    btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
                }
            }, mCurrentPositionHour < 0 ? 0 : mCurrentPositionHour, getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), getString(R.string.cancel_));
            pickerTime.show(getFragmentManager(), pickerTime.getTag());
        } else {
            pickerTime.setData((List) mListHours, 0);
            if (!pickerTime.isShow) {
                pickerTime.show(getFragmentManager(), pickerTime.getTag());
            }
        }
    }

    /**
     * Same "today only before 22:00" rule, but the third label is a different option and the list
     * goes into the PickerUI date view rather than a bottom sheet.
     */
    private void showPickerDatePopup() {
        ArrayList<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.HOUR_OF_DAY) < 22)
            dates.add(getString(R.string.hom_nay));

        dates.add(getString(R.string.ngay_mai));
        dates.add(getString(R.string.khac));
        PickerUISettings.Builder builder = new PickerUISettings.Builder();
        builder.items = dates;
        builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
        builder.autoDismiss = true;
        builder.itemsClickable = true;
        builder.useBlur = false;
        PickerUISettings pickerUISettings = builder.build();
        pickerUiDate.setSettings(pickerUISettings);
        pickerUiDate.hiddenPanelPickerUI.setVisibility(View.VISIBLE);
        if (mCurrentPositionDate == -1)
            pickerUiDate.slide(pickerUiDate.items == null ? 0 : pickerUiDate.items.size() / 2);
        else
            pickerUiDate.slide(mCurrentPositionDate);
    }

    /**
     * Wires the PickerUI views, the status and group fields and the send button; it runs after
     * setupUI, so these listeners replace any set earlier on the same views.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        pickerUiDate.setOnClickItemPickerUIListener((which, position, valueResult) -> {
            mCurrentPositionDate = position;
            pickerUiDate.slide(position);
            showTimeWhenChooseDate(valueResult);
        });
        pickerUiHour.setOnClickItemPickerUIListener((which, position, valueResult) -> {
            mBookTime = valueResult;
            mCurrentPositionHour = position;
            btnHour.setText(valueResult);
            btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
            pickerUiHour.slide(position);
        });
        pickerUiViewGroup.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                // Row 0 of the group picker clears the subject list and disables the status field
                // instead of selecting a group.
                if (position == 0) {
                    mCurrentPositionTypeComplaint = -1;
                    optionsTypeComplaint.clear();
                    mSubjects.clear();
                    tvTypeComplaint.setEnabled(false);
                    tvTypeComplaint.setAlpha(1);
                } else {
                    if (position != mCurrentPositionGroup) {
                        mCurrentPositionGroup = position;
                        // clear mSubjects to load new mSubjects
                        if (mSubjects != null)
                            mSubjects.clear();
                        mCurrentPositionTypeComplaint = -1;
                        tvTypeComplaint.setEnabled(true);
                        tvTypeComplaint.setAlpha(1);
                        getTypeComplain();
                    }
                }
                showPickerGroupService();
                // Removes every "-" from the label, so "A-B" is shown as "AB".
                tvGroupService.setText(valueResult.replace("-", ""));
            }
        });
        pickerUiViewTypeComplaint.setOnClickItemPickerUIListener((which, position, valueResult) -> {
            if (mCurrentPositionTypeComplaint != position) {
                mCurrentPositionTypeComplaint = position;
                checkShowAddress(mSubjects.get(mCurrentPositionTypeComplaint));
            }
            showPickerTypeComplaint();
        });
        // The names are copied once here, so later changes to listSubject do not reach the click
        // handler.
        List<String> complainNames = new ArrayList<>();
        if (listSubject != null) {
            for (Subject sbj : listSubject) {
                complainNames.add(sbj.getName());
            }
        }
        // Priority: names from the arguments first, then the loaded subjects, shown in the
        // error-type dialog for non-mobile accounts and the option dialog otherwise; with neither
        // list nothing opens.
        tvTypeComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (complainNames != null && !complainNames.isEmpty()) {
                    showDialogOptionErr(complainNames, 2);
                } else if (mSubjects != null && !mSubjects.isEmpty()) {
                    if (!isMobileAccount(mAccDataModel)) {
                        showDialogSelectErrorType();
                    } else {
                        showDialogOptionErr(optionsTypeComplaint, 2);
                    }
                }
            }
        });
        tvGroupService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogOptionErr(optionsGroup, KEY_GROUP_REFLECT);
            }
        });
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSendRequest();
            }
        });
    }

    /**
     * Does nothing once detached, because colors need a context; the items list passed here is the
     * same list object that later appends fill.
     */
    private void setupOption(PickerUI pickerUI, List<String> items) {
        if (getContext() != null) {
            PickerUISettings.Builder builder = new PickerUISettings.Builder();
            builder.items = items;
            builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
            builder.autoDismiss = true;
            builder.itemsClickable = true;
            builder.useBlur = false;
            pickerUI.setSettings(builder.build());
        }
    }

    /**
     * Picks the slot automatically when exactly one remains, for example today at 19:xx, which
     * leaves only "20:00 - 22:00".
     */
    private void setValueHour() {
        if (!mListHours.isEmpty() && mListHours.size() == 1) {
            btnHour.setText(mListHours.get(0));
            btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
            mBookTime = mListHours.get(0);
            mCurrentPositionHour = 0;
        }
    }

    /**
     * Stores and shows the date and then rebuilds the hour list, which depends on
     * calendarSetupDate.
     */
    private void setupDay(String date) {
        mBookDate = date;
        btnDate.setText(date);
        btnDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        setupHour();
    }

    /**
     * Uses the same slot rule as showTimePickerBottomSheetFragment but feeds the PickerUI hour
     * view; both replace mListHours, which setValueHour then reads.
     */
    private void setupHour() {
        mListHours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DATE);
        int dateSetup = calendarSetupDate.get(Calendar.DATE);
        // Set last hours
        int start = 6;
        if (day == dateSetup) {
            int current = hour < 6 ? 5 : hour;
            // Mini 2 hour from current hour
            if (current % 2 == 0) {
                start = current + 2;
            } else {
                start = current + 1;
            }
        }

        for (int i = start; i < 22; i += 2) {
            mListHours.add(i + ":00 - " + (i + 2) + ":00");
        }
        PickerUISettings.Builder builder = new PickerUISettings.Builder();
        builder.items = mListHours;
        builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
        builder.autoDismiss = true;
        builder.itemsClickable = true;
        builder.useBlur = false;
        PickerUISettings pickerUISettings = builder.build();
        pickerUiHour.setSettings(pickerUISettings);
    }


    /**
     * Without a booked date it asks for one. If the cached settings are absent, cannot be parsed
     * or have a schedule flag other than 1, it shows eight local slots. Otherwise it asks the
     * server for slots on that date, using the joined address ids as the area key (ids "01",
     * "002", "003" give "01002003") or "" when any level is missing.
     */
    private void callApiGetListKTV() {
        if (calendarBook == null) {
            Toast.showToast(getViewContext(), getString(R.string.ban_chua_chon_ngay));
            return;
        }

        SharedPref mPref = new SharedPref(requireActivity());
        GetSettingV3Result mSettingConfig = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (mSettingConfig != null && mSettingConfig.getScheduleConfigNewFollow() == 1) {
            DialogUtils.showProgressDialog(getActivity());
        } else {
            showDialogTimePicker(setDataLocal());
            return;
        }
        String dateSelect = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendarBook.getTimeInMillis());

        String areaKey = "";
        if (!TextUtils.isEmpty(mCurrentProvinceId) && !TextUtils.isEmpty(mCurrentDistrictId) && !TextUtils.isEmpty(mCurrentPrecinctId)) {
            areaKey = mCurrentProvinceId + mCurrentDistrictId + mCurrentPrecinctId;
        }

        // The error code from the arguments list takes priority over mErrorCode, and the subject
        // id is read only when mErrorCode is empty. A response with a non-zero code only dismisses
        // the progress dialog.
        NetWorkController.getTimelineScheduling(UserModel.loadData(getActivity()).getToken(), mAccDataModel.getAccount(), areaKey, dateSelect,
                TextUtils.isEmpty(mErorCodeFromlstErrorDetail) ? mErrorCode : mErorCodeFromlstErrorDetail, TextUtils.isEmpty(mErrorCode) ? mSubjects.get(mCurrentPositionTypeComplaint).getId() : null, new Callback<TimelineSchedule>() {
                    @Override
                    public void onResponse(Call<TimelineSchedule> call, Response<TimelineSchedule> response) {
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            showDialogTimePicker(response.body().getData().getSchedule());
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<TimelineSchedule> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        android.widget.Toast toast = android.widget.Toast.makeText(requireActivity(), getString(R.string.he_thong_ban), android.widget.Toast.LENGTH_SHORT);
                        toast.show();
                    }
                });
    }

    /**
     * Offline fallback: eight slots from 6:00 to 22:00. Each start label carries a trailing space,
     * so a chosen slot reads "6:00  - 8:00" after applyBookTimeChild.
     */
    private List<TimelineSchedule.TimeLineChild> setDataLocal() {
        List<TimelineSchedule.TimeLineChild> localData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(); // creates calendar
        String h1 = "";
        int n1 = 0;
        String h2 = "";
        int n2 = 0;
        for (int i = 6; i < 22; i += 2) {
            n1 = i;
            h1 = n1 + ":00 ";
            n2 = n1 + 2;
            h2 = n2 + ":00";
            localData.add(new TimelineSchedule.TimeLineChild(h1, h2, 4));
        }
        return localData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        InsiderUtils.pushEventNoParameter("support_baoloi_detail");
        super.onCreate(savedInstanceState);
    }

    /**
     * Posts MVCreateComplaintSuccess for subscribers and finishes the activity; the survey check
     * still runs afterwards because finish only schedules the close.
     */
    private void finishAfterSuccessConfirm(Dialog dialog) {
        EventBus.getDefault().post(new MVCreateComplaintSuccess());
        requireActivity().finish();
        SurveyUtils.checkProcessSurveyWithAcc("bao-loi-dich-vu", mAccDataModel.getAccount(), mAccDataModel.getType());
    }

    /**
     * Sets RESULT_OK with the back-to-support extra so the caller can tell that the user left
     * through the dialog's dismiss path.
     */
    private void finishAfterSuccessDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent result = new Intent();
        result.putExtra("KEY_BACK_TO_SUPPORT_SERVICE", "KEY_BACK_TO_SUPPORT_SERVICE");
        getActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
        SurveyUtils.checkProcessSurveyWithAcc("bao-loi-dich-vu", mAccDataModel.getAccount(), mAccDataModel.getType());
    }

    /**
     * Same as finishAfterSuccessDismiss, but the survey kind comes from the server popup content.
     */
    private void finishAfterSuccessNewDismiss(String kind, Dialog dialog) {
        dialog.dismiss();
        Intent result = new Intent();
        result.putExtra("KEY_BACK_TO_SUPPORT_SERVICE", "KEY_BACK_TO_SUPPORT_SERVICE");
        getActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
        SurveyUtils.checkProcessSurveyWithAcc("bao-loi-dich-vu", mAccDataModel.getAccount(), kind);
    }

    /**
     * Same as finishAfterSuccessConfirm, but with the survey kind from the server popup.
     */
    private void finishAfterSuccessNewConfirm(String kind, Dialog dialog) {
        EventBus.getDefault().post(new MVCreateComplaintSuccess());
        requireActivity().finish();
        SurveyUtils.checkProcessSurveyWithAcc("bao-loi-dich-vu", mAccDataModel.getAccount(), kind);
    }

    /**
     * Timeline Schedule Logic
     */
    private void applyBookDate(DatePicker view, int year, int month, int dayOfMonth) {
        if (calendarBook == null) calendarBook = Calendar.getInstance();
        calendarBook.set(year, month, dayOfMonth);
        String dateConvert = DateTimeUtils.convertDateToString(calendarBook.getTime(), "dd/MM/yyyy");
        btnDate.setText(dateConvert);
        btnDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        mBookDate = dateConvert;

        // Reset book time when date changed
        timeLineChild = null;

        mBookTime = "";
        btnHour.setText(getString(R.string.choose_hour));
        btnHour.setTextColor(getActivity().getResources().getColor(R.color.color_727272));

        callApiGetListKTV();
    }

    /**
     * Closes whichever dialog mDialogError currently refers to.
     */
    private void dismissErrorDialog(View view) {
        mDialogError.dismiss();
    }

    /**
     * Joins the slot ends as "from - to", so "8:00" and "10:00" become "8:00 - 10:00", and enables
     * the send button that report type 1 disabled.
     */
    private void applyBookTimeChild(TimelineSchedule.TimeLineChild child) {
        timeLineChild = child;
        mSendBtn.setStaus(true);
        String time = child.getFrom() + " - " + child.getTo();
        btnHour.setText(time);
        mBookTime = time;
        btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
    }

    /**
     * Does nothing without an activity; otherwise it hides the keyboard attached to the given
     * field's window.
     */
    public static void hideSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Compares the label with the string resources: tomorrow adds one day and the day after adds
     * two, relying on the lenient Calendar to roll into the next month (31 January plus one gives
     * 1 February). The day-after branch also opens a date dialog, so the date is applied now and
     * again after the user picks.
     */
    private void showTimeWhenChooseDate(String date) {
        calendarSetupDate = Calendar.getInstance();
        if (date.equals(getString(R.string.ngay_mai))) {
            calendarSetupDate.set(Calendar.DATE, calendarSetupDate.get(Calendar.DATE) + 1);
        } else if (date.equals(getString(R.string.ngay_kia))) {
            calendarSetupDate.set(Calendar.DATE, calendarSetupDate.get(Calendar.DATE) + 2);
            showPickerDate();
        }

        String dateConvert = DateTimeUtils.convertDateToString(calendarSetupDate.getTime(), "dd/MM/yyyy");

        setupDay(dateConvert);
        setValueHour();
    }

    /**
     * Opens from the current setup date, with today as the earliest choice; a pick updates
     * calendarSetupDate in place and rebuilds the hours.
     */
    private void showPickerDate() {
        if (calendarSetupDate != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendarSetupDate.set(year, month, dayOfMonth);
                    String selectedDate = DateTimeUtils.convertDateToString(calendarSetupDate.getTime(), "dd/MM/yyyy");

                    setupDay(selectedDate);
                    setValueHour();
                }
            }, calendarSetupDate.get(Calendar.YEAR),
                    calendarSetupDate.get(Calendar.MONTH),
                    calendarSetupDate.get(Calendar.DATE));

            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            datePickerDialog.show();
        }
    }

    /**
     * Same steps as the date dialog callback for a given fragment; calendarSetupDate must already
     * exist.
     */
    public static void onDatePicked(CreateComplaintFragment target, DatePicker view, int year, int month, int dayOfMonth) {
        target.calendarSetupDate.set(year, month, dayOfMonth);
        target.setupDay(DateTimeUtils.convertDateToString(target.calendarSetupDate.getTime(), "dd/MM/yyyy"));
        target.setValueHour();
    }

    /**
     * Static entry point that applies a chosen slot to the given fragment.
     */
    public static void onTimeChildPicked(CreateComplaintFragment target, TimelineSchedule.TimeLineChild child) {
        target.applyBookTimeChild(child);
    }

    /**
     * Static entry point that runs the status-field tap handler on the given fragment.
     */
    public static void onTypeComplainClick(CreateComplaintFragment target, View view) {
        target.onTypeComplainTapped(view);
    }

    /**
     * Static entry point that closes the given fragment's option dialog.
     */
    public static void onErrorDialogClose(CreateComplaintFragment target, View view) {
        target.dismissErrorDialog(view);
    }

    /**
     * Static entry point for the dismiss path of the server-popup success dialog.
     */
    public static void handleSuccessNewDismiss(CreateComplaintFragment target, String kind, Dialog dialog) {
        target.finishAfterSuccessNewDismiss(kind, dialog);
    }

    /**
     * Static entry point for the confirm path of the server-popup success dialog.
     */
    public static void handleSuccessNewConfirm(CreateComplaintFragment target, String kind, Dialog dialog) {
        target.finishAfterSuccessNewConfirm(kind, dialog);
    }

    /**
     * Static entry point for the dismiss path of the default success dialog.
     */
    public static void handleSuccessDismiss(CreateComplaintFragment target, Dialog dialog) {
        target.finishAfterSuccessDismiss(dialog);
    }

    /**
     * Static entry point for the confirm path of the default success dialog.
     */
    public static void handleSuccessConfirm(CreateComplaintFragment target, Dialog dialog) {
        target.finishAfterSuccessConfirm(dialog);
    }
}
