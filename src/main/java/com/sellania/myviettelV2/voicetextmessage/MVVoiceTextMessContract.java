/*
 * Declares the view, presenter and interactor roles of the voice text message screen, each typed
 * against the others through the VIPER base interfaces.
 */
package com.sellania.myviettelV2.voicetextmessage;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVVoiceTextMessContract {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
