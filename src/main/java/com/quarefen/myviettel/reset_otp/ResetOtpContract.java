/*
 * Defines the contract linking the screen, its presenter and its interactor for checking a
 * document number, requesting OTP codes and unblocking OTP. The View asks the Presenter for an
 * operation, and the Presenter calls the Interactor with a CommonCallback. For the OTP requests
 * the Presenter also adds the stored user's token and fixed channel values. The callback's outcome
 * returns to the View through the success and error methods declared here.
 */
package com.quarefen.myviettel.reset_otp;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;

interface ResetOtpContract {
    interface View extends PresentView<Presenter> {
        void checkDocumentNumberSuccess();

        void checkDocumentNumberError(int code, String msg);

        void showViewProgress();

        void hideViewProgress();

        UserModel getUser();

        void getOTPCommonSuccess(OTPCommonDataResponse result, String message);

        /**
         * code selects the error case. The presenter passes server error codes as well as its own
         * codes such as 500, 1000 and 1001.
         */
        void showErrorIsssue(int code, String message, String title, boolean isMsgSystem);

        void onGetOTPLoginSuccess(OTPCommonDataResponse data, String message);

        void onGetOTPLoginErrorCaseRecentCodeValid(OTPCommonDataResponse data, String msg);

        void onGetOTPResetError(OTPCommonResult result, OTPCommonDataResponse data);

        void unBlockOTPRight(String mgs);

        void unBlockOTPWrong(String mgs);

        void unblockOtpSuccess();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void checkDocumentNumber(String documentType, String documentNumber, String fullName, String birthDay);

        void getOTPCommon(String isdn, String otpType);

        void getOTPCommonResetOTP(String isdn, String otpType);

        /**
         * The presenter hands these arguments to the interactor in the same order. The interactor
         * implementation names the first one isdn.
         */
        void unblockOtp(String birthDay, String otpType, String token, String name, String code);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * fullName comes before birthDay here, but the implementation reorders them for the
         * network call.
         */
        void checkDocumentNumber(String documentType, String documentNumber, String fullName, String birthDay, CommonCallback<SimpleResult> callback);

        void getOTPCommon(String token, String isdn, String otpType, String channel, String action,
                          CommonCallback<OTPCommonResult> callback);

        void getOTPCommonResetOTP(String token, String isdn, String otpType, String channel, String action,
                                  CommonCallback<OTPCommonResult> callback);

        void unblockOtp(String birthDay, String otpType, String token, String name, String code,
                        CommonCallback<SimpleResult> callback);
    }

}
