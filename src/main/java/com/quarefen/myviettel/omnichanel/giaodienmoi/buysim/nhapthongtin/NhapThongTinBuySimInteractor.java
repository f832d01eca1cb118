/*
 * Thin network layer for the information-entry step: each method forwards its arguments unchanged
 * to the matching static NetWorkController call, and the presenter's callback handles the
 * response.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Holds the presenter through its base class and keeps no state of its own.
 */
class NhapThongTinBuySimInteractor extends Interactor<NhapThongTinBuySimContract.Presenter> implements NhapThongTinBuySimContract.Interactor {

    public NhapThongTinBuySimInteractor(NhapThongTinBuySimContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getProvincesDistrictsCommunes(String token, String provinceCode, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(token, provinceCode, callback);
    }

    @Override
    public void getStationList(String userName, String provinceCode, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(userName, provinceCode, callback);
    }
}
