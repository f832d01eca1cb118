/*
 * Interactor for the SIM-number flow that passes each request straight to NetWorkController static
 * methods, forwarding the order code or pin code and the caller's callback unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SimSoContainInteractor extends Interactor<SimSoContainContract.Presenter> implements SimSoContainContract.Interactor {
    public SimSoContainInteractor(SimSoContainContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkResultPaymentBuySim(String orderCode, CommonCallback<SimCheckResultPaymentResponse> callback) {
        // There is no check or caching here; a null or empty order code goes to the network layer
        // as given.
        NetWorkController.getCheckResultPaymentBuySim(orderCode, callback);
    }

    @Override
    public void getInfoPurchasedPincode(String pinCode, CommonCallback<InfoPhoneCardModel> commonCallback) {
        NetWorkController.getInfoPurchasedPincode(pinCode, commonCallback);
    }
}
