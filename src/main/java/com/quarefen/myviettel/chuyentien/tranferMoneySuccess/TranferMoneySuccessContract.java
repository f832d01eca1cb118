/*
 * Declares the view, presenter and interactor roles of the transfer-success screen; only the
 * presenter adds methods, supplying the amount, fee and receiver the view shows.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneySuccess;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TranferMoneySuccessContract {

    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        long getAmout();
        Integer getFee();
        String getRecieve();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
