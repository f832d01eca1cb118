package com.quarefen.myviettel.omnichanel.utils;

import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;

import retrofit2.Call;

/**
 * Receives the code entered in the OTP dialog and sends it with the package registration request.
 */
class DialogUtils_22_1 implements OtpDataDialog.OtpDataDialogListener {

    final /* synthetic */ DataUssdRegisterCallback registration;

    public DialogUtils_22_1(DataUssdRegisterCallback registration) {
        this.registration = registration;
    }

    @Override
    public void onOtpDialog(final String code, OtpDataDialog dialog) {
        registration.activity.showProgressDialog(this.registration.activity);
        // Uses the parent type when typeReg is null or empty.
        String regType = StringUtils.isNullOrEmpty(registration.ussdModel.getTypeReg()) ? registration.ussdModel.getParentType() : registration.ussdModel.getTypeReg();

        Call<RegisterDataUssdResult> call;
        // When a booking date is stored, the request also carries the booking time, date and
        // checkChange. The schedule is cleared right after the call is built, so it is used for
        // one request only.
        if (DialogUtils.getBookingSchedule() != null && !com.gemvietnam.utils.StringUtils.isEmpty(DialogUtils.getBookingSchedule().getDate())) {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(this.registration.token, regType, this.registration.ussdModel.getPackCode(), code, this.registration.ussdModel.getBookingTime(), DialogUtils.getBookingSchedule().getDate(), DialogUtils.getBookingSchedule().getCheckChange());
            DialogUtils.clearBookingSchedule();
        } else {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(this.registration.token, regType, this.registration.ussdModel.getPackCode(), code);
        }
        // The OTP dialog is passed along so that the result handler can close it.
        call.enqueue(new DialogUtils_22_1_1(this, registration.activity, dialog));
    }
}
