/*
 * Declares the view, presenter and interactor roles of the package detail screen. The presenter
 * pushes the package list and start index to the view, and the view can report a chosen package
 * back to the presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface ChiTietGoiCuocContract {
    interface View extends PresentView<Presenter> {
        void showListPackage(ArrayList<MobileModel> mPackages, int position);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onPackageChoosed(PackageChange packageChange);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
