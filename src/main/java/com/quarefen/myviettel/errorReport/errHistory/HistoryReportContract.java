/*
 * Declares the VIPER contract for the complaint history screen. The view asks the presenter for
 * one page of complaints, and the presenter hands the request and a callback to the interactor.
 * The presenter then answers through one of the three view methods.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class HistoryReportContract {
    public interface Presenter extends IPresenter<View, Interactor> {
        void callFindProblem(String token, String subId, String userType, int page, boolean loadMore);
    }

    public interface View extends PresentView<Presenter> {
        void onCallFindProblemSuccess(List<Complaint> complaints);

        /**
         * The presenter calls this when page 1 fails, and calls the DisableLoadMore variant when a
         * later page fails.
         */
        void onCallFindProblemError(String message);

        void onCallFindProblemErrorDisableLoadMore(String message);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void findProblem(String token, String subId, String userType, int page, CommonCallback<GetComplaintsResult> callback);
    }
}
