/*
 * Forwards the presenter's two history requests to NetWorkController and passes the presenter's
 * callback through unchanged, so results go straight back to the presenter.
 */
package com.quarefen.myviettel.chargeHistory;

import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class ChargeHistoryInteractor extends Interactor<ChargeHistoryContract.Presenter> implements ChargeHistoryContract.Interactor {

    public ChargeHistoryInteractor(ChargeHistoryContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getHistoryChagerCard(String token, String startDate, String endDate,
                                     ViettelCallback<GetHistoryChagerCardResult> callback) {

        // The dates go out exactly as the fragment formatted them.
        NetWorkController.getHisChagerCard(callback, token, startDate, endDate);
    }

    @Override
    public void getPayHistory(String token, ViettelCallback<GetPayHistoryResult> callback) {
        NetWorkController.getPayHis(callback, token);
    }
}
