/*
 * Forwards the order request to the network layer. It keeps no state: the presenter's token,
 * shipping type, model and callback go unchanged to NetWorkController, and the result comes back
 * to the presenter only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVDetailInformationInteractor extends Interactor<MVIDetailInformationContract.Presenter> implements MVIDetailInformationContract.Interactor {
    public MVDetailInformationInteractor(MVIDetailInformationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void orderForRegisterInfor(String token, int ship_type, OrderRequestModel model, CommonCallback<OrderRequestResult> commonCallback) {
        // ship_type comes from the presenter, which always passes the shop shipping value.
        NetWorkController.orderForRegisterInforShop(token, ship_type, model, commonCallback);
    }
}
