/*
 * Declares the three roles of a VIPER module: a view that can hide the keyboard, a presenter
 * exposing the confirm type, keyboard hiding and a step-done signal, and an empty interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface InformationGuardianContract {
    interface View extends PresentView<Presenter> {
        void hideKeyboard();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        String getTypeConfirm();
        void hideKeyboard();
        void stepThongTinKhachHangDone();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
