/*
 * Shows a full-screen dialog with a paged list of charge records for one charge category and time
 * window, grouped under date headers. The caller supplies the category, range, first page and
 * listener through setters before the dialog is shown. initView then feeds that list to the
 * adapter, and the filter buttons, calendar activity, checkbox, retry button and scroll-to-end
 * listener all go through loadData. Users whose type name is "Homephone" are served by
 * getChargeDetailHomePhone, everyone else by traCuocChiTietV2. When the server asks for
 * verification, a PIN, smart OTP or SMS OTP dialog collects the code, stores it in a field and
 * repeats the same load. mOffset, mBillModels and the smart OTP flags are shared by all these
 * paths.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.CalendarBottomSheetActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.BillModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.DialogBottomSheetDateFilter;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The category, range and first page come from setData rather than from an arguments bundle, so
 * the setters must run before the view is created.
 */
public class GemChargeDetailFragment extends DialogFragment {

    /**
     * Label shown on any row whose mobile-money field parses to a positive number.
     */
    public final String TRU_TAI_KHOAN_TIEN_DI_DONG = "Trừ tài khoản tiền di động";
    SuperRecyclerView mRecyclerView;
    View mLayoutRetry,/*when have error occur*/
            mRetryBtn,
            mLayoutLoading;
    TypeCharge mType;
    ImageView back_iv;
    CheckBox checkbox;
    AppCompatTextView itemInvisible;
    /**
     * Overwritten by each bound row that has a roaming type, so it holds the value from the most
     * recently bound row rather than per-row state.
     */
    int roamingType = 100;
    RelativeLayout rlNoData;
    private String mMonth, mFromTime, mToTime, mYear;
    /**
     * mLimit is the page size sent with every request and the threshold for a "full" page. mOffset
     * is the 1-based start index of the next page: it starts at 1, grows by the seeded list size
     * in setData and by mLimit after each load-more, and becomes mLimit + 1 after a refresh.
     */
    private int mLimit = 20, mOffset = 1;
    /**
     * The same list instance is kept for the whole life of the fragment: onRefresh clears and
     * refills it, and onLoadMore appends to it. The adapter rebuilds its own copy from it each
     * time.
     */
    private List<BillModel> mBillModels = new ArrayList<>();
    private AllChargeAdapter mAdapter;
    /**
     * mOtp holds the last code the user entered; it is sent with every later request from this
     * fragment, because the shown code never clears it.
     */
    private String mOtp = "", mSurveyType = "";
    /**
     * Smart OTP is used only when the account and config flags are both on, the device has it
     * enabled, and the feature for the user type is active (see homephoneOrMobile).
     */
    private boolean isUseSmartOtp = false;
    /**
     * When set, a PIN is collected first and then the smart OTP dialog is shown (see
     * onPinEntered).
     */
    private boolean isUsePinSOTP = false;
    /**
     * Held so that a later successful load can dismiss the SMS OTP PIN dialog it opened.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private boolean isHomePhone;
    /**
     * Sent as 1 when the checkbox is ticked and 0 otherwise, and only with non-Homephone requests.
     */
    private int mTotalChargeGtZero = 0;
    /**
     * Set first from the cached "SMART_CONFIG" JSON and replaced by a successful network fetch in
     * getConfigSmartOtp.
     */
    private ConfigSmartOtpResponse.Data config;
    private int attemptsLimit;
    private int sotpLength;
    private String phoneNumber;
    private long otpExpireTime;
    private OnChangeNeedOtpListener mListener;
    /**
     * PIN from the PIN entry dialog; like mOtp, it is sent with every later request once set.
     */
    private String pinCodeSOTP;
    private DialogContainerView dialogContainerView;
    /**
     * Text shown in the limit dialog; it stays null when the cached settings hold no message, and
     * the dialog then shows an empty line.
     */
    private String errMsgLimitGenSOTP;
    private DialogBottomSheetDateFilter dialogBottomSheetDateFilter;
    AppCompatTextView title_tv,
            btnFilterDate,
            btnFilterWeek,
            btnFreeFilter,
            tvRangeDate;

    /**
     * Passed to the bottom sheet to choose which preset range picker it shows.
     */
    private static final int DATE_OPTION = 0;
    private static final int WEEK_OPTION = 1;

    public GemChargeDetailFragment() {
    }

    public static GemChargeDetailFragment newInstance() {
        GemChargeDetailFragment gemChargeDetailFragment = new GemChargeDetailFragment();
        return gemChargeDetailFragment;
    }

    /**
     * Seeds the first page that the caller has already fetched. billModels must not be null,
     * because its size is read here. Worked example: with an initial offset of 1 and 20 seeded
     * rows, mOffset becomes 21, so the first load-more asks for row 21 onward.
     */
    public void setData(TypeCharge type, String fromTime, String toTime,
                        ArrayList<BillModel> billModels, OnChangeNeedOtpListener listener) {

        this.mType = type;
        this.mFromTime = fromTime;
        this.mToTime = toTime;
        this.mBillModels = billModels;
        this.mOffset += billModels.size();
        this.mListener = listener;
    }

    /**
     * Chooses the home-phone getters (called number, call cost, home-phone type) in the adapter.
     */
    public void setHomePhone(boolean homePhone) {
        isHomePhone = homePhone;
    }

    /**
     * A non-empty survey type triggers the survey check once the view is created.
     */
    public void setmSurveyType(String surveyType) {
        this.mSurveyType = surveyType;
    }

    /**
     * Month as a number string. It feeds the title suffix, checkMonth and getFirstDay.
     */
    public void setMonth(String month) {
        this.mMonth = month;
    }

