/*
 * VIPER contract for the order detail e-signature screen. The presenter's callOmiSearchOrder
 * starts a search by shop code and order id, and the interactor's omiSearchOrder runs it and
 * reports back through a CommonCallback. The view then receives either the order data or an error
 * message, plus a call to stop its refresh indicator.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface MVOrderDetailESignatureContract {

    interface Presenter extends IPresenter<View, Interactor> {

        void callOmiSearchOrder(String shopCode, String orderId);

    }

    interface View extends PresentView<MVOrderDetailESignatureContract.Presenter> {

        void onOmiSearchOrderSuccess(MVOmiSearchOrderData orderDetail);

        void onOmiSearchOrderError(String errMess);

        void dismissRefreshing();

    }

    interface Interactor extends IInteractor<MVOrderDetailESignatureContract.Presenter> {
        void omiSearchOrder(String shopCode, String orderId, CommonCallback<MVOmiSearchOrderResponse> callback);
    }

}
