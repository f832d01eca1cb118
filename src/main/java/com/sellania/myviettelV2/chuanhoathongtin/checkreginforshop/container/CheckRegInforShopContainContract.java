/*
 * Contract for the container screen: the view shows a child fragment at a position and marks
 * steps, the presenter chooses steps by position, and the interactor declares nothing beyond the
 * base interface.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface CheckRegInforShopContainContract {
    interface View extends PresentView<Presenter> {
        /**
         * Positions match the presenter's step indexes: 0 is the form step and 1 the order step.
         */
        void switchFragment(Fragment fragment, int position);

        void onPositionValidate(int position, boolean hasData);

        void addStep(String text);

        void changeOrderCount();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void initSwitchStep(int position);

        void replaceFragment();

        void switchFragment(int position);

        void setChonSoShowPopup(boolean b);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
