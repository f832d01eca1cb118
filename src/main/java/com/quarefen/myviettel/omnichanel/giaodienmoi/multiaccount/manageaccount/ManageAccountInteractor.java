/*
 * Pass-through data layer: each contract method hands its arguments unchanged to the matching
 * static NetWorkController call. Results reach the presenter only through the callback passed in,
 * and no state is kept here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ManageAccountInteractor extends Interactor<ManageAccountContract.Presenter> implements ManageAccountContract.Interactor {
    /**
     * Passes the presenter up to the base Interactor, which keeps the reference.
     */
    public ManageAccountInteractor(ManageAccountContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void linkAccByIdNoV2New(String token, int type, String idNo, String phoneNumber, String pin,CommonCallback<LinkAccResult> callback) {
        // Arguments are forwarded in the same order; no validation happens here.
        NetWorkController.linkAccByIdNoV2New(token,type,idNo,phoneNumber,pin,callback);
    }

    @Override
    public void otpMultiSignInNew(String msisdn, String pass, String otpCode, String language, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.otpMultiSignInNew(msisdn,pass,otpCode,language,callback);
    }

}
