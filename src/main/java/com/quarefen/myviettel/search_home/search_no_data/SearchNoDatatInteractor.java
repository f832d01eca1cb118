/*
 * Serves as the interactor for the no-data search screen; it only hands the presenter to its base
 * class and does no data access of its own.
 */
package com.quarefen.myviettel.search_home.search_no_data;

import com.gemvietnam.base.viper.Interactor;

class SearchNoDatatInteractor extends Interactor<SearchNoDatatContract.Presenter> implements SearchNoDatatContract.Interactor {

    public SearchNoDatatInteractor(SearchNoDatatContract.Presenter presenter) {
        super(presenter);
    }

}
