/*
 * Creates the same-ADSL screen's parts and links them. The base Presenter receives the container,
 * and this class supplies a SameAdslInteractor built with itself and a new SameAdslFragment as the
 * view. start() does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkyadsl;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SameAdslPresenter extends Presenter<SameAdslContract.View, SameAdslContract.Interactor > implements SameAdslContract.Presenter {

    public SameAdslPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public SameAdslContract.Interactor onCreateInteractor() {
        return new SameAdslInteractor(this);
    }

    @Override
    public SameAdslContract.View onCreateView() {
        // Each call returns a new fragment instance rather than a shared one.
        return SameAdslFragment.getInstance();
    }
}
