package com.quarefen.myviettel.omnichanel.utils;

import android.text.TextUtils;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of the VtPay OTP verify request. It closes the progress dialog and finishes
 * the confirm callback on both paths, then shows either a success or a failure dialog.
 */
class DialogUtils_39 extends ViettelCallback<VerifyDataRequestResultV2> {
    final BaseActivity val$activity;
    final String val$amount;
    final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback val$confirmVtPayOtpCallback;
    final boolean val$isFromPackageViewed;
    final String val$packageCode;
    final String val$tabType;

    public DialogUtils_39(boolean z, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, BaseActivity baseActivity, boolean z2, String str, String str2, String str3) {
        super(z);
        this.val$confirmVtPayOtpCallback = confirmVtPayOtpCallback;
        this.val$activity = baseActivity;
        this.val$isFromPackageViewed = z2;
        this.val$packageCode = str;
        this.val$tabType = str2;
        this.val$amount = str3;
    }

    @Override
    public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
        try {
            // An empty amount is logged as 0. A non-numeric amount makes parseInt throw, and the
            // catch lets the failure dialog still appear.
            DialogUtils.logEventFB(this.val$activity, this.val$tabType, TextUtils.isEmpty(this.val$amount) ? 0 : Integer.parseInt(this.val$amount), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(this.val$activity.getString(R.string.msg_vtpay_payment_error));
        vtPayFailedDialog.show(this.val$activity.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
        this.val$confirmVtPayOtpCallback.onFinish();
    }

    @Override
    public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
        // The progress dialog is dismissed and onFinish runs before the context check, so the
        // caller is released even when the activity is already gone.
        DialogUtils.dismissProgressDialog();
        this.val$confirmVtPayOtpCallback.onFinish();
        if (Utils.isNullContext(this.val$activity)) {
            return;
        }
        // This does not return, so an error-report dialog can be followed by the error-code
        // handling below.
        if (response.body() != null && response.body().getError() != null) {
            MVError error = response.body().getError();
            this.val$activity.dismissProgressDialog();
            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(this.val$activity, error, error.getReportName(), error.getErrCode(), error.getErrCodeTitle(), response.body().getMessage());
        }
        // A null body ends here with no result dialog.
        if (response.body() == null) {
            return;
        }
        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        // Code "-1" sends the user to login with a timeout toast. The guard skips this when the
        // current activity is already LoginV3Activity, so login is not opened on top of itself.
        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
            if (((ApplicationController) this.val$activity.getApplication()).getmActivity() instanceof LoginV3Activity) {
                return;
            }
            Toast.showToastShort(this.val$activity, this.val$activity.getString(R.string.time_out));
            this.val$activity.goToLogin("");
        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
            if (((ApplicationController) this.val$activity.getApplication()).getmActivity() instanceof LoginV3Activity) {
                return;
            }
            // Code "2" also clears the stored user before going to login.
            UserModel.clear(this.val$activity);
            Toast.showToastShort(this.val$activity, this.val$activity.getString(R.string.login_response));
            this.val$activity.goToLogin("");
        } else if (response.body().getErrorCode().equals("0")) {
            DialogUtils.refreshPackages(this.val$activity);
            if (this.val$isFromPackageViewed) {
                DialogUtils.trackingPackageViewedRegSuccess(this.val$packageCode);
            }
            DialogUtils.refreshPackages(this.val$activity);
            InsiderUtils.pushEventPackageRegisterSuccess(this.val$tabType, this.val$packageCode, this.val$amount);
            try {
                DialogUtils.logEventFB(this.val$activity, this.val$tabType, !TextUtils.isEmpty(this.val$amount) ? Integer.parseInt(this.val$amount) : 0, true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (DialogUtils.getUssdModel() != null) {
                DialogUtils.getUssdModel().setIsReg(1);
            }
            if (DialogUtils.getSwRegister() != null) {
                DialogUtils.getSwRegister().OnSwitchClicked();
            }
            // A flagPoint of exactly 1 replaces the success dialog with the add-point dialog. Null
            // data counts as a plain success.
            if (response.body().getData() == null || response.body().getData().getFlagPoint() != 1) {
                UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                ADJustUtil.pushTrackingEvent("sqhqw1");
                VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                // getRegisterPromotionListener() is read only when the success dialog fires its
                // callback, so a value set or cleared after this point is the one used.
                vtPaySuccessDialog.setPaySuccessCallback(() -> {
                    if (DialogUtils.getRegisterPromotionListener() != null) {
                        DialogUtils.getRegisterPromotionListener().registerSuccess(null);
                    }
                });
                UserModel loadData = UserModel.loadData(this.val$activity);
                vtPaySuccessDialog.setPhoneNumber(loadData.getPhoneNumber());
                vtPaySuccessDialog.setPackageCode(this.val$packageCode);
                vtPaySuccessDialog.setAmount(this.val$amount);
                vtPaySuccessDialog.show(this.val$activity.getSupportFragmentManager(), "vtPaySuccessDialog");
            } else {
                DialogUtils.showAddPointDialogViettel(response.body().getData().getDescription(), response.body().getData().getNote(), this.val$activity, response.body().getData().getTransId());
            }
        } else if (response.body().getErrorCode().equals("P01")) {
            try {
                UtilsTTC.trackingFirebaseEvent("package_register_fail");
                DialogUtils.logEventFB(this.val$activity, this.val$tabType, TextUtils.isEmpty(this.val$amount) ? 0 : Integer.parseInt(this.val$amount), false);
                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            vtPayFailedDialog.setNote(response.body().getMessage());
            vtPayFailedDialog.setLimitQuota(true);
            vtPayFailedDialog.show(this.val$activity.getSupportFragmentManager(), "vtPayFailedDialog");
        } else {
            // P02 differs from the generic failure only by setLimitQuota(true). Both use the
            // server message as the note.
            if (response.body().getErrorCode().equals("P02")) {
                try {
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    DialogUtils.logEventFB(this.val$activity, this.val$tabType, TextUtils.isEmpty(this.val$amount) ? 0 : Integer.parseInt(this.val$amount), false);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setLimitQuota(true);
            } else {
                try {
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    DialogUtils.logEventFB(this.val$activity, this.val$tabType, TextUtils.isEmpty(this.val$amount) ? 0 : Integer.parseInt(this.val$amount), false);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                vtPayFailedDialog.setNote(response.body().getMessage());
            }
            vtPayFailedDialog.show(this.val$activity.getSupportFragmentManager(), "vtPayFailedDialog");
        }
    }
}
