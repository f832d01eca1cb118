/*
 * Declares the three roles of the account-complaint screen. The presenter takes a token, the
 * interactor fetches an AccResult for it through a callback, and the view then receives the list
 * of accounts built from that result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.accountcomplaint;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public interface AccountComplaintContract {
    interface View extends PresentView<Presenter> {
        void listReportAccountSuccess(ArrayList<AccDataModel> mListAccDataModel);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result comes back asynchronously through the callback, not as a return value.
         */
        void listReportAccount(String token, CommonCallback<AccResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void listReportAccount(String token);
    }
}
