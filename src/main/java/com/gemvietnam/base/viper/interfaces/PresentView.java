package com.gemvietnam.base.viper.interfaces;

/**
 * A view that a presenter of type P drives. Screen contracts declare their View as
 * {@code PresentView<Presenter>}.
 */
public interface PresentView<P extends IPresenter> extends IView {

    @Override
    P getPresenter();
}
