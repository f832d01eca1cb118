/*
 * Mediates between the hybrid payment fragment and its interactor. It checks connectivity, starts
 * the captcha or card payment request, and turns each outcome into a success or error call on the
 * view. Every failed payment path also requests a new captcha, so the view receives a fresh one
 * after an error.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVHybridPaymentPresenter extends Presenter<MVHybridPaymentContract.View, MVHybridPaymentContract.Interactor> implements MVHybridPaymentContract.Presenter{

    public MVHybridPaymentPresenter(ContainerView containerView) {super(containerView);}

    /**
     * Does nothing, so no request runs until the view calls one of the methods below.
     */
    @Override
    public void start() {

    }

    @Override
    public void callGetCaptcha() {
        // When offline, only a toast is shown and neither onGetCaptchaSuccess nor
        // onGetCaptchaError reaches the view.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mInteractor.getCaptcha(new CommonCallback<GetCaptchaResult>(getViewContext()) {
            @Override
            public void onError(Call<GetCaptchaResult> call) {
                super.onError(call);
                mView.onGetCaptchaError();
            }

            @Override
            public void onSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onSuccess(call, response);
                // The base callback's handling runs first. The captcha counts as successful only
                // when the body exists and errorCode is 0; for example, errorCode 5 or an empty
                // body both lead to onGetCaptchaError.
                if (response != null && response.body() != null && response.body().getErrorCode().equals(0)) {
                    mView.onGetCaptchaSuccess(response.body().getData());
                } else {
                    mView.onGetCaptchaError();
                }
            }
        });
    }

    @Override
    public void callPayByCardHybrid(MVPayByCardHybridRequestModel model) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // The progress dialog is shown before the request is enqueued; offline calls return before
        // this point, so no dialog appears.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.payByCardHybrid(model, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.onPayByCardHybridError(getViewContext().getString(R.string.error_fail_default));
                // Network failure shows the default error text and then fetches a new captcha.
                callGetCaptcha();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    // errorCode 0 passes the server message as the success text. Any other code
                    // shows that message as an error and requests a new captcha.
                    if (response.body().getErrorCode().equals(0)) {
                        mView.onPayByCardHybridSuccess(response.body().getMessage());
                    } else {
                        mView.onPayByCardHybridError(response.body().getMessage());
                        callGetCaptcha();
                    }
                } else {
                    // A missing body falls back to the default error string, like a network
                    // failure.
                    mView.onPayByCardHybridError(getViewContext().getString(R.string.error_fail_default));
                    callGetCaptcha();
                }
            }
        });
    }

    @Override
    public MVHybridPaymentContract.Interactor onCreateInteractor() {
        return new MVHybridPaymentInteractor(this);
    }

    @Override
    public MVHybridPaymentContract.View onCreateView() {
        // The view is the fragment instance returned by getInstance.
        return MVHybridPaymentFragment.getInstance();
    }
}
