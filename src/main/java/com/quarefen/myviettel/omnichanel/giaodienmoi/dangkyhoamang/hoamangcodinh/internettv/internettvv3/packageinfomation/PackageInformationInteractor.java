/*
 * Implements the interactor role as a pass-through: each method hands its arguments and callback,
 * in the same order, to a static NetWorkController method and keeps no state of its own. Nothing
 * is returned. Results arrive only through the callback the caller supplied, and the constructor
 * only gives the presenter to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

public class PackageInformationInteractor extends Interactor<PackageInformationContract.Presenter>
        implements PackageInformationContract.Interactor {
    /**
     * The only setup: the presenter goes to the base Interactor constructor.
     */
    public PackageInformationInteractor(PackageInformationContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Two different NetWorkController classes are in use. Fully qualified calls go to
     * com.quarefen.myviettel.network. The unqualified calls in getOtpPaymentToken, payResultToken and
     * callCheckBalanceVTP resolve through the import to com.sellania.myviettelV2.network. Changing
     * that import silently retargets those three calls.
     */
    @Override
    public void getListFixServicePackage(String msisdn, String accountVT, String partnerCode, CommonCallback<MVGetListFixServicePackageResponse> commonCallback) {
        com.quarefen.myviettel.network.NetWorkController.getListFixServicePackage(msisdn, accountVT, partnerCode, commonCallback);
    }

    @Override
    public void getOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest,
                                      String actionCode, String useIntoSource,
                                      CommonCallback<OmiPreOrderFixLineResponse> commonCallback) {
        com.quarefen.myviettel.network.NetWorkController.requestOmiPreOrderFixLine(omiPreOrderFixLineRequest, actionCode, useIntoSource, commonCallback);
    }

    @Override
    public void getOmiOrder(OmiOrderRequestCoDinh omiOrderRequestCoDinh, CommonCallback<OmiOrderResponseCoDinh> commonCallback) {
        com.quarefen.myviettel.network.NetWorkController.requestOmiOrder(omiOrderRequestCoDinh, commonCallback);
    }

    @Override
    public void getOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequestCoDinh, String otpToken, String orderCode, CommonCallback<OmiOrderResponseCoDinh> commonCallback) {
        // Adds the OTP token and order code to the getOmiOrder call and forwards them in that
        // order to requestOmiOrderV2.
        com.quarefen.myviettel.network.NetWorkController.requestOmiOrderV2(omiOrderRequestCoDinh, otpToken, orderCode, commonCallback);
    }

    @Override
    public void checkResultPayment(String orderId, CommonCallback<SimpleResult> commonCallback) {
        // Yields a SimpleResult, whereas checkResultPaymentFtth calls getCheckResultPaymentV2 for
        // a CheckResultPaymentModel.
        com.quarefen.myviettel.network.NetWorkController.getCheckResultPayment(orderId, commonCallback);
    }

    @Override
    public void getPayMethods(String msisdn, String isCha, String hasBank, CommonCallback<ListPayMethodResult> commonCallback) {
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(msisdn, isCha, hasBank, commonCallback);
    }

    @Override
    public void getOtpPaymentToken(String serviceName, String orderCode, String accountKit, boolean isGetRegisterToken, String orderId, CommonCallback<OTPCommonResult> commonCallback) {
        // These parameter names differ from the contract's token, accountKit, orderId, isGetToken
        // and transCode, but Java binds by position. A caller passing orderId as the third
        // argument fills accountKit here, and that value goes third to
        // NetWorkController.getOtpPaymentToken, so keep the order intact when editing either list.
        NetWorkController.getOtpPaymentToken(serviceName, orderCode, accountKit, isGetRegisterToken, orderId, commonCallback);
    }

    @Override
    public void payResultToken(String otpToken, String orderCode, String serviceName, String isdnId, CommonCallback<SimpleResult> commonCallback) {
        // The same positional rule applies: the contract's name, orderId and transCode arrive here
        // as orderCode, serviceName and isdnId, and are forwarded in that order.
        NetWorkController.payResultToken(otpToken, orderCode, serviceName, isdnId, commonCallback);
    }

    @Override
    public void checkResultPaymentFtth(String orderCode, CommonCallback<CheckResultPaymentModel> commonCallback) {
        com.quarefen.myviettel.network.NetWorkController.getCheckResultPaymentV2(orderCode, commonCallback);
    }

    @Override
    public void requestInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestInitSelfcareFixedLine,
                                             ViettelCallback<InitDataRequestResult> callBackListCartItem) {
        // Takes a ViettelCallback, one of the two methods here that do not use CommonCallback.
        com.quarefen.myviettel.network.NetWorkController.requestInitSelfCareFixedLine(requestInitSelfcareFixedLine, callBackListCartItem);
    }

    @Override
    public void getDetailServicePackage(String msisdn, String customerCode, String endDate,
                                        String originProductCode, String codeWan, String packageName,
                                        String actionCode, String useIntoSource,
                                        CommonCallback<MVGetDetailPackageResponse> commonCallback) {
        // All eight strings go through in the declared order, followed by the callback.
        com.quarefen.myviettel.network.NetWorkController.detailServicePackage(msisdn, customerCode, endDate,
                originProductCode, codeWan, packageName, actionCode, useIntoSource, commonCallback);
    }

    @Override
    public void callCheckBalanceVTP(String subId, String serviceCode, CommonCallback<CheckBalanceVTPResult> listenner) {
        // The contract names these dataFail and dataSuccess, while here they are subId and
        // serviceCode. Either way the first two strings go positionally to checkBalanceVTP.
        NetWorkController.checkBalanceVTP(subId, serviceCode, listenner);
    }

    @Override
    public void processSelfcareFixedLine(String changeOrderId, String subId, String partnerId,
                                         String orderType, ViettelCallback<InitDataRequestResult> callBackListCartItem) {
        // Forwards to requestProcessSelfcareFixedLine, the other ViettelCallback path, with all
        // four strings in order.
        com.quarefen.myviettel.network.NetWorkController.requestProcessSelfcareFixedLine(changeOrderId, subId, partnerId, orderType, callBackListCartItem);
    }
}
