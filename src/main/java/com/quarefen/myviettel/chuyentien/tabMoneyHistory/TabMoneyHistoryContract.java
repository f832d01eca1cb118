/*
 * Declares the roles of the history tab screen. The presenter builds one history fragment per type
 * and handles the back action, while the view and interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface TabMoneyHistoryContract {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        TranferMoneyHisFragment getTranferMoneyHisFragment(int type);
        void onBackClick();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
