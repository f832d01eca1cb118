/*
 * Performs the options screen's network calls by forwarding each request unchanged to the matching
 * static NetWorkController method. Results reach the presenter only through the CommonCallback it
 * supplies. The class keeps no state of its own beyond the presenter handed to the base
 * Interactor.
 */
package com.quarefen.myviettel.cloud_ca.options;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class OptionsCloudCAInteractor extends Interactor<OptionsCloudCAContract.Presenter> implements OptionsCloudCAContract.Interactor {

    public OptionsCloudCAInteractor(OptionsCloudCAContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkLockESim(String msisdn, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.checkLockESim(msisdn, commonCallback);
    }

    @Override
    public void checkSim4G(String msisdn, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.checkSim4G(msisdn, commonCallback);
    }

    // change sim
    @Override
    public void omniCheckChangeSim(String msisdn, CommonCallback<OrderDetailResult> commonCallback) {
        NetWorkController.omniCheckChangeSim(msisdn, commonCallback);
    }

    @Override
    public void omniCheckChangeSimESim(String type, String device, CommonCallback<OrderDetailResult> commonCallback) {
        // The fragment calls this with the user token first and ChatConstant.Resquest.DEVICE
        // second, and both are forwarded in that order.
        NetWorkController.omniCheckChangeSimESim(type, device, commonCallback);
    }
    // end change sim
}
