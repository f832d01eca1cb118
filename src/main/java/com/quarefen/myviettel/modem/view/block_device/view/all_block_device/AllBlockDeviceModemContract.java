/*
 * Defines the view, presenter and interactor roles for a screen that lists the devices blocked on
 * a modem and unblocks one of them. The view receives the modem identifiers, shows progress and
 * gets success or error results. The presenter turns view requests into interactor calls. The
 * interactor makes the network requests and reports back through a callback.
 */
package com.quarefen.myviettel.modem.view.block_device.view.all_block_device;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public interface AllBlockDeviceModemContract {


    interface View extends PresentView<Presenter> {
        /**
         * Called when the presenter starts, with the values it stored through receiveData.
         */
        void setupView(String serial, String hangSX, String mac, String deviceBandType);

        void showViewProgress();

        void hideViewProgress();

        void onSuccessViewDeviceBlockListModem(ArrayList<ConnectDeviceResult> connectDeviceResults);

        void onErrorViewDeviceBlockListModem(SimpleResult result);

        void onSuccessUnBlockDeviceModem(SimpleResult result);

        void onErrorUnBlockDeviceModem(SimpleResult result);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Returns the concrete presenter so the call can be chained where the screen is opened.
         */
        AllBlockDeviceModemPresenter receiveData(String serial, String hangSX, String mac, String deviceBandType);

        void onBack();

        void unblockDeviceModem(String token, String serial, String mac, String macConnect);

        void viewDeviceBlockListModem(String token, String serial, String mac);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Reports through callBack instead of returning a value, so callers handle the result
         * asynchronously.
         */
        void unblockDeviceModem(String token, String serial, String mac, String macConnect
                , CommonCallback<SimpleResult> callBack);

        void viewDeviceBlockListModem(String token, String serial, String mac
                , CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callBack);
    }
}
