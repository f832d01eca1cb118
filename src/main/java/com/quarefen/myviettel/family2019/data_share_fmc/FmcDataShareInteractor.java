/*
 * Forwards the presenter's two network requests unchanged to NetWorkController: one shares an
 * amount of data with an account using an OTP, and the other asks for an OTP of a given type.
 * Results reach the presenter only through the CommonCallback it passes in.
 */
package com.quarefen.myviettel.family2019.data_share_fmc;

import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class FmcDataShareInteractor extends Interactor<FmcDataShareContract.Presenter> implements FmcDataShareContract
        .Interactor {
    public FmcDataShareInteractor(FmcDataShareContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void shareDataFmc(String token, String account, String data, String otp, CommonCallback<ShareDataFmcResult> callback) {
        NetWorkController.shareDataFmcOtp(token, account,data,  otp,callback);
    }

    @Override
    public void getOtpConfirm(String token, String otpType, CommonCallback<SimpleDataModel> callback) {
        NetWorkController.getOtpConfirm(token,otpType, callback);
    }


}
