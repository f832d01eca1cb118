/*
 * Interactor for the DichVuLapDat screen; it has no behaviour of its own and only passes its
 * presenter to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat;

import com.gemvietnam.base.viper.Interactor;

class DichVuLapDatInteractor extends Interactor<DichVuLapDatContract.Presenter>
        implements DichVuLapDatContract.Interactor {

    public DichVuLapDatInteractor(DichVuLapDatContract.Presenter presenter) {
        super(presenter);
    }
}
