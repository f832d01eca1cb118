/*
 * Interactor for the order-history list that only hands its presenter to the base class and makes
 * no calls of its own.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import com.gemvietnam.base.viper.Interactor;

class ListOrderInteractor extends Interactor<ListOrderContract.Presenter>
        implements ListOrderContract.Interactor {

    public ListOrderInteractor(ListOrderContract.Presenter presenter) {
        super(presenter);
    }

}
