package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Thin pass-through to NetWorkController, in the order the network calls take their arguments.
 */
public class AddAccountMobileInteractor extends Interactor<AddAccountMobileContract.Presenter> implements AddAccountMobileContract.Interactor {

    public AddAccountMobileInteractor(AddAccountMobileContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callOtpMultiSignIn(String phone, String pass, String accType, String categoryService, CommonCallback<OTPMobileResult> callback) {
        NetWorkController.otpMultiSignIn(phone, pass, accType, categoryService, callback);
    }

    @Override
    public void callOtpMultiSignInNew(String phone, String pass, String accType, String categoryService, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.otpMultiSignInNew(phone, pass, accType, categoryService, callback);
    }

    @Override
    public void linkAccByIdNoV2New(String token, int typeAcc, String accountNo, String phoneNumber, String accType, CommonCallback<LinkAccResult> callback) {
        NetWorkController.linkAccByIdNoV2New(token, typeAcc, accountNo, phoneNumber, accType, callback);
    }
}
