/*
 * Handles the reply to a fixed-line package change confirmed by OTP. Code 0 closes the fragment's
 * OTP dialog and shows one of two results. When is_changeDevice is 1 it shows a device-change
 * notice, and otherwise it shows the fragment's success dialog for the chosen package. Any other
 * code clears the OTP field and toasts the server message. Both buttons of the device-change
 * notice start a survey check, and closing the notice also reloads the package list.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

class ChangePackCdCallback extends CommonCallback<ChangePackCDWithOTPResult> {
    final FragmentPackage fragment;
    final PackCD packCd;

    public ChangePackCdCallback(FragmentPackage fragment, Activity activity, PackCD packCd) {
        super(activity);
        this.fragment = fragment;
        this.packCd = packCd;
    }

    @Override
    public void onSuccess(Call<ChangePackCDWithOTPResult> call, Response<ChangePackCDWithOTPResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // The progress dialog is already closed, so the method can return early when the activity
        // is gone without leaving a spinner on screen.
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        ChangePackCDWithOTPResult result = response.body();
        if (result.getErrorCode() == 0) {
            fragment.otpDialog.dismiss();
            // A value of 1 shows the device-change notice; any other value goes to the standard
            // success dialog.
            if (result.getIs_changeDevice() == 1) {
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(R.drawable.ic_success_wifi_new)
                        .setTitle(ngun.fwxn(11655))
                        .setMessage(result.getMessage())
                        .setContentButtonSubmit(ngun.fwxn(11656))
                        .setButtonSubmisListerner(dialog -> {
                            checkSurveyAndDismiss(dialog);
                        })
                        .setButtonCloseListerner(dialog -> {
                            reloadAndCheckSurvey(dialog);
                        })
                        .setOrientationButton(1)
                        .build();
            } else {
                // A null message is replaced by "", so the success dialog always gets a string
                // along with the package.
                FragmentPackage.callDialogSuccess(fragment, result.getMessage() != null ? result.getMessage() : "", packCd);
            }
        } else {
            // The OTP dialog stays open and its field is emptied, so the user can type the code
            // again.
            fragment.edtOtpCD.setText("");
            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Call<ChangePackCDWithOTPResult> call) {
        super.onError(call);
        // On failure no message is shown, and the OTP dialog stays as it was.
        DialogUtils.dismissProgressDialog();
    }


    private void reloadAndCheckSurvey(Dialog dialog) {
        dialog.dismiss();
        // The package list is reloaded only when the fragment still holds a token; the survey
        // check runs either way.
        if (fragment.mToken != null) {
            fragment.getListPackCD();
        }
        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(11654));

    }

    private static void checkSurveyAndDismiss(Dialog dialog) {
        dialog.dismiss();
        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(11653));
    }
}
