/*
 * Declares the detail screen's pieces: the presenter's getOrderDetailModel leads the view either
 * to render one order model or to show its empty state, and the interactor adds no operations.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.detailDeploymentMyOrder;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVDetailDeploymentMyOrderContract {

  interface View extends PresentView<Presenter> {
    void showData(MVOrderDetailNewOrderModel tttbDTO);
    void showNoData();
  }

  interface Presenter extends IPresenter<View, Interactor> {
    void getOrderDetailModel();
  }

  interface Interactor extends IInteractor<Presenter> {
  }
}
