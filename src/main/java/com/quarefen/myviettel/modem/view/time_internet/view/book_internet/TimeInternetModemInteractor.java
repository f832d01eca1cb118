/*
 * Forwards each schedule request straight to the matching NetWorkController method. Arguments keep
 * the order each contract method declares, and the presenter's callback receives the network
 * result unchanged.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.book_internet;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class TimeInternetModemInteractor extends Interactor<TimeInternetModemContract.Presenter> implements TimeInternetModemContract.Interactor {

    public TimeInternetModemInteractor(TimeInternetModemContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void internetBlockingTimerModem(String token, String serialModem, String macModem, String chipLan, String times, CommonCallback<SimpleResult> callback) {
        NetWorkController.internetBlockingTimerModem(token, serialModem, macModem, chipLan, times, callback);
    }

    @Override
    public void viewInternetBlockingTimer(String token, String serialModem, String chipLan, String macModem, CommonCallback<ModemResult> callback) {
        NetWorkController.viewInternetBlockingTimerModem(token, serialModem, chipLan, macModem, callback);
    }
}
