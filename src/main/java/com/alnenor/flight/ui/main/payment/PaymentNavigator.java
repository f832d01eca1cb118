/*
 * Declares the callbacks, on top of BaseNavigator, that an implementer supplies for the payment
 * screen: moving to a promo code screen, opening a payment URL, reporting a status string and
 * reacting to time expiry.
 */
package com.alnenor.flight.ui.main.payment;

import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface PaymentNavigator extends BaseNavigator {
    void negative(int index);

    void gotoPromoCodeFragment(PromoRequest request, PromoCode promoCode);

    void openPaymentLink(String url);

    void sendResult(String status);

    void onExpiredTime();

    void openWarningPromoCode(PaymentMethod paymentMethod);
}
