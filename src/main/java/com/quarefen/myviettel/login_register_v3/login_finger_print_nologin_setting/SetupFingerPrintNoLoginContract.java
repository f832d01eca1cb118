/*
 * Declares the three VIPER roles for the fingerprint setup screen. The presenter receives user
 * actions (account login, mobile login with OTP, OTP request, fingerprint on/off), delegates each
 * to the interactor with a CommonCallback, and reports outcomes back through View methods such as
 * the success, failure and OTP dialogs. The View also stores or clears the refresh key for
 * fingerprint login when the server confirms a switch.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import retrofit2.Response;

public interface SetupFingerPrintNoLoginContract {

    /**
     * Entry points the fragment calls; each starts one network request and shows a progress dialog
     * until the callback returns.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void loginMobileV5(String msisdn, String loginName, String password, String otp);

        void loginWithAccount(String msisdn, String loginName, String password, String otp, String sessionID);

        void getOTPCommon(String msisdn, int typeOTP, String loginName, String deviceType,
                          String currentPackage, boolean isNeedPhoneList);

        void turnOnOffFingerPrint(String phoneNumber, String appCode, String actionFinger);
    }

    /**
     * Thin request layer: each method takes the callback that will receive the server result, with
     * no return value.
     */
    interface Interactor extends IInteractor<Presenter> {

        void loginMobileV5(String otp, String phone, String phoneNumber, String appCode, String deviceType,
                           CommonCallback<OTPCommonResult> callback);

        void loginWithAccount(String phone, String loginType, String username, String appCode, String insiderId,
                              String developerId, CommonCallback<LoginWithAccountResult> callback);

        void getOTPCommon(String token, String phone, String loginName, String deviceType,
                          String currentPackage, boolean isNeedPhoneList, CommonCallback<OTPCommonResult<Object>> callback);

        void turnOnOffFingerPrint(String token, String phoneNumber, String appCode, String actionFinger,
                                  CommonCallback<TurnOnOffFingerPrintResult> callback);
    }

    /**
     * Callbacks the presenter uses after a request finishes; none return data, they only update
     * the screen or the stored key.
     */
    interface View extends PresentView<Presenter> {
        void showDialogOtpFixSuccess(Response<LoginWithAccountResult> body);

        void showDialogOtpMobileSuccess(RestTokenModel body);

        void showDialogConfirmOtpFail(String message);

        void showDialogConfirmOtpFailNew(String message);

        void showDialogGetOtp(String phone, OTPCommonDataResponse otpCommonDataResponse, OTPCommonResult commonResult);

        void getOTPCommonError(OTPCommonResult<Object> result, OTPCommonDataResponse otpCommonDataResponse);

        void initResendOtp(OTPCommonDataResponse otpCommonDataResponse, OTPCommonResult commonResult);

        void showDialogTurnOnOffSuccess();

        void showDialogConfirmOffFingerSuccess();

        void showDialogConfirmOffFingerFail(String message);

        /**
         * Called only after a successful switch-on that carried a non-empty key;
         * removeKeyRefreshFinger follows a successful switch-off.
         */
        void saveKeyRefreshFinger(String keyRefreshFinger);

        void removeKeyRefreshFinger();

    }
}
