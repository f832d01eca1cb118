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
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the registration result after OTP entry. It updates the package model, the switch, and
 * the home and package screens.
 */
class DialogUtils_22_1_1 extends ViettelCallback<RegisterDataUssdResult> {

    final /* synthetic */ DialogUtils_22_1 otpListener;
    final /* synthetic */ OtpDataDialog dialog;

    public DialogUtils_22_1_1(DialogUtils_22_1 otpListener, Context context, OtpDataDialog dialog) {
        super(context);
        this.otpListener = otpListener;
        this.dialog = dialog;
    }

    @Override
    public void onViettelSuccess(Call<RegisterDataUssdResult> call, Response<RegisterDataUssdResult> response) {

        if (Utils.isNullContext(this.otpListener.registration.activity)) return;
        // Success tracking runs whenever checkToken accepts the error code, before the code itself
        // is tested for 0.
        if (this.otpListener.registration.activity.checkToken(response.body().getErrorCode()) &&
                response.body() != null) {
            this.otpListener.registration.activity.dismissProgressDialog();
            UtilsTTC.trackingFirebaseEvent("package_register_success_tkg");


            UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_tkg");
            ADJustUtil.pushTrackingEvent("sqhqw1");
            DialogUtils.checkAddPointData(response.body().getData(), response.body().getMessage(), this.otpListener.registration.activity, false);
            if (response.body().getErrorCode() == 0) {
                // Package-viewed tracking is sent only for packages marked as viewed.
                if (this.otpListener.registration.ussdModel.isPackageViewed()) {
                    DialogUtils.trackingPackageViewedRegSuccess(this.otpListener.registration.ussdModel.getPackCode());
                }

                DialogUtils.handleRegisterSuccess(this.otpListener.registration.activity);
                InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), this.otpListener.registration.ussdModel.getPackCode(), "" + this.otpListener.registration.ussdModel.getPrice());

                try {
                    // A logging failure is swallowed so that the UI updates below still run.
                    DialogUtils.logEventFB(this.otpListener.registration.activity, otpListener.registration.tabType, this.otpListener.registration.ussdModel.getPrice(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UtilsTTC.showNoelDialog(this.otpListener.registration.activity.getFragmentManager(), this.otpListener.registration.mPref, this.otpListener.registration.activity);
                // Toggles isReg: a non-zero value becomes 0, and 0 becomes 1. Every success
                // therefore flips the row state.
                if (this.otpListener.registration.ussdModel.getIsReg() != 0) {
                    this.otpListener.registration.ussdModel.setIsReg(0);

                } else {

                    this.otpListener.registration.ussdModel.setIsReg(1);
                }

                // The switch follows the isReg toggle. This step is skipped when no switch
                // listener was given.
                PromotionDataUssdViewHolder.MySwitchListener swRegisterl = this.otpListener.registration.swRegister;
                if (swRegisterl != null) {
                    swRegisterl.OnSwitchClicked();
                }

                EventBus.getDefault().post(new EventBusUpdateBtnRegister(otpListener.registration.ussdModel));

                // Home and package screens are refreshed only while the main activity and its home
                // fragment exist. The package reload passes the login state derived from the saved
                // token.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.updateDataUssd(this.otpListener.registration.ussdModel);
                    boolean isLogged = !ESimWithoutLoginCallbacks.isTokenEmpty(this.otpListener.registration.activity);
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLogged);

                    }
                }
            } else {
                try {
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    DialogUtils.logEventFB(this.otpListener.registration.activity, otpListener.registration.tabType, this.otpListener.registration.ussdModel.getPrice(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The OTP dialog closes only when needOTP is "0". Otherwise it stays open for another
            // code.
            if ("0".equals(response.body().getNeedOTP())) {
                this.dialog.dismiss();
            }
        } else {
            try {
                // A rejected token is logged only as a failed purchase. The progress dialog and
                // OTP dialog are left as they are.
                DialogUtils.logEventFB(this.otpListener.registration.activity, otpListener.registration.tabType, this.otpListener.registration.ussdModel.getPrice(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onViettelFailure(Call<RegisterDataUssdResult> call) {
        // Nothing is shown or logged once the activity is gone.
        if (Utils.isNullContext(otpListener.registration.activity)) return;
        Toast.showToastShort(otpListener.registration.activity, otpListener.registration.activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau_v2));

        try {
            DialogUtils.logEventFB(otpListener.registration.activity, otpListener.registration.tabType, otpListener.registration.ussdModel.getPrice(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        otpListener.registration.activity.dismissProgressDialog();

        // The switch listener is also called on network failure, not only on success.
        final PromotionDataUssdViewHolder.MySwitchListener swRegisterl = otpListener.registration.swRegister;
        if (swRegisterl != null) {
            swRegisterl.OnSwitchClicked();
        }


    }
}
