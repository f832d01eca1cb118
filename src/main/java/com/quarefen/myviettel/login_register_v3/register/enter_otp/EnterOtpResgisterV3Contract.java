/*
 * Declares the three roles of the OTP step of registration: View shows results, Presenter takes
 * requests, and Interactor makes the network calls. Requests pass from View to Presenter to
 * Interactor. Results come back to the Presenter through a CommonCallback, and the Presenter then
 * calls one of the View's success or fail methods. The Interactor's getOTPCommon also needs a
 * methodGetOTP and a callback that the Presenter's version does not take, so the Presenter must
 * supply both.
 */
package com.quarefen.myviettel.login_register_v3.register.enter_otp;

import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import java.util.List;

interface EnterOtpResgisterV3Contract {
    interface View extends PresentView<EnterOtpResgisterV3Contract.Presenter> {
        void reload();

        /**
         * Gives the view the OTP response, phone number, delivery method, timer value, request
         * data and enterOtpView flag it needs to render this step.
         */
        void setData(OTPCommonDataResponse otpCommonDataResponse, String msisdn, String methodGetOTP, int timer, String RQData, boolean enterOtpView);

        void getOTPSuccess(OTPCommonResult<Object> objectOTPCommonResult, OTPCommonDataResponse data);

        void getLstAccByPhoneFail(String message);

        void getLstAccByPhoneSuccess(List<ListAccByPhoneResult.AccByPhoneModel> listAccByPhoneResult, String msisdn, String RQData);

        void getCommonError(OTPCommonResult<Object> otpCommonResult, OTPCommonDataResponse data);

        void getOTPContractMobileSuccess(String phone, String contractCode);

        void getOTPContractMobileFail(String message);
    }

    interface Presenter extends IPresenter<EnterOtpResgisterV3Contract.View, EnterOtpResgisterV3Contract.Interactor> {
        void getOTPCommon(String msisdn, String rqData, String token, String serviceCode, boolean enterOtpView);

        /**
         * Receives the same list type that the View gets in getLstAccByPhoneSuccess, plus the
         * phone, request data and token.
         */
        void switchToAccountManagerFragment(List<ListAccByPhoneResult.AccByPhoneModel> listAccByPhoneResult, String msisdn, String rqData, String token);

        void getListAccByPhone(String msisdn, String rqData, String token);

        void getOTPContractMobile(String phone, String contractCode);
    }

    interface Interactor extends IInteractor<EnterOtpResgisterV3Contract.Presenter> {
        void getOTPCommon(String msisdn, String rqData, String token, String serviceCode, String methodGetOTP, boolean enterOtpView, CommonCallback<OTPCommonResult<Object>> callback);

        /**
         * The third parameter is named service here but token in the Presenter and the
         * implementation; only its position matters.
         */
        void getListAccByPhone(String phone, String rqData, String service, CommonCallback<OTPCommonResult> callback);

        void getOTPContractMobile(String phone, String contractCode, CommonCallback<OTPContractMobileResult> commonCallback);
    }
}
