/*
 * Declares the presenter, view and interactor roles of a stepped container screen; the interactor
 * declares no methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoshop;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SimSoShopContainContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void initSwitchStepSimSoShop(int step);

        void setChonSoShowPopup(boolean chonSoShowPopup);

        void replaceFragmentSimSoShop();

        /**
         * Takes only a type number, while the view's method of the same name receives the Fragment
         * together with that type.
         */
        void switchFragmentSimSoShop(int fragmentType);
    }

    interface View extends PresentView<Presenter> {
        void switchFragmentSimSoShop(Fragment fragment, int fragmentType);

        void onPositionValidateSimSoShop(int position, boolean isValid);

        void changeOrderCount();

        void addStep(String title);

    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
