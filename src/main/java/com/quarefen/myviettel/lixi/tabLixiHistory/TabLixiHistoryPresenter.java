/*
 * Creates the tabbed history view and interactor, and builds each tab's page. For each page it
 * creates a separate presenter that shares this presenter's container view. Back clicks are passed
 * straight on to the container view.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory;

import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisFragment;
import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

/**
 * Class xử lí logic, nhận sự kiện từ view
 */
public class TabLixiHistoryPresenter extends Presenter<TabLixiHistoryContract.View, TabLixiHistoryContract.Interactor> implements TabLixiHistoryContract.Presenter {

    public TabLixiHistoryPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public TabLixiHistoryContract.Interactor onCreateInteractor() {
        return new TabLixiHistoryInteractor(this);
    }

    @Override
    public TabLixiHistoryContract.View onCreateView() {
        return TabLixiHistoryFragment.getInstance();
    }

    @Override
    public void onBackClick() {
        mContainerView.back();
    }


    @Override
    public TranferLiXiHisFragment getTranferMoneyHisFragment(int type) {
        // Each call creates a new child presenter on the same container view, sets the requested
        // type, and casts the fragment it returns to TranferLiXiHisFragment.
        TranferLiXiHisPresenter presenter = new TranferLiXiHisPresenter(mContainerView);
        return (TranferLiXiHisFragment) presenter.setType(type).getFragment();
    }

}
