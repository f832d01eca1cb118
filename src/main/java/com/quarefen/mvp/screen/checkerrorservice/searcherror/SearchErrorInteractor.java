/*
 * Passes the callback, query and token straight to NetWorkController.searchErrorCode and keeps no
 * state. The result reaches the presenter only through the callback it supplied.
 */
package com.quarefen.mvp.screen.checkerrorservice.searcherror;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.gemvietnam.base.viper.interfaces.IPresenter;

class SearchErrorInteractor extends Interactor<SearchErrorContract.Presenter> implements SearchErrorContract.Interactor {
    public SearchErrorInteractor(IPresenter iPresenter) {
        super(iPresenter);
    }

    @Override
    public void searchErrorCode(CommonCallback commonCallback, String query, String token) {
        NetWorkController.searchErrorCode(commonCallback, query, token);
    }
}
