/*
 * Runs each history request for the fragment, manages the progress dialog, and picks which view
 * callback fires. Requests with isShowAllProgress true use a show/dismiss flag held by the host
 * HistoryTradeActivity. Others open the dialog directly and close it through CommonCallback's own
 * handlers. Results are mapped as follows: errorCode 0 with rows calls success, errorCode 0
 * without rows calls fail, and a nonzero code or a transport error calls onNoData. Toasts appear
 * only on the non-shared path.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_use_point;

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

public class HistoryTradeUsePointPresenter extends Presenter<HistoryTradeUsePointContract.View, HistoryTradeUsePointContract.Interactor>
        implements HistoryTradeUsePointContract.Presenter {

    public HistoryTradeUsePointPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void getVtidGetTransactionHistory(String msisdn, String validateDateFrom, String validateDateTo, int limit, int offset, String transactionType, final boolean isClearData, final boolean isShowAllProgress) {

        // On the shared path a dialog opens only if the activity flag is not already set, so
        // overlapping requests share one dialog.
        if (isShowAllProgress) {
            showProcess();
        } else {
            DialogUtils.showProgressDialog(getViewContext());
        }

        mInteractor.getVtidGetTransactionHistory(msisdn, validateDateFrom, validateDateTo, limit, offset, transactionType, new CommonCallback<VtidGetTransactionHistoryModel>(getViewContext(), false) {

            @Override
            public void onError(Call<VtidGetTransactionHistoryModel> call) {
                // The shared path only dismisses. The other path lets CommonCallback handle the
                // error and shows the generic failure toast.
                if (isShowAllProgress) {
                    dismissProcess();
                } else {
                    super.onError(call);
                    Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                }
                // A transport error takes the same view path as a server error code.
                mView.onNoData(isClearData);
            }

            @Override
            public void onSuccess(Call<VtidGetTransactionHistoryModel> call, Response<VtidGetTransactionHistoryModel> response) {
                if (isShowAllProgress) {
                    dismissProcess();
                } else {
                    super.onSuccess(call, response);
                }
                // errorCode 0 counts as success, and data must then be non-null and non-empty to
                // count as rows.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.onGetVtidTransactionHistorySuccess(response.body().getData(), isClearData);
                    } else {
                        mView.onGetVtidTransactionHistoryFail(isClearData);
                    }
                } else {
                    mView.onNoData(isClearData);
                    // The server's message toast appears only for refresh and paging requests, not
                    // for the first load or a date change.
                    if (!isShowAllProgress) {
                        if (response.message() != null) {
                            Toast.showToastShort(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                        }
                    }
                }
            }
        });
    }

    private void showProcess() {
        // Shows nothing when the host is not a HistoryTradeActivity. Otherwise it sets the flag so
        // that later requests skip opening a second dialog.
        if (getHistoryTradeActivity() != null && !getHistoryTradeActivity().isShowProcess()) {
            DialogUtils.showProgressDialog(getViewContext());
            getHistoryTradeActivity().setShowProcess(true);
        }
    }

    private void dismissProcess() {
        if (getHistoryTradeActivity() != null) {
            // Closes the dialog and clears the flag only when countEnd() returns true and the flag
            // is set.
            if (getHistoryTradeActivity().countEnd()) {
                if (getHistoryTradeActivity().isShowProcess()) {
                    DialogUtils.dismissProgressDialog();
                    getHistoryTradeActivity().setShowProcess(false);
                }
            }
        }
    }

    /**
     * Returns null when the view context is any other type, which turns both progress helpers into
     * no-ops.
     */
    private HistoryTradeActivity getHistoryTradeActivity() {
        if (getViewContext() instanceof HistoryTradeActivity) {
            return (HistoryTradeActivity) getViewContext();
        }
        return null;
    }

    @Override
    public HistoryTradeUsePointContract.View onCreateView() {
        // Each presenter gets a new fragment and its own interactor bound back to it.
        return HistoryTradeUsePointFragment.getInstance();
    }

    @Override
    public HistoryTradeUsePointContract.Interactor onCreateInteractor() {
        return new HistoryTradeUsePointInteractor(HistoryTradeUsePointPresenter.this);
    }
}
