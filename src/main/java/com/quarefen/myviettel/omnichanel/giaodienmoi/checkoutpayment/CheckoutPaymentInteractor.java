/*
 * Network-facing side of the checkout VIPER module. Each method takes the presenter's request
 * values and hands them, together with the caller's CommonCallback, to a static NetWorkController
 * call. Results therefore arrive later through that callback, not as return values. Two
 * NetWorkController classes are used: the imported one from the myviettel network package and the
 * fully qualified one from the myviettelV2 network package, and each method always calls the same
 * one. No state is kept here beyond the presenter given to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckoutPaymentInteractor extends Interactor<CheckoutPaymentContract.Presenter> implements CheckoutPaymentContract.Interactor {

    /**
     * The presenter is stored by the Interactor base class; no method in this class reads it.
     */
    public CheckoutPaymentInteractor(CheckoutPaymentContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void saveDefaultMethod(String methodId, String numberLinkZaloPay, String numberLinkVTP, CommonCallback<SimpleResult> callback) {
        NetWorkController.saveDefaultPayMethod(methodId, numberLinkZaloPay, numberLinkVTP, callback);
    }

    /**
     * Same as the overload above, but it also passes the isVTP flag through to the matching
     * NetWorkController overload.
     */
    @Override
    public void saveDefaultMethod(String methodId, String numberLinkZaloPay, String numberLinkVTP, boolean isVTP, CommonCallback<SimpleResult> callback) {
        NetWorkController.saveDefaultPayMethod(methodId, numberLinkZaloPay, numberLinkVTP, isVTP,  callback);
    }

    @Override
    public void calculatorTotalMoney(String custId, String numberInbox, String priceProductVas, String priceProductVasDiscount, String totalMoneyPush, String couponCode, String orderType, String reasonType, String priceOfferDataMobile, CommonCallback<CalculatorTotalPriceModel> calculatorTotalPriceModelCommonCallback) {
        NetWorkController.calculateOrderPriceDataCheckout(custId, numberInbox, priceProductVas, priceProductVasDiscount, totalMoneyPush, couponCode, orderType, reasonType, priceOfferDataMobile, calculatorTotalPriceModelCommonCallback);
    }

    /**
     * Uses the myviettelV2 NetWorkController, as do checkDiscountCdt and getChecksum.
     */
    @Override
    public void checkDiscountTopup(String buyType, String couponCode, String orderType, String reasonType, CommonCallback<MVCheckDiscountTopupModel> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkDiscountTopup(buyType, couponCode, orderType, reasonType, callback);
    }

    @Override
    public void checkDiscountCdt(String couponCode, String orderType, String amount, String offerType, String fee, CommonCallback<MVCheckDiscountTopupModel> callback) {
        com.sellania.myviettelV2.network.NetWorkController.checkDiscountCdt(couponCode, orderType, amount, offerType, fee, callback);
    }

    /**
     * All eleven strings are passed on positionally in the declared order, so callers must keep
     * exactly this order. Swapping two same-typed values, such as amount and fee, still compiles.
     */
    @Override
    public void getCustomerCodeCheckout(String orderType, String custId, String reasonType, String userName,
                                        String addCode, String prodCode, String postValue,
                                        String couponCode, String amount, String fee,
                                        String offerType, CommonCallback<CustomerCodeModel> callback) {
        NetWorkController.getCustomerCodeCheckout(orderType, custId, reasonType, userName, addCode, prodCode, postValue, couponCode, amount, fee, offerType, callback);
    }

    @Override
    public void getChecksum(CommonCallback<KeyConfig> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getChecksum(callback);
    }
}
