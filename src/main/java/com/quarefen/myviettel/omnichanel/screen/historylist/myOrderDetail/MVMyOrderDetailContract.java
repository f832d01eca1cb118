/*
 * Defines the three roles of the order detail screen. The presenter asks for an order, the
 * interactor runs the two lookups and reports back through CommonCallback, and the view shows the
 * result or stops its refresh spinner.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderOmiSearchCM;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVMyOrderDetailContract {
    public interface View extends PresentView<Presenter> {
        void setTitle();

        /**
         * Receives the fetched order. Implementations show the content area and bind every field
         * from this model.
         */
        void initOrderDetail(OrderOmiSearchCM detailRequesModel);

        void dismissRefresh();

        /**
         * Source value that the view reads while binding. It should be set before initOrderDetail
         * so that the source-dependent rules apply.
         */
        void setSource(String source);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void getOrderDetail();

        void showPopupCancelOrderDetail();
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * Looks up an order by code and delivers the result asynchronously through the callback,
         * not as a return value.
         */
        void callOmiSearchCM(String orderCode, String smacCode, String source, CommonCallback<OrderSearchCMModel> callback);

        void callOmiSearchOrder(String orderCode, String shopCode, String mSisdn, CommonCallback<OrderDetailHoamang> callback);
    }

}
