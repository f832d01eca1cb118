/*
 * Interactor for the error-detail screen; it only passes its presenter to the base class and adds
 * no logic.
 */
package com.quarefen.mvp.screen.checkerrorservice.serviceerrordetail;

import com.gemvietnam.base.viper.Interactor;
import com.gemvietnam.base.viper.interfaces.IPresenter;

class ErrorCodeDetailInteractor extends Interactor<ErrorCodeDetailContract.Presenter> implements ErrorCodeDetailContract.Interactor {
    public ErrorCodeDetailInteractor(IPresenter presenter) {
        super(presenter);
    }
}
