/*
 * Contract for the games screen in the presenter, view and interactor pattern: the presenter asks
 * for categories with a token, the interactor fetches them through a CommonCallback, and the view
 * receives either the category list or an error message.
 */
package com.quarefen.myviettel.myclip.game;

import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface GameContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void getListCategoryGame(String token);
    }

    interface View extends PresentView<Presenter> {

        void onGetListCategoryGameFail(String errorMsg);

        void onGetListCategoryGameSuccess(List<MyClipGetListCategoryGameResult.CategoryGame> listCategoryGame);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListCategoryGame(CommonCallback<MyClipGetListCategoryGameResult> callback, String token);
    }
}
