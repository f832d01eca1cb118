/*
 * Declares the view, presenter and interactor contracts of the trade history screen on the
 * gemvietnam VIPER base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface HistoryTradeContract {
    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends com.gemvietnam.base.viper.interfaces.IPresenter<View, Interactor> {
        /**
         * Besides getType, the presenter provides three separate ViewFragments through the methods
         * below.
         */
        ViewFragment getHistoryTradeSavePointFragment();

        int getType();

        ViewFragment getHistoryTradeUsePointFragment();

        ViewFragment getHistoryTradeAllFragment();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
