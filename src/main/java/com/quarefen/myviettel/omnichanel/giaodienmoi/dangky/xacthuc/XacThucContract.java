/*
 * Declares the View, Presenter and Interactor roles for the XacThuc screen on the gemvietnam VIPER
 * base. The Presenter takes user input and calls the matching Interactor method with a callback.
 * Results go back to the screen through View methods such as getOTPSuccess, getCommonError,
 * registerSuccess or registerError. Each Presenter request has an Interactor counterpart with the
 * same leading arguments, but the counterparts do not always match exactly, as noted below.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc;

import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;

interface XacThucContract {
    interface View extends PresentView<Presenter> {
        /**
         * Receives the same five kinds of values the Presenter takes in receiveData: the service
         * item, broadband type, isdn, a key string and a type.
         */
        void setUpView(ItemService item, int mBroadbandType, String isdn, String keysaleplus, int type);

        void loadOtpSuccess();

        void loadOtpError();

        void registerError();

        void registerSuccess();

        void getOTPSuccess(OTPCommonResult<Object> response, OTPCommonDataResponse commonModel);

        void getOTPContractMobileSuccess(String contract);

        void getCommonError(OTPCommonResult<Object> response, OTPCommonDataResponse commonModel);

        void setDataBonus(boolean isShow, String message, OTPCommonDataResponse commonModel, int recive_type);

        void dialogTerms(String title, String Status);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Declared to return the concrete XacThucPresenter rather than the Presenter interface, so
         * a caller keeps the implementation type after passing in the screen data.
         */
        XacThucPresenter receiveData(ItemService customService, int mBroadbandType, String isdn, String productcode, int type);

        /**
         * Takes the 21 registration values with the one-time code last. The Interactor's register
         * adds a ViettelCallback at the end for the LoginAdslResult reply.
         */
        void register(final String isdnCoc, final String province, final String fullName, final String cmnd, final String birthDay, final String cmndIssueDate, final String cmndPlace, final int gender, final String nationality, final int cmndType, final String addressAutoFill, final int mProvinceCode, final String mProvinceName, final String mDistrictName, final String mPrecinctName, final String mVillageName, final String mHome, final String mIsdnContract, final String email, final String referrer, final String otp);

        void getOtpForMobileDcom(String phone);

        /**
         * The Interactor counterpart calls its second parameter cccd. The value is passed
         * positionally, so whatever the presenter sends here arrives there.
         */
        void getOtpForOtherAccounts(String phone, String password);

        void getOtpContractMobile(String isdn, String keysale);

        /**
         * Unlike the Interactor's getOTPCommon, this has no password parameter, so the presenter
         * must supply that value itself when forwarding.
         */
        void getOTPCommon(String isdn, String keysaleplus, String contract, String email, boolean mIsShowPopup);

        void getDetailPolicy(String policyCode);

        void registerAccByPhoneV2(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId);

        void registerUserNew(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId, String otp);

        void onClickBack();
    }

    /**
     * register and both getOtpFor methods report through ViettelCallback. Every other method uses
     * CommonCallback, so the presenter handles two callback styles.
     */
    interface Interactor extends IInteractor<Presenter> {
        void register(String isdnCoc, String province, String fullName, String cmnd, String birthDay, String cmndIssueDate, String cmndPlace, int gender, String nationality, int cmndType, String addressAutoFill, int mProvinceCode, String mProvinceName, String mDistrictName, String mPrecinctName, String mVillageName, String mHome, String mIsdnContract, String email, String referrer, String otp, ViettelCallback<LoginAdslResult> listener);

        void getOtpForMobileDcom(String isdn, ViettelCallback<SimpleResultModel> listener);

        void getOtpForOtherAccounts(String account, String cccd, ViettelCallback<SimpleResultModel> listener);

        void getOtpContractMobile(String isdnCoc, String keysale, CommonCallback<OTPContractMobileResult> callback);

        void getOTPCommon(String isdn, String keysaleplus, String contract, String email, String password, boolean mIsShowPopup, CommonCallback<OTPCommonResult<Object>> callback);

        void getDetailPolicy(String policyCode, CommonCallback<MVDetailPolicy> callback);

        /**
         * registerAccByPhoneV2 and registerUserNew use the raw OTPCommonResult type, unlike
         * getOTPCommon, whose result is parameterised with Object.
         */
        void registerAccByPhoneV2(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId, CommonCallback<OTPCommonResult> callback);

        void registerUserNew(String isdn, String isdnOcs, String promotionCode, String secretPin, String sourceType, String captcha, String deviceId, String otp, CommonCallback<OTPCommonResult> callback);
    }
}
