/*
 * Passes the account-list request for a contract to the shared network controller, with the
 * presenter's callback unchanged, so the response and errors go straight back to the presenter.
 */
package com.quarefen.myviettel.viettelpay.listcontract;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class ListContractInteractor extends Interactor<ListContractContract.Presenter> implements ListContractContract.Interactor {
    public ListContractInteractor(ListContractContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callAccListOfContract(String isdn, String cif, CommonCallback<AccListOfContractModel> callBack) {
        NetWorkController.callAccListOfContract(isdn, cif, callBack);
    }
}
