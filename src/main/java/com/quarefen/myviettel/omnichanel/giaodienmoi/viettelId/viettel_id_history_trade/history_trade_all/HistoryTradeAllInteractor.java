/*
 * Passes a history page request straight to NetWorkController, turning limit and offset into
 * strings (limit 50 and offset 100 become "50" and "100"); the presenter's callback receives the
 * result with no handling here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class HistoryTradeAllInteractor extends Interactor<HistoryTradeAllContract.Presenter> implements HistoryTradeAllContract.Interactor {
    public HistoryTradeAllInteractor(HistoryTradeAllContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getVtidGetTransactionHistory(String token, String dateStart, String dateEnd,
                                             int limit, int offset, String type, CommonCallback<VtidGetTransactionHistoryModel> callback) {

        NetWorkController.vtidGetTransactionHistory(token, dateStart, dateEnd, String.valueOf(limit), String.valueOf(offset), type, callback);
    }
}
