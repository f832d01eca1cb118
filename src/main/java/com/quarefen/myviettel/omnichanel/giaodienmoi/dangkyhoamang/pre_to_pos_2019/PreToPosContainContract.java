/*
 * Declares the view, presenter and interactor roles for a container screen that shows one step
 * fragment at a time. The presenter picks or builds a step's fragment and hands it to the view
 * together with its step index. The view owns how step count, order count and per-step validation
 * are shown. The interactor declares no operations of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface PreToPosContainContract {

    interface View extends PresentView<Presenter> {
        void changeNumberOfStep(int numberOfStep);

        void changeOrderCountSimSoPreToPos();

        void onPositionValidateSimSoPreToPos(int position, boolean isValidate);

        void switchFragmentSimSoPreToPos(Fragment fragment, int step);

        void updateStep(boolean isAuto);

        void updateStepStoreHome();

        void validateCTSOnline();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ConfigIntegrateNFC getConfigIntegrateNFC();

        void initSwitchStepSimSoPreToPos(int step);

        void pushPolicyView();

        void replaceFragmentSimSoPreToPos();

        void switchFragmentSimSoPreToPos(int step);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
