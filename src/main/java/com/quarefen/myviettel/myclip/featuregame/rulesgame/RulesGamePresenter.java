/*
 * Presenter for the rules screen, which creates RulesGameFragment as its view and
 * RulesGameInteractor as its interactor. It turns a getGameRule call into a network request and
 * sends the outcome back to the view. Connectivity is checked first, and a progress dialog opens
 * before the request; the view's success and failure handlers dismiss it.
 */
package com.quarefen.myviettel.myclip.featuregame.rulesgame;

import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RulesGamePresenter extends Presenter<RulesGameContract.View, RulesGameContract.Interactor> implements RulesGameContract.Presenter {
    public RulesGamePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
    }

    @Override
    public RulesGameContract.View onCreateView() {
        return RulesGameFragment.getInstance();
    }

    @Override
    public RulesGameContract.Interactor onCreateInteractor() {
        return new RulesGameInteractor(this);
    }

    @Override
    public void getGameRule(String token, String auth) {
        // With no connection it shows a toast and returns before any progress dialog opens, so
        // none is left to dismiss.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getGameRule(new BaseGameCallBack<GameRuleResult>(getViewContext()) {
            @Override
            public void gameSuccess(Call<GameRuleResult> call, Response<GameRuleResult> response) {
                // Error code 0 counts as success; any other code passes the server message to
                // getGameRuleFail.
                if (response.body().getErrorCode() == 0) {
                    mView.getGameRuleSuccess(response.body());
                } else {
                    mView.getGameRuleFail(response.body().getMessage());
                }
            }

            @Override
            public void gameError(Call<GameRuleResult> call) {
                // When the view's activity is gone, no failure call is made, so the view's handler
                // that dismisses the progress dialog does not run.
                if (mView.getBaseActivity() != null) {
                    mView.getGameRuleFail(mView.getBaseActivity().getString(R.string.error_fail_default));
                }
            }
        }, token, auth);
    }
}
