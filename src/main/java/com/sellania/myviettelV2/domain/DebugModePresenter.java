/*
 * Builds the debug mode screen for a container view. onCreateInteractor supplies a
 * DebugModeInteractor and onCreateView supplies a new DebugModeFragment. start has no work,
 * because the fragment reads its state from DomainSwitcher in initLayout.
 */
package com.sellania.myviettelV2.domain;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DebugModePresenter extends Presenter<DebugModeContract.View, DebugModeContract.Interactor> implements DebugModeContract.Presenter {
    public DebugModePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public DebugModeContract.Interactor onCreateInteractor() {
        return new DebugModeInteractor(this);
    }

    @Override
    public DebugModeContract.View onCreateView() {
        return DebugModeFragment.getInstance();
    }

    @Override
    public void start() {
    }
}
