/*
 * Runs the transfer-history request for the fragment and routes the reply back to it. Each call
 * builds a fresh callback that captures isLoadMore and passes it to the interactor with the query.
 * When a reply arrives, the callback dismisses the progress dialog the fragment opened. It then
 * calls the view, unless the fragment has lost its context. The view comes from onCreateView and
 * the interactor from onCreateInteractor.
 */
package com.quarefen.myviettel.chuyentien.historyTransfers;

import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryTransfersPresenter extends Presenter<HistoryTransfersContract.View, HistoryTransfersContract.Interactor> implements HistoryTransfersContract.Presenter {

    /**
     * Number of replies, success or error, that this presenter has received.
     */
    private int count = 0;

    ChuyenTienActivity chuyenTienActivity;


    public HistoryTransfersPresenter(ContainerView containerView) {
        super(containerView);
        // The container must be a ChuyenTienActivity, or this cast throws ClassCastException.
        chuyenTienActivity = (ChuyenTienActivity) containerView;
    }

    @Override
    public void getListTranferMoneyHistory(String token, int type, Integer index, Integer size, String fromDate, String toDate, final boolean isLoadMore) {

        CommonCallback<ListTranferMoneyHisResult> commonCallback = new CommonCallback<ListTranferMoneyHisResult>(getViewContext()) {

            @Override
            public void onError(Call<ListTranferMoneyHisResult> call) {
                super.onError(call);
                count++;

                DialogUtils.dismissProgressDialog();
                // Stops before touching the view once the fragment no longer has a context.
                if (Utils.isNullContext(getFragment())) return;
                mView.getListTranfersFail();
            }

            @Override
            public void onSuccess(Call<ListTranferMoneyHisResult> call, Response<ListTranferMoneyHisResult> response) {
                super.onSuccess(call, response);
                count++;
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getFragment())) return;
                // Passes the body's data list with the captured flag, so the view knows whether to
                // append or replace.
                mView.getListTranfers(response.body().getData(), isLoadMore);
            }
        };
        // Progress handling is left to the overrides above, which dismiss the dialog on both
        // paths.
        commonCallback.setDismissProgress(false);

        mInteractor.getListTranferMoneyHistory(token, type, index, size, fromDate, toDate, commonCallback);
    }

    @Override
    public HistoryTransfersContract.Interactor onCreateInteractor() {
        return new HistoryTransfersInteractor(this);
    }

    @Override
    public HistoryTransfersContract.View onCreateView() {
        return HistoryTransfersFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
