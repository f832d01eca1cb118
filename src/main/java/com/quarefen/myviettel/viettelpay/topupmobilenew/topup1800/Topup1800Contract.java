/*
 * Declares the three-part contract for the Topup1800 feature: a presenter that receives user
 * requests, a view that receives outcomes as method calls, and an interactor that performs the
 * remote requests. The generic bounds tie the parts together: Presenter is bound to View and
 * Interactor, while View and Interactor are each bound back to Presenter. Interactor methods
 * return nothing and report through their callback argument, which leaves the presenter to turn
 * each result into a call on one of the View methods.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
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

public interface Topup1800Contract {
    /**
     * Only checkIntegration and getAmountVTPay return a value; every other operation is void, so
     * its caller gets no direct result.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void callGetPaymentMethod(String compId, String channelTopup);

        void callInitTopup(String isdn, String quantity, String amount, String provider, String type);

        void callInitialPayment(String isdn, String quantity, String amount, String type);

        void checkBalanceVTPFirst(String isdn, String quantity);

        void checkBalanceVTP(String isdn, String quantity);

        CheckBalanceVTPResult checkIntegration();

        void checkBillPayment(String isdn, String quantity);

        void checkBillPaymentNonToken(String isdn, String quantity);

        void getOtpPaymentOnline(String isdn);

        /**
         * Takes the pre-order data together with the ISDN and a flag for skipping OTP;
         * View.getOtpPaymentTokenSuccess receives a value of this same OmiPreOrderV2Result.Data
         * type.
         */
        void getOtpPaymentToken(String isdn, OmiPreOrderV2Result.Data omiPreOrderData, boolean isSkipOtp);

        /**
         * Unlike callOmiPreOrderNonToken, this takes orderId and extraInfo; the interactor's
         * omiPreOrder has an orderId parameter but no extraInfo.
         */
        void callOmiPreOrder(String type, String idcard, String quantity, String totalAmount, String content,
                             String orderId, String phone, String email, String paymentMethod, String extraInfo);

        /**
         * Keeps a paymentMethod parameter, although the interactor's omiPreOrderNonToken takes
         * none.
         */
        void callOmiPreOrderNonToken(String type, String idcard, String quantity, String totalAmount, String content,
                                     String phone, String email, String paymentMethod);

        void payResultToken(String isdn, String totalAmount,String tokenOnline);

        int getAmountVTPay();

        void checkShowBannerAds(String isdn, String quantity);

        /**
         * The three VnPay pre-order variants differ only in their tail: this one ends with
         * cardToken, the NonToken one drops it, and the CardToken one adds otpNumber and an int
         * saveCard.
         */
        void callVnPayPreOrder(String type, String idcard, String quantity, String totalAmount,
                               String content, String phone, String email, String paymentMethod, String cardToken);

        void callVnPayPreOrderNonToken(String type, String idcard, String quantity, String totalAmount,
                                       String content, String phone, String email, String paymentMethod);

        void callVnPayPreOrderCardToken(String type, String idcard, String quantity, String totalAmount,
                                        String content, String phone, String email, String paymentMethod, String cardToken,
                                        String otpNumber, int saveCard);

        /**
         * Takes isdn first, while the interactor's getListPayMethod takes compId first and adds a
         * callback, so the arguments must be matched by name, not by position.
         */
        void getListPayMethod(String isdn, String getTopUpCategory30, String channelTopup, String comptId);

        /**
         * The three CreateToken methods share isdn, quantity, phone and an int isSaveToken; only
         * vnpayCreateToken also takes an orderID.
         */
        void momoCreateToken(String isdn, String quantity, String phone, int isSaveToken);

        void zaloPayCreateToken(String isdn, String quantity, String phone, int isSaveToken);

        void vnpayCreateToken(String isdn, String quantity, String phone, String orderID,  int isSaveToken);
    }

    /**
     * Receives outcomes from the presenter; success and failure mostly arrive as separate methods,
     * such as checkShowAdsSuccess and checkShowAdsFail, while resultCallInitialPayment carries
     * both cases through its isError flag.
     */
    interface View extends PresentView<Presenter> {
        void resultCallInitialPayment(boolean isError, String errorMessage);

        void payment(CheckBalanceVTPResult result);

        void showPhoneHint(CheckBalanceVTPResult result);

        void checkBalanceVTPFail(String msg, int code, String title);

        void checkBillPaymentSuccess(String msg);

        void getOTPSuccess(String otp);

        void getOtpPaymentTokenSuccess(OTPCommonDataResponse item, OmiPreOrderV2Result.Data omiPreOrderData);

        void showPopupInsufficientBalance(String title);

        void getOtpPaymentTokenFail();

        void countDownPopupOtp();

        void callOmiPreOrderSuccess(String bankCode, String msg, String qrcode);

        void callOmiPreOrderMoMoSuccess(String qrcode, String msg);

        void callOmiPreOrderShopeePaySuccess(String url, String msg);

        void callPaymentVtPaySuccess(String checkoutUrl, String msg);

        void payResultSuccess(String msg);

        void payResultOtpNotCorrect(String msg);

        void checkShowAdsSuccess(String title, AdsBanner data);

        void checkShowAdsFail(String msg);

        void callVnPaySuccess(OmiPreOrderV2Result.Data payUrl, String bankCode, String msg);

        void setDataPaymentMethod(ListPayMethodModel data, boolean isSetFirstData);

        void getDataFromResult(PayMethod data, boolean isFirst, String errMsg);

        void getPaymentMethodFail();

        void setDataReSelected(GetHisTopUpResult.TopUp topUp);

        void momoCreateTokenSuccess(String msg);

        void zaloPayCreateTokenSuccess(String msg);

        void getTokenByIsdnSuccess(int errorCode, List<VnpayCardModel> cards);

        void callAPIGetTokenByIsdn();
    }

    /**
     * Each remote operation takes the callback that receives its result, but the callback's
     * position varies: checkBillPayment, checkBillPaymentNonToken, omiPreOrder and
     * omiPreOrderNonToken take it first, and all the others take it last.
     */
    interface Interactor extends IInteractor<Presenter> {

        void callCheckBalanceVTP(String isdn, String amount, CommonCallback<CheckBalanceVTPResult> callback);

        /**
         * initTopup, initialPayment, checkBillPayment, omiPreOrder and omiPreOrderNonToken use
         * ViettelCallback; every other method uses CommonCallback.
         */
        void initTopup(String isdn, String quantity, String amount, String provider, String type, ViettelCallback<CreatePaymentRequestResult> callback);

        void initialPayment(String isdn, String quantity, String amount, String type, ViettelCallback<InitialPaymentRequestResult> initialPaymentRequestResultViettelCallback);

        void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String isdn, String quantity);

        void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> callback, String isdn, String amount);

        void getOtpPaymentOnline(String isdn, CommonCallback<GetOTPPayment> callback);

        void getOtpPaymentToken(String idcard, String totalAmount, String quantity, boolean isSkipOtp,
                                String paymentMethod, CommonCallback<OTPCommonResult> callback);

        void omiPreOrder(ViettelCallback<OmiPreOrderV2Result> callback, String type, String idcard, String quantity, String totalAmount,
                         String content, String orderId, String phone, String email, String paymentMethod);

        void omiPreOrderNonToken(ViettelCallback<OmiPreOrderV2Result> callback, String type, String idcard, String quantity, String totalAmount,
                                 String content, String phone, String email);

        /**
         * Takes an orderAdrenoId argument that the presenter's payResultToken lacks.
         */
        void payResultToken(String isdn, String totalAmount,String tokenOnline, String orderAdrenoId, CommonCallback<SimpleResult> callback);

        void checkShowBannerAds(String isdn, String quantity, CommonCallback<AdsBanner> callback);

        /**
         * This overload adds tkcn and count after cardToken; the other vnPayOmiPreOrder stops at
         * cardToken, so the argument count decides which of the two is called.
         */
        void vnPayOmiPreOrder(String type, String idcard, String topupAmount, String amountHF, String content,
                              String phone, String email, String paymentMethod, String cardToken,
                              String tkcn, int count, CommonCallback<OmiPreOrderV2Result> callback);

        void vnPayPreOrderNonToken(String type, String idcard, String quantity, String totalAmount,
                                   String content, String phone, String email, String paymentMethod, CommonCallback<OmiPreOrderV2Result> callback);

        void vnPayOmiPreOrder(String type, String idcard, String topupAmount, String amountHF, String content,
                              String phone, String email, String paymentMethod, String cardToken, CommonCallback<OmiPreOrderV2Result> callback);

        /**
         * getListPayMethod and getPaymentMethod share one signature.
         */
        void getListPayMethod(String compId, String getTopUpCategory30, String channelTopup, CommonCallback<ListPayMethodResult> callback);

        void getPaymentMethod(String compId, String getTopUpCategory30, String channelTopup, CommonCallback<ListPayMethodResult> callback);
    }
}
