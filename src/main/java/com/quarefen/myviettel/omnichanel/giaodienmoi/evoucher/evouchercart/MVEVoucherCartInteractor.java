/*
 * Carries out the cart contract's network calls by forwarding each request and callback,
 * unchanged, to the matching static method on NetWorkController. It keeps no state besides the
 * presenter given to its base class, and it does not look at any response. Success and failure
 * reach whoever supplied the callback only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import com.quarefen.myviettel.network.NetWorkController;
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
import com.gemvietnam.base.viper.Interactor;

class MVEVoucherCartInteractor extends Interactor<MVEVoucherCartContract.Presenter> implements MVEVoucherCartContract.Interactor {

    /**
     * The base Interactor class stores the presenter; this class keeps no reference of its own.
     */
    public MVEVoucherCartInteractor(MVEVoucherCartContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback) {
        // The request must be complete when it arrives, because nothing here fills defaults or
        // checks fields.
        NetWorkController.omiPreOrder(request,callback);
    }

    @Override
    public void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback) {
        // The cart list arrives only as a MVUrboxCartGetListResponse delivered to the callback.
        NetWorkController.urboxCartGetList(request,callback);
    }

    @Override
    public void urboxGiftSend(MVUrboxGiftSendRequest request, CommonCallback<MVUrboxGiftSendResponse> callback) {
        // Gift send follows the same pass-through, with no result mapped here.
        NetWorkController.urboxGiftSend(request,callback);
    }

    @Override
    public void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback) {
        // The row position used by the contract's pay flow is not passed here, so the caller must
        // keep it to report the result.
        NetWorkController.urboxCartPay(request, callback);
    }

    @Override
    public void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback) {
        // Submit is forwarded the same way, and the caller turns its response into the View's
        // success or error call.
        NetWorkController.urboxCartSubmit(request, callback);
    }
}
