/*
 * Loads the order detail for the fragment. callOmiSearchOrder first checks connectivity, then
 * shows a progress dialog, then picks a request path by login state. A logged-in user goes through
 * the interactor with the token and order code. Otherwise NetWorkController is called directly,
 * also passing the fragment's msisdn. In both paths the success callback stops the refresh spinner
 * and then forwards the data when errorCode is 0, or the server message otherwise. onCreateView
 * supplies the fragment, which the logged-out branch relies on.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOrderDetailESignaturePresenter
        extends Presenter<MVOrderDetailESignatureContract.View, MVOrderDetailESignatureContract.Interactor>
        implements MVOrderDetailESignatureContract.Presenter {

    public MVOrderDetailESignaturePresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public void callOmiSearchOrder(String token, String orderCode) {
        // When offline, it shows a toast and returns before the progress dialog, so no request is
        // made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The login state decides whether the interactor path, without msisdn, or the direct
        // msisdn path is used.
        if (UserModel.isLogin(getViewContext())) {
            mInteractor.omiSearchOrder(token, orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                    // On failure the spinner is stopped here; the base callback handles the rest.
                    mView.dismissRefreshing();
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    mView.dismissRefreshing();
                    // A null response or body only stops the spinner. An errorCode of 0 passes the
                    // data on; any other code passes the server message, which the fragment toasts
                    // only when it is non-empty.
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onOmiSearchOrderSuccess(response.body().getData());
                        } else {
                            mView.onOmiSearchOrderError(response.body().getMessage());
                        }
                    }
                }
            });
        } else {
            // This cast needs the view to be MVOrderDetailESignatureFragment, which onCreateView
            // returns.
            NetWorkController.omiSearchOrder(token, ((MVOrderDetailESignatureFragment) mView).getMsisdn(), orderCode, new CommonCallback<MVOmiSearchOrderResponse>(getViewContext()) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    mView.dismissRefreshing();
                    // The spinner is stopped before this check; if the view context is gone, the
                    // result is dropped.
                    if (getViewContext() == null) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onOmiSearchOrderSuccess(response.body().getData());
                        } else {
                            mView.onOmiSearchOrderError(response.body().getMessage());
                        }
                    }
                }
            });
        }
    }

    @Override
    public MVOrderDetailESignatureContract.Interactor onCreateInteractor() {
        // Each presenter gets its own interactor, which sends results back through callbacks.
        return new MVOrderDetailESignatureInteractor(this);
    }

    @Override
    public MVOrderDetailESignatureContract.View onCreateView() {
        return MVOrderDetailESignatureFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
