/*
 * Forwards account-linking, captcha and OTP requests from the account authentication presenter to
 * static network calls, with no logic of its own. Each method passes its callback straight
 * through, so results reach the caller's callback from the network layer rather than as return
 * values. Several methods give their arguments to the network call in a different order from their
 * own parameter list, and that mapping must be kept whenever either signature changes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class AccountAuthenticationInteractor extends Interactor<AccountAuthenticationContract.Presenter>
        implements AccountAuthenticationContract.Interactor {

    /**
     * Hands the presenter to the base Interactor; none of the methods here read it.
     */
    public AccountAuthenticationInteractor(AccountAuthenticationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getStationList(String provine,String district, final CommonCallback<ListStationResult> Callback) {
        NetWorkController.getStationList(provine, district, Callback);
    }

    @Override
    public void linkAcc(CustomerInfoModel customerInfoModel, String phone, int sessionId, String provine, String district, String stationCode, String stationAdd,  final CommonCallback<LinkAccResult> callback) {
        NetWorkController.linkAcc(phone, customerInfoModel, sessionId, provine, district, stationCode, stationAdd, callback);
    }

    @Override
    public void linkAccByIdNo(String phone,int sessionId,String nameCustomer,String birtDate,String idNo,String mail,String idType,String address,String stationCode,String stationName,String captchaCode,String generateTime, final CommonCallback<LinkAccResult> callback) {
        NetWorkController.linkAccByIdNo(phone, sessionId, idNo, idType, nameCustomer, birtDate, address, mail, stationCode, stationName, captchaCode, generateTime, callback);
    }

    @Override
    public void linkAccByIdNoCustomer(String phone,int sessionId,String name,String email,String provine,String district,String stationCode,String stationAdd, final CommonCallback<LinkAccResult> callback) {
        NetWorkController.linkAccByIdNoCustomer(phone, sessionId, name, email, provine, district, stationCode, stationAdd, callback);
    }

    @Override
    public void linkAccByIdNoCustomerNew(String phone,int sessionId,String email,String idNo,String idIssueDate,String idIssuePlace,String stationCode,String stationAdd, final CommonCallback<LinkAccResult> callback) {
        NetWorkController.linkAccByIdNoCustomerNew(phone, sessionId, email, idNo, idIssueDate, idIssuePlace, stationCode, stationAdd, callback);
    }

    @Override
    public void loadCaptcha(ViettelCallback<GetCaptchaResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getCaptcha(callback);
    }

    @Override
    public void otpMultiSignIn(String msisdn, String sessionId, String otp, String captcha, final CommonCallback<OTPMobileResult> callback) {
       NetWorkController.otpMultiSignIn(msisdn, sessionId, otp, captcha, callback);
    }

    @Override
    public void linkAcc(String phone ,int sessionId , String nameCustomer ,String birtDate,String idNo,String mail,String idType,String address,String stationCode,String stationName,String captchaCode, final CommonCallback<LinkAccResult> callback){
        NetWorkController.linkAcc(phone, sessionId, idNo, idType, nameCustomer, birtDate, address, mail, stationCode, stationName, captchaCode, callback);
    }
}
