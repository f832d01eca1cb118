/*
 * Forwards each top-up, pre-order, payment verification, promotion and configuration request of
 * the top-up screen to a network controller. It extends the VIPER Interactor base with the
 * presenter and implements TopupMobileContract.Interactor, whose signatures fix the parameter
 * names and order seen here. Several methods reorder arguments or reach a controller method with a
 * different name, so changing a signature here means checking the matching controller call. A few
 * calls add values of their own, a trailing null or an extra string, that callers cannot set.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckAccountOwnerResult;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GetListPromotion;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.ngun;

/**
 * Thin bridge from the presenter to the network layer. Each method forwards its arguments to one
 * static NetWorkController call and returns at once. Results and failures arrive only through the
 * supplied callback. The unqualified NetWorkController is the one imported from
 * com.quarefen.myviettel.network; the fully qualified one is com.sellania.myviettelV2.network. Nothing is
 * checked here, so null or empty arguments reach the callee unchanged.
 */
public class TopupMobileInteractor extends Interactor<TopupMobileContract.Presenter> implements TopupMobileContract.Interactor {
    /**
     * Hands the presenter to the base class; none of the methods below refer to it.
     */
    public TopupMobileInteractor(TopupMobileContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPaymentMethod(String productGroup, String groupName, String customerId, CommonCallback<ListPayMethodResult> callback) {
        // Uses the com.quarefen.myviettel.network controller. getListPayMethod below sends the same
        // three arguments to a differently named method of that controller.
        NetWorkController.getPaymentMethod(productGroup,groupName,customerId,callback);
    }

    /**
     * Username and callback keep their order. The model type GetFullComboListCdt nests the Data
     * type that TopupMobileDataComparator compares.
     */
    @Override
    public void getFullComboListCdt(String username, CommonCallback<GetFullComboListCdt> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getFullComboListCdt(username,callback);
    }

    /**
     * All fourteen arguments go to callInitTopup in identical order, callback last;
     * ignoreCheckOrderLock is a boxed Integer, so a null passes through rather than failing on
     * unboxing here.
     */
    @Override
    public void initTopup(String isdn, String token, String amount, String content, String customerAccount, String feature, String paymentType, String paymentTransId, String userName, Integer ignoreCheckOrderLock, String payment_other_account_name, String 此请求_ID, String category, ViettelCallback<CreatePaymentRequestResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.callInitTopup(isdn,token,amount,content,customerAccount,feature,paymentType,paymentTransId,userName,ignoreCheckOrderLock,payment_other_account_name,此请求_ID,category,callback);
    }

    /**
     * Same as initTopup without paymentTransId and userName, and sent to callInitTopupWithType24,
     * whose name differs from this method's; the other twelve arguments keep their order.
     */
    @Override
    public void initTopupType2428(String isdn, String token, String amount, String content, String customerAccount, String feature, String paymentType, Integer ignoreCheckOrderLock, String payment_other_account_name, String 此请求_ID, String category, ViettelCallback<CreatePaymentRequestResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.callInitTopupWithType24(isdn,token,amount,content,customerAccount,feature,paymentType,ignoreCheckOrderLock,payment_other_account_name,此请求_ID,category,callback);
    }

    @Override
    public void omiPreOrder(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String content, String walletTransId, String customerAccount, String feature, String bankToken, String otpPayment, String paymentManagementType, Integer paymentMethod) {
        // The nine caller values follow the callback in the same order, then a literal null fills
        // the last parameter of callOmiPreOrderV3, which this method gives callers no way to set.
        com.sellania.myviettelV2.network.NetWorkController.callOmiPreOrderV3(callback,amount,content,walletTransId,customerAccount,feature,bankToken,otpPayment,paymentManagementType,paymentMethod,null);
    }

    /**
     * Callback first, then ten values in the same order into callInitCdtTs; unlike initTopup this
     * call carries an otp value.
     */
    @Override
    public void initCdtTs(ViettelCallback<CreatePaymentRequestResult> callback, String isdn, String amount, String content, String paymentTransId, String customerAccount, String feature, Integer ignoreCheckOrderLock, String otp, String payment_other_account_name, String 此请求_ID) {
        com.sellania.myviettelV2.network.NetWorkController.callInitCdtTs(callback, isdn, amount, content, paymentTransId, customerAccount, feature,ignoreCheckOrderLock,otp,payment_other_account_name,此请求_ID);
    }

    @Override
    public void verifyCdtTs(String walletTransId, String txtCustomerAccount, String btCustomerId, String token, int paymentMethod, String otp, ViettelCallback<InitialPaymentRequestResult> callback) {
        // Order differs from the declaration: txtCustomerAccount is declared before btCustomerId
        // but passed after it, so the controller receives walletTransId, btCustomerId,
        // txtCustomerAccount, token, paymentMethod, otp, callback.
        com.sellania.myviettelV2.network.NetWorkController.verifyCdtTs(walletTransId,btCustomerId,txtCustomerAccount,token, paymentMethod,otp,callback);
    }

    /**
     * Plain pass-through of subscriberCode with the callback kept last.
     */
    @Override
    public void getListPromotion(String subscriberCode, CommonCallback<GetListPromotion> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getListPromotion(subscriberCode,callback);
    }

    @Override
    public void checkAccountOwner(ViettelCallback<CheckAccountOwnerResult> callback, String accCode, String customerId) {
        // The callback comes first in this signature but last in the controller call; accCode and
        // customerId keep their order.
        com.sellania.myviettelV2.network.NetWorkController.checkAccountOwner(accCode,customerId,callback);
    }

    /**
     * Callback stays first, then orderId and orderSubType unchanged.
     */
    @Override
    public void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String orderId, String orderSubType) {
        com.sellania.myviettelV2.network.NetWorkController.checkBillPayment(callback,orderId, orderSubType);
    }

