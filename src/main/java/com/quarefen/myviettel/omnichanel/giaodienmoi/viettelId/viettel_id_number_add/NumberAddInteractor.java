/*
 * Passes the presenter's OTP and grouping requests to the network controller and returns results
 * through the callback the presenter supplies. Both the first OTP request and the resend use the
 * same vtidGetOTP call, so the two differ only in how the presenter handles the reply.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class NumberAddInteractor extends Interactor<NumberAddContract.Presenter> implements NumberAddContract.Interactor {
    public NumberAddInteractor(NumberAddContract.Presenter pre) {
        super(pre);
    }


    @Override
    public void vtIdCallOTPAgain(String account, int type, CommonCallback<SimpleResult> mCallback) {
        NetWorkController.vtidGetOTP(account, type, mCallback);
    }

    @Override
    public void vtIdGetOTP(String account, int type, CommonCallback<SimpleResult> mCallback) {
        NetWorkController.vtidGetOTP(account, type, mCallback);
    }

    @Override
    public void vtIdGrouping(String token, int type, String account, String otp, CommonCallback<SimpleResult> mCallback) {
        NetWorkController.vtIdGrouping(token, type, account, otp, mCallback);
    }
}
