/*
 * Fetches payment history through the interactor and turns the reply into one of the view's two
 * outcomes, showing a progress indicator while the request runs. It also creates its interactor
 * and a new fragment instance to act as its view.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class RecentTransactionsPresenter extends Presenter<RecentTransactionsContract.View, RecentTransactionsContract.Interactor>
        implements RecentTransactionsContract.Presenter {

    @Override
    public void getListPaymentHistory(String token, String date) {
        mView.showProgress();
        mInteractor.getListPaymentHistory(new ViettelCallback<GetHisTopUpResult>() {
            @Override
            public void onViettelSuccess(Call<GetHisTopUpResult> call, Response<GetHisTopUpResult> response) {
                mView.hideProgress();
                // An errorCode of 0 counts as success and passes the whole body to the view; any
                // other code is reported as a failure with no detail.
                if (response.body().getErrorCode() == 0) {
                    mView.onGetListPaymentHistorySuccess(response.body());
                } else {
                    mView.onGetListPaymentHistoryFail();
                }
            }

            @Override
            public void onViettelFailure(Call<GetHisTopUpResult> call) {
                // Progress is hidden on this path too, so the indicator is cleared after a network
                // failure as well as after a reply.
                mView.hideProgress();
                mView.onGetListPaymentHistoryFail();
            }
        }, token, date);
    }

    @Override
    public RecentTransactionsContract.Interactor onCreateInteractor() {
        return new RecentTransactionsInteractor(this);
    }

    @Override
    public RecentTransactionsContract.View onCreateView() {
        return RecentTransactionsFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
