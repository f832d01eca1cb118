/*
 * Makes history requests for the fragment and turns each response into one view call: rows, an
 * empty success, or no data. Requests with callAllApi true share a progress indicator with
 * HistoryTradeActivity. They use the activity's isShowProcess flag so the dialog opens once, and
 * they close it only when countEnd reports true. Other requests open the dialog directly, defer to
 * CommonCallback's own onError and onSuccess, and toast errors.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all;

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

public class HistoryTradeAllPresenter extends Presenter<HistoryTradeAllContract.View, HistoryTradeAllContract.Interactor>
        implements HistoryTradeAllContract.Presenter {
    public HistoryTradeAllPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public HistoryTradeAllContract.View onCreateView() {
        return HistoryTradeAllFragment.getInstance();
    }

    @Override
    public HistoryTradeAllContract.Interactor onCreateInteractor() {
        return new HistoryTradeAllInteractor(this);
    }

    @Override
    public void start() {

    }

    /**
     * Returns null when the view context is not a HistoryTradeActivity, which makes showProcess
     * and dismissProcess do nothing.
     */
    private HistoryTradeActivity getHistoryTradeActivity() {
        if (getViewContext() instanceof HistoryTradeActivity) {
            return (HistoryTradeActivity) getViewContext();
        } else {
            return null;
        }
    }

    private void showProcess() {
        // The activity flag keeps several callAllApi requests from opening the dialog more than
        // once.
        if (getHistoryTradeActivity() != null && !getHistoryTradeActivity().isShowProcess()) {
            DialogUtils.showProgressDialog(getViewContext());
            getHistoryTradeActivity().setShowProcess(true);
        }
    }

    private void dismissProcess() {
        // Closes the shared dialog only once the activity's countEnd returns true and the dialog
        // is marked as shown.
        if (getHistoryTradeActivity() != null && getHistoryTradeActivity().countEnd() && getHistoryTradeActivity().isShowProcess()) {
            DialogUtils.dismissProgressDialog();
            getHistoryTradeActivity().setShowProcess(false);

        }
    }

    @Override
    public void getVtidGetTransactionHistory(String token, String dateStart, String dateEnd, int limit,
                                             int offset, String type, boolean refresh, boolean callAllApi) {
        if (callAllApi){
            showProcess();
        }else {
            DialogUtils.showProgressDialog(getViewContext());
        }


        // The callback's inherited onError and onSuccess run only for requests with callAllApi
        // false.
        mInteractor.getVtidGetTransactionHistory(token, dateStart, dateEnd, limit, offset, type, new CommonCallback<VtidGetTransactionHistoryModel>(getViewContext(), false) {
            @Override
            public void onError(Call<VtidGetTransactionHistoryModel> call) {
                if (callAllApi) {
                    dismissProcess();
                } else {
                    super.onError(call);
                    Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                }

                // Any transport failure reaches the view as no data.
                mView.onNoData(refresh);
            }

            @Override
            public void onSuccess(Call<VtidGetTransactionHistoryModel> call, Response<VtidGetTransactionHistoryModel> response) {
                if (callAllApi) {
                    dismissProcess();
                } else {
                    super.onSuccess(call, response);
                }

                // errorCode 0 with rows delivers them; 0 with a null or empty list goes to the
                // failure view; any other code goes to no data and, for requests without
                // callAllApi, shows a toast with the server message or a default text.
                if (response.body().getErrorCode() == 0) {

                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.onGetVtidTransactionHistorySuccess(response.body().getData(), refresh);
                    } else {
                        mView.onGetVtidTransactionHistoryFail(refresh);
                    }

                } else {
                    mView.onNoData(refresh);
                    if (!callAllApi) {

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
}
