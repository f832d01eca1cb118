/*
 * Declares the container's VIPER contract. The view shows one step fragment at a time and marks
 * steps on the step bar. The presenter decides which step to show. The interactor declares
 * nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface RegInfoAtStoreContainerContract {
    interface View extends PresentView<Presenter> {
        /**
         * Shows the given step fragment, where position is the step index 0, 1 or 2.
         */
        void switchFragment(Fragment fragment, int position);

        void onPositionValidate(int position, boolean isShow);

        void addStep(String tvName);

        void changeOrderCount();
    }

    interface Interactor extends IInteractor<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Opens the step chosen by the order model's max index.
         */
        void replaceFragment();

        void switchFragment(int position);

        void initSwitchStep(int position);

    }
}
