/*
 * Defines the view, presenter and interactor contract for a three-step container screen. The
 * presenter maps a step index to a child fragment and the view shows it. The view also reflects
 * each step's validation result on a step bar.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ContainerInternetTVContract {

    interface View extends PresentView<ContainerInternetTVContract.Presenter> {
        void onPositionValidate(int positionCurrent, boolean status);
        void switchFragment(Fragment fragment, int currentPosition);
    }

    interface Presenter extends IPresenter<ContainerInternetTVContract.View, ContainerInternetTVContract.Interactor> {

        int getMaxIndex();
        void switchFragment(int index);
    }

    interface Interactor extends IInteractor<ContainerInternetTVContract.Presenter> {

    }
}
