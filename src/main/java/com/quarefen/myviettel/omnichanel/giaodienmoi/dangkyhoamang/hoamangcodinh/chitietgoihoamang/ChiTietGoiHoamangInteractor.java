/*
 * Interactor for this screen; it passes its presenter to the base class and adds no behavior of
 * its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import com.gemvietnam.base.viper.Interactor;

class ChiTietGoiHoamangInteractor extends Interactor<ChiTietGoiHoamangContract.Presenter> implements ChiTietGoiHoamangContract.Interactor {
    public ChiTietGoiHoamangInteractor(ChiTietGoiHoamangContract.Presenter presenter) {
        super(presenter);
    }
}
