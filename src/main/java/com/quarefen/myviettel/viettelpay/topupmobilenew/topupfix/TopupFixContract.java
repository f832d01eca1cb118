/*
 * Declares the contract for a top-up and bill-payment screen split into three nested roles: the
 * screen calls the Presenter with mostly String arguments, the Presenter hands work to the
 * Interactor together with a callback object, and results come back to the screen through the
 * View's void methods. The generic bounds tie the roles together: Presenter is an IPresenter of
 * this View and Interactor, View is a PresentView of this Presenter, and Interactor is an
 * IInteractor of this Presenter. Presenter and Interactor parameter lists often differ for the
 * same operation, so the Presenter has to supply or rearrange the extra values itself.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.CheckOwnerModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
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

import java.util.ArrayList;
import java.util.List;

public interface TopupFixContract {
    /**
     * Only checkIntegration and getAmountVTPay return a value here. Every other method is void, so
     * its outcome can reach the screen only through a View method.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void checkShowBannerAds(String type, String redirectCode);

        /**
         * Returns its CheckBalanceVTPResult directly to the caller, which is the same type the
         * View gets in payment and showPhoneHint.
         */
        CheckBalanceVTPResult checkIntegration();

        /**
         * All six parameters are Strings, so a swapped argument still compiles. The order must
         * match the declaration exactly, and the Interactor's counterpart names its first two
         * arguments author and client.
         */
        void callContractListByContactPhone(String isdn, String serviceType, String partnerCode, String actionType, String payMethod, String min);

        /**
         * The V2 and NonToken checks go to Interactor methods that report a GetOTPPayment through
         * CommonCallback. The plain checkBillPayment goes to one that reports a
         * CheckBillPaymentResult through ViettelCallback.
         */
        void checkBillPaymentV2(String isdn, String telecomServiceId, String partnerCode);

        /**
         * tryCount is passed as a String rather than a number.
         */
        void checkBillPaymentNonToken(String isdn, String telecomServiceId, String partnerCode, String tryCount);

        /**
         * This is the only bill check that also carries a boolean history flag.
         */
        void checkBillPayment(String isdn, String telecomServiceId, String tryCount, boolean history);

        void callCheckOwner(String isdn, String telecomServiceId);

        int getAmountVTPay();

        /**
         * This call and the two below it take eleven to thirteen mostly String parameters, so
         * callers must keep every position aligned with the declaration.
         */
        void callVnPayOmiPreOrder(String amount, String payMethod, String isdn, String cardToken, final String serviceType, String transId, String userName, String pinCode, String actionType, String surveySessionId, String payFor);

        /**
         * Unlike the other pre-order calls, this one also takes an int row.
         */
        void callVnPayOmiPreOrderCardToken(String amount, String payMethod, String isdn, String cardToken, final String serviceType, String transId, String actionType, String forFriend, String otp, int row, String pinCode, String user, String cardType);

        void callOmiPreOrder(String amount, String payMethod, String serviceType, String isdn, String transId, String userName, String partnerId, String forFriend, String otp, String pinCode, String transType, String surveySessionId, String payFor);

        void payResultToken(String isdn, String payMethod, String actionType);

        /**
         * The ViettelPayPreOrder passed in has the same type as the one
         * View.getOtpPaymentTokenSuccess receives next to the OTP data. That lets a caller keep a
         * pre-order alongside the OTP step.
         */
        void getOtpPaymentToken(String jsonPayment, ViettelPayPreOrder viettelPayPreOrder, boolean isTokenRecharge);

        void loadDataSuccess(boolean showLoading);

        /**
         * All eleven arguments are Strings, and the Interactor's calculatorTotalMoney takes the
         * same eleven in the same order, followed by its callback.
         */
        void calculatorTotalMoney(String amount, String cardValue, String role, String telecomServiceId, String provinceCode, String serviceCode, String transType, String payMethod, String amountGoods, String goodsType, String showPopupOption);

        /**
         * Takes calculatorTotalMoney's parameter list with fullName in place of amount and an
         * extra trailing customerMobile. The Interactor's getCustomerCode uses a different list
         * that includes isdn, cardType and idIssuePlace.
         */
        void getCustomerCode(String fullName, String cardValue, String role, String telecomServiceId, String provinceCode,
                             String serviceCode, String transType, String payMethod, String amountGoods, String goodsType, String showPopupOption,
                             String customerMobile);

        void callOmiPreOrderNonToken(String amount, String payMethod, String serviceType, String isdn, String transId, String userName, String partnerId, String forFriend, String transType, String payFor);

        void callVnPayOmiPreOrderNonToken(String amount, String payMethod, String serviceType, String isdn, String forAnyone, String transId, String userName, String partnerId, String token);

        /**
         * zaloPayCreateToken and momoCreateToken share one signature. vnpayCreateToken adds an
         * ipAddress between orderInfo and phoneNumber.
         */
        void zaloPayCreateToken(String momoCreateTokenURL, String orderInfo, String phoneNumber, int surveyQuestionId);

        void momoCreateToken(String momoCreateTokenURL, String orderInfo, String phoneNumber, int surveyQuestionId);

        void vnpayCreateToken(String vnpayCreateTokenURL, String orderInfo, String ipAddress, String phoneNumber, int surveyQuestionId);

        void getConfigTopupPostPaid(String stringConfigTopupKey);

        /**
         * The debt calls map by signature to two similarly named Interactor methods.
         * initialPaymentDebt reports an InitialPaymentRequestResult, while initPaymentDebt reports
         * a CreatePaymentRequestResult.
         */
        void callInitialDebt(String partnerCode, String actionType, String isdn, String payMethod);

        void callInitPaymentDebt(
                String isdn, String partnerCode, String actionType, String publicId, String createdDate,
                String amount, String shopAddress, String serialNumber, String provinceCode, String payMethod

        );

        /**
         * Both payment-method lookups map to Interactor methods that report a ListPayMethodResult
         * through CommonCallback.
         */
        void getListPayMethod(String amount, String role, String service, String serviceCode);

        void callGetPaymentMethod(String amount, String role);

        /**
         * checkBalanceVTPFirst and checkBalanceVTP share a signature. The Interactor's
         * callCheckBalanceVTP takes no amount, so the amount has to stay on the Presenter's side.
         */
        void checkBalanceVTPFirst(String isdn, String amount);

        void checkBalanceVTP(String isdn, String amount);

        void callAccListOfContract(String author, String partnerCode);
    }

    /**
     * Every View method is void and receives results rather than starting requests. Several come
     * in pairs, such as Success and Fail, for one request.
     */
    interface View extends PresentView<Presenter> {
        /**
         * Receives the amount as a String, whereas checkBalanceVTPFail receives it as an int.
         */
        void showPopupInsufficientBalance(String amount);

        void zaloV2OtpNotCorrect(String orderId);

        void countDownPopupOtp();

        void setDataReSelected(GetHisTopUpResult.TopUp data);

        void reloadFragment();

        void checkShowAdsSuccess(String pageName, AdsBannerV2 adsBannerV2);

        void checkShowAdsFail(String message);

        void contractListByContactPhoneSuccess(ContractListByContactPhoneModel result);

        /**
         * Besides the message and error code, the boolean showContractByAdd decides how the
         * failure is presented.
         */
        void contractListByContactPhoneFail(String message, String errorCode, boolean showContractByAdd);

        void checkBillPaymentSuccess(String outstandingAmount, String requestId);

        void checkBillPaymentError(String message);

        void intentCheckoutPaymentActivity(ListPayMethodModel data, String amount, String issdn);

        /**
         * needCheckCard is also passed to getDataFromResult, which takes a single PayMethod
         * instead of the whole ListPayMethodModel.
         */
        void setDataPaymentMethod(ListPayMethodModel data, boolean needCheckCard);

        void callOmiPreOrderZaloPaySuccess(String status, String message);

        void payResultZaloV2Success(String orderId);

        void checkOwnerSuccess(Boolean isDevice, String message);

        void checkOwnerFail(String errorCode);


        /**
         * Declared with ArrayList rather than List, so implementations and callers must use that
         * concrete type.
         */
        void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> dataList, String errorCode);

        void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment);
        void callAPIGetTokenByIsdn();
        void calculatorTotalMoneyFailure( String errorCode, String message);

        void getPaymentMethodFail();

        void callOmiPreOrderSuccess(String status, String message, String orderId);

        void callOmiPreOrderMoMoSuccess(String status, String message);
        void callOmiPreOrderShopeePaySuccess(String status, String message);
        /**
         * Reports the initial-payment outcome as a boolean with a key, not as a result model.
         */
        void resultCallInitialPayment(boolean isSuccess, String key);

        void payment(CheckBalanceVTPResult result);

        void callAccListOfContractSuccess(AccListOfContractModel result);

        void callVnPaySuccess(ViettelPayPreOrder viettelPayPreOrder, String status, String message);

        void momoCreateTokenSuccess(String orderId);

        /**
         * Receives the card list together with an int row, the same type as the row argument of
         * callVnPayOmiPreOrderCardToken.
         */
        void getTokenByIsdnSuccess(int row, List<VnpayCardModel> cardModelList);

        void getOtpPaymentTokenSuccess(OTPCommonDataResponse data, ViettelPayPreOrder viettelPayPreOrder);
        void getOtpPaymentTokenFail();

        void callPaymentVtPaySuccess(String status, String message);

        void getConfigPopupAutoPay(ConfigTopupPostPaidResult configTopupPostPaidResult);

        /**
         * status and message are Strings and amount is an int.
         */
        void checkBalanceVTPFail(String status,int amount, String message);

        void showPhoneHint(CheckBalanceVTPResult result1);

        void zaloPayCreateTokenSuccess(String orderId);

        void getDataFromResult(PayMethod data, boolean needCheckCard, String phoneNumber);
    }

    /**
     * Each Interactor method receives its callback as a parameter. CommonCallback and
     * ViettelCallback are both used, and the callback comes first in checkBillPaymentV2,
     * checkBillPaymentNonToken and checkBillPayment but last everywhere else.
     */
    interface Interactor extends IInteractor<Presenter> {
        void checkBillPaymentV2(CommonCallback<GetOTPPayment> callback, String funcName, String PartnerCode
                , String isdn);

        void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> commonCallback, String actionType, String isdn, String serviceType, String paymentId);

        void checkShowBannerAds(String mobileNo, String redirectUrl, CommonCallback<AdsBannerV2> callback);

        void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String action, String partnerCode, String isdn);

        void callContractListByContactPhone(String author, String client, String partnerCode, String actionType, String payMethod, String min, ViettelCallback<ContractListByContactPhoneModel> callback);

        void callCheckOwner(String action, String pubId, ViettelCallback<CheckOwnerModel> callback);

        void vnPayOmiPreOrderNonToken(String amount, String payMethod, String serviceType, String isdn, String forAnyone, String transId, String userName, String partnerId, String token, CommonCallback<ViettelPayPreOrderResult> callback);

        /**
         * The two vnPayOmiPreOrderPostagePayV3 overloads differ in arity and in the int
         * surveyQuestionId. This one has thirteen leading parameters, the other has eleven
         * Strings, and the compiler picks between them by argument count and types.
         */
        void vnPayOmiPreOrderPostagePayV3(String amount, String payMethod, String serviceType, String channel, String transaction, String creater, String isdn, String forAnyone, String otp, int surveyQuestionId, String pinCode, String urlReturn, String transType, CommonCallback<ViettelPayPreOrderResult> callback);


        void vnPayOmiPreOrderPostagePayV3(String amount, String payMethod, String serviceType, String isdn, String forAnyone, String transId, String userName, String partnerId, String otp, String pinCode, String transType, CommonCallback<ViettelPayPreOrderResult> callback);

        void callCheckBalanceVTP(String isdn, String otherNumbers, CommonCallback<CheckBalanceVTPResult> callBack);

        void callAccListOfContract(String userName, String mpin, CommonCallback<AccListOfContractModel> callBack);

        void initPaymentDebt(String action, String partnerCode, String processId, String paymentAccount, String paymentOrderId, String accountType, String customerPhone, String customerName, String amount, String paymentMethod, ViettelCallback<CreatePaymentRequestResult> callback);

        void getListPayMethod(String amount, String isOTAgent, String paymentLocation, CommonCallback<ListPayMethodResult> commonCallback);

        void getPaymentMethod(String action, String isOTAgent, String paymentLocation, CommonCallback<ListPayMethodResult> commonCallback);

        void getCustomerCode(String fullName, String isdn, String cardValue, String cardType, String serviceCode, String payMethod, String scType, String idIssuePlace,String id,String telecomServiceId, String otherNumbers,String msisdnCode, CommonCallback<CustomerCodeModel> callback);

        void calculatorTotalMoney(String amount, String cardValue, String role, String telecomServiceId, String provinceCode, String serviceCode, String transType, String payMethod, String amountGoods, String goodsType, String showPopupOption, CommonCallback<CalculatorTotalPriceModel> callback);

        /**
         * The only pre-order method here that takes both a cardToken and a url.
         */
        void omiPreOrder(String amount, String payMethod, String serviceType, String isdn, String channel, String transaction, String creater, String forAnyone, String cardToken, String url, String pinCode, String transType, CommonCallback<ViettelPayPreOrderResult> callback);

        /**
         * Needs cardToken, tokenKey and keyProcess, none of which the Presenter's payResultToken
         * receives. The Presenter must provide them from elsewhere.
         */
        void payResultToken(String isdn, String cardToken, String tokenKey, String keyProcess, CommonCallback<SimpleResult> commonCallback);

        void initialPaymentDebt(String action, String partnerCode, String processId, String paymentAccount,
                                ViettelCallback<InitialPaymentRequestResult> callback);

        /**
         * The parameter list does not follow the Presenter's callOmiPreOrderNonToken. It asks for
         * loginName, otIP, otDeviceId, otAgent and currency instead.
         */
        void omiPreOrderNonToken(String amount, String forAnyone, String loginName,String otIP, String otDeviceId, String otAgent, String serviceType, String nonTokenTransType, String currency, CommonCallback<ViettelPayPreOrderResult> callback);

        /**
         * Takes discrete amount, contractNo, channelType and tranType values, while the
         * Presenter's getOtpPaymentToken receives a jsonPayment String and a pre-order object. The
         * Presenter must extract these values before calling.
         */
        void getOtpPaymentToken(String amount, String contractNo, String channelType, boolean isTokenRecharge, String tranType, CommonCallback<OTPCommonResult> callback);

        /**
         * Both this and the Presenter method take the same config key, and the result type matches
         * what View.getConfigPopupAutoPay accepts.
         */
        void getConfigTopupPostPaid(String stringConfigTopupKey, CommonCallback<ConfigTopupPostPaidResult> commonCallback);
    }
}
