/*
 * Interactor for the package-detail screen; it only passes the presenter to the base Interactor
 * constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

import com.gemvietnam.base.viper.Interactor;

public class ChiTietGoiCuocInteractor extends Interactor<ChiTietGoiCuocContract.Presenter>
        implements ChiTietGoiCuocContract.Interactor {

    public ChiTietGoiCuocInteractor(ChiTietGoiCuocContract.Presenter presenter) {
        super(presenter);
    }

}
