/*
 * An interactor for the bank chooser that only passes the presenter to the base class and makes no
 * requests.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank;

import com.gemvietnam.base.viper.Interactor;

class ChonBankInteractor extends Interactor<ChonBankContract.Presenter> implements ChonBankContract.Interactor {
    public ChonBankInteractor(ChonBankContract.Presenter presenter) {
        super(presenter);
    }
}
