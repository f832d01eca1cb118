/*
 * Contract for the single check-service screen. The view shows a loading state, the result of
 * creating an analytics error and a fetched analytics error. The presenter toggles a progress
 * message, checks a service code and exposes the container view and the account model. The
 * interactor creates or fetches analytics errors with an access token and an error code, and
 * reports back through a CommonCallback.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface CheckServiceContract {

    interface View extends PresentView<CheckServiceContract.Presenter> {

        void showCreateResult(CreateAnalyticsErrorResult response);

        void showLoading();

        void showAnalyticsError(GetAnalyticsErrorResult analyticsErrorResult);
    }

    interface Presenter extends IPresenter<CheckServiceContract.View, CheckServiceContract.Interactor> {

        void toggleProgress(String message, boolean isLoading);

        void checkServiceCode(String serviceCode);

        ContainerView getContainerView();

        AccDataModel getAccDataModel();
    }

    interface Interactor extends IInteractor<Presenter> {

        void createAnalyticsError(CommonCallback callback, String accessToken, String errorCode);

        void getAnalyticsError(CommonCallback<GetAnalyticsErrorResult> callback, String accessToken, String errorCode);
    }
}
