package com.gemvietnam.base.viper;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;

/**
 * Base of the screen interactors. It keeps the presenter it works for.
 */
public abstract class Interactor<P extends IPresenter> implements IInteractor<P> {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    public Interactor(IPresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }
}
