/*
 * Passes the presenter's order and terms requests straight to NetWorkController, adding no checks
 * or state. Results reach the presenter only through the CommonCallback it supplies.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class InforOrderShopInteractor extends Interactor<InforOrderShopContract.Presenter> implements InforOrderShopContract.Interactor {
    public InforOrderShopInteractor(InforOrderShopContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void orderStoreForStandard(String token, String name, String phone, OmiOrderKHDN model, CommonCallback<OrderRequestResult> callback) {
        // The token, name, phone and order model are forwarded unchanged, and the callback is
        // answered by the network layer.
        NetWorkController.orderStoreForStandard(token, name, phone, model, callback);
    }

    @Override
    public void getTerm(String token, CommonCallback<TermResult> callback) {
        NetWorkController.getTerm(token, callback);
    }
}
