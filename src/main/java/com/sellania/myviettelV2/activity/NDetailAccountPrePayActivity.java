/*
 * Shows a prepaid subscriber's charges for a chosen month and gates the detailed breakdown behind
 * OTP checks. On creation it works out the date ranges and requests the month total through
 * getBillData. The reply goes through setBillData into initKindCharge, which fills the pie chart
 * and the category list. Non-"Homephone" users also get a monthly bar chart. Tapping a category or
 * the total goes through searchFee: it either calls requestData directly, or first collects an SMS
 * OTP (FollowVerifyOtpWithFeature, auto-filled via the SMS User Consent API and onActivityResult)
 * or a smart OTP (DialogSmartOtpVerification). requestData's reply goes to handleLockFlow, which
 * opens the detail fragment or returns the user to OTP entry. The block-SMS notification switch
 * uses a separate dialog (otpDialog) whose result arrives in onRequestBlockSMS.
 */
package com.sellania.myviettelV2.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.callback.GetBlockSmsStatusCallbackNotificationPrePay;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.fragment.tracuocv3.ChargeEnterOtpDialogNew;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.BillChartModel;
import com.quarefen.myviettel.model.ChargeByMonth;
import com.quarefen.myviettel.model.ConfigColorPrepaid;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.BillModel;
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
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TimeModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.ChartUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NDetailAccountPrePayActivity extends NBaseActivity implements View.OnClickListener, OnRegisterServiceListener, AdapterTimeData.ItemClickListener, AdapterPackageData.PackageDataListener, ChargeEnterOtpDialogNew.OnEnterOtpSuccessListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * onActivityResult matches this code to recognise the consent screen that
     * registerToSmsBroadcastReceiver launches, then reads the SMS text from the returned intent.
     */
    public static final int REQ_USER_CONSENT = 10; // Initiate request code to send to Google Api SMS Retriever.
    /**
     * These string tags travel in MbPosTotalFeeV2Item.type. searchFee maps them to
     * GemChargeDetailFragment.TypeCharge and trackLogDetail maps them to tracking tags.
     * TYPE_PRE_ALL carries the value "TYPE_ALL".
     */
    public static final String TYPE_DAILY_FEE = "TYPE_DAILY_FEE";
    public static final String TYPE_OTHER = "TYPE_OTHER";
    public static final String TYPE_PRE_ALL = "TYPE_ALL";
    public static final String TYPE_PRE_CALL = "TYPE_CALL";
    public static final String TYPE_PRE_DATA = "TYPE_DATA";
    public static final String TYPE_PRE_SMS = "TYPE_SMS";
    public static final String TYPE_PRE_VAS = "TYPE_VAS";

    private AppCompatImageView mChargeAllView;
    private Calendar mCalFrom;
    private Calendar mCalTo;
    /**
     * Block-SMS status recorded by setBlockStatus. It stays -1 until the status arrives, and
     * onClick ignores taps on the notification row and switch while it is -1, so the OTP dialog
     * never opens with an unknown status.
     */
    protected int type = -1;
    /**
     * Chart and row colours parsed from the settings JSON in onCreate. initKindCharge creates a
     * default instance if this is still null when data arrives.
     */
    private ConfigColorPrepaid configColorPrepaid;

    private ImageView btnBack;
    private LinearLayoutCompat layoutTotal;
    private BarChart chart;
    private AppCompatTextView sumCharge;
    private RecyclerView rvCuocTratruoc;
    private AppCompatTextView txtVat;
    private LinearLayout lnHistoryPackData, tvNaptien;
    private SwipeRefreshLayout swRefresh;
    /**
     * Pattern used by getMonthString. The month is unpadded, so March renders as "3/" followed by
     * the four-digit year.
     */
    private SimpleDateFormat mDateFormatter = new SimpleDateFormat("M/yyyy");

    private RecyclerView rvMonth;
    private AdapterTimeData adapterTimeData;
    /**
     * Six month entries, oldest first, built by setListDate and shown horizontally in rvMonth. The
     * current month is always the last index, and onSelectMonth relies on that.
     */
    private List<TimeModel> listDate = new ArrayList<>();
    private ChargeEnterOtpDialogNew otpDialog;
    private LinearLayout rnCheckPrePay;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch imgNotificationPrePay;
    private LinearLayout btnHistoryRecharge;
    private String mMonth;
    private String mYear;
    private PieChart pieChart;
    private AdapterPackageData adapterPackageData;
    private ArrayList<MbPosTotalFeeV2Item> listDataPackage = new ArrayList<>();
    /**
     * Date range in "yyyy-MM-dd" used for detail requests (searchFee, onResume,
     * showDialogSmartOtp). It runs from the first of the selected month to today for the current
     * month, or to the month's last day for earlier months.
     */
    private String mCalFromv4, mCalTov4;
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private boolean isCheckNotificationAccess;
    /**
     * Last OTP extracted from a consent SMS in onActivityResult.
     */
    private String code;
    private ReceiveSmsOtp receiveSms;
    /**
     * Label "T" + unpadded month + "/" + year, sent as serviceCode with every tracking event from
     * getBillData and trackLogDetail.
     */
    private String monthLookup = "";
    TimeModel mTimeModel;
    /**
     * "1" means the detail lookup needs an OTP. It is overwritten by setBillData from the month
     * summary, by handleLockFlow from detail replies, and by applyNeedOtpFlag from the detail
     * fragment. searchFee skips OTP entry entirely when it is "0".
     */
    private String needOtp = "1";
    boolean isHide = true;
    /**
     * Copy of type handed to the block-SMS dialog through setCheckRegisterNotify.
     */
    private int statusType;
    /**
     * Category chosen by the last searchFee call. requestData's callbacks and showDialogSmartOtp
     * read this field at response or submit time rather than taking a parameter, so it must be set
     * before any detail request is sent.
     */
    private GemChargeDetailFragment.TypeCharge typeSearch;
    private DialogContainerView dialogContainerView;
    /**
     * Message for the smart-OTP generation-limit dialog, taken from settings in onCreate. It stays
     * null when settings lack a smart OTP version, and showDialogLimitGenOtp then shows an empty
     * string.
     */
    private String errMsgLimitGenSOTP;

    //smart OTP
    private ConfigSmartOtpResponse.Data config;
    /**
     * True only when the account and config statuses are on, smart OTP is enabled on the device,
     * and homephoneOrMobile finds the business process active for this user type. It is set first
     * from cached config and then refreshed by getConfigSmartOtp.
     */
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    private String pinCodeSOTP;
    /**
     * These values are passed unchanged to DialogSmartOtpVerification each time showDialogSmartOtp
     * opens it.
     */
    private long otpExpireTime;
    private String phoneNumber;
    private int sotpLength;
    private int attemptsLimit;

    /**
     * Requests the monthly charge history with the session token and the argument 5. The history
     * section becomes visible only when errorCode is 0 and the data list is non-empty; a network
     * failure, null body, error code or empty list hides it.
     */
    private void callApiChart() {
        Utils.getViettelAPI().getTraCuocTheoThang(mToken.getToken(), 5).enqueue(new Callback<ChargeByMonth>() {
            @Override
            public void onFailure(Call<ChargeByMonth> call, Throwable t) {
                lnHistoryPackData.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<ChargeByMonth> call, Response<ChargeByMonth> response) {
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().data != null && response.body().data.size() > 0) {
                    lnHistoryPackData.setVisibility(View.VISIBLE);
                    ChartUtils.initBarChart(NDetailAccountPrePayActivity.this, chart, response.body().data);
                } else {
                    lnHistoryPackData.setVisibility(View.GONE);
                }
            }
        });
    }

    Calendar calCalToS, calFromS;
    /**
     * Range used for the month total in getBillData. The end is yesterday. The start is the first
     * of the current month, or the first of the previous month when today is the 1st, so the range
     * never starts after it ends.
     */
    private String mCalTov4Total;
    private String mCalFromv4Total;

    /**
     * Computes the start date for non-"Homephone" detail requests by parsing toTimeDefault as
     * "yyyy-MM-dd". If the end day is 7 or earlier, it returns the 1st of that month; otherwise it
     * steps back 6 days, giving a 7-day window that includes the end day. For example, end day 20
     * gives day 14 and end day 5 gives day 1. Any parse failure returns fromTimeDefault unchanged.
     */
    private String get7DaysAgo(String fromTimeDefault, String toTimeDefault) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date date = simpleDateFormat.parse(toTimeDefault);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            int currentDayOfMonth = cal.get(Calendar.DATE);

            if (currentDayOfMonth <= 7) {
                // If the current day of the month is less than or equal to 7, set it to 1
                cal.set(Calendar.DATE, 1);
            } else {
                // Otherwise, subtract 6 days from the current date
                cal.add(Calendar.DAY_OF_MONTH, -6);
            }

            // The result is formatted with the same pattern it was parsed with, so the server gets
            // both ends in one format.
            String sevenDaysAgo = simpleDateFormat.format(cal.getTime());

            return sevenDaysAgo;
        } catch (Exception e) {
            return fromTimeDefault;
        }
    }

    /**
     * Fetches the smart OTP config with the token, the device identifier and the nonce stored
     * under "SMART_KEY". Only a reply with errorCode 0 and non-null data overwrites the values
     * onCreate loaded from the cached "SMART_CONFIG". A failure or error leaves those cached
     * values in use.
     */
    private void getConfigSmartOtp() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String sNonce = pref.getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(getApplicationContext()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()),
                sNonce,
                new CommonCallback<ConfigSmartOtpResponse>(this) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        if (response != null && response.body() != null && response.body().getErrorCode() == 0
                                && response.body().getData() != null) {
                            config = response.body().getData();
                            isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(getActivity());
                            isUsePinSOTP = config.isPinAccountStatus();
                            // Must run after isUseSmartOtp is assigned, because homephoneOrMobile
                            // can only narrow that flag from true to false.
                            homephoneOrMobile();
                            otpExpireTime = config.getOtpExpireTime();
                            sotpLength = config.getOtpLength();
                            attemptsLimit = config.getAttemptsLimit();
                            phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
                        }
                    }
                }
        );
    }

    /**
     * Maps the category enum to the type string the detail and total APIs expect. TYPE_ALL has no
     * case, so it and a null argument both yield "", which is what getBillData sends for the month
     * total.
     */
    private String getTypeCharge(GemChargeDetailFragment.TypeCharge typeCharge) {
        String typeStr = "";
        if (typeCharge != null) {
            switch (typeCharge) {
                case TYPE_CALL:
                    typeStr = "CALL";
                    break;
                case TYPE_SMS:
                    typeStr = "SMS";
                    break;
                case TYPE_DATA:
                    typeStr = "DATA";
                    break;
                case TYPE_VAS:
                    typeStr = "VAS";
                    break;
                case TYPE_OTHER:
                    typeStr = "OTHER";
                    break;
                case TYPE_DAILY_FEE:
                    typeStr = "DAILYFEE";
                    break;
            }
        }
        return typeStr;
    }

    /**
     * Routes a detail reply. With data present, TYPE_ALL, TYPE_CALL and TYPE_SMS take needOtp from
     * the reply: "1" sends the user to OTP entry, anything else dismisses any PIN dialog and opens
     * the detail view. Every other category opens the detail view directly. A reply without data
     * dismisses the PIN dialog and shows the server message.
     */
    private void handleLockFlow(GetBillDetailResult billDetailResult, GemChargeDetailFragment.TypeCharge typeCharge, String fromTime, String toTime) {

        if (billDetailResult.getData() != null) {
            switch (typeCharge) {
                case TYPE_ALL:
                case TYPE_CALL:
                case TYPE_SMS:
                    setNeedOtp(billDetailResult.getData().getNeedOtp());
                    if (getNeedOtp() != null && getNeedOtp().equals("1")) {
                        // thực hiện flow nhập otp
                        if (isUseSmartOtp) {
                            showDialogSmartOtp();
                        } else {
                            // A PIN dialog still on screen means an OTP was just submitted from
                            // it. The entry is cleared for another try and the server message
                            // shown, instead of stacking a second dialog.
                            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                                    && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                                Toast.makeText(NDetailAccountPrePayActivity.this, billDetailResult.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                showOtpDialog(typeCharge, fromTime, toTime);
                            }
                        }
                    } else {
                        // điều hướng tới màn hình hiển thị chi tiết
                        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                        }
                        showChargeDetail(billDetailResult.getData().getData(), typeCharge, fromTime, toTime);
                    }
                    break;
                default:
                    // Các mục khác hiển thị chi tiết luôn
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                    }
                    showChargeDetail(billDetailResult.getData().getData(), typeCharge, fromTime, toTime);
                    break;
            }
        } else {
            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
            }
            Toast.makeText(NDetailAccountPrePayActivity.this, billDetailResult.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Narrows isUseSmartOtp by checking the business-process name that matches the user type.
     * "Homephone" users check the Homephone-specific key and all others check the general key.
     * When the flag is already false it stays false.
     */
    private void homephoneOrMobile() {
        if (isUseSmartOtp) {
            if (UserModel.loadData(NDetailAccountPrePayActivity.this).getUserTypeName().equals("Homephone")) {
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), "tra_chi_tiet_cuoc_Homephone_tra_truoc");
            } else {
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), "tra_chi_tiet_cuoc_tra_truoc");
            }
        }
    }

    /**
     * Fills the default ranges from today. Example on day 9 of month 3: mCalFromv4 is year-03-01,
     * mCalTov4 is year-03-09, mCalTov4Total is year-03-08 and mCalFromv4Total is year-03-01. On
     * day 1, the total range instead covers the whole previous month up to yesterday.
     */
    private void initCalender() {
        if (mCalFrom == null) {
            mCalFrom = Calendar.getInstance();
        }
        if (mCalTo == null) {
            mCalTo = Calendar.getInstance();
        }

        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);

        String str_cal_month;
        // The month is zero-padded by hand because the range strings are concatenated, not
        // formatted. mMonth and monthLookup keep the unpadded number.
        if (month < 10) {
            str_cal_month = "0" + month;
        } else {
            str_cal_month = month + "";
        }

        mMonth = month + "";
        mYear = year + "";
        monthLookup = "T" + month + "/" + year;
        // The day is padded the same way, so day 9 becomes "09" and the string stays in
        // "yyyy-MM-dd" form.
        if (date < 10) {
            mCalTov4 = year + "-" + str_cal_month + "-" + "0" + date;
        } else {
            mCalTov4 = year + "-" + str_cal_month + "-" + date;
        }

        // Yesterday is formatted with the library formatter, which handles month and year rollover
        // that manual concatenation would not.
        Calendar days = Calendar.getInstance();
        days.add(Calendar.DATE, -1);
        Date newDate = days.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = simpleDateFormat.format(newDate);
        mCalTov4Total = dateStr;

        mCalFromv4 = year + "-" + str_cal_month + "-" + "01";
        mCalFromv4Total = mCalFromv4;
        // On the 1st, yesterday lies in the previous month, so the total range start must move
        // back a month too.
        if (date == 1) {
            Calendar daysFrom = Calendar.getInstance();
            daysFrom.add(Calendar.MONTH, -1);
            Date newDateFrom = daysFrom.getTime();
            SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateStrFrom = simpleDateFormatFrom.format(newDateFrom);

            // Dropping the last two characters of a "yyyy-MM-dd" string removes the day digits.
            // Appending "01" then gives the first of that month; day 28, for example, becomes day
            // 01 of the same year and month.
            if (dateStrFrom.length() >= 10) {
                dateStrFrom = dateStrFrom.substring(0, dateStrFrom.length() - 2);
            }
            mCalFromv4Total = dateStrFrom + "01";
        }
    }

    /**
     * Rebuilds the category rows and pie slices from a month summary. Call and SMS rows are always
     * added. They are followed by data and VAS rows for most users, or daily-fee and other rows
     * for "Homephone" users. A row is added even at 0%, but a pie slice only for a positive
     * percentage. A null summary produces no rows and hides the list and the detail button.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initKindCharge(BillChartModel chargeDay) {
        // The list is cleared and refilled in place because the adapter created in
        // setUpCuocTratruoc holds this same reference; assigning a new list would leave the
        // adapter showing stale rows.
        listDataPackage.clear();
        ArrayList<PieEntry> listData = new ArrayList<>();
        ArrayList<Integer> listColor = new ArrayList<>();
        if (chargeDay != null) {
            mChargeAllView.setVisibility(View.VISIBLE);

            // Settings may have been missing in onCreate, so default colours are created on demand
            // before any parseColor call.
            if (configColorPrepaid == null) {
                configColorPrepaid = new ConfigColorPrepaid();
            }

            // call
            Integer colorCall = Color.parseColor(configColorPrepaid.getCallColor());
            listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalCallCR(), getString(R.string.tra_cuoc_goi), TYPE_PRE_CALL, 1, 1, chargeDay.getTotalCallPercent() + "", colorCall));
            if (chargeDay.getTotalCallPercent() > 0) {
                listData.add(new PieEntry(chargeDay.getTotalCallPercent()));
                listColor.add(colorCall);
            }

            // sms
            Integer colorSms = Color.parseColor(configColorPrepaid.getSmsColor());
            listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalSmsCR(), getString(R.string.tra_cuoc_sms), TYPE_PRE_SMS, 1, 1, chargeDay.getTotalSmsPercent() + "", colorSms));
            if (chargeDay.getTotalSmsPercent() > 0) {
                listData.add(new PieEntry(chargeDay.getTotalSmsPercent()));
                listColor.add(colorSms);
            }

            if (!UserModel.loadData(NDetailAccountPrePayActivity.this).getUserTypeName().equals("Homephone")) {
                // data
                Integer colorData = Color.parseColor(configColorPrepaid.getDataColor());
                listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalDataCR(), getString(R.string.tra_cuoc_data), TYPE_PRE_DATA, 0, 1, chargeDay.getTotalDataPercent() + "", colorData));
                if (chargeDay.getTotalDataPercent() > 0) {
                    listData.add(new PieEntry(chargeDay.getTotalDataPercent()));
                    listColor.add(colorData);
                }

                // vas
                Integer colorVas = Color.parseColor(configColorPrepaid.getVasColor());
                listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalVasCR(), getString(R.string.tra_cuoc_vas), TYPE_PRE_VAS, 0, 1, chargeDay.getTotalVasPercent() + "", colorVas));
                if (chargeDay.getTotalVasPercent() > 0) {
                    listData.add(new PieEntry(chargeDay.getTotalVasPercent()));
                    listColor.add(colorVas);
                }
            } else {
                // daily fee
                Integer colorDailyFee = Color.parseColor(configColorPrepaid.getDailyFeeColor());
                listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalNewDailyFeeCR(), getString(R.string.daily_fee), TYPE_DAILY_FEE, 0, 1, chargeDay.getTotalDailyFeePercent() + "", colorDailyFee));
                if (chargeDay.getTotalDailyFeePercent() > 0) {
                    listData.add(new PieEntry(chargeDay.getTotalDailyFeePercent()));
                    listColor.add(colorDailyFee);
                }

                // other
                Integer colorOther = Color.parseColor(configColorPrepaid.getOtherColor());
                listDataPackage.add(new MbPosTotalFeeV2Item(chargeDay.getTotalOtherCR(), getString(R.string.other), TYPE_OTHER, 0, 1, chargeDay.getTotalOtherPercent() + "", colorOther));
                if (chargeDay.getTotalOtherPercent() > 0) {
                    listData.add(new PieEntry(chargeDay.getTotalOtherPercent()));
                    listColor.add(colorOther);
                }
            }

            if (chargeDay.getTotalCallPercent() >= 0
                    && chargeDay.getTotalSmsPercent() >= 0 && chargeDay.getTotalDataPercent() >= 0
                    && chargeDay.getTotalVasPercent() >= 0
                    && chargeDay.getTotalDailyFeePercent() >= 0
                    && chargeDay.getTotalOtherPercent() >= 0) {
                rvCuocTratruoc.setVisibility(View.VISIBLE);
            }
        } else {
            rvCuocTratruoc.setVisibility(View.GONE);
        }
        // When every percentage is zero, listData stays empty and the grey full-circle placeholder
        // is drawn instead of an empty chart.
        if (chargeDay != null && !listData.isEmpty()) {
            ChartUtils.initPieChart(getApplicationContext(), pieChart, listData, listColor, false);
        } else {
            setDefaultPieChart();
        }
        // A non-null summary always adds four rows, so this block decides final visibility. Rows
        // present show the list and detail button and refresh the adapter; no rows hide both.
        if (listDataPackage != null && !listDataPackage.isEmpty()) {
            rvCuocTratruoc.setVisibility(View.VISIBLE);
            mChargeAllView.setVisibility(View.VISIBLE);
            adapterPackageData.notifyDataSetChanged();
        } else {
            rvCuocTratruoc.setVisibility(View.GONE);
            mChargeAllView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTheme() {

    }

    /**
     * Binds every view field. onCreate calls it after setContentView and before listener and the
     * chart setup, which all dereference these fields.
     */
    @Override
    public void initView() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        rvMonth = (RecyclerView) findViewById(R.id.rv_month);
        txtVat = (AppCompatTextView) findViewById(R.id.txtVat);
        swRefresh = (SwipeRefreshLayout) findViewById(R.id.swRefresh);
        imgNotificationPrePay = (Switch) findViewById(R.id.imgNotificationPrePay);
        rnCheckPrePay = (LinearLayout) findViewById(R.id.rnCheckPrePay);
        chart = (BarChart) findViewById(R.id.chart_prepay);
        btnHistoryRecharge = findViewById(R.id.btn_history_recharge);
        sumCharge = findViewById(R.id.sum_charge);
        rvCuocTratruoc = findViewById(R.id.rv_cuoc_tratruoc);
        mChargeAllView = findViewById(R.id.detail);
        tvNaptien = findViewById(R.id.tvNaptien);
        lnHistoryPackData = findViewById(R.id.ln_history_pack_data);
        layoutTotal = findViewById(R.id.layout_total);
        pieChart = findViewById(R.id.pie_chart);
    }

    /**
     * Every bound control is routed to onClick, which dispatches on the view id.
     */
    private void listener() {
        btnHistoryRecharge.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        imgNotificationPrePay.setOnClickListener(this);
        rnCheckPrePay.setOnClickListener(this);
        mChargeAllView.setOnClickListener(this);
        layoutTotal.setOnClickListener(this);
        sumCharge.setOnClickListener(this);
        tvNaptien.setOnClickListener(this);
    }

    /**
     * Draws a single 100-value slice in grey with the final flag true, whereas real data passes
     * false. onCreate uses it as the initial state, and initKindCharge falls back to it when there
     * are no positive slices.
     */
    private void setDefaultPieChart() {
        ArrayList<PieEntry> listData = new ArrayList<>();
        ArrayList<Integer> listColor = new ArrayList<>();
        listData.add(new PieEntry(100f));
        listColor.add(ContextCompat.getColor(this, R.color.color_E0E0E0));
        ChartUtils.initPieChart(getApplicationContext(), pieChart, listData, listColor, true);
    }

    /**
     * The order matters. Cached settings and smart OTP config are read first, then initCalender
     * builds the ranges getBillData needs, then initView binds views before any chart or list
     * call. Network requests start next, then the month list, the category list, the SMS receiver,
     * ads, and finally the feature-update check, which may finish the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_tra_cuoc_prepay);

        InsiderUtils.pushEventNoParameter("fee_check");
        TrackLogGami.getInstance(this).addTrackData("dis_fd", 1L);

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_TRUOC";
            trackingData.objectType = "TRA_CUOC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Settings JSON cached under "GetSettingV3Result". If it is absent or has no data,
        // configColorPrepaid stays null and errMsgLimitGenSOTP stays null.
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(new SharedPref(this).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (getSettingV3Result != null && getSettingV3Result.getData() != null) {
            if (getSettingV3Result.getData().getSmartOtpVersion() != null) {
                errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result);
            }
            //config color chart
            try {
                // A parse failure falls back to default colours rather than leaving the field
                // null.
                configColorPrepaid = GsonUtils.getFromJson(getSettingV3Result.getData().getConfigTCTT(), ConfigColorPrepaid.class);
            } catch (Exception e) {
                configColorPrepaid = new ConfigColorPrepaid();
            }
        }
        //Get Config Smart OTP
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Cached smart OTP config lets the flags be ready before the network refresh in
        // getConfigSmartOtp completes.
        String spConfig = pref.getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(spConfig)) {
            config = GsonUtils.getFromJson(spConfig, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(getApplicationContext());
            isUsePinSOTP = config.isPinAccountStatus();
            homephoneOrMobile();
            otpExpireTime = config.getOtpExpireTime();
            sotpLength = config.getOtpLength();
            attemptsLimit = config.getAttemptsLimit();
            phoneNumber = UserModel.loadData(this).getPhoneNumber();
        }
        getConfigSmartOtp();

        initCalender();

        //find view
        initView();
        listener();

        setDefaultPieChart();
        // Starts the bar chart with an empty list so the view has a defined state until
        // callApiChart returns.
        ChartUtils.initBarChart(getApplicationContext(), chart, new ArrayList<>());
        // The first summary load uses the total range, which ends yesterday.
        getBillData(GemChargeDetailFragment.TypeCharge.TYPE_ALL, mCalFromv4Total, mCalTov4Total);
        getBlockSmsStatus();

        // "Homephone" users never request the monthly bar chart, and its section stays hidden for
        // them.
        if (!UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
            callApiChart();
        } else {
            lnHistoryPackData.setVisibility(View.GONE);
        }
        calCalToS = Calendar.getInstance();
        calFromS = (Calendar) calCalToS.clone();
        //Swipe refresh
        swRefresh.setRefreshing(false);
        swRefresh.setOnRefreshListener(this);

        // init recyclerView(month)
        setListDate();

        setUpCuocTratruoc();

        registerToSmsBroadcastReceiver();

        showPopupQuangCao();

        // Checks the feature key "mh_tra_cuoc" and passes finish as the callback, so this check
        // can close the screen.
        FeatureUpdateNavigationInterceptor.check(this, "mh_tra_cuoc", null, null, () -> finish());
    }

    /**
     * Produces "T" + month/year. setBillData and onSelectMonth compare two such labels to test
     * whether a date lies in the current month.
     */
    private String getMonthString(Date time) {
        return "T" + mDateFormatter.format(time);
    }

    /**
     * Builds six entries from the current month back five months, with only the current one
     * selected. The list is then reversed so the oldest is first and the current month is last,
     * and the view scrolls to the end. mTimeModel is set to the current-month entry here, and
     * setBillData reads it when the summary arrives.
     */
    private void setListDate() {
        Calendar monthChose = Calendar.getInstance();
        listDate = new ArrayList<>();
        mTimeModel = new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), true);

        listDate.add(mTimeModel);
        setMonthYear(mTimeModel);

        monthChose.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), false));

        monthChose.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), false));
        monthChose.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), false));
        monthChose.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), false));
        monthChose.add(Calendar.MONTH, -1);
        listDate.add(new TimeModel(getMonthString(monthChose.getTime()), monthChose.getTime(), false));

        monthChose.add(Calendar.MONTH, -1);

        // After reversing, index listDate.size() - 1 is the current month. onSelectMonth uses that
        // index to decide between the today-based and the month-end range.
        Collections.reverse(listDate);

        rvMonth.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvMonth.setHasFixedSize(true);
        rvMonth.setNestedScrollingEnabled(false);
        adapterTimeData = new AdapterTimeData(this, listDate, this);
        rvMonth.setAdapter(adapterTimeData);
        rvMonth.scrollToPosition(listDate.size() - 1);
    }

    private void setMonthYear(TimeModel timeModel) {
        Calendar calendar = Calendar.getInstance();
        if (timeModel != null && timeModel.getDate() != null) {
            calendar.setTime(timeModel.getDate());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_history_recharge:
                mActivity.trackingScreen(getString(R.string.tra_c_c));
                Intent intent = new Intent(mActivity, ChargeHistoryActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.detail:
            case R.id.layout_total:
                viewAllFee();
                break;

            case R.id.imgNotificationPrePay:
            case R.id.rnCheckPrePay:
                // The consent listener is started before the dialog opens, so an SMS that arrives
                // while the user waits can be captured and auto-filled.
                if (type != -1) {
                    startSmsUserConsent();
                    showEnterOtpDialog();
                }
                break;
            case R.id.tvNaptien:
                mActivity.trackingEvent("Event Tap", "Chi tiết tài khoản", "Tap nạp tiền tiền - tài khoản");
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_TRUOC";
                    trackingData.objectType = "TRA_CUOC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "NAP_TIEN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Accounts for which isDiDongAccount is true open the top-up screen plainly.
                // Others pass "TOP_UP_FIX" under "KEY_APP_FEATURE".
                if (mToken.isDiDongAccount()) {
                    startActivity(new Intent(this, TopupV3Activity.class));
                } else {
                    Intent intentNapTien = new Intent(this, TopupV3Activity.class);
                    intentNapTien.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                    startActivity(intentNapTien);
                }
                break;
        }
    }

    /**
     * Reads the cash-advance term from the stored settings into mCashAdvanceTerm. It is a no-op
     * when no settings are stored.
     */
    public void checkSetting() {
        mPref = new SharedPref(mActivity);
        GetSettingV3Result getSettingV3Result = mPref.getSettingV3();
        if (getSettingV3Result != null) {
            mCashAdvanceTerm = getSettingV3Result.getData().getmCashAdvanceTerm();
        }
    }

    String mCashAdvanceTerm;

    /**
     * Sends a tracking event, then loads the summary for the given range. Offline, it shows the
     * empty state without a request. Otherwise it shows progress and sends the token, type string
     * and range. errorCode 0 with data goes to setBillData, and errorCode 0 without data leaves
     * the screen unchanged. Any other error code, a null body or a network error shows the empty
     * state; only an error code also shows the server message.
     */
    public void getBillData(GemChargeDetailFragment.TypeCharge typeCharge, String fromTime, String curCal) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_TRUOC";
            trackingData.objectType = "TRA_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = "TRA_CUOC_THEO_THANG";
            trackingData.eventData = eventData;
            eventData.serviceCode = monthLookup + "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!NetworkUtils.isConnect(this)) {
            txtVat.setVisibility(View.INVISIBLE);
            sumCharge.setText("-- đ");
            rvCuocTratruoc.setVisibility(View.GONE);
            mChargeAllView.setVisibility(View.GONE);
            return;
        }
        showProgressDialog(this);
        String typeChargeStr = getTypeCharge(typeCharge);
        NetWorkController.getPreTotalFeeV4(new CommonCallback<GetBillDetailResult>(getParent()) {
            @Override
            public void onError(Call<GetBillDetailResult> call) {
                super.onError(call);
                NDetailAccountPrePayActivity.this.dismissProgressDialog();
                setBillData(null);
            }

            @Override
            public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                super.onSuccess(call, response);
                NDetailAccountPrePayActivity.this.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null)
                            setBillData(response.body().getData());
                    } else {
                        setBillData(null);
                        Toast.makeText(NDetailAccountPrePayActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    setBillData(null);
                }
            }
        }, UserModel.loadData(this).getToken(), typeChargeStr, fromTime, curCal);
    }

    /**
     * Null input shows "-- đ", hides the update label and clears the categories. Otherwise the
     * update label appears only when it is non-empty and mTimeModel is the current month, because
     * earlier months are final.
     */
    private void setBillData(BillChartModel chargeDay) {
        if (chargeDay == null) {
            // no data: show the empty state instead of the totals
            txtVat.setVisibility(View.INVISIBLE);
            sumCharge.setText("-- đ");
            initKindCharge(null);
            return;
        }
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        if (!StringUtils.isNullOrEmpty(chargeDay.getUpdateTimeLabel()) && getMonthString(mTimeModel.getDate()).equals(getMonthString(c.getTime()))) {
            txtVat.setVisibility(View.VISIBLE);
            txtVat.setText(chargeDay.getUpdateTimeLabel());
        } else {
            txtVat.setVisibility(View.INVISIBLE);
        }
        sumCharge.setText(chargeDay.getTotalAmountCR() + " đ");

        // The summary's needOtp decides whether a later searchFee can skip OTP entry.
        needOtp = chargeDay.getNeedOtp();

        initKindCharge(chargeDay);
    }

    /**
     * The position indexes listDataPackage, which is the same list the adapter displays, so the
     * tapped row maps to its item.
     */
    @Override
    public void onClickPackageData(int position) {
        searchFee(listDataPackage.get(position));
    }

    /**
     * Starts the SMS User Consent API with a null sender, so SMS from any sender qualify. Both
     * listeners are empty. The message itself arrives through the broadcast receiver, which
     * launches the consent screen with REQ_USER_CONSENT.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        //We can add sender phone number or leave it blank
        client.startSmsUserConsent(null).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * After the user grants consent, the OTP is extracted from the full SMS text. It fills the
     * detail PIN dialog if that is showing, otherwise the block-SMS dialog if that is showing, so
     * only one dialog is filled. A denied consent, null data or no OTP in the text changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                //That gives all message to us.
                String sms_messageFull = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                String message = new OtpUtils().getOtpFromMessage(sms_messageFull);
                code = message;
                if (code != null && !code.isEmpty()) {
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.fillOtp(code);
                    } else if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.fillOtp(code);
                    }
                }
            }
        }
    }

    @Override
    public void onReSendOtp() {
        startSmsUserConsent();
    }

    /**
     * Toggles the SMS block from the OTP entered in otpDialog. Offline, it clears the entry and
     * shows a notice without a request. The server gets 2 when the current type is 1 and 1
     * otherwise, which matches setBlockStatus, where 2 checks the switch and 1 unchecks it. On
     * errorCode 0 it shows the message, reloads the status and closes the dialog.
     */
    @Override
    public void onRequestBlockSMS(String otp, int type) {
        if (!NetworkUtils.isConnect(mContext)) {
            if (otpDialog != null && otpDialog.isShowing()) {
                otpDialog.clearOtp();
            }
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgressDialog(this);
        NetWorkController.blockSms(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (otpDialog != null && otpDialog.isShowing()) {
                    otpDialog.clearOtp();
                }
                NDetailAccountPrePayActivity.this.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                NDetailAccountPrePayActivity.this.dismissProgressDialog();
                // If the activity context is gone, the callback only clears the entry and skips
                // any toast or status reload.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NDetailAccountPrePayActivity.this.mContext)) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.clearOtp();
                    }
                    return;
                }
                try {
                    if (response.body() != null) {
                        // When checkToken rejects the error code, the entry is cleared and nothing
                        // else runs.
                        if (!NDetailAccountPrePayActivity.this.checkToken(response.body().getErrorCode())) {
                            if (otpDialog != null && otpDialog.isShowing()) {
                                otpDialog.clearOtp();
                            }
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            Toast.makeText(NDetailAccountPrePayActivity.this.mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getBlockSmsStatus();
                            otpDialog.dismiss();
                        } else {
                            if (otpDialog != null && otpDialog.isShowing()) {
                                otpDialog.clearOtp();
                            }
                            Toast.makeText(NDetailAccountPrePayActivity.this.mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.clearOtp();
                    }
                    MyLogger.logString(e);
                }
            }
        }, UserModel.loadData(this).getToken(), type == 1 ? 2 : 1, otp);
    }

    /**
     * Sends the detail request with the OTP and the stored smart OTP PIN. "Homephone" users query
     * the given range. Others have the start narrowed by get7DaysAgo, and that narrowed start is
     * also what the detail view receives. errorCode 2 only marks the open PIN dialog as wrong;
     * every other code goes to handleLockFlow with typeSearch.
     */
    private void requestData(String typeChargeStr, String fromTime, String curCal, String otp) {
        showProgressDialog(this);

        if (UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
            NetWorkController.getChargeDetailHomePhone(new CommonCallback<GetBillDetailResult>(this) {
                @Override
                public void onError(Call<GetBillDetailResult> call) {
                    super.onError(call);
                    NDetailAccountPrePayActivity.this.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                    NDetailAccountPrePayActivity.this.dismissProgressDialog();
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 2) {
                            if (followVerifyOtpWithFeature != null
                                    && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                            }
                        } else {
                            // typeSearch rather than typeChargeStr is forwarded, so the routing in
                            // handleLockFlow depends on the last searchFee choice.
                            handleLockFlow(response.body(), typeSearch, fromTime, curCal);
                        }
                    }
                }
            }, UserModel.loadData(this).getToken(), typeChargeStr, "otp_detail_fee_check_v2_contract_app", fromTime, curCal, 1, 20, otp, pinCodeSOTP);
        } else {
            // Example: for an end date on day 20, the request covers days 14 to 20 rather than the
            // whole month.
            String cal = get7DaysAgo(fromTime, curCal);
            NetWorkController.traCuocChiTietV2(new CommonCallback<GetBillDetailResult>(this) {
                @Override
                public void onError(Call<GetBillDetailResult> call) {
                    super.onError(call);
                    NDetailAccountPrePayActivity.this.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                    NDetailAccountPrePayActivity.this.dismissProgressDialog();
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 2) {
                            if (followVerifyOtpWithFeature != null
                                    && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                            }
                        } else {
                            handleLockFlow(response.body(), typeSearch, cal, curCal);
                        }
                    }
                }
            }, UserModel.loadData(this).getToken(), typeChargeStr, "otp_detail_fee_check_v2_contract_app", cal, curCal, 1, 20, otp, totalChargeGtZero, pinCodeSOTP);
        }
    }

    private int totalChargeGtZero = 0;

    /**
     * The listener launches the consent intent delivered by the SMS Retriever broadcast, and its
     * result returns through onActivityResult. On Android 13 and later, registration goes through
     * ReceiverRegistrar. Older versions pass SmsRetriever.SEND_PERMISSION, so only senders holding
     * that permission can deliver the broadcast. Registration errors are only printed.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSms = new ReceiveSmsOtp();
        receiveSms.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (intent != null) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT);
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverRegistrar.registerDetailAccountPrePayReceiver(this, receiveSms, intentFilter);
            } else {
                registerReceiver(receiveSms, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the SMS receiver created in registerToSmsBroadcastReceiver when the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiveSms != null) {
            unregisterReceiver(receiveSms);
        }
    }

    /**
     * Replaces listDataPackage with a fresh list and gives that reference to the adapter. From
     * here on, initKindCharge must mutate this exact list for rows to appear.
     */
    private void setUpCuocTratruoc() {
        rvCuocTratruoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCuocTratruoc.setHasFixedSize(true);
        rvCuocTratruoc.setNestedScrollingEnabled(false);
        listDataPackage = new ArrayList<>();
        adapterPackageData = new AdapterPackageData(this, listDataPackage, this);
        rvCuocTratruoc.setAdapter(adapterPackageData);

    }

    /**
     * Builds a synthetic TYPE_ALL item marked as requiring OTP. searchFee still skips OTP when the
     * last summary reported needOtp "0".
     */
    private void viewAllFee() {

        InsiderUtils.pushEventNoParameter("fee_check_month");

        MbPosTotalFeeV2Item ml = new MbPosTotalFeeV2Item();
        ml.setRequire_otp(1);
        ml.setType(TYPE_PRE_ALL);
        searchFee(ml);

    }

    /**
     * Maps the item type to typeSearch; for "Homephone" users a VAS item maps to TYPE_OTHER. A
     * type with no case leaves typeSearch at its previous value. Requests then go out with the
     * detail range mCalFromv4 to mCalTov4. The OTP path is chosen in this order: no OTP needed,
     * smart OTP (with a PIN dialog first when a PIN is enabled), then SMS OTP.
     */
    private void searchFee(MbPosTotalFeeV2Item ml) {
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        switch (ml.getType()) {
            case TYPE_PRE_CALL:
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_CALL;
                break;
            case TYPE_PRE_SMS:
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_SMS;
                break;
            case TYPE_PRE_DATA:
                InsiderUtils.pushEventNoParameter("fee_check_data");
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_DATA;
                break;
            case TYPE_PRE_VAS:
                InsiderUtils.pushEventNoParameter("fee_check_vas");
                if (UserModel.loadData(NDetailAccountPrePayActivity.this).getUserTypeName().equals("Homephone")) {
                    typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_OTHER;
                } else {
                    typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_VAS;
                }
                break;
            case TYPE_OTHER:
                InsiderUtils.pushEventNoParameter("fee_check_vas");
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_OTHER;
                break;
            case TYPE_DAILY_FEE:
                InsiderUtils.pushEventNoParameter("fee_check_vas");
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_DAILY_FEE;
                break;
            case TYPE_PRE_ALL:
                typeSearch = GemChargeDetailFragment.TypeCharge.TYPE_ALL;
                break;
        }
        trackLogDetail(ml.getType());
        // Either the item's require_otp being 0 or the summary's needOtp being "0" is enough to
        // request directly with an empty OTP.
        if (ml.getRequire_otp() == 0 || "0".equals(needOtp)) {
            requestData(getTypeCharge(typeSearch), mCalFromv4, mCalTov4, "");
        } else if (isUseSmartOtp) {
            if (isUsePinSOTP) {
                new DialogEntryPinSmartOTP(NDetailAccountPrePayActivity.this, this::setPinFromSearchFee).show();
            } else {
                showDialogSmartOtp();
            }
        } else {
            startSmsUserConsent();
            showOtpDialog(typeSearch, mCalFromv4, mCalTov4);
        }
    }

    /**
     * Stores the PIN that requestData sends alongside later OTPs, then opens smart OTP entry.
     */
    void setPinFromSearchFee(String pin) {
        pinCodeSOTP = pin;
        showDialogSmartOtp();
    }

    /**
     * Sends a click event tagged by category. TYPE_OTHER, TYPE_DAILY_FEE and unknown types send an
     * empty tag.
     */
    private void trackLogDetail(String type) {
        String strTag = "";
        switch (type) {
            case TYPE_PRE_CALL:
                strTag = "CHI_TIET_CUOC_GOI";
                break;
            case TYPE_PRE_SMS:
                strTag = "CHI_TIET_CUOC_SMS";
                break;
            case TYPE_PRE_DATA:
                strTag = "CHI_TIET_CUOC_DATA";
                break;
            case TYPE_PRE_VAS:
                strTag = "CHI_TIET_CUOC_VAS";
                break;
            case TYPE_PRE_ALL:
                strTag = "CHI_TIET_ALL";
                break;
        }

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_TRA_TRUOC";
            trackingData.objectType = "TRA_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = strTag;
            trackingData.eventData = eventData;
            eventData.serviceCode = monthLookup + "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the block-SMS OTP dialog with the current status. The dialog reports back through
     * onRequestBlockSMS and onReSendOtp, which this activity implements.
     */
    public void showEnterOtpDialog() {
        otpDialog = new ChargeEnterOtpDialogNew(this, this, type);
        otpDialog.setTitleYes(getString(R.string.oke_name_otp));
        otpDialog.setCheckRegisterNotify(true, statusType);
        otpDialog.show();
    }

    /**
     * Each call replaces followVerifyOtpWithFeature, whose PIN dialog the other methods check, and
     * requests a fresh SMS OTP. The submit callback captures the category and range given here,
     * not the values of the fields at submit time.
     */
    private void showOtpDialog(GemChargeDetailFragment.TypeCharge typeCharge, String fromTime, String toTime) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(mActivity, "otp_detail_fee_check_v2", "otp_detail_fee_check_v2_contract_app", UserModel.loadData(mActivity).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> requestData(getTypeCharge(typeCharge), fromTime, toTime, otp));
    }

    /**
     * Records the block status in both type and statusType. 2 checks the switch, 1 unchecks it,
     * and other values leave it as is. The switch is then made non-clickable, so it only reflects
     * server state and changes go through the row tap and OTP dialog.
     */
    public void setBlockStatus(int type) {
        this.type = type;
        this.statusType = type;
        if (type == 2) {
            imgNotificationPrePay.setChecked(true);
        } else if (type == 1) {
            imgNotificationPrePay.setChecked(false);
        }
        imgNotificationPrePay.setClickable(false);
        imgNotificationPrePay.setFocusable(false);
    }

    /**
     * Offline it shows a notice and keeps the previous status. Otherwise the status request's
     * callback receives this activity.
     */
    public void getBlockSmsStatus() {
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        NetWorkController.getBlockStatus(new GetBlockSmsStatusCallbackNotificationPrePay(NDetailAccountPrePayActivity.this), mToken.getToken());
    }

    @Override
    public void onRegisterListener(ServiceModel serviceModel, boolean isConfirm) {

    }

    /**
     * true shows the top-up button and false hides it; the value is also kept in isHide.
     */
    private void showButtonNaptien(boolean canShow) {
        isHide = canShow;
        if (!isHide) {
            tvNaptien.setVisibility(View.GONE);
        } else {
            tvNaptien.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Recomputes the ranges for the tapped month and reloads the summary. The start is the 1st of
     * that month. For the current month (last index), the detail end is today and the total end is
     * yesterday, with the same day-1 adjustment as initCalender. For an earlier month, both ends
     * are the last day from TimeUtils.getMonthDays. Only the current month shows the top-up
     * button.
     */
    @Override
    public void onSelectMonth(View view, TimeModel timeModel, int position) {
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (position < listDate.size()) {

            // Clears the selection flag on every entry.
            for (int i = 0; i < listDate.size(); i++) {
                listDate.get(i).setSelected(false);
            }
            rvMonth.scrollToPosition(position);
            Calendar c = Calendar.getInstance(TimeZone.getDefault());
            mTimeModel = timeModel;
            if (mTimeModel != null && (getMonthString(mTimeModel.getDate()).equals(getMonthString(c.getTime())))) {
                showButtonNaptien(true);
            } else {
                txtVat.setVisibility(View.INVISIBLE);
                showButtonNaptien(false);
            }

            Calendar c2 = Calendar.getInstance();
            c2.setTime(timeModel.getDate());
            int year = c2.get(Calendar.YEAR);
            int month = c2.get(Calendar.MONTH) + 1;
            // For the current-month entry, this is the day setListDate captured when the list was
            // built, which the range end then uses.
            int date = c2.get(Calendar.DATE);
            String str_cal_month;
            if (month < 10) {
                str_cal_month = "0" + month;
            } else {
                str_cal_month = month + "";
            }

            monthLookup = "T" + month + "/" + year;
            mCalFromv4 = year + "-" + str_cal_month + "-" + "01";

            mMonth = month + "";
            mYear = year + "";

            mCalFromv4Total = mCalFromv4;
            if (position == listDate.size() - 1) {

                if (date < 10) {
                    mCalTov4 = year + "-" + str_cal_month + "-" + "0" + date;
                } else {
                    mCalTov4 = year + "-" + str_cal_month + "-" + date;
                }
                Calendar days = Calendar.getInstance();
                days.add(Calendar.DATE, -1);
                Date newDate = days.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String dateStr = simpleDateFormat.format(newDate);
                mCalTov4Total = dateStr;
                if (date == 1) {
                    Calendar daysFrom = Calendar.getInstance();
                    daysFrom.add(Calendar.MONTH, -1);
                    Date newDateFrom = daysFrom.getTime();
                    SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String dateStrFrom = simpleDateFormatFrom.format(newDateFrom);

                    if (dateStrFrom.length() >= 10) {
                        dateStrFrom = dateStrFrom.substring(0, dateStrFrom.length() - 2);
                    }
                    mCalFromv4Total = dateStrFrom + "01";
                }
            } else {
                mCalTov4 = year + "-" + str_cal_month + "-" + TimeUtils.getMonthDays(month, year);
                mCalTov4Total = mCalTov4;
            }
            getBillData(GemChargeDetailFragment.TypeCharge.TYPE_ALL, mCalFromv4Total, mCalTov4Total);
        }
    }

    /**
     * When isCheckNotificationAccess is set, resuming reopens OTP entry once for the current
     * typeSearch and detail range. The flag is cleared first, so later resumes do not repeat it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isCheckNotificationAccess) {
            isCheckNotificationAccess = false;
            if (isUseSmartOtp) {
                if (isUsePinSOTP) {
                    new DialogEntryPinSmartOTP(NDetailAccountPrePayActivity.this, this::setPinFromSearchFee).show();
                } else {
                    showDialogSmartOtp();
                }
            } else {
                showOtpDialog(typeSearch, mCalFromv4, mCalTov4);
            }
        }
    }

    /**
     * Builds a failure dialog with the stored limit message. The close button gets id 222, which
     * dismissLimitDialog checks. The built dialog is kept in dialogContainerView so that callback
     * can reach it.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder builder = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendImage(R.drawable.ic_fail)
                .appendMargin(18)
                .appendText("Giao dịch không thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP == null ? "" : errMsgLimitGenSOTP, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(this), R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", this::dismissLimitDialog, 222)
                .appendMargin(32);
        dialogContainerView = builder.build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    void dismissLimitDialog(int buttonId) {
        // 222 is the id given to the close button in appendButton, so only that
        // button dismisses the dialog.
        if (buttonId == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * The submit callback reads typeSearch and the detail range fields when the user submits, not
     * when the dialog opens. Reaching the generation limit switches to the limit dialog.
     */
    private void showDialogSmartOtp() {
        new DialogSmartOtpVerification(this, phoneNumber, otpExpireTime, sotpLength, attemptsLimit,
                new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
                    @Override
                    public void onSubmitOTP(@NonNull String otp) {
                        requestData(getTypeCharge(typeSearch), mCalFromv4, mCalTov4, otp);
                    }

                    @Override
                    public void onLimitGenOtp() {
                        showDialogLimitGenOtp();
                    }
                }
        ).show();
    }

    /**
     * Called by the OTP dialog interface; it converts the category to the API string and forwards
     * to requestData.
     */
    @Override
    public void onRequestDetailData(String otp, GemChargeDetailFragment.TypeCharge typeCharge, String fromTime, String toTime, Constant.TypeLoad typeLoad) {
        requestData(getTypeCharge(typeCharge), fromTime, toTime, otp);
    }

    @Override
    public void onRequestDetailPost(String otp, String type) {

    }

    /**
     * Reloads the bar chart (except for "Homephone" users) and the summary for the current total
     * range. The spinner is turned off right after the calls are queued, so it does not wait for
     * the replies.
     */
    @Override
    public void onRefresh() {
        swRefresh.setRefreshing(true);
        if (!UserModel.loadData(this).getUserTypeName().equals("Homephone")) {
            callApiChart();
        } else {
            lnHistoryPackData.setVisibility(View.GONE);
        }
        getBillData(GemChargeDetailFragment.TypeCharge.TYPE_ALL, mCalFromv4Total, mCalTov4Total);
        swRefresh.setRefreshing(false);
    }

    public String getNeedOtp() {
        return needOtp;
    }

    public void setNeedOtp(String needOtp) {
        this.needOtp = needOtp;
    }

    /**
     * Loads ads for the "tra_cuoc" placement with the token and phone number, routed through
     * ActivityCallbackHub.
     */
    private void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(
                                this,
                                getSupportFragmentManager(),
                                mToken.getToken(),
                                "tra_cuoc",
                                UserModel.loadData(this).getPhoneNumber()
                        )
                        , true);
    }

    /**
     * Opens the detail fragment with the category, range, rows, month and year. applyNeedOtpFlag
     * is passed as its callback, so the fragment can update needOtp for later searchFee calls.
     */
    private void showChargeDetail(ArrayList<BillModel> billModels, GemChargeDetailFragment.TypeCharge typeCharge, String fromTime, String curCal) {
        GemChargeDetailFragment gemChargeDetailFragment = new GemChargeDetailFragment();
        gemChargeDetailFragment.setData(typeCharge, fromTime, curCal, billModels, this::applyNeedOtpFlag);
        gemChargeDetailFragment.setMonth(mMonth);
        gemChargeDetailFragment.setYear(mYear);
        gemChargeDetailFragment.setmSurveyType("tra-cuoc-tra-truoc");
        gemChargeDetailFragment.setHomePhone(UserModel.loadData(this).getUserTypeName().equals("Homephone"));
        gemChargeDetailFragment.show(getSupportFragmentManager(), gemChargeDetailFragment.getTag());
    }

    /**
     * Converts the fragment's boolean into the "1" or "0" string that searchFee and handleLockFlow
     * compare against.
     */
    void applyNeedOtpFlag(boolean isNeedOtp) {
        if (isNeedOtp) {
            setNeedOtp("1");
        } else {
            setNeedOtp("0");
        }
    }
}
