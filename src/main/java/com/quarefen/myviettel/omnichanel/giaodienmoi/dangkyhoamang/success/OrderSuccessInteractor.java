/*
 * Interactor with no operations of its own; it only passes the presenter to the base constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success;

import com.gemvietnam.base.viper.Interactor;

class OrderSuccessInteractor extends Interactor<OrderSuccessContract.Presenter> implements OrderSuccessContract.Interactor {
    public OrderSuccessInteractor(OrderSuccessContract.Presenter presenter) {
        super(presenter);
    }

}
