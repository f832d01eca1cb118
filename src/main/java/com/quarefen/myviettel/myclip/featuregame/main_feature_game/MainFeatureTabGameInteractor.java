/*
 * Passes its presenter to the base class and adds no behaviour of its own.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

import com.gemvietnam.base.viper.Interactor;

class MainFeatureTabGameInteractor extends Interactor<MainFeatureTabGameContract.Presenter> implements MainFeatureTabGameContract.Interactor {
    public MainFeatureTabGameInteractor(MainFeatureTabGameContract.Presenter presenter) {
        super(presenter);
    }
}
