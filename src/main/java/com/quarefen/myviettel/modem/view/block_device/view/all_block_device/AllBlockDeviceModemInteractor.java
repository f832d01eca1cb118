/*
 * Passes the screen's two requests, unblocking a device and reading the blocked list, straight to
 * NetWorkController. The presenter's callback is handed through unchanged, so results reach the
 * presenter asynchronously.
 */
package com.quarefen.myviettel.modem.view.block_device.view.all_block_device;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class AllBlockDeviceModemInteractor extends Interactor<AllBlockDeviceModemContract.Presenter> implements AllBlockDeviceModemContract.Interactor {
    public AllBlockDeviceModemInteractor(AllBlockDeviceModemContract.Presenter presenter) {
        super(presenter);
    }
    /**
     * Adds no logic; macConnect, the MAC of the device to unblock, is passed along as given.
     */
    @Override
    public void unblockDeviceModem(String token, String serial, String mac, String macConnect, CommonCallback<SimpleResult> callBack) {
        NetWorkController.unblockDeviceModem(token, serial, mac, macConnect, callBack);
    }


    /**
     * Same pass-through for the blocked list, whose result arrives wrapped in a ModemResult.
     */
    @Override
    public void viewDeviceBlockListModem(String token, String serial, String mac, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callBack) {
        NetWorkController.viewDeviceBlockListModem(token, serial, mac, callBack);
    }

}
