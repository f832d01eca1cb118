/*
 * Implements the contract's Interactor by passing each request unchanged to a static
 * NetWorkController method, which reports back through the given CommonCallback. It keeps no state
 * of its own.
 */
package com.quarefen.myviettel.login_register_v3.register.enter_otp;

import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class EnterOtpResgisterV3Interactor extends Interactor<EnterOtpResgisterV3Contract.Presenter> implements EnterOtpResgisterV3Contract.Interactor {

    public EnterOtpResgisterV3Interactor(EnterOtpResgisterV3Contract.Presenter presenter) {
        super(presenter);
    }

    /**
     * The second argument is named otpType here but rqData in the contract; it is forwarded by
     * position, so callers must pass the request data there.
     */
    @Override
    public void getOTPCommon(String msisdn, String otpType, String token, String serviceCode, String methodGetOTP, boolean enterOtpView, CommonCallback<OTPCommonResult<Object>> callback) {
        NetWorkController.getOTPCommonV2(msisdn, otpType, token, serviceCode, methodGetOTP, enterOtpView, callback);
    }

    @Override
    public void getListAccByPhone(String phone, String rqdata, String token, CommonCallback<OTPCommonResult> callback) {
        // Phone, request data and token go on in the same order, and the callback's raw
        // OTPCommonResult reaches the Presenter as the network layer returns it.
        NetWorkController.getListAccByPhone(phone, rqdata, token, callback);
    }

    @Override
    public void getOTPContractMobile(String phone, String contractCode, CommonCallback<OTPContractMobileResult> commonCallback) {
        // Nothing checks phone or contractCode here; empty or null values reach the network layer
        // as given.
        NetWorkController.getOTPContractMobile(phone, contractCode, commonCallback);
    }
}
