/*
 * Declares the three roles of the login and registration screen on the VIPER base interfaces: a
 * View that shows outcomes, a Presenter the View calls to start actions, and an Interactor the
 * Presenter calls to run each request. Interactor methods take request inputs plus a
 * CommonCallback or ViettelCallback and deliver results later through that callback, so the
 * Presenter reports to the View only once a callback fires. Several Presenter and Interactor pairs
 * differ in their parameters, so the Presenter has to supply the extra values the Interactor
 * needs.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Activity;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

import retrofit2.Response;

/**
 * Package-private, so only classes in this package can implement or reference these roles.
 */
interface LoginNewContract {
    /**
     * Outcome methods the Presenter invokes. Fingerprint, social and account logins pass the whole
     * retrofit Response, so both the HTTP status and the body reach the View.
     */
    interface View extends PresentView<Presenter> {

        void verifyOTPRegisterError(String message);

        void setUp();

        void onLoginByFingerPrintFaill();

        void onLoginByFingerPrintError(String message);

        void onLoginByFingerPrintSuccess(Response<LoginAdslResult> response);

        void verifySocialFail();

        void verifySocialSuccess(Response<LoginAdslResult> response);
        void onTransferRegister(String sdn, String birth);

        void onLoginMobileSuccess(RestTokenModel data, String message);

        void onLoginWithAccountFail();

        void onLoginWithAccountSuccess(Response<LoginWithAccountResult> response);

        void onGetOTPLoginSuccess(OTPCommonDataResponse response, String message);

        /**
         * The int from identifies the calling screen and comes back with the error, together with
         * the OTP data obtained so far.
         */
        void onGetOTPLoginError(OTPCommonResult response, int from, OTPCommonDataResponse mOTPCommonResult);

        void getOTPRegisterSuccess(OTPCommonResult<Object> response, OTPCommonDataResponse mOTPCommonResult);

        void onLoginOTPFailed(OTPCommonResult response, int fromScreen, String mobileNumber);

        void getSettingNoneToken(SettingNoneTokenResult response);

        void verifyOTPRegisterSuccess(RestTokenModel response);

        void getOTPRegisterError(OTPCommonResult<Object> response, OTPCommonDataResponse mOTPCommonRegisterResult);

        void onGetOTPResetError(OTPCommonResult response, OTPCommonDataResponse mOTPCommonResult);

        void onResendOTPLoginSuccess(SimpleResult response);

        void showErrorIsssue(int code, String mess, boolean isLogin);

        void onRegisterWithAccountFail();

        void onRegisterWithAccountSuccess(Response<LoginWithAccountResult> response);

        void onLockScreenLogin(long time);

        /**
         * There are two onGetOTPCodinhFail overloads: one carries the response and OTP data, the
         * other carries nothing, so an implementer must handle both.
         */
        void onGetOTPCodinhSuccess(OTPCommonResult response, OTPCommonDataResponse mOTPCommonResult);

        void onGetOTPCodinhFail(OTPCommonResult response, OTPCommonDataResponse mOTPCommonResult);

        void onRegisterOTPFailed(OTPCommonResult response, int fromScreen, String mobileNumber);

        void onGetOTPCodinhFail();

        void showPopupErrorImage7And9VerifyOtp(Activity activity, String data);

        void onGetOTPLoginErrorCaseRecentCodeValid(OTPCommonDataResponse dataResponse, String message);

        void loginAccountWithPass(String msisdn, String password, String account);

        void loginAccountNoPass(String msisdn, String password, String account);

        void goToLoginByOTP(String msisdn, RestTokenModel response, String message);
        /**
         * Unlike goToLoginByOTP, this variant also receives the OTPCommonResult, and it gets the
         * originating screen as a String.
         */
        void goToLoginByOTP1006(OTPCommonResult response, String message, RestTokenModel restTokenModel, String from);

        void loginNoAccount(String number, String message, String action);

        void onGetAuthenticate6Fail();
        void onGetAuthenticate6Success(Response<RestTokenModel> response);
        void resultChangePass(String message);
        void getLstAccByPhoneFail(String message);
        /**
         * Receives the account list already unpacked into AccByPhoneModel items, plus a message
         * type and origin, rather than a raw response.
         */
        void getLstAccByPhoneSuccess(List<ListAccByPhoneResult.AccByPhoneModel> listAccByPhone,String msgType,String from);
        void goToUnblockOTP();
        void showWrongUnblockOTP(String message);
    }

