package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

/**
 * Routes OTP verification results back to a VtIdSubmitDialog. Success and error both go to
 * handlers on the dialog, together with the activity held here.
 */
public final class DelayedDeepLinkTask implements FollowVerifyOtpWithFeature.HandleSuccessResponse, FollowVerifyOtpWithFeature.HandleErorResponse {
    public final VtIdSubmitDialog dialog;
    public final Activity activity;

    public DelayedDeepLinkTask(VtIdSubmitDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.HandleErorResponse
    public void onHandleErorResponse(OTPCommonResult oTPCommonResult) {
        this.dialog.handleOtpError(this.activity, oTPCommonResult);
    }

    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.HandleSuccessResponse
    public void onHandleSuccessResponse(OTPCommonResult result) {
        this.dialog.handleOtpSuccess(this.activity, result);
    }
}
