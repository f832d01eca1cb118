/*
 * Connects the group-manager presenter to the network layer. Each contract method passes its
 * arguments unchanged to a static NetWorkController call, together with the caller's
 * CommonCallback, so results come back to the presenter through that callback rather than as a
 * return value. The only state kept is the presenter handed to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.SimpleResult;

class VtIdGroupManagerInteractor extends Interactor<VtIdGroupManagerContract.Presenter> implements VtIdGroupManagerContract.Interactor {

    public VtIdGroupManagerInteractor(VtIdGroupManagerContract.Presenter presenter) {
        // The base class keeps this presenter, but nothing here reads it, because every reply goes
        // through the callback passed with each call.
        super(presenter);
    }

    @Override
    public void vtidGetAccountInfo(String token, CommonCallback<VtIdAccountInfoResult> callBack) {
        // The token is passed through as given; the presenter decides whether to show progress
        // around this call.
        NetWorkController.vtidGetAccountInfo(token, callBack);
    }

    @Override
    public void vtidGetSuggestAccount(String token, CommonCallback<VtIdSuggestAccountResult> callBack) {
        NetWorkController.vtidGetSuggestAccount(token, callBack);
    }

    @Override
    public void vtidGrouping(String token, String phone, int cmd, String otp, String feature, CommonCallback<SimpleResult> callBack) {
        // The grouping request goes through the V2 grouping method. cmd, otp and feature are
        // whatever the presenter computed, for example cmd 1 when the account is a phone number.
        NetWorkController.vtIdGroupingV2(token, phone, cmd, otp, feature, callBack);
    }

    @Override
    public void vtIdGetOtpV2(String token, int command, String phone, String featureCode, CommonCallback<OTPCommonResult<Object>> callBack) {
        NetWorkController.vtidGetOTPV2(token, command, phone, featureCode, callBack);
    }

    @Override
    public void getMaxGroupVtid(String token, CommonCallback<MaxGroupVtidResponse> commonCallback) {
        NetWorkController.getMaxGroupVtid(token, commonCallback);
    }

    @Override
    public void getIsEnableNotify(String token, CommonCallback<EnableNotifyVtidResponse> commonCallback) {
        NetWorkController.getIsEnableNotify(token, commonCallback);
    }

}
