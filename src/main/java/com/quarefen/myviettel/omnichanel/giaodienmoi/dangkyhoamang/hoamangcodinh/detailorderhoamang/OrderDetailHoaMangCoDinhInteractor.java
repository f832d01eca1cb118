/*
 * Sends the order detail request straight to the shared network controller, adding no checks or
 * changes of its own. The reply reaches the presenter only through the callback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.detailorderhoamang;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class OrderDetailHoaMangCoDinhInteractor extends Interactor<OrderDetailHoaMangCoDinhContract.Presenter> implements OrderDetailHoaMangCoDinhContract.Interactor {
    public OrderDetailHoaMangCoDinhInteractor(OrderDetailHoaMangCoDinhContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOrderDetail(String token,String msisdn,String code,CommonCallback<OrderDetailHoamang> commonCallback) {
        // The argument order token, msisdn, code must match what the controller expects.
        NetWorkController.getOrderDetailHoaMang(token,msisdn,code,commonCallback);
    }
}
