/*
 * Performs the screen's network requests by handing each request and its callback straight to
 * static NetWorkController methods, keeping no state of its own. Responses reach the Presenter
 * only through the callbacks it supplies.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class DetailContractDebtChargesInteractor extends Interactor<DetailContractDebtChargesContract.Presenter> implements DetailContractDebtChargesContract.Interactor {

    public DetailContractDebtChargesInteractor(DetailContractDebtChargesContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiPreOrderContractDebtCharges(String token, String paymentType, String cardTypeVTPay, String data, String dataInfo, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The pre-orders use the NetWorkController in com.quarefen.myviettel.network. The discount
        // check uses the imported com.sellania.myviettelV2.network one.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderContractDebtCharges(token, paymentType, cardTypeVTPay, data, dataInfo, callback);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String token, String paymentType, String paymentMethod, String data, String dataInfo, CommonCallback<OmiPreOrderV2Result> callback) {
        com.quarefen.myviettel.network.NetWorkController.vnPayOmiPreOrderContractDebtCharges(token, paymentType, paymentMethod, data, dataInfo, callback);
    }

    /**
     * The four strings reach checkDiscountTopup in the order received; the Contract names the
     * middle two contractPhone and contractId.
     */
    @Override
    public void checkDiscount(String token, String account, String amount, String debt, CommonCallback<MVCheckDiscountTopupModel> callback) {
        NetWorkController.checkDiscountTopup(token, account, amount, debt, callback);
    }
}
