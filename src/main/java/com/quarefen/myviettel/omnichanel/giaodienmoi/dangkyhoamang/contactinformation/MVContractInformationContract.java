/*
 * Declares the three roles of the contact information step in a VIPER structure. The interactor
 * makes the network calls and reports only through the callbacks it is given. The presenter
 * receives actions such as ordering, paying, printing and uploading. The view shows each result.
 * The generic parameters tie the interactor and view to this presenter, and the presenter to this
 * view and interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import android.graphics.Bitmap;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Callback;

public interface MVContractInformationContract {
    /**
     * Every method returns nothing and takes a callback as its last argument, so results arrive
     * only through that callback.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void checkCaseVideoCall(String phoneNumber, OmiOrder order, ViettelCallback<VideoCallM2MRequestResult> mGetVideoCallTokenBeforePayment);

        void checkIntegrationVtPay(String phoneNumber, ViettelCallback<VtPayCheckIntegrationResult> vtPayCheckIntegrationResultViettelCallback);

        void checkLimitBuySim(String posPos, String phoneNumber, CommonCallback<SimpleResult> commonCallback);

        void createOrderByViettelPay(String payTransactionId, OmiOrder dataRequest, ViettelCallback<InitDataRequestResult> init);

        void getCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest mvGetCustomerInfoByIdNoRequest, Callback<MVGetCustomerInfoByIdNoResponse> callback);

        void omiOrder(String langId, OmiOrder request,  CommonCallback<OrderRequestResult> callback);

        /**
         * The pay type selects the payment channel for the preorder, and the result type is the
         * same one the ViettelPay and VNPay preorders use.
         */
        void omiOrderZaloMomoHomeBuySimZaloMomo(String payType, OmiOrder request, CommonCallback<ViettelPayPreOrderResult> callbackMoMo);

        void omiPreOrderV3(String langId, OmiOrder request, CommonCallback<ViettelPayPreOrderResult> callbackviettelPay);

        void printRecordBuySim(RequestPrintRecordBuySim mRequest, CommonCallback<PrintRecordBuySim> printRecordBuySimCommonCallback);

        /**
         * Commits a ViettelPay order by OTP: the code, amount and transaction id travel with the
         * payer's details, the pay channel and the order as commit parameters.
         */
        void verifyOTPByViettelPay(String code, String amount, String transactionId, String msisdnPassport, String name, String phone, String payChannel, OmiOrder commitParams, ViettelCallback<OrderVTPayRequestResult> omiCallback);

        void vnpayomiPreOrderV3(String context, OmiOrder request, CommonCallback<ViettelPayPreOrderResult> callback);
    }

    /**
     * Only getNeedCheckVideoCall and isLinkVTPaySuccess return values; every other result reaches
     * the screen through the View methods.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        void callGetCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest mRequest);

        void checkCaseVideoCall(String langId, OrderRequestModel request, String phoneNumber);

        void checkLimitBuySim(String posPos, String phoneNumber);

        int getNeedCheckVideoCall();

        void hideKeyboard();

        /**
         * Pairs with setLinkVTPaySuccess as the getter and setter of one flag.
         */
        boolean isLinkVTPaySuccess();

        void omiOrderZaloMomoHomeBuySimZaloMomo(String milestone, OmiOrder requestOrderZaloMomo);

        void payZalo(String code, String phone);

        void printRecordBuySim(RequestPrintRecordBuySim mRequest);

        void pushViewSign();

        void sendRequest(OrderRequestModel params, UserModel infomation, String code);

        void setLinkVTPaySuccess(boolean isLinkVTPaySuccess);

        void uploadImageGetUrl(String titleImage, Bitmap image, int checkImageId);
    }

    /**
     * Success and failure of a request arrive as separate calls; checkLimitBuySimFailed, for
     * example, carries the message and the error code.
     */
    public interface View extends PresentView<Presenter> {
        void callOmiPreOrderMoMoSuccess(String info);

        void checkLimitBuySimFailed(String msg, int errorCode);

        void checkLimitBuySimSuccess();

        void hideKeyboard();

        void onGetCustomerInfoByIdNoSuccess(MVGetCustomerInfoByIdNoData response);

        void onPaymentViettelPayFail();

        void onSuccessOrder(OrderRequestResultModel result, boolean language);

        void printRecordBuySimSuccess(String mRequest);

        /**
         * Reports one upload's outcome in a single call: isFailed separates failure from success,
         * and the other arguments carry the URL, the bitmap, des and the upload result.
         */
        void resultUploadImage(String urlImage, Bitmap filePath, boolean isFailed, String des, MVImageUpload mImageResult);
    }
}
