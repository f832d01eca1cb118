/*
 * Passes the history request straight to NetWorkController.getHistoryInvitePostPaid, with the user
 * value, dates and status code in the same order. The given callback handles the result.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class HistoryInvitePostPaidInteractor extends Interactor<HistoryInvitePostPaidContact.Presenter> implements HistoryInvitePostPaidContact.Interactor {
    public HistoryInvitePostPaidInteractor(HistoryInvitePostPaidContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getInviteHistory(String user, String fromDate, String toDate, String state, CommonCallback<HistoryInvitePostPaidModel> callback) {
        NetWorkController.getHistoryInvitePostPaid(user, fromDate, toDate, state, callback);
    }
}
