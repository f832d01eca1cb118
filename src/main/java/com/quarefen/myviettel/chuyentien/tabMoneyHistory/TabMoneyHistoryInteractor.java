/*
 * Fills the interactor role of the tab screen and makes no calls of its own.
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import com.gemvietnam.base.viper.Interactor;

class TabMoneyHistoryInteractor extends Interactor<TabMoneyHistoryContract.Presenter>
        implements TabMoneyHistoryContract.Interactor {
    public TabMoneyHistoryInteractor(TabMoneyHistoryContract.Presenter presenter) {
        super(presenter);
    }
}
