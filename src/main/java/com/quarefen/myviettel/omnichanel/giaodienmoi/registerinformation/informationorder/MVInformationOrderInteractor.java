/*
 * Interactor of the order-information module; it adds no behaviour and only hands its presenter to
 * the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder;

import com.gemvietnam.base.viper.Interactor;

public class MVInformationOrderInteractor extends Interactor<MVInformationOrderContract.Presenter> implements MVInformationOrderContract.Interactor {

    /**
     * The constructor must receive the Presenter module
     */
    public MVInformationOrderInteractor(MVInformationOrderContract.Presenter presenter) {
        super(presenter);
    }
}
