/*
 * Passes the entry step's two lookups to NetWorkController: province/district/commune data and the
 * station list. The caller's token, code and callback go through unchanged. Nothing is returned or
 * stored here, so the presenter gets the outcome only through the CommonCallback it supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class NhapThongTinHoaMangInteractor extends Interactor<NhapThongTinHoaMangContract.Presenter>
        implements NhapThongTinHoaMangContract.Interactor {

    public NhapThongTinHoaMangInteractor(NhapThongTinHoaMangContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getProvincesDistrictsCommunes(String token, String code, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(token, code, callback);
    }

    @Override
    public void getStationList(String token, String code, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(token, code, callback);
    }
}
