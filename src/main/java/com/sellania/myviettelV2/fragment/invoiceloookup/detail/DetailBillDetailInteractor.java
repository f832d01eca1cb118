/*
 * Forwards the presenter's two bill requests to static NetWorkController calls, passing every
 * argument and the callback through unchanged so that responses land directly in the presenter's
 * callbacks. getBillDetail fetches the bill's HTML detail, while getBase64 fetches the
 * downloadable file in the type the presenter asks for.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.detail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class DetailBillDetailInteractor extends Interactor<DetailBillDetailContract.Presenter> implements DetailBillDetailContract.Interactor {
    public DetailBillDetailInteractor(DetailBillDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getBillDetail(String token, String invoiceNo, String reservationCode, String taxCode, String issueDate, String toDate, CommonCallback<GetBillDetailResult> callback) {
        NetWorkController.viewSellBillingDetail(token,invoiceNo,reservationCode,taxCode,issueDate,toDate,callback);
    }

    @Override
    public void getBase64(String type, String invoiceNo, String issueDate, String taxCode, CommonCallback<DowloadEBillingDetailModel> callback) {
        NetWorkController.downloadSellBillingDetail(type,invoiceNo,issueDate,taxCode,callback);
    }
}
