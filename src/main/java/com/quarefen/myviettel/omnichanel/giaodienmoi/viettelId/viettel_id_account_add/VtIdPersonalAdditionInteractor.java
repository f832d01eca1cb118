/*
 * Passes each presenter request straight to NetWorkController along with the caller's callback and
 * holds no state of its own. Results reach the presenter only through that callback. Getting an
 * OTP and asking for it again both call vtidGetOTP with the same arguments, so a resend is the
 * same request as the first one.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class VtIdPersonalAdditionInteractor extends Interactor<VtIdPersonalAdditionContract.Presenter>
        implements VtIdPersonalAdditionContract.Interactor {

    public VtIdPersonalAdditionInteractor(VtIdPersonalAdditionContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void vtIdGetOtp(String phoneNumber, int addType, CommonCallback<SimpleResult> listener) {
        NetWorkController.vtidGetOTP(phoneNumber, addType, listener);
    }

    @Override
    public void vtIdCallOTPAgain(String phoneNumber, int addType, CommonCallback<SimpleResult> listener) {
        NetWorkController.vtidGetOTP(phoneNumber, addType, listener);
    }

    @Override
    public void vtIdGrouping(String token, int addType, String phoneNumber, String otp, CommonCallback<SimpleResult> listener) {
        // The grouping call carries the token and the OTP together with the number and addType.
        NetWorkController.vtIdGrouping(token, addType, phoneNumber, otp, listener);
    }
}
