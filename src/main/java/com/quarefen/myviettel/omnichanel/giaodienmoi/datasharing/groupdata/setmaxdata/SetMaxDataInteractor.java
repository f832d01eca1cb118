/*
 * Gives the presenter its one network operation, setting data limits. It passes the token, member
 * numbers, limit text and callback straight to NetWorkController.setLimitDs, so the presenter's
 * callback handles the reply.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class SetMaxDataInteractor extends Interactor<SetMaxDataContract.Presenter> implements SetMaxDataContract.Interactor {

    public SetMaxDataInteractor(SetMaxDataContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void setLimitDs(String token, String nameMembers, String stringMaxData, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.setLimitDs(token, nameMembers, stringMaxData, commonCallback);
    }
}
