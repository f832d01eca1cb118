/*
 * Model-side part of the container screen's presenter contract. It only hands its presenter to the
 * base Interactor and adds no logic of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoshop;

import com.gemvietnam.base.viper.Interactor;

class SimSoShopContainInteractor extends Interactor<SimSoShopContainContract.Presenter> implements SimSoShopContainContract.Interactor {

    public SimSoShopContainInteractor(SimSoShopContainContract.Presenter presenter) {
        super(presenter);
    }
}
