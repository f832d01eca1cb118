/*
 * Declares the contract between view, presenter and interactor for a paged transaction-history
 * list: the view asks for a page by date range, limit, offset and type, the presenter forwards it
 * with a callback, and answers through one of three view outcomes, each carrying isRefresh.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_save_point;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface HistoryTradeSavePointContract {

    interface Presenter extends IPresenter<HistoryTradeSavePointContract.View, HistoryTradeSavePointContract.Interactor> {
        /**
         * isRefresh tells the view to replace rather than append; callAll selects the presenter's
         * shared progress-dialog handling instead of a per-request dialog.
         */
        void getVtidGetTransactionHistory(String trace, String fromDate, String toDate, int limit, int offset, String type, boolean isRefresh, boolean callAll);
    }

    interface View extends PresentView<HistoryTradeSavePointContract.Presenter> {
        void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> model, boolean isRefresh);

        void onGetVtidTransactionHistoryFail(boolean isRefresh);
        void onNoData(boolean isRefresh);

    }

    interface Interactor extends IInteractor<HistoryTradeSavePointContract.Presenter> {
        void getVtidGetTransactionHistory(String trace, String fromDate, String toDate, int limit, int offset, String type, CommonCallback<VtidGetTransactionHistoryModel> callback);
    }
}
