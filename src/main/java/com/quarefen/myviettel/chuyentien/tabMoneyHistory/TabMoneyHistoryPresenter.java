/*
 * Creates the tab screen's view and interactor and supplies its pages. Each page comes from a new
 * TranferMoneyHisPresenter that shares this presenter's container and is set to the requested
 * type. Back clicks go to the base presenter's back().
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TabMoneyHistoryPresenter extends Presenter<TabMoneyHistoryContract.View, TabMoneyHistoryContract.Interactor>
        implements TabMoneyHistoryContract.Presenter {
    public TabMoneyHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public TabMoneyHistoryContract.View onCreateView() {
        return TabMoneyHistoryFragment.getInstance();
    }

    @Override
    public TabMoneyHistoryContract.Interactor onCreateInteractor() {
        return new TabMoneyHistoryInteractor(this);
    }

    @Override
    public TranferMoneyHisFragment getTranferMoneyHisFragment(int type) {
        // Every call makes a new presenter and fragment; nothing is cached.
        return (TranferMoneyHisFragment) new TranferMoneyHisPresenter(mContainerView).setType(type).getFragment();
    }

    @Override
    public void onBackClick() {
        back();
    }
}
