/*
 * Forwards the screen's two network requests to static NetWorkController methods, passing the
 * arguments in the order received and handing over the caller's callback unchanged.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class ActiveSim4gFreeInteractor extends Interactor<ActiveSim4gFreeContract.Presenter>
        implements ActiveSim4gFreeContract.Interactor {
    public ActiveSim4gFreeInteractor(ActiveSim4gFreeContract.Presenter presenter) {
        // The presenter is handed to the base Interactor, which holds the link back.
        super(presenter);
    }

    @Override
    public void callApiGetOtp(String userService, String serial, String imsi, ViettelCallback<ActiveSim4gFree> responseCallback) {
        // The three strings go on in the same order, and the parsed ActiveSim4gFree reaches
        // responseCallback.
        NetWorkController.getOtpByChangeSim4G(userService, serial, imsi, responseCallback);
    }

    @Override
    public void changeSimBySerial(String userService, String serial, String captcha, CommonCallback<SimpleResult> responseCallback) {
        // No checking or reordering happens here; the result is delivered only through
        // responseCallback.
        NetWorkController.changeSimBySerial(userService, serial, captcha, responseCallback);
    }
}
