/*
 * Forwards each send-gift request (give a package, number suggestions, gift settings, remaining
 * gift count) from the presenter to the matching static NetWorkController call. It keeps no state.
 * Each result reaches the caller through the CommonCallback it passed in, not through the
 * presenter given to the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVSendDataInteracter extends Interactor<MVSendDataContract.Presenter>
        implements MVSendDataContract.Interactor {
    /**
     * The presenter is handed to the base Interactor. None of the methods below use it, because
     * replies go to the callback argument.
     */
    public MVSendDataInteracter(MVSendDataContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGivePackage(String token, String msisdnList, String packageCode, CommonCallback<MVGivePackageModel> callback) {
        NetWorkController.getGivePackage(token, msisdnList, packageCode, callback);
    }

    @Override
    public void callGivePackageSuggestion(String token, String callList, CommonCallback<MVGivePackageSuggesModel> callback) {
        NetWorkController.givePackageSuggestion(token, callList, callback);
    }

    @Override
    public void callGivePackageSetting(String token, CommonCallback<MVGivePackageSettingModel> callback) {
        NetWorkController.callGivePackageSetting(token, callback);
    }

    @Override
    public void callRemainGivePackage(String token, CommonCallback<MVRemainGivePackageResponse> callback) {
        NetWorkController.getRemainGivePackage(token, callback);
    }

}
