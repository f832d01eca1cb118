/*
 * Forwards each contract request unchanged to the matching static NetWorkController call and
 * passes the presenter's callback straight through. It holds no state and does no parsing; the
 * presenter's callbacks handle every result.
 */
package com.quarefen.myviettel.modem.view.block_device.view.block_device;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class BlockDeviceModemInteractor extends Interactor<BlockDeviceModemContract.Presenter> implements BlockDeviceModemContract.Interactor {

    public BlockDeviceModemInteractor(BlockDeviceModemContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void blockDeviceModem(String token, String serial, String mddkNbi, String macDevice, CommonCallback<SimpleResult> callback) {
        NetWorkController.blockDeviceModem(token, serial, mddkNbi, macDevice, callback);
    }

    @Override
    public void modemInfo(String token, String serialWifi, String mddkNbi, String macRouter, String deviceBandType, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        // Calls getModemInfoV2, the only request here that also takes deviceBandType.
        NetWorkController.getModemInfoV2(token, serialWifi, mddkNbi, macRouter, deviceBandType, callback);
    }

    @Override
    public void getModemViewDeviceBlockList(String token, String mddkNbi, String serialWifi, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        // Arguments keep the order they arrive in; the presenter passes serial second and hangSx
        // third.
        NetWorkController.viewDeviceBlockListModem(token, mddkNbi, serialWifi, callback);
    }
}
