/*
 * Empty interactor that only ties the base interactor to the presenter, which creates it in
 * onCreateInteractor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen;

import com.gemvietnam.base.viper.Interactor;

class DatLichHenInteractor extends Interactor<DatLichHenContract.Presenter> implements DatLichHenContract.Interactor {
    public DatLichHenInteractor(DatLichHenContract.Presenter mPresenter) {
        super(mPresenter);
    }
}
