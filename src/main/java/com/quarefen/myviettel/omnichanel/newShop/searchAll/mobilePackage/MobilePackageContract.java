/*
 * Declares the VIPER contract for the mobile package screen. The view takes the package list
 * through setData, and the presenter and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface MobilePackageContract {

    interface View extends PresentView<Presenter> {
        /**
         * Receives the full list of packages to display.
         */
        void setData(ArrayList<MobileModel> mobileModels);
    }
    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }
}
