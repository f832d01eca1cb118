/*
 * Interactor for the top-up step that only links itself to its presenter through the base class
 * and adds no data access of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import com.gemvietnam.base.viper.Interactor;

class ChargeMoneyInteractor extends Interactor<ChargeMoneyContract.Presenter> implements ChargeMoneyContract.Interactor {
    /**
     * Constructor
     *
     * @param presenter presenter
     */
    public ChargeMoneyInteractor(ChargeMoneyContract.Presenter presenter) {
        super(presenter);
    }
}
