/*
 * Declares the VIPER-style wiring for the modem screen. The View shows progress, Wi-Fi info,
 * action results and load errors, the Presenter starts loads and Wi-Fi actions, and the Interactor
 * runs the requests and answers through CommonCallback. Each interface is typed to the others
 * through the generic base interfaces.
 */
package com.quarefen.myviettel.modern;

import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

interface ModernContract {
    interface View extends PresentView<Presenter> {
        UserModel getUser();

        void showViewProgress();

        void hideViewProgress();

        void showDataWifiInfo(WifiInfoResult data);

        void showWifiAction(SimpleResult obj);

        void showErrorLoadinfo();

        /**
         * The View's version takes a tab name, while the Presenter's version of the same method
         * takes a token.
         */
        void loadTabWifiInfo(String tab);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void loadTabWifiInfo(String token);

        /**
         * Takes the same arguments as the Interactor's wifiAction except the callback.
         */
        void wifiAction(String token, int action, String config, String pass, String newPass);

        void loadModernWifi();

    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result arrives through the callback rather than as a return value.
         */
        void getWifiInfo(String token, CommonCallback<WifiInfoResult> callback);

        void wifiAction(String token, int action, String config, String pass, String newPass, CommonCallback<SimpleResult> callback);
    }
}
