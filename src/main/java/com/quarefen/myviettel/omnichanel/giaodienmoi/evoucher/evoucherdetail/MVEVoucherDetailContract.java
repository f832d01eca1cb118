/*
 * Declares the roles of the e-voucher detail screen in the base VIPER framework, where the
 * Presenter is typed by both the View and the Interactor. Each Interactor method takes a request
 * and a CommonCallback of the matching response type, so results come back through that callback
 * rather than as a return value. The View receives one outcome method per operation, covering gift
 * detail, the cart count and cart list, the gift check and send, cart submit and pay, and the
 * pre-order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVOmiPreOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartPayData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxGiftCheckSendModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftCheckSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftDetailRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Package-private, so the three nested roles can only be named from classes in this package.
 */
interface MVEVoucherDetailContract {
    /**
     * Most operations get a success and an error method here, and the success side receives data
     * already taken out of the response, such as a model, a code or a list.
     */
    interface View extends PresentView<MVEVoucherDetailContract.Presenter> {

        void getUrBoxGiftDetailSuccess(MVUrboxGiftDetailResponse response);

        void getUrBoxGiftDetailFail();

        void setNumberQuantityCart(int number);

        void addVoucherToCartSuccess();

        void addVoucherToCartFail();

        void onCallUrboxGiftCheckSendSuccess(MVUrboxGiftCheckSendModel modelResponse);

        void onCallUrboxGiftCheckSendError(String message);

        /**
         * Receives the viewError value given to validatePhoneReceiveVoucher, so the View can match
         * the message to the input that was checked.
         */
        void showErrorPhoneReceive(String errorMesasge, int viewError);

        void onCallUrboxGiftSendSuccess(String giftCode);

        void onCallUrboxGiftSendError(String errorMessage);

        void onCallUrboxCartSubmitSuccess(MVUrboxCartSubmitData data);

        /**
         * Unlike the other error callbacks, submit failure passes the submit data model rather
         * than a message string.
         */
        void onCallUrboxCartSubmitError(MVUrboxCartSubmitData data);

        /**
         * Both pay outcomes carry an int status next to the data or message, so the View gets a
         * status whichever way the call ends.
         */
        void onCallUrboxCartPaySuccess(int status, MVUrboxCartPayData data);

        void onCallUrboxCartPayError(int status, String errorMessage);

        void onCallOmiPreOrderSuccess(MVOmiPreOrderData data);

        void onCallOmiPreOrderError(String errorMessage);

        /**
         * Gets the cart entries as a list of models rather than the raw list response.
         */
        void onCallUrboxCartGetListSuccess(List<MVCartModel> cartModelList);

        void onCallUrboxCartGetListError();
    }

    interface Presenter extends IPresenter<MVEVoucherDetailContract.View, MVEVoucherDetailContract.Interactor> {

        /**
         * These three getters supply the child fragments the detail screen shows for information,
         * conditions and store locations.
         */
        ViewFragment getEVoucherInformationFragment();

        ViewFragment getEVoucherConditionFragment();

        ViewFragment getEVoucherStoreLocationFragment();

        void getUrBoxGiftDetail(MVUrboxGiftDetailRequest request);

        void pushViewCart();

        void pushViewMyEVoucher();

        void getNumberQuantityCart();

        /**
         * Takes the text colour as a String next to the gift model when the voucher is added to
         * the cart.
         */
        void addVoucherToCart(MVGiftDetailModel model, String colorText);

        void validatePhoneReceiveVoucher(String phone, int viewError);

        /**
         * The check-send call appears alongside the send call; its result reaches the View as a
         * MVUrboxGiftCheckSendModel or an error message.
         */
        void callUrboxGiftCheckSend(MVUrboxGiftCheckSendRequest request);

        void callUrboxGiftSend(MVUrboxGiftSendRequest request);

        void callUrboxCartSubmit(MVUrboxCartSubmitRequest request);

        /**
         * Takes a cart id next to the request, although the Interactor's urboxCartPay takes only
         * the request.
         */
        void callUrboxCartPay(int cartId, MVUrboxCartPayRequest request);

        void callOmiPreOrder(MVOmiPreOrderRequest request);

        void callUrboxCartGetList(MVUrboxCartGetListRequest request);
    }

    /**
     * Each method pairs a request type with a CommonCallback of the response type that matches it.
     */
    interface Interactor extends IInteractor<MVEVoucherDetailContract.Presenter> {
        void getUrBoxGiftDetail(MVUrboxGiftDetailRequest request, CommonCallback<MVUrboxGiftDetailResponse> callback);

        void urboxGiftCheckSend(MVUrboxGiftCheckSendRequest request, CommonCallback<MVUrboxGiftCheckSendResponse> callback);

        void urboxGiftSend(MVUrboxGiftSendRequest request, CommonCallback<MVUrboxGiftSendResponse> callback);

        void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback);

        /**
         * Takes no cart id, unlike the Presenter's callUrboxCartPay.
         */
        void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback);

        void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback);

        void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback);
    }
}
