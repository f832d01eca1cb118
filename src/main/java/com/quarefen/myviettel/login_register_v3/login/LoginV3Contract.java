/*
 * Declares the view, presenter and interactor contracts for the login screen. The View receives
 * results, mostly as success and failure callback pairs. The Presenter exposes login, OTP,
 * authentication, policy and deep link requests. The Interactor mirrors most Presenter requests
 * but adds a callback parameter for the result. Each type is tied to its partner through the
 * generic PresentView, IPresenter and IInteractor bases.
 */
package com.quarefen.myviettel.login_register_v3.login;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Response;

/**
 * Package-private, so only classes in this package can implement or refer to these nested types.
 */
interface LoginV3Contract {

    /**
     * Some success callbacks get only a SimpleResult, while others get the full Retrofit Response,
     * including HTTP status and headers.
     */
    interface View extends PresentView<Presenter> {
        void setUp();

        void onGetOTPLoginSuccess(SimpleResult data);

        void onResendOTPLoginSuccess(SimpleResult data);

        void onGetAuthenticate6Success(Response<RestTokenModel> response);

        void onGetAuthenticate6Fail();


        void onLoginOTPFailed(String message);

        void dialogTerms(String content, String type);

        void onLoginMobileFail();

        void onLoginMobileSuccess(Response<LoginAdslResult> response);

        void onGetOTPLoginFail();

        void onLoginWithAccountSuccess(Response<LoginWithAccountResult> response);

        void onLoginWithAccountFail();

        void onLockScreenLogin(long time);

        void onTransferRegister(String message, String tabInfo);

        void goToLoginByOTP(String phoneNumber);

        void onLoginByFingerPrintSuccess(Response<LoginAdslResult> response);

        void onLoginByFingerPrintFaill();

        void focusEtPhone();

        void onGetOTPCodinhSuccess(SimpleResult response);

        void onGetOTPCodinhFail();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * The Interactor's getOTPLogin takes only the owner, so account_type does not pass through
         * that call.
         */
        void getOTPLogin(String owner, int account_type);

        void getAuthenticate6(String phone, String imei, String device_token, String os_type, String os_version, String app_version);

        void loginMobile(String phone, String idCard);

        void loginMobileWithCmnd(String isdn, String otp_code, String idCard, String issue_date, String full_name, String issue_place);

        /**
         * One overload takes a user name, password and captcha; the other takes a phone and
         * password pair. Each matches an Interactor overload of the same shape with a
         * LoginWithAccountResult callback.
         */
        void loginWithAccount(String userName, String password, String captcha);

        void loginWithAccount(String phoneVC, String passVC);

        /**
         * These two getters are the only Presenter methods that return a value.
         */
        String getDeepLink();

        String getCodeDeepLink();

        void loginByFingerPrint(String account, String pass_encrypted, String finger_device_id);

        void getDetailPolicy(String policy_id);

        void getOTPLoginCodinh(String phoneNumber);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOTPLogin(String owner, CommonCallback<SimpleResult> callback);

        void getOTPLoginCodinh(String phoneNumber, CommonCallback<SimpleResult> callback);

        /**
         * The only Interactor method that uses ViettelCallback rather than CommonCallback. It
         * matches the View's onGetAuthenticate6Success, which takes Response<RestTokenModel>.
         */
        void getAuthenticate6(String phone, String imei, String device_token, String os_type, String os_version, String app_version, ViettelCallback<RestTokenModel> viettelCallback);

        void loginMobile(String phone, String idCard, CommonCallback<LoginAdslResult> callback);

        void loginMobileWithCmnd(String isdn, String otp_code, String idCard, String issue_date, String full_name, String issue_place, CommonCallback<LoginAdslResult> callback);

        void loginWithAccount(String userName, String password, String captcha, CommonCallback<LoginWithAccountResult> callback);

        void loginWithAccount(String phoneVC, String passVC, CommonCallback<LoginWithAccountResult> callback);

        void loginByFingerPrint(String account, String pass_encrypted, String finger_device_id, CommonCallback<LoginAdslResult> callback);

        /**
         * No View method in this contract takes an MVDetailPolicy.
         */
        void getDetailPolicy(String policy_id, CommonCallback<MVDetailPolicy> callback);
    }
}
