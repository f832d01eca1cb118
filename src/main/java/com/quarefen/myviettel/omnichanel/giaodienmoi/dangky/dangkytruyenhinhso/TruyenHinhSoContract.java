/*
 * Declares the presenter, view and interactor roles that connect the digital TV registration
 * screen to the base VIPER framework, with no members of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TruyenHinhSoContract {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }

}
