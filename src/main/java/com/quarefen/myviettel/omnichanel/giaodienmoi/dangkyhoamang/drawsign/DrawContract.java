/*
 * Declares the empty VIPER contract for the signature-drawing screen, tying its view, presenter
 * and interactor types together without adding any methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.drawsign;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DrawContract {
    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
