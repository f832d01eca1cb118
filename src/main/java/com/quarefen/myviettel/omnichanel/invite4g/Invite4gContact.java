/*
 * Declares the view, presenter and interactor contracts of the 4G invitation screen. The
 * presenter's callApi makes the interactor fetch the policy with a token, and the view receives
 * the policy text through getPolicy.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface Invite4gContact {

    interface View extends PresentView<Presenter> {
        void getPolicy(String policy);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callApi();

        /**
         * Lets the view build its child tab presenters on the same container.
         */
        ContainerView getContainerView();

    }

    interface Interactor extends IInteractor<Presenter> {
        void get4GInvitationPolicy(final String token, CommonCallback<Invitation4gPolicyModel> callback);
    }

}
