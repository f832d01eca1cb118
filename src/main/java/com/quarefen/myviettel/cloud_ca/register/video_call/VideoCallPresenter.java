/*
 * Drives the video call step of cloud CA registration. Each call* method shows a progress dialog,
 * asks the interactor for one network request, and in the callback reports success or error back
 * to the view. The presenter also holds a status value and a StepDoneInterface listener for the
 * surrounding flow. Failed token requests are logged to the KPI logger, with fromScreen sent as
 * the screen of origin.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCallPresenter extends Presenter<VideoCallContract.View, VideoCallContract.Interactor>
        implements VideoCallContract.Presenter {

    /**
     * Plain value stored by setStatus and read by getStatus; this class never interprets it.
     */
    private int status;
    private StepDoneInterface mListener;
    /**
     * Sent as the origin screen in KPI log entries; start() replaces it with mua_sim only when it
     * is null.
     */
    private String fromScreen = "";

    public VideoCallPresenter(ContainerView container) {
        super(container);
    }


    @Override
    public void callGetConfigVideoCallVTS(String orderCode) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getConfigVideoCallVTS(orderCode, new CommonCallback<ConfigVideoCallResponse>(getViewContext()) {
            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onSuccess(call, response);
                // Only a body with error code 0 and non-null data reaches the view; a network
                // error or any other body produces no view callback here.
                if(response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null){
                    mView.onGetConfigVideoCallVTSSuccess(response.body().getData());
                }
            }
        });

    }

    @Override
    public void callGetStatusOrderCloudCa(final String orderCode){
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getStatusOrderCloudCa(orderCode, new CommonCallback<MVGetStatusOrderCloudCa>(getViewContext()){
            @Override
            public void onError(Call<MVGetStatusOrderCloudCa> call) {
                super.onError(call);
                // Network failures and empty bodies both end in the same view error callback.
                mView.onGetStatusOrderCloudCaError();
            }

            @Override
            public void onSuccess(Call<MVGetStatusOrderCloudCa> call, Response<MVGetStatusOrderCloudCa> response) {
                super.onSuccess(call, response);
                // Success is judged only by body and data being present, so a body with data but a
                // non-zero error code still reaches the view as success.
                if(response.body() != null && response.body().getData() != null){
                    mView.onGetStatusOrderCloudCaSuccess(response.body());
                } else {
                    mView.onGetStatusOrderCloudCaError();
                }
            }
        });
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(String orderCode) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getVideoCallMilatroAccessToken(orderCode, new CommonCallback<MVGetMilatroVideoCall>(getViewContext()) {
            @Override
            public void onError(Call<MVGetMilatroVideoCall> call) {
                super.onError(call);
                mView.onGetVideoCallMilatroError();
            }

            @Override
            public void onSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                super.onSuccess(call, response);
                if(response.body() != null && response.body().getData() != null){
                    mView.onGetVideoCallMilatroSuccess(response.body());
                } else {
                    // A missing body or data is reported through onGetVideoCallTokenError, the
                    // same handler the token request uses for its failures.
                    mView.onGetVideoCallTokenError();
                }
            }
        });
    }

    @Override
    public void callGetVideoCallToken(final MVGetVideoCallTokenRequest request) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getVideoCallToken(request, new CommonCallback<Cisco4GTokenResult>(getViewContext()) {
            @Override
            public void onError(Call<Cisco4GTokenResult> call) {
                super.onError(call);
                mView.onGetVideoCallTokenError();
                // A network failure has no tracking id or server message, so those KPI fields are
                // sent as empty strings.
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_011", "VideoCall that bai", "2", "1", fromScreen, "", "VIDEOCALL");


            }

            @Override
            public void onSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                super.onSuccess(call, response);
                if(response != null && response.body() != null && response.body().getData() != null){
                    // The order code is taken from the original request, which is captured as
                    // final, rather than read from the response.
                    mView.onGetVideoCallTokenSuccess(response.body(), request.getOrderCode());
                } else {
                    mView.onGetVideoCallTokenError();
                }

                // Logging is independent of the branch above: for example, a body with data and
                // error code 5 is passed to the view as success and is also logged as a failure
                // with the server's tracking id and message.
                if (response != null && response.body() != null && response.body().getErrorCode() != 0) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_011", "VideoCall that bai", "2", "1", fromScreen, response.body().getMessage(), "VIDEOCALL");

                }
            }
        });
    }


    @Override
    public void done() {
        // Throws NullPointerException if setListener has not been called before the step finishes.
        mListener.onStepGoiDichVuDone();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public VideoCallPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void start() {
        // The layout is initialised before fromScreen gets its fallback value.
        mView.initLayout();
        if(fromScreen == null){
            fromScreen = "mua_sim";
        }
    }

    @Override
    public void changeValidateStatus(boolean isSuccess) {

    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {

    }

    @Override
    public VideoCallContract.Interactor onCreateInteractor() {
        return new VideoCallInteractor(this);
    }

    @Override
    public VideoCallContract.View onCreateView() {
        // The view is whatever VideoCallFragment.getInstance() returns.
        return VideoCallFragment.getInstance();
    }

}
