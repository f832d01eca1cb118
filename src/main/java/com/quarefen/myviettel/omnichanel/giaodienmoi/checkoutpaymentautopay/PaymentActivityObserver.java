/*
 * Forwards each value observed from a LiveData to one of the static handlers on
 * PaymentAutoPayActivity, chosen by switching_field. It casts the value to the type that handler
 * expects, so each instance must observe a source of the matching type. Each handler gets the
 * activity passed to the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;

public final class PaymentActivityObserver implements Observer {
    public final PaymentAutoPayActivity activity;
    // Selects which activity handler receives the observed value.
    public final int switching_field;

    @Override
    public final void onChanged(java.lang.Object obj) {
        // Cases 0 to 4 go to the link handlers and to the Fintwin unlink handler. Any other value,
        // negatives included, goes to invokeUpdateUI. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (this.switching_field) {
            case 0:
                PaymentAutoPayActivity.invokeLinkMomo(this.activity, (IntegrationMomoResult.Integration) obj);
                return;
            case 1:
                PaymentAutoPayActivity.invokeLinkVNPay(this.activity, (LinkVNPay.DataEntity) obj);
                return;
            case 2:
                PaymentAutoPayActivity.invokeLinkFintwin(this.activity, (IntegrationMomoResult.Integration) obj);
                return;
            case 3:
                PaymentAutoPayActivity.invokeLinkZaloPay(this.activity, (IntegrationMomoResult.Integration) obj);
                return;
            case 4:
                PaymentAutoPayActivity.invokeUnLinkFintwin(this.activity, (IntegrationMomoResult.Integration) obj);
                return;
            default:
                PaymentAutoPayActivity.invokeUpdateUI(this.activity, (CheckLinkedPayment.DataEntity) obj);
                return;
        }
    }

    public PaymentActivityObserver(PaymentAutoPayActivity paymentAutoPayActivity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = paymentAutoPayActivity;
    }
}
