/*
 * Forwards the presenter's order search to NetWorkController, passing the token and the order code
 * with an empty string between them, so the reply goes straight to the presenter's callback.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimonline;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVOrderDetailChangeEsimOnlineInteractor extends Interactor<MVOrderDetailChangeEsimOnlineContract.Presenter> implements MVOrderDetailChangeEsimOnlineContract.Interactor {
    @Override
    public void callOmiSearchOrder(String token, String code, CommonCallback<OrderDetailResult> callback) {
        NetWorkController.getOrderDetailChangeEsimHome(token, "", code, callback);
    }

    /**
     * Keeps the presenter through the base Interactor constructor.
     */
    public MVOrderDetailChangeEsimOnlineInteractor(MVOrderDetailChangeEsimOnlineContract.Presenter presenter) {
        super(presenter);
    }
}
