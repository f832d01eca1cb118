/*
 * Interactor for the lookup screen with no logic of its own; it only hands the presenter to the
 * base Interactor.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import com.gemvietnam.base.viper.Interactor;

class TraCuuBaoHanhInteractor extends Interactor<TraCuuBaoHanhContract.Presenter> implements TraCuuBaoHanhContract.Interactor {

    public TraCuuBaoHanhInteractor(TraCuuBaoHanhContract.Presenter presenter) {
        super(presenter);
    }
}
