package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface MVSeatReservationContract {
    interface View extends PresentView<Presenter> {
        void callAPiOrderReservationCancelSuccess();

        void callApiOrderReservationRequestFail(String errMsg);

        void callApiOrderReservationRequestSuccess(MVOrderReservation mvOrderReservation);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callAPiOrderReservationCancel(String cartId, int shopId);

        void callApiOrderReservationRequest(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, String ward, String note);

        void callApiOrderReservationRequestUpdate(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, int shopId, String ward);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callAPiOrderReservationCancel(String cartId, int shop_id, CommonCallback<SimpleResult> callback);

        void callApiOrderReservationRequest(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, String ward, String note, CommonCallback<MVOrderReservation> callback);

        void callApiOrderReservationRequestUpdate(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, int shopId, String ward, CommonCallback<MVOrderReservation> callback);
    }
}
