/*
 * Defines the view, presenter and interactor roles for the register-information container. The
 * view swaps step fragments and updates a step bar. The presenter chooses and gates steps. The
 * interactor declares nothing of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface RegisterInformationContainContract {
    interface View extends PresentView<Presenter> {
        void switchFragment(Fragment fragment, int index);

        void addStep(String mTitleStep);

        void onPositionValidate(int position, boolean isValidate);

        void changeOrderCount();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void switchFragment(int index);

        void replaceFragment();

        void initSwitchStep(int adapterPosition);

        /**
         * Reports whether the identity-document step was completed; the view uses it to decide how
         * far back the back arrow goes.
         */
        boolean isCheckValidateStepChonGiayTo();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
