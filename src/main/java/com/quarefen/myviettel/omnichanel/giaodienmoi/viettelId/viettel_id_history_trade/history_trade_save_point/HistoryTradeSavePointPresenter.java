/*
 * Turns view requests for transaction history into interactor calls and maps each response onto
 * the view's three outcomes. Requests with callAll true share one progress dialog through the host
 * HistoryTradeActivity, which tracks whether it is shown and, via countEnd, when it may close.
 * Other requests show their own dialog and pass the response to CommonCallback's own onSuccess or
 * onError. onCreateView and onCreateInteractor supply the fragment and the interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_save_point;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryTradeSavePointPresenter extends Presenter<HistoryTradeSavePointContract.View, HistoryTradeSavePointContract.Interactor> implements HistoryTradeSavePointContract.Presenter {

    public HistoryTradeSavePointPresenter(ContainerView container) {
        super(container);
    }

    private void showProcess() {
        // Shows the dialog only when the host is HistoryTradeActivity and its flag says none is
        // showing, so parallel callAll requests open just one.
        if (getHistoryTradeActivity() != null && !getHistoryTradeActivity().isShowProcess()) {
            DialogUtils.showProgressDialog(getViewContext());
            getHistoryTradeActivity().setShowProcess(true);
        }
    }

    private void dismissProcess() {
        // countEnd is called first on every attempt; the dialog closes only when it returns true
        // and the flag says it is showing.
        if (getHistoryTradeActivity() != null && getHistoryTradeActivity().countEnd() && getHistoryTradeActivity().isShowProcess()) {
            DialogUtils.dismissProgressDialog();
            getHistoryTradeActivity().setShowProcess(false);
        }
    }

    /**
     * Returns null when the view is hosted elsewhere, in which case callAll requests show and
     * close no dialog.
     */
    private HistoryTradeActivity getHistoryTradeActivity() {
        if (getViewContext() instanceof HistoryTradeActivity) {
            return (HistoryTradeActivity) getViewContext();
        }
        return null;
    }

    @Override
    public void getVtidGetTransactionHistory(String trace, String fromDate, String toDate, int limit, int offset, String type, boolean isRefresh, boolean callAll) {

        if (callAll) {
            showProcess();
        } else {
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.getVtidGetTransactionHistory(trace, fromDate, toDate, limit, offset, type, new CommonCallback<VtidGetTransactionHistoryModel>(getViewContext(), false) {
            @Override
            public void onSuccess(Call<VtidGetTransactionHistoryModel> call, Response<VtidGetTransactionHistoryModel> response) {
                if (callAll) {
                    dismissProcess();
                } else {
                    super.onSuccess(call, response);
                }

                // Error code 0 with a non-empty list is success, 0 with a null or empty list goes
                // to the failure callback, and any other code goes to onNoData.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.onGetVtidTransactionHistorySuccess(response.body().getData(), isRefresh);
                    } else {
                        mView.onGetVtidTransactionHistoryFail(isRefresh);
                    }

                } else {
                    mView.onNoData(isRefresh);
                    // Only requests without callAll show a toast, preferring the server's message
                    // over the default error text.
                    if (!callAll) {
                        if (response.body().getMessage() != null) {
                            Toast.showToastShort(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                        }
                    }
                }
            }

            @Override
            public void onError(Call<VtidGetTransactionHistoryModel> call) {
                if (callAll) {
                    dismissProcess();
                } else {
                    super.onError(call);
                    Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                }
                // Every network error ends in onNoData, which clears the list only for a refresh.
                mView.onNoData(isRefresh);
            }
        });
    }

    @Override
    public HistoryTradeSavePointContract.View onCreateView() {
        return HistoryTradeSavePointFragment.getInstance();
    }

    @Override
    public HistoryTradeSavePointContract.Interactor onCreateInteractor() {
        return new HistoryTradeSavePointInteractor(this);
    }

    @Override
    public void start() {

    }
}
