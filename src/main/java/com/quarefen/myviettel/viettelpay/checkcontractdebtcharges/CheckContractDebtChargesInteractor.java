/*
 * Carries out the network part of the contract-debt check by passing the presenter's request
 * straight to the shared network controller. The result goes through the presenter's callback.
 */
package com.quarefen.myviettel.viettelpay.checkcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class CheckContractDebtChargesInteractor extends
        Interactor<CheckContractDebtChargesContract.Presenter> implements CheckContractDebtChargesContract.Interactor {
    public CheckContractDebtChargesInteractor(CheckContractDebtChargesContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callAccListOfContract(String token, String contractId, CommonCallback<AccListOfContractModel> commonCallback) {
        // Does no work of its own: the token, contract id and callback are forwarded unchanged.
        NetWorkController.callAccListOfContract(token, contractId, commonCallback);
    }
}
