/*
 * Binds the digital TV screen's interactor role to its presenter through the base Interactor and
 * adds no behaviour.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso;

import com.gemvietnam.base.viper.Interactor;

class TruyenHinhSoInteractor extends Interactor<TruyenHinhSoContract.Presenter> implements TruyenHinhSoContract.Interactor {

    public TruyenHinhSoInteractor(TruyenHinhSoContract.Presenter presenter) {
        super(presenter);
    }
}
