/*
 * Interactor for the gift-sending screen. It only passes its presenter to the base class and adds
 * no data access of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday;

import com.gemvietnam.base.viper.Interactor;

class MVSendGiftWomansDayInteractor extends Interactor<MVSendGiftWomansDayContract.Presenter> implements MVSendGiftWomansDayContract.Interactor {

    public MVSendGiftWomansDayInteractor(MVSendGiftWomansDayContract.Presenter presenter) {
        super(presenter);
    }
}
