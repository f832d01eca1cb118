/*
 * Forwards the presenter's two analysis calls to NetWorkController: createAnalyticsError sends the
 * create request and getAnalyticsError fetches the result. Each passes the caller's callback,
 * token and request string through unchanged, so responses reach the presenter only through those
 * callbacks.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.gemvietnam.base.viper.interfaces.IPresenter;

class CheckServiceInteractor extends Interactor<CheckServiceContract.Presenter>
        implements CheckServiceContract.Interactor {

    public CheckServiceInteractor(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void createAnalyticsError(CommonCallback callback, String token, String createAnalyticsErrorRequest) {
        NetWorkController.taoRequestPhanTichLoiCDV2(callback, token, createAnalyticsErrorRequest);
    }

    @Override
    public void getAnalyticsError(CommonCallback<GetAnalyticsErrorResult> callback, String token, String getAnalyticsErrorRequest) {
        NetWorkController.layKetQuaPhanTichLoiCDV2(callback, token, getAnalyticsErrorRequest);
    }
}
