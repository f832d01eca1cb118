/*
 * Ties the debug mode screen's VIPER parts together. The interactor, presenter and view interfaces
 * add no methods and only bind each other's generic types.
 */
package com.sellania.myviettelV2.domain;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DebugModeContract {
    interface Interactor extends IInteractor<Presenter> {
    }
    interface Presenter extends IPresenter<View, Interactor> {
    }
    interface View extends PresentView<Presenter> {
    }
}
