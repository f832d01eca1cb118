/*
 * Performs the network step for the store list: getNewStore hands the token, the listMsisdn string
 * and the callback to NetWorkController.findShopByShopCodes, which reports the outcome through
 * that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetNearestStores;

class StoreListInteractorV4 extends Interactor<StoreListContractV4.Presenter> implements StoreListContractV4.Interactor {

    public StoreListInteractorV4(StoreListContractV4.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getNewStore(String token, String listMsisdn, CommonCallback<GetNearestStores> callback) {
        NetWorkController.findShopByShopCodes(token, listMsisdn, callback);
    }
}
