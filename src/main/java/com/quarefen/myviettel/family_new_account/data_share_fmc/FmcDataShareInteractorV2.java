/*
 * Interactor for the FMC share screen that passes each request straight to NetWorkController with
 * its arguments unchanged; results arrive through the given CommonCallback.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class FmcDataShareInteractorV2 extends Interactor<FmcDataShareContractV2.Presenter> implements FmcDataShareContractV2.Interactor {

    public FmcDataShareInteractorV2(FmcDataShareContractV2.Presenter presenter) {
        super(presenter);
    }

    /**
     * Requests an OTP for the token and OTP type; no state is kept here.
     */
    @Override
    public void getOtpConfirm(String token, String type, CommonCallback<SimpleDataModel> callbackOtp) {
        NetWorkController.getOtpConfirm(token, type, callbackOtp);
    }

    /**
     * Submits the share with the OTP; null size strings are forwarded as null.
     */
    @Override
    public void shareDataFmc(String token, String account, String dataSizeShare, String sizeInternalSize, String sizeExternalSize, String mainType, String otp, CommonCallback<SimpleResult> data) {
        NetWorkController.userLimitDataFmcOtp(token, account, dataSizeShare, sizeInternalSize, sizeExternalSize, mainType, otp, data);
    }
}
