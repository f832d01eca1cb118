/*
 * Forwards a back-from-detail callback to one of three static refresh methods on the held
 * presenter, picked by an action code fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

public final class MVDeploymentMyOrderActionListener implements BackOrderDetailListener {

  public final int action;
  public final MVDeploymentMyOrderPresenter presenter;

  public MVDeploymentMyOrderActionListener(MVDeploymentMyOrderPresenter presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void onBackOrderDetail() {
    // Codes other than 0 and 1, such as 2 or -1, all fall to the order-list refresh.
    switch (action) {
      case 0:
        MVDeploymentMyOrderPresenter.refreshViewFromOrderDetail(presenter);
        return;
      case 1:
        MVDeploymentMyOrderPresenter.refreshViewFromDetail(presenter);
        return;
      default:
        MVDeploymentMyOrderPresenter.refreshViewFromOrderList(presenter);
        return;
    }
  }
}
