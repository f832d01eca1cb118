/*
 * Handles the response to a VTPay init-data request for this fragment, either opening an OTP
 * confirmation dialog or refreshing one already open. On success with the expected error code and
 * data, it shows the server message. It then fills the dialog from the response's transId and
 * checksum, the total shown on screen, and the package and cdt values captured at construction.
 * The dialog's resend action calls fragment.getOtpVTP again with true as its last argument; a
 * response handled with isResendOtp set takes the refresh branch. Failures show a failure dialog.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

class InitDataCallback extends ViettelCallback<InitDataRequestResult> {
    final ChoiceTimeCtkmFragment fragment;
    final boolean isResendOtp;
    final String packageCode;
    final String cdt;
    /**
     * Used here only to pass back to getOtpVTP when the user asks for a resend.
     */
    final int timeFuture;

    public InitDataCallback(ChoiceTimeCtkmFragment fragment, boolean showProgress, boolean isResendOtp, String packageCode, String cdt, int timeFuture) {
        // showProgress goes to the ViettelCallback base; both outcome paths in this class dismiss
        // the progress dialog themselves.
        super(showProgress);
        this.fragment = fragment;
        this.isResendOtp = isResendOtp;
        this.packageCode = packageCode;
        this.cdt = cdt;
        this.timeFuture = timeFuture;
    }

    @Override
    public void onViettelFailure(Call<InitDataRequestResult> call) {
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        dialog.setNote(fragment.getActivity().getString(R.string.msg_vtpay_otp_error));
        dialog.show(fragment.getActivity().getSupportFragmentManager(), ngun.fwxn(13288));
        // The progress dialog is dismissed after the failure dialog is shown.
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
        // Dismissed before the context check, so the progress indicator goes away even when the
        // method returns early.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(fragment.getActivity())) {
            return;
        }
        // A null body does nothing further: there is no toast and no dialog.
        if (response.body() != null) {
            // Both conditions are needed because the dialog code reads getData().getTransId(); a
            // matching code with null data falls to the long toast instead.
            if (response.body().getErrorCode().equals(ngun.fwxn(13289)) && response.body().getData() != null) {
                Toast.showToastShort(fragment.getActivity(), response.body().getMessage());
                if (!isResendOtp) {
                    // The new dialog is stored on the fragment so that a later resend response can
                    // update the same dialog in place.
                    fragment.vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                    fragment.vtPayOtpConfirmDialog.setFragmentDetail(fragment);
                    fragment.vtPayOtpConfirmDialog.setIsFromChoiceCtkm(true);
                    fragment.vtPayOtpConfirmDialog.setOnClickResendOtp(() -> {
                        fragment.getOtpVTP(packageCode, cdt, timeFuture, true);
                    });
                    // The verify listener gets this callback as its parent, so its onVerifyOtp
                    // reaches the fragment through this object's fragment field.
                    fragment.vtPayOtpConfirmDialog.setOnClickVerifyOtp(new OtpDialogCallbacks(this, packageCode));
                    fragment.vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(fragment.getActivity()).getPhoneNumber());
                    fragment.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), fragment.vtPayOtpConfirmDialog);
                    // The amount comes from the on-screen total text, converted by the fragment,
                    // not from the response.
                    fragment.vtPayOtpConfirmDialog.setAmount(fragment.convertDoubleMoneyToString(fragment.tvTotalPayment.getText().toString()));
                    fragment.vtPayOtpConfirmDialog.setPackageCode(packageCode);
                    fragment.vtPayOtpConfirmDialog.setType(ngun.fwxn(13290));
                    fragment.vtPayOtpConfirmDialog.setCodeCDT(cdt);
                    fragment.vtPayOtpConfirmDialog.setTextButton(fragment.getViewContext().getString(R.string.xac_nhan));
                    fragment.vtPayOtpConfirmDialog.show(fragment.getActivity().getSupportFragmentManager(), ngun.fwxn(13291));
                } else {
                    // On resend, the null check covers a dialog that was never created; only
                    // transId and checksum change, and the other dialog settings stay.
                    if (fragment.vtPayOtpConfirmDialog != null) {
                        fragment.vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                        MultiActionDialogListener.setOtpChecksum(response.body(), fragment.vtPayOtpConfirmDialog);
                    }
                }
            } else {
                android.widget.Toast.makeText(fragment.getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }
}
