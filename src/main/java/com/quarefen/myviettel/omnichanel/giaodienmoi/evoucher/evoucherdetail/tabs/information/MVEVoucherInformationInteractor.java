/*
 * Empty interactor for the information tab; it only hands its presenter to the base Interactor
 * constructor and adds no data access.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.information;

import com.gemvietnam.base.viper.Interactor;

class MVEVoucherInformationInteractor extends Interactor<MVEVoucherInformationContract.Presenter> implements MVEVoucherInformationContract.Interactor {
    public MVEVoucherInformationInteractor(MVEVoucherInformationContract.Presenter basePresenter) {
        super(basePresenter);
    }
}
