/*
 * Interactor for the theme screen; it hands the presenter to the base Interactor and adds no
 * behaviour.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme;

import com.gemvietnam.base.viper.Interactor;

class SearchThemeInteractor extends Interactor<SearchThemeContract.Presenter> implements SearchThemeContract.Interactor {
    public SearchThemeInteractor(SearchThemeContract.Presenter presenter) {
        super(presenter);
    }
}
