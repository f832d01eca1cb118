/*
 * Declares the view, presenter and interactor roles of the package detail screen: the presenter
 * gives the view a package list, and the view reports the package the user picks back to the
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import com.quarefen.myviettel.model.ServicePackage;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ChiTietGoiVasContract {
    interface View extends PresentView<Presenter>{
        void showListPackage(List<ServicePackage> packages, int position, int typeDetail);
    }

    interface Presenter extends IPresenter<View, Interactor>{
        void onPackageChoosed(ServicePackage sp);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
