/*
 * Presenter of the 4G invitation screen: it creates Invite4gFragment as its view and
 * Invite4gInteractor as its interactor. callApi loads the policy with the stored user's token and
 * passes the text to the view on success. It also exposes its container so the view can build
 * child tab presenters.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class Invite4gPresenter extends Presenter<Invite4gContact.View, Invite4gContact.Interactor> implements Invite4gContact.Presenter {

    public Invite4gPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public Invite4gContact.View onCreateView() {
        return Invite4gFragment.getInstance();
    }

    @Override
    public Invite4gContact.Interactor onCreateInteractor() {
        return new Invite4gInteractor(this);
    }

    @Override
    public void start() {

    }

    /**
     * When offline it shows a toast and sends no request, so the view's policy stays unset.
     */
    public void callApi() {
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.showToast(getViewContext(), R.string.msg_network_not_available);
                return;
            }
            // The token is loaded from the saved user data on every call.
            mInteractor.get4GInvitationPolicy(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<Invitation4gPolicyModel>(getViewContext()) {
                @Override
                public void onError(Call<Invitation4gPolicyModel> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<Invitation4gPolicyModel> call, Response<Invitation4gPolicyModel> response) {
                    super.onSuccess(call, response);
                    // An error code of 0 means success; any other value shows the server message
                    // instead of updating the view.
                    if (response.body().getErrorCode() != 0) {
                        Toast.showToast(Invite4gPresenter.this.getViewContext(), response.body().getMessage());
                    } else {
                        mView.getPolicy(response.body().getData().getPolicyContent());
                    }
                }
            });
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }
}
