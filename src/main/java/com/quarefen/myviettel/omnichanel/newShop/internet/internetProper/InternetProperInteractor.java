/*
 * Interactor for a result page; it adds no operations and only ties itself to its presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetProper;

import com.gemvietnam.base.viper.Interactor;

class InternetProperInteractor extends Interactor<InternetProperContract.Presenter> implements InternetProperContract.Interactor {

    public InternetProperInteractor(InternetProperContract.Presenter presenter) {
        super(presenter);
    }
}
