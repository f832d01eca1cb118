/*
 * Passes each contract lookup straight to NetWorkController, keeping network calls out of the
 * presenter. Results arrive only through the supplied callback.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVMyOrderDetailInteractor
        extends Interactor<MVMyOrderDetailContract.Presenter>
        implements MVMyOrderDetailContract.Interactor {


    public MVMyOrderDetailInteractor(MVMyOrderDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callOmiSearchCM(String orderCode, String smacCode, String source, CommonCallback<OrderSearchCMModel> callback) {
        // Arguments are passed on in the same order, with no checks or changes here.
        NetWorkController.omiSearchCM(orderCode, smacCode, source, callback);
    }

    @Override
    public void callOmiSearchOrder(String orderCode, String shopCode, String mSisdn, CommonCallback<OrderDetailHoamang> callback) {
        // The order code, shop code and mSisdn go to getOrderDetailHoaMang unchanged, and the
        // callback receives an OrderDetailHoamang.
        NetWorkController.getOrderDetailHoaMang(orderCode, shopCode, mSisdn, callback);
    }

}
