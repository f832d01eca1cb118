/*
 * Forwards the order-detail presenter's two requests to NetWorkController, passing the caller's
 * callback through unchanged so responses go straight back to the presenter.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class OrderDetailInteractor extends Interactor<OrderDetailContract.Presenter> implements OrderDetailContract.Interactor {

    public OrderDetailInteractor(OrderDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOrderDetail(String token, String msisdn, String orderCode, CommonCallback<OrderDetailResult> callback) {
        NetWorkController.getOrderDetail(token, msisdn, orderCode, callback);
    }

    @Override
    public void getOtpCancelOrder(String orderCode, CommonCallback<OTPCancelOrderResult> callback) {
        // Every OTP request from this screen sends the fixed string "cancelOrder" as its second
        // argument.
        NetWorkController.getOTPCancelOrder(orderCode, "cancelOrder", callback);

    }
}
