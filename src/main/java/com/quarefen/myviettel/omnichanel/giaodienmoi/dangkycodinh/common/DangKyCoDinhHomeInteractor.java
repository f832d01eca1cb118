/*
 * Supplies the DangKyCoDinhHome interactor, which only passes the presenter to the base Interactor
 * and adds no methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import com.gemvietnam.base.viper.Interactor;

class DangKyCoDinhHomeInteractor extends Interactor<DangKyCoDinhHomeContract.Presenter>
        implements DangKyCoDinhHomeContract.Interactor {

    public DangKyCoDinhHomeInteractor(DangKyCoDinhHomeContract.Presenter presenter) {
        super(presenter);
    }
}
