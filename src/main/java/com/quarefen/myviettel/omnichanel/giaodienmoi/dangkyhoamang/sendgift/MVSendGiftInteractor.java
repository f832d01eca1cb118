/*
 * Interactor for the send-gift screen; it only binds the presenter and adds no work of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

import com.gemvietnam.base.viper.Interactor;

class MVSendGiftInteractor extends Interactor<MVSendGiftContract.Presenter> implements MVSendGiftContract.Interactor {
    public MVSendGiftInteractor(MVSendGiftContract.Presenter presenter) {
        super(presenter);
    }
}
