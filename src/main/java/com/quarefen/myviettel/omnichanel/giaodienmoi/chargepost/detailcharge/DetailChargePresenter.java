/*
 * Runs a screen that lists charge details (calls, SMS, fee items or all charges) for one billing
 * item. It also loads further pages of that list from the interactor. callApi picks one of eight
 * endpoints from the user type and the type string, and the fetch handlers put each page into four
 * shared lists that ListDetailAdapter shows. When a response sets needOtp to 1, a handler starts
 * one of three OTP flows: SMS OTP, the smart OTP dialog, or a PIN followed by smart OTP. Each flow
 * stores the code and calls callApi again. start() must run before any response arrives, because
 * it creates the adapter and reads the smart OTP settings. The paging offset resets to 0 on
 * refresh, reload or a filter change and moves forward after each page is shown.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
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
import com.sellania.myviettelV2.dialog.DialogBottomSheetDateFilter;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import android.support.v4.media.CommonHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class DetailChargePresenter extends Presenter<DetailChargeContract.View, DetailChargeContract.Interactor>
        implements DetailChargeContract.Presenter {
    /**
     * Smart OTP settings. start() first reads them from preferences, then getConfigSmartOtp
     * replaces them from the network. homephoneOrMobile reads their business-process list.
     */
    ConfigSmartOtpResponse.Data config;
    private String title;
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private OnBackClickListener onBackClickListener;
    /**
     * Date range sent to the mobile (non home-phone) endpoints and shown through setRangeDate. The
     * calendar and the filter dialog replace it, and each change triggers refresh().
     */
    private String mFromDate, mToDate;
    /**
     * Request type. It selects the endpoint in callApi, the list that controls load-more in
     * setLoadmore, and the list checked for emptiness. Those methods call equals on it, so it must
     * be non-null there, while setTitle accepts null or empty.
     */
    private String type;
    /**
     * Month and year go straight to the home-phone endpoints. They also build the first-day string
     * used by checkMonth and the filter dialog.
     */
    private int month;
    private int year;
    private String itemId;
    /**
     * OTP sent with every request; it starts as the constructor argument and the OTP dialogs
     * overwrite it before retrying.
     */
    private String mOtp;
    /**
     * Paging offset. It is reset to 0 by refresh and reload, and setLoadmore adds 20 after each
     * page is displayed.
     */
    private int offset = 0;
    /**
     * Page size sent to the server. load-more stays enabled only while the list that controls it
     * holds at least this many items.
     */
    private int limit = 20;
    /**
     * Remembers whether the last callApi was a refresh, so an OTP retry repeats the request with
     * the same flag.
     */
    private boolean mIsRefresh = false;
    private ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall;
    private String messageError;
    /**
     * Created in start(). Every fetch handler calls notifyDataSetChanged on it, so no response may
     * be handled before start() has run.
     */
    private ListDetailAdapter listDetailAdapter;
    private ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos;
    private HashMap<String, String> mapKeyType;
    private ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll;
    private String mSurveyType;
    private ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms;
    private DialogContainerView dialogContainerView;
    /**
     * When this is 1, each error-free response that carries needOtp has that value saved to
     * SharedPref, including a 1 that triggers an OTP prompt.
     */
    private int currentRequredOtp;
    /**
     * Field initializers run right after the super constructor call, so getViewContext() here
     * depends only on what the base Presenter has set up by then.
     */
    SharedPref sharedPref = SharedPref.getInstance(getViewContext());
    /**
     * Filter flag from onFilterFreeCost. It is sent only to the mobile endpoints and defaults to
     * 0.
     */
    private int mTotalChargeGtZero = 0;
    /**
     * Nothing in this class reassigns it, so the mobile endpoints always receive 1.
     */
    private int isNew = 1;
    /**
     * Set from the config: the account and config flags must both be on and TOTP must be enabled
     * on the device. homephoneOrMobile may then turn it off.
     */
    private boolean isUseSmartOtp = false;
    /**
     * When true as well as isUseSmartOtp, a PIN dialog comes before the smart OTP dialog.
     */
    private boolean isUsePinSOTP = false;
    /**
     * These three values are copied from the config and passed as they are to
     * DialogSmartOtpVerification.
     */
    private long otpExpireTime;
    private int sotpLength;
    private int attemptsLimit;
    private String phoneNumber;
    /**
     * Null until the PIN dialog delivers a value. From then on every request sends it.
     */
    private String pinCodeSOTP;
    /**
     * Body text of the limit dialog, read in start() from the stored settings JSON. When it is
     * null the dialog shows an empty string.
     */
    private String errMsgLimitGenSOTP;

    public DetailChargePresenter(ContainerView mContainerView, String itemId, int month, int year, String fromDate,
                                 String toDate, String otp, String type,
                                 ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos,
                                 ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall,
                                 ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms,
                                 ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll,
                                 HashMap<String, String> mapKeyType, String messageError, String title,
                                 final int currentRequredOtp, OnBackClickListener onBackClickListener) {
        // The lists are kept as the caller's references and are not copied. start() passes the
        // same references to ListDetailAdapter, and the fetch handlers clear and fill them in
        // place.
        super(mContainerView);
        this.itemId = itemId;
        this.month = month;
        this.year = year;
        this.mFromDate = fromDate;
        this.mToDate = toDate;
        this.mOtp = otp;
        this.type = type;
        this.listItemMbPos = listItemMbPos;
        this.listItemCall = listItemCall;
        this.listItemSms = listItemSms;
        this.listItemAll = listItemAll;
        this.mapKeyType = mapKeyType;
        this.messageError = messageError;
        this.title = title;
        this.currentRequredOtp = currentRequredOtp;
        this.onBackClickListener = onBackClickListener;
    }

    // Sorts each list and marks the first item of every date group as a header.
    private void convertHeader() {
        // The user type decides the date field used for grouping. Home-phone users group by
        // staDateTimeHomePhone; other users group by calledDate, a converted staDateTime, or both.
        boolean homePhoneUser = UserModel.loadData(getViewContext()).getUserTypeName().equals(StringDecoder.decode(4267));
        if (homePhoneUser) {
            if (this.listItemCall != null && !this.listItemCall.isEmpty()) {
                // Sorting uses the items' own compareTo, which brings equal dates next to each
                // other. Then the comparison with the previous date works: dates A, A, B give
                // header flags true, false, true.
                Collections.sort(this.listItemCall);
                // Starting from "" makes the first item with a non-empty date a header.
                String strDateBefore = "";
                for (int i = 0; i < this.listItemCall.size(); i++) {
                    if (!TextUtils.isEmpty(this.listItemCall.get(i).getStaDateTimeHomePhone())) {
                        String strDate = this.listItemCall.get(i).getStaDateTimeHomePhone();
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemCall.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemCall.get(i).setHeader(false);
                        }
                    } else {
                        // In the home-phone branch an item with no date is never a header. The
                        // running date is kept, so the next dated item is compared with the last
                        // date seen.
                        this.listItemCall.get(i).setHeader(false);
                    }
                }
            }
            if (this.listItemSms != null && !this.listItemSms.isEmpty()) {
                Collections.sort(this.listItemSms);
                String strDateBefore = "";
                for (int i = 0; i < this.listItemSms.size(); i++) {
                    if (!TextUtils.isEmpty(this.listItemSms.get(i).getStaDateTimeHomePhone())) {
                        String strDate = this.listItemSms.get(i).getStaDateTimeHomePhone();
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemSms.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemSms.get(i).setHeader(false);
                        }
                    } else {
                        this.listItemSms.get(i).setHeader(false);
                    }
                }
            }
            if (this.listItemAll != null && !this.listItemAll.isEmpty()) {
                Collections.sort(this.listItemAll);
                String strDateBefore = "";
                for (int i = 0; i < this.listItemAll.size(); i++) {
                    if (!TextUtils.isEmpty(this.listItemAll.get(i).getStaDateTimeHomePhone())) {
                        String strDate = this.listItemAll.get(i).getStaDateTimeHomePhone();
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemAll.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemAll.get(i).setHeader(false);
                        }
                    } else {
                        this.listItemAll.get(i).setHeader(false);
                    }
                }
            }

        } else {
            if (this.listItemCall != null && !this.listItemCall.isEmpty()) {
                Collections.sort(this.listItemCall);
                String strDateBefore = "";
                for (int i = 0; i < this.listItemCall.size(); i++) {
                    // In this branch an item with an empty date is skipped, so its header flag
                    // keeps whatever value it already had.
                    if (!TextUtils.isEmpty(this.listItemCall.get(i).getCalledDate())) {
                        String strDate = this.listItemCall.get(i).getCalledDate();
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemCall.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemCall.get(i).setHeader(false);
                        }
                    }
                }
            }
            if (this.listItemSms != null && !this.listItemSms.isEmpty()) {
                Collections.sort(this.listItemSms);
                String strDateBefore = "";
                for (int i = 0; i < this.listItemSms.size(); i++) {

                    if (!TextUtils.isEmpty(this.listItemSms.get(i).getStaDateTime())) {
                        // The SMS timestamp is converted from one decoded pattern to another
                        // before the comparison, so grouping uses the converted string and not the
                        // raw one.
                        String strDate = DateTimeUtils.convertDateStringToDateString(listItemSms.get(i).getStaDateTime(), StringDecoder.decode(4269), StringDecoder.decode(4268));
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemSms.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemSms.get(i).setHeader(false);
                        }
                    }

                }
            }
            if (this.listItemAll != null && !this.listItemAll.isEmpty()) {
                Collections.sort(this.listItemAll);
                String strDateBefore = "";
                for (int i = 0; i < this.listItemAll.size(); i++) {
                    // Mixed items prefer the converted staDateTime and fall back to calledDate.
                    // Both kinds share one strDateBefore, so they are compared as plain strings.
                    String strDate = "";
                    if (!StringUtils.isNullOrEmpty(this.listItemAll.get(i).getStaDateTime())) {
                        strDate = DateTimeUtils.convertDateStringToDateString(this.listItemAll.get(i).getStaDateTime(), StringDecoder.decode(4269), StringDecoder.decode(4268));
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemAll.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemAll.get(i).setHeader(false);
                        }
                    } else if (!StringUtils.isNullOrEmpty(this.listItemAll.get(i).getCalledDate())) {
                        strDate = this.listItemAll.get(i).getCalledDate();
                        if (!strDateBefore.equals(strDate)) {
                            this.listItemAll.get(i).setHeader(true);
                            strDateBefore = strDate;
                        } else {
                            this.listItemAll.get(i).setHeader(false);
                        }
                    } else {
                        this.listItemAll.get(i).setHeader(false);
                    }

                }
            }
        }

    }

    /**
     * Shows the date filter only when the requested month is the current month.
     */
    private void checkMonth() {
        boolean isCurrentMonth;
        String startDate = getFirstDay();
        try {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH);
            // The first day is parsed with a decoded pattern that has to match the format
            // getFirstDay builds. A mismatch ends in the ParseException branch, which hides the
            // filter.
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(4266));
            Date date = formatter.parse(startDate);
            calendar.setTime(date);
            int monthRequest = calendar.get(Calendar.MONTH);
            // Only the month fields are compared, not the years. For example, a request for month
            // 3 of any year matches while the current month is March.
            isCurrentMonth = monthRequest == currentMonth;
        } catch (ParseException e) {
            MyLogger.log(e);
            isCurrentMonth = false;
        }
        mView.setVisibleDateFilter(isCurrentMonth);
    }

    /**
     * Handles a fee-list response in a fixed order. A missing body or data gives a generic error;
     * a non-zero errorCode shows the server message; needOtp 1 starts the OTP flow; anything else
     * fills listItemMbPos.
     */
    private void fetchDataMbPosTotalFee(Response<GetMbPosTotalFeeResult> response, boolean isRefresh, boolean isLoad) {
        if (response.body() == null || response.body().getData() == null) {
            // The SMS OTP dialog may still be open from an earlier prompt, so every failure closes
            // it before the error is shown.
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
            mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            return;
        }
        if (response.body().getErrorCode() != 0) {
            mView.loadDataError(response.body().getMessage(), isRefresh, isLoad);
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
        } else {
            if (response.body().getData() != null && response.body().getData().getNeedOtp() != null &&
                    response.body().getData().getNeedOtp() == 1) {
                // A smart OTP user with a PIN enters the PIN first, and setPinCodeForTotalFee then
                // opens the smart OTP dialog. Without a PIN the smart OTP dialog opens directly.
                // Other users get the SMS OTP flow.
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getViewContext(), this::setPinCodeForTotalFee);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    controlShowOtp(response.body().getMessage());
                }
            } else {
                if (followVerifyOtpWithFeature != null) {
                    if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                    }
                }
                // Refresh and reload replace the list. When both flags are false the page is
                // appended, which is the load-more case.
                if (isRefresh || isLoad) {
                    listItemMbPos.clear();
                }
                listItemMbPos.addAll(response.body().getData().getItems());
                listDetailAdapter.notifyDataSetChanged();
                // An empty result shows the no-data view and skips setLoadmore, so the offset does
                // not advance.
                if (listItemMbPos.isEmpty()) {
                    mView.showNoData();
                } else {
                    setLoadmore(isRefresh);
                }
                // A survey check with a decoded code runs only after the data has been shown.
                SurveyUtils.checkProcessSurveyV1(StringDecoder.decode(4270));
            }

            // This runs in the error-free branch whether or not OTP was requested.
            if (this.currentRequredOtp == 1) {
                if (response.body().getData() != null && response.body().getData().getNeedOtp() != null) {
                    sharedPref.saveCurrentNeedOtp(response.body().getData().getNeedOtp());
                }
            }

        }
    }

    /**
     * Ends the loading indicators before the OTP prompt, shows the server's message as a toast,
     * then opens or resets the SMS OTP dialog.
     */
    private void controlShowOtp(String status) {
        mView.hideRefresh();
        mView.showProgressBar(false);
        Toast.showToast(getViewContext(), status);
        showOtpDialog();
    }

    /**
     * Same decision order as the fee handler, written as nested branches. Here the result list is
     * getLstServices and it goes into listItemAll.
     */
    private void fetchMbPosChargeDetail(Response<GetMbPosChargeResult> response, boolean isRefresh, boolean isLoadmore) {
        if (response.body() != null && response.body().getData() != null) {
            if (response.body().getErrorCode() != 0) {
                mView.loadDataError(response.body().getMessage(), isRefresh, isLoadmore);
                if (followVerifyOtpWithFeature != null) {
                    if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                    }
                }
            } else {
                if (response.body().getData() != null && response.body().getData().getNeedOtp() != null &&
                        response.body().getData().getNeedOtp() == 1) {

                    if (isUseSmartOtp) {
                        if (isUsePinSOTP) {
                            // The PIN callback is tied to this handler. The four setPinCodeFor
                            // methods behave the same, so every callback opens the same smart OTP
                            // dialog.
                            DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getViewContext(), this::setPinCodeForChargeDetail);
                            dialogEntryPinSmartOTP.show();
                        } else {
                            showDialogSmartOtp();
                        }
                    } else {
                        controlShowOtp(response.body().getMessage());
                    }
                } else {
                    if (followVerifyOtpWithFeature != null) {
                        if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                        }
                    }
                    if (isRefresh || isLoadmore) {
                        listItemAll.clear();
                    }
                    listItemAll.addAll(response.body().getData().getLstServices());
                    listDetailAdapter.notifyDataSetChanged();
                    if (listItemAll.isEmpty()) {
                        mView.showNoData();
                    } else {
                        setLoadmore(isRefresh);
                    }
                }

                if (this.currentRequredOtp == 1) {
                    if (response.body().getData() != null && response.body().getData().getNeedOtp() != null) {
                        sharedPref.saveCurrentNeedOtp(response.body().getData().getNeedOtp());
                    }
                }
            }
        } else {
            mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoadmore);
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
        }
    }

    /**
     * Handles call (in-land) detail responses into listItemCall, with the same error, OTP and
     * paging order as the fee handler.
     */
    private void fetchMbPosDetailInLand(Response<GetMbPosDetailInLandResult> response, boolean isRefresh, boolean isLoadmore) {
        if (response.body() == null || response.body().getData() == null) {
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
            mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoadmore);
            return;
        }
        if (response.body().getErrorCode() != 0) {
            mView.loadDataError(response.body().getMessage(), isRefresh, isLoadmore);
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
        } else {
            if (response.body().getData() != null && response.body().getData().getNeedOtp() != null &&
                    response.body().getData().getNeedOtp() == 1) {
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getViewContext(), this::setPinCodeForDetailInLand);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    controlShowOtp(response.body().getMessage());
                }
            } else {
                if (followVerifyOtpWithFeature != null) {
                    if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                    }
                }
                if (isRefresh || isLoadmore) {
                    listItemCall.clear();
                }
                listItemCall.addAll(response.body().getData().getItems());
                listDetailAdapter.notifyDataSetChanged();
                if (listItemCall.isEmpty()) {
                    mView.showNoData();
                } else {
                    setLoadmore(isRefresh);
                }
            }
            if (this.currentRequredOtp == 1) {
                if (response.body().getData() != null && response.body().getData().getNeedOtp() != null) {
                    sharedPref.saveCurrentNeedOtp(response.body().getData().getNeedOtp());
                }
            }
        }
    }

    /**
     * Handles SMS detail responses into listItemSms from getLstServices, with the same error, OTP
     * and paging order as the other handlers.
     */
    private void fetchMbPosSmsDetail(Response<GetMbPosSmsChargeResult> response, boolean isRefresh, boolean isLoadmore) {
        if (response.body() == null || response.body().getData() == null) {
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
            mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoadmore);
            return;
        }

        if (response.body().getErrorCode() != 0) {
            mView.loadDataError(response.body().getMessage(), isRefresh, isLoadmore);
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                }
            }
        } else {
            if (response.body().getData() != null && response.body().getData().getNeedOtp() != null &&
                    response.body().getData().getNeedOtp() == 1) {

                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(getViewContext(), this::setPinCodeForSmsDetail);
                        dialogEntryPinSmartOTP.show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    controlShowOtp(response.body().getMessage());
                }
            } else {
                if (followVerifyOtpWithFeature != null) {
                    if (followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
                    }
                }
                if (isRefresh || isLoadmore) {
                    listItemSms.clear();
                }
                listItemSms.addAll(response.body().getData().getLstServices());
                listDetailAdapter.notifyDataSetChanged();
                if (listItemSms.isEmpty()) {
                    mView.showNoData();
                } else {
                    setLoadmore(isRefresh);
                }
            }

            if (this.currentRequredOtp == 1) {
                if (response.body().getData() != null && response.body().getData().getNeedOtp() != null) {
                    sharedPref.saveCurrentNeedOtp(response.body().getData().getNeedOtp());
                }
            }

        }

    }

    /**
     * Refreshes the smart OTP settings from the network. The device id comes from default
     * preferences under a decoded key and is empty if absent.
     */
    private void getConfigSmartOtp() {
        String deviceUuid;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getViewContext());
        deviceUuid = pref.getString(StringDecoder.decode(4271), "");

        String token = UserModel.loadData(getViewContext()).getToken();
        String imei = Utilities.getIMEI(ApplicationController.getInstance());
        // The call is asynchronous. Requests sent before it returns use the flags that start()
        // read from preferences.
        NetWorkController.getConfigSmartOtp(token, imei, deviceUuid, new CommonCallback<ConfigSmartOtpResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                // Only a response with errorCode 0 and data replaces the settings. On any other
                // result the values loaded in start() stay in place.
                if (response != null && response.body() != null &&
                        response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    config = response.body().getData();
                    // The same rules start() uses are applied again, and then homephoneOrMobile
                    // narrows the result for the user type.
                    setUseSmartOtp(config.isAccountStatus() && config.isConfigStatus() && (TOTP.isEnableSOtp(getViewContext())));
                    setUsePinSmartOtp(config.isPinAccountStatus());
                    updateSmartOtpUsage(DetailChargePresenter.this);
                    setOtpExpireTime(config.getOtpExpireTime());
                    setSotpLength(config.getOtpLength());
                    setAttemptsLimit(config.getAttemptsLimit());
                    setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());

                }
            }
        });
    }

    /**
     * Marks the groups again, decides whether more pages can load, reports success and advances
     * the offset. The fetch handlers and start() call it.
     */
    private void setLoadmore(boolean isRefresh) {
        convertHeader();
        // type decides which list controls load-more: three codes mean the call list, two the SMS
        // list, one the fee list, and any other the combined list.
        if (type.equals(StringDecoder.decode(4277)) ||
                type.equals(StringDecoder.decode(4278))
                || type.equals(StringDecoder.decode(4279))) {
            // For example, with limit 20 a call list of 20 items enables load-more and one of 13
            // disables it.
            if (listItemCall != null && !listItemCall.isEmpty() && listItemCall.size() >= limit) {
                mView.enableLoadMore(true, isRefresh);
            } else {
                mView.enableLoadMore(false, isRefresh);
            }
        } else if (type.equals(StringDecoder.decode(4280)) ||
                type.equals(StringDecoder.decode(4281))) {
            if (listItemSms != null && !listItemSms.isEmpty() && listItemSms.size() >= limit) {
                mView.enableLoadMore(true, isRefresh);
            } else {
                mView.enableLoadMore(false, isRefresh);
            }
        } else if (type.equals(StringDecoder.decode(4282))) {
            if (listItemMbPos != null && !listItemMbPos.isEmpty() && listItemMbPos.size() >= limit) {
                mView.enableLoadMore(true, isRefresh);
            } else {
                mView.enableLoadMore(false, isRefresh);
            }
        } else {
            if (listItemAll != null && !listItemAll.isEmpty() && listItemAll.size() >= limit) {
                mView.enableLoadMore(true, isRefresh);
            } else {
                mView.enableLoadMore(false, isRefresh);
            }
        }

        mView.loadDataSuccess();
        // The offset moves by a fixed 20, the same as the initial limit. The first page therefore
        // leads to offset 20 and the second to 40. start() calls this once, so the preloaded lists
        // count as the first page.
        offset = offset + 20;
    }

    /**
     * A null or empty type gives the generic monthly-usage title. Otherwise the title is the given
     * title, the request-month label and the month, joined by a decoded separator.
     */
    private void setTitle() {
        if (type == null || type.isEmpty()) {
            this.mView.setTitle(this.mView.getViewContext().getString(R.string.cuoc_su_dung_thang) + StringDecoder.decode(4283) + month);
        } else {
            this.mView.setTitle(title + StringDecoder.decode(4283) + this.mView.getViewContext().getString(R.string.request_month) + StringDecoder.decode(4283) + month);
        }

        if (mView != null) ((DetailChargeContract.View) mView).setRangeDate(mFromDate, mToDate);
    }

    /**
     * Runs only from start(). It shows the no-data view when the preloaded list for the current
     * type is null or empty, and otherwise does nothing.
     */
    private void showDataDetailCharge() {
        if (type.equals(StringDecoder.decode(4284)) ||
                type.equals(StringDecoder.decode(4285)) || type.equals(StringDecoder.decode(4286))) {
            if (listItemCall == null || listItemCall.isEmpty()) {
                mView.showNoData();
            }

        } else if (type.equals(StringDecoder.decode(4287)) || type.equals(StringDecoder.decode(4288))) {

            if (listItemSms == null || listItemSms.isEmpty()) {
                mView.showNoData();
            }

        } else if (type.equals(StringDecoder.decode(4289))) {
            if (listItemMbPos == null || listItemMbPos.isEmpty()) {
                mView.showNoData();
            }
        } else {
            if (listItemAll == null || listItemAll.isEmpty()) {
                mView.showNoData();
            }
        }

    }

    /**
     * Shown when the smart OTP dialog reports the generation limit. The dialog is kept in
     * dialogContainerView so that dismissLimitDialog can close it when its button sends request
     * code 222.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 32, R.drawable.ic_fail, 18);
        Typeface typefaceFSPFBeauSansProBold = TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext());
        String content = this.errMsgLimitGenSOTP;
        dialogContainerView = easyDialogBuilder
                .appendText(StringDecoder.decode(4290), R.dimen.text_size_18sp,
                        typefaceFSPFBeauSansProBold, R.color.color_44494D).appendMargin(20)
                .appendText(content == null ? "" : content, R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                .appendMargin(18)
                .appendButton(StringDecoder.decode(4291), this::dismissLimitDialog, 222).appendMargin(32)
                .build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    /**
     * Submitting a smart OTP stores it in mOtp and calls callApi again with the remembered refresh
     * flag and isLoad false. A stored PIN is sent along too.
     */
    private void showDialogSmartOtp() {
        new DialogSmartOtpVerification(getViewContext(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onSubmitOTP(@NonNull String otp) {
                setOtp(otp);
                callApi(getIsRefresh(), false);
            }

            @Override
            public void onLimitGenOtp() {
                showLimitGenOtpDialog(DetailChargePresenter.this);
            }
        }).show();
    }

    /**
     * If the SMS OTP dialog is already on screen, the server has asked for OTP again. Only the
     * entered digits are cleared, and no new SMS is requested.
     */
    private void showOtpDialog() {
        if (followVerifyOtpWithFeature != null) {
            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null &&
                    followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.clearOTP();
                return;
            }
        }
        // A new flow is created each time. It requests an SMS OTP, and its submit callback stores
        // the code and repeats the request.
        this.followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(this.getViewContext(), StringDecoder.decode(4292), StringDecoder.decode(4293),
                UserModel.loadData(getViewContext()).getPhoneNumber());
        this.followVerifyOtpWithFeature.getSmsOtp(false);
        this.followVerifyOtpWithFeature.setSubmitOTP(this::applyOtpAndCallApi);
    }

    /**
     * Chooses the endpoint. Home-phone users get the HomePhone endpoints, which take month and
     * year. Everyone else gets endpoints that take the free-cost filter, the date range and isNew.
     */
    @Override
    public void callApi(boolean isRefresh, boolean isLoad) {
        // Stored before the request so that a later OTP retry repeats a refresh as a refresh.
        mIsRefresh = isRefresh;
        boolean homePhoneUser = UserModel.loadData(getViewContext()).getUserTypeName().equals(StringDecoder.decode(4294));
        String vasFeeType = StringDecoder.decode(4295);
        String smsTypeA = StringDecoder.decode(4296);
        String smsTypeB = StringDecoder.decode(4297);
        String inLandTypeA = StringDecoder.decode(4298);
        String inLandTypeB = StringDecoder.decode(4299);
        String inLandTypeC = StringDecoder.decode(4300);
        if (homePhoneUser) {
            if (type.equals(inLandTypeC) || type.equals(inLandTypeB) || type.equals(inLandTypeA)) {
                getMbPosHomePhoneDetailInLandDetail(isRefresh, isLoad);
            } else if (type.equals(smsTypeB) || type.equals(smsTypeA)) {
                getMbPosHomePhoneSmsDetail(isRefresh, isLoad);
            } else if (type.equals(vasFeeType)) {
                getMbPosHomePhoneVasFeeDetail(isRefresh, isLoad);
            } else {
                getMbPosHomePhoneChargeDetail(isRefresh, isLoad);
            }
        } else {
            if (type.equals(inLandTypeC) || type.equals(inLandTypeB) || type.equals(inLandTypeA)) {
                getMbPosDetailInLandDetail(isRefresh, isLoad);
            } else if (type.equals(smsTypeB) || type.equals(smsTypeA)) {
                getMbPosSmsDetail(isRefresh, isLoad);
            } else if (type.equals(vasFeeType)) {
                getMbPosVasFeeDetail(isRefresh, isLoad);
            } else {
                getMbPosChargeDetail(isRefresh, isLoad);
            }
        }
    }

    /**
     * Without a network connection it shows a toast, stops the refresh indicator and returns
     * without calling the interactor.
     */
    @Override
    public void getMbPosChargeDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideRefresh();
            return;
        }
        // The progress bar shown here is hidden later by the view's success or error handling, or
        // by controlShowOtp.
        mView.showProgressBar(true);
        mInteractor.getMbPosChargeDetail(new CommonCallback<GetMbPosChargeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosChargeResult> call, Response<GetMbPosChargeResult> response) {
                super.onSuccess(call, response);
                // A response that arrives after the fragment's context is gone is dropped, so
                // nothing touches a detached view.
                if (Utils.isNullContext(getFragment())) return;
                // An exception inside the handler is logged and swallowed, so one bad response
                // cannot crash the screen.
                try {
                    onChargeDetailResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.logString(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosChargeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(getViewContext()), Build.MODEL,
                offset, limit, StringDecoder.decode(4301), itemId, mOtp, mTotalChargeGtZero, mFromDate, mToDate, isNew,
                pinCodeSOTP);
    }

    /**
     * Without a network connection this method only shows a toast. Unlike the charge request, it
     * does not hide the refresh indicator.
     */
    @Override
    public void getMbPosDetailInLandDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosDetailInLandDetail(new CommonCallback<GetMbPosDetailInLandResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosDetailInLandResult> call, Response<GetMbPosDetailInLandResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onDetailInLandResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosDetailInLandResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(getViewContext()), Build.MODEL,
                offset, limit, StringDecoder.decode(4302), itemId, mOtp, mTotalChargeGtZero, mFromDate, mToDate,
                isNew, pinCodeSOTP);
    }

    /**
     * Home-phone charge request. It shares the combined-list handler with the mobile charge
     * request, but sends month and year in place of the date filter.
     */
    @Override
    public void getMbPosHomePhoneChargeDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.hideRefresh();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosHomePhoneChargeDetail(new CommonCallback<GetMbPosChargeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosChargeResult> call, Response<GetMbPosChargeResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onChargeDetailResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.logString(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosChargeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(getViewContext()),
                Build.MODEL, offset, limit, StringDecoder.decode(4303), itemId, mOtp, month, year, pinCodeSOTP);
    }

    /**
     * Home-phone call detail request, handled by the same in-land handler as the mobile call
     * request.
     */
    @Override
    public void getMbPosHomePhoneDetailInLandDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosHomePhoneDetailInLandDetail(new CommonCallback<GetMbPosDetailInLandResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosDetailInLandResult> call, Response<GetMbPosDetailInLandResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onDetailInLandResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosDetailInLandResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(getViewContext()),
                Build.MODEL, offset, limit, StringDecoder.decode(4304), itemId, mOtp, month, year, pinCodeSOTP);
    }

    /**
     * Home-phone SMS request, with the same offline handling and response handler as the mobile
     * SMS request.
     */
    @Override
    public void getMbPosHomePhoneSmsDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideRefresh();
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosHomePhoneSmsDetail(new CommonCallback<GetMbPosSmsChargeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosSmsChargeResult> call, Response<GetMbPosSmsChargeResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onSmsDetailResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosSmsChargeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(getViewContext()),
                Build.MODEL, offset, limit, StringDecoder.decode(4305), itemId,
                mOtp, month, year, pinCodeSOTP);
    }

    /**
     * Home-phone fee request. Its response fills listItemMbPos through the total-fee handler.
     */
    @Override
    public void getMbPosHomePhoneVasFeeDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.hideRefresh();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosHomePhoneVasFeeDetail(new CommonCallback<GetMbPosTotalFeeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosTotalFeeResult> call, Response<GetMbPosTotalFeeResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onTotalFeeResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosTotalFeeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(getViewContext()),
                Build.MODEL, offset, limit, StringDecoder.decode(4306), itemId, mOtp, month, year, pinCodeSOTP);
    }

    /**
     * Mobile SMS request. It sends the free-cost filter, the date range, isNew and any stored PIN.
     */
    @Override
    public void getMbPosSmsDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideRefresh();
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosSmsDetail(new CommonCallback<GetMbPosSmsChargeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosSmsChargeResult> call, Response<GetMbPosSmsChargeResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onSmsDetailResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosSmsChargeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(getViewContext()), Build.MODEL,
                offset, limit, StringDecoder.decode(4307), itemId, mOtp, mTotalChargeGtZero, mFromDate, mToDate, isNew, pinCodeSOTP);
    }

    /**
     * Mobile fee request, handled by the same total-fee handler as the home-phone fee request.
     */
    @Override
    public void getMbPosVasFeeDetail(boolean isRefresh, boolean isLoad) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.hideRefresh();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar(true);
        mInteractor.getMbPosVasFeeDetail(new CommonCallback<GetMbPosTotalFeeResult>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<GetMbPosTotalFeeResult> call, Response<GetMbPosTotalFeeResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    onTotalFeeResponse(DetailChargePresenter.this, response, isRefresh, isLoad);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }

            @Override
            public void onError(Call<GetMbPosTotalFeeResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.loadDataError(getViewContext().getString(R.string.khong_lay_duoc_du_lieu), isRefresh, isLoad);
            }
        }, UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(getViewContext()), Build.MODEL,
                offset, limit, StringDecoder.decode(4308), itemId, mOtp, mTotalChargeGtZero, mFromDate, mToDate, isNew, pinCodeSOTP);
    }

    /**
     * Exposes the same first-day string that checkMonth and the filter dialog use.
     */
    @Override
    public String getStartDate() {
        return getFirstDay();
    }

    public String getmSurveyType() {
        return mSurveyType;
    }

    /**
     * Joins year, a decoded separator, month and another decoded piece through CommonHelpers. The
     * result must match the pattern checkMonth parses.
     */
    private String getFirstDay() {
        StringBuilder startDate = new StringBuilder().append(year).append(StringDecoder.decode(4272));
        return CommonHelpers.appendOntoAndBuild(month, StringDecoder.decode(4273), startDate);
    }

    /**
     * A listener passed to the constructor takes priority. Without one, the hosting activity is
     * finished, and back() is used only when there is no context.
     */
    @Override
    public void onBackClick() {
        if (this.onBackClickListener != null) {
            this.onBackClickListener.onBack();
        } else {
            if (getViewContext() != null) {
                getViewContext().finish();
            } else {
                this.back();
            }
        }
    }

    /**
     * A new range restarts paging from offset 0 through refresh().
     */
    @Override
    public void onChooseCalendar(String fromDate, String toDate) {
        this.mFromDate = fromDate;
        this.mToDate = toDate;
        refresh();
    }

    /**
     * Stores the filter and reloads from the first page. Only the mobile endpoints send this
     * value.
     */
    @Override
    public void onFilterFreeCost(int isFree) {
        this.mTotalChargeGtZero = isFree;
        refresh();
    }

    /**
     * Starts again from offset 0 with isLoad true, so the handlers clear the list. Unlike
     * refresh(), it does not update the displayed date range.
     */
    @Override
    public void onReloadClick() {
        offset = 0;
        callApi(false, true);
    }

    /**
     * The dialog reports its result through applyDateRange. It gets the first day of the requested
     * month from getFirstDay.
     */
    @Override
    public void onShowOptionFilter(int mEnableIsFree, FragmentManager fm) {
        DialogBottomSheetDateFilter dialogBottomSheetDateFilter =
                new DialogBottomSheetDateFilter(this::applyDateRange, mEnableIsFree, getViewContext());
        dialogBottomSheetDateFilter.setFirstDay(getFirstDay());
        dialogBottomSheetDateFilter.show(fm, "");
    }

    /**
     * Shows the range, resets the offset and then requests a refresh. callApi has already set
     * mIsRefresh, so setting it again afterwards changes nothing.
     */
    @Override
    public void refresh() {
        if (mView != null) ((DetailChargeContract.View) mView).setRangeDate(mFromDate, mToDate);
        offset = 0;
        callApi(true, false);
        mIsRefresh = true;
    }

    /**
     * Returns this so calls can be chained. It must be set before start() to affect the survey
     * check there.
     */
    public DetailChargePresenter setmSurveyType(String mSurveyType) {
        this.mSurveyType = mSurveyType;
        return this;
    }

    /**
     * The order matters. Groups are marked before the adapter is built, the adapter exists before
     * any request, and the smart OTP settings from preferences are in place before the network
     * copy replaces them.
     */
    @Override
    public void start() {
        convertHeader();
        if (!StringUtils.isNullOrEmpty(mSurveyType)) SurveyUtils.checkProcessSurveyV1(mSurveyType, getViewContext());
        listDetailAdapter = new ListDetailAdapter(getViewContext(), type, listItemMbPos,
                listItemCall, listItemSms, listItemAll, mapKeyType);
        mView.setAdapter(listDetailAdapter);
        // Called with the preloaded data, so it also reports success and moves offset to 20 before
        // any network page is loaded.
        setLoadmore(false);
        checkMonth();
        setTitle();
        // Tracking errors are caught and printed so that analytics cannot stop the screen from
        // starting.
        try {
            TrackingData mTrack = new TrackingData();
            mTrack.eventType = StringDecoder.decode(4309);
            mTrack.objectName = StringDecoder.decode(4310);
            mTrack.objectType = StringDecoder.decode(4311);
            EventData eventData = new EventData();
            eventData.serviceCode = StringDecoder.decode(4312);
            eventData.packCode = title;
            mTrack.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(mTrack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showDataDetailCharge();
        // The settings JSON lives in SharedPref under a decoded key. The limit message is taken
        // only when smartOtpVersion and a message are both present.
        GetSettingV3Result getSettingResult = GsonUtils.getFromJson(new SharedPref(getViewContext()).getString(StringDecoder.decode(4313), ""), GetSettingV3Result.class);

        if (getSettingResult != null) {
            if (getSettingResult.getData() != null && getSettingResult.getData().getSmartOtpVersion() != null &&
                    ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingResult) != null) {
                errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingResult);
            }
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getViewContext());
        String configJson = pref.getString(StringDecoder.decode(4314), "");

        // Without stored JSON the smart OTP flags stay false until getConfigSmartOtp succeeds.
        if (!TextUtils.isEmpty(configJson)) {
            config = GsonUtils.getFromJson(configJson, ConfigSmartOtpResponse.Data.class);

            this.isUseSmartOtp = config.isAccountStatus() && config.isConfigStatus() &&
                    (TOTP.isEnableSOtp(getViewContext()));

            this.isUsePinSOTP = config.isPinAccountStatus();
            homephoneOrMobile();
            this.otpExpireTime = config.getOtpExpireTime();
            this.sotpLength = config.getOtpLength();
            this.attemptsLimit = config.getAttemptsLimit();

            phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        }
        getConfigSmartOtp();
    }

    @Override
    public DetailChargeContract.Interactor onCreateInteractor() {
        return new DetailChargeInteractor(this);
    }

    @Override
    public DetailChargeContract.View onCreateView() {
        return DetailChargeFragment.getInstance();
    }

    // 222 is the request code of the limit dialog's button.
    private void dismissLimitDialog(int requestCode) {
        if (requestCode == 222) {
            dialogContainerView.dismiss();
        }
    }


    /**
     * Stores the PIN for later requests and moves on to the smart OTP dialog. Its three siblings
     * below do exactly the same.
     */
    private void setPinCodeForTotalFee(String pinCode) {
        this.pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    private void setPinCodeForChargeDetail(String pinCode) {
        this.pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    private void setPinCodeForDetailInLand(String pinCode) {
        this.pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    private void setPinCodeForSmsDetail(String pinCode) {
        this.pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    /**
     * Callback for the filter dialog, with the same effect as onChooseCalendar.
     */
    private void applyDateRange(String fromDate, String toDate) {
        this.mFromDate = fromDate;
        this.mToDate = toDate;
        refresh();
    }

    /**
     * Submit callback of the SMS OTP flow. It stores the code and repeats the last request with
     * its refresh flag and isLoad false.
     */
    private void applyOtpAndCallApi(String otp) {
        mOtp = otp;
        callApi(this.getIsRefresh(), false);
    }


    /**
     * Can only turn smart OTP off. When it is on, it stays on only if the config's business
     * processes include the decoded code for this user type.
     */
    private void homephoneOrMobile() {
        if (isUseSmartOtp) {
            if (UserModel.loadData(getViewContext()).getUserTypeName().equals(StringDecoder.decode(4274))) {
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), StringDecoder.decode(4275));
            } else {
                isUseSmartOtp = TOTP.isActiveFeature(config.getBusinessProcesses(), StringDecoder.decode(4276));
            }
        }
    }


    private void setOtp(String otp) {
        this.mOtp = otp;
    }

    private void setUseSmartOtp(boolean isUseSmartOtp) {
        this.isUseSmartOtp = isUseSmartOtp;
    }

    private void setUsePinSmartOtp(boolean isUsePinSmartOtp) {
        this.isUsePinSOTP = isUsePinSmartOtp;
    }

    private void setOtpExpireTime(long otpExpireTime) {
        this.otpExpireTime = otpExpireTime;
    }

    private void setSotpLength(int sotpLength) {
        this.sotpLength = sotpLength;
    }

    private void setAttemptsLimit(int attemptsLimit) {
        this.attemptsLimit = attemptsLimit;
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Read by the OTP retry paths so that they repeat the last request's refresh mode.
     */
    private boolean getIsRefresh() {
        return mIsRefresh;
    }

    /**
     * These static helpers forward to private instance methods. The anonymous callbacks call them
     * with DetailChargePresenter.this.
     */
    private static void onTotalFeeResponse(DetailChargePresenter presenter, Response<GetMbPosTotalFeeResult> response, boolean isRefresh, boolean isLoad) {
        presenter.fetchDataMbPosTotalFee(response, isRefresh, isLoad);
    }

    private static void onChargeDetailResponse(DetailChargePresenter presenter, Response<GetMbPosChargeResult> response, boolean isRefresh, boolean isLoadmore) {
        presenter.fetchMbPosChargeDetail(response, isRefresh, isLoadmore);
    }

    private static void onDetailInLandResponse(DetailChargePresenter presenter, Response<GetMbPosDetailInLandResult> response, boolean isRefresh, boolean isLoadmore) {
        presenter.fetchMbPosDetailInLand(response, isRefresh, isLoadmore);
    }

    private static void onSmsDetailResponse(DetailChargePresenter presenter, Response<GetMbPosSmsChargeResult> response, boolean isRefresh, boolean isLoadmore) {
        presenter.fetchMbPosSmsDetail(response, isRefresh, isLoadmore);
    }

    private static void updateSmartOtpUsage(DetailChargePresenter presenter) {
        presenter.homephoneOrMobile();
    }

    private static void showLimitGenOtpDialog(DetailChargePresenter presenter) {
        presenter.showDialogLimitGenOtp();
    }

    /**
     * Lets the host handle back navigation in place of finishing the activity.
     */
    public interface OnBackClickListener {
        void onBack();
    }

    /**
     * Public static entry points that drive private steps on a given presenter. onOtpEntered
     * matches the smart OTP submit path: store the code, then retry with the remembered refresh
     * flag.
     */
    public static void onOtpEntered(DetailChargePresenter target, String otp) {
        target.setOtp(otp);
        target.callApi(target.getIsRefresh(), false);
    }

    /**
     * Same effect as choosing a range in the filter dialog: store it and refresh from offset 0.
     */
    public static void onDateRangeChosen(DetailChargePresenter target, String fromDate, String toDate) {
        target.applyDateRange(fromDate, toDate);
    }

    /**
     * Closes the limit dialog only for request code 222. Any other code is ignored.
     */
    public static void onLimitDialogResult(DetailChargePresenter target, int requestCode) {
        target.dismissLimitDialog(requestCode);
    }

    /**
     * Each PIN entry point stores the PIN and opens the smart OTP dialog, whichever list it names.
     */
    public static void onPinCodeForTotalFee(DetailChargePresenter target, String pinCode) {
        target.setPinCodeForTotalFee(pinCode);
    }

    public static void onPinCodeForDetailInLand(DetailChargePresenter target, String pinCode) {
        target.setPinCodeForDetailInLand(pinCode);
    }

    public static void onPinCodeForSmsDetail(DetailChargePresenter target, String pinCode) {
        target.setPinCodeForSmsDetail(pinCode);
    }

    public static void onPinCodeForChargeDetail(DetailChargePresenter target, String pinCode) {
        target.setPinCodeForChargeDetail(pinCode);
    }
}
