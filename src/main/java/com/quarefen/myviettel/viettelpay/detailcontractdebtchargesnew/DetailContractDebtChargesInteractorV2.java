/*
 * Network layer for the debt-charge payment screen. Each method passes its arguments unchanged, in
 * the same order, to a static NetWorkController method, together with the presenter's callback. It
 * keeps no state. Two controllers with the same simple name are used: the fully qualified
 * com.quarefen.myviettel.network one for the pre-orders and the pay-method list, and the imported
 * one for the discount check.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtchargesnew;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class DetailContractDebtChargesInteractorV2 extends Interactor<DetailContractDebtChargesContractV2.Presenter>
        implements DetailContractDebtChargesContractV2.Interactor {

    public DetailContractDebtChargesInteractorV2(DetailContractDebtChargesContractV2.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String contractCode, String phone, String amount, String paymentType, String bankCode, String description, CommonCallback<OmiPreOrderV2Result> commonCallback) {
        // The fully qualified name is needed because the simple name NetWorkController refers to
        // the imported class.
        com.quarefen.myviettel.network.NetWorkController.vnPayOmiPreOrderContractDebtChargesV2(contractCode, phone, amount, paymentType, bankCode, description, commonCallback);
    }

    @Override
    public void checkDiscount(String token, String contractCode, String amount, String paymentType, CommonCallback<MVCheckDiscountTopupModel> commonCallback) {
        // This is the imported controller, unlike the pre-order calls around it.
        NetWorkController.checkDiscountTopup(token, contractCode, amount, paymentType, commonCallback);
    }

    @Override
    public void omiPreOrderContractDebtCharges(String contractCode, String amount, String paymentType, String bankCode, String description, String phone, CommonCallback<ViettelPayPreOrderResult> commonCallback) {
        // Argument order here (amount before phone) differs from the VNPay call above, so callers
        // must match each signature.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderContractDebtChargesV2(contractCode, amount, paymentType, bankCode, description, phone, commonCallback);
    }

    @Override
    public void getListPayMethod(String token, String isdn, String amount, CommonCallback<ListPayMethodResult> resultCommonCallback) {
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(token, isdn, amount, resultCommonCallback);
    }

    @Override
    public void checkShowBannerAds(String imei, String currentStockModel,CommonCallback<AdsBanner> resultCommonCallback) {
        // The banner check also goes through the imported myviettelV2 controller, not the
        // com.quarefen.myviettel.network one.
        NetWorkController.checkShowBannerAds(imei, currentStockModel,resultCommonCallback);
    }
}
