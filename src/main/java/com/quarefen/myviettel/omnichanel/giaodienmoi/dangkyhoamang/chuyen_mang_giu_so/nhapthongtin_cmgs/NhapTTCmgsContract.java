/*
 * Declares the Presenter, View and Interactor roles of one screen as nested interfaces, each typed
 * to the others through the base library generics. The presenter keeps a StepDoneInterface
 * listener and passes keyboard hiding and order sending on, while the view fills a phone number
 * and hides the keyboard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface NhapTTCmgsContract {

    interface Presenter extends IPresenter<View, Interactor> {

        StepDoneInterface getListener();

        /**
         * Returns the concrete NhapTTCmgsPresenter rather than the interface, so the setter can be
         * chained on creation.
         */
        NhapTTCmgsPresenter setListener(StepDoneInterface listener);

        void hideKeyboard();

        void sendOrderRequest();
    }
    interface View extends PresentView<Presenter> {
        void fillPhoneNumber();

        void hideKeyBoard();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
