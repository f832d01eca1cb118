/*
 * Carries the transfer-history query from the presenter to the network layer. Each argument and
 * the callback go straight to NetWorkController.getTranferMoneyHistory, so the reply reaches the
 * presenter's callback unchanged.
 */
package com.quarefen.myviettel.chuyentien.historyTransfers;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class HistoryTransfersInteractor extends Interactor<HistoryTransfersContract.Presenter>
        implements HistoryTransfersContract.Interactor {


    public HistoryTransfersInteractor(HistoryTransfersContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListTranferMoneyHistory(String token, int type, Integer index, Integer size, String fromDate, String toDate, CommonCallback<ListTranferMoneyHisResult> commonCallback) {
        NetWorkController.getTranferMoneyHistory(token, type, index, size, fromDate, toDate, commonCallback);
    }
}
