/*
 * Defines the three roles of the modem screen. The Presenter receives user actions and calls the
 * Interactor with a CommonCallback. When that callback fires, the Presenter tells the View to hide
 * progress and then to show data, a success message or an error. Device calls take the same
 * identifying values: a token, a serial, a device MAC and usually a manufacturer string. The
 * caller keeps these values and passes them again on every call, because the layers hold no device
 * state of their own.
 */
package com.quarefen.myviettel.modem;

import android.util.Pair;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public interface ModemContract {
    /**
     * Callbacks the presenter drives. Every request first shows one of the two progress
     * indicators, and hideViewProgress is then called on most result paths.
     */
    interface View extends PresentView<Presenter> {
        void showViewProgress();

        void showLoadDataProgress();

        void hideViewProgress();

        UserModel getUser();

        /**
         * The wifi record comes from the modem list. The presenter fills the two SSIDs from a
         * second request, and either SSID can be null when that request fails or reports an error.
         */
        void showDataListModem(ModemWifiResult wifi, String ssid2g, String ssid5g);

        void showDataModemInfo(ArrayList<ConnectDeviceResult> data);

        void showHomeModemInfo(ArrayList<ConnectDeviceResult> data);

        void onErrorChangeModem(String msg);

        /**
         * The value is an action key that the presenter sets for the operation that succeeded. For
         * a home-wifi rename it is "action_rename".
         */
        void onSuccessChangeModemRenameHomeWifi(String mess, String value);

        /**
         * The presenter passes keys such as "action_add", "action_change_password" or
         * "action_restart" here, so that one handler can tell which operation finished.
         */
        void onSuccessChangeModem(String mess, String value);
    }

    /**
     * Network operations. Results arrive only through the supplied callback, not as return values.
     */
    interface Interactor extends IInteractor<Presenter> {
        /**
         * The connected-device list is wrapped in a ModemResult. The deviceId argument comes
         * straight from the presenter's last parameter.
         */
        void getModemInfoV2(String token, String serial, String deviceMac, String hangSx, String deviceId, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback);

        void getListModem(String token, CommonCallback<ModemResult<ModemWifiResult>> callback);

        void addModem(String token, String serial, String deviceMac, String hangSx, CommonCallback<SimpleResult> callback);

        void changeNameModem(String token, String serial, String deviceMac, String hangSx, String oldName, String newName, CommonCallback<SimpleResult> callback);

        void restartModem(String token, String serial, String deviceMac, String hangSx, CommonCallback<SimpleResult> callback);

        void getHomeWifiSsid(String token, String serial, String deviceMac, String hangSx, CommonCallback<HomeWifiSsidResult> callback);

        void changePasswordModem(String token, String serial, String deviceMac, String hangSx, String oldPassword, String newPassword, CommonCallback<SimpleResult> callback);

        void changeNameModemHomeWifi(String token, String serial, String deviceMac, String ssid, CommonCallback<SimpleResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * The implementation treats the last parameter as a device id and passes it unchanged to
         * getModemInfoV2.
         */
        void loadModemInfo(String token, String serial, String deviceMac, String hangSx, String type);

        void loadListWifi(String token);

        void addModem(String token, String serial, String deviceMac, String hangSx);

        void changeNameModem(String token, String serial, String deviceMac, String hangSx, String oldName, String newName);

        void restartModem(String token, String serial, String deviceMac, String hangSx);

        /**
         * The listener receives a pair whose first element is the 2G SSID and whose second is the
         * 5G SSID. Both elements are null when the request fails or returns a non-zero error code.
         */
        void getHomeWifiSsid(String token, String serial, String deviceMac, String hangSx, CallBackListener<Pair<String, String>> ssidName);

        void loadModemInfoHomeWifi(String token, String serial, String deviceMac, String hangSx, String type);

        void changePasswordModem(String token, String serial, String deviceMac, String hangSx, String oldPassword, String newPassword);

        void gotoBlockDeviceScreen(String token, String serial, String deviceMac, String hangSx);

        void gotoBlockWebsiteScreen(String token, String serial, String deviceMac);

        void gotoBookInternetScreen(String token, String serial, String deviceMac);

        void changeNameModemHomeWifi(String token, String serial, String deviceMac, String ssid);

        /**
         * Returns true only for a case-insensitive "HUAWEI" manufacturer together with the type
         * string "2".
         */
        boolean checkHangSXHuawei(String hangsx, String loaiModemWifi);
    }
}
