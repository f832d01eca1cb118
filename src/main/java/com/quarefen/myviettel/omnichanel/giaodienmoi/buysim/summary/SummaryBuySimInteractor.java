/*
 * Implements the summary screen's network calls, mostly by forwarding arguments to static methods
 * of com.quarefen.myviettel.network.NetWorkController. verifyOTPByViettelPay and
 * checkIntegrationVtPay instead build a Retrofit Call from Utils.getViettelAPI and enqueue it. No
 * method returns a result or keeps state; each answer reaches the caller only through the callback
 * it passed, after the request completes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Activity;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import strings.StringDecoder;

class SummaryBuySimInteractor extends Interactor<SummaryBuySimContract.Presenter>
        implements SummaryBuySimContract.Interactor {

    public SummaryBuySimInteractor(SummaryBuySimContract.Presenter presenter) {
        super(presenter);
    }


    /**
     * This call uses the myviettelV2 NetWorkController. The other forwarding calls use
     * com.quarefen.myviettel.network.NetWorkController.
     */
    @Override
    public void callCheckBalanceVTP(String isdn, String sellerId, CommonCallback<CheckBalanceVTPResult> callback) {
        NetWorkController.checkBalanceVTP(isdn, sellerId, callback);
    }

    @Override
    public void getListRecordBuySim(int documentType, String documentNumber, String sender, CommonCallback<GetRecordsPre2PosResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getListRecordBuySim(documentType, documentNumber, sender, callback);
    }

    @Override
    public void getTerm(String packagePlanCode, CommonCallback<TermResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getTerm(packagePlanCode, callback);
    }

    @Override
    public void vnpayomiPreOrderV3(String isdn, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.vnpayOmiPreOrderV3(isdn, omiOrder, callback);
    }

    @Override
    public void omiPreOrderV3ZaloMomo(String isdn, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Same call shape as vnpayomiPreOrderV3, with one extra argument,
        // StringDecoder.decode(13568), inserted before the callback; it is evaluated on every
        // call.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3ZaloMomo(isdn, omiOrder,StringDecoder.decode(13568), callback);
    }

    @Override
    public void createOrderByViettelPay(String pin, OmiOrder omiOrder,
                                        ViettelCallback<InitDataRequestResult> callback) {
        // Despite the method name, the request goes to NetWorkController.omiPreOrderViettelPay
        // with the pin and order.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderViettelPay(pin, omiOrder, callback);
    }

    @Override
    public void verifyOTPByViettelPay(String pin, String otp,
                                      String transId, String offerId, String requestId,
                                      String type, String ownerId, OmiOrder omiOrder,
                                      ViettelCallback<OrderVTPayRequestResult> callback) {
        // The seven strings go first in declared order, then omiOrder.getType, getOwnerId and
        // getProdOfferId. omiOrder is dereferenced here, so a null order throws
        // NullPointerException before any request is sent.
        Call<OrderVTPayRequestResult> call = Utils.getViettelAPI().verifyDataVTPaySimSoV2(
                pin, otp, transId, offerId, requestId, type, ownerId, omiOrder.getType(), omiOrder.getOwnerId(), omiOrder.getProdOfferId());
        // enqueue sends the request in the background and later calls the ViettelCallback. On
        // Android, Retrofit delivers that callback on the main thread by default.
        call.enqueue(callback);
    }


    @Override
    public void omiPreOrder(Activity activity, String pin, OmiOrder omiOrder,
                            CommonCallback<ViettelPayPreOrderResult> callback) {
        // The Activity is passed through here, as in omniUpdateOrder and omiOrderChangeSim.
        com.quarefen.myviettel.network.NetWorkController.omiPreOrder(
                activity, pin, omiOrder, callback);
    }

    @Override
    public void omiOrder(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        // Routes to NetWorkController.omiOrderDkHoaMangTraTruoc with the action and order.
        com.quarefen.myviettel.network.NetWorkController.omiOrderDkHoaMangTraTruoc(
                action, omiOrder, callback);
    }

    @Override
    public void omiUpdateOrder(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omniUpdateOrder(
                activity, action, omiOrder, callback);
    }

    @Override
    public void omiPreOrderV3(String action, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3(action, omiOrder, callback);
    }

    @Override
    public void omiOrderChangeSim(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiOrderChangeSim(activity, action, omiOrder, callback);
    }

    @Override
    public void omiMnpOrder(Activity activity, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        // The MNP calls take no action string. The order and callback go to mnpOrder here, and to
        // mnpUpdateOrder in omiMnpUpdate.
        com.quarefen.myviettel.network.NetWorkController.mnpOrder(omiOrder, callback);
    }

    @Override
    public void omiMnpUpdate(Activity activity, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.mnpUpdateOrder(omiOrder, callback);
    }

    @Override
    public void checkIntegrationVtPay(String action, ViettelCallback<VtPayCheckIntegrationResult> callback) {
        // A new Call is built on each invocation, which matters because a Retrofit Call can be
        // enqueued only once. The action string is the only request argument.
        Call<VtPayCheckIntegrationResult> call = Utils.getViettelAPI().checkIntegrationVtPay(action);
        call.enqueue(callback);
    }


}