    /**
     * Actions the View triggers. The three String getters return values to the View synchronously,
     * while the void actions report their outcomes later through View methods.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void verifySocial(String statusEnable, String model, String token, boolean isEnable);

        String getCodeDeepLink();

        String getFilledPhoneNumber();

        String getDeepLink();

        void loginWithAccount(String username, String password, String type, String msisdn, String packageName);

        void loginMobileV5(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from);

        void loginByFingerPrint(String version, String userId, String token);

        /**
         * The Interactor's registerMobileV5 also needs a from value, which this method does not
         * receive.
         */
        void registerMobileV5(String msisdn, String otp, String idType, String idNumber, String address);

        void getAuthenticate6(String msisdn, String transactionId, String otp, String processId, String contractId, String offerId);

        /**
         * The Interactor's checkAccountStatus takes only the username.
         */
        void checkAccountStatus(String username, String msisdn);

        /**
         * The Interactor's version needs a userName, a sub and a type, not just the msisdn
         * received here.
         */
        void changePassWordLogin(String msisdn);

        void registerWithAccountV2(String cusname, String address, String email, String mklId, String type, String msisdn, String otp);

        /**
         * The Interactor's getOTPCommon has no otpType and needs a String serial instead, which
         * the Presenter must supply.
         */
        void getOTPCommon(String from, String msisdn, String idNo, String imeil,int otpType);

        void getOTPCommonRegister(String msisdn, String idno, String idtype, String imei, boolean isLoginWithOTP);

        /**
         * The Interactor's version also requires from, idNo, imei and idtype.
         */
        void getOTPCommonResetOTP(String msisdn);
        void getOTPCommonCoDinh(String msisdn, String contact, String idNo,String idType);

        void loginWithAccountV2(String userName, String sdn, String type, String otp, String idType, String idNo, String from);

        void checkStatusAccountMobileV5(String type, String msisdn, String idNo, String userName, String otp);

        void loginWithAccountTarget(String username, String password, String type, String msisdn, String packageName,String processId);

        void loginMobileV5Trust(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from);

        void getListAccByPhone(String phone, String type, String from);

        void unblockOtp(String msisdn, String otp,String procressId, String offerId, String contractId);

        void getSettingNoneToken();
    }

    /**
     * Network operations. Each returns nothing and completes by invoking its callback, so a caller
     * must not assume results exist when the call returns.
     */
    interface Interactor extends IInteractor<Presenter> {

        void verifySocial(String statusEnable, String model, String token, CommonCallback<LoginAdslResult> callback);

        void loginWithAccount(String username, String password, String type, String msisdn, String packageName, CommonCallback<LoginWithAccountResult> callback);

        void loginMobileV5(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from, CommonCallback<OTPCommonResult> callback);

        void loginByFingerPrint(String version, String userId, String token, CommonCallback<LoginAdslResult> callback);

        void registerMobileV5(String msisdn, String otp, String idType, String idNumber, String address, String from, CommonCallback<OTPCommonResult> callback);

        /**
         * The only Interactor method that uses a ViettelCallback instead of a CommonCallback.
         */
        void getAuthenticate6(String msisdn, String transactionId, String otp, String processId, String contractId, String offerId, ViettelCallback<RestTokenModel> callback);

        void checkAccountStatus(String username, CommonCallback<StatusAccResponse> callback);

        void changePassWordLogin(String userName, String sub,String type, CommonCallback<SimpleResult> callback);

        void registerWithAccountV2(String cusname, String address, String email, String mklId, String type, String msisdn, String otp, CommonCallback<LoginWithAccountResult> callback);

        void getOTPCommon(String from, String msisdn, String idNo, String imeil, String serial, CommonCallback<OTPCommonResult> callback);

        /**
         * The only callback here typed OTPCommonResult<Object>. receiveType has no counterpart on
         * the Presenter side.
         */
        void getOTPCommonRegister(String msisdn, String idno, String idtype, String imei, String receiveType, boolean isLoginWithOTP, CommonCallback<OTPCommonResult<Object>> callback);

        void getOTPCommonResetOTP(String from,String msisdn, String idNo, String imei, String idtype,CommonCallback<OTPCommonResult> callback);

        void loginWithAccountV2(String userName, String sdn, String type, String otp, String idType, String idNo, String from, CommonCallback<LoginWithAccountResult> callback);

        void checkAccountStatusMobileV5(String type, String msisdn, String idNo, String userName, CommonCallback<OTPCommonResult> callback);

        void loginWithAccountTarget(String username, String password, String type, String msisdn, String packageName,String processId, CommonCallback<LoginWithAccountResult> callback);

        void loginMobileV5Trust(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from, CommonCallback<OTPCommonResult> callback);

        /**
         * The account list comes back wrapped in an OTPCommonResult, whereas the View receives it
         * unpacked.
         */
        void getListAccByPhone(String phone, String type, String functionType, CommonCallback<OTPCommonResult> callback);

        void unblockOtp(String msisdn,String otp,String processId, String offerId, String contractId, CommonCallback<SimpleResult> callback);
    }
}
