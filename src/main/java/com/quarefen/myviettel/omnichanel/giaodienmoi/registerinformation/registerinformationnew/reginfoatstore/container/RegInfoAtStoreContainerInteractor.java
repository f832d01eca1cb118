/*
 * Interactor for the registration container. It adds no behaviour and only passes the presenter to
 * the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.container;

import com.gemvietnam.base.viper.Interactor;

public class RegInfoAtStoreContainerInteractor extends Interactor<RegInfoAtStoreContainerContract.Presenter>
        implements RegInfoAtStoreContainerContract.Interactor {
    public RegInfoAtStoreContainerInteractor(RegInfoAtStoreContainerContract.Presenter presenter) {
        super(presenter);
    }
}
