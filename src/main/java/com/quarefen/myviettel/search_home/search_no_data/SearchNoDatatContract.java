/*
 * Declares the view, interactor and presenter roles for the no-data search screen; its only call
 * beyond the base roles is a keyboard-hide request that the presenter passes on to the view.
 */
package com.quarefen.myviettel.search_home.search_no_data;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface SearchNoDatatContract {

    interface View extends PresentView<SearchNoDatatContract.Presenter> {
        void hideKeyboard();
    }

    interface Interactor extends IInteractor<SearchNoDatatContract.Presenter> {

    }

    interface Presenter extends IPresenter<SearchNoDatatContract.View, SearchNoDatatContract.Interactor> {
        void hideKeyboard();
    }
}
