/*
 * Forwards each detail request unchanged to a static NetWorkController call. Parsing and result
 * handling are left to the callback the presenter supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class OrderListKhdnInteractor extends Interactor<OrderListKhdnContract.Presenter> implements OrderListKhdnContract.Interactor {
    public OrderListKhdnInteractor(OrderListKhdnContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getOrderDetail(String token, String msisdn, CommonCallback<OrderDetailKHDNModel> callback) {
        NetWorkController.getOrderDetailKhdn(token, msisdn, callback);
    }

    @Override
    public void getOrderDetailShop(String token, String msisdn, int isToken, CommonCallback<OrderDetailKHDNModel> callback) {
        // Passes isToken through exactly as given by the presenter.
        NetWorkController.getOrderDetailShopKhdn(token, msisdn, isToken, callback);
    }
}
