/*
 * Forwards the complaint-page request to the shared network controller with its arguments in the
 * order received. The result goes to the caller's callback, and the presenter handles success and
 * error.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVHistoryComplaintInteractor extends Interactor<MVHistoryComplaintContract.Presenter> implements
        MVHistoryComplaintContract.Interactor {

    public MVHistoryComplaintInteractor(MVHistoryComplaintContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void findProblem(String subId, String takenKen, String userType, int PageNumber, CommonCallback<GetComplaintsResult> callBack) {
        NetWorkController.findProblem(subId, takenKen, userType, PageNumber, callBack);
    }
}
