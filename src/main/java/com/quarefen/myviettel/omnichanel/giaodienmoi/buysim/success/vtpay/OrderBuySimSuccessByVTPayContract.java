/*
 * Declares the View, Presenter and Interactor roles of the screen shown after a SIM order paid
 * through VTPay; only the View adds a method, initUI.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.vtpay;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderBuySimSuccessByVTPayContract {
    interface View extends PresentView<Presenter> {
        void initUI(String orderCode, String message, String note, String mSurveyType);
    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
