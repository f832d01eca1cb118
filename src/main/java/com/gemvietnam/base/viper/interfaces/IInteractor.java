package com.gemvietnam.base.viper.interfaces;

/**
 * The data side of a screen: it fetches and stores for the presenter P.
 */
public interface IInteractor<P extends IPresenter> {

    P getPresenter();
}
