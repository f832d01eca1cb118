/*
 * Rules-screen interactor that hands the presenter's callback and both credentials unchanged to
 * the static NetWorkController.getGameRule. Results reach the presenter only through that
 * callback.
 */
package com.quarefen.myviettel.myclip.featuregame.rulesgame;

import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class RulesGameInteractor extends Interactor<RulesGameContract.Presenter> implements RulesGameContract.Interactor {
    public RulesGameInteractor(RulesGameContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getGameRule(BaseGameCallBack<GameRuleResult> baseGameCallBack, String token, String auth) {
        NetWorkController.getGameRule(baseGameCallBack, token, auth);
    }
}
