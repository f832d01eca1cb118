/*
 * Forwards each group-history page request, with its token, page, limit and callback, straight to
 * NetWorkController.viewGroupHistoryDs. It keeps no state, so paging and error handling stay in
 * HistoryGroupPresenter's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class HistoryGroupInteractor extends Interactor<HistoryGroupContract.Presenter> implements HistoryGroupContract.Interactor {

    public HistoryGroupInteractor(HistoryGroupContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void viewGroupHistoryDs(String token, int page, int limit, CommonCallback<GroupHistoryResult> callback) {
        NetWorkController.viewGroupHistoryDs(token, page, limit, callback);
    }
}
