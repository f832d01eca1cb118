/*
 * Runs the invite-code screen's three network calls, each authorised with a token loaded through
 * DialogWindowHelper. Every callback first dismisses the shared progress dialog. Errors show a
 * string-resource toast, and success handlers stop when Utils.isNullContext returns true. Results
 * return by callback for the code check and the confirm, and through the lstService LiveData for
 * the service list.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteCodeViewModel extends BaseViewModel {
    /**
     * Posted by getItemServiceInvite and observed by the activity. It holds no value until the
     * first successful response.
     */
    public MutableLiveData<List<InviteCodeServiceResult.InviteCodeService>> lstService = new MutableLiveData<>();

    public InviteCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkServiceInvite(Activity activity, CallBackListener<CheckCodeServiceResult> result) {
        // The caller's listener runs only for a non-null body. On error or an empty body it is
        // never called, so the screen keeps its initial state and sends no tracking event.
        NetWorkController.checkServiceInvite(DialogWindowHelper.loadToken(activity, activity), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, getActivity().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity)) return;
                if (response.body() != null) {
                    result.onResultListener(response.body());
                }
            }
        });
    }

    public void getItemServiceInvite(Activity activity) {
        NetWorkController.getItemServiceInvite(DialogWindowHelper.loadToken(activity, activity), new CommonCallback<InviteCodeServiceResult>(activity) {
            @Override
            public void onError(Call<InviteCodeServiceResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, getActivity().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<InviteCodeServiceResult> call, Response<InviteCodeServiceResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity)) return;
                // Error code 0 publishes the list with postValue, which may be called from any
                // thread; any other code toasts the server message.
                if (response.body().getErrorCode() == 0) {
                    lstService.postValue(response.body().getLstInviteCodeService());
                } else
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void inviteServiceCode(Activity activity, String code, CallBackListener<Boolean> result) {
        // result only ever receives true. A rejected code shows a result toast and leaves the
        // listener uncalled, so a caller waiting on it does not continue.
        NetWorkController.inviteServiceCode(DialogWindowHelper.loadToken(activity, activity), code, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, getActivity().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity)) return;
                if (response.body() == null) return;
                if (response.body().getErrorCode() == 0) {
                    // Both branches log the same analytics event name; the failure branch adds the
                    // server message.
                    InsiderUtils.pushEventNoParameter("xac_nhan_mgt");
                    if (result != null) {
                        result.onResultListener(true);
                    }
                } else {
                    InsiderUtils.pushEventWithError("xac_nhan_mgt", response.body().getMessage());
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), activity, 1);
                }
            }
        });
    }
}
