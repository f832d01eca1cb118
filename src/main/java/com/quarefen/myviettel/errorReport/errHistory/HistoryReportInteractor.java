/*
 * Carries out the complaint history request for the presenter by passing the token, sub id, user
 * type, page and callback straight to NetWorkController.findProblem. The result reaches the
 * presenter only through that callback.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class HistoryReportInteractor extends Interactor<HistoryReportContract.Presenter> implements HistoryReportContract.Interactor {
    public HistoryReportInteractor(HistoryReportContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void findProblem(String token, String subId, String userType, int page, CommonCallback<GetComplaintsResult> callback) {
        NetWorkController.findProblem(token,subId,userType, page,callback);
    }
}
