/*
 * Declares the presenter, view and interactor roles of the gift-sending screen. Only the presenter
 * adds a member: it exposes its container view so that the child page presenters can share it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday;

import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVSendGiftWomansDayContract {
    interface Presenter extends IPresenter<View, Interactor> {
        ContainerView getContainerView();
    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
