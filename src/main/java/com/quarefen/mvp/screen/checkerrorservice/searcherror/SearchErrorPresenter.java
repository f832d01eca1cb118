/*
 * Presenter of the error-code search screen; it creates the fragment and the interactor. search
 * checks connectivity, shows progress, and sends the query with the token loaded from UserModel.
 * On success, a body error code of 0 passes the data to showErrorDetail, and any other code shows
 * the body's message as a toast. Progress is hidden after both success and error. The container
 * view is cast to Activity for the callback, so the container must be an Activity.
 */
package com.quarefen.mvp.screen.checkerrorservice.searcherror;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.GetErrorDetailResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class SearchErrorPresenter extends Presenter<SearchErrorContract.View, SearchErrorContract.Interactor>
        implements SearchErrorContract.Presenter {

    public SearchErrorPresenter(ContainerView containerView, AccDataModel model) {
        super(containerView);
    }

    @Override
    public SearchErrorContract.View onCreateView() {
        return new SearchErrorFragment();
    }

    @Override
    public SearchErrorContract.Interactor onCreateInteractor() {
        return new SearchErrorInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void search(String query) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            // Offline only shows a toast; progress was never started, so nothing needs hiding.
            return;
        }
        mView.showProgress();
        mInteractor.searchErrorCode(new CommonCallback<GetErrorDetailResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<GetErrorDetailResult> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<GetErrorDetailResult> call, Response<GetErrorDetailResult> response) {
                super.onSuccess(call, response);
                int errorCode = response.body().getErrorCode();
                if (errorCode == 0) {
                    mView.showErrorDetail(response.body().getData());
                } else {
                    // A non-zero code shows the server's message through the app's own Toast
                    // helper rather than android.widget.Toast.
                    com.sellania.myviettel.util.Toast.showToast(mView.getBaseActivity(), response.body().getMessage());
                }
                // Runs after either branch, so progress ends whether or not a detail was shown.
                mView.hideProgress();
            }
        }, query, UserModel.loadData(mView.getBaseActivity()).getToken());
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

}
