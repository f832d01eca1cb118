/*
 * Runs the video-call step of the eSIM change flow: it fetches the video-call config, access
 * tokens and order status, and hands control on when the step is finished. Each network method
 * follows the same pattern. If the device is offline it shows a toast and returns, otherwise it
 * shows a progress dialog and passes the request and a CommonCallback to the interactor. When the
 * callback fires it dismisses the dialog and passes the parsed data to the view or reports an
 * error. The view and interactor come from the base Presenter, and the step-done listener must be
 * set through setListener before nextStepPayment is called.
 */
package com.quarefen.myviettel.doi_esim.stepvideocall;

import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVVideoCallEsimPresenter extends Presenter<MVVideoCallEsimContract.View, MVVideoCallEsimContract.Interactor> implements MVVideoCallEsimContract.Presenter {
    /**
     * Receives the step-finished signal; it stays null until setListener is called, and
     * nextStepPayment dereferences it directly.
     */
    private MVStepDoneInterface mListener;

    public MVVideoCallEsimPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVVideoCallEsimContract.Interactor onCreateInteractor() {
        // The interactor holds this presenter, but results come back through the callbacks passed
        // to each call, not through that reference.
        return new MVVideoCallSimInteractor(this);
    }


    @Override
    public MVVideoCallEsimContract.View onCreateView() {
        return MVVideoCallEsimFragment.getInstance();
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public MVVideoCallEsimPresenter setListener(MVStepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void start() {

    }

    @Override
    public void callGetConfigVideoCallVTS(String isdn) {
        // This offline guard runs before the progress dialog is shown, so an offline call never
        // leaves a dialog open.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callGetConfigVideoCallVTS(isdn, new CommonCallback<ConfigVideoCallResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The view hears about success only when errorCode is 0 and data is present; any
                // other body just closes the dialog after the base class's own handling.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.callGetConfigVideoCallVTSSuccess(response.body().getData());
                }
            }
        });

    }

    @Override
    public void callGetVideoCallMilatroAccessToken() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // When the stored user token is empty, the number comes from the hosting activity's
        // getPhoneWithoutLogin, which requires the view context to be an MVChangeEsimActivity or
        // the cast throws; otherwise the stored user's phone number is used.
        String phoneNumber = UserModel.loadData(getViewContext()).getToken().isEmpty() ? ((MVChangeEsimActivity)getViewContext()).getPhoneWithoutLogin(): UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callGetVideoCallMilatroAccessToken(phoneNumber, new CommonCallback<MVGetMilatroVideoCall>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                mView.callGetVideoCallTokenError();
            }

            @Override
            public void onViettelSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Unlike the config call, success needs only non-null data and ignores any error
                // code; a missing body or data is sent to the same error path as a transport
                // failure.
                if (response.body() != null && response.body().getData() != null) {
                    mView.callGetVideoCallMilatroAccessToken(response.body());
                } else {
                    mView.callGetVideoCallTokenError();
                }
            }
        });
    }

    @Override
    public void callGetVideoCallToken(MVGetVideoCallTokenRequest getVideoCallTokenRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Chooses the number with the same logged-in or guest rule as the access-token call.
        String phoneNumber = UserModel.loadData(getViewContext()).getToken().isEmpty() ? ((MVChangeEsimActivity)getViewContext()).getPhoneWithoutLogin(): UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callGetVideoCallToken(getVideoCallTokenRequest, phoneNumber, new CommonCallback<Cisco4GTokenResult>(getViewContext()) {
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
                    // The order code is read back from the original request so the view gets the
                    // token together with the order it belongs to.
                    mView.callGetVideoCallTokenSuccess(response.body(), getVideoCallTokenRequest.getOrderCode());
                } else {
                    mView.callGetVideoCallTokenError();
                }
            }
        });
    }

    @Override
    public void callOmiSearchOrder(String orderCode,String phoneNumber) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.showProgressDialog(getViewContext());
        // Here the phone number comes from the caller, not from the stored user or the activity.
        mInteractor.callOmiSearchOrder(orderCode ,phoneNumber,new CommonCallback<OmiSearchOrderResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OmiSearchOrderResult> call, Response<OmiSearchOrderResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<OmiSearchOrderResult> call, Response<OmiSearchOrderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Both data and an errorCode of 0 are required; otherwise the server's message is
                // shown as the toast text.
                if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                    mView.callOmiSearchOrder(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Overrides onError and onSuccess rather than the Viettel-specific hooks used by the other
     * calls.
     */
    @Override public void checkOrderEsimOnline(String phone, String orderCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkOrderEsimOnline(phone, orderCode, new CommonCallback<BESimCheckOrderResult>(getViewContext()) {
            @Override public void onError(Call<BESimCheckOrderResult> call) {
                super.onError(call);
                // Stops before touching the UI when Utils.isNullContext reports the view context
                // as unusable.
                if (Utils.isNullContext((getViewContext()))) {
                    return;
                }
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
            }

            @Override public void onSuccess(Call<BESimCheckOrderResult> call, Response<BESimCheckOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext((getViewContext()))) {
                    return;
                }
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    // Only the order's bpState is passed on, and the view uses it to decide the
                    // video-call state.
                    mView.checkStateVideoCall(response.body().getData().getBpState());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void nextStepPayment() {
        // Hands control to whoever owns the step sequence; this presenter does nothing further
        // after that.
        mListener.onStepVideoCallDone();
    }
}
