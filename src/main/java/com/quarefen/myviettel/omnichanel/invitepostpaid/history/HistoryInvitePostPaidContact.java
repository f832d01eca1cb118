/*
 * Declares the three roles of the invite-history screen. The presenter takes a date range and a
 * status code, and the interactor adds the user value and a callback to fetch the history. The
 * view then receives either the list of entries or an error message.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.DataHistoryPostPaid;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface HistoryInvitePostPaidContact {
    interface View extends PresentView<Presenter> {
        void getHistoryInviteSuccess(List<DataHistoryPostPaid> data);

        void getHistoryInviteFail(String errMessage);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getHistoryInvite(String fromDate, String toDate, String state);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The presenter fills the first argument with the stored user token; the other strings
         * pass through as the view supplied them.
         */
        void getInviteHistory(
                String user,
                String fromDate,
                String toDate,
                String state,
                CommonCallback<HistoryInvitePostPaidModel> callback
        );
    }
}
