/*
 * Declares the three roles of a top-up payment screen: a View that receives outcomes, a Presenter
 * that the screen calls with user input, and an Interactor whose implementation forwards requests
 * to network calls. The generic bounds bind them to each other: View is typed by Presenter,
 * Presenter by both View and Interactor, and Interactor back by Presenter. Interactor methods
 * return nothing and hand results to a CommonCallback or ViettelCallback argument. Outcomes
 * therefore reach the screen as later View calls rather than as return values.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface PaymentContract {

    /**
     * Every method returns void. Success and failure for one step are split into separate methods,
     * such as getOtpPaymentTokenSuccess and getOtpPaymentTokenFail, so an implementation must
     * handle both.
     */
    interface View extends PresentView<PaymentContract.Presenter> {

        /**
         * Gets both the OTP response and the OmiPreOrderV2Result.Data it belongs to, so the order
         * data is still at hand when the OTP arrives.
         */
        void getOtpPaymentTokenSuccess(OTPCommonDataResponse response, OmiPreOrderV2Result.Data data);

        void getOtpPaymentTokenFail();

        void callOmiPreOrderSuccess(String customerId, String ipRequest, String ipAddress);

        void getDataFromResult(PayMethod payMethod, boolean isSuggest, String type);

        void getTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data);

        void countDownPopupOtp();

        void getPaymentMethodFail();

        void showPhoneHint();

        void setDataPaymentMethod(ListPayMethodModel paymentMethodModel, boolean isSuggest);

        void goToCheckoutScreen(ListPayMethodModel model);

        void callAPIGetTokenByIsdn();

        void getTokenByIsdnSuccess(int selected, List<VnpayCardModel> mCartSaves);

        void payResultZaloV2Success(String msg);

        void zaloV2OtpNotCorrect(String msg);

        void callPaymentVtPaySuccess(String customerId, String amount);

        void momoCreateTokenSuccess(String orderId);

        void zaloPayCreateTokenSuccess(String orderId);

        void callOmiPreOrderMoMoSuccess(String customerId, String amount);

        void showPopupInsufficientBalance(String message);

        void setDataReSelected(GetHisTopUpResult.TopUp topUp);

        /**
         * Carries a message, a numeric code and a type string, so the screen can branch on the
         * code rather than on the message text.
         */
        void checkBalanceVTPFail(String msg, int code, String type);

        void getBannerSuccess(AdsBannerV2 banner);

        void getBannerFail();

        void makePayment();

        void resultCallInitialPayment(boolean isSuccess, String message);

        void callOmiPreOrderShopeePaySuccess(String customerId, String versionShopee2);

        void paymentSmallerTenThousands(String string);

        void callVnPaySuccess(OmiPreOrderV2Result.Data pVnPayCreateTokenResult, String customerId, String ipAddress);
    }

    /**
     * Presenter methods take plain values and no callbacks. The callbacks appear only on the
     * Interactor side, so a presenter must supply them itself when it calls through.
     */
    interface Presenter extends IPresenter<PaymentContract.View, PaymentContract.Interactor> {

        void checkBalanceVTPFirst(String isdn, String amount);

        void checkBalanceVTP(String isdn, String itemPayment);

        void getBannerAds(String isdn, String subType);

        void getListPaymentSuggest(String isdn, String amount, String pay_type);

        void getOtpPaymentToken(String isdn, OmiPreOrderV2Result.Data data, boolean isNew);

        /**
         * Takes thirteen parameters, mostly String. Adjacent String arguments can be swapped
         * without a compile error, so match each one by position against this list. topup_type is
         * a boxed Integer that may be null, while typeTopup is a primitive int.
         */
        void omiPreOrderV2(String isdn, String amount, String pay_type, String bundleCode, String source, String entity_id, String store_code, String promotion_code, String type, Integer topup_type, int typeTopup, String subType, String extra1);

        /**
         * Has the omiPreOrderV2 inputs plus logId and extra2, but logId sits before type and
         * subType moves to the end. Arguments cannot be copied across from omiPreOrderV2 in the
         * same order.
         */
        void omiPreOrderWithSource(String isdn, String amount, String pay_type, String bundleCode, String source, String entity_id, String store_code, String promotion_code, String logId, String type, Integer topup_type, int typeTopup, String extra1, String extra2, String subType);

        void getListPayMethod(String isdn, String subType, String pay_type, String source, String pay_method, String address, String total_price);

        /**
         * The Interactor method of the same name has different slots and a trailing callback, so
         * these values must be mapped onto it rather than passed straight through.
         */
        void initTopupType2428(String isdn, String amount, String type, String content , String name, String gender, String shop, Integer topupType);

        /**
         * zaloPayCreateToken and momoCreateToken share one signature. vnpayCreateToken below swaps
         * bankCode for bankName and adds value.
         */
        void zaloPayCreateToken(String isdn, String orderId, String bankCode, int payType);

        void momoCreateToken(String isdn, String orderId, String bankCode, int payType);

        void vnpayCreateToken(String isdn, String orderId, String bankName, String value, int payType);

        void payResultToken(String isdn, String orderId, String value);

        void vtPayPreOrder(String isdn, String amount, String source, String entity_id, String store_code, String promotion_code, String type, Integer topup_type);

        void callInitialPaymentInvoice(String isdn, String orderCode, String transId, String orderID, int payType, String linkCallBack);

        void vnPayOmiPreOrder(String isdn, String amount, String pay_type, String bundleCode, String source, String entity_id, String store_code, String promotion_code, String logId, Integer topup_type, int typeTopup, String subType, String extra2);

        void vnPayOmiPreOrderWithSource(String isdn, String amount, String pay_type, String bundleCode, String source, String entity_id, String store_code, String promotion_code, Integer topup_type, int typeTopup, String saveBank, String typeBank);

        void vnPayOmiPreOrderWithSourceCardToken(String isdn, String amount, String pay_type, String bundleCode, String source, String entity_id, String store_code, String promotion_code, Integer topup_type, int typeTopup, String logId, String subType, int cardType, String cardToken);

        void callVtPayResult(String orderCode, String transId, String orderID, String threeDs, int i, String string);

        /**
         * Thirteen parameters. callVnPayPreOrderCardToken below repeats this exact list and
         * appends isSaveCard and cardToken, so a change to one signature usually needs the same
         * change in the other.
         */
        void callVnPayPreOrder(String msg, String issdn, String isSubType, String amount, String type, String typeSource, String entityID, String storeCode, String promotionID, Integer topupType, int code, String net_work, String vttm);
        void callVnPayPreOrderCardToken(String msg, String issdn, String isSubType, String amount, String type, String typeSource, String entityID, String storeCode, String promotionID, Integer topupType, int code, String net_work, String vttm, int isSaveCard, String cardToken);

    }

    /**
     * Every method returns void and takes its own callback. The callback comes first in
     * omiPreOrderV2, omiPreOrderWithSource, vtPayPreOrder, the two WithSource VNPay methods and
     * checkPayResult, and last in all the others.
     */
    interface Interactor extends IInteractor<PaymentContract.Presenter> {

        void callCheckBalanceVTP(String isdn, String itemPayment, CommonCallback<CheckBalanceVTPResult> listener);

        void getOtpPaymentToken(String isdn, String address, String name, boolean isNew, String amount, CommonCallback<OTPCommonResult> listener);

        /**
         * The callback leads here, unlike the Presenter method of the same name, and the two
         * Strings after type are code and serial.
         */
        void omiPreOrderV2(ViettelCallback<OmiPreOrderV2Result> callback, String isdn, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, Integer topup_type, int type, String code, String serial);

        void omiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String isdn, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String logId, String promotion_code, String subType);

        void getPaymentMethod(String isdn, String subType, String source, CommonCallback<ListPayMethodResult> listener);

        void getListPayMethod(String tel, String network, String simKind, CommonCallback<ListPayMethodResult> listener);

        void initTopupType2428(String phoneNumber, String bundleCode, String paymentType, String callbackUrl, String userId, String password, String userType, Integer topupType, ViettelCallback<CreatePaymentRequestResult> callback);

        void vtPayPreOrder(ViettelCallback<CreatePaymentRequestResult> vtPayPreOrderSIM, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, Integer topUpType);

        /**
         * Declared as isdn, totalPay, transId, bankCode and payType. The implementing class names
         * these positions differently, and since Java binds by position, the order is what counts.
         */
        void initialPaymentInvoice(String isdn, String totalPay, String transId, String bankCode, int payType, String linkCallBack, ViettelCallback<InitialPaymentRequestResult> viettelCallback);

        /**
         * Nine String slots come before topup_type, beginning with amount in this declaration.
         */
        void vnPayOmiPreOrder(String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, String is_card_support, Integer topup_type, int type, String code, String seri, CommonCallback<OmiPreOrderV2Result> commonCallback);

        /**
         * bank_code_atm takes the slot right after user_type.
         */
        void vnPayOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> omiPreOrderV2ResultViettelCallback, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type,String bank_code_atm, String store_code,  Integer topup_type, int type, String subType, String logId);

        /**
         * Begins with isdn and ends with saveCard and cardToken before the callback. Unlike
         * vnPayOmiPreOrder it has no is_card_support slot.
         */
        void vnPayOmiPreOrderCardToken(String isdn, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String code, String serial, int saveCard, String cardToken, CommonCallback<OmiPreOrderV2Result> commonCallback);

        void vnPayOmiPreOrderWithSourceCardToken(ViettelCallback<OmiPreOrderV2Result> omiPreOrderV2ResultViettelCallback, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String subType, String logId, int cardType, String cardToken);

        void payResultToken(String isdn, String token, String pay_type, String code, CommonCallback<SimpleResult> commonCallback);

        /**
         * description is an int, while the other value slots are Strings.
         */
        void checkPayResult(ViettelCallback<OrderVTPayRequestResult> listener, String path, String sessionId, String status, String amount, int description, String transactionCode);

        void getBannerAds(String isdn, String subType, CommonCallback<AdsBannerV2> listener);

    }
}
