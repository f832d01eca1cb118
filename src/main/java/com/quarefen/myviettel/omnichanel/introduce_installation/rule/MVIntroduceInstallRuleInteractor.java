/*
 * Forwards policy requests from the presenter straight to the network layer, which reports back
 * through the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.rule;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVIntroduceInstallRuleInteractor extends Interactor<MVIntroduceInstallRuleContact.Presenter> implements MVIntroduceInstallRuleContact.Interactor{

    public MVIntroduceInstallRuleInteractor(MVIntroduceInstallRuleContact.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getDetailPolicy(String policy, CommonCallback<MVDetailPolicy> callback) {
        // No caching or transformation here; the callback receives the raw response.
        NetWorkController.getDetailPolicy(policy, callback);
    }
}
