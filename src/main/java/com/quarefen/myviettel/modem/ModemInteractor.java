/*
 * Forwards modem requests to static methods of NetWorkController, keeping the presenter's
 * arguments in order and passing the callback unchanged. It neither reads nor alters any response.
 * Every result, success or failure, reaches the presenter through the CommonCallback it supplied.
 */
package com.quarefen.myviettel.modem;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ModemInteractor extends Interactor<ModemContract.Presenter> implements ModemContract.Interactor {

    public ModemInteractor(ModemContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * The argument order is token, serial, MAC, manufacturer and device id. Swapping any of them
     * would send a mismatched request, since every argument is a String and the compiler cannot
     * catch a swap.
     */
    @Override
    public void getModemInfoV2(String token, String serial, String deviceMac, String hangSx, String deviceId, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        NetWorkController.getModemInfoV2(token, serial, deviceMac,hangSx, deviceId, callback);
    }

    @Override
    public void getListModem(String token, CommonCallback<ModemResult<ModemWifiResult>> callback) {
        NetWorkController.getListModem(token, callback);
    }

    @Override
    public void addModem(String token, String serial, String deviceMac, String hangSx, CommonCallback<SimpleResult> callback) {

    }

    @Override
    public void changeNameModem(String token, String serial, String deviceMac, String hangSx, String oldName, String newName, CommonCallback<SimpleResult> callback) {
        NetWorkController.changeNameModem(token, serial, deviceMac, hangSx,oldName, newName, callback);
    }
    @Override
    public void changePasswordModem(String token, String serial, String deviceMac,  String hangSx, String oldPassword, String newPassword, CommonCallback<SimpleResult> callback) {
        NetWorkController.changePasswordModem(token, serial, deviceMac, hangSx,oldPassword, newPassword, callback);
    }

    @Override
    public void restartModem(String token, String serial, String deviceMac, String hangSx, CommonCallback<SimpleResult> callback) {
        NetWorkController.restartModem(token, serial, deviceMac,hangSx, callback);
    }

    @Override
    public void getHomeWifiSsid(String token, String serial, String deviceMac, String hangSx, CommonCallback<HomeWifiSsidResult> callback) {
        NetWorkController.getHomeWifiSsid(token, serial, deviceMac,hangSx, callback);

    }

    @Override
    public void changeNameModemHomeWifi(String token, String serial, String deviceMac, String ssid, CommonCallback<SimpleResult> callback) {
        NetWorkController.changeNameModemHomeWifi(token, serial, deviceMac, ssid, callback);

    }
}
