/*
 * Forwards the order-info step's network work to static NetWorkController methods, passing the
 * presenter's callback straight through so results come back to the presenter asynchronously.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class OrderInfoInteractor extends Interactor<OrderInfoContract.Presenter> implements OrderInfoContract.Interactor {

    public OrderInfoInteractor(OrderInfoContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getTerm(String token, final CommonCallback<TermResult> callback) {
        NetWorkController.getTerm(token, callback);
    }

    @Override
    public void orderStoreForRegInfoShop(String token, int shipType, OrderRequestModel orderRequestModel, final CommonCallback<OrderRequestResult> callback) {
        // Submission goes through orderForRegisterInfoShopV5 with the token, ship type and order
        // as given; success or failure is decided in the presenter's callback.
        NetWorkController.orderForRegisterInfoShopV5(token, shipType, orderRequestModel, callback);
    }
}
