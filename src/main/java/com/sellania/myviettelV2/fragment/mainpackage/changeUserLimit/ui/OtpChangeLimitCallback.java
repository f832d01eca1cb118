/*
 * Handles the response to the server OTP request for a limit change. Either outcome re-enables the
 * confirm button and dismisses the progress dialog, and an error shows a retry toast. With a body,
 * a ConfirmOTP dialog is always shown and receives the error code and message, so non-zero codes
 * are handled inside that dialog. Its success listener returns to the home screen.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.ConfirmOTP;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;

import retrofit2.Call;
import retrofit2.Response;

class OtpChangeLimitCallback extends CommonCallback<OTPChangeLimit> {
    final ChangeUseLimitActivity changeUseLimitActivity;

    public OtpChangeLimitCallback(final ChangeUseLimitActivity changeUseLimitActivity, Activity activity, boolean flag) {
        super(activity, flag);
        this.changeUseLimitActivity = changeUseLimitActivity;
    }

    @Override
    public void onError(Call<OTPChangeLimit> call) {
        super.onError(call);
        this.changeUseLimitActivity.btnChange.statusActive();
        DialogUtils.dismissProgressDialog();
        this.changeUseLimitActivity.showToastShort(R.string.he_thong_ban_thao_tac_lai);
    }

    @Override
    public void onSuccess(Call<OTPChangeLimit> call, Response<OTPChangeLimit> response) {
        super.onSuccess(call, response);
        this.changeUseLimitActivity.btnChange.statusActive();
        DialogUtils.dismissProgressDialog();
        if (response.body() != null) {
            int check = response.body().getErrorCode();
            ConfirmOTP confirmOTP = ConfirmOTP.newInstance(UserModel.loadData(this.changeUseLimitActivity.mContext).getToken(), check, UserModel.loadData(this.changeUseLimitActivity.mContext).getPhoneNumber(), ChangeUseLimitActivity.getValueChangeLimit(this.changeUseLimitActivity), response.body().getMessage());
            // The expiry time is set only when the error code is 0 and OTP data is present.
            if (check == 0 && response.body().getDataOTP() != null) {
                confirmOTP.setExpiredTime(response.body().getDataOTP().getExpiredTime());
            }
            confirmOTP.show(this.changeUseLimitActivity.getSupportFragmentManager(), "CONFIRMOTP");
            // The listener is attached after show and finishes this activity through
            // navigateToHomeScreen.
            confirmOTP.setOnSuccessChangeLimit(() -> returnToHome());
        }
    }

    void returnToHome() {
        ChangeUseLimitActivity.navigateToHomeScreen(this.changeUseLimitActivity);
    }
}
