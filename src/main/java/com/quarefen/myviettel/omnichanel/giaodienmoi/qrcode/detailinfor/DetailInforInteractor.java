/*
 * Interactor of the QR detail screen; it makes no requests and only ties itself to its presenter
 * through the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.detailinfor;

import com.gemvietnam.base.viper.Interactor;

class DetailInforInteractor extends Interactor<DetailInforContract.Presenter> implements DetailInforContract.Interactor {

    public DetailInforInteractor(DetailInforContract.Presenter presenter) {
        super(presenter);
    }
}
