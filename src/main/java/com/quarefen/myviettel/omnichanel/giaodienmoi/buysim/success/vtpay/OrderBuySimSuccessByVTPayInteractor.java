/*
 * Interactor for the VTPay success screen; it adds nothing to the base Interactor beyond linking
 * back to its presenter through the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.vtpay;

import com.gemvietnam.base.viper.Interactor;

class OrderBuySimSuccessByVTPayInteractor extends Interactor<OrderBuySimSuccessByVTPayContract.Presenter>
        implements OrderBuySimSuccessByVTPayContract.Interactor {

    public OrderBuySimSuccessByVTPayInteractor(OrderBuySimSuccessByVTPayContract.Presenter presenter) {
        super(presenter);
    }
}
