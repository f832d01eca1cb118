/*
 * Interactor for the success screen, which only passes its presenter to the base class.
 */
package com.quarefen.myviettel.lixi.lixiSuccess;

import com.gemvietnam.base.viper.Interactor;

class TranferLiXiSuccessInteractor extends Interactor<TranferLiXiSuccessContract.Presenter>
        implements TranferLiXiSuccessContract.Interactor {
    public TranferLiXiSuccessInteractor(TranferLiXiSuccessContract.Presenter presenter) {
        super(presenter);
    }
}
