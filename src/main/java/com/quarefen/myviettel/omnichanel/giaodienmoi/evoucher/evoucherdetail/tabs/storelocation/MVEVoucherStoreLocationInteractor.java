/*
 * Empty interactor for the store location tab; it only hands its presenter to the base Interactor
 * constructor and adds no data access.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation;

import com.gemvietnam.base.viper.Interactor;

class MVEVoucherStoreLocationInteractor extends Interactor<MVEVoucherStoreLocationContract.Presenter> implements MVEVoucherStoreLocationContract.Interactor {
    public MVEVoucherStoreLocationInteractor(MVEVoucherStoreLocationContract.Presenter basePresenter) {
        super(basePresenter);
    }
}
