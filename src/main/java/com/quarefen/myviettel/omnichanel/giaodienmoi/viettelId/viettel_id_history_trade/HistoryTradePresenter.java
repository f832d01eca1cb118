/*
 * Presenter for the history screen. It holds the starting tab index and builds the three child
 * pages, each by creating a presenter on the same container view and returning that presenter's
 * fragment. Its view is a new HistoryTradeFragment and its interactor adds no logic.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all.HistoryTradeAllPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_save_point.HistoryTradeSavePointPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_use_point.HistoryTradeUsePointPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class HistoryTradePresenter extends Presenter<HistoryTradeContract.View, HistoryTradeContract.Interactor>
        implements HistoryTradeContract.Presenter {

    /**
     * Starting tab index, used by the fragment as a page index from 0 to 2; it stays 0 when the
     * one-argument constructor is used.
     */
    private int type;

    public HistoryTradePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public ViewFragment getHistoryTradeAllFragment() {
        // Each call creates a new child presenter and fragment. HistoryTradeFragment calls each of
        // these getters once in initLayout.
        return (ViewFragment) new HistoryTradeAllPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getHistoryTradeSavePointFragment() {
        return (ViewFragment) new HistoryTradeSavePointPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getHistoryTradeUsePointFragment() {
        return (ViewFragment) new HistoryTradeUsePointPresenter(mContainerView).getFragment();
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Use this constructor to open on a given tab; for example, a type of 2 opens the third page.
     */
    public HistoryTradePresenter(ContainerView containerView, int type) {
        super(containerView);
        this.type = type;
    }

    @Override
    public HistoryTradeContract.Interactor onCreateInteractor() {
        return new HistoryTradeInteractor(this);
    }

    @Override
    public HistoryTradeContract.View onCreateView() {
        return HistoryTradeFragment.getInstance();
    }


}
