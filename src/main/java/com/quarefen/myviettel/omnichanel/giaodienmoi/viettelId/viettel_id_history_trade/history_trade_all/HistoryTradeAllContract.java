/*
 * Defines the three VIPER roles for the all-points transaction history list. The view asks the
 * presenter for a page by date range, limit and offset. The presenter forwards the request to the
 * interactor with a callback, then answers the view with rows, a failure or no data. The refresh
 * flag comes back unchanged so the view knows whether to replace the list or append to it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface HistoryTradeAllContract {

    interface Presenter extends IPresenter<View, Interactor> {
        void getVtidGetTransactionHistory(String token, String dateStart, String dateEnd, int limit, int offset,
                                          String type , boolean refresh, boolean callAllApi);
    }

    interface View extends PresentView<Presenter> {
        void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> listData, boolean refresh);

        void onGetVtidTransactionHistoryFail(boolean refresh);

        void onNoData(boolean refresh);
    }

    interface Interactor extends IInteractor<Presenter> {

        void getVtidGetTransactionHistory(String token, String dateStart, String dateEnd, int limit, int offset,
                                          String type ,CommonCallback<VtidGetTransactionHistoryModel> callback);
    }

}
