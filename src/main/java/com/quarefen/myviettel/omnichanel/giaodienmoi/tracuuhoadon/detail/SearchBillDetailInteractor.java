/*
 * Passes both requests straight to NetWorkController's static methods, keeping the argument order,
 * so results reach the presenter only through the supplied callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SearchBillDetailInteractor extends Interactor<SearchBillDetailContract.Presenter> implements SearchBillDetailContract.Interactor {

    public SearchBillDetailInteractor(SearchBillDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getBase64(String key, String fileContentEncryped, String fileType, String msisdn, CommonCallback<DowloadEBillingDetailModel> callback) {
        // The parameter names do not limit the values: the presenter passes the invoice number as
        // fileContentEncryped and the dashed issue date as fileType.
        NetWorkController.getDowload(key, fileContentEncryped, fileType, msisdn, callback);
    }

    @Override
    public void getBillDetail(String cmAuthorization, String invoiceNo, String issueDate, CommonCallback<GetBillDetailResult> callback) {
        NetWorkController.getBillDetail(cmAuthorization, invoiceNo, issueDate, callback);
    }
}
