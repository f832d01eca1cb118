/*
 * Runs the multi-SIM network calls through NetWorkController and takes the responses back on the
 * activity passed in. multiSimIntroduce and getConfigMultiSim keep their results in public fields
 * that a screen reads later. The search, condition check, payment check and cancel calls hand
 * their results to the CallBackListener given by the caller. multiSimSearch,
 * checkConditionRegister and multiSimCancel dismiss a progress dialog without showing one here,
 * while the other three show it before the request starts.
 */
package com.quarefen.myviettel.multiSim.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class MultiSimManagementViewModel extends BaseViewModel {
    /**
     * Stays null until getConfigMultiSim gets a non-null data block, and keeps its last value when
     * a later call fails or returns no data.
     */
    public ConfigMultiSimResult.ConfigMultiSimResponse configMultiSim;
    /**
     * Set only by multiSimIntroduce on a non-null body, so it is null before the first successful
     * response.
     */
    public MultiSimIntroduceResult multiSimIntroduceResult;
    /**
     * Starts as false.
     */
    public MutableLiveData<Boolean> isSearchSim = new MutableLiveData<>(Boolean.valueOf(false));
    /**
     * Starts as an empty response object, not null, so observers get a value at once.
     */
    public MutableLiveData<MultiSimSearchResult.MultiSimSearchResponse> subSimSelected = new MutableLiveData<>(new MultiSimSearchResult.MultiSimSearchResponse());

    public MultiSimManagementViewModel(@NonNull Application application) {
        super(application);
    }

    public void multiSimIntroduce(Activity activity) {
        // The token comes from the stored UserModel here, while the other calls load it with
        // DialogWindowHelper.loadToken.
        String token = UserModel.loadData(getApplication()).getToken();
        DialogUtils.showProgressDialog(activity);
        NetWorkController.multiSimIntroduce(token, new ViettelCallback<MultiSimIntroduceResult>(activity) {
            @Override
            public void onViettelSuccess(Call<MultiSimIntroduceResult> call, Response<MultiSimIntroduceResult> response) {
                // The dialog is dismissed on success and on failure, so the spinner never outlives
                // the request.
                DialogUtils.dismissProgressDialog();
                if (!(response == null || response.body() == null)) {
                    MultiSimManagementViewModel.this.multiSimIntroduceResult = response.body();
                }
            }

            @Override
            public void onViettelFailure(Call<MultiSimIntroduceResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    public void getConfigMultiSim(Activity activity) {
        DialogUtils.showProgressDialog(activity);
        // The string is the config key sent to the server; the result is stored in the field and
        // not returned.
        NetWorkController.getConfigMultiSim("conf_multi_sim", new CommonCallback<ConfigMultiSimResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ConfigMultiSimResult> call, Response<ConfigMultiSimResult> response) {
                // Calling super first keeps the base callback's shared success handling ahead of
                // the field update.
                super.onViettelSuccess(call, response);
                if (!(response == null || response.body() == null || response.body().getData() == null)) {
                    MultiSimManagementViewModel.this.configMultiSim = response.body().getData();
                }
            }

            @Override
            public void onViettelFailure(Call<ConfigMultiSimResult> call) {
                super.onViettelFailure(call);
            }
        });
    }

    public void multiSimSearch(Activity activity, Calendar startDate, Calendar endDate, CallBackListener<MultiSimSearchResult> result) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        // Formats both ends of the range as two-digit day, two-digit month and four-digit year,
        // separated by slashes. SimpleDateFormat applies the device's default time zone.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        NetWorkController.multiSimSearch(token, formatter.format(startDate.getTime()), formatter.format(endDate.getTime()), new CommonCallback<MultiSimSearchResult>(activity) {
            @Override
            public void onSuccess(Call<MultiSimSearchResult> call, Response<MultiSimSearchResult> response) {
                // When the activity is reported as gone, nothing is dismissed or delivered, so no
                // UI work runs on a finished screen.
                if (!Utils.isNullContext((Activity) activity)) {
                    DialogUtils.dismissProgressDialog();
                    // The body goes to the listener as is, so the listener must accept null.
                    result.onResultListener((MultiSimSearchResult) response.body());
                }
            }

            @Override
            public void onError(Call<MultiSimSearchResult> call) {
                if (!Utils.isNullContext((Activity) activity)) {
                    DialogUtils.dismissProgressDialog();
                    // Failure only shows a short toast; the listener is never called, so the
                    // caller learns nothing about the error.
                    android.widget.Toast.makeText(activity, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void checkConditionRegister(Activity activity, CallBackListener<CheckConditionRegisterResult> result) {
        NetWorkController.checkConditionRegister(DialogWindowHelper.loadToken(activity, activity), new CommonCallback<CheckConditionRegisterResult>(activity) {
            @Override
            public void onSuccess(Call<CheckConditionRegisterResult> call, Response<CheckConditionRegisterResult> response) {
                if (!Utils.isNullContext((Activity) activity)) {
                    DialogUtils.dismissProgressDialog();
                    // A null body is dropped silently after the dialog is dismissed.
                    if (response.body() != null) {
                        result.onResultListener((CheckConditionRegisterResult) response.body());
                    }
                }
            }

            @Override
            public void onError(Call<CheckConditionRegisterResult> call) {
                if (!Utils.isNullContext((Activity) activity)) {
                    // Only dismisses the dialog here; no message is shown and the listener is not
                    // called.
                    DialogUtils.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * requestId names the payment whose result is queried.
     */
    public void callCheckResultPayment(Activity activity, String requestId, CallBackListener<CheckResultPaymentModel> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getCheckResultPaymentV2(requestId, new CommonCallback<CheckResultPaymentModel>(activity) {
            @Override
            public void onViettelSuccess(Call<CheckResultPaymentModel> call, Response<CheckResultPaymentModel> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null listener is allowed, in which case the response is only used to close the
                // dialog.
                if (!(response.body() == null || callBackListener == null)) {
                    callBackListener.onResultListener(response.body());
                }
            }

            @Override
            public void onError(Call<CheckResultPaymentModel> call) {
                // The error path shows its toast without checking the activity first, unlike the
                // multi-SIM calls.
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
            }
        });
    }

    public void multiSimCancel(Activity activity, String msisdn, CallBackListener<SimpleResult> result) {
        // msisdn is the number to cancel, sent with the token.
        NetWorkController.multiSimCancel(DialogWindowHelper.loadToken(activity, activity), msisdn, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (!Utils.isNullContext((Activity) activity)) {
                    DialogUtils.dismissProgressDialog();
                    // As in checkConditionRegister, a null body reaches no listener.
                    if (response.body() != null) {
                        result.onResultListener((SimpleResult) response.body());
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                if (!Utils.isNullContext((Activity) activity)) {
                    DialogUtils.dismissProgressDialog();
                    android.widget.Toast.makeText(activity, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
