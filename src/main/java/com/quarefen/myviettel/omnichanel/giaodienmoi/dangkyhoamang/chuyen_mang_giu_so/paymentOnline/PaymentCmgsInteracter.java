/*
 * Carries out the payment contract's single interactor operation by handing the action code, isdn
 * and imsi straight to NetWorkController.getPaymentMethod, together with the caller's
 * CommonCallback for the ListPayMethodResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class PaymentCmgsInteracter extends Interactor<PaymentCmgsContract.Presenter> implements PaymentCmgsContract.Interactor {

    public PaymentCmgsInteracter(PaymentCmgsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPayMethod(String actionCode, String isdn, String imsi, CommonCallback<ListPayMethodResult> callBackListener) {
        // Nothing is checked or changed here, so any handling of null or failed input is left to
        // NetWorkController and the callback.
        NetWorkController.getPaymentMethod(actionCode, isdn, imsi, callBackListener);
    }
}
