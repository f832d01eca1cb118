/*
 * Wires the recent-transactions screen: the view asks the presenter for payment history with a
 * token and a date, the presenter hands a callback to the interactor for the network call, and the
 * result comes back through one of the two view callbacks.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

public interface RecentTransactionsContract {
    interface View extends PresentView<Presenter> {
        void onGetListPaymentHistorySuccess(GetHisTopUpResult getHisTopUpResult);
        void onGetListPaymentHistoryFail();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getListPaymentHistory(String token, String date);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListPaymentHistory(ViettelCallback<GetHisTopUpResult> callback, String token, String date);
    }
}
