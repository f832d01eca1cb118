package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.content.Context;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the self-care init request. On success it opens the OTP dialog, and for error codes
 * it shows the login, timeout or failure handling. The original request is kept so the dialog's
 * resend can repeat it unchanged.
 */
class PackageInformationPresenter_4 extends ViettelCallback<InitDataRequestResult> {

    final PackageInformationPresenter packageInformationPresenter;

    final boolean isResendOpt;
     final RequestInitSelfcareFixedLine requestInitSelfcareFixedLine;

    public PackageInformationPresenter_4(PackageInformationPresenter packageInformationPresenter, Context viewContext,
                                  boolean isResendOpt, RequestInitSelfcareFixedLine requestInitSelfcareFixedLine) {
        super(viewContext);
        this.packageInformationPresenter = packageInformationPresenter;
        this.isResendOpt = isResendOpt;
        this.requestInitSelfcareFixedLine = requestInitSelfcareFixedLine;

    }

    @Override
    public void onViettelFailure(Call<InitDataRequestResult> call) {
        packageInformationPresenter.getView().hideProgress();
        Toast.showToast(packageInformationPresenter.getViewContext(), packageInformationPresenter.getViewContext().getString(R.string.error_fail_default_new));
    }

    @Override
    public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
        // Stops if the view context is gone before touching dialogs or the fragment manager.
        if (Utils.isNullContext(packageInformationPresenter.getViewContext())) return;
        packageInformationPresenter.getView().hideProgress();
        if (response.body() != null) {
            VtPayOtpConfirmDialog vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
            VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
            // Error codes arrive as strings. "-1" shows the time_out message and sends the user to
            // login, unless the login activity is already the current one, which avoids opening it
            // twice.
            if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                if (!(((ApplicationController) packageInformationPresenter.getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    Toast.showToastShort(packageInformationPresenter.getViewContext(), packageInformationPresenter.getViewContext().getString(com.sellania.myviettel.R.string.time_out));
                    ((ViettelBaseActivity) packageInformationPresenter.getViewContext()).goToLogin("");
                }

            } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                // Code "2" also clears the stored user before going to login, with the same guard
                // against the login screen being on top.
                if (!(((ApplicationController) packageInformationPresenter.getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    UserModel.clear(packageInformationPresenter.getViewContext());
                    Toast.showToastShort(packageInformationPresenter.getViewContext(), packageInformationPresenter.getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                    ((ViettelBaseActivity) packageInformationPresenter.getViewContext()).goToLogin("");
                }

            } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                // Success requires "0" and non-null data. Without data the response falls through
                // to the generic failed dialog.
                Toast.showToastShort(packageInformationPresenter.getViewContext(), packageInformationPresenter.getFragment().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                // Only the first request opens the OTP dialog. Its resend action calls back with
                // isResendOpt true, which lands in the else branch and shows no second dialog.
                if (!isResendOpt) {
                    vtPayOtpConfirmDialog.setPaymentFixLine(true);
                    vtPayOtpConfirmDialog.setOnClickVerifyOtp(this::confirmVtPayOtpAction);
                    vtPayOtpConfirmDialog.setOnClickResendOtp(() -> retryInitSelfCareFixedLine(requestInitSelfcareFixedLine));
                    vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(packageInformationPresenter.getViewContext()).getPhoneNumber());
                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                    vtPayOtpConfirmDialog.show(packageInformationPresenter.getFragment().getChildFragmentManager(), "vtPayOtpConfirmDialog");
                } else {
                    // On resend only the toast above is visible. The transaction id and checksum
                    // are set on a dialog object that is not shown.
                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                }

            } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                // Code "10" shows the failed dialog with the server note and setOver500k turned
                // on.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setOver500k(true);
                vtPayFailedDialog.show(packageInformationPresenter.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
            } else if (response.body().getErrorCode().equals("P01")) {
                // P01 and P02 are handled the same way, by filling the failed dialog from the
                // response.
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(packageInformationPresenter.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
            } else if (response.body().getErrorCode().equals("P02")) {
                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                vtPayFailedDialog.show(packageInformationPresenter.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
            } else {
                // Any other code shows the server message in the failed dialog.
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.show(packageInformationPresenter.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
            }
        }
    }

    /**
     * Only the otp, transId and orderType are used. The login token is read at confirm time, not
     * when the dialog opened.
     */
    void confirmVtPayOtpAction(String otp, String transId, String orderType, String phoneNumberMapOrder, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback, String stbSerial) {
        PackageInformationPresenter.processSelfcareFixedLineFor(packageInformationPresenter, UserModel.loadData(packageInformationPresenter.getViewContext()).getToken(), transId, orderType, otp);
    }

    public static void retryInitSelfCareFixedLine(PackageInformationPresenter_4 callback, RequestInitSelfcareFixedLine requestSelfcareFixedLine) {
        callback.retryInitSelfCareFixedLine(requestSelfcareFixedLine);
    }

    /**
     * Passes true so this reply refreshes the OTP state without opening another dialog.
     */
    private void retryInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestSelfcareFixedLine) {
        packageInformationPresenter.callInitSelfCareFixedLine(requestSelfcareFixedLine, true);
    }
}
