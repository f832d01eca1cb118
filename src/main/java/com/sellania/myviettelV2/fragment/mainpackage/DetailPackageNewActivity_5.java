package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of a gift request. Code 0 shows a success dialog, codes 1 and 2 go to the open PIN
 * dialog, and any other code becomes a toast.
 */
class DetailPackageNewActivity_5 extends CommonCallback<SimpleResult> {
    final DetailPackageNewActivity activity;

    public DetailPackageNewActivity_5(DetailPackageNewActivity activity, Activity getActivity) {
        super(getActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        // Base handling runs before the progress dialog is dismissed.
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        if (response.body().getErrorCode() == 0) {
            // The OTP dialog is dismissed before the keyboard is hidden and the success dialog is built.
            activity.dismissDialogOTP();
            Utilities.hideKeyboard(getActivity());
            new UIDialogImageCustom.Builder(getActivity())
                    .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                    .setMessage(activity.getString(com.sellania.myviettel.R.string.give_success))
                    .setMessage(response.body().getMessage())
                    .setTitle(activity.getString(com.sellania.myviettel.R.string.success_))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()))
                    .setContentButtonSubmit(activity.getString(com.sellania.myviettel.R.string.btn_close))
                    .setButtonSubmisListerner(dialog -> dismissDialogAndCheckSurvey(dialog))
                    .build();
        } else {
            // Codes 1 and 2 mean the OTP was rejected
            if (2 == response.body().getErrorCode() || 1 == response.body().getErrorCode()) {
                // Every null and visibility check must pass. If the PIN dialog is missing or
                // hidden, codes 1 and 2 show nothing.
                if (activity.followVerifyOtpWithFeature != null) {
                    if (activity.followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
                        if (activity.followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            activity.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            activity.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                }
            } else {
                Toast.showToast(getActivity(), response.body().getMessage());
            }
        }
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        // A failed call always ends with the progress dialog dismissed and a generic failure
        // toast, whatever the cause.
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(this.getActivity(), this.getActivity().getString(R.string.message_mua_the_fail));
    }

    /**
     * Closes the success dialog before the "goi-cuoc-tang" survey check starts.
     */
    private void dismissDialogAndCheckSurvey(Dialog dialog) {
        dialog.dismiss();
        SurveyUtils.checkProcessSurveyV1("goi-cuoc-tang", this.getActivity());
    }
}
