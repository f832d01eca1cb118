/*
 * Performs the network calls for the contract-confirmation screen by forwarding each presenter
 * request to a static NetWorkController method. Nothing is transformed or stored. Results go
 * straight to the CommonCallback the presenter supplies, so response handling, threading and error
 * reporting all happen in the presenter's callbacks. The constructor keeps the presenter reference
 * through the base Interactor class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;

/**
 * Has no state of its own. Each method is a one-call pass-through, so any argument validation has
 * to happen before these methods are called.
 */
public class ConfirmContractInformationInteractor extends Interactor<ConfirmContractInformationContract.Presenter> implements ConfirmContractInformationContract.Interactor {
    public ConfirmContractInformationInteractor(ConfirmContractInformationContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Arguments are forwarded in the same order to orderForRegisterInforV2. Changing this
     * signature means keeping both parameter lists aligned position by position, since many
     * neighbours share the String type and a swap would still compile.
     */
    @Override
    public void orderForRegisterInfoContract(String token, int forRegisterInfoOrderType, String shippingServiceCode, String shopCode, int saleServiceCode, String serviceCode, String provCityCode, String districtCode, String wardCode, String street, String phoneNumber, String phoneNumberContact, String requestDate, String description, String destId, String documentId, String documentDate, String documentPlace, String fullName, String action, String note, boolean signed, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.orderForRegisterInforV2(token, forRegisterInfoOrderType,
                shippingServiceCode,
                shopCode,
                saleServiceCode,
                serviceCode,
                provCityCode,
                districtCode,
                wardCode,
                street,
                phoneNumber,
                phoneNumberContact,
                requestDate,
                description,
                destId,
                documentId,
                documentDate,
                documentPlace,
                fullName,
                action, note,
                signed,
                callback);
    }

    /**
     * Forwards the contract data for printing unchanged. The result carries the link the presenter
     * checks for.
     */
    @Override
    public void printRecordRegisterInfoContract(String token, String contractNo, OrderRequestModel orderRequestModel, String typeChanelId, String shopCode, String subId, String subscription_type_id, String address, String subscriptionIdTypeName, String custReqId, String subTelServiceId, String email, String customerName, String pcHddt, CommonCallback<PrintRecordBuySim> callback) {
        NetWorkController.printRecordRegisterInfoContract(token,
                contractNo,
                orderRequestModel,
                typeChanelId,
                shopCode,
                subId,
                subscription_type_id,
                address,
                subscriptionIdTypeName,
                custReqId,
                subTelServiceId,
                email,
                customerName,
                pcHddt,
                callback);
    }

    /**
     * The IsdnOtp object is sent along with the separate isdn and otp strings.
     */
    @Override
    public void getOtpVerifyRegisterInfo(String token, String isdn, String otp, IsdnOtp isdnOtp, CommonCallback<OtpVerifyBuySimResult> callback) {
        NetWorkController.getOtpVerifyRegisterInfo(token, isdn, otp, isdnOtp, callback);
    }

    /**
     * Unlike the other calls, no token is passed; only the invite code goes to the server.
     */
    @Override
    public void checkInviteCode(String inviteCode, CommonCallback<CheckInviteCodeResponse> callback) {
        NetWorkController.checkInviteCode(inviteCode, callback);
    }

    /**
     * The parameter order differs from NetWorkController.processImage, which takes image, mvtt,
     * uid number, token, referral number and type name. The reordering is done here, so callers
     * use the contract's order.
     */
    @Override
    public void processImageSignature(String token, String image_base64, int uid_number, String mvtt, String referral_no, String ctypename, CommonCallback<MVImageUploadResponse> callback) {
        NetWorkController.processImage(image_base64, mvtt, uid_number, token, referral_no, ctypename, callback);
    }
}
