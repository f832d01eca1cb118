/*
 * Defines the three roles for the prepaid order detail screen and how they call each other. The
 * presenter is given an order code, asks the interactor to fetch the detail with a token, a phone
 * number and that code, and then drives the view to show the result, set the title or stop the
 * refresh indicator.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface PrepaidOrderListContract {
    interface View extends PresentView<Presenter> {
        void initOrderDetail(OrderDetailModel model);

        void setTitle(String s, int is3gOr4g);

        void dismissRefresh();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns the concrete presenter so the code can be set in a chain after construction.
         */
        PrepaidOrderListPresenter setCode(String code);

        void getOrderDetail();
    }
    interface Interactor extends IInteractor<PrepaidOrderListContract.Presenter> {
        void getOrderDetail(String token, String msisdn, String code, CommonCallback<OrderDetailResult> callback);
    }
}
