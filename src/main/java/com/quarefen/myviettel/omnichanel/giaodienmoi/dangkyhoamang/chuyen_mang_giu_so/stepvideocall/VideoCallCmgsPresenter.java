/*
 * Drives the video call step of the flow. Each request method first checks connectivity; when
 * offline it shows a toast and stops. Otherwise it shows a progress dialog and hands the
 * interactor a callback, which dismisses that dialog and then either forwards usable response data
 * to the view or reports an error. The listener stored by setListener links this step to the next
 * one and is used by nextStepPayment. The factory methods create the interactor and the view, and
 * the view is the fragment's getInstance result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCallCmgsPresenter extends Presenter<VideoCallCmgsContract.View, VideoCallCmgsContract.Interactor> implements VideoCallCmgsContract.Presenter {

    /**
     * Stays null until setListener runs, so setListener must be called before nextStepPayment.
     */
    private StepDoneInterface mListener;

    public VideoCallCmgsPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void callGetConfigVideoCallVTS(String msisdn) {
        // When offline, the toast is the only feedback: no progress dialog is shown and no request
        // is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.callGetConfigVideoCallVTS(msisdn, new CommonCallback<ConfigVideoCallResponse>(getViewContext()) {
                @Override
                public void onViettelFailure(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                    // The base callback's handler runs first in both branches, before the dialog
                    // is dismissed.
                    super.onViettelFailure(call, response);
                    DialogUtils.dismissProgressDialog();
                    // A failure only shows a generic toast; the view gets no callback.
                    Toast.showToast(VideoCallCmgsPresenter.this.getViewContext(), R.string.error_fail_default);
                }

                @Override
                public void onViettelSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // The view is told only when errorCode is 0 and data is present. Any other
                    // successful response just closes the dialog and shows nothing.
                    if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.callGetConfigVideoCallVTSSuccess(response.body().getData());
                    }
                }
            });
        }
    }

    @Override
    public void callGetVideoCallMilatroAccessToken() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            // An empty stored token selects the contact phone from the view; a non-empty token
            // selects the stored user's phone number.
            String phoneNumber = UserModel.loadData(getViewContext()).getToken().isEmpty() ? mView.getContactPhone() : UserModel.loadData(getViewContext()).getPhoneNumber();
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.callGetVideoCallMilatroAccessToken(phoneNumber, new CommonCallback<MVGetMilatroVideoCall>(getViewContext()) {
                @Override
                public void onViettelFailure(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                    super.onViettelFailure(call, response);
                    DialogUtils.dismissProgressDialog();
                    // A failure gets the same view callback as a successful response without data,
                    // so the view sees one error path.
                    mView.callGetVideoCallTokenError();
                }

                @Override
                public void onViettelSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // Unlike the config request, errorCode is not checked here: any body with data
                    // counts as success.
                    if (response.body() != null && response.body().getData() != null) {
                        mView.callGetVideoCallMilatroAccessToken(response.body());
                    } else {
                        mView.callGetVideoCallTokenError();
                    }
                }
            });
        }
    }

    @Override
    public void callGetVideoCallToken(MVGetVideoCallTokenRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            // Uses the same phone selection as the Milatro token request.
            String phoneNumber = UserModel.loadData(getViewContext()).getToken().isEmpty() ? mView.getContactPhone() : UserModel.loadData(getViewContext()).getPhoneNumber();
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.callGetVideoCallToken(request, phoneNumber, new CommonCallback<Cisco4GTokenResult>(getViewContext()) {
                @Override
                public void onViettelFailure(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                    super.onViettelFailure(call, response);
                    DialogUtils.dismissProgressDialog();
                    mView.callGetVideoCallTokenError();
                }

                @Override
                public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        // The order code comes from the original request, not from the response,
                        // and is passed along with the token body.
                        mView.callGetVideoCallTokenSuccess(response.body(), request.getOrderCode());
                    } else {
                        mView.callGetVideoCallTokenError();
                    }
                }
            });
        }
    }

    @Override
    public void callOmiSearchOrder(String msisdn, String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.callOmiSearchOrder(msisdn, orderCode, new CommonCallback<OmiSearchOrderResult>(getViewContext()) {
                @Override
                public void onViettelFailure(Call<OmiSearchOrderResult> call, Response<OmiSearchOrderResult> response) {
                    super.onViettelFailure(call, response);
                    // A failure only closes the dialog; no message is shown.
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<OmiSearchOrderResult> call, Response<OmiSearchOrderResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // Success needs a body, data and errorCode 0. A body that fails these checks
                    // shows the server's message, and a null body shows nothing.
                    if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                        mView.callOmiSearchOrder(response.body());
                    } else if (response.body() != null) {
                        Toast.showToast(VideoCallCmgsPresenter.this.getViewContext(), response.body().getMessage());
                    }

                }
            });
        }
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void nextStepPayment() {
        // Delegates directly to the stored listener and adds nothing of its own.
        mListener.nextStepPayment();
    }

    @Override
    public VideoCallCmgsPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        // Returns this so creating the presenter and wiring its listener can be chained.
        return this;
    }

    @Override
    public VideoCallCmgsContract.Interactor onCreateInteractor() {
        return new VideoCallCmgsInteractor(this);
    }

    @Override
    public VideoCallCmgsContract.View onCreateView() {
        return VideoCallCmgsFragment.getInstance();
    }

}
