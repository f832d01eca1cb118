package com.alnenor.flight.ui.main.order.payment;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What paying an order again asks of its screen.
 */
public interface RepaymentNavigate extends BaseNavigator {
    void gotoPromoCodeFragment(PromoRequest promoRequest, PromoCode promoCode);

    void negative(int tagId);

    void onExpiredTime();

    void openPaymentLink(String paymentUrl);

    void sendResult(String resultCode);
}
