/*
 * Implements the login screen's network layer by forwarding each request straight to a static
 * NetWorkController method along with the caller's callback; it keeps no state. These methods
 * return no result; the outcome arrives later through the callback. Most calls use the controller
 * in the myviettel network package, but getAuthenticate6 uses the one in the myviettelV2 package
 * with a ViettelCallback. Some methods map to differently named controller methods or pass their
 * arguments in a different order, so argument positions matter when editing.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class LoginNewInteractor extends Interactor<LoginNewContract.Presenter>
        implements LoginNewContract.Interactor {

    /**
     * Hands the presenter to the base Interactor.
     */
    public LoginNewInteractor(LoginNewContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void unblockOtp(String msisdn, String otp, String processId, String offerId, String contractId, CommonCallback<SimpleResult> callback) {
        // All five values are forwarded unchanged and in the same order.
        NetWorkController.unblockOtp(msisdn,otp,processId,offerId,contractId,callback);
    }


    @Override
    public void verifySocial(String statusEnable, String model, String token, CommonCallback<LoginAdslResult> callback) {
        // model and statusEnable reach the controller in the reverse order of this method's
        // parameters.
        NetWorkController.verifySocial(model, statusEnable, token, callback);
    }

    @Override
    public void loginWithAccount(String username, String password, String type, String msisdn, String packageName, CommonCallback<LoginWithAccountResult> callback) {
        NetWorkController.loginWithAccount(username, password, type, msisdn, packageName, callback);
    }

    @Override
    public void loginMobileV5(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.loginMobileV5(msisdn, otp, isCheckBoxed, creCustomerName, address, mklId, from, callback);
    }

    @Override
    public void loginByFingerPrint(String version, String userId, String token, CommonCallback<LoginAdslResult> callback) {
        NetWorkController.loginByFingerPrint(version, userId, token, callback);
    }

    @Override
    public void registerMobileV5(String msisdn, String otp, String idType, String idNumber, String address, String from, CommonCallback<OTPCommonResult> callback) {
        // Registration goes to the controller's loginMobileV5Register method, with from passed
        // through.
        NetWorkController.loginMobileV5Register(msisdn, otp, idType, idNumber, address, from, callback);
    }

    @Override
    public void getAuthenticate6(String msisdn, String transactionId, String otp, String processId, String contractId, String offerId, ViettelCallback<RestTokenModel> callback) {
        // Fully qualified because the imported NetWorkController is a different class.
        com.sellania.myviettelV2.network.NetWorkController.getAuthenticate6(msisdn, transactionId, otp, processId, contractId, offerId, callback);
    }

    @Override
    public void checkAccountStatus(String username, CommonCallback<StatusAccResponse> callback) {
        // Goes to the controller's loginCheckAccountStatus method.
        NetWorkController.loginCheckAccountStatus(username, callback);
    }

    @Override
    public void changePassWordLogin(String userName,String msisdn,String type, CommonCallback<SimpleResult> callback) {
        // The second argument is named msisdn here and sub in the contract; it stays in the same
        // position.
        NetWorkController.changePasswordLogin(userName,msisdn,type, callback);
    }

    @Override
    public void registerWithAccountV2(String cusname, String address, String email, String mklId, String type, String msisdn, String otp, CommonCallback<LoginWithAccountResult> callback) {
        NetWorkController.registerWithAccountV2(cusname, address, email, mklId, type, msisdn, otp, callback);
    }

    @Override
    public void getOTPCommon(String from, String msisdn, String idNo, String imei,String serial, CommonCallback<OTPCommonResult> callback) {
        // The controller receives from, msisdn, imei, serial and idNo in that order, with false as
        // the sixth argument, where getOTPCommonResetOTP passes true.
        NetWorkController.getOTPCommon(from, msisdn, imei,serial,idNo, false, callback);
    }

    @Override
    public void getOTPCommonRegister(String msisdn, String idno, String idtype, String imei, String receiveType, boolean isLoginWithOTP, CommonCallback<OTPCommonResult<Object>> callback) {
        // getOTPCommonV2 receives the arguments in their declared order, including receiveType and
        // isLoginWithOTP.
        NetWorkController.getOTPCommonV2(msisdn, idno, idtype, imei, receiveType, isLoginWithOTP, callback);
    }

    @Override
    public void getOTPCommonResetOTP(String from,String msisdn, String idNo, String imei, String idtype,CommonCallback<OTPCommonResult> callback) {
        // Calls the same controller method as getOTPCommon, but passes true and orders the
        // arguments from, msisdn, idNo, imei, idtype.
        NetWorkController.getOTPCommon(from,msisdn, idNo, imei,idtype, true, callback);
    }

    @Override
    public void loginWithAccountV2(String userName, String sdn, String type, String otp, String idType, String idNo,String from, CommonCallback<LoginWithAccountResult> callback) {
        NetWorkController.loginWithAccountV2(userName, sdn, type, otp, idType, idNo,from, callback);
    }

    @Override
    public void checkAccountStatusMobileV5(String type, String msisdn, String idNo, String userName, CommonCallback<OTPCommonResult> callback) {
        // Forwards type, msisdn and userName to loginMobileV5CheckAccount.
        NetWorkController.loginMobileV5CheckAccount(type, msisdn, userName, callback);
    }

    @Override
    public void loginWithAccountTarget(String username, String password, String type, String msisdn, String packageName,String processId, CommonCallback<LoginWithAccountResult> callback) {
        NetWorkController.loginWithAccountTarget(username, password, type, msisdn, packageName,processId, callback);
    }

    @Override
    public void loginMobileV5Trust(String msisdn, String otp, String isCheckBoxed, String creCustomerName, String address, String mklId, String from, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.loginMobileV5Trust(msisdn, otp, isCheckBoxed, creCustomerName, address, mklId, from, callback);
    }

    @Override
    public void getListAccByPhone(String phone, String type, String functionType, CommonCallback<OTPCommonResult> callback) {
        // Calls getListAccByPhoneV2New, with functionType as the third argument.
        NetWorkController.getListAccByPhoneV2New(phone, type, functionType, callback);
    }


}
