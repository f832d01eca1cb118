/*
 * Handles the reply to a sub-service registration request made from NItemSeviceFragment. When a
 * reply asks for an OTP, it opens the OTP dialog with an OtpListener that holds this callback.
 * That listener and OtpRegisterCallback then read this object's fields to resend the request and
 * finish the same steps. On success the local registration flag is flipped, kind-specific status
 * events and reload events are posted, and a RefreshRunnable is scheduled. On failure the switch
 * is reset and an error toast is shown.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Switch;
import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.eventbus.EventBusAutoSMSStatus;
import com.sellania.myviettelV2.eventbus.EventBusIsignStatus;
import com.sellania.myviettelV2.eventbus.EventBusMcaStatus;
import com.sellania.myviettelV2.eventbus.EventBusVoiceTxtStatus;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCallback extends ViettelCallback<SimpleResult> {
    final NItemSeviceFragment fragment;
    final Activity activity;
    /**
     * May be null. When set, it is reset to match the stored registration flag on failure and on
     * every reply with a body.
     */
    final Switch swRegister;
    /**
     * Shared with OtpListener and OtpRegisterCallback, which flip this same instance after an OTP
     * reply.
     */
    final ServiceModel.SubServiceModel serviceModel;
    final String actionType;
    final String command;

    public RegisterCallback(NItemSeviceFragment fragment, Activity activity, Switch swRegister, ServiceModel.SubServiceModel serviceModel, String actionType, String command) {
        this.fragment = fragment;
        this.activity = activity;
        this.swRegister = swRegister;
        this.serviceModel = serviceModel;
        this.actionType = actionType;
        this.command = command;
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        // The switch is reset before the context check, so this happens even when the host
        // activity is gone.
        if (swRegister != null) {
            swRegister.setChecked(serviceModel.getIsReg() == 1);
        }
        // This checks the fragment's current activity, not the one passed to the constructor.
        if (Utils.isNullContext(fragment.getActivity())) {
            return;
        }
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        }
        if (fragment.getActivity() != null) {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        try {
            if (response.body() != null) {
                // Records the transaction id and end time in the timing logger and logs the
                // duration with the stored user token, before any other handling.
                MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());
                MeasureTimeLogger.getInstance().setEndTime2(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(fragment.getContext()).getToken());
                // The detail reload is skipped for AutoSMS, Mca, Isign and VoiceTxt. It runs
                // before the error and OTP checks, so it happens for any reply that has a body.
                if (!(NItemSeviceFragment.isAutoSMS(fragment) || NItemSeviceFragment.isMca(fragment) || NItemSeviceFragment.isIsign(fragment) || NItemSeviceFragment.isVoiceTxt(fragment))) {
                    NItemSeviceFragment.callReloadServiceDetail(fragment, activity, response.body().getMessage());
                }
                // Setting the switch from the flag before the flip below puts it back to the state
                // stored before the request; the flip does not touch the switch again.
                if (swRegister != null) {
                    swRegister.setChecked(serviceModel.getIsReg() == 1);
                }
                SimpleResult body = response.body();
                // The order matters: the checkToken result is tested first, then the OTP request,
                // and only then the error code. An OTP reply therefore never reaches the success
                // path here; OtpRegisterCallback runs that path instead.
                if (!Utils.checkToken(activity, body.getErrorCode(), NItemSeviceFragment.getPref(fragment))) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgressDialog();
                } else if ("1".equals(response.body().getNeedOTP())) {
                    // The server asks for an OTP before completing the request
                    UtilsTTC.showDialogOtpData(activity, new OtpListener(this));
                } else if (body.getErrorCode() == 0) {
                    // Flip the local registration state after a successful request
                    ServiceModel.SubServiceModel subServiceModel = this.serviceModel;
                    // For example, isReg 0 becomes 1, so the status events below send true.
                    subServiceModel.setIsReg(subServiceModel.getIsReg() == 1 ? 0 : 1);
                    // For AutoSMS, either new state posts the same
                    // EventBusWhenClickRegisterWithoutLogin event and the same success toast.
                    if (NItemSeviceFragment.isAutoSMS(fragment)) {
                        EventBus.getDefault().post(new EventBusAutoSMSStatus(this.serviceModel.getIsReg() == 1));

                        if (this.serviceModel.getIsReg() == 1) {
                            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                            Toast.makeText(activity, fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        } else {
                            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                            Toast.makeText(activity, fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (NItemSeviceFragment.isMca(fragment)) {
                        Toast.makeText(activity, fragment.requireContext().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusMcaStatus(this.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }
                    // Isign and VoiceTxt show the server message in their toast, while AutoSMS and
                    // Mca show the fixed success text.
                    if (NItemSeviceFragment.isIsign(fragment)) {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusIsignStatus(this.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }
                    if (NItemSeviceFragment.isVoiceTxt(fragment)) {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusVoiceTxtStatus(this.serviceModel.getIsReg() == 1));
                        EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(""));
                    }
                    // For services outside the four kinds, the detail reload is requested a second
                    // time, after the flip.
                    if (!(NItemSeviceFragment.isAutoSMS(fragment) || NItemSeviceFragment.isMca(fragment) || NItemSeviceFragment.isIsign(fragment) || NItemSeviceFragment.isVoiceTxt(fragment))) {
                        NItemSeviceFragment.callReloadServiceDetail(fragment, activity, response.body().getMessage());
                    }


                    // UtilsTTC.showNoelDialog runs only when isCallToRegister holds, the stored
                    // flag reads "1" (default "0") and the fragment is attached.
                    if (NItemSeviceFragment.isCallToRegister(fragment)) {
                        if ("1".equals(NItemSeviceFragment.getPref(fragment).getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && fragment.getActivity() != null) {
                            UtilsTTC.showNoelDialog(fragment.getActivity().getFragmentManager(), NItemSeviceFragment.getPref(fragment), fragment.getContext());
                        }
                    }
                    // RefreshRunnable fires on the main thread after 10 000 ms, while the list and
                    // VAS reload events below are posted at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(this), 10 * 1000);
                    EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(fragment)));
                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getSubServiceCode()));
                    // Both survey checks use the same fixed key and run only when isCallToRegister
                    // holds.
                    if (NItemSeviceFragment.isCallToRegister(fragment)) {
                        SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", activity);
                        SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", activity);
                    }
                } else {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgressDialog();
                }
            } else {
                // A reply with an empty body still requests a detail reload, with a null message,
                // before the error toast.
                NItemSeviceFragment.callReloadServiceDetail(fragment, activity, null);
                Toast.makeText(activity, activity.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, which leaves the later steps undone.
            MyLogger.log(e);
        }
    }
}
