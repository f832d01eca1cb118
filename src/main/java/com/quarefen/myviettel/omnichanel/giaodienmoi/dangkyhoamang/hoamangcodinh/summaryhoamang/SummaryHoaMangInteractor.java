/*
 * Hands the summary step's create-order and update-order calls to NetWorkController. Only the
 * token, the order code (for updates), the built order and the callback are passed to the network
 * layer. The outcome is reported solely through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SummaryHoaMangInteractor extends Interactor<SummaryHoaMangContract.Presenter>
        implements SummaryHoaMangContract.Interactor {

    public SummaryHoaMangInteractor(SummaryHoaMangContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void omiOrderHoamangCoDinh(Activity activity, String auth, OmiOrderHoaMangCoDinh omiOrderHoaMangCoDinh, CommonCallback<OrderRequestResult> commonCallback) {
        NetWorkController.omiOrderomiOrderHoaMangCoDinh(auth, omiOrderHoaMangCoDinh, commonCallback);
    }

    /**
     * orderCode identifies the existing order to overwrite. The create path above has no such key,
     * so the server assigns one.
     */
    @Override
    public void omiUpdateOrderHoamangCoDinh(Activity activity, String token, String orderCode, OmiOrderHoaMangCoDinh omiUpdateOrderHoaMangCoDinh, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.omiUpdateOrderomiOrderHoaMangCoDinh(token, orderCode, omiUpdateOrderHoaMangCoDinh, callback);
    }
}
