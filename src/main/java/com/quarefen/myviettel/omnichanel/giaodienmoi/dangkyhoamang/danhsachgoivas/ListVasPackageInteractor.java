/*
 * Passes the presenter's two data requests straight to NetWorkController, handing over the
 * caller's callback unchanged so the results reach the presenter through it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas;

import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ListVasPackageInteractor extends Interactor<ListVasPackageContract.Presenter>
    implements ListVasPackageContract.Interactor {

  public ListVasPackageInteractor(ListVasPackageContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void getVasServices(String provinceCode, CommonCallback<ServicePackageResult> callback) {
    // The second argument is always passed as an empty string, so only provinceCode varies between
    // calls.
    NetWorkController.getServicePackage(provinceCode, "", callback);
  }

    @Override
    public void getPromotions(int orderType, String serviceCode, CommonCallback<MnpPromotionsModel> callback) {
        NetWorkController.mnpGetPromotions(orderType, serviceCode, callback);
    }
}
