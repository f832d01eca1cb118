/*
 * Forwards each store search unchanged to the shared NetWorkController, with no caching or
 * argument checks. The result reaches the presenter only through the callback the presenter
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

class ChonCuaHangInteractorV4 extends Interactor<ChonCuaHangContractV4.Presenter> implements ChonCuaHangContractV4.Interactor {

    public ChonCuaHangInteractorV4(ChonCuaHangContractV4.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void findShopByAreaCode(String token, String areaCode, CommonCallback<GetListTransactionV2Result> callBack) {
        // NetWorkController takes the callback first, then the token and the area code.
        NetWorkController.findShopByAreaCode(callBack,token,areaCode);
    }
}
