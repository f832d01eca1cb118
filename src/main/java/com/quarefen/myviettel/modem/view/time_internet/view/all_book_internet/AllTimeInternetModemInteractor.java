/*
 * Forwards each list or remove request unchanged to the static NetWorkController methods, together
 * with the callback supplied by the presenter. It keeps no state, and results return only through
 * that callback.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class AllTimeInternetModemInteractor extends Interactor<AllTimeInternetModemContract.Presenter> implements AllTimeInternetModemContract.Interactor {

    public AllTimeInternetModemInteractor(AllTimeInternetModemContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void viewInternetBlockingTimer(String token, String serial, String hangSX, String mac, CommonCallback<ModemResult> commonCallback) {
        NetWorkController.viewInternetBlockingTimerModem(token, serial, hangSX, mac, commonCallback);
    }

    @Override
    public void removeBlockingTimer(String token, String serial, String mac, String hangSX, String dayOfWeekModified, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.removeBlockingTimerModem(token, serial, mac, hangSX, dayOfWeekModified, commonCallback);
    }
}
