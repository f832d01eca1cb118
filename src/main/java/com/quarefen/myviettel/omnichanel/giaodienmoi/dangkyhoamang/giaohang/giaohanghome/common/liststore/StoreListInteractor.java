/*
 * Looks up shops for the given shop codes by passing the token, codes and callback unchanged to
 * NetWorkController.findShopByShopCodes; the presenter it is built with goes to the Interactor
 * base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetNearestStores;

class StoreListInteractor extends Interactor<StoreListContract.Presenter> implements StoreListContract.Interactor {
    public StoreListInteractor(StoreListContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getNewStore(String token, String shopCode, CommonCallback<GetNearestStores> callback) {
        NetWorkController.findShopByShopCodes(token, shopCode, callback);
    }
}
