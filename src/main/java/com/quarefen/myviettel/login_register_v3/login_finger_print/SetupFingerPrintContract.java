/*
 * Declares the presenter, view and interactor roles for the fingerprint-setup screen. None adds
 * methods; the generic base interfaces tie the three together by type.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SetupFingerPrintContract {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
