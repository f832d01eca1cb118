/*
 * Declares the view, presenter and interactor roles of the QR detail screen. The view's single
 * method takes an HTML string to display, while the presenter and interactor add nothing to their
 * base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.detailinfor;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DetailInforContract {

    interface View extends PresentView<DetailInforContract.Presenter> {
        void showQrcodeInfor(String text);
    }

    interface Presenter extends IPresenter<View, Interactor> {}

    interface Interactor extends IInteractor<DetailInforContract.Presenter> {
    }
}
