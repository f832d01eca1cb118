/*
 * Turns the presenter's order requests into NetWorkController calls. Each request flattens the
 * account-to-charge map into a list of charges in insertion order and takes the subscriber number
 * from the first account.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class ThanhToanPrepaidInteractor extends Interactor<ThanhToanPrepaidContract.Presenter> implements ThanhToanPrepaidContract.Interactor {

    public ThanhToanPrepaidInteractor(ThanhToanPrepaidContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void onSendOrder(String prepaidTelecomCode, PaymentModel paymentModel, long totalPrice, LinkedHashMap<AccountFixLine, ChargePrepaid> chargeMap, String address, CommonCallback<OrderRequestResult> callback) {
        // The map must hold at least one entry, because get(0) on an empty key list throws
        // IndexOutOfBoundsException before any request is made.
        NetWorkController.dongTruocCuoc(prepaidTelecomCode, paymentModel, totalPrice, new ArrayList<>(chargeMap.values()), new ArrayList<>(chargeMap.keySet()).get(0).getIsdn(), address, callback);
    }

    @Override
    public void updateOrder(String orderDetailId, PaymentModel paymentModel, long totalPrice, LinkedHashMap<AccountFixLine, ChargePrepaid> chargeMap, String reason, String reason1, CommonCallback<OrderRequestResult> callback) {
        // Uses the same flattening as onSendOrder, applied to the existing order found by its
        // detail id, and has the same rule that the map must not be empty.
        NetWorkController.updateCDT(orderDetailId, paymentModel, totalPrice, new ArrayList<>(chargeMap.values()), new ArrayList<>(chargeMap.keySet()).get(0).getIsdn(), reason1, reason, callback);
    }
}
