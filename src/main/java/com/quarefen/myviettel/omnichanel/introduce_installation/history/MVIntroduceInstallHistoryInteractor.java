/*
 * Runs the history request for the presenter by handing the date range and the caller's callback
 * to the static NetWorkController.getInvInstallMyvtHis. It keeps no state, and the result reaches
 * the presenter only through that callback.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVIntroduceInstallHistoryInteractor extends Interactor<MVIntroduceInstallHistoryContact.Presenter>
        implements MVIntroduceInstallHistoryContact.Interactor {

    public MVIntroduceInstallHistoryInteractor(MVIntroduceInstallHistoryContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getinvInstallMyvtHis(String fromDate, String todate, CommonCallback<MVInstallMyvtHistory> callback) {
        // The dates go through unchanged. The first argument (the token) is always an empty string.
        NetWorkController.getInvInstallMyvtHis("", fromDate, todate, callback);
    }

}
