/*
 * Forwards the game-info request to NetWorkController with the caller's token and callback. It
 * keeps no state, so all handling of the result happens in the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.gemvietnam.base.viper.Interactor;

public class TomatoInteractor extends Interactor<TomatoContract.Presenter> implements TomatoContract.Interactor {

    public TomatoInteractor(TomatoContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getTomatoGameInfo(String token, CommonCallback<TomatoGameInfoModel> listener) {
        NetWorkController.getTomatoGameInfo(token, listener);
    }
}
