/*
 * Sends the entered OTP back through regisPromotion, using the token, code and actionType kept by
 * the PackageChangePromotionCallback that opened the OTP dialog. The reply goes to
 * PackageOtpRegisterCallback, which also receives the dialog so it can close it.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.util.StringUtils;

class PackageOtpListener implements OtpDataDialog.OtpDataDialogListener {

    final PackageChangePromotionCallback listener;

    public PackageOtpListener(PackageChangePromotionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onOtpDialog(String otp, final OtpDataDialog otpDataDialog) {
        // Progress is shown before the request, and PackageOtpRegisterCallback dismisses it.
        listener.activity.showProgressDialog(listener.activity);
        PackageOtpRegisterCallback callback = new PackageOtpRegisterCallback(this, listener.activity, otpDataDialog);

        // Same date rule as the pre-order call: a date model with a non-empty date adds the
        // booking time, the date and checkChange.
        if (DetailPackageNewActivity.getDateModel(listener.activity) != null && !StringUtils.isNullOrEmpty(DetailPackageNewActivity.getDateModel(listener.activity).getDate())) {
            NetWorkController.regisPromotion(listener.token, listener.code, listener.actionType, otp, DetailPackageNewActivity.getTimeModel(listener.activity).getBookingTime(), DetailPackageNewActivity.getDateModel(listener.activity).getDate(),
                    DetailPackageNewActivity.getDateModel(listener.activity).getCheckChange(), callback);

        } else {
            NetWorkController.regisPromotion(listener.token, listener.code, listener.actionType, otp, callback);

        }
    }
}
