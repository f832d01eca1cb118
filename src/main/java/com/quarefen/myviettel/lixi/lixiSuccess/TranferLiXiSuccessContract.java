/*
 * Declares the view, interactor and presenter contracts of the send-success screen, where only the
 * presenter adds getters that supply the amount, fee, receiver, send type and gift details the
 * view renders.
 */
package com.quarefen.myviettel.lixi.lixiSuccess;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TranferLiXiSuccessContract {
    interface View extends PresentView<Presenter> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        double getAmout();

        Integer getFee();

        String getRecieve();

        int getTypeSend();

        String getGiftFee();

        String getGiftName();
    }
}
