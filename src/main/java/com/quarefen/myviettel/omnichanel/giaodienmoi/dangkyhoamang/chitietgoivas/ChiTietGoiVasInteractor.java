package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import com.gemvietnam.base.viper.Interactor;

/**
 * Interactor of the package detail screen; it only hands its presenter to the base class and adds
 * no operations.
 */
public class ChiTietGoiVasInteractor extends Interactor<ChiTietGoiVasContract.Presenter> implements ChiTietGoiVasContract.Interactor {
    public ChiTietGoiVasInteractor(ChiTietGoiVasContract.Presenter presenter) {
        super(presenter);
    }
}
