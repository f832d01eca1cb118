/*
 * Passes leaderboard requests from the presenter straight to the shared network controller,
 * forwarding the caller's callback unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class VtIdAwardInteractor extends Interactor<VtIdAwardContract.Presenter> implements VtIdAwardContract.Interactor {
    public VtIdAwardInteractor(VtIdAwardContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getLeaderBoard(String token, int page, CommonCallback<GetLeaderBoardResult> callback) {
        // The page number travels as its decimal string; the token and callback are passed as
        // received.
        NetWorkController.getLeaderBoard(callback, token, String.valueOf(page));
    }
}
