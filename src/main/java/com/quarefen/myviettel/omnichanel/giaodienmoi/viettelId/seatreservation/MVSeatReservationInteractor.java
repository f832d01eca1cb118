/*
 * Forwards the seat-reservation presenter's three network requests to static NetWorkController
 * calls without adding logic: cancelling a reservation, creating one and updating one. The
 * presenter supplies every callback, so all response handling lives there, and this class only
 * fixes which endpoint method each contract call maps to.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class MVSeatReservationInteractor extends Interactor<MVSeatReservationContract.Presenter> implements MVSeatReservationContract.Interactor {
    public MVSeatReservationInteractor(MVSeatReservationContract.Presenter handler) {
        super(handler);
    }

    @Override
    public void callAPiOrderReservationCancel(String cartId, int shop_id, CommonCallback<SimpleResult> callback) {
        NetWorkController.orderReservationCancel(cartId, shop_id, callback);
    }

    @Override
    public void callApiOrderReservationRequest(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, String ward, String note, CommonCallback<MVOrderReservation> callback) {
        NetWorkController.getApiOrderReservationRequest(deliveryAddress,district,address,fullName,phoneNumber,provinceName,shopCode,cartId,ward,note,callback);
    }

    @Override
    public void callApiOrderReservationRequestUpdate(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, int shopId, String ward, CommonCallback<MVOrderReservation> callback) {
        NetWorkController.getApiOrderReservationRequestUpdate(deliveryAddress,district,address,fullName,phoneNumber,provinceName,shopCode,cartId,shopId,ward,callback);
    }

}
