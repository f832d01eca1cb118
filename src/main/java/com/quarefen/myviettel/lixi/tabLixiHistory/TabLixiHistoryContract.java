/*
 * Declares the VIPER contract for the tabbed history screen. The presenter handles back clicks and
 * creates one history fragment per tab type.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory;

import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * Interface giao tiếp VIPER của layer
 */
interface TabLixiHistoryContract {
    interface View extends PresentView<TabLixiHistoryContract.Presenter> {

    }

    interface Presenter extends IPresenter<TabLixiHistoryContract.View, TabLixiHistoryContract.Interactor> {
        void onBackClick();

        /**
         * Builds a new history page for the given type code; the view asks for types 2 and 1.
         */
        TranferLiXiHisFragment getTranferMoneyHisFragment(int type);
    }

    interface Interactor extends IInteractor<TabLixiHistoryContract.Presenter> {

    }
}
