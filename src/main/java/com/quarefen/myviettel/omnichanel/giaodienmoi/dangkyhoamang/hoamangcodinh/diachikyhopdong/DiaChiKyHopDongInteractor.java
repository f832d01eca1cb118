/*
 * Forwards each of the three lookups straight to a static NetWorkController call, with the same
 * arguments and callback. There is no caching or checking here, and results go back only through
 * the caller's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class DiaChiKyHopDongInteractor extends Interactor<DiaChiKyHopDongContract.Presenter> implements DiaChiKyHopDongContract.Interactor {

    public DiaChiKyHopDongInteractor(DiaChiKyHopDongContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinceDistrictCommune(String token, String code, CommonCallback<ProvinceResult> callback) {
        // The callback receives the area list for the given code.
        NetWorkController.getProvinceDistrictcommune(token,code,callback);
    }

    @Override
    public void getStationList(String token, String province, CommonCallback<ListStationResult> object) {
        NetWorkController.getStationList(token,province,object);
    }

    @Override
    public void getShippingFee(String token, int price, CommonCallback<ShippingFeeResult> object) {
        NetWorkController.shippingFee(token,price,object);

    }
}
