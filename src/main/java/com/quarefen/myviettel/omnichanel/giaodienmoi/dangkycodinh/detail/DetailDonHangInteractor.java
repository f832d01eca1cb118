/*
 * Forwards the order detail request to NetWorkController.getOrderDetail, passing the user token,
 * an empty string as the second argument and the order code, and leaves all response handling to
 * the presenter's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.detail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class DetailDonHangInteractor extends Interactor<DetailDonHangContract.Presenter> implements DetailDonHangContract.Interactor {
    public DetailDonHangInteractor(DetailDonHangContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOrderDetail(String token, String code, CommonCallback<OrderDetailResult> callback) {
        NetWorkController.getOrderDetail(token, "", code, callback);
    }
}
