/*
 * Interactor for the contact-picking screen; it adds no calls of its own and only hands the
 * presenter to the base Interactor constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.chooseContact;

import com.gemvietnam.base.viper.Interactor;

public class MVChooseContactSendGiftInteractor extends Interactor<MVChooseContactSendGiftContract.Presenter> implements MVChooseContactSendGiftContract.Interactor {
    public MVChooseContactSendGiftInteractor(MVChooseContactSendGiftContract.Presenter presenter) {
        super(presenter);
    }
}
