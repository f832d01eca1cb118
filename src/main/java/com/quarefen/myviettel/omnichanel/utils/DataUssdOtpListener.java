/*
 * Sends the second, OTP-bearing registration request after the user types a code into the OTP data
 * dialog. Every request input (activity, token, package model) is read from the
 * DataUssdPackageRegisterCallback that opened the dialog. The reply goes to a
 * DataUssdRegisterOtpCallback, which reaches that same state back through this listener.
 */
package com.quarefen.myviettel.omnichanel.utils;

import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;

import retrofit2.Call;

class DataUssdOtpListener implements OtpDataDialog.OtpDataDialogListener {
     final DataUssdPackageRegisterCallback registerCallback;

    public DataUssdOtpListener(DataUssdPackageRegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void onOtpDialog(String otp, OtpDataDialog dialog) {
        registerCallback.activity.showProgressDialog(registerCallback.activity);
        // Falls back to the parent type when typeReg is null or empty; e.g. a typeReg of "" with
        // parentType "P" sends "P".
        String reg_type = StringUtils.isNullOrEmpty(registerCallback.ussdModel.getTypeReg()) ? registerCallback.ussdModel.getParentType() : registerCallback.ussdModel.getTypeReg();
        Call<RegisterDataUssdResult> registerDataUssd;
        if (DialogUtils.getBookingSchedule() == null || com.gemvietnam.utils.StringUtils.isEmpty(DialogUtils.getBookingSchedule().getDate()))
            registerDataUssd = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(registerCallback.token, reg_type, registerCallback.ussdModel.getPackCode(), otp);
        else {
            registerDataUssd = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(registerCallback.token, reg_type, registerCallback.ussdModel.getPackCode(),
                    otp, registerCallback.ussdModel.getBookingTime(), DialogUtils.getBookingSchedule().getDate(), DialogUtils.getBookingSchedule().getCheckChange());
            // Cleared only after the scheduled request is built, so a later registration does not
            // carry the same booking.
            DialogUtils.clearBookingSchedule();
        }
        registerDataUssd.enqueue(new DataUssdRegisterOtpCallback(this, registerCallback.activity, dialog));
    }
}
