/*
 * Declares the three roles of the rules screen. The view shows either a rule result or a failure
 * message, and the presenter starts a fetch from a user token and an authorization value. The
 * interactor runs the request and reports back through a BaseGameCallBack.
 */
package com.quarefen.myviettel.myclip.featuregame.rulesgame;

import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface RulesGameContract {
    interface View extends PresentView<Presenter> {
        void getGameRuleFail(String msg);

        void getGameRuleSuccess(GameRuleResult gameRuleResult);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * auth is the complete header value, which RulesGameFragment builds as "Bearer " plus the
         * game access token.
         */
        void getGameRule(String token, String auth);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getGameRule(BaseGameCallBack<GameRuleResult> baseGameCallBack, String token, String auth);
    }
}
