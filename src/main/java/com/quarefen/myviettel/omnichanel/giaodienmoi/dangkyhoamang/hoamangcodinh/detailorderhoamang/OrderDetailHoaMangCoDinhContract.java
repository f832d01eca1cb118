/*
 * Defines the three roles of the order detail screen. The presenter asks the interactor for an
 * order's detail using a token, a phone number and an order id, and gets the result through a
 * callback. It then pushes the phone number, the title and the loaded order to the view, and tells
 * the view to stop its refresh indicator.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.detailorderhoamang;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderDetailHoaMangCoDinhContract {

    interface Interactor extends IInteractor<Presenter>{
        /**
         * The presenter passes its order code as orderId and leaves either token or msisdn empty.
         */
        void getOrderDetail(String token,String msisdn,String orderId,CommonCallback<OrderDetailHoamang> commonCallback);
    }
    interface Presenter extends IPresenter<View, Interactor> {
        void getOrderDetail();
    }

    interface View extends PresentView<Presenter> {
        void setMsisdn(String msisdn);
        void setTitle(String title);

        void dismissRefresh();

        /**
         * Receives the data object from a response whose error code is 0.
         */
        void initOrderDetail(OmiOrderHoaMangCoDinh orderHoamang);
    }

}
