/*
 * Data layer of the OTP screen. Each method passes its arguments unchanged to the matching
 * NetWorkController call, so the presenter's callback receives the network reply directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class EnterOTPInteractor extends Interactor<EnterOTPContract.Presenter> implements EnterOTPContract.Interactor {
    public EnterOTPInteractor(EnterOTPContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void vtIdCallOTPAgain(String accessToken, int type, CommonCallback<SimpleResult> commonCallback) {
        // accessToken receives what the presenter passes as phone, which the fragment supplies as
        // the account.
        NetWorkController.vtidGetOTP(accessToken, type, commonCallback);
    }

    @Override
    public void vtIdGrouping(String token, int userType, String subId, String otp, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.vtIdGrouping(token, userType, subId, otp, commonCallback);
    }
}
