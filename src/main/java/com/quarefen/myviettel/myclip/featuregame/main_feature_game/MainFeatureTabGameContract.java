/*
 * Links the game screen's view, presenter and interactor types for the VIPER base classes; none of
 * the interfaces adds methods.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MainFeatureTabGameContract {
    interface View extends PresentView <MainFeatureTabGameContract.Presenter> {
     }

    interface Presenter extends IPresenter<MainFeatureTabGameContract.View, MainFeatureTabGameContract.Interactor> {
    }

    interface Interactor extends IInteractor<MainFeatureTabGameContract.Presenter> {
    }
}
