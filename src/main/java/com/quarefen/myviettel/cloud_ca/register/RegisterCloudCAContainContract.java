/*
 * Defines the VIPER contract for the registration container. The View, implemented by the
 * container fragment, swaps the child screen and updates the step bar, validation marks and order
 * badge. The Presenter chooses which step fragment to show. The Interactor declares no operations.
 */
package com.quarefen.myviettel.cloud_ca.register;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface RegisterCloudCAContainContract {
    interface View extends PresentView<Presenter> {

        void switchFragment(Fragment fragment, int position);

        void onPositionValidate(int position, boolean isValidate);

        void notifyStepNotDone();

        void addStep(String step);

        void changeOrderCount();

        void onChangeTypeCloudCA(Constant.OrderType orderType);

    }

    interface Presenter extends IPresenter<View, Interactor> {
        void initSwitchStep(int positionEvent);

        void switchFragment(int position);

        void replaceFragment();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
