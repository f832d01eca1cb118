/*
 * Declares the three roles of the modem Wi-Fi off-schedule screen. The View shows state and
 * reports user actions. The Presenter holds the modem identifiers and turns those actions into
 * requests. The Interactor runs the two network calls. Requests go from View to Presenter to
 * Interactor. Each result comes back through a callback to the Presenter, which then calls one of
 * the View's success or error methods.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.book_internet;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface TimeInternetModemContract {

    interface Interactor extends IInteractor<Presenter> {

        /**
         * The argument order differs between the two calls: here macModem comes before chipLan,
         * while viewInternetBlockingTimer takes chipLan before macModem.
         */
        void internetBlockingTimerModem(String token, String serialModem, String macModem, String chipLan, String times, CommonCallback<SimpleResult> callback);

        void viewInternetBlockingTimer(String token, String serialModem, String chipLan, String macModem, CommonCallback<ModemResult> callback);

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void onBack();

        /**
         * Returns the presenter itself, so the identifiers can be stored and further calls chained
         * on the same object.
         */
        TimeInternetModemPresenter receiveData(String serial, String hangSX, String mac);

        void internetBlockingTimerModem(String token, String serialModem, String macModem, String chipLan, String times);

        void viewInternetBlockingTimer(String token, String serialModem, String chipLan, String macModem);

        void gotoViewAllTimeInternetModem(String serial, String hangSX, String mac);
    }

    interface View extends PresentView<Presenter> {

        void setupView(String serial, String hangSX, String mac);

        void showLoading();

        void hideLoading();

        void onSuccessInternetBlockingTimer(SimpleResult result);

        void onErrorInternetBlockingTimer(SimpleResult result);

        void onErrorViewInternetBlockingTimer(SimpleResult result);

        void onSuccessViewInternetBlockingTimer(List<BookingTimerModemWifi> mBookingTimerModemWifis);

    }
}
