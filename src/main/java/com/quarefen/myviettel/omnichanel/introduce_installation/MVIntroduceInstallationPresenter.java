/*
 * Connects the container screen to the base Presenter. onCreateView supplies the fragment from its
 * getInstance factory, and onCreateInteractor builds the interactor nested in that fragment,
 * passing it this presenter. start is empty, so nothing runs when the presenter starts.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVIntroduceInstallationPresenter extends Presenter<MVIntroduceInstallationContact.View
        , MVIntroduceInstallationContact.Interactor>
        implements MVIntroduceInstallationContact.Presenter {

    public MVIntroduceInstallationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVIntroduceInstallationContact.View onCreateView() {
        return MVIntroduceInstallationFragment.getInstance();
    }

    @Override
    public MVIntroduceInstallationContact.Interactor onCreateInteractor() {
        return new MVIntroduceInstallationFragment.IntroduceInstallationInteractor(this);
    }

    @Override
    public void start() {

    }

}
