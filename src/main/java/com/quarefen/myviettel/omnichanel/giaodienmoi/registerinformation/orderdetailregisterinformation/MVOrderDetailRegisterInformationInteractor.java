/*
 * Performs the order-detail network request for the presenter by passing the token, order code and
 * callback straight to a static method of NetWorkController. It keeps no state of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVOrderDetailRegisterInformationInteractor extends Interactor<MVOrderDetailRegisterInformationContract.Presenter> implements MVOrderDetailRegisterInformationContract.Interactor {

    public MVOrderDetailRegisterInformationInteractor(MVOrderDetailRegisterInformationContract.Presenter presenter) {
        // Hands the presenter to the base interactor, which keeps it for this module.
        super(presenter);
    }

    @Override
    public void callOmiSearchOrder(String token, String code, CommonCallback<OrderDetailRegisterInfoResult> callback) {
        NetWorkController.getOmiSearchOrderRegisterInfo(token, code, callback);
    }
}
