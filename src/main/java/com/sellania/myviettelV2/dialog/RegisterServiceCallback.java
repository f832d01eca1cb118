/*
 * Handles the reply to a service registration request made from NDetailServiceDialog. An accepted
 * reply either opens an OTP dialog, whose listener resends the request with the code, or shows the
 * server message and, on error code 0, reloads the service detail, asks for feedback and posts a
 * refresh event for the service code. The dialog and service model are kept so the OTP path can
 * reuse them.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class RegisterServiceCallback extends CommonCallback<SimpleResult> {
    /**
     * Read by OtpResultListener and RegisterSubServiceCallback to get the token, preferences,
     * activity and request settings.
     */
    final NDetailServiceDialog dialog;
    final ServiceModel detailModel;

    public RegisterServiceCallback(NDetailServiceDialog dialog, Activity activity, ServiceModel detailModel) {
        super(activity);
        this.dialog = dialog;
        this.detailModel = detailModel;
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        // A failed call is handed to the service dialog.
        dialog.registerFail();
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        // A null body or one rejected by checkToken only closes the progress dialog.
        if (response.body() != null && checkToken(response.body().getErrorCode())) {
            // The server may ask for an OTP before the registration completes
            if ("1".equals(response.body().getNeedOTP())) {
                UtilsTTC.showDialogOtpData(this.getActivity(), new OtpResultListener(this));

            } else {
                Toast.makeText(dialog.detailServiceActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.body().getErrorCode() == 0) {
                    // The extra dialog appears only when isCallToRegister holds for this dialog
                    // and the stored flag is "1"; a missing flag reads as "0".
                    if (NDetailServiceDialog.isCallToRegister(dialog) && "1".equals(dialog.mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                        UtilsTTC.showNoelDialog(this.getActivity().getFragmentManager(), dialog.mPref, dialog.getContext());
                    }
                    dialog.reloadServiceDetail();
                    dialog.showFeedbackDialog(detailModel);
                    // Posted on every success with error code 0, carrying the service code to
                    // EventBus subscribers.
                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailModel.getCode()));
                }

            }
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }
}
