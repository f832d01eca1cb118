/*
 * Holds the last e-SIM configuration and runs two network requests. Each request shows a progress
 * dialog before the call. Both its success and failure callbacks first return early when
 * Utils.isNullContext reports the activity gone; otherwise they dismiss that dialog. getConfigESim
 * stores the configuration only when the error code is 0, and the getter hides an unset value
 * behind an empty Data. omniCheckChangeSimESimV2 stores nothing and hands the whole result body to
 * the caller.
 */
package com.quarefen.myviettel.esimWithoutLogin.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelnoren.utils.ChatConstant;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ESimWithoutLoginViewModel extends BaseViewModel {
    /**
     * Null until getConfigESim succeeds or setConfigESimResponse is called.
     */
    private ConfigESimResponse.Data configESimResponse;

    public ESimWithoutLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller's listener receives only the warning text; the full Data is kept in this view
     * model.
     */
    public void getConfigESim(Activity activity, final CallBackListener<String> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigESim(GEMConstants.KEY_CONFIG_E_SIM,
                new CommonCallback<ConfigESimResponse>(activity) {
                    @Override
                    public void onError(Call<ConfigESimResponse> call) {
                        // When the context check fails, the callback returns before dismissing the
                        // progress dialog, so nothing after it runs.
                        if (Utils.isNullContext(activity)) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<ConfigESimResponse> call, Response<ConfigESimResponse> response) {

                        if (Utils.isNullContext(activity)) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();

                        // The listener runs before the data is stored, so a listener that calls
                        // getConfigESimResponse still sees the previous value or an empty Data.
                        // Any nonzero code shows the server message as a short toast, leaves the
                        // stored config as it was and skips the listener. A null body throws
                        // NullPointerException.
                        if (response.body().getErrorCode() == 0) {
                            callBackListener.onResultListener(response.body().getData().getWarningChangeEsimNoLogin());
                            assignConfigESimResponse(response.body().getData());
                        } else {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Never returns null. While unset, each call builds a new empty Data, so changes made to it
     * are not kept.
     */
    public ConfigESimResponse.Data getConfigESimResponse() {
        if(configESimResponse == null)
            return new ConfigESimResponse.Data();
        else
            return configESimResponse;
    }

    public void setConfigESimResponse(ConfigESimResponse.Data configESimResponse) {
        this.configESimResponse = configESimResponse;
    }

    public void omniCheckChangeSimESimV2(Activity activity, String phoneNumber, final CallBackListener<CheckChangeEsimV2Result> callBackListener) {

        DialogUtils.showProgressDialog(activity);
        // Sends an empty string as the first argument, plus the number, the device constant and
        // whether the device supports NFC.
        NetWorkController.omniCheckChangeSimESimV2("", phoneNumber, ChatConstant.Resquest.DEVICE, com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(activity), new ViettelCallback<CheckChangeEsimV2Result>(activity) {
            @Override
            public void onViettelFailure(Call<CheckChangeEsimV2Result> call) {
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckChangeEsimV2Result> call, Response<CheckChangeEsimV2Result> response) {
                if (Utils.isNullContext(activity)) {
                    return;
                }
                // The body is passed on whatever status it carries, with no error-code check. If
                // the body is null, the listener is skipped but the dialog is still dismissed.
                if (response.body() != null) {
                    callBackListener.onResultListener(response.body());
                }

                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Used only on the success path of getConfigESim; its effect is the same as
     * setConfigESimResponse.
     */
    private void assignConfigESimResponse(ConfigESimResponse.Data data) {
        configESimResponse = data;
    }
}
