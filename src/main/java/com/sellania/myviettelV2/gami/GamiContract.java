/*
 * Defines the gamification screen's view, presenter and interactor roles. The view adds one
 * callback that receives the screen code and transaction id used to load the page.
 */
package com.sellania.myviettelV2.gami;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface GamiContract {
    public interface View extends PresentView<Presenter> {
        void callAuthGamificationSuccess(String screenCode, String tranID);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
    }

    public interface Interactor extends IInteractor<Presenter> {
    }
}
