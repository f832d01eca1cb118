/*
 * Implements the Interactor as a thin layer over static NetWorkController methods. Each method
 * passes its arguments in their order to one such call, together with the caller's callback. It
 * does no processing of its own, and results reach the presenter only through that CommonCallback.
 * The presenter given to the constructor is handed to the base Interactor.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontractnew;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class DetailListContractInteractorV2 extends Interactor<DetailListContractContractV2.Presenter>
        implements DetailListContractContractV2.Interactor {

    public DetailListContractInteractorV2(DetailListContractContractV2.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiPreOrderContractDebtCharges(String token, String contractCode, String customerCode, String paymentMethod, String productCode, String amount, String type, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The first three methods call the NetWorkController in com.quarefen.myviettel.network by its
        // full name. The rest use the imported com.sellania.myviettelV2.network class.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderPostagePayV2(token, contractCode, customerCode,
                paymentMethod, productCode, amount, type, callback);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String token, String language, String bankCode, String contractCode, String customerCode, String amount, String type, CommonCallback<ViettelPayPreOrderResult> callback) {
        // bankCode is passed in third position, after token and language, in the order the
        // contract declares.
        com.quarefen.myviettel.network.NetWorkController.vnPayOmiPreOrderPostagePayV2(token, language, bankCode, contractCode,
                customerCode, amount, type, callback);
    }

    @Override
    public void getListPayMethod(String token, String isdn, String amount, CommonCallback<ListPayMethodResult> callback) {
        // The presenter's serviceType and isNew are not passed here; only token, isdn and amount
        // reach the network call.
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(token, isdn, amount, callback);
    }

    @Override
    public void checkShowBannerAds(String location, String type, CommonCallback<AdsBanner> callback) {
        // This request and getOtpPayment are the only ones here that take no token.
        NetWorkController.checkShowBannerAds(location, type, callback);
    }

    @Override
    public void checkBillPayment(String token, String contractCode, String customerCode, CommonCallback<GetOTPPayment> callback) {
        // The method called is named NonToken, yet the token is still passed as its first
        // argument.
        NetWorkController.checkBillPaymentNonToken(token, contractCode, customerCode, callback);
    }

    @Override
    public void checkDiscountTopup(String token, String userName, String isdn, String amount, CommonCallback<MVCheckDiscountTopupModel> callback) {
        // The parameters are named userName and isdn here, while the contract declares
        // contractCode and customerCode; values pass by position, so a caller's contractCode
        // arrives as userName.
        NetWorkController.checkDiscountTopup(token, userName, isdn, amount, callback);
    }

    @Override
    public void getOtpPayment(String sdt, CommonCallback<GetOTPPayment> callback) {
        // Only the phone number and callback are sent; no token is involved.
        NetWorkController.getOtpPayment(sdt, callback);
    }
}
