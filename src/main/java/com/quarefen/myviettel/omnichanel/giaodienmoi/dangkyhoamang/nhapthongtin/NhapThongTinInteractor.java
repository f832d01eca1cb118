/*
 * Forwards the address-list and station-list requests to the network layer with the caller's
 * token. Results reach the presenter only through the given callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class NhapThongTinInteractor extends Interactor<NhapThongTinContract.Presenter> implements NhapThongTinContract.Interactor {


    public NhapThongTinInteractor(NhapThongTinContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvincesDistrictsCommunes(String token, String code, CommonCallback<ProvinceResult> commonCallback) {
        // code selects whose entries are fetched; the presenter decides which list level the
        // answer fills.
        NetWorkController.getProvinceDistrictcommune(token,code, commonCallback);
    }

    @Override
    public void getStationList(String token,String isdn, CommonCallback<ListStationResult> commonCallback) {
        NetWorkController.getStationList(token, isdn,commonCallback);
    }
}
