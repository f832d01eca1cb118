/*
 * Voucher home interactor with no calls of its own; it only hands the presenter to the base
 * Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome;

import com.gemvietnam.base.viper.Interactor;

class MVEVoucherHomeInteractor extends Interactor<MVEVoucherHomeContract.Presenter> implements MVEVoucherHomeContract.Interactor {

    public MVEVoucherHomeInteractor(MVEVoucherHomeContract.Presenter mPresenter) {
        super(mPresenter);
    }
}
