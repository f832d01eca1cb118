/*
 * Interactor for the container screen; it only passes its presenter to the base class and adds no
 * behaviour.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import com.gemvietnam.base.viper.Interactor;

class PreToPosContainInteractor extends Interactor<PreToPosContainContract.Presenter>
        implements PreToPosContainContract.Interactor {
    public PreToPosContainInteractor(PreToPosContainContract.Presenter presenter) {
        super(presenter);
    }
}
