/*
 * Thin data layer for the modem screen. Both methods pass their arguments and callback unchanged
 * to NetWorkController static calls, so results reach the presenter only through that callback.
 */
package com.quarefen.myviettel.modern;

import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class ModernInteractor extends Interactor<ModernContract.Presenter> implements ModernContract.Interactor {

    public ModernInteractor(ModernContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getWifiInfo(String token, CommonCallback<WifiInfoResult> callback) {
        NetWorkController.getWifiInfo(token, callback);
    }

    @Override
    public void wifiAction(String token, int status, String ssid, String pass, String deviceConnect, CommonCallback<SimpleResult> callback) {
        // Status, SSID, password and device values are forwarded without any checks here.
        NetWorkController.wifiAction(token, status, ssid, pass, deviceConnect, callback);
    }
}
