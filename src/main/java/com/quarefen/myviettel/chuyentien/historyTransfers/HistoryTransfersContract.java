/*
 * Defines the three roles of the transfer-history screen. The view gets a batch of records with an
 * isLoadMore flag, or a failure signal. The presenter takes the query. The interactor takes the
 * same query but gets a callback in place of the flag, so the flag stays in the presenter and goes
 * back to the view with the result.
 */
package com.quarefen.myviettel.chuyentien.historyTransfers;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public class HistoryTransfersContract {

    public interface View extends PresentView<Presenter> {
        /**
         * Receives one batch of records; isLoadMore tells the view whether to append the batch to
         * what it shows or to replace it.
         */
        void getListTranfers(ArrayList<TranferMoneyHisData> mTranferMoneyHisDatas, boolean isLoadMore);

        void getListTranfersFail();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * index and size pick the page; the fragment passes type 1, index 1, size 20 and null
         * dates.
         */
        void getListTranferMoneyHistory(String token,
                                        int type,
                                        Integer index,
                                        Integer size,
                                        String fromDate,
                                        String toDate,
                                        boolean isLoadMore);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void getListTranferMoneyHistory(String token,
                                        int type,
                                        Integer index,
                                        Integer size,
                                        String fromDate,
                                        String toDate,
                                        CommonCallback<ListTranferMoneyHisResult> commonCallback);

    }
}
