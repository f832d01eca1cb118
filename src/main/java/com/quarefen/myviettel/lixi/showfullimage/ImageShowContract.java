/*
 * Declares the VIPER contract for the full-image screen. The presenter exposes read-only getters
 * for the image link, money, phone number, data code, cycle, speed text, point amount and a type
 * code, and the view reads them to fill its layout. View and interactor add no members of their
 * own.
 */
package com.quarefen.myviettel.lixi.showfullimage;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * Interface giao tiếp VIPER của layer
 */
interface ImageShowContract {
    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        String getLink();
        String getMoney();
        String getNumber();
        String getData_code();
        int getType();
        String getCycle();
        String getHighSpeed();
        String getViettelPoint();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
