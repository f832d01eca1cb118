/*
 * Takes the OTP entered for a pending service registration and resends the registration with it,
 * reading the token, service code, action type and command from the service dialog held by the
 * original RegisterServiceCallback.
 */
package com.sellania.myviettelV2.dialog;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettelV2.util.Utils;

class OtpResultListener implements OtpDataDialog.OtpDataDialogListener {
    final RegisterServiceCallback callback;

    public OtpResultListener(RegisterServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOtpDialog(String otp, OtpDataDialog dialog) {
        DialogUtils.showProgressDialog(callback.dialog.detailServiceActivity);
        // The reply goes to a RegisterSubServiceCallback holding this listener and the OTP dialog,
        // so it can close that dialog and reach the service dialog.
        Utils.getViettelAPI().registerSubService(callback.dialog.mToken.getToken(), callback.detailModel.getCode(),
                callback.dialog.actionType, callback.dialog.command,otp).
                enqueue(new RegisterSubServiceCallback(this, callback.getActivity(), dialog));
    }
}
