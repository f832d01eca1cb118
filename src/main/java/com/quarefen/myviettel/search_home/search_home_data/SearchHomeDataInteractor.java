/*
 * Interactor for the search home data screen; it only passes its presenter to the base
 * constructor.
 */
package com.quarefen.myviettel.search_home.search_home_data;

import com.gemvietnam.base.viper.Interactor;

class SearchHomeDataInteractor extends Interactor<SearchHomeDataContract.Presenter> implements SearchHomeDataContract.Interactor {
    public SearchHomeDataInteractor(SearchHomeDataContract.Presenter presenter) {
        super(presenter);
    }
}
