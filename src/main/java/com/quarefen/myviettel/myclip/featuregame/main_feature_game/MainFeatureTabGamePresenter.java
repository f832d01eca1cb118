/*
 * Wires the game screen: it creates its interactor and a new MainFeatureTabGameFragment as its
 * view. start does nothing, because the fragment sets itself up from the activity intent in
 * initLayout.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MainFeatureTabGamePresenter extends Presenter<MainFeatureTabGameContract.View, MainFeatureTabGameContract.Interactor> implements MainFeatureTabGameContract.Presenter {

    public MainFeatureTabGamePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MainFeatureTabGameContract.Interactor onCreateInteractor() {
        return new MainFeatureTabGameInteractor(this);
    }

    @Override
    public MainFeatureTabGameContract.View onCreateView() {
        return MainFeatureTabGameFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
