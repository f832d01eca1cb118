/*
 * Fulfils the network side of the payment contract: each method passes its arguments and callback
 * straight to one static network call, so outcomes reach the presenter only through the callback.
 * It keeps no state of its own; the presenter given to the constructor goes to the base
 * Interactor, and no method here reads it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Activity;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

public class ThanhToanKHDNInteractor extends Interactor<ThanhToanKHDNContract.Presenter> implements ThanhToanKHDNContract.Interactor {
    public ThanhToanKHDNInteractor(ThanhToanKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void validateBuySimKHDN(String receiver, OmiOrderKHDN data, CommonCallback<SimpleResult> callback) {
        // Most calls are written with the fully qualified com.quarefen NetWorkController, because the
        // imported NetWorkController is the com.sellania.myviettelV2 one.
        com.quarefen.myviettel.network.NetWorkController.validateBuySimKHDN(receiver, data, callback);
    }

    @Override
    public void getTerm(String data, CommonCallback<TermResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getTerm(data, callback);
    }

    /**
     * Forwarded as is; the contract names the second string phone2, while this method calls it
     * password.
     */
    @Override
    public void getOtpBuySim(String phone, String password, CommonCallback<SimpleResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getOtpBuySim(phone, password, callback);
    }

    /**
     * No request data is sent; getPaymentBuySim receives only the callback.
     */
    @Override
    public void paymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback) {
        com.quarefen.myviettel.network.NetWorkController.getPaymentBuySim(callback);
    }

    /**
     * Passes on both the activity and the phone string, unlike the MNP methods below.
     */
    @Override
    public void omiUpdateOrder(Activity activity, String phone, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omniUpdateOrder(activity, phone, omiOrder, callback);
    }

    /**
     * The activity argument is not forwarded; mnpUpdateOrder gets only the order and the callback.
     */
    @Override
    public void omiMnpUpdate(Activity activity, OmiOrder omiMnpOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.mnpUpdateOrder(omiMnpOrder, callback);
    }

    /**
     * As with the update, the activity is dropped and mnpOrder gets only the order and the
     * callback.
     */
    @Override
    public void omiMnpOrder(Activity activity, OmiOrder omiMnpOrder, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.mnpOrder(omiMnpOrder, callback);
    }

    /**
     * The activity is forwarded here, together with the string and the order.
     */
    @Override
    public void omiOrderChangeSim(Activity activity, String data, OmiOrder omiOrderChangeSim, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiOrderChangeSim(activity, data, omiOrderChangeSim, callback);
    }

    /**
     * The page number stays an int, while the request and phone go through as strings.
     */
    @Override
    public void getListRecordBuySim(int page, String request, String phone, CommonCallback<GetRecordsPre2PosResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getListRecordBuySim(page, request, phone, callback);
    }

    /**
     * The amount travels as a string here, while the presenter's getListPayMethod also holds the
     * total as a long.
     */
    @Override
    public void getListPayMethod(String paymentType, String data, String amount, CommonCallback<ListPayMethodResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(paymentType, data, amount, callback);
    }

    /**
     * Builds the call here instead of using a NetWorkController helper: checkIntegrationVtPay on
     * the API from Utils.getViettelAPI() returns a call, which is enqueued with the
     * ViettelCallback.
     */
    @Override
    public void checkIntegrationVtPay(String accountNumber, ViettelCallback<VtPayCheckIntegrationResult> callback) {
        Utils.getViettelAPI().checkIntegrationVtPay(accountNumber).enqueue(callback);
    }

    /**
     * This call uses the imported com.sellania.myviettelV2 NetWorkController, not the com.quarefen one.
     */
    @Override
    public void callCheckBalanceVTP(String receiver, String data, CommonCallback<CheckBalanceVTPResult> callback) {
        NetWorkController.checkBalanceVTP(receiver, data, callback);
    }

    /**
     * Returns an OrderRequestResult, while the other KHDN order and pre-order calls below return a
     * ViettelPayPreOrderResult.
     */
    @Override
    public void omiOrderKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<OrderRequestResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiOrderKHDN(data, orderKHDN, callback);
    }

    @Override
    public void omiOrderV3ShopKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiOrderV3ShopKHDN(data, orderKHDN, callback);
    }

    @Override
    public void omiPreOrderKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderKHDN(data, orderKHDN, callback);
    }

    @Override
    public void omiPreOrderV3ShopKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3ShopKHDN(data, orderKHDN, callback);
    }

    /**
     * Takes a plain OmiOrder despite the parameter name, unlike the KHDN calls above, which take
     * an OmiOrderKHDN.
     */
    @Override
    public void omiPreOrderV3(String data, OmiOrder orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.omiPreOrderV3(data, orderKHDN, callback);
    }
}
