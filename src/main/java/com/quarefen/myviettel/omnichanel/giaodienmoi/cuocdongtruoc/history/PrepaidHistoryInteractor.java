/*
 * Performs the network request for the history screen by passing the token and the presenter's
 * callback to NetWorkController.getAllInfoCD, which delivers the response to that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

public class PrepaidHistoryInteractor extends Interactor<PrepaidHistoryContract.Presenter> implements PrepaidHistoryContract.Interactor {

    public PrepaidHistoryInteractor(PrepaidHistoryContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getListPrepaid(String token, ViettelCallback<GetInfoCDResult> callback) {
        NetWorkController.getAllInfoCD(callback, token);
    }
}
