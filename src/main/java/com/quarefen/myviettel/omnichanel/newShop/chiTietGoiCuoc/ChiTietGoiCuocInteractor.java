/*
 * Interactor for the package detail screen; it only passes the presenter to the base class.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import com.gemvietnam.base.viper.Interactor;

class ChiTietGoiCuocInteractor extends Interactor<ChiTietGoiCuocContract.Presenter> implements ChiTietGoiCuocContract.Interactor {
    public ChiTietGoiCuocInteractor(ChiTietGoiCuocContract.Presenter presenter) {
        super(presenter);
    }
}
