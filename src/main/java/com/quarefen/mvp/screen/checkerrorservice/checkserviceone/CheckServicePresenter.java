/*
 * Presenter for a screen that checks a service code for one account. It creates the fragment view
 * and the interactor. Each request first checks connectivity: when offline it shows a toast, calls
 * showLoading and stops. When online it sends the code and the stored account through the
 * interactor. checkServiceCode creates an analytics error record and shows the result only when
 * the body's error code is 0. toggleProgress fetches the analytics errors and hands the body to
 * the view.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class CheckServicePresenter extends Presenter<CheckServiceContract.View, CheckServiceContract.Interactor>
        implements CheckServiceContract.Presenter {
    /**
     * Set once at construction. Its getAccount() value goes with both requests, and
     * getAccDataModel hands it to the view.
     */
    public final AccDataModel accDataModel;

    public CheckServicePresenter(ContainerView containerView, AccDataModel accData) {
        super(containerView);
        this.accDataModel = accData;
    }

    @Override
    public CheckServiceContract.View onCreateView() {
        return new CheckServiceFragment();
    }

    @Override
    public CheckServiceContract.Interactor onCreateInteractor() {
        return new CheckServiceInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public void checkServiceCode(String code) {
        // When offline no request is made and progress is never started, so the toast and
        // showLoading are the only feedback.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            mView.showLoading();
            return;
        }
        mView.showProgress();
        // CommonCallback needs an Activity, so the container view is cast to Activity; this
        // presenter only works when its container is an Activity.
        mInteractor.createAnalyticsError(new CommonCallback<CreateAnalyticsErrorResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<CreateAnalyticsErrorResult> call) {
                super.onError(call);
                // Progress is hidden only while the view is still showing. showLoading still runs
                // afterwards either way.
                if (mView.isShowing()) {
                    mView.hideProgress();
                }
                mView.showLoading();
            }

            @Override
            public void onSuccess(Call<CreateAnalyticsErrorResult> call, Response<CreateAnalyticsErrorResult> response) {
                super.onSuccess(call, response);
                if (mView.isShowing()) {
                    mView.hideProgress();
                }
                // Only an error code of 0 reaches the view; any other code leaves the screen
                // unchanged once progress is hidden.
                if (response.body().getErrorCode() == 0) {
                    mView.showCreateResult(response.body());
                }
            }
        }, code, accDataModel.getAccount());
    }

    // Loads the analytics errors for the code; showProgress decides whether the progress indicator is shown.
    @Override
    public void toggleProgress(String code, boolean showProgress) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            mView.showLoading();
            return;
        }
        // Passing false skips the indicator, yet both callbacks still call hideProgress.
        if (showProgress) {
            mView.showProgress();
        }
        mInteractor.getAnalyticsError(new CommonCallback<GetAnalyticsErrorResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<GetAnalyticsErrorResult> call) {
                super.onError(call);
                // Unlike checkServiceCode, this path hides progress without checking isShowing
                // first.
                mView.showLoading();
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<GetAnalyticsErrorResult> call, Response<GetAnalyticsErrorResult> response) {
                super.onSuccess(call, response);
                // The body goes to the view without its error code being checked.
                mView.showAnalyticsError(response.body());
                mView.hideProgress();
            }
        }, code, accDataModel.getAccount());
    }

    @Override
    public AccDataModel getAccDataModel() {
        return accDataModel;
    }
}
