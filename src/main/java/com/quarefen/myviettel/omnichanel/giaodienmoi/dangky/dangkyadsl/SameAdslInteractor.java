/*
 * Binds the same-ADSL screen's interactor role to its presenter through the base Interactor and
 * adds no logic of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkyadsl;

import com.gemvietnam.base.viper.Interactor;

class SameAdslInteractor extends Interactor<SameAdslContract.Presenter> implements SameAdslContract.Interactor {

    public SameAdslInteractor(SameAdslContract.Presenter presenter) {
        super(presenter);
    }
}
