/*
 * Declares the three roles of a VIPER-style screen that lists and removes a modem's
 * internet-blocking timers. The view shows or hides loading and receives success or error
 * callbacks, and the presenter takes the device identifiers and issues list and remove requests.
 * The interactor runs those requests and reports back through a CommonCallback, so results flow
 * from interactor to presenter to view.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface AllTimeInternetModemContract {
    interface View extends PresentView<AllTimeInternetModemContract.Presenter> {
        void showLoading();

        void hideLoading();

        void onSuccessViewInternetBlockingTimer(List<BookingTimerModemWifi> data);

        void setupView(String serial, String hangSX, String mac);

        void onErrorViewInternetBlockingTimer(SimpleResult result);

        void onSuccessRemoveBlockingTimer(SimpleResult data);

        void onErrorRemoveBlockingTimer(SimpleResult result);
    }

    interface Presenter extends IPresenter<AllTimeInternetModemContract.View, AllTimeInternetModemContract.Interactor> {
        void onBack();

        /**
         * Returns the concrete presenter so the identifiers can be set in a chained call right
         * after construction.
         */
        AllTimeInternetModemPresenter receiveData(String serial, String hangSX, String mac);

        void viewInternetBlockingTimer(String token, String serial, String hangSX, String mac);

        void removeBlockingTimer(String token, String serial, String mac, String hangSX, String dayOfWeek);
    }

    interface Interactor extends IInteractor<AllTimeInternetModemContract.Presenter> {
        void viewInternetBlockingTimer(String token, String serial, String hangSX, String mac, CommonCallback<ModemResult> commonCallback);

        /**
         * Unlike viewInternetBlockingTimer, mac comes before hangSX here, and callers must keep
         * that order.
         */
        void removeBlockingTimer(String token, String serial, String mac, String hangSX, String dayOfWeekModified, CommonCallback<SimpleResult> commonCallback);
    }
}
