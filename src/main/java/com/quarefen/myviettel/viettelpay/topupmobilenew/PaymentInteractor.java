/*
 * Implements the payment Interactor as a pass-through. Each method hands its arguments and the
 * caller's callback to a static NetWorkController method, so results come back only through that
 * callback. Two classes named NetWorkController are used. The imported one from the myviettelV2
 * network package serves most calls. The one in com.quarefen.myviettel.network serves the two
 * pay-method list calls and is written fully qualified, because both cannot be imported under the
 * same simple name. A few methods add fixed trailing arguments that the contract does not expose.
 * The class declares no fields of its own.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

public class PaymentInteractor extends Interactor<PaymentContract.Presenter> implements PaymentContract.Interactor {

    /**
     * Hands the owning presenter to the base Interactor class.
     */
    public PaymentInteractor(PaymentContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callCheckBalanceVTP(String isdn, String itemPayment, CommonCallback<CheckBalanceVTPResult> listener) {
        NetWorkController.checkBalanceVTP(isdn,itemPayment, listener);
    }

    @Override
    public void getOtpPaymentToken(String isdn, String address, String name, boolean isNew, String amount, CommonCallback<OTPCommonResult> listener) {
        NetWorkController.getOtpPaymentToken(isdn,address,name,isNew,amount,listener);
    }

    @Override
    public void omiPreOrderV2(ViettelCallback<OmiPreOrderV2Result> callback, String isdn, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, Integer topup_type, int type, String code, String serial) {
        // Routes to callOmiPreOrderV3Invoice and appends null, "" and "" as the last three
        // arguments, so callers cannot set those values through this interface.
        NetWorkController.callOmiPreOrderV3Invoice(callback, isdn,amount,pay_method,source_code,entity_id,pay_type, user_type,ship_address,topup_type,type, code,serial, null,"", "");
    }

    @Override
    public void omiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String isdn, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String logId, String promotion_code,  String subType) {
        // Forwards all fifteen values in their declared order, with logId, promotion_code and
        // subType last.
        NetWorkController.callOmiPreOrderWithSource(callback, isdn,amount,pay_method,source_code,entity_id,pay_type, user_type,ship_address,store_code,topup_type,type, logId, promotion_code, subType);
    }

    @Override
    public void getPaymentMethod(String isdn, String subType, String source, CommonCallback<ListPayMethodResult> listener) {
        // Uses the com.quarefen network controller, not the imported one; getListPayMethod below
        // does the same.
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(isdn,subType,source, listener);
    }

    @Override
    public void getListPayMethod(String tel, String network, String simKind, CommonCallback<ListPayMethodResult> listener) {
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(tel,network,simKind,listener);
    }

    @Override
    public void initTopupType2428(String phoneNumber, String bundleCode, String paymentType, String callbackUrl, String userId, String password, String userType, Integer topupType, ViettelCallback<CreatePaymentRequestResult> callback) {
        // The contract's initTopupType2428 maps onto callInitTopupWithType24 with the same nine
        // arguments in the same order.
        NetWorkController.callInitTopupWithType24(phoneNumber, bundleCode, paymentType, callbackUrl, userId,  password,  userType, topupType, callback);
    }

    @Override
    public void vtPayPreOrder(ViettelCallback<CreatePaymentRequestResult> vtPayPreOrderSIM, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address,  Integer topUpType) {
        // No isdn is taken or sent, and the callback stays the first argument, as in the contract.
        NetWorkController.callVTPayPreOrder(vtPayPreOrderSIM, amount,pay_method,source_code,entity_id,pay_type, user_type,ship_address, topUpType);
    }

    @Override
    public void initialPaymentInvoice(String isdn, String description, String transactionCode, String totalPay, int bankCode, String linkCallBack, ViettelCallback<InitialPaymentRequestResult> viettelCallback) {
        // These names differ from the contract's (isdn, totalPay, transId, bankCode, payType).
        // Because Java binds by position, the value a presenter passes as totalPay arrives here as
        // description, and the int payType arrives as bankCode.
        NetWorkController.initialPaymentInvoice(isdn, description, transactionCode, totalPay, bankCode, linkCallBack,viettelCallback);
    }

    @Override
    public void vnPayOmiPreOrder(String isdn,String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code,  Integer topup_type, int type, String code, String serial, CommonCallback<OmiPreOrderV2Result> pCallbackContext) {
        // The nine leading String slots are named starting with isdn here and starting with amount
        // in the contract. They are forwarded unchanged in order, with two empty strings added
        // after serial, before the callback.
        NetWorkController.vnPayOmiPreOrder(isdn,amount,pay_method,source_code,entity_id,pay_type, user_type,ship_address, store_code, topup_type,type, code,serial,"", "", pCallbackContext);
    }

    @Override
    public void vnPayOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> omiPreOrderV2ResultViettelCallback, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String subType, String logId) {
        // The eighth slot is named bank_code_atm in the contract and ship_address here. It is
        // forwarded in the same position.
        NetWorkController.callVnPayOmiPreOrderWithSource(omiPreOrderV2ResultViettelCallback, amount, pay_method, source_code, entity_id, pay_type, user_type, ship_address, store_code, topup_type, type, subType, logId);
    }

    @Override
    public void vnPayOmiPreOrderCardToken(String isdn,String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address,  String store_code, Integer topup_type, int type, String code, String serial, int saveCard, String cardToken, CommonCallback<OmiPreOrderV2Result> pCallbackContext) {
        // Routes to vnPayOmiPreOrderV3Invoice and inserts two empty strings between cardToken and
        // the callback.
        NetWorkController.vnPayOmiPreOrderV3Invoice(isdn,amount,pay_method,source_code,entity_id,pay_type, user_type,ship_address, store_code, topup_type,type, code,serial, saveCard, cardToken,"", "", pCallbackContext);
    }

    @Override
    public void vnPayOmiPreOrderWithSourceCardToken(ViettelCallback<OmiPreOrderV2Result> omiPreOrderV2ResultViettelCallback, String amount, String pay_method, String source_code, String entity_id, String pay_type, String user_type, String ship_address, String store_code, Integer topup_type, int type, String subType, String logId, int cardType , String cardToken) {
        // Passes cardType and cardToken through after logId, keeping the contract's order.
        NetWorkController.callVnPayOmiPreOrderWithSourceCardToken(omiPreOrderV2ResultViettelCallback, amount, pay_method, source_code, entity_id, pay_type, user_type, ship_address, store_code, topup_type, type, subType, logId,cardType, cardToken);
    }

    @Override
    public void payResultToken(String isdn, String token, String pay_type, String code, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.payResultToken(isdn,token,pay_type,code,commonCallback);
    }

    @Override
    public void checkPayResult(ViettelCallback<OrderVTPayRequestResult> listener, String path, String sessionId, String status, String amount, int description, String transactionCode) {
        // Passes the int description through unchanged with the String values; the callback again
        // comes first.
        NetWorkController.checkPayResult(listener,path, sessionId, status, amount, description,transactionCode);
    }


    @Override
    public void getBannerAds(String isdn, String subType, CommonCallback<AdsBannerV2> listener) {
        // Banner requests go to checkShowBannerAdsV2, so the network method name does not match
        // getBannerAds.
        NetWorkController.checkShowBannerAdsV2(isdn,subType,listener);
    }



}
