/*
 * Implements the screen's Interactor by passing each request and its callback straight to the
 * static NetWorkController method of the same name, with no transformation, caching or state of
 * its own. The presenter given to the constructor goes only to the base Interactor, and none of
 * the methods here read it. Each method returns void, so results reach the caller through the
 * CommonCallback it supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import com.quarefen.myviettel.network.NetWorkController;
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
import com.gemvietnam.base.viper.Interactor;

/**
 * Package-private, so it is created only by code in this package.
 */
class MVEVoucherDetailInteractor extends Interactor<MVEVoucherDetailContract.Presenter>
        implements MVEVoucherDetailContract.Interactor {
    /**
     * The base Interactor stores the presenter, which is the only link this class keeps to the
     * screen.
     */
    public MVEVoucherDetailInteractor(MVEVoucherDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getUrBoxGiftDetail(MVUrboxGiftDetailRequest request, CommonCallback<MVUrboxGiftDetailResponse> callback) {
        // The callback is passed on unchanged, so whoever supplied it decides how the gift detail
        // response is turned into View calls.
        NetWorkController.urboxGiftDetail(request, callback);
    }

    @Override
    public void urboxGiftCheckSend(MVUrboxGiftCheckSendRequest request, CommonCallback<MVUrboxGiftCheckSendResponse> callback) {
        // The check-send call is forwarded separately from the send call, so any order between the
        // two is left to the caller.
        NetWorkController.urboxGiftCheckSend(request, callback);
    }

    @Override
    public void urboxGiftSend(MVUrboxGiftSendRequest request, CommonCallback<MVUrboxGiftSendResponse> callback) {
        NetWorkController.urboxGiftSend(request, callback);
    }

    @Override
    public void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback) {
        // The submit request is forwarded as given, and its response type is distinct from the pay
        // response.
        NetWorkController.urboxCartSubmit(request, callback);
    }

    @Override
    public void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback) {
        // Only the request is forwarded, so a cart id held by the presenter reaches the network
        // layer only if it travels inside this request.
        NetWorkController.urboxCartPay(request, callback);
    }

    @Override
    public void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback) {
        // Forwards the pre-order request in the same way as the other calls, with no extra
        // handling.
        NetWorkController.omiPreOrder(request, callback);
    }

    @Override
    public void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback) {
        // Forwards the cart list request, and the list is taken from the
        // MVUrboxCartGetListResponse by whoever handles the callback.
        NetWorkController.urboxCartGetList(request, callback);
    }
}
