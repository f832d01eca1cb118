/*
 * Defines the pieces of a screen that lists points-spent transactions and how they talk. The view
 * asks the presenter for a page by date range, page size, offset and type. The interactor fetches
 * it and reports back through a CommonCallback. The presenter then calls one of three view
 * methods, each carrying isClearData so the view knows whether to replace or append its rows.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_use_point;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface HistoryTradeUsePointContract {

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * isClearData selects replace versus append in the view, and isShowAllProgress selects
         * which progress-dialog path the presenter uses.
         */
        void getVtidGetTransactionHistory(String msisdn, String validateDateFrom, String validateDateTo, int limit, int offset, String transactionType, boolean isClearData, boolean isShowAllProgress);
    }

    interface View extends PresentView<Presenter> {
        void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> listTransactionHistory, boolean isClearData);

        void onNoData(boolean isClearData);

        void onGetVtidTransactionHistoryFail(boolean isClearData);

    }

    interface Interactor extends IInteractor<Presenter> {
        void getVtidGetTransactionHistory(String msisdn, String validateDateFrom, String validateDateTo, int limit, int offset, String transactionType, CommonCallback<VtidGetTransactionHistoryModel> callback);
    }
}
