/*
 * Shows a postpaid account's charges for one of the last six months and opens detailed charge
 * lists behind an OTP check. onCreate loads cached settings and smart-OTP config, binds the views,
 * and calls initData, which builds the month strip and asks NDetailAccountPresenter for the
 * selected month's total fee. The presenter reports back through the NDetailAccountContract.View
 * callbacks, which draw the breakdown list and pie chart. Tapping an item or the total picks SMS
 * OTP, smart OTP or smart OTP with a PIN, then calls fetchDetailPost; a successful reply fills one
 * detail list, and gotoDetail sends the lists to DetailChargePostActivity as JSON. The shared
 * fields month, year, currentItem, currentType, currentOtp and the OTP-mode flags tie these steps
 * together, and a separate switch flow changes the SMS-notification block status.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.BillingActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.callback.GetBlockSmsStatusCallbackNotification;
import com.quarefen.myviettel.dialog.DialogEnterOTPNotification;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.fragment.tracuocv3.ChargeEnterOtpDialogNew;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.ChargeByMonth;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.ChargePostStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.DetailChargePostActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.model.chargepost.ColorConfig;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Data;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.quarefen.myviettel.omnichanel.model.chargepost.TCTSConfig;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.AccountModel2;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.adapter.AdapterPackageData;
import com.sellania.myviettelV2.adapter.AdapterTimeData;
import com.sellania.myviettelV2.delegate.NDetailAccountContract;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TimeModel;
import com.sellania.myviettelV2.model.ViewAccountInfo2Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.NDetailAccountPresenter;
import com.sellania.myviettelV2.util.ChartUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The implemented listeners are the paths back into this screen: AdapterTimeData reports month
 * taps, AdapterPackageData reports charge-item taps, the contract View methods take presenter
 * results, and the OTP dialog and fragment interfaces re-enter fetchDetailPost.
 */
