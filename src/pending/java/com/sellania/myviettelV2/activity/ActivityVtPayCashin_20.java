package com.sellania.myviettelV2.activity;

import android.text.TextUtils;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.MVSendBoolean;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpFailedDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialogPostPaid;
import com.sellania.myviettelV2.eventbus.MVKillScreen;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to the VtPay cash-in request. It logs the purchase result, then shows a dialog
 * chosen by the error code.
 */
class ActivityVtPayCashin_20 extends ViettelCallback<InitialPaymentRequestResult> {
    final ActivityVtPayCashin activity;
    final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback;
    final String amount;

    public ActivityVtPayCashin_20(ActivityVtPayCashin activity, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String amount) {
        this.activity = activity;
        this.confirmVtPayOtpCallback = confirmVtPayOtpCallback;
        this.amount = amount;
    }

    @Override
    public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
        DialogUtils.dismissProgressDialog();
        // Called before the context check, so the OTP confirm flow finishes even when the activity
        // is gone.
        confirmVtPayOtpCallback.onFinish();
        if (!Utils.isNullContext(this.activity.context)) {
            // A missing body, or any code other than "0", is logged as purchase_fail.
            if (response.body() == null || !response.body().getErrorCode().equals("0")) {
                try {
                    // An empty amount is logged as 0.0. An amount that fails to parse throws, and
                    // the catch drops only the event, not the dialog handling below.
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.activity, "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND", !TextUtils.isEmpty(this.amount) ? Double.parseDouble(this.amount) : 0.0d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.activity, "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_success", "VND", !TextUtils.isEmpty(this.amount) ? Double.parseDouble(this.amount) : 0.0d);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // With no body, no dialog is shown at all.
            if (response.body() != null) {
                // Built up front but shown only for P01, P02 and unlisted codes.
                VtPayFailedDialog dialog = new VtPayFailedDialog();
                if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                    // -1 shows a timeout toast and goes to login. This is skipped when the login
                    // screen is already the current activity, so login is not opened twice.
                    if (!(((ApplicationController) this.activity.context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                        Toast.showToastShort(this.activity.context, this.activity.context.getString(R.string.time_out));
                        this.activity.context.goToLogin("");
                    }
                } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                    if (!(((ApplicationController) this.activity.context.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                        // -2 also clears the stored user before going to login.
                        UserModel.clear(this.activity.context);
                        Toast.showToastShort(this.activity.context, this.activity.context.getString(R.string.login_response));
                        this.activity.context.goToLogin("");
                    }
                } else if (response.body().getErrorCode().equals("0")) {
                    EventBus.getDefault().post(new MVSendBoolean(true));
                    VtPaySuccessDialogPostPaid successDialog = new VtPaySuccessDialogPostPaid();
                    // Set before the success dialog is shown.
                    this.activity.isChargeMoneySuccess = Boolean.valueOf(true);
                    successDialog.setPaySuccessCallback(this.activity.context);
                    // With layoutPermanent selected, the account number is shown and no data,
                    // notice or listener is set. Otherwise the phone number is used, and
                    // ActivityVtPayCashin_20_1 handles close and exit.
                    if (this.activity.layoutPermanent.isSelected()) {
                        successDialog.setPhoneNumber(this.activity.edtAccount.getText().toString());
                        successDialog.setMobile(false);
                        successDialog.setAmount(this.amount);
                        successDialog.setCheckTTTS(this.activity.isCheckTTTS);
                        // Closing the dialog posts MVKillScreen and finishes this activity.
                        successDialog.setClickCloseDialog(this::killScreenAndFinish);
                        successDialog.show(this.activity.context.getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else {
                        successDialog.setPhoneNumber(this.activity.edtPhoneNumber.getText().toString());
                        successDialog.setMobile(true);
                        successDialog.setAmount(this.amount);
                        successDialog.setData(this.activity.data);
                        successDialog.setCheckTTTS(this.activity.isCheckTTTS);
                        successDialog.setNotice(response.body().getMessage());
                        successDialog.setClickCloseDialog(this::killScreenAndFinishAlt);
                        successDialog.setListener(new ActivityVtPayCashin_20_1(this));
                        successDialog.show(this.activity.context.getSupportFragmentManager(), "vtPaySuccessDialog");
                    }
                } else if (response.body().getErrorCode().equals("P01")) {
                    InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                    // P01 and P02 share the same handling.
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                    dialog.show(this.activity.context.getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                    dialog.show(this.activity.context.getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P09")) {
                    InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                    // P09 gets its own OTP-failure dialog instead of the generic failed dialog.
                    VtPayOtpFailedDialog otpFailedDialog = new VtPayOtpFailedDialog();
                    otpFailedDialog.setMessage(response.body().getMessage());
                    otpFailedDialog.show(this.activity.context.getSupportFragmentManager(), "VtPayOtpFailedDialog");
                } else {
                    // Any other code shows the server message with a close button.
                    InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                    dialog.setNote(response.body().getMessage());
                    dialog.setTextButtonExit(this.activity.getString(R.string.dong));
                    dialog.show(this.activity.context.getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }
        }
    }

    void killScreenAndFinish() {
        EventBus.getDefault().post(new MVKillScreen());
        this.activity.finish();
    }

    void killScreenAndFinishAlt() {
        EventBus.getDefault().post(new MVKillScreen());
        this.activity.finish();
    }

    @Override
    public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
        // Request failure is logged as purchase_fail with the same amount rule as the reply path.
        // A generic error dialog follows.
        try {
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(this.activity, "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND", TextUtils.isEmpty(this.amount) ? 0.0d : Double.parseDouble(this.amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", this.activity.context.getString(R.string.msg_vtpay_payment_error));
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        dialog.setNote(this.activity.context.getString(R.string.msg_vtpay_payment_error));
        dialog.show(this.activity.context.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
        // The OTP flow is finished on this path too, after the dialog is shown.
        this.confirmVtPayOtpCallback.onFinish();
    }
}
