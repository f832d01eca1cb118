/*
 * Declares the presenter, view and interactor roles for the order-detail screen. The presenter
 * asks the interactor for the order, and the view then shows it either as a normal order or as a
 * CHTT order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

class MVOrderDetailRegisterInformationContract {
    public interface Presenter extends IPresenter<View, Interactor> {
        void getOrderDetail();
    }

    public interface View extends PresentView<Presenter> {
        void initOrderDetail(OrderDetailRegisterInfoModel data);

        void initOrderCHTT(OrderDetailRegisterInfoModel data);

        /**
         * Declared for ending the pull-to-refresh spinner.
         */
        void dismissRefresh();

    }

    public interface Interactor extends IInteractor<Presenter> {

        /**
         * The token authenticates the request, the code identifies the order, and the result
         * arrives later through the callback.
         */
        void callOmiSearchOrder(String token, String code, CommonCallback<OrderDetailRegisterInfoResult> callback);

    }
}
