/*
 * Interactor for this screen; it adds nothing beyond passing the presenter to the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import com.gemvietnam.base.viper.Interactor;

class VtIdChangePointInteractor extends Interactor<VtIdChangePointContract.Presenter> implements VtIdChangePointContract.Interactor {

    public VtIdChangePointInteractor(VtIdChangePointContract.Presenter presenter) {
        super(presenter);
    }
}
