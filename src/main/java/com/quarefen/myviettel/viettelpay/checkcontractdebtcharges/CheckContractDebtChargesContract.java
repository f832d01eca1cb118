/*
 * Defines the three contract roles for the contract-debt check screen. The view asks the presenter
 * to fetch a contract's account list. The presenter delegates the network call to the interactor
 * with a callback. The presenter then reports back through callAccListOfContractSuccess and
 * callApiDone, and opens the detail screen.
 */
package com.quarefen.myviettel.viettelpay.checkcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface CheckContractDebtChargesContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result is delivered asynchronously through the callback and not returned.
         */
        void callAccListOfContract(String token, String contractId, CommonCallback<AccListOfContractModel> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callAccListOfContract(String token, String contractId);

        void switchToDetailContractDebtCharges(ContractListByContactPhoneModel.DataEntity item, AccListOfContractModel accListOfContractModel);
    }

    interface View extends PresentView<Presenter> {
        void initData(ContractListByContactPhoneModel contractListByContactPhoneModel);

        void callAccListOfContractSuccess(AccListOfContractModel accListOfContractModel);

        /**
         * Signals that a request has finished, with success, server error or failure, so the view
         * can accept a new submit.
         */
        void callApiDone();
    }
}
