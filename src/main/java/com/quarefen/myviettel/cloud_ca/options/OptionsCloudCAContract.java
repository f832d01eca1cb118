/*
 * Declares the three roles of the options screen. The View shows results and opens follow-up
 * screens. The Presenter is driven by the View and decides the next step. The Interactor issues
 * network requests whose answers come back through a CommonCallback. The change-SIM calls chain
 * across roles: for example, the fragment's View.eSimNotLocked calls
 * Presenter.omniCheckChangeSimESim, whose network counterpart is
 * Interactor.omniCheckChangeSimESim.
 */
package com.quarefen.myviettel.cloud_ca.options;

import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.SimpleResult;

interface OptionsCloudCAContract {
    interface View extends PresentView<Presenter> {
        // change sim
        void callOmniCheckChangeSimDone();

        void changeEsimHomeOrStore();

        void changeEsimNiceNumberInStore();

        void checkComeFromChatBot(String type);

        void eSimNotLocked();

        void enableActive4G();

        /**
         * The fragment implementation uses the first argument as the dialog message and hands the
         * other three to the dialog's detail action.
         */
        void omniCheckChangeSimESimExist(String duLieuERROR2, String description, String description1, String type);

        void omniCheckChangeSimESimNotExistYet(String message, boolean isNicePhoneNumber);

        /**
         * The fragment keeps the type for later intents. It combines isExpired with a server
         * setting to decide whether to continue the flow or show an expired-document dialog.
         */
        void onExpireDate(boolean isExpired, String type, String expireDate);
        //end change sim

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void checkLockESim(String token);

        void freeSim();

        void getOrderDetail(String orderId, int isSignContractOnline, int isOk);

        void openRegisterCloudCAActivity();

        // change sim
        void omniCheckChangeSim();

        void omniCheckChangeSim(ChangeSim4GConditionResult result);

        void omniCheckChangeSimESim(String token, String typeChangeEsim);

        void omniCheckChangeSimWithEsim();

        void pushViewESimOrderDetail(String description, String description1, String createAt, int isService);
        //end change sim
    }

    interface Interactor extends IInteractor<Presenter> {
        void checkLockESim(String token, CommonCallback<SimpleResult> commonCallback);
        void checkSim4G(String token, CommonCallback<SimpleResult> commonCallback);

        // change sim
        void omniCheckChangeSim(String token, CommonCallback<OrderDetailResult> commonCallback);

        void omniCheckChangeSimESim(String token, String type, CommonCallback<OrderDetailResult> commonCallback);
        //end change sim
    }
}
