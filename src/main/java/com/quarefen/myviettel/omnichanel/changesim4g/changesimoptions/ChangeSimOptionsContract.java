/*
 * Declares the three VIPER roles of the screen for choosing how to change a SIM: the View shows
 * outcomes, the Presenter runs the checks and the Interactor issues the requests. The generic
 * parameters of IInteractor, IPresenter and PresentView tie each role to the others. Interactor
 * calls return nothing and report back later through a callback passed with each request; the
 * Presenter then drives View methods with those results. The eSIM check uses a ViettelCallback,
 * while the other requests use CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

interface ChangeSimOptionsContract {

    /**
     * Each operation hands its result to the supplied callback instead of returning it, so callers
     * must continue their flow inside that callback.
     */
    interface Interactor extends IInteractor<Presenter> {

        void checkLockESim(String isdnNumber, CommonCallback<SimpleResult> callback);

        void omniCheckChangeSim(String msisdn, CommonCallback<OrderDetailResult> callback);

        /**
         * Check MSISDN đã đổi eSIM trước đó chưa.
         */
        void omniCheckChangeSimESim(String isdn, String checkType, String orderId, int timeExpiredVal, ViettelCallback<CheckChangeEsimV2Result> callback);

        void checkSim4G(String isdn, CommonCallback<SimpleResult> callback);

        /**
         * This is the only request keyed by an order id rather than a subscriber number.
         */
        void checkResultPayment(String orderId, CommonCallback<SimpleResult> callback);

        void getConfigESim(String isdn, CommonCallback<ConfigESimResponse> callback);
    }

    /**
     * Every Presenter method returns nothing except getConfigChangeEsim. The others start work
     * whose outcome reaches the View later.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void freeSim();

        void checkLockESim(String isdnNumber);

        /**
         * This overload takes a condition result that was already obtained, while the overload
         * below takes no input.
         */
        void omniCheckChangeSim(ChangeSim4GConditionResult checkSim4GData);

        void omniCheckChangeSim();

        /**
         * OMni check thông tin các MSISDN đã đổi eSIM trước đó chưa.
         */
        void omniCheckChangeSimESim(String isdn, String serial);

        /**
         * Check điều kiện đổi eSIM
         */
        void omniCheckChangeSimWithEsim();

        void callCheckResultPayment(String orderId);

        /**
         * Both type and status are plain ints, so callers must pass the codes the implementation
         * expects.
         */
        void getOrderDetail(String orderId, int type, int status);

        /**
         * Request call Service với thông tin eSIm trước đó.
         */
        void pushViewESimOrderDetail(String isdn, String txluat_serial, String txll_status, int btgd_status);

        /**
         * Returns configuration data synchronously, so it can only give what the Presenter has
         * already loaded.
         */
        ConfigESimResponse.Data getConfigChangeEsim();
    }

    /**
     * Callbacks the Presenter uses to push results and navigation decisions to the screen.
     */
    interface View extends PresentView<Presenter> {

        void enableActive4G();

        void showPopupUpdate(String message);

        void checkResultFail(String message);

        void checkResultSuccess(String message);

        void checkComeFromChatBot(String isdnNumber);

        void eSimNotLocked();

        void isM2M(boolean isM2M);

        void showMessageFail(String messageError);

        /**
         * Receives the whole order result rather than only a message, so the screen can read the
         * order details.
         */
        void onExpireDate(OrderDetailResult orderDetailResult);

        void callOmniCheckChangeSimDone();

        /**
         * Check Exist ESim for msisdn or Not
         */
        void omniCheckChangeSimESimNotExistYet(String isdn, boolean isShowWarning);

        /**
         * Request CheckChangeEsim
         */
        void omniCheckChangeSimESimExist(String isdn, String checkType, String type, String orderId, String status, String expiredTime, String modifyDate);


        /**
         * Bundles several outcomes in one call: whether an eSIM exists, whether to ask for
         * confirmation, a numeric and a text status, and the order itself.
         */
        void dataCheckTXLLEsim(boolean isExist, boolean showConfirmTXLL, int btgd_status, String txll_status, OrderDetailModel order);

        void changeEsimNiceNumberInStore();
        void changeEsimHomeOrStore();

    }
}
