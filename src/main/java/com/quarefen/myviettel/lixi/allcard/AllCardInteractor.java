/*
 * Passes card page requests straight to NetWorkController, with the presenter's callback receiving
 * the result.
 */
package com.quarefen.myviettel.lixi.allcard;

import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class AllCardInteractor
        extends Interactor<AllCardContract.Presenter>
        implements AllCardContract.Interactor {

    public AllCardInteractor(AllCardContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getLuckyMoneyGetCards(String token, int limit, int offset, String keyword, CommonCallback<CardLixiModelResult> callback) {
        // Keeps no state; all handling of the response happens in the callback AllCardPresenter
        // supplies.
        NetWorkController.getLuckyMoneyGetCards(token, limit, offset, keyword, callback);
    }
}
