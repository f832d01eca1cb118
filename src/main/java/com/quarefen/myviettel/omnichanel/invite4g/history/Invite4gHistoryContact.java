/*
 * Declares the view, presenter and interactor roles for the invitation history screen. The view
 * receives summary information and history pages and holds the selected date. The presenter
 * fetches the summary and exposes history as a Flowable per date and offset. The interactor
 * performs the request for a phone number and reports through a callback.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import io.reactivex.Flowable;

import java.util.List;

public interface Invite4gHistoryContact {

    interface View extends PresentView<Presenter> {

        void updateInfo(List<Invitation4gHistoryModel.Invitation4gHistory.Informations> info);

        void updateHistories(List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories);


        int getDate();

        void setDate(int date);

    }

    interface Presenter extends IPresenter<View, Interactor> {
        int getDateP();

        void getInfo();

        /**
         * Each call is keyed by date and offset, so the caller supplies the paging offset and
         * combines the pages it gets back.
         */
        Flowable<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>> getHistory(int date, int offset);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result is delivered asynchronously through the callback rather than returned.
         */
        void get4GInvitationHistory(String isdn, int date, int recordpage, CommonCallback<Invitation4gHistoryModel> callback);
    }
}
