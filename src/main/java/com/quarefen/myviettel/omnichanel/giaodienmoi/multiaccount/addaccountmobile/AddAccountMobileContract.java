package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * Contract of the screen that links another mobile subscriber to the account: the number is
 * confirmed by an OTP sent to it, then linked.
 */
public interface AddAccountMobileContract {

    interface Interactor extends IInteractor<Presenter> {
        void callOtpMultiSignIn(String phone, String pass, String accType, String categoryService, CommonCallback<OTPMobileResult> callback);

        void callOtpMultiSignInNew(String phone, String pass, String accType, String categoryService, CommonCallback<OTPCommonResult> callback);

        void linkAccByIdNoV2New(String token, int typeAcc, String accountNo, String phoneNumber, String accType, CommonCallback<LinkAccResult> callback);
    }

    interface View extends PresentView<Presenter> {
        void checkErrorPhoneNumber(String message);

        void showDialogOtp(long expiredTime);

        void onHandleResponseApi(OTPCommonResult otpCommonResult);

        void onHandleErrorCodeOTP(String description);

        void onHandleSubmitOTP(String otp);

        void onAddAccSuccess(String content, String accType, String phoneNumber);

        void onAddAccFailedNew(LinkAccResult linkAccResult, String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onClickBack();

        void callOtpMultiSignIn(String phone, String pass, String accType, String categoryService);

        void callOtpMultiSignInNew(String phone, String pass, String accType, String categoryService);

        void callOtpMultiSignInNewV2(String phoneNumber, String accountId, String accType, String categoryService);

        void linkAccByIdNoV2New(int typeAcc, String accountNo, String phoneNumber, String accType);
    }
}
