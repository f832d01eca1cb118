/*
 * Drives the OTP screen's two requests. Each one checks connectivity, shows progress, calls the
 * interactor, and on reply hides progress and routes the result to the view. A resend with
 * errorCode 0 restarts the fragment's countdown. A grouping reply opens the success or failure
 * dialog and logs a matching Firebase event.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class EnterOTPPresenter extends Presenter<EnterOTPContract.View, EnterOTPContract.Interactor> implements EnterOTPContract.Presenter {
    public EnterOTPPresenter(ContainerView container) {
        super(container);
    }

    /**
     * mView is used right after super(container), so the base constructor must already have
     * created the view for initData to reach it.
     */
    public EnterOTPPresenter(ContainerView container, String phone, int type) {
        super(container);
        mView.initData(phone, type);
    }

    /**
     * No request is made on start; every call begins from a user action in the view.
     */
    @Override
    public void start() {

    }

    @Override
    public EnterOTPContract.Interactor onCreateInteractor() {
        return new EnterOTPInteractor(this);
    }

    @Override
    public EnterOTPContract.View onCreateView() {
        return EnterOTPFragment.getInstance();
    }


    @Override
    public void vtIdCallOTPAgain(String phone, int type) {
        // When offline, the code shows a toast and returns before showProgress, so no spinner is
        // left showing.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdCallOTPAgain(phone, type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // If the fragment's context is gone, it returns before touching the view at all.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // errorCode 0 means the new OTP was sent. Any other code shows the server message,
                // or the default error text when the message is empty.
                if(response.body().getErrorCode() ==0){
                    mView.updateViewSendOTpAgain();
                    return;
                }
                if (!TextUtils.isEmpty(response.body().getMessage())) {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onError(retrofit2.Call<SimpleResult> call) {
                // A failed call only reports the default error; the countdown is not started.
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void vtIdGrouping(String token, int userType, String subId, String otp) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // The callback is created with the view context, matching the resend path.
        mInteractor.vtIdGrouping(token, userType, subId, otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Skips every view update when the fragment is no longer attached.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // With a null body, progress is hidden but no dialog or tracking follows.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // them tai khoan thanh cong
                        mView.updateViewOTPSuccess(response.body().getErrorCode(), response.body().getMessage() != null ? response.body().getMessage() : "");
                        //tracking SUCCESS
                        Bundle bundleSuccess = new Bundle();
                        // The success event uses the same string as both bundle key and value.
                        bundleSuccess.putString("vtid_merge_group_success", "vtid_merge_group_success");
                        ApplicationController.getInstance().trackingFireBase("vtid_merge_group_success",
                                bundleSuccess);
                    } else {
                        // show the failure dialog
                        mView.updateViewOTPFail(response.body().getErrorCode(), response.body().getMessage() != null ? response.body().getMessage() : "");
                        //tracking FAIL
                        Bundle bundleFail = new Bundle();
                        // The failure event carries the error code as text; for example, code 5 is
                        // logged as "5".
                        bundleFail.putString("vtid_merge_group_fail", String.valueOf(response.body().getErrorCode()));
                        ApplicationController.getInstance().trackingFireBase("vtid_merge_group_fail",
                                bundleFail);
                    }
                }
            }
        });
    }
}
