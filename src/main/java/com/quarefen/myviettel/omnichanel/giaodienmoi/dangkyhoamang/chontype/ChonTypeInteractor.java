/*
 * Interactor with no operations of its own; it only hands its presenter to the Interactor base
 * class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype;

import com.gemvietnam.base.viper.Interactor;

class ChonTypeInteractor extends Interactor<ChonTypeContract.Presenter> implements ChonTypeContract.Interactor {

    public ChonTypeInteractor(ChonTypeContract.Presenter presenter) {
        super(presenter);
    }
}
