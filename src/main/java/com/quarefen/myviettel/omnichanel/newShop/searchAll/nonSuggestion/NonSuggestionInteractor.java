/*
 * Interactor for the tag-list screen; it holds only the presenter reference passed to the base
 * class and makes no requests.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.nonSuggestion;

import com.gemvietnam.base.viper.Interactor;

class NonSuggestionInteractor extends Interactor<NonSuggestionContract.Presenter> implements NonSuggestionContract.Interactor {

    public NonSuggestionInteractor(NonSuggestionContract.Presenter presenter) {
        super(presenter);
    }

}
