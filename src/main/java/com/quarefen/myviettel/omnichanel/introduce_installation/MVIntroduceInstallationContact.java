/*
 * Declares the View, Presenter and Interactor contracts that link the introduce-installation
 * fragment, presenter and interactor; none adds methods.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVIntroduceInstallationContact {

    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
