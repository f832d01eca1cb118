/*
 * Passes bill-list requests from the presenter to NetWorkController, forwarding the token, date
 * range, type code, page size, offset and callback unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SearchBillInteractor extends Interactor<SearchBillContract.Presenter> implements SearchBillContract.Interactor {
    public SearchBillInteractor(SearchBillContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Results arrive on the presenter's callback; no state is kept here.
     */
    @Override
    public void getListBillResult(String sdn, String fromDate, String toDate, String type, int limit, int offset, CommonCallback<SearchBillResult> callback) {
        NetWorkController.getListBillResult(sdn, fromDate, toDate, type, limit, offset, callback);
    }

}
