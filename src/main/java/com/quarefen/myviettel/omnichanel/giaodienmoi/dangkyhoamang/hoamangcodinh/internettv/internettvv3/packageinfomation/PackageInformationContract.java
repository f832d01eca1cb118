/*
 * Declares three roles for the fixed-service package screen: a view that receives outcomes, a
 * presenter that takes requests, and an interactor that runs each request. The generic parameters
 * bind them, so the presenter is typed against both the view and the interactor, while the view
 * and the interactor each know only the presenter. Every method returns void, so interactor
 * results come back through the callback passed as its last argument.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.DataOmiPreOrderFixLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface PackageInformationContract {
    /**
     * Most outcomes come as a success and failure pair, such as onOmiOrderSuccess and
     * onOmiOrderFail or checkResultSuccess and checkResultFail, and most failures carry a message
     * string.
     */
    interface View extends PresentView<Presenter> {

        void onListFixServicePackage(MVGetListFixServicePackageResponse data);

        void onListFixServicePackageV2Fail(String msgFail);

        /**
         * amount is a long here, while the presenter's token methods take an int, so passing it on
         * needs an explicit narrowing cast.
         */
        void gotoCheckoutPaymentActivity(ListPayMethodModel listMethodPayment, String orderCode, long amount);

        void showNotification(String stringIdNotification);

        void showPaymentPopupSuccess(OmiPreOrderFixLineResponse resData);

        void onOmiOrderSuccess(OmiOrderResponseCoDinh resData);

        void updateData();

        void onOmiOrderFail(String msgFail);

        void gotoChangePack(String msisdn);

        /**
         * The success variant carries the response and a message, while the failure variant
         * carries only the message.
         */
        void getDataOmiPreOrderFixLine(OmiPreOrderFixLineResponse omiPreOrderFixLineResponse, String msg);

        void getDataOmiPreOrderFixLineFail(String msgFail);

        void getOtpPaymentTokenSuccess(OTPCommonDataResponse resData, DataOmiPreOrderFixLine dataOmiPreOrderFixLine);

        /**
         * The only failure callback with no parameters, so any text shown for it must come from
         * the view itself.
         */
        void getOtpPaymentTokenFail();

        void countDownPopupOtp();

        void payResultOtpNotCorrect(String msgFail);

        void momoCreateTokenSuccess(String paymentToken);

        void zaloPayCreateTokenSuccess(String paymentToken);

        /**
         * The MoMo and ZaloPay token callbacks each deliver one token string, whereas this one
         * delivers a payment id and the list of linked VNPAY cards.
         */
        void getTokenByIsdnSuccess(int idPayment, List<VnpayCardModel> listCardLink);

        void setInformationPack(MVListItem data);

        void processSelfcareFixedLineFail(String msgFail);

        void processSelfcareFixedLineSuccess(String changeOrderId, String subId);

        void checkResultSuccess(String msgSuccess);

        void checkResultFail(String msgFail);

        /**
         * Shares its name with a presenter method but takes no arguments, and the two belong to
         * different interfaces.
         */
        void callInitSelfCareFixedLine();

        void requestInitSelfCareFixedLineSuccess(String msgSuccess);

        void requestInitSelfCareFixedLineFail(String msgFail);

        /**
         * The only failure callback with extra data: besides the message it takes an int type and
         * a data string.
         */
        void checkBalanceVTPFail(String msgFail, int typeFailService, String dataFail);
    }

    /**
     * Only getPayMethods takes a listener, through which its ListPayMethodModel comes back to the
     * caller. No other method here has a return path of its own.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void getListFixServicePackage(String msisdn, String accountVT, String partnerCode);

        void getOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, String actionCode, String useIntoSource);

        void callOmiOrder(OmiOrderRequestCoDinh omiOrderRequestCoDinh);

        void getOtpPaymentToken(DataOmiPreOrderFixLine dataOmiPreOrderFixLine, boolean isGetToken);

        /**
         * Same as callOmiOrder plus an OTP token and order code, mirroring the parameter list of
         * the interactor's getOmiOrderV2.
         */
        void callOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequestCoDinh, String otpToken, String orderCode);

        void callCheckResultPayment(String orderCode);

        void setPaymentMothod(String name);

        void zaloPayCreateToken(String customerId, String customerName, String orderCode, int amount);

        void momoCreateToken(String customerId, String customerName, String orderCode, int amount);

        /**
         * Takes action_code between the customer name and orderCode, which the ZaloPay and MoMo
         * variants lack, so positional arguments shift by one from the third on:
         * vnpayCreateToken(id, name, code, order, amt) versus momoCreateToken(id, name, order,
         * amt).
         */
        void vnpayCreateToken(String customerId, String customer_name, String action_code, String orderCode, int amount);

        void checkBalanceVTP(String dataFail, String dataSuccess);

        void getPayMethods(String msisdn, String isCha, String hasBank, CallBackListener<ListPayMethodModel> callBackListener);

        void callInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestInitSelfcareFixedLine, boolean isRetry);

        /**
         * These eight strings differ in set and order from the interactor's eight, which include
         * actionCode and useIntoSource and have no parameter named currentCombo or partnerCode, so
         * an implementation has to map them rather than forward them in order.
         */
        void getDetailServicePackage(String currentItemPackName, String currentItemPackCode,
                                     String currentItemPromotionEndDate, String customerId,
                                     String currentCombo, String acountCode, String partnerCode, String msisdn);

        void payResultToken(String changeOrderId, String subId, String orderId);
    }

    /**
     * Each of the thirteen methods ends with the callback that receives its result. Eleven use
     * CommonCallback, while requestInitSelfCareFixedLine and processSelfcareFixedLine use
     * ViettelCallback with InitDataRequestResult.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getListFixServicePackage(String msisdn, String accountVT, String partnerCode, CommonCallback<MVGetListFixServicePackageResponse> listener);

        void getOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, String actionCode, String useIntoSource, CommonCallback<OmiPreOrderFixLineResponse> omiPreOrderFixLineResponseCommonCallback);

        void getOmiOrder(OmiOrderRequestCoDinh omiOrderRequestCoDinh, CommonCallback<OmiOrderResponseCoDinh> commonCallback);

        void getOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequestCoDinh, String otpToken, String orderCode, CommonCallback<OmiOrderResponseCoDinh> commonCallback);

        void checkResultPayment(String orderId, CommonCallback<SimpleResult> commonCallback);

        /**
         * Its callback receives a ListPayMethodResult, a different type from the
         * ListPayMethodModel that the presenter's getPayMethods hands to its listener.
         */
        void getPayMethods(String msisdn, String isCha, String hasBank, CommonCallback<ListPayMethodResult> commonCallback);

        void getOtpPaymentToken(String token, String accountKit, String orderId, boolean isGetToken, String transCode, CommonCallback<OTPCommonResult> commonCallback);

        void payResultToken(String otpToken, String name, String orderId, String transCode, CommonCallback<SimpleResult> commonCallback);

        /**
         * Takes the same order id as checkResultPayment but yields a CheckResultPaymentModel
         * instead of a SimpleResult, while the presenter exposes only callCheckResultPayment.
         */
        void checkResultPaymentFtth(String orderId, CommonCallback<CheckResultPaymentModel> commonCallback);

        void requestInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestInitSelfcareFixedLine, ViettelCallback<InitDataRequestResult> callBackListCartItem);

        void getDetailServicePackage(String msisdn, String customerCode, String endDate,
                                     String originProductCode, String codeWan, String packageName,
                                     String actionCode, String useIntoSource, CommonCallback<MVGetDetailPackageResponse> commonCallback);

        void callCheckBalanceVTP(String dataFail, String dataSuccess, CommonCallback<CheckBalanceVTPResult> listener);

        void processSelfcareFixedLine(String changeOrderId, String subId, String partnerId, String orderType, ViettelCallback<InitDataRequestResult> callBackListCartItem);
    }
}
