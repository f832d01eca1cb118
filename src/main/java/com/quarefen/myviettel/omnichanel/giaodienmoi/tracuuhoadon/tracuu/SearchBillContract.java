/*
 * Contracts for the bill search in the base library's view, presenter and interactor roles. The
 * presenter takes the date range and account type. The view shows or hides the bill list and
 * receives its adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchBillContract {

    interface View extends PresentView<Presenter> {
        void showListBills();
        void hideListBills();
        void setAdapter(ListBillsAdapter listBillsAdapter);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getListBillResult(String from_date, String to_date, String type_acc);
        void searchBill(String from_date, String to_date, String type_acc);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Performs the token-authenticated paged request using limit and offset, and reports the
         * result through the callback.
         */
        void getListBillResult(String token, String from_date, String to_date, String type_acc, int limit, int offset,
                               CommonCallback<SearchBillResult> callback);
    }
}
