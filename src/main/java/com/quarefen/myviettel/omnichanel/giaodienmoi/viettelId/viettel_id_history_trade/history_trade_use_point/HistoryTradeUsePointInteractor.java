/*
 * Forwards each history request unchanged to NetWorkController.vtidGetTransactionHistory. limit
 * and offset are turned into decimal strings, so 50 becomes "50". The presenter's callback is
 * passed straight through, so responses return to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_use_point;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class HistoryTradeUsePointInteractor extends Interactor<HistoryTradeUsePointContract.Presenter>
        implements HistoryTradeUsePointContract.Interactor {
    public HistoryTradeUsePointInteractor(HistoryTradeUsePointContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getVtidGetTransactionHistory(String msisdn, String validateDateFrom, String validateDateTo, int limit, int offset, String transactionType, CommonCallback<VtidGetTransactionHistoryModel> callback) {
        NetWorkController.vtidGetTransactionHistory(msisdn, validateDateFrom, validateDateTo, String.valueOf(limit), String.valueOf(offset), transactionType, callback);
    }
}
