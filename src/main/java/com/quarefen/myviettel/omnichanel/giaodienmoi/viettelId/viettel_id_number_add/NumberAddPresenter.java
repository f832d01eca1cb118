/*
 * Drives the add-number flow: it checks connectivity, shows progress, and calls the interactor to
 * request an OTP, resend it, or group the account. It then turns each reply into view updates or
 * toasts. A successful OTP request tells the view to open the confirmation dialog. A grouping
 * reply shows a success or failure dialog and logs an analytics event that carries the error code
 * on failure. Each callback first hides progress, so every request that shows progress also ends
 * it on success or error.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.EnterOTPPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NumberAddPresenter extends Presenter<NumberAddContract.View, NumberAddContract.Interactor> implements NumberAddContract.Presenter {

    public NumberAddPresenter(ContainerView container) {
        super(container);
    }

    /**
     * Forwards the caller's type code to the view so the fragment can map it to its input mode
     * before it lays out the screen.
     */
    public NumberAddPresenter(ContainerView container, int type) {
        super(container);
        mView.initData(type);

    }

    @Override
    public NumberAddContract.Interactor onCreateInteractor() {
        return new NumberAddInteractor(this);
    }

    @Override
    public NumberAddContract.View onCreateView() {
        return NumberAddFragment.getInstance();
    }

    @Override
    public void switchSendOTPFragment(String account, int type) {
        // Builds the OTP entry screen for the same account and type, and pushes it onto the
        // container.
        EnterOTPPresenter pre = new EnterOTPPresenter(mContainerView, account, type);
        pre.pushView();
    }

    @Override
    public void vtIdCallOTPAgain(String account, int type) {
        // Offline calls return after a toast and never show progress, so there is no spinner to
        // hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdCallOTPAgain(account, type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                // On a successful resend, the server's message is shown as is. Only a failure
                // falls back to the generic string when the message is empty.
                if (response.body().getErrorCode() == 0) {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(),response.body().getMessage());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(),R.string.error_fail_default);
            }
        });
    }

    @Override
    public void vtIdGetOTP(String account, int type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdGetOTP(account, type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // Success does not show a message; the view opens the OTP dialog instead.
                    mView.callOTOPSuccedd();
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(),R.string.error_fail_default);
            }
        });
    }

    @Override
    public void vtIdGrouping(String token, int type, String account, String otp) {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.vtIdGrouping(token, type, account, otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                // A null body skips both branches, so after hiding progress nothing else is shown.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // A null message is replaced with an empty string before it reaches the
                        // result dialog.
                        mView.updateViewOTPSuccess(response.body().getErrorCode(), response.body().getMessage() != null ? response.body().getMessage() : "");
                        Bundle bundleFireBase = new Bundle();
                        String eventName = ngun.fwxn(15566);
                        // The event name is used as both the key and the value of the single
                        // bundle entry.
                        bundleFireBase.putString(eventName, eventName);
                        ApplicationController.getInstance().trackingFireBase(eventName, bundleFireBase);
                    } else {
                        mView.updateViewOTPFail(response.body().getErrorCode(), response.body().getMessage() != null ? response.body().getMessage() : "");
                        Bundle bundleFireBase = new Bundle();
                        // On failure, the numeric error code is logged as a string under the
                        // failure event's name, for example "5" for error code 5.
                        String errorCode = String.valueOf(response.body().getErrorCode());
                        String eventName = ngun.fwxn(15567);
                        bundleFireBase.putString(eventName, errorCode);
                        ApplicationController.getInstance().trackingFireBase(eventName, bundleFireBase);
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                // A transport failure shows only a toast, not the result dialog used for server
                // replies.
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getActivity(),R.string.error_fail_default);
            }
        });
    }

    @Override
    public void start() {

    }
}