public class NDetailAccountActivity extends NBaseActivity implements View.OnClickListener, OnRegisterServiceListener,
        AdapterTimeData.ItemClickListener, AdapterPackageData.PackageDataListener,
        NDetailAccountContract.View, ChargeEnterOtpDialogNew.OnEnterOtpSuccessListener,
        GemChargeDetailFragment.OnChangeNeedOtpListener {

    View btnBack;
    LinearLayout llTraSau;
    LinearLayout btnElectronicBill;
    LinearLayout btnLichsuTraCuoc;
    LinearLayout btnHistoryBill;
    SwipeRefreshLayout swRefresh;
    TextView tvNoCuocCuoiKy;
    TextView tvCuocDieuChinh;
    TextView tvCuocThanhToan;
    TextView tvNoCuocConLai;
    TextView tvTienThua;
    TextView tvSoHopDong;
    LinearLayout llSoHopDong;
    TextView btnThanhToan;
    TextView tvCuocTamTinh;
    TextView titleCuocTamTinh;
    TextView messageCuocTamTinh;
    TextView tvVat;
    RecyclerView rvMonth;
    RecyclerView rvCuoc;
    LinearLayout llRvData;
    LinearLayoutCompat llMore;
    AppCompatImageView imgMore;
    TextView tvMore;
    LinearLayout lnChart;
    AppCompatImageView llChiTiet;
    PieChart pieChart;
    LinearLayout llFunc;
    UIButtonCustom btnViewNotiData;
    LinearLayoutCompat linearTotal;
    AppCompatImageView ivHistoryPayment;
    AppCompatImageView ivBill;
    AppCompatImageView getIvHistoryCdt;
    BarChart chart;
    private LinearLayout lnHistoryPackData;

    private AdapterTimeData adapterTimeData;
    private List<TimeModel> listDate;
    /**
     * Calendar month of the lookup, from 1 to 12 (Calendar.MONTH plus 1). It is sent with every
     * fee and detail request and copied into ChargePostStore by gotoDetail.
     */
    private int month;
    /**
     * Year paired with month. setUpCuoc sets it to the current year and setMonthYear sets it from
     * the selected TimeModel.
     */
    private int year;
    /**
     * Charge item last tapped in the breakdown list. The typed branches of fetchDetailPost read
     * its item id, and gotoDetail reads its id and name when the lookup was not the "all" one.
     */
    private MbPosTotalFeeV2Item currentItem;
    private ArrayList<MbPosTotalFeeV2Item> listDataPackage;
    private AdapterPackageData adapterPackageData;
    private NDetailAccountPresenter nDetailAccountPresenter;
    /**
     * Index into listDate of the selected month. setListDate sets it to the last index,
     * onSelectMonth updates it, and refreshData and the notice button read it.
     */
    private int currentMonth = -1;
    /**
     * SMS-notification block status. While it is -1, clickSwNotification does nothing.
     * setBlockStatus replaces it, and it is passed to the OTP dialogs.
     */
    protected int type = -1;
    /**
     * Parsed charge-screen config. It controls the shortcut buttons, the item colors and the
     * notice button, and onCreate replaces a missing value with a default instance before any
     * reader runs.
     */
    private TCTSConfig tctsConfig;
    /**
     * Month the screen is showing. The response handlers compare it with today to choose the VAT
     * wording, so onSelectMonth assigns it before sending the request.
     */
    TimeModel mTimeModel;
    /**
     * setUpCuoc replaces it with a fresh instance. onFailedDataCharge compares its month with
     * mTimeModel to decide the message text.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * OTP requirement of the last tapped item, from getRequire_otp. It is sent with every detail
     * request, so the "all" lookup reuses the last item's value, which starts at 1.
     */
    private int currentRequredOtp = 1;
    /**
     * Account-level OTP flag. A value of 1 means a code is needed. updateNeedOtp keeps it in
     * SharedPref so a later screen start reads the last server value.
     */
    private int currentNeedOtp = 1;
    /**
     * OTP sent with the last detail request, kept so gotoDetail can pass it to the detail screen.
     */
    private String currentOtp;
    /**
     * Detail type being looked up. The empty string means the "all" lookup. The OTP dialogs read
     * it when they resubmit.
     */
    private String currentType;
    private SharedPref sharedPref = SharedPref.getInstance(this);
    private String messageError = "";
    private ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos = new ArrayList<>();
    private ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall = new ArrayList<>();
    private ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms = new ArrayList<>();
    private ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll = new ArrayList<>();
    /**
     * Maps each breakdown item id to its type. It is rebuilt on every fee response and sent to the
     * detail screen.
     */
    private HashMap<String, String> mapsKeyType = new HashMap<>();
    private String monthLookup = "";
    /**
     * True while the breakdown list shows the full vertical layout instead of the two-column
     * compact grid.
     */
    private boolean isShowMore = false;
    /**
     * True when the detail lookup came from the total row rather than one item, so gotoDetail
     * sends an empty id and name.
     */
    private boolean isClickAll = false;
    Calendar calFromS, calCalToS;
    /**
     * Notification-block OTP dialog created by clickSwNotification. SMS consent results also fill
     * this dialog when the detail OTP dialog is not showing.
     */
    private ChargeEnterOtpDialogNew otpDialog;
    private Switch swNotification;
    String mCashAdvanceTerm;

    private String errMsgLimitGenSOTP;
    private DialogContainerView dialogContainerView;
    private int attemptsLimit;
    private long otpExpireTime;
    private String phoneNumber;
    private int sotpLength;
    /**
     * PIN from the smart-OTP PIN dialog. Every detail request carries it, and it keeps its value
     * until another PIN is entered.
     */
    private String pinCodeTraSau;
    /**
     * Smart-OTP config, first read from the cached "SMART_CONFIG" preference and then replaced by
     * the network reply in getConfigSmartOtp.
     */
    ConfigSmartOtpResponse.Data config = null;

    private ReceiveSmsOtp receiveSms;
    private String code;
    private LinearLayout rlCheck;
    /**
     * Block status from the last setBlockStatus call, passed to the notification OTP dialog.
     */
    private int statusType;
    /**
     * Detail-charge SMS OTP flow. showOTPDialog replaces it on each prompt, and the response
     * handlers use its dialogPinCodeOtp to clear, fill or dismiss the entry.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * When true, onResume clears it and reopens the OTP prompt that matches the current OTP mode.
     */
    private boolean isCheckNotificationAccess;
    /**
     * "M/yyyy" has no leading zero on the month. With the "T" prefix added by getMonthString,
     * month 3 becomes "T3/" followed by the four-digit year.
     */
    private SimpleDateFormat mDateFormatter = new SimpleDateFormat("M/yyyy");

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onRegisterListener(final ServiceModel service, final boolean isHappyNumber) {
    }

    /**
     * Must run after bindViewsByRBKPlugin, tctsConfig and mToken are set, because setUpTraSau
     * reads all three.
     */
    private void initData() {
        loadAllService();

        // Builds the month strip, sends the first fee request, and loads the account summary,
        // before the click listeners are attached.
        setUpTraSau();
        btnBack.setOnClickListener(this);
        btnElectronicBill.setOnClickListener(this);
        btnHistoryBill.setOnClickListener(this);
        btnLichsuTraCuoc.setOnClickListener(this);
        btnThanhToan.setOnClickListener(this);
        llChiTiet.setOnClickListener(this);
        linearTotal.setOnClickListener(this);
        tvCuocTamTinh.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btnViewNotiData.setOnClickListener(this);
        // The row and the switch both open the same OTP dialog. After setBlockStatus the switch
        // itself is not clickable.
        rlCheck.setOnClickListener(this::onRlCheckClick);
        swNotification.setOnClickListener(this::onSwitchNotificationClick);
    }
    void onSwitchNotificationClick(View v) {
        clickSwNotification();
    }

    void onRlCheckClick(View v) {
        clickSwNotification();
    }

    /**
     * The PIN handlers below all store the PIN and then open the smart-OTP dialog, whose submit
     * goes to fetchDetailPost with currentType, so the PIN travels with that request.
     */
    void onClickPinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }
    void onPackagePinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }
    private void finishActivity() {
        finish();
    }
    void onResumePinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }

    /**
     * The order matters: setListDate sets mTimeModel, and setUpCuoc sends the fee request whose
     * reply reads mTimeModel.
     */
    private void setUpTraSau() {
        setListDate();
        setUpCuoc();
        setUpPostPaidInformation();
    }

    /**
     * Asks the home fragment of the running NMainActivity to reload its services. It returns
     * quietly when the activity or the fragment is missing or the activity is finishing.
     */
    private void loadAllService() {
        if (mActivity == null) return;
        if (NMainActivity.getInstance() == null) return;
        if (NMainActivity.getInstance().fragmentHome == null) return;
        if (NMainActivity.getInstance().isFinishing()) return;
        NMainActivity.getInstance().fragmentHome.getAllService();
    }

    /**
     * Sets this.month and this.year from the TimeModel's date, or leaves them unchanged when the
     * model or its date is null. It then shows the notice button only if the config flag is "1"
     * and the month check passes.
     */
    private void setMonthYear(TimeModel timeModel) {

        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        if (timeModel != null && timeModel.getDate() != null) {
            c.setTime(timeModel.getDate());
            this.month = c.get(Calendar.MONTH) + 1;
            this.year = c.get(Calendar.YEAR);
        }
        // The locals hold today's month and year. For today month 5 and a selection of month 3 in
        // the same year, totalMonth is 5 and 3 < 5, so the button shows. Selecting month 5 gives 5
        // < 5, so the button is hidden. Month 12 of the previous year gives totalMonth 17, so the
        // button shows.
        int totalMonth = (year - this.year) * 12 + month;
        if ("1".equals(tctsConfig.getXem_thong_bao_cuoc()) && this.month < totalMonth) {
            btnViewNotiData.setVisibility(View.VISIBLE);
        } else {
            btnViewNotiData.setVisibility(View.GONE);
        }

    }

    /**
     * Labels are compared as strings throughout, so two dates match when their month and year are
     * equal, whatever their days.
     */
    private String getMonthString(Date time) {
        return "T" + mDateFormatter.format(time);
    }

    /**
     * Builds six month entries, selects the current one, and reverses the list so the oldest is at
     * index 0 and the current month is at index 5. The strip is then scrolled to that last index.
     */
    private void setListDate() {
        final Calendar cal = Calendar.getInstance();
        listDate = new ArrayList<>();
        // The current month is created already selected. onSelectMonth later moves the selection
        // by clearing every entry's flag.
        mTimeModel = new TimeModel(getMonthString(cal.getTime()), cal.getTime(), true);
        listDate.add(mTimeModel);

        if (getMonthString(mTimeModel.getDate()).equals(getMonthString(cal.getTime()))) {
            updateTitleDataUsed(true);
        } else {
            updateTitleDataUsed(false);
        }
        setMonthYear(mTimeModel);
        // Each step goes back one calendar month. The final add after the sixth entry does not
        // touch the list.
        cal.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(cal.getTime()), cal.getTime(), false));
        cal.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(cal.getTime()), cal.getTime(), false));
        cal.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(cal.getTime()), cal.getTime(), false));
        cal.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(cal.getTime()), cal.getTime(), false));
        cal.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(cal.getTime()), cal.getTime(), false));
        cal.add(Calendar.MONTH, -1);
        // After the reversal, the current month is the last item, which currentMonth and
        // scrollToPosition point at.
        Collections.reverse(listDate);
        rvMonth.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvMonth.setHasFixedSize(true);
        rvMonth.setNestedScrollingEnabled(false);
        adapterTimeData = new AdapterTimeData(this, listDate, this);
        rvMonth.setAdapter(adapterTimeData);
        currentMonth = listDate.size() - 1;
        rvMonth.scrollToPosition(currentMonth);
    }

    /**
     * Sets the section title and VAT note for the month being shown. Only the current month shows
     * tvVat and uses the current-month title; other months hide tvVat and use the other-month
     * title.
     */
    private void updateTitleDataUsed(boolean isCurrentMonth) {
        String title = getString(com.sellania.myviettel.R.string.main_account_title_pos_other_month);
        messageCuocTamTinh.setVisibility(View.VISIBLE);
        if (isCurrentMonth) {
            tvVat.setVisibility(View.VISIBLE);
            title = getString(R.string.main_account_title_pos);
            tvVat.setText(getString(com.sellania.myviettel.R.string.message_cuoc_tam_tinh));
            messageCuocTamTinh.setText(com.sellania.myviettel.R.string.chua_co_thue_vat_cuoc_2);
        } else {
            tvVat.setVisibility(View.GONE);
            messageCuocTamTinh.setText(getString(com.sellania.myviettel.R.string.chua_bao_gom_vat));
            tvVat.setText(getString(com.sellania.myviettel.R.string.message_cuoc_tam_tinh));
            messageCuocTamTinh.setText(com.sellania.myviettel.R.string.chua_co_thue_vat_cuoc_2);
        }
        titleCuocTamTinh.setText(title);

    }

    /**
     * Resets month and year to today, creates the breakdown adapter and the presenter, logs the
     * lookup, and requests the current month's total fee. The presenter must exist before any
     * month tap reaches onSelectMonth.
     */
    private void setUpCuoc() {
        calendar = Calendar.getInstance();
        // Reads the need-OTP value saved by an earlier updateNeedOtp, so the first tap can skip
        // the prompt when the server last returned 0.
        currentNeedOtp = sharedPref.getCurrentNeedOtp();
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        listDataPackage = new ArrayList<>();
        adapterPackageData = new AdapterPackageData(this, listDataPackage, this);
        setUpRvCuocCompact();
        rvCuoc.setAdapter(adapterPackageData);
        nDetailAccountPresenter = new NDetailAccountPresenter(this);
        // Uses the same "T" + month + "/" + year shape as getMonthString, for example "T3/" and
        // the year for March.
        monthLookup = "T" + month + "/" + year;
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_SAU";
            trackingData.objectType = "TRA_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = "TRA_CUOC_THEO_THANG";
            trackingData.eventData = eventData;
            eventData.serviceCode = monthLookup + "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The false flag is passed the same way when a month is selected. The reply arrives in
        // onSuccessDataCharge or onFailedDataCharge.
        nDetailAccountPresenter.getMbPosTotalFeeV2(Utilities.getIMEI(this), Build.MODEL, month, year, false);
    }

    /**
     * Full layout: one vertical column, a collapse label with an up icon, and the adapter out of
     * compact mode.
     */
    private void setUpRvCuocAll() {
        tvMore.setText(com.sellania.myviettel.R.string.vtecom_collapse);
        imgMore.setImageResource(com.sellania.myviettel.R.drawable.ic_up_top_v7);
        rvCuoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCuoc.setHasFixedSize(true);
        rvCuoc.setNestedScrollingEnabled(false);
        adapterPackageData.setTypeCompact(false);
    }

    /**
     * Compact layout: a two-column grid with a "view detail" label and a down icon. onSelectMonth
     * resets to it on every month change.
     */
    private void setUpRvCuocCompact() {
        tvMore.setText(com.sellania.myviettel.R.string.view_detail);
        imgMore.setImageResource(com.sellania.myviettel.R.drawable.ic_drop_down_v7);
        rvCuoc.setLayoutManager(new GridLayoutManager(this, 2));
        rvCuoc.setHasFixedSize(true);
        rvCuoc.setNestedScrollingEnabled(false);
        adapterPackageData.setTypeCompact(true);
    }

    /**
     * Shows "-- " with the currency unit in every amount field until the account reply arrives. A
     * failed or empty reply leaves those placeholders in place.
     */
    private void setUpPostPaidInformation() {
        tvNoCuocCuoiKy.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        tvCuocDieuChinh.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        tvNoCuocConLai.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        tvCuocThanhToan.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        tvSoHopDong.setText("");
        tvTienThua.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        // Runs independently of the presenter's fee request, so the summary and the breakdown can
        // fill in either order.
        com.sellania.myviettelV2.network.NetWorkController.viewAccountInfo2(new ViettelCallback<ViewAccountInfo2Result>() {
            @Override
            public void onViettelSuccess(Call<ViewAccountInfo2Result> call, Response<ViewAccountInfo2Result> response) {
                // Only error code 0 with non-null data updates the views. Any other reply is
                // dropped without a message.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    AccountModel2 accountModel = response.body().getData();
                    updateViewAccountPostPaid(accountModel);

                }
            }

            @Override
            public void onViettelFailure(Call<ViewAccountInfo2Result> call) {

            }
        }, mToken.getToken());
    }

    /**
     * Each amount is formatted by Utils.convertNumberToString and followed by the currency unit. A
     * null or empty amount falls back to "-- " and the unit.
     */
    public void updateViewAccountPostPaid(AccountModel2 accountModel) {
        if (accountModel != null) {
            if (accountModel.getNoCuoiKy() != null && !accountModel.getNoCuoiKy().isEmpty()) {
                tvNoCuocCuoiKy.setText(Utils.convertNumberToString(accountModel.getNoCuoiKy()) + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));

            } else {
                tvNoCuocCuoiKy.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }

            if (accountModel.getCuocDieuChinh() != null && !accountModel.getCuocDieuChinh().isEmpty()) {
                tvCuocDieuChinh.setText(Utils.convertNumberToString(accountModel.getCuocDieuChinh()) + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            } else {
                tvCuocDieuChinh.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }
            if (accountModel.getNoConLai() != null && !accountModel.getNoConLai().isEmpty()) {
                tvNoCuocConLai.setText(Utils.convertNumberToString(accountModel.getNoConLai()) + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            } else {
                tvNoCuocConLai.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }
            if (accountModel.getDaThanhToan() != null && !accountModel.getDaThanhToan().isEmpty()) {
                tvCuocThanhToan.setText(Utils.convertNumberToString(accountModel.getDaThanhToan()) + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            } else {
                tvCuocThanhToan.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }
            if (accountModel.getSoTienThua() != null && !accountModel.getSoTienThua().isEmpty()) {
                tvTienThua.setText(Utils.convertNumberToString(accountModel.getSoTienThua()) + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            } else {
                tvTienThua.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }
            // The contract row is made visible here only when a number exists; otherwise only the
            // text is cleared.
            if (accountModel.getSoHopDong() != null && !accountModel.getSoHopDong().isEmpty()) {
                llSoHopDong.setVisibility(View.VISIBLE);
                tvSoHopDong.setText(accountModel.getSoHopDong());
            } else {
                tvSoHopDong.setText("");
            }
        }
    }

    /**
     * Gives each breakdown item the color from tctsConfig and builds pie slices only from positive
     * percents. For percents 60, 40 and 0, the pie gets two slices while all three items still get
     * a color. When no percent is positive, or the list is empty, the grey default pie is drawn
     * instead.
     */
    private void resetDataListPackage(String total) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (listDataPackage != null && listDataPackage.size() > 0) {
            float total2 = 0;
            for (int i = 0; i < listDataPackage.size(); i++) {
                MbPosTotalFeeV2Item item = listDataPackage.get(i);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so config colors must be in a form it accepts.
                int color2 = Color.parseColor(findColor(item.getItemId()));
                listDataPackage.get(i).setColor(color2);
                float percent = item.getPercent();
                if (percent > 0) {
                    entries.add(new PieEntry(percent));
                    colors.add(color2);
                    total2 += percent;
                }
            }

            // total2 is the sum of the positive percents, used only to decide whether any slice
            // exists.
            if (total2 > 0) {
                ChartUtils.initPieChart(getApplicationContext(), pieChart, entries, colors, false);
            } else {
                setDefaultPieChart();
            }
        } else {
            setDefaultPieChart();
        }
    }

    /**
     * Returns the color of the first ColorConfig whose type equals the given item id, or the fixed
     * "#EE0033" string when none matches.
     */
    private String findColor(String type) {
        for (ColorConfig config : tctsConfig.getColorConfig()) {
            if (type.equals(config.getType())) {
                return config.getColor();
            }
        }
        return "#EE0033";
    }

    /**
     * Looks up every view field under the given root. It must run before initData, which attaches
     * listeners to these views.
     */
    public void bindViewsByRBKPlugin(View root) {
        btnBack = root.findViewById(com.sellania.myviettel.R.id.btn_back);
        llTraSau = root.findViewById(com.sellania.myviettel.R.id.llTraSau);
        btnElectronicBill = root.findViewById(com.sellania.myviettel.R.id.btn_electronic_bill);
        btnLichsuTraCuoc = root.findViewById(com.sellania.myviettel.R.id.btn_lich_su_tra_cuoc);
        chart = root.findViewById(com.sellania.myviettel.R.id.chart);
        btnHistoryBill = root.findViewById(com.sellania.myviettel.R.id.btn_history_bill);
        swRefresh = root.findViewById(R.id.swRefresh);
        tvNoCuocCuoiKy = root.findViewById(com.sellania.myviettel.R.id.tv_no_cuoc_cuoi_ky);
        tvCuocDieuChinh = root.findViewById(com.sellania.myviettel.R.id.tv_cuoc_dieu_chinh);
        tvCuocThanhToan = root.findViewById(R.id.tv_cuoc_thanh_toan);
        tvNoCuocConLai = root.findViewById(com.sellania.myviettel.R.id.tv_no_cuoc_con_lai);
        tvTienThua = root.findViewById(com.sellania.myviettel.R.id.tv_tien_thua);
        tvSoHopDong = root.findViewById(com.sellania.myviettel.R.id.tv_so_hop_dong);
        llSoHopDong = root.findViewById(com.sellania.myviettel.R.id.ll_so_hop_dong);
        btnThanhToan = root.findViewById(com.sellania.myviettel.R.id.tv_thanh_toan);
        tvCuocTamTinh = root.findViewById(R.id.tv_cuoc_tam_tinh);
        titleCuocTamTinh = root.findViewById(R.id.tv_title_cuoc_tam_tinh);
        messageCuocTamTinh = root.findViewById(com.sellania.myviettel.R.id.tv_message_cuoc_tam_tinh);
        tvVat = root.findViewById(com.sellania.myviettel.R.id.tv_vat);
        rvMonth = root.findViewById(com.sellania.myviettel.R.id.rv_month);
        rvCuoc = root.findViewById(com.sellania.myviettel.R.id.rv_cuoc);
        llRvData = root.findViewById(R.id.ll_rv_data);
        llMore = root.findViewById(com.sellania.myviettel.R.id.ll_more);
        imgMore = root.findViewById(com.sellania.myviettel.R.id.img_more);
        tvMore = root.findViewById(com.sellania.myviettel.R.id.tv_more);
        llChiTiet = root.findViewById(com.sellania.myviettel.R.id.ll_chi_tiet);
        llFunc = root.findViewById(com.sellania.myviettel.R.id.llFunc);
        pieChart = root.findViewById(com.sellania.myviettel.R.id.pie_chart);
        btnViewNotiData = root.findViewById(com.sellania.myviettel.R.id.btn_view_noti_data);
        linearTotal = root.findViewById(com.sellania.myviettel.R.id.linear_total);

        ivHistoryPayment = root.findViewById(com.sellania.myviettel.R.id.iv_history_payment);
        ivBill = root.findViewById(com.sellania.myviettel.R.id.iv_bill);
        getIvHistoryCdt = root.findViewById(R.id.iv_history_cdt);
    }

    /**
     * The Activity and Dialog overloads both look up views from the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Empties all four detail lists without closing the SMS OTP dialog. Every successful detail
     * response calls it first, so rows from an earlier lookup never reach gotoDetail.
     */
    private void clearDetailLists() {
        listItemCall.clear();
        listItemMbPos.clear();
        listItemSms.clear();
        listItemAll.clear();
    }

    /**
     * Empties all four detail lists and closes the SMS OTP dialog. Failed detail responses and
     * refresh call it first, so rows from an earlier lookup never reach gotoDetail.
     */
    private void clearData() {
        listItemCall.clear();
        listItemMbPos.clear();
        listItemSms.clear();
        listItemAll.clear();
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }
    }

    /**
     * One 100-value slice in the color_E0E0E0 resource. It is drawn at start, on every month
     * change, and when no item has a positive percent.
     */
    private void setDefaultPieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        entries.add(new PieEntry(100));
        colors.add(ContextCompat.getColor(this, R.color.color_E0E0E0));
        ChartUtils.initPieChart(getApplicationContext(), pieChart, entries, colors, true);
    }

    /**
     * Fills the total, breakdown list, pie chart and item-type map for the selected month, then
     * chooses the VAT note and detail-button visibility by comparing mTimeModel with today and
     * checking the total's text.
     */
    @Override
    public void onSuccessDataCharge(final MbPosTotalFeeV2Data mbPosTotalFeeV2Data) {
        swRefresh.setRefreshing(false);
        // A null payload goes through the failure path with the "no data" message, but the
        // need-OTP update below is skipped.
        if (mbPosTotalFeeV2Data == null) {
            onFailedDataCharge(getString(R.string.khong_co_du_lieu));
        } else {
            // getItems is dereferenced here and in the loops below, so the payload must always
            // carry a list, possibly empty.
            if (!mbPosTotalFeeV2Data.getItems().isEmpty()) {
                llRvData.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
            } else {
                llRvData.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }
            llChiTiet.setVisibility(View.VISIBLE);
            linearTotal.setVisibility(View.VISIBLE);

            // A null or empty total shows "-- " and the unit. Any other value is shown as it
            // arrives, with the unit appended.
            if (StringUtils.isNullOrEmpty(mbPosTotalFeeV2Data.getTotal())) {
                tvCuocTamTinh.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            } else {
                tvCuocTamTinh.setText(mbPosTotalFeeV2Data.getTotal() + " " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
            }

            // Rebuilt from scratch so ids from an earlier month cannot stay in the map sent to the
            // detail screen.
            mapsKeyType.clear();
            for (MbPosTotalFeeV2Item item : mbPosTotalFeeV2Data.getItems()) {
                mapsKeyType.put(item.getItemId(), item.getType());
            }
            // listDataPackage is the adapter's backing list, so it is refilled in place before
            // setItems and the refresh.
            listDataPackage.clear();
            listDataPackage.addAll(mbPosTotalFeeV2Data.getItems());
            resetDataListPackage(mbPosTotalFeeV2Data.getTotal());
            adapterPackageData.setItems(listDataPackage);
            adapterPackageData.notifyDataSetChanged();

            // The branches below apply in order. Current month with total "--" hides tvVat and the
            // detail button. Current month with a non-zero total, no items and a positive
            // converted total shows the VAT notes. A total of exactly "0" in any month hides the
            // detail button.
            Calendar cal = Calendar.getInstance();
            messageCuocTamTinh.setVisibility(View.VISIBLE);
            // For example, a current-month reply with total "--" takes this branch even when it
            // has items.
            if (getMonthString(mTimeModel.getDate()).equals(getMonthString(cal.getTime())) && "--".equals(mbPosTotalFeeV2Data.getTotal())) {
                tvVat.setVisibility(View.GONE);
                llChiTiet.setVisibility(View.GONE);
            } else if (getMonthString(mTimeModel.getDate()).equals(getMonthString(cal.getTime())) && !"0".equals(mbPosTotalFeeV2Data.getTotal()) && !"--".equals(mbPosTotalFeeV2Data.getTotal()) && mbPosTotalFeeV2Data.getItems().isEmpty() && mbPosTotalFeeV2Data.getTotalConvert() != null && mbPosTotalFeeV2Data.getTotalConvert() > 0) {
                tvVat.setVisibility(View.VISIBLE);
                messageCuocTamTinh.setVisibility(View.VISIBLE);
                tvVat.setText(getString(com.sellania.myviettel.R.string.message_cuoc_tam_tinh));
                messageCuocTamTinh.setText(com.sellania.myviettel.R.string.chua_co_thue_vat_cuoc_2);
            } else if ("0".equals(mbPosTotalFeeV2Data.getTotal())) {
                llChiTiet.setVisibility(View.GONE);
                tvVat.setText(getString(com.sellania.myviettel.R.string.message_cuoc_tam_tinh));
                messageCuocTamTinh.setText(com.sellania.myviettel.R.string.chua_co_thue_vat_cuoc_2);
            }
            // A null total has already been shown as "-- "; this also hides the detail button.
            if (mbPosTotalFeeV2Data.getTotal() == null) {
                llChiTiet.setVisibility(View.GONE);
            }
        }

        // Applied for every non-null payload, so a fee reply can switch later taps between direct
        // lookup and the OTP prompt.
        if (mbPosTotalFeeV2Data != null) {
            updateNeedOtp(mbPosTotalFeeV2Data.getNeedOtp());
        }
    }

    /**
     * Hides the detail button, the list and the "more" row, and resets the total to "-- ". Past
     * months also get the "no VAT included" message.
     */
    @Override
    public void onFailedDataCharge(String message) {
        swRefresh.setRefreshing(false);
        llChiTiet.setVisibility(View.GONE);
        llRvData.setVisibility(View.GONE);
        llMore.setVisibility(View.GONE);
        llSoHopDong.setVisibility(View.VISIBLE);
        tvCuocTamTinh.setText("-- " + getString(com.sellania.myviettel.R.string.vnd_unit_new));
        tvSoHopDong.setText("");

        messageCuocTamTinh.setVisibility(View.VISIBLE);
        // Compares against the calendar field, which setUpCuoc set, rather than a fresh instance.
        if (!getMonthString(mTimeModel.getDate()).equals(getMonthString(calendar.getTime()))) {
            messageCuocTamTinh.setText(getString(com.sellania.myviettel.R.string.chua_bao_gom_vat));
        }
        tvVat.setVisibility(View.VISIBLE);
    }

    /**
     * Records the tapped item and its OTP flag, sends Insider events for data and VAS items, and
     * then looks up details directly or through one of the three OTP prompts.
     */
    @Override
    public void onClickPackageData(int position) {
        isClickAll = false;
        currentItem = listDataPackage.get(position);

        // These are stored before the early returns below, so a tap on an item without details
        // still changes currentType and currentRequredOtp.
        currentRequredOtp = currentItem.getRequire_otp();
        currentType = currentItem.getType();

        switch (currentItem.getType()) {
            case "TYPE_DATA":
            case "DATA":
                InsiderUtils.pushEventNoParameter("fee_check_data");
                break;

            case "VAS":
            case "TYPE_VAS":
                InsiderUtils.pushEventNoParameter("fee_check_vas");
                break;
            default:
                break;
        }
        // Details exist only when getHas_detail_charge is exactly 1 and the type is not empty.
        // Null, 0 or any other value stops here.
        if (null == currentItem.getHas_detail_charge() || 1 != currentItem.getHas_detail_charge() || TextUtils.isEmpty(currentType)) {
            return;
        }
        // Calendar items return here, so the CALENDAR branch of fetchDetailPost is not reached
        // from an item tap.
        if ("CALENDAR".equals(currentType)) {
            return;
        }

        // No prompt is needed when either the item or the account does not require OTP. An empty
        // OTP is sent in that case.
        if (currentRequredOtp == 0 || currentNeedOtp == 0) {
            fetchDetailPost("", currentType);

        } else {
            // With smart OTP on, the PIN dialog comes first when a PIN is set; its callback opens
            // the smart-OTP dialog. Otherwise the smart-OTP dialog opens directly.
            if (isUseSmartOtp) {
                if (isUsePinSOTP) {
                    DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onPackagePinEntered);
                    dialogEntryPinSmartOTP.show();
                } else {
                    showDialogSmartOTP();
                }
            } else {
                // SMS consent starts before the dialog so an arriving code can be auto-filled
                // through onActivityResult request 10.
                startSmsRetriever();
                showOTPDialog(currentType);
            }
        }

    }

    /**
     * Selects the tapped month in the strip, resets the pie chart, list layout and titles, moves
     * month and year to that month, logs the lookup, and requests its total fee. refreshData calls
     * it with a null view.
     */
    @Override
    public void onSelectMonth(View view, TimeModel timeModel, int position) {
        // Assigned before the request so the reply's VAT checks compare against the new month.
        mTimeModel = timeModel;
        setDefaultPieChart();
        // An index outside listDate only stops the refresh spinner.
        if (position < listDate.size()) {
            currentMonth = position;
            for (int i = 0; i < listDate.size(); i++) {
                listDate.get(i).setSelected(false);
            }
            // Every flag is cleared first, so exactly one entry stays selected.
            listDate.get(position).setSelected(true);

            adapterTimeData.notifyDataSetChanged();
            rvMonth.scrollToPosition(position);

            Calendar cal = Calendar.getInstance();
            if (timeModel != null && getMonthString(timeModel.getDate()).equals(getMonthString(cal.getTime()))) {
                updateTitleDataUsed(true);
            } else {
                updateTitleDataUsed(false);
            }
            // The flag is reset together with the layout, so the next "more" tap always expands.
            isShowMore = false;
            setUpRvCuocCompact();
            // Must run before the request below, which sends this.month and this.year.
            setMonthYear(timeModel);
            monthLookup = timeModel.getName();
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_SAU";
                trackingData.objectType = "TRA_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "TRA_CUOC_THEO_THANG";
                trackingData.eventData = eventData;
                eventData.serviceCode = monthLookup + "";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same request as in setUpCuoc, but for the selected month.
            nDetailAccountPresenter.getMbPosTotalFeeV2(Utilities.getIMEI(this), Build.MODEL, month, year, false);
        } else {
            swRefresh.setRefreshing(false);
        }
    }

    /**
     * Routes taps on the screen's buttons. Payment, electronic bill, the two history screens and
     * the notice screen open other activities; the total row opens the "all" detail lookup; the
     * "more" row switches list layouts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.tv_thanh_toan:
                mActivity.trackingEvent("Event Tap",
                        getString(com.sellania.myviettel.R.string.event_action_detail_account),
                        getString(com.sellania.myviettel.R.string.event_label_id_thanh_toan));

                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_SAU";
                    trackingData.objectType = "TRA_CUOC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "THANH_TOAN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getActivity returns this activity, so the top-up screen is started from here.
                Intent intent = new Intent(getActivity(), TopupV3Activity.class);
                getActivity().startActivity(intent);
                break;
            case com.sellania.myviettel.R.id.btn_back:
                onBackPressed();
                break;
            case com.sellania.myviettel.R.id.btn_electronic_bill:
                Intent intentElectronicBill = new Intent(mContext, SearchBillActivity.class);
                startActivity(intentElectronicBill);
                break;
            case com.sellania.myviettel.R.id.btn_history_bill: {
                mActivity.trackingScreen(getString(com.sellania.myviettel.R.string.tra_c_c));
                Intent intent1 = new Intent(mActivity, RevampChargeHistoryActivity.class);
                mActivity.startActivity(intent1);
                break;
            }
            case com.sellania.myviettel.R.id.btn_lich_su_tra_cuoc:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_LS_DONG_CUOC_TRUOC_CD";
                    trackingData.objectType = "DONG_CUOC_TRUOC_CD";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mActivity.startActivity(new Intent(mActivity, NDTransactionActivity.class));
                break;
            // The total row and the detail button both start the "all" lookup, which
            // fetchDetailPost sends with an empty type and item id.
            case com.sellania.myviettel.R.id.linear_total:
            case com.sellania.myviettel.R.id.ll_chi_tiet:
                // Both are set before any prompt opens, so the OTP dialogs resubmit with the empty
                // type.
                isClickAll = true;
                currentType = "";
                // Only the account-level flag is checked here; the item-level currentRequredOtp
                // plays no part in this decision.
                if (1 == currentNeedOtp) {
                    if (isUseSmartOtp) {
                        if (isUsePinSOTP) {
                            DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onClickPinEntered);
                            dialogEntryPinSmartOTP.show();
                        } else {
                            showDialogSmartOTP();
                        }
                    } else {
                        startSmsRetriever();
                        showOTPDialog("");
                    }

                } else {
                    // No prompt is shown, so the request carries an empty OTP and the latest PIN,
                    // if one was entered.
                    fetchDetailPost("", "");
                }
                break;
            // Switches the layout first and then flips the flag. When the flag was false, the full
            // layout is applied and the flag becomes true.
            case com.sellania.myviettel.R.id.ll_more:
                if (isShowMore) {
                    setUpRvCuocCompact();
                } else {
                    setUpRvCuocAll();
                }
                adapterPackageData.notifyDataSetChanged();
                isShowMore = !isShowMore;
                break;
            // Both extras come from the selected month's date: the full "MM/yyyy" cycle and the
            // two-digit month, with a leading zero.
            case com.sellania.myviettel.R.id.btn_view_noti_data:

                Intent viewNotiData = new Intent(this, NoticeDataActivity.class);
                viewNotiData.putExtra("billCycle", TimeUtils.convertDateToString(listDate.get(currentMonth).getDate(), "MM/yyyy"));
                viewNotiData.putExtra("currentMonth", TimeUtils.convertDateToString(listDate.get(currentMonth).getDate(), "MM"));
                startActivity(viewNotiData);
                break;
        }
    }

    /**
     * Starts the SMS User Consent API. A null sender means messages from any number are accepted.
     * The listeners do nothing; a matching message later arrives through the registered receiver.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsUserConsent(null);
        task.addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Logs the lookup and dispatches on type: call and roaming types go to the in-land call
     * request, DATA and SMS to the SMS request, VAS to the VAS request, and CALENDAR opens
     * BillingActivity. Any other value, the empty "all" type included, goes to the charge-all
     * request. Homephone users get the HomePhone variant of each request.
     */
    private void fetchDetailPost(String otp, String type) {
        currentType = type;
        currentOtp = otp;
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_SAU";
            trackingData.objectType = "TRA_CUOC";
            EventData eventData = new EventData();
            // An empty type is logged as "CHI_TIET_ALL"; any other type is logged as its own name.
            eventData.eventCommand = type.isEmpty() ? "CHI_TIET_ALL" : type;
            trackingData.eventData = eventData;
            eventData.serviceCode = monthLookup + "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The typed branches pass currentItem's id, so currentItem must be set by an item tap
        // before one of these types arrives.
        if (type.equals("CALL") || type.equals("CALL_QT") || type.equals("ROAMING")) {
            // UserModel.loadData is called again in each branch; the user-type name must be
            // non-null for the equals call.
            if (UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
                nDetailAccountPresenter.getMbPosHomePhoneDetailInLand(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            } else {
                nDetailAccountPresenter.getMbPosDetailInLand(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            }
        } else if (type.equals("DATA") || type.equals("SMS")) {
            if (UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
                nDetailAccountPresenter.getMbPosHomePhoneSms(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            } else {
                nDetailAccountPresenter.getMbPosSms(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            }
        } else if (type.equals("VAS")) {
            if (UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
                nDetailAccountPresenter.getMbPosHomePhoneVasFee(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            } else {
                nDetailAccountPresenter.getMbPosVasFee(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", currentItem.getItemId(), otp, month, year, pinCodeTraSau);
            }
        } else if (type.equals("CALENDAR")) {
            // The SMS OTP dialog is closed before leaving for the billing screen, since no detail
            // reply will arrive to close it.
            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
            }
            Intent intent = new Intent(this, BillingActivity.class);
            startActivity(intent);
        } else {
            // The charge-all requests pass an empty item id in place of currentItem's id.
            if (UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
                nDetailAccountPresenter.getMbPosHomePhoneChargeAll(currentRequredOtp, Utilities.getIMEI(this),
                        Build.MODEL, 0, 20, "otp_detail_fee_check_v2_contract_app", "", otp, month, year, pinCodeTraSau);
            } else {
                nDetailAccountPresenter.getMbPosChargeAll(currentRequredOtp, Utilities.getIMEI(this), Build.MODEL, 0,
                        20, "otp_detail_fee_check_v2_contract_app", "", otp, month, year, pinCodeTraSau);
            }
        }

    }

    /**
     * The four detail success handlers share one shape. needOtp 1 prompts again in the current OTP
     * mode; a reply without the prompt closes the dialog, fills this handler's list and opens the
     * detail screen; data null only shows the message.
     */
    @Override
    public void onSuccessMbPosDetailInLand(GetMbPosDetailInLandResult result) {
        // Runs before the null check, so even a null reply leaves no earlier rows behind.
        clearDetailLists();
        // A null result shows the generic system-busy message and returns without touching the OTP
        // dialog.
        if (result == null) {
            Toast.makeText(getContext(), R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            return;
        } else if (result.getData() != null) {
            // Saved before the branch, so a reply asking for OTP also turns on the prompt for
            // later taps.
            updateNeedOtp(result.getData().getNeedOtp());
            if (result.getData().getNeedOtp() != null && result.getData().getNeedOtp() == 1) { // mở dialog nhập OTP
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onDetailInLandPinEntered);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOTP();
                    }
                } else {
                    // If the SMS dialog is already open, the code was rejected. Its entry is
                    // cleared and the server message is shown, and no second dialog is stacked on
                    // top.
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showOTPDialog(currentType);
                }


            } else { // hiển thị ra màn hinhf chi tiết
                // Closed before gotoDetail, which also dismisses it, so the dialog is gone however
                // the detail screen is reached.
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
                // Only this type's list is filled. clearDetailLists has already emptied the other three,
                // so gotoDetail carries no rows from an earlier lookup.
                listItemCall.clear();
                listItemCall.addAll(result.getData().getItems());
                gotoDetail();
            }
        } else { // hiển thị lỗi, nếu có
            // With no data, the server message is shown and the OTP dialog is left as it is.
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Like every detail failure handler, clears the lists, closes the SMS dialog, and shows the
     * message.
     */
    @Override
    public void onFailedMbPosDetailInLand(String message) {
        clearData();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as onSuccessMbPosDetailInLand, but the rows come from getLstServices into
     * listItemSms.
     */
    @Override
    public void onSuccessMbPosSms(GetMbPosSmsChargeResult result) {
        clearDetailLists();
        if (result == null) {
            Toast.makeText(getContext(), R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            return;
        } else if (result.getData() != null) {
            updateNeedOtp(result.getData().getNeedOtp());
            if (result.getData().getNeedOtp() != null && result.getData().getNeedOtp() == 1) { // mở dialog nhập OTP
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onSmsPinEntered);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOTP();
                    }
                } else {
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showOTPDialog(currentType);
                }

            } else { // hiển thị ra màn hinhf chi tiết
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
                listItemSms.clear();
                listItemSms.addAll(result.getData().getLstServices());
                gotoDetail();
            }
        } else { // hiển thị lỗi, nếu có
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailedMbPosSms(String message) {
        clearData();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as onSuccessMbPosDetailInLand, but for VAS charges; the rows come from getItems
     * into listItemMbPos.
     */
    @Override
    public void onSuccessMbPosVasFee(GetMbPosTotalFeeResult result) {
        clearDetailLists();
        if (result == null) {
            Toast.makeText(getContext(), R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            return;
        } else if (result.getData() != null) {
            updateNeedOtp(result.getData().getNeedOtp());
            if (result.getData().getNeedOtp() != null && result.getData().getNeedOtp() == 1) { // mở dialog nhập OTP
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onVasFeePinEntered);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOTP();
                    }
                } else {
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showOTPDialog(currentType);
                }

            } else { // hiển thị ra màn hinhf chi tiết
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
                listItemMbPos.clear();
                listItemMbPos.addAll(result.getData().getItems());
                gotoDetail();
            }
        } else { // hiển thị lỗi, nếu có
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailedMbPosVasFee(String message) {
        clearData();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as onSuccessMbPosDetailInLand for the "all" lookup; the rows come from
     * getLstServices into listItemAll.
     */
    @Override
    public void onSuccessMbPosDetailAll(GetMbPosChargeResult result) {
        // xoá dữ liệu cũ
        clearDetailLists();
        if (result == null) {
            Toast.makeText(getContext(), R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            return;
        } else if (result.getData() != null) {
            updateNeedOtp(result.getData().getNeedOtp());
            if (result.getData().getNeedOtp() != null && result.getData().getNeedOtp() == 1) { // mở dialog nhập OTP
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onDetailAllPinEntered);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOTP();
                    }
                } else {
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showOTPDialog(currentType);
                }


            } else { // hiển thị ra màn hinhf chi tiết
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
                listItemAll.clear();
                listItemAll.addAll(result.getData().getLstServices());
                gotoDetail();
            }
        } else { // hiển thị lỗi, nếu có
            // Unlike the other handlers, a reply without data closes the OTP dialog and uses the
            // app's own Toast helper.
            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
            }
            com.sellania.myviettel.util.Toast.showToast(getContext(), result.getMessage());
        }
    }

    @Override
    public void onFailedMbPosDetailAll(String message) {
        clearData();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A rejected code for the "all" lookup marks the open SMS dialog with the server message and
     * its error state. Nothing happens when the dialog is not showing.
     */
    @Override
    public void onFailOTPMbPosDetailAll(GetMbPosChargeResult result) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(result.getMessage());
            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
        }
    }

    /**
     * A null value keeps the current flag. Otherwise the flag is stored and saved, so a reply with
     * needOtp 0 lets later taps go straight to fetchDetailPost.
     */
    private void updateNeedOtp(Integer needOtp) {
        if (needOtp == null) {
            return;
        }
        currentNeedOtp = needOtp;
        sharedPref.saveCurrentNeedOtp(currentNeedOtp);
    }

    /**
     * Creates a new SMS OTP flow for the detail-fee feature keys, requests a code for the
     * logged-in number, and sends the submitted code with the type captured here.
     */
    private void showOTPDialog(String type) {
        currentType = type;
        // A new instance replaces any earlier one, so the handlers' dismiss and clear calls always
        // act on the latest dialog.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(mActivity,
                "otp_detail_fee_check_v2", "otp_detail_fee_check_v2_contract_app", UserModel.loadData(mActivity).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        // The lambda keeps the type passed to this call, so a later change to currentType does not
        // change what this dialog submits.
        followVerifyOtpWithFeature.setSubmitOTP(otp -> onOtpSubmitted(otp, type));
    }

    /**
     * Closes the SMS dialog, collects the lookup state and all four lists into a ChargePostStore,
     * and starts DetailChargePostActivity with it as JSON. The lists not filled by this reply are
     * empty because the success handlers clear them first.
     */
    private void gotoDetail() {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }
        Intent intent = new Intent(getApplicationContext(), DetailChargePostActivity.class);
        ChargePostStore mChargePostStore = new ChargePostStore();
        // The "all" lookup and a missing currentItem both send an empty id and name; otherwise the
        // tapped item's id and name are sent.
        if (isClickAll) {
            mChargePostStore.setCurrentId("");
            mChargePostStore.setCurrentName("");
        } else if (currentItem != null) {
            mChargePostStore.setCurrentId(currentItem.getItemId());
            mChargePostStore.setCurrentName(currentItem.getItemName());
        } else {
            mChargePostStore.setCurrentId("");
            mChargePostStore.setCurrentName("");
        }
        mChargePostStore.setMonth(month);
        mChargePostStore.setYear(year);
        // Date bounds come from the presenter, and are left unset when no presenter exists.
        if (nDetailAccountPresenter != null) {
            mChargePostStore.setFromTime(nDetailAccountPresenter.getFromDate());
            mChargePostStore.setToTime(nDetailAccountPresenter.getToDate());
        }
        mChargePostStore.setCurrentOtp(currentOtp);
        mChargePostStore.setCurrentType(currentType);
        mChargePostStore.setMessageError(messageError);
        mChargePostStore.setCurrentRequredOtp(currentRequredOtp);
        mChargePostStore.setMapKeyType(mapsKeyType);
        mChargePostStore.setListItemAll(listItemAll);
        mChargePostStore.setListItemCall(listItemCall);
        mChargePostStore.setListItemMbPos(listItemMbPos);
        mChargePostStore.setListItemSms(listItemSms);

        // The store travels as a JSON string under "data_post", so its fields must survive Gson
        // serialization.
        Gson gson = new Gson();
        String data = gson.toJson(mChargePostStore);
        intent.putExtra("data_post", data);
        intent.putExtra("survey_type", "tra-cuoc-tra-sau");
        // Request code 1000 pairs with the check in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    /**
     * Handles two results: the detail screen's code 2000, and the SMS consent activity on request
     * code 10.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen may have changed the saved need-OTP flag, so it is read back here.
        if (requestCode == 1000 && resultCode == 2000) {
            currentNeedOtp = sharedPref.getCurrentNeedOtp();
        }
        // Request code 10 is the consent activity started by the SMS receiver.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The message text comes from SmsRetriever.EXTRA_SMS_MESSAGE, and OtpUtils
                // extracts the code from it.
                code = new OtpUtils().getOtpFromMessage(message);
                // The detail SMS dialog takes precedence. The notification dialog is filled only
                // when the detail dialog is not showing and the code is not empty.
                if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.fillOtp(code);
                } else if (otpDialog != null && !code.isEmpty()) {
                    otpDialog.fillOtp(code);
                }
            }
        }
    }

    /**
     * Called by the notification OTP dialog. It runs the same lookup path as the other OTP
     * dialogs.
     */
    @Override
    public void onRequestDetailPost(String otp, String type) {
        fetchDetailPost(otp, type);
    }

    /**
     * When isCheckNotificationAccess is set, reopens the prompt that matches the OTP mode: the PIN
     * dialog, the smart-OTP dialog, or the SMS dialog for currentType.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so the prompt opens only once per set.
        if (isCheckNotificationAccess) {
            isCheckNotificationAccess = false;
            if (isUseSmartOtp) {
                if (isUsePinSOTP) {
                    DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getContext(), this::onResumePinEntered);
                    dialogEntryPinSmartOTP.show();
                } else {
                    showDialogSmartOTP();
                }
            } else {
                showOTPDialog(currentType);
            }
        }

    }

    /**
     * Forwards loadType as the OTP argument with an empty type, so the request takes the
     * charge-all branch.
     */
    @Override
    public void onRequestDetailData(String loadType, GemChargeDetailFragment.TypeCharge pageType, String txtStartDate, String txtEndDate, Constant.TypeLoad fragmentType) {
        fetchDetailPost(loadType, "");
    }

    /**
     * Adds a fixed key-value pair before the superclass saves state, so the saved Bundle is never
     * empty.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgressCharge() {
        DialogUtils.showProgressDialog(this);
    }

    @Override
    public void hideProgressCharge() {
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Creates the SMS receiver and registers it for SMS_RETRIEVED_ACTION. Its success callback
     * starts the consent intent with request code 10, whose result reaches onActivityResult.
     * onDestroy unregisters it.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSms = new ReceiveSmsOtp();
        receiveSms.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (intent != null) {
                    try {
                        // Starting the consent intent can throw, so the exception is caught and
                        // printed instead of ending the activity.
                        startActivityForResult(intent, 10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // On API 33 and above, registration goes through
            // ReceiverRegistrar.registerDetailAccountReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverRegistrar.registerDetailAccountReceiver(this, receiveSms, intentFilter);
            } else {
                // Passing SmsRetriever.SEND_PERMISSION means only senders holding that permission
                // can deliver this broadcast.
                registerReceiver(receiveSms, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A resend request from an OTP dialog starts a new consent session so the new SMS can be
     * captured.
     */
    @Override
    public void onReSendOtp() {
        startSmsRetriever();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * These two flags decide which OTP prompt every lookup uses. They are set from config in
     * onCreate and in getConfigSmartOtp, and false means the SMS flow.
     */
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    /**
     * Loads the ad popup for the "tra_cuoc" placement, using the user's token and phone number.
     */
    private void showPopupQuangCao() {
        MVShowAdsModel mvShowAdsModel = new MVShowAdsModel(this, getSupportFragmentManager(), mToken.getToken(), "tra_cuoc", UserModel.loadData(this).getPhoneNumber());
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(mvShowAdsModel, true);
    }
    /**
     * Fetches the smart-OTP config, sending the stored "SMART_KEY" value. A success reply with
     * error code 0 and data replaces the values that onCreate loaded from cache; any other reply
     * leaves them as they are.
     */
    private void getConfigSmartOtp() {

        String data = PreferenceManager.getDefaultSharedPreferences(mActivity).getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(mActivity).getToken(), Utilities.getIMEI(ApplicationController.getInstance()), data, new CommonCallback<ConfigSmartOtpResponse>(mActivity) {
            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    config = response.body().getData();
                    // Smart OTP needs the account flag, the config flag and TOTP.isEnableSOtp to
                    // all be true. homephoneOrMobile below can then turn it off again.
                    isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(mActivity);
                    isUsePinSOTP = config.isPinAccountStatus();
                    // Must follow the assignment above, because it only narrows a flag that is
                    // already true.
                    homephoneOrMobile();
                    otpExpireTime = config.getOtpExpireTime();
                    sotpLength = config.getOtpLength();
                    attemptsLimit = config.getAttemptsLimit();
                    phoneNumber = UserModel.loadData(mActivity).getPhoneNumber();
                }
            }
        });
    }

    // kiểm tra sdt thuê bao là home phone hay mobile
    private void homephoneOrMobile() {
        // Keeps smart OTP on only if the business-process list activates the feature key for this
        // user type: one key for Homephone users and another for everyone else.
        if (isUseSmartOtp) {
            isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), UserModel.loadData(getContext()).getUserTypeName().equals("Homephone") ? "tra_chi_tiet_cuoc_Homephone_tra_sau" : "tra_chi_tiet_cuoc_tra_sau");
        }
    }

    /**
     * The contract and the dialogs get this activity through these two methods.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Opens the smart-OTP dialog using the phone number, expiry, length and attempt limit from the
     * last config load. Before any load these hold field defaults.
     */
    private void showDialogSmartOTP() {
        DialogSmartOtpVerification dialogConfirmRegisterSmartOtp = new DialogSmartOtpVerification(getContext(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onSubmitOTP(@NonNull String otp) {
                // The code is sent with currentType, so the type must be set before the dialog
                // opens.
                fetchDetailPost(otp, currentType);
            }

            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }
        });
        dialogConfirmRegisterSmartOtp.show();

    }

    /**
     * Shows a failure dialog with the limit message from settings, or empty text when none was
     * configured. Its single button has action id 222.
     */
    private void showDialogLimitGenOtp() {

        dialogContainerView = new EasyDialogBuilder(this).appendMargin(32).appendImage(com.jalrolix.vtbirthday.R.drawable.ic_fail).appendMargin(18).appendText("Giao d\u1ecbch kh\u00f4ng th\u00e0nh c\u00f4ng"
        , R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20).appendText(errMsgLimitGenSOTP == null ? "" : errMsgLimitGenSOTP
                , com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18).appendButton("\u0110\u00f3ng"
                , this::onLimitDialogButtonClick
                , 222).appendMargin(32).build();
        dialogContainerView.show();
        // Made cancelable after show, so back or an outside tap also closes it.
        dialogContainerView.setCancelable(true);
    }

    /**
     * Need-OTP changes from the detail fragment are not acted on here.
     */
    @Override
    public void onChangeOtp(boolean needOtp) {
    }

    void onSmsPinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }

    void onVasFeePinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }

    void onDetailAllPinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }

    /**
     * Only action id 222, the one button built in showDialogLimitGenOtp, closes the dialog.
     */
    void onLimitDialogButtonClick(int actionId) {
        if (actionId == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * Target of the SMS OTP dialog's submit; passes the code and the type captured in
     * showOTPDialog.
     */
    void onOtpSubmitted(String otp, String type) {
        fetchDetailPost(otp, type);
    }

    void onDetailInLandPinEntered(String pin) {
        pinCodeTraSau = pin;
        showDialogSmartOTP();
    }

    /**
     * Reads cached V3 settings and keeps the cash-advance term. result.getData() must be non-null
     * whenever the settings exist.
     */
    public void checkSetting() {
        mPref = new SharedPref(mActivity);
        GetSettingV3Result result = mPref.getSettingV3();
        if (result != null) {
            mCashAdvanceTerm = result.getData().getmCashAdvanceTerm();
        }
    }
    /**
     * Without a connection, clears any open notification OTP entry and shows the network message.
     * Otherwise it requests the block status, passing this activity to the callback.
     */
    public void getBlockSmsStatus() {
        if (!NetworkUtils.isConnect(this)) {
            if (otpDialog != null && otpDialog.isShowing()) {
                otpDialog.clearOtp();
            }
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Called from onCreate and after a successful block change, so the switch reflects the
        // server state.
        NetWorkController.getBlockStatus(new GetBlockSmsStatusCallbackNotification(this), mToken.getToken());
    }

    /**
     * Clears and closes the notification OTP dialog when the status request fails.
     */
    public void onGetStatusFail() {
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.clearOtp();
            otpDialog.dismiss();
        }
    }

    /**
     * Sends a block or unblock request with the entered OTP. On success it shows the message and
     * reloads the status; on any failure it clears the OTP entry.
     */
    @Override
    public void onRequestBlockSMS(String otp, int otpType) {

        // Stored before the network check, so the code is kept even when the request is not sent.
        currentOtp = otp;
        if (!NetworkUtils.isConnect(mContext)) {
            if (otpDialog != null && otpDialog.isShowing()) {
                otpDialog.clearOtp();
            }
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgressDialog(NDetailAccountActivity.this);
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                dismissProgressDialog();
                // When Utils.isNullContext returns true, only the OTP entry is cleared and no
                // message is shown.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext((Context) mContext)) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.clearOtp();
                    }
                    return;
                }
                try {
                    if (response.body() != null) {
                        // When checkToken rejects the error code, the message is shown only if the
                        // OTP dialog is still open.
                        if (!checkToken(response.body().getErrorCode())) {
                            if (otpDialog != null && otpDialog.isShowing()) {
                                otpDialog.clearOtp();
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.body().getErrorCode() == 0) {
                            // Error code 0 means the change was applied. The status reload then
                            // calls back into this activity, which updates the switch.
                            android.widget.Toast.makeText(mContext, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            getBlockSmsStatus();
                        } else {
                            if (otpDialog != null && otpDialog.isShowing()) {
                                otpDialog.clearOtp();
                            }
                            android.widget.Toast.makeText(mContext, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.clearOtp();
                    }
                    MyLogger.logString(e);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (otpDialog != null && otpDialog.isShowing()) {
                    otpDialog.clearOtp();
                }
                dismissProgressDialog();
            }
        };
        // Maps the dialog's type to the request type: otpType 1 sends 2, and any other value sends
        // 1.
        int type = otpType == 1 ? 2 : 1;
        NetWorkController.blockSms(callback, UserModel.loadData(getContext()).getToken(), type, otp);
    }

    /**
     * Closes the notification OTP dialog, stores the status, and sets the switch: 2 checks it, 1
     * unchecks it, and other values leave it as it is. The switch is then made non-clickable, so
     * only this method changes it.
     */
    public void setBlockStatus(int value) {
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.clearOtp();
            otpDialog.dismiss();
        }
        type = value;
        statusType = value;
        if (value == 2) {
            swNotification.setChecked(true);
        } else if (value == 1) {
            swNotification.setChecked(false);
        }
        // After this, taps no longer toggle the switch directly.
        swNotification.setClickable(false);
        swNotification.setFocusable(false);
    }
    /**
     * Opens the plain notification OTP dialog for the current block status, which cannot be
     * cancelled by an outside tap.
     */
    public void showEnterOtpDialog() {
        Dialog dialog = new DialogEnterOTPNotification(this, type);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens the notification OTP dialog once the block status is known, and starts SMS consent
     * first so its code can be auto-filled.
     */
    private void clickSwNotification() {
        // -1 means setBlockStatus has not run yet, so the tap is ignored.
        if (type == -1) {
            return;
        }
        startSmsRetriever();

        otpDialog = new ChargeEnterOtpDialogNew(this, this, type);
        // The first argument marks the dialog as the notification-registration variant, and
        // statusType tells it the current state.
        otpDialog.setCheckRegisterNotify(true, statusType);
        otpDialog.show();
    }
    /**
     * Logs a fixed "billing_history" event, then a second event named by type whose only parameter
     * has type as both key and value.
     */
    private void trackingFireBase(String type) {
        Bundle params = new Bundle();
        params.putString("billing_history", "billing_history");
        mActivity.trackingFirebase("billing_history", params);
        Bundle params1 = new Bundle();
        params1.putString(type, type);
        mActivity.trackingFirebase(type, params1);
    }

    /**
     * Reads cached settings and the smart-OTP config, binds the views, applies tctsConfig to the
     * shortcut row, then runs initData, the status and chart requests, the refresh handler and the
     * SMS receiver. tctsConfig and mToken must be set before initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        Dialog mDialog = new Dialog(this);
        mDialog.setCanceledOnTouchOutside(false);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_account_detail_tra_sau);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The limit-message text for the smart-OTP limit dialog comes from the cached V3 settings,
        // and is kept only when a smart-OTP version and a message exist.
        GetSettingV3Result result = GsonUtils.getFromJson(new SharedPref(mActivity).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (result != null && result.getData() != null && result.getData().getSmartOtpVersion() != null && ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result) != null) {
            errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(result);
        }
        // The cached config sets the OTP mode right away, so taps before getConfigSmartOtp replies
        // still choose a prompt.
        String data = PreferenceManager.getDefaultSharedPreferences(mActivity).getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(data)) {
            config = GsonUtils.getFromJson(data, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(mActivity);
            isUsePinSOTP = config.isPinAccountStatus();
            homephoneOrMobile();
            otpExpireTime = config.getOtpExpireTime();
            sotpLength = config.getOtpLength();
            attemptsLimit = config.getAttemptsLimit();
            phoneNumber = UserModel.loadData(mActivity).getPhoneNumber();
        }
        // The network reply may later change the flags set from the cache above.
        getConfigSmartOtp();

        lnChart = findViewById(com.sellania.myviettel.R.id.lnChart);
        rlCheck = findViewById(com.sellania.myviettel.R.id.rnCheck);
        swNotification = findViewById(com.sellania.myviettel.R.id.swNotification);
        lnHistoryPackData = findViewById(com.sellania.myviettel.R.id.ln_history_pack_data);
        mActivity = this;
        mToken = UserModel.loadData(this);
        // Binds every view field that initData and the config checks below use.
        bindViewsByRBKPlugin(this);
        GetSettingV3Result result4 = GsonUtils.getFromJson(SharedPref.getInstance(mActivity).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (result4 != null && result4.getData() != null) {
            tctsConfig = GsonUtils.getFromJson(result4.getData().getConfigTCTS(), TCTSConfig.class);
        }


        // A default config keeps the getters below usable when the settings are missing or cannot
        // be parsed.
        if (tctsConfig == null) {
            tctsConfig = new TCTSConfig();
        }
        // The shortcut row is hidden only when all three enable flags are "0". Otherwise each
        // shortcut is shown only for "1", and the prepaid-history shortcut is also hidden for
        // Homephone users.
        if (tctsConfig.getBill_enable().equals("0") && tctsConfig.getHistory_cdt_enable().equals("0") && tctsConfig.getHistory_payment_enable().equals("0")) {
            llFunc.setVisibility(View.GONE);
        } else {
            llFunc.setVisibility(View.VISIBLE);
            if (tctsConfig.getBill_enable().equals("1")) {
                btnElectronicBill.setVisibility(View.VISIBLE);
            } else {
                btnElectronicBill.setVisibility(View.GONE);
            }
            if (tctsConfig.getHistory_cdt_enable().equals("1") && !UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
                btnLichsuTraCuoc.setVisibility(View.VISIBLE);
            } else {
                btnLichsuTraCuoc.setVisibility(View.GONE);
            }
            if (tctsConfig.getHistory_payment_enable().equals("1")) {
                btnHistoryBill.setVisibility(View.VISIBLE);
            } else {
                btnHistoryBill.setVisibility(View.GONE);
            }
            // Each icon loads from its config URL through Glide, with the bundled drawable used on
            // error, or the drawable alone when no URL is set.
            if (!StringUtils.isNullOrEmpty(tctsConfig.getHistoryPaymentUrl())) {
                Glide.with(this).load(tctsConfig.getHistoryPaymentUrl()).error(com.sellania.myviettel.R.drawable.new_payment_history).into(ivHistoryPayment);
            } else {
                ivHistoryPayment.setImageResource(com.sellania.myviettel.R.drawable.new_payment_history);
            }
            if (!StringUtils.isNullOrEmpty(tctsConfig.getBillUrl())) {
                Glide.with(this).load(tctsConfig.getBillUrl()).error(com.sellania.myviettel.R.drawable.freight_invoice).into(ivBill);
            } else {
                ivBill.setImageResource(com.sellania.myviettel.R.drawable.freight_invoice);
            }
            if (!StringUtils.isNullOrEmpty(tctsConfig.getHistoryCdtUrl())) {
                Glide.with(this).load(tctsConfig.getHistoryCdtUrl()).error(com.sellania.myviettel.R.drawable.prepaid_history).into(getIvHistoryCdt);
            } else {
                getIvHistoryCdt.setImageResource(com.sellania.myviettel.R.drawable.prepaid_history);
            }
        }

        // Shows the grey placeholder pie until the first fee reply arrives.
        setDefaultPieChart();
        // Runs after mToken, tctsConfig and the views are ready, which setUpTraSau needs.
        initData();
        calCalToS = Calendar.getInstance();
        calFromS = (Calendar) calCalToS.clone();

        // Starts the bar chart empty. callApiBieuDoTraCuoc fills it when its reply has data.
        ChartUtils.initBarChart(this.getApplicationContext(), chart, new ArrayList<>());
        InsiderUtils.pushEventNoParameter("fee_check");
        TrackLogGami.getInstance(getContext()).addTrackData("dis_fd", 1L);
        showPopupQuangCao();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_SAU";
            trackingData.objectType = "TRA_CUOC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads the block status, which sets type and unlocks clickSwNotification.
        getBlockSmsStatus();

        // Homephone users do not get the monthly bar chart; its section is hidden instead.
        if (!UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
            callApiBieuDoTraCuoc();
        } else {
            lnHistoryPackData.setVisibility(View.GONE);
        }
        llTraSau.setVisibility(View.VISIBLE);
        swRefresh.setRefreshing(false);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Registered near the end of onCreate and unregistered in onDestroy while receiveSms is
        // non-null.
        registerToSmsBroadcastReceiver();
        // finishActivity is passed as the callback the interceptor can use to close this screen.
        FeatureUpdateNavigationInterceptor.check(this, "mh_tra_cuoc", null, null, this::finishActivity);
    }

    /**
     * Releases the SMS receiver registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiveSms != null) {
            unregisterReceiver(receiveSms);
        }
    }

    /**
     * Clears the detail lists, closes the OTP dialog, and reloads the selected month through
     * onSelectMonth. An out-of-range index only stops the spinner.
     */
    private void refreshData() {
        clearData();
        if (listDate.size() <= currentMonth || currentMonth < 0) {
            swRefresh.setRefreshing(false);
            return;
        }
        int position = currentMonth;
        // The view argument is null; onSelectMonth does not read it.
        onSelectMonth(null, listDate.get(currentMonth), position);
    }
    /**
     * Requests the monthly charge history, passing the value 5. The chart section is shown only
     * for a reply with error code 0 and a non-empty list; any other reply or a network failure
     * hides it.
     */
    private void callApiBieuDoTraCuoc() {
        Call<ChargeByMonth> call = Utils.getViettelAPI().getTraCuocTheoThang(mToken.getToken(), 5);
        call.enqueue(new Callback<ChargeByMonth>() {
            @Override
            public void onResponse(Call<ChargeByMonth> call, Response<ChargeByMonth> response) {
                // Each condition is checked in order, so a null body or a non-zero code hides the
                // section before data is read.
                if (response.body() == null || !(response.body().getErrorCode() == 0) || response.body().data == null || response.body().data.size() <= 0) {
                    lnHistoryPackData.setVisibility(View.GONE);

                } else {
                    lnHistoryPackData.setVisibility(View.VISIBLE);
                    ChartUtils.initBarChart(getApplicationContext(), chart, response.body().data);
                }
            }

            @Override
            public void onFailure(Call<ChargeByMonth> call, Throwable t) {
                lnHistoryPackData.setVisibility(View.GONE);

            }
        });
    }

}
