/*
 * Declares the View, Presenter and Interactor roles of this screen's VIPER module and binds each
 * to the others through generics. None of them adds methods beyond its base interface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVInformationOrderContract {

    interface View extends PresentView<Presenter> {

    }


    interface Presenter extends IPresenter<View, Interactor> {

    }


    interface Interactor extends IInteractor<Presenter> {
    }
}
