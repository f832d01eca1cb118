/*
 * VIPER interactor for the container screen; it adds nothing beyond binding to the presenter
 * passed to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import com.gemvietnam.base.viper.Interactor;

class HoaMangCoDinhContainInteractor extends Interactor<HoaMangCoDinhContainContract.Presenter> implements HoaMangCoDinhContainContract.Interactor {
    public HoaMangCoDinhContainInteractor(HoaMangCoDinhContainContract.Presenter presenter) {
        super(presenter);
    }
}
