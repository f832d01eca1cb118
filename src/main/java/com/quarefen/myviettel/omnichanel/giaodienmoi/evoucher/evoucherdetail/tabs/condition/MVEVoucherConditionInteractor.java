/*
 * Empty interactor for the condition tab; it only hands its presenter to the base Interactor
 * constructor and adds no data access.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.condition;

import com.gemvietnam.base.viper.Interactor;

class MVEVoucherConditionInteractor extends Interactor<MVEVoucherConditionContract.Presenter> implements MVEVoucherConditionContract.Interactor {
    public MVEVoucherConditionInteractor(MVEVoucherConditionContract.Presenter basePresenter) {
        super(basePresenter);
    }
}
