/*
 * Passes the screen's two requests straight to static NetWorkController methods: one for package
 * settings with a content value, and one for the gift with two numbers. Results come back only
 * through the CommonCallback the caller supplies. It holds no state of its own; the presenter is
 * handed to the Interactor base.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVSendDataWomansDayInteracter extends Interactor<MVSendDataWomansDayContract.Presenter> implements MVSendDataWomansDayContract.Interactor {

    public MVSendDataWomansDayInteracter(MVSendDataWomansDayContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGivePackageSetting(String contentView, CommonCallback<MVGivePackageSettingModel> callback) {
        NetWorkController.callGiveWomansDayPackageSetting(contentView, callback);
    }

    @Override
    public void giveWomansDayPackage(String msisdn, String isdn, CommonCallback<MVGivePackageModel> callback) {
        NetWorkController.giveWomansDayPackage(msisdn, isdn, callback);
    }


}
