/*
 * Implements the Topup1800 interactor as a pass-through. Each method forwards its arguments to one
 * static NetWorkController call together with the caller's callback, so a result travels from the
 * network layer straight to whoever supplied that callback. The methods at most reorder arguments
 * or fill extra positional slots with null or a fixed literal; none of them inspects or transforms
 * the data.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Declares no fields of its own, so this class keeps no state between calls, and the methods can
 * be called in any order.
 */
public class Topup1800Interactor extends Interactor<Topup1800Contract.Presenter> implements Topup1800Contract.Interactor {

    /**
     * Hands the presenter to the base Interactor, which is generic over
     * Topup1800Contract.Presenter.
     */
    public Topup1800Interactor(Topup1800Contract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callCheckBalanceVTP(String isdn, String amount, CommonCallback<CheckBalanceVTPResult> callback) {
        NetWorkController.checkBalanceVTP(isdn, amount, callback);
    }

    @Override
    public void initTopup(String isdn, String quantity, String amount, String provider, String type, ViettelCallback<CreatePaymentRequestResult> callback) {
        NetWorkController.callInitTopup(isdn, quantity, amount, provider, type, callback);
    }

    @Override
    public void initialPayment(String isdn, String quantity, String amount, String type, ViettelCallback<InitialPaymentRequestResult> initialPaymentRequestResultViettelCallback) {
        NetWorkController.initialPayment(isdn, quantity, amount, type, initialPaymentRequestResultViettelCallback);
    }

    @Override
    public void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String isdn, String quantity) {
        NetWorkController.checkBillPayment(callback, isdn, quantity);
    }

    @Override
    public void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> callback, String isdn, String amount) {
        // Reorders the arguments, because the interface takes the callback first but
        // checkBillPaymentNonTokenV2 expects it last.
        NetWorkController.checkBillPaymentNonTokenV2(isdn, amount, callback);
    }

    @Override
    public void getOtpPaymentOnline(String isdn, CommonCallback<GetOTPPayment> callback) {
        // The second argument is a fixed literal, so only the ISDN and the callback vary from call
        // to call.
        NetWorkController.getOtpPaymentOnline(isdn, "", callback);
    }

    @Override
    public void getOtpPaymentToken(String idcard, String totalAmount, String quantity, boolean isSkipOtp,
                                   String paymentMethod, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.getOtpPaymentToken(idcard, totalAmount, quantity, isSkipOtp, paymentMethod, callback);
    }

    @Override
    public void omiPreOrder(ViettelCallback<OmiPreOrderV2Result> callback, String type, String idcard, String quantity, String totalAmount,
                            String content, String orderId, String phone, String email, String paymentMethod) {
        // callOmiPreOrderV3 takes one argument more than this method receives; null fills the slot
        // between email and paymentMethod, and any new parameter added here must keep that
        // position.
        NetWorkController.callOmiPreOrderV3(callback, type, idcard, quantity, totalAmount, content, orderId, phone, email, null, paymentMethod);
    }

    @Override
    public void omiPreOrderNonToken(ViettelCallback<OmiPreOrderV2Result> callback, String type, String idcard, String quantity, String totalAmount,
                                    String content, String phone, String email) {
        // Accepts no paymentMethod, so null fills the last slot after email, while the callback
        // stays in first position as the interface declares it.
        NetWorkController.callOmiPreOrderNonToken(callback, type, idcard, quantity, totalAmount, content, phone, email, null);
    }

    @Override
    public void payResultToken(String isdn, String totalAmount,String tokenOnline,String orderAdrenoId, CommonCallback<SimpleResult> callback) {
        // orderAdrenoId is forwarded as given, since this class holds no order state of its own to
        // supply it.
        NetWorkController.payResultToken(isdn, totalAmount,tokenOnline,orderAdrenoId, callback);
    }

    @Override
    public void checkShowBannerAds(String isdn, String quantity, CommonCallback<AdsBanner> callback) {
        NetWorkController.checkShowBannerAds(isdn, quantity, callback);
    }

    @Override
    public void vnPayOmiPreOrder(String type, String idcard, String topupAmount, String amountHF, String content,
                                 String phone, String email, String paymentMethod, String cardToken,
                                 String tkcn, int count, CommonCallback<OmiPreOrderV2Result> callback) {
        // Variant with tkcn: null sits between cardToken and tkcn, and count and the callback
        // follow them.
        NetWorkController.vnPayOmiPreOrderV3(type, idcard, topupAmount, amountHF, content, phone, email, paymentMethod, cardToken, null, tkcn, count, callback);
    }

    @Override
    public void vnPayPreOrderNonToken(String type, String idcard, String quantity, String totalAmount,
                                      String content, String phone, String email, String paymentMethod, CommonCallback<OmiPreOrderV2Result> callback) {
        // Null goes in the slot between paymentMethod and the callback.
        NetWorkController.vnPayOmiPreOrderNonTokenV3(type, idcard, quantity, totalAmount, content, phone, email, paymentMethod, null, callback);
    }

    @Override
    public void vnPayOmiPreOrder(String type, String idcard, String topupAmount, String amountHF, String content,
                                 String phone, String email, String paymentMethod, String cardToken, CommonCallback<OmiPreOrderV2Result> callback) {
        // Passes eleven arguments, with null after cardToken, where the tkcn variant above passes
        // thirteen, so a different overload of vnPayOmiPreOrderV3 is called.
        NetWorkController.vnPayOmiPreOrderV3(type, idcard, topupAmount, amountHF, content, phone, email, paymentMethod, cardToken, null, callback);
    }

    @Override
    public void getListPayMethod(String compId, String getTopUpCategory30, String channelTopup, CommonCallback<ListPayMethodResult> callback) {
        // This method and getPaymentMethod use the NetWorkController in com.quarefen.myviettel.network,
        // not the imported one.
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(compId, getTopUpCategory30, channelTopup, callback);
    }

    @Override
    public void getPaymentMethod(String compId, String getTopUpCategory30, String channelTopup, CommonCallback<ListPayMethodResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(compId, getTopUpCategory30, channelTopup, callback);
    }
}
