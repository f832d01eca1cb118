/*
 * VIPER contract for the contact-confirmation step. The view gets the check result back, and the
 * presenter receives the dates, the joined numbers, their count and a phone number. The interactor
 * instead takes a channel agent and an order id, plus a callback that carries the
 * CheckTxllEsimResponse back.
 */
package com.quarefen.myviettel.doi_esim.confirmInformation;

import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

class MVConfirmInformationContract {

    public interface View extends PresentView<Presenter> {

        void hideKeyboard();

        void handlerResultCheckTXLL(CheckTxllEsimResponse rep);
    }

    public interface Presenter extends IPresenter<View, Interactor> {

        /**
         * txllList is the fragment's ";"-joined row text, and size is the row count.
         */
        void validateChangeEsimTXLL(String startDate, String endDate, String txllList, int size,
                String phoneNumber);

        void onStepSignContract();

    }

    public interface Interactor extends IInteractor<MVConfirmInformationContract.Presenter> {

        /**
         * Results arrive asynchronously through callBack, not as a return value.
         */
        void validateChangeEsimTXLL(String startDate, String endDate, String txllList,
                String channelAgent, int size, String orderId,
                CommonCallback<CheckTxllEsimResponse> callBack);
    }
}
