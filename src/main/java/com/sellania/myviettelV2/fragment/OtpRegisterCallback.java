/*
 * Handles the server's reply to a register request that was resent with an OTP. On success it
 * flips the sub-service's local registration flag and posts status events for the matching service
 * kind. It then schedules a delayed refresh and posts list and VAS reload events. On an error
 * reply it shows a toast and closes the progress dialog. The fragment, activity and service model
 * all come through the OtpListener's RegisterCallback, and this class changes the same
 * SubServiceModel instance that callback holds.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.eventbus.EventBusAutoSMSStatus;
import com.sellania.myviettelV2.eventbus.EventBusIsignStatus;
import com.sellania.myviettelV2.eventbus.EventBusMcaStatus;
import com.sellania.myviettelV2.eventbus.EventBusVoiceTxtStatus;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class OtpRegisterCallback extends ViettelCallback<SimpleResult> {
    final OtpListener listener;
    /**
     * Kept so the reply can close the OTP dialog once the server no longer asks for a code.
     */
    final OtpDataDialog dialog;

    public OtpRegisterCallback(OtpListener listener, OtpDataDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        // Stops before any toast or dialog call when Utils.isNullContext reports the callback's
        // activity as unusable. On failure the OTP dialog is left as it is.
        if (Utils.isNullContext(listener.callback.activity)) {
            return;
        }
        // The toast uses the fragment's current host activity, and it is skipped if the fragment
        // is detached or that activity is finishing.
        if (listener.callback.fragment.getActivity() != null && !listener.callback.fragment.getActivity().isFinishing()) {
            Toast.makeText(listener.callback.fragment.getActivity(), listener.callback.fragment.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        }
        if (listener.callback.activity != null) {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(listener.callback.activity)) {
            return;
        }
        // Any exception thrown while handling the reply is logged and swallowed, so the rest of
        // the block is skipped.
        try {
            if (response.body() != null) {
                SimpleResult body = response.body();
                // The service-detail reload is skipped for the AutoSMS, Mca, Isign and VoiceTxt
                // kinds, which get their own status events below on success. Because it runs
                // before the error check, it also happens when the reply carries an error.
                if (!(NItemSeviceFragment.isAutoSMS(listener.callback.fragment) || NItemSeviceFragment.isMca(listener.callback.fragment) || NItemSeviceFragment.isIsign(listener.callback.fragment) || NItemSeviceFragment.isVoiceTxt(listener.callback.fragment))) {
                    NItemSeviceFragment.callReloadServiceDetail(listener.callback.fragment, listener.callback.activity, response.body().getMessage());
                }

                // When Utils.checkToken returns false, the server message is shown, the progress
                // dialog is closed and handling ends. Otherwise the OTP dialog is closed only when
                // needOTP is exactly "0", so any other value, null included, leaves it open.
                if (!Utils.checkToken(listener.callback.activity, body.getErrorCode(), NItemSeviceFragment.getPref(listener.callback.fragment))) {
                    Toast.makeText(listener.callback.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgressDialog();
                    return;
                } else if ("0".equals(response.body().getNeedOTP())) {
                    dialog.dismiss();
                }
                // Error code 0 is the success case; any other code shows the server message.
                if (body.getErrorCode() == 0) {
                    // Flip the local registration state after a successful request
                    ServiceModel.SubServiceModel subServiceModel = listener.callback.serviceModel;
                    // For example, isReg 1 becomes 0, and any other value, 0 included, becomes 1.
                    // The status events below read the flipped value, so a flip from 1 sends
                    // false.
                    subServiceModel.setIsReg(subServiceModel.getIsReg() == 1 ? 0 : 1);


                    // UtilsTTC.showNoelDialog runs only when isCallToRegister holds, the stored
                    // flag reads "1" (a missing flag counts as "0") and the fragment is still
                    // attached.
                    if (NItemSeviceFragment.isCallToRegister(listener.callback.fragment)) {
                        if ("1".equals(NItemSeviceFragment.getPref(listener.callback.fragment).getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && listener.callback.fragment.getActivity() != null) {
                            UtilsTTC.showNoelDialog(listener.callback.fragment.getActivity().getFragmentManager(), NItemSeviceFragment.getPref(listener.callback.fragment), listener.callback.fragment.getContext());
                        }
                    }

                    // For AutoSMS, either new state posts the same
                    // EventBusWhenClickRegisterWithoutLogin event and the same success toast.
                    if (NItemSeviceFragment.isAutoSMS(listener.callback.fragment)) {
                        EventBus.getDefault().post(new EventBusAutoSMSStatus(listener.callback.serviceModel.getIsReg() == 1));

                        if (listener.callback.serviceModel.getIsReg() == 1) {
                            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                            Toast.makeText(listener.callback.activity, listener.callback.fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        } else {
                            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                            Toast.makeText(listener.callback.activity, listener.callback.fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Mca, Isign and VoiceTxt each post their status event with the flipped flag,
                    // then EventBusWhenClickRegisterWithoutLogin. The kind checks are separate
                    // ifs, so a fragment that matches several kinds runs each block.
                    if (NItemSeviceFragment.isMca(listener.callback.fragment)) {
                        Toast.makeText(listener.callback.activity, listener.callback.fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusMcaStatus(listener.callback.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }
                    if (NItemSeviceFragment.isIsign(listener.callback.fragment)) {
                        Toast.makeText(listener.callback.activity, listener.callback.fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusIsignStatus(listener.callback.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }

                    if (NItemSeviceFragment.isVoiceTxt(listener.callback.fragment)) {
                        Toast.makeText(listener.callback.activity, listener.callback.fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusVoiceTxtStatus(listener.callback.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }
                    // OtpRegisterRefresh runs on the main thread 10 000 ms later, while the reload
                    // events below are posted at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new OtpRegisterRefresh(this), 10 * 1000);
                    EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(listener.callback.fragment)));
                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(listener.callback.serviceModel.getSubServiceCode()));
                    // This survey check with its fixed key runs only when isCallToRegister holds.
                    if (NItemSeviceFragment.isCallToRegister(listener.callback.fragment)) {
                        SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", listener.callback.activity);
                    }
                } else {
                    Toast.makeText(listener.callback.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgressDialog();
                }
            } else {
                // A reply with an empty body gets the default error text.
                Toast.makeText(listener.callback.activity, listener.callback.activity.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }
}
