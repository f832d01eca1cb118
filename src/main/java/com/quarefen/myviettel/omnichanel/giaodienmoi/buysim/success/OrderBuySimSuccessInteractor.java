/*
 * Interactor for the result screen with no operations of its own; it only hands the presenter to
 * the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success;

import com.gemvietnam.base.viper.Interactor;

class OrderBuySimSuccessInteractor extends Interactor<OrderBuySimSuccessContract.Presenter> implements OrderBuySimSuccessContract.Interactor {

    public OrderBuySimSuccessInteractor(OrderBuySimSuccessContract.Presenter presenter) {
        super(presenter);
    }
}
