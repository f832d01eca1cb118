/*
 * Declares the roles of an order-success screen: the view gets the order code, message and note
 * through initUI, and the presenter and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.vtpay;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderSuccessByVTPayContract {

    interface View extends PresentView<Presenter> {
        void initUI(String orderCode, String message, String note);
    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
