/*
 * Declares the contract for the customer-info step: the view refills its fields, the presenter
 * forwards step completion and per-step validity, and the interactor declares nothing of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface CustomerInfoContract {

    interface Presenter extends IPresenter<View, Interactor> {

        void onStepCustomerDone();

        void onValidateStepOrderInfo();

        void onValidated(int step, boolean isActive);

    }

    interface View extends PresentView<Presenter> {

        void showInfo();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
