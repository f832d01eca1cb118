/*
 * Forwards each presenter request to the static NetWorkController calls. It passes the caller's
 * CommonCallback straight through, so results go back to the presenter without passing through
 * this class again.
 */
package com.quarefen.myviettel.reset_otp;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class ResetOtpInteractor extends Interactor<ResetOtpContract.Presenter> implements ResetOtpContract.Interactor {
    public ResetOtpInteractor(ResetOtpContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDocumentNumber(String documentType, String documentNumber, String fullName, String birthDay, CommonCallback<SimpleResult> callback) {
        // NetWorkController takes birthDay before fullName, so the two are swapped here relative
        // to this method's parameter order.
        NetWorkController.checkDocumentNumber(documentType, documentNumber, birthDay, fullName, callback);
    }

    @Override
    public void getOTPCommon(String token, String isdn, String otpType, String channel, String action,
                             CommonCallback<OTPCommonResult> callback) {
        NetWorkController.getOTPCommon(token, isdn, otpType, channel, action, true, callback);
    }

    @Override
    public void getOTPCommonResetOTP(String token, String isdn, String otpType, String channel, String action,
                                     CommonCallback<OTPCommonResult> callback) {

        // Issues the same getOTPCommon call, with the flag set to true, as getOTPCommon above. The
        // two differ only in which presenter callback handles the result.
        NetWorkController.getOTPCommon(token, isdn, otpType, channel, action, true, callback);

    }

    @Override
    public void unblockOtp(String isdn, String otpType, String token, String name, String code, CommonCallback<SimpleResult> callback) {
        NetWorkController.unblockOtp(isdn, otpType, token, name, code, callback);
    }
}
