package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Same flow as the data-package OTP callback, except the confirm dialog is marked VtFree and the
 * entered OTP is verified through verifyDataVtpayVtFree.
 */
class CompareDetailFragment_15 extends ViettelCallback<InitDataRequestResult> {
    final CompareDetailFragment this$0;
    final String val$packageCode;
    final String val$price;
    final boolean val$isResendOtp;

    public CompareDetailFragment_15(CompareDetailFragment this$0, final boolean showGlobalError, final boolean val$isResendOtp, final String val$price, final String val$packageCode) {
        super(showGlobalError);
        this.this$0 = this$0;
        this.val$isResendOtp = val$isResendOtp;
        this.val$price = val$price;
        this.val$packageCode = val$packageCode;
    }

    @Override
    public void onViettelFailure(final Call<InitDataRequestResult> call) {
        // With no body to read, a fixed OTP error text is shown.
        final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(this.this$0.activity.getString(R.string.msg_vtpay_otp_error));
        vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(final Call<InitDataRequestResult> call, final Response<InitDataRequestResult> response) {
        // Cleared before the context check so the spinner never outlives a destroyed activity.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(this.this$0.activity)) {
            return;
        }
        // A null body shows nothing.
        if (response.body() != null) {
            // Shared by all error branches; the -1, 2 and success paths leave it unused.
            final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
            // -1: session timed out, send the user back to login
            if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                // No redirect when the login screen is already on top, so it is not stacked twice.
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
                    (this.this$0.vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog()).setFragmentDetail(this.this$0);
                    this.this$0.vtPayOtpConfirmDialog.setVtPayDataFromDetail(true);
                    this.this$0.vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(this.this$0.activity).getPhoneNumber());
                    // The resend branch replaces the transaction id and checksum, keeping them in
                    // step with the newest OTP.
                    this.this$0.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), this.this$0.vtPayOtpConfirmDialog);
                    this.this$0.vtPayOtpConfirmDialog.setAmount(val$price);
                    this.this$0.vtPayOtpConfirmDialog.setPackageCode(val$packageCode);
                    // This flag is what separates this dialog from the one opened for a plain data
                    // package.
                    this.this$0.vtPayOtpConfirmDialog.setVtFree(true);
                    this.this$0.vtPayOtpConfirmDialog.setOnClickVerifyOtp((first, second, third, fourth, callback, last) ->
                            this$0.verifyDataVtpayVtFree(first, second, third, fourth, callback, last));
                    this.this$0.vtPayOtpConfirmDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                }
                // A resent OTP only refreshes the dialog that is already open
                else if (this.this$0.vtPayOtpConfirmDialog != null) {
                    this.this$0.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), this.this$0.vtPayOtpConfirmDialog);
                }
            }
            else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                vtPayFailedDialog.setNote(response.body().getMessage());
                // Code 10 sets the over-500k flag and uses the server message as the note.
                vtPayFailedDialog.setOver500k(true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P01")) {
                // P01 and P02 share one path that fills the dialog from the body.
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P02")) {
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else {
                // Any unmatched code shows the server message.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
        }
    }
}
