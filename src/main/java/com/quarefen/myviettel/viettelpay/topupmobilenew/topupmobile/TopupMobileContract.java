/*
 * Declares the contract for a payment screen split into three roles: the View receives outcomes,
 * the Presenter takes requests from the View, and the Interactor performs calls and reports back
 * through callbacks. The generic bounds link them: the View is a PresentView of Presenter, the
 * Presenter is an IPresenter over View and Interactor, and the Interactor is an IInteractor of
 * Presenter. In this VIPER-style split, control runs from View to Presenter to Interactor, and
 * results return as ViettelCallback or CommonCallback invocations and then as calls on View
 * methods. The Presenter and Interactor signatures for the same operation often differ in which
 * parameters they take and in what order, so arguments must be mapped by name, not by position.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckAccountOwnerResult;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetListPromotion;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer interface has no members of its own, only the three nested interfaces, which are
 * implicitly public and static as members of an interface.
 */
public interface TopupMobileContract {
    /**
     * Every method returns void, so the View only receives outcomes. Success and failure are
     * separate methods, not one result object, so each method added here must be implemented by
     * every class that implements View.
     */
    interface View extends PresentView<Presenter> {
            /**
             * Takes only a success flag and a code string. The InitialPaymentRequestResult that
             * the Interactor's initialPayment and initialPaymentInvoice callbacks receive is not
             * passed through, so its other fields are not available here.
             */
            void resultCallInitialPayment(boolean success, String code);
            void setDataReSelected(GetHisTopUpResult.TopUp topUp);
            void goToCheckoutScreen(ListPayMethodModel listPayMethodModel);
            void getDataFromResult(PayMethod payMethod,boolean isSubPayMethod, String subPayMethodId);
            /**
             * isModelValid travels beside the model, so a non-null ListPayMethodModel alone does
             * not show that it is usable. getPaymentMethodFail is the separate no-data path.
             */
            void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isModelValid);
            void getPaymentMethodFail();
            /**
             * The pre-order success methods carry different things. This one takes a URL, an order
             * id and a transaction id; the next takes a URL and a payment id; the others take a
             * URL with an order id, a URL with a shortened URL, or a deeplink with an order id.
             * Each must be handled on its own.
             */
            void callOmiPreOrderSuccess(String url, String orderId, String transId);
            void callPaymentVtPaySuccess(String url, String paymentId);
            void callOmiPreOrderZaloPaySuccess(String url, String orderId);
            void callOmiPreOrderShopeePaySuccess(String url, String shorten_url);
            void callOmiPreOrderMoMoSuccess(String deeplink, String orderId);
            void checkAccountOwnerSuccess(boolean result);
            /**
             * Receives the amount as a String alone, with no balance or payment object beside it.
             */
            void showPopupInsufficientBalance(String amount);
            void payResultZaloV2Success(String url);
            void zaloV2OtpNotCorrect(String isdn);
            /**
             * Receives back an OmiPreOrderV2Result.Data, the same type the caller gave to
             * Presenter.getOtpPaymentToken, so the OTP response and the pending payment arrive
             * together. getOtpPaymentTokenFail carries neither.
             */
            void getOtpPaymentTokenSuccess(OTPCommonDataResponse otpCommonDataResponse,OmiPreOrderV2Result.Data paymentData);
            void getOtpPaymentTokenFail();
            /**
             * billCode and amount come as separate strings beside result. checkBillPaymentError
             * gets only a message.
             */
            void checkBillPaymentSuccess(String result, String billCode, String amount);
            void checkBillPaymentError(String message);
            /**
             * There are two total-price results. This one takes CalculatorTotalPriceModel.Data,
             * and handleResultTotalPayment takes the nested DataPayment type.
             * calculatorTotalMoneyFailure also returns the billCode that the failure belongs to.
             */
            void getTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data);
            void callVnPaySuccess(OmiPreOrderV2Result.Data paymentData, String orderId, String token);
            /**
             * This method and getConfigPopupAutoPay take the same ConfigTopupPostPaidResult type,
             * while the Presenter has only getConfigTopupPostPaid(String tab). The two are told
             * apart by which one is called, not by the argument type.
             */
            void getConfigTopupPostPaid(ConfigTopupPostPaidResult data);
            void getConfigPopupAutoPay(ConfigTopupPostPaidResult data);
            void countDownPopupOtp();
            /**
             * The list is typed as ArrayList, not List, so implementations can use ArrayList-only
             * methods on it. The second argument is named soucre.
             */
            void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> result, String soucre);
            /**
             * The first argument is a String even though it is named checkBalanceVTPResult, and
             * code is an int, so any error code compared here must be numeric.
             */
            void checkBalanceVTPFail(String checkBalanceVTPResult, int code, String ispn);
            /**
             * Presenter.getFullComboListCdt takes only cpId, and the Interactor call takes only
             * typeIsdn, so billCode and indexSub here are not arguments of either request method.
             */
            void getFullComboSuccess(String billCode, int indexSub, List<GetFullComboListCdt.Data> list);
            void getFullComboFail();
            void calculatorTotalMoneyFailure(String message, String billCode);
            void getListPromotionSuccess(List<GetListPromotion.DataPromotion> listPromotion);
            void showPromotionDialog(String code);
            void checkShowAdsFail(String message);
            void checkShowAdsSuccess(String serviceCode, AdsBannerV2 adsBanner);
            /**
             * index comes paired with the card list. callAPIGetTokenByIsdn below is a no-argument
             * View method, and the Presenter declares no method with a matching name.
             */
            void getTokenByIsdnSuccess(int index, List<VnpayCardModel> listCard);
            void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment);
            void callAPIGetTokenByIsdn();
            /**
             * showPhoneHint and makePayment both take the CheckBalanceVTPResult type that
             * Presenter.checkIntegration returns and that the Interactor balance callback
             * receives, so one result object can drive either method.
             */
            void showPhoneHint(CheckBalanceVTPResult checkBalanceVTPResult);
            void makePayment(CheckBalanceVTPResult checkBalanceVTPResult);
            /**
             * Receives only a message string, not the amount or a limit.
             */
            void paymentSmallerTenThousands(String message);
            /**
             * Only two token-success methods are declared here, each taking the token as a String,
             * while the Presenter declares three token-creation methods.
             */
            void momoCreateTokenSuccess(String token);
            void zaloPayCreateTokenSuccess(String token);
    }

    /**
     * Most methods are void, so the View gets their outcomes only through its own methods. The
     * three that return values, getAllContacts, getAmountVTPay and checkIntegration, answer
     * directly without a callback.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * typeIsdn is an Integer here, while getListPayMethod, getCustomerCode and the token
         * methods take typeIsdn as a String. The Interactor's omiPreOrderNonToken has no orderId
         * parameter.
         */
        void callOmiPreOrderNonToken(String isdn, String amount, String paymentMethod, String description, String orderId, String sourceApp, String channel,String cpId,Integer typeIsdn);
        /**
         * Takes amount, while the Interactor's checkBillPaymentNonToken takes a checksum instead
         * and answers with GetOTPPayment through a CommonCallback.
         */
        void checkBillPaymentNonToken(String paymentNo, String amount, String isdn);
        /**
         * Only isdn, cpId and typeIsdn have matching parameters on Interactor.getListPayMethod.
         * amount, orderId, sourceApp, channel and cardItem have none there.
         */
        void getListPayMethod(String isdn, String cpId, String typeIsdn, String amount, String orderId, String sourceApp, String channel, GetFullComboListCdt.Data cardItem);
        /**
         * The order differs from Interactor.getCustomerCode, which starts with cpId and then
         * customerName and has no customerBirthday, customerCodeName or billCode. With thirteen
         * String parameters, a swapped pair still compiles, so match each value by name.
         */
        void getCustomerCode(String customerName, String isdn, String cpId, String typeIsdn, String billCode, String product, String prepaidAmount, String customerCodeName, String customerPhone, String customerAddress, String customerBirthday,String customerIdentity,String customerGender);
        /**
         * Its Interactor namesake answers through a ViettelCallback<CheckAccountOwnerResult>,
         * while the View's checkAccountOwnerSuccess takes only a boolean.
         */
        void checkAccountOwner(String isdn,String paymentNo);
        /**
         * Here description is included and sourceApp comes before lang.
         * Interactor.omiPreOrderWithSource has no description and lists lang before sourceApp,
         * followed by paymentNo, cpId, channel and orderId.
         */
        void callOmiPreOrderWithSource(String isdn, String amount, String subPayMethodId, String description, String sourceApp, String lang, String cpId, String paymentNo, String channel, String orderId, Integer type, int quantity, String cName, String cKey);
        /**
         * The language parameter is named language here and lang elsewhere. The Interactor's
         * omiPreOrder puts description before lang and has no orderId.
         */
        void callOmiPreOrder(String isdn, String amount, String paymentMethod, String description, String orderId, String sourceApp, String language, String cpId, String channel,Integer orderType);

        /**
         * Takes the same thirteen values, in the same order, as
         * Interactor.vnPayPreOrderNonTokenInvoice, which appends a CommonCallback.
         */
        void callVnPayPreOrderNonTokenInvoice(String isdn,
                                          String amount,
                                          String subPayMethodId,
                                          String description,
                                          String lang,
                                          String sourceApp,
                                          String cpId,
                                          String channel,
                                          Integer type,
                                          int quantity,
                                          String orderId,
                                          String cName,
                                          String cKey);
        /**
         * Has seventeen parameters, including an int cardType and a cardToken. The Interactor's
         * vnPayOmiPreOrderCardToken also takes cardType as an int.
         */
        void callVnPayPreOrderCardToken(String isdn, String amount, String paymentMethod, String description, String orderId, String sourceApp, String language, String cpId, String channel, Integer orderType, int quantity, String billCode, String productCode, int cardType, String customerName, String customerNumber, String cardToken);
        /**
         * Has the same parameter list as the method at 92, but the Interactor's
         * omiPreOrderNonTokenInvoice has no description and takes its callback first.
         */
        void callOmiPreOrderNonTokenInvoice(String isdn,
                                          String amount,
                                          String subPayMethodId,
                                          String description,
                                          String lang,
                                          String sourceApp,
                                          String cpId,
                                          String channel,
                                          Integer type,
                                          int quantity,
                                          String orderId,
                                          String cName,
                                          String cKey);
        /**
         * Takes billCode and productCode. The Interactor's omiPreOrderV2 has productCode but no
         * billCode, and adds orderType, cardLink and a String cardType.
         */
        void callOmiPreOrderV2(String isdn, String amount, String subPayMethodId, String description, String sourceApp, String lang, String cpId, String paymentNo, String channel, Integer type, int quantity, String orderId, String cName, String cKey, String billCode, String productCode);
        /**
         * The second value is cpId here but isdn on Interactor.checkBillPayment. Both are Strings,
         * so passing them by position would still compile.
         */
        void checkBillPayment(String paymentNo, String cpId);
        /**
         * orderType is a String here, while the other pre-order methods take an Integer named type
         * or orderType.
         */
        void callVnPayPreOrder(String isdn,
                               String amount,
                               String subPayMethodId,
                               String description,
                               String lang,
                               String sourceApp,
                               String paymentNo,
                               String cpId,
                               String channel,
                               Integer type,
                               int quantity,
                               String orderId,
                               String cName,
                               String cKey,
                               String orderType);
        /**
         * The three token methods share one signature. payMethod is an int here but an Integer in
         * callVTPayPreOrder and the init calls.
         */
        void momoCreateToken(String isdn, String orderId, String cpId, String typeIsdn,int payMethod);
        void vnpayCreateToken(String isdn, String orderId, String cpId, String typeIsdn,int payMethod);
        void zaloPayCreateToken(String isdn, String orderId, String cpId, String typeIsdn, int payMethod);
        /**
         * amount comes first and isdn third, whereas Interactor.vtPayPreOrder takes isdn before
         * amount and answers with CreatePaymentRequestResult, not OmiPreOrderV2Result.
         */
        void callVTPayPreOrder(String amount, String subPayMethodId, String isdn, String orderId, String channel, String sourceApp, String lang, Integer payMethod);
        /**
         * The caller passes the pre-order data. The Interactor version instead needs paymentId,
         * paymentMethodId, time, isPost and a code, and its CommonCallback carries
         * OTPCommonResult, while the View receives OTPCommonDataResponse.
         */
        void getOtpPaymentToken(String date, OmiPreOrderV2Result.Data data, boolean isPost);
        /**
         * Interactor.verifyCdtTs takes the same six values in the same order. txnId is not a
         * parameter of callInitCdtTs.
         */
        void callVerifyCdtTs(String txnId, String amount, String customerAccountId, String isdnVTP, int otp, String customerName);
        /**
         * Interactor.initCdtTs takes the same ten values with the callback moved to the front.
         */
        void callInitCdtTs(String amount, String customerAccountId, String isdnVTP, String channel, String cpId, String orderId, Integer payMethod, String lang, String returnUrl, String vtPayRequestKey);
        /**
         * Interactor.getPaymentMethod also needs a channel, which is not a parameter here.
         */
        void callGetPaymentMethod(String isdn, String cpId);

        /**
         * The argument is named tab, while the Interactor's getConfigTopupPostPaid names its
         * single string typeIsdn.
         */
        void getConfigTopupPostPaid(String tab);
        /**
         * The Interactor version starts with orderId, has no customerName, and orders its customer
         * fields as customerAddress, customerPhone, customerEmail. This list instead runs
         * customerName, customerPhone, customerEmail, customerAddress, so pass each value by name.
         */
        void calculatorTotalMoney(String amount, String cpId, String productCode, String channel, String sourceApp, String customerCode, String customerName, String customerPhone, String customerEmail, String customerAddress,  String totalMoney, String paymentNo);
        /**
         * The result chain by type: Interactor.getListPromotion yields GetListPromotion, and the
         * View's getListPromotionSuccess takes a List of its nested DataPromotion.
         */
        void callGetListPromotion(String isdn);
        /**
         * Matches Interactor.checkPromotionSubscriber, which answers with a BaseResponse. The
         * Interactor's getCheckPromotionIsdn, which yields MVCheckPromotionIsdnResult, has no
         * Presenter method of that name.
         */
        void checkPromotionSubscriber(String cpId, String isdn);
        /**
         * The View's banner methods are checkShowAdsSuccess, which takes a serviceCode beside the
         * AdsBannerV2, and checkShowAdsFail, which takes a message.
         */
        void checkShowBannerAds(String position,String isdn);
        /**
         * Begins with a capital letter and takes no isdn, though the Interactor's
         * vnPayOmiPreOrderWithSource takes isdn right after its callback. billAccount and cName
         * have no Interactor parameter of the same name.
         */
        void VnPayOmiPreOrderWithSource(String amount, String subPayMethodId, String billAccount, String customerName, String customerPhone, String orderId, String channel, String cName, Integer type, int quantity, String description, String orderType);
        /**
         * Adds an int cardType and a cardToken, the same two values the Interactor's
         * vnPayOmiPreOrderWithSourceCardToken adds at the end.
         */
        void VnPayOmiPreOrderWithSourceCardToken(String amount, String subPayMethodId, String cpId, String typeIsdn, String billCode, String customerCode, String customerPhone, String customerAddress, Integer payMethod, int quantity, String orderId, String sourceApp,int cardType, String cardToken);
        /**
         * Returns the contacts directly as an ArrayList<ContactSync2> instead of delivering them
         * through a View method.
         */
        ArrayList<ContactSync2> getAllContacts();
        /**
         * Takes cpId, while Interactor.getFullComboListCdt names its string typeIsdn.
         */
        void getFullComboListCdt(String cpId);
        /**
         * checkBalanceVTPFirst and checkBalanceVTP have identical signatures, and the Interactor
         * has one balance call, callCheckBalanceVTP, taking the same orderId and amount. The
         * contract does not show how the two differ.
         */
        void checkBalanceVTPFirst(String orderId, String amount);
        void checkBalanceVTP(String orderId, String amount);

        /**
         * Unlike callInitTopup, this variant takes no billCode or amount.
         */
        void callInitTopupType2428(String isdn, String typeIsdn, String cpId, String orderIdSource, String channel,
                                   String cName, String cKey, Integer payMethod, String lang, String returnUrl,
                                   String vtPayRequestKey);

        void callInitTopup(String isdn, String typeIsdn, String cpId, String orderIdSource, String channel, String cName, String cKey, String billCode, String amount, Integer payMethod, String lang, String returnUrl, String vtPayRequestKey);

        /**
         * Returns an int, while every amount parameter in this contract is a String.
         */
        int getAmountVTPay();
        /**
         * callInitialPaymentInvoice adds quantity and orderId. The Interactor methods with
         * matching parameters answer with InitialPaymentRequestResult.
         */
        void callInitialPayment(String merchantTransId, String subPayMethodId, String lang, String returnUrl);
        void callInitialPaymentInvoice(String merchantTransId, String subPayMethodId, String lang, String returnUrl, int quantity, String orderId);
        /**
         * The Interactor's payResultToken also needs a token, which is not a parameter here.
         */
        void payResultToken(String orderId, String amount, String cpId);
        /**
         * Takes the same six values, in the same order, as Interactor.checkPayResult, which
         * answers with OrderVTPayRequestResult. type is an int and code is a String.
         */
        void callVtPayResult(String orderId, String isdn, String cpId, String amount, int type, String code);
        /**
         * Returns a CheckBalanceVTPResult directly, the type that showPhoneHint and makePayment
         * take.
         */
        CheckBalanceVTPResult checkIntegration();
    }

    /**
     * Every method returns void and reports through a callback. Both ViettelCallback and
     * CommonCallback are used, and the callback is the first parameter in some methods and the
     * last in others, so check each signature when adding a call.
     */
    interface Interactor extends IInteractor<Presenter> {
        /**
         * The callback comes first here but last in callCheckBalanceVTP.
         */
        void getCheckPromotionIsdn(ViettelCallback<MVCheckPromotionIsdnResult> callback, String isdn);

        void callCheckBalanceVTP(String orderId, String amount, CommonCallback<CheckBalanceVTPResult> callback);
        void checkAccountOwner(ViettelCallback<CheckAccountOwnerResult> callback,String isdn,String paymentNo);

        /**
         * getListPayMethod and getPaymentMethod both yield ListPayMethodResult, and the second
         * takes channel where the first takes typeIsdn.
         */
        void getListPayMethod(String isdn, String cpId, String typeIsdn,
                              CommonCallback<ListPayMethodResult> callback);
        void getPaymentMethod(String isdn, String cpId, String channel,
                              CommonCallback<ListPayMethodResult> callback);
        void getCustomerCode(String cpId, String customerName, String isdn, String typeIsdn, String amount,
                             String description, String orderId, String sourceApp, String channel,
                             String customerPhone, String customerAddress, String customerIdentity,
                             String customerGender,
                             CommonCallback<CustomerCodeModel> callback);

        void checkPayResult(ViettelCallback<OrderVTPayRequestResult> callback,
                            String orderId,
                            String isdn,
                            String cpId,
                            String amount,
                            int type,
                            String code
        );
        /**
         * The omiPreOrder-family calls take a ViettelCallback<OmiPreOrderV2Result> first.
         * omiPreOrderNonToken and omiPreOrder have no orderId, and of these two, only omiPreOrder
         * has lang.
         */
        void omiPreOrderNonToken(ViettelCallback<OmiPreOrderV2Result> callback,
                                 String isdn,
                                 String amount,
                                 String subPayMethodId,
                                 String description,
                                 String sourceApp,
                                 String cpId,
                                 String channel,
                                 Integer type
        );
        void omiPreOrder(ViettelCallback<OmiPreOrderV2Result> callback,
                         String isdn,
                         String amount,
                         String subPayMethodId,
                         String description,
                         String lang,
                         String sourceApp,
                         String cpId,
                         String channel,
                         Integer type
        );
        /**
         * Has no description parameter, unlike the otherwise matching
         * vnPayPreOrderNonTokenInvoice.
         */
        void omiPreOrderNonTokenInvoice(ViettelCallback<OmiPreOrderV2Result> callback,
                                        String isdn,
                                        String amount,
                                        String subPayMethodId,
                                        String lang,
                                        String sourceApp,
                                        String cpId,
                                        String channel,
                                        Integer type,
                                        int quantity,
                                        String orderId,
                                        String cName,
                                        String cKey
        );
        void omiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback,
                                   String isdn,
                                   String amount,
                                   String subPayMethodId,
                                   String lang,
                                   String sourceApp,
                                   String paymentNo,
                                   String cpId,
                                   String channel,
                                   String orderId,
                                   Integer type,
                                   int quantity,
                                   String cName,
                                   String cKey
        );
        /**
         * Takes the same thirteen values, in the same order, as Presenter.callInitTopup, with the
         * callback appended and answering with CreatePaymentRequestResult.
         */
        void initTopup(String isdn,
                       String typeIsdn,
                       String cpId,
                       String orderIdSource,
                       String channel,
                       String cName,
                       String cKey,
                       String billCode,
                       String amount,
                       Integer payMethod,
                       String lang,
                       String returnUrl,
                       String vtPayRequestKey,
                       ViettelCallback<CreatePaymentRequestResult> callback
        );
        /**
         * Takes the same eleven values, in the same order, as Presenter.callInitTopupType2428,
         * followed by the callback.
         */
        void initTopupType2428(String isdn,
                               String typeIsdn,
                               String cpId,
                               String orderIdSource,
                               String channel,
                               String cName,
                               String cKey,
                               Integer payMethod,
                               String lang,
                               String returnUrl,
                               String vtPayRequestKey,
                               ViettelCallback<CreatePaymentRequestResult> callback
        );
        /**
         * Both WithSource calls take the callback first, and the CardToken form appends an int
         * cardType and a cardToken.
         */
        void vnPayOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback,
                                 String isdn,
                                 String amount,
                                 String paymentMethod,
                                 String description,
                                 String orderId,
                                 String sourceApp,
                                 String channel,
                                 String cpId,
                                 Integer type,
                                 int quantity,
                                 String customerName,
                                 String customerPhone
        );
        void vnPayOmiPreOrderWithSourceCardToken(ViettelCallback<OmiPreOrderV2Result> callback,
                                        String isdn,
                                        String amount,
                                        String paymentMethod,
                                        String description,
                                        String orderId,
                                        String sourceApp,
                                        String channel,
                                        String cpId,
                                        Integer type,
                                        int quantity,
                                        String customerName,
                                        String customerPhone,
                                        int cardType,
                                        String cardToken
        );
        /**
         * cardType is a String here and in vnPayOmiPreOrder, but an int in the card-token methods.
         */
        void omiPreOrderV2(ViettelCallback<OmiPreOrderV2Result> callback,
                           String isdn,
                           String amount,
                           String paymentMethod,
                           String description,
                           String orderId,
                           String sourceApp,
                           String channel,
                           String cpId,
                           Integer type,
                           int quantity,
                           String customerPhone,
                           String orderType,
                           String cardLink,
                           String cardType,
                           String productCode
        );
        /**
         * checkBillPayment uses ViettelCallback<CheckBillPaymentResult>, while
         * checkBillPaymentNonToken uses CommonCallback<GetOTPPayment> and adds a checksum.
         */
        void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback,
                              String paymentNo,
                              String isdn
        );
        void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> callback,
                              String paymentNo,
                              String isdn,
                              String checksum
        );
        void getFullComboListCdt(String typeIsdn, CommonCallback<GetFullComboListCdt> callback);

        /**
         * The callback comes last, and the list starts with orderId, a value the Presenter's
         * calculatorTotalMoney does not take.
         */
        void calculatorTotalMoney(String orderId, String amount, String cpId, String productCode, String channel, String sourceApp, String customerCode, String customerAddress, String customerPhone, String customerEmail, String totalMoney, String paymentNo, CommonCallback<CalculatorTotalPriceModel> callback);

        void getOtpPaymentToken(String paymentId, String paymentMethodId, String time, boolean isPost, String code, CommonCallback<OTPCommonResult> otpCommonResultCommonCallback);

        void getConfigTopupPostPaid(String typeIsdn, CommonCallback<ConfigTopupPostPaidResult> callback);

        /**
         * initialPaymentInvoice adds quantity and orderId before the callback, and both methods
         * take the callback last.
         */
        void initialPayment(String merchantTransId, String subPayMethodId, String lang, String returnUrl, ViettelCallback<InitialPaymentRequestResult> initialPaymentRequestResultViettelCallback);

        void initialPaymentInvoice(String merchantTransId, String subPayMethodId, String lang, String returnUrl, int quantity, String orderId, ViettelCallback<InitialPaymentRequestResult> result);

        /**
         * Takes a CommonCallback last, while omiPreOrderNonTokenInvoice takes a ViettelCallback
         * first.
         */
        void vnPayPreOrderNonTokenInvoice(String isdn,
                                          String amount,
                                          String subPayMethodId,
                                          String description,
                                          String lang,
                                          String sourceApp,
                                          String cpId,
                                          String channel,
                                          Integer type,
                                          int quantity,
                                          String orderId,
                                          String cName,
                                          String cKey,
                                          CommonCallback<OmiPreOrderV2Result> callback
        );

        /**
         * Unlike the omiPreOrder-family and vnPay pre-order calls, it answers with
         * CreatePaymentRequestResult.
         */
        void vtPayPreOrder(ViettelCallback<CreatePaymentRequestResult> callback,
                         String isdn,
                         String amount,
                         String subPayMethodId,
                         String description,
                         String sourceApp,
                         String cpId,
                         String channel,
                         Integer type
        );
        /**
         * The callback comes last, customerName sits between cpId and type, and cardType is a
         * String.
         */
        void vnPayOmiPreOrder(String isdn, String amount,
                              String paymentMethod,
                              String description,
                              String orderId,
                              String sourceApp,
                              String channel,
                              String cpId,
                              String customerName,
                              Integer type,
                              int quantity,
                              String customerPhone,
                              String orderType,
                              String cardLink,
                              String cardType,
                              CommonCallback<OmiPreOrderV2Result> callback);
        /**
         * cardType is an int here and comes before cardLink and cardToken, and productCode is the
         * last value before the callback.
         */
        void vnPayOmiPreOrderCardToken(String isdn, String amount,
                              String paymentMethod,
                              String description,
                              String orderId,
                              String sourceApp,
                              String channel,
                              String cpId,
                              String customerName,
                              Integer type,
                              int quantity,
                              String customerPhone,
                              String orderType,
                              int cardType,
                              String cardLink,
                              String cardToken,
                              String productCode,
                                       CommonCallback<OmiPreOrderV2Result> callback);
        /**
         * Answers with SimpleResult through a CommonCallback.
         */
        void payResultToken(String orderId, String amount, String cpId, String token, CommonCallback<SimpleResult> callback);

        void checkPromotionSubscriber(String cpId, String isdn, CommonCallback<BaseResponse> callback);
        void checkShowBannerAds(String position,String isdn, CommonCallback<AdsBannerV2> callback);
        void getListPromotion(String isdn, CommonCallback<GetListPromotion> callback);

        /**
         * The callback is typed ViettelCallback even though its parameter name ends in
         * CommonCallback. It yields InitialPaymentRequestResult, while initCdtTs yields
         * CreatePaymentRequestResult.
         */
        void verifyCdtTs(String txnId,
                         String amount,
                         String customerAccountId,
                         String isdnVTP,
                         int otp,
                         String customerName,
                         ViettelCallback<InitialPaymentRequestResult> initialPaymentRequestResultCommonCallback);

        void initCdtTs(ViettelCallback<CreatePaymentRequestResult> callback,
                       String amount,
                       String customerAccountId,
                       String isdnVTP,
                       String channel,
                       String cpId,
                       String orderId,
                       Integer payMethod,
                       String lang,
                       String returnUrl,
                       String vtPayRequestKey);
    }
}
