/*
 * Declares the three roles of the complaint-history screen. The view asks the presenter for a
 * page, the presenter calls the interactor, and the interactor's callback result reaches the view
 * through one of three outcomes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVHistoryComplaintContract {

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Implementations receive the three strings and the page number positionally and pass them
         * on unchanged.
         */
        void findProblem(String token, String subId, String userType, int PageNumber, CommonCallback<GetComplaintsResult> callBack);
    }

    interface View extends PresentView<Presenter> {
        void onCallFindProblemSuccess(List<Complaint> complaintList);

        void onCallFindProblemError(String message);

        /**
         * Used when a later page fails or comes back empty, so the view stops paging but keeps the
         * rows it already shows.
         */
        void onCallFindProblemErrorDisableLoadMore(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callFindProblem(String token, String subId, String userType, int page, boolean isRefresh);

        void pushViewSearchOrder();
    }

}
