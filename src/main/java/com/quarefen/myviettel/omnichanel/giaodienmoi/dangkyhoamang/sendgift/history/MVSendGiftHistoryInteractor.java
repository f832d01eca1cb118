/*
 * Passes each request straight to the static NetWorkController methods, handing the presenter's
 * callback through unchanged so results arrive in the presenter's handlers; it keeps no state of
 * its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVSendGiftHistoryInteractor extends Interactor<MVSendGiftHistoryContact.Presenter> implements MVSendGiftHistoryContact.Interactor {
    public MVSendGiftHistoryInteractor(MVSendGiftHistoryContact.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void retrieveGivePackageHistory(String token, int page, int limit, CommonCallback<MVHistoryResponse> callback) {
        // Page and limit are forwarded exactly as the fragment gives them, pages counting from 1
        // with a limit of 20.
        NetWorkController.givePackageHistory(token, page, limit, callback);
    }

    @Override
    public void retrieveGivePackageSetting(String token, CommonCallback<MVGivePackageSettingModel> callback) {
        NetWorkController.callGivePackageSetting(token, callback);
    }
}
