/*
 * Drives the video-call setup screen. Each call method opens a progress dialog, asks the
 * interactor for one backend result, and turns the response into a single callback on the view. A
 * response counts as usable only when its body and data are present. For the bot check and the VTS
 * config, errorCode must also be 0. The view is taken from the fragment's getInstance, and the
 * interactor is created with this presenter as its owner.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

import retrofit2.Call;
import retrofit2.Response;

public class MVSimSoOrderReceiptPresenter extends Presenter<MVSimSoOrderReceiptContract.View, MVSimSoOrderReceiptContract.Interactor> implements MVSimSoOrderReceiptContract.Presenter {

    private StepDoneInterface mListener;

    public MVSimSoOrderReceiptPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void callCheckVideoCallBot(String token, String orderCode, String videoCallType, String screen) {
        // The dialog opens before the request goes out. Each handler below calls super first, so
        // whatever CommonCallback does on completion happens before the view is told.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkVideoCallBot(token, orderCode, videoCallType, screen, new CommonCallback<CheckVideoCallBotResponse>(getViewContext()) {
            @Override
            public void onError(Call<CheckVideoCallBotResponse> call) {
                super.onError(call);
                // A failure still reports the same videoCallType, with null data, so the view can
                // tell which call type came back empty.
                mView.onCheckVideoCallBotResult(videoCallType, null);
            }

            @Override
            public void onSuccess(Call<CheckVideoCallBotResponse> call, Response<CheckVideoCallBotResponse> response) {
                super.onSuccess(call, response);
                // Null is sent on any of three conditions: no body, a nonzero errorCode, or
                // missing data. For example, errorCode 1 with data present still yields null.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.onCheckVideoCallBotResult(videoCallType, response.body().getData());
                } else {
                    mView.onCheckVideoCallBotResult(videoCallType, null);
                }
            }
        });
    }

    @Override
    public void callGetConfigVideoCallVTS(String orderCode) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getConfigVideoCallVTS(orderCode, new CommonCallback<ConfigVideoCallResponse>(getViewContext()) {
            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                // On failure the view gets no callback; only the base handling runs.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onSuccess(call, response);
                // Unlike the bot check, a failed check here is silent: the view is called only on
                // success.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.onGetConfigVideoCallVTSSuccess(response.body().getData());
                }
            }
        });
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(String isdnNumber) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getVideoCallMilatroAccessToken(isdnNumber, new CommonCallback<MVGetMilatroVideoCall>(getViewContext()) {
            @Override
            public void onError(Call<MVGetMilatroVideoCall> call) {
                super.onError(call);
                mView.onGetVideoCallMilatroError();
            }

            @Override
            public void onSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                super.onSuccess(call, response);
                // The errorCode is not checked here, so a body with data is passed on whatever its
                // code.
                if (response.body() != null && response.body().getData() != null) {
                    mView.onGetVideoCallMilatroSuccess(response.body());
                } else {
                    mView.onGetVideoCallMilatroError();
                }
            }
        });
    }

    @Override
    public void callGetVideoCallToken(MVGetVideoCallTokenRequest request) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getVideoCallToken(request, new CommonCallback<Cisco4GTokenResult>(getViewContext()) {
            @Override
            public void onError(Call<Cisco4GTokenResult> call) {
                super.onError(call);
                // A failed call and a response without data both end in the same
                // onGetVideoCallTokenError call.
                mView.onGetVideoCallTokenError();
            }

            @Override
            public void onSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getData() != null) {
                    // The order code comes from the request, whose getter returns an empty string
                    // rather than null.
                    mView.onGetVideoCallTokenSuccess(response.body(), request.getOrderCode());
                } else {
                    mView.onGetVideoCallTokenError();
                }

            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public MVSimSoOrderReceiptContract.Interactor onCreateInteractor() {
        return new MVSimSoOrderReceiptInteractor(this);
    }

    @Override
    public MVSimSoOrderReceiptContract.View onCreateView() {
        return MVSimSoOrderReceiptFragment.getInstance();
    }

    /**
     * Returns this so that it can be chained after the constructor.
     */
    public MVSimSoOrderReceiptPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }
}
