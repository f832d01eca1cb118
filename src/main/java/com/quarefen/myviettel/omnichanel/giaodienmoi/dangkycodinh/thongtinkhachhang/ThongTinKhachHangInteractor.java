/*
 * Passes the form's station-search request straight to NetWorkController, with the caller's
 * callback receiving the result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ThongTinKhachHangInteractor extends Interactor<ThongTinKhachHangContract.Presenter>
        implements ThongTinKhachHangContract.Interactor {

    public ThongTinKhachHangInteractor(ThongTinKhachHangContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getStationList(String token, String key, CommonCallback<ListStationResult> listener) {
        // Results and errors go to the listener supplied by the presenter.
        NetWorkController.getStationList(token, key, listener);
    }
}
