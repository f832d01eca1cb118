/*
 * Sends the switch and unlink requests through NetWorkController's static calls. It keeps no
 * state, and each result goes straight to the caller's CommonCallback, so the presenter handles
 * success and failure.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class ChangeAccountInteractor extends Interactor<ChangeAccountContract.Presenter>
        implements ChangeAccountContract.Interactor {
    public ChangeAccountInteractor(ChangeAccountContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void switchAcc(String account, String accType, String phone, final CommonCallback<SwitchAccResult> commonCallback) {
        // The fourth argument to NetWorkController.switchAcc is always an empty string here.
        NetWorkController.switchAcc(account, accType, phone,"", commonCallback);
    }

    @Override
    public void unLinkAcc(String account, String accType, String phone, final CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.unLinkAcc(account, accType, phone, commonCallback);
    }
}
