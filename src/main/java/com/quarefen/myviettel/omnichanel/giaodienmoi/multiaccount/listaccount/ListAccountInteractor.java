/*
 * Interactor for the list-account screen that only passes its presenter to the base class and adds
 * nothing else.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import com.gemvietnam.base.viper.Interactor;

class ListAccountInteractor extends Interactor<ListAccountContract.Presenter> implements ListAccountContract.Interactor{
    public ListAccountInteractor(ListAccountContract.Presenter presenter) {
        super(presenter);
    }
}
