/*
 * Interactor for the suggestion screen; it only passes the presenter to the base Interactor and
 * defines no data calls of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion;

import com.gemvietnam.base.viper.Interactor;

class SearchSuggestionInteractor extends Interactor<SearchSuggestionContract.Presenter> implements SearchSuggestionContract.Interactor {
    public SearchSuggestionInteractor(SearchSuggestionContract.Presenter presenter) {
        super(presenter);
    }
}
