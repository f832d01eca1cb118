/*
 * Declares the VIPER contract for an order detail screen. The Presenter, Interactor and View
 * interfaces are tied to one another through the generic parameters of the base IPresenter,
 * IInteractor and PresentView types. The view receives the order model, a 3G-or-4G flag, and
 * signals to stop refreshing and to toggle an empty state.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimhome;

import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

class MVOrderDetailChangeEsimHomeContract {
    public MVOrderDetailChangeEsimHomeContract() {}

    public interface Presenter extends IPresenter<View, Interactor> {
        void getOrderDetail();
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * Returns nothing; the search outcome reaches the caller only through callBack.
         */
        void callOmiSearchOrder(String option, String code, CommonCallback<OrderDetailResult> callBack);
    }

    public interface View extends PresentView<Presenter> {
        void initOrderDetail(OrderDetailModel orderDetail);

        void setIs3gOr4g(int is3gOr4g);

        void dismissRefresh();

        void showViewNoData(boolean isShow);
    }
}
