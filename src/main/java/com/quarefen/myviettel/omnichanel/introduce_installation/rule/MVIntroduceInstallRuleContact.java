/*
 * Declares the contract for the policy screen: the Presenter asks for a policy by identifier, the
 * Interactor fetches it and reports through a CommonCallback, and the View receives the resulting
 * text.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.rule;

import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVIntroduceInstallRuleContact {

    interface Presenter extends IPresenter<View , Interactor>{
        void getDetailPolicy(String policy);

    }

    interface View extends PresentView<Presenter>{
        /**
         * Receives the policy content, which the fragment renders as HTML.
         */
        void DetailPolicySuccess(String policy);
    }

    interface Interactor extends IInteractor<Presenter>{
        void getDetailPolicy(String policy, CommonCallback<MVDetailPolicy> callback);
    }

}
