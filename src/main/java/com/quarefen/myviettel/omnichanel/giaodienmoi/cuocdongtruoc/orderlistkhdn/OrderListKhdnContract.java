/*
 * Binds the order detail screen's view, presenter and interactor. The presenter asks the
 * interactor for an order's detail by code through one of two endpoints. It then pushes the
 * detail, the title and a flag into the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderListKhdnContract {

    interface View extends PresentView<Presenter> {
        void initOrderDetail(OrderDetailKHDNModel.DataDTO orderDetail);

        void setTitle(String code, int is3gOr4g);

        void dismissRefresh();

        void setNotUserAI(int notUseAI);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getOrderDetail();

        void getOrderDetailShop();

        boolean getIsPopupShowed();

        void setIsPopupShowed(boolean isPopupShowed);

        /**
         * Both setters return the concrete presenter so they can be chained, and both must run
         * before loading, since each request sends the stored code.
         */
        OrderListKhdnPresenter setCode(String code);

        OrderListKhdnPresenter setNotUseAI(int notUseAI);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOrderDetail(String token, String msisdn, CommonCallback<OrderDetailKHDNModel> callback);

        /**
         * isToken is an extra int that only the shop request carries; the presenter passes 1.
         */
        void getOrderDetailShop(String token, String msisdn, int isToken, CommonCallback<OrderDetailKHDNModel> callback);
    }
}
