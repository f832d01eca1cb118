/*
 * Passes the board request straight to NetWorkController, forwarding the presenter's callback and
 * both tokens unchanged. It keeps no state of its own; the callback carries the result back to the
 * presenter.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame;

import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class TopGameInteractor extends Interactor<TopGameContract.Presenter> implements TopGameContract.Interactor {

    public TopGameInteractor(TopGameContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getGoldenBoardInfo(BaseGameCallBack<GoldenBoardInfoResult> callback, String token, String accessToken) {
        NetWorkController.getGoldenBoardInfo(callback, token, accessToken);
    }
}