    /**
     * Only the callback and username are sent; the callback leads in both signatures.
     */
    @Override
    public void getCheckPromotionIsdn(ViettelCallback<MVCheckPromotionIsdnResult> callback, String username) {
        com.sellania.myviettelV2.network.NetWorkController.getCheckPromotionIsdn(callback,username);
    }


    /**
     * Forwards to checkBalanceVTP, a name without this method's call prefix; token, otp and
     * callback keep their order.
     */
    @Override
    public void callCheckBalanceVTP(String token,String otp,CommonCallback<CheckBalanceVTPResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(token,otp,callback);
    }


    /**
     * Reaches the V2 variant checkShowBannerAdsV2; username and messType are forwarded as given.
     */
    @Override
    public void checkShowBannerAds(String username, String messType, CommonCallback<AdsBannerV2> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkShowBannerAdsV2(username, messType, callback);
    }

    /**
     * A single type key plus callback, passed straight through.
     */
    @Override
    public void getConfigTopupPostPaid(String type, CommonCallback<ConfigTopupPostPaidResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getConfigTopupPostPaid(type,callback);
    }

    @Override
    public void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> callback, String accCode, String customerId, String token) {
        // Calls checkBillPaymentNonTokenV2 and moves the callback from first position here to last
        // there; the response type is GetOTPPayment rather than a bill result.
        com.sellania.myviettelV2.network.NetWorkController.checkBillPaymentNonTokenV2(accCode, customerId, token, callback);
    }

    /**
     * useType is a primitive boolean and cannot be null; the other five values and the callback
     * keep their order.
     */
    @Override
    public void getOtpPaymentToken(String isdn, String token,String serviceKey,boolean useType, String walletTransId, CommonCallback<OTPCommonResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getOtpPaymentToken(isdn,token,serviceKey,useType,walletTransId,callback);
    }

    @Override
    public void omiPreOrderNonToken(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String bankToken, String content, String customerId, String otp, String cardIdToken, String otpPayment, Integer paymentMethod) {
        // Unlike omiPreOrder, no trailing null is added: all eight values follow the callback into
        // callOmiPreOrderNonToken as given.
        com.sellania.myviettelV2.network.NetWorkController.callOmiPreOrderNonToken(callback,amount,bankToken,content,customerId,otp,cardIdToken,otpPayment,paymentMethod);
    }

    /**
     * Token, isdn, otp and typePayment go to initialPayment unchanged, callback last.
     */
    @Override
    public void initialPayment(String token, String isdn, String otp, String typePayment, ViettelCallback<InitialPaymentRequestResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.initialPayment(token, isdn, otp, typePayment, callback);
    }

    @Override
    public void getCustomerCode(String paymentToken, String walletTransId, String amount, String description, String userName, String customerName, String datePayment, String imei, String mac, String address, String otpPaymentToken, String osType, String osVersion, CommonCallback<CustomerCodeModel> callback) {
        // The controller takes fifteen arguments against fourteen here: ngun.fwxn(9468) is
        // inserted as the fourth, between amount and description, and is evaluated on every call;
        // the rest keep their order.
        NetWorkController.getCustomerCode(paymentToken,walletTransId, amount, ngun.fwxn(9468),description,userName,customerName,datePayment,imei,mac,address,otpPaymentToken,osType,osVersion,callback);
    }

    @Override
    public void getListPayMethod(String productGroup, String groupName, String customerId, CommonCallback<ListPayMethodResult> callback) {
        NetWorkController.getListPayMethod(productGroup,groupName, customerId, callback);
    }

    @Override
    public void calculatorTotalMoney(String customerId, String action, String amount, String accCode, String appTransId, String category, String customerName, String escrow, String idType, String promotion, String provider, String quantity, CommonCallback<CalculatorTotalPriceModel> callback) {
        // Sent to calculateOrderPrice on the com.quarefen.myviettel.network controller; the twelve
        // strings, from customerId to quantity, keep their order, callback last.
        NetWorkController.calculateOrderPrice(customerId, action, amount, accCode, appTransId, category, customerName, escrow, idType, promotion, provider, quantity,callback);
    }

    /**
     * discountType is a primitive int, so callers must supply a value; the other five values and
     * the callback pass unchanged to initialPaymentInvoice.
     */
    @Override
    public void initialPaymentInvoice(String transIdDO, String walletTransId, String amount, String details, int discountType, String discountCode, ViettelCallback<InitialPaymentRequestResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.initialPaymentInvoice(transIdDO, walletTransId, amount, details,discountType, discountCode, callback);
    }

    @Override
    public void omiPreOrderNonTokenInvoice(ViettelCallback<OmiPreOrderV2Result> callback, String bd, String bt, String details, String get_bt, String otp, String pt, String r, Integer type, int discountType, String discountCode, String isNotDownloadInvoice, String emailDownloadInvoice) {
        // Callback first, then the twelve values in the same order; type is boxed and may be null
        // while discountType is a primitive int.
        com.sellania.myviettelV2.network.NetWorkController.callOmiPreOrderNonTokenInvoice(callback,bd,bt,details,get_bt,otp,pt,r,type,discountType,discountCode,isNotDownloadInvoice,emailDownloadInvoice);
    }

    /**
     * Despite its V2 name this calls callOmiPreOrderV3Invoice; fifteen values follow the callback
     * in order, including clientKey3des and srvType, which omiPreOrderNonTokenInvoice lacks.
     */
    @Override
    public void omiPreOrderV2(ViettelCallback<OmiPreOrderV2Result> callback, String bd, String bt, String clientKey3des, String get_bt, String otp, String pt, String r, String srvType, Integer type, int discountType, String discountCode, String isNotDownloadInvoice,String invFullnameGetToken,String invPhoneNumberGetToken,String invAddressGetToken) {
        com.sellania.myviettelV2.network.NetWorkController.callOmiPreOrderV3Invoice(callback,bd,bt,clientKey3des,get_bt,otp,pt,r,srvType,type,discountType,discountCode,isNotDownloadInvoice,invFullnameGetToken,invPhoneNumberGetToken,invAddressGetToken);
    }

    @Override
    public void omiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String content, String walletTransId, String customerAccount, String feature, String bankToken, String otpPayment, String paymentManagementType, String source, Integer paymentMethod, int paymentChannelId, String channelToken, String cardIdToken) {
        // Like omiPreOrder, a literal null is appended after cardIdToken as the final argument of
        // callOmiPreOrderWithSource; the thirteen caller values keep their order.
        com.sellania.myviettelV2.network.NetWorkController.callOmiPreOrderWithSource(callback,amount,content,walletTransId,customerAccount,feature,bankToken,otpPayment, paymentManagementType,source,paymentMethod,paymentChannelId,channelToken,cardIdToken,null);
    }

    /**
     * Callback last here, unlike the ViettelCallback pre-orders; fifteen values, ending with
     * walletTransId and cardIdToken, are passed in order.
     */
    @Override
    public void vnPayOmiPreOrder(String amount, String bankCode, String clientType, String content, String feature, String ipAddress, String otp, String paymentType, String phone, Integer paymentMethod, int paymentId, String channelToken, String paymentNo, String walletTransId, String cardIdToken, CommonCallback<OmiPreOrderV2Result> callback) {
        com.sellania.myviettelV2.network.NetWorkController.vnPayOmiPreOrder( amount,  bankCode,  clientType,  content,  feature,  ipAddress,  otp,  paymentType,  phone,  paymentMethod,  paymentId,  channelToken,  paymentNo, walletTransId, cardIdToken,callback);
    }

    /**
     * Reaches vnPayOmiPreOrderV3Invoice. Compared with vnPayOmiPreOrder it has no walletTransId or
     * cardIdToken and adds discountType, discountCode and the two invoice-download fields, all in
     * declared order.
     */
    @Override
    public void vnPayOmiPreOrderCardToken(String amount, String bankCode, String clientType, String content, String feature, String ipAddress, String otp, String paymentType, String phone, Integer paymentMethod, int paymentId, String channelToken, String paymentNo, int discountType, String discountCode, String isNotDownloadInvoice, String emailDownloadInvoice, CommonCallback<OmiPreOrderV2Result> callback) {
        com.sellania.myviettelV2.network.NetWorkController.vnPayOmiPreOrderV3Invoice(amount,bankCode,clientType,content,feature,ipAddress,otp,paymentType,phone,paymentMethod,paymentId,channelToken,paymentNo,discountType,discountCode,isNotDownloadInvoice,emailDownloadInvoice,callback);
    }

    /**
     * Callback first; the twelve values from billed_client_transid to cardIdToken pass unchanged,
     * with activationMethodType a primitive int.
     */
    @Override
    public void vnPayOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String billed_client_transid, String client_transid, String get_bt, String bankToken, String otpPayment, String psd, String rd, String transaction_id, Integer paymentMethod, int activationMethodType, String channelToken, String cardIdToken) {
        com.sellania.myviettelV2.network.NetWorkController.callVnPayOmiPreOrderWithSource(callback, billed_client_transid, client_transid, get_bt, bankToken, otpPayment, psd, rd, transaction_id,paymentMethod,activationMethodType,channelToken,cardIdToken);
    }

    /**
     * Identical to vnPayOmiPreOrderWithSource except that discountType and discountCode are
     * appended and the controller method is the CardToken variant.
     */
    @Override
    public void vnPayOmiPreOrderWithSourceCardToken(ViettelCallback<OmiPreOrderV2Result> callback, String billed_client_transid, String client_transid, String get_bt, String bankToken, String otpPayment, String psd, String rd, String transaction_id, Integer paymentMethod, int activationMethodType, String channelToken, String cardIdToken,int discountType,String discountCode) {
        com.sellania.myviettelV2.network.NetWorkController.callVnPayOmiPreOrderWithSourceCardToken(callback, billed_client_transid, client_transid, get_bt, bankToken, otpPayment, psd, rd, transaction_id,paymentMethod,activationMethodType,channelToken,cardIdToken,discountType,discountCode);
    }

    /**
     * Goes to vnPayOmiPreOrderNonTokenV3Invoice; thirteen values keep their order and the callback
     * stays last.
     */
    @Override
    public void vnPayPreOrderNonTokenInvoice(String bank_code, String client_ip_addr, String client_transid, String billed_client_transid, String client_type, String get_bt, String model_id, String transaction_id, Integer paymentMethod, int activationMethodType, String cardIdToken, String isNotDownloadInvoice, String emailDownloadInvoice,CommonCallback<OmiPreOrderV2Result> callback) {
        com.sellania.myviettelV2.network.NetWorkController.vnPayOmiPreOrderNonTokenV3Invoice(bank_code,client_ip_addr,client_transid,billed_client_transid,client_type,get_bt,model_id,transaction_id,paymentMethod,activationMethodType,cardIdToken,isNotDownloadInvoice,emailDownloadInvoice,callback);
    }

    /**
     * paymentId is a String here; otpPayment, paymentId, phone and token reach payResultToken in
     * this order.
     */
    @Override
    public void payResultToken(String otpPayment, String paymentId, String phone, String token, CommonCallback<SimpleResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.payResultToken(otpPayment, paymentId, phone,token,callback);
    }

    /**
     * Sent to callVTPayPreOrder with the callback leading and the eight values unchanged;
     * ignoreCheckOrderLock is boxed and may be null.
     */
    @Override
    public void vtPayPreOrder(ViettelCallback<CreatePaymentRequestResult> callback, String token, String amount, String content, String feature, String otpPayment, String paymentTransId, String methodType, Integer ignoreCheckOrderLock) {
        com.sellania.myviettelV2.network.NetWorkController.callVTPayPreOrder(callback, token, amount, content, feature, otpPayment, paymentTransId, methodType, ignoreCheckOrderLock);
    }

    /**
     * Six values after the callback keep their order; billCodeType is a primitive int and cannot
     * be null.
     */
    @Override
    public void checkPayResult(ViettelCallback<OrderVTPayRequestResult> callback, String username, String orderId, String cardToken, String merchantCode, int billCodeType, String catalog) {
        com.sellania.myviettelV2.network.NetWorkController.checkPayResult(callback,username, orderId, cardToken,merchantCode,billCodeType,catalog);
    }

    /**
     * refer then subscriberName, callback last, with a generic BaseResponse result.
     */
    @Override
    public void checkPromotionSubscriber(String refer, String subscriberName, CommonCallback<BaseResponse> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkPromotionSubscriber(refer,subscriberName,callback);
    }
}
