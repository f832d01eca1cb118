/*
 * Finishes a data package registration after the user has entered an OTP. Apart from the OTP
 * dialog it keeps no state of its own: activity, model, tab type, preferences and switch listener
 * all come from the first-step callback reached through otpListener.registerCallback. A reply that
 * passes the token check fires the success tracking events, then branches on error code 0 to flip
 * the registration flag and refresh the screens. Last, it closes the dialog only when the server
 * reports that no further OTP is needed.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.search_home.event_bus.EventBusUpdateBtnRegister;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class DataUssdRegisterOtpCallback extends ViettelCallback<RegisterDataUssdResult> {
    final DataUssdOtpListener otpListener;
    /**
     * Kept so the OTP dialog can be dismissed once the reply says no more OTP is needed.
     */
    final OtpDataDialog dialog;

    public DataUssdRegisterOtpCallback(DataUssdOtpListener otpListener, Context context, OtpDataDialog dialog) {
        super(context);
        this.otpListener = otpListener;
        this.dialog = dialog;
    }

    @Override
    public void onViettelFailure(Call<RegisterDataUssdResult> call) {
        // Returns early without touching the UI when Utils.isNullContext flags the first-step
        // activity.
        if (Utils.isNullContext(otpListener.registerCallback.activity)) return;
        Toast.showToastShort(otpListener.registerCallback.activity, otpListener.registerCallback.activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau_v2));

        try {
            // Only the logEventFB failure event is sent here, without the Firebase and Insider
            // failure events that the first-step failure handler sends.
            DialogUtils.logEventFB(otpListener.registerCallback.activity, otpListener.registerCallback.tabType, otpListener.registerCallback.ussdModel.getPrice(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        otpListener.registerCallback.activity.dismissProgressDialog();
        // The switch listener is notified while the model's registration flag stays as it was.
        if (otpListener.registerCallback.swRegister != null)
            otpListener.registerCallback.swRegister.OnSwitchClicked();
    }

    @Override
    public void onViettelSuccess(Call<RegisterDataUssdResult> call, Response<RegisterDataUssdResult> response) {
        if (Utils.isNullContext(otpListener.registerCallback.activity)) return;
        if (response.body() != null && otpListener.registerCallback.activity.checkToken(response.body().getErrorCode())) {
            otpListener.registerCallback.activity.dismissProgressDialog();
            // These success events, and the point-data check with flag false, run for every reply
            // that passes the token check, before the error code is looked at.
            UtilsTTC.trackingFirebaseEvent("package_register_success_tkg");
            UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_tkg");
            ADJustUtil.pushTrackingEvent("sqhqw1");
            DialogUtils.checkAddPointData(response.body().getData(), response.body().getMessage(), otpListener.registerCallback.activity, false);
            if (response.body().getErrorCode() == 0) {
                // Unlike the first-step handlers, this success branch starts no survey and does
                // not end the timing measurement.
                if (otpListener.registerCallback.ussdModel.isPackageViewed()) {
                    DialogUtils.trackingPackageViewedRegSuccess(otpListener.registerCallback.ussdModel.getPackCode());
                }
                DialogUtils.onPackageRegistered(otpListener.registerCallback.activity);

                InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), otpListener.registerCallback.ussdModel.getPackCode(), otpListener.registerCallback.ussdModel.getPrice() + "");
                try {
                    DialogUtils.logEventFB(otpListener.registerCallback.activity, otpListener.registerCallback.tabType, otpListener.registerCallback.ussdModel.getPrice(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UtilsTTC.showNoelDialog(otpListener.registerCallback.activity.getFragmentManager(), otpListener.registerCallback.mPref, otpListener.registerCallback.activity);
                //cap nhat status sw register switch
                if (otpListener.registerCallback.ussdModel.getIsReg() != 0) {
                    //xoa goi cuoc
                    otpListener.registerCallback.ussdModel.setIsReg(0);
                } else {
                    //dang ky goi cuoc
                    otpListener.registerCallback.ussdModel.setIsReg(1);
                }
                // isReg has been toggled just above: 0 becomes 1 and any non-zero value becomes 0,
                // so the listener and the EventBus event get the new state.
                if (otpListener.registerCallback.swRegister != null)
                    otpListener.registerCallback.swRegister.OnSwitchClicked();
                EventBus.getDefault().post(new EventBusUpdateBtnRegister(otpListener.registerCallback.ussdModel));

                // The package fragment reloads only if the home fragment is present too; isLogin
                // is the negation of ESimWithoutLoginCallbacks.isTokenEmpty.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.updateDataUssd(otpListener.registerCallback.ussdModel);
                    boolean isLogin = !ESimWithoutLoginCallbacks.isTokenEmpty(otpListener.registerCallback.activity);
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLogin);
                    }
                }
            } else {
                // Any non-zero code, 15 included, logs the failure with the server message as the
                // reason; no toast is shown here.
                try {
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    DialogUtils.logEventFB(otpListener.registerCallback.activity, otpListener.registerCallback.tabType, otpListener.registerCallback.ussdModel.getPrice(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The dialog closes only when needOTP is exactly "0"; null or any other value leaves
            // it open, after either result branch.
            if ("0".equals(response.body().getNeedOTP())) {
                dialog.dismiss();
            }

        } else {
            // A null body, or a reply rejected by checkToken, only logs a failure event; the
            // progress dialog is not dismissed on this path.
            try {
                DialogUtils.logEventFB(otpListener.registerCallback.activity, otpListener.registerCallback.tabType, otpListener.registerCallback.ussdModel.getPrice(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
