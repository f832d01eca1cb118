/*
 * Handles the reply to buying a package as a gift. Code 0 closes the OTP dialog, hides the
 * keyboard and shows a success dialog whose close button runs the gift survey check. Codes 1 and 2
 * report a wrong OTP inside the PIN code dialog of the fragment's verify flow, read from the
 * fragment as a TabFragmentPackage. Any other code toasts the server message. A transport failure
 * shows a fixed purchase-failed message.
 */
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

class GiftPurchaseCallback extends CommonCallback<SimpleResult> {
    final FragmentPackage fragment;

    public GiftPurchaseCallback(FragmentPackage fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        if (response.body().getErrorCode() == 0) {
            // The OTP dialog and the keyboard are cleared before the success dialog is built, so
            // it appears over the fragment alone.
            FragmentPackage.callDismissDialogOtp(fragment);
            Utilities.hideKeyboard(getActivity());
            new UIDialogImageCustom.Builder(getActivity())
                    .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                    .setMessage(fragment.getContext().getString(com.sellania.myviettel.R.string.give_success))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setMessage(response.body().getMessage())
                    .setTitle(fragment.getString(com.sellania.myviettel.R.string.success_))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()))
                    .setContentButtonSubmit(fragment.getContext().getString(com.sellania.myviettel.R.string.btn_close))
                    .setButtonSubmisListerner(dialog -> {
                        checkSurveyAndDismiss(dialog);
                    })
                    .build();
        } else {
            // Both 1 and 2 count as OTP rejections and are shown inside the PIN dialog, not as a
            // toast.
            if (2 == response.body().getErrorCode() || 1 == response.body().getErrorCode()) {
                // Feedback appears only when the verify flow exists, has a PIN dialog, and that
                // dialog is showing. Otherwise codes 1 and 2 produce no visible response.
                if (((TabFragmentPackage) fragment).followVerifyOtpWithFeature != null &&
                        ((TabFragmentPackage) fragment).followVerifyOtpWithFeature.dialogPinCodeOtp != null &&
                        ((TabFragmentPackage) fragment).followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    ((TabFragmentPackage) fragment).followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                    ((TabFragmentPackage) fragment).followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                }
            } else {
                Toast.showToast(getActivity(), response.body().getMessage());
            }
        }
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        // The failure text comes from the app's own resources, because there is no server message
        // on a transport error.
        Toast.showToast(getActivity(), getActivity().getString(R.string.message_mua_the_fail));
    }

    /**
     * The survey check for "goi-cuoc-tang" gets the activity and starts before the success dialog
     * is dismissed.
     */
    private void checkSurveyAndDismiss(Dialog dialog) {
        SurveyUtils.checkProcessSurveyV1("goi-cuoc-tang", getActivity());
        dialog.dismiss();
    }
}
