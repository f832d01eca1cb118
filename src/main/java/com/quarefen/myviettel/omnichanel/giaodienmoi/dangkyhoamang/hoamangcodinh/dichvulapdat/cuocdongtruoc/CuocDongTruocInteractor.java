/*
 * Interactor for the CuocDongTruoc picker; it has no behaviour of its own and only passes its
 * presenter to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc;

import com.gemvietnam.base.viper.Interactor;

class CuocDongTruocInteractor extends Interactor<CuocDongTruocContract.Presenter> implements CuocDongTruocContract.Interactor {

    public CuocDongTruocInteractor(CuocDongTruocContract.Presenter presenter) {
        super(presenter);
    }
}
