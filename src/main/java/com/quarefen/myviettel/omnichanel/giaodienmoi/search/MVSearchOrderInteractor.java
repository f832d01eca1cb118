/*
 * Handles the presenter's data requests for the search screen and keeps no state. Each method
 * passes its arguments and callback straight to NetWorkController, and the callback carries the
 * result back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVSearchOrderInteractor extends Interactor<MVSearchOrderContract.Presenter> implements MVSearchOrderContract.Interactor{
    public MVSearchOrderInteractor(MVSearchOrderContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void findProblemV3(String token, String fromDate, String toDate, String status, String serviceType, CommonCallback<GetComplaintsResult> callback) {
        // The arguments are passed on unchanged.
        NetWorkController.findProblemV3(token,fromDate,toDate,status,serviceType,callback);
    }

    @Override
    public void getProblemStatus(String token, CommonCallback<MVProblemStatus> callback) {
        NetWorkController.getProblemStatus(token, callback);
    }
}
