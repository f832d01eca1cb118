/*
 * Interactor for the SIM-number step screen; it only binds the presenter through the base
 * constructor and adds no calls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn;

import com.gemvietnam.base.viper.Interactor;

class SimSoKHDNContainInteractor

    extends Interactor<SimSoKHDNContainContract.Presenter> implements SimSoKHDNContainContract.Interactor {

  public SimSoKHDNContainInteractor(SimSoKHDNContainContract.Presenter presenter) {
    super(presenter);
  }
}
