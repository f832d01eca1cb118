/*
 * Interactor for the result screen; it only passes its presenter to the base class and adds no
 * data operations of its own.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultProperSearch;

import com.gemvietnam.base.viper.Interactor;

class ResultProperSearchInteractor extends Interactor<ResultProperSearchContract.Presenter>
        implements ResultProperSearchContract.Interactor {

    public ResultProperSearchInteractor(ResultProperSearchContract.Presenter presenter) {
        super(presenter);
    }
}
