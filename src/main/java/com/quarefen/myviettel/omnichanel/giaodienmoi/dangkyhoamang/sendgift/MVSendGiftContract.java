/*
 * Declares the view, presenter and interactor roles of the send-gift screen. The presenter also
 * exposes its container view so the child tab screens can be built with it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVSendGiftContract {
    interface View extends PresentView<Presenter>{
    }
    interface Presenter extends IPresenter<View, Interactor>{
        ContainerView getContainerView();
    }
    interface Interactor extends IInteractor<Presenter>{
    }
}
