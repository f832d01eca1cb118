/*
 * Interactor with no behaviour of its own. It only hands its presenter to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.newShop.successbuymore;

import com.gemvietnam.base.viper.Interactor;

public class OrderSuccessBMInteractor extends Interactor<OrderSuccessBMContact.Presenter> implements OrderSuccessBMContact.Interactor {

    public OrderSuccessBMInteractor(OrderSuccessBMContact.Presenter presenter) {
        super(presenter);
    }
}
