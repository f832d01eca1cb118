/*
 * Interactor for the voucher list page that only hands the presenter to the base class; no data
 * loads through it here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher;

import com.gemvietnam.base.viper.Interactor;

class MVMyEVoucherPagerInteractor extends Interactor<MVMyEVoucherPagerContract.Presenter> implements MVMyEVoucherPagerContract.Interactor {
    public MVMyEVoucherPagerInteractor(MVMyEVoucherPagerContract.Presenter interactorOutput) {
        super(interactorOutput);
    }
}
