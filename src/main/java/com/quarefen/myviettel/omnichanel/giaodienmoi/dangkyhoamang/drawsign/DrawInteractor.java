/*
 * Supplies the interactor for the signature screen; it adds no behaviour beyond holding its
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.drawsign;

import com.gemvietnam.base.viper.Interactor;

class DrawInteractor extends Interactor<DrawContract.Presenter> implements  DrawContract.Interactor {
    public DrawInteractor(DrawContract.Presenter presenter) {
        super(presenter);
    }
}
