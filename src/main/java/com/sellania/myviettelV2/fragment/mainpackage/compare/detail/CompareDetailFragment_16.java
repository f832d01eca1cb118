package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitVtFreeRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to the VtFree OTP request. Unlike the other OTP callbacks, the checksum is
 * read straight from the response data instead of through setOtpChecksum, and setVtFree is not
 * called.
 */
class CompareDetailFragment_16 extends ViettelCallback<InitVtFreeRequestResult> {
    final CompareDetailFragment this$0;
    final String val$packageCode;
    final String val$price;
    final boolean val$isResendOtp;

    public CompareDetailFragment_16(CompareDetailFragment this$0, final boolean showGlobalError, final boolean val$isResendOtp, final String val$price, final String val$packageCode) {
        super(showGlobalError);
        this.this$0 = this$0;
        this.val$isResendOtp = val$isResendOtp;
        this.val$price = val$price;
        this.val$packageCode = val$packageCode;
    }

    @Override
    public void onViettelFailure(final Call<InitVtFreeRequestResult> call) {
        // A failed call carries no body, so a fixed OTP error text is used.
        final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(this.this$0.activity.getString(R.string.msg_vtpay_otp_error));
        vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(final Call<InitVtFreeRequestResult> call, final Response<InitVtFreeRequestResult> response) {
        // Done before the context check so the spinner is always cleared.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(this.this$0.activity)) {
            return;
        }
        // A null body ends the call without any dialog.
        if (response.body() != null) {
            // Reused by every error branch below; the -1, 2 and success branches do not show it.
            final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
            // -1: session timed out, send the user back to login
            if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                // Left alone when the login screen is already current, avoiding a duplicate.
                if (!(((ApplicationController)this.this$0.activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    Toast.showToastShort(this.this$0.activity, this.this$0.activity.getString(R.string.time_out));
                    this.this$0.activity.goToLogin("");
                }
            }
            // 2: login required, clear the stored user first
            else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                if (!(((ApplicationController)this.this$0.activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    UserModel.clear(this.this$0.activity);
                    Toast.showToastShort(this.this$0.activity, this.this$0.activity.getString(R.string.login_response));
                    this.this$0.activity.goToLogin("");
                }
            }
            else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                Toast.showToastShort(this.this$0.activity, this.this$0.activity.getString(R.string.msg_vtpay_otp_success));
                if (!val$isResendOtp) {
                    // Held by the fragment so a later resend updates this dialog instead of
                    // opening another.
                    this.this$0.vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                    this.this$0.vtPayOtpConfirmDialog.setFragmentDetail(this.this$0);
                    this.this$0.vtPayOtpConfirmDialog.setVtPayDataFromDetail(true);
                    this.this$0.vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(this.this$0.activity).getPhoneNumber());
                    this.this$0.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    // The resend branch overwrites this and the transaction id, so both match the
                    // latest OTP.
                    this.this$0.vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                    this.this$0.vtPayOtpConfirmDialog.setAmount(val$price);
                    this.this$0.vtPayOtpConfirmDialog.setPackageCode(val$packageCode);
                    // Verification goes to verifyDataVtpayVtFree, the same target as the VtFree
                    // data-package flow.
                    this.this$0.vtPayOtpConfirmDialog.setOnClickVerifyOtp((first, second, third, fourth, callback, last) ->
                            this$0.verifyDataVtpayVtFree(first, second, third, fourth, callback, last));
                    this.this$0.vtPayOtpConfirmDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                }
                // A resent OTP only refreshes the dialog that is already open
                else if (this.this$0.vtPayOtpConfirmDialog != null) {
                    this.this$0.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    this.this$0.vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                }
            }
            else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                vtPayFailedDialog.setNote(response.body().getMessage());
                // Code 10 shows the server message with the over-500k flag.
                vtPayFailedDialog.setOver500k(true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P01")) {
                // P01 and P02 both show the server message with the limit-quota flag set.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setLimitQuota(true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P02")) {
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setLimitQuota(true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else {
                // Any other code shows the server message as the note.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
        }
    }
}
