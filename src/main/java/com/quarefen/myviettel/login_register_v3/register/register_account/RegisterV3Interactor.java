/*
 * Network layer of the registration VIPER module. Each method passes its arguments unchanged to a
 * static NetWorkController call and hands over the caller's callback, keeping no state of its own.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class RegisterV3Interactor extends Interactor<RegisterV3Contract.Presenter> implements RegisterV3Contract.Interactor {

    public RegisterV3Interactor(RegisterV3Contract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOTPContractMobile(String type, String service_name, CommonCallback<OTPContractMobileResult> callback) {
        NetWorkController.getOTPContractMobile(type, service_name, callback);
    }

    @Override
    public void getOTPCommon(String type, String service_name, String account, String cmnd, String address, boolean isClickItem, CommonCallback<OTPCommonResult<Object>> callback) {
        // Uses the V2 variant of the OTP request, with the arguments in the same order as this
        // method's own parameters.
        NetWorkController.getOTPCommonV2(type, service_name, account, cmnd, address, isClickItem, callback);
    }
}
