/*
 * Ties the group-history screen together in three roles. The View owns the list widget and takes
 * the adapter that the Presenter builds. The Interactor fetches one page of history per call and
 * reports through a CommonCallback. The Presenter holds the paging state and the member list used
 * for the title.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup;

import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface HistoryGroupContract {
    interface Interactor extends IInteractor<Presenter> {
        void viewGroupHistoryDs(String token, int page, int limit, CommonCallback<GroupHistoryResult> callback);
    }

    interface View extends PresentView<Presenter> {
        void setAdapter(ListHistoryGroupsAdapter listHistoryGroupsAdapter);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void loadMore();

        void refresh();

        /**
         * isRefresh true replaces the rows shown so far, and false appends the fetched page to
         * them.
         */
        void viewGroupHistory(boolean isRefresh);

        ArrayList<ViewGroupMemberListModel> getMember();
    }
}
