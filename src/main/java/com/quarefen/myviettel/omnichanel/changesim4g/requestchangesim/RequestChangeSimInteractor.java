/*
 * Interactor for the change-SIM request module; it only passes its presenter to the base class and
 * adds no data access.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.requestchangesim;

import com.gemvietnam.base.viper.Interactor;

class RequestChangeSimInteractor extends Interactor<RequestChangeSimContract.Presenter> implements RequestChangeSimContract.Interactor {


  public RequestChangeSimInteractor(RequestChangeSimContract.Presenter mPresenter) {
    super(mPresenter);
  }
}
