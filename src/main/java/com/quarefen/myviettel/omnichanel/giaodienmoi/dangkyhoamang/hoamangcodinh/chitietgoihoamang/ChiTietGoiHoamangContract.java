/*
 * Declares the view, presenter and interactor roles for the package-detail screen. The view shows
 * the internet and TV package lists at a given position. The presenter exposes the data and edit
 * flag that ChiTietGoiHoamangActivity sets on it. The interactor declares no methods of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ChiTietGoiHoamangContract {
  interface View extends PresentView<Presenter> {
    /**
     * Receives both package lists and the position the activity passed to the presenter's
     * setDataList from its KEY_CURRENT_POSITION extra.
     */
    void showListPackage(List<InterNetModel> interner, List<TelevisionModel> Televion, int postion);
  }

  interface Presenter extends IPresenter<View, Interactor> {
    /**
     * Reflects the KEY_CAN_EDIT extra, which defaults to true when the launching intent omits it.
     */
    boolean isCanEdit();

    List<InterNetModel> getInterNetModels();

    List<TelevisionModel> getTelevisionModels();

    int getPosition();

    /**
     * Returns the order model the activity handed in. It is the same object the activity returns
     * from finish, so changes made on this screen reach the caller.
     */
    OrderRequestHoaMangModel getOrderRequestHoaMangModel();
    /**
     * Returns the concrete presenter rather than the interface, so the activity can keep chaining
     * setCanEdit and getFragment.
     */
    ChiTietGoiHoamangPresenter setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel);
  }

  interface Interactor extends IInteractor<Presenter> {

  }
}
