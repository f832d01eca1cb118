/*
 * Declares the three roles of the contract-list screen and how they call each other. The presenter
 * asks the interactor for a contract's account list and hands the result to the view, then opens
 * the detail screen. The view fills its list from the contract list model.
 */
package com.quarefen.myviettel.viettelpay.listcontract;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ListContractContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void callAccListOfContract(String isdn, String cif);

        void switchToDetailListContract(ContractListByContactPhoneModel.DataEntity model, AccListOfContractModel listOfContractModel);
    }

    interface View extends PresentView<Presenter> {
        void initData(ContractListByContactPhoneModel model);

        /**
         * Called after a request ends, whether it succeeded or failed, so the view can accept
         * another submit.
         */
        void callApiDone();

        void callAccListOfContractSuccess(AccListOfContractModel model);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callAccListOfContract(String isdn, String cif, CommonCallback<AccListOfContractModel> callBack);
    }
}
