/*
 * Defines the VIPER contract for the store-contract step. The interactor and view add nothing to
 * their base interfaces. The presenter declares the navigation calls the fragment uses to pick a
 * store, schedule a visit and report progress.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.CheckStepRegAtStore;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface TypeContractContract {

    interface Interactor extends IInteractor<Presenter>{

    }

    interface View extends PresentView<Presenter>{

    }

    interface Presenter extends IPresenter<View,Interactor>{

        CheckStepRegAtStore getListener();

        /**
         * Called once a store and schedule are complete. It differs from done, which finishes the
         * whole step.
         */
        void chooseStoreDone();

        void showStoreSearch(OnStoreSelectedListener listener);

        /**
         * Unlike the show methods, this returns a fragment for the caller to embed instead of
         * pushing a screen.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener listener, int size, boolean showProgress, OnStoreEmptyListener onStoreEmptyListener);

        void showStoreAgain(OnStoreSelectedListener listener);

        /**
         * The numberBack value is forwarded unchanged to the schedule screen.
         */
        void showSchedule(boolean isEdit, OnShipModelListener listener, int numberBack);

        void done();

    }
}
