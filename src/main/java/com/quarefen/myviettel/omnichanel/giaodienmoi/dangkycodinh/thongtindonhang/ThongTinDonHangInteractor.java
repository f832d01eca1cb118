/*
 * Forwards order create and update requests to NetWorkController's static calls. The presenter's
 * callback is handed through unchanged, so results reach the presenter straight from the network
 * layer. The interactor keeps no state of its own beyond the presenter it was built with.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ThongTinDonHangInteractor extends Interactor<ThongTinDonHangContract.Presenter> implements ThongTinDonHangContract.Interactor {

    public ThongTinDonHangInteractor(ThongTinDonHangContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiOrder(String token, OmiOrder mModel, CommonCallback<OrderRequestResult> callback) {
        // Create call; the callback receives the OrderRequestResult that the presenter then passes
        // to the View.
        NetWorkController.omiOrderomiOrderDnCoDinh(token, mModel, callback);
    }

    @Override
    public void omiUpdateOrder(String token, OmiOrder mModel, CommonCallback<OrderRequestResult> callback) {
        // Update call for an order that already has an order code; results use the same callback
        // path as creation.
        NetWorkController.omniUpdateOrderDnCoDinh(token, mModel, callback);
    }

    @Override
    public void getTerm(String token, CommonCallback<TermResult> callback) {
    }
}
