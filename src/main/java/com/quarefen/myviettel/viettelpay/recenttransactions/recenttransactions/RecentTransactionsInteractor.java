/*
 * Fetches payment history for the presenter by passing the callback, token and date unchanged to
 * NetWorkController.getListPaymentHistory. The result reaches the presenter only through that
 * callback, not as a return value.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

class RecentTransactionsInteractor extends Interactor<RecentTransactionsContract.Presenter>
        implements RecentTransactionsContract.Interactor {

    public RecentTransactionsInteractor(RecentTransactionsContract.Presenter rxPresenter) {
        super(rxPresenter);
    }

    @Override
    public void getListPaymentHistory(ViettelCallback<GetHisTopUpResult> callback, String token, String date) {
        NetWorkController.getListPaymentHistory(callback, token, date);
    }
}
