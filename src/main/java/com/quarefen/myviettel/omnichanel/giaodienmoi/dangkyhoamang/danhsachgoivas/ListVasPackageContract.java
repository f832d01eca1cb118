/*
 * Declares the three roles of the value-added service package screen: the view shows the package
 * list and the chosen sort type, the presenter loads services or promotions and handles detail,
 * sorting, order count and finishing, and the interactor issues the two network requests, handing
 * results back through callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ListVasPackageContract {

  interface Presenter extends IPresenter<View, Interactor> {

    void getVasServices();

    /**
     * Declared to return the concrete ListVasPackagePresenter rather than the interface, so every
     * implementer is tied to that class.
     */
    ListVasPackagePresenter setListener(OnServiceItemListener onServiceItemListener);

    void onChangeOrderCount();

    void showPackageDetail(int position, List<ServicePackage> services,
        OnServiceItemListener onServiceItemListener);

    void onChooseType(String type);

    void onHoanThanh();

    /**
     * The fragment calls this instead of getVasServices when the order's type number is 11, and
     * the list then holds promotions rather than services.
     */
    void getPromotions(String serviceCode);

  }

  interface View extends PresentView<Presenter> {

    void showVasServices(List<ServicePackage> services);

    void updateSelectedType(String type);

  }

  interface Interactor extends IInteractor<Presenter> {

    void getVasServices(String provinceCode, CommonCallback<ServicePackageResult> callback);

    void getPromotions(int orderType, String serviceCode, CommonCallback<MnpPromotionsModel> callback);
  }

}
