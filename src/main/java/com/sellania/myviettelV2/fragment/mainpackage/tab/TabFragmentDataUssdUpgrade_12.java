package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.app.Activity;
import android.graphics.Color;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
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
 * Result handler for the OTP-confirmed request. Wrong-OTP codes are reported inside the OTP
 * dialog, so the user can enter the code again.
 */
class TabFragmentDataUssdUpgrade_12 extends CommonCallback<SimpleResult> {
    final TabFragmentDataUssdUpgrade fragment;

    public TabFragmentDataUssdUpgrade_12(TabFragmentDataUssdUpgrade this$0, Activity activity) {
        super(activity);
        this.fragment = this$0;
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(getActivity(), getActivity().getString(R.string.message_mua_the_fail));
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // Any nonzero errorCode is a failure.
        if (response.body().getErrorCode().intValue() != 0) {
            // Error codes 1 and 2 mean a wrong OTP
            if (2 == response.body().getErrorCode().intValue() || 1 == response.body().getErrorCode().intValue()) {
                // If the OTP dialog is absent or not showing, a wrong-OTP response shows no
                // message at all, not even a toast.
                if (this.fragment.followVerifyOtpWithFeature != null) {
                    DialogEntrySmsOTP dialogPinCodeOtp = this.fragment.followVerifyOtpWithFeature.dialogPinCodeOtp;
                    if (dialogPinCodeOtp != null) {
                        if (dialogPinCodeOtp.isShowing()) {
                            // Shows the message and sets the error state inside the open dialog
                            // instead of closing it.
                            this.fragment.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            this.fragment.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                }
            } else {
                // Other failure codes show the server message as a toast and leave the OTP dialog
                // as it is.
                Toast.showToast(getActivity(), response.body().getMessage());
            }
        } else {
            // The OTP dialog is closed only on success, and before the result dialog is built, so
            // the two never overlap.
            TabFragmentDataUssdUpgrade.dismissOtpDialog(this.fragment);
            Utilities.hideKeyboard(getActivity());
            new UIDialogImageCustom.Builder(getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success).setMessage(this.fragment.getContext().getString(com.sellania.myviettel.R.string.give_success)).setMessage(response.body().getMessage()).setTitle(this.fragment.getString(com.sellania.myviettel.R.string.success_)).setTextColorTitle(Color.parseColor("#44494D")).setTextColorMessage(Color.parseColor("#44494D")).setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity())).setContentButtonSubmit(this.fragment.getContext().getString(com.sellania.myviettel.R.string.btn_close)).setButtonSubmisListerner(dialog -> {
                // Uses the same survey key as the flow without OTP.
                SurveyUtils.checkProcessSurveyV1("goi-cuoc-tang", getActivity());
                dialog.dismiss();
            }).build();
        }
    }
}
