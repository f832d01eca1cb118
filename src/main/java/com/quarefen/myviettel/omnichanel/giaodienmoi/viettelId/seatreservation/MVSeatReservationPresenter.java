/*
 * Drives the seat-reservation screen's three server calls and turns their results into toasts or
 * view callbacks. Each public method hands the interactor an anonymous CommonCallback bound to the
 * view context; the callback runs the base handling and then reads errorCode from the response
 * body, where 0 means success. Cancel reports mostly by toast and tells the view only on success,
 * while create and update share one pair of view methods for success and failure. The interactor
 * and the view come from the factory methods onCreateInteractor and onCreateView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class MVSeatReservationPresenter extends Presenter<MVSeatReservationContract.View, MVSeatReservationContract.Interactor> implements MVSeatReservationContract.Presenter {

    public MVSeatReservationPresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public void callAPiOrderReservationCancel(String cartId, int shopId) {
        // A transport failure shows a generic toast from resources, while a server reply with a
        // non-zero errorCode shows the server's own message instead, so each outcome gives the
        // user one toast.
        mInteractor.callAPiOrderReservationCancel(cartId, shopId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.he_thong_ban));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                // errorCode 0 is success: the success toast is shown before the view is told, and
                // for any other code the view is not notified at all.
                if (response.body().getErrorCode() == 0) {
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.huy_yc_thanh_cong));
                    mView.callAPiOrderReservationCancelSuccess();
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiOrderReservationRequest(String deliveryAddress, String district, String address, String fullName, String phoneNumber, String provinceName, String shopCode, String cartId, String ward, String note) {
        mInteractor.callApiOrderReservationRequest(deliveryAddress, district, address, fullName, phoneNumber, provinceName, shopCode, cartId, ward, note, new CommonCallback<MVOrderReservation>(getViewContext()) {
            @Override
            public void onError(Call<MVOrderReservation> call) {
                super.onError(call);
                // Network failures and server rejections both end in
                // callApiOrderReservationRequestFail, the first with a fixed connection message
                // and the second with the server's message, so the view handles a single failure
                // path.
                mView.callApiOrderReservationRequestFail(getViewContext().getString(R.string.qk_kiem_tra_ket_noi_thao_tac_lai));
            }

            @Override
            public void onSuccess(Call<MVOrderReservation> call, Response<MVOrderReservation> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.callApiOrderReservationRequestSuccess(response.body());
                } else {
                    mView.callApiOrderReservationRequestFail(response.body().getMessage());
                }
            }
        });
    }


    @Override
    public void callApiOrderReservationRequestUpdate(String deliveryAddress,
                                                     String district, String address,
                                                     String fullName, String phoneNumber,
                                                     String provinceName, String shopCode,
                                                     String cartId, int shopId, String ward) {
        mInteractor.callApiOrderReservationRequestUpdate(deliveryAddress, district, address,
                fullName, phoneNumber, provinceName, shopCode, cartId, shopId, ward, new CommonCallback<MVOrderReservation>(getViewContext()) {
                    @Override
                    public void onError(Call<MVOrderReservation> call) {
                        // Here the view is notified before the base onError runs, the reverse of
                        // the create flow; the message passed is the same fixed connection text.
                        mView.callApiOrderReservationRequestFail(getViewContext().getString(R.string.qk_kiem_tra_ket_noi_thao_tac_lai));
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<MVOrderReservation> call, Response<MVOrderReservation> response) {
                        super.onSuccess(call, response);
                        // The test is written the other way round from create but picks the same
                        // outcome: a non-zero errorCode fails with the server message, and 0
                        // passes the whole body to the success callback.
                        if (response.body().getErrorCode() != 0) {
                            mView.callApiOrderReservationRequestFail(response.body().getMessage());
                        } else {
                            mView.callApiOrderReservationRequestSuccess(response.body());
                        }
                    }
                });
    }

    @Override
    public MVSeatReservationContract.Interactor onCreateInteractor() {
        return new MVSeatReservationInteractor(this);
    }


    @Override
    public MVSeatReservationContract.View onCreateView() {
        // The view is obtained through the fragment's static getInstance factory.
        return MVSeatReservationFragment.getInstance();
    }

    /**
     * Starts nothing: requests are issued only when the view calls one of the methods above.
     */
    @Override
    public void start() {

    }


}
