/*
 * Handles the reply to a registration resent with an OTP, following RegisterServiceCallback's
 * success path but reaching the service dialog and model through otpListener.callback. It also
 * decides whether the OTP dialog closes, which happens only when needOTP is "0".
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.model.SimpleResult;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class RegisterSubServiceCallback extends CommonCallback<SimpleResult> {

    /**
     * Link back to the listener whose callback holds the service dialog and model.
     */
    final OtpResultListener otpListener;
    /**
     * The OTP entry dialog, closed once the server no longer asks for a code.
     */
    final OtpDataDialog dialog;
    public RegisterSubServiceCallback(OtpResultListener otpListener, Activity activity, OtpDataDialog dialog) {
        super(activity);
        this.otpListener = otpListener;

        this.dialog = dialog;
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        // A failed call is handed to the service dialog, as in the first request.
        otpListener.callback.dialog.registerFail();
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        if (response.body() != null && checkToken(response.body().getErrorCode())) {
            // Any other needOTP value, null included, leaves the OTP dialog open; the server
            // message is still shown below.
            if ("0".equals(response.body().getNeedOTP())) {
                dialog.dismiss();
            }

            Toast.makeText(otpListener.callback.dialog.detailServiceActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            if (response.body().getErrorCode() == 0) {

                // Same condition as the first request: isCallToRegister must hold and the stored
                // flag must be "1", with "0" used when it is missing.
                if (NDetailServiceDialog.isCallToRegister(otpListener.callback.dialog)&&
                        "1".equals(otpListener.callback.dialog.mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                    UtilsTTC.showNoelDialog(this.getActivity().getFragmentManager(), otpListener.callback.dialog.mPref, otpListener.callback.dialog.getContext());
                }
                otpListener.callback.dialog.reloadServiceDetail();
                otpListener.callback.dialog.showFeedbackDialog(otpListener.callback.detailModel);
                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(otpListener.callback.detailModel.getCode()));
            }
        } else {
            // A null body or one rejected by checkToken only closes the progress dialog.
            DialogUtils.dismissProgressDialog();
        }
    }
}
