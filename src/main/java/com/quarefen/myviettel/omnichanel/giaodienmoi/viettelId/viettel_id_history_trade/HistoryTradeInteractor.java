/*
 * Interactor for the history screen; it passes its presenter to the base class and adds nothing
 * else.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import com.gemvietnam.base.viper.Interactor;

class HistoryTradeInteractor extends Interactor<HistoryTradeContract.Presenter>
        implements HistoryTradeContract.Interactor {

    public HistoryTradeInteractor(HistoryTradeContract.Presenter presenter) {
        super(presenter);
    }
}
