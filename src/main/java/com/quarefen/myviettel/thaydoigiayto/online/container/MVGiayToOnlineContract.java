/*
 * Groups the view, presenter and interactor interfaces of a VIPER-style container screen. The
 * presenter picks a step fragment by index and hands it to the view's switchFragment. The view
 * also takes validation marks, a reset of later steps and order-count refreshes.
 */
package com.quarefen.myviettel.thaydoigiayto.online.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVGiayToOnlineContract {
    public interface View extends PresentView<Presenter>{
        void switchFragment(Fragment fragment,int positionCurrent);
        void onPositionValidate(int positionCurrent,boolean isValidate);
        void notifyStepNotDone();
        void changeOrderCount();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void switchFragment(int positionCurrent);
        void handleDeepLinkVNeID();
        void replaceFragment();
        void initSwitchStep(int positionCurrent);
    }

    /**
     * Adds nothing beyond the base interactor, so the container does no data access of its own.
     */
    public interface Interactor extends IInteractor<Presenter> {
    }
}
