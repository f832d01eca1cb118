/*
 * Declares the three roles of the top-game leaderboard screen. The view receives either the board
 * result or an error message, the presenter takes the user token and the bearer access token, and
 * the interactor runs the request and reports back through a BaseGameCallBack.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame;

import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TopGameContract {

    interface View extends PresentView<Presenter> {

        void getGoldenBoardInfoSuccess(GoldenBoardInfoResult result);

        void getGoldenBoardInfoFail(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getGoldenBoardInfo(String token, String accessToken);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getGoldenBoardInfo(BaseGameCallBack<GoldenBoardInfoResult> callback, String token, String accessToken);
    }

}
