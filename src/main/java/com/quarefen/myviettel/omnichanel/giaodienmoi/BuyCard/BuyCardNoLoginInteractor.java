/*
 * Implements the interactor by forwarding each call straight to a static NetWorkController
 * request, along with the caller's CommonCallback. It does no parsing or checks of its own, so
 * results and errors arrive only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.SimpleResult;

public class BuyCardNoLoginInteractor implements BuyCardNoLoginConTract.Interactor{
    /**
     * Supplied by the constructor.
     */
    BuyCardNoLoginConTract.Presenter mPresenter;

    public BuyCardNoLoginInteractor(BuyCardNoLoginConTract.Presenter presenter){
        this.mPresenter=presenter;
    }

    @Override
    public void getOrderPayment(String phoneNumber, String cardPayType, String cardPriceCode, String token, String integrationProvider, String type, CommonCallback<PreOrderNoLoginModel> callback) {
        // Arguments pass through in the same order, including integrationProvider and type.
        NetWorkController.getOmiPreOrderNoLogin(phoneNumber, cardPayType, cardPriceCode, token, integrationProvider,type, callback);
    }

    @Override
    public void getOrderPayment(String phoneNumber, String cardPayType, String cardPriceCode, String token, String integrationProvider, String type, int idProduct, String invoiceJson, CommonCallback<PreOrderNoLoginModel> callback) {
        // Same request as the plain overload, with the product id and invoice JSON added before
        // the callback.
        NetWorkController.getOmiPreOrderNoLoginInvoice(phoneNumber, cardPayType, cardPriceCode, token, integrationProvider, type, idProduct, invoiceJson, callback);
    }

    @Override
    public void omiPreOrderNonToken(CommonCallback<PreOrderNoLoginModel> callback, String phone, String pay_id, String valueCard, String token, String type) {
        // The order changes here: a fixed "1" becomes the second argument, and token moves ahead
        // of pay_id and valueCard, giving (phone, "1", token, pay_id, valueCard, type).
        NetWorkController.getOmiPreOrderNoLoginZaloMomo(phone, "1", token, pay_id, valueCard, type, callback);
    }

    @Override
    public void omiPreOrderNonTokenInvoice(CommonCallback<PreOrderNoLoginModel> callback, String phone, String pay_id, String valueCard, String token, String type, int id, String invoiceJson) {
        // Uses the same reordering and fixed "1" as omiPreOrderNonToken, then adds id and
        // invoiceJson before the callback.
        NetWorkController.getOmiPreOrderNoLoginZaloMomoInvoice(phone, "1", token, pay_id, valueCard, type, id, invoiceJson, callback);
    }

    @Override
    public void omiPreOrderV3(String phone, String pay_id, String valueCard, String token, String type, CommonCallback<PreOrderNoLoginModel> callback) {
        // Unlike the non-token path, the VNPay V3 call keeps the caller's argument order and adds
        // no fixed value.
        NetWorkController.vnpayOmiPreOrderV3(phone, pay_id, valueCard, token, type, callback);
    }

    @Override
    public void omiPreOrderV3Invoice(String phone, String pay_id, String valueCard, String token, String type, int id, String invoiceJson, CommonCallback<PreOrderNoLoginModel> callback) {
        NetWorkController.vnpayOmiPreOrderV3Invoice(phone, pay_id, valueCard, token, type, id, invoiceJson, callback);
    }

    @Override
    public void checkResultPayment(String transactionId, CommonCallback<SimpleResult> callback) {
        NetWorkController.getCheckResultPayment(transactionId, callback);
    }

    @Override
    public void getInfoPurchasedPincode(String orderId, CommonCallback<InfoPhoneCardModel> callback) {
        NetWorkController.getInfoPurchasedPincode(orderId, callback);
    }

    @Override
    public void getPaymentSuggest(String id, String amount, String serviceType, CommonCallback<ListPayMethodResult> callback) {
        // serviceType is passed through unchanged; the caller must provide it because the
        // presenter's contract does not carry it.
        NetWorkController.getPaymentMethod(id, amount, serviceType, callback);
    }

}
