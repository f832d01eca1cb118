/*
 * Holds the appointment chosen for confirmation and wraps three network requests: creating a
 * confirmation appointment for that appointment's area code and address, fetching appointment
 * history in a date range, and fetching today's current appointment. Each request loads the
 * session token from the activity. When Utils.isNullContext is false for the activity, each
 * callback dismisses the progress dialog, then either passes data to the caller's listener when
 * the error code is 0 or shows a toast. setConfirmAppointment must run before
 * createConfirmAppointment.
 */
package com.quarefen.myviettel.datLichHenXacMinh.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.CreateAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class DatLichViewModel extends BaseViewModel {

    /**
     * This is set from outside through setConfirmAppointment; createConfirmAppointment reads its
     * area code and address, so it must be non-null by then.
     */
    private ConfirmAppointmentResult.ConfirmAppointment confirmAppointment;

    public DatLichViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * apmtDate, apmtTime and note are sent unchanged. The listener only ever receives true, and it
     * gets nothing on failure, where a toast is shown instead.
     */
    public void createConfirmAppointment(Activity activity, String apmtDate, String apmtTime, String note, CallBackListener<Boolean> result) {
        NetWorkController.createConfirmAppointment(DialogWindowHelper.loadToken(activity, activity),
                confirmAppointment.getAreaCode(), confirmAppointment.getAddress(), apmtDate, apmtTime, note, new CommonCallback<CreateAppointmentResult>(activity) {
                    @Override
                    public void onError(Call<CreateAppointmentResult> call) {
                        // When Utils.isNullContext is true for the activity, the callback does
                        // nothing, not even dismissing the progress dialog.
                        if (Utils.isNullContext((Activity) activity)) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(activity,  R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<CreateAppointmentResult> call, Response<CreateAppointmentResult> response) {
                        if (Utils.isNullContext((Activity) activity)) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                        // Error code 0 marks success; any other code shows the server's message
                        // and leaves the listener uncalled.
                        if (response.body().getErrorCode() == 0) {
                            result.onResultListener(true);
                        } else {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    public void getHistoryConfirmAppointment(Activity activity, Calendar startTime, Calendar endTime, Integer statutsId, CallBackListener<List<HistoryAppointmentResult.HistoryAppointment>> result) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        // The date pattern comes from decoder.decode(1935), and both ends of the range are
        // formatted with it before sending.
        DateFormat sdf = new SimpleDateFormat(decoder.decode(1935));
        // Sends the caller's status id and false as the boolean argument, where
        // getCurrentConfirmAppointment sends 0 and true.
        NetWorkController.getHistoryConfirmAppointment(token, statutsId, sdf.format(startTime.getTime()), sdf.format(endTime.getTime()), false, new CommonCallback<HistoryAppointmentResult>(activity) {
            @Override
            public void onError(Call<HistoryAppointmentResult> call) {
                if (Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity,  R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<HistoryAppointmentResult> call, Response<HistoryAppointmentResult> response) {
                if (Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // The data list is forwarded as returned, so a null or empty list reaches the
                    // listener unchanged.
                    result.onResultListener(response.body().getData());
                } else {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    /**
     * Asks for today's appointments and reports only the first one, or null when there is none; on
     * a non-zero error code the listener is not called.
     */
    public void getCurrentConfirmAppointment(Activity activity, CallBackListener<HistoryAppointmentResult.HistoryAppointment> result) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        // Uses decoder.decode(1934), a different pattern entry from the one the history query
        // uses.
        DateFormat sdf = new SimpleDateFormat(decoder.decode(1934));
        Calendar startTime = Calendar.getInstance();
        // Only the hour changes, so minutes and seconds stay as they are now: called at 14:30:05,
        // the range runs from 01:30:05 to 14:30:05 today.
        startTime.set(Calendar.HOUR_OF_DAY, 1);
        Calendar endTime = Calendar.getInstance();
        NetWorkController.getHistoryConfirmAppointment(token, 0, sdf.format(startTime.getTime()), sdf.format(endTime.getTime()), true, new CommonCallback<HistoryAppointmentResult>(activity) {
            @Override
            public void onError(Call<HistoryAppointmentResult> call) {
                if (Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity,  R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<HistoryAppointmentResult> call, Response<HistoryAppointmentResult> response) {
                if (Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // A null or empty list is reported as null rather than treated as an error.
                    if(response.body().getData()!=null && !response.body().getData().isEmpty()){
                        result.onResultListener(response.body().getData().get(0));
                    } else {
                        result.onResultListener(null);
                    }
                } else {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public ConfirmAppointmentResult.ConfirmAppointment getConfirmAppointment() {
        return confirmAppointment;
    }

    /**
     * Stores the reference itself, so later changes to that object show up in the next
     * createConfirmAppointment call.
     */
    public void setConfirmAppointment(ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        this.confirmAppointment = confirmAppointment;
    }
}
