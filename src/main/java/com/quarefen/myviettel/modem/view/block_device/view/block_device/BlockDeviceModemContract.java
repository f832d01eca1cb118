/*
 * Defines the three roles of the block-device screen and the calls between them. The view shows
 * progress, results and errors, and it receives the modem identity (serial, hangSx, mac,
 * deviceBandType) through setupView. The presenter takes a token plus that identity for each
 * request and turns each response into a view call. The interactor performs the requests and
 * reports back through a CommonCallback. The identity moves from receiveData into the presenter,
 * then to the view, and back into later requests.
 */
package com.quarefen.myviettel.modem.view.block_device.view.block_device;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public interface BlockDeviceModemContract {
    interface View extends PresentView<BlockDeviceModemContract.Presenter> {
        void showViewProgress();

        void hideViewProgress();

        void onSuccessBlockDeviceModem(SimpleResult result);

        void onErrorBlockDeviceModem(String message);

        void onSuccessDataDeviceConnect(ArrayList<ConnectDeviceResult> dataResult);

        void onErrorDataDeviceConnect(ModemResult dataResult);

        /**
         * Called with the presenter's stored identity when it starts; the implementation saves the
         * identity and then loads the connected devices.
         */
        void setupView(String serial, String hangSx, String mac, String deviceBandType);
    }

    interface Presenter extends IPresenter<BlockDeviceModemContract.View, BlockDeviceModemContract.Interactor> {
        void blockDeviceModem(String token, String serial, String hangSx, String mac);

        void modemInfo(String token, String serial, String hangSx, String mac, String deviceBandType);

        void viewDeviceBlockList(String token, String serial, String hangSx);

        void gotoAllBlockDeviceModem(String serial, String hangSx, String mac, String deviceBandType);

        void onBack();

        /**
         * Returns the presenter itself, so this call can be chained.
         */
        BlockDeviceModemPresenter receiveData(String serial, String hangSx, String mac, String deviceBandType);

    }

    interface Interactor extends IInteractor<BlockDeviceModemContract.Presenter> {
        void blockDeviceModem(String token, String serial, String hangSx, String mac, CommonCallback<SimpleResult> callback);

        void modemInfo(String token, String serial, String hangSx, String mac, String deviceBandType, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback);

        void getModemViewDeviceBlockList(String token, String serial, String hangSx, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> commonCallback);
    }
}
