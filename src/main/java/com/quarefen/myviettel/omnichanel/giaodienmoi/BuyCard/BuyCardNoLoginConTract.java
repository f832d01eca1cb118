/*
 * Defines the view, presenter and interactor roles for buying a card without logging in. The
 * presenter's methods take the user's input. The interactor methods each take a CommonCallback and
 * hand it their results, as PreOrderNoLoginModel, SimpleResult, InfoPhoneCardModel or
 * ListPayMethodResult. The view receives outcomes through its display, success, fail and suggest
 * methods. Each invoice variant takes the same arguments as its plain counterpart, plus an int id
 * and an invoice JSON string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface BuyCardNoLoginConTract {
    interface View {
        void displayListDenomination(List<ListPriceModel.Data> data);

        void displayDiscount(String discount);

        /**
         * The three success callbacks differ only in what follows the transaction id: a process
         * and result URL pair here, or a single deeplink in the Shopee and MoMo variants.
         */
        void callOmiPreOrderSuccess(String transactionId, String urlProcess, String urlResult);

        void callOmiPreOrderShopeeSuccess(String transactionId, String deeplink);

        void callOmiPreOrderMoMoSuccess(String transactionId, String deeplink);


        /**
         * The view exposes its Activity, so a caller can get a context without holding the
         * activity itself.
         */
        android.app.Activity getViewContext();

        void checkResultFail(String message);

        void setupPaymentSuggest(ListPayMethodModel data);

        void errSdtViettel(String message);
    }

    interface Presenter {
        void attachView(View view);

        void getInformation();

        void attachInteractor();

        void pickPhoneContact();

        void detachView();

        void callCheckResultPayment(String transactionId);

        void payZalo(String s, String s1);

        void callOmiPreOrderNonToken(String phone, String pay_id, String valueCard, String token, String type, String email);

        void callOmiPreOrderNonTokenInvoice(String phone, String pay_id, String valueCard, String token, String type, String email, int id, String invoiceJson);

        void omiPreOrderV3(String phone, String pay_id, String valueCard, String token, String type);

        void omiPreOrderV3Invoice(String phone, String pay_id, String valueCard, String token, String type, int id, String invoiceJson);

        void callAPIGetInfoPurchasedPinCode(String orderId);

        /**
         * Takes only id and amount; the interactor's getPaymentSuggest also needs a serviceType,
         * which the implementation must supply.
         */
        void callGetPaymentSuggest(String id, String amount);

        void payment(String id, String serviceType, String serviceCode, String amount, String integrationProvider, String foreignTransactionId);

        /**
         * Unlike payment, this variant also takes the buy-phone order id and a unique reference
         * number.
         */
        void paymentInvoice(String id, String serviceType, String serviceCode, String amount, String integrationProvider, String foreignTransactionId, int idOderBuyPhone, String uniqueReferenceNumber);
    }

    interface Interactor {
        /**
         * The two getOrderPayment overloads differ by the idProduct and invoiceJson inserted just
         * before the callback.
         */
        void getOrderPayment(String phoneNumber, String cardPayType, String cardPriceCode, String token, String integrationProvider, String type, CommonCallback<PreOrderNoLoginModel> callback);

        void getOrderPayment(String phoneNumber, String cardPayType, String cardPriceCode, String token, String integrationProvider, String type, int idProduct, String invoiceJson, CommonCallback<PreOrderNoLoginModel> callback);

        /**
         * Here the callback comes first, while every other interactor method takes it last. Check
         * the argument order when calling these two methods.
         */
        void omiPreOrderNonToken(CommonCallback<PreOrderNoLoginModel> callback, String phone, String pay_id, String valueCard, String token, String type);

        void omiPreOrderNonTokenInvoice(CommonCallback<PreOrderNoLoginModel> callback, String phone, String pay_id, String valueCard, String token, String type, int id, String invoiceJson);

        void omiPreOrderV3(String phone, String pay_id, String valueCard, String token, String type, CommonCallback<PreOrderNoLoginModel> callback);

        void omiPreOrderV3Invoice(String phone, String pay_id, String valueCard, String token, String type, int id, String invoiceJson, CommonCallback<PreOrderNoLoginModel> callback);

        void checkResultPayment(String transactionId, CommonCallback<SimpleResult> callback);

        void getInfoPurchasedPincode(String orderId, CommonCallback<InfoPhoneCardModel> callback);

        void getPaymentSuggest(String id, String amount, String serviceType, CommonCallback<ListPayMethodResult> callback);
    }
}
