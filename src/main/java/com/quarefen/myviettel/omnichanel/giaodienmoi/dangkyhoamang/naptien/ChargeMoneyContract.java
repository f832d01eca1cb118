/*
 * Declares the view, interactor and presenter roles for the top-up step; only the presenter adds
 * methods, for reacting to a changed amount, holding the step-done listener and handling the
 * continue button.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ChargeMoneyContract {

    interface View extends PresentView<Presenter> {
    }

    interface Interactor extends IInteractor<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onChangeOrderCount();

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter so the listener can be set in a chained call right after
         * construction.
         */
        ChargeMoneyPresenter setListener(StepDoneInterface listener);

        void onButtonClicked();
    }
}
