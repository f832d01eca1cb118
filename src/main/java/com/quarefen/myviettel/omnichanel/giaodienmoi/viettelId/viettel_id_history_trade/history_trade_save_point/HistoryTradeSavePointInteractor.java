/*
 * Passes the history request straight to NetWorkController, turning limit and offset into strings;
 * the presenter's callback gets the result, and nothing is stored here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_save_point;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Built by the presenter's onCreateInteractor, which passes itself in as owner.
 */
class HistoryTradeSavePointInteractor extends Interactor<HistoryTradeSavePointContract.Presenter> implements HistoryTradeSavePointContract.Interactor {

    public HistoryTradeSavePointInteractor(HistoryTradeSavePointContract.Presenter savePointPresenter) {
        super(savePointPresenter);
    }

    @Override
    public void getVtidGetTransactionHistory(String trace, String fromDate, String toDate, int limit, int offset, String type, CommonCallback<VtidGetTransactionHistoryModel> callback) {
        NetWorkController.vtidGetTransactionHistory(trace, fromDate, toDate, String.valueOf(limit), String.valueOf(offset), type, callback);
    }
}
