/*
 * An empty interactor that only passes its presenter to the base Interactor; the detail screen
 * needs no data access beyond the model its presenter already holds.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.detailDeploymentMyOrder;

import com.gemvietnam.base.viper.Interactor;

public class MVDetailDeploymentMyOrderInteractor
    extends Interactor<MVDetailDeploymentMyOrderContract.Presenter>
    implements MVDetailDeploymentMyOrderContract.Interactor {

  public MVDetailDeploymentMyOrderInteractor(
      MVDetailDeploymentMyOrderContract.Presenter presenter) {
    super(presenter);
  }
}
