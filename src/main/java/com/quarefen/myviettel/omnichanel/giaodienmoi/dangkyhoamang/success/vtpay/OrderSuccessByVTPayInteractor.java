/*
 * Gives the order-success presenter an interactor with no operations of its own; the constructor
 * only hands that presenter to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.vtpay;

import com.gemvietnam.base.viper.Interactor;

class OrderSuccessByVTPayInteractor extends Interactor<OrderSuccessByVTPayContract.Presenter> implements OrderSuccessByVTPayContract.Interactor {

    public OrderSuccessByVTPayInteractor(OrderSuccessByVTPayContract.Presenter presenter) {
        super(presenter);
    }
}
