/*
 * Resends the register request held by a RegisterCallback, this time with the OTP the user
 * entered, and sends the reply to an OtpRegisterCallback.
 */
package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.network.NetWorkController;

class OtpListener implements OtpDataDialog.OtpDataDialogListener {
    final RegisterCallback callback;

    public OtpListener(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOtpDialog(String otp, OtpDataDialog dialog) {
        DialogUtils.showProgressDialog(this.callback.fragment.getActivity());
        // The sub-service code, action type and command come from the first request, and the token
        // comes from the stored user model. The dialog is passed to the reply handler so that it
        // can close it.
        NetWorkController.registerSubService(new OtpRegisterCallback(OtpListener.this, dialog),
                UserModel.loadData(callback.activity).getToken(), this.callback.serviceModel.getSubServiceCode(), callback.actionType, callback.command, otp);
    }
}
