/*
 * Interactor for the scratch-card screen; it only binds the presenter and issues no requests.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao;

import com.gemvietnam.base.viper.Interactor;

class ThanhToanTheCaoInteractor extends Interactor<ThanhToanTheCaoContract.Presenter>
        implements ThanhToanTheCaoContract.Interactor {

    public ThanhToanTheCaoInteractor(ThanhToanTheCaoContract.Presenter presenter) {
        super(presenter);
    }
}
