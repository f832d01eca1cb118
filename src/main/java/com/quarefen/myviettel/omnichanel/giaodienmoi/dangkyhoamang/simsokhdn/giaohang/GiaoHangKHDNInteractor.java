/*
 * Forwards each request, with its arguments and callback unchanged, to a static NetWorkController
 * call. Results come back only through the callback, never as a return value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class GiaoHangKHDNInteractor extends Interactor<GiaoHangKHDNContract.Presenter> implements GiaoHangKHDNContract.Interactor {
    public GiaoHangKHDNInteractor(GiaoHangKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinceDistrictCommune(String code, String parentCode, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(code, parentCode, callback);
    }

    @Override
    public void getShippingFee(String code, int typeNumber, CommonCallback<ShippingFeeResult> callback) {
        // typeNumber fills the interface's number parameter; the presenter takes it from
        // OrderRequestModel.getTypeNumber().
        NetWorkController.shippingFee(code, typeNumber, callback);
    }

    @Override
    public void getStationList(String code, String provinceId, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(code, provinceId, callback);
    }

}
