package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;

/**
 * Contract for the confirm-contract step of registering subscriber information: the View shows
 * the contract, signature and OTP results, the Presenter runs the order, print and check calls,
 * and the Interactor makes the network calls.
 */
public interface ConfirmContractInformationContract {
    interface View extends PresentView<Presenter> {
        void updateViewSign();

        void resultProcessSignature(boolean isSuccess, MVImageUpload objectUpload);

        void setStatus(int status);

        void checkInviteCodeSuccess(CheckInviteCodeResponse response);

        void getOtpVerifyRegisterInfoSuccess(OtpVerifyBuySimResult otpModel, IsdnOtp isdnOtp);

        void reloadData();

        void onOrderForRegisterInfoSuccess(OrderRequestResultModel orderRequestResultModel, String otpInput);

        void onOrderForRegisterInfoFail(int errorCode, String message);

        void onPrintRecordRegisterInfoSuccess(String textShow);

        void onPrintRecordRegisterInfoError(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void orderForRegisterInfoContract(int forRegisterInfoOrderType, String shippingServiceCode, String shopCode, int saleServiceCode, String serviceCode, String provCityCode, String districtCode, String wardCode, String street, String phoneNumber, String phoneNumberContact, String requestDate, String description, String destId, String documentId, String documentDate, String documentPlace, String fullName, String action, String note, boolean signed);

        void callPrintRecordRegisterInfo(String token, String contractNo, OrderRequestModel orderRequestModel, String typeChanelId, String shopCode, String subId, String subscription_type_id, String address, String subscriptionIdTypeName, String custReqId, String subTelServiceId, String email, String customerName, String pcHddt);

        void callProcessImageSignature(String token, String image_base64, int uid_number, String mvtt, String referral_no, String ctypename);

        void checkInviteCode(String inviteCode);

        void getOtpVerifyRegisterInfo(String isdn, String otp, IsdnOtp isdnOtp);

        void onPositionValidate(int position, boolean isValid);

        void onStepHopDongDone();

        String getTypeConfirm();

        Presenter setListener(StepRegisterInformation stepRegisterInformation);

        void pushViewSign();

        UpdateInfoModel getUpdateInfoModel();
    }

    interface Interactor extends IInteractor<Presenter> {
        void orderForRegisterInfoContract(String token, int forRegisterInfoOrderType, String shippingServiceCode, String shopCode, int saleServiceCode, String serviceCode, String provCityCode, String districtCode, String wardCode, String street, String phoneNumber, String phoneNumberContact, String requestDate, String description, String destId, String documentId, String documentDate, String documentPlace, String fullName, String action, String note, boolean signed, CommonCallback<OrderRequestResult> callback);

        void printRecordRegisterInfoContract(String token, String contractNo, OrderRequestModel orderRequestModel, String typeChanelId, String shopCode, String subId, String subscription_type_id, String address, String subscriptionIdTypeName, String custReqId, String subTelServiceId, String email, String customerName, String pcHddt, CommonCallback<PrintRecordBuySim> callback);

        void getOtpVerifyRegisterInfo(String token, String isdn, String otp, IsdnOtp isdnOtp, CommonCallback<OtpVerifyBuySimResult> callback);

        void checkInviteCode(String inviteCode, CommonCallback<CheckInviteCodeResponse> callback);

        void processImageSignature(String token, String image_base64, int uid_number, String mvtt, String referral_no, String ctypename, CommonCallback<MVImageUploadResponse> callback);
    }
}
