/*
 * Carries out the network work for the contract-information step of SIM registration. Each method
 * takes the presenter's request and hands it, with the caller's callback, either to
 * NetWorkController or straight to the Retrofit API from Utils.getViettelAPI(). No method waits
 * for or inspects a result. Replies reach the presenter only through the callback it supplied, so
 * the presenter owns all handling of success and failure. The class keeps no state of its own
 * beyond the presenter given to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import app.strings.ngun;

import retrofit2.Callback;

public class MVContractInformationInteractor extends Interactor<MVContractInformationContract.Presenter> implements MVContractInformationContract.Interactor {


    /**
     * The presenter is kept by the base class and this constructor adds nothing else, so the
     * interactor can be built as soon as the presenter exists.
     */
    public MVContractInformationInteractor(MVContractInformationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiPreOrderV3(String token, OmiOrder orderRequestModel, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.omiPreOrderV3(token, orderRequestModel, callback);
    }

    @Override
    public void omiOrderZaloMomoHomeBuySimZaloMomo(String token, OmiOrder orderRequestModel, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Takes the same order as omiPreOrderV3 but goes through NetWorkController's buy-SIM home
        // pre-order call. That call takes one extra argument, the value returned by
        // ngun.fwxn(9579), placed between the order and the callback.
        NetWorkController.omiPreOrderV3BuySimHomeZaloMomo(token, orderRequestModel, ngun.fwxn(9579), callback);
    }

    @Override
    public void vnpayomiPreOrderV3(String token, OmiOrder orderRequestModel, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.vnpayOmiPreOrderV3(token, orderRequestModel, callback);
    }

    @Override
    public void printRecordBuySim(RequestPrintRecordBuySim sim, CommonCallback<PrintRecordBuySim> callback) {
        NetWorkController.printRecordBuySim(sim, callback);
    }

    @Override
    public void createOrderByViettelPay(String token, OmiOrder orderRequestModel, ViettelCallback<InitDataRequestResult> callback) {
        NetWorkController.omiPreOrderViettelPay(token, orderRequestModel, callback);
    }

    @Override
    public void verifyOTPByViettelPay(String token, String transactionId, String pin, String isdn, String createOrder, String videoCall, String omi_pre_order, OmiOrder orderRequestModel, ViettelCallback<OrderVTPayRequestResult> callback) {
        // Unlike the other payment calls, this one builds the Retrofit call here. The order is
        // unpacked into its type, owner id and product offer id, so orderRequestModel must not be
        // null. The createOrder, videoCall and omi_pre_order strings pass through unchanged, and
        // enqueue returns at once with the outcome delivered later to callback.
        Utils.getViettelAPI().verifyDataVTPaySimSoV2(token, transactionId, pin, isdn, createOrder, videoCall, omi_pre_order, orderRequestModel.getType(), orderRequestModel.getOwnerId(), orderRequestModel.getProdOfferId()).enqueue(callback);
    }

    @Override
    public void omiOrder(String token, OmiOrder orderRequestModel, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.omiOrderDkHoaMangTraTruoc(token,
                orderRequestModel,
                callback);
    }

    @Override
    public void getCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest request, Callback<MVGetCustomerInfoByIdNoResponse> callback) {
        NetWorkController.getCustomerInfoByIdNo(request, callback);
    }

    @Override
    public void checkCaseVideoCall(String userToken, OmiOrder orderRequestModel, ViettelCallback<VideoCallM2MRequestResult> callback) {
        NetWorkController.checkCaseVideoCall(userToken, orderRequestModel, callback);
    }

    @Override
    public void checkIntegrationVtPay(String userToken, ViettelCallback<VtPayCheckIntegrationResult> callback) {
        // Issued directly on the Retrofit API with only the user token. Because enqueue is
        // asynchronous, callers must not expect the integration result when this method returns.
        Utils.getViettelAPI().checkIntegrationVtPay(userToken).enqueue(callback);
    }

    @Override
    public void checkLimitBuySim(String otpToken, String idNo, CommonCallback<SimpleResult> callback) {
        // Passes the OTP token rather than the user token the other calls take, together with the
        // customer's ID number.
        NetWorkController.checkLimitBuySim(otpToken, idNo, callback);
    }

}
