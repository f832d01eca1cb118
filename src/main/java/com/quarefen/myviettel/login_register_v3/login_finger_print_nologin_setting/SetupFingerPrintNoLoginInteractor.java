/*
 * Network layer for the fingerprint setup screen: each of its four methods forwards its arguments,
 * in the same order, to a static NetWorkController call and passes the caller's CommonCallback
 * through unchanged. It holds no state of its own, and results reach the presenter only through
 * those callbacks.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class SetupFingerPrintNoLoginInteractor extends Interactor<SetupFingerPrintNoLoginContract.Presenter>
        implements SetupFingerPrintNoLoginContract.Interactor {

    /**
     * The owning presenter is passed to the base class;
     * SetupFingerPrintNoLoginPresenter.onCreateInteractor creates this instance with itself.
     */
    public SetupFingerPrintNoLoginInteractor(SetupFingerPrintNoLoginPresenter presenter) {
        super(presenter);
    }

    @Override
    public void loginMobileV5(String otp, String phone, String phoneNumber, String appCode, String deviceType,
                              CommonCallback<OTPCommonResult> callback) {
        NetWorkController.loginMobileV5Finger(otp, phone, phoneNumber, appCode, deviceType, callback);
    }

    @Override
    public void loginWithAccount(String phone, String loginType, String username, String appCode, String insiderId,
                                 String developerId, CommonCallback<LoginWithAccountResult> callback) {
        NetWorkController.loginWithAccountFinger(phone, loginType, username, appCode, insiderId, developerId, callback);
    }

    @Override
    public void getOTPCommon(String token, String phone, String loginName, String deviceType,
                             String currentPackage, boolean isNeedPhoneList, CommonCallback<OTPCommonResult<Object>> callback) {
        // The token comes from the presenter, which reads it from the saved UserModel.
        NetWorkController.getOTPCommonV2(token, phone, loginName, deviceType, currentPackage, isNeedPhoneList, callback);
    }

    @Override
    public void turnOnOffFingerPrint(String token, String phoneNumber, String appCode, String actionFinger,
                                     CommonCallback<TurnOnOffFingerPrintResult> callback) {
        // actionFinger is the action string the presenter later compares with on and off when
        // reading the reply.
        NetWorkController.turnOnOffFingerPrint(token, phoneNumber, appCode, actionFinger, callback);
    }
}
