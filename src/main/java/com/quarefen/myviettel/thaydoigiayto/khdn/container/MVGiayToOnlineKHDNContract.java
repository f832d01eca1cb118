/*
 * Defines the VIPER contract for a four-step container screen: the view swaps step fragments and
 * marks step state, the presenter picks and switches steps, and the interactor declares nothing of
 * its own.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVGiayToOnlineKHDNContract {

    public interface View extends PresentView<Presenter> {
        void switchFragment(Fragment fragment, int positionCurrent);
        /**
         * Marks whether a step's input passed, so the step bar can show it as validated or not.
         */
        void onPositionValidate(int position, boolean isValidate);
        void notifyStepNotDone();
        void changeOrderCount();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void switchFragment(int position);
        void initSwitchStep(int position);

        void replaceFragment();
    }

    public interface Interactor extends IInteractor<Presenter> {
    }
}
