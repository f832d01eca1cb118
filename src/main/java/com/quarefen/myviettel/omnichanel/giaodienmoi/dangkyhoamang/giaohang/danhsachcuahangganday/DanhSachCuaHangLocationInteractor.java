/*
 * Interactor with no behaviour of its own; it only ties the base interactor to this screen's
 * presenter, which creates it in onCreateInteractor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday;

import com.gemvietnam.base.viper.Interactor;

class DanhSachCuaHangLocationInteractor extends Interactor<DanhSachCuaHangLocationContract.Presenter> implements DanhSachCuaHangLocationContract.Interactor {
    public DanhSachCuaHangLocationInteractor(DanhSachCuaHangLocationContract.Presenter mPresenter) {
        super(mPresenter);
    }
}
