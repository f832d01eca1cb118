/*
 * Declares the three roles of the online eSIM change order detail screen. The view exposes the
 * refresh, empty-state and detail hooks, the presenter's getOrderDetail starts a load, and the
 * interactor issues the search call with a token, an order code and a callback. The class only
 * groups these interfaces.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimonline;

import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

class MVOrderDetailChangeEsimOnlineContract {
    public interface Interactor extends IInteractor<MVOrderDetailChangeEsimOnlineContract.Presenter> {
        void callOmiSearchOrder(String token, String code, CommonCallback<OrderDetailResult> callback);
    }

    public interface Presenter extends IPresenter<MVOrderDetailChangeEsimOnlineContract.View, MVOrderDetailChangeEsimOnlineContract.Interactor> {
        void getOrderDetail();
    }

    public interface View extends PresentView<MVOrderDetailChangeEsimOnlineContract.Presenter> {
        void dismissRefresh();

        void initOrderDetail(OrderDetailModel orderDetailModel);

        void showViewNoData(boolean z);
    }

    public MVOrderDetailChangeEsimOnlineContract() {
    }
}
