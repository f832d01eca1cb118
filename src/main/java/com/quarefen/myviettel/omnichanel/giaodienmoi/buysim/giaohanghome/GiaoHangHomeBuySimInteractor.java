/*
 * Sends each of the three delivery-step requests straight on to NetWorkController, passing its
 * arguments and callback in the same order. It keeps no state, and each reply goes to the callback
 * given by the caller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class GiaoHangHomeBuySimInteractor extends Interactor<GiaoHangHomeBuySimContract.Presenter> implements GiaoHangHomeBuySimContract.Interactor {
    public GiaoHangHomeBuySimInteractor(GiaoHangHomeBuySimContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinceDistrictCommune(String token, String callback, CommonCallback<ProvinceResult> commonCallback) {
        NetWorkController.getProvinceDistrictcommune(token, callback, commonCallback);
    }

    @Override
    public void getShippingFee(String token, int id, CommonCallback<ShippingFeeResult> callback) {
        // The int id is passed on unchanged with the token to the shipping-fee request.
        NetWorkController.shippingFee(token, id, callback);
    }

    @Override
    public void getStationList(String provinceCode, String districtCode, CommonCallback<ListStationResult> commonCallback) {
        NetWorkController.getStationList(provinceCode, districtCode, commonCallback);
    }
}
