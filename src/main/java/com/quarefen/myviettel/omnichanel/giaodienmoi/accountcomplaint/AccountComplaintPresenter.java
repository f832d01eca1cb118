/*
 * Runs the account-list fetch for the view. It shows progress, asks the interactor to make the
 * request, and hides progress whether the request fails or succeeds. On success it passes the
 * response's data list to the view. It also builds its own interactor and its view, a new
 * AccountComplaintFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.accountcomplaint;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class AccountComplaintPresenter extends Presenter<AccountComplaintContract.View, AccountComplaintContract.Interactor> implements AccountComplaintContract.Presenter {

    public AccountComplaintPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void listReportAccount(String tokenkey) {
        mView.showProgress();
        // The container view is cast to Activity for the callback, so this presenter must be
        // hosted by an Activity.
        mInteractor.listReportAccount(tokenkey, new CommonCallback<AccResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<AccResult> call) {
                // The base class's error handling runs first, and then the spinner is cleared.
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<AccResult> call, Response<AccResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // This expects a non-null body. Its data list goes to the view unchanged.
                mView.listReportAccountSuccess(response.body().getData());
            }
        });
    }


    @Override
    public AccountComplaintContract.Interactor onCreateInteractor() {
        return new AccountComplaintInteractor(this);
    }

    @Override
    public AccountComplaintContract.View onCreateView() {
        return AccountComplaintFragment.getInstance();
    }
}
