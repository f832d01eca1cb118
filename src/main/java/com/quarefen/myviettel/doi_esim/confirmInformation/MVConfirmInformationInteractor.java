/*
 * Network side of the contact-confirmation step: the single method hands every argument unchanged
 * to NetWorkController.validateChangeEsimTXLL. It keeps no state and does no checks, so the
 * presenter must prepare the arguments. The CheckTxllEsimResponse reaches the presenter only
 * through the callback it supplies.
 */
package com.quarefen.myviettel.doi_esim.confirmInformation;

import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVConfirmInformationInteractor extends Interactor<MVConfirmInformationContract.Presenter>
        implements MVConfirmInformationContract.Interactor {

    public MVConfirmInformationInteractor(MVConfirmInformationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void validateChangeEsimTXLL(String startDate, String endDate, String txllList,
            String channelAgent, int size, String orderId,
            CommonCallback<CheckTxllEsimResponse> callBack) {
        // Returns at once; the outcome comes later through callBack.
        NetWorkController.validateChangeEsimTXLL(startDate, endDate, txllList, channelAgent, size,
                orderId, callBack);
    }
}
