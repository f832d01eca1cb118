/*
 * Turns the server's reply to a first-step registration into UI updates and analytics. On a
 * transport failure it toasts a retry message, logs failure events and notifies the switch
 * listener. A reply accepted by the activity's token check either hands off to the OTP step or is
 * handled by error code. Code 0 records a success, 15 logs a failure without a toast, and anything
 * else logs the failure and toasts the server message. A success flips the model's registration
 * flag, broadcasts the updated model on EventBus, reloads the home and package screens and starts
 * a survey.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.search_home.event_bus.EventBusUpdateBtnRegister;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of a package registration request made from the data USSD promotion list. Any
 * OTP step goes through DialogUtils_22_1, which receives this callback.
 */
class DataUssdRegisterCallback extends ViettelCallback<RegisterDataUssdResult> {

    /**
     * Package-private so the OTP listener built from this object can read them. tabType is passed
     * to every logEventFB call, token keys the timing log, and swRegister may be null.
     */
    final String tabType;
    final GetPromotionDataUssdResult.PromotionUssdModel ussdModel;
    final BaseActivity activity;
    final SharedPref mPref;
    final String token;
    final PromotionDataUssdViewHolder.MySwitchListener swRegister;

    public DataUssdRegisterCallback(Context context,
                                    BaseActivity activity,
                                    String token,
                                    GetPromotionDataUssdResult.PromotionUssdModel model,
                                    String tabType,
                                    SharedPref pref,
                                    PromotionDataUssdViewHolder.MySwitchListener listener) {
        super(context);
        this.activity = activity;
        this.token = token;
        this.ussdModel = model;
        this.tabType = tabType;
        this.mPref = pref;
        this.swRegister = listener;
    }

    @Override
    public void onViettelFailure(Call<RegisterDataUssdResult> call) {
        // Stops with no toast, tracking or listener call when Utils.isNullContext flags the
        // activity.
        if (Utils.isNullContext(activity)) return;

        Toast.showToastShort(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau_v2));
        // Analytics exceptions are caught so that dismissing the progress dialog and notifying the
        // switch still happen.
        try {
            UtilsTTC.trackingFirebaseEvent("package_register_fail");
            DialogUtils.logEventFB(activity, tabType, ussdModel.getPrice(), false);
            InsiderUtils.pushEventNoParameter("package_register_fail");
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.dismissProgressDialog();
        if (swRegister != null) swRegister.OnSwitchClicked();
    }

    @Override
    public void onViettelSuccess(Call<RegisterDataUssdResult> call, Response<RegisterDataUssdResult> response) {
        if (Utils.isNullContext(activity)) return;

        if (response.body() != null) {
            // An error object triggers the report dialog with its report name, code and title plus
            // the reply message. The method keeps going afterwards, so the timing log, token check
            // and code branches below still run.
            MVError error = response.body().getError();
            if (error != null) {
                activity.dismissProgressDialog();
                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(activity, error, error.getReportName(), error.getErrCode(), error.getErrCodeTitle(), response.body().getMessage());
            }
        }

        if (response.body() != null) {
            // Ends the running MeasureTimeLogger measurement, attaches the reply's tracking
            // transaction id and logs the elapsed time against the token; this happens for any
            // non-null body, before the token check.
            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).setTranIdTracking(response.body().getTranIdTracking());
            MeasureTimeLogger.getInstance().logTimeDuration(token);
        }

        if (response.body() != null && activity.checkToken(response.body().getErrorCode())) {
            activity.dismissProgressDialog();
            // Only the literal string "1" requests an OTP; the dialog listener is constructed from
            // this callback, so it has access to its token, model and switch listener.
            if ("1".equals(response.body().getNeedOTP())) {
                UtilsTTC.showDialogOtpData(activity, new DialogUtils_22_1(this));
            } else {
                try {
                    // Runs for every non-OTP reply, whatever its code; a null or non-numeric ctt
                    // makes Integer.parseInt throw, which is logged and otherwise ignored.
                    UtilsTTC.checkShowPaymentByVtpayVsCtt(Integer.parseInt(ussdModel.getCtt()), ussdModel.getAllowViettelpay(), response.body().getErrorCode(), response.body().getMessage(), false, ussdModel.getViettelIdPoints());
                } catch (Exception e) {
                    MyLogger.log(e);
                }

                if (response.body().getErrorCode() == 0) {
                    DialogUtils.onPackageRegistered(activity);

                    if (ussdModel.isPackageViewed()) {
                        DialogUtils.trackingPackageViewedRegSuccess(ussdModel.getPackCode());
                    }

                    InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), ussdModel.getPackCode(), ussdModel.getPrice() + "");
                    try {
                        DialogUtils.logEventFB(activity, tabType, ussdModel.getPrice(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsTTC.trackingFirebaseEvent("package_register_success_tkg");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_tkg");
                    DialogUtils.checkAddPointData(response.body().getData(), response.body().getMessage(), activity, true);
                    ADJustUtil.pushTrackingEvent("sqhqw1");
                    UtilsTTC.showNoelDialog(activity.getFragmentManager(), mPref, activity);
                    //cap nhat status sw register switch
                    if (ussdModel.getIsReg() != 0) {
                        //xoa goi cuoc
                        ussdModel.setIsReg(0);
                    } else {
                        //dang ky goi cuoc
                        ussdModel.setIsReg(1);
                    }
                    // isReg was just toggled (0 becomes 1, and any non-zero value such as 1 or 2
                    // becomes 0). The listener and the EventBus post come after the toggle, so
                    // they observe the new value.
                    if (swRegister != null) swRegister.OnSwitchClicked();
                    EventBus.getDefault().post(new EventBusUpdateBtnRegister(ussdModel));

                    // getInstance is re-checked inside; the package fragment is reloaded only when
                    // the home fragment is present too, with isLogin taken as the negation of
                    // ESimWithoutLoginCallbacks.isTokenEmpty.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
                        boolean isLogin = !ESimWithoutLoginCallbacks.isTokenEmpty(activity);
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLogin);
                        }
                    }

                    //show bang khao sat sau khi dang ky cuoc
                    if (ussdModel.getPackTypeReg().equals("vtfree")) {
                        // A packTypeReg of "vtfree" picks the "mua-goi-thoai-sms" survey; anything
                        // else picks the "data" survey.
                        SurveyUtils.checkProcessSurveyV1("mua-goi-thoai-sms", activity);
                    } else {
                        SurveyUtils.checkProcessSurveyV1("data", activity);
                    }
                } else if (response.body().getErrorCode() == 15) {
                    // Code 15 records the failure through three tracking calls and shows no toast.
                    try {
                        DialogUtils.logEventFB(activity, tabType, ussdModel.getPrice(), false);
                        UtilsTTC.trackingFirebaseEvent("package_register_fail");
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every other non-zero code logs the failure with the server message as the
                    // reason and toasts that message; these calls are not wrapped in a try.
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    android.widget.Toast.makeText(activity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
