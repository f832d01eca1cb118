/*
 * Implements the XacThuc interactor as a pass-through layer. Each method hands its arguments and
 * the caller's callback to a static method on one of two NetWorkController classes, so results
 * reach the presenter only through that callback. Methods taking a CommonCallback go to the
 * imported com.quarefen NetWorkController. Methods taking a ViettelCallback go to
 * com.sellania.myviettelV2.network.NetWorkController, which expects the listener as its first
 * argument. No state is kept here beyond the presenter held by the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc;

import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;

class XacThucInteractor extends Interactor<XacThucContract.Presenter>
        implements XacThucContract.Interactor {

    /**
     * The presenter is stored by the base Interactor. This class reads no field of its own.
     */
    public XacThucInteractor(XacThucContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getDetailPolicy(String policyCode, CommonCallback<MVDetailPolicy> callback) {
        NetWorkController.getDetailPolicy(policyCode, callback);
    }

    @Override
    public void getOTPCommon(String isdn, String keysaleplus, String contract, String email, String password, boolean mIsShowPopup, CommonCallback<OTPCommonResult<Object>> callback) {
        // The contract method getOTPCommon maps onto getOTPCommonV2. The password and mIsShowPopup
        // flag are forwarded as given.
        NetWorkController.getOTPCommonV2(isdn, keysaleplus, contract, email, password, mIsShowPopup, callback);

    }

    @Override
    public void getOtpContractMobile(String isdnCoc, String keysale, CommonCallback<OTPContractMobileResult> callback) {
        NetWorkController.getOTPContractMobile(isdnCoc, keysale, callback);
    }


    @Override
    public void getOtpForMobileDcom(String phone, ViettelCallback<SimpleResultModel> listener) {

        // The fully qualified sellania controller takes the listener before the phone, reversing
        // the order this method receives them in.
        com.sellania.myviettelV2.network.NetWorkController.getOtp(listener, phone);
    }

    @Override
    public void getOtpForOtherAccounts(String phone, String password, ViettelCallback<SimpleResultModel> listener) {
        // The parameter is named password here, while the contract names it cccd. It is passed as
        // the third argument to getCdbrOtp after the listener and phone.
        com.sellania.myviettelV2.network.NetWorkController.getCdbrOtp(listener, phone, password);
    }

    @Override
    public void register(String isdnCoc, String province,
                         String fullName, String cmnd, String birthDay, String cmndIssueDate,
                         String cmndPlace, int gender, String nationality,
                         int cmndType, String addressAutoFill, int mProvinceCode, String mProvinceName,
                         String mDistrictName, String mPrecinctName, String mVillageName,
                         String mHome, String mIsdnContract, String email,
                         String referrer, String otp, ViettelCallback<LoginAdslResult> listener) {
        // The listener moves to the front, and the 21 values follow in the same order they were
        // received. Any change to registerV3's parameter order must be mirrored here, because all
        // of these are plain Strings and ints that would not be caught by type checks.
        com.sellania.myviettelV2.network.NetWorkController.registerV3(listener, isdnCoc, province,
                fullName, cmnd, birthDay, cmndIssueDate,
                cmndPlace, gender, nationality,
                cmndType, addressAutoFill, mProvinceCode, mProvinceName,
                mDistrictName, mPrecinctName, mVillageName,
                mHome, mIsdnContract, email,
                referrer, otp);

    }


    @Override
    public void registerAccByPhoneV2(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId, CommonCallback<OTPCommonResult> callback) {
        // Forwards to the com.quarefen NetWorkController with the callback last, matching this
        // method's own argument order.
        NetWorkController.registerAccByPhoneV2(isdn, isdnOcs, promotionCode, secretPin, sourceType, captcha, deviceId, callback);
    }

    @Override
    public void registerUserNew(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId, String otp, CommonCallback<OTPCommonResult> callback) {
        // Identical to registerAccByPhoneV2, with the otp inserted before the callback.
        NetWorkController.registerUserNew(isdn, isdnOcs, promotionCode, secretPin, sourceType, captcha, deviceId, otp, callback);
    }


}
