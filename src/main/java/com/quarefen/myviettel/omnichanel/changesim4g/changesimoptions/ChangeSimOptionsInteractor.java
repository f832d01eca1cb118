/*
 * Implements the screen's network operations by passing each argument and callback unchanged to a
 * static NetWorkController method. It keeps no state and transforms nothing. Success and failure
 * therefore reach the Presenter's callbacks however NetWorkController delivers them.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class ChangeSimOptionsInteractor extends Interactor<ChangeSimOptionsContract.Presenter> implements ChangeSimOptionsContract.Interactor {

    /**
     * Passes the presenter to the base Interactor constructor.
     */
    public ChangeSimOptionsInteractor(ChangeSimOptionsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkLockESim(String isdnNumber, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkLockESim(isdnNumber, callback);
    }

    @Override
    public void checkResultPayment(String orderId, CommonCallback<SimpleResult> callback) {
        // Delegates to getCheckResultPayment, whose name differs from this method's.
        NetWorkController.getCheckResultPayment(orderId, callback);
    }

    @Override
    public void omniCheckChangeSim(String msisdn, CommonCallback<OrderDetailResult> callback) {
        NetWorkController.omniCheckChangeSim(msisdn, callback);
    }

    /**
     * The parameter names here differ from the contract's, but positions match: serial takes
     * checkType and modifyDateEsimExpiredTime takes timeExpiredVal. The call goes to the V2
     * endpoint.
     */
    @Override
    public void omniCheckChangeSimESim(String isdn, String serial, String orderId, int modifyDateEsimExpiredTime, ViettelCallback<CheckChangeEsimV2Result> callback) {
        NetWorkController.omniCheckChangeSimESimV2(isdn, serial, orderId, modifyDateEsimExpiredTime, callback);
    }

    @Override
    public void checkSim4G(String isdn, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkSim4G(isdn,callback);
    }

    @Override
    public void getConfigESim(String isdn, CommonCallback<ConfigESimResponse> callback) {
        NetWorkController.getConfigESim(isdn, callback);
    }
}
