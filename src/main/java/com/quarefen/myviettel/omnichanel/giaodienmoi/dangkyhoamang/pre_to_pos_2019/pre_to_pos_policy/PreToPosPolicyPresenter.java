/*
 * Loads the policy text for its view. It shows a progress indicator and requests the policy
 * through the interactor. On a reply it hides the indicator and either passes the text to the view
 * or shows a toast. It supplies its own fragment and interactor through onCreateView and
 * onCreateInteractor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.pre_to_pos_policy;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.JsonObject;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class PreToPosPolicyPresenter extends Presenter<PreToPosPolicyContract.View, PreToPosPolicyContract.Interactor> implements PreToPosPolicyContract.Presenter {

    public PreToPosPolicyPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void getPreToPosPolicy(String token) {
        mView.showProgress();
        mInteractor.getPreToPosPolicy(token, new CommonCallback<BaseResponse>(getViewContext()) {
            @Override
            public void onError(Call<BaseResponse> call) {
                super.onError(call);
                mView.hideProgress();
                // A transport failure gets a generic message, since there is no server message to
                // show.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // An errorCode of 0 means success, and data must then be a JSON object with a
                // string policyContent. For example, {"policyContent": "<b>Terms</b>"} hands
                // "<b>Terms</b>" to the view. Any other code shows the server's message instead.
                if (response.body().getErrorCode() == 0) {
                    JsonObject json = (JsonObject) response.body().getData();
                    String policy = json.get("policyContent").getAsString();
                    mView.onSuccess(policy);
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public PreToPosPolicyContract.View onCreateView() {
        return PreToPosPolicyFragment.getInstance();
    }

    @Override
    public PreToPosPolicyContract.Interactor onCreateInteractor() {
        return new PreToPosPolicyInteractor(this);
    }
}
