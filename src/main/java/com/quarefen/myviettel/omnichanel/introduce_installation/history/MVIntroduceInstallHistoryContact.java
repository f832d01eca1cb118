/*
 * Declares the contract for the history tab. The presenter takes a from and to date and passes
 * them, with a CommonCallback, to the interactor. The result comes back to the view either as the
 * whole MVInstallMyvtHistory response or as an error code and message.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history;

import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVIntroduceInstallHistoryContact {
    interface View extends PresentView<Presenter> {
        void installMyvtHisSuccess(MVInstallMyvtHistory data);
        void installMyvtHisFail(int errorCode,String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getinvInstallMyvtHis(String fromDate, String toDate);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getinvInstallMyvtHis(String fromDate, String toDate, CommonCallback<MVInstallMyvtHistory> callback);
    }
}
