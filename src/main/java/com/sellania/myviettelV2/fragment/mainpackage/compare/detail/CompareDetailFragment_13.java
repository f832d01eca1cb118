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
 * Handles the reply to a VTPay OTP request for a data package. The first send opens the OTP
 * confirm dialog; a resend only updates the dialog the fragment already holds.
 */
class CompareDetailFragment_13 extends ViettelCallback<InitDataRequestResult> {
    final CompareDetailFragment this$0;
    final String val$packageCode;
    final String val$price;
    final boolean val$isResendOtp;

    public CompareDetailFragment_13(CompareDetailFragment this$0, final boolean showGlobalError, final boolean val$isResendOtp, final String val$price, final String val$packageCode) {
        super(showGlobalError);
        this.this$0 = this$0;
        this.val$isResendOtp = val$isResendOtp;
        this.val$price = val$price;
        this.val$packageCode = val$packageCode;
    }

    @Override
    public void onViettelFailure(final Call<InitDataRequestResult> call) {
        // A failed call has no body, so a fixed OTP error text is shown instead of a server
        // message.
        final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(this.this$0.activity.getString(R.string.msg_vtpay_otp_error));
        vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(final Call<InitDataRequestResult> call, final Response<InitDataRequestResult> response) {
        // Dismissed before the context check so the spinner is cleared even when the activity is
        // gone and nothing else runs.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(this.this$0.activity)) {
            return;
        }
        // A null body ends the call with no dialog at all.
        if (response.body() != null) {
            // One failure dialog serves every error branch; the -1, 2 and success branches never
            // show it.
            final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
            // -1: session timed out, send the user back to login
            if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                // Skipped when the login screen is already the current activity, so it is not
                // opened a second time.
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
                    // Kept on the fragment rather than locally so a later resend can refresh this
                    // same dialog.
                    this.this$0.vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                    this.this$0.vtPayOtpConfirmDialog.setFragmentDetail(this.this$0);
                    this.this$0.vtPayOtpConfirmDialog.setVtPayDataFromDetail(true);
                    this.this$0.vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(this.this$0.activity).getPhoneNumber());
                    // Transaction id and checksum come from this response; the resend branch
                    // overwrites both, so the dialog holds the latest pair.
                    this.this$0.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), this.this$0.vtPayOtpConfirmDialog);
                    this.this$0.vtPayOtpConfirmDialog.setAmount(val$price);
                    this.this$0.vtPayOtpConfirmDialog.setPackageCode(val$packageCode);
                    // The entered OTP is verified through the fragment's verifyDataVtpay.
                    this.this$0.vtPayOtpConfirmDialog.setOnClickVerifyOtp((first, second, third, fourth, callback, last) ->
                            this$0.verifyDataVtpay(first, second, third, fourth, callback, last));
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
                // Code 10 shows the server message with the dialog's over-500k flag set.
                vtPayFailedDialog.setOver500k(true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P01")) {
                // P01 and P02 are handled alike: setFailedDialogData fills the dialog from the
                // body.
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else if (response.body().getErrorCode().equals("P02")) {
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
            else {
                // Any other code, including "0" without data, shows the server message as the
                // note.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.show(this.this$0.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
        }
    }
}
