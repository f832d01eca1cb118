/*
 * Forwards the order-detail lookup to NetWorkController. The result goes straight to the caller's
 * callback, and this class keeps no state of its own.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimhome;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVOrderDetailChangeEsimHomeInteractor extends Interactor<MVOrderDetailChangeEsimHomeContract.Presenter> implements MVOrderDetailChangeEsimHomeContract.Interactor {
    public MVOrderDetailChangeEsimHomeInteractor(MVOrderDetailChangeEsimHomeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callOmiSearchOrder(String token, String isdn, CommonCallback<OrderDetailResult> receiver) {
        // The second argument is always an empty string. Only the token and the isdn vary, and the
        // receiver is passed through unchanged to get the OrderDetailResult.
        NetWorkController.getOrderDetailChangeEsimHome(token, "", isdn, receiver);
    }

}
