/*
 * Supplies the screen's interactor, which adds nothing beyond being bound to its presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import com.gemvietnam.base.viper.Interactor;

class VtIdQuaySoTrungThuongInteractor extends Interactor<VtIdQuaySoTrungThuongContract.Presenter> implements VtIdQuaySoTrungThuongContract.Interactor {
    public VtIdQuaySoTrungThuongInteractor(VtIdQuaySoTrungThuongContract.Presenter presenter) {
        super(presenter);
    }
}
