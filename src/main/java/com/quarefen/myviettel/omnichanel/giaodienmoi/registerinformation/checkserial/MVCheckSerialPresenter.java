/*
 * Checks connectivity, shows progress, sends the request through the interactor and turns the
 * reply into a view call or a toast. The activity creates it; onCreateInteractor and onCreateView
 * supply MVCheckSerialInteractor and a new MVCheckSerialFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVCheckSerialPresenter extends Presenter<MVCheckSerialContract.View, MVCheckSerialContract.Interactor> implements MVCheckSerialContract.Presenter {

    public MVCheckSerialPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Nothing loads at start; work begins only with callValidRegInfo.
     */
    @Override
    public void start() {

    }

    @Override
    public void callValidRegInfo(MVValidRegInfoRequest request) {
        // With no network, shows a toast and returns before progress is shown, so there is nothing
        // to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Both callback paths hide this progress again.
        mView.showProgress();
        mInteractor.validRegInfo(request, new CommonCallback<MVValidRegInfoResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVValidRegInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(MVCheckSerialPresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVValidRegInfoResponse> call, Response<MVValidRegInfoResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Progress is hidden first; if the view context is gone, the result is dropped
                // without touching the UI.
                if (MVCheckSerialPresenter.this.getViewContext() == null) {
                    return;
                }
                // Error code 0 goes to validInfoSuccess, and a non-zero code with a message goes
                // to validInfoFail. A non-zero code without a message gives the generic toast. A
                // null response or body does nothing beyond hiding progress.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.validInfoSuccess(response.body().getData());
                    } else if (response.body().getMessage() != null) {
                        mView.validInfoFail(response.body().getMessage());
                    } else {
                        Toast.showToast(MVCheckSerialPresenter.this.getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public MVCheckSerialContract.Interactor onCreateInteractor() {
        return new MVCheckSerialInteractor(this);
    }

    @Override
    public MVCheckSerialContract.View onCreateView() {
        return MVCheckSerialFragment.newInstance();
    }
}
