/*
 * Passes the presenter's shop query to the network layer by handing the token, area code and the
 * presenter's callback to NetWorkController. The method returns nothing itself, so any result can
 * reach the presenter only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

class ChonCuaHangInteractor extends Interactor<ChonCuaHangContract.Presenter>
        implements ChonCuaHangContract.Interactor {

    public ChonCuaHangInteractor(ChonCuaHangContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void findShopByAreaCode(String token, String areaCode, CommonCallback<GetListTransactionV2Result> callback) {
        NetWorkController.findShopByAreaCode(callback, token, areaCode);
    }
}
