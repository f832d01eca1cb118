/*
 * Declares the VIPER contract for a search screen: the presenter takes requests from the view, the
 * interactor runs the network calls, and results come back to the view as success or failure
 * callbacks. Two flows are defined: finding complaints by search type, date range and keyword, and
 * fetching the list of problem statuses.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVSearchOrderContract {
    interface View extends PresentView<Presenter> {

        void findProblemSuccess(List<Complaint> lstTicket);

        /**
         * Failure callbacks carry the error code as a String, not a number.
         */
        void findProblemFailed(String errorCode);

        void getProblemStatusSuccess(List<MVProblemStatus.Data> data);

        void getProblemStatusFailed(String errorCode);

        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {

        void findProblemV3(String token, String typeSearch,
                           String fromDate,
                           String expDate,
                           String keySearch,
                           CommonCallback<GetComplaintsResult> callBack);

        void getProblemStatus(String token,
                              CommonCallback<MVProblemStatus> callBack);

    }

    interface Presenter extends IPresenter<MVSearchOrderContract.View, Interactor> {

        /**
         * Unlike the interactor methods, the presenter ones take no callback; results reach the
         * screen only through the View methods above.
         */
        void findProblem(String token,
                         String typeSearch,
                         String fromDate,
                         String expDate,
                         String keySearch);

        void getProblemStatus(String token);

        void hideKeyboard();

    }
}