    public void setYear(String year) {
        this.mYear = year;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CardDetailsDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gem_charge_detail_dialog, container, false);
        return view;
    }

    /**
     * Makes the dialog window fill the screen with a transparent status bar and no dimming behind
     * it. Both the dialog and its window are null-checked because onStart can run before they
     * exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setDimAmount(0.0f);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Order matters here: views must be bound before initView dereferences them, and initView sets
     * the title that the tracking event reads below.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsByRBKPlugin(view);
        initView();
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(mSurveyType)) {
            SurveyUtils.checkProcessSurveyV1(mSurveyType, getActivity());
        }

        // Reads the limit-exceeded message for smart OTP generation from the cached settings JSON.
        // The message is kept only when the settings and their smart OTP version are present.
        GetSettingV3Result result = GsonUtils.getFromJson(new SharedPref(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (result != null) {
            if (result.getData() != null && result.getData().getSmartOtpVersion() != null) {
                if (ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result) != null) {
                    errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result);
                }
            }
        }

        // Uses the cached smart OTP config so the verification choice is already known before the
        // network refresh below returns.
        String sotpConfig =
                PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(sotpConfig)) {
            config = GsonUtils.getFromJson(sotpConfig, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = config.isAccountStatus()
                    && config.isConfigStatus()
                    && TOTP.isEnableSOtp(getContext());

            isUsePinSOTP = config.isPinAccountStatus();
            homephoneOrMobile();
            otpExpireTime = config.getOtpExpireTime();
            sotpLength = config.getOtpLength();
            attemptsLimit = config.getAttemptsLimit();
            phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        }

        // The network result overwrites the cached values only on error code 0 with data.
        // Otherwise the cached values, or the defaults, remain.
        getConfigSmartOtp();

        // Tracking failures are caught so that they cannot stop the dialog from opening.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHI_TIET_CUOC";
            trackingData.objectType = "CHI_TIET_CUOC";
            EventData eventData = new EventData();
            eventData.serviceCode = "tra_truoc";
            eventData.packCode = "" + title_tv.getText();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overloads for an Activity or Dialog bind against that window's decor view. All three
     * variants assign the same view fields.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        back_iv = view.findViewById(R.id.back_iv);
        title_tv = view.findViewById(R.id.title_tv);
        mRecyclerView = view.findViewById(com.sellania.vietteldiscovery.R.id.charge_detail_recyclerView);
        mLayoutRetry = view.findViewById(R.id.layout_nodata_retry);
        mRetryBtn = view.findViewById(R.id.retry_btn);
        mLayoutLoading = view.findViewById(R.id.layout_loading);
        checkbox = view.findViewById(com.obritec.sdk.R.id.checkbox);
        rlNoData = view.findViewById(R.id.rl_no_data);
        itemInvisible = view.findViewById(com.sellania.vietteldiscovery.R.id.item_invisible);
        btnFilterDate = view.findViewById(R.id.filter_date);
        btnFilterWeek = view.findViewById(R.id.filter_week);
        btnFreeFilter = view.findViewById(R.id.free_filter);
        tvRangeDate = view.findViewById(R.id.tv_range_date);
    }


    /**
     * Fetches the current smart OTP config with the user token, device IMEI and stored smart key.
     * On success it recomputes the same fields that onViewCreated derives from the cached config.
     */
    private void getConfigSmartOtp() {

        String smartKey = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("SMART_KEY", "");

        NetWorkController.getConfigSmartOtp(
                UserModel.loadData(getContext()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()),
                smartKey,
                new CommonCallback<ConfigSmartOtpResponse>(getActivity()) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call,
                                          Response<ConfigSmartOtpResponse> response) {
                        if (response == null || response.body() == null || response.body().getErrorCode() != 0 ||
                                response.body().getData() == null) {
                            return;
                        }
                        config = response.body().getData();
                        isUseSmartOtp = config.isAccountStatus()
                                && config.isConfigStatus()
                                && TOTP.isEnableSOtp(GemChargeDetailFragment.this.getContext());

                        isUsePinSOTP = config.isPinAccountStatus();
                        // Has to run after isUseSmartOtp is recomputed, because it can only narrow
                        // that flag.
                        homephoneOrMobile();
                        otpExpireTime = config.getOtpExpireTime();
                        sotpLength = config.getOtpLength();
                        attemptsLimit = config.getAttemptsLimit();
                        phoneNumber = UserModel.loadData(GemChargeDetailFragment.this.getContext()).getPhoneNumber();

                    }
                }
        );
    }

    /**
     * Parses a yyyy-MM-dd string, moves it to day 1 of the same month and formats it back. For
     * example, the 17th of a month becomes the 1st of that month. If parsing fails, the input is
     * returned unchanged.
     */
    private String getFirstDateOfMonth(String date) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parsedDate = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            date = format.format(calendar.getTime());
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Keeps smart OTP on only if the config's business processes enable the feature key for this
     * user type: the Homephone key for Homephone users, the plain key otherwise. If the flag is
     * already false, it stays false.
     */
    private void homephoneOrMobile() {
        if (isUseSmartOtp) {
            if (UserModel.loadData(getContext()).getUserTypeName().equals("Homephone"))
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), "tra_chi_tiet_cuoc_Homephone_tra_truoc");
            else
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), "tra_chi_tiet_cuoc_tra_truoc");
        }
    }

    /**
     * Sets up the list and the filters from the state given by the setters. The refresh listener
     * and the load-more listener are attached only when a seeded list exists. Load-more is enabled
     * only if the seeded page was full, that is, at least mLimit (20) rows.
     */
    private void initView() {
        back_iv.setOnClickListener(this::onBackClicked);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView.getRecyclerView());
        mAdapter = new AllChargeAdapter();
        mAdapter.setData(mBillModels);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMore(false);
        setTitle();
        resetBtnFilter();
        checkMonth(mMonth);
        initFilter();
        if (mBillModels == null || mBillModels.isEmpty()) {
            rlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            rlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            enableLoadmore(mBillModels.size() >= mLimit ? true : false);
            mRecyclerView.setRefreshListener(() -> performRefresh(true));
        }
    }

    /**
     * Builds the start date passed to both bottom-sheet filters and the calendar activity from
     * mYear and mMonth as they were set.
     */
    private String getFirstDay() {
        String time = mYear + "-" + mMonth + "-01";
        return time;
    }

    public void onBackClicked(View v) {
        dismiss();
    }

    /**
     * Marks this button selected in red after clearing the others, then opens the day-range sheet.
     * The sheet reports its choice through applyDateRange.
     */
    public void onFilterDateClicked(View v) {
        resetBtnFilter();
        btnFilterDate.setSelected(true);
        btnFilterDate.setTextColor(getResources().getColor(R.color.color_ee0033));
        dialogBottomSheetDateFilter = new DialogBottomSheetDateFilter(this::applyDateRange, DATE_OPTION, getContext());
        dialogBottomSheetDateFilter.setFirstDay(getFirstDay());
        dialogBottomSheetDateFilter.show(requireActivity().getSupportFragmentManager(), "");
    }

    public void onFilterWeekClicked(View v) {
        resetBtnFilter();
        btnFilterWeek.setSelected(true);
        btnFilterWeek.setTextColor(getResources().getColor(R.color.color_ee0033));
        dialogBottomSheetDateFilter = new DialogBottomSheetDateFilter(this::applyDateRange, WEEK_OPTION, getContext());
        dialogBottomSheetDateFilter.setFirstDay(getFirstDay());
        dialogBottomSheetDateFilter.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Callback from the bottom sheet. Resetting mOffset keeps the state consistent while the
     * refresh runs, and a successful refresh sets it to mLimit + 1.
     */
    public void applyDateRange(String fromTime, String toTime) {
        mFromTime = fromTime;
        mToTime = toTime;
        mOffset = 1;
        loadData(Constant.TypeLoad.REFRESH);
    }

    /**
     * Opens the free-range calendar activity; its result comes back through onActivityResult with
     * request code 1414.
     */
    public void onFreeFilterClicked(View v) {
        resetBtnFilter();
        btnFreeFilter.setSelected(true);
        btnFreeFilter.setTextColor(getResources().getColor(R.color.color_ee0033));
        showCalendarFlutter();
    }

    private void initFilter() {
        btnFilterDate.setOnClickListener(this::onFilterDateClicked);
        btnFilterWeek.setOnClickListener(this::onFilterWeekClicked);
        btnFreeFilter.setOnClickListener(this::onFreeFilterClicked);
        // Any change of the box reloads from page 1. Ticking sends 1 so the server filters to
        // charges above zero, and unticking sends 0.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mTotalChargeGtZero = isChecked ? 1 : 0;
            loadData(Constant.TypeLoad.REFRESH);
        });
    }

    private void showCalendarFlutter() {
        Intent intent = new Intent(requireActivity(), CalendarBottomSheetActivity.class);
        intent.putExtra("start", getFirstDay());
        startActivityForResult(intent, 1414);
    }

    /**
     * The day filter is offered only for the current month. Calendar.MONTH is zero-based, so 1 is
     * added before comparing: month index 4 matches "5". Otherwise, or if no month is set, a
     * placeholder view takes the button's place.
     */
    public void checkMonth(String month) {
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(month)) {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH);
            boolean flag = (currentMonth + 1) == Integer.parseInt(month);

            btnFilterDate.setVisibility(flag ? View.VISIBLE : View.GONE);
            itemInvisible.setVisibility(flag ? View.GONE : View.VISIBLE);
        } else {
            btnFilterDate.setVisibility(View.GONE);
            itemInvisible.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When enabled, the library asks for more once the list is scrolled to within 1 item of the
     * end, and each request calls loadData(LOAD_MORE). Passing null removes the listener. The
     * loading-more flag is cleared in both cases so a new request can start.
     */
    private void enableLoadmore(boolean enable) {
        if (enable) {
            mRecyclerView.hideMoreProgress();
            mRecyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    loadData(Constant.TypeLoad.LOAD_MORE);
                }
            }, 1);
        } else {
            mRecyclerView.hideMoreProgress();
            mRecyclerView.setupMoreListener(null, 0);
        }

        mRecyclerView.setLoadingMore(false);
    }

    /**
     * With reLoad false, the current list is just rebound through onRefresh without a network
     * call.
     */
    public void performRefresh(boolean reLoad) {
        // If the box was ticked, unticking it fires its listener, which sets mTotalChargeGtZero to
        // 0 and starts its own refresh before the one below.
        checkbox.setChecked(false);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.hideProgress();
        enableLoadmore(true); // renable loadmore when it's disabled by NoMoreData.
        if (reLoad) {
            loadData(Constant.TypeLoad.REFRESH);
        } else {
            onRefresh(mBillModels);
        }
    }

    /**
     * Maps the category to the server's charge-type string (TYPE_ALL sends an empty one). Then, if
     * online, it shows the progress dialog and requests either the next page at mOffset
     * (LOAD_MORE) or the first page at offset 1 (REFRESH). Every success handler follows the same
     * pattern. With error code 0 and needOtp "1", it opens a verification dialog whose result
     * reruns the same load type. With error code 0 and no OTP needed, it applies the rows and
     * advances mOffset. Error code 2 opens a verification dialog only for the lock types.
     */
    private void loadData(Constant.TypeLoad type) {

        String chargeType = "";
        switch (mType) {
            case TYPE_ALL:
                break;
            case TYPE_CALL:
                chargeType = "CALL";
                break;
            case TYPE_SMS:
                chargeType = "SMS";
                break;
            case TYPE_DATA:
                chargeType = "DATA";
                break;
            case TYPE_DAILY_FEE:
                chargeType = "DAILYFEE";
                break;
            case TYPE_VAS:
                chargeType = "VAS";
                break;
            case TYPE_OTHER:
                chargeType = "OTHER";
                break;
        }

        // Without a connection, only a toast is shown: no progress dialog and no state change.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        rlNoData.setVisibility(View.GONE);
        DialogUtils.showProgressDialog(getActivity());
        // Load-more for a Homephone user goes straight to the home-phone endpoint at the current
        // offset. That endpoint receives no charge-above-zero flag.
        if (type == Constant.TypeLoad.LOAD_MORE) {
            if (UserModel.loadData(getActivity()).getUserTypeName().equals("Homephone")) {
                NetWorkController.getChargeDetailHomePhone(new CommonCallback<GetBillDetailResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                            return;
                        }
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                if ("1".equals(response.body().getData().getNeedOtp())) {
                                    if (isUseSmartOtp) {
                                        if (isUsePinSOTP) {
                                            new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                        } else {
                                            showDialogSmartOtp(type);
                                        }
                                    } else {
                                        showOtpDialog(type);
                                    }
                                } else {
                                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                                    }
                                    // Rows are appended first, and the offset is then moved by a
                                    // full page. For example, offset 21 becomes 41 even if fewer
                                    // rows came back; a short page also turns load-more off in
                                    // onLoadMore.
                                    onLoadMore(response.body().getData().getData());
                                    mOffset += mLimit;
                                }
                            }
                        } else if (response.body().getErrorCode() == 2 && isLockType()) {
                            if (isUseSmartOtp) {
                                if (isUsePinSOTP) {
                                    new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                } else {
                                    showDialogSmartOtp(type);
                                }
                            } else {
                                showOtpDialog(type);
                            }

                            if (mListener != null)
                                mListener.onChangeOtp(true);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(GemChargeDetailFragment.this.getContext(), response.body().getMessage());
                        }
                        DialogUtils.dismissProgressDialog();

                    }

                    @Override
                    public void onError(Call<GetBillDetailResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                        // The retry layout is shown only if nothing has been paged past the first
                        // request.
                        if (mOffset == 1) {
                            showLayoutRetry();
                        }
                    }
                }, UserModel.loadData(getContext()).getToken(), chargeType, "otp_detail_fee_check_v2_contract_app", mFromTime, mToTime, mOffset, mLimit, mOtp, pinCodeSOTP);
            } else {
                if (UserModel.loadData(getActivity()).getUserTypeName().equals("Homephone")) {
                    callPreChargeDetailHomePhone(type);
                } else {
                    // Non-Homephone load-more also sends mTotalChargeGtZero, so pages follow the
                    // checkbox filter.
                    NetWorkController.traCuocChiTietV2(new CommonCallback<GetBillDetailResult>(getActivity()) {
                        @Override
                        public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                            super.onSuccess(call, response);
                            if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                                return;
                            }
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    if ("1".equals(response.body().getData().getNeedOtp())) {
                                        if (isUseSmartOtp) {
                                            if (isUsePinSOTP) {
                                                new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                            } else {
                                                showDialogSmartOtp(type);
                                            }
                                        } else {
                                            showOtpDialog(type);
                                        }
                                    } else {
                                        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                                            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                                        }
                                        onLoadMore(response.body().getData().getData());
                                        mOffset += mLimit;
                                    }
                                }
                            } else if (response.body().getErrorCode() == 2 && isLockType()) {
                                if (isUseSmartOtp) {
                                    if (isUsePinSOTP) {
                                        new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                    } else {
                                        showDialogSmartOtp(type);
                                    }
                                } else {
                                    showOtpDialog(type);
                                }

                                if (mListener != null)
                                    mListener.onChangeOtp(true);
                            } else {
                                // Any other error code shows the retry layout as well as the
                                // server's message.
                                showLayoutRetry();
                                com.sellania.myviettel.util.Toast.showToast(GemChargeDetailFragment.this.getContext(), response.body().getMessage());
                            }
                            DialogUtils.dismissProgressDialog();

                        }

                        @Override
                        public void onError(Call<GetBillDetailResult> call) {
                            super.onError(call);
                            if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                                return;
                            }
                            DialogUtils.dismissProgressDialog();
                            if (mOffset == 1) {
                                showLayoutRetry();
                            }
                        }
                    }, UserModel.loadData(getContext()).getToken(), chargeType, "otp_detail_fee_check_v2_contract_app", mFromTime, mToTime, mOffset, mLimit, mOtp, mTotalChargeGtZero, pinCodeSOTP);
                }

            }
        } else if (type == Constant.TypeLoad.REFRESH) {
            if (UserModel.loadData(getActivity()).getUserTypeName().equals("Homephone")) {
                callPreChargeDetailHomePhone(type);
            } else {
                NetWorkController.traCuocChiTietV2(new CommonCallback<GetBillDetailResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                            return;
                        }
                        if (response.body() == null) {
                            return;
                        }
                        // Unlike the load-more handlers, the refresh handler dismisses the
                        // progress dialog before it branches, so every non-null response closes
                        // it.
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                if ("1".equals(response.body().getData().getNeedOtp())) {
                                    if (isUseSmartOtp) {
                                        if (isUsePinSOTP) {
                                            new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                        } else {
                                            showDialogSmartOtp(type);
                                        }
                                    } else {
                                        showOtpDialog(type);
                                    }
                                } else {
                                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                                    }
                                    onRefresh(response.body().getData().getData());
                                    // After page 1 (rows 1 to 20), the next load-more starts at
                                    // row 21.
                                    mOffset = mLimit + 1;
                                }
                            }
                        } else if (response.body().getErrorCode() == 2 && isLockType()) {
                            if (isUseSmartOtp) {
                                if (isUsePinSOTP) {
                                    new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                } else {
                                    showDialogSmartOtp(type);
                                }
                            } else {
                                showOtpDialog(type);
                            }
                            if (mListener != null)
                                mListener.onChangeOtp(true);
                        } else {
                            showLayoutRetry();
                            com.sellania.myviettel.util.Toast.showToast(GemChargeDetailFragment.this.getContext(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<GetBillDetailResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                }, UserModel.loadData(getContext()).getToken(), chargeType, "otp_detail_fee_check_v2_contract_app", mFromTime, mToTime, 1, mLimit, mOtp, mTotalChargeGtZero, pinCodeSOTP);
            }
        }
    }

    /**
     * Home-phone version of the load. It builds the same charge-type string, uses offset 1 for a
     * refresh and mOffset otherwise, and on success replaces or appends rows and moves mOffset the
     * same way the non-Homephone handlers do.
     */
    private void callPreChargeDetailHomePhone(Constant.TypeLoad type) {
        String chargeType = "";
        switch (mType) {
            case TYPE_ALL:
                break;
            case TYPE_CALL:
                chargeType = "CALL";
                break;
            case TYPE_SMS:
                chargeType = "SMS";
                break;
            case TYPE_DATA:
                chargeType = "DATA";
                break;
            case TYPE_DAILY_FEE:
                chargeType = "DAILYFEE";
                break;
            case TYPE_VAS:
                chargeType = "VAS";
                break;
            case TYPE_OTHER:
                chargeType = "OTHER";
                break;
        }
        int offset = mOffset;
        if (type == Constant.TypeLoad.REFRESH) {
            offset = 1;
        }
        NetWorkController.getChargeDetailHomePhone(new CommonCallback<GetBillDetailResult>(getActivity()) {
            @Override
            public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if ("1".equals(response.body().getData().getNeedOtp())) {
                            if (isUseSmartOtp) {
                                if (isUsePinSOTP) {
                                    new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                                } else {
                                    showDialogSmartOtp(type);
                                }
                            } else {
                                showOtpDialog(type);
                            }
                        } else {
                            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                            }
                            if (type == Constant.TypeLoad.REFRESH) {
                                onRefresh(response.body().getData().getData());
                                mOffset = mLimit + 1;
                            } else {
                                onLoadMore(response.body().getData().getData());
                                mOffset += mLimit;
                            }
                        }
                    }
                } else if (response.body().getErrorCode() == 2 && isLockType()) {
                    if (isUseSmartOtp) {
                        if (isUsePinSOTP) {
                            new DialogEntryPinSmartOTP(GemChargeDetailFragment.this.getContext(), pin -> onPinEntered(type, pin)).show();
                        } else {
                            showDialogSmartOtp(type);
                        }
                    } else {
                        showOtpDialog(type);
                    }

                    if (mListener != null)
                        mListener.onChangeOtp(true);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(GemChargeDetailFragment.this.getContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<GetBillDetailResult> call) {
                super.onError(call);
                if (Utils.isNullContext(GemChargeDetailFragment.this.getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (mOffset == 1) {
                    showLayoutRetry();
                }
            }
        }, UserModel.loadData(getContext()).getToken(), chargeType, "otp_detail_fee_check_v2_contract_app", mFromTime, mToTime, offset, mLimit, mOtp, pinCodeSOTP);
    }

    /**
     * Categories for which a server error code 2 is treated as a verification request instead of a
     * plain error message.
     */
    private boolean isLockType() {
        return mType == TypeCharge.TYPE_ALL
                || mType == TypeCharge.TYPE_CALL
                || mType == TypeCharge.TYPE_SMS;
    }

    /**
     * The click handler is set each time the layout is shown. Retrying always reloads from page 1.
     */
    private void showLayoutRetry() {
        mLayoutRetry.setVisibility(View.VISIBLE);
        mRetryBtn.setOnClickListener(this::onRetryClicked);
    }

    public void onRetryClicked(View v) {
        loadData(Constant.TypeLoad.REFRESH);
    }

    /**
     * Shows the smart OTP entry dialog with the configured phone number, expiry, code length and
     * attempt limit. A submitted code is stored in mOtp, and the same load type is repeated with
     * it. Reaching the generation limit opens the limit dialog instead.
     */
    private void showDialogSmartOtp(Constant.TypeLoad type) {
        DialogSmartOtpVerification smartOtpDialog = new DialogSmartOtpVerification(getContext(),
                phoneNumber, otpExpireTime,
                sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                GemChargeDetailFragment.this.mOtp = otp;
                loadData(type);
            }
        });
        smartOtpDialog.show();
    }

    /**
     * Builds a failure dialog with an icon, a title, the cached limit message and a close button.
     * The button's code 222 is matched in onLimitDialogResult. The built dialog is kept in a field
     * so that callback can dismiss it.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder dialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Giao dịch không thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "", com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", this::onLimitDialogResult, 222)
                .appendMargin(32);
        dialogContainerView = dialogBuilder.build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    public void onLimitDialogResult(int code) {
        if (code == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * SMS OTP path, used when smart OTP is off. It requests an SMS code for the detail-fee
     * transaction type and routes the submitted code to onOtpSubmitted. The instance is kept so a
     * later successful load can dismiss its PIN dialog.
     */
    private void showOtpDialog(Constant.TypeLoad type) {

        String tranType = "otp_detail_fee_check_v2";
        String smsType = "otp_detail_fee_check_v2_contract_app";
        String phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();

        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), tranType, smsType, phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> onOtpSubmitted(type, otp));
    }

    void onOtpSubmitted(Constant.TypeLoad type, String otp) {
        mOtp = otp;
        loadData(type);
    }

    /**
     * First step of the PIN path: the PIN is stored for the next requests, and the smart OTP
     * dialog is then shown to collect the code that triggers the reload.
     */
    void onPinEntered(Constant.TypeLoad type, String pin) {
        pinCodeSOTP = pin;
        showDialogSmartOtp(type);
    }

    /**
     * An empty or null page turns load-more off and leaves the list as it is. A non-empty page
     * keeps load-more on only if it was full (at least mLimit rows). The adapter is then given the
     * whole accumulated list, so date headers are rebuilt across the page boundary.
     */
    private void onLoadMore(List<BillModel> billModels) {
        if (billModels == null || billModels.isEmpty()) {
            enableLoadmore(false);
            mLayoutRetry.setVisibility(View.GONE);
            return;
        }

        enableLoadmore(billModels.size() >= mLimit ? true : false);
        mBillModels.addAll(billModels);
        if (mAdapter != null) {
            mAdapter.setData(mBillModels);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list contents in place. An empty or null result becomes an empty list and
     * switches to the no-data view. The title and range label are also recomputed, because a
     * filter may have changed mFromTime and mToTime.
     */
    private void onRefresh(List<BillModel> billModels) {
        if (billModels == null || billModels.isEmpty()) {
            billModels = new ArrayList<>();
            enableLoadmore(false);
            mLayoutRetry.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLayoutRetry.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // For an empty result, the earlier enableLoadmore(false) call is repeated here, since 0 is
        // below mLimit.
        enableLoadmore(billModels.size() >= mLimit ? true : false);
        setTitle();
        mBillModels.clear();
        mBillModels.addAll(billModels);
        if (mAdapter != null) {
            mAdapter.setData(mBillModels);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The range label is hidden when either end is missing or both ends are the same. Otherwise
     * both ends are converted from yyyy-MM-dd to dd/MM/yyyy and shown as a from–to sentence.
     */
    private void setRangeDate(String from, String to) {
        if (StringUtils.isNullOrEmpty(from) || StringUtils.isNullOrEmpty(to)
                || from.equals(to)) {
            tvRangeDate.setText("");
            tvRangeDate.setVisibility(View.GONE);
            return;
        }
        String fromNew = DateTimeUtils.convertDateStringToDateString(from, "yyyy-MM-dd", "dd/MM/yyyy");
        String toNew = DateTimeUtils.convertDateStringToDateString(to, "yyyy-MM-dd", "dd/MM/yyyy");

        tvRangeDate.setVisibility(View.VISIBLE);
        tvRangeDate.setText("Từ ngày " + fromNew + " đến ngày " + toNew);
    }

    /**
     * Returns all three filter buttons to the unselected state and dark text. Each filter handler
     * calls this before highlighting its own button.
     */
    public void resetBtnFilter() {
        btnFilterDate.setSelected(false);
        btnFilterDate.setTextColor(getResources().getColor(R.color.color_282828));
        btnFilterWeek.setSelected(false);
        btnFilterWeek.setTextColor(getResources().getColor(R.color.color_282828));
        btnFreeFilter.setSelected(false);
        btnFreeFilter.setTextColor(getResources().getColor(R.color.color_282828));
    }

    /**
     * Builds the title from the category and appends the month when one is set, then updates the
     * range label. It does nothing if setData has not supplied a category.
     */
    private void setTitle() {
        if (mType == null) {
            return;
        }

        String title = "";
        switch (mType) {
            case TYPE_ALL:
                title = getString(R.string.cuoc_su_dung);
                break;
            case TYPE_CALL:
                title = getString(com.sellania.vietteldiscovery.R.string.cuoc_cuoc_goi);
                break;
            case TYPE_SMS:
                title = getString(R.string.cuoc_tin_nhan);
                break;
            case TYPE_DATA:
                title = getString(R.string.cuoc_luu_luong);
                break;
            case TYPE_VAS:
                title = getString(com.sellania.vietteldiscovery.R.string.cuoc_dich_vu);
                break;
            case TYPE_OTHER:
                title = getString(com.sellania.vietteldiscovery.R.string.other);
                break;
            case TYPE_DAILY_FEE:
                title = getString(R.string.daily_fee);
                break;
        }

        title = !com.gemvietnam.utils.StringUtils.isNullOrEmpty(mMonth) ? title + " tháng " + mMonth : title;
        title_tv.setText(title);
        setRangeDate(mFromTime, mToTime);
    }

    /**
     * Each value maps to a request charge-type string in loadData and
     * callPreChargeDetailHomePhone, and to a title in setTitle.
     */
    public enum TypeCharge {
        TYPE_ALL,
        TYPE_CALL, // cuoc goi
        TYPE_SMS, // tin nhan
        TYPE_DATA, // luu luong
        TYPE_VAS, // dich vu
        TYPE_OTHER, // khac
        TYPE_DAILY_FEE
    }

    /**
     * Handles the result of the calendar activity started with code 1414. The "start" and "end"
     * extras become the new range, and the list reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1414 && resultCode == Activity.RESULT_OK) {
            String fromTime = data.getStringExtra("start");
            String toTime = data.getStringExtra("end");
            this.mFromTime = fromTime;
            this.mToTime = toTime;
            this.mOffset = 1;
            loadData(Constant.TypeLoad.REFRESH);
        }
    }


    /**
     * Turns the flat record list into display rows. Each record is preceded by a header row when
     * its date differs from the previous record's date, and each content row is styled from its
     * neighbours.
     */
    public class AllChargeAdapter extends RecyclerView.Adapter<AllChargeAdapter.ChargerHolder> {
        private final List<BillModel> mData;

        public AllChargeAdapter() {
            mData = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public ChargerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_chargre_v3, parent, false);
            return new ChargerHolder(root);
        }

        /**
         * Copies into the adapter's own list. The header rows are new BillModel objects with only
         * the date and the header flag set. Only consecutive equal dates are grouped: dates A, A,
         * B, A give header A, A, A, header B, B, header A, A.
         */
        public void setData(List<BillModel> billModels) {
            mData.clear();
            if (billModels != null) {
                String calendar = "";
                for (BillModel billModel : billModels) {
                    String title = billModel.getDateTime();
                    if (!calendar.equals(title)) {
                        BillModel billModel1 = new BillModel();
                        billModel1.setDateTime(billModel.getDateTime());
                        billModel1.setIsHeader(true);
                        calendar = title;
                        mData.add(billModel1);
                    }
                    mData.add(billModel);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * A header row shows only the date. A content row picks its background and icon and fills
         * in its title, time, usage and amount. The mobile-money and multi-SIM sections run for
         * both kinds of row.
         */
        @Override
        public void onBindViewHolder(ChargerHolder holder, int position) {
            BillModel billModel = mData.get(position);

            if (billModel.getIsHeader()) {
                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.headerTv.setText(billModel.getDateTime());
            } else {
                // A middle row checks whether its neighbours are headers. For example, a row
                // between two headers is the only row of its day and gets fully rounded corners.
                // The last row treats the end of the list as a header below it.
                if (position > 0 && position < mData.size() - 1) {
                    BillModel billModelTop = mData.get(position - 1);
                    BillModel billModelBottom = mData.get(position + 1);
                    setItemBackground(holder, billModelTop.getIsHeader(), billModelBottom.getIsHeader());
                } else if (position == mData.size() - 1) {
                    setItemBackground(holder, mData.get(position - 1).getIsHeader(), true);
                }

                holder.headerLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.tvDateTime.setVisibility(View.VISIBLE);
                holder.tvChargeUsed.setVisibility(View.VISIBLE);
                holder.tvDateTime.setText(billModel.getCallHour());
                holder.lastView.setVisibility(position == mData.size() - 1 ? View.VISIBLE : View.GONE);
                int typeGEM;
                if (isHomePhone) {
                    typeGEM = billModel.getTypeGEMHomePhone(getContext());
                } else {
                    typeGEM = billModel.getTypeGEM(getContext());
                }
                // The type code picks what the usage column shows. Codes 1 and 4 show a formatted
                // duration, 3 shows the converted data amount, and 2, 5 and 6 hide it. Any other
                // code also hides the time.
                switch (typeGEM) {
                    case 1:
                        holder.tvChargeUsed.setText(getTimeFormat(getContext(), billModel.getDuration()));
                        holder.tvChargeUsed.setCompoundDrawablePadding(10);
                        holder.imageIcon.setImageResource(R.drawable.outgoingcall_v7);
                        break;
                    case 2:
                        holder.tvChargeUsed.setVisibility(View.GONE);
                        holder.imageIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
                        break;
                    case 3:
                        holder.tvChargeUsed.setText(billModel.getDurationConverted());
                        holder.imageIcon.setImageResource(com.sellania.vietteldiscovery.R.drawable.data_v7);
                        break;
                    case 4:
                        holder.tvChargeUsed.setText(getTimeFormat(getContext(), billModel.getDuration()));
                        holder.imageIcon.setImageResource(R.drawable.ic_dichvu_3x_red_new_v7);
                        break;
                    case 5:
                    case 6:
                        holder.tvChargeUsed.setVisibility(View.GONE);
                        holder.imageIcon.setImageResource(R.drawable.ic_dichvu_3x_red_new_v7);
                        break;
                    default:
                        holder.tvChargeUsed.setVisibility(View.GONE);
                        holder.tvDateTime.setVisibility(View.GONE);
                        holder.imageIcon.setImageResource(R.drawable.ic_dichvu_3x_red_new_v7);
                }
                // When a roaming type of 1 to 5 is present, it replaces the icon chosen above.
                // Other values leave that icon in place.
                if (billModel.getRoamingType() != null) {
                    roamingType = billModel.getRoamingType();
                    switch (roamingType) {
                        case 1:
                            holder.imageIcon.setImageResource(R.drawable.outgoingcall_v7);
                            break;
                        case 2:
                            holder.imageIcon.setImageResource(R.drawable.icommingcall_v7);
                            break;
                        case 3:
                            holder.imageIcon.setImageResource(R.drawable.ic_roaming_callback_call_v7);
                            break;
                        case 4:
                            holder.imageIcon.setImageResource(R.drawable.ic_roaming_trip_sms_v7);
                            break;
                        case 5:
                            holder.imageIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
                            break;
                    }
                }
                holder.tvTitle.setSelected(true);
                if (isHomePhone) {
                    // The number or name is resolved through the contacts lookup only when it has
                    // at least 3 characters; otherwise the title is not set in this bind.
                    if (billModel.getCalledNumberHomePhone() != null && billModel.getCalledNumberHomePhone().length() >= 3) {
                        switch (typeGEM) {
                            case 1:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getCalledNumberHomePhone()));
                                break;
                            case 2:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getCalledNumberHomePhone()));
                                break;
                            default:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getCalledNumberHomePhone()));
                        }
                    }
                } else {
                    if (billModel.getBillName() != null && billModel.getBillName().length() >= 3) {
                        switch (typeGEM) {
                            case 1:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getBillName()));
                                break;
                            case 2:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getBillName()));
                                break;
                            default:
                                holder.tvTitle.setText(UtilsPermissions.getNameContact(getContext(), billModel.getBillName()));
                        }
                    }
                }

                if (isHomePhone) {
                    holder.tvChargeValue.setText(billModel.getCallCost() + " đ");
                } else {
                    holder.tvChargeValue.setText(billModel.getAmount() + " đ");
                }
            }

            // A missing or non-numeric mobile-money value leaves this at -1, so the label stays
            // hidden; only a value above 0 shows it.
            int deductFromMobileMovey = -1;
            try {
                deductFromMobileMovey = Integer.parseInt(billModel.getMobileMoney());
            } catch (Exception e) {
            }
            holder.tvMobileMoney.setVisibility(View.GONE);
            if (deductFromMobileMovey > 0) {
                holder.tvMobileMoney.setVisibility(View.VISIBLE);
                holder.tvMobileMoney.setText(TRU_TAI_KHOAN_TIEN_DI_DONG);
            }

            if (StringUtility.isBlankString(billModel.getMultiSimSerial())) {
                holder.multiSim.setVisibility(View.GONE);
            } else {
                holder.multiSim.setVisibility(View.VISIBLE);
                holder.info.setText("IMSI: " + billModel.getMultiSimSerial());
            }
        }

        private String convertDateTime(String date) {
            String dateResult = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
                Date date1 = sdf.parse(date);
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/mm");
                dateResult = sdf1.format(date1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return dateResult;
        }

        private int getDay(BillModel item) {
            try {
                String[] day = item.getDateTime().split("/");

                if (day.length > 0) {
                    return Integer.parseInt(day[0]);
                }
            } catch (Exception e) {
                Logger.w(e);
            }
            return 0;
        }

        /**
         * top and bottom tell whether the row directly above or below is a header. Both true gives
         * a fully rounded card; top only gives a rounded top; bottom only gives a rounded bottom.
         * Neither gives a plain white row. The separator line is hidden only when the row above is
         * a header.
         */
        private void setItemBackground(ChargerHolder holder, boolean top, boolean bottom) {
            if (top && bottom) {
                holder.contentLayout.setBackground(requireContext().getResources().getDrawable(R.drawable.bg_white_radius_8));
                holder.line.setVisibility(View.GONE);
            } else if (top) {
                holder.contentLayout.setBackground(requireContext().getResources().getDrawable(R.drawable.bg_white_radius8_top));
                holder.line.setVisibility(View.GONE);
            } else if (bottom) {
                holder.contentLayout.setBackground(requireContext().getResources().getDrawable(R.drawable.bg_white_radius8_bottom));
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.contentLayout.setBackground(requireContext().getResources().getDrawable(com.melmeno.hybrid.R.color.white));
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        private String convertCallHour(String date) {
            String dateResult = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                Date date1 = sdf.parse(date);
                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                dateResult = sdf1.format(date1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return dateResult;
        }

        /**
         * Formats a duration given in seconds. Worked examples: 3725 gives hour 1, minute 2,
         * second 5, shown as "01:02:05"; 125 gives "02:05", because the hour part is dropped when
         * it is zero. Null, empty or zero gives "00:00", and non-numeric text gives an empty
         * string.
         */
        private String getTimeFormat(Context context, String duration) {
            if (duration != null && !"".equals(duration)) {
                try {
                    int second = Integer.parseInt(duration);
                    if (second == 0) {
                        return "00:00";
                    }
                    int hour = second / 3600;
                    int minute = (second % 3600) / 60;
                    second = second - hour * 3600 - minute * 60;
                    String cd = "";
                    if (hour > 0) {
                        cd = String.format("%02d", hour) + ":";
                    }
                    cd = cd + String.format("%02d", minute) + ":" + String.format("%02d", second);
                    return cd;
                } catch (Exception e) {
                    MyLogger.log(e);
                    return "";
                }
            }
            return "00:00";
        }

        /**
         * Holds the views of one row layout. Every row has both a header part and a content part,
         * and onBindViewHolder shows one and hides the other.
         */
        public class ChargerHolder extends RecyclerView.ViewHolder {
            View headerLayout;
            TextView headerTv;
            View line;
            View contentLayout;

            AppCompatImageView imageIcon;

            TextView tvTitle, tvDateTime, tvChargeValue, tvChargeUsed;

            View divider;

            View lastDivider;
            TextView tvMobileMoney;

            RelativeLayout multiSim;

            TextView info;
            View viewTop;
            View lastView;

            public ChargerHolder(View itemView) {
                super(itemView);
                headerLayout = itemView.findViewById(com.sellania.vietteldiscovery.R.id.n_item_charge_header_ll);
                headerTv = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.n_item_charge_header_tv);
                line = itemView.findViewById(R.id.line_);
                contentLayout = itemView.findViewById(R.id.n_item_charge_content_ll);
                imageIcon = itemView.findViewById(R.id.item_charge_icon);
                tvTitle = (TextView) itemView.findViewById(R.id.item_charge_title_tv);
                tvDateTime = (TextView) itemView.findViewById(R.id.item_charge_date_time_tv);
                tvChargeValue = (TextView) itemView.findViewById(R.id.item_charge_value);
                tvChargeUsed = (TextView) itemView.findViewById(R.id.item_charge_used_tv);
                divider = itemView.findViewById(com.sellania.vietteldiscovery.R.id.item_charge_divider);
                lastDivider = itemView.findViewById(R.id.item_charge_last_divider);
                tvMobileMoney = itemView.findViewById(R.id.tv_mobile_money);
                multiSim = (RelativeLayout) itemView.findViewById(R.id.multi_sim);
                info = (TextView) itemView.findViewById(com.obritec.sdk.R.id.info);
                viewTop = itemView.findViewById(R.id.viewTop);
                lastView = itemView.findViewById(R.id.item_charge_last_view);
            }
        }
    }

    /**
     * Called with true when a load is refused with error code 2 for all, call or SMS charges,
     * before the user has verified.
     */
    public interface OnChangeNeedOtpListener {
        void onChangeOtp(boolean neededOtp);
    }
}
