/*
 * Adds nothing to the base interactor beyond binding the transfer-success presenter; this screen
 * fetches no data.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneySuccess;

import com.gemvietnam.base.viper.Interactor;

class TranferMoneySuccessInteractor extends Interactor<TranferMoneySuccessContract.Presenter> implements TranferMoneySuccessContract.Interactor {

    public TranferMoneySuccessInteractor(TranferMoneySuccessContract.Presenter presenter) {
        super(presenter);
    }
}
