/*
 * Declares the VIPER roles for the suggestion screen. The view only has to accept a ready-built
 * ListSuggestionsAdapter, and the presenter and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchSuggestionContract {

    interface View extends PresentView<Presenter> {
        void setAdapter(ListSuggestionsAdapter adapter);
    }

    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
