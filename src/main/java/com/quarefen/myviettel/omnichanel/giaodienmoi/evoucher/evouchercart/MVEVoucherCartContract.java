/*
 * Declares the three roles of the e-voucher cart screen: a View that receives results, a Presenter
 * that the View drives, and an Interactor that the Presenter uses for network calls. Each
 * Interactor call takes a request and a CommonCallback typed to its response, and the View has a
 * matching onCall method for the outcome. Cart pay carries an int position through the Presenter
 * call and both of its View results, so a pay result can be matched to its row. The contract is
 * package-private, so only classes in this package can implement it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVOmiPreOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartPayData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVEVoucherCartContract {

    interface View extends PresentView<Presenter> {
        // update UI here

        void onCallOmiPreOrderSuccess(MVOmiPreOrderData response);

        void onCallOmiPreOrderError(String message);

        void setListCart(List<MVGiftDetailModel> list);

        /**
         * Unlike the other errors, this one carries no message or data, so the View decides on its
         * own what a failed cart fetch shows.
         */
        void onCallUrboxCartGetListError();

        /**
         * The only View callback tied to gift send; it reports completion without any payload.
         */
        void onCallUrboxGiftSendFinish();

        void onCallUrboxCartPaySuccess(int position, MVUrboxCartPayData response);

        void onCallUrboxCartPayError(int position, String message);

        void onCallUrboxCartSubmitSuccess(MVUrboxCartSubmitData response);

        /**
         * Submit failure passes a MVUrboxCartSubmitData, the same type as the success case, rather
         * than a message string.
         */
        void onCallUrboxCartSubmitError(MVUrboxCartSubmitData data);

    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * getListCart and pushViewMyEVoucher have no Interactor counterpart in this contract, so
         * neither maps to one of its network calls.
         */
        void getListCart();

        void pushViewMyEVoucher();

        void callOmiPreOrder(MVOmiPreOrderRequest request);

        void callUrboxCartGetList(MVUrboxCartGetListRequest request);

        void callUrboxGiftSend(MVUrboxGiftSendRequest request);

        /**
         * The position is not part of the request; it is passed alongside so both pay results can
         * report it.
         */
        void callUrboxCartPay(int position, MVUrboxCartPayRequest request);

        void callUrboxCartSubmit(MVUrboxCartSubmitRequest request);
    }

    interface Interactor extends IInteractor<Presenter> {
        // use for network call

        void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback);

        void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback);

        void urboxGiftSend(MVUrboxGiftSendRequest request, CommonCallback<MVUrboxGiftSendResponse> callback);

        void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback);

        void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback);
    }

}
