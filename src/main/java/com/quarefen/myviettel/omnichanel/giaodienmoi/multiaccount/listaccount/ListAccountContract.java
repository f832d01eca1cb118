/*
 * Declares the contract among the list-account view, interactor and presenter. The presenter
 * drives the view by handing it an adapter or by switching the no-data state, and the view calls
 * back for clicks and the check value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ListAccountContract {

    interface View extends PresentView<Presenter> {
        void setAdapter(ListAccountsAdapter adapter);

        void showNoData();

        void hideNoData();
    }

    interface Interactor extends IInteractor<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void getAccOfContract();

        void onClickBack();

        /**
         * The fragment compares this value with 1 to choose between the presenter's back step and
         * finishing the activity.
         */
        int getCheck();
    }
}
