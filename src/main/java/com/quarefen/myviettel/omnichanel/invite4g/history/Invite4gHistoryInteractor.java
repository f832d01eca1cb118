/*
 * Passes a history request for a token and an index range straight to NetWorkController, which
 * reports back through the given callback; the presenter uses it both for the summary request and
 * for each history page.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class Invite4gHistoryInteractor extends Interactor<Invite4gHistoryContact.Presenter> implements Invite4gHistoryContact.Interactor {

    public Invite4gHistoryInteractor(Invite4gHistoryContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void get4GInvitationHistory(String token, int fromIndex, int toIndex, CommonCallback<Invitation4gHistoryModel> keyCallback) {
        NetWorkController.get4GInvitationHistory(token, fromIndex, toIndex, keyCallback);
    }
}
