/*
 * Interactor for the games screen that forwards the category request to NetWorkController, passing
 * the presenter's callback and token in the order that call takes them.
 */
package com.quarefen.myviettel.myclip.game;

import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class GameInteractor extends Interactor<GameContract.Presenter> implements GameContract.Interactor {
    public GameInteractor(GameContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListCategoryGame(CommonCallback<MyClipGetListCategoryGameResult> callback, String token) {
        NetWorkController.getListCategoryGame(callback, token);
    }
}
