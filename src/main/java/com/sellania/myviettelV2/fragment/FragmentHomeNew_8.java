package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the OTP check in the pre-to-post flow. Error code 0 means success, 2 means wrong
 * OTP, and any other code shows the server message.
 */
class FragmentHomeNew_8 extends CommonCallback<BaseResponse> {
    final  FragmentHomeNew this$0;

    public FragmentHomeNew_8(FragmentHomeNew homeFragment, Activity activity) {
        super(activity);
        this.this$0 = homeFragment;
    }

    @Override
    public void onViettelFailure(Call<BaseResponse> call) {
        super.onViettelFailure(call);
        Toast.makeText(this.this$0.getContext(), this.this$0.getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the phone number back from the stored model, so saveUserPreToPosModel must already
     * have run.
     */
    private void runConfirmToSimSo() {
        DialogUtils.showConfirmToSimSo(SecurityUtil.loadModelPreToPos(this.this$0.getContext()).getPhoneNumber(), this.this$0.mActivityBase);
    }

    @Override
    public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        super.onViettelSuccess(call, response);
        // The progress dialog is closed before any branch, so it closes on every outcome.
        DialogUtils.dismissProgressDialog();
        PreToPosUserInfo userInfo;
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().getErrorCode() == 0) {
                // The OTP dialog is closed only on success. On code 2 it stays open to show the
                // error.
                FragmentHomeNew.invokeDismissDialogOTP(this.this$0);
                userInfo = (new Gson()).fromJson(response.body().getData(), PreToPosUserInfo.class);
                // The model is saved before both confirmation paths, because both read the phone
                // number back through loadModelPreToPos.
                SecurityUtil.saveUserPreToPosModel(this.this$0.getContext(), userInfo);
                // Settings are read from the cached JSON stored under the key
                // "GetSettingV3Result".
                GetSettingV3Result settingResult = (GetSettingV3Result) GsonUtils.getFromJson(new SharedPref(this.getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
                if (settingResult == null) {
                    // Settings not cached yet: load them first, then show the confirmation
                    FragmentHomeNew.invokeCallGetSettingV3CTS(this.this$0, userInfo.getToken(), userInfo.getPhoneNumber(), new MultiCallbackListener(this,3));
                } else {
                    DialogUtils.showConfirmToSimSo(SecurityUtil.loadModelPreToPos(this.this$0.getContext()).getPhoneNumber(), this.this$0.mActivityBase);
                }
            } else if (response.body().getErrorCode() == 2) {
                // Wrong OTP: report it in the open OTP dialog
                FollowVerifyOtpWithFeature followVerifyOtpWithFeature = this.this$0.followVerifyOtpWithFeature;
                // If the OTP flow or its dialog is absent or already closed, the wrong-OTP message
                // is not shown anywhere.
                if (followVerifyOtpWithFeature != null) {
                    DialogEntrySmsOTP dialogPinCodeOtp = followVerifyOtpWithFeature.dialogPinCodeOtp;
                    if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                        this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                }
            } else {
                Toast.makeText(this.this$0.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // A failed HTTP response or an empty body gets the same busy message as
            // onViettelFailure.
            Toast.makeText(this.this$0.getContext(), this.this$0.getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
        }

    }

    // Entry point for the settings-loaded listener
    public static void invokeConfirmToSimSo(FragmentHomeNew_8 callback) {
        callback.runConfirmToSimSo();
    }
}
