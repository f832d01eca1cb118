/*
 * Maps each contract request onto the static NetWorkController call of the same purpose and hands
 * the caller's callback straight through. Any result or error reaches the presenter only through
 * that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettelV2.model.GetNearestStores;

class GiaoHangHomeInteractor extends Interactor<GiaoHangHomeContract.Presenter> implements GiaoHangHomeContract.Interactor {
    /**
     * The presenter creates this object in onCreateInteractor, and the base class keeps the link
     * back to it.
     */
    public GiaoHangHomeInteractor(GiaoHangHomeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void findShopByLocate(String lat, String lng, CommonCallback<GetNearestStores> callback) {
        // Unlike getNearestStores, this lookup takes no token.
        NetWorkController.findShopByLocate(lat, lng, callback);
    }

    @Override
    public void getAddressInfo(String addressInfoId, CommonCallback<AddressInfoResult> commonCallback) {
        NetWorkController.getAddressInfo(addressInfoId, commonCallback);
    }

    @Override
    public void getNearestStores(String token, String lat, String lng, int offset, int limit, CommonCallback<GetNearestStores> callback) {
        NetWorkController.getNearestStores(token, lat, lng, offset, limit, callback);
    }

    @Override
    public void getShippingFee(String phone, int weight_gr, CommonCallback<ShippingFeeResult> commonCallback) {
        // The controller method is named shippingFee, and both arguments are passed unchanged.
        NetWorkController.shippingFee(phone, weight_gr, commonCallback);
    }

    @Override
    public void getStationList(String cell, String areaId, CommonCallback<ListStationResult> commonCallback) {
        NetWorkController.getStationList(cell, areaId, commonCallback);
    }
}
