/*
 * Adapts the promotion-time screen's presenter calls to static network-controller methods. Each
 * interface method makes one controller call, sometimes adding fixed values, and hands the
 * caller's callback straight through, so results go to whoever supplied the callback. The class
 * keeps no state of its own. The imported controller handles order pricing, promotion change and
 * confirmation, customer code, pay-method lists and pre-orders. The myviettelV2 controller handles
 * the VTP balance check, the OTP payment token and the token payment result.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Thin pass-through to network controllers. Unqualified NetWorkController is the one imported from
 * com.quarefen.myviettel.network; com.sellania.myviettelV2.network.NetWorkController is a separate class
 * with the same simple name.
 */
public class ChoiceTimeCtkmInteractor extends Interactor<ChoiceTimeCtkmContract.Presenter> implements ChoiceTimeCtkmContract.Interactor {
    /**
     * Only passes the presenter to the base Interactor constructor; nothing else is stored here.
     */
    public ChoiceTimeCtkmInteractor(ChoiceTimeCtkmContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void calculatorTotalMoney(String bundle, String purchaseWay, String cmtNumber, String quantity, String shopCode, String shopPath, String staffCode, String staffCode18, String otpChecksum, String otp, String channel, String token, int transId, String codeCTKM, CommonCallback<CalculatorTotalPriceModel> callback) {
        // All fourteen values, including the OTP checksum, OTP, token and transId, go through
        // unchanged and in the same order, so callers must already supply them in the controller's
        // positional order; nothing is checked or defaulted here.
        NetWorkController.calculateOrderPrice(bundle, purchaseWay, cmtNumber, quantity, shopCode, shopPath, staffCode, staffCode18, otpChecksum, otp,
                channel, token, transId, codeCTKM, callback);
    }

    @Override
    public void callCheckBalanceVTP(String phone, String paramContent, CommonCallback<CheckBalanceVTPResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(phone, paramContent, callback);
    }

    @Override
    public void changePromotion(String orderCode, String promotion, String shopCode, String staffCode, String userID, int provinceId, CommonCallback<ChangePromotionResult> callback) {
        // Written with the full package name, but it is the same imported controller; the call
        // maps to regisPromotion with every argument in place.
        com.quarefen.myviettel.network.NetWorkController.regisPromotion(orderCode, promotion, shopCode, staffCode, userID, provinceId, callback);
    }

    @Override
    public void confirmChangeCTKM(String orderCode, String promotion, int provinceId, ViettelCallback<SimpleResult> callback) {
        // Unlike most calls here, this one reports through a ViettelCallback carrying a
        // SimpleResult rather than a CommonCallback.
        NetWorkController.getConfirmChangeCTKM(orderCode, promotion, provinceId, callback);
    }

    @Override
    public void getCustomerCode(String userID, String orderCode, String productName, String quantity, String promotionCode, String courseCode,
                                String priceBundle, String price, String flagCredit, String channel, String otpChecksum, String otp, String token, int transId, CommonCallback<CustomerCodeModel> callback) {
        // A fixed "DATA" value is inserted as the fourth controller argument, between productName
        // and quantity, and every other argument keeps its order.
        NetWorkController.getCustomerCode(userID, orderCode, productName, "DATA", quantity, promotionCode, courseCode,
                priceBundle, price, flagCredit, channel, otpChecksum, otp, token, transId, callback);
    }

    @Override
    public void getListPayMethod(String orderCode, String userID, String totalPrice, CommonCallback<ListPayMethodResult> callback) {
        // Maps to the controller's getPaymentMethod with three values, while the package variant
        // below adds an empty string as a fourth argument.
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(orderCode, userID, totalPrice, callback);
    }

    @Override
    public void getListPayMethodPackage(String orderCode, String userID, String totalPrice, CommonCallback<ListPayMethodResult> callback) {
        NetWorkController.getListPayMethodPackage(orderCode, userID, totalPrice, "", callback);
    }

    @Override
    public void getOtpPaymentToken(String userId, String orderCode, String type, boolean isVisibleDialog, String channel, CommonCallback<OTPCommonResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getOtpPaymentToken(userId, orderCode, type, isVisibleDialog, channel, callback);
    }

    @Override
    public void omiPreOrderV3(String productType, String price, String userID, int quantity, String shopCode, String orderCode,
                              String paymentMethod, CommonCallback<OmiPreOrderV2Result> callback) {
        // The fixed "54" and "MYVIETTEL" values go fourth and sixth, and quantity moves after
        // them. The controller therefore receives productType, price, userID, "54", shopCode,
        // "MYVIETTEL", quantity, orderCode, paymentMethod.
        NetWorkController.registerOmiPreOrderV3(productType, price, userID, "54", shopCode,
                "MYVIETTEL", quantity, orderCode, paymentMethod, callback);
    }

    @Override
    public void omiVnPayPreOrderV3(String productType, String price, String userID, int paymentType, String orderCode,
                                   String channel, String saleCode, int cardType, String cardNumber, CommonCallback<OmiPreOrderV2Result> callback) {
        // Same controller method name as omiPreOrderV3 but a different parameter list. Here
        // orderCode takes the fifth slot that shopCode has there, and paymentType, channel,
        // saleCode and the card fields follow "MYVIETTEL".
        NetWorkController.registerOmiPreOrderV3(productType, price, userID, "54", orderCode,
                "MYVIETTEL", paymentType, channel, saleCode, cardType, cardNumber, callback);
    }

    @Override
    public void payResultToken(String authenResult, String authenToken, String authenTime, String transId, CommonCallback<SimpleResult> callback) {
        // transId is a String here, unlike the int transId used in calculatorTotalMoney.
        com.sellania.myviettelV2.network.NetWorkController.payResultToken(authenResult, authenToken, authenTime, transId, callback);
    }
}
