/*
 * Connects the tabbed history presenter to its interactor base class and adds no behaviour.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory;

import com.gemvietnam.base.viper.Interactor;

/**
 * Connect giữa Presenter và Model
 */
class TabLixiHistoryInteractor extends Interactor<TabLixiHistoryContract.Presenter> implements TabLixiHistoryContract.Interactor {

    public TabLixiHistoryInteractor(TabLixiHistoryContract.Presenter presenter) {
        super(presenter);
    }
}
