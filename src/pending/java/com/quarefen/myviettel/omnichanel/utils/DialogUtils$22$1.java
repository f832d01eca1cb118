package com.quarefen.myviettel.omnichanel.utils;

import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;

import retrofit2.Call;

/**
 * Receives the code entered in the OTP dialog and sends it with the package registration request.
 */
class DialogUtils$22$1 implements OtpDataDialog.OtpDataDialogListener {

    final /* synthetic */ DialogUtils$22 registration;

    public DialogUtils$22$1(DialogUtils$22 registration) {
        this.registration = registration;
    }

    @Override
    public void onOtpDialog(final String code, OtpDataDialog dialog) {
        registration.val$activity.showProgressDialog(this.registration.val$activity);
        // Uses the parent type when typeReg is null or empty.
        String regType = StringUtils.isNullOrEmpty(registration.val$ussdModel.getTypeReg()) ? registration.val$ussdModel.getParentType() : registration.val$ussdModel.getTypeReg();

        Call<RegisterDataUssdResult> call;
        // When a booking date is stored, the request also carries the booking time, date and
        // checkChange. The schedule is cleared right after the call is built, so it is used for
        // one request only.
        if (DialogUtils.getBookingSchedule() != null && !com.gemvietnam.utils.StringUtils.isEmpty(DialogUtils.getBookingSchedule().getDate())) {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(this.registration.val$token, regType, this.registration.val$ussdModel.getPackCode(), code, this.registration.val$ussdModel.getBookingTime(), DialogUtils.getBookingSchedule().getDate(), DialogUtils.getBookingSchedule().getCheckChange());
            DialogUtils.clearBookingSchedule();
        } else {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(this.registration.val$token, regType, this.registration.val$ussdModel.getPackCode(), code);
        }
        // The OTP dialog is passed along so that the result handler can close it.
        call.enqueue(new DialogUtils$22$1$1(this, registration.val$activity, dialog));
    }
}
