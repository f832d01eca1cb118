/*
 * Defines the roles of the package-detail screen. The presenter hands the view a package list, a
 * start page, the current choice and a type. The view reports back the package the user picks, and
 * the interactor adds nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ChiTietGoiCuocContract {
    interface View extends PresentView<Presenter> {
        void showListPackage(List<PackageChange> packages, int position, PackageChange mCurrentChoosed,int typeDeail);
    }

    interface Interactor extends IInteractor<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onPackageChoosed(PackageChange packageChoosed);

        ChiTietGoiCuocPresenter setCurrentChoose(PackageChange currentChoosed);

    }

}
