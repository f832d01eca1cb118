/*
 * Declares the view, presenter and interactor roles of a screen that lists tags, linked to one
 * another through the VIPER base interfaces. Only the view role adds methods, for a search-all
 * flag and for receiving the list adapter.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.nonSuggestion;

import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListSuggestionAdapter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface NonSuggestionContract {
    interface View extends PresentView<Presenter> {

        void setIsSearchAll(boolean isSearchAll);
        void setListTags(ListSuggestionAdapter listSuggestionAdapter);

    }

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
