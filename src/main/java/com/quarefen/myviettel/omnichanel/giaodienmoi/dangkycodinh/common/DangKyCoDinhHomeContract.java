/*
 * Declares the VIPER roles for the DangKyCoDinhHome screen. The Presenter chooses which step
 * fragment to show, and the View displays it, updates step validation marks and the order count
 * badge. The Interactor adds nothing to the base interface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DangKyCoDinhHomeContract {
    interface View extends PresentView<Presenter> {
        void switchFragment(Fragment fragment, int position);
        void onPositionValidate(int position, boolean isValidated);
        void changeOrderCount();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void replaceFragment();
        void switchFragment(int position);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
