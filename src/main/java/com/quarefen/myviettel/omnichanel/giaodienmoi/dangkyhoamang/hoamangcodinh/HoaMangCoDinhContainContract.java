/*
 * VIPER contract for the order container. The presenter moves the flow between numbered steps, and
 * the view swaps in each step's fragment and reports validity per position. The interactor adds
 * nothing to its base interface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface HoaMangCoDinhContainContract {
    interface View extends PresentView<Presenter> {

        void onPositionValidate(int position, boolean isValid);

        void switchFragment(Fragment fragment, int step);

        void changeOrderCount();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void initSwitchStep(int step);

        void switchFragment(int step);

        void replaceFragment();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
