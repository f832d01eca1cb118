/*
 * Sends the account-list request straight on to NetWorkController with the given token and
 * callback. It holds no state, and the reply goes to the callback, not back through this class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.accountcomplaint;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class AccountComplaintInteractor extends Interactor<AccountComplaintContract.Presenter> implements AccountComplaintContract.Interactor {
    public AccountComplaintInteractor(AccountComplaintContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void listReportAccount(String tokenKey, CommonCallback<AccResult> callback){
        NetWorkController.listReportAccount(tokenKey, callback);
    }
}
