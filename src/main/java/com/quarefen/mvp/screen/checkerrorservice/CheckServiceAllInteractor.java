/*
 * Interactor for the container screen that just passes its presenter to the base Interactor and
 * declares no operations of its own.
 */
package com.quarefen.mvp.screen.checkerrorservice;

import com.gemvietnam.base.viper.Interactor;
import com.gemvietnam.base.viper.interfaces.IPresenter;

class CheckServiceAllInteractor extends Interactor<CheckServiceAllContract.Presenter> implements CheckServiceAllContract.Interactor {

    public CheckServiceAllInteractor(IPresenter presenter) {
        super(presenter);
    }

}
